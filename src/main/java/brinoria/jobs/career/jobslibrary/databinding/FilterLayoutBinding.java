/*
 * Wraps the filter screen's view tree so callers get typed references to its controls without
 * repeated lookups. A caller gets an instance in one of two ways: through inflate, which inflates
 * R.layout.filter_layout and hands the root to bind, or by calling bind on a tree inflated
 * elsewhere. bind resolves each required child id in a fixed order and wraps the included error
 * section in its own ErrorLayBinding. It then passes all the results to the private constructor.
 * If any id is absent it throws instead of returning a partly filled object, and the set of
 * referenced views cannot change after bind.
 */
package brinoria.jobs.career.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import brinoria.jobs.career.jobslibrary.R;

public final class FilterLayoutBinding implements ViewBinding {
/**
 * The same object as mainContent, because bind passes the root view for both constructor
 * arguments; getRoot returns it.
 */
@NonNull
private final CoordinatorLayout rootView;

@NonNull
public final LinearLayout adview;

@NonNull
public final AppBarLayout appbar;

@NonNull
public final LinearLayout category;

@NonNull
public final TextView categoryCountTxt;

@NonNull
public final LinearLayout dynamicContent;

@NonNull
public final LinearLayout experience;

@NonNull
public final TextView experienceCountTxt;

@NonNull
public final ListView filterList;

@NonNull
public final LinearLayout genderLay;

@NonNull
public final AppCompatImageView infoBtn;

@NonNull
public final LinearLayout jobMode;

@NonNull
public final TextView jobModeCountTxt;

/**
 * Wraps the included error section rather than holding a plain view, so its inner views are
 * reached through this nested binding.
 */
@NonNull
public final ErrorLayBinding lError;

@NonNull
public final LinearLayout listLay;

@NonNull
public final LinearLayout location;

@NonNull
public final TextView locationCountTxt;

@NonNull
public final CoordinatorLayout mainContent;

@NonNull
public final TextView personalCountTxt;

@NonNull
public final RelativeLayout progressBar;

@NonNull
public final AppCompatImageView progressImage;

@NonNull
public final LinearLayout qualification;

@NonNull
public final TextView qualificationCountTxt;

@NonNull
public final Spinner qualificationSpinner;

@NonNull
public final AppCompatImageView refreshBtn;

@NonNull
public final SearchView searchview;

@NonNull
public final Button setBtn;

@NonNull
public final LinearLayout skills;

@NonNull
public final TextView skillsCountTxt;

@NonNull
public final Toolbar toolbar;

@NonNull
public final LinearLayout workmode;

@NonNull
public final TextView workmodeCountTxt;

/**
 * Private, so bind is the only way to build an instance, and bind calls it only after every lookup
 * returned a non-null view.
 */
private FilterLayoutBinding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout adview,
    @NonNull AppBarLayout appbar, @NonNull LinearLayout category,
    @NonNull TextView categoryCountTxt, @NonNull LinearLayout dynamicContent,
    @NonNull LinearLayout experience, @NonNull TextView experienceCountTxt,
    @NonNull ListView filterList, @NonNull LinearLayout genderLay,
    @NonNull AppCompatImageView infoBtn, @NonNull LinearLayout jobMode,
    @NonNull TextView jobModeCountTxt, @NonNull ErrorLayBinding lError,
    @NonNull LinearLayout listLay, @NonNull LinearLayout location,
    @NonNull TextView locationCountTxt, @NonNull CoordinatorLayout mainContent,
    @NonNull TextView personalCountTxt, @NonNull RelativeLayout progressBar,
    @NonNull AppCompatImageView progressImage, @NonNull LinearLayout qualification,
    @NonNull TextView qualificationCountTxt, @NonNull Spinner qualificationSpinner,
    @NonNull AppCompatImageView refreshBtn, @NonNull SearchView searchview, @NonNull Button setBtn,
    @NonNull LinearLayout skills, @NonNull TextView skillsCountTxt, @NonNull Toolbar toolbar,
    @NonNull LinearLayout workmode, @NonNull TextView workmodeCountTxt) {
  this.rootView = rootView;
  this.adview = adview;
  this.appbar = appbar;
  this.category = category;
  this.categoryCountTxt = categoryCountTxt;
  this.dynamicContent = dynamicContent;
  this.experience = experience;
  this.experienceCountTxt = experienceCountTxt;
  this.filterList = filterList;
  this.genderLay = genderLay;
  this.infoBtn = infoBtn;
  this.jobMode = jobMode;
  this.jobModeCountTxt = jobModeCountTxt;
  this.lError = lError;
  this.listLay = listLay;
  this.location = location;
  this.locationCountTxt = locationCountTxt;
  this.mainContent = mainContent;
  this.personalCountTxt = personalCountTxt;
  this.progressBar = progressBar;
  this.progressImage = progressImage;
  this.qualification = qualification;
  this.qualificationCountTxt = qualificationCountTxt;
  this.qualificationSpinner = qualificationSpinner;
  this.refreshBtn = refreshBtn;
  this.searchview = searchview;
  this.setBtn = setBtn;
  this.skills = skills;
  this.skillsCountTxt = skillsCountTxt;
  this.toolbar = toolbar;
  this.workmode = workmode;
  this.workmodeCountTxt = workmodeCountTxt;
}

