/*
 * Builds the form fields of a Volley POST for Register_Activity's mobile number flows. actionType
 * chooses the fields: "register" sends a check with OTP, truecaller and email data;
 * "change_number" asks to change the stored employee's mobile; "verify_otp" sends the stored OTP
 * for that change. Any other value sets no action field. Device and session fields are added in
 * every case, read from the activity's preferences when Volley builds the body.
 */
package brinoria.jobs.career.jobslibrary.employee.activity

import android.util.Log
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import brinoria.jobs.career.jobslibrary.employee.Employee_Keys
import brinoria.jobs.career.jobslibrary.helper.Jobs_SharedPreference
import brinoria.jobs.career.jobslibrary.helper.U
import java.util.HashMap

class Register_Activity_Otp_Request internal constructor(
    private val actionType: String,
    private val sendOtp: Boolean,
    private val activity: Register_Activity,
    private val mobileNo: String,
    listener: Response.Listener<String?>,
    errorListener: Response.ErrorListener
) : StringRequest(
    Method.POST, "https://careers-api.example/admin/api/index_v4.php", listener, errorListener
) {
    protected override fun getParams(): MutableMap<String?, String?> {
        val params: MutableMap<String?, String?> = HashMap()
        if (actionType == "register") {
            params["action"] = "check"
            params["employee_id"] = ""
            // The sendOtp flag becomes send_otp "1" or "0".
            if (sendOtp) {
                params["send_otp"] = "1"
            } else {
                params["send_otp"] = "0"
            }

            // step_mobile prefers the stored MOBILE_NUMBER1 and falls back to the typed number
            // only when that is empty. For example, with "9000000000" stored and "9111111111"
            // typed, the stored number is sent.
            if (activity.sp.getString(activity, Employee_Keys.MOBILE_NUMBER1).toString().isEmpty()) {
                params["step_mobile"] = mobileNo
            } else {
                params["step_mobile"] =
                    activity.sp.getString(activity, Employee_Keys.MOBILE_NUMBER1).toString()
            }
            // An intent extra via="user" overrides the choice above and always sends the typed
            // number.
            if (activity.intentHashMap.containsKey("via")) {
                if (activity.intentHashMap["via"] == "user") {
                    params["step_mobile"] = mobileNo
                }
            }
            params["mobile1"] = mobileNo
            params["from_truecaller"] = activity.from_truecaller
            params["truecaller_signature"] = activity.truecaller_signature
            // Email is sent only when it has a non-blank value.
            if (activity.email.trim().length > 0) {
                params["email"] = activity.email
            }
            params["sign_algorithm"] = activity.sign_algorithm
            params["country_code"] = "91"
        } else if (actionType == "change_number") {
            params["action"] = "change_mobile"
            params["mobile_new"] = mobileNo
            // The !! throws if no employee id is saved, so the request body cannot be built.
            val employeeId: String = activity.sp.getString(activity, Employee_Keys.EMPLOYEE_ID)!!
            params["employee_id"] = employeeId
        } else if (actionType == "verify_otp") {
            params["action"] = "otp"
            params["action1"] = "change_mobile"
            params["mobile_new"] = mobileNo
            val employeeId: String = activity.sp.getString(activity, Employee_Keys.EMPLOYEE_ID)!!
            params["employee_id"] = employeeId
            // The OTP is read from preferences, so it must be stored before this request is
            // queued.
            val otp: String = activity.sp.getString(activity,Employee_Keys.OTP)
            params["otp"] = otp
        }

        // Set again outside the branches, so change_number and verify_otp requests carry
        // from_truecaller too.
        params["from_truecaller"] = activity.from_truecaller
        params["fcmid"] = activity.sp.getString(activity, "regId")
        // The int temp id is sent as its decimal text.
        params["temp_id"] = activity.sp.getInt(activity,Employee_Keys.FIRSTTIMETEMP_ID).toString()
        params["user_type"] = activity.sp.getString(activity, "SH_USER_TYPE")
        params["android_id"] = U.getAndroidId(activity)
        params["referrer"] = Jobs_SharedPreference().getString(activity,Employee_Keys.REFERRER)
        params["fcmId"] = Jobs_SharedPreference().getString(activity, "regId")
        params["vcode"] = U.versioncode_get(activity).toString()

        // The OTP is kept out of the log
        Log.e("Send_Checkk=====", (params - "otp").toString())

        return params
    }
}
