/*
 * Gives typed access to the views of R.layout.single_reminder_file, one reminder entry with title,
 * time, date, repeat and reminder labels, icons, and delete, edit and share rows. Both inflate
 * overloads build the tree and pass it to bind. bind looks up 20 child ids in order and throws on
 * the first one absent. Only when every lookup succeeds does the private constructor store the
 * views in public final fields. getRoot returns the top-level LinearLayout they came from.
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

public final class SingleReminderFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final LinearLayout arrowlay;

  @NonNull
  public final ImageView check;

  /**
   * Declared as ImageView, not CheckBox, so the layout's checkbox view must be an ImageView or a
   * subclass.
   */
  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final TextView date;

  /**
   * delete, edit and share are LinearLayouts, not buttons, so their views are the whole rows with
   * these ids.
   */
  @NonNull
  public final LinearLayout delete;

  @NonNull
  public final LinearLayout edit;

  @NonNull
  public final ImageView editicon;

  @NonNull
  public final ImageView image;

  /**
   * Bound from resource id iv_mic; error messages show that name.
   */
  @NonNull
  public final ImageView ivMic;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layoutbackground;

  @NonNull
  public final ImageView notification;

  @NonNull
  public final TextView reminder;

  @NonNull
  public final TextView reminder1;

  @NonNull
  public final TextView reminder2;

  @NonNull
  public final TextView repeat;

  @NonNull
  public final LinearLayout share;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so an instance exists only after bind has found all 20 views, and no field is ever
   * null.
   */
  private SingleReminderFileBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow,
      @NonNull LinearLayout arrowlay, @NonNull ImageView check, @NonNull ImageView checkbox,
      @NonNull TextView date, @NonNull LinearLayout delete, @NonNull LinearLayout edit,
      @NonNull ImageView editicon, @NonNull ImageView image, @NonNull ImageView ivMic,
      @NonNull LinearLayout layout1, @NonNull LinearLayout layoutbackground,
      @NonNull ImageView notification, @NonNull TextView reminder, @NonNull TextView reminder1,
      @NonNull TextView reminder2, @NonNull TextView repeat, @NonNull LinearLayout share,
      @NonNull TextView txtTime, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.arrowlay = arrowlay;
    this.check = check;
    this.checkbox = checkbox;
    this.date = date;
    this.delete = delete;
    this.edit = edit;
    this.editicon = editicon;
    this.image = image;
    this.ivMic = ivMic;
    this.layout1 = layout1;
    this.layoutbackground = layoutbackground;
    this.notification = notification;
    this.reminder = reminder;
    this.reminder1 = reminder1;
    this.reminder2 = reminder2;
    this.repeat = repeat;
    this.share = share;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleReminderFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached tree with no container to supply layout parameters; the caller attaches getRoot
    // where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleReminderFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the tree here; a non-null parent only shapes the root's layout
    // parameters. The addView below attaches only when asked and throws if parent is null.
    View root = inflater.inflate(R.layout.single_reminder_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding right after inflation means any missing id surfaces at creation time, before any
    // field is used.
    return bind(root);
  }

  @NonNull
  public static SingleReminderFileBinding bind(@NonNull View rootView) {
    // Each missing view leaves the block with its id, which names it in the exception below.
    int id;
    // The checks run in a fixed order, and the first failure wins. For example, if image and
    // txtTitle are both missing, image is ninth of 20 and breaks first, so the message names image
    // only.
    missingId: {
      id = R.id.arrow;
      // The declared local type drives the typed lookup: a view of another class under this id
      // throws ClassCastException on assignment instead of reaching the missing-view error.
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.arrowlay;
      LinearLayout arrowlay = ViewBindings.findChildViewById(rootView, id);
      if (arrowlay == null) {
        break missingId;
      }

      id = R.id.check;
      ImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.delete;
      LinearLayout delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.edit;
      LinearLayout edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.editicon;
      ImageView editicon = ViewBindings.findChildViewById(rootView, id);
      if (editicon == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_mic;
      ImageView ivMic = ViewBindings.findChildViewById(rootView, id);
      if (ivMic == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layoutbackground;
      LinearLayout layoutbackground = ViewBindings.findChildViewById(rootView, id);
      if (layoutbackground == null) {
        break missingId;
      }

      id = R.id.notification;
      ImageView notification = ViewBindings.findChildViewById(rootView, id);
      if (notification == null) {
        break missingId;
      }

      id = R.id.reminder;
      TextView reminder = ViewBindings.findChildViewById(rootView, id);
      if (reminder == null) {
        break missingId;
      }

      id = R.id.reminder1;
      TextView reminder1 = ViewBindings.findChildViewById(rootView, id);
      if (reminder1 == null) {
        break missingId;
      }

      id = R.id.reminder2;
      TextView reminder2 = ViewBindings.findChildViewById(rootView, id);
      if (reminder2 == null) {
        break missingId;
      }

      id = R.id.repeat;
      TextView repeat = ViewBindings.findChildViewById(rootView, id);
      if (repeat == null) {
        break missingId;
      }

      id = R.id.share;
      LinearLayout share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only with all 20 views found. The root must also be a LinearLayout, or this cast
      // throws ClassCastException.
      return new SingleReminderFileBinding((LinearLayout) rootView, arrow, arrowlay, check, checkbox,
          date, delete, edit, editicon, image, ivMic, layout1, layoutbackground, notification,
          reminder, reminder1, reminder2, repeat, share, txtTime, txtTitle);
    }
    // Turns the id of the failed lookup into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
