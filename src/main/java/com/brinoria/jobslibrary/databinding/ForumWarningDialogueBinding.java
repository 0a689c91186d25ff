/*
 * Binds the forum_warning_dialogue layout, whose RelativeLayout root holds a checkbox, a close
 * image, an OK button and a WebView, each exposed as a public final field. The inflate overloads
 * inflate the layout and hand the root to bind. bind resolves the four children by ID in the order
 * check, close, okbtn, webview and throws on the first one absent, so a returned binding has every
 * field set.
 */
package com.brinoria.jobslibrary.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinoria.jobslibrary.R;

/** A set of bindings for the properties of the views in `forum_warning_dialogue.xml`. */
public final class ForumWarningDialogueBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  @SuppressLint("StaticFieldLeak")
  public final AppCompatCheckBox check;

  @NonNull
  @SuppressLint("StaticFieldLeak")
  public final AppCompatImageView close;

  @NonNull
  @SuppressLint("StaticFieldLeak")
  public final AppCompatButton okbtn;

  @NonNull
  @SuppressLint("StaticFieldLeak")
  public final WebView webview;

  private ForumWarningDialogueBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox check, @NonNull AppCompatImageView close,
      @NonNull AppCompatButton okbtn, @NonNull WebView webview) {
    this.rootView = rootView;
    this.check = check;
    this.close = close;
    this.okbtn = okbtn;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumWarningDialogueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumWarningDialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching happens through addView, so parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.forum_warning_dialogue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumWarningDialogueBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it holds the failing ID; reaching the
    // return means all four views exist.
    missingId: {
      id = R.id.check;
      AppCompatCheckBox check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.okbtn;
      AppCompatButton okbtn = ViewBindings.findChildViewById(rootView, id);
      if (okbtn == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout; any other root type
      // throws ClassCastException.
      return new ForumWarningDialogueBinding((RelativeLayout) rootView, check, close, okbtn,
          webview);
    }
    // getResourceName lets the exception report the okbtn resource name, for example, rather than
    // a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
