/*
 * Abstract data-binding class for the employer_dynamic_job_list layout. It holds seven views from
 * that layout and one bindable variable, a map from String to String. The static inflate and bind
 * overloads pass the layout ID to ViewDataBinding, which creates the concrete subclass. Overloads
 * that take no component use DataBindingUtil's default component. The subclass implements
 * setDynamicview so that a new map is stored and the views are re-bound.
 */
package brinoria.jobs.career.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.HashMap;

import brinoria.jobs.career.jobslibrary.R;
import brinoria.jobs.career.jobslibrary.helper.shimmer.ShimmerFrameLayout;

public abstract class EmployerDynamicJobListBinding extends ViewDataBinding {
  @NonNull
  public final CardView backCrd;

  @NonNull
  public final CardView btnCdr;

  @NonNull
  public final TextView clickTxt;

  @NonNull
  public final RecyclerView jobListRecycle;

  @NonNull
  public final ShimmerFrameLayout shimmerFramMain;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView toolTitle;

  @Bindable
  protected HashMap<String, String> mDynamicview;

  /**
   * _localFieldCount is the number of observable fields the binding watches and goes straight to
   * ViewDataBinding, as do the component and root.
   */
  protected EmployerDynamicJobListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView backCrd, CardView btnCdr, TextView clickTxt, RecyclerView jobListRecycle,
      ShimmerFrameLayout shimmerFramMain, SwipeRefreshLayout swipeRefreshLayout,
      TextView toolTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backCrd = backCrd;
    this.btnCdr = btnCdr;
    this.clickTxt = clickTxt;
    this.jobListRecycle = jobListRecycle;
    this.shimmerFramMain = shimmerFramMain;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolTitle = toolTitle;
  }

  /**
   * Implementations must store the map in mDynamicview and request a rebind, since getDynamicview
   * reads that field directly.
   */
  public abstract void setDynamicview(@Nullable HashMap<String, String> Dynamicview);

  @Nullable
  public HashMap<String, String> getDynamicview() {
    return mDynamicview;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root. root may be null only when
   * attachToRoot is false.
   */
  @NonNull
  public static EmployerDynamicJobListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmployerDynamicJobListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmployerDynamicJobListBinding>inflateInternal(inflater, R.layout.employer_dynamic_job_list, root, attachToRoot, component);
  }

  @NonNull
  public static EmployerDynamicJobListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmployerDynamicJobListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EmployerDynamicJobListBinding>inflateInternal(inflater, R.layout.employer_dynamic_job_list, null, false, component);
  }

  /**
   * The view must be the root of an inflated employer_dynamic_job_list layout, because the layout
   * ID passed on identifies which binding class to build.
   */
  public static EmployerDynamicJobListBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmployerDynamicJobListBinding bind(@NonNull View view, @Nullable Object component) {
    return (EmployerDynamicJobListBinding)bind(component, view, R.layout.employer_dynamic_job_list);
  }
}
