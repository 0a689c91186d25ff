/*
 * Groups the six ImageViews of dynamic_template_14_lay under its LinearLayout root. Inflation
 * leads to bind, which looks up each image by ID in declaration order. bind builds the holder only
 * when all six exist; otherwise it throws NullPointerException with the name of the first missing
 * ID.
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

public final class DynamicTemplate14LayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView brinoriaImg;

  @NonNull
  public final ImageView playImg;

  @NonNull
  public final ImageView shareImgBL;

  @NonNull
  public final ImageView shareImgBR;

  @NonNull
  public final ImageView shareImgTL;

  @NonNull
  public final ImageView shareImgTR;

  private DynamicTemplate14LayBinding(@NonNull LinearLayout rootView, @NonNull ImageView brinoriaImg,
      @NonNull ImageView playImg, @NonNull ImageView shareImgBL, @NonNull ImageView shareImgBR,
      @NonNull ImageView shareImgTL, @NonNull ImageView shareImgTR) {
    this.rootView = rootView;
    this.brinoriaImg = brinoriaImg;
    this.playImg = playImg;
    this.shareImgBL = shareImgBL;
    this.shareImgBR = shareImgBR;
    this.shareImgTL = shareImgTL;
    this.shareImgTR = shareImgTR;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicTemplate14LayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicTemplate14LayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false and no parent, as in the single-argument overload, the root is
    // returned unattached for the caller to place.
    View root = inflater.inflate(R.layout.dynamic_template_14_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicTemplate14LayBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups share one id variable; a layout missing both shareImgBR and shareImgTR reports
    // shareImgBR, because the lookups stop at the first null.
    missingId: {
      id = R.id.brinoriaImg;
      // A view with this ID whose type is not ImageView fails at this assignment with
      // ClassCastException, before the null check.
      ImageView brinoriaImg = ViewBindings.findChildViewById(rootView, id);
      if (brinoriaImg == null) {
        break missingId;
      }

      id = R.id.playImg;
      ImageView playImg = ViewBindings.findChildViewById(rootView, id);
      if (playImg == null) {
        break missingId;
      }

      id = R.id.shareImgBL;
      ImageView shareImgBL = ViewBindings.findChildViewById(rootView, id);
      if (shareImgBL == null) {
        break missingId;
      }

      id = R.id.shareImgBR;
      ImageView shareImgBR = ViewBindings.findChildViewById(rootView, id);
      if (shareImgBR == null) {
        break missingId;
      }

      id = R.id.shareImgTL;
      ImageView shareImgTL = ViewBindings.findChildViewById(rootView, id);
      if (shareImgTL == null) {
        break missingId;
      }

      id = R.id.shareImgTR;
      ImageView shareImgTR = ViewBindings.findChildViewById(rootView, id);
      if (shareImgTR == null) {
        break missingId;
      }

      // Arguments follow the private constructor's parameter order. Swapping two shareImg
      // arguments would still compile, since all are ImageView, so this order must be kept in step
      // with the constructor.
      return new DynamicTemplate14LayBinding((LinearLayout) rootView, brinoriaImg, playImg,
          shareImgBL, shareImgBR, shareImgTL, shareImgTR);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
