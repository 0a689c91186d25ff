/*
 * Declares the typed holder for the search_byid layout: six views plus one bindable HashMap
 * variable whose entries feed the layout's expressions. Instances come from the inflate and bind
 * factories, which hand the layout id to ViewDataBinding and get back the concrete binding.
 * setDynamicEdit is left abstract for that concrete class, which stores the map and schedules a
 * rebind.
 */
package brinoria.jobs.career.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

public abstract class SearchByidBinding extends ViewDataBinding {
  @NonNull
  public final Button cancel;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout l;

  @NonNull
  public final Button search;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final EditText userInput;

  /**
   * Null until setDynamicEdit runs; read by getDynamicEdit and by the binding pass.
   */
  @Bindable
  protected HashMap<String, String> mDynamicEdit;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
   */
  protected SearchByidBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancel, CardView cardView, LinearLayout l, Button search, TextView txtTitle,
      EditText userInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.cardView = cardView;
    this.l = l;
    this.search = search;
    this.txtTitle = txtTitle;
    this.userInput = userInput;
  }

  public abstract void setDynamicEdit(@Nullable HashMap<String, String> DynamicEdit);

  @Nullable
  public HashMap<String, String> getDynamicEdit() {
    return mDynamicEdit;
  }

  /**
   * Uses the default binding component from DataBindingUtil; the deprecated overload below takes
   * the component explicitly.
   */
  @NonNull
  public static SearchByidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchByidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates search_byid and returns the binding created for that layout id,
    // attaching to root only when attachToRoot is true.
    return ViewDataBinding.<SearchByidBinding>inflateInternal(inflater, R.layout.search_byid, root, attachToRoot, component);
  }

  @NonNull
  public static SearchByidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchByidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchByidBinding>inflateInternal(inflater, R.layout.search_byid, null, false, component);
  }

  @NonNull
  public static SearchByidBinding bind(@NonNull View view) {
    // Delegates with the default component, matching the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchByidBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding produces for the search_byid layout id to this type.
    return (SearchByidBinding)bind(component, view, R.layout.search_byid);
  }
}
