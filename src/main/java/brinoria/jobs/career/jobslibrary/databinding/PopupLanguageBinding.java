/*
 * Holds the views of the popup_language layout, whose root is a CardView containing two
 * LinearLayouts and two text views. The inflate overloads create the view tree and pass it to
 * bind, which resolves the children by id in a fixed order and builds the holder. The root is
 * exposed twice, once through getRoot and once as the public cardView field.
 */
package brinoria.jobs.career.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brinoria.jobs.career.jobslibrary.R;

public final class PopupLanguageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the same object as the root, not a child: bind casts rootView itself and does no id
   * lookup for it.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout paymentDetails;

  @NonNull
  public final LinearLayout paymentHistory;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  private PopupLanguageBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull LinearLayout paymentDetails, @NonNull LinearLayout paymentHistory,
      @NonNull TextView txt1, @NonNull TextView txt2) {
    this.rootView = rootView;
    this.cardView = cardView;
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
  public static PopupLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params; attaching is done by hand below, so it
    // happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLanguageBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is named in the exception below.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // rather than the missing-view exception.
      CardView cardView = (CardView) rootView;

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

      return new PopupLanguageBinding((CardView) rootView, cardView, paymentDetails, paymentHistory,
          txt1, txt2);
    }
    // The reported name belongs to the first missing child in check order; if payment_history and
    // txt2 are both absent, only payment_history is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
