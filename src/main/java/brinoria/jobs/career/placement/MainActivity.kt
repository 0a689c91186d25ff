/*
 * Starts on launch, adds itself to a shared list of open activities, turns off in-app messages and
 * then opens the library's main activity at once. While that runs, and only while the network is
 * up and no referrer has been stored yet, it connects to the Play install referrer service. An OK
 * reply splits the referrer into source, medium and campaign and posts them with the app tag
 * through the shared Volley queue. Every other reply, a missing referrer, a remote error and
 * either outcome of the POST finish this activity. The callbacks rely on the sp field and the
 * client that onCreate sets up.
 */
package brinoria.jobs.career.placement

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.RemoteException
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.HashMap
import brinoria.jobs.career.jobslibrary.Activity.AppSignatureHashHelper
import brinoria.jobs.career.jobslibrary.employee.Employee_Keys
import brinoria.jobs.career.jobslibrary.employee.Job_Helper
import brinoria.jobs.career.jobslibrary.helper.Jobs_SharedPreference
import brinoria.jobs.career.jobslibrary.helper.U
import brinoria.jobs.career.jobslibrary.networking.MySingleton

class MainActivity : AppCompatActivity(), InstallReferrerStateListener {

    /**
     * Assigned in onCreate, so the referrer callback and send can only use it after onCreate has
     * run.
     */
    lateinit var sp: Jobs_SharedPreference
    /**
     * Null until the first-run check builds it; the callbacks come only after startConnection on
     * this instance, so they dereference it with !!.
     */
    private var mReferrerClient: InstallReferrerClient? = null
    /**
     * Together with medium and comp, this stays empty unless the referrer has that many
     * "&"-separated parts.
     */
    var source: String = ""
    var medium: String = ""
    var comp: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Removed again in onDestroy, so the shared list holds only activities that have not been
        // destroyed.
        Job_Helper.jobOpenedActivities.add(this)
        setContentView(R.layout.activity_main)
        FirebaseInAppMessaging.getInstance().setMessagesSuppressed(true)
        sp = Jobs_SharedPreference()
        sp.putString(this, "ACCESS_TYPE", "APP")

