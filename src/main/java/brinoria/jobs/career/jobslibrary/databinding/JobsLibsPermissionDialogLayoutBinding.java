/*
 * Wraps a RelativeLayout-rooted layout holding two LinearLayouts, two Buttons and a TextView.
 * inflate creates the views and delegates to bind, which resolves each child by id in a fixed
 * order and passes all five to the private constructor; getRoot returns the root. A missing child
 * aborts with a NullPointerException, so a returned binding has no null fields.
 */
package brinoria.jobs.career.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brinoria.jobs.career.jobslibrary.R;

public final class JobsLibsPermissionDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout lay1;

  @NonNull
  public final LinearLayout lay2;

  @NonNull
  public final Button permissionCancel;

  @NonNull
  public final Button permissionOk;

  @NonNull
  public final TextView text;

  private JobsLibsPermissionDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout lay1, @NonNull LinearLayout lay2, @NonNull Button permissionCancel,
      @NonNull Button permissionOk, @NonNull TextView text) {
    this.rootView = rootView;
    this.lay1 = lay1;
    this.lay2 = lay2;
    this.permissionCancel = permissionCancel;
    this.permissionOk = permissionOk;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobsLibsPermissionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobsLibsPermissionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root itself, with parent used only for layout parameters.
    // The addView below does the attaching and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.jobs_libs_permission_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobsLibsPermissionDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order lay1, lay2, permission_cancel, permission_ok, text. The first one
    // missing breaks out with id still set to it, so only that one is reported even if later ones
    // are missing too.
    missingId: {
      id = R.id.lay1;
      LinearLayout lay1 = ViewBindings.findChildViewById(rootView, id);
      if (lay1 == null) {
        break missingId;
      }

      id = R.id.lay2;
      LinearLayout lay2 = ViewBindings.findChildViewById(rootView, id);
      if (lay2 == null) {
        break missingId;
      }

      id = R.id.permission_cancel;
      // The Button lookups also cast, so a view with this id but of another type throws
      // ClassCastException.
      Button permissionCancel = ViewBindings.findChildViewById(rootView, id);
      if (permissionCancel == null) {
        break missingId;
      }

      id = R.id.permission_ok;
      Button permissionOk = ViewBindings.findChildViewById(rootView, id);
      if (permissionOk == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root itself must be a RelativeLayout or
      // this cast throws.
      return new JobsLibsPermissionDialogLayoutBinding((RelativeLayout) rootView, lay1, lay2,
          permissionCancel, permissionOk, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
