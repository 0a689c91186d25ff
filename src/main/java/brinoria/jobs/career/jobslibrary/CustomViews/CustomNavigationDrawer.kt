package brinoria.jobs.career.jobslibrary.CustomViews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout

import brinoria.jobs.career.jobslibrary.databinding.WidgetNavigationDrawerBinding

/**
 * The employee home screen's drawer (R.layout.widget_navigation_drawer): the menu lies behind a
 * content card holding the tabs and the home pager. Opening slides and shrinks the card to the
 * right to uncover the menu; the menu icon toggles it, and a tap on the uncovered card edge or the
 * dismiss strip closes it. Same design as EmployerCustomNavigationDrawer, with the employee menu.
 */
class CustomNavigationDrawer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    // Set once the drawer's own layout is in place; from then on added children go into it.
    private var content: LinearLayout? = null
    private val views = WidgetNavigationDrawerBinding.inflate(LayoutInflater.from(context), this, true)
    private var drawerOpen = false

    init {
        content = views.containerLL

        // Tapping the shrunken content while the drawer is open closes it.
        views.containerLL.setOnClickListener {
            if (drawerOpen) closeDrawer()
        }
        views.buttonDismiss.setOnClickListener {
            if (drawerOpen) closeDrawer()
        }
        // The menu is scrolled back to the top before each opening.
        views.menuIV.setOnClickListener {
            if (drawerOpen) {
                closeDrawer()
            } else {
                views.menuSV.scrollTo(0, 0)
                openDrawer()
            }
        }
    }

    // Content page
    val homeViewpager: ViewPager2 get() = views.homeViewpager
    val tabLay: TabLayout get() = views.tabLay
    val naviTitleTV: TextView get() = views.naviTitleTV
    val notiCountTxt: TextView get() = views.notiCountTxt
    val profileIcon: ImageView get() = views.profileIcon
    val notificationIcon: ImageView get() = views.notificationIcon
    val jobFilterImage: ImageView get() = views.jobFilterImage

    // Menu
    val navProfileIcon: ImageView get() = views.navProfileIcon
    val navProfile: LinearLayout get() = views.navProfile
    val navHome: LinearLayout get() = views.navHome
    val navJobHint: LinearLayout get() = views.navJobHint
    val navGovJob: LinearLayout get() = views.navGovJob
    val navSearchJobId: LinearLayout get() = views.navSearchJobId
    val navNotification: LinearLayout get() = views.navNotification
    val navSaveNotification: LinearLayout get() = views.navSaveNotification
    val navTerms: LinearLayout get() = views.navTerms
    val navRate: LinearLayout get() = views.navRate
    val navSettings: LinearLayout get() = views.navSettings
    val navFeedback: LinearLayout get() = views.navFeedback
    val navTestimonial: LinearLayout get() = views.navTestimonial
    val navShare: LinearLayout get() = views.navShare
    val navBrinoriaApps: LinearLayout get() = views.navBrinoriaApps
    val navPrivacy: LinearLayout get() = views.navPrivacy
    val navHowToUse: LinearLayout get() = views.navHowToUse
    val navHowToSpeak: LinearLayout get() = views.navHowToSpeak
    val navAppExit: LinearLayout get() = views.navAppExit
    val navRemoveAds: LinearLayout get() = views.navRemoveAds
    val navFacebook: ImageView get() = views.navFacebook
    val navInsta: ImageView get() = views.navInsta
    val navTelegram: ImageView get() = views.navTelegram

    fun isDrawerOpen(): Boolean = drawerOpen

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        // Children declared inside the drawer in XML go into the content card; only the drawer's
        // own layout is added to the drawer itself.
        val content = content
        if (content != null) content.addView(child, index, params) else super.addView(child, index, params)
    }

    fun openDrawer() {
        if (drawerOpen) return
        drawerOpen = true
        views.buttonDismiss.visibility = View.VISIBLE
        views.containerCV.cardElevation = 100f
        views.containerCV.radius = 60f
        views.menuIV.visibility = View.GONE
        val root = views.rootLayout
        // The card slides right by five eighths of the width and shrinks to 80% height.
        views.containerCV.animate()
            .translationX(root.x + root.width / 8 + root.width / 2)
            .translationY(50f)
            .scaleY(0.8f)
            .setDuration(ANIMATION_MS)
            .start()
    }

    fun closeDrawer() {
        if (!drawerOpen) return
        drawerOpen = false
        views.buttonDismiss.visibility = View.GONE
        views.containerCV.animate()
            .translationX(0f)
            .translationY(0f)
            .scaleY(1f)
            .setDuration(ANIMATION_MS)
            .withEndAction {
                // Flat again only once the card is back in place, unless it was reopened meanwhile.
                if (!drawerOpen) {
                    views.containerCV.cardElevation = 0f
                    views.containerCV.radius = 0f
                    views.menuIV.visibility = View.VISIBLE
                }
            }
            .start()
    }

    companion object {
        private const val ANIMATION_MS = 500L
    }
}
