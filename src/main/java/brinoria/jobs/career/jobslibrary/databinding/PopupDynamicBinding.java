/*
 * Binds the popup_dynamic layout, a CardView root with one LinearLayout inside, to a holder.
 * inflate routes through bind, which reuses the root as cardView and looks up only dynamicParent
 * by ID. It throws with that ID's name when the container is absent.
 */
package brinoria.jobs.career.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brinoria.jobs.career.jobslibrary.R;

public final class PopupDynamicBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same view as rootView; getRoot and this field return one object.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout dynamicParent;

  private PopupDynamicBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull LinearLayout dynamicParent) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.dynamicParent = dynamicParent;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; the addView below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDynamicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Because the root cast happens first, a root of another type throws ClassCastException
      // before dynamicParent is searched.
      CardView cardView = (CardView) rootView;

      id = R.id.dynamicParent;
      LinearLayout dynamicParent = ViewBindings.findChildViewById(rootView, id);
      if (dynamicParent == null) {
        break missingId;
      }

      return new PopupDynamicBinding((CardView) rootView, cardView, dynamicParent);
    }
    // With only one lookup, this line is reached only when dynamicParent is missing, so the
    // message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
