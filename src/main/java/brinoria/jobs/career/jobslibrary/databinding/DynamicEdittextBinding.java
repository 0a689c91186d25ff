/*
 * Declares the data-binding view of the dynamic_edittext layout: an EditText named mobileTxt
 * inside a LinearLayout named border, with a DynamicEdit string map and a text colour string as
 * bindable variables. The setters are abstract and left to a subclass; the getters return what the
 * last setter stored. Every inflate and bind overload reaches ViewDataBinding with
 * R.layout.dynamic_edittext, using DataBindingUtil's default component when the caller supplies
 * none.
 */
package brinoria.jobs.career.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

import brinoria.jobs.career.jobslibrary.R;

public abstract class DynamicEdittextBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout border;

  @NonNull
  public final EditText mobileTxt;

  @Bindable
  protected HashMap<String, String> mDynamicEdit;

  @Bindable
  protected String mTextColor;

  /**
   * The views arrive already resolved; the constructor stores them only after ViewDataBinding has
   * recorded the component, root and observed-field count.
   */
  protected DynamicEdittextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout border, EditText mobileTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.border = border;
    this.mobileTxt = mobileTxt;
  }

  public abstract void setDynamicEdit(@Nullable HashMap<String, String> DynamicEdit);

  @Nullable
  public HashMap<String, String> getDynamicEdit() {
    return mDynamicEdit;
  }

  public abstract void setTextColor(@Nullable String textColor);

  @Nullable
  public String getTextColor() {
    return mTextColor;
  }

  @NonNull
  public static DynamicEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the deprecated overload below does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynamicEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed on unchanged, so with true the new view is added to root.
    return ViewDataBinding.<DynamicEdittextBinding>inflateInternal(inflater, R.layout.dynamic_edittext, root, attachToRoot, component);
  }

  @NonNull
  public static DynamicEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynamicEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DynamicEdittextBinding>inflateInternal(inflater, R.layout.dynamic_edittext, null, false, component);
  }

  @NonNull
  public static DynamicEdittextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynamicEdittextBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding looks up for this layout ID to the abstract type.
    return (DynamicEdittextBinding)bind(component, view, R.layout.dynamic_edittext);
  }
}
