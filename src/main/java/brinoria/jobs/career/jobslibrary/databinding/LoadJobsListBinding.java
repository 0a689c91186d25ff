/*
 * Binds a layout whose binding exposes only its LinearLayout root. inflate creates the tree and
 * hands it to bind, which has no children to look up and only checks the root for null and casts
 * it.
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

public final class LoadJobsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LoadJobsListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadJobsListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadJobsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not the parent.
    View root = inflater.inflate(R.layout.load_jobs_list, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent makes addView throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadJobsListBinding bind(@NonNull View rootView) {
    // A null root would pass the cast below unnoticed, so the check throws here rather than let
    // getRoot later return null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LoadJobsListBinding((LinearLayout) rootView);
  }
}
