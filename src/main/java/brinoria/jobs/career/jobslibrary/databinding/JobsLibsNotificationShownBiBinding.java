/*
 * Wraps a LinearLayout-rooted layout with two image views, one of them an AppCompatImageView, and
 * two TextViews. inflate builds the tree and hands it to bind, which resolves each child by id in
 * a fixed order and passes them to the private constructor; getRoot returns the root. The first
 * child not found ends binding with a NullPointerException naming its resource.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brinoria.jobs.career.jobslibrary.R;

public final class JobsLibsNotificationShownBiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final AppCompatImageView imgg;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  private JobsLibsNotificationShownBiBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView image, @NonNull AppCompatImageView imgg, @NonNull TextView text,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.imgg = imgg;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobsLibsNotificationShownBiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobsLibsNotificationShownBiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root itself and uses parent only for layout parameters.
    // Attaching is done by addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.jobs_libs_notification_shown_bi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobsLibsNotificationShownBiBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so after an early break it still holds the missing one.
    // For example, with image found but imgg absent, the message names R.id.imgg.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imgg;
      // The result is cast to the declared type, so a view with this id but of another class fails
      // with ClassCastException rather than returning null.
      AppCompatImageView imgg = ViewBindings.findChildViewById(rootView, id);
      if (imgg == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new JobsLibsNotificationShownBiBinding((LinearLayout) rootView, image, imgg, text,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
