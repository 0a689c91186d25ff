/*
 * Concrete binding for job_otp_dialog that fills four text views from the otp map. mapBindings
 * collects the tree into an array: slot 0 is the root, slots 1–4 are the unnamed text views and
 * 5–7 are the views with ids. setOtp records the map and sets a dirty bit. executeBindings later
 * reads four keys, runs each value through String.format and Html.fromHtml, and sets the results
 * as text. The dirty word is shared between setter and binding pass under the object's lock.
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

public class JobOtpDialogBindingImpl extends JobOtpDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id to its slot in the bindings array; the unnamed views fill slots 0 to 4, so
        // these start at 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.editCrd, 5);
        sViewsWithIds.put(R.id.continueCrd, 6);
        sViewsWithIds.put(R.id.loadBar, 7);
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

    public JobOtpDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indices 0 to 7, matching the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private JobOtpDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are declared. The cards come from slots 6 then 5 because
        // the parent takes continueCrd before editCrd.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ProgressBar) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root so it can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) forces a refresh. Any bit inside the 0x3 mask makes executeBindings
                // rewrite all four texts.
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
        boolean variableSet = true;
        // Any other variable id returns false, so the caller knows this layout has no such
        // variable; a value that is not a HashMap fails the cast.
        if (BR.otp == variableId) {
            setOtp((HashMap<String, String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOtp(@Nullable HashMap<String, String> Otp) {
        this.mOtp = Otp;
        synchronized(this) {
            // The bit is ORed in under the lock, so a binding pass that zeroes the word under the
            // same lock cannot lose it. Example: flags 0 become 0x1, and 0x1 & 0x3 is non-zero on
            // the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.otp);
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
            // Copying and zeroing inside the lock means a setOtp that lands during this pass sets
            // a fresh bit and gets another pass.
            mDirtyFlags = 0;
        }
        java.util.HashMap<String, String> otp = mOtp;
        java.lang.String otpInfo = null;
        android.text.Spanned androidTextHtmlFromHtmlInfo = null;
        android.text.Spanned androidTextHtmlFromHtmlMobile = null;
        android.text.Spanned androidTextHtmlFromHtmlContinue = null;
        android.text.Spanned androidTextHtmlFromHtmlEdit = null;
        java.lang.String otpContinue = null;
        java.lang.String otpEdit = null;
        java.lang.String otpMobile = null;
        java.lang.String formatInfo = null;
        java.lang.String formatMobile = null;
        java.lang.String formatContinue = null;
        java.lang.String formatEdit = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (otp != null) {
                    // read otp.get("info")
                    otpInfo = otp.get("info");
                    // read otp.get("mobile")
                    otpMobile = otp.get("mobile");
                    // read otp.get("continue")
                    otpContinue = otp.get("continue");
                    // read otp.get("edit")
                    otpEdit = otp.get("edit");
                }


                // read String.format(otp.get("info"))
                formatInfo = java.lang.String.format(otpInfo);
                // read String.format(otp.get("mobile"))
                formatMobile = java.lang.String.format(otpMobile);
                // read String.format(otp.get("continue"))
                formatContinue = java.lang.String.format(otpContinue);
                // read String.format(otp.get("edit"))
                formatEdit = java.lang.String.format(otpEdit);


                // Each value is first used as a format string with no arguments, so "%%" becomes
                // "%", and is then parsed as HTML. Example: "<b>50%%</b>" formats to "<b>50%</b>"
                // and shows as bold "50%".
                androidTextHtmlFromHtmlInfo = android.text.Html.fromHtml(formatInfo);
                androidTextHtmlFromHtmlMobile = android.text.Html.fromHtml(formatMobile);
                androidTextHtmlFromHtmlContinue = android.text.Html.fromHtml(formatContinue);
                androidTextHtmlFromHtmlEdit = android.text.Html.fromHtml(formatEdit);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // View 3 receives the edit text and view 4 the continue text, the reverse of the order
            // in which the keys were read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, androidTextHtmlFromHtmlInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidTextHtmlFromHtmlMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, androidTextHtmlFromHtmlEdit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, androidTextHtmlFromHtmlContinue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): otp
        flag 1 (0x2L): null
    flag mapping end*/
}
