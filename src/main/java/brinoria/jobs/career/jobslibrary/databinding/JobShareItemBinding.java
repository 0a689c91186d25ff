/*
 * Inflates the job_share_item layout, or wraps an existing view of it, exposing a logo image, a
 * name label and two layouts. bind looks up the logo, name and checkbox layout by id and throws at
 * the first one missing. bgLineCrd is not looked up; it is the root itself, so two fields refer to
 * the same view.
 */
package brinoria.jobs.career.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brinoria.jobs.career.jobslibrary.R;

public final class JobShareItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView appLogo;

  @NonNull
  public final TextView appName;

  @NonNull
  public final LinearLayout bgLineCrd;

  @NonNull
  public final LinearLayout checkboxLay;

  private JobShareItemBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView appLogo,
      @NonNull TextView appName, @NonNull LinearLayout bgLineCrd, @NonNull LinearLayout checkboxLay) {
    this.rootView = rootView;
    this.appLogo = appLogo;
    this.appName = appName;
    this.bgLineCrd = bgLineCrd;
    this.checkboxLay = checkboxLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobShareItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobShareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching happens explicitly only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.job_share_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobShareItemBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.app_logo;
      AppCompatImageView appLogo = ViewBindings.findChildViewById(rootView, id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.app_name;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      // The root view itself is the bgLineCrd layout
      LinearLayout bgLineCrd = (LinearLayout) rootView;

      id = R.id.checkboxLay;
      LinearLayout checkboxLay = ViewBindings.findChildViewById(rootView, id);
      if (checkboxLay == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as bgLineCrd, so getRoot and bgLineCrd
      // return the same LinearLayout.
      return new JobShareItemBinding((LinearLayout) rootView, appLogo, appName, bgLineCrd,
          checkboxLay);
    }
    // The missing view's numeric id is turned into its resource name so the message says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
