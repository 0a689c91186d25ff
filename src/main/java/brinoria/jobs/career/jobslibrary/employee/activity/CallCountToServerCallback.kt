/*
 * Receives the server's reply to a call-count request through Retrofit and only logs it: on a
 * successful response it logs the "status" value of the first map in the returned list, then logs
 * the whole body in every case, and on failure logs the error message.
 */
package brinoria.jobs.career.jobslibrary.employee.activity

import android.util.Log
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CallCountToServerCallback : Callback<java.util.ArrayList<java.util.HashMap<String, String>>> {
    override fun onResponse(
        call: Call<java.util.ArrayList<java.util.HashMap<String, String>>>,
        response: Response<java.util.ArrayList<java.util.HashMap<String, String>>>
    ) {
        if (response.isSuccessful) {
            val arrayList = response.body()
            val status = arrayList!![0]["status"]
            Log.e("JOBS_LIB_CALL_RESPONCE", status!!)
        }
        Log.e("JOBS_LIB_CALL_RESPONCE", response.body().toString())
    }

    override fun onFailure(call: Call<java.util.ArrayList<java.util.HashMap<String, String>>>, t: Throwable) {
        Log.e("TAG", "Got error : " + t.localizedMessage)
    }
}
