/*
 * Collects an employee's work experience: whether they have any, a total given on a seekbar,
 * whether they currently work, and a list of single experience entries added through a dialog. The
 * constructor's hashMap pre-fills the page, and results go to the host through
 * myInterface.Set_Data under the page name "WORK_PAGE" with a STATUS value. Job categories load
 * when the view is created, and job titles load when the title picker is opened. Filter_Dialog
 * shows a searchable picker that filters a live list in place and restores it from Common_List.
 * The fragment passes itself to that picker's adapter, so choices come back through its own
 * Set_Data. experience_hashList is the shared store that Add_Dynamic draws and that Continue
 * flattens into indexed keys.
 */
package brinoria.jobs.career.jobslibrary.employee.fragment

import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.Response
import com.android.volley.toolbox.StringRequest

import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.util.Locale

import org.json.JSONException
import org.json.JSONObject

import brinoria.jobs.career.jobslibrary.R
import brinoria.jobs.career.jobslibrary.databinding.FragmentEmployeeWorkBinding
import brinoria.jobs.career.jobslibrary.databinding.JobWorkDialogLayoutBinding
import brinoria.jobs.career.jobslibrary.databinding.LayoutDynamicWorkItemBinding
import brinoria.jobs.career.jobslibrary.employee.Employee_Keys
import brinoria.jobs.career.jobslibrary.employee.adapter.Common_Spinner_Adapter
import brinoria.jobs.career.jobslibrary.employee.interfaces.My_Interface
import brinoria.jobs.career.jobslibrary.helper.Jobs_SharedPreference
import brinoria.jobs.career.jobslibrary.helper.U
import brinoria.jobs.career.jobslibrary.networking.MySingleton

/**
 * The class is both a page that reports to its host through myInterface and the My_Interface
 * handed to its own picker adapter. So the Set_Data defined here handles picker choices, not host
 * messages.
 */
class Employee_Work_Fragment : Fragment, My_Interface {
    constructor(myInterface: My_Interface, hashMap: HashMap<String, Any>) : super() {
        this.myInterface = myInterface
        this.hashMap = hashMap
    }

    /**
     * Saved values used to pre-fill the page. The keys read are SCREEN, is_currently_working,
     * experience_tmp and experience, which is a JSON object string.
     */
    var hashMap: HashMap<String, Any>
    var myInterface: My_Interface
    /**
     * True once the user answers yes. It decides whether Continue checks the inputs and sends the
     * experience fields, or sends only STATUS.
     */
    var WORK = false
    lateinit var binding: FragmentEmployeeWorkBinding
    /**
     * Rebuilt on each Add_Work_Dialog call. Set_Data writes the chosen labels into it, so picks
     * depend on the work dialog having been opened first.
     */
    lateinit var dialigbinding: JobWorkDialogLayoutBinding
    lateinit var work_dialog: Dialog
    /**
     * Holds only the most recent picker. Callers check isInitialized before dismissing it, because
     * it is unset until the first picker opens.
     */
    lateinit var filter_dialog: Dialog

    var category_list = ArrayList<HashMap<String, String>>()
    var year_hasmap = ArrayList<HashMap<String, String>>()
    var month_hasmap = ArrayList<HashMap<String, String>>()
    /**
     * Snapshot of the list shown in the open picker. Searching clears and refills the live list,
     * and this copy is what brings the full list back.
     */
    var Common_List = ArrayList<HashMap<String, String>>()
    var job_type_hashMap = ArrayList<HashMap<String, String>>()
    var job_title_hashMap = ArrayList<HashMap<String, String>>()
    /**
     * One map per entry, with keys year, month, cat_id, job_cat_name, title, final_id and
     * job_title_name. year and month hold display labels such as "3 Years", not numbers.
     */
    var experience_hashList = ArrayList<HashMap<String, String>>()

    /**
     * "0" means nothing has been chosen yet. The OK handler rejects a title id of "0", and OK and
     * Cancel both reset all three ids to "0".
     */
    var job_cat_id = "0"
    var job_title_id = "0"
    var job_final_id = "0"
    /**
     * true shows English labels and false shows the other language's labels. languageCrd flips it,
     * and onResume reloads it from preferences.
     */
    var language = true
    val sp = Jobs_SharedPreference()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = FragmentEmployeeWorkBinding.inflate(inflater,container,false)

