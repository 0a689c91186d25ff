/*
 * Binds the child_header_lay layout, whose root is a LinearLayout, to two typed child fields. The
 * inflate overloads build the tree and hand its root to bind, which constructs the binding only
 * after both ids are found.
 */
package brinoria.jobs.career.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brinoria.jobs.career.jobslibrary.R;

public final class ChildHeaderLayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cmnTxt;

  @NonNull
  public final LinearLayout parentLay;

  private ChildHeaderLayBinding(@NonNull LinearLayout rootView, @NonNull TextView cmnTxt,
      @NonNull LinearLayout parentLay) {
    this.rootView = rootView;
    this.cmnTxt = cmnTxt;
    this.parentLay = parentLay;
  }

  /**
   * Narrows the interface's View return to LinearLayout, matching the cast in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildHeaderLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildHeaderLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.child_header_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildHeaderLayBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one throws with its resource name.
    int id;
    missingId: {
      id = R.id.cmn_txt;
      TextView cmnTxt = ViewBindings.findChildViewById(rootView, id);
      if (cmnTxt == null) {
        break missingId;
      }

      id = R.id.parent_lay;
      LinearLayout parentLay = ViewBindings.findChildViewById(rootView, id);
      if (parentLay == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast requires the root to be a LinearLayout,
      // unlike the RelativeLayout roots of the other bindings.
      return new ChildHeaderLayBinding((LinearLayout) rootView, cmnTxt, parentLay);
    }
    // id is whichever of the two lookups failed first; cmn_txt is checked before parent_lay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
