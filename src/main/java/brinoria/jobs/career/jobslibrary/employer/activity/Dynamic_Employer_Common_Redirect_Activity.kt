/*
 * Shows a splash screen with a branded title and a trust banner. When launched with a deep-link
 * URI, it POSTs to that URI and opens the activity class named in the JSON reply, passing along
 * the reply's url. Without a URI, on a parse failure, or on any request error except 401, it opens
 * MainActivity and calls Job_Helper.finishAllActivity. The activity joins
 * Job_Helper.jobOpenedActivities in onCreate and leaves it in onDestroy. Request headers are
 * rebuilt from saved preferences whenever Volley asks for them.
 */
package brinoria.jobs.career.jobslibrary.employer.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest

import java.util.HashMap

import brinoria.jobs.career.jobslibrary.R
import brinoria.jobs.career.jobslibrary.databinding.ActivityEmployerSplashScreenBinding
import brinoria.jobs.career.jobslibrary.employee.Employee_Keys
import brinoria.jobs.career.jobslibrary.employee.Job_Helper
import brinoria.jobs.career.jobslibrary.employee.activity.MainActivity
import brinoria.jobs.career.jobslibrary.employee.interfaces.My_Interface
import brinoria.jobs.career.jobslibrary.employer.Employer_Keys
import brinoria.jobs.career.jobslibrary.helper.Jobs_SharedPreference
import brinoria.jobs.career.jobslibrary.helper.U
import brinoria.jobs.career.jobslibrary.networking.MySingleton

import org.json.JSONObject

class Dynamic_Employer_Common_Redirect_Activity : AppCompatActivity() ,
    My_Interface {

    /**
     * Assigned in onCreate before setSplash uses it.
     */
    lateinit var binding : ActivityEmployerSplashScreenBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered so Job_Helper can reach it; the matching removal is in onDestroy.
        Job_Helper.jobOpenedActivities.add(this)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_employer_splash_screen)

        // Both entries start as built-in HTML. A saved preference replaces one only when it is
        // non-empty.
        var map1 = HashMap<String,String>()
        map1["appname"] = "<b><font color=#ff3a52>ACME </font><font color=#000000>JOBS</font></b>"
        if (Jobs_SharedPreference().getString(this, Employer_Keys.HOME_TITLE).length > 0){
            map1["appname"] = Jobs_SharedPreference().getString(this, Employer_Keys.HOME_TITLE)
        }
        map1["apptrust"] = "<span style='color:#373B7A'><small>TRUSTED BY</small><br><big>40<sup style='font-size:15px'><small>+</small></sup></big></span> <span style='color:#0C8CC0'><small>LAKHS EMPLOYEES</small> | </span><span style='color:#373B7A'><big>80<sup style='font-size:15px'><small>+</small></sup></big></span><span style='color:#373B7A'><small>K </small></span> <span style='color:#D23D41'><small>EMPLOYERS</small> </span>"
        if (Jobs_SharedPreference().getString(this, Employer_Keys.APPTRUST).length > 0){
            map1["apptrust"] = Jobs_SharedPreference().getString(this, Employer_Keys.APPTRUST)
        }
        // Hands the two HTML strings to the layout's splash variable.
        binding.setSplash(map1)

        // intent.data is non-null only when the activity was opened with a data URI.
        val deepLinkUri: Uri? = intent.data
        if (deepLinkUri != null) {
            val deepLink = deepLinkUri.toString()
            GetData(deepLink)
        } else {
            // MainActivity is started before finishAllActivity runs, and this activity is in the
            // tracked list by then.
            startActivity(Intent(this, MainActivity::class.java))
            Job_Helper.finishAllActivity()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        Job_Helper.jobOpenedActivities.remove(this)
    }

    /**
     * Shows the loading dialog and queues the POST. Both listeners dismiss the dialog before doing
     * anything else.
     */
    fun GetData(url : String){
        Job_Helper.Loading_Dialog(this)
        val activity = this
        val stringRequest: StringRequest = object : StringRequest(Request.Method.POST,
            url,
            Response.Listener<String> { response: String ->
                Job_Helper.Loading_Dialog_dismiss()
                Log.e("=========comsuccess", response)
                try {
                    // The reply must carry "activity" as a fully qualified class name and a "url"
                    // string. A missing key, bad JSON or an unknown class throws, and the catch
                    // handles it.
                    val json = JSONObject(response)

                    // The flag is written before the class lookup, so it is already true if that
                    // lookup then throws.
                    Jobs_SharedPreference().putBoolean(activity, Employer_Keys.EMPLOYER_DYNAMIC_RESTART, true)
                    activity.startActivity(Intent(activity, Class.forName(json.getString("activity").toString())).putExtra("url", json.getString("url").toString()))
                    // On success only this activity finishes. Other tracked activities stay open.
                    activity.finish()
                } catch (e: Exception) {
                    U.toast_center(activity,"Something Went Wrong",1)
                    // Here finishAllActivity runs before MainActivity starts, the reverse of the
                    // order in onCreate.
                    Job_Helper.finishAllActivity()
                    activity.startActivity(Intent(activity,MainActivity::class.java))
                }

            },
            Response.ErrorListener { error->
                Job_Helper.Loading_Dialog_dismiss()
                val networkResponse = error?.networkResponse
                // A 401 shows the session-expired dialog and does not navigate. Errors with no
                // network response, such as timeouts, take the else branch.
                if (networkResponse != null && networkResponse.statusCode == 401) {
                    Job_Helper.session_Expire_Dialog(activity)
                }else{
                    U.toast_center(activity,"Something Went Wrong",1)
                    Job_Helper.finishAllActivity()
                    activity.startActivity(Intent(activity,MainActivity::class.java))
                }
                Log.e("=========F3",error.message.toString())
            }){
            // Volley calls this when it sends the request, so the token, referrer and FCM id are
            // read at that moment, not when the request was built.
            override fun getHeaders(): Map<String, String> {
                val params = HashMap<String, String>()
                params["Authorization"] = "Bearer " + Jobs_SharedPreference().getString(this@Dynamic_Employer_Common_Redirect_Activity, Employer_Keys.EMPLOYER_TOKEN)
                params["package"] = packageName
                params["referrer"] = Jobs_SharedPreference().getString(this@Dynamic_Employer_Common_Redirect_Activity,
                    Employee_Keys.REFERRER)
                params["android_id"] = U.getAndroidId(this@Dynamic_Employer_Common_Redirect_Activity)
                params["fcmId"] = Jobs_SharedPreference().getString(this@Dynamic_Employer_Common_Redirect_Activity, "regId")
                params["vcode"] = U.versioncode_get(this@Dynamic_Employer_Common_Redirect_Activity).toString()
                // the bearer token is kept out of the log
                Log.e("=========TKM",(params - "Authorization").toString())
                return params
            }
        }
        // Sending depends on the shared queue from MySingleton.
        MySingleton.getInstance(this).addToRequestQue(stringRequest)
    }

    override fun Set_Data(hashMap: HashMap<String, Any>, page_name: String, view: View) {
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Clearing after super discards the view and fragment state that super saved. A recreated
        // activity therefore runs onCreate fresh, and with a deep link it sends the request again.
        outState.clear()
    }
}
