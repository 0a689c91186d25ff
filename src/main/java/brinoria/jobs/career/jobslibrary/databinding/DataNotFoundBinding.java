package brinoria.jobs.career.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import brinoria.jobs.career.jobslibrary.R;

/**
 * A view binding class for the XML layout file R.layout.data_not_found.
 * Provides access to the root view of the layout.
 */
public final class DataNotFoundBinding implements ViewBinding {
    /**
     * A reference to the root view of the inflated layout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * A private constructor that initializes the instance of this class with the root view
     * of the layout.
     *
     * @param rootView The root view of the inflated layout.
     */
    private DataNotFoundBinding(@NonNull LinearLayout rootView) {
        // Only the root is kept; this layout exposes no child views.
        this.rootView = rootView;
    }

    /**
     * Returns the root view of the inflated layout.
     *
     * @return A reference to the root view of the inflated layout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the view given to bind, cast to LinearLayout.
        return rootView;
    }

    @NonNull
    public static DataNotFoundBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static DataNotFoundBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the layout root. Attaching is done below.
        View root = inflater.inflate(R.layout.data_not_found, parent, false);
        // parent must be non-null if attachToParent is true.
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
     * @throws NullPointerException if the given root view is null.
     */
    @NonNull
    public static DataNotFoundBinding bind(@NonNull View rootView) {
        // @NonNull is not enforced at runtime, so a null root is rejected here with a named
        // exception.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // With no child IDs to check, this cast is the only other requirement: the root must be a
        // LinearLayout.
        return new DataNotFoundBinding((LinearLayout) rootView);
    }
}
