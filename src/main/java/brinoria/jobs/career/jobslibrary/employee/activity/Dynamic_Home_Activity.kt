/*
 * Runs a job app's home screen: a navigation drawer, a tab strip kept in step with a ViewPager2
 * whose pages are built from a server "home" response, and a set of dialogs for loading, network
 * retry, rate-us, job-ID search and an audio guide player. onCreate wires every drawer item and
 * the tab/page sync, then Call_Home either shows the loading dialog and posts the Volley request,
 * or shows the retry sheet. Get_Home's listener stores server flags such as CHANGE_TAB and
 * FILTER_SHOW in shared preferences, adds one fragment per usable tab and may open a profile
 * prompt; the back handler, the filter button and the next request all read those same preference
 * keys. The audio fields are filled in a fixed order: Set_Data "HOW_TO_SPEAK" sets hdlr,
 * prepareAudio creates music, Audio_dialog binds the views, and PLAY_Audio starts the
 * UpdateSongTime loop. myDB is opened in onCreate and is used by every onResume to refresh the
 * notification badge.
 */
package brinoria.jobs.career.jobslibrary.employee.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.FragmentActivity
import androidx.transition.Slide
import androidx.transition.TransitionManager
import androidx.viewpager2.widget.ViewPager2
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import brinoria.jobs.career.jobslibrary.Activity.CategoryActivity
import brinoria.jobs.career.jobslibrary.Activity.NotificationActivity
import brinoria.jobs.career.jobslibrary.Activity.OldPostActivity
import brinoria.jobs.career.jobslibrary.Activity.SavedNotification
import brinoria.jobs.career.jobslibrary.Activity.SettingsActivity
import brinoria.jobs.career.jobslibrary.Activity.Testimonial
import brinoria.jobs.career.jobslibrary.R
import brinoria.jobs.career.jobslibrary.databinding.JobsLibsActivityDynamicHomeBinding
import brinoria.jobs.career.jobslibrary.databinding.NetworkRetryLayoutBinding
import brinoria.jobs.career.jobslibrary.databinding.SearchByidBinding
import brinoria.jobs.career.jobslibrary.employee.Employee_Keys
import brinoria.jobs.career.jobslibrary.employee.Job_Helper
import brinoria.jobs.career.jobslibrary.employee.adapter.ViewPager2Adapter
import brinoria.jobs.career.jobslibrary.employee.fragment.Home_Page_Fragment
import brinoria.jobs.career.jobslibrary.employee.fragment.Job_List_Fragment
import brinoria.jobs.career.jobslibrary.employee.interfaces.My_Interface
import brinoria.jobs.career.jobslibrary.engine.LocalDB
import brinoria.jobs.career.jobslibrary.helper.Jobs_SharedPreference
import brinoria.jobs.career.jobslibrary.helper.U
import brinoria.jobs.career.jobslibrary.networking.MySingleton
import brinoria.jobs.career.jobslibrary.recordfeedback.AMRAudioRecorder
import brinoria.jobs.career.jobslibrary.recordfeedback.EasyTimer
import org.json.JSONException
import org.json.JSONObject

/**
 * Implements My_Interface so that drawer clicks here, and the fragments that receive this activity
 * in their constructors, can request actions through Set_Data by passing a page-name string.
 */
class Dynamic_Home_Activity : AppCompatActivity(), My_Interface {

    /**
     * Replaced by a new Dialog on every Loading_Dialog call and only ever dismissed through
     * Loading_Dialog_dismiss, which checks isInitialized first.
     */
    lateinit var Loading_dialog: Dialog
    /**
     * Created once in onCreate with no pages; Get_Home appends a page to fragmen_List only for
     * tabs whose "Position" is "1" or "2", while a tab header is added for every tab entry.
     */
    lateinit var adapter: ViewPager2Adapter
    /**
     * Source of the applied, recently read and bookmarked job ids that the home request sends as
     * parameters.
     */
    lateinit var localDB: LocalDB

    private lateinit var binding: JobsLibsActivityDynamicHomeBinding
    /**
     * Registered in onCreate and launched only from the notification-permission check there, and
     * only on API 33 or newer.
     */
    private lateinit var requestPermissionLauncher: ActivityResultLauncher<String>

    /**
     * Most preference reads and writes in this activity go through this helper; the request
     * parameters and exit() also create a few separate Jobs_SharedPreference instances for the
     * same kind of calls.
     */
    val sp = Jobs_SharedPreference()

    /**
     * Filled by Get_Home with one element per object under "tabs". Each element maps the tab's
     * "name" to a flat map of that tab's string fields plus the members of its "action_keys".
     * Example: {"name":"Jobs","Position":"1"} becomes [{"Jobs" -> {name=Jobs, Position=1}}].
     */
    val tab_names: ArrayList<LinkedHashMap<String, LinkedHashMap<String, String>>> =
        ArrayList<LinkedHashMap<String, LinkedHashMap<String, String>>>()

