package brinoria.jobs.career.jobslibrary.employee.fragment

import android.os.Handler
import android.os.Looper
import android.os.Message

/**
 * Handler on the given looper that, for any message, posts a Runnable to the activity's UI thread,
 * and does nothing if the fragment has no activity.
 */
class Single_Job_View_Fragment_reportDialog_2_handler_1(
    private val fragment: Single_Job_View_Fragment,
    looper: Looper
) :
    Handler(looper) {
    override fun handleMessage(msg: Message) {
        val r = Runnable {
        }
        fragment.activity?.runOnUiThread(r)
    }
}
