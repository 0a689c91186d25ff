/*
 * Shows a paged list of jobs fetched from the server by POST, using the constructor map as request
 * parameters and its comma-separated "action" value as a primary and fallback action. onCreateView
 * binds the views, then Call_Server and GetData append parsed items to Job_List_hashMap, the list
 * behind Job_Multi_List_Adapter. The scroll listener pages on through Load_More, and an empty page
 * on the first action switches to the second action from page 0. The sort sheet and the job-title
 * filter dialog reset the same paging state (list, JobLoad, action, isLoading, first_time) before
 * reloading. Adapters and dialogs call back into Set_Data, which routes each event by its page
 * name.
 */
package brinoria.jobs.career.jobslibrary.employee.fragment

import android.app.Activity
import android.app.AlarmManager
import android.app.Dialog
import android.app.PendingIntent
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.io.File
import java.io.Serializable
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.util.Calendar
import java.util.Random
import kotlin.math.abs
import brinoria.jobs.career.jobslibrary.Activity.AddDialogFragment
import brinoria.jobs.career.jobslibrary.R
import brinoria.jobs.career.jobslibrary.databinding.CommonJobListBinding
import brinoria.jobs.career.jobslibrary.databinding.JobSpinnerDialogLayoutBinding
import brinoria.jobs.career.jobslibrary.databinding.LayoutDynamicItemBinding
import brinoria.jobs.career.jobslibrary.employee.Employee_Keys
import brinoria.jobs.career.jobslibrary.employee.Job_Helper
import brinoria.jobs.career.jobslibrary.employee.activity.Dynamic_Job_List_Activity_Swipe
import brinoria.jobs.career.jobslibrary.employee.activity.Job_Filter_Activity
import brinoria.jobs.career.jobslibrary.employee.adapter.Common_Spinner_Adapter
import brinoria.jobs.career.jobslibrary.employee.adapter.Job_Multi_List_Adapter
import brinoria.jobs.career.jobslibrary.employee.interfaces.My_Interface
import brinoria.jobs.career.jobslibrary.engine.LocalDB
import brinoria.jobs.career.jobslibrary.helper.FlexboxLayout
import brinoria.jobs.career.jobslibrary.helper.Jobs_SharedPreference
import brinoria.jobs.career.jobslibrary.helper.U
import brinoria.jobs.career.jobslibrary.networking.MySingleton
import brinoria.jobs.career.jobslibrary.recordfeedback.AMRAudioRecorder
import brinoria.jobs.career.jobslibrary.recordfeedback.EasyTimer
import org.json.JSONException
import org.json.JSONObject

/**
 * Implements My_Interface so that the list adapter and the title adapter can send events to
 * Set_Data. It implements AddDialogFragment.DialogListener so that the reminder dialog can report
 * through onTaskAdded and onReminderRemoved.
 */
