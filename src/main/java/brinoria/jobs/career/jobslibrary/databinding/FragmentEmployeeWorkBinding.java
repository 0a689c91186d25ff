/*
 * Holds typed references to the views of the employee work screen layout, so callers reach each of
 * its 18 required widgets, including the radio buttons, seek bar and dynamic container, through
 * fields. inflate builds R.layout.fragment_employee_work and passes the result to bind. bind looks
 * up each id in turn and constructs the object only once all are found. A missing id ends binding
 * with a NullPointerException that names the first absent view, and the root must be a
 * LinearLayout.
 */
package brinoria.jobs.career.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brinoria.jobs.career.jobslibrary.R;

/**
 * Every field is final and non-null, because the only constructor is private and reached solely
 * after bind finds all the views.
 */
public final class FragmentEmployeeWorkBinding implements ViewBinding {
  /**
   * Private and returned by getRoot, which is how callers obtain the screen's outer LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView addCrd;

  @NonNull
  public final TextView appHeadTxt;

  @NonNull
  public final CardView countinueCrd;

  @NonNull
  public final TextView currentCheckTxt;

  @NonNull
  public final TextView exCount;

  @NonNull
  public final LinearLayout goBackLay;

  @NonNull
  public final CardView languageCrd;

  @NonNull
  public final RadioButton no;

  @NonNull
  public final LinearLayout noDataLay;

  @NonNull
  public final RadioButton noWork;

  @NonNull
  public final LinearLayout seekLay;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView totalTxt;

  @NonNull
  public final LinearLayout workDynamic;

  @NonNull
  public final TextView workTitle;

  @NonNull
  public final RadioButton yes;

  @NonNull
  public final CardView yesCardLay;

  @NonNull
  public final RadioButton yesWork;

  /**
   * Private: accepting references that have not been looked up would break the guarantee that no
   * field is null.
   */
  private FragmentEmployeeWorkBinding(@NonNull LinearLayout rootView, @NonNull CardView addCrd,
      @NonNull TextView appHeadTxt, @NonNull CardView countinueCrd,
      @NonNull TextView currentCheckTxt, @NonNull TextView exCount,
      @NonNull LinearLayout goBackLay, @NonNull CardView languageCrd, @NonNull RadioButton no,
      @NonNull LinearLayout noDataLay, @NonNull RadioButton noWork, @NonNull LinearLayout seekLay,
      @NonNull SeekBar seekbar, @NonNull TextView totalTxt, @NonNull LinearLayout workDynamic,
      @NonNull TextView workTitle, @NonNull RadioButton yes, @NonNull CardView yesCardLay,
      @NonNull RadioButton yesWork) {
    this.rootView = rootView;
    this.addCrd = addCrd;
    this.appHeadTxt = appHeadTxt;
    this.countinueCrd = countinueCrd;
    this.currentCheckTxt = currentCheckTxt;
    this.exCount = exCount;
    this.goBackLay = goBackLay;
    this.languageCrd = languageCrd;
    this.no = no;
    this.noDataLay = noDataLay;
    this.noWork = noWork;
    this.seekLay = seekLay;
    this.seekbar = seekbar;
    this.totalTxt = totalTxt;
    this.workDynamic = workDynamic;
    this.workTitle = workTitle;
    this.yes = yes;
    this.yesCardLay = yesCardLay;
    this.yesWork = yesWork;
  }

  /**
   * Covariant override returning LinearLayout, consistent with the cast in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the layout detached, with no parent layout params, by delegating with a null parent and
   * false.
   */
  @NonNull
  public static FragmentEmployeeWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at parent.addView, so a parent is required
   * whenever attaching.
   */
  @NonNull
  public static FragmentEmployeeWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself.
    // Attaching, if asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_employee_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflate path and the direct bind path share one set of checks.
    return bind(root);
  }

  /**
   * Looks up each required child of rootView and either returns a complete binding or throws; it
   * never returns a partly filled object.
   */
  @NonNull
  public static FragmentEmployeeWorkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Reaching the end of this block means a lookup returned null, and id is left holding that
    // view's id.
    missingId: {
      // The id variable is updated before each lookup so that, if the lookup fails, the code after
      // the block can report this exact view.
      id = R.id.addCrd;
      CardView addCrd = ViewBindings.findChildViewById(rootView, id);
      if (addCrd == null) {
        break missingId;
      }

      id = R.id.app_head_txt;
      TextView appHeadTxt = ViewBindings.findChildViewById(rootView, id);
      if (appHeadTxt == null) {
        break missingId;
      }

      id = R.id.countinue_crd;
      CardView countinueCrd = ViewBindings.findChildViewById(rootView, id);
      if (countinueCrd == null) {
        break missingId;
      }

      id = R.id.currentCheckTxt;
      TextView currentCheckTxt = ViewBindings.findChildViewById(rootView, id);
      if (currentCheckTxt == null) {
        break missingId;
      }

      id = R.id.exCount;
      TextView exCount = ViewBindings.findChildViewById(rootView, id);
      if (exCount == null) {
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

      id = R.id.no;
      RadioButton no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.noDataLay;
      LinearLayout noDataLay = ViewBindings.findChildViewById(rootView, id);
      if (noDataLay == null) {
        break missingId;
      }

      id = R.id.noWork;
      RadioButton noWork = ViewBindings.findChildViewById(rootView, id);
      if (noWork == null) {
        break missingId;
      }

      id = R.id.seekLay;
      LinearLayout seekLay = ViewBindings.findChildViewById(rootView, id);
      if (seekLay == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.totalTxt;
      TextView totalTxt = ViewBindings.findChildViewById(rootView, id);
      if (totalTxt == null) {
        break missingId;
      }

      id = R.id.workDynamic;
      LinearLayout workDynamic = ViewBindings.findChildViewById(rootView, id);
      if (workDynamic == null) {
        break missingId;
      }

      id = R.id.workTitle;
      TextView workTitle = ViewBindings.findChildViewById(rootView, id);
      if (workTitle == null) {
        break missingId;
      }

      id = R.id.yes;
      RadioButton yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      id = R.id.yes_card_lay;
      CardView yesCardLay = ViewBindings.findChildViewById(rootView, id);
      if (yesCardLay == null) {
        break missingId;
      }

      id = R.id.yesWork;
      RadioButton yesWork = ViewBindings.findChildViewById(rootView, id);
      if (yesWork == null) {
        break missingId;
      }

      // Reached only after all 18 lookups have succeeded. The cast requires the layout's root to
      // be a LinearLayout.
      return new FragmentEmployeeWorkBinding((LinearLayout) rootView, addCrd, appHeadTxt,
          countinueCrd, currentCheckTxt, exCount, goBackLay, languageCrd, no, noDataLay, noWork,
          seekLay, seekbar, totalTxt, workDynamic, workTitle, yes, yesCardLay, yesWork);
    }
    // Converts the id of the first missing view into a readable resource name. For example, a
    // missing seekbar is reported even if later ids such as yesWork are also absent, because the
    // search stops at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as an exception with the resource name, not as a null field found
    // later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
