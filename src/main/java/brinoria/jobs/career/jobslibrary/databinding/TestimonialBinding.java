package brinoria.jobs.career.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brinoria.jobs.career.jobslibrary.R;

/**
 * A view binding for the testimonial.xml layout.
 */
public final class TestimonialBinding implements ViewBinding {
  /**
   * Root of the testimonial form. All eighteen child fields are resolved in bind and are non-null
   * after construction.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The Mobileno view of the testimonial layout.
   */
  @NonNull
  public final EditText Mobileno;

  /**
   * The appDurationSpinner view of the testimonial layout.
   */
  @NonNull
  public final Spinner appDurationSpinner;

  /**
   * The cal view of the testimonial layout.
   */
  @NonNull
  public final AppCompatImageView cal;

  /**
   * The companyAddress view of the testimonial layout.
   */
  @NonNull
  public final EditText companyAddress;

  /**
   * The companyname view of the testimonial layout.
   */
  @NonNull
  public final EditText companyname;

  /**
   * The designation view of the testimonial layout.
   */
  @NonNull
  public final EditText designation;

  /**
   * The district view of the testimonial layout.
   */
  @NonNull
  public final TextView district;

  /**
   * The first_lay view of the testimonial layout.
   */
  @NonNull
  public final LinearLayout firstLay;

  /**
   * The name view of the testimonial layout.
   */
  @NonNull
  public final EditText name;

  /**
   * The photoImg view of the testimonial layout.
   */
  @NonNull
  public final AppCompatImageView photoImg;

  /**
   * The second_lay view of the testimonial layout.
   */
  @NonNull
  public final LinearLayout secondLay;

  /**
   * The selectedDate view of the testimonial layout.
   */
  @NonNull
  public final TextView selectedDate;

  /**
   * The skip view of the testimonial layout.
   */
  @NonNull
  public final TextView skip;

  /**
   * The spinnerLay view of the testimonial layout.
   */
  @NonNull
  public final LinearLayout spinnerLay;

  /**
   * The submitBtn view of the testimonial layout.
   */
  @NonNull
  public final Button submitBtn;

  /**
   * The text view of the testimonial layout.
   */
  @NonNull
  public final TextView text;

  /**
   * The title view of the testimonial layout.
   */
  @NonNull
  public final TextView title;

  /**
   * The user_input view of the testimonial layout.
   */
  @NonNull
  public final EditText userInput;

  /**
   * Argument order must match the order used in bind. Several neighbours share a type (six
   * EditTexts, five TextViews, three LinearLayouts, two image views), so a swap still compiles but
   * wires the wrong view.
   */
  private TestimonialBinding(@NonNull RelativeLayout rootView, @NonNull EditText Mobileno,
      @NonNull Spinner appDurationSpinner, @NonNull AppCompatImageView cal,
      @NonNull EditText companyAddress, @NonNull EditText companyname, @NonNull EditText designation,
      @NonNull TextView district, @NonNull LinearLayout firstLay, @NonNull EditText name,
      @NonNull AppCompatImageView photoImg, @NonNull LinearLayout secondLay,
      @NonNull TextView selectedDate, @NonNull TextView skip, @NonNull LinearLayout spinnerLay,
      @NonNull Button submitBtn, @NonNull TextView text, @NonNull TextView title,
      @NonNull EditText userInput) {
    this.rootView = rootView;
    this.Mobileno = Mobileno;
    this.appDurationSpinner = appDurationSpinner;
    this.cal = cal;
    this.companyAddress = companyAddress;
    this.companyname = companyname;
    this.designation = designation;
    this.district = district;
    this.firstLay = firstLay;
    this.name = name;
    this.photoImg = photoImg;
    this.secondLay = secondLay;
    this.selectedDate = selectedDate;
    this.skip = skip;
    this.spinnerLay = spinnerLay;
    this.submitBtn = submitBtn;
    this.text = text;
    this.title = title;
    this.userInput = userInput;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestimonialBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestimonialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root's layout params match that parent.
    // The single addView below then controls attachment.
    View root = inflater.inflate(R.layout.testimonial, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestimonialBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // After a miss the later lookups are skipped. A layout lacking several views reports only the
    // earliest in this sequence, for example Mobileno ahead of user_input.
    missingId: {
      id = R.id.Mobileno;
      EditText Mobileno = ViewBindings.findChildViewById(rootView, id);
      if (Mobileno == null) {
        break missingId;
      }

      id = R.id.appDurationSpinner;
      Spinner appDurationSpinner = ViewBindings.findChildViewById(rootView, id);
      if (appDurationSpinner == null) {
        break missingId;
      }

      id = R.id.cal;
      AppCompatImageView cal = ViewBindings.findChildViewById(rootView, id);
      if (cal == null) {
        break missingId;
      }

      id = R.id.companyAddress;
      EditText companyAddress = ViewBindings.findChildViewById(rootView, id);
      if (companyAddress == null) {
        break missingId;
      }

      id = R.id.companyname;
      EditText companyname = ViewBindings.findChildViewById(rootView, id);
      if (companyname == null) {
        break missingId;
      }

      id = R.id.designation;
      EditText designation = ViewBindings.findChildViewById(rootView, id);
      if (designation == null) {
        break missingId;
      }

      id = R.id.district;
      TextView district = ViewBindings.findChildViewById(rootView, id);
      if (district == null) {
        break missingId;
      }

      id = R.id.first_lay;
      LinearLayout firstLay = ViewBindings.findChildViewById(rootView, id);
      if (firstLay == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.photoImg;
      AppCompatImageView photoImg = ViewBindings.findChildViewById(rootView, id);
      if (photoImg == null) {
        break missingId;
      }

      id = R.id.second_lay;
      LinearLayout secondLay = ViewBindings.findChildViewById(rootView, id);
      if (secondLay == null) {
        break missingId;
      }

      id = R.id.selectedDate;
      TextView selectedDate = ViewBindings.findChildViewById(rootView, id);
      if (selectedDate == null) {
        break missingId;
      }

      id = R.id.skip;
      TextView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.spinnerLay;
      LinearLayout spinnerLay = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLay == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      Button submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.user_input;
      EditText userInput = ViewBindings.findChildViewById(rootView, id);
      if (userInput == null) {
        break missingId;
      }

      // This throws ClassCastException unless the layout root is a RelativeLayout. All eighteen
      // children are non-null by this point.
      return new TestimonialBinding((RelativeLayout) rootView, Mobileno, appDurationSpinner, cal,
          companyAddress, companyname, designation, district, firstLay, name, photoImg, secondLay,
          selectedDate, skip, spinnerLay, submitBtn, text, title, userInput);
    }
    // id holds the failed lookup. getResourceName turns it into the full resource name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
