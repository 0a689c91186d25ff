/*
 * Binds a row to two variables, a color string and a map of strings giving hint, text, visibility
 * and text size. Each setter stores its value, ORs in a dirty bit and requests a rebind.
 * executeBindings later snapshots and clears those bits, derives view values from the map, and
 * writes them to the views in one pass. Bit 0x1 stands for the color, 0x2 for the map and 0x4 for
 * a full invalidation; higher bits are set only inside executeBindings, to record which visibility
 * and size branches were taken.
 */
package brinoria.jobs.career.jobslibrary.databinding;

import android.graphics.Color;
import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.HashMap;

import brinoria.jobs.career.jobslibrary.BR;
import brinoria.jobs.career.jobslibrary.R;

public class DynamicSpinnerBindingImpl extends DynamicSpinnerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The click area and border are located by resource ID and stored at slots 3 and 4 of the
        // five-slot array that mapBindings returns; the constructor reads them back from those
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spinnerClick, 3);
        sViewsWithIds.put(R.id.border, 4);
    }
    // views
    @NonNull
    private final LinearLayout containerLayout;
    @NonNull
    private final TextView hintView;
    @NonNull
    private final TextView textView;

    public DynamicSpinnerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DynamicSpinnerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are registered with the base class, which is why onFieldChange
        // has nothing to report.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (RelativeLayout) bindings[3]
            );
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.hintView = (TextView) bindings[1];
        this.hintView.setTag(null);
        this.textView = (TextView) bindings[2];
        this.textView.setTag(null);
        setRootTag(root);
        // Ensures the first pass applies the map and the color even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: 0x4 falls inside both the 0x5 and 0x6 masks, so the next
                // pass runs every branch.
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
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown IDs return false so the caller can tell this binding lacks the variable; a value
        // of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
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

    @Override
    public void setTextColor(@Nullable String textColor) {
        this.mTextColor = textColor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.textColor);
        // requestRebind only schedules the pass, so several setter calls made before it runs are
        // applied together.
        super.requestRebind();
    }
    @Override
    public void setDynamicEdit(@Nullable HashMap<String, String> DynamicEdit) {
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
            // Reading and zeroing the flags under the lock means a setter that runs during this
            // pass leaves its bit for the next pass instead of losing it.
            mDirtyFlags = 0;
        }
        String textColor = mTextColor;
        HashMap<String, String> DynamicEdit = mDynamicEdit;
        int textColorInt = 0;
        int visibleGoneVisible = 0;
        Spanned hintHtml = null;
        Spanned textHtml = null;
        String textSize = null;
        boolean textSizeEqualsSmall = false;
        boolean textSizeEqualsMedium = false;
        int textAppearance = 0;

        // A null color skips parsing and leaves the hint's current color. A value such as
        // "#FF0000" passes through String.format unchanged and parses to opaque red; an unknown
        // color string makes Color.parseColor throw IllegalArgumentException.
        if ((dirtyFlags & 0x5L) != 0 && textColor != null) {
                // read Color.parseColor(String.format(textColor))
                textColorInt = Color.parseColor(String.format(textColor));
        }
        if ((dirtyFlags & 0x6L) != 0) {
                String hint = null;
                String visible = null;
                String text = null;
                boolean visibleEquals0 = false;

                if (DynamicEdit != null) {
                    // read DynamicEdit.get("hint")
                    hint = DynamicEdit.get("hint");
                    // read DynamicEdit.get("visible")
                    visible = DynamicEdit.get("visible");
                    // read DynamicEdit.get("textSize")
                    textSize = DynamicEdit.get("textSize");
                    // read DynamicEdit.get("text")
                    text = DynamicEdit.get("text");
                }

                // An absent key becomes an empty string, so Html.fromHtml never receives null and
                // the view shows empty text.
                String hintFormat = hint != null ? hint : "";
                String textFormat = text != null ? text : "";

                // Only the exact string "0" hides the row; any other value, or none, leaves it
                // VISIBLE.
                if (visible != null) {
                    // read visible.equals("0")
                    visibleEquals0 = visible.equals("0");
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(visibleEquals0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if (textSize != null) {
                // read textSize.equals("small")
                textSizeEqualsSmall = textSize.equals("small");
            }
            // 0x40 records "small"; 0x20 records any other size and drives the medium check.
            if((dirtyFlags & 0x6L) != 0) {
                if(textSizeEqualsSmall) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                hintHtml = Html.fromHtml(hintFormat);
                textHtml = Html.fromHtml(textFormat);
                // read visible.equals("0") ? View.GONE : View.VISIBLE
                visibleGoneVisible = ((visibleEquals0) ? (View.GONE) : (View.VISIBLE));
        }
        // not small: check for medium
        if ((dirtyFlags & 0x20L) != 0) {

                textSize = DynamicEdit != null ? DynamicEdit.get("textSize") : textSize;

                if (textSize != null) {
                    // read textSize.equals("medium")
                    textSizeEqualsMedium = textSize.equals("medium");
                }
            // 0x400 records "medium"; 0x200 records neither small nor medium and drives the large
            // check.
            if((dirtyFlags & 0x20L) != 0) {
                if(textSizeEqualsMedium) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // neither small nor medium: large, otherwise small
        if ((dirtyFlags & 0x200L) != 0) {
                boolean textSizeEqualsLarge = false;

                if (textSize != null) {
                    // read textSize.equals("large")
                    textSizeEqualsLarge = textSize.equals("large");
                }
            // Anything that is not "large", such as null (also when the whole map is null) or
            // "huge", falls back to TextAppearance_Small.
            if((dirtyFlags & 0x200L) != 0) {
                if(textSizeEqualsLarge) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                textAppearance = ((textSizeEqualsLarge) ? (android.R.style.TextAppearance_Large) : (android.R.style.TextAppearance_Small));
        }
        else {
                textAppearance = 0;
        }
        // Each later check can overwrite the earlier result. Trace: "small" sets 0x40 only, so the
        // first two steps leave 0 and the 0x6 step sets Small. "medium" sets 0x20 and 0x400, so
        // the first step leaves 0 and this one sets Medium. "large" sets 0x20 and 0x200, so the
        // first step sets Large and the later two keep it.
        if ((dirtyFlags & 0x20L) != 0) {
                if (textSizeEqualsMedium) {
                    textAppearance = android.R.style.TextAppearance_Medium;
                }
        }
        else {
                textAppearance = 0;
        }
        if ((dirtyFlags & 0x6L) != 0) {
                if (textSizeEqualsSmall) {
                    textAppearance = android.R.style.TextAppearance_Small;
                }
        }
        else {
                // If only the color changed, textAppearance ends as 0 but is never applied, since
                // the view writes below also need 0x6.
                textAppearance = 0;
        }

        if ((dirtyFlags & 0x6L) != 0) {
            this.containerLayout.setVisibility(visibleGoneVisible);
            TextViewBindingAdapter.setText(this.hintView, hintHtml);
            TextViewBindingAdapter.setText(this.textView, textHtml);
            // View.setTextAppearance(int) exists only from API 23, so on older devices the size
            // from the map is ignored.
            if (getBuildSdkInt() >= 23) {
                this.hintView.setTextAppearance(textAppearance);
                this.textView.setTextAppearance(textAppearance);
            }
        }
        // The color is applied to the hint view alone.
        if ((dirtyFlags & 0x5L) != 0 && textColor != null) {
            this.hintView.setTextColor(textColorInt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
