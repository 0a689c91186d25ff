/*
 * Holds the views of one payment_list_item row: a RelativeLayout root containing a radio button, a
 * card, an image and a label. Callers obtain it through inflate, which routes into bind, or call
 * bind directly on a view already inflated from that layout. bind rejects the view with an
 * exception naming the first absent child, so a binding only exists when all four children are
 * present.
 */
package brinoria.jobs.career.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brinoria.jobs.career.jobslibrary.R;

public final class PaymentListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton itemCheck;

  @NonNull
  public final CardView itemCrd;

  @NonNull
  public final AppCompatImageView itemImg;

  @NonNull
  public final TextView itemText;

  /**
   * Only bind calls this, after confirming that all four children exist.
   */
  private PaymentListItemBinding(@NonNull RelativeLayout rootView, @NonNull RadioButton itemCheck,
      @NonNull CardView itemCrd, @NonNull AppCompatImageView itemImg, @NonNull TextView itemText) {
    this.rootView = rootView;
    this.itemCheck = itemCheck;
    this.itemCrd = itemCrd;
    this.itemImg = itemImg;
    this.itemText = itemText;
  }

  /**
   * Narrows the interface's View return type to RelativeLayout, so callers can use layout-specific
   * methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the row detached; the caller is responsible for adding
   * getRoot() to a container.
   */
  @NonNull
  public static PaymentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes LayoutParams; attachment happens through the explicit addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.payment_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is item_check, item_crd, item_img, item_text; id is updated before each step,
    // so a break leaves it on the child that failed.
    missingId: {
      id = R.id.item_check;
      RadioButton itemCheck = ViewBindings.findChildViewById(rootView, id);
      if (itemCheck == null) {
        break missingId;
      }

      id = R.id.item_crd;
      CardView itemCrd = ViewBindings.findChildViewById(rootView, id);
      if (itemCrd == null) {
        break missingId;
      }

      id = R.id.item_img;
      AppCompatImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_text;
      TextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new PaymentListItemBinding((RelativeLayout) rootView, itemCheck, itemCrd, itemImg,
          itemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
