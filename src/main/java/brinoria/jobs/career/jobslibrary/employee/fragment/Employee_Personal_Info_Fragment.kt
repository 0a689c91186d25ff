/*
 * Collects a job seeker's personal details: name, optional phone, gender, marital status, district
 * and city, and birth month and year with a computed age. Results go to the host through
 * My_Interface. On creation the fragment fills the form from the passed hashMap and builds the
 * month and year choice lists. It then posts a request whose district/city response fills
 * district_list and restores any saved city. Each selector opens a searchable dialog, and the
 * adapter hands the chosen row back to this fragment's Set_Data. That call updates the labels and
 * ids which the continue button validates and sends to the host with status SUCCESS.
 */
package brinoria.jobs.career.jobslibrary.employee.fragment

import android.app.Activity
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
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import java.net.URLDecoder
import java.net.URLEncoder
import java.util.Calendar
import java.util.Locale
import brinoria.jobs.career.jobslibrary.Activity.ArrayItem
import brinoria.jobs.career.jobslibrary.Activity.Item
import brinoria.jobs.career.jobslibrary.R
import brinoria.jobs.career.jobslibrary.databinding.FragmentEmployeePersonalInfoBinding
import brinoria.jobs.career.jobslibrary.databinding.JobSpinnerDialogLayoutBinding
import brinoria.jobs.career.jobslibrary.employee.Employee_Keys
import brinoria.jobs.career.jobslibrary.employee.Job_Helper
import brinoria.jobs.career.jobslibrary.employee.adapter.Common_Spinner_Adapter
import brinoria.jobs.career.jobslibrary.employee.interfaces.My_Interface
import brinoria.jobs.career.jobslibrary.helper.Jobs_SharedPreference
import brinoria.jobs.career.jobslibrary.helper.U.Fire_Base_Analytic
import brinoria.jobs.career.jobslibrary.helper.U.hideSoftKeyboard
import brinoria.jobs.career.jobslibrary.helper.U.isNetworkAvailable
import brinoria.jobs.career.jobslibrary.helper.U.toast_center
import brinoria.jobs.career.jobslibrary.networking.MySingleton
import org.json.JSONException
import org.json.JSONObject

/**
 * Takes the host Activity for toasts and keyboard calls, and myInterface for results sent upward.
 * hashMap holds earlier values used to prefill the form, and it also receives the selected city
 * id. The fragment implements My_Interface itself so the spinner adapter can report picks back to
 * Set_Data.
 */
class Employee_Personal_Info_Fragment(val context: Activity, var myInterface: My_Interface, var hashMap: HashMap<String, Any>) : Fragment(), My_Interface {
    lateinit var binding: FragmentEmployeePersonalInfoBinding
    /**
     * Reassigned to a new Dialog each time a selector opens, so it only ever refers to the most
     * recent picker.
     */
    lateinit var filter_dialog: Dialog
    /**
     * Parsed districts, each with its list of city Items; the source for building city_hashMap
     * when a district is chosen.
     */
    var district_list: ArrayList<ArrayItem> = ArrayList()
    /**
     * Rows (id, title) of the currently chosen district's cities; stays empty until a district is
     * chosen or restored, which is what the city click handler checks.
     */
    var city_hashMap: ArrayList<HashMap<String, String>> = ArrayList()
    var month_hasmap: ArrayList<HashMap<String, String>> = ArrayList()
    var year_hasmap: ArrayList<HashMap<String, String>> = ArrayList()
    var district_hashMap: ArrayList<HashMap<String, String>> = ArrayList()
    /**
     * City id to restore after locations load; "0" means nothing to restore.
     */
    var native_location: String = "0"
    /**
     * Empty means no month chosen; otherwise the 1-based month number as text, padded to two
     * digits only on submit.
     */
    var birth_month = ""
    /**
     * "0" means no year chosen; district_id and city_id use the same "0" sentinel and are checked
     * on submit.
     */
    var birth_year = "0"
    var district_id = "0"
    var city_id = "0"
    /**
     * Snapshot of the full list shown in the open dialog, used to undo search filtering of that
     * list.
     */
    var Common_List: ArrayList<HashMap<String, String>> = ArrayList()
    val sp = Jobs_SharedPreference()
    /**
     * true shows English labels and false shows Tamil; it is toggled by the language card and
     * reloaded from preferences in onResume.
     */
    var language = true
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEmployeePersonalInfoBinding.inflate(inflater, container, false)

