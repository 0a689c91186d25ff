/*
 * Declares a data-binding class for the dynamic_single_job_view layout, holding eight child views
 * (two cards, two images, two text views, an inner LinearLayout and a ShimmerFrameLayout) plus a
 * bindable string map. The constructor receives those views from a subclass and keeps them in
 * public final fields, and setDynamicview is left abstract. The static inflate methods build the
 * tree from the layout and bind wraps an existing one. The forms without a component pass
 * DataBindingUtil's default component on to the deprecated forms.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

import brinoria.jobs.career.jobslibrary.R;
import brinoria.jobs.career.jobslibrary.helper.shimmer.ShimmerFrameLayout;

public abstract class DynamicSingleJobViewBinding extends ViewDataBinding {
  @NonNull
  public final CardView backCrd;

  @NonNull
  public final ImageView bookmarkImg;

  @NonNull
  public final CardView btnCdr;

  @NonNull
  public final TextView clickTxt;

  /**
   * Typed as a LinearLayout, so callers can add or remove child views through it.
   */
  @NonNull
  public final LinearLayout dynamicAddLay;

  /**
   * Uses the library's own ShimmerFrameLayout from its helper.shimmer package, not a platform
   * view.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerFramMain;

  @NonNull
  public final ImageView shortlistIMG;

  @NonNull
  public final TextView toolTitle;

  /**
   * Null until setDynamicview stores a map; getDynamicview returns the stored reference.
   */
  @Bindable
  protected HashMap<String, String> mDynamicview;

  protected DynamicSingleJobViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView backCrd, ImageView bookmarkImg, CardView btnCdr, TextView clickTxt,
      LinearLayout dynamicAddLay, ShimmerFrameLayout shimmerFramMain, ImageView shortlistIMG,
      TextView toolTitle) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track; the views arrive
    // already located by the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.backCrd = backCrd;
    this.bookmarkImg = bookmarkImg;
    this.btnCdr = btnCdr;
    this.clickTxt = clickTxt;
    this.dynamicAddLay = dynamicAddLay;
    this.shimmerFramMain = shimmerFramMain;
    this.shortlistIMG = shortlistIMG;
    this.toolTitle = toolTitle;
  }

  public abstract void setDynamicview(@Nullable HashMap<String, String> Dynamicview);

  @Nullable
  public HashMap<String, String> getDynamicview() {
    return mDynamicview;
  }

  @NonNull
  public static DynamicSingleJobViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DynamicSingleJobViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; with attachToRoot true the new tree is added to it, otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<DynamicSingleJobViewBinding>inflateInternal(inflater, R.layout.dynamic_single_job_view, root, attachToRoot, component);
  }

  @NonNull
  public static DynamicSingleJobViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DynamicSingleJobViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DynamicSingleJobViewBinding>inflateInternal(inflater, R.layout.dynamic_single_job_view, null, false, component);
  }

  @NonNull
  public static DynamicSingleJobViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DynamicSingleJobViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type after the binding is looked up by the
    // dynamic_single_job_view layout id.
    return (DynamicSingleJobViewBinding)bind(component, view, R.layout.dynamic_single_job_view);
  }
}
