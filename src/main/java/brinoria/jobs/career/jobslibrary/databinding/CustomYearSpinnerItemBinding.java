package brinoria.jobs.career.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brinoria.jobs.career.jobslibrary.R;

/**
 * A view binding class for the XML layout file R.layout.custom_year_spinner_item.
 * Provides access to the views defined in the layout with the specified IDs.
 */
public final class CustomYearSpinnerItemBinding implements ViewBinding {
    /**
     * A reference to the root view of the inflated layout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * A reference to the CheckBox with ID R.id.item_checkbox.
     */
    @NonNull
    public final CheckBox itemCheckbox;

    /**
     * A reference to the TextView with ID R.id.text1.
     */
    @NonNull
    public final TextView text1;

    /**
     * A private constructor that initializes the instance of this class by binding the views
     * defined in the XML layout to instance fields.
     *
     * @param rootView The root view of the inflated layout.
     * @param itemCheckbox A reference to the view with ID R.id.item_checkbox.
     * @param text1 A reference to the view with ID R.id.text1.
     */
    private CustomYearSpinnerItemBinding(@NonNull RelativeLayout rootView,
            @NonNull CheckBox itemCheckbox, @NonNull TextView text1) {
        // Set only from bind, once both child views were found.
        this.rootView = rootView;
        this.itemCheckbox = itemCheckbox;
        this.text1 = text1;
    }

    /**
     * Returns the root view of the inflated layout.
     *
     * @return A reference to the root view of the inflated layout.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomYearSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no container layout params.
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
    public static CustomYearSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the layout root as the returned view. parent is used only for
        // layout params here.
        View root = inflater.inflate(R.layout.custom_year_spinner_item, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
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
    public static CustomYearSpinnerItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        // Only two lookups. If item_checkbox is missing, text1 is never looked up, and the message
        // names item_checkbox.
        missingId: {
            id = R.id.item_checkbox;
            CheckBox itemCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (itemCheckbox == null) {
                break missingId;
            }

            id = R.id.text1;
            TextView text1 = ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) {
                break missingId;
            }

            // The root of custom_year_spinner_item must be a RelativeLayout, or this cast throws
            // ClassCastException.
            return new CustomYearSpinnerItemBinding((RelativeLayout) rootView, itemCheckbox, text1);
        }
        // Maps the failing int ID to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
