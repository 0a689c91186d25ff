/*
 * Holds direct references to the views of the reminder_big layout, so callers can fill them
 * without repeated lookups. Both inflate overloads inflate the layout and hand its root to bind.
 * bind finds each of the eleven child views by id and builds the holder only when all of them are
 * present. If any is absent, bind throws a NullPointerException naming that id, so removing or
 * renaming one of these ids in the layout fails at bind time. The root must be a LinearLayout,
 * because bind casts it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brinoria.jobs.career.jobslibrary.R;

public final class ReminderBigBinding implements ViewBinding {
  /**
   * Returned by getRoot; every public field below is a view found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLay;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView txtCompanyName;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDateDiff;

  @NonNull
  public final TextView txtJobType;

  @NonNull
  public final TextView txtProfile;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtnoofvacancy;

  @NonNull
  public final LinearLayout viewAllBtn;

  private ReminderBigBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomLay,
      @NonNull ImageView imgLogo, @NonNull LinearLayout layout,
      @NonNull TextView txtCompanyName, @NonNull TextView txtDate, @NonNull TextView txtDateDiff,
      @NonNull TextView txtJobType, @NonNull TextView txtProfile, @NonNull TextView txtTitle,
      @NonNull TextView txtnoofvacancy, @NonNull LinearLayout viewAllBtn) {
    this.rootView = rootView;
    this.bottomLay = bottomLay;
    this.imgLogo = imgLogo;
    this.layout = layout;
    this.txtCompanyName = txtCompanyName;
    this.txtDate = txtDate;
    this.txtDateDiff = txtDateDiff;
    this.txtJobType = txtJobType;
    this.txtProfile = txtProfile;
    this.txtTitle = txtTitle;
    this.txtnoofvacancy = txtnoofvacancy;
    this.viewAllBtn = viewAllBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no layout params from a container until it is added to one.
   */
  @NonNull
  public static ReminderBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReminderBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view. The add is done by hand below, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.reminder_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind rechecks every required id even on a freshly inflated tree.
    return bind(root);
  }

  @NonNull
  public static ReminderBigBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the first view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labeled block. Leaving the block any way other than
    // the return below means a view was missing.
    missingId: {
      id = R.id.bottom_lay;
      // ViewBindings.findChildViewById searches below rootView and returns null when the id is
      // absent.
      LinearLayout bottomLay = ViewBindings.findChildViewById(rootView, id);
      if (bottomLay == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.txtCompanyName;
      TextView txtCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (txtCompanyName == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDateDiff;
      TextView txtDateDiff = ViewBindings.findChildViewById(rootView, id);
      if (txtDateDiff == null) {
        break missingId;
      }

      id = R.id.txtJobType;
      TextView txtJobType = ViewBindings.findChildViewById(rootView, id);
      if (txtJobType == null) {
        break missingId;
      }

      id = R.id.txtProfile;
      TextView txtProfile = ViewBindings.findChildViewById(rootView, id);
      if (txtProfile == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtnoofvacancy;
      TextView txtnoofvacancy = ViewBindings.findChildViewById(rootView, id);
      if (txtnoofvacancy == null) {
        break missingId;
      }

      id = R.id.viewAllBtn;
      LinearLayout viewAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewAllBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ReminderBigBinding((LinearLayout) rootView, bottomLay, imgLogo, layout,
          txtCompanyName, txtDate, txtDateDiff, txtJobType, txtProfile, txtTitle, txtnoofvacancy,
          viewAllBtn);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, which the
    // exception message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
