/*
 * Renders a vertical feed in which each row is one template block taken from a list of nested
 * maps, choosing the row layout and its content from a template name. Each row map's keys begin
 * with a template name before "@". getItemViewType and onBindViewHolder both split that key and
 * pick the holder type. Most holders then flatten the row's inner maps into a list of field maps,
 * shown as a nested Job_Multi_List_Adapter grid or an AutoSlidingImageAdapterJobs slider. Template
 * 1 rows instead read request parameters from an "action_keys" JSON string and post them with
 * Volley in GetData, filling the slider when the reply arrives. onCreateViewHolder and
 * onBindViewHolder must map each template name to the same holder class, or the holder casts fail.
 */
package brinoria.jobs.career.jobslibrary.employee.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import brinoria.jobs.career.jobslibrary.R
import brinoria.jobs.career.jobslibrary.autoimagesliderjobs.AutoSlidingImageAdapterJobs
import brinoria.jobs.career.jobslibrary.autoimagesliderjobs.IndicatorViewjobs.animationJobs.typeJobs.IndicatorAnimationTypeJobs
import brinoria.jobs.career.jobslibrary.autoimagesliderjobs.SliderAnimationsJobs
import brinoria.jobs.career.jobslibrary.autoimagesliderjobs.SliderViewJobs
import brinoria.jobs.career.jobslibrary.databinding.DynamicTemplate11LayBinding
import brinoria.jobs.career.jobslibrary.databinding.DynamicTemplate1LayBinding
import brinoria.jobs.career.jobslibrary.databinding.FragmentEmployeeJobListBinding
import brinoria.jobs.career.jobslibrary.employee.Employee_Keys
import brinoria.jobs.career.jobslibrary.employee.interfaces.My_Interface
import brinoria.jobs.career.jobslibrary.employer.Employer_Keys
import brinoria.jobs.career.jobslibrary.engine.LocalDB
import brinoria.jobs.career.jobslibrary.helper.Jobs_SharedPreference
import brinoria.jobs.career.jobslibrary.helper.U
import brinoria.jobs.career.jobslibrary.networking.MySingleton
import org.json.JSONException
import org.json.JSONObject

/**
 * Outer adapter. Each list element is one row: a map from a "template_N@..." key to a map of
 * entries, where each entry is a map of field names to values. Example: key "template_12@abc"
 * splits to "template_12", which gives view type 12 and Template_8_ViewHolder bound with 2
 * columns.
 */
