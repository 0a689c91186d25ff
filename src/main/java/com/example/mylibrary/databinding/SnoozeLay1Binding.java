/*
 * Binds the views of the snooze_lay1 layout to typed final fields, so callers reach its sixteen
 * child views without repeated lookups. A caller either goes through inflate, which inflates the
 * layout and hands the root to bind, or calls bind directly on a view that is already inflated. In
 * both cases bind resolves every child by ID before it calls the private constructor. A returned
 * binding therefore holds non-null references to all sixteen children, and a missing child raises
 * an exception instead of producing a partly filled object.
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

public final class SnoozeLay1Binding implements ViewBinding {
  /**
   * This field is private and reachable only through getRoot; it is the very view given to bind,
   * cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is final and is set once by the constructor, so it names the same view
   * for the binding's whole life, and bind ensures none is null.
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

  /**
   * The constructor is private so every instance comes from bind, which has already null-checked
   * each argument; the constructor only stores the references.
   */
  private SnoozeLay1Binding(@NonNull RelativeLayout rootView, @NonNull TextView cnclTxt,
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
   * With no parent, the root gets no LayoutParams built from its own layout attributes and is
   * attached nowhere, so the caller must place getRoot() in a hierarchy.
   */
  @NonNull
  public static SnoozeLay1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnoozeLay1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching: parent only supplies LayoutParams during inflation, and
    // the explicit add below keeps root as the inflated layout rather than the parent that inflate
    // would return on attaching. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.snooze_lay1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnoozeLay1Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the failing ID,
    // skipping the return. For example, if month_txt and year_txt are both absent, the lookups
    // stop at month_txt and only that name is reported.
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

      // The cast requires the view given to bind to be a RelativeLayout; any other type throws
      // ClassCastException here, and only after all sixteen lookups have succeeded.
      return new SnoozeLay1Binding((RelativeLayout) rootView, cnclTxt, laySnzNxtMonth,
          laySnzNxtWeek, laySnzNxtYear, laySnzTomorrow, monthTxt, snoozeButLay, tomorrowTxt,
          txt10min, txt15min, txt1hur, txt2hur, txt30min, txt5min, weekTxt, yearTxt);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message names the
    // missing view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
