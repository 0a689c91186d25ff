/*
 * Handler on the given looper that, for each message it receives, posts a Runnable to the
 * activity's UI thread through runOnUiThread.
 */
package brinoria.jobs.career.jobslibrary.employee.activity

import android.os.Handler
import android.os.Looper
import android.os.Message

class ReportHandlerOne(
    private val activity: Single_Job_View_Activity,
    looper: Looper
) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        val runnable = Runnable {
        }
        activity.runOnUiThread(runnable)
    }
}
