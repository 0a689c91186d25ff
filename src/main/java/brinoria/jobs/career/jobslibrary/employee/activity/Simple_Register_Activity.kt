/*
 * Runs a two-page sign-up wizard: a ViewPager2 that cannot be swiped holds a personal-info page
 * and a job-location page, and a second pager above it shows a matching HTML title for the
 * selected page. The page fragments report back through Set_Data with a page name and a STATUS
 * value. That method moves between pages, saves each page's map and, when the location page
 * succeeds, merges all page maps and posts them with Volley. A successful response is copied field
 * by field into shared preferences and Detail_list, all tracked activities are finished and
 * MainActivity is started. Before that, a first launch with no stored temp id posts a separate
 * check request, and the temp_id it returns is later sent with the registration.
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
import androidx.viewpager2.widget.ViewPager2

import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.firebase.inappmessaging.FirebaseInAppMessaging

import brinoria.jobs.career.jobslibrary.R
import brinoria.jobs.career.jobslibrary.databinding.RegisterActivityBinding
import brinoria.jobs.career.jobslibrary.employee.Employee_Keys
import brinoria.jobs.career.jobslibrary.employee.Job_Helper
import brinoria.jobs.career.jobslibrary.employee.adapter.Job_Multi_List_Adapter
import brinoria.jobs.career.jobslibrary.employee.adapter.ViewPager2Adapter
import brinoria.jobs.career.jobslibrary.employee.fragment.Employee_Job_Location_Fragment
import brinoria.jobs.career.jobslibrary.employee.fragment.Employee_Personal_Info_Fragment
import brinoria.jobs.career.jobslibrary.employee.interfaces.My_Interface
import brinoria.jobs.career.jobslibrary.helper.Jobs_SharedPreference
import brinoria.jobs.career.jobslibrary.helper.U
import brinoria.jobs.career.jobslibrary.networking.MySingleton

import org.json.JSONException
import org.json.JSONObject

/**
 * Implements My_Interface, and this instance is handed to the title adapter and to both page
 * fragments, so their callbacks arrive in Set_Data.
 */
class Simple_Register_Activity : AppCompatActivity(), My_Interface {

    /**
     * Assigned first thing in onCreate, and every other method reads views through it, so none of
     * them may run before onCreate.
     */
    lateinit var binding: RegisterActivityBinding

    /**
     * Holds the two page fragments at positions 0 and 1. Set_Data also uses it to refresh the
     * pages and to fetch the fragment for a language change.
     */
    lateinit var adapter: ViewPager2Adapter
    var list = ArrayList<HashMap<String, String>>()
    /**
     * Created only by Loading_Dialog, and each call replaces the previous instance.
     * Loading_Dialog_dismiss catches the uninitialized case, so dismissing before any loader was
     * shown does nothing.
     */
    lateinit var filter_dialog: Dialog
    var from_truecaller = "0"
    var truecaller_signature = ""
    var email = ""
    var sign_algorithm = ""
    var country_code = ""


    /**
     * One map instance is handed to both page fragment constructors. It starts with show_phone,
     * receives every response field copied by Add_to_Hashmap, and is cleared and refilled when
     * registration completes.
     */
    var Detail_list: HashMap<String, Any> = HashMap()
    /**
     * Only Personal_page_list and Job_location_page_list are filled in this class, by Set_Data.
     * All six page maps are merged into Post_hashMap_List in declaration order, so on a duplicate
     * key the later map wins.
     */
    var Gender_page_list: HashMap<String, Any> = HashMap()
    var Personal_page_list: HashMap<String, Any> = HashMap()
    var Education_page_list: HashMap<String, Any> = HashMap()
    var Experience_page_list: HashMap<String, Any> = HashMap()
    var Job_cat_page_list: HashMap<String, Any> = HashMap()
    var Job_location_page_list: HashMap<String, Any> = HashMap()
    /**
     * Cleared and rebuilt on each successful location-page submit before being passed to
     * Register_User, so keys from an earlier attempt are dropped unless a page map still holds
     * them.
     */
    private var Post_hashMap_List: HashMap<String, Any> = HashMap()

    /**
     * Preference wrapper used for every persisted value here: the temp id, the language flag, the
     * registration flags and all fields copied from the server response.
     */
    var sp = Jobs_SharedPreference()

    /**
     * Sent as the action parameter of the registration request. A key named action in the page
     * maps would override it, because those entries are copied after it.
     */
    var action = "register"

    /**
     * Replaced wholesale by the launching Intent's hashMap extra in onCreate, so the clear()
     * before that only empties the initial map.
     */
    var intentHashMap = HashMap<String, String>()
    /**
     * Holds one entry per page, with HTML in title, a size in textSize and view_type pager_title.
     * Language_Change rewrites entries 0 and 1 in place, so the list must keep exactly these two
     * positions.
     */
    val titleList = ArrayList<HashMap<String, Any>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The instance stays in Job_Helper.jobOpenedActivities from here until onDestroy removes
        // it. The success path of Register_User calls Job_Helper.finishAllActivity.
        Job_Helper.jobOpenedActivities.add(this)
        // The callback is enabled from construction and tied to this activity's lifecycle, so
        // every back press opens the confirmation dialog instead of closing the screen.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        binding = RegisterActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        FirebaseInAppMessaging.getInstance().setMessagesSuppressed(true);
        intentHashMap.clear()
        // Precondition: the launching Intent must carry a serializable HashMap under hashMap. A
        // missing extra makes this non-null cast throw, and onCreate fails.
        intentHashMap = intent.getSerializableExtra("hashMap") as HashMap<String, String>

