/*
 * Applies a string map of display settings to a job card layout: keys visible0, visible1 and
 * visible2 hide or show three cards, title and title0 fill two text views as HTML, textSize and
 * textSize0 pick a text appearance, and bgColor0 colours one card. setDynamicview or invalidateAll
 * marks the binding dirty and schedules a rebind, and executeBindings later reads the map once and
 * pushes every computed value to the views. mDirtyFlags is the shared state between them: bit 0x1
 * means the map changed, bit 0x2 means refresh everything, and the higher bits only record which
 * side of each chained test was taken during one pass.
 */
package brinoria.jobs.career.jobslibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import brinoria.jobs.career.jobslibrary.BR;
import brinoria.jobs.career.jobslibrary.R;

public class DynamicSingleJobViewBindingImpl extends DynamicSingleJobViewBinding {

    /**
     * Null, so mapBindings resolves no included layouts through this table; the view in slot 7 is
     * wrapped by hand in the constructor instead.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have an id but no binding expression get slots 8 to 11, after the tagged
        // views in slots 0 to 7, so mapBindings can fill one 12-slot array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backCrd, 8);
        sViewsWithIds.put(R.id.shortlistIMG, 9);
        sViewsWithIds.put(R.id.bookmarkImg, 10);
        sViewsWithIds.put(R.id.dynamicAddLay, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Wraps the view in slot 7 and stays null when the layout has nothing there, so any use of it
     * must check for null.
     */
    @Nullable
    private final brinoria.jobs.career.jobslibrary.databinding.LoadJobsDetailBinding mboundView1;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView3;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView4;

