/*
 * Holds direct references to the views of the dialog_list_item layout, so callers reach the check
 * box, its container, the check image and the two text views without repeated ID lookups. Both
 * inflate methods build the layout and hand its root to bind. bind resolves every child by ID and
 * only then constructs the binding. getRoot returns the layout's RelativeLayout.
 */
package brinoria.jobs.career.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brinoria.jobs.career.jobslibrary.R;

public final class DialogListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final RelativeLayout checkboxLay;

  @NonNull
  public final AppCompatImageView itemCheck;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView size;

  private DialogListItemBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkbox,
      @NonNull RelativeLayout checkboxLay, @NonNull AppCompatImageView itemCheck,
      @NonNull TextView name, @NonNull TextView size) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.checkboxLay = checkboxLay;
    this.itemCheck = itemCheck;
    this.name = name;
    this.size = size;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so parent only supplies layout parameters; the attaching
    // happens on the next lines, and bind runs on the same root either way.
    View root = inflater.inflate(R.layout.dialog_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before checking, so breaking out leaves id holding the first
    // view not found; the checks run as checkbox, checkboxLay, item_check, name, size.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.checkboxLay;
      RelativeLayout checkboxLay = ViewBindings.findChildViewById(rootView, id);
      if (checkboxLay == null) {
        break missingId;
      }

      id = R.id.item_check;
      AppCompatImageView itemCheck = ViewBindings.findChildViewById(rootView, id);
      if (itemCheck == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      // The root itself is cast to RelativeLayout, so bind only accepts a root of that type.
      return new DialogListItemBinding((RelativeLayout) rootView, checkbox, checkboxLay, itemCheck,
          name, size);
    }
    // Reached only after a failed lookup; for example, a layout without R.id.size ends here with
    // that ID's full resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
