/*
 * Binds the forum_alllist_layout layout, a RelativeLayout-rooted block holding a question, company
 * name, comment count, post time and profile image, to typed fields. inflate produces the view
 * tree and always finishes through bind. bind resolves ten child views by id and gives up at the
 * first one it cannot find. A successful bind passes every view to the private constructor, so all
 * public fields are set and non-null together. A failed bind leaves no instance and raises a
 * NullPointerException naming the missing id.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinoria.jobslibrary.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ForumAlllistLayoutBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts its argument to that class. getRoot returns this
   * same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView CompanyName;

  @NonNull
  public final AppCompatTextView CountComments;

  @NonNull
  public final AppCompatTextView PostTime;

  @NonNull
  public final AppCompatTextView Question;

  @NonNull
  public final CardView QuestionCard;

  @NonNull
  public final LinearLayout clicklay;

  @NonNull
  public final AppCompatImageView commentImage;

  @NonNull
  public final LinearLayout menuclicklay;

  /**
   * posted is a text view in this layout, while the similarly named field in
   * ForumAllqueslistBinding is an image view. Code that handles both layouts cannot treat posted
   * the same way.
   */
  @NonNull
  public final AppCompatTextView posted;

  @NonNull
  public final CircleImageView profileimg;

  private ForumAlllistLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView CompanyName, @NonNull AppCompatTextView CountComments,
      @NonNull AppCompatTextView PostTime, @NonNull AppCompatTextView Question,
      @NonNull CardView QuestionCard, @NonNull LinearLayout clicklay,
      @NonNull AppCompatImageView commentImage, @NonNull LinearLayout menuclicklay,
      @NonNull AppCompatTextView posted, @NonNull CircleImageView profileimg) {
    this.rootView = rootView;
    this.CompanyName = CompanyName;
    this.CountComments = CountComments;
    this.PostTime = PostTime;
    this.Question = Question;
    this.QuestionCard = QuestionCard;
    this.clicklay = clicklay;
    this.commentImage = commentImage;
    this.menuclicklay = menuclicklay;
    this.posted = posted;
    this.profileimg = profileimg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumAlllistLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the caller must add the returned root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumAlllistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false while still passing parent gives the root layout params
    // generated from parent. Actual attachment is left to the branch below.
    View root = inflater.inflate(R.layout.forum_alllist_layout, parent, false);
    // addView is called on parent here, so a true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumAlllistLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Ten lookups run in the declared order, and id is overwritten before each one, so at any
      // break it names the view that failed. For example, if Question and posted are both missing,
      // the first three lookups succeed, the break happens with id equal to R.id.Question, and
      // posted is never checked.
      id = R.id.CompanyName;
      AppCompatTextView CompanyName = ViewBindings.findChildViewById(rootView, id);
      if (CompanyName == null) {
        break missingId;
      }

      id = R.id.CountComments;
      AppCompatTextView CountComments = ViewBindings.findChildViewById(rootView, id);
      if (CountComments == null) {
        break missingId;
      }

      id = R.id.PostTime;
      AppCompatTextView PostTime = ViewBindings.findChildViewById(rootView, id);
      if (PostTime == null) {
        break missingId;
      }

      id = R.id.Question;
      AppCompatTextView Question = ViewBindings.findChildViewById(rootView, id);
      if (Question == null) {
        break missingId;
      }

      id = R.id.QuestionCard;
      CardView QuestionCard = ViewBindings.findChildViewById(rootView, id);
      if (QuestionCard == null) {
        break missingId;
      }

      id = R.id.clicklay;
      LinearLayout clicklay = ViewBindings.findChildViewById(rootView, id);
      if (clicklay == null) {
        break missingId;
      }

      id = R.id.commentImage;
      AppCompatImageView commentImage = ViewBindings.findChildViewById(rootView, id);
      if (commentImage == null) {
        break missingId;
      }

      id = R.id.menuclicklay;
      LinearLayout menuclicklay = ViewBindings.findChildViewById(rootView, id);
      if (menuclicklay == null) {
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

      // Reached only after all ten lookups returned views. The cast throws ClassCastException when
      // the view passed to bind is not a RelativeLayout.
      return new ForumAlllistLayoutBinding((RelativeLayout) rootView, CompanyName, CountComments,
          PostTime, Question, QuestionCard, clicklay, commentImage, menuclicklay, posted,
          profileimg);
    }
    // Converts the failed id into its resource name, so the exception text identifies the view by
    // name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
