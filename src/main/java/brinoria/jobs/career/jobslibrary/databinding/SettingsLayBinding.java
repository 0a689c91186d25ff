/*
 * Binds the settings_lay layout, whose root is a ScrollView, to nine typed children, one of them a
 * FlexboxLayout from the project's helper package. Calls go through inflate, then bind, then the
 * private constructor. bind checks each child in turn and throws with the resource name of the
 * first one it cannot find, so a returned binding has every field set.
 */
package brinoria.jobs.career.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brinoria.jobs.career.jobslibrary.R;
import brinoria.jobs.career.jobslibrary.helper.FlexboxLayout;

public final class SettingsLayBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView editDistrict;

  /**
   * findChildViewById is generic, so the cast to FlexboxLayout happens when the result is
   * assigned. A view with this id of another class throws ClassCastException in bind rather than
   * being reported as missing.
   */
  @NonNull
  public final FlexboxLayout fblDistrict;

  @NonNull
  public final TextView notifySettings;

  @NonNull
  public final Switch switch1;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleLay;

  @NonNull
  public final TextView txt;

  private SettingsLayBinding(@NonNull ScrollView rootView, @NonNull AppCompatImageView back,
      @NonNull CardView cardView, @NonNull AppCompatImageView editDistrict,
      @NonNull FlexboxLayout fblDistrict, @NonNull TextView notifySettings,
      @NonNull Switch switch1, @NonNull TextView title, @NonNull RelativeLayout titleLay,
      @NonNull TextView txt) {
    this.rootView = rootView;
    this.back = back;
    this.cardView = cardView;
    this.editDistrict = editDistrict;
    this.fblDistrict = fblDistrict;
    this.notifySettings = notifySettings;
    this.switch1 = switch1;
    this.title = title;
    this.titleLay = titleLay;
    this.txt = txt;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent only to get matching LayoutParams. It is attached
    // separately below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.settings_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsLayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // The order of checks decides which id the error names. If card_view and txt are both absent,
    // the exception reports card_view because it is looked up first.
    missingId: {
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // The resource id is card_view while the field is cardView. Searching the layout for the
      // field name will not find this view.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.editDistrict;
      AppCompatImageView editDistrict = ViewBindings.findChildViewById(rootView, id);
      if (editDistrict == null) {
        break missingId;
      }

      id = R.id.fblDistrict;
      FlexboxLayout fblDistrict = ViewBindings.findChildViewById(rootView, id);
      if (fblDistrict == null) {
        break missingId;
      }

      id = R.id.notify_settings;
      TextView notifySettings = ViewBindings.findChildViewById(rootView, id);
      if (notifySettings == null) {
        break missingId;
      }

      id = R.id.switch1;
      Switch switch1 = ViewBindings.findChildViewById(rootView, id);
      if (switch1 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_lay;
      RelativeLayout titleLay = ViewBindings.findChildViewById(rootView, id);
      if (titleLay == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Several parameters share the
      // TextView type, so swapping two of them still compiles but binds the wrong views.
      return new SettingsLayBinding((ScrollView) rootView, back, cardView, editDistrict,
          fblDistrict, notifySettings, switch1, title, titleLay, txt);
    }
    // Reached only by a break, so id holds the identifier that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
