/*
 * Lets an employee choose preferred job titles during registration. Titles are fetched from the
 * server into all_title_list and shown in a searchable list, and each tap reported by the list
 * adapter toggles an entry in Select_cat. Chosen titles appear as removable chips in a flex
 * layout, limited to five plus a "+N More" chip that opens a dialog listing all of them. The
 * fragment and its host talk through My_Interface.Set_Data using a STATUS key for loading,
 * language, go-back and success events. Earlier selections passed in the constructor map are
 * restored before the title request is sent, so fetched titles can be marked as already chosen.
 */
package brinoria.jobs.career.jobslibrary.employee.fragment

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.android.volley.Response
import com.android.volley.toolbox.StringRequest

import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.util.HashMap
import java.util.Locale

import brinoria.jobs.career.jobslibrary.R
import brinoria.jobs.career.jobslibrary.databinding.FragmentEmployeeJobCategoryBinding
import brinoria.jobs.career.jobslibrary.databinding.JobSpinnerDialogLayoutBinding
import brinoria.jobs.career.jobslibrary.databinding.LayoutDynamicItemBinding
import brinoria.jobs.career.jobslibrary.employee.Employee_Keys
import brinoria.jobs.career.jobslibrary.employee.adapter.Common_Spinner_Adapter
import brinoria.jobs.career.jobslibrary.employee.interfaces.My_Interface
import brinoria.jobs.career.jobslibrary.helper.FlexboxLayout
import brinoria.jobs.career.jobslibrary.helper.Jobs_SharedPreference
import brinoria.jobs.career.jobslibrary.helper.U
import brinoria.jobs.career.jobslibrary.networking.MySingleton

import org.json.JSONException
import org.json.JSONObject

/**
 * myInterface is the host callback that receives every status map from this page. hashMap carries
 * earlier answers, and a non-empty one with a category value triggers restoring the selection. The
 * fragment also implements My_Interface so the list adapter can report taps back through Set_Data.
 */
