package brinoria.jobs.career.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brinoria.jobs.career.jobslibrary.R;

/**
 * A view binding class for the XML layout file R.layout.company_view_item.
 * Provides access to the views defined in the layout with the specified IDs.
 */
public final class CompanyViewItemBinding implements ViewBinding {
    /**
     * A reference to the root view of the inflated layout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * A reference to the TextView with ID R.id.detailTxt.
     */
    @NonNull
    public final TextView detailTxt;

    /**
     * A reference to the ImageView with ID R.id.icon_profile.
     */
    @NonNull
    public final ImageView iconProfile;

    /**
     * A reference to the CardView with ID R.id.lBackground.
     */
    @NonNull
    public final CardView lBackground;

    /**
     * A reference to the LinearLayout with ID R.id.message_container.
     */
    @NonNull
    public final LinearLayout messageContainer;

    /**
     * A reference to the TextView with ID R.id.txtTitle.
     */
    @NonNull
    public final TextView txtTitle;

    /**
     * A private constructor that initializes the instance of this class by binding the views
     * defined in the XML layout to instance fields.
     *
     * @param rootView The root view of the inflated layout.
     * @param detailTxt A reference to the view with ID R.id.detailTxt.
     * @param iconProfile A reference to the view with ID R.id.icon_profile.
     * @param lBackground A reference to the view with ID R.id.lBackground.
     * @param messageContainer A reference to the view with ID R.id.message_container.
     * @param txtTitle A reference to the view with ID R.id.txtTitle.
     */
    private CompanyViewItemBinding(@NonNull LinearLayout rootView, @NonNull TextView detailTxt,
            @NonNull ImageView iconProfile, @NonNull CardView lBackground,
            @NonNull LinearLayout messageContainer, @NonNull TextView txtTitle) {
        // Reached only through bind, after every lookup returned a non-null view.
        this.rootView = rootView;
        this.detailTxt = detailTxt;
        this.iconProfile = iconProfile;
        this.lBackground = lBackground;
        this.messageContainer = messageContainer;
        this.txtTitle = txtTitle;
    }

    /**
     * Returns the root view of the inflated layout.
     *
     * @return A reference to the root view of the inflated layout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the view given to bind, already cast to LinearLayout.
        return rootView;
    }

    /**
     * Inflates without a parent; the root is neither attached nor given container layout params.
     */
    @NonNull
    public static CompanyViewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of this class from the given layout inflater.
     *
     * @param inflater The layout inflater to use for inflating the layout.
     * @param parent The parent view that will contain the inflated layout.
     * @param attachToParent Whether to attach the inflated layout to the parent view.
     * @return A new instance of this class.
     */
    @NonNull
    public static CompanyViewItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root itself, which bind
        // needs. Attaching is done separately below.
        View root = inflater.inflate(R.layout.company_view_item, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        // If a view is missing, the exception comes after the root has already been added to
        // parent.
        return bind(root);
    }

    /**
     * Binds a new instance of this class to the given root view.
     *
     * @param rootView A reference to the root view of the inflated layout.
     * @return A new instance of this class if successful, or throws a NullPointerException otherwise.
     * @throws NullPointerException if any of the required views are missing in the given root view.
     */
    @NonNull
    public static CompanyViewItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        // Five lookups in field order. On a break, id holds the first ID not found, and the later
        // ones are never checked.
        missingId: {
            id = R.id.detailTxt;
            TextView detailTxt = ViewBindings.findChildViewById(rootView, id);
            if (detailTxt == null) {
                break missingId;
            }

            id = R.id.icon_profile;
            ImageView iconProfile = ViewBindings.findChildViewById(rootView, id);
            if (iconProfile == null) {
                break missingId;
            }

            id = R.id.lBackground;
            // The assignment casts to CardView, so a view of another class under R.id.lBackground
            // throws ClassCastException here.
            CardView lBackground = ViewBindings.findChildViewById(rootView, id);
            if (lBackground == null) {
                break missingId;
            }

            id = R.id.message_container;
            LinearLayout messageContainer = ViewBindings.findChildViewById(rootView, id);
            if (messageContainer == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // The root of company_view_item must be a LinearLayout, or this cast throws
            // ClassCastException.
            return new CompanyViewItemBinding((LinearLayout) rootView, detailTxt, iconProfile,
                    lBackground, messageContainer, txtTitle);
        }
        // Resolves the numeric ID to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
