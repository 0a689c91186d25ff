/*
 * Shows one job fetched from the server by the id passed in the launching intent. onCreate
 * registers the screen with Job_Helper, hooks the back handler, reads the intent extras, opens the
 * private myDB database and starts the fetch. onDestroy undoes the registration and closes the
 * database. The fetch is a Volley POST that sends the job id as a form field and the stored token
 * and device details as headers, queued on MySingleton. Where back navigation leads depends on how
 * the screen was reached and on the stored user view type.
 */
package brinoria.jobs.career.jobslibrary.employee.activity

import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest

import org.json.JSONException
import org.json.JSONObject

import brinoria.jobs.career.jobslibrary.Activity.AddDialogFragment
import brinoria.jobs.career.jobslibrary.R
import brinoria.jobs.career.jobslibrary.databinding.DynamicSingleJobViewBinding
import brinoria.jobs.career.jobslibrary.employee.Employee_Keys
import brinoria.jobs.career.jobslibrary.employee.Job_Helper
import brinoria.jobs.career.jobslibrary.employee.interfaces.My_Interface
import brinoria.jobs.career.jobslibrary.employer.Employer_Keys
import brinoria.jobs.career.jobslibrary.helper.Jobs_SharedPreference
import brinoria.jobs.career.jobslibrary.helper.U
import brinoria.jobs.career.jobslibrary.networking.MySingleton

class Dynamic_Single_Job_View() : AppCompatActivity(), My_Interface, AddDialogFragment.DialogListener {
    lateinit var binding: DynamicSingleJobViewBinding
    lateinit var myDB: SQLiteDatabase

    /**
     * These are copied from intent extras in onCreate with toString on a possibly null extra, so a
     * missing extra becomes the text "null".
     */
    private var VIA: String = ""
    private var job_id = "0"
    private var ROWID: String = ""
    private var from_view: String = ""

    /**
     * Chooses where back leads, checked in order. Arriving from a notification opens MainActivity
     * and closes this screen. An employer view just closes. Otherwise a blank stored employee id,
     * such as "  ", finishes every job activity and opens MainActivity, while a set id only
     * closes.
     */
    private val onBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (VIA == "NOTIFICATION") {
                    startActivity(
                        Intent(
                            this@Dynamic_Single_Job_View, MainActivity::class.java
                        )
                    )
                    finish()
                } else if (Jobs_SharedPreference().getString(
                        this@Dynamic_Single_Job_View, "USER_VIEW_TYPE"
                    ) == "EMPLOYER_VIEW"
                ) {
                    finish()
                } else {
                    val emp_id: String = Jobs_SharedPreference().getString(
                        this@Dynamic_Single_Job_View, Employee_Keys.EMPLOYEE_ID
                    )
                    if (emp_id.trim().isEmpty()) {
                        Job_Helper.finishAllActivity()
                        startActivity(
                            Intent(
                                this@Dynamic_Single_Job_View, MainActivity::class.java
                            )
                        )
                    } else {
                        finish()
                    }
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Added to Job_Helper.jobOpenedActivities here and removed in onDestroy, so the list holds
        // this screen only while it exists.
        Job_Helper.jobOpenedActivities.add(this)
        // Passing this as the lifecycle owner ties the callback to the screen's lifecycle, so the
        // dispatcher drops it when the screen is destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        binding = DataBindingUtil.setContentView(this, R.layout.dynamic_single_job_view)
        setContentView(binding.getRoot())


        job_id = intent.getStringExtra("JOB_ID").toString()
        ROWID = intent.getStringExtra("position").toString()
        VIA = intent.getStringExtra("via").toString()
        from_view = intent.getStringExtra("from_view").toString()

        // Opened here and closed in onDestroy; myDB is lateinit, so it must be assigned before
        // onDestroy runs.
        val db = openOrCreateDatabase("myDB", MODE_PRIVATE, null)
        myDB = db

        Call_Server()


    }

    /**
     * Fetches only when U.isNetworkAvailable reports a network; otherwise no request is sent.
     */
    fun Call_Server() {
        if (!U.isNetworkAvailable(this@Dynamic_Single_Job_View)) {
            val hashMap: HashMap<String, Any> = HashMap()
            hashMap["Title"] = "<b><font color=#007baf>No Internet </font><font color=#ff3a52>Connection!</font></b>"
            hashMap["Description"] = "Check Your Internet Connection"
            hashMap["Retry_Txt"] = "   Retry  "
            hashMap["Retry_Visible"] = View.VISIBLE
            hashMap["Exit_Txt"] = "   Exit   "
            hashMap["Exit_visible"] = View.GONE
        } else {
            GetData()
        }
    }

