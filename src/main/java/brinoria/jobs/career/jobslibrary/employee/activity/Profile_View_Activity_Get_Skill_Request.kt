/*
 * A Volley POST to the index_v4_3.php endpoint, unlike the other list requests, that asks for
 * skills with action=getskills. The raw response text goes to the listener.
 */
package brinoria.jobs.career.jobslibrary.employee.activity

import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import java.util.HashMap

class Profile_View_Activity_Get_Skill_Request internal constructor(
    listener: Response.Listener<String?>, errorListener: Response.ErrorListener
) : StringRequest(
    Method.POST, "https://careers-api.example/admin/api/index_v4_3.php", listener, errorListener
) {
    /**
     * Volley calls this when it builds the request body and sends the map as form fields.
     */
    protected override fun getParams(): MutableMap<String?, String?> {
        val params: MutableMap<String?, String?> = HashMap()
        params["action"] = "getskills"

        return params
    }
}
