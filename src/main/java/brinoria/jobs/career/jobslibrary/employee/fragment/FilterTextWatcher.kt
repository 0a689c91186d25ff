/*
 * Filters the job fragment's common_List as the user types in the spinner dialog's search box,
 * then refreshes the dialog's list. Matching ignores case, dots and spaces on both sides. For
 * example, the query "sr dev" becomes "srdev", the title "Sr. Developer" becomes "srdeveloper",
 * and that contains "srdev", so it matches. For any viewType except SKILL, results go into the
 * hashMapList passed in and share the same map objects. For SKILL they go into
 * fragment.hashMap_list_new as copies, so changing a shown item leaves common_List untouched.
 */
package brinoria.jobs.career.jobslibrary.employee.fragment

import android.text.Editable
import android.text.TextWatcher
import java.util.Locale
import brinoria.jobs.career.jobslibrary.databinding.JobSpinnerDialogLayoutBinding

class FilterTextWatcher(
    private val viewType: String,
    private val hashMapList: ArrayList<HashMap<String, String>>,
    private val fragment: Job_List_Fragment,
    private val binding: JobSpinnerDialogLayoutBinding
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        val char = charSequence.toString()
        val charLower = char.lowercase(Locale.getDefault())

        if (viewType != "SKILL") {
            hashMapList.clear()
            // A blank or all-space query restores the whole list instead of filtering.
            if (charLower.trim().isEmpty()) {
                hashMapList.addAll(fragment.common_List)
            } else {
                for (map1 in fragment.common_List) {
                    val s = map1["title"].toString().lowercase(Locale.ROOT)
                    if (s.trim().replace(".", "").replace(" ", "")
                            .contains(charLower.lowercase(Locale.ROOT).trim()
                                .replace(".", "").replace(" ", ""))
                    ) {
                        hashMapList.add(map1)
                    }
                }
            }
        } else {
            fragment.hashMap_list_new.clear()
            if (charLower.trim().isEmpty()) {
                for (map in fragment.common_List) {
                    fragment.hashMap_list_new.add(HashMap(map))
                }
            } else {
                for (map1 in fragment.common_List) {
                    if (map1["title"].toString().lowercase(Locale.ROOT)
                            .trim().replace(".", "").replace(" ", "")
                            .contains(charLower.lowercase(Locale.ROOT).trim()
                                .replace(".", "").replace(" ", ""))
                    ) {
                        fragment.hashMap_list_new.add(HashMap(map1))
                    }
                }
            }
        }
        // The adapter must already be set on the dialog's recycler view for the !! to pass. A full
        // refresh is used because the list contents were replaced wholesale.
        binding.recyclerView.adapter!!.notifyDataSetChanged()
    }

    override fun afterTextChanged(s: Editable?) {}
}
