package brinoria.jobs.career.jobslibrary.employer.activity

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.bumptech.glide.Glide
import brinoria.jobs.career.jobslibrary.R
import brinoria.jobs.career.jobslibrary.databinding.ActivityEmployerCompanyRegisterBinding
import brinoria.jobs.career.jobslibrary.databinding.DynamicEdittextBinding
import brinoria.jobs.career.jobslibrary.databinding.DynamicFileUploadViewBinding
import brinoria.jobs.career.jobslibrary.databinding.DynamicVerifyViewBinding
import brinoria.jobs.career.jobslibrary.databinding.JobSpinnerDialogLayoutBinding
import brinoria.jobs.career.jobslibrary.employee.Employee_Keys
import brinoria.jobs.career.jobslibrary.employee.Job_Helper
import brinoria.jobs.career.jobslibrary.employee.adapter.Common_Spinner_Adapter
import brinoria.jobs.career.jobslibrary.employee.cropper.CropImage
import brinoria.jobs.career.jobslibrary.employee.cropper.CropImageView
import brinoria.jobs.career.jobslibrary.employee.interfaces.My_Interface
import brinoria.jobs.career.jobslibrary.employer.Employer_Keys
import brinoria.jobs.career.jobslibrary.helper.Jobs_SharedPreference
import brinoria.jobs.career.jobslibrary.helper.U
import brinoria.jobs.career.jobslibrary.networking.MySingleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.io.FileOutputStream
import java.net.URLDecoder

/**
 * Company registration form built from the server's field list (extra "url", response "list").
 * Each field is a map (name, fieldType, value, id, required, minLength, inputType, pattern,
 * verifyvalue, clickable, btnText, btnAction, language); the text watchers, the picker dialog of a
 * "MultiSpinner" field (option list) and the image of a "FileUpload" field write the value back
 * into it, and Submit sends the values through SendDataStringRequest to the response's "url".
 */
class Employer_Company_Register : AppCompatActivity(), My_Interface {
    lateinit var binding: ActivityEmployerCompanyRegisterBinding
    val filed_List_hashMap = ArrayList<HashMap<String, Any?>>()
    var submitUrl = ""

    // The FileUpload field whose image is being cropped
    private var fileField: HashMap<String, Any?>? = null

