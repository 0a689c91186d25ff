/*
 * Binds R.layout.activity_notification_message, which has a LinearLayout root and nine child
 * views: an ImageView, seven TextViews and a CardView. bind looks each one up by id in a fixed
 * order and returns a binding only if all are found; otherwise it throws with the first id that
 * failed. Callers inflate or bind once, then read the public final fields for the view references.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mylibrary.R;

public final class ActivityNotificationMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * back1 is an ImageView in this layout, while ActivityMain2Binding holds a Button under the same
   * id, so this id maps to different view classes across the two bindings.
   */
  @NonNull
  public final ImageView back1;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView notes;

  @NonNull
  public final TextView notifycomplete;

  @NonNull
  public final TextView notifyedit;

  @NonNull
  public final TextView notifysnooze;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMessage1;

  @NonNull
  public final CardView tvMessageback;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityNotificationMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView back1, @NonNull TextView date, @NonNull TextView notes,
      @NonNull TextView notifycomplete, @NonNull TextView notifyedit,
      @NonNull TextView notifysnooze, @NonNull TextView tvMessage, @NonNull TextView tvMessage1,
      @NonNull CardView tvMessageback) {
    this.rootView = rootView;
    this.back1 = back1;
    this.date = date;
    this.notes = notes;
    this.notifycomplete = notifycomplete;
    this.notifyedit = notifyedit;
    this.notifysnooze = notifysnooze;
    this.tvMessage = tvMessage;
    this.tvMessage1 = tvMessage1;
    this.tvMessageback = tvMessageback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done by the explicit addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_notification_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationMessageBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The labeled block lets any failed lookup break to the single throw below. Because id is
    // reassigned just before each lookup, the id it carries out is always the one that came back
    // null.
    missingId: {
      id = R.id.back1;
      ImageView back1 = ViewBindings.findChildViewById(rootView, id);
      if (back1 == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.notes;
      TextView notes = ViewBindings.findChildViewById(rootView, id);
      if (notes == null) {
        break missingId;
      }

      id = R.id.notifycomplete;
      TextView notifycomplete = ViewBindings.findChildViewById(rootView, id);
      if (notifycomplete == null) {
        break missingId;
      }

      id = R.id.notifyedit;
      TextView notifyedit = ViewBindings.findChildViewById(rootView, id);
      if (notifyedit == null) {
        break missingId;
      }

      id = R.id.notifysnooze;
      TextView notifysnooze = ViewBindings.findChildViewById(rootView, id);
      if (notifysnooze == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_message1;
      TextView tvMessage1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage1 == null) {
        break missingId;
      }

      id = R.id.tv_messageback;
      // The generic lookup result is cast to the declared type on assignment, so a view of another
      // class under this id throws ClassCastException rather than reaching the break.
      CardView tvMessageback = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageback == null) {
        break missingId;
      }

      return new ActivityNotificationMessageBinding((LinearLayout) rootView, back1, date, notes,
          notifycomplete, notifyedit, notifysnooze, tvMessage, tvMessage1, tvMessageback);
    }
    // getResourceName gives the package:type/entry form; for example, a missing date view yields a
    // message ending in id/date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
