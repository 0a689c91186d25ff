/*
 * Gives typed access to the employer_widget_navigation_drawer layout, with its app bar, two
 * TabLayouts, a ViewPager2, a menu ScrollView, a RecyclerView and several cards and icons. inflate
 * builds the tree and hands it to bind. bind looks up each of the 21 required children below the
 * root and passes them, together with the root, to the private constructor. The binding only holds
 * references and does no work of its own. bind throws instead of returning a partial binding, so
 * every public field of a returned object is non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import brinoria.jobs.career.jobslibrary.R;

public final class EmployerWidgetNavigationDrawerBinding implements ViewBinding {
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

  @NonNull
  public final TextView content;

  @NonNull
  public final CardView countinueCrd;

  @NonNull
  public final ImageView customerCare;

  @NonNull
  public final CardView drawClose;

  @NonNull
  public final ViewPager2 homeViewpager;

  @NonNull
  public final ImageView iconProfile;

  @NonNull
  public final ImageView menuIV;

  @NonNull
  public final LinearLayout menuLL;

  @NonNull
  public final ScrollView menuSV;

  @NonNull
  public final RecyclerView navRecycle;

  @NonNull
  public final TextView notiCountTxt;

  @NonNull
  public final ImageView notificationIcon;

  @NonNull
  public final ImageView refreshImg;

  /**
   * Refers to the same object as rootView; this one is a public field, while rootView is returned
   * through getRoot.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TabLayout tabLay;

  @NonNull
  public final TabLayout tabLay1;

  @NonNull
  public final TextView title;

  /**
   * Called only from bind, after every argument has been checked for null.
   */
  private EmployerWidgetNavigationDrawerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout appBarRL, @NonNull TextView appBarTitleTV,
      @NonNull LinearLayout buttonDismiss, @NonNull CardView containerCV,
      @NonNull LinearLayout containerLL, @NonNull TextView content, @NonNull CardView countinueCrd,
      @NonNull ImageView customerCare, @NonNull CardView drawClose,
      @NonNull ViewPager2 homeViewpager, @NonNull ImageView iconProfile, @NonNull ImageView menuIV,
      @NonNull LinearLayout menuLL, @NonNull ScrollView menuSV, @NonNull RecyclerView navRecycle,
      @NonNull TextView notiCountTxt, @NonNull ImageView notificationIcon,
      @NonNull ImageView refreshImg, @NonNull RelativeLayout rootLayout, @NonNull TabLayout tabLay,
      @NonNull TabLayout tabLay1, @NonNull TextView title) {
    this.rootView = rootView;
    this.appBarRL = appBarRL;
    this.appBarTitleTV = appBarTitleTV;
    this.buttonDismiss = buttonDismiss;
    this.containerCV = containerCV;
    this.containerLL = containerLL;
    this.content = content;
    this.countinueCrd = countinueCrd;
    this.customerCare = customerCare;
    this.drawClose = drawClose;
    this.homeViewpager = homeViewpager;
    this.iconProfile = iconProfile;
    this.menuIV = menuIV;
    this.menuLL = menuLL;
    this.menuSV = menuSV;
    this.navRecycle = navRecycle;
    this.notiCountTxt = notiCountTxt;
    this.notificationIcon = notificationIcon;
    this.refreshImg = refreshImg;
    this.rootLayout = rootLayout;
    this.tabLay = tabLay;
    this.tabLay1 = tabLay1;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmployerWidgetNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout's root layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmployerWidgetNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand afterwards, so attachToParent true
    // requires a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.employer_widget_navigation_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmployerWidgetNavigationDrawerBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still naming the missing view.
    // The lookups run in a fixed order, so only the first missing view is reported.
    missingId: {
      id = R.id.appBarRL;
      // findChildViewById searches below the root, and the result type comes from the assignment,
      // so a view of another class with this id throws ClassCastException.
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

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.countinue_crd;
      CardView countinueCrd = ViewBindings.findChildViewById(rootView, id);
      if (countinueCrd == null) {
        break missingId;
      }

      id = R.id.customerCare;
      ImageView customerCare = ViewBindings.findChildViewById(rootView, id);
      if (customerCare == null) {
        break missingId;
      }

      id = R.id.drawClose;
      CardView drawClose = ViewBindings.findChildViewById(rootView, id);
      if (drawClose == null) {
        break missingId;
      }

      id = R.id.homeViewpager;
      // A view with this id that is not a ViewPager2 fails at this assignment, not later when a
      // caller sets an adapter.
      ViewPager2 homeViewpager = ViewBindings.findChildViewById(rootView, id);
      if (homeViewpager == null) {
        break missingId;
      }

      id = R.id.iconProfile;
      ImageView iconProfile = ViewBindings.findChildViewById(rootView, id);
      if (iconProfile == null) {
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

      id = R.id.navRecycle;
      // The RecyclerView is only located here; its adapter and layout manager have to be set by
      // whoever uses this binding.
      RecyclerView navRecycle = ViewBindings.findChildViewById(rootView, id);
      if (navRecycle == null) {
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

      id = R.id.refreshImg;
      ImageView refreshImg = ViewBindings.findChildViewById(rootView, id);
      if (refreshImg == null) {
        break missingId;
      }

      // The root is taken directly rather than searched for, and the cast throws
      // ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.tabLay;
      TabLayout tabLay = ViewBindings.findChildViewById(rootView, id);
      if (tabLay == null) {
        break missingId;
      }

      // Both TabLayouts are required, so a layout without the second one makes bind throw.
      id = R.id.tabLay1;
      TabLayout tabLay1 = ViewBindings.findChildViewById(rootView, id);
      if (tabLay1 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is passed twice: once as the private root returned by getRoot and once as the
      // public rootLayout field.
      return new EmployerWidgetNavigationDrawerBinding((RelativeLayout) rootView, appBarRL,
          appBarTitleTV, buttonDismiss, containerCV, containerLL, content, countinueCrd,
          customerCare, drawClose, homeViewpager, iconProfile, menuIV, menuLL, menuSV, navRecycle,
          notiCountTxt, notificationIcon, refreshImg, rootLayout, tabLay, tabLay1, title);
    }
    // getResourceName turns the numeric id of the first missing view into a name of the form
    // package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null makes a layout mismatch fail at bind time instead
    // of on first field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