class Job_Home_Adapter(
    private val context: Context, listJoblib: ArrayList<out LinkedHashMap<String, out LinkedHashMap<String, out LinkedHashMap<String, *>>>>, check: My_Interface
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The cast drops the out projections without any runtime check of the element types. It refers
     * to the same list object as listJoblib, so later changes the caller makes to that list are
     * seen here.
     */
    @Suppress("UNCHECKED_CAST")
    var joblibJobs_list = listJoblib as ArrayList<LinkedHashMap<String, LinkedHashMap<String, LinkedHashMap<String, Any?>>>>
    /**
     * Passed unchanged to every nested Job_Multi_List_Adapter, so taps inside any row reach this
     * one My_Interface.
     */
    var joblibMyClickListener: My_Interface = check

    /**
     * Inflates the layout for the int from getItemViewType. Templates 1 and 11 get their own
     * layouts and every other type uses FragmentEmployeeJobListBinding. Types 9, 12, 13 and 14
     * share Template_8_ViewHolder with type 8. Any value with no branch, including 0 from an empty
     * row map, gets Template_4_ViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_TEMPLATE_0 -> Template_0_ViewHolder(
                FragmentEmployeeJobListBinding.inflate(
                    LayoutInflater.from(
                        context
                    ), parent, false
                )
            )

            // Template 1 has its own layout, whose slider is filled later by GetData rather than
            // from the row's entries.
            VIEW_TYPE_TEMPLATE_1 -> Template_1_ViewHolder(
                DynamicTemplate1LayBinding.inflate(
                    LayoutInflater.from(
                        context
                    ), parent, false
                )
            )

            VIEW_TYPE_TEMPLATE_2 -> Template_2_ViewHolder(
                FragmentEmployeeJobListBinding.inflate(
                    LayoutInflater.from(
                        context
                    ), parent, false
                )
            )

            VIEW_TYPE_TEMPLATE_3 -> Template_3_ViewHolder(
                FragmentEmployeeJobListBinding.inflate(
                    LayoutInflater.from(
                        context
                    ), parent, false
                )
            )

            VIEW_TYPE_TEMPLATE_4 -> Template_4_ViewHolder(
                FragmentEmployeeJobListBinding.inflate(
                    LayoutInflater.from(
                        context
                    ), parent, false
                )
            )

            VIEW_TYPE_TEMPLATE_5 -> Template_5_ViewHolder(
                FragmentEmployeeJobListBinding.inflate(
                    LayoutInflater.from(
                        context
                    ), parent, false
                )
            )

            VIEW_TYPE_TEMPLATE_6 -> Template_6_ViewHolder(
                FragmentEmployeeJobListBinding.inflate(
                    LayoutInflater.from(
                        context
                    ), parent, false
                )
            )

            // VIEW_TYPE_TEMPLATE_11 holds 8, so this branch serves view type 8, while template 8
            // rows carry 9.
            VIEW_TYPE_TEMPLATE_11 -> Template_11_ViewHolder(
                DynamicTemplate11LayBinding.inflate(
                    LayoutInflater.from(
                        context
                    ), parent, false
                )
            )

            VIEW_TYPE_TEMPLATE_8 -> Template_8_ViewHolder(
                FragmentEmployeeJobListBinding.inflate(
                    LayoutInflater.from(
                        context
                    ), parent, false
                )
            )

            // Template 9 rows get the same holder class as template 8, and onBindViewHolder also
            // binds them with one column.
            VIEW_TYPE_TEMPLATE_9 -> Template_8_ViewHolder(
                FragmentEmployeeJobListBinding.inflate(
                    LayoutInflater.from(
                        context
                    ), parent, false
                )
            )

            VIEW_TYPE_TEMPLATE_10 -> Template_10_ViewHolder(
                FragmentEmployeeJobListBinding.inflate(
                    LayoutInflater.from(
                        context
                    ), parent, false
                )
            )

            // Template 12 also uses Template_8_ViewHolder, but onBindViewHolder passes it 2
            // columns instead of 1.
            VIEW_TYPE_TEMPLATE_12 -> Template_8_ViewHolder(
                FragmentEmployeeJobListBinding.inflate(
                    LayoutInflater.from(
                        context
                    ), parent, false
                )
            )

            VIEW_TYPE_TEMPLATE_13 -> Template_8_ViewHolder(
                FragmentEmployeeJobListBinding.inflate(
                    LayoutInflater.from(
                        context
                    ), parent, false
                )
            )

            VIEW_TYPE_TEMPLATE_14 -> Template_8_ViewHolder(
                FragmentEmployeeJobListBinding.inflate(
                    LayoutInflater.from(
                        context
                    ), parent, false
                )
            )

            else -> Template_4_ViewHolder(
                FragmentEmployeeJobListBinding.inflate(
                    LayoutInflater.from(
                        context
                    ), parent, false
                )
            )
        }
    }

    /**
     * One row per element of the outer list; the nested items inside a row are counted by that
     * row's nested adapter.
     */
    override fun getItemCount(): Int {
        return joblibJobs_list.size
    }

    /**
     * For each key in the row map, reads the template name, casts the holder to the class
     * onCreateViewHolder made for it, and binds. The loop runs once per key, so a row map with two
     * keys binds twice, and each bind rebuilds the row from all keys. An empty row map binds
     * nothing, and the holder keeps whatever it showed before.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = joblibJobs_list[position]
        var view_type = ""
        for (entry in data) {
            // Only the text before the first "@" names the template. A key with no "@" is used
            // whole, so "template_5" and "template_5@x" both pick template 5.
            val str = entry.key.split("@")
            view_type = str[0]
            // These names must stay in step with getItemViewType. "template_4" and any unlisted
            // name, such as "template_7", fall to the else branch and Template_4_ViewHolder.
            when (view_type) {
                "template_0" -> {
                    (holder as Template_0_ViewHolder).bind(position)
                }

                "template_1" -> {
                    (holder as Template_1_ViewHolder).bind(position)
                }

                "template_2" -> {
                    (holder as Template_2_ViewHolder).bind(position)
                }

                "template_3" -> {
                    (holder as Template_3_ViewHolder).bind(position)
                }

                "template_5" -> {
                    (holder as Template_5_ViewHolder).bind(position)
                }

                "template_6" -> {
                    (holder as Template_6_ViewHolder).bind(position)
                }

                "template_8" -> {
                    (holder as Template_8_ViewHolder).bind(position, 1)
                }

                "template_9" -> {
                    (holder as Template_8_ViewHolder).bind(position, 1)
                }

                "template_10" -> {
                    (holder as Template_10_ViewHolder).bind(position)
                }

                "template_11" -> {
                    (holder as Template_11_ViewHolder).bind(position)
                }

                "template_12" -> {
                    (holder as Template_8_ViewHolder).bind(position, 2)
                }

                "template_13" -> {
                    (holder as Template_8_ViewHolder).bind(position, 1)
                }

                "template_14" -> {
                    (holder as Template_8_ViewHolder).bind(position, 1)
                }

                else -> {
                    (holder as Template_4_ViewHolder).bind(position)
                }
            }
        }
    }

    /**
     * Derives the view type int from the row map's keys. With several keys, the last key in
     * iteration order decides. Example: key "template_11@slider" gives "template_11" and so 8.
     */
    override fun getItemViewType(position: Int): Int {
        // Stays 0 only when the row map has no keys; onCreateViewHolder then falls back to
        // Template_4_ViewHolder.
        var view_type = 0
        val data = joblibJobs_list[position]
        for (entry in data) {
            val str = entry.key.split("@")
            val viewTypeStr = str[0]
            view_type = when (viewTypeStr) {
                "template_0" -> VIEW_TYPE_TEMPLATE_0
                "template_1" -> VIEW_TYPE_TEMPLATE_1
                "template_2" -> VIEW_TYPE_TEMPLATE_2
                "template_3" -> VIEW_TYPE_TEMPLATE_3
                "template_5" -> VIEW_TYPE_TEMPLATE_5
                "template_6" -> VIEW_TYPE_TEMPLATE_6
                "template_8" -> VIEW_TYPE_TEMPLATE_8
                "template_9" -> VIEW_TYPE_TEMPLATE_9
                "template_10" -> VIEW_TYPE_TEMPLATE_10
                "template_11" -> VIEW_TYPE_TEMPLATE_11
                "template_12" -> VIEW_TYPE_TEMPLATE_12
                "template_13" -> VIEW_TYPE_TEMPLATE_13
                "template_14" -> VIEW_TYPE_TEMPLATE_14
                else -> VIEW_TYPE_TEMPLATE_4
            }
        }
        return view_type
    }

    /**
     * Template 0 row: a two-column grid of the row's entries, each tagged with view_type
     * "template_0" for the nested adapter.
     */
    private inner class Template_0_ViewHolder(val binding: FragmentEmployeeJobListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            // setPadding takes pixels, so this is 15 px on the left and right whatever the screen
            // density.
            binding.jobListRecycle.setPadding(15, 0, 15, 0)
            val homeJobs_list_data: ArrayList<HashMap<String, Any?>> =
                ArrayList<HashMap<String, Any?>>()
            // Flattens the row: for every template key, every inner entry becomes one HashMap copy
            // of its fields, in map order. A row with two keys of three entries each yields six
            // items.
            for (entry: Map.Entry<String, LinkedHashMap<String, LinkedHashMap<String, Any?>>> in joblibJobs_list.get(
                    position
                ).entries
            ) {
                for (entryjobs: Map.Entry<String, LinkedHashMap<String, Any?>> in entry.value.entries) {
                    val homeJobs_list_item: HashMap<String, Any?> = HashMap<String, Any?>()
                    for (entry1: Map.Entry<String, Any?> in entryjobs.value.entries) {
                        // The tag is written before each field, so an entry with no fields gets no
                        // tag. An entry's own "view_type" replaces "template_0" only when it is
                        // that entry's last key.
                        homeJobs_list_item.put("view_type", "template_0")
                        homeJobs_list_item.put(entry1.key, entry1.value)
                    }
                    homeJobs_list_data.add(homeJobs_list_item)
                }
            }

            // A new nested adapter and layout manager are made on every bind, so a recycled holder
            // drops the previous row's items and scroll position.
            val homeJobMultiListAdapter = Job_Multi_List_Adapter(
                context, homeJobs_list_data, joblibMyClickListener
            )
            val staggeredGridLayoutManager = GridLayoutManager(context, 2)
            binding.jobListRecycle.layoutManager = staggeredGridLayoutManager
            binding.jobListRecycle.itemAnimator = DefaultItemAnimator()
            binding.jobListRecycle.adapter = homeJobMultiListAdapter
        }
    }

    /**
     * Template 10 row: a four-column grid of the flattened entries. No view_type is added, so the
     * nested adapter sees only what the data carries.
     */
    private inner class Template_10_ViewHolder(val binding: FragmentEmployeeJobListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            binding.jobListRecycle.setPadding(15, 0, 15, 0)
            val homeJobs_list_data: ArrayList<HashMap<String, Any?>> =
                ArrayList<HashMap<String, Any?>>()
            for (entry: Map.Entry<String, LinkedHashMap<String, LinkedHashMap<String, Any?>>> in joblibJobs_list.get(
                    position
                ).entries
            ) {
                for (entryjobs: Map.Entry<String, LinkedHashMap<String, Any?>> in entry.value.entries) {
                    val homeJobs_list_item: HashMap<String, Any?> = HashMap<String, Any?>()
                    for (entry1: Map.Entry<String, Any?> in entryjobs.value.entries) {
                        homeJobs_list_item.put(entry1.key, entry1.value)
                    }
                    homeJobs_list_data.add(homeJobs_list_item)
                }
            }

            val homeJobMultiListAdapter = Job_Multi_List_Adapter(
                context, homeJobs_list_data, joblibMyClickListener
            )
            val staggeredGridLayoutManager = GridLayoutManager(context, 4)
            binding.jobListRecycle.layoutManager = staggeredGridLayoutManager
            binding.jobListRecycle.itemAnimator = DefaultItemAnimator()
            binding.jobListRecycle.adapter = homeJobMultiListAdapter
        }
    }

    /**
     * Template 11 row: the flattened entries feed an auto-cycling image slider instead of a grid.
     */
    private inner class Template_11_ViewHolder(val binding: DynamicTemplate11LayBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val homeJobs_list_data: ArrayList<HashMap<String, Any?>> =
                ArrayList<HashMap<String, Any?>>()
            for (entry: Map.Entry<String, LinkedHashMap<String, LinkedHashMap<String, Any?>>> in joblibJobs_list.get(
                    position
                ).entries
            ) {
                for (entryjobs: Map.Entry<String, LinkedHashMap<String, Any?>> in entry.value.entries) {
                    val homeJobs_list_item: HashMap<String, Any?> = HashMap<String, Any?>()
                    for (entry1: Map.Entry<String, Any?> in entryjobs.value.entries) {
                        homeJobs_list_item.put(entry1.key, entry1.value)
                    }
                    homeJobs_list_data.add(homeJobs_list_item)
                }
            }
            // Unlike GetData, these items keep their Any? values and are not filtered by
            // view_type, so every entry becomes a slide.
            val autoSlidingImageAdapterJobs = AutoSlidingImageAdapterJobs(context, homeJobs_list_data)
            binding.sliderViewpager.setSliderAdapter(autoSlidingImageAdapterJobs)
            binding.sliderViewpager.setIndicatorAnimation(IndicatorAnimationTypeJobs.WORM)
            binding.sliderViewpager.setSliderTransformAnimation(SliderAnimationsJobs.SIMPLETRANSFORMATION)
            binding.sliderViewpager.setAutoCycleDirection(SliderViewJobs.LAYOUT_DIRECTION_LTR)
            // Pages advance every 5 seconds, left to right. Cycling is started again on every
            // bind, including rebinds of a recycled holder.
            binding.sliderViewpager.setScrollTimeInSec(5)
            binding.sliderViewpager.setAutoCycle(true)
            binding.sliderViewpager.startAutoCycle()
            binding.sliderViewpager.setOffscreenPageLimit(5)
        }
    }

    /**
     * Template 1 row: rather than showing the row's entries, it takes request parameters from them
     * and loads the slider contents from the network.
     */
    private inner class Template_1_ViewHolder(val binding: DynamicTemplate1LayBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            // Holds the request parameters. Values are Strings because they come from
            // JSONObject.getString.
            val map = java.util.HashMap<String, String>()
            for (entry: Map.Entry<String, LinkedHashMap<String, LinkedHashMap<String, Any?>>> in joblibJobs_list.get(
                    position
                ).entries
            ) {
                for (entryjobs: Map.Entry<String, LinkedHashMap<String, Any?>> in entry.value.entries) {
                    for (entry1: Map.Entry<String, Any?> in entryjobs.value.entries) {
                        // Only "action_keys" fields are used; each key of their JSON object
                        // becomes a parameter. If several entries carry action_keys, later ones
                        // overwrite same-named keys from earlier ones.
                        if (entry1.key.equals("action_keys")) {
                            if (entry1.value.toString().isNotEmpty()) {
                                // The text must parse as a JSON object; JSONObject throws
                                // JSONException otherwise.
                                val jsonObject = JSONObject(entry1.value.toString())
                                for (i in jsonObject.keys()) {
                                    // "view_type" enters the map only when action_keys has at
                                    // least one key, and getParams then sends it as an ordinary
                                    // parameter. Example: {"district_wise":"","load":"10"} yields
                                    // view_type=template_1, district_wise="" and load="10".
                                    map["view_type"] = "template_1"
                                    map[i] = jsonObject.getString(i).toString()
                                }
                            }
                        }
                    }
                }
            }
            // Runs on every bind, so each bind posts a new request. An empty map still posts one
            // carrying only the fixed parameters.
            GetData(binding.sliderViewpager, map)
        }
    }

    /**
     * Posts one form request built from dataMap and, on reply, fills the given slider with the
     * returned items. The reply comes later, when the holder may already show another row; the
     * view's tag guards against that.
     */
    private fun GetData(jobListviewPager: SliderViewJobs, dataMap: HashMap<String, String>) {
        val joblibJobsArrayList =
            ArrayList<HashMap<String, String>>()
        // Read only when Volley calls getParams, so the preference values sent are those at send
        // time, not at bind time.
        val jobsharedPreference = Jobs_SharedPreference()
        val jobLocalDB = LocalDB(context)
        // The tag marks which call owns the slider. Each bind passes a new HashMap, so a later
        // GetData on the same view replaces the tag. Every earlier reply then fails the identity
        // check and is dropped, even one for the same row.
        jobListviewPager.tag = dataMap
        val responseListener: Response.Listener<String> =
            Response.Listener { response: String ->
                if (jobListviewPager.tag !== dataMap) {
                    // This reply belongs to a map no longer on this view; applying it would put
                    // another row's slides here.
                    return@Listener
                }
                try {
                    // Expects an object with a "list" array. A reply that is not an object or
                    // lacks the array throws JSONException and reaches the catch, which hides the
                    // slider.
                    val jObject = JSONObject(response)
                    val list = jObject.getJSONArray("list")
                    // The list belongs to this GetData call alone. Clearing it makes it hold
                    // exactly the filtered items of this reply.
                    joblibJobsArrayList.clear()
                    for (i in 0..<list.length()) {
                        val jobj = list.getJSONObject(i)
                        val jobsmap = HashMap<String, String>()
                        // Only entries whose view_type is "brinoria_ad" or "single_detail" are kept,
                        // and their type gets a prefix: "single_detail" becomes
                        // "slider_single_detail". Every other field is stored as its string form.
                        // An entry without view_type throws here and ends the whole parse.
                        if (jobj.getString("view_type").equals("brinoria_ad") || jobj.getString("view_type").equals("single_detail")) {
                            for (keys in jobj.keys()) {
                                if (keys == "view_type") {
                                    jobsmap.put(keys, "slider_" + jobj.getString(keys))
                                } else {
                                    // getString turns numbers and booleans into text, so every
                                    // value in a slide map is a String.
                                    jobsmap.put(keys, jobj.getString(keys))
                                }
                            }
                            joblibJobsArrayList.add(jobsmap)
                        }
                    }
                    // A new adapter is set for each reply, replacing any slides already shown.
                    val autoSlidingImageAdapter =
                        AutoSlidingImageAdapterJobs(context, joblibJobsArrayList)
                    jobListviewPager.setSliderAdapter(autoSlidingImageAdapter)
                    jobListviewPager.indicatorAnimation =
                        IndicatorAnimationTypeJobs.WORM
                    jobListviewPager.sliderTransformAnimation =
                        SliderAnimationsJobs.SIMPLETRANSFORMATION
                    jobListviewPager.autoCycleDirection = SliderViewJobs.LAYOUT_DIRECTION_LTR
                    jobListviewPager.scrollTimeInSec = 5
                    jobListviewPager.isAutoCycle = true
                    jobListviewPager.startAutoCycle()
                    // The slider is shown only when at least one item passed the filter. A reply
                    // with an empty list, or with only other view_types, hides it.
                    if (joblibJobsArrayList.size == 0) {
                        jobListviewPager.visibility = View.GONE
                    } else {
                        jobListviewPager.visibility = View.VISIBLE
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    // Any parse failure hides the whole slider, even if earlier entries were
                    // valid. That includes a single list entry lacking view_type.
                    jobListviewPager.visibility = View.GONE
                    Log.e("ViewPgaeSlider=====", e.message.toString())
                }
            }
        // Network and server errors are ignored, so the slider keeps whatever adapter and
        // visibility it had before this call.
        val error = Response.ErrorListener { error: VolleyError? -> }

        // Sends dataMap as POST form fields to a fixed endpoint; Volley calls getParams when it
        // builds the body.
        val sr: StringRequest =
            object : StringRequest(
                Method.POST,
                "https://careers-portal.example/admin/api/index_v4_3.php",
                responseListener,
                error
            ) {
                // Builds the form. A dataMap key with a non-empty value is sent as is. An empty
                // value is a placeholder naming which stored value to send for that key. Fixed
                // fields are written after the loop and replace same-named keys from dataMap.
                override fun getParams(): MutableMap<String?, String?> {
                    val params = HashMap<String?, String?>()

                    for ((key, value) in dataMap) {
                        // Example: "district_wise":"" sends the stored JOB_NATIVE_DISTRICT_ID,
                        // while "district_wise":"12" sends "12" unchanged.
                        if (value.length == 0) {
                            when (key) {
                                "job-preferred-district" -> {
                                    params.put(
                                        key,
                                        jobsharedPreference.getString(
                                            context,
                                            Employee_Keys.JOB_PREFERRED_DISTRICT
                                        )
                                    )
                                }

                                "district_wise" -> {
                                    params.put(
                                        key,
                                        jobsharedPreference.getString(
                                            context,
                                            Employee_Keys.JOB_NATIVE_DISTRICT_ID
                                        )
                                    )
                                }

                                "final_id" -> {
                                    params.put(
                                        key,
                                        jobsharedPreference.getString(context, Employee_Keys.FINAL_ID)
                                    )
                                }

                                "job_title_id" -> {
                                    params.put(
                                        key,
                                        jobsharedPreference.getString(
                                            context,
                                            Employee_Keys.SUB_CATEGORY_ID
                                        )
                                    )
                                }

                                "qualification" -> {
                                    params.put(
                                        key,
                                        jobsharedPreference.getString(
                                            context,
                                            Employee_Keys.SINGLE_QUALIFICATION
                                        )
                                    )
                                }

                                "key" -> {
                                    params.put(
                                        key,
                                        jobsharedPreference.getString(
                                            context,
                                            "SH_RECENT_SEARCH_KEYS"
                                        )
                                    )
                                }

                                "load" -> {
                                    // "load" and "order" get fixed literal values when left empty;
                                    // the other placeholders read preferences or LocalDB.
                                    params.put(key, "-1")
                                }

                                "order" -> {
                                    params.put(key, "3")
                                }

                                "skill" -> {
                                    params.put(
                                        key,
                                        jobsharedPreference.getString(context, Employee_Keys.SKILLS)
                                    )
                                }

                                "user_type" -> {
                                    // The fixed "user_type" and "employee_id" written after the
                                    // loop replace these values anyway, so these branches do not
                                    // change what is sent.
                                    params.put(key, "EMPLOYEE")
                                }

                                "employee_id" -> {
                                    params.put(
                                        key,
                                        jobsharedPreference.getString(context, Employee_Keys.EMPLOYEE_ID)
                                    )
                                }

                                "applied_jobs_job_title" -> {
                                    // Taken from LocalDB at send time, like the recently viewed
                                    // ids below.
                                    params.put(key, jobLocalDB.getAppliedTitleIds())
                                }

                                "job_title" -> {
                                    params.put(
                                        key,
                                        jobsharedPreference.getString(
                                            context,
                                            Employee_Keys.SUB_CATEGORY_ID
                                        )
                                    )
                                }

                                "recently_viwed_jobs_job_title" -> {
                                    params.put(key, jobLocalDB.getReadTitleIds())
                                }

                                else -> {
                                    // An empty value under a key not listed above is sent as an
                                    // empty string.
                                    params.put(key, value)
                                }
                            }
                        } else {
                            params.put(key, value)
                        }
                    }

                    // Written after the loop, so these always win over dataMap. For example, an
                    // "action" given in action_keys is replaced by "personalised_jobs".
                    params.put("action", "personalised_jobs")
                    params.put("user_type", "EMPLOYEE")
                    params.put(
                        "employee_id",
                        jobsharedPreference.getString(context, Employee_Keys.EMPLOYEE_ID)
                    )
                    params.put("android_id", U.getAndroidId(context))
                    params.put(
                        "referrer",
                        Jobs_SharedPreference().getString(context, Employee_Keys.REFERRER)
                    )
                    params.put("fcmId", Jobs_SharedPreference().getString(context, "regId"))
                    params.put("vcode", U.versioncode_get(context).toString())
                    // Logs the full parameter map at error level on each send.
                    Log.e("ViewPgaeSlider=====", params.toString())
                    return params
                }
            }
        // Queued on the instance returned by MySingleton.getInstance(context); the reply reaches
        // responseListener or error.
        MySingleton.getInstance(context).addToRequestQue(sr)
    }

    private inner class Template_1_ViewHolder_Old(val binding: DynamicTemplate1LayBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Template 2 row: the flattened entries in a three-column grid, each tagged "template_2" in
     * the same way as template 0. No padding is set here.
     */
    private inner class Template_2_ViewHolder(val binding: FragmentEmployeeJobListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {

            val homeJobs_list_data: ArrayList<HashMap<String, Any?>> =
                ArrayList<HashMap<String, Any?>>()
            for (entry: Map.Entry<String, LinkedHashMap<String, LinkedHashMap<String, Any?>>> in joblibJobs_list.get(
                    position
                ).entries
            ) {
                for (entryjobs: Map.Entry<String, LinkedHashMap<String, Any?>> in entry.value.entries) {
                    val homeJobs_list_item: HashMap<String, Any?> = HashMap<String, Any?>()
                    for (entry1: Map.Entry<String, Any?> in entryjobs.value.entries) {
                        homeJobs_list_item.put("view_type", "template_2")
                        homeJobs_list_item.put(entry1.key, entry1.value)
                    }
                    homeJobs_list_data.add(homeJobs_list_item)
                }
            }

            val homeJobMultiListAdapter = Job_Multi_List_Adapter(
                context, homeJobs_list_data, joblibMyClickListener
            )
            val staggeredGridLayoutManager = GridLayoutManager(context, 3)
            binding.jobListRecycle.layoutManager = staggeredGridLayoutManager
            binding.jobListRecycle.itemAnimator = DefaultItemAnimator()
            binding.jobListRecycle.adapter = homeJobMultiListAdapter
        }
    }

    /**
     * Template 3 row: the same as template 0, with 15 px side padding and two columns, but tagged
     * "template_3".
     */
    private inner class Template_3_ViewHolder(val binding: FragmentEmployeeJobListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            binding.jobListRecycle.setPadding(15, 0, 15, 0)
            val homeJobs_list_data: ArrayList<HashMap<String, Any?>> =
                ArrayList<HashMap<String, Any?>>()
            for (entry: Map.Entry<String, LinkedHashMap<String, LinkedHashMap<String, Any?>>> in joblibJobs_list.get(
                    position
                ).entries
            ) {
                for (entryjobs: Map.Entry<String, LinkedHashMap<String, Any?>> in entry.value.entries) {
                    val homeJobs_list_item: HashMap<String, Any?> = HashMap<String, Any?>()
                    for (entry1: Map.Entry<String, Any?> in entryjobs.value.entries) {
                        homeJobs_list_item.put("view_type", "template_3")
                        homeJobs_list_item.put(entry1.key, entry1.value)
                    }
                    homeJobs_list_data.add(homeJobs_list_item)
                }
            }
            val homeJobMultiListAdapter = Job_Multi_List_Adapter(
                context, homeJobs_list_data, joblibMyClickListener
            )
            val staggeredGridLayoutManager = GridLayoutManager(context, 2)
            binding.jobListRecycle.layoutManager = staggeredGridLayoutManager
            binding.jobListRecycle.itemAnimator = DefaultItemAnimator()
            binding.jobListRecycle.adapter = homeJobMultiListAdapter
        }
    }

    /**
     * Template 4 row, also used for every unlisted template: a three-column grid with curved
     * backgrounds and a title that shows the row's header_name.
     */
    private inner class Template_4_ViewHolder(val binding: FragmentEmployeeJobListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            // Backgrounds, margins and the title are reset on every bind, because the holder may
            // be reused from a row that had a header.
            binding.jobListRecycle.setBackgroundResource(R.drawable.bg_bottom_curve)
            binding.titleTxt.setBackgroundResource(R.drawable.bg_top_curve)
            binding.titleTxt.setPadding(15, 10, 0, 5)
            // The title starts hidden and empty. It appears only if some entry has a non-empty
            // header_name; with several such entries, the last one read is shown.
            binding.titleTxt.text = ""
            binding.titleTxt.visibility = View.GONE
            // Both casts assume the list and title sit in a LinearLayout. Margins are pixels: 15
            // at the sides, 15 below the list and 10 above the title. The list's top margin and
            // the title's bottom margin are 0.
            val params = binding.jobListRecycle.getLayoutParams() as LinearLayout.LayoutParams
            params.leftMargin = 15
            params.rightMargin = 15
            params.topMargin = 0
            params.bottomMargin = 15

            val params1 = binding.titleTxt.getLayoutParams() as LinearLayout.LayoutParams
            params1.leftMargin = 15
            params1.rightMargin = 15
            params1.topMargin = 10
            params1.bottomMargin = 0

            // The changed params are set back so the new margins take effect.
            binding.jobListRecycle.setLayoutParams(params)
            binding.titleTxt.setLayoutParams(params1)
            val homeJobsList =
                ArrayList<HashMap<String, Any?>>()
            for (entry: Map.Entry<String, LinkedHashMap<String, LinkedHashMap<String, Any?>>> in joblibJobs_list.get(
                    position
                ).entries
            ) {
                for (entryjobs: Map.Entry<String, LinkedHashMap<String, Any?>> in entry.value.entries) {
                    val homeJobItem: HashMap<String, Any?> = HashMap<String, Any?>()
                    for (entry1: Map.Entry<String, Any?> in entryjobs.value.entries) {
                        homeJobItem.put(entry1.key, entry1.value)
                        if (entry1.key.equals("header_name")) {
                            if (entry1.value.toString().isNotEmpty()) {
                                binding.titleTxt.visibility = View.VISIBLE
                                binding.titleTxt.text = entry1.value.toString()
                            }
                        }
                    }
                    // Written after the fields, so "template_4" always replaces any view_type the
                    // entry carries, unlike templates 0, 2, 3, 5 and 6.
                    homeJobItem.put("view_type", "template_4")
                    homeJobsList.add(homeJobItem)
                }
            }
            val homeJobMultiListAdapter =
                Job_Multi_List_Adapter(context, homeJobsList, joblibMyClickListener)
            // Inside the curved background the padding is 15 px at the sides, 5 on top and 10 at
            // the bottom.
            binding.jobListRecycle.setPadding(15, 5, 15, 10)
            // Built from the RecyclerView's own context rather than the adapter's.
            val staggeredGridLayoutManager = GridLayoutManager(binding.jobListRecycle.context, 3)
            binding.jobListRecycle.layoutManager = staggeredGridLayoutManager
            binding.jobListRecycle.itemAnimator = DefaultItemAnimator()
            binding.jobListRecycle.adapter = homeJobMultiListAdapter
        }
    }

    /**
     * Template 5 row: the flattened entries in a single column, each tagged "template_5".
     */
    private inner class Template_5_ViewHolder(val binding: FragmentEmployeeJobListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            binding.jobListRecycle.setPadding(15, 0, 15, 0)
            val homeJobs_list_data: ArrayList<HashMap<String, Any?>> =
                ArrayList<HashMap<String, Any?>>()
            for (entry: Map.Entry<String, LinkedHashMap<String, LinkedHashMap<String, Any?>>> in joblibJobs_list.get(
                    position
                ).entries
            ) {
                for (entryjobs: Map.Entry<String, LinkedHashMap<String, Any?>> in entry.value.entries) {
                    val homeJobs_list_item: HashMap<String, Any?> = HashMap<String, Any?>()
                    for (entry1: Map.Entry<String, Any?> in entryjobs.value.entries) {
                        homeJobs_list_item.put("view_type", "template_5")
                        homeJobs_list_item.put(entry1.key, entry1.value)
                    }
                    // Logs each entry's key at error level.
                    Log.e("valuesssss", entryjobs.key)
                    homeJobs_list_data.add(homeJobs_list_item)
                }
            }
            val homeJobMultiListAdapter = Job_Multi_List_Adapter(
                context, homeJobs_list_data, joblibMyClickListener
            )
            val staggeredGridLayoutManager = GridLayoutManager(context, 1)
            binding.jobListRecycle.layoutManager = staggeredGridLayoutManager
            binding.jobListRecycle.itemAnimator = DefaultItemAnimator()
            binding.jobListRecycle.adapter = homeJobMultiListAdapter
        }
    }

    /**
     * Template 6 row: identical to template 5 apart from the "template_6" tag.
     */
    private inner class Template_6_ViewHolder(val binding: FragmentEmployeeJobListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            binding.jobListRecycle.setPadding(15, 0, 15, 0)
            val homeJobs_list_data: ArrayList<HashMap<String, Any?>> =
                ArrayList<HashMap<String, Any?>>()
            for (entry: Map.Entry<String, LinkedHashMap<String, LinkedHashMap<String, Any?>>> in joblibJobs_list.get(
                    position
                ).entries
            ) {
                for (entryjobs: Map.Entry<String, LinkedHashMap<String, Any?>> in entry.value.entries) {
                    val homeJobs_list_item: HashMap<String, Any?> = HashMap<String, Any?>()
                    for (entry1: Map.Entry<String, Any?> in entryjobs.value.entries) {
                        homeJobs_list_item.put("view_type", "template_6")
                        homeJobs_list_item.put(entry1.key, entry1.value)
                    }
                    Log.e("valuesssss", entryjobs.key)
                    homeJobs_list_data.add(homeJobs_list_item)
                }
            }
            val homeJobMultiListAdapter = Job_Multi_List_Adapter(
                context, homeJobs_list_data, joblibMyClickListener
            )
            val staggeredGridLayoutManager = GridLayoutManager(context, 1)
            binding.jobListRecycle.layoutManager = staggeredGridLayoutManager
            binding.jobListRecycle.itemAnimator = DefaultItemAnimator()
            binding.jobListRecycle.adapter = homeJobMultiListAdapter
        }
    }

    /**
     * Shared holder for templates 8, 9, 12, 13 and 14. The column count comes from
     * onBindViewHolder: 2 for template 12, otherwise 1. Entries keep their own view_type.
     */
    private inner class Template_8_ViewHolder(val binding: FragmentEmployeeJobListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int, col: Int) {
            binding.jobListRecycle.setPadding(15, 0, 15, 0)
            val homeJobs_list_data: ArrayList<HashMap<String, Any?>> =
                ArrayList<HashMap<String, Any?>>()
            for (entry: Map.Entry<String, LinkedHashMap<String, LinkedHashMap<String, Any?>>> in joblibJobs_list.get(
                    position
                ).entries
            ) {
                for (entryjobs: Map.Entry<String, LinkedHashMap<String, Any?>> in entry.value.entries) {
                    val homeJobs_list_item: HashMap<String, Any?> = HashMap<String, Any?>()
                    for (entry1: Map.Entry<String, Any?> in entryjobs.value.entries) {
                        homeJobs_list_item.put(entry1.key, entry1.value)
                    }
                    homeJobs_list_data.add(homeJobs_list_item)
                }
            }
            // This check reads the first entry's own view_type, not the row key. It applies only
            // when the data itself carries "template_14".
            if (homeJobs_list_data.isNotEmpty() && homeJobs_list_data.get(0)
                    .get("view_type") == "template_14"
            ) {
                val jobsharedPreference = Jobs_SharedPreference()
                // When the EMPLOYER_VISITINGCARD preference is empty, the row is emptied and its
                // root hidden. When it is set, the root is made visible again in case an earlier
                // bind hid it. Rows whose first entry has another view_type leave visibility as it
                // was.
                if (jobsharedPreference.getString(
                        context, Employer_Keys.EMPLOYER_VISITINGCARD
                    ).isEmpty()
                ) {
                    homeJobs_list_data.clear()
                    binding.root.visibility = View.GONE
                } else {
                    binding.root.visibility = View.VISIBLE
                }
            }
            val homeJobMultiListAdapter = Job_Multi_List_Adapter(
                context, homeJobs_list_data, joblibMyClickListener
            )
            // col must be at least 1, since GridLayoutManager rejects a smaller span count.
            val staggeredGridLayoutManager = GridLayoutManager(context, col)
            binding.jobListRecycle.layoutManager = staggeredGridLayoutManager
            binding.jobListRecycle.itemAnimator = DefaultItemAnimator()
            binding.jobListRecycle.adapter = homeJobMultiListAdapter
        }
    }

    /**
     * The view type ints only need to be distinct. None is 0, so the 0 that getItemViewType
     * returns for an empty row reaches the fallback holder.
     */
    companion object {
        const val VIEW_TYPE_TEMPLATE_0: Int = 1
        const val VIEW_TYPE_TEMPLATE_1: Int = 2
        const val VIEW_TYPE_TEMPLATE_2: Int = 3
        const val VIEW_TYPE_TEMPLATE_3: Int = 4
        const val VIEW_TYPE_TEMPLATE_4: Int = 5
        const val VIEW_TYPE_TEMPLATE_5: Int = 6
        const val VIEW_TYPE_TEMPLATE_6: Int = 7
        const val VIEW_TYPE_TEMPLATE_8: Int = 9

        const val VIEW_TYPE_TEMPLATE_9: Int = 10
        const val VIEW_TYPE_TEMPLATE_10: Int = 11

        /**
         * 8 belongs to template 11 and template 8 uses 9, so the numbers do not follow the names.
         */
        const val VIEW_TYPE_TEMPLATE_11: Int = 8
        const val VIEW_TYPE_TEMPLATE_12: Int = 12

        const val VIEW_TYPE_TEMPLATE_13: Int = 13

        const val VIEW_TYPE_TEMPLATE_14: Int = 14
    }
}
