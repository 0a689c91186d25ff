/*
 * Declares the abstract binding for the dynamic_multi_addview layout. It exposes three views as
 * fields, the border LinearLayout, the FlexboxLayout dynamicAddLay and the spinnerClick
 * RelativeLayout, plus two bindable values, a string map and a text color string. Getters return
 * the stored values, while the setters are left to a subclass, which records a change and requests
 * a rebind. The static inflate and bind overloads reach ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout, and the shorter ones supply
 * DataBindingUtil.getDefaultComponent().
 */
package brinoria.jobs.career.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

import brinoria.jobs.career.jobslibrary.R;
import brinoria.jobs.career.jobslibrary.helper.FlexboxLayout;

public abstract class DynamicMultiAddviewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout border;

  @NonNull
  public final FlexboxLayout dynamicAddLay;

  @NonNull
  public final RelativeLayout spinnerClick;

  @Bindable
  protected HashMap<String, String> mDynamicEdit;

  @Bindable
  protected String mTextColor;

  /**
   * Only stores the three views handed in; the binding component, root and count of observed
   * fields go to ViewDataBinding unchanged.
   */
  protected DynamicMultiAddviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout border, FlexboxLayout dynamicAddLay, RelativeLayout spinnerClick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.border = border;
    this.dynamicAddLay = dynamicAddLay;
    this.spinnerClick = spinnerClick;
  }

  public abstract void setDynamicEdit(HashMap<String, String> DynamicEdit);

  public HashMap<String, String> getDynamicEdit() {
    return mDynamicEdit;
  }

  public abstract void setTextColor(String textColor);

  public String getTextColor() {
    return mTextColor;
  }

  @NonNull
  public static DynamicMultiAddviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynamicMultiAddviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<DynamicMultiAddviewBinding>inflateInternal(inflater, R.layout.dynamic_multi_addview, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds binding.getRoot() to a
   * parent itself.
   */
  @NonNull
  public static DynamicMultiAddviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynamicMultiAddviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DynamicMultiAddviewBinding>inflateInternal(inflater, R.layout.dynamic_multi_addview, null, false, component);
  }

  public static DynamicMultiAddviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DynamicMultiAddviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DynamicMultiAddviewBinding)bind(component, view, R.layout.dynamic_multi_addview);
  }
}
