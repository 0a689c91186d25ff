/*
 * Declares the typed binding for the dynamic_group_edittext layout. It exposes a LinearLayout and
 * two EditTexts from that layout as final fields and holds three bindable variables: two strings
 * named as text colours and a string-to-string map. Each variable has a getter that returns the
 * stored field and an abstract setter, so a subclass decides how a change reaches the views. Every
 * inflate overload ends in inflateInternal with this layout id, and the ones without a component
 * pass DataBindingUtil's default component. bind wraps a view that has already been inflated.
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

public abstract class DynamicGroupEdittextBinding extends ViewDataBinding {
  /**
   * Reference to the layout's LinearLayout with id border, fixed when the binding is built.
   */
  @NonNull
  public final LinearLayout border;

  /**
   * The two EditTexts are held as final fields, so callers read and write their contents directly
   * through the binding.
   */
  @NonNull
  public final EditText fromTxt;

  @NonNull
  public final EditText toTxt;

  /**
   * A separate value from mTextColor1; each has its own setter and getter, and neither falls back
   * to the other.
   */
  @Bindable
  protected String mTextColor0;

  @Bindable
  protected HashMap<String, String> mDynamicEdit;

  /**
   * Changed only through setTextColor1, and returned unchanged by getTextColor1.
   */
  @Bindable
  protected String mTextColor1;

  protected DynamicGroupEdittextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout border, EditText fromTxt, EditText toTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.border = border;
    this.fromTxt = fromTxt;
    this.toTxt = toTxt;
  }

  /**
   * Abstract, so a concrete subclass must decide how the value is stored and when views update.
   */
  public abstract void setTextColor0(@Nullable String textColor0);

  @Nullable
  public String getTextColor0() {
    return mTextColor0;
  }

  public abstract void setDynamicEdit(@Nullable HashMap<String, String> DynamicEdit);

  @Nullable
  public HashMap<String, String> getDynamicEdit() {
    return mDynamicEdit;
  }

  public abstract void setTextColor1(@Nullable String textColor1);

  @Nullable
  public String getTextColor1() {
    return mTextColor1;
  }

  @NonNull
  public static DynamicGroupEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynamicGroupEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The data binding library builds the tree from dynamic_group_edittext and returns a binding
    // of this type for it.
    return ViewDataBinding.<DynamicGroupEdittextBinding>inflateInternal(inflater, R.layout.dynamic_group_edittext, root, attachToRoot, component);
  }

  @NonNull
  public static DynamicGroupEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynamicGroupEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and no attaching, so the returned tree has no parent until the caller
    // adds it.
    return ViewDataBinding.<DynamicGroupEdittextBinding>inflateInternal(inflater, R.layout.dynamic_group_edittext, null, false, component);
  }

  public static DynamicGroupEdittextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DynamicGroupEdittextBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class the library creates, and the cast assumes it is
    // this type.
    return (DynamicGroupEdittextBinding)bind(component, view, R.layout.dynamic_group_edittext);
  }
}
