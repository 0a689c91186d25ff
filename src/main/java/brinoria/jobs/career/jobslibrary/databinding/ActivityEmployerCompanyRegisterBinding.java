/*
 * Exposes the registration layout's form column and submit button to the activity, and creates the
 * binding through DataBindingUtil. Each inflate and bind overload settles on a component, using
 * the process-wide default when none is passed. Each then ends in a ViewDataBinding helper keyed
 * by R.layout.activity_employer_company_register, which builds
 * ActivityEmployerCompanyRegisterBindingImpl. That subclass maps the root to slot 0, formLay to
 * slot 1 and submitTxt to slot 2, and passes slots 1 and 2 to the constructor here.
 */
package brinoria.jobs.career.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import brinoria.jobs.career.jobslibrary.R;

/**
 * Base binding for activity_employer_company_register: the form's field column and its submit
 * button. It declares no variables.
 */
public abstract class ActivityEmployerCompanyRegisterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout formLay;

  @NonNull
  public final TextView submitTxt;

  protected ActivityEmployerCompanyRegisterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout formLay, TextView submitTxt) {
    // The subclass passes 0 as _localFieldCount because the layout has no observable fields to
    // track.
    super(_bindingComponent, _root, _localFieldCount);
    this.formLay = formLay;
    this.submitTxt = submitTxt;
  }

  @NonNull
  public static ActivityEmployerCompanyRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, which is null unless the app set one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmployerCompanyRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated hierarchy is added to root. When it is false, root
    // only supplies layout parameters for the inflated root view.
    return ViewDataBinding.<ActivityEmployerCompanyRegisterBinding>inflateInternal(inflater, R.layout.activity_employer_company_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEmployerCompanyRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmployerCompanyRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view's layout parameters are not resolved against any
    // container and the caller must attach the returned root itself.
    return ViewDataBinding.<ActivityEmployerCompanyRegisterBinding>inflateInternal(inflater, R.layout.activity_employer_company_register, null, false, component);
  }

  public static ActivityEmployerCompanyRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmployerCompanyRegisterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class, so view must be the root of this layout.
    return (ActivityEmployerCompanyRegisterBinding)bind(component, view, R.layout.activity_employer_company_register);
  }
}
