/*
 * Binds the info_popup layout, whose LinearLayout root contains a card, a WebView and two text
 * views, to typed final fields. Inflating always goes through bind, which checks the four children
 * in a fixed order and either returns a complete binding or throws. The rule is the same whether
 * the caller inflates here or hands in an existing view.
 */
package brinoria.jobs.career.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brinoria.jobs.career.jobslibrary.R;

public final class InfoPopupBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot returns it without a cast on the caller's side.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView editCard;

  /**
   * A WebView, not a TextView, despite the name; content for it has to be loaded as web content.
   */
  @NonNull
  public final WebView infoText;

  @NonNull
  public final TextView textOk;

  @NonNull
  public final TextView txtfd;

  private InfoPopupBinding(@NonNull LinearLayout rootView, @NonNull CardView editCard,
      @NonNull WebView infoText, @NonNull TextView textOk, @NonNull TextView txtfd) {
    this.rootView = rootView;
    this.editCard = editCard;
    this.infoText = infoText;
    this.textOk = textOk;
    this.txtfd = txtfd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate, the usual case when the popup's root is handed to a dialog
    // or window afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand afterwards, so the returned binding's root is the
    // layout root even when it is attached. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.info_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoPopupBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A break leaves the label with id set to the child just searched for. The ids are tried as
    // editCard, info_text, text_ok, txtfd, and the first absent one is reported.
    missingId: {
      id = R.id.editCard;
      CardView editCard = ViewBindings.findChildViewById(rootView, id);
      if (editCard == null) {
        break missingId;
      }

      id = R.id.info_text;
      WebView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.text_ok;
      TextView textOk = ViewBindings.findChildViewById(rootView, id);
      if (textOk == null) {
        break missingId;
      }

      id = R.id.txtfd;
      TextView txtfd = ViewBindings.findChildViewById(rootView, id);
      if (txtfd == null) {
        break missingId;
      }

      // A ClassCastException is thrown here if the root passed to bind is some other kind of view.
      return new InfoPopupBinding((LinearLayout) rootView, editCard, infoText, textOk, txtfd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
