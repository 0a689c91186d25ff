/*
 * Declares the binding for the employer register screen: it holds typed references to the views of
 * that layout, a bindable string map whose entries supply the screen's texts, and static inflate
 * and bind factories. Callers first inflate or bind, then hand the map to setRegister, which a
 * subclass implements to store it, mark the binding dirty and schedule a refresh of the texts.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

import brinoria.jobs.career.jobslibrary.R;
import brinoria.jobs.career.jobslibrary.autoimagesliderjobs.SliderViewJobs;

public abstract class ActivityEmployerRegisterBinding extends ViewDataBinding {
  @NonNull
  public final TextView appHeadTxt;

  @NonNull
  public final EditText mobileTxt;

  @NonNull
  public final TextView orTxt;

  @NonNull
  public final TextView otpTxt;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final CardView sendOTP;

  @NonNull
  public final SliderViewJobs sliderViewpager;

  @NonNull
  public final LinearLayout trueCallerLay;

  @NonNull
  public final TextView trueCallerTxt;

  @NonNull
  public final CardView truecallerLoginCrd;

  /**
   * Written by setRegister and read when bindings execute; it stays null until a map is set.
   */
  @Bindable
  protected HashMap<String, String> mRegister;

  protected ActivityEmployerRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appHeadTxt, EditText mobileTxt, TextView orTxt, TextView otpTxt,
      TextView privacyPolicy, CardView sendOTP, SliderViewJobs sliderViewpager,
      LinearLayout trueCallerLay, TextView trueCallerTxt, CardView truecallerLoginCrd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appHeadTxt = appHeadTxt;
    this.mobileTxt = mobileTxt;
    this.orTxt = orTxt;
    this.otpTxt = otpTxt;
    this.privacyPolicy = privacyPolicy;
    this.sendOTP = sendOTP;
    this.sliderViewpager = sliderViewpager;
    this.trueCallerLay = trueCallerLay;
    this.trueCallerTxt = trueCallerTxt;
    this.truecallerLoginCrd = truecallerLoginCrd;
  }

  /**
   * Implementations store the map, flag it as changed and request a rebind; null is accepted and
   * replaces any stored map.
   */
  public abstract void setRegister(@Nullable HashMap<String, String> register);

  @Nullable
  public HashMap<String, String> getRegister() {
    return mRegister;
  }

  @NonNull
  public static ActivityEmployerRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so callers that need no custom adapters can use this
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmployerRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
    // layout parameters, as LayoutInflater does.
    return ViewDataBinding.<ActivityEmployerRegisterBinding>inflateInternal(inflater, R.layout.activity_employer_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEmployerRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmployerRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the returned root view is detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<ActivityEmployerRegisterBinding>inflateInternal(inflater, R.layout.activity_employer_register, null, false, component);
  }

  public static ActivityEmployerRegisterBinding bind(@NonNull View view) {
    // Binds an already inflated view, which must come from the register layout because that layout
    // id selects the binding class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmployerRegisterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general ViewDataBinding returned by the base bind.
    return (ActivityEmployerRegisterBinding)bind(component, view, R.layout.activity_employer_register);
  }
}
