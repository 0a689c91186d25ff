/*
 * Binds a list row layout with a RelativeLayout root and thirteen child views: text fields, three
 * RelativeLayout icon containers, two image views, two cards and a LinearLayout. Each inflate
 * overload creates the tree and ends in bind, which looks up all thirteen ids in a fixed order and
 * gives up at the first one missing. Only a full set of found views reaches the private
 * constructor, so no field of a built instance is null, and since the fields are final the binding
 * keeps the same views for its whole life.
 */
package brinoria.jobs.career.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brinoria.jobs.career.jobslibrary.R;

public final class MessageListRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each of the thirteen public fields is assigned once in the private constructor from a view
   * that bind has already checked for null.
   */
  @NonNull
  public final TextView from;

  @NonNull
  public final RelativeLayout iconBack;

  @NonNull
  public final RelativeLayout iconContainer;

  @NonNull
  public final RelativeLayout iconFront;

  @NonNull
  public final AppCompatImageView iconProfile;

  @NonNull
  public final AppCompatImageView iconStar;

  @NonNull
  public final TextView iconText;

  /**
   * lBackground and randomCrd are both CardViews, so only their ids in bind tell them apart.
   */
  @NonNull
  public final CardView lBackground;

  @NonNull
  public final LinearLayout messageContainer;

  @NonNull
  public final CardView randomCrd;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView txtPrimary;

  @NonNull
  public final TextView txtSecondary;

  /**
   * Arguments are matched only by position, and same-typed groups sit side by side: five
   * TextViews, three RelativeLayouts, two AppCompatImageViews and two CardViews; reordering any of
   * them here or in bind would compile but bind fields to the wrong views.
   */
  private MessageListRowBinding(@NonNull RelativeLayout rootView, @NonNull TextView from,
      @NonNull RelativeLayout iconBack, @NonNull RelativeLayout iconContainer,
      @NonNull RelativeLayout iconFront, @NonNull AppCompatImageView iconProfile,
      @NonNull AppCompatImageView iconStar, @NonNull TextView iconText,
      @NonNull CardView lBackground, @NonNull LinearLayout messageContainer,
      @NonNull CardView randomCrd, @NonNull TextView timestamp, @NonNull TextView txtPrimary,
      @NonNull TextView txtSecondary) {
    this.rootView = rootView;
    this.from = from;
    this.iconBack = iconBack;
    this.iconContainer = iconContainer;
    this.iconFront = iconFront;
    this.iconProfile = iconProfile;
    this.iconStar = iconStar;
    this.iconText = iconText;
    this.lBackground = lBackground;
    this.messageContainer = messageContainer;
    this.randomCrd = randomCrd;
    this.timestamp = timestamp;
    this.txtPrimary = txtPrimary;
    this.txtSecondary = txtSecondary;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so root is this layout's own root; parent only lends layout
    // params, and attaching happens below.
    View root = inflater.inflate(R.layout.message_list_row, parent, false);
    if (attachToParent) {
      // Runs only with attachToParent true, which requires a non-null parent or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageListRowBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.from;
      TextView from = ViewBindings.findChildViewById(rootView, id);
      if (from == null) {
        break missingId;
      }

      id = R.id.icon_back;
      RelativeLayout iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.icon_container;
      RelativeLayout iconContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconContainer == null) {
        break missingId;
      }

      id = R.id.icon_front;
      RelativeLayout iconFront = ViewBindings.findChildViewById(rootView, id);
      if (iconFront == null) {
        break missingId;
      }

      id = R.id.icon_profile;
      AppCompatImageView iconProfile = ViewBindings.findChildViewById(rootView, id);
      if (iconProfile == null) {
        break missingId;
      }

      id = R.id.icon_star;
      AppCompatImageView iconStar = ViewBindings.findChildViewById(rootView, id);
      if (iconStar == null) {
        // If both icon_star and timestamp are missing, the search stops here with id holding
        // R.id.icon_star, so only that id is named; the timestamp problem appears only once
        // icon_star is present.
        break missingId;
      }

      id = R.id.icon_text;
      TextView iconText = ViewBindings.findChildViewById(rootView, id);
      if (iconText == null) {
        break missingId;
      }

      id = R.id.lBackground;
      CardView lBackground = ViewBindings.findChildViewById(rootView, id);
      if (lBackground == null) {
        break missingId;
      }

      id = R.id.message_container;
      LinearLayout messageContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageContainer == null) {
        break missingId;
      }

      id = R.id.randomCrd;
      CardView randomCrd = ViewBindings.findChildViewById(rootView, id);
      if (randomCrd == null) {
        // Reaching this lookup means the ten earlier ids were all found; a null here reports
        // R.id.randomCrd and skips the last three lookups.
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.txt_primary;
      TextView txtPrimary = ViewBindings.findChildViewById(rootView, id);
      if (txtPrimary == null) {
        break missingId;
      }

      id = R.id.txt_secondary;
      TextView txtSecondary = ViewBindings.findChildViewById(rootView, id);
      if (txtSecondary == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout or the cast throws ClassCastException; the thirteen
      // views follow the constructor's parameter order exactly.
      return new MessageListRowBinding((RelativeLayout) rootView, from, iconBack, iconContainer,
          iconFront, iconProfile, iconStar, iconText, lBackground, messageContainer, randomCrd,
          timestamp, txtPrimary, txtSecondary);
    }
    // Reached only through a break; id still holds the first id whose lookup returned null, and
    // getResourceName turns it into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
