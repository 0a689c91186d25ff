/*
 * Binds a layout made of a root ConstraintLayout and two TextViews to two variables: a color
 * string and a string map of display settings. Each setter stores its value, sets a dirty bit
 * under the object lock and requests a rebind; executeBindings later takes and clears those bits
 * and recomputes only the outputs they gate. The map controls the root's visibility, which hint
 * and label pair is shown (English keys when "language" is "0", Tamil keys otherwise) and the
 * title's text appearance from "textSize". The color string sets the hint view's text color. Bits
 * derived inside executeBindings decide which further map keys are read at all.
 */
package brinoria.jobs.career.jobslibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import brinoria.jobs.career.jobslibrary.BR;

public class TrylayBindingImpl extends TrylayBinding  {

    /**
     * Both null, so mapBindings has no included layouts or ID-only views to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    /**
     * mapBindings fills a three-slot array: slot 0 is the root ConstraintLayout, slot 1 the hint
     * TextView, and slot 2 the title TextView handed to the superclass as txtTitle.
     */
    public TrylayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TrylayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared once the views are held in fields; setRootTag then ties this binding to
        // the root, and invalidateAll schedules the first full bind.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Setting exactly 0x4 makes every 0x5 and 0x6 test in executeBindings pass, so every output is
     * recomputed on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any remaining bit counts as pending, including the all-ones value the field starts with.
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