        titleList.clear()
        // Builds the initial titles: page 0 in English at size 15 and page 1 in Tamil at size 6,
        // both stored as Int sizes. They stay until the first Set_Data call runs Language_Change,
        // which picks the language from the saved flag and stores the sizes as strings.
        for (i in 0..1) {
            val map = HashMap<String, Any>()
            when (i) {
                0 -> {
                    map["title"] =
                        "<b><font color=#ff3a52>Personal </font><font color=#000000>Info</font></b>"
                    map["textSize"] = 15
                }
                1 -> {
                    map["title"] =
                        "<b><font color=#000000>உங்கள் மாவட்டம் தவிர்த்து, வேலை </font><br><font color=#ff3a52>தேட விரும்பும் மூன்று மாவட்டங்கள்</font></b>"
                    map["textSize"] = 6
                }
            }
            map["view_type"] = "pager_title"
            titleList.add(map)
        }

        // Swiping is disabled on both pagers, so pages change only through the setCurrentItem
        // calls in Set_Data. With two pages and an offscreen limit of 1, the unselected page stays
        // created.
        binding.titleViewpager.isUserInputEnabled = false
        binding.titleViewpager.offscreenPageLimit = 1
        binding.titleViewpager.adapter = Job_Multi_List_Adapter(this, titleList, this)
        binding.registerViewpager.isUserInputEnabled = false
        binding.registerViewpager.offscreenPageLimit = 1
        adapter = ViewPager2Adapter(this)

        // Set before the fragments are built, so the shared map already holds it when they receive
        // it.
        Detail_list["show_phone"] = "show"

        // Position 0 is the personal-info page and position 1 the location page. The page moves in
        // Set_Data and the switch in onPageSelected both depend on this order.
        adapter.addFragment(0, Employee_Personal_Info_Fragment(this, this, Detail_list), false)
        adapter.addFragment(1, Employee_Job_Location_Fragment(this, this, Detail_list), false)

        adapter.notifyDataSetChanged()
        binding.registerViewpager.adapter = adapter

        binding.apply {

            // Only two steps exist, so step labels three through eight are hidden and only oneTxt
            // and twoTxt show. Change_Tab still resets all eight.
            threeTxt.visibility = View.GONE
            fourTxt.visibility = View.GONE
            fiveTxt.visibility = View.GONE
            sixTxt.visibility = View.GONE
            sevenTxt.visibility = View.GONE
            eightTxt.visibility = View.GONE
        }

        binding.registerViewpager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Keeps the step labels and the title pager in step with the page. For example, a
            // PERSONAL_INFO_PAGE SUCCESS calls setCurrentItem(1), this runs with position 1,
            // twoTxt turns red and the title pager moves to item 1.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                when (position) {
                    0 -> {
                        Change_Tab(binding.oneTxt)
                    }

