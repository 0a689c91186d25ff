/*
 * Wraps the dynamic_tab_lay layout, whose root is a LinearLayout holding one TextView, tabTitle.
 * Both inflate overloads end in bind, and callers can also call bind on a view they already have;
 * bind looks up the title and builds the holder.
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

public final class DynamicTabLayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tabTitle;

  private DynamicTabLayBinding(@NonNull LinearLayout rootView, @NonNull TextView tabTitle) {
    this.rootView = rootView;
    this.tabTitle = tabTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicTabLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicTabLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets the parent supply layout parameters without attaching; the view is
    // added to the parent only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.dynamic_tab_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicTabLayBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block early keeps in id the ID that was not found, so the exception
    // below can name it.
    missingId: {
      id = R.id.tabTitle;
      TextView tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      return new DynamicTabLayBinding((LinearLayout) rootView, tabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
