/*
 * Holds typed references for one job_language_item_view: a language title, a card, and three pairs
 * of checkbox plus LinearLayout, one pair each for read, speak and write. bind searches for all
 * eight children under the given root in a fixed order and builds the binding only when each is
 * found. The inflate overloads always end in bind, so the same check applies whether the caller
 * inflates here or binds an existing view. A missing child surfaces as a NullPointerException with
 * its resource name.
 */
package brinoria.jobs.career.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brinoria.jobs.career.jobslibrary.R;

public final class JobLanguageItemViewBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView languageTxt;

  @NonNull
  public final CardView parentCrd;

  /**
   * Each CheckBox pairs with the LinearLayout declared after it (readCheck with readLay, and so
   * on); the binding keeps both so the row and its box can be handled separately.
   */
  @NonNull
  public final CheckBox readCheck;

  @NonNull
  public final LinearLayout readLay;

  @NonNull
  public final CheckBox speakCheck;

  @NonNull
  public final LinearLayout speakLay;

  @NonNull
  public final CheckBox writeCheck;

  @NonNull
  public final LinearLayout writeLay;

  /**
   * Private; the eight children are passed in the order they are looked up in bind.
   */
  private JobLanguageItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView languageTxt, @NonNull CardView parentCrd, @NonNull CheckBox readCheck,
      @NonNull LinearLayout readLay, @NonNull CheckBox speakCheck, @NonNull LinearLayout speakLay,
      @NonNull CheckBox writeCheck, @NonNull LinearLayout writeLay) {
    this.rootView = rootView;
    this.languageTxt = languageTxt;
    this.parentCrd = parentCrd;
    this.readCheck = readCheck;
    this.readLay = readLay;
    this.speakCheck = speakCheck;
    this.speakLay = speakLay;
    this.writeCheck = writeCheck;
    this.writeLay = writeLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobLanguageItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobLanguageItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the root to parent after inflating, and parent must then be
    // non-null; the inflater itself never attaches.
    View root = inflater.inflate(R.layout.job_language_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobLanguageItemViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Eight lookups: languageTxt, parent_crd, then readCheck, readLay, speakCheck, speakLay,
    // writeCheck, writeLay. id is updated before each lookup, so if both speakCheck and writeLay
    // are absent, speakCheck is the one reported.
    missingId: {
      id = R.id.languageTxt;
      TextView languageTxt = ViewBindings.findChildViewById(rootView, id);
      if (languageTxt == null) {
        break missingId;
      }

      id = R.id.parent_crd;
      CardView parentCrd = ViewBindings.findChildViewById(rootView, id);
      if (parentCrd == null) {
        break missingId;
      }

      id = R.id.readCheck;
      CheckBox readCheck = ViewBindings.findChildViewById(rootView, id);
      if (readCheck == null) {
        break missingId;
      }

      id = R.id.readLay;
      LinearLayout readLay = ViewBindings.findChildViewById(rootView, id);
      if (readLay == null) {
        break missingId;
      }

      id = R.id.speakCheck;
      CheckBox speakCheck = ViewBindings.findChildViewById(rootView, id);
      if (speakCheck == null) {
        break missingId;
      }

      id = R.id.speakLay;
      LinearLayout speakLay = ViewBindings.findChildViewById(rootView, id);
      if (speakLay == null) {
        break missingId;
      }

      id = R.id.writeCheck;
      CheckBox writeCheck = ViewBindings.findChildViewById(rootView, id);
      if (writeCheck == null) {
        break missingId;
      }

      id = R.id.writeLay;
      LinearLayout writeLay = ViewBindings.findChildViewById(rootView, id);
      if (writeLay == null) {
        break missingId;
      }

      // Every child is non-null at this point; the cast of the root to LinearLayout is the only
      // check left.
      return new JobLanguageItemViewBinding((LinearLayout) rootView, languageTxt, parentCrd,
          readCheck, readLay, speakCheck, speakLay, writeCheck, writeLay);
    }
    // The missing id is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
