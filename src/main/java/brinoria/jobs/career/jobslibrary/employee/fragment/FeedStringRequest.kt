/*
 * Sends a feedback text and an email address as a Volley POST request whose form fields are built
 * in getParams, which Volley calls when it encodes the request body. The caller's listeners
 * receive the response string or the error.
 */
package brinoria.jobs.career.jobslibrary.employee.fragment

import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import brinoria.jobs.career.jobslibrary.helper.U

class FeedStringRequest(
    private val feed: String,
    private val email: String,
    listener: Response.Listener<String?>?,
    errorListener: Response.ErrorListener?
) : StringRequest(
    Method.POST, "https://feedback.example/apps/appfeedback.php", listener, errorListener
) {
    override fun getParams(): Map<String, String> {
        val params: MutableMap<String, String> = HashMap()
        // If UTF-8 encoding throws, type stays empty and the request is still sent with an empty
        // type field.
        var type = ""
        try {
            type = "" + URLEncoder.encode("ExampleApp", "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }

        params["feedback"] = feed
        params["email"] = email
        params["vcode"] = "58"
        params["model"] = U.getDeviceName()
        params["type"] = type
        return params
    }
}
