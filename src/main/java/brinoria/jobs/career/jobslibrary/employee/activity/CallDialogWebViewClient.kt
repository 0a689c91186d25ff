/*
 * Handles links clicked in a dialog's WebView on the job detail screen. A tel: link records the
 * call and then dials, plays a prompt audio first, or shows an apply dialog. Every decision reads
 * the activity's job details and preference store, and dialing, audio and dialogs are handed back
 * to Single_Job_View_Activity.
 */
package brinoria.jobs.career.jobslibrary.employee.activity

import android.app.Dialog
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

class CallDialogWebViewClient(
    private val dialog: Dialog, private val activity: Single_Job_View_Activity
) : WebViewClient() {

    /**
     * Returns true for every URL, so the WebView never loads any link itself; only tel: links
     * trigger work.
     */
    @Override
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        if (url.startsWith("tel:")) {
            dialog.dismiss();
            if (U.isNetworkAvailable(activity)) {
                activity.Call_Count_to_server(
                    activity.jobs_Detail_List.getJobid(), Job_Helper.Get_Number(url)
                );
            }
            // A show_mobile_call of "1" takes the call-and-audio path; null or any other value
            // shows the apply dialog with the number taken from the URL instead.
            if ((activity.jobs_Detail_List.getShow_mobile_call() != null) && (activity.jobs_Detail_List.getShow_mobile_call().equals("1"))) {


                activity.loadJSON(
                    Integer.parseInt(activity.jobs_Detail_List.getJobid()),
                    "call_confirm_count", "", "", url, ""
                );
                // Either of these preference checks dials straight away, before any audio is
                // prepared.
                if (!activity.sp.getBoolean(activity, "SH_AUDIO_PLAY")) {
                    activity.makeCall(url);
                    return true;
                }
                if (activity.sp.getString(activity, "SH_AUDIO_URL").equals("")) {
                    activity.makeCall(url);
                    return true;
                }

                // The Handler is bound to the calling thread's looper, so this must run on a
                // thread that has one.
                activity.hdlr = Handler(Looper.myLooper()!!)

                try {

                    activity.prepareAudio(R.raw.compusary);

                } catch (e: IOException) {

                    e.printStackTrace();

                }


                // Today's date formatted as yyyyMMdd is the preference key for a per-day integer
                // that is compared with the audio duration.
                val today = Calendar.getInstance().time
                val dateFormat = SimpleDateFormat("yyyyMMdd", Locale.getDefault())

                val date = dateFormat.format(today)


                println(
                    "Current t=> " + activity.music?.duration + "   @  " + activity.sp.getInt(
                        activity, "" + date
                    )
                );

                if (activity.music != null) {

                    // Example: with a duration of 30000 the threshold is 29985; a stored 1000
                    // falls through to the audio dialog, while a stored 29990 dials directly.
                    if (activity.sp.getInt(
                            activity, "" + date
                        ) <= activity.music!!.duration - (15)
                    ) {

                    } else {
                        activity.makeCall(url);
                        return true;
                    }

                } else {

                    activity.makeCall(url);

                    return true;

                }
                // Reached only when audio exists and today's stored value is at or below the
                // threshold; call_type keeps the URL for the audio dialog.
                activity.call_type = url;
                activity.Audio_dialog(url, 1);
            } else {
                activity.applyDialog(Job_Helper.Get_Number(url));
            }

        }
        return true;
    }

    @Override
    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
    }

    @Override
    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)

    }

    @Override
    override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
    }
}
