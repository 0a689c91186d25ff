/*
 * Exposes the views of the apply_bottom_sheet layout as thirteen typed public fields, together
 * with a RelativeLayout root. Both inflate overloads end in bind. bind checks the thirteen ids one
 * after another and builds an instance through the private constructor only when none is missing.
 * Because the fields are final and set once, a binding keeps pointing at the same views for as
 * long as it is held.
 */
package brinoria.jobs.career.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brinoria.jobs.career.jobslibrary.R;

public final class ApplyBottomSheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView applyBtn;

  @NonNull
  public final LinearLayout defaultAudio;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final AppCompatImageView playImg;

  @NonNull
  public final RelativeLayout postJobLay;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tLocation;

  @NonNull
  public final TextView tqualification;

  @NonNull
  public final TextView tskills;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtQualification;

  @NonNull
  public final TextView txtSkills;

  /**
   * Only bind calls this, and only with views it has already checked for null, so callers can read
   * any field without a null check.
   */
  private ApplyBottomSheetBinding(@NonNull RelativeLayout rootView, @NonNull TextView applyBtn,
      @NonNull LinearLayout defaultAudio, @NonNull TextView hintText,
      @NonNull LinearLayout layoutBottom, @NonNull AppCompatImageView playImg,
      @NonNull RelativeLayout postJobLay, @NonNull ScrollView scrollView,
      @NonNull TextView tLocation, @NonNull TextView tqualification, @NonNull TextView tskills,
      @NonNull TextView txtLocation, @NonNull TextView txtQualification,
      @NonNull TextView txtSkills) {
    this.rootView = rootView;
    this.applyBtn = applyBtn;
    this.defaultAudio = defaultAudio;
    this.hintText = hintText;
    this.layoutBottom = layoutBottom;
    this.playImg = playImg;
    this.postJobLay = postJobLay;
    this.scrollView = scrollView;
    this.tLocation = tLocation;
    this.tqualification = tqualification;
    this.tskills = tskills;
    this.txtLocation = txtLocation;
    this.txtQualification = txtQualification;
    this.txtSkills = txtSkills;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers get the layout type
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplyBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes produce no LayoutParams until some
    // container adds the view; use the three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted, so the inflater returns the
    // sheet's own root, and addView then attaches it by hand. attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.apply_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyBottomSheetBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one throws with its resource name.
    int id;
    missingId: {
      id = R.id.applyBtn;
      TextView applyBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyBtn == null) {
        break missingId;
      }

      // The field name is the id entry in camel case, so default_audio becomes defaultAudio;
      // renaming the id in the layout changes the constant this line needs.
      id = R.id.default_audio;
      LinearLayout defaultAudio = ViewBindings.findChildViewById(rootView, id);
      if (defaultAudio == null) {
        break missingId;
      }

      id = R.id.hintText;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.play_img;
      AppCompatImageView playImg = ViewBindings.findChildViewById(rootView, id);
      if (playImg == null) {
        break missingId;
      }

      id = R.id.postJobLay;
      RelativeLayout postJobLay = ViewBindings.findChildViewById(rootView, id);
      if (postJobLay == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tLocation;
      TextView tLocation = ViewBindings.findChildViewById(rootView, id);
      if (tLocation == null) {
        break missingId;
      }

      id = R.id.tqualification;
      TextView tqualification = ViewBindings.findChildViewById(rootView, id);
      if (tqualification == null) {
        break missingId;
      }

      id = R.id.tskills;
      TextView tskills = ViewBindings.findChildViewById(rootView, id);
      if (tskills == null) {
        break missingId;
      }

      id = R.id.txtLocation;
      TextView txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txtQualification;
      TextView txtQualification = ViewBindings.findChildViewById(rootView, id);
      if (txtQualification == null) {
        break missingId;
      }

      id = R.id.txtSkills;
      TextView txtSkills = ViewBindings.findChildViewById(rootView, id);
      if (txtSkills == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the cast requires the bound root to be a
      // RelativeLayout.
      return new ApplyBottomSheetBinding((RelativeLayout) rootView, applyBtn, defaultAudio,
          hintText, layoutBottom, playImg, postJobLay, scrollView, tLocation, tqualification,
          tskills, txtLocation, txtQualification, txtSkills);
    }
    // id keeps the constant that failed, so the message reports the first missing view in lookup
    // order; if hintText and txtSkills were both absent, it would name hintText. getResourceName
    // gives the full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
