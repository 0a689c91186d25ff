/*
 * Holds typed references to the views of the widget_navigation_drawer layout, so callers reach the
 * drawer's rows, icons, pager and tabs without their own id lookups. Either inflate overload
 * builds the view tree from that layout and passes it to bind, while calling bind directly wraps a
 * tree the caller already has. bind looks up each required child by id in a fixed order and builds
 * the object only once all of them are found; the private constructor just stores them. The first
 * absent child stops the lookups and raises a NullPointerException naming that id, so a layout
 * that lacks an id fails at bind time rather than on first use.
 */
package brinoria.jobs.career.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import brinoria.jobs.career.jobslibrary.R;

/**
 * Implements ViewBinding so code written against that interface can reach the root through
 * getRoot. Every reference is final and set once at construction, so a binding stays tied to the
 * one view tree it was built from, and a newly inflated tree needs a new binding.
 */
public final class WidgetNavigationDrawerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout appBarRL;

  @NonNull
  public final TextView appBarTitleTV;

  @NonNull
  public final LinearLayout buttonDismiss;

  @NonNull
  public final CardView containerCV;

  @NonNull
  public final LinearLayout containerLL;

  /**
   * Looked up under the id countinue_crd, whose spelling differs from this field's name, so the
   * R.id reference in bind must match the layout's id rather than this name.
   */
  @NonNull
  public final CardView countinueCrd;

  @NonNull
  public final ViewPager2 homeViewpager;

  @NonNull
  public final ImageView jobFilterImage;

  @NonNull
  public final ImageView menuIV;

  @NonNull
  public final LinearLayout menuLL;

  @NonNull
  public final ScrollView menuSV;

  @NonNull
  public final LinearLayout navAppExit;

  @NonNull
  public final ImageView navFacebook;

  @NonNull
  public final LinearLayout navFeedback;

  @NonNull
  public final LinearLayout navGovJob;

  @NonNull
  public final LinearLayout navHome;

  @NonNull
  public final LinearLayout navHowToSpeak;

  @NonNull
  public final LinearLayout navHowToUse;

  @NonNull
  public final ImageView navInsta;

  @NonNull
  public final LinearLayout navJobHint;

  @NonNull
  public final LinearLayout navBrinoriaApps;

  @NonNull
  public final LinearLayout navNotification;

  @NonNull
  public final LinearLayout navPrivacy;

  @NonNull
  public final LinearLayout navProfile;

  @NonNull
  public final ImageView navProfileIcon;

  @NonNull
  public final LinearLayout navRate;

  @NonNull
  public final LinearLayout navRemoveAds;

  @NonNull
  public final LinearLayout navSaveNotification;

  @NonNull
  public final LinearLayout navSearchJobId;

  @NonNull
  public final LinearLayout navSettings;

  @NonNull
  public final LinearLayout navShare;

  @NonNull
  public final ImageView navTelegram;

  @NonNull
  public final LinearLayout navTerms;

  @NonNull
  public final LinearLayout navTestimonial;

  @NonNull
  public final TextView naviTitleTV;

  @NonNull
  public final TextView notiCountTxt;

  @NonNull
  public final ImageView notificationIcon;

  @NonNull
  public final ImageView profileIcon;

  /**
   * Not a separate child: bind assigns the root view itself here, so this field and getRoot refer
   * to one RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TabLayout tabLay;

  @NonNull
  public final TextView versionName;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument was
   * found; the constructor itself checks nothing and stores each reference as given.
   */
  private WidgetNavigationDrawerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout appBarRL, @NonNull TextView appBarTitleTV,
      @NonNull LinearLayout buttonDismiss, @NonNull CardView containerCV,
      @NonNull LinearLayout containerLL, @NonNull CardView countinueCrd,
      @NonNull ViewPager2 homeViewpager, @NonNull ImageView jobFilterImage,
      @NonNull ImageView menuIV, @NonNull LinearLayout menuLL, @NonNull ScrollView menuSV,
      @NonNull LinearLayout navAppExit, @NonNull ImageView navFacebook,
      @NonNull LinearLayout navFeedback, @NonNull LinearLayout navGovJob,
      @NonNull LinearLayout navHome, @NonNull LinearLayout navHowToSpeak,
      @NonNull LinearLayout navHowToUse, @NonNull ImageView navInsta,
      @NonNull LinearLayout navJobHint, @NonNull LinearLayout navBrinoriaApps,
      @NonNull LinearLayout navNotification, @NonNull LinearLayout navPrivacy,
      @NonNull LinearLayout navProfile, @NonNull ImageView navProfileIcon,
      @NonNull LinearLayout navRate, @NonNull LinearLayout navRemoveAds,
      @NonNull LinearLayout navSaveNotification, @NonNull LinearLayout navSearchJobId,
      @NonNull LinearLayout navSettings, @NonNull LinearLayout navShare,
      @NonNull ImageView navTelegram, @NonNull LinearLayout navTerms,
      @NonNull LinearLayout navTestimonial, @NonNull TextView naviTitleTV,
      @NonNull TextView notiCountTxt, @NonNull ImageView notificationIcon,
      @NonNull ImageView profileIcon, @NonNull RelativeLayout rootLayout,
      @NonNull TabLayout tabLay, @NonNull TextView versionName) {
    this.rootView = rootView;
    this.appBarRL = appBarRL;
    this.appBarTitleTV = appBarTitleTV;
    this.buttonDismiss = buttonDismiss;
    this.containerCV = containerCV;
    this.containerLL = containerLL;
    this.countinueCrd = countinueCrd;
    this.homeViewpager = homeViewpager;
    this.jobFilterImage = jobFilterImage;
    this.menuIV = menuIV;
    this.menuLL = menuLL;
    this.menuSV = menuSV;
    this.navAppExit = navAppExit;
    this.navFacebook = navFacebook;
    this.navFeedback = navFeedback;
    this.navGovJob = navGovJob;
    this.navHome = navHome;
    this.navHowToSpeak = navHowToSpeak;
    this.navHowToUse = navHowToUse;
    this.navInsta = navInsta;
    this.navJobHint = navJobHint;
    this.navBrinoriaApps = navBrinoriaApps;
    this.navNotification = navNotification;
    this.navPrivacy = navPrivacy;
    this.navProfile = navProfile;
    this.navProfileIcon = navProfileIcon;
    this.navRate = navRate;
    this.navRemoveAds = navRemoveAds;
    this.navSaveNotification = navSaveNotification;
    this.navSearchJobId = navSearchJobId;
    this.navSettings = navSettings;
    this.navShare = navShare;
    this.navTelegram = navTelegram;
    this.navTerms = navTerms;
    this.navTestimonial = navTestimonial;
    this.naviTitleTV = naviTitleTV;
    this.notiCountTxt = notiCountTxt;
    this.notificationIcon = notificationIcon;
    this.profileIcon = profileIcon;
    this.rootLayout = rootLayout;
    this.tabLay = tabLay;
    this.versionName = versionName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the stored root, which the three-argument inflate may already have added to a
    // parent.
    return rootView;
  }

  @NonNull
  public static WidgetNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the returned root belongs to no view group and
    // the caller must place it; with no parent, the inflater has no parent from which to build the
    // root's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false, even when attachToParent is true, so the returned
    // view is the layout's own root rather than the parent; the parent is still passed so the
    // root's layout parameters are built for it.
    View root = inflater.inflate(R.layout.widget_navigation_drawer, parent, false);
    // Attaches by hand after inflation. When attachToParent is true, parent must be non-null,
    // because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same lookups as a direct bind call, so a layout without one of the required ids
    // throws from here.
    return bind(root);
  }

  @NonNull
  public static WidgetNavigationDrawerBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error message.
    int id;
    // Any break skips the constructor call at the end of this block and falls through to the throw
    // below. Because id is reassigned just before each lookup, after a break it holds only the id
    // whose lookup failed.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. If both menuIV and tabLay were
      // absent, the exception would name only menuIV, and only after that is fixed would the next
      // bind report tabLay.
      id = R.id.appBarRL;
      // findChildViewById is generic, so the declared type of the local sets the cast. An id
      // placed on a view of another class fails with a ClassCastException here rather than with
      // the missing-view message.
      LinearLayout appBarRL = ViewBindings.findChildViewById(rootView, id);
      if (appBarRL == null) {
        break missingId;
      }

      id = R.id.appBarTitleTV;
      TextView appBarTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (appBarTitleTV == null) {
        break missingId;
      }

      id = R.id.buttonDismiss;
      LinearLayout buttonDismiss = ViewBindings.findChildViewById(rootView, id);
      if (buttonDismiss == null) {
        break missingId;
      }

      id = R.id.containerCV;
      CardView containerCV = ViewBindings.findChildViewById(rootView, id);
      if (containerCV == null) {
        break missingId;
      }

      id = R.id.containerLL;
      LinearLayout containerLL = ViewBindings.findChildViewById(rootView, id);
      if (containerLL == null) {
        break missingId;
      }

      id = R.id.countinue_crd;
      CardView countinueCrd = ViewBindings.findChildViewById(rootView, id);
      if (countinueCrd == null) {
        break missingId;
      }

      id = R.id.homeViewpager;
      ViewPager2 homeViewpager = ViewBindings.findChildViewById(rootView, id);
      if (homeViewpager == null) {
        break missingId;
      }

      id = R.id.jobFilterImage;
      ImageView jobFilterImage = ViewBindings.findChildViewById(rootView, id);
      if (jobFilterImage == null) {
        break missingId;
      }

      id = R.id.menuIV;
      ImageView menuIV = ViewBindings.findChildViewById(rootView, id);
      if (menuIV == null) {
        break missingId;
      }

      id = R.id.menuLL;
      LinearLayout menuLL = ViewBindings.findChildViewById(rootView, id);
      if (menuLL == null) {
        break missingId;
      }

      id = R.id.menuSV;
      ScrollView menuSV = ViewBindings.findChildViewById(rootView, id);
      if (menuSV == null) {
        break missingId;
      }

      id = R.id.navAppExit;
      LinearLayout navAppExit = ViewBindings.findChildViewById(rootView, id);
      if (navAppExit == null) {
        break missingId;
      }

      id = R.id.navFacebook;
      ImageView navFacebook = ViewBindings.findChildViewById(rootView, id);
      if (navFacebook == null) {
        break missingId;
      }

      id = R.id.navFeedback;
      LinearLayout navFeedback = ViewBindings.findChildViewById(rootView, id);
      if (navFeedback == null) {
        break missingId;
      }

      id = R.id.navGovJob;
      LinearLayout navGovJob = ViewBindings.findChildViewById(rootView, id);
      if (navGovJob == null) {
        break missingId;
      }

      id = R.id.navHome;
      LinearLayout navHome = ViewBindings.findChildViewById(rootView, id);
      if (navHome == null) {
        break missingId;
      }

      id = R.id.navHowToSpeak;
      LinearLayout navHowToSpeak = ViewBindings.findChildViewById(rootView, id);
      if (navHowToSpeak == null) {
        break missingId;
      }

      id = R.id.navHowToUse;
      LinearLayout navHowToUse = ViewBindings.findChildViewById(rootView, id);
      if (navHowToUse == null) {
        break missingId;
      }

      id = R.id.navInsta;
      ImageView navInsta = ViewBindings.findChildViewById(rootView, id);
      if (navInsta == null) {
        break missingId;
      }

      id = R.id.navJobHint;
      LinearLayout navJobHint = ViewBindings.findChildViewById(rootView, id);
      if (navJobHint == null) {
        break missingId;
      }

      id = R.id.navBrinoriaApps;
      LinearLayout navBrinoriaApps = ViewBindings.findChildViewById(rootView, id);
      if (navBrinoriaApps == null) {
        break missingId;
      }

      id = R.id.navNotification;
      LinearLayout navNotification = ViewBindings.findChildViewById(rootView, id);
      if (navNotification == null) {
        break missingId;
      }

      id = R.id.navPrivacy;
      LinearLayout navPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (navPrivacy == null) {
        break missingId;
      }

      id = R.id.navProfile;
      LinearLayout navProfile = ViewBindings.findChildViewById(rootView, id);
      if (navProfile == null) {
        break missingId;
      }

      id = R.id.navProfileIcon;
      ImageView navProfileIcon = ViewBindings.findChildViewById(rootView, id);
      if (navProfileIcon == null) {
        break missingId;
      }

      id = R.id.navRate;
      LinearLayout navRate = ViewBindings.findChildViewById(rootView, id);
      if (navRate == null) {
        break missingId;
      }

      id = R.id.navRemoveAds;
      LinearLayout navRemoveAds = ViewBindings.findChildViewById(rootView, id);
      if (navRemoveAds == null) {
        break missingId;
      }

      id = R.id.navSaveNotification;
      LinearLayout navSaveNotification = ViewBindings.findChildViewById(rootView, id);
      if (navSaveNotification == null) {
        break missingId;
      }

      id = R.id.navSearchJobId;
      LinearLayout navSearchJobId = ViewBindings.findChildViewById(rootView, id);
      if (navSearchJobId == null) {
        break missingId;
      }

      id = R.id.navSettings;
      LinearLayout navSettings = ViewBindings.findChildViewById(rootView, id);
      if (navSettings == null) {
        break missingId;
      }

      id = R.id.navShare;
      LinearLayout navShare = ViewBindings.findChildViewById(rootView, id);
      if (navShare == null) {
        break missingId;
      }

      id = R.id.navTelegram;
      ImageView navTelegram = ViewBindings.findChildViewById(rootView, id);
      if (navTelegram == null) {
        break missingId;
      }

      id = R.id.navTerms;
      LinearLayout navTerms = ViewBindings.findChildViewById(rootView, id);
      if (navTerms == null) {
        break missingId;
      }

      id = R.id.navTestimonial;
      LinearLayout navTestimonial = ViewBindings.findChildViewById(rootView, id);
      if (navTestimonial == null) {
        break missingId;
      }

      id = R.id.naviTitleTV;
      TextView naviTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (naviTitleTV == null) {
        break missingId;
      }

      id = R.id.notiCountTxt;
      TextView notiCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (notiCountTxt == null) {
        break missingId;
      }

      id = R.id.notificationIcon;
      ImageView notificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon == null) {
        break missingId;
      }

      id = R.id.profileIcon;
      ImageView profileIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileIcon == null) {
        break missingId;
      }

      // The root itself is taken as rootLayout with no lookup, so id is not reassigned. The cast
      // throws ClassCastException if the root is not a RelativeLayout, and the same cast is
      // repeated for the constructor's first argument.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.tabLay;
      TabLayout tabLay = ViewBindings.findChildViewById(rootView, id);
      if (tabLay == null) {
        break missingId;
      }

      id = R.id.versionName;
      TextView versionName = ViewBindings.findChildViewById(rootView, id);
      if (versionName == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, so each reference passed in is non-null,
      // as the @NonNull fields require.
      return new WidgetNavigationDrawerBinding((RelativeLayout) rootView, appBarRL, appBarTitleTV,
          buttonDismiss, containerCV, containerLL, countinueCrd, homeViewpager, jobFilterImage,
          menuIV, menuLL, menuSV, navAppExit, navFacebook, navFeedback, navGovJob, navHome,
          navHowToSpeak, navHowToUse, navInsta, navJobHint, navBrinoriaApps, navNotification,
          navPrivacy, navProfile, navProfileIcon, navRate, navRemoveAds, navSaveNotification,
          navSearchJobId, navSettings, navShare, navTelegram, navTerms, navTestimonial, naviTitleTV,
          notiCountTxt, notificationIcon, profileIcon, rootLayout, tabLay, versionName);
    }
    // Converts the numeric id into its resource name for the message, using the id assigned just
    // before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the full resource name, in package:type/entry
    // form. For example, a missing tabLay appends the name of R.id.tabLay in that form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
