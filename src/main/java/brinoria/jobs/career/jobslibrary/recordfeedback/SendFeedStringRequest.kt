/*
 * Volley POST request that sends the user's feedback text and email. It also sends a fixed version
 * code, the value from U.getDeviceName(), and a URL-encoded app type label.
 */
package brinoria.jobs.career.jobslibrary.recordfeedback

import com.android.volley.Response
import com.android.volley.toolbox.StringRequest

import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.HashMap

import brinoria.jobs.career.jobslibrary.helper.U

class SendFeedStringRequest(
    private val feed: String,
    private val email: String,
    listener: Response.Listener<String?>?,
    listener1: Response.ErrorListener?
) :
    StringRequest(Method.POST, "https://www.vendor.example/apps/appfeedback.php", listener, listener1) {
    override fun getParams(): MutableMap<String, String> {

        var type = ""
        // If UTF-8 encoding is unsupported, type stays empty and the request still goes out with
        // the other fields.
        try {
            type = URLEncoder.encode("SampleApp", "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }

        val params = HashMap<String, String>()
        params["feedback"] = feed
        params["email"] = email
        params["vcode"] = "58"
        params["model"] = U.getDeviceName()
        params["type"] = type

        return params
    }
}
