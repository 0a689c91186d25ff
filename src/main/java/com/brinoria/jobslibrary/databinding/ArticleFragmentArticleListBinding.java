/*
 * Holds typed references to the views of an article list screen, from the list and its
 * swipe-refresh container to the empty-state and progress views. inflate creates the layout and
 * bind looks up each child by id. Callers get either a complete binding or a NullPointerException
 * naming the first view that was not found.
 */
package com.brinoria.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.brinoria.jobslibrary.R;

public final class ArticleFragmentArticleListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fabadd;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final AppCompatImageView nodataimg;

  @NonNull
  public final AppCompatTextView nodatatext;

  @NonNull
  public final LottieAnimationView progressDialog;

  @NonNull
  public final SwipeRefreshLayout swipe;

  private ArticleFragmentArticleListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fabadd, @NonNull RecyclerView list,
      @NonNull AppCompatImageView nodataimg, @NonNull AppCompatTextView nodatatext,
      @NonNull LottieAnimationView progressDialog, @NonNull SwipeRefreshLayout swipe) {
    this.rootView = rootView;
    this.fabadd = fabadd;
    this.list = list;
    this.nodataimg = nodataimg;
    this.nodatatext = nodatatext;
    this.progressDialog = progressDialog;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleFragmentArticleListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleFragmentArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached. When attachToParent is true, it is added afterwards
    // with addView, so bind sees the same root either way.
    View root = inflater.inflate(R.layout.article_fragment_article_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleFragmentArticleListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so after a break the id names the view that was
    // missing. Lookups run in a fixed order and stop at the first one not found.
    missingId: {
      id = R.id.fabadd;
      FloatingActionButton fabadd = ViewBindings.findChildViewById(rootView, id);
      if (fabadd == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.nodataimg;
      AppCompatImageView nodataimg = ViewBindings.findChildViewById(rootView, id);
      if (nodataimg == null) {
        break missingId;
      }

      id = R.id.nodatatext;
      AppCompatTextView nodatatext = ViewBindings.findChildViewById(rootView, id);
      if (nodatatext == null) {
        break missingId;
      }

      id = R.id.progressDialog;
      LottieAnimationView progressDialog = ViewBindings.findChildViewById(rootView, id);
      if (progressDialog == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ArticleFragmentArticleListBinding((ConstraintLayout) rootView, fabadd, list,
          nodataimg, nodatatext, progressDialog, swipe);
    }
    // The missing id is turned into its resource name so the exception message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
