/*
 * Holds typed references to the views of the employee_mobile_no_confirm_dialog layout: a
 * LinearLayout root with a WebView, two cards, text views, an image and an inner LinearLayout.
 * inflate creates the view tree and hands it to bind, which finds each child by id and names the
 * first missing one in a NullPointerException. When every child is found, bind builds the holder
 * through the private constructor.
 */
package brinoria.jobs.career.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brinoria.jobs.career.jobslibrary.R;

/**
 * A view Binding object class for the layout employee_mobile_no_confirm_dialog.xml.
 */
@SuppressWarnings("unused")
public final class EmployeeMobileNoConfirmDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  /**
   * Ids with underscores, such as content_view, edit_crd and ok_txt, map to camelCase fields; bind
   * looks them up by the underscore name.
   */
  @NonNull
  public final WebView contentView;

  @NonNull
  public final CardView editCrd;

  @NonNull
  public final TextView imgLogoTxt;

  @NonNull
  public final CardView okCrd;

  @NonNull
  public final TextView okTxt;

  @NonNull
  public final LinearLayout one;

  @NonNull
  public final ImageView warningImg;

  /**
   * Private; only bind calls it, after all eight lookups succeed, so no field is ever null.
   */
  private EmployeeMobileNoConfirmDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancel, @NonNull WebView contentView, @NonNull CardView editCrd,
      @NonNull TextView imgLogoTxt, @NonNull CardView okCrd, @NonNull TextView okTxt,
      @NonNull LinearLayout one, @NonNull ImageView warningImg) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.contentView = contentView;
    this.editCrd = editCrd;
    this.imgLogoTxt = imgLogoTxt;
    this.okCrd = okCrd;
    this.okTxt = okTxt;
    this.one = one;
    this.warningImg = warningImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmployeeMobileNoConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without layout params taken from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmployeeMobileNoConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand so that bind always receives the inflated root; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.employee_mobile_no_confirm_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmployeeMobileNoConfirmDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.content_view;
      WebView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.edit_crd;
      CardView editCrd = ViewBindings.findChildViewById(rootView, id);
      if (editCrd == null) {
        break missingId;
      }

      id = R.id.imgLogoTxt;
      TextView imgLogoTxt = ViewBindings.findChildViewById(rootView, id);
      if (imgLogoTxt == null) {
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

      id = R.id.one;
      LinearLayout one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      id = R.id.warning_img;
      ImageView warningImg = ViewBindings.findChildViewById(rootView, id);
      if (warningImg == null) {
        break missingId;
      }

      return new EmployeeMobileNoConfirmDialogBinding((LinearLayout) rootView, cancel, contentView,
          editCrd, imgLogoTxt, okCrd, okTxt, one, warningImg);
    }
    // Example: if warning_img is absent, the first seven lookups succeed, id holds
    // R.id.warning_img and the message ends with ":id/warning_img".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
