/*
 * Binds the new_slider_brinoria_ad layout: inflate builds the tree and passes its root to bind,
 * which looks up joblay and then brinoria_ad_img and builds the binding only if both are present.
 */
package brinoria.jobs.career.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brinoria.jobs.career.jobslibrary.R;

/**
 * Holds the two views of R.layout.new_slider_brinoria_ad. Both are non-null once bind returns.
 */
public final class NewSliderBrinoriaAdBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout joblay;

    @NonNull
    public final ImageView brinoriaAdImg;

    private NewSliderBrinoriaAdBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout joblay,
            @NonNull ImageView brinoriaAdImg
    ) {
        this.rootView = rootView;
        this.joblay = joblay;
        this.brinoriaAdImg = brinoriaAdImg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewSliderBrinoriaAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewSliderBrinoriaAdBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is used only to supply layout params. If attachToParent is true, parent must be
        // non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.new_slider_brinoria_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewSliderBrinoriaAdBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves id set to the lookup that failed. Example: if joblay is found but
        // brinoria_ad_img is not, the message names brinoria_ad_img.
        missingId:
        {
            id = R.id.joblay;
            LinearLayout joblay = ViewBindings.findChildViewById(rootView, id);
            if (joblay == null) {
                break missingId;
            }

            // The field brinoriaAdImg is filled from the id brinoria_ad_img.
            id = R.id.brinoria_ad_img;
            ImageView brinoriaAdImg = ViewBindings.findChildViewById(rootView, id);
            if (brinoriaAdImg == null) {
                break missingId;
            }

            // rootView must be a LinearLayout, or this cast throws ClassCastException.
            return new NewSliderBrinoriaAdBinding((LinearLayout) rootView, joblay, brinoriaAdImg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
