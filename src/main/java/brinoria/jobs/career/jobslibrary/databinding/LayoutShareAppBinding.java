/*
 * Binds a layout whose LinearLayout root holds an AppCompatImageView and two TextViews. inflate
 * creates the tree and passes it to bind; bind looks the three ids up in a fixed order, stops at
 * the first missing one with a NullPointerException naming it, and otherwise builds the instance
 * through the private constructor. Fields are final, so a binding never changes which views it
 * points at.
 */
package brinoria.jobs.career.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brinoria.jobs.career.jobslibrary.R;

public final class LayoutShareAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvAppPackageName;

  /**
   * The two TextView parameters have the same type, so they are matched only by position; swapping
   * them here or in bind would still compile but bind each field to the other view.
   */
  private LayoutShareAppBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivLogo,
      @NonNull TextView tvAppName, @NonNull TextView tvAppPackageName) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvAppName = tvAppName;
    this.tvAppPackageName = tvAppPackageName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout's own root comes back; parent only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.layout_share_app, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareAppBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_logo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        // If iv_logo is found but tv_app_name is not, id holds R.id.tv_app_name here, so the
        // message names it and tv_app_package_name is not looked up.
        break missingId;
      }

      id = R.id.tv_app_package_name;
      TextView tvAppPackageName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppPackageName == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or the cast throws ClassCastException.
      return new LayoutShareAppBinding((LinearLayout) rootView, ivLogo, tvAppName,
          tvAppPackageName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
