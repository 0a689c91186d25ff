/*
 * Holds direct references to the views of one item layout: a RelativeLayout root with a delete
 * ImageView, a CardView and a title TextView. Both inflate overloads build the view tree and hand
 * it to bind, and bind also accepts a tree inflated elsewhere. bind is the only caller of the
 * private constructor, so each instance holds views that were confirmed present when it was built.
 */
package brinoria.jobs.career.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brinoria.jobs.career.jobslibrary.R;

public final class LayoutDynamicItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView deleteImg;

  @NonNull
  public final CardView itemCrd;

  @NonNull
  public final TextView txtTitle;

  private LayoutDynamicItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView deleteImg,
      @NonNull CardView itemCrd, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.deleteImg = deleteImg;
    this.itemCrd = itemCrd;
    this.txtTitle = txtTitle;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the root's concrete type
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDynamicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDynamicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout's own root; passing parent
    // still lets matching layout params be created, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_dynamic_item, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDynamicItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.deleteImg;
      ImageView deleteImg = ViewBindings.findChildViewById(rootView, id);
      if (deleteImg == null) {
        // The first missing view ends the search: if deleteImg is found but itemCrd is not, id
        // still holds R.id.itemCrd at this break, so the message names itemCrd and txt_title is
        // never checked.
        break missingId;
      }

      id = R.id.itemCrd;
      CardView itemCrd = ViewBindings.findChildViewById(rootView, id);
      if (itemCrd == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; any other view type throws ClassCastException here even
      // when all three children were found.
      return new LayoutDynamicItemBinding((RelativeLayout) rootView, deleteImg, itemCrd, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
