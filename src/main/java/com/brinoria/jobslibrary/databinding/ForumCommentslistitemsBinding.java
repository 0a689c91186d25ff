/*
 * Gives typed access to the views of the forum_commentslistitems layout, whose root is a
 * LinearLayout with ten required descendant views. Both inflate overloads inflate that layout and
 * pass its root to bind, and bind can also be called on its own with a view already inflated from
 * it. bind looks the views up by id in a fixed order and builds the binding only when every one is
 * found, so each public field is non-null once an instance exists. All fields are final, so one
 * binding stays tied to the view tree it was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinoria.jobslibrary.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ForumCommentslistitemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView CompanyName;

  @NonNull
  public final AppCompatTextView PostTime;

  @NonNull
  public final AppCompatTextView answer;

  @NonNull
  public final AppCompatImageView dislike;

  @NonNull
  public final AppCompatTextView dislikecount;

  @NonNull
  public final AppCompatImageView like;

  @NonNull
  public final AppCompatTextView likecount;

  @NonNull
  public final AppCompatTextView posted;

  @NonNull
  public final CircleImageView profileimg;

  @NonNull
  public final AppCompatTextView readmore;

  private ForumCommentslistitemsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView CompanyName, @NonNull AppCompatTextView PostTime,
      @NonNull AppCompatTextView answer, @NonNull AppCompatImageView dislike,
      @NonNull AppCompatTextView dislikecount, @NonNull AppCompatImageView like,
      @NonNull AppCompatTextView likecount, @NonNull AppCompatTextView posted,
      @NonNull CircleImageView profileimg, @NonNull AppCompatTextView readmore) {
    this.rootView = rootView;
    this.CompanyName = CompanyName;
    this.PostTime = PostTime;
    this.answer = answer;
    this.dislike = dislike;
    this.dislikecount = dislikecount;
    this.like = like;
    this.likecount = likecount;
    this.posted = posted;
    this.profileimg = profileimg;
    this.readmore = readmore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout params derived from a parent and is
   * left unattached.
   */
  @NonNull
  public static ForumCommentslistitemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumCommentslistitemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached: the parent only lets LayoutInflater create layout params of its
    // type. Attaching is done by hand below so that bind receives the layout's own root, not the
    // parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.forum_commentslistitems, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumCommentslistitemsBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
    // id is set before each lookup, so after a break it still holds the id that failed. Lookups
    // follow field order, so if PostTime and readmore are both absent, only PostTime is reported.
    missingId: {
      id = R.id.CompanyName;
      // The result type is inferred from the local's declared type. A view with this id but
      // another class therefore throws ClassCastException at this assignment instead of reaching
      // the null check.
      AppCompatTextView CompanyName = ViewBindings.findChildViewById(rootView, id);
      if (CompanyName == null) {
        break missingId;
      }

      id = R.id.PostTime;
      AppCompatTextView PostTime = ViewBindings.findChildViewById(rootView, id);
      if (PostTime == null) {
        break missingId;
      }

      id = R.id.answer;
      AppCompatTextView answer = ViewBindings.findChildViewById(rootView, id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.dislike;
      AppCompatImageView dislike = ViewBindings.findChildViewById(rootView, id);
      if (dislike == null) {
        break missingId;
      }

      id = R.id.dislikecount;
      AppCompatTextView dislikecount = ViewBindings.findChildViewById(rootView, id);
      if (dislikecount == null) {
        break missingId;
      }

      id = R.id.like;
      AppCompatImageView like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.likecount;
      AppCompatTextView likecount = ViewBindings.findChildViewById(rootView, id);
      if (likecount == null) {
        break missingId;
      }

      id = R.id.posted;
      AppCompatTextView posted = ViewBindings.findChildViewById(rootView, id);
      if (posted == null) {
        break missingId;
      }

      id = R.id.profileimg;
      CircleImageView profileimg = ViewBindings.findChildViewById(rootView, id);
      if (profileimg == null) {
        break missingId;
      }

      id = R.id.readmore;
      AppCompatTextView readmore = ViewBindings.findChildViewById(rootView, id);
      if (readmore == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ForumCommentslistitemsBinding((LinearLayout) rootView, CompanyName, PostTime,
          answer, dislike, dislikecount, like, likecount, posted, profileimg, readmore);
    }
    // Converts the numeric id to its package:type/entry resource name, so a missing readmore view
    // gives a message ending in id/readmore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
