/*
 * Binds the forum_activity_post_questions layout to typed fields. The inflate overloads build the
 * view tree from that layout and pass its root to bind. bind looks up the card, the text view, the
 * edit field and the toolbar by id, then hands them with the root to the private constructor. An
 * instance exists only when all four lookups succeed, so every public field is non-null for its
 * whole life.
 */
package com.brinoria.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinoria.jobslibrary.R;

public final class ForumActivityPostQuestionsBinding implements ViewBinding {
  /**
   * Holds the same view object that bind received. It is typed as LinearLayout because bind casts
   * to that type, and getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView postquestionCard;

  @NonNull
  public final AppCompatTextView posttext;

  @NonNull
  public final AppCompatEditText questionField;

  @NonNull
  public final Toolbar toolbar;

  private ForumActivityPostQuestionsBinding(@NonNull LinearLayout rootView,
      @NonNull CardView postquestionCard, @NonNull AppCompatTextView posttext,
      @NonNull AppCompatEditText questionField, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.postquestionCard = postquestionCard;
    this.posttext = posttext;
    this.questionField = questionField;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumActivityPostQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumActivityPostQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches the view itself. Passing parent still lets the
    // inflater build the root's layout params from it. Attaching happens only through the addView
    // call below.
    View root = inflater.inflate(R.layout.forum_activity_post_questions, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumActivityPostQuestionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. For example, if posttext and
      // toolbar were both absent, id would still hold R.id.posttext at the break, and only
      // posttext would be named in the message.
      id = R.id.postquestion_card;
      CardView postquestionCard = ViewBindings.findChildViewById(rootView, id);
      if (postquestionCard == null) {
        break missingId;
      }

      id = R.id.posttext;
      AppCompatTextView posttext = ViewBindings.findChildViewById(rootView, id);
      if (posttext == null) {
        break missingId;
      }

      id = R.id.question_field;
      AppCompatEditText questionField = ViewBindings.findChildViewById(rootView, id);
      if (questionField == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the root handed to bind to be a LinearLayout. Any other root type throws
      // ClassCastException here, even though all four children were found.
      return new ForumActivityPostQuestionsBinding((LinearLayout) rootView, postquestionCard,
          posttext, questionField, toolbar);
    }
    // This line is reached only through a break, so id is the lookup that returned null.
    // getResourceName turns that id into its package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
