/*
 * Holds typed references to the views of the employee personal-info screen layout, so callers
 * reach each widget through a field instead of looking it up again. An instance comes either from
 * inflate, which builds R.layout.fragment_employee_personal_info and passes the new view to bind,
 * or from bind called on a view that already exists. bind looks up 28 required child ids in a
 * fixed order and builds the object only after every lookup succeeds, so no public field is ever
 * null. If any id is missing, bind throws a NullPointerException naming the first one it failed to
 * find. The root view must also be a LinearLayout.
 */
package brinoria.jobs.career.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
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
 * Immutable holder: every field is final and set once in the private constructor, which only bind
 * calls.
 */
public final class FragmentEmployeePersonalInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot so that callers get the outer LinearLayout as the
   * screen's content view rather than as one of the child widgets.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputLayout ageHint;

  @NonNull
  public final TextView appHeadTxt;

  @NonNull
  public final LinearLayout birthLay;

  @NonNull
  public final TextInputEditText calAge;

  @NonNull
  public final TextInputLayout cityHint;

  @NonNull
  public final RelativeLayout cityLay;

  @NonNull
  public final TextInputEditText citySpinnerTxt;

  @NonNull
  public final TextView contactPersonTxt;

  @NonNull
  public final CardView countinueCrd;

  @NonNull
  public final TextInputLayout districtHitnt;

  @NonNull
  public final TextInputEditText districtSpinnerTxt;

  @NonNull
  public final RadioButton female;

  @NonNull
  public final TextView genderTitleTxt;

  @NonNull
  public final LinearLayout goBackLay;

  @NonNull
  public final CardView languageCrd;

  @NonNull
  public final RadioButton male;

  @NonNull
  public final TextView maritalTitleTxt;

  @NonNull
  public final RadioButton married;

  @NonNull
  public final TextInputLayout monthHint;

  @NonNull
  public final TextInputEditText monthSpinnerTxt;

  @NonNull
  public final TextInputLayout nameHint;

  @NonNull
  public final TextInputEditText nameTxt;

  @NonNull
  public final TextInputLayout phoneHint;

  @NonNull
  public final TextView phoneNoTxt;

  @NonNull
  public final TextInputEditText phoneTxt;

  @NonNull
  public final RadioButton unmarried;

  @NonNull
  public final TextInputLayout yearHint;

  @NonNull
  public final TextInputEditText yearSpinnerTxt;

  /**
   * Private so that an instance can only come from bind, which has already checked that every
   * argument is non-null.
   */
  private FragmentEmployeePersonalInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout ageHint, @NonNull TextView appHeadTxt,
      @NonNull LinearLayout birthLay, @NonNull TextInputEditText calAge,
      @NonNull TextInputLayout cityHint, @NonNull RelativeLayout cityLay,
      @NonNull TextInputEditText citySpinnerTxt, @NonNull TextView contactPersonTxt,
      @NonNull CardView countinueCrd, @NonNull TextInputLayout districtHitnt,
      @NonNull TextInputEditText districtSpinnerTxt, @NonNull RadioButton female,
      @NonNull TextView genderTitleTxt, @NonNull LinearLayout goBackLay,
      @NonNull CardView languageCrd, @NonNull RadioButton male, @NonNull TextView maritalTitleTxt,
      @NonNull RadioButton married, @NonNull TextInputLayout monthHint,
      @NonNull TextInputEditText monthSpinnerTxt, @NonNull TextInputLayout nameHint,
      @NonNull TextInputEditText nameTxt, @NonNull TextInputLayout phoneHint,
      @NonNull TextView phoneNoTxt, @NonNull TextInputEditText phoneTxt,
      @NonNull RadioButton unmarried, @NonNull TextInputLayout yearHint,
      @NonNull TextInputEditText yearSpinnerTxt) {
    // Each argument is stored unchanged; the constructor does no lookup or validation of its own.
    this.rootView = rootView;
    this.ageHint = ageHint;
    this.appHeadTxt = appHeadTxt;
    this.birthLay = birthLay;
    this.calAge = calAge;
    this.cityHint = cityHint;
    this.cityLay = cityLay;
    this.citySpinnerTxt = citySpinnerTxt;
    this.contactPersonTxt = contactPersonTxt;
    this.countinueCrd = countinueCrd;
    this.districtHitnt = districtHitnt;
    this.districtSpinnerTxt = districtSpinnerTxt;
    this.female = female;
    this.genderTitleTxt = genderTitleTxt;
    this.goBackLay = goBackLay;
    this.languageCrd = languageCrd;
    this.male = male;
    this.maritalTitleTxt = maritalTitleTxt;
    this.married = married;
    this.monthHint = monthHint;
    this.monthSpinnerTxt = monthSpinnerTxt;
    this.nameHint = nameHint;
    this.nameTxt = nameTxt;
    this.phoneHint = phoneHint;
    this.phoneNoTxt = phoneNoTxt;
    this.phoneTxt = phoneTxt;
    this.unmarried = unmarried;
    this.yearHint = yearHint;
    this.yearSpinnerTxt = yearSpinnerTxt;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, which matches the cast bind applies to
   * the root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent: the view is built without parent layout
   * params and is not attached anywhere.
   */
  @NonNull
  public static FragmentEmployeePersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the code calls parent.addView on
   * it.
   */
  @NonNull
  public static FragmentEmployeePersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so inflate always returns
    // the layout's own root. The parent, if given, is used only to derive layout params.
    View root = inflater.inflate(R.layout.fragment_employee_personal_info, parent, false);
    // Attaching is done by hand after inflation, so the returned root and the view added to parent
    // are the same object.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same lookups as a direct bind call, so a layout that lacks a required id fails here
    // as well.
    return bind(root);
  }

  /**
   * Binding a view whose tree lacks any of the required ids fails, rather than returning an object
   * with null fields.
   */
  @NonNull
  public static FragmentEmployeePersonalInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The labeled block is the only way out other than the successful return. Falling off its end
    // means some lookup returned null, and id still holds that lookup's id.
    missingId: {
      // Each id is written to the shared variable before its lookup, so the variable always holds
      // the id currently being searched for; without that, the error message would name the wrong
      // view.
      id = R.id.ageHint;
      TextInputLayout ageHint = ViewBindings.findChildViewById(rootView, id);
      if (ageHint == null) {
        break missingId;
      }

      id = R.id.app_head_txt;
      TextView appHeadTxt = ViewBindings.findChildViewById(rootView, id);
      if (appHeadTxt == null) {
        break missingId;
      }

      id = R.id.birthLay;
      LinearLayout birthLay = ViewBindings.findChildViewById(rootView, id);
      if (birthLay == null) {
        break missingId;
      }

      id = R.id.cal_age;
      TextInputEditText calAge = ViewBindings.findChildViewById(rootView, id);
      if (calAge == null) {
        break missingId;
      }

      id = R.id.cityHint;
      TextInputLayout cityHint = ViewBindings.findChildViewById(rootView, id);
      if (cityHint == null) {
        break missingId;
      }

      id = R.id.city_lay;
      RelativeLayout cityLay = ViewBindings.findChildViewById(rootView, id);
      if (cityLay == null) {
        break missingId;
      }

      id = R.id.city_spinner_txt;
      TextInputEditText citySpinnerTxt = ViewBindings.findChildViewById(rootView, id);
      if (citySpinnerTxt == null) {
        break missingId;
      }

      id = R.id.contact_person_txt;
      TextView contactPersonTxt = ViewBindings.findChildViewById(rootView, id);
      if (contactPersonTxt == null) {
        break missingId;
      }

      id = R.id.countinue_crd;
      CardView countinueCrd = ViewBindings.findChildViewById(rootView, id);
      if (countinueCrd == null) {
        break missingId;
      }

      id = R.id.districtHitnt;
      TextInputLayout districtHitnt = ViewBindings.findChildViewById(rootView, id);
      if (districtHitnt == null) {
        break missingId;
      }

      id = R.id.district_spinner_txt;
      TextInputEditText districtSpinnerTxt = ViewBindings.findChildViewById(rootView, id);
      if (districtSpinnerTxt == null) {
        break missingId;
      }

      id = R.id.female;
      RadioButton female = ViewBindings.findChildViewById(rootView, id);
      if (female == null) {
        break missingId;
      }

      id = R.id.genderTitleTxt;
      TextView genderTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (genderTitleTxt == null) {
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

      id = R.id.male;
      RadioButton male = ViewBindings.findChildViewById(rootView, id);
      if (male == null) {
        break missingId;
      }

      id = R.id.maritalTitleTxt;
      TextView maritalTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (maritalTitleTxt == null) {
        break missingId;
      }

      id = R.id.married;
      RadioButton married = ViewBindings.findChildViewById(rootView, id);
      if (married == null) {
        break missingId;
      }

      id = R.id.monthHint;
      TextInputLayout monthHint = ViewBindings.findChildViewById(rootView, id);
      if (monthHint == null) {
        break missingId;
      }

      id = R.id.month_spinner_txt;
      TextInputEditText monthSpinnerTxt = ViewBindings.findChildViewById(rootView, id);
      if (monthSpinnerTxt == null) {
        break missingId;
      }

      id = R.id.nameHint;
      TextInputLayout nameHint = ViewBindings.findChildViewById(rootView, id);
      if (nameHint == null) {
        break missingId;
      }

      id = R.id.name_txt;
      TextInputEditText nameTxt = ViewBindings.findChildViewById(rootView, id);
      if (nameTxt == null) {
        break missingId;
      }

      id = R.id.phoneHint;
      TextInputLayout phoneHint = ViewBindings.findChildViewById(rootView, id);
      if (phoneHint == null) {
        break missingId;
      }

      id = R.id.phone_no_txt;
      TextView phoneNoTxt = ViewBindings.findChildViewById(rootView, id);
      if (phoneNoTxt == null) {
        break missingId;
      }

      id = R.id.phone_txt;
      TextInputEditText phoneTxt = ViewBindings.findChildViewById(rootView, id);
      if (phoneTxt == null) {
        break missingId;
      }

      id = R.id.unmarried;
      RadioButton unmarried = ViewBindings.findChildViewById(rootView, id);
      if (unmarried == null) {
        break missingId;
      }

      id = R.id.yearHint;
      TextInputLayout yearHint = ViewBindings.findChildViewById(rootView, id);
      if (yearHint == null) {
        break missingId;
      }

      id = R.id.year_spinner_txt;
      TextInputEditText yearSpinnerTxt = ViewBindings.findChildViewById(rootView, id);
      if (yearSpinnerTxt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when every
      // child was found.
      return new FragmentEmployeePersonalInfoBinding((LinearLayout) rootView, ageHint, appHeadTxt,
          birthLay, calAge, cityHint, cityLay, citySpinnerTxt, contactPersonTxt, countinueCrd,
          districtHitnt, districtSpinnerTxt, female, genderTitleTxt, goBackLay, languageCrd, male,
          maritalTitleTxt, married, monthHint, monthSpinnerTxt, nameHint, nameTxt, phoneHint,
          phoneNoTxt, phoneTxt, unmarried, yearHint, yearSpinnerTxt);
    }
    // Turns the numeric id into its resource name for the message. For example, if both cal_age
    // and year_spinner_txt are missing, the search stops at cal_age, the fourth lookup, and only
    // that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException carrying the resource name, not as a null returned to the
    // caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
