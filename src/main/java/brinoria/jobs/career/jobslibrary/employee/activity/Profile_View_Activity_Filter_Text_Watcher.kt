/*
 * Filters rows from activity.common_List by their "title" as the user types, then redraws the
 * dialog's RecyclerView. Only onTextChanged does work. For any viewType other than "SKILL",
 * matching maps are put into hashMapList as the same objects. For "SKILL", shallow copies go into
 * activity.hashMap_list_new instead.
 */
package brinoria.jobs.career.jobslibrary.employee.activity

import android.text.Editable
import android.text.TextWatcher
import brinoria.jobs.career.jobslibrary.databinding.JobSpinnerDialogLayoutBinding
import java.util.HashMap
import java.util.Locale

class Profile_View_Activity_Filter_Text_Watcher internal constructor(
    private val viewType: String,
    private val hashMapList: ArrayList<HashMap<String, String?>>,
    private val activity: Profile_View_Activity,
    private val binding: JobSpinnerDialogLayoutBinding
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        // Converted once per keystroke; a null CharSequence becomes the text "null".
        val editTextFilter = s.toString().lowercase(Locale.ROOT)

        if (viewType != "SKILL") {
            // Cleared first so each keystroke rebuilds the result from the full source instead of
            // adding to the last result.
            hashMapList.clear()
            if (editTextFilter.trim().isEmpty()) {
                hashMapList.addAll(activity.common_List)
            } else {
                for (map in activity.common_List) {
                    val name = map["title"]
                    // Title and filter are both lowercased, trimmed and stripped of dots and
                    // spaces before a substring test. For example, the title "Sr. Developer"
                    // becomes "srdeveloper" and the filter "R Dev" becomes "rdev", which it
                    // contains, so the row matches.
                    if (name.toString().lowercase().trim().replace(".", "")
                            .replace(" ", "")
                            .contains(
                                editTextFilter.lowercase().trim()
                                    .replace(".", "")
                                    .replace(" ", "")
                            )
                    ) {
                        hashMapList.add(map)
                    }
                }
            }
        } else {
            // The SKILL path fills the activity's own list and leaves hashMapList untouched.
            activity.hashMap_list_new.clear()
            if (editTextFilter.trim().isEmpty()) {
                for (map in activity.common_List) {
                        // Each row is copied into a new map, so changing a key in hashMap_list_new
                        // does not change the map in common_List.
                        val copy = HashMap<String, String?>()
                        for ((k, v) in map) {
                            copy[k] = v
                        }
                        activity.hashMap_list_new.add(copy)
                    }
            } else {

                for (map in activity.common_List) {
                    val name = map["title"]
                    if (name.toString().lowercase().trim().replace(".", "")
                            .replace(" ", "")
                            .contains(
                                editTextFilter.lowercase().trim()
                                    .replace(".", "")
                                    .replace(" ", "")
                            )
                    ) {
                        val copy = HashMap<String, String?>()
                        for ((k, v) in map) {
                            copy[k] = v
                        }
                        activity.hashMap_list_new.add(copy)
                    }
                }
            }
        }
        // The !! throws if no adapter is attached. The whole list was rebuilt, so every row is
        // redrawn.
        val adapter = binding.recyclerView.adapter!!
        adapter.notifyDataSetChanged()
    }

    override fun afterTextChanged(s: Editable?) {}
}
