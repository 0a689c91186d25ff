/*
 * Drives a layout made of a root row, a flex container and two text views from two inputs: a
 * colour string and a string map. Each setter stores its value, sets its dirty bit (0x1 for the
 * colour, 0x2 for the map) and requests a rebind. executeBindings then takes and clears the bits
 * under the object lock and recomputes only the view properties those bits feed. The map's
 * "visible", "id", "textSize", "hint" and "text" entries set the root's visibility, choose whether
 * the flex container or the hint view shows, pick the text appearance and supply both texts. The
 * constructor marks everything dirty with 0x4, so both variables must be set before the first
 * pending binding runs, because the colour goes through String.format and Color.parseColor.
 */
package brinoria.jobs.career.jobslibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import brinoria.jobs.career.jobslibrary.BR;
import brinoria.jobs.career.jobslibrary.R;

public class DynamicMultiAddviewBindingImpl extends DynamicMultiAddviewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 4 and 5 of the six-entry bindings array are found by view id. Slots 0 to 3
        // are the tagged views that mapBindings finds by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.spinnerClick, 4);
        sViewsWithIds.put(R.id.border, 5);
    }
    /**
     * The root row, hidden or shown by the map's "visible" entry.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows the "hint" HTML and is the only view that receives the colour. It is visible only when
     * "id" is empty.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Shows the "text" HTML and takes its text appearance from "textSize".
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    public DynamicMultiAddviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the six views at the indexes described
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DynamicMultiAddviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 becomes border, slot 1 the flex container and slot 4 spinnerClick. The local
        // field count of 0 means no observable fields are tracked, which matches onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (brinoria.jobs.career.jobslibrary.helper.FlexboxLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            );
        // Clears the binding tags that mapBindings used to find these views. setRootTag then links
        // the root back to this binding.
        this.dynamicAddLay.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits instead of OR-ing them. 0x4 alone makes every 0x5 and 0x6 test
                // true, so one full pass covers both variables.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from any setter or invalidateAll until executeBindings clears the bits. It
        // shares the lock that the setters and executeBindings take.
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
     * Sets only bit 0x1, so only the colour block reruns. Example: with flags at 0, flags become
     * 0x1; 0x1 & 0x5 is nonzero, but 0x1 & 0x6 is zero, so visibility and texts are left as they
     * were.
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
     * Sets bit 0x2, which reruns every map-driven property but not the colour, because 0x2 & 0x5
     * is 0. Setting the same map again still causes a full map pass, but changing the map's
     * contents alone does nothing, because nothing observes the map.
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
        // No observable fields are registered, so there is never a field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step. A setter called during this pass then
        // sets fresh bits for the next pass, and they are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields into locals once, so every branch in this pass sees the same pair of
        // values.
        java.lang.String textColor = mTextColor;
        java.util.HashMap<java.lang.String,java.lang.String> dynamicEdit = mDynamicEdit;
        // These defaults are only placeholders. Each view write below is guarded by the same mask
        // as the value it uses, so a default never reaches a view.
        int colorInt = 0;
        android.text.Spanned android_text_Html_fromHtml_DynamicEditTextstringformathtml = null;
        java.lang.String DynamicEditHINT = null;
        java.lang.String DynamicEditId = null;
        boolean DynamicEditIdEquals = false;
        java.lang.String DynamicEditTextValue = null;
        boolean DynamicEditTextSizeEqualsMedium = false;
        android.text.Spanned android_text_Html_fromHtml_DynamicEditHINTstringformathtml = null;
        java.lang.String DynamicEditTextSize = null;
        boolean DynamicEditTextSizeEqualsSmall = false;
        boolean DynamicEditTextSizeEqualsLarge = false;
        java.lang.String DynamicEditVisible = null;
        boolean DynamicEditVisibleEquals0 = false;
        int dynamicEditIdEqualsEmptyViewVisibleViewGone = 0;
        int dynamicEditIdEqualsEmptyViewGoneViewVisible = 0;
        int dynamicEditVisibleEquals0View8View0 = 0;
        int dynamicEditTextSizeNotSmallAppearance = 0;
        int dynamicEditTextSizeAppearance = 0;

        // 0x5 means bit 0x1 (colour) or bit 0x4 (all). Color.parseColor throws
        // IllegalArgumentException for a string it cannot parse.
        if ((dirtyFlags & 0x5L) != 0) {
            // read Color.parseColor(String.format(TextColor))
            colorInt = android.graphics.Color.parseColor(java.lang.String.format(textColor));
        }
        // 0x6 means bit 0x2 (map) or bit 0x4 (all).
        if ((dirtyFlags & 0x6L) != 0) {


                // "hint" and "text" are both parsed as HTML, so the map and those
                // two entries must be non-null whenever 0x2 or 0x4 is set. A missing "visible",
                // "id" or "textSize" entry just takes its default.
                if (dynamicEdit != null) {
                    // read DynamicEdit[hint]
                    DynamicEditHINT = ((java.util.HashMap<java.lang.String, java.lang.String>) dynamicEdit).get("hint");
                    // read DynamicEdit[visible]
                    DynamicEditVisible = ((java.util.HashMap<java.lang.String, java.lang.String>) dynamicEdit).get("visible");
                    // read DynamicEdit[textSize]
                    DynamicEditTextSize = ((java.util.HashMap<java.lang.String, java.lang.String>) dynamicEdit).get("textSize");
                    // read DynamicEdit[text]
                    DynamicEditTextValue = ((java.util.HashMap<java.lang.String, java.lang.String>) dynamicEdit).get("text");
                    // read DynamicEdit[id]
                    DynamicEditId = ((java.util.HashMap<java.lang.String, java.lang.String>) dynamicEdit).get("id");
                }
                // read android.text.Html.fromHtml(DynamicEdit[hint])
                android_text_Html_fromHtml_DynamicEditHINTstringformathtml = android.text.Html.fromHtml(DynamicEditHINT);
                // read android.text.Html.fromHtml(DynamicEdit[text])
                android_text_Html_fromHtml_DynamicEditTextstringformathtml = android.text.Html.fromHtml(DynamicEditTextValue);


                // Only the exact string "0" hides the root. A missing entry or any other value
                // leaves it VISIBLE.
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


                if (DynamicEditTextSize != null) {
                    // read DynamicEdit[textSize].equals("small")
                    DynamicEditTextSizeEqualsSmall = DynamicEditTextSize.equals("small");
                }
                // 0x2000 is the "not small" bit that enables the medium and large checks below. A
                // "small" value sets 0x4000 instead, and those checks are skipped.
                if((dirtyFlags & 0x6L) != 0) {
                    if(DynamicEditTextSizeEqualsSmall) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                // An empty "id" hides the flex container (GONE, 8) and shows the hint view
                // (VISIBLE, 0). A non-empty or missing id does the opposite.
                if (DynamicEditId != null) {
                    // read DynamicEdit[id].equals("")
                    DynamicEditIdEquals = DynamicEditId.equals("");
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(DynamicEditIdEquals) {
                            dirtyFlags |= 0x1100L;
                    }
                    else {
                            dirtyFlags |= 0x880L;
                    }
                }


                // read DynamicEdit[id].equals("") ? View.VISIBLE : View.GONE
                dynamicEditIdEqualsEmptyViewVisibleViewGone = ((DynamicEditIdEquals) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read DynamicEdit[id].equals("") ? View.GONE : View.VISIBLE
                dynamicEditIdEqualsEmptyViewGoneViewVisible = ((DynamicEditIdEquals) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // textSize: "small" -> Small, "medium" -> Medium, "large" -> Large, anything else -> Small
        if ((dirtyFlags & 0x2000L) != 0) {
                // 0x2000 is set only inside the 0x6 block above, so this re-read returns the entry
                // already held in DynamicEditTextSize.
                if (dynamicEdit != null) {
                    // read DynamicEdit[textSize]
                    DynamicEditTextSize = ((java.util.HashMap<java.lang.String, java.lang.String>) dynamicEdit).get("textSize");
                }
                if (DynamicEditTextSize != null) {
                    // read DynamicEdit[textSize].equals("medium")
                    DynamicEditTextSizeEqualsMedium = DynamicEditTextSize.equals("medium");
                }
                // A value that is not "medium" sets 0x200, which leads on to the large check.
                if(DynamicEditTextSizeEqualsMedium) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
        }
        // Reached only for a size that is neither small nor medium, including a missing size, and
        // such a size ends at Small.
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
        // Runs after the large check so that "medium" overrides the Large or Small left in the
        // local. Trace for "large": small is false and sets 0x2000, medium is false and sets
        // 0x200, large is true and gives Large, and this step and the next keep Large.
        if ((dirtyFlags & 0x2000L) != 0) {
                // read DynamicEdit[textSize].equals("medium") ? @android:style/TextAppearance.Medium : (large or small)
                dynamicEditTextSizeNotSmallAppearance = ((DynamicEditTextSizeEqualsMedium) ? (android.R.style.TextAppearance_Medium) : (dynamicEditTextSizeNotSmallAppearance));
        }
        // For "small" the 0x2000 chain never ran and the local is still 0, so this choice must
        // come last and pick Small directly.
        if ((dirtyFlags & 0x6L) != 0) {
                // read DynamicEdit[textSize].equals("small") ? @android:style/TextAppearance.Small : (medium, large or small)
                dynamicEditTextSizeAppearance = ((DynamicEditTextSizeEqualsSmall) ? (android.R.style.TextAppearance_Small) : (dynamicEditTextSizeNotSmallAppearance));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // All map-derived properties are written together. The hint text is set even when its
            // view is GONE.
            this.dynamicAddLay.setVisibility(dynamicEditIdEqualsEmptyViewGoneViewVisible);
            this.mboundView0.setVisibility(dynamicEditVisibleEquals0View8View0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, android_text_Html_fromHtml_DynamicEditHINTstringformathtml);
            this.mboundView2.setVisibility(dynamicEditIdEqualsEmptyViewVisibleViewGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, android_text_Html_fromHtml_DynamicEditTextstringformathtml);

            // TextView.setTextAppearance(int) exists only from API 23, so on older devices the
            // size from the map is not applied.
            if (getBuildSdkInt() >= 23) {
                    this.mboundView3.setTextAppearance(dynamicEditTextSizeAppearance);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Only the hint view gets this colour; mboundView3 is never given it here.
            this.mboundView2.setTextColor(colorInt);
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll overwrites it with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): textColor
        flag 1 (0x2L): DynamicEdit
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
