/*
 * Holds typed references to the views of the emp_single_detail_layout layout, a LinearLayout root
 * holding text, image, card and switch views. inflate builds the view tree and passes it to bind,
 * which looks up each required child by id, casts it to the field's type and builds the holder
 * through the private constructor. If any lookup finds nothing, bind throws instead of returning a
 * partly filled object. getRoot returns that root LinearLayout.
 */
package brinoria.jobs.career.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brinoria.jobs.career.jobslibrary.R;

/**
 * A view Binding object class for the layout emp_single_detail_layout.xml.
 */
@SuppressWarnings("unused")
public final class EmpSingleDetailLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; typed as LinearLayout because bind casts the
   * root view to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field types must match the classes in the layout: findChildViewById returns a generic type, so
   * a view of another class at this id fails with ClassCastException inside bind.
   */
  @NonNull
  public final AppCompatImageView btnShare;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView imgLogoTxt;

  @NonNull
  public final TextView jobType;

  @NonNull
  public final CardView joblay;

  @NonNull
  public final CardView repostCrd;

  @NonNull
  public final TextView repostTxt;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final CardView statusCard;

  @NonNull
  public final Switch statusSwitch;

  @NonNull
  public final TextView statusTxt;

  @NonNull
  public final TextView txtCompanyLocation;

  @NonNull
  public final TextView txtCompanyName;

  @NonNull
  public final TextView txtJobTitle;

  @NonNull
  public final TextView txtVacancy;

  @NonNull
  public final TextView txtbadge;

  @NonNull
  public final TextView viewApplication;

  @NonNull
  public final CardView viewApplicationCrd;

  /**
   * Private, so the only way to get an instance is through bind, which passes a non-null value for
   * every argument.
   */
  private EmpSingleDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnShare, @NonNull TextView endDate, @NonNull ImageView imgLogo,
      @NonNull TextView imgLogoTxt, @NonNull TextView jobType, @NonNull CardView joblay,
      @NonNull CardView repostCrd, @NonNull TextView repostTxt, @NonNull TextView startDate,
      @NonNull CardView statusCard, @NonNull Switch statusSwitch, @NonNull TextView statusTxt,
      @NonNull TextView txtCompanyLocation, @NonNull TextView txtCompanyName,
      @NonNull TextView txtJobTitle, @NonNull TextView txtVacancy, @NonNull TextView txtbadge,
      @NonNull TextView viewApplication, @NonNull CardView viewApplicationCrd) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.endDate = endDate;
    this.imgLogo = imgLogo;
    this.imgLogoTxt = imgLogoTxt;
    this.jobType = jobType;
    this.joblay = joblay;
    this.repostCrd = repostCrd;
    this.repostTxt = repostTxt;
    this.startDate = startDate;
    this.statusCard = statusCard;
    this.statusSwitch = statusSwitch;
    this.statusTxt = statusTxt;
    this.txtCompanyLocation = txtCompanyLocation;
    this.txtCompanyName = txtCompanyName;
    this.txtJobTitle = txtJobTitle;
    this.txtVacancy = txtVacancy;
    this.txtbadge = txtbadge;
    this.viewApplication = viewApplication;
    this.viewApplicationCrd = viewApplicationCrd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from, so the root's
   * layout_width and layout_height attributes are not applied.
   */
  @NonNull
  public static EmpSingleDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmpSingleDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so matching layout params are created; attaching is done by hand
    // with addView so that inflate returns the layout root itself, which bind needs.
    View root = inflater.inflate(R.layout.emp_single_detail_layout, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout at the top of this layout: it is cast to that class at
   * construction, and each child is searched for below it by id.
   */
  @NonNull
  public static EmpSingleDetailLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A break out of this labeled block skips the return and lands on the error code with id still
    // holding the id that failed, which is how the message names the right view.
    missingId: {
      id = R.id.btnShare;
      AppCompatImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.endDate;
      TextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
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

      id = R.id.jobType;
      TextView jobType = ViewBindings.findChildViewById(rootView, id);
      if (jobType == null) {
        break missingId;
      }

      id = R.id.joblay;
      CardView joblay = ViewBindings.findChildViewById(rootView, id);
      if (joblay == null) {
        break missingId;
      }

      id = R.id.repostCrd;
      CardView repostCrd = ViewBindings.findChildViewById(rootView, id);
      if (repostCrd == null) {
        break missingId;
      }

      id = R.id.repostTxt;
      TextView repostTxt = ViewBindings.findChildViewById(rootView, id);
      if (repostTxt == null) {
        break missingId;
      }

      id = R.id.startDate;
      TextView startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.statusCard;
      CardView statusCard = ViewBindings.findChildViewById(rootView, id);
      if (statusCard == null) {
        break missingId;
      }

      id = R.id.statusSwitch;
      Switch statusSwitch = ViewBindings.findChildViewById(rootView, id);
      if (statusSwitch == null) {
        break missingId;
      }

      id = R.id.statusTxt;
      TextView statusTxt = ViewBindings.findChildViewById(rootView, id);
      if (statusTxt == null) {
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

      id = R.id.txtJobTitle;
      TextView txtJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtJobTitle == null) {
        break missingId;
      }

      id = R.id.txtVacancy;
      TextView txtVacancy = ViewBindings.findChildViewById(rootView, id);
      if (txtVacancy == null) {
        break missingId;
      }

      id = R.id.txtbadge;
      TextView txtbadge = ViewBindings.findChildViewById(rootView, id);
      if (txtbadge == null) {
        break missingId;
      }

      id = R.id.viewApplication;
      TextView viewApplication = ViewBindings.findChildViewById(rootView, id);
      if (viewApplication == null) {
        break missingId;
      }

      id = R.id.viewApplicationCrd;
      CardView viewApplicationCrd = ViewBindings.findChildViewById(rootView, id);
      if (viewApplicationCrd == null) {
        break missingId;
      }

      return new EmpSingleDetailLayoutBinding((LinearLayout) rootView, btnShare, endDate, imgLogo,
          imgLogoTxt, jobType, joblay, repostCrd, repostTxt, startDate, statusCard, statusSwitch,
          statusTxt, txtCompanyLocation, txtCompanyName, txtJobTitle, txtVacancy, txtbadge,
          viewApplication, viewApplicationCrd);
    }
    // getResourceName turns the numeric id into its "package:id/name" form. Example: if
    // statusSwitch is absent, the first ten lookups pass, id holds R.id.statusSwitch and the
    // message ends with ":id/statusSwitch"; the views after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null; a missing view ends here with this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
