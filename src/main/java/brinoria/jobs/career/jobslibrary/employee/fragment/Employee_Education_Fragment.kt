/*
 * Runs the education step of an employee registration flow: one main education with its
 * qualification, plus optional UG and PG education and qualification pairs. onCreateView first
 * restores saved ids from the "education" JSON in the passed map. GetData then posts a request,
 * builds the education list with its courses, fills the degree lists and sets labels that match
 * the restored ids. Tapping a field opens Filter_Dialog, a searchable list whose adapter reports
 * the pick back through this fragment's own Set_Data, which stores ids, rebuilds the dependent
 * lists and shows or hides the UG and PG rows. Continue checks the ids and passes a form-field map
 * to myInterface.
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
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.Response
import com.android.volley.toolbox.StringRequest

import java.util.Locale

import org.json.JSONException
import org.json.JSONObject

import brinoria.jobs.career.jobslibrary.Activity.ArrayItem
import brinoria.jobs.career.jobslibrary.Activity.Item
import brinoria.jobs.career.jobslibrary.R
import brinoria.jobs.career.jobslibrary.databinding.FragmentEmployeeEducationBinding
import brinoria.jobs.career.jobslibrary.employee.Employee_Keys
import brinoria.jobs.career.jobslibrary.employee.adapter.Common_Spinner_Adapter
import brinoria.jobs.career.jobslibrary.employee.interfaces.My_Interface
import brinoria.jobs.career.jobslibrary.helper.Jobs_SharedPreference
import brinoria.jobs.career.jobslibrary.helper.U
import brinoria.jobs.career.jobslibrary.networking.MySingleton

/**
 * myInterface receives this page's results under the page names "EDUCATION_PAGE" and
 * "LANGUAGE_CHANGE". hashMap is read only for its "education" entry. The fragment implements
 * My_Interface itself so that Common_Spinner_Adapter can call Set_Data on it when an item is
 * picked.
 */
