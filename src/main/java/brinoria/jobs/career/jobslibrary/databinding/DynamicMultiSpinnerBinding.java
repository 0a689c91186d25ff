/*
 * Declares the binding for the dynamic_multi_spinner layout. It holds three views from that layout
 * as final fields and two bindable inputs, and offers static factories that inflate the layout or
 * attach to a view already inflated. A subclass implements both setters and turns the inputs into
 * view state. The getters return the last value set, or null before any call.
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

public abstract class DynamicMultiSpinnerBinding extends ViewDataBinding {

  /**
   * These three views are passed in by the subclass constructor from the mapped layout and never
   * change afterwards.
   */
  @NonNull
  public final LinearLayout border;
  @NonNull
  public final FlexboxLayout dynamicAddLay;
  @NonNull
  public final RelativeLayout spinnerClick;

  @Bindable
  protected String mTextColor;

  @Bindable
  protected HashMap<String, String> mDynamicEdit;

  protected DynamicMultiSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout border, FlexboxLayout dynamicAddLay, RelativeLayout spinnerClick) {
    // _localFieldCount is the number of observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.border = border;
    this.dynamicAddLay = dynamicAddLay;
    this.spinnerClick = spinnerClick;
  }


  public HashMap<String, String> getDynamicEdit() {
    return mDynamicEdit;
  }

  public String getTextColor() {
    return mTextColor;
  }

  public static DynamicMultiSpinnerBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component; passing a component explicitly is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DynamicMultiSpinnerBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates R.layout.dynamic_multi_spinner and returns its binding. With
    // attachToRoot true, the new view is added to root.
    return ViewDataBinding.<DynamicMultiSpinnerBinding>inflateInternal(inflater, R.layout.dynamic_multi_spinner, root, attachToRoot, component);
  }

  public static DynamicMultiSpinnerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DynamicMultiSpinnerBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates the layout with no parent and leaves it unattached.
    return ViewDataBinding.<DynamicMultiSpinnerBinding>inflateInternal(inflater, R.layout.dynamic_multi_spinner, null, false, component);
  }

  public static DynamicMultiSpinnerBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DynamicMultiSpinnerBinding bind(View view, Object component) {
    // The cast expects view to be the root of a dynamic_multi_spinner layout.
    return (DynamicMultiSpinnerBinding)bind(component, view, R.layout.dynamic_multi_spinner);
  }

  public abstract void setTextColor(@Nullable String TextColor);

  public abstract void setDynamicEdit(@Nullable HashMap<String, String> DynamicEdit);

}
