/*
 * Base type for the child-card layout binding: it holds only the bindable map mDynamicview and
 * offers static factories that inflate or bind R.layout.dynamic_singlecard_child. The
 * non-deprecated overloads supply DataBindingUtil's default component and delegate to the
 * deprecated ones, which call the ViewDataBinding framework with this layout id and cast the
 * result. No views are exposed as fields on this type.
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

public abstract class DynamicSinglecardChildBinding extends ViewDataBinding {
    /**
     * Only forwards to ViewDataBinding; the layout has no id-only views to keep.
     */
    protected DynamicSinglecardChildBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Concrete bindings must store the map and request a rebind so that title and content refresh.
     */
    public abstract void setDynamicview(@Nullable HashMap<String, String> dynamicview);

    @Nullable
    public HashMap<String, String> getDynamicview() {
        return mDynamicview;
    }

    @NonNull
    public static DynamicSinglecardChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DynamicSinglecardChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result is cast to this type, which assumes the binding made for this layout id is a
        // DynamicSinglecardChildBinding.
        return (DynamicSinglecardChildBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dynamic_singlecard_child, root, attachToRoot, component);
    }

    @NonNull
    public static DynamicSinglecardChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DynamicSinglecardChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DynamicSinglecardChildBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dynamic_singlecard_child, null, false, component);
    }

    @Nullable
    public static DynamicSinglecardChildBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @Nullable
    public static DynamicSinglecardChildBinding bind(@NonNull View view, @Nullable Object component) {
        return (DynamicSinglecardChildBinding)bind(component, view, R.layout.dynamic_singlecard_child);
    }

    @Nullable
    @Bindable
    protected HashMap<String, String> mDynamicview;
}
