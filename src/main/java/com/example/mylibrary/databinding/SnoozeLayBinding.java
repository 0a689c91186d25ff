/*
 * Binds the views of the snooze_lay layout to typed final fields and looks up the same sixteen
 * child IDs as the snooze_lay1 binding. Control runs from inflate, which inflates the layout, into
 * bind, which resolves each child by ID and only then builds the object through the private
 * constructor. Calling bind directly on a view that is already inflated skips the inflation step.
 * Once an instance exists, every child field is non-null, because a failed lookup throws before
 * construction.
 */
package com.example.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mylibrary.R;

public final class SnoozeLayBinding implements ViewBinding {
  /**
   * This holds the same view object that was given to bind, exposed only through getRoot, and is
   * never reassigned.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This and the other public view fields are final and assigned once by the constructor, so the
   * references cannot change after bind returns.
   */
  @NonNull
  public final TextView cnclTxt;

  @NonNull
  public final LinearLayout laySnzNxtMonth;

  @NonNull
  public final LinearLayout laySnzNxtWeek;

  @NonNull
  public final LinearLayout laySnzNxtYear;

  @NonNull
  public final LinearLayout laySnzTomorrow;

  @NonNull
  public final TextView monthTxt;

  @NonNull
  public final LinearLayout snoozeButLay;

  @NonNull
  public final TextView tomorrowTxt;

  @NonNull
  public final TextView txt10min;

  @NonNull
  public final TextView txt15min;

  @NonNull
  public final TextView txt1hur;

  @NonNull
  public final TextView txt2hur;

  @NonNull
  public final TextView txt30min;

  @NonNull
  public final TextView txt5min;

  @NonNull
  public final TextView weekTxt;

  @NonNull
  public final TextView yearTxt;

  private SnoozeLayBinding(@NonNull RelativeLayout rootView, @NonNull TextView cnclTxt,
      @NonNull LinearLayout laySnzNxtMonth, @NonNull LinearLayout laySnzNxtWeek,
      @NonNull LinearLayout laySnzNxtYear, @NonNull LinearLayout laySnzTomorrow,
      @NonNull TextView monthTxt, @NonNull LinearLayout snoozeButLay, @NonNull TextView tomorrowTxt,
      @NonNull TextView txt10min, @NonNull TextView txt15min, @NonNull TextView txt1hur,
      @NonNull TextView txt2hur, @NonNull TextView txt30min, @NonNull TextView txt5min,
      @NonNull TextView weekTxt, @NonNull TextView yearTxt) {
    this.rootView = rootView;
    this.cnclTxt = cnclTxt;
    this.laySnzNxtMonth = laySnzNxtMonth;
    this.laySnzNxtWeek = laySnzNxtWeek;
    this.laySnzNxtYear = laySnzNxtYear;
    this.laySnzTomorrow = laySnzTomorrow;
    this.monthTxt = monthTxt;
    this.snoozeButLay = snoozeButLay;
    this.tomorrowTxt = tomorrowTxt;
    this.txt10min = txt10min;
    this.txt15min = txt15min;
    this.txt1hur = txt1hur;
    this.txt2hur = txt2hur;
    this.txt30min = txt30min;
    this.txt5min = txt5min;
    this.weekTxt = weekTxt;
    this.yearTxt = yearTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent with no attach leaves the inflated root detached and without LayoutParams drawn
   * from its layout attributes.
   */
  @NonNull
  public static SnoozeLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnoozeLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than
    // parent, while parent still shapes its LayoutParams. A true attachToParent then adds root to
    // parent explicitly, so parent cannot be null in that case.
    View root = inflater.inflate(R.layout.snooze_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnoozeLayBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // Breaking out of this block skips the return and leaves id set to the lookup that failed.
    // Lookups run in declaration order, so when cncl_txt is absent no later ID is even tried.
    missingId: {
      id = R.id.cncl_txt;
      TextView cnclTxt = ViewBindings.findChildViewById(rootView, id);
      if (cnclTxt == null) {
        break missingId;
      }

      id = R.id.lay_snz_nxt_month;
      LinearLayout laySnzNxtMonth = ViewBindings.findChildViewById(rootView, id);
      if (laySnzNxtMonth == null) {
        break missingId;
      }

      id = R.id.lay_snz_nxt_week;
      LinearLayout laySnzNxtWeek = ViewBindings.findChildViewById(rootView, id);
      if (laySnzNxtWeek == null) {
        break missingId;
      }

      id = R.id.lay_snz_nxt_year;
      LinearLayout laySnzNxtYear = ViewBindings.findChildViewById(rootView, id);
      if (laySnzNxtYear == null) {
        break missingId;
      }

      id = R.id.lay_snz_tomorrow;
      LinearLayout laySnzTomorrow = ViewBindings.findChildViewById(rootView, id);
      if (laySnzTomorrow == null) {
        break missingId;
      }

      id = R.id.month_txt;
      TextView monthTxt = ViewBindings.findChildViewById(rootView, id);
      if (monthTxt == null) {
        break missingId;
      }

      id = R.id.snooze_but_lay;
      LinearLayout snoozeButLay = ViewBindings.findChildViewById(rootView, id);
      if (snoozeButLay == null) {
        break missingId;
      }

      id = R.id.tomorrow_txt;
      TextView tomorrowTxt = ViewBindings.findChildViewById(rootView, id);
      if (tomorrowTxt == null) {
        break missingId;
      }

      id = R.id.txt10min;
      TextView txt10min = ViewBindings.findChildViewById(rootView, id);
      if (txt10min == null) {
        break missingId;
      }

      id = R.id.txt15min;
      TextView txt15min = ViewBindings.findChildViewById(rootView, id);
      if (txt15min == null) {
        break missingId;
      }

      id = R.id.txt1hur;
      TextView txt1hur = ViewBindings.findChildViewById(rootView, id);
      if (txt1hur == null) {
        break missingId;
      }

      id = R.id.txt2hur;
      TextView txt2hur = ViewBindings.findChildViewById(rootView, id);
      if (txt2hur == null) {
        break missingId;
      }

      id = R.id.txt30min;
      TextView txt30min = ViewBindings.findChildViewById(rootView, id);
      if (txt30min == null) {
        break missingId;
      }

      id = R.id.txt5min;
      TextView txt5min = ViewBindings.findChildViewById(rootView, id);
      if (txt5min == null) {
        break missingId;
      }

      id = R.id.week_txt;
      TextView weekTxt = ViewBindings.findChildViewById(rootView, id);
      if (weekTxt == null) {
        break missingId;
      }

      id = R.id.year_txt;
      TextView yearTxt = ViewBindings.findChildViewById(rootView, id);
      if (yearTxt == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all sixteen children are found, so a root of
      // another type fails here with ClassCastException, not with the missing-view error.
      return new SnoozeLayBinding((RelativeLayout) rootView, cnclTxt, laySnzNxtMonth, laySnzNxtWeek,
          laySnzNxtYear, laySnzTomorrow, monthTxt, snoozeButLay, tomorrowTxt, txt10min, txt15min,
          txt1hur, txt2hur, txt30min, txt5min, weekTxt, yearTxt);
    }
    // The failing ID is resolved to its resource name for the message, and a NullPointerException
    // is thrown instead of returning a binding with null fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
