/*
 * Gives typed access to the employer_info layout, whose single looked-up child is the LinearLayout
 * dynamicCare. inflate builds the tree and passes it to bind, which finds that child and wraps
 * both, or throws if it is absent.
 */
package brinoria.jobs.career.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brinoria.jobs.career.jobslibrary.R;

public final class EmployerInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dynamicCare;

  private EmployerInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dynamicCare) {
    this.rootView = rootView;
    this.dynamicCare = dynamicCare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmployerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmployerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so attachToParent true with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.employer_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmployerInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dynamicCare;
      LinearLayout dynamicCare = ViewBindings.findChildViewById(rootView, id);
      if (dynamicCare == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or the cast throws ClassCastException.
      return new EmployerInfoBinding((LinearLayout) rootView, dynamicCare);
    }
    // id still holds the lookup that failed, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
