package brinoria.jobs.career.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

import brinoria.jobs.career.jobslibrary.R;

/**
 * Base type for dynamic_child_checkbox: a card holding a checkbox and a title. The DynamicEdit map
 * and textColor are applied by the subclass.
 */
public abstract class DynamicChildCheckboxBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox itemCheckbox;

  /**
   * itemCrd is found by ID only; no variable drives it.
   */
  @NonNull
  public final CardView itemCrd;

  @NonNull
  public final TextView txtTitle;

  /**
   * Assigning these fields directly sets no dirty flag, so views are not refreshed. Use the
   * setters.
   */
  @Bindable
  protected HashMap<String, String> mDynamicEdit;

  @Bindable
  protected String mTextColor;

  protected DynamicChildCheckboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox itemCheckbox, CardView itemCrd, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCheckbox = itemCheckbox;
    this.itemCrd = itemCrd;
    this.txtTitle = txtTitle;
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
  public static DynamicChildCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, root must be non-null because the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynamicChildCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DynamicChildCheckboxBinding>inflateInternal(inflater, R.layout.dynamic_child_checkbox, root, attachToRoot, component);
  }

  @NonNull
  public static DynamicChildCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynamicChildCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DynamicChildCheckboxBinding>inflateInternal(inflater, R.layout.dynamic_child_checkbox, null, false, component);
  }

  @NonNull
  public static DynamicChildCheckboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynamicChildCheckboxBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells the library which binding class to create for this view.
    return (DynamicChildCheckboxBinding)bind(component, view, R.layout.dynamic_child_checkbox);
  }
}
