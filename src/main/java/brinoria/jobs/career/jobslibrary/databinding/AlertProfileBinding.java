/*
 * Inflates or binds a layout with a LinearLayout root and exposes five required children as
 * fields: two cards and three text views. Either inflate method produces the root and passes it to
 * bind, which looks up the five ids in order and stops at the first one missing. Only after all
 * five are found does bind call the private constructor. An instance therefore never holds a null
 * field, and the fields are not reassigned afterwards.
 */
package brinoria.jobs.career.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brinoria.jobs.career.jobslibrary.R;

public final class AlertProfileBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView loginCrd;

    @NonNull
    public final TextView loginTxt;

    @NonNull
    public final TextView networkDes;

    @NonNull
    public final CardView skipCrd;

    @NonNull
    public final TextView skiptxt;

    /**
     * Private, with two CardView and three TextView parameters, so swapping two of the same type
     * compiles. The order must match the argument order of the call in bind.
     */
    private AlertProfileBinding(@NonNull LinearLayout rootView, @NonNull CardView loginCrd,
            @NonNull TextView loginTxt, @NonNull TextView networkDes, @NonNull CardView skipCrd,
            @NonNull TextView skiptxt) {
        this.rootView = rootView;
        this.loginCrd = loginCrd;
        this.loginTxt = loginTxt;
        this.networkDes = networkDes;
        this.skipCrd = skipCrd;
        this.skiptxt = skiptxt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AlertProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlertProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching happens below. A true attachToParent
        // with a null parent throws at addView. If bind then fails, the root stays attached.
        View root = inflater.inflate(R.layout.alert_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlertProfileBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id for the error below.
        int id;
        missingId: {
            // Lookups stop at the first absent id. For example, with loginCrd and loginTxt present
            // but network_des absent, id holds R.id.network_des at the break, skipCrd and skiptxt
            // are never searched, and the message names network_des.
            id = R.id.loginCrd;
            CardView loginCrd = ViewBindings.findChildViewById(rootView, id);
            if (loginCrd == null) {
                break missingId;
            }

            id = R.id.loginTxt;
            TextView loginTxt = ViewBindings.findChildViewById(rootView, id);
            if (loginTxt == null) {
                break missingId;
            }

            // Here the layout id network_des differs from the field name networkDes; the other
            // four ids match their fields.
            id = R.id.network_des;
            TextView networkDes = ViewBindings.findChildViewById(rootView, id);
            if (networkDes == null) {
                break missingId;
            }

            id = R.id.skipCrd;
            CardView skipCrd = ViewBindings.findChildViewById(rootView, id);
            if (skipCrd == null) {
                break missingId;
            }

            id = R.id.skiptxt;
            TextView skiptxt = ViewBindings.findChildViewById(rootView, id);
            if (skiptxt == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all five children were found. A root of
            // another type that has every child throws ClassCastException here, while one missing
            // a child throws the missing-view error first.
            return new AlertProfileBinding((LinearLayout) rootView, loginCrd, loginTxt,
                    networkDes, skipCrd, skiptxt);
        }
        // getResourceName converts the id left by the break into a package:type/entry name for the
        // message. The result is thrown as an unchecked NullPointerException, which also passes
        // out of both inflate methods.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
