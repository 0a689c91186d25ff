/*
 * Holds direct references to the views in the fragment_employee_mobile_number layout, a
 * LinearLayout root with thirteen required children. These include an EditText for the number,
 * several CardViews, text views and one LinearLayout. inflate builds the tree from the layout and
 * passes it to bind, or callers run bind on a tree they already have. bind either finds every
 * child or throws, so an instance never carries a null view. Each field is final and set once by
 * the private constructor.
 */
package brinoria.jobs.career.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brinoria.jobs.career.jobslibrary.R;

public final class FragmentEmployeeMobileNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appHeadTxt;

  @NonNull
  public final CardView enterCrd;

  @NonNull
  public final CardView infoCrd;

  @NonNull
  public final TextView infoTxt;

  @NonNull
  public final CardView languageCrd;

  /**
   * A plain EditText, so the layout must declare this view as EditText or a subclass; the lookup
   * in bind casts to that type.
   */
  @NonNull
  public final EditText mobileEdtTxt;

  @NonNull
  public final TextView mobileTitle;

  @NonNull
  public final TextView orTxt;

  @NonNull
  public final TextView otpTxt;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final LinearLayout trueCallerLay;

  @NonNull
  public final TextView trueCallerTxt;

  @NonNull
  public final CardView truecallerLoginCrd;

  private FragmentEmployeeMobileNumberBinding(@NonNull LinearLayout rootView,
      @NonNull TextView appHeadTxt, @NonNull CardView enterCrd, @NonNull CardView infoCrd,
      @NonNull TextView infoTxt, @NonNull CardView languageCrd, @NonNull EditText mobileEdtTxt,
      @NonNull TextView mobileTitle, @NonNull TextView orTxt, @NonNull TextView otpTxt,
      @NonNull TextView privacyPolicy, @NonNull LinearLayout trueCallerLay,
      @NonNull TextView trueCallerTxt, @NonNull CardView truecallerLoginCrd) {
    this.rootView = rootView;
    this.appHeadTxt = appHeadTxt;
    this.enterCrd = enterCrd;
    this.infoCrd = infoCrd;
    this.infoTxt = infoTxt;
    this.languageCrd = languageCrd;
    this.mobileEdtTxt = mobileEdtTxt;
    this.mobileTitle = mobileTitle;
    this.orTxt = orTxt;
    this.otpTxt = otpTxt;
    this.privacyPolicy = privacyPolicy;
    this.trueCallerLay = trueCallerLay;
    this.trueCallerTxt = trueCallerTxt;
    this.truecallerLoginCrd = truecallerLoginCrd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmployeeMobileNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without container layout params; the caller
    // adds getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmployeeMobileNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, even when attachToParent is true; the addView below does that, so
    // the parent is used only for layout params. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_employee_mobile_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmployeeMobileNumberBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each lookup first stores its id in id, so after any break the variable names the view that
    // was null. Checks run in the order written, and only the first absent view is reported. For
    // example, if both orTxt and trueCallerTxt are missing, the message names orTxt.
    missingId: {
      id = R.id.app_head_txt;
      TextView appHeadTxt = ViewBindings.findChildViewById(rootView, id);
      if (appHeadTxt == null) {
        break missingId;
      }

      id = R.id.enter_crd;
      CardView enterCrd = ViewBindings.findChildViewById(rootView, id);
      if (enterCrd == null) {
        break missingId;
      }

      id = R.id.infoCrd;
      CardView infoCrd = ViewBindings.findChildViewById(rootView, id);
      if (infoCrd == null) {
        break missingId;
      }

      id = R.id.infoTxt;
      TextView infoTxt = ViewBindings.findChildViewById(rootView, id);
      if (infoTxt == null) {
        break missingId;
      }

      id = R.id.languageCrd;
      CardView languageCrd = ViewBindings.findChildViewById(rootView, id);
      if (languageCrd == null) {
        break missingId;
      }

      id = R.id.mobile_edt_txt;
      EditText mobileEdtTxt = ViewBindings.findChildViewById(rootView, id);
      if (mobileEdtTxt == null) {
        break missingId;
      }

      id = R.id.mobileTitle;
      TextView mobileTitle = ViewBindings.findChildViewById(rootView, id);
      if (mobileTitle == null) {
        break missingId;
      }

      id = R.id.orTxt;
      TextView orTxt = ViewBindings.findChildViewById(rootView, id);
      if (orTxt == null) {
        break missingId;
      }

      id = R.id.otpTxt;
      TextView otpTxt = ViewBindings.findChildViewById(rootView, id);
      if (otpTxt == null) {
        break missingId;
      }

      id = R.id.privacyPolicy;
      TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      // The ids true_caller_lay, trueCallerTxt and truecaller_login_crd differ in case and
      // separators. Each must match its layout id exactly, or bind throws for that view.
      id = R.id.true_caller_lay;
      LinearLayout trueCallerLay = ViewBindings.findChildViewById(rootView, id);
      if (trueCallerLay == null) {
        break missingId;
      }

      id = R.id.trueCallerTxt;
      TextView trueCallerTxt = ViewBindings.findChildViewById(rootView, id);
      if (trueCallerTxt == null) {
        break missingId;
      }

      id = R.id.truecaller_login_crd;
      CardView truecallerLoginCrd = ViewBindings.findChildViewById(rootView, id);
      if (truecallerLoginCrd == null) {
        break missingId;
      }

      // Runs only after all thirteen lookups succeed. The cast requires the layout's top-level
      // element to be a LinearLayout, otherwise ClassCastException is thrown rather than the
      // missing-view error.
      return new FragmentEmployeeMobileNumberBinding((LinearLayout) rootView, appHeadTxt, enterCrd,
          infoCrd, infoTxt, languageCrd, mobileEdtTxt, mobileTitle, orTxt, otpTxt, privacyPolicy,
          trueCallerLay, trueCallerTxt, truecallerLoginCrd);
    }
    // The message uses the resource entry name in package:id/entry form, so it shows the layout
    // id, such as mobile_edt_txt, not the Java field name mobileEdtTxt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
