/*
 * Filters a dialog list as the user types. Each text change rebuilds a target list from
 * activity.common_List and then tells the dialog's RecyclerView adapter to redraw everything. For
 * views other than SKILL the target is the hashMapList passed in, and it holds the same map
 * objects. For SKILL the target is activity.hashMap_list_new, filled with copies. The adapter must
 * already be set before the first keystroke.
 */
package brinoria.jobs.career.jobslibrary.employee.activity

import android.text.Editable
import android.text.TextWatcher

import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

import brinoria.jobs.career.jobslibrary.databinding.JobSpinnerDialogLayoutBinding

class DynamicJobListFilterTextWatcher(
    private val viewType: String,
    private val hashMapList: ArrayList<HashMap<String, String>>,
    private val activity: Dynamic_Job_List_Activity,
    private val binding: JobSpinnerDialogLayoutBinding
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        val filterString = s.toString().lowercase(Locale.getDefault())
        var details: HashMap<String, String>
        // Matching ignores case, dots and spaces and tests for a substring: typing "Sr. Dev"
        // becomes "srdev", which matches the title "Sr Developer" because that becomes
        // "srdeveloper".
        if (viewType != "SKILL") {
            hashMapList.clear()
            // A query of only whitespace restores the full list instead of filtering it.
            if (filterString.trim().isEmpty()) {
                hashMapList.addAll(activity.common_List)
            } else {
                for (i in activity.common_List) {
                    // An item with no title key is compared as the text "null".
                    if (i["title"].toString().lowercase()
                            .trim().replace(".", "")
                            .replace(" ", "")
                            .contains(
                                filterString.lowercase().trim().replace(".", "")
                                    .replace(" ", ""))) {
                        hashMapList.add(i)
                    }
                }
            }
        } else {
            activity.hashMap_list_new.clear()
            if (filterString.trim().isEmpty()) {
                for (i in activity.common_List) {
                    // Each entry is copied key by key, so later edits to hashMap_list_new leave
                    // common_List untouched.
                    val hashMap = java.util.HashMap<String, String>()
                    for ((key, value1) in i) {
                        hashMap[key] = value1
                    }
                    activity.hashMap_list_new.add(hashMap)
                }
            } else {
                for (i in activity.common_List) {
                    if (i["title"].toString().lowercase()
                            .trim().replace(".", "")
                            .replace(" ", "")
                            .contains(
                                filterString.lowercase().trim().replace(".", "")
                                    .replace(" ", ""))) {
                        details = HashMap()
                        for ((key1, value1) in i) {
                            details[key1] = value1
                        }
                        activity.hashMap_list_new.add(details)
                    }
                }
            }
        }

        binding.recyclerView.adapter!!.notifyDataSetChanged()


    }

    override fun afterTextChanged(s: Editable) {

    }


}
