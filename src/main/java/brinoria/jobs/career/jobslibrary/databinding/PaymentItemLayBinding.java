/*
 * Binds a payment_item_lay layout, a LinearLayout root holding two text views, to a typed holder.
 * Both inflate overloads funnel into bind, which checks each child ID in turn. It builds the
 * holder only when both views are present, and otherwise throws with the name of the ID it could
 * not find.
 */
package brinoria.jobs.career.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brinoria.jobs.career.jobslibrary.R;

public final class PaymentItemLayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dynamicText;

  @NonNull
  public final TextView dynamicTitle;

  /**
   * Only bind calls this, so both text fields are non-null in every instance.
   */
  private PaymentItemLayBinding(@NonNull LinearLayout rootView, @NonNull TextView dynamicText,
      @NonNull TextView dynamicTitle) {
    this.rootView = rootView;
    this.dynamicText = dynamicText;
    this.dynamicTitle = dynamicTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentItemLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentItemLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by the explicit addView
    // below, which needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.payment_item_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentItemLayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // dynamic_text is checked before dynamic_title, so if both are missing the exception names
    // dynamic_text.
    missingId: {
      id = R.id.dynamic_text;
      TextView dynamicText = ViewBindings.findChildViewById(rootView, id);
      if (dynamicText == null) {
        break missingId;
      }

      id = R.id.dynamic_title;
      TextView dynamicTitle = ViewBindings.findChildViewById(rootView, id);
      if (dynamicTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root of the layout is not a LinearLayout.
      return new PaymentItemLayBinding((LinearLayout) rootView, dynamicText, dynamicTitle);
    }
    // Runs only after a break, with id holding the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
