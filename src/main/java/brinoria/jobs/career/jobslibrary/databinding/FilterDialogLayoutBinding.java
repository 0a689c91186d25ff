/*
 * Binds the filter dialog layout to typed final fields: a LinearLayout root holding seven
 * CardViews and seven TextViews. A caller either inflates the layout through inflate, which hands
 * the new root to bind, or passes an existing root to bind directly. bind looks each id up in the
 * order the fields are declared. It throws a NullPointerException naming the first one absent, so
 * a returned binding never holds a null view.
 */
package brinoria.jobs.career.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brinoria.jobs.career.jobslibrary.R;

public final class FilterDialogLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to LinearLayout to fill this field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardDateAsc;

  @NonNull
  public final CardView cardDateDesc;

  @NonNull
  public final CardView cardoneweek;

  @NonNull
  public final CardView cardtoday;

  @NonNull
  public final CardView cardtwodays;

  @NonNull
  public final CardView cardvacancyasc;

  @NonNull
  public final CardView cardvacancydesc;

  @NonNull
  public final TextView txtAscending;

  @NonNull
  public final TextView txtDescending;

  @NonNull
  public final TextView txtoneweek;

  @NonNull
  public final TextView txttoday;

  @NonNull
  public final TextView txttwodays;

  @NonNull
  public final TextView txtvacancyasc;

  @NonNull
  public final TextView txtvacancydesc;

  /**
   * Private, so bind is the only way to build an instance, and each argument has already passed
   * its null check.
   */
  private FilterDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull CardView cardDateAsc,
      @NonNull CardView cardDateDesc, @NonNull CardView cardoneweek, @NonNull CardView cardtoday,
      @NonNull CardView cardtwodays, @NonNull CardView cardvacancyasc,
      @NonNull CardView cardvacancydesc, @NonNull TextView txtAscending,
      @NonNull TextView txtDescending, @NonNull TextView txtoneweek, @NonNull TextView txttoday,
      @NonNull TextView txttwodays, @NonNull TextView txtvacancyasc,
      @NonNull TextView txtvacancydesc) {
    this.rootView = rootView;
    this.cardDateAsc = cardDateAsc;
    this.cardDateDesc = cardDateDesc;
    this.cardoneweek = cardoneweek;
    this.cardtoday = cardtoday;
    this.cardtwodays = cardtwodays;
    this.cardvacancyasc = cardvacancyasc;
    this.cardvacancydesc = cardvacancydesc;
    this.txtAscending = txtAscending;
    this.txtDescending = txtDescending;
    this.txtoneweek = txtoneweek;
    this.txttoday = txttoday;
    this.txttwodays = txttwodays;
    this.txtvacancyasc = txtvacancyasc;
    this.txtvacancydesc = txtvacancydesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params come from the layout file alone, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the layout's own root, with params from parent
    // when there is one. Attaching happens in the step below.
    View root = inflater.inflate(R.layout.filter_dialog_layout, parent, false);
    if (attachToParent) {
      // parent is nullable, so attachToParent true with a null parent throws NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterDialogLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each failed lookup breaks out of this block with id still set to the view it was searching
    // for, and the code after the block builds the message from it.
    missingId: {
      // The search covers only views below rootView, so an id set on the root itself is reported
      // as missing.
      id = R.id.cardDateAsc;
      CardView cardDateAsc = ViewBindings.findChildViewById(rootView, id);
      if (cardDateAsc == null) {
        break missingId;
      }

      id = R.id.cardDateDesc;
      CardView cardDateDesc = ViewBindings.findChildViewById(rootView, id);
      if (cardDateDesc == null) {
        break missingId;
      }

      id = R.id.cardoneweek;
      CardView cardoneweek = ViewBindings.findChildViewById(rootView, id);
      if (cardoneweek == null) {
        break missingId;
      }

      id = R.id.cardtoday;
      CardView cardtoday = ViewBindings.findChildViewById(rootView, id);
      if (cardtoday == null) {
        break missingId;
      }

      id = R.id.cardtwodays;
      CardView cardtwodays = ViewBindings.findChildViewById(rootView, id);
      if (cardtwodays == null) {
        break missingId;
      }

      id = R.id.cardvacancyasc;
      CardView cardvacancyasc = ViewBindings.findChildViewById(rootView, id);
      if (cardvacancyasc == null) {
        break missingId;
      }

      id = R.id.cardvacancydesc;
      CardView cardvacancydesc = ViewBindings.findChildViewById(rootView, id);
      if (cardvacancydesc == null) {
        break missingId;
      }

      // The cards and their text views are checked in separate runs, all seven cards first. A
      // layout missing both cardtoday and txtAscending therefore reports cardtoday.
      id = R.id.txtAscending;
      TextView txtAscending = ViewBindings.findChildViewById(rootView, id);
      if (txtAscending == null) {
        break missingId;
      }

      id = R.id.txtDescending;
      TextView txtDescending = ViewBindings.findChildViewById(rootView, id);
      if (txtDescending == null) {
        break missingId;
      }

      id = R.id.txtoneweek;
      TextView txtoneweek = ViewBindings.findChildViewById(rootView, id);
      if (txtoneweek == null) {
        break missingId;
      }

      id = R.id.txttoday;
      TextView txttoday = ViewBindings.findChildViewById(rootView, id);
      if (txttoday == null) {
        break missingId;
      }

      id = R.id.txttwodays;
      TextView txttwodays = ViewBindings.findChildViewById(rootView, id);
      if (txttwodays == null) {
        break missingId;
      }

      id = R.id.txtvacancyasc;
      TextView txtvacancyasc = ViewBindings.findChildViewById(rootView, id);
      if (txtvacancyasc == null) {
        break missingId;
      }

      id = R.id.txtvacancydesc;
      TextView txtvacancydesc = ViewBindings.findChildViewById(rootView, id);
      if (txtvacancydesc == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all 14 lookups succeed, so a wrong root type shows
      // as ClassCastException, not as a missing-view error.
      return new FilterDialogLayoutBinding((LinearLayout) rootView, cardDateAsc, cardDateDesc,
          cardoneweek, cardtoday, cardtwodays, cardvacancyasc, cardvacancydesc, txtAscending,
          txtDescending, txtoneweek, txttoday, txttwodays, txtvacancyasc, txtvacancydesc);
    }
    // Every path to this line comes from a break right after an id assignment, so id holds the
    // lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
