/*
 * Collects typed references to the views of the testimonial_item layout: a RelativeLayout root
 * with a card, a LinearLayout, an image, a WebView and four TextViews. Callers either inflate
 * through one of the two inflate overloads or pass an existing tree to bind. In both cases bind
 * resolves all eight children by id before the private constructor stores them. A binding is
 * returned only when every field has been found.
 */
package brinoria.jobs.career.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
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
 * A view binding for the testimonial_item.xml layout.
 */
public final class TestimonialItemBinding implements ViewBinding {
  /**
   * Root given to bind and cast to RelativeLayout; getRoot returns it, so callers can place the
   * whole item.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The card_view view of the testimonial_item layout.
   */
  @NonNull
  public final CardView cardView;

  /**
   * The date view of the testimonial_item layout.
   */
  @NonNull
  public final TextView date;

  /**
   * The description view of the testimonial_item layout.
   */
  @NonNull
  public final WebView description;

  /**
   * The designation view of the testimonial_item layout.
   */
  @NonNull
  public final TextView designation;

  /**
   * The image view of the testimonial_item layout.
   */
  @NonNull
  public final AppCompatImageView image;

  /**
   * The name view of the testimonial_item layout.
   */
  @NonNull
  public final TextView name;

  /**
   * The parent_lay view of the testimonial_item layout.
   */
  @NonNull
  public final LinearLayout parentLay;

  /**
   * The selectedCompany view of the testimonial_item layout.
   */
  @NonNull
  public final TextView selectedCompany;

  /**
   * Only bind calls this, after every lookup has succeeded, which is what backs the NonNull marks
   * on the fields.
   */
  private TestimonialItemBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull TextView date, @NonNull WebView description, @NonNull TextView designation,
      @NonNull AppCompatImageView image, @NonNull TextView name, @NonNull LinearLayout parentLay,
      @NonNull TextView selectedCompany) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.date = date;
    this.description = description;
    this.designation = designation;
    this.image = image;
    this.name = name;
    this.parentLay = parentLay;
    this.selectedCompany = selectedCompany;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestimonialItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and no attachment, so the item's root takes no
    // layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestimonialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.testimonial_item, parent, false);
    // Attaching here instead of in the inflater keeps root as the inflated item; with
    // attachToParent true the item joins parent before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestimonialItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // Children are checked in the order card_view, date, description, designation, image, name,
    // parent_lay, selectedCompany; with the first five found and name absent, the break leaves id
    // at name and the thrown message names it.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.description;
      WebView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.designation;
      TextView designation = ViewBindings.findChildViewById(rootView, id);
      if (designation == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.parent_lay;
      LinearLayout parentLay = ViewBindings.findChildViewById(rootView, id);
      if (parentLay == null) {
        break missingId;
      }

      id = R.id.selectedCompany;
      TextView selectedCompany = ViewBindings.findChildViewById(rootView, id);
      if (selectedCompany == null) {
        break missingId;
      }

      return new TestimonialItemBinding((RelativeLayout) rootView, cardView, date, description,
          designation, image, name, parentLay, selectedCompany);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable;
    // the failure is raised as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
