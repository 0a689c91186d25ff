/*
 * Gives typed access to the views of the dynamic_template_3_lay layout: its LinearLayout root, a
 * CardView, an ImageView and a TextView. Callers either use one of the two inflate overloads, both
 * of which end in bind, or pass an already inflated root straight to bind. The constructor is
 * private, so bind is the single place where the lookups run and the object is created.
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

public final class DynamicTemplate3LayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView dynamicCard;

  @NonNull
  public final ImageView dynamicImg;

  @NonNull
  public final TextView dynamicText;

  private DynamicTemplate3LayBinding(@NonNull LinearLayout rootView,
      @NonNull CardView dynamicCard, @NonNull ImageView dynamicImg, @NonNull TextView dynamicText) {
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
  public static DynamicTemplate3LayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicTemplate3LayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the new root instead of parent, while parent still supplies the
    // layout params. The attaching is done by addView, which dereferences parent.
    View root = inflater.inflate(R.layout.dynamic_template_3_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicTemplate3LayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in the order card, image, text, and the first null result decides the message.
    // If both dynamic_img and dynamic_text are absent, the exception names dynamic_img.
    missingId: {
      id = R.id.dynamicCard;
      CardView dynamicCard = ViewBindings.findChildViewById(rootView, id);
      if (dynamicCard == null) {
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

      return new DynamicTemplate3LayBinding((LinearLayout) rootView, dynamicCard, dynamicImg,
          dynamicText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
