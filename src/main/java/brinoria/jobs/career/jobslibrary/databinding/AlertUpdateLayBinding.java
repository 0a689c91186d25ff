/*
 * Binds the views of the alert_update_lay layout to typed final fields, so callers need no lookups
 * of their own. Either inflate overload builds the view tree and passes its root to bind. bind
 * looks up eight child ids in a fixed order and builds an instance only when all eight are found.
 * Callers can also call bind directly on a tree they already hold, provided its root is a
 * RelativeLayout that carries every id.
 */
package brinoria.jobs.career.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brinoria.jobs.career.jobslibrary.R;

public final class AlertUpdateLayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final WebView infoText;

  @NonNull
  public final Button later;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RelativeLayout topLay;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final AppCompatImageView txtfd;

  @NonNull
  public final Button updateBtn;

  private AlertUpdateLayBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView closeBtn, @NonNull WebView infoText, @NonNull Button later,
      @NonNull LinearLayout layoutBottom, @NonNull RelativeLayout topLay, @NonNull TextView txt2,
      @NonNull AppCompatImageView txtfd, @NonNull Button updateBtn) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.infoText = infoText;
    this.later = later;
    this.layoutBottom = layoutBottom;
    this.topLay = topLay;
    this.txt2 = txt2;
    this.txtfd = txtfd;
    this.updateBtn = updateBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertUpdateLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertUpdateLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent only supplies LayoutParams for the root, and
    // the addView below does the attaching, so the returned root is the inflated view and never
    // the parent. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.alert_update_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertUpdateLayBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one throws with its resource name.
    int id;
    missingId: {
      id = R.id.close_btn;
      AppCompatImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.info_text;
      WebView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.later;
      Button later = ViewBindings.findChildViewById(rootView, id);
      if (later == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.topLay;
      RelativeLayout topLay = ViewBindings.findChildViewById(rootView, id);
      if (topLay == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txtfd;
      AppCompatImageView txtfd = ViewBindings.findChildViewById(rootView, id);
      if (txtfd == null) {
        break missingId;
      }

      id = R.id.updateBtn;
      Button updateBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateBtn == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root passed in must be a RelativeLayout,
      // or this cast throws ClassCastException.
      return new AlertUpdateLayBinding((RelativeLayout) rootView, closeBtn, infoText, later,
          layoutBottom, topLay, txt2, txtfd, updateBtn);
    }
    // Reached only through a break, so id still holds the first constant that failed; if both
    // later and updateBtn were absent, the message would name later, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