        // The heading is HTML-styled. On API 24 and later it uses the FROM_HTML_MODE_LEGACY
        // overload; older versions use the single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {binding.appHeadTxt.setText(Html.fromHtml("<b><font color=#ff3a52>Experience </font><font color=#000000>Details</font></b>", Html.FROM_HTML_MODE_LEGACY))} else {binding.appHeadTxt.setText(Html.fromHtml("<b><font color=#ff3a52>Experience </font><font color=#000000>Details</font></b>"))}

        // Both the click listener and the checked listener show the card. The checked listener
        // also covers code that sets isChecked = true without a click.
        binding.yesWork.setOnClickListener { binding.yesCardLay.setVisibility(View.VISIBLE)
            WORK = true; }

        binding.yesWork.setOnCheckedChangeListener { compoundButton, b -> if (b) { binding.yesCardLay.setVisibility(View.VISIBLE)
            WORK = true
        } }

        // The seekbar's progress is mirrored as a plain number. Restoring experience_tmp sets
        // progress from code, which also runs onProgressChanged and so updates exCount.
        binding.seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                binding.exCount.setText("" + progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        // Answering no clears all entries and the drawn rows, then reports STATUS "SKIP" with an
        // empty experience right away. The host can therefore move on without Continue.
        binding.noWork.setOnClickListener { WORK = false
            binding.yesCardLay.setVisibility(View.GONE)
            val map = HashMap<String, Any>()
            map["STATUS"] = "SKIP"
            map["experience"] = ""
            experience_hashList.clear()
            binding.workDynamic.removeAllViews()
            Add_Dynamic(binding.workDynamic, experience_hashList, true)
            myInterface.Set_Data(map, "WORK_PAGE", binding.noWork)
        }

        // This only resets the flag. Hiding the card and reporting to the host happen only in the
        // click listener.
        binding.noWork.setOnCheckedChangeListener { compoundButton, b -> if (b) { WORK = false
        } }

        // Only when SCREEN equals "Register_Activity" is the total-experience seekbar shown.
        // Continue checks only whether the SCREEN key is present, not its value.
        if (hashMap.containsKey("SCREEN") && hashMap["SCREEN"] == "Register_Activity") {
            binding.noDataLay.setVisibility(View.GONE)
            binding.seekLay.setVisibility(View.VISIBLE)
        } else {
            binding.noDataLay.setVisibility(View.VISIBLE)
            binding.seekLay.setVisibility(View.GONE)
        }

        binding.goBackLay.setOnClickListener { v: View? ->
            val map = HashMap<String, Any>()
            map["STATUS"] = "GO_BACK"
            myInterface.Set_Data(map, "WORK_PAGE", v!!)
        }

        // STATUS is "SUCCESS" whenever the handler gets past its checks. When WORK is false,
        // nothing else is added and no checks run.
        binding.countinueCrd.setOnClickListener { v ->
            val map = HashMap<String, Any>()
            map["STATUS"] = "SUCCESS"
            if (WORK) {
                // When the SCREEN key is present, the seekbar must be above 0 and yes or no must
                // be chosen, and entries are optional. Otherwise experience_tmp is copied as a
                // string from hashMap and at least one entry is required.
                if (hashMap.containsKey("SCREEN")) {
                    if (binding.seekbar.progress == 0) {
                        U.toast_center(context, "Select your total work experience", 3)
                        return@setOnClickListener
                    }
                    map["experience_tmp"] = "" + binding.seekbar.progress
                    if (!binding.yes.isChecked && !binding.no.isChecked) {
                        U.toast_center(context, "Select your currently working status", 3)
                        return@setOnClickListener
                    }
                    // "1" only when yes is checked, so a checked no gives "0".
                    map["is_currently_working"] = if (!binding.yes.isChecked) "0" else "1"
                } else {
                    map["experience_tmp"] = "" + hashMap["experience_tmp"]
                    if (!binding.yes.isChecked && !binding.no.isChecked) {
                        U.toast_center(context, "Select your currently working status", 3)
                        return@setOnClickListener
                    }
                    map["is_currently_working"] = if (!binding.yes.isChecked) "0" else "1"
                    if (experience_hashList.isEmpty()) {
                        U.toast_center(context, "Add your work experience", 3)
                        return@setOnClickListener
                    }
                }
                // Each entry is flattened into indexed form keys. For example, two entries give
                // experience[0][year] through experience[1][final_id], ten keys in all.
                // job_cat_name and job_title_name are not sent.
                var i = 0
                for (map1 in experience_hashList) {
                    map["experience[$i][year]"] = map1["year"].toString()
                    map["experience[$i][month]"] = map1["month"].toString()
                    map["experience[$i][cat_id]"] = map1["cat_id"].toString()
                    map["experience[$i][title]"] = map1["title"].toString()
                    map["experience[$i][final_id]"] = map1["final_id"].toString()
                    i++
                }
            }
            myInterface.Set_Data(map, "WORK_PAGE", v!!)
        }

        // Flips the language and applies the labels at once, including the host's header update.
        binding.languageCrd.setOnClickListener { language = !language
            LanguageChange() }

        // Restoring runs only when the host passed a non-empty map. The `it <= ' '` trims below
        // treat spaces and control characters as blank.
        if (!hashMap.isEmpty()) {
            if (hashMap["is_currently_working"] != null && !hashMap["is_currently_working"].toString().trim { it <= ' ' }.isEmpty()) {
                if (hashMap["is_currently_working"].toString() == "1") {
                    binding.yes.isChecked = true
                } else if (hashMap["is_currently_working"].toString() == "0") {
                    binding.no.isChecked = true                }
            }

            if (hashMap["experience_tmp"] != null && !hashMap["experience_tmp"].toString().trim { it <= ' ' }.isEmpty()) {
                try {
                    // A value that is not a number is ignored, and the seekbar keeps its current
                    // position.
                    binding.seekbar.progress = hashMap["experience_tmp"].toString().toInt()
                } catch (e: Exception) {                }
            }

            if (hashMap["experience"] != null && !hashMap["experience"].toString().trim { it <= ' ' }.isEmpty()) {
                // Saved experience entries are keyed "1".."n"
                val resArray = JSONObject(hashMap["experience"].toString())
                // Looks up keys "1" through length(), so three entries read "1", "2" and "3".
                // getJSONObject throws a JSONException if any key in that run is absent.
                for (i in 1..resArray.length()) {
                    val work_list = resArray.getJSONObject(i.toString() + "")
                    // An entry with a non-empty month counts as real experience and is kept.
                    // Checking and clicking yesWork shows the card and sets WORK.
                    if (work_list.getString("month").toString().length > 0) {
                        binding.yesWork.isChecked = true
                        binding.yesWork.performClick()
                        val map = HashMap<String, String>()
                        map["year"] = work_list.getString("year").toString()
                        map["month"] = work_list.getString("month").toString()
                        map["cat_id"] = work_list.getString("cat_id").toString()
                        map["job_cat_name"] = work_list.getString("job_cat_name").toString()
                        map["title"] = work_list.getString("title").toString()
                        map["final_id"] = work_list.getString("final_id").toString()
                        map["job_title_name"] = work_list.getString("job_title_name").toString()
                        experience_hashList.add(map)
                    } else if (hashMap.containsKey("experience_tmp") && !hashMap["experience_tmp"].toString().trim { it <= ' ' }.isEmpty()) {
                        binding.yesWork.isChecked = true
                        binding.yesWork.performClick()
                        WORK = true
                    } else {
                        binding.yesWork.isChecked = false
                        // No is pre-selected only when the sign-up flag is set and a non-empty
                        // employee id is stored. Otherwise neither button is checked.
                        binding.noWork.isChecked = (sp.getBoolean(context, "SH_SIGN_UP_SUCCESS_NEW")
                                && sp.getString(context, Employee_Keys.EMPLOYEE_ID).length > 0)
                        WORK = false
                        binding.yesCardLay.setVisibility(View.GONE)
                    }
                }
                // The rows are drawn once, after every saved entry has been read.
                binding.workDynamic.removeAllViews()
                Add_Dynamic(binding.workDynamic, experience_hashList, true)
                // An empty JSON object skips the loop entirely, so the same yes/no fallback is
                // applied here instead.
                if (resArray.length() == 0) {
                    if (hashMap.containsKey("experience_tmp") && !hashMap["experience_tmp"].toString().trim { it <= ' ' }.isEmpty()) {
                        binding.yesWork.isChecked = true
                        binding.yesWork.performClick()
                        WORK = true
                    } else {
                        binding.yesWork.isChecked = false
                        binding.noWork.isChecked = (sp.getBoolean(context, "SH_SIGN_UP_SUCCESS_NEW")
                                && sp.getString(context, Employee_Keys.EMPLOYEE_ID).length > 0)
                        WORK = false
                        binding.yesCardLay.setVisibility(View.GONE)
                    }
                }
            } else {
                // With no saved experience, a saved total alone is enough to select yes.
                if (hashMap.containsKey("experience_tmp") && !hashMap["experience_tmp"].toString().trim { it <= ' ' }.isEmpty()) {
                    binding.yesWork.performClick()
                    binding.yesWork.isChecked = true
                    WORK = true
                } else {
                    binding.yesWork.isChecked = false
                    binding.noWork.isChecked = (sp.getBoolean(context, "SH_SIGN_UP_SUCCESS_NEW")
                            && sp.getString(context, Employee_Keys.EMPLOYEE_ID).length > 0)
                    WORK = false
                    binding.yesCardLay.setVisibility(View.GONE)
                }
            }
        }

        // Builds 17 year options, with ids 0 to 16. Id 0 is "0 Year", ids 1 to 15 are "n Years",
        // and id 16 is "Above 15 Years". The OK and YEAR handlers compare against these exact
        // labels.
        year_hasmap.clear()
        for (i in 0..16) {
            val dhash = HashMap<String, String>()
            dhash["id"] = "" + i
            dhash["title"] = "" + i + " Years"
            if (i == 0) {
                dhash["title"] = "" + i + " Year"
            } else if (i == 16) {
                dhash["title"] = "Above 15 Years"
            }
            year_hasmap.add(dhash)
        }

        month_hasmap.clear()
        // Builds 13 month options, with ids 0 to 12. Id 0 is "0 Month" and the rest are "n
        // Months". "0 Month" is also the default stored when month is left blank.
        for (i in 0..12) {
            val dhash = HashMap<String, String>()
            dhash["id"] = "" + i
            dhash["title"] = "" + i + " Months"
            if (i == 0) {
                dhash["title"] = "" + i + " Month"
            }
            month_hasmap.add(dhash)
        }

        binding.addCrd.setOnClickListener { Add_Work_Dialog() }

        // Category loading is sent every time the view is created.
        GetData()

        return binding.root
    }

