/*
 * Connects the dynamic_nav_item layout to its abstract binding: the icon and title views come from
 * an id table, and the root LinearLayout is taken from slot 0. setVariable routes BR.title to
 * setTitle, which keeps the value in the inherited field for getTitle, and the dirty-flag methods
 * track whether a pass is pending.
 */
package brinoria.jobs.career.jobslibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import brinoria.jobs.career.jobslibrary.BR;
import brinoria.jobs.career.jobslibrary.R;

public class DynamicNavItemBindingImpl extends DynamicNavItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts navIcon and navTitle at slots 1 and 2 of the array that mapBindings returns.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.navIcon, 1);
        sViewsWithIds.put(R.id.navTitle, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts as all ones until the constructor's invalidateAll sets 0x2; executeBindings resets it
     * to 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DynamicNavItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DynamicNavItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // Any id other than BR.title returns false; a value that is not a String throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
    }

    @Override
    protected void executeBindings() {
        // Resetting under the lock keeps this write in step with invalidateAll, which sets the
        // same field.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes are ignored.
        return false;
    }
}
