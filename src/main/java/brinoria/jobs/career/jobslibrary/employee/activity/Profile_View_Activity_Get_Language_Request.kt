/*
 * A Volley POST to the careers API that asks for the language list. It sends one form field,
 * action=get_language, and passes the raw response text to the listener.
 */
package brinoria.jobs.career.jobslibrary.employee.activity

import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import java.util.HashMap

class Profile_View_Activity_Get_Language_Request internal constructor(
    listener: Response.Listener<String?>,
    errorListener: Response.ErrorListener
) : StringRequest(
    Method.POST, "https://careers-api.example/admin/api/index_v4.php", listener, errorListener
) {
    /**
     * Volley calls this when it builds the request body and sends the map as form fields.
     */
    protected override fun getParams(): MutableMap<String?, String?> {
        val params: MutableMap<String?, String?> = HashMap()
        params["action"] = "get_language"
        return params
    }
}
