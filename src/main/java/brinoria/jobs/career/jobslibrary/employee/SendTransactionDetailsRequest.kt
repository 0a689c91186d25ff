/*
 * Volley POST request that reports a payment result to a URL chosen by the caller. getParams
 * combines the status, amount and plan id given to the constructor with the mobile number,
 * company, employer, user type and order id read from Jobs_SharedPreference, plus the Android id
 * and version code from U. The companion constants are the form field names. Most use the
 * upi_payments[...] bracket form, while STATUS and TXNAMOUNT are plain top-level names.
 */
package brinoria.jobs.career.jobslibrary.employee

import android.content.Context
import android.util.Log

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest

import java.util.HashMap

import brinoria.jobs.career.jobslibrary.helper.Jobs_SharedPreference
import brinoria.jobs.career.jobslibrary.helper.U

class SendTransactionDetailsRequest internal constructor(
    url: String?,
    private val status: String,
    private val txnAmount: String,
    private val context: Context?,
    private val planId: String,
    listener: Response.Listener<String>?,
    errorListener: Response.ErrorListener?
) : StringRequest(Request.Method.POST, url, listener, errorListener) {

    companion object {
        const val ACTION = "upi_payments[action]"
        const val ACTION_VALUE = "posting_payment"
        const val ALTER_DETAILS = "STATUS"
        const val ANDROID_ID = "upi_payments[android_id]"
        const val COMPANY_ID = "upi_payments[company_id]"
        const val EMPLOYER_ID = "upi_payments[employer_id]"
        const val MOBILE = "upi_payments[mobile1]"
        const val ORDER_ID = "upi_payments[order_id]"
        const val PLAN = "upi_payments[plan_id]"
        const val TXN_AMOUNT = "TXNAMOUNT"
        const val TXN_AMT = "upi_payments[txn_amt]"
        const val USER_TYPE = "upi_payments[user_type]"
        const val VCODE = "upi_payments[vcode]"
    }

    override fun getParams(): MutableMap<String, String> {
        val hashMap: MutableMap<String, String> = HashMap()
        Log.e("==== Payment STATUS", "" + status)
        // Any failed status is reported to the server as a transaction failure
        hashMap[ALTER_DETAILS] = if (status.contains("FAILED")) "TXN_FAILURE" else status
        // The amount is sent twice, here under TXNAMOUNT and again under upi_payments[txn_amt].
        hashMap[TXN_AMOUNT] = "" + txnAmount
        hashMap[ACTION] = ACTION_VALUE
        hashMap[MOBILE] = Jobs_SharedPreference().getString(context, "SH_EMP_MOBILE")
        hashMap[COMPANY_ID] = Jobs_SharedPreference().getString(context, "SH_COMPANY_ID")
        hashMap[EMPLOYER_ID] = Jobs_SharedPreference().getString(context, "SH_EMPLOYER_ID")
        hashMap[USER_TYPE] = Jobs_SharedPreference().getString(context, "SH_USER_TYPE")
        hashMap[ANDROID_ID] = U.getAndroidId(context)
        hashMap[VCODE] = U.versioncode_get(context).toString()
        // The order id is whatever is stored under EMPLOYER_TRANSACTION_ID at the moment Volley
        // builds the body.
        hashMap[ORDER_ID] = Jobs_SharedPreference().getString(context, "EMPLOYER_TRANSACTION_ID")
        hashMap[TXN_AMT] = txnAmount
        hashMap[PLAN] = planId
        // Logs the full map, including the stored employer values, under the tag paramsresponse.
        Log.e("paramsresponse", "" + hashMap)
        return hashMap
    }
}
