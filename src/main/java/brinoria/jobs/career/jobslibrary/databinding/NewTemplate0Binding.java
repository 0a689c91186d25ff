/*
 * Binds new_template_0 to its LinearLayout root and the one required child parent_lay, which bind
 * looks up after inflate builds the tree; a missing parent_lay throws NullPointerException naming
 * the id.
 */
package brinoria.jobs.career.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brinoria.jobs.career.jobslibrary.R;

public final class NewTemplate0Binding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Filled from R.id.parent_lay; it must be a LinearLayout, or bind throws ClassCastException.
     */
    @NonNull
    public final LinearLayout parentLay;

    private NewTemplate0Binding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout parentLay
    ) {
        this.rootView = rootView;
        this.parentLay = parentLay;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewTemplate0Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewTemplate0Binding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is used only for layout params; attachment is done by hand below and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.new_template_0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewTemplate0Binding bind(@NonNull View rootView) {
        int id = R.id.parent_lay;
        LinearLayout parentLay = ViewBindings.findChildViewById(rootView, id);
        if (parentLay == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root itself must be a LinearLayout, or this cast throws ClassCastException;
        // parentLay is the view found by id under it.
        return new NewTemplate0Binding((LinearLayout) rootView, parentLay);
    }
}
