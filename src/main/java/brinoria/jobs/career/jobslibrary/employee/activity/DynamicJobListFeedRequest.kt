/*
 * Sends the same feedback POST as DynamicHomeFeedRequest, but as a public class: getParams
 * supplies the feedback, the email, a fixed version code, the device model and an encoded type
 * tag, and results go to the given listeners.
 */
package brinoria.jobs.career.jobslibrary.employee.activity

import com.android.volley.Response
import com.android.volley.toolbox.StringRequest

import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.HashMap

import brinoria.jobs.career.jobslibrary.helper.U

class DynamicJobListFeedRequest(
    private val feed: String,
    private val email: String,
    listener: Response.Listener<String?>?,
    listener1: Response.ErrorListener?
) : StringRequest(
    Method.POST,
    "https://www.appmaker-mobi.example/apps/appfeedback.php",
    listener,
    listener1
) {
    override fun getParams(): Map<String, String> {
        var applicationType = ""
        try {
            applicationType = URLEncoder.encode("SampleJobs", "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        // A HashMap gives no set field order in the encoded body, unlike the LinkedHashMap
        // version.
        val params = HashMap<String, String>()
        params["feedback"] = feed
        params["email"] = email
        params["vcode"] = "58"
        params["model"] = U.getDeviceName()
        params["type"] = applicationType
        return params
    }
}
