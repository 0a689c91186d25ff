/*
 * Runs an employee's sign-up and mobile-number check as a paged flow: the mobile number page is
 * shown first, and the OTP page and five profile pages are added only once the server answers a
 * GET_OTP request. Each page fragment reports back through Set_Data with a page name and a STATUS
 * value. From those reports the activity moves the pager, stores each page's answers, and finally
 * merges them for Register_User. Detail_list and a set of preference flags (sh_otp_successNew,
 * SH_SIGN_UP_SUCCESS_NEW, SHOW_DIALOG, OLD_MOBILE_NUMBER1) are shared across the network
 * callbacks, the confirm dialogs and the back handler, and they decide which page or screen comes
 * next. The TruecallerSDK profile path and the typed-number path both end in GET_OTP, which differ
 * only in the from_truecaller value and related fields.
 */
package brinoria.jobs.career.jobslibrary.employee.activity

import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import com.truecaller.android.sdk.ITrueCallback
import com.truecaller.android.sdk.TrueError
import com.truecaller.android.sdk.TrueProfile
import com.truecaller.android.sdk.TruecallerSDK
import com.truecaller.android.sdk.TruecallerSdkScope
import brinoria.jobs.career.jobslibrary.R
import brinoria.jobs.career.jobslibrary.databinding.RegisterActivityBinding
import brinoria.jobs.career.jobslibrary.employee.Employee_Keys
import brinoria.jobs.career.jobslibrary.employee.Job_Helper
import brinoria.jobs.career.jobslibrary.employee.adapter.Job_Multi_List_Adapter
import brinoria.jobs.career.jobslibrary.employee.adapter.ViewPager2Adapter
import brinoria.jobs.career.jobslibrary.employee.fragment.Employee_Education_Fragment
import brinoria.jobs.career.jobslibrary.employee.fragment.Employee_Job_Category_Fragment
import brinoria.jobs.career.jobslibrary.employee.fragment.Employee_Job_Location_Fragment
import brinoria.jobs.career.jobslibrary.employee.fragment.Employee_Mobile_Number_Fragment
import brinoria.jobs.career.jobslibrary.employee.fragment.Employee_Otp_Fragment
import brinoria.jobs.career.jobslibrary.employee.fragment.Employee_Personal_Info_Fragment
import brinoria.jobs.career.jobslibrary.employee.fragment.Employee_Work_Fragment
import brinoria.jobs.career.jobslibrary.employee.interfaces.My_Interface
import brinoria.jobs.career.jobslibrary.helper.Jobs_SharedPreference
import brinoria.jobs.career.jobslibrary.helper.U
import brinoria.jobs.career.jobslibrary.networking.MySingleton
import org.json.JSONException
import org.json.JSONObject

/**
 * Hosts two ViewPager2s that move together: titleViewpager shows a heading per step, and
 * registerViewpager holds the fragments. It also serves as the My_Interface callback that every
 * page fragment receives.
 */
class Register_Activity : AppCompatActivity(), My_Interface {
    lateinit var binding: RegisterActivityBinding
    var list: ArrayList<HashMap<String, String>> = ArrayList()
    /**
     * Set_Data replaces this adapter with a new instance on OTHER_MOBILE_NUMBER. Code that adds
     * pages later (GET_OTP, Confirm_Dialog) reads the field at call time, so it works on whichever
     * adapter is current.
     */
    lateinit var adapter: ViewPager2Adapter
    /**
     * Loading_Dialog assigns a new Dialog on each call, and Loading_Dialog_dismiss checks
     * isInitialized first, so calling dismiss before any loading dialog was shown does nothing.
     */
    lateinit var filter_dialog: Dialog
    /**
     * Holds "1" after a TruecallerSDK profile was accepted and "0" for a typed number. It is sent
     * to the server as from_truecaller, and GET_OTP uses it to choose between opening the OTP page
     * and jumping past it.
     */
    var from_truecaller: String = "0"
    /**
     * These four fields come from the shared profile and are sent with every GET_OTP call. When
     * from_truecaller returns to "0" they are not cleared, so they keep their last values.
     */
    var truecaller_signature: String = ""
    var email: String = ""
    var sign_algorithm: String = ""
    var country_code: String = ""
    /**
     * Receives the server's profile fields in Common_Add_SharedPre and is passed to each page
     * fragment. GET_OTP and Register_User clear and refill it in place instead of replacing it.
     */
    var Detail_list: HashMap<String, Any> = HashMap()
    /**
     * Each of these maps holds the last map a page reported with STATUS SUCCESS (or SKIP for the
     * work page). On JOB_LOCATION_PAGE success they are merged in this order, and a later map
     * overwrites an earlier one's equal keys. For example, STATUS ends as the location page's
     * value.
     */
    var Gender_page_list: HashMap<String, Any> = HashMap()
    var Personal_page_list: HashMap<String, Any> = HashMap()
    var Education_page_list: HashMap<String, Any> = HashMap()
    var Experience_page_list: HashMap<String, Any> = HashMap()
    var Job_cat_page_list: HashMap<String, Any> = HashMap()
    var Job_location_page_list: HashMap<String, Any> = HashMap()
    /**
     * This map is rebuilt from the page maps just before Register_User, which sends every entry as
     * a form parameter.
     */
    private var Post_hashMap_List: HashMap<String, Any> = HashMap()
    var sp: Jobs_SharedPreference = Jobs_SharedPreference()
    /**
     * Sent as the action of Register_User. GET_OTP sets it to "register" when the server replies
     * New_user and to "update" for any other parsed status.
     */
    var action: String = "register"
    /**
     * Comes from the launching Intent's "hashMap" extra. The keys read in this file are "status"
     * ("register" or "change_number"), "via" and "apply".
     */
    var intentHashMap: HashMap<String, String> = HashMap()
    /**
     * Holds one entry per pager position (0 to 7) for titleViewpager's adapter. Language_Change
     * edits entries in place and then refreshes the adapter.
     */
    val titleList: ArrayList<HashMap<String, Any>> = ArrayList()

    /**
     * Builds both pagers, registers the page-change sync and TruecallerSDK, and then picks the
     * starting path from the intent's status. For "register" it resumes or offers the profile
     * prompt; for "change_number" it backs up the current number.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Adds this activity to the shared Job_Helper list; onDestroy removes it. The success
        // paths call Job_Helper.finishAllActivity through that list.
        Job_Helper.jobOpenedActivities.add(this)
        // The callback is enabled from the start, so every back press goes to handleOnBackPressed
        // below and the activity is never closed by default.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        binding = RegisterActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Suppresses Firebase in-app messages from this point on, so they do not appear over the
        // sign-up steps.
        FirebaseInAppMessaging.getInstance().setMessagesSuppressed(true)
        intentHashMap.clear()
        // The launcher must supply the "hashMap" extra. A missing extra makes the cast to a
        // non-null HashMap throw here.
        intentHashMap = intent.getSerializableExtra("hashMap") as HashMap<String, String>
        // A missing "status" key becomes the text "null" through toString(), and that text is what
        // gets stored.
        sp.putString(this, Employee_Keys.ACTIVITY_STATUS, intentHashMap["status"].toString())
        titleList.clear()
        // Builds the eight heading entries. Positions 0 and 1 (mobile and OTP pages) get an empty
        // title, 2 to 6 get the default HTML headings, and 7 falls to else with only view_type
        // set.
        for (i in 0 until 8) {
            val map = HashMap<String, Any>()
            when (i) {
                0 -> {
                    map["title"] = ""
                    map["textSize"] = 15
                }

                1 -> {
                    map["title"] = ""
                    map["textSize"] = 15
                }

                2 -> {

                    map["title"] =
                        "<b><font color=#ff3a52>Personal </font><font color=#000000>Info</font></b>"
                    map["textSize"] = 15

                }

                3 -> {
                    map["title"] =
                        "<b><font color=#ff3a52>Education </font><font color=#000000>Details</font></b>"
                    map["textSize"] = 15

                }

                // Positions 4 and 6 start with Tamil headings and smaller sizes (9 and 6).
                // Language_Change later swaps in English when the language flag is set.
                4 -> {
                    map["title"] =
                        "<b><font color=#000000>நீங்கள் என்ன வகையான </font><br><font color=#ff3a52>வேலை தேடுகிறீர்கள்?</font></b>"
                    map["textSize"] = 9
                }

                5 -> {
                    map["title"] =
                        "<b><font color=#ff3a52>Experience </font><font color=#000000>Details</font></b>"
                    map["textSize"] = 15
                }

                6 -> {
                    map["title"] =
                        "<b><font color=#000000>உங்கள் மாவட்டம் தவிர்த்து, வேலை </font><br><font color=#ff3a52>தேட விரும்பும் மூன்று மாவட்டங்கள்</font></b>"
                    map["textSize"] = 6
                }

                else -> {

                }
            }
            // Every entry is tagged pager_title for Job_Multi_List_Adapter, including position 7,
            // which has no title or size.
            map["view_type"] = "pager_title"
            titleList.add(map)

        }
        // Swiping is off on both pagers, so pages change only when code sets currentItem. The
        // title pager is driven by the page-change callback below.
        binding.titleViewpager.setUserInputEnabled(false)
        binding.titleViewpager.offscreenPageLimit = 1
        binding.titleViewpager.adapter = Job_Multi_List_Adapter(this, titleList, this)

        binding.registerViewpager.setUserInputEnabled(false)
        binding.registerViewpager.offscreenPageLimit = 1
        adapter = ViewPager2Adapter(this)
        // Only the mobile number page exists at first. Pages 1 to 6 are added from GET_OTP's
        // response handling or from the "111" confirm dialog.
        adapter.addFragment(0, Employee_Mobile_Number_Fragment(this, this), false)
        binding.registerViewpager.adapter = adapter
        // Only the first five step labels stay visible; they match pager positions 2 to 6.
        binding.sixTxt.visibility = View.GONE
        binding.sevenTxt.visibility = View.GONE
        binding.eightTxt.visibility = View.GONE


        binding.registerViewpager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Positions 0 and 1 hide the step indicator. Positions 2 to 6 show it with labels one
            // to five highlighted, and position 7 would highlight the hidden sixTxt. For example,
            // moving to the education page (3) highlights twoTxt.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        binding.stepIndicator.visibility = View.GONE
                    }

                    1 -> {
                        binding.stepIndicator.visibility = View.GONE

                    }

                    2 -> {
                        Change_Tab(binding.oneTxt)
                    }

                    3 -> {
                        Change_Tab(binding.twoTxt)
                    }

                    4 -> {
                        Change_Tab(binding.threeTxt)
                    }

                    5 -> {
                        Change_Tab(binding.fourTxt)
                    }

                    6 -> {
                        Change_Tab(binding.fiveTxt)
                    }

                    7 -> {
                        Change_Tab(binding.sixTxt)
                    }


                }
                // Keeps the heading pager on the same index as the fragment pager. Set_Data's
                // language popup depends on this when it looks up the fragment by
                // titleViewpager.currentItem.
                binding.titleViewpager.currentItem = position
                super.onPageSelected(position)
            }
        })
        // The SDK must be initialised with sdkCallback before isUsable() and getUserProfile() are
        // called, both below and in Set_Data. The option values are passed through unchanged.
        TruecallerSDK.init(
            TruecallerSdkScope.Builder(this, sdkCallback)
                .consentMode(128)
                .sdkOptions(16)
                .consentTitleOption(3)
                .loginTextPrefix(0)
                .loginTextSuffix(0)
                .ctaTextPrefix(0)
                .buttonShapeOptions(1024)
                .privacyPolicyUrl("https://www.sample-portal.example/privacy.php")
                .termsOfServiceUrl("https://www.sample-portal.example/privacy.php")
                .footerType(1)
                .consentTitleOption(0)
                .build()
        )

        // STATUS is stored so that handleOnBackPressed can also recognise a change_number flow
        // from the preferences.
        if (intentHashMap.containsKey("status")) {
            sp.putString(this, Employee_Keys.STATUS, "" + intentHashMap["status"].toString())
            if (intentHashMap["status"] == "register") {
                // If an OTP was already verified earlier, the saved number is re-checked with
                // send_otp 0, so no new OTP is sent and the GET_OTP response can skip straight to
                // the profile pages.
                if (sp.getBoolean(this, "sh_otp_successNew")) {
                    GET_OTP(sp.getString(this, Employee_Keys.MOBILE_NUMBER1), false, intentHashMap["status"].toString())
                } else {
                    // Otherwise the profile prompt is requested. The result arrives in
                    // sdkCallback, or in onActivityResult when the SDK uses an activity result.
                    if (TruecallerSDK.getInstance().isUsable()) {
                        TruecallerSDK.getInstance().getUserProfile(this)
                    }
                }

            } else if (intentHashMap["status"] == "change_number") {
                // Backs up the current number before it is changed. onDestroy and the confirm
                // dialog's ok button copy it back unless the verify_otp success path has cleared
                // it first.
                sp.putString(
                    this,
                    Employee_Keys.OLD_MOBILE_NUMBER1,
                    sp.getString(this, Employee_Keys.MOBILE_NUMBER1)
                )
            }
        }
        // A temp id of 0 means none has been obtained yet, either on first launch or after
        // clearSPValues reset it. FirstTimeRegister_User then asks the server for one.
        if (sp.getInt(this, Employee_Keys.FIRSTTIMETEMP_ID) == 0) {
            FirstTimeRegister_User()
        }
    }

    /**
     * Passes results for request code 100 to the SDK. Any exception it throws is dropped, so the
     * user simply stays on the current page.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100) {
            try {
                TruecallerSDK.getInstance().onActivityResultObtained(this, requestCode, resultCode, data)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Success stores the profile's verification fields and goes straight to GET_OTP with send_otp
     * 0. The two failure callbacks only log, which leaves the user on the mobile page to type a
     * number.
     */
    private val sdkCallback: ITrueCallback = object : ITrueCallback {
        override fun onSuccessProfileShared(trueProfile: TrueProfile) {
            Log.i("TRUECALLERRRR1222", trueProfile.firstName + " " + trueProfile.lastName)
            from_truecaller = "1"
            truecaller_signature = "" + trueProfile.signature
            // Both a null email and the literal text "null" become an empty string. Any other
            // value is kept as is.
            email = if (trueProfile.email == "null") "" else "" + (trueProfile.email ?: "")
            sign_algorithm = "" + trueProfile.signatureAlgorithm
            country_code = "" + trueProfile.countryCode
            // Removes "+91" from the shared number, so "+910000000000" is sent as "0000000000". No
            // loading dialog is shown on this path; the dismiss calls in GET_OTP have no effect
            // when none exists.
            GET_OTP(
                trueProfile.phoneNumber.replace("+91", ""),
                false, intentHashMap["status"].toString()
            )


        }

        override fun onFailureProfileShared(trueError: TrueError) {
            Log.i("TRUECALLERRRR2", trueError.getErrorType().toString())
        }

        override fun onVerificationRequired(trueError: TrueError) {
            Log.i("TRUECALLERRRR3", "onVerificationRequired")
        }
    }

