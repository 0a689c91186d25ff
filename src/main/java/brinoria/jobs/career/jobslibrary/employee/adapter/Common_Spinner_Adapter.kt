/*
 * A RecyclerView adapter that shows a list of string maps as picker rows. Each row shows its
 * "title", is tagged with its "position" value and gets an icon chosen by VIEW_TYPE. Multi-select
 * types also show a checkbox bound to "is_shown". A click on the text toggles "is_shown" in place
 * in the caller's list, within a per-type limit, rebinds that row and reports the row's fields to
 * My_Interface.Set_Data. The checkbox forwards its clicks to the text, so both clicks share the
 * same logic.
 */
package brinoria.jobs.career.jobslibrary.employee.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import brinoria.jobs.career.jobslibrary.R
import brinoria.jobs.career.jobslibrary.databinding.CustomYearSpinnerItemBinding
import brinoria.jobs.career.jobslibrary.employee.Job_Helper
import brinoria.jobs.career.jobslibrary.employee.interfaces.My_Interface
import brinoria.jobs.career.jobslibrary.helper.U
import org.json.JSONArray

/**
 * Each map needs "title", "position" and "id". Multi-select types also need "is_shown" set to "0"
 * or "1", and most of them need a numeric "select_count". VIEW_TYPE is fixed for the adapter's
 * lifetime, so every row takes the same branch in bind and in the click handler.
 */
