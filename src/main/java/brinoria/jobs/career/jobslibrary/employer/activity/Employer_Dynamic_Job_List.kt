/*
 * Shows a paged job list fetched by POST from a URL supplied in the launching intent, along with
 * the name of the parameter that carries the paging cursor. onCreate binds the RecyclerView to
 * Job_List_hashMap, shows a shimmer placeholder and calls Call_Server, which either opens a retry
 * bottom sheet when offline or runs GetData. GetData appends rows, updates the header map bound to
 * the layout, and stores the last row's id in lastId; getParams sends that id back with the
 * current list size to ask for the next page. Scrolling to the last row calls Load_More, which
 * adds a trailing placeholder row that Remove_Last_Item drops before new rows arrive, while
 * isLoading keeps pages from being requested over each other. Row taps come back through Set_Data,
 * which posts a status update or opens a single-job or grouped-job screen.
 */
package brinoria.jobs.career.jobslibrary.employer.activity

import android.app.Activity
import android.app.AlarmManager
import android.app.Dialog
import android.app.PendingIntent
import android.content.Context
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.AuthFailureError
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.io.Serializable
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Calendar
import brinoria.jobs.career.jobslibrary.Activity.AddDialogFragment
import brinoria.jobs.career.jobslibrary.R
import brinoria.jobs.career.jobslibrary.databinding.EmployerDynamicJobListBinding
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
import org.json.JSONException
import org.json.JSONObject

/**
 * Implements My_Interface so the adapter can report row taps and reminder changes back here, and
 * AddDialogFragment.DialogListener.
 */
class Employer_Dynamic_Job_List : AppCompatActivity(), My_Interface, AddDialogFragment.DialogListener {
    private lateinit var binding: EmployerDynamicJobListBinding
    /**
     * Opened in onCreate and closed in onDestroy; nothing else in this class reads it.
     */
    var myDB: SQLiteDatabase? = null
    val sp=Jobs_SharedPreference()
    lateinit var jobListAdapter: Job_Multi_List_Adapter
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * True while a page request is pending. It also stays true after an empty page, so the scroll
     * listener stops asking for more until a refresh.
     */
    private var isLoading = false
    /**
     * Cursor for paging: 0 asks for the first page, otherwise it holds the "id" of the last row
     * received. swipe_refresh resets it.
     */
    private var lastId: Int = 0
    /**
     * Shared by reference with jobListAdapter, so every change here must be followed by a notify
     * call to reach the screen.
     */
    val Job_List_hashMap = ArrayList<HashMap<String, Any?>>()
    /**
     * Set once the "Data not found" sheet has been shown for an empty response, and never reset
     * here, so that sheet appears at most once per activity instance.
     */
    var listads_loaded=false
    /**
     * Name of the POST parameter that carries lastId, taken from the "loadMoreKey" extra.
     */
    private var sendKey = ""
    private var url = ""
    lateinit var Loading_dialog: android.app.Dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers this screen in Job_Helper.jobOpenedActivities; onDestroy removes it again.
        Job_Helper.jobOpenedActivities.add(this)
        // Registered before the layout is set, so the back card, the sheet's Exit button and
        // system back all go through onBackPressedCallback.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        binding = DataBindingUtil.setContentView(this, R.layout.employer_dynamic_job_list)
        myDB = openOrCreateDatabase("myDB", Context.MODE_PRIVATE, null)
        // Both extras must be Strings: the "as String" casts throw if either extra is missing.
        url = intent.getSerializableExtra("url") as String
        sendKey = intent.getSerializableExtra("loadMoreKey") as String