    private fun GetData() {
        // A 401 status means the session has expired, so the session-expiry dialog is shown; every
        // error, including a 401, is then logged.
        val error_Listener = Response.ErrorListener { error: VolleyError? ->
            if (error != null) {
                val networkResponse = error.networkResponse
                if (networkResponse != null) {
                    if (networkResponse.statusCode == 401) {
                        Job_Helper.session_Expire_Dialog(this@Dynamic_Single_Job_View)
                    }
                }
            }
            Log.e("Fullview_Error_=====", "" + error!!.message)
        }
        // A successful response is only parsed and logged; if the body is not valid JSON, the
        // shimmer loading placeholder is stopped and hidden.
        val listener = Response.Listener<String> { response ->

            try {
                Log.e(
                    "showresponse_fetch", "" + JSONObject(response)
                )
            } catch (e: JSONException) {
                e.printStackTrace()
                val hashMap: HashMap<String, Any> = HashMap()
                hashMap["Title"] = "<b><font color=#007baf>Data not </font><font color=#ff3a52>found!</font></b>"
                hashMap["Description"] = "நீங்கள் தேடிய தகவல் தற்போது இல்லை"
                hashMap["Retry_Txt"] = "   Retry  "
                hashMap["Retry_Visible"] = View.GONE
                hashMap["Exit_Txt"] = "   Exit   "
                hashMap["Exit_visible"] = View.VISIBLE

                binding.shimmerFramMain.stopShimmer()
                binding.shimmerFramMain.visibility = View.GONE
                Log.e("Get_Fullview_=====", e.message.toString())
            }

        }

        val stringRequest: StringRequest =
            object : StringRequest(Method.POST, "https://appmaker.example/jobspro/api/employee/fetch/job", listener, error_Listener) {
                // The job asked for is the one named by the intent's JOB_ID extra.
                override fun getParams(): Map<String, String> {
                    val params: MutableMap<String, String> = HashMap()
                    params["job_id"] = job_id
                    return params
                }

                // Every request carries the value stored under Employer_Keys.EMPLOYER_TOKEN as a
                // bearer credential, plus the package name, referrer, user type, Android id, FCM
                // registration id and app version code. Each value is read at the moment Volley
                // builds the headers.
                override fun getHeaders(): Map<String, String> {
                    val params: MutableMap<String, String> = HashMap()
                    params["Authorization"] =
                        "Bearer " + Jobs_SharedPreference().getString(
                            this@Dynamic_Single_Job_View, Employer_Keys.EMPLOYER_TOKEN
                        )
                    params.put("package", this@Dynamic_Single_Job_View.packageName)
                    params.put(
                        "referrer", Jobs_SharedPreference().getString(
                            this@Dynamic_Single_Job_View, Employee_Keys.REFERRER
                        )
                    )
                    params.put(
                        "user_type", Jobs_SharedPreference().getString(
                            this@Dynamic_Single_Job_View, "SH_USER_TYPE"
                        )
                    )

                    params.put("android_id", U.getAndroidId(this@Dynamic_Single_Job_View))
                    params.put(
                        "fcmId", Jobs_SharedPreference().getString(
                            this@Dynamic_Single_Job_View, "regId"
                        )
                    )
                    params.put("vcode", U.versioncode_get(this@Dynamic_Single_Job_View).toString())
                    // Only the header names are logged; the values include the bearer token
                    Log.e(
                        "=========TKM", params.keys.toString()
                    )

                    return params
                }
            }
        // The request is added to the shared MySingleton queue, and the listeners above run when
        // it completes.
        MySingleton.getInstance(this@Dynamic_Single_Job_View).addToRequestQue(stringRequest)

    }

    override fun onDestroy() {
        super.onDestroy()
        Job_Helper.jobOpenedActivities.remove(this)
        myDB.close()
    }

    override fun onPause() {
        stopPlaying()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Reports the from_view extra to analytics each time the screen comes to the front.
        U.Fire_Base_Analytic(this@Dynamic_Single_Job_View, from_view)
    }

    private fun stopPlaying() {
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Clearing the bundle after the superclass has filled it means nothing, including view and
        // fragment state, is kept for recreation.
        outState.clear()
    }

    /**
     * These interface callbacks have empty bodies, so calls to them change nothing on this screen.
     */
    override fun Set_Data(
        hashMap: HashMap<String, Any>, page_name: String, view: View
    ) {
    }

    override fun onReminderRemoved() {

    }

    override fun onTaskAdded(position: Int) {

    }

}
