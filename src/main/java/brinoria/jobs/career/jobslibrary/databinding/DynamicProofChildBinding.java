/*
 * Declares a data-binding class for the dynamic_proof_child layout that holds its RecyclerView and
 * a bindable string map. A subclass supplies setDynamicview, and getDynamicview returns whatever
 * was last stored. The static inflate methods create the view tree from the layout, optionally
 * attached to a parent, while bind wraps a view already inflated from it. The forms without a
 * component use DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

import brinoria.jobs.career.jobslibrary.R;

public abstract class DynamicProofChildBinding extends ViewDataBinding {
  /**
   * Exposed so callers can attach an adapter and items; nothing in this class configures the list.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Maps string keys to string values and stays null until a map is set.
   */
  @Bindable
  protected HashMap<String, String> mDynamicview;

  protected DynamicProofChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRecyclerView = mRecyclerView;
  }

  public abstract void setDynamicview(@Nullable HashMap<String, String> Dynamicview);

  @Nullable
  public HashMap<String, String> getDynamicview() {
    return mDynamicview;
  }

  @NonNull
  public static DynamicProofChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DynamicProofChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DynamicProofChildBinding>inflateInternal(inflater, R.layout.dynamic_proof_child, root, attachToRoot, component);
  }

  @NonNull
  public static DynamicProofChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DynamicProofChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root has no parent and no layout parameters taken
    // from one.
    return ViewDataBinding.<DynamicProofChildBinding>inflateInternal(inflater, R.layout.dynamic_proof_child, null, false, component);
  }

  @NonNull
  public static DynamicProofChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DynamicProofChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type after the binding is looked up by the dynamic_proof_child
    // layout id.
    return (DynamicProofChildBinding)bind(component, view, R.layout.dynamic_proof_child);
  }
}
