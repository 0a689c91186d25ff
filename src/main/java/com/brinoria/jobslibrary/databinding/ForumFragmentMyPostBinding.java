/*
 * Binds the forum_fragment_my_post layout, a LinearLayout root with seven required views,
 * including a CardView, a RecyclerView, a ShimmerFrameLayout and a SwipeRefreshLayout. inflate
 * inflates the layout and forwards its root to bind. Most ids match those bound for the
 * all-question layout. This class, however, also requires postquestions and casts its root to
 * LinearLayout rather than RelativeLayout, so neither binding can bind the other's root.
 */
package com.brinoria.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.brinoria.jobslibrary.R;

public final class ForumFragmentMyPostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout NoQuestioslay;

  @NonNull
  public final AppCompatImageView commentImage;

  @NonNull
  public final AppCompatTextView nodatatext;

  @NonNull
  public final CardView postquestions;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final ShimmerFrameLayout shimmerview;

  @NonNull
  public final SwipeRefreshLayout swipe;

  private ForumFragmentMyPostBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout NoQuestioslay, @NonNull AppCompatImageView commentImage,
      @NonNull AppCompatTextView nodatatext, @NonNull CardView postquestions,
      @NonNull RecyclerView recycle, @NonNull ShimmerFrameLayout shimmerview,
      @NonNull SwipeRefreshLayout swipe) {
    this.rootView = rootView;
    this.NoQuestioslay = NoQuestioslay;
    this.commentImage = commentImage;
    this.nodatatext = nodatatext;
    this.postquestions = postquestions;
    this.recycle = recycle;
    this.shimmerview = shimmerview;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumFragmentMyPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumFragmentMyPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params while attach stays false, so bind gets this layout's
    // own root. Attaching then happens by hand when attachToParent is true, and it requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.forum_fragment_my_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumFragmentMyPostBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
    // The seven lookups follow field order; whichever returns null first leaves its id in id and
    // skips to the error path.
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

      // Required here but not by the all-question binding. A my-post layout without a
      // postquestions view fails at this check, before recycle is looked up.
      id = R.id.postquestions;
      CardView postquestions = ViewBindings.findChildViewById(rootView, id);
      if (postquestions == null) {
        break missingId;
      }

      id = R.id.recycle;
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.shimmerview;
      ShimmerFrameLayout shimmerview = ViewBindings.findChildViewById(rootView, id);
      if (shimmerview == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      // Reached only when all seven views were found; a root that is not a LinearLayout throws
      // ClassCastException at the cast.
      return new ForumFragmentMyPostBinding((LinearLayout) rootView, NoQuestioslay, commentImage,
          nodatatext, postquestions, recycle, shimmerview, swipe);
    }
    // Turns the failing id into its resource name for the NullPointerException message, for
    // example one ending in id/postquestions if that card is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
