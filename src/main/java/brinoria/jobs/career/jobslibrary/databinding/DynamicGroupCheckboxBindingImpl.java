/*
 * Carries out data binding for the checkbox group header. setDynamicEdit stores the map, sets
 * dirty bit 0x1 and requests a rebind, and the library later runs executeBindings. Bit 0x2 means
 * refresh everything, so mask 0x3 covers both cases. Within a pass the map's "visible" entry sets
 * the root's visibility, "text" becomes the TextView's HTML text, and "textSize" picks a text
 * appearance through a small/medium/large chain whose branches are tracked with higher dirty bits.
 * The FlexboxLayout is only held, never updated here.
 */
package brinoria.jobs.career.jobslibrary.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

import brinoria.jobs.career.jobslibrary.BR;
import brinoria.jobs.career.jobslibrary.R;

public class DynamicGroupCheckboxBindingImpl extends DynamicGroupCheckboxBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the flex container has an id, in slot 2; slots 0 and 1 are the root layout and the
        // text view, which mapBindings finds by their tags.
        sViewsWithIds.put(R.id.checkDynamicLay, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    /**
     * All bits set at creation, so the binding counts as pending until its first pass clears them.
     */
    private long mDirtyFlags = -1L;
    public DynamicGroupCheckboxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Three slots: two tagged views and the one id in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DynamicGroupCheckboxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (brinoria.jobs.career.jobslibrary.helper.FlexboxLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag served only to locate this view during mapBindings, so it is cleared afterwards.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules a first full pass so the header shows defaults before any map arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is included in every mask executeBindings tests (0x3), so it forces
                // visibility, text and appearance to be recomputed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means executeBindings still owes a pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the map variable is known here; any other id returns false, and a map of another
        // type fails at the cast.
        if (BR.DynamicEdit == variableId) {
            setDynamicEdit((HashMap<String, String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDynamicEdit(@Nullable HashMap<String, String> DynamicEdit) {
        this.mDynamicEdit = DynamicEdit;
        synchronized(this) {
            // Bit 0x1 is also matched by mask 0x3, so a new map refreshes every bound view of this
            // layout.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.DynamicEdit);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is no field change
        // to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter that runs during this pass schedules
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.HashMap<String, String> DynamicEdit = mDynamicEdit;
        int DynamicEditTextSizeSmallTextSizeSmallJavaLangStringAndroidTextStyleDynamicEditTextSizeSmallTextSizeSmall = 0;
        java.lang.String javaLangStringFormatText = null;
        int DynamicEditTextSizeLargeTextSizeLargeJavaLangStringAndroidTextStyleDynamicEditTextSizeLargeTextSizeLarge = 0;
        int DynamicEditTextSizeMediumTextSizeMediumJavaLangStringAndroidTextStyleDynamicEditTextSizeMediumTextSizeMedium = 0;
        java.lang.String DynamicEditVisibleJavaLangStringTextSizeDynamicEditVisible = null;
        android.text.Spanned androidTextHtmlFromHtmlJavaLangStringFormatText = null;
        int androidViewGoneAndroidViewVisible = 0;
        java.lang.String DynamicEditTextSizeJavaLangStringTextSize = null;
        java.lang.String DynamicEditText = null;
        boolean DynamicEditVisibleJavaLangStringTextSizeDynamicEdit = false;
        boolean DynamicEditTextSizeSmallTextSizeSmall = false;
        boolean DynamicEditTextSizeMediumTextSizeMedium = false;
        boolean DynamicEditTextSizeLargeTextSizeLarge = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null map leaves "visible", "textSize" and "text" all null.
                if (DynamicEdit != null) {
                    // read DynamicEdit.get("visible")
                    DynamicEditVisibleJavaLangStringTextSizeDynamicEditVisible = DynamicEdit.get("visible");
                    // read DynamicEdit.get("textSize")
                    DynamicEditTextSizeJavaLangStringTextSize = DynamicEdit.get("textSize");
                    // read DynamicEdit.get("text")
                    DynamicEditText = DynamicEdit.get("text");
                }


                // read DynamicEdit.get("visible").equals("0")
                if (DynamicEditVisibleJavaLangStringTextSizeDynamicEditVisible != null) {
                    // Only the exact string "0" hides the header; a missing entry or any other
                    // value keeps it VISIBLE.
                    DynamicEditVisibleJavaLangStringTextSizeDynamicEdit = DynamicEditVisibleJavaLangStringTextSizeDynamicEditVisible.equals("0");
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(DynamicEditVisibleJavaLangStringTextSizeDynamicEdit) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read DynamicEdit.get("textSize").equals("small")
                if (DynamicEditTextSizeJavaLangStringTextSize != null) {
                    DynamicEditTextSizeSmallTextSizeSmall = DynamicEditTextSizeJavaLangStringTextSize.equals("small");
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(DynamicEditTextSizeSmallTextSizeSmall) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        // 0x10 means the size is not "small", and it enables the medium check.
                        dirtyFlags |= 0x10L;
                }
            }

                // read String.format(DynamicEdit.get("text"))
                if (DynamicEditText != null) {
                    try {
                        // Formatting with no arguments turns "%%" into "%", so "100%% match"
                        // becomes "100% match". A specifier such as "%s" with nothing to fill it
                        // throws an IllegalFormatException, and the raw text is kept.
                        javaLangStringFormatText = java.lang.String.format(DynamicEditText);
                    } catch (java.util.IllegalFormatException e) {
                        javaLangStringFormatText = DynamicEditText;
                    }
                }
                else {
                    // A missing "text" entry or a null map shows an empty string rather than
                    // leaving stale text in the view.
                    javaLangStringFormatText = "";
                }


                // read DynamicEdit.get("visible").equals("0") ? View.GONE : View.VISIBLE
                androidViewGoneAndroidViewVisible = ((DynamicEditVisibleJavaLangStringTextSizeDynamicEdit) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read Html.fromHtml(String.format(DynamicEdit.get("text")))
                androidTextHtmlFromHtmlJavaLangStringFormatText = android.text.Html.fromHtml(javaLangStringFormatText);
        }
        // Reached only when the size is not "small", and re-reads "textSize" from the map for the
        // medium test.
        if ((dirtyFlags & 0x10L) != 0) {

                if (DynamicEdit != null) {
                    // read DynamicEdit.get("textSize")
                    DynamicEditTextSizeJavaLangStringTextSize = DynamicEdit.get("textSize");
                }


                // read DynamicEdit.get("textSize").equals("medium")
                if (DynamicEditTextSizeJavaLangStringTextSize != null) {
                    DynamicEditTextSizeMediumTextSizeMedium = DynamicEditTextSizeJavaLangStringTextSize.equals("medium");
                }
            if((dirtyFlags & 0x10L) != 0) {
                if(DynamicEditTextSizeMediumTextSizeMedium) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        // 0x100 means neither small nor medium, and it unlocks the large check.
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // "large" picks TextAppearance_Large, and every other value, including null, falls back to
        // TextAppearance_Small.
        if ((dirtyFlags & 0x100L) != 0) {

                // read DynamicEdit.get("textSize").equals("large")
                if (DynamicEditTextSizeJavaLangStringTextSize != null) {
                    DynamicEditTextSizeLargeTextSizeLarge = DynamicEditTextSizeJavaLangStringTextSize.equals("large");
                }
            if((dirtyFlags & 0x100L) != 0) {
                if(DynamicEditTextSizeLargeTextSizeLarge) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read DynamicEdit.get("textSize").equals("large") ? android.R.style.TextAppearance_Large : android.R.style.TextAppearance_Small
                DynamicEditTextSizeLargeTextSizeLargeJavaLangStringAndroidTextStyleDynamicEditTextSizeLargeTextSizeLarge = ((DynamicEditTextSizeLargeTextSizeLarge) ? (android.R.style.TextAppearance_Large) : (android.R.style.TextAppearance_Small));
        }
        // Picks TextAppearance_Medium, or else the large block's result, which is left at 0 only
        // when medium already won.
        if ((dirtyFlags & 0x10L) != 0) {

                // read DynamicEdit.get("textSize").equals("medium") ? android.R.style.TextAppearance_Medium : the "large" result
                DynamicEditTextSizeMediumTextSizeMediumJavaLangStringAndroidTextStyleDynamicEditTextSizeMediumTextSizeMedium = ((DynamicEditTextSizeMediumTextSizeMedium) ? (android.R.style.TextAppearance_Medium) : (DynamicEditTextSizeLargeTextSizeLargeJavaLangStringAndroidTextStyleDynamicEditTextSizeLargeTextSizeLarge));
        }
        // Traced: "medium" sets 0x10 and ends at TextAppearance_Medium. "large" sets 0x10 and
        // 0x100 and ends at TextAppearance_Large. "small", a missing value or an unknown value
        // ends at TextAppearance_Small.
        if ((dirtyFlags & 0x3L) != 0) {

                // read DynamicEdit.get("textSize").equals("small") ? android.R.style.TextAppearance_Small : the "medium" result
                DynamicEditTextSizeSmallTextSizeSmallJavaLangStringAndroidTextStyleDynamicEditTextSizeSmallTextSizeSmall = ((DynamicEditTextSizeSmallTextSizeSmall) ? (android.R.style.TextAppearance_Small) : (DynamicEditTextSizeMediumTextSizeMediumJavaLangStringAndroidTextStyleDynamicEditTextSizeMediumTextSizeMedium));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The root is a LinearLayout, so GONE hides the whole header, not only its text.
            this.mboundView0.setVisibility(androidViewGoneAndroidViewVisible);
            // The value is the Spanned from Html.fromHtml, so markup such as <b> renders as
            // styling.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, androidTextHtmlFromHtmlJavaLangStringFormatText);
            // The one-argument setTextAppearance is available only from API 23, so older devices
            // keep their default appearance.
            if (getBuildSdkInt() >= 23) {
                this.mboundView1.setTextAppearance(DynamicEditTextSizeSmallTextSizeSmallJavaLangStringAndroidTextStyleDynamicEditTextSizeSmallTextSizeSmall);
            }
        }
    }
}
