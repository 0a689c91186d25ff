/*
 * Binds a string map to the single-card layout: visible0 decides whether the card is shown, and
 * title supplies its HTML text. setDynamicview and invalidateAll set bits in mDirtyFlags and
 * schedule a rebind, after which executeBindings snapshots the bits, reads both keys once and
 * writes the card's visibility and the text view. Bit 0x1 marks a new map, 0x2 a full refresh, and
 * 0x8/0x4 record the visible0 result.
 */
package brinoria.jobs.career.jobslibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import brinoria.jobs.career.jobslibrary.BR;
import brinoria.jobs.career.jobslibrary.R;

public class DynamicSinglecardBindingImpl extends DynamicSinglecardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The id-only container takes slot 3, after the tagged views in slots 0 to 2, giving the
        // 4-slot array that mapBindings fills.
        sViewsWithIds.put(R.id.singleDynamilLay, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public DynamicSinglecardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DynamicSinglecardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[3]
                );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Initial full pass; with no map set yet, the card ends up VISIBLE and the text view gets
        // null, which shows as empty.
        invalidateAll();
    }

    /**
     * Replaces pending bits with 0x2 alone, which the 0x3 checks in executeBindings treat as a
     * full refresh.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.Dynamicview == variableId) {
                setDynamicview((java.util.HashMap<java.lang.String, java.lang.String>) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Keeps the caller's map by reference, adds bit 0x1, notifies property observers, then
     * schedules the pass.
     */
    public void setDynamicview(@Nullable java.util.HashMap<java.lang.String, java.lang.String> Dynamicview) {
        this.mDynamicview = Dynamicview;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.Dynamicview);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set during this pass start a new one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.HashMap<java.lang.String, java.lang.String> dynamicview = mDynamicview;
        java.lang.String dynamicVisible0 = null;
        java.lang.String dynamicTitle = null;
        boolean dynamicVisible0Visible0 = false;
        int dynamicVisible0ViewGONEViewVISIBLE = 0;
        java.lang.CharSequence dynamicViewInHtmlFromHtmlStringFormatDy = null;

        // A null map or missing keys leave both strings null: the card stays VISIBLE and the text
        // is set to null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (dynamicview != null) {
                    // read dynamicview.get("visible0")
                    dynamicVisible0 = dynamicview.get("visible0");
                    // read dynamicview.get("title")
                    dynamicTitle = dynamicview.get("title");
                }


                // read dynamicview.get("visible0").equals("0")
                dynamicVisible0Visible0 = (dynamicVisible0) != null ? (dynamicVisible0).equals("0") : false;
            if((dirtyFlags & 0x3L) != 0) {
                if(dynamicVisible0Visible0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read dynamicview.get("visible0").equals("0") ? View.GONE : View.VISIBLE
                dynamicVisible0ViewGONEViewVISIBLE = ((dynamicVisible0Visible0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                // read android.text.Html.fromHtml(String.format(dynamicTitle))
                dynamicViewInHtmlFromHtmlStringFormatDy = (dynamicTitle) != null ? android.text.Html.fromHtml(String.format(dynamicTitle)) : null;
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // visible0 equal to "0" gives GONE; any other value, including a missing key, gives
            // VISIBLE.
            this.mboundView1.setVisibility(dynamicVisible0ViewGONEViewVISIBLE);
            // The title goes through String.format with no arguments before HTML parsing, so "%%"
            // shows as "%", and a conversion such as "%d" throws MissingFormatArgumentException
            // before either view is written.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dynamicViewInHtmlFromHtmlStringFormatDy);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
