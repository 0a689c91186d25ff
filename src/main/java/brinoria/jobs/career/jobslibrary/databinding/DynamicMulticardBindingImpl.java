/*
 * Binds a string map to three cards in a vertical LinearLayout: for each suffix 0, 1 and 2 it
 * reads visibleN, bgColorN and titleN and applies them to one card's visibility and background and
 * one TextView's text. setDynamicview stores the map, marks a dirty bit and requests a rebind, and
 * invalidateAll marks another bit. executeBindings later snapshots those bits under a lock and, if
 * either is set, redraws every card from the whole map.
 */
package brinoria.jobs.career.jobslibrary.databinding;

import android.graphics.Color;
import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.HashMap;

import brinoria.jobs.career.jobslibrary.BR;

public class DynamicMulticardBindingImpl extends DynamicMulticardBinding  {

    /**
     * Both lookup tables are null: no included layouts, and no view is looked up through a
     * resource id table.
     */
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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;

    /**
     * Bit 0x1 means the map changed and 0x2 means a full refresh was asked for; executeBindings
     * acts when either is set (mask 0x3). The constructor's invalidateAll replaces this starting
     * value with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DynamicMulticardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns seven slots indexed by binding tag: 0 is the root LinearLayout, 1, 3
        // and 5 are the cards, and 2, 4 and 6 are the title views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DynamicMulticardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[5]
            , (CardView) bindings[3]
            , (CardView) bindings[1]
            );
        this.applicationCard.setTag(null);
        this.callCard.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.viewCard.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so with no map set all three cards show as visible, with
        // colour 0 and empty text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops a pending 0x1; nothing is lost because both
                // bits lead to the same full pass.
                mDirtyFlags = 0x2L;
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
        // Any id other than BR.Dynamicview returns false so the caller knows it was not handled; a
        // value that is not a HashMap throws ClassCastException at the cast.
        boolean variableSet = true;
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
        // The map is kept by reference, so later edits to it reach the views only after another
        // set or invalidateAll.
        this.mDynamicview = Dynamicview;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.Dynamicview);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step means a setter running during this pass sets a
        // fresh bit and gets its own later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HashMap<String, String> dynamicview = mDynamicview;
        String visible0 = null;
        String visible1 = null;
        String visible2 = null;
        String bgColor0 = null;
        String bgColor1 = null;
        String bgColor2 = null;
        String title0 = null;
        String title1 = null;
        String title2 = null;
        int viewCardVisibility = 0;
        int callCardVisibility = 0;
        int applicationCardVisibility = 0;
        int viewCardColor = 0;
        int callCardColor = 0;
        int applicationCardColor = 0;
        Spanned title0Html = null;
        Spanned title1Html = null;
        Spanned title2Html = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (dynamicview != null) {
                visible2 = dynamicview.get("visible2");
                bgColor1 = dynamicview.get("bgColor1");
                title2 = dynamicview.get("title2");
                bgColor2 = dynamicview.get("bgColor2");
                visible1 = dynamicview.get("visible1");
                title1 = dynamicview.get("title1");
                visible0 = dynamicview.get("visible0");
                bgColor0 = dynamicview.get("bgColor0");
                title0 = dynamicview.get("title0");
            }

            // a visibility value of "0" hides the card
            boolean hideApplicationCard = false;
            // Only the exact string "0" hides a card; "1", "" or " 0" leave it visible, and so
            // does a missing key.
            if (visible2 != null) {
                hideApplicationCard = visible2.equals("0");
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (hideApplicationCard) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }

            // Color.parseColor reads forms such as "#FF0000" (giving 0xFFFF0000); an unreadable
            // string throws IllegalArgumentException out of this pass, and a missing key leaves 0,
            // which is fully transparent.
            if (bgColor1 != null) callCardColor = Color.parseColor(bgColor1);
            // Null titles become empty strings before Html.fromHtml, so a title like
            // "<b>Apply</b>" shows bold with its tags removed.
            String title2Text = title2 != null ? title2 : "";
            if (bgColor2 != null) applicationCardColor = Color.parseColor(bgColor2);
            String title1Text = title1 != null ? title1 : "";
            if (bgColor0 != null) viewCardColor = Color.parseColor(bgColor0);
            String title0Text = title0 != null ? title0 : "";

            boolean hideCallCard = false;
            if (visible1 != null) {
                hideCallCard = visible1.equals("0");
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (hideCallCard) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }

            boolean hideViewCard = false;
            if (visible0 != null) {
                hideViewCard = visible0.equals("0");
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (hideViewCard) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }

            applicationCardVisibility = hideApplicationCard ? View.GONE : View.VISIBLE;
            title2Html = Html.fromHtml(title2Text);
            title1Html = Html.fromHtml(title1Text);
            title0Html = Html.fromHtml(title0Text);
            callCardVisibility = hideCallCard ? View.GONE : View.VISIBLE;
            viewCardVisibility = hideViewCard ? View.GONE : View.VISIBLE;
        }

        // Suffix 0 drives viewCard and mboundView2, suffix 1 drives callCard and mboundView4, and
        // suffix 2 drives applicationCard and mboundView6.
        if ((dirtyFlags & 0x3L) != 0) {
            this.applicationCard.setVisibility(applicationCardVisibility);
            this.applicationCard.setCardBackgroundColor(applicationCardColor);
            this.callCard.setVisibility(callCardVisibility);
            this.callCard.setCardBackgroundColor(callCardColor);
            TextViewBindingAdapter.setText(this.mboundView2, title0Html);
            TextViewBindingAdapter.setText(this.mboundView4, title1Html);
            TextViewBindingAdapter.setText(this.mboundView6, title2Html);
            this.viewCard.setVisibility(viewCardVisibility);
            this.viewCard.setCardBackgroundColor(viewCardColor);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count given to super is 0, so no observable field is tracked and none
        // can trigger a rebind.
        return false;
    }
}
