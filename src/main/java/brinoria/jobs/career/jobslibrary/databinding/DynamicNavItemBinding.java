/*
 * Declares a data-binding class for the dynamic_nav_item layout that exposes its icon and title
 * views and holds a bindable title string. Setting the title is left to a subclass. The static
 * inflate methods build a new view tree from the layout, and bind returns a binding for a view
 * already inflated from it. The forms without a component pass DataBindingUtil's default component
 * on to the deprecated forms.
 */
package brinoria.jobs.career.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import brinoria.jobs.career.jobslibrary.R;

public abstract class DynamicNavItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView navIcon;

  @NonNull
  public final TextView navTitle;

  /**
   * Read by getTitle and written only through a subclass's setTitle.
   */
  @Bindable
  protected String mTitle;

  protected DynamicNavItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView navIcon, TextView navTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navIcon = navIcon;
    this.navTitle = navTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static DynamicNavItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DynamicNavItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DynamicNavItemBinding>inflateInternal(inflater, R.layout.dynamic_nav_item, root, attachToRoot, component);
  }

  @NonNull
  public static DynamicNavItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DynamicNavItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root has no parent and no layout parameters taken
    // from one.
    return ViewDataBinding.<DynamicNavItemBinding>inflateInternal(inflater, R.layout.dynamic_nav_item, null, false, component);
  }

  @NonNull
  public static DynamicNavItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DynamicNavItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (DynamicNavItemBinding)bind(component, view, R.layout.dynamic_nav_item);
  }
}
