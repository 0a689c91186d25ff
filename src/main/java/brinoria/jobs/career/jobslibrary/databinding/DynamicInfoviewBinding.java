/*
 * Declares the abstract binding for the dynamic_infoview layout. It holds the icon view icImg and
 * the card lineCrd, plus two bindable values, a string map and a text color string, whose setters
 * a subclass implements so that each change can schedule a rebind. The static inflate and bind
 * methods end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout, and the
 * shorter overloads pass DataBindingUtil.getDefaultComponent().
 */
package brinoria.jobs.career.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

import brinoria.jobs.career.jobslibrary.R;

public abstract class DynamicInfoviewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icImg;

  @NonNull
  public final CardView lineCrd;

  /**
   * Only the getter reads it here; DynamicInfoviewBindingImpl writes it in setDynamicEdit and
   * reads keys such as "value" and "textSize" from it when binding.
   */
  @Bindable
  protected HashMap<String, String> mDynamicEdit;

  @Bindable
  protected String mTextColor;

  protected DynamicInfoviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icImg, CardView lineCrd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icImg = icImg;
    this.lineCrd = lineCrd;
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
  public static DynamicInfoviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynamicInfoviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<DynamicInfoviewBinding>inflateInternal(inflater, R.layout.dynamic_infoview, root, attachToRoot, component);
  }

  @NonNull
  public static DynamicInfoviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynamicInfoviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DynamicInfoviewBinding>inflateInternal(inflater, R.layout.dynamic_infoview, null, false, component);
  }

  /**
   * Wraps a view already inflated from dynamic_infoview instead of inflating new views.
   */
  public static DynamicInfoviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DynamicInfoviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DynamicInfoviewBinding)bind(component, view, R.layout.dynamic_infoview);
  }
}
