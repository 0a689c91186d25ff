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
 * Binds two variables, a map of string settings and a colour string, onto a row holding a label
 * (mboundView1) and mobileTxt inside border. Dirty bits: 0x1 is DynamicEdit, 0x2 is textColor,
 * and 0x4 means rebind everything.
 */
public class DynamicEdittextBindingImpl extends DynamicEdittextBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // border gets binding slot 3. It is handed to the base class but no binding expression
        // touches it; the form's text watcher recolours it.
        sViewsWithIds.put(R.id.border, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public DynamicEdittextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of binding slots, 0 through 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DynamicEdittextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order: slot 3 is the LinearLayout and
        // slot 2 the EditText. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.EditText) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mobileTxt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks, 0x5 and 0x6.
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

    /**
     * Returns false for variable ids this layout does not declare. The value is cast without
     * checks, so DynamicEdit must be a HashMap and textColor a String, or the cast throws.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.DynamicEdit == variableId) {
            setDynamicEdit((HashMap<java.lang.String, java.lang.String>) variable);
        }
        else if (BR.textColor == variableId) {
            setTextColor((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDynamicEdit(@Nullable HashMap<java.lang.String, java.lang.String> DynamicEdit) {
        this.mDynamicEdit = DynamicEdit;
        synchronized(this) {
            // Picked up by the 0x5 mask in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.DynamicEdit);
        super.requestRebind();
    }
    @Override
    public void setTextColor(@Nullable java.lang.String TextColor) {
        this.mTextColor = TextColor;
        synchronized(this) {
            // Picked up by the 0x6 mask in executeBindings. Only the text colour is re-applied.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.textColor);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HashMap<java.lang.String, java.lang.String> DynamicEdit = mDynamicEdit;
        java.lang.String textColor = mTextColor;
        int javaLangStringMobileTxtAndroidColorJavaLangStringTextColor = 0;
        java.lang.String dynamicEditMobileTxtHint = null;
        java.lang.String dynamicEditMobileTxtVisible = null;
        java.lang.String dynamicEditMobileTxtDigit = null;
        java.lang.String dynamicEditMobileTxtType = null;
        java.lang.String dynamicEditMobileTxtValue = null;
        java.lang.String dynamicEditMobileTxtImeAction = null;
        java.lang.String dynamicEditMobileTxtMaxLines = null;
        java.lang.String dynamicEditMobileTxtMinLines = null;
        java.lang.String dynamicEditTxtSize = null;
        java.lang.String dynamicEditMobileTxtTxt = null;
        java.lang.String dynamicEditMobileTxtMaxLength = null;
        Spanned dynamicEditMobileTxtHintJavaLangString = null;
        Spanned dynamicEditMobileTxtDigitJavaLangString = null;
        Spanned dynamicEditMobileTxtValueJavaLangString = null;
        Spanned dynamicEditMobileTxtTxtJavaLangString = null;
        int dynamicEditMobileTxtMaxLinesIntegerValueOf0 = 0;
        int dynamicEditMobileTxtMinLinesIntegerValueOf0 = 0;
        int dynamicEditMobileTxtMaxLengthIntegerValueOf0 = 0;
        boolean dynamicEditMobileTxtVisibleEquals0 = false;
        int mboundView0Visibility = 0;
        boolean dynamicEditMobileTxtTypeEqualsText = false;
        boolean dynamicEditMobileTxtImeActionEqualsNext = false;
        boolean dynamicEditTxtSizeEqualsSmall = false;
        int imeOptions = 0;
        int textAppearance = 0;
        int inputType = 0;

        if ((dirtyFlags & 0x6L) != 0) {
                // textColor must be non-null and in a form Color.parseColor accepts, such as
                // "#FF0000".
                javaLangStringMobileTxtAndroidColorJavaLangStringTextColor = Color.parseColor(String.format(textColor));
        }
        if ((dirtyFlags & 0x5L) != 0) {
                if (DynamicEdit != null) {
                    // read DynamicEdit.get("hint")
                    dynamicEditMobileTxtHint = DynamicEdit.get("hint");
                    // read DynamicEdit.get("visible")
                    dynamicEditMobileTxtVisible = DynamicEdit.get("visible");
                    // read DynamicEdit.get("digit")
                    dynamicEditMobileTxtDigit = DynamicEdit.get("digit");
                    // read DynamicEdit.get("inputType")
                    dynamicEditMobileTxtType = DynamicEdit.get("inputType");
                    // read DynamicEdit.get("value")
                    dynamicEditMobileTxtValue = DynamicEdit.get("value");
                    // read DynamicEdit.get("imeOptions")
                    dynamicEditMobileTxtImeAction = DynamicEdit.get("imeOptions");
                    // read DynamicEdit.get("maximumLines")
                    dynamicEditMobileTxtMaxLines = DynamicEdit.get("maximumLines");
                    // read DynamicEdit.get("minimumLines")
                    dynamicEditMobileTxtMinLines = DynamicEdit.get("minimumLines");
                    // read DynamicEdit.get("textSize")
                    dynamicEditTxtSize = DynamicEdit.get("textSize");
                    // read DynamicEdit.get("text")
                    dynamicEditMobileTxtTxt = DynamicEdit.get("text");
                    // read DynamicEdit.get("maxLength")
                    dynamicEditMobileTxtMaxLength = DynamicEdit.get("maxLength");
                }

                // "maximumLines", "minimumLines" and "maxLength" must be present and parse as
                // decimal integers.
                java.lang.Integer maxLinesValue = java.lang.Integer.valueOf(dynamicEditMobileTxtMaxLines);
                java.lang.Integer minLinesValue = java.lang.Integer.valueOf(dynamicEditMobileTxtMinLines);
                java.lang.Integer maxLengthValue = java.lang.Integer.valueOf(dynamicEditMobileTxtMaxLength);

                // read (DynamicEdit.get("visible") != null) ? DynamicEdit.get("visible").equals("0") : false
                dynamicEditMobileTxtVisibleEquals0 = (dynamicEditMobileTxtVisible != null) ? dynamicEditMobileTxtVisible.equals("0") : false;
                // read (DynamicEdit.get("inputType") != null) ? DynamicEdit.get("inputType").equals("text") : false
                dynamicEditMobileTxtTypeEqualsText = (dynamicEditMobileTxtType != null) ? dynamicEditMobileTxtType.equals("text") : false;
                // read (DynamicEdit.get("imeOptions") != null) ? DynamicEdit.get("imeOptions").equals("next") : false
                dynamicEditMobileTxtImeActionEqualsNext = (dynamicEditMobileTxtImeAction != null) ? dynamicEditMobileTxtImeAction.equals("next") : false;
                // read (DynamicEdit.get("textSize") != null) ? DynamicEdit.get("textSize").equals("small") : false
                dynamicEditTxtSizeEqualsSmall = (dynamicEditTxtSize != null) ? dynamicEditTxtSize.equals("small") : false;

                dynamicEditMobileTxtHintJavaLangString = Html.fromHtml(dynamicEditMobileTxtHint);
                dynamicEditMobileTxtDigitJavaLangString = Html.fromHtml(dynamicEditMobileTxtDigit);
                dynamicEditMobileTxtValueJavaLangString = Html.fromHtml(dynamicEditMobileTxtValue);
                dynamicEditMobileTxtTxtJavaLangString = Html.fromHtml(dynamicEditMobileTxtTxt);
                dynamicEditMobileTxtMaxLinesIntegerValueOf0 = ViewDataBinding.safeUnbox(maxLinesValue);
                dynamicEditMobileTxtMinLinesIntegerValueOf0 = ViewDataBinding.safeUnbox(minLinesValue);
                dynamicEditMobileTxtMaxLengthIntegerValueOf0 = ViewDataBinding.safeUnbox(maxLengthValue);

                // read (DynamicEdit.get("visible").equals("0")) ? View.GONE : View.VISIBLE
                mboundView0Visibility = (dynamicEditMobileTxtVisibleEquals0) ? View.GONE : View.VISIBLE;

                // imeOptions: "next" -> NEXT, "done" or anything else -> DONE
                imeOptions = (dynamicEditMobileTxtImeActionEqualsNext) ? EditorInfo.IME_ACTION_NEXT : EditorInfo.IME_ACTION_DONE;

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
        if ((dirtyFlags & 0x5L) != 0) {
                this.mboundView0.setVisibility(mboundView0Visibility);
                TextViewBindingAdapter.setText(this.mboundView1, dynamicEditMobileTxtTxtJavaLangString);
                TextViewBindingAdapter.setDigits(this.mobileTxt, dynamicEditMobileTxtDigitJavaLangString);
                this.mobileTxt.setHint(dynamicEditMobileTxtHintJavaLangString);
                TextViewBindingAdapter.setMaxLength(this.mobileTxt, dynamicEditMobileTxtMaxLengthIntegerValueOf0);
                this.mobileTxt.setMaxLines(dynamicEditMobileTxtMaxLinesIntegerValueOf0);
                this.mobileTxt.setMinLines(dynamicEditMobileTxtMinLinesIntegerValueOf0);
                // The field's text is reset from "value" on every map change.
                TextViewBindingAdapter.setText(this.mobileTxt, dynamicEditMobileTxtValueJavaLangString);
                if (getBuildSdkInt() >= 23) {
                    // api target 23
                    this.mboundView1.setTextAppearance(textAppearance);
                }
                if (getBuildSdkInt() >= 3) {
                    // api target 3
                    this.mobileTxt.setImeOptions(imeOptions);
                    this.mobileTxt.setInputType(inputType);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mobileTxt.setTextColor(javaLangStringMobileTxtAndroidColorJavaLangStringTextColor);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so there is never a field change to react to.
        return false;
    }

            /* Flag for ViewDataBinding.executeBindings() */
            private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): DynamicEdit
        flag 1 (0x2L): textColor
        flag 2 (0x4L): null
    flag mapping end*/
}
