/*
 * Binds one job card layout to a string map: setDynamicview stores the map and marks it dirty, and
 * executeBindings later reads fixed keys from it and pushes text, card colors and visibility onto
 * the cached views. Changes are tracked in the mDirtyFlags bit set, guarded by synchronized(this).
 * Bit 0x1 means the map was replaced and bit 0x2 means a full redraw; either one makes
 * executeBindings recompute the values and write them. The constructor looks up its views once
 * through mapBindings, then calls invalidateAll so that a first binding pass is scheduled. Text
 * values pass through Html.fromHtml, colors through Color.parseColor, and flag-like keys choose
 * between View.GONE and View.VISIBLE.
 */
package brinoria.jobs.career.jobslibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import brinoria.jobs.career.jobslibrary.BR;
import brinoria.jobs.career.jobslibrary.R;

public class DynamicGroupcardBindingImpl extends DynamicGroupcardBinding {

    /**
     * No other layouts are included, so mapBindings receives null for included layouts.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps the two views found by resource id to binding slots 16 and 17, after slots 0 to 15,
     * which mapBindings fills from views the layout marks for binding. The constructor passes
     * these two slots to the superclass constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dynamicCard, 16);
        sViewsWithIds.put(R.id.cmpnyLogo, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * executeBindings pairs each CardView with the TextView numbered after it, setting the card's
     * visibility or color and that TextView's text; for example, visible0 and bgColor0 go to card
     * 10 and title0 goes to text 11.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * Asks mapBindings for an array of 18 slots, indexes 0 to 17, found under root, and passes it
     * to the private constructor, which casts each slot to its view type; a slot holding another
     * type makes that cast throw ClassCastException.
     */
    public DynamicGroupcardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Keeps each looked-up view and clears its marker tag with setTag(null), since the tag was
     * only needed for the lookup; setRootTag then ties root to this binding, and invalidateAll
     * schedules the first pass.
     */
    private DynamicGroupcardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.cardview.widget.CardView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.cardview.widget.CardView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.cardview.widget.CardView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (androidx.cardview.widget.CardView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.cardview.widget.CardView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.cardview.widget.CardView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2 rather than OR-ing into them, and executeBindings treats that
     * bit like a new map, so the next pass rebuilds the views from mDynamicview. The flag is
     * written under the lock before requestRebind schedules the pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * executeBindings resets the flags to 0 under the same lock at the start of a pass, so this
     * returns false from then until a setter or invalidateAll runs again.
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
     * Accepts only the Dynamicview id; any other id returns false and changes nothing. The cast
     * throws ClassCastException for a value that is not a HashMap, while a HashMap holding
     * non-String values fails only when executeBindings reads them.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.Dynamicview == variableId) {
            setDynamicview((java.util.HashMap<String, String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the map before setting bit 0x1 under the lock, so the pass that requestRebind
     * schedules sees the new map. Editing entries inside the same map sets no bit, so such edits
     * show only after this setter or invalidateAll is called again.
     */
    public void setDynamicview(@Nullable java.util.HashMap<String, String> Dynamicview) {
        this.mDynamicview = Dynamicview;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.Dynamicview);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (the superclass gets 0 for them), so there is no field
     * change to handle and this always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so a setter called during the pass sets fresh
     * bits and schedules another pass instead of being lost. It then reads the map once and writes
     * the views only if bit 0x1 or 0x2 was set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.HashMap<String, String> Dynamicview = mDynamicview;
        java.lang.String DynamicviewJobtitle = null;
        android.text.Spanned DynamicviewJobtypeHtml = null;
        android.text.Spanned DynamicviewJoblocationHtml = null;
        android.text.Spanned DynamicviewTitle0Html = null;
        android.text.Spanned DynamicviewTitle1Html = null;
        android.text.Spanned DynamicviewTitle2Html = null;
        android.text.Spanned DynamicviewEmployerHtml = null;
        android.text.Spanned DynamicviewNoofvancancyHtml = null;
        // Defaults for when neither bit in 0x3 is set; in that case the view-writing block below
        // is skipped too, so these zeros never reach a view.
        int DynamicviewBgColorColorInt = 0;
        int DynamicviewBgColor0ColorInt = 0;
        int DynamicviewBgColor1ColorInt = 0;
        int DynamicviewBgColor2ColorInt = 0;
        int DynamicviewJobtypeVisibility = 0;
        int DynamicviewVisibleVisibility = 0;
        int DynamicviewVisible0Visibility = 0;
        int DynamicviewVisible1Visibility = 0;
        int DynamicviewVisible2Visibility = 0;
        int DynamicviewNoofvancancyVisibility = 0;

        // 0x3 covers both the map-changed bit 0x1 and the redraw bit 0x2, so either setDynamicview
        // or invalidateAll leads here.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String DynamicviewJobtype = null;
            java.lang.String DynamicviewVisible = null;
            java.lang.String DynamicviewVisible0 = null;
            java.lang.String DynamicviewVisible1 = null;
            java.lang.String DynamicviewVisible2 = null;
            java.lang.String DynamicviewBgColor = null;
            java.lang.String DynamicviewBgColor0 = null;
            java.lang.String DynamicviewBgColor1 = null;
            java.lang.String DynamicviewBgColor2 = null;
            java.lang.String DynamicviewJoblocation = null;
            java.lang.String DynamicviewTitle0 = null;
            java.lang.String DynamicviewTitle1 = null;
            java.lang.String DynamicviewTitle2 = null;
            java.lang.String DynamicviewEmployer = null;
            java.lang.String DynamicviewNoofvancancy = null;

                // A null map leaves every value null. The visibility checks below then give
                // VISIBLE, but Color.parseColor needs non-null input, so the map
                // and its keys are expected to be set before bindings run.
                if (Dynamicview != null) {
                    DynamicviewJobtype = Dynamicview.get("jobType");
                    DynamicviewVisible0 = Dynamicview.get("visible0");
                    DynamicviewVisible2 = Dynamicview.get("visible2");
                    DynamicviewBgColor = Dynamicview.get("bgColor");
                    DynamicviewJoblocation = Dynamicview.get("joblocation");
                    DynamicviewBgColor1 = Dynamicview.get("bgColor1");
                    DynamicviewTitle2 = Dynamicview.get("title2");
                    DynamicviewBgColor2 = Dynamicview.get("bgColor2");
                    DynamicviewVisible1 = Dynamicview.get("visible1");
                    DynamicviewJobtitle = Dynamicview.get("jobtitle");
                    DynamicviewVisible = Dynamicview.get("visible");
                    DynamicviewTitle1 = Dynamicview.get("title1");
                    DynamicviewEmployer = Dynamicview.get("employer");
                    DynamicviewNoofvancancy = Dynamicview.get("noofvancancy");
                    DynamicviewBgColor0 = Dynamicview.get("bgColor0");
                    DynamicviewTitle0 = Dynamicview.get("title0");
                }

            // Each value is shown as it is; a "%" in it shows as "%".
            java.lang.String DynamicviewJobtypeJava = DynamicviewJobtype;
            // bgColor, bgColor0, bgColor1 and bgColor2 must be color strings that Color.parseColor
            // accepts, such as "#1E88E5" or "#801E88E5" with alpha. Anything else makes parseColor
            // throw IllegalArgumentException and ends the pass before any view is written.
            DynamicviewBgColorColorInt = android.graphics.Color.parseColor(DynamicviewBgColor);
            java.lang.String DynamicviewJoblocationJava = DynamicviewJoblocation;
            DynamicviewBgColor1ColorInt = android.graphics.Color.parseColor(DynamicviewBgColor1);
            java.lang.String DynamicviewTitle2Java = DynamicviewTitle2;
            DynamicviewBgColor2ColorInt = android.graphics.Color.parseColor(DynamicviewBgColor2);
            java.lang.String DynamicviewTitle1Java = DynamicviewTitle1;
            java.lang.String DynamicviewEmployerJava = DynamicviewEmployer;
            java.lang.String DynamicviewNoofvancancyJava = DynamicviewNoofvancancy;
            DynamicviewBgColor0ColorInt = android.graphics.Color.parseColor(DynamicviewBgColor0);
            java.lang.String DynamicviewTitle0Java = DynamicviewTitle0;

            // each condition also records its outcome in the dirty flags
            boolean DynamicviewJobtypeIsEmpty = DynamicviewJobtype != null && DynamicviewJobtype.equals("");
            dirtyFlags |= DynamicviewJobtypeIsEmpty ? 0x80L : 0x40L;
            // The visible keys hide their card only on the exact string "0": visible0 = "0" makes
            // card 10 GONE, while "1", "false" or " 0" leave it VISIBLE.
            boolean DynamicviewVisible0Equals0 = DynamicviewVisible0 != null && DynamicviewVisible0.equals("0");
            dirtyFlags |= DynamicviewVisible0Equals0 ? 0x8L : 0x4L;
            boolean DynamicviewVisible2Equals0 = DynamicviewVisible2 != null && DynamicviewVisible2.equals("0");
            dirtyFlags |= DynamicviewVisible2Equals0 ? 0x200L : 0x100L;
            boolean DynamicviewVisible1Equals0 = DynamicviewVisible1 != null && DynamicviewVisible1.equals("0");
            dirtyFlags |= DynamicviewVisible1Equals0 ? 0x20L : 0x10L;
            boolean DynamicviewVisibleEquals0 = DynamicviewVisible != null && DynamicviewVisible.equals("0");
            dirtyFlags |= DynamicviewVisibleEquals0 ? 0x800L : 0x400L;
            boolean DynamicviewNoofvancancyIsEmpty = DynamicviewNoofvancancy != null && DynamicviewNoofvancancy.equals("");
            dirtyFlags |= DynamicviewNoofvancancyIsEmpty ? 0x2000L : 0x1000L;

            // Html.fromHtml turns markup into styled text, so a title of "<b>Urgent</b>" shows as
            // bold Urgent and "&amp;" shows as &.
            DynamicviewJobtypeHtml = android.text.Html.fromHtml(DynamicviewJobtypeJava);
            DynamicviewJoblocationHtml = android.text.Html.fromHtml(DynamicviewJoblocationJava);
            DynamicviewTitle2Html = android.text.Html.fromHtml(DynamicviewTitle2Java);
            DynamicviewTitle1Html = android.text.Html.fromHtml(DynamicviewTitle1Java);
            DynamicviewEmployerHtml = android.text.Html.fromHtml(DynamicviewEmployerJava);
            DynamicviewNoofvancancyHtml = android.text.Html.fromHtml(DynamicviewNoofvancancyJava);
            DynamicviewTitle0Html = android.text.Html.fromHtml(DynamicviewTitle0Java);

            DynamicviewJobtypeVisibility = (DynamicviewJobtypeIsEmpty) ? (View.GONE) : (View.VISIBLE);
            DynamicviewVisible0Visibility = (DynamicviewVisible0Equals0) ? (View.GONE) : (View.VISIBLE);
            DynamicviewVisibleVisibility = (DynamicviewVisibleEquals0) ? (View.GONE) : (View.VISIBLE);
            DynamicviewVisible1Visibility = (DynamicviewVisible1Equals0) ? (View.GONE) : (View.VISIBLE);
            DynamicviewVisible2Visibility = (DynamicviewVisible2Equals0) ? (View.GONE) : (View.VISIBLE);
            DynamicviewNoofvancancyVisibility = (DynamicviewNoofvancancyIsEmpty) ? (View.GONE) : (View.VISIBLE);
        }
        // Uses the same 0x3 test as the compute block, so the writes use the values just computed
        // from this pass's map. bgColor colors card 1, and noofvancancy both fills text 3 and,
        // when empty, hides card 2.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setCardBackgroundColor(DynamicviewBgColorColorInt);
            this.mboundView10.setVisibility(DynamicviewVisible0Visibility);
            this.mboundView10.setCardBackgroundColor(DynamicviewBgColor0ColorInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, DynamicviewTitle0Html);
            this.mboundView12.setVisibility(DynamicviewVisible1Visibility);
            this.mboundView12.setCardBackgroundColor(DynamicviewBgColor1ColorInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, DynamicviewTitle1Html);
            this.mboundView14.setVisibility(DynamicviewVisible2Visibility);
            this.mboundView14.setCardBackgroundColor(DynamicviewBgColor2ColorInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, DynamicviewTitle2Html);
            this.mboundView2.setVisibility(DynamicviewNoofvancancyVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, DynamicviewNoofvancancyHtml);
            this.mboundView4.setVisibility(DynamicviewJobtypeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, DynamicviewJobtypeHtml);
            // jobtitle is the one value set as-is, with no HTML parsing, so a
            // null jobtitle is accepted.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, DynamicviewJobtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, DynamicviewEmployerHtml);
            // The plain "visible" key controls only card 8; the joblocation text in view 9 is set
            // whatever that key holds.
            this.mboundView8.setVisibility(DynamicviewVisibleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, DynamicviewJoblocationHtml);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
