/*
 * Fills the employer register screen from a string map: the constructor collects the views into an
 * array, clears their tags and marks everything dirty, and executeBindings later reads the
 * appname, mobile, send and trucaller entries and shows them as HTML-styled text in four text
 * views. setRegister, invalidateAll and executeBindings share the mDirtyFlags bit field under the
 * binding's own lock; setters set bits and request a rebind, while executeBindings takes and
 * clears the bits in one locked step before touching any view. The remaining views are only
 * captured as references and receive no text here.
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

public class ActivityEmployerRegisterBindingImpl extends ActivityEmployerRegisterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with an id but no binding expression; each id maps to its slot in the bindings
        // array, slots 5 to 11, after slots 0 to 4 taken by the root and the four bound text
        // views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sliderViewpager, 5);
        sViewsWithIds.put(R.id.trueCallerLay, 6);
        sViewsWithIds.put(R.id.truecallerLoginCrd, 7);
        sViewsWithIds.put(R.id.orTxt, 8);
        sViewsWithIds.put(R.id.mobileTxt, 9);
        sViewsWithIds.put(R.id.sendOTP, 10);
        sViewsWithIds.put(R.id.privacyPolicy, 11);
    }

    /**
     * Starting with every bit set makes the binding count as pending even before the constructor's
     * invalidateAll narrows it to bit 1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;

    public ActivityEmployerRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 12 slots, the highest index 11 plus one; mapBindings walks the view tree and
        // fills each slot with its view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityEmployerRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are bound; each slot is cast to
        // the view type the base constructor expects.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[4]
                , (android.widget.EditText) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[11]
                , (androidx.cardview.widget.CardView) bindings[10]
                , (brinoria.jobs.career.jobslibrary.autoimagesliderjobs.SliderViewJobs) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.TextView) bindings[1]
                , (androidx.cardview.widget.CardView) bindings[7]
        );
        // Clearing the tags removes the markers mapBindings used to find these views, leaving the
        // tags free for other uses.
        this.appHeadTxt.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.otpTxt.setTag(null);
        this.trueCallerTxt.setTag(null);
        // Tags the root with this binding so a later bind on the same view can return it.
        setRootTag(root);
        // Schedules a first pass so the texts are applied even if setRegister is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 1 (0b10); executeBindings tests the mask 0x3, so this bit or the register
            // bit 0 triggers a full text refresh.
            mDirtyFlags = 0b10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial all-ones value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the register variable is recognised; any other id returns false so the caller knows
        // the variable does not belong to this layout.
        if (BR.register == variableId) {
            setRegister((HashMap<String, String>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRegister(@Nullable HashMap<String, String> Register) {
        this.mRegister = Register;
        // Or-ing under the lock keeps a pending invalidate bit, so flags 0b10 become 0b11 rather
        // than 0b01.
        synchronized (this) {
            mDirtyFlags |= 0b1L;
        }
        // Observers of the bindable property are told first; requestRebind then schedules
        // executeBindings instead of running it at once.
        notifyPropertyChanged(BR.register);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this reports no change for any id.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing in one locked step means a setter called during the view updates
        // marks work for the next pass instead of being wiped by this one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once gives the whole pass one consistent map even if setRegister
        // replaces it meanwhile.
        java.util.HashMap<java.lang.String, java.lang.String> register = mRegister;
        java.lang.String registertrucallerLog = null;
        java.lang.String registermobileHintAndR = null;
        java.lang.String registerotpTxtSend = null;
        java.lang.String registerappnameAppHead = null;
        java.lang.CharSequence registermobileHintAndR2 = null;
        java.lang.String stringFormatRegisterMobile = null;
        java.lang.String stringFormatRegisterTrucal = null;
        java.lang.String stringFormatRegisterSend = null;
        android.text.Spanned fromHtmlRegisterTrucal = null;
        java.lang.String stringFormatRegisterAppna = null;
        android.text.Spanned fromHtmlRegisterMobil = null;
        android.text.Spanned fromHtmlRegisterAppna = null;
        android.text.Spanned fromHtmlRegisterSend = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null map all four strings stay null and go on to the formatting steps
                // below.
                if (register != null) {
                    // read register["trucaller"]
                    registertrucallerLog = register.get("trucaller");
                    // read register["mobile"]
                    registermobileHintAndR = register.get("mobile");
                    // read register["send"]
                    registerotpTxtSend = register.get("send");
                    // read register["appname"]
                    registerappnameAppHead = register.get("appname");
                }
            // Each string goes through String.format with no arguments, then Html.fromHtml, so
            // escapes resolve and tags render as styling; for example "50%% off" becomes "50%
            // off", and "<b>Post</b>" shows Post in bold.
            if((dirtyFlags & 0x3L) != 0) {
                if(register != null) {
                    registermobileHintAndR2 = registermobileHintAndR;
                }
                else {

                    registermobileHintAndR2 = registermobileHintAndR;
                }

                    // read String.format(register["mobile"])
                    stringFormatRegisterMobile = java.lang.String.format(registermobileHintAndR);
                    // read String.format(register["trucaller"])
                    stringFormatRegisterTrucal = java.lang.String.format(registertrucallerLog);
                    // read String.format(register["send"])
                    stringFormatRegisterSend = java.lang.String.format(registerotpTxtSend);

                // read Html.fromHtml(String.format(register["trucaller"]))
                fromHtmlRegisterTrucal = android.text.Html.fromHtml(stringFormatRegisterTrucal);
                // read String.format(register["appname"])
                stringFormatRegisterAppna = java.lang.String.format(registerappnameAppHead);
                // read Html.fromHtml(String.format(register["mobile"]))
                fromHtmlRegisterMobil = android.text.Html.fromHtml(stringFormatRegisterMobile);
                // read Html.fromHtml(String.format(register["appname"]))
                fromHtmlRegisterAppna = android.text.Html.fromHtml(stringFormatRegisterAppna);
                // read Html.fromHtml(String.format(register["send"]))
                fromHtmlRegisterSend = android.text.Html.fromHtml(stringFormatRegisterSend);
            }
        }
        // Views are written only when bit 0 or 1 was set, so a pass with no dirty bits leaves the
        // texts as they are.
        if ((dirtyFlags & 0x3L) != 0) {

            // appname fills appHeadTxt, mobile the text view in slot 2, send otpTxt and trucaller
            // trueCallerTxt; the adapter skips setText when the new text equals the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appHeadTxt, fromHtmlRegisterAppna);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, fromHtmlRegisterMobil);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.otpTxt, fromHtmlRegisterSend);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trueCallerTxt, fromHtmlRegisterTrucal);
        }
    }
    /* flag mapping
        flag 0 (0x1L): register
        flag 1 (0x2L): null
    flag mapping end*/
}
