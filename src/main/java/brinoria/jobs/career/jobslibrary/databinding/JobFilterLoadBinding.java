/*
 * Wraps the job_filter_load layout, which needs only its LinearLayout root to be referenced. bind
 * has no children to look up, so it only guards against a null root and casts it.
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

public final class JobFilterLoadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private JobFilterLoadBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobFilterLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobFilterLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.job_filter_load, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobFilterLoadBinding bind(@NonNull View rootView) {
    // Throws with the message rootView when given null, despite the @NonNull annotation, instead
    // of failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new JobFilterLoadBinding((LinearLayout) rootView);
  }
}
