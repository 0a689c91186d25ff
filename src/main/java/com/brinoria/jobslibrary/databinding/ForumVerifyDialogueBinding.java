/*
 * Binds the forum_verify_dialogue layout, a LinearLayout root holding a CardView and two TextViews
 * exposed as public final fields. Either inflate overload inflates the layout and passes the root
 * to bind. bind looks up each child by ID in a fixed order and builds the binding only when all
 * three are found.
 */
package com.brinoria.jobslibrary.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinoria.jobslibrary.R;

/** A set of bindings for the properties of the views in `forum_verify_dialogue.xml`. */
public final class ForumVerifyDialogueBinding implements ViewBinding {


    @NonNull
    @SuppressLint("StaticFieldLeak")
    public final CardView addCard;

    @NonNull
  @SuppressLint("StaticFieldLeak")
  public final TextView postcmt;

  @NonNull
  @SuppressLint("StaticFieldLeak")
  public final TextView titleMsg;



  private final LinearLayout rootView;

  private ForumVerifyDialogueBinding(LinearLayout rootView, CardView addCard, TextView postcmt,TextView titleMsg) {
    this.rootView = rootView;
    this.addCard = addCard;
    this.postcmt = postcmt;
    this.titleMsg = titleMsg;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumVerifyDialogueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumVerifyDialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added by hand when attachToParent is true, so parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.forum_verify_dialogue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumVerifyDialogueBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id first, so a break leaves id naming the first missing view:
    // if add_card is found but postcmt is not, id equals R.id.postcmt.
    missingId: {
      id = R.id.add_card;
      CardView addCard = ViewBindings.findChildViewById(rootView, id);
      if (addCard == null) {
        break missingId;
      }

      id = R.id.postcmt;
      TextView postcmt = ViewBindings.findChildViewById(rootView, id);
      if (postcmt == null) {
        break missingId;
      }

      id = R.id.title_msg;
      TextView titleMsg = ViewBindings.findChildViewById(rootView, id);
      if (titleMsg == null) {
        break missingId;
      }

      return new ForumVerifyDialogueBinding((LinearLayout) rootView, addCard, postcmt , titleMsg);
    }
    // Turns the numeric ID into its resource name for the message, so the exception names the
    // first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
