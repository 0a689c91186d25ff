/*
 * Gives typed access to the views of R.layout.remainder_main, a screen holding a RecyclerView, a
 * SearchView, a FloatingActionButton and icons and labels for an empty state. Both inflate methods
 * build the tree and pass it to bind. bind checks nine ids in order and throws on the first one
 * absent. Only a complete set reaches the private constructor, whose public final fields keep the
 * views. getRoot returns the top-level LinearLayout.
 */
package com.example.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mylibrary.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class RemainderMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back1;

  /**
   * Bound from the resource id create_reminder; a missing view is reported under that name, not
   * createReminder.
   */
  @NonNull
  public final FloatingActionButton createReminder;

  @NonNull
  public final ImageView empty;

  @NonNull
  public final TextView emptytext;

  @NonNull
  public final TextView meeting;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView search;

  /**
   * This is android.widget.SearchView, so a layout using a different SearchView class would fail
   * the typed lookup with ClassCastException.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView time;

  private RemainderMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView back1,
      @NonNull FloatingActionButton createReminder, @NonNull ImageView empty,
      @NonNull TextView emptytext, @NonNull TextView meeting, @NonNull RecyclerView recyclerView,
      @NonNull TextView search, @NonNull SearchView searchView, @NonNull TextView time) {
    this.rootView = rootView;
    this.back1 = back1;
    this.createReminder = createReminder;
    this.empty = empty;
    this.emptytext = emptytext;
    this.meeting = meeting;
    this.recyclerView = recyclerView;
    this.search = search;
    this.searchView = searchView;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemainderMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach; the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemainderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching happens through the addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.remainder_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemainderMainBinding bind(@NonNull View rootView) {
    // Each missing view leaves the block with its id, which names it in the exception below.
    int id;
    // If both recyclerView and time are missing, the recyclerView break comes first, since it is
    // the sixth of nine checks, so only its name appears in the error.
    missingId: {
      id = R.id.back1;
      ImageView back1 = ViewBindings.findChildViewById(rootView, id);
      if (back1 == null) {
        break missingId;
      }

      id = R.id.create_reminder;
      FloatingActionButton createReminder = ViewBindings.findChildViewById(rootView, id);
      if (createReminder == null) {
        break missingId;
      }

      id = R.id.empty;
      ImageView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.emptytext;
      TextView emptytext = ViewBindings.findChildViewById(rootView, id);
      if (emptytext == null) {
        break missingId;
      }

      id = R.id.meeting;
      TextView meeting = ViewBindings.findChildViewById(rootView, id);
      if (meeting == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search;
      TextView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException even though
      // all nine children were found.
      return new RemainderMainBinding((LinearLayout) rootView, back1, createReminder, empty,
          emptytext, meeting, recyclerView, search, searchView, time);
    }
    // Builds the error text from the id stored just before the failing check, giving the
    // resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
