/*
 * Collects six views from dynamic_template_13_lay under its LinearLayout root: two inner
 * LinearLayouts, a CardView, two TextViews and an ImageView. inflate builds the hierarchy and
 * hands the root to bind. bind searches for each child by ID in a fixed sequence and creates the
 * holder once all six are present. The first absent ID ends the search and is reported, by its
 * resource name, in a NullPointerException.
 */
package brinoria.jobs.career.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brinoria.jobs.career.jobslibrary.R;

public final class DynamicTemplate13LayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bgLay;

  @NonNull
  public final LinearLayout borderCir;

  @NonNull
  public final CardView btnCdr;

  @NonNull
  public final TextView clickTxt;

  @NonNull
  public final ImageView dynamicImg;

  @NonNull
  public final TextView dynamicText;

  private DynamicTemplate13LayBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bgLay,
      @NonNull LinearLayout borderCir, @NonNull CardView btnCdr, @NonNull TextView clickTxt,
      @NonNull ImageView dynamicImg, @NonNull TextView dynamicText) {
    this.rootView = rootView;
    this.bgLay = bgLay;
    this.borderCir = borderCir;
    this.btnCdr = btnCdr;
    this.clickTxt = clickTxt;
    this.dynamicImg = dynamicImg;
    this.dynamicText = dynamicText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicTemplate13LayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicTemplate13LayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation; the single-argument overload inflates
    // with no parent and leaves the root detached.
    View root = inflater.inflate(R.layout.dynamic_template_13_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicTemplate13LayBinding bind(@NonNull View rootView) {
    int id;
    // The order is bgLay, borderCir, btnCdr, clickTxt, dynamic_img, dynamic_text; the error always
    // names the earliest missing view in that sequence.
    missingId: {
      id = R.id.bgLay;
      LinearLayout bgLay = ViewBindings.findChildViewById(rootView, id);
      if (bgLay == null) {
        break missingId;
      }

      id = R.id.borderCir;
      LinearLayout borderCir = ViewBindings.findChildViewById(rootView, id);
      if (borderCir == null) {
        break missingId;
      }

      id = R.id.btnCdr;
      CardView btnCdr = ViewBindings.findChildViewById(rootView, id);
      if (btnCdr == null) {
        break missingId;
      }

      id = R.id.clickTxt;
      TextView clickTxt = ViewBindings.findChildViewById(rootView, id);
      if (clickTxt == null) {
        break missingId;
      }

      id = R.id.dynamic_img;
      // Here the image is a plain ImageView, so an AppCompatImageView in the layout also satisfies
      // this lookup, because it extends ImageView.
      ImageView dynamicImg = ViewBindings.findChildViewById(rootView, id);
      if (dynamicImg == null) {
        break missingId;
      }

      id = R.id.dynamic_text;
      TextView dynamicText = ViewBindings.findChildViewById(rootView, id);
      if (dynamicText == null) {
        break missingId;
      }

      return new DynamicTemplate13LayBinding((LinearLayout) rootView, bgLay, borderCir, btnCdr,
          clickTxt, dynamicImg, dynamicText);
    }
    // Only reached through a break, since the block returns when every lookup succeeds.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
