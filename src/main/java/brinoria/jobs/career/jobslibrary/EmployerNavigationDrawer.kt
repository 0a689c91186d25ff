/*
 * A RelativeLayout that inflates its own layout and acts as a slide-out navigation drawer, sliding
 * and shrinking a content card to reveal a menu. Views added through XML after inflation are
 * routed into the inner container by addView. openDrawer and closeDrawer run matching 500 ms
 * animations on the card and the menu scroll view. Each of them reports its state to
 * DrawerListener at the start, and again after a delay posted on a shared Handler. Styling
 * properties read from XML are applied straight to the inflated views, so init must run before
 * setAttributes.
 */
package brinoria.jobs.career.jobslibrary

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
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
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import brinoria.jobs.career.jobslibrary.helper.Jobs_SharedPreference

class EmployerNavigationDrawer : RelativeLayout {
    private var onHamMenuClickListener: OnHamMenuClickListener?=null
    private var menuItemList: List<MenuItem>? = null

    /*Menu Attributes*/
    var menuiconTintColor = R.color.job_lib_black
        set(menuiconTintColor) {
            field = menuiconTintColor
            // The stored value is passed directly to setColorFilter, so it is treated as a color
            // int, not a resource ID.
            menuIV!!.setColorFilter(menuiconTintColor)
        }
    private var mContext: Context? = null
    private var rootLayout: RelativeLayout? = null
    private var containerCV: CardView? = null
    private var drawClose: CardView? = null

    lateinit var appbarTitleTV:TextView
    lateinit var title:TextView
    lateinit var content:TextView
    lateinit var menuIV: ImageView
    lateinit var iconProfile: ImageView
    private var menuSV: ScrollView?=null
    lateinit var refreshImg: ImageView
    lateinit var notificationIcon: ImageView
    lateinit var customerCare: ImageView
    private var menuLL: LinearLayout? = null
    lateinit var containerLL: LinearLayout
    private lateinit var buttonDismiss: LinearLayout
    private var appbarRL: LinearLayout? = null
    lateinit var notiCountTxt: TextView
    var drawerListener: DrawerListener?=null

    lateinit var tabLay:TabLayout
    lateinit var homeViewpager:ViewPager2
    lateinit var navRecycle: RecyclerView

    /**
     * This is set only by setAttributes, which falls back to 20 pixels when the attribute is
     * missing.
     */
    var menuIconSize = 30f
    var menuItemSemiTransparentColor = R.color.job_lib_transparent
        set(menuItemSemiTransparentColor) {
            // These setters only store the value and request a redraw; they do not touch any child
            // view.
            field = menuItemSemiTransparentColor
            invalidate()
        }
    private var currentPos:Int=0;
    /**
     * The Handler is created on first use and is bound to the looper of the calling thread. The
     * `!!` throws if that thread has no looper, so openDrawer and closeDrawer should run on a
     * looper thread such as the main thread.
     */
    private val drawerHandler by lazy { Handler(Looper.myLooper()!!) }

    private var onMenuItemClickListener: OnMenuItemClickListener?=null

    // Drawer open/close flag and start/end X location
    var isDrawerOpen = false
        /**
         * Only openDrawer and closeDrawer change this flag, and each does so after firing its
         * "opening"/"closing" callback. Listeners therefore still see the previous value inside
         * those callbacks.
         */
        private set
    var centerX = 0f
    // Drawer open/close flag and start/end Y location
    var centerY = 0f



    /**
     * This limits state arguments to the four companion constants at compile time only; at runtime
     * they are plain ints.
     */
    @IntDef(STATE_OPEN, STATE_CLOSED, STATE_OPENING, STATE_CLOSING)
    @Retention(AnnotationRetention.SOURCE)
    private annotation class State
    interface OnHamMenuClickListener {
        fun onHamMenuClicked()
    }

    interface OnMenuItemClickListener {
        fun onMenuItemClicked(position: Int)
    }

    /**
     * During openDrawer, onDrawerOpening fires at once and onDrawerOpened fires about 250 ms
     * later. During closeDrawer, onDrawerClosing fires at once and onDrawerClosed fires about 500
     * ms later. Each is followed by onDrawerStateChanged with the matching constant.
     */
    interface DrawerListener {
        fun onDrawerOpened()
        fun onDrawerClosed()
        fun onDrawerOpening()
        fun onDrawerClosing()
        fun onDrawerStateChanged(newState: Int)
    }