        binding.swipeRefreshLayout.setOnRefreshListener {
            swipe_refresh()
        }
        jobListAdapter = Job_Multi_List_Adapter(this, Job_List_hashMap, this)
        layoutManager = LinearLayoutManager(this)
        binding.jobListRecycle.layoutManager = layoutManager
        binding.jobListRecycle.itemAnimator = DefaultItemAnimator()
        binding.jobListRecycle.adapter = jobListAdapter
        binding.shimmerFramMain.startShimmer()
        // Placeholder header shown until the first response replaces binding.dynamicview with
        // server values.
        val map = HashMap<String, String>()
        map["title"] = "Loading..."
        map["textSize"] = "small"
        map["countViewtitle"] = "Loading..."
        map["bgColor"] = "#ff3a52"
        binding.dynamicview = map
        binding.backCrd.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.shimmerFramMain.visibility = View.VISIBLE
        binding.jobListRecycle.visibility = View.GONE
        // Starting from an empty list makes the first request send listSize=0 and sendKey=0.
        Job_List_hashMap.clear()
        Call_Server()
        addScrollerListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        Job_Helper.jobOpenedActivities.remove(this)
        myDB?.close()
    }

    // Loads the next page once the last row is fully visible
    private fun addScrollerListener() {
        binding.jobListRecycle.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (!isLoading && Job_List_hashMap.size > 0) {
                    // With 20 rows, Load_More fires once position 19 is completely visible. The
                    // placeholder it appends becomes the new last row, so the next trigger needs
                    // that row visible.
                    if (layoutManager.findLastCompletelyVisibleItemPosition() == Job_List_hashMap.size - 1) {
                        Load_More()
                    }
                }
            }
        })
    }

    /**
     * Replaces any trailing placeholder with a fresh one and, when online, requests the next page.
     */
    fun Load_More(){
        Remove_Last_Item()
        val hashMap = HashMap<String, Any?>()
        // Offline, only a "no_network" row is added and isLoading stays false, so reaching the
        // bottom again (or the RETRY tap in Set_Data) calls Load_More again and swaps that row
        // out.
        if(!U.isNetworkAvailable(this)){
            hashMap.put("view_type","no_network")

        }else{
            hashMap.put("view_type","load_more")
            GetData()
            isLoading=true
        }
        Job_List_hashMap.add(hashMap)
        jobListAdapter.notifyDataSetChanged()
        // Scrolls to the new placeholder row so the user sees the loading or offline state.
        binding.jobListRecycle.scrollToPosition(Job_List_hashMap.size-1)
    }

    // Drops a trailing "load_more" or "no_network" placeholder row
    fun Remove_Last_Item(){
        // Removes at most one trailing row per call, and only when it is a "load_more" or
        // "no_network" placeholder, so real job rows are never removed here.
        if (Job_List_hashMap.size>0 && Job_List_hashMap.last()["view_type"].toString()=="load_more"){
            Job_List_hashMap.removeLast()
            binding.jobListRecycle.adapter?.notifyDataSetChanged()
        }else if (Job_List_hashMap.size>0 && Job_List_hashMap.last()["view_type"].toString()=="no_network"){
            if (Job_List_hashMap.size>0)
                Job_List_hashMap.removeLast()
            binding.jobListRecycle.adapter?.notifyDataSetChanged()
        }
    }

    private fun swipe_refresh() {
        binding.shimmerFramMain.startShimmer()
        binding.shimmerFramMain.visibility = View.VISIBLE
        binding.jobListRecycle.visibility = View.GONE
        // The refresh spinner is hidden at once, and the gesture stays disabled until a success or
        // error listener turns it back on, which blocks overlapping refreshes.
        binding.swipeRefreshLayout.isRefreshing = false
        binding.swipeRefreshLayout.isEnabled = false
        // Keeps the scroll listener from calling Load_More while the list is empty and reloading.
        isLoading = true
        binding.jobListRecycle.recycledViewPool.clear()
        Job_List_hashMap.clear()
        // With the list cleared and lastId at 0, the next getParams call sends first-page values
        // again.
        lastId = 0
        // Re-attaching the adapter after clearing the recycled view pool makes every row view get
        // created anew.
        binding.jobListRecycle.adapter = jobListAdapter
        jobListAdapter.notifyDataSetChanged()
        Call_Server()
    }

    /**
     * Entry point for a full load: offline it shows a sheet whose Retry button calls back here,
     * otherwise it runs GetData.
     */
    fun Call_Server(){
        if (!U.isNetworkAvailable(this)){

            val hashMap: HashMap<String, Any?> = HashMap()
            hashMap.put("Title", "<b><font color=#007baf>No Internet </font><font color=#ff3a52>Connection!</font></b>")
            hashMap.put("Description", "Check Your Internet Connection")
            hashMap.put("Retry_Txt", "   Retry  ")
            hashMap.put("Retry_Visible", View.VISIBLE)
            hashMap.put("Exit_Txt", "   Exit   ")
            hashMap.put("Exit_visible", View.GONE)
            Network_Retry_Dialog(hashMap)
        }else{
            GetData()
        }
    }

    /**
     * Response handling has three branches: a non-empty "list" appends rows, an empty "list" ends
     * paging, and unparsable JSON falls to the catch block.
     */
    private fun GetData() {
        val stringRequest : StringRequest = object : StringRequest(Request.Method.POST, url, Response.Listener<String> { response ->
            try {
                val job_data = JSONObject(response)
                val title_data = HashMap<String, String>()
                title_data["title"] = job_data.getString("title")
                title_data["textSize"] = job_data.getString("textSize")
                // "countView" must be an object with "title" and "bgColor". A missing key throws
                // JSONException, which skips the rest and goes to the catch block.
                title_data["countViewtitle"] = job_data.getJSONObject("countView").get("title").toString()
                title_data["bgColor"] = job_data.getJSONObject("countView").get("bgColor").toString()
                binding.dynamicview = title_data
                val eArray = job_data.getJSONArray("list")
                Log.e("Profile_Response_=====", response)
                if (eArray.length() != 0) {
                    // Drops the "load_more" placeholder first, so the new rows follow the last
                    // real row.
                    Remove_Last_Item()
                    for (i in 0 until eArray.length()) {
                        val ushop_obj = eArray.getJSONObject(i)
                        val hashMapUshop: HashMap<String, Any?> = HashMap()
                        // Objects without "view_type" are skipped. Every value is stored as a
                        // String through getString, even numbers.
                        if (ushop_obj.has("view_type")) {
                            val keys = ushop_obj.keys()
                            while (keys.hasNext()) {
                                val keysValue = keys.next()
                                val value = ushop_obj.getString(keysValue)
                                hashMapUshop[keysValue] = value
                            }
                            Job_List_hashMap.add(hashMapUshop)
                        }
                    }
                    binding.shimmerFramMain.stopShimmer()
                    binding.shimmerFramMain.visibility = View.GONE
                    binding.jobListRecycle.visibility = View.VISIBLE
                    binding.jobListRecycle.adapter?.notifyDataSetChanged()
                    binding.swipeRefreshLayout.isRefreshing = false
                    binding.swipeRefreshLayout.isEnabled = false
                    isLoading = false
                    // The last appended row's "id" must be an integer string. For example, a last
                    // row with id "345" makes the next request send sendKey=345.
                    lastId = Job_List_hashMap.last()["id"].toString().toInt()
                } else {
                    binding.swipeRefreshLayout.isRefreshing = false
                    binding.swipeRefreshLayout.isEnabled = false
                    // An empty page means no more data. isLoading stays true so scrolling no
                    // longer triggers requests until swipe_refresh.
                    isLoading = true
                    Remove_Last_Item()
                    // The sheet only appears when nothing at all has been loaded; an empty later
                    // page just removes the placeholder.
                    if (Job_List_hashMap.size==0 ){
                        val hashMap: HashMap<String, Any?> = HashMap()
                        hashMap["Title"] = "<b><font color=#007baf>Data not </font><font color=#ff3a52>found!</font></b>"
                        hashMap["Description"] = "நீங்கள் தேடிய தகவல் தற்போது இல்லை."
                        hashMap["Retry_Txt"] = "   Retry  "
                        hashMap["Retry_Visible"] = View.GONE
                        hashMap["Exit_Txt"] = "   Exit   "
                        hashMap["Exit_visible"] = View.VISIBLE
                        if (!listads_loaded){
                            listads_loaded=true
                            Network_Retry_Dialog(hashMap)
                        }
                    }
                    binding.shimmerFramMain.stopShimmer()
                    binding.shimmerFramMain.visibility = View.GONE
                    binding.jobListRecycle.visibility = View.VISIBLE
                    binding.jobListRecycle.adapter?.notifyDataSetChanged()
                }
            } catch (e: JSONException) {
                e.printStackTrace()
                Remove_Last_Item()
                // Malformed JSON only changes the screen when the list is empty. Otherwise the
                // existing rows stay, minus any trailing placeholder.
                if (Job_List_hashMap.size==0 ){
                    val hashMap: HashMap<String, Any?> = HashMap()
                    hashMap["Title"] = "<b><font color=#007baf>Data not </font><font color=#ff3a52>found!</font></b>"
                    hashMap["Description"] = "நீங்கள் தேடிய தகவல் தற்போது இல்லை."
                    hashMap["Retry_Txt"] = "   Retry  "
                    hashMap["Retry_Visible"] = View.GONE
                    hashMap["Exit_Txt"] = "   Exit   "
                    hashMap["Exit_visible"] = View.VISIBLE
                    Network_Retry_Dialog(hashMap)
                    binding.shimmerFramMain.stopShimmer()
                    binding.shimmerFramMain.visibility = View.GONE
                    binding.jobListRecycle.visibility = View.VISIBLE
                    binding.jobListRecycle.adapter?.notifyDataSetChanged()
                }
                Log.e("Profile_Register2_=====", e.message.toString())
            }
            // The pull-to-refresh gesture is turned back on after any delivered response. The
            // error listener turns it back on as well.
            binding.swipeRefreshLayout.isEnabled = true
        }, Response.ErrorListener { error ->
            if(error?.networkResponse != null){
                // Only a 401 gets the session-expired dialog.
                if(error?.networkResponse?.statusCode == 401){
                    Job_Helper.session_Expire_Dialog(this@Employer_Dynamic_Job_List)
                }
            }
            // Any error, not only a 401, ends the shimmer and clears isLoading, so scrolling to
            // the bottom again can retry. Any "load_more" row stays until the next Load_More
            // replaces it.
            binding.shimmerFramMain.stopShimmer()
            binding.shimmerFramMain.visibility = View.GONE
            binding.jobListRecycle.visibility = View.VISIBLE
            isLoading = false
            binding.swipeRefreshLayout.isEnabled = true
            Log.e("Profile_Error_=====", error.message.toString())
        }) {
            @Throws(AuthFailureError::class)
            override fun getHeaders(): Map<String, String> {
                val headers = HashMap<String, String>()
                // The bearer token comes from the employer token preference. The other headers
                // identify the app package, referrer, user type, device, messaging id and version
                // code.
                headers["Authorization"] = "Bearer " + Jobs_SharedPreference().getString(this@Employer_Dynamic_Job_List, Employer_Keys.EMPLOYER_TOKEN)
                headers["package"] = packageName
                headers["referrer"] = Jobs_SharedPreference().getString(this@Employer_Dynamic_Job_List, Employee_Keys.REFERRER)
                headers["user_type"] = sp.getString(this@Employer_Dynamic_Job_List,"SH_USER_TYPE")
                headers["android_id"] = U.getAndroidId(this@Employer_Dynamic_Job_List)
                headers["fcmId"] = Jobs_SharedPreference().getString(this@Employer_Dynamic_Job_List,"regId")
                headers["vcode"] = U.versioncode_get(this@Employer_Dynamic_Job_List).toString()
                // Logs every header except Authorization.
                Log.e("=========TKM", (headers - "Authorization").toString())
                return headers
            }

            @Throws(AuthFailureError::class)
            override fun getParams(): MutableMap<String, String> {
                val params = java.util.HashMap<String, String>()
                // For example, the first request sends {sendKey: "0", listSize: "0"}. Later
                // requests send the last row's id and the list's size when the parameters are
                // built.
                params[sendKey] = lastId.toString()
                params["listSize"] = Job_List_hashMap.size.toString()
                Log.e("paramresponse", "" + params)
                return params
            }
        }
        MySingleton.getInstance(this).addToRequestQue(stringRequest)
    }

    /**
     * Sets the ACTIVITY_REFRESH preference on every back press. If this is the task's only
     * activity, it starts the activity whose class name is stored under EMPLOYER_ACTIVITY, passing
     * the stored EMPLOYER_URL; Class.forName throws if that name is not a loadable class.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            Jobs_SharedPreference().putBoolean(this@Employer_Dynamic_Job_List,"ACTIVITY_REFRESH",true)
            if (this@Employer_Dynamic_Job_List.isTaskRoot) {
                finish()
                val i = Intent(
                    this@Employer_Dynamic_Job_List,
                    Class.forName(
                        Jobs_SharedPreference().getString(
                            this@Employer_Dynamic_Job_List,
                            Employer_Keys.EMPLOYER_ACTIVITY
                        )
                    )
                )
                // CLEAR_TOP reuses an existing instance of the target activity in the task and
                // removes the activities above it.
                i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                i.putExtra(
                    "url", Jobs_SharedPreference().getString(
                        this@Employer_Dynamic_Job_List,
                        Employer_Keys.EMPLOYER_URL
                    )
                )
                startActivity(i)
            } else {
                finish()
            }
        }
    }

    /**
     * Offline, every tap only shows a toast. Online, the "RETRY" page name reloads the next page,
     * and otherwise hashMap["STATUS"] picks the action; other values do nothing.
     */
    override fun Set_Data(hashMap: HashMap<String, Any>, page_name: String, view: View) {
        if (!Job_Helper.isNetworkAvailable(this)) {
            Job_Helper.MY_TOAST_CENTER(this, "இணைய இணைப்பை சரிபார்க்கவும்", 3)
        } else {
            if(page_name == "RETRY"){
                Load_More()
                return
            }
            when (hashMap["STATUS"]) {
                "STATUS_CHECK" -> {
                    // The dialog comes from Job_Helper and is closed by
                    // Job_Helper.Loading_Dialog_dismiss in sendStatus's listeners, not by this
                    // class's private Loading_dialog.
                    Job_Helper.Loading_Dialog(this)
                    sendStatus(hashMap)
                }
                "SINGLE_JOB" -> {
                    val bundle = Bundle()
                    val intent = Intent(this, Single_Job_View_Activity::class.java)
                    bundle.putString("JOB_ID", hashMap["JOB_ID"] as String?)
                    bundle.putString("position", hashMap["POSITION"].toString())
                    bundle.putString("via", "DIRECT")
                    bundle.putString("from_view", hashMap["from_view"].toString())
                    intent.putExtras(bundle)
                    startActivity(intent)
                }
                "GROUP_JOB" -> {
                    val intent = Intent(this, Dynamic_Job_List_Activity_Swipe::class.java)
                    // The whole row map is passed as a Serializable extra, so each value in it
                    // must be serializable too.
                    intent.putExtra("hashMap", hashMap as Serializable)
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Posts to the row's own "URL". On success it writes the returned "value" into the row at
     * "POSITION" and redraws only that row.
     */
    private fun sendStatus(hashMap: HashMap<String, Any>) {
        val url = hashMap["URL"].toString()
        val request: StringRequest = object : StringRequest(Request.Method.POST, url, Response.Listener<String> { response ->
            try {
                val msg = JSONObject(response)
                Log.e("Profile_Response_=====", response)
                // toBoolean is true only for the text "true", in any letter case; any other status
                // takes the failure branch.
                if (msg.getString("status").toBoolean()) {
                    // "POSITION" must still index the same row; a refresh between the tap and the
                    // response would shift rows.
                    Job_List_hashMap[hashMap["POSITION"].toString().toInt()]["value"] = msg.getString("value")
                    jobListAdapter.notifyItemChanged(hashMap["POSITION"].toString().toInt())
                    U.toast_center(this, msg.getString("message"), 0)
                } else {
                    U.toast_center(this, msg.getString("message"), 1)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
                Log.e("Profile_Register2_=====", e.message.toString())
            }
            Job_Helper.Loading_Dialog_dismiss()
        }, Response.ErrorListener { error ->
            Log.e("Profile_Error_=====", error.message.toString())
            if(error?.networkResponse != null){
                if(error?.networkResponse?.statusCode == 401){
                    Job_Helper.session_Expire_Dialog(this@Employer_Dynamic_Job_List)
                }
            }
            // Every error, including a 401 that also opens the session dialog, shows a generic
            // toast and closes the loading dialog.
            U.toast_center(this, "Something Went Wrong", 1)
            Job_Helper.Loading_Dialog_dismiss()
        }) {
            @Throws(AuthFailureError::class)
            override fun getHeaders(): Map<String, String> {
                val headers = HashMap<String, String>()
                headers["Authorization"] = "Bearer " + Jobs_SharedPreference().getString(this@Employer_Dynamic_Job_List, Employer_Keys.EMPLOYER_TOKEN)
                headers["package"] = packageName
                headers["referrer"] = Jobs_SharedPreference().getString(this@Employer_Dynamic_Job_List, Employee_Keys.REFERRER)
                headers["user_type"] = sp.getString(this@Employer_Dynamic_Job_List,"SH_USER_TYPE")
                headers["android_id"] = U.getAndroidId(this@Employer_Dynamic_Job_List)
                headers["fcmId"] = Jobs_SharedPreference().getString(this@Employer_Dynamic_Job_List,"regId")
                headers["vcode"] = U.versioncode_get(this@Employer_Dynamic_Job_List).toString()
                Log.e("=========TKM", (headers - "Authorization").toString())
                return headers
            }
        }
        MySingleton.getInstance(this).addToRequestQue(request)
    }

    /**
     * Schedules a broadcast of the notification action one second from now. With the same request
     * code and intent, a later call gets a matching PendingIntent and so replaces the earlier
     * alarm.
     */
    override fun onTaskAdded(position: Int) {
        val intent = Intent("android.media.action.DISPLAY_NOTIFICATION")
        intent.addCategory("android.intent.category.DEFAULT")
        val broadcast = PendingIntent.getBroadcast(this, 100, intent, Job_Helper.pendingIntent)
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.SECOND, 1)

        val alarmManager = applicationContext.getSystemService(ALARM_SERVICE) as AlarmManager
        // setExact with RTC_WAKEUP fires at wall-clock time and can wake the device.
        alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, broadcast)
        if (jobListAdapter != null) {
            jobListAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Redraws all rows so a removed reminder shows at once.
     */
    override fun onReminderRemoved() {
        if (jobListAdapter != null) {
            jobListAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Builds a sheet from the map's keys. Each of "Title", "Description", "Retry_Txt",
     * "Retry_Visible" and "Exit_visible" must be present with the right type, or the casts throw.
     */
    fun Network_Retry_Dialog(hashMap:HashMap<String,Any?>): BottomSheetDialog{

        val vi = layoutInflater.inflate(R.layout.network_retry_layout,null)
        val dialog = BottomSheetDialog(this, R.style.CustomDialogTheme)
        dialog.setContentView(vi)

        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // The sheet cannot be dismissed by back or an outside tap, so only Retry or Exit closes
        // it.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        val network_title_t = dialog.findViewById<TextView>(R.id.network_title)!!
        val network_des_t = dialog.findViewById<TextView>(R.id.network_des)!!
        val retry_txt_t = dialog.findViewById<TextView>(R.id.retry_txt)!!
        val retry_crd_t = dialog.findViewById<CardView>(R.id.retry_crd)!!
        val exit_txt_crd_t = dialog.findViewById<CardView>(R.id.exit_crd)!!
        exit_txt_crd_t.visibility = hashMap["Exit_visible"] as Int
        retry_crd_t.visibility = hashMap["Retry_Visible"] as Int
        retry_txt_t.text = (hashMap["Retry_Txt"] as String)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // "Title" holds HTML markup. FROM_HTML_MODE_LEGACY on Android N and later renders it
            // like the older single-argument call used below.
            network_title_t.text=(Html.fromHtml(hashMap["Title"] as String, Html.FROM_HTML_MODE_LEGACY))
        }else{
            network_title_t.text=(Html.fromHtml(hashMap["Title"] as String))
        }

        network_des_t.text = (hashMap["Description"] as String)
        retry_crd_t.setOnClickListener {
            dialog.dismiss()
            // Retry runs the full check again, so staying offline opens a new sheet.
            Call_Server()
        }

        exit_txt_crd_t.setOnClickListener {
            dialog.dismiss()
            // Exit goes through the back dispatcher, so it gets the same task-root handling as a
            // back press.
            onBackPressedDispatcher.onBackPressed()
        }
        // Showing a dialog on a finishing activity can throw a window-token error, so the sheet is
        // built but not shown then.
        if (!this.isFinishing)
            dialog.show()
        return dialog

    }

    override fun onResume() {
        super.onResume()
        // Redraws all rows from the current maps whenever the screen comes back to the foreground.
        if (jobListAdapter != null) {
            jobListAdapter.notifyDataSetChanged()
        }
    }

    private fun Loading_Dialog_dismiss(){
        // The isInitialized check covers a dismiss call made before Loading_Dialog has ever run.
        // Errors thrown by dismiss are swallowed.
        if(this::Loading_dialog.isInitialized) {
            if (Loading_dialog.isShowing){
                try {
                    Loading_dialog.dismiss()
                }catch (e:Exception){}
            }
        }
    }

    /**
     * Each call builds a new Dialog and replaces the Loading_dialog reference; it cannot be closed
     * by back or an outside tap.
     */
    private fun Loading_Dialog(){
        val vi: View = layoutInflater.inflate(R.layout.jobs_libs_loading_dialog, null)
        Loading_dialog= Dialog(this, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)
        Loading_dialog.setContentView(vi)
        Loading_dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        Loading_dialog.setCanceledOnTouchOutside(false)
        Loading_dialog.setCancelable(false)

        val load_img = Loading_dialog.findViewById<ImageView>(R.id.icon_img)
        // The loading image skips both the memory and disk caches, so it is loaded fresh every
        // time.
        Glide.with(this).load(R.drawable.jobs_loading)
                .placeholder(R.drawable.jobs_loading)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(load_img!!)
        Loading_dialog.show()

    }

    /**
     * Posts the feedback text, email, device model and a fixed type. Both outcomes close the
     * private loading dialog, and only success shows a toast.
     */
    private fun sendFeed(activity:Activity,email:String, feed:String){
        val stringRequest: StringRequest = object : StringRequest(Request.Method.POST, "https://www.feedback.example/apps/appfeedback.php", Response.Listener<String> { response ->
            Loading_Dialog_dismiss()
            U.toast_center(activity ,""+activity.resources.getString(R.string.content_saved_jobslib),0)
        },
                Response.ErrorListener { error ->
                    Loading_Dialog_dismiss()
                }) {
            @Throws(AuthFailureError::class)
            override fun getParams(): Map<String, String> {
                var type = ""
                try {
                    // Encoding this plain ASCII literal leaves it unchanged, so type is
                    // "CareerPortal" unless the encoding is unsupported, when it stays empty.
                    type = URLEncoder.encode("CareerPortal","UTF-8")
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                }

                val params: MutableMap<String, String> = HashMap()
                params["feedback"] = feed
                params["email"] = email
                params["vcode"] = "58"
                params["model"] = U.getDeviceName()
                params["type"] = type

                return params
            }
        }
        MySingleton.getInstance(activity).addToRequestQue(stringRequest)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Clearing after super throws away what the framework just saved, including view state, so
        // a recreated screen rebuilds from the intent and a fresh request.
        outState.clear()

    }
}
