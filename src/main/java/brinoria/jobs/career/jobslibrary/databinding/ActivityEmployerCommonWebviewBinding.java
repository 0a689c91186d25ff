/*
 * Declares the data binding base for activity_employer_common_webview and exposes its one named
 * view as webView. Its inflate and bind overloads reach ViewDataBinding.inflateInternal and
 * ViewDataBinding.bind with this layout id. When no component is passed, they use
 * DataBindingUtil's default. The constructor stores the WebView it is handed.
 */
package brinoria.jobs.career.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import brinoria.jobs.career.jobslibrary.R;

/**
 * Base binding for activity_employer_common_webview: a WebView (webView) that the employer web
 * pages, plan payment included, load into. It declares no variables.
 */
public abstract class ActivityEmployerCommonWebviewBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so callers hold the same WebView for the binding's
   * whole life.
   */
  @NonNull
  public final WebView webView;

  protected ActivityEmployerCommonWebviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  @NonNull
  public static ActivityEmployerCommonWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the layout is added to root; DataBindingUtil's default component
    // is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmployerCommonWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEmployerCommonWebviewBinding>inflateInternal(inflater, R.layout.activity_employer_common_webview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEmployerCommonWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate: nothing is attached, so the caller must add getRoot() to its hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmployerCommonWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEmployerCommonWebviewBinding>inflateInternal(inflater, R.layout.activity_employer_common_webview, null, false, component);
  }

  public static ActivityEmployerCommonWebviewBinding bind(@NonNull View view) {
    // Uses the default component; the layout id check happens in the two-argument form.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmployerCommonWebviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class, so view must be the root of this layout.
    return (ActivityEmployerCommonWebviewBinding)bind(component, view, R.layout.activity_employer_common_webview);
  }
}
