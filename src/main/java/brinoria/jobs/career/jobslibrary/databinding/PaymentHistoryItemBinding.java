/*
 * Wraps one inflated payment_history_item layout and exposes eight of its child views as final
 * typed fields, so callers need no repeated findViewById lookups. Callers start at either inflate
 * overload, or at bind for a view inflated elsewhere. Both inflate paths end in bind, which looks
 * up each child by ID and only then calls the private constructor. A binding therefore exists only
 * when every listed child was found, and getRoot hands back the LinearLayout root.
 */
package brinoria.jobs.career.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brinoria.jobs.career.jobslibrary.R;

public final class PaymentHistoryItemBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout; getRoot returns this same object, which is the view
   * bind received, so that view must really be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView activeImg;

  @NonNull
  public final TextView activeTxt;

  @NonNull
  public final CardView downloadCrd;

  @NonNull
  public final TextView downloadTxt;

  @NonNull
  public final LinearLayout dynamicLay;

  @NonNull
  public final TextView expTxt;

  @NonNull
  public final RecyclerView jobListRecycle;

  @NonNull
  public final TextView orderId;

  /**
   * Private, so bind is the only way to build an instance; it receives views already checked for
   * null and just stores them.
   */
  private PaymentHistoryItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView activeImg,
      @NonNull TextView activeTxt, @NonNull CardView downloadCrd, @NonNull TextView downloadTxt,
      @NonNull LinearLayout dynamicLay, @NonNull TextView expTxt,
      @NonNull RecyclerView jobListRecycle, @NonNull TextView orderId) {
    this.rootView = rootView;
    this.activeImg = activeImg;
    this.activeTxt = activeTxt;
    this.downloadCrd = downloadCrd;
    this.downloadTxt = downloadTxt;
    this.dynamicLay = dynamicLay;
    this.expTxt = expTxt;
    this.jobListRecycle = jobListRecycle;
    this.orderId = orderId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the row is inflated detached, so the root's layout_ attributes have
   * no container to build LayoutParams from.
   */
  @NonNull
  public static PaymentHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams for the root from that parent, while
    // false keeps the inflater from attaching it; attaching is done below by hand, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.payment_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentHistoryItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label lets any failed lookup jump past the constructor call. Because id is assigned
    // before each lookup, it still holds the first missing ID when control lands below. Lookups
    // run in field order, so with activeImg present and activeTxt absent, the exception names
    // activeTxt.
    missingId: {
      id = R.id.activeImg;
      ImageView activeImg = ViewBindings.findChildViewById(rootView, id);
      if (activeImg == null) {
        break missingId;
      }

      id = R.id.activeTxt;
      TextView activeTxt = ViewBindings.findChildViewById(rootView, id);
      if (activeTxt == null) {
        break missingId;
      }

      id = R.id.downloadCrd;
      CardView downloadCrd = ViewBindings.findChildViewById(rootView, id);
      if (downloadCrd == null) {
        break missingId;
      }

      id = R.id.downloadTxt;
      TextView downloadTxt = ViewBindings.findChildViewById(rootView, id);
      if (downloadTxt == null) {
        break missingId;
      }

      id = R.id.dynamicLay;
      LinearLayout dynamicLay = ViewBindings.findChildViewById(rootView, id);
      if (dynamicLay == null) {
        break missingId;
      }

      id = R.id.expTxt;
      TextView expTxt = ViewBindings.findChildViewById(rootView, id);
      if (expTxt == null) {
        break missingId;
      }

      id = R.id.jobListRecycle;
      RecyclerView jobListRecycle = ViewBindings.findChildViewById(rootView, id);
      if (jobListRecycle == null) {
        break missingId;
      }

      id = R.id.orderId;
      TextView orderId = ViewBindings.findChildViewById(rootView, id);
      if (orderId == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, and that happens
      // only after all child checks have passed.
      return new PaymentHistoryItemBinding((LinearLayout) rootView, activeImg, activeTxt,
          downloadCrd, downloadTxt, dynamicLay, expTxt, jobListRecycle, orderId);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