class Employee_Education_Fragment(
    var myInterface: My_Interface,
    var hashMap: java.util.HashMap<String, Any>,
) : Fragment(), My_Interface {

    /**
     * Education entries from the server, each holding its course Items. Every degree list below is
     * rebuilt from this list, so it must be filled by GetData before any selection can produce
     * courses.
     */
    var qualification_list: ArrayList<ArrayItem> = ArrayList()
    /**
     * Full copy of the list shown in the open dialog. Search filters that list in place, and this
     * copy is used to refill it. Only one copy exists, so it is valid only for the dialog opened
     * most recently.
     */
    var Common_List: ArrayList<HashMap<String, String>> = ArrayList()
    lateinit var binding: FragmentEmployeeEducationBinding
    /**
     * Id and title maps that back the education dialog.
     */
    var qualification_hashMap: ArrayList<HashMap<String, String>> = ArrayList()
    /**
     * Courses of the chosen education. It stays empty until an education id is known, and while it
     * is empty the qualification field refuses to open.
     */
    var degree_hashMap: ArrayList<HashMap<String, String>> = ArrayList()

    /**
     * UG course choices, filled only from the education entry whose id is 6.
     */
    var ug_degree_hashMap: ArrayList<HashMap<String, String>> = ArrayList()
    /**
     * PG course choices, filled only from the education entry whose id is 7.
     */
    var pg_degree_hashMap: ArrayList<HashMap<String, String>> = ArrayList()
    /**
     * Set by each Filter_Dialog call. Set_Data dismisses it directly, which assumes a dialog has
     * already been opened.
     */
    lateinit var filter_dialog: Dialog
    /**
     * Ids are kept as strings and compared as text with server ids. "0" marks an unset choice.
     */
    var education_id = "0"
    var qualification_id = "0"

    /**
     * UG and PG ids follow the same "0" rule. The UG and PG flags decide whether those rows are
     * shown and whether Continue requires them.
     */
    var UG_Education_id = "0"
    var UG_qualification_id = "0"
    var PG_Education_id = "0"
    var PG_qualification_id = "0"
    var UG = false
    var PG = false
    /**
     * true selects the English labels and false the Tamil ones. onResume overwrites this with the
     * stored value, so the toggle in languageCrd lasts only until the next resume.
     */
    var language = true
    val sp = Jobs_SharedPreference()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentEmployeeEducationBinding.inflate(inflater, container, false)
        // The two-argument Html.fromHtml with FROM_HTML_MODE_LEGACY needs API 24. Older devices
        // use the one-argument form, which gives the same markup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.appHeadTxt.text =
                Html.fromHtml(
                    "<b><font color=" + "#ff3a52" + ">" + "Education " + "</font>" + "<font color=" + "#000000" + ">" + "Details" + "</font></b>",
                    Html.FROM_HTML_MODE_LEGACY
                )
        } else {
            binding.appHeadTxt.text =
                Html.fromHtml(
                    "<b><font color=" + "#ff3a52" + ">" + "Education " + "</font>" + "<font color=" + "#000000" + ">" + "Details" + "</font></b>"
                )
        }

        // Any open dialog is dismissed before a new one is built, so filter_dialog always points
        // at the dialog on screen. Set_Data dismisses only that reference.
        binding.educationSpinnerTxt.setOnClickListener {
            if (this::filter_dialog.isInitialized && filter_dialog.isShowing) {
                filter_dialog.dismiss()
            }

            Filter_Dialog(
                "Choose Your Education",
                qualification_hashMap, "EDUCATION"
            )
        }
        binding.degreeSpinnerTxt.setOnClickListener {
            // degree_hashMap is empty until an education is chosen or restored, so the user gets a
            // toast instead of an empty dialog.
            if (degree_hashMap.isEmpty()) {
                U.toast_center(context, "Choose education first", 1)
            } else {
                if (this::filter_dialog.isInitialized && filter_dialog.isShowing) {
                    filter_dialog.dismiss()
                }

                Filter_Dialog(
                    "Choose Your Qualification",
                    degree_hashMap, "DEGREE"
                )
            }
        }

        binding.ugDegreeSpinnerTxt.setOnClickListener {
            if (this::filter_dialog.isInitialized && filter_dialog.isShowing) {
                filter_dialog.dismiss()
            }

            Filter_Dialog(
                "Choose Your UG Qualification",
                ug_degree_hashMap, "UG_DEGREE"
            )
        }
        binding.pgDegreeSpinnerTxt.setOnClickListener {
            if (this::filter_dialog.isInitialized && filter_dialog.isShowing) {
                filter_dialog.dismiss()
            }

            Filter_Dialog(
                "Choose Your PG Qualification",
                pg_degree_hashMap, "PG_DEGREE"
            )
        }
        // Going back sends only a STATUS flag. Nothing chosen on this page is passed along.
        binding.goBackLay.setOnClickListener {
            val map = java.util.HashMap<String, Any>()
            map["STATUS"] = "GO_BACK"
            myInterface.Set_Data(map, "EDUCATION_PAGE", it)
        }
        binding.countinueCrd.setOnClickListener {

            // The network check comes before any field check, so an offline user sees only that
            // toast.
            if (!U.isNetworkAvailable(context)) {
                U.toast_center(context, "இணைய இணைப்பை சரிபார்க்கவும்", 3)
            } else {
                // Both an empty id and "0" count as not chosen.
                if (education_id.isEmpty() || education_id == "0") {
                    U.toast_center(context, "Choose your Education", 3)
                } else if (qualification_id.isEmpty() || qualification_id == "0") {
                    U.toast_center(context, "Choose your Qualification", 3)
                } else {
                    val map = java.util.HashMap<String, Any>()
                    map["STATUS"] = "SUCCESS"
                    map["education[0][group_qualification]"] = education_id.toString()
                    map["education[0][single_qualification]"] = qualification_id.toString()


                    // Index for the UG pair in the form keys. The main entry is always index 0 and
                    // PG takes 1 when present, so UG lands at 2 or 1. For example, with PG and UG
                    // the keys are 0 for main, 1 for PG and 2 for UG; with UG only they are 0 for
                    // main and 1 for UG.
                    var next_count = "1"
                    // Each failed check returns from the listener before Set_Data, so the parent
                    // never receives a partly valid map.
                    if (PG) {
                        if (PG_Education_id == "0") {
                            U.toast_center(context, "Choose your PG Education", 3)
                            return@setOnClickListener
                        } else if (PG_qualification_id == "0") {
                            U.toast_center(context, "Choose your PG Qualification", 3)
                            return@setOnClickListener
                        } else {
                            next_count = "2"
                            map["education[1][group_qualification]"] = PG_Education_id.toString()
                            map["education[1][single_qualification]"] = PG_qualification_id.toString()
                        }
                    }

                    if (UG) {
                        if (UG_Education_id == "0") {
                            U.toast_center(context, "Choose your UG Education", 3)
                            return@setOnClickListener
                        } else if (UG_qualification_id == "0") {
                            U.toast_center(context, "Choose your UG Qualification", 3)
                            return@setOnClickListener
                        } else {

                            map["education[$next_count][group_qualification]"] = UG_Education_id.toString()
                            map["education[$next_count][single_qualification]"] = UG_qualification_id.toString()
                        }
                    }
                    // The map holds STATUS "SUCCESS" plus the education[n][...] form keys built
                    // above, and the parent takes it from here.
                    myInterface.Set_Data(map, "EDUCATION_PAGE", it)
                }
            }

        }

        binding.languageCrd.setOnClickListener {
            // The flipped value is not saved here, so the relabelling holds only until onResume
            // reloads the stored flag.
            language = !language
            LanguageChange()
        }

        // The saved value is a JSON object keyed "1", "2" and so on, not an array. The loop runs
        // from 1 to length, so the keys must run from "1" without gaps, because getJSONObject
        // throws for a missing key.
        if (hashMap.isNotEmpty() && hashMap["education"] != null && hashMap["education"].toString().trim().isNotEmpty()) {
            val education_lobj = JSONObject(hashMap["education"].toString())
            for (i in 1..education_lobj.length()) {
                val jsonObject = education_lobj.getJSONObject(i.toString())
                // Entry "1" is always the main pair. Any later entry whose group is "7" fills the
                // PG ids, and every other later entry fills the UG ids. For example, {"1":{group
                // 3, single 10},"2":{group 7, single 40}} gives education 3/10 and PG 7/40.
                if (i == 1) {
                    education_id = jsonObject.getString("group_qualification").toString()
                    qualification_id = jsonObject.getString("single_qualification").toString()
                } else if (jsonObject.getString("group_qualification").toString() == "7") {
                    PG_Education_id = jsonObject.getString("group_qualification").toString()
                    PG_qualification_id = jsonObject.getString("single_qualification").toString()
                } else {
                    UG_Education_id = jsonObject.getString("group_qualification").toString()
                    UG_qualification_id = jsonObject.getString("single_qualification").toString()
                }
            }
        }
        // GetData runs after the ids are restored because its response handler reads them to fill
        // labels and lists.
        GetData()
        return binding.root
    }

    /**
     * Posts action=get_qualification and rebuilds every list from the "list" array of the
     * response. Each element carries id, qualification and a course array of id and course. The
     * handler also restores labels and the UG and PG rows for any ids set before the call.
     */
    private fun GetData() {
        val stringRequest: StringRequest =
            object : StringRequest(Method.POST, "https://api.example/admin/api/index_v4.php", Response.Listener { response ->
                try {
                    val jsonObject = JSONObject(response)
                    val jsa = jsonObject.getJSONArray("list")
                    // Lists are cleared first, so a repeat call, such as after the view is
                    // recreated, does not duplicate entries.
                    qualification_list.clear()
                    qualification_hashMap.clear()
                    val list: ArrayList<String> = ArrayList()
                    list.add("Choose your Education*")
                    degree_hashMap.clear()
                    for (i in 0 until jsa.length()) {
                        val jsonObject = jsa.getJSONObject(i)
                        val item = ArrayItem()
                        item.id = jsonObject.getString("id").toInt()
                        item.item = jsonObject.getString("qualification")
                        val jsob = jsonObject.getJSONArray("course")
                        val list_ = ArrayList<Item>()
                        for (s in 0 until jsob.length()) {
                            // A bad course object is skipped alone, so the remaining courses of
                            // that education still load.
                            try {
                                val obj = jsob.getJSONObject(s)
                                val item_ = Item()
                                item_.id = obj.getInt("id")
                                item_.item = obj.getString("course")
                                list_.add(item_)
                                // Labels are restored by matching the course id only. The first
                                // education that holds a course with the saved qualification id
                                // supplies both label texts.
                                if (qualification_id != "0") {
                                    if (item_.id.toString() == qualification_id) {
                                        binding.educationSpinnerTxt.setText(jsonObject.getString("qualification").toString())
                                        binding.degreeSpinnerTxt.setText(obj.getString("course").toString())
                                    }
                                }
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }
                        item.list = list_
                        list.add(jsonObject.getString("qualification"))

                        qualification_list.add(item)

                        val qualification_data_hashMap = HashMap<String, String>()
                        qualification_data_hashMap["id"] = jsonObject.getString("id")
                        qualification_data_hashMap["title"] = jsonObject.getString("qualification")
                        qualification_hashMap.add(qualification_data_hashMap)
                    }
                    // Rebuilds the degree list for the restored education_id. When education_id is
                    // "0" no entry matches and the list stays empty.
                    degree_hashMap.clear()
                    for (i in 0 until qualification_list.size) {
                        if (qualification_list.get(i).id.toString() == education_id) {
                            for (j in 0 until qualification_list.get(i).list.size) {
                                val degree_data = HashMap<String, String>()
                                degree_data.put("id", qualification_list.get(i).list.get(j).id.toString())
                                degree_data.put("title", qualification_list.get(i).list.get(j).item)
                                degree_hashMap.add(degree_data)
                            }
                        }
                    }

                    // A restored UG qualification reveals the UG rows and refills their choices
                    // from entry 6. UG_Education_id is reset to "6" whatever value was restored.
                    if (UG_qualification_id != "0") {
                        UG = true
                        binding.ugEducationSpinnerLay.visibility = View.VISIBLE
                        binding.ugDegreeSpinnerLay.visibility = View.VISIBLE
                        ug_degree_hashMap.clear()
                        for (j in 0 until qualification_list.size) {
                            if (qualification_list.get(j).id == 6) {
                                UG_Education_id = qualification_list.get(j).id.toString()
                                for (z in qualification_list.get(j).list) {
                                    val hashMap = HashMap<String, String>()
                                    hashMap["id"] = z.id.toString()
                                    hashMap["title"] = z.item
                                    if (UG_qualification_id == z.id.toString()) binding.ugDegreeSpinnerTxt.setText(hashMap["title"].toString())
                                    ug_degree_hashMap.add(hashMap)
                                }
                            }
                        }
                    }
                    // A restored PG qualification also turns on UG, so both rows are shown and
                    // Continue requires both pairs.
                    if (PG_qualification_id != "0") {
                        PG = true
                        UG = true
                        binding.ugEducationSpinnerLay.visibility = View.VISIBLE
                        binding.ugDegreeSpinnerLay.visibility = View.VISIBLE
                        binding.pgEducationSpinnerLay.visibility = View.VISIBLE
                        binding.pgDegreeSpinnerLay.visibility = View.VISIBLE
                        pg_degree_hashMap.clear()
                        for (j in 0 until qualification_list.size) {

                            if (qualification_list.get(j).id == 7) {
                                PG_Education_id = qualification_list.get(j).id.toString()
                                for (z in qualification_list.get(j).list) {
                                    val hashMap = HashMap<String, String>()
                                    hashMap["id"] = z.id.toString()
                                    hashMap["title"] = z.item
                                    if (PG_qualification_id == z.id.toString()) binding.pgDegreeSpinnerTxt.setText(hashMap["title"].toString())
                                    pg_degree_hashMap.add(hashMap)
                                }
                            }
                        }
                    }

                } catch (_e: JSONException) {
                    _e.printStackTrace()
                    Log.e("Profile_Register2_=====", _e.message.toString())
                }
            }, Response.ErrorListener { error -> }) {
                // The request body is the single form field action=get_qualification.
                override fun getParams(): Map<String, String> {
                    val params = HashMap<String, String>()
                    params["action"] = "get_qualification"
                    return params
                }
            }
        // The request goes on the shared queue, and Volley delivers the response on the main
        // thread, where the handler updates the views.
        MySingleton.getInstance(requireContext()).addToRequestQue(stringRequest)
    }

    /**
     * Builds a new dialog each time. hashMap_list is the caller's own field list, passed by
     * reference: search filters it in place, and dismissal refills it from Common_List, so the
     * field holds the full list again once the dialog closes.
     */
    private fun Filter_Dialog(
        title: String,
        hashMap_list: ArrayList<HashMap<String, String>>,
        view_type: String,
    ) {
        val views = layoutInflater.inflate(R.layout.job_spinner_dialog_layout, null)
        filter_dialog = Dialog(requireContext(), android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)
        filter_dialog.setContentView(views)
        filter_dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        val dialog_title = filter_dialog.findViewById<TextView>(R.id.dialog_title)
        val recycler_view = filter_dialog.findViewById<RecyclerView>(R.id.recyclerView)
        val searchview = filter_dialog.findViewById<EditText>(R.id.searchview)
        dialog_title?.text = title
        // The !! assumes job_spinner_dialog_layout contains a recyclerView and a searchview.
        recycler_view!!.layoutManager = LinearLayoutManager(requireContext())
        recycler_view.itemAnimator = DefaultItemAnimator()
        val common_spinner_adapter =
            Common_Spinner_Adapter(
                requireContext(),
                hashMap_list,
                view_type,
                this
            )
        recycler_view.adapter = common_spinner_adapter
        // The snapshot is taken before any typing, so Common_List always holds the unfiltered
        // list.
        Common_List.clear()
        Common_List.addAll(hashMap_list)

        // Runs on any dismissal, whether from a pick, back or a tap outside, so a filtered list
        // never outlives its dialog.
        filter_dialog.setOnDismissListener { dialog: DialogInterface ->
            hashMap_list.clear()
            hashMap_list.addAll(Common_List)
        }

        searchview!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Matching lowercases both sides, removes dots and spaces, then tests for a
                // substring. For example, typing "b.sc" becomes "bsc", which matches the title
                // "B.Sc Physics" seen as "bscphysics".
                val search_txt = s.toString().lowercase(Locale.getDefault())

                // The list is cleared and refilled rather than replaced, because the adapter holds
                // this same list object.
                hashMap_list.clear()

                if (search_txt.trim().isEmpty()) {
                    hashMap_list.addAll(Common_List)
                } else {

                    for (filter_input in Common_List) {

                        if ((filter_input["title"].toString().lowercase(Locale.ROOT)
                                .replace(".", "")
                                .replace(
                                    " ",
                                    ""
                                )).contains(
                                search_txt.lowercase(Locale.ROOT)
                                    .replace(".", "")
                                    .replace(" ", "")
                            )
                        ) {
                            hashMap_list.add(filter_input)
                        }
                    }
                }
                common_spinner_adapter.notifyDataSetChanged()
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        filter_dialog.show()
    }


    /**
     * Called by the adapter with VIEW_TYPE, TITLE and ID of the picked row. Each branch refills
     * the matching list from Common_List before dismissing, undoing any search filter even before
     * the dismiss listener runs.
     */
    override fun Set_Data(hashMap: HashMap<String, Any>, page_name: String, view: View) {

        // Choosing an education clears the qualification, UG and PG labels, because their old
        // picks may not belong to the new education.
        if (hashMap.get("VIEW_TYPE") == "EDUCATION") {

            binding.educationSpinnerTxt.setText(hashMap.get("TITLE").toString())
            binding.degreeSpinnerTxt.setText("")
            binding.ugDegreeSpinnerTxt.setText("")
            binding.pgDegreeSpinnerTxt.setText("")
            qualification_hashMap.clear()
            qualification_hashMap.addAll(Common_List)
            filter_dialog.dismiss()

            degree_hashMap.clear()
            for (i in qualification_list.indices) {
                // The education is found by title, not id, so two entries with the same title
                // would both run this block and the last one wins. The !! throws if TITLE is
                // missing.
                if (qualification_list.get(i).item == hashMap.get("TITLE")!!) {
                    education_id = qualification_list.get(i).id.toString()
                    qualification_id = "0"

                    for (j in qualification_list.get(i).list.indices) {
                        val degree_data = HashMap<String, String>()
                        degree_data.put("id", qualification_list.get(i).list.get(j).id.toString())
                        degree_data.put("title", qualification_list.get(i).list.get(j).item)
                        degree_hashMap.add(degree_data)
                    }
                }
            }
            // The branch depends on the picked education's ID: "7" shows only the UG rows, "12"
            // shows UG and PG, and any other hides both. Hidden rows keep their old ids, but
            // Continue skips them because their flags are false.
            if (hashMap.get("ID").toString() == "7") {
                UG = true
                PG = false
                binding.ugEducationSpinnerLay.visibility = View.VISIBLE
                binding.ugDegreeSpinnerLay.visibility = View.VISIBLE
                binding.pgEducationSpinnerLay.visibility = View.GONE
                binding.pgDegreeSpinnerLay.visibility = View.GONE

                // UG choices come from entry 6. Its id becomes UG_Education_id, and
                // UG_qualification_id is reset so a new UG pick is needed.
                UG_Education_id = "0"
                PG_qualification_id = "0"
                ug_degree_hashMap.clear()
                for (j in 0 until qualification_list.size) {
                    if (qualification_list.get(j).id == 6) {
                        UG_Education_id = qualification_list.get(j).id.toString()
                        UG_qualification_id = "0"
                        for (z in qualification_list.get(j).list) {
                            val hashMap = HashMap<String, String>()
                            hashMap["id"] = z.id.toString()
                            hashMap["title"] = z.item
                            ug_degree_hashMap.add(hashMap)
                        }
                    }
                }

            } else if (hashMap.get("ID").toString() == "12") {

                PG = true
                UG = true
                binding.pgEducationSpinnerLay.visibility = View.VISIBLE
                binding.pgDegreeSpinnerLay.visibility = View.VISIBLE
                binding.ugEducationSpinnerLay.visibility = View.VISIBLE
                binding.ugDegreeSpinnerLay.visibility = View.VISIBLE
                ug_degree_hashMap.clear()
                pg_degree_hashMap.clear()
                // One pass fills both lists: entry 6 supplies the UG courses and entry 7 the PG
                // courses, and each resets its qualification id to "0".
                for (j in 0 until qualification_list.size) {
                    if (qualification_list.get(j).id == 6) {
                        UG_Education_id = qualification_list.get(j).id.toString()
                        UG_qualification_id = "0"
                        for (z in qualification_list.get(j).list) {
                            val hashMap = HashMap<String, String>()
                            hashMap["id"] = z.id.toString()
                            hashMap["title"] = z.item
                            ug_degree_hashMap.add(hashMap)
                        }
                    } else if (qualification_list.get(j).id == 7) {
                        PG_Education_id = qualification_list.get(j).id.toString()
                        PG_qualification_id = "0"
                        for (z in qualification_list.get(j).list) {
                            val hashMap = HashMap<String, String>()
                            hashMap["id"] = z.id.toString()
                            hashMap["title"] = z.item
                            pg_degree_hashMap.add(hashMap)
                        }
                    }
                }
            } else {
                UG = false
                PG = false
                binding.ugEducationSpinnerLay.visibility = View.GONE
                binding.ugDegreeSpinnerLay.visibility = View.GONE
                binding.pgEducationSpinnerLay.visibility = View.GONE
                binding.pgDegreeSpinnerLay.visibility = View.GONE
            }


        } else if (hashMap.get("VIEW_TYPE") == "DEGREE") {

            // The degree pick stores the course id that Continue later sends as
            // single_qualification at index 0.
            binding.degreeSpinnerTxt.setText(hashMap.get("TITLE").toString())
            qualification_id = hashMap.get("ID").toString()
            degree_hashMap.clear()
            degree_hashMap.addAll(Common_List)
            filter_dialog.dismiss()
        } else if (hashMap.get("VIEW_TYPE") == "UG_DEGREE") {

            // The UG and PG picks store only the qualification id. The education ids for those
            // rows were already set when the lists were built.
            binding.ugDegreeSpinnerTxt.setText(hashMap.get("TITLE").toString())
            UG_qualification_id = hashMap.get("ID").toString()
            ug_degree_hashMap.clear()
            ug_degree_hashMap.addAll(Common_List)
            filter_dialog.dismiss()
        } else if (hashMap.get("VIEW_TYPE") == "PG_DEGREE") {

            binding.pgDegreeSpinnerTxt.setText(hashMap.get("TITLE").toString())
            PG_qualification_id = hashMap.get("ID").toString()
            pg_degree_hashMap.clear()
            pg_degree_hashMap.addAll(Common_List)
            filter_dialog.dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            // The stored flag takes over from any in-page toggle. A read failure is printed and
            // the labels keep their current language.
            language = sp.getBoolean(context, Employee_Keys.REGISTER_LANGUAGE)
            LanguageChange()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Records a screen event under this page's name on every resume, whether or not the
        // language read worked.
        U.Fire_Base_Analytic(context, "JOBS_REGISTER_EDUCATION_PAGE")
    }

    /**
     * Sets the field hints, then sends the parent a LANGUAGE_CHANGE map carrying HTML header
     * markup and a text size. requireView throws if it runs before the view exists or after it is
     * destroyed.
     */
    private fun LanguageChange() {
        // The labels follow the language flag: true gives English and false gives Tamil.
        val boolean = language
        if (boolean) {
            binding.educationTitleTxt.setText("Education*")
            binding.educationHint.hint = "Education*"
            binding.qualificationHint.hint = "Qualification*"
            binding.ugeducationHint.hint = "UG Education*"
            binding.ugdegreeHint.hint = "UG Qualification*"
            binding.pgeducationHint.hint = "PG Education*"
            binding.pgdegreeHint.hint = "PG Qualification*"
            val map = HashMap<String, Any>()
            map["STATUS"] = "LANGUAGE_CHANGE"
            // The English header is sent with size 15 and the Tamil one with 12. The parent
            // receives these values as strings.
            map["TEXTSIZE"] = "15"
            map["TITLE"] =
                "<b><font color=" + "#ff3a52" + ">" + "Education " + "</font>" + "<font color=" + "#000000" + ">" + "Details" + "</font></b>"
            myInterface.Set_Data(map, "LANGUAGE_CHANGE", requireView())
        } else {
            binding.educationTitleTxt.setText("கல்வி நிலை*")
            binding.educationHint.hint = "கல்வி*"
            binding.qualificationHint.hint = "தகுதி*"
            binding.ugeducationHint.hint = "இளநிலை கல்வி*"
            binding.ugdegreeHint.hint = "இளநிலை தகுதி*"
            binding.pgeducationHint.hint = "முதுநிலை கல்வி*"
            binding.pgdegreeHint.hint = "முதுநிலை தகுதி*"
            val map = HashMap<String, Any>()
            map["STATUS"] = "LANGUAGE_CHANGE"
            // Same keys as the English branch, so the parent can read either map the same way.
            map["TEXTSIZE"] = "12"
            map["TITLE"] =
                "<b><font color=" + "#ff3a52" + ">" + "கல்வி " + "</font>" + "<font color=" + "#000000" + ">" + "விவரங்கள்" + "</font></b>"
            myInterface.Set_Data(map, "LANGUAGE_CHANGE", requireView())
        }
    }
}
