/*
 * Hosts a payment and employer web flow in a WebView that loads the "url" extra and exposes this
 * activity to page scripts as the JavaScript object Android. Navigation is intercepted: dial links
 * go to the dialer, three pay-scheme prefixes go to an external app through mLauncher, and all
 * other links load inside the WebView. Files the page downloads are queued with DownloadManager,
 * and a loading dialog stays up until that download's completion broadcast. When the page calls
 * showupi_option, it sets type and sendUrl, saves ids to Jobs_SharedPreference and may open
 * Job_Helper.Payment_dialog. The mLauncher callback and onActivityResult later read type and
 * sendUrl, so their results depend on that call coming first.
 */
package brinoria.jobs.career.jobslibrary.employer.activity

import android.app.Activity
import android.app.Dialog
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.View
import android.webkit.DownloadListener
import android.webkit.JavascriptInterface
import android.webkit.URLUtil
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import java.util.Objects

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import brinoria.jobs.career.jobslibrary.R
import brinoria.jobs.career.jobslibrary.databinding.ActivityEmployerCommonWebviewBinding
import brinoria.jobs.career.jobslibrary.employee.Job_Helper
import brinoria.jobs.career.jobslibrary.employee.interfaces.My_Interface
import brinoria.jobs.career.jobslibrary.employer.Employer_Keys
import brinoria.jobs.career.jobslibrary.helper.Jobs_SharedPreference
import brinoria.jobs.career.jobslibrary.helper.U

class Employer_Common_Webview_Activity : AppCompatActivity() , My_Interface{
    private var TAG = "ECWA"
    lateinit var binding: ActivityEmployerCommonWebviewBinding
    /**
     * Set by showupi_option from the page. "0" selects the UPI branch there and is also the only
     * value for which onActivityResult acts. It stays empty until the page makes that call.
     */
    private var type = ""
    /**
     * Holds the redirectUrl from the latest showupi_option call. Both result paths pass it to
     * Job_Helper.upiPaymentDataOperation, and it is still empty if a result arrives before any
     * such call.
     */
    private var sendUrl : String = ""
    private var plan_id : String = ""

    /**
     * Back first walks the WebView's own history. Only when there is no history left does the
     * activity close. If it is the task root, it also starts the activity whose class name is
     * stored under Employer_Keys.EMPLOYER_ACTIVITY and passes the stored EMPLOYER_URL as "url", so
     * closing it does not end the task empty. Class.forName throws if the stored name is not a
     * loadable class.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
            } else {
                if (isTaskRoot) {
                    finish()
                    val main = Intent(
                        this@Employer_Common_Webview_Activity,
                        Class.forName(
                            Jobs_SharedPreference().getString(this@Employer_Common_Webview_Activity, Employer_Keys.EMPLOYER_ACTIVITY)
                        )
                    )
                    // With CLEAR_TOP, if that activity already exists in the task, the activities
                    // above it are removed and the existing one receives this intent.
                    main.flags = (Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    main.putExtra(
                        "url",
                        Jobs_SharedPreference().getString(this@Employer_Common_Webview_Activity, Employer_Keys.EMPLOYER_URL)
                    )
                    startActivity(main)
                } else {
                    finish()
                }

            }
        }
    }

    /**
     * Registered as a field initializer, because the Activity Result API requires registration
     * before the activity is started. It receives the outcome of the external pay-scheme intent
     * fired from shouldOverrideUrlLoading. RESULT_OK only prints the "response" extra, while any
     * other code, cancellation included, takes the failure branch.
     */
    private val mLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        Log.d("=====", "onActivityResult resultCode: " + result.resultCode)
        Log.d("=====", "onActivityResult data: " + result.data)

