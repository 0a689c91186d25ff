package brinoria.jobs.career.jobslibrary.employer.activity

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import brinoria.jobs.career.jobslibrary.R
import brinoria.jobs.career.jobslibrary.databinding.ActivityEmployerCompanyRegisterBinding
import brinoria.jobs.career.jobslibrary.databinding.DynamicEdittextBinding
import brinoria.jobs.career.jobslibrary.databinding.DynamicFileUploadViewBinding
import brinoria.jobs.career.jobslibrary.databinding.DynamicVerifyViewBinding
import brinoria.jobs.career.jobslibrary.employee.Employee_Keys
import brinoria.jobs.career.jobslibrary.employee.Job_Helper
import brinoria.jobs.career.jobslibrary.employer.Employer_Keys
import brinoria.jobs.career.jobslibrary.helper.Jobs_SharedPreference
import brinoria.jobs.career.jobslibrary.helper.U
import brinoria.jobs.career.jobslibrary.networking.MySingleton
import org.json.JSONArray
import org.json.JSONObject
import java.net.URLDecoder

/**
 * Company registration form built from the server's field list (extra "url", response "list").
 * Each field is a map (name, fieldType, value, id, required, minLength, inputType, pattern,
 * verifyvalue, clickable, btnText, btnAction, language); the text watchers write the typed value
 * back into it and SendDataStringRequest sends it.
 */
class Employer_Company_Register : AppCompatActivity() {
    lateinit var binding: ActivityEmployerCompanyRegisterBinding
    val filed_List_hashMap = ArrayList<HashMap<String, Any?>>()

    // True when every required field holds at least minLength characters.
    var formComplete = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Job_Helper.jobOpenedActivities.add(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_employer_company_register)
        GetData(intent.getStringExtra("url").toString())
    }

    override fun onDestroy() {
        super.onDestroy()
        Job_Helper.jobOpenedActivities.remove(this)
    }

    fun GetData(url: String) {
        val sr: StringRequest = object : StringRequest(Method.POST, url, Response.Listener {
            val jsonobject = JSONObject(it)
            filed_List_hashMap.clear()
            val array = JSONArray(jsonobject.getString("list"))
            for (i in 0 until array.length()) {
                val json = array.getJSONObject(i)
                val hashMap = HashMap<String, Any?>()
                json.keys().forEach { key_s -> hashMap[key_s] = json.getString(key_s) }
                if (!hashMap.containsKey("language")) {
                    hashMap["language"] = Jobs_SharedPreference().getInt(this, Employer_Keys.EMPLOYER_LANGUAGE).toString()
                }
                filed_List_hashMap.add(hashMap)
            }
            setView()
        }, Response.ErrorListener {
            if (it?.networkResponse != null && it.networkResponse.statusCode == 401) {
                Job_Helper.session_Expire_Dialog(this)
            }
            U.toast_center(this, "Something Went Wrong", 1)
            Log.e("=========F3", it.message.toString())
        }) {
            override fun getHeaders(): MutableMap<String, String> {
                val headers: MutableMap<String, String> = HashMap()
                headers["Authorization"] = "Bearer " + Jobs_SharedPreference().getString(this@Employer_Company_Register, Employer_Keys.EMPLOYER_TOKEN)
                headers["package"] = packageName
                headers["referrer"] = Jobs_SharedPreference().getString(this@Employer_Company_Register, Employee_Keys.REFERRER)
                headers["android_id"] = U.getAndroidId(this@Employer_Company_Register)
                headers["fcmId"] = Jobs_SharedPreference().getString(this@Employer_Company_Register, "regId")
                headers["vcode"] = U.versioncode_get(this@Employer_Company_Register).toString()
                return headers
            }
        }
        MySingleton.getInstance(this).addToRequestQue(sr)
    }

    /**
     * Lays the form out again from filed_List_hashMap: a text box for "EditText", a text box with
     * a verify button for "Verify", a picked file for "FileUpload".
     */
    fun setView() {
        val root = binding.root as ViewGroup
        root.removeAllViews()
        val inflater = LayoutInflater.from(this)
        for (item in filed_List_hashMap) {
            val hashMap = HashMap<String, String>()
            for ((key, value) in item) {
                hashMap[key] = value?.toString() ?: ""
            }
            when (item["fieldType"]) {
                "EditText" -> {
                    val view = DynamicEdittextBinding.inflate(inflater, root, true)
                    view.dynamicEdit = hashMap
                    view.mobileTxt.setText(URLDecoder.decode(hashMap["value"] ?: "", "UTF-8"))
                    view.mobileTxt.addTextChangedListener(SetViewEditTextWatcher(item, view, this, hashMap))
                }
                "Verify" -> {
                    val view = DynamicVerifyViewBinding.inflate(inflater, root, true)
                    view.dynamicEdit = hashMap
                    view.mobileTxt.setText(hashMap["value"] ?: "")
                    view.mobileTxt.addTextChangedListener(SetViewVerifyTextWatcher(item, view, this, hashMap))
                }
                "FileUpload" -> {
                    val view = DynamicFileUploadViewBinding.inflate(inflater, root, true)
                    view.dynamicEdit = hashMap
                }
            }
        }
        fieldCheck()
    }

    /**
     * Rechecks the required fields; the form is complete when each holds at least minLength
     * characters.
     */
    fun fieldCheck() {
        formComplete = true
        for (item in filed_List_hashMap) {
            if (item["required"] == "1") {
                val minLength = item["minLength"]?.toString()?.toIntOrNull() ?: 1
                if (URLDecoder.decode(item["value"]?.toString() ?: "", "UTF-8").trim().length < minLength) {
                    formComplete = false
                }
            }
        }
    }
}
