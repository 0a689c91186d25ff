/*
 * Declares the data-binding contract for payment_history_child: one bindable map variable,
 * DynamicEdit, plus factories that inflate or bind that layout. The abstract setter is filled in
 * by PaymentHistoryChildBindingImpl, which reads title, content and visible from the map. Every
 * factory without a component argument passes the default component from DataBindingUtil and
 * delegates to the deprecated overload that takes one.
 */
package brinoria.jobs.career.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

import brinoria.jobs.career.jobslibrary.R;

public abstract class PaymentHistoryChildBinding extends ViewDataBinding {
  @Bindable
  protected HashMap<String, String> mDynamicEdit;

  protected PaymentHistoryChildBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so that the concrete binding can mark its state dirty and schedule a rebind when the
   * map is replaced.
   */
  public abstract void setDynamicEdit(@Nullable HashMap<String, String> DynamicEdit);

  @Nullable
  public HashMap<String, String> getDynamicEdit() {
    return mDynamicEdit;
  }

  @NonNull
  public static PaymentHistoryChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; the real work is in the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentHistoryChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates payment_history_child and returns the binding attached to it,
    // adding the view to root only when attachToRoot is true.
    return ViewDataBinding.<PaymentHistoryChildBinding>inflateInternal(inflater, R.layout.payment_history_child, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentHistoryChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentHistoryChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PaymentHistoryChildBinding>inflateInternal(inflater, R.layout.payment_history_child, null, false, component);
  }

  /**
   * Wraps an existing view that came from payment_history_child, using the default component.
   */
  public static PaymentHistoryChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentHistoryChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind creating the binding for payment_history_child,
    // which is the subclass of this type.
    return (PaymentHistoryChildBinding)bind(component, view, R.layout.payment_history_child);
  }
}
