/*
 * Binds a job-detail screen to a string-to-string map whose entries set the colors, HTML titles,
 * visibility and text sizes of two cards, two more cards and three text views. setDynamicview and
 * invalidateAll only set a dirty bit and request a rebind. executeBindings later takes and clears
 * the bits under the object's lock, derives every display value from the map and then writes them
 * all to the views in one block. If no map has been set, the first pass shows empty titles, color
 * 0, all cards visible and small text appearances.
 */
package brinoria.jobs.career.jobslibrary.databinding;

import android.graphics.Color;
import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.HashMap;

import brinoria.jobs.career.jobslibrary.BR;
import brinoria.jobs.career.jobslibrary.R;
import brinoria.jobs.career.jobslibrary.helper.shimmer.ShimmerFrameLayout;

public class EmployerDynamicJobViewBindingImpl extends EmployerDynamicJobViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views 10 to 14 are found by resource id and the rest by binding tag; each number is the
        // view's slot in the 15-element array that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 10);
        sViewsWithIds.put(R.id.backCrd, 11);
        sViewsWithIds.put(R.id.shortlistIMG, 12);
        sViewsWithIds.put(R.id.bookmarkImg, 13);
        sViewsWithIds.put(R.id.dynamicAddLay, 14);
    }
    /**
     * Bit 0x1 means the map changed and 0x2 means a full rebind; the higher bits only record,
     * inside one executeBindings pass, which branch each test took. It starts with every bit set
     * until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    private final LoadJobsDetailBinding mboundView1;
    @NonNull
    private final CardView mboundView3;
    @NonNull
    private final CardView mboundView4;
    @NonNull
    private final TextView mboundView8;

    public EmployerDynamicJobViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 15 views at the slots given by
        // sViewsWithIds and the layout's tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private EmployerDynamicJobViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches, which is why
        // onFieldChange can ignore every change.
        super(bindingComponent, root, 0
            , (CardView) bindings[11]
            , (ImageView) bindings[13]
            , (CardView) bindings[5]
            , (CardView) bindings[7]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[14]
            , (ShimmerFrameLayout) bindings[1]
            , (ImageView) bindings[12]
            , (SwipeRefreshLayout) bindings[10]
            , (TextView) bindings[2]
            );
        // The tags used to locate views are cleared once the views are held in fields.
        this.btnCdr.setTag(null);
        this.callNwCrd.setTag(null);
        this.clickTxt.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        Object includedView = bindings[9];
        // The included layout gets its own binding only when its view was found; otherwise
        // mboundView1 stays null.
        this.mboundView1 = includedView != null ? LoadJobsDetailBinding.bind((View) includedView) : null;
        this.mboundView3 = (CardView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (CardView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.shimmerFramMain.setTag(null);
        this.toolTitle.setTag(null);
        setRootTag(root);
        // Schedules the first bind; without it the views would keep their layout defaults until a
        // map is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops every earlier bit, so the next pass recomputes
                // all values from scratch.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including 0x1 from setDynamicview, means executeBindings has not
            // yet consumed the change.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the map variable is known, and any other id returns false. A value for this id that
        // is not a HashMap fails the cast with ClassCastException.
        if (BR.Dynamicview == variableId) {
            setDynamicview((HashMap<String, String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDynamicview(@Nullable HashMap<String, String> Dynamicview) {
        // The map is kept by reference, so executeBindings reads whatever it holds at that moment;
        // later edits to it show only when another rebind is requested.
        this.mDynamicview = Dynamicview;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.Dynamicview);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so only setDynamicview and invalidateAll cause a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a change that arrives
            // mid-pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once; the whole pass works from this reference.
        HashMap<String, String> dynamicview = mDynamicview;
        String textSize0 = null;
        String navtextSize = null;
        String textSize = null;
        boolean textSize0Small = false;
        boolean navtextSizeSmall = false;
        boolean textSizeSmall = false;
        int btnCdrVisibility = 0;
        int callNwCrdVisibility = 0;
        int mboundView3Visibility = 0;
        int mboundView4Visibility = 0;
        int bgColor0Value = 0;
        int navbgColorValue = 0;
        Spanned navtitleStr = null;
        Spanned titleStr = null;
        Spanned title0Str = null;
        // Either dirty bit, 0x1 or 0x2, recomputes every value, because there is no tracking per
        // key.
        if((dirtyFlags & 0x3L) != 0) {
                String navbgColor = null;
                String visible0 = null;
                String navtitle = null;
                String title = null;
                String visible2 = null;
                String visible1 = null;
                String navvisible = null;
                String bgColor0 = null;
                String title0 = null;

                // With a null map every key stays null, which the steps below treat as absent.
                if (dynamicview != null) {
                    navbgColor = dynamicview.get("navbgColor");
                    visible0 = dynamicview.get("visible0");
                    navtitle = dynamicview.get("navtitle");
                    title = dynamicview.get("title");
                    visible2 = dynamicview.get("visible2");
                    textSize0 = dynamicview.get("textSize0");
                    navtextSize = dynamicview.get("navtextSize");
                    visible1 = dynamicview.get("visible1");
                    navvisible = dynamicview.get("navvisible");
                    textSize = dynamicview.get("textSize");
                    bgColor0 = dynamicview.get("bgColor0");
                    title0 = dynamicview.get("title0");
                }
                // navbgColor and bgColor0 must hold strings Color.parseColor accepts, for example
                // "#FF0000"; an unknown name throws and aborts the pass, a missing key leaves 0.
                if (navbgColor != null) navbgColorValue = Color.parseColor(navbgColor);
                // The titles are shown as they are; a missing one shows as empty text.
                String navtitleText = navtitle != null ? navtitle : "";
                String titleText = title != null ? title : "";
                if (bgColor0 != null) bgColor0Value = Color.parseColor(bgColor0);
                String title0Text = title0 != null ? title0 : "";

                // Each visibility and size test sets one bit of a pair in the local copy, for
                // example 0x80 when visible0 is "0" and 0x40 otherwise. Later blocks test these
                // bits to decide which follow-up checks to run.
                boolean visible0Zero = visible0 != null && visible0.equals("0");
            if((dirtyFlags & 0x3L) != 0) {
                if(visible0Zero) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                boolean visible2Zero = visible2 != null && visible2.equals("0");
            if((dirtyFlags & 0x3L) != 0) {
                if(visible2Zero) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
                // Each size key is checked in a chain: "small" ends here, otherwise the second
                // stage checks "medium" and the third "large". Any other value, including a
                // missing key, ends as TextAppearance_Small.
                textSize0Small = textSize0 != null && textSize0.equals("small");
            if((dirtyFlags & 0x3L) != 0) {
                if(textSize0Small) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
                navtextSizeSmall = navtextSize != null && navtextSize.equals("small");
            if((dirtyFlags & 0x3L) != 0) {
                if(navtextSizeSmall) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
                boolean visible1Zero = visible1 != null && visible1.equals("0");
            if((dirtyFlags & 0x3L) != 0) {
                if(visible1Zero) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                boolean navvisibleZero = navvisible != null && navvisible.equals("0");
            if((dirtyFlags & 0x3L) != 0) {
                if(navvisibleZero) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
                textSizeSmall = textSize != null && textSize.equals("small");
            if((dirtyFlags & 0x3L) != 0) {
                if(textSizeSmall) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // Html.fromHtml parses each title as HTML, so markup in the map values becomes
                // styled spans rather than literal text.
                navtitleStr = Html.fromHtml(navtitleText);
                titleStr = Html.fromHtml(titleText);
                title0Str = Html.fromHtml(title0Text);
                // a value of "0" hides the view
                btnCdrVisibility = visible0Zero ? View.GONE : View.VISIBLE;
                mboundView4Visibility = visible2Zero ? View.GONE : View.VISIBLE;
                mboundView3Visibility = visible1Zero ? View.GONE : View.VISIBLE;
                callNwCrdVisibility = navvisibleZero ? View.GONE : View.VISIBLE;
        }
        boolean textSize0Medium = false;
        boolean navtextSizeMedium = false;
        boolean textSizeMedium = false;
        // 0x1041000 combines the three not-small bits, so this stage runs only for size keys that
        // were not "small", which includes missing ones.
        if((dirtyFlags & 0x1041000L) != 0) {
            if((dirtyFlags & 0x40000L) != 0) {
                if (dynamicview != null) {
                    textSize0 = dynamicview.get("textSize0");
                }
                textSize0Medium = textSize0 != null && textSize0.equals("medium");
                if((dirtyFlags & 0x40000L) != 0) {
                    if(textSize0Medium) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
            }
            if((dirtyFlags & 0x1000000L) != 0) {
                if (dynamicview != null) {
                    navtextSize = dynamicview.get("navtextSize");
                }
                navtextSizeMedium = navtextSize != null && navtextSize.equals("medium");
                if((dirtyFlags & 0x1000000L) != 0) {
                    if(navtextSizeMedium) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
            }
            if((dirtyFlags & 0x1000L) != 0) {
                if (dynamicview != null) {
                    textSize = dynamicview.get("textSize");
                }
                textSizeMedium = textSize != null && textSize.equals("medium");
                if((dirtyFlags & 0x1000L) != 0) {
                    if(textSizeMedium) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
            }
        }
        // text sizes map "small", "medium" and "large" to the matching text appearance
        int navtextSizeLargeOrSmall = 0;
        // Reached only when navtextSize was neither "small" nor "medium": "large" picks the large
        // appearance and every other value the small one.
        if ((dirtyFlags & 0x4000000L) != 0) {
            boolean navtextSizeLarge = navtextSize != null && navtextSize.equals("large");
            if ((dirtyFlags & 0x4000000L) != 0) {
                if(navtextSizeLarge) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            navtextSizeLargeOrSmall = navtextSizeLarge ? android.R.style.TextAppearance_Large : android.R.style.TextAppearance_Small;
        }
        int textSizeAppearance = 0;
        // Same third stage for textSize, reached through bit 0x4 when the value was not "medium".
        if ((dirtyFlags & 0x4L) != 0) {
            boolean textSizeLarge = textSize != null && textSize.equals("large");
            if ((dirtyFlags & 0x4L) != 0) {
                if(textSizeLarge) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            textSizeAppearance = textSizeLarge ? android.R.style.TextAppearance_Large : android.R.style.TextAppearance_Small;
        }
        int textSize0Appearance = 0;
        if ((dirtyFlags & 0x400000L) != 0) {
            boolean textSize0Large = textSize0 != null && textSize0.equals("large");
            if ((dirtyFlags & 0x400000L) != 0) {
                if(textSize0Large) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            textSize0Appearance = textSize0Large ? android.R.style.TextAppearance_Large : android.R.style.TextAppearance_Small;
        }
        // Trace for textSize "medium": not-small sets 0x1000 and medium sets 0x8, so the large
        // test is skipped and textSizeAppearance is still 0 here; this block makes it
        // TextAppearance_Medium.
        if ((dirtyFlags & 0x1000L) != 0) {
            if(textSizeMedium) {
                textSizeAppearance = android.R.style.TextAppearance_Medium;
            }
        }
        else {
            // Without 0x1000 the value was "small" or nothing is dirty; in the "small" case the
            // 0x3 block below supplies the value.
            textSizeAppearance = 0;
        }
        if ((dirtyFlags & 0x40000L) != 0) {
            if(textSize0Medium) {
                textSize0Appearance = android.R.style.TextAppearance_Medium;
            }
        }
        else {
            textSize0Appearance = 0;
        }
        int navtextSizeAppearance;
        if ((dirtyFlags & 0x1000000L) != 0) {
            // Medium takes precedence; otherwise the large-or-small result from the third stage is
            // used.
            navtextSizeAppearance = navtextSizeMedium ? android.R.style.TextAppearance_Medium : navtextSizeLargeOrSmall;
        }
        else {
            navtextSizeAppearance = 0;
        }
        // The "small" results are applied last; for a "small" key the later stages were skipped,
        // so its value was still 0 until here.
        if ((dirtyFlags & 0x3L) != 0) {
            if(textSizeSmall) {
                textSizeAppearance = android.R.style.TextAppearance_Small;
            }
            if(textSize0Small) {
                textSize0Appearance = android.R.style.TextAppearance_Small;
            }
            if(navtextSizeSmall) {
                navtextSizeAppearance = android.R.style.TextAppearance_Small;
            }
        }
        else {
            // With nothing dirty the values are zeroed, and because the next block has the same
            // check, no view is touched.
            navtextSizeAppearance = 0;
            textSizeAppearance = 0;
            textSize0Appearance = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Views change only here, after every value has been derived, so an exception from
            // Color.parseColor leaves all views on their previous values.
            btnCdr.setVisibility(btnCdrVisibility);
            // A missing color key gives 0, which as an ARGB int is fully transparent.
            btnCdr.setCardBackgroundColor(bgColor0Value);
            callNwCrd.setVisibility(callNwCrdVisibility);
            callNwCrd.setCardBackgroundColor(navbgColorValue);
            TextViewBindingAdapter.setText(clickTxt, title0Str);
            mboundView3.setVisibility(mboundView3Visibility);
            mboundView4.setVisibility(mboundView4Visibility);
            TextViewBindingAdapter.setText(mboundView8, navtitleStr);
            TextViewBindingAdapter.setText(toolTitle, titleStr);
            // setTextAppearance(int) exists only from API 23, so on older devices the size keys
            // have no effect while colors, texts and visibility still apply.
            if (getBuildSdkInt() >= 23) {
                clickTxt.setTextAppearance(textSize0Appearance);
                mboundView8.setTextAppearance(navtextSizeAppearance);
                toolTitle.setTextAppearance(textSizeAppearance);
            }
        }
    }
}
