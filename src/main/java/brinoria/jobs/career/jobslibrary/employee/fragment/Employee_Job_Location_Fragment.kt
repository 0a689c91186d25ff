/*
 * Lets the user pick the districts where they want work from a list the server sends, filter that
 * list by typing, and see each pick as a removable chip. onCreateView wires the views and seeds
 * Select_district_List from the "job-preferred-district" ids in the incoming hashMap. It then
 * calls GetData, which POSTs for the district list, fills district_hashMap and binds a
 * Common_Spinner_Adapter. The adapter reports taps back through this fragment's own Set_Data,
 * which toggles the tapped district and redraws the chips through Add_Dynamic. Results, back
 * navigation and heading changes go to the host through myInterface.Set_Data.
 */
package brinoria.jobs.career.jobslibrary.employee.fragment

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import brinoria.jobs.career.jobslibrary.Activity.ArrayItem
import brinoria.jobs.career.jobslibrary.databinding.FragmentEmployeeJobLocationBinding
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
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.util.Locale

/**
 * Takes the host activity, a callback to the host and a map of earlier answers. It implements
 * My_Interface itself, so the district adapter can call back into it.
 */
class Employee_Job_Location_Fragment(
    private var activity: Activity,
    var myInterface: My_Interface,
    var hashMap: HashMap<String, Any>
) : Fragment(), My_Interface {
    lateinit var binding:FragmentEmployeeJobLocationBinding
    /**
     * Full server list in server order. Each map holds id, title, position, is_shown ("1" when the
     * id was already selected at load), count and select_count.
     */
    var district_hashMap: ArrayList<HashMap<String, String>> = ArrayList()
    /**
     * Current picks, each with "id" and, once known, "title". The order is the chip order, and a
     * chip's delete index points into this list.
     */
    var Select_district_List: ArrayList<HashMap<String, String>> = ArrayList()
    lateinit var common_adapter: Common_Spinner_Adapter
    var sp:Jobs_SharedPreference = Jobs_SharedPreference()
    /**
     * true selects the English hint and heading in LanguageChange; false selects the other set.
     */
    var language: Boolean = true
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding=FragmentEmployeeJobLocationBinding.inflate(inflater,container,false)
        val layoutManager = LinearLayoutManager(activity)

        binding.recyclerView.setLayoutManager(layoutManager)
        binding.recyclerView.setItemAnimator(DefaultItemAnimator())
        // fromHtml with a flags argument needs API 24, so older devices use the single-argument
        // form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.appHeadTxt.setText(Html.fromHtml("<b><font color=#000000>உங்கள் மாவட்டம் தவிர்த்து, வேலை </font><br><font color=#ff3a52>தேட விரும்பும் மூன்று மாவட்டங்கள்</font></b>", Html.FROM_HTML_MODE_LEGACY))
        } else {
            binding.appHeadTxt.setText(Html.fromHtml("<b><font color=#000000>உங்கள் மாவட்டம் தவிர்த்து, வேலை </font><br><font color=#ff3a52>தேட விரும்பும் மூன்று மாவட்டங்கள்</font></b>"))
        }
        if (hashMap.containsKey("Edit_Page")) {
            binding.nextTxt.setText("Continue")
        }
        // Clearing the query also fires onTextChanged with empty text, which rebinds the full
        // list. These lines reset the no-data state straight away.
        binding.textInputLay.setEndIconOnClickListener { binding.searchEdit.setText("")
            binding.noDataLay.visibility=View.GONE
            binding.recyclerView.visibility=View.VISIBLE}
        binding.searchEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {}

            override fun afterTextChanged(editable: Editable) {}
            override fun onTextChanged(charSequence: CharSequence, start: Int, i2: Int, c: Int) {
                val text = charSequence.toString().lowercase(Locale.getDefault())
                // A blank query shows the whole district_hashMap again.
                if (text.trim().length == 0) {
                    common_adapter = Common_Spinner_Adapter(activity, district_hashMap,
                        "DISTRICT_SELECT", this@Employee_Job_Location_Fragment)
                    binding.recyclerView.setAdapter(common_adapter)
                    binding.noDataLay.visibility=View.GONE
                    binding.recyclerView.visibility=View.VISIBLE
                } else {
                    // Matching ignores case, dots and spaces on both sides. For example, the title
                    // "North Side" becomes "northside" and the query "h s" becomes "hs", so it
                    // matches.
                    var temp_hashmap: ArrayList<HashMap<String, String>> = ArrayList()
                    temp_hashmap.clear()
                    for (q in district_hashMap) {
                        val title = q["title"].toString().lowercase(Locale.ROOT)
                            .replace(".", "")
                            .replace(" ", "")
                        val search = text.lowercase(Locale.ROOT)
                        if (title.contains(search.replace(".", "")
                                .replace(" ", ""))
                        ) {
                            // Adds the same map object, not a copy, so flags changed later through
                            // district_hashMap show in the filtered rows too.
                            temp_hashmap.add(q)
                        }
                    }
                    if (temp_hashmap.isEmpty()){
                        binding.noDataLay.visibility=View.VISIBLE
                        binding.recyclerView.visibility=View.GONE
                    }else{
                        binding.noDataLay.visibility=View.GONE
                        binding.recyclerView.visibility=View.VISIBLE
                    }
                    // A new adapter is built for each keystroke over the filtered rows, with this
                    // fragment as the tap callback.
                    common_adapter = Common_Spinner_Adapter(activity, temp_hashmap,
                        "DISTRICT_SELECT", this@Employee_Job_Location_Fragment)
                    binding.recyclerView.setAdapter(common_adapter)
                }
                if (this@Employee_Job_Location_Fragment::common_adapter.isInitialized) common_adapter.notifyDataSetChanged()


            }
        })
        binding.goBackLay.setOnClickListener { view: View? ->
            val hash: HashMap<String, Any> = HashMap()
            hash["STATUS"] = "GO_BACK"
            myInterface.Set_Data(hash, "JOB_LOCATION_PAGE", view!!)
        }
        // Reports a result only when the network is up and at least one district is picked.
        binding.countinueCrd.setOnClickListener {
            if (!U.isNetworkAvailable(context)) {
                U.toast_center(
                context, "இணைய இணைப்பை சரிபார்க்கவும்", 3)
                return@setOnClickListener
            }
            if (Select_district_List.isEmpty()) {
                U.toast_center(context, "Choose atleast one job needed District",
                    3)
                return@setOnClickListener
            }
            val hash: HashMap<String, Any> = HashMap()
            hash["STATUS"] = "SUCCESS"
            // Ids are joined in pick order, so ids 4 and 11 become "4,11". This is the same format
            // split below when the page opens with earlier answers.
            var tempId: ArrayList<String> = ArrayList()
            for (hashMap in Select_district_List) {
                tempId.add(hashMap["id"].toString())
            }
            hash["job-preferred-district"] = tempId.joinToString(separator = ",")
            myInterface.Set_Data(hash, "JOB_LOCATION_PAGE", it)
        }
        binding.languageCrd.setOnClickListener { view: View? ->
            language = !language
            LanguageChange()
        }
        // Seeds the picks with bare ids only. GetData fills in their titles once the server list
        // arrives, and chips are drawn only after that.
        if (!hashMap.isEmpty()) {
            if (hashMap["job-preferred-district"] != null && hashMap["job-preferred-district"]
                    .toString().trim().length > 0){
                var id = hashMap["job-preferred-district"]
                    .toString().split(",")
                for (q in id) {
                    val hash = HashMap<String, String>()
                    hash["id"] = q
                    Select_district_List.add(hash)
                }
            }
            // The "show_phone" key only relabels the previous button.
            if (hashMap.containsKey("show_phone")) {
                binding.previousTxt.setText("Personal Info")
            }
        }

        // Runs after seeding, so is_shown and the chip titles reflect the earlier selection.
        GetData()
        return binding.root
    }

    /**
     * Sends a POST with action=get_locations. It expects a JSON object whose "list" array holds
     * "dist_id" and "district" strings.
     */
    private fun GetData() {
        val stringRequest: StringRequest = object : StringRequest(
            Method.POST,
            "https://jobportal.example/admin/api/index_v4.php", Response.Listener { response: String ->
                try {
                    val jsonObject = JSONObject(response)
                    val array = jsonObject.getJSONArray("list")
                    // Cleared first, so a repeated load replaces the rows instead of appending to
                    // them.
                    district_hashMap.clear()
                    for (i in 0 until array.length()) {
                        val object1 = array.getJSONObject(i)
                        val item = ArrayItem()
                        item.setId(object1.getString("dist_id").toInt())
                        item.setItem(object1.getString("district"))
                        val hash: HashMap<String, String> = HashMap()
                        hash["id"] = object1.getString("dist_id")
                        hash["title"] = object1.getString("district")
                        hash["position"] = i.toString()
                        hash["is_shown"] = "0"
                        // Matches earlier picks by id string and copies the server title into the
                        // pick, which is the title the chip shows.
                        for (addedmap in Select_district_List) {
                            if (addedmap["id"] == object1.getString("dist_id")) {
                                addedmap["title"] = object1.getString("district")
                                hash["is_shown"] = "1"
                                break
                            }
                        }
                        // Both fields hold the number of picks at load time. Only select_count is
                        // updated later by Set_Data and the chip delete.
                        hash["count"] = Select_district_List.size.toString()
                        hash["select_count"] = Select_district_List.size.toString()
                        district_hashMap.add(hash)
                    }
                    // Add_Dynamic only appends, so the old chips are removed first.
                    binding.disDynamic.removeAllViews()
                    Add_Dynamic(binding.disDynamic, Select_district_List, true)

                    common_adapter = Common_Spinner_Adapter(activity, district_hashMap,
                        "DISTRICT_SELECT", this@Employee_Job_Location_Fragment)
                    binding.recyclerView.setAdapter(common_adapter)
                } catch (e: JSONException) {
                    e.printStackTrace()
                    Log.e("Profile_Register2_=====", e.message.toString())
                }
            },
            Response.ErrorListener {
                // A failed request only shows a toast, and the list stays as it was.
                U.toast_center(context, "Something Went Wrong", 1)
            }) {
            override fun getParams(): Map<String, String> {
                val params:MutableMap<String, String> = HashMap()
                params["action"] = "get_locations"
                return params
            }
        }
        // Add the string request to the que using mySingleton
        MySingleton.getInstance(activity).addToRequestQue(stringRequest)
    }

    /**
     * The adapter calls this with VIEW_TYPE "DISTRICT_SELECT", ID and TITLE, and it toggles the
     * pick. If the list holds [4, 11], tapping 11 leaves [4], and tapping 7 then gives [4, 7].
     */
    override fun Set_Data(hash: HashMap<String, Any>, pagename: String, view: View) {
        if (hash["VIEW_TYPE"] == "DISTRICT_SELECT") {
            var is_added=true
            var c=0
            for (addedmap in Select_district_List) {
                // Ids are compared as strings, so ID is converted with toString before matching.
                if (addedmap["id"] == hash["ID"]
                        .toString()
                ) {
                    is_added=false
                    Select_district_List.removeAt(c)
                    break
                }
                c++
            }
            // This map is built in both cases but appended only when the id was not already
            // picked.
            val hashMap = HashMap<String, String>()
            hashMap["id"] = hash["ID"].toString()
            hashMap["title"] = hash["TITLE"].toString()
            if (is_added){
                Select_district_List.add(hashMap)
            }
            // Every row gets the new count, so the adapter sees the current count wherever it is
            // bound.
            for (q in district_hashMap) {
                q["select_count"] = "" + Select_district_List.size
            }
            val adapter = binding.recyclerView.adapter
            if (adapter != null) adapter.notifyDataSetChanged()
            binding.disDynamic.removeAllViews()
            Add_Dynamic(binding.disDynamic, Select_district_List, true)
        }
    }

    /**
     * Each time the page shows, it scrolls to the top, reapplies the saved language flag and logs
     * the page event. Any failure reading the preference is caught and only printed.
     */
    override fun onResume() {
        super.onResume()
        binding.recyclerView.scrollToPosition(0)
        try {
            language = sp.getBoolean(context, Employee_Keys.REGISTER_LANGUAGE)
            LanguageChange()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        U.Fire_Base_Analytic(context, "JOBS_REGISTER_LOCATION_PAGE")
    }

    // Texts follow the language field, set from the saved register language on resume
    private fun LanguageChange() {
        // Each branch sets the search hint and sends the heading HTML and text size to the host.
        // requireView throws if this runs before onCreateView has returned a view.
        if (language) {
            binding.textInputLay.hint = "Search Districts"
            val hash = HashMap<String, Any>()
            hash["STATUS"] = "LANGUAGE_CHANGE"
            hash["TEXTSIZE"] = "12"
            hash["TITLE"] =
                "<b><font color=#000000>Where you want to work </font><br><font color=#ff3a52>for three districts</font></b>"
            myInterface.Set_Data(hash, "LANGUAGE_CHANGE", requireView())
        } else {
            binding.textInputLay.hint = "மாவட்டம் தேடல்"
            val hash = HashMap<String, Any>()
            hash["STATUS"] = "LANGUAGE_CHANGE"
            hash["TEXTSIZE"] = "9"
            hash["TITLE"] =
                "<b><font color=#000000>உங்கள் மாவட்டம் தவிர்த்து, வேலை </font><br><font color=#ff3a52>தேட விரும்பும் மூன்று மாவட்டங்கள்</font></b>"
            myInterface.Set_Data(hash, "LANGUAGE_CHANGE", requireView())
        }
    }

    /**
     * Appends one chip for each map in the list. With delete true, it shows the URL-decoded
     * "title" and a delete icon tagged with the map's index. With delete false, it shows
     * "district_name".
     */
    fun Add_Dynamic(
        flexboxLayout: FlexboxLayout,
        hashMap: ArrayList<HashMap<String, String>>,
        delete: Boolean
    ) {
        for (i in hashMap.indices) {
            try {
                val binding = LayoutDynamicItemBinding.inflate(LayoutInflater.from(activity))
                if (delete) {
                    // URL decoding turns '+' into a space and decodes %XX sequences. A missing
                    // title shows as empty text.
                    binding.txtTitle.text = URLDecoder.decode(hashMap[i]["title"] ?: "", "UTF-8")
                } else {
                    binding.txtTitle.text = hashMap[i]["district_name"]
                }

                flexboxLayout.addView(binding.root)
                if (delete) {
                    binding.deleteImg.visibility = View.VISIBLE
                    // Chips are rebuilt after every change, which keeps each tag equal to the
                    // chip's index in Select_district_List.
                    binding.deleteImg.tag = i
                }
                // Removes the pick at the tagged index and clears is_shown for that id. It then
                // refreshes select_count on every row and the list, and rebuilds all chips from
                // the shortened list.
                binding.deleteImg.setOnClickListener {
                    val dist_id = Select_district_List[binding.deleteImg.tag.toString()
                        .toInt()]["id"]
                    Select_district_List.removeAt(binding.deleteImg.tag.toString().toInt())
                    for (q in district_hashMap) {
                        if (dist_id == q["id"]) {
                            q["is_shown"] = "0"
                        }
                        q["select_count"] = Select_district_List.size.toString()
                    }
                    val adapter = this@Employee_Job_Location_Fragment.binding.recyclerView.adapter
                    if (adapter != null) adapter.notifyDataSetChanged()
                    flexboxLayout.removeAllViews()
                    Add_Dynamic(flexboxLayout, Select_district_List, delete)
                }
                Log.e("======", URLDecoder.decode(hashMap[i]["title"] ?: "", "UTF-8"))
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }
        }
    }
}
