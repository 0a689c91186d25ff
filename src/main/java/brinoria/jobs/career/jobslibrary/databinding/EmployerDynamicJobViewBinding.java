/*
 * Abstract data-binding class for the employer_dynamic_job_view layout. It holds ten views, among
 * them two cards, two images, a swipe-refresh container and a LinearLayout, plus one bindable
 * String-to-String map. The static inflate and bind overloads hand the layout ID to
 * ViewDataBinding, which builds the concrete subclass. Overloads without a component use
 * DataBindingUtil's default component. Subclasses implement setDynamicview so that a new map is
 * stored and the views are re-bound from it.
 */
package brinoria.jobs.career.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.HashMap;

import brinoria.jobs.career.jobslibrary.R;
import brinoria.jobs.career.jobslibrary.helper.shimmer.ShimmerFrameLayout;

public abstract class EmployerDynamicJobViewBinding extends ViewDataBinding {
  @NonNull
  public final CardView backCrd;

  @NonNull
  public final ImageView bookmarkImg;

  @NonNull
  public final CardView btnCdr;

  @NonNull
  public final CardView callNwCrd;

  @NonNull
  public final TextView clickTxt;

  @NonNull
  public final LinearLayout dynamicAddLay;

  @NonNull
  public final ShimmerFrameLayout shimmerFramMain;

  @NonNull
  public final ImageView shortlistIMG;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView toolTitle;

  @Bindable
  protected HashMap<String, String> mDynamicview;

  /**
   * The views arrive already resolved from the inflated layout. _localFieldCount is the number of
   * observable fields watched and is passed straight to ViewDataBinding.
   */
  protected EmployerDynamicJobViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView backCrd, ImageView bookmarkImg, CardView btnCdr,
      CardView callNwCrd, TextView clickTxt, LinearLayout dynamicAddLay,
      ShimmerFrameLayout shimmerFramMain, ImageView shortlistIMG,
      SwipeRefreshLayout swipeRefreshLayout, TextView toolTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backCrd = backCrd;
    this.bookmarkImg = bookmarkImg;
    this.btnCdr = btnCdr;
    this.callNwCrd = callNwCrd;
    this.clickTxt = clickTxt;
    this.dynamicAddLay = dynamicAddLay;
    this.shimmerFramMain = shimmerFramMain;
    this.shortlistIMG = shortlistIMG;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolTitle = toolTitle;
  }

  /**
   * Implementations must store the map in mDynamicview, since getDynamicview returns that field
   * without any other lookup.
   */
  public abstract void setDynamicview(@Nullable HashMap<String, String> Dynamicview);

  @Nullable
  public HashMap<String, String> getDynamicview() {
    return mDynamicview;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root. A null root is allowed only when
   * attachToRoot is false.
   */
  @NonNull
  public static EmployerDynamicJobViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmployerDynamicJobViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID decides which concrete binding class ViewDataBinding creates for the inflated
    // view.
    return ViewDataBinding.<EmployerDynamicJobViewBinding>inflateInternal(inflater, R.layout.employer_dynamic_job_view, root, attachToRoot, component);
  }

  @NonNull
  public static EmployerDynamicJobViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmployerDynamicJobViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EmployerDynamicJobViewBinding>inflateInternal(inflater, R.layout.employer_dynamic_job_view, null, false, component);
  }

  /**
   * The view passed in must be the root of an inflated employer_dynamic_job_view layout, because
   * the layout ID sent on selects the binding class.
   */
  public static EmployerDynamicJobViewBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmployerDynamicJobViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (EmployerDynamicJobViewBinding)bind(component, view, R.layout.employer_dynamic_job_view);
  }
}
