package brinoria.jobs.career.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brinoria.jobs.career.jobslibrary.R;

/**
 * A view binding class for the XML layout file R.layout.cus_care_lay.
 * Provides access to the views defined in the layout with the specified IDs.
 */
public final class CusCareLayBinding implements ViewBinding {
    /**
     * A reference to the root view of the inflated layout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * A reference to the TextView with ID R.id.ans.
     */
    @NonNull
    public final TextView ans;

    /**
     * A reference to the Button with ID R.id.btn.
     */
    @NonNull
    public final Button btn;

    /**
     * A reference to the LinearLayout with ID R.id.text_lay.
     */
    @NonNull
    public final LinearLayout textLay;

    /**
     * A reference to the TextView with ID R.id.title.
     */
    @NonNull
    public final TextView title;

    /**
     * A private constructor that initializes the instance of this class by binding the views
     * defined in the XML layout to instance fields.
     *
     * @param rootView The root view of the inflated layout.
     * @param ans A reference to the view with ID R.id.ans.
     * @param btn A reference to the view with ID R.id.btn.
     * @param textLay A reference to the view with ID R.id.text_lay.
     * @param title A reference to the view with ID R.id.title.
     */
    private CusCareLayBinding(@NonNull LinearLayout rootView, @NonNull TextView ans,
            @NonNull Button btn, @NonNull LinearLayout textLay, @NonNull TextView title) {
        // Only bind calls this, after all four lookups succeeded.
        this.rootView = rootView;
        this.ans = ans;
        this.btn = btn;
        this.textLay = textLay;
        this.title = title;
    }

    /**
     * Returns the root view of the inflated layout.
     *
     * @return A reference to the root view of the inflated layout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CusCareLayBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is detached and has no container layout params.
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
    public static CusCareLayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps the returned view as the layout root, not parent.
        // Attaching happens by hand after this.
        View root = inflater.inflate(R.layout.cus_care_lay, parent, false);
        // parent must be non-null if attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any missing view throws here, after the root may already sit in parent.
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
    public static CusCareLayBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        // Lookups run in field order: ans, btn, text_lay, title. id keeps the first one not found,
        // and the rest are skipped.
        missingId: {
            id = R.id.ans;
            TextView ans = ViewBindings.findChildViewById(rootView, id);
            if (ans == null) {
                break missingId;
            }

            id = R.id.btn;
            // A view under R.id.btn that is not a Button fails this assignment with
            // ClassCastException.
            Button btn = ViewBindings.findChildViewById(rootView, id);
            if (btn == null) {
                break missingId;
            }

            id = R.id.text_lay;
            LinearLayout textLay = ViewBindings.findChildViewById(rootView, id);
            if (textLay == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Requires a LinearLayout root; another root type makes the cast throw
            // ClassCastException.
            return new CusCareLayBinding((LinearLayout) rootView, ans, btn, textLay, title);
        }
        // Converts the int ID to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
