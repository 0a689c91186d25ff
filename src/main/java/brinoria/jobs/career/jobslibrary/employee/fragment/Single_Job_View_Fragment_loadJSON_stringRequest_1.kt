/*
 * Volley POST request whose form fields depend on the task string: a view count, a report or
 * feedback submission, or a call count. The fields for the task are added first. Every request
 * then gets the same common fields: view source, user type, employee id, Android id, referrer, FCM
 * id and version code, read from the fragment and shared preferences.
 */
package brinoria.jobs.career.jobslibrary.employee.fragment

import android.util.Log
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import java.net.URLEncoder
import brinoria.jobs.career.jobslibrary.employee.Employee_Keys
import brinoria.jobs.career.jobslibrary.helper.Jobs_SharedPreference
import brinoria.jobs.career.jobslibrary.helper.U

class Single_Job_View_Fragment_loadJSON_stringRequest_1(
    private val task: String,
    private val jobid: Int,
    private val fragment: Single_Job_View_Fragment,
    private val comment: String,
    private val name: String,
    private val phoneno: String,
    private val userEmail: String,
    listener: Response.Listener<String?>?,
    errorListener: Response.ErrorListener?,
) : StringRequest(
    Request.Method.POST,
    "https://jobs.example/admin/getdata.php",
    listener,
    errorListener
) {
    protected override fun getParams(): Map<String, String> {
        var params = java.util.HashMap<String, String>()

        // An unrecognised task adds no action or jobid, so only the common fields below are sent.
        when(task){
            "SH_VIEWCOUNT" -> {
                params.put("action","view");
                params.put("jobid",""+jobid);
            }
            "SH_REPORT" -> {
                params.put("action","feedback");
                params.put("jobid",""+jobid);
                params.put("uid",U.getAndroidId(fragment.activity));
                params.put("comment",comment);
                // Only the name is URL-encoded before being added; the other report fields go in
                // as given.
                params.put("name", URLEncoder.encode(name, "UTF-8"));
                params.put("phone_number",phoneno);
                params.put("email",userEmail);
                params.put("company_name",fragment.employer);
                params.put("company_phone",fragment.jobs_Detail_List.getPhone());
                params.put("job_title",fragment.jobtitle);
                params.put("final_id", fragment.sp.getString(fragment.activity, Employee_Keys.FINAL_ID));
            }
            "call_confirm_count","call_count" -> {
                params.put("action",task);
                params.put("jobid",""+jobid);
                params.put("phoneNumber",""+phoneno);
            }
        }
        // Sends the string form of the hashMap value, so a missing from_view key becomes the text
        // null.
        params.put("from_view", (fragment.hashMap.get("from_view")).toString()+"");
        params.put("user_type",fragment.sp.getString(fragment.activity,"SH_USER_TYPE"));
        params.put("employee_id", fragment.sp.getString(fragment.activity, Employee_Keys.EMPLOYEE_ID));
        params.put("android_id", U.getAndroidId(fragment.activity));
        // The referrer and FCM id are read through a new Jobs_SharedPreference instance rather
        // than fragment.sp.
        params.put("referrer",Jobs_SharedPreference().getString(fragment.activity,Employee_Keys.REFERRER));
        params.put("fcmId",Jobs_SharedPreference().getString(fragment.activity, "regId"));
        params.put("vcode", U.versioncode_get(fragment.activity).toString());
        Log.e("paramsresponse",""+params)
        return params
    }
}
