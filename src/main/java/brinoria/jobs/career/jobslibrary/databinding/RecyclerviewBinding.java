/*
 * Holds the eleven child views of the recyclerview layout: image views, text views, LinearLayouts,
 * a RecyclerView and a FloatingActionButton under a RelativeLayout root. The inflate overloads
 * create the view tree and pass it to bind, which resolves all eleven children by id in
 * alphabetical field order and stops at the first one missing. Only a fully resolved tree produces
 * an instance, so every public field is non-null once the binding exists.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import brinoria.jobs.career.jobslibrary.R;

public final class RecyclerviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adLayout;

  /**
   * This is resolved by the adLayout_parent id; the Java name drops the underscore, so a search of
   * the layout for this view needs the id spelling.
   */
  @NonNull
  public final LinearLayout adLayoutParent;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final AppCompatImageView imgLoading;

  @NonNull
  public final TextView infoTxt;

  @NonNull
  public final LinearLayout lProgress;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final AppCompatImageView refresh;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleLay;

  private RecyclerviewBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adLayout,
      @NonNull LinearLayout adLayoutParent, @NonNull AppCompatImageView back,
      @NonNull FloatingActionButton fab, @NonNull AppCompatImageView imgLoading,
      @NonNull TextView infoTxt, @NonNull LinearLayout lProgress, @NonNull RecyclerView mRecyclerView,
      @NonNull AppCompatImageView refresh, @NonNull TextView title, @NonNull LinearLayout titleLay) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.adLayoutParent = adLayoutParent;
    this.back = back;
    this.fab = fab;
    this.imgLoading = imgLoading;
    this.infoTxt = infoTxt;
    this.lProgress = lProgress;
    this.mRecyclerView = mRecyclerView;
    this.refresh = refresh;
    this.title = title;
    this.titleLay = titleLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflater supplies no layout params for the root and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that root is the layout's own RelativeLayout; attaching
    // afterwards with addView keeps bind working on that view.
    View root = inflater.inflate(R.layout.recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is named in the exception below.
    int id;
    missingId: {
      id = R.id.adLayout;
      // Each lookup reassigns id first, which lets the code after the block report exactly the
      // child that failed.
      LinearLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.adLayout_parent;
      LinearLayout adLayoutParent = ViewBindings.findChildViewById(rootView, id);
      if (adLayoutParent == null) {
        break missingId;
      }

      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.imgLoading;
      AppCompatImageView imgLoading = ViewBindings.findChildViewById(rootView, id);
      if (imgLoading == null) {
        break missingId;
      }

      id = R.id.infoTxt;
      TextView infoTxt = ViewBindings.findChildViewById(rootView, id);
      if (infoTxt == null) {
        break missingId;
      }

      id = R.id.lProgress;
      LinearLayout lProgress = ViewBindings.findChildViewById(rootView, id);
      if (lProgress == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      // The list is resolved by the mRecyclerView id; as with every lookup, a view with that id
      // but another type throws ClassCastException at this assignment.
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.refresh;
      AppCompatImageView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_lay;
      LinearLayout titleLay = ViewBindings.findChildViewById(rootView, id);
      if (titleLay == null) {
        break missingId;
      }

      // All eleven lookups have succeeded by this point; the root itself must still be a
      // RelativeLayout or this cast throws.
      return new RecyclerviewBinding((RelativeLayout) rootView, adLayout, adLayoutParent, back, fab,
          imgLoading, infoTxt, lProgress, mRecyclerView, refresh, title, titleLay);
    }
    // With several children absent, only the first in check order is named; if both back and title
    // are missing, the message names back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