        if (result.resultCode == RESULT_OK) {
            val data = result.data
            val string = "activityResultLauncher : ${data!!.getStringExtra("response")}"
            println(string)
        } else {
            val string = "activityResultLauncher : TXN_FAILURE"
            println(string)
            try {
                Log.d("=====", "onActivityResult: TXN_FAILURE")
                // Passes a one-element list holding null in place of a response string, along with
                // the WebView and the stored sendUrl. The page is reloaded afterwards.
                Job_Helper.upiPaymentDataOperation(this@Employer_Common_Webview_Activity, arrayListOf(null), binding.webView, sendUrl)
                binding.webView.reload()
            } catch (e: Exception) {
                // Any exception from the failure handling is shown as a centered toast of its
                // message instead of propagating.
                Job_Helper.MY_TOAST_CENTER(this@Employer_Common_Webview_Activity, e.message, 0)
            }
        }
    }

    /**
     * Adds this activity to Job_Helper.jobOpenedActivities, which onDestroy undoes. It then hooks
     * the back callback, inflates through data binding and configures the WebView.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Job_Helper.jobOpenedActivities.add(this)
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_employer_common_webview)

        val intent : Intent = intent
        // The cast requires a "url" extra. A missing extra yields null, and the cast to String
        // throws before any view is set up.
        val url = intent.getSerializableExtra("url") as String

          with(binding) {
              webView.getSettings().setDomStorageEnabled(true);
              webView.getSettings().setUserAgentString("Mozilla/5.0 (Linux; Android 10; Pixel 4) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/99.0.1234.5678 Mobile Safari/537.36");
              webView.loadUrl(url)
              val set: WebSettings = webView.getSettings()
              set.setJavaScriptEnabled(true)

              // Every @JavascriptInterface method of this activity becomes callable from page
              // scripts as window.Android.
              webView.addJavascriptInterface(this@Employer_Common_Webview_Activity, "Android")
              webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
              // An initial scale of 1, combined with overview mode and a wide viewport, starts
              // pages zoomed out to fit the screen width.
              webView.setInitialScale(1)
              webView.getSettings().setLoadWithOverviewMode(true)
              webView.getSettings().setUseWideViewPort(true)
              webView.getSettings().setJavaScriptEnabled(true)

              // History, form data and cache are wiped, and caching is then turned off, so each
              // load fetches fresh content.
              webView.clearHistory()
              webView.clearFormData()
              webView.clearCache(true)
              webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE)

              // Shows Job_Helper's loading dialog when a page starts and dismisses it when the
              // page finishes. Failures of either call are only printed.
              webView.webViewClient = object : WebViewClient() {
                  override fun onPageStarted(
                      web: WebView,
                      url: String,
                      bitmap: Bitmap?
                  ) {
                      super.onPageStarted(web, url, bitmap)
                      try {
                          Job_Helper.Loading_Dialog(this@Employer_Common_Webview_Activity)
                      } catch (e: java.lang.Exception) {
                          e.printStackTrace()
                      }
                  }
                  // Returns true for every URL, so the WebView never follows a link by itself and
                  // each case is handled explicitly. Exceptions are printed and also return true.
                  // For example, if no app can handle a pay-scheme intent, the launch throws, the
                  // catch swallows it, and the page stays where it was.
                  override fun shouldOverrideUrlLoading(
                      view: WebView,
                      url: String
                  ): Boolean {
                      try {
                          // When U.isNetworkAvailable returns false, a centered toast is shown and
                          // the navigation is dropped.
                          if (!U.isNetworkAvailable(this@Employer_Common_Webview_Activity)) {
                              U.toast_center(
                                  this@Employer_Common_Webview_Activity,
                                  "\u0b87\u0ba3\u0bc8\u0baf \u0b87\u0ba3\u0bc8\u0baa\u0bcd\u0baa\u0bc8 \u0b9a\u0bb0\u0bbf\u0baa\u0bbe\u0bb0\u0bcd\u0b95\u0bcd\u0b95\u0bb5\u0bc1\u0bae\u0bcd",
                                  3
                              )
                              return true
                          }
                          if (url.startsWith("tel:")) {
                              val intent = Intent(Intent.ACTION_DIAL, Uri.parse(url))
                              startActivity(intent)
                              // The current page is reloaded after the number is handed to the
                              // dialer.
                              view.reload()
                              return true
                          } else {
                              if(url.startsWith("ppe://pay?pa") || url.startsWith("paytmmp://pay?pa") || url.startsWith("gpay://upi/pay?pa")) {
                                  val intent = Intent()
                                  intent.action = Intent.ACTION_VIEW
                                  // BROWSABLE limits the targets to activities that declare they
                                  // can be opened from a link.
                                  intent.addCategory(Intent.CATEGORY_BROWSABLE)
                                  intent.data = Uri.parse(url)
                                  mLauncher.launch(intent)
                              } else {
                                  view.loadUrl(url)
                                  return true
                              }
                          }
                      } catch (e: java.lang.Exception) {
                          e.printStackTrace()
                          return true
                      }
                      return true
                  }
                  override fun onPageFinished(view: WebView, js_url: String) {
                      super.onPageFinished(view, "" + js_url)
                      try {
                          Job_Helper.Loading_Dialog_dismiss()
                      } catch (e: java.lang.Exception) {
                          e.printStackTrace()
                      }
                  }
              }

              val act: Activity = this@Employer_Common_Webview_Activity
              // Each download the page starts is queued into the public Downloads directory. The
              // file name is guessed from the URL, Content-Disposition and MIME type, and the same
              // guess is used for the notification title.
              webView.setDownloadListener(DownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
                  // Queue the file with the system DownloadManager
                  val request = DownloadManager.Request(Uri.parse(url))
                  request.setMimeType(mimetype)
                  request.setDescription("Downloading file")
                  request.setTitle(URLUtil.guessFileName(url, contentDisposition, mimetype))
                  request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                  request.setVisibleInDownloadsUi(true)
                  request.setDestinationInExternalPublicDir(
                      Environment.DIRECTORY_DOWNLOADS,
                      URLUtil.guessFileName(url, contentDisposition, mimetype)
                  )
                  val downloadManager = act.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                  // The id returned by enqueue is what the receiver below compares against, so it
                  // reacts only to this request's completion broadcast.
                  val downloadId: Long = downloadManager.enqueue(request)
                  try {
                      Job_Helper.Loading_Dialog(act)
                  } catch (e: java.lang.Exception) {
                      e.printStackTrace()
                  }

                  // A new receiver is created and registered for every download. Each one ignores
                  // completion broadcasts that carry another download id.
                  val receiver = object : BroadcastReceiver() {
                      override fun onReceive(context: Context, intent: Intent) {
                          val id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
                          if (id == downloadId) {
                              val query = DownloadManager.Query().setFilterById(downloadId)
                              val cursor = downloadManager.query(query)
                              // The query can return no row, for example for a removed download,
                              // in which case nothing is shown. The cursor is closed in both
                              // cases.
                              if (cursor.moveToFirst()) {
                                  val statusIndex = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)
                                  val status = cursor.getInt(statusIndex)
                                  val bytesDownloadedIndex = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR)
                                  val totalBytesIndex = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES)
                                  val bytesDownloaded = cursor.getInt(bytesDownloadedIndex)
                                  val totalBytes = cursor.getInt(totalBytesIndex)

                                  // Only STATUS_SUCCESSFUL triggers the "Download Completed" toast
                                  // and the dismissal of the loading dialog.
                                  if (status == DownloadManager.STATUS_SUCCESSFUL) {
                                      // Download completed successfully
                                      try {
                                          Job_Helper.MY_TOAST_CENTER(act, "Download Completed", 0)
                                          Job_Helper.Loading_Dialog_dismiss()
                                      } catch (e: java.lang.Exception) {
                                          e.printStackTrace()
                                      }
                                  }
                              }
                              cursor.close()
                          }
                      }
                  }

                  try {
                      // From API 33 the overload taking a flag is used, with RECEIVER_EXPORTED.
                      // Older versions use the two-argument overload. A failure to register is
                      // ignored.
                      if (Build.VERSION.SDK_INT >= 33) {
                          registerReceiver(receiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), Context.RECEIVER_EXPORTED)
                      }else{
                          registerReceiver(receiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
                      }
                  } catch (e : Exception) {

                  }

              })

              webView.setWebChromeClient(WebChromeClient())
              // Returning true consumes every long press, so the WebView's default long-press
              // handling never runs.
              webView.setOnLongClickListener { true }
          }
    }

    private fun PaytmGateWay(hashMap: HashMap<String, Any>) {
        val orderid = hashMap["order_id"].toString()
    }

    @JavascriptInterface
    fun showToast(response: String) {
        runOnUiThread(Runnable {
            Log.e("resultJsonString 1",":1: "+response)

            val intent = Intent(this, Employer_Payment_Result::class.java)
            intent.putExtra("response",response)
            startActivity(intent)
            finish()
        })
    }

    @JavascriptInterface
    fun showToast_v1(regDetails: String,posting: String,sorting: String,activity: String,url: String) {
        runOnUiThread(Runnable {
            Toast.makeText(this, "1" + activity, Toast.LENGTH_SHORT).show()
        })
    }

    @JavascriptInterface
    fun showPreviousPage(url: String?) {
        runOnUiThread(Runnable {
            Log.e("resultJsonUrl====","showPreviousPage")
            binding.webView.goBack()
        })
    }

    @JavascriptInterface
    fun show_promo_code_page() {
        Toast.makeText(this, "promo3", Toast.LENGTH_SHORT).show()
        Log.e("resultJsonUrl","show_promo_code_page")
    }

    @JavascriptInterface
    fun wrong_promo_code(message: String) {
        runOnUiThread(Runnable {
            binding.webView.goBack()
        })
    }

    @JavascriptInterface
    fun showupi_option(
        plan_id: String,
        amount: String,
        name: String,
        url: String,
        type: String,
        order_id: String,
        tocken: String,
        redirectUrl: String,
        planName: String,
        jobTitle: String,
        jobValitity: String,
        employerId: String,
        companyId : String
    ) {
        runOnUiThread(Runnable {
            Log.e("resultJsonUrl",plan_id+" "+amount+" "+name+" "+type+" "+order_id+" "+tocken+" "+url+" "+redirectUrl+" "+planName+" "+jobTitle+" "+jobValitity+" "+employerId)

            this.type = type
            this.sendUrl = redirectUrl
            this.plan_id = plan_id

            // Values are of mixed types, hence Any. The keys amount, planName, jobTitle and
            // jobValitity are the ones paymentDialog reads back by these exact strings.
            var hashMap: HashMap<String, Any> = HashMap()
            hashMap.put("plan_id", plan_id)
            hashMap.put("amount", amount)
            hashMap.put("url", url)
            hashMap.put("mid", "YOUR_PAYTM_MERCHANT_ID")
            hashMap.put("order_id", order_id)
            hashMap.put("view",binding.webView)
            hashMap.put("pref",Jobs_SharedPreference())
            hashMap.put("pcmr",packageManager)
            hashMap.put("name", name)
            hashMap.put("tocken", tocken)
            hashMap.put("interface",this)
            hashMap.put("planName", planName)
            hashMap.put("jobTitle", jobTitle)
            hashMap.put("jobValitity", jobValitity)
            hashMap.put("redirectUrl", redirectUrl)

            // The employer id is saved before the URI is built, because the tid and tr parameters
            // read it back from preferences.
            Jobs_SharedPreference().putString(this, "SH_EMPLOYER_ID", employerId)
            Jobs_SharedPreference().putString(this, "SH_COMPANY_ID", companyId)
            Jobs_SharedPreference().putString(
                this,
                "EMPLOYER_TRANSACTION_ID",
                order_id
            )

            if (type.equals("0")) {
                // Seconds since the epoch are concatenated with the stored employer id. For
                // example, 1000 seconds and id 42 give "100042", and that value is used for both
                // tid and tr.
                val timeStamp = (System.currentTimeMillis() / 1000).toString()
                val uri: Uri = Uri.Builder().scheme("upi").authority("pay")
                    .appendQueryParameter(
                        "pa",
                        "payee@bank.example"
                    )
                    .appendQueryParameter("pn", "Example Payee")
                    .appendQueryParameter("tid",timeStamp + Jobs_SharedPreference().getString(this, "SH_EMPLOYER_ID"))
                    .appendQueryParameter("mc", "")
                    .appendQueryParameter("tr", timeStamp + Jobs_SharedPreference().getString(this, "SH_EMPLOYER_ID"))
                    .appendQueryParameter("tn", "" + name)
                    .appendQueryParameter("am", "" + amount)
                    .appendQueryParameter("cu", "INR")
                    .build()

                val intent = Intent(Intent.ACTION_VIEW)

                intent.data = uri
                // Lists installed app packages first, then a generic UPI label, then the two card
                // and bank options. With both packages installed, the list is [first package,
                // second package, "Other UPI Pay", "Net Banking", "Credit or Debit Card"]. With
                // neither installed, it is ["UPI Pay", "Net Banking", "Credit or Debit Card"].
                val upiApp: ArrayList<String> = ArrayList()
                if (Job_Helper.isAppInstalled(this, "com.google.android.apps.nbu.paisa.user")) {
                    upiApp.add("com.google.android.apps.nbu.paisa.user")
                }

                if (Job_Helper.isAppInstalled(this, "com.phonepe.app")) {
                    upiApp.add("com.phonepe.app")
                }

                if (upiApp.size > 0) {
                    upiApp.add("Other UPI Pay")
                } else {
                    upiApp.add("UPI Pay")
                }
                upiApp.add("Net Banking")
                upiApp.add("Credit or Debit Card")

                // The intent and the option list are added only on this branch, so the dialog
                // helper receives them only when type is "0".
                hashMap.put("intent", intent)
                hashMap.put("list",upiApp)

                Job_Helper.Payment_dialog(hashMap)

            }
        })

    }

    @JavascriptInterface
    fun change_page(url: String) {
        Log.e("result change_page",""+url)
        runOnUiThread(Runnable {
            binding.webView.loadUrl(url)
        })
    }


    @JavascriptInterface
    fun back_to_app() {
        runOnUiThread(Runnable {
            onBackPressedDispatcher.onBackPressed()
        })
    }

    /**
     * Shows a transparent dialog filled from the map's plan values. Tapping the pay card with no
     * true entry in mState shows a select-a-method toast and keeps the dialog open. Otherwise it
     * calls the gateway method once per true entry and then dismisses the dialog.
     */
    fun paymentDialog(hashMap: HashMap<String, Any>) {
        val dialog = Dialog(this, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)
        // requireNonNull throws if the dialog has no window, so the background is only set on a
        // real window.
        Objects.requireNonNull(dialog.window)!!
            .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.payment_choose_dialog_new)

        val recyclerView: RecyclerView = dialog.findViewById(R.id.recyclerView)
        val payCrd: CardView = dialog.findViewById(R.id.payCrd)
        val planName: TextView = dialog.findViewById(R.id.planName)
        val jobCount: TextView = dialog.findViewById(R.id.jobCount)
        val jobValititiy: TextView = dialog.findViewById(R.id.jobValititiy)
        val amountTxt: TextView = dialog.findViewById(R.id.amountTxt)


        // The cast binds before the concatenation, so a map amount of "499" displays as "₹499". An
        // absent or non-String value throws here.
        amountTxt.setText("₹" + hashMap.get("amount") as String)
        planName.setText(hashMap.get("planName") as String)
        jobCount.setText(hashMap.get("jobTitle") as String)
        jobValititiy.setText(hashMap.get("jobValitity") as String)

        recyclerView.setLayoutManager(LinearLayoutManager(this))
        recyclerView.setItemAnimator(DefaultItemAnimator())
        recyclerView.setHasFixedSize(true)

        var mState :ArrayList<Any> = ArrayList()

        payCrd.setOnClickListener {
            if (!mState.contains(true)) {
                Job_Helper.MY_TOAST_CENTER(
                    this,
                    "Select any one of the Payment method",
                    3
                )
            } else {
                for (i in mState.indices) {
                    if (mState[i] as Boolean) {
                        PaytmGateWay(hashMap)
                    }
                }
                dialog.dismiss()
            }
        }

        dialog.show()
    }

    // Reads the keys txtTiltle, statuss, txtInfo and buttons (a JSON array whose items carry a "done" entry)
    @Throws(JSONException::class)
    fun resultDialog(response: String) {
        // The dialog shows only after all keys are processed. Keys other than the four handled
        // here are only logged.
        var dialog = Dialog(this, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)
        Objects.requireNonNull(dialog.window)?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.payment_result_lay)
        val headTxt: TextView = dialog.findViewById(R.id.txtTiltle)
        val statua: TextView = dialog.findViewById(R.id.status)
        val bodyTxt: TextView = dialog.findViewById(R.id.txtinfo)
        val txt_done: TextView = dialog.findViewById(R.id.done)
        val txt_call: TextView = dialog.findViewById(R.id.call)
        // Text that is not a JSON object throws JSONException here, which is the exception the
        // method declares.
        val jsonObject = JSONObject(response)
        val keys: Iterator<String> = jsonObject.keys()

        while (keys.hasNext()) {
            val key: String = keys.next()
            if (key != null) {
                when (key) {
                    "txtTiltle" -> {
                        headTxt.setText("" + jsonObject.get(key))
                    }
                    "statuss" -> {
                        statua.setText("" + jsonObject.get(key))
                    }
                    "txtInfo" -> {
                        bodyTxt.setText("" + jsonObject.get(key))
                    }
                    "buttons" -> {
                        // Re-parsing the value's string form accepts buttons given either as an
                        // array or as a string holding array text. For example,
                        // [{"done":"OK"},{"done":"Call"}] fills txt_done with "OK" and txt_call
                        // with "Call". Items beyond the second are skipped, and an item lacking
                        // "done" throws.
                        val json : JSONArray = JSONArray(""+jsonObject.get(key))
                        for(i in 0 until json.length()) {
                            val json1 : JSONObject = json.getJSONObject(i)
                            if (i == 0) {
                                Job_Helper.htmltxt(json1.get("done").toString(), txt_done)
                            } else if (i == 1) {
                                Job_Helper.htmltxt(json1.get("done").toString(), txt_call)
                            }
                        }
                    }
                }
            }
            Log.e("resultJsonString 2 $key",":2: "+jsonObject.get(key))
        }

        dialog.show()

    }

    /**
     * Separate from mLauncher, this path dismisses the loading dialog for every result. It
     * forwards the "response" extra, with sendUrl, only when the last showupi_option set type "0",
     * data is present and the request code is 10001.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Job_Helper.Loading_Dialog_dismiss()

        if (type.equals("0")) {
            if (data != null) {
                if (requestCode == 10001) {
                    Log.d("=====", "onActivityResult: " + data)
                    var response : String? = data.getStringExtra("response")

                    Job_Helper.upiPaymentDataOperation(this, arrayListOf(response), binding.webView, sendUrl)
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Clearing after super discards the state super saved, including the view hierarchy state.
        // A recreated activity therefore starts fresh and reloads the intent's url.
        outState.clear()
    }

    /**
     * Required by My_Interface, and its body here is empty.
     */
    override fun Set_Data(
        hashMap: HashMap<String, Any>,
        page_name: String,
        view: View
    ) {
    }

    override fun onDestroy() {
        // Removes the entry that onCreate added before the base class tears the activity down.
        Job_Helper.jobOpenedActivities.remove(this)
        super.onDestroy()
    }
}
