/*
 * Builds the multipart POST that sends the register form to the server. Headers carry the stored
 * employer token and device details, and the text params come from the caller's map. File upload
 * fields whose value is a local path are taken out of the text params and attached as byte parts
 * instead. getParams and getByteData walk the register's field list with the same test, so no
 * field is sent both ways.
 */
package brinoria.jobs.career.jobslibrary.employer.activity

import android.util.Log
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import brinoria.jobs.career.jobslibrary.employee.Employee_Keys
import brinoria.jobs.career.jobslibrary.employer.Employer_Keys
import brinoria.jobs.career.jobslibrary.helper.Jobs_SharedPreference
import brinoria.jobs.career.jobslibrary.helper.U
import brinoria.jobs.career.jobslibrary.helper.VolleyMultipartRequest

internal class SendDataStringRequest(
    s: String,
    private val register: Employer_Company_Register,
    private val sendMap: HashMap<String, String>,
    responseListener: Response.Listener<NetworkResponse?>,
    errorListener: Response.ErrorListener
    ) : VolleyMultipartRequest(Request.Method.POST, s, responseListener, errorListener) {


    override fun getHeaders(): Map<String, String> {
        val headers: MutableMap<String, String> = HashMap()
        headers["Authorization"] = "Bearer " + Jobs_SharedPreference().getString(register, Employer_Keys.EMPLOYER_TOKEN)
        headers["package"] = register.packageName
        headers["referrer"] = Jobs_SharedPreference().getString(register, Employee_Keys.REFERRER)
        headers["android_id"] = U.getAndroidId(register)
        headers["fcmId"] = Jobs_SharedPreference().getString(register, "regId")
        headers["vcode"] = U.versioncode_get(register).toString()
        // Logs every header except Authorization, which keeps the bearer token out of the log.
        Log.e("=========TKM", (headers - "Authorization").toString() + "")
        return headers
    }

    override fun getParams(): Map<String, String> {
        val params: MutableMap<String, String> = HashMap()
        params.putAll(sendMap)

        // Local files are sent through getByteData, so their paths are left out of the text params
        for (item in register.filed_List_hashMap) {
            if (item["fieldType"] == "FileUpload") {
                if (sendMap.containsKey(item["name"]) && sendMap[item["name"]].toString().trim().isNotEmpty()) {
                    // A value counts as a local file only if it is non-blank and contains no
                    // https. For example, /storage/emulated/0/logo.png is removed here, while an
                    // https link stays as a plain text param.
                    if (!sendMap[item["name"]].toString().contains("https")) {
                        params.remove(item["name"].toString())
                    }
                }
            }
        }

        Log.e("register=====", params.toString() + "")
        return params
    }

    /**
     * Returns an empty map when no FileUpload field holds a local path.
     */
    override fun getByteData(): Map<String, VolleyMultipartRequest.DataPart> {
        val params: MutableMap<String, VolleyMultipartRequest.DataPart> = HashMap()
        for (item in register.filed_List_hashMap) {
            if (item["fieldType"] == "FileUpload") {
                if (sendMap.containsKey(item["name"]) && sendMap[item["name"]].toString().trim().isNotEmpty()) {
                    if (!sendMap[item["name"]].toString().contains("https")) {
                        // The part's filename is everything after the last slash, so
                        // /sdcard/docs/cv.pdf becomes cv.pdf. A path with no slash keeps its whole
                        // value, because lastIndexOf returns -1 and the substring starts at 0.
                        val filename = sendMap[item["name"]].toString().substring(sendMap[item["name"]].toString().lastIndexOf('/') + 1)
                        params[item["name"].toString()] = VolleyMultipartRequest.DataPart(filename, U.fileToByteArray(sendMap[item["name"]].toString()))
                    }
                }
            }
        }
        Log.e("register=====file", params.toString() + "")
        return params
    }

}
