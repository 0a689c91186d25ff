/*
 * Shows one category's items fetched from the server as either specialized job postings or
 * learning videos, chosen by the stored CLICK_TYPE preference. onCreate picks the adapter and
 * title, then loadSpecializedJSON posts the first request (load 0); its response fills the shared
 * RSpecialized_List and attaches an EndlessRelatedJobsScrollListener whose onLoadMore posts
 * further requests and appends their rows. Both adapters keep a reference to that same list, so
 * clearing or appending through either side changes what the other sees. Item taps open a
 * full-view dialog for jobs or an external viewer for videos, each reporting a view count first.
 */
package brinoria.jobs.career.jobslibrary.Activity

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.floatingactionbutton.FloatingActionButton

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

import brinoria.jobs.career.jobslibrary.R
import brinoria.jobs.career.jobslibrary.employee.Job_Helper
import brinoria.jobs.career.jobslibrary.helper.Jobs_SharedPreference
import brinoria.jobs.career.jobslibrary.helper.U
import brinoria.jobs.career.jobslibrary.networking.MySingleton

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Only one of the two lateinit adapters is ever assigned, depending on CLICK_TYPE in onCreate;
 * every later branch re-reads CLICK_TYPE and must reach the same answer, or touching the
 * unassigned adapter throws UninitializedPropertyAccessException.
 */
class Specialized_Jobs : AppCompatActivity() {

    lateinit var refresh: ImageView
    lateinit var mRecyclerView: RecyclerView
    /**
     * Backing list shared by reference with whichever adapter is active; it is created in onCreate
     * before either adapter receives it, and the parse methods clear and refill it in place.
     */
    var RSpecialized_List: ArrayList<Jobs>? = null
    /**
     * Set only when CLICK_TYPE is 1; used by showTestimonialJSON, assignScrollListener and the job
     * full-view flow.
     */
    lateinit var mAdapterSpecializedAdapter: SpecializedAdapter
    lateinit var mLayoutManager: LinearLayoutManager
    lateinit var adLayout: LinearLayout
    lateinit var lProgress: LinearLayout
    var uri: Uri? = null
    /**
     * Category id read from preferences in onCreate and sent as the "category" parameter of every
     * list request, including the paged ones from the scroll listeners.
     */
    var cat_id: Int = 0
    lateinit var pref: Jobs_SharedPreference
    lateinit var infoTxt: TextView
    /**
     * Set only when CLICK_TYPE is not 1; used by showLearnVideosJSON and Learn_ScrollListener.
     */
    lateinit var mAdapterLearn_videos_adapter: Learn_Videos_adapter


