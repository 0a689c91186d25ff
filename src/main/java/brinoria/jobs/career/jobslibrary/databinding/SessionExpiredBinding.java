/*
 * Binds the session_expired layout, whose root is a LinearLayout, to three typed child views.
 * inflate inflates the layout and hands the root to bind, and bind looks up each child by id
 * before it builds the instance. A missing child stops construction with an exception that names
 * that child's resource id.
 */
package brinoria.jobs.career.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brinoria.jobs.career.jobslibrary.R;

public final class SessionExpiredBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView loginCrd;

  @NonNull
  public final TextView loginTxt;

  @NonNull
  public final TextView status;

  private SessionExpiredBinding(@NonNull LinearLayout rootView, @NonNull CardView loginCrd,
      @NonNull TextView loginTxt, @NonNull TextView status) {
    this.rootView = rootView;
    this.loginCrd = loginCrd;
    this.loginTxt = loginTxt;
    this.status = status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SessionExpiredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SessionExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, and the addView below does the attaching, so a null parent is
    // only allowed when attachToParent is false.
    View root = inflater.inflate(R.layout.session_expired, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SessionExpiredBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // The three lookups run in field order and stop at the first null. If both loginTxt and status
    // are missing, only loginTxt is named.
    missingId: {
      id = R.id.loginCrd;
      CardView loginCrd = ViewBindings.findChildViewById(rootView, id);
      if (loginCrd == null) {
        break missingId;
      }

      id = R.id.loginTxt;
      TextView loginTxt = ViewBindings.findChildViewById(rootView, id);
      if (loginTxt == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the given root is not a LinearLayout.
      return new SessionExpiredBinding((LinearLayout) rootView, loginCrd, loginTxt, status);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
