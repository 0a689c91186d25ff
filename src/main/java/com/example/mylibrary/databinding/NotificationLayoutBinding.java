/*
 * Gives typed access to the views of R.layout.notification_layout so callers need not look them up
 * by id again. Both inflate methods build the view tree and pass it to bind. bind finds each
 * required child by id and throws on the first one absent, so the private constructor only ever
 * receives non-null views. The views are then held in public final fields, and getRoot returns the
 * top-level LinearLayout they were bound from.
 */
package com.example.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mylibrary.R;

public final class NotificationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView complete;

  @NonNull
  public final TextView date2;

  @NonNull
  public final TextView edit;

  @NonNull
  public final ImageView icon;

  /**
   * Not looked up by id: bind fills this with the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView snooze;

  @NonNull
  public final TextView time1;

  /**
   * Private, so bind is the only place an instance is made, and that happens only after every
   * lookup has succeeded.
   */
  private NotificationLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView complete,
      @NonNull TextView date2, @NonNull TextView edit, @NonNull ImageView icon,
      @NonNull LinearLayout layout2, @NonNull TextView message, @NonNull TextView snooze,
      @NonNull TextView time1) {
    this.rootView = rootView;
    this.complete = complete;
    this.date2 = date2;
    this.edit = edit;
    this.icon = icon;
    this.layout_2 = layout2;
    this.message = message;
    this.snooze = snooze;
    this.time1 = time1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container supplies layout parameters and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are resolved against it. Attaching
    // is done separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.notification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationLayoutBinding bind(@NonNull View rootView) {
    // Each missing view leaves the block with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.complete;
      TextView complete = ViewBindings.findChildViewById(rootView, id);
      if (complete == null) {
        break missingId;
      }

      id = R.id.date2;
      TextView date2 = ViewBindings.findChildViewById(rootView, id);
      if (date2 == null) {
        break missingId;
      }

      id = R.id.edit;
      TextView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayout.
      LinearLayout layout2 = (LinearLayout) rootView;

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.snooze;
      TextView snooze = ViewBindings.findChildViewById(rootView, id);
      if (snooze == null) {
        break missingId;
      }

      id = R.id.time1;
      TextView time1 = ViewBindings.findChildViewById(rootView, id);
      if (time1 == null) {
        break missingId;
      }

      return new NotificationLayoutBinding((LinearLayout) rootView, complete, date2, edit, icon,
          layout2, message, snooze, time1);
    }
    // If date2 and snooze are both missing, the date2 break happens first, so only date2's
    // resource name reaches the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
