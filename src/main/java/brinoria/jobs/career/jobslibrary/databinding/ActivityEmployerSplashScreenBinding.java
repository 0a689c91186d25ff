/*
 * Declares the binding for the employer splash screen, holding its animation view and logo image
 * plus a bindable string map whose entries supply the screen's texts. Static inflate and bind
 * methods build it from the splash layout, and setSplash, implemented by a subclass, stores the
 * map and schedules a refresh.
 */
package brinoria.jobs.career.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import java.util.HashMap;

import brinoria.jobs.career.jobslibrary.R;

public abstract class ActivityEmployerSplashScreenBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView popularLogos;

  /**
   * Written by setSplash and read when bindings execute; null until a map is set.
   */
  @Bindable
  protected HashMap<String, String> mSplash;

  protected ActivityEmployerSplashScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView animationView, ImageView popularLogos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.popularLogos = popularLogos;
  }

  /**
   * Implementations store the map, flag it as changed and request a rebind; null is accepted.
   */
  public abstract void setSplash(@Nullable HashMap<String, String> splash);

  @Nullable
  public HashMap<String, String> getSplash() {
    return mSplash;
  }

  @NonNull
  public static ActivityEmployerSplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmployerSplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters to the inflated splash
    // layout.
    return ViewDataBinding.<ActivityEmployerSplashScreenBinding>inflateInternal(inflater, R.layout.activity_employer_splash_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEmployerSplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmployerSplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false yields a detached root view with no parent layout parameters.
    return ViewDataBinding.<ActivityEmployerSplashScreenBinding>inflateInternal(inflater, R.layout.activity_employer_splash_screen, null, false, component);
  }

  public static ActivityEmployerSplashScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmployerSplashScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from the splash layout, whose id selects this binding class; the cast
    // narrows the base result.
    return (ActivityEmployerSplashScreenBinding)bind(component, view, R.layout.activity_employer_splash_screen);
  }
}
