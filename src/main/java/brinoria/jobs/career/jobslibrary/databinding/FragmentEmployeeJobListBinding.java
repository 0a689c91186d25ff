/*
 * Holds direct references to the views in the fragment_employee_job_list layout. That layout is a
 * LinearLayout root containing a RecyclerView and a TextView. Callers get an instance either from
 * inflate, which builds the tree from the layout and passes it to bind, or by calling bind on a
 * tree they already have. bind looks up each child once and keeps it in a final field, so later
 * code reaches the views without repeated lookups.
 */
package brinoria.jobs.career.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brinoria.jobs.career.jobslibrary.R;

public final class FragmentEmployeeJobListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView jobListRecycle;

  @NonNull
  public final TextView titleTxt;

  private FragmentEmployeeJobListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView jobListRecycle, @NonNull TextView titleTxt) {
    this.rootView = rootView;
    this.jobListRecycle = jobListRecycle;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmployeeJobListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is not attached
    // anywhere, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmployeeJobListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false even when attachToParent is true, so the
    // parent only supplies layout params and the addView below does the attaching. A null parent
    // combined with attachToParent true fails at that addView.
    View root = inflater.inflate(R.layout.fragment_employee_job_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmployeeJobListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.jobListRecycle;
      RecyclerView jobListRecycle = ViewBindings.findChildViewById(rootView, id);
      if (jobListRecycle == null) {
        break missingId;
      }

      id = R.id.titleTxt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      // This cast requires the layout's top-level element to be a LinearLayout; any other type
      // throws ClassCastException instead of the missing-view error.
      return new FragmentEmployeeJobListBinding((LinearLayout) rootView, jobListRecycle, titleTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
