/*
 * Shows a server-provided list of candidate records page by page, fetched with a Volley POST to
 * the URL passed in the launching intent. Each JSON row becomes a string map tagged
 * "employee_view" and is appended to Job_User_hashMap, the same list the adapter renders. That
 * list can also end in one placeholder row, "load_more" or "no_network". Together with lastId and
 * isLoading, it decides when the scroll listener asks for the next page and whether a request
 * restarts from the first page. Control runs from onCreate or swipe_refresh through Call_Server to
 * GetData, and from scrolling through Load_More to GetData. The response handlers then reset the
 * shimmer, the swipe state and the paging flags.
 */
package brinoria.jobs.career.jobslibrary.employer.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import com.google.android.material.bottomsheet.BottomSheetDialog
import brinoria.jobs.career.jobslibrary.R
import brinoria.jobs.career.jobslibrary.databinding.CommonJobListBinding
import brinoria.jobs.career.jobslibrary.employee.Employee_Keys
import brinoria.jobs.career.jobslibrary.employee.Job_Helper
import brinoria.jobs.career.jobslibrary.employee.adapter.Job_Multi_List_Adapter
import brinoria.jobs.career.jobslibrary.employee.interfaces.My_Interface
import brinoria.jobs.career.jobslibrary.employer.Employer_Keys
import brinoria.jobs.career.jobslibrary.helper.Jobs_SharedPreference
import brinoria.jobs.career.jobslibrary.helper.U
import brinoria.jobs.career.jobslibrary.networking.MySingleton
import org.json.JSONException
import org.json.JSONObject

/**
 * Activity that displays a paginated list of candidates.
 */
class ViewCandidate_List : AppCompatActivity(), My_Interface {
    
    /** Content binding */
    lateinit var binding: CommonJobListBinding
    
    /** Flag indicating if a "load more" request is in progress */
    private var isLoading = false
    
    /** Adapter for the candidate list RecyclerView */
    lateinit var jobListAdapter: Job_Multi_List_Adapter
    
    /** ID of the last loaded item, used for pagination */
    private var lastId = 0
    
    /** Layout manager for the candidate list */
    private lateinit var layoutManager: LinearLayoutManager
    
    /** Flag indicating if the 'no data' dialog has already been shown */
    var listads_loaded = false
    
    /** SharedPreferences helper */
    lateinit var sp: Jobs_SharedPreference
    
    /** List of candidate data for the RecyclerView */
    val Job_User_hashMap = ArrayList<HashMap<String, Any>>()

    /** URL the candidate list is fetched from */
    var url = ""

