/*
 * Fills the employer splash screen from a string map: the constructor gathers the views into an
 * array, clears their tags and marks everything dirty, and executeBindings later reads the appname
 * and apptrust entries and shows them as HTML-styled text in two text views. setSplash,
 * invalidateAll and executeBindings share mDirtyFlags under the binding's lock, so setters only
 * set bits and request a rebind while the pass takes and clears them atomically. The animation and
 * logo views are only captured for callers.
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

public class ActivityEmployerSplashScreenBindingImpl extends ActivityEmployerSplashScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The animation and logo views have ids but no expressions, so they take slots 3 and 4,
        // after the root and the two bound text views.
        sViewsWithIds.put(R.id.animation_view, 3);
        sViewsWithIds.put(R.id.popularLogos, 4);
    }

    /**
     * All bits set makes the binding count as pending until the constructor's invalidateAll
     * narrows it to bit 1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public ActivityEmployerSplashScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover indexes 0 to 4; mapBindings fills each with the matching view from the
        // tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityEmployerSplashScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.airbnb.lottie.LottieAnimationView) bindings[3]
                , (android.widget.ImageView) bindings[4]
        );
        // Clearing the tags removes the markers used to find these views, freeing the tags for
        // other uses.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules a first pass so texts are applied even if setSplash is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 alone still matches the 0x3 mask in executeBindings, so invalidating refreshes
            // both texts.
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
        // Only the splash variable is recognised; any other id returns false.
        if (BR.splash == variableId) {
            setSplash((HashMap<String, String>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSplash(@Nullable HashMap<String, String> Splash) {
        this.mSplash = Splash;
        // Or-ing keeps a pending invalidate bit, turning 0b10 into 0b11.
        synchronized (this) {
            mDirtyFlags |= 0b1L;
        }
        notifyPropertyChanged(BR.splash);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together lets setters called during the view updates mark
        // work for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One read of the field keeps the pass on a single map even if setSplash replaces it
        // meanwhile.
        java.util.HashMap<java.lang.String, java.lang.String> splash = mSplash;
        java.lang.String splashappnameApp = null;
        java.lang.String splashapptrustTs = null;
        java.lang.CharSequence splashappnameApp2 = null;
        java.lang.String stringFormatSplashAppna = null;
        java.lang.String stringFormatSplashApptr = null;
        android.text.Spanned fromHtmlSplashAppna = null;
        android.text.Spanned fromHtmlSplashApptr = null;

        // Both strings go through String.format with no arguments and then Html.fromHtml, so "%%"
        // becomes "%" and tags such as <b> render as styling.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null map both strings stay null and go on to the formatting steps.
                if (splash != null) {
                    // read splash["appname"]
                    splashappnameApp = splash.get("appname");
                    splashappnameApp2 = splashappnameApp;
                    // read splash["apptrust"]
                    splashapptrustTs = splash.get("apptrust");
                }


                // read String.format(splash["appname"])
                stringFormatSplashAppna = java.lang.String.format(splashappnameApp);
                // read String.format(splash["apptrust"])
                stringFormatSplashApptr = java.lang.String.format(splashapptrustTs);

                // read Html.fromHtml(String.format(splash["appname"]))
                fromHtmlSplashAppna = android.text.Html.fromHtml(stringFormatSplashAppna);
                // read Html.fromHtml(String.format(splash["apptrust"]))
                fromHtmlSplashApptr = android.text.Html.fromHtml(stringFormatSplashApptr);
        }
        // appname goes to the text view in slot 1 and apptrust to slot 2; the adapter skips
        // setText when the text is unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, fromHtmlSplashAppna);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, fromHtmlSplashApptr);
        }
    }
    /* flag mapping
        flag 0 (0x1L): splash
        flag 1 (0x2L): null
    flag mapping end*/
}
