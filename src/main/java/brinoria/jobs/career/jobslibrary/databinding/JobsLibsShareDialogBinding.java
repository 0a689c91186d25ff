/*
 * Wraps a LinearLayout-rooted layout holding a ListView and two TextViews. inflate builds the tree
 * and calls bind, which looks up each child by id and stops at the first one not found; otherwise
 * it builds the holder through the private constructor, and getRoot returns the root.
 */
package brinoria.jobs.career.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brinoria.jobs.career.jobslibrary.R;

public final class JobsLibsShareDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView list;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView txtNone;

  private JobsLibsShareDialogBinding(@NonNull LinearLayout rootView, @NonNull ListView list,
      @NonNull TextView titleText, @NonNull TextView txtNone) {
    this.rootView = rootView;
    this.list = list;
    this.titleText = titleText;
    this.txtNone = txtNone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobsLibsShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobsLibsShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as this layout's root rather than parent, which bind relies
    // on. Attaching is then done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.jobs_libs_share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobsLibsShareDialogBinding bind(@NonNull View rootView) {
    int id;
    // For example, if list and title_text are found but txt_none is not, id is left at
    // R.id.txt_none and the exception message ends with that resource's name.
    missingId: {
      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.txt_none;
      TextView txtNone = ViewBindings.findChildViewById(rootView, id);
      if (txtNone == null) {
        break missingId;
      }

      return new JobsLibsShareDialogBinding((LinearLayout) rootView, list, titleText, txtNone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
