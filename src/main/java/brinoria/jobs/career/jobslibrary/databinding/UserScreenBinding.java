/*
 * Gives typed access to the views of the user_screen layout: a LinearLayout root holding two
 * TextViews and two CardViews. inflate builds the tree and passes it to bind. bind checks
 * concenrateTxt2, employee_new_card, employer_old_card and userTitle in that order. It throws a
 * NullPointerException naming the first child it does not find.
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

public final class UserScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView concenrateTxt2;

  @NonNull
  public final CardView employeeNewCard;

  @NonNull
  public final CardView employerOldCard;

  @NonNull
  public final TextView userTitle;

  private UserScreenBinding(@NonNull LinearLayout rootView, @NonNull TextView concenrateTxt2,
      @NonNull CardView employeeNewCard, @NonNull CardView employerOldCard,
      @NonNull TextView userTitle) {
    this.rootView = rootView;
    this.concenrateTxt2 = concenrateTxt2;
    this.employeeNewCard = employeeNewCard;
    this.employerOldCard = employerOldCard;
    this.userTitle = userTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params; the view is added to it
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.user_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserScreenBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so breaking out of this block leaves it holding the ID
    // that was not found.
    missingId: {
      id = R.id.concenrateTxt2;
      TextView concenrateTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (concenrateTxt2 == null) {
        break missingId;
      }

      id = R.id.employee_new_card;
      CardView employeeNewCard = ViewBindings.findChildViewById(rootView, id);
      if (employeeNewCard == null) {
        break missingId;
      }

      id = R.id.employer_old_card;
      CardView employerOldCard = ViewBindings.findChildViewById(rootView, id);
      if (employerOldCard == null) {
        break missingId;
      }

      id = R.id.userTitle;
      TextView userTitle = ViewBindings.findChildViewById(rootView, id);
      if (userTitle == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a LinearLayout fails with ClassCastException
      // even when every child was found.
      return new UserScreenBinding((LinearLayout) rootView, concenrateTxt2, employeeNewCard,
          employerOldCard, userTitle);
    }
    // Only reached through a break; the resource name makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