    /**
     * mapBindings walks the inflated tree once and returns a 12-element array indexed by binding
     * tag or by the id table above, which the private constructor then unpacks.
     */
    public DynamicSingleJobViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DynamicSingleJobViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 2, 5, 6, 8, 9, 10 and 11 go to the superclass as its named view fields; the
        // count 0 means no observable local fields are tracked.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[8]
                , (android.widget.ImageView) bindings[10]
                , (androidx.cardview.widget.CardView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.LinearLayout) bindings[11]
                , (brinoria.jobs.career.jobslibrary.helper.shimmer.ShimmerFrameLayout) bindings[1]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.TextView) bindings[2]
                );
        // Clears the binding tags that mapBindings read, which leaves the tags free for app code;
        // only tagged views get this, and the id-only views are left as they are.
        this.btnCdr.setTag(null);
        this.clickTxt.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = bindings[7] != null ? brinoria.jobs.career.jobslibrary.databinding.LoadJobsDetailBinding.bind((android.view.View) bindings[7]) : null;
        this.mboundView3 = (androidx.cardview.widget.CardView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.cardview.widget.CardView) bindings[4];
        this.mboundView4.setTag(null);
        this.shimmerFramMain.setTag(null);
        this.toolTitle.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Forces a first full pass, so the views show the map's values, or the null-map defaults,
        // as soon as the rebind runs.
        invalidateAll();
    }

    /**
     * Overwrites any pending bits with 0x2 alone. Every 0x3 test in executeBindings also matches
     * 0x2, so this one bit recomputes everything, and requestRebind schedules the pass.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still set, meaning a scheduled executeBindings has not consumed
     * it yet.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.Dynamicview is accepted and returns true; any other id returns false and changes
     * nothing. A value that is not a HashMap fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.Dynamicview == variableId) {
                setDynamicview((java.util.HashMap<java.lang.String, java.lang.String>) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Keeps the caller's map by reference, so later edits to that same map show only after another
     * set or invalidateAll. Bit 0x1 is added under the lock, observers of the bindable property
     * are notified, and a rebind is scheduled.
     */
    public void setDynamicview(@Nullable java.util.HashMap<java.lang.String, java.lang.String> Dynamicview) {
        this.mDynamicview = Dynamicview;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.Dynamicview);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so there is never a field change to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a setDynamicview that arrives during
        // this pass sets fresh bits and starts another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works on one map even if setDynamicview swaps
        // it in the meantime.
        java.util.HashMap<java.lang.String, java.lang.String> dynamicview = mDynamicview;
        java.lang.String dynamicVisible0 = null;
        java.lang.String dynamicTitle = null;
        java.lang.String dynamicVisible2 = null;
        java.lang.String dynamicTextSize0 = null;
        java.lang.String dynamicVisible1 = null;
        java.lang.String dynamicTextSize = null;
        java.lang.String dynamicBgColor0 = null;
        java.lang.String dynamicTitle0 = null;
        boolean dynamicVisible0Visible0 = false;
        boolean dynamicVisible2Visible0 = false;
        boolean dynamicVisible1Visible0 = false;
        boolean dynamicTextSize0Small = false;
        boolean dynamicTextSizeSmall = false;
        boolean dynamicTextSize0Medium = false;
        boolean dynamicTextSizeMedium = false;
        boolean dynamicTextSize0Large = false;
        boolean dynamicTextSizeLarge = false;
        int dynamicBgColor0ParseColor = 0;
        int dynamicVisible0ViewGONEViewVISIBLE = 0;
        int dynamicVisible1ViewGONEViewVISIBLE = 0;
        int dynamicVisible2ViewGONEViewVISIBLE = 0;
        int dynamicTextSizeAppearance = 0;
        int dynamicTextSize0Appearance = 0;
        int toolTitleTextAppearance = 0;
        int clickTxtTextAppearance = 0;
        java.lang.CharSequence dynamicTitleHtml = null;
        java.lang.CharSequence dynamicTitle0Html = null;

        // Runs when bit 0x1 (map changed) or 0x2 (refresh all) is set. A null map leaves every
        // string null, which below gives VISIBLE cards, empty titles, no background change and
        // TextAppearance_Small on both texts.
        if ((dirtyFlags & 0x3L) != 0) {



                if (dynamicview != null) {
                    // read dynamicview.get("visible0")
                    dynamicVisible0 = dynamicview.get("visible0");
                    // read dynamicview.get("title")
                    dynamicTitle = dynamicview.get("title");
                    // read dynamicview.get("visible2")
                    dynamicVisible2 = dynamicview.get("visible2");
                    // read dynamicview.get("textSize0")
                    dynamicTextSize0 = dynamicview.get("textSize0");
                    // read dynamicview.get("visible1")
                    dynamicVisible1 = dynamicview.get("visible1");
                    // read dynamicview.get("textSize")
                    dynamicTextSize = dynamicview.get("textSize");
                    // read dynamicview.get("bgColor0")
                    dynamicBgColor0 = dynamicview.get("bgColor0");
                    // read dynamicview.get("title0")
                    dynamicTitle0 = dynamicview.get("title0");
                }


                // read dynamicview.get("visible0").equals("0")
                dynamicVisible0Visible0 = (dynamicVisible0) != null ? (dynamicVisible0).equals("0") : false;
            // Records which side of the visible0 test was taken: 0x20 for "0", 0x10 otherwise. The
            // tests that follow use the same pattern with bit pairs 0x20000/0x10000 for visible2,
            // 0x8000/0x4000 for textSize0 small, 0x80/0x40 for visible1 and 0x800/0x400 for
            // textSize small.
            if((dirtyFlags & 0x3L) != 0) {
                if(dynamicVisible0Visible0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read dynamicTitle as plain text, empty when the key is missing
                java.lang.String dynamicTitleValueFormat = dynamicTitle != null ? dynamicTitle : "";


                // read Color.parseColor(dynamicBgColor0)
                dynamicBgColor0ParseColor = dynamicBgColor0 != null ? android.graphics.Color.parseColor(dynamicBgColor0) : 0;


                // read dynamicTitle0 as plain text, empty when the key is missing
                java.lang.String dynamicTitle0ValueFormat = dynamicTitle0 != null ? dynamicTitle0 : "";


                // read dynamicview.get("visible2").equals("0")
                dynamicVisible2Visible0 = (dynamicVisible2) != null ? (dynamicVisible2).equals("0") : false;
            if((dirtyFlags & 0x3L) != 0) {
                if(dynamicVisible2Visible0) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


                // read dynamicview.get("textSize0").equals("small")
                dynamicTextSize0Small = (dynamicTextSize0) != null ? (dynamicTextSize0).equals("small") : false;
            // A false result here (bit 0x4000) is what lets textSize0 be tested for "medium" in
            // the next stage.
            if((dirtyFlags & 0x3L) != 0) {
                if(dynamicTextSize0Small) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read dynamicview.get("visible1").equals("0")
                dynamicVisible1Visible0 = (dynamicVisible1) != null ? (dynamicVisible1).equals("0") : false;
            if((dirtyFlags & 0x3L) != 0) {
                if(dynamicVisible1Visible0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read dynamicview.get("textSize").equals("small")
                dynamicTextSizeSmall = (dynamicTextSize) != null ? (dynamicTextSize).equals("small") : false;
            // A false result (bit 0x400) opens the "medium" test for textSize; a true result skips
            // both the medium and the large tests.
            if((dirtyFlags & 0x3L) != 0) {
                if(dynamicTextSizeSmall) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read dynamicview.get("visible0").equals("0") ? View.GONE : View.VISIBLE
                dynamicVisible0ViewGONEViewVISIBLE = ((dynamicVisible0Visible0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                // read android.text.Html.fromHtml(dynamicTitle)
                dynamicTitleHtml = android.text.Html.fromHtml(dynamicTitleValueFormat);


                // read android.text.Html.fromHtml(dynamicTitle0)
                dynamicTitle0Html = android.text.Html.fromHtml(dynamicTitle0ValueFormat);


                // read dynamicview.get("visible2").equals("0") ? View.GONE : View.VISIBLE
                dynamicVisible2ViewGONEViewVISIBLE = ((dynamicVisible2Visible0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                // read dynamicview.get("visible1").equals("0") ? View.GONE : View.VISIBLE
                dynamicVisible1ViewGONEViewVISIBLE = ((dynamicVisible1Visible0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Second stage of the text-size chains, entered only for values that were not "small".
        // Each chain tests "medium" next and records 0x80000/0x40000 for textSize0 and 0x8/0x4 for
        // textSize.
        if ((dirtyFlags & 0x4400L) != 0) {

            if ((dirtyFlags & 0x4000L) != 0) {

                    // Re-reads the same key; within one pass it yields the value already read
                    // above.
                    if (dynamicview != null) {
                        // read dynamicview.get("textSize0")
                        dynamicTextSize0 = dynamicview.get("textSize0");
                    }


                // read dynamicview.get("textSize0").equals("medium")
                dynamicTextSize0Medium = (dynamicTextSize0) != null ? (dynamicTextSize0).equals("medium") : false;
                if((dirtyFlags & 0x4000L) != 0) {
                    if(dynamicTextSize0Medium) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            }
            if ((dirtyFlags & 0x400L) != 0) {

                    if (dynamicview != null) {
                        // read dynamicview.get("textSize")
                        dynamicTextSize = dynamicview.get("textSize");
                    }


                // read dynamicview.get("textSize").equals("medium")
                dynamicTextSizeMedium = (dynamicTextSize) != null ? (dynamicTextSize).equals("medium") : false;
                if((dirtyFlags & 0x400L) != 0) {
                    if(dynamicTextSizeMedium) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
            }
        }
        // Third stage for textSize, reached only when the value was neither "small" nor "medium":
        // "large" gives TextAppearance_Large, and anything else, including a missing key, falls
        // back to TextAppearance_Small.
        if ((dirtyFlags & 0x4L) != 0) {

                // read dynamicview.get("textSize").equals("large")
                dynamicTextSizeLarge = (dynamicTextSize) != null ? (dynamicTextSize).equals("large") : false;
            if((dirtyFlags & 0x4L) != 0) {
                if(dynamicTextSizeLarge) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read dynamicview.get("textSize").equals("large") ? android.R.style.TextAppearance_Large : android.R.style.TextAppearance_Small
                dynamicTextSizeAppearance = ((dynamicTextSizeLarge) ? (android.R.style.TextAppearance_Large) : (android.R.style.TextAppearance_Small));
        }
        // Same third stage for textSize0, gated by bit 0x40000 (not medium).
        if ((dirtyFlags & 0x40000L) != 0) {

                // read dynamicview.get("textSize0").equals("large")
                dynamicTextSize0Large = (dynamicTextSize0) != null ? (dynamicTextSize0).equals("large") : false;
            if((dirtyFlags & 0x40000L) != 0) {
                if(dynamicTextSize0Large) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read dynamicview.get("textSize0").equals("large") ? android.R.style.TextAppearance_Large : android.R.style.TextAppearance_Small
                dynamicTextSize0Appearance = ((dynamicTextSize0Large) ? (android.R.style.TextAppearance_Large) : (android.R.style.TextAppearance_Small));
        }
        // Folds the medium case back in: if the small test failed and medium matched, Medium wins;
        // otherwise the large-or-small result stands. If small matched, the value is zeroed here
        // but never used, because the choice below takes TextAppearance_Small first. Example:
        // "medium" sets 0x400 then 0x8, skips the third stage and ends on TextAppearance_Medium.
        if ((dirtyFlags & 0x400L) != 0) {
            if (dynamicTextSizeMedium) {
                dynamicTextSizeAppearance = android.R.style.TextAppearance_Medium;
            }
        }
        else {
            dynamicTextSizeAppearance = 0;
        }
        // Same folding for textSize0, driven by bit 0x4000 and the medium result.
        if ((dirtyFlags & 0x4000L) != 0) {
            if (dynamicTextSize0Medium) {
                dynamicTextSize0Appearance = android.R.style.TextAppearance_Medium;
            }
        }
        else {
            dynamicTextSize0Appearance = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // "small" maps straight to TextAppearance_Small, anything else uses the medium/large choice
                toolTitleTextAppearance = ((dynamicTextSizeSmall) ? (android.R.style.TextAppearance_Small) : (dynamicTextSizeAppearance));
                // clickTxt follows textSize0 the same way toolTitle follows textSize. Example:
                // "large" gives TextAppearance_Large, but "LARGE" gives TextAppearance_Small
                // because equals is case-sensitive.
                clickTxtTextAppearance = ((dynamicTextSize0Small) ? (android.R.style.TextAppearance_Small) : (dynamicTextSize0Appearance));
        }
        // All view writes happen here, after every value is computed, and only when 0x1 or 0x2 was
        // set.
        if ((dirtyFlags & 0x3L) != 0) {

                // visible0 equal to "0" hides this card with GONE; any other value or a missing
                // key shows it.
                this.btnCdr.setVisibility(dynamicVisible0ViewGONEViewVISIBLE);
                // Only a present bgColor0 recolours the card; without it the card keeps its
                // current background. The value must be a form Color.parseColor accepts, such as
                // "#FF0000", or the parse above throws IllegalArgumentException before any view is
                // written.
                if (dynamicBgColor0 != null) this.btnCdr.setCardBackgroundColor(dynamicBgColor0ParseColor);
            // title0 is rendered as HTML into clickTxt, and title into toolTitle below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clickTxt, dynamicTitle0Html);
                // visible1 and visible2 drive the two unnamed cards in the same way, with "0"
                // giving GONE.
                this.mboundView3.setVisibility(dynamicVisible1ViewGONEViewVISIBLE);
                this.mboundView4.setVisibility(dynamicVisible2ViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolTitle, dynamicTitleHtml);
            // Text appearance is applied only on API 23 and later, where the single-argument
            // setTextAppearance exists; on older builds the layout's own text styling stays.
            if(getBuildSdkInt() >= 23) {
                this.clickTxt.setTextAppearance(clickTxtTextAppearance);
                this.toolTitle.setTextAppearance(toolTitleTextAppearance);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
