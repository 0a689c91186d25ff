/*
 * Wraps a warning dialog layout and gives typed access to its message text view and OK button.
 * bind looks both up by id, in order, and throws with the name of the first one missing.
 */
package com.brinoria.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinoria.jobslibrary.R;

public final class ArticleWarningDialogueBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView afterverify;

  @NonNull
  public final AppCompatButton okbtn;

  private ArticleWarningDialogueBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView afterverify, @NonNull AppCompatButton okbtn) {
    this.rootView = rootView;
    this.afterverify = afterverify;
    this.okbtn = okbtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleWarningDialogueBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleWarningDialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attachToParent adds the root afterwards with addView.
    View root = inflater.inflate(R.layout.article_warning_dialogue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleWarningDialogueBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // afterverify is checked first, so if both views are missing the error names afterverify.
      id = R.id.afterverify;
      AppCompatTextView afterverify = ViewBindings.findChildViewById(rootView, id);
      if (afterverify == null) {
        break missingId;
      }

      id = R.id.okbtn;
      AppCompatButton okbtn = ViewBindings.findChildViewById(rootView, id);
      if (okbtn == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new ArticleWarningDialogueBinding((RelativeLayout) rootView, afterverify, okbtn);
    }
    // Turns the missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
