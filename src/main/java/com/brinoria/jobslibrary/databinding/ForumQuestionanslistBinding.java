/*
 * Wraps the root ConstraintLayout of forum_questionanslist so callers get it typed through
 * getRoot. Both inflate overloads end in bind, which only checks for null and casts the root,
 * since no child views are exposed.
 */
package com.brinoria.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brinoria.jobslibrary.R;

/** A set of bindings for the properties of the views in `forum_questionanslist.xml`. */
public final class ForumQuestionanslistBinding implements ViewBinding {


  private final ConstraintLayout rootView;

  private ForumQuestionanslistBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumQuestionanslistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumQuestionanslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent only supplies layout params; the addView below does the
    // attaching, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.forum_questionanslist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumQuestionanslistBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ForumQuestionanslistBinding((ConstraintLayout) rootView
    );
  }
}
