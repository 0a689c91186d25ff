/*
 * Builds an employer home screen from a JSON dashboard that a Volley POST fetches from the URL in
 * the "url" extra, and applies each top-level key of the reply to the toolbar, the side drawer,
 * stored preferences, a timed dialog, a visiting card and one home page fragment. Control runs
 * from onCreate through Call_Server and Call_Home to GetDashboard; when the device is offline or
 * the request fails, a bottom-sheet retry dialog is shown instead. The fields navigation and
 * exitScreen are set from the reply and read later by the menu button and the back callback. The
 * ACTIVITY_REFRESH preference links a back press on one instance to the reload done in onResume of
 * the instance beneath it. A local SQLite table, noti_cal, feeds the notification badge, which is
 * refreshed on create and on every resume.
 */
package brinoria.jobs.career.jobslibrary.employer.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.util.Log
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.RoundedBitmapDrawable
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import com.brinoria.jobslibrary.forum_support.Forum_SharedPreference
import com.brinoria.visitingcardlibrary.GenerateVCPNG
import com.brinoria.visitingcardlibrary.SharedPreferenceVC
import com.brinoria.visitingcardlibrary.UtilsVC
import java.io.File
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import brinoria.jobs.career.jobslibrary.Activity.NotificationActivity
import brinoria.jobs.career.jobslibrary.R
import brinoria.jobs.career.jobslibrary.databinding.ActivityEmployerDynamicBinding
import brinoria.jobs.career.jobslibrary.databinding.NetworkRetryLayoutBinding
import brinoria.jobs.career.jobslibrary.employee.Employee_Keys
import brinoria.jobs.career.jobslibrary.employee.Job_Helper
import brinoria.jobs.career.jobslibrary.employee.activity.Splash_Activity
import brinoria.jobs.career.jobslibrary.employee.adapter.Job_Multi_List_Adapter
import brinoria.jobs.career.jobslibrary.employee.adapter.ViewPager2Adapter
import brinoria.jobs.career.jobslibrary.employee.fragment.Home_Page_Fragment
import brinoria.jobs.career.jobslibrary.employee.interfaces.My_Interface
import brinoria.jobs.career.jobslibrary.employer.Employer_Keys
import brinoria.jobs.career.jobslibrary.helper.Jobs_SharedPreference
import brinoria.jobs.career.jobslibrary.helper.U
import brinoria.jobs.career.jobslibrary.networking.MySingleton
import brinoria.jobs.career.jobslibrary.recordfeedback.AMRAudioRecorder
import brinoria.jobs.career.jobslibrary.recordfeedback.EasyTimer
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Also implements My_Interface: the drawer list adapter and the home fragment are both given this
 * activity, and taps on drawer items come back through Set_Data with the page name "NAVIGATION".
 */
