/*
 * Declares the typed binding for the dynamic_group_checkbox layout. It exposes the layout's
 * FlexboxLayout container as a final field and holds one bindable variable, a string-to-string
 * map, whose setter is abstract so a subclass decides how a change reaches the views. Every
 * inflate overload ends in inflateInternal with this layout id, and the ones without a component
 * pass DataBindingUtil's default component. bind wraps a view that has already been inflated.
 */
package brinoria.jobs.career.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

import brinoria.jobs.career.jobslibrary.R;
import brinoria.jobs.career.jobslibrary.helper.FlexboxLayout;

public abstract class DynamicGroupCheckboxBinding extends ViewDataBinding {
  /**
   * executeBindings in the subclass never writes to this container, so any children must be added
   * by code that holds the binding.
   */
  @NonNull
  public final FlexboxLayout checkDynamicLay;

  /**
   * Read back by getDynamicEdit and replaced only through setDynamicEdit.
   */
  @Bindable
  protected HashMap<String, String> mDynamicEdit;

  protected DynamicGroupCheckboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlexboxLayout checkDynamicLay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkDynamicLay = checkDynamicLay;
  }

  public abstract void setDynamicEdit(@Nullable HashMap<String, String> DynamicEdit);

  @Nullable
  public HashMap<String, String> getDynamicEdit() {
    return mDynamicEdit;
  }

  @NonNull
  public static DynamicGroupCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynamicGroupCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DynamicGroupCheckboxBinding>inflateInternal(inflater, R.layout.dynamic_group_checkbox, root, attachToRoot, component);
  }

  @NonNull
  public static DynamicGroupCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynamicGroupCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DynamicGroupCheckboxBinding>inflateInternal(inflater, R.layout.dynamic_group_checkbox, null, false, component);
  }

  public static DynamicGroupCheckboxBinding bind(@NonNull View view) {
    // Wraps a view that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DynamicGroupCheckboxBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the library creates, and the cast assumes it is
    // this type.
    return (DynamicGroupCheckboxBinding)bind(component, view, R.layout.dynamic_group_checkbox);
  }
}
