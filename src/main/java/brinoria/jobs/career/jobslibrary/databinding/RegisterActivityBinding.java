/*
 * Holds the views of the register_activity layout: two ViewPager2 pagers, eight numbered text
 * views, and LinearLayouts with the ids bottom_lay and step_indicator, all under a RelativeLayout
 * root. The inflate overloads build the tree and pass its root to bind, which checks twelve ids
 * one after another and constructs the holder only when all are found. The checks run in
 * alphabetical order of field name, not in numeric order of the text views, which decides which id
 * an error reports.
 */
package brinoria.jobs.career.jobslibrary.databinding;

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
import androidx.viewpager2.widget.ViewPager2;

import brinoria.jobs.career.jobslibrary.R;

public final class RegisterActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLay;

  /**
   * Bound from the eight_txt id; each numbered field maps to its snake_case id, such as oneTxt to
   * one_txt.
   */
  @NonNull
  public final TextView eightTxt;

  @NonNull
  public final TextView fiveTxt;

  @NonNull
  public final TextView fourTxt;

  @NonNull
  public final TextView oneTxt;

  /**
   * This is separate from titleViewpager below; each pager is found by its own id, and this class
   * does not connect the two.
   */
  @NonNull
  public final ViewPager2 registerViewpager;

  @NonNull
  public final TextView sevenTxt;

  @NonNull
  public final TextView sixTxt;

  @NonNull
  public final LinearLayout stepIndicator;

  @NonNull
  public final TextView threeTxt;

  @NonNull
  public final ViewPager2 titleViewpager;

  @NonNull
  public final TextView twoTxt;

  private RegisterActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLay, @NonNull TextView eightTxt, @NonNull TextView fiveTxt,
      @NonNull TextView fourTxt, @NonNull TextView oneTxt, @NonNull ViewPager2 registerViewpager,
      @NonNull TextView sevenTxt, @NonNull TextView sixTxt, @NonNull LinearLayout stepIndicator,
      @NonNull TextView threeTxt, @NonNull ViewPager2 titleViewpager, @NonNull TextView twoTxt) {
    this.rootView = rootView;
    this.bottomLay = bottomLay;
    this.eightTxt = eightTxt;
    this.fiveTxt = fiveTxt;
    this.fourTxt = fourTxt;
    this.oneTxt = oneTxt;
    this.registerViewpager = registerViewpager;
    this.sevenTxt = sevenTxt;
    this.sixTxt = sixTxt;
    this.stepIndicator = stepIndicator;
    this.threeTxt = threeTxt;
    this.titleViewpager = titleViewpager;
    this.twoTxt = twoTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from the inflater and stays unattached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the inflater from attaching, so root is the layout's own view; the addView
    // below attaches it only on request.
    View root = inflater.inflate(R.layout.register_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterActivityBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is named in the exception below.
    int id;
    missingId: {
      id = R.id.bottom_lay;
      // This is the first check; id is set before each search so that a failure carries the right
      // id out of the block.
      LinearLayout bottomLay = ViewBindings.findChildViewById(rootView, id);
      if (bottomLay == null) {
        break missingId;
      }

      id = R.id.eight_txt;
      TextView eightTxt = ViewBindings.findChildViewById(rootView, id);
      if (eightTxt == null) {
        break missingId;
      }

      id = R.id.five_txt;
      TextView fiveTxt = ViewBindings.findChildViewById(rootView, id);
      if (fiveTxt == null) {
        break missingId;
      }

      id = R.id.four_txt;
      TextView fourTxt = ViewBindings.findChildViewById(rootView, id);
      if (fourTxt == null) {
        break missingId;
      }

      id = R.id.one_txt;
      // A view with this id that is not a TextView fails with ClassCastException here rather than
      // with the missing-view exception.
      TextView oneTxt = ViewBindings.findChildViewById(rootView, id);
      if (oneTxt == null) {
        break missingId;
      }

      id = R.id.register_viewpager;
      ViewPager2 registerViewpager = ViewBindings.findChildViewById(rootView, id);
      if (registerViewpager == null) {
        break missingId;
      }

      id = R.id.seven_txt;
      TextView sevenTxt = ViewBindings.findChildViewById(rootView, id);
      if (sevenTxt == null) {
        break missingId;
      }

      id = R.id.six_txt;
      TextView sixTxt = ViewBindings.findChildViewById(rootView, id);
      if (sixTxt == null) {
        break missingId;
      }

      id = R.id.step_indicator;
      LinearLayout stepIndicator = ViewBindings.findChildViewById(rootView, id);
      if (stepIndicator == null) {
        break missingId;
      }

      id = R.id.three_txt;
      TextView threeTxt = ViewBindings.findChildViewById(rootView, id);
      if (threeTxt == null) {
        break missingId;
      }

      id = R.id.title_viewpager;
      ViewPager2 titleViewpager = ViewBindings.findChildViewById(rootView, id);
      if (titleViewpager == null) {
        break missingId;
      }

      id = R.id.two_txt;
      TextView twoTxt = ViewBindings.findChildViewById(rootView, id);
      if (twoTxt == null) {
        break missingId;
      }

      // Runs only when all twelve lookups returned views; the root must be a RelativeLayout or the
      // cast throws ClassCastException.
      return new RegisterActivityBinding((RelativeLayout) rootView, bottomLay, eightTxt, fiveTxt,
          fourTxt, oneTxt, registerViewpager, sevenTxt, sixTxt, stepIndicator, threeTxt,
          titleViewpager, twoTxt);
    }
    // Only the first absent id is named; e.g. if one_txt and two_txt are both missing, the message
    // names one_txt, because oneTxt is checked before twoTxt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
