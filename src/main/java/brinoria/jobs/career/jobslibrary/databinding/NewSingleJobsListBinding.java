/*
 * Binds the new_single_jobs_list layout to 25 typed view fields plus its LinearLayout root. Either
 * inflate overload builds the view tree from the layout resource and passes the root to bind. bind
 * looks up every required child by id in a fixed order and calls the private constructor only when
 * all of them are found. A missing child stops the lookups at once and raises a
 * NullPointerException naming that id, so a returned binding never holds a null field. All fields
 * are final and set once, so a binding stays tied to one view tree for its whole life.
 */
package brinoria.jobs.career.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brinoria.jobs.career.jobslibrary.R;

public final class NewSingleJobsListBinding implements ViewBinding {

    /**
     * Kept private and reached through getRoot; it is the same view object given to bind, typed as
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btnGo;

    @NonNull
    public final ImageView btnReminder;

    @NonNull
    public final ImageView btnShare;

    @NonNull
    public final ImageView btnfavorite;

    @NonNull
    public final TextView companyname2;

    @NonNull
    public final TextView fromQuery;

    @NonNull
    public final ImageView imgLogo;

    @NonNull
    public final TextView imgLogoTxt;

    /**
     * Typed as CardView, so the view under R.id.joblay must be a CardView or bind fails with
     * ClassCastException rather than the missing-id error.
     */
    @NonNull
    public final CardView joblay;

    /**
     * Filled from R.id.layout, not from an id named layout_2; search for that id when editing the
     * layout file.
     */
    @NonNull
    public final LinearLayout layout_2;

    @NonNull
    public final LinearLayout readLay;

    @NonNull
    public final AppCompatImageView tagImg;

    @NonNull
    public final TextView txtCompanyLocation;

    @NonNull
    public final TextView txtCompanyName;

    @NonNull
    public final TextView txtDate;

    @NonNull
    public final TextView txtDateDiff;

    @NonNull
    public final TextView txtJobType;

    @NonNull
    public final TextView txtNoOfVacancy;

    @NonNull
    public final TextView txtProfile;

    @NonNull
    public final TextView txtTitle;

    @NonNull
    public final TextView txtbadge;

    /**
     * Filled from R.id.txtnoofvacancy_title, whose name differs from this field's.
     */
    @NonNull
    public final TextView txtnoofvacancyTitle;

    @NonNull
    public final TextView txtread;

    /**
     * Filled from R.id.verified_logo.
     */
    @NonNull
    public final AppCompatImageView verifiedLogo;

