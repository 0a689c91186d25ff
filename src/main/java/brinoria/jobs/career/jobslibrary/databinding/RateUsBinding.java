/*
 * Holds the views of the rate_us layout: a card, a rating image and two text views inside a
 * RelativeLayout root. Both inflate overloads funnel into bind, which checks four ids in turn and
 * either constructs the holder or throws naming the id that failed. Here the card is a child found
 * by the card_view id, not the root itself.
 */
package brinoria.jobs.career.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brinoria.jobs.career.jobslibrary.R;

public final class RateUsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView imgRating;

  @NonNull
  public final TextView txtFeedBack;

  @NonNull
  public final TextView txtRateUs;

  private RateUsBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull AppCompatImageView imgRating, @NonNull TextView txtFeedBack,
      @NonNull TextView txtRateUs) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgRating = imgRating;
    this.txtFeedBack = txtFeedBack;
    this.txtRateUs = txtRateUs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always gets false for attachment, so bind runs on the layout's own root; the
    // manual addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.rate_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateUsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is named in the exception below.
    int id;
    missingId: {
      id = R.id.card_view;
      // The local type fixes what findChildViewById returns; a view with this id but of another
      // type would fail with ClassCastException here.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imgRating;
      AppCompatImageView imgRating = ViewBindings.findChildViewById(rootView, id);
      if (imgRating == null) {
        break missingId;
      }

      id = R.id.txtFeedBack;
      TextView txtFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (txtFeedBack == null) {
        break missingId;
      }

      id = R.id.txtRateUs;
      TextView txtRateUs = ViewBindings.findChildViewById(rootView, id);
      if (txtRateUs == null) {
        break missingId;
      }

      return new RateUsBinding((RelativeLayout) rootView, cardView, imgRating, txtFeedBack,
          txtRateUs);
    }
    // Each check stores its id before searching, so id is the first absent child; e.g. with
    // imgRating missing, the message names imgRating and txtFeedBack is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
