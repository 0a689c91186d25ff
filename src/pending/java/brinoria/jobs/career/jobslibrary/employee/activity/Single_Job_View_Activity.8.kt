package brinoria.jobs.career.jobslibrary.employee.activity

import android.graphics.Bitmap
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.util.Log
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import brinoria.jobs.career.jobslibrary.Activity.AddDialogFragment
import brinoria.jobs.career.jobslibrary.R
import brinoria.jobs.career.jobslibrary.employee.Job_Helper
import brinoria.jobs.career.jobslibrary.employee.interfaces.My_Interface
import brinoria.jobs.career.jobslibrary.helper.FlexboxLayout
import brinoria.jobs.career.jobslibrary.helper.Jobs_SharedPreference
import brinoria.jobs.career.jobslibrary.helper.U

class Single_Job_View_Activity : AppCompatActivity(), My_Interface, AddDialogFragment.DialogListener {

    private var call_type = ""
    private lateinit var sp: Jobs_SharedPreference

    private fun gone(view: View) {
        view.visibility = View.GONE
    }

    private fun visible(view: View) {
        view.visibility = View.VISIBLE
    }

    private fun checkWebBanner(text: String, textView1: TextView, textView2: WebView) {
        if (text.isNotEmpty()) {
            val webSettings = textView2.settings
            webSettings.javaScriptEnabled = true
            // Consuming long clicks suppresses the WebView's default selection and context menu.
            textView2.setOnLongClickListener {
                true
            }
            textView2.webViewClient = object : WebViewClient() {
                // Returning true stops the WebView from loading links itself; every link opens
                // through custom tabs.
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    Job_Helper.custom_tabs(this@Single_Job_View_Activity, url)
                    return true
                }

                override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                }

                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                }

                override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
                }
            }
            Job_Helper.webview(text, textView2)
        } else {
            textView1.visibility = View.GONE
            binding.twebaddressLay.visibility = View.GONE
            textView2.visibility = View.GONE
        }
    }

    private fun Settext_With_Visibe_OR_Not(s: String, textView: TextView) {
        // Whitespace-only text counts as empty; other text is shown untrimmed.
        if (s.trim().isEmpty()) {
            textView.visibility = View.GONE
        } else {
            textView.text = s
        }
    }

    private fun checkPhoneNumber(text: String, textView2: FlexboxLayout, textView1: View) {
        Log.e("phoneeNumber", "textValue :" + text)
        // Clear earlier numbers first so a repeated call does not stack duplicate entries.
        textView2.removeAllViews()
        if (text.isNotEmpty()) {
            // Each comma-separated piece becomes its own tappable entry; split always returns at
            // least one element, and empty pieces still produce an entry.
            val ss = text.split(",").toTypedArray()
            if (ss.isNotEmpty()) {
                for (i in ss.indices) {
                    val textView = TextView(this)
                    textView.setPadding(5, 5, 5, 5)
                    textView.setTextSize(18f)
                    // Ids are the piece index, 0 to n-1.
                    textView.id = i
                    // Only the last number omits the trailing " , " separator.
                    if (i == ss.size - 1) {
                        // The flags overload of fromHtml exists from API 24 (N); older devices use
                        // the single-argument form.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            textView.text = Html.fromHtml(ss[i] + " <font color='blue'><u> அழைக்க &raquo</u></font>", Html.FROM_HTML_MODE_LEGACY)
                        } else {
                            textView.text = Html.fromHtml(ss[i] + " <font color='blue'><u> அழைக்க &raquo</u></font>")
                        }
                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            textView.text = Html.fromHtml(ss[i] + " <font color='blue'><u> அழைக்க &raquo</u></font> , ", Html.FROM_HTML_MODE_LEGACY)
                        } else {
                            textView.text = Html.fromHtml(ss[i] + " <font color='blue'><u> அழைக்க &raquo</u></font> , ")
                        }
                    }

                    textView.setTextColor(ContextCompat.getColor(this, R.color.job_lib_black))
                    textView.setOnClickListener {
                        if (U.isNetworkAvailable(this@Single_Job_View_Activity)) {
                            // The call count goes to the server only with a network, but the dial
                            // flow below runs either way.
                            Call_Count_to_server(jobs_Detail_List.jobid, (Job_Helper.Get_Number(ss[i])))
                        }
                        // Only jobs flagged "1" dial directly; all others go through applyDialog
                        // with the extracted number.
                        if (jobs_Detail_List.show_mobile_call != null && jobs_Detail_List.show_mobile_call == "1") {
                            loadJSON(jobs_Detail_List.jobid.toInt(), "call_confirm_count", "", "", ss[i], "")
                            if (sp.getBoolean(this@Single_Job_View_Activity, "SH_AUDIO_PLAY")) {
                                // An empty stored audio URL skips the audio prompt and dials at
                                // once.
                                if (sp.getString(this@Single_Job_View_Activity, "SH_AUDIO_URL").equals("")) {
                                    makeCall(ss[i])
                                } else {
                                    // Bound to the current thread's looper, which is the main
                                    // looper because this runs inside a click listener.
                                    hdlr = Handler(Looper.myLooper()!!)
                                    try {
                                        prepareAudio(R.raw.compusary)
                                    } catch (e: IOException) {
                                        e.printStackTrace()
                                    }
                                    // The preference key is today's date as yyyyMMdd, so the
                                    // stored position starts fresh each day.
                                    val s = SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(Calendar.getInstance().time)
                                    println("Current t=> " + music!!.duration + "   @  " + sp.getInt(this@Single_Job_View_Activity, "" + s))
                                    if (music != null) {
                                        // Ask first while today's played position is still short of the audio's end
                                        if (sp.getInt(this@Single_Job_View_Activity, "" + s) <= music!!.duration - 15) {
                                            // Kept in a field so the dial target is still known
                                            // after the dialog returns.
                                            call_type = ss[i]
                                            Audio_dialog(call_type, 1)

                                        } else {
                                            makeCall(ss[i])
                                        }
                                    } else {
                                        makeCall(ss[i])
                                    }
                                }
                            } else {
                                makeCall(ss[i])
                            }
                        } else {
                            applyDialog(Job_Helper.Get_Number(ss[i]))
                        }
                    }
                    // When already on the UI thread this runs immediately, so entries keep their
                    // split order.
                    this@Single_Job_View_Activity.runOnUiThread {
                        textView2.addView(textView)
                    }
                }
                textView1.visibility = View.VISIBLE
                textView2.visibility = View.VISIBLE
                binding.callCrd.visibility = View.VISIBLE
            }
        } else {
            textView1.visibility = View.GONE
            textView2.visibility = View.GONE
            binding.callCrd.visibility = View.GONE
        }
    }

}