        if (U.isNetworkAvailable(this)) {
            // Once an OK reply stores 1 under "referrerCheck", later launches skip the connection
            // entirely.
            if (sp.getInt(this, "referrerCheck") == 0) {
                mReferrerClient = InstallReferrerClient.newBuilder(this).build()

                println("Referrer check" + mReferrerClient!!.isReady)
                // The connection is asynchronous: the result arrives in
                // onInstallReferrerSetupFinished, so the isReady printed next shows the state
                // before setup is done.
                mReferrerClient!!.startConnection(this)

                println("Referrer check" + mReferrerClient!!.isReady)
            } else {
                println("=== ReferrerDetails Referrer Already Detected")
            }
        }
        val appSignatureHashHelper = AppSignatureHashHelper(this)
        Log.i("kozhiihash", "HashKey: " + appSignatureHashHelper.appSignatures[0])
        println("HashKey: " + appSignatureHashHelper.appSignatures[0])
        // The library screen starts right away, without waiting for the referrer; this activity
        // closes later, when a referrer outcome or the exit flag finishes it.
        startActivity(Intent(this, brinoria.jobs.career.jobslibrary.employee.activity.MainActivity::class.java))
    }

    override fun onDestroy() {
        super.onDestroy()
        Job_Helper.jobOpenedActivities.remove(this)
    }

    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        println("onInstallReferrerSetupFinished")
        println("InstallReferrerClient responseCode $responseCode")
        when (responseCode) {
            InstallReferrerClient.InstallReferrerResponse.OK -> {
                // Connection established
                sp.putInt(this, "referrerCheck", 1)
                println("Install Referrer conneceted... Successfully")
                println("Install Referrer conneceted..." + mReferrerClient!!.isReady)
                try {
                    val response = mReferrerClient!!.installReferrer
                    if (response != null) {
                        val referrerUrl = response.installReferrer
                        val referrerClickTime = response.referrerClickTimestampSeconds
                        val appInstallTime = response.installBeginTimestampSeconds
                        val instantExperienceLaunched = response.googlePlayInstantParam
                        println("=== ReferrerDetails $referrerUrl")
                        println("=== ReferrerDetails $referrerClickTime")
                        println("=== ReferrerDetails $appInstallTime")
                        println("=== ReferrerDetails $instantExperienceLaunched")
                        if (referrerUrl != null) {
                            if (referrerUrl.isNotEmpty()) {
                                // Parts in order: source, medium, campaign; each keeps the text after "="
                                val split1 = referrerUrl.split("&").toTypedArray()
                                // For "a=1&b=2&c=3" this gives source "1", medium "2" and comp
                                // "3"; a part without "=" has indexOf -1, so the +1 keeps the
                                // whole part, and parts after the third are ignored.
                                for (i in split1.indices) {
                                    if (i == 0) {
                                        source = split1[i].substring(split1[i].indexOf("=") + 1)
                                        println("Referrer===$source")
                                    } else if (i == 1) {
                                        medium = split1[i].substring(split1[i].indexOf("=") + 1)
                                        println("Referrer===$medium")
                                    } else if (i == 2) {
                                        comp = split1[i].substring(split1[i].indexOf("=") + 1)
                                        println("Referrer===$comp")
                                    }
                                }
                            }
                            // An empty referrer still reaches this point and posts the empty
                            // strings the fields started with.
                            if (U.isNetworkAvailable(this)) {
                                send(this, source, medium, comp)
                            }
                        } else {
                            finish()
                            println("=== Referrer URL NULL")
                        }
                    } else {
                        finish()
                        println("=== Referrer Details NULL")
                    }
                } catch (e: RemoteException) {
                    e.printStackTrace()
                    println("=== error ${e.message}")
                    finish()
                }
            }
            InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                finish()
                println("FEATURE_NOT_SUPPORTED")
            }
            InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
                finish()
                println("SERVICE_UNAVAILABLE")
            }
            InstallReferrerClient.InstallReferrerResponse.DEVELOPER_ERROR -> {
                finish()
                println("DEVELOPER_ERROR")
            }
            InstallReferrerClient.InstallReferrerResponse.SERVICE_DISCONNECTED -> {
                finish()
                println("SERVICE_DISCONNECTED")
            }
            else -> {
                finish()
                println("RESPONSE CODE NOT FOUND")
            }
        }
        // Runs after every response code; the request send queued is not tied to this connection.
        mReferrerClient!!.endConnection()
    }

    override fun onInstallReferrerServiceDisconnected() {
        println("onInstallReferrerServiceDisconnected")
        // Reconnects the same client, so the next result again lands in
        // onInstallReferrerSetupFinished.
        mReferrerClient!!.startConnection(this)
    }

    private fun send(context: Context, utm: String, utm1: String, utm2: String) {
        try {
            // Volley calls getParams while building the POST body, so the values are read then,
            // not at this point.
            val postRequest = object : StringRequest(
                Method.POST, "https://placement.example/apps/referrer.php",
                Response.Listener { response: String? ->
                    this@MainActivity.finish()
                },
                Response.ErrorListener { error: VolleyError? -> this@MainActivity.finish() }) {
                override fun getParams(): Map<String, String> {
                    // Stays empty if encoding throws, and is then sent empty.
                    var app_tag: String = ""
                    try {
                        app_tag = URLEncoder.encode("CareerApp", "UTF-8")
                    } catch (e: UnsupportedEncodingException) {
                        e.printStackTrace()
                    }

                    val params: MutableMap<String, String> = HashMap()
                    params["app"] = app_tag
                    params["ref"] = utm
                    // Because this sits inside getParams, the referrer is saved when the body is
                    // built, not when send is called.
                    Jobs_SharedPreference().putString(this@MainActivity, Employee_Keys.REFERRER, utm)
                    params["mm"] = utm1
                    params["cn"] = utm2
                    params["email"] = U.getAndroidId(this@MainActivity)

                    return params
                }
            }
            MySingleton.getInstance(context).addToRequestQue(postRequest)
        } catch (ignored: Exception) {
            this@MainActivity.finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is set to false before finishing, so the next launch of this activity is not
        // closed straight away.
        if (Jobs_SharedPreference().getBoolean(this, "JOBSAPPEXIT")) {
            Jobs_SharedPreference().putBoolean(this, "JOBSAPPEXIT", false)
            finish()
        }
    }
}
