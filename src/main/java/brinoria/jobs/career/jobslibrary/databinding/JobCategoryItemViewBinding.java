/*
 * Gives typed access to one job_category_item_view, a LinearLayout root with two text views, an
 * icon, a checkbox and a card. Creation always passes through bind, either directly or after one
 * of the inflate overloads. bind requires all five children and fails on the first absent one. The
 * same layout can be inflated many times, and each binding keeps references only to the children
 * under the root it was given.
 */
package brinoria.jobs.career.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brinoria.jobs.career.jobslibrary.R;

public final class JobCategoryItemViewBinding implements ViewBinding {
  /**
   * Final and private; getRoot returns this exact view, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countTxt;

  @NonNull
  public final ImageView iconImg;

  @NonNull
  public final CheckBox itemCheckbox;

  @NonNull
  public final CardView parentCrd;

  @NonNull
  public final TextView titleTxt;

  private JobCategoryItemViewBinding(@NonNull LinearLayout rootView, @NonNull TextView countTxt,
      @NonNull ImageView iconImg, @NonNull CheckBox itemCheckbox, @NonNull CardView parentCrd,
      @NonNull TextView titleTxt) {
    this.rootView = rootView;
    this.countTxt = countTxt;
    this.iconImg = iconImg;
    this.itemCheckbox = itemCheckbox;
    this.parentCrd = parentCrd;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobCategoryItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout params are applied to the inflated root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobCategoryItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // For a child inside a list container, passing the container as parent lets its layout params
    // apply while attaching stays off. attachToParent true adds the root by hand and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.job_category_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobCategoryItemViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups are done under the given root only, so a view with a matching id elsewhere in the
    // window is not picked up. The order is count_txt, icon_img, item_checkbox, parent_crd,
    // title_txt, and the first missing id is the one reported.
    missingId: {
      id = R.id.count_txt;
      TextView countTxt = ViewBindings.findChildViewById(rootView, id);
      if (countTxt == null) {
        break missingId;
      }

      id = R.id.icon_img;
      ImageView iconImg = ViewBindings.findChildViewById(rootView, id);
      if (iconImg == null) {
        break missingId;
      }

      id = R.id.item_checkbox;
      CheckBox itemCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (itemCheckbox == null) {
        break missingId;
      }

      id = R.id.parent_crd;
      CardView parentCrd = ViewBindings.findChildViewById(rootView, id);
      if (parentCrd == null) {
        break missingId;
      }

      id = R.id.title_txt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      // All five children are non-null by now; only the root cast to LinearLayout can still fail.
      return new JobCategoryItemViewBinding((LinearLayout) rootView, countTxt, iconImg, itemCheckbox,
          parentCrd, titleTxt);
    }
    // The failing id is resolved to its resource name before being put in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
