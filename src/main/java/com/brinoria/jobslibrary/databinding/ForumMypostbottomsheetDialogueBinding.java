/*
 * Binds the forum_mypostbottomsheet_dialogue layout, a LinearLayout root with two required
 * LinearLayouts, deletelay and editlay. inflate produces the tree and forwards its root to bind.
 * bind returns a binding only when both views are found and otherwise throws, naming the first one
 * missing.
 */
package com.brinoria.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinoria.jobslibrary.R;

public final class ForumMypostbottomsheetDialogueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout deletelay;

  @NonNull
  public final LinearLayout editlay;

  private ForumMypostbottomsheetDialogueBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout deletelay, @NonNull LinearLayout editlay) {
    this.rootView = rootView;
    this.deletelay = deletelay;
    this.editlay = editlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumMypostbottomsheetDialogueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumMypostbottomsheetDialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. Attaching is done below when asked, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.forum_mypostbottomsheet_dialogue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumMypostbottomsheetDialogueBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
    missingId: {
      // Checked before editlay, so if both are missing the error names deletelay.
      id = R.id.deletelay;
      LinearLayout deletelay = ViewBindings.findChildViewById(rootView, id);
      if (deletelay == null) {
        break missingId;
      }

      id = R.id.editlay;
      LinearLayout editlay = ViewBindings.findChildViewById(rootView, id);
      if (editlay == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ForumMypostbottomsheetDialogueBinding((LinearLayout) rootView, deletelay, editlay);
    }
    // getResourceName gives the package:type/entry form of the failing id, for example a name
    // ending in id/editlay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
