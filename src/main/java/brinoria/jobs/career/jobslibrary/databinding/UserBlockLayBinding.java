/*
 * Gives typed access to the views of the user_block_lay layout. inflate creates the view tree and
 * passes it to bind, which looks up the des, image and title children by ID in that order. bind
 * throws a NullPointerException naming the first one it cannot find. The root LinearLayout is kept
 * both as the root and as parentLay.
 */
package brinoria.jobs.career.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brinoria.jobs.career.jobslibrary.R;

public final class UserBlockLayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView des;

  @NonNull
  public final AppCompatImageView image;

  /**
   * Same object as the root view: bind fills it by casting rootView, not by an ID lookup.
   */
  @NonNull
  public final LinearLayout parentLay;

  @NonNull
  public final TextView title;

  private UserBlockLayBinding(@NonNull LinearLayout rootView, @NonNull TextView des,
      @NonNull AppCompatImageView image, @NonNull LinearLayout parentLay,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.des = des;
    this.image = image;
    this.parentLay = parentLay;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserBlockLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserBlockLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from it, while
    // the attachToParent check below decides whether the view is added.
    View root = inflater.inflate(R.layout.user_block_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserBlockLayBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this block leaves id
    // naming the missing view.
    missingId: {
      id = R.id.des;
      TextView des = ViewBindings.findChildViewById(rootView, id);
      if (des == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      LinearLayout parentLay = (LinearLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new UserBlockLayBinding((LinearLayout) rootView, des, image, parentLay, title);
    }
    // Reached only through a break; turns the failing ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