                    1 -> {
                        Change_Tab(binding.twoTxt)
                    }
                }
                binding.titleViewpager.setCurrentItem(position)
            }
        })

        // A stored temp id of 0 triggers the check request. Once a Success response stores a
        // nonzero id, later launches skip it, while a failed or unparsable reply leaves the value
        // unchanged and the request repeats on the next launch.
        if (sp.getInt(this, Employee_Keys.FIRSTTIMETEMP_ID) == 0) {
            FirstTimeRegister_User()
        }


    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the instance added in onCreate, so the shared list does not keep a destroyed
        // activity.
        Job_Helper.jobOpenedActivities.remove(this)

    }

    /**
     * Posts action check_android_id with device and push identifiers. On a Success status, the
     * temp_id string is parsed and stored under FIRSTTIMETEMP_ID, and Register_User later sends it
     * as temp_id. Errors are only logged, and the screen does not wait for this reply.
     */
    private fun FirstTimeRegister_User() {
        val url = "https://api.example/admin/api/index_v4.php"
        val activity = this

        val postRequest: StringRequest = object : StringRequest(Method.POST, url,
            Response.Listener { response ->
                Log.e("Receive_Checkk=====", response)

                try {
                val jsonObject = JSONObject(response)
                // Any status other than Success stores nothing. The catches below cover a body
                // that is not JSON or lacks a field, and a temp_id that is not a number. For
                // example, "57" is stored as 57, while "abc" raises NumberFormatException and
                // nothing is stored.
                if (jsonObject.getString("status") == "Success") {
                    sp.putInt(
                        this@Simple_Register_Activity,
                        Employee_Keys.FIRSTTIMETEMP_ID,
                        jsonObject.getString("temp_id").toString().toInt()
                    )
                }
                } catch (e: JSONException) {
                    Log.e("Receive_Error=====", e.message.toString())
                } catch (e: NumberFormatException) {
                    Log.e("Receive_Error=====", e.message.toString())
                }
            },
            Response.ErrorListener { error ->
                if (error != null) {
                    Log.e("Receive_Error=====", error.message.toString())
                }
            }) {
            // Volley calls this when it builds the body, so preference values are read at send
            // time rather than when the request is created. fcmid and fcmId both carry the stored
            // regId.
            override fun getParams(): MutableMap<String, String> {
                val params: MutableMap<String, String> = HashMap()

                params["action"] = "check_android_id"
                params["fcmid"] = sp.getString(activity, "regId")
                params["user_type"] = sp.getString(activity, "SH_USER_TYPE")
                params["android_id"] = U.getAndroidId(activity)
                params["referrer"] = Jobs_SharedPreference().getString(activity, Employee_Keys.REFERRER).toString()
                params["fcmId"] = Jobs_SharedPreference().getString(activity, "regId").toString()
                params["vcode"] = U.versioncode_get(activity).toString()

                Log.e("Send_Checkk=====", "$params")
                return params
            }
        }
        // Volley delivers the listener callbacks on the main thread, so they may touch preferences
        // and views directly.
        MySingleton.getInstance(this).addToRequestQue(postRequest)
    }

    /**
     * Calls Confirm_Dialog with an empty number. With that, the yes card dismisses the dialog and
     * finishes this activity, the other card only dismisses it, and the back key or an outside
     * touch can also cancel the dialog.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            Confirm_Dialog(
                "",
                "<!DOCTYPE html> <html><body><center><font color='#EE0000'><b>அறிவிப்பு</b></font></center><hr><p align=justify style=font-size:15px>முந்தைய பகுதிக்கு செல்ல விரும்புகிறீர்களா?<br><br> (<font color='#EE0000'>குறிப்பு:</font> தங்கள் தகவல்கள் எதுவும் சேமிக்கப்படவில்லை. மீண்டும் மறுதொடக்கம் செய்ய நேரிடும்.)</p></body></html>",
                "ஆம்",
                "இல்லை", true
            )

        }
    }


    /**
     * Tints the label's existing background with the given color resource. DrawableCompat.wrap
     * needs a non-null drawable, so every step label must have a background in the layout.
     */
    private fun setbag(text: TextView, color: Int) {
        val unwrappedDrawable = text.background
        val wrappedDrawable = DrawableCompat.wrap(unwrappedDrawable)
        DrawableCompat.setTint(wrappedDrawable, ContextCompat.getColor(this, color))
        text.background = wrappedDrawable
    }

    /**
     * Shows the step indicator, resets all eight step labels to the inactive shade with black
     * text, then marks the selected label red with white text. The reset must come first, or it
     * would overwrite the highlight, since the selected label is one of the eight.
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
     * Copies each known field of a registration response into Detail_list and preferences through
     * Add_to_Hashmap. Fields absent from the response are skipped without error.
     */
    fun Common_Add_SharedPre(jsonObject: JSONObject) {

        Add_to_Hashmap(jsonObject, "otp", Employee_Keys.OTP)
        Add_to_Hashmap(jsonObject, "status", Employee_Keys.STATUS)
        Add_to_Hashmap(jsonObject, "employee_id", Employee_Keys.EMPLOYEE_ID)
        Add_to_Hashmap(jsonObject, "name", Employee_Keys.NAME)
        Add_to_Hashmap(jsonObject, "email", Employee_Keys.EMAIL)
        Add_to_Hashmap(jsonObject, "mobile1", Employee_Keys.MOBILE_NUMBER1)
        Add_to_Hashmap(jsonObject, "mobile2", Employee_Keys.MOBILE_NUMBER2)
        Add_to_Hashmap(jsonObject, "gender", Employee_Keys.GENDER)
        Add_to_Hashmap(jsonObject, "marital_status", Employee_Keys.MARITAL_STATUS)
        Add_to_Hashmap(jsonObject, "dob", Employee_Keys.DOB)
        Add_to_Hashmap(jsonObject, "experience_tmp", Employee_Keys.EXPERIENCE_TMP)
        Add_to_Hashmap(jsonObject, "age", Employee_Keys.AGE)
        Add_to_Hashmap(jsonObject, "work_status", Employee_Keys.WORK_STATUS)
        Add_to_Hashmap(jsonObject, "skills", Employee_Keys.SKILLS)


        Add_to_Hashmap(jsonObject, "job-preferred-district", Employee_Keys.JOB_PREFERRED_DISTRICT)
        Add_to_Hashmap(jsonObject, "mobile-shown-employer", Employee_Keys.SHOW_MOBILE)
        Add_to_Hashmap(jsonObject, "detail-shown-employer", Employee_Keys.SHOW_DETAILS)
        Add_to_Hashmap(jsonObject, "native_location", Employee_Keys.NATIVE_LOCATION)
        Add_to_Hashmap(jsonObject, "skill_string", Employee_Keys.SKILL_NAMES)
        Add_to_Hashmap(jsonObject, "otp-verified", Employee_Keys.OTP_VERIFIED)

        Add_to_Hashmap(jsonObject, "photo", Employee_Keys.PHOTO)
        Add_to_Hashmap(jsonObject, "resume", Employee_Keys.RESUME)
        Add_to_Hashmap(jsonObject, "certification_courses", Employee_Keys.CERTIFICATION_COURSES)
        Add_to_Hashmap(jsonObject, "certification_courses", Employee_Keys.CERTIFICATION_COURSES)
        Add_to_Hashmap(jsonObject, "is-profile-submitted", Employee_Keys.PROFILE_SUBMITTED)

        Add_to_Hashmap(jsonObject, "job_preferred_location_name_tamil", Employee_Keys.JOB_PREFERRED_LOCATION_NAME_TAMIL)
        Add_to_Hashmap(jsonObject, "job_preferred_location_name_english", Employee_Keys.JOB_PREFERRED_LOCATION_NAME_ENGLISH)
        Add_to_Hashmap(jsonObject, "job_native_city_id", Employee_Keys.JOB_NATIVE_CITY_ID)
        Add_to_Hashmap(jsonObject, "job_native_district_id", Employee_Keys.JOB_NATIVE_DISTRICT_ID)
        Add_to_Hashmap(jsonObject, "native_city_english", Employee_Keys.NATIVE_CITY_ENGLISH)
        Add_to_Hashmap(jsonObject, "native_city_tamil", Employee_Keys.NATIVE_CITY_TAMIL)
        Add_to_Hashmap(jsonObject, "native_district_english", Employee_Keys.NATIVE_DISTRICT_ENGLISH)
        Add_to_Hashmap(jsonObject, "native_district_tamil", Employee_Keys.NATIVE_DISTRICT_TAMIL)
        Add_to_Hashmap(jsonObject, "language", Employee_Keys.LANGUAGE)

        // Education and category ignore the preference name: their branches in Add_to_Hashmap
        // parse the nested JSON and write fixed keys instead.
        Add_to_Hashmap(jsonObject, "education", "")
        Add_to_Hashmap(jsonObject, "experience", Employee_Keys.EXPERIENCE)
        Add_to_Hashmap(jsonObject, "category", "")

        Add_to_Hashmap(jsonObject, "from_truecaller", "")
        Add_to_Hashmap(jsonObject, "truecaller_signature", "")
        Add_to_Hashmap(jsonObject, "sign_algorithm", "")
        Add_to_Hashmap(jsonObject, "country_code", "")
        Add_to_Hashmap(jsonObject, "is_currently_working", "")
    }

    /**
     * For a key present in the response, first stores the raw value string in Detail_list; nested
     * objects arrive as their JSON text. Then it writes preferences: category and education are
     * parsed into comma-joined lists, the signature key writes nothing more, and every other key
     * is stored under Shared_Pre_Name. A JSONException during parsing is logged and ends the
     * writes for that key only.
     */
    fun Add_to_Hashmap(jsonObject: JSONObject, key: String, Shared_Pre_Name: String) {
        if (jsonObject.has(key)) {
            Detail_list[key] = jsonObject.getString(key)
            try {
            when (key) {

                "truecaller_signature" -> {

                }

                "category" -> {
                    // Expected shape: an object keyed by category id, whose values are objects,
                    // whose values are in turn objects with final_id, job_cat_name, sub_cat_name
                    // and id. For example,
                    // {"3":{"a":{"final_id":"9","job_cat_name":"Sales","sub_cat_name":"Retail","id":"12"},"b":{"final_id":"10","job_cat_name":"Sales","sub_cat_name":"Shop","id":"13"}}}
                    // gives CATEGORY_ID 3, CATEGORY_NAME Sales, SUB_CATEGORY_NAME Retail,Shop,
                    // SUB_CATEGORY_ID 12,13 and FINAL_ID 9,10.
                    if (jsonObject.getString(key).toString().isNotEmpty()) {
                        val obj = JSONObject(jsonObject.getString(key).toString())

                        // Each list drops its own duplicates independently, so the lists can
                        // differ in length, and entry i in one need not match entry i in another.
                        // CATEGORY_NAME in the example above shows this.
                        var fin = ArrayList<String>()
                        var cat_id = ArrayList<String>()
                        var cat_name = ArrayList<String>()
                        var sub_id = ArrayList<String>()
                        var sub_name = ArrayList<String>()

                        for (key_p in obj.keys()) {
                            // Category ids are the outer keys, which a JSON object keeps unique,
                            // so this list needs no duplicate check.
                            cat_id.add(key_p.toString())

                            val obj_p = JSONObject(obj.getString(key_p).toString())

                            for (keyf in obj_p.keys()) {
                                val onebyone = JSONObject(obj_p.getString(keyf).toString())
                                for (keychr in onebyone.keys()) {
                                    // Empty values are skipped, so a blank name or id adds nothing
                                    // to its list.
                                    if (onebyone.getString(keychr)
                                            .toString().isNotEmpty() && keychr != null
                                    ) {
                                        when (keychr) {
                                            "final_id" -> {
                                                if (!fin.contains(
                                                        onebyone.getString(
                                                            keychr
                                                        ).toString()
                                                    )
                                                ) {
                                                    fin.add(onebyone.getString(keychr).toString())
                                                }
                                            }
                                            "job_cat_name" -> {
                                                if (!cat_name.contains(
                                                        onebyone.getString(
                                                            keychr
                                                        ).toString()
                                                    )
                                                ) {
                                                    cat_name.add(
                                                        onebyone.getString(keychr).toString()
                                                    )
                                                }
                                            }
                                            "sub_cat_name" -> {
                                                if (!sub_name.contains(
                                                        onebyone.getString(
                                                            keychr
                                                        ).toString()
                                                    )
                                                ) {
                                                    sub_name.add(
                                                        onebyone.getString(keychr).toString()
                                                    )
                                                }
                                            }

                                            "id" -> {
                                                if (!sub_id.contains(
                                                        onebyone.getString(
                                                            keychr
                                                        ).toString()
                                                    )
                                                ) {
                                                    sub_id.add(onebyone.getString(keychr).toString())
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Each list is joined with commas in the order keys() yielded its values.
                        sp.putString(this, Employee_Keys.CATEGORY_NAME, cat_name.joinToString(","))
                        sp.putString(this, Employee_Keys.CATEGORY_ID, cat_id.joinToString(","))
                        sp.putString(this, Employee_Keys.SUB_CATEGORY_NAME, sub_name.joinToString(","))
                        sp.putString(this, Employee_Keys.SUB_CATEGORY_ID, sub_id.joinToString(","))
                        sp.putString(this, Employee_Keys.FINAL_ID, fin.joinToString(","))

                    } else {
                        // An empty category string writes empty strings to all five keys, so
                        // values stored from an earlier response are overwritten.
                        sp.putString(this, Employee_Keys.CATEGORY_NAME, "")
                        sp.putString(this, Employee_Keys.CATEGORY_ID, "")
                        sp.putString(this, Employee_Keys.SUB_CATEGORY_NAME, "")
                        sp.putString(this, Employee_Keys.SUB_CATEGORY_ID, "")
                        sp.putString(this, Employee_Keys.FINAL_ID, "")
                    }
                }
                "education" -> {
                    // Uses the same approach as category with one level less: an object whose
                    // values are objects holding group_qualification, group_qualification_name,
                    // single_qualification and single_qualification_name. For example,
                    // {"x":{"group_qualification":"4","group_qualification_name":"Arts"},"y":{"single_qualification":"7","single_qualification_name":"School"}}
                    // stores group id 4, group name Arts, single id 7 and single name School.
                    if (jsonObject.getString(key).toString().isNotEmpty()) {
                        val obj = JSONObject(jsonObject.getString(key).toString())

                        var group_qua = ArrayList<String>()
                        var group_qua_name = ArrayList<String>()
                        var Single_qua = ArrayList<String>()
                        var Single_qua_name = ArrayList<String>()

                        for (key_p in obj.keys()) {
                            val obj_p = JSONObject(obj.getString(key_p).toString())

                            for (keyf in obj_p.keys()) {

                                if (obj_p.getString(keyf)
                                        .toString().isNotEmpty() && keyf != null
                                ) {
                                    when (keyf) {
                                        "group_qualification" -> {
                                            // Duplicates are dropped per list, as in the category
                                            // branch, so the four lists can differ in length.
                                            if (!group_qua.contains(obj_p.getString(keyf).toString())) {
                                                group_qua.add(obj_p.getString(keyf).toString())
                                            }
                                        }
                                        "group_qualification_name" -> {
                                            if (!group_qua_name.contains(
                                                    obj_p.getString(
                                                        keyf
                                                    ).toString()
                                                )
                                            ) {
                                                group_qua_name.add(
                                                    obj_p.getString(keyf)
                                                        .toString()
                                                )
                                            }
                                        }
                                        "single_qualification" -> {
                                            if (!Single_qua.contains(
                                                    obj_p.getString(
                                                        keyf
                                                    ).toString()
                                                )
                                            ) {
                                                Single_qua.add(
                                                    obj_p.getString(keyf)
                                                        .toString()
                                                )
                                            }
                                        }
                                        "single_qualification_name" -> {
                                            if (!Single_qua_name.contains(
                                                    obj_p.getString(
                                                        keyf
                                                    ).toString()
                                                )
                                            ) {
                                                Single_qua_name.add(
                                                    obj_p.getString(keyf)
                                                        .toString()
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        sp.putString(
                            this,
                            Employee_Keys.GROUP_QUALIFICATION_ID, group_qua.joinToString(",")
                        )
                        sp.putString(
                            this,
                            Employee_Keys.GROUP_QUALIFICATION_NAME, group_qua_name.joinToString(",")
                        )
                        sp.putString(
                            this,
                            Employee_Keys.SINGLE_QUALIFICATION, Single_qua.joinToString(",")
                        )
                        sp.putString(
                            this,
                            Employee_Keys.SINGLE_QUALIFICATION_NAME, Single_qua_name.joinToString(",")
                        )

                    } else {
                        // An empty education string writes empty strings to all four qualification
                        // keys.
                        sp.putString(this, Employee_Keys.GROUP_QUALIFICATION_ID, "")
                        sp.putString(this, Employee_Keys.GROUP_QUALIFICATION_NAME, "")
                        sp.putString(this, Employee_Keys.SINGLE_QUALIFICATION, "")
                        sp.putString(this, Employee_Keys.SINGLE_QUALIFICATION_NAME, "")
                    }
                }
                else -> {
                    // Any other present key is stored as its string form under the preference name
                    // passed in.
                    sp.putString(this, Shared_Pre_Name, jsonObject.getString(key))
                }
            }
            } catch (e: JSONException) {
                // A nested value that is not a JSON object lands here after Detail_list already
                // holds the raw string, so for that key Detail_list and the preferences can
                // differ.
                Log.e("Add_to_Hashmap=====", e.message.toString())
            }
        }
        // Set on every call, even when the key is absent from the response.
        Detail_list["goBackLay"] = "VISIBLE"
    }

    /**
     * Closes the loader if it is showing. Before Loading_Dialog has ever run, filter_dialog is
     * uninitialized and the caught exception makes this do nothing.
     */
    private fun Loading_Dialog_dismiss() {
        try {
            if (filter_dialog.isShowing) {
                filter_dialog.dismiss()
            }
        } catch (E: UninitializedPropertyAccessException) {

        }
    }

    /**
     * Builds and shows a new loader that cannot be cancelled, with a transparent window and an
     * animated drawable that Glide loads without disk or memory cache. The user cannot close it,
     * so only Loading_Dialog_dismiss or leaving the screen removes it.
     */
    private fun Loading_Dialog() {
        val view: View = layoutInflater.inflate(R.layout.jobs_libs_loading_dialog, null)
        filter_dialog = Dialog(this, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)
        filter_dialog.setContentView(view)
        if (filter_dialog.window != null) {
            filter_dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        }
        filter_dialog.setCanceledOnTouchOutside(false)
        filter_dialog.setCancelable(false)
        // icon_img must exist in jobs_libs_loading_dialog, because the !! below throws otherwise.
        val img = filter_dialog.findViewById<ImageView>(R.id.icon_img)
        Glide.with(this).load(R.drawable.jobs_loading)
            .placeholder(R.drawable.jobs_loading).diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true).into(img!!)
        filter_dialog.show()
    }

    /**
     * Shows a full-screen gray dialog that renders text as HTML in a WebView, with yes_text and
     * no_text as the button labels. number selects what the buttons do: an empty number makes
     * ok_crd dismiss the dialog and finish the activity, and "111" makes edit_crd also open
     * MainActivity and finish. edit_crd always dismisses, while ok_crd does nothing for a
     * non-empty number. dismiss controls both cancelling by back key and by outside touch.
     */
    private fun Confirm_Dialog(
        number: String,
        text: String,
        yes_text: String,
        no_text: String,
        dismiss: Boolean,
    ) {
        val dialog = Dialog(this, android.R.style.Theme_Light_NoTitleBar_Fullscreen)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.GRAY))
        dialog.setContentView(R.layout.employee_mobile_no_confirm_dialog)

        val content_view = dialog.findViewById(R.id.content_view) as WebView
        val edit_crd = dialog.findViewById(R.id.edit_crd) as CardView
        val ok_crd = dialog.findViewById(R.id.ok_crd) as CardView
        val cancel: TextView = dialog.findViewById(R.id.cancel) as TextView
        val ok_txt = dialog.findViewById(R.id.ok_txt) as TextView

        ok_txt.text = yes_text
        cancel.text = no_text
        dialog.setCanceledOnTouchOutside(dismiss)
        dialog.setCancelable(dismiss)
        content_view.loadDataWithBaseURL("", text, "text/html", "utf-8", null)
        // Consuming the long click keeps the WebView from starting text selection.
        content_view.setOnLongClickListener {
            true
        }
        content_view.webViewClient = object : WebViewClient() {
            override fun onReceivedError(
                view: WebView,
                request: Int,
                description: String,
                url: String,
            ) {
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
            }

            // Returning true for every URL keeps the WebView on the dialog text. tel: links are
            // handed to the dialer, and all other links are ignored.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                if (url.startsWith("tel:")) {
                    startActivity(Intent(Intent.ACTION_DIAL).apply { data = Uri.parse(url) })
                }
                return true
            }
        }

        edit_crd.setOnClickListener {
            dialog.dismiss()

            if (number == "111") {
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }
        }

        ok_crd.setOnClickListener {
            if (number.isEmpty()) {
                dialog.dismiss()
                finish()
            }
        }

        dialog.show()
    }

    /**
     * Posts the merged page data together with the stored identifiers. Parameters are written in
     * order: first action and fcmid, then every sendMap entry as its toString, then fixed fields
     * that override any page key of the same name. For example, a page value for employee_id is
     * replaced by the stored one. Statuses completed and Registration_complete count as success.
     * Any other status, a body that is not JSON, or a network error dismisses the loader and shows
     * a toast, leaving the user on the page to try again.
     */
    private fun Register_User(sendMap: HashMap<String, Any>) {
        val activity = this
        val stringReq: StringRequest = object : StringRequest(Method.POST,
            "https://api.example/admin/api/index_v4.php",
            Response.Listener { response ->
                try {
                    val jsonObject = JSONObject(response)
                    when (jsonObject.getString("status")) {
                        "completed", "Registration_complete" -> {
                            // On success, preferences and Detail_list are refreshed from the
                            // response before the loader closes. finish() only schedules the
                            // close, so the flag writes, finishAllActivity and the MainActivity
                            // start below still run.
                            sp.putBoolean(activity, "SH_BLOCKED_USER", false)

                            // Cleared first, so afterwards Detail_list holds SCREEN, goBackLay and
                            // only the fields this response carries.
                            Detail_list.clear()
                            Detail_list["SCREEN"] = "Register_Activity"
                            Common_Add_SharedPre(jsonObject)
                            sp.putInt(activity, "emailFetch", 1)
                            Loading_Dialog_dismiss()
                            finish()
                            sp.putBoolean(activity, Employee_Keys.INITIAL_REGISTER, true)
                            sp.putInt(activity, Employee_Keys.SKIPCOUNT, 3)
                            Job_Helper.finishAllActivity()
                            startActivity(Intent(activity, MainActivity::class.java))
                        }
                        else -> {
                            Loading_Dialog_dismiss()
                            U.toast_center(activity, "Something Went Wrong", 1)
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    Loading_Dialog_dismiss()
                    U.toast_center(activity, "Something Went Wrong", 1)
                    Log.e("Profile_Register2_=====", e.message.toString())
                }
            },
            Response.ErrorListener { error ->
                if (error != null) {
                    Log.e("Receive_Error=====", error.message.toString())
                    Loading_Dialog_dismiss()
                    U.toast_center(activity, "Something Went Wrong", 1)
                }
            }) {
            override fun getParams(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params["action"] = action
                params["fcmid"] = sp.getString(activity, "regId")

                for (entry in sendMap.entries) {
                    params[entry.key] = entry.value.toString()
                }
                // Carries the temp id stored by FirstTimeRegister_User. The two requests are not
                // ordered, so registration can be sent before that reply has arrived.
                params["temp_id"] = sp.getInt(activity, Employee_Keys.FIRSTTIMETEMP_ID).toString()
                // Both flags are always sent as 1, replacing any value the pages supplied.
                params["mobile-shown-employer"] = "1"
                params["detail-shown-employer"] = "1"

                params["employee_id"] = sp.getString(activity, Employee_Keys.EMPLOYEE_ID)
                params["user_type"] = sp.getString(activity, "SH_USER_TYPE")
                params["android_id"] = U.getAndroidId(activity)
                params["referrer"] = Jobs_SharedPreference().getString(activity, Employee_Keys.REFERRER).toString()
                params["fcmId"] = Jobs_SharedPreference().getString(activity, "regId").toString()
                params["vcode"] = U.versioncode_get(activity).toString()
                Log.e("Send_Checkk=====", "$params")
                return params
            }
        }
        MySingleton.getInstance(this).addToRequestQue(stringReq)
    }



    /**
     * Called through My_Interface by the objects that were handed this activity. It first posts a
     * full adapter refresh to the calling thread's looper, so the refresh runs after this call
     * returns, and it is skipped on a thread without a looper. It also refreshes the current
     * title. Then it dispatches on page_name: LANGUAGE_CHANGE opens a language picker, while
     * PERSONAL_INFO_PAGE and JOB_LOCATION_PAGE move between pages and store or submit the page
     * map. Other names do nothing further.
     */
    override fun Set_Data(
        hashMap: HashMap<String, Any>,
        page_name: String,
        view: View,
    ) {
        Looper.myLooper()?.let { looper ->
            Handler(looper).post {
                adapter.notifyDataSetChanged()
            }
        }
        Language_Change(binding.titleViewpager.currentItem)

        // hashMap must hold a String under STATUS for every page name, including LANGUAGE_CHANGE.
        // A missing or non-String value makes this cast throw before the dispatch.
        Log.i("TRUECALLERRRR1fSTATUS", hashMap["STATUS"] as String)
        Log.i("TRUECALLERRRR1fpage", page_name)
        when (page_name) {

            "LANGUAGE_CHANGE" -> {
                val inflater: LayoutInflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val popupView: View = inflater.inflate(R.layout.popup_language, null)

                val popupWindow = PopupWindow(
                    popupView,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )

                val layout1 = popupView.findViewById(R.id.payment_details) as LinearLayout
                val layout2 = popupView.findViewById(R.id.payment_history) as LinearLayout
                val txt1 = popupView.findViewById(R.id.txt1) as TextView
                val txt2 = popupView.findViewById(R.id.txt2) as TextView

                txt1.text = "  English  "
                txt2.text = "  தமிழ்  "
                // Looked up once, when the popup opens, using the title pager's position, which
                // onPageSelected keeps equal to the page position.
                val fr = adapter.createFragment(binding.titleViewpager.currentItem)

                // English sets REGISTER_LANGUAGE to true and Tamil sets it to false. The flag is
                // written before onResume, the adapter refresh and Language_Change, so
                // Language_Change, which reads it, gets the new choice.
                layout1.setOnClickListener {
                    popupWindow.dismiss()

                    sp.putBoolean(this, Employee_Keys.REGISTER_LANGUAGE, true)
                    fr.onResume()
                    adapter.notifyDataSetChanged()
                    Language_Change(binding.titleViewpager.currentItem)
                }
                layout2.setOnClickListener {
                    popupWindow.dismiss()
                    sp.putBoolean(this, Employee_Keys.REGISTER_LANGUAGE, false)
                    fr.onResume()
                    adapter.notifyDataSetChanged()
                    Language_Change(binding.titleViewpager.currentItem)
                }

                // A new 1x1 ARGB_8888 bitmap is fully transparent. Giving the popup this non-null
                // background together with isOutsideTouchable lets a touch outside close it.
                popupWindow.setBackgroundDrawable(
                    BitmapDrawable(
                        resources,
                        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
                    )
                )
                popupWindow.isOutsideTouchable = true
                // A finishing activity cannot host a new popup window, so showing the popup is
                // skipped in that case.
                if (!isFinishing) {
                    popupWindow.showAsDropDown(view)
                }
            }

            "PERSONAL_INFO_PAGE" -> {
                // SUCCESS stores a copy of the page data and moves to the location page. GO_BACK
                // moves there without saving, which keeps any earlier copy. Other statuses leave
                // the page unchanged.
                if (hashMap["STATUS"] == "SUCCESS") {
                    Personal_page_list.clear()
                    Personal_page_list.putAll(hashMap)
                    binding.registerViewpager.setCurrentItem(1)
                } else if (hashMap["STATUS"] == "GO_BACK") {
                    binding.registerViewpager.setCurrentItem(1)
                }
            }


            "JOB_LOCATION_PAGE" -> {
                if (hashMap["STATUS"] == "GO_BACK") {
                    binding.registerViewpager.setCurrentItem(0)
                } else if (hashMap["STATUS"] == "SUCCESS") {
                    // Merge order decides duplicates: if Personal_page_list has name A and
                    // Job_location_page_list has name B, B is sent. STATUS is in both page maps,
                    // so this page's SUCCESS is also sent as a request parameter.
                    Job_location_page_list.clear()
                    Job_location_page_list.putAll(hashMap)

                    Post_hashMap_List.clear()
                    Post_hashMap_List.putAll(Gender_page_list)
                    Post_hashMap_List.putAll(Personal_page_list)
                    Post_hashMap_List.putAll(Education_page_list)
                    Post_hashMap_List.putAll(Experience_page_list)
                    Post_hashMap_List.putAll(Job_cat_page_list)
                    Post_hashMap_List.putAll(Job_location_page_list)


                    // The loader, which cannot be cancelled, covers the screen until the listeners
                    // in Register_User dismiss it.
                    Loading_Dialog()
                    Register_User(Post_hashMap_List)
                }

            }

        }
    }

    /**
     * super writes the view and fragment state into outState, and clear() then discards it. A
     * recreated activity therefore gets an empty bundle and builds the wizard afresh, with new
     * fragments and empty page maps.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.clear()
    }

    /**
     * Rewrites the title for position from the saved flag: true gives English, false gives Tamil.
     * For example, flag true and position 1 gives the English three-districts prompt at size "12",
     * and flag false and position 0 gives the Tamil title at "12". Other positions get empty
     * strings, but titleList only has indexes 0 and 1, so position must stay in that range.
     */
    fun Language_Change(position: Int) {
        var bool = sp.getBoolean(this, Employee_Keys.REGISTER_LANGUAGE)

        var text: String
        var textsize: String
        if (!bool) {
            when (position) {
                0 -> {
                    text = "<b><font color=#ff3a52>சுய </font><font color=#000000>விவரம்</font></b>"
                    textsize = "12"
                }
                1 -> {
                    text =
                        "<b><font color=#000000>உங்கள் மாவட்டம் தவிர்த்து, வேலை </font><br><font color=#ff3a52>தேட விரும்பும் மூன்று மாவட்டங்கள்</font></b>"
                    textsize = "6"
                }
                else -> {
                    text = ""
                    textsize = ""
                }
            }
        } else {
            when (position) {
                0 -> {
                    text =
                        "<b><font color=#ff3a52>Personal </font><font color=#000000>Info</font></b>"
                    textsize = "15"
                }
                1 -> {
                    text =
                        "<b><font color=#000000>Select three districts where you want to </font><br><font color=#ff3a52>get job info except your district</font></b>"
                    textsize = "12"
                }

                else -> {
                    text = ""
                    textsize = ""
                }
            }
        }

        titleList[position]["title"] = text
        titleList[position]["textSize"] = textsize
        // Only the title adapter is notified here; Set_Data refreshes the page pager separately.
        binding.titleViewpager.adapter?.notifyDataSetChanged()
    }

}
