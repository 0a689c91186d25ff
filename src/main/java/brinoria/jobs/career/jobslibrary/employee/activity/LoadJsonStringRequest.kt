/*
 * Builds the form body of a Volley POST for job events: viewing a job, submitting a report, or
 * counting a call. getParams first adds task-specific fields, then appends identity and version
 * fields for every task, so an unmatched task string sends only those shared fields. Values are
 * read from the activity and preferences when Volley asks for the params, not when the request is
 * constructed.
 */
package brinoria.jobs.career.jobslibrary.employee.activity

import android.util.Log
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import brinoria.jobs.career.jobslibrary.employee.Employee_Keys
import brinoria.jobs.career.jobslibrary.helper.Jobs_SharedPreference
import brinoria.jobs.career.jobslibrary.helper.U

class LoadJsonStringRequest(
    private val task: String,
    private val jobid: Int,
    private val activity: Single_Job_View_Activity,
    private val comment: String,
    private val name: String,
    private val phoneno: String,
    private val userEmail: String,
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

        if (task.equals("SH_VIEWCOUNT"))
        {
            // SH_VIEWCOUNT sends only the action and the job id as text, so 42 becomes "42".
            params.put("action", "view");
            params.put("jobid", "" + jobid);
        } else if (task.equals("SH_REPORT")) {
            params.put("action", "feedback");
            params.put("jobid", "" + jobid);
            // A report carries the reporter's inputs together with the employer's name, phone and
            // job title read from the activity.
            val androidId = U.getAndroidId(activity)
            params.put("uid", androidId)
            params.put("comment", comment)
            params.put("name", name)
            params.put("phone_number", phoneno)
            params.put("email", userEmail)
            params.put("company_name", activity.employer)
            params.put("company_phone", activity.jobs_Detail_List.getPhone())
            params.put("job_title", activity.jobtitle)
            val finalId = activity.sp.getString(activity, Employee_Keys.FINAL_ID)
            params.put("final_id", finalId)
        } else if (task.equals("call_confirm_count")||task.equals("call_count")){
            // For both call tasks the action is the task string itself, and the comment argument
            // is sent as the phone number.
            params.put("action", task);
            params.put("jobid", jobid.toString());
            params.put("phoneNumber", comment.toString());
        }

        // Shared fields follow for every task; none of their keys repeat a task field, so put
        // overwrites nothing.
        params.put("from_view", "" + activity.from_view);
        val userType = activity.sp.getString(activity, "SH_USER_TYPE")
        params.put("user_type", userType)
        val employeeId = activity.sp.getString(activity, Employee_Keys.EMPLOYEE_ID)
        params.put("employee_id", employeeId)
        val androidId1 = U.getAndroidId(activity)
        params.put("android_id", androidId1)
        val referrer = Jobs_SharedPreference().getString(activity, Employee_Keys.REFERRER)
        params.put("referrer", referrer)
        val regId = Jobs_SharedPreference().getString(activity, "regId")
        params.put("fcmId", regId)
        params.put("vcode", U.versioncode_get(activity).toString())

        Log.e("paramsresponse", "" + params)
        return params
    }
}
