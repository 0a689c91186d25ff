/*
 * Binds new_no_network_layout and exposes only its LinearLayout root and the retry_crd CardView.
 * inflate builds the tree and calls bind, which requires retry_crd to be present and otherwise
 * throws a NullPointerException naming that ID.
 */
package brinoria.jobs.career.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brinoria.jobs.career.jobslibrary.R;

public final class NewNoNetworkLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView retryCrd;

  private NewNoNetworkLayoutBinding(@NonNull LinearLayout rootView, @NonNull CardView retryCrd) {
    this.rootView = rootView;
    this.retryCrd = retryCrd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewNoNetworkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewNoNetworkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation, so the returned root is the layout's own root. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.new_no_network_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewNoNetworkLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.retry_crd;
      // findChildViewById is generic, so its result is cast to CardView on assignment. A view with
      // this ID but of another type throws ClassCastException here instead of being reported as
      // missing.
      CardView retryCrd = ViewBindings.findChildViewById(rootView, id);
      if (retryCrd == null) {
        break missingId;
      }

      return new NewNoNetworkLayoutBinding((LinearLayout) rootView, retryCrd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
