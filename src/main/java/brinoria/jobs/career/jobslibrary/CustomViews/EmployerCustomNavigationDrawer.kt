/*
 * Builds a drawer-style container: an app bar, a scrollable menu and a content card, where the
 * card slides aside to show the menu. The two-argument constructor inflates the layout and finds
 * its views in init. It then reads the styled XML attributes and applies them through property
 * setters that write straight into those views, so init has to run first. addView sends child
 * views declared inside this widget into the content container. Opening and closing animate the
 * card for 500 ms, show or hide the dismiss overlay and report progress to DrawerListener, with
 * isDrawerOpen as the shared flag.
 */
package brinoria.jobs.career.jobslibrary.CustomViews

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.annotation.IntDef
import androidx.cardview.widget.CardView
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout

import brinoria.jobs.career.jobslibrary.R
import brinoria.jobs.career.jobslibrary.helper.Jobs_SharedPreference

class EmployerCustomNavigationDrawer : RelativeLayout {
    var centerX = 0f
    var centerY = 0f
    protected var mContext: Context? = null
    var drawerListener: DrawerListener? = null
    var onMenuItemClickListener: OnMenuItemClickListener? = null
    var onHamMenuClickListener: OnHamMenuClickListener? = null
    lateinit var homeViewpager:ViewPager2
    /**
     * Only openDrawer and closeDrawer change this, and they do so right after the opening or
     * closing hook fires, so onDrawerOpening and onDrawerClosing still see the old value. The
     * click handlers read it to decide whether to open or close.
     */
    var isDrawerOpen:Boolean = false
        private set
    private var currentPos = 0

    /**
     * For each transition the specific callback runs first and onDrawerStateChanged follows with
     * the matching STATE_ constant. Opening and closing fire at once, opened fires after 250 ms
     * and closed after 500 ms.
     */
    interface DrawerListener {
        /**
         * When drawer state changes
         *
         * @param newState The new drawer state.
         * @see .STATE_CLOSED
         *
         * @see .STATE_CLOSING
         *
         * @see .STATE_OPEN
         *
         * @see .STATE_OPENING
         */
        fun onDrawerStateChanged(newState: Int)

        /**
         * When the drawer is opened
         */
        fun onDrawerOpened()

        /**
         * When the drawer is closed
         */
        fun onDrawerClosed()

        /**
         * When the drawer is opening
         */
        fun onDrawerOpening()

        /**
         * When the drawer is closing
         */
        fun onDrawerClosing()
    }

    interface OnHamMenuClickListener {
        fun onHamMenuClicked()
    }

     /**
      * Reached only through menuItemClicked, which does nothing when no listener is set.
      */
     interface OnMenuItemClickListener {
        /**
         * When item is clicked, relative to the position
         */
        fun onMenuItemClicked(position: Int)
    }

    protected var rootLayout: RelativeLayout?= null
    protected var appbarRL: LinearLayout? = null
    protected var containerCV: CardView? = null
    protected var menuSV: ScrollView? = null
    protected var menuLL: LinearLayout? = null
    protected var drawClose: CardView? = null
    protected var menuItemList: List<MenuItem>? = null

    /**
     * These views are assigned in init; reading any of them before init throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appbarTitleTV: TextView
    lateinit var naviTitleTV: TextView
    lateinit var menuIV: ImageView
    lateinit var profileIcon: ImageView
    lateinit var notificationIcon: ImageView
    private lateinit var buttonDismiss :LinearLayout
    lateinit var tabLay:TabLayout

    lateinit var containerLL: LinearLayout
     lateinit var notiCountTxt: TextView

    constructor(context: Context?) : super(context) {}
    /**
     * init must come before setAttributes because every color and size setter uses views that init
     * assigns.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)

        //get the attributes specified in attrs.xml using the name we included
        val a: TypedArray = context.getTheme().obtainStyledAttributes(
            attrs,
            R.styleable.CustomNavigationDrawer,
            0, 0
        )
        setAttributes(a)
        // The TypedArray is recycled once all values have been copied into the properties.
        a.recycle()
    }

    @IntDef(
        STATE_OPEN,
        STATE_CLOSED,
        STATE_OPENING,
        STATE_CLOSING
    )
    /**
     * With SOURCE retention only tooling checks the allowed values; nothing of the annotation
     * remains at runtime.
     */
    @Retention(AnnotationRetention.SOURCE)
    private annotation class State

