/*
 * Declares the view fields and two bindable variables, a color string and a string-to-string
 * settings map, for the dynamic_verify_view layout, and leaves the setters abstract for a subclass
 * to implement. Each inflate or bind overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the overload that takes one. That overload inflates or
 * binds R.layout.dynamic_verify_view and casts the result to this type. The getters return
 * whatever the subclass setters last stored in the protected fields.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

import brinoria.jobs.career.jobslibrary.R;

public abstract class DynamicVerifyViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout border;

  @NonNull
  public final EditText mobileTxt;

  @NonNull
  public final TextView verifyTxt;

  @Bindable
  protected String mTextColor;

  @Bindable
  protected HashMap<String, String> mDynamicEdit;

  /**
   * The three views arrive already located in the inflated layout and are kept in final fields, so
   * they stay fixed for the life of the binding.
   */
  protected DynamicVerifyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout border, EditText mobileTxt, TextView verifyTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.border = border;
    this.mobileTxt = mobileTxt;
    this.verifyTxt = verifyTxt;
  }

  public abstract void setTextColor(@Nullable String textColor);

  @Nullable
  public String getTextColor() {
    return mTextColor;
  }

  public abstract void setDynamicEdit(@Nullable HashMap<String, String> DynamicEdit);

  @Nullable
  public HashMap<String, String> getDynamicEdit() {
    return mDynamicEdit;
  }

  @NonNull
  public static DynamicVerifyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the inflated root is added to parent; parent may be null only
    // when it is false.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DynamicVerifyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<DynamicVerifyViewBinding>inflateInternal(inflater, R.layout.dynamic_verify_view, parent, attachToParent, component);
  }

  @NonNull
  public static DynamicVerifyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DynamicVerifyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is detached and its layout parameters from the XML
    // are not resolved against a parent.
    return ViewDataBinding.<DynamicVerifyViewBinding>inflateInternal(inflater, R.layout.dynamic_verify_view, null, false, component);
  }

  public static DynamicVerifyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DynamicVerifyViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated dynamic_verify_view layout for this cast to hold.
    return (DynamicVerifyViewBinding)bind(component, view, R.layout.dynamic_verify_view);
  }
}
