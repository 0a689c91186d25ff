/*
 * Binds a smaller item layout holding only a delete ImageView and a title TextView under a
 * RelativeLayout root. Inflating and binding follow one path: each inflate overload creates the
 * tree and ends in bind, which checks both ids in turn and only then builds the instance.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brinoria.jobs.career.jobslibrary.R;

public final class LayoutDynamicWorkItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView deleteImg;

  @NonNull
  public final TextView txtTitle;

  private LayoutDynamicWorkItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView deleteImg, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.deleteImg = deleteImg;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDynamicWorkItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDynamicWorkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is always the layout's root; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.layout_dynamic_work_item, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDynamicWorkItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.deleteImg;
      ImageView deleteImg = ViewBindings.findChildViewById(rootView, id);
      if (deleteImg == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        // If deleteImg is found but txt_title is not, id holds R.id.txt_title here and the
        // exception names that id.
        break missingId;
      }

      // The cast needs rootView to be a RelativeLayout; another type throws ClassCastException.
      return new LayoutDynamicWorkItemBinding((RelativeLayout) rootView, deleteImg, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