    /**
     * Recolours the label's existing background by wrapping and tinting it. Each step TextView
     * therefore needs a background drawable in the layout.
     */
    private fun setbag(textView: TextView, color: Int) {
        val drawable = textView.background
        val tinted = DrawableCompat.wrap(drawable)
        DrawableCompat.setTint(tinted, ContextCompat.getColor(this, color))
        textView.background = tinted

    }

    /**
     * Resets all eight labels to the grey shade with black text, then marks the chosen one red
     * with white text. The reset must come first because the chosen label is one of the eight.
     */
    private fun Change_Tab(setected_text: TextView) {
        binding.stepIndicator.visibility = View.VISIBLE
        setbag(binding.oneTxt, R.color.job_lib_shade4)
        binding.oneTxt.setTextColor(ContextCompat.getColor(this, R.color.job_lib_text_black))
        setbag(binding.twoTxt, R.color.job_lib_shade4)
        binding.twoTxt.setTextColor(ContextCompat.getColor(this, R.color.job_lib_text_black))
        setbag(binding.threeTxt, R.color.job_lib_shade4)
        binding.threeTxt.setTextColor(ContextCompat.getColor(this, R.color.job_lib_text_black))
        setbag(binding.fourTxt, R.color.job_lib_shade4)
        binding.fourTxt.setTextColor(ContextCompat.getColor(this, R.color.job_lib_text_black))
        setbag(binding.fiveTxt, R.color.job_lib_shade4)
        binding.fiveTxt.setTextColor(ContextCompat.getColor(this, R.color.job_lib_text_black))
        setbag(binding.sixTxt, R.color.job_lib_shade4)
        binding.sixTxt.setTextColor(ContextCompat.getColor(this, R.color.job_lib_text_black))
        setbag(binding.sevenTxt, R.color.job_lib_shade4)
        binding.sevenTxt.setTextColor(ContextCompat.getColor(this, R.color.job_lib_text_black))
        setbag(binding.eightTxt, R.color.job_lib_shade4)
        binding.eightTxt.setTextColor(ContextCompat.getColor(this, R.color.job_lib_text_black))
        setbag(setected_text, R.color.job_lib_text_red)
        setected_text.setTextColor(ContextCompat.getColor(this, R.color.job_lib_white))
    }

