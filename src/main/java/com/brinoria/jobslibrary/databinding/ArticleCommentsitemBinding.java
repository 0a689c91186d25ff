/*
 * View binding for one comment row of the article_commentsitem layout. The row is a LinearLayout
 * root with eleven required children: company name, post time, comment card, comment text,
 * circular company logo, edit field, edit and post-edit icons, posted label, read-more text and
 * verified label. inflate creates the tree and hands it to bind. bind looks each child up in a
 * fixed order and either returns a binding holding all eleven or throws for the first one missing.
 * The fields are final and set once, so a binding stays tied to the view tree it was built from.
 */
package com.brinoria.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinoria.jobslibrary.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ArticleCommentsitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView CompanyName;

  @NonNull
  public final AppCompatTextView PostTime;

  @NonNull
  public final LinearLayout commentcard;

  @NonNull
  public final AppCompatTextView comments;

  @NonNull
  public final CircleImageView companylogo;

  @NonNull
  public final AppCompatEditText editcomment;

  @NonNull
  public final AppCompatImageView editimg;

  @NonNull
  public final AppCompatTextView posted;

  @NonNull
  public final AppCompatImageView postedit;

  @NonNull
  public final AppCompatTextView readmore;

  @NonNull
  public final AppCompatTextView verified;

  /**
   * Private, so instances come only from bind, which passes a view for every parameter after each
   * lookup has succeeded.
   */
  private ArticleCommentsitemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView CompanyName, @NonNull AppCompatTextView PostTime,
      @NonNull LinearLayout commentcard, @NonNull AppCompatTextView comments,
      @NonNull CircleImageView companylogo, @NonNull AppCompatEditText editcomment,
      @NonNull AppCompatImageView editimg, @NonNull AppCompatTextView posted,
      @NonNull AppCompatImageView postedit, @NonNull AppCompatTextView readmore,
      @NonNull AppCompatTextView verified) {
    this.rootView = rootView;
    this.CompanyName = CompanyName;
    this.PostTime = PostTime;
    this.commentcard = commentcard;
    this.comments = comments;
    this.companylogo = companylogo;
    this.editcomment = editcomment;
    this.editimg = editimg;
    this.posted = posted;
    this.postedit = postedit;
    this.readmore = readmore;
    this.verified = verified;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleCommentsitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleCommentsitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; attaching happens below and only on request.
    View root = inflater.inflate(R.layout.article_commentsitem, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleCommentsitemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The lookup order decides which id is reported. Example: if both editimg and verified are
    // absent, editimg is reported because it is checked first.
    missingId: {
      id = R.id.CompanyName;
      AppCompatTextView CompanyName = ViewBindings.findChildViewById(rootView, id);
      if (CompanyName == null) {
        break missingId;
      }

      id = R.id.PostTime;
      AppCompatTextView PostTime = ViewBindings.findChildViewById(rootView, id);
      if (PostTime == null) {
        break missingId;
      }

      id = R.id.commentcard;
      LinearLayout commentcard = ViewBindings.findChildViewById(rootView, id);
      if (commentcard == null) {
        break missingId;
      }

      id = R.id.comments;
      AppCompatTextView comments = ViewBindings.findChildViewById(rootView, id);
      if (comments == null) {
        break missingId;
      }

      id = R.id.companylogo;
      CircleImageView companylogo = ViewBindings.findChildViewById(rootView, id);
      if (companylogo == null) {
        break missingId;
      }

      id = R.id.editcomment;
      AppCompatEditText editcomment = ViewBindings.findChildViewById(rootView, id);
      if (editcomment == null) {
        break missingId;
      }

      id = R.id.editimg;
      AppCompatImageView editimg = ViewBindings.findChildViewById(rootView, id);
      if (editimg == null) {
        break missingId;
      }

      id = R.id.posted;
      AppCompatTextView posted = ViewBindings.findChildViewById(rootView, id);
      if (posted == null) {
        break missingId;
      }

      id = R.id.postedit;
      AppCompatImageView postedit = ViewBindings.findChildViewById(rootView, id);
      if (postedit == null) {
        break missingId;
      }

      id = R.id.readmore;
      AppCompatTextView readmore = ViewBindings.findChildViewById(rootView, id);
      if (readmore == null) {
        break missingId;
      }

      id = R.id.verified;
      AppCompatTextView verified = ViewBindings.findChildViewById(rootView, id);
      if (verified == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or it throws ClassCastException.
      return new ArticleCommentsitemBinding((LinearLayout) rootView, CompanyName, PostTime,
          commentcard, comments, companylogo, editcomment, editimg, posted, postedit, readmore,
          verified);
    }
    // The message ends with the id's full resource name in package:id/name form, so a missing
    // verified view is named by its id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
