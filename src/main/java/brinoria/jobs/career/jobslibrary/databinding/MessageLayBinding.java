/*
 * Binds a layout made of a LinearLayout root and one TextView. inflate builds the tree and calls
 * bind, which looks up the single id and either throws a NullPointerException naming it or builds
 * the instance.
 */
package brinoria.jobs.career.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brinoria.jobs.career.jobslibrary.R;

public final class MessageLayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView messageTxt;

  private MessageLayBinding(@NonNull LinearLayout rootView, @NonNull TextView messageTxt) {
    this.rootView = rootView;
    this.messageTxt = messageTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageLayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so root is this layout's own root.
    View root = inflater.inflate(R.layout.message_lay, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageLayBinding bind(@NonNull View rootView) {
    int id = R.id.messageTxt;
    TextView messageTxt = ViewBindings.findChildViewById(rootView, id);
    if (messageTxt == null) {
      // The resource name is only resolved on this failure path, giving the full id name in the
      // message.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // rootView must be a LinearLayout, or the cast throws ClassCastException.
    return new MessageLayBinding((LinearLayout) rootView, messageTxt);
  }
}