    /**
     * The language saved in preferences takes the place of any value toggled earlier. Any
     * exception from LanguageChange is printed and ignored, so the analytics event is still
     * logged.
     */
    public override fun onResume() {
        super.onResume()
        language = sp.getBoolean(context, Employee_Keys.REGISTER_LANGUAGE)
        try { LanguageChange() }
        catch (e: Exception) { e.printStackTrace() }
        U.Fire_Base_Analytic(context, "JOBS_REGISTER_WORK_PAGE")
    }

    /**
     * Sets the page labels and sends STATUS "LANGUAGE_CHANGE" with an HTML title and a text size
     * ("15" or "10"), so the host can update its header. Here the page name is "LANGUAGE_CHANGE",
     * not "WORK_PAGE".
     */
    private fun LanguageChange() {
        if (language) {
            binding.workTitle.text = "Do you have any work experience?"
            binding.yesWork.text = "YES"
            binding.yes.text = "YES"
            binding.no.text = "NO"
            binding.noWork.text = "NO"
            binding.totalTxt.text = "Total Work Experience*"
            binding.currentCheckTxt.text = "Currently working*"
            val map = HashMap<String, Any>()
            map["STATUS"] = "LANGUAGE_CHANGE"
            map["TEXTSIZE"] = "15"
            map["TITLE"] = "<b><font color=#ff3a52>Experience </font><font color=#000000>Details</font></b>"
            myInterface.Set_Data(map, "LANGUAGE_CHANGE", requireView())
        } else {
            binding.workTitle.text = "உங்களுக்கு வேலை அனுபவம் உள்ளதா?"
            binding.yesWork.text = "ஆம்"
            binding.yes.text = "ஆம்"
            binding.no.text = "இல்லை"
            binding.noWork.text = "இல்லை"
            binding.totalTxt.text = "மொத்த வேலை அனுபவம்"
            binding.currentCheckTxt.text = "தற்போது பணிபுரிந்து வருகிறேன்*"
            val map = HashMap<String, Any>()
            map["STATUS"] = "LANGUAGE_CHANGE"
            map["TEXTSIZE"] = "10"
            map["TITLE"] = "<b><font color=#ff3a52>பணி அனுபவ </font><font color=#000000>விவரங்கள்</font></b>"
            myInterface.Set_Data(map, "LANGUAGE_CHANGE", requireView())
        }
    }

