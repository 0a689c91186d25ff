/*
 * Holds typed references to the identified views of the job filter layout, so callers can reach
 * them without repeated lookups. Control runs from inflate, which builds the view tree, to bind,
 * which finds each required child by resource ID under the root. Once every lookup succeeds, bind
 * passes the views to the private constructor, which only stores them. If any lookup yields null,
 * bind stops at that point and throws a NullPointerException naming that ID's resource, so a built
 * instance never has a null field. The instance keeps no other state, and getRoot returns the root
 * that all the fields sit under.
 */
package brinoria.jobs.career.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import brinoria.jobs.career.jobslibrary.R;
import brinoria.jobs.career.jobslibrary.helper.shimmer.ShimmerFrameLayout;

/**
 * Instances come only from the static factories because the constructor is private, and every
 * public field is final, so the references cannot be replaced after bind has filled them.
 */
public final class ActivityJobFilterBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView categoryCountTxt;

  @NonNull
  public final ImageView categoryImg;

  @NonNull
  public final LinearLayout categoryLay;

  @NonNull
  public final TextView categoryTxt;

  @NonNull
  public final LinearLayout dynamicContent;

  @NonNull
  public final TextView experienceCountTxt;

  @NonNull
  public final ImageView experienceImg;

  @NonNull
  public final LinearLayout experienceLay;

  @NonNull
  public final TextView experienceTxt;

  @NonNull
  public final Button filterBtn;

  @NonNull
  public final LinearLayout genderLay;

  @NonNull
  public final ImageView infoImg;

  @NonNull
  public final TextView jobModeCountTxt;

  @NonNull
  public final ImageView jobModeImg;

  @NonNull
  public final LinearLayout jobModeLay;

  @NonNull
  public final TextView jobModeTxt;

  @NonNull
  public final RelativeLayout jobmodehead;

  @NonNull
  public final TextView licationTxt;

  @NonNull
  public final LinearLayout listLay;

  /**
   * Typed to the library's own ShimmerFrameLayout from the helper.shimmer package rather than a
   * platform class, so the view under loadmore_shimmer must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShimmerFrameLayout loadmoreShimmer;

  @NonNull
  public final TextView locationCountTxt;

  @NonNull
  public final ImageView locationImg;

  @NonNull
  public final LinearLayout locationLay;

  /**
   * The same object as rootView: bind assigns it by casting the root, not by looking up an ID, so
   * both references point at one CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final TextView personalCountTxt;

  @NonNull
  public final ImageView personalImg;

  @NonNull
  public final RelativeLayout personalLay;

  @NonNull
  public final TextView personalTxt;

  /**
   * A RelativeLayout under the ID qualification, separate from qualificationLay, which is a
   * LinearLayout; bind finds each under its own ID and declared type.
   */
  @NonNull
  public final RelativeLayout qualification;

  @NonNull
  public final TextView qualificationCountTxt;

  @NonNull
  public final ImageView qualificationImg;

  @NonNull
  public final LinearLayout qualificationLay;

  @NonNull
  public final Spinner qualificationSpinner;

  @NonNull
  public final TextView qualificationTxt;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView refreshImg;

  /**
   * This is the AppCompat SearchView from androidx, not android.widget.SearchView, and the view in
   * the layout must match it for the cast in bind to succeed.
   */
  @NonNull
  public final SearchView searchview;

  @NonNull
  public final ImageView skillImg;

  @NonNull
  public final TextView skillTxt;

  @NonNull
  public final TextView skillsCountTxt;

  @NonNull
  public final LinearLayout skillsLay;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView workModeImg;

  @NonNull
  public final TextView workModeTxt;

  @NonNull
  public final TextView workmodeCountTxt;

  @NonNull
  public final LinearLayout workmodeLay;

  @NonNull
  public final RelativeLayout workmodehead;

  /**
   * Performs no lookups or null checks of its own; it relies on bind having checked every argument
   * before the call.
   */
  private ActivityJobFilterBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull TextView categoryCountTxt, @NonNull ImageView categoryImg,
      @NonNull LinearLayout categoryLay, @NonNull TextView categoryTxt,
      @NonNull LinearLayout dynamicContent, @NonNull TextView experienceCountTxt,
      @NonNull ImageView experienceImg, @NonNull LinearLayout experienceLay,
      @NonNull TextView experienceTxt, @NonNull Button filterBtn, @NonNull LinearLayout genderLay,
      @NonNull ImageView infoImg, @NonNull TextView jobModeCountTxt, @NonNull ImageView jobModeImg,
      @NonNull LinearLayout jobModeLay, @NonNull TextView jobModeTxt,
      @NonNull RelativeLayout jobmodehead, @NonNull TextView licationTxt,
      @NonNull LinearLayout listLay, @NonNull ShimmerFrameLayout loadmoreShimmer,
      @NonNull TextView locationCountTxt, @NonNull ImageView locationImg,
      @NonNull LinearLayout locationLay, @NonNull CoordinatorLayout mainContent,
      @NonNull TextView personalCountTxt, @NonNull ImageView personalImg,
      @NonNull RelativeLayout personalLay, @NonNull TextView personalTxt,
      @NonNull RelativeLayout qualification, @NonNull TextView qualificationCountTxt,
      @NonNull ImageView qualificationImg, @NonNull LinearLayout qualificationLay,
      @NonNull Spinner qualificationSpinner, @NonNull TextView qualificationTxt,
      @NonNull RecyclerView recyclerView, @NonNull ImageView refreshImg,
      @NonNull SearchView searchview, @NonNull ImageView skillImg, @NonNull TextView skillTxt,
      @NonNull TextView skillsCountTxt, @NonNull LinearLayout skillsLay, @NonNull Toolbar toolbar,
      @NonNull ImageView workModeImg, @NonNull TextView workModeTxt,
      @NonNull TextView workmodeCountTxt, @NonNull LinearLayout workmodeLay,
      @NonNull RelativeLayout workmodehead) {
    // Plain assignments, so the @NonNull markings on the fields hold for any instance built
    // through bind.
    this.rootView = rootView;
    this.appbar = appbar;
    this.categoryCountTxt = categoryCountTxt;
    this.categoryImg = categoryImg;
    this.categoryLay = categoryLay;
    this.categoryTxt = categoryTxt;
    this.dynamicContent = dynamicContent;
    this.experienceCountTxt = experienceCountTxt;
    this.experienceImg = experienceImg;
    this.experienceLay = experienceLay;
    this.experienceTxt = experienceTxt;
    this.filterBtn = filterBtn;
    this.genderLay = genderLay;
    this.infoImg = infoImg;
    this.jobModeCountTxt = jobModeCountTxt;
    this.jobModeImg = jobModeImg;
    this.jobModeLay = jobModeLay;
    this.jobModeTxt = jobModeTxt;
    this.jobmodehead = jobmodehead;
    this.licationTxt = licationTxt;
    this.listLay = listLay;
    this.loadmoreShimmer = loadmoreShimmer;
    this.locationCountTxt = locationCountTxt;
    this.locationImg = locationImg;
    this.locationLay = locationLay;
    this.mainContent = mainContent;
    this.personalCountTxt = personalCountTxt;
    this.personalImg = personalImg;
    this.personalLay = personalLay;
    this.personalTxt = personalTxt;
    this.qualification = qualification;
    this.qualificationCountTxt = qualificationCountTxt;
    this.qualificationImg = qualificationImg;
    this.qualificationLay = qualificationLay;
    this.qualificationSpinner = qualificationSpinner;
    this.qualificationTxt = qualificationTxt;
    this.recyclerView = recyclerView;
    this.refreshImg = refreshImg;
    this.searchview = searchview;
    this.skillImg = skillImg;
    this.skillTxt = skillTxt;
    this.skillsCountTxt = skillsCountTxt;
    this.skillsLay = skillsLay;
    this.toolbar = toolbar;
    this.workModeImg = workModeImg;
    this.workModeTxt = workModeTxt;
    this.workmodeCountTxt = workmodeCountTxt;
    this.workmodeLay = workmodeLay;
    this.workmodehead = workmodehead;
  }

  /**
   * Returns the same view that was passed to bind, narrowed to CoordinatorLayout through a
   * covariant return type in place of ViewBinding's View.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * The root gets no layout parameters from a container and stays detached, so the caller is
   * responsible for attaching it.
   */
  @NonNull
  public static ActivityJobFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it; when it
   * is false, parent still supplies layout parameters to the inflated root.
   */
  @NonNull
  public static ActivityJobFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot set to false makes the call return the layout's own root rather
    // than parent, which is the view bind expects; attaching, if requested, is done separately
    // just below.
    View root = inflater.inflate(R.layout.activity_job_filter, parent, false);
    if (attachToParent) {
      // Attaching after inflation leaves root unchanged, so bind receives the same view whether or
      // not it was added to parent.
      parent.addView(root);
    }
    // If the layout lacks any required ID, bind throws, so a mismatched layout fails here rather
    // than at a later field access.
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, as long as rootView is the layout's root and every
   * required ID is among its descendants.
   */
  @NonNull
  public static ActivityJobFilterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Every failed lookup breaks out of this labeled block to the single throw after it, with id
    // still holding the ID that failed; a full pass returns from inside the block and never
    // reaches the throw.
    missingId: {
      // findChildViewById searches the descendants of rootView, not rootView itself. Its generic
      // result is cast to the declared type on assignment, so a view of the wrong class under a
      // required ID raises ClassCastException instead of the missing-view error. The IDs are
      // checked in the order written, so when several are absent only the first is reported; with
      // both appbar and toolbar missing, for example, the message names appbar.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.category_count_txt;
      TextView categoryCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (categoryCountTxt == null) {
        break missingId;
      }

      id = R.id.categoryImg;
      ImageView categoryImg = ViewBindings.findChildViewById(rootView, id);
      if (categoryImg == null) {
        break missingId;
      }

      id = R.id.category_lay;
      LinearLayout categoryLay = ViewBindings.findChildViewById(rootView, id);
      if (categoryLay == null) {
        break missingId;
      }

      id = R.id.categoryTxt;
      TextView categoryTxt = ViewBindings.findChildViewById(rootView, id);
      if (categoryTxt == null) {
        break missingId;
      }

      id = R.id.dynamic_content;
      LinearLayout dynamicContent = ViewBindings.findChildViewById(rootView, id);
      if (dynamicContent == null) {
        break missingId;
      }

      id = R.id.experience_count_txt;
      TextView experienceCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (experienceCountTxt == null) {
        break missingId;
      }

      id = R.id.experienceImg;
      ImageView experienceImg = ViewBindings.findChildViewById(rootView, id);
      if (experienceImg == null) {
        break missingId;
      }

      id = R.id.experience_lay;
      LinearLayout experienceLay = ViewBindings.findChildViewById(rootView, id);
      if (experienceLay == null) {
        break missingId;
      }

      id = R.id.experienceTxt;
      TextView experienceTxt = ViewBindings.findChildViewById(rootView, id);
      if (experienceTxt == null) {
        break missingId;
      }

      id = R.id.filter_btn;
      Button filterBtn = ViewBindings.findChildViewById(rootView, id);
      if (filterBtn == null) {
        break missingId;
      }

      id = R.id.gender_lay;
      LinearLayout genderLay = ViewBindings.findChildViewById(rootView, id);
      if (genderLay == null) {
        break missingId;
      }

      id = R.id.info_img;
      ImageView infoImg = ViewBindings.findChildViewById(rootView, id);
      if (infoImg == null) {
        break missingId;
      }

      id = R.id.job_mode_count_txt;
      TextView jobModeCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (jobModeCountTxt == null) {
        break missingId;
      }

      id = R.id.jobModeImg;
      ImageView jobModeImg = ViewBindings.findChildViewById(rootView, id);
      if (jobModeImg == null) {
        break missingId;
      }

      id = R.id.job_mode_lay;
      LinearLayout jobModeLay = ViewBindings.findChildViewById(rootView, id);
      if (jobModeLay == null) {
        break missingId;
      }

      id = R.id.jobModeTxt;
      TextView jobModeTxt = ViewBindings.findChildViewById(rootView, id);
      if (jobModeTxt == null) {
        break missingId;
      }

      id = R.id.jobmodehead;
      RelativeLayout jobmodehead = ViewBindings.findChildViewById(rootView, id);
      if (jobmodehead == null) {
        break missingId;
      }

      id = R.id.licationTxt;
      TextView licationTxt = ViewBindings.findChildViewById(rootView, id);
      if (licationTxt == null) {
        break missingId;
      }

      id = R.id.listLay;
      LinearLayout listLay = ViewBindings.findChildViewById(rootView, id);
      if (listLay == null) {
        break missingId;
      }

      id = R.id.loadmore_shimmer;
      ShimmerFrameLayout loadmoreShimmer = ViewBindings.findChildViewById(rootView, id);
      if (loadmoreShimmer == null) {
        break missingId;
      }

      id = R.id.location_count_txt;
      TextView locationCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (locationCountTxt == null) {
        break missingId;
      }

      id = R.id.locationImg;
      ImageView locationImg = ViewBindings.findChildViewById(rootView, id);
      if (locationImg == null) {
        break missingId;
      }

      id = R.id.location_lay;
      LinearLayout locationLay = ViewBindings.findChildViewById(rootView, id);
      if (locationLay == null) {
        break missingId;
      }

      // The root is taken by a direct cast because findChildViewById skips it. This cast runs only
      // after every earlier lookup has succeeded, and a root that is not a CoordinatorLayout
      // throws ClassCastException here instead of the missing-view error.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.personal_count_txt;
      TextView personalCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (personalCountTxt == null) {
        break missingId;
      }

      id = R.id.personalImg;
      ImageView personalImg = ViewBindings.findChildViewById(rootView, id);
      if (personalImg == null) {
        break missingId;
      }

      id = R.id.personalLay;
      RelativeLayout personalLay = ViewBindings.findChildViewById(rootView, id);
      if (personalLay == null) {
        break missingId;
      }

      id = R.id.personalTxt;
      TextView personalTxt = ViewBindings.findChildViewById(rootView, id);
      if (personalTxt == null) {
        break missingId;
      }

      id = R.id.qualification;
      RelativeLayout qualification = ViewBindings.findChildViewById(rootView, id);
      if (qualification == null) {
        break missingId;
      }

      id = R.id.qualification_count_txt;
      TextView qualificationCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (qualificationCountTxt == null) {
        break missingId;
      }

      id = R.id.qualificationImg;
      ImageView qualificationImg = ViewBindings.findChildViewById(rootView, id);
      if (qualificationImg == null) {
        break missingId;
      }

      id = R.id.qualification_lay;
      LinearLayout qualificationLay = ViewBindings.findChildViewById(rootView, id);
      if (qualificationLay == null) {
        break missingId;
      }

      id = R.id.qualification_spinner;
      Spinner qualificationSpinner = ViewBindings.findChildViewById(rootView, id);
      if (qualificationSpinner == null) {
        break missingId;
      }

      id = R.id.qualificationTxt;
      TextView qualificationTxt = ViewBindings.findChildViewById(rootView, id);
      if (qualificationTxt == null) {
        break missingId;
      }

      // Field names follow the IDs with underscores turned into camel case, for example
      // category_count_txt becomes categoryCountTxt, while IDs such as recyclerView are already in
      // camel case and are used unchanged.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_img;
      ImageView refreshImg = ViewBindings.findChildViewById(rootView, id);
      if (refreshImg == null) {
        break missingId;
      }

      id = R.id.searchview;
      SearchView searchview = ViewBindings.findChildViewById(rootView, id);
      if (searchview == null) {
        break missingId;
      }

      id = R.id.skillImg;
      ImageView skillImg = ViewBindings.findChildViewById(rootView, id);
      if (skillImg == null) {
        break missingId;
      }

      id = R.id.skillTxt;
      TextView skillTxt = ViewBindings.findChildViewById(rootView, id);
      if (skillTxt == null) {
        break missingId;
      }

      id = R.id.skills_count_txt;
      TextView skillsCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (skillsCountTxt == null) {
        break missingId;
      }

      id = R.id.skills_lay;
      LinearLayout skillsLay = ViewBindings.findChildViewById(rootView, id);
      if (skillsLay == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.workModeImg;
      ImageView workModeImg = ViewBindings.findChildViewById(rootView, id);
      if (workModeImg == null) {
        break missingId;
      }

      id = R.id.workModeTxt;
      TextView workModeTxt = ViewBindings.findChildViewById(rootView, id);
      if (workModeTxt == null) {
        break missingId;
      }

      id = R.id.workmode_count_txt;
      TextView workmodeCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (workmodeCountTxt == null) {
        break missingId;
      }

      id = R.id.workmode_lay;
      LinearLayout workmodeLay = ViewBindings.findChildViewById(rootView, id);
      if (workmodeLay == null) {
        break missingId;
      }

      // This is the last lookup; control reaches the constructor call only when it succeeds as
      // well.
      id = R.id.workmodehead;
      RelativeLayout workmodehead = ViewBindings.findChildViewById(rootView, id);
      if (workmodehead == null) {
        break missingId;
      }

      // The arguments must match the constructor's parameters position by position. Many
      // neighbours share a type, such as the TextViews and ImageViews, so swapping two would still
      // compile but would bind the wrong views.
      return new ActivityJobFilterBinding((CoordinatorLayout) rootView, appbar, categoryCountTxt,
          categoryImg, categoryLay, categoryTxt, dynamicContent, experienceCountTxt, experienceImg,
          experienceLay, experienceTxt, filterBtn, genderLay, infoImg, jobModeCountTxt, jobModeImg,
          jobModeLay, jobModeTxt, jobmodehead, licationTxt, listLay, loadmoreShimmer,
          locationCountTxt, locationImg, locationLay, mainContent, personalCountTxt, personalImg,
          personalLay, personalTxt, qualification, qualificationCountTxt, qualificationImg,
          qualificationLay, qualificationSpinner, qualificationTxt, recyclerView, refreshImg,
          searchview, skillImg, skillTxt, skillsCountTxt, skillsLay, toolbar, workModeImg,
          workModeTxt, workmodeCountTxt, workmodeLay, workmodehead);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry form, so the message names the missing view, such as the id/filter_btn
    // entry when the filter button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's result non-null, so callers that bind a
    // layout variant lacking any of these IDs get this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
