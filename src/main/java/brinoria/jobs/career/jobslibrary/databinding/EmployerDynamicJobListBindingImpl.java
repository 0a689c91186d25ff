/*
 * Concrete binding for employer_dynamic_job_list that turns the Dynamicview map into view state.
 * The constructor maps the layout into a 22-slot array, assigns the named views and the included
 * LoadJobsListBinding children, then calls invalidateAll to schedule the first bind.
 * setDynamicview, called directly or through setVariable, stores the map, sets a dirty bit and
 * requests a rebind. executeBindings later reads the keys title, bgColor, textSize and
 * countViewtitle and applies them to toolTitle, btnCdr and clickTxt. mDirtyFlags carries the
 * pending work between these steps and is read or written only inside synchronized(this).
 */
package brinoria.jobs.career.jobslibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

import brinoria.jobs.career.jobslibrary.BR;
import brinoria.jobs.career.jobslibrary.R;

public class EmployerDynamicJobListBindingImpl extends EmployerDynamicJobListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Tells mapBindings to put the views with these IDs at fixed slots 18 to 21 of the
        // bindings array, which the private constructor then reads back by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backCrd, 18);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 19);
        sViewsWithIds.put(R.id.shimmerFramMain, 20);
        sViewsWithIds.put(R.id.jobListRecycle, 21);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final brinoria.jobs.career.jobslibrary.databinding.LoadJobsListBinding mboundView41;
    @NonNull
    private final brinoria.jobs.career.jobslibrary.databinding.LoadJobsListBinding mboundView410;
    @NonNull
    private final brinoria.jobs.career.jobslibrary.databinding.LoadJobsListBinding mboundView411;
    @NonNull
    private final brinoria.jobs.career.jobslibrary.databinding.LoadJobsListBinding mboundView412;
    @NonNull
    private final brinoria.jobs.career.jobslibrary.databinding.LoadJobsListBinding mboundView413;
    @NonNull
    private final brinoria.jobs.career.jobslibrary.databinding.LoadJobsListBinding mboundView42;
    @NonNull
    private final brinoria.jobs.career.jobslibrary.databinding.LoadJobsListBinding mboundView43;
    @NonNull
    private final brinoria.jobs.career.jobslibrary.databinding.LoadJobsListBinding mboundView44;
    @NonNull
    private final brinoria.jobs.career.jobslibrary.databinding.LoadJobsListBinding mboundView45;
    @NonNull
    private final brinoria.jobs.career.jobslibrary.databinding.LoadJobsListBinding mboundView46;
    @NonNull
    private final brinoria.jobs.career.jobslibrary.databinding.LoadJobsListBinding mboundView47;
    @NonNull
    private final brinoria.jobs.career.jobslibrary.databinding.LoadJobsListBinding mboundView48;
    @NonNull
    private final brinoria.jobs.career.jobslibrary.databinding.LoadJobsListBinding mboundView49;

    /**
     * 22 is the array length, one more than the highest slot used, which is 21.
     */
    public EmployerDynamicJobListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * A local field count of 0 means no observable objects are watched, which is why onFieldChange
     * has nothing to handle.
     */
    private EmployerDynamicJobListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (brinoria.jobs.career.jobslibrary.helper.shimmer.ShimmerFrameLayout) bindings[20]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[19]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag on each view this binding writes to, so later code sees a null tag on
        // them.
        this.btnCdr.setTag(null);
        this.clickTxt.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        // Slots 5 to 17 are each wrapped in a LoadJobsListBinding only when mapBindings put a view
        // there. An empty slot leaves the field null.
        this.mboundView41 = (bindings[5] != null) ? brinoria.jobs.career.jobslibrary.databinding.LoadJobsListBinding.bind((android.view.View) bindings[5]) : null;
        this.mboundView410 = (bindings[14] != null) ? brinoria.jobs.career.jobslibrary.databinding.LoadJobsListBinding.bind((android.view.View) bindings[14]) : null;
        this.mboundView411 = (bindings[15] != null) ? brinoria.jobs.career.jobslibrary.databinding.LoadJobsListBinding.bind((android.view.View) bindings[15]) : null;
        this.mboundView412 = (bindings[16] != null) ? brinoria.jobs.career.jobslibrary.databinding.LoadJobsListBinding.bind((android.view.View) bindings[16]) : null;
        this.mboundView413 = (bindings[17] != null) ? brinoria.jobs.career.jobslibrary.databinding.LoadJobsListBinding.bind((android.view.View) bindings[17]) : null;
        this.mboundView42 = (bindings[6] != null) ? brinoria.jobs.career.jobslibrary.databinding.LoadJobsListBinding.bind((android.view.View) bindings[6]) : null;
        this.mboundView43 = (bindings[7] != null) ? brinoria.jobs.career.jobslibrary.databinding.LoadJobsListBinding.bind((android.view.View) bindings[7]) : null;
        this.mboundView44 = (bindings[8] != null) ? brinoria.jobs.career.jobslibrary.databinding.LoadJobsListBinding.bind((android.view.View) bindings[8]) : null;
        this.mboundView45 = (bindings[9] != null) ? brinoria.jobs.career.jobslibrary.databinding.LoadJobsListBinding.bind((android.view.View) bindings[9]) : null;
        this.mboundView46 = (bindings[10] != null) ? brinoria.jobs.career.jobslibrary.databinding.LoadJobsListBinding.bind((android.view.View) bindings[10]) : null;
        this.mboundView47 = (bindings[11] != null) ? brinoria.jobs.career.jobslibrary.databinding.LoadJobsListBinding.bind((android.view.View) bindings[11]) : null;
        this.mboundView48 = (bindings[12] != null) ? brinoria.jobs.career.jobslibrary.databinding.LoadJobsListBinding.bind((android.view.View) bindings[12]) : null;
        this.mboundView49 = (bindings[13] != null) ? brinoria.jobs.career.jobslibrary.databinding.LoadJobsListBinding.bind((android.view.View) bindings[13]) : null;
        this.toolTitle.setTag(null);
        // Stores this binding on the root view, so the binding can be recovered from the view
        // later.
        setRootTag(root);
        // Schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 means full rebind, 0x1 means the map changed, and
                // every top-level check in executeBindings masks with 0x3, so either bit triggers
                // all updates. This call also replaces the all-ones start value of mDirtyFlags.
                // requestRebind schedules the pass instead of running it now.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked. The included LoadJobsListBinding children
            // are not consulted.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.Dynamicview is accepted. The return value of false for other IDs tells the caller
     * the variable does not belong to this layout. A non-HashMap value fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.Dynamicview == variableId) {
            setDynamicview((java.util.HashMap<java.lang.String,java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDynamicview(@Nullable HashMap<String, String> Dynamicview) {
        // The field is written before the dirty bit is set, so the pass that sees 0x1 reads the
        // new map. There is no equality check, so passing the same map again still causes a full
        // rebind.
        this.mDynamicview = Dynamicview;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of BR.Dynamicview before the views are re-bound.
        notifyPropertyChanged(BR.Dynamicview);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A setDynamicview call that arrives during
        // this pass therefore sets new bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The map is read once, so all four keys come from the same map even if the field changes
        // mid-pass.
        java.util.HashMap<java.lang.String,java.lang.String> dynamicviewView4 = mDynamicview;
        java.lang.String titleJavaLangStringNull = null;
        java.lang.String bgColorView4 = null;
        int titleTextSizeViewSmallSmall = 0;
        java.lang.String countViewtitleViewCountviewtitleMvarDynamicviewViewStringFormatViewCountviewtitle1 = null;
        java.lang.String countViewtitleViewCountviewtitle = null;
        java.lang.String titleJavaLangStringFormatTitle = null;
        java.lang.CharSequence countViewtitleViewCountviewtitleJavaLangObjectWvarTitleHtmlFromHtmlCountViewtitleViewCountviewtitle1 = null;
        java.lang.CharSequence titleJavaLangStringFormatTitleTitleTextJavaLangObjectWvarTitleHtmlFromHtmlTitleJavaLangStringFormatTitle1 = null;
        int bgColorColorColorParseColorView4BgColor = 0;
        int titleTextSizeViewSmallSmallTitleTextSizeViewSmallandroidR1stTextAppearanceLargeAndroidR1stTextAppearanceSmall = 0;
        boolean titleTextSizeViewMedium = false;
        boolean titleTextSizeViewLarge = false;
        java.lang.String textSizeViewDynamicview = null;
        boolean titleTextSizeViewSmall = false;

        // The bits 0x4 to 0x80 set below exist only in this local copy. They record which branch
        // of the textSize chain was taken.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null map leaves all four strings null.
                if (dynamicviewView4 != null) {
                    // read Dynamicview.title
                    titleJavaLangStringNull = dynamicviewView4.get("title");
                    // read Dynamicview.bgColor
                    bgColorView4 = dynamicviewView4.get("bgColor");
                    // read Dynamicview.textSize
                    textSizeViewDynamicview = dynamicviewView4.get("textSize");
                    // read Dynamicview.countViewtitle
                    countViewtitleViewCountviewtitle = dynamicviewView4.get("countViewtitle");
                }


                // read String.format(title)
                titleJavaLangStringFormatTitle = java.lang.String.format(titleJavaLangStringNull);
                // read Color.parseColor(bgColor)
                bgColorColorColorParseColorView4BgColor = android.graphics.Color.parseColor(bgColorView4);
                // read String.format(countViewtitle)
                countViewtitleViewCountviewtitleMvarDynamicviewViewStringFormatViewCountviewtitle1 = java.lang.String.format(countViewtitleViewCountviewtitle);
                // read Html.fromHtml(String.format(title))
                titleJavaLangStringFormatTitleTitleTextJavaLangObjectWvarTitleHtmlFromHtmlTitleJavaLangStringFormatTitle1 = android.text.Html.fromHtml(titleJavaLangStringFormatTitle);
                // read Html.fromHtml(String.format(countViewtitle))
                countViewtitleViewCountviewtitleJavaLangObjectWvarTitleHtmlFromHtmlCountViewtitleViewCountviewtitle1 = android.text.Html.fromHtml(countViewtitleViewCountviewtitleMvarDynamicviewViewStringFormatViewCountviewtitle1);
            // The textSize chain tests "small" first. A match sets 0x80 and skips the medium and
            // large blocks. A miss sets 0x40, which enables the medium test.
            if (textSizeViewDynamicview != null) {
                // read textSize.equals("small")
                titleTextSizeViewSmall = textSizeViewDynamicview.equals("small");
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(titleTextSizeViewSmall) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        // Reached only when textSize was not "small". The value re-read here is the same one read
        // above.
        if ((dirtyFlags & 0x40L) != 0) {



                if (dynamicviewView4 != null) {
                    // read Dynamicview.textSize
                    textSizeViewDynamicview = dynamicviewView4.get("textSize");
                }
            if (textSizeViewDynamicview != null) {
                // read textSize.equals("medium")
                titleTextSizeViewMedium = textSizeViewDynamicview.equals("medium");
            }
            // A "medium" match sets 0x20. A miss sets 0x10, which enables the large test in the
            // next block.
            if((dirtyFlags & 0x40L) != 0) {
                if(titleTextSizeViewMedium) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        // Picks Large or Small. For example, "large" gives 0x40, then 0x10, then true here, so
        // TextAppearance_Large. A null textSize or an unknown value such as "huge" gives Small.
        if ((dirtyFlags & 0x10L) != 0) {



                if (textSizeViewDynamicview != null) {
                    // read textSize.equals("large")
                    titleTextSizeViewLarge = textSizeViewDynamicview.equals("large");
                }
            if((dirtyFlags & 0x10L) != 0) {
                if(titleTextSizeViewLarge) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read textSize.equals("large") ? @android:style/TextAppearance.Large : @android:style/TextAppearance.Small
                titleTextSizeViewSmallSmallTitleTextSizeViewSmallandroidR1stTextAppearanceLargeAndroidR1stTextAppearanceSmall = ((titleTextSizeViewLarge) ? (android.R.style.TextAppearance_Large) : (android.R.style.TextAppearance_Small));
        }

        // A "medium" match overrides the large/small choice from the block above. Otherwise that
        // choice is kept.
        if ((dirtyFlags & 0x40L) != 0) {

                // read textSize.equals("medium") ? @android:style/TextAppearance.Medium : (large or small appearance)
                titleTextSizeViewSmallSmallTitleTextSizeViewSmallandroidR1stTextAppearanceLargeAndroidR1stTextAppearanceSmall = ((titleTextSizeViewMedium) ? (android.R.style.TextAppearance_Medium) : (titleTextSizeViewSmallSmallTitleTextSizeViewSmallandroidR1stTextAppearanceLargeAndroidR1stTextAppearanceSmall));
        }
        // A "small" match selects Small directly. Otherwise the medium/large result is used. The
        // final style ID ends up in titleTextSizeViewSmallSmall.
        if ((dirtyFlags & 0x3L) != 0) {

                // "small" wins, otherwise the medium/large choice above
                titleTextSizeViewSmallSmall = ((titleTextSizeViewSmall) ? (android.R.style.TextAppearance_Small) : (titleTextSizeViewSmallSmallTitleTextSizeViewSmallandroidR1stTextAppearanceLargeAndroidR1stTextAppearanceSmall));
        }
        // Applies every mapped value together whenever 0x1 or 0x2 was set. No view is updated on
        // its own.
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnCdr.setCardBackgroundColor(bgColorColorColorParseColorView4BgColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clickTxt, countViewtitleViewCountviewtitleJavaLangObjectWvarTitleHtmlFromHtmlCountViewtitleViewCountviewtitle1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolTitle, titleJavaLangStringFormatTitleTitleTextJavaLangObjectWvarTitleHtmlFromHtmlTitleJavaLangStringFormatTitle1);
            // TextView.setTextAppearance(int) exists only from API 23. On older devices the
            // textSize entry has no effect, while the color and texts still apply.
            if (getBuildSdkInt() >= 23) {
                this.toolTitle.setTextAppearance(titleTextSizeViewSmallSmall);
            }
        }
    }

    /**
     * No observable fields are registered, so a field change is never handled and false is always
     * returned.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
