/*
 * Binds the forum_homescreen layout, a RelativeLayout root with five required views: two
 * RelativeLayouts, an AppCompat Toolbar, a Material TabLayout and a ViewPager2. inflate builds the
 * tree and calls bind, which finds each view under the root in order and returns a binding only
 * when all five exist. The binding holds references only and does not connect the tabs to the
 * pager.
 */
package com.brinoria.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.brinoria.jobslibrary.R;

public final class ForumHomescreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RelativeLayout tablay;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout toolbarlay;

  @NonNull
  public final ViewPager2 viewPager2;

  private ForumHomescreenBinding(@NonNull RelativeLayout rootView, @NonNull TabLayout tabLayout,
      @NonNull RelativeLayout tablay, @NonNull Toolbar toolbar,
      @NonNull RelativeLayout toolbarlay, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.tablay = tablay;
    this.toolbar = toolbar;
    this.toolbarlay = toolbarlay;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumHomescreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumHomescreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attach false during inflation so that the layout root, not the parent, is bound. When
    // attachToParent is true, the parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.forum_homescreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumHomescreenBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
    // The first lookup that returns null leaves its id in id, so the error names that view;
    // tabLayout is checked first.
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tablay;
      RelativeLayout tablay = ViewBindings.findChildViewById(rootView, id);
      if (tablay == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The id must resolve to an androidx AppCompat Toolbar. A platform android.widget.Toolbar
      // with this id would throw ClassCastException here rather than reach the null check.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarlay;
      RelativeLayout toolbarlay = ViewBindings.findChildViewById(rootView, id);
      if (toolbarlay == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; any other root type makes this cast throw.
      return new ForumHomescreenBinding((RelativeLayout) rootView, tabLayout, tablay, toolbar,
          toolbarlay, viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
