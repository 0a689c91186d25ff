/*
 * Shows a list of companies and a server-driven banner, both loaded from a URL passed in the
 * launching intent. onCreate binds the RecyclerView to the shared Company_List_hashMap, seeds
 * serverMap with empty strings, binds it to the layout and then calls GetData. GetData's Volley
 * POST response fills serverMap and the list, notifies the adapter, and may save a home page URL
 * and activity in shared preferences. The back handler reads those saved values to relaunch a home
 * screen when this activity is the task root. The activity adds itself to
 * Job_Helper.jobOpenedActivities on create and removes itself on destroy.
 */
package brinoria.jobs.career.jobslibrary.employer.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import brinoria.jobs.career.jobslibrary.R
import brinoria.jobs.career.jobslibrary.databinding.ActivityEmployerNearByCompanyBinding
import brinoria.jobs.career.jobslibrary.employee.Employee_Keys
import brinoria.jobs.career.jobslibrary.employee.Job_Helper
import brinoria.jobs.career.jobslibrary.employee.adapter.Job_Multi_List_Adapter
import brinoria.jobs.career.jobslibrary.employee.interfaces.My_Interface
import brinoria.jobs.career.jobslibrary.employer.Employer_Keys
import brinoria.jobs.career.jobslibrary.helper.Jobs_SharedPreference
import brinoria.jobs.career.jobslibrary.helper.U
import brinoria.jobs.career.jobslibrary.networking.MySingleton
import org.json.JSONArray
import org.json.JSONObject

class Employer_Near_By_Company : AppCompatActivity(), My_Interface {

