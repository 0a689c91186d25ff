/*
 * Updates a filter dialog's check-all box and the stored selection count after taps on its list.
 * On each finger lift it schedules a check 500 ms later on the current thread's looper. It always
 * returns false, so the touch still reaches the list.
 */
package brinoria.jobs.career.jobslibrary.employer.activity

import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import brinoria.jobs.career.jobslibrary.databinding.JobSpinnerDialogLayoutBinding

internal class FilterDialogTouchListener(private val hashMapList: ArrayList<HashMap<String, String>>, private val commonList: ArrayList<HashMap<String, String>>, private val binding: JobSpinnerDialogLayoutBinding) : RecyclerView.OnItemTouchListener { override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
    if (e.action == MotionEvent.ACTION_UP) {
        Handler(Looper.myLooper()!!).postDelayed({
            var shownCount = 0
            for (hashMap in hashMapList) {
                if (hashMap["is_shown"] == "1") {
                    shownCount++
                }
            }
            var globalCount = 0
            for (hashMap in commonList) {
                if (hashMap["is_shown"] == "1") {
                    globalCount++
                }
            }

            // Every item carrying select_count gets the number of shown items across the full
            // list, not just the filtered one.
            for (hashMap in commonList) {
                if (hashMap.containsKey("select_count")) {
                    hashMap["select_count"] = globalCount.toString()
                }
            }

            // Check-all is ticked only when every item in the filtered list is shown. An empty
            // filtered list also ticks it, since 0 equals 0.
            binding.checkAll.isChecked = shownCount == hashMapList.size
        }, 500)
    }
    return false
}

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}

}
