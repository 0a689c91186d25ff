/*
 * Binds the job_add_course_dialog_layout view tree: a LinearLayout root with a text input, a title
 * and a card. The inflate methods build the tree and pass its root to bind. bind looks up the
 * three children in order and returns a binding only if all three exist; otherwise it throws with
 * the missing id's name.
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

public final class JobAddCourseDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An EditText, so this is the field to read the entered text from.
   */
  @NonNull
  public final EditText addCourse;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final CardView yesCard;

  private JobAddCourseDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText addCourse, @NonNull TextView dialogTitle, @NonNull CardView yesCard) {
    this.rootView = rootView;
    this.addCourse = addCourse;
    this.dialogTitle = dialogTitle;
    this.yesCard = yesCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobAddCourseDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent, suited to handing the root to a dialog later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobAddCourseDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater itself; it is done explicitly just after when
    // requested, and parent must then be non-null.
    View root = inflater.inflate(R.layout.job_add_course_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobAddCourseDialogLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Checks addCourse, dialog_title and yes_card in that order. Because id changes before each
    // lookup, a layout lacking both dialog_title and yes_card reports dialog_title.
    missingId: {
      id = R.id.addCourse;
      EditText addCourse = ViewBindings.findChildViewById(rootView, id);
      if (addCourse == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.yes_card;
      CardView yesCard = ViewBindings.findChildViewById(rootView, id);
      if (yesCard == null) {
        break missingId;
      }

      // Casting the root to LinearLayout happens last, after the three children are known to
      // exist.
      return new JobAddCourseDialogLayoutBinding((LinearLayout) rootView, addCourse, dialogTitle,
          yesCard);
    }
    // Builds the message from the resource name, for example package:id/yes_card, instead of the
    // raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