    /**
     * Handle back press
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // When this activity is alone in its task, finishing it would leave the app. So it
            // reopens the activity whose class name is stored under EMPLOYER_ACTIVITY, passing the
            // stored EMPLOYER_URL. Class.forName throws if the stored string is not a loadable
            // class name.
            if (isTaskRoot) {
                finish()
                val intent = Intent(
                    this@ViewCandidate_List,
                    Class.forName(
                        Jobs_SharedPreference().getString(
                            this@ViewCandidate_List,
                            Employer_Keys.EMPLOYER_ACTIVITY
                        )
                    )
                )
                // With CLEAR_TOP, an existing instance of the target in the task gets the
                // activities above it removed instead of a second copy being stacked.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                intent.putExtra(
                    "url",
                    Jobs_SharedPreference().getString(
                        this@ViewCandidate_List,
                        Employer_Keys.EMPLOYER_URL
                    )
                )
                startActivity(intent)
            } else {
                // Leaves a true ACTIVITY_REFRESH flag in preferences before returning to the
                // activity underneath in the task.
                Jobs_SharedPreference().putBoolean(this@ViewCandidate_List, "ACTIVITY_REFRESH", true)
                finish()
            }
        }
    }

    /**
     * Initialize the activity, set up views, and start fetching initial data.
     * 
     * @param savedInstanceState Previous state if any
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and removed in onDestroy, so the shared list only holds live instances
        // of this screen.
        Job_Helper.jobOpenedActivities.add(this)
        // The toolbar back button and the dialog's Exit button both go through this dispatcher, so
        // all three exits share the same task-root logic.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)


        binding = CommonJobListBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // This only has an effect when the activity is shown with a dialog theme; it stops an
        // outside touch from finishing it.
        setFinishOnTouchOutside(false)

        sp = Jobs_SharedPreference()

        // The "url" extra is required; launching without it makes the String cast throw in
        // onCreate.
        url = intent.getSerializableExtra("url") as String

        binding.toolLay.visibility = View.VISIBLE
        binding.filterCrd.visibility = View.GONE
        binding.btnback.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

        // SwipeRefreshLayout
        binding.swipeRefreshLayout.setOnRefreshListener {
            swipe_refresh()
        }

        // The adapter gets this exact list instance, so later adds, removes and notify calls on it
        // are what the user sees. Passing this as My_Interface routes row clicks back to Set_Data.
        jobListAdapter = Job_Multi_List_Adapter(
            this,
            Job_User_hashMap, this
        )

        layoutManager = LinearLayoutManager(this)
        binding.jobListRecycle.setLayoutManager(layoutManager)
        binding.jobListRecycle.setItemAnimator(DefaultItemAnimator())

        binding.jobListRecycle.setAdapter(jobListAdapter)

        // The shimmer placeholder stays up until a response or error handler in GetData stops it
        // and reveals the list.
        binding.shimmerFramMain.startShimmer()
        binding.shimmerFramMain.visibility = View.VISIBLE
        binding.jobListRecycle.visibility = View.GONE
        binding.nestedScroll.visibility = View.GONE

        Job_User_hashMap.clear()

        Call_Server()

        addScrollerListener()
    }

    /**
     * Clean up when activity is destroyed
     */
    override fun onDestroy() {
        super.onDestroy()
        Job_Helper.jobOpenedActivities.remove(this)
    }

    /**
     * Check network and fetch initial candidate data
     */
    fun Call_Server() {
        // When offline, a Retry-only dialog appears and no request is made. Retry clears the list
        // and runs this check again, so the loop repeats until the network is back.
        if (!Job_Helper.isNetworkAvailable(this)) {
            val alert = HashMap<String, Any>()
            alert["Title"] =
                "<b><font color=#007baf>No Internet </font><font color=#ff3a52>Connection!</font></b>"
            alert["Description"] = "Check Your Internet Connection"
            alert["Retry_Txt"] = "   Retry  "
            alert["Retry_Visible"] = View.VISIBLE
            alert["Exit_Txt"] = "   Exit   "
            alert["Exit_visible"] = View.GONE
            Network_Retry_Dialog(alert)
        } else {
            GetData()
        }
    }

    /**
     * Display a dialog with network error details and retry/exit options.
     * 
     * @param hashMap Data for dialog display
     * @return BottomSheetDialog instance
     */
    fun Network_Retry_Dialog(hashMap: HashMap<String, Any>): BottomSheetDialog {

        // The view is inflated without a parent because the dialog attaches it in setContentView.
        @SuppressLint("InflateParams") val dialogView =
            layoutInflater.inflate(R.layout.network_retry_layout, null)
        val dialog = BottomSheetDialog(this, R.style.CustomDialogTheme)
        dialog.setContentView(dialogView)

        val window = dialog.window
        window?.setBackgroundDrawableResource(android.R.color.transparent)

        // Both cancel paths are off, so the dialog can only be closed through whichever of Retry
        // or Exit the caller made visible.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        // The non-null assertions mean network_retry_layout must contain all five ids, or building
        // the dialog throws.
        val title = dialog.findViewById<TextView?>(R.id.network_title)!!
        val description = dialog.findViewById<TextView?>(R.id.network_des)!!
        val btnRetry = dialog.findViewById<TextView?>(R.id.retry_txt)!!
        val retry_crd = dialog.findViewById<CardView?>(R.id.retry_crd)!!
        val exit_crd = dialog.findViewById<CardView>(R.id.exit_crd)!!

        // The caller's map must hold Int visibility constants under Exit_visible and Retry_Visible
        // and Strings under Retry_Txt, Title and Description; a wrong type fails the cast.
        exit_crd.visibility = hashMap["Exit_visible"] as Int
        retry_crd.visibility = hashMap["Retry_Visible"] as Int
        btnRetry.text = hashMap["Retry_Txt"] as String

        // The two-argument fromHtml exists only from API 24 (N), so older devices use the
        // single-argument form. Both render the colored title markup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            @Suppress("DEPRECATION") title.text =
                Html.fromHtml(hashMap["Title"] as String, Html.FROM_HTML_MODE_LEGACY)
        } else {
            @Suppress("DEPRECATION") title.text = Html.fromHtml(hashMap["Title"] as String)
        }

