/*
 * Declares the typed binding for the dynamic_groupcard layout. It exposes the layout's ImageView
 * and CardView as final fields and holds one bindable string-to-string map named Dynamicview. The
 * map's setter is abstract so a subclass can push changes into the views, and its getter returns
 * the stored value. Every inflate overload ends in inflateInternal with this layout id, and the
 * ones without a component pass DataBindingUtil's default component. bind wraps a view that has
 * already been inflated.
 */
package brinoria.jobs.career.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

import brinoria.jobs.career.jobslibrary.R;

public abstract class DynamicGroupcardBinding extends ViewDataBinding {
  /**
   * Final view references are set once by the constructor and stay tied to this inflated tree.
   */
  @NonNull
  public final ImageView cmpnyLogo;

  @NonNull
  public final CardView dynamicCard;

  /**
   * Distinct from the DynamicEdit variable used by the other bindings; setVariable calls must use
   * the id for this name.
   */
  @Bindable
  protected HashMap<String, String> mDynamicview;

  protected DynamicGroupcardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cmpnyLogo, CardView dynamicCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cmpnyLogo = cmpnyLogo;
    this.dynamicCard = dynamicCard;
  }

  /**
   * Abstract, so any effect on the card or logo depends on the concrete subclass.
   */
  public abstract void setDynamicview(@Nullable HashMap<String, String> Dynamicview);

  @Nullable
  public HashMap<String, String> getDynamicview() {
    return mDynamicview;
  }

  @NonNull
  public static DynamicGroupcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynamicGroupcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DynamicGroupcardBinding>inflateInternal(inflater, R.layout.dynamic_groupcard, root, attachToRoot, component);
  }

  @NonNull
  public static DynamicGroupcardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynamicGroupcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DynamicGroupcardBinding>inflateInternal(inflater, R.layout.dynamic_groupcard, null, false, component);
  }

  public static DynamicGroupcardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DynamicGroupcardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the library creates, and the cast assumes it is
    // this type.
    return (DynamicGroupcardBinding)bind(component, view, R.layout.dynamic_groupcard);
  }
}
