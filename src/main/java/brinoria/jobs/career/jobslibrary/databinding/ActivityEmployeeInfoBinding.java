/*
 * Finds the six views of activity_employee_info by id under a RelativeLayout root and keeps them
 * in final fields, so callers reach them without lookups. inflate builds the layout and hands its
 * root to bind. bind checks each id in turn and throws with the resource name of the first one
 * that is absent.
 */
package brinoria.jobs.career.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brinoria.jobs.career.jobslibrary.R;

/**
 * Holds the views of R.layout.activity_employee_info, the terms screen shown before the user type
 * is chosen: the app heading, the terms web view, the agree check box with its title, and the OK
 * image, all inside parentLay.
 */
public final class ActivityEmployeeInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to RelativeLayout, so the layout's root must be
   * one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView appHeadTxt;

  @NonNull
  public final CheckBox infoAgree;

  @NonNull
  public final WebView infoText;

  @NonNull
  public final LinearLayout parentLay;

  @NonNull
  public final ImageView textOk;

  @NonNull
  public final TextView title;

  private ActivityEmployeeInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView appHeadTxt, @NonNull CheckBox infoAgree, @NonNull WebView infoText,
      @NonNull LinearLayout parentLay, @NonNull ImageView textOk, @NonNull TextView title) {
    this.rootView = rootView;
    this.appHeadTxt = appHeadTxt;
    this.infoAgree = infoAgree;
    this.infoText = infoText;
    this.parentLay = parentLay;
    this.textOk = textOk;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmployeeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout params are not generated from one, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmployeeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards, so bind always receives the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_employee_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmployeeInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the view that was not
    // found.
    missingId: {
      id = R.id.app_head_txt;
      // findChildViewById searches below the root, so the root itself never matches one of these
      // ids.
      TextView appHeadTxt = ViewBindings.findChildViewById(rootView, id);
      if (appHeadTxt == null) {
        break missingId;
      }

      id = R.id.info_agree;
      CheckBox infoAgree = ViewBindings.findChildViewById(rootView, id);
      if (infoAgree == null) {
        break missingId;
      }

      id = R.id.info_text;
      WebView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.parentLay;
      LinearLayout parentLay = ViewBindings.findChildViewById(rootView, id);
      if (parentLay == null) {
        break missingId;
      }

      id = R.id.text_ok;
      ImageView textOk = ViewBindings.findChildViewById(rootView, id);
      if (textOk == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view.
      return new ActivityEmployeeInfoBinding((RelativeLayout) rootView, appHeadTxt, infoAgree,
          infoText, parentLay, textOk, title);
    }
    // getResourceName gives the full package:id/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
