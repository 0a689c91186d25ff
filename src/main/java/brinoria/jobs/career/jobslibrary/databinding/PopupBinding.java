/*
 * Binds the popup layout, whose CardView root holds two image views, two text views and two
 * LinearLayout containers, to a typed holder. Both inflate overloads end in bind. bind takes the
 * root itself as the cardView field and looks up the six other children by ID. The holder is
 * created only when all six are found; otherwise a NullPointerException names the first missing
 * ID.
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

public final class PopupBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as rootView: bind fills both fields from the root, so this field gives public
   * access to the root under a second name.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView img1;

  @NonNull
  public final AppCompatImageView img2;

  @NonNull
  public final LinearLayout paymentDetails;

  @NonNull
  public final LinearLayout paymentHistory;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  /**
   * Only bind calls this, passing the root twice, once as rootView and once as cardView.
   */
  private PopupBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull AppCompatImageView img1, @NonNull AppCompatImageView img2,
      @NonNull LinearLayout paymentDetails, @NonNull LinearLayout paymentHistory,
      @NonNull TextView txt1, @NonNull TextView txt2) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.img1 = img1;
    this.img2 = img2;
    this.paymentDetails = paymentDetails;
    this.paymentHistory = paymentHistory;
    this.txt1 = txt1;
    this.txt2 = txt2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies LayoutParams; attachment is the explicit addView below, which needs
    // a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is taken as cardView without any ID lookup, so it can never be reported missing.
      // The cast runs before any child check, so a root that is not a CardView fails with
      // ClassCastException first.
      CardView cardView = (CardView) rootView;

      id = R.id.img1;
      AppCompatImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      AppCompatImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      // This lookup uses the XML ID payment_details, which corresponds to the camel-case field
      // paymentDetails; payment_history below follows the same pattern.
      id = R.id.payment_details;
      LinearLayout paymentDetails = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetails == null) {
        break missingId;
      }

      id = R.id.payment_history;
      LinearLayout paymentHistory = ViewBindings.findChildViewById(rootView, id);
      if (paymentHistory == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      // rootView and cardView receive the same CardView instance.
      return new PopupBinding((CardView) rootView, cardView, img1, img2, paymentDetails,
          paymentHistory, txt1, txt2);
    }
    // Reached only after a break, so id names whichever of img1, img2, payment_details,
    // payment_history, txt1 or txt2 was absent first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
