/*
 * Drives the payment_history_child row from a String map: title and content are parsed as HTML
 * into two TextViews, and a visible value of "0" hides the whole row. setDynamicEdit or
 * invalidateAll sets a dirty bit and asks for a rebind. executeBindings later takes the bits,
 * clears them under the same lock, and pushes values only when bit 0x1 or 0x2 is set. The
 * constructor ends with invalidateAll, so the first pass runs even if no map is ever set. With a
 * null map, both texts are set to null and the row is shown.
 */
package brinoria.jobs.career.jobslibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import brinoria.jobs.career.jobslibrary.BR;

public class PaymentHistoryChildBindingImpl extends PaymentHistoryChildBinding {

    /**
     * Both static tables are null: the layout has no included layouts, and no other views are
     * located by id.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public PaymentHistoryChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array with the root LinearLayout and the two TextViews,
        // which the private constructor then picks up by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PaymentHistoryChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observable objects are watched, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared after it is collected into the array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 so that the first executeBindings call applies the initial null-map state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending flags with the "all" bit, which
                // the 0x3 mask in executeBindings accepts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has work that has not yet been applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // DynamicEdit is the only variable; any other id returns false and leaves the binding
        // unchanged.
        if (BR.DynamicEdit == variableId) {
            setDynamicEdit((java.util.HashMap<java.lang.String, java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDynamicEdit(@Nullable java.util.HashMap<java.lang.String, java.lang.String> DynamicEdit) {
        // The field is set before the flag, so the rebind that follows sees the new map.
        this.mDynamicEdit = DynamicEdit;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the BR.DynamicEdit property are notified before the rebind is requested.
        notifyPropertyChanged(BR.DynamicEdit);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared together under the lock, so a setDynamicEdit call that races
        // with this pass sets a fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.HashMap<java.lang.String, java.lang.String> dynamicEdit = mDynamicEdit;
        java.lang.String dynamicEditVisible = null;
        java.lang.String dynamicEditGetValue2 = null;
        java.lang.String dynamicEditGetValue1 = null;
        boolean dynamicEditVisibleEqual0 = false;
        android.text.Spanned androidTextHtmlFromHtmlDynamicEditContentJavaLangString = null;
        android.text.Spanned androidTextHtmlFromHtmlDynamicEditTitleJavaLangString = null;

        // Either bit, 0x1 (map set) or 0x2 (invalidateAll), triggers recomputing all three views,
        // because they all derive from the same map.
        if ((dirtyFlags & 0x3L) != 0) {



                // Without a map, every derived value keeps its default: row visible and both texts
                // null.
                if (dynamicEdit != null) {
                    // read dynamicEdit.get("visible")
                    dynamicEditVisible = dynamicEdit.get("visible");
                    // read dynamicEdit.get("visible").equals("0")
                    dynamicEditVisibleEqual0 = dynamicEditVisible != null && dynamicEditVisible.equals("0");
                    // read dynamicEdit.get("content")
                    dynamicEditGetValue2 = dynamicEdit.get("content");
                    // read dynamicEdit.get("title")
                    dynamicEditGetValue1 = dynamicEdit.get("title");
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(dynamicEditVisibleEqual0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read Html.fromHtml(dynamicEdit.get("content"))
                androidTextHtmlFromHtmlDynamicEditContentJavaLangString = (dynamicEditGetValue2 != null) ? android.text.Html.fromHtml(dynamicEditGetValue2) : null;
                // read Html.fromHtml(dynamicEdit.get("title"))
                androidTextHtmlFromHtmlDynamicEditTitleJavaLangString = (dynamicEditGetValue1 != null) ? android.text.Html.fromHtml(dynamicEditGetValue1) : null;
        }
        // Example: a map with title "<b>Paid</b>", content "Done" and visible "1" shows the row
        // with bold "Paid" and "Done". With visible "0", the row is GONE; a missing visible key
        // leaves it VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setVisibility((dynamicEditVisibleEqual0) ? android.view.View.GONE : android.view.View.VISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, androidTextHtmlFromHtmlDynamicEditTitleJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidTextHtmlFromHtmlDynamicEditContentJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): DynamicEdit
        flag 1 (0x2L): null
        flag 2 (0x4L): (dynamicEdit.get("visible").equals("0")) ? View.GONE : View.VISIBLE
        flag 3 (0x8L): (dynamicEdit.get("visible").equals("0")) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
