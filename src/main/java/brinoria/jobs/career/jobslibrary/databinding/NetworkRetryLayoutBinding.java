/*
 * Gives typed access to the views of network_retry_layout. inflate creates the tree from that
 * layout, and bind checks for six required children, two CardViews (exit_crd and retry_crd) and
 * four TextViews, before the private constructor stores them with the LinearLayout root. Lookups
 * run in a fixed order and stop at the first absent ID, whose resource name goes into the
 * NullPointerException message. No field is reassigned after construction.
 */
package brinoria.jobs.career.jobslibrary.databinding;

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

import brinoria.jobs.career.jobslibrary.R;

public final class NetworkRetryLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView exitCrd;

  @NonNull
  public final TextView networkDes;

  @NonNull
  public final TextView networkTitle;

  @NonNull
  public final TextView orderTxt;

  @NonNull
  public final CardView retryCrd;

  @NonNull
  public final TextView retryTxt;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so each public field
   * holds a real view.
   */
  private NetworkRetryLayoutBinding(@NonNull LinearLayout rootView, @NonNull CardView exitCrd,
      @NonNull TextView networkDes, @NonNull TextView networkTitle, @NonNull TextView orderTxt,
      @NonNull CardView retryCrd, @NonNull TextView retryTxt) {
    this.rootView = rootView;
    this.exitCrd = exitCrd;
    this.networkDes = networkDes;
    this.networkTitle = networkTitle;
    this.orderTxt = orderTxt;
    this.retryCrd = retryCrd;
    this.retryTxt = retryTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetworkRetryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetworkRetryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the root afterwards keeps the inflater's
    // return value as the layout root. With attach set to true, the inflater would return parent,
    // and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.network_retry_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetworkRetryLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that on any break it names exactly the view that was
      // missing. For example, if network_title is absent, the exception reports network_title even
      // though exit_crd and network_des were already found.
      id = R.id.exit_crd;
      CardView exitCrd = ViewBindings.findChildViewById(rootView, id);
      if (exitCrd == null) {
        break missingId;
      }

      id = R.id.network_des;
      TextView networkDes = ViewBindings.findChildViewById(rootView, id);
      if (networkDes == null) {
        break missingId;
      }

      id = R.id.network_title;
      TextView networkTitle = ViewBindings.findChildViewById(rootView, id);
      if (networkTitle == null) {
        break missingId;
      }

      id = R.id.order_txt;
      TextView orderTxt = ViewBindings.findChildViewById(rootView, id);
      if (orderTxt == null) {
        break missingId;
      }

      id = R.id.retry_crd;
      CardView retryCrd = ViewBindings.findChildViewById(rootView, id);
      if (retryCrd == null) {
        break missingId;
      }

      id = R.id.retry_txt;
      TextView retryTxt = ViewBindings.findChildViewById(rootView, id);
      if (retryTxt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new NetworkRetryLayoutBinding((LinearLayout) rootView, exitCrd, networkDes,
          networkTitle, orderTxt, retryCrd, retryTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