    lateinit var binding: ActivityEmployerNearByCompanyBinding
    /**
     * Rows for the adapter, one per object in the response's "list". The adapter holds this same
     * instance, so it is cleared and refilled in place, never replaced.
     */
    val Company_List_hashMap = ArrayList<HashMap<String, Any>>()
    lateinit var CompanyListAdapter: Job_Multi_List_Adapter
    /**
     * Banner values passed to the layout through setSplash. Clicking the home card also reads the
     * activity and url keys from it.
     */
    val serverMap = HashMap<String, String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Job_Helper.jobOpenedActivities.add(this)
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_employer_near_by_company)
        // The cast throws if the "url" extra is missing or is not a String.
        var url = intent.getSerializableExtra("url") as String
        val manager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = manager
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        CompanyListAdapter = Job_Multi_List_Adapter(this, Company_List_hashMap, this)
        binding.recyclerView.adapter = CompanyListAdapter

        binding.homeCrd.setOnClickListener {
            // Class.forName needs a fully qualified class name. Only a server response supplies
            // one; before that the key holds an empty string.
            val intent = Intent(this, Class.forName(serverMap["activity"].toString()))
            intent.putExtra("url", serverMap["url"].toString())
            startActivity(intent)
            Job_Helper.finishAllActivity()

        }

        // These keys are seeded before the first binding so that the layout reads empty strings
        // while the request is pending.
        serverMap["status"] = ""
        serverMap["message"] = ""
        serverMap["title"] = ""
        serverMap["button"] = ""
        serverMap["activity"] = ""
        serverMap["url"] = ""
        binding.setSplash(serverMap)

        GetData(url)
    }

    override fun onDestroy() {
        super.onDestroy()
        Job_Helper.jobOpenedActivities.remove(this)
    }

    fun GetData(url: String) {
        // This dialog is dismissed by both the success listener and the error listener.
        Job_Helper.Loading_Dialog(this)
        val sr: StringRequest = object : StringRequest(Method.POST, url, Response.Listener {
            Log.e("=========comsuccess", it)
            val jsonobject = JSONObject(it)
            // getString requires each of these six keys, and it throws if one is absent. Unlike
            // home_page_url below, these keys are not checked with has first.
            serverMap["status"] = "" + jsonobject.getString("status")
            serverMap["message"] = "" + jsonobject.getString("message")
            serverMap["title"] = "" + jsonobject.getString("title")
            serverMap["button"] = "" + jsonobject.getString("button")
            serverMap["activity"] = "" + jsonobject.getString("activity")
            serverMap["url"] = "" + jsonobject.getString("url")
            // A value is saved only when it is present and non-empty, so an empty value leaves any
            // earlier saved home URL in place.
            if (jsonobject.has("home_page_url")) {
                if (jsonobject.getString("home_page_url").length > 0) {
                    Jobs_SharedPreference().putString(this, Employer_Keys.EMPLOYER_URL, jsonobject.getString("home_page_url"))
                }
            }
            if (jsonobject.has("home_page_activity")) {
                if (jsonobject.getString("home_page_activity").length > 0) {
                    Jobs_SharedPreference().putString(this, Employer_Keys.EMPLOYER_ACTIVITY, jsonobject.getString("home_page_activity"))
                }
            }
            binding.setSplash(serverMap)

            // The list is cleared first so that repeated calls replace the rows instead of
            // appending duplicates.
            Company_List_hashMap.clear()
            val array = JSONArray(jsonobject.getString("list"))
            for (i in 0 until array.length()) {
                val json = array.getJSONObject(i)
                val hashMap = HashMap<String, Any>()
                // Every value is stored through getString, so non-string values become text; for
                // example, a count of 5 is stored as "5".
                json.keys().forEach { key_s ->
                    val value = json.getString(key_s)
                    hashMap[key_s] = value
                }
                Company_List_hashMap.add(hashMap)
            }
            CompanyListAdapter.notifyDataSetChanged()
            Job_Helper.Loading_Dialog_dismiss()

        }, Response.ErrorListener {
            // A 401 response also shows the session-expired dialog. The toast and the dismissal
            // below still run for every error.
            if (it != null) {
                if (it.networkResponse != null) {
                    if (it.networkResponse.statusCode == 401) {
                        Job_Helper.session_Expire_Dialog(this)
                    }
                }
            }
            U.toast_center(this, "Something Went Wrong", 1)
            Job_Helper.Loading_Dialog_dismiss()
            Log.e("=========F3", it.message.toString())
        }) {
            override fun getHeaders(): MutableMap<String, String> {
                val headers: MutableMap<String, String> = HashMap()
                // The token, referrer and regId are read from shared preferences each time Volley
                // asks for headers.
                val auth = "Bearer " + Jobs_SharedPreference().getString(this@Employer_Near_By_Company, Employer_Keys.EMPLOYER_TOKEN)
                headers["Authorization"] = auth
                headers["package"] = packageName
                headers["referrer"] = Jobs_SharedPreference().getString(this@Employer_Near_By_Company, Employee_Keys.REFERRER)
                headers["android_id"] = U.getAndroidId(this@Employer_Near_By_Company)
                headers["fcmId"] = Jobs_SharedPreference().getString(this@Employer_Near_By_Company, "regId")
                headers["vcode"] = U.versioncode_get(this@Employer_Near_By_Company).toString()
                // the bearer token is left out of the log
                Log.e("=========TKM", (headers - "Authorization").toString())
                return headers
            }
        }
        MySingleton.getInstance(this).addToRequestQue(sr)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // This clears everything super saved, including view state, so a recreated activity
        // restores none of it.
        outState.clear()
    }


    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // When this activity is the root, no screen lies beneath it. So it starts the saved
            // employer activity with the saved URL, and that class name must resolve through
            // Class.forName.
            if (isTaskRoot) {
                finish()
                val intent = Intent(this@Employer_Near_By_Company, Class.forName(Jobs_SharedPreference().getString(this@Employer_Near_By_Company,Employer_Keys.EMPLOYER_ACTIVITY)))
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                intent.putExtra("url", Jobs_SharedPreference().getString(this@Employer_Near_By_Company,Employer_Keys.EMPLOYER_URL))
                startActivity(intent)

            } else {
                finish()
            }
        }
    }

    /**
     * My_Interface requires this method. It is empty, so adapter callbacks have no effect on this
     * screen.
     */
    override fun Set_Data(hashMap: HashMap<String, Any>, page_name: String, view: View) {
    }
}
