/*
 * Wraps new_load_jobs_list, whose binding keeps only the LinearLayout root because no child views
 * are bound. inflate builds the tree, and bind only checks for null and casts.
 */
package brinoria.jobs.career.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import brinoria.jobs.career.jobslibrary.R;

public final class NewLoadJobsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private NewLoadJobsListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewLoadJobsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewLoadJobsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_load_jobs_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewLoadJobsListBinding bind(@NonNull View rootView) {
    // Casting null does not throw. Without this check, a null root would produce a binding whose
    // getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new NewLoadJobsListBinding((LinearLayout) rootView);
  }
}