class Employer_Dynamic_Home_Activity : AppCompatActivity(), My_Interface {
    lateinit var binding: ActivityEmployerDynamicBinding
    lateinit var adapter: ViewPager2Adapter
    lateinit var myDB: SQLiteDatabase
    /**
     * Starts true and is replaced by the reply's toolbar "navigation" flag. When false, the menu
     * button acts as a back arrow and back presses skip the drawer check.
     */
    var navigation: Boolean = true
    /**
     * "0" marks an ordinary screen. Any other value from the reply's "exitScreen" key sends every
     * back press that does not close the drawer into the press-again-to-exit flow.
     */
    var exitScreen: String = "0"
    /**
     * With ACCESS_TYPE "APP", the first qualifying back press raises this from 0 to 1 and shows a
     * toast. The next press finds 1 and exits.
     */
    var backpress = 0
    var TAG = "========EMPLOYERDYNAMIC"
    /**
     * This timer, the interval and the recorder below are placed into every template item's
     * FEEDBACK map when a reply is parsed. onDestroy stops the recorder only if it is non-null.
     */
    var mAudioTimeLabelUpdater: EasyTimer? = null
    var mRecordTimeInterval = 0
    var amrAudioRecorder: AMRAudioRecorder? = null
    /**
     * Cleared at the start of every dashboard reply.
     */
    var homeHasmapList =
        ArrayList<LinkedHashMap<Any, ArrayList<LinkedHashMap<String, String>>>>()
    /**
     * Filled from the "template" array. Each entry is a one-key map whose key is
     * "<templateKey>@<index in the array>". Its value maps "<arrayIndex><itemIndex>" to that
     * item's fields as strings, plus a FEEDBACK map.
     */
    var homeHasmapListDummy =
        ArrayList<LinkedHashMap<String, LinkedHashMap<String, LinkedHashMap<String, Any?>>>>()
    var feedbackPlayer: MediaPlayer? = null
    /**
     * Rebuilt from the reply's "customerCare" array, one map per element, and passed to
     * Job_Helper.employerInfo when the customer-care icon is tapped. It stays empty until a reply
     * carrying that key arrives.
     */
    var customerCareList = ArrayList<HashMap<String, String>>()
    /**
     * Together with email, this is handed to each template item through its FEEDBACK map.
     */
    var feed: String = ""
    var email: String = ""
    /**
     * The dashboard endpoint taken from the starting intent. The back callback compares it with
     * the stored EMPLOYER_URL to decide whether this instance is the home screen.
     */
    var url: String = ""
    /**
     * Assigned in onCreate through registerForActivityResult; the Activity Result API needs that
     * registration to happen before the activity reaches STARTED.
     */
    private lateinit var requestPermissionLauncher: ActivityResultLauncher<String>
    lateinit var myIntent: Intent

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Adds this instance to the shared Job_Helper.jobOpenedActivities list; onDestroy removes
        // it again.
        Job_Helper.jobOpenedActivities.add(this)
        // The callback reads binding only when a press happens, so registering it before
        // setContentView is fine.
        onBackPressedDispatcher.addCallback(this,onBackPressedCallback)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_employer_dynamic)
        val activity = this
        // Opened here because extraFunctions, called further down, runs SQL on it. It is closed in
        // onDestroy.
        myDB = openOrCreateDatabase("myDB", MODE_PRIVATE, null)
        // Swiping is allowed, but only one page is ever added, at index 0 after a reply.
        binding.navigationDrawer.homeViewpager.isUserInputEnabled = true
        binding.navigationDrawer.homeViewpager.offscreenPageLimit = 1
        // Starts with no pages. GetDashboard clears its fragment list and adds the home fragment
        // on every reply.
        adapter = ViewPager2Adapter(this)
        binding.navigationDrawer.homeViewpager.adapter = adapter
        println("androidId" + U.getAndroidId(this))
        // Job_Helper.reduceDragSensitivity is applied to the same pager that holds the home page.
        Job_Helper.reduceDragSensitivity(binding.navigationDrawer.homeViewpager)

        // Firebase in-app messages are suppressed while this screen is created.
        FirebaseInAppMessaging.getInstance().setMessagesSuppressed(true)
        // Kept hidden because the pager holds a single page.
        binding.navigationDrawer.tabLay.visibility = View.GONE
        // Callers must put a String under "url"; if the extra is missing, the non-null cast
        // throws.
        url = intent.getSerializableExtra("url") as String
        myIntent = intent

        // Before the first reply, the list passed here is empty.
        binding.navigationDrawer.customerCare.setOnClickListener {
            Job_Helper.employerInfo(activity, customerCareList)
        }

        // Runs the whole fetch again, including the offline check.
        binding.navigationDrawer.refreshImg.setOnClickListener { Call_Server() }

        binding.navigationDrawer.notificationIcon.setOnClickListener {
            startActivity(Intent(activity, NotificationActivity::class.java))
        }

        // When the reply turned navigation off, the icon is an arrow and the tap goes through the
        // dispatcher, so onBackPressedCallback handles it like a hardware back press.
        binding.navigationDrawer.menuIV.setOnClickListener {
            if (!navigation) {
                onBackPressedDispatcher.onBackPressed()
            } else {
                binding.navigationDrawer.hamMenuClicked()
                if (binding.navigationDrawer.isDrawerOpen) binding.navigationDrawer.closeDrawer() else {
                    // Each time the drawer opens, its menu scroll view is reset to the top and the
                    // list is redrawn from position 0.
                    binding.navigationDrawer.getMenuSV()!!.scrollTo(0, 0)
                    binding.navigationDrawer.openDrawer()
                    // The drawer list only gets an adapter once a reply contains drawer.list, so
                    // this is skipped before then.
                    if (binding.navigationDrawer.navRecycle.adapter != null) {
                        binding.navigationDrawer.navRecycle.adapter!!.notifyDataSetChanged()
                        binding.navigationDrawer.navRecycle.smoothScrollToPosition(0)
                    }
                }
            }
        }

        // First fetch of the dashboard for the URL taken above.
        Call_Server()

        // Cleared here and on each drawer tap; Set_Data sets it to true only just before it opens
        // the change-mobile-number screen.
        Jobs_SharedPreference().putBoolean(
            this, Employer_Keys.EMPLOYER_CHANGE_NUMBER, false
        )
        // Copies the stored employer token into the forum preferences under "article_apptoken".
        Forum_SharedPreference().putString(
            this, "article_apptoken", Jobs_SharedPreference().getString(
                this, Employer_Keys.EMPLOYER_TOKEN
            )
        )
        // Makes sure the notifications table exists and sets the badge before any reply arrives.
        extraFunctions()

        // The callback only reports the user's choice in a snackbar on the root view; nothing else
        // depends on the result.
        requestPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission(), object :
                ActivityResultCallback<Boolean> {
                override fun onActivityResult(isGranted: Boolean) {
                    if (isGranted) {
                        Snackbar.make(
                            findViewById<View>(android.R.id.content).rootView,
                            "Notification permission granted ",
                            Snackbar.LENGTH_LONG
                        ).show()
                    } else {
                        Snackbar.make(
                            findViewById<View>(android.R.id.content).rootView,
                            "Please grant Notification permission from App Settings",
                            Snackbar.LENGTH_LONG
                        ).show()
                    }
                }
            })

        // Job_Helper.CheckNotiPermission decides, under the key "NOTI_PERMISSION_CHECK", whether
        // this launch should ask. After asking, Job_Helper.nextNotificationDate is called with the
        // same key and 8.
        if (Job_Helper.CheckNotiPermission(
                this, "NOTI_PERMISSION_CHECK"
            )
        ) {
            // Ask for the notification permission where it is needed and not yet granted
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ContextCompat.checkSelfPermission(
                        this, Manifest.permission.POST_NOTIFICATIONS
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    requestPermissionLauncher.launch(
                        Manifest.permission.POST_NOTIFICATIONS
                    )
                }
            }

            Job_Helper.nextNotificationDate(
                this, "NOTI_PERMISSION_CHECK", 8
            )
        }
    }

    /**
     * Back handling has three outcomes. An open drawer is closed. On the home URL, or when
     * exitScreen is not "0", the press goes through the "press again" flow and then exits to
     * Splash_Activity. In any other case the screen is finished. ACTIVITY_REFRESH is set to true
     * only when this screen closes over another one, so the instance resumed underneath reloads
     * itself in onResume.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true){
        // Runs for hardware back presses and for presses dispatched by the menu arrow and by the
        // exit button of the retry sheet.
        override fun handleOnBackPressed() {
            val navigationDrawer = binding.navigationDrawer
            val activity = this@Employer_Dynamic_Home_Activity

            // The drawer is only checked when navigation is on. With navigation off, a press goes
            // straight to the exit or finish logic even if the drawer is open.
            if (navigation && navigationDrawer.isDrawerOpen) {
                navigationDrawer.hamMenuClicked()
                navigationDrawer.closeDrawer()
            } else {
                // Trace: exitScreen "0" and this activity not the task root gives true, so the
                // instance resumed underneath restarts itself in onResume. With the task root or
                // any other exitScreen, false is written.
                Jobs_SharedPreference().putBoolean(
                    activity,
                    "ACTIVITY_REFRESH",
                    exitScreen == "0" && !isTaskRoot
                )
                if (exitScreen == "0") {
                    // Task root means nothing of this app's task lies beneath, so finishing alone
                    // would leave the task.
                    if (isTaskRoot) {
                        // A match with the stored EMPLOYER_URL marks this instance as the employer
                        // home, which exits through Splash_Activity rather than just closing.
                        if (url == Jobs_SharedPreference().getString(
                                activity, Employer_Keys.EMPLOYER_URL
                            )
                        ) {
                            // Only the "APP" access type gets the two-press exit. Any other type
                            // leaves on the first press.
                            if (Jobs_SharedPreference().getString(
                                    activity, "ACCESS_TYPE"
                                ) == "APP" && backpress == 0
                            ) {
                                backpress += 1
                                U.toast_center(
                                    activity, "Press one more time to exit", 3
                                )
                            } else {
                                // Any other access type stores LIBEXIT as true before the exit.
                                if (Jobs_SharedPreference().getString(
                                        activity, "ACCESS_TYPE"
                                    ) != "APP"
                                ) {
                                    Jobs_SharedPreference().putBoolean(
                                        activity, "LIBEXIT", true
                                    )
                                }
                                // Closes the tracked activities first, then opens Splash_Activity
                                // as the next screen.
                                Job_Helper.finishAllActivity()
                                val mainActivity = Intent(activity, Splash_Activity::class.java)
                                startActivity(mainActivity)
                            }
                        } else {
                            // A root screen that is not the home swaps itself for the stored home
                            // screen, so back from a deep link lands on the home instead of
                            // leaving the app.
                            Jobs_SharedPreference().putBoolean(
                                activity, "ACTIVITY_REFRESH", false
                            )

                            finish()

                            // Class.forName needs the stored EMPLOYER_ACTIVITY to be a full class
                            // name; an unknown name throws ClassNotFoundException. The stored
                            // EMPLOYER_URL goes with it as the "url" extra.
                            val intent = Intent(
                                activity, Class.forName(
                                    Jobs_SharedPreference().getString(activity, Employer_Keys.EMPLOYER_ACTIVITY)
                                )
                            )
                            intent.putExtra(
                                "url",
                                Jobs_SharedPreference().getString(activity, Employer_Keys.EMPLOYER_URL)
                            )
                            startActivity(intent)
                        }
                    } else {
                        // A screen with others beneath it just closes. ACTIVITY_REFRESH, already
                        // written as true, makes the one beneath reload.
                        finish()
                    }
                } else {

                    // With exitScreen set, the same two-press flow runs whatever the URL or task
                    // position.
                    if (Jobs_SharedPreference().getString(
                            activity, "ACCESS_TYPE"
                        ) == "APP" && backpress == 0
                    ) {
                        backpress += 1
                        U.toast_center(activity, "Press one more time to exit", 3)
                    } else {
                        if (Jobs_SharedPreference().getString(
                                activity, "ACCESS_TYPE"
                            ) != "APP"
                        ) {
                            Jobs_SharedPreference().putBoolean(activity, "LIBEXIT", true)
                        }
                        Job_Helper.finishAllActivity()
                        val mainActivity = Intent(activity, Splash_Activity::class.java)
                        startActivity(mainActivity)
                    }
                }

            }
        }
    }


    /**
     * Entry point for the first load, for the refresh icon and for the Retry button of the HashMap
     * retry sheet. Offline, that Retry calls this method again, so the sheet keeps coming back
     * until the device is online.
     */
    fun Call_Server() {
        if (!U.isNetworkAvailable(this)) {
            // Declared as HashMap, so Kotlin picks the Network_Retry_Dialog overload that takes a
            // HashMap, whose Retry calls Call_Server.
            val retry_hash: HashMap<String, Any> = HashMap()
            retry_hash["Title"] = "<b><font color=#007baf>No Internet </font>" +
                    "<font color=#ff3a52>Connection!</font></b>"
            retry_hash["Description"] = "Check Your Internet Connection"
            retry_hash["Retry_Txt"] = "   Retry  "
            retry_hash["Retry_Visible"] = View.VISIBLE
            retry_hash["Exit_Txt"] = "   Exit   "
            // Only Retry is offered here. Exit is hidden.
            retry_hash["Exit_visible"] = View.GONE
            Network_Retry_Dialog(retry_hash)
        } else {
            Call_Home(url)
        }
    }

    /**
     * Stops and drops the time-label timer and sets the recorded interval back to 0. onDestroy
     * calls it after stopping the recorder.
     */
    private fun resetRecording() {
        if (mAudioTimeLabelUpdater != null) {
            mAudioTimeLabelUpdater!!.stop()
            mAudioTimeLabelUpdater = null
        }

        mRecordTimeInterval = 0
    }

    /**
     * Checks the network a second time, so it can also be called on its own with any URL.
     * GetDashboard closes the loading dialog shown here on both success and failure.
     */
    fun Call_Home(url: String) {

        if (U.isNetworkAvailable(this)) {
            Job_Helper.Loading_Dialog(this)

            GetDashboard(url)

        } else {
            // Declared as LinkedHashMap, so the binding-based overload is chosen. In that overload
            // Retry only closes the sheet and Exit finishes this activity directly.
            val network_retry_hash: LinkedHashMap<String, Any> = LinkedHashMap()
            network_retry_hash["Title"] = ("<b><font color=#007baf>No Internet </font>"
                    + "<font color=#ff3a52>Connection!</font></b>")
            network_retry_hash["Description"] = "Check Your Internet Connection"
            network_retry_hash["Retry_Txt"] = "   Retry  "
            network_retry_hash["Retry_Visible"] = View.VISIBLE
            network_retry_hash["Exit_Txt"] = "   Exit   "
            network_retry_hash["Exit_visible"] = View.VISIBLE
            network_retry_hash["url"] = url
            Network_Retry_Dialog(network_retry_hash)
        }
    }

    /**
     * Posts to the given URL with the headers from getHeaders below. It walks the reply's
     * top-level keys in order, and each known key updates views, fields or preferences. Unknown
     * keys are ignored. At the end it adds one Home_Page_Fragment built from the template data.
     */
    fun GetDashboard(url: String) {

        val Dashboard_Request = object : StringRequest(Request.Method.POST,
            url,
            Response.Listener { response ->
                Log.e("=========Fields", response.toString())
                // Earlier results are cleared first, so a refresh rebuilds the page and the
                // template data rather than adding to them.
                homeHasmapList.clear()
                homeHasmapListDummy.clear()
                if (adapter != null) {
                    adapter.fragmen_List.clear()
                }
                // The body must be a JSON object. getString below turns nested objects and arrays
                // into JSON text, which is why each branch parses its value again.
                val jobslib_obj = JSONObject(response)
                val it: Iterator<*> = jobslib_obj.keys()

                while (it.hasNext()) {
                    val key = it.next() as String
                    val value = jobslib_obj.getString(key)

                    when (key) {
                        "toolbar" -> {
                            JSONObject(value).keys().run {
                                while (hasNext()) {
                                    var toolbarKey = next()
                                    // Flags are compared with the string "1". A JSON number 1
                                    // comes back as an Integer, is not equal, and counts as off.
                                    val toolbarValue = JSONObject(value).get(toolbarKey)

                                    when (toolbarKey) {
                                        "navigation" -> {
                                            navigation = (toolbarValue == "1")
                                            // The icon is the menu drawable when navigation is "1"
                                            // and the left arrow otherwise. The blue tint is
                                            // applied in both cases.
                                            binding.navigationDrawer.menuIV.setImageResource(if ((toolbarValue == "1")) R.drawable.employer_menu else R.drawable.arrow_left)

                                            binding.navigationDrawer.menuIV.setColorFilter(ContextCompat.getColor(this@Employer_Dynamic_Home_Activity, R.color.job_lib_emp_blue), PorterDuff.Mode.SRC_IN)
                                        }

                                        "notification" -> {
                                            binding.navigationDrawer.notificationIcon.visibility = if (toolbarValue == "1") View.VISIBLE else View.GONE
                                        }

                                        "customerCare" -> {
                                            // The reply's "customerCare" key also sets this view
                                            // to visible. Keys are visited in the reply's order,
                                            // so whichever of the two keys comes later decides.
                                            binding.navigationDrawer.customerCare.visibility = if (toolbarValue == "1") View.VISIBLE else View.GONE
                                        }
                                    }
                                }
                            }
                        }

                        "dialogue" -> {
                            // The dialog is built at once but shown only after its own delay,
                            // inside alertDialog.
                            alertDialog(JSONObject(value))
                        }

                        "splash_screen" -> {
                            // Only employer_logo, appname and apptrust are stored, under
                            // EMPLOYER_LOGO, HOME_TITLE and APPTRUST. Every key, stored or not, is
                            // logged.
                            JSONObject(jobslib_obj.get(key).toString()).keys().run {
                                while (hasNext()) {
                                    var splashKey = next()
                                    when (splashKey) {
                                        "employer_logo" -> {
                                            Jobs_SharedPreference().putString(
                                                this@Employer_Dynamic_Home_Activity,
                                                Employer_Keys.EMPLOYER_LOGO,
                                                JSONObject(
                                                    jobslib_obj.get(key).toString()
                                                ).get(
                                                    splashKey
                                                ).toString()
                                            )
                                        }

                                        "appname" -> {
                                            Jobs_SharedPreference().putString(
                                                this@Employer_Dynamic_Home_Activity,
                                                Employer_Keys.HOME_TITLE,
                                                JSONObject(
                                                    jobslib_obj.get(key).toString()
                                                ).get(
                                                    splashKey
                                                ).toString()
                                            )
                                        }

                                        "apptrust" -> {
                                            Jobs_SharedPreference().putString(
                                                this@Employer_Dynamic_Home_Activity,
                                                Employer_Keys.APPTRUST,
                                                JSONObject(
                                                    jobslib_obj.get(key).toString()
                                                ).get(
                                                    splashKey
                                                ).toString()
                                            )
                                        }
                                    }
                                    Log.e(
                                        "=========",
                                        JSONObject(jobslib_obj.get(key).toString()).get(
                                            splashKey
                                        )
                                            .toString()
                                    )
                                }
                            }
                        }

                        "title" -> {
                            // The title is HTML. Android N and later take the legacy flag, and
                            // older versions use the one-argument form.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                binding.navigationDrawer.appbarTitleTV.text =
                                    Html.fromHtml(value, Html.FROM_HTML_MODE_LEGACY)
                            } else {
                                binding.navigationDrawer.appbarTitleTV.text = Html.fromHtml(value)
                            }
                        }

                        "template" -> {
                            // Trace: [{"jobs":[{"a":"x"},{"b":"y"}]}] becomes one entry {"jobs@0":
                            // {"00": {a=x, FEEDBACK=...}, "01": {b=y, FEEDBACK=...}}}.
                            val jsonArray = JSONArray(value)
                            homeHasmapListDummy.clear()
                            for (j in 0 until jsonArray.length()) {
                                val childJSONObject = jsonArray.getJSONObject(j)
                                val keys: Iterator<*> = childJSONObject.keys()

                                while (keys.hasNext()) {
                                    // Each key of an array element becomes its own entry, so an
                                    // element with two keys adds two entries, in key order.
                                    val HashMapKey = (keys.next() as String)
                                    val dummyNew = LinkedHashMap<String, LinkedHashMap<String, Any?>>()
                                    val hasmapList =
                                        LinkedHashMap<String, LinkedHashMap<String, LinkedHashMap<String, Any?>>>()
                                    val array = JSONArray(
                                        childJSONObject.getString(HashMapKey)
                                    )
                                    for (l in 0 until array.length()) {
                                        val dummy_hash_new = LinkedHashMap<String, Any?>()
                                        val newJson = array.getJSONObject(l)
                                        val keys_nw: Iterator<*> = newJson.keys()

                                        while (keys_nw.hasNext()) {
                                            val str_view = keys_nw.next() as String
                                            // Each field is kept as a string. Nested objects or
                                            // arrays stay as their JSON text.
                                            val view_val = newJson.getString(str_view)
                                            dummy_hash_new[str_view] = view_val
                                        }

                                        // Each item gets its own FEEDBACK map. It holds the
                                        // recording fields as they stand during parsing, the email
                                        // and feed strings, and this activity as the listener.
                                        val feedbackList = LinkedHashMap<String, Any?>()
                                        feedbackList["feedbackPlayer"] = feedbackPlayer
                                        feedbackList["amrAudioRecorder"] = amrAudioRecorder
                                        feedbackList["mAudioTimeLabelUpdater"] =
                                            mAudioTimeLabelUpdater
                                        feedbackList["mRecordTimeInterval"] =
                                            mRecordTimeInterval
                                        feedbackList["email"] = email
                                        feedbackList["feed"] = feed
                                        feedbackList["listener"] = this@Employer_Dynamic_Home_Activity
                                        dummy_hash_new["FEEDBACK"] =
                                            feedbackList  // Feedback recording
                                        // Within one entry the array index is fixed, so the
                                        // "<j><l>" keys stay distinct across the items of that
                                        // entry.
                                        dummyNew["${j}${l}"] = dummy_hash_new
                                    }

                                    // The "@index" suffix keeps equal keys from different array
                                    // elements apart.
                                    hasmapList["${HashMapKey}@${j}"] = dummyNew
                                    homeHasmapListDummy.add(hasmapList)
                                }
                            }
                        }

                        "drawer" -> {
                            val drawObjet = jobslib_obj.get(key).toString()
                            JSONObject(drawObjet).keys().run {
                                while (hasNext()) {
                                    val drawerKey = next()
                                    when (drawerKey) {
                                        "list" -> {
                                            // Each drawer item must have title, icon, url and
                                            // activity, because get throws JSONException on a
                                            // missing key. view_type "navigation" is added to
                                            // every item for Job_Multi_List_Adapter.
                                            val nav_array =
                                                JSONObject(drawObjet).get(drawerKey).toString()
                                            val dummy_list = ArrayList<HashMap<String, Any>>()
                                            val array = JSONArray(nav_array)
                                            for (l in 0 until array.length()) {

                                                val dummy_hash: HashMap<String, Any> =
                                                    HashMap()

                                                dummy_hash["title"] =
                                                    array.getJSONObject(l).get("title")
                                                        .toString()
                                                dummy_hash["icon"] =
                                                    array.getJSONObject(l).get("icon")
                                                        .toString()
                                                dummy_hash["url"] =
                                                    array.getJSONObject(l).get("url")
                                                        .toString()
                                                dummy_hash["view_type"] = "navigation"
                                                dummy_hash["activity"] =
                                                    array.getJSONObject(l).get("activity")
                                                        .toString()
                                                dummy_list.add(dummy_hash)
                                            }
                                            // A new layout manager and adapter are set on each
                                            // reply. Taps on these rows reach Set_Data through the
                                            // listener passed here.
                                            val recycLayoutManager: RecyclerView.LayoutManager = LinearLayoutManager(
                                                this@Employer_Dynamic_Home_Activity
                                            )
                                            binding.navigationDrawer.navRecycle.layoutManager =
                                                recycLayoutManager
                                            binding.navigationDrawer.navRecycle.itemAnimator = DefaultItemAnimator()
                                            val reg_adpter = Job_Multi_List_Adapter(
                                                this@Employer_Dynamic_Home_Activity,
                                                dummy_list,
                                                this@Employer_Dynamic_Home_Activity
                                            )
                                            binding.navigationDrawer.navRecycle.adapter = reg_adpter
                                        }

                                        "image" -> {
                                            // Glide loads the drawer image as a bitmap and shows
                                            // the placeholder until it arrives. It is cached on
                                            // disk in its transformed resource form.
                                            Glide.with(this@Employer_Dynamic_Home_Activity)
                                                .asBitmap().load(
                                                    JSONObject(drawObjet).getString(
                                                        drawerKey
                                                    )
                                                )
                                                .placeholder(R.drawable.jobs_round_logo_black)
                                                .diskCacheStrategy(
                                                    DiskCacheStrategy.RESOURCE
                                                )
                                                .into(object :
                                                    BitmapImageViewTarget(binding.navigationDrawer.iconProfile) {
                                                    // Replaces the default bitmap set so that the image
                                                    // is shown through a circular RoundedBitmapDrawable.
                                                    override fun setResource(resource: Bitmap?) {
                                                        val circularBitmapDrawable: RoundedBitmapDrawable =
                                                            RoundedBitmapDrawableFactory.create(
                                                                resources, resource
                                                            )
                                                        circularBitmapDrawable.isCircular =
                                                            true
                                                        binding.navigationDrawer.iconProfile.setImageDrawable(
                                                            circularBitmapDrawable
                                                        )
                                                    }
                                                })
                                        }

                                        "title" -> {
                                            // Drawer title and content are HTML strings, shown
                                            // through Job_Helper.htmltxt.
                                            Job_Helper.htmltxt(
                                                JSONObject(drawObjet).getString(
                                                    drawerKey
                                                ), binding.navigationDrawer.title
                                            )
                                        }

                                        "content" -> {
                                            Job_Helper.htmltxt(
                                                JSONObject(drawObjet).getString(
                                                    drawerKey
                                                ), binding.navigationDrawer.content
                                            )
                                        }
                                    }
                                    Log.e(
                                        "=========drawer",
                                        JSONObject(drawObjet).getString(drawerKey)
                                    )
                                }
                            }
                        }

                        "exitScreen" -> {
                            // Stored as text and read by the back callback, which treats anything
                            // but "0" as an exit screen.
                            exitScreen = value
                        }

                        "customerCare" -> {
                            binding.navigationDrawer.customerCare.visibility = View.VISIBLE
                            customerCareList.clear()
                            // Each element's fields are all turned into strings in one map, with
                            // no fixed set of keys.
                            val array = JSONArray(value)
                            for (i in 0 until array.length()) {
                                val hash = HashMap<String, String>()
                                val keys = array.getJSONObject(i).keys()
                                while (keys.hasNext()) {
                                    val key = keys.next()
                                    hash[key] = array.getJSONObject(i).get(key).toString()
                                }
                                customerCareList.add(hash)
                            }
                        }

                        "visitingcard" -> {
                            // Every listed field must be present, since a missing key makes the
                            // JSONObject get throw. The values are stored under the visiting-card
                            // library's keys, with pincode saved as "address_3" and logoimageurl
                            // saved as "uploadurl".
                            val jsonObj =JSONObject(jobslib_obj.get(key).toString())
                            SharedPreferenceVC().putString(this@Employer_Dynamic_Home_Activity,"name","${jsonObj["name"]}")
                            SharedPreferenceVC().putString(this@Employer_Dynamic_Home_Activity,"designation","${jsonObj["designation"]}")
                            SharedPreferenceVC().putString(this@Employer_Dynamic_Home_Activity,"company","${jsonObj["company"]}")
                            SharedPreferenceVC().putString(this@Employer_Dynamic_Home_Activity,"companytag","${jsonObj["companytag"]}")
                            SharedPreferenceVC().putString(this@Employer_Dynamic_Home_Activity,"mobile_1","${jsonObj["mobile_1"]}")
                            SharedPreferenceVC().putString(this@Employer_Dynamic_Home_Activity,"mobile_2","${jsonObj["mobile_2"]}")
                            SharedPreferenceVC().putString(this@Employer_Dynamic_Home_Activity,"email","${jsonObj["email"]}")
                            SharedPreferenceVC().putString(this@Employer_Dynamic_Home_Activity,"website","${jsonObj["website"]}")
                            SharedPreferenceVC().putString(this@Employer_Dynamic_Home_Activity,"address_1","${jsonObj["address_1"]}")
                            SharedPreferenceVC().putString(this@Employer_Dynamic_Home_Activity,"address_2","${jsonObj["address_2"]}")
                            SharedPreferenceVC().putString(this@Employer_Dynamic_Home_Activity,"address_3","${jsonObj["pincode"]}")
                            SharedPreferenceVC().putString(this@Employer_Dynamic_Home_Activity,"uploadurl","${jsonObj["logoimageurl"]}")
                            // Builds the visiting-card image with the library's GenerateVCPNG. The
                            // lambda runs successMessage, which records where the card was stored.
                            GenerateVCPNG(
                                this@Employer_Dynamic_Home_Activity,
                                "${jsonObj["name"]}",
                                "${jsonObj["designation"]}",
                                "${jsonObj["company"]}",
                                "${jsonObj["companytag"]}",
                                "${jsonObj["mobile_1"]}",
                                "${jsonObj["mobile_2"]}",
                                "${jsonObj["email"]}",
                                "${jsonObj["address_1"]}",
                                "${jsonObj["address_2"]}",
                                "${jsonObj["pincode"]}",
                                "${jsonObj["website"]}",
                                "${jsonObj["logoimageurl"]}",
                                "${jsonObj["templateno1"]}",
                                {successMessage()},
                            )
                        }
                    }
                }

                // The unchecked cast only changes the element type of the same list. The fragment
                // gets this activity, an empty map, the template data and an empty string.
                adapter.addFragment(
                    0,
                    Home_Page_Fragment(
                        this@Employer_Dynamic_Home_Activity,
                        HashMap(),
                        homeHasmapListDummy as ArrayList<LinkedHashMap<String, LinkedHashMap<String, LinkedHashMap<String, Any>>>>,
                        ""
                    ),
                    true
                )
                adapter.notifyDataSetChanged()

                // Redraws the drawer rows in case the menu was open while the reply arrived.
                if (binding.navigationDrawer.navRecycle.adapter != null) binding.navigationDrawer.navRecycle.adapter!!.notifyDataSetChanged()

                // The loading dialog is closed only after every key has been applied.
                Job_Helper.Loading_Dialog_dismiss()
            },
            Response.ErrorListener { error ->
                Job_Helper.Loading_Dialog_dismiss()
                // A 401 status means the session has expired. Any other failure, including one
                // with no network response, gives a toast and a sheet with Retry hidden.
                if (error != null && error.networkResponse != null && error.networkResponse.statusCode == 401
                ) {
                    Job_Helper.session_Expire_Dialog(this@Employer_Dynamic_Home_Activity)
                } else {
                    Job_Helper.MY_TOAST_CENTER(
                        this@Employer_Dynamic_Home_Activity,
                        "Something Went Wrong",
                        1
                    )
                    val retry_hash: HashMap<String, Any> = HashMap()
                    retry_hash["Title"] = ("<b><font color=#007baf>Data not </font>"
                            + "<font color=#ff3a52>found!</font></b>")
                    retry_hash["Description"] = "Something Went Wrong"
                    retry_hash["Retry_Txt"] = "   Retry  "
                    retry_hash["Retry_Visible"] = View.GONE
                    retry_hash["Exit_Txt"] = "   Exit   "
                    retry_hash["Exit_visible"] = View.VISIBLE
                    // A HashMap, so the sheet's Exit sends a back press through
                    // onBackPressedCallback rather than calling finish directly.
                    Network_Retry_Dialog(retry_hash)
                }
            }) {
            // Built each time the request is sent, so a token stored after this request was
            // created is still used.
            override fun getHeaders(): Map<String, String> {
                val Hmap_Header: MutableMap<String, String> = HashMap()
                Hmap_Header["Authorization"] = "Bearer " + Jobs_SharedPreference().getString(
                    this@Employer_Dynamic_Home_Activity, Employer_Keys.EMPLOYER_TOKEN
                )

                // Besides the bearer token, the server receives the package name, the stored
                // referrer, the Android ID, the stored "regId" and the app version code.
                Hmap_Header["package"] = packageName
                Hmap_Header["referrer"] =
                    Jobs_SharedPreference().getString(
                        this@Employer_Dynamic_Home_Activity,
                        Employee_Keys.REFERRER
                    )
                Hmap_Header["android_id"] = U.getAndroidId(this@Employer_Dynamic_Home_Activity)
                Hmap_Header["fcmId"] =
                    Jobs_SharedPreference().getString(this@Employer_Dynamic_Home_Activity, "regId")
                Hmap_Header["vcode"] =
                    U.versioncode_get(this@Employer_Dynamic_Home_Activity).toString()


                // The bearer token is left out of the log
                Log.e("=========TKM", (Hmap_Header - "Authorization").toString())
                return Hmap_Header
            }
        }

        // Handed to the shared Volley queue from MySingleton. The listeners above run when it
        // completes.
        MySingleton.getInstance(this).addToRequestQue(
            Dashboard_Request
        )
    }

    /**
     * The callback of GenerateVCPNG. It stores the storage directory reported by
     * UtilsVC.getStoragedir under EMPLOYER_VISITINGCARD.
     */
    fun successMessage() {
        Jobs_SharedPreference().putString(this,Employer_Keys.EMPLOYER_VISITINGCARD,UtilsVC.getStoragedir(this))
    }

    /**
     * Reads the entries Exit_visible and Retry_Visible as Int, and Retry_Txt, Title and
     * Description as String. A missing or mistyped entry makes its cast throw. Retry only closes
     * the sheet, and Exit closes it and finishes this activity.
     */
    fun Network_Retry_Dialog(network_hash: LinkedHashMap<String, Any>): BottomSheetDialog {


        val myDialogLayoutBinding: NetworkRetryLayoutBinding = NetworkRetryLayoutBinding.inflate(layoutInflater)
        val myBottomSheetDialog = BottomSheetDialog(this, R.style.CustomDialogTheme)


        myBottomSheetDialog.setContentView(myDialogLayoutBinding.root)

        if (myBottomSheetDialog.getWindow() != null) {

            myBottomSheetDialog.getWindow()!!
                .setBackgroundDrawableResource(android.R.color.transparent)

        }

        // Back presses and outside taps cannot dismiss the sheet, so only its two buttons close
        // it.
        myBottomSheetDialog.setCancelable(false)
        myBottomSheetDialog.setCanceledOnTouchOutside(false)

        myDialogLayoutBinding.exitCrd.visibility = network_hash["Exit_visible"] as Int
        myDialogLayoutBinding.retryCrd.visibility = network_hash["Retry_Visible"] as Int
        myDialogLayoutBinding.retryTxt.text = network_hash["Retry_Txt"] as String

        // The title is HTML, read with the legacy flag on Android N and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            myDialogLayoutBinding.networkTitle.text = Html.fromHtml(
                network_hash["Title"] as String, Html.FROM_HTML_MODE_LEGACY
            )
        } else {
            myDialogLayoutBinding.networkTitle.text = Html.fromHtml(network_hash["Title"] as String)
        }


        myDialogLayoutBinding.networkDes.text = network_hash["Description"] as String

        myDialogLayoutBinding.retryCrd.setOnClickListener {
            myBottomSheetDialog.dismiss()
        }

        myDialogLayoutBinding.exitCrd.setOnClickListener {
            myBottomSheetDialog.dismiss()
            finish()
        }

        myBottomSheetDialog.show()

        return myBottomSheetDialog
    }

    @SuppressLint("MissingInflatedId", "UseCompatLoadingForDrawables")
    fun Network_Retry_Dialog(network_hash: HashMap<String, Any>): BottomSheetDialog {

        val dialogLayoutView: View =
            layoutInflater.inflate(R.layout.network_retry_layout, null)
        val myBottomSheetDialog = BottomSheetDialog(this, R.style.CustomDialogTheme)


        myBottomSheetDialog.setContentView(dialogLayoutView)

        if (myBottomSheetDialog.getWindow() != null) {

            myBottomSheetDialog.getWindow()!!
                .setBackgroundDrawableResource(android.R.color.transparent)

        }

        myBottomSheetDialog.setCancelable(false)
        myBottomSheetDialog.setCanceledOnTouchOutside(false)

        val extitle = myBottomSheetDialog.findViewById<TextView>(R.id.network_title)!!
        val exdes = myBottomSheetDialog.findViewById<TextView>(R.id.network_des)!!
        val extrytxt = myBottomSheetDialog.findViewById<TextView>(R.id.retry_txt)!!
        val exretrycrd = myBottomSheetDialog.findViewById<CardView>(R.id.retry_crd)!!
        val exexitcrd = myBottomSheetDialog.findViewById<CardView>(R.id.exit_crd)!!

        exexitcrd.visibility = network_hash["Exit_visible"] as Int
        exretrycrd.visibility = network_hash["Retry_Visible"] as Int
        extrytxt.text = network_hash["Retry_Txt"] as String

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            extitle.text = Html.fromHtml(
                network_hash["Title"] as String, Html.FROM_HTML_MODE_LEGACY
            )
        } else {
            extitle.text = Html.fromHtml(network_hash["Title"] as String)
        }


        exdes.text = network_hash["Description"] as String


        exretrycrd.setOnClickListener {

            myBottomSheetDialog.dismiss()

            Call_Server()
        }

        // Exit goes through the back dispatcher, so it follows the full back logic, including the
        // press-again toast and the move to the stored home screen.
        exexitcrd.setOnClickListener {
            myBottomSheetDialog.dismiss()
            this@Employer_Dynamic_Home_Activity.onBackPressedDispatcher.onBackPressed()
        }


        // Skipped while the activity is finishing, since a sheet cannot be shown on a closing
        // window.
        if (!isFinishing) {
            myBottomSheetDialog.show()
        }

        return myBottomSheetDialog
    }

    /**
     * Only "NAVIGATION" is handled. Every tap clears the change-number flag, closes an open drawer
     * and, when "activity" is non-empty, picks one of three actions by "url".
     */
    override fun Set_Data(
        hashMap: HashMap<String, Any>, page_name: String, view: View
    ) {

        when (page_name) {
            "NAVIGATION" -> {

                Jobs_SharedPreference().putBoolean(
                    this,
                    Employer_Keys.EMPLOYER_CHANGE_NUMBER,
                    false
                )

                if (navigation && binding.navigationDrawer.isDrawerOpen) {
                    binding.navigationDrawer.hamMenuClicked()
                    binding.navigationDrawer.closeDrawer()
                }

                // Both values are read through string templates. The "activity" value must be a
                // full class name for Class.forName.
                if (hashMap.containsKey("activity") && "${hashMap["activity"]}".length > 0) {
                    // The flag is set to true just before the change-number screen opens, so that
                    // screen can read it. The next drawer tap or onCreate clears it again.
                    if("${hashMap["url"]}" == "change_mobile_number")
                    {
                        Jobs_SharedPreference().putBoolean(
                            this@Employer_Dynamic_Home_Activity,
                            Employer_Keys.EMPLOYER_CHANGE_NUMBER,
                            true
                        )

                        val intent = Intent(this@Employer_Dynamic_Home_Activity,Class.forName("${hashMap["activity"]}"))
                        intent.putExtra("url","${hashMap["url"]}")
                        startActivity(intent)
                    }
                    else if("${hashMap["url"]}" == "logout")
                    {
                        // The confirmation reuses the delete-profile layout. It hides the name,
                        // location, third line, mobile and hint views and keeps only the message
                        // and the Yes and No buttons.
                        val dialog = Dialog(this@Employer_Dynamic_Home_Activity,R.style.AppTheme)
                        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        dialog.setContentView(R.layout.delete_profile_lay)

                        val yes = dialog.findViewById<CardView>(R.id.yes)
                        val no = dialog.findViewById<CardView>(R.id.no)
                        val name = dialog.findViewById<TextView>(R.id.name)
                        val location = dialog.findViewById<TextView>(R.id.nativelocation)
                        val third = dialog.findViewById<TextView>(R.id.third)
                        val nameHint = dialog.findViewById<TextInputLayout>(R.id.nameHint)
                        val mobile = dialog.findViewById<TextView>(R.id.mobieTxt)
                        val content = dialog.findViewById<TextView>(R.id.details)
                        val yesTxt = dialog.findViewById<TextView>(R.id.yesTxt)
                        val noTxt = dialog.findViewById<TextView>(R.id.noTxt)
                        name.visibility = View.GONE
                        location.visibility = View.GONE
                        third.visibility = View.GONE
                        mobile.visibility = View.GONE
                        nameHint.visibility = View.GONE
                        content.text = "Are you sure want to logout?"
                        yesTxt.text = "Yes"
                        noTxt.text = "No"

                        // Clears the stored activity, token, mobile and URL and the sign-up flag
                        // before closing every tracked activity. The back-press home check
                        // afterwards compares against the cleared URL.
                        yes.setOnClickListener {
                            Jobs_SharedPreference().putString(this@Employer_Dynamic_Home_Activity, Employer_Keys.EMPLOYER_ACTIVITY, "")
                            Jobs_SharedPreference().putString(this@Employer_Dynamic_Home_Activity, Employer_Keys.EMPLOYER_TOKEN, "")
                            Jobs_SharedPreference().putString(this@Employer_Dynamic_Home_Activity, Employer_Keys.EMPLOYER_MOBILE, "")
                            Jobs_SharedPreference().putString(this@Employer_Dynamic_Home_Activity, Employer_Keys.EMPLOYER_URL, "")
                            Jobs_SharedPreference().putBoolean(this@Employer_Dynamic_Home_Activity,Employer_Keys.EMPLOYER_SIGN_UP_SUCCESS,false)
                            dialog.dismiss()
                            Job_Helper.finishAllActivity()
                            val intent = Intent(this@Employer_Dynamic_Home_Activity,Class.forName("${hashMap["activity"]}"))
                            intent.putExtra("url","${hashMap["url"]}")
                            startActivity(intent)
                        }

                        no.setOnClickListener {
                            dialog.dismiss()
                        }

                        dialog.show()

                    }
                    else {
                        // Any other URL opens the named activity and passes the URL as its "url"
                        // extra.
                        val intent = Intent(this@Employer_Dynamic_Home_Activity,Class.forName("${hashMap["activity"]}"))
                        intent.putExtra("url","${hashMap["url"]}")
                        startActivity(intent)

                    }
                }
            }
        }
    }

    /**
     * Posts feedback, email, vcode, model and type as form fields. The loading dialog is closed on
     * both outcomes, and success also shows the saved-content toast.
     */
    private fun sendFeed(activity: Activity, email: String, feed: String) {
        var my_Request = object : StringRequest(Request.Method.POST,
            "https://www.jobsapp.example/apps/appfeedback.php",
            Response.Listener<String> { response ->
                Job_Helper.Loading_Dialog_dismiss()
                Job_Helper.MY_TOAST_CENTER(
                    activity,
                    ""+activity.getResources().getString(R.string.content_saved_jobslib),
                    0
                )
            }, Response.ErrorListener { Job_Helper.Loading_Dialog_dismiss() }) {
            override fun getParams(): MutableMap<String, String> {
                var myType: String = ""
                try {
                    // "CareerApp" holds only letters, so encoding leaves it as it is. If encoding
                    // fails, type stays empty.
                    myType= URLEncoder.encode("CareerApp", "UTF-8")
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                }

                val params: MutableMap<String, String> = HashMap()
                params["feedback"] = feed
                params["email"] = email
                params["vcode"] = "58"
                params["model"] = U.getDeviceName()
                params["type"] = myType
                return params
            }
        }
        MySingleton.getInstance(activity).addToRequestQue(my_Request)
    }

    /**
     * The badge is recounted on every resume, because notifications may have been closed on
     * another screen.
     */
    override fun onResume() {
        super.onResume()

        extraFunctions()

        // The flag is cleared before the restart, so the new instance does not restart again. The
        // same intent is reused, which keeps its "url" extra.
        if (Jobs_SharedPreference().getBoolean(this@Employer_Dynamic_Home_Activity, "ACTIVITY_REFRESH")) {
            Jobs_SharedPreference().putBoolean(this@Employer_Dynamic_Home_Activity, "ACTIVITY_REFRESH", false)
            finish()
            startActivity(intent)
        }

    }

    /**
     * Removes this instance from the shared list and closes the database. Only when a recorder
     * exists does it stop recording and empty filesDir/Feedback.
     */
    override fun onDestroy() {
        super.onDestroy()
        Job_Helper.jobOpenedActivities.remove(this);
        myDB.close()

        if (amrAudioRecorder == null) return

        amrAudioRecorder!!.stop()
        amrAudioRecorder = null
        resetRecording()

        val destination = filesDir.absolutePath + "/Feedback/"


        val cacheDir = File(destination)

        // The folder is created if missing before it is listed. File.delete removes plain files
        // and empty folders only.
        if (!cacheDir.exists()) {
            cacheDir.mkdirs()
        }

        if (cacheDir.isDirectory) {
            val children = cacheDir.list()

            for (i in children.indices) {
                File(cacheDir, children[i]).delete()
            }
        }
    }


    /**
     * content, positive and negative are JSON arrays indexed by the stored EMPLOYER_LANGUAGE int.
     * For example, language 1 with content ["<p>A</p>","<p>B</p>"] picks "<p>B</p>". A missing
     * key, or an index past the end of an array, throws JSONException.
     */
    @Throws(JSONException::class)
    private fun alertDialog(data: JSONObject) {

        val langCode = Jobs_SharedPreference().getInt(this@Employer_Dynamic_Home_Activity, Employer_Keys.EMPLOYER_LANGUAGE)

        val content = JSONArray(data.get("content").toString()).get(langCode).toString()

        val positiveBtnText = JSONArray(data.get("positive").toString()).get(langCode).toString()

        val negativeBtnText = JSONArray(data.get("negative").toString()).get(langCode).toString()

        val condition = data.get("show").toString()

        val url = data.get("url").toString()

        val activity = data.get("activity").toString()

        // The delay is in milliseconds, so "2000" shows the dialog two seconds after the reply is
        // parsed. A non-numeric value throws NumberFormatException.
        val delay = data.get("delay").toString().toLong()

        val minRequired = data.get("minRequired").toString()


        // Reuses the mobile-number confirmation layout. Its edit card serves as the cancel button,
        // and its WebView shows the HTML message.
        val prosDialog = Dialog(this, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)
        prosDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        prosDialog.setContentView(R.layout.employee_mobile_no_confirm_dialog)

        val webView = prosDialog.findViewById<WebView>(R.id.content_view)!!
        val editCrd = prosDialog.findViewById<CardView>(R.id.edit_crd)!!
        val okCrd = prosDialog.findViewById<CardView>(R.id.ok_crd)!!
        val cancelTexts = prosDialog.findViewById<TextView>(R.id.cancel)!!
        val okTxts = prosDialog.findViewById<TextView>(R.id.ok_txt)!!

        Job_Helper.htmltxt(positiveBtnText.toString(),okTxts)
        Job_Helper.htmltxt(negativeBtnText.toString(),cancelTexts)

        // The HTML is loaded from a string with an empty base URL and UTF-8 encoding.
        webView.loadDataWithBaseURL("", content.toString(), "text/html", "utf-8", null)

        // Long presses are consumed, which blocks the selection and context menu in the message.
        webView.setOnLongClickListener { true }

        webView.setWebViewClient(object : WebViewClient() {

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)

            }

            // Returning true stops every link from loading inside the WebView. A tel: link opens
            // the dialer with that number, and other links do nothing.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest? ): Boolean {

                if (request!!.url.toString().startsWith("tel:")) {
                    val intent = Intent(Intent.ACTION_DIAL)
                    intent.data = Uri.parse(request.url.toString())
                    startActivity(intent)
                }

                return true
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
            }
        })

        editCrd.setOnClickListener {


            prosDialog.dismiss()

        }

        okCrd.setOnClickListener {
            // A target activity is opened only when both url and activity are non-empty. The
            // dialog closes either way.
            if (url.length > 0 && activity.length > 0) {
                val i = Intent(this@Employer_Dynamic_Home_Activity, Class.forName(activity))
                i.putExtra("url", url)
                startActivity(i)
            }
            prosDialog.dismiss()
        }

        // Posted on the current thread's looper. After the delay the dialog is shown only when
        // "show" is "1" and the activity is not finishing, and an exception from dismiss or show
        // is swallowed.
        val handler = Handler(Looper.myLooper()!!)
        handler.postDelayed(Runnable {
            if (condition == "1" && !isFinishing) {
                try {
                    if (prosDialog.isShowing) prosDialog.dismiss()

                    prosDialog.show()
                } catch (e: Exception) {
                }

            }
        }, delay)
    }

    /**
     * Creates the noti_cal table if it is absent. Later calls leave an existing table and its rows
     * as they are.
     */
    private fun extraFunctions() {
        myDB.execSQL("CREATE TABLE IF NOT EXISTS noti_cal (id integer NOT NULL PRIMARY KEY AUTOINCREMENT,title VARCHAR,message VARCHAR,date VARCHAR,time VARCHAR,isclose INT(4),isshow INT(4) default 0,type VARCHAR,bm VARCHAR,ntype VARCHAR,url VARCHAR);")
        updateNotificationCount()
    }

    @SuppressLint("SetTextI18n")
    private fun updateNotificationCount() {

        // The badge is made visible only when the bell icon is visible. The count below can still
        // hide it.
        if (binding.navigationDrawer.notificationIcon.visibility == View.VISIBLE)
            binding.navigationDrawer.notiCountTxt.visibility = View.VISIBLE
        // Counts rows whose isclose is '0'. For example, 0 rows hides the badge, 4 shows "4", and
        // 12 shows "9+".
        val cr: Cursor = myDB.rawQuery("select * from noti_cal where isclose='0'", null)
        when (cr.count) {
            0 -> {
                binding.navigationDrawer.notiCountTxt.visibility = View.GONE
            }

            else -> if (cr.count > 9) {
                binding.navigationDrawer.notiCountTxt.text = "9+"
            } else {
                binding.navigationDrawer.notiCountTxt.text = "" + cr.count
            }
        }
        cr.close()
    }

    /**
     * Everything is removed from the bundle after super saves it, so a recreated activity receives
     * an empty bundle with no view or fragment state.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.clear()
    }
}
