/*
 * Collects the five id-bound children of dynamic_template_9_lay, plus the root LinearLayout that
 * getRoot returns. The children are a nested LinearLayout, a CardView, two TextViews and an
 * ImageView. Either inflate overload builds the tree and passes it to bind, which runs the lookups
 * one after another and builds the object only once all five succeed. Every field is final and
 * non-null, and the binding holds no other state.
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

public final class DynamicTemplate9LayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  private DynamicTemplate9LayBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout borderCir, @NonNull CardView btnCdr, @NonNull TextView clickTxt,
      @NonNull ImageView dynamicImg, @NonNull TextView dynamicText) {
    this.rootView = rootView;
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
  public static DynamicTemplate9LayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicTemplate9LayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false keeps the inflated root as the return value while taking layout
    // params from parent. Attaching happens through addView, so a null parent with attachToParent
    // true fails there.
    View root = inflater.inflate(R.layout.dynamic_template_9_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicTemplate9LayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups go borderCir, btnCdr, clickTxt, dynamic_img, dynamic_text. If btnCdr and clickTxt
    // are both absent, id stops at R.id.btnCdr and the last three are never searched.
    missingId: {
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
      ImageView dynamicImg = ViewBindings.findChildViewById(rootView, id);
      if (dynamicImg == null) {
        break missingId;
      }

      id = R.id.dynamic_text;
      TextView dynamicText = ViewBindings.findChildViewById(rootView, id);
      if (dynamicText == null) {
        break missingId;
      }

      return new DynamicTemplate9LayBinding((LinearLayout) rootView, borderCir, btnCdr, clickTxt,
          dynamicImg, dynamicText);
    }
    // The message carries the resource name of the failed id; for example, it ends in id/borderCir
    // when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
