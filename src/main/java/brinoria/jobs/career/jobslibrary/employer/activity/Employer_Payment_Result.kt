/*
 * Shows the result of an employer's payment from the JSON string passed in the "response" extra,
 * and on a "txn_success" status posts a request for a payment email to the server once. onCreate
 * walks the top-level keys and fills text views, two action cards and a list of grid items, then
 * attaches that list to a two-column RecyclerView through Job_Multi_List_Adapter. The activity
 * joins Job_Helper.jobOpenedActivities while it lives and ignores the back button.
 * onSaveInstanceState keeps only a flag, so a recreated screen is rebuilt from the intent but does
 * not repeat the invoice request.
 */
package brinoria.jobs.career.jobslibrary.employer.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import brinoria.jobs.career.jobslibrary.R
import brinoria.jobs.career.jobslibrary.databinding.ActivityEmployerPaymentResultBinding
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

/**
 * Implements My_Interface only so it can be passed as the adapter's callback, whose Set_Data body
 * is empty.
 */
class Employer_Payment_Result : AppCompatActivity(),My_Interface {
    lateinit var binding: ActivityEmployerPaymentResultBinding
    /**
     * Filled by the "gridList" branch before the adapter is built, so key order in the JSON does
     * not matter for the grid.
     */
    val listJoblib = ArrayList<HashMap<String,Any>>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in the shared list of open job activities and removed again in onDestroy.
        Job_Helper.jobOpenedActivities.add(this)
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_employer_payment_result)

        // A missing extra or a non-String value makes this cast throw, so the screen cannot open
        // without "response".
        val resultJsonString = intent.getSerializableExtra("response") as String
        val jsonResult = JSONObject(resultJsonString)

        jsonResult.keys().forEach { key: String? ->
            key?.let {
                when(it){
                    "pay_status" ->{
                        // Only the exact string "txn_success" sends the invoice request, and it is
                        // sent only on the first creation, not when the screen is recreated.
                        if(jsonResult[it].toString() == "txn_success" && savedInstanceState?.getBoolean("invoice_requested") != true){
                            generateInvoice()
                        }
                    }
                    "statuss" ->{
                        val statuss = jsonResult[it].toString()
                        Job_Helper.htmltxt(statuss,binding.status)
                    }
                    "txtInfo" ->{
                        val txtInfo = jsonResult[it].toString()
                        Job_Helper.htmltxt(txtInfo,binding.txtinfo)
                    }
                    "card" ->{
                        // "card" holds a nested object whose keys fill the company name, the
                        // amount and the plan and payment rows.
                        val card = JSONObject(jsonResult[it].toString())
                        card.keys().forEach { mkey: String? ->
                            mkey?.let {
                                when(it){
                                    "companyName" ->{
                                        val companyName = card[it].toString()
                                        Job_Helper.htmltxt(companyName,binding.companyName)
                                    }
                                    "amount" ->{
                                        val amount = card[it].toString()
                                        Job_Helper.htmltxt(amount,binding.amountTxt)
                                    }
                                    "list" ->{
                                        var list = JSONArray(card[it].toString())
                                        // Only the first two entries are used: index 0 fills the
                                        // plan label and title, index 1 fills the payment label
                                        // and title, and any later entries are skipped.
                                        for(i in 0 until list.length()){
                                            var jsonObject = list.getJSONObject(i)
                                            if(i==0){
                                                val label = jsonObject["label"].toString()
                                                Job_Helper.htmltxt(label,binding.planeLable)
                                                val title = jsonObject["title"].toString()
                                                Job_Helper.htmltxt(title,binding.planeTxt)
                                            }else if(i==1){
                                                val label = jsonObject["label"].toString()
                                                Job_Helper.htmltxt(label,binding.paymentLable)
                                                val title = jsonObject["title"].toString()
                                                Job_Helper.htmltxt(title,binding.paymentTxt)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    "title" ->{
                        val title = jsonResult[it].toString()
                        Job_Helper.htmltxt(title,binding.toolTitle)
                    }
                    "buttons" ->{
                        var buttons = JSONArray(jsonResult[it].toString())
                        // Index 0 sets up the done card and index 1 the call card, and any further
                        // buttons are skipped; e.g. a three-element array leaves its last object
                        // unused.
                        for(i in 0 until buttons.length()){
                            var jsonObject = buttons.getJSONObject(i)
                            if(i==0){
                                val done = jsonObject["done"].toString()
                                Job_Helper.htmltxt(done,binding.done)

                                // Here "bgColor" is required: a missing key throws JSONException
                                // and a value Color.parseColor cannot read throws
                                // IllegalArgumentException, unlike the second button, which checks
                                // has() first.
                                binding.doneCrd.setCardBackgroundColor(Color.parseColor(jsonObject["bgColor"].toString()))
                                binding.doneCrd.setOnClickListener({
                                    // An empty "activity" means the "url" value goes to
                                    // Job_Helper.makeCall; otherwise the named class is started
                                    // with "url" as an extra and this screen finishes.
                                    if (jsonObject["activity"].toString().isEmpty()) {
                                        Job_Helper.makeCall(this,jsonObject["url"].toString())
                                    } else {
                                        if (Job_Helper.isNetworkAvailable(this)) {
                                            // Class.forName needs a fully qualified class name,
                                            // and an unknown name throws at click time.
                                            val intent = Intent(this, Class.forName(jsonObject.getString("activity")))

                                            intent.putExtra("url", jsonObject.getString("url"))
                                            startActivity(intent)
                                            finish()
                                        } else {
                                            Job_Helper.MY_TOAST_CENTER(this, "இணைய இணைப்பை சரிபார்க்கவும்", 3)
                                        }
                                    }
                                })
                            }else if(i==1){
                                val call = jsonObject["done"].toString()
                                Job_Helper.htmltxt(call,binding.call)
                                // The second button keeps its layout colour when "bgColor" is
                                // absent.
                                if(jsonObject.has("bgColor")){
                                    binding.callCrd.setCardBackgroundColor(Color.parseColor(jsonObject["bgColor"].toString()))
                                }

                                binding.callCrd.setOnClickListener({
                                    if (jsonObject["activity"].toString().isEmpty()) {
                                        Job_Helper.makeCall(this,jsonObject["url"].toString())
                                    } else {
                                        if (Job_Helper.isNetworkAvailable(this)) {
                                            val intent = Intent(this, Class.forName(jsonObject.getString("activity")))
                                            intent.putExtra("url", jsonObject.getString("url"))
                                            startActivity(intent)
                                            finish()
                                        } else {
                                            Job_Helper.MY_TOAST_CENTER(this, "இணைய இணைப்பை சரிபார்க்கவும்", 3)
                                        }
                                    }
                                })
                            }
                        }
                    }
                    "gridList" ->{
                        // Each object becomes a map of all its keys plus view_type "paymentItem",
                        // which the adapter uses to choose the item layout; e.g. three objects
                        // give three cells over two grid rows.
                        val gridList = JSONArray(jsonResult[it].toString())
                        listJoblib.clear()
                        for(i in 0 until gridList.length()){
                            var jsonObject = gridList.getJSONObject(i)
                            val map = HashMap<String,Any>()
                            for ( i1 in jsonObject.keys()){
                                map[i1] = jsonObject[i1]
                            }
                            map["view_type"] = "paymentItem"
                            listJoblib.add(map)
                        }
                    }
                }
            }
            // Logs every top-level key with its value, including keys that no branch handles.
            Log.e("resultJsonString 2 $key",":2: "+jsonResult[key].toString())
        }

        // The back card is hidden, but its listener still forwards to the done card if it is ever
        // shown.
        binding.backCrd.visibility = View.GONE
        binding.backCrd.setOnClickListener({
            binding.doneCrd.performClick()
        })

        val mJoblib_AdapterAdapter = Job_Multi_List_Adapter(
            this, listJoblib,
            this
        )
        // Two columns per row, with item views chosen by the adapter.
        val layoutManager = GridLayoutManager(this,2)
        binding.mRecyclerView.layoutManager = layoutManager
        binding.mRecyclerView.itemAnimator = DefaultItemAnimator()
        binding.mRecyclerView.adapter = mJoblib_AdapterAdapter

    }
    override fun onDestroy() {
        super.onDestroy()
        Job_Helper.jobOpenedActivities.remove(this)
    }
    /**
     * Enabled with an empty body, so a back press is consumed and does nothing; the screen is left
     * only through the action cards.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
        }
    }
    /**
     * Item callbacks from the adapter are ignored on this screen.
     */
    override fun Set_Data(hashMap: HashMap<String, Any>, page_name: String, view: View) {

    }
    /**
     * Sends the payment-email action as a POST form request; the success body is not read, and
     * only a 401 error response reaches the user, as the session-expired dialog.
     */
    private fun generateInvoice() {
        val stringRequest: StringRequest = object : StringRequest(
            Method.POST, "https://api.example/admin/api/emp_index_web_v2.php",
            Response.Listener { response: String? ->
            },

            Response.ErrorListener { error ->
                error?.networkResponse?.let { response ->
                    if (response.statusCode == 401) {
                        Job_Helper.session_Expire_Dialog(this@Employer_Payment_Result)
                    }
                }

            }) {
            // Values come from shared preferences, and each `!!` throws if its key has never been
            // stored, so the request cannot be built without user type, company, employer,
            // referrer and FCM id.
            override fun getParams(): Map<String, String> {
                val prams = HashMap<String, String>()
                prams["action"] = "payment_email"
                prams["actionvia"] = "posting"
                prams["user_type"] = Jobs_SharedPreference().getString(this@Employer_Payment_Result, "SH_USER_TYPE")!!
                prams["com_id"] = Jobs_SharedPreference().getString(this@Employer_Payment_Result, "SH_COMPANY_ID")!!
                prams["employer_id"] = Jobs_SharedPreference().getString(this@Employer_Payment_Result, "SH_EMPLOYER_ID")!!
                // The token travels as a form field here, not as an HTTP header, because getParams
                // builds the request body.
                prams["Authorization"] = "Bearer " + Jobs_SharedPreference().getString(this@Employer_Payment_Result, Employer_Keys.EMPLOYER_TOKEN)
                prams["package"] = this@Employer_Payment_Result.packageName
                prams["referrer"] =
                    Jobs_SharedPreference().getString(this@Employer_Payment_Result, Employee_Keys.REFERRER)!!
                prams["android_id"] =
                    U.getAndroidId(this@Employer_Payment_Result)
                prams["fcmId"] = Jobs_SharedPreference().getString(this@Employer_Payment_Result, "regId")!!
                prams["vcode"] = U.versioncode_get(this@Employer_Payment_Result).toString()

                // The bearer token is kept out of the log
                Log.e("=========TKM", prams.filterKeys { it != "Authorization" }.toString())
                return prams
            }
        }
        // Queued on the shared Volley queue from MySingleton, so the request continues even if
        // this activity finishes.
        MySingleton.getInstance(this@Employer_Payment_Result).addToRequestQue(stringRequest)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Clearing after super drops the saved view state too, so a recreated screen is rebuilt
        // entirely from the intent's "response" JSON. Only a marker that the invoice was requested is kept.
        outState.clear()
        // Set on every save, whether or not an invoice was requested, and read back in onCreate
        // through savedInstanceState.
        outState.putBoolean("invoice_requested", true)
    }
}
