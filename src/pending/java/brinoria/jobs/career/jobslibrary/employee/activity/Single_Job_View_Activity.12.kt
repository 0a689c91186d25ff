package brinoria.jobs.career.jobslibrary.employee.activity

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.util.Log
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import com.android.volley.AuthFailureError
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import java.net.URLDecoder
import java.net.URLEncoder
import brinoria.jobs.career.jobslibrary.Activity.AddDialogFragment
import brinoria.jobs.career.jobslibrary.R
import brinoria.jobs.career.jobslibrary.employee.Employee_Keys
import brinoria.jobs.career.jobslibrary.employee.Job_Helper
import brinoria.jobs.career.jobslibrary.employee.interfaces.My_Interface
import brinoria.jobs.career.jobslibrary.engine.LocalDB
import brinoria.jobs.career.jobslibrary.helper.Jobs_SharedPreference
import brinoria.jobs.career.jobslibrary.helper.U
import brinoria.jobs.career.jobslibrary.networking.MySingleton
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import android.content.Context

class Single_Job_View_Activity : AppCompatActivity(), My_Interface,
        AddDialogFragment.DialogListener {

    lateinit var sp: Jobs_SharedPreference
    var from_view = ""
    private lateinit var localDB: LocalDB

    private fun reportDialog() {
        val context = this@Single_Job_View_Activity
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.report_dia)
        val window = dialog.window
        if (window != null) {
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        val edname = dialog.findViewById<EditText>(R.id.name)
        val edmobno = dialog.findViewById<EditText>(R.id.mobno)
        val edmailid = dialog.findViewById<EditText>(R.id.email)
        val edreport = dialog.findViewById<EditText>(R.id.report)
        val txtreport = dialog.findViewById<TextView>(R.id.report_txt)
        // The two-argument fromHtml overload exists only from API 24.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            txtreport.text = Html.fromHtml("<b><font color=#ff3a52>சேவை மையம் :  </font></b><font color=#000000>" + resources.getString(R.string.rprt_jobslib) + "</font>", Html.FROM_HTML_MODE_LEGACY)
        } else {
            txtreport.text = Html.fromHtml("<b><font color=#ff3a52>சேவை மையம் :  </font></b><font color=#000000>" + resources.getString(R.string.rprt_jobslib) + "</font>")
        }


        edreport.hint = resources.getString(R.string.feed_back_jobslib)
        edmailid.hint = resources.getString(R.string.email)
        edmobno.hint = resources.getString(R.string.mobileno)
        edname.hint = resources.getString(R.string.name)

        val btnsend = dialog.findViewById<Button>(R.id.send)
        val group = dialog
                .findViewById<RadioGroup>(R.id.report_group)
        val closeBtn = dialog
                .findViewById<ImageView>(R.id.close_btn)

        // Hides the keyboard before dismissing, so it does not stay open over the activity.
        closeBtn.setOnClickListener {
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(edreport.windowToken, 0)
            dialog.dismiss()
        }
        // Hidden until reportbtn6 is checked.
        edreport.visibility = View.GONE
        val signup_success = sp.getBoolean(context, "SH_SIGN_UP_SUCCESS_NEW")

        // Contact fields are shown and prefilled only after sign-up. Their text is still read on
        // send either way, so when hidden they are sent as whatever they hold, empty by default.
        if (signup_success) {
            edname.visibility = View.VISIBLE
            edmobno.visibility = View.VISIBLE
            edmailid.visibility = View.VISIBLE
            edname.setText(URLDecoder.decode(sp.getString(context, Employee_Keys.NAME), "UTF-8"))
            edmobno.setText(sp.getString(context, Employee_Keys.MOBILE_NUMBER1))
            edmailid.setText(sp.getString(context, Employee_Keys.EMAIL))
        } else {
            edname.visibility = View.GONE
            edmobno.visibility = View.GONE
            edmailid.visibility = View.GONE
        }

        group.setOnCheckedChangeListener(MyOnCheckedChangeListener(edreport))

        btnsend.setOnClickListener {
            val sname = edname.text.toString()
            val sphone = edmobno.text.toString()
            val semail = edmailid.text.toString()
            val stext = edreport.text.toString()
            if (U.isNetworkAvailable(context)) {

                // -1 means no radio button is checked.
                if (group.checkedRadioButtonId == -1) {

                    U.toast_center(context, "" + resources.getString(R.string.select_option_jobslib), 1)
                } else {
                    val radioButtonId = group.checkedRadioButtonId
                    val radioButton = dialog.findViewById<RadioButton>(radioButtonId)
                    val report = radioButton.text.toString()
                    if (report == resources.getString(R.string.others_jobslib)) {
                        // The trim drops every char up to and including space, so input made only
                        // of spaces or control characters counts as empty.
                        if (edreport.text.toString().trim({ it <= ' ' }).length == 0) {
                            U.toast_center(context, "" + resources.getString(R.string.type_jobslib), 1)
                            return@setOnClickListener
                        } else {
                            val message = edreport.text.toString()
                            val looper = Looper.myLooper()!!
                            val handler = object : Handler(looper) {}
                            // Sends the typed report in the background
                            val checkUpdate = object : Thread() {
                                override fun run() {
                                    loadJSON(jobs_Detail_List.jobid, "SH_REPORT", message, sname, sphone, semail)
                                    handler.sendEmptyMessage(0)
                                }
                            }
                            // loadJSON only queues the request, and the dialog closes at once. The
                            // reply arrives later through showJSON.
                            checkUpdate.start()

                            dialog.dismiss()
                        }
                    } else {
                        val looper = Looper.myLooper()!!
                        val handler = object : Handler(looper) {}
                        // Sends the selected report reason in the background
                        val checkUpdate = object : Thread() {
                            override fun run() {
                                loadJSON(jobs_Detail_List.jobid, "SH_REPORT", report, sname, sphone, semail)
                                handler.sendEmptyMessage(0)
                            }
                        }
                        checkUpdate.start()

                        dialog.dismiss()
                    }
                }
            } else {
                U.toast_center(context, "இணைய இணைப்பை சரிபார்க்கவும்", 3)
            }
        }




        dialog.show()
    }

    internal fun loadJSON(jobid: Int, task: String, comment: String, name: String, phoneno: String, userEmail: String) {

        val listener = Response.Listener<String> { response ->
            showJSON(response, task)

            Log.e("response", "" + response)

        }

        // A failed request is dropped with no toast and no local record.
        val error_listener = Response.ErrorListener { }

        val stringRequest = object : StringRequest(Request.Method.POST, Employee_Keys.URL,
                listener, error_listener) { // json obj

            override fun getBodyContentType(): String {
                return "application/json; charset=utf-8"
            }

            @Throws(AuthFailureError::class)
            override fun getBody(): ByteArray {
                val activity = this@Single_Job_View_Activity
                // "CMK" is sent when U.isPkgInstalled reports true, otherwise "WEB".
                val actteacher = if (U.isPkgInstalled(activity)) "CMK" else "WEB"
                // The body is assembled by hand as JSON-like text. Email, phone and reason go
                // through JSONObject.quote so quotes and newlines in user text are escaped. The
                // name is URL-encoded instead, which matches the URLDecoder.decode applied to the
                // stored name when the dialog is filled.
                val data = "{\n" + Employee_Keys.TYPE + ":\"" + task + "\"," + Employee_Keys.USER_ID + " : \"" + sp.getString(activity, Employee_Keys.USER_ID) + "\"," + Employee_Keys.DEVICE_ID + " : \"" + sp.getString(activity, Employee_Keys.DEVICE_ID) + "\" ,\n" +
                        Employee_Keys.NAME + " : \"" + URLEncoder.encode(name, "UTF-8") + "\",\n" +
                        Employee_Keys.EMAIL + " : " + JSONObject.quote(userEmail) + ",\n" +
                        Employee_Keys.MOBILE_NUMBER1 + " : " + JSONObject.quote(phoneno) + ",\n" +
                        "\"report_reason\" :" + JSONObject.quote(comment) + ",\n" + "\"report_emp\" :\"" + jobid + "\",\n" + Employee_Keys.ACTIVITY + " : \"" + actteacher + "\"\n}"
                return data.toByteArray()
            }
        }
        MySingleton.getInstance(this).addToRequestQue(stringRequest)
    }


    /**
     * Expects a JSON array of objects, each with a "status" field. A non-array reply or an entry
     * without "status" throws JSONException, which ends the loop with nothing recorded and no
     * toast.
     */
    private fun showJSON(json: String, task: String) {
        Log.e("showresponse", "" + json)
        try {
            val jsonArray = JSONArray(json)
            val length = jsonArray.length()


            for (i in 0 until length) {
                val jsonObject = jsonArray.getJSONObject(i)
                val resultstatus = jsonObject.getString("status")

                // Each "success" entry for SH_REPORT records the job in LocalDB and shows its own
                // toast.
                if (resultstatus == "success") {
                    // This must stay equal to the task string passed to loadJSON from the report
                    // dialog.
                    if (task == "SH_REPORT") {
                        localDB.addReportedJob(jobs_Detail_List.jobid, jobs_Detail_List.jobtitle_id)
                        U.toast_center(this@Single_Job_View_Activity, "உங்கள் புகார் பதிவு செய்யப்பட்டது, நன்றி", 0)
                    }
                }

            }

        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }

    private class MyOnCheckedChangeListener(private val edreport: EditText) : RadioGroup.OnCheckedChangeListener {

        override fun onCheckedChanged(
                group: RadioGroup, checkedId: Int) {
            // Only reportbtn6 reveals the free-text box. The send handler requires text only when
            // the chosen button's label equals others_jobslib, so that button and that label must
            // stay paired in the layout.
            if (checkedId == R.id.reportbtn6) {

                edreport.visibility = View.VISIBLE
            } else {
                edreport.visibility = View.GONE
            }

        }
    }

    private fun Call_Dialog(mobile_no: String) {
        val dialog = Dialog(this@Single_Job_View_Activity, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)
        val window = dialog.window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.employee_mobile_no_confirm_dialog)
        val webview = dialog.findViewById<WebView>(R.id.content_view)!!
        val crdEdit = dialog.findViewById<CardView>(R.id.edit_crd)!!
        val okCrd = dialog.findViewById<CardView>(R.id.ok_crd)!!
        val cancel = dialog.findViewById<TextView>(R.id.cancel)!!
        val okTxt = dialog.findViewById<TextView>(R.id.ok_txt)!!
        okCrd.visibility = View.GONE
        crdEdit.visibility = View.GONE
        val head = "<style>.button {background-color: #4CAF50; border: none;color: white;padding: 5px;text-align: center;text-decoration: none;display: inline-block;font-size: 16px;margin: 4px 2px;cursor: pointer;}.button4 {border-radius: 10px; font-size: 16px;}</style>"
        val content = "$head<center><font color='#EE0000'><b>தொடர்புக்கு</b></font></center><br>"

        var Str = content
        // The list is split on commas with no trimming. "a,b" gives two call rows, and an empty
        // string still yields one empty row.
        val aMobileNo = mobile_no.split(",")
        for (i in aMobileNo.indices) {

            // The link target is the number after Job_Helper.Get_Number, while the visible label
            // is the raw entry.
            Str = Str + "<a href='tel:" + Job_Helper.Get_Number(aMobileNo[i]) + "'>" + aMobileNo[i] + " <button" + " class=" + '\''.toString() + "button" + " " + "button" + "4" + '\''.toString() + ">அழைக்க &raquo" + "</button></a><br>"
        }

        webview.loadDataWithBaseURL("", Str, "text/html", "utf-8", null)
        // Consuming long clicks keeps the WebView from starting text selection.
        webview.setOnLongClickListener { true }
        webview.webViewClient = object : WebViewClient() {
            // Opens the dialer for a tapped number and closes the dialog
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                dialog.dismiss()
                startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(url)))
                return true
            }
        }
        dialog.show()
    }

    override fun onResume() {
        super.onResume()
        // Runs each time the screen comes to the front, so one visit can log more than once, with
        // from_view possibly still "".
        U.Fire_Base_Analytic(this@Single_Job_View_Activity, from_view)
    }

    /**
     * Clearing after super discards everything just saved, including view state, so a recreated
     * activity starts with an empty bundle.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.clear()
    }
}
