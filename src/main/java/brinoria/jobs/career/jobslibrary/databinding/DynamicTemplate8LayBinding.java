/*
 * Ties the root LinearLayout of dynamic_template_8_lay to the two ImageViews it must contain,
 * found by id and kept as final fields. The inflate overloads create the tree and always end in
 * bind, and only bind calls the private constructor. Nothing else is stored, so the object is a
 * fixed set of view references for one inflated tree.
 */
package brinoria.jobs.career.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brinoria.jobs.career.jobslibrary.R;

/**
 * Binding for dynamic_template_8_lay. It holds two ImageViews, brinoriaImg and playImg, both
 * non-null after bind.
 */
public final class DynamicTemplate8LayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView brinoriaImg;

  @NonNull
  public final ImageView playImg;

  private DynamicTemplate8LayBinding(@NonNull LinearLayout rootView, @NonNull ImageView brinoriaImg,
      @NonNull ImageView playImg) {
    this.rootView = rootView;
    this.brinoriaImg = brinoriaImg;
    this.playImg = playImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicTemplate8LayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicTemplate8LayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping inflate's own attach flag false returns the inflated root instead of parent, while
    // parent's layout params still apply. addView then attaches the root, which requires parent to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dynamic_template_8_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicTemplate8LayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // brinoriaImg is checked before playImg, so when both are missing the message names brinoriaImg.
    missingId: {
      id = R.id.brinoriaImg;
      ImageView brinoriaImg = ViewBindings.findChildViewById(rootView, id);
      if (brinoriaImg == null) {
        break missingId;
      }

      id = R.id.playImg;
      ImageView playImg = ViewBindings.findChildViewById(rootView, id);
      if (playImg == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DynamicTemplate8LayBinding((LinearLayout) rootView, brinoriaImg, playImg);
    }
    // id holds whichever lookup failed, and getResourceName turns it into a package:id/name string
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
