/*
 * Holds direct references to the views in the fragment_employee_otp layout. Its LinearLayout root
 * has seventeen required children: six EditText fields named otpOne through otpSix, CardViews,
 * text views and one LinearLayout. inflate builds the tree from the layout and passes it to bind,
 * or callers run bind on an existing tree. bind resolves every child before calling the private
 * constructor, so an instance never holds a null view. Every field is final and set once.
 */
package brinoria.jobs.career.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brinoria.jobs.career.jobslibrary.R;

public final class FragmentEmployeeOtpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appHeadTxt;

  @NonNull
  public final TextView editTxt;

  @NonNull
  public final CardView languageCrd;

  @NonNull
  public final TextView mobileTxt;

  @NonNull
  public final LinearLayout numEditLay;

  @NonNull
  public final EditText otpFive;

  /**
   * Only the fifth and sixth EditText fields have a surrounding CardView exposed as a field, as
   * otpFiveCard and otpSixCard.
   */
  @NonNull
  public final CardView otpFiveCard;

  @NonNull
  public final EditText otpFour;

  @NonNull
  public final TextView otpInfoTxt;

  @NonNull
  public final EditText otpOne;

  @NonNull
  public final EditText otpSix;

  @NonNull
  public final CardView otpSixCard;

  @NonNull
  public final EditText otpThree;

  @NonNull
  public final EditText otpTwo;

  @NonNull
  public final TextView resendTxt;

  @NonNull
  public final CardView verifyCrd;

  @NonNull
  public final TextView verifyTxt;

  private FragmentEmployeeOtpBinding(@NonNull LinearLayout rootView, @NonNull TextView appHeadTxt,
      @NonNull TextView editTxt, @NonNull CardView languageCrd, @NonNull TextView mobileTxt,
      @NonNull LinearLayout numEditLay, @NonNull EditText otpFive, @NonNull CardView otpFiveCard,
      @NonNull EditText otpFour, @NonNull TextView otpInfoTxt, @NonNull EditText otpOne,
      @NonNull EditText otpSix, @NonNull CardView otpSixCard, @NonNull EditText otpThree,
      @NonNull EditText otpTwo, @NonNull TextView resendTxt, @NonNull CardView verifyCrd,
      @NonNull TextView verifyTxt) {
    this.rootView = rootView;
    this.appHeadTxt = appHeadTxt;
    this.editTxt = editTxt;
    this.languageCrd = languageCrd;
    this.mobileTxt = mobileTxt;
    this.numEditLay = numEditLay;
    this.otpFive = otpFive;
    this.otpFiveCard = otpFiveCard;
    this.otpFour = otpFour;
    this.otpInfoTxt = otpInfoTxt;
    this.otpOne = otpOne;
    this.otpSix = otpSix;
    this.otpSixCard = otpSixCard;
    this.otpThree = otpThree;
    this.otpTwo = otpTwo;
    this.resendTxt = resendTxt;
    this.verifyCrd = verifyCrd;
    this.verifyTxt = verifyTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmployeeOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is not attached and gets no container layout params; the caller
    // adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmployeeOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false during inflation, and attaching happens through addView below, so the
    // parent only supplies layout params. A null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.fragment_employee_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmployeeOtpBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id is overwritten before each lookup, so a break leaves it holding the id of the view that
    // was null. Checks run in field-name order, not digit order: otp_five is checked before
    // otp_four and otp_one. So with otp_one and otp_five both absent, the reported id is otp_five.
    missingId: {
      id = R.id.app_head_txt;
      TextView appHeadTxt = ViewBindings.findChildViewById(rootView, id);
      if (appHeadTxt == null) {
        break missingId;
      }

      id = R.id.editTxt;
      TextView editTxt = ViewBindings.findChildViewById(rootView, id);
      if (editTxt == null) {
        break missingId;
      }

      id = R.id.languageCrd;
      CardView languageCrd = ViewBindings.findChildViewById(rootView, id);
      if (languageCrd == null) {
        break missingId;
      }

      id = R.id.mobile_txt;
      TextView mobileTxt = ViewBindings.findChildViewById(rootView, id);
      if (mobileTxt == null) {
        break missingId;
      }

      id = R.id.num_edit_lay;
      LinearLayout numEditLay = ViewBindings.findChildViewById(rootView, id);
      if (numEditLay == null) {
        break missingId;
      }

      // The lookup casts to the assigned type, so the layout must declare otp_five as an EditText
      // or subclass, otherwise a ClassCastException is thrown here.
      id = R.id.otp_five;
      EditText otpFive = ViewBindings.findChildViewById(rootView, id);
      if (otpFive == null) {
        break missingId;
      }

      id = R.id.otp_five_card;
      CardView otpFiveCard = ViewBindings.findChildViewById(rootView, id);
      if (otpFiveCard == null) {
        break missingId;
      }

      id = R.id.otp_four;
      EditText otpFour = ViewBindings.findChildViewById(rootView, id);
      if (otpFour == null) {
        break missingId;
      }

      id = R.id.otpInfoTxt;
      TextView otpInfoTxt = ViewBindings.findChildViewById(rootView, id);
      if (otpInfoTxt == null) {
        break missingId;
      }

      id = R.id.otp_one;
      EditText otpOne = ViewBindings.findChildViewById(rootView, id);
      if (otpOne == null) {
        break missingId;
      }

      id = R.id.otp_six;
      EditText otpSix = ViewBindings.findChildViewById(rootView, id);
      if (otpSix == null) {
        break missingId;
      }

      id = R.id.otp_six_card;
      CardView otpSixCard = ViewBindings.findChildViewById(rootView, id);
      if (otpSixCard == null) {
        break missingId;
      }

      id = R.id.otp_three;
      EditText otpThree = ViewBindings.findChildViewById(rootView, id);
      if (otpThree == null) {
        break missingId;
      }

      id = R.id.otp_two;
      EditText otpTwo = ViewBindings.findChildViewById(rootView, id);
      if (otpTwo == null) {
        break missingId;
      }

      id = R.id.resend_txt;
      TextView resendTxt = ViewBindings.findChildViewById(rootView, id);
      if (resendTxt == null) {
        break missingId;
      }

      id = R.id.verify_crd;
      CardView verifyCrd = ViewBindings.findChildViewById(rootView, id);
      if (verifyCrd == null) {
        break missingId;
      }

      id = R.id.verifyTxt;
      TextView verifyTxt = ViewBindings.findChildViewById(rootView, id);
      if (verifyTxt == null) {
        break missingId;
      }

      // The constructor takes six EditText parameters mixed with other types, and it is matched
      // only by position. Swapping two of them here, such as otpOne and otpTwo, would still
      // compile but store each box in the wrong field.
      return new FragmentEmployeeOtpBinding((LinearLayout) rootView, appHeadTxt, editTxt,
          languageCrd, mobileTxt, numEditLay, otpFive, otpFiveCard, otpFour, otpInfoTxt, otpOne,
          otpSix, otpSixCard, otpThree, otpTwo, resendTxt, verifyCrd, verifyTxt);
    }
    // getResourceName returns the package:id/entry form, so the message shows the layout id, such
    // as verify_crd, rather than the field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
