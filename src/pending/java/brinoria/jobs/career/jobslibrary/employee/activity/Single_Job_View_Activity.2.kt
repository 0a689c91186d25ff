package brinoria.jobs.career.jobslibrary.employee.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import brinoria.jobs.career.jobslibrary.Activity.AddDialogFragment
import brinoria.jobs.career.jobslibrary.R
import brinoria.jobs.career.jobslibrary.databinding.ActivitySingleJobViewBinding
import brinoria.jobs.career.jobslibrary.employee.Employee_Keys
import brinoria.jobs.career.jobslibrary.employee.Job_Helper
import brinoria.jobs.career.jobslibrary.employee.adapter.Job_Multi_List_Adapter
import brinoria.jobs.career.jobslibrary.employee.api.ApiServices
import brinoria.jobs.career.jobslibrary.employee.api.RetrofitAPI
import brinoria.jobs.career.jobslibrary.employee.interfaces.My_Interface
import brinoria.jobs.career.jobslibrary.engine.LocalDB
import brinoria.jobs.career.jobslibrary.helper.Jobs_SharedPreference
import brinoria.jobs.career.jobslibrary.helper.U

class Single_Job_View_Activity() : AppCompatActivity(), My_Interface, AddDialogFragment.DialogListener {

    private lateinit var localDB: LocalDB
    lateinit var sp: Jobs_SharedPreference
    private var Local_reminder_Clicked = false
    var job_id: String = "0"
    var jobtitle: String = ""
    var employer: String = ""
    private var ending: String = ""
    private var ROWID: String = ""
    private var VIA: String = ""
    var from_view: String = ""
    private val joblibJobs_list = ArrayList<HashMap<String, Any>>()
    private lateinit var joblibApiService: ApiServices
    private lateinit var joblibApiService_data: ApiServices
    private lateinit var joblibJobListAdapter: Job_Multi_List_Adapter
    private lateinit var candloc: ArrayList<String>
    var call_type = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Job_Helper.jobOpenedActivities.add(this)
        // Tied to this activity's lifecycle, so the callback is removed when the activity is
        // destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        binding = ActivitySingleJobViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing extra becomes the text "null", not an empty string. job_id is later parsed
        // with toInt(), so callers must pass a numeric JOB_ID.
        job_id = intent.getStringExtra("JOB_ID").toString()
        // Later parsed with toInt() for the reminder dialog, so "position" must be numeric too.
        ROWID = intent.getStringExtra("position").toString()
        VIA = intent.getStringExtra("via").toString()
        from_view = intent.getStringExtra("from_view").toString()
        myDB = openOrCreateDatabase("myDB", MODE_PRIVATE, null)
        // Mark the notification entry of this job as closed
        val query = "update noti_cal set isclose='1' where message=?"
        // The job id is passed as a bound argument, so only noti_cal rows whose message equals
        // that id are closed.
        myDB.execSQL(query, arrayOf<Any>(job_id))
        localDB = LocalDB(this)
        sp = Jobs_SharedPreference()
        joblibApiService = RetrofitAPI.getInstance().apiService
        joblibApiService_data = RetrofitAPI.getInstance().apiService2
        joblibJobListAdapter = Job_Multi_List_Adapter(this, joblibJobs_list, this)
        layoutManager = LinearLayoutManager(applicationContext, RecyclerView.HORIZONTAL, false)
        candloc = ArrayList<String>()
        binding.swipeRefreshLayout.setOnRefreshListener { this.swipe_refresh() }
        binding.remindMeCrd.setVisibility(View.GONE)
        // The job layout starts hidden while the shimmer placeholder runs.
        binding.shimmerFrameMain.startShimmer()
        binding.shimmerFrameMain.setVisibility(View.VISIBLE)
        binding.jobLayout.setVisibility(View.GONE)
        binding.relatedJobsList.setLayoutManager(layoutManager)
        binding.relatedJobsList.setItemAnimator(DefaultItemAnimator())
        binding.relatedJobsList.setAdapter(joblibJobListAdapter)
        // The star icon and the label below both read the same bookmark check, so they always
        // agree on first display.
        binding.btnLike.setImageResource(if (localDB.isBookMarkExists(job_id.toInt())) R.drawable.star_on else R.drawable.star_off)
        binding.btnLiketxt.setText(if (localDB.isBookMarkExists(job_id.toInt())) "சேமிக்கப்பட்டது" else "சேமிக்க")

