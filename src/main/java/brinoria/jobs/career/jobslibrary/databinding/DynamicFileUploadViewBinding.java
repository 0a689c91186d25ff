/*
 * Declares the typed binding for the dynamic_file_upload_view layout. It exposes the card and
 * image views found in that layout as final fields, and it holds two bindable variables: a text
 * colour string and a string-to-string map. Their setters are abstract, so a subclass decides how
 * a change reaches the views, while the getters only return what the last setter stored. Every
 * inflate overload ends in inflateInternal with this layout id, and the overloads without a
 * component pass DataBindingUtil's default component. bind wraps a view that has already been
 * inflated.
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

public abstract class DynamicFileUploadViewBinding extends ViewDataBinding {
  @NonNull
  public final CardView lineCrd;

  @NonNull
  public final ImageView proffImg;

  /**
   * Read back by getTextColor and changed only through setTextColor, whose subclass version also
   * marks it for the next binding pass.
   */
  @Bindable
  protected String mTextColor;

  /**
   * The attribute map for this row, keyed by strings; the subclass reads its entries when it
   * applies bindings.
   */
  @Bindable
  protected HashMap<String, String> mDynamicEdit;

  protected DynamicFileUploadViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView lineCrd, ImageView proffImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineCrd = lineCrd;
    this.proffImg = proffImg;
  }

  public abstract void setTextColor(@Nullable String textColor);

  @Nullable
  public String getTextColor() {
    return mTextColor;
  }

  public abstract void setDynamicEdit(@Nullable HashMap<String, String> DynamicEdit);

  @Nullable
  public HashMap<String, String> getDynamicEdit() {
    return mDynamicEdit;
  }

  /**
   * Inflates a fresh tree; with attachToRoot false, root only supplies layout parameters and the
   * caller must add the returned root view itself.
   */
  @NonNull
  public static DynamicFileUploadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynamicFileUploadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DynamicFileUploadViewBinding>inflateInternal(inflater, R.layout.dynamic_file_upload_view, root, attachToRoot, component);
  }

  @NonNull
  public static DynamicFileUploadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynamicFileUploadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DynamicFileUploadViewBinding>inflateInternal(inflater, R.layout.dynamic_file_upload_view, null, false, component);
  }

  /**
   * For a view that is already inflated; it uses the default component like the non-deprecated
   * inflate overloads.
   */
  public static DynamicFileUploadViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DynamicFileUploadViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding library which binding class to create for the view, and
    // the cast assumes it is this type.
    return (DynamicFileUploadViewBinding)bind(component, view, R.layout.dynamic_file_upload_view);
  }
}
