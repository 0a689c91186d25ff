/*
 * Binds a list item layout: a RelativeLayout root holding three TextViews, a LinearLayout and an
 * AppCompatImageView. Each inflate overload creates the tree and calls bind; bind resolves the
 * five ids in a fixed order and stops at the first one missing. Only when every lookup succeeds
 * does it call the private constructor, so no instance ever holds a null field.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brinoria.jobs.career.jobslibrary.R;

public final class LearnvideosItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView exDate;

  /**
   * A LinearLayout rather than a single widget, so any click handling or content set on it applies
   * to the whole container.
   */
  @NonNull
  public final LinearLayout shareLay;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatImageView videoThump;

  /**
   * Three parameters are TextViews, matched only by position; reordering them here or in the call
   * in bind would compile yet bind description, exDate and title to the wrong views.
   */
  private LearnvideosItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView description,
      @NonNull TextView exDate, @NonNull LinearLayout shareLay, @NonNull TextView title,
      @NonNull AppCompatImageView videoThump) {
    this.rootView = rootView;
    this.description = description;
    this.exDate = exDate;
    this.shareLay = shareLay;
    this.title = title;
    this.videoThump = videoThump;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnvideosItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnvideosItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so root is this layout's own root; parent only lends layout
    // params.
    View root = inflater.inflate(R.layout.learnvideos_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnvideosItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.ex_date;
      TextView exDate = ViewBindings.findChildViewById(rootView, id);
      if (exDate == null) {
        break missingId;
      }

      id = R.id.share_lay;
      LinearLayout shareLay = ViewBindings.findChildViewById(rootView, id);
      if (shareLay == null) {
        // If description and ex_date are found but share_lay is not, id is R.id.share_lay at this
        // break, so the message names it and title and video_thump are not checked.
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.video_thump;
      AppCompatImageView videoThump = ViewBindings.findChildViewById(rootView, id);
      if (videoThump == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout or this cast throws ClassCastException.
      return new LearnvideosItemBinding((RelativeLayout) rootView, description, exDate, shareLay,
          title, videoThump);
    }
    // Reached only through a break, with id holding the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
