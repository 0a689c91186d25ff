/*
 * Wraps the multiple_notification_lay layout in a typed holder: inflate builds the view tree and
 * hands its root to bind, which looks up the three required children and passes them, with the
 * root, to the private constructor. The root must be a RelativeLayout, and adview, txtTitle and
 * viewpager must all be present, or bind throws instead of returning a partly filled object. The
 * fields are final and never reassigned, so callers reach the views through them rather than
 * calling findViewById again.
 */
package brinoria.jobs.career.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import brinoria.jobs.career.jobslibrary.R;

public final class MultipleNotificationLayBinding implements ViewBinding {
  /**
   * Kept private so callers reach the root only through getRoot, which returns it typed as
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adview;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final ViewPager viewpager;

  private MultipleNotificationLayBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout adview, @NonNull TextView txtTitle, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.adview = adview;
    this.txtTitle = txtTitle;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultipleNotificationLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultipleNotificationLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout_ attributes are resolved against it, and
    // attaching is done separately below. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.multiple_notification_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultipleNotificationLayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.adview;
      LinearLayout adview = ViewBindings.findChildViewById(rootView, id);
      if (adview == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new MultipleNotificationLayBinding((RelativeLayout) rootView, adview, txtTitle,
          viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
