/*
 * A view binding for the dynamic_proof_item layout: it finds a card, an image and two text views
 * under a LinearLayout root and keeps them in final fields. inflate creates the layout without
 * attaching it, adds it to the parent only when asked, and then calls bind. bind looks up each
 * child in turn and builds the binding only when all four are found.
 */
package brinoria.jobs.career.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brinoria.jobs.career.jobslibrary.R;

public final class DynamicProofItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView dynamicCard;

  @NonNull
  public final AppCompatImageView dynamicImg;

  @NonNull
  public final TextView dynamicTitle;

  @NonNull
  public final TextView dynamicTxt;

  private DynamicProofItemBinding(@NonNull LinearLayout rootView, @NonNull CardView dynamicCard,
      @NonNull AppCompatImageView dynamicImg, @NonNull TextView dynamicTitle,
      @NonNull TextView dynamicTxt) {
    this.rootView = rootView;
    this.dynamicCard = dynamicCard;
    this.dynamicImg = dynamicImg;
    this.dynamicTitle = dynamicTitle;
    this.dynamicTxt = dynamicTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicProofItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicProofItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with true would return the parent rather than the new view, and bind would then
    // search the wrong tree, so attaching is done separately below.
    View root = inflater.inflate(R.layout.dynamic_proof_item, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicProofItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each failed lookup jumps out of the labelled block with id still holding the view it was
    // seeking.
    missingId: {
      id = R.id.dynamicCard;
      CardView dynamicCard = ViewBindings.findChildViewById(rootView, id);
      if (dynamicCard == null) {
        break missingId;
      }

      id = R.id.dynamicImg;
      AppCompatImageView dynamicImg = ViewBindings.findChildViewById(rootView, id);
      if (dynamicImg == null) {
        break missingId;
      }

      id = R.id.dynamicTitle;
      TextView dynamicTitle = ViewBindings.findChildViewById(rootView, id);
      if (dynamicTitle == null) {
        break missingId;
      }

      id = R.id.dynamicTxt;
      TextView dynamicTxt = ViewBindings.findChildViewById(rootView, id);
      if (dynamicTxt == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top view is a LinearLayout; any other type throws
      // ClassCastException.
      return new DynamicProofItemBinding((LinearLayout) rootView, dynamicCard, dynamicImg,
          dynamicTitle, dynamicTxt);
    }
    // getResourceName gives a package:type/name string, so a missing title view is reported by its
    // id/dynamicTitle name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
