package brinoria.jobs.career.jobslibrary.employee.activity

import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.media.MediaPlayer
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.TimeUnit
import brinoria.jobs.career.jobslibrary.Activity.AddDialogFragment
import brinoria.jobs.career.jobslibrary.R
import brinoria.jobs.career.jobslibrary.databinding.ActivitySingleJobViewBinding
import brinoria.jobs.career.jobslibrary.employee.Employee_Keys
import brinoria.jobs.career.jobslibrary.employee.Job_Helper
import brinoria.jobs.career.jobslibrary.employee.adapter.Job_Multi_List_Adapter
import brinoria.jobs.career.jobslibrary.employee.api.ApiServices
import brinoria.jobs.career.jobslibrary.employee.interfaces.My_Interface
import brinoria.jobs.career.jobslibrary.employee.pojo.Job_Details
import brinoria.jobs.career.jobslibrary.engine.LocalDB
import brinoria.jobs.career.jobslibrary.helper.Jobs_SharedPreference

class Single_Job_View_Activity : AppCompatActivity(), My_Interface, AddDialogFragment.DialogListener {

    private var joblibApiService_data: ApiServices? = null
    var joblibJobs_list: ArrayList<HashMap<String, Any>> = ArrayList()
    private var joblibJobListAdapter: Job_Multi_List_Adapter? = null
    private var joblibApiService: ApiServices? = null
    lateinit var hdlr: Handler
    private var oTime: Int = 0
    private var sTime: Int = 0
    private var eTime: Int = 0
    var rate: Int = 0
    var Local_reminder_Clicked: Boolean = false
    var related_job_load: Int = 0
    private var from_view: String = ""
    private var call_type: String = ""
    private var candloc: ArrayList<String>? = null
    lateinit var music: MediaPlayer
    lateinit var seekbar: SeekBar
    lateinit var call_nw_crd: CardView
    lateinit var songTime: TextView
    lateinit var layoutManager: LinearLayoutManager
    lateinit var jobs_Detail_List: Job_Details
    lateinit var myDB: SQLiteDatabase
    lateinit var play_img: ImageView
    private var isLoading = false
    lateinit var binding: ActivitySingleJobViewBinding

    private var ending = ""
    private var job_id = "0"
    private var jobtitle = ""
    private var employer = ""
    private var ROWID = ""
    private var VIA = ""

    private lateinit var sp: Jobs_SharedPreference
    private var localDB: LocalDB? = null

    // Refreshes the playback time and seek bar every 100 ms; near the end it resets the player UI
    private val UpdateSongTime: Runnable = object : Runnable {
        override fun run() {
            sTime = music.currentPosition
            // Shows minutes, then the seconds left over. Example: 125000 ms gives 2 minutes and
            // 125 − 120 = 5 seconds, so "02:05".
            songTime.text = String.format(
                "%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(sTime.toLong()),
                TimeUnit.MILLISECONDS.toSeconds(sTime.toLong()) -
                        TimeUnit.MINUTES.toSeconds(
                            TimeUnit.MILLISECONDS.toMinutes(sTime.toLong())
                        )
            )
            // Progress is set straight from the position in milliseconds.
            seekbar.progress = sTime
            // The runnable reposts itself on hdlr every 100 ms, so the loop keeps running after
            // the track finishes.
            hdlr.postDelayed(this, 100L)
            println("Current time => " + music.currentPosition + "   " + music.getDuration())

            // Anything within the last 3000 ms counts as the end. Example: with a 60000 ms track,
            // the reset starts once the position reaches 57000. The UI resets only after playback
            // has actually stopped.
            if (music.currentPosition >= music.getDuration() - 3000) {
                if (!music.isPlaying) {
                    songTime.text = "00:00"
                    seekbar.progress = 0
                    play_img.setImageDrawable(
                        ContextCompat.getDrawable(this@Single_Job_View_Activity, R.drawable.ic_play)
                    )
                }
                // The call card appears near the end for any non-empty call type except "apply".
                // An empty call_type never shows it.
                if (call_type.isNotEmpty() && call_type != "apply") {
                    call_nw_crd.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Back goes to MainActivity when opened from a notification. In employer view it just closes.
     * For an employee with a blank stored ID, it first calls Job_Helper.finishAllActivity and then
     * opens MainActivity. Otherwise it just closes.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (VIA == "NOTIFICATION") {
                val intent = Intent(this@Single_Job_View_Activity, MainActivity::class.java)
                startActivity(intent)
                finish()
            } else {
                val view_isEMP = sp.getString(this@Single_Job_View_Activity, "USER_VIEW_TYPE")
                if (view_isEMP == "EMPLOYER_VIEW") {
                    finish()
                } else {
                    val check_emp_logged = sp.getString(this@Single_Job_View_Activity, Employee_Keys.EMPLOYEE_ID)
                    // Whitespace-only IDs are treated as not logged in.
                    if (check_emp_logged.trim().isEmpty()) {
                        Job_Helper.finishAllActivity()
                        val intent = Intent(this@Single_Job_View_Activity, MainActivity::class.java)
                        startActivity(intent)
                    } else {
                        finish()
                    }
                }
            }
        }
    }

}
