/*
 * Binds the payment result screen, whose views are all found by id and none carry expressions.
 * mapBindings fills a 16-slot array. The private constructor passes fifteen of those views to the
 * base class and keeps only the root here, then schedules a pass with invalidateAll. One dirty bit
 * tracks that pass, and executeBindings just clears it.
 */
package brinoria.jobs.career.jobslibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import brinoria.jobs.career.jobslibrary.R;

/**
 * Binds the views of activity_employer_payment_result, all found by id. The layout has no
 * variables.
 */
public class ActivityEmployerPaymentResultBindingImpl extends ActivityEmployerPaymentResultBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each put maps a view id to its slot index in the array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root; slots 1-15 follow the views' order in the layout.
        sViewsWithIds.put(R.id.backCrd, 1);
        sViewsWithIds.put(R.id.toolTitle, 2);
        sViewsWithIds.put(R.id.status, 3);
        sViewsWithIds.put(R.id.txtinfo, 4);
        sViewsWithIds.put(R.id.companyName, 5);
        sViewsWithIds.put(R.id.amountTxt, 6);
        sViewsWithIds.put(R.id.planeLable, 7);
        sViewsWithIds.put(R.id.planeTxt, 8);
        sViewsWithIds.put(R.id.paymentLable, 9);
        sViewsWithIds.put(R.id.paymentTxt, 10);
        sViewsWithIds.put(R.id.mRecyclerView, 11);
        sViewsWithIds.put(R.id.callCrd, 12);
        sViewsWithIds.put(R.id.call, 13);
        sViewsWithIds.put(R.id.doneCrd, 14);
        // Slot 15 is the highest index, which is why the array size below is 16.
        sViewsWithIds.put(R.id.done, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityEmployerPaymentResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 covers the root plus the fifteen id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityEmployerPaymentResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, which is alphabetical by id
        // rather than by slot. amountTxt (slot 6) is passed first and txtinfo (slot 4) last.
        // backCrd, callCrd and doneCrd must be CardViews, or the cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after all fields are set, because it requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the all-ones start value to the lone bit 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Reports a pass as owed until executeBindings resets the flag.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        boolean variableSet = true;
            // The flag stays true, so every variable id is reported as set and the value is
            // discarded.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so nothing triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view takes an expression, so clearing the flag is the whole pass.
        synchronized(this) {
            // Zeroing the flag under the lock is all the pass does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
