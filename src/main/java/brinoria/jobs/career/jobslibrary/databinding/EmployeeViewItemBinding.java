/*
 * Inflates the employee_view_item layout and gathers its twelve named child views into public
 * final fields, so callers can reach them without repeated lookups. Both inflate overloads end in
 * bind. bind looks each ID up under the given root in a fixed order and builds an instance only
 * when every view is found. The first missing view stops it with a NullPointerException that names
 * that resource. The root itself must be a RelativeLayout, because bind casts it, and the fields
 * never change once set.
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

public final class EmployeeViewItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as RelativeLayout rather
   * than View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout iconBack;

  @NonNull
  public final RelativeLayout iconContainer;

  @NonNull
  public final RelativeLayout iconFront;

  @NonNull
  public final AppCompatImageView iconProfile;

  @NonNull
  public final TextView iconTxt;

  @NonNull
  public final CardView lBackground;

  @NonNull
  public final LinearLayout messageContainer;

  @NonNull
  public final CardView randomCrd;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtMobile;

  @NonNull
  public final TextView txtTitle;

  private EmployeeViewItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout iconBack,
      @NonNull RelativeLayout iconContainer, @NonNull RelativeLayout iconFront,
      @NonNull AppCompatImageView iconProfile, @NonNull TextView iconTxt,
      @NonNull CardView lBackground, @NonNull LinearLayout messageContainer,
      @NonNull CardView randomCrd, @NonNull TextView timestamp, @NonNull TextView txtAddress,
      @NonNull TextView txtMobile, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.iconBack = iconBack;
    this.iconContainer = iconContainer;
    this.iconFront = iconFront;
    this.iconProfile = iconProfile;
    this.iconTxt = iconTxt;
    this.lBackground = lBackground;
    this.messageContainer = messageContainer;
    this.randomCrd = randomCrd;
    this.timestamp = timestamp;
    this.txtAddress = txtAddress;
    this.txtMobile = txtMobile;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the layout's root layout params are not resolved against any parent, and
   * the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static EmployeeViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmployeeViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and then adds the view by hand, so the returned root is
    // the inflated view rather than the parent. A non-null parent still supplies layout params.
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.employee_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmployeeViewItemBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it still names the view that was
    // missing.
    int id;
    // Any break leaves this block, skips the return and falls into the error path below. Reaching
    // the return means all twelve lookups succeeded.
    missingId: {
      id = R.id.icon_back;
      // Searches under rootView for the ID. A null result means the inflated layout has no such
      // view of this type, and lookups after it are not attempted.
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

      id = R.id.iconTxt;
      TextView iconTxt = ViewBindings.findChildViewById(rootView, id);
      if (iconTxt == null) {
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
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtMobile;
      TextView txtMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtMobile == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. If it is not, this cast throws ClassCastException even
      // though every child was found.
      return new EmployeeViewItemBinding((RelativeLayout) rootView, iconBack, iconContainer,
          iconFront, iconProfile, iconTxt, lBackground, messageContainer, randomCrd, timestamp,
          txtAddress, txtMobile, txtTitle);
    }
    // Turns the numeric ID into its resource name for the message, such as a package-qualified
    // id/icon_back. getResourceName throws Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
