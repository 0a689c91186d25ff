/*
 * Volley POST request whose form body is built in getParams when Volley sends it. For the three
 * counting actions it adds task-specific fields. It then appends the user type, employee id,
 * Android id, referrer, stored regId under fcmId, and the app version code, read from shared
 * preferences and helper calls.
 */
package brinoria.jobs.career.jobslibrary.recordfeedback

import android.content.Context
import android.util.Log

import com.android.volley.Response
import com.android.volley.toolbox.StringRequest

import java.util.HashMap

import brinoria.jobs.career.jobslibrary.employee.Employee_Keys
import brinoria.jobs.career.jobslibrary.helper.Jobs_SharedPreference
import brinoria.jobs.career.jobslibrary.helper.U

class LoadJsonStringRequest(
    val context: Context?,
    val task: String?,
    val jobid: Int,
    val comment: String?,
    listener: Response.Listener<String?>?,
    listener1: Response.ErrorListener?
) :
    StringRequest(Method.POST, "https://portal.example/admin/getdata.php", listener, listener1) {

    override fun getParams(): MutableMap<String, String> {
        val params = HashMap<String, String>()

        // With a null context no preference can be read, so the body goes out empty.
        if(context != null){
            // Only these three task values add action, jobid and the comment as phoneNumber, and a
            // null comment is sent as the text "null". Any other task, including null, sends just
            // the common fields.
            when(task){
                "call_confirm_count","call_count","whatsapp_count" -> {
                    params["action"] = task
                    params["jobid"] = "$jobid"
                    params["phoneNumber"] = "$comment"
                }
            }

            val usertype = Jobs_SharedPreference().getString(context, "SH_USER_TYPE")
            params["user_type"] = usertype

            val empld = Jobs_SharedPreference().getString(context, "SH_EMPLOYEE_ID")
            params["employee_id"] = empld

            val androidid = U.getAndroidId(context)
            params["android_id"] = androidid

            val employer_id = Jobs_SharedPreference().getString(context, Employee_Keys.REFERRER)
            params["referrer"] = employer_id

            val auth_reg_id = Jobs_SharedPreference().getString(context, "regId")
            params["fcmId"] = auth_reg_id

            val vcode = U.versioncode_get(context).toString()
            params["vcode"] = vcode

            Log.e("paramsresponse", "" + params)
        }


        return params
    }
}