class Employee_Job_Category_Fragment(
    var myInterface: My_Interface,
    var hashMap: HashMap<String, Any>
) : Fragment(), My_Interface {
    lateinit var binding: FragmentEmployeeJobCategoryBinding
    /**
     * Holds every title from the server, each as a map with id, tamil, title (the English text),
     * final_id, category_id, is_shown, select_count and position. The search filter only reads
     * this list.
     */
    private val all_title_list = java.util.ArrayList<HashMap<String, String>>()
    /**
     * Holds the titles the user has chosen, each keyed by cat_id, sub_id, final_id and sub_title,
     * plus cat_title when restored. List counts, chips and the submitted form keys are all built
     * from it.
     */
    private val Select_cat = java.util.ArrayList<HashMap<String, String>>()
    val sp = Jobs_SharedPreference()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentEmployeeJobCategoryBinding.inflate(inflater, container, false)
        binding.jobCategoriesList.isVerticalScrollBarEnabled = true
        val manager = LinearLayoutManager(requireContext())
        binding.jobCategoriesList.layoutManager = manager


        // Going back sends only a GO_BACK status, so the current selection is not handed to the
        // host.
        binding.goBackLay.setOnClickListener {
            val hashMap = HashMap<String, Any>()
            hashMap["STATUS"] = "GO_BACK"
            myInterface.Set_Data(hashMap, "JOB_CATEGORY_PAGE", it)
        }
        binding.countinueCrd.setOnClickListener {
            // Continuing needs at least one selected title; with none, a toast is shown and
            // nothing is sent.
            if (Select_cat.isEmpty()) {
                U.toast_center(context, "Choose preferred Job Title", 3)
                return@setOnClickListener
            }
            val hashMap = HashMap<String, Any>()
            hashMap["STATUS"] = "SUCCESS"
            // count runs across all selections rather than per category. Two titles in categories
            // 12 and 7 therefore become category[12][0][id] and category[7][1][id], each with a
            // matching final_id key.
            var count = 0
            for (i in Select_cat) {
                hashMap["category[" + i["cat_id"] + "][" + count + "][id]"] =
                    i["sub_id"].toString()
                hashMap["category[" + i["cat_id"] + "][" + count + "][final_id]"] =
                    i["final_id"].toString()
                count++
            }
            if (Select_cat.size == 0) {
                hashMap["category"] = ""
            }
            myInterface.Set_Data(hashMap, "JOB_CATEGORY_PAGE", it)
        }
        // Clearing the text fires onTextChanged with a blank query, which reinstalls the full
        // list; the visibility lines reset any no-data state.
        binding.textInputLay.setEndIconOnClickListener {
            binding.searchEdit.setText("")
            binding.noDataLay.visibility = View.GONE
            binding.jobCategoriesList.visibility = View.VISIBLE
        }
        binding.searchEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(search: CharSequence, i: Int, i1: Int, i2: Int) {
                // Both the title and the query are lowercased with dots and spaces removed. The
                // query "sr dev" becomes "srdev", which matches "Sr. Developer" as "srdeveloper".
                if (search.toString().trim().length > 0) {
                    val filter_list = java.util.ArrayList<HashMap<String, String>>()
                    filter_list.clear()
                    for (i in 0 until all_title_list.size) {
                        if (all_title_list[i]["title"].toString().lowercase(Locale.ROOT)
                                .replace(".", "").replace(
                                    " ",
                                    ""
                                )
                                .contains(
                                    search.toString().lowercase(Locale.ROOT).replace(".", "")
                                        .replace(" ", ""), false
                                )
                        ) {
                            filter_list.add(all_title_list[i])
                        }
                    }
                    // An empty match swaps the list for the no-data layout. A fresh adapter over
                    // the filtered list is installed on every keystroke.
                    if (filter_list.isEmpty()) {
                        binding.noDataLay.visibility = View.VISIBLE
                        binding.jobCategoriesList.visibility = View.GONE
                    } else {
                        binding.noDataLay.visibility = View.GONE
                        binding.jobCategoriesList.visibility = View.VISIBLE
                    }
                    val adapter =
                        Common_Spinner_Adapter(requireContext(), filter_list, "JOBCAT", this@Employee_Job_Category_Fragment)
                    binding.jobCategoriesList.adapter = adapter
                } else {
                    // A blank or whitespace-only query brings back the adapter over the full list.
                    val adapter =
                        Common_Spinner_Adapter(requireContext(), all_title_list, "JOBCAT", this@Employee_Job_Category_Fragment)
                    binding.jobCategoriesList.adapter = adapter
                }
            }

            override fun afterTextChanged(editable: Editable) {}
        })
        binding.languageCrd.setOnClickListener {
            LanguageChange()
        }

        // Sets the initial adapter over all_title_list, which stays empty until Get_TITLE's
        // response fills it and notifies the adapter.
        val adapter = Common_Spinner_Adapter(requireContext(), all_title_list, "JOBCAT", this)
        binding.jobCategoriesList.adapter = adapter
        // From API 24 the fromHtml overload with a mode flag is used; older versions only have the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.appHeadTxt.text = Html.fromHtml(
                "<b><font color=#000000>" + "நீங்கள் என்ன வகையான " + "</font>" + "<br>" +
                        "<font color=#ff3a52>" + "வேலை தேடுகிறீர்கள்?" + "</font></b>", Html.FROM_HTML_MODE_LEGACY
            )
        } else {
            binding.appHeadTxt.text = Html.fromHtml(
                "<b><font color=#000000>" + "நீங்கள் என்ன வகையான " + "</font>" + "<br>" +
                        "<font color=#ff3a52>" + "வேலை தேடுகிறீர்கள்?" + "</font></b>"
            )
        }
        if (!hashMap.isEmpty()) {

            // The saved category is a JSON string nested three levels: category id, then an inner
            // key, then an object. That object's job_cat_name, sub_cat_name, id and final_id
            // become cat_title, sub_title, sub_id and final_id, and the outer key becomes cat_id.
            if (hashMap["category"] != null && hashMap["category"].toString().trim().length > 0) {
                Select_cat.clear()
                val json_cat = hashMap["category"].toString()
                val job_cat = JSONObject(json_cat)
                val itr1 = job_cat.keys()
                while (itr1.hasNext()) {
                    val Key = itr1.next()
                    val json_sub_cat = job_cat.getString(Key).toString()
                    val job_sub_cat = JSONObject(json_sub_cat)
                    val itr2 = job_sub_cat.keys()
                    while (itr2.hasNext()) {
                        val Key1 = itr2.next()
                        val json_final_cat = job_sub_cat.getString(Key1).toString()
                        val job_final_cat = JSONObject(json_final_cat)
                        val cat_data = HashMap<String, String>()
                        cat_data["cat_id"] = Key.toString()
                        val itr3 = job_final_cat.keys()
                        while (itr3.hasNext()) {
                            val Key2 = itr3.next()
                            when (Key2) {
                                "job_cat_name" -> {
                                    cat_data["cat_title"] = job_final_cat.getString(Key2).toString()
                                }
                                "sub_cat_name" -> {
                                    cat_data["sub_title"] = job_final_cat.getString(Key2).toString()
                                }
                                "id" -> {
                                    cat_data["sub_id"] = job_final_cat.getString(Key2).toString()

                                }
                                "final_id" -> {
                                    cat_data["final_id"] = job_final_cat.getString(Key2).toString()
                                }
                            }
                        }
                        Select_cat.add(cat_data)
                    }
                }
                // Chips are rebuilt from scratch so restored selections show at once.
                binding.catDynamic.removeAllViews()
                if (Select_cat.isNotEmpty()) {
                    Add_Dynamic(binding.catDynamic, Select_cat, true)
                }
            }
            // Any restored answers switch the skip label to Continue.
            binding.skipTxt.text = "Continue"
        }
        // Called only after Select_cat is restored, so all_title_Add can mark titles that are
        // already chosen.
        Get_TITLE()
        return binding.root
    }

    /**
     * Asks the host to show a loader, then POSTs the get_title action through the shared Volley
     * queue. On success, the "list" array replaces all_title_list row by row. A parse failure is
     * only logged, and the list keeps whatever rows were added before the failure. The loader is
     * dismissed after success, parse failure and network error alike.
     */
    private fun Get_TITLE() {
        val hashMap = HashMap<String, Any>()
        hashMap["STATUS"] = "LOADING_SHOW"
        myInterface.Set_Data(hashMap, "JOB_CATEGORY_PAGE", binding.selectJobTitle)
        val sr: StringRequest = object : StringRequest(
            Method.POST,
            "https://careers.example/admin/api/index_v4.php", Response.Listener { response ->
                Log.e("Receive_Checkk=====", response)
                try {
                    val jobject = JSONObject(response)
                    val jsonArray = jobject.getJSONArray("list")
                    all_title_list.clear()
                    for (i in 0 until jsonArray.length()) {
                        val jsonObject = jsonArray.getJSONObject(i)
                        val id = jsonObject.getString("id")
                        val tamil = jsonObject.getString("tamil")
                        val english = jsonObject.getString("english")
                        val final_id = jsonObject.getString("final_id")
                        val category = jsonObject.getString("category")
                        all_title_Add(id, tamil, english, final_id, category)
                    }
                    binding.jobCategoriesList.adapter?.notifyDataSetChanged()
                } catch (e: JSONException) {
                    e.printStackTrace()
                    Log.e("Profile_Register2_=====", e.message.toString())
                }
                dismissLoading()

            }, Response.ErrorListener {
                dismissLoading()
                U.toast_center(context, "Something Went Wrong", 1)
            }) {
            // Volley calls this to build the form-encoded body. employee_id is sent empty, while
            // referrer and fcmId are read from shared preferences.
            override fun getParams(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params["action"] = "get_title"
                params["user_type"] = "EMPLOYEE"
                params["employee_id"] = ""
                params["android_id"] = U.getAndroidId(requireContext())
                params["referrer"] = Jobs_SharedPreference().getString(
                    requireContext(),
                   Employee_Keys.REFERRER
                )
                params["fcmId"] = Jobs_SharedPreference().getString(requireContext(), "regId")
                params["vcode"] = U.versioncode_get(requireContext()).toString()
                Log.e("Send_Checkk=====", params.toString())
                return params
            }
        }
        MySingleton.getInstance(requireContext()).addToRequestQue(sr)
    }

    /**
     * Tells the host to hide the loader shown at the start of Get_TITLE, passing the list view as
     * the source view.
     */
    private fun dismissLoading() {
        val hashMap = HashMap<String, Any>()
        hashMap["STATUS"] = "LOADING_DISMISS"
        myInterface.Set_Data(
            hashMap,
            "JOB_CATEGORY_PAGE",
            binding.jobCategoriesList
        )
    }

    /**
     * Turns one server row into a list entry. is_shown becomes "1" when any selected title has a
     * sub_id equal to this id. position is the index the entry is about to take, for example 0 for
     * the first row after clearing.
     */
    fun all_title_Add(
        id: String,
        tamil: String,
        english: String,
        final_id: String,
        category_id: String
    ) {
        val hashMap = HashMap<String, String>()
        hashMap["id"] = id
        hashMap["tamil"] = tamil
        hashMap["title"] = english
        hashMap["final_id"] = final_id
        hashMap["category_id"] = category_id
        hashMap["is_shown"] = "0"
        for (i in Select_cat) {
            if (i["sub_id"] == id) {
                hashMap["is_shown"] = "1"
            }
        }
        hashMap["select_count"] = "" + Select_cat.size
        hashMap["position"] = "" + all_title_list.size
        all_title_list.add(hashMap)
    }

    /**
     * Receives taps from Common_Spinner_Adapter. Only the JOBCAT view type is handled, and any
     * other map is ignored.
     */
    override fun Set_Data(hashMap: HashMap<String, Any>, page_name: String, view: View) {
        if (hashMap["VIEW_TYPE"] == "JOBCAT") {
            var category_id = hashMap["CATEGORY_ID"].toString()

            // A comma-separated CATEGORY_ID keeps only its first part, so "12,15" is stored as
            // cat_id "12".
            if (category_id.contains(",")) {
                category_id = category_id.split(",")[0]
            }

            val cat_data = HashMap<String, String>()
            cat_data["cat_id"] = category_id
            cat_data["sub_title"] = hashMap["TITLE"].toString()
            cat_data["sub_id"] = hashMap["ID"].toString()
            cat_data["final_id"] = hashMap["FINAL_ID"].toString()
            // Tapping an already selected title deselects it, otherwise it is added
            var count = 0
            var removed = false
            // The removal inside the for-each is followed at once by break, so iteration never
            // continues over the changed list.
            for (i in Select_cat) {
                if (i["sub_id"] == hashMap["ID"].toString()) {
                    Select_cat.removeAt(count)
                    removed = true
                    break
                }
                count++
            }
            if (!removed) {
                Select_cat.add(cat_data)
            }
            // Every row gets the new selection size, then the list and the main chip row are
            // redrawn.
            for (i in all_title_list) {
                i["select_count"] = "" + Select_cat.size
            }
            binding.jobCategoriesList.adapter?.notifyDataSetChanged()
            binding.catDynamic.removeAllViews()
            Add_Dynamic(binding.catDynamic, Select_cat, true)
        }
    }

    /**
     * Fills a flex layout with one chip per selection, showing sub_title after URL decoding. With
     * is_fill true, the sixth entry (index 5) becomes a "+N More" chip and the loop stops. With 8
     * selections this reads "+3 More", since 8 - 5 = 3. The dialog passes false, so it shows every
     * selection.
     */
    fun Add_Dynamic(
        DynamicLay: FlexboxLayout,
        list: java.util.ArrayList<HashMap<String, String>>,
        is_fill: Boolean
    ) {
        // Drawing chips always switches the skip label to Continue, even for an empty list.
        binding.skipTxt.text = "Continue"
        for (i in list.indices) {
            try {
                val bindingdynamicItem =
                    LayoutDynamicItemBinding.inflate(LayoutInflater.from(requireContext()))

                bindingdynamicItem.txtTitle.text =
                    URLDecoder.decode(list[i]["sub_title"], "UTF-8")

                if (is_fill && i > 4) {
                    bindingdynamicItem.deleteImg.visibility = View.GONE
                    bindingdynamicItem.txtTitle.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.job_lib_text_red
                        )
                    )
                    bindingdynamicItem.txtTitle.text = "+" + (list.size - i) + " More"
                    bindingdynamicItem.itemCrd.setCardBackgroundColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.job_lib_white
                        )
                    )
                    DynamicLay.addView(bindingdynamicItem.root)

                    bindingdynamicItem.txtTitle.setOnClickListener {
                        // Only the More chip opens the dialog listing all selections.
                        if (bindingdynamicItem.txtTitle.text.contains("More")) {
                            AllCat_Dialog()
                        }
                    }
                    break
                } else {
                    DynamicLay.addView(bindingdynamicItem.root)
                }

                bindingdynamicItem.deleteImg.visibility = View.VISIBLE
                // The tag stores the chip's index into Select_cat. The index lines up because
                // every caller passes Select_cat as list.
                bindingdynamicItem.deleteImg.tag = i

                // Deleting removes that index from Select_cat, resets is_shown on the matching
                // title and updates select_count on every row. The main chip row is always
                // rebuilt. When the chip lives in the dialog, the dialog layout is rebuilt too, so
                // both rows keep matching indices.
                bindingdynamicItem.deleteImg.setOnClickListener {
                    val sub_id =
                        Select_cat[bindingdynamicItem.deleteImg.tag.toString().toInt()]["sub_id"]
                    Select_cat.removeAt(bindingdynamicItem.deleteImg.tag.toString().toInt())
                    for (i in all_title_list) {
                        if (sub_id == i["id"]) {
                            i["is_shown"] = "0"
                        }
                        i["select_count"] = "" + Select_cat.size
                    }
                    if (DynamicLay == binding.catDynamic) {
                        DynamicLay.removeAllViews()
                        Add_Dynamic(DynamicLay, Select_cat, is_fill)
                    } else {
                        DynamicLay.removeAllViews()
                        binding.catDynamic.removeAllViews()
                        Add_Dynamic(DynamicLay, Select_cat, is_fill)
                        Add_Dynamic(binding.catDynamic, Select_cat, true)
                    }
                    binding.jobCategoriesList.adapter?.notifyDataSetChanged()
                }
                Log.e("======", URLDecoder.decode(list[i]["sub_title"], "UTF-8"))
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Shows every selection in a dialog that reuses the spinner layout with the search box and
     * list hidden. Deleting a chip there also refreshes the main row.
     */
    private fun AllCat_Dialog() {
        val bind = JobSpinnerDialogLayoutBinding.inflate(layoutInflater, null, false)
        val dialog =
            Dialog(requireContext(), android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)
        dialog.setContentView(bind.root)
        if (dialog.window != null) {
            dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        }
        bind.searchview.visibility = View.GONE
        bind.recyclerView.visibility = View.GONE
        bind.dialogTitle.text = "Job Titles"
        bind.dynamicLay.removeAllViews()
        Add_Dynamic(bind.dynamicLay, Select_cat, false)
        if (!dialog.isShowing) {
            dialog.show()
        }
    }

    /**
     * Each return to the page scrolls the list to the top, reapplies the language labels and logs
     * a screen event. A failure in LanguageChange is caught, so the event is still logged.
     */
    override fun onResume() {
        super.onResume()
        binding.jobCategoriesList.scrollToPosition(0)
        try {
            LanguageChange()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        U.Fire_Base_Analytic(context, "JOBS_REGISTER_CATEGORY_PAGE")
    }

    /**
     * Reads the stored language flag: true gives English labels and title size 12, false gives
     * Tamil labels and size 9. The host receives a LANGUAGE_CHANGE map with the HTML heading and
     * size to apply. The language card only reapplies the stored flag; nothing here changes it.
     */
    private fun LanguageChange() {
        val boolean1 = sp.getBoolean(context,Employee_Keys.REGISTER_LANGUAGE)
        if (boolean1) {
            binding.selectJobTitle.text = "Choose maximum 4 job titles"
            binding.jobCategoriesTitle.text = "Job Titles*"
            binding.textInputLay.hint = "Search job titles"
            val hm = HashMap<String, Any>()
            hm["STATUS"] = "LANGUAGE_CHANGE"
            hm["TEXTSIZE"] = "12"
            hm["TITLE"] = "<b><font color=#000000>" + "What kind of work " + "</font><br><font color=#ff3a52>"  + "for you looking?" + "</font></b>"

            myInterface.Set_Data(hm, "LANGUAGE_CHANGE", requireView())
        } else {
            binding.selectJobTitle.text = "அதிகப்படியாக 4 வேலைகளை தேர்வு செய்க"
            binding.jobCategoriesTitle.text = "வேலை தலைப்பு*"
            binding.textInputLay.hint = "வேலை தலைப்பு தேடல்"
            val hm = HashMap<String, Any>()
            hm["STATUS"] = "LANGUAGE_CHANGE"
            hm["TEXTSIZE"] = "9"
            hm["TITLE"] = "<b><font color=#000000>" + "நீங்கள் என்ன வகையான " + "</font><br><font color=#ff3a52>" + "வேலை தேடுகிறீர்கள்?" + "</font></b>"

            myInterface.Set_Data(hm, "LANGUAGE_CHANGE", requireView())
        }
    }
}
