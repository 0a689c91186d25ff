/*
 * Wraps a LinearLayout-rooted layout holding a FlexboxLayout from this library's helper package,
 * an AppCompatImageView, a TextView and a nested LinearLayout. inflate builds the tree and calls
 * bind, which finds each child by id and builds the holder through the private constructor;
 * getRoot returns the root. Binding fails fast with a NullPointerException on the first id not
 * found.
 */
package brinoria.jobs.career.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brinoria.jobs.career.jobslibrary.R;
import brinoria.jobs.career.jobslibrary.helper.FlexboxLayout;

public final class LayoutDynamicFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlexboxLayout commonDynamicLay;

  @NonNull
  public final AppCompatImageView commonImg;

  @NonNull
  public final TextView commonTxt;

  @NonNull
  public final LinearLayout dynamicClrLay;

  private LayoutDynamicFilterBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout commonDynamicLay, @NonNull AppCompatImageView commonImg,
      @NonNull TextView commonTxt, @NonNull LinearLayout dynamicClrLay) {
    this.rootView = rootView;
    this.commonDynamicLay = commonDynamicLay;
    this.commonImg = commonImg;
    this.commonTxt = commonTxt;
    this.dynamicClrLay = dynamicClrLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDynamicFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDynamicFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as this layout's root rather than parent. Attaching is done
    // afterwards by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_dynamic_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDynamicFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.common_dynamic_lay;
      // The FlexboxLayout is found like any other view and cast to the helper type. If this id
      // belongs to a view of another class in the layout, the cast throws ClassCastException.
      FlexboxLayout commonDynamicLay = ViewBindings.findChildViewById(rootView, id);
      if (commonDynamicLay == null) {
        break missingId;
      }

      id = R.id.common_img;
      AppCompatImageView commonImg = ViewBindings.findChildViewById(rootView, id);
      if (commonImg == null) {
        break missingId;
      }

      id = R.id.common_txt;
      TextView commonTxt = ViewBindings.findChildViewById(rootView, id);
      if (commonTxt == null) {
        break missingId;
      }

      // dynamic_clr_lay is the last lookup, so it is reported missing only after the flexbox,
      // image and text were all found.
      id = R.id.dynamic_clr_lay;
      LinearLayout dynamicClrLay = ViewBindings.findChildViewById(rootView, id);
      if (dynamicClrLay == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root itself must be a LinearLayout or
      // this cast throws.
      return new LayoutDynamicFilterBinding((LinearLayout) rootView, commonDynamicLay, commonImg,
          commonTxt, dynamicClrLay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
