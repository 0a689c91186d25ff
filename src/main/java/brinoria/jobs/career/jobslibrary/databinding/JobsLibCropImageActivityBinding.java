/*
 * Binds the jobs_lib_crop_image_activity layout, a LinearLayout root holding the library's
 * CropImageView and five CardView controls. Both inflate methods go through bind, which confirms
 * all six children exist before building the object, so every field is non-null. The binding wires
 * no listeners; it only hands out references.
 */
package brinoria.jobs.career.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brinoria.jobs.career.jobslibrary.R;
import brinoria.jobs.career.jobslibrary.employee.cropper.CropImageView;

public final class JobsLibCropImageActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cropCrd;

  /**
   * Typed as the library's own CropImageView, so the layout must declare that class or a subclass
   * under this id for bind to succeed.
   */
  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final CardView flipHorizontalCrd;

  @NonNull
  public final CardView flipVerticalCrd;

  @NonNull
  public final CardView rotateLeftCrd;

  @NonNull
  public final CardView rotateRightCrd;

  private JobsLibCropImageActivityBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cropCrd, @NonNull CropImageView cropImageView,
      @NonNull CardView flipHorizontalCrd, @NonNull CardView flipVerticalCrd,
      @NonNull CardView rotateLeftCrd, @NonNull CardView rotateRightCrd) {
    this.rootView = rootView;
    this.cropCrd = cropCrd;
    this.cropImageView = cropImageView;
    this.flipHorizontalCrd = flipHorizontalCrd;
    this.flipVerticalCrd = flipVerticalCrd;
    this.rotateLeftCrd = rotateLeftCrd;
    this.rotateRightCrd = rotateRightCrd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobsLibCropImageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed only so the root's layout parameters match it. Attaching happens
   * separately, and when attachToParent is true the parent must be non-null.
   */
  @NonNull
  public static JobsLibCropImageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.jobs_lib_crop_image_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Six lookups run in the order crop_crd, cropImageView, flip_horizontal_crd, flip_vertical_crd,
   * rotate_left_crd, rotate_right_crd. The first missing one is named in the exception and the
   * rest are not searched.
   */
  @NonNull
  public static JobsLibCropImageActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.crop_crd;
      CardView cropCrd = ViewBindings.findChildViewById(rootView, id);
      if (cropCrd == null) {
        break missingId;
      }

      id = R.id.cropImageView;
      CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      id = R.id.flip_horizontal_crd;
      CardView flipHorizontalCrd = ViewBindings.findChildViewById(rootView, id);
      if (flipHorizontalCrd == null) {
        break missingId;
      }

      id = R.id.flip_vertical_crd;
      CardView flipVerticalCrd = ViewBindings.findChildViewById(rootView, id);
      if (flipVerticalCrd == null) {
        break missingId;
      }

      id = R.id.rotate_left_crd;
      CardView rotateLeftCrd = ViewBindings.findChildViewById(rootView, id);
      if (rotateLeftCrd == null) {
        break missingId;
      }

      id = R.id.rotate_right_crd;
      CardView rotateRightCrd = ViewBindings.findChildViewById(rootView, id);
      if (rotateRightCrd == null) {
        break missingId;
      }

      // The root must be a LinearLayout. The cast checks this only once all six children are
      // found, so a missing child is reported before a wrong root class.
      return new JobsLibCropImageActivityBinding((LinearLayout) rootView, cropCrd, cropImageView,
          flipHorizontalCrd, flipVerticalCrd, rotateLeftCrd, rotateRightCrd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
