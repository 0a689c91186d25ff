/*
 * Base type for the single-card layout binding: it keeps the singleDynamilLay container and the
 * bindable map mDynamicview, and offers static factories that inflate or bind
 * R.layout.dynamic_singlecard. The non-deprecated overloads pass DataBindingUtil's default
 * component to the deprecated ones, which call ViewDataBinding.inflateInternal or bind with this
 * layout id and cast the result. Setting the map is abstract, so the concrete binding marks itself
 * dirty and rebinds.
 */
package brinoria.jobs.career.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

import brinoria.jobs.career.jobslibrary.R;

public abstract class DynamicSinglecardBinding extends ViewDataBinding {

    /**
     * Id-only container view, set once by the concrete binding from its mapped views.
     */
    public final LinearLayout singleDynamilLay;

    protected DynamicSinglecardBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout singleDynamilLay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.singleDynamilLay = singleDynamilLay;
    }

    /**
     * Implementations must store the map and schedule a rebind; the getter below only returns the
     * stored reference.
     */
    public abstract void setDynamicview(@Nullable HashMap<String, String> dynamicview);

    @Nullable
    public HashMap<String, String> getDynamicview() {
        return mDynamicview;
    }

    @NonNull
    public static DynamicSinglecardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DynamicSinglecardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DynamicSinglecardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dynamic_singlecard, root, attachToRoot, component);
    }

    @NonNull
    public static DynamicSinglecardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DynamicSinglecardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so no parent layout params are applied to
        // the root.
        return (DynamicSinglecardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dynamic_singlecard, null, false, component);
    }

    @Nullable
    public static DynamicSinglecardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @Nullable
    public static DynamicSinglecardBinding bind(@NonNull View view, @Nullable Object component) {
        return (DynamicSinglecardBinding)bind(component, view, R.layout.dynamic_singlecard);
    }

    @Nullable
    @Bindable
    protected HashMap<String, String> mDynamicview;
}
