/*
 * Background thread that submits a report for the activity's current job through loadJSON with
 * task SH_REPORT, then signals the handler.
 */
package brinoria.jobs.career.jobslibrary.employee.activity

import android.os.Handler
import android.util.Log

class ReportUpdateThreadTwo(
    private val activity: Single_Job_View_Activity,
    private val finalReportValue: String,
    private val name: String,
    private val phoneno: String,
    private val userEmail: String,
    private val handler: Handler
) : Thread() {

    /**
     * The empty message 0 is sent after the try, so the handler is notified even when parsing
     * job_id or loadJSON throws.
     */
    public override fun run() {
        try {
            activity.loadJSON(
                activity.job_id.toInt(),
                "SH_REPORT",
                finalReportValue,
                name,
                phoneno,
                userEmail
            )
        } catch (e: Exception) {
            Log.e("tag", "" + e)
        }
        handler.sendEmptyMessage(0)
    }
}