    @NonNull
    public final LinearLayout viewAllBtn;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null; the body just stores each reference.
     */
    private NewSingleJobsListBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView btnGo,
            @NonNull ImageView btnReminder,
            @NonNull ImageView btnShare,
            @NonNull ImageView btnfavorite,
            @NonNull TextView companyname2,
            @NonNull TextView fromQuery,
            @NonNull ImageView imgLogo,
            @NonNull TextView imgLogoTxt,
            @NonNull CardView joblay,
            @NonNull LinearLayout layout_2,
            @NonNull LinearLayout readLay,
            @NonNull AppCompatImageView tagImg,
            @NonNull TextView txtCompanyLocation,
            @NonNull TextView txtCompanyName,
            @NonNull TextView txtDate,
            @NonNull TextView txtDateDiff,
            @NonNull TextView txtJobType,
            @NonNull TextView txtNoOfVacancy,
            @NonNull TextView txtProfile,
            @NonNull TextView txtTitle,
            @NonNull TextView txtbadge,
            @NonNull TextView txtnoofvacancyTitle,
            @NonNull TextView txtread,
            @NonNull AppCompatImageView verifiedLogo,
            @NonNull LinearLayout viewAllBtn
    ) {
        this.rootView = rootView;
        this.btnGo = btnGo;
        this.btnReminder = btnReminder;
        this.btnShare = btnShare;
        this.btnfavorite = btnfavorite;
        this.companyname2 = companyname2;
        this.fromQuery = fromQuery;
        this.imgLogo = imgLogo;
        this.imgLogoTxt = imgLogoTxt;
        this.joblay = joblay;
        this.layout_2 = layout_2;
        this.readLay = readLay;
        this.tagImg = tagImg;
        this.txtCompanyLocation = txtCompanyLocation;
        this.txtCompanyName = txtCompanyName;
        this.txtDate = txtDate;
        this.txtDateDiff = txtDateDiff;
        this.txtJobType = txtJobType;
        this.txtNoOfVacancy = txtNoOfVacancy;
        this.txtProfile = txtProfile;
        this.txtTitle = txtTitle;
        this.txtbadge = txtbadge;
        this.txtnoofvacancyTitle = txtnoofvacancyTitle;
        this.txtread = txtread;
        this.verifiedLogo = verifiedLogo;
        this.viewAllBtn = viewAllBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewSingleJobsListBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's layout_ attributes are not turned into layout params, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewSingleJobsListBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is given to the inflater only so it can generate layout params for the root; the
        // inflater never attaches, and attachment is done by hand below.
        View root = inflater.inflate(R.layout.new_single_jobs_list, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true. The root is added before bind
            // runs, so if bind throws, the root is left attached to parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout holding a descendant for each of the 25 ids with the
     * matching view type.
     */
    @NonNull
    public static NewSingleJobsListBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup jump straight to the throw after it, and id is
        // declared outside so it still holds the failing id. Example: if btnGo, btnReminder and
        // btnShare are found but btnfavorite is not, id is R.id.btnfavorite at the break and the
        // message names that resource.
        missingId:
        {
            id = R.id.btnGo;
            // Lookups run in field order and stop at the first miss, so only the first missing id
            // is reported even when several are absent.
            ImageView btnGo = ViewBindings.findChildViewById(rootView, id);
            if (btnGo == null) {
                break missingId;
            }

            id = R.id.btnReminder;
            ImageView btnReminder = ViewBindings.findChildViewById(rootView, id);
            if (btnReminder == null) {
                break missingId;
            }

            id = R.id.btnShare;
            ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
            if (btnShare == null) {
                break missingId;
            }

            id = R.id.btnfavorite;
            ImageView btnfavorite = ViewBindings.findChildViewById(rootView, id);
            if (btnfavorite == null) {
                break missingId;
            }

            id = R.id.companyname2;
            TextView companyname2 = ViewBindings.findChildViewById(rootView, id);
            if (companyname2 == null) {
                break missingId;
            }

            id = R.id.fromQuery;
            TextView fromQuery = ViewBindings.findChildViewById(rootView, id);
            if (fromQuery == null) {
                break missingId;
            }

            id = R.id.imgLogo;
            ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
            if (imgLogo == null) {
                break missingId;
            }

            id = R.id.imgLogoTxt;
            TextView imgLogoTxt = ViewBindings.findChildViewById(rootView, id);
            if (imgLogoTxt == null) {
                break missingId;
            }

            id = R.id.joblay;
            // A view of another type under this id throws ClassCastException on assignment; it
            // does not reach the missing-id path.
            CardView joblay = ViewBindings.findChildViewById(rootView, id);
            if (joblay == null) {
                break missingId;
            }

            // The local is named layout and is stored into the field layout_2 by the constructor.
            id = R.id.layout;
            LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.readLay;
            LinearLayout readLay = ViewBindings.findChildViewById(rootView, id);
            if (readLay == null) {
                break missingId;
            }

            id = R.id.tagImg;
            AppCompatImageView tagImg = ViewBindings.findChildViewById(rootView, id);
            if (tagImg == null) {
                break missingId;
            }

            id = R.id.txtCompanyLocation;
            TextView txtCompanyLocation = ViewBindings.findChildViewById(rootView, id);
            if (txtCompanyLocation == null) {
                break missingId;
            }

            id = R.id.txtCompanyName;
            TextView txtCompanyName = ViewBindings.findChildViewById(rootView, id);
            if (txtCompanyName == null) {
                break missingId;
            }

            id = R.id.txtDate;
            TextView txtDate = ViewBindings.findChildViewById(rootView, id);
            if (txtDate == null) {
                break missingId;
            }

            id = R.id.txtDateDiff;
            TextView txtDateDiff = ViewBindings.findChildViewById(rootView, id);
            if (txtDateDiff == null) {
                break missingId;
            }

            id = R.id.txtJobType;
            TextView txtJobType = ViewBindings.findChildViewById(rootView, id);
            if (txtJobType == null) {
                break missingId;
            }

            id = R.id.txtNoOfVacancy;
            TextView txtNoOfVacancy = ViewBindings.findChildViewById(rootView, id);
            if (txtNoOfVacancy == null) {
                break missingId;
            }

            id = R.id.txtProfile;
            TextView txtProfile = ViewBindings.findChildViewById(rootView, id);
            if (txtProfile == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            id = R.id.txtbadge;
            TextView txtbadge = ViewBindings.findChildViewById(rootView, id);
            if (txtbadge == null) {
                break missingId;
            }

            id = R.id.txtnoofvacancy_title;
            TextView txtnoofvacancyTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtnoofvacancyTitle == null) {
                break missingId;
            }

            id = R.id.txtread;
            TextView txtread = ViewBindings.findChildViewById(rootView, id);
            if (txtread == null) {
                break missingId;
            }

            id = R.id.verified_logo;
            AppCompatImageView verifiedLogo = ViewBindings.findChildViewById(rootView, id);
            if (verifiedLogo == null) {
                break missingId;
            }

            id = R.id.viewAllBtn;
            LinearLayout viewAllBtn = ViewBindings.findChildViewById(rootView, id);
            if (viewAllBtn == null) {
                break missingId;
            }

            // Reached only when all 25 lookups succeeded. Arguments are positional and many share
            // the type TextView, so they must stay in constructor parameter order; swapping two
            // would still compile but bind the wrong views.
            return new NewSingleJobsListBinding((LinearLayout) rootView, btnGo, btnReminder,
                    btnShare, btnfavorite, companyname2, fromQuery, imgLogo, imgLogoTxt, joblay,
                    layout, readLay, tagImg, txtCompanyLocation, txtCompanyName, txtDate,
                    txtDateDiff, txtJobType, txtNoOfVacancy, txtProfile, txtTitle, txtbadge,
                    txtnoofvacancyTitle, txtread, verifiedLogo, viewAllBtn);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
