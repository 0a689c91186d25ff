/*
 * Binds two variables, a color string and a string-to-string map of display settings, onto a
 * LinearLayout root and the one TextView inside it. Each setter stores its value, sets a dirty bit
 * (0x1 for color, 0x2 for the map, while invalidateAll sets 0x4) and requests a rebind.
 * executeBindings later reads and clears those bits under the object's lock and applies only the
 * parts they cover. Inside executeBindings more bits record which branch of the gravity and
 * text-size checks was taken, so each string is compared only as far as needed.
 */
package brinoria.jobs.career.jobslibrary.databinding;

import android.graphics.Color;
import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.HashMap;

import brinoria.jobs.career.jobslibrary.BR;

public class DynamicTextviewBindingImpl extends DynamicTextviewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null tables tell mapBindings that there are no included layouts and no extra views to
        // look up by id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root layout taken from slot 0 of the mapped views; the "visible" setting hides or shows it
     * as a whole.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DynamicTextviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the root for 2 tagged views and returns them in an array: slot 0 the
        // LinearLayout, slot 1 the TextView handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DynamicTextviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags used to find these views during mapping are cleared once the views are held in
        // fields.
        this.mboundView0.setTag(null);
        this.mobileTxt.setTag(null);
        setRootTag(root);
        // The first bind covers every value, because the 0x4 bit set here falls inside both the
        // 0x5 and the 0x6 masks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4 alone, which executeBindings treats as both
                // variables having changed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a setter or invalidateAll has run since the last
            // executeBindings cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this binding does not declare, so the caller can tell the variable
        // was not applied; the casts throw ClassCastException if a value of the wrong type is
        // passed.
        boolean variableSet = true;
        if (BR.textColor == variableId) {
            setTextColor((String) variable);
        }
        else if (BR.DynamicEdit == variableId) {
            setDynamicEdit((java.util.HashMap<java.lang.String, java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTextColor(@Nullable String TextColor) {
        this.mTextColor = TextColor;
        synchronized(this) {
            // Bit 0x1 selects only the text color step, so changing the color does not recompute
            // any of the map-driven properties.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.textColor);
        super.requestRebind();
    }
    @Override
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
        // The constructor registers 0 local observable fields, so no field change can trigger a
        // rebind through this path.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together under the lock, so a setter that runs later in
            // this method sets fresh bits and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textColor = mTextColor;
        java.util.HashMap<java.lang.String, java.lang.String> dynamicEdit = mDynamicEdit;
        int textColorInt = 0;
        java.lang.String dynamicEditGravity = null;
        java.lang.String dynamicEditTextSize = null;
        boolean gravityEqualsStart = false;
        boolean gravityEqualsCenter = false;
        boolean textSizeEqualsSmall = false;
        boolean textSizeEqualsMedium = false;
        int visibility = 0;
        int maximumLines = 0;
        int minimumLines = 0;
        int maxLength = 0;
        android.text.Spanned digitSpanned = null;
        android.text.Spanned valueSpanned = null;
        int gravity = 0;
        int textAppearance = 0;

        if ((dirtyFlags & 0x5L) != 0) {
                // The color string passes through String.format as a format string and must be a
                // form Color.parseColor accepts, such as "#FF0000", which yields 0xFFFF0000; other
                // strings make parseColor throw IllegalArgumentException.
                textColorInt = android.graphics.Color.parseColor(java.lang.String.format(textColor));
        }
        if ((dirtyFlags & 0x6L) != 0) {
                java.lang.String dynamicEditVisible = null;
                java.lang.String dynamicEditDigit = null;
                java.lang.String dynamicEditMaximumLines = null;
                java.lang.String dynamicEditMinimumLines = null;
                java.lang.String dynamicEditValue = null;
                java.lang.String dynamicEditMaxLength = null;
                boolean visibleEquals0 = false;

                // With a null map every key value stays null, which gives the defaults below:
                // visible, START gravity and small text.
                if (dynamicEdit != null) {
                    dynamicEditVisible = dynamicEdit.get("visible");
                    dynamicEditGravity = dynamicEdit.get("gravity");
                    dynamicEditDigit = dynamicEdit.get("digit");
                    dynamicEditMaximumLines = dynamicEdit.get("maximumLines");
                    dynamicEditMinimumLines = dynamicEdit.get("minimumLines");
                    dynamicEditTextSize = dynamicEdit.get("textSize");
                    dynamicEditValue = dynamicEdit.get("value");
                    dynamicEditMaxLength = dynamicEdit.get("maxLength");
                }

                if (dynamicEditVisible != null) {
                    // Only the exact string "0" hides the layout; a missing key or any other value
                    // leaves it visible.
                    visibleEquals0 = dynamicEditVisible.equals("0");
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(visibleEquals0) {
                        // 0x400 marks "0", 0x200 any other visibility value.
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                if (dynamicEditGravity != null) {
                    gravityEqualsStart = dynamicEditGravity.equals("start");
                }
            // 0x80 marks a gravity other than "start"
            if((dirtyFlags & 0x6L) != 0) {
                if(gravityEqualsStart) {
                        // 0x100 marks "start", so the later center and end checks are skipped.
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // "digit" and "value" are parsed as HTML as they are.
                java.lang.String digitFormat = dynamicEditDigit;
                // Each of these three keys must hold a decimal integer such as "3"; a missing or
                // non-numeric value makes Integer.valueOf throw NumberFormatException.
                java.lang.Integer maximumLinesIntegerOf = java.lang.Integer.valueOf(dynamicEditMaximumLines);
                java.lang.Integer minimumLinesIntegerOf = java.lang.Integer.valueOf(dynamicEditMinimumLines);
                java.lang.String valueFormat = dynamicEditValue;
                java.lang.Integer maxLengthIntegerOf = java.lang.Integer.valueOf(dynamicEditMaxLength);
                if (dynamicEditTextSize != null) {
                    textSizeEqualsSmall = dynamicEditTextSize.equals("small");
                }
            // 0x8000 marks a text size other than "small"
            if((dirtyFlags & 0x6L) != 0) {
                if(textSizeEqualsSmall) {
                        // 0x10000 marks "small", so the medium and large checks are skipped.
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
                visibility = visibleEquals0 ? android.view.View.GONE : android.view.View.VISIBLE;
                // The parsed "digit" text is later passed to setDigits, which limits the
                // characters the view accepts to those it contains.
                digitSpanned = android.text.Html.fromHtml(digitFormat);
                // safeUnbox turns a null Integer into 0.
                maximumLines = ViewDataBinding.safeUnbox(maximumLinesIntegerOf);
                minimumLines = ViewDataBinding.safeUnbox(minimumLinesIntegerOf);
                valueSpanned = android.text.Html.fromHtml(valueFormat);
                maxLength = ViewDataBinding.safeUnbox(maxLengthIntegerOf);
        }
        // Second-level checks run only when the first test failed: 0x80 (gravity not "start")
        // leads to the center test, and 0x8000 (size not "small") leads to the medium test.
        if ((dirtyFlags & 0x8080L) != 0) {
                if ((dirtyFlags & 0x80L) != 0) {
                        if (dynamicEdit != null) {
                            dynamicEditGravity = dynamicEdit.get("gravity");
                        }
                        if (dynamicEditGravity != null) {
                            gravityEqualsCenter = dynamicEditGravity.equals("center");
                        }
                    if((dirtyFlags & 0x80L) != 0) {
                        if(gravityEqualsCenter) {
                                // 0x40 marks "center"; 0x20 marks a gravity that is neither
                                // "start" nor "center" and leads to the end test.
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                }
                if ((dirtyFlags & 0x8000L) != 0) {
                        if (dynamicEdit != null) {
                            dynamicEditTextSize = dynamicEdit.get("textSize");
                        }
                        if (dynamicEditTextSize != null) {
                            textSizeEqualsMedium = dynamicEditTextSize.equals("medium");
                        }
                    if((dirtyFlags & 0x8000L) != 0) {
                        if(textSizeEqualsMedium) {
                                // 0x4000 marks "medium"; 0x2000 marks a size that is neither
                                // "small" nor "medium" and leads to the large test.
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                }
        }
                if ((dirtyFlags & 0x2000L) != 0) {
                        boolean textSizeEqualsLarge = false;
                        if (dynamicEditTextSize != null) {
                            textSizeEqualsLarge = dynamicEditTextSize.equals("large");
                        }
                    if((dirtyFlags & 0x2000L) != 0) {
                        if(textSizeEqualsLarge) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }
                        // Example: "large" gives TextAppearance_Large, while an unrecognised value
                        // such as "huge" falls through every test to TextAppearance_Small.
                        textAppearance = ((textSizeEqualsLarge) ? (android.R.style.TextAppearance_Large) : (android.R.style.TextAppearance_Small));
                }
                if ((dirtyFlags & 0x20L) != 0) {
                        boolean gravityEqualsEnd = false;
                        if (dynamicEditGravity != null) {
                            gravityEqualsEnd = dynamicEditGravity.equals("end");
                        }
                    if((dirtyFlags & 0x20L) != 0) {
                        if(gravityEqualsEnd) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                        // Example: "end" gives Gravity.END, while an unrecognised value such as
                        // "left" falls back to Gravity.START.
                        gravity = ((gravityEqualsEnd) ? (android.view.Gravity.END) : (android.view.Gravity.START));
                }
                if ((dirtyFlags & 0x80L) != 0) {
                        if (gravityEqualsCenter) {
                            gravity = android.view.Gravity.CENTER;
                        }
                }
                else {
                        // With 0x80 clear the gravity is zeroed here; the "start" case is restored
                        // by the block that follows, which runs last so its match is not
                        // overwritten.
                        gravity = 0;
                }
                if ((dirtyFlags & 0x8000L) != 0) {
                        if (textSizeEqualsMedium) {
                            textAppearance = android.R.style.TextAppearance_Medium;
                        }
                }
                else {
                        // Same ordering as gravity: a "small" match is applied by the next block
                        // after this reset.
                        textAppearance = 0;
                }
        // The first-level matches are applied last; when only the color changed, both values stay
        // 0 and are never applied, because the view updates below also need the 0x6 mask.
        if ((dirtyFlags & 0x6L) != 0) {
                if (gravityEqualsStart) {
                    gravity = android.view.Gravity.START;
                }
                if (textSizeEqualsSmall) {
                    textAppearance = android.R.style.TextAppearance_Small;
                }
        }
        else {
                textAppearance = 0;
                gravity = 0;
        }
        // All map-derived properties are reapplied together, so a map that lacks a key resets that
        // property to its default (for example, no "visible" key means VISIBLE).
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setVisibility(visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setDigits(this.mobileTxt, digitSpanned);
            this.mobileTxt.setGravity(gravity);
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.mobileTxt, maxLength);
            this.mobileTxt.setMaxLines(maximumLines);
            this.mobileTxt.setMinLines(minimumLines);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileTxt, valueSpanned);
            // TextView.setTextAppearance(int) exists only from API level 23, so older devices keep
            // their current text appearance.
            if (getBuildSdkInt() >= 23) {
                this.mobileTxt.setTextAppearance(textAppearance);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Runs on a color change or a full invalidation, independently of the map.
            this.mobileTxt.setTextColor(textColorInt);
        }
    }
    /**
     * The constructor's invalidateAll replaces this all-ones start value with 0x4 before the first
     * bind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
