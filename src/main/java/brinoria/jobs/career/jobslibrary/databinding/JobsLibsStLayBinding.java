/*
 * Wraps a RelativeLayout-rooted layout with twelve required children: two LinearLayouts, an
 * AppBarLayout, a Toolbar, a CoordinatorLayout, a NestedScrollView, a WebView, two
 * FloatingActionButtons, an AppCompatImageView, a RelativeLayout and a TextView. inflate builds
 * the tree and calls bind, which resolves the children one by one in field order and only then
 * builds the holder through the private constructor. Because every lookup must succeed, a layout
 * change that drops or renames any of these ids makes every bind fail with a NullPointerException
 * naming it.
 */
package brinoria.jobs.career.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import brinoria.jobs.career.jobslibrary.R;

public final class JobsLibsStLayBinding implements ViewBinding {
  /**
   * The layout's root. getRoot returns it, and every id below is searched under it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adsLay;

  @NonNull
  public final LinearLayout adsLayview;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final NestedScrollView scrool;

  @NonNull
  public final FloatingActionButton share;

  @NonNull
  public final TextView sticky;

  @NonNull
  public final RelativeLayout stickyLay;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView web;

  /**
   * Private, so instances come only from bind, after all twelve views were found.
   */
  private JobsLibsStLayBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adsLay,
      @NonNull LinearLayout adsLayview, @NonNull AppBarLayout appbar,
      @NonNull AppCompatImageView btnClose, @NonNull FloatingActionButton fab,
      @NonNull CoordinatorLayout mainContent, @NonNull NestedScrollView scrool,
      @NonNull FloatingActionButton share, @NonNull TextView sticky,
      @NonNull RelativeLayout stickyLay, @NonNull Toolbar toolbar, @NonNull WebView web) {
    this.rootView = rootView;
    this.adsLay = adsLay;
    this.adsLayview = adsLayview;
    this.appbar = appbar;
    this.btnClose = btnClose;
    this.fab = fab;
    this.mainContent = mainContent;
    this.scrool = scrool;
    this.share = share;
    this.sticky = sticky;
    this.stickyLay = stickyLay;
    this.toolbar = toolbar;
    this.web = web;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobsLibsStLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobsLibsStLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root rather than parent, with parent used only for layout
    // parameters. The addView below attaches it and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.jobs_libs_st_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobsLibsStLayBinding bind(@NonNull View rootView) {
    int id;
    // Lookups are ordered by id name, not by nesting. Each search covers the whole tree under
    // rootView, so a child nested inside main_content or appbar is still found from the root.
    missingId: {
      id = R.id.ads_lay;
      LinearLayout adsLay = ViewBindings.findChildViewById(rootView, id);
      if (adsLay == null) {
        break missingId;
      }

      id = R.id.ads_layview;
      LinearLayout adsLayview = ViewBindings.findChildViewById(rootView, id);
      if (adsLayview == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btn_close;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.main_content;
      CoordinatorLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.scrool;
      NestedScrollView scrool = ViewBindings.findChildViewById(rootView, id);
      if (scrool == null) {
        break missingId;
      }

      id = R.id.share;
      FloatingActionButton share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.sticky;
      TextView sticky = ViewBindings.findChildViewById(rootView, id);
      if (sticky == null) {
        break missingId;
      }

      id = R.id.sticky_lay;
      RelativeLayout stickyLay = ViewBindings.findChildViewById(rootView, id);
      if (stickyLay == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.web;
      // web is looked up last, so a missing web view is reported only when all eleven earlier ids
      // were found.
      WebView web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new JobsLibsStLayBinding((RelativeLayout) rootView, adsLay, adsLayview, appbar,
          btnClose, fab, mainContent, scrool, share, sticky, stickyLay, toolbar, web);
    }
    // getResourceName turns the stored int id back into its full resource name for the message; it
    // can itself throw if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
