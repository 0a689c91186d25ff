/*
 * Binds one job_list_item, whose root is itself a CardView, to typed fields for a checkbox, its
 * surrounding LinearLayout, a check image and a title. bind casts the root to obtain bgLineCrd and
 * then finds the four children in order, returning a binding only when all are present. Both
 * inflate overloads go through bind.
 */
package brinoria.jobs.career.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brinoria.jobs.career.jobslibrary.R;

public final class JobListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same object as rootView, since bind fills it from the root itself; changes made
   * through either reference affect the same card.
   */
  @NonNull
  public final CardView bgLineCrd;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final LinearLayout checkboxLay;

  @NonNull
  public final AppCompatImageView itemCheck;

  @NonNull
  public final TextView title;

  private JobListItemBinding(@NonNull CardView rootView, @NonNull CardView bgLineCrd,
      @NonNull CheckBox checkbox, @NonNull LinearLayout checkboxLay,
      @NonNull AppCompatImageView itemCheck, @NonNull TextView title) {
    this.rootView = rootView;
    this.bgLineCrd = bgLineCrd;
    this.checkbox = checkbox;
    this.checkboxLay = checkboxLay;
    this.itemCheck = itemCheck;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static JobListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachment happens below, if requested, and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.job_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The root is cast to CardView before any lookup, so a root of another type throws
      // ClassCastException before any missing child can be reported.
      CardView bgLineCrd = (CardView) rootView;
      // Children are looked up as checkbox, checkboxLay, item_check, title; id tracks the current
      // one, so the first absent id is reported.
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.checkboxLay;
      LinearLayout checkboxLay = ViewBindings.findChildViewById(rootView, id);
      if (checkboxLay == null) {
        break missingId;
      }

      id = R.id.item_check;
      AppCompatImageView itemCheck = ViewBindings.findChildViewById(rootView, id);
      if (itemCheck == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The same root is passed twice, once as rootView and once as bgLineCrd.
      return new JobListItemBinding((CardView) rootView, bgLineCrd, checkbox, checkboxLay,
          itemCheck, title);
    }
    // The resource name of the failing id, for example package:id/item_check, is placed in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
