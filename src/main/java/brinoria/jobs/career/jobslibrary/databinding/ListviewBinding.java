/*
 * Binds a list screen layout: a RelativeLayout root holding an ad container, a back image, an
 * error section, a ListView, a progress container with its image, and a title bar with its text.
 * bind resolves eight ids in a fixed order and stops at the first one missing. The error section
 * is found as a plain View and wrapped by ErrorLayBinding.bind, so its inner views are reached
 * through lError rather than through fields here.
 */
package brinoria.jobs.career.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brinoria.jobs.career.jobslibrary.R;

public final class ListviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final AppCompatImageView back;

  /**
   * Nested binding for the error section, built in bind from the view found under R.id.lError.
   */
  @NonNull
  public final ErrorLayBinding lError;

  @NonNull
  public final ListView listview;

  /**
   * Holds a RelativeLayout, not a ProgressBar widget, so only layout and View methods apply to it.
   */
  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final AppCompatImageView progressImage;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleLay;

  /**
   * Parameters include two AppCompatImageViews and two RelativeLayouts matched only by position;
   * swapping back with progressImage, or progressBar with titleLay, would compile but bind the
   * wrong views.
   */
  private ListviewBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adLayout,
      @NonNull AppCompatImageView back, @NonNull ErrorLayBinding lError,
      @NonNull ListView listview, @NonNull RelativeLayout progressBar,
      @NonNull AppCompatImageView progressImage, @NonNull TextView title,
      @NonNull RelativeLayout titleLay) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.back = back;
    this.lError = lError;
    this.listview = listview;
    this.progressBar = progressBar;
    this.progressImage = progressImage;
    this.title = title;
    this.titleLay = titleLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation, so root is this layout's own root; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.listview, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.adLayout;
      LinearLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.lError;
      // Looked up as a plain View because only the nested binding below needs its concrete
      // content.
      View lError = ViewBindings.findChildViewById(rootView, id);
      if (lError == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never gets null; it runs before
      // the later lookups, so anything it throws propagates from here before listview or the title
      // views are checked.
      ErrorLayBinding binding_lError = ErrorLayBinding.bind(lError);

      id = R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.progressBar;
      RelativeLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        // If every view up to listview is found but progressBar is not, id holds R.id.progressBar
        // at this break, so the message names it and the last three ids are never looked up.
        break missingId;
      }

      id = R.id.progress_image;
      AppCompatImageView progressImage = ViewBindings.findChildViewById(rootView, id);
      if (progressImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_lay;
      RelativeLayout titleLay = ViewBindings.findChildViewById(rootView, id);
      if (titleLay == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout or the cast throws ClassCastException.
      return new ListviewBinding((RelativeLayout) rootView, adLayout, back, binding_lError, listview,
          progressBar, progressImage, title, titleLay);
    }
    // Reached only through a break; getResourceName turns the first missing id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
