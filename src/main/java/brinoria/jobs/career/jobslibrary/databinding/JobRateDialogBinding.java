/*
 * Inflates the job_rate_dialog layout, or wraps an existing view of it. It exposes two cards, a
 * label, five rate images and a review text field as typed fields. inflate builds the tree and
 * passes it to bind. bind looks up the nine children in a fixed order and throws as soon as one is
 * missing, so a returned binding always has every field set.
 */
package brinoria.jobs.career.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brinoria.jobs.career.jobslibrary.R;

public final class JobRateDialogBinding implements ViewBinding {
  /**
   * The root is kept private and reached only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cancelCard;

  @NonNull
  public final CardView compressCrd;

  @NonNull
  public final TextView fileCompressTxt;

  @NonNull
  public final AppCompatImageView rate1;

  @NonNull
  public final AppCompatImageView rate2;

  @NonNull
  public final AppCompatImageView rate3;

  @NonNull
  public final AppCompatImageView rate4;

  @NonNull
  public final AppCompatImageView rate5;

  @NonNull
  public final EditText reviewTxt;

  private JobRateDialogBinding(@NonNull RelativeLayout rootView, @NonNull CardView cancelCard,
      @NonNull CardView compressCrd, @NonNull TextView fileCompressTxt,
      @NonNull AppCompatImageView rate1, @NonNull AppCompatImageView rate2,
      @NonNull AppCompatImageView rate3, @NonNull AppCompatImageView rate4,
      @NonNull AppCompatImageView rate5, @NonNull EditText reviewTxt) {
    this.rootView = rootView;
    this.cancelCard = cancelCard;
    this.compressCrd = compressCrd;
    this.fileCompressTxt = fileCompressTxt;
    this.rate1 = rate1;
    this.rate2 = rate2;
    this.rate3 = rate3;
    this.rate4 = rate4;
    this.rate5 = rate5;
    this.reviewTxt = reviewTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobRateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobRateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflation from attaching, while a non-null parent still supplies layout
    // params. The addView below attaches only on request, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.job_rate_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobRateDialogBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so the error path can report exactly which view was
    // missing.
    int id;
    // Lookups run in field order, and the first miss breaks out of the block. Example: if rate3 is
    // absent, cancelCard through rate2 are found and the block exits with id set to R.id.rate3.
    // The exception text then ends with that id's resource name.
    missingId: {
      id = R.id.cancel_card;
      CardView cancelCard = ViewBindings.findChildViewById(rootView, id);
      if (cancelCard == null) {
        break missingId;
      }

      id = R.id.compress_crd;
      CardView compressCrd = ViewBindings.findChildViewById(rootView, id);
      if (compressCrd == null) {
        break missingId;
      }

      id = R.id.file_compress_txt;
      TextView fileCompressTxt = ViewBindings.findChildViewById(rootView, id);
      if (fileCompressTxt == null) {
        break missingId;
      }

      id = R.id.rate1;
      AppCompatImageView rate1 = ViewBindings.findChildViewById(rootView, id);
      if (rate1 == null) {
        break missingId;
      }

      id = R.id.rate2;
      AppCompatImageView rate2 = ViewBindings.findChildViewById(rootView, id);
      if (rate2 == null) {
        break missingId;
      }

      id = R.id.rate3;
      AppCompatImageView rate3 = ViewBindings.findChildViewById(rootView, id);
      if (rate3 == null) {
        break missingId;
      }

      id = R.id.rate4;
      AppCompatImageView rate4 = ViewBindings.findChildViewById(rootView, id);
      if (rate4 == null) {
        break missingId;
      }

      id = R.id.rate5;
      AppCompatImageView rate5 = ViewBindings.findChildViewById(rootView, id);
      if (rate5 == null) {
        break missingId;
      }

      id = R.id.review_txt;
      EditText reviewTxt = ViewBindings.findChildViewById(rootView, id);
      if (reviewTxt == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new JobRateDialogBinding((RelativeLayout) rootView, cancelCard, compressCrd,
          fileCompressTxt, rate1, rate2, rate3, rate4, rate5, reviewTxt);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
