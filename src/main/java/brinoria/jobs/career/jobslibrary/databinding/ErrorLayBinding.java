/*
 * Wraps the error layout's root LinearLayout with its retry Button and message TextView, so
 * callers reach them as typed fields. Both inflate overloads end in bind, which looks each child
 * up by id and throws a NullPointerException naming the first id it cannot find.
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

public final class ErrorLayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lError;

  @NonNull
  public final Button networkRetry;

  @NonNull
  public final TextView txtError1;

  private ErrorLayBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lError,
      @NonNull Button networkRetry, @NonNull TextView txtError1) {
    this.rootView = rootView;
    this.lError = lError;
    this.networkRetry = networkRetry;
    this.txtError1 = txtError1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still lets parent supply layout params for the root, while the returned
    // view stays the layout's own root for bind.
    View root = inflater.inflate(R.layout.error_lay, parent, false);
    if (attachToParent) {
      // parent is nullable, so attachToParent true with a null parent throws NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorLayBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // lError is the root itself, not a child; a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout lError = (LinearLayout) rootView;

      id = R.id.network_retry;
      Button networkRetry = ViewBindings.findChildViewById(rootView, id);
      if (networkRetry == null) {
        break missingId;
      }

      id = R.id.txtError1;
      TextView txtError1 = ViewBindings.findChildViewById(rootView, id);
      if (txtError1 == null) {
        break missingId;
      }

      return new ErrorLayBinding((LinearLayout) rootView, lError, networkRetry, txtError1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
