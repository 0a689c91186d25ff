/*
 * Wraps the guide_related_jobs layout, a RelativeLayout holding a LinearLayout, a button, an arrow
 * image and a text view, and gives typed references to each. Both inflate methods build the view
 * tree and then call bind. A caller that already has the inflated view can call bind directly.
 * bind finds every required child before it builds the object, so a binding that exists always
 * holds all four views, and a missing view causes a throw instead.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brinoria.jobs.career.jobslibrary.R;

public final class GuideRelatedJobsBinding implements ViewBinding {
  /**
   * Private, and reached only through getRoot, which returns the RelativeLayout type rather than a
   * plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout lin1;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final AppCompatImageView pointingArrow;

  @NonNull
  public final TextView searchText;

  private GuideRelatedJobsBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout lin1,
      @NonNull Button okBtn, @NonNull AppCompatImageView pointingArrow,
      @NonNull TextView searchText) {
    this.rootView = rootView;
    this.lin1 = lin1;
    this.okBtn = okBtn;
    this.pointingArrow = pointingArrow;
    this.searchText = searchText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideRelatedJobsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideRelatedJobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params from it. Attaching is
    // left to the next step, so bind sees the same tree either way. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.guide_related_jobs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideRelatedJobsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is assigned before each lookup, so after a break it holds the id that failed. Lookups run
    // in field order, so if ok_btn and search_text are both absent, only ok_btn is reported.
    missingId: {
      id = R.id.lin1;
      LinearLayout lin1 = ViewBindings.findChildViewById(rootView, id);
      if (lin1 == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      Button okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.pointingArrow;
      AppCompatImageView pointingArrow = ViewBindings.findChildViewById(rootView, id);
      if (pointingArrow == null) {
        break missingId;
      }

      id = R.id.search_text;
      TextView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new GuideRelatedJobsBinding((RelativeLayout) rootView, lin1, okBtn, pointingArrow,
          searchText);
    }
    // getResourceName yields a full name such as package:id/ok_btn, so the message shows the
    // readable id rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
