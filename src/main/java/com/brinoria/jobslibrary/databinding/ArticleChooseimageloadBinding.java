/*
 * View binding for the article_chooseimageload layout: a LinearLayout root holding two
 * LinearLayout options, one for picking from the camera and one for picking from the gallery.
 * inflate builds the view tree and passes it to bind. bind looks up both children by id and either
 * returns a binding holding them or throws, naming the first id it did not find.
 */
package com.brinoria.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinoria.jobslibrary.R;

public final class ArticleChooseimageloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutCameraPick;

  @NonNull
  public final LinearLayout layoutGalleryPick;

  private ArticleChooseimageloadBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutCameraPick, @NonNull LinearLayout layoutGalleryPick) {
    this.rootView = rootView;
    this.layoutCameraPick = layoutCameraPick;
    this.layoutGalleryPick = layoutGalleryPick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleChooseimageloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleChooseimageloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params. When
    // attachToParent is true, the parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.article_chooseimageload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleChooseimageloadBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The labelled block lets each failed lookup jump to the shared error path below with id still
    // holding the missing view's id.
    missingId: {
      id = R.id.layoutCameraPick;
      LinearLayout layoutCameraPick = ViewBindings.findChildViewById(rootView, id);
      if (layoutCameraPick == null) {
        break missingId;
      }

      id = R.id.layoutGalleryPick;
      LinearLayout layoutGalleryPick = ViewBindings.findChildViewById(rootView, id);
      if (layoutGalleryPick == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or it throws ClassCastException.
      return new ArticleChooseimageloadBinding((LinearLayout) rootView, layoutCameraPick,
          layoutGalleryPick);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
