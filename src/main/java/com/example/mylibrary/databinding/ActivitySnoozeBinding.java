/*
 * Binds R.layout.activity_snooze, a RelativeLayout root with five LinearLayouts and eleven
 * TextViews. The factory methods either inflate the layout or accept an existing tree; bind then
 * resolves the sixteen ids one after another and builds the binding only when none is missing.
 * Every field is final, so a binding keeps the same view instances once built. Except for the
 * layout and R.id.txt5min, which replaces txt5min1, the code matches ActivityRepeatBinding.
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

public final class ActivitySnoozeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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

  /**
   * Looked up by R.id.txt5min, where ActivityRepeatBinding uses R.id.txt5min1. Each id has to
   * exist in its own layout for bind to succeed.
   */
  @NonNull
  public final TextView txt5min;

  @NonNull
  public final TextView weekTxt;

  @NonNull
  public final TextView yearTxt;

  /**
   * Parameter order follows the field order. Many neighbours are TextViews, so a swapped pair
   * would compile and silently wire the wrong views.
   */
  private ActivitySnoozeBinding(@NonNull RelativeLayout rootView, @NonNull TextView cnclTxt,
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

  /**
   * Narrows the View return type of ViewBinding.getRoot to RelativeLayout, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySnoozeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no parent layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySnoozeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true, LayoutInflater.inflate would return the parent rather than this
    // root, which bind could not use. Attaching separately with addView keeps root as the layout's
    // own top view.
    View root = inflater.inflate(R.layout.activity_snooze, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySnoozeBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // All sixteen lookups share this labeled block, so the error path is written once below. Only
    // the first missing id in declaration order is reported, even when several are absent.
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
      // If snooze_but_lay and week_txt are both missing, only snooze_but_lay is reported, because
      // this break ends the block before week_txt is tried.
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
      // The generic lookup result is cast to TextView here, so a different view class under
      // txt5min throws ClassCastException.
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

      // Fails with ClassCastException if the top element of activity_snooze is not a
      // RelativeLayout.
      return new ActivitySnoozeBinding((RelativeLayout) rootView, cnclTxt, laySnzNxtMonth,
          laySnzNxtWeek, laySnzNxtYear, laySnzTomorrow, monthTxt, snoozeButLay, tomorrowTxt,
          txt10min, txt15min, txt1hur, txt2hur, txt30min, txt5min, weekTxt, yearTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException that carries the full resource name
    // obtained above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
