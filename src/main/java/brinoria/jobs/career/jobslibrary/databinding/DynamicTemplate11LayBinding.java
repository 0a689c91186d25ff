/*
 * Exposes the two paging views of dynamic_template_11_lay, a SliderViewJobs and a ViewPager2,
 * under a LinearLayout root. inflate creates the views and passes the root to bind. bind finds
 * both children by ID and either returns the holder or throws NullPointerException naming the
 * missing ID.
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

public final class DynamicTemplate11LayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SliderViewJobs sliderViewpager;

  @NonNull
  public final ViewPager2 viewpager;

  private DynamicTemplate11LayBinding(@NonNull LinearLayout rootView,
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
  public static DynamicTemplate11LayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicTemplate11LayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflation, not by the inflater, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dynamic_template_11_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicTemplate11LayBinding bind(@NonNull View rootView) {
    int id;
    // sliderViewpager is looked up before viewpager, so if both are missing the message names
    // sliderViewpager's ID.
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

      // Both children were found, so the holder keeps direct references and later access needs no
      // further lookups.
      return new DynamicTemplate11LayBinding((LinearLayout) rootView, sliderViewpager, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