class Job_List_Fragment(myInterface: My_Interface, hashMap: HashMap<String, String>, s: String?) : Fragment(), My_Interface,
    AddDialogFragment.DialogListener {
    /**
     * Request parameters and screen switches. GetData copies every entry into the POST body and
     * fills empty-valued known keys from preferences. Keys such as "toolbar",
     * "popular_employer_string", "ListViewFilter", "action", "isgroupjob", "type" and "order" also
     * change behaviour, and the title filter writes its id list here.
     */
    private var hashMap = HashMap<String, String>()
    /**
     * Host callback that receives STATUS maps: ENABLE or DISABLE from the touch listener, and
     * EMPLOYER STRING with the employer text.
     */
    private var myInterface: My_Interface = myInterface
    val s: String?
    var ResultLauncher: ActivityResultLauncher<Intent>
    /**
     * Backing list for jobListAdapter. It holds one map per job plus, at most, one trailing
     * placeholder map whose view_type is "load_more" or "no_network", and Remove_Last_Item strips
     * that placeholder.
     */
    private val Job_List_hashMap = ArrayList<HashMap<String, Any>>()
    /**
     * Created in onCreateView, so every request callback that reads reminder ids, bookmarks or
     * title ids depends on the view having been created first.
     */
    private var localDB: LocalDB? = null
    /**
     * Parts of hashMap["action"] split on commas: index 0 is used for every fresh load, and index
     * 1, when present, is tried once the first action returns an empty page.
     */
    private var actionlist = ArrayList<String>()
    /**
     * Last "data" string from a GetData response; SINGLE_JOB and GROUP_JOB attach it to the map
     * they pass to the detail activity.
     */
    private var datastring = ""
    private val sp = Jobs_SharedPreference()
    /**
     * Guards Load_More in the scroll listener. It is true while a fresh load or next page is in
     * flight, and it stays true after the last page so that scrolling to the bottom stops
     * requesting.
     */
    private var isLoading = false
    /**
     * Sort code sent as "order": 3 by default and after a swipe refresh, and 1, 2 or 4 to 8 from
     * the sort sheet cards.
     */
    private var order = 3
    private var action: String = ""
    /**
     * Zero-based page index sent as "load". It rises by one after each non-empty page and returns
     * to 0 on every fresh load and when switching to the fallback action.
     */
    private var JobLoad = 0
    lateinit var filter_dialog: Dialog
    /**
     * Entries parsed from the ListViewFilter JSON. The code reads filterName, indentType and
     * listViewFilterDataReq, and GetFilterData sends every entry as a parameter.
     */
    private var filterMap = HashMap<String, String>()
    /**
     * Sent as "first_time" by GetData: it is 0 until the user applies a title filter or a sort,
     * and 1 afterwards.
     */
    private var first_time = 0
    /**
     * Full job-title list from GetFilterData. Each map holds id, tamil, title, final_id, is_shown
     * ("1" when selected), select_count and position.
     */
    private var all_title_list = ArrayList<HashMap<String, String>>()
    private lateinit var dialogLayoutBinding: JobSpinnerDialogLayoutBinding
    /**
     * Titles the user has picked, each a map of title, id and final_id. Set_Data toggles entries,
     * and chip deletes in Add_Dynamic_Location remove them.
     */
    private var Select_cat = ArrayList<HashMap<String, String>>()
    /**
     * Unfiltered snapshot of the list shown in the filter dialog. The search box rebuilds the
     * shown list from it, and dismissing the dialog restores the full list from it.
     */
    private val Common_List = ArrayList<HashMap<String, String>>()
    /**
     * JvmName keeps this property getter from clashing on the JVM with the explicit getCommon_List
     * function below.
     */
    @get:JvmName("commonListOf") val common_List get() = Common_List
    private lateinit var layoutManager: LinearLayoutManager
    lateinit var jobListAdapter: Job_Multi_List_Adapter
    /**
     * Any-typed copies of every title map. They are rebuilt only when a chip is deleted in
     * non-removable mode, which is the all-titles dialog; JvmName avoids a clash with
     * getHashMap_list_new.
     */
    @get:JvmName("hashMapListNewOf") val hashMap_list_new = ArrayList<HashMap<String, Any>>()
    private var Detail_list = HashMap<String, Any>()
    lateinit var binding: CommonJobListBinding
    /**
     * This field and the next five are recording state. GetData puts their current values into
     * each item's FEEDBACK map when parsing, so a later reassignment of a field does not reach
     * items already in the list.
     */
    private var feedbackPlayer: MediaPlayer? = null
    private var amrAudioRecorder: AMRAudioRecorder? = null
    private var mAudioTimeLabelUpdater: EasyTimer? = null
    private var mRecordTimeInterval = 0
    private var feed = ""
    private var email = ""
    /**
     * Replaced on each LOADING_DIALOG_SHOW event; Loading_Dialog_dismiss checks isInitialized
     * because a dismiss event can arrive before any show event.
     */
    lateinit var Loading_dialog: Dialog

    init {
        this.hashMap = hashMap
        this.myInterface = myInterface
        this.s = s

        ResultLauncher =
            registerForActivityResult<Intent, ActivityResult>(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult? ->
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding has to be assigned before anything below touches it, including the request
        // callbacks that later update shimmer and list visibility.
        binding = CommonJobListBinding.inflate(inflater, container, false)
        localDB = LocalDB(context)
        Log.e("===== Page ", "page 1")

        binding.swipeRefreshLayout.setOnRefreshListener { swipe_refresh() }
        // Passes this as the adapter's My_Interface, so item events (RETRY, SINGLE_JOB, REMINDER
        // and others) come back into Set_Data.
        jobListAdapter = Job_Multi_List_Adapter(requireContext(), Job_List_hashMap, this)
        layoutManager = LinearLayoutManager(requireContext())
        binding.jobListRecycle.setLayoutManager(layoutManager)
        binding.jobListRecycle.setItemAnimator(DefaultItemAnimator())
        binding.jobListRecycle.adapter = jobListAdapter

        binding.shimmerFramMain.startShimmer()
        binding.moveUpBtn.setOnClickListener { binding.jobListRecycle.smoothScrollToPosition(0) }
        // Shows the first loaded job's popular_employer_string inside a fixed HTML frame. The tap
        // does nothing while the list is still empty, which keeps Info_Dialog from indexing into
        // an empty list.
        binding.infoImg.setOnClickListener {
            if (Job_List_hashMap.isNotEmpty()) Info_Dialog(
                "",
                "<!DOCTYPE html> <html><body><center><font color='#EE0000'><b>" + "நிறுவனத்தை பற்றி" + "</b></font></center><hr>" + Job_List_hashMap[0]["popular_employer_string"].toString() + "</body></html>",
                " சரி ",
                ""
            )
        }
        // Forwards the caller-supplied employer text to the host before any data loads; GetData
        // repeats this later with the text from the first item of the response.
        if (hashMap.containsKey("popular_employer_string")) {
            val map = HashMap<String, Any>()
            map["STATUS"] = "EMPLOYER STRING"
            map["EMPLOYER_STRING"] = java.lang.String.valueOf(hashMap["popular_employer_string"])
            myInterface!!.Set_Data(map, "JOB_LIST_FRAGMENT", binding.infoImg)
        }
        binding.btnback.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        // In toolbar mode the fragment shows its own back bar and hides the filter card. GetData
        // hides the card again after every response and replaces the title with the first job's
        // employer.
        if (hashMap.containsKey("toolbar")) {
            binding.toolLay.visibility = View.VISIBLE
            binding.toolTitle.text = "வேலைவாய்ப்பு"
            binding.filterCrd.visibility = View.GONE
        }
        // With an empty parameter map, no request is made and no scroll listener is attached, so
        // the view only shows its initial shimmer.
        if (!hashMap.isEmpty()) {
            binding.shimmerFramMain.visibility = View.VISIBLE
            binding.jobListRecycle.visibility = View.GONE
            binding.nestedScroll.visibility = View.GONE
            binding.filterLay.visibility = View.GONE
            binding.viewFilter.visibility = View.GONE
            // A non-empty ListViewFilter value must be a JSON object string. Each of its keys is
            // copied into filterMap as a string, and the filter bar appears with the filterName as
            // its title.
            if (hashMap.containsKey("ListViewFilter")) {
                if (java.lang.String.valueOf(hashMap["ListViewFilter"]).length > 0) {
                    binding.filterLay.visibility = View.VISIBLE
                    binding.viewFilter.visibility = View.VISIBLE
                    val obj = JSONObject(java.lang.String.valueOf(hashMap["ListViewFilter"]))
                    val itr = obj.keys()
                    while (itr.hasNext()) {
                        val key = itr.next()
                        filterMap[key] = obj.getString(key)
                    }
                    binding.filterTitle.setText(filterMap["filterName"])
                    // Prefetches the title list without a dialog, so a later tap on the filter bar
                    // can open Filter_Dialog from the cached all_title_list.
                    GetFilterData(false)
                }
            }
            Job_List_hashMap.clear()
            actionlist.clear()
            // Example: an action value of "recent,all" gives actionlist [recent, all] and action
            // "recent". A missing key gives the text "null" through toString, and that becomes the
            // only action.
            actionlist.addAll(hashMap["action"].toString().split(",").toTypedArray())
            action = actionlist[0]
            JobLoad = 0
            Call_Server()

            // Attached only on this path, so paging exists only when the parameter map was
            // non-empty at view creation.
            addScrollerListener()
        }
        binding.sortingLay.setOnClickListener { Sorting_Dialog() }
        // When indentType is "jobtitle", the filter bar opens the title dialog, fetching the
        // titles first if none are cached; otherwise it starts Job_Filter_Activity. Offline taps
        // only show a toast.
        binding.filterLay.setOnClickListener {
            if (U.isNetworkAvailable(requireContext())) {
                if (!filterMap.isEmpty() && filterMap.containsKey("indentType") && filterMap["indentType"] == "jobtitle") {
                    if (all_title_list.isEmpty()) {
                        GetFilterData(true)
                    } else {
                        Filter_Dialog(
                            "Choose Job Titles",
                            all_title_list,
                            Select_cat,
                            "JOBTITLE_NEW"
                        )
                    }
                } else {
                    startActivity(
                        Intent(
                            requireContext(),
                            Job_Filter_Activity::class.java
                        )
                    )
                }
            } else {
                Job_Helper.MY_TOAST_CENTER(
                    requireContext(),
                    "இணைய இணைப்பை சரிபார்க்கவும்",
                    3
                )
            }
        }
        // Reports horizontal drags to the host. ACTION_DOWN and ACTION_UP send DISABLE, and
        // ACTION_MOVE sends ENABLE once the horizontal distance from the down point exceeds 150
        // px. Example: down at x=100 and a move to 260 gives 160, so ENABLE; a move back to 200
        // gives 100, so DISABLE.
        binding.jobListRecycle.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            var x1 = 0f
            var x2 = 0f
            override fun onInterceptTouchEvent(
                rv: RecyclerView,
                e: MotionEvent
            ): Boolean {
                when (e.action) {
                    MotionEvent.ACTION_DOWN -> {
                        val map = HashMap<String, Any>()
                        map["STATUS"] = "DISABLE"
                        myInterface!!.Set_Data(map, "JOB_LIST_FRAGMENT", rv)
                        x1 = e.x
                    }

                    MotionEvent.ACTION_MOVE -> {
                        x2 = e.x
                        val diffX = abs((x2 - x1).toDouble()).toFloat()
                        if (diffX > 150) {
                            val map = HashMap<String, Any>()
                            map["STATUS"] = "ENABLE"
                            myInterface!!.Set_Data(map, "JOB_LIST_FRAGMENT", rv)
                        } else {
                            val map = HashMap<String, Any>()
                            map["STATUS"] = "DISABLE"
                            myInterface!!.Set_Data(map, "JOB_LIST_FRAGMENT", rv)
                        }
                    }

                    MotionEvent.ACTION_UP -> {
                        val map = HashMap<String, Any>()
                        map["STATUS"] = "DISABLE"
                        myInterface!!.Set_Data(map, "JOB_LIST_FRAGMENT", rv)
                    }
                }
                // Returning false never steals the gesture, so the RecyclerView still scrolls and
                // handles item taps normally.
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
            }

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
            }
        })
        return binding.getRoot()
    }

    /**
     * Fetches the job-title list and replaces all_title_list with it. When showdialog is true, the
     * filter dialog opens on success with view type "JOBTITLE". A JSONException is only logged,
     * which leaves the previous titles cleared.
     */
    private fun GetFilterData(showdialog: Boolean) {
        val stringRequest: StringRequest =
            object : StringRequest(Method.POST, "https://api.example/admin/api/index_v4_3.php", { response: String? ->
                try {
                    val json = JSONObject(response)
                    val object1 = json.getJSONArray("list")
                    // Cleared before refilling, so repeated fetches from swipe refresh or the
                    // filter bar never duplicate titles.
                    all_title_list.clear()
                    for (i in 0..<object1.length()) {
                        val jsonObject = object1.getJSONObject(i)
                        val JOBTITLE_ID = jsonObject.getString("id")
                        val JOBTITLE = jsonObject.getString("tamil")
                        val JOBTITLE_ENGLISH = jsonObject.getString("english")
                        val FINAL_ID = jsonObject.getString("final_id")
                        // all_title_Add marks is_shown from the current Select_cat, which is why
                        // swipe_refresh clears the selection before calling this fetch.
                        all_title_Add(JOBTITLE_ID, JOBTITLE, JOBTITLE_ENGLISH, FINAL_ID)
                    }
                    if (showdialog) {
                        Filter_Dialog("Choose job titles", all_title_list, Select_cat, "JOBTITLE")
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    Log.e("Profile_Register2_=====", java.lang.String.valueOf(e.message))
                }
            }, { error: VolleyError? -> }) {
                override fun getParams(): MutableMap<String, String> {
                    val params = HashMap<String, String>()
                    for (entry in getHashMap().entries) {
                        params[entry.key] = entry.value
                    }
                    if (getHashMap().containsKey("type")) {
                        if (getHashMap()["type"] == "reminder_jobs") {
                            // List toString output is flattened to a comma list. Example: reminder
                            // ids [3, 7] print as "[3, 7]", and the replacements turn that into
                            // "3,7".
                            params["fav"] =
                                localDB!!.reminderIDs.toString().replace("[", "").replace("]", "")
                                    .replace(", ", ",")
                        } else if (getHashMap()["type"] == "favjobs") {
                            params["fav"] =
                                localDB!!.bookMarks.toString().replace("[", "").replace("]", "")
                                    .replace(", ", ",")
                        }
                    }
                    if (getHashMap().containsKey("order")) {
                        // The current sort code is substituted only when the caller passed an
                        // "order" key whose value is blank. Example: "order" set to "" with order
                        // 5 sends "5", while a non-blank caller value is kept.
                        if (getHashMap()["order"]!!.trim { it <= ' ' }
                                .isEmpty()) {
                            params["order"] = order.toString()
                        }
                    }

                    // filterMap entries are applied after the caller's parameters, so a key
                    // present in both takes the filter's value.
                    for (entry in getFilterMap().entries) {
                        params[entry.key] = entry.value
                    }
                    // The title list is always requested as page 0; it is not paged the way the
                    // job list is.
                    val page = 0
                    params["load"] = page.toString()
                    params["user_type"] = getSp().getString(context, "SH_USER_TYPE")
                    // This marker is date-based and separate from the first_time field. The first
                    // fetch of a day sends "0" and stores today's date, and later fetches that day
                    // send "1".
                    if (getSp().getString(context, "SH_FIRST_TIME_DATE") == U.currentDate()) {
                        params["first_time"] = "1"
                    } else {
                        params["first_time"] = "0"
                        getSp().putString(context, "SH_FIRST_TIME_DATE", U.currentDate())
                    }
                    params["employee_id"] = getSp().getString(context, Employee_Keys.EMPLOYEE_ID)
                    params["android_id"] = U.getAndroidId(context)
                    params["vcode"] = U.versioncode_get(context).toString()
                    params["ad_purchase"] = "1"
                    params["referrer"] = Jobs_SharedPreference().getString(
                        context,
                        Employee_Keys.REFERRER
                    )
                    params["fcmId"] = Jobs_SharedPreference().getString(context, "regId")

                    Log.e("Send_Checkk=====", params.toString())

                    return params
                }

            }
        MySingleton.getInstance(context).addToRequestQue(stringRequest)
    }

    /**
     * Builds a new title dialog on every call and reassigns dialogLayoutBinding, so Set_Data and
     * chip deletes always refresh the most recently opened filter dialog.
     */
    private fun Filter_Dialog(
        title: String,
        hashMap_list: ArrayList<HashMap<String, String>>,
        select_list: ArrayList<HashMap<String, String>>,
        view_type: String
    ) {
        dialogLayoutBinding = JobSpinnerDialogLayoutBinding.inflate(layoutInflater, null, false)
        filter_dialog = Dialog(
            requireContext(),
            android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth
        )
        filter_dialog.setContentView(dialogLayoutBinding.getRoot())
        val window = filter_dialog.window
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialogLayoutBinding.dialogTitle.text = title
        val linearLayoutManager = LinearLayoutManager(context)
        dialogLayoutBinding.recyclerView.layoutManager = linearLayoutManager
        dialogLayoutBinding.recyclerView.itemAnimator = DefaultItemAnimator()
        dialogLayoutBinding.yesCard.visibility = View.VISIBLE
        dialogLayoutBinding.yesTxt.text = "FILTER"

        // The adapter gets the same list instance that the search box filters in place, and this
        // fragment as its My_Interface.
        val adapter = Common_Spinner_Adapter(requireContext(), hashMap_list, view_type, this)
        dialogLayoutBinding.recyclerView.adapter = adapter

        // The caller passes all_title_list itself. Search therefore shrinks the shared list, and
        // the dismiss listener below refills it from this snapshot so the next opening starts
        // complete.
        Common_List.clear()
        Common_List.addAll(hashMap_list)
        dialogLayoutBinding.dynamicLay.removeAllViews()
        Add_Dynamic_Location(dialogLayoutBinding.dynamicLay, hashMap_list, select_list, true)
        filter_dialog.setOnDismissListener { dialogInterface: DialogInterface? ->
            hashMap_list.clear()
            hashMap_list.addAll(Common_List)
        }
        dialogLayoutBinding.searchview.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // narrow the dialog list to the titles matching the search text
                val query = editable.toString().trim().lowercase()
                hashMap_list.clear()
                for (item in Common_List) {
                    // An empty query keeps every item. The English title is compared in lowercase,
                    // while the Tamil text is compared to the lowercased query unchanged.
                    if (query.isEmpty() || item["title"].toString().lowercase().contains(query)
                        || item["tamil"].toString().contains(query)
                    ) {
                        hashMap_list.add(item)
                    }
                }
                dialogLayoutBinding.recyclerView.adapter?.notifyDataSetChanged()
            }
        })
        // Applies the filter. The ids of Select_cat are joined by commas under the key named by
        // listViewFilterDataReq (ids 12 and 40 give "12,40"), the paging state is reset, and the
        // job list reloads from page 0. Offline, only a toast is shown and the dialog stays open.
        dialogLayoutBinding.yesCard.setOnClickListener { v: View? ->
            if (U.isNetworkAvailable(context)) {
                val JOB_TITLE_ID_LIST = ArrayList<String>()
                Detail_list.remove("category")
                for (hashMap in Select_cat) {
                    JOB_TITLE_ID_LIST.add(hashMap["id"].toString())
                }
                hashMap[filterMap["listViewFilterDataReq"].toString()] =
                    JOB_TITLE_ID_LIST.joinToString(",")

                binding.shimmerFramMain.visibility = View.VISIBLE
                binding.jobListRecycle.visibility = View.GONE
                binding.nestedScroll.visibility = View.GONE
                binding.swipeRefreshLayout.isRefreshing = false
                // isLoading is set before the list is cleared and reloaded, so the scroll listener
                // cannot start Load_More in the meantime.
                isLoading = true
                Job_List_hashMap.clear()
                JobLoad = 0
                if (actionlist.isNotEmpty()) action = actionlist[0]
                // Marks later requests as user-driven; only the reset paths (filter apply and
                // sort) set this field, and nothing sets it back to 0.
                first_time = 1
                GetData()
                filter_dialog.dismiss()
            } else {
                U.toast_center(
                    context,
                    "இணைய இணைப்பை சரிபார்க்கவும்",
                    3
                )
            }
        }
        if (!filter_dialog.isShowing) {
            filter_dialog.show()
        }
    }

    /**
     * Draws the selected titles as chips in a FlexboxLayout. In removable mode only indices 0 to 4
     * get chips, then index 5 becomes a "+N More" chip that opens AllCat_Dialog and ends the loop.
     * Example: 8 selections show five chips and "+3 More" (8 − 5); non-removable mode shows all 8.
     */
    fun Add_Dynamic_Location(
        DynamicLay: FlexboxLayout,
        list: ArrayList<HashMap<String, String>>,
        select_list: ArrayList<HashMap<String, String>>,
        isRemovable: Boolean
    ) {
        for (i in select_list.indices) {
            try {
                val bindingdynamicItem = LayoutDynamicItemBinding.inflate(
                    LayoutInflater.from(
                        context
                    )
                )
                // Titles are URL-decoded for display; an UnsupportedEncodingException skips that
                // chip and the loop goes on with the next one.
                bindingdynamicItem.txtTitle.text =
                    URLDecoder.decode(select_list[i]["title"], "UTF-8")
                if (isRemovable && i > 4) {
                    bindingdynamicItem.deleteImg.setVisibility(View.GONE)
                    bindingdynamicItem.txtTitle.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.job_lib_text_red)
                    )
                    bindingdynamicItem.txtTitle.text = "+" + (select_list.size - i) + " More"
                    bindingdynamicItem.itemCrd.setCardBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.job_lib_white
                        )
                    )
                    DynamicLay.addView(bindingdynamicItem.root)
                    bindingdynamicItem.txtTitle.setOnClickListener { v: View? ->
                        if (bindingdynamicItem.txtTitle.text.contains("More")) {
                            AllCat_Dialog()
                        }
                    }
                    break
                }
                val view = bindingdynamicItem.root
                DynamicLay.addView(view)
                bindingdynamicItem.deleteImg.setVisibility(View.VISIBLE)
                // The tag stores the chip's list index at draw time. Each delete clears the layout
                // and redraws every chip, so the remaining tags always match the shifted indices.
                bindingdynamicItem.deleteImg.setTag(i)
                bindingdynamicItem.deleteImg.setOnClickListener { v: View? ->
                    val JOBTITLE_ID =
                        select_list[bindingdynamicItem.deleteImg.getTag().toString()
                            .toInt()]["id"]
                    select_list.removeAt(
                        bindingdynamicItem.deleteImg.getTag().toString().toInt()
                    )
                    // Clears is_shown for the removed id and writes the new selection size into
                    // every title map, so the title adapter can show the current count.
                    for (hashMap in list) {
                        if (JOBTITLE_ID == hashMap["id"]) {
                            hashMap["is_shown"] = "0"
                        }
                        hashMap["select_count"] = select_list.size.toString()
                    }
                    // In the all-titles dialog, each delete also rebuilds hashMap_list_new as
                    // Any-typed copies of every title map, after the same is_shown and count
                    // update.
                    if (!isRemovable) {
                        hashMap_list_new.clear()
                        for (hashMap in list) {
                            if (JOBTITLE_ID == hashMap["id"]) {
                                hashMap["is_shown"] = "0"
                            }
                            hashMap["select_count"] = select_list.size.toString()
                            val new_hash = HashMap<String, Any>()
                            for (entry in hashMap.entries) {
                                new_hash[entry.key] = entry.value
                            }
                            hashMap_list_new.add(new_hash)
                        }
                    }
                    // Refreshes the list in the last opened filter dialog, even when the chip
                    // lives in the all-titles dialog; that dialog opens only from a "More" chip
                    // inside Filter_Dialog, so the binding is already set.
                    val adapter = dialogLayoutBinding!!.recyclerView.adapter
                    adapter?.notifyDataSetChanged()
                    DynamicLay.removeAllViews()
                    Add_Dynamic_Location(DynamicLay, list, select_list, isRemovable)
                }
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Opens a second dialog that lists every selected title as a deletable chip, with no five-chip
     * cap; the search box and title list are hidden. Its local filter_dialog shadows the field, so
     * the field keeps pointing at the title dialog underneath.
     */
    private fun AllCat_Dialog() {
        val bindingFilter = JobSpinnerDialogLayoutBinding.inflate(layoutInflater, null, false)
        val filter_dialog =
            Dialog(requireContext(), android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)

        filter_dialog.setContentView(bindingFilter.getRoot())
        val window: Window? = filter_dialog.getWindow()
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        bindingFilter.searchview.visibility = View.GONE
        bindingFilter.recyclerView.visibility = View.GONE
        bindingFilter.dialogTitle.text = "Job Titles"
        bindingFilter.dynamicLay.removeAllViews()
        Add_Dynamic_Location(bindingFilter.dynamicLay, all_title_list, Select_cat, false)
        if (!filter_dialog.isShowing) {
            filter_dialog.show()
        }
    }

    /**
     * Appends one title map to all_title_list. Example: with two titles already present, the new
     * map gets position "2", and it gets is_shown "1" only when its id is already in Select_cat.
     */
    fun all_title_Add(
        id: String,
        tamil: String,
        english: String,
        final_id: String
    ) {
        val hashMap = HashMap<String, String>()
        hashMap["id"] = id
        hashMap["tamil"] = tamil
        hashMap["title"] = english
        hashMap["final_id"] = final_id
        hashMap["is_shown"] = "0"
        for (map in Select_cat) {
            if (map["id"] == id) {
                hashMap["is_shown"] = "1"
            }
        }
        hashMap["select_count"] = Select_cat.size.toString()
        hashMap["position"] = all_title_list.size.toString()
        all_title_list.add(hashMap)
    }

    /**
     * Shows HTML content in a WebView with the first job's image as a circular icon, falling back
     * to a placeholder logo. An empty Exit label hides the second button.
     */
    private fun Info_Dialog(number: String, content: String, Yes: String, Exit: String) {
        val SuccessDialog =
            Dialog(requireContext(), android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)
        // ColorDrawable(0) is fully transparent, so only the layout's own cards are visible.
        SuccessDialog.window!!.setBackgroundDrawable(ColorDrawable(0))

        SuccessDialog.setContentView(R.layout.employee_mobile_no_confirm_dialog)


        val content_view = SuccessDialog.findViewById<WebView>(R.id.content_view)!!
        val edit_crd = SuccessDialog.findViewById<CardView>(R.id.edit_crd)!!
        val ok_crd = SuccessDialog.findViewById<CardView>(R.id.ok_crd)!!
        val cancel = SuccessDialog.findViewById<TextView>(R.id.cancel)!!
        val ok_txt = SuccessDialog.findViewById<TextView>(R.id.ok_txt)!!
        val warning_img = SuccessDialog.findViewById<ImageView>(R.id.warning_img)!!
        ok_txt.text = Yes
        cancel.text = Exit
        warning_img.visibility = View.VISIBLE
        // Sets a fixed size of 150 by 150 px for the icon, with 5 px of padding on each side.
        val imgLayoutParams = LinearLayout.LayoutParams(150, 150)
        warning_img.layoutParams = imgLayoutParams
        warning_img.setPadding(5, 5, 5, 5)


        Glide.with(this).asBitmap().load(Job_List_hashMap[0]["image"].toString())
            .placeholder(R.drawable.jobs_round_logo_black).diskCacheStrategy(
                DiskCacheStrategy.RESOURCE
            ).into(object : BitmapImageViewTarget(warning_img) {
                override fun setResource(resource: Bitmap?) {
                    val circular = RoundedBitmapDrawableFactory.create(resources, resource)
                    circular.isCircular = true
                    warning_img.setImageDrawable(circular)
                }
            })


        if (Exit.isEmpty()) {
            edit_crd.visibility = View.GONE
        }
        val mimeType = "text/html"
        val encoding = "utf-8"

        content_view.loadDataWithBaseURL(
            "",
            content,
            mimeType,
            encoding,
            null
        )
        // Consuming long clicks blocks the WebView's text selection menu.
        content_view.setOnLongClickListener { true }
        content_view.webViewClient = object : WebViewClient() {

            override fun onReceivedError(
                view: WebView,
                errorCode: Int,
                description: String,
                failingUrl: String
            ) {
            }

            // Every link tap returns true, so the WebView never navigates; only tel: links have an
            // effect, which is opening the dialer with that number.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                if (url.startsWith("tel:")) {
                    val intent = Intent(Intent.ACTION_DIAL)
                    intent.setData(Uri.parse(url))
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
        }


        edit_crd.setOnClickListener { v: View? ->
            SuccessDialog.dismiss()
        }
        ok_crd.setOnClickListener { v: View? ->
            SuccessDialog.dismiss()
        }
        SuccessDialog.show()
    }

    /**
     * Offline, shows a bottom sheet whose only button is Retry; Retry calls this method again, so
     * the loop repeats until a connection exists. Online, it goes straight to GetData.
     */
    fun Call_Server() {
        if (!U.isNetworkAvailable(requireContext())) {
            val map = HashMap<String, Any>()
            map["Title"] =
                "<b><font color=#007baf>No Internet " + "</font><font color=#ff3a52>Connection!</font></b>"
            map["Description"] = "Check Your Internet Connection"
            map["Retry_Txt"] = "   Retry  "
            map["Retry_Visible"] = View.VISIBLE
            map["Exit_Txt"] = "   Exit   "
            map["Exit_visible"] = View.GONE
            Network_Retry_Dialog(map)
        } else {
            GetData()
        }
    }

    /**
     * Loads the next page when the last fully visible row is the last list index and no load is
     * pending. Example: with 20 rows, reaching position 19 calls Load_More. The scroll-to-top
     * button appears once that position passes 5.
     */
    private fun addScrollerListener() {
        binding.jobListRecycle.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (!isLoading && this@Job_List_Fragment.Job_List_hashMap.size > 0) {
                    if (layoutManager!!.findLastCompletelyVisibleItemPosition() == this@Job_List_Fragment.Job_List_hashMap.size - 1) {
                        Load_More()
                    }
                }
                if (layoutManager!!.findLastCompletelyVisibleItemPosition() > 5) {
                    binding.moveUpBtn.show()
                } else {
                    binding.moveUpBtn.hide()
                }
            }
        })
    }

    /**
     * Replaces any trailing placeholder with a new one. Online, it adds "load_more" and requests
     * the next page; offline, it adds "no_network", whose RETRY event comes back here through
     * Set_Data.
     */
    fun Load_More() {
        Remove_Last_Item()
        val map = HashMap<String, Any>()
        if (U.isNetworkAvailable(context)) {
            map["view_type"] = "load_more"
            GetData()
            // Set after the request is queued. Volley delivers responses on the main thread, so
            // the flag is already true when the response handler runs and clears it.
            isLoading = true
        } else {
            map["view_type"] = "no_network"
        }
        Job_List_hashMap.add(map)
        jobListAdapter!!.notifyDataSetChanged()
        // Scrolls to the new placeholder so the user sees the loading or retry row.
        binding.jobListRecycle.scrollToPosition(Job_List_hashMap.size - 1)
    }

    /**
     * Performs a full reset: sort back to 3, the filter value emptied, the selection cleared,
     * titles refetched, the list and page cleared, and the first action restored. It then reloads
     * through Call_Server so the offline sheet applies.
     */
    private fun swipe_refresh() {
        binding.shimmerFramMain.startShimmer()
        binding.shimmerFramMain.visibility = View.VISIBLE
        binding.jobListRecycle.visibility = View.GONE
        binding.nestedScroll.visibility = View.GONE
        binding.swipeRefreshLayout.isRefreshing = false
        order = 3
        isLoading = true
        if (!filterMap.isEmpty() && filterMap.containsKey("listViewFilterDataReq")) {
            // Only the value is blanked; the key stays, and GetData sends an empty value for any
            // unknown key.
            hashMap[filterMap["listViewFilterDataReq"].toString()] = ""
        }
        Select_cat.clear()
        GetFilterData(false)
        // Clears cached item views so that no row drawn for the old data is reused after the
        // reset.
        binding.jobListRecycle.recycledViewPool.clear()
        Job_List_hashMap.clear()
        JobLoad = 0
        if (actionlist.isNotEmpty()) action = actionlist[0]
        // Reassigning the same adapter makes the RecyclerView rebind from scratch to the now-empty
        // list.
        binding.jobListRecycle.adapter = jobListAdapter
        jobListAdapter!!.notifyDataSetChanged()
        Call_Server()
    }

    /**
     * Requests one page and appends it to the list. Items of view type group_image, ad or
     * single_image are skipped. An empty page either switches to the fallback action or marks the
     * end, and a JSON error shows a "jobs not found" sheet. A network error only restores the list
     * and clears isLoading, so scrolling to the bottom again retries the same page.
     */
    private fun GetData() {
        val stringRequest: StringRequest =
            object : StringRequest(Method.POST, "https://api.example/admin/api/index_v4_3.php", { response: String? ->
                try {
                    val json = JSONObject(response)
                    val object1 = json.getJSONArray("list")
                    if (object1.length() != 0) {
                        // The trailing placeholder is removed before the new items are appended,
                        // so it never sits between two pages.
                        Remove_Last_Item()
                        for (i in 0..<object1.length()) {
                            val jsonObject = object1.getJSONObject(i)
                            val map = HashMap<String, Any>()
                            if (jsonObject.getString("view_type") == "group_image" || jsonObject.getString(
                                    "view_type"
                                ) == "ad" || jsonObject.getString("view_type") == "single_image"
                            ) {
                            } else {
                                val itr = jsonObject.keys()
                                while (itr.hasNext()) {
                                    val key = itr.next()
                                    // Each stored item gets the caller's isgroupjob value
                                    // alongside its own fields, whatever the item's fields
                                    // contain.
                                    if (hashMap.containsKey("isgroupjob")) {
                                        map["isgroupjob"] = hashMap["isgroupjob"].toString()
                                    }
                                    // Android's JSONObject.getString coerces any value to text, so
                                    // numbers become strings and nested objects become JSON text.
                                    map[key] = jsonObject.getString(key)
                                }

                                // feedback recording state shared with each item
                                val ss = HashMap<String, Any?>()
                                ss["feedbackPlayer"] = feedbackPlayer
                                ss["amrAudioRecorder"] = amrAudioRecorder
                                ss["mAudioTimeLabelUpdater"] = mAudioTimeLabelUpdater
                                ss["mRecordTimeInterval"] = mRecordTimeInterval
                                ss["email"] = email
                                ss["feed"] = feed
                                ss["listener"] = this@Job_List_Fragment
                                map["FEEDBACK"] = ss

                                Job_List_hashMap.add(map)
                            }
                        }
                        Log.e("Receive_Checkk=====", Job_List_hashMap.toString())
                        // The employer banner follows the first item of the whole list, not of
                        // this page. A blank string hides the info button, and a missing key
                        // leaves it as it was.
                        if (Job_List_hashMap.isNotEmpty() && Job_List_hashMap[0].containsKey("popular_employer_string")) {
                            if (java.lang.String.valueOf(Job_List_hashMap[0]["popular_employer_string"])
                                    .trim { it <= ' ' }.length > 0
                            ) {
                                val map = HashMap<String, Any>()
                                map["STATUS"] = "EMPLOYER STRING"
                                map["EMPLOYER_STRING"] =
                                    Job_List_hashMap[0]["popular_employer_string"]
                                        .toString()
                                myInterface!!.Set_Data(map, "JOB_LIST_FRAGMENT", binding.infoImg)
                                binding.infoImg.visibility = View.VISIBLE
                            } else {
                                binding.infoImg.visibility = View.GONE
                            }
                        }

                        if (Job_List_hashMap.isNotEmpty()) binding.toolTitle.text =
                            Job_List_hashMap[0]["employer"]
                                .toString()
                        if (json.has("data")) {
                            datastring = json.getString("data")
                        }
                        binding.shimmerFramMain.stopShimmer()
                        binding.shimmerFramMain.visibility = View.GONE
                        binding.jobListRecycle.visibility = View.VISIBLE
                        binding.nestedScroll.visibility = View.VISIBLE
                        if (binding.jobListRecycle.adapter != null) {
                            binding.jobListRecycle.adapter!!.notifyDataSetChanged()
                        }
                        isLoading = false
                        // A page counts even when all of its items were skipped view types:
                        // JobLoad still rises and nothing is added.
                        JobLoad++
                    } else {
                        // Example: actionlist [recent, all] with an empty page for "recent"
                        // switches to "all" and asks for page 0, and the new items are appended
                        // below the old ones. When "all" is also empty, action already equals
                        // actionlist[1], so the end branch runs.
                        if (actionlist.size > 1 && action != actionlist[1]) {
                            action = actionlist[1]
                            JobLoad = 0
                            GetData()
                        } else {
                            // End state: isLoading stays true, which stops further Load_More calls
                            // until a refresh, sort or filter resets it.
                            isLoading = true
                            Remove_Last_Item()
                            binding.shimmerFramMain.stopShimmer()
                            binding.shimmerFramMain.visibility = View.GONE
                            binding.jobListRecycle.visibility = View.VISIBLE
                            binding.nestedScroll.visibility = View.VISIBLE
                            if (binding.jobListRecycle.adapter != null) {
                                binding.jobListRecycle.adapter!!.notifyDataSetChanged()
                            }
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    Remove_Last_Item()
                    val map = HashMap<String, Any>()
                    map["Title"] =
                        "<b><font color=#007baf>Jobs not " + "</font><font color=#ff3a52>found!</font></b>"
                    map["Description"] =
                        "உங்களுக்கான வேலைவாய்ப்பு தற்போது இல்லை. " +
                                "மற்ற வேலைவாய்ப்புகளை காண " +
                                "(முகப்பு) பகுதியை பயன்படுத்தவும்."
                    map["Retry_Txt"] = ""
                    map["Retry_Visible"] = View.GONE
                    map["Exit_Txt"] = "   சரி  "
                    map["Exit_visible"] = View.VISIBLE
                    Network_Retry_Dialog(map)
                    binding.shimmerFramMain.stopShimmer()
                    binding.shimmerFramMain.visibility = View.GONE
                    binding.jobListRecycle.visibility = View.VISIBLE
                    binding.nestedScroll.visibility = View.VISIBLE
                    Log.e("Profile_Register2_=====", java.lang.String.valueOf(e.message))
                }
                // Runs after both the success and the JSON-error paths. The filter card shows only
                // when the list has rows, and it is always hidden in toolbar mode.
                if (Job_List_hashMap.size > 0) {
                    binding.filterCrd.visibility = View.VISIBLE
                } else {
                    binding.filterCrd.visibility = View.GONE
                }
                if (hashMap.containsKey("toolbar")) {
                    binding.filterCrd.visibility = View.GONE
                }
            }, { error: VolleyError? ->
                Remove_Last_Item()
                binding.shimmerFramMain.stopShimmer()
                binding.shimmerFramMain.visibility = View.GONE
                binding.jobListRecycle.visibility = View.VISIBLE
                binding.nestedScroll.visibility = View.VISIBLE
                isLoading = false
            }) {
                override fun getParams(): MutableMap<String, String> {
                    val map = java.util.HashMap<String, String>()
                    map["action"] = action
                    for (entry in getHashMap().entries) {
                        // Caller keys sent with an empty value are placeholders. The known ones
                        // are filled from preferences, from localDB title ids or from the page
                        // counter, and unknown empty keys go out empty.
                        if (entry.value.isEmpty()) {

                            if (entry.key == "job-preferred-district") {
                                map[entry.key] =
                                    getSp().getString(
                                        getContext(),
                                        Employee_Keys.JOB_PREFERRED_DISTRICT
                                    )
                            } else if (entry.key == "district_wise") {
                                map[entry.key] =
                                    getSp().getString(
                                        getContext(),
                                        Employee_Keys.NATIVE_DISTRICT_ENGLISH
                                    )
                            } else if (entry.key == "final_id") {
                                map[entry.key] =
                                    getSp().getString(getContext(), Employee_Keys.FINAL_ID)
                            } else if (entry.key == "job_title_id") {
                                map[entry.key] =
                                    getSp().getString(
                                        getContext(),
                                        Employee_Keys.SUB_CATEGORY_ID
                                    )

                            } else if (entry.key == "qualification") {
                                map[entry.key] =
                                    getSp().getString(
                                        getContext(),
                                        Employee_Keys.SINGLE_QUALIFICATION
                                    )
                            } else if (entry.key == "key") {
                                map[entry.key] =
                                    getSp().getString(getContext(), "SH_RECENT_SEARCH_KEYS")
                            } else if (entry.key == "load") {
                                val page = JobLoad
                                map[entry.key] = page.toString()
                            } else if (entry.key == "skill") {
                                map[entry.key] = getSp().getString(getContext(), Employee_Keys.SKILLS)
                            } else if (entry.key == "user_type") {
                                map[entry.key] = getSp().getString(getContext(), "SH_USER_TYPE")
                            } else if (entry.key == "employee_id") {
                                map[entry.key] =
                                    getSp().getString(getContext(), Employee_Keys.EMPLOYEE_ID)
                            } else if (entry.key == "applied_jobs_job_title") {
                                map[entry.key] = localDB!!.appliedTitleIds
                            } else if (entry.key == "job_title") {
                                map[entry.key] =
                                    getSp().getString(
                                        getContext(),
                                        Employee_Keys.SUB_CATEGORY_ID
                                    )
                            } else if (entry.key == "recently_viwed_jobs_job_title") {
                                map[entry.key] = localDB!!.readTitleIds
                            } else {
                                map[entry.key] = entry.value
                            }
                        } else {
                            map[entry.key] = entry.value
                        }
                    }
                    // These fixed keys are written after the copy loop, so they always override
                    // caller values. Example: a caller "order" of "2" is replaced by the field
                    // order, such as 3.
                    map["user_type"] = getSp().getString(getContext(), "SH_USER_TYPE")
                    map["load"] = JobLoad.toString()
                    map["order"] = order.toString()
                    map["first_time"] = first_time.toString()
                    map["employee_id"] = getSp().getString(getContext(), Employee_Keys.EMPLOYEE_ID)
                    map["android_id"] = U.getAndroidId(requireContext())
                    map["referrer"] = Jobs_SharedPreference().getString(
                        requireContext(),
                        Employee_Keys.REFERRER
                    )
                    map["fcmId"] = Jobs_SharedPreference().getString(requireContext(), "regId")
                    map["ad_purchase"] = "1"
                    map["vcode"] = U.versioncode_get(requireContext()).toString()
                    Log.e("Send_Checkk=====", map.toString())
                    return map
                }
            }
        MySingleton.getInstance(requireContext()).addToRequestQue(stringRequest)
    }

    private fun shuffleList(list: ArrayList<HashMap<String, Any>?>?) {
        val n = list!!.size
        val random = Random()
        for (j in 0..<n) {
            val temp = list[j]
            val i = j + random.nextInt(n - j)
            if (list[i]!!["view_type"] != "ad" && list[i]!!["view_type"] != "rate_us" && list[i]!!["view_type"] != "brinoria_ad") {
                if (temp!!["view_type"] != "ad" && temp["view_type"] != "rate_us" && temp["view_type"] != "brinoria_ad") {
                    list[j] = list[i]
                    list[i] = temp
                    Log.e("RRRRRRRRRRRRRRR", java.lang.String.valueOf(list[i]!!["view_type"]))
                }
            }
        }
    }

    /**
     * Removes the last row only when it is a "load_more" or "no_network" placeholder; real job
     * rows are never touched.
     */
    fun Remove_Last_Item() {
        if (Job_List_hashMap.size > 0 && Job_List_hashMap[Job_List_hashMap.size - 1]["view_type"] == "load_more" || Job_List_hashMap.size > 0 && Job_List_hashMap[Job_List_hashMap.size - 1]["view_type"] == "no_network") {
            if (Job_List_hashMap.size > 0) Job_List_hashMap.removeAt(Job_List_hashMap.size - 1) else return
            val adapter = binding.jobListRecycle.adapter
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Opens the sort sheet with the card for the current order highlighted. The default order 3
     * has no card, so nothing is highlighted until the user picks one.
     */
    private fun Sorting_Dialog() {
        val bindingFilterOption = layoutInflater.inflate(R.layout.filter_dialog_layout, null)

        val filter_dialog = BottomSheetDialog(requireContext(), R.style.CustomDialogTheme)
        filter_dialog.setContentView(bindingFilterOption)
        val window: Window? = filter_dialog.window
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        val cardDateAsc = filter_dialog.findViewById<CardView>(R.id.cardDateAsc)
        val cardDateDesc = filter_dialog.findViewById<CardView>(R.id.cardDateDesc)
        val cardtoday = filter_dialog.findViewById<CardView>(R.id.cardtoday)
        val cardtwodays = filter_dialog.findViewById<CardView>(R.id.cardtwodays)
        val cardoneweek = filter_dialog.findViewById<CardView>(R.id.cardoneweek)
        val cardvacancydesc = filter_dialog.findViewById<CardView>(R.id.cardvacancydesc)
        val cardvacancyasc = filter_dialog.findViewById<CardView>(R.id.cardvacancyasc)

        when (order) {
            1 -> Job_Helper.Card_BG_Color(
                requireContext(),
                cardDateDesc!!,
                R.color.job_lib_light_orange
            )

            2 -> Job_Helper.Card_BG_Color(
                requireContext(),
                cardDateAsc!!,
                R.color.job_lib_light_orange
            )

            4 -> Job_Helper.Card_BG_Color(
                requireContext(),
                cardtoday!!,
                R.color.job_lib_light_orange
            )

            5 -> Job_Helper.Card_BG_Color(
                requireContext(),
                cardtwodays!!,
                R.color.job_lib_light_orange
            )

            6 -> Job_Helper.Card_BG_Color(
                requireContext(),
                cardoneweek!!,
                R.color.job_lib_light_orange
            )

            7 -> Job_Helper.Card_BG_Color(
                requireContext(),
                cardvacancyasc!!,
                R.color.job_lib_light_orange
            )

            8 -> Job_Helper.Card_BG_Color(
                requireContext(),
                cardvacancydesc!!,
                R.color.job_lib_light_orange
            )
        }

        // Each card maps to one order code: date asc 2, date desc 1, today 4, two days 5, one week
        // 6, vacancy desc 8 and vacancy asc 7.
        cardDateAsc!!.setOnClickListener { filter_concept(2, filter_dialog) }
        cardDateDesc!!.setOnClickListener { filter_concept(1, filter_dialog) }
        cardtoday!!.setOnClickListener { filter_concept(4, filter_dialog) }
        cardtwodays!!.setOnClickListener { filter_concept(5, filter_dialog) }
        cardoneweek!!.setOnClickListener { filter_concept(6, filter_dialog) }
        cardvacancydesc!!.setOnClickListener { filter_concept(8, filter_dialog) }
        cardvacancyasc!!.setOnClickListener { filter_concept(7, filter_dialog) }

        filter_dialog.show()
    }

    /**
     * Applies a new sort code: it resets the list, page, action and first_time, then reloads.
     * Offline, it shows a toast and returns before changing any state, leaving the sheet open.
     */
    private fun filter_concept(order: Int, filter_dialog: BottomSheetDialog) {
        if (!U.isNetworkAvailable(requireContext())) {
            Job_Helper.MY_TOAST_CENTER(
                requireContext(),
                "இணைய இணைப்பை சரிபார்க்கவும்",
                3
            )
            return
        }
        binding.shimmerFramMain.startShimmer()
        binding.shimmerFramMain.visibility = View.VISIBLE
        binding.jobListRecycle.visibility = View.GONE
        binding.nestedScroll.visibility = View.GONE
        this.order = order
        binding.swipeRefreshLayout.isRefreshing = false
        isLoading = true
        binding.jobListRecycle.scrollToPosition(0)
        Job_List_hashMap.clear()
        JobLoad = 0
        if (actionlist.isNotEmpty()) action = actionlist[0]
        first_time = 1
        GetData()
        // Clears the rows on screen at once; the response handler later shows the new page and
        // hides the shimmer.
        jobListAdapter!!.notifyDataSetChanged()
        filter_dialog.dismiss()
    }

    /**
     * Builds a non-cancelable bottom sheet from the map. Title is HTML text, Description and
     * Retry_Txt are strings, and Retry_Visible and Exit_visible must be Int visibility constants,
     * or the casts throw.
     */
    fun Network_Retry_Dialog(hashMap: HashMap<String, Any>): BottomSheetDialog {
        val inflater = requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.network_retry_layout, null)

        val sheet = BottomSheetDialog(requireContext(), R.style.CustomDialogTheme)
        sheet.setContentView(view)
        val window: Window? = sheet.window
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        sheet.setCancelable(false)
        sheet.setCanceledOnTouchOutside(false)

        val network_title = sheet.findViewById<TextView>(R.id.network_title)!!
        val network_des = sheet.findViewById<TextView>(R.id.network_des)!!
        val retry_txt = sheet.findViewById<TextView>(R.id.retry_txt)!!
        val retry_crd = sheet.findViewById<androidx.cardview.widget.CardView>(R.id.retry_crd)!!
        val exit_crd = sheet.findViewById<androidx.cardview.widget.CardView>(R.id.exit_crd)!!

        exit_crd.visibility = hashMap["Exit_visible"] as Int
        retry_crd.visibility = hashMap["Retry_Visible"] as Int
        retry_txt.text = hashMap["Retry_Txt"] as String
        network_des.text = hashMap["Description"] as String

        // FROM_HTML_MODE_LEGACY exists only from API 24; older devices use the single-argument
        // fromHtml.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            network_title.text =
                Html.fromHtml(hashMap["Title"] as String, Html.FROM_HTML_MODE_LEGACY)
        } else {
            network_title.text = Html.fromHtml(hashMap["Title"] as String)
        }

        // Retry goes through Call_Server, so a retry while still offline opens a new sheet of the
        // same kind.
        retry_crd.setOnClickListener {
            sheet.dismiss()
            Call_Server()
        }
        exit_crd.setOnClickListener { sheet.dismiss() }
        sheet.show()
        return sheet
    }

    /**
     * Every event except the loading-dialog dismiss needs a network connection. When offline, only
     * a toast is shown and nothing else is dispatched.
     */
    override fun Set_Data(hashMap: HashMap<String, Any>, page_name: String, view: View) {
        val intent: Intent
        if (!Job_Helper.isNetworkAvailable(requireContext()) && page_name != "LOADING_DIALOG_DISMISS") {
            Job_Helper.MY_TOAST_CENTER(
                requireContext(),
                "இணைய இணைப்பை சரிபார்க்கவும்",
                3
            )
        } else {
            // Routes the event by page name. Any name not listed below is treated as a
            // title-selection toggle from the filter dialog.
            when (page_name) {
                "RETRY" -> {
                    Load_More()
                }

                "LOADING_DIALOG_SHOW" -> {
                    Loading_Dialog()
                }

                "LOADING_DIALOG_DISMISS" -> {
                    Loading_Dialog_dismiss()
                }

                "SINGLE_JOB" -> {
                    // The askRegister gate applies only to EMPLOYEE users. "1" requires the
                    // sh_otp_successNew flag and "2" requires SH_SIGN_UP_SUCCESS_NEW; if the flag
                    // is missing, the profile dialog opens and the job is not shown.
                    if (hashMap.containsKey("askRegister") && sp!!.getString(
                            requireContext(),
                            "SH_USER_TYPE"
                        ) == "EMPLOYEE"
                    ) {
                        when (hashMap["askRegister"]) {
                            "0" -> {}
                            "1" -> {
                                if (!sp.getBoolean(requireActivity(), "sh_otp_successNew")) {
                                    Job_Helper.alert_Profile_Dialog(
                                        requireActivity(),
                                        true,
                                        ResultLauncher
                                    )
                                    return
                                }
                            }

                            "2" -> {
                                if (!sp.getBoolean(
                                        requireActivity(),
                                        "SH_SIGN_UP_SUCCESS_NEW"
                                    )
                                ) {
                                    Job_Helper.alert_Profile_Dialog(
                                        requireActivity(),
                                        true,
                                        ResultLauncher
                                    )
                                    return
                                }
                            }
                        }
                    }
                    intent = Intent(context, Dynamic_Job_List_Activity_Swipe::class.java)
                    // HashMap implements Serializable, so the whole event map, now with the
                    // response data string, travels as one extra.
                    hashMap["data"] = datastring
                    intent.putExtra("hashMap", hashMap as Serializable)
                    startActivity(intent)
                }

                "GROUP_JOB" -> {
                    intent = Intent(context, Dynamic_Job_List_Activity_Swipe::class.java)
                    hashMap["data"] = datastring
                    intent.putExtra("hashMap", hashMap as Serializable)
                    startActivity(intent)
                }

                "REMINDER" -> {
                    // JOB_ID and POSITION must be integer text, or parsing throws. The bookmark
                    // argument is 1 when localDB already has a reminder for that job and 0
                    // otherwise.
                    val jobId = Integer.parseInt(java.lang.String.valueOf(hashMap["JOB_ID"]))
                    val jobtitle = java.lang.String.valueOf(hashMap["JOBTITLE"])
                    val employer = java.lang.String.valueOf(hashMap["EMPLOYER"])
                    val ending = java.lang.String.valueOf(hashMap["ENDING"])
                    val isbookmarked =
                        if (localDB!!.isReminderExists(
                                Integer.parseInt(
                                    java.lang.String.valueOf(
                                        hashMap["JOB_ID"]
                                    )
                                )
                            )
                        ) 1 else 0
                    val rawImage = java.lang.String.valueOf(hashMap["IMAGE"])
                    var image: String
                    try {
                        // The image value is URL-decoded for the dialog and falls back to the raw
                        // text if decoding throws.
                        image = URLDecoder.decode(rawImage, "UTF-8")
                    } catch (e: UnsupportedEncodingException) {
                        e.printStackTrace()
                        image = rawImage
                    }
                    AddDialogFragment(
                        this,
                        isbookmarked,
                        java.lang.String.valueOf(hashMap["POSITION"]).toInt(),
                        jobId,
                        image,
                        jobtitle,
                        java.lang.String.valueOf(hashMap["JOBTITLE_ID"]),
                        employer,
                        ending
                    ).show(requireActivity().supportFragmentManager, "")
                }

                else -> {
                    // Toggles one title: an existing id is removed from Select_cat, and a new one
                    // is added. The count shown on every title is then updated and the dialog list
                    // and chips are redrawn, which requires that Filter_Dialog has been opened at
                    // least once.
                    val map = HashMap<String, String>()
                    map["title"] = java.lang.String.valueOf(hashMap["TITLE"])
                    map["id"] = java.lang.String.valueOf(hashMap["ID"])
                    map["final_id"] = java.lang.String.valueOf(
                        hashMap["FINAL_ID"]
                    )
                    var is_exist = false
                    for ((position_exist, hashMap1) in Select_cat.withIndex()) {
                        if (hashMap1["id"] == java.lang.String.valueOf(hashMap["ID"])) {
                            is_exist = true
                            Select_cat.removeAt(position_exist)
                            break
                        }
                    }
                    if (!is_exist) {
                        Select_cat.add(map)
                    }
                    for (map1 in all_title_list) {
                        map1["select_count"] = "" + Select_cat.size
                    }

                    dialogLayoutBinding!!.recyclerView.adapter?.notifyDataSetChanged()
                    dialogLayoutBinding!!.dynamicLay.removeAllViews()
                    Add_Dynamic_Location(
                        dialogLayoutBinding!!.dynamicLay,
                        all_title_list,
                        Select_cat,
                        true
                    )
                }
            }
        }
    }

    /**
     * This accessor and those below expose the private fields; the request objects call
     * getHashMap, getFilterMap and getSp when they build their parameters.
     */
    fun getHashMap(): HashMap<String, String> {
        return hashMap
    }

    fun getMyInterface(): My_Interface {
        return myInterface
    }

    /**
     * Because getParams reads getHashMap when the body is built, a replaced map changes the
     * parameters of requests sent afterwards, but the actions already split into actionlist stay
     * the same.
     */
    fun setHashMap(hashMap: HashMap<String, String>) {
        this.hashMap = hashMap
    }

    fun setMyInterface(myInterface: My_Interface) {
        this.myInterface = myInterface
    }

    fun getLocalDB(): LocalDB? {
        return localDB
    }

    fun setLocalDB(localDB: LocalDB?) {
        this.localDB = localDB
    }

    fun getJob_List_hashMap(): ArrayList<HashMap<String, Any>> {
        return Job_List_hashMap
    }

    fun getActionlist(): ArrayList<String> {
        return actionlist
    }

    fun setActionlist(actionlist: ArrayList<String>) {
        this.actionlist = actionlist
    }

    fun getDatastring(): String {
        return datastring
    }

    fun setDatastring(datastring: String) {
        this.datastring = datastring
    }

    fun getSp(): Jobs_SharedPreference {
        return sp
    }

    fun getFilterMap(): HashMap<String, String> {
        return filterMap
    }

    fun setFilterMap(filterMap: HashMap<String, String>) {
        this.filterMap = filterMap
    }

    fun getCommon_List(): ArrayList<HashMap<String, String>> {
        return Common_List
    }

    fun getHashMap_list_new(): ArrayList<HashMap<String, Any>> {
        return hashMap_list_new
    }

    fun getDetail_list(): HashMap<String, Any> {
        return Detail_list
    }

    fun setDetail_list(detail_list: HashMap<String, Any>) {
        Detail_list = detail_list
    }

    /**
     * Schedules an exact wake-up alarm one second from now that broadcasts the
     * DISPLAY_NOTIFICATION intent. Request code 100 and an identical intent make every call
     * resolve to the same PendingIntent, with flags from Job_Helper.pendingIntent. The list is
     * then redrawn so the rows reflect the new reminder.
     */
    override fun onTaskAdded(position: Int) {
        val intent = Intent("android.media.action.DISPLAY_NOTIFICATION")
        intent.addCategory("android.intent.category.DEFAULT")
        val pendingIntent =
            PendingIntent.getBroadcast(
                context,
                100,
                intent,
                Job_Helper.pendingIntent
            )

        val calendar = Calendar.getInstance()
        calendar.add(Calendar.SECOND, 1)

        val am = requireActivity().getSystemService(Context.ALARM_SERVICE) as AlarmManager
        am.setExact(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, pendingIntent)
        if (jobListAdapter != null) {
            jobListAdapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Redraws the list so the rows reflect the removed reminder.
     */
    override fun onReminderRemoved() {
        if (jobListAdapter != null) {
            jobListAdapter!!.notifyDataSetChanged()
        }
    }

    fun getFeedbackPlayer(): MediaPlayer? {
        return feedbackPlayer
    }

    fun setFeedbackPlayer(feedbackPlayer: MediaPlayer?) {
        this.feedbackPlayer = feedbackPlayer
    }

    fun getAmrAudioRecorder(): AMRAudioRecorder? {
        return amrAudioRecorder
    }

    fun setAmrAudioRecorder(amrAudioRecorder: AMRAudioRecorder?) {
        this.amrAudioRecorder = amrAudioRecorder
    }

    fun getMAudioTimeLabelUpdater(): EasyTimer? {
        return mAudioTimeLabelUpdater
    }

    fun setMAudioTimeLabelUpdater(mAudioTimeLabelUpdater: EasyTimer?) {
        this.mAudioTimeLabelUpdater = mAudioTimeLabelUpdater
    }

    fun getMRecordTimeInterval(): Int {
        return mRecordTimeInterval
    }

    fun setMRecordTimeInterval(mRecordTimeInterval: Int) {
        this.mRecordTimeInterval = mRecordTimeInterval
    }

    fun getFeed(): String {
        return feed
    }

    fun setFeed(feed: String) {
        this.feed = feed
    }

    fun getEmail(): String {
        return email
    }

    fun setEmail(email: String) {
        this.email = email
    }

    /**
     * Cleanup runs only if a recorder exists. It stops and drops the recorder, stops the timer,
     * and deletes every file directly inside filesDir/Feedback, creating the folder first if it is
     * missing so that the listing succeeds.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (amrAudioRecorder == null) {
            return
        }
        amrAudioRecorder!!.stop()
        amrAudioRecorder = null
        resetRecording()
        val folder = File(requireContext().filesDir.absolutePath + "/Feedback" + "/")
        if (!folder.exists()) {
            folder.mkdirs()
        }
        if (folder.isDirectory) {
            val children = folder.list()
            for (i in children!!.indices) {
                File(folder, children[i]).delete()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first permission in the request is checked.
        if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            U.toast_center(requireContext(), "Permission Granted", 0)
        } else {
            try {
                // After a denial, a false rationale result stores 2 under permissionAudio and a
                // true result stores 0; any exception here is only logged.
                if (!shouldShowRequestPermissionRationale(permissions[0])) {
                    sp.putInt(requireContext(), "permissionAudio", 2)
                } else {
                    sp.putInt(requireContext(), "permissionAudio", 0)
                }
            } catch (e: Exception) {
                Log.e("Feeedback", "" + e.message)
            }
        }
    }

    private fun Loading_Dialog_dismiss() {
        // Dismiss exceptions, such as from a window that is already detached, are swallowed so
        // that a late dismiss event cannot crash the screen.
        if (this::Loading_dialog.isInitialized && Loading_dialog.isShowing) {
            try {
                Loading_dialog.dismiss()
            } catch (ignored: Exception) {
            }
        }
    }

    /**
     * Each call builds a new non-cancelable loading dialog and points Loading_dialog at it. The
     * animated image is loaded with disk and memory caching turned off.
     */
    private fun Loading_Dialog() {
        val bindingloading = layoutInflater.inflate(R.layout.jobs_libs_loading_dialog, null)
        Loading_dialog =
            Dialog(requireContext(), android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)
        Loading_dialog.setContentView(bindingloading)
        val window1 = Loading_dialog.window
        window1?.setBackgroundDrawableResource(android.R.color.transparent)

        Loading_dialog.setCanceledOnTouchOutside(false)
        Loading_dialog.setCancelable(false)
        val icon_img = Loading_dialog.findViewById<ImageView>(R.id.icon_img)
        Glide.with(requireContext()).load(R.drawable.jobs_loading)
            .placeholder(R.drawable.jobs_loading).diskCacheStrategy(
                DiskCacheStrategy.NONE
            ).skipMemoryCache(true).into(icon_img!!)
        Loading_dialog.show()
    }

    private fun sendFeed(activity: Activity, Email: String, FeedTxt: String) {
        val stringRequest: StringRequest =
            object : StringRequest(Method.POST, "https://api.example/admin/api/index_v4_3.php", { response: String ->
                Loading_Dialog_dismiss()
                U.toast_center(
                    activity,
                    "" + activity.resources.getString(R.string.content_saved_jobslib),
                    0
                )
            }, { error: VolleyError? ->
                Loading_Dialog_dismiss()
            }) {
                override fun getParams(): MutableMap<String, String?> {
                    val map = HashMap<String, String?>()
                    map["action"] = "group_job"
                    map["email"] = Email
                    map["feed"] = FeedTxt
                    return map
                }
            }
        MySingleton.getInstance(activity).addToRequestQue(stringRequest)
    }

    /**
     * Stops and drops the time-label timer and zeroes the elapsed recording interval.
     */
    private fun resetRecording() {
        if (mAudioTimeLabelUpdater != null) {
            mAudioTimeLabelUpdater!!.stop()
            mAudioTimeLabelUpdater = null
        }
        mRecordTimeInterval = 0
    }

    /**
     * Redraws the list on return, so changes made in other screens, such as reminders or read
     * state, show up. The profile prompt is dismissed once OTP has succeeded and the AFTERFIVEDAY
     * preference is still empty.
     */
    override fun onResume() {
        super.onResume()
        if (jobListAdapter != null) {
            jobListAdapter!!.notifyDataSetChanged()
        }
        Log.e("===== Resume ", "Resume 1")
        val sh_otp_success = sp.getBoolean(requireActivity(), "sh_otp_successNew")
        if (sh_otp_success && sp.getString(
                requireActivity(), Employee_Keys.AFTERFIVEDAY
            ).toString().length == 0
        ) {
            Job_Helper.alert_Profile_Dialog_dismiss()
        }
    }
}
