/*
 * Binds a row built from new_group_jobs_list, which holds seventeen required child views plus its
 * LinearLayout root. inflate produces the tree and delegates to bind, which walks the IDs in a
 * fixed order and stops at the first one it cannot find. In that case it throws a
 * NullPointerException carrying that ID's resource name, and the constructor receives the views
 * only when all are found. Callers get the views as final public fields and the root through
 * getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brinoria.jobs.career.jobslibrary.R;

public final class NewGroupJobsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fromQuery;

  @NonNull
  public final TextView grpCompanyLocation;

  @NonNull
  public final TextView grpCompanyName;

  @NonNull
  public final TextView grpDate;

  @NonNull
  public final TextView grpDateDiff;

  @NonNull
  public final TextView grpJobType;

  /**
   * grpNoOfVacancy and grpnoofvacancy below come from two separate IDs that differ only in letter
   * case. Both are required, so the layout must define each of them.
   */
  @NonNull
  public final TextView grpNoOfVacancy;

  @NonNull
  public final TextView grpTitles;

  @NonNull
  public final ImageView grpimgLogo;

  @NonNull
  public final TextView grpnoofvacancy;

  /**
   * This field is bound from R.id.grpverified_logo. The field name drops the underscore, so
   * searching the layout for the field name will not find the view.
   */
  @NonNull
  public final AppCompatImageView grpverifiedLogo;

  @NonNull
  public final TextView imgLogoTxt;

  @NonNull
  public final LinearLayout readLay;

  @NonNull
  public final TextView txtProfile;

  @NonNull
  public final TextView txtbadge;

  @NonNull
  public final TextView txtread;

  @NonNull
  public final LinearLayout viewAllBtn;

  /**
   * The argument order matches the lookup order in bind and the constructor call there. Most
   * arguments share the TextView type, so swapping two would still compile but put views in the
   * wrong fields.
   */
  private NewGroupJobsListBinding(@NonNull LinearLayout rootView, @NonNull TextView fromQuery,
      @NonNull TextView grpCompanyLocation, @NonNull TextView grpCompanyName,
      @NonNull TextView grpDate, @NonNull TextView grpDateDiff, @NonNull TextView grpJobType,
      @NonNull TextView grpNoOfVacancy, @NonNull TextView grpTitles, @NonNull ImageView grpimgLogo,
      @NonNull TextView grpnoofvacancy, @NonNull AppCompatImageView grpverifiedLogo,
      @NonNull TextView imgLogoTxt, @NonNull LinearLayout readLay, @NonNull TextView txtProfile,
      @NonNull TextView txtbadge, @NonNull TextView txtread, @NonNull LinearLayout viewAllBtn) {
    this.rootView = rootView;
    this.fromQuery = fromQuery;
    this.grpCompanyLocation = grpCompanyLocation;
    this.grpCompanyName = grpCompanyName;
    this.grpDate = grpDate;
    this.grpDateDiff = grpDateDiff;
    this.grpJobType = grpJobType;
    this.grpNoOfVacancy = grpNoOfVacancy;
    this.grpTitles = grpTitles;
    this.grpimgLogo = grpimgLogo;
    this.grpnoofvacancy = grpnoofvacancy;
    this.grpverifiedLogo = grpverifiedLogo;
    this.imgLogoTxt = imgLogoTxt;
    this.readLay = readLay;
    this.txtProfile = txtProfile;
    this.txtbadge = txtbadge;
    this.txtread = txtread;
    this.viewAllBtn = viewAllBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewGroupJobsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewGroupJobsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve the root's layout parameters. Attaching happens
    // afterwards, so the inflater's return is always this layout's root and not parent. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.new_group_jobs_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewGroupJobsListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the constructor call and
    // falls through to the throw. Returning from inside the block is the only way to succeed.
    missingId: {
      // id is updated before every lookup so that after a break it still holds the ID that failed.
      // For example, if grpDate is absent, the loop has found fromQuery, grpCompanyLocation and
      // grpCompanyName, but those are discarded and the message names grpDate.
      id = R.id.fromQuery;
      TextView fromQuery = ViewBindings.findChildViewById(rootView, id);
      if (fromQuery == null) {
        break missingId;
      }

      id = R.id.grpCompanyLocation;
      TextView grpCompanyLocation = ViewBindings.findChildViewById(rootView, id);
      if (grpCompanyLocation == null) {
        break missingId;
      }

      id = R.id.grpCompanyName;
      TextView grpCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (grpCompanyName == null) {
        break missingId;
      }

      id = R.id.grpDate;
      TextView grpDate = ViewBindings.findChildViewById(rootView, id);
      if (grpDate == null) {
        break missingId;
      }

      id = R.id.grpDateDiff;
      TextView grpDateDiff = ViewBindings.findChildViewById(rootView, id);
      if (grpDateDiff == null) {
        break missingId;
      }

      id = R.id.grpJobType;
      TextView grpJobType = ViewBindings.findChildViewById(rootView, id);
      if (grpJobType == null) {
        break missingId;
      }

      id = R.id.grpNoOfVacancy;
      TextView grpNoOfVacancy = ViewBindings.findChildViewById(rootView, id);
      if (grpNoOfVacancy == null) {
        break missingId;
      }

      id = R.id.grpTitles;
      TextView grpTitles = ViewBindings.findChildViewById(rootView, id);
      if (grpTitles == null) {
        break missingId;
      }

      id = R.id.grpimgLogo;
      ImageView grpimgLogo = ViewBindings.findChildViewById(rootView, id);
      if (grpimgLogo == null) {
        break missingId;
      }

      id = R.id.grpnoofvacancy;
      TextView grpnoofvacancy = ViewBindings.findChildViewById(rootView, id);
      if (grpnoofvacancy == null) {
        break missingId;
      }

      id = R.id.grpverified_logo;
      AppCompatImageView grpverifiedLogo = ViewBindings.findChildViewById(rootView, id);
      if (grpverifiedLogo == null) {
        break missingId;
      }

      id = R.id.imgLogoTxt;
      TextView imgLogoTxt = ViewBindings.findChildViewById(rootView, id);
      if (imgLogoTxt == null) {
        break missingId;
      }

      id = R.id.readLay;
      LinearLayout readLay = ViewBindings.findChildViewById(rootView, id);
      if (readLay == null) {
        break missingId;
      }

      id = R.id.txtProfile;
      TextView txtProfile = ViewBindings.findChildViewById(rootView, id);
      if (txtProfile == null) {
        break missingId;
      }

      id = R.id.txtbadge;
      TextView txtbadge = ViewBindings.findChildViewById(rootView, id);
      if (txtbadge == null) {
        break missingId;
      }

      id = R.id.txtread;
      TextView txtread = ViewBindings.findChildViewById(rootView, id);
      if (txtread == null) {
        break missingId;
      }

      id = R.id.viewAllBtn;
      LinearLayout viewAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewAllBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new NewGroupJobsListBinding((LinearLayout) rootView, fromQuery, grpCompanyLocation,
          grpCompanyName, grpDate, grpDateDiff, grpJobType, grpNoOfVacancy, grpTitles, grpimgLogo,
          grpnoofvacancy, grpverifiedLogo, imgLogoTxt, readLay, txtProfile, txtbadge, txtread,
          viewAllBtn);
    }
    // getResourceName gives the ID in its package:type/entry form, so the message names the view
    // rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
