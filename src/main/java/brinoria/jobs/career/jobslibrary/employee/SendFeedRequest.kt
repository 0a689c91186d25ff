/*
 * Volley POST request that sends user feedback to a fixed feedback endpoint, along with the email,
 * a fixed vcode, the device model and an app type string as form fields.
 */
package brinoria.jobs.career.jobslibrary.employee

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest

import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.HashMap

import brinoria.jobs.career.jobslibrary.helper.U

class SendFeedRequest internal constructor(
    private val isEmployer: Boolean,
    private val feed: String,
    private val email: String,
    listener: Response.Listener<String>?,
    errorListener: Response.ErrorListener?
) : StringRequest(Request.Method.POST, "https://apps.example/apps/appfeedback.php", listener, errorListener) {

    override fun getParams(): MutableMap<String, String> {
        var encode: String
        try {
            // "SampleApp" has only letters, so encoding leaves it unchanged. If encoding fails,
            // the catch sends an empty type instead.
            encode = URLEncoder.encode("SampleApp", "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
            encode = ""
        }
        val hashMap: MutableMap<String, String> = HashMap()
        // For an employer, the feed "Slow app" is sent as "Employer Feedback : Slow app";
        // otherwise the feed is sent unchanged.
        if (isEmployer) {
            hashMap["feedback"] = "Employer Feedback : " + feed
        } else {
            hashMap["feedback"] = feed
        }
        hashMap["email"] = email
        hashMap["vcode"] = "58"
        hashMap["model"] = U.getDeviceName()
        hashMap["type"] = encode
        return hashMap
    }
}
