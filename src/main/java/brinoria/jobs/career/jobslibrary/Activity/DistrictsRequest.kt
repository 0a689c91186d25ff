package brinoria.jobs.career.jobslibrary.Activity

import android.util.Log

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest

import java.util.HashMap

class DistrictsRequest(
    listener: Response.Listener<String?>?,
    errorListener: Response.ErrorListener
):StringRequest(Request.Method.POST,
    "https://api.example/admin/api/emp_index_web_v2.php", listener, errorListener) {

    /**
     * The body carries only the action field. No page or filter is sent.
     */
    override fun getParams(): MutableMap<String, String> {
        val params = HashMap<String,String>() //Creates a HashMap for storing key-value pairs to pass as parameters to the API
        params["action"]="district_test" //Action parameter
        Log.e("paramsresponse",""+params)
        return params
    }
}
