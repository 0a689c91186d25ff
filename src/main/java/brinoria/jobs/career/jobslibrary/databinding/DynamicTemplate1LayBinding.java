/*
 * Wraps an inflated dynamic_template_1_lay tree so its root LinearLayout, a SliderViewJobs and a
 * ViewPager2 can be reached as typed fields. Both inflate overloads build the tree and hand it to
 * bind. bind is the only caller of the private constructor, so every binding returned has all
 * three references set; otherwise the call throws.
 */
package brinoria.jobs.career.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import brinoria.jobs.career.jobslibrary.R;
import brinoria.jobs.career.jobslibrary.autoimagesliderjobs.SliderViewJobs;

public final class DynamicTemplate1LayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SliderViewJobs sliderViewpager;

  @NonNull
  public final ViewPager2 viewpager;

  private DynamicTemplate1LayBinding(@NonNull LinearLayout rootView,
      @NonNull SliderViewJobs sliderViewpager, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.sliderViewpager = sliderViewpager;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicTemplate1LayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicTemplate1LayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater take layout params from it, and the false flag makes
    // inflate return the new root rather than parent. addView then attaches the root by hand, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dynamic_template_1_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicTemplate1LayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.sliderViewpager;
      SliderViewJobs sliderViewpager = ViewBindings.findChildViewById(rootView, id);
      if (sliderViewpager == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root class fails here
      // with ClassCastException.
      return new DynamicTemplate1LayBinding((LinearLayout) rootView, sliderViewpager, viewpager);
    }
    // Example: if sliderViewpager is present but viewpager is not, id still holds R.id.viewpager,
    // and getResourceName turns it into a package:id/viewpager string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