    /**
     * POSTs action getjobcat and reads the "list" array. Each item goes into category_list through
     * category_Add and into job_type_hashMap as an id/title pair. JSON errors are logged, and
     * network errors are dropped without a message.
     */
    private fun GetData() {
        val request = object : StringRequest(Method.POST,
            "https://careerportal.example/admin/api/index_v4_3.php",
            Response.Listener { response ->

                try {
                    val resArray = JSONObject(response).getJSONArray("list")
                    category_list.clear()
                    for (x in 0 until resArray.length()) {
                        val json_2 = resArray.getJSONObject(x)
                        category_Add(json_2.getString("id"), json_2.getString("job-cat"), json_2.getString("job-cat-english"), json_2.getString("jobCount"))
                        val map = HashMap<String, String>()
                        map["id"] = json_2.getString("id")
                        map["title"] = json_2.getString("job-cat-english")
                        job_type_hashMap.add(map)
                    }

                } catch (e: JSONException) {
                    e.printStackTrace()
                    Log.e("Profile_Register2_=====", e.message.toString())
                }
            },
            Response.ErrorListener { error ->


            }) {
            // Volley sends these as form fields. employee_id is sent empty, while the device id,
            // referrer, push token and version code come from U and preferences.
            override fun getParams(): Map<String, String> {
                val params = HashMap<String, String>()
                params["action"] = "getjobcat"
                params["user_type"] = "EMPLOYEE"
                params["employee_id"] = ""
                params["android_id"] = U.getAndroidId(requireContext())
                params["referrer"] = Jobs_SharedPreference().getString(requireContext(), Employee_Keys.REFERRER)
                params["fcmId"] = Jobs_SharedPreference().getString(requireContext(), "regId")
                params["vcode"] = U.versioncode_get(requireContext()).toString()

                Log.e("Send_Action", params.toString())
                return params
            }
        }
        MySingleton.getInstance(requireContext()).addToRequestQue(request)
    }