/**
 * Returns the CoordinatorLayout given to bind, typed more narrowly than the ViewBinding interface
 * so callers need no cast.
 */
@Override
@NonNull
public CoordinatorLayout getRoot() {
  return rootView;
}

@NonNull
public static FilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
  // Inflates with no parent and no attachment, so the view gets no layout params from a container
  // and the caller must add getRoot to a hierarchy itself.
  return inflate(inflater, null, false);
}

@NonNull
public static FilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The parent is passed only so the inflater can build layout params from it. Attachment is
  // forced off because attaching here would make inflate return the parent rather than the layout
  // root, and bind would then search the wrong view.
  View root = inflater.inflate(R.layout.filter_layout, parent, false);
  // Attachment is done by hand after inflation; a true flag with a null parent fails here with a
  // NullPointerException.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

/**
 * Works on any view whose tree matches filter_layout, whether it came from inflate or was inflated
 * elsewhere, as long as every required id is present under it.
 */
@NonNull
public static FilterLayoutBinding bind(@NonNull View rootView) {
  // Holds the id of the lookup in progress; when a lookup fails the block is left with id still
  // set to that view, which is how the message below names it.
  int id;
  // The labeled block gives a single exit: any missing view breaks out to the throw after it, and
  // only the path where everything was found reaches the return.
  missingId: {
    id = R.id.adview;
    // findChildViewById searches the descendants of rootView, so views nested inside appbar or
    // other containers are found too. A view with a matching id but a different class fails the
    // implicit cast with ClassCastException.
    LinearLayout adview = ViewBindings.findChildViewById(rootView, id);
    if (adview == null) {
      break missingId;
    }

    id = R.id.appbar;
    AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
    if (appbar == null) {
      break missingId;
    }

    id = R.id.category;
    LinearLayout category = ViewBindings.findChildViewById(rootView, id);
    if (category == null) {
      break missingId;
    }

    id = R.id.category_count_txt;
    TextView categoryCountTxt = ViewBindings.findChildViewById(rootView, id);
    if (categoryCountTxt == null) {
      break missingId;
    }

    id = R.id.dynamic_content;
    LinearLayout dynamicContent = ViewBindings.findChildViewById(rootView, id);
    if (dynamicContent == null) {
      break missingId;
    }

    id = R.id.experience;
    LinearLayout experience = ViewBindings.findChildViewById(rootView, id);
    if (experience == null) {
      break missingId;
    }

    id = R.id.experience_count_txt;
    TextView experienceCountTxt = ViewBindings.findChildViewById(rootView, id);
    if (experienceCountTxt == null) {
      break missingId;
    }

    id = R.id.filter_list;
    ListView filterList = ViewBindings.findChildViewById(rootView, id);
    if (filterList == null) {
      break missingId;
    }

    id = R.id.gender_lay;
    LinearLayout genderLay = ViewBindings.findChildViewById(rootView, id);
    if (genderLay == null) {
      break missingId;
    }

    id = R.id.info_btn;
    AppCompatImageView infoBtn = ViewBindings.findChildViewById(rootView, id);
    if (infoBtn == null) {
      break missingId;
    }

    id = R.id.job_mode;
    LinearLayout jobMode = ViewBindings.findChildViewById(rootView, id);
    if (jobMode == null) {
      break missingId;
    }

    id = R.id.job_mode_count_txt;
    TextView jobModeCountTxt = ViewBindings.findChildViewById(rootView, id);
    if (jobModeCountTxt == null) {
      break missingId;
    }

    id = R.id.lError;
    // Looked up as a plain View because it is the root of an included layout; ErrorLayBinding.bind
    // then wraps it and its children.
    View lError = ViewBindings.findChildViewById(rootView, id);
    if (lError == null) {
      break missingId;
    }
    ErrorLayBinding binding_lError = ErrorLayBinding.bind(lError);

    id = R.id.listLay;
    LinearLayout listLay = ViewBindings.findChildViewById(rootView, id);
    if (listLay == null) {
      break missingId;
    }

    id = R.id.location;
    LinearLayout location = ViewBindings.findChildViewById(rootView, id);
    if (location == null) {
      break missingId;
    }

    id = R.id.location_count_txt;
    TextView locationCountTxt = ViewBindings.findChildViewById(rootView, id);
    if (locationCountTxt == null) {
      break missingId;
    }

    // No lookup here, because the root view itself serves as mainContent, so this entry can never
    // be the missing one. The cast throws ClassCastException, before the remaining lookups run, if
    // the root is not a CoordinatorLayout.
    CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

    id = R.id.personal_count_txt;
    TextView personalCountTxt = ViewBindings.findChildViewById(rootView, id);
    if (personalCountTxt == null) {
      break missingId;
    }

    id = R.id.progressBar;
    RelativeLayout progressBar = ViewBindings.findChildViewById(rootView, id);
    if (progressBar == null) {
      break missingId;
    }

    id = R.id.progress_image;
    AppCompatImageView progressImage = ViewBindings.findChildViewById(rootView, id);
    if (progressImage == null) {
      break missingId;
    }

    id = R.id.qualification;
    LinearLayout qualification = ViewBindings.findChildViewById(rootView, id);
    if (qualification == null) {
      break missingId;
    }

    id = R.id.qualification_count_txt;
    TextView qualificationCountTxt = ViewBindings.findChildViewById(rootView, id);
    if (qualificationCountTxt == null) {
      break missingId;
    }

    id = R.id.qualification_spinner;
    Spinner qualificationSpinner = ViewBindings.findChildViewById(rootView, id);
    if (qualificationSpinner == null) {
      break missingId;
    }

    id = R.id.refresh_btn;
    AppCompatImageView refreshBtn = ViewBindings.findChildViewById(rootView, id);
    if (refreshBtn == null) {
      break missingId;
    }

    id = R.id.searchview;
    SearchView searchview = ViewBindings.findChildViewById(rootView, id);
    if (searchview == null) {
      break missingId;
    }

    id = R.id.set_btn;
    Button setBtn = ViewBindings.findChildViewById(rootView, id);
    if (setBtn == null) {
      break missingId;
    }

    id = R.id.skills;
    LinearLayout skills = ViewBindings.findChildViewById(rootView, id);
    if (skills == null) {
      break missingId;
    }

    id = R.id.skills_count_txt;
    TextView skillsCountTxt = ViewBindings.findChildViewById(rootView, id);
    if (skillsCountTxt == null) {
      break missingId;
    }

    id = R.id.toolbar;
    Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
    if (toolbar == null) {
      break missingId;
    }

    id = R.id.workmode;
    LinearLayout workmode = ViewBindings.findChildViewById(rootView, id);
    if (workmode == null) {
      break missingId;
    }

    id = R.id.workmode_count_txt;
    TextView workmodeCountTxt = ViewBindings.findChildViewById(rootView, id);
    if (workmodeCountTxt == null) {
      break missingId;
    }

    // Reached only when all lookups succeeded. Argument order must match the constructor's
    // parameter list: several neighbours share a type, so a swap would still compile and silently
    // assign the wrong views.
    return new FilterLayoutBinding((CoordinatorLayout) rootView, adview, appbar, category,
        categoryCountTxt, dynamicContent, experience, experienceCountTxt, filterList, genderLay,
        infoBtn, jobMode, jobModeCountTxt, binding_lError, listLay, location, locationCountTxt,
        mainContent, personalCountTxt, progressBar, progressImage, qualification,
        qualificationCountTxt, qualificationSpinner, refreshBtn, searchview, setBtn, skills,
        skillsCountTxt, toolbar, workmode, workmodeCountTxt);
  }
  // Turns the numeric id into its package:type/entry resource name; for example, a layout without
  // the search view yields a message ending in the name of R.id.searchview. The exception is
  // thrown rather than returning null, keeping the @NonNull contract of bind.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
