package brinoria.jobs.career.jobslibrary.Activity

import android.util.Log

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest

import java.util.HashMap

/**
 * Posts for one page of testimonials. page is sent as the load field, so page 2 posts load=2.
 */
class TestimonialPageRequest(
    val page : Int,
    listener: Response.Listener<String?>?,
    errorListener: Response.ErrorListener?
):StringRequest(Request.Method.POST,"https://api.example/admin/getdata.php",listener,errorListener) { //Creates a String Request

    override fun getParams(): MutableMap<String, String> {
        val params = HashMap<String,String>() //Creates a HashMap for storing key-value pairs to pass as parameters to the API
        params["action"]="gettestimonial" //Action parameter
        params["load"] = "$page" //Page parameter
        // Logs every parameter set at error level whenever Volley builds the body.
        Log.e("paramsresponse",""+params)
        return params
    }
}
