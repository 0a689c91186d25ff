/*
 * Declares what callers see of the binding for activity_employer_near_by_company. The company list
 * and the home card are final fields, and the splash map is a bindable property. The static
 * inflate and bind methods pass the layout id to ViewDataBinding, which returns the concrete
 * subclass. Callers then push a map through setSplash, and the subclass turns its entries into
 * text. getSplash hands back the stored reference as is, without copying it.
 */
package brinoria.jobs.career.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

import brinoria.jobs.career.jobslibrary.R;

/**
 * Base binding for activity_employer_near_by_company: the company list (recyclerView), the card
 * that opens the next page (homeCrd), and a splash map whose "title", "message" and "button"
 * entries the subclass shows.
 */
public abstract class ActivityEmployerNearByCompanyBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor from the subclass's slot array.
   */
  @NonNull
  public final CardView homeCrd;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Written by setSplash in the subclass, and null until that first call.
   */
  @Bindable
  protected HashMap<String, String> mSplash;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. The
   * subclass passes 0.
   */
  protected ActivityEmployerNearByCompanyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView homeCrd, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeCrd = homeCrd;
    this.recyclerView = recyclerView;
  }

  /**
   * Implementations store the map, mark it dirty and request a rebind, so the views change on a
   * later pass rather than inside this call.
   */
  public abstract void setSplash(@Nullable HashMap<String, String> splash);

  @Nullable
  public HashMap<String, String> getSplash() {
    return mSplash;
  }

  @NonNull
  public static ActivityEmployerNearByCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the component installed through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmployerNearByCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the layout is inflated into root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityEmployerNearByCompanyBinding>inflateInternal(inflater, R.layout.activity_employer_near_by_company, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEmployerNearByCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmployerNearByCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflated root is not attached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<ActivityEmployerNearByCompanyBinding>inflateInternal(inflater, R.layout.activity_employer_near_by_company, null, false, component);
  }

  public static ActivityEmployerNearByCompanyBinding bind(@NonNull View view) {
    // Uses the default component. view must be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmployerNearByCompanyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class, so view must be the root of this layout.
    return (ActivityEmployerNearByCompanyBinding)bind(component, view, R.layout.activity_employer_near_by_company);
  }
}
