/*
 * Builds a screen whose header, buttons and cards are all described by JSON returned from a POST
 * to the intent's "url". onCreate fills dynamicMap with placeholder strings, binds it, and starts
 * Call_Server, which checks connectivity before handing off to GetData. GetData refills dynamicMap
 * from the top-level keys, then inflates views for each entry of the "list" object into
 * dynamicAddLay. Most header and card taps either POST to an action URL through sendData, which
 * reloads the page through GetData, or start an activity whose class name and URL came from the
 * same JSON. Rows inside proof grids call back into Set_Data, and empty data or failures appear in
 * the Network_Retry_Dialog bottom sheet.
 */
package brinoria.jobs.career.jobslibrary.employer.activity

import android.app.Activity
import android.app.AlarmManager
import android.app.Dialog
import android.app.PendingIntent
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.bottomsheet.BottomSheetDialog
import brinoria.jobs.career.jobslibrary.Activity.AddDialogFragment
import brinoria.jobs.career.jobslibrary.R
import brinoria.jobs.career.jobslibrary.databinding.DynamicGroupcardBinding
import brinoria.jobs.career.jobslibrary.databinding.DynamicMulticardBinding
import brinoria.jobs.career.jobslibrary.databinding.DynamicProofChildBinding
import brinoria.jobs.career.jobslibrary.databinding.DynamicSinglecardBinding
import brinoria.jobs.career.jobslibrary.databinding.DynamicSinglecardChildBinding
import brinoria.jobs.career.jobslibrary.databinding.EmployerDynamicJobViewBinding
import brinoria.jobs.career.jobslibrary.employee.Employee_Keys
import brinoria.jobs.career.jobslibrary.employee.Job_Helper
import brinoria.jobs.career.jobslibrary.employee.activity.Dynamic_Job_List_Activity_Swipe
import brinoria.jobs.career.jobslibrary.employee.activity.Single_Job_View_Activity
import brinoria.jobs.career.jobslibrary.employee.adapter.Job_Multi_List_Adapter
import brinoria.jobs.career.jobslibrary.employee.interfaces.My_Interface
import brinoria.jobs.career.jobslibrary.employer.Employer_Keys
import brinoria.jobs.career.jobslibrary.helper.Jobs_SharedPreference
import brinoria.jobs.career.jobslibrary.helper.U
import brinoria.jobs.career.jobslibrary.networking.MySingleton
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.net.URLEncoder
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap

/**
 * The two implemented interfaces together require Set_Data, onTaskAdded and onReminderRemoved.
 * This activity is passed as the listener to every Job_Multi_List_Adapter it creates, so taps on
 * grid rows come back here.
 */
