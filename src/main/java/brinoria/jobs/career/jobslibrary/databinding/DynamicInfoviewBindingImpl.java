/*
 * Binds the info row layout to two values, the DynamicEdit map and the textColor string, tracking
 * changes in mDirtyFlags: bit 0x1 for textColor, 0x2 for the map and 0x4 for invalidateAll.
 * executeBindings recomputes only what the set bits call for. It updates the text color when 0x1
 * or 0x4 is set, and the card colors, visibility, text and text size when 0x2 or 0x4 is set. The
 * text size goes through a chain of string tests that ends in the platform's Small, Medium or
 * Large text appearance.
 */
package brinoria.jobs.career.jobslibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import brinoria.jobs.career.jobslibrary.BR;
import brinoria.jobs.career.jobslibrary.R;

public class DynamicInfoviewBindingImpl extends DynamicInfoviewBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only ic_img is found by id, in slot 4; mapBindings fills slots 0 to 3 from views marked
        // for binding, and slot 2 becomes lineCrd.
        sViewsWithIds.put(R.id.ic_img, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;

    public DynamicInfoviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DynamicInfoviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[2]
            );
        this.lineCrd.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        if (BR.textColor == variableId) {
            setTextColor((java.lang.String) variable);
        }
        else if (BR.DynamicEdit == variableId) {
            setDynamicEdit((java.util.HashMap<String, String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only bit 0x1, so the next pass recolors the text without reading the map again.
     */
    public void setTextColor(@Nullable java.lang.String TextColor) {
        this.mTextColor = TextColor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.textColor);
        super.requestRebind();
    }
    public void setDynamicEdit(@Nullable java.util.HashMap<String, String> DynamicEdit) {
        this.mDynamicEdit = DynamicEdit;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textColor = mTextColor;
        java.util.HashMap<String, String> DynamicEdit = mDynamicEdit;
        // Computed before the map block: textColor goes through String.format with no arguments
        // and then Color.parseColor, so it must be a non-null color string such as "#212121", and
        // a percent sign in it is read as a format specifier.
        int TextColorColorInt = ((dirtyFlags & 0x5L) != 0) ? android.graphics.Color.parseColor(java.lang.String.format(textColor)) : 0;
        java.lang.String DynamicEditTextSize = null;
        android.text.Spanned DynamicEditValueHtml = null;
        int DynamicEditVisibleIntGone = 0;
        int DynamicEditBgColorColorInt = 0;
        int DynamicEditBrColorColorInt = 0;
        boolean DynamicEditTextSizeEqualsSmall = false;
        boolean DynamicEditTextSizeEqualsMedium = false;
        int DynamicEditTextSizeAppearance = 0;

        if ((dirtyFlags & 0x6L) != 0) {
            java.lang.String DynamicEditVisible = null;
            java.lang.String DynamicEditValue = null;
            java.lang.String DynamicEditSetBgColor = null;
            java.lang.String DynamicEditSetBrColor = null;

                if (DynamicEdit != null) {
                    DynamicEditVisible = DynamicEdit.get("visible");
                    DynamicEditTextSize = DynamicEdit.get("textSize");
                    DynamicEditValue = DynamicEdit.get("value");
                    DynamicEditSetBgColor = DynamicEdit.get("setBgColor");
                    DynamicEditSetBrColor = DynamicEdit.get("setBrColor");
                }

            // Only the exact string "0" under visible hides the whole row (mboundView0); any other
            // value or a missing key keeps it VISIBLE.
            boolean DynamicEditVisibleEquals0 = DynamicEditVisible != null && DynamicEditVisible.equals("0");
            dirtyFlags |= DynamicEditVisibleEquals0 ? 0x100L : 0x80L;
            DynamicEditTextSizeEqualsSmall = DynamicEditTextSize != null && DynamicEditTextSize.equals("small");
            // a size other than "small" is resolved through the 0x20 branch below
            dirtyFlags |= DynamicEditTextSizeEqualsSmall ? 0x40L : 0x20L;

            // value serves as a format string with no arguments before HTML parsing, so "%%" in it
            // shows as one percent sign. setBgColor and setBrColor must both be colors that
            // parseColor accepts.
            java.lang.String DynamicEditValueJava = java.lang.String.format(DynamicEditValue);
            DynamicEditBgColorColorInt = android.graphics.Color.parseColor(DynamicEditSetBgColor);
            DynamicEditBrColorColorInt = android.graphics.Color.parseColor(DynamicEditSetBrColor);
            DynamicEditVisibleIntGone = (DynamicEditVisibleEquals0) ? (View.GONE) : (View.VISIBLE);
            DynamicEditValueHtml = android.text.Html.fromHtml(DynamicEditValueJava);
        }
        // The map block sets bit 0x20 when textSize is not "small". This step reads textSize again
        // and tests for "medium", setting 0x200 when it is not, so that the large test below runs.
        if ((dirtyFlags & 0x20L) != 0) {
                if (DynamicEdit != null) {
                    DynamicEditTextSize = DynamicEdit.get("textSize");
                }
                DynamicEditTextSizeEqualsMedium = DynamicEditTextSize != null && DynamicEditTextSize.equals("medium");
                dirtyFlags |= DynamicEditTextSizeEqualsMedium ? 0x400L : 0x200L;
        }
        // Reached for any textSize other than "small" and "medium": "large" gives
        // TextAppearance_Large, and everything else, including null or "Large", falls back to
        // TextAppearance_Small.
        if ((dirtyFlags & 0x200L) != 0) {
                boolean DynamicEditTextSizeEqualsLarge = DynamicEditTextSize != null && DynamicEditTextSize.equals("large");
                dirtyFlags |= DynamicEditTextSizeEqualsLarge ? 0x10L : 0x8L;
                DynamicEditTextSizeAppearance = DynamicEditTextSizeEqualsLarge ? android.R.style.TextAppearance_Large : android.R.style.TextAppearance_Small;
        }
        // Medium replaces the result of the large test. When 0x20 is clear, meaning textSize was
        // "small" or the map block did not run, the appearance resets to 0.
        if ((dirtyFlags & 0x20L) != 0) {
            if (DynamicEditTextSizeEqualsMedium) {
                DynamicEditTextSizeAppearance = android.R.style.TextAppearance_Medium;
            }
        } else {
            DynamicEditTextSizeAppearance = 0;
        }
        // Worked through: "small" picks Small directly, "medium" gives Medium from the step above
        // and "large" gives Large. When only textColor changed, this is 0 and goes unused, because
        // the block below is skipped.
        int TextAppearanceInt = ((dirtyFlags & 0x6L) != 0) ? (DynamicEditTextSizeEqualsSmall ? android.R.style.TextAppearance_Small : DynamicEditTextSizeAppearance) : 0;
        if ((dirtyFlags & 0x6L) != 0) {
            this.lineCrd.setCardBackgroundColor(DynamicEditBgColorColorInt);
            this.mboundView0.setVisibility(DynamicEditVisibleIntGone);
            this.mboundView1.setCardBackgroundColor(DynamicEditBrColorColorInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, DynamicEditValueHtml);
            // setTextAppearance(int) exists only from API 23, so on older devices the textSize key
            // has no effect, while color, visibility and text still apply.
            if (getBuildSdkInt() >= 23) {
                this.mboundView3.setTextAppearance(TextAppearanceInt);
            }
        }
        // Runs after setTextAppearance, whose style can also set a text color, so in a pass where
        // both blocks run, the textColor value is the one that remains.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView3.setTextColor(TextColorColorInt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
