/*
 * Binds the employee/employer choice screen from option_screen: a header text, several info texts,
 * three cards and a top RelativeLayout. inflate builds the layout and hands the root to bind. bind
 * resolves eleven children by id in a fixed order and stops at the first one that is absent,
 * reporting its resource name. The private constructor only stores what bind has already checked,
 * so every public field is non-null once an instance exists. getRoot returns the LinearLayout root
 * that the caller places on screen.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brinoria.jobs.career.jobslibrary.R;

@SuppressWarnings("all")
public final class OptionScreenBinding implements ViewBinding {
  /**
   * Root LinearLayout of option_screen. It is not looked up by id; bind casts the view it
   * receives.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appHeadTxt;

  @NonNull
  public final CardView cardOne;

  @NonNull
  public final TextView concenrateTxt;

  @NonNull
  public final TextView concenrateTxt2;

  @NonNull
  public final TextView concenrateTxt21;

  @NonNull
  public final TextView empTitleTxt;

  @NonNull
  public final TextView employeeInfo;

  @NonNull
  public final CardView employeeSelectCard;

  @NonNull
  public final CardView employerSelectCard;

  @NonNull
  public final TextView emprTitleTxt;

  @NonNull
  public final RelativeLayout topLay;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private OptionScreenBinding(@NonNull LinearLayout rootView, @NonNull TextView appHeadTxt,
      @NonNull CardView cardOne, @NonNull TextView concenrateTxt,
      @NonNull TextView concenrateTxt2, @NonNull TextView concenrateTxt21,
      @NonNull TextView empTitleTxt, @NonNull TextView employeeInfo,
      @NonNull CardView employeeSelectCard, @NonNull CardView employerSelectCard,
      @NonNull TextView emprTitleTxt, @NonNull RelativeLayout topLay) {
    this.rootView = rootView;
    this.appHeadTxt = appHeadTxt;
    this.cardOne = cardOne;
    this.concenrateTxt = concenrateTxt;
    this.concenrateTxt2 = concenrateTxt2;
    this.concenrateTxt21 = concenrateTxt21;
    this.empTitleTxt = empTitleTxt;
    this.employeeInfo = employeeInfo;
    this.employeeSelectCard = employeeSelectCard;
    this.employerSelectCard = employerSelectCard;
    this.emprTitleTxt = emprTitleTxt;
    this.topLay = topLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload: it inflates detached, with no parent and no attachment.
   */
  @NonNull
  public static OptionScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching happens in the next
    // step, and only on request.
    View root = inflater.inflate(R.layout.option_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionScreenBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.app_head_txt;
      TextView appHeadTxt = ViewBindings.findChildViewById(rootView, id);
      if (appHeadTxt == null) {
        break missingId;
      }

      id = R.id.card_one;
      CardView cardOne = ViewBindings.findChildViewById(rootView, id);
      if (cardOne == null) {
        break missingId;
      }

      id = R.id.concenrate_txt;
      TextView concenrateTxt = ViewBindings.findChildViewById(rootView, id);
      if (concenrateTxt == null) {
        break missingId;
      }

      // The camelCase id concenrateTxt2 and the snake_case id concenrate_txt2 below are different
      // resources. Each must exist in the layout, or bind fails at whichever of them is checked
      // first.
      id = R.id.concenrateTxt2;
      TextView concenrateTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (concenrateTxt2 == null) {
        break missingId;
      }

      id = R.id.concenrate_txt2;
      TextView concenrateTxt21 = ViewBindings.findChildViewById(rootView, id);
      if (concenrateTxt21 == null) {
        break missingId;
      }

      id = R.id.emp_title_txt;
      TextView empTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (empTitleTxt == null) {
        break missingId;
      }

      id = R.id.employee_info;
      TextView employeeInfo = ViewBindings.findChildViewById(rootView, id);
      if (employeeInfo == null) {
        break missingId;
      }

      id = R.id.employee_select_card;
      CardView employeeSelectCard = ViewBindings.findChildViewById(rootView, id);
      if (employeeSelectCard == null) {
        break missingId;
      }

      id = R.id.employer_select_card;
      CardView employerSelectCard = ViewBindings.findChildViewById(rootView, id);
      if (employerSelectCard == null) {
        break missingId;
      }

      id = R.id.empr_title_txt;
      TextView emprTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (emprTitleTxt == null) {
        break missingId;
      }

      // topLay must be a RelativeLayout. A view with this id but of another class passes the null
      // check and then fails with ClassCastException at this assignment.
      id = R.id.topLay;
      RelativeLayout topLay = ViewBindings.findChildViewById(rootView, id);
      if (topLay == null) {
        break missingId;
      }

      // The root is cast without a check. A root view of a type other than LinearLayout throws
      // ClassCastException even when all eleven children were found.
      return new OptionScreenBinding((LinearLayout) rootView, appHeadTxt, cardOne, concenrateTxt,
          concenrateTxt2, concenrateTxt21, empTitleTxt, employeeInfo, employeeSelectCard,
          employerSelectCard, emprTitleTxt, topLay);
    }
    // Reached only through a break. id names the first absent view in lookup order; for example,
    // if only empr_title_txt is absent, nine views are checked before the failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
