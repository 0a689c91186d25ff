/*
 * Binds the single_jobs_list layout, whose root is a LinearLayout, to seventeen typed children:
 * text fields, image buttons, cards and nested layouts. The inflate overloads inflate the layout
 * and hand the root to bind, which resolves every child by id before constructing. A binding
 * therefore exists only when all seventeen views are present, and a missing one ends in an
 * exception that names its resource id. getRoot returns the same LinearLayout that bind received.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brinoria.jobs.career.jobslibrary.R;

public final class SingleJobsListBinding implements ViewBinding {
  /**
   * Returned by getRoot. This is the view a caller adds to a container or returns from an adapter,
   * while the children stay reachable through the fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView badge;

  @NonNull
  public final ImageView btnReminder;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final ImageView btnfavorite;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView datediffV1;

  @NonNull
  public final LinearLayout dynamicLay;

  @NonNull
  public final CardView editCrd;

  @NonNull
  public final TextView employer;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView imgLogoTxt;

  @NonNull
  public final LinearLayout joblay;

  @NonNull
  public final TextView jobtitle;

  @NonNull
  public final CardView okCrd;

  @NonNull
  public final TextView okTxt;

  @NonNull
  public final TextView readLay;

  @NonNull
  public final TextView salary;

  /**
   * Thirteen of the parameters are TextView or ImageView, so the positional call in bind has to
   * match this order exactly. A reordering that keeps the types lined up compiles and silently
   * binds the wrong views.
   */
  private SingleJobsListBinding(@NonNull LinearLayout rootView, @NonNull TextView badge,
      @NonNull ImageView btnReminder, @NonNull ImageView btnShare, @NonNull ImageView btnfavorite,
      @NonNull TextView cancel, @NonNull TextView datediffV1, @NonNull LinearLayout dynamicLay,
      @NonNull CardView editCrd, @NonNull TextView employer, @NonNull ImageView imgLogo,
      @NonNull TextView imgLogoTxt, @NonNull LinearLayout joblay, @NonNull TextView jobtitle,
      @NonNull CardView okCrd, @NonNull TextView okTxt, @NonNull TextView readLay,
      @NonNull TextView salary) {
    this.rootView = rootView;
    this.badge = badge;
    this.btnReminder = btnReminder;
    this.btnShare = btnShare;
    this.btnfavorite = btnfavorite;
    this.cancel = cancel;
    this.datediffV1 = datediffV1;
    this.dynamicLay = dynamicLay;
    this.editCrd = editCrd;
    this.employer = employer;
    this.imgLogo = imgLogo;
    this.imgLogoTxt = imgLogoTxt;
    this.joblay = joblay;
    this.jobtitle = jobtitle;
    this.okCrd = okCrd;
    this.okTxt = okTxt;
    this.readLay = readLay;
    this.salary = salary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleJobsListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_width and layout_height are not turned into
    // LayoutParams at inflate time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleJobsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attachment happens only through the addView below, so the
    // caller controls whether the root joins the parent.
    View root = inflater.inflate(R.layout.single_jobs_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleJobsListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Seventeen lookups run in field order, and the first null breaks out to the throw. For
    // example, if both imgLogo and salary are absent, the exception names imgLogo, since it is
    // checked earlier.
    missingId: {
      id = R.id.badge;
      TextView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.btnReminder;
      ImageView btnReminder = ViewBindings.findChildViewById(rootView, id);
      if (btnReminder == null) {
        break missingId;
      }

      id = R.id.btnShare;
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btnfavorite;
      ImageView btnfavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnfavorite == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // The resource id is datediff_v1 while the field is datediffV1, so a search of the layout
      // for the field name will not find this view.
      id = R.id.datediff_v1;
      TextView datediffV1 = ViewBindings.findChildViewById(rootView, id);
      if (datediffV1 == null) {
        break missingId;
      }

      id = R.id.dynamicLay;
      LinearLayout dynamicLay = ViewBindings.findChildViewById(rootView, id);
      if (dynamicLay == null) {
        break missingId;
      }

      // The ids edit_crd, ok_crd and ok_txt are underscored, while their fields editCrd, okCrd and
      // okTxt are camel case.
      id = R.id.edit_crd;
      CardView editCrd = ViewBindings.findChildViewById(rootView, id);
      if (editCrd == null) {
        break missingId;
      }

      id = R.id.employer;
      TextView employer = ViewBindings.findChildViewById(rootView, id);
      if (employer == null) {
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

      id = R.id.joblay;
      LinearLayout joblay = ViewBindings.findChildViewById(rootView, id);
      if (joblay == null) {
        break missingId;
      }

      id = R.id.jobtitle;
      TextView jobtitle = ViewBindings.findChildViewById(rootView, id);
      if (jobtitle == null) {
        break missingId;
      }

      id = R.id.ok_crd;
      CardView okCrd = ViewBindings.findChildViewById(rootView, id);
      if (okCrd == null) {
        break missingId;
      }

      id = R.id.ok_txt;
      TextView okTxt = ViewBindings.findChildViewById(rootView, id);
      if (okTxt == null) {
        break missingId;
      }

      id = R.id.readLay;
      TextView readLay = ViewBindings.findChildViewById(rootView, id);
      if (readLay == null) {
        break missingId;
      }

      id = R.id.salary;
      TextView salary = ViewBindings.findChildViewById(rootView, id);
      if (salary == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the given view is of another
      // type, before any field is assigned.
      return new SingleJobsListBinding((LinearLayout) rootView, badge, btnReminder, btnShare,
          btnfavorite, cancel, datediffV1, dynamicLay, editCrd, employer, imgLogo, imgLogoTxt,
          joblay, jobtitle, okCrd, okTxt, readLay, salary);
    }
    // Only reached through a break, so id names the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
