/*
 * Builds the form body of a Volley POST that submits a job rating and review, adding the employee
 * id from preferences, the Android id and the version code when Volley requests the params.
 */
package brinoria.jobs.career.jobslibrary.employee.activity

import android.util.Log
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import brinoria.jobs.career.jobslibrary.employee.Employee_Keys
import brinoria.jobs.career.jobslibrary.helper.U

class SendRatingsStringRequest(
    private val jobid: String,
    private val activity: Single_Job_View_Activity,
    private val rating: String,
    private val review: String,
    listener: Response.Listener<String>,
    errorListener: Response.ErrorListener
) : StringRequest(
    Request.Method.POST,
    "https://jobsportal.example/admin/getdata.php",
    listener,
    errorListener
) {

    override fun getParams(): Map<String?, String?>
    {
        // Map to store parameters for the POST request.
        val params: MutableMap<String?, String?> = HashMap<String?, String?>()

        // Add parameters for the request.
        params.put("action", "rating_review")
        params.put("jobid", jobid)
        val employeeId = activity.sp.getString(activity, Employee_Keys.EMPLOYEE_ID)
        // The employee id goes out under user_id here, whereas LoadJsonStringRequest sends it as
        // employee_id.
        params.put("user_id", employeeId)
        params.put("rating", rating)
        params.put("review", review)
        val androidId = U.getAndroidId(activity)
        // This request uses the key androidid, while LoadJsonStringRequest uses android_id, so the
        // two sets of field names are not interchangeable.
        params.put("androidid", androidId)
        // The version code is concatenated into a string, since every form value must be text.
        params.put("vcode", "" + U.versioncode_get(activity))

        Log.e("paramresponse", "" + params)

        return params
    }
}
