/*
 * Binds job_filter_show_dialog, a RelativeLayout holding two image views and three LinearLayouts.
 * One of the LinearLayouts, dynamicLayout, serves as a container that can be filled at run time.
 * As elsewhere, inflate always calls bind, and bind refuses to build the binding unless all five
 * children are present. The exception names the first id, in a fixed order, that is missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brinoria.jobs.career.jobslibrary.R;

public final class JobFilterShowDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as AppCompatImageView, so the layout must declare a view of that class or a subclass
   * under cancel_img.
   */
  @NonNull
  public final AppCompatImageView cancelImg;

  @NonNull
  public final LinearLayout dummy;

  @NonNull
  public final LinearLayout dummy2;

  /**
   * An empty-or-filled LinearLayout container; the binding only holds the reference, and children
   * added later are not tracked here.
   */
  @NonNull
  public final LinearLayout dynamicLayout;

  @NonNull
  public final AppCompatImageView filterImg;

  private JobFilterShowDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView cancelImg, @NonNull LinearLayout dummy,
      @NonNull LinearLayout dummy2, @NonNull LinearLayout dynamicLayout,
      @NonNull AppCompatImageView filterImg) {
    this.rootView = rootView;
    this.cancelImg = cancelImg;
    this.dummy = dummy;
    this.dummy2 = dummy2;
    this.dynamicLayout = dynamicLayout;
    this.filterImg = filterImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobFilterShowDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobFilterShowDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent may supply layout params; attachment to it, if asked for, happens separately just
    // below and needs parent to be non-null.
    View root = inflater.inflate(R.layout.job_filter_show_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobFilterShowDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Five lookups in the order cancel_img, dummy, dummy2, dynamic_layout, filter_img. Since id is
    // set before each, a break leaves the id of the first child not found.
    missingId: {
      id = R.id.cancel_img;
      AppCompatImageView cancelImg = ViewBindings.findChildViewById(rootView, id);
      if (cancelImg == null) {
        break missingId;
      }

      id = R.id.dummy;
      LinearLayout dummy = ViewBindings.findChildViewById(rootView, id);
      if (dummy == null) {
        break missingId;
      }

      id = R.id.dummy2;
      LinearLayout dummy2 = ViewBindings.findChildViewById(rootView, id);
      if (dummy2 == null) {
        break missingId;
      }

      id = R.id.dynamic_layout;
      LinearLayout dynamicLayout = ViewBindings.findChildViewById(rootView, id);
      if (dynamicLayout == null) {
        break missingId;
      }

      id = R.id.filter_img;
      AppCompatImageView filterImg = ViewBindings.findChildViewById(rootView, id);
      if (filterImg == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after the five children are found; another root
      // type fails with ClassCastException.
      return new JobFilterShowDialogBinding((RelativeLayout) rootView, cancelImg, dummy, dummy2,
          dynamicLayout, filterImg);
    }
    // The message carries the resource name, for example package:id/dynamic_layout, rather than
    // the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
