/*
 * WebView client for a job dialog that intercepts tel: links and decides how the call goes ahead.
 * On a tel: link it closes the dialog and reports the call count when the network is available. It
 * then branches on the job's show_mobile_call flag. With "1" it records a call_confirm_count
 * request and either dials at once or first opens the fragment's audio dialog. Otherwise it opens
 * the apply dialog with the number taken from the link. It reads and writes shared fragment state
 * (hdlr, music, call_type) and the fragment's preferences.
 */
package brinoria.jobs.career.jobslibrary.employee.fragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.webkit.WebView
import android.webkit.WebViewClient
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import brinoria.jobs.career.jobslibrary.R
import brinoria.jobs.career.jobslibrary.employee.Job_Helper
import brinoria.jobs.career.jobslibrary.helper.U

class Single_Job_View_Fragment_Call_Dialog_2(
    private val dialog: Dialog,
    private val fragment: Single_Job_View_Fragment
) : WebViewClient() {
    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
    }

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
    }

    override fun onReceivedError(
        view: WebView,
        errorCode: Int,
        description: String,
        failingUrl: String
    ) {
    }

    /**
     * Every URL returns true, so the WebView never loads a link itself; links that are not tel:
     * are simply ignored.
     */
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        if (url.startsWith("tel:")) {
            dialog.dismiss()
            if (U.isNetworkAvailable(fragment.activity as Context?)) {
                fragment.Call_Count_to_server(fragment.jobs_Detail_List.getJobid(), Job_Helper.Get_Number(url))
            }
            if (fragment.jobs_Detail_List.getShow_mobile_call() != null && fragment.jobs_Detail_List.getShow_mobile_call() == "1") {
                fragment.loadJSON(
                    fragment.jobs_Detail_List.getJobid().toInt(),
                    "call_confirm_count",
                    "",
                    "",
                    url,
                    ""
                )
                // Dials straight away when the SH_AUDIO_PLAY preference is false.
                if (!fragment.sp.getBoolean(
                        fragment.activity as Context?,
                        "SH_AUDIO_PLAY"
                    )
                ) {
                    fragment.makeCall(url)
                    return true
                }
                // Also dials straight away when the stored audio URL is an empty string.
                if ((fragment.sp.getString(
                        fragment.activity as Context?,
                        "SH_AUDIO_URL"
                    ) == "")
                ) {
                    fragment.makeCall(url)
                    return true
                }
                // Binds fragment.hdlr to the current thread's looper; the !! throws if that thread
                // has none.
                fragment.hdlr = Handler(Looper.myLooper()!!)
                try {
                    fragment.prepareAudio(R.raw.compusary)
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                // The preference key is today's date formatted as yyyyMMdd, so each calendar day
                // reads its own stored value.
                val date = Calendar.getInstance().time
                @SuppressLint("SimpleDateFormat") val df =
                    SimpleDateFormat("yyyyMMdd", Locale.getDefault())
                val formattedDate = df.format(date)
                println("Current t=> " + fragment.music?.duration + "   @  " + fragment.sp.getInt(fragment.activity as Context?, "" + formattedDate))
                if (fragment.music != null) {
                    // The audio dialog is shown while today's stored value is at most duration
                    // minus 15. For example, with a duration of 30000 a stored 29985 still shows
                    // it, and 29986 dials directly.
                    if ((fragment.sp.getInt(fragment.activity as Context?, "" + formattedDate) <= fragment.music.duration - 15)) {
                        fragment.call_type = url
                        fragment.Audio_dialog(url, 1)
                    } else {
                        fragment.makeCall(url)
                    }
                } else {
                    fragment.makeCall(url)
                }
            } else {
                fragment.applyDialog(Job_Helper.Get_Number(url))
            }
            return true
        }
        return true
    }
}
