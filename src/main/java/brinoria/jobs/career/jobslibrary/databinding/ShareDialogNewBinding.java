/*
 * Binds the share_dialog_new layout, whose root is a LinearLayout, to a RecyclerView, a retry
 * TextView and a CardView. inflate produces the view tree and passes its root to bind. bind
 * resolves the three children in order and either returns a fully populated instance or throws,
 * naming the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brinoria.jobs.career.jobslibrary.R;

public final class ShareDialogNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView retryTxt;

  @NonNull
  public final CardView shareCrd;

  private ShareDialogNewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView retryTxt, @NonNull CardView shareCrd) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.retryTxt = retryTxt;
    this.shareCrd = shareCrd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareDialogNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareDialogNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent for LayoutParams only. A true attachToParent with a null parent would reach
    // addView on null.
    View root = inflater.inflate(R.layout.share_dialog_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareDialogNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Checks recyclerView, retry_txt and share_crd in that order. If recyclerView is missing, the
    // later two are never looked up.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.retry_txt;
      TextView retryTxt = ViewBindings.findChildViewById(rootView, id);
      if (retryTxt == null) {
        break missingId;
      }

      id = R.id.share_crd;
      CardView shareCrd = ViewBindings.findChildViewById(rootView, id);
      if (shareCrd == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException.
      return new ShareDialogNewBinding((LinearLayout) rootView, recyclerView, retryTxt, shareCrd);
    }
    // The resource name comes from the id of the failed lookup, giving a readable
    // package:type/name string instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
