/*
 * Turns the DynamicEdit map and the textColor string into the state of a dynamic_checkbox view:
 * whether the box is checked, whether its container shows, the label text parsed as HTML, and the
 * label's appearance and colour. Setters record what changed as bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object lock and updates only
 * the views whose inputs are dirty. The constructor clears the mapped views' tags and calls
 * invalidateAll, so the first pass applies both variables.
 */
package brinoria.jobs.career.jobslibrary.databinding;

import android.graphics.Color;
import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.HashMap;

import brinoria.jobs.career.jobslibrary.BR;

public class DynamicCheckboxBindingImpl extends DynamicCheckboxBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final TextView mboundView2;
    // dirty flag: 0x1 textColor, 0x2 DynamicEdit, 0x4 invalidate all
    private  long mDirtyFlags = -1L;

    public DynamicCheckboxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of slots mapBindings fills: the LinearLayout root, the check box and the
        // label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DynamicCheckboxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.checkbox.setTag(null);
        this.checkboxLay.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 0x4, which both the textColor mask 0x5 and the DynamicEdit mask
        // 0x6 contain.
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
        // An unknown variable ID leaves the binding unchanged and returns false; a value of the
        // wrong type fails on the cast.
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
            // Copying and zeroing under the lock means a setter called during this pass adds fresh
            // bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        String dataTextColor = mTextColor;
        HashMap<String, String> dataDynamicEdit = mDynamicEdit;
        // With 0x1 or 0x4 set, including the first pass, mTextColor must hold a colour
        // Color.parseColor accepts, such as "#000000", after passing through String.format with no
        // arguments.
        int textColorInt = (dirtyFlags & 0x5L) != 0 ? Color.parseColor(String.format(dataTextColor)) : 0;
        String textSize = null;
        boolean textSizeIsSmall;
        int layVisibility;
        boolean checked;
        Spanned text;
        if ((dirtyFlags & 0x6L) != 0) {
            String visible;
            String value;
            String textValue;
            if (dataDynamicEdit != null) {
                visible = dataDynamicEdit.get("visible");
                textSize = dataDynamicEdit.get("textSize");
                value = dataDynamicEdit.get("value");
                textValue = dataDynamicEdit.get("text");
            }
            else {
                visible = null;
                value = null;
                textValue = null;
            }
            // Only the exact string "0" hides the container; a null map, a missing key or any
            // other value keeps it VISIBLE. Bits from 0x8 up are set only on this local copy to
            // record which branch each test took.
            boolean hidden = visible != null && visible.equals("0");
            dirtyFlags |= hidden ? 0x400L : 0x200L;
            textSizeIsSmall = textSize != null && textSize.equals("small");
            dirtyFlags |= textSizeIsSmall ? 0x40L : 0x20L;
            // Likewise only "0" unchecks, so a missing value key leaves the box checked.
            boolean unchecked = value != null && value.equals("0");
            dirtyFlags |= unchecked ? 0x100L : 0x80L;
            // String.format with no arguments turns "%%" into "%" before Html.fromHtml parses the
            // text; a missing text key gives an empty label.
            String formattedText = textValue != null ? String.format(textValue) : "";
            layVisibility = hidden ? View.GONE : View.VISIBLE;
            checked = !unchecked;
            text = Html.fromHtml(formattedText);
        }
        else {
            text = null;
            layVisibility = 0;
            textSizeIsSmall = false;
            checked = false;
        }
        // textSize is "small", "medium" or "large"; anything else uses the small appearance
        boolean textSizeIsMedium;
        if ((dirtyFlags & 0x20L) != 0) {
            if (dataDynamicEdit != null) {
                textSize = dataDynamicEdit.get("textSize");
            }
            textSizeIsMedium = textSize != null && textSize.equals("medium");
            dirtyFlags |= textSizeIsMedium ? 0x1000L : 0x800L;
        }
        else {
            textSizeIsMedium = false;
        }
        int otherAppearance;
        // Bit 0x800 means neither small nor medium; for example, "large" sets 0x10 and picks
        // TextAppearance_Large, while "huge" or null falls back to TextAppearance_Small.
        if ((dirtyFlags & 0x800L) != 0) {
            boolean textSizeIsLarge = textSize != null && textSize.equals("large");
            dirtyFlags |= textSizeIsLarge ? 0x10L : 0x8L;
            otherAppearance = textSizeIsLarge ? android.R.style.TextAppearance_Large : android.R.style.TextAppearance_Small;
        }
        else {
            otherAppearance = 0;
        }
        // For "medium" the value from the block above is 0 and is replaced with
        // TextAppearance_Medium; for "small" 0x20 is clear and this gives 0, but textAppearance
        // then takes Small from textSizeIsSmall.
        if ((dirtyFlags & 0x20L) != 0) {
            if (textSizeIsMedium) {
                otherAppearance = android.R.style.TextAppearance_Medium;
            }
        }
        else {
            otherAppearance = 0;
        }
        boolean dynamicEditDirty = (dirtyFlags & 0x6L) != 0;
        int textAppearance = dynamicEditDirty ? (textSizeIsSmall ? android.R.style.TextAppearance_Small : otherAppearance) : 0;

        if (dynamicEditDirty) {
            CompoundButtonBindingAdapter.setChecked(this.checkbox, checked);
            this.checkboxLay.setVisibility(layVisibility);
            TextViewBindingAdapter.setText(this.mboundView2, text);
            // TextView.setTextAppearance(int) exists only from API 23, so on older devices the
            // label keeps the layout's appearance.
            if(getBuildSdkInt() >= 23){
                    this.mboundView2.setTextAppearance(textAppearance);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView2.setTextColor(textColorInt);
        }
    }
}
