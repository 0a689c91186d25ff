/*
 * Turns the brinoria_ads_lay layout into a typed holder: inflate builds the view tree and hands
 * its root to bind, which looks up the one required image child and stores it together with the
 * root.
 */
package brinoria.jobs.career.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brinoria.jobs.career.jobslibrary.R;

/**
 * Wraps R.layout.brinoria_ads_lay. imageJob is never null once an instance exists.
 */
public final class BrinoriaAdsLayBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView imageJob;

    private BrinoriaAdsLayBinding(
            @NonNull LinearLayout rootView,
            @NonNull AppCompatImageView imageJob
    ) {
        this.rootView = rootView;
        this.imageJob = imageJob;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BrinoriaAdsLayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BrinoriaAdsLayBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is passed only so the root's layout_ attributes become layout params; attachment
        // is always false here and done by hand below, so parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.brinoria_ads_lay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BrinoriaAdsLayBinding bind(@NonNull View rootView) {
        int id = R.id.imageJob;
        // A view of another type under this id fails here with ClassCastException, because the
        // generic result is cast on assignment.
        AppCompatImageView imageJob = ViewBindings.findChildViewById(rootView, id);
        if (imageJob == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // rootView must itself be a LinearLayout, or this cast throws ClassCastException.
        return new BrinoriaAdsLayBinding((LinearLayout) rootView, imageJob);
    }
}
