/*
 * Exposes the root LinearLayout of dynamic_template_5_lay and three children found by id (a
 * CardView, an AppCompatImageView and a TextView) as final public fields. Creation always passes
 * through bind, whether the caller starts with a LayoutInflater or with an existing view. A
 * binding therefore either has every child or is never returned. The inflate overload without a
 * parent produces a detached tree for the caller to add somewhere.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brinoria.jobs.career.jobslibrary.R;

public final class DynamicTemplate5LayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView dynamicCard;

  @NonNull
  public final AppCompatImageView dynamicImg;

  @NonNull
  public final TextView dynamicText;

  private DynamicTemplate5LayBinding(@NonNull LinearLayout rootView,
      @NonNull CardView dynamicCard, @NonNull AppCompatImageView dynamicImg,
      @NonNull TextView dynamicText) {
    this.rootView = rootView;
    this.dynamicCard = dynamicCard;
    this.dynamicImg = dynamicImg;
    this.dynamicText = dynamicText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicTemplate5LayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicTemplate5LayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent to the inflater still gives the root its layout params, and the false flag
    // keeps the return value as the root. When attachToParent is true the root is added
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.dynamic_template_5_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicTemplate5LayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.dynamicCard;
      CardView dynamicCard = ViewBindings.findChildViewById(rootView, id);
      if (dynamicCard == null) {
        break missingId;
      }

      id = R.id.dynamic_img;
      AppCompatImageView dynamicImg = ViewBindings.findChildViewById(rootView, id);
      if (dynamicImg == null) {
        break missingId;
      }

      id = R.id.dynamic_text;
      TextView dynamicText = ViewBindings.findChildViewById(rootView, id);
      if (dynamicText == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a root of another class makes this cast throw
      // ClassCastException.
      return new DynamicTemplate5LayBinding((LinearLayout) rootView, dynamicCard, dynamicImg,
          dynamicText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
