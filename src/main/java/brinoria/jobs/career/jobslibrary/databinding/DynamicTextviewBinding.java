/*
 * Declares a data-binding class for the dynamic_textview layout, with one TextView and two
 * bindable variables: a text color string and a string-to-string map. The setters are abstract and
 * the getters only return the protected fields, so a subclass must implement the setters and keep
 * those fields in step. Every inflate and bind overload ends in a ViewDataBinding helper keyed by
 * R.layout.dynamic_textview. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated ones.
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

public abstract class DynamicTextviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView mobileTxt;

  @Bindable
  protected String mTextColor;

  /**
   * Read back by getDynamicEdit. How its entries are used is left to the layout's binding
   * expressions, not this class.
   */
  @Bindable
  protected HashMap<String, String> mDynamicEdit;

  protected DynamicTextviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mobileTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mobileTxt = mobileTxt;
  }

  /**
   * Abstract, so the concrete binding decides how the value reaches mTextColor and when the views
   * update.
   */
  public abstract void setTextColor(@Nullable String textColor);

  @Nullable
  public String getTextColor() {
    return mTextColor;
  }

  public abstract void setDynamicEdit(@Nullable HashMap<String, String> dynamicEdit);

  @Nullable
  public HashMap<String, String> getDynamicEdit() {
    return mDynamicEdit;
  }

  @NonNull
  public static DynamicTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynamicTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dynamic_textview under root and returns the binding
    // created for it, typed here as DynamicTextviewBinding.
    return ViewDataBinding.<DynamicTextviewBinding>inflateInternal(inflater, R.layout.dynamic_textview, root, attachToRoot, component);
  }

  @NonNull
  public static DynamicTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynamicTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DynamicTextviewBinding>inflateInternal(inflater, R.layout.dynamic_textview, null, false, component);
  }

  @NonNull
  public static DynamicTextviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DynamicTextviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for this view and layout id, and the cast narrows it
    // to this class.
    return (DynamicTextviewBinding)bind(component, view, R.layout.dynamic_textview);
  }
}