        // Month rows use the month name as both id and title; the chosen position, not the id,
        // later becomes birth_month.
        val months = resources.getStringArray(R.array.Month)
        month_hasmap.clear()
        for (pos in months.indices) {
            val myList = HashMap<String, String>()
            myList["id"] = months[pos]
            myList["title"] = months[pos]
            month_hasmap.add(myList)
        }
        // Year rows run from the current year minus 18 down to 1960. For example, if the current
        // year is 2024 the list is 2006, 2005, …, 1960.
        val list = Calendar.getInstance()
        list.add(Calendar.YEAR, -18)
        year_hasmap.clear()
        for (pos in list.get(Calendar.YEAR) downTo 1960) {
            val myList = HashMap<String, String>()
            myList["id"] = pos.toString()
            myList["title"] = pos.toString()
            year_hasmap.add(myList)
        }
        binding.districtSpinnerTxt.setOnClickListener {
            // Closes any open picker before a new one is built, so two dialogs are never showing
            // at once.
            if (::filter_dialog.isInitialized && filter_dialog.isShowing) {
                filter_dialog.dismiss()
            }
            Filter_Dialog("Choose Your District", district_hashMap, "DISTRICT")
        }
        binding.citySpinnerTxt.setOnClickListener {
            // Cities can only be picked once a district (or a restored city) has filled
            // city_hashMap.
            if (city_hashMap.isNotEmpty()) {
                if (::filter_dialog.isInitialized && filter_dialog.isShowing) {
                    filter_dialog.dismiss()
                }
                Filter_Dialog("Choose Your City", city_hashMap, "CITY")
            } else {
                toast_center(context, "Choose District first", 1)
            }
        }
        binding.monthSpinnerTxt.setOnClickListener {
            if (::filter_dialog.isInitialized && filter_dialog.isShowing) {
                filter_dialog.dismiss()
            }
            Filter_Dialog("Choose Your Birth Month", month_hasmap, "MONTH")
        }
        binding.yearSpinnerTxt.setOnClickListener {
            if (::filter_dialog.isInitialized && filter_dialog.isShowing) {
                filter_dialog.dismiss()
            }
            Filter_Dialog("Choose Your Birth Year", year_hasmap, "YEAR")
        }
        binding.languageCrd.setOnClickListener {
            language = !language
            LanguageChange()
        }
        binding.phoneTxt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.toString().length > 0) {
                    // Hides the keyboard once exactly ten characters are typed; shorter input
                    // leaves it open.
                    if (s.toString().length == 10) {
                        hideSoftKeyboard(context, binding.phoneTxt)
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        // Html.fromHtml with a mode flag exists only from API 24, so older devices use the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= 24) {
            binding.appHeadTxt.text = Html.fromHtml(
                "<b><font color=#ff3a52>Personal </font><font color=#000000>Info</font></b>",
                Html.FROM_HTML_MODE_LEGACY
            );
        } else {
            binding.appHeadTxt.text =
                Html.fromHtml("<b><font color=#ff3a52>Personal </font><font color=#000000>Info</font></b>")
        }
        // The back button only reports GO_BACK to the host and sends none of the form data.
        binding.goBackLay.setOnClickListener {
            val sendData = HashMap<String, Any>()
            sendData["STATUS"] = "GO_BACK"
            myInterface.Set_Data(sendData, "PERSONAL_INFO_PAGE", it)

        }

        // Checks run in order: network, name, phone (only with show_phone), gender, marital
        // status, district, city, and then birth month and year (only without show_phone). The
        // first failure shows a toast and stops. Nothing is sent unless every check passes.
        binding.countinueCrd.setOnClickListener {
            if (isNetworkAvailable(context)) {
                if (binding.nameTxt.text.toString().trim().length == 0) {
                    toast_center(context, "Enter your name", 3)
                } else {
                    var hide = false
                    // With show_phone the phone field is required and needs at least ten trimmed
                    // characters; without it the phone is not checked here.
                    if (hashMap.containsKey("show_phone")) {
                        if (binding.phoneTxt.text.toString().trim().length == 0) {
                            toast_center(context, "Enter your Phone Number.", 3)
                            hide = true
                        } else {
                            if (binding.phoneTxt.text.toString().trim().length < 10) {
                                hide = true
                                toast_center(context, "Enter correct Phone number.", 3)
                            }
                        }
                    }
                    if (hide) {

                    } else {
                        if (binding.male.isChecked || binding.female.isChecked) {
                            if (binding.unmarried.isChecked || binding.married.isChecked) {
                                if (district_id != "0") {
                                    if (city_id != "0") {
                                        // The shared hashMap gets the city id as soon as a city is
                                        // chosen, even if a later birth check fails.
                                        hashMap["native_location"] = city_id
                                        val sendData = HashMap<String, Any>()
                                        // With show_phone the number comes from phoneTxt and no
                                        // dob or age is sent; without it the number comes from
                                        // phoneNoTxt and birth month and year are required.
                                        if (hashMap.containsKey("show_phone")) {
                                            sendData["mobile1"] = binding.phoneTxt.text.toString()
                                        } else {
                                            if (birth_month.length == 0) {
                                                toast_center(context, "Choose your birth month", 3)
                                                hide = true
                                            } else {
                                                if (birth_year == "0") {
                                                    toast_center(context, "Choose your birth year", 3)
                                                    hide = true
                                                } else {
                                                    // A single-digit month gets a leading zero before
                                                    // building the date. For example, month "3" with
                                                    // year "1995" gives dob "1995-03-01", and the day is
                                                    // always 01.
                                                    if (birth_month.length == 1) {
                                                        birth_month = "0$birth_month"
                                                    }
                                                    sendData["dob"] = "$birth_year-$birth_month-01"
                                                    sendData["age"] = binding.calAge.text.toString()
                                                    sendData["mobile1"] = binding.phoneNoTxt.text.toString()
                                                }
                                            }
                                        }
                                        if (hide) {

                                        } else {
                                            sendData["STATUS"] = "SUCCESS"
                                            // The name is URL-encoded as UTF-8; the prefill step
                                            // URL-decodes it on the way back in.
                                            sendData["name"] = URLEncoder.encode(
                                                binding.nameTxt.text.toString(),
                                                "UTF-8"
                                            )
                                            sendData["native_location"] = city_id
                                            // Gender is "0" when male is checked and "1"
                                            // otherwise; marital status is "0" for unmarried and
                                            // "1" otherwise. Earlier checks make sure one option
                                            // of each pair is checked.
                                            sendData["gender"] = if (binding.male.isChecked) "0" else "1"
                                            sendData["marital_status"] = if (binding.unmarried.isChecked) "0" else "1"
                                            myInterface.Set_Data(
                                                sendData, "PERSONAL_INFO_PAGE", it
                                            )
                                        }
                                    } else {
                                        toast_center(context, "Choose your city", 3)
                                    }
                                } else {
                                    toast_center(context, "Choose your district", 3)
                                }
                            } else {
                                toast_center(context, "Choose your marital status", 3)
                            }

                        } else {
                            toast_center(context, "Select your gender..", 3)
                        }
                    }
                }
            } else {
                // Shown when no network is available; the text is fixed and does not follow the
                // language flag.
                toast_center(context, "இணைய இணைப்பை சரிபார்க்கவும்", 3)
            }

        }
        // Prefills the form from earlier values. Missing or blank keys leave the matching field
        // untouched.
        if (hashMap.isNotEmpty()) {
            if (hashMap["name"] != null && hashMap["name"].toString().trim().length > 0) {
                try {
                    // Decodes the URL-encoded name; if decoding throws, the raw stored text is
                    // shown instead.
                    binding.nameTxt.setText(URLDecoder.decode(hashMap["name"].toString(),"UTF-8"))
                }catch (e: Exception){
                    binding.nameTxt.setText(hashMap["name"].toString())
                }
            }
            if (hashMap["mobile1"] != null && hashMap["mobile1"].toString().trim().length > 0) {
                binding.phoneNoTxt.setText(hashMap["mobile1"].toString())
            }
            if (hashMap["gender"] != null && hashMap["gender"].toString().trim().length > 0) {
                if (hashMap["gender"].toString() == "0") {
                    binding.male.isChecked = true
                } else {
                    if (hashMap["gender"].toString() == "1") {
                        binding.female.isChecked = true
                    }
                }
            }
            if (hashMap["marital_status"] != null && hashMap["marital_status"].toString().trim().length > 0) {
                // Both radio buttons are set from the same value, so only "0" or "1" checks either
                // one.
                binding.married.isChecked = hashMap["marital_status"].toString() == "1"
                binding.unmarried.isChecked = hashMap["marital_status"].toString() == "0"
            }
            if (hashMap["native_location"] != null && hashMap["native_location"].toString().trim().length > 0) {
                // The stored city id is only kept here; the district and city labels are filled
                // after the location response arrives.
                native_location = hashMap["native_location"].toString()
            }
            // Expects "YYYY-MM-DD" and skips dates containing "0000". For example, "1995-03-01"
            // shows months[2], year 1995, sets birth_month "3" and computes the age.
            if (hashMap["dob"] != null && hashMap["dob"].toString().trim().length > 0 && !hashMap["dob"].toString().trim().contains("0000")) {
                val split = hashMap["dob"].toString().split("-").toTypedArray()
                binding.monthSpinnerTxt.setText(months[split[1].toInt() - 1])
                binding.yearSpinnerTxt.setText(split[0])
                birth_month = split[1].toInt().toString()
                birth_year = split[0]
                if (birth_month.length > 0 && birth_year != "0") {
                    binding.calAge.setText(getAge(birth_year.toInt(), birth_month.toInt()))
                }
            }
            // show_phone switches to the editable phone field and hides the stored-number field
            // and the birth section, which matches the branch used on submit.
            if (hashMap.containsKey("show_phone")) {
                binding.phoneHint.visibility = View.VISIBLE
                binding.phoneNoTxt.visibility = View.GONE
                binding.birthLay.visibility = View.GONE
            }
        }
        // The loading dialog opened here is dismissed by GetData's success or error listener.
        Job_Helper.Loading_Dialog(context)
        GetData()
        return binding.root
    }

    /**
     * Posts action get_locations and parses a JSON object whose "list" array holds districts with
     * dist_id, district and an "areas" array of cities with id and area_name.
     */
    private fun GetData() {
        val responseListener =
            Response.Listener<String> { response ->
                try {
                    val jsonObject = JSONObject(response)
                    val district = jsonObject.getJSONArray("list")
                    // Both district collections are cleared first, so a repeated response replaces
                    // the districts instead of appending duplicates.
                    district_list.clear()
                    district_hashMap.clear()
                    for (city_pos in 0 until district.length()) {
                        val districtData = district.getJSONObject(city_pos)
                        val mDistrict = ArrayItem()
                        mDistrict.setId(districtData.getString("dist_id").toInt())
                        mDistrict.setItem(districtData.getString("district"))
                        val areas = districtData.getJSONArray("areas")
                        val hashMap = HashMap<String, String>()
                        hashMap["id"] = districtData.getString("dist_id")
                        hashMap["title"] = districtData.getString("district")
                        district_hashMap.add(hashMap)
                        val cities: MutableList<Item> = ArrayList()
                        for (cities_pos in 0 until areas.length()) {
                            // A malformed city entry is skipped and its district is kept; a JSON
                            // error at district level ends parsing at the outer catch.
                            try {
                                val cityData = areas.getJSONObject(cities_pos)
                                val mCities = Item()
                                mCities.setId(cityData.getInt("id"))
                                mCities.setItem(cityData.getString("area_name"))
                                cities.add(mCities)
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }
                        mDistrict.setList(cities as ArrayList<Item>)
                        district_list.add(mDistrict)
                    }
                    // Restores a saved city: finds the district containing the city id in
                    // native_location, fills both labels, and sets district_id and city_id.
                    if (native_location != "0") {
                        // The loop does not stop at the first match, so if the same city id
                        // appears under more than one district, the last match sets the labels and
                        // ids.
                        for (pos in district_list.indices) {
                            for (cities in district_list[pos].getList()) {
                                if (cities.getId().toString() == native_location) {
                                    district_id = district_list[pos].getId().toString()
                                    binding.districtSpinnerTxt.setText(
                                        district_list[pos].getItem()
                                    )
                                    city_id = cities.getId().toString()
                                    binding.citySpinnerTxt.setText(cities.getItem())
                                }
                            }
                        }
                        // Rebuilds the city rows for whichever district label was just set, so the
                        // city picker works without reselecting the district.
                        city_hashMap.clear()
                        for (district in district_list.indices) {
                            if (district_list[district]
                                    .getItem() == binding.districtSpinnerTxt.text.toString()
                            ) {
                                val position = district_list[district].getId()
                                for (type in district_list[district].getList().indices) {
                                    val myList = HashMap<String, String>()
                                    myList["id"] = district_list[district].getList()[type].getId().toString()
                                    myList["title"] = district_list[district].getList()[type].getItem()
                                    city_hashMap.add(myList)
                                }
                            }
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    Log.e("Profile_Register2_=====", e.message.toString())
                }
                // Runs after both successful parsing and a caught JSON error, so the loading
                // dialog closes in either case.
                Job_Helper.Loading_Dialog_dismiss()
            }


        // On a network or server error the dialog closes and the district list stays empty.
        val error = Response.ErrorListener { 
            Job_Helper.Loading_Dialog_dismiss()
        }
        val stringRequest: StringRequest =
            object : StringRequest(
                Method.POST,
                "https://jobs-api.example/admin/api/index_v4.php",
                responseListener,
                error
            ) {
                // The request sends only the action field and no user data.
                override fun getParams(): Map<String, String>? {
                    // Posting parameters to post url.
                    val params: MutableMap<String, String> = HashMap()
                    params["action"] = "get_locations"
                    return params
                }
            }
        // Uses requireContext(), so the fragment must be attached when GetData runs.
        MySingleton.getInstance(requireContext()).addToRequestQue(stringRequest)
    }

    /**
     * view_type tags the rows, and the adapter returns it as VIEW_TYPE in Set_Data, which tells
     * the callback which field a pick belongs to. The passed list is one of the fragment's own
     * lists and is filtered in place while searching.
     */
    private fun Filter_Dialog(
        title: String,
        hashMap: ArrayList<HashMap<String, String>>,
        view_type: String
    ) {
        val spinner_binding = JobSpinnerDialogLayoutBinding.inflate(getLayoutInflater(), null, false)
        filter_dialog = Dialog(
            requireContext(),
            android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth
        )
        filter_dialog.setContentView(spinner_binding.root)
        if (filter_dialog.getWindow() != null) filter_dialog.getWindow()!!
            .setBackgroundDrawableResource(android.R.color.transparent)
        spinner_binding.dialogTitle.text = title
        val layoutmanager = LinearLayoutManager(requireContext())
        spinner_binding.recyclerView.setLayoutManager(layoutmanager)
        spinner_binding.recyclerView.setItemAnimator(DefaultItemAnimator())
        val category_adapter =
            Common_Spinner_Adapter(requireContext(), hashMap, view_type, this)
        spinner_binding.recyclerView.setAdapter(category_adapter)
        // Takes a copy of the full list before any filtering, so both the dismiss listener and
        // Set_Data can put every row back.
        Common_List.clear()
        Common_List.addAll(hashMap)
        // Undoes any search filter when the dialog closes without a pick, because filtering
        // removed rows from the fragment's own list.
        filter_dialog.setOnDismissListener {
            hashMap.clear()
            hashMap.addAll(Common_List)
        }
        spinner_binding.searchview.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(arg0: Editable) {}
            override fun beforeTextChanged(
                arg0: CharSequence,
                arg1: Int,
                arg2: Int,
                arg3: Int,
            ) {
            }

            override fun onTextChanged(
                arg0: CharSequence,
                arg1: Int,
                arg2: Int,
                arg3: Int,
            ) {
                // Matching ignores case, dots and spaces in both the query and the title. For
                // example, "newtown" matches a title "New Town." An empty query shows every row
                // again.
                var text =
                    arg0.toString().lowercase(Locale.getDefault())
                hashMap.clear()
                if (text.trim().length == 0) {
                    hashMap.addAll(Common_List)
                } else {
                    for (wp in Common_List) {
                        val title_ = wp["title"].toString().lowercase()
                        if (title_.trim().replace(".", "").replace(" ", "")
                                .contains(text.lowercase().trim().replace(".", "").replace(" ", ""))
                        ) {
                            hashMap.add(wp)
                        }
                    }
                }
                category_adapter.notifyDataSetChanged()
            }
        })
        // The Dialog was created just above, so this check only prevents a second show() on the
        // same instance.
        if (!filter_dialog.isShowing) filter_dialog.show()
    }

    /**
     * Counts whole years from the 1st of the given month to today. The age is one lower when
     * today's day of the year comes before that date's day of the year. For example, birth 2000
     * month 6 on 10 March 2024 gives 24, then 23 because day 70 < day 153.
     */
    fun getAge(year: Int, month: Int): String {
        Log.e("HHHLLL", "" + month + "   " + year)
        val dob = Calendar.getInstance()
        val today = Calendar.getInstance()
        // month is 1-based, Calendar months are 0-based
        dob[year, month - 1] = 1
        var age = today[Calendar.YEAR] - dob[Calendar.YEAR]
        if (today[Calendar.DAY_OF_YEAR] < dob[Calendar.DAY_OF_YEAR]) {
            age--
        }
        return age.toString()
    }

    /**
     * Receives picks from Common_Spinner_Adapter. It reads TITLE, ID or POSTION depending on
     * VIEW_TYPE and updates the labels and the ids the continue button checks.
     */
    override fun Set_Data(hashMap: HashMap<String, Any>, page_name: String, view: View) {
        if (hashMap["VIEW_TYPE"] == "DISTRICT") {
            // Choosing a district clears the city label and sets city_id back to "0", so the city
            // must be chosen again before submitting.
            binding.districtSpinnerTxt.setText(hashMap["TITLE"].toString())
            binding.citySpinnerTxt.setText("")
            district_hashMap.clear()
            // Restores the full district list from the snapshot, because a search may have
            // filtered it while the dialog was open.
            district_hashMap.addAll(Common_List)
            filter_dialog.dismiss()
            city_hashMap.clear()
            for (pos in district_list.indices) {
                // The district is found by its title and not by id, and its cities fill
                // city_hashMap for the city picker.
                if (district_list[pos].getItem() == hashMap["TITLE"].toString()) {
                    district_id = district_list[pos].getId().toString()
                    city_id = "0"
                    for (cities in district_list[pos].getList().indices) {
                        val myList = HashMap<String, String>()
                        myList["id"] = district_list[pos].getList()[cities].getId().toString()
                        myList["title"] = district_list[pos].getList()[cities].getItem()
                        city_hashMap.add(myList)
                    }
                }
            }
        } else if (hashMap["VIEW_TYPE"] == "CITY") {
            city_hashMap.clear()
            binding.citySpinnerTxt.setText(hashMap["TITLE"].toString())
            city_hashMap.addAll(Common_List)
            filter_dialog.dismiss()
            // city_id is the picked row's id, which is what native_location carries on submit.
            city_id = hashMap["ID"].toString()
        } else if (hashMap["VIEW_TYPE"] == "MONTH") {
            binding.monthSpinnerTxt.setText(hashMap["TITLE"].toString())
            // The adapter position is 0-based, so position 0 becomes month "1". The age is
            // recomputed only when a year has already been chosen.
            birth_month = (hashMap["POSTION"].toString().toInt() + 1).toString() + ""
            if (birth_month.length > 0 && birth_year != "0") {
                binding.calAge.setText(getAge(birth_year.toInt(), birth_month.toInt()))
            }
            month_hasmap.clear()
            month_hasmap.addAll(Common_List)
            filter_dialog.dismiss()
        } else if (hashMap["VIEW_TYPE"] == "YEAR") {
            binding.yearSpinnerTxt.setText(hashMap["TITLE"].toString())
            // The year row's title is the year itself, so it is stored directly; the age updates
            // only when a month is also set.
            birth_year = hashMap["TITLE"].toString()
            if (birth_month.length > 0 && birth_year != "0") {
                binding.calAge.setText(getAge(birth_year.toInt(), birth_month.toInt()))
            }
            year_hasmap.clear()
            year_hasmap.addAll(Common_List)
            filter_dialog.dismiss()
        }
    }

    /**
     * Language comes from saved preferences on every resume, overriding any toggle made before; a
     * failed read leaves the current flag unchanged.
     */
    override fun onResume() {
        super.onResume()
        try {
            language = sp.getBoolean(context, Employee_Keys.REGISTER_LANGUAGE)
            LanguageChange()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        Fire_Base_Analytic(context, "JOBS_REGISTER_PERSONAL_INFO_PAGE")

    }

    /**
     * Both branches also send a LANGUAGE_CHANGE message with a text size and an HTML title, so the
     * host can restyle its own header. requireView() means this call needs the view to exist,
     * which holds in onResume and in the click handler.
     */
    private fun LanguageChange() {
        // The language flag true gives English labels and title text size 15; otherwise Tamil
        // labels with size 12.
        if(language){
            binding.nameHint.hint = "Name*"
            binding.phoneHint.hint = "Phone No*"
            binding.districtHitnt.hint = "Your District*"
            binding.cityHint.hint = "Your City*"
            binding.contactPersonTxt.text =  "Birth Month and Year*"
            binding.genderTitleTxt.text =  "Gender*"
            binding.monthHint.hint = "Month*"
            binding.yearHint.hint = "Year*"
            binding.ageHint.hint = "Age"
            binding.unmarried.text ="Unmarried"
            binding.married.text ="Married"
            binding.male.text ="Male"
            binding.female.text ="Female"
            binding.maritalTitleTxt.text = "Marital Status*"
            val sendData = HashMap<String,Any>()
            sendData["STATUS"] = "LANGUAGE_CHANGE"
            sendData["TEXTSIZE"] = "15"
            sendData["TITLE"] = "<b><font color=#ff3a52>Personal </font><font color=#000000>Info</font></b>"
            myInterface.Set_Data(sendData,"LANGUAGE_CHANGE",requireView())
        }
        else{
            binding.nameHint.hint = "பெயர்*"
            binding.phoneHint.hint = "தொலைபேசி எண்*"
            binding.districtHitnt.hint = "உங்கள் மாவட்டம்*"
            binding.cityHint.hint = "உங்கள் நகரம்*"
            binding.contactPersonTxt.text =  "பிறந்த மாதம் மற்றும் வருடம்*"
            binding.genderTitleTxt.text =  "பாலினம்*"
            binding.monthHint.hint = "மாதம்*"
            binding.yearHint.hint = "வருடம்*"
            binding.ageHint.hint = "வயது"
            binding.unmarried.text ="திருமணமாகாதவர்"
            binding.married.text ="திருமணமானவர்"
            binding.male.text ="ஆண்"
            binding.female.text ="பெண்"
            binding.maritalTitleTxt.text = "திருமண நிலை*"
            val sendData = HashMap<String,Any>()
            sendData["STATUS"] = "LANGUAGE_CHANGE"
            sendData["TEXTSIZE"] = "12"
            sendData["TITLE"] = "<b><font color=#ff3a52>சுய </font><font color=#000000>விவரம்</font></b>"
            myInterface.Set_Data(sendData,"LANGUAGE_CHANGE",requireView())
        }
    }
}
