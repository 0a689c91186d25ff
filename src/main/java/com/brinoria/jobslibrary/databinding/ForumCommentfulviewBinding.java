/*
 * Binds the forum_commentfulview layout, a RelativeLayout-rooted screen, to twenty typed fields.
 * The screen shows a question with its date, company name and profile image, a comment list in a
 * RecyclerView inside a NestedScrollView, a SwipeRefreshLayout and a ShimmerFrameLayout, an
 * empty-state block, and an edit field with a send card. The inflate overloads create the view
 * tree and always pass it to bind. bind resolves each of the twenty views by id in declaration
 * order and builds the binding only when all are present. Because every field is final and
 * non-null, a caller can use any of them without checks once the binding exists.
 */
package com.brinoria.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.brinoria.jobslibrary.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ForumCommentfulviewBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout to match the cast in bind. getRoot returns this exact object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addpost;

  @NonNull
  public final AppCompatImageView commentImages;

  @NonNull
  public final AppCompatTextView commentcount;

  @NonNull
  public final AppCompatTextView commentscap;

  /**
   * commentscap and commentscap1 are separate text views with separate ids. Both must exist in the
   * layout for bind to succeed.
   */
  @NonNull
  public final AppCompatTextView commentscap1;

  @NonNull
  public final AppCompatTextView fullCompanyName;

  @NonNull
  public final NestedScrollView nest;

  @NonNull
  public final RelativeLayout nocommentlay;

  /**
   * The field name is camel case, but bind looks this view up under R.id.nodata_image.
   */
  @NonNull
  public final AppCompatImageView nodataImage;

  @NonNull
  public final AppCompatTextView notext;

  @NonNull
  public final AppCompatEditText postans;

  @NonNull
  public final CircleImageView profileimg;

  @NonNull
  public final AppCompatTextView qdate;

  @NonNull
  public final AppCompatTextView question;

  @NonNull
  public final CardView recyclecard;

  /**
   * recyclerview is a separate required id from recyclecard, the CardView above. bind checks
   * recyclecard first, so if both are absent, the error names recyclecard.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final CardView sendcomment;

  @NonNull
  public final ShimmerFrameLayout shimmerview;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so that instances come only from bind. That keeps every field guaranteed to hold a
   * found view.
   */
  private ForumCommentfulviewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addpost, @NonNull AppCompatImageView commentImages,
      @NonNull AppCompatTextView commentcount, @NonNull AppCompatTextView commentscap,
      @NonNull AppCompatTextView commentscap1, @NonNull AppCompatTextView fullCompanyName,
      @NonNull NestedScrollView nest, @NonNull RelativeLayout nocommentlay,
      @NonNull AppCompatImageView nodataImage, @NonNull AppCompatTextView notext,
      @NonNull AppCompatEditText postans, @NonNull CircleImageView profileimg,
      @NonNull AppCompatTextView qdate, @NonNull AppCompatTextView question,
      @NonNull CardView recyclecard, @NonNull RecyclerView recyclerview, @NonNull CardView sendcomment,
      @NonNull ShimmerFrameLayout shimmerview, @NonNull SwipeRefreshLayout swipe,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addpost = addpost;
    this.commentImages = commentImages;
    this.commentcount = commentcount;
    this.commentscap = commentscap;
    this.commentscap1 = commentscap1;
    this.fullCompanyName = fullCompanyName;
    this.nest = nest;
    this.nocommentlay = nocommentlay;
    this.nodataImage = nodataImage;
    this.notext = notext;
    this.postans = postans;
    this.profileimg = profileimg;
    this.qdate = qdate;
    this.question = question;
    this.recyclecard = recyclecard;
    this.recyclerview = recyclerview;
    this.sendcomment = sendcomment;
    this.shimmerview = shimmerview;
    this.swipe = swipe;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumCommentfulviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the caller adds the returned root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumCommentfulviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here. Passing parent only lets the inflater build the root's layout
    // params from it, and attaching is done by the branch below.
    View root = inflater.inflate(R.layout.forum_commentfulview, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumCommentfulviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Twenty lookups run in this order, and id is reassigned before each search, so it always
      // names the latest one. For example, if the layout lacked both nest and swipe, the six
      // lookups before nest would succeed, the break would leave id as R.id.nest, and swipe would
      // never be reached or reported.
      id = R.id.addpost;
      LinearLayout addpost = ViewBindings.findChildViewById(rootView, id);
      if (addpost == null) {
        break missingId;
      }

      id = R.id.commentImages;
      AppCompatImageView commentImages = ViewBindings.findChildViewById(rootView, id);
      if (commentImages == null) {
        break missingId;
      }

      id = R.id.commentcount;
      AppCompatTextView commentcount = ViewBindings.findChildViewById(rootView, id);
      if (commentcount == null) {
        break missingId;
      }

      id = R.id.commentscap;
      AppCompatTextView commentscap = ViewBindings.findChildViewById(rootView, id);
      if (commentscap == null) {
        break missingId;
      }

      id = R.id.commentscap1;
      AppCompatTextView commentscap1 = ViewBindings.findChildViewById(rootView, id);
      if (commentscap1 == null) {
        break missingId;
      }

      id = R.id.fullCompanyName;
      AppCompatTextView fullCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (fullCompanyName == null) {
        break missingId;
      }

      id = R.id.nest;
      NestedScrollView nest = ViewBindings.findChildViewById(rootView, id);
      if (nest == null) {
        break missingId;
      }

      id = R.id.nocommentlay;
      RelativeLayout nocommentlay = ViewBindings.findChildViewById(rootView, id);
      if (nocommentlay == null) {
        break missingId;
      }

      // The id name nodata_image differs from the local and field name nodataImage. When renaming
      // the view in the layout, this lookup is the line that must match it.
      id = R.id.nodata_image;
      AppCompatImageView nodataImage = ViewBindings.findChildViewById(rootView, id);
      if (nodataImage == null) {
        break missingId;
      }

      id = R.id.notext;
      AppCompatTextView notext = ViewBindings.findChildViewById(rootView, id);
      if (notext == null) {
        break missingId;
      }

      id = R.id.postans;
      AppCompatEditText postans = ViewBindings.findChildViewById(rootView, id);
      if (postans == null) {
        break missingId;
      }

      id = R.id.profileimg;
      CircleImageView profileimg = ViewBindings.findChildViewById(rootView, id);
      if (profileimg == null) {
        break missingId;
      }

      id = R.id.qdate;
      AppCompatTextView qdate = ViewBindings.findChildViewById(rootView, id);
      if (qdate == null) {
        break missingId;
      }

      id = R.id.question;
      AppCompatTextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.recyclecard;
      CardView recyclecard = ViewBindings.findChildViewById(rootView, id);
      if (recyclecard == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.sendcomment;
      CardView sendcomment = ViewBindings.findChildViewById(rootView, id);
      if (sendcomment == null) {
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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all twenty lookups found their views. The cast throws ClassCastException
      // if the view passed to bind is not a RelativeLayout.
      return new ForumCommentfulviewBinding((RelativeLayout) rootView, addpost, commentImages,
          commentcount, commentscap, commentscap1, fullCompanyName, nest, nocommentlay, nodataImage,
          notext, postans, profileimg, qdate, question, recyclecard, recyclerview, sendcomment,
          shimmerview, swipe, toolbar);
    }
    // Only the first missing view is reported, because the block is left at the first null.
    // getResourceName turns its id into the name shown in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
