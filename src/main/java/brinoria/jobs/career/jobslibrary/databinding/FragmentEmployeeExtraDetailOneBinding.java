/*
 * Binds the views of the layout resource fragment_employee_extra_detail_one, whose root is a
 * RelativeLayout, to eighteen typed final fields. inflate produces the view tree and hands it to
 * bind, and bind can also be called on a tree inflated elsewhere. bind resolves each id in turn
 * and builds the binding only when all of them are found. If any is missing, it throws and names
 * the first missing id.
 */
package brinoria.jobs.career.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import brinoria.jobs.career.jobslibrary.R;

/**
 * Fields are final and set once in the private constructor. A binding therefore refers to one view
 * tree for its whole life and can be shared by anything that holds it.
 */
public final class FragmentEmployeeExtraDetailOneBinding implements ViewBinding {
  /**
   * The object passed to bind, cast to RelativeLayout. getRoot exposes it with that concrete type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputLayout alterMobHint;

  @NonNull
  public final TextInputEditText altrPhoneTxt;

  @NonNull
  public final TextView appHeadTxt;

  @NonNull
  public final CardView chooseCrd;

  @NonNull
  public final TextView chooseTitle;

  @NonNull
  public final CardView countinueCrd;

  @NonNull
  public final CheckBox emailCheck;

  @NonNull
  public final TextView emailCheckTxt;

  @NonNull
  public final TextInputLayout emailHint;

  @NonNull
  public final ImageView emailImg;

  @NonNull
  public final TextInputEditText emailTxt;

  @NonNull
  public final LinearLayout goBackLay;

  @NonNull
  public final CardView languageCrd;

  @NonNull
  public final LinearLayoutCompat languageDynamic;

  @NonNull
  public final TextView languageTitle;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final ImageView profileImg;

  @NonNull
  public final LinearLayout progressLay;

  /**
   * Only bind calls this, after confirming that each of the eighteen views is non-null.
   */
  private FragmentEmployeeExtraDetailOneBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputLayout alterMobHint, @NonNull TextInputEditText altrPhoneTxt,
      @NonNull TextView appHeadTxt, @NonNull CardView chooseCrd, @NonNull TextView chooseTitle,
      @NonNull CardView countinueCrd, @NonNull CheckBox emailCheck, @NonNull TextView emailCheckTxt,
      @NonNull TextInputLayout emailHint, @NonNull ImageView emailImg,
      @NonNull TextInputEditText emailTxt, @NonNull LinearLayout goBackLay,
      @NonNull CardView languageCrd, @NonNull LinearLayoutCompat languageDynamic,
      @NonNull TextView languageTitle, @NonNull NestedScrollView nestedScroll,
      @NonNull ImageView profileImg, @NonNull LinearLayout progressLay) {
    this.rootView = rootView;
    this.alterMobHint = alterMobHint;
    this.altrPhoneTxt = altrPhoneTxt;
    this.appHeadTxt = appHeadTxt;
    this.chooseCrd = chooseCrd;
    this.chooseTitle = chooseTitle;
    this.countinueCrd = countinueCrd;
    this.emailCheck = emailCheck;
    this.emailCheckTxt = emailCheckTxt;
    this.emailHint = emailHint;
    this.emailImg = emailImg;
    this.emailTxt = emailTxt;
    this.goBackLay = goBackLay;
    this.languageCrd = languageCrd;
    this.languageDynamic = languageDynamic;
    this.languageTitle = languageTitle;
    this.nestedScroll = nestedScroll;
    this.profileImg = profileImg;
    this.progressLay = progressLay;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmployeeExtraDetailOneBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated detached, and its XML layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static FragmentEmployeeExtraDetailOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches manually. Letting LayoutInflater attach would make it
    // return parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_employee_extra_detail_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout, or the final cast throws ClassCastException. The result is
   * either complete or an exception is thrown.
   */
  @NonNull
  public static FragmentEmployeeExtraDetailOneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Any failed lookup breaks out of this block to the throw, with id left at the failing id. For
    // example, if emailCheck is absent, six lookups succeed first and the seventh breaks with id
    // equal to R.id.emailCheck.
    missingId: {
      id = R.id.alterMobHint;
      // A null result means no view with this id exists under rootView, which is the only case
      // that leads to the error.
      TextInputLayout alterMobHint = ViewBindings.findChildViewById(rootView, id);
      if (alterMobHint == null) {
        break missingId;
      }

      id = R.id.altrPhoneTxt;
      TextInputEditText altrPhoneTxt = ViewBindings.findChildViewById(rootView, id);
      if (altrPhoneTxt == null) {
        break missingId;
      }

      id = R.id.app_head_txt;
      TextView appHeadTxt = ViewBindings.findChildViewById(rootView, id);
      if (appHeadTxt == null) {
        break missingId;
      }

      id = R.id.chooseCrd;
      CardView chooseCrd = ViewBindings.findChildViewById(rootView, id);
      if (chooseCrd == null) {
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

      id = R.id.emailCheck;
      CheckBox emailCheck = ViewBindings.findChildViewById(rootView, id);
      if (emailCheck == null) {
        break missingId;
      }

      id = R.id.emailCheckTxt;
      TextView emailCheckTxt = ViewBindings.findChildViewById(rootView, id);
      if (emailCheckTxt == null) {
        break missingId;
      }

      id = R.id.emailHint;
      TextInputLayout emailHint = ViewBindings.findChildViewById(rootView, id);
      if (emailHint == null) {
        break missingId;
      }

      id = R.id.emailImg;
      ImageView emailImg = ViewBindings.findChildViewById(rootView, id);
      if (emailImg == null) {
        break missingId;
      }

      id = R.id.emailTxt;
      TextInputEditText emailTxt = ViewBindings.findChildViewById(rootView, id);
      if (emailTxt == null) {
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

      id = R.id.languageDynamic;
      LinearLayoutCompat languageDynamic = ViewBindings.findChildViewById(rootView, id);
      if (languageDynamic == null) {
        break missingId;
      }

      id = R.id.languageTitle;
      TextView languageTitle = ViewBindings.findChildViewById(rootView, id);
      if (languageTitle == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.profileImg;
      ImageView profileImg = ViewBindings.findChildViewById(rootView, id);
      if (profileImg == null) {
        break missingId;
      }

      id = R.id.progressLay;
      LinearLayout progressLay = ViewBindings.findChildViewById(rootView, id);
      if (progressLay == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. Same-typed views such as the
      // TextView and CardView ones would compile if swapped but would be bound to the wrong
      // fields.
      return new FragmentEmployeeExtraDetailOneBinding((RelativeLayout) rootView, alterMobHint,
          altrPhoneTxt, appHeadTxt, chooseCrd, chooseTitle, countinueCrd, emailCheck, emailCheckTxt,
          emailHint, emailImg, emailTxt, goBackLay, languageCrd, languageDynamic, languageTitle,
          nestedScroll, profileImg, progressLay);
    }
    // Only reachable through a break. The int id is turned into its resource name so the message
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first absent id in lookup order, even if others are also missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
