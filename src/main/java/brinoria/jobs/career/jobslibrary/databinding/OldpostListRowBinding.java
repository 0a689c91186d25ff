/*
 * Holds typed references to the card, number text and title text of the oldpost_list_row layout,
 * so callers do not repeat view lookups. Both inflate overloads build the layout and pass its root
 * to bind. bind looks up each required child by id and, if one is absent, throws with that id's
 * resource name. bind can also wrap a view that was inflated elsewhere.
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

@SuppressWarnings("all")
public final class OldpostListRowBinding implements ViewBinding {
  /**
   * Root of the row. It is the same object as parentLay, because bind casts the root view into
   * both fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardRecommand;

  @NonNull
  public final TextView number;

  @NonNull
  public final LinearLayout parentLay;

  @NonNull
  public final TextView title;

  private OldpostListRowBinding(@NonNull LinearLayout rootView, @NonNull CardView cardRecommand,
      @NonNull TextView number, @NonNull LinearLayout parentLay, @NonNull TextView title) {
    this.rootView = rootView;
    this.cardRecommand = cardRecommand;
    this.number = number;
    this.parentLay = parentLay;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static OldpostListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OldpostListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root from the parent's layout params
    // without adding it. The view is added below only when attachToParent is true, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.oldpost_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OldpostListRowBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.cardRecommand;
      CardView cardRecommand = ViewBindings.findChildViewById(rootView, id);
      if (cardRecommand == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      // This is not a lookup: the root itself serves as the parent layout, so id is not updated. A
      // root that is not a LinearLayout throws ClassCastException here rather than the
      // missing-view error.
      LinearLayout parentLay = (LinearLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new OldpostListRowBinding((LinearLayout) rootView, cardRecommand, number, parentLay,
          title);
    }
    // id still holds the last id tried, so the message names the first absent child. For example,
    // if the card and number are found but the title is not, the message names title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
