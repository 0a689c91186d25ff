/*
 * Volley POST request to a fixed admin endpoint whose form body is built in getParams. For the
 * contact-counter tasks it adds the action, the job id and the phone number. Whenever a context is
 * present it also adds user and device identifiers read from Jobs_SharedPreference and U.
 * Responses and errors go to the listeners passed in.
 */
package brinoria.jobs.career.jobslibrary.employee

import android.content.Context
import android.util.Log

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest

import java.util.HashMap

import brinoria.jobs.career.jobslibrary.helper.Jobs_SharedPreference
import brinoria.jobs.career.jobslibrary.helper.U

class LoadJsonRequest internal constructor(
    private val context: Context?,
    private val task: String?,
    private val jobId: Int,
    private val comment: String?,
    listener: Response.Listener<String>?,
    errorListener: Response.ErrorListener?
) : StringRequest(Request.Method.POST, "https://jobs.example/admin/getdata.php", listener, errorListener) {

    override fun getParams(): MutableMap<String, String> {
        val hashMap: MutableMap<String, String> = HashMap()
        // With a null context the body is an empty map, so not even the counter fields are sent.
        if (context != null) {
            // Any task other than the three counter names adds no action, jobid or phoneNumber
            // entry.
            val taskKey = task
            // Contact counters also carry the job id and the contacted number
            if (taskKey == "call_count" || taskKey == "whatsapp_count" || taskKey == "call_confirm_count") {
                hashMap["action"] = taskKey
                // For example, a jobId of 42 is sent as the string "42".
                hashMap["jobid"] = "" + jobId
                // The comment is sent as phoneNumber; a null comment becomes the text "null"
                // through string concatenation.
                hashMap["phoneNumber"] = "" + comment
            }
            val jobs_SharedPreference = Jobs_SharedPreference()
            hashMap["user_type"] = jobs_SharedPreference.getString(context, "SH_USER_TYPE")
            hashMap["employee_id"] = jobs_SharedPreference.getString(context, "SH_EMPLOYEE_ID")
            hashMap["android_id"] = U.getAndroidId(context)
            hashMap["referrer"] = Jobs_SharedPreference().getString(context, Employee_Keys.REFERRER)
            hashMap["fcmId"] = Jobs_SharedPreference().getString(context, "regId")
            hashMap["vcode"] = U.versioncode_get(context).toString()
            // Logs the whole parameter map at error level under the tag paramsresponse.
            Log.e("paramsresponse", "" + hashMap)
        }
        return hashMap
    }
}
