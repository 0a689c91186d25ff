/*
 * Maps the fifteen child views of the common_job_list layout, including a RecyclerView, a
 * SwipeRefreshLayout, a FloatingActionButton and two view classes from this library, to typed
 * final fields under a RelativeLayout root. The inflate overloads create the tree and always end
 * in bind. bind resolves the ids in a fixed order and builds an instance only when every one is
 * found. Since the fields are set once in the private constructor, a binding keeps pointing at the
 * views of the tree it was built from.
 */
package brinoria.jobs.career.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import brinoria.jobs.career.jobslibrary.CustomViews.NestedScrollableHost;
import brinoria.jobs.career.jobslibrary.R;
import brinoria.jobs.career.jobslibrary.helper.shimmer.ShimmerFrameLayout;

public final class CommonJobListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnback;

  @NonNull
  public final CardView filterCrd;

  @NonNull
  public final LinearLayout filterLay;

  @NonNull
  public final TextView filterTitle;

  @NonNull
  public final ImageView infoImg;

  @NonNull
  public final RecyclerView jobListRecycle;

  @NonNull
  public final FloatingActionButton moveUpBtn;

  @NonNull
  public final NestedScrollableHost nestedScroll;

  @NonNull
  public final ShimmerFrameLayout shimmerFramMain;

  @NonNull
  public final LinearLayout sortingLay;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView titleTxt;

  @NonNull
  public final LinearLayout toolLay;

  @NonNull
  public final TextView toolTitle;

  /**
   * Typed as plain View, so any view class placed under this id passes the lookup; callers that
   * need a subtype must cast it themselves.
   */
  @NonNull
  public final View viewFilter;

  /**
   * Private and called only from bind after every argument has passed its null check, so none of
   * the fifteen fields can be null.
   */
  private CommonJobListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnback,
      @NonNull CardView filterCrd, @NonNull LinearLayout filterLay,
      @NonNull TextView filterTitle, @NonNull ImageView infoImg,
      @NonNull RecyclerView jobListRecycle, @NonNull FloatingActionButton moveUpBtn,
      @NonNull NestedScrollableHost nestedScroll, @NonNull ShimmerFrameLayout shimmerFramMain,
      @NonNull LinearLayout sortingLay, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView titleTxt, @NonNull LinearLayout toolLay, @NonNull TextView toolTitle,
      @NonNull View viewFilter) {
    this.rootView = rootView;
    this.btnback = btnback;
    this.filterCrd = filterCrd;
    this.filterLay = filterLay;
    this.filterTitle = filterTitle;
    this.infoImg = infoImg;
    this.jobListRecycle = jobListRecycle;
    this.moveUpBtn = moveUpBtn;
    this.nestedScroll = nestedScroll;
    this.shimmerFramMain = shimmerFramMain;
    this.sortingLay = sortingLay;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleTxt = titleTxt;
    this.toolLay = toolLay;
    this.toolTitle = toolTitle;
    this.viewFilter = viewFilter;
  }

  /**
   * Returns RelativeLayout rather than View, so callers avoid a cast when adding the root to a
   * container or setting it as content.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonJobListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root gets no LayoutParams from a container at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonJobListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root rather than the parent. The
    // parent only supplies LayoutParams, and addView attaches the root only when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.common_job_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonJobListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one throws with its resource name.
    int id;
    missingId: {
      id = R.id.btnback;
      // findChildViewById is generic, so the view is cast to the declared type at this assignment;
      // a view of another class under this id throws ClassCastException here instead of returning
      // null.
      ImageView btnback = ViewBindings.findChildViewById(rootView, id);
      if (btnback == null) {
        break missingId;
      }

      id = R.id.filterCrd;
      CardView filterCrd = ViewBindings.findChildViewById(rootView, id);
      if (filterCrd == null) {
        break missingId;
      }

      id = R.id.filterLay;
      LinearLayout filterLay = ViewBindings.findChildViewById(rootView, id);
      if (filterLay == null) {
        break missingId;
      }

      id = R.id.filterTitle;
      TextView filterTitle = ViewBindings.findChildViewById(rootView, id);
      if (filterTitle == null) {
        break missingId;
      }

      id = R.id.infoImg;
      ImageView infoImg = ViewBindings.findChildViewById(rootView, id);
      if (infoImg == null) {
        break missingId;
      }

      id = R.id.jobListRecycle;
      RecyclerView jobListRecycle = ViewBindings.findChildViewById(rootView, id);
      if (jobListRecycle == null) {
        break missingId;
      }

      id = R.id.moveUpBtn;
      FloatingActionButton moveUpBtn = ViewBindings.findChildViewById(rootView, id);
      if (moveUpBtn == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      // NestedScrollableHost and, below, ShimmerFrameLayout are found in the same way as the
      // platform views; only the assignment's type changes.
      NestedScrollableHost nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.shimmerFramMain;
      ShimmerFrameLayout shimmerFramMain = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFramMain == null) {
        break missingId;
      }

      id = R.id.sortingLay;
      LinearLayout sortingLay = ViewBindings.findChildViewById(rootView, id);
      if (sortingLay == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleTxt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      id = R.id.toolLay;
      LinearLayout toolLay = ViewBindings.findChildViewById(rootView, id);
      if (toolLay == null) {
        break missingId;
      }

      id = R.id.toolTitle;
      TextView toolTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolTitle == null) {
        break missingId;
      }

      id = R.id.viewFilter;
      View viewFilter = ViewBindings.findChildViewById(rootView, id);
      if (viewFilter == null) {
        break missingId;
      }

      // Built only after all fifteen lookups succeed; the bound root must be a RelativeLayout, or
      // the cast throws.
      return new CommonJobListBinding((RelativeLayout) rootView, btnback, filterCrd, filterLay,
          filterTitle, infoImg, jobListRecycle, moveUpBtn, nestedScroll, shimmerFramMain,
          sortingLay, swipeRefreshLayout, titleTxt, toolLay, toolTitle, viewFilter);
    }
    // id still holds the constant that broke out of the block, so the message names the first
    // missing view in lookup order; with sortingLay and toolTitle both absent, it would name
    // sortingLay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