        description.text = hashMap["Description"] as String

        // Retry empties the list before checking the network again, so a successful request starts
        // from an empty list.
        retry_crd.setOnClickListener {
            dialog.dismiss()
            Job_User_hashMap.clear()
            Call_Server()
        }

        // Exit takes the same path as a back press, including reopening the stored employer
        // activity when this is the task root.
        exit_crd.setOnClickListener {
            dialog.dismiss()
            onBackPressedDispatcher.onBackPressed()
        }

        // Showing is skipped while the activity is finishing, because the dialog window needs a
        // live activity. The dialog is still returned.
        if (!this.isFinishing) dialog.show()
        return dialog
    }

    /**
     * Swipe refresh handler for candidate list
     */
    private fun swipe_refresh() {
        binding.shimmerFramMain.startShimmer()
        binding.shimmerFramMain.visibility = View.VISIBLE
        binding.jobListRecycle.visibility = View.GONE
        binding.nestedScroll.visibility = View.GONE


        // The pull indicator is hidden at once and swiping is disabled so a second refresh cannot
        // start. The shimmer stands in until a response handler turns swiping back on.
        binding.swipeRefreshLayout.isRefreshing = false
        binding.swipeRefreshLayout.isEnabled = false
        // Setting isLoading blocks the scroll listener from requesting a page while the list is
        // being rebuilt.
        isLoading = true
        binding.jobListRecycle.recycledViewPool.clear()
        Job_User_hashMap.clear()
        // Resetting lastId to 0 makes getParams treat the next request as the first page.
        lastId = 0

        // Setting the adapter again, after clearing the view pool, makes the RecyclerView discard
        // its current row views before the empty list is drawn.
        binding.jobListRecycle.adapter = jobListAdapter
        jobListAdapter.notifyDataSetChanged()

        Call_Server()

        addScrollerListener()
    }

    /**
     * Set up scroll listener for automatic load more
     */
    private fun addScrollerListener() {
        binding.jobListRecycle.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Paging needs an idle state and at least one row. Example: with 10 rows, when
                // findLastCompletelyVisibleItemPosition returns 9 (10 - 1), the next page is
                // requested.
                if (!isLoading && Job_User_hashMap.size > 0) {
                    if (layoutManager.findLastCompletelyVisibleItemPosition() == Job_User_hashMap.size - 1) {
                        Load_More()
                    }
                }
            }
        })
    }

    /**
     * Add a "loading" item at the end of the list and fetch next page.
     */
    fun Load_More() {
        // Any existing placeholder is dropped first, so at most one trailing placeholder row
        // exists.
        Remove_Last_Item()
        val loadingMap = HashMap<String, Any>()
        // Online, a "load_more" row is shown and isLoading is set while the request is pending.
        // Offline, a "no_network" row is shown and isLoading is left as it was, so scrolling back
        // to that row calls Load_More again.
        if (U.isNetworkAvailable(this)) {
            loadingMap["view_type"] = "load_more"
            GetData()
            isLoading = true
        } else {
            loadingMap["view_type"] = "no_network"
        }
        Job_User_hashMap.add(loadingMap)
        jobListAdapter.notifyDataSetChanged()
        // Scrolls down to the new placeholder so the loading or offline row is visible.
        binding.jobListRecycle.scrollToPosition(Job_User_hashMap.size - 1)
    }

    /**
     * Remove "loading" or "error" placeholder items from the list.
     */
    fun Remove_Last_Item() {
        // Only a trailing "load_more" or "no_network" row is removed. A real candidate row, or an
        // empty list, is left unchanged.
        if (Job_User_hashMap.size > 0 && Job_User_hashMap[Job_User_hashMap.size - 1]["view_type"].toString() == "load_more") {
            if (Job_User_hashMap.size > 0) Job_User_hashMap.removeLast()
            binding.jobListRecycle.adapter?.notifyDataSetChanged()
        } else if (Job_User_hashMap.size > 0 && Job_User_hashMap[Job_User_hashMap.size - 1]["view_type"].toString() == "no_network") {
            if (Job_User_hashMap.size > 0) Job_User_hashMap.removeLast()
            binding.jobListRecycle.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Callback from candidate list item click
     */
    override fun Set_Data(hashMap: HashMap<String, Any>, page_name: String, view: View) {
        // For FETCHEMPLOYEE clicks, the row's "activity" value is loaded as a class and started
        // with the row's "url". This happens only when online and only when the row carries a url
        // key. Offline, a centered toast with a fixed message appears instead.
        if (page_name == "FETCHEMPLOYEE") {
            Log.e("====idd", hashMap["ID"].toString())
            if (U.isNetworkAvailable(this)) {
                if (hashMap.containsKey("url")) {
                    val intent = Intent(this, Class.forName(hashMap["activity"].toString()))
                    intent.putExtra("url", hashMap["url"].toString())
                    startActivity(intent)
                }
            } else {
                U.toast_center(
                    this, "\u0B87\u0BA3\u0BC8\u0BAF " +
                            "\u0B87\u0BA3\u0BC8\u0BAA\u0BCD\u0BAA\u0BC8 " +
                            "\u0B9A\u0BB0\u0BBF\u0BAA\u0BBE\u0BB0\u0BCD\u0B95\u0BCD\u0B95\u0BB5\u0BC1\u0BAE\u0BCD", 3
                )
            }

        } else if (page_name == "RETRY") {
            // RETRY clicks come from the "no_network" row and simply run the load-more path again.
            Load_More()
        }

    }

    /**
     * Network request to fetch the candidate list.
     */
    private fun GetData() {
        val applist = url
        val mStringRequest: StringRequest
        val mStringRequest2: StringRequest = object : StringRequest(
            Request.Method.POST, applist,
            Response.Listener { response ->
                try {
                    val jsonObj = JSONObject(response)

                    // Every page's response resets the toolbar title from its "title" field,
                    // rendered as HTML by Job_Helper.htmltxt.
                    Job_Helper.htmltxt(jsonObj.getString("title"), binding.toolTitle)

                    val `object` = jsonObj.getJSONArray("list")
                    Log.e("Receive_Checkk=====", `object`.toString())
                    // A non-empty "list" appends its rows after removing the placeholder. An empty
                    // "list" is treated as the end of the data.
                    if (`object`.length() != 0) {
                        Remove_Last_Item()

                        for (i in 0 until `object`.length()) {
                            val dd = `object`.getJSONObject(i)
                            val `val` = HashMap<String, Any>()
                            val keys = dd.keys()
                            for (key in keys) {
                                // JSONObject.getString turns numbers and booleans into strings, so
                                // every stored value is a String regardless of its JSON type.
                                `val`[key] = dd.getString(key)
                            }
                            // The tag marks these as candidate rows, distinct from the two
                            // placeholder types that Remove_Last_Item removes.
                            `val`["view_type"] = "employee_view"
                            Job_User_hashMap.add(`val`)
                        }
                        binding.shimmerFramMain.stopShimmer()
                        binding.shimmerFramMain.visibility = View.GONE
                        binding.jobListRecycle.visibility = View.VISIBLE
                        binding.nestedScroll.visibility = View.VISIBLE
                        binding.jobListRecycle.adapter?.notifyDataSetChanged()
                        binding.swipeRefreshLayout.isRefreshing = false
                        // Swiping is disabled here but turned on again after the try block, once
                        // the whole response is handled.
                        binding.swipeRefreshLayout.isEnabled = false
                        isLoading = false
                        // The next page starts after the last row's "id", which must parse as an
                        // Int. Example: a page ending with id 57 makes the next request send
                        // lastId=57.
                        lastId = Job_User_hashMap[Job_User_hashMap.size - 1]["id"].toString().toInt()
                    } else {
                        binding.swipeRefreshLayout.isRefreshing = false
                        binding.swipeRefreshLayout.isEnabled = false
                        // Keeping isLoading true after an empty page stops further scroll paging.
                        // Only a swipe refresh clears it and starts again from the first page.
                        isLoading = true
                        Remove_Last_Item()

                        // The "Data not found" dialog offers only Exit and appears only when
                        // nothing at all has loaded. listads_loaded limits it to once per activity
                        // instance.
                        if (Job_User_hashMap.size == 0) {
                            val alert = HashMap<String, Any>()
                            alert["Title"] =
                                "<b><font color=#007baf>Data not </font><font color=#ff3a52>found!</font></b>"
                            alert["Description"] =
                                "\u0BA8\u0BC0\u0B99\u0BCD\u0B95\u0BB3\u0BCD " +
                                        "\u0BA4\u0BC7\u0B9F\u0BBF\u0BAF " +
                                        "\u0BA4\u0B95\u0BB5\u0BB2\u0BCD " +
                                        "\u0BA4\u0BB1\u0BCD\u0BAA\u0BCB\u0BA4\u0BC1 " +
                                        "\u0B87\u0BB2\u0BCD\u0BB2\u0BC8."
                            alert["Retry_Txt"] = "   Retry  "
                            alert["Retry_Visible"] = View.GONE
                            alert["Exit_Txt"] = "   Exit   "
                            alert["Exit_visible"] = View.VISIBLE
                            
                            if (!listads_loaded) {
                                listads_loaded = true
                                Network_Retry_Dialog(alert)
                            }
                        }
                        binding.shimmerFramMain.stopShimmer()
                        binding.shimmerFramMain.visibility = View.GONE
                        binding.jobListRecycle.visibility = View.VISIBLE
                        binding.jobListRecycle.adapter?.notifyDataSetChanged()
                    }

                } catch (e: JSONException) {
                    // Malformed JSON, or a missing "title" or "list", lands here. It shows an
                    // Exit-only dialog that, unlike the empty case, is not limited to once.
                    e.printStackTrace()
                    val alert = HashMap<String, Any>()
                    alert["Title"] = "<b><font color=#007baf>Datat not </font><font color=#ff3a52>found!</font></b>"
                    alert["Description"] = "\u0BA8\u0BC0\u0B99\u0BCD\u0B95\u0BB3\u0BCD " +
                            "\u0BA4\u0BC7\u0B9F\u0BBF\u0BAF " +
                            "\u0BA4\u0B95\u0BB5\u0BB2\u0BCD " +
                            "\u0BA4\u0BB1\u0BCD\u0BAA\u0BCB\u0BA4\u0BC1 " +
                            "\u0B87\u0BB2\u0BCD\u0BB2\u0BC8."
                    alert["Retry_Txt"] = ""
                    alert["Retry_Visible"] = View.GONE
                    alert["Exit_Txt"] = "   Exit  "
                    alert["Exit_visible"] = View.VISIBLE
                    
                    Network_Retry_Dialog(alert)
                    binding.swipeRefreshLayout.isRefreshing = false
                    binding.swipeRefreshLayout.isEnabled = false
                    binding.shimmerFramMain.stopShimmer()
                    binding.shimmerFramMain.visibility = View.GONE
                    binding.jobListRecycle.visibility = View.VISIBLE
                    binding.nestedScroll.visibility = View.VISIBLE
                    Log.e("Profile_Register2_=====", e.message.toString())
                }

                // This runs after both the success and the JSONException branches, so
                // pull-to-refresh is re-enabled after any parsed or unparsable response.
                binding.swipeRefreshLayout.isEnabled = true

            }, Response.ErrorListener { error: VolleyError? ->
                try {
                    // Only an HTTP 401 gets special handling, a session-expired dialog; exceptions
                    // raised while checking are ignored.
                    if (error != null && error.networkResponse != null) {
                        if (error.networkResponse.statusCode == 401) {
                            Job_Helper.session_Expire_Dialog(this@ViewCandidate_List)
                        }
                    }
                } catch (e: Exception) {
                }
                // A failed page leaves a retry row, and scroll paging stays paused until it is
                // pressed. Pull-to-refresh is available again either way.
                Remove_Last_Item()
                if (Job_User_hashMap.size > 0) {
                    Job_User_hashMap.add(hashMapOf<String, Any>("view_type" to "no_network"))
                } else {
                    // With nothing loaded there is no retry row, and the scroll listener still
                    // needs a non-empty list, so only a swipe refresh can start a new request.
                    isLoading = false
                }
                binding.shimmerFramMain.stopShimmer()
                binding.shimmerFramMain.visibility = View.GONE
                binding.jobListRecycle.visibility = View.VISIBLE
                binding.nestedScroll.visibility = View.VISIBLE
                binding.jobListRecycle.adapter?.notifyDataSetChanged()
                binding.swipeRefreshLayout.isRefreshing = false
                binding.swipeRefreshLayout.isEnabled = true
                // The non-null assertion means this log line expects Volley to always deliver an
                // error object here.
                Log.e("Profile_Register2_=====", error!!.message.toString())
            }) {
            override fun getHeaders(): Map<String, String> {
                val headers = HashMap<String, String>()
                // Headers are built when the request is sent, so each page reads the current
                // stored token, referrer, user type and FCM id.
                headers["Authorization"] = "Bearer " + Jobs_SharedPreference().getString(this@ViewCandidate_List, Employer_Keys.EMPLOYER_TOKEN)
                headers["package"] = packageName
                headers["referrer"] = Jobs_SharedPreference().getString(this@ViewCandidate_List,Employee_Keys.REFERRER)
                headers["user_type"] = sp.getString(this@ViewCandidate_List, "SH_USER_TYPE")
                headers["android_id"] = U.getAndroidId(this@ViewCandidate_List)
                headers["fcmId"] = Jobs_SharedPreference().getString(this@ViewCandidate_List,"regId")
                // The version code is sent as a decimal string.
                headers["vcode"] = U.versioncode_get(this@ViewCandidate_List).toString() + ""
                // The bearer token is left out of the log
                Log.e("=========TKM", (headers - "Authorization").toString())

                return headers
            }

            override fun getParams(): Map<String, String> {

                val params: MutableMap<String, String> = HashMap()
            
                // A lastId of 0 means a first-page request, so the list is emptied just before the
                // body is built.
                if (lastId == 0) Job_User_hashMap.clear()
                params["lastId"] = lastId.toString()
                // listSize is the list length at the moment the body is built, counting any
                // placeholder row present then.
                params["listSize"] = Job_User_hashMap.size.toString()
                Log.e("paramresponse", "" + params)
                return params
            }
        }

        mStringRequest = mStringRequest2

        // Adding request to request queue
        MySingleton.getInstance(this@ViewCandidate_List).addToRequestQue(mStringRequest)
    }

    /**
     * Saves state, then clears the bundle
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Clearing the bundle drops the view and fragment state that super stored, so a recreated
        // activity starts blank and reloads from the intent's url.
        outState.clear()
    }

}
