/*
 * Holds the views of the rateus_view layout: two buttons and a text view under a LinearLayout
 * root, which is also exposed as the background field. inflate builds the tree and bind resolves
 * the three children by id before constructing the holder.
 */
package brinoria.jobs.career.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brinoria.jobs.career.jobslibrary.R;

public final class RateusViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This refers to the root itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout background;

  @NonNull
  public final Button feedback;

  @NonNull
  public final TextView name;

  @NonNull
  public final Button rateus;

  private RateusViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout background,
      @NonNull Button feedback, @NonNull TextView name, @NonNull Button rateus) {
    this.rootView = rootView;
    this.background = background;
    this.feedback = feedback;
    this.name = name;
    this.rateus = rateus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateusViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching keeps the returned root as the layout's own
    // view, which bind expects.
    View root = inflater.inflate(R.layout.rateus_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateusViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is named in the exception below.
    int id;
    missingId: {
      // No lookup is needed because the root is the background view; a root that is not a
      // LinearLayout throws ClassCastException here, before any child is checked.
      LinearLayout background = (LinearLayout) rootView;

      id = R.id.feedback;
      Button feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rateus;
      Button rateus = ViewBindings.findChildViewById(rootView, id);
      if (rateus == null) {
        break missingId;
      }

      return new RateusViewBinding((LinearLayout) rootView, background, feedback, name, rateus);
    }
    // Reached only by break, with id set to the first of feedback, name and rateus that could not
    // be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
