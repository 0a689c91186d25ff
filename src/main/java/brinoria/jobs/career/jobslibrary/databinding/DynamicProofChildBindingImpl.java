/*
 * Connects dynamic_proof_child to its abstract binding: mapBindings yields a two-slot array with
 * the root LinearLayout at slot 0 and the RecyclerView, found by id, at slot 1. setVariable routes
 * BR.Dynamicview to setDynamicview, which stores the map. The dirty-flag methods record whether a
 * pass is pending, and executeBindings clears them.
 */
package brinoria.jobs.career.jobslibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import brinoria.jobs.career.jobslibrary.BR;
import brinoria.jobs.career.jobslibrary.R;

public class DynamicProofChildBindingImpl extends DynamicProofChildBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Puts the RecyclerView at slot 1 of the array that mapBindings returns.
        sViewsWithIds.put(R.id.mRecyclerView, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Nonzero means a pass is pending; the constructor's invalidateAll sets 0x2 and
     * executeBindings sets 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DynamicProofChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DynamicProofChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Associates this binding with the root view so a later bind call on that view can find
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than BR.Dynamicview returns false; a value that is not a HashMap throws
        // ClassCastException.
        boolean variableSet = true;
        if (BR.Dynamicview == variableId) {
            setDynamicview((java.util.HashMap<java.lang.String,java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDynamicview(@Nullable java.util.HashMap<java.lang.String,java.lang.String> Dynamicview) {
        // Kept by reference, so getDynamicview sees later edits to the same map at once.
        this.mDynamicview = Dynamicview;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing here triggers a rebind.
        return false;
    }
}
