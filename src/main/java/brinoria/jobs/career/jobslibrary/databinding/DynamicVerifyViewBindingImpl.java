/*
 * Binds two variables onto a layout made of an outer LinearLayout, an edit field (mobileTxt), a
 * TextView (mboundView3) and a verify TextView. One variable is a color string for the edit
 * field's text. The other is a string-to-string map that sets visibility, hint, text, input
 * limits, IME action, input type and text appearance. Each setter stores its value, sets a dirty
 * bit (0x1 for color, 0x2 for the map) and requests a rebind. executeBindings then takes and
 * clears the bits under the object lock and reapplies only the views tied to the bits that were
 * set. Bit 0x4 means everything is stale, and the constructor sets it through invalidateAll so the
 * first pass applies both variables.
 */
package brinoria.jobs.career.jobslibrary.databinding;

import android.graphics.Color;
import android.text.Html;
import android.text.InputType;
import android.text.Spanned;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.HashMap;

import brinoria.jobs.career.jobslibrary.BR;
import brinoria.jobs.career.jobslibrary.R;

/**
 * mobileTxt, verifyTxt, mTextColor and mDynamicEdit are not declared here; they come from
 * DynamicVerifyViewBinding, whose constructor receives the views found at slots 4, 1 and 2.
 */
public class DynamicVerifyViewBindingImpl extends DynamicVerifyViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the border view is located by its id; mapBindings puts it at slot 4, which the
        // constructor hands to the superclass as the LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.border, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public DynamicVerifyViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills an array of 5 slots, 0 to 4, which the
        // private constructor casts to concrete view types; a view of another class at any slot
        // fails with ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DynamicVerifyViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed to the superclass means no observable fields are tracked, which is why
        // onFieldChange never requests a rebind.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags after mapping removes the markers mapBindings used to find these
        // views; setRootTag then records this binding on root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mobileTxt.setTag(null);
        this.verifyTxt.setTag(null);
        setRootTag(root);
        // invalidateAll marks everything stale and schedules the first executeBindings, so both
        // variables are applied on the first pass.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x4 rather than OR-ing it in; since 0x4 falls inside both masks
     * 0x5 and 0x6, the next executeBindings recomputes and reapplies every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still set; executeBindings resets the flags to 0, after
     * which this returns false until a setter or invalidateAll runs again.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by BR id to the matching typed setter and returns false for any id this layout
     * does not declare, so callers can tell the variable was ignored; the unchecked casts throw
     * ClassCastException if the value has the wrong type.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.textColor == variableId) {
            setTextColor((java.lang.String) variable);
        }
        else if (BR.DynamicEdit == variableId) {
            setDynamicEdit((HashMap<java.lang.String, java.lang.String>) variable);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.textColor);
        super.requestRebind();
    }
    @Override
    public void setDynamicEdit(@Nullable HashMap<java.lang.String, java.lang.String> DynamicEdit) {
        this.mDynamicEdit = DynamicEdit;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.DynamicEdit);
        super.requestRebind();
    }

    /**
     * Snapshots the flags and resets them inside one synchronized block, so a setter that runs
     * during binding sets fresh bits for another pass instead of having them cleared unseen. Every
     * derived local starts at a default and is overwritten only inside the block whose mask
     * matches the snapshot.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textColor = mTextColor;
        HashMap<java.lang.String, java.lang.String> DynamicEdit = mDynamicEdit;
        int javaLangStringMobileTxtAndroidColorJavaLangStringTextColor = 0;
        java.lang.String dynamicEditMobileTxtHint = null;
        java.lang.String dynamicEditMobileTxtVisible = null;
        java.lang.String dynamicEditMobileTxtDigit = null;
        java.lang.String dynamicEditVerifyLblTxt = null;
        java.lang.String dynamicEditMobileTxtType = null;
        java.lang.String dynamicEditMobileTxtValue = null;
        java.lang.String dynamicEditMobileTxtImeAction = null;
        java.lang.String dynamicEditMobileTxtMaxLines = null;
        java.lang.String dynamicEditVerifyBtnAction = null;
        java.lang.String dynamicEditVerifyClickable = null;
        java.lang.String dynamicEditMobileTxtMinLines = null;
        java.lang.String dynamicEditTxtSize = null;
        java.lang.String dynamicEditMobileTxtTxt = null;
        java.lang.String dynamicEditMobileTxtMaxLength = null;
        Spanned dynamicEditMobileTxtHintJavaLangString = null;
        Spanned dynamicEditMobileTxtDigitJavaLangString = null;
        Spanned dynamicEditVerifyLblTxtJavaLangString = null;
        Spanned dynamicEditMobileTxtValueJavaLangString = null;
        Spanned dynamicEditMobileTxtTxtJavaLangString = null;
        int dynamicEditMobileTxtMaxLinesIntegerValueOf0 = 0;
        int dynamicEditMobileTxtMinLinesIntegerValueOf0 = 0;
        int dynamicEditMobileTxtMaxLengthIntegerValueOf0 = 0;
        boolean dynamicEditMobileTxtVisibleEquals0 = false;
        int mboundView0Visibility = 0;
        boolean dynamicEditVerifyBtnActionEquals0 = false;
        int verifyTxtVisibility = 0;
        boolean dynamicEditVerifyClickableEquals0 = false;
        boolean dynamicEditMobileTxtTypeEqualsText = false;
        boolean dynamicEditMobileTxtImeActionEqualsNext = false;
        boolean dynamicEditTxtSizeEqualsSmall = false;
        int imeOptions = 0;
        int textAppearance = 0;
        int inputType = 0;

        // Runs when the color changed or everything is stale; textColor passes through
        // String.format and then Color.parseColor, which accepts forms such as "#RRGGBB" and
        // throws IllegalArgumentException for an unknown color string.
        if ((dirtyFlags & 0x5L) != 0) {
                javaLangStringMobileTxtAndroidColorJavaLangStringTextColor = Color.parseColor(String.format(textColor));
        }
        // Runs when the map changed or everything is stale. A null map leaves every read string
        // null, so each equals test below yields false.
        if ((dirtyFlags & 0x6L) != 0) {
                if (DynamicEdit != null) {
                    // read DynamicEdit.get("hint")
                    dynamicEditMobileTxtHint = DynamicEdit.get("hint");
                    // read DynamicEdit.get("visible")
                    dynamicEditMobileTxtVisible = DynamicEdit.get("visible");
                    // read DynamicEdit.get("digit")
                    dynamicEditMobileTxtDigit = DynamicEdit.get("digit");
                    // read DynamicEdit.get("labelbtnAction")
                    dynamicEditVerifyLblTxt = DynamicEdit.get("labelbtnAction");
                    // read DynamicEdit.get("inputType")
                    dynamicEditMobileTxtType = DynamicEdit.get("inputType");
                    // read DynamicEdit.get("value")
                    dynamicEditMobileTxtValue = DynamicEdit.get("value");
                    // read DynamicEdit.get("imeOptions")
                    dynamicEditMobileTxtImeAction = DynamicEdit.get("imeOptions");
                    // read DynamicEdit.get("maximumLines")
                    dynamicEditMobileTxtMaxLines = DynamicEdit.get("maximumLines");
                    // read DynamicEdit.get("visiblebtnAction")
                    dynamicEditVerifyBtnAction = DynamicEdit.get("visiblebtnAction");
                    // read DynamicEdit.get("clickable")
                    dynamicEditVerifyClickable = DynamicEdit.get("clickable");
                    // read DynamicEdit.get("minimumLines")
                    dynamicEditMobileTxtMinLines = DynamicEdit.get("minimumLines");
                    // read DynamicEdit.get("textSize")
                    dynamicEditTxtSize = DynamicEdit.get("textSize");
                    // read DynamicEdit.get("text")
                    dynamicEditMobileTxtTxt = DynamicEdit.get("text");
                    // read DynamicEdit.get("maxLength")
                    dynamicEditMobileTxtMaxLength = DynamicEdit.get("maxLength");
                }
                // Integer.valueOf parses decimal strings only, so "maximumLines", "minimumLines"
                // and "maxLength" must hold numbers such as "3"; a missing or non-numeric entry
                // makes valueOf throw NumberFormatException.
                java.lang.Integer maxLinesValue = java.lang.Integer.valueOf(dynamicEditMobileTxtMaxLines);
                java.lang.Integer minLinesValue = java.lang.Integer.valueOf(dynamicEditMobileTxtMinLines);
                java.lang.Integer maxLengthValue = java.lang.Integer.valueOf(dynamicEditMobileTxtMaxLength);

                // read (DynamicEdit.get("visible") != null) ? DynamicEdit.get("visible").equals("0") : false
                dynamicEditMobileTxtVisibleEquals0 = (dynamicEditMobileTxtVisible != null) ? dynamicEditMobileTxtVisible.equals("0") : false;
                // read (DynamicEdit.get("inputType") != null) ? DynamicEdit.get("inputType").equals("text") : false
                dynamicEditMobileTxtTypeEqualsText = (dynamicEditMobileTxtType != null) ? dynamicEditMobileTxtType.equals("text") : false;
                // read (DynamicEdit.get("imeOptions") != null) ? DynamicEdit.get("imeOptions").equals("next") : false
                dynamicEditMobileTxtImeActionEqualsNext = (dynamicEditMobileTxtImeAction != null) ? dynamicEditMobileTxtImeAction.equals("next") : false;
                // read (DynamicEdit.get("visiblebtnAction") != null) ? DynamicEdit.get("visiblebtnAction").equals("0") : false
                dynamicEditVerifyBtnActionEquals0 = (dynamicEditVerifyBtnAction != null) ? dynamicEditVerifyBtnAction.equals("0") : false;
                // read (DynamicEdit.get("clickable") != null) ? DynamicEdit.get("clickable").equals("0") : false
                dynamicEditVerifyClickableEquals0 = (dynamicEditVerifyClickable != null) ? dynamicEditVerifyClickable.equals("0") : false;
                // read (DynamicEdit.get("textSize") != null) ? DynamicEdit.get("textSize").equals("small") : false
                dynamicEditTxtSizeEqualsSmall = (dynamicEditTxtSize != null) ? dynamicEditTxtSize.equals("small") : false;

                // Html.fromHtml renders simple markup in the hint, digits, label, value and text
                // entries, so an entry such as "<b>Verify</b>" shows as bold text instead of
                // literal tags.
                dynamicEditMobileTxtHintJavaLangString = Html.fromHtml(dynamicEditMobileTxtHint);
                dynamicEditMobileTxtDigitJavaLangString = Html.fromHtml(dynamicEditMobileTxtDigit);
                dynamicEditVerifyLblTxtJavaLangString = Html.fromHtml(dynamicEditVerifyLblTxt);
                dynamicEditMobileTxtValueJavaLangString = Html.fromHtml(dynamicEditMobileTxtValue);
                // safeUnbox converts the parsed Integer to an int, using 0 for null; for example,
                // a "maxLength" of "10" gives 10, which is later applied as the edit field's
                // maximum input length.
                dynamicEditMobileTxtMaxLinesIntegerValueOf0 = ViewDataBinding.safeUnbox(maxLinesValue);
                dynamicEditMobileTxtMinLinesIntegerValueOf0 = ViewDataBinding.safeUnbox(minLinesValue);
                dynamicEditMobileTxtTxtJavaLangString = Html.fromHtml(dynamicEditMobileTxtTxt);
                dynamicEditMobileTxtMaxLengthIntegerValueOf0 = ViewDataBinding.safeUnbox(maxLengthValue);

                // read (DynamicEdit.get("visible").equals("0")) ? View.GONE : View.VISIBLE
                mboundView0Visibility = (dynamicEditMobileTxtVisibleEquals0) ? View.GONE : View.VISIBLE;
                // read (DynamicEdit.get("visiblebtnAction").equals("0")) ? View.GONE : View.VISIBLE
                verifyTxtVisibility = (dynamicEditVerifyBtnActionEquals0) ? View.GONE : View.VISIBLE;

                // imeOptions: "next" -> NEXT, "done" or anything else -> DONE
                boolean dynamicEditMobileTxtImeActionEqualsDone = !dynamicEditMobileTxtImeActionEqualsNext
                        && ((dynamicEditMobileTxtImeAction != null) ? dynamicEditMobileTxtImeAction.equals("done") : false);
                imeOptions = (dynamicEditMobileTxtImeActionEqualsNext) ? EditorInfo.IME_ACTION_NEXT : ((dynamicEditMobileTxtImeActionEqualsDone) ? EditorInfo.IME_ACTION_DONE : EditorInfo.IME_ACTION_DONE);

                // textSize == "small" ? Small : (textSize == "medium" ? Medium : (textSize == "large" ? Large : Small))
                if (dynamicEditTxtSizeEqualsSmall) {
                        textAppearance = android.R.style.TextAppearance_Small;
                }
                else if ((dynamicEditTxtSize != null) ? dynamicEditTxtSize.equals("medium") : false) {
                        textAppearance = android.R.style.TextAppearance_Medium;
                }
                else if ((dynamicEditTxtSize != null) ? dynamicEditTxtSize.equals("large") : false) {
                        textAppearance = android.R.style.TextAppearance_Large;
                }
                else {
                        textAppearance = android.R.style.TextAppearance_Small;
                }

                // inputType: text, email, caps, textMultiLine, otherwise number
                if (dynamicEditMobileTxtTypeEqualsText) {
                        inputType = InputType.TYPE_TEXT_FLAG_CAP_SENTENCES;
                }
                else if ((dynamicEditMobileTxtType != null) ? dynamicEditMobileTxtType.equals("email") : false) {
                        inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
                }
                else if ((dynamicEditMobileTxtType != null) ? dynamicEditMobileTxtType.equals("caps") : false) {
                        inputType = InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS;
                }
                else if ((dynamicEditMobileTxtType != null) ? dynamicEditMobileTxtType.equals("textMultiLine") : false) {
                        inputType = InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_FLAG_MULTI_LINE|InputType.TYPE_TEXT_FLAG_CAP_SENTENCES;
                }
                else {
                        inputType = InputType.TYPE_CLASS_NUMBER;
                }
        }
        // Uses the same mask as the block above, so the locals applied here are the ones just
        // computed; when only the color changed, this whole block is skipped and the views keep
        // their values.
        if ((dirtyFlags & 0x6L) != 0) {
                this.mboundView0.setVisibility(mboundView0Visibility);
                TextViewBindingAdapter.setText(this.mboundView3, dynamicEditMobileTxtTxtJavaLangString);
                TextViewBindingAdapter.setDigits(this.mobileTxt, dynamicEditMobileTxtDigitJavaLangString);
                this.mobileTxt.setHint(dynamicEditMobileTxtHintJavaLangString);
                TextViewBindingAdapter.setMaxLength(this.mobileTxt, dynamicEditMobileTxtMaxLengthIntegerValueOf0);
                this.mobileTxt.setMaxLines(dynamicEditMobileTxtMaxLinesIntegerValueOf0);
                this.mobileTxt.setMinLines(dynamicEditMobileTxtMinLinesIntegerValueOf0);
                TextViewBindingAdapter.setText(this.mobileTxt, dynamicEditMobileTxtValueJavaLangString);
                // verifyTxt is clickable only when "clickable" is exactly "0"; any other value or
                // a missing entry makes it not clickable.
                this.verifyTxt.setClickable(dynamicEditVerifyClickableEquals0);
                TextViewBindingAdapter.setText(this.verifyTxt, dynamicEditVerifyLblTxtJavaLangString);
                this.verifyTxt.setVisibility(verifyTxtVisibility);
                // The single-argument setTextAppearance exists only from API 23, so below that
                // level mboundView3 and verifyTxt keep the appearance set in the layout;
                // mobileTxt's appearance is not set here.
                if (getBuildSdkInt() >= 23) {
                    // api target 23
                    this.mboundView3.setTextAppearance(textAppearance);
                    this.verifyTxt.setTextAppearance(textAppearance);
                }
                // setImeOptions and setInputType date from API 3, the level this check tests.
                if (getBuildSdkInt() >= 3) {
                    // api target 3
                    this.mobileTxt.setImeOptions(imeOptions);
                    this.mobileTxt.setInputType(inputType);
                }
        }
        // The parsed color goes to mobileTxt only; the other views keep the text color the layout
        // gives them.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mobileTxt.setTextColor(javaLangStringMobileTxtAndroidColorJavaLangStringTextColor);
        }
    }

    /**
     * Returns false because the superclass was given 0 observable fields, so no field change can
     * trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

            /* Flag for ViewDataBinding.executeBindings() */
            private long mDirtyFlags = 0xffffffffffffffffL;
}
