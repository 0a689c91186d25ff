/*
 * Gives typed access to the views of the viewimage layout: a RelativeLayout root with an image, a
 * TouchImageView, a LinearLayout and a Toolbar. inflate creates the tree and passes it to bind.
 * bind looks up img_vimgback, img_zview, lin_tool and toolbar in that order. It throws a
 * NullPointerException naming the first view it cannot find.
 */
package brinoria.jobs.career.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brinoria.jobs.career.jobslibrary.R;
import brinoria.jobs.career.jobslibrary.helper.TouchImageView;

public final class ViewimageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgVimgback;

  /**
   * Typed as the project's TouchImageView, so the view with ID img_zview in the layout must be
   * that class for bind to succeed.
   */
  @NonNull
  public final TouchImageView imgZview;

  @NonNull
  public final LinearLayout linTool;

  @NonNull
  public final Toolbar toolbar;

  private ViewimageBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgVimgback, @NonNull TouchImageView imgZview,
      @NonNull LinearLayout linTool, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.imgVimgback = imgVimgback;
    this.imgZview = imgZview;
    this.linTool = linTool;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewimageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but the root is added to it only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.viewimage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewimageBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break out of this block leaves it holding the ID of the
    // missing view.
    missingId: {
      id = R.id.img_vimgback;
      AppCompatImageView imgVimgback = ViewBindings.findChildViewById(rootView, id);
      if (imgVimgback == null) {
        break missingId;
      }

      id = R.id.img_zview;
      TouchImageView imgZview = ViewBindings.findChildViewById(rootView, id);
      if (imgZview == null) {
        break missingId;
      }

      id = R.id.lin_tool;
      LinearLayout linTool = ViewBindings.findChildViewById(rootView, id);
      if (linTool == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only once all four children are found.
      return new ViewimageBinding((RelativeLayout) rootView, imgVimgback, imgZview, linTool,
          toolbar);
    }
    // Reached only through a break; the resource name makes the exception name the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