    /**
     * Registered as a property initializer so that registration happens before the activity is
     * started, as the Activity Result API requires. It is used to open the profile view and is
     * handed to alert_Profile_Dialog. On RESULT_OK it lowers CHANGE_TAB by one and recreates this
     * screen; for example, 5 becomes 4, so the reloaded home no longer skips ahead to the second
     * page.
     */
    var ResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult<Intent, ActivityResult>(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                sp.putInt(
                    this,
                    Employee_Keys.CHANGE_TAB,
                    sp.getInt(this, Employee_Keys.CHANGE_TAB) - 1
                )
                // Finishing first and then starting the same intent creates a fresh instance. That
                // instance runs onCreate again, including any deep-link data and push extras still
                // carried in the intent.
                finish()
                startActivity(intent)
            }
        }


    /**
     * Counts root-level back presses in app mode. The first press after the rate-us prompt sets it
     * to 1 and shows a toast; any later root press exits, because nothing in this class sets it
     * back to 0.
     */
    var backpress: Int = 0

    /**
     * Reset to "" before each feedback dialog opens and passed into Job_Helper.showFeedBack by
     * value. Strings are immutable, so the helper cannot change these fields through the arguments
     * it receives.
     */
    var feed: String = ""
    var email: String = ""
    /**
     * Recorder, timer, interval and player are passed to the feedback helper. onDestroy stops
     * amrAudioRecorder if it is non-null and then clears the Feedback folder.
     */
    var amrAudioRecorder: AMRAudioRecorder? = null
    var mAudioTimeLabelUpdater: EasyTimer? = null
    var mRecordTimeInterval: Int = 0
    var feedbackPlayer: MediaPlayer? = null


    /**
     * The back handler checks its cases in a fixed order: close the drawer if it is open, step
     * back one page, finish in employer view, and otherwise handle the app-level exit. Example in
     * app mode with SH_RATE_US at 0: the first root press shows rate-us, the second shows the
     * toast, and the third calls exit().
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (binding.navigationDrawer.isDrawerOpen()) {
                binding.navigationDrawer.closeDrawer()
            } else if (binding.navigationDrawer.homeViewpager.currentItem != 0) {
                // Steps back one page at a time, so from page 2 it takes two presses to reach page
                // 0 before any exit logic runs.
                binding.navigationDrawer.homeViewpager.setCurrentItem(
                    binding.navigationDrawer.homeViewpager.getCurrentItem() - 1
                )
            } else if (sp.getString(
                    this@Dynamic_Home_Activity,
                    "USER_VIEW_TYPE"
                ) == "EMPLOYER_VIEW"
            ) {
                finish()
            } else {
                // Only the "APP" access type gets the rate-us prompt and the double-press exit;
                // any other access type calls exit() on the first root press.
                if (sp.getString(
                        this@Dynamic_Home_Activity,
                        "ACCESS_TYPE"
                    ) == "APP"
                ) {
                    // showRateUs writes 1 to SH_RATE_US before showing the dialog, so the prompt
                    // appears at most once, however the user answers it.
                    if (sp.getInt(applicationContext, "SH_RATE_US") == 0) {
                        showRateUs()
                    } else if (backpress == 0) {
                        backpress += 1
                        U.toast_center(
                            this@Dynamic_Home_Activity,
                            "Press one more time to exit",
                            3
                        )
                    } else {
                        exit()
                    }
                } else {
                    exit()
                }
            }
        }
    }

    // Refreshes the playback time and seek bar every 100 ms while audio plays
    private val UpdateSongTime: Runnable = object : Runnable {
        // Computes the label as minutes plus the leftover seconds. Example: a position of 75,400
        // ms gives toMinutes = 1 and toSeconds = 75, so 75 - 60 = 15 and the label reads "01:15".
        override fun run() {
            sTime = music.getCurrentPosition()
            songTime.setText(
                String.format(
                    "%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(sTime.toLong()),
                    (TimeUnit.MILLISECONDS.toSeconds(sTime.toLong()) -
                            TimeUnit.MINUTES.toSeconds(
                                TimeUnit.MILLISECONDS.toMinutes(sTime.toLong())
                            ))
                )
            )
            seekbar.setProgress(sTime)
            // Reposts itself before it checks for the end of the track, so the loop keeps running
            // until removeCallbacks is called in the dialog's dismiss listener or in onDestroy.
            hdlr.postDelayed(this, 100)
            println("Current time => " + music.getCurrentPosition() + "   " + music.getDuration())
            // Treats the last 3000 ms as the end of the track. Example: with a duration of 60,000
            // ms, any position of 57,000 or more counts. The UI resets to "00:00" and the play
            // icon only if playback has already stopped.
            if (music.getCurrentPosition() >= music.getDuration() - 3000) {
                if (!music.isPlaying()) {
                    songTime.setText("00:00")
                    seekbar.setProgress(0)
                    play_img.setImageDrawable(
                        ContextCompat.getDrawable(this@Dynamic_Home_Activity, R.drawable.ic_play)
                    )
                }
                // call_nw_crd is hidden on every tick inside the final three seconds, whether or
                // not the track is still playing.
                call_nw_crd.visibility = View.GONE
            }
        }
    }

    /**
     * Registers back handling first, then inflates the layout. The remaining steps depend on the
     * views being bound: open-state flags, database, pager, deep link, drawer listeners, tab sync,
     * home load, push extras and the notification permission check.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Added here and removed in onDestroy, so the shared activity list holds this instance
        // only while it is alive.
        Job_Helper.jobOpenedActivities.add(this)
        // Tied to this activity's lifecycle, so the callback is active only while the activity is
        // at least started.
        this.onBackPressedDispatcher.addCallback(this, this.onBackPressedCallback)
        binding = JobsLibsActivityDynamicHomeBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)
        // On a creation where APPISOPEN is false, the flag is set and in-app messages are
        // suppressed. On any later creation, messages are re-enabled only when ACCESS_TYPE is
        // "APP"; otherwise the current suppression state is left unchanged.
        if (sp.getBoolean(
                this,
                "APPISOPEN"
            )
        ) {
            if (sp.getString(
                    this,
                    "ACCESS_TYPE"
                ) == "APP"
            ) {
                FirebaseInAppMessaging.getInstance().setMessagesSuppressed(false)
            }
        } else {
            sp.putBoolean(this, "APPISOPEN", true)
            FirebaseInAppMessaging.getInstance().setMessagesSuppressed(true)
        }
        // Both databases are opened before onResume, which the lifecycle always calls after
        // onCreate. onResume's extraFunctions needs myDB, and the request parameters need localDB.
        localDB = LocalDB(this)
        // Mode 0 is Context.MODE_PRIVATE. The same "myDB" file holds the noti_cal table that
        // extraFunctions creates and counts.
        this.myDB = this.openOrCreateDatabase(
            "myDB",
            0,
            null
        )
        // Tapping the drawer title copies this device's Android ID to the clipboard, with no
        // visible confirmation.
        binding.navigationDrawer.naviTitleTV.setOnClickListener { view ->
            val androidId = U.getAndroidId(this)
            (getSystemService(
                CLIPBOARD_SERVICE
            ) as ClipboardManager).setPrimaryClip(
                ClipData.newPlainText(
                    "text",
                    androidId
                )
            )
        }
        this.binding.navigationDrawer.homeViewpager.isUserInputEnabled = true
        // Keeps one neighbouring page on each side alive, so swiping between adjacent tabs does
        // not recreate their fragments.
        this.binding.navigationDrawer.homeViewpager.offscreenPageLimit = 1
        // The adapter starts empty, and the tab sync below can do nothing until Get_Home adds
        // fragments.
        this.adapter = ViewPager2Adapter(this)
        this.binding.navigationDrawer.homeViewpager.setAdapter(this.adapter)
        println("androidId" + U.getAndroidId(this))
        // Employer view hides the notification, saved, settings, feedback, exit and profile
        // entries. The back handler also just finishes in this view instead of running exit().
        if (sp.getString(
                this,
                "USER_VIEW_TYPE"
            ) == "EMPLOYER_VIEW"
        ) {
            this.binding.navigationDrawer.navNotification.setVisibility(View.GONE)
            this.binding.navigationDrawer.navSaveNotification.setVisibility(View.GONE)
            this.binding.navigationDrawer.navSettings.setVisibility(View.GONE)
            this.binding.navigationDrawer.navFeedback.setVisibility(View.GONE)
            this.binding.navigationDrawer.navAppExit.setVisibility(View.GONE)
            this.binding.navigationDrawer.navProfile.setVisibility(View.GONE)
            this.binding.navigationDrawer.profileIcon.setVisibility(View.GONE)
            this.binding.navigationDrawer.notificationIcon.setVisibility(View.GONE)
        }

        // A deep link must contain "id=". Everything after its first occurrence becomes JOB_ID.
        // Example: "...?id=4521" opens job "4521"; any later query parameters would be kept in the
        // same string.
        val data = intent.data
        if (data != null) {
            // Returning here skips all listener setup and the home load, so a link without "id="
            // just closes this screen.
            if (!data.toString().contains("id=")) {
                finish()
                return
            }
            val substring = data.toString().substring(
                data.toString().indexOf("id=") + 3
            )
            // An empty value after "id=" leaves the user on the home screen without opening a job.
            if (substring.length > 0) {
                Log.e("Deep_Data----", "" + substring)
                Log.e("check_HomeActivity", "onResume")
                // The job screen is opened on top of this one, and the home screen goes on
                // building its drawer and tabs underneath.
                val startActivityIntent = Intent(
                    this,
                    Single_Job_View_Activity::class.java
                )
                val bundle2 = Bundle()
                bundle2.putString("JOB_ID", substring)
                bundle2.putString("position", "0")
                bundle2.putString("from_view", "Search_Home")
                bundle2.putString("via", "DIRECT")
                startActivityIntent.putExtras(bundle2)
                startActivity(startActivityIntent)
            }
        }

        // The remove-ads entry is always hidden, so its REMOVE_ADS analytics branch in Set_Data is
        // not reached from this drawer.
        this.binding.navigationDrawer.navRemoveAds.setVisibility(View.GONE)

        this.binding.navigationDrawer.navFacebook.setOnClickListener { view ->
            this.startActivity(getFBIntent(this, "FACEBOOK_PAGE_ID"))
        }

        // Targets the Instagram app first. If that app is missing, startActivity throws
        // ActivityNotFoundException and the same page is opened with a plain VIEW intent that has
        // no package set.
        this.binding.navigationDrawer.navInsta.setOnClickListener { view ->
            val intent =
                Intent("android.intent.action.VIEW", Uri.parse("https://www.instagram.com/careerportal/"))
            intent.setPackage("com.instagram.android")
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                startActivity(
                    Intent(
                        "android.intent.action.VIEW",
                        Uri.parse("https://www.instagram.com/careerportal/")
                    )
                )
            }
        }

        this.binding.navigationDrawer.navTelegram.setOnClickListener { view ->
            Job_Helper.custom_tabs(
                this,
                "https://t.me/+careerportal"
            )
        }

        this.binding.navigationDrawer
            .navHome.setOnClickListener(View.OnClickListener { view ->
                binding.navigationDrawer.homeViewpager.setCurrentItem(0)
                binding.navigationDrawer.closeDrawer()
            })

        // Opens old posts only when a network is available; the drawer closes in both the online
        // and offline branches.
        this.binding.navigationDrawer.navJobHint.setOnClickListener { view ->
            if (U.isNetworkAvailable(this)) {
                this.startActivity(
                    Intent(
                        this,
                        OldPostActivity::class.java
                    )
                )
            } else {
                U.toast_center(
                    this,
                    "இணைய இணைப்பை சரிபார்க்கவும்",
                    3
                )
            }
            this.binding.navigationDrawer.closeDrawer()
        }

        this.binding.navigationDrawer.navGovJob.setOnClickListener { view ->
            startActivity(
                Intent(
                    this,
                    CategoryActivity::class.java
                )
            )
            binding.navigationDrawer.closeDrawer()
        }

        // Routes through Set_Data with an empty map; only the page name "SEARCH_BY_ID" chooses the
        // action.
        this.binding.navigationDrawer.navSearchJobId.setOnClickListener(View.OnClickListener { view ->
            val hashMap = HashMap<String, Any>()
            this@Dynamic_Home_Activity.Set_Data(hashMap, "SEARCH_BY_ID", view)
            this@Dynamic_Home_Activity.binding.navigationDrawer
                .closeDrawer()
        })

        this.binding.navigationDrawer.navNotification.setOnClickListener { view ->
            startActivity(
                Intent(
                    this,
                    NotificationActivity::class.java
                )
            )
            binding.navigationDrawer.closeDrawer()
        }
        this.binding.navigationDrawer.notificationIcon.setOnClickListener { view ->
            startActivity(
                Intent(
                    this,
                    NotificationActivity::class.java
                )
            )
            binding.navigationDrawer.closeDrawer()
        }

        this.binding.navigationDrawer.navSaveNotification.setOnClickListener { view ->
            startActivity(Intent(this, SavedNotification::class.java))
            binding.navigationDrawer.closeDrawer()
        }

        // Returning early while offline leaves the drawer open, unlike the entries that close it
        // in both branches.
        this.binding.navigationDrawer.navTerms.setOnClickListener { view ->
            if (!U.isNetworkAvailable(this)) {
                Job_Helper.MY_TOAST_CENTER(
                    this,
                    "இணைய இணைப்பை சரிபார்க்கவும்",
                    3
                )
                return@setOnClickListener
            }
            Job_Helper.showPrivacy(
                this,
                "https://careerportal.example/admin/api/tc/tc.html"
            )
            binding.navigationDrawer.closeDrawer()
        }
        this.binding.navigationDrawer.navRate.setOnClickListener { view ->
            startActivity(
                Intent(
                    "android.intent.action.VIEW",
                    Uri.parse("market://details?id=com.example.careerportal")
                )
            )
            binding.navigationDrawer.closeDrawer()
        }
        this.binding.navigationDrawer.navSettings.setOnClickListener { view ->
            startActivity(Intent(this, SettingsActivity::class.java))
            binding.navigationDrawer.closeDrawer()
        }
        this.binding.navigationDrawer.navFeedback.setOnClickListener { view ->
            this.feed = ""
            this.email = ""
            if (U.isNetworkAvailable(this)) {
                Job_Helper.showFeedBack(
                    this,
                    this.feedbackPlayer,
                    this.amrAudioRecorder,
                    this.mAudioTimeLabelUpdater,
                    this.mRecordTimeInterval,
                    this.email,
                    this.feed,
                    this,
                    false
                )
            } else {
                U.toast_center(
                    this,
                    "இணைய இணைப்பை சரிபார்க்கவும்",
                    3
                )
            }
            binding.navigationDrawer.closeDrawer()
        }
        this.binding.navigationDrawer.navTestimonial.setOnClickListener { view ->
            if (U.isNetworkAvailable(this)) {
                startActivity(
                    Intent(
                        this,
                        Testimonial::class.java
                    )
                )
            } else {
                U.toast_center(
                    this,
                    "இணைய இணைப்பை சரிபார்க்கவும்",
                    3
                )
            }
            binding.navigationDrawer.closeDrawer()
        }
        this.binding.navigationDrawer
            .navShare.setOnClickListener(View.OnClickListener { view ->
                val hashMap = HashMap<String, Any>()
                this@Dynamic_Home_Activity.Set_Data(hashMap, "APP_SHARE", view)
                this@Dynamic_Home_Activity.binding.navigationDrawer
                    .closeDrawer()
            })
        this.binding.navigationDrawer.navBrinoriaApps.setOnClickListener(View.OnClickListener { view ->
            this@Dynamic_Home_Activity.startActivity(
                Intent(
                    "android.intent.action.VIEW",
                    Uri.parse("https://play.google.com/store/apps/developer?id=Careerportal")
                )
            )
            this@Dynamic_Home_Activity.binding.navigationDrawer
                .closeDrawer()
        })
        this.binding.navigationDrawer.navPrivacy.setOnClickListener { view ->
            if (!U.isNetworkAvailable(this)) {
                Job_Helper.MY_TOAST_CENTER(
                    this,
                    "இணைய இணைப்பை சரிபார்க்கவும்",
                    3
                )
                return@setOnClickListener
            }
            Job_Helper.callPrivacy(this)
            binding.navigationDrawer.closeDrawer()
        }
        this.binding.navigationDrawer.navHowToUse.setOnClickListener(View.OnClickListener { view ->
            val hashMap = HashMap<String, Any>()
            this@Dynamic_Home_Activity.Set_Data(hashMap, "HOW_TO_USE", view)
            this@Dynamic_Home_Activity.binding.navigationDrawer
                .closeDrawer()
        })
        this.binding.navigationDrawer.navHowToSpeak.setOnClickListener(View.OnClickListener { view ->
            val hashMap = HashMap<String, Any>()
            this@Dynamic_Home_Activity.Set_Data(hashMap, "HOW_TO_SPEAK", view)
            this@Dynamic_Home_Activity.binding.navigationDrawer
                .closeDrawer()
        })
        // Closes the drawer and then dispatches a back press, so the exit item goes through the
        // same rate-us, double-press and exit() logic as the hardware back key.
        this.binding.navigationDrawer.navAppExit.setOnClickListener(View.OnClickListener { view ->
            this@Dynamic_Home_Activity.binding.navigationDrawer
                .closeDrawer()
            this@Dynamic_Home_Activity.onBackPressedDispatcher.onBackPressed()
        })
        // FILTER_SHOW comes from the server's "filter" value. 1 or 2 shows a popup with search and
        // filter choices, 0 goes straight to search, and any other value does nothing.
        this.binding.navigationDrawer.jobFilterImage.setOnClickListener { view ->
            if (!U.isNetworkAvailable(this)) {
                U.toast_center(
                    this,
                    "இணைய இணைப்பை சரிபார்க்கவும்",
                    3
                )
                return@setOnClickListener
            }
            if (sp.getInt(
                    this,
                    Employee_Keys.FILTER_SHOW
                ) == 1 || this.sp.getInt(
                    this,
                    Employee_Keys.FILTER_SHOW
                ) == 2
            ) {
                val layoutInflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val inflate = layoutInflater.inflate(R.layout.popup, null)
                // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the popup is sized to its two
                // rows.
                val popupWindow = PopupWindow(inflate, -2, -2)
                val linearLayout = inflate.findViewById<View>(R.id.payment_details) as LinearLayout
                val linearLayout2 = inflate.findViewById<View>(R.id.payment_history) as LinearLayout
                val imageView = inflate.findViewById<View>(R.id.img1) as ImageView
                val imageView2 = inflate.findViewById<View>(R.id.img2) as ImageView
                val textView = inflate.findViewById<View>(R.id.txt1) as TextView
                val textView2 = inflate.findViewById<View>(R.id.txt2) as TextView
                imageView.setImageResource(R.drawable.ic_search_black_24dp)
                imageView2.setImageResource(R.drawable.ic_filter_list_white_24dp)
                textView.text = "  Job Search  "
                textView2.text = "  Job Filter  "
                // Each row dismisses the popup before checking the network, so the popup closes
                // even when the toast is shown instead.
                linearLayout.setOnClickListener {
                    popupWindow.dismiss()
                    if (!U.isNetworkAvailable(this@Dynamic_Home_Activity)) {
                        U.toast_center(
                            this@Dynamic_Home_Activity,
                            "இணைய இணைப்பை சரிபார்க்கவும்",
                            3
                        )
                        return@setOnClickListener
                    }
                    this@Dynamic_Home_Activity.startActivity(
                        Intent(
                            this@Dynamic_Home_Activity,
                            Job_Search_Activity::class.java
                        )
                    )
                }
                linearLayout2.setOnClickListener {
                    popupWindow.dismiss()
                    if (!U.isNetworkAvailable(this@Dynamic_Home_Activity)) {
                        U.toast_center(
                            this@Dynamic_Home_Activity,
                            "இணைய இணைப்பை சரிபார்க்கவும்",
                            3
                        )
                        return@setOnClickListener
                    }
                    this@Dynamic_Home_Activity.runOnUiThread {
                        startActivity(
                            Intent(
                                this@Dynamic_Home_Activity,
                                Job_Filter_Activity::class.java
                            )
                        )
                    }
                }
                // A fresh 1×1 ARGB_8888 bitmap is fully transparent, so this gives the popup a
                // background without drawing anything. Together with isOutsideTouchable, it lets a
                // touch outside the popup dismiss it.
                popupWindow.setBackgroundDrawable(
                    BitmapDrawable(
                        resources,
                        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
                    )
                )
                popupWindow.isOutsideTouchable = true
                // Skips showing the popup while the activity is finishing, so no window is
                // attached to a closing activity.
                if (!this@Dynamic_Home_Activity.isFinishing) {
                    popupWindow.showAsDropDown(view)
                }
            } else if (this.sp.getInt(
                    this,
                    Employee_Keys.FILTER_SHOW
                ) == 0
            ) {
                startActivity(Intent(this, Job_Search_Activity::class.java))
            }
        }

        this.binding.navigationDrawer.navProfile.setOnClickListener(View.OnClickListener { view ->
            binding.navigationDrawer.closeDrawer()
            val hashMap = HashMap<String, Any>()
            this@Dynamic_Home_Activity.Set_Data(hashMap, "PROFILE", view)
        })
        this.binding.navigationDrawer
            .profileIcon.setOnClickListener(View.OnClickListener { view ->
                val hashMap = HashMap<String, Any>()
                this@Dynamic_Home_Activity.Set_Data(hashMap, "PROFILE", view)
            })

        // The tab listener and the page callback drive each other. Selecting an already selected
        // tab only calls onTabReselected, which does nothing, so the pair does not loop.
        binding.navigationDrawer.tabLay.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {

            override fun onTabReselected(tab: TabLayout.Tab) {}
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabSelected(tab: TabLayout.Tab) {
                binding.navigationDrawer.homeViewpager
                    .setCurrentItem(tab.position)
            }
        })
        binding.navigationDrawer.homeViewpager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // getTabAt returns null when no tab exists at that position, and the safe call
                // then skips the selection.
                binding.navigationDrawer.tabLay
                    .getTabAt(position)?.select()
                super.onPageSelected(position)
            }
        })
        // Starts the home load, which fills tabs and pages asynchronously. Everything below runs
        // without waiting for the response.
        Call_Home()

        gcmReceive()

        // Registering during onCreate happens before the activity is started, which this API
        // needs. The result is shown only as a snackbar.
        requestPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                Snackbar.make(findViewById<View>(android.R.id.content).rootView,"Notification permission granted ",Snackbar.LENGTH_LONG).show()
            } else {
                Snackbar.make(findViewById<View>(android.R.id.content).rootView,"Please grant Notification permission from App Settings",Snackbar.LENGTH_LONG).show()
            }
        }

        // The permission request and the follow-up nextNotificationDate call with 8 run only when
        // CheckNotiPermission returns true for this key.
        if (Job_Helper.CheckNotiPermission(this, "NOTI_PERMISSION_CHECK")) {
            // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices skip
            // the prompt.
            if (Build.VERSION.SDK_INT >= 33) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }
            Job_Helper.nextNotificationDate(this, "NOTI_PERMISSION_CHECK", 8)
        }
        // Applied after the adapter is set, and affects how far a swipe must travel before the
        // pager changes page.
        Job_Helper.reduceDragSensitivity(binding.navigationDrawer.homeViewpager)
    }

    /**
     * Reads push-payload extras from the launch intent. The "title" and "idd" values are read but
     * not kept.
     */
    fun gcmReceive() {
        val extras = this.getIntent().getExtras()
        if (extras != null) {
            val type = extras.getString("type")
            val message = extras.getString("message")
            extras.getString("title")
            extras.getInt("idd", 0)
            // The condition reduces to type == "cj" with a non-empty message. Example: type "cj"
            // with message "jobs_search", while online, opens the search screen.
            if (type != null && type != "h" && type == "cj" && message != null && message.length != 0) {
                // Messages that match no case, and "photoJobs", do nothing. The network-dependent
                // targets show the offline toast instead of opening.
                when (message) {
                    "homeGovtExams" -> this.startActivity(
                        Intent(
                            this,
                            CategoryActivity::class.java
                        )
                    )

                    "homeOldpost" -> if (U.isNetworkAvailable(this)) {
                        this.startActivity(
                            Intent(
                                this,
                                OldPostActivity::class.java
                            )
                        )
                    } else {
                        U.toast_center(
                            this,
                            "இணைய இணைப்பை சரிபார்க்கவும்",
                            3
                        )
                    }

                    "homeTestimonial" -> if (U.isNetworkAvailable(this)) {
                        this.startActivity(
                            Intent(
                                this,
                                Testimonial::class.java
                            )
                        )
                    } else {
                        U.toast_center(
                            this,
                            "இணைய இணைப்பை சரிபார்க்கவும்",
                            3
                        )
                    }

                    "jobs_filter" -> if (U.isNetworkAvailable(this)) {
                        this.startActivity(
                            Intent(
                                this, Job_Filter_Activity::class.java
                            )
                        )
                    } else {
                        U.toast_center(
                            this,
                            "இணைய இணைப்பை சரிபார்க்கவும்",
                            3
                        )
                    }

                    "jobs_search" -> if (U.isNetworkAvailable(this)) {
                        this.startActivity(
                            Intent(
                                this,
                                Job_Search_Activity::class.java
                            )
                        )
                    } else {
                        U.toast_center(
                            this,
                            "இணைய இணைப்பை சரிபார்க்கவும்",
                            3
                        )
                    }

                    "photoJobs" -> {}
                }
            }
        }
    }

    /**
     * The only entry point for loading the home data. The retry sheet calls it again, so the user
     * can loop between offline and retry until a network appears or they tap exit.
     */
    fun Call_Home() {
        if (U.isNetworkAvailable(this)) {
            Loading_Dialog()
            Get_Home()
        } else {
            // Builds the map that Network_Retry_Dialog reads. Every key it casts must be present
            // with the right type.
            val linkedHashMap = LinkedHashMap<String, Any>()
            linkedHashMap["Title"] =
                "<b><font color=#007baf>No Internet </font><font color=#ff3a52>Connection!</font></b>"
            linkedHashMap["Description"] = "Check Your Internet Connection"
            linkedHashMap["Retry_Txt"] = "   Retry  "
            // 0 is View.VISIBLE, so both the retry and exit cards are shown.
            linkedHashMap["Retry_Visible"] = 0
            linkedHashMap["Exit_Txt"] = "   Exit   "
            linkedHashMap["Exit_visible"] = 0
            Network_Retry_Dialog(linkedHashMap)
        }
    }

    /**
     * Shows a non-cancelable bottom sheet described by the map. Title is HTML, Description and
     * Retry_Txt are strings, and Retry_Visible and Exit_visible are Int visibilities. A missing
     * key or a value of the wrong type makes the cast throw.
     */
    fun Network_Retry_Dialog(hashMap: LinkedHashMap<String, Any>) {
        val retryBinding = NetworkRetryLayoutBinding.inflate(
            layoutInflater
        )
        val bottomSheetDialog = BottomSheetDialog(
            this@Dynamic_Home_Activity,
            R.style.CustomDialogTheme
        )
        bottomSheetDialog.setContentView(retryBinding.root)
        val window = bottomSheetDialog.window
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Back and outside touches cannot close the sheet, so only retry (which reloads) and exit
        // (which finishes) leave this state.
        bottomSheetDialog.setCancelable(false)
        bottomSheetDialog.setCanceledOnTouchOutside(false)
        retryBinding.exitCrd.visibility = hashMap["Exit_visible"] as Int
        retryBinding.retryCrd.visibility = hashMap["Retry_Visible"] as Int
        retryBinding.retryTxt.text =
            hashMap["Retry_Txt"] as String
        // The two-argument Html.fromHtml exists from API 24; flag 0 is FROM_HTML_MODE_LEGACY.
        // Older devices use the one-argument form.
        if (Build.VERSION.SDK_INT >= 24) {
            retryBinding.networkTitle.text = Html.fromHtml(
                hashMap["Title"] as String, 0
            )
        } else {
            retryBinding.networkTitle.text =
                Html.fromHtml(hashMap["Title"] as String)
        }
        retryBinding.networkDes.text = hashMap["Description"] as String
        // Dismisses before calling Call_Home again, so a retry that goes offline again shows a new
        // sheet instead of stacking on the old one.
        retryBinding.retryCrd.setOnClickListener(View.OnClickListener {
            bottomSheetDialog.dismiss()
            this@Dynamic_Home_Activity.Call_Home()
        })
        retryBinding.exitCrd.setOnClickListener(View.OnClickListener {
            bottomSheetDialog.dismiss()
            this@Dynamic_Home_Activity.finish()
        })
        // Skips showing the sheet while the activity is finishing, so no window is attached to a
        // closing activity.
        if (!this@Dynamic_Home_Activity.isFinishing) {
            bottomSheetDialog.show()
        }
    }

    /**
     * Posts the home request. The success listener turns the response into preferences, tabs and
     * pages, and any failure ends in the retry sheet. Volley delivers both listeners on the main
     * thread, which is why they update views directly.
     */
    private fun Get_Home() {
        val responseListener = Response.Listener<String> { response ->
            try {
                // The response's "list" value is read with getString and parsed again. org.json
                // coerces a nested object to its string form, so this works whether "list" is an
                // object or a string holding JSON.
                val jSONObject = JSONObject(JSONObject(response).getString("list"))
                // Cleared before refilling, so a retried load does not keep the tab entries from
                // an earlier response.
                tab_names.clear()
                // First pass over "list": the four numeric keys are stored as ints in preferences
                // and "tabs" fills tab_names. Other keys are skipped here but looked up later by
                // tabs whose Position is "2".
                val keys = jSONObject.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    when (key) {
                        "change_tab" -> this@Dynamic_Home_Activity.sp.putInt(
                            this@Dynamic_Home_Activity,
                            Employee_Keys.CHANGE_TAB,
                            jSONObject.getString(key).toInt()
                        )

                        "filter" -> this@Dynamic_Home_Activity.sp.putInt(
                            this@Dynamic_Home_Activity,
                            Employee_Keys.FILTER_SHOW,
                            jSONObject.getString(key).toInt()
                        )

                        "otp_day" -> this@Dynamic_Home_Activity.sp.putInt(
                            this@Dynamic_Home_Activity,
                            Employee_Keys.OTP_DAY,
                            jSONObject.getString(key).toInt()
                        )

                        "register_day" -> {
                            this@Dynamic_Home_Activity.sp.putInt(
                                this@Dynamic_Home_Activity,
                                Employee_Keys.REGISTER_DAY,
                                jSONObject.getString(key).toInt()
                            )
                        }

                        "tabs" -> {
                            // Each child of "tabs" is a tab object. Its fields are copied as
                            // strings into one flat map, keyed in tab_names by the tab's "name".
                            val jSONObject2 =
                                JSONObject(jSONObject.getString(key).toString())
                            val keys2 = jSONObject2.keys()
                            while (keys2.hasNext()) {
                                val obj2 = keys2.next()
                                val jSONObject3 =
                                    JSONObject(jSONObject2.getString(obj2).toString())
                                val linkedHashMap = LinkedHashMap<String, LinkedHashMap<String, String>>()
                                val linkedHashMap2 = LinkedHashMap<String, String>()
                                val keys3 = jSONObject3.keys()
                                while (keys3.hasNext()) {
                                    val obj3 = keys3.next()
                                    linkedHashMap2[obj3] = jSONObject3.getString(obj3).toString()
                                    // A non-empty "action_keys" object is flattened into the same
                                    // map. A member that shares a field's name replaces that
                                    // field's value, or is replaced by it, depending on key order.
                                    if (obj3 == "action_keys" && jSONObject3.getString("action_keys").toString().length > 0) {
                                        val jSONObject4 = JSONObject(jSONObject3.getString("action_keys").toString())
                                        val keys4 = jSONObject4.keys()
                                        while (keys4.hasNext()) {
                                            val obj4 = keys4.next()
                                            linkedHashMap2[obj4] = jSONObject4.getString(obj4).toString()
                                        }
                                    }
                                    // Runs for every field of the tab. A tab object without "name"
                                    // therefore throws JSONException, and the catch below shows
                                    // the retry sheet.
                                    linkedHashMap[jSONObject3.getString("name").toString()] = linkedHashMap2
                                }
                                tab_names.add(linkedHashMap)
                            }
                        }
                    }
                }
                // A FILTER_SHOW of 2 is lowered to 1 while sign-up is incomplete. Both values open
                // the same search/filter popup on this screen.
                if (!this@Dynamic_Home_Activity.sp.getBoolean(
                        this@Dynamic_Home_Activity,
                        "SH_SIGN_UP_SUCCESS_NEW"
                    ) && this@Dynamic_Home_Activity.sp.getInt(
                        this@Dynamic_Home_Activity,
                        Employee_Keys.FILTER_SHOW
                    ) == 2
                ) {
                    this@Dynamic_Home_Activity.sp.putInt(
                        this@Dynamic_Home_Activity,
                        Employee_Keys.FILTER_SHOW,
                        1
                    )
                }
                val arrayList = tab_names
                // Tab headers are rebuilt from scratch. Pages are only appended to the adapter and
                // not cleared first.
                this@Dynamic_Home_Activity.binding.navigationDrawer.tabLay
                    .removeAllTabs()
                for (linkedHashMap3 in (this@Dynamic_Home_Activity.tab_names)) {
                    for (entry in linkedHashMap3.entries) {
                        // The tab's name is rendered through createTabView as HTML, so markup sent
                        // in a tab name shows as styled text.
                        this@Dynamic_Home_Activity.binding.navigationDrawer.tabLay.addTab(
                            this@Dynamic_Home_Activity.binding.navigationDrawer
                                .tabLay.newTab()
                                .setCustomView(this@Dynamic_Home_Activity.createTabView(entry.key))
                        )
                        // Position "1" tabs get a job list page built from the tab's own field
                        // map.
                        if (entry.value["Position"] == "1") {
                            val viewPager2Adapter = this@Dynamic_Home_Activity.adapter
                            val fragmen_List = this@Dynamic_Home_Activity.adapter.fragmen_List
                            viewPager2Adapter.addFragment(
                                fragmen_List.size,
                                Job_List_Fragment(
                                    this@Dynamic_Home_Activity,
                                    entry.value,
                                    entry.value["Position"]
                                ),
                                true
                            )
                            this@Dynamic_Home_Activity.adapter.notifyDataSetChanged()
                        } else if (entry.value["Position"] == "2") {
                            // Builds the data for a Position "2" page from the top-level key named
                            // by the tab's "action" field. Example:
                            // {"s1":{"header_name":"Top","a":{"title":"X","img":""}}} becomes [{s1
                            // -> {a -> {title=X, header_name=Top}}}]; "img" is dropped because it
                            // is empty.
                            val arrayList3 = ArrayList<LinkedHashMap<String, LinkedHashMap<String, LinkedHashMap<String, Any>>>>()
                            val keys7 = jSONObject.keys()
                            while (keys7.hasNext()) {
                                val obj7 = keys7.next()
                                if (entry.value["action"] == obj7) {
                                    // JSON keys are unique, so at most one key matches "action"
                                    // and the clear only resets the list before that single fill.
                                    arrayList3.clear()
                                    val jSONObject6 = JSONObject(jSONObject.getString(obj7).toString())
                                    val keys8 = jSONObject6.keys()
                                    while (keys8.hasNext()) {
                                        val obj8 = keys8.next()
                                        val linkedHashMap5 = LinkedHashMap<String, LinkedHashMap<String, LinkedHashMap<String, Any>>>()
                                        val linkedHashMap4 = LinkedHashMap<String, LinkedHashMap<String, Any>>()
                                        // A section that holds only "header_name", or only empty
                                        // values, still adds an empty map to the list, which keeps
                                        // the section count in step with the JSON.
                                        val jSONObject8 = JSONObject(jSONObject6.getString(obj8).toString())
                                        val keys9 = jSONObject8.keys()
                                        while (keys9.hasNext()) {
                                            val obj9 = keys9.next()
                                            // Empty values and the "header_name" key itself are
                                            // skipped here; header_name is then copied into every
                                            // item map, so each item carries its section's
                                            // heading.
                                            if (jSONObject8.getString(obj9).toString().length > 0 && obj9 != "header_name") {
                                                val jSONObject7 = JSONObject(jSONObject8.getString(obj9).toString())
                                                val linkedHashMap6 = LinkedHashMap<String, Any>()
                                                val keys10 = jSONObject7.keys()
                                                while (keys10.hasNext()) {
                                                    val obj10 = keys10.next()
                                                    if (jSONObject7.getString(obj10).toString().length > 0) {
                                                        linkedHashMap6[obj10] = jSONObject7.getString(obj10).toString()
                                                    }
                                                }
                                                // Runs once per item, so a section without
                                                // "header_name" throws JSONException on its first
                                                // item and the retry sheet is shown.
                                                linkedHashMap6["header_name"] = jSONObject8.getString("header_name").toString()
                                                Log.e("valuesssss1", obj9)
                                                linkedHashMap4[obj9] = linkedHashMap6
                                                linkedHashMap5[obj8] = linkedHashMap4
                                            }
                                        }
                                        arrayList3.add(linkedHashMap5)
                                    }
                                }
                            }
                            // Pages are appended in tab order, and notifyDataSetChanged is called
                            // after each one so the pager sees the new item count.
                            val viewPager2Adapter2 = this@Dynamic_Home_Activity.adapter
                            val linkedHashMap7 = entry.value
                            val fragmen_List2 = this@Dynamic_Home_Activity.adapter.fragmen_List
                            viewPager2Adapter2.addFragment(
                                fragmen_List2.size,
                                Home_Page_Fragment(
                                    this@Dynamic_Home_Activity,
                                    linkedHashMap7,
                                    arrayList3,
                                    entry.value["Position"]
                                ),
                                true
                            )
                            this@Dynamic_Home_Activity.adapter.notifyDataSetChanged()
                        }
                    }
                }
                // Selecting tab 0 also moves the pager to page 0 through the tab listener.
                this@Dynamic_Home_Activity.binding.navigationDrawer
                    .tabLay.getTabAt(0)?.select()
                // CHANGE_TAB was overwritten by the server's "change_tab" value during parsing
                // when the response had one. A value of 5 with at least two pages opens on the
                // second page.
                if (this@Dynamic_Home_Activity.sp.getInt(
                        this@Dynamic_Home_Activity,
                        Employee_Keys.CHANGE_TAB
                    ) == 5 && this@Dynamic_Home_Activity.adapter.fragmen_List.size > 1
                ) {
                    this@Dynamic_Home_Activity.binding.navigationDrawer.homeViewpager
                        .setCurrentItem(this@Dynamic_Home_Activity.binding.navigationDrawer.homeViewpager.getCurrentItem() + 1)
                }
                // The loading dialog stays up until parsing and page building finish; the catch
                // block dismisses it if parsing fails.
                this@Dynamic_Home_Activity.Loading_Dialog_dismiss()
                // Employers lose the tab strip. Otherwise, the profile prompt is considered only
                // when INITIAL_REGISTER is true, OTP_DAY is non-zero and APP_OPEN has reached
                // OTP_DAY; for example, OTP_DAY 3 with APP_OPEN 3 qualifies.
                if (this@Dynamic_Home_Activity.sp.getString(
                        this@Dynamic_Home_Activity,
                        "SH_USER_TYPE"
                    ) == "EMPLOYER"
                ) {
                    this@Dynamic_Home_Activity.binding.navigationDrawer.tabLay
                        .setVisibility(View.GONE)
                } else if (this@Dynamic_Home_Activity.sp.getBoolean(
                        this@Dynamic_Home_Activity,
                        Employee_Keys.INITIAL_REGISTER
                    ) && this@Dynamic_Home_Activity.sp.getInt(
                        this@Dynamic_Home_Activity,
                        Employee_Keys.OTP_DAY
                    ) != 0 && this@Dynamic_Home_Activity.sp.getInt(
                        this@Dynamic_Home_Activity,
                        Employee_Keys.APP_OPEN
                    ) >= this@Dynamic_Home_Activity.sp.getInt(
                        this@Dynamic_Home_Activity,
                        Employee_Keys.OTP_DAY
                    )
                ) {
                    // With OTP verification not done, the prompt opens right away. With OTP done
                    // but sign-up incomplete, it is gated by the AFTERFIVEDAY date below.
                    if (!this@Dynamic_Home_Activity.sp.getBoolean(
                            this@Dynamic_Home_Activity,
                            "sh_otp_successNew"
                        )
                    ) {
                        Job_Helper.alert_Profile_Dialog(
                            this@Dynamic_Home_Activity,
                            false,
                            ResultLauncher
                        )
                    } else if (!this@Dynamic_Home_Activity.sp.getBoolean(
                            this@Dynamic_Home_Activity,
                            "SH_SIGN_UP_SUCCESS_NEW"
                        )
                    ) {
                        val parse = SimpleDateFormat("yyyy-MM-dd")
                        // On the first qualifying load only the due date is recorded and no prompt
                        // is shown. SKIPCOUNT is set to 3 at the same time.
                        if (this@Dynamic_Home_Activity.sp.getString(
                                this@Dynamic_Home_Activity,
                                Employee_Keys.AFTERFIVEDAY
                            ).toString().length == 0
                        ) {
                            val time = Calendar.getInstance()
                            time.setTime(Date())
                            // Field 5 is Calendar.DATE, so this adds REGISTER_DAY days. Example: a
                            // REGISTER_DAY of 5 stores the date five days from today in yyyy-MM-dd
                            // form.
                            time.add(
                                5,
                                this@Dynamic_Home_Activity.sp.getInt(
                                    this@Dynamic_Home_Activity,
                                    Employee_Keys.REGISTER_DAY
                                )
                            )
                            val format = parse.format(time.getTime())
                            this@Dynamic_Home_Activity.sp.putString(
                                this@Dynamic_Home_Activity,
                                Employee_Keys.AFTERFIVEDAY,
                                format
                            )
                            this@Dynamic_Home_Activity.sp.putInt(
                                this@Dynamic_Home_Activity,
                                Employee_Keys.SKIPCOUNT,
                                3
                            )
                            println("date compare $format")
                        } else {
                            // Today is formatted and parsed back so that both values are midnight
                            // dates in the same pattern, and the comparison ignores the time of
                            // day.
                            val today = parse.format(Date())
                            println(today)
                            val string =
                                this@Dynamic_Home_Activity.sp.getString(
                                    this@Dynamic_Home_Activity,
                                    Employee_Keys.AFTERFIVEDAY
                                )
                            val date = parse.parse(today)
                            val date4 = parse.parse(string)
                            println("The date 1 is: " + (if (date != null) parse.format(date) else null))
                            println("The date 2 is: " + (if (date4 != null) parse.format(date4) else null))

                            if (date != null) {
                                // Shows the prompt on or after the stored date, and again on every
                                // later home load while sign-up stays incomplete.
                                if (date.compareTo(date4) >= 0) {
                                    Job_Helper.alert_Profile_Dialog(
                                        this@Dynamic_Home_Activity,
                                        false,
                                        ResultLauncher
                                    )
                                }
                                println("date compare" + date + " ### " + date4)
                            }
                        }
                    }
                }
            } catch (e4: JSONException) {
                // A malformed response dismisses the loading dialog and offers retry or exit. Its
                // title has two exclamation marks, which tells it apart from the network error.
                e4.printStackTrace()
                this@Dynamic_Home_Activity.Loading_Dialog_dismiss()
                val linkedHashMap3 = LinkedHashMap<String, Any>()
                linkedHashMap3["Title"] = "Problem Occurred!!"
                linkedHashMap3["Description"] = "Something Went Wrong"
                linkedHashMap3["Retry_Txt"] = "   Retry  "
                linkedHashMap3["Retry_Visible"] = 0
                linkedHashMap3["Exit_Txt"] = "   Exit   "
                linkedHashMap3["Exit_visible"] = 0
                this@Dynamic_Home_Activity.Network_Retry_Dialog(linkedHashMap3)
            }
        }
        // Network or server errors use the same sheet, with the description text taken from
        // Job_Helper.errorHandling.
        val errorListener = Response.ErrorListener { volleyError ->
            this@Dynamic_Home_Activity.Loading_Dialog_dismiss()
            val linkedHashMap3 = LinkedHashMap<String, Any>()
            linkedHashMap3["Title"] = "Problem Occurred!"
            linkedHashMap3["Description"] = Job_Helper.errorHandling(volleyError)
            linkedHashMap3["Retry_Txt"] = "   Retry  "
            linkedHashMap3["Retry_Visible"] = 0
            linkedHashMap3["Exit_Txt"] = "   Exit   "
            linkedHashMap3["Exit_visible"] = 0
            this@Dynamic_Home_Activity.Network_Retry_Dialog(linkedHashMap3)
        }
        // Method 1 is Request.Method.POST. Volley calls getParams when it builds the request body,
        // so the preference values are read at send time.
        val homeRequest =
            object : StringRequest(
                1,
                "https://careerportal.example/admin/api/index_v4.php",
                responseListener,
                errorListener
            ) {
                override fun getParams(): Map<String, String> {
                    val hashMap = LinkedHashMap<String, String>()
                    hashMap["action"] = "home"
                    hashMap["native_location"] =
                        this@Dynamic_Home_Activity.sp.getString(
                            this@Dynamic_Home_Activity,
                            Employee_Keys.NATIVE_LOCATION
                        )
                    hashMap["native_district"] =
                        this@Dynamic_Home_Activity.sp.getString(
                            this@Dynamic_Home_Activity,
                            Employee_Keys.JOB_NATIVE_DISTRICT_ID
                        )
                    hashMap["gender"] =
                        this@Dynamic_Home_Activity.sp.getString(
                            this@Dynamic_Home_Activity,
                            Employee_Keys.GENDER
                        )
                    hashMap["qualification"] =
                        this@Dynamic_Home_Activity.sp.getString(
                            this@Dynamic_Home_Activity,
                            Employee_Keys.SINGLE_QUALIFICATION
                        )
                    // marital_status is sent only when it is non-empty. The other profile fields
                    // are always sent, as empty strings if they are unset.
                    if (this@Dynamic_Home_Activity.sp.getString(
                            this@Dynamic_Home_Activity,
                            Employee_Keys.MARITAL_STATUS
                        ).length > 0
                    ) {
                        hashMap["marital_status"] =
                            this@Dynamic_Home_Activity.sp.getString(
                                this@Dynamic_Home_Activity,
                                Employee_Keys.MARITAL_STATUS
                            )
                    }
                    hashMap["skill"] =
                        this@Dynamic_Home_Activity.sp.getString(
                            this@Dynamic_Home_Activity,
                            Employee_Keys.SKILLS
                        )
                    // The applied, read and bookmarked ids let the server tailor the tabs to this
                    // user's history.
                    hashMap["applied_jobs_job_title"] = localDB.getAppliedTitleIds()
                    hashMap["job_title"] =
                        this@Dynamic_Home_Activity.sp.getString(
                            this@Dynamic_Home_Activity,
                            Employee_Keys.SUB_CATEGORY_ID
                        )
                    hashMap["final_id"] =
                        this@Dynamic_Home_Activity.sp.getString(
                            this@Dynamic_Home_Activity,
                            Employee_Keys.FINAL_ID
                        )
                    // Commas and plus signs in the stored recent searches become spaces. Example:
                    // "driver,clerk+typist" is sent as "driver clerk typist".
                    hashMap["key"] =
                        this@Dynamic_Home_Activity.sp.getString(
                            this@Dynamic_Home_Activity,
                            "SH_RECENT_SEARCH_KEYS"
                        ).replace(",", " ").replace("+", " ")
                    hashMap["recently_viwed_jobs_job_title"] = localDB.getReadTitleIds()
                    hashMap["district_wise"] =
                        this@Dynamic_Home_Activity.sp.getString(
                            this@Dynamic_Home_Activity,
                            Employee_Keys.JOB_PREFERRED_LOCATION_NAME_TAMIL
                        )
                    hashMap["workmode"] = ""
                    hashMap["experience"] = ""
                    hashMap["salary"] = ""
                    // is_premium_show is "1" only when both the OTP and sign-up flags are true;
                    // either one missing sends "0".
                    if (!this@Dynamic_Home_Activity.sp.getBoolean(
                            this@Dynamic_Home_Activity,
                            "sh_otp_successNew"
                        ) || !this@Dynamic_Home_Activity.sp.getBoolean(
                            this@Dynamic_Home_Activity,
                            "SH_SIGN_UP_SUCCESS_NEW"
                        )
                    ) {
                        hashMap["is_premium_show"] = "0"
                    } else {
                        hashMap["is_premium_show"] = "1"
                    }
                    // Sends the current CHANGE_TAB, including a value just lowered by
                    // ResultLauncher. The response may then send a new value that replaces it.
                    hashMap["change_tab"] = "" + this@Dynamic_Home_Activity.sp.getInt(
                        this@Dynamic_Home_Activity,
                        Employee_Keys.CHANGE_TAB
                    )
                    // Turns a list's string form into a comma list. Example: "[12, 34]" becomes
                    // "12,34".
                    hashMap["fav"] =
                        localDB.getBookMarks().toString().replace("[", "").replace("]", "")
                            .replace(", ", ",")
                    hashMap["cand_location"] = ""
                    hashMap["mode"] = ""
                    hashMap["job-preferred-district"] =
                        this@Dynamic_Home_Activity.sp.getString(
                            this@Dynamic_Home_Activity,
                            Employee_Keys.JOB_PREFERRED_DISTRICT
                        )
                    hashMap["job-cat"] =
                        this@Dynamic_Home_Activity.sp.getString(
                            this@Dynamic_Home_Activity,
                            Employee_Keys.CATEGORY_ID
                        )
                    // The registration id is sent twice, under "fcmid" and under "fcmId", both
                    // read from the same "regId" preference.
                    hashMap["fcmid"] = this@Dynamic_Home_Activity.sp.getString(
                        this@Dynamic_Home_Activity,
                        "regId"
                    )
                    hashMap["ad_purchase"] = "1"
                    hashMap["employee_id"] =
                        this@Dynamic_Home_Activity.sp.getString(
                            this@Dynamic_Home_Activity,
                            Employee_Keys.EMPLOYEE_ID
                        )
                    hashMap["user_type"] =
                        this@Dynamic_Home_Activity.sp.getString(
                            this@Dynamic_Home_Activity,
                            "SH_USER_TYPE"
                        )
                    hashMap["android_id"] =
                        U.getAndroidId(this@Dynamic_Home_Activity)
                    hashMap["referrer"] = Jobs_SharedPreference().getString(
                        this@Dynamic_Home_Activity,
                        Employee_Keys.REFERRER
                    )
                    hashMap["fcmId"] =
                        Jobs_SharedPreference().getString(
                            this@Dynamic_Home_Activity,
                            "regId"
                        )
                    // The app's version code is sent as a decimal string.
                    hashMap["vcode"] =
                        U.versioncode_get(this@Dynamic_Home_Activity).toString()
                    Log.e("Send_Checkk=====", hashMap.toString())
                    return hashMap
                }
            }
        // Queues the request on the shared queue; the listeners above run when it completes.
        MySingleton.getInstance(this).addToRequestQue(homeRequest)
    }

    /**
     * Inflates a tab header without attaching it to a parent; the TabLayout attaches it through
     * setCustomView.
     */
    private fun createTabView(str: String): View {
        val inflate =
            LayoutInflater.from(this).inflate(R.layout.layout_tab_title, null, false)
        val textView = inflate.findViewById<View>(R.id.tabTitleText) as TextView
        // The tab text is parsed as HTML, so plain names show unchanged and tags in a name become
        // styling.
        textView.text =
            if (Build.VERSION.SDK_INT >= 24) Html.fromHtml(str, 0)
            else Html.fromHtml(str)
        return inflate
    }

    /**
     * Builds one chip-like child view for the given container. An empty label hides the view, but
     * it is still returned for the caller to add.
     */
    private fun Child_view(str: String, linearLayout: LinearLayout, str2: String): View {
        val inflate = LayoutInflater.from(this).inflate(
            R.layout.dynamic_tab_lay, linearLayout as ViewGroup, false)
        val textView = inflate.findViewById<View>(R.id.tabTitle) as TextView
        // A tap refreshes the parent and recolours only this chip, with a black tinted background
        // and white text. Other chips keep whatever colours they already had.
        inflate.setOnClickListener {
            linearLayout.refreshDrawableState()
            linearLayout.invalidate()

            val unwrap: Drawable = textView.background

            // Wrapping lets DrawableCompat apply the tint on every API level, and the wrapped
            // drawable is set back as the background.
            val wrappedDrawable = DrawableCompat.wrap(unwrap)
            DrawableCompat.setTint(wrappedDrawable, Color.BLACK)
            textView.background = wrappedDrawable

            textView.setTextColor(
                ContextCompat.getColor(this, R.color.job_lib_white)
            )
        }
        textView.text = "" + str
        textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER)
        // 48 is Gravity.TOP, so children entering this view slide in from the top edge.
        val slide = Slide(48)
        TransitionManager.beginDelayedTransition(inflate as ViewGroup, slide)
        if (str == "") {
            inflate.visibility = View.GONE
        }
        return inflate
    }

    /**
     * Dismisses only an initialized, showing dialog. Exceptions from dismiss, such as a window
     * that is already detached, are swallowed.
     */
    private fun Loading_Dialog_dismiss() {
        if (this::Loading_dialog.isInitialized && Loading_dialog.isShowing()) {
            try {
                Loading_dialog.dismiss()
            } catch (unused: Exception) {
            }
        }
    }

    /**
     * Every call creates a new dialog and replaces the field, so only the latest dialog can be
     * dismissed through it. Callers pair each show with a dismiss before showing again.
     */
    private fun Loading_Dialog() {
        val inflate: View = layoutInflater.inflate(
            R.layout.jobs_libs_loading_dialog,
            null
        )
        // A non-cancelable dialog with a transparent background, so back and outside taps cannot
        // hide it while a request is running.
        Loading_dialog = Dialog(
            this,
            android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth
        )
        Loading_dialog.setContentView(inflate)
        val window = Loading_dialog.window
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        Loading_dialog.setCanceledOnTouchOutside(false)
        Loading_dialog.setCancelable(false)
        val imageView = Loading_dialog.findViewById<ImageView>(R.id.icon_img)
        // Disk and memory caching are off, so the loading animation is decoded fresh each time.
        // The !! requires the layout to contain icon_img.
        Glide.with(this as FragmentActivity).load(R.drawable.jobs_loading).placeholder(
            R.drawable.jobs_loading
        ).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(
            imageView!!
        )
        Loading_dialog.show()
    }

    /**
     * Offers the store page or the feedback dialog. The flag is written before anything is shown,
     * so the prompt counts as seen even if the dialog never appears.
     */
    private fun showRateUs() {
        sp.putInt(this, "SH_RATE_US", 1)
        val dialog = Dialog(this)
        // Feature 1 is Window.FEATURE_NO_TITLE. It has to be requested before setContentView.
        dialog.requestWindowFeature(1)
        dialog.setContentView(R.layout.rate_us)
        // ColorDrawable(0) is fully transparent, so only the layout's own shapes are visible.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(0))
        val textView = dialog.findViewById<TextView>(R.id.txtRateUs)
        val textView2 = dialog.findViewById<TextView>(R.id.txtFeedBack)
        dialog.findViewById<ImageView>(R.id.imgRating).setOnClickListener { view ->
            startActivity(
                Intent(
                    "android.intent.action.VIEW",
                    Uri.parse("market://details?id=com.example.careerportal")
                )
            )
            dialog.dismiss()
        }
        textView.setOnClickListener { view ->
            startActivity(
                Intent(
                    "android.intent.action.VIEW",
                    Uri.parse("market://details?id=com.example.careerportal")
                )
            )
            dialog.dismiss()
        }
        textView2.setOnClickListener { view ->
            dialog.dismiss()
            feed = ""
            email = ""
            Job_Helper.showFeedBack(
                this,
                feedbackPlayer,
                amrAudioRecorder,
                mAudioTimeLabelUpdater,
                mRecordTimeInterval,
                email,
                feed,
                this,
                false
            )
        }
        if (!this.isFinishing) {
            dialog.show()
        }
    }

    /**
     * Shows HTML content with two actions. When str is empty, the ok card dismisses the dialog and
     * calls exit(); for any other str, the ok card does nothing.
     */
    private fun Confirm_Dialog(
        str: String,
        str2: String,
        str3: String,
        str4: String
    ) {
        val dialog = Dialog(
            this,
            android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth
        )
        dialog.window!!.setBackgroundDrawable(ColorDrawable(0))
        dialog.setContentView(R.layout.employee_mobile_no_confirm_dialog)
        // The body is rendered from str2 as HTML with an empty base URL, so relative links have no
        // host to resolve against.
        val webView = dialog.findViewById<View>(R.id.content_view) as WebView
        val cardView = dialog.findViewById<View>(R.id.edit_crd) as CardView
        val cardView2 = dialog.findViewById<View>(R.id.ok_crd) as CardView
        val textView = dialog.findViewById<View>(R.id.cancel) as TextView
        (dialog.findViewById<View>(R.id.ok_txt) as TextView).text = str3
        textView.text = str4
        webView.loadDataWithBaseURL("", str2, "text/html", "utf-8", null)
        // Consuming long clicks blocks the WebView's text-selection menu.
        webView.setOnLongClickListener { true }
        webView.setWebViewClient(object : WebViewClient() {
            override fun onPageStarted(webView: WebView, str: String, bitmap: Bitmap?) {
                super.onPageStarted(webView, str, bitmap)
            }

            override fun onPageFinished(webView: WebView, str: String) {
                super.onPageFinished(webView, str)
            }

            override fun onReceivedError(
                webView: WebView,
                i: Int,
                str: String,
                str2: String
            ) {
            }

            // Every link load is taken over and blocked by returning true. Only "tel:" links do
            // something, opening the dialer with the number filled in.
            override fun shouldOverrideUrlLoading(
                webView: WebView,
                str: String
            ): Boolean {
                if (str.startsWith("tel:")) {
                    val intent = Intent("android.intent.action.DIAL")
                    intent.setData(Uri.parse(str))
                    this@Dynamic_Home_Activity.startActivity(intent)
                }
                return true
            }
        })
        cardView.setOnClickListener(View.OnClickListener { view ->
            dialog.dismiss()
        })
        // The edit card always closes the dialog; the ok card acts only in the empty-str case.
        cardView2.setOnClickListener(View.OnClickListener { view ->
            if (str.length == 0) {
                dialog.dismiss()
                this@Dynamic_Home_Activity.exit()
            }
        })
        dialog.show()
    }

    /**
     * Employees restart at the splash screen after all tracked activities are finished; every
     * other user type simply finishes this screen.
     */
    fun exit() {
        if (sp.getString(this, "SH_USER_TYPE") == "EMPLOYEE") {
            Log.e("exit emp", "called")
            // LIBEXIT is set only when the access type is not "APP", which marks that the exit
            // came from this screen in that mode.
            if(Jobs_SharedPreference().getString(this, "ACCESS_TYPE") != "APP"){
                Jobs_SharedPreference().putBoolean(
                    this,
                    "LIBEXIT",
                    true
                )
            }

            Job_Helper.finishAllActivity()
            startActivity(Intent(this, Splash_Activity::class.java))
            finish()
        } else {
            finish()
        }
    }

    /**
     * Dispatches drawer and fragment requests by page name. Names with no case, and
     * "JOB_LIST_FRAGMENT", do nothing.
     */
    override fun Set_Data(hashMap: HashMap<String, Any>, page_name: String, view: View) {
        when (page_name) {
            "JOB_LIST_FRAGMENT" -> {}

            "LOADING_DIALOG_SHOW" -> Loading_Dialog()
            "LOADING_DIALOG_DISMISS" -> Loading_Dialog_dismiss()
            "HOW_TO_SPEAK" -> {
                // hdlr must exist before Audio_dialog, because PLAY_Audio and UpdateSongTime post
                // to it.
                this.hdlr = Handler(Looper.getMainLooper())
                // Today as yyyyMMdd serves as the preference key for a per-day saved playback
                // position.
                @SuppressLint("SimpleDateFormat") val format =
                    SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(
                        Calendar.getInstance().time
                    )
                try {
                    // prepareAudio handles its own IOException, so music exists once this returns,
                    // even if preparation failed inside it.
                    prepareAudio(R.raw.first_time)
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                println(
                    "Current t=> " + music.getDuration() + "   @  " + sp.getInt(
                        this,
                        "" + format
                    )
                )
                // Mode 0 starts from the beginning; position resume and save happen only in mode
                // 1.
                Audio_dialog("type", 0)
                U.Fire_Base_Analytic(this, "JOB_EMPLOYEE_HOW_TO_SPEAK")
            }

            "APP_SHARE" -> {
                // Shares a fixed plain-text message through the system chooser, with the app name
                // from resources as the subject.
                val intent = Intent()
                intent.setAction("android.intent.action.SEND")
                intent.setType("text/plain")
                intent.putExtra("android.intent.extra.SUBJECT", getResources().getString(R.string.app_name_jobslib))
                intent.putExtra("android.intent.extra.TEXT",
                    "Careerportal \u0bb5\u0bc7\u0bb2\u0bc8\u0bb5\u0bbe\u0baf\u0bcd\u0baa\u0bcd\u0baa\u0bc1 \u0b9a\u0bc6\u0baf\u0bb2\u0bbf : http://bit.ly/careerportalshare\n" +
                            "\n" +
                            "\u0bae\u0ba4\u0bcd\u0ba4\u0bbf\u0baf, \u0bae\u0bbe\u0ba8\u0bbf\u0bb2 \u0bae\u0bb1\u0bcd\u0bb1\u0bc1\u0bae\u0bcd \u0ba4\u0ba9\u0bbf\u0baf\u0bbe\u0bb0\u0bcd \u0bb5\u0bc7\u0bb2\u0bc8\u0b95\u0bb3\u0bcd \u0b8e\u0ba9 \u0b85\u0ba9\u0bc8\u0ba4\u0bcd\u0ba4\u0bc1 \u0bb5\u0b95\u0bc8\u0baf\u0bbe\u0ba9 \u0bb5\u0bc7\u0bb2\u0bc8\u0bb5\u0bbe\u0baf\u0bcd\u0baa\u0bcd\u0baa\u0bc1 \u0ba4\u0b95\u0bb5\u0bb2\u0bcd\u0b95\u0bb3\u0bc8\u0baf\u0bc1\u0bae\u0bcd  \u0ba4\u0ba9\u0bbf\u0ba4\u0bcd\u0ba4\u0ba9\u0bbf \u0baa\u0bbf\u0bb0\u0bbf\u0bb5\u0bc1\u0b95\u0bb3\u0bbe\u0b95 \u0b95\u0bca\u0ba3\u0bcd\u0b9f \u0b92\u0bb0\u0bc7 \u0b9a\u0bc6\u0baf\u0bb2\u0bbf. \u0b89\u0b99\u0bcd\u0b95\u0bb3\u0ba4\u0bc1 \u0b95\u0bb2\u0bcd\u0bb5\u0bbf, \u0ba4\u0bbf\u0bb1\u0ba9\u0bcd \u0bae\u0bb1\u0bcd\u0bb1\u0bc1\u0bae\u0bcd \u0bb5\u0bbf\u0bb0\u0bc1\u0baa\u0bcd\u0baa\u0bae\u0bbe\u0ba9 \u0b87\u0b9f\u0bae\u0bcd \u0b86\u0b95\u0bbf\u0baf\u0bb5\u0bb1\u0bcd\u0bb1\u0bc8 \u0b95\u0bca\u0ba3\u0bcd\u0b9f\u0bc1 \u0b89\u0b99\u0bcd\u0b95\u0bb3\u0bc1\u0b95\u0bcd\u0b95\u0bbe\u0ba9 \u0bb5\u0bc7\u0bb2\u0bc8\u0bb5\u0bbe\u0baf\u0bcd\u0baa\u0bcd\u0baa\u0bc1 \u0ba4\u0b95\u0bb5\u0bb2\u0bcd\u0b95\u0bb3\u0bc8 \u0b8e\u0bb3\u0bbf\u0ba4\u0bbf\u0bb2\u0bcd \u0ba4\u0bc6\u0bb0\u0bbf\u0ba8\u0bcd\u0ba4\u0bc1 \u0b95\u0bca\u0bb3\u0bcd\u0bb3\u0bc1\u0bb5\u0ba4\u0bb1\u0bcd\u0b95\u0bc1 \u0b89\u0ba4\u0bb5\u0bc1\u0bae\u0bcd  \u0baa\u0bb0\u0bbf\u0ba8\u0bcd\u0ba4\u0bc1\u0bb0\u0bc8\u0b95\u0bcd\u0b95\u0baa\u0bcd\u0baa\u0b9f\u0bcd\u0b9f \u0baa\u0b95\u0bc1\u0ba4\u0bbf.\n" +
                            "\n" +
                            "\u0bae\u0bbe\u0bb5\u0b9f\u0bcd\u0b9f\u0bae\u0bcd \u0bb5\u0bbe\u0bb0\u0bbf\u0baf\u0bbe\u0b95 \u0b89\u0b99\u0bcd\u0b95\u0bb3\u0ba4\u0bc1 \u0b8a\u0bb0\u0bbf\u0bb2\u0bcd \u0b89\u0bb3\u0bcd\u0bb3 \u0b85\u0ba9\u0bc8\u0ba4\u0bcd\u0ba4\u0bc1 \u0bb5\u0b95\u0bc8\u0baf\u0bbe\u0ba9 \u0bb5\u0bc7\u0bb2\u0bc8\u0bb5\u0bbe\u0baf\u0bcd\u0baa\u0bcd\u0baa\u0bc1\u0b95\u0bb3\u0bc8\u0baf\u0bc1\u0bae\u0bcd \u0ba4\u0bc6\u0bb0\u0bbf\u0ba8\u0bcd\u0ba4\u0bc1 \u0b95\u0bca\u0bb3\u0bcd\u0bb3\u0bc1\u0bae\u0bcd \u0b9a\u0bbf\u0bb1\u0baa\u0bcd\u0baa\u0bc1 \u0bb5\u0b9a\u0ba4\u0bbf. \u0ba4\u0bbf\u0ba9\u0ba8\u0bcd\u0ba4\u0bcb\u0bb1\u0bc1\u0bae\u0bcd \u0baa\u0bb2 \u0baa\u0bc1\u0ba4\u0bbf\u0baf \u0bb5\u0bc7\u0bb2\u0bc8\u0bb5\u0bbe\u0baf\u0bcd\u0baa\u0bcd\u0baa\u0bc1 \u0ba4\u0b95\u0bb5\u0bb2\u0bcd\u0b95\u0bb3\u0bc8 \u0b89\u0b9f\u0ba9\u0bc1\u0b95\u0bcd\u0b95\u0bc1\u0b9f\u0ba9\u0bcd \u0b85\u0bb3\u0bbf\u0b95\u0bcd\u0b95\u0bc1\u0bae\u0bcd \u0b9a\u0bbf\u0bb1\u0ba8\u0bcd\u0ba4 \u0b9a\u0bc6\u0baf\u0bb2\u0bbf. \u0b87\u0ba9\u0bbf \u0bb5\u0bc7\u0bb2\u0bc8\u0baf\u0bc8 \u0ba4\u0bc7\u0b9f\u0bbf \u0ba8\u0bc0\u0b99\u0bcd\u0b95\u0bb3\u0bcd \u0b9a\u0bc6\u0bb2\u0bcd\u0bb2 \u0bb5\u0bc7\u0ba3\u0bcd\u0b9f\u0bbe\u0bae\u0bcd , \u0bb5\u0bc7\u0bb2\u0bc8 \u0b89\u0b99\u0bcd\u0b95\u0bb3\u0bc8 \u0ba4\u0bc7\u0b9f\u0bbf \u0b89\u0b99\u0bcd\u0b95\u0bb3\u0ba4\u0bc1 \u0b95\u0bc8\u0baf\u0bbf\u0bb2\u0bcd \u0b8e\u0b99\u0bcd\u0b95\u0bb3\u0bcd Careerportal \u0bb5\u0bc7\u0bb2\u0bc8\u0bb5\u0bbe\u0baf\u0bcd\u0baa\u0bcd\u0baa\u0bc1 \u0b9a\u0bc6\u0baf\u0bb2\u0bbf \u0bb5\u0bb4\u0bbf\u0baf\u0bbe\u0b95\u2026\n" +
                            "\n" +
                            "\u0b89\u0b9f\u0ba9\u0bc7 \u0b87\u0bb2\u0bb5\u0b9a\u0bae\u0bbe\u0b95 \u0baa\u0ba4\u0bbf\u0bb5\u0bbf\u0bb1\u0b95\u0bcd\u0b95\u0bae\u0bcd \u0b9a\u0bc6\u0baf\u0bcd\u0baf \u0b87\u0b99\u0bcd\u0b95\u0bc7 \u0b95\u0bbf\u0bb3\u0bbf\u0b95\u0bcd \u0b9a\u0bc6\u0baf\u0bcd\u0baf\u0bc1\u0b99\u0bcd\u0b95\u0bb3\u0bcd..\n                    \nhttp://bit.ly/careerportalshare")
                startActivity(Intent.createChooser(intent, "Share"))
                U.Fire_Base_Analytic(this, "JOB_EMPLOYEE_APP_SHARE")
            }

            "SEARCH_BY_ID" -> {
                U.Fire_Base_Analytic(
                    this,
                    "JOB_EMPLOYEE_SEARCH_BY_ID"
                )
                // A full-screen dialog under AppTheme with a transparent window background, so
                // only the search card in the layout is visible.
                val dialog = Dialog(this, R.style.AppTheme)
                val searchByidBinding = SearchByidBinding.inflate(layoutInflater)
                dialog.setContentView(searchByidBinding.getRoot())
                // 5 is SOFT_INPUT_STATE_ALWAYS_VISIBLE, which asks for the keyboard when the
                // dialog's window gains focus.
                dialog.window!!.setSoftInputMode(5)
                dialog.getWindow()?.setBackgroundDrawableResource(android.R.color.transparent)
                searchByidBinding.userInput.requestFocus()
                // The binding reads these settings: a digit-only field of at most 8 characters on
                // a single line, with "Search" as the button text.
                val dynamicEdit = HashMap<String, String>()
                dynamicEdit["hint"] = "Enter Job ID:"
                dynamicEdit["digit"] = "1234567890"
                dynamicEdit["inputType"] = "phone"
                dynamicEdit["maxLength"] = "8"
                dynamicEdit["maximumLines"] = "1"
                dynamicEdit["minimumLines"] = "1"
                dynamicEdit["btnTxt"] = "Search"
                searchByidBinding.dynamicEdit = dynamicEdit
                searchByidBinding.cancel.setOnClickListener(View.OnClickListener {
                    dialog.dismiss()
                })
                searchByidBinding.search.setOnClickListener(View.OnClickListener {
                    // An empty ID keeps the dialog open with an error. The network is checked only
                    // after dismissing, so going offline closes the dialog and shows the toast.
                    if (searchByidBinding.userInput.text.toString() == "") {
                        searchByidBinding.userInput.error = "Enter JobID"
                        return@OnClickListener
                    }
                    dialog.dismiss()
                    if (!Job_Helper.isNetworkAvailable(this)) {
                        Job_Helper.MY_TOAST_CENTER(
                            this,
                            "இணைய இணைப்பை சரிபார்க்கவும்",
                            3
                        )
                        return@OnClickListener
                    }
                    // Uses the same extras as the deep-link path, so the job screen cannot tell a
                    // typed ID from a link.
                    val startActivityIntent = Intent(
                        this,
                        Single_Job_View_Activity::class.java
                    )
                    val bundle = Bundle()
                    bundle.putString(
                        "JOB_ID",
                        searchByidBinding.userInput.text.toString()
                    )
                    bundle.putString("position", "0")
                    bundle.putString("via", "DIRECT")
                    bundle.putString("from_view", "Search_Home")
                    startActivityIntent.putExtras(bundle)
                    startActivity(startActivityIntent)
                })
                (getSystemService(
                    INPUT_METHOD_SERVICE
                ) as InputMethodManager).hideSoftInputFromWindow(
                    searchByidBinding.userInput.windowToken,
                    0
                )
                dialog.setCanceledOnTouchOutside(false)
                dialog.show()
            }

            "REMOVE_ADS" -> U.Fire_Base_Analytic(
                this,
                "JOB_EMPLOYEE_REMOVE_ADD_CLICK"
            )

            "HOW_TO_USE" -> {
                // Logs "JOBS_HOW_TO_USE_APP" only when online. The "JOB_EMPLOYEE_HOW_TO_USE" event
                // below is logged in both branches.
                if (U.isNetworkAvailable(this)) {
                    U.Fire_Base_Analytic(
                        this,
                        "JOBS_HOW_TO_USE_APP"
                    )
                    U.custom_tabs(
                        this,
                        "https://careerportal.example/job_youtube.php"
                    )
                } else {
                    U.toast_center(
                        this,
                        "இணைய இணைப்பை சரிபார்க்கவும்",
                        3
                    )
                }
                U.Fire_Base_Analytic(
                    this,
                    "JOB_EMPLOYEE_HOW_TO_USE"
                )
            }

            "PROFILE" -> {
                // A fully registered user, with both OTP and sign-up done, goes to the profile
                // view through ResultLauncher, so RESULT_OK from it recreates this screen. Anyone
                // else gets the profile prompt with true as its second argument.
                if (U.isNetworkAvailable(this)) {
                    if (sp.getBoolean(
                            this,
                            "sh_otp_successNew"
                        ) && sp.getBoolean(
                            this,
                            "SH_SIGN_UP_SUCCESS_NEW"
                        )
                    ) {
                        ResultLauncher.launch(
                            Intent(
                                this,
                                Profile_View_Activity::class.java
                            )
                        )
                    } else {
                        Job_Helper.alert_Profile_Dialog(
                            this,
                            true,
                            this.ResultLauncher
                        )
                    }
                } else {
                    U.toast_center(
                        this,
                        "இணைய இணைப்பை சரிபார்க்கவும்",
                        3
                    )
                }
                U.Fire_Base_Analytic(
                    this,
                    "JOB_EMPLOYEE_PROFILE_VIEW"
                )
            }
        }
    }

    /**
     * Replaces any previous player with a new one prepared synchronously from a raw resource, so
     * playback can start right after this returns.
     */
    private fun prepareAudio(i: Int) {
        killMediaPlayer()
        this.music = MediaPlayer()
        this.music.setAudioAttributes(
            AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build()
        )
        // The raw resource is read from the APK through an offset and length, which setDataSource
        // takes together with the file descriptor.
        val openRawResourceFd = resources.openRawResourceFd(i)
        try {
            this.music.setDataSource(
                openRawResourceFd.fileDescriptor,
                openRawResourceFd.startOffset,
                openRawResourceFd.length
            )
            // Closed after setDataSource returns, since the player holds its own reference to the
            // data. An exception from setDataSource skips both the close and the prepare.
            openRawResourceFd.close()
            this.music.prepare()
        } catch (e2: IOException) {
            e2.localizedMessage
        }
        this.music.setOnPreparedListener { }
    }

    /**
     * Builds the player dialog, binds the shared view fields used by PLAY_Audio and
     * UpdateSongTime, and starts playback at once. Dismissing the dialog tears everything down.
     */
    private fun Audio_dialog(str: String, i: Int) {
        val dialog = Dialog(this)
        // Feature 1 is Window.FEATURE_NO_TITLE and must be requested before setContentView.
        dialog.requestWindowFeature(1)
        dialog.setContentView(R.layout.audio_play_dialog)
        if (dialog.window != null) {
            dialog.window!!.setBackgroundDrawable(ColorDrawable(0))
        }
        @SuppressLint("SimpleDateFormat") val format =
            SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(
                Calendar.getInstance().time
            )
        // These lateinit fields must be bound before PLAY_Audio runs, because it writes to them
        // immediately.
        this.play_img = dialog.findViewById<ImageView>(R.id.play_img)
        this.call_nw_crd = dialog.findViewById<CardView>(R.id.call_nw_crd)
        this.songTime = dialog.findViewById<TextView>(R.id.songTime)
        val textView = dialog.findViewById<TextView>(R.id.startTime)
        this.seekbar = dialog.findViewById<SeekBar>(R.id.seekbar)
        call_nw_crd.setVisibility(View.INVISIBLE)
        try {
            PLAY_Audio(textView, format, i)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        call_nw_crd.setVisibility(View.GONE)
        // Toggles between pause and resume. Resuming passes 0, so no saved position is applied and
        // playback continues from where it was paused.
        play_img.setOnClickListener(View.OnClickListener {
            try {
                if (music.isPlaying()) {
                    play_img.setImageDrawable(
                        ContextCompat.getDrawable(
                            this,
                            R.drawable.ic_play
                        )
                    )
                    music.pause()
                } else {
                    PLAY_Audio(textView, format, 0)
                }
            } catch (e2: IOException) {
                e2.printStackTrace()
            }
        })
        // Resets the counters so the next dialog sets the seek bar's maximum again, saves today's
        // position in mode 1, stops the update loop and releases the player.
        dialog.setOnDismissListener { dialogInterface ->
            seekbar.setProgress(0)
            oTime = 0
            sTime = 0
            eTime = 0
            println("Current time => $format")
            try {
                // Saves only a position greater than zero, under today's yyyyMMdd key, so
                // reopening in mode 1 on the same day resumes from there.
                if (music != null && music.getCurrentPosition() > 0) {
                    println("Current time music pos=> " + music.getCurrentPosition())
                    if (i == 1) {
                        sp.putInt(
                            this@Dynamic_Home_Activity,
                            "" + format,
                            music.getCurrentPosition()
                        )
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Removing the runnable stops the 100 ms loop before the player is released, so the
            // loop never reads a released player.
            hdlr.removeCallbacks(UpdateSongTime)
            killMediaPlayer()
        }
        dialog.setCancelable(true)
        // Back closes the player dialog and runs the same dismiss cleanup; taps outside the dialog
        // do not close it.
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    /**
     * Track duration in ms, set in PLAY_Audio and used for the total-time label and the seek bar
     * maximum.
     */
    private var eTime = 0

    /**
     * Created in the HOW_TO_SPEAK branch on the main looper. onDestroy checks isInitialized
     * because the guide may never have been opened.
     */
    lateinit var hdlr: Handler

    /**
     * Set by prepareAudio. killMediaPlayer and stopPlaying catch exceptions, which covers use
     * before the first assignment.
     */
    lateinit var music: MediaPlayer
    lateinit var play_img: ImageView

    lateinit var call_nw_crd: CardView

    lateinit var songTime: TextView
    lateinit var seekbar: SeekBar

    /**
     * Current playback position in ms, refreshed by PLAY_Audio and by every UpdateSongTime tick.
     */
    private var sTime = 0

    /**
     * Opened in onCreate and closed in onDestroy; onResume relies on it being open.
     */
    lateinit var myDB: SQLiteDatabase
    /**
     * 0 until PLAY_Audio first sets the seek bar maximum, then 1; the dismiss listener resets it
     * to 0.
     */
    private var oTime = 0
    /**
     * Starts or resumes the prepared player, fills both time labels and the seek bar, and
     * schedules the first UpdateSongTime tick 100 ms later.
     */
    private fun PLAY_Audio(
        textView: TextView,
        str: String,
        i: Int
    ) {
        this.music.start()
        // Only in mode 1 is the saved position for the day key str added to sTime and seeked to.
        // Example: 42,000 saved for today starts playback at 0:42.
        if (i == 1 && str.toInt() > 0) {
            this.sTime += sp.getInt(
                this,
                str
            )
            this.music.seekTo(this.sTime)
        }
        play_img.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_pause))
        // The duration is read after start, so the player is already prepared and reports the real
        // length in ms.
        this.eTime = this.music.getDuration()
        val currentPosition: Int = this.music.getCurrentPosition()
        this.sTime = currentPosition
        // The seek bar's maximum is set only on the first play of each dialog, so pause and resume
        // do not reset it.
        if (this.oTime == 0) {
            this.seekbar.setMax(this.eTime)
            this.oTime = 1
        }
        // Example: a duration of 185,000 ms gives 3 minutes and 185 - 180 = 5 seconds, shown as
        // "03:05".
        textView.text = String.format(
            "%02d:%02d",
            TimeUnit.MILLISECONDS.toMinutes(this.eTime.toLong()),
            TimeUnit.MILLISECONDS.toSeconds(this.eTime.toLong()) -
                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(this.eTime.toLong()))
        )
        songTime.text = String.format(
            "%02d:%02d",
            TimeUnit.MILLISECONDS.toMinutes(sTime.toLong()),
            TimeUnit.MILLISECONDS.toSeconds(sTime.toLong()) -
                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(sTime.toLong()))
        )
        seekbar.setProgress(this.sTime)
        // Every call posts one more tick. Removing callbacks on dismiss or in onDestroy clears
        // every pending tick at once.
        hdlr.postDelayed(this.UpdateSongTime, 100)
    }

    /**
     * Releases the current player if it can be reached. The outer catch also covers music not yet
     * being assigned, since reading an unset lateinit throws.
     */
    private fun killMediaPlayer() {
        try {
            if (this.music != null) {
                try {
                    this.music.release()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (unused: Exception) {
        }
    }

    /**
     * Pauses playback and shows the play icon. Any exception, such as the player never having been
     * created, is swallowed.
     */
    private fun stopPlaying() {
        try {
            if (this.music.isPlaying()) {
                play_img.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_play))
                this.music.pause()
            }
        } catch (unused: Exception) {
        }
    }

    /**
     * Pausing here means the guide audio stops whenever this screen leaves the foreground.
     */
    override fun onPause() {
        stopPlaying()
        super.onPause()
    }

    /**
     * Refreshes the things that can change while this screen is in the background: the
     * notification badge, profile photos, the restart request and the profile prompt.
     */
    override fun onResume() {
        super.onResume()
        // Creates the notification table if needed and updates the badge count on every resume.
        extraFunctions()
        @SuppressLint("SimpleDateFormat") val simpleDateFormat =
            SimpleDateFormat("yyyyMMdd")
        simpleDateFormat.format(Date())
        val circleImageView = binding.navigationDrawer.profileIcon
        val sharedPreference = this.sp
        // Both the toolbar icon and the drawer icon are loaded from the same stored photo value,
        // with the same default drawable.
        Job_Helper.SetProfile(
            this,
            circleImageView,
            sharedPreference.getString(this, Employee_Keys.PHOTO),
            R.drawable.employee_profile
        )
        val circleImageView2 = binding.navigationDrawer.navProfileIcon
        val sharedPreference2 = this.sp
        Job_Helper.SetProfile(
            this,
            circleImageView2,
            sharedPreference2.getString(this, Employee_Keys.PHOTO),
            R.drawable.employee_profile
        )
        // A pending APP_RESTART is consumed once: the flag is cleared, CHANGE_TAB is set to 1,
        // MainActivity is opened and this screen finishes. The rest of onResume still runs
        // afterwards.
        if (sp.getBoolean(
                this,
                Employee_Keys.APP_RESTART
            )
        ) {
            sp.putBoolean(
                this,
                Employee_Keys.APP_RESTART,
                false
            )
            sp.putInt(
                this,
                Employee_Keys.CHANGE_TAB,
                1
            )
            startActivity(
                Intent(
                    this,
                    MainActivity::class.java
                )
            )
            finish()
        }
        Log.e(
            "DailyNotificationtime", sp.getString(
                this,
                "NOTIFICATION_TIMING"
            )
        )
        // With OTP done but no due date stored, any open profile prompt is closed.
        if (this.sp.getBoolean(
                this,
                "sh_otp_successNew"
            )
        ) {
            if (this.sp.getString(
                    this,
                    Employee_Keys.AFTERFIVEDAY
                ).toString().length == 0
            ) {
                Job_Helper.alert_Profile_Dialog_dismiss()
            }
        }
    }

    /**
     * The table has to exist before updateNotificationCount queries it, so the CREATE step runs
     * first on every resume.
     */
    private fun extraFunctions() {
        this.myDB.execSQL(
            "CREATE TABLE IF NOT EXISTS noti_cal (id integer NOT NULL PRIMARY KEY AUTOINCREMENT,title VARCHAR,message VARCHAR,date VARCHAR,time VARCHAR,isclose INT(4),isshow INT(4) default 0,type VARCHAR,bm VARCHAR,ntype VARCHAR,url VARCHAR);"
        )
        updateNotificationCount()
    }

    /**
     * Counts rows whose isclose is '0' and shows the count as a badge. Example: 0 hides the badge,
     * 3 shows "3" and 12 shows "9+".
     */
    private fun updateNotificationCount() {
        val cursor =
            myDB.rawQuery("select * from noti_cal where isclose='0'", null)
        Log.e("notificationCursor", "" + cursor.getCount())
        binding.navigationDrawer.notiCountTxt.visibility = View.VISIBLE
        // The badge is made visible first and hidden again only for a zero count, so every
        // non-zero count ends up visible.
        val count = cursor.getCount()
        if (count == 0) {
            binding.navigationDrawer.notiCountTxt.visibility = View.GONE
        } else if (count > 9) {
            binding.navigationDrawer.notiCountTxt.setText("9+")
        } else {
            binding.navigationDrawer.notiCountTxt.setText("" + count)
        }
        // The cursor is closed after its count is read, so each resume does not leave a cursor
        // open.
        cursor.close()
    }

    /**
     * Opens the page in the Facebook app when its package is installed. Otherwise getPackageInfo
     * throws, and the same page id is opened as a web URL.
     */
    fun getFBIntent(context: Context, facebookId: String): Intent {
        var intent: Intent
        try {
            context.packageManager.getPackageInfo("com.facebook.katana", 0)
            intent = Intent("android.intent.action.VIEW", Uri.parse("fb://page/$facebookId"))
        } catch (e: Exception) {
            intent = Intent(
                "android.intent.action.VIEW",
                Uri.parse("https://www.facebook.com/$facebookId")
            )
        }
        return intent
    }

    /**
     * Shows a non-cancelable full-screen dialog, then after 2000 ms dismisses it and finishes all
     * tracked activities, but only if it is still showing and the screen is not finishing.
     */
    fun thankYouMessage() {
        val dialog = Dialog(this, R.style.AppTheme)
        dialog.setContentView(R.layout.new_app_lunch_screen)
        dialog.setCancelable(false)
        if (!this.isFinishing) {
            try {
                dialog.show()
            } catch (unused: Exception) {
            }
        }
        // Looper.myLooper()!! requires the calling thread to have a looper, as the main thread
        // does.
        Handler(Looper.myLooper()!!).postDelayed(
            {
                if (!this.isFinishing && dialog.isShowing) {
                    dialog.dismiss()
                    Job_Helper.finishAllActivity()
                }
            },
            2000
        )
    }

    /**
     * Stops and clears the recording timer and zeroes the interval, so a new recording starts
     * counting from zero.
     */
    private fun resetRecording() {
        val easyTimer = this.mAudioTimeLabelUpdater
        if (easyTimer != null) {
            easyTimer.stop()
            this.mAudioTimeLabelUpdater = null
        }
        this.mRecordTimeInterval = 0
    }

    /**
     * Formats milliseconds as minutes and seconds within the hour, and the hours value is left out
     * of the text. Example: 3,725,000 ms gives 1 hour, 2 minutes and 5 seconds, formatted as
     * "02:05".
     */
    private fun getTimeString(millis: Long): String {
        val stringBuffer = StringBuffer()
        val hours: Long = millis / 3600000
        val minutes: Long = (millis % 3600000) / 60000
        val seconds: Long = ((millis % 3600000) % 60000) / 1000
        val obj: String = String.format("%02d", minutes)
        stringBuffer.append(obj).append(":")
        val obj2: String = String.format("%02d", seconds)
        stringBuffer.append(obj2)
        return stringBuffer.toString()
    }

    /**
     * Undoes what this screen set up, in order: the activity list entry, the audio loop, the
     * player and the database. Recorder cleanup runs only if a recorder exists.
     */
    override fun onDestroy() {
        super.onDestroy()
        Job_Helper.jobOpenedActivities.remove(this)
        // hdlr exists only after the how-to-speak guide was opened, hence the isInitialized check.
        if (this::hdlr.isInitialized) {
            hdlr.removeCallbacks(UpdateSongTime)
        }
        killMediaPlayer()
        if (this::myDB.isInitialized) {
            myDB.close()
        }
        // The early return skips the Feedback folder cleanup when no recorder was ever set on this
        // screen.
        if (this.amrAudioRecorder == null) {
            return
        }
        this.amrAudioRecorder!!.stop()
        this.amrAudioRecorder = null
        resetRecording()
        // Deletes every file directly inside the Feedback folder under internal storage. The
        // folder is created first if it is missing, in which case it is empty.
        val absolutePath = filesDir.absolutePath + "/Feedback/"
        val file = File(absolutePath)
        if (!file.exists()) {
            file.mkdirs()
        }
        if (file.isDirectory) {
            for (str in file.list()) {
                File(file, str).delete()
            }
        }
    }

    /**
     * Handles results from the older requestPermissions path; the notification request goes
     * through requestPermissionLauncher instead. 0 is PERMISSION_GRANTED, and an empty result
     * array counts as denied.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (grantResults.size == 0 || grantResults[0] != 0) {
            try {
                // Denied with no rationale to show stores 2 under "permissionAudio"; denied with a
                // rationale available stores 0.
                if (!shouldShowRequestPermissionRationale(permissions[0])) {
                    this.sp.putInt(
                        this,
                        "permissionAudio",
                        2
                    )
                } else {
                    this.sp.putInt(
                        this,
                        "permissionAudio",
                        0
                    )
                }
            } catch (e: Exception) {
                Log.e("Feeedback", "" + e.message)
            }
        } else {
            U.toast_center(
                this,
                "Permission Granted",
                Toast.LENGTH_SHORT
            )
        }
    }

    /**
     * Clearing the bundle after the superclass has written to it discards the saved view and
     * fragment state, so a recreated instance has none to restore.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.clear()
    }

    /**
     * Posts the feedback text and email to the same endpoint. Both listeners dismiss the loading
     * dialog, but this method does not show it, so the caller must do that first.
     */
    private fun sendFeed(activity: Activity, email: String, feed: String) {
        val responseListener =
            Response.Listener<String> {
                Loading_Dialog_dismiss()
                U.toast_center(
                    activity,
                    "" + activity.resources.getString(R.string.content_saved_jobslib),
                    Toast.LENGTH_SHORT
                )
            }
        val errorListener =
            Response.ErrorListener {
                Loading_Dialog_dismiss()
            }
        // Method POST, with feedback and email read when Volley builds the body. Only success
        // shows a toast, with the saved-content string from resources.
        val stringRequest = object : StringRequest(
            Request.Method.POST,
            "https://careerportal.example/admin/api/index_v4.php",
            responseListener,
            errorListener
        ) {
            override fun getParams(): Map<String, String> {
                val params = LinkedHashMap<String, String>()
                params["feedback"] = feed
                params["email"] = email
                return params
            }
        }
        MySingleton.getInstance(activity).addToRequestQue(stringRequest)
    }
}
