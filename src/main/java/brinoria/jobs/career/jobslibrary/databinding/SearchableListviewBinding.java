/*
 * Keeps typed references to the views of the searchable_listview layout so callers do not repeat
 * id lookups. Both inflate overloads lead into the three-argument inflate, which inflates the
 * layout and passes the new root to bind. Callers can also use bind directly on a view that was
 * inflated elsewhere. bind finds every required child by id before it calls the private
 * constructor, so a finished binding never holds a null view. The root must be a RelativeLayout,
 * which matches the return type of getRoot.
 */
package brinoria.jobs.career.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brinoria.jobs.career.jobslibrary.R;

public final class SearchableListviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button addnewTitle;

  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final Button done;

  @NonNull
  public final ListView listview;

  @NonNull
  public final LinearLayout loadingLay;

  @NonNull
  public final TextView newTitle;

  @NonNull
  public final LinearLayout newTitleLay;

  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final AppCompatImageView progressImage;

  @NonNull
  public final SearchView searchview;

  /**
   * Only bind calls this constructor, and only after all ten lookups have succeeded, so each
   * public field is set exactly once to a non-null view.
   */
  private SearchableListviewBinding(@NonNull RelativeLayout rootView, @NonNull Button addnewTitle,
      @NonNull AppCompatImageView closeBtn, @NonNull Button done, @NonNull ListView listview,
      @NonNull LinearLayout loadingLay, @NonNull TextView newTitle,
      @NonNull LinearLayout newTitleLay, @NonNull RelativeLayout progressBar,
      @NonNull AppCompatImageView progressImage, @NonNull SearchView searchview) {
    this.rootView = rootView;
    this.addnewTitle = addnewTitle;
    this.closeBtn = closeBtn;
    this.done = done;
    this.listview = listview;
    this.loadingLay = loadingLay;
    this.newTitle = newTitle;
    this.newTitleLay = newTitleLay;
    this.progressBar = progressBar;
    this.progressImage = progressImage;
    this.searchview = searchview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchableListviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_ attributes are not applied until the view is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchableListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout_ attributes become LayoutParams that fit it.
    // attachToRoot stays false so the addView below decides attachment, which means attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.searchable_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchableListviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Lookups run in a fixed order, and the first miss jumps past the return to the throw below,
    // so only the earliest missing id is reported. For example, if both done and searchview are
    // absent, the message names done.
    missingId: {
      id = R.id.addnewTitle;
      Button addnewTitle = ViewBindings.findChildViewById(rootView, id);
      if (addnewTitle == null) {
        break missingId;
      }

      id = R.id.close_btn;
      AppCompatImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.done;
      Button done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.loadingLay;
      LinearLayout loadingLay = ViewBindings.findChildViewById(rootView, id);
      if (loadingLay == null) {
        break missingId;
      }

      id = R.id.newTitle;
      TextView newTitle = ViewBindings.findChildViewById(rootView, id);
      if (newTitle == null) {
        break missingId;
      }

      id = R.id.newTitleLay;
      LinearLayout newTitleLay = ViewBindings.findChildViewById(rootView, id);
      if (newTitleLay == null) {
        break missingId;
      }

      id = R.id.progressBar;
      RelativeLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_image;
      AppCompatImageView progressImage = ViewBindings.findChildViewById(rootView, id);
      if (progressImage == null) {
        break missingId;
      }

      id = R.id.searchview;
      SearchView searchview = ViewBindings.findChildViewById(rootView, id);
      if (searchview == null) {
        break missingId;
      }

      // The cast assumes the given root is a RelativeLayout. A root of any other type fails here
      // with a ClassCastException rather than the missing-view message.
      return new SearchableListviewBinding((RelativeLayout) rootView, addnewTitle, closeBtn, done,
          listview, loadingLay, newTitle, newTitleLay, progressBar, progressImage, searchview);
    }
    // id still holds the identifier of the lookup that failed. getResourceName turns it into its
    // package:type/name form so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
