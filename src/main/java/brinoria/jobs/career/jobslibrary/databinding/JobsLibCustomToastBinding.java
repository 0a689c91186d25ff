/*
 * Binds jobs_lib_custom_toast, a layout whose root is itself a CardView that also fills the
 * bgLineCrd field. bind takes the root directly and looks up four children before calling the
 * private constructor: an AppCompatImageView, a second CardView and two TextViews. Because the
 * root is never searched for, only a missing child can cause the missing-view error.
 */
package brinoria.jobs.career.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brinoria.jobs.career.jobslibrary.R;

public final class JobsLibCustomToastBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as rootView; the two fields differ only in name and in this one being public.
   */
  @NonNull
  public final CardView bgLineCrd;

  @NonNull
  public final AppCompatImageView icImg;

  @NonNull
  public final CardView lineCrd;

  @NonNull
  public final TextView titleTxt;

  @NonNull
  public final TextView txtvw;

  private JobsLibCustomToastBinding(@NonNull CardView rootView, @NonNull CardView bgLineCrd,
      @NonNull AppCompatImageView icImg, @NonNull CardView lineCrd, @NonNull TextView titleTxt,
      @NonNull TextView txtvw) {
    this.rootView = rootView;
    this.bgLineCrd = bgLineCrd;
    this.icImg = icImg;
    this.lineCrd = lineCrd;
    this.titleTxt = titleTxt;
    this.txtvw = txtvw;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static JobsLibCustomToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobsLibCustomToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.jobs_lib_custom_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobsLibCustomToastBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is taken as bgLineCrd by a cast rather than a lookup, because findChildViewById
      // searches only below rootView. A root that is not a CardView throws ClassCastException
      // here, before any child is checked.
      CardView bgLineCrd = (CardView) rootView;

      id = R.id.ic_img;
      AppCompatImageView icImg = ViewBindings.findChildViewById(rootView, id);
      if (icImg == null) {
        break missingId;
      }

      id = R.id.line_crd;
      CardView lineCrd = ViewBindings.findChildViewById(rootView, id);
      if (lineCrd == null) {
        break missingId;
      }

      // title_txt is also an id in the spinner dialog layout; lookups stay inside this root, so
      // the two never mix.
      id = R.id.title_txt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      id = R.id.txtvw;
      TextView txtvw = ViewBindings.findChildViewById(rootView, id);
      if (txtvw == null) {
        break missingId;
      }

      return new JobsLibCustomToastBinding((CardView) rootView, bgLineCrd, icImg, lineCrd,
          titleTxt, txtvw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
