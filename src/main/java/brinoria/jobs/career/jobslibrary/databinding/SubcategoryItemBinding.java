/*
 * Gives typed access to the subcategory_item layout, a RelativeLayout root holding a CardView, an
 * inner RelativeLayout and a title TextView. The inflate overloads build the tree and pass it to
 * bind. bind resolves the three children by id in a fixed order and constructs the binding only if
 * all of them resolve; otherwise it throws with the name of the first child not found.
 */
package brinoria.jobs.career.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brinoria.jobs.career.jobslibrary.R;

/**
 * A view binding for the subcategory_item.xml layout.
 */
public final class SubcategoryItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The card_view view of the subcategory_item layout.
   */
  @NonNull
  public final CardView cardView;

  /**
   * The parent_lay view of the subcategory_item layout.
   */
  @NonNull
  public final RelativeLayout parentLay;

  /**
   * The title view of the subcategory_item layout.
   */
  @NonNull
  public final TextView title;

  private SubcategoryItemBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull RelativeLayout parentLay, @NonNull TextView title) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.parentLay = parentLay;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubcategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubcategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the item itself because attachment is deferred; a given parent only
    // provides layout parameters until addView runs below.
    View root = inflater.inflate(R.layout.subcategory_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubcategoryItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // Lookups run card_view, parent_lay, title; with card_view present and parent_lay absent, the
    // break leaves id at parent_lay, the throw names it, and title is never looked up.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.parent_lay;
      RelativeLayout parentLay = ViewBindings.findChildViewById(rootView, id);
      if (parentLay == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new SubcategoryItemBinding((RelativeLayout) rootView, cardView, parentLay, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