    /**
     * This constructor runs init() without reading XML attributes, so the properties keep their
     * defaults.
     */
    constructor(context: Context) : super(context) {
        init(context)
    }

    /**
     * init must come first, because the property setters called from setAttributes dereference the
     * inflated views with `!!`. The typed array is recycled once all values have been read.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
        val typedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.CustomNavigationDrawer, 0, 0)
        setAttributes(typedArray)
        typedArray.recycle()
    }

    fun getOnHamMenuClickListener(): OnHamMenuClickListener? {
        return onHamMenuClickListener
    }

    fun setOnHamMenuClickListener(onHamMenuClickListener: OnHamMenuClickListener?) {
        this.onHamMenuClickListener = onHamMenuClickListener
    }

    protected fun getMenuItemList(): List<MenuItem>? {
        return menuItemList
    }

    protected fun setMenuItemList(menuItemList: List<MenuItem>?) {
        this.menuItemList = menuItemList
    }

    protected fun getRootLayout(): RelativeLayout? {
        return rootLayout
    }

    protected fun setRootLayout(rootLayout: RelativeLayout?) {
        this.rootLayout = rootLayout
    }

    protected fun getMContext(): Context? {
        return mContext
    }

    protected fun setMContext(mContext: Context?) {
        this.mContext = mContext
    }

    var navigationDrawerBackgroundColor = R.color.job_lib_white
        set(navigationDrawerBackgroundColor) {
            // The view gets the value before the field is stored. A null rootLayout throws here,
            // so this setter is only usable after init.
            rootLayout!!.setBackgroundColor(navigationDrawerBackgroundColor)
            field = navigationDrawerBackgroundColor
        }
    var appbarColor = R.color.job_lib_white
        set(toolbarColor) {
            field = toolbarColor
            appbarRL!!.setBackgroundColor(toolbarColor)
        }
    var appbarTitleTextColor = R.color.job_lib_black
        set(appbarTitleTextColor) {
            field = appbarTitleTextColor
            appbarTitleTV!!.setTextColor(appbarTitleTextColor)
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

    var appbarTitleTextSize = 20f
        set(appbarTitleTextSize) {
            field = appbarTitleTextSize
            // TextView.textSize interprets the value as sp, which is why setAttributes converts
            // the pixel dimension back to sp before assigning it.
            appbarTitleTV!!.textSize = appbarTitleTextSize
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

    protected fun getContainerCV(): CardView? {
        return containerCV
    }

    protected fun setContainerCV(containerCV: CardView?) {
        this.containerCV = containerCV
    }

    protected fun getDrawClose(): CardView? {
        return drawClose
    }

    protected fun setDrawClose(drawClose: CardView?) {
        this.drawClose = drawClose
    }

    fun getMenuSV(): ScrollView? {
        return menuSV
    }

    fun setMenuSV(menuSV: ScrollView?) {
        this.menuSV = menuSV
    }

    protected fun getMenuLL(): LinearLayout? {
        return menuLL
    }

    protected fun setMenuLL(menuLL: LinearLayout?) {
        this.menuLL = menuLL
    }

     protected fun getAppbarRL(): LinearLayout? {
        return appbarRL
    }

    protected fun setAppbarRL(appbarRL: LinearLayout?) {
        this.appbarRL = appbarRL
    }


    fun getOnMenuItemClickListener(): OnMenuItemClickListener? {
        return onMenuItemClickListener
    }

    fun setOnMenuItemClickListener(onMenuItemClickListener: OnMenuItemClickListener?) {
        this.onMenuItemClickListener = onMenuItemClickListener
    }

    /*Initialization*/
    fun init(context: Context) {
        mContext = context
        // With attachToRoot true, the inflater adds the layout through this class's addView. At
        // that point containerLL is not yet initialized, so the layout goes into this
        // RelativeLayout itself.
        val v = LayoutInflater.from(context).inflate(R.layout.employer_widget_navigation_drawer, this, true)
        rootLayout = v.findViewById(R.id.rootLayout)
        appbarRL = v.findViewById(R.id.appBarRL)
        containerCV = v.findViewById(R.id.containerCV)
        drawClose = v.findViewById(R.id.drawClose)
        appbarTitleTV = v.findViewById(R.id.appBarTitleTV)
        title = v.findViewById(R.id.title)
        content = v.findViewById(R.id.content)
        menuIV = v.findViewById(R.id.menuIV)
        customerCare = v.findViewById(R.id.customerCare)
        refreshImg = v.findViewById(R.id.refreshImg)
        notificationIcon = v.findViewById(R.id.notificationIcon)
        iconProfile = v.findViewById(R.id.iconProfile)
        menuSV = v.findViewById(R.id.menuSV)
        notiCountTxt = v.findViewById(R.id.notiCountTxt)
        menuLL = v.findViewById(R.id.menuLL)
        containerLL = v.findViewById(R.id.containerLL)
        buttonDismiss = v.findViewById(R.id.buttonDismiss)
        navRecycle = v.findViewById(R.id.navRecycle)
        tabLay = v.findViewById(R.id.tabLay)
        homeViewpager = v.findViewById(R.id.homeViewpager)
        // This starts as an empty list, so getMenuItemList returns non-null after construction
        // unless it is replaced.
        menuItemList = ArrayList<MenuItem>()
        val jobsSharedPreference = Jobs_SharedPreference()
        // Tapping the content area or the dismiss button closes the drawer only when it is open.
        // Taps while closed fall through without effect.
        containerLL.setOnClickListener(OnClickListener {
            if(isDrawerOpen){
                this.closeDrawer()
            }
        })
        buttonDismiss.setOnClickListener(OnClickListener {
            if(isDrawerOpen){
                this.closeDrawer()
            }
        })
        // The close card reuses the dismiss button's handler through performClick. A hidden (GONE)
        // dismiss button still runs its listener this way.
        drawClose!!.setOnClickListener {
            buttonDismiss.performClick()
        }
        // This moves the menu off-screen to the left in 100 ms, so the drawer starts in the closed
        // position without waiting for closeDrawer.
        menuSV!!.animate().translationX(-500f).setDuration(100L).start()
    }

