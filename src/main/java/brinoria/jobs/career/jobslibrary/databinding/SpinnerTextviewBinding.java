/*
 * Wraps the spinner_textview layout, whose root is itself a single TextView, so there are no child
 * lookups and getRoot returns that TextView; both inflate overloads build the view and delegate to
 * bind.
 */
package brinoria.jobs.career.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import brinoria.jobs.career.jobslibrary.R;

/**
 * A view binding for the spinner_textview.xml layout.
 */
public final class SpinnerTextviewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private SpinnerTextviewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerTextviewBinding bind(@NonNull View rootView) {
    // Only null is checked before the cast; a non-null view that is not a TextView fails on the
    // cast with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SpinnerTextviewBinding((TextView) rootView);
  }
}
