/*
 * Declares the data-binding class for the trylay layout: it holds the txtTitle view and two
 * bindable variables, a string map and a text colour string. The setters are abstract, so a
 * subclass supplies them, and the getters return whatever that subclass stored in mDynamicEdit and
 * mTextColor. Each inflate or bind overload without a component argument fetches DataBindingUtil's
 * default component and forwards to an overload that takes one. Those overloads call
 * ViewDataBinding's helpers with R.layout.trylay.
 */
package brinoria.jobs.career.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

import brinoria.jobs.career.jobslibrary.R;

/**
 * A data binding for the trylay.xml layout.
 */
public abstract class TrylayBinding extends ViewDataBinding {
  /**
   * The txtTitle view of the trylay layout.
   */
  @NonNull
  public final TextView txtTitle;

  /**
   * The dynamicEdit variable of the trylay layout.
   */
  @Bindable
  protected HashMap<String, String> mDynamicEdit;

  /**
   * The textColor variable of the trylay layout.
   */
  @Bindable
  protected String mTextColor;

  protected TrylayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtTitle = txtTitle;
  }

  @Nullable
  public HashMap<String, String> getDynamicEdit() {
    return mDynamicEdit;
  }

  public abstract void setDynamicEdit(@Nullable HashMap<String, String> dynamicEdit);

  @Nullable
  public String getTextColor() {
    return mTextColor;
  }

  public abstract void setTextColor(@Nullable String textColor);

  @NonNull
  public static TrylayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrylayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    // inflateInternal returns the binding object rather than a view, so the result is typed as
    // TrylayBinding whether or not attachToParent is true.
    return ViewDataBinding.<TrylayBinding>inflateInternal(inflater, R.layout.trylay, parent, attachToParent, component);
  }

  @NonNull
  public static TrylayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrylayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TrylayBinding>inflateInternal(inflater, R.layout.trylay, null, false, component);
  }

  @NonNull
  public static TrylayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrylayBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns a ViewDataBinding, so this cast narrows it to the type callers
    // expect.
    return (TrylayBinding) bind(component, view, R.layout.trylay);
  }
}
