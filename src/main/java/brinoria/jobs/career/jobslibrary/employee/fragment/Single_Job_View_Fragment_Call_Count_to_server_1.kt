/*
 * Retrofit callback for a call-count request that only logs: the status of the first returned row
 * on success, the whole body every time, and the error message on failure.
 */
package brinoria.jobs.career.jobslibrary.employee.fragment

import android.util.Log
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class Single_Job_View_Fragment_Call_Count_to_server_1 : Callback<ArrayList<HashMap<String?, String?>?>?> {
    override fun onResponse(
        call: Call<ArrayList<HashMap<String?, String?>?>?>,
        response: Response<ArrayList<HashMap<String?, String?>?>?>
    ) {
        if (response.isSuccessful) {
            // Each !! throws if the body, its first map or that map's status entry is null.
            var status_count = response.body()!![0]!!["status"]!!
            Log.e("JOBS_LIB_CALL_RESPONCE", status_count)
        }
        Log.e("JOBS_LIB_CALL_RESPONCE", response.body().toString() + "")
    }

    override fun onFailure(call: Call<ArrayList<HashMap<String?, String?>?>?>, t: Throwable) {
        Log.e("TAG", "Got error : " + t.localizedMessage)
    }
}
