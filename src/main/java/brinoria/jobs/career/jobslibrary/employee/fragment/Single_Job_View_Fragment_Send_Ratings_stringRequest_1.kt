/*
 * Volley POST request that sends a job rating and review to the admin endpoint. Volley calls
 * getParams when it builds the form body, and user and device fields are read from the fragment at
 * that moment.
 */
package brinoria.jobs.career.jobslibrary.employee.fragment

import android.util.Log
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import brinoria.jobs.career.jobslibrary.employee.Employee_Keys
import brinoria.jobs.career.jobslibrary.helper.U

class Single_Job_View_Fragment_Send_Ratings_stringRequest_1(
    private val jobid: String,
    private val fragment: Single_Job_View_Fragment,
    private val rating: String,
    private val review: String,
    listener: Response.Listener<String?>?,
    errorListener: Response.ErrorListener?,
) : StringRequest(
    Request.Method.POST,
    "https://jobs.example/admin/getdata.php",
    listener,
    errorListener
) {
    /**
     * Combines the constructor values with the stored employee id, the Android id and the version
     * code, all read through the fragment's activity, and logs the resulting map.
     */
    protected override fun getParams(): Map<String, String> {
        var params = HashMap<String, String>()
        params.put("action","rating_review");
        params.put("jobid",jobid);
        params.put("user_id",fragment.sp.getString(fragment.activity, Employee_Keys.EMPLOYEE_ID));
        params.put("rating",rating);
        params.put("review",review);
        params.put("androidid",U.getAndroidId(fragment.activity));
        params.put("vcode",""+U.versioncode_get(fragment.activity));
        Log.e("paramresponse",""+params)

        return params
    }
}