    //Colors
    var navigationDrawerBackgroundColor = R.color.job_lib_white
        set(navigationDrawerBackgroundColor) {
            // The value must be an ARGB color int, not a resource id; setAttributes swaps the
            // initial R.color id for resources.getColor before this setter runs.
            rootLayout!!.setBackgroundColor(navigationDrawerBackgroundColor)
            field = navigationDrawerBackgroundColor
        }

     var appbarColor = R.color.job_lib_white
        set(appbarColor) {
            field = appbarColor
            appbarRL!!.setBackgroundColor(appbarColor)
        }
     var appbarTitleTextColor = R.color.job_lib_black
        set(appbarTitleTextColor) {
            field = appbarTitleTextColor
            appbarTitleTV.setTextColor(appbarTitleTextColor)
        }
     var primaryMenuItemTextColor = R.color.job_lib_white
        set(primaryMenuItemTextColor) {
            field = primaryMenuItemTextColor
            invalidate()
        }
     var secondaryMenuItemTextColor = R.color.job_lib_black
        set(secondaryMenuItemTextColor) {
            field = secondaryMenuItemTextColor
            invalidate()
        }
     var menuiconTintColor = R.color.job_lib_black
        set(menuiconTintColor) {
            field = menuiconTintColor
            menuIV.setColorFilter(menuiconTintColor)
        }
     var menuItemSemiTransparentColor = R.color.job_lib_transparent
        set(menuItemSemiTransparentColor) {
            field = menuItemSemiTransparentColor
            invalidate()
        }

