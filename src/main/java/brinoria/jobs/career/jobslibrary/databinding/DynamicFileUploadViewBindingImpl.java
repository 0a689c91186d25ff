/*
 * Carries out data binding for the file-upload row. Each setter stores its value, sets a dirty bit
 * and requests a rebind, and the library later runs executeBindings, which updates only the views
 * whose inputs are dirty. Bit 0x1 marks the text colour, 0x2 marks the map and 0x4 means refresh
 * everything. Higher bits are set during a pass to record which branch of the small/medium/large
 * text-size chain was taken. The map's "visible", "value" and "textSize" entries drive the root's
 * visibility and the TextView's HTML text and appearance, and the colour string drives the
 * TextView's text colour.
 */
package brinoria.jobs.career.jobslibrary.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

import brinoria.jobs.career.jobslibrary.BR;
import brinoria.jobs.career.jobslibrary.R;

public class DynamicFileUploadViewBindingImpl extends DynamicFileUploadViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids go into binding slots 2 (card) and 3 (image); slots 0 and 1 hold the root
        // layout and the text view, which mapBindings finds by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line_crd, 2);
        sViewsWithIds.put(R.id.proffImg, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    /**
     * Starts with every bit set, so hasPendingBindings reports work even before the constructor's
     * invalidateAll narrows the bits to 0x4.
     */
    private long mDirtyFlags = -1L;
    public DynamicFileUploadViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Four slots: the two tagged views plus the two ids registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DynamicFileUploadViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag was needed only to locate this view during mapBindings, so it is cleared once
        // the view is held here.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules a first full pass, so the views are set up even if no variable is ever
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is included in every mask executeBindings tests (0x6 and 0x5), so this one
                // bit refreshes visibility, text, appearance and colour together.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any leftover bit, including the initial -1, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an id this layout does not declare, so the caller knows the value was
        // ignored; a value of the wrong type fails at the cast.
        if (BR.textColor == variableId) {
            setTextColor((String) variable);
        }
        else if (BR.DynamicEdit == variableId) {
            setDynamicEdit((HashMap<String, String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTextColor(@Nullable String TextColor) {
        this.mTextColor = TextColor;
        synchronized(this) {
            // Bit 0x1 limits the next pass to the colour work guarded by mask 0x5.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the bindable property are told first, then a pass is requested to push the
        // value into the views.
        notifyPropertyChanged(BR.textColor);
        super.requestRebind();
    }
    public void setDynamicEdit(@Nullable HashMap<String, String> DynamicEdit) {
        this.mDynamicEdit = DynamicEdit;
        synchronized(this) {
            // Bit 0x2 selects the visibility, text and appearance work guarded by mask 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.DynamicEdit);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observable fields whose changes could arrive
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a setter that runs while views are
        // being updated sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textColor = mTextColor;
        java.util.HashMap<String, String> DynamicEdit = mDynamicEdit;
        java.lang.String javaLangStringFormatText = null;
        java.lang.String DynamicEditVisibleJavaLangStringTextSizeDynamicEditVisible = null;
        android.text.Spanned androidTextHtmlFromHtmlJavaLangStringFormatText = null;
        java.lang.String textColorParseColorStringFormatTextColor = null;
        java.lang.String DynamicEditTextSizeJavaLangStringTextSize = null;
        java.lang.String DynamicEditValue = null;
        boolean DynamicEditVisibleJavaLangStringTextSizeDynamicEdit = false;
        boolean DynamicEditTextSizeSmallTextSizeSmall = false;
        boolean DynamicEditTextSizeMediumTextSizeMedium = false;
        boolean DynamicEditTextSizeLargeTextSizeLarge = false;
        int DynamicEditTextSizeSmallTextSizeSmallJavaLangStringAndroidTextStyleDynamicEditTextSizeSmallTextSizeSmall = 0;
        int DynamicEditTextSizeMediumTextSizeMediumJavaLangStringAndroidTextStyleDynamicEditTextSizeMediumTextSizeMedium = 0;
        int androidViewGoneAndroidViewVisible = 0;
        int DynamicEditTextSizeLargeTextSizeLargeJavaLangStringAndroidTextStyleDynamicEditTextSizeLargeTextSizeLarge = 0;
        int textColorParseColorStringFormatTextColorAndroidColorTextStyle = 0;

        if ((dirtyFlags & 0x6L) != 0) {



                // Entries are read only when a map is present; otherwise all three locals stay
                // null.
                if (DynamicEdit != null) {
                    // read DynamicEdit.get("visible")
                    DynamicEditVisibleJavaLangStringTextSizeDynamicEditVisible = DynamicEdit.get("visible");
                    // read DynamicEdit.get("textSize")
                    DynamicEditTextSizeJavaLangStringTextSize = DynamicEdit.get("textSize");
                    // read DynamicEdit.get("value")
                    DynamicEditValue = DynamicEdit.get("value");
                }


                // read DynamicEdit.get("visible").equals("0")
                if (DynamicEditVisibleJavaLangStringTextSizeDynamicEditVisible != null) {
                    // Only the exact string "0" hides the row; a missing entry, "1" or anything
                    // else leaves it VISIBLE.
                    DynamicEditVisibleJavaLangStringTextSizeDynamicEdit = DynamicEditVisibleJavaLangStringTextSizeDynamicEditVisible.equals("0");
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(DynamicEditVisibleJavaLangStringTextSizeDynamicEdit) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read DynamicEdit.get("textSize").equals("small")
                if (DynamicEditTextSizeJavaLangStringTextSize != null) {
                    DynamicEditTextSizeSmallTextSizeSmall = DynamicEditTextSizeJavaLangStringTextSize.equals("small");
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(DynamicEditTextSizeSmallTextSizeSmall) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        // 0x20 means the size is not "small", and it is what lets the medium check
                        // below run.
                        dirtyFlags |= 0x20L;
                }
            }

                // read String.format(DynamicEdit.get("value"))
                try {
                    // With no arguments, escapes such as "%%" become "%", so "50%% off" becomes
                    // "50% off". A specifier that needs an argument, such as "%d", throws an
                    // IllegalFormatException, and the raw value is used instead.
                    javaLangStringFormatText = java.lang.String.format(DynamicEditValue);
                } catch (java.util.IllegalFormatException e) {
                    javaLangStringFormatText = DynamicEditValue;
                }


                // read DynamicEdit.get("visible").equals("0") ? View.GONE : View.VISIBLE
                androidViewGoneAndroidViewVisible = ((DynamicEditVisibleJavaLangStringTextSizeDynamicEdit) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read Html.fromHtml(String.format(DynamicEdit.get("value")))
                androidTextHtmlFromHtmlJavaLangStringFormatText = android.text.Html.fromHtml(javaLangStringFormatText);
        }
        // Runs only when the size was not "small", and re-reads "textSize" from the map before the
        // medium test.
        if ((dirtyFlags & 0x20L) != 0) {

                if (DynamicEdit != null) {
                    // read DynamicEdit.get("textSize")
                    DynamicEditTextSizeJavaLangStringTextSize = DynamicEdit.get("textSize");
                }


                // read DynamicEdit.get("textSize").equals("medium")
                if (DynamicEditTextSizeJavaLangStringTextSize != null) {
                    DynamicEditTextSizeMediumTextSizeMedium = DynamicEditTextSizeJavaLangStringTextSize.equals("medium");
                }
            if((dirtyFlags & 0x20L) != 0) {
                if(DynamicEditTextSizeMediumTextSizeMedium) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        // 0x200 means neither small nor medium, and it is the bit that unlocks the
                        // large check.
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // "large" selects TextAppearance_Large, and any other value, including a missing one,
        // falls back to TextAppearance_Small.
        if ((dirtyFlags & 0x200L) != 0) {

                // read DynamicEdit.get("textSize").equals("large")
                if (DynamicEditTextSizeJavaLangStringTextSize != null) {
                    DynamicEditTextSizeLargeTextSizeLarge = DynamicEditTextSizeJavaLangStringTextSize.equals("large");
                }
            if((dirtyFlags & 0x200L) != 0) {
                if(DynamicEditTextSizeLargeTextSizeLarge) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read DynamicEdit.get("textSize").equals("large") ? android.R.style.TextAppearance_Large : android.R.style.TextAppearance_Small
                DynamicEditTextSizeLargeTextSizeLargeJavaLangStringAndroidTextStyleDynamicEditTextSizeLargeTextSizeLarge = ((DynamicEditTextSizeLargeTextSizeLarge) ? (android.R.style.TextAppearance_Large) : (android.R.style.TextAppearance_Small));
        }
        // Medium wins here; otherwise the large block's result is taken. That result stays 0 only
        // when the large block was skipped, which happens only when medium already won.
        if ((dirtyFlags & 0x20L) != 0) {

                // read DynamicEdit.get("textSize").equals("medium") ? android.R.style.TextAppearance_Medium : the "large" result
                DynamicEditTextSizeMediumTextSizeMediumJavaLangStringAndroidTextStyleDynamicEditTextSizeMediumTextSizeMedium = ((DynamicEditTextSizeMediumTextSizeMedium) ? (android.R.style.TextAppearance_Medium) : (DynamicEditTextSizeLargeTextSizeLargeJavaLangStringAndroidTextStyleDynamicEditTextSizeLargeTextSizeLarge));
        }
        // Traced: "small" gives TextAppearance_Small. "medium" sets 0x20 and ends at
        // TextAppearance_Medium. "large" sets 0x20 and 0x200 and ends at TextAppearance_Large. An
        // unknown or missing size passes every check and gets TextAppearance_Small.
        if ((dirtyFlags & 0x6L) != 0) {

                // read DynamicEdit.get("textSize").equals("small") ? android.R.style.TextAppearance_Small : the "medium" result
                DynamicEditTextSizeSmallTextSizeSmallJavaLangStringAndroidTextStyleDynamicEditTextSizeSmallTextSizeSmall = ((DynamicEditTextSizeSmallTextSizeSmall) ? (android.R.style.TextAppearance_Small) : (DynamicEditTextSizeMediumTextSizeMediumJavaLangStringAndroidTextStyleDynamicEditTextSizeMediumTextSizeMedium));
        }
        // The string is formatted with no arguments and then given to Color.parseColor, which
        // accepts forms such as "#RRGGBB" or "#AARRGGBB". For example, "#FF0000" gives opaque red,
        // and an unparsable value throws IllegalArgumentException.
        if ((dirtyFlags & 0x5L) != 0) {

                // read String.format(textColor)
                textColorParseColorStringFormatTextColor = java.lang.String.format(textColor);
                // read Color.parseColor(String.format(textColor))
                textColorParseColorStringFormatTextColorAndroidColorTextStyle = android.graphics.Color.parseColor(textColorParseColorStringFormatTextColor);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // mboundView0 is the layout root, so GONE collapses the whole row, not only the text.
            this.mboundView0.setVisibility(androidViewGoneAndroidViewVisible);
            // The text is the Spanned built by Html.fromHtml, so markup such as <b> shows as
            // styling rather than as literal tags.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, androidTextHtmlFromHtmlJavaLangStringFormatText);
            // The one-argument setTextAppearance exists only from API 23, so on older devices the
            // size style is not applied.
            if (getBuildSdkInt() >= 23) {
                this.mboundView1.setTextAppearance(DynamicEditTextSizeSmallTextSizeSmallJavaLangStringAndroidTextStyleDynamicEditTextSizeSmallTextSizeSmall);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Runs on a colour change or a full refresh, independent of any map change.
            this.mboundView1.setTextColor(textColorParseColorStringFormatTextColorAndroidColorTextStyle);
        }
    }
}
