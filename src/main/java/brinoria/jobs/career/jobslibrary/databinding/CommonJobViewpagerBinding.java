package brinoria.jobs.career.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import brinoria.jobs.career.jobslibrary.R;

/**
 * A view binding class for the XML layout file R.layout.common_job_viewpager.
 * Provides access to the views defined in the layout with the specified IDs.
 */
public final class CommonJobViewpagerBinding implements ViewBinding {
    /**
     * A reference to the root view of the inflated layout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * A reference to the ImageView with ID R.id.btnback.
     */
    @NonNull
    public final ImageView btnback;

    /**
     * A reference to the ImageView with ID R.id.infoImg.
     */
    @NonNull
    public final ImageView infoImg;

    /**
     * A reference to the ViewPager2 with ID R.id.register_viewpager.
     */
    @NonNull
    public final ViewPager2 registerViewpager;

    /**
     * A reference to the TextView with ID R.id.titleTxt.
     */
    @NonNull
    public final TextView titleTxt;

    /**
     * A reference to the LinearLayout with ID R.id.toolLay.
     */
    @NonNull
    public final LinearLayout toolLay;

    /**
     * A reference to the TextView with ID R.id.toolTitle.
     */
    @NonNull
    public final TextView toolTitle;

    /**
     * A private constructor that initializes the instance of this class by binding the views
     * defined in the XML layout to instance fields.
     *
     * @param rootView The root view of the inflated layout.
     * @param btnback A reference to the view with ID R.id.btnback.
     * @param infoImg A reference to the view with ID R.id.infoImg.
     * @param registerViewpager A reference to the view with ID R.id.register_viewpager.
     * @param titleTxt A reference to the view with ID R.id.titleTxt.
     * @param toolLay A reference to the view with ID R.id.toolLay.
     * @param toolTitle A reference to the view with ID R.id.toolTitle.
     */
    private CommonJobViewpagerBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnback,
            @NonNull ImageView infoImg, @NonNull ViewPager2 registerViewpager,
            @NonNull TextView titleTxt, @NonNull LinearLayout toolLay, @NonNull TextView toolTitle) {
        // The constructor is private, so instances come only from bind, which has already rejected
        // any missing view. No field here is ever null.
        this.rootView = rootView;
        this.btnback = btnback;
        this.infoImg = infoImg;
        this.registerViewpager = registerViewpager;
        this.titleTxt = titleTxt;
        this.toolLay = toolLay;
        this.toolTitle = toolTitle;
    }

    /**
     * Returns the root view of the inflated layout.
     *
     * @return A reference to the root view of the inflated layout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        // This is the same view passed to bind, already cast to LinearLayout there.
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static CommonJobViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static CommonJobViewpagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here makes LayoutInflater return the layout's own root rather than the
        // parent, while a non-null parent still supplies the layout params. The root is then added
        // by hand below.
        View root = inflater.inflate(R.layout.common_job_viewpager, parent, false);
        // When attachToParent is true, parent must be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so a missing view throws after the root is already in the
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
    public static CommonJobViewpagerBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        // id is assigned before each lookup, so after a break it still holds the ID that failed.
        // Views are checked in field order, and only the first missing one is reported.
        missingId: {
            id = R.id.btnback;
            // findChildViewById is generic, so a view with this ID but of another type fails with
            // ClassCastException at this assignment, not with the null check.
            ImageView btnback = ViewBindings.findChildViewById(rootView, id);
            if (btnback == null) {
                break missingId;
            }

            id = R.id.infoImg;
            ImageView infoImg = ViewBindings.findChildViewById(rootView, id);
            if (infoImg == null) {
                break missingId;
            }

            id = R.id.register_viewpager;
            ViewPager2 registerViewpager = ViewBindings.findChildViewById(rootView, id);
            if (registerViewpager == null) {
                break missingId;
            }

            id = R.id.titleTxt;
            TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
            if (titleTxt == null) {
                break missingId;
            }

            id = R.id.toolLay;
            LinearLayout toolLay = ViewBindings.findChildViewById(rootView, id);
            if (toolLay == null) {
                break missingId;
            }

            id = R.id.toolTitle;
            TextView toolTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolTitle == null) {
                break missingId;
            }

            // rootView must itself be a LinearLayout; any other root type makes this cast throw
            // ClassCastException.
            return new CommonJobViewpagerBinding((LinearLayout) rootView, btnback, infoImg,
                    registerViewpager, titleTxt, toolLay, toolTitle);
        }
        // Turns the int ID into its package:type/entry resource name so the message names the
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
