/*
 * Wraps a ConstraintLayout-rooted layout that holds a LinearLayout, a TextView, a RecyclerView and
 * a nested DataNotFoundBinding for an included child. inflate creates the view tree and delegates
 * to bind. bind looks up each child in a fixed order, turns the included view into its own binding
 * along the way, and builds the holder through the private constructor. A missing child stops
 * construction with an exception naming its id.
 */
package brinoria.jobs.career.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brinoria.jobs.career.jobslibrary.R;

public final class JobsLibsNotificationMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final TextView deleteInfoText;

  @NonNull
  public final DataNotFoundBinding dnf;

  @NonNull
  public final RecyclerView mRecyclerView;

  private JobsLibsNotificationMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adLayout, @NonNull TextView deleteInfoText,
      @NonNull DataNotFoundBinding dnf, @NonNull RecyclerView mRecyclerView) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.deleteInfoText = deleteInfoText;
    this.dnf = dnf;
    this.mRecyclerView = mRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobsLibsNotificationMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobsLibsNotificationMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as this layout's root rather than parent. The manual addView
    // below then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.jobs_libs_notification_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobsLibsNotificationMainBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so when the block is left early, id names the view
    // that was not found and the message below reports it.
    missingId: {
      id = R.id.adLayout;
      LinearLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.delete_info_text;
      TextView deleteInfoText = ViewBindings.findChildViewById(rootView, id);
      if (deleteInfoText == null) {
        break missingId;
      }

      id = R.id.dnf;
      View dnf = ViewBindings.findChildViewById(rootView, id);
      if (dnf == null) {
        break missingId;
      }
      // The included child is found as a plain View and then wrapped by DataNotFoundBinding.bind.
      // This happens before mRecyclerView is looked up, so a missing mRecyclerView is reported
      // only after that nested bind has run.
      DataNotFoundBinding binding_dnf = DataNotFoundBinding.bind(dnf);

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new JobsLibsNotificationMainBinding((ConstraintLayout) rootView, adLayout,
          deleteInfoText, binding_dnf, mRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
