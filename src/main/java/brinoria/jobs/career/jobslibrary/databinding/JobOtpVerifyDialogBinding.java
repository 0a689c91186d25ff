/*
 * Declares the data-binding type for job_otp_verify_dialog. It exposes as fields six EditText
 * fields named one to six (two of them inside their own cards), a layout, a resend label, a verify
 * card and a progress bar. It also holds one bindable map, verify, whose setter a subclass
 * supplies. The inflate and bind overloads create or wrap the layout through ViewDataBinding,
 * using the default binding component when none is passed.
 */
package brinoria.jobs.career.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

import brinoria.jobs.career.jobslibrary.R;

public abstract class JobOtpVerifyDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout editLay;

  @NonNull
  public final ProgressBar loadBar;

  @NonNull
  public final EditText otpFive;

  @NonNull
  public final CardView otpFiveCard;

  @NonNull
  public final EditText otpFour;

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

  /**
   * Last map passed to setVerify; it is null until then and getVerify returns it as is.
   */
  @Bindable
  protected HashMap<String, String> mVerify;

  /**
   * Arguments arrive in alphabetical field order, not layout order, so callers must match this
   * parameter list exactly.
   */
  protected JobOtpVerifyDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout editLay, ProgressBar loadBar, EditText otpFive, CardView otpFiveCard,
      EditText otpFour, EditText otpOne, EditText otpSix, CardView otpSixCard, EditText otpThree,
      EditText otpTwo, TextView resendTxt, CardView verifyCrd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editLay = editLay;
    this.loadBar = loadBar;
    this.otpFive = otpFive;
    this.otpFiveCard = otpFiveCard;
    this.otpFour = otpFour;
    this.otpOne = otpOne;
    this.otpSix = otpSix;
    this.otpSixCard = otpSixCard;
    this.otpThree = otpThree;
    this.otpTwo = otpTwo;
    this.resendTxt = resendTxt;
    this.verifyCrd = verifyCrd;
  }

  /**
   * The implementation stores the map, sets a dirty bit and schedules a rebind.
   */
  public abstract void setVerify(@Nullable HashMap<String, String> verify);

  @Nullable
  public HashMap<String, String> getVerify() {
    return mVerify;
  }

  @NonNull
  public static JobOtpVerifyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static  JobOtpVerifyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id lets the data binding library pick the concrete binding for the inflated tree;
    // attachToRoot decides whether the tree joins root.
    return ViewDataBinding.<JobOtpVerifyDialogBinding>inflateInternal(inflater, R.layout.job_otp_verify_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static JobOtpVerifyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JobOtpVerifyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<JobOtpVerifyDialogBinding>inflateInternal(inflater, R.layout.job_otp_verify_dialog, null, false, component);
  }

  public static JobOtpVerifyDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JobOtpVerifyDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the view was inflated from job_otp_verify_dialog.
    return (JobOtpVerifyDialogBinding)bind(component, view, R.layout.job_otp_verify_dialog);
  }
}