        // Rating is offered only to a signed-in user whose type is not EMPLOYER.
        if (sp.getString(this, Employee_Keys.EMPLOYEE_ID).equals("")) {
            binding.rateCrd.setVisibility(View.GONE)
        } else {
            if (sp.getString(this, "SH_USER_TYPE").equals("EMPLOYER")) {
                binding.rateCrd.setVisibility(View.GONE)
            } else {
                binding.rateCrd.setVisibility(View.VISIBLE)
            }
        }
        binding.reportCrd.setOnClickListener({ view -> reportDialog() })
        binding.rateCrd.setOnClickListener({ view -> Rate_dialog() })
        binding.callCrd.setOnClickListener({ view ->
            if (jobs_Detail_List.phone.split(",").size == 1) {
                if (U.isNetworkAvailable(this)) {
                    Call_Count_to_server(jobs_Detail_List.jobid, Job_Helper.Get_Number(jobs_Detail_List.phone))
                }
                // Only show_mobile_call "1" dials directly; any other value, including null, shows
                // the apply dialog.
                if (jobs_Detail_List.show_mobile_call != null && jobs_Detail_List.show_mobile_call.equals("1")) {
                    loadJSON(jobs_Detail_List.jobid.toInt(), "call_confirm_count", "", "", jobs_Detail_List.phone.toString(), "")
                    // The audio prompt is skipped when playback is off or no audio URL is stored.
                    if (!sp.getBoolean(this, "SH_AUDIO_PLAY")) {
                        makeCall(jobs_Detail_List.phone)
                        return@setOnClickListener
                    }
                    if (sp.getString(this, "SH_AUDIO_URL").equals("")) {
                        makeCall(jobs_Detail_List.phone)
                        return@setOnClickListener
                    } else {

                        //Audio_play
                        hdlr = Handler(Looper.myLooper()!!)
                        try {
                            prepareAudio(R.raw.compusary)
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                        val mCalendar = Calendar.getInstance()
                        val dateFormat = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
                        // The per-day progress key is the current date as yyyyMMdd, so the stored
                        // value restarts each day.
                        val dte = dateFormat.format(mCalendar.time)
                        val current = music.duration
                        println("Current t=> " + current + "   @  " + sp.getInt(this, "" + dte))
                        if (music != null) {
                            // The prompt shows while today's stored value is at most duration
                            // minus 15. For example, with a duration of 60, a stored 45 shows the
                            // dialog and 46 calls directly.
                            if (sp.getInt(this, "" + dte) <= music.duration - 15) {
                                call_type = jobs_Detail_List.phone
                                Audio_dialog(jobs_Detail_List.phone, 1)
                            } else {
                                makeCall(jobs_Detail_List.phone)
                            }
                        } else makeCall(jobs_Detail_List.phone)
                    }
                } else {
                    applyDialog(Job_Helper.Get_Number(jobs_Detail_List.phone))
                }
            } else {
                Call_Dialog(jobs_Detail_List.phone)
            }
        })
        binding.btnApply.setOnClickListener({ view ->
            if (U.isNetworkAvailable(this)) {
                // Applying needs a verified phone number. Otherwise the verification notice is
                // shown and nothing is sent.
                if (!sp.getBoolean(this, "sh_otp_successNew")) {
                    Info_Dialog("<!DOCTYPE html> <html><body><center><font color='#EE0000'><b>அறிவிப்பு</b></font></center><hr>இந்த வேலைவாய்ப்பிற்கு விண்ணப்பிக்க உங்களது தொலைபேசி எண் சரிபார்க்க வேண்டும்.</body></html>", " சரிபார்க்க ", "வேண்டாம்")
                    return@setOnClickListener
                }
                // isapplied "0" means not yet applied; any other value only shows a toast.
                if (jobs_Detail_List.isapplied.equals("0")) {
                    if (jobs_Detail_List.show_mobile_call != null && jobs_Detail_List.show_mobile_call.equals("1")) {
                        Log.e("apply_type", "" + jobs_Detail_List.enable_detail_apply)
                        // When detail apply is enabled, the request goes out without the resume
                        // check.
                        if (jobs_Detail_List.enable_detail_apply.toString().equals("1")) {
                            jobs_Detail_List.isapplied = "0"
                            sendApplyRequest(jobs_Detail_List.jobid)
                        } else {
                            if (jobs_Detail_List.enable_resume_apply.toString().equals("1")) {
                                // When resume apply is required and no resume is stored, the
                                // request is not sent.
                                if (sp.getString(this, Employee_Keys.RESUME).equals("")) {
                                    Log.e("applyCount", "one")
                                    U.toast_center(this, "இந்த வேலைவாய்ப்புக்கு விண்ணப்பிக்க உங்கள் சுயவிவரத்தை(Resume) upload செய்ய வேண்டும்.", 2)
                                    return@setOnClickListener
                                }
                            }
                            jobs_Detail_List.isapplied = "0"
                            sendApplyRequest(jobs_Detail_List.jobid)
                        }
                    } else {
                        applyDialog("apply")
                    }
                } else {
                    U.toast_center(this, "You have Already Applied for this job", 2)
                }
            } else {
                U.toast_center(this, "இணைய இணைப்பை சரிபார்க்கவும்", 3)
            }
        })
        binding.btnback.setOnClickListener({ view ->
            onBackPressedDispatcher.onBackPressed()
        })
        binding.infoTxt.setOnClickListener { view: View? ->
            Info_Dialog("<!DOCTYPE html> <html><body><center>" +
                    "<font color='#EE0000'><b>நிறுவனத்தை பற்றி</b>" +
                    "</font></center><hr>" +
                    jobs_Detail_List.popular_employer_string +
                    "</body></html>", " சரி ", "")
        }

        binding.btnReport.setOnClickListener({ view ->
            if (localDB.isReportedTitleExists(jobs_Detail_List.jobtitle_id.toInt())) {
                Job_Helper.MY_TOAST_CENTER(this, "நீங்கள் ஏற்கனவே புகார் அளித்துவிட்டீர்கள்", 3)
            } else {
                reportDialog()
            }
        })
        binding.remindMeCrd.setOnClickListener({ view ->
            Local_reminder_Clicked = true
            val Log_rowid = job_id.toInt()
            val Log_title = jobtitle
            val Log_employer = employer
            val Log_ending = ending
            // 1 tells the dialog that a reminder already exists for this job, 0 that it does not.
            val Log_flag = if (localDB.isReminderExists(job_id.toInt())) 1 else 0
            var decodedText: String
            try {
                decodedText = URLDecoder.decode("", "UTF-8")
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
                decodedText = ""
            }
            val newFragment = AddDialogFragment(this, Log_flag, ROWID.toInt(), Log_rowid, decodedText, Log_title,
                    jobs_Detail_List.jobtitle_id, Log_employer, Log_ending)
            newFragment.show(supportFragmentManager, "")
        })
        binding.btnLike.setOnClickListener({ view ->
            if (localDB.isBookMarkExists(job_id.toInt())) {
                // The icon and label change only when the database delete or insert reports
                // success, so the UI never shows a state that was not saved.
                if (localDB.deleteJobBookMark(job_id.toInt())) {
                    U.toast_center(this, "விருப்பமானவையிலிருந்து நீக்கப்பட்டது", 0)
                    binding.btnLike.setImageResource(R.drawable.star_off)
                    binding.btnLiketxt.setText("சேமிக்க")
                }
            } else {
                if (localDB.addJobBookMark(job_id.toInt(), jobs_Detail_List.jobtitle_id)) {
                    U.toast_center(this, "விருப்பமானவையில் சேர்க்கப்பட்டது", 0)
                    binding.btnLike.setImageResource(R.drawable.star_on)
                    binding.btnLiketxt.setText("சேமிக்கப்பட்டது")
                }
            }
        })
        // The card forwards to the star button, so both share one toggle path.
        binding.btnLikeCrd.setOnClickListener({ view -> binding.btnLike.performClick() })
        binding.imgShare.setOnClickListener({ view ->
            var shareContent = ""
            // If building the text throws, the share dialog still opens with empty content.
            try {
                shareContent = "Job Title : " + jobs_Detail_List.jobtitle + "\n\n" +
                        "Description : " + jobs_Detail_List.description +
                        "\n\nமேலும் வேலைவாய்ப்பை பற்றி அறிந்துகொள்ள கீழே உள்ள லிங்கை கிளிக் செய்யவும்\n" +
                        "https://jobsapp.example?apn=brinoria.jobs.career.placement&link=https://jobs.example/admin/api/deeplinking.php?id=" +
                        jobs_Detail_List.jobid
            } catch (e: Exception) {
            }
            Job_Helper.Share_Dialog(this@Single_Job_View_Activity, shareContent)
        })
        call_load()
        addScrollerListener()
        binding.nativeAd.visibility = View.GONE
    }

}
