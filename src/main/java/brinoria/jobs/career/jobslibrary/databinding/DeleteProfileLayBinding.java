package brinoria.jobs.career.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import brinoria.jobs.career.jobslibrary.R;

/**
 * A view binding class for the XML layout file R.layout.delete_profile_lay.
 * Provides access to the views defined in the layout with the specified IDs.
 */
public final class DeleteProfileLayBinding implements ViewBinding {
    /**
     * A reference to the root view of the inflated layout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * A reference to the TextView with ID R.id.details.
     */
    @NonNull
    public final TextView details;

    /**
     * A reference to the LinearLayout with ID R.id.layoutBottom.
     */
    @NonNull
    public final LinearLayout layoutBottom;

    /**
     * A reference to the TextView with ID R.id.mobieTxt.
     */
    @NonNull
    public final TextView mobieTxt;

    /**
     * A reference to the TextInputEditText with ID R.id.mobileEdit.
     */
    @NonNull
    public final TextInputEditText mobileEdit;

    /**
     * A reference to the TextView with ID R.id.name.
     */
    @NonNull
    public final TextView name;

    /**
     * A reference to the TextInputLayout with ID R.id.nameHint.
     */
    @NonNull
    public final TextInputLayout nameHint;

    /**
     * A reference to the TextView with ID R.id.nativelocation.
     */
    @NonNull
    public final TextView nativelocation;

    /**
     * A reference to the CardView with ID R.id.no.
     */
    @NonNull
    public final CardView no;

    /**
     * A reference to the TextView with ID R.id.noTxt.
     */
    @NonNull
    public final TextView noTxt;

    /**
     * A reference to the ImageView with ID R.id.profileImg.
     */
    @NonNull
    public final ImageView profileImg;

    /**
     * A reference to the TextView with ID R.id.third.
     */
    @NonNull
    public final TextView third;

    /**
     * A reference to the CardView with ID R.id.yes.
     */
    @NonNull
    public final CardView yes;

    /**
     * A reference to the TextView with ID R.id.yesTxt.
     */
    @NonNull
    public final TextView yesTxt;

    /**
     * A private constructor that initializes the instance of this class by binding the views
     * defined in the XML layout to instance fields.
     *
     * @param rootView The root view of the inflated layout.
     * @param details A reference to the view with ID R.id.details.
     * @param layoutBottom A reference to the view with ID R.id.layoutBottom.
     * @param mobieTxt A reference to the view with ID R.id.mobieTxt.
     * @param mobileEdit A reference to the view with ID R.id.mobileEdit.
     * @param name A reference to the view with ID R.id.name.
     * @param nameHint A reference to the view with ID R.id.nameHint.
     * @param nativelocation A reference to the view with ID R.id.nativelocation.
     * @param no A reference to the view with ID R.id.no.
     * @param noTxt A reference to the view with ID R.id.noTxt.
     * @param profileImg A reference to the view with ID R.id.profileImg.
     * @param third A reference to the view with ID R.id.third.
     * @param yes A reference to the view with ID R.id.yes.
     * @param yesTxt A reference to the view with ID R.id.yesTxt.
     */
    private DeleteProfileLayBinding(@NonNull RelativeLayout rootView, @NonNull TextView details,
            @NonNull LinearLayout layoutBottom, @NonNull TextView mobieTxt,
            @NonNull TextInputEditText mobileEdit, @NonNull TextView name,
            @NonNull TextInputLayout nameHint, @NonNull TextView nativelocation,
            @NonNull CardView no, @NonNull TextView noTxt, @NonNull ImageView profileImg,
            @NonNull TextView third, @NonNull CardView yes, @NonNull TextView yesTxt) {
        // Reached only from bind, after all thirteen lookups succeeded.
        this.rootView = rootView;
        this.details = details;
        this.layoutBottom = layoutBottom;
        this.mobieTxt = mobieTxt;
        this.mobileEdit = mobileEdit;
        this.name = name;
        this.nameHint = nameHint;
        this.nativelocation = nativelocation;
        this.no = no;
        this.noTxt = noTxt;
        this.profileImg = profileImg;
        this.third = third;
        this.yes = yes;
        this.yesTxt = yesTxt;
    }

    /**
     * Returns the root view of the inflated layout.
     *
     * @return A reference to the root view of the inflated layout.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the view given to bind, already cast to RelativeLayout.
        return rootView;
    }

    @NonNull
    public static DeleteProfileLayBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static DeleteProfileLayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps the returned view as the layout root rather than
        // parent. The root is added by hand after this.
        View root = inflater.inflate(R.layout.delete_profile_lay, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        // A missing view throws only after the root has been added to parent.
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
    public static DeleteProfileLayBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        // Thirteen lookups in field order. The first null breaks out with id set to that view's
        // ID, and later views are never checked.
        missingId: {
            id = R.id.details;
            TextView details = ViewBindings.findChildViewById(rootView, id);
            if (details == null) {
                break missingId;
            }

            id = R.id.layoutBottom;
            LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
            if (layoutBottom == null) {
                break missingId;
            }

            id = R.id.mobieTxt;
            TextView mobieTxt = ViewBindings.findChildViewById(rootView, id);
            if (mobieTxt == null) {
                break missingId;
            }

            id = R.id.mobileEdit;
            // The assignment casts to the Material TextInputEditText, so a plain EditText under
            // R.id.mobileEdit throws ClassCastException.
            TextInputEditText mobileEdit = ViewBindings.findChildViewById(rootView, id);
            if (mobileEdit == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.nameHint;
            // R.id.nameHint must be a TextInputLayout for this assignment to succeed.
            TextInputLayout nameHint = ViewBindings.findChildViewById(rootView, id);
            if (nameHint == null) {
                break missingId;
            }

            id = R.id.nativelocation;
            TextView nativelocation = ViewBindings.findChildViewById(rootView, id);
            if (nativelocation == null) {
                break missingId;
            }

            id = R.id.no;
            // R.id.no and R.id.yes are CardViews. Their text is held separately in noTxt and
            // yesTxt.
            CardView no = ViewBindings.findChildViewById(rootView, id);
            if (no == null) {
                break missingId;
            }

            id = R.id.noTxt;
            TextView noTxt = ViewBindings.findChildViewById(rootView, id);
            if (noTxt == null) {
                break missingId;
            }

            id = R.id.profileImg;
            ImageView profileImg = ViewBindings.findChildViewById(rootView, id);
            if (profileImg == null) {
                break missingId;
            }

            id = R.id.third;
            TextView third = ViewBindings.findChildViewById(rootView, id);
            if (third == null) {
                break missingId;
            }

            id = R.id.yes;
            CardView yes = ViewBindings.findChildViewById(rootView, id);
            if (yes == null) {
                break missingId;
            }

            id = R.id.yesTxt;
            TextView yesTxt = ViewBindings.findChildViewById(rootView, id);
            if (yesTxt == null) {
                break missingId;
            }

            // delete_profile_lay must have a RelativeLayout root, or this cast throws
            // ClassCastException.
            return new DeleteProfileLayBinding((RelativeLayout) rootView, details, layoutBottom,
                    mobieTxt, mobileEdit, name, nameHint, nativelocation, no, noTxt, profileImg,
                    third, yes, yesTxt);
        }
        // Converts the failing int ID to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
