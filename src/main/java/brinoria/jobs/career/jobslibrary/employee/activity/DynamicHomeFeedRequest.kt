/*
 * Builds a Volley POST that sends a feedback message and email to the feedback endpoint, along
 * with a fixed version code, the device name from U.getDeviceName and a URL-encoded type tag.
 * Responses and errors go to the listeners passed in, and Volley calls getParams when it encodes
 * the body.
 */
package brinoria.jobs.career.jobslibrary.employee.activity

import com.android.volley.Response
import com.android.volley.toolbox.StringRequest

import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.LinkedHashMap

import brinoria.jobs.career.jobslibrary.helper.U

internal class DynamicHomeFeedRequest(
    private val feed: String,
    private val email: String,
    listener: Response.Listener<String?>?,
    listener1: Response.ErrorListener?,
) : StringRequest(Method.POST, "https://www.appmaker-mobi.example/apps/appfeedback.php", listener, listener1) {

    override fun getParams(): Map<String, String> {
        // UTF-8 is a charset every Java platform must support, so type is left empty only if
        // encoding throws.
        var applicationType = ""
        try {
            applicationType = URLEncoder.encode("SampleJobs", "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        // LinkedHashMap keeps the fields in insertion order, so the body lists them as written.
        val params: MutableMap<String, String> = LinkedHashMap()
        params["feedback"] = feed
        params["email"] = email
        params["vcode"] = "58"
        params["model"] = U.getDeviceName()
        params["type"] = applicationType
        return params
    }

}
