/*
 * Gives typed, non-null access to thirteen child views of job_work_dialog_layout. The tree is
 * rooted in a LinearLayout and holds Material TextInputLayout and TextInputEditText fields
 * alongside CardView and TextView items. Both inflate methods feed bind, and bind reaches the
 * private constructor only after every lookup succeeds, so the fields never hold null. The
 * references are final and fixed for the binding's life, and the binding itself never reads or
 * writes any field's text.
 */
package brinoria.jobs.career.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import brinoria.jobs.career.jobslibrary.R;

public final class JobWorkDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final CardView cancelCrd;

  @NonNull
  public final TextInputEditText jobTitleSpinnerTxt;

  @NonNull
  public final TextInputLayout monthHint;

  @NonNull
  public final RelativeLayout monthLay;

  @NonNull
  public final TextInputEditText monthSpinnerTxt;

  @NonNull
  public final CardView okCrd;

  @NonNull
  public final TextView okTxt;

  @NonNull
  public final TextInputLayout titleHint;

  @NonNull
  public final TextView totalTxt;

  @NonNull
  public final TextInputEditText yearSpinnerTxt;

  @NonNull
  public final TextInputLayout yearsHint;

  @NonNull
  public final CardView yesCardLay;

  /**
   * Called only from bind, with all thirteen views already confirmed present.
   */
  private JobWorkDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull CardView cancelCrd, @NonNull TextInputEditText jobTitleSpinnerTxt,
      @NonNull TextInputLayout monthHint, @NonNull RelativeLayout monthLay,
      @NonNull TextInputEditText monthSpinnerTxt, @NonNull CardView okCrd, @NonNull TextView okTxt,
      @NonNull TextInputLayout titleHint, @NonNull TextView totalTxt,
      @NonNull TextInputEditText yearSpinnerTxt, @NonNull TextInputLayout yearsHint,
      @NonNull CardView yesCardLay) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.cancelCrd = cancelCrd;
    this.jobTitleSpinnerTxt = jobTitleSpinnerTxt;
    this.monthHint = monthHint;
    this.monthLay = monthLay;
    this.monthSpinnerTxt = monthSpinnerTxt;
    this.okCrd = okCrd;
    this.okTxt = okTxt;
    this.titleHint = titleHint;
    this.totalTxt = totalTxt;
    this.yearSpinnerTxt = yearSpinnerTxt;
    this.yearsHint = yearsHint;
    this.yesCardLay = yesCardLay;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for a detached inflate with no parent, in which case LayoutInflater ignores the
   * root's XML layout parameters.
   */
  @NonNull
  public static JobWorkDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent only controls the addView call below. The inflater itself never attaches, which
   * keeps the return value equal to the layout root. A true flag with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static JobWorkDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.job_work_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from cancel down to yes_card_lay, each recording its id first, so the first absent
   * view decides the reported name. Views found before that point are simply discarded.
   */
  @NonNull
  public static JobWorkDialogLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cancel_crd;
      CardView cancelCrd = ViewBindings.findChildViewById(rootView, id);
      if (cancelCrd == null) {
        break missingId;
      }

      id = R.id.job_title_spinner_txt;
      // The id must belong to a TextInputEditText or a subclass; a view of another class with this
      // id throws ClassCastException on assignment.
      TextInputEditText jobTitleSpinnerTxt = ViewBindings.findChildViewById(rootView, id);
      if (jobTitleSpinnerTxt == null) {
        break missingId;
      }

      id = R.id.monthHint;
      // monthHint and the edit text inside it are looked up separately. Both are searched from the
      // root through every level, so how deeply they are nested does not matter.
      TextInputLayout monthHint = ViewBindings.findChildViewById(rootView, id);
      if (monthHint == null) {
        break missingId;
      }

      id = R.id.monthLay;
      RelativeLayout monthLay = ViewBindings.findChildViewById(rootView, id);
      if (monthLay == null) {
        break missingId;
      }

      id = R.id.month_spinner_txt;
      TextInputEditText monthSpinnerTxt = ViewBindings.findChildViewById(rootView, id);
      if (monthSpinnerTxt == null) {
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

      id = R.id.titleHint;
      TextInputLayout titleHint = ViewBindings.findChildViewById(rootView, id);
      if (titleHint == null) {
        break missingId;
      }

      id = R.id.totalTxt;
      TextView totalTxt = ViewBindings.findChildViewById(rootView, id);
      if (totalTxt == null) {
        break missingId;
      }

      id = R.id.year_spinner_txt;
      TextInputEditText yearSpinnerTxt = ViewBindings.findChildViewById(rootView, id);
      if (yearSpinnerTxt == null) {
        break missingId;
      }

      id = R.id.yearsHint;
      TextInputLayout yearsHint = ViewBindings.findChildViewById(rootView, id);
      if (yearsHint == null) {
        break missingId;
      }

      id = R.id.yes_card_lay;
      CardView yesCardLay = ViewBindings.findChildViewById(rootView, id);
      if (yesCardLay == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null; the cast of the root to
      // LinearLayout is checked here.
      return new JobWorkDialogLayoutBinding((LinearLayout) rootView, cancel, cancelCrd,
          jobTitleSpinnerTxt, monthHint, monthLay, monthSpinnerTxt, okCrd, okTxt, titleHint,
          totalTxt, yearSpinnerTxt, yearsHint, yesCardLay);
    }
    // id still holds the value set just before the failed lookup, which names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