    /**
     * The order matters here: the list must exist before an adapter is built around it, cat_id
     * must be read before the first request builds its params, and the scroll state is reset
     * before loadSpecializedJSON runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and removed in onDestroy, so the shared jobOpenedActivities collection
        // holds this instance only while it is alive.
        Job_Helper.jobOpenedActivities.add(this)
        // onBackPressedCallback is a property initializer, so it already exists when onCreate runs
        // even though it is declared further down.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        setContentView(R.layout.recyclerview)
        pref = Jobs_SharedPreference()

        val back = findViewById<ImageView>(R.id.back)
        val title_lay = findViewById<LinearLayout>(R.id.title_lay)
        title_lay.visibility = View.VISIBLE

        adLayout = findViewById(R.id.adLayout) as LinearLayout
        lProgress = findViewById(R.id.lProgress) as LinearLayout
        mRecyclerView = findViewById(R.id.mRecyclerView) as RecyclerView
        refresh = findViewById(R.id.refresh) as ImageView
        refresh.visibility = View.VISIBLE
        mRecyclerView.setBackgroundColor(resources.getColor(R.color.job_lib_lighest2))
        // Same instance handed to the adapter below; the adapter never copies it, so later clears
        // and appends on this field show up in the adapter.
        RSpecialized_List = ArrayList<Jobs>()
        mRecyclerView.setHasFixedSize(true)

        mLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mRecyclerView.layoutManager = mLayoutManager

        val title = findViewById<TextView>(R.id.title)
        // CLICK_TYPE 1 selects the jobs adapter and a fixed title; any other value, including a
        // missing preference that reads back as the default, selects the video adapter.
        if (pref.getInt(this, "CLICK_TYPE") == 1) {
            mAdapterSpecializedAdapter = SpecializedAdapter(this, RSpecialized_List)
            mRecyclerView.adapter = mAdapterSpecializedAdapter
            title.text = "மற்ற வேலைகள்"
        } else {
            mAdapterLearn_videos_adapter = Learn_Videos_adapter(this, RSpecialized_List)
            mRecyclerView.adapter = mAdapterLearn_videos_adapter
            // An empty stored tool_name falls back to the fixed English title; otherwise the
            // stored name is shown as is.
            var stringtext = pref.getString(this, "tool_name")
            if (stringtext.length == 0) {
                title.text = "Learning Videos"
            } else {
                title.text = pref.getString(this, "tool_name")
            }
        }

        // Refresh repeats the first-page request only when a network is reported available;
        // otherwise it shows a toast and leaves the current list untouched.
        refresh.setOnClickListener {
            if (U.isNetworkAvailable(this)) {
                loadSpecializedJSON()
            } else {
                U.toast_center(this, "இணைய இணைப்பை சரிபார்க்கவும்", 3)
            }
        }

        // Read before loadSpecializedJSON is called below, because getParams reads cat_id when the
        // request is sent.
        cat_id = pref.getInt(this, "COMMON_CAT_ID")


        val fLoad = findViewById<FloatingActionButton>(R.id.fab)
        fLoad.hide()

        infoTxt = findViewById(R.id.infoTxt) as TextView
        // Stays visible until the first response arrives; the success path hides it, while the
        // error path only replaces the text.
        infoTxt.text = "Loading..."
        infoTxt.setTextColor(resources.getColor(R.color.job_lib_colorAccent))
        infoTxt.visibility = View.VISIBLE

        // Called on the class itself, not on an instance, before any listener is attached by the
        // first successful response.
        EndlessRelatedJobsScrollListener.resetState()
        back.setOnClickListener { _: View? ->
            finish()
        }
        // Initial request; its success callback decides which parser and which scroll listener to
        // use.
        loadSpecializedJSON()
    }

    /**
     * Undoes the registration done in onCreate so the shared activity collection does not keep a
     * reference to a finished screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        Job_Helper.jobOpenedActivities.remove(this)
    }

    /**
     * Enabled from construction, so the back gesture always finishes this activity instead of the
     * default dispatch.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
        }
    }

    /**
     * Builds and shows a dialog for one job: the title, the HTML description in a WebView, the
     * expiry date reformatted, plus share and close actions. The expiry date is parsed before
     * dialog.show(), so a ParseException leaves the method before anything is displayed;
     * SpecializedAdapter catches it. jobs.description must be non-null because of the !! at the
     * WebView load.
     */
    @Throws(ParseException::class)
    fun Show_Full_ViewDialog(jobs: Jobs) {
        val dialog = Dialog(this, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.specialized_fullview)

        val title = dialog.findViewById<TextView>(R.id.title)
        val description = dialog.findViewById<WebView>(R.id.description)
        val ex_date = dialog.findViewById<TextView>(R.id.ex_date)
        val share_lay = dialog.findViewById<LinearLayout>(R.id.share_lay)
        val close_lay = dialog.findViewById<LinearLayout>(R.id.close_lay)
        val settings = description.settings
        // JavaScript is switched on so scripts inside the description HTML can run.
        settings.javaScriptEnabled = true
        description.webViewClient =
            object : WebViewClient() {
                // The progress built here is dismissed in onPageFinished; both calls sit in try
                // blocks so a failure only prints a stack trace.
                override fun onPageStarted(web: WebView, url: String, bitmap: Bitmap?) {
                    super.onPageStarted(web, url, bitmap)
                    try {
                        U.mProgress(this@Specialized_Jobs, "Loading...", false)
                        U.mProgress.show()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // Always returns true, so the WebView never navigates on its own: tel: links open
                // the dialer, http and https links go to U.custom_tabs, and any other scheme is
                // ignored.
                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    url: String,
                ): Boolean {
                    try {
                        // ACTION_DIAL only fills in the number in the dialer; it does not place
                        // the call.
                        if (url.startsWith("tel:")) {
                            val dialIntent =
                                Intent(
                                    Intent.ACTION_DIAL,
                                    Uri.parse(url),
                                )
                            startActivity(dialIntent)
                        } else if (url.startsWith("http:") || url.startsWith("https:")) {
                            U.custom_tabs(this@Specialized_Jobs, url)
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        U.toast_center(this@Specialized_Jobs, ex.message, 3)
                    }
                    return true
                }

                // Pairs with onPageStarted to hide the progress once the HTML has loaded.
                override fun onPageFinished(
                    web: WebView,
                    url: String,
                ) {
                    super.onPageFinished(web, "" + url)
                    try {
                        U.mProgress.dismiss()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        description.webChromeClient = WebChromeClient()
        // Consuming long clicks stops the WebView's own long-press handling, such as text
        // selection.
        description.setOnLongClickListener { v -> true }

        description.setOnLongClickListener { v -> true }
        title.text = "" + jobs.jobtitle
        // The description is loaded as inline HTML with an empty base URL rather than fetched from
        // the network.
        description.loadDataWithBaseURL("", jobs.description!!, "text/html", "utf-8", null)
        // Server dates arrive as yyyy-MM-dd and are shown as dd-MM-yyyy, the same conversion the
        // list rows use.
        val sdf1 = SimpleDateFormat("yyyy-MM-dd")
        val result: Date = sdf1.parse(jobs.expiredate)
        val simple = SimpleDateFormat("dd-MM-yyyy")
        // The shared text is built at tap time; Html.fromHtml turns the HTML description into
        // plain text before it is joined into the message.
        share_lay.setOnClickListener {
            val shareresult = "மின்னல் வேலைவாய்ப்பு செயலி வழியாக பகிரப்பட்டது. செயலியை தரவிறக்கம் செய்ய: " +
                "\nhttps://careerboard.example/get-app" +
                "\n\nJob Name : " + jobs.jobtitle + "\nDetails : " + Html.fromHtml(
                jobs.description,
            ) +
                "\n \nகீழுள்ள லிங்கை கிளிக் செய்து இந்த இலவச ஆண்ட்ராய்டு அப்ளிகேசனை டவுன்லோடு செய்து கொள்ளுங்கள்! " +
                "\nhttps://careerboard.example/get-app"
            U.shareDialog(this, shareresult)
            U.shareDialog.show()
        }
        // Closing only dismisses the dialog; the list underneath is left as it was.
        close_lay.setOnClickListener { view: View? ->
            dialog.dismiss()
        }
        // result came from the parse above, so reaching this line means the expiry date matched
        // yyyy-MM-dd.
        ex_date.text = "" + simple.format(result)
        dialog.show()
    }

    /**
     * Posts the first-page request (load 0) for the current category; the action parameter and the
     * success handling both depend on CLICK_TYPE. A success hides the loading text, replaces the
     * list contents and attaches a paging scroll listener; a failure only changes the loading
     * text.
     */
    private fun loadSpecializedJSON() {
        val stringRequest: StringRequest =
            object : StringRequest(
                Method.POST,
                "https://careerboard.example/admin/api/index_v4_3.php",
                Response.Listener { response: String ->
                    infoTxt.visibility = View.GONE
                    // addOnScrollListener adds rather than replaces, so each successful first-page
                    // load (the initial one and every refresh) attaches another scroll listener
                    // next to any attached earlier.
                    if (pref.getInt(this@Specialized_Jobs, "CLICK_TYPE") == 1) {
                        showTestimonialJSON(response)
                        assignScrollListener()
                    } else {
                        showLearnVideosJSON(response)
                        Learn_ScrollListener()
                    }
                },
                Response.ErrorListener { error: VolleyError? ->
                    infoTxt.text = "இணைய இணைப்பை சரிபார்க்கவும்"
                },
            ) {
                // Volley reads these as form fields of the POST body when the request is sent, so
                // cat_id is read at that moment, not when the request object is built.
                override fun getParams(): Map<String, String> {
                    val GUEST_MAP = HashMap<String, String>()
                    if (pref.getInt(this@Specialized_Jobs, "CLICK_TYPE") == 1) {
                        GUEST_MAP["action"] = "specialized_jobs"
                    } else {
                        GUEST_MAP["action"] = "learning_videos"
                    }
                    // An Int turned into a string, for example cat_id 7 becomes "7".
                    GUEST_MAP["category"] = cat_id.toString() + ""
                    // The first request always asks for load 0; later values come from the scroll
                    // listener's page argument.
                    GUEST_MAP["load"] = 0.toString() + ""
                    Log.e("paramsresponse", "" + GUEST_MAP)
                    return GUEST_MAP
                }
            }
        // Queued on the shared request queue from MySingleton; the callbacks run later, after
        // onCreate has returned.
        MySingleton.getInstance(this).addToRequestQue(stringRequest)
    }

    /**
     * Replaces the jobs list with the rows of the response's "list" array. Because the adapter
     * holds the same list, RSpecialized_List.clear() already empties it, so the adapter's clear()
     * finds size 0 and skips its range notification; the notifyDataSetChanged that follows
     * refreshes the view. A missing "list" key or bad JSON is logged and leaves the list empty.
     */
    private fun showTestimonialJSON(response: String) {
        Log.e("showresponse", "" + response)
        RSpecialized_List!!.clear()
        mAdapterSpecializedAdapter.clear()
        mRecyclerView.recycledViewPool.clear()
        mAdapterSpecializedAdapter.notifyDataSetChanged()
        val myResponse = "Data string :$response"
        println(myResponse)
        try {
            val jsonObject = JSONObject(response)
            val jsonArray: JSONArray = jsonObject.getJSONArray("list")
            // An empty array adds nothing and sends no second notification, so the list stays
            // empty from the clear above.
            if (jsonArray.length() != 0) {
                for (i in 0 until jsonArray.length()) {
                    val eachJson = jsonArray.getJSONObject(i)
                    val jobs = Jobs()
                    // id must be a numeric string: it is read with getString and turned into an
                    // Int with toInt.
                    jobs.id = eachJson.getString("id").toInt()
                    jobs.jobtitle = eachJson.getString("title")
                    jobs.description = eachJson.getString("description")
                    jobs.jobtitleId = eachJson.getString("job_id")
                    jobs.expiredate = eachJson.getString("expiry_date")
                    RSpecialized_List!!.add(jobs)
                }
                // Passes the same list object the adapter already holds, so this only re-sets the
                // reference and notifies.
                mAdapterSpecializedAdapter.addAll(RSpecialized_List)
                mRecyclerView.recycledViewPool.clear()
                mAdapterSpecializedAdapter.notifyDataSetChanged()
            }
        } catch (e: JSONException) {
            Log.e("tag", "" + e)
        }
    }

    /**
     * Same clear-then-refill flow as showTestimonialJSON, but for videos: the row's "url" value is
     * stored in the verified field, which Learn_Videos_adapter later uses for the thumbnail, the
     * share text and the opened link.
     */
    private fun showLearnVideosJSON(response: String) {
        Log.e("showresponse", "" + response)
        RSpecialized_List!!.clear()
        mAdapterLearn_videos_adapter.clear()
        mRecyclerView.recycledViewPool.clear()
        mAdapterLearn_videos_adapter.notifyDataSetChanged()
        val myResponse = "Data string :$response"
        println(myResponse)
        try {
            val jsonObject = JSONObject(response)
            val jsonArray: JSONArray = jsonObject.getJSONArray("list")
            if (jsonArray.length() != 0) {
                for (i in 0 until jsonArray.length()) {
                    val eachJson = jsonArray.getJSONObject(i)
                    val jobs = Jobs()
                    jobs.id = eachJson.getString("id").toInt()
                    jobs.jobtitle = eachJson.getString("title")
                    jobs.description = eachJson.getString("description")
                    // verified holds the video link here, not a flag.
                    jobs.verified = eachJson.getString("url")
                    RSpecialized_List!!.add(jobs)
                }
                mAdapterLearn_videos_adapter.addAll(RSpecialized_List)
                mRecyclerView.recycledViewPool.clear()
                mAdapterLearn_videos_adapter.notifyDataSetChanged()
            }
        } catch (e: JSONException) {
            Log.e("tag", "" + e)
        }
    }

    /**
     * Attaches a listener that, when EndlessRelatedJobsScrollListener calls onLoadMore, posts a
     * specialized_jobs request for that page and appends its rows to the shared list.
     */
    private fun assignScrollListener() {
        val scrollListener: EndlessRelatedJobsScrollListener =
            object : EndlessRelatedJobsScrollListener(mLayoutManager) {
                // lProgress is shown before the request and hidden on every outcome: success, JSON
                // failure and network error.
                override fun onLoadMore(page: Int, view: RecyclerView) {
                    lProgress.visibility = View.VISIBLE
                    val stringRequest: StringRequest =
                        object : StringRequest(
                            Method.POST,
                            "https://careerboard.example/admin/getdata.php",
                            Response.Listener { response: String ->
                                val myResponse = "Data string :$response"
                                println(myResponse)
                                try {
                                    val jsonObject = JSONObject(response)
                                    val jsonArray: JSONArray = jsonObject.getJSONArray("list")
                                    // A fresh list per page, so only this response's rows are
                                    // appended below.
                                    val RJobs_List: ArrayList<Jobs> = ArrayList<Jobs>()
                                    RJobs_List.clear()
                                    val limit: Int = jsonArray.length()
                                    for (i in 0 until jsonArray.length()) {
                                        val eachJson = jsonArray.getJSONObject(i)
                                        val jobs = Jobs()
                                        jobs.id = eachJson.getString("id").toInt()
                                        jobs.jobtitle = eachJson.getString("title")
                                        jobs.description = eachJson.getString("description")
                                        jobs.jobtitleId = eachJson.getString("job_id")
                                        jobs.expiredate = eachJson.getString("expiry_date")
                                        RJobs_List.add(jobs)
                                    }
                                    // Appending to the shared list is what actually adds the rows;
                                    // the adapter's addAll just points it at that same list again
                                    // and notifies.
                                    RSpecialized_List!!.addAll(RJobs_List)
                                    mAdapterSpecializedAdapter.addAll(RSpecialized_List)
                                    mRecyclerView.recycledViewPool.clear()
                                    mAdapterSpecializedAdapter.notifyDataSetChanged()
                                    lProgress.visibility = View.GONE
                                } catch (e: JSONException) {
                                    // On bad JSON nothing is appended, but earlier pages stay in
                                    // place.
                                    Log.e("tag", "" + e)
                                    lProgress.visibility = View.GONE
                                }
                            },
                            Response.ErrorListener { error: VolleyError? ->
                                lProgress.visibility = View.GONE
                            },
                        ) {
                            // Same action as the first request, with the page number from the
                            // listener instead of 0; for example page 2 is sent as load "2".
                            override fun getParams(): Map<String, String> {
                                val GUEST_MAP = HashMap<String, String>()
                                GUEST_MAP["action"] = "specialized_jobs"
                                GUEST_MAP["category"] = cat_id.toString() + ""
                                GUEST_MAP["load"] = page.toString() + ""
                                Log.e("paramsresponse", "" + GUEST_MAP)
                                return GUEST_MAP
                            }
                        }
                    MySingleton.getInstance(this@Specialized_Jobs).addToRequestQue(stringRequest)
                }
            }
        // The listener stays attached to this RecyclerView for the rest of the activity's life.
        mRecyclerView.addOnScrollListener(scrollListener)
    }

    /**
     * Video counterpart of assignScrollListener: the same paging flow, posting learning_videos
     * requests and appending rows that carry the "url" value in verified.
     */
    private fun Learn_ScrollListener() {
        val scrollListener: EndlessRelatedJobsScrollListener =
            object : EndlessRelatedJobsScrollListener(mLayoutManager) {
                override fun onLoadMore(page: Int, view: RecyclerView) {
                    lProgress.visibility = View.VISIBLE
                    val stringRequest: StringRequest =
                        object : StringRequest(
                            Method.POST,
                            "https://careerboard.example/admin/getdata.php",
                            Response.Listener { response: String ->
                                val myResponse = "Data string :$response"
                                println(myResponse)
                                try {
                                    val jsonObject = JSONObject(response)
                                    val jsonArray: JSONArray = jsonObject.getJSONArray("list")
                                    val RJobs_List: ArrayList<Jobs> = ArrayList<Jobs>()
                                    RJobs_List.clear()
                                    val limit: Int = jsonArray.length()
                                    for (i in 0 until jsonArray.length()) {
                                        val eachJson = jsonArray.getJSONObject(i)
                                        val jobs = Jobs()
                                        jobs.id = eachJson.getString("id").toInt()
                                        jobs.jobtitle = eachJson.getString("title")
                                        jobs.description = eachJson.getString("description")
                                        // Matches showLearnVideosJSON, so first-page and
                                        // later-page rows have the same fields set.
                                        jobs.verified = eachJson.getString("url")
                                        RJobs_List.add(jobs)
                                    }
                                    // Appends to the list the video adapter shares, then re-sets
                                    // that same reference and notifies.
                                    RSpecialized_List!!.addAll(RJobs_List)
                                    mAdapterLearn_videos_adapter.addAll(RSpecialized_List)
                                    mRecyclerView.recycledViewPool.clear()
                                    mAdapterLearn_videos_adapter.notifyDataSetChanged()
                                    lProgress.visibility = View.GONE
                                } catch (e: JSONException) {
                                    Log.e("tag", "" + e)
                                    lProgress.visibility = View.GONE
                                }
                            },
                            Response.ErrorListener { error: VolleyError? ->
                                lProgress.visibility = View.GONE
                            },
                        ) {
                            // The action is fixed to learning_videos here, whatever CLICK_TYPE
                            // holds when the page is requested.
                            override fun getParams(): Map<String, String> {
                                val GUEST_MAP = HashMap<String, String>()
                                GUEST_MAP["action"] = "learning_videos"
                                GUEST_MAP["category"] = cat_id.toString() + ""
                                GUEST_MAP["load"] = page.toString() + ""
                                Log.e("paramsresponse", "" + GUEST_MAP)
                                return GUEST_MAP
                            }
                        }
                    MySingleton.getInstance(this@Specialized_Jobs).addToRequestQue(stringRequest)
                }
            }
        mRecyclerView.addOnScrollListener(scrollListener)
    }

    /**
     * Runs on every resume, not only the first, so returning to the screen reports its tag again.
     */
    override fun onResume() {
        super.onResume()
        U.Fire_Base_Analytic(this, "JOBS_SPECIALIZED_JOB")
    }

    /**
     * Posts a view_count record for one row, identified by table name and row id, together with
     * values from U.getAndroidId and U.versioncode_get. The response is only logged and errors are
     * ignored, so callers go on whether or not it succeeds.
     */
    private fun Send_Click_Count(table_name: String, table_id: Int) {
        val stringRequest: StringRequest =
            object : StringRequest(
                Method.POST,
                "https://careerboard.example/admin/getdata.php",
                Response.Listener { response: String ->
                    Log.e("showresponse", response)
                },
                Response.ErrorListener { error: VolleyError? -> },
            ) {
                // The table name is one of "specialized_jobs" or "learning_videos", as passed by
                // the two adapters.
                override fun getParams(): Map<String, String> {
                    val GUEST_MAP = HashMap<String, String>()
                    GUEST_MAP["action"] = "view_count"
                    GUEST_MAP["id"] = "" + table_id
                    GUEST_MAP["table"] = "" + table_name
                    val android_id = U.getAndroidId(this@Specialized_Jobs)
                    GUEST_MAP["androidid"] = android_id
                    GUEST_MAP["vcode"] = "" + U.versioncode_get(this@Specialized_Jobs)
                    Log.e("paramresponse", "" + GUEST_MAP)
                    return GUEST_MAP
                }
            }
        // Sent on the same shared queue as the list requests.
        MySingleton.getInstance(this).addToRequestQue(stringRequest)
    }

    /**
     * Clearing after super empties whatever the framework just saved, so a recreated activity gets
     * no restored view state and onCreate builds the screen and reloads from scratch.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.clear()
    }

    /**
     * Binds job rows to R.layout.specialized_item. Its list is the activity's RSpecialized_List by
     * reference, so clear() and the activity's own clear act on the same data, and getItemCount
     * needs that list to be non-null.
     */
    inner class SpecializedAdapter(
        private val mContext: Context,
        private var list: ArrayList<Jobs>?,
    ) : RecyclerView.Adapter<SpecializedAdapter.MyViewHolder>() {
        inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            var title: TextView
            var description: TextView
            var ex_date: TextView

            init {
                title = view.findViewById(R.id.title) as TextView
                description = view.findViewById(R.id.description) as TextView
                ex_date = view.findViewById(R.id.ex_date) as TextView
            }
        }

        /**
         * Empties the held list in place and reports the removed range; for example with 5 items
         * it clears subList(0, 5) and calls notifyItemRangeRemoved(0, 5). With a null or empty
         * list it does nothing.
         */
        fun clear() {
            val size = list?.size
            if (size != null && size > 0) {
                // subList(0, size).clear() removes from the backing list itself, which is the
                // activity's list.
                list?.subList(0, size)?.clear()
                notifyItemRangeRemoved(0, size)
            }
        }

        /**
         * Replaces the held reference rather than copying items, then asks for a full rebind.
         */
        fun addAll(List: ArrayList<Jobs>?) {
            list = List
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): MyViewHolder {
            val rview =
                LayoutInflater.from(parent.context).inflate(
                    R.layout.specialized_item,
                    parent,
                    false,
                )
            return MyViewHolder(rview)
        }

        /**
         * Shows the title, the expiry date reformatted, and the description as HTML, hiding the
         * description row when it is empty. A tap opens the full view and sends a view count, but
         * only when a network is reported available.
         */
        override fun onBindViewHolder(
            h: MyViewHolder,
            index: Int,
        ) {
            h.title.text = list!![index].jobtitle

            // A date that does not parse leaves date null, and the raw string is shown as it came
            // from the server.
            val inputFormat = SimpleDateFormat("yyyy-MM-dd")
            var date: Date? = null
            try {
                date = inputFormat.parse(list!![index].expiredate)
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            val formatter = SimpleDateFormat("dd-MM-yyyy")
            val strDate = if (date != null) formatter.format(date) else list!![index].expiredate

            h.ex_date.text = "" + strDate

            // description must be non-null here because of the !!; an empty string hides the row
            // so no blank gap is left.
            if (list!![index].description!!.isEmpty()) {
                h.description.visibility = View.GONE
            } else {
                h.description.visibility = View.VISIBLE
                h.description.text = Html.fromHtml(list!![index].description)
            }

            // index is captured when the row is bound; it stays correct because every list change
            // above is followed by notifyDataSetChanged, which rebinds the rows.
            h.itemView.setOnClickListener {
                if (!U.isNetworkAvailable(mContext)) {
                    U.toast_center(mContext, "இணைய இணைப்பை சரிபார்க்கவும்", 3)
                    return@setOnClickListener
                }
                try {
                    val list1 = list!![index]
                    Show_Full_ViewDialog(list1)
                    // Runs only if Show_Full_ViewDialog returned normally; a ParseException from
                    // the date skips both the dialog and the count.
                    Send_Click_Count("specialized_jobs", list!![index].id)
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
            }
        }

        /**
         * Throws if list is null; the activity always passes the list created in onCreate.
         */
        override fun getItemCount(): Int {
            return list!!.size
        }

        /**
         * Ids are just positions, for example the row at position 3 gets id 3, so they do not
         * follow an item when the list changes.
         */
        override fun getItemId(position: Int): Long {
            return position.toLong()
        }
    }

    /**
     * Binds video rows to R.layout.learnvideos_item with a thumbnail and a share action. Like
     * SpecializedAdapter, it holds the activity's list by reference and rebinds everything on each
     * change.
     */
    inner class Learn_Videos_adapter(
        private val mContext: Context,
        private var list: ArrayList<Jobs>?,
    ) : RecyclerView.Adapter<Learn_Videos_adapter.MyViewHolder>() {
        inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            var title: TextView
            var description: TextView
            var ex_date: TextView
            var video_thump: ImageView
            var share_lay: LinearLayout

            init {
                title = view.findViewById(R.id.title) as TextView
                description = view.findViewById(R.id.description) as TextView
                ex_date = view.findViewById(R.id.ex_date) as TextView
                video_thump = view.findViewById(R.id.video_thump) as ImageView
                share_lay = view.findViewById(R.id.share_lay) as LinearLayout
            }
        }

        /**
         * Same in-place clear as SpecializedAdapter.clear: with 4 items it clears subList(0, 4)
         * and notifies the range 0 to 4.
         */
        fun clear() {
            val size = list?.size
            if (size != null && size > 0) {
                list?.subList(0, size)?.clear()
                notifyItemRangeRemoved(0, size)
            }
        }

        /**
         * Swaps in the given reference and rebinds; the activity always passes its own
         * RSpecialized_List here.
         */
        fun addAll(List: ArrayList<Jobs>?) {
            list = List
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): MyViewHolder {
            val rview =
                LayoutInflater.from(parent.context).inflate(
                    R.layout.learnvideos_item,
                    parent,
                    false,
                )
            return MyViewHolder(rview)
        }

        /**
         * Binds the title, the description as plain text and a thumbnail built from the link in
         * verified, plus a share action and a tap that opens the link.
         */
        override fun onBindViewHolder(
            h: MyViewHolder,
            index: Int,
        ) {
            h.title.text = list!![index].jobtitle

            // The stored link in verified must be non-null; it goes through U.getVideoIdFromUrl
            // and the result becomes the path segment of the thumbnail URL.
            val thump = "https://img.youtube.com/vi/" + U.getVideoIdFromUrl(list!![index].verified!!) + "/0.jpg"

            // With the disk cache off and the memory cache skipped, every bind fetches the
            // thumbnail again over the network.
            Glide.with(mContext).asBitmap()
                .load(thump)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(h.video_thump)

            // The description is shown as plain text here and is always visible, unlike the HTML
            // rendering in SpecializedAdapter.
            h.description.visibility = View.VISIBLE
            h.description.text = list!![index].description

            h.share_lay.setOnClickListener {
                // An empty description leaves out the details line. Otherwise trimIndent drops the
                // blank first and last lines and the shared indent, giving a newline followed by
                // "Details : ...", so the details start on their own line after the title.
                val descr = if (list!![index].description.isEmpty()) ""
                else """
                                    
                                    Details : ${Html.fromHtml(list!![index].description)}
                                    """.trimIndent()

                // trimIndent removes the common leading spaces of the template, so each line
                // starts at column 0 in the shared text; the title, optional details and link are
                // put in when the share is tapped.
                val shareresult = """
                மின்னல் வேலைவாய்ப்பு செயலி வழியாக பகிரப்பட்டது. செயலியை தரவிறக்கம் செய்ய: 
                https://careerboard.example/get-app
                
                Title : ${list!![index].jobtitle}${descr}
                Link : ${list!![index].verified}
                
                மத்திய, மாநில மற்றும் தனியார் வேலைகள் என அனைத்து வகையான வேலைவாய்ப்பு தகவல்களையும்  தனித்தனி பிரிவுகளாக கொண்ட ஒரே செயலி. உங்களது கல்வி, திறன் மற்றும் விருப்பமான இடம் ஆகியவற்றை கொண்டு உங்களுக்கான வேலைவாய்ப்பு தகவல்களை எளிதில் தெரிந்து கொள்ளுவதற்கு உதவும்  பரிந்துரைக்கப்பட்ட பகுதி.
                
                மாவட்டம் வாரியாக உங்களது ஊரில் உள்ள அனைத்து வகையான வேலைவாய்ப்புகளையும் தெரிந்து கொள்ளும் சிறப்பு வசதி. தினந்தோறும் பல புதிய வேலைவாய்ப்பு தகவல்களை உடனுக்குடன் அளிக்கும் சிறந்த செயலி. இனி வேலையை தேடி நீங்கள் செல்ல வேண்டாம் , வேலை உங்களை தேடி உங்களது கையில் எங்கள் மின்னல் வேலைவாய்ப்பு செயலி வழியாக…
                
                உடனே இலவசமாக பதிவிறக்கம் செய்ய இங்கே கிளிக் செய்யுங்கள்..
                https://careerboard.example/get-app
                """.trimIndent()

                U.shareDialog(mContext, shareresult)
                U.shareDialog.show()
            }

            // Without a network a toast is shown and nothing is opened or counted.
            h.itemView.setOnClickListener {
                if (U.isNetworkAvailable(mContext)) {
                    val uri = Uri.parse(list!![index].verified)
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    try {
                        // The count is sent before the view intent starts, so it is sent even when
                        // no app can open the link; that ActivityNotFoundException is then caught
                        // and ignored.
                        Send_Click_Count("learning_videos", list!![index].id)
                        mContext.startActivity(intent)
                    } catch (ex: ActivityNotFoundException) {
                    }
                } else {
                    U.toast_center(mContext, "இணைய இணைப்பை சரிபார்க்கவும்", 3)
                }
            }
        }

        /**
         * Same contract as SpecializedAdapter: the held list must not be null.
         */
        override fun getItemCount(): Int {
            return list!!.size
        }

        /**
         * Positions double as ids, so an id belongs to a slot, not to a video.
         */
        override fun getItemId(position: Int): Long {
            return position.toLong()
        }
    }
}
