/*
 * Binds the specialized_fullview layout, whose root is a LinearLayout, to seven children,
 * including a WebView for the description. inflate creates the tree and passes its root to bind.
 * bind finds each child in order and either builds the binding or throws with the resource name of
 * the first missing id. The fields are final and set only by the private constructor that bind
 * calls.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brinoria.jobs.career.jobslibrary.R;

public final class SpecializedFullviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout closeLay;

  /**
   * A WebView rather than a TextView, so content is shown through the WebView's loading methods,
   * not setText.
   */
  @NonNull
  public final WebView description;

  @NonNull
  public final TextView exDate;

  @NonNull
  public final CardView maleCrd;

  @NonNull
  public final AppCompatImageView maleImg;

  @NonNull
  public final LinearLayout shareLay;

  @NonNull
  public final TextView title;

  private SpecializedFullviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout closeLay, @NonNull WebView description, @NonNull TextView exDate,
      @NonNull CardView maleCrd, @NonNull AppCompatImageView maleImg,
      @NonNull LinearLayout shareLay, @NonNull TextView title) {
    this.rootView = rootView;
    this.closeLay = closeLay;
    this.description = description;
    this.exDate = exDate;
    this.maleCrd = maleCrd;
    this.maleImg = maleImg;
    this.shareLay = shareLay;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecializedFullviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecializedFullviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only. attachToRoot is false, so attachment depends on
    // attachToParent alone, and attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.specialized_fullview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecializedFullviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Lookups stop at the first miss. If close_lay and title are both absent, only close_lay
    // appears in the message.
    missingId: {
      id = R.id.close_lay;
      LinearLayout closeLay = ViewBindings.findChildViewById(rootView, id);
      if (closeLay == null) {
        break missingId;
      }

      id = R.id.description;
      WebView description = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.share_lay;
      LinearLayout shareLay = ViewBindings.findChildViewById(rootView, id);
      if (shareLay == null) {
        break missingId;
      }

      // The same R.id.title constant is also used by SettingsLayBinding. findChildViewById
      // searches only below the given root, so each binding finds the title inside its own tree.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the root is not a LinearLayout.
      return new SpecializedFullviewBinding((LinearLayout) rootView, closeLay, description, exDate,
          maleCrd, maleImg, shareLay, title);
    }
    // id still holds the value from the failed lookup, and getResourceName turns it into a
    // readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