    @Override
    public void setTextColor(@Nullable java.lang.String TextColor) {
        this.mTextColor = TextColor;
        synchronized(this) {
            // Bit 0x1 reaches executeBindings through the 0x5 mask, so only the hint view's text
            // color is recomputed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.textColor);
        super.requestRebind();
    }
    @Override
    public void setDynamicEdit(@Nullable java.util.HashMap<java.lang.String,java.lang.String> DynamicEdit) {
        this.mDynamicEdit = DynamicEdit;
        synchronized(this) {
            // Bit 0x2 falls under the 0x6 mask, which reruns every map-driven output: visibility,
            // both texts and the title's text appearance.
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
        // Copying and clearing the flags under the lock means a setter running during this pass
        // sets fresh bits for the next rebind instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textColor = mTextColor;
        java.util.HashMap<java.lang.String,java.lang.String> dynamicEdit = mDynamicEdit;
        java.lang.String labelEngTxt = null;
        java.lang.String textSize = null;
        java.lang.String hintTxtTxt = null;
        java.lang.String labelTeXt = null;
        java.lang.String labelTxt = null;
        java.lang.String hintEngTxt = null;
        java.lang.String hintTxt = null;
        android.text.Spanned hintSps = null;
        android.text.Spanned labelSps = null;
        java.lang.String languageZS = null;
        java.lang.String visibleOneS = null;
        boolean visibleZero = false;
        boolean mediumStrV1 = false;
        boolean largeStr = false;
        int textViewTextViewAppearanceLarge = 0;
        int textColorInt = 0;
        boolean sizeStrV2 = false;
        boolean selectBoo = false;
        int textViewTextViewAppearanceMedium = 0;

        // Color.parseColor accepts forms such as "#RRGGBB" and throws IllegalArgumentException for
        // a string it does not recognise.
        if ((dirtyFlags & 0x5L) != 0) {
                // read String.format(textColor)
                textColorInt = android.graphics.Color.parseColor(java.lang.String.format(textColor));
        }
        if ((dirtyFlags & 0x6L) != 0) {



                if (dynamicEdit != null) {
                    // read DynamicEdit["visible"]
                    visibleOneS = dynamicEdit.get("visible");
                    // read DynamicEdit["textSize"]
                    textSize = dynamicEdit.get("textSize");
                    // read DynamicEdit["language"]
                    languageZS = dynamicEdit.get("language");
                }


                // read (DynamicEdit["visible"]).equals("0")
                visibleZero = (visibleOneS) != null ? (visibleOneS).equals("0") : false;
            // A "visible" value of "0" picks 0x40 and later hides the root with GONE; any other
            // value or a missing key picks 0x20 and leaves it visible.
            if((dirtyFlags & 0x6L) != 0) {
                if(visibleZero) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read (DynamicEdit["textSize"]).equals("small")
                sizeStrV2 = (textSize) != null ? (textSize).equals("small") : false;
            // A "small" size picks 0x1000; anything else, a missing key included, picks 0x800,
            // which enables the medium and large checks below.
            if((dirtyFlags & 0x6L) != 0) {
                if(sizeStrV2) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read (DynamicEdit["language"]).equals("0")
                selectBoo = (languageZS) != null ? (languageZS).equals("0") : false;
            // A "language" of "0" selects the English hint and label keys (0x100, 0x4000); any
            // other value, null included, selects the Tamil keys (0x80, 0x2000), so only the
            // chosen pair is read from the map.
            if((dirtyFlags & 0x6L) != 0) {
                if(selectBoo) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        if ((dirtyFlags & 0x4000L) != 0) {
                if (dynamicEdit != null) {
                    // read DynamicEdit["labelEnglish"]
                    labelEngTxt = dynamicEdit.get("labelEnglish");
                }
        }
        // Runs only when the size is not "small"; textSize is read again here and stays null if
        // the map is null.
        if ((dirtyFlags & 0x800L) != 0) {

                if (dynamicEdit != null) {
                    // read DynamicEdit["textSize"]
                    textSize = dynamicEdit.get("textSize");
                }


                // read (DynamicEdit["textSize"]).equals("medium")
                mediumStrV1 = (textSize) != null ? (textSize).equals("medium") : false;
            if((dirtyFlags & 0x800L) != 0) {
                if(mediumStrV1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

        }
        if ((dirtyFlags & 0x100L) != 0) {
                if (dynamicEdit != null) {
                    // read DynamicEdit["hintEnglish"]
                    hintEngTxt = dynamicEdit.get("hintEnglish");
                }
        }
        if ((dirtyFlags & 0x2000L) != 0) {
                if (dynamicEdit != null) {
                    // read DynamicEdit["labelTamil"]
                    labelTeXt = dynamicEdit.get("labelTamil");
                }
        }
        if ((dirtyFlags & 0x80L) != 0) {
                if (dynamicEdit != null) {
                    // read DynamicEdit["hintTamil"]
                    hintTxtTxt = dynamicEdit.get("hintTamil");
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // The language choice picks both texts together; a missing key leaves the text
                // null, which formatOrRaw turns into an empty string before HTML parsing.
                labelTxt = selectBoo ? labelEngTxt : labelTeXt;
                hintTxt = selectBoo ? hintEngTxt : hintTxtTxt;

                // read java.lang.String.format(hintTxt) and java.lang.String.format(labelTxt)
                java.lang.String hintFormatted = formatOrRaw(hintTxt);
                java.lang.String labelFormatted = formatOrRaw(labelTxt);
                // Html.fromHtml turns markup such as <b> tags into styled Spanned text for the
                // TextViews.
                hintSps = android.text.Html.fromHtml(hintFormatted);
                labelSps = android.text.Html.fromHtml(labelFormatted);
        }
        // Runs only when the size is neither "small" nor "medium"; a null textSize leaves largeStr
        // false, which gives TextAppearance_Small.
        if ((dirtyFlags & 0x200L) != 0) {

                if (textSize != null) {
                    // read (textSize).equals("large")
                    largeStr = (textSize).equals("large");
                }
            if((dirtyFlags & 0x200L) != 0) {
                if(largeStr) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read largeStr ? @android:style/TextAppearance.Large : @android:style/TextAppearance.Small
                textViewTextViewAppearanceLarge = largeStr ? android.R.style.TextAppearance_Large : android.R.style.TextAppearance_Small;
        }
        // Example: "large" sets 0x800, then 0x200, then largeStr, so this becomes
        // TextAppearance_Large; "medium" gives TextAppearance_Medium; a missing or unknown size
        // ends at TextAppearance_Small.
        if ((dirtyFlags & 0x800L) != 0) {

                // read mediumStrV1 ? @android:style/TextAppearance.Medium : (large or small appearance)
                textViewTextViewAppearanceMedium = mediumStrV1 ? android.R.style.TextAppearance_Medium : textViewTextViewAppearanceLarge;
        }

        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setVisibility((visibleZero) ? android.view.View.GONE : android.view.View.VISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, hintSps);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, labelSps);
            // TextView.setTextAppearance(int) exists only from API 23, so on older builds the
            // title keeps its current appearance.
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 23) {
                this.txtTitle.setTextAppearance((sizeStrV2) ? (android.R.style.TextAppearance_Small) : (textViewTextViewAppearanceMedium));
            }
        }
        // Reruns only when textColor was set or invalidateAll was called.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView1.setTextColor(textColorInt);
        }
    }
    /**
     * String.format with no arguments collapses escapes, so "100%%" becomes "100%"; text whose
     * specifiers need arguments, such as "%d", throws IllegalFormatException and is returned
     * unchanged, and null becomes an empty string.
     */
    private static java.lang.String formatOrRaw(java.lang.String text) {
        if (text == null) {
            return "";
        }
        try {
            return java.lang.String.format(text);
        } catch (java.util.IllegalFormatException e) {
            return text;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: textColor
        0x2L: DynamicEdit
        0x4L: invalidateAll
        0x8L / 0x10L: textSize is not / is "large"
        0x20L / 0x40L: visible is not / is "0"
        0x80L: hintTamil
        0x100L: hintEnglish
        0x200L / 0x400L: textSize is not / is "medium"
        0x800L / 0x1000L: textSize is not / is "small"
        0x2000L: labelTamil
        0x4000L: labelEnglish
    flag mapping end*/
}
