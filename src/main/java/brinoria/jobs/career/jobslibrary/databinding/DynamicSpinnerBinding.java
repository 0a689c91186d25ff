/*
 * Base type for the spinner layout binding: it exposes the border and spinnerClick views and two
 * bindable values, the string map mDynamicEdit and the string mTextColor, and offers static
 * factories that inflate or bind R.layout.dynamic_spinner. The non-deprecated factories pass
 * DataBindingUtil's default component to the deprecated ones, which call the ViewDataBinding
 * framework with this layout id and cast the result. Both setters are abstract, so the concrete
 * binding decides how each value marks it dirty and reaches the views.
 */
package brinoria.jobs.career.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

import brinoria.jobs.career.jobslibrary.R;

public abstract class DynamicSpinnerBinding extends ViewDataBinding {

    /**
     * Final fields set once in the constructor, so they always point at the views of the layout
     * this binding was made for.
     */
    public final LinearLayout border;
    public final RelativeLayout spinnerClick;

    protected DynamicSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout border, RelativeLayout spinnerClick) {
        super(_bindingComponent, _root, _localFieldCount);
        this.border = border;
        this.spinnerClick = spinnerClick;
    }

    /**
     * The getters below return only what these setters stored; they do not read anything back from
     * the views.
     */
    public abstract void setDynamicEdit(@Nullable HashMap<String, String> dynamicedit);

    public abstract void setTextColor(@Nullable String TextColor);

    @Nullable
    public HashMap<String, String> getDynamicEdit() {
        return mDynamicEdit;
    }

    @Nullable
    public String getTextColor() {
        return mTextColor;
    }

    @NonNull
    public static DynamicSpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DynamicSpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DynamicSpinnerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dynamic_spinner, root, attachToRoot, component);
    }

    @NonNull
    public static DynamicSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DynamicSpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so no parent layout params are applied to
        // the root.
        return (DynamicSpinnerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dynamic_spinner, null, false, component);
    }

    @Nullable
    public static DynamicSpinnerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @Nullable
    public static DynamicSpinnerBinding bind(@NonNull View view, @Nullable Object component) {
        return (DynamicSpinnerBinding)bind(component, view, R.layout.dynamic_spinner);
    }

    @Nullable
    @Bindable
    protected HashMap<String, String> mDynamicEdit;
    @Nullable
    @Bindable
    protected String mTextColor;
}