    /**
     * Once init has set containerLL, children declared inside this view in XML are placed in the
     * content container instead of directly in this layout. Earlier calls, including the one from
     * inflation, use the normal RelativeLayout path.
     */
    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        if (this::containerLL.isInitialized) {
            containerLL.addView(child, index, params)
        } else {
            super.addView(child, index, params)
        }
    }

    fun hamMenuClicked() {
        if (onHamMenuClickListener != null) {
            onHamMenuClickListener!!.onHamMenuClicked()
        }
    }

     protected fun menuItemClicked(position: Int) {
        if (onMenuItemClickListener != null) {
            onMenuItemClickListener!!.onMenuItemClicked(position)
        }
    }

    /**
     * Each of the four notifier methods does nothing when no DrawerListener is set.
     */
    protected fun drawerOpened() {
        if (drawerListener != null) {
            drawerListener!!.onDrawerOpened()
            drawerListener!!.onDrawerStateChanged(STATE_OPEN)
        }
    }

     protected fun drawerClosed() {
        println("Drawer Closing")
        if (drawerListener != null) {
            drawerListener!!.onDrawerClosed()
            drawerListener!!.onDrawerStateChanged(STATE_CLOSED)
        }
    }

    protected fun drawerOpening() {
        buttonDismiss.visibility = VISIBLE
        if (drawerListener != null) {
            drawerListener!!.onDrawerOpening()
            drawerListener!!.onDrawerStateChanged(STATE_OPENING)
        }
    }

    protected fun drawerClosing() {
        buttonDismiss.visibility = GONE
        if (drawerListener != null) {
            drawerListener!!.onDrawerClosing()
            drawerListener!!.onDrawerStateChanged(STATE_CLOSING)
        }
    }

    /**
     * This animates the card back to the root layout's position at full vertical scale and slides
     * the menu back to -500. removeCallbacksAndMessages cancels any pending opened/closed
     * callback. Without it, a fast open-then-close could fire onDrawerOpened after the close
     * began.
     */
    fun closeDrawer() {
        drawerClosing()
        isDrawerOpen = false
        menuIV!!.setImageState(intArrayOf(-android.R.attr.state_checked), true)
        containerCV!!.animate()
            .translationX(rootLayout!!.getX())
            .translationY(rootLayout!!.getY())
            .scaleY(1f).setDuration(500).start()
        menuSV!!.animate().translationX(-500f).setDuration(500).start()
        drawerHandler.removeCallbacksAndMessages(null)
        // The 500 ms delay matches the animation length, so the card's corners and shadow are
        // removed and the menu icon reappears only after the card is back in place.
        drawerHandler.postDelayed(Runnable {
            drawerClosed()
            containerCV!!.cardElevation = 0f
            containerCV!!.radius = 0f
            menuIV!!.setVisibility(View.VISIBLE)
            menuIV!!.setImageResource(R.drawable.employer_menu)
        }, 500)
    }

    /**
     * This sets elevation and corner radius before animating, so the card looks raised while it
     * moves. It also hides the menu icon until closeDrawer brings it back.
     */
    fun openDrawer() {
        drawerOpening()
        isDrawerOpen = true
        menuIV!!.setImageState(intArrayOf(android.R.attr.state_checked), true)
        containerCV!!.cardElevation = 10f
        containerCV!!.radius = 30f
        menuIV!!.visibility = INVISIBLE
        menuIV!!.setImageResource(R.drawable.employer_menu)
        // The card moves right by x + width/8 + width/2, with integer division on the width. For x
        // = 0 and width = 1080, that gives 0 + 135 + 540 = 675 px. It also moves down 50 px and
        // shrinks to 80% height about its pivot.
        containerCV!!.animate().translationX(rootLayout!!.getX() + (rootLayout!!.getWidth()) / 8 + rootLayout!!.getWidth() / 2)
            .translationY(50f)
            .scaleY(0.8f)
            .setDuration(500)
            .start()
        menuSV!!.animate().translationX(0f).setDuration(500).start()
        drawerHandler.removeCallbacksAndMessages(null)
        // onDrawerOpened is posted at 250 ms, halfway through the 500 ms animation, so listeners
        // are told the drawer is open while it is still moving.
        drawerHandler.postDelayed(Runnable { drawerOpened() }, 250)
    }

    /**
     * Each color fallback resolves the current field with resources.getColor. The resolved color
     * int is then assigned through the setter, so after this runs the color fields hold color ints
     * rather than the resource IDs they start with.
     */
    protected fun setAttributes(typedArray: TypedArray) {
        appbarTitleTextColor = typedArray.getColor(
            R.styleable.CustomNavigationDrawer_appbarTitleTextColor,
            resources.getColor(appbarTitleTextColor)
        )
        menuItemSemiTransparentColor = typedArray.getColor(
            R.styleable.CustomNavigationDrawer_HamMenuItemSemiTransparentColor,
            resources.getColor(menuItemSemiTransparentColor)
        )
        navigationDrawerBackgroundColor = typedArray.getColor(
            R.styleable.CustomNavigationDrawer_navigationDrawerBackgroundColor,
            resources.getColor(navigationDrawerBackgroundColor)
        )
        primaryMenuItemTextColor = typedArray.getColor(
            R.styleable.CustomNavigationDrawer_primaryMenuItemTextColor,
            resources.getColor(primaryMenuItemTextColor)
        )
        secondaryMenuItemTextColor = typedArray.getColor(
            R.styleable.CustomNavigationDrawer_secondaryMenuItemTextColor,
            resources.getColor(secondaryMenuItemTextColor)
        )
        // getDimension returns pixels; the title size is converted back to sp. A missing attribute
        // falls back to 20.
        appbarTitleTextSize = typedArray.getDimension(
            R.styleable.CustomNavigationDrawer_appbarTitleTextSize,
            20f * resources.displayMetrics.scaledDensity
        ) / resources.displayMetrics.scaledDensity
        // getDimension returns pixels, and unlike the title size these values are stored as pixels
        // without conversion. For example, 18sp at scaledDensity 2 is stored as 36. A missing
        // attribute gives 20.
        primaryMenuItemTextSize = typedArray.getDimension(
            R.styleable.CustomNavigationDrawer_primaryMenuItemTextSize, 20f
        )
        secondaryMenuItemTextSize = typedArray.getDimension(
            R.styleable.CustomNavigationDrawer_secondaryMenuItemTextSize, 20f
        )
        // The icon size is stored in pixels, with a fallback of 20. The declared default of 30
        // therefore applies only to instances built without attributes.
        menuIconSize = typedArray.getDimension(R.styleable.CustomNavigationDrawer_HamMenuIconSize, 20f)
    }

    fun setAppbarTitleTV(name: String?) {
        appbarTitleTV!!.setText(name)

    }

    fun setAppbarTitleTypeface(titleTypeface: Typeface?) {
        appbarTitleTV!!.setTypeface(titleTypeface)
    }



    /**
     * These values are what DrawerListener.onDrawerStateChanged receives.
     */
    companion object {
        const val STATE_OPEN = 0
        const val STATE_CLOSED = 1
        const val STATE_OPENING = 2
        const val STATE_CLOSING = 3
    }
}
