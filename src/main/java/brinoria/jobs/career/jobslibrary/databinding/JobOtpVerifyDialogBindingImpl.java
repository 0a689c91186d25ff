/*
 * Concrete binding for job_otp_verify_dialog that fills four text views from the verify map.
 * mapBindings gathers the tree into 17 slots: slot 0 is the root, 1–4 the unnamed text views and
 * 5–16 the views with ids. The constructor hands the named views to the parent and keeps the rest.
 * setVerify stores the map and sets a dirty bit. executeBindings later snapshots the bits, reads
 * the title, info, mobile and verify keys, runs each through String.format and Html.fromHtml, and
 * sets the results as text.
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

public class JobOtpVerifyDialogBindingImpl extends JobOtpVerifyDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers continue after the five unnamed views at 0 to 4, and the constructor reads
        // the views back by these same numbers.
        sViewsWithIds.put(R.id.editLay, 5);
        sViewsWithIds.put(R.id.otp_one, 6);
        sViewsWithIds.put(R.id.otp_two, 7);
        sViewsWithIds.put(R.id.otp_three, 8);
        sViewsWithIds.put(R.id.otp_four, 9);
        sViewsWithIds.put(R.id.otp_five_card, 10);
        sViewsWithIds.put(R.id.otp_five, 11);
        sViewsWithIds.put(R.id.otp_six_card, 12);
        sViewsWithIds.put(R.id.otp_six, 13);
        sViewsWithIds.put(R.id.resendTxt, 14);
        sViewsWithIds.put(R.id.verifyCrd, 15);
        sViewsWithIds.put(R.id.loadBar, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public JobOtpVerifyDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots span indices 0 to 16; the highest slot is used for loadBar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private JobOtpVerifyDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's alphabetical parameter order, so, for example, otpFive
        // is slot 11 while otpOne is slot 6.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.EditText) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Attaches this binding to the root so it can later be retrieved from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing the initial all-ones word. Any bit in
                // the 0x3 mask is enough for executeBindings to rewrite all four texts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag is still waiting for executeBindings to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the verify variable is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.verify == variableId) {
            setVerify((HashMap<String, String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVerify(@Nullable HashMap<String, String> Verify) {
        this.mVerify = Verify;
        synchronized(this) {
            // Setting the bit under the lock keeps it from being lost to a binding pass that
            // zeroes the word. Example: flags at 0 become 0x1, and 0x1 & 0x3 is non-zero, so the
            // next pass refreshes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.verify);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, as the zero local field count passed to the parent
        // reflects, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The word is copied and cleared together, so a setVerify arriving during this pass
            // sets a new bit and gets its own pass.
            mDirtyFlags = 0;
        }
        java.util.HashMap<String, String> verify = mVerify;
        java.lang.String verifyTitle = null;
        android.text.Spanned androidTextHtmlFromHtmlTitle = null;
        android.text.Spanned androidTextHtmlFromHtmlInfo = null;
        android.text.Spanned androidTextHtmlFromHtmlMobile = null;
        android.text.Spanned androidTextHtmlFromHtmlVerify = null;
        java.lang.String verifyInfo = null;
        java.lang.String verifyMobile = null;
        java.lang.String verifyVerify = null;
        java.lang.String formatTitle = null;
        java.lang.String formatInfo = null;
        java.lang.String formatMobile = null;
        java.lang.String formatVerify = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (verify != null) {
                    // read verify.get("title")
                    verifyTitle = verify.get("title");
                    // read verify.get("info")
                    verifyInfo = verify.get("info");
                    // read verify.get("mobile")
                    verifyMobile = verify.get("mobile");
                    // read verify.get("verify")
                    verifyVerify = verify.get("verify");
                }


                // read String.format(verify.get("title"))
                formatTitle = java.lang.String.format(verifyTitle);
                // read String.format(verify.get("info"))
                formatInfo = java.lang.String.format(verifyInfo);
                // read String.format(verify.get("mobile"))
                formatMobile = java.lang.String.format(verifyMobile);
                // read String.format(verify.get("verify"))
                formatVerify = java.lang.String.format(verifyVerify);


                // Each value is treated as a format string with no arguments, so "%%" collapses to
                // "%", and the result is parsed as HTML. Example: "<i>100%%</i> secure" becomes
                // "<i>100%</i> secure" and shows an italic "100%".
                androidTextHtmlFromHtmlTitle = android.text.Html.fromHtml(formatTitle);
                androidTextHtmlFromHtmlInfo = android.text.Html.fromHtml(formatInfo);
                androidTextHtmlFromHtmlMobile = android.text.Html.fromHtml(formatMobile);
                androidTextHtmlFromHtmlVerify = android.text.Html.fromHtml(formatVerify);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // View 1 shows title, 2 info, 3 mobile and 4 verify, following the order in which the
            // keys were read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, androidTextHtmlFromHtmlTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidTextHtmlFromHtmlInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, androidTextHtmlFromHtmlMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, androidTextHtmlFromHtmlVerify);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): verify
        flag 1 (0x2L): null
    flag mapping end*/
}
