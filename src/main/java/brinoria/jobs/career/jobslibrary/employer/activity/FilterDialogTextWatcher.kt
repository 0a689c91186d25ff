/*
 * Filters a shared list of title maps as the user types in a search box. On each change it refills
 * the list the adapter shows from the full list, then tells the adapter to redraw.
 */
package brinoria.jobs.career.jobslibrary.employer.activity

import android.text.Editable
import android.text.TextWatcher
import java.util.Locale
import brinoria.jobs.career.jobslibrary.employee.adapter.Common_Spinner_Adapter

internal class FilterDialogTextWatcher(private val hashMapList: ArrayList<HashMap<String, String>>, private val commonList: ArrayList<HashMap<String, String>>, private val commonAdapter: Common_Spinner_Adapter) : TextWatcher {

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val sequence = s.toString().lowercase(Locale.getDefault())
        hashMapList.clear()
        // Blank or whitespace-only input restores every item.
        if (sequence.trim().isEmpty()) {
            hashMapList.addAll(commonList)
        } else {
            for (hashMap in commonList) {
                // Matching ignores case, dots and spaces on both sides, so typing "sr dev" matches
                // a title "Sr. Developer" because "srdev" is contained in "srdeveloper".
                if (hashMap["title"].toString().lowercase(Locale.ROOT).trim().replace(".", "").replace(" ", "")
                        .contains(sequence.lowercase(Locale.ROOT).trim().replace(".", "").replace(" ", ""))
                ) {
                    hashMapList.add(hashMap)
                }
            }
        }
        commonAdapter.notifyDataSetChanged()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun afterTextChanged(s: Editable?) {}

}
