/*
 * Applies the DynamicEdit map and the textColor string to a dynamic_child_checkbox view: the check
 * box's checked state and button tint, the title text parsed as HTML, and the title colour.
 * Setters set a dirty bit and request a rebind. executeBindings takes and clears the bits under
 * the lock and touches only the views whose inputs changed. The constructor's invalidateAll makes
 * the first pass apply everything.
 */
package brinoria.jobs.career.jobslibrary.databinding;

import android.graphics.Color;
import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.HashMap;

import brinoria.jobs.career.jobslibrary.BR;
import brinoria.jobs.career.jobslibrary.R;

public class DynamicChildCheckboxBindingImpl extends DynamicChildCheckboxBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Registering the card's ID places it in slot 3 of the array mapBindings fills, next to
        // the root, check box and title in slots 0 to 2.
        sViewsWithIds.put(R.id.itemCrd, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // dirty flag: 0x1 textColor, 0x2 DynamicEdit, 0x4 invalidate all
    private  long mDirtyFlags = -1L;

    public DynamicChildCheckboxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DynamicChildCheckboxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.itemCheckbox.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        // Sets 0x4, which lies inside both masks, 0x5 and 0x6, so the first executeBindings
        // handles both variables.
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
        // An unrecognised ID returns false and changes nothing.
        if (BR.textColor == variableId) {
            setTextColor((java.lang.String) variable);
        }
        else if (BR.DynamicEdit == variableId) {
            setDynamicEdit((java.util.HashMap<java.lang.String, java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTextColor(@Nullable java.lang.String TextColor) {
        this.mTextColor = TextColor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.textColor);
        super.requestRebind();
    }
    public void setDynamicEdit(@Nullable java.util.HashMap<java.lang.String, java.lang.String> DynamicEdit) {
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
            // Snapshot and clear under the lock, so a setter running during this pass marks bits
            // for the next one.
            mDirtyFlags = 0;
        }
        String dataTextColor = mTextColor;
        HashMap<String, String> dataDynamicEdit = mDynamicEdit;
        int buttonTintColor = 0;
        boolean hasButtonTint = false;
        // textColor must be a string Color.parseColor accepts, e.g. "#333333"; until it is set the
        // title keeps its colour.
        int textColorInt = (dirtyFlags & 0x5L) != 0 && dataTextColor != null ? Color.parseColor(String.format(dataTextColor)) : 0;
        String title = null;
        CharSequence titleText = null;
        boolean selected;
        if ((dirtyFlags & 0x6L) != 0) {
            String buttonTint;
            String isSelect;
            if (dataDynamicEdit != null) {
                // title stays null when the map is null, so titleText becomes null and the title
                // is then set to null text.
                title = dataDynamicEdit.get("title");
                buttonTint = dataDynamicEdit.get("buttonTint");
                isSelect = dataDynamicEdit.get("isselect");
            }
            else {
                isSelect = null;
                buttonTint = null;
            }
            // The title is parsed as HTML as it is, so a percent sign shows as written.
            String formattedTitle = title;
            hasButtonTint = buttonTint != null;
            // buttonTint, if present, must be a string Color.parseColor accepts, such as
            // "#FF0000"; unlike textColor it is not passed through String.format.
            buttonTintColor = hasButtonTint ? Color.parseColor(buttonTint) : 0;
            // Only the exact string "1" checks the box; a missing isselect key, "0" or "true"
            // leaves it unchecked. Bits 0x8 and 0x10 only record the outcome in the local copy.
            selected = isSelect != null && isSelect.equals("1");
            dirtyFlags |= selected ? 0x10L : 0x8L;
            titleText = formattedTitle != null ? Html.fromHtml(formattedTitle) : null;
        }
        else {
            selected = false;
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // setButtonTintList is available from API 21; with no buttonTint key the tint list is
            // set to null.
            if(getBuildSdkInt() >= 21){
                    this.itemCheckbox.setButtonTintList(hasButtonTint ? Converters.convertColorToColorStateList(buttonTintColor) : null);
            }
            CompoundButtonBindingAdapter.setChecked(this.itemCheckbox, selected);
            TextViewBindingAdapter.setText(this.txtTitle, titleText);
        }
        // Same null guard as textColorInt: a null textColor leaves the title colour as it is
        // instead of applying 0.
        if ((dirtyFlags & 0x5L) != 0 && dataTextColor != null) {
            this.txtTitle.setTextColor(textColorInt);
        }
    }
}
