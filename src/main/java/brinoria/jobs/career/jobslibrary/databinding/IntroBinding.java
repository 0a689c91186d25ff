/*
 * Holds typed references to the six children of the intro layout, three text views and three image
 * views, under a ConstraintLayout root. Both inflate overloads end in bind, which finds each child
 * by id in a fixed order and only constructs the binding once all six are found. The first id that
 * cannot be found is turned into a NullPointerException naming it. A binding that is returned
 * never has an absent field.
 */
package brinoria.jobs.career.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brinoria.jobs.career.jobslibrary.R;

public final class IntroBinding implements ViewBinding {
  /**
   * The root is stored privately and exposed through getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView headTxt;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView brinoriaTxt;

  @NonNull
  public final ImageView nithracom;

  @NonNull
  public final TextView quote;

  /**
   * Private, so instances come only from bind, which checks every argument before calling it.
   */
  private IntroBinding(@NonNull ConstraintLayout rootView, @NonNull TextView headTxt,
      @NonNull ImageView image, @NonNull ImageView imageView2, @NonNull TextView brinoriaTxt,
      @NonNull ImageView nithracom, @NonNull TextView quote) {
    this.rootView = rootView;
    this.headTxt = headTxt;
    this.image = image;
    this.imageView2 = imageView2;
    this.brinoriaTxt = brinoriaTxt;
    this.nithracom = nithracom;
    this.quote = quote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, only informs layout params; the actual attach happens below. That
    // way the object returned by inflate and the object passed to bind are the same root. Passing
    // attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Six lookups in the order head_txt, image, imageView2, then the remaining text, image and
    // quote views. id is updated before each one, so the reported id is the earliest missing one
    // in that order.
    missingId: {
      id = R.id.head_txt;
      TextView headTxt = ViewBindings.findChildViewById(rootView, id);
      if (headTxt == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.brinoria_txt;
      TextView brinoriaTxt = ViewBindings.findChildViewById(rootView, id);
      if (brinoriaTxt == null) {
        break missingId;
      }

      id = R.id.nithracom;
      ImageView nithracom = ViewBindings.findChildViewById(rootView, id);
      if (nithracom == null) {
        break missingId;
      }

      id = R.id.quote;
      TextView quote = ViewBindings.findChildViewById(rootView, id);
      if (quote == null) {
        break missingId;
      }

      // Reached only when all six lookups return views; a root that is not a ConstraintLayout
      // fails this cast.
      return new IntroBinding((ConstraintLayout) rootView, headTxt, image, imageView2, brinoriaTxt,
          nithracom, quote);
    }
    // The full resource name is read from the root's own resources, so the id must belong to the
    // same package's resources for the message to resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