    //Text size
     var appbarTitleTextSize = 20f
        set(appbarTitleTextSize) {
            field = appbarTitleTextSize
            // Takes pixels, not sp. setAttributes passes its 20 sp default already converted, for
            // example 40 px at a scaled density of 2.0.
            appbarTitleTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, appbarTitleTextSize)
        }
     var primaryMenuItemTextSize = 20f
        set(primaryMenuItemTextSize) {
            field = primaryMenuItemTextSize
            invalidate()
        }
     var secondaryMenuItemTextSize = 20f
        set(secondaryMenuItemTextSize) {
            field = secondaryMenuItemTextSize
            invalidate()
        }
    var menuIconSize = 30f
    /**
     * While init inflates with attachToRoot true, containerLL is still unassigned, so the layout's
     * own views go to this RelativeLayout. After that, children declared inside this widget in
     * XML, and any later addView calls, go into containerLL.
     */
    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        //Delegate modification on the inner content-layout except for the header.
        if (::containerLL.isInitialized) containerLL.addView(child, index, params) else super.addView(
            child,
            index,
            params
        )
    }

    /**
     * Each view is found by id and cast, so a layout that lacks one of these ids fails here. The
     * lookups run after inflation, and from then on addView redirects.
     */
    fun init(context: Context) {
        mContext = context

        //Inflate the layout to generate views
        val inflater = LayoutInflater.from(context)
        val base =
            inflater.inflate(R.layout.employer_widget_navigation_drawer, this, true)
        rootLayout = base.findViewById<RelativeLayout>(R.id.rootLayout)
        appbarRL = base.findViewById<LinearLayout>(R.id.appBarRL)
        containerCV = base.findViewById<CardView>(R.id.containerCV)
        drawClose = base.findViewById<CardView>(R.id.drawClose)
        appbarTitleTV = base.findViewById<View>(R.id.appBarTitleTV) as TextView
        naviTitleTV = base.findViewById<View>(R.id.naviTitleTV) as TextView
        menuIV = base.findViewById<View>(R.id.menuIV) as ImageView
        profileIcon = base.findViewById<View>(R.id.profileIcon) as ImageView
        notificationIcon = base.findViewById<View>(R.id.notificationIcon) as ImageView
        menuSV = base.findViewById<ScrollView>(R.id.menuSV)
        notiCountTxt=base.findViewById<View>(R.id.notiCountTxt) as TextView
        menuLL =
            base.findViewById<LinearLayout>(R.id.menuLL)
        containerLL =
            base.findViewById<View>(R.id.containerLL) as LinearLayout
        buttonDismiss=base.findViewById<View>(R.id.buttonDismiss) as LinearLayout
        tabLay=base.findViewById<View>(R.id.tabLay) as TabLayout
        homeViewpager =base.findViewById<View>(R.id.homeViewpager) as ViewPager2

        //Initiate a list of menuItems
        menuItemList = ArrayList<MenuItem>()
        Jobs_SharedPreference()


        // The flags overload of Html.fromHtml exists only from API 24; older releases use the
        // one-argument form. Both titles get the same bold two-colour markup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            appbarTitleTV.text = Html.fromHtml("<b><font color=#ff3a52>ACME </font><font color=#000000>JOBS</font></b>",0)
            naviTitleTV.text = Html.fromHtml("<b><font color=#ff3a52>ACME </font><font color=#000000>JOBS</font></b>",0)
        }else{
            appbarTitleTV.text = Html.fromHtml("<b><font color=#ff3a52>ACME </font><font color=#000000>JOBS</font></b>")
            naviTitleTV.text = Html.fromHtml("<b><font color=#ff3a52>ACME </font><font color=#000000>JOBS</font></b>")
        }

        // A tap on the content closes the drawer while it is open and does nothing while it is
        // closed.
        containerLL.setOnClickListener {
            if (isDrawerOpen)
                closeDrawer()
        }

        buttonDismiss.setOnClickListener {
            if (isDrawerOpen)
                closeDrawer()
        }

        // The listener is notified before the toggle, so it sees isDrawerOpen as it was before the
        // tap. The menu is scrolled back to its top before each open.
        menuIV.setOnClickListener {
            hamMenuClicked()
            if (isDrawerOpen)
                closeDrawer()
             else {
                 menuSV!!.scrollTo(0, 0)
                openDrawer()
            }

        }
        // Delegates to buttonDismiss so both controls share one close path, including its
        // isDrawerOpen check.
        drawClose!!.setOnClickListener {
            buttonDismiss.performClick()
        }
    }

    protected fun hamMenuClicked() {
        onHamMenuClickListener?.onHamMenuClicked()
    }

    protected fun menuItemClicked(pos: Int) {
        onMenuItemClickListener?.onMenuItemClicked(pos)
    }

    protected fun drawerOpened() {
        drawerListener?.onDrawerOpened()
        drawerListener?.onDrawerStateChanged(STATE_OPEN)
    }

    protected fun drawerClosed() {
        println("Drawer Closing")
        drawerListener?.onDrawerClosed()
        drawerListener?.onDrawerStateChanged(STATE_CLOSED)
    }

    protected fun drawerOpening() {
        // The dismiss overlay stays visible from the start of opening until the start of closing.
        buttonDismiss.visibility=View.VISIBLE
        drawerListener?.onDrawerOpening()
        drawerListener?.onDrawerStateChanged(STATE_OPENING)
    }

    protected fun drawerClosing() {
        buttonDismiss.visibility=View.GONE
        drawerListener?.onDrawerClosing()
        drawerListener?.onDrawerStateChanged(STATE_CLOSING)
    }

    /**
     * Runs the closing hook, clears the flag and switches menuIV to its unchecked drawable state.
     * It then animates the card back to rootLayout's position at full height over 500 ms.
     */
    fun closeDrawer() {
        drawerClosing()
        isDrawerOpen = false
        menuIV.setImageState(intArrayOf(-android.R.attr.state_checked), true)

        containerCV!!.animate().translationX(rootLayout!!.x).translationY(rootLayout!!.y).scaleY(1f).setDuration(500).start()

        // Looper.myLooper() is null on a thread without a Looper, so this must be called on the UI
        // thread or another Looper thread. The 500 ms delay matches the animation, so elevation
        // and corner radius are cleared only once the card is back, and it keeps its raised,
        // rounded look while sliding.
        Handler(Looper.myLooper()!!).postDelayed({
            drawerClosed()
            containerCV!!.setCardElevation(0f)
            containerCV!!.setRadius(0f)
            menuIV.visibility = VISIBLE
            menuIV.setImageResource(R.drawable.employer_menu)
        }, 500)
    }

    /**
     * Raises and rounds the card before animating, and hides menuIV so that only the content, the
     * dismiss button or drawClose can close it. drawerOpened is posted after 250 ms, halfway
     * through the 500 ms slide.
     */
    fun openDrawer() {
        drawerOpening()
        isDrawerOpen = true
        menuIV.setImageState(intArrayOf(android.R.attr.state_checked), true)
        containerCV!!.setCardElevation(100f)
        containerCV!!.setRadius(60f)
        menuIV.visibility = GONE
        menuIV.setImageResource(R.drawable.employer_menu)
        // The target x is rootLayout.x + width/8 + width/2, using integer division on width. For x
        // 0 and width 1080 that gives 135 + 540 = 675 px, while the card also shrinks to 80%
        // height and drops 50 px.
        containerCV!!.animate().translationX(rootLayout!!.x+rootLayout!!.width/8 + rootLayout!!.width / 2).translationY(50f).scaleY(0.8f).setDuration(500).start()
        Handler(Looper.myLooper()!!).postDelayed({ drawerOpened() }, 250)
    }

    /**
     * Each color fallback is the initial resource id resolved through resources.getColor, so
     * afterwards the color fields hold ARGB values. Assigning through the properties pushes each
     * value into its view at once. Only appbarTitleTextSize converts its 20 sp default to pixels;
     * the other sizes fall back to a raw 20, and menuIconSize drops from its initial 30 to 20 when
     * the attribute is absent.
     */
    protected fun setAttributes(attributeSet: TypedArray) {
        appbarTitleTextColor = attributeSet.getColor(R.styleable.CustomNavigationDrawer_appbarTitleTextColor, resources.getColor(appbarTitleTextColor))
        menuItemSemiTransparentColor = attributeSet.getColor(R.styleable.CustomNavigationDrawer_HamMenuItemSemiTransparentColor, resources.getColor(menuItemSemiTransparentColor))
        navigationDrawerBackgroundColor = attributeSet.getColor(R.styleable.CustomNavigationDrawer_navigationDrawerBackgroundColor, resources.getColor(navigationDrawerBackgroundColor))
        primaryMenuItemTextColor = attributeSet.getColor(R.styleable.CustomNavigationDrawer_primaryMenuItemTextColor, resources.getColor(primaryMenuItemTextColor))
        secondaryMenuItemTextColor = attributeSet.getColor(R.styleable.CustomNavigationDrawer_secondaryMenuItemTextColor, resources.getColor(secondaryMenuItemTextColor))
        appbarTitleTextSize = attributeSet.getDimension(R.styleable.CustomNavigationDrawer_appbarTitleTextSize, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20f, resources.displayMetrics))
        primaryMenuItemTextSize = attributeSet.getDimension(R.styleable.CustomNavigationDrawer_primaryMenuItemTextSize, 20f)
        secondaryMenuItemTextSize = attributeSet.getDimension(R.styleable.CustomNavigationDrawer_secondaryMenuItemTextSize, 20f)
        menuIconSize = attributeSet.getDimension(R.styleable.CustomNavigationDrawer_HamMenuIconSize, 20f)
    }

     /**
      * Replaces the styled markup set in init with plain text.
      */
     fun setAppbarTitleTV(name: String?) {
        appbarTitleTV.text = name
    }
     fun setAppbarTitleTypeface(fontFace: Typeface?) {
        appbarTitleTV.typeface = fontFace
    }

    companion object {
        @State
        const val STATE_OPEN = 0

        @State
        const val STATE_CLOSED = 1

        @State
        const val STATE_OPENING = 2

        @State
        const val STATE_CLOSING = 3
    }
}
