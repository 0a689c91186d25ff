/*
 * Creates the binding for the employer dashboard layout and hands out navigationDrawer, the one
 * view this layout exposes. Each factory resolves a component, defaulting to DataBindingUtil's
 * process-wide one, then calls a ViewDataBinding helper with R.layout.activity_employer_dynamic,
 * which constructs ActivityEmployerDynamicBindingImpl. That subclass takes the drawer from
 * bindings slot 1 and its RelativeLayout root from slot 0.
 */
package brinoria.jobs.career.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import brinoria.jobs.career.jobslibrary.EmployerNavigationDrawer;
import brinoria.jobs.career.jobslibrary.R;

/**
 * Base binding for activity_employer_dynamic, the employer dashboard: an EmployerNavigationDrawer
 * (navigationDrawer) that holds the toolbar, the tab pager and the drawer menu. It declares no
 * variables.
 */
public abstract class ActivityEmployerDynamicBinding extends ViewDataBinding {
  /**
   * The subclass casts slot 1 to EmployerNavigationDrawer, so the view with id navigationDrawer
   * must be of that class or construction fails with a ClassCastException.
   */
  @NonNull
  public final EmployerNavigationDrawer navigationDrawer;

  protected ActivityEmployerDynamicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmployerNavigationDrawer navigationDrawer) {
    // The subclass passes 0 as _localFieldCount because nothing in the layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.navigationDrawer = navigationDrawer;
  }

  @NonNull
  public static ActivityEmployerDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmployerDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated views are added to root; with false, root only lends its
    // layout parameters to the inflated root.
    return ViewDataBinding.<ActivityEmployerDynamicBinding>inflateInternal(inflater, R.layout.activity_employer_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEmployerDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is null unless the app registered one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmployerDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the returned root stays detached until the caller adds it to a container.
    return ViewDataBinding.<ActivityEmployerDynamicBinding>inflateInternal(inflater, R.layout.activity_employer_dynamic, null, false, component);
  }

  public static ActivityEmployerDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmployerDynamicBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class, so view must be the root of this layout.
    return (ActivityEmployerDynamicBinding)bind(component, view, R.layout.activity_employer_dynamic);
  }
}
