/*
 * Holds typed references to the nine child views of R.layout.gender_layout: five image views and
 * four card views. inflate builds that layout, optionally attaches it to a parent, and hands the
 * root to bind. bind finds each child by id in a fixed order and constructs the object only after
 * all nine are found. A missing id leads to a NullPointerException naming it.
 */
package brinoria.jobs.career.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brinoria.jobs.career.jobslibrary.R;

/**
 * Instances exist only through bind, so each public field always refers to a found view.
 */
public final class GenderLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot as the layout's outer LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView cmnImg;

  @NonNull
  public final CardView femaleCrd;

  @NonNull
  public final AppCompatImageView femaleImg;

  @NonNull
  public final CardView maleCrd;

  @NonNull
  public final AppCompatImageView maleImg;

  @NonNull
  public final CardView marriedCrd;

  @NonNull
  public final AppCompatImageView marriedImg;

  @NonNull
  public final CardView singleCrd;

  @NonNull
  public final AppCompatImageView singleImg;

  /**
   * Private: the only caller is bind, after all lookups have returned non-null.
   */
  private GenderLayoutBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView cmnImg,
      @NonNull CardView femaleCrd, @NonNull AppCompatImageView femaleImg,
      @NonNull CardView maleCrd, @NonNull AppCompatImageView maleImg,
      @NonNull CardView marriedCrd, @NonNull AppCompatImageView marriedImg,
      @NonNull CardView singleCrd, @NonNull AppCompatImageView singleImg) {
    this.rootView = rootView;
    this.cmnImg = cmnImg;
    this.femaleCrd = femaleCrd;
    this.femaleImg = femaleImg;
    this.maleCrd = maleCrd;
    this.maleImg = maleImg;
    this.marriedCrd = marriedCrd;
    this.marriedImg = marriedImg;
    this.singleCrd = singleCrd;
    this.singleImg = singleImg;
  }

  /**
   * Returns the same LinearLayout that bind cast and stored.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to calling the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static GenderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since addView is called on it.
   */
  @NonNull
  public static GenderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root and parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.gender_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Either every required view is found and a binding is returned, or an exception is thrown.
   */
  @NonNull
  public static GenderLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The block is left early with id set to the first id that could not be found.
    missingId: {
      id = R.id.cmn_img;
      AppCompatImageView cmnImg = ViewBindings.findChildViewById(rootView, id);
      if (cmnImg == null) {
        break missingId;
      }

      id = R.id.female_crd;
      CardView femaleCrd = ViewBindings.findChildViewById(rootView, id);
      if (femaleCrd == null) {
        break missingId;
      }

      id = R.id.female_img;
      AppCompatImageView femaleImg = ViewBindings.findChildViewById(rootView, id);
      if (femaleImg == null) {
        break missingId;
      }

      id = R.id.male_crd;
      CardView maleCrd = ViewBindings.findChildViewById(rootView, id);
      if (maleCrd == null) {
        break missingId;
      }

      id = R.id.male_img;
      AppCompatImageView maleImg = ViewBindings.findChildViewById(rootView, id);
      if (maleImg == null) {
        break missingId;
      }

      id = R.id.married_crd;
      CardView marriedCrd = ViewBindings.findChildViewById(rootView, id);
      if (marriedCrd == null) {
        break missingId;
      }

      id = R.id.married_img;
      AppCompatImageView marriedImg = ViewBindings.findChildViewById(rootView, id);
      if (marriedImg == null) {
        break missingId;
      }

      id = R.id.single_crd;
      CardView singleCrd = ViewBindings.findChildViewById(rootView, id);
      if (singleCrd == null) {
        break missingId;
      }

      id = R.id.single_img;
      AppCompatImageView singleImg = ViewBindings.findChildViewById(rootView, id);
      if (singleImg == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; otherwise a ClassCastException
      // is thrown.
      return new GenderLayoutBinding((LinearLayout) rootView, cmnImg, femaleCrd, femaleImg, maleCrd,
          maleImg, marriedCrd, marriedImg, singleCrd, singleImg);
    }
    // Looks up the resource name of the failed id, so the message names the view, for example
    // single_img when only that last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
