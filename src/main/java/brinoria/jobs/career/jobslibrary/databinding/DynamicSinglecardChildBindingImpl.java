/*
 * Binds a string map to the child-card layout, rendering the title key into one text view and the
 * content key into another as HTML. setDynamicview or invalidateAll sets bits in mDirtyFlags and
 * schedules a rebind; executeBindings then snapshots those bits, reads both keys and writes both
 * views. Unlike the single-card binding, a missing key here yields empty text rather than null.
 */
package brinoria.jobs.career.jobslibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import brinoria.jobs.career.jobslibrary.BR;

public class DynamicSinglecardChildBindingImpl extends DynamicSinglecardChildBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Null because no view is mapped by id alone; mapBindings fills a 3-slot array for the
        // tagged views 0 to 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public DynamicSinglecardChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DynamicSinglecardChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // First full pass; with no map set, both text views end up empty.
        invalidateAll();
    }

    /**
     * Bit 0x2 alone means refresh everything, and it replaces any bits already pending.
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

    /**
     * Accepts only BR.Dynamicview; any other id returns false and leaves the binding unchanged.
     */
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
     * Keeps the caller's map by reference, adds bit 0x1, notifies observers and schedules the
     * pass.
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
        // Snapshot and clear under the lock, so a change during this pass sets new bits for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.HashMap<java.lang.String, java.lang.String> dynamicview = mDynamicview;
        java.lang.String dynamicTitle = null;
        java.lang.String dynamicContent = null;
        java.lang.CharSequence dynamicTitleValueHtmlFromHtmlStringFormatDy = null;
        java.lang.CharSequence dynamicContentValueHtmlFromHtmlString = null;

        // Runs on a new map (0x1) or a full refresh (0x2); a null map reads nothing, and both
        // texts become empty.
        if ((dirtyFlags & 0x3L) != 0) {



                if (dynamicview != null) {
                    // read dynamicview.get("title")
                    dynamicTitle = dynamicview.get("title");
                    // read dynamicview.get("content")
                    dynamicContent = dynamicview.get("content");
                }


                // read String.format(dynamicTitle)
                java.lang.String dynamicTitleValueFormat = String.format(dynamicTitle == null ? "" : dynamicTitle);


                // read String.format(dynamicContent)
                java.lang.String dynamicContentValueFormat = String.format(dynamicContent == null ? "" : dynamicContent);


                // read android.text.Html.fromHtml(String.format(dynamicTitle))
                dynamicTitleValueHtmlFromHtmlStringFormatDy = android.text.Html.fromHtml(dynamicTitleValueFormat);


                // read android.text.Html.fromHtml(String.format(dynamicContent))
                dynamicContentValueHtmlFromHtmlString = android.text.Html.fromHtml(dynamicContentValueFormat);
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Each value passes through String.format with no arguments before HTML parsing, so
            // "50%% off" shows as "50% off", and a bare "%s" throws MissingFormatArgumentException
            // before either view is written.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dynamicTitleValueHtmlFromHtmlStringFormatDy);
            // content fills the second text view, and title the first.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dynamicContentValueHtmlFromHtmlString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
