/*
 * Binds the job search layout to typed view fields: inflate builds the tree, bind finds each
 * required child by ID beneath the root, and the private constructor stores the results. A missing
 * ID makes bind throw a NullPointerException naming that ID's resource, so every field of a built
 * instance is non-null. The root must be a RelativeLayout, because bind casts it when
 * constructing.
 */
package brinoria.jobs.career.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import brinoria.jobs.career.jobslibrary.R;

public final class ActivityJobSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView clearText;

  @NonNull
  public final EditText edSearch;

  /**
   * Has the same type as the root but is found by lookup, so it is a descendant view, not the root
   * itself.
   */
  @NonNull
  public final RelativeLayout listlay;

  @NonNull
  public final LinearLayout recentSearchHistory;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout searchHistoryLay;

  @NonNull
  public final TextView textSearch;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tpopular;

  @NonNull
  public final TextView tsearch;

  /**
   * Declared as AppCompatImageView, which is narrower than the ImageView used for clearText, so
   * the view under voice_search must be that class or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatImageView voiceSearch;

  private ActivityJobSearchBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ImageView clearText, @NonNull EditText edSearch, @NonNull RelativeLayout listlay,
      @NonNull LinearLayout recentSearchHistory, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout searchHistoryLay, @NonNull TextView textSearch,
      @NonNull Toolbar toolbar, @NonNull TextView tpopular, @NonNull TextView tsearch,
      @NonNull AppCompatImageView voiceSearch) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.clearText = clearText;
    this.edSearch = edSearch;
    this.listlay = listlay;
    this.recentSearchHistory = recentSearchHistory;
    this.recyclerView = recyclerView;
    this.searchHistoryLay = searchHistoryLay;
    this.textSearch = textSearch;
    this.toolbar = toolbar;
    this.tpopular = tpopular;
    this.tsearch = tsearch;
    this.voiceSearch = voiceSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJobSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent needs a non-null parent, because addView is called on it; the layout is
   * inflated unattached so that the call returns its own root for bind.
   */
  @NonNull
  public static ActivityJobSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_job_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJobSearchBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // As in ActivityJobFilterBinding, a failed lookup breaks out with id set to the failing ID,
    // and the lookups run in the order written, so only the first absent one is named.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.clear_text;
      ImageView clearText = ViewBindings.findChildViewById(rootView, id);
      if (clearText == null) {
        break missingId;
      }

      id = R.id.edSearch;
      EditText edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.listlay;
      RelativeLayout listlay = ViewBindings.findChildViewById(rootView, id);
      if (listlay == null) {
        break missingId;
      }

      id = R.id.recent_search_history;
      LinearLayout recentSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (recentSearchHistory == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_history_lay;
      RelativeLayout searchHistoryLay = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryLay == null) {
        break missingId;
      }

      id = R.id.text_search;
      TextView textSearch = ViewBindings.findChildViewById(rootView, id);
      if (textSearch == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tpopular;
      TextView tpopular = ViewBindings.findChildViewById(rootView, id);
      if (tpopular == null) {
        break missingId;
      }

      id = R.id.tsearch;
      TextView tsearch = ViewBindings.findChildViewById(rootView, id);
      if (tsearch == null) {
        break missingId;
      }

      id = R.id.voice_search;
      AppCompatImageView voiceSearch = ViewBindings.findChildViewById(rootView, id);
      if (voiceSearch == null) {
        break missingId;
      }

      // No field here is taken from the root itself. The cast to RelativeLayout fails with
      // ClassCastException if the root has another type. The arguments must stay in constructor
      // order, since several share the TextView or RelativeLayout type.
      return new ActivityJobSearchBinding((RelativeLayout) rootView, appbar, clearText, edSearch,
          listlay, recentSearchHistory, recyclerView, searchHistoryLay, textSearch, toolbar,
          tpopular, tsearch, voiceSearch);
    }
    // Reached only through a break; the message carries the resource name of the failing ID, and
    // the exception takes the place of a null result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