    /**
     * POSTs action get_title and rebuilds job_title_hashMap from the "list" array. With
     * dialog_show true, it opens the JOBCAT picker and sends LOADING_DISMISS, which pairs with the
     * LOADING_SHOW sent when the title field is tapped.
     */
    private fun Get_SUB_CAT(dialog_show: Boolean) {
        val request = object : StringRequest(Method.POST,
            "https://careerportal.example/admin/api/index_v4.php",
            Response.Listener { response ->

                try {
                    val resArray = JSONObject(response).getJSONArray("list")
                    job_title_hashMap.clear()
                    for (x in 0 until resArray.length()) {
                        val json_2 = resArray.getJSONObject(x)
                        all_title_Add(json_2.getString("id"), json_2.getString("tamil"), json_2.getString("english"), json_2.getString("final_id"), json_2.getString("category"))
                    }
                    if (dialog_show) {
                        if (this@Employee_Work_Fragment::filter_dialog.isInitialized && filter_dialog.isShowing) filter_dialog.dismiss()
                        Filter_Dialog("Choose Job Title", job_title_hashMap, "JOBCAT")
                        val map = HashMap<String, Any>()
                        map["STATUS"] = "LOADING_DISMISS"
                        myInterface.Set_Data(map, "WORK_PAGE", binding.appHeadTxt)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    Log.e("Profile_Register2_=====", e.message.toString())
                }
            },
            Response.ErrorListener {
                // On a network error the loading state is still dismissed, but no picker is
                // opened.
                if (dialog_show) {
                    val map = HashMap<String, Any>()
                    map["STATUS"] = "LOADING_DISMISS"
                    myInterface.Set_Data(map, "WORK_PAGE", binding.appHeadTxt)
                }

            }) {
            override fun getParams(): Map<String, String> {
                val params = HashMap<String, String>()
                params["action"] = "get_title"
                params["user_type"] = "EMPLOYEE"
                params["employee_id"] = ""
                params["android_id"] = U.getAndroidId(requireContext())
                params["referrer"] = Jobs_SharedPreference().getString(requireContext(), Employee_Keys.REFERRER)
                params["fcmId"] = Jobs_SharedPreference().getString(requireContext(), "regId")
                params["vcode"] = U.versioncode_get(requireContext()).toString()

                Log.e("Send_Action", params.toString())
                return params
            }
        }
        MySingleton.getInstance(context).addToRequestQue(request)
    }

    /**
     * Stores the English name under "title", which is the key the picker search matches on.
     * position is the list size at insertion, so it equals the row's index, and the counters start
     * at "0".
     */
    fun all_title_Add(id: String, tamil: String, english: String, final_id: String, category_id: String) {
        val dhash = HashMap<String, String>()
        dhash["id"] = id
        dhash["tamil"] = tamil
        dhash["title"] = english
        dhash["final_id"] = final_id
        dhash["category_id"] = category_id
        dhash["is_shown"] = "0"
        dhash["select_count"] = "0"
        dhash["position"] = job_title_hashMap.size.toString()
        job_title_hashMap.add(dhash)
    }

    /**
     * The English name goes under "job-cat-english" rather than "title". position is the row's
     * index in category_list.
     */
    fun category_Add(id: String, job_cat: String, job_cat_english: String, jobCount: String) {
        val dhash = HashMap<String, String>()
        dhash["id"] = id
        dhash["job-cat"] = job_cat
        dhash["job-cat-english"] = job_cat_english
        dhash["jobCount"] = jobCount
        dhash["is_shown"] = "0"
        dhash["position"] = category_list.size.toString()
        category_list.add(dhash)
    }

    /**
     * A fresh binding and dialog are made on every open, with all three fields blank. Touching
     * outside does not close it, so OK and Cancel are the ways out that reset the chosen ids.
     */
    private fun Add_Work_Dialog() {
        dialigbinding = JobWorkDialogLayoutBinding.inflate(LayoutInflater.from(context))
        work_dialog = Dialog(requireContext(), android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)
        work_dialog.setContentView(dialigbinding.root)
        if (work_dialog.window != null) {
            work_dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        }
        work_dialog.setCanceledOnTouchOutside(false)
        dialigbinding.jobTitleSpinnerTxt.setText("")
        dialigbinding.yearSpinnerTxt.setText("")
        dialigbinding.monthSpinnerTxt.setText("")

        // Opening a picker first closes any picker still showing, so at most one is tracked in
        // filter_dialog.
        dialigbinding.monthSpinnerTxt.setOnClickListener { v: View? ->
            if (this@Employee_Work_Fragment::filter_dialog.isInitialized && filter_dialog.isShowing) filter_dialog.dismiss()
            Filter_Dialog("Choose Your Experience Month", month_hasmap, "MONTH")
        }

        dialigbinding.yearSpinnerTxt.setOnClickListener { v: View? ->
            if (this@Employee_Work_Fragment::filter_dialog.isInitialized && filter_dialog.isShowing) filter_dialog.dismiss()
            Filter_Dialog("Choose Your Experience Year", year_hasmap, "YEAR")
        }

        // The title picker opens only after Get_SUB_CAT gets a response. Until then the host shows
        // its loading state.
        dialigbinding.jobTitleSpinnerTxt.setOnClickListener { v ->
            val map = HashMap<String, Any>()
            map["STATUS"] = "LOADING_SHOW"
            myInterface.Set_Data(map, "WORK_PAGE", v!!)
            Get_SUB_CAT(true)
        }

        // The checks run in order: a year is required; a month is required unless the year is
        // "Above 15 Years"; "0 Year" with "0 Month" is rejected; and a job title must be chosen.
        dialigbinding.okCrd.setOnClickListener { v ->
            if (dialigbinding.yearSpinnerTxt.text.toString().length == 0) {
                U.toast_center(context, "Choose your total work experience year", 3)
                return@setOnClickListener
            }
            if (dialigbinding.yearSpinnerTxt.text.toString() != "Above 15 Years" && dialigbinding.monthSpinnerTxt.text.toString().length == 0) {
                U.toast_center(context, "Choose your total work experience month", 3)
                return@setOnClickListener
            }
            if (dialigbinding.yearSpinnerTxt.text.toString() == "0 Year" && dialigbinding.monthSpinnerTxt.text.toString() == "0 Month") {
                U.toast_center(context, "Choose at least 1 year / 1 month experience", 3)
                return@setOnClickListener
            }
            if (job_title_id == "0") {
                U.toast_center(context, "Choose your Job title", 3)
                return@setOnClickListener
            }
            val map = HashMap<String, String>()
            map["year"] = dialigbinding.yearSpinnerTxt.text.toString()
            // A blank month is stored as "0 Month". For example, "Above 15 Years" with the month
            // hidden is saved as "Above 15 Years" and "0 Month".
            map["month"] = if (dialigbinding.monthSpinnerTxt.text.toString().isNotEmpty()) dialigbinding.monthSpinnerTxt.text.toString() else "0 Month"
            map["cat_id"] = job_cat_id
            // The category name is stored empty. Add_Dynamic still decodes it for its log line.
            map["job_cat_name"] = ""
            map["title"] = job_title_id
            map["final_id"] = job_final_id
            map["job_title_name"] = dialigbinding.jobTitleSpinnerTxt.text.toString()
            experience_hashList.add(map)

            // The whole list is redrawn, so each delete button's tag again matches its entry's
            // index.
            binding.workDynamic.removeAllViews()
            Add_Dynamic(binding.workDynamic, experience_hashList, true)

            job_cat_id = "0"
            job_title_id = "0"
            job_final_id = "0"
            work_dialog.dismiss()
        }

        dialigbinding.cancelCrd.setOnClickListener { v ->
            job_cat_id = "0"
            job_title_id = "0"
            job_final_id = "0"
            work_dialog.dismiss()
        }
        // The dialog labels follow the language flag, as the page texts in LanguageChange do.
        if (language) {
            // English labels and hints for the dialog fields.
            dialigbinding.totalTxt.text = "Total Work Experience"
            dialigbinding.yearsHint.hint = "No.of Years*"
            dialigbinding.monthHint.hint = "No.of Months*"
            dialigbinding.titleHint.hint = "Job Title*"
        } else {
            dialigbinding.totalTxt.text = "மொத்த பணி அனுபவம்"
            dialigbinding.yearsHint.hint = "வருடம்*"
            dialigbinding.monthHint.hint = "மாதம்*"
            dialigbinding.titleHint.hint = "வேலை தலைப்பு*"
        }

        work_dialog.show()
    }

    /**
     * The adapter holds hashMap_list itself, so filtering that list in place and calling
     * notifyDataSetChanged updates the rows. Common_List copies the list's contents at the moment
     * the dialog opens.
     */
    private fun Filter_Dialog(title: String, hashMap_list: ArrayList<HashMap<String, String>>, view_type: String) {
        val dialogview = layoutInflater.inflate(R.layout.job_spinner_dialog_layout, null)
        filter_dialog = Dialog(requireContext(), android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)
        filter_dialog.setContentView(dialogview)
        if (filter_dialog.window != null) {
            filter_dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        }
        val dialog_title = filter_dialog.findViewById<TextView>(R.id.dialog_title)
        val recyclerView = filter_dialog.findViewById<RecyclerView>(R.id.recyclerView)
        val searchview = filter_dialog.findViewById<EditText>(R.id.searchview)
        dialog_title?.text = title
        recyclerView!!.setLayoutManager(LinearLayoutManager(requireContext()))
        recyclerView.setItemAnimator(DefaultItemAnimator())
        val adapter = Common_Spinner_Adapter(requireContext(), hashMap_list, view_type, this)
        recyclerView.setAdapter(adapter)

        Common_List.clear()
        Common_List.addAll(hashMap_list)
        // Restore the full list once the dialog closes, since searching filters it in place
        filter_dialog.setOnDismissListener { dialog: DialogInterface ->
            hashMap_list.clear()
            // Any search left active is undone, so the next picker on the same list starts with
            // every option.
            hashMap_list.addAll(Common_List)
        }
        searchview!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                // Matching is a substring test on "title". Both sides are lowercased and have dots
                // and spaces removed, so "sr. dev" becomes "srdev" and matches "Sr Developer",
                // which becomes "srdeveloper".
                val s = charSequence.toString().lowercase(Locale.getDefault())
                hashMap_list.clear()
                // A blank or whitespace-only query brings back the full list.
                if (s.trim { it <= ' ' }.isEmpty()) {
                    hashMap_list.addAll(Common_List)
                } else {
                    for (hashMap in Common_List) {
                        if (hashMap["title"].toString().lowercase(Locale.ROOT).replace(".", "").replace(" ", "").contains(s.lowercase(Locale.ROOT).replace(".", "").replace(" ", ""))) {
                            hashMap_list.add(hashMap)
                        }
                    }
                }
                adapter.notifyDataSetChanged()
            }

            override fun afterTextChanged(editable: Editable?) {}
        })
        filter_dialog.show()
    }

    /**
     * Handles picker choices by VIEW_TYPE. Each branch refills its list from Common_List before
     * dismissing, so a filtered search does not carry over.
     */
    override fun Set_Data(hashMap: HashMap<String, Any>, page_name: String, view: View) {
        // Choosing a category clears any chosen title and its ids, because the title must then be
        // picked again.
        if (hashMap["VIEW_TYPE"] == "JOBTYPE") {
            job_cat_id = hashMap["ID"].toString()
            dialigbinding.jobTitleSpinnerTxt.setText("")
            job_title_id = "0"
            job_final_id = "0"
            job_type_hashMap.clear()
            job_type_hashMap.addAll(Common_List)
            filter_dialog.dismiss()
        } else if (hashMap["VIEW_TYPE"] == "JOBCAT") {
            // CATEGORY_ID may hold several ids separated by commas, and only the first is kept.
            // For example, "4,9" gives job_cat_id "4".
            val sub_ID = hashMap["CATEGORY_ID"].toString()
            val t = if (sub_ID.contains(",")) sub_ID.split(",").toTypedArray()[0] else sub_ID
            dialigbinding.jobTitleSpinnerTxt.setText(hashMap["TITLE"].toString())
            job_cat_id = t
            job_title_id = hashMap["ID"].toString()
            job_final_id = hashMap["FINAL_ID"].toString()
            job_title_hashMap.clear()
            job_title_hashMap.addAll(Common_List)
            filter_dialog.dismiss()
        } else if (hashMap["VIEW_TYPE"] == "MONTH") {
            dialigbinding.monthSpinnerTxt.setText(hashMap["TITLE"].toString())
            month_hasmap.clear()
            month_hasmap.addAll(Common_List)
            filter_dialog.dismiss()
        } else if (hashMap["VIEW_TYPE"] == "YEAR") {
            // "Above 15 Years" clears and hides the month field, which matches the OK check that
            // skips the month for that label.
            if (hashMap["TITLE"].toString() == "Above 15 Years") {
                dialigbinding.monthSpinnerTxt.setText("")
                dialigbinding.monthLay.setVisibility(View.GONE)
            } else dialigbinding.monthLay.setVisibility(View.VISIBLE)
            dialigbinding.yearSpinnerTxt.setText(hashMap["TITLE"].toString())
            year_hasmap.clear()
            year_hasmap.addAll(Common_List)
            filter_dialog.dismiss()
        }
    }

    /**
     * Appends one row per entry and does not clear the container, so callers call removeAllViews
     * first. With show true, each delete button is tagged with its entry's index.
     */
    fun Add_Dynamic(DynamicLay: LinearLayout, list: ArrayList<HashMap<String, String>>, show: Boolean) {
        for (i in list.indices) {
            try {
                val binding = LayoutDynamicWorkItemBinding.inflate(LayoutInflater.from(requireContext()))
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // The row text is HTML built from job_title_name and the year and month
                    // labels, for example "Job Title : Driver" and "Experience : 3 Years 2
                    // Months".
                    binding.txtTitle.text = Html.fromHtml("<b><font color=#ff3a52>Job Title : </font></b><font color=#000000>" + list[i]["job_title_name"] + "</font><br><br><b><font color=#ff3a52>Experience : </font></b><font color=#000000>" + list[i]["year"] + "    " + list[i]["month"] + "        </font>", Html.FROM_HTML_MODE_LEGACY)
                } else {
                    binding.txtTitle.text = Html.fromHtml("<b><font color=#ff3a52>Job Title : </font></b><font color=#000000>" + list[i]["job_title_name"] + "</font><br><br><b><font color=#ff3a52>Experience : </font></b><font color=#000000>" + list[i]["year"] + "    " + list[i]["month"] + "        </font>")
                }
                DynamicLay.addView(binding.root)
                if (show) {
                    binding.deleteImg.visibility = View.VISIBLE
                    binding.deleteImg.tag = i
                }
                // Deleting removes the entry at the tagged index, then redraws every row. For
                // example, deleting index 1 of 3 leaves two rows tagged 0 and 1.
                binding.deleteImg.setOnClickListener { v: View? ->
                    val delete_id = experience_hashList[binding.deleteImg.getTag().toString().toInt()]["sub_id"]

                    experience_hashList.removeAt(binding.deleteImg.getTag().toString().toInt())
                    DynamicLay.removeAllViews()
                    Add_Dynamic(DynamicLay, experience_hashList, show)
                }
                // The row is already added before this log line. An UnsupportedEncodingException
                // from decoding is caught for each entry, so the loop goes on to the next entry.
                Log.e("======", URLDecoder.decode(list[i]["job_cat_name"], "UTF-8"))
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }
        }
    }

}
