/*
 * Collects the views of the fragment_employee_gender layout into final fields so callers use them
 * without searching the tree. inflate builds the tree and passes its root to bind. bind finds
 * twenty-one child views by ID in a fixed order and, only if all are present, passes them with the
 * root cast to LinearLayout to the private constructor. The first absent ID stops the search and
 * is reported by name in a thrown exception, so callers never get a half-filled instance.
 */
package brinoria.jobs.career.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brinoria.jobs.career.jobslibrary.R;

/**
 * Implements ViewBinding so getRoot can be called through that interface, and bind is the only
 * public way to build one.
 */
public final class FragmentEmployeeGenderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appHeadTxt;

  @NonNull
  public final CardView countinueCrd;

  @NonNull
  public final RelativeLayout femaleLay;

  @NonNull
  public final LinearLayout femaleLayParent;

  @NonNull
  public final TextView femaleTxt;

  @NonNull
  public final ImageView femaleVerifyImg;

  @NonNull
  public final TextView genderTitleTxt;

  @NonNull
  public final LinearLayout goBackLay;

  @NonNull
  public final CardView languageCrd;

  /**
   * A RelativeLayout, unlike maleLayParent's LinearLayout, so the lookups under male_lay and
   * male_lay_parent must find these exact classes or subclasses.
   */
  @NonNull
  public final RelativeLayout maleLay;

  @NonNull
  public final LinearLayout maleLayParent;

  @NonNull
  public final TextView maleTxt;

  @NonNull
  public final ImageView maleVerifyImg;

  @NonNull
  public final TextView maritalTitleTxt;

  @NonNull
  public final RadioButton married;

  /**
   * Typed as AppCompatImageView, not ImageView, so the view at marriedImg must be that class or a
   * subclass or the lookup in bind throws on the cast.
   */
  @NonNull
  public final AppCompatImageView marriedImg;

  @NonNull
  public final LinearLayout marriedLay;

  /**
   * Declared as an ImageView, so the view found under one_txt must be an ImageView or a subclass.
   */
  @NonNull
  public final ImageView oneTxt;

  @NonNull
  public final RadioButton unmarried;

  @NonNull
  public final AppCompatImageView unmarriedImg;

  @NonNull
  public final LinearLayout unmarriedLay;

  /**
   * Only bind calls this, once every view is found. Many parameters share a type, so a reordered
   * argument list in bind would compile and quietly swap fields.
   */
  private FragmentEmployeeGenderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView appHeadTxt, @NonNull CardView countinueCrd,
      @NonNull RelativeLayout femaleLay, @NonNull LinearLayout femaleLayParent,
      @NonNull TextView femaleTxt, @NonNull ImageView femaleVerifyImg,
      @NonNull TextView genderTitleTxt, @NonNull LinearLayout goBackLay,
      @NonNull CardView languageCrd, @NonNull RelativeLayout maleLay,
      @NonNull LinearLayout maleLayParent, @NonNull TextView maleTxt,
      @NonNull ImageView maleVerifyImg, @NonNull TextView maritalTitleTxt,
      @NonNull RadioButton married, @NonNull AppCompatImageView marriedImg,
      @NonNull LinearLayout marriedLay, @NonNull ImageView oneTxt, @NonNull RadioButton unmarried,
      @NonNull AppCompatImageView unmarriedImg, @NonNull LinearLayout unmarriedLay) {
    this.rootView = rootView;
    this.appHeadTxt = appHeadTxt;
    this.countinueCrd = countinueCrd;
    this.femaleLay = femaleLay;
    this.femaleLayParent = femaleLayParent;
    this.femaleTxt = femaleTxt;
    this.femaleVerifyImg = femaleVerifyImg;
    this.genderTitleTxt = genderTitleTxt;
    this.goBackLay = goBackLay;
    this.languageCrd = languageCrd;
    this.maleLay = maleLay;
    this.maleLayParent = maleLayParent;
    this.maleTxt = maleTxt;
    this.maleVerifyImg = maleVerifyImg;
    this.maritalTitleTxt = maritalTitleTxt;
    this.married = married;
    this.marriedImg = marriedImg;
    this.marriedLay = marriedLay;
    this.oneTxt = oneTxt;
    this.unmarried = unmarried;
    this.unmarriedImg = unmarriedImg;
    this.unmarriedLay = unmarriedLay;
  }

  /**
   * Returns the LinearLayout handed to bind, the top of the tree holding every field below.
   */
  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent: the root gets no layout params from a container and stays
   * unattached until the caller adds it.
   */
  @NonNull
  public static FragmentEmployeeGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmployeeGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build the root's layout params. false keeps it unattached,
    // so root is the layout's own top view, not parent.
    View root = inflater.inflate(R.layout.fragment_employee_gender, parent, false);
    // A true flag with a null parent fails on addView. With a parent, the view is added before
    // bind runs and stays added even if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout. That cast comes after all lookups, so a wrong root type is
   * reported as ClassCastException, not as a missing view.
   */
  @NonNull
  public static FragmentEmployeeGenderBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block.
    int id;
    // id is rewritten before each lookup, so after a break it holds exactly the ID that failed.
    // The label and the later local String do not clash, being in separate namespaces.
    missingId: {
      id = R.id.app_head_txt;
      TextView appHeadTxt = ViewBindings.findChildViewById(rootView, id);
      if (appHeadTxt == null) {
        break missingId;
      }

      id = R.id.countinue_crd;
      CardView countinueCrd = ViewBindings.findChildViewById(rootView, id);
      if (countinueCrd == null) {
        break missingId;
      }

      id = R.id.female_lay;
      // The generic lookup casts to RelativeLayout on assignment, so a view of another class at
      // female_lay throws ClassCastException rather than returning null.
      RelativeLayout femaleLay = ViewBindings.findChildViewById(rootView, id);
      if (femaleLay == null) {
        break missingId;
      }

      id = R.id.female_lay_parent;
      LinearLayout femaleLayParent = ViewBindings.findChildViewById(rootView, id);
      if (femaleLayParent == null) {
        break missingId;
      }

      id = R.id.femaleTxt;
      TextView femaleTxt = ViewBindings.findChildViewById(rootView, id);
      if (femaleTxt == null) {
        break missingId;
      }

      id = R.id.female_verify_img;
      ImageView femaleVerifyImg = ViewBindings.findChildViewById(rootView, id);
      if (femaleVerifyImg == null) {
        break missingId;
      }

      id = R.id.genderTitleTxt;
      TextView genderTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (genderTitleTxt == null) {
        break missingId;
      }

      // This layout finds its back view under goBackLay, not go_back_lay as the other two layouts
      // do, though the field is named goBackLay in all of them.
      id = R.id.goBackLay;
      LinearLayout goBackLay = ViewBindings.findChildViewById(rootView, id);
      if (goBackLay == null) {
        break missingId;
      }

      id = R.id.languageCrd;
      CardView languageCrd = ViewBindings.findChildViewById(rootView, id);
      if (languageCrd == null) {
        break missingId;
      }

      id = R.id.male_lay;
      RelativeLayout maleLay = ViewBindings.findChildViewById(rootView, id);
      if (maleLay == null) {
        break missingId;
      }

      id = R.id.male_lay_parent;
      LinearLayout maleLayParent = ViewBindings.findChildViewById(rootView, id);
      if (maleLayParent == null) {
        break missingId;
      }

      id = R.id.maleTxt;
      TextView maleTxt = ViewBindings.findChildViewById(rootView, id);
      if (maleTxt == null) {
        break missingId;
      }

      id = R.id.male_verify_img;
      ImageView maleVerifyImg = ViewBindings.findChildViewById(rootView, id);
      if (maleVerifyImg == null) {
        break missingId;
      }

      id = R.id.maritalTitleTxt;
      TextView maritalTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (maritalTitleTxt == null) {
        break missingId;
      }

      // married and unmarried are found separately, and nothing here links them or sets either
      // one's checked state.
      id = R.id.married;
      RadioButton married = ViewBindings.findChildViewById(rootView, id);
      if (married == null) {
        break missingId;
      }

      id = R.id.marriedImg;
      AppCompatImageView marriedImg = ViewBindings.findChildViewById(rootView, id);
      if (marriedImg == null) {
        break missingId;
      }

      id = R.id.marriedLay;
      LinearLayout marriedLay = ViewBindings.findChildViewById(rootView, id);
      if (marriedLay == null) {
        break missingId;
      }

      id = R.id.one_txt;
      ImageView oneTxt = ViewBindings.findChildViewById(rootView, id);
      if (oneTxt == null) {
        break missingId;
      }

      id = R.id.unmarried;
      RadioButton unmarried = ViewBindings.findChildViewById(rootView, id);
      if (unmarried == null) {
        break missingId;
      }

      id = R.id.unmarriedImg;
      AppCompatImageView unmarriedImg = ViewBindings.findChildViewById(rootView, id);
      if (unmarriedImg == null) {
        break missingId;
      }

      id = R.id.unmarriedLay;
      LinearLayout unmarriedLay = ViewBindings.findChildViewById(rootView, id);
      if (unmarriedLay == null) {
        break missingId;
      }

      // Only reached once all twenty-one lookups found a view.
      return new FragmentEmployeeGenderBinding((LinearLayout) rootView, appHeadTxt, countinueCrd,
          femaleLay, femaleLayParent, femaleTxt, femaleVerifyImg, genderTitleTxt, goBackLay,
          languageCrd, maleLay, maleLayParent, maleTxt, maleVerifyImg, maritalTitleTxt, married,
          marriedImg, marriedLay, oneTxt, unmarried, unmarriedImg, unmarriedLay);
    }
    // getResourceName gives the package:type/entry name of the failed ID, for example one ending
    // in id/unmarriedLay if that was the only one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so no instance ever exists with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
