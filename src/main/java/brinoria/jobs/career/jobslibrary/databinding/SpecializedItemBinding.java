/*
 * Holds typed references to the RelativeLayout root of the specialized_item layout and its five
 * required children, so callers reach them without their own findViewById calls. Both inflate
 * overloads build the view tree and hand it to bind. bind looks up every child by resource id and
 * creates the binding only when all of them are found; otherwise it throws, naming the first id it
 * could not find. Fields are final and set once in the private constructor.
 */
package brinoria.jobs.career.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brinoria.jobs.career.jobslibrary.R;

/**
 * A view binding for the specialized_item.xml layout.
 */
public final class SpecializedItemBinding implements ViewBinding {
  /**
   * Outermost view, returned by getRoot; bind casts the given view to RelativeLayout, so a tree
   * whose root is any other type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The description view of the specialized_item layout.
   */
  @NonNull
  public final TextView description;

  /**
   * The ex_date view of the specialized_item layout.
   */
  @NonNull
  public final TextView exDate;

  /**
   * The male_crd view of the specialized_item layout.
   */
  @NonNull
  public final CardView maleCrd;

  /**
   * The male_img view of the specialized_item layout.
   */
  @NonNull
  public final AppCompatImageView maleImg;

  /**
   * The title view of the specialized_item layout.
   */
  @NonNull
  public final TextView title;

  private SpecializedItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView description,
      @NonNull TextView exDate, @NonNull CardView maleCrd, @NonNull AppCompatImageView maleImg,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.exDate = exDate;
    this.maleCrd = maleCrd;
    this.maleImg = maleImg;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecializedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecializedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated item rather than the parent, while a
    // given parent still supplies layout parameters; attaching by hand afterwards keeps root
    // pointing at the item that bind expects.
    View root = inflater.inflate(R.layout.specialized_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecializedItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id just searched, so
    // the code after the block reports that one; for example, if description is found but ex_date
    // is not, the message ends with the resource name of ex_date and later ids are never checked.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.ex_date;
      TextView exDate = ViewBindings.findChildViewById(rootView, id);
      if (exDate == null) {
        break missingId;
      }

      id = R.id.male_crd;
      CardView maleCrd = ViewBindings.findChildViewById(rootView, id);
      if (maleCrd == null) {
        break missingId;
      }

      id = R.id.male_img;
      AppCompatImageView maleImg = ViewBindings.findChildViewById(rootView, id);
      if (maleImg == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new SpecializedItemBinding((RelativeLayout) rootView, description, exDate, maleCrd,
          maleImg, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