    /**
     * Posts the mobile number check and branches on the returned "status": it either stops with a
     * message, shows the blocked screen, builds the profile pages, finishes the sign-up, or resets
     * stored data. action_type is the intent status, or "verify_otp" when called after OTP
     * success.
     */
    private fun GET_OTP(mobile: String, sendOtp: Boolean, action_type: String) {
        val stringRequest: StringRequest = object : StringRequest(
            Method.POST,
            "https://api.sample-portal.example/admin/api/index_v4.php",
            Response.Listener { response: String? ->
                try {
                    val j_object = JSONObject(response)
                    Log.e("Send_Checkk=====", j_object.optString("status"))
                    // getString throws when "status" is missing. The JSONException catch below
                    // then dismisses the loading dialog and shows the generic error toast.
                    action = if (j_object.getString("status") == "New_user") {
                        "register"
                    } else {
                        "update"
                    }
                    // The profile view's edit card (via "profile") gets the pages of a complete profile filled from it, as an
                    // incomplete one does; Register_User saves them as an update
                    when (if (intentHashMap["via"] == "profile" && j_object.getString("status") == "completed") "In-complete" else j_object.getString("status")) {
                        "No Mobile Number" -> {
                            // With no number on the server, the user gets a toast and stays on the
                            // current page.
                            sp.putBoolean(this, "SH_BLOCKED_USER", false)
                            U.toast_center(this, "No Mobile Number", 1)
                            Loading_Dialog_dismiss()
                            return@Listener
                        }
                        "user_blocked" -> {
                            // Replaces the whole screen with the blocked layout, and no pages are
                            // added.
                            blockedUser()
                            return@Listener
                        }
                        "In-complete", "New_user" -> {
                            sp.putBoolean(this, "SH_BLOCKED_USER", false)
                            // Clearing first drops keys left from an earlier response before
                            // Common_Add_SharedPre refills the map from this one.
                            Detail_list.clear()
                            Common_Add_SharedPre(j_object)
                            Detail_list["SCREEN"] = "Register_Activity"
                            if (!sp.getBoolean(this, "SH_SIGN_UP_SUCCESS_NEW")) {
                                sp.putBoolean(
                                    this,
                                    "SH_SIGN_UP_SUCCESS_NEW", false
                                )
                            }

                            sp.putInt(this, "emailFetch", 1)
                            // The OTP page is placed at index 1 before any branch runs, so it is
                            // in place whether the dialog or the direct page setup follows.
                            adapter.addFragment(
                                1,
                                Employee_Otp_Fragment(
                                    this,
                                    this,
                                    Detail_list
                                ),
                                true
                            )

                            // A re-check after a verified OTP, with SHOW_DIALOG set and a
                            // non-register action, asks through dialog "111" whether to fill in
                            // more details. Pages 2 to 6 are added only if the user presses the ok
                            // card.
                            if (sp.getBoolean(
                                    this,
                                    Employee_Keys.SHOW_DIALOG
                                ) && sp.getBoolean(this, "sh_otp_successNew")
                                && action_type != "register"
                            ) {
                                sp.putBoolean(this, "sh_otp_successNew", true)
                                Confirm_Dialog(
                                    "111",
                                    "<!DOCTYPE html> <html><body><center><font color='#EE0000'><b>அறிவிப்பு</b></font></center>" +
                                            "<hr><p align=justify " +
                                            "style=font-size:15px>மேலும் வேலை வழங்கும் நிறுவனங்கள் உங்களை தேர்வு செய்வதில் முன்னுரிமை வழங்கும் தகவல்களை பூர்த்தி செய்ய விரும்புகிறீர்களா ?</p></body></html>",
                                    "ஆம்",
                                    "இல்லை",
                                    false
                                )

                                Loading_Dialog_dismiss()
                                return@Listener
                            } else if (sp.getBoolean(
                                    this,
                                    Employee_Keys.SHOW_DIALOG
                                ) && from_truecaller == "1"
                            ) {
                                // A verified profile counts as OTP success, so the flag is set
                                // before the same "111" question is shown.
                                sp.putBoolean(this, "sh_otp_successNew", true)
                                Confirm_Dialog(
                                    "111",
                                    "<!DOCTYPE html> <html><body><center><font color='#EE0000'><b>அறிவிப்பு</b></font></center>" +
                                            "<hr><p align=justify " +
                                            "style=font-size:15px>மேலும் வேலை வழங்கும் நிறுவனங்கள் உங்களை தேர்வு செய்வதில் முன்னுரிமை வழங்கும் தகவல்களை பூர்த்தி செய்ய விரும்புகிறீர்களா ?</p></body></html>",
                                    "ஆம்",
                                    "இல்லை",
                                    false
                                )
                                Loading_Dialog_dismiss()
                                return@Listener
                            } else {
                                // Adds the five profile pages at fixed indexes 2 to 6, matching
                                // the step mapping in onPageSelected, and refreshes the adapter
                                // before moving.
                                adapter.addFragment(
                                    2,
                                    Employee_Personal_Info_Fragment(
                                        this,
                                        this,
                                        Detail_list
                                    ),
                                    true
                                )
                                adapter.addFragment(
                                    3,
                                    Employee_Education_Fragment(this, Detail_list),
                                    true
                                )
                                adapter.addFragment(
                                    4,
                                    Employee_Job_Category_Fragment(this, Detail_list),
                                    true
                                )
                                adapter.addFragment(5, Employee_Work_Fragment(this, Detail_list), true)
                                adapter.addFragment(
                                    6,
                                    Employee_Job_Location_Fragment(this, this, Detail_list),
                                    true
                                )
                                adapter.notifyDataSetChanged()
                                // For a typed number, an OTP verified earlier lands on page 2 and
                                // otherwise on the OTP page. For example, the onCreate resume path
                                // (sh_otp_successNew true) followed by a New_user reply opens
                                // Personal Info directly.
                                if (from_truecaller == "0") {
                                    if (sp.getBoolean(this, "sh_otp_successNew")) {
                                        binding.registerViewpager.currentItem = 2
                                    } else {
                                        binding.registerViewpager.currentItem = 1
                                    }
                                } else {
                                    // The profile path skips the OTP page entirely and marks the
                                    // OTP as verified.
                                    sp.putBoolean(this, "sh_otp_successNew", true)
                                    binding.registerViewpager.currentItem = 2
                                }
                                Loading_Dialog_dismiss()
                                return@Listener
                            }
                        }
                        "completed", "Registration_complete", "otp_sent", "mobile_changed" -> {
                            sp.putBoolean(this, "SH_BLOCKED_USER", false)
                            if (!sp.getBoolean(this, "SH_SIGN_UP_SUCCESS_NEW")) {
                                sp.putBoolean(
                                    this,
                                    "SH_SIGN_UP_SUCCESS_NEW", false
                                )
                            }
                            sp.putInt(this, "emailFetch", 1)
                            Detail_list.clear()
                            Detail_list["SCREEN"] = "Register_Activity"
                            Common_Add_SharedPre(j_object)
                            // The full reply is kept as text under COMPLETED_JSON in addition to
                            // the separate fields.
                            sp.putString(this, Employee_Keys.COMPLETED_JSON, j_object.toString())
                            // verify_otp comes only from the OTP page's SUCCESS report in
                            // Set_Data, so this branch is the completed profile after a successful
                            // OTP check.
                            if (action_type == "verify_otp"){
                                // Clearing the backup stops onDestroy from putting the old number
                                // back, so the newly verified number stays.
                                sp.putString(this, Employee_Keys.OLD_MOBILE_NUMBER1, "")
                                sp.putBoolean(
                                    this,
                                    "SH_SIGN_UP_SUCCESS_NEW", true
                                )
                                sp.putBoolean(this, Employee_Keys.ISPROFILECOMPLETED, true)
                                sp.putBoolean(this, Employee_Keys.INITIAL_REGISTER, true)
                                // With SHOW_DIALOG set, the activity only finishes and returns to
                                // its caller. Otherwise it opens MainActivity and closes every
                                // activity in Job_Helper's list. Both paths reset SHOW_DIALOG.
                                if(sp.getBoolean(
                                        this,
                                        Employee_Keys.SHOW_DIALOG
                                    ))
                                {
                                    sp.putBoolean(this, Employee_Keys.SHOW_DIALOG, false)
                                    finish()
                                }
                                else{
                                    sp.putBoolean(this, Employee_Keys.SHOW_DIALOG, false)
                                    startActivity(
                                        Intent(this, MainActivity::class.java)
                                    )
                                    Job_Helper.finishAllActivity()
                                }
                            }
                            else {
                                // When no OTP has been verified yet, the OTP page is prepared.
                                // Which branch below applies depends on the action and on
                                // from_truecaller.
                                adapter.addFragment(
                                    1, Employee_Otp_Fragment(this, this, Detail_list),
                                    true
                                )
                                adapter.notifyDataSetChanged()
                                // A typed new number needs the OTP page. A number from the shared
                                // profile is treated as verified, and the user goes straight to
                                // MainActivity.
                                if (action_type == "change_number") {
                                    if (from_truecaller == "0") {
                                        binding.registerViewpager.currentItem = 1
                                    } else {
                                        sp.putBoolean(
                                            this, "sh_otp_successNew",
                                            true
                                        )
                                        sp.putBoolean(
                                            this,
                                            "SH_SIGN_UP_SUCCESS_NEW", true
                                        )
                                        sp.putBoolean(this, Employee_Keys.ISPROFILECOMPLETED, true)
                                        sp.putBoolean(
                                            this,
                                            Employee_Keys.INITIAL_REGISTER,
                                            true
                                        )
                                        startActivity(
                                            Intent(this, MainActivity::class.java)
                                        )
                                        Job_Helper.finishAllActivity()
                                    }
                                } else if (from_truecaller == "0") {
                                    // For a typed number after an earlier verified OTP, the
                                    // profile is done and the user goes to MainActivity. Otherwise
                                    // the OTP page is shown.
                                    if (sp.getBoolean(this, "sh_otp_successNew")) {
                                        sp.putBoolean(
                                            this,
                                            "SH_SIGN_UP_SUCCESS_NEW", true
                                        )
                                        sp.putBoolean(this, Employee_Keys.ISPROFILECOMPLETED, true)
                                        sp.putBoolean(
                                            this,
                                            Employee_Keys.INITIAL_REGISTER,
                                            true
                                        )
                                        startActivity(
                                            Intent(this, MainActivity::class.java)
                                        )
                                        Job_Helper.finishAllActivity()
                                    } else {
                                        binding.registerViewpager.currentItem = 1
                                    }

                                } else {
                                    // A number from the shared profile for an already complete
                                    // account sets every success flag and goes to MainActivity
                                    // without an OTP.
                                    sp.putBoolean(this, "sh_otp_successNew", true)
                                    sp.putBoolean(
                                        this,
                                        "SH_SIGN_UP_SUCCESS_NEW", true
                                    )
                                    sp.putBoolean(this, Employee_Keys.ISPROFILECOMPLETED, true)
                                    sp.putBoolean(this, Employee_Keys.INITIAL_REGISTER, true)
                                    startActivity(
                                        Intent(this, MainActivity::class.java)
                                    )
                                    Job_Helper.finishAllActivity()
                                }
                            }

                            // Runs after every inner branch of the completed group, including
                            // those that have already started MainActivity.
                            Loading_Dialog_dismiss()
                        }
                        "invalid_user" -> {
                            // The server no longer recognises this profile. The sign-up flags are
                            // reset and clearSPValues wipes stored profile data, which includes
                            // the temp id, so the next onCreate requests a new one.
                            Loading_Dialog_dismiss()
                            sp.putBoolean(this, "SH_BLOCKED_USER", false)
                            sp.putBoolean(this, "SH_SIGN_UP_SUCCESS_NEW", false)
                            sp.putBoolean(this, "sh_otp_successNew", false)
                            clearSPValues()
                            U.toast_center(
                                this,
                                "" + resources.getString(R.string.profile_expired),
                                2
                            )
                            return@Listener
                        }
                        else -> {}
                    }
                } catch (t: JSONException) {
                    // Catches unparseable bodies and a missing "status". Exceptions inside
                    // Add_to_Hashmap's parsing are caught there and do not reach this handler.
                    t.printStackTrace()
                    Log.e("Profile_Register2_=====", t.message.toString())
                    Loading_Dialog_dismiss()
                    U.toast_center(this, "Something Went Wrong", 1)
                }
            }, Response.ErrorListener { error: VolleyError? ->
                if (error != null) {
                    // Network and HTTP failures end the same way as parse failures: the loading
                    // dialog is dismissed and the generic toast is shown.
                    Log.e("Profile_Register2_=====", error.message.toString())
                }
                Loading_Dialog_dismiss()
                U.toast_center(this, "Something Went Wrong", 1)
            }
        ) {
            // Volley sends these as form fields on the POST. The Truecaller fields go with every
            // call, whatever from_truecaller holds.
            override fun getParams(): MutableMap<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params["action"] = action_type
                params["mobile1"] = mobile
                // send_otp is "1" for a typed number, a resend, the verify step and the dialog
                // path, and "0" for the Truecaller paths and the onCreate resume.
                params["send_otp"] = if (sendOtp) "1" else "0"
                params["from_truecaller"] = from_truecaller
                params["truecaller_signature"] = truecaller_signature
                params["email"] = email
                params["sign_algorithm"] = sign_algorithm
                params["country_code"] = country_code
                // The device id and app version code go with each check, as they do in the other
                // two requests.
                params["android_id"] = U.getAndroidId(this@Register_Activity)
                params["vcode"] = U.versioncode_get(this@Register_Activity).toString()
                return params
            }
        }
        // Volley delivers the reply later, so every branch above runs after this method has
        // returned.
        MySingleton.getInstance(this).addToRequestQue(stringRequest)
    }

    /**
     * Shows the blocked screen and records SH_BLOCKED_USER true, with both success flags false, so
     * other screens can read the blocked state.
     */
    fun blockedUser() {
        U.Fire_Base_Analytic(this, "JOB_EMPLOYER_BLOCK_PAGE")
        // Replacing the content view detaches the binding's views, so the pagers are no longer on
        // screen after this point.
        setContentView(R.layout.user_block_lay)
        sp.putBoolean(this, "sh_otp_successNew", false)
        sp.putBoolean(this, "SH_SIGN_UP_SUCCESS_NEW", false)
        sp.putBoolean(this, "SH_BLOCKED_USER", true)
        val parent_lay: LinearLayout = findViewById(R.id.parent_lay)
        parent_lay.setBackgroundResource(R.drawable.front_screen_7)
        val title: TextView = findViewById(R.id.title)
        val des: TextView = findViewById(R.id.des)
        title.setTextColor(ContextCompat.getColor(this, R.color.job_lib_white))
        des.setTextColor(ContextCompat.getColor(this, R.color.job_lib_white))
        // Every comma becomes " / ", so a stored value "a,b" shows as "a / b" inside the Tamil
        // sentence.
        val mobile: String = sp.getString(this, "BRINORIA_JOBS_EMPLOYEE_PHONENO")
        "மேலும் விவரங்களுக்கு $mobile என்ற கைப்பேசி எண்ணிற்கு தொடர்பு கொள்ளவும். ".also {
            des.text = it.replace(",", " / ")
        }
        Loading_Dialog_dismiss()
    }

    /**
     * Copies each listed field of a server reply into Detail_list and, for most fields, into its
     * own preference key. Fields absent from the reply are skipped and keep their old stored
     * value.
     */
    fun Common_Add_SharedPre(j_object: JSONObject) {
        Add_to_Hashmap(j_object, "otp", Employee_Keys.OTP)
        Add_to_Hashmap(j_object, "status", Employee_Keys.STATUS)
        Add_to_Hashmap(j_object, "employee_id", Employee_Keys.EMPLOYEE_ID)
        Add_to_Hashmap(j_object, "name", Employee_Keys.NAME)
        Add_to_Hashmap(j_object, "email", Employee_Keys.EMAIL)

        Add_to_Hashmap(j_object, "mobile1", Employee_Keys.MOBILE_NUMBER1)
        Add_to_Hashmap(j_object, "mobile2", Employee_Keys.MOBILE_NUMBER2)
        Add_to_Hashmap(j_object, "gender", Employee_Keys.GENDER)
        Add_to_Hashmap(j_object, "marital_status", Employee_Keys.MARITAL_STATUS)
        Add_to_Hashmap(j_object, "dob", Employee_Keys.DOB)
        Add_to_Hashmap(j_object, "experience_tmp", Employee_Keys.EXPERIENCE_TMP)
        Add_to_Hashmap(j_object, "age", Employee_Keys.AGE)
        Add_to_Hashmap(j_object, "work_status", Employee_Keys.WORK_STATUS)
        Add_to_Hashmap(j_object, "skills", Employee_Keys.SKILLS)
        Add_to_Hashmap(j_object, "job-preferred-district", Employee_Keys.JOB_PREFERRED_DISTRICT)
        Add_to_Hashmap(j_object, "mobile-shown-employer", Employee_Keys.SHOW_MOBILE)
        Add_to_Hashmap(j_object, "detail-shown-employer", Employee_Keys.SHOW_DETAILS)
        Add_to_Hashmap(j_object, "native_location", Employee_Keys.NATIVE_LOCATION)
        Add_to_Hashmap(j_object, "skill_string", Employee_Keys.SKILL_NAMES)
        Add_to_Hashmap(j_object, "otp-verified", Employee_Keys.OTP_VERIFIED)
        Add_to_Hashmap(j_object, "photo", Employee_Keys.PHOTO)
        Add_to_Hashmap(j_object, "resume", Employee_Keys.RESUME)
        Add_to_Hashmap(j_object, "certification_courses", Employee_Keys.CERTIFICATION_COURSES)
        Add_to_Hashmap(j_object, "certification_courses", Employee_Keys.CERTIFICATION_COURSES)
        Add_to_Hashmap(j_object, "is-profile-submitted", Employee_Keys.PROFILE_SUBMITTED)
        Add_to_Hashmap(j_object, "job_preferred_location_name_tamil", Employee_Keys.JOB_PREFERRED_LOCATION_NAME_TAMIL)
        Add_to_Hashmap(j_object, "job_preferred_location_name_english", Employee_Keys.JOB_PREFERRED_LOCATION_NAME_ENGLISH)
        Add_to_Hashmap(j_object, "job_native_city_id", Employee_Keys.JOB_NATIVE_CITY_ID)
        Add_to_Hashmap(j_object, "job_native_district_id", Employee_Keys.JOB_NATIVE_DISTRICT_ID)
        Add_to_Hashmap(j_object, "native_city_english", Employee_Keys.NATIVE_CITY_ENGLISH)
        Add_to_Hashmap(j_object, "native_city_tamil", Employee_Keys.NATIVE_CITY_TAMIL)
        Add_to_Hashmap(j_object, "native_district_english", Employee_Keys.NATIVE_DISTRICT_ENGLISH)
        Add_to_Hashmap(j_object, "native_district_tamil", Employee_Keys.NATIVE_DISTRICT_TAMIL)
        Add_to_Hashmap(
            j_object,
            "language", Employee_Keys.LANGUAGE
        )

        // education and category go through their own parsing branches in Add_to_Hashmap, which
        // write several derived keys rather than a single named key.
        Add_to_Hashmap(j_object, "education", "")

        Add_to_Hashmap(j_object, "experience", Employee_Keys.EXPERIENCE)

        Add_to_Hashmap(j_object, "category", "")



        // These fields are copied into Detail_list for the page fragments to read.
        Add_to_Hashmap(j_object, "from_truecaller", "")
        Add_to_Hashmap(j_object, "truecaller_signature", "")
        Add_to_Hashmap(j_object, "sign_algorithm", "")
        Add_to_Hashmap(j_object, "country_code", "")
        Add_to_Hashmap(j_object, "is_currently_working", "")
    }

    /**
     * Needs the key to be present in the reply. Its raw string always goes into Detail_list, and
     * the when below decides what is written to the preferences.
     */
    fun Add_to_Hashmap(j_object: JSONObject, key: String, Shared_Pre_Name: String) {
        if (j_object.has(key)) {
            // This write happens before the try, so a parse failure further down still leaves the
            // raw text in Detail_list.
            Detail_list[key] = j_object.getString(key)
            try {
            // category and education are JSON objects encoded as strings and are parsed into
            // lists. truecaller_signature is never stored in the preferences. Any other key is
            // saved under Shared_Pre_Name.
            when (key) {
                "category" -> {
                    // An empty category string clears all five derived keys in the else branch
                    // below.
                    if (j_object.getString(key).toString().isNotEmpty()) {
                        val mainObject = JSONObject(j_object.getString(key).toString())
                        val Category_Array = ArrayList<String>()
                        val Category_ID_Array = ArrayList<String>()
                        val Sub_Category_Array = ArrayList<String>()
                        val Sub_Category_ID_Array = ArrayList<String>()
                        val final_id_Array = ArrayList<String>()
                        // Walks three levels: category key, then item key, then field. Values of
                        // job_cat_name, sub_cat_name, final_id and id are each collected once, in
                        // first-seen order.
                        val iterator2 = mainObject.keys()
                        while (iterator2.hasNext()) {
                            val key = iterator2.next()
                            Category_Array.add(key.toString())
                            val value = JSONObject(mainObject.getString(key).toString())
                            val iterator3 = value.keys()
                            while (iterator3.hasNext()) {
                                val sub_key = iterator3.next()
                                val sub_obj =
                                    JSONObject(value.getString(sub_key).toString())
                                val iterator4 = sub_obj.keys()
                                while (iterator4.hasNext()) {
                                    val sub_obj_key = iterator4.next()
                                    // Empty field values are skipped, so they never add an empty
                                    // element to the joined lists.
                                    if (sub_obj.getString(sub_obj_key).toString().isNotEmpty()) {
                                        when (sub_obj_key) {
                                            "job_cat_name" -> {
                                                if (!Sub_Category_Array.contains(
                                                        sub_obj.getString(
                                                            sub_obj_key
                                                        ).toString()
                                                    )
                                                ) {
                                                    Sub_Category_Array.add(sub_obj.getString(sub_obj_key).toString())

                                                }
                                            }

                                            "sub_cat_name" -> {
                                                if (!Sub_Category_ID_Array.contains(
                                                        sub_obj.getString(
                                                            sub_obj_key
                                                        ).toString()
                                                    )
                                                ) {
                                                    Sub_Category_ID_Array.add(sub_obj.getString(sub_obj_key).toString())

                                                }
                                            }

                                            "final_id" -> {
                                                if (!final_id_Array.contains(
                                                        sub_obj.getString(
                                                            sub_obj_key
                                                        ).toString()
                                                    )
                                                ) {
                                                    final_id_Array.add(sub_obj.getString(sub_obj_key).toString())
                                                }
                                            }

                                            "id" -> {
                                                if (!Category_ID_Array.contains(
                                                        sub_obj.getString(
                                                            sub_obj_key
                                                        ).toString()
                                                    )
                                                ) {
                                                    Category_ID_Array.add(sub_obj.getString(sub_obj_key).toString())
                                                }
                                            }

                                        }
                                    }
                                }

                            }

                        }

                        // The lists are joined with commas. For example, top keys "5" and "8",
                        // with ids "12", "12" and "30", give CATEGORY_ID "5,8" and SUB_CATEGORY_ID
                        // "12,30". The job_cat_name values go to CATEGORY_NAME and the
                        // sub_cat_name values to SUB_CATEGORY_NAME.
                        sp.putString(
                            this, Employee_Keys.CATEGORY_NAME,
                            Sub_Category_Array.joinToString(",")
                        )
                        sp.putString(
                            this, Employee_Keys.CATEGORY_ID,
                            Category_Array.joinToString(",")
                        )
                        sp.putString(
                            this, Employee_Keys.SUB_CATEGORY_NAME,
                            Sub_Category_ID_Array.joinToString(",")
                        )
                        sp.putString(
                            this, Employee_Keys.SUB_CATEGORY_ID,
                            Category_ID_Array.joinToString(",")
                        )
                        sp.putString(
                            this, Employee_Keys.FINAL_ID,
                            final_id_Array.joinToString(",")
                        )


                    } else {
                        // Clearing all five keys means a profile with no categories does not keep
                        // a previous user's lists.
                        sp.putString(
                            this, Employee_Keys.CATEGORY_NAME,
                            ""
                        )
                        sp.putString(
                            this, Employee_Keys.CATEGORY_ID,
                            ""
                        )
                        sp.putString(
                            this, Employee_Keys.SUB_CATEGORY_NAME,
                            ""
                        )
                        sp.putString(
                            this, Employee_Keys.SUB_CATEGORY_ID,
                            ""
                        )
                        sp.putString(
                            this, Employee_Keys.FINAL_ID,
                            ""
                        )
                    }
                }

                "education" -> {
                    // Education has two levels (item key, then field). Duplicate qualification
                    // values are dropped, and each list is saved as one comma-joined string. An
                    // empty string clears all four keys.
                    if (j_object.getString(key).toString().isNotEmpty()) {
                        val mainObject = JSONObject(j_object.getString(key).toString())
                        val Group_Array = ArrayList<String>()
                        val Single_Name_Array = ArrayList<String>()
                        val Single_Array = ArrayList<String>()
                        val Group_Name_Array = ArrayList<String>()
                        val iterator2 = mainObject.keys()
                        while (iterator2.hasNext()) {
                            val key = iterator2.next()
                            val sub_obj =
                                JSONObject(mainObject.getString(key).toString())
                            val iterator4 = sub_obj.keys()
                            while (iterator4.hasNext()) {
                                val sub_obj_key = iterator4.next()
                                if (sub_obj.getString(sub_obj_key).toString().isNotEmpty()) {
                                    when (sub_obj_key) {
                                        "group_qualification" -> {
                                            if (!Group_Array.contains(
                                                    sub_obj.getString(
                                                        sub_obj_key
                                                    ).toString()
                                                )
                                            ) {
                                                Group_Array.add(sub_obj.getString(sub_obj_key).toString())
                                            }
                                        }

                                        "single_qualification" -> {
                                            if (!Single_Array.contains(
                                                    sub_obj.getString(
                                                        sub_obj_key
                                                    ).toString()
                                                )
                                            ) {
                                                Single_Array.add(sub_obj.getString(sub_obj_key).toString())
                                            }
                                        }

                                        "group_qualification_name" -> {
                                            if (!Group_Name_Array.contains(
                                                    sub_obj.getString(
                                                        sub_obj_key
                                                    ).toString()
                                                )
                                            ) {
                                                Group_Name_Array.add(sub_obj.getString(sub_obj_key).toString())
                                            }
                                        }

                                        "single_qualification_name" -> {
                                            if (!Single_Name_Array.contains(
                                                    sub_obj.getString(
                                                        sub_obj_key
                                                    ).toString()
                                                )
                                            ) {
                                                Single_Name_Array.add(sub_obj.getString(sub_obj_key).toString())
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // For example, items with group_qualification "2" and "2" plus
                        // single_qualification "7" store GROUP_QUALIFICATION_ID "2" and
                        // SINGLE_QUALIFICATION "7".
                        sp.putString(
                            this, Employee_Keys.GROUP_QUALIFICATION_ID,
                            Group_Array.joinToString(",")
                        )
                        sp.putString(
                            this, Employee_Keys.GROUP_QUALIFICATION_NAME,
                            Group_Name_Array.joinToString(",")
                        )
                        sp.putString(
                            this, Employee_Keys.SINGLE_QUALIFICATION,
                            Single_Array.joinToString(",")
                        )
                        sp.putString(
                            this, Employee_Keys.SINGLE_QUALIFICATION_NAME,
                            Single_Name_Array.joinToString(",")
                        )
                    } else {
                        sp.putString(this, Employee_Keys.GROUP_QUALIFICATION_ID, "")
                        sp.putString(this, Employee_Keys.GROUP_QUALIFICATION_NAME, "")
                        sp.putString(this, Employee_Keys.SINGLE_QUALIFICATION, "")
                        sp.putString(this, Employee_Keys.SINGLE_QUALIFICATION_NAME, "")
                    }
                }

                "truecaller_signature" -> {

                }

                else -> {
                    sp.putString(this, Shared_Pre_Name, j_object.getString(key))
                }
            }
            } catch (t: JSONException) {
                // A malformed nested object stops that field's parsing. None of its derived keys
                // are written, so they keep their earlier values.
                Log.e("Add_to_Hashmap=====", t.message.toString())
            }
        }
        // Set on every call, even when the key was missing, so Detail_list always carries
        // goBackLay after Common_Add_SharedPre.
        Detail_list["goBackLay"] = "VISIBLE"
    }

    /**
     * Does nothing if the loading dialog was never created or is already hidden.
     */
    private fun Loading_Dialog_dismiss() {
        if (this::filter_dialog.isInitialized) {
            if (filter_dialog.isShowing) {
                filter_dialog.dismiss()
            }
        }
    }

    /**
     * Shows a full-width loading overlay that the user cannot cancel. Only Loading_Dialog_dismiss
     * closes it, so each path that shows it needs a matching dismiss.
     */
    private fun Loading_Dialog() {
        val mView = layoutInflater.inflate(R.layout.jobs_libs_loading_dialog, null)
        // A new Dialog is created on every call and overwrites the field, so only the most recent
        // one can be dismissed.
        filter_dialog =
            Dialog(this,
                android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)
        filter_dialog.setContentView(mView)
        val window = filter_dialog.window
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Touching outside and pressing back both leave the dialog open.
        filter_dialog.setCanceledOnTouchOutside(false)
        filter_dialog.setCancelable(false)
        val img: ImageView = filter_dialog.findViewById(R.id.icon_img)
        // The loading image is loaded with disk and memory caching turned off.
        Glide.with(this)
            .load(R.drawable.jobs_loading)
            .placeholder(R.drawable.jobs_loading)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .into(img)
        filter_dialog.show()
    }

    /**
     * Shows a full-screen notice whose behaviour depends on number. "" exits, "555" returns to the
     * caller, "222" opens MainActivity, and "111" builds the profile pages. Any other value is
     * treated as a mobile number and sent for an OTP. dismiss controls whether the user can cancel
     * the dialog.
     */
    private fun Confirm_Dialog(
        number: String, text: String, yes_text: String,
        no_text: String, dismiss: Boolean
    ) {
        val dialog =
            Dialog(this, android.R.style.Theme_Light_NoTitleBar_Fullscreen)
        val window_payment: Window? = dialog.window
        // The dialog's window is assumed to exist here, which holds once the Dialog has been
        // constructed.
        window_payment!!.setBackgroundDrawable(ColorDrawable(Color.GRAY))
        dialog.setContentView(R.layout.employee_mobile_no_confirm_dialog)

        val des_view = dialog.findViewById<WebView>(R.id.content_view)
        val edit_lay = dialog.findViewById<CardView>(R.id.edit_crd)
        val ok_lay = dialog.findViewById<CardView>(R.id.ok_crd)
        val ok_txt = dialog.findViewById<TextView>(R.id.ok_txt)
        val cancel = dialog.findViewById<TextView>(R.id.cancel)

        ok_txt.text = yes_text
        cancel.text = no_text
        dialog.setCanceledOnTouchOutside(dismiss)
        dialog.setCancelable(dismiss)
        // The notice is HTML text loaded into a WebView with an empty base URL.
        des_view.loadDataWithBaseURL(
            "",
            text,
            "text/html",
            "utf-8",
            null
        )
        // Consuming long presses blocks text selection in the notice.
        des_view.setOnLongClickListener { true }
        des_view.webViewClient = object : WebViewClient() {
            // A tel: link opens the dialer. Every URL returns true, so no link ever loads inside
            // the WebView.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                if (url.startsWith("tel:")) {
                    val intent =
                        Intent(Intent.ACTION_DIAL).apply {
                            data = Uri.parse(url)
                        }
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


            override fun onReceivedError(
                view: WebView,
                errorCode: Int,
                description: String,
                failingUrl: String
            ) {

            }
        }
        // The edit card closes the dialog. Inside an "apply" flow it only finishes, and with code
        // "111" it skips the extra details and goes to MainActivity. Other codes only close the
        // dialog.
        edit_lay.setOnClickListener {

            dialog.dismiss()
            // An apply flow always returns to its caller, whatever the code.
            if (intentHashMap.containsKey("apply")) {
                finish()
                return@setOnClickListener
            }
            if (number == "111") {
                sp.putBoolean(this, Employee_Keys.INITIAL_REGISTER, true)
                sp.putBoolean(this, Employee_Keys.SHOW_DIALOG, false)
                startActivity(
                    Intent(this, MainActivity::class.java)
                )
                Job_Helper.finishAllActivity()
            }
        }
        // The ok card first restores any backed-up number, then acts on the code. Codes "" and
        // "555" act before the network check, so they work offline.
        ok_lay.setOnClickListener {
            // Runs for every code, so leaving a change_number flow through this button puts the
            // original number back.
            if (sp.getString(this, Employee_Keys.OLD_MOBILE_NUMBER1).isNotEmpty()) {
                sp.putString(
                    this,
                    Employee_Keys.MOBILE_NUMBER1,
                    sp.getString(
                        this,
                        Employee_Keys.OLD_MOBILE_NUMBER1
                    )
                )

                sp.putString(this, Employee_Keys.OLD_MOBILE_NUMBER1, "")
            }
            // Code "" exits. After a verified OTP every tracked activity is closed; otherwise only
            // this one finishes.
            if (number.isEmpty()) {
                dialog.dismiss()
                if (sp.getBoolean(this, "sh_otp_successNew")) {
                    Job_Helper.finishAllActivity()
                } else {
                    finish()
                }
                return@setOnClickListener
            }
            // "555" returns to the previous screen and sets INITIAL_REGISTER true on the way.
            if (number == "555") {
                dialog.dismiss()
                sp.putBoolean(this, Employee_Keys.INITIAL_REGISTER, true)
                finish()
                return@setOnClickListener
            }
            // The remaining codes need the network. Offline, only a toast is shown and the dialog
            // stays open.
            if (!U.isNetworkAvailable(this)) {
                U.toast_center(this, "இணைய இணைப்பை சரிபார்க்கவும்", 3)
                return@setOnClickListener
            } else if (number == "222") {
                // "222" marks the initial registration as done and goes to MainActivity, closing
                // the tracked activities.
                dialog.dismiss()
                sp.putBoolean(this, Employee_Keys.INITIAL_REGISTER, true)
                startActivity(
                    Intent(this, MainActivity::class.java)
                )
                Job_Helper.finishAllActivity()
                return@setOnClickListener
            } else if (number == "111") {
                // "111" adds the OTP page and the five profile pages with the current Detail_list,
                // then opens page 2.
                Detail_list["SCREEN"] = "Register_Activity"
                adapter.addFragment(
                    1, Employee_Otp_Fragment(this, this, Detail_list),
                    true
                )
                adapter.addFragment(
                    2, Employee_Personal_Info_Fragment(this, this, Detail_list),
                    true
                )
                adapter.addFragment(
                    3, Employee_Education_Fragment(this, Detail_list),
                    true
                )
                adapter.addFragment(
                    4,
                    Employee_Job_Category_Fragment(this, Detail_list),
                    true
                )
                adapter.addFragment(5, Employee_Work_Fragment(this, Detail_list), true)
                adapter.addFragment(
                    6,
                    Employee_Job_Location_Fragment(this, this, Detail_list),
                    true
                )
                adapter.notifyDataSetChanged()
                binding.registerViewpager.currentItem = 2
                // A limit of 10 keeps all seven pages alive in the adapter once the full set
                // exists.
                binding.registerViewpager.offscreenPageLimit = 10
                dialog.dismiss()
                return@setOnClickListener
            }
            // Any other code is the number to verify. from_truecaller is reset so the request
            // counts as typed, and an OTP is sent.
            Loading_Dialog()
            from_truecaller = "0"
            val dummySend = HashMap<String, String>()
            dummySend["STATUS"] = "SEND_OTP"
            dummySend["mobile_no"] = number
            GET_OTP(number, true, intentHashMap["status"].toString())
            dialog.dismiss()
        }
        // Showing a dialog for a finishing activity would fail, so it is skipped in that case.
        if (!isFinishing) dialog.show()

    }

    /**
     * Sends the merged page answers, together with fixed and stored fields, as a register or
     * update. On a completed status it sets the success flags and finishes this screen.
     */
    private fun Register_User(sendMap: HashMap<String, Any>) {
        val stringRequest: StringRequest = object : StringRequest(
            Method.POST,
            "https://api.sample-portal.example/admin/api/index_v4.php",
            Response.Listener { response: String? ->
                try {
                    val j_object = JSONObject(response)
                    Log.e("Receive_Checkk=====", j_object.optString("status"))
                    // Only "completed" and "Registration_complete" count as success. Any other
                    // parsed status shows the generic toast and keeps the user on the location
                    // page.
                    if (j_object.getString("status") == "completed"
                        || j_object.getString("status") == "Registration_complete"
                    ) {
                        sp.putBoolean(this, "SH_BLOCKED_USER", false)
                        Detail_list.clear()
                        Detail_list["SCREEN"] = "Register_Activity"
                        Common_Add_SharedPre(j_object)
                        sp.putInt(this, "emailFetch", 1)
                        Loading_Dialog_dismiss()
                        sp.putBoolean(this, "SH_SIGN_UP_SUCCESS_NEW", true)
                        sp.putBoolean(this, "sh_otp_successNew", true)
                        sp.putBoolean(this, Employee_Keys.INITIAL_REGISTER, true)
                        // This screen finishes first, and MainActivity is started only outside
                        // apply and profile flows.
                        finish()
                        if (!intentHashMap.containsKey("apply") && intentHashMap["via"] != "profile"){   // the profile view takes its result
                            startActivity(
                                Intent(this, MainActivity::class.java)
                            )
                        }

                    } else {
                        // The loading dialog is dismissed before the toast, so the user can press
                        // submit again.
                        Loading_Dialog_dismiss()
                        U.toast_center(this, "Something Went Wrong", 1)
                    }
                } catch (t: JSONException) {
                    t.printStackTrace()
                    Loading_Dialog_dismiss()
                    U.toast_center(this, "Something Went Wrong", 1)
                    Log.e("Profile_Register2_=====", t.message.toString())
                }
            },
            Response.ErrorListener { error: VolleyError? ->
                if (error != null) {
                    Log.e("Receive_Error=====", error.message.toString())
                    Loading_Dialog_dismiss()
                    U.toast_center(this, "Something Went Wrong", 1)
                }
            }) {
            override fun getParams(): MutableMap<String, String> {
                val params: MutableMap<String, String> = HashMap()
                // The value comes from the last GET_OTP reply: "register" for New_user, otherwise
                // "update".
                params["action"] = action
                params["fcmid"] = sp.getString(
                    this@Register_Activity,
                    "regId"
                )
                // The page answers are copied first. The fixed entries below are written after
                // them, so, for example, an "email" key from a page is overwritten by
                // Detail_list["email"].
                for (m in sendMap) {
                    params[m.key] = m.value.toString()
                }
                // The value is 0 when FirstTimeRegister_User never succeeded.
                params["temp_id"] = sp.getInt(
                    this@Register_Activity,
                    Employee_Keys.FIRSTTIMETEMP_ID
                ).toString()
                // These fields are taken from Detail_list, which holds the last GET_OTP reply. A
                // field missing there is sent as the text "null".
                params["skills"] = Detail_list["skills"].toString()
                params["mobile-shown-employer"] = "1"
                params["detail-shown-employer"] = "1"
                params["email"] = Detail_list["email"].toString()

                params["skill_string"] = Detail_list["skill_string"].toString()
                params["mobile2"] = Detail_list["mobile2"].toString()

                params["course"] = Detail_list["course"].toString()
                params["resume"] = Detail_list["resume"].toString()
                params["profile_photo"] = Detail_list["profile_photo"].toString()
                params["employee_id"] = sp.getString(
                    this@Register_Activity,
                    Employee_Keys.EMPLOYEE_ID
                )


                params["user_type"] = sp.getString(
                    this@Register_Activity,
                    "SH_USER_TYPE"
                )
                params["android_id"] = U.getAndroidId(this@Register_Activity)
                params["referrer"] = Jobs_SharedPreference()
                    .getString(this@Register_Activity, Employee_Keys.REFERRER)
                params["fcmId"] = Jobs_SharedPreference()
                    .getString(this@Register_Activity, "regId")
                params["vcode"] = U.versioncode_get(this@Register_Activity).toString()
                Log.e("Send_Checkk=====", params.toString())
                return params
            }
        }
        MySingleton.getInstance(this)
            .addToRequestQue(stringRequest)
    }

    /**
     * Asks the server for a temporary id tied to this device id (action check_android_id) and
     * stores it for Register_User's temp_id.
     */
    private fun FirstTimeRegister_User() {
        val stringRequest: StringRequest = object : StringRequest(
            Method.POST,
            "https://api.sample-portal.example/admin/api/index_v4.php",
            Response.Listener { response: String? ->
                Log.e("Receive_Checkk=====", response.toString())
                try {
                    val j_object = JSONObject(response)
                    if (j_object.getString("status") == "Success") {
                        // Only a "Success" reply stores the id. A non-numeric temp_id throws
                        // NumberFormatException, which is caught and logged, and the stored value
                        // stays 0.
                        sp.putInt(
                            this, Employee_Keys.FIRSTTIMETEMP_ID,
                            j_object.getString("temp_id").toString().toInt()
                        )
                    }
                } catch (t: JSONException) {
                    Log.e("Receive_Error=====", t.message.toString())
                } catch (t: NumberFormatException) {
                    Log.e("Receive_Error=====", t.message.toString())
                }

            },
            Response.ErrorListener { error: VolleyError? ->
                if (error != null) {
                    // Errors are only logged. Because the stored id stays 0, the next onCreate
                    // asks again.
                    Log.e("Receive_Error=====", error.message.toString())
                }
            }) {
            // Sends the same device, push-registration and referrer fields as Register_User, but
            // no profile data.
            override fun getParams(): MutableMap<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params["action"] = "check_android_id"
                params["fcmid"] = sp.getString(
                    this@Register_Activity,
                    "regId"
                )
                params["user_type"] = sp.getString(
                    this@Register_Activity,
                    "SH_USER_TYPE"
                )
                params["android_id"] = U.getAndroidId(this@Register_Activity)
                params["referrer"] = Jobs_SharedPreference()
                    .getString(this@Register_Activity, Employee_Keys.REFERRER)
                params["fcmId"] = Jobs_SharedPreference()
                    .getString(this@Register_Activity, "regId")
                params["vcode"] = U.versioncode_get(this@Register_Activity).toString()
                Log.e("Send_Checkk=====", params.toString())
                return params
            }
        }
        MySingleton.getInstance(this)
            .addToRequestQue(stringRequest)
    }

    /**
     * Receives each fragment's report. Every caller must put a String under STATUS, because the
     * casts in the log lines throw when it is missing. page_name selects how the STATUS is
     * handled.
     */
    override fun Set_Data(hashMap: HashMap<String, Any>, page_name: String, view: View) {
        // The adapter refresh is posted to the current thread's looper, so it runs after this
        // method has finished changing pages.
        Looper.myLooper()?.let {
            Handler(it).post {
                adapter.notifyDataSetChanged()
            }
        }
        // Reapplies the heading language for the current position on every report.
        Language_Change(binding.titleViewpager.currentItem)
        Log.i("TRUECALLERRRR1fSTATUS", hashMap["STATUS"] as String)
        Log.i("TRUECALLERRRR1fpage", "" + page_name)
        when (page_name) {
            "MOBILE_NUMBER_PAGE" -> {

                Log.i("TRUECALLERRRR1fSTATUS", hashMap["STATUS"] as String)
                // TRUECALLER_LOGIN_SHOW reopens the profile prompt. TRUECALLER_LOGIN brings the
                // profile fields from the fragment itself and checks the number without sending an
                // OTP. SEND_OTP checks a typed number and sends an OTP.
                if (hashMap["STATUS"] == "TRUECALLER_LOGIN_SHOW") {
                    if (TruecallerSDK.getInstance().isUsable()) {
                        TruecallerSDK.getInstance().getUserProfile(this)
                    }
                } else if (hashMap["STATUS"] == "TRUECALLER_LOGIN") {
                    // A loading dialog is shown on this path, unlike the sdkCallback path;
                    // GET_OTP's branches dismiss it.
                    Loading_Dialog()
                    from_truecaller = "1"
                    truecaller_signature = hashMap["truecaller_signature"].toString()
                    email = hashMap["email"].toString()
                    sign_algorithm = hashMap["sign_algorithm"].toString()
                    country_code = hashMap["country_code"].toString()
                    GET_OTP(
                        hashMap["mobile_no"].toString(),
                        false, intentHashMap["status"].toString()
                    )
                } else if (hashMap["STATUS"] == "SEND_OTP") {
                    Loading_Dialog()
                    GET_OTP(
                        hashMap["mobile_no"].toString(),
                        true, intentHashMap["status"].toString()
                    )

                }
            }

            "OTP_PAGE" -> {
                // Going back to edit the number returns to page 0 and calls
                // adapter.removeFragment().
                if (hashMap["STATUS"] == "EDIT_MOBILE_NUMBER") {
                    binding.registerViewpager.currentItem = 0
                    adapter.removeFragment()
                    adapter.notifyDataSetChanged()

                } else if (hashMap["STATUS"] == "RESEND_OTP") {
                    // A resend marks the number as typed and calls adapter.removeFragment().
                    // GET_OTP then adds the OTP page at index 1 again when the reply arrives.
                    Loading_Dialog()
                    from_truecaller = "0"
                    adapter.removeFragment()

                    GET_OTP(
                        hashMap["MOBILE_NUMBER"].toString(),
                        true, intentHashMap["status"].toString()
                    )

                } else if (hashMap["STATUS"] == "SUCCESS") {
                    // Only flows launched with a status run the verify step.
                    if (intentHashMap.containsKey("status")) {
                        from_truecaller = "0"
                        // Setting the flag before the call means an In-complete reply goes to page
                        // 2 rather than back to the OTP page, following the branch at the
                        // page-selection step in GET_OTP.
                        sp.putBoolean(this, "sh_otp_successNew", true)
                        GET_OTP(
                            hashMap["MOBILE_NUMBER"].toString(),
                            true, "verify_otp"
                        )
                    }
                } else if (hashMap["STATUS"] == "LOADING_DISMISS") {
                    Loading_Dialog_dismiss()
                }
            }

            "PERSONAL_INFO_PAGE" -> {
                // Each profile page stores its answers on SUCCESS and moves forward, or moves back
                // one page on GO_BACK. The order is 2 to 3 to 4 to 5 to 6, matching the indexes
                // used when the pages were added.
                if (hashMap["STATUS"] == "SUCCESS") {
                    Personal_page_list.clear()
                    Personal_page_list.putAll(hashMap)
                    binding.registerViewpager.currentItem = 3
                } else if (hashMap["STATUS"] == "GO_BACK") {
                    binding.registerViewpager.currentItem = 1
                }
            }

            "EDUCATION_PAGE" -> {
                if (hashMap["STATUS"] == "SUCCESS") {
                    Education_page_list.clear()
                    Education_page_list.putAll(hashMap)

                    binding.registerViewpager.currentItem = 4
                } else if (hashMap["STATUS"] == "GO_BACK") {
                    binding.registerViewpager.currentItem = 2

                }
            }

            "WORK_PAGE" -> {
                if (hashMap["STATUS"] == "SUCCESS") {
                    Experience_page_list.clear()
                    Experience_page_list.putAll(hashMap)

                    binding.registerViewpager.currentItem = 6
                } else if (hashMap["STATUS"] == "GO_BACK") {
                    binding.registerViewpager.currentItem = 4
                } else if (hashMap["STATUS"] == "SKIP") {
                    // Skipping the work page still stores its map, so its keys, including STATUS,
                    // are part of the final merge.
                    Experience_page_list.clear()
                    Experience_page_list.putAll(hashMap)
                    binding.registerViewpager.currentItem = 6
                } else if (hashMap["STATUS"] == "LOADING_SHOW") {
                    Loading_Dialog()
                } else if (hashMap["STATUS"] == "LOADING_DISMISS") {
                    Loading_Dialog_dismiss()
                }
            }

            "JOB_CATEGORY_PAGE" -> {
                if (hashMap["STATUS"] == "GO_BACK") {
                    binding.registerViewpager.currentItem = 3
                } else if (hashMap["STATUS"] == "SUCCESS") {
                    Job_cat_page_list.clear()
                    Job_cat_page_list.putAll(hashMap)
                    binding.registerViewpager.currentItem = 5
                } else if (hashMap["STATUS"] == "LOADING_SHOW") {
                    Loading_Dialog()
                } else if (hashMap["STATUS"] == "LOADING_DISMISS") {
                    Loading_Dialog_dismiss()
                }
            }

            "JOB_LOCATION_PAGE" -> {
                if (hashMap["STATUS"] == "GO_BACK") {
                    binding.registerViewpager.currentItem = 5
                } else if (hashMap["STATUS"] == "SUCCESS") {
                    Job_location_page_list.clear()
                    Job_location_page_list.putAll(hashMap)

                    // The order of the merge decides which value wins for keys shared by several
                    // pages; the location page's map is applied last.
                    Post_hashMap_List.clear()
                    Post_hashMap_List.putAll(Gender_page_list)
                    Post_hashMap_List.putAll(Personal_page_list)
                    Post_hashMap_List.putAll(Education_page_list)
                    Post_hashMap_List.putAll(Experience_page_list)
                    Post_hashMap_List.putAll(Job_cat_page_list)
                    Post_hashMap_List.putAll(Job_location_page_list)
                    // The loading dialog stays up until Register_User's listener dismisses it.
                    Loading_Dialog()
                    Register_User(Post_hashMap_List)
                }
            }


            "GENDER_PAGE" -> {
                // Gender_page_list is filled only on this report. If it never arrives, it is empty
                // and adds nothing to the merge.
                if (hashMap["STATUS"] == "SUCCESS") {
                    Gender_page_list.clear()
                    Gender_page_list.putAll(hashMap)
                    binding.registerViewpager.currentItem = 2
                } else if (hashMap["STATUS"] == "LOADING_DISMISS") {
                    Loading_Dialog_dismiss()
                } else if (hashMap["STATUS"] == "OTHER_MOBILE_NUMBER") {
                    // Starts over with a new adapter that holds only the mobile number page. The
                    // old adapter's fragment list is cleared first.
                    binding.registerViewpager.currentItem = 0
                    adapter.getFragmen_List().clear()
                    adapter = ViewPager2Adapter(this)
                    adapter.addFragment(
                        0,
                        Employee_Mobile_Number_Fragment(
                            this,
                            this
                        ),
                        false
                    )
                    binding.registerViewpager.adapter = adapter
                }

            }

            "LANGUAGE_CHANGE" -> {
                // Shows a two-choice language popup anchored to the view the fragment passed in.
                // The payment_details row selects English and the payment_history row selects
                // Tamil.
                val inflater: LayoutInflater = (this
                    .getSystemService(LAYOUT_INFLATER_SERVICE)) as LayoutInflater
                val popupView = inflater.inflate(R.layout.popup_language, null)
                val popupWindow = PopupWindow(
                    popupView,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                val payment_details: LinearLayout = popupView.findViewById(R.id.payment_details)
                val payment_history: LinearLayout = popupView.findViewById(R.id.payment_history)
                val txt1: TextView = popupView.findViewById(R.id.txt1)
                val txt2: TextView = popupView.findViewById(R.id.txt2)
                txt1.text = "  English  "
                txt2.text = "  தமிழ்  "
                // The fragment is looked up by the heading pager's index. This matches the
                // fragment pager because onPageSelected keeps the two in step.
                val fragment: Fragment = adapter.getFragmen_List()[binding.titleViewpager.currentItem]
                // English sets REGISTER_LANGUAGE true and Tamil sets it false. Either choice calls
                // fragment.onResume() directly, refreshes the adapter and reapplies the heading.
                payment_details.setOnClickListener {
                    popupWindow.dismiss()
                    sp.putBoolean(this, Employee_Keys.REGISTER_LANGUAGE, true)
                    fragment.onResume()
                    adapter.notifyDataSetChanged()
                    Language_Change(binding.titleViewpager.currentItem)
                }
                payment_history.setOnClickListener {
                    popupWindow.dismiss()
                    sp.putBoolean(this, Employee_Keys.REGISTER_LANGUAGE, false)
                    fragment.onResume()
                    adapter.notifyDataSetChanged()
                    Language_Change(binding.titleViewpager.currentItem)
                }

                // A 1x1 bitmap background gives the popup a non-null background, which it needs
                // for outside touches to close it.
                popupWindow.setBackgroundDrawable(
                    BitmapDrawable(
                        resources,
                        Bitmap.createBitmap(
                            1,
                            1,
                            Bitmap.Config.ARGB_8888
                        )
                    )
                )
                popupWindow.isOutsideTouchable = true
                // The popup is not shown while the activity is finishing.
                if (!isFinishing) popupWindow.showAsDropDown(view)
            }
        }
    }

    /**
     * The bundle is emptied after super has filled it, so no fragment or pager state is restored.
     * A recreated activity rebuilds everything from the intent and the preferences.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Clearing must come after super.onSaveInstanceState, which is what writes the state being
        // dropped.
        outState.clear()
    }

    /**
     * Rewrites the heading at position to match REGISTER_LANGUAGE. Positions other than 2 to 6 get
     * an empty title and an empty size.
     */
    fun Language_Change(position: Int) {
        // tel is true when the flag is false, which selects the Tamil headings. The flag is true
        // only after English was picked in the popup.
        val tel = !sp.getBoolean(this, Employee_Keys.REGISTER_LANGUAGE)
        var txt = ""
        var title_size = "15"
        // For example, position 4 with the flag false gives the Tamil heading at size "9", while
        // the flag true gives the English heading at size "12".
        when (position) {
            2 -> {
                if (tel) {
                    txt = "<b><font color=#ff3a52>சுய </font><font color=#000000>விவரம்</font></b>"
                    title_size = "12"
                } else {
                    txt = "<b><font color=#ff3a52>Personal </font><font color=#000000>Info</font></b>"
                }
            }
            3 -> {
                if (tel) {
                    txt =
                        "<b><font color=#ff3a52>கல்வி </font><font color=#000000>விவரங்கள்</font></b>"
                    title_size = "12"
                } else {
                    txt =
                        "<b><font color=#ff3a52>Education </font><font color=#000000>Details</font></b>"
                }
            }
            4 -> {
                if (tel) {
                    txt =
                        "<b><font color=#000000>நீங்கள் என்ன வகையான </font><br><font color=#ff3a52>வேலை தேடுகிறீர்கள்?</font></b>"
                    title_size = "9"
                } else {
                    txt =
                        "<b><font color=#000000>What kind of work </font><br><font color=#ff3a52>for you looking?</font></b>"
                    title_size = "12"
                }
            }

            5 -> {
                if (tel) {
                    txt =
                        "<b><font color=#ff3a52>பணி அனுபவ </font><font color=#000000>விவரங்கள்</font></b>"
                    title_size = "10"
                } else {
                    txt =
                        "<b><font color=#ff3a52>Experience </font><font color=#000000>Details</font></b>"
                }
            }
            6 -> {
                if (tel) {
                    txt =
                        "<b><font color=#000000>உங்கள் மாவட்டம் தவிர்த்து, வேலை </font><br><font color=#ff3a52>தேட விரும்பும் மூன்று மாவட்டங்கள்</font></b>"
                    title_size = "6"
                } else {
                    txt =
                        "<b><font color=#000000>Select three districts where you want to </font><br><font color=#ff3a52>get job info except your district</font></b>"
                    title_size = "12"
                }
            }
            else -> {
                // Positions 0, 1 and 7 have no heading, so both fields are set to empty text.
                title_size = ""
            }
        }
        // The map in titleList is edited in place, then the heading adapter is told to redraw.
        titleList[position]["title"] = txt
        titleList[position]["textSize"] = title_size
        binding.titleViewpager.adapter?.notifyDataSetChanged()
    }


    /**
     * Resets stored profile, counter and consent values to empty, 0 or false after the server
     * reports invalid_user. The sign-up flags are set separately by the caller.
     */
    private fun clearSPValues() {
        sp.putString(this, Employee_Keys.MOBILE_NUMBER1, "")
        sp.putString(this, Employee_Keys.MOBILE_NUMBER2, "")
        sp.putString(this, Employee_Keys.NAME, "")
        sp.putString(this, Employee_Keys.EMAIL, "")
        sp.putString(this, Employee_Keys.SHOW_MOBILE, "")
        sp.putString(this, Employee_Keys.GENDER, "")
        sp.putString(this, Employee_Keys.MARITAL_STATUS, "")
        sp.putString(this, Employee_Keys.DOB, "")
        sp.putString(this, Employee_Keys.AGE, "")
        sp.putString(this, Employee_Keys.WORK_STATUS, "")
        sp.putString(this, Employee_Keys.SKILLS, "")
        sp.putString(this, Employee_Keys.SKILL_NAMES, "")
        sp.putString(this, Employee_Keys.SHOW_DETAILS, "")
        sp.putString(this, Employee_Keys.PHOTO, "")
        sp.putString(this, Employee_Keys.OTP, "")
        sp.putString(this, Employee_Keys.STATUS, "")
        sp.putString(this, Employee_Keys.EMPLOYEE_ID, "")
        sp.putString(this, Employee_Keys.JOB_PREFERRED_DISTRICT, "")
        sp.putString(this, Employee_Keys.NATIVE_LOCATION, "")
        sp.putString(this, Employee_Keys.OTP_VERIFIED, "")
        sp.putString(this, Employee_Keys.RESUME, "")
        sp.putString(this, Employee_Keys.CERTIFICATION_COURSES, "")
        sp.putString(this, Employee_Keys.PROFILE_SUBMITTED, "")
        sp.putString(this, Employee_Keys.JOB_PREFERRED_LOCATION_NAME_TAMIL, "")
        sp.putString(this, Employee_Keys.JOB_PREFERRED_LOCATION_NAME_ENGLISH, "")
        sp.putString(this, Employee_Keys.JOB_NATIVE_CITY_ID, "")
        sp.putString(this, Employee_Keys.JOB_NATIVE_DISTRICT_ID, "")
        sp.putString(this, Employee_Keys.NATIVE_CITY_ENGLISH, "")
        sp.putString(this, Employee_Keys.NATIVE_CITY_TAMIL, "")
        sp.putString(this, Employee_Keys.NATIVE_DISTRICT_ENGLISH, "")
        sp.putString(this, Employee_Keys.NATIVE_DISTRICT_TAMIL, "")
        sp.putString(this, Employee_Keys.LANGUAGE, "")
        sp.putString(this, Employee_Keys.GROUP_QUALIFICATION_ID, "")
        sp.putString(this, Employee_Keys.GROUP_QUALIFICATION_NAME, "")
        sp.putString(this, Employee_Keys.SINGLE_QUALIFICATION, "")
        sp.putString(this, Employee_Keys.SINGLE_QUALIFICATION_NAME, "")
        sp.putString(this, Employee_Keys.EXPERIENCE, "")
        sp.putString(this, Employee_Keys.CATEGORY_NAME, "")
        sp.putString(this, Employee_Keys.CATEGORY_ID, "")
        sp.putString(this, Employee_Keys.SUB_CATEGORY_NAME, "")
        sp.putString(this, Employee_Keys.SUB_CATEGORY_ID, "")
        sp.putString(this, Employee_Keys.FINAL_ID, "")
        sp.putString(this, Employee_Keys.COMPLETED_JSON, "")
        sp.putBoolean(this, Employee_Keys.APP_RESTART, false)
        sp.putBoolean(this, Employee_Keys.REGISTER_LANGUAGE, false)
        sp.putBoolean(this, Employee_Keys.ISPROFILECOMPLETED, false)
        sp.putInt(this, Employee_Keys.CHANGE_TAB, 0)
        // Resetting the temp id to 0 makes the next onCreate call FirstTimeRegister_User again.
        sp.putInt(this, Employee_Keys.FIRSTTIMETEMP_ID, 0)
        sp.putInt(this, Employee_Keys.GUIDE_JOB_CLICK, 0)
        sp.putInt(this, Employee_Keys.PERSONAL_NOTIFICATION_COUNT, 0)
        sp.putInt(this, Employee_Keys.UNREG_NOTIFICATION_COUNT, 0)
        sp.putString(this, Employee_Keys.NOTIFICATION_SUFFLE_LIST, "")
        sp.putInt(this, Employee_Keys.INTERSTITIAL_DETAIL_PAGE, 0)
        sp.putString(this, Employee_Keys.DO_NOT_SKILL, "")
        sp.putBoolean(this, Employee_Keys.INITIAL_REGISTER, false)
        sp.putString(this, Employee_Keys.USER_SELECT, "")
        sp.putInt(this, Employee_Keys.SKIPCOUNT, 0)
        sp.putInt(this, Employee_Keys.APP_OPEN, 0)
        sp.putString(this, Employee_Keys.AFTERFIVEDAY, "")
        sp.putBoolean(this, Employee_Keys.SHOW_DIALOG, false)
        sp.putString(this, "SH_PRIVACY_POLICY", "0")
        sp.putString(this, "SH_TERMS_CONDITIONS", "0")
        sp.putString(this, "SH_ADDED_SKILLS", "")
        sp.putString(this, "SH_EMPLOYEE_ID", "")
        sp.putString(this, "SH_NAME", "")
        sp.putString(this, "SH_EMAIL", "")
        sp.putString(this, "SH_MOBILE", "")
        sp.putString(this, "SH_ALTERNATE_MOBILE", "")
        sp.putString(this, "SH_MOBILE_SHOWN", "")
        sp.putString(this, "SH_GENDER", "")
        sp.putString(this, "SH_MARITAL_STATUS", "")
        sp.putString(this, "SH_DOB", "")
        sp.putString(this, "SH_AGE", "")
        sp.putString(this, "SH_COURSE", "")
        sp.putString(this, "SH_WORK_STATUS", "")
        sp.putString(this, "SH_SKILLS", "")
        sp.putString(this, "SH_JOBLOCATION", "")
        sp.putString(this, "SH_CATEGORY", "")
        sp.putString(this, "SH_TITLE", "")
        sp.putString(this, "SH_DETAILS_SHOWN", "")
        sp.putString(this, "SH_OTP", "")
        sp.putString(this, "SH_PHOTO", "")
        sp.putString(this, "SH_CERTIFIED_COURSE", "")
        sp.putString(this, "SH_RESUME", "")
    }

    /**
     * Chooses which confirm dialog a back press opens, from the change-number state, the sign-up
     * flags, SHOW_DIALOG and the intent's via key. The activity is never closed directly.
     */
    private val onBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // A change-number flow, detected from either the stored status or the intent,
                // offers code "555": restore the number and return to the caller.
                if (sp.getString(
                        this@Register_Activity,
                        Employee_Keys.STATUS
                    ) == "change_number"
                    || intentHashMap["status"] == "change_number"
                ) {
                    // This dialog cannot be cancelled, so the user must choose one of the two
                    // cards.
                    Confirm_Dialog(
                        "555",
                        "<!DOCTYPE html> <html><body><center><font color='#EE0000'><b>அறிவிப்பு</b></font></center>" +
                                "<hr><p align=justify " +
                                "style=font-size:15px>சுயவிவர பகுதிக்கு செல்ல விரும்புகிறீர்களா?</p></body></html>",
                        "ஆம்",
                        "இல்லை",
                        false
                    )
                } else if (sp.getBoolean(this@Register_Activity, "SH_SIGN_UP_SUCCESS_NEW")) {
                    // A completed sign-up offers code "222", which goes to MainActivity.
                    Confirm_Dialog(
                        "222",
                        "<!DOCTYPE html> <html><body><center><font color='#EE0000'><b>அறிவிப்பு</b></font></center>" +
                                "<hr><p align=justify " +
                                "style=font-size:15px>முகப்பு பகுதிக்கு செல்ல விரும்புகிறீர்களா?</p></body></html>",
                        "ஆம்",
                        "இல்லை",
                        false
                    )

                } else {
                    // The short exit notice, used on pages 0 and 1 and in the final fallback
                    // below.
                    val hello = "<!DOCTYPE html> " +
                            "<html><body><center>" +
                            "<font color='#EE0000'><b>அறிவிப்பு</b></font></center><hr><p align=justify " +
                            "style=font-size:15px>Sample Portal செயலியிலிருந்து வெளியேற விரும்புகிறீர்களா?</p></body></html>"
                    // A first-time flow (no SHOW_DIALOG, no via) offers to exit with code "". From
                    // page 2 onward the longer notice is shown. For example, pressing back on the
                    // education page (3) shows the long text, and pressing ok then finishes this
                    // screen or every tracked one, depending on sh_otp_successNew.
                    if (!sp.getBoolean(
                            this@Register_Activity,
                            Employee_Keys.SHOW_DIALOG
                        )
                        && !intentHashMap.containsKey("via")
                    ) {
                        Confirm_Dialog(
                            "",
                            if ((binding.registerViewpager.currentItem <= 1))
                                hello
                            else
                                "<!DOCTYPE html> <html><body><center><font color='#EE0000'><b>அறிவிப்பு</b></font></center>" +
                                        "<hr><p align=justify " +
                                        "style=font-size:15px>Sample Portal செயலியிலிருந்து வெளியேற விரும்புகிறீர்களா?<br><br> " +
                                        "(<font color='#EE0000'>குறிப்பு:</font> தங்கள் தகவல்கள் எதுவும் சேமிக்கப்படவில்லை. மீண்டும் மறுதொடக்கம் செய்ய நேரிடும்.)" +
                                        "</p></body></html>",
                            "ஆம்",
                            "இல்லை",
                            true
                        )
                    } else if (!sp.getBoolean(
                            this@Register_Activity,
                            "sh_otp_successNew"
                        )
                        || sp.getBoolean(
                            this@Register_Activity,
                            Employee_Keys.SHOW_DIALOG
                        )
                    ) {
                        // Without a verified OTP, or when opened with SHOW_DIALOG, back offers
                        // code "555" to return to the previous screen.
                        Confirm_Dialog(
                            "555",
                            "<!DOCTYPE html> <html><body><center><font color='#EE0000'><b>அறிவிப்பு</b></font></center>" +
                                    "<hr><p align=justify " +
                                    "style=font-size:15px>முந்தைய பகுதிக்கு செல்ல விரும்புகிறீர்களா?</p></body></html>",
                            "ஆம்",
                            "இல்லை",
                            true
                        )
                    } else {
                        // The remaining case is a via flow with a verified OTP and no SHOW_DIALOG;
                        // it offers to exit with code "".
                        Confirm_Dialog(
                            "",
                            hello,
                            "ஆம்",
                            "இல்லை",
                            true
                        )

                    }

                }
            }
        }

    /**
     * Removes this activity from the shared list and undoes an unfinished number change.
     */
    override fun onDestroy() {
        super.onDestroy()
        Job_Helper.jobOpenedActivities.remove(this)
        // A backup still present means the new number was never confirmed through the verify_otp
        // path. The original number is restored and the backup cleared, so the next launch sees
        // the old number.
        if (sp.getString(this, Employee_Keys.OLD_MOBILE_NUMBER1).isNotEmpty()) {
            sp.putString(
                this,
                Employee_Keys.MOBILE_NUMBER1,
                sp.getString(
                    this,
                    Employee_Keys.OLD_MOBILE_NUMBER1
                )
            )

            sp.putString(this, Employee_Keys.OLD_MOBILE_NUMBER1, "")
        }

    }


}
