/*
 * Pushes the values of a string map onto the search_byid views. The hint becomes the title text
 * and btnTxt the search button's label, while digit, maxLength, maximumLines, minimumLines and
 * inputType configure the input field. setDynamicEdit and invalidateAll only set bits in
 * mDirtyFlags under the object's lock and request a rebind. executeBindings later takes and clears
 * those bits, reads the map once and applies every view property. The inputType string is resolved
 * through a chain of flag bits that tries "text", "email" and "textMultiLine" in turn, with
 * TYPE_CLASS_NUMBER for anything else.
 */
package brinoria.jobs.career.jobslibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import brinoria.jobs.career.jobslibrary.BR;
import brinoria.jobs.career.jobslibrary.R;

public class SearchByidBindingImpl extends SearchByidBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expression to fixed slots in the bindings array.
     * Slot 0 is the root, and slots 1 to 3 hold the views that carry expressions.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 4);
        sViewsWithIds.put(R.id.l, 5);
        sViewsWithIds.put(R.id.cancel, 6);
    }
    /**
     * The root from slot 0, held so its tag can be cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public SearchByidBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, the three views with expressions, and the three ids listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SearchByidBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, matching onFieldChange, which never reports a change. The slot
        // numbers pick each view; for example, bindings[6] is the cancel button mapped from
        // R.id.cancel.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these four views.
        this.rootLayout.setTag(null);
        this.search.setTag(null);
        this.txtTitle.setTag(null);
        this.userInput.setTag(null);
        // Stores this binding on the root so it can later be retrieved from the view.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings applies the map even before
        // setDynamicEdit is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them. Bit 0x2 alone enters the full 0x3
                // branch, where the input-type bits are recomputed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the chain bits, counts as pending until executeBindings
            // resets them to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // DynamicEdit is the only variable. Any other id returns false so the caller knows this
        // layout lacks it.
        if (BR.DynamicEdit == variableId) {
            // A value that is not a HashMap throws ClassCastException at this cast.
            setDynamicEdit((java.util.HashMap<java.lang.String,java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDynamicEdit(@Nullable java.util.HashMap<java.lang.String,java.lang.String> DynamicEdit) {
        this.mDynamicEdit = DynamicEdit;
        synchronized(this) {
            // Bit 0x1 records the new map; executeBindings treats it the same as 0x2.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the DynamicEdit property, then schedules executeBindings. Entries
        // changed inside the same map afterwards are not seen until this is called again or
        // invalidateAll runs.
        notifyPropertyChanged(BR.DynamicEdit);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a setter running during this pass sets
        // fresh bits and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the map reference once; every value below comes from this local.
        java.util.HashMap<java.lang.String,java.lang.String> DynamicEdit = mDynamicEdit;
        java.lang.String DynamicEdit_getInputType_ = null;
        java.lang.String DynamicEdit_getHint = null;
        java.lang.String DynamicEdit_getDigit = null;
        java.lang.String DynamicEdit_getMaximumLines = null;
        java.lang.String DynamicEdit_getBtnTxt = null;
        java.lang.String DynamicEdit_getMinimumLines = null;
        java.lang.String DynamicEdit_getMaxLength = null;
        java.lang.String hintStringFormatHint = null;
        java.lang.String digitStringFormatDigit = null;
        java.lang.String btnTxtStringFormatBtnTxt = null;
        java.lang.Integer MaximumLinesInteger = null;
        java.lang.Integer minimumLinesInteger = null;
        java.lang.Integer maxLengthInteger = null;
        android.text.Spanned hintStringFormatHint1 = null;
        android.text.Spanned digitStringFormatDigit1 = null;
        android.text.Spanned btnTxtStringFormatBtnTxt1 = null;
        int maximumLinesInteger1 = 0;
        int minimumLinesInteger1 = 0;
        int maxLengthInteger1 = 0;
        boolean userInputDynamicEditInputTypeJavaLangStringText = false;
        boolean userInputDynamicEditInputTypeJavaLangStringEmail = false;
        boolean userInputDynamicEditInputTypeJavaLangStringTextMultiLine = false;
        int inputTypeUserInputDynamicEditInputTypeJavaLangStringTextMultiLine0x10L1 = 0;
        int userInputInputType = 0;

        // Bit 0x1 or 0x2 means every value is recomputed from the map.
        if ((dirtyFlags & 0x3L) != 0) {


            // hint, digit and btnTxt must be non-null for String.format, which also treats any %
            // in them as a format specifier, so a literal percent needs %%. maximumLines,
            // minimumLines and maxLength must be decimal strings, or Integer.valueOf throws
            // NumberFormatException; for example, "10" becomes 10.
            if (DynamicEdit != null) {
                // read DynamicEdit.get("hint")
                DynamicEdit_getHint = DynamicEdit.get("hint");
                // read DynamicEdit.get("digit")
                DynamicEdit_getDigit = DynamicEdit.get("digit");
                // read DynamicEdit.get("maximumLines")
                DynamicEdit_getMaximumLines = DynamicEdit.get("maximumLines");
                // read DynamicEdit.get("btnTxt")
                DynamicEdit_getBtnTxt = DynamicEdit.get("btnTxt");
                // read DynamicEdit.get("inputType")
                DynamicEdit_getInputType_ = DynamicEdit.get("inputType");
                // read DynamicEdit.get("minimumLines")
                DynamicEdit_getMinimumLines = DynamicEdit.get("minimumLines");
                // read DynamicEdit.get("maxLength")
                DynamicEdit_getMaxLength = DynamicEdit.get("maxLength");
            }


            // read String.format(DynamicEdit.get("hint"))
            hintStringFormatHint = java.lang.String.format(DynamicEdit_getHint);
            // read String.format(DynamicEdit.get("digit"))
            digitStringFormatDigit = java.lang.String.format(DynamicEdit_getDigit);
            // read Integer.valueOf(DynamicEdit.get("maximumLines"))
            MaximumLinesInteger = java.lang.Integer.valueOf(DynamicEdit_getMaximumLines);
            // read String.format(DynamicEdit.get("btnTxt"))
            btnTxtStringFormatBtnTxt = java.lang.String.format(DynamicEdit_getBtnTxt);
            // read Integer.valueOf(DynamicEdit.get("minimumLines"))
            minimumLinesInteger = java.lang.Integer.valueOf(DynamicEdit_getMinimumLines);
            // read Integer.valueOf(DynamicEdit.get("maxLength"))
            maxLengthInteger = java.lang.Integer.valueOf(DynamicEdit_getMaxLength);

            // A missing inputType leaves the "text" test false, so the chain continues as for any
            // other value.
            if (DynamicEdit_getInputType_ != null) {
                // read (DynamicEdit.get("inputType")).equals("text")
                userInputDynamicEditInputTypeJavaLangStringText = DynamicEdit_getInputType_.equals("text");
            }
            // Sets 0x80 for "text" and 0x40 otherwise; only 0x40 lets the email test below run.
            if((dirtyFlags & 0x3L) != 0) {
                if(userInputDynamicEditInputTypeJavaLangStringText) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            // read Html.fromHtml(String.format(DynamicEdit.get("hint")))
            hintStringFormatHint1 = android.text.Html.fromHtml(hintStringFormatHint);
            // read Html.fromHtml(String.format(DynamicEdit.get("digit")))
            digitStringFormatDigit1 = android.text.Html.fromHtml(digitStringFormatDigit);
            // read androidx.databinding.ViewDataBinding.safeUnbox(Integer.valueOf(DynamicEdit.get("maximumLines")))
            maximumLinesInteger1 = androidx.databinding.ViewDataBinding.safeUnbox(MaximumLinesInteger);
            // read Html.fromHtml(String.format(DynamicEdit.get("btnTxt")))
            btnTxtStringFormatBtnTxt1 = android.text.Html.fromHtml(btnTxtStringFormatBtnTxt);
            // read androidx.databinding.ViewDataBinding.safeUnbox(Integer.valueOf(DynamicEdit.get("minimumLines")))
            minimumLinesInteger1 = androidx.databinding.ViewDataBinding.safeUnbox(minimumLinesInteger);
            // read androidx.databinding.ViewDataBinding.safeUnbox(Integer.valueOf(DynamicEdit.get("maxLength")))
            maxLengthInteger1 = androidx.databinding.ViewDataBinding.safeUnbox(maxLengthInteger);
        }
        // batch finished

        if ((dirtyFlags & 0x40L) != 0) {


            // Reached only when inputType was not "text"; inputType is read again from the same
            // map.
            if (DynamicEdit != null) {
                // read DynamicEdit.get("inputType")
                DynamicEdit_getInputType_ = DynamicEdit.get("inputType");
            }


            // A null here gives false, so a missing key goes on to the multi-line test and ends as
            // TYPE_CLASS_NUMBER.
            if (DynamicEdit_getInputType_ != null) {
                // read (DynamicEdit.get("inputType")).equals("email")
                userInputDynamicEditInputTypeJavaLangStringEmail = DynamicEdit_getInputType_.equals("email");
            }
            // Sets 0x20 for "email" and 0x10 otherwise; 0x10 opens the textMultiLine test.
            if((dirtyFlags & 0x40L) != 0) {
                if(userInputDynamicEditInputTypeJavaLangStringEmail) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x10L) != 0) {


            // Runs only for values that are neither "text" nor "email".
            if (DynamicEdit_getInputType_ != null) {
                // read (DynamicEdit.get("inputType")).equals("textMultiLine")
                userInputDynamicEditInputTypeJavaLangStringTextMultiLine = DynamicEdit_getInputType_.equals("textMultiLine");
            }
            // Bits 0x8 and 0x4 record the outcome; the input type itself is chosen from the
            // boolean below.
            if((dirtyFlags & 0x10L) != 0) {
                if(userInputDynamicEditInputTypeJavaLangStringTextMultiLine) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // multi-line capitalised text, otherwise a number field
            inputTypeUserInputDynamicEditInputTypeJavaLangStringTextMultiLine0x10L1 = ((userInputDynamicEditInputTypeJavaLangStringTextMultiLine) ? (android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_FLAG_MULTI_LINE | android.text.InputType.TYPE_TEXT_FLAG_CAP_SENTENCES) : (android.text.InputType.TYPE_CLASS_NUMBER));
        }

        // Reached only when inputType is not "text". For "email" the flags are 0x40|0x20, so the
        // multi-line block is skipped and this yields TYPE_CLASS_TEXT with
        // TYPE_TEXT_VARIATION_EMAIL_ADDRESS.
        if ((dirtyFlags & 0x40L) != 0) {
            userInputInputType = ((userInputDynamicEditInputTypeJavaLangStringEmail) ? (android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS) : (inputTypeUserInputDynamicEditInputTypeJavaLangStringTextMultiLine0x10L1));
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // "text" replaces the chain's result with TYPE_CLASS_TEXT and TYPE_TEXT_FLAG_CAP_SENTENCES. A value
            // such as "phone" passes 0x40, 0x10 and 0x4 and ends as TYPE_CLASS_NUMBER.
            userInputInputType = ((userInputDynamicEditInputTypeJavaLangStringText) ? (android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_FLAG_CAP_SENTENCES) : (userInputInputType));
        }
        else {
            // Without 0x3 nothing is applied, since the view setters below need the same bits.
            userInputInputType = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Html.fromHtml renders markup in the strings, so a btnTxt of "<b>Go</b>" shows as
            // bold text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.search, btnTxtStringFormatBtnTxt1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, hintStringFormatHint1);
            // setDigits limits typed characters to those in digit; for example, "0123456789"
            // accepts only digits.
            androidx.databinding.adapters.TextViewBindingAdapter.setDigits(this.userInput, digitStringFormatDigit1);
            // The adapter applies maxLength as a length filter among the input's filters.
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.userInput, maxLengthInteger1);
            // For example, minimumLines "1" and maximumLines "3" let the field grow from one line
            // to three.
            this.userInput.setMaxLines(maximumLinesInteger1);
            this.userInput.setMinLines(minimumLinesInteger1);
            // setInputType exists only from API level 3, so builds below that skip it.
            if (getBuildSdkInt() >= 3) {
                this.userInput.setInputType(userInputInputType);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): DynamicEdit
        flag 1 (0x2L): null
        flag 2 (0x4L): DynamicEdit.get("inputType").equals("textMultiLine") is false
        flag 3 (0x8L): DynamicEdit.get("inputType").equals("textMultiLine") is true
        flag 4 (0x10L): DynamicEdit.get("inputType").equals("email") is false
        flag 5 (0x20L): DynamicEdit.get("inputType").equals("email") is true
        flag 6 (0x40L): DynamicEdit.get("inputType").equals("text") is false
        flag 7 (0x80L): DynamicEdit.get("inputType").equals("text") is true
    flag mapping end*/
}
