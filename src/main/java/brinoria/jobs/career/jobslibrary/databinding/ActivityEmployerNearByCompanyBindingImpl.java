/*
 * Applies the splash map to three text views of the near-by-company screen. setSplash stores the
 * map, sets dirty bit 0x1, notifies observers and requests a pass. invalidateAll sets bit 0x2
 * instead. executeBindings takes and clears the bits under the lock. When either bit is in mask
 * 0x3, it reads "title", "message" and "button", formats each with Html.fromHtml and sets the
 * results on slots 1, 2 and 3. recyclerView and homeCrd are only handed to the base class, and no
 * expression touches them.
 */
package brinoria.jobs.career.jobslibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

import brinoria.jobs.career.jobslibrary.BR;
import brinoria.jobs.career.jobslibrary.R;

/**
 * Binds three text views to the HTML-formatted "title", "message" and "button" entries of the
 * splash map. The button text sits inside homeCrd.
 */
public class ActivityEmployerNearByCompanyBindingImpl extends ActivityEmployerNearByCompanyBinding {

    /**
     * Null because the layout has no included sub-layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 4 and 5 hold views referenced only by id. Slots 0-3 are the root and the three
        // bound text views, which are located by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.homeCrd, 5);
    }

    /**
     * Starts with every bit set, until the constructor's invalidateAll narrows it to 0b10.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public ActivityEmployerNearByCompanyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, covering slots 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityEmployerNearByCompanyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes homeCrd before recyclerView, so slot 5 is passed before slot
        // 4.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) clears the tag that mapBindings used to find that slot.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Last step, so the pass it schedules sees all four bound views assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 lies inside mask 0x3, so the first pass runs even before any splash is set.
            // In that case all three texts are set to null.
            mDirtyFlags = 0b10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // A value that is not a HashMap makes the cast throw ClassCastException.
        if (BR.splash == variableId) {
            setSplash((HashMap<String, String>) variable);
        } else {
            // Any other id returns false, telling the caller this layout has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSplash(@Nullable HashMap<String, String> Splash) {
        // The map is stored before the bit is set, so the pass that the bit triggers reads this
        // map.
        this.mSplash = Splash;
        synchronized (this) {
            // OR keeps a pending 0x2 bit. For example, flags 0x2 become 0x3.
            mDirtyFlags |= 0b1L;
        }
        // Notifies observers of BR.splash, then schedules executeBindings.
        notifyPropertyChanged(BR.splash);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no observable fields are registered, so every call returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under one lock means a setSplash during the pass sets a
        // fresh bit, and that bit is handled by a later pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so all three texts come from the same map.
        java.util.HashMap<java.lang.String, java.lang.String> splash = mSplash;
        java.lang.String splashTitle = null;
        java.lang.String splashMessage = null;
        java.lang.String splashButton = null;
        android.text.Spanned fromHtmlSplashTitle = null;
        android.text.Spanned fromHtmlSplashMessage = null;
        android.text.Spanned fromHtmlSplashButton = null;

        // For example, after setSplash the flags are 0x1, and 0x1 & 0x3 = 1, so the texts are
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

                if (splash != null) {
                    // read splash["title"]
                    splashTitle = splash.get("title");
                    // read splash["message"]
                    splashMessage = splash.get("message");
                    // read splash["button"]
                    splashButton = splash.get("button");
                }

                // The activity seeds every key with "" before its first setSplash. A pass that
                // runs before any map is set leaves the texts empty instead of formatting null.
                if (splash != null) {
                    // read Html.fromHtml(splash["title"])
                    fromHtmlSplashTitle = android.text.Html.fromHtml(splashTitle);
                    // read Html.fromHtml(splash["message"])
                    fromHtmlSplashMessage = android.text.Html.fromHtml(splashMessage);
                    // read Html.fromHtml(splash["button"])
                    fromHtmlSplashButton = android.text.Html.fromHtml(splashButton);
                }
        }
        // Same mask as above. Null splash leaves all three Spanned values null, and the views get
        // null text.
        if ((dirtyFlags & 0x3L) != 0) {

            // Slot 1 gets the title, slot 2 the message, slot 3 the button text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, fromHtmlSplashTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, fromHtmlSplashMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, fromHtmlSplashButton);
        }
    }
    /* flag mapping
        flag 0 (0x1L): splash
        flag 1 (0x2L): null
    flag mapping end*/
}
