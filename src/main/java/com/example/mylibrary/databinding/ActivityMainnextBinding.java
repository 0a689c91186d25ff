/*
 * Binds R.layout.activity_mainnext, whose LinearLayout root must contain a Button with id back1,
 * and shares its code with ActivityMain2Binding apart from the layout resource. Inflating and
 * binding are split so that an already inflated view can go straight to bind.
 */
package com.example.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mylibrary.R;

public final class ActivityMainnextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button back1;

  private ActivityMainnextBinding(@NonNull LinearLayout rootView, @NonNull Button back1) {
    this.rootView = rootView;
    this.back1 = back1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainnextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainnextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here. Passing the parent gives the root its layout params,
    // and addView below attaches it only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mainnext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainnextBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.back1;
      Button back1 = ViewBindings.findChildViewById(rootView, id);
      if (back1 == null) {
        // Jumps past the return to the error path, where id still names back1 and getResourceName
        // turns it into the message text.
        break missingId;
      }

      return new ActivityMainnextBinding((LinearLayout) rootView, back1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