class Common_Spinner_Adapter(private val context: Context, private val list: ArrayList<HashMap<String, String>>, private val VIEW_TYPE: String, private val myInterface: My_Interface)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every view type uses the same spinner item layout and the same holder class.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = CustomYearSpinnerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DISTRICT_ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast cannot fail, because onCreateViewHolder only creates DISTRICT_ViewHolder.
        val viewHolder = holder as DISTRICT_ViewHolder
        viewHolder.bind(position)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * The when has only an else branch, so every VIEW_TYPE returns 1 and all rows share one view
     * type and one recycling pool.
     */
    override fun getItemViewType(position: Int): Int {
        return when (VIEW_TYPE) {
            else -> 1
        }
    }

    private inner class DISTRICT_ViewHolder(val binding: CustomYearSpinnerItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val map = list[position]
            binding.text1.text = map["title"]
            // The tag holds the map's "position" string, not the adapter index. The click handlers
            // find the row by comparing this tag with each list[i]["position"], so every matching
            // entry is toggled.
            itemView.tag = map["position"]
            binding.text1.tag = map["position"]
            // A VIEW_TYPE not listed here leaves the drawable as the layout sets it. Because
            // VIEW_TYPE is the same for every row, a recycled holder never needs its checkbox
            // hidden again.
            when (VIEW_TYPE) {
                "MONTH" -> Job_Helper.setTextViewDrawableColor(binding.text1, R.color.job_lib_drop_shadow_color, R.drawable.ic_baseline_date_range_24)
                "YEAR", "EXPERIENCE" -> Job_Helper.setTextViewDrawableColor(binding.text1, R.color.job_lib_drop_shadow_color, R.drawable.ic_baseline_today_24)
                "JOBTYPE" -> Job_Helper.setTextViewDrawableColor(binding.text1, R.color.job_lib_drop_shadow_color, R.drawable.ic_baseline_work_outline_24)
                "JOBCAT_NEW", "JOBTITLE_NEW", "JOBCAT" -> {
                    binding.itemCheckbox.visibility = View.VISIBLE
                    // The box is checked unless the value is exactly "0". A missing "is_shown" key
                    // gives null, which also shows as checked.
                    binding.itemCheckbox.isChecked = map["is_shown"] != "0"
                    Job_Helper.setTextViewDrawableColor(binding.text1, R.color.job_lib_drop_shadow_color, R.drawable.ic_baseline_work_outline_24)
                }
                "JOBTITLE" -> Job_Helper.setTextViewDrawableColor(binding.text1, R.color.job_lib_drop_shadow_color, R.drawable.ic_baseline_verified_24)
                "EDUCATION", "UG_DEGREE", "DEGREE" -> Job_Helper.setTextViewDrawableColor(binding.text1, R.color.job_lib_drop_shadow_color, R.drawable.ic_school_black_24dp)
                "SKILL", "MULTISPINNER" -> {
                    binding.itemCheckbox.visibility = View.VISIBLE
                    binding.itemCheckbox.isChecked = map["is_shown"] != "0"
                    Job_Helper.setTextViewDrawableColor(binding.text1, R.color.job_lib_drop_shadow_color, R.drawable.ic_wb_incandescent_black_24dp)
                }
                "DISTRICT" -> Job_Helper.setTextViewDrawableColor(binding.text1, R.color.job_lib_drop_shadow_color, R.drawable.ic_baseline_location_on_24)
                "CITY" -> Job_Helper.setTextViewDrawableColor(binding.text1, R.color.job_lib_drop_shadow_color, R.drawable.ic_baseline_my_location_24)
                "DISTRICT_SELECT" -> {
                    binding.itemCheckbox.visibility = View.VISIBLE
                    binding.itemCheckbox.isChecked = map["is_shown"] != "0"
                    Job_Helper.setTextViewDrawableColor(binding.text1, R.color.job_lib_drop_shadow_color, R.drawable.ic_baseline_location_on_24)
                }
            }

            // The checkbox is reset to the stored state before delegating. Its visible state then
            // changes only when the text handler updates "is_shown" and notifyItemChanged rebinds
            // the row.
            binding.itemCheckbox.setOnClickListener {
                binding.itemCheckbox.isChecked = map["is_shown"] != "0"
                binding.text1.performClick()
            }

            // The lambda captures map and position as they were at bind time. it is text1, whose
            // tag is the row's "position" value.
            binding.text1.setOnClickListener {
                if (VIEW_TYPE == "JOBCAT" || VIEW_TYPE == "JOBCAT_NEW" || VIEW_TYPE == "JOBTITLE_NEW") {
                    // The count is rebuilt from "is_shown" on every click, so it always matches
                    // the list's current selections.
                    var count = 0
                    for (i in list.indices) {
                        if (list[i]["is_shown"] == "1")
                            ++count
                    }
                    for (i in list.indices) {
                        if (it.tag.toString() == list[i]["position"]) {
                            if (list[i]["is_shown"] == "0") {
                                Log.e("duplicateError===", "$count == ${list[i]["select_count"]}")
                                // The cap is 4 selections for JOBCAT and JOBCAT_NEW, and
                                // JOBTITLE_NEW has no cap. With three rows selected, a fourth is
                                // allowed (3 < 4) and a fifth is refused (4 >= 4). "select_count"
                                // must be present and numeric, because a missing key becomes the
                                // text "null" and toInt rejects it.
                                if ((count >= 4 || "${list[i]["select_count"]}".toInt() >= 4) && VIEW_TYPE != "JOBTITLE_NEW") {
                                    U.toast_center(context, "You already reached maximum level...", 2)
                                    // break leaves the loop without changing the list, rebinding
                                    // the row or calling Set_Data.
                                    break
                                } else {
                                    ++count
                                    list[i]["is_shown"] = "1"
                                }
                            } else {
                                --count
                                list[i]["is_shown"] = "0"
                            }
                            // The rebind re-runs bind, which refreshes the checkbox from the new
                            // "is_shown" value.
                            notifyItemChanged(i)
                            Log.e("duplicateError===11", "$count == ${list[i]["select_count"]}")
                            // The payload is built from the captured map, and the key "POSTION" is
                            // spelled as the receiver expects it. Optional fields are copied only
                            // when the row has them.
                            val map1 = HashMap<String, Any>()
                            map1["VIEW_TYPE"] = VIEW_TYPE
                            map1["TITLE"] = map["title"]!!
                            map1["POSTION"] = position.toString()
                            map1["ID"] = map["id"]!!
                            if (map.containsKey("category_id"))
                                map1["CATEGORY_ID"] = map["category_id"]!!
                            if (map.containsKey("field"))
                                map1["FIELD"] = map["field"]!!
                            if (map.containsKey("name"))
                                map1["NAME"] = map["name"]!!
                            if (map.containsKey("final_id"))
                                map1["FINAL_ID"] = map["final_id"]!!
                            // COUNT is the selection total after this toggle, for example 2 after
                            // deselecting one of three.
                            map1["COUNT"] = count.toString()
                            myInterface.Set_Data(map1, "", it)
                        }
                    }
                } else if (VIEW_TYPE == "DISTRICT_SELECT") {
                    var count = 0
                    for (i in list.indices) {
                        if (list[i]["is_shown"] == "1")
                            ++count
                    }
                    for (i in list.indices) {
                        if (it.tag.toString() == list[i]["position"]) {
                            if (list[i]["is_shown"] == "0") {
                                // The cap here is 3. With count 3, selecting another row shows the
                                // toast and stops the loop. Deselecting is always allowed.
                                if (count >= 3 || "${list[i]["select_count"]}".toInt() >= 3) {
                                    U.toast_center(context, "You already reached maximum level...", 2)
                                    break
                                } else {
                                    ++count
                                    list[i]["is_shown"] = "1"
                                }
                            } else {
                                --count
                                list[i]["is_shown"] = "0"
                            }
                            notifyItemChanged(i)
                            val map1 = HashMap<String, Any>()
                            map1["VIEW_TYPE"] = VIEW_TYPE
                            map1["TITLE"] = map["title"]!!
                            map1["POSTION"] = position.toString()
                            map1["ID"] = map["id"]!!
                            map1["COUNT"] = count.toString()
                            myInterface.Set_Data(map1, "", it)
                        }
                    }
                } else if (VIEW_TYPE == "MULTISPINNER") {
                    // MULTISPINNER does not count "is_shown". It reads the running total from the
                    // clicked row's "select_count", and the loop after the toggle keeps that value
                    // the same in every row.
                    var count = "${map["select_count"]}".toInt()
                    for (i in list.indices) {
                        if (it.tag.toString() == list[i]["position"]) {
                            if (list[i]["is_shown"] == "0") {
                                // The limit applies only when the row has "maxLength",
                                // "validationText" and "language". Without all three, selections
                                // are unlimited.
                                if (list[i].containsKey("maxLength") && list[i].containsKey("validationText") && list[i].containsKey("language")
                                    && count >= "${list[i]["maxLength"]}".toInt()) {
                                    // "validationText" is parsed as a JSON array, and "language"
                                    // is used as an index into it. For example, a language of "1"
                                    // shows the array's second element as the toast text.
                                    val posted = JSONArray("${list[i]["validationText"]}").get("${list[i]["language"]}".toInt()).toString()
                                    U.toast_center(context, posted, 1)
                                    // Returning from the listener also skips the "select_count"
                                    // update loop below, so the stored total stays unchanged on
                                    // rejection.
                                    return@setOnClickListener
                                } else {
                                    ++count
                                    list[i]["is_shown"] = "1"
                                }
                            } else {
                                --count
                                list[i]["is_shown"] = "0"
                            }
                            notifyItemChanged(i)
                            val map1 = HashMap<String, Any>()
                            map1["VIEW_TYPE"] = VIEW_TYPE
                            map1["TITLE"] = map["title"]!!
                            map1["POSTION"] = position.toString()
                            map1["ID"] = map["id"]!!
                            map1["COUNT"] = count.toString()
                            myInterface.Set_Data(map1, "", it)
                        }
                    }
                    // every item carries the shared selection count
                    for (i in list.indices) {
                        list[i]["select_count"] = count.toString()
                    }
                } else if (VIEW_TYPE == "SKILL") {
                    // SKILL counts "is_shown" the way JOBCAT does, but it takes its limit and
                    // message from the row's "maxLength" and "validationText", as MULTISPINNER
                    // does.
                    var count = 0
                    for (i in list.indices) {
                        if (list[i]["is_shown"] == "1")
                            ++count
                    }
                    for (i in list.indices) {
                        if (it.tag.toString() == list[i]["position"]) {
                            if (list[i]["is_shown"] == "0") {
                                if (list[i].containsKey("maxLength") && list[i].containsKey("validationText") && list[i].containsKey("language")
                                    && count >= "${list[i]["maxLength"]}".toInt()) {
                                    val posted = JSONArray("${list[i]["validationText"]}").get("${list[i]["language"]}".toInt()).toString()
                                    U.toast_center(context, posted, 1)
                                    // break stops the loop here, so a refused selection sends
                                    // nothing to Set_Data.
                                    break
                                } else {
                                    ++count
                                    list[i]["is_shown"] = "1"
                                }
                            } else {
                                --count
                                list[i]["is_shown"] = "0"
                            }
                            notifyItemChanged(i)
                            val map1 = HashMap<String, Any>()
                            map1["VIEW_TYPE"] = VIEW_TYPE
                            map1["TITLE"] = map["title"]!!
                            map1["POSTION"] = position.toString()
                            map1["ID"] = map["id"]!!
                            map1["COUNT"] = count.toString()
                            myInterface.Set_Data(map1, "", it)
                        }
                    }
                } else {
                    // Single-select types change no state here. They only report the clicked row,
                    // without a COUNT key, and pass "resetField" along when the row has one.
                    val map1 = HashMap<String, Any>()
                    map1["VIEW_TYPE"] = VIEW_TYPE
                    map1["TITLE"] = map["title"]!!
                    map1["POSTION"] = position.toString()
                    if (map.containsKey("resetField"))
                        map1["resetField"] = map["resetField"]!!
                    map1["ID"] = map["id"]!!
                    myInterface.Set_Data(map1, "", it)
                }
            }
        }
    }
}
