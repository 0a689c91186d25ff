/*
 * Gives typed references to the views of the fragment_employee_extra_detail_two layout, so callers
 * read fields instead of searching the tree. Both inflate methods build the tree from that layout
 * and pass its root to bind. bind finds twenty-one child views by ID and hands them, with the root
 * cast to LinearLayout, to the private constructor. Every field is final and set once there, so an
 * instance stays tied to one tree and never holds a null view.
 */
package brinoria.jobs.career.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brinoria.jobs.career.jobslibrary.R;
import brinoria.jobs.career.jobslibrary.helper.FlexboxLayout;

/**
 * Implementing ViewBinding lets shared code reach the root through getRoot without knowing this
 * type, and the private constructor leaves bind as the only way to get an instance.
 */
public final class FragmentEmployeeExtraDetailTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addTitle;

  @NonNull
  public final TextView appHeadTxt;

  @NonNull
  public final TextView certificateTitle;

  @NonNull
  public final CardView chooseCourseCrd;

  @NonNull
  public final CardView chooseSkillCrd;

  @NonNull
  public final TextView chooseTitle;

  @NonNull
  public final CardView countinueCrd;

  /**
   * FlexboxLayout is the project's own class from its helper package, and bind fetches it by ID
   * like the plain views.
   */
  @NonNull
  public final FlexboxLayout courseDynamic;

  @NonNull
  public final ImageView delImg;

  @NonNull
  public final LinearLayout goBackLay;

  @NonNull
  public final CheckBox infoCheck;

  @NonNull
  public final TextView infoCheckTxt;

  @NonNull
  public final CardView languageCrd;

  @NonNull
  public final LinearLayout picResume;

  @NonNull
  public final CheckBox privacyCheck;

  @NonNull
  public final TextView privacyCheckTxt;

  @NonNull
  public final TextView resumeName;

  @NonNull
  public final FlexboxLayout skillDynamic;

  @NonNull
  public final TextView skillTitle;

  @NonNull
  public final CheckBox termsCheck;

  @NonNull
  public final TextView termsCheckTxt;

  private FragmentEmployeeExtraDetailTwoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addTitle, @NonNull TextView appHeadTxt, @NonNull TextView certificateTitle,
      @NonNull CardView chooseCourseCrd, @NonNull CardView chooseSkillCrd,
      @NonNull TextView chooseTitle, @NonNull CardView countinueCrd,
      @NonNull FlexboxLayout courseDynamic, @NonNull ImageView delImg,
      @NonNull LinearLayout goBackLay, @NonNull CheckBox infoCheck, @NonNull TextView infoCheckTxt,
      @NonNull CardView languageCrd, @NonNull LinearLayout picResume,
      @NonNull CheckBox privacyCheck, @NonNull TextView privacyCheckTxt,
      @NonNull TextView resumeName, @NonNull FlexboxLayout skillDynamic,
      @NonNull TextView skillTitle, @NonNull CheckBox termsCheck, @NonNull TextView termsCheckTxt) {
    this.rootView = rootView;
    this.addTitle = addTitle;
    this.appHeadTxt = appHeadTxt;
    this.certificateTitle = certificateTitle;
    this.chooseCourseCrd = chooseCourseCrd;
    this.chooseSkillCrd = chooseSkillCrd;
    this.chooseTitle = chooseTitle;
    this.countinueCrd = countinueCrd;
    this.courseDynamic = courseDynamic;
    this.delImg = delImg;
    this.goBackLay = goBackLay;
    this.infoCheck = infoCheck;
    this.infoCheckTxt = infoCheckTxt;
    this.languageCrd = languageCrd;
    this.picResume = picResume;
    this.privacyCheck = privacyCheck;
    this.privacyCheckTxt = privacyCheckTxt;
    this.resumeName = resumeName;
    this.skillDynamic = skillDynamic;
    this.skillTitle = skillTitle;
    this.termsCheck = termsCheck;
    this.termsCheckTxt = termsCheckTxt;
  }

  /**
   * Returns the exact view given to bind, the top of the tree that all the public fields point
   * into.
   */
  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has nothing to build layout params from, so the root's layout_
   * attributes in the XML are dropped and the view is left unattached.
   */
  @NonNull
  public static FragmentEmployeeExtraDetailTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmployeeExtraDetailTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent
    // without adding it, so root is the layout's own top view rather than parent.
    View root = inflater.inflate(R.layout.fragment_employee_extra_detail_two, parent, false);
    // attachToParent true needs a non-null parent. addView runs before bind, so the view is
    // already inside parent even when bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout. That cast happens only after all lookups pass, so a wrong
   * root type throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static FragmentEmployeeExtraDetailTwoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block.
    int id;
    // id keeps the last ID tried, so a break leaves it naming the view not found. The label and
    // the String after the block share a name but live in separate namespaces.
    missingId: {
      id = R.id.addTitle;
      // findChildViewById is generic, so this assignment casts its result. A view of an unrelated
      // class under this ID throws ClassCastException here rather than taking the null branch.
      TextView addTitle = ViewBindings.findChildViewById(rootView, id);
      if (addTitle == null) {
        break missingId;
      }

      id = R.id.app_head_txt;
      TextView appHeadTxt = ViewBindings.findChildViewById(rootView, id);
      if (appHeadTxt == null) {
        break missingId;
      }

      id = R.id.certificateTitle;
      TextView certificateTitle = ViewBindings.findChildViewById(rootView, id);
      if (certificateTitle == null) {
        break missingId;
      }

      id = R.id.chooseCourseCrd;
      CardView chooseCourseCrd = ViewBindings.findChildViewById(rootView, id);
      if (chooseCourseCrd == null) {
        break missingId;
      }

      id = R.id.chooseSkillCrd;
      CardView chooseSkillCrd = ViewBindings.findChildViewById(rootView, id);
      if (chooseSkillCrd == null) {
        break missingId;
      }

      id = R.id.chooseTitle;
      TextView chooseTitle = ViewBindings.findChildViewById(rootView, id);
      if (chooseTitle == null) {
        break missingId;
      }

      id = R.id.countinue_crd;
      CardView countinueCrd = ViewBindings.findChildViewById(rootView, id);
      if (countinueCrd == null) {
        break missingId;
      }

      id = R.id.courseDynamic;
      FlexboxLayout courseDynamic = ViewBindings.findChildViewById(rootView, id);
      if (courseDynamic == null) {
        break missingId;
      }

      id = R.id.delImg;
      // Lookups run in this fixed order. If delImg and termsCheck were both absent, this break
      // fires first and the error names delImg's ID, and the later IDs are never tried.
      ImageView delImg = ViewBindings.findChildViewById(rootView, id);
      if (delImg == null) {
        break missingId;
      }

      id = R.id.go_back_lay;
      LinearLayout goBackLay = ViewBindings.findChildViewById(rootView, id);
      if (goBackLay == null) {
        break missingId;
      }

      id = R.id.infoCheck;
      CheckBox infoCheck = ViewBindings.findChildViewById(rootView, id);
      if (infoCheck == null) {
        break missingId;
      }

      id = R.id.infoCheckTxt;
      TextView infoCheckTxt = ViewBindings.findChildViewById(rootView, id);
      if (infoCheckTxt == null) {
        break missingId;
      }

      id = R.id.languageCrd;
      CardView languageCrd = ViewBindings.findChildViewById(rootView, id);
      if (languageCrd == null) {
        break missingId;
      }

      id = R.id.picResume;
      LinearLayout picResume = ViewBindings.findChildViewById(rootView, id);
      if (picResume == null) {
        break missingId;
      }

      id = R.id.privacyCheck;
      CheckBox privacyCheck = ViewBindings.findChildViewById(rootView, id);
      if (privacyCheck == null) {
        break missingId;
      }

      id = R.id.privacyCheckTxt;
      TextView privacyCheckTxt = ViewBindings.findChildViewById(rootView, id);
      if (privacyCheckTxt == null) {
        break missingId;
      }

      id = R.id.resumeName;
      TextView resumeName = ViewBindings.findChildViewById(rootView, id);
      if (resumeName == null) {
        break missingId;
      }

      id = R.id.skillDynamic;
      FlexboxLayout skillDynamic = ViewBindings.findChildViewById(rootView, id);
      if (skillDynamic == null) {
        break missingId;
      }

      id = R.id.skillTitle;
      TextView skillTitle = ViewBindings.findChildViewById(rootView, id);
      if (skillTitle == null) {
        break missingId;
      }

      id = R.id.termsCheck;
      CheckBox termsCheck = ViewBindings.findChildViewById(rootView, id);
      if (termsCheck == null) {
        break missingId;
      }

      id = R.id.termsCheckTxt;
      TextView termsCheckTxt = ViewBindings.findChildViewById(rootView, id);
      if (termsCheckTxt == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned views, each passed in the constructor's
      // parameter order.
      return new FragmentEmployeeExtraDetailTwoBinding((LinearLayout) rootView, addTitle,
          appHeadTxt, certificateTitle, chooseCourseCrd, chooseSkillCrd, chooseTitle, countinueCrd,
          courseDynamic, delImg, goBackLay, infoCheck, infoCheckTxt, languageCrd, picResume,
          privacyCheck, privacyCheckTxt, resumeName, skillDynamic, skillTitle, termsCheck,
          termsCheckTxt);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message shows
    // the ID as the layout names it rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces here at inflate or bind time, never later as a null field read.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
