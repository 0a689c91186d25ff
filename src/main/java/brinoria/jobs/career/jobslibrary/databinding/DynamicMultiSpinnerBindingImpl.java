/*
 * Fills the spinner layout's views from a colour string and a string map, in the same pattern as
 * the add-view binding but with the "SpinnerTitle" entry in place of "hint". Setters store a
 * value, set bit 0x1 (colour) or 0x2 (map) and request a rebind. executeBindings then takes and
 * clears the bits under the lock and rebuilds only what those bits feed. Both texts and the colour
 * pass through String.format, which throws NullPointerException on null. Because the constructor
 * marks everything dirty with 0x4, the colour, the map and its "SpinnerTitle" and "text" entries
 * must all be non-null before the first pending binding runs.
 */
package brinoria.jobs.career.jobslibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import brinoria.jobs.career.jobslibrary.BR;
import brinoria.jobs.career.jobslibrary.R;

public class DynamicMultiSpinnerBindingImpl extends DynamicMultiSpinnerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 and 5 of the six-view array are found by id. mapBindings fills slots 0 to 3 from
        // the views' binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.spinnerClick, 4);
        sViewsWithIds.put(R.id.border, 5);
    }
    /**
     * The root row, shown unless "visible" is "0".
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows the spinner title and takes the colour. It is visible only when "id" is empty.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Shows "text" and takes the appearance chosen from "textSize".
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    public DynamicMultiSpinnerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 6 as the number of views, matching the array indexes used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DynamicMultiSpinnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 5 is border, index 1 the flex container and index 4 spinnerClick. With 0 local
        // fields, no observable object is ever registered.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (brinoria.jobs.career.jobslibrary.helper.FlexboxLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            );
        // Clears the binding tags after the views are found. setRootTag lets the root view lead
        // back to this binding.
        this.dynamicAddLay.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The first rebind therefore computes every property.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the bits to exactly 0x4, which satisfies both the 0x5 and the 0x6 tests in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters and executeBindings use, so it stays
        // true until a pass has consumed the bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.textColor == variableId) {
            setTextColor((java.lang.String) variable);
        }
        else if (BR.DynamicEdit == variableId) {
            setDynamicEdit((java.util.HashMap<java.lang.String,java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Example: flags 0 become 0x1. 0x1 & 0x5 is nonzero but 0x1 & 0x6 is 0, so only the title
     * colour is reapplied.
     */
    public void setTextColor(@Nullable String TextColor) {
        this.mTextColor = TextColor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.textColor);
        super.requestRebind();
    }
    /**
     * Flags gain 0x2, so every map-driven property is recomputed and the colour is not. Editing
     * the same map in place needs this setter called again, because the map is not observed.
     */
    public void setDynamicEdit(@Nullable java.util.HashMap<java.lang.String,java.lang.String> DynamicEdit) {
        this.mDynamicEdit = DynamicEdit;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.DynamicEdit);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no field change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter called mid-pass leaves bits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep one consistent colour and map for the whole pass.
        java.lang.String textColor = mTextColor;
        java.util.HashMap<java.lang.String,java.lang.String> dynamicEdit = mDynamicEdit;
        int colorInt = 0;
        int dynamicEditVisibleEquals0View8View0 = 0;
        java.lang.String DynamicEditSpinnerTitle = null;
        java.lang.String DynamicEditId = null;
        java.lang.String DynamicEditVisible = null;
        boolean DynamicEditVisibleEquals0 = false;
        android.text.Spanned android_text_Html_fromHtml_DynamicEditSpinnerTitlestringformathtml = null;
        android.text.Spanned android_text_Html_fromHtml_DynamicEditTextstringformathtml = null;
        java.lang.String DynamicEditTextSize = null;
        boolean DynamicEditTextSizeEqualsMedium = false;
        java.lang.String DynamicEditTextValue = null;
        boolean DynamicEditTextSizeEqualsLarge = false;
        int dynamicEditTextSizeNotSmallAppearance = 0;
        int dynamicEditIdEqualsEmptyViewVisibleViewGone = 0;
        int dynamicEditIdEqualsEmptyViewGoneViewVisible = 0;
        boolean DynamicEditIdEquals1 = false;
        int dynamicEditTextSizeAppearance = 0;
        boolean DynamicEditTextSizeEqualsSmall = false;

        // Runs for bit 0x1 or 0x4. Color.parseColor throws IllegalArgumentException for a string
        // it cannot read as a colour.
        if ((dirtyFlags & 0x5L) != 0) {
            // read Color.parseColor(String.format(TextColor))
            colorInt = android.graphics.Color.parseColor(java.lang.String.format(textColor));
        }
        // Runs for bit 0x2 or 0x4. A null map leaves every entry null, and the String.format calls
        // below then throw.
        if ((dirtyFlags & 0x6L) != 0) {


                if (dynamicEdit != null) {
                    // read DynamicEdit[visible]
                    DynamicEditVisible = ((java.util.HashMap<java.lang.String, java.lang.String>) dynamicEdit).get("visible");
                    // read DynamicEdit[SpinnerTitle]
                    DynamicEditSpinnerTitle = ((java.util.HashMap<java.lang.String, java.lang.String>) dynamicEdit).get("SpinnerTitle");
                    // read DynamicEdit[textSize]
                    DynamicEditTextSize = ((java.util.HashMap<java.lang.String, java.lang.String>) dynamicEdit).get("textSize");
                    // read DynamicEdit[text]
                    DynamicEditTextValue = ((java.util.HashMap<java.lang.String, java.lang.String>) dynamicEdit).get("text");
                    // read DynamicEdit[id]
                    DynamicEditId = ((java.util.HashMap<java.lang.String, java.lang.String>) dynamicEdit).get("id");
                }


                // Only "0" gives GONE; a missing entry or any other string keeps the root VISIBLE.
                if (DynamicEditVisible != null) {
                    // read DynamicEdit[visible].equals("0")
                    DynamicEditVisibleEquals0 = DynamicEditVisible.equals("0");
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(DynamicEditVisibleEquals0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read DynamicEdit[visible].equals("0") ? View.GONE : View.VISIBLE
                dynamicEditVisibleEquals0View8View0 = ((DynamicEditVisibleEquals0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read android.text.Html.fromHtml(String.format(DynamicEdit[SpinnerTitle]))
                android_text_Html_fromHtml_DynamicEditSpinnerTitlestringformathtml = android.text.Html.fromHtml(java.lang.String.format(DynamicEditSpinnerTitle));
                // read android.text.Html.fromHtml(String.format(DynamicEdit[text]))
                android_text_Html_fromHtml_DynamicEditTextstringformathtml = android.text.Html.fromHtml(java.lang.String.format(DynamicEditTextValue));


                if (DynamicEditTextSize != null) {
                    // read DynamicEdit[textSize].equals("small")
                    DynamicEditTextSizeEqualsSmall = DynamicEditTextSize.equals("small");
                }
                // A size other than "small", including none, sets 0x2000, which enables the medium
                // and large checks below.
                if((dirtyFlags & 0x6L) != 0) {
                    if(DynamicEditTextSizeEqualsSmall) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                // An empty "id" shows the title view and hides the flex container. A non-empty or
                // missing id shows the container and hides the title.
                if (DynamicEditId != null) {
                    // read DynamicEdit[id].equals("")
                    DynamicEditIdEquals1 = DynamicEditId.equals("");
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(DynamicEditIdEquals1) {
                            dirtyFlags |= 0x1100L;
                    }
                    else {
                            dirtyFlags |= 0x880L;
                    }
                }


                // read DynamicEdit[id].equals("") ? View.GONE : View.VISIBLE
                dynamicEditIdEqualsEmptyViewGoneViewVisible = ((DynamicEditIdEquals1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read DynamicEdit[id].equals("") ? View.VISIBLE : View.GONE
                dynamicEditIdEqualsEmptyViewVisibleViewGone = ((DynamicEditIdEquals1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // textSize: "small" -> Small, "medium" -> Medium, "large" -> Large, anything else -> Small
        if ((dirtyFlags & 0x2000L) != 0) {
                // 0x2000 is set only inside the 0x6 block, so this re-read yields the same value
                // as before.
                if (dynamicEdit != null) {
                    // read DynamicEdit[textSize]
                    DynamicEditTextSize = ((java.util.HashMap<java.lang.String, java.lang.String>) dynamicEdit).get("textSize");
                }
                if (DynamicEditTextSize != null) {
                    // read DynamicEdit[textSize].equals("medium")
                    DynamicEditTextSizeEqualsMedium = DynamicEditTextSize.equals("medium");
                }
                if(DynamicEditTextSizeEqualsMedium) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        // A value that is not "medium" sets 0x200 and moves on to the large check.
                        dirtyFlags |= 0x200L;
                }
        }
        // Reached only when the size is neither small nor medium; an unmatched or missing value
        // ends at Small.
        if ((dirtyFlags & 0x200L) != 0) {
                if (DynamicEditTextSize != null) {
                    // read DynamicEdit[textSize].equals("large")
                    DynamicEditTextSizeEqualsLarge = DynamicEditTextSize.equals("large");
                }
                if(DynamicEditTextSizeEqualsLarge) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
                // read DynamicEdit[textSize].equals("large") ? @android:style/TextAppearance.Large : @android:style/TextAppearance.Small
                dynamicEditTextSizeNotSmallAppearance = ((DynamicEditTextSizeEqualsLarge) ? (android.R.style.TextAppearance_Large) : (android.R.style.TextAppearance_Small));
        }
        // Must follow the large check so "medium" can override the value that check left. Trace
        // for "medium": small is false and sets 0x2000, medium is true and sets 0x400, the large
        // block is skipped, and this gives Medium.
        if ((dirtyFlags & 0x2000L) != 0) {
                // read DynamicEdit[textSize].equals("medium") ? @android:style/TextAppearance.Medium : (large or small)
                dynamicEditTextSizeNotSmallAppearance = ((DynamicEditTextSizeEqualsMedium) ? (android.R.style.TextAppearance_Medium) : (dynamicEditTextSizeNotSmallAppearance));
        }
        // For "small" the local is still 0 because the 0x2000 chain was skipped, so Small is
        // picked here directly.
        if ((dirtyFlags & 0x6L) != 0) {
                // read DynamicEdit[textSize].equals("small") ? @android:style/TextAppearance.Small : (medium, large or small)
                dynamicEditTextSizeAppearance = ((DynamicEditTextSizeEqualsSmall) ? (android.R.style.TextAppearance_Small) : (dynamicEditTextSizeNotSmallAppearance));
        }
        // The title and text are written even while their views are GONE.
        if ((dirtyFlags & 0x6L) != 0) {
            this.dynamicAddLay.setVisibility(dynamicEditIdEqualsEmptyViewGoneViewVisible);
            this.mboundView0.setVisibility(dynamicEditVisibleEquals0View8View0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, android_text_Html_fromHtml_DynamicEditSpinnerTitlestringformathtml);
            this.mboundView2.setVisibility(dynamicEditIdEqualsEmptyViewVisibleViewGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, android_text_Html_fromHtml_DynamicEditTextstringformathtml);

            // The one-argument setTextAppearance exists only from API 23, so older devices keep
            // the layout's appearance.
            if (getBuildSdkInt() >= 23) {
                    this.mboundView3.setTextAppearance(dynamicEditTextSizeAppearance);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The colour is applied to the title view only.
            this.mboundView2.setTextColor(colorInt);
        }
    }
    /**
     * The all-ones start value is replaced by 0x4 in the constructor's invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): textColor
        flag 1 (0x2L): DynamicEdit
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
