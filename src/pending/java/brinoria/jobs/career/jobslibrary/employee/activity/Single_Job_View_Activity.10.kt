package brinoria.jobs.career.jobslibrary.employee.activity

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import brinoria.jobs.career.jobslibrary.Activity.AddDialogFragment
import brinoria.jobs.career.jobslibrary.R
import brinoria.jobs.career.jobslibrary.employee.Employee_Keys
import brinoria.jobs.career.jobslibrary.employee.Job_Helper
import brinoria.jobs.career.jobslibrary.employee.interfaces.My_Interface
import brinoria.jobs.career.jobslibrary.engine.LocalDB
import brinoria.jobs.career.jobslibrary.helper.Jobs_SharedPreference
import brinoria.jobs.career.jobslibrary.helper.U
import brinoria.jobs.career.jobslibrary.networking.MySingleton

class Single_Job_View_Activity : AppCompatActivity(), My_Interface,
    AddDialogFragment.DialogListener {

    lateinit var play_img: ImageView
    lateinit var call_nw_crd: CardView

    lateinit var sp: Jobs_SharedPreference
    private lateinit var localDB: LocalDB

    lateinit var songTime: TextView

    lateinit var seekbar: SeekBar

    private fun sendApplyRequest(app_data: String) {
        // Any pull-to-refresh indicator is stopped before the apply progress is shown.
        binding.swipeRefreshLayout.isRefreshing = false
        U.mProgress(this, "Applying...", false).show();
        val listener1 =
            Response.Listener<String> { response ->
                Log.e("response", "" + response)
                // The applied toast, button label and progress dismissal all happen only when the
                // local insert reports success.
                if (localDB.addAppliedJob(
                        jobs_Detail_List.jobid,
                        jobs_Detail_List.jobtitle_id
                    )
                ) {
                    Log.e("AppReadId", "insert Apply :" + jobs_Detail_List.jobtitle_id)
                    U.toast_center(this, "விண்ணப்பிக்கப்பட்டது", 0)
                    binding.btnApplyTxt.text = "விண்ணப்பிக்கப்பட்டது"
                    U.mProgress.dismiss()
                }

            }
        val listener2 = Response.ErrorListener { volleyError ->
            Log.e("volleyError", "" + volleyError.toString())
        }
        val sr: StringRequest =
            object : StringRequest(
                Request.Method.POST,
                "https://jobs.example/admin/api/candidate_apply.php",
                listener1,
                listener2
            ) {
                override fun getParams(): Map<String, String> {
                    val params: MutableMap<String, String> = HashMap()
                    // apply mode: "resume", "detail", or empty when neither apply type is enabled
                    var enable_apply_data = ""
                    // isapplied is set to "1" before the map is filled, so only the first call to
                    // getParams builds the body; any later call for this request returns an empty
                    // map.
                    if (jobs_Detail_List.isapplied.equals("0")) {
                        jobs_Detail_List.isapplied = "1"
                        // When both apply types are enabled, resume mode is preferred, but it
                        // falls back to detail mode if no resume is stored (empty string).
                        if (jobs_Detail_List.enable_detail_apply.toString() == "1" && jobs_Detail_List.enable_resume_apply.toString() == "1") {
                            enable_apply_data = "resume"
                            if (sp.getString(
                                    this@Single_Job_View_Activity, Employee_Keys.RESUME
                                ) == ""
                            ) {
                                enable_apply_data = "detail"
                            }
                        } else if (jobs_Detail_List.enable_detail_apply.toString() == "1") {
                            enable_apply_data = "detail"
                        } else if (jobs_Detail_List.enable_resume_apply.toString() == "1") {
                            enable_apply_data = "resume"
                        }
                        var dec_email = jobs_Detail_List.email
                        if (jobs_Detail_List.email.contains(",")) {
                            val split =
                                jobs_Detail_List.email.split(Regex(","))
                                    .toTypedArray()
                            dec_email = split[0] + ""
                        }
                        params["action"] = "job_apply"
                        params["job_id"] = "" + app_data
                        params["employer_email_id"] = "" + dec_email
                        params["apply_mode"] = "" + enable_apply_data
                        params["user_type"] =
                            sp.getString(this@Single_Job_View_Activity, "SH_USER_TYPE")
                        params["employee_id"] =
                            sp.getString(this@Single_Job_View_Activity, Employee_Keys.EMPLOYEE_ID)
                        params["android_id"] =
                            U.getAndroidId(this@Single_Job_View_Activity)
                        params["referrer"] =
                            Jobs_SharedPreference().getString(
                                this@Single_Job_View_Activity, Employee_Keys.REFERRER
                            )
                        params["fcmId"] =
                            Jobs_SharedPreference().getString(this@Single_Job_View_Activity, "regId")

                        params["vcode"] =
                            U.versioncode_get(this@Single_Job_View_Activity).toString()
                        Log.e("paramsresponse", "" + params)
                    }
                    return params
                }
            }
        MySingleton.getInstance(this).addToRequestQue(sr)
    }

    private fun alertDialog(msg: String, task: String, adialog: Dialog) {
        Log.e("applyCount", "$msg  $task")
        val builder = AlertDialog.Builder(this)
        builder.setTitle("அறிவிப்பு!").setMessage(msg).setCancelable(false)
            .setPositiveButton("தொடர") { dialog, id ->
                if (U.isNetworkAvailable(this)) {
                    val startActivity =
                        Intent(
                            this,
                            Profile_View_Activity::class.java
                        )
                    // Profile_View_Activity receives the task string under the "task" extra.
                    startActivity.putExtra("task", task)
                    startActivity(startActivity)
                } else {
                    // Offline, the parent dialog is closed as well and a toast asks the user to
                    // check the connection.
                    adialog.dismiss()
                    Job_Helper.MY_TOAST_CENTER(
                        this,
                        "இணைய இணைப்பை சரிபார்க்கவும்",
                        3
                    )
                }
                dialog.dismiss()
            }
            .setNegativeButton("வெளியேறு") { dialog, id ->
                dialog.dismiss()
                adialog.dismiss()
            }
        val alert = builder.create()
        alert.show()
    }

    internal
    fun Audio_dialog(type: String, play_type: Int) {
        val adialog = Dialog(this)
        adialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        adialog.setContentView(R.layout.audio_play_dialog)
        if (adialog.window != null) {
            adialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        val c = Calendar.getInstance()
        val df = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
        val now_date = df.format(c.time)

        play_img = adialog.findViewById(R.id.play_img)
        call_nw_crd = adialog.findViewById(R.id.call_nw_crd)
        songTime = adialog.findViewById(
            R.id.songTime
        )
        val startTime: TextView =
            adialog.findViewById(R.id.startTime)
        seekbar = adialog.findViewById(R.id.seekbar)
        // INVISIBLE hides the call card but keeps its layout space.
        call_nw_crd.visibility = View.INVISIBLE
        try {
            PLAY_Audio(startTime, now_date!!, play_type)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        // The call is counted on the server before the dialer is opened. Dialing errors are
        // ignored so the click never crashes the dialog.
        call_nw_crd.setOnClickListener { v ->
            loadJSON(
                jobs_Detail_List.jobid.toInt(), "call_confirm_count",
                "", "", type, ""
            )
            try {
                makeCall(type)
            } catch (e: Exception) {
            }
        }
        play_img.setOnClickListener { v ->
            try {
                if (music!!.isPlaying) {
                    play_img.setImageDrawable(
                        ContextCompat.getDrawable(
                            this, R.drawable.ic_play
                        )
                    )
                    music!!.pause()
                } else {
                    // Resuming passes type 0 so no saved offset is applied again; the player
                    // continues from where pause left it.
                    PLAY_Audio(startTime, now_date!!, 0)
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        adialog.setOnDismissListener { dialog ->
            seekbar!!.progress = 0
            oTime = 0
            sTime = 0
            eTime = 0
            println("Current time => $now_date")
            try {
                if (music != null && music!!.currentPosition > 0) {
                    println("Current time music pos=> " + music!!.currentPosition)
                    // The position is saved under today's date only for play_type 1, which is the
                    // same type that seeks to it in PLAY_Audio. A replay on the same day therefore
                    // resumes there.
                    if (play_type == 1) {
                        sp.putInt(this, "" + now_date, music!!.currentPosition)
                    }
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            // Callbacks are removed before release so the updater does not touch a released
            // player.
            hdlr.removeCallbacks(UpdateSongTime)
            killMediaPlayer()
        }
        adialog.setCancelable(true)
        // The back key can still close the dialog, but a touch outside cannot.
        adialog.setCanceledOnTouchOutside(false)
        adialog.show()
    }


    internal fun makeCall(phone: String) {
        val i = Intent(Intent.ACTION_VIEW)
        // Any "tel:" already in the number is stripped so the scheme is not doubled.
        i.data = Uri.parse("tel:" + phone.replace("tel:", ""))
        startActivity(i)
    }

    private var eTime: Int = 0
    private var oTime: Int = 0
    private var sTime: Int = 0

    private fun PLAY_Audio(
        startTime: TextView, formattedDate: String,
        type: Int
    ) {
        music!!.start()

        // resume from the position saved for this date
        if (type == 1 && formattedDate.toInt() > 0) {
            sTime += sp.getInt(this, formattedDate)
            music!!.seekTo(sTime)
        }
        play_img.setImageDrawable(
            ContextCompat.getDrawable(
                this, R.drawable.ic_pause
            )
        )
        eTime = music!!.duration
        sTime = music!!.currentPosition
        // The seekbar max is set once per dialog opening. The dismiss listener resets oTime to 0
        // so the next dialog sets it again.
        if (oTime == 0) {
            seekbar.max = eTime
            oTime = 1
        }
        // Shows the total length as mm:ss. For example, eTime = 125000 ms gives 2 minutes and 125
        // − 120 = 5 seconds, so "02:05".
        startTime.text = String.format(
            "%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(eTime.toLong()),
            TimeUnit.MILLISECONDS.toSeconds(eTime.toLong()) -
                    TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(eTime.toLong())
                    )
        )
        songTime.text = String.format(
            "%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(
                sTime.toLong()
            ),
            TimeUnit.MILLISECONDS.toSeconds(sTime.toLong()) -
                    TimeUnit
                        .MINUTES.toSeconds(
                            TimeUnit.MILLISECONDS.toMinutes(sTime.toLong())
                        )
        )
        seekbar.progress = sTime
        // Starts the periodic progress updates. The dismiss listener removes them before the
        // player is released.
        hdlr.postDelayed(UpdateSongTime, 100)
    }

    private fun killMediaPlayer() {
        try {
            if (music != null) {
                try {
                    music!!.release()
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: java.lang.Exception) {
        }
    }

    override fun onPause() {
        // Playback is paused whenever the activity leaves the foreground. stopPlaying swallows any
        // exception, including a null player.
        stopPlaying()
        super.onPause()
    }

    private fun stopPlaying() {
        try {
            if (music!!.isPlaying) {
                play_img.setImageDrawable(
                    ContextCompat.getDrawable(
                        this, R.drawable.ic_play
                    )
                )
                music!!.pause()
            }
        } catch (e: Exception) {
        }
    }
}
