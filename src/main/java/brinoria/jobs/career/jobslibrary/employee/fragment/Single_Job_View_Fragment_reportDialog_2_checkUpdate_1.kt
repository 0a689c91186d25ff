/*
 * Background thread that submits a report through the fragment's loadJSON, using the SH_REPORT
 * task with the given comment, name, phone and email, and then signals the handler.
 */
package brinoria.jobs.career.jobslibrary.employee.fragment

import android.os.Handler
import android.util.Log

class Single_Job_View_Fragment_reportDialog_2_checkUpdate_1(
    private val fragment: Single_Job_View_Fragment,
    private val finalReportValue: String,
    private val name: String,
    private val phoneno: String,
    private val userEmail: String,
    private val handler: Handler
) : Thread() {
    override fun run() {
        try {
            fragment.loadJSON(
                fragment.job_id.toInt(),
                "SH_REPORT",
                finalReportValue,
                name,
                phoneno,
                userEmail
            )
        } catch (e: Exception) {
            Log.e("tag", "" + e)
        }
        // Message 0 is sent even when loadJSON or toInt throws, because the exception is only
        // logged.
        handler.sendEmptyMessage(0)
    }
}
