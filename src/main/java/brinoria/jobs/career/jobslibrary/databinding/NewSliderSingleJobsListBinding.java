/*
 * Binds the new_slider_single_jobs_list layout to 22 typed child views plus its LinearLayout root.
 * inflate builds the view tree from the layout resource, optionally adds it to a parent, and hands
 * the root to bind. bind looks up each required id in a fixed order and builds the binding only
 * after every lookup succeeds. The first missing id ends the lookups with a NullPointerException
 * naming it, so no returned instance carries a null field. The fields are final and public, so
 * callers read them directly and cannot replace them.
 */
package brinoria.jobs.career.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brinoria.jobs.career.jobslibrary.R;

public final class NewSliderSingleJobsListBinding implements ViewBinding {

    /**
     * The view given to bind, returned unchanged by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The four button fields are ImageButton, so the views under their ids must be ImageButton or
     * a subclass; a plain ImageView there makes bind throw ClassCastException.
     */
    @NonNull
    public final ImageButton btnGo;

    @NonNull
    public final ImageButton btnReminder;

    @NonNull
    public final ImageButton btnShare;

    @NonNull
    public final ImageButton btnfavorite;

    @NonNull
    public final ImageView imgLogo;

    @NonNull
    public final TextView imgLogoTxt;

    /**
     * jobView and joblay are separate ids, both looked up as LinearLayout.
     */
    @NonNull
    public final LinearLayout jobView;

    @NonNull
    public final LinearLayout joblay;

    /**
     * Filled from R.id.layout, not from an id named layout_2.
     */
    @NonNull
    public final LinearLayout layout_2;

    /**
     * Filled from R.id.brinoria_ad_img.
     */
    @NonNull
    public final ImageView brinoriaAdImg;

    @NonNull
    public final ImageView playImg;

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
    public final TextView txtTitle;

    @NonNull
    public final TextView txtbadge;

    /**
     * Filled from R.id.txtnoofvacancy_title.
     */
    @NonNull
    public final TextView txtnoofvacancyTitle;

    /**
     * Filled from R.id.verified_logo.
     */
    @NonNull
    public final AppCompatImageView verifiedLogo;

    /**
     * Private, so only bind creates instances, after it has checked every argument for null; the
     * body stores each reference as given.
     */
    private NewSliderSingleJobsListBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageButton btnGo,
            @NonNull ImageButton btnReminder,
            @NonNull ImageButton btnShare,
            @NonNull ImageButton btnfavorite,
            @NonNull ImageView imgLogo,
            @NonNull TextView imgLogoTxt,
            @NonNull LinearLayout jobView,
            @NonNull LinearLayout joblay,
            @NonNull LinearLayout layout_2,
            @NonNull ImageView brinoriaAdImg,
            @NonNull ImageView playImg,
            @NonNull AppCompatImageView tagImg,
            @NonNull TextView txtCompanyLocation,
            @NonNull TextView txtCompanyName,
            @NonNull TextView txtDate,
            @NonNull TextView txtDateDiff,
            @NonNull TextView txtJobType,
            @NonNull TextView txtNoOfVacancy,
            @NonNull TextView txtTitle,
            @NonNull TextView txtbadge,
            @NonNull TextView txtnoofvacancyTitle,
            @NonNull AppCompatImageView verifiedLogo
    ) {
        this.rootView = rootView;
        this.btnGo = btnGo;
        this.btnReminder = btnReminder;
        this.btnShare = btnShare;
        this.btnfavorite = btnfavorite;
        this.imgLogo = imgLogo;
        this.imgLogoTxt = imgLogoTxt;
        this.jobView = jobView;
        this.joblay = joblay;
        this.layout_2 = layout_2;
        this.brinoriaAdImg = brinoriaAdImg;
        this.playImg = playImg;
        this.tagImg = tagImg;
        this.txtCompanyLocation = txtCompanyLocation;
        this.txtCompanyName = txtCompanyName;
        this.txtDate = txtDate;
        this.txtDateDiff = txtDateDiff;
        this.txtJobType = txtJobType;
        this.txtNoOfVacancy = txtNoOfVacancy;
        this.txtTitle = txtTitle;
        this.txtbadge = txtbadge;
        this.txtnoofvacancyTitle = txtnoofvacancyTitle;
        this.verifiedLogo = verifiedLogo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewSliderSingleJobsListBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout_ attributes are dropped and the root is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewSliderSingleJobsListBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches here; parent only lets it build layout params for the root.
        View root = inflater.inflate(R.layout.new_slider_single_jobs_list, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true. The root is added before bind,
            // so a failing bind leaves it attached to parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewSliderSingleJobsListBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, and a miss breaks out of the block to the throw
        // below. Example: if every view up to imgLogoTxt is found but jobView is not, id equals
        // R.id.jobView at the break and the message names it.
        missingId:
        {
            id = R.id.btnGo;
            // Order matters only for reporting: with several ids absent, the earliest in this
            // sequence is the one named.
            ImageButton btnGo = ViewBindings.findChildViewById(rootView, id);
            if (btnGo == null) {
                break missingId;
            }

            id = R.id.btnReminder;
            ImageButton btnReminder = ViewBindings.findChildViewById(rootView, id);
            if (btnReminder == null) {
                break missingId;
            }

            id = R.id.btnShare;
            ImageButton btnShare = ViewBindings.findChildViewById(rootView, id);
            if (btnShare == null) {
                break missingId;
            }

            id = R.id.btnfavorite;
            ImageButton btnfavorite = ViewBindings.findChildViewById(rootView, id);
            if (btnfavorite == null) {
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

            id = R.id.jobView;
            LinearLayout jobView = ViewBindings.findChildViewById(rootView, id);
            if (jobView == null) {
                break missingId;
            }

            id = R.id.joblay;
            LinearLayout joblay = ViewBindings.findChildViewById(rootView, id);
            if (joblay == null) {
                break missingId;
            }

            // The local is named layout; the constructor stores it in layout_2.
            id = R.id.layout;
            LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.brinoria_ad_img;
            ImageView brinoriaAdImg = ViewBindings.findChildViewById(rootView, id);
            if (brinoriaAdImg == null) {
                break missingId;
            }

            id = R.id.playImg;
            ImageView playImg = ViewBindings.findChildViewById(rootView, id);
            if (playImg == null) {
                break missingId;
            }

            id = R.id.tagImg;
            // A view of the wrong type under an id throws ClassCastException on assignment instead
            // of taking the missing-id path.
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

            id = R.id.verified_logo;
            AppCompatImageView verifiedLogo = ViewBindings.findChildViewById(rootView, id);
            if (verifiedLogo == null) {
                break missingId;
            }

            // Reached only after all 22 lookups succeed. Arguments are positional and many are
            // TextView, so their order must match the constructor parameters exactly, or views
            // land in the wrong fields without any compile error.
            return new NewSliderSingleJobsListBinding((LinearLayout) rootView, btnGo, btnReminder,
                    btnShare, btnfavorite, imgLogo, imgLogoTxt, jobView, joblay, layout,
                    brinoriaAdImg, playImg, tagImg, txtCompanyLocation, txtCompanyName, txtDate,
                    txtDateDiff, txtJobType, txtNoOfVacancy, txtTitle, txtbadge,
                    txtnoofvacancyTitle, verifiedLogo);
        }
        // Reached only by a break; getResourceName gives the package:type/name form of the id that
        // failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