class Employer_Dynamic_Job_View : AppCompatActivity(), My_Interface,
    AddDialogFragment.DialogListener {
    /**
     * Only the private Loading_Dialog assigns this, and each call replaces it with a new Dialog.
     * The header and grid flows use Job_Helper's loading dialog instead. Loading_Dialog_dismiss
     * checks isInitialized, so it is harmless before any assignment.
     */
    lateinit var Loading_dialog: Dialog
    private lateinit var binding: EmployerDynamicJobViewBinding
    /**
     * Set to true when a swipe refresh starts and when the server returns an empty list. Set back
     * to false after a successful build or a network error.
     */
    private var isLoading = false
    /**
     * Makes the "data not found" sheet for an empty list appear at most once per activity
     * instance, even across later refreshes that also come back empty.
     */
    var listads_loaded = false
    /**
     * Opened in onCreate and closed in onDestroy. The safe call covers the case where onCreate
     * never reached the assignment.
     */
    var myDB: SQLiteDatabase? = null
    /**
     * Read only for the SH_USER_TYPE header. The other preference reads create a new
     * Jobs_SharedPreference each time.
     */
    val sp = Jobs_SharedPreference()

    /**
     * The endpoint for GetData, read from the "url" extra in onCreate. The extra must be present:
     * a null fails the non-null cast and onCreate throws. Each card or button that opens another
     * screen passes its own URL under the same "url" key.
     */
    private var url = ""
    /**
     * Holds every value the main layout binds to: the header fields, the "nav"-prefixed call
     * button fields and the flattened button entries. For example, buttonView
     * [{"title":"A"},{"title":"B"}] becomes title0="A" and title1="B". GetData clears it and
     * refills it on every successful response.
     */
    val dynamicMap = HashMap<String, String>()

    /**
     * When this is the only activity in its task, back reopens the activity whose class name is
     * stored under EMPLOYER_ACTIVITY, with the stored EMPLOYER_URL as its "url". Leaving therefore
     * lands on that screen instead of closing the task. The stored name must resolve with
     * Class.forName, or the back press throws. In every other case back just finishes this screen.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {

            if (isTaskRoot) {
                finish()
                startActivity(
                    Intent(
                        this@Employer_Dynamic_Job_View,
                        Class.forName(
                            Jobs_SharedPreference().getString(
                                this@Employer_Dynamic_Job_View, Employer_Keys.EMPLOYER_ACTIVITY
                            )
                        )
                    ).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra(
                        "url", Jobs_SharedPreference().getString(
                            this@Employer_Dynamic_Job_View, Employer_Keys.EMPLOYER_URL
                        )
                    )
                )

            } else {

                finish()
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in Job_Helper's shared list here and removed in onDestroy, so the list holds
        // each live instance of this screen.
        Job_Helper.jobOpenedActivities.add(this)

        // Registered on the dispatcher so that the back card, the exit button of the retry sheet
        // and the system back gesture all go through the same root-task logic.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        binding = DataBindingUtil.setContentView(this, R.layout.employer_dynamic_job_view)
        // This local shadows the field. It is copied into the field on the next line so that
        // onDestroy can close the database.
        val myDB = openOrCreateDatabase("myDB", MODE_PRIVATE, null)
        this.myDB = myDB
        this.url = intent.getSerializableExtra("url") as String

        // A pull gesture goes through swipe_refresh, which hides the content and reloads it from
        // the same url.
        binding.swipeRefreshLayout.setOnRefreshListener { this.swipe_refresh() }

        binding.shimmerFramMain.startShimmer()

        // Placeholders so the bound layout has strings to show before the first response arrives.
        // dynamicMap.clear() in GetData discards all of them once data arrives, including the
        // "nav" defaults, unless the server sends the same keys again.
        dynamicMap["title"] = "Loading..."
        dynamicMap["countViewtitle"] = "Loading..."
        dynamicMap["textSize"] = "small"

        dynamicMap["visible0"] = "0"
        dynamicMap["visible1"] = "0"
        dynamicMap["visible2"] = "0"
        dynamicMap["bgColor0"] = "#ffffff"
        dynamicMap["title0"] = "Loading..."
        dynamicMap["textSize0"] = "small"


        dynamicMap["bgColor"] = "#ff3a52"

        dynamicMap["navvisible"] = "0"
        dynamicMap["navbgColor"] = "#ffffff"
        dynamicMap["navtextSize"] = "small"
        dynamicMap["navtitle"] = "Call"

        // The layout keeps this map reference, but changes made later to a plain HashMap are not
        // picked up on their own. GetData therefore assigns the variable again after refilling the
        // map.
        binding.dynamicview = dynamicMap

        binding.backCrd.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // Looks for "action1", which comes from buttonView index 1, e.g.
        // {"action":{"url":"…"},"icon":[…],"value":"0"}. Its stored value is JSON text whose "url"
        // receives a POST through sendData while Job_Helper's loading dialog is shown. If the key
        // is absent the tap does nothing. Offline, a toast is shown and the loop stops.
        binding.shortlistIMG.setOnClickListener {
            for (key1 in dynamicMap.keys) {
                if (key1 == "action1") {

                    if (!Job_Helper.isNetworkAvailable(this@Employer_Dynamic_Job_View)) {
                        Job_Helper.MY_TOAST_CENTER(
                            this@Employer_Dynamic_Job_View,
                            "இணைய இணைப்பை சரிபார்க்கவும்",
                            3
                        )
                        break
                    }
                    Job_Helper.Loading_Dialog(this)
                    val jsonObject = JSONObject(dynamicMap[key1])
                    sendData(jsonObject["url"].toString())
                }


            }
        }

        // Same flow as the shortlist icon, but driven by "action2", which comes from buttonView
        // index 2.
        binding.bookmarkImg.setOnClickListener {
            for (key1 in dynamicMap.keys) {
                if (key1 == "action2") {

                    if (!Job_Helper.isNetworkAvailable(this@Employer_Dynamic_Job_View)) {
                        Job_Helper.MY_TOAST_CENTER(
                            this@Employer_Dynamic_Job_View,
                            "இணைய இணைப்பை சரிபார்க்கவும்",
                            3
                        )
                        break
                    }
                    Job_Helper.Loading_Dialog(this)
                    val jsonObject = JSONObject(dynamicMap[key1])
                    sendData(jsonObject["url"].toString())
                }


            }
        }

        // "navvalue" comes from the navButton object's "value" field, flattened in GetData with
        // the "nav" prefix. A missing or empty value leaves the tap inert. Otherwise
        // Job_Helper.makeCall receives the value as given.
        binding.callNwCrd.setOnClickListener {

            if (dynamicMap.containsKey("navvalue") && dynamicMap["navvalue"].toString().length > 0) {

                Job_Helper.makeCall(
                    this@Employer_Dynamic_Job_View,
                    dynamicMap["navvalue"].toString()
                )
            }
        }

        // Uses buttonView index 0: "activity0" must be a fully qualified class name for
        // Class.forName, and "url0" becomes the new screen's "url" extra. This is the same
        // contract this activity reads in onCreate. Without an "activity0" entry the button does
        // nothing.
        binding.btnCdr.setOnClickListener {
            if (dynamicMap.containsKey("activity0") && dynamicMap["activity0"].toString().length > 0) {
                if (!Job_Helper.isNetworkAvailable(this@Employer_Dynamic_Job_View)) {
                    Job_Helper.MY_TOAST_CENTER(
                        this@Employer_Dynamic_Job_View,
                        "இணைய இணைப்பை சரிபார்க்கவும்",
                        3
                    )
                    return@setOnClickListener
                }
                startActivity(
                    Intent(
                        this@Employer_Dynamic_Job_View,
                        Class.forName(dynamicMap["activity0"].toString())
                    ).putExtra("url", dynamicMap["url0"].toString())
                )
            }

        }
        // The shimmer covers the screen until GetData's listeners swap it back for the content.
        binding.shimmerFramMain.setVisibility(View.VISIBLE)
        binding.swipeRefreshLayout.setVisibility(View.GONE)
        Call_Server()

    }

    /**
     * Unregisters from Job_Helper's list and closes the database opened in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        Job_Helper.jobOpenedActivities.remove(this)
        myDB?.close()
    }

    /**
     * Stops the pull spinner at once and shows the shimmer instead. Swipe stays disabled until a
     * response listener enables it again, so a second pull cannot start an overlapping request.
     * Call_Server still checks connectivity before any request is made.
     */
    private fun swipe_refresh() {
        binding.shimmerFramMain.startShimmer()
        binding.shimmerFramMain.setVisibility(View.VISIBLE)
        binding.swipeRefreshLayout.setVisibility(View.GONE)
        binding.swipeRefreshLayout.setRefreshing(false)
        binding.swipeRefreshLayout.setEnabled(false)
        isLoading = true
        Call_Server()
    }

    /**
     * Offline, this shows the retry sheet with Retry visible and Exit hidden. Retry calls this
     * method again, so the user loops until connectivity returns, and the shimmer stays up
     * meanwhile. Online, it goes straight to GetData.
     */
    fun Call_Server() {
        if (!U.isNetworkAvailable(this@Employer_Dynamic_Job_View)) {
            // Keys read by Network_Retry_Dialog. The two visibility entries must be Int values
            // such as View.VISIBLE, because the dialog casts them with as Int.
            val hashMap: HashMap<String, Any> = HashMap<String, Any>()
            hashMap["Title"] =
                "<b><font color=#007baf>No Internet </font><font color=#ff3a52>Connection!</font></b>"
            hashMap["Description"] = "Check Your Internet Connection"
            hashMap["Retry_Txt"] = "   Retry  "
            hashMap["Retry_Visible"] = View.VISIBLE
            hashMap["Exit_Txt"] = "   Exit   "
            hashMap["Exit_visible"] = View.GONE
            Network_Retry_Dialog(hashMap)
            return
        }
        GetData()
    }

    /**
     * POSTs to url (method 1 is Volley's POST) with no body and with the headers from getHeaders.
     * The response listener rebuilds the header and every card. The error listener only restores
     * the content view and swipe, leaving any cards from a previous load in place.
     */
    private fun GetData() {
        val stringRequest =
            object : StringRequest(1, url, Response.Listener<String?> { response ->

                try {
                    val jsonObject1 = JSONObject(response)

                    // The map is emptied before the isFinishing check, so even a discarded
                    // response wipes the previous values.
                    dynamicMap.clear()
                    // A finishing activity skips all view work, including the swipe re-enable at
                    // the end of this listener.
                    if (isFinishing) {
                        return@Listener
                    }
                    val keys2: Iterator<*> = jsonObject1.keys()


                    while (keys2.hasNext()) {
                        val key = keys2.next() as String
                        // Only these header keys, navButton, and buttonView are copied into
                        // dynamicMap. "list" is read separately below, and any other top-level key
                        // is ignored.
                        when (key) {
                            "title", "textSize", "share", "shareContent" -> {
                                dynamicMap[key] = jsonObject1.getString(key)
                            }

                            "navButton" -> {
                                val jsonObject = jsonObject1.getJSONObject(key)
                                val keys: Iterator<String> = jsonObject.keys()
                                while (keys.hasNext()) {
                                    val key1 = keys.next()
                                    dynamicMap["nav$key1"] = jsonObject[key1].toString()
                                }
                            }

                            "buttonView" -> {

                                // Each object's fields get its array index as a suffix. With two
                                // entries that both have "url", the map receives url0 and url1,
                                // which the header click handlers read.
                                val jsonArray = jsonObject1.getJSONArray(key)

                                for (i in 0 until jsonArray.length()) {

                                    val jsonObject = jsonArray.getJSONObject(i)
                                    val keys: Iterator<String> = jsonObject.keys()
                                    while (keys.hasNext()) {
                                        val key1 = keys.next()
                                        dynamicMap[key1 + i] = jsonObject[key1].toString()
                                    }
                                }

                                // This walks the whole map after flattening. "icon1" and "icon2"
                                // hold JSON array text, and "value1" or "value2" pick the index to
                                // show. For example, icon1 = ["a.png","b.png"] with value1 = "1"
                                // loads b.png into shortlistIMG. Caching is off, so a new image at
                                // the same address shows after a reload.
                                for (key1 in dynamicMap.keys) {
                                    when (key1) {
                                        "icon1" -> {

                                            Glide.with(
                                                this@Employer_Dynamic_Job_View
                                            ).load(
                                                JSONArray(
                                                    dynamicMap[key1]
                                                ).get(
                                                    dynamicMap["value1"].toString().toInt()
                                                )
                                            ).placeholder(R.drawable.jobs_loading)
                                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                                .skipMemoryCache(true).into(binding.shortlistIMG)
                                        }

                                        "icon2" -> {

                                            Glide.with(
                                                this@Employer_Dynamic_Job_View
                                            ).load(
                                                JSONArray(
                                                    dynamicMap[key1]
                                                ).get(
                                                    dynamicMap["value2"].toString().toInt()
                                                )
                                            ).placeholder(R.drawable.jobs_loading)
                                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                                .skipMemoryCache(true).into(binding.bookmarkImg)
                                        }
                                    }
                                }


                            }
                        }
                    }

                    // Rebinding is what makes the layout show the refilled map.
                    binding.dynamicview = dynamicMap
                    // "list" must be a JSON object. If it is missing or of another type,
                    // getJSONObject throws, and the catch below shows the "data not found" sheet.
                    val jsonObject = jsonObject1.getJSONObject("list")
                    Log.e("Profile_Response_=====", response)
                    if (jsonObject.length() != 0) {

                        // Removes the previous cards so that a refresh or a reload after sendData
                        // does not stack duplicates.
                        binding.dynamicAddLay.removeAllViews()

                        val keys1 = jsonObject.keys()
                        while (keys1.hasNext()) {
                            val key = keys1.next()


                            val jsonArray = jsonObject.getJSONArray(key)

                            // Each key of "list" names a card kind and maps to an array. Keys
                            // other than these four are skipped, and their arrays are still read.
                            when (key) {
                                "groupCard" -> {
                                    val map = HashMap<String, String>()
                                    var binding2: DynamicGroupcardBinding
                                    // Iterate over the "groupCard" array
                                    binding2 = DataBindingUtil.inflate(
                                        layoutInflater,
                                        R.layout.dynamic_groupcard,
                                        binding.dynamicAddLay,
                                        false
                                    )
                                    for (j in 0 until jsonArray.length()) {
                                        val jsonObject = jsonArray.getJSONObject(j)

                                        val keys: Iterator<String> = jsonObject.keys()
                                        while (keys.hasNext()) {
                                            val key1 = keys.next()
                                            if (key1 == "multiCard") {
                                                val multiCardArray =
                                                    jsonObject.getJSONArray(key1)
                                                for (i in 0 until multiCardArray.length()) {
                                                    val multiCardObject =
                                                        multiCardArray.getJSONObject(i)
                                                    val keys: Iterator<String> =
                                                        multiCardObject.keys()
                                                    while (keys.hasNext()) {
                                                        val key1 = keys.next()
                                                        map[key1 + i] =
                                                            multiCardObject[key1].toString()

                                                    }
                                                }
                                            } else {
                                                map[key1] = jsonObject[key1].toString()
                                            }
                                        }
                                    }



                                    try {
                                        // The title arrives URL-encoded and may contain HTML. For
                                        // example, "Sales+%26amp%3B+Marketing" decodes to "Sales
                                        // &amp; Marketing" and then renders as "Sales &
                                        // Marketing". If either step fails, the raw value is kept.
                                        val textValue = URLDecoder.decode(
                                            map["jobtitle"].toString(),
                                            "UTF-8"
                                        ) // normal title
                                        // FROM_HTML_MODE_LEGACY exists only from API 24 (N). Older
                                        // devices use the single-argument fromHtml.
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                                            map["jobtitle"] =
                                                Html.fromHtml(textValue, Html.FROM_HTML_MODE_LEGACY)
                                                    .toString()

                                        } else {
                                            map["jobtitle"] =
                                                Html.fromHtml(textValue).toString()

                                        }


                                    } catch (_: Exception) {

                                    }

                                    binding2.dynamicview = map

                                    // A non-empty "image" loads as the company logo with no
                                    // caching. Otherwise the logo view is hidden so it takes no
                                    // space.
                                    if (map.containsKey("image") && map["image"].toString().length > 0) {
                                        Glide.with(
                                            this@Employer_Dynamic_Job_View
                                        ).load(
                                            map["image"]
                                        ).placeholder(R.drawable.employee_profile)
                                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                                            .skipMemoryCache(true).into(
                                                binding2.cmpnyLogo
                                            )
                                    } else {
                                        binding2.cmpnyLogo.setVisibility(View.GONE)
                                    }

                                    binding.dynamicAddLay.addView(binding2.root)


                                }

                                "multiCard" -> {
                                    // The whole array becomes one card whose keys carry the
                                    // element index. The three tap targets below use entries 0, 1
                                    // and 2. If an entry is missing, the map lookup gives null,
                                    // toString gives "null", and Class.forName fails on that name
                                    // when the card is tapped.
                                    val map = HashMap<String, String>()
                                    val binding1 = DataBindingUtil.inflate<DynamicMulticardBinding>(
                                        layoutInflater, R.layout.dynamic_multicard, binding.dynamicAddLay, false
                                    )
                                    for (i in 0 until jsonArray.length()) {
                                        val jsonObject3 = jsonArray.getJSONObject(i)
                                        val keys: Iterator<String> = jsonObject3.keys()
                                        while (keys.hasNext()) {
                                            val key2 = keys.next()
                                            map[key2 + i] = jsonObject3[key2].toString()
                                        }
                                    }

                                    // Opens the class named by array entry 0's "activity", passing
                                    // entry 0's "url" as the "url" extra.
                                    binding1.viewCard.setOnClickListener {

                                        if (!Job_Helper.isNetworkAvailable(this@Employer_Dynamic_Job_View)) {
                                            Job_Helper.MY_TOAST_CENTER(
                                                this@Employer_Dynamic_Job_View,
                                                "இணைய இணைப்பை சரிபார்க்கவும்",
                                                3
                                            )
                                            return@setOnClickListener
                                        }
                                        startActivity(
                                            Intent(
                                                this@Employer_Dynamic_Job_View,
                                                Class.forName(map["activity0"].toString())
                                            ).putExtra("url", map["url0"].toString())
                                        )

                                    }

                                    // Same as the view card but uses array entry 1, i.e.
                                    // "activity1" and "url1".
                                    binding1.callCard.setOnClickListener {
                                        if (!Job_Helper.isNetworkAvailable(this@Employer_Dynamic_Job_View)) {
                                            Job_Helper.MY_TOAST_CENTER(
                                                this@Employer_Dynamic_Job_View,
                                                "இணைய இணைப்பை சரிபார்க்கவும்",
                                                3
                                            )
                                            return@setOnClickListener
                                        }
                                        startActivity(
                                            Intent(
                                                this@Employer_Dynamic_Job_View,
                                                Class.forName(
                                                    map["activity1"]
                                                        .toString()
                                                )
                                            ).putExtra(
                                                "url", map["url1"].toString()
                                            )
                                        )

                                    }

                                    // Same as the view card but uses array entry 2, i.e.
                                    // "activity2" and "url2".
                                    binding1.applicationCard.setOnClickListener {
                                        if (!Job_Helper.isNetworkAvailable(this@Employer_Dynamic_Job_View)) {
                                            Job_Helper.MY_TOAST_CENTER(
                                                this@Employer_Dynamic_Job_View,
                                                "இணைய இணைப்பை சரிபார்க்கவும்",
                                                3
                                            )
                                            return@setOnClickListener
                                        }
                                        startActivity(
                                            Intent(
                                                this@Employer_Dynamic_Job_View,
                                                Class.forName(map["activity2"].toString())
                                            ).putExtra("url", map["url2"].toString())
                                        )

                                    }




                                    binding1.dynamicview = map
                                    binding.dynamicAddLay.addView(binding1.root)


                                }

                                "singleCard" -> {
                                    for (i in 0 until jsonArray.length()) {
                                        val jsonObject3 = jsonArray.getJSONObject(i)
                                        val map = HashMap<String, String>()

                                        val binding1 =
                                            DataBindingUtil.inflate<DynamicSinglecardBinding>(
                                                layoutInflater,
                                                R.layout.dynamic_singlecard,
                                                binding.dynamicAddLay,
                                                false
                                            )

                                        val keys: Iterator<String> = jsonObject3.keys()


                                        while (keys.hasNext()) {
                                            val key2 = keys.next()

                                            if (key2 == "title") {
                                                map[key2] = jsonObject3[key2].toString()
                                            } else if (key2 == "list") {

                                                val list = jsonObject3.getJSONArray(key2)
                                                for (i in 0 until list.length()) {
                                                    val jsonObject4 = list.getJSONObject(i)
                                                    val hashMap1 = HashMap<String, String>()
                                                    val binding2 =
                                                        DataBindingUtil.inflate<DynamicSinglecardChildBinding>(
                                                            layoutInflater,
                                                            R.layout.dynamic_singlecard_child,
                                                            binding1.singleDynamilLay,
                                                            false
                                                        )

                                                    val keys1: Iterator<String> =
                                                        jsonObject4.keys()
                                                    while (keys1.hasNext()) {
                                                        val key2 = keys1.next()
                                                        val textValue = URLDecoder.decode(
                                                            jsonObject4[key2].toString(),
                                                            "UTF-8"
                                                        )

                                                        hashMap1[key2] = textValue
                                                    }
                                                    binding2.dynamicview = hashMap1
                                                    binding1.singleDynamilLay.addView(binding2.root)
                                                }
                                            }
                                            // This assignment runs after each key, so the last one
                                            // carries the title whichever order the keys arrive
                                            // in. An element with no keys leaves the card unbound.
                                            binding1.dynamicview = map

                                        }
                                        binding.dynamicAddLay.addView(binding1.root)
                                    }

                                }

                                "proof" -> {

                                    for (i in 0 until jsonArray.length()) {
                                        val jsonObject3 = jsonArray.getJSONObject(i)
                                        val map = HashMap<String, String>()

                                        val binding1 = DataBindingUtil.inflate<DynamicSinglecardBinding>(
                                            layoutInflater,
                                            R.layout.dynamic_singlecard,
                                            binding.dynamicAddLay,
                                            false
                                        )

                                        val keys: Iterator<String> = jsonObject3.keys()


                                        while (keys.hasNext()) {
                                            val key2 = keys.next()

                                            when (key2) {
                                                "title" -> map[key2] = jsonObject3[key2].toString()


                                                "list" -> {

                                                    val list = jsonObject3.getJSONArray(key2)
                                                    val arrayList =
                                                        ArrayList<HashMap<String, Any>>()

                                                    // One grid container per list, holding every item of
                                                    // that list.
                                                    val binding7 =
                                                        DataBindingUtil.inflate<DynamicProofChildBinding>(
                                                            layoutInflater,
                                                            R.layout.dynamic_proof_child,
                                                            binding1.singleDynamilLay,
                                                            false
                                                        )
                                                    for (i in 0 until list.length()) {
                                                        val jsonObject4 = list.getJSONObject(i)
                                                        val hashMap1 = HashMap<String, Any>()


                                                        val keys1: Iterator<String> =
                                                            jsonObject4.keys()
                                                        while (keys1.hasNext()) {
                                                            val key2 = keys1.next()
                                                            val textValue = URLDecoder.decode(
                                                                jsonObject4[key2].toString(),
                                                                "UTF-8"
                                                            )
                                                            hashMap1[key2] = textValue

                                                        }
                                                        // Each row's map is tagged "proofItem" under
                                                        // view_type before it goes to Job_Multi_List_Adapter
                                                        // along with the decoded fields.
                                                        hashMap1["view_type"] = "proofItem"

                                                        arrayList.add(hashMap1)
                                                    }


                                                    // This activity is passed as the listener, so taps
                                                    // inside proof rows arrive at Set_Data with the
                                                    // row's map.
                                                    val companion_adapter =
                                                        Job_Multi_List_Adapter(
                                                            this@Employer_Dynamic_Job_View,
                                                            arrayList,
                                                            this@Employer_Dynamic_Job_View
                                                        )

                                                    // For example, "count": "3" gives a three-column
                                                    // grid. GridLayoutManager rejects a span count below
                                                    // 1.
                                                    val numberOfColumns =
                                                        jsonObject3["count"].toString()
                                                            .toInt()
                                                    val layoutManager = GridLayoutManager(
                                                        this@Employer_Dynamic_Job_View,
                                                        numberOfColumns
                                                    )

                                                    binding7.mRecyclerView.layoutManager = layoutManager
                                                    binding7.mRecyclerView.itemAnimator = DefaultItemAnimator()
                                                    binding7.mRecyclerView.adapter = companion_adapter
                                                    binding1.singleDynamilLay.addView(binding7.root)

                                                }
                                            }
                                            binding1.dynamicview = map

                                        }
                                        binding.dynamicAddLay.addView(binding1.root)
                                    }
                                }
                            }
                        }
                        // The success path swaps the shimmer for the content. Swipe is switched
                        // off here and switched back on after the try block.
                        binding.shimmerFramMain.stopShimmer()
                        binding.shimmerFramMain.setVisibility(View.GONE)
                        binding.swipeRefreshLayout.setVisibility(View.VISIBLE)
                        binding.swipeRefreshLayout.setRefreshing(false)
                        binding.swipeRefreshLayout.setEnabled(false)
                        isLoading = false
                    } else {
                        binding.dynamicAddLay.removeAllViews()
                        binding.swipeRefreshLayout.setRefreshing(false)
                        binding.swipeRefreshLayout.setEnabled(false)
                        isLoading = true
                        val notFoundMap = HashMap<String, Any>()
                        notFoundMap["Title"] =
                            "<b><font color=#007baf>Data not </font><font color=#ff3a52>found!</font></b>"
                        notFoundMap["Description"] = "நீங்கள் தேடிய தகவல் தற்போது இல்லை."
                        notFoundMap["Retry_Txt"] = "   Retry  "
                        notFoundMap["Retry_Visible"] = View.GONE
                        notFoundMap["Exit_Txt"] = "   Exit   "
                        notFoundMap["Exit_visible"] = View.VISIBLE
                        if (!listads_loaded) {
                            listads_loaded = true
                            Network_Retry_Dialog(notFoundMap)
                        }
                        binding.shimmerFramMain.stopShimmer()
                        binding.shimmerFramMain.setVisibility(View.GONE)
                        binding.swipeRefreshLayout.setVisibility(View.VISIBLE)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    val errorMap = HashMap<String, Any>()
                    errorMap["Title"] =
                        "<b><font color=#007baf>Data not </font><font color=#ff3a52>found!</font></b>"
                    errorMap["Description"] = "நீங்கள் தேடிய தகவல் தற்போது இல்லை"
                    errorMap["Retry_Txt"] = "   Retry  "
                    errorMap["Retry_Visible"] = View.GONE
                    errorMap["Exit_Txt"] = "   Exit   "
                    errorMap["Exit_visible"] = View.VISIBLE

                    Network_Retry_Dialog(errorMap)
                    binding.shimmerFramMain.stopShimmer()
                    binding.shimmerFramMain.setVisibility(View.GONE)
                    binding.swipeRefreshLayout.setVisibility(View.VISIBLE)
                    Log.e("Profile_Register2_=====", e.message.toString())
                }
                // Runs after the success, empty and parse-failure paths, so pull-to-refresh
                // becomes available again in each of them. Only the early isFinishing return skips
                // it.
                binding.swipeRefreshLayout.setEnabled(true)
            }, Response.ErrorListener { volleyError ->
                if (volleyError != null) {
                    val networkResponse = volleyError.networkResponse
                    // Only 401 gets special handling, the session-expired dialog. Other failures
                    // are logged.
                    if (networkResponse != null && networkResponse.statusCode == 401) {
                        Job_Helper.session_Expire_Dialog(this@Employer_Dynamic_Job_View)
                    }
                }
                Log.e("Profile_Error_=====", volleyError.message.toString())
                // The shimmer is swapped back for the content and swipe is enabled again, so the
                // user can retry with a swipe.
                binding.shimmerFramMain.stopShimmer()
                binding.shimmerFramMain.setVisibility(View.GONE)
                binding.swipeRefreshLayout.setVisibility(View.VISIBLE)
                binding.swipeRefreshLayout.setRefreshing(false)
                binding.swipeRefreshLayout.setEnabled(true)
                isLoading = false
            }) { //this is the part, that adds the header to the request
            // GetData, sendData and sendStatus all send the same seven headers. These are the
            // stored employer token as a Bearer value, the package name, the referrer, the user
            // type, the Android id, the stored "regId" under fcmId, and the version code.
            override fun getHeaders(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params["Authorization"] =
                    "Bearer " + Jobs_SharedPreference().getString(
                        this@Employer_Dynamic_Job_View,
                        Employer_Keys.EMPLOYER_TOKEN
                    )
                params["package"] = this@Employer_Dynamic_Job_View.packageName
                params["referrer"] = Jobs_SharedPreference().getString(
                    this@Employer_Dynamic_Job_View,
                    Employee_Keys.REFERRER
                )
                params["user_type"] = sp.getString(this@Employer_Dynamic_Job_View, "SH_USER_TYPE")
                params["android_id"] = U.getAndroidId(this@Employer_Dynamic_Job_View)
                params["fcmId"] = Jobs_SharedPreference().getString(this@Employer_Dynamic_Job_View, "regId")
                params["vcode"] =
                    U.versioncode_get(this@Employer_Dynamic_Job_View).toString()
                // The logged copy uses the map minus operator, so the Authorization entry is left
                // out of the log.
                Log.e("=========TKM", (params - "Authorization").toString())
                return params
            }
        }
        // Volley delivers both listeners on the main thread, which is why they can touch views
        // directly.
        MySingleton.getInstance(this@Employer_Dynamic_Job_View)
            .addToRequestQue(stringRequest)
    }

    /**
     * POSTs to an action URL taken from the header buttons. On success it shows the server's
     * "message" in a toast and calls GetData to redraw the page. This skips Call_Server's
     * connectivity check and the shimmer. A response without "message" throws inside the try, so
     * no reload happens. Both listeners dismiss Job_Helper's loading dialog.
     */
    private fun sendData(url: String) {
        // Request a string response from the provided URL.
        val stringRequest =
            object : StringRequest(1, url, Response.Listener<String?> { response ->
                try {
                    val jsonObject = JSONObject(response)
                    Job_Helper.MY_TOAST_CENTER(
                        this@Employer_Dynamic_Job_View,
                        jsonObject["message"].toString(),
                        3
                    )
                    Log.e("Profile_res_=====", response)
                    GetData()
                } catch (e: JSONException) {
                    e.printStackTrace()

                    Log.e("Profile_send_=====", e.message.toString())
                }
                Job_Helper.Loading_Dialog_dismiss()
            }, Response.ErrorListener { volleyError ->
                if (volleyError != null) {
                    val networkResponse = volleyError.networkResponse
                    if (networkResponse != null && networkResponse.statusCode == 401) {
                        Job_Helper.session_Expire_Dialog(this@Employer_Dynamic_Job_View)
                    }
                }
                Log.e("Profile_Error_=====", volleyError.message.toString())
                Job_Helper.Loading_Dialog_dismiss()
            }
                //this is the part, that adds the header to the request
            ) {
                override fun getHeaders(): Map<String, String> {
                    val params: MutableMap<String, String> = HashMap()

                    params["Authorization"] =
                        "Bearer " + Jobs_SharedPreference().getString(
                            this@Employer_Dynamic_Job_View,
                            Employer_Keys.EMPLOYER_TOKEN
                        )
                    params["package"] = this@Employer_Dynamic_Job_View.packageName
                    params["user_type"] = sp.getString(this@Employer_Dynamic_Job_View, "SH_USER_TYPE")
                    params["referrer"] = Jobs_SharedPreference().getString(
                        this@Employer_Dynamic_Job_View,
                        Employee_Keys.REFERRER
                    )
                    params["android_id"] = U.getAndroidId(this@Employer_Dynamic_Job_View)
                    params["fcmId"] = Jobs_SharedPreference().getString(this@Employer_Dynamic_Job_View, "regId")
                    params["vcode"] =
                        U.versioncode_get(this@Employer_Dynamic_Job_View).toString()

                    Log.e("=========TKM", (params - "Authorization").toString())
                    return params
                }
            }
        MySingleton.getInstance(this@Employer_Dynamic_Job_View)
            .addToRequestQue(stringRequest)


    }


    /**
     * The adapter's row map chooses the action through its "STATUS" value. A status other than
     * these three is ignored after the connectivity check. Offline, only a toast is shown.
     */
    override fun Set_Data(hashMap: HashMap<String, Any>, page_name: String, view: View) {

        if (!Job_Helper.isNetworkAvailable(this)) {
            Job_Helper.MY_TOAST_CENTER(
                this@Employer_Dynamic_Job_View,
                "இணைய இணைப்பை சரிபார்க்கவும்",
                3
            )
            return
        }
        when (hashMap["STATUS"]) {
            "STATUS_CHECK" -> {
                // The loading dialog opened here is dismissed by both of sendStatus's listeners.
                Job_Helper.Loading_Dialog(this)
                sendStatus(hashMap)
            }

            "SINGLE_JOB" -> {

                // An absent "POSITION" or "from_view" becomes the string "null" through toString.
                startActivity(Intent(this, Single_Job_View_Activity::class.java).putExtras(Bundle().apply {
                    putString("JOB_ID", hashMap["JOB_ID"] as String?)
                    putString("position", hashMap["POSITION"].toString())
                    putString(
                        "via", "DIRECT"
                    )
                    putString(
                        "from_view", hashMap["from_view"].toString()
                    )
                }))

            }

            "GROUP_JOB" -> {
                // The whole row map goes across as a Serializable extra, so every value in it must
                // be serializable.
                startActivity(
                    Intent(
                        this, Dynamic_Job_List_Activity_Swipe::class.java
                    ).putExtra("hashMap", hashMap)
                )

            }
        }


    }

    /**
     * POSTs to the row's "URL" and only parses and logs the reply. The page is not reloaded
     * afterwards, unlike with sendData. A network failure shows a short toast, and a 401 opens the
     * session-expired dialog.
     */
    private fun sendStatus(page_data_map: HashMap<String, Any>) {

        val url = page_data_map["URL"].toString()

        // Request a string response from the provided URL.
        val stringRequest =
            object : StringRequest(1, url, Response.Listener<String> { response ->
                try {
                    JSONObject(response)
                    Log.e("Profile_Response_=====", response)


                } catch (e: JSONException) {
                    e.printStackTrace()
                    Log.e("Profile_Register2_=====", e.message.toString())
                }

                Job_Helper.Loading_Dialog_dismiss()

            }, Response.ErrorListener { volleyError ->

                if (volleyError != null) {
                    val response = volleyError.networkResponse
                    if (response != null && response.statusCode == 401) {
                        Job_Helper.session_Expire_Dialog(this@Employer_Dynamic_Job_View)
                    }
                }

                Log.e("Profile_Error_=====", volleyError.message.toString())
                U.toast_center(
                    this@Employer_Dynamic_Job_View,
                    "Something Went Wrong",
                    1
                )
                Job_Helper.Loading_Dialog_dismiss()
            }
                //this is the part, that adds the header to the request
            ) {
                override fun getHeaders(): Map<String, String> {
                    val params: MutableMap<String, String> = HashMap()
                    params["Authorization"] =
                        "Bearer " + Jobs_SharedPreference().getString(
                            this@Employer_Dynamic_Job_View,
                            Employer_Keys.EMPLOYER_TOKEN
                        )
                    params["package"] = this@Employer_Dynamic_Job_View.packageName
                    params["user_type"] = sp.getString(this@Employer_Dynamic_Job_View, "SH_USER_TYPE")
                    params["referrer"] =
                        Jobs_SharedPreference().getString(this@Employer_Dynamic_Job_View, Employee_Keys.REFERRER)
                    params["android_id"] = U.getAndroidId(this@Employer_Dynamic_Job_View)
                    params["fcmId"] = Jobs_SharedPreference().getString(this@Employer_Dynamic_Job_View, "regId")
                    params["vcode"] =
                        U.versioncode_get(this@Employer_Dynamic_Job_View).toString()

                    Log.e("=========TKM", (params - "Authorization").toString())
                    return params
                }
            }
        MySingleton.getInstance(this@Employer_Dynamic_Job_View)
            .addToRequestQue(stringRequest)
    }

    /**
     * Schedules the DISPLAY_NOTIFICATION broadcast for one second from now, using an exact
     * wall-clock alarm that can wake the device. The PendingIntent uses request code 100 and the
     * flags from Job_Helper.pendingIntent.
     */
    override fun onTaskAdded(position: Int) {
        val intent = Intent("android.media.action.DISPLAY_NOTIFICATION")
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        val pendingIntent = PendingIntent.getBroadcast(this, 100, intent, Job_Helper.pendingIntent)

        // Fire the broadcast one second from now.
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.SECOND, 1)
        val alarmManager = applicationContext.getSystemService(ALARM_SERVICE) as AlarmManager
        alarmManager.setExact(
            AlarmManager.RTC_WAKEUP, calendar.timeInMillis, pendingIntent
        )
    }

    /**
     * Reads Title (HTML), Description, Retry_Txt, Retry_Visible and Exit_visible from the map. The
     * casts require the two visibility values to be Int and the texts to be String. Retry
     * dismisses the sheet and re-enters Call_Server. Exit dismisses it and sends a back press
     * through the callback, so the root-task logic applies.
     */
    fun Network_Retry_Dialog(hashMap: HashMap<String, Any>): BottomSheetDialog {
        val dialogView = this.layoutInflater.inflate(R.layout.network_retry_layout, null)
        val bottomSheetDialog = BottomSheetDialog(this, R.style.CustomDialogTheme)
        bottomSheetDialog.setContentView(dialogView)
        bottomSheetDialog.window?.setBackgroundDrawableResource(17170445)
        // Neither back nor an outside tap closes the sheet, so the user has to pick one of the
        // visible buttons.
        bottomSheetDialog.setCancelable(false)
        bottomSheetDialog.setCanceledOnTouchOutside(false)
        val titleText = bottomSheetDialog.findViewById<TextView>(R.id.network_title)!!
        val descriptionText = bottomSheetDialog.findViewById<TextView>(R.id.network_des)!!
        val retryText = bottomSheetDialog.findViewById<TextView>(R.id.retry_txt)!!
        val retryCard = bottomSheetDialog.findViewById<CardView>(R.id.retry_crd)!!
        val exitCard = bottomSheetDialog.findViewById<CardView>(R.id.exit_crd)!!
        exitCard.visibility = hashMap["Exit_visible"] as Int
        retryCard.visibility = hashMap["Retry_Visible"] as Int
        retryText.text = hashMap["Retry_Txt"] as String
        if (Build.VERSION.SDK_INT >= 24) {
            titleText.text =
                Html.fromHtml(hashMap["Title"] as String, Html.FROM_HTML_MODE_LEGACY)
        } else {
            titleText.text = Html.fromHtml(hashMap["Title"] as String)
        }
        descriptionText.text = hashMap["Description"] as String
        retryCard.setOnClickListener {
            bottomSheetDialog.dismiss()
            Call_Server()
        }
        exitCard.setOnClickListener {
            bottomSheetDialog.dismiss()
            onBackPressedDispatcher.onBackPressed()
        }
        // A finishing activity skips show(), but the dialog is still built and returned.
        if (!this.isFinishing) {
            bottomSheetDialog.show()
        }
        return bottomSheetDialog
    }



    /**
     * Both checks are needed: the lateinit field may never have been assigned, and the dialog may
     * already be hidden. An exception from dismiss is swallowed so the response listeners that
     * call this keep running.
     */
    private fun Loading_Dialog_dismiss() {

        if (::Loading_dialog.isInitialized) if (Loading_dialog.isShowing) {
            try {
                Loading_dialog.dismiss()
            } catch (e: Exception) {
            }
        }


    }

    /**
     * Builds a new dialog on every call and replaces the field. The dialog cannot be cancelled, so
     * it stays up until Loading_Dialog_dismiss runs.
     */
    private fun Loading_Dialog() {
        val dialog_layout = this.layoutInflater.inflate(R.layout.jobs_libs_loading_dialog, null)
        this.Loading_dialog =
            Dialog(this, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)

        this.Loading_dialog.setContentView(dialog_layout)
        this.Loading_dialog.window?.setBackgroundDrawableResource(17170445)
        this.Loading_dialog.setCanceledOnTouchOutside(false)
        this.Loading_dialog.setCancelable(false)
        val loading_icon = Loading_dialog.findViewById<ImageView>(R.id.icon_img)

        Glide.with(this).load(R.drawable.jobs_loading)
            .placeholder(R.drawable.jobs_loading) // Placeholder image resource ID
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)

            .into(loading_icon!!)


        this.Loading_dialog.show()
    }


    /**
     * Sends the form fields feedback, email, vcode, model and type by POST. Success dismisses the
     * private loading dialog and toasts the saved message, and failure only dismisses the dialog.
     * The app name in "type" is URL-encoded first and becomes empty if encoding throws.
     */
    private fun sendFeed(activity: Activity, email1: String, feed: String) {
        val stringRequest =
            object : StringRequest(
                Method.POST,
                "https://www.feedback.example/apps/appfeedback.php",
                Response.Listener { response ->

                    Loading_Dialog_dismiss()

                    U.toast_center(
                        activity,
                        activity.resources.getString(R.string.content_saved_jobslib) + "",
                        0
                    )
                }, Response.ErrorListener { this@Employer_Dynamic_Job_View.Loading_Dialog_dismiss() }) {
                override fun getParams(): Map<String, String> {
                    val appname = try {
                        URLEncoder.encode("CareerApp", "UTF-8")
                    } catch (e: UnsupportedEncodingException) {
                        e.printStackTrace()
                        ""
                    }

                    val params: MutableMap<String, String> = HashMap()
                    params["feedback"] = feed
                    params["email"] = email1
                    // Unlike the header-based requests, vcode here is a fixed string rather than
                    // U.versioncode_get.
                    params["vcode"] = "58"
                    params["model"] = U.getDeviceName()
                    params["type"] = appname
                    return params
                }
            }
        MySingleton.getInstance(activity).addToRequestQue(stringRequest)
    }

    /**
     * Clearing the bundle after super drops everything the framework saved, including view state.
     * A recreated activity therefore rebuilds only from its intent and reloads through onCreate.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.clear()
    }

    /**
     * Required by one of the listener interfaces. This screen takes no action when it is called.
     */
    override fun onReminderRemoved() {
    }
}
