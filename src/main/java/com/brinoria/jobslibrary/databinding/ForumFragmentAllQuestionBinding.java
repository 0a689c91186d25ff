/*
 * Binds the forum_fragment_all_question layout: a RelativeLayout root with six required views,
 * among them a RecyclerView, a ShimmerFrameLayout and a SwipeRefreshLayout. inflate produces the
 * view tree and passes its root to bind. bind finds each view by id and throws on the first one
 * missing, so code holding a returned binding can use any field without null checks. The binding
 * only exposes the views; it configures none of them.
 */
package com.brinoria.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.brinoria.jobslibrary.R;

public final class ForumFragmentAllQuestionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout NoQuestioslay;

  @NonNull
  public final AppCompatImageView commentImage;

  @NonNull
  public final AppCompatTextView nodatatext;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final ShimmerFrameLayout shimmerview;

  @NonNull
  public final SwipeRefreshLayout swipe;

  private ForumFragmentAllQuestionBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout NoQuestioslay, @NonNull AppCompatImageView commentImage,
      @NonNull AppCompatTextView nodatatext, @NonNull RecyclerView recycle,
      @NonNull ShimmerFrameLayout shimmerview, @NonNull SwipeRefreshLayout swipe) {
    this.rootView = rootView;
    this.NoQuestioslay = NoQuestioslay;
    this.commentImage = commentImage;
    this.nodatatext = nodatatext;
    this.recycle = recycle;
    this.shimmerview = shimmerview;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumFragmentAllQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumFragmentAllQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the layout root as the view given to bind. Setting attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.forum_fragment_all_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumFragmentAllQuestionBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
    // Lookups run in declaration order, from NoQuestioslay to swipe. The first null ends the block
    // with id still set to that view's id.
    missingId: {
      id = R.id.NoQuestioslay;
      LinearLayout NoQuestioslay = ViewBindings.findChildViewById(rootView, id);
      if (NoQuestioslay == null) {
        break missingId;
      }

      id = R.id.commentImage;
      AppCompatImageView commentImage = ViewBindings.findChildViewById(rootView, id);
      if (commentImage == null) {
        break missingId;
      }

      id = R.id.nodatatext;
      AppCompatTextView nodatatext = ViewBindings.findChildViewById(rootView, id);
      if (nodatatext == null) {
        break missingId;
      }

      id = R.id.recycle;
      // findChildViewById searches only rootView's descendants, so a view with this id elsewhere
      // in the window is not found.
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.shimmerview;
      // A view with the shimmerview id that is not a ShimmerFrameLayout throws ClassCastException
      // at this assignment rather than returning null.
      ShimmerFrameLayout shimmerview = ViewBindings.findChildViewById(rootView, id);
      if (shimmerview == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      // Only reached with all six views found; the root cast throws unless the layout root is a
      // RelativeLayout.
      return new ForumFragmentAllQuestionBinding((RelativeLayout) rootView, NoQuestioslay,
          commentImage, nodatatext, recycle, shimmerview, swipe);
    }
    // getResourceName yields a package:type/entry string, so a missing swipe view reports a name
    // ending in id/swipe.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
