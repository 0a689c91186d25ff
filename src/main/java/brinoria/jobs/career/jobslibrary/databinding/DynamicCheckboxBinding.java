/*
 * Declares the data-binding view of the dynamic_checkbox layout: a check box inside a
 * LinearLayout, plus two bindable variables, a string map named DynamicEdit and a text colour
 * string. The setters are abstract; DynamicCheckboxBindingImpl stores the values, marks them dirty
 * and later turns them into view state. Every inflate and bind overload ends in the
 * ViewDataBinding helpers with R.layout.dynamic_checkbox, using DataBindingUtil's default
 * component when the caller gives none.
 */
package brinoria.jobs.career.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

import brinoria.jobs.career.jobslibrary.R;

public abstract class DynamicCheckboxBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final LinearLayout checkboxLay;

  /**
   * Keys read from this map decide the check box state, the container's visibility, the label text
   * and its text size; it is written only through setDynamicEdit.
   */
  @Bindable
  protected HashMap<String, String> mDynamicEdit;

  /**
   * Colour string for the label, read by the implementation each time it rebinds.
   */
  @Bindable
  protected String mTextColor;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the implementation
   * passes 0.
   */
  protected DynamicCheckboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, LinearLayout checkboxLay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.checkboxLay = checkboxLay;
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
  public static DynamicCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynamicCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DynamicCheckboxBinding>inflateInternal(inflater, R.layout.dynamic_checkbox, root, attachToRoot, component);
  }

  @NonNull
  public static DynamicCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynamicCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DynamicCheckboxBinding>inflateInternal(inflater, R.layout.dynamic_checkbox, null, false, component);
  }

  @NonNull
  public static DynamicCheckboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynamicCheckboxBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding resolves the binding for view against this layout ID, and the result is cast
    // to the abstract type.
    return (DynamicCheckboxBinding)bind(component, view, R.layout.dynamic_checkbox);
  }
}
