/*
 * Declares the binding for the dynamic_multicard layout. It exposes three card views as final
 * fields and one bindable string map, and offers static factories to inflate the layout or bind a
 * view already inflated. A subclass implements setDynamicview and turns the map into view state.
 * getDynamicview returns the last map set, or null before any call. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated ones.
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

import java.util.HashMap;

import brinoria.jobs.career.jobslibrary.R;

public abstract class DynamicMulticardBinding extends ViewDataBinding {

  /**
   * The three cards come from the layout through the subclass constructor and stay fixed for the
   * binding's life.
   */
  @NonNull
  public final CardView applicationCard;
  @NonNull
  public final CardView callCard;
  @NonNull
  public final CardView viewCard;

  @Bindable
  protected HashMap<String, String> mDynamicview;

  protected DynamicMulticardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView applicationCard, CardView callCard, CardView viewCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applicationCard = applicationCard;
    this.callCard = callCard;
    this.viewCard = viewCard;
  }


  public HashMap<String, String> getDynamicview() {
    return mDynamicview;
  }

  public static DynamicMulticardBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DynamicMulticardBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates R.layout.dynamic_multicard. With attachToRoot true, the new view is added to root.
    return ViewDataBinding.<DynamicMulticardBinding>inflateInternal(inflater, R.layout.dynamic_multicard, root, attachToRoot, component);
  }

  public static DynamicMulticardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DynamicMulticardBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent, so the view is returned unattached.
    return ViewDataBinding.<DynamicMulticardBinding>inflateInternal(inflater, R.layout.dynamic_multicard, null, false, component);
  }

  public static DynamicMulticardBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DynamicMulticardBinding bind(View view, Object component) {
    // The cast expects view to be the root of a dynamic_multicard layout.
    return (DynamicMulticardBinding)bind(component, view, R.layout.dynamic_multicard);
  }

  public abstract void setDynamicview(@Nullable HashMap<String, String> Dynamicview);

}
