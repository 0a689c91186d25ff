package brinoria.jobs.career.jobslibrary.databinding;

import android.graphics.Color;
import android.text.Html;
import android.text.InputType;
import android.text.Spanned;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.HashMap;

import brinoria.jobs.career.jobslibrary.BR;
import brinoria.jobs.career.jobslibrary.R;

/**
 * Binds a label (mboundView1) and a pair of fields, fromTxt and toTxt inside border, to a map of
 * string settings and one colour string per field. The shared keys are "visible", "text",
 * "textSize", "inputType" and "maxLength"; the per-field keys end in 0 (fromTxt) or 1 (toTxt), as
 * "hint0" and "value1". Dirty bits: 0x1 textColor0, 0x2 DynamicEdit, 0x4 textColor1, 0x8 rebind
 * everything.
 */
public class DynamicGroupEdittextBindingImpl extends DynamicGroupEdittextBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // border gets binding slot 4. It is handed to the base class but no binding expression
        // touches it.
        sViewsWithIds.put(R.id.border, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public DynamicGroupEdittextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of binding slots, 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DynamicGroupEdittextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order: slot 4 is the LinearLayout,
        // slots 2 and 3 the two EditTexts.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.fromTxt.setTag(null);
        this.toTxt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside all three masks, 0x9, 0xA and 0xC.
                mDirtyFlags = 0x8L;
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
     * checks, so a wrong type throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.textColor0 == variableId) {
            setTextColor0((java.lang.String) variable);
        }
        else if (BR.DynamicEdit == variableId) {
            setDynamicEdit((HashMap<java.lang.String, java.lang.String>) variable);
        }
        else if (BR.textColor1 == variableId) {
            setTextColor1((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTextColor0(@Nullable java.lang.String TextColor0) {
        this.mTextColor0 = TextColor0;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.textColor0);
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
    @Override
    public void setTextColor1(@Nullable java.lang.String TextColor1) {
        this.mTextColor1 = TextColor1;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.textColor1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textColor0 = mTextColor0;
        HashMap<java.lang.String, java.lang.String> DynamicEdit = mDynamicEdit;
        java.lang.String textColor1 = mTextColor1;
        int fromTxtTextColor = 0;
        int toTxtTextColor = 0;
        java.lang.String dynamicEditVisible = null;
        java.lang.String dynamicEditText = null;
        java.lang.String dynamicEditTextSize = null;
        java.lang.String dynamicEditInputType = null;
        java.lang.String dynamicEditMaxLength = null;
        java.lang.String dynamicEditHint0 = null;
        java.lang.String dynamicEditHint1 = null;
        java.lang.String dynamicEditValue0 = null;
        java.lang.String dynamicEditValue1 = null;
        Spanned dynamicEditTextSpanned = null;
        Spanned dynamicEditHint0Spanned = null;
        Spanned dynamicEditHint1Spanned = null;
        Spanned dynamicEditValue0Spanned = null;
        Spanned dynamicEditValue1Spanned = null;
        int maxLength = 0;
        int mboundView0Visibility = 0;
        int textAppearance = 0;
        int inputType = 0;

        if ((dirtyFlags & 0x9L) != 0) {
                // Each colour must be non-null and in a form Color.parseColor accepts, such as
                // "#FF0000".
                fromTxtTextColor = Color.parseColor(String.format(textColor0));
        }
        if ((dirtyFlags & 0xCL) != 0) {
                toTxtTextColor = Color.parseColor(String.format(textColor1));
        }
        if ((dirtyFlags & 0xAL) != 0) {
                if (DynamicEdit != null) {
                    // read DynamicEdit.get("visible")
                    dynamicEditVisible = DynamicEdit.get("visible");
                    // read DynamicEdit.get("text")
                    dynamicEditText = DynamicEdit.get("text");
                    // read DynamicEdit.get("textSize")
                    dynamicEditTextSize = DynamicEdit.get("textSize");
                    // read DynamicEdit.get("inputType")
                    dynamicEditInputType = DynamicEdit.get("inputType");
                    // read DynamicEdit.get("maxLength")
                    dynamicEditMaxLength = DynamicEdit.get("maxLength");
                    // read DynamicEdit.get("hint0")
                    dynamicEditHint0 = DynamicEdit.get("hint0");
                    // read DynamicEdit.get("hint1")
                    dynamicEditHint1 = DynamicEdit.get("hint1");
                    // read DynamicEdit.get("value0")
                    dynamicEditValue0 = DynamicEdit.get("value0");
                    // read DynamicEdit.get("value1")
                    dynamicEditValue1 = DynamicEdit.get("value1");
                }

                // "text", the two hints and the two values are shown as they are. "maxLength" must
                // parse as a decimal integer.
                dynamicEditTextSpanned = Html.fromHtml(dynamicEditText);
                dynamicEditHint0Spanned = Html.fromHtml(dynamicEditHint0);
                dynamicEditHint1Spanned = Html.fromHtml(dynamicEditHint1);
                dynamicEditValue0Spanned = Html.fromHtml(dynamicEditValue0);
                dynamicEditValue1Spanned = Html.fromHtml(dynamicEditValue1);
                maxLength = ViewDataBinding.safeUnbox(java.lang.Integer.valueOf(dynamicEditMaxLength));

                // read DynamicEdit.get("visible").equals("0") ? View.GONE : View.VISIBLE
                mboundView0Visibility = ((dynamicEditVisible != null) ? dynamicEditVisible.equals("0") : false) ? View.GONE : View.VISIBLE;

                // textSize == "small" ? Small : (textSize == "medium" ? Medium : (textSize == "large" ? Large : Small))
                if ((dynamicEditTextSize != null) ? dynamicEditTextSize.equals("medium") : false) {
                        textAppearance = android.R.style.TextAppearance_Medium;
                }
                else if ((dynamicEditTextSize != null) ? dynamicEditTextSize.equals("large") : false) {
                        textAppearance = android.R.style.TextAppearance_Large;
                }
                else {
                        textAppearance = android.R.style.TextAppearance_Small;
                }

                // inputType: text, email, caps, textMultiLine, otherwise number
                if ((dynamicEditInputType != null) ? dynamicEditInputType.equals("text") : false) {
                        inputType = InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_FLAG_CAP_SENTENCES;
                }
                else if ((dynamicEditInputType != null) ? dynamicEditInputType.equals("email") : false) {
                        inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
                }
                else if ((dynamicEditInputType != null) ? dynamicEditInputType.equals("caps") : false) {
                        inputType = InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS;
                }
                else if ((dynamicEditInputType != null) ? dynamicEditInputType.equals("textMultiLine") : false) {
                        inputType = InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_FLAG_MULTI_LINE|InputType.TYPE_TEXT_FLAG_CAP_SENTENCES;
                }
                else {
                        inputType = InputType.TYPE_CLASS_NUMBER;
                }
        }
        if ((dirtyFlags & 0xAL) != 0) {
                this.mboundView0.setVisibility(mboundView0Visibility);
                TextViewBindingAdapter.setText(this.mboundView1, dynamicEditTextSpanned);
                this.fromTxt.setHint(dynamicEditHint0Spanned);
                TextViewBindingAdapter.setMaxLength(this.fromTxt, maxLength);
                TextViewBindingAdapter.setText(this.fromTxt, dynamicEditValue0Spanned);
                this.toTxt.setHint(dynamicEditHint1Spanned);
                TextViewBindingAdapter.setMaxLength(this.toTxt, maxLength);
                TextViewBindingAdapter.setText(this.toTxt, dynamicEditValue1Spanned);
                if (getBuildSdkInt() >= 23) {
                    // api target 23
                    this.mboundView1.setTextAppearance(textAppearance);
                }
                if (getBuildSdkInt() >= 3) {
                    // api target 3
                    this.fromTxt.setInputType(inputType);
                    this.toTxt.setInputType(inputType);
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.fromTxt.setTextColor(fromTxtTextColor);
        }
        if ((dirtyFlags & 0xCL) != 0) {
            this.toTxt.setTextColor(toTxtTextColor);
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
        flag 0 (0x1L): textColor0
        flag 1 (0x2L): DynamicEdit
        flag 2 (0x4L): textColor1
        flag 3 (0x8L): null
    flag mapping end*/
}
