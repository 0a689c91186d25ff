/*
 * Abstract binding for the article_activity_main layout. It holds final references to eight views:
 * toolbar text, back image, tabs, ViewPager2, progress animation, no-data image and text, and an
 * inner ConstraintLayout. Every inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout, and bind ends in ViewDataBinding.bind; both return the concrete subclass built for the
 * view. The layout declares no variables, so this class has no setters.
 */
package com.brinoria.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.brinoria.jobslibrary.R;

public abstract class ArticleActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintone;

  @NonNull
  public final ImageView imageback;

  @NonNull
  public final AppCompatImageView nodataimg;

  @NonNull
  public final AppCompatTextView nodatatext;

  @NonNull
  public final LottieAnimationView progressDialog;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView toolbartext;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The view fields are assigned only here, with no null checks. _localFieldCount is the number of
   * observable fields the subclass watches.
   */
  protected ArticleActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintone, ImageView imageback, AppCompatImageView nodataimg,
      AppCompatTextView nodatatext, LottieAnimationView progressDialog, TabLayout tabs,
      TextView toolbartext, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintone = constraintone;
    this.imageback = imageback;
    this.nodataimg = nodataimg;
    this.nodatatext = nodatatext;
    this.progressDialog = progressDialog;
    this.tabs = tabs;
    this.toolbartext = toolbartext;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ArticleActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent registered with DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArticleActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when false, root only supplies
    // layout params.
    return ViewDataBinding.<ArticleActivityMainBinding>inflateInternal(inflater, R.layout.article_activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ArticleActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArticleActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is not attached and gets no layout params from a parent.
    return ViewDataBinding.<ArticleActivityMainBinding>inflateInternal(inflater, R.layout.article_activity_main, null, false, component);
  }

  public static ArticleActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArticleActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from article_activity_main.
    return (ArticleActivityMainBinding)bind(component, view, R.layout.article_activity_main);
  }
}
