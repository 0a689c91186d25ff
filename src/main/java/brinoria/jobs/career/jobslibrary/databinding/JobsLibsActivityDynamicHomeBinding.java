/*
 * Binds jobs_libs_activity_dynamic_home, whose RelativeLayout root holds a FrameLayout and the
 * library's CustomNavigationDrawer. Both inflate methods end in bind, which requires both children
 * before building the binding, so neither field is ever null.
 */
package brinoria.jobs.career.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brinoria.jobs.career.jobslibrary.CustomViews.CustomNavigationDrawer;
import brinoria.jobs.career.jobslibrary.R;

public final class JobsLibsActivityDynamicHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Declared as CustomNavigationDrawer; a view of another class carrying this id fails the
   * assignment in bind with ClassCastException.
   */
  @NonNull
  public final CustomNavigationDrawer navigationDrawer;

  private JobsLibsActivityDynamicHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull CustomNavigationDrawer navigationDrawer) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.navigationDrawer = navigationDrawer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobsLibsActivityDynamicHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to parent by hand when asked. A null parent
   * with attachToParent true throws at addView.
   */
  @NonNull
  public static JobsLibsActivityDynamicHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.jobs_libs_activity_dynamic_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobsLibsActivityDynamicHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If frameLayout is missing, the exception names it and navigationDrawer is never searched
    // for.
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.navigationDrawer;
      CustomNavigationDrawer navigationDrawer = ViewBindings.findChildViewById(rootView, id);
      if (navigationDrawer == null) {
        break missingId;
      }

      // The cast to RelativeLayout is the last check; any other root class throws
      // ClassCastException here.
      return new JobsLibsActivityDynamicHomeBinding((RelativeLayout) rootView, frameLayout,
          navigationDrawer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
