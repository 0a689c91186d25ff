package brinoria.jobs.career.jobslibrary.Activity

import android.util.Log

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest

import java.util.HashMap

/**
 * Uses the same endpoint and action as TestimonialPageRequest. Despite the name, the reply reaches
 * the listener as a plain String.
 */
class TestimonialJsonRequest( //Json Request extends StringRequest
     listener: Response.Listener<String>
     , errorListener: Response.ErrorListener //Error listeners
):StringRequest(Request.Method.POST, "https://api.example/admin/getdata.php", listener, errorListener) {

    override fun getParams(): MutableMap<String, String> { // Parameters that have to be passed to API
        val params = HashMap<String,String>() //Creates a HashMap for storing key-value pairs to pass as parameters to the API
        params["action"]="gettestimonial" //Action parameter
        // Fixed at 0, so this always asks for the first page.
        params["load"] = "0"  //Page parameter
        Log.e("paramsresponse",""+params)
        return params
    }
}
