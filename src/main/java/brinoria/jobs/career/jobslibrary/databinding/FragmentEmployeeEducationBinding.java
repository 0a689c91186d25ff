/*
 * Binds the views of the layout resource fragment_employee_education to typed final fields, so
 * callers can reach each view without looking it up by id again. Callers get an instance from
 * inflate, which inflates the layout and passes its root to bind, or by calling bind directly on a
 * tree that is already inflated. bind looks up each of the twenty-three required child views by id
 * in a fixed order. It calls the private constructor only when every lookup succeeds, and
 * otherwise throws with the name of the first missing id. A binding keeps references only and
 * holds no other state.
 */
package brinoria.jobs.career.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * ViewBinding lets generic code get the root through getRoot. Every field is final and assigned
 * once, so a binding always points at the single tree it was built from.
 */
public final class FragmentEmployeeEducationBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, already cast to LinearLayout. It stays private and is
   * exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appHeadTxt;

  @NonNull
  public final LinearLayout continueLay;

  @NonNull
  public final TextView continueTxt;

  @NonNull
  public final CardView countinueCrd;

  @NonNull
  public final TextInputEditText degreeSpinnerTxt;

  @NonNull
  public final TextInputLayout educationHint;

  @NonNull
  public final TextInputEditText educationSpinnerTxt;

  @NonNull
  public final TextView educationTitleTxt;

  @NonNull
  public final LinearLayout goBackLay;

  @NonNull
  public final CardView languageCrd;

  @NonNull
  public final RelativeLayout pgDegreeSpinnerLay;

  @NonNull
  public final TextInputEditText pgDegreeSpinnerTxt;

  @NonNull
  public final RelativeLayout pgEducationSpinnerLay;

  @NonNull
  public final TextInputEditText pgEducationSpinnerTxt;

  @NonNull
  public final TextInputLayout pgdegreeHint;

  @NonNull
  public final TextInputLayout pgeducationHint;

  @NonNull
  public final TextInputLayout qualificationHint;

  @NonNull
  public final RelativeLayout ugDegreeSpinnerLay;

  @NonNull
  public final TextInputEditText ugDegreeSpinnerTxt;

  @NonNull
  public final RelativeLayout ugEducationSpinnerLay;

  @NonNull
  public final TextInputEditText ugEducationSpinnerTxt;

  @NonNull
  public final TextInputLayout ugdegreeHint;

  @NonNull
  public final TextInputLayout ugeducationHint;

  private FragmentEmployeeEducationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView appHeadTxt, @NonNull LinearLayout continueLay,
      @NonNull TextView continueTxt, @NonNull CardView countinueCrd,
      @NonNull TextInputEditText degreeSpinnerTxt, @NonNull TextInputLayout educationHint,
      @NonNull TextInputEditText educationSpinnerTxt, @NonNull TextView educationTitleTxt,
      @NonNull LinearLayout goBackLay, @NonNull CardView languageCrd,
      @NonNull RelativeLayout pgDegreeSpinnerLay, @NonNull TextInputEditText pgDegreeSpinnerTxt,
      @NonNull RelativeLayout pgEducationSpinnerLay, @NonNull TextInputEditText pgEducationSpinnerTxt,
      @NonNull TextInputLayout pgdegreeHint, @NonNull TextInputLayout pgeducationHint,
      @NonNull TextInputLayout qualificationHint, @NonNull RelativeLayout ugDegreeSpinnerLay,
      @NonNull TextInputEditText ugDegreeSpinnerTxt,
      @NonNull RelativeLayout ugEducationSpinnerLay,
      @NonNull TextInputEditText ugEducationSpinnerTxt, @NonNull TextInputLayout ugdegreeHint,
      @NonNull TextInputLayout ugeducationHint) {
    this.rootView = rootView;
    this.appHeadTxt = appHeadTxt;
    this.continueLay = continueLay;
    this.continueTxt = continueTxt;
    this.countinueCrd = countinueCrd;
    this.degreeSpinnerTxt = degreeSpinnerTxt;
    this.educationHint = educationHint;
    this.educationSpinnerTxt = educationSpinnerTxt;
    this.educationTitleTxt = educationTitleTxt;
    this.goBackLay = goBackLay;
    this.languageCrd = languageCrd;
    this.pgDegreeSpinnerLay = pgDegreeSpinnerLay;
    this.pgDegreeSpinnerTxt = pgDegreeSpinnerTxt;
    this.pgEducationSpinnerLay = pgEducationSpinnerLay;
    this.pgEducationSpinnerTxt = pgEducationSpinnerTxt;
    this.pgdegreeHint = pgdegreeHint;
    this.pgeducationHint = pgeducationHint;
    this.qualificationHint = qualificationHint;
    this.ugDegreeSpinnerLay = ugDegreeSpinnerLay;
    this.ugDegreeSpinnerTxt = ugDegreeSpinnerTxt;
    this.ugEducationSpinnerLay = ugEducationSpinnerLay;
    this.ugEducationSpinnerTxt = ugEducationSpinnerTxt;
    this.ugdegreeHint = ugdegreeHint;
    this.ugeducationHint = ugeducationHint;
  }

  /**
   * The return type is narrowed from View to LinearLayout, so callers can use LinearLayout methods
   * on the root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root's layout parameters from the XML are therefore not resolved
   * against any container, and the root is left detached.
   */
  @NonNull
  public static FragmentEmployeeEducationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is called on it. With
   * false, parent only supplies layout parameters and may be null.
   */
  @NonNull
  public static FragmentEmployeeEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching. LayoutInflater returns the parent instead of the inflated
    // view when it attaches, so inflating detached and adding afterwards keeps root as the
    // layout's own top view, which bind needs for its lookups and its cast.
    View root = inflater.inflate(R.layout.fragment_employee_education, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after the optional addView, so the lookups search the newly inflated tree whichever
    // flag was given.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds all twenty-three ids. The root itself must be a
   * LinearLayout, or the cast before the constructor call throws ClassCastException. It either
   * returns a fully populated binding or throws; it never returns null.
   */
  @NonNull
  public static FragmentEmployeeEducationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A break from any null check jumps past the return to the code after this block, and id still
    // holds the id that failed. For example, if degree_spinner_txt is absent, the first four
    // lookups succeed, id is set to R.id.degree_spinner_txt, the fifth lookup returns null, and
    // the error names that id.
    missingId: {
      id = R.id.app_head_txt;
      // Returns null when no view with this id exists under rootView. That null is the only signal
      // that sends control to the error path.
      TextView appHeadTxt = ViewBindings.findChildViewById(rootView, id);
      if (appHeadTxt == null) {
        break missingId;
      }

      id = R.id.continueLay;
      LinearLayout continueLay = ViewBindings.findChildViewById(rootView, id);
      if (continueLay == null) {
        break missingId;
      }

      id = R.id.continueTxt;
      TextView continueTxt = ViewBindings.findChildViewById(rootView, id);
      if (continueTxt == null) {
        break missingId;
      }

      id = R.id.countinue_crd;
      CardView countinueCrd = ViewBindings.findChildViewById(rootView, id);
      if (countinueCrd == null) {
        break missingId;
      }

      id = R.id.degree_spinner_txt;
      TextInputEditText degreeSpinnerTxt = ViewBindings.findChildViewById(rootView, id);
      if (degreeSpinnerTxt == null) {
        break missingId;
      }

      id = R.id.educationHint;
      TextInputLayout educationHint = ViewBindings.findChildViewById(rootView, id);
      if (educationHint == null) {
        break missingId;
      }

      id = R.id.education_spinner_txt;
      TextInputEditText educationSpinnerTxt = ViewBindings.findChildViewById(rootView, id);
      if (educationSpinnerTxt == null) {
        break missingId;
      }

      id = R.id.educationTitleTxt;
      TextView educationTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (educationTitleTxt == null) {
        break missingId;
      }

      id = R.id.go_back_lay;
      LinearLayout goBackLay = ViewBindings.findChildViewById(rootView, id);
      if (goBackLay == null) {
        break missingId;
      }

      id = R.id.languageCrd;
      CardView languageCrd = ViewBindings.findChildViewById(rootView, id);
      if (languageCrd == null) {
        break missingId;
      }

      id = R.id.pg_degree_spinner_lay;
      RelativeLayout pgDegreeSpinnerLay = ViewBindings.findChildViewById(rootView, id);
      if (pgDegreeSpinnerLay == null) {
        break missingId;
      }

      id = R.id.pg_degree_spinner_txt;
      TextInputEditText pgDegreeSpinnerTxt = ViewBindings.findChildViewById(rootView, id);
      if (pgDegreeSpinnerTxt == null) {
        break missingId;
      }

      id = R.id.pg_education_spinner_lay;
      RelativeLayout pgEducationSpinnerLay = ViewBindings.findChildViewById(rootView, id);
      if (pgEducationSpinnerLay == null) {
        break missingId;
      }

      id = R.id.pg_education_spinner_txt;
      TextInputEditText pgEducationSpinnerTxt = ViewBindings.findChildViewById(rootView, id);
      if (pgEducationSpinnerTxt == null) {
        break missingId;
      }

      id = R.id.pgdegreeHint;
      TextInputLayout pgdegreeHint = ViewBindings.findChildViewById(rootView, id);
      if (pgdegreeHint == null) {
        break missingId;
      }

      id = R.id.pgeducationHint;
      TextInputLayout pgeducationHint = ViewBindings.findChildViewById(rootView, id);
      if (pgeducationHint == null) {
        break missingId;
      }

      id = R.id.qualificationHint;
      TextInputLayout qualificationHint = ViewBindings.findChildViewById(rootView, id);
      if (qualificationHint == null) {
        break missingId;
      }

      id = R.id.ug_degree_spinner_lay;
      RelativeLayout ugDegreeSpinnerLay = ViewBindings.findChildViewById(rootView, id);
      if (ugDegreeSpinnerLay == null) {
        break missingId;
      }

      id = R.id.ug_degree_spinner_txt;
      TextInputEditText ugDegreeSpinnerTxt = ViewBindings.findChildViewById(rootView, id);
      if (ugDegreeSpinnerTxt == null) {
        break missingId;
      }

      id = R.id.ug_education_spinner_lay;
      RelativeLayout ugEducationSpinnerLay = ViewBindings.findChildViewById(rootView, id);
      if (ugEducationSpinnerLay == null) {
        break missingId;
      }

      id = R.id.ug_education_spinner_txt;
      TextInputEditText ugEducationSpinnerTxt = ViewBindings.findChildViewById(rootView, id);
      if (ugEducationSpinnerTxt == null) {
        break missingId;
      }

      id = R.id.ugdegreeHint;
      TextInputLayout ugdegreeHint = ViewBindings.findChildViewById(rootView, id);
      if (ugdegreeHint == null) {
        break missingId;
      }

      id = R.id.ugeducationHint;
      TextInputLayout ugeducationHint = ViewBindings.findChildViewById(rootView, id);
      if (ugeducationHint == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Several arguments share a
      // type, such as the TextInputEditText and TextInputLayout ones, so swapping two of them
      // would still compile but would assign views to the wrong fields.
      return new FragmentEmployeeEducationBinding((LinearLayout) rootView, appHeadTxt, continueLay,
          continueTxt, countinueCrd, degreeSpinnerTxt, educationHint, educationSpinnerTxt,
          educationTitleTxt, goBackLay, languageCrd, pgDegreeSpinnerLay, pgDegreeSpinnerTxt,
          pgEducationSpinnerLay, pgEducationSpinnerTxt, pgdegreeHint, pgeducationHint,
          qualificationHint, ugDegreeSpinnerLay, ugDegreeSpinnerTxt, ugEducationSpinnerLay,
          ugEducationSpinnerTxt, ugdegreeHint, ugeducationHint);
    }
    // Reached only through a break. getResourceName turns the int id into a readable resource name
    // ending in id/ and the entry name, so the message shows a name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported, even if later ids are also missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