    // True when every required field holds at least minLength characters.
    var formComplete = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Job_Helper.jobOpenedActivities.add(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_employer_company_register)
        GetData(intent.getStringExtra("url").toString())
        binding.submitTxt.setOnClickListener { submit() }
    }

    override fun onDestroy() {
        super.onDestroy()
        Job_Helper.jobOpenedActivities.remove(this)
    }

    fun GetData(url: String) {
        val sr: StringRequest = object : StringRequest(Method.POST, url, Response.Listener {
            val jsonobject = JSONObject(it)
            filed_List_hashMap.clear()
            submitUrl = jsonobject.getString("url")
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
     * a verify button for "Verify", a picked file for "FileUpload", the chosen titles for
     * "MultiSpinner".
     */
    fun setView() {
        val root = binding.formLay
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
                    // The binding shows "value" too, so it gets the text the watcher encodes
                    hashMap["value"] = URLDecoder.decode(hashMap["value"] ?: "", "UTF-8")
                    view.textColor = "#000000"
                    view.dynamicEdit = hashMap
                    view.mobileTxt.setText(hashMap["value"] ?: "")
                    view.mobileTxt.addTextChangedListener(SetViewEditTextWatcher(item, view, this, hashMap))
                }
                "Verify" -> {
                    val view = DynamicVerifyViewBinding.inflate(inflater, root, true)
                    view.textColor = "#000000"
                    view.dynamicEdit = hashMap
                    view.mobileTxt.setText(hashMap["value"] ?: "")
                    view.mobileTxt.addTextChangedListener(SetViewVerifyTextWatcher(item, view, this, hashMap))
                }
                "FileUpload" -> {
                    val view = DynamicFileUploadViewBinding.inflate(inflater, root, true)
                    view.textColor = "#000000"
                    view.dynamicEdit = hashMap
                    if (hashMap["value"]!!.isNotEmpty()) Glide.with(this).load(hashMap["value"]).into(view.proffImg)
                    view.lineCrd.setOnClickListener {
                        fileField = item
                        CropImage.activity(null).setGuidelines(CropImageView.Guidelines.ON).start(this, resultLauncher)
                    }
                }
                "MultiSpinner" -> {
                    val view = DynamicEdittextBinding.inflate(inflater, root, true)
                    hashMap["value"] = chosenTitles(item)
                    view.textColor = "#000000"
                    view.dynamicEdit = hashMap
                    view.mobileTxt.isFocusable = false
                    view.mobileTxt.setOnClickListener { Filter_Dialog(item) }
                }
            }
        }
        fieldCheck()
    }

    // The titles of the options whose ids the field's value lists
    private fun chosenTitles(item: HashMap<String, Any?>): String {
        val ids = item["value"].toString().split(",")
        val array = JSONArray(item["option"].toString())
        return (0 until array.length()).map { array.getJSONObject(it) }
            .filter { ids.contains(it.getString("id")) }.joinToString(", ") { it.getString("title") }
    }

    /**
     * The searchable multi-choice picker of a MultiSpinner field over its "option" list; OK stores
     * the ticked ids, comma-separated, as the field's value.
     */
    fun Filter_Dialog(item: HashMap<String, Any?>) {
        val spinner_binding = JobSpinnerDialogLayoutBinding.inflate(layoutInflater, null, false)
        val filter_dialog = Dialog(this, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)
        filter_dialog.setContentView(spinner_binding.root)
        spinner_binding.dialogTitle.text = item["hint"].toString()
        val ids = item["value"].toString().split(",")
        val commonList = ArrayList<HashMap<String, String>>()
        val array = JSONArray(item["option"].toString())
        for (i in 0 until array.length()) {
            // An option row may carry its cap (maxLength, validationText, language) as the adapter reads it
            val json = array.getJSONObject(i)
            val hashMap = HashMap<String, String>()
            json.keys().forEach { key_s -> hashMap[key_s] = json.getString(key_s) }
            hashMap["position"] = i.toString()
            hashMap["is_shown"] = if (ids.contains(hashMap["id"])) "1" else "0"
            commonList.add(hashMap)
        }
        val count = commonList.count { it["is_shown"] == "1" }.toString()
        commonList.forEach { it["select_count"] = count }
        val hashMapList = ArrayList(commonList)
        val commonAdapter = Common_Spinner_Adapter(this, hashMapList, "MULTISPINNER", this)
        spinner_binding.recyclerView.layoutManager = LinearLayoutManager(this)
        spinner_binding.recyclerView.adapter = commonAdapter
        spinner_binding.searchview.addTextChangedListener(FilterDialogTextWatcher(hashMapList, commonList, commonAdapter))
        spinner_binding.recyclerView.addOnItemTouchListener(FilterDialogTouchListener(hashMapList, commonList, spinner_binding))
        spinner_binding.yesCard.setOnClickListener {
            item["value"] = commonList.filter { it["is_shown"] == "1" }.joinToString(",") { it["id"].toString() }
            item["id"] = item["value"]
            filter_dialog.dismiss()
            setView()
        }
        filter_dialog.show()
    }

    // The adapter ticks the rows of the dialog's list itself; OK reads them
    override fun Set_Data(map: HashMap<String, Any>, page_name: String, view: View) {}

    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            CompressImage(CropImage.getActivityResult(result.data).uri!!.path.toString())
        }
    }

    // Scales the cropped picture down into a WEBP file of its own, which the field then names
    fun CompressImage(contentURI: String) {
        val field = fileField ?: return
        GlobalScope.launch(Dispatchers.IO) {
            val bitmap = U.compressImage(this@Employer_Company_Register, contentURI)
            if (bitmap != null) {
                val file = File(filesDir, field["name"].toString() + ".webp")
                FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.WEBP, 80, it) }
                field["value"] = file.path
                field["id"] = file.path
            }
            launch(Dispatchers.Main) { compressImageSetView(this@Employer_Company_Register) }
        }
    }

    /**
     * Sends the form when every required field is filled: each field's value under its name, a
     * picked image as a file. The answer's activity opens with its url.
     */
    fun submit() {
        fieldCheck()
        if (!formComplete) {
            U.toast_center(this, "Please fill all the required fields", 1)
            return
        }
        val sendMap = HashMap<String, String>()
        for (item in filed_List_hashMap) {
            sendMap[item["name"].toString()] = item["value"]?.toString() ?: ""
        }
        val sr = SendDataStringRequest(submitUrl, this, sendMap, Response.Listener {
            val jsonobject = JSONObject(String(it!!.data))
            U.toast_center(this, jsonobject.getString("message"), 1)
            if (jsonobject.getString("status") == "true") {
                startActivity(Intent(this, Class.forName(jsonobject.getString("activity"))).putExtra("url", jsonobject.getString("url")))
                finish()
            }
        }, Response.ErrorListener {
            if (it?.networkResponse != null && it.networkResponse.statusCode == 401) {
                Job_Helper.session_Expire_Dialog(this)
            }
            U.toast_center(this, "Something Went Wrong", 1)
        })
        MySingleton.getInstance(this).addToRequestQue(sr)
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
