/*
 * Wraps the pager_title_item layout: a header text inside a language card, with the LinearLayout
 * root also exposed as parentLay. inflate builds the layout and calls bind. bind checks the two
 * child ids in order and throws with the resource name of the first one that is absent.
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

@SuppressWarnings("all")
public final class PagerTitleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appHeadTxt;

  @NonNull
  public final CardView languageCrd;

  /**
   * The same object as the root, which bind sets without a lookup. Changing it changes the whole
   * item.
   */
  @NonNull
  public final LinearLayout parentLay;

  private PagerTitleItemBinding(@NonNull LinearLayout rootView, @NonNull TextView appHeadTxt,
      @NonNull CardView languageCrd, @NonNull LinearLayout parentLay) {
    this.rootView = rootView;
    this.appHeadTxt = appHeadTxt;
    this.languageCrd = languageCrd;
    this.parentLay = parentLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; adding the view to it happens below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.pager_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerTitleItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.app_head_txt;
      TextView appHeadTxt = ViewBindings.findChildViewById(rootView, id);
      if (appHeadTxt == null) {
        break missingId;
      }

      // Checked after app_head_txt, so if both are absent the error names app_head_txt.
      id = R.id.languageCrd;
      CardView languageCrd = ViewBindings.findChildViewById(rootView, id);
      if (languageCrd == null) {
        break missingId;
      }

      // The root doubles as parentLay, so this cast cannot report a missing id. A root of another
      // type throws ClassCastException.
      LinearLayout parentLay = (LinearLayout) rootView;

      return new PagerTitleItemBinding((LinearLayout) rootView, appHeadTxt, languageCrd, parentLay
          );
    }
    // id is the last value assigned before the break, which is the first child found absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
