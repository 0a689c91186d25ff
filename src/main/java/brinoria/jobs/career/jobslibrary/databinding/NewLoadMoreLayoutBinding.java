/*
 * Binds new_load_more_layout, a CardView root that holds one ShimmerFrameLayout found by the
 * loadmore_shimmer ID. inflate produces the tree and calls bind, which throws a
 * NullPointerException naming that ID if it is absent and otherwise passes both views to the
 * private constructor.
 */
package brinoria.jobs.career.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brinoria.jobs.career.jobslibrary.R;
import brinoria.jobs.career.jobslibrary.helper.shimmer.ShimmerFrameLayout;

public final class NewLoadMoreLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ShimmerFrameLayout loadmoreShimmer;

  private NewLoadMoreLayoutBinding(@NonNull CardView rootView,
      @NonNull ShimmerFrameLayout loadmoreShimmer) {
    this.rootView = rootView;
    this.loadmoreShimmer = loadmoreShimmer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewLoadMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewLoadMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached manually after inflating, so bind always receives the layout's root.
    // When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.new_load_more_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewLoadMoreLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.loadmore_shimmer;
      ShimmerFrameLayout loadmoreShimmer = ViewBindings.findChildViewById(rootView, id);
      if (loadmoreShimmer == null) {
        break missingId;
      }

      // The root must be a CardView. The child is typed as the library's own ShimmerFrameLayout,
      // so a view of another class under that ID fails with ClassCastException.
      return new NewLoadMoreLayoutBinding((CardView) rootView, loadmoreShimmer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
