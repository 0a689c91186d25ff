/*
 * Shows one job's full details and drives every action on them. onCreateView reads the page
 * arguments, wires the buttons and calls call_load. call_load fetches the job through
 * Load_Job_List; an active result is stored in jobs_Detail_List, rendered by Settext, and followed
 * by Load_Related_Job_List, whose pages grow joblibJobs_list as the horizontal list scrolls. Call
 * actions branch on show_mobile_call and the audio preferences into a direct dial, the applyDialog
 * sheet, or Audio_dialog, which plays a bundled clip and remembers today's listened position under
 * a date key. Most click handlers read jobs_Detail_List, so they depend on a finished fetch;
 * Set_Data and swipe_refresh reload the page in place by changing job_id or resetting the paging
 * counters and calling call_load again.
 */
package brinoria.jobs.career.jobslibrary.employee.fragment

import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.media.MediaPlayer
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import android.view.LayoutInflater
import android.view.ViewGroup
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
import android.os.Bundle
import android.os.Looper
import android.util.Log
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import brinoria.jobs.career.jobslibrary.employee.api.RetrofitAPI
import brinoria.jobs.career.jobslibrary.employee.activity.Profile_View_Activity
import brinoria.jobs.career.jobslibrary.employee.activity.Register_Activity
import brinoria.jobs.career.jobslibrary.helper.U
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.text.Html
import android.view.Window
import android.widget.EditText
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.google.android.material.bottomsheet.BottomSheetDialog
import brinoria.jobs.career.jobslibrary.networking.MySingleton
import android.app.Dialog
import android.annotation.SuppressLint
import android.database.DatabaseUtils
import android.provider.Settings
import retrofit2.Call
import retrofit2.Callback
import brinoria.jobs.career.jobslibrary.employee.pojo.Whole_JobList
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import androidx.core.graphics.drawable.DrawableCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import java.io.Serializable
import android.graphics.Paint
import android.text.method.LinkMovementMethod
import java.text.ParseException
import brinoria.jobs.career.jobslibrary.helper.FlexboxLayout
import android.app.AlertDialog
import android.app.AlarmManager
import android.app.PendingIntent
import android.media.AudioAttributes
import android.widget.ArrayAdapter
import android.widget.ListView
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import org.json.JSONArray
import org.json.JSONException

/**
 * Page form of the job detail screen, one per job in Dynamic_Job_List_Activity_Swipe. hashMap
 * holds JOB_ID, POSITION and from_view. It shows the job fetched by JOB_ID, its related jobs, and
 * the apply, call, rate, report, bookmark, share and reminder actions; it is the listener for its
 * related-job list and for AddDialogFragment.
 */
class Single_Job_View_Fragment(
    activity: AppCompatActivity,
    myInterface: My_Interface,
    hashMap: HashMap<String, String>
) : Fragment(), My_Interface, AddDialogFragment.DialogListener {

    /**
     * Host activity passed in by the pager; dialogs, preferences, both databases and the Volley
     * queue all take it as their Context.
     */
    private val con: AppCompatActivity = activity
    var myInterface: My_Interface = myInterface
    /**
     * Read once in onCreateView; Set_Data later changes job_id directly and does not update this
     * map.
     */
    var hashMap: HashMap<String, String> = hashMap

    /**
     * Second Retrofit service, used only by Call_Count_to_server; joblibApiService serves the job
     * detail and related-list calls.
     */
    private lateinit var joblibApiService_data: ApiServices
    /**
     * Backing list of the related-jobs adapter, shared by reference. Load_Related_Job_List appends
     * one string map per job and calls notifyDataSetChanged; Load_Job_List clears it before
     * requesting pages again.
     */
    var joblibJobs_list: ArrayList<HashMap<String, Any>> = ArrayList()
    private lateinit var joblibJobListAdapter: Job_Multi_List_Adapter
    private lateinit var joblibApiService: ApiServices
    /**
     * PLAY_Audio posts UpdateSongTime to this handler and the audio dialog's dismiss listener
     * removes it again. Each audio path assigns a new handler before prepareAudio, so one must be
     * assigned before any Audio_dialog is shown.
     */
    lateinit var hdlr: Handler
    /**
     * Set to 1 once PLAY_Audio has sized the seek bar for the open dialog, so later replays keep
     * the same maximum; the dismiss listener resets it to 0, along with sTime and eTime.
     */
    private var oTime: Int = 0
    /**
     * Playback position in milliseconds, refreshed by UpdateSongTime and PLAY_Audio; PLAY_Audio
     * adds today's saved position to it before seeking.
     */
    private var sTime: Int = 0
    /**
     * Clip duration in milliseconds, used as the seek bar maximum and for the total time label.
     */
    private var eTime: Int = 0
    /**
     * Star rating chosen in Rate_dialog, 1 to 5, or 0 for none. Send is refused while it is 0. It
     * returns to 0 on cancel and after the rating request finishes, whether that request succeeds
     * or fails.
     */
    private var rate = 0
    /**
     * True when the reminder dialog was opened from this job's own card, false when opened for a
     * related job through Set_Data. onTaskAdded and onReminderRemoved reload the whole page when
     * true and only refresh the related list when false.
     */
    var Local_reminder_Clicked: Boolean = false
    /**
     * Page number sent as "load" for related jobs. swipe_refresh and Set_Data reset it to 0, and
     * it goes up by one after each non-empty page.
     */
    var related_job_load: Int = 0
    var from_view: String = ""
    /**
     * Number the audio dialog leads to. UpdateSongTime reveals the call-now card near the clip's
     * end only when this is non-empty and not "apply".
     */
    var call_type = ""
    /**
     * Full list of candidate apply locations, which Settext fills only when there are more than 7.
     * The "+More" link and the location text in applyDialog expand from it.
     */
    private var candloc: ArrayList<String>? = null
    /**
     * Current player, replaced on every prepareAudio call and released by killMediaPlayer; it
     * stays unassigned until the first audio action.
     */
    lateinit var music: MediaPlayer
    /**
     * seekbar, call_nw_crd and songTime point at the views of the most recently opened audio
     * dialog. Audio_dialog rebinds them and UpdateSongTime writes into them.
     */
    lateinit var seekbar: SeekBar
    lateinit var call_nw_crd: CardView
    lateinit var songTime: TextView
    lateinit var layoutManager: LinearLayoutManager
    /**
     * Job from the last successful fetch. Click handlers, Settext and Load_Related_Job_List read
     * it, so they rely on that fetch having completed. Settext rewrites several of its fields in
     * place into display HTML.
     */
    lateinit var jobs_Detail_List: Job_Details
    /**
     * Opened and closed within onCreateView only, to mark this job's notification rows.
     */
    lateinit var myDB: SQLiteDatabase
    lateinit var play_img: ImageView
    /**
     * Blocks scroll paging while true. It is set before each related request and cleared after a
     * non-empty page or a network failure. An empty page or an HTTP error leaves it true, which
     * stops scroll paging until swipe_refresh or Set_Data starts a new load.
     */
    private var isLoading = false
    lateinit var binding: ActivitySingleJobViewBinding

    /**
     * ending, jobtitle and employer hold the last fetched end date, title and employer as text,
     * with null fields turned into "null". The reminder card passes them to AddDialogFragment.
     */
    private var ending = ""
    /**
     * Current job id as text, taken from hashMap on create and from the clicked item in Set_Data.
     * Every bookmark, reminder and count call parses it with toInt.
     */
    internal var job_id = "0"
    var jobtitle: String = ""
    var employer: String = ""
    /**
     * POSITION from hashMap, passed as the position argument of AddDialogFragment; Set_Data does
     * not change it.
     */
    private var ROWID = ""

    /**
     * Preference reader for user details, audio flags and today's saved audio position.
     */
    var sp = Jobs_SharedPreference()
    /**
     * Local store for job bookmarks, reminders, ratings, reports, applications and read ids.
     */
    private lateinit var localDB: LocalDB


    // Refreshes the playback time and seek bar every 100 ms; near the end it resets the player UI
    private val UpdateSongTime: Runnable = object : Runnable {
        override fun run() {
            sTime = music.currentPosition
            // Formats milliseconds as mm:ss: for sTime = 75000 the minutes are 1 and the seconds
            // 75 - 60 = 15, giving "01:15".
            songTime.text = String.format(
                "%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(sTime.toLong()),
                TimeUnit.MILLISECONDS.toSeconds(sTime.toLong()) -
                        TimeUnit.MINUTES.toSeconds(
                            TimeUnit.MILLISECONDS.toMinutes(sTime.toLong())
                        )
            )
            seekbar.progress = sTime
            // Reposts itself on every run, so the loop keeps going after playback ends until the
            // dialog's dismiss listener removes it.
            hdlr.postDelayed(this, 100L)
            println("Current time => " + music.currentPosition + "   " + music.getDuration())

            // Near-end check: with a 40000 ms clip it holds from 37000 ms on, and it stays true
            // once playback has stopped at the end.
            if (music.currentPosition >= music.getDuration() - 3000) {
                // The play icon and timer reset only after the player has stopped, not while the
                // last 3 seconds are still playing.
                if (!music.isPlaying) {
                    songTime.text = "00:00"
                    seekbar.progress = 0
                    play_img.setImageDrawable(
                        ContextCompat.getDrawable(con, R.drawable.ic_play)
                    )
                }
                if (call_type.isNotEmpty() && call_type != "apply") {
                    call_nw_crd.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching; the root is returned at the end.
        binding = ActivitySingleJobViewBinding.inflate(inflater, container, false)

        // A missing key becomes the text "null", not an empty string. job_id is later parsed
        // with toInt(), so the pager must pass a numeric JOB_ID.
        job_id = hashMap["JOB_ID"].toString()
        // Later parsed with toInt() for the reminder dialog, so "POSITION" must be numeric too.
        ROWID = hashMap["POSITION"].toString()
        from_view = hashMap["from_view"].toString()
        // The private database "myDB" holds table noti_cal; the job id is bound as a parameter
        // rather than concatenated into the SQL.
        myDB = con.openOrCreateDatabase("myDB", Context.MODE_PRIVATE, null)
        // Mark the notification entry of this job as closed
        val query = "update noti_cal set isclose='1' where message=?"
        myDB.execSQL(query, arrayOf<Any>(job_id))
        // Closed right away; myDB is not read again in this class.
        myDB.close()
        localDB = LocalDB(con)
        joblibApiService = RetrofitAPI.getInstance().apiService
        joblibApiService_data = RetrofitAPI.getInstance().apiService2
        // The adapter gets this fragment as its My_Interface, so item actions come back through
        // Set_Data.
        joblibJobListAdapter = Job_Multi_List_Adapter(con, joblibJobs_list, this)
        // Horizontal layout; addScrollerListener reads its last completely visible position to
        // trigger paging.
        layoutManager = LinearLayoutManager(con.applicationContext, RecyclerView.HORIZONTAL, false)
        // Starts empty because Settext clears and refills it through !!.
        candloc = ArrayList<String>()
        binding.swipeRefreshLayout.setOnRefreshListener { this.swipe_refresh() }
        binding.remindMeCrd.setVisibility(View.GONE)
        // The shimmer stands in for the job layout until Load_Job_List succeeds and swaps the two.
        binding.shimmerFrameMain.startShimmer()
        binding.shimmerFrameMain.setVisibility(View.VISIBLE)
        binding.jobLayout.setVisibility(View.GONE)
        binding.relatedJobsList.setLayoutManager(layoutManager)
        binding.relatedJobsList.setItemAnimator(DefaultItemAnimator())
        binding.relatedJobsList.setAdapter(joblibJobListAdapter)
        // The star icon and its label follow whether this job id is bookmarked; Set_Data repeats
        // the same check after switching jobs.
        binding.btnLike.setImageResource(if (localDB.isBookMarkExists(job_id.toInt())) R.drawable.star_on else R.drawable.star_off)
        binding.btnLiketxt.setText(if (localDB.isBookMarkExists(job_id.toInt())) "சேமிக்கப்பட்டது" else "சேமிக்க")

        // The rate card shows only for a signed-in user who is not an employer. An empty
        // EMPLOYEE_ID hides it, and so does SH_USER_TYPE = EMPLOYER.
        if (sp.getString(con, Employee_Keys.EMPLOYEE_ID).equals("")) {
            binding.rateCrd.setVisibility(View.GONE)
        } else {
            if (sp.getString(con, "SH_USER_TYPE").equals("EMPLOYER")) {
                binding.rateCrd.setVisibility(View.GONE)
            } else {
                binding.rateCrd.setVisibility(View.VISIBLE)
            }
        }
        // The report card opens the dialog straight away, while btnReport first checks whether
        // this title was already reported.
        binding.reportCrd.setOnClickListener({ view -> reportDialog() })
        binding.rateCrd.setOnClickListener({ view -> Rate_dialog() })
        // A phone field with one number takes the direct path below. A comma list such as
        // "111,222" splits into 2 entries and goes to Call_Dialog, where the user picks one.
        binding.callCrd.setOnClickListener({ view ->
            if (jobs_Detail_List.phone.split(",").size == 1) {
                // The call is counted with the server only when U.isNetworkAvailable returns true;
                // dialing continues either way.
                if (U.isNetworkAvailable(con)) {
                    Call_Count_to_server(jobs_Detail_List.jobid, Job_Helper.Get_Number(jobs_Detail_List.phone))
                }
                // show_mobile_call "1" dials, possibly after the audio clip. Any other value,
                // including null, goes through applyDialog in call mode with the cleaned number.
                if (jobs_Detail_List.show_mobile_call != null && jobs_Detail_List.show_mobile_call.equals("1")) {
                    loadJSON(jobs_Detail_List.jobid.toInt(), "call_confirm_count", "", "", jobs_Detail_List.phone.toString(), "")
                    // Audio is skipped when SH_AUDIO_PLAY is false or SH_AUDIO_URL is empty.
                    // Otherwise the bundled compusary clip plays; the stored URL itself is not
                    // played.
                    if (!sp.getBoolean(con, "SH_AUDIO_PLAY")) {
                        makeCall(jobs_Detail_List.phone)
                        return@setOnClickListener
                    }
                    if (sp.getString(con, "SH_AUDIO_URL").equals("")) {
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
                        // Today's date in yyyyMMdd form is the preference key under which
                        // Audio_dialog stores how far the clip was played today.
                        val mCalendar = Calendar.getInstance()
                        val dateFormat = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
                        val dte = dateFormat.format(mCalendar.time)
                        val current = music.duration
                        println("Current t=> " + current + "   @  " + sp.getInt(con, "" + dte))
                        if (music != null) {
                            // The clip is shown again while today's saved position is at least 15
                            // ms short of its end. With a 30000 ms clip, a saved 0 or 20000 opens
                            // the dialog, and a saved 29990 (above 29985) dials directly.
                            if (sp.getInt(con, "" + dte) <= music.duration - 15) {
                                // call_type must be set before Audio_dialog so UpdateSongTime can
                                // reveal the call-now card.
                                call_type = jobs_Detail_List.phone
                                Audio_dialog(jobs_Detail_List.phone, 1)
                            } else {
                                makeCall(jobs_Detail_List.phone)
                            }
                        } else makeCall(jobs_Detail_List.phone)
                    }
                } else {
                    // Get_Number's result becomes the dialog's type, so applyDialog runs in call
                    // mode for that number.
                    applyDialog(Job_Helper.Get_Number(jobs_Detail_List.phone))
                }
            } else {
                Call_Dialog(jobs_Detail_List.phone)
            }
        })
        // Apply needs connectivity and then a verified phone; without sh_otp_successNew the info
        // dialog offers registration instead.
        binding.btnApply.setOnClickListener({ view ->
            if (U.isNetworkAvailable(con)) {
                if (!sp.getBoolean(con, "sh_otp_successNew")) {
                    // The third argument must match the literal checked in Info_Dialog's ok
                    // handler, which opens Register_Activity only for that label.
                    Info_Dialog("<!DOCTYPE html> <html><body><center><font color='#EE0000'><b>அறிவிப்பு</b></font></center><hr>இந்த வேலைவாய்ப்பிற்கு விண்ணப்பிக்க உங்களது தொலைபேசி எண் சரிபார்க்க வேண்டும்.</body></html>", " சரிபார்க்க ", "வேண்டாம்")
                    return@setOnClickListener
                }
                // isapplied "0" means not yet applied; any other value only shows the
                // already-applied toast.
                if (jobs_Detail_List.isapplied.equals("0")) {
                    // show_mobile_call "1" applies without the confirmation sheet; otherwise
                    // applyDialog("apply") asks first.
                    if (jobs_Detail_List.show_mobile_call != null && jobs_Detail_List.show_mobile_call.equals("1")) {
                        Log.e("apply_type", "" + jobs_Detail_List.enable_detail_apply)
                        // Detail apply needs nothing more. Resume-only apply also needs a stored
                        // RESUME; without one, the toast ends the click and no request is sent.
                        if (jobs_Detail_List.enable_detail_apply.toString().equals("1")) {
                            // Reset to "0" because sendApplyRequest builds its form only while
                            // isapplied is "0" and flips it to "1".
                            jobs_Detail_List.isapplied = "0"
                            sendApplyRequest(jobs_Detail_List.jobid)
                        } else {
                            if (jobs_Detail_List.enable_resume_apply.toString().equals("1")) {
                                if (sp.getString(con, Employee_Keys.RESUME).equals("")) {
                                    Log.e("applyCount", "one")
                                    U.toast_center(con, "இந்த வேலைவாய்ப்புக்கு விண்ணப்பிக்க உங்கள் சுயவிவரத்தை(Resume) upload செய்ய வேண்டும்.", 2)
                                    return@setOnClickListener
                                }
                            }
                            // Reached when detail apply is off and either resume apply is off or a
                            // resume is stored.
                            jobs_Detail_List.isapplied = "0"
                            sendApplyRequest(jobs_Detail_List.jobid)
                        }
                    } else {
                        applyDialog("apply")
                    }
                } else {
                    U.toast_center(con, "You have Already Applied for this job", 2)
                }
            } else {
                U.toast_center(con, "இணைய இணைப்பை சரிபார்க்கவும்", 3)
            }
        })
        binding.btnback.setOnClickListener({ view ->
            con.onBackPressedDispatcher.onBackPressed()
        })
        // The empty third argument hides the second button, leaving a single button.
        binding.infoTxt.setOnClickListener { view: View? ->
            Info_Dialog("<!DOCTYPE html> <html><body><center>" +
                    "<font color='#EE0000'><b>நிறுவனத்தை பற்றி</b>" +
                    "</font></center><hr>" +
                    jobs_Detail_List.popular_employer_string +
                    "</body></html>", " சரி ", "")
        }

        // showJSON stores reported jobs with jobid and jobtitle_id; this check looks them up by
        // jobtitle_id.
        binding.btnReport.setOnClickListener({ view ->
            if (localDB.isReportedTitleExists(jobs_Detail_List.jobtitle_id.toInt())) {
                Job_Helper.MY_TOAST_CENTER(con, "நீங்கள் ஏற்கனவே புகார் அளித்துவிட்டீர்கள்", 3)
            } else {
                reportDialog()
            }
        })
        // Opens the reminder dialog for this job with this fragment as its DialogListener. The
        // flag passed is 1 when a reminder exists for the id and 0 otherwise, and ROWID must parse
        // as an integer.
        binding.remindMeCrd.setOnClickListener({ view ->
            Local_reminder_Clicked = true
            val Log_rowid = job_id.toInt()
            val Log_title = jobtitle
            val Log_employer = employer
            val Log_ending = ending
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
            newFragment.show(con.supportFragmentManager, "")
        })
        // Toggle: an existing bookmark is deleted, otherwise one is added with jobtitle_id. The
        // icon, label and toast change only when the database call returns true.
        binding.btnLike.setOnClickListener({ view ->
            if (localDB.isBookMarkExists(job_id.toInt())) {
                if (localDB.deleteJobBookMark(job_id.toInt())) {
                    U.toast_center(con, "விருப்பமானவையிலிருந்து நீக்கப்பட்டது", 0)
                    binding.btnLike.setImageResource(R.drawable.star_off)
                    binding.btnLiketxt.setText("சேமிக்க")
                }
            } else {
                if (localDB.addJobBookMark(job_id.toInt(), jobs_Detail_List.jobtitle_id)) {
                    U.toast_center(con, "விருப்பமானவையில் சேர்க்கப்பட்டது", 0)
                    binding.btnLike.setImageResource(R.drawable.star_on)
                    binding.btnLiketxt.setText("சேமிக்கப்பட்டது")
                }
            }
        })
        // The card forwards to btnLike, so both share one toggle.
        binding.btnLikeCrd.setOnClickListener({ view -> binding.btnLike.performClick() })
        // Builds the share text from the title, the description and a deep link carrying the job
        // id. If building throws, an empty text is still passed to Share_Dialog.
        binding.imgShare.setOnClickListener({ view ->
            var shareContent = ""
            try {
                shareContent = "Job Title : " + jobs_Detail_List.jobtitle + "\n\n" +
                        "Description : " + jobs_Detail_List.description +
                        "\n\nமேலும் வேலைவாய்ப்பை பற்றி அறிந்துகொள்ள கீழே உள்ள லிங்கை கிளிக் செய்யவும்\n" +
                        "https://jobsapp.example?apn=brinoria.jobs.career.placement&link=https://jobs.example/admin/api/deeplinking.php?id=" +
                        jobs_Detail_List.jobid
            } catch (e: Exception) {
            }
            Job_Helper.Share_Dialog(con, shareContent)
        })
        // Starts the fetch, then attaches paging, and keeps the native ad view hidden.
        call_load()
        addScrollerListener()
        binding.nativeAd.visibility = View.GONE
        return binding.root
    }

    /**
     * Builds the rating dialog. A stored rating for this job id is shown again by clicking its
     * star, which sets rate through the shared listener, and by restoring the review text. Send
     * needs a star and connectivity; it passes the job id, rate and trimmed review to Send_Ratings
     * and closes the dialog.
     */
    private fun Rate_dialog() {
        val class_dialog = Dialog(con)
        class_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        class_dialog.setContentView(R.layout.job_rate_dialog)
        class_dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val cancel_card = class_dialog.findViewById<CardView>(R.id.cancel_card)
        val rate_btn_card = class_dialog.findViewById<CardView>(R.id.compress_crd)
        val rate1 = class_dialog.findViewById<ImageView>(R.id.rate1)
        val rate2 = class_dialog.findViewById<ImageView>(R.id.rate2)
        val rate3 = class_dialog.findViewById<ImageView>(R.id.rate3)
        val rate4 = class_dialog.findViewById<ImageView>(R.id.rate4)
        val rate5 = class_dialog.findViewById<ImageView>(R.id.rate5)
        val review_txt = class_dialog.findViewById<EditText>(R.id.review_txt)

        // Every star shares one listener, which hands all five views to onRatingStarClick.
        val starClickListener = Single_Job_View_Fragment_RatingStarClickListener(this, rate1, rate2, rate3, rate4, rate5)
        rate1.setOnClickListener(starClickListener)
        rate2.setOnClickListener(starClickListener)
        rate3.setOnClickListener(starClickListener)
        rate4.setOnClickListener(starClickListener)
        rate5.setOnClickListener(starClickListener)

        // The stored "rate" must parse as an integer.
        val rateDB= localDB.getRatedJob(job_id)
        if (rateDB.isNotEmpty()){
            rate= rateDB["rate"].toString().toInt()
            when(rate){
                1->rate1.performClick()
                2->rate2.performClick()
                3->rate3.performClick()
                4->rate4.performClick()
                5->rate5.performClick()
            }
            review_txt.setText(rateDB["rate_txt"].toString())
        }

        // Cancel clears rate, so the next dialog starts unrated unless a stored rating refills it.
        cancel_card.setOnClickListener {
            rate = 0
            class_dialog.dismiss()
        }

        rate_btn_card.setOnClickListener {
            if (rate == 0)
                U.toast_center(con, "Rate this Job to send", 1)
            else {
                if (U.isNetworkAvailable(con)) {
                    U.hideSoftKeyboard(con, review_txt)
                    // These locals shadow the fields of the same names for the request.
                    val job_id = "" + job_id
                    val rate = "" + rate
                    // trim with it <= ' ' strips spaces and control characters at both ends.
                    val review = "" + review_txt.text.toString().trim { it <= ' ' }
                    Send_Ratings(job_id, rate, review)
                    class_dialog.dismiss()
                } else
                    U.toast_center(con, "இணைய இணைப்பை சரிபார்க்கவும்", 3)
            }
        }

        // The back key dismisses the dialog; a touch outside does not.
        class_dialog.setCancelable(true)
        class_dialog.setCanceledOnTouchOutside(false)
        class_dialog.show()
    }

    /**
     * Posts the rating through the Volley request built by
     * Single_Job_View_Fragment_Send_Ratings_stringRequest_1. On success the local copy is inserted
     * when none exists for the job id, or overwritten with the new rate and review; title_id is
     * stored empty in both cases.
     */
    private fun Send_Ratings(jobid: String, rating: String, review: String) {
        val stringRequest = Single_Job_View_Fragment_Send_Ratings_stringRequest_1(
            jobid, this, rating, review,
            Response.Listener { response ->
                U.toast_center(con, "This Job Rated Successfully", 0)
                val rated_jobs = localDB.getRatedJob(jobid)
                if (rated_jobs.isEmpty())
                    localDB.addRatedJob(jobid, "", rating, review)
                else {
                    val values = HashMap<String, String?>()
                    values["jid"] = jobid
                    values["title_id"] = ""
                    values["rate"] = rating
                    values["rate_txt"] = review
                    localDB.updateRatedJob(values)
                }
                // rate returns to 0 on success and on error, so a later dialog starts from the
                // stored rating or from none.
                rate = 0
                Log.e("showresponse", "" + response)
            }, Response.ErrorListener {
                rate = 0
            })
        MySingleton.getInstance(con).addToRequestQue(stringRequest)
    }

    /**
     * Requests the next related page once the last item is completely visible; with 10 items that
     * is position 9. isLoading is set before the call so further scroll events do not send
     * duplicate requests.
     */
    private fun addScrollerListener() {
        binding.relatedJobsList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (!isLoading && joblibJobs_list.size > 0 && (joblibJobs_list.size - 1) == layoutManager.findLastCompletelyVisibleItemPosition()) {
                    isLoading = true
                    Load_Related_Job_List()
                }
            }
        })
    }

    /**
     * With connectivity, fetches the job and records a view through loadJSON with task
     * SH_VIEWCOUNT. Without it, shows the retry sheet, whose Retry calls this method again.
     */
    private fun call_load() {
        if (U.isNetworkAvailable(con)) {
            Load_Job_List()
            loadJSON(job_id.toInt(), "SH_VIEWCOUNT", "", "", "", "")
        } else {
            val hashMap = HashMap<String, Any>()
            hashMap["Title"] =
                "<b><font color=#007baf>No Internet </font><font color=#ff3a52>Connection!</font></b>"
            hashMap["Description"] = "Check Your Internet Connection"
            hashMap["Retry_Txt"] = "   Retry  "
            hashMap["Retry_Visible"] = View.VISIBLE
            hashMap["Exit_Txt"] = "   Back   "
            hashMap["Exit_visible"] = View.VISIBLE
            Network_Retry_Dialog(hashMap)
        }
    }

    /**
     * Bottom sheet that back and outside touches cannot dismiss, so the user must pick Retry or
     * Back. The map must hold Int values under "Exit_visible" and "Retry_Visible" (exact casing)
     * and Strings under the text keys, or the casts throw ClassCastException. Title is rendered as
     * HTML.
     */
    fun Network_Retry_Dialog(hashMap: HashMap<String, Any>): BottomSheetDialog {
        val view = layoutInflater.inflate(R.layout.network_retry_layout, null)
        val filter_dialog = BottomSheetDialog(con, R.style.CustomDialogTheme)
        filter_dialog.setContentView(view)
        //To make the background transparent.
        val window = filter_dialog.window
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        filter_dialog.setCancelable(false)
        filter_dialog.setCanceledOnTouchOutside(false)

        val title = filter_dialog.findViewById<TextView>(R.id.network_title)!!
        val description = filter_dialog.findViewById<TextView>(R.id.network_des)!!
        val retry_txt = filter_dialog.findViewById<TextView>(R.id.retry_txt)!!
        val retry_ll = filter_dialog.findViewById<CardView>(R.id.retry_crd)!!
        val exit = filter_dialog.findViewById<CardView>(R.id.exit_crd)!!

        exit.visibility = hashMap["Exit_visible"] as Int
        retry_ll.visibility = hashMap["Retry_Visible"] as Int
        retry_txt.text = hashMap["Retry_Txt"] as String
        description.text = hashMap["Description"] as String
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            title.text = Html.fromHtml(hashMap["Title"] as String, Html.FROM_HTML_MODE_LEGACY)
        } else title.text = Html.fromHtml(hashMap["Title"] as String)
        retry_ll.setOnClickListener {
            filter_dialog.dismiss()
            // Retry reruns call_load, which opens a new sheet if the device is still offline.
            call_load()
        }
        exit.setOnClickListener {
            filter_dialog.dismiss()
            // Back leaves the page through the activity's back dispatcher.
            con.onBackPressedDispatcher.onBackPressed()
        }
        // A failing show is swallowed; the dialog is returned either way.
        try {
            filter_dialog.show()
        } catch (e: Exception) {
        }
        return filter_dialog
    }

    /**
     * Pull-to-refresh: hides the content behind the shimmer, stops the spinner at once and
     * restarts paging from page 0. isLoading stays true until the first related page arrives, so
     * scrolling cannot fetch during the reload.
     */
    private fun swipe_refresh() {
        isLoading = true
        related_job_load = 0
        binding.shimmerFrameMain.startShimmer()
        binding.shimmerFrameMain.visibility = View.VISIBLE
        binding.jobLayout.visibility = View.GONE
        binding.swipeRefreshLayout.isRefreshing = false
        call_load()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun Load_Job_List() {
        val jsonObject = HashMap<String, String>()
        jsonObject["action"] = "fetchjob"
        jsonObject["id"] = job_id
        jsonObject["native_location"] = sp.getString(con, Employee_Keys.NATIVE_LOCATION)
        jsonObject["native_district"] = sp.getString(con, Employee_Keys.JOB_NATIVE_DISTRICT_ID)
        jsonObject["vcode"] = U.versioncode_get(con).toString()
        jsonObject["user_type"] = "EMPLOYEE"
        jsonObject["employee_id"] = sp.getString(con, Employee_Keys.EMPLOYEE_ID)
        jsonObject["android_id"] = Settings.Secure.getString(con.contentResolver, Settings.Secure.ANDROID_ID)
        jsonObject["ad_purchase"] = "0"
        jsonObject["referrer"] = Jobs_SharedPreference().getString(con, Employee_Keys.REFERRER)
        jsonObject["fcmId"] = Jobs_SharedPreference().getString(con, "regId")

        Log.e("Send_Action", jsonObject.toString())

        joblibApiService.getJobDetails(jsonObject).enqueue(object : Callback<Job_Details> {
            override fun onResponse(call: Call<Job_Details?>, response: retrofit2.Response<Job_Details?>) {
                if (response.isSuccessful) {
                    binding.btnLikeCrd.visibility = View.VISIBLE
                    binding.callCrd.visibility = View.VISIBLE
                    // A successful response with an empty body throws here.
                    jobs_Detail_List = response.body()!!

                    // A blank ending_v1 hides the reminder card; a null one leaves it as it was.
                    if (jobs_Detail_List.ending_v1 != null && jobs_Detail_List.ending_v1!!.trim().isEmpty())
                         binding.remindMeCrd.visibility = View.GONE

                    // A present, non-blank interview_date shows the card with the date; anything
                    // else hides it.
                    if (jobs_Detail_List.interview_date != null && jobs_Detail_List.interview_date!!.trim().isNotEmpty()){
                        binding.interviewDateCrd.visibility = View.VISIBLE
                        binding.interviewDate.text = "Interview Date : "+jobs_Detail_List.interview_date
                    }else
                        binding.interviewDateCrd.visibility = View.GONE


                    Log.e("Receive_Responce", response.body().toString())
                    if (jobs_Detail_List.status == "active") {

                        // The employer info link shows only for a non-blank
                        // popular_employer_string; a null value leaves its visibility untouched.
                        if (jobs_Detail_List.popular_employer_string != null) {
                            if (jobs_Detail_List.popular_employer_string!!.trim().isNotEmpty()) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    binding.infoTxt.text = Html.fromHtml("நிறுவனத்தை பற்றி <u><font color='#ED2A56'><b> அறிய &#128072;</b></font></u>", Html.FROM_HTML_MODE_LEGACY)
                                } else {
                                    binding.infoTxt.text = Html.fromHtml("நிறுவனத்தை பற்றி <u><font color='#ED2A56'><b> அறிய &#128072;</b></font></u>")
                                }
                                binding.infoTxt.visibility = View.VISIBLE
                            } else {
                                binding.infoTxt.visibility = View.GONE
                            }
                        }

                        // Mark the job as read; an existing entry is deleted and inserted again
                        val qry = localDB.getQry("SELECT * FROM ReadUnreadTable where read_id=" + DatabaseUtils.sqlEscapeString(response.body()?.jobid.toString()))
                        if (!qry.moveToFirst()) {
                            if (localDB.insertReadId(response.body()?.jobid.toString(), response.body()?.jobtitle_id.toString())) {
                                Log.e("readId", "if inserted - " + response.body()?.jobtitle_id)
                            }
                        } else {
                            if (localDB.deleteReadId(response.body()?.jobid.toString().toInt())) {
                                Log.e("readId", "else inserted - " + response.body()?.jobtitle_id)
                                localDB.insertReadId(response.body()?.jobid.toString(), response.body()?.jobtitle_id.toString())
                            }
                        }

                        // The cursor is closed on every path once the read row has been handled.
                        qry.close()

                        // Stored for the reminder dialog; a null field turns into the text "null".
                        jobtitle = response.body()?.jobtitle.toString()
                        employer = response.body()?.employer.toString()
                        ending = response.body()?.enddate.toString()

                        // Settext runs before Load_Related_Job_List, which reads jobtitle_id from
                        // the same object.
                        Settext()

                        binding.relatedJobsList.recycledViewPool

                        joblibJobListAdapter.notifyDataSetChanged()
                        // Old related items are dropped before new pages are requested, so results
                        // from the previous job do not mix in.
                        joblibJobs_list.clear()
                        binding.mNestedScrollView.smoothScrollTo(0, 0)

                        // Requests the page named by related_job_load: 0 on a first load and after
                        // swipe_refresh or Set_Data.
                        Load_Related_Job_List()

                        binding.shimmerFrameMain.stopShimmer()
                        binding.jobLayout.visibility = View.VISIBLE
                        binding.shimmerFrameMain.visibility = View.GONE

                    } else {
                        val map1 = HashMap<String, Any>()
                        map1["Title"] = "<b><font color=#007baf>Jobs not </font><font color=#ff3a52>found!</font></b>"
                        // The server's description explains why a non-active job cannot be shown.
                        map1["Description"] = jobs_Detail_List.description.toString()
                        map1["Retry_Txt"] = "   Retry  "
                        map1["Retry_Visible"] = View.GONE
                        map1["Exit_Txt"] = "Back to Home"
                        map1["Exit_visible"] = View.VISIBLE

                        Network_Retry_Dialog(map1)
                    }
                }else{
                    val map1 = HashMap<String, Any>()
                    map1["Title"] = "<b><font color=#007baf>Jobs not </font><font color=#ff3a52>found!</font></b>"
                    map1["Description"] = "Something Went Wrong"
                    map1["Retry_Txt"] = "   Retry  "
                    map1["Retry_Visible"] = View.GONE
                    map1["Exit_Txt"] = "Back to Home"
                    map1["Exit_visible"] = View.VISIBLE

                    Network_Retry_Dialog(map1)
                }
            }

            override fun onFailure(call: Call<Job_Details?>, t: Throwable) {
                // If the sheet itself fails to build, a toast is shown and the page is left.
                try {
                    val map1 = HashMap<String, Any>()
                    map1["Title"] = "<b><font color=#007baf>Jobs not </font><font color=#ff3a52>found!</font></b>"
                    map1["Description"] = "Something Went Wrong"
                    map1["Retry_Txt"] = "   Retry  "
                    map1["Retry_Visible"] = View.GONE
                    map1["Exit_Txt"] = "Back to Home"
                    map1["Exit_visible"] = View.VISIBLE

                    Network_Retry_Dialog(map1)
                }
                catch (e: Exception){
                    Job_Helper.MY_TOAST_CENTER(con,"Something Went Wrong.. Try after some time",3)
                    con.onBackPressedDispatcher.onBackPressed()
                }

                Log.e("TAG", "Got error : " + t.localizedMessage)
            }
        })
    }

    /**
     * Load related job list
     */
    private fun Load_Related_Job_List() {

        // Form fields for the related-jobs request. Every preference value is asserted non-null
        // with !!, job_title needs jobs_Detail_List to be loaded, and "load" carries the page
        // number.
        val params: MutableMap<String, String> = HashMap()
        params["action"] = "personalised_jobs"
        params["job_id"] = job_id
        params["gender"] = sp.getString(con, Employee_Keys.GENDER)!!
        params["marital_status"] =
            sp.getString(con, Employee_Keys.MARITAL_STATUS)!!
        params["native_location"] =
            sp.getString(con, Employee_Keys.NATIVE_LOCATION)!!
        params["native_district"] =
            sp.getString(con, Employee_Keys.JOB_NATIVE_DISTRICT_ID)!!
        params["related_jobs"] = "1"
        params["job-preferred-district"] =
            sp.getString(con, Employee_Keys.JOB_PREFERRED_DISTRICT)!!
        params["job_title"] = jobs_Detail_List.jobtitle_id
        params["final_id"] =
            sp.getString(con, Employee_Keys.FINAL_ID)!!
        params["load"] = related_job_load.toString()
        params["vcode"] =
            U.versioncode_get(con).toString()
        params["user_type"] =
            sp.getString(con, "SH_USER_TYPE")!!
        params["employee_id"] =
            sp.getString(con, Employee_Keys.EMPLOYEE_ID)!!
        params["android_id"] =
            Settings.Secure.getString(
                con.contentResolver,
                Settings.Secure.ANDROID_ID
            )!!
        params["referrer"] = Jobs_SharedPreference().getString(
            con,
            Employee_Keys.REFERRER
        )!!
        params["fcmId"] =
            Jobs_SharedPreference().getString(con, "regId")!!


        Log.e("Send_Action", params.toString())
        joblibApiService.getJobList(params)
            .enqueue(object : Callback<Whole_JobList> {
                override fun onResponse(
                    call: Call<Whole_JobList>,
                    response: retrofit2.Response<Whole_JobList>
                ) {
                    // On an HTTP success, a non-empty list is filtered and appended, while an
                    // empty list sets isLoading so paging stops.
                    if (response.isSuccessful) {
                        Log.e("ReceiveR_success", "")
                        // list must be non-null, since it is asserted with !!.
                        if (response.body()!!.list!!.size != 0) {

                            for (i in 0 until response.body()?.list!!.size) {
                                // Only plain job rows are copied. Ad, rate_us, rjobs,
                                // single_image, group_image and brinoria_ad entries in the response
                                // are dropped here.
                                if (!response.body()?.list!![i]!!.view_type.equals("ad") &&
                                    !response.body()?.list!![i]!!.view_type.equals("rate_us") &&
                                    !response.body()?.list!![i]!!.view_type.equals("rjobs") &&
                                    !response.body()?.list!![i]!!.view_type.equals("single_image") &&
                                    !response.body()?.list!![i]!!.view_type.equals("group_image") &&
                                    !response.body()?.list!![i]!!.view_type.equals("brinoria_ad")
                                ) {
                                    // Each kept row becomes a map of strings through toString, so
                                    // null fields appear as "null"; "related" is set to an empty
                                    // string on every row.
                                    val map = HashMap<String, Any>()
                                    map["related"] = ""
                                    map["common_id"] =
                                        response.body()?.list!![i]!!.common_id.toString()
                                    map["jobid"] = response.body()?.list!![i]!!.jobid.toString()
                                    map["group_job_id"] =
                                        response.body()?.list!![i]!!.group_job_id.toString()
                                    map["image"] = response.body()?.list!![i]!!.image.toString()
                                    map["jobtype"] = response.body()?.list!![i]!!.jobtype.toString()
                                    map["jobtitle"] = response.body()?.list!![i]!!.jobtitle.toString()
                                    map["jobtitle_english"] =
                                        response.body()?.list!![i]!!.jobtitle_english.toString()
                                    map["jobtitle_id"] =
                                        response.body()?.list!![i]!!.jobtitle_id.toString()
                                    map["description"] =
                                        response.body()?.list!![i]!!.description.toString()
                                    map["employer"] = response.body()?.list!![i]!!.employer.toString()
                                    map["noofvancancy"] =
                                        response.body()?.list!![i]!!.noofvancancy.toString()
                                    map["location"] = response.body()?.list!![i]!!.location.toString()
                                    map["district_tamil"] =
                                        response.body()?.list!![i]!!.district_tamil.toString()
                                    map["verified"] = response.body()?.list!![i]!!.verified.toString()
                                    map["ending"] = response.body()?.list!![i]!!.ending.toString()
                                    map["views"] = response.body()?.list!![i]!!.views.toString()
                                    map["workmode"] = response.body()?.list!![i]!!.workmode.toString()
                                    map["datediff"] = response.body()?.list!![i]!!.datediff.toString()
                                    map["ending_v1"] =
                                        response.body()?.list!![i]!!.ending_v1.toString()
                                    map["datediff_v1"] =
                                        response.body()?.list!![i]!!.datediff_v1.toString()
                                    map["view_type"] =
                                        response.body()?.list!![i]!!.view_type.toString()
                                    map["serial_number"] =
                                        response.body()?.list!![i]!!.serial_number.toString()
                                    map["popular_employer_string"] =
                                        response.body()?.list!![i]!!.popular_employer_string.toString()
                                    map["additonal_label"] =
                                        response.body()?.list!![i]!!.additonal_label.toString()
                                    map["tags"] = response.body()?.list!![i]!!.tags.toString()

                                    joblibJobs_list.add(map)
                                }
                            }
                            // A page whose rows were all filtered out still clears isLoading and
                            // advances related_job_load.
                            joblibJobListAdapter.notifyDataSetChanged()
                            isLoading = false
                            related_job_load++
                        } else {
                            isLoading = true
                        }

                        // Section visibility follows the whole accumulated list, not this page: an
                        // empty third page after two full pages keeps the section shown.
                        if (joblibJobs_list.size > 0) {
                            binding.relatedJobLay.visibility =
                                View.VISIBLE
                        } else {
                            binding.relatedJobLay.visibility =
                                View.GONE
                        }

                    } else {
                        Log.e("ReceiveR_failed", "")
                        // HTTP error: paging stops and the section hides.
                        isLoading = true
                        binding.relatedJobLay.visibility = View.GONE
                    }

                }

                // A network failure hides the section and clears isLoading but leaves
                // related_job_load, so a later call asks for the same page again.
                override fun onFailure(call: Call<Whole_JobList>, t: Throwable) {
                    isLoading = false
                    binding.relatedJobLay.visibility =
                        View.GONE
                    Log.e("TAG", "Got error : " + t.localizedMessage)
                }
            })

    }

    /**
     * Shows the HTML in de inside a WebView, with the job's logo above it. An image field
     * containing "http" loads through Glide into warning_img via
     * Single_Job_View_Fragment_Info_Dialog_1; any other value draws a tinted circle with the
     * employer's first letter. yesText labels the ok button and an empty noText hides the second
     * button. The method reads jobs_Detail_List, so the job must be loaded.
     */
    private fun Info_Dialog(de: String, yesText: String, noText: String) {
        val dialog = Dialog(con, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.employee_mobile_no_confirm_dialog)

        val content_view: WebView = dialog.findViewById(R.id.content_view)
        val edit_crd: CardView = dialog.findViewById(R.id.edit_crd)
        val ok_crd: CardView = dialog.findViewById(R.id.ok_crd)
        val cancel: TextView = dialog.findViewById(R.id.cancel)
        val ok_txt: TextView = dialog.findViewById(R.id.ok_txt)
        val imgLogoTxt: TextView = dialog.findViewById(R.id.imgLogoTxt)
        val warning_img: ImageView = dialog.findViewById(R.id.warning_img)

        ok_txt.text = yesText
        cancel.text = noText
        warning_img.visibility = View.VISIBLE
        // The logo is fixed at 150 by 150 pixels.
        warning_img.layoutParams = LinearLayout.LayoutParams(150, 150)
        warning_img.setPadding(5, 5, 5, 5)

        if (jobs_Detail_List.image.toString().contains("http")) {
            imgLogoTxt.visibility = View.GONE
            warning_img.visibility = View.VISIBLE
            Glide.with(this).asBitmap().load(jobs_Detail_List.image.toString())
                .placeholder(R.drawable.jobs_round_logo_black).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(Single_Job_View_Fragment_Info_Dialog_1(warning_img, this))
        } else {
            imgLogoTxt.visibility = View.VISIBLE
            warning_img.visibility = View.GONE

            imgLogoTxt.setBackground(ContextCompat.getDrawable(con, R.drawable.bg_circle_job))
            val background: Drawable = imgLogoTxt.getBackground()
            val wrap1 = DrawableCompat.wrap(background)
            DrawableCompat.setTint(wrap1, Job_Helper.Random_Color(con));
            imgLogoTxt.setBackground(wrap1)

            // An empty or whitespace-only employer name gives an empty initial.
            val firstChar = jobs_Detail_List.employer.toString().trim().firstOrNull()?.toString() ?: ""
            imgLogoTxt.setText(firstChar)
        }
        if (noText.length == 0) {
            edit_crd.visibility = View.GONE
        }

        content_view.loadDataWithBaseURL("", de, "text/html", "utf-8", null)
        // Long presses are consumed, so no text selection menu appears.
        content_view.setOnLongClickListener { true }

        // Opens the dialer for tel: links; all other links stay unhandled
        val content_viewClient =
            object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    if (url.startsWith("tel:")) {
                        val intent = Intent(Intent.ACTION_DIAL)
                        intent.data = Uri.parse(url)
                        startActivity(intent)
                    }
                    // Returning true keeps the WebView from loading any clicked link itself.
                    return true
                }

                override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                }

                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                }

                override fun onReceivedError(
                    view: WebView, errorCode: Int, description: String,
                    failingUrl: String
                ) {
                }
            }
        content_view.webViewClient = content_viewClient

        edit_crd.setOnClickListener {
            // The second button only closes the dialog.
            dialog.dismiss()
        }
        ok_crd.setOnClickListener {
            dialog.dismiss()
            // Registration opens only when noText is the decline label passed by the apply
            // button's verification prompt; for every other caller, ok just closes. SHOW_DIALOG is
            // set true first, and the hashMap extra carries status register and apply yes.
            if (noText == "வேண்டாம்") {
                sp.putBoolean(con, Employee_Keys.SHOW_DIALOG, true);
                val hashMap: HashMap<String, String> = HashMap()
                hashMap.put("status", "register")
                hashMap.put("apply", "yes")
                val intent = Intent(con, Register_Activity::class.java)
                intent.putExtra("hashMap", hashMap as Serializable)
                startActivity(intent)
            }
        }
        dialog.show()
    }

    // Fills the job view with its details, shows or hides each section,
    // and wires up the click handlers for them.
    private fun Settext() {
        // Title, employer and tags are hidden when blank; a non-blank value is set, but visibility
        // is not forced on here.
        Settext_With_Visibe_OR_Not(jobs_Detail_List.jobtitle, binding.txtTitle)
        Settext_With_Visibe_OR_Not(jobs_Detail_List.employer, binding.txtCompanyName)
        Settext_With_Visibe_OR_Not(jobs_Detail_List.tags, binding.txtbadge)
        binding.txtJobID.setText(jobs_Detail_List.jobid)
        // The text "null" from the server shows as empty.
        binding.txtPostedBy.setText(if (jobs_Detail_List.inby == "null") "" else jobs_Detail_List.inby)

        // Each date block shows only when its value is non-blank. check calls later in this method
        // can change these blocks again after dates containing "0000" are blanked.
        if (jobs_Detail_List.examdate.trim().isEmpty()) {
            binding.examDateLay.visibility = View.GONE
            binding.examDateCrd.visibility = View.GONE

        } else {
            binding.examDateLay.visibility = View.VISIBLE
            binding.examDateCrd.visibility = View.VISIBLE
            binding.txtExamDate.text = jobs_Detail_List.examdate
        }
        if (jobs_Detail_List.starting.trim().isEmpty()) {
            binding.startDateLay.visibility = View.GONE
            binding.startDateCrd.visibility = View.GONE

        } else {
            binding.startDateLay.visibility = View.VISIBLE
            binding.startDateCrd.visibility = View.VISIBLE
            binding.txtStarting.text = jobs_Detail_List.starting
        }
        if (jobs_Detail_List.enddate.trim().isEmpty()) {
            binding.endDateLay.visibility = View.GONE
            binding.endDateCrd.visibility = View.GONE

        } else {
            binding.endDateLay.visibility = View.VISIBLE
            binding.endDateCrd.visibility = View.VISIBLE
            binding.txtEnding.text = jobs_Detail_List.enddate
        }
        // The date card hides only when both the start and end dates are blank.
        if (jobs_Detail_List.starting.trim().isEmpty() && jobs_Detail_List.enddate.trim().isEmpty()) {
            binding.dateCard.visibility = View.GONE
        } else {
            binding.dateCard.visibility = View.VISIBLE
        }
        // A blank location hides the city row; the value written here is replaced by the check at
        // the end of the location handling.
        if (jobs_Detail_List.location.trim().isEmpty()) {
            binding.jobCityTitle.visibility = View.GONE
            binding.txtCities.visibility = View.GONE

        } else {
            binding.txtCities.text = jobs_Detail_List.location
        }

        // A null remark leaves the view as it was; a blank one hides it.
        jobs_Detail_List.job_location_remark?.let { job_location_remark ->
            if (job_location_remark.trim().isEmpty()) {
                binding.jobLocationRemark.visibility = View.GONE
            } else {
                binding.jobLocationRemark.visibility = View.VISIBLE
                binding.jobLocationRemark.text = job_location_remark
            }
        }

        // A blank vacancy hides the count and its layout; otherwise check fills the count later
        // with a prefix.
        if (jobs_Detail_List.noofvancancy.trim().isEmpty()) {
            binding.vacancyCountTxt.visibility = View.GONE
            binding.vacancyCountLay.visibility = View.GONE
        }

        // Each comma-separated WhatsApp number gets one child view in the top layout and one in
        // the bottom layout. Both layouts are cleared first so a reload does not stack duplicates.
        // Which layout stays visible is decided later from ph_postion and enable_whatsapp_apply.
        if (jobs_Detail_List.whatsapp_number.isNotEmpty()) {
            val s = jobs_Detail_List.whatsapp_number.split(",")
            binding.whatsappParentLay.removeAllViews()
            binding.whatsappParentLayTop.removeAllViews()
            for (i in s.indices) {
                binding.whatsappLay.visibility = View.VISIBLE
                binding.whatsappLayTop.visibility = View.VISIBLE
                binding.whatsappParentLayTop.addView(
                    Job_Helper.Add_Child_view(
                        jobs_Detail_List.jobid, con, "" + s[i]
                    )
                )
                binding.whatsappParentLay.addView(
                    Job_Helper.Add_Child_view(
                        jobs_Detail_List.jobid, con, "" + s[i]
                    )
                )
            }
        }

        // When tags are present, the badge runs zoom animations on both axes.
        if (jobs_Detail_List.tags.isNotEmpty()) {
            binding.txtbadge.visibility = View.VISIBLE
            binding.txtbadge.text = jobs_Detail_List.tags
            Job_Helper.Zoom_Animation(binding.txtbadge, "scaleY")
            Job_Helper.Zoom_Animation(binding.txtbadge, "scaleX")
        }

        if (jobs_Detail_List.salary_remarks.isNotEmpty()) {
            binding.txtSalaryDes.visibility = View.VISIBLE
            binding.txtSalaryDes.text = jobs_Detail_List.salary_remarks
        }

        val activity = con
        // Opens map_url with ACTION_VIEW. Without connectivity it shows a toast, and any exception
        // while starting shows the map-not-found toast.
        binding.addressCrd.setOnClickListener(View.OnClickListener {
            val gmmIntentUri: Uri?
            if (!U.isNetworkAvailable(activity)) {
                Job_Helper.MY_TOAST_CENTER(
                    activity, "இணைய இணைப்பை சரிபார்க்கவும்", 3
                )
                return@OnClickListener
            }
            try {
                gmmIntentUri = Uri.parse("" + jobs_Detail_List.map_url)
                val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                startActivity(mapIntent)
            } catch (e: Exception) {
                Job_Helper.MY_TOAST_CENTER(activity, "Map not found...", 1)
                e.printStackTrace()
            }
        })
        // Shown when map_url is non-empty.
        if (jobs_Detail_List.map_url.isNotEmpty()) {
            binding.addressCrd.visibility = View.VISIBLE
        }

        // Turns "A,B" into "&nbsp; &#9930; &nbsp;A<br><br>&nbsp; &#9930; &nbsp;B", a bulleted HTML
        // list with no trailing break, and writes it back into skills.
        if (jobs_Detail_List.skills.isNotEmpty()) {
            val skills = jobs_Detail_List.skills.split(",")
            val listOfString = skills.toList()
            val formattedText = StringBuilder()
            val lastIndex = listOfString.size - 1
            listOfString.forEachIndexed { index, string ->
                formattedText.append("&nbsp; &#9930; &nbsp;").append(string)
                if (index < lastIndex) formattedText.append("<br><br>")
            }
            // Because skills is rewritten in place, Settext must run once per fetched object;
            // applyDialog later renders this HTML. qualification, location, starting, enddate,
            // examdate and candidates_apply_location are rewritten the same way below.
            jobs_Detail_List.skills = formattedText.toString()
        }
        // check writes the text and shows or hides the value together with its label.
        check(jobs_Detail_List.gender, binding.txtGender, binding.tgender)
        check(jobs_Detail_List.marital_status, binding.txtmaritalStatus, binding.tmaritalStatus)

        // The web banner is HTML rendered in a WebView; an empty value hides the banner, its label
        // and its layout.
        checkWebBanner(jobs_Detail_List.web_view_banner, binding.twebaddress, binding.txtwebAddress)

        check(jobs_Detail_List.employer, binding.txtCompanyName, null)
        check(jobs_Detail_List.jobtitle, binding.txtTitle, null)

        // Work modes "1" and "2" get fixed labels. A trimmed check near the end of Settext repeats
        // this and hides the view for other values.
        when (jobs_Detail_List.workmode) {
            "1" -> binding.txtWorkmode.text = "முழு நேரம்"
            "2" -> binding.txtWorkmode.text = "பகுதி நேரம்"
            else -> binding.txtWorkmode.text = ""
        }

        check(jobs_Detail_List.website, binding.txtWebsite, binding.twebsite)

        if (jobs_Detail_List.website.isNotEmpty()) {
            binding.txtWebsite.paintFlags = binding.txtWebsite.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            binding.txtWebsite.setOnClickListener(View.OnClickListener {
                if (!U.isNetworkAvailable(activity)) {
                    Job_Helper.MY_TOAST_CENTER(
                        activity, "இணைய இணைப்பை சரிபார்க்கவும்", 3
                    )
                    return@OnClickListener
                }
                if (jobs_Detail_List.website.startsWith("http"))
                    Job_Helper.custom_tabs(activity, jobs_Detail_List.website)
                else
                    Job_Helper.custom_tabs(
                        activity, "http://" + jobs_Detail_List.website
                    )
            })
        }

        // website2 gets the same handling; its row is shown only for job types "2" and "3" below.
        if (jobs_Detail_List.website2.isNotEmpty()) {
            binding.txtWebsite2.paintFlags = binding.txtWebsite2.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            binding.txtWebsite2.setOnClickListener(View.OnClickListener {
                if (!U.isNetworkAvailable(activity)) {
                    Job_Helper.MY_TOAST_CENTER(
                        activity, "இணைய இணைப்பை சரிபார்க்கவும்", 3
                    )
                    return@OnClickListener
                }
                if (jobs_Detail_List.website2.startsWith("http"))
                    Job_Helper.custom_tabs(activity, jobs_Detail_List.website2)
                else
                    Job_Helper.custom_tabs(
                        activity, "http://" + jobs_Detail_List.website2
                    )
            })
        }

        // The text "false" from the server means no qualification.
        if (jobs_Detail_List.qualification == "false") {
            jobs_Detail_List.qualification = ""
        }

        // Formatted as the same bulleted HTML list as skills, so "A,B" becomes two bullets
        // separated by a blank line.
        if (jobs_Detail_List.qualification.isNotEmpty()) {
            val qualification = jobs_Detail_List.qualification.split(",")
            val listOfString = qualification.toList()
            val formattedText = StringBuilder()
            val lastIndex = listOfString.size - 1
            listOfString.forEachIndexed { index, string ->
                formattedText.append("&nbsp; &#9930; &nbsp;").append(string)
                if (index < lastIndex) formattedText.append("<br><br>")
            }
            jobs_Detail_List.qualification = formattedText.toString()
        }
        check(jobs_Detail_List.qualification, binding.txtQualification, binding.tqualification)
        check(jobs_Detail_List.noofvancancy, binding.vacancyCountTxt, null)
        check(jobs_Detail_List.description, binding.txtDetail, binding.tdetail)

        // The text "false" means no location.
        if (jobs_Detail_List.location == "false") {
            jobs_Detail_List.location = ""
        }
        // Locations are split on ", ". More than 7 shows the first 4 plus a "+More" link that
        // opens the full list, so 8 cities A to H read "A, B, C, D +More". The listener is cleared
        // first so a job with 7 or fewer keeps no stale link.
        val getLocation = jobs_Detail_List.location.split(", ")
        binding.txtCities.setOnClickListener(null)
        if (getLocation.size > 7) {
            jobs_Detail_List.location =
                getLocation[0] + ", " + getLocation[1] + ", " + getLocation[2] + ", " + getLocation[3] + " <u><font color='#ffd200'><b> +More</b></font></u>"
            val candLocs = ArrayList(getLocation.toList())
            binding.txtCities.setOnClickListener {
                ShowAll(candLocs)
            }
        }
        check(jobs_Detail_List.location, binding.txtCities, binding.jobCityTitle)
        // Any start or end date containing "0000" is treated as empty, which hides its row through
        // check.
        jobs_Detail_List.starting = if (jobs_Detail_List.starting.contains("0000")) "" else jobs_Detail_List.starting
        check(jobs_Detail_List.starting, binding.txtStarting, binding.tstarting)
        jobs_Detail_List.enddate = if (jobs_Detail_List.enddate.contains("0000")) "" else jobs_Detail_List.enddate
        check(jobs_Detail_List.enddate, binding.txtEnding, binding.tending)
        if (jobs_Detail_List.starting != "" && jobs_Detail_List.enddate != "") {
            binding.examDateLay.visibility = View.GONE
            binding.examDateCrd.visibility = View.GONE
        } else {
            binding.examDateLay.visibility = View.GONE
            binding.examDateCrd.visibility = View.GONE
        }
        check(jobs_Detail_List.agelimit, binding.txtAgeLimit, binding.tagelimit)
        check(jobs_Detail_List.salary, binding.txtSalary, binding.txtSalaryLay)


        // Null experience remarks leave the view unchanged; blank ones hide it.
        jobs_Detail_List.experience_remarks?.let { experience_remarks ->
            if (experience_remarks.trim().isEmpty()) {
                binding.experienceRemarks.visibility = View.GONE
            } else {
                binding.experienceRemarks.visibility = View.VISIBLE
                binding.experienceRemarks.text = experience_remarks
            }
        }

        // Job types other than "2" and "3" get the contact layout (email, phone, address, skills,
        // experience, apply locations) and hide the exam fields. Types "2" and "3" take the else
        // branch, which does the reverse and fills fees, selection, postal address, how-to-apply,
        // exam date, website2 and exam centre.
        if (jobs_Detail_List.jobtype != "2" && jobs_Detail_List.jobtype != "3") {
            visible(binding.txtEmail)
            visible(binding.temail)
            visible(binding.txtPhone)
            visible(binding.callCrd)
            visible(binding.tphone)
            visible(binding.txtBottomPhone)
            visible(binding.tBottomphone)
            visible(binding.txtAddress)
            visible(binding.taddress)
            visible(binding.txtSkills)
            visible(binding.tskills)
            visible(binding.txtExp)
            visible(binding.texp)
            visible(binding.tjobLocation)
            visible(binding.txtjobLocation)
            visible(binding.infoText)
            gone(binding.txtFees)
            gone(binding.tfees)
            gone(binding.txtSelection)
            gone(binding.tselection)
            gone(binding.txtPostalAddress)
            gone(binding.tpostaladdress)
            gone(binding.txtHowToApply)
            gone(binding.thowtoapply)
            gone(binding.txtExamDate)
            gone(binding.texamdate)
            gone(binding.examDateLay)
            gone(binding.examDateCrd)
            gone(binding.txtWebsite2)
            gone(binding.twebsite2)
            gone(binding.txtExamCentre)
            gone(binding.texamcentre)
            check(jobs_Detail_List.address, binding.txtAddress, binding.taddress)
            Log.e("phonee", "" + jobs_Detail_List.ph_postion)
            // disable_call_button "1" passes an empty number, so checkPhoneNumber hides the phone
            // row and the call card. ph_postion "top" or "bottom" picks which phone and WhatsApp
            // block shows; any other value leaves the earlier visible() calls in force.
            if (jobs_Detail_List.disable_call_button == "1") {
                if (jobs_Detail_List.ph_postion == "top") {
                    binding.txtBottomPhone.visibility = View.GONE
                    binding.whatsappLay.visibility = View.GONE
                    binding.whatsappLayTop.visibility = View.VISIBLE
                    binding.tBottomphone.visibility = View.GONE
                    checkPhoneNumber("", binding.txtPhone, binding.tphone)
                } else if (jobs_Detail_List.ph_postion == "bottom") {
                    binding.txtPhone.visibility = View.GONE
                    binding.tphone.visibility = View.GONE
                    binding.whatsappLay.visibility = View.VISIBLE
                    binding.whatsappLayTop.visibility = View.GONE
                    checkPhoneNumber("", binding.txtBottomPhone, binding.tBottomphone)
                }
            } else {
                if (jobs_Detail_List.ph_postion == "top") {
                    binding.txtBottomPhone.visibility = View.GONE
                    binding.whatsappLay.visibility = View.GONE
                    binding.whatsappLayTop.visibility = View.VISIBLE
                    binding.tBottomphone.visibility = View.GONE
                    checkPhoneNumber(
                        jobs_Detail_List.phone, binding.txtPhone, binding.tphone
                    )
                } else if (jobs_Detail_List.ph_postion == "bottom") {
                    binding.txtPhone.visibility = View.GONE
                    binding.tphone.visibility = View.GONE
                    binding.whatsappLay.visibility = View.VISIBLE
                    binding.whatsappLayTop.visibility = View.GONE
                    checkPhoneNumber(
                        jobs_Detail_List.phone, binding.txtBottomPhone, binding.tBottomphone
                    )
                }

            }

            // The WhatsApp blocks need enable_whatsapp_apply "1" and at least one non-blank
            // number; otherwise both are hidden.
            if (jobs_Detail_List.enable_whatsapp_apply.isNotEmpty() && jobs_Detail_List.enable_whatsapp_apply == "1") {
                if (jobs_Detail_List.ph_postion == "top") {
                    binding.whatsappLay.visibility = View.GONE
                    binding.whatsappLayTop.visibility = View.VISIBLE
                } else if (jobs_Detail_List.ph_postion == "bottom") {
                    binding.whatsappLay.visibility = View.VISIBLE
                    binding.whatsappLayTop.visibility = View.GONE
                }

                if (jobs_Detail_List.whatsapp_number.trim().isEmpty()) {
                    binding.whatsappLay.visibility = View.GONE
                    binding.whatsappLayTop.visibility = View.GONE
                }

            } else {
                binding.whatsappLay.visibility = View.GONE
                binding.whatsappLayTop.visibility = View.GONE
            }


            // Apply shows only for EMPLOYEE users on jobs with detail or resume apply enabled.
            // With the phone on top, the phone list is rebuilt from the real number even when
            // calls were disabled above. The call card is then hidden after that rebuild turned it
            // on.
            if (sp.getString(activity, "SH_USER_TYPE") == "EMPLOYEE" ) {
                if (jobs_Detail_List.enable_detail_apply.toString() != "1" && jobs_Detail_List.enable_resume_apply.toString() != "1") {
                    binding.btnApply.visibility = View.GONE
                } else {
                    if (jobs_Detail_List.ph_postion == "top") {
                        checkPhoneNumber(
                            jobs_Detail_List.phone, binding.txtPhone, binding.tphone
                        )
                        binding.btnApply.visibility = View.VISIBLE
                        binding.callCrd.visibility = View.GONE
                    } else {
                        binding.tBottomphone.visibility = View.VISIBLE
                    }
                    // The button label follows isapplied: "0" shows the apply text and anything
                    // else shows the applied text.
                    if (jobs_Detail_List.isapplied == "0") {
                        binding.btnApplyTxt.text = "விண்ணப்பிக்க"
                    } else {
                        binding.btnApplyTxt.text = "விண்ணப்பிக்கப்பட்டது"
                    }
                }
            } else {
                binding.btnApply.visibility = View.GONE
            }

            Log.e("phoneeEmail", "" + jobs_Detail_List.email)
            Log.e("====whatsapp_number", "" + jobs_Detail_List.whatsapp_number)
            checkEmail(jobs_Detail_List.email, binding.txtEmail, binding.temail)
            check(jobs_Detail_List.skills, binding.txtSkills, binding.tskills)
            check(jobs_Detail_List.experience, binding.txtExp, binding.texp)
            // Apply locations get the same more-than-7 rule as cities, and candloc keeps the full
            // list for the "+More" dialog and for applyDialog.
            val getAppLoc = jobs_Detail_List.candidates_apply_location.split(", ")
            candloc!!.clear()
            binding.txtjobLocation.setOnClickListener(null)

            if (getAppLoc.size > 7) {
                jobs_Detail_List.candidates_apply_location =
                    getAppLoc[0] + ", " + getAppLoc[1] + ", " + getAppLoc[2] + ", " + getAppLoc[3] + " <u><font color='#03A9F4'> +More</font></u>"

                candloc!!.clear()
                candloc!!.addAll(getAppLoc.toList())

                binding.txtjobLocation.setOnClickListener {
                    ShowAll(candloc!!)
                }
            }
            check(
                jobs_Detail_List.candidates_apply_location,
                binding.txtjobLocation,
                binding.tjobLocation
            )
            // Call window check, run only when both bounds are present. All three times are parsed
            // as HH:mm:ss on the same base day, so only the time of day is compared. Outside the
            // window, the reason text appears under whichever phone label is visible, and the
            // phone, call and WhatsApp views hide.
            if (jobs_Detail_List.call_from_time.isNotEmpty() && jobs_Detail_List.call_to_time.isNotEmpty()) {
                @SuppressLint("SimpleDateFormat") val simpleDateFormat =
                    SimpleDateFormat("HH:mm:ss")
                try {
                    val call_from_time_date = simpleDateFormat.parse(jobs_Detail_List.call_from_time)
                    val call_to_time_date = simpleDateFormat.parse(jobs_Detail_List.call_to_time)
                    val currentTime: String =
                        simpleDateFormat.format(Calendar.getInstance().getTime())
                    val currentTimeDate_Obj = simpleDateFormat.parse(currentTime)

                    Log.e(
                        "=====" + call_from_time_date.time,
                        "=====" + currentTimeDate_Obj.time + "=====" + call_to_time_date.time
                    )

                    // Display form: "09:00:00", parsed with HH:mm:s, prints as "09:00 AM" under
                    // hh:mm a in an English locale.
                    val dateFormat = SimpleDateFormat("hh:mm a")
                    val dateFormatSource = SimpleDateFormat("HH:mm:s")
                    val date = dateFormatSource.parse(jobs_Detail_List.call_from_time)
                    val stringdate: String = dateFormat.format(date)
                    System.out.println(stringdate)
                    // A start later than the end means the window spans midnight: 22:00:00 to
                    // 06:00:00 allows 23:30 and 05:00 and blocks 12:00.
                    if (call_from_time_date.time > call_to_time_date.time) {
                        if (call_from_time_date.time <= currentTimeDate_Obj.time || currentTimeDate_Obj.time <= call_to_time_date.time) {
                            binding.tphoneReason.visibility = View.GONE
                            binding.bphoneReason.visibility = View.GONE
                        } else {
                            if (binding.tphone.visibility == View.VISIBLE) {
                                binding.tphoneReason.visibility = View.VISIBLE
                                binding.tphoneReason.text =
                                    "இந்த நிறுவனத்தை " + dateFormat.format(
                                        dateFormatSource.parse(
                                            jobs_Detail_List.call_from_time
                                        )
                                    ) + " மணி முதல் " + dateFormat.format(
                                        dateFormatSource.parse(
                                            jobs_Detail_List.call_to_time
                                        )
                                    ) + " மணி வரை மட்டுமே அழைக்க அனுமதி."
                            }
                            if (binding.tBottomphone.visibility == View.VISIBLE) {
                                binding.bphoneReason.visibility = View.VISIBLE
                                binding.bphoneReason.text =
                                    "இந்த நிறுவனத்தை " + dateFormat.format(
                                        dateFormatSource.parse(
                                            jobs_Detail_List.call_from_time
                                        )
                                    ) + " மணி முதல் " + dateFormat.format(
                                        dateFormatSource.parse(jobs_Detail_List.call_to_time)
                                    ) + " மணி வரை மட்டுமே அழைக்க அனுமதி."
                            }
                            binding.txtPhone.visibility = View.GONE
                            binding.callCrd.visibility = View.GONE
                            binding.txtBottomPhone.visibility = View.GONE
                            binding.whatsappLay.visibility = View.GONE
                            binding.whatsappLayTop.visibility = View.GONE
                        }
                    } else {
                        // Plain window: 09:00:00 to 18:00:00 allows 09:00 through 18:00 inclusive
                        // and blocks 19:00.
                        if (call_from_time_date.time <= currentTimeDate_Obj.time && call_to_time_date.time >= currentTimeDate_Obj.time) {
                            binding.tphoneReason.visibility = View.GONE
                            binding.bphoneReason.visibility = View.GONE

                        } else {
                            if (binding.tphone.visibility == View.VISIBLE) {
                                binding.tphoneReason.visibility = View.VISIBLE
                                binding.tphoneReason.text =
                                    "இந்த நிறுவனத்தை " + dateFormat.format(
                                        dateFormatSource.parse(
                                            jobs_Detail_List.call_from_time
                                        )
                                    ) + " மணி முதல் " + dateFormat.format(
                                        dateFormatSource.parse(
                                            jobs_Detail_List.call_to_time
                                        )
                                    ) + " மணி வரை மட்டுமே அழைக்க அனுமதி."

                            }
                            if (binding.tBottomphone.visibility == View.VISIBLE) {
                                binding.bphoneReason.visibility = View.VISIBLE
                                binding.bphoneReason.text =
                                    "இந்த நிறுவனத்தை " + dateFormat.format(
                                        dateFormatSource.parse(
                                            jobs_Detail_List.call_from_time
                                        )
                                    ) + " மணி முதல் " + dateFormat.format(
                                        dateFormatSource.parse(
                                            jobs_Detail_List.call_to_time
                                        )
                                    ) + " மணி வரை மட்டுமே அழைக்க அனுமதி."
                            }
                            binding.txtPhone.visibility = View.GONE
                            binding.callCrd.visibility = View.GONE
                            binding.txtBottomPhone.visibility = View.GONE
                            binding.whatsappLay.visibility = View.GONE
                            binding.whatsappLayTop.visibility = View.GONE
                        }
                    }

                    // A blank phone hides both phone labels, whatever the window result.
                    if (jobs_Detail_List.phone.trim().isEmpty()) {
                        binding.tphone.visibility = View.GONE
                        binding.tBottomphone.visibility = View.GONE
                    }

                } catch (e: ParseException) {
                    // An unparseable time leaves the views as they were set before the check.
                    e.printStackTrace()
                }

            }
        } else {
            // Exam layout for types "2" and "3": the contact, apply, WhatsApp and report views
            // hide and the exam fields show. The exam date block shows when the date is non-blank
            // and contains no "0000".
            if (jobs_Detail_List.examdate.trim().isNotEmpty()) {
                binding.examDateLay.visibility = View.VISIBLE
                binding.examDateCrd.visibility = View.VISIBLE
            }
            gone(binding.txtEmail)
            gone(binding.temail)
            gone(binding.txtPhone)
            gone(binding.callCrd)
            gone(binding.tphone)
            gone(binding.btnApply)
            gone(binding.txtBottomPhone)
            gone(binding.whatsappLay)
            gone(binding.whatsappLayTop)
            gone(binding.tBottomphone)
            gone(binding.txtAddress)
            gone(binding.taddress)
            gone(binding.txtSkills)
            gone(binding.tskills)
            gone(binding.txtExp)
            gone(binding.texp)
            gone(binding.tjobLocation)
            gone(binding.txtjobLocation)
            gone(binding.infoText)
            gone(binding.reportCrd)
            visible(binding.txtFees)
            visible(binding.tfees)
            visible(binding.txtSelection)
            visible(binding.tselection)
            visible(binding.txtPostalAddress)
            visible(binding.tpostaladdress)
            visible(binding.txtHowToApply)
            visible(binding.thowtoapply)
            visible(binding.txtExamDate)
            visible(binding.texamdate)
            visible(binding.txtWebsite2)
            visible(binding.twebsite2)
            visible(binding.txtExamCentre)
            visible(binding.texamcentre)
            // Lets links inside website2's text respond to taps.
            binding.txtWebsite2.movementMethod = LinkMovementMethod.getInstance()
            jobs_Detail_List.examdate =
                if (jobs_Detail_List.examdate.contains("0000")) "" else jobs_Detail_List.examdate
            check(jobs_Detail_List.examdate, binding.txtExamDate, binding.texamdate)
            if (jobs_Detail_List.examdate != "") {
                binding.examDateLay.visibility = View.VISIBLE
                binding.examDateCrd.visibility = View.VISIBLE
            }
            check(jobs_Detail_List.agelimit, binding.txtAgeLimit, binding.tagelimit)
            check(jobs_Detail_List.howtoapply, binding.txtHowToApply, binding.thowtoapply)
            check(jobs_Detail_List.postaladdress, binding.txtPostalAddress, binding.tpostaladdress)
            check(
                jobs_Detail_List.selectionprocess, binding.txtSelection, binding.tselection
            )
            check(jobs_Detail_List.feesdetails, binding.txtFees, binding.tfees)
            check(jobs_Detail_List.website2, binding.txtWebsite2, binding.twebsite2)
            check(jobs_Detail_List.examcentre, binding.txtExamCentre, binding.texamcentre)
        }
        // Trimmed work mode; values other than "1" and "2" hide the view.
        when (jobs_Detail_List.workmode.trim()) {
            "1" -> binding.txtWorkmode.text = "முழு நேரம்"
            "2" -> binding.txtWorkmode.text = "பகுதி நேரம்"
            else -> binding.txtWorkmode.visibility = View.GONE
        }
        // Job types "1" to "4" pick the badge background and label; any other value hides the
        // badge.
        when (jobs_Detail_List.jobtype.trim()) {
            "1" -> {
                binding.txtJobType.setBackgroundResource(R.drawable.bg_lightblue)
                binding.txtJobType.text = "தனியார்"
            }
            "2" -> {
                binding.txtJobType.setBackgroundResource(R.drawable.bg_green)
                binding.txtJobType.text = "மாநில அரசு"
            }
            "3" -> {
                binding.txtJobType.setBackgroundResource(R.drawable.bg_brownish_red)
                binding.txtJobType.text = "மத்திய அரசு"
            }
            "4" -> {
                binding.txtJobType.setBackgroundResource(R.drawable.bg_pink)
                binding.txtJobType.text = "கன்சல்டன்சி"
            }
            else -> binding.txtJobType.visibility = View.GONE
        }

    }

    private fun gone(view: View) {
        view.visibility = View.GONE
    }

    private fun visible(view: View) {
        view.visibility = View.VISIBLE
    }

    /**
     * Non-empty text is rendered by Job_Helper.webview with JavaScript enabled, and every link the
     * page tries to open goes to Job_Helper.custom_tabs instead of loading in the banner. Empty
     * text hides the label, the WebView and twebaddressLay.
     */
    private fun checkWebBanner(text: String, textView1: TextView, textView2: WebView) {
        if (text.isNotEmpty()) {
            val webSettings = textView2.settings
            webSettings.javaScriptEnabled = true
            textView2.setOnLongClickListener {
                true
            }
            textView2.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    Job_Helper.custom_tabs(con, url)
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

    /**
     * Blank text hides the view; non-blank text is set, but a hidden view is not turned visible
     * again.
     */
    private fun Settext_With_Visibe_OR_Not(s: String, textView: TextView) {
        if (s.trim().isEmpty()) {
            textView.visibility = View.GONE
        } else {
            textView.text = s
        }
    }

    /**
     * Rebuilds the box of callable numbers with one TextView per comma-separated entry, each
     * followed by the underlined call link; all but the last get a trailing comma, and each view
     * id is its index. A tap counts the call when online, then follows the same show_mobile_call
     * and audio rules as the call card. Empty text hides the label, box and call card; non-empty
     * text shows all three.
     */
    private fun checkPhoneNumber(text: String, textView2: FlexboxLayout, textView1: View) {
        Log.e("phoneeNumber", "textValue :" + text)
        textView2.removeAllViews()
        if (text.isNotEmpty()) {
            val ss = text.split(",").toTypedArray()
            if (ss.isNotEmpty()) {
                for (i in ss.indices) {
                    val textView = TextView(con)
                    textView.setPadding(5, 5, 5, 5)
                    textView.setTextSize(18f)
                    textView.id = i
                    if (i == ss.size - 1) {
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

                    textView.setTextColor(ContextCompat.getColor(con, R.color.job_lib_black))
                    textView.setOnClickListener {
                        if (U.isNetworkAvailable(con)) {
                            Call_Count_to_server(jobs_Detail_List.jobid, (Job_Helper.Get_Number(ss[i])))
                        }
                        if (jobs_Detail_List.show_mobile_call != null && jobs_Detail_List.show_mobile_call == "1") {
                            loadJSON(jobs_Detail_List.jobid.toInt(), "call_confirm_count", "", "", ss[i], "")
                            if (sp.getBoolean(con, "SH_AUDIO_PLAY")) {
                                if (sp.getString(con, "SH_AUDIO_URL").equals("")) {
                                    makeCall(ss[i])
                                } else {
                                    hdlr = Handler(Looper.myLooper()!!)
                                    try {
                                        prepareAudio(R.raw.compusary)
                                    } catch (e: IOException) {
                                        e.printStackTrace()
                                    }
                                    val s = SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(Calendar.getInstance().time)
                                    println("Current t=> " + music!!.duration + "   @  " + sp.getInt(con, "" + s))
                                    if (music != null) {
                                        // Ask first while today's played position is still short of the audio's end
                                        if (sp.getInt(con, "" + s) <= music!!.duration - 15) {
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
                    // Added through runOnUiThread, which runs at once when already on the UI
                    // thread.
                    con.runOnUiThread {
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

    /**
     * Full-screen sheet with two modes chosen by type: "apply" applies for the job, and any other
     * value is a phone number to call. It repeats the job's qualification, skills and apply
     * locations as HTML already formatted by Settext, and offers the audio clip through
     * default_audio.
     */
    fun applyDialog(type: String) {

        val adialog = Dialog(con, android.R.style.Theme_Light_NoTitleBar_Fullscreen)
        adialog.setContentView(R.layout.apply_bottom_sheet)
        if (adialog.window != null) {
            adialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        val hintText = adialog.findViewById(R.id.hintText) as TextView
        val tqualification = adialog.findViewById(R.id.tqualification) as TextView
        val txtQualification = adialog.findViewById(R.id.txtQualification) as TextView
        val tskills = adialog.findViewById(R.id.tskills) as TextView
        val txtSkills = adialog.findViewById(R.id.txtSkills) as TextView
        val tLocation = adialog.findViewById(R.id.tLocation) as TextView
        val defaultAudio = adialog.findViewById(R.id.default_audio) as LinearLayout
        val txtLocation = adialog.findViewById(R.id.txtLocation) as TextView
        val applyBtn = adialog.findViewById(R.id.applyBtn) as TextView


        // Plays compusary only when nothing was saved today and SH_AUDIO_PLAY is true, otherwise
        // first_time. The dialog opens in mode 0, so its position is not saved and the call-now
        // card counts the call. With type "apply", the call-now card stays hidden.
        defaultAudio.setOnClickListener {

            // Uses the main looper here, while the other audio paths use the current thread's
            // looper.
            hdlr = Handler(Looper.getMainLooper())
            val c = Calendar.getInstance().time
            val df = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
            val formattedDate = df.format(c)

            try {
                if (sp.getInt(con, "" + formattedDate) == 0) {
                    if (sp.getBoolean(con, "SH_AUDIO_PLAY")) {
                        prepareAudio(R.raw.compusary)
                    } else {
                        prepareAudio(R.raw.first_time)
                    }

                } else {
                    prepareAudio(R.raw.first_time)
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }

            val duration = music.getDuration()
            System.out.println("Current t=> " + duration + "   @  " + sp.getInt(con, "" + formattedDate))

            call_type = type
            Audio_dialog(type, 0)


        }

        applyBtn.setOnClickListener {
            if (U.isNetworkAvailable(con)) {
                // Apply mode: detail apply sends at once. Resume apply without a stored RESUME
                // asks for an upload through alertDialog and keeps the sheet open; otherwise it
                // sends. isapplied is reset to "0" before each send, for the same reason as on the
                // apply button.
                if (type.equals("apply")) {
                    Log.e("apply_type", "" + jobs_Detail_List.enable_detail_apply)
                    if ((jobs_Detail_List.enable_detail_apply.toString().equals("1"))) {
                        jobs_Detail_List.setIsapplied("0")
                        sendApplyRequest(jobs_Detail_List.getJobid())
                        adialog.dismiss()
                    } else {
                        if (jobs_Detail_List.enable_resume_apply.toString().equals("1")) {
                            if (sp.getString(con, Employee_Keys.RESUME).equals("")) {
                                Log.e("applyCount", "one")
                                alertDialog("இந்த வேலைவாய்ப்புக்கு விண்ணப்பிக்க உங்கள் சுயவிவரத்தை(Resume) upload செய்ய வேண்டும்.", "SH_RESUME", adialog)
                            } else {
                                jobs_Detail_List.setIsapplied("0")
                                sendApplyRequest(jobs_Detail_List.getJobid())
                                adialog.dismiss()
                            }
                        } else {
                            jobs_Detail_List.setIsapplied("0")
                            sendApplyRequest(jobs_Detail_List.getJobid())
                            adialog.dismiss()
                        }
                    }
                } else {
                    // Call mode: counts the confirmation, then dials directly unless audio is
                    // required and today's saved position is at least 15 ms short of the clip's
                    // end. In that case Audio_dialog opens in mode 1.
                    loadJSON(jobs_Detail_List.getJobid().toInt(), "call_confirm_count", "", "", type, "")
                    if (!sp.getBoolean(con, "SH_AUDIO_PLAY")) {
                        makeCall(type)
                    } else if (sp.getString(con, "SH_AUDIO_URL").equals("")) {
                        makeCall(type)
                    } else {
                        hdlr = Handler(Looper.myLooper()!!)
                        try {

                            // The button is disabled while the clip is prepared and re-enabled on
                            // either outcome.
                            applyBtn.setEnabled(false)
                            applyBtn.setClickable(false)
                            prepareAudio(R.raw.compusary)
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                        val c = Calendar.getInstance().time
                        val df = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
                        val formattedDate = df.format(c)
                        val duration = music.getDuration()
                        System.out.println("Current t=> " + duration + "   @  " + sp.getInt(con, "" + formattedDate))
                        if (music != null && sp.getInt(con, "" + formattedDate) <= (music.getDuration() - 15)) {


                            applyBtn.setEnabled(true)
                            applyBtn.setClickable(true)
                            call_type = type
                            Audio_dialog(type, 1)
                        } else {
                            applyBtn.setEnabled(true)
                            applyBtn.setClickable(true)
                            makeCall(type)
                        }
                    }
                }
            } else {
                Job_Helper.MY_TOAST_CENTER(con, "இணைய இணைப்பை சரிபார்க்கவும்", 3)
            }
        }

        // The hint and button text follow the mode; in call mode the number is embedded in the
        // hint.
        if (type.equals("apply")) {
            hintText.setText("இந்த வேலைவாய்ப்பில் கொடுக்கப்பட்டுள்ள இடம், கல்வித்தகுதி, அனுபவம், திறன், வயது வரம்பு இவை அனைத்திற்கும் நீங்கள் தகுதியுடையவர்களாக இருக்கும் படசத்தில் இப்பணிக்கு விண்ணப்பிக்கவும்.")
            applyBtn.setText("APPLY")
        } else {
            hintText.setText("இந்த வேலைவாய்ப்பில் கொடுக்கப்பட்டுள்ள இடம், கல்வித்தகுதி, அனுபவம், திறன், வயது வரம்பு இவை அனைத்திற்கும் நீங்கள் தகுதியுடையவர்களாக இருக்கும் படசத்தில் " + type + " என்ற எண்ணிற்கு தொடர்பு கொள்ளுங்கள்.")
            applyBtn.setText("CALL")
        }



        if (jobs_Detail_List.qualification.length > 0) {
            if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                txtQualification.setText(Html.fromHtml(jobs_Detail_List.qualification, Html.FROM_HTML_MODE_LEGACY))
            } else {
                txtQualification.setText(Html.fromHtml(jobs_Detail_List.qualification))
            }

            txtQualification.visibility = View.VISIBLE
        } else {
            txtQualification.visibility = View.GONE
            tqualification.visibility = View.GONE
        }
        if (jobs_Detail_List.skills.length > 0) {
            if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                txtSkills.setText(Html.fromHtml(jobs_Detail_List.skills, Html.FROM_HTML_MODE_LEGACY))
            } else {
                txtSkills.setText(Html.fromHtml(jobs_Detail_List.skills))
            }

            txtSkills.visibility = View.VISIBLE
        } else {
            txtSkills.visibility = View.GONE
            tskills.visibility = View.GONE
        }
        if (jobs_Detail_List.location.length > 0) {
            if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                txtLocation.setText(Html.fromHtml(jobs_Detail_List.candidates_apply_location, Html.FROM_HTML_MODE_LEGACY))
            } else {
                txtLocation.setText(Html.fromHtml(jobs_Detail_List.candidates_apply_location))
            }

            txtLocation.visibility = View.VISIBLE
            // A tap expands the text to every location in candloc when it holds more than 7;
            // otherwise the tap changes nothing.
            txtLocation.setOnClickListener {
                val html = StringBuilder()
                val count = candloc!!.size
                if (candloc!!.size > 7) {
                    for (i in candloc!!.indices) {
                        html.append("&nbsp; &#9930; &nbsp;").append(candloc!![i])
                        if (i < count - 1) {
                            html.append("<br><br>")
                        }
                    }
                    if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                        txtLocation.setText(Html.fromHtml(html.toString(), Html.FROM_HTML_MODE_LEGACY))
                    } else {
                        txtLocation.setText(Html.fromHtml(html.toString()))
                    }

                }
            }
        } else {
            txtLocation.visibility = View.GONE
            tLocation.visibility = View.GONE
        }

        adialog.show()
    }

    /**
     * Posts the application with Volley behind a progress dialog. getParams fills the form only
     * while isapplied is "0" and flips it to "1", so callers set "0" just before calling. On an
     * error, isapplied returns to "0" so the user can try again.
     */
    private fun sendApplyRequest(app_data: String) {
        binding.swipeRefreshLayout.isRefreshing = false
        U.mProgress(con, "Applying...", false).show();
        val listener1 =
            Response.Listener<String> { response ->
                Log.e("response", "" + response)
                // The applied toast and button label appear only when the local insert reports
                // success; the progress is dismissed either way.
                if (localDB.addAppliedJob(
                        jobs_Detail_List.jobid,
                        jobs_Detail_List.jobtitle_id
                    )
                ) {
                    Log.e("AppReadId", "insert Apply :" + jobs_Detail_List.jobtitle_id)
                    U.toast_center(con, "விண்ணப்பிக்கப்பட்டது", 0)
                    binding.btnApplyTxt.text = "விண்ணப்பிக்கப்பட்டது"
                    U.mProgress.dismiss()
                } else {
                    U.mProgress.dismiss()
                }

            }
        val listener2 = Response.ErrorListener { volleyError ->
            Log.e("volleyError", "" + volleyError.toString())
            jobs_Detail_List.isapplied = "0"
            U.mProgress.dismiss()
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
                    if (jobs_Detail_List.isapplied.equals("0")) {
                        jobs_Detail_List.isapplied = "1"
                        // When both modes are enabled, "resume" is preferred, falling back to
                        // "detail" when no resume is stored.
                        if (jobs_Detail_List.enable_detail_apply.toString() == "1" && jobs_Detail_List.enable_resume_apply.toString() == "1") {
                            enable_apply_data = "resume"
                            if (sp.getString(
                                    con, Employee_Keys.RESUME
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
                            sp.getString(con, "SH_USER_TYPE")
                        params["employee_id"] =
                            sp.getString(con, Employee_Keys.EMPLOYEE_ID)
                        params["android_id"] =
                            U.getAndroidId(con)
                        params["referrer"] =
                            Jobs_SharedPreference().getString(
                                con, Employee_Keys.REFERRER
                            )
                        params["fcmId"] =
                            Jobs_SharedPreference().getString(con, "regId")

                        params["vcode"] =
                            U.versioncode_get(con).toString()
                        Log.e("paramsresponse", "" + params)
                    }
                    return params
                }
            }
        MySingleton.getInstance(con).addToRequestQue(sr)
    }

    /**
     * Not cancelable. Continue opens Profile_View_Activity with task (SH_RESUME from applyDialog)
     * when online and keeps the apply sheet open; offline it closes the sheet and shows a toast.
     * Exit closes both dialogs.
     */
    private fun alertDialog(msg: String, task: String, adialog: Dialog) {
        Log.e("applyCount", "$msg  $task")
        val builder = AlertDialog.Builder(con)
        builder.setTitle("அறிவிப்பு!").setMessage(msg).setCancelable(false)
            .setPositiveButton("தொடர") { dialog, id ->
                if (U.isNetworkAvailable(con)) {
                    val startActivity =
                        Intent(
                            con,
                            Profile_View_Activity::class.java
                        )
                    startActivity.putExtra("task", task)
                    startActivity(startActivity)
                } else {
                    adialog.dismiss()
                    Job_Helper.MY_TOAST_CENTER(
                        con,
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

    /**
     * Plays the prepared clip in a small dialog. play_type 1 resumes from today's saved position
     * and saves the new position on dismiss; 0 starts at the beginning and saves nothing. It needs
     * music prepared and hdlr assigned, and it rebinds the shared player views so UpdateSongTime
     * updates this dialog.
     */
    internal
    fun Audio_dialog(type: String, play_type: Int) {
        val adialog = Dialog(con)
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
        // The call-now card stays invisible until UpdateSongTime sees the clip's last 3 seconds.
        call_nw_crd.visibility = View.INVISIBLE
        try {
            PLAY_Audio(startTime, now_date!!, play_type)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        // In mode 0 the call is counted on the server before the dialer is opened; mode 1 callers
        // have already counted it. Dialing errors are ignored so the click never crashes the
        // dialog.
        call_nw_crd.setOnClickListener { v ->
            if (play_type != 1) {
                loadJSON(
                    jobs_Detail_List.jobid.toInt(), "call_confirm_count",
                    "", "", type, ""
                )
            }
            try {
                makeCall(type)
            } catch (e: Exception) {
            }
        }
        // Pause keeps the position. Play restarts through PLAY_Audio in mode 0, so the saved
        // offset is not added again.
        play_img.setOnClickListener { v ->
            try {
                if (music!!.isPlaying) {
                    play_img.setImageDrawable(
                        ContextCompat.getDrawable(
                            con, R.drawable.ic_play
                        )
                    )
                    music!!.pause()
                } else {
                    PLAY_Audio(startTime, now_date!!, 0)
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        // On dismiss, the counters reset so the next dialog sizes its seek bar again. Mode 1 saves
        // a positive position under today's key, then the timer is removed and the player
        // released.
        adialog.setOnDismissListener { dialog ->
            seekbar!!.progress = 0
            oTime = 0
            sTime = 0
            eTime = 0
            println("Current time => $now_date")
            try {
                if (music != null && music!!.currentPosition > 0) {
                    println("Current time music pos=> " + music!!.currentPosition)
                    if (play_type == 1) {
                        sp.putInt(con, "" + now_date, music!!.currentPosition)
                    }
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            hdlr.removeCallbacks(UpdateSongTime)
            killMediaPlayer()
        }
        adialog.setCancelable(true)
        adialog.setCanceledOnTouchOutside(false)
        adialog.show()
    }

    /**
     * Strips any "tel:" already in the number, so "tel:123" and "123" both become the URI tel:123,
     * then opens it with ACTION_VIEW.
     */
    internal fun makeCall(phone: String) {
        val i = Intent(Intent.ACTION_VIEW)
        i.data = Uri.parse("tel:" + phone.replace("tel:", ""))
        startActivity(i)
    }

    /**
     * Starts playback and the 100 ms UI timer. In mode 1, today's saved position is added to
     * sTime, which the dismiss listener left at 0, and the player seeks there, so a saved 12000
     * starts at 00:12. The seek bar maximum is set only on the first call per dialog, guarded by
     * oTime.
     */
    private fun PLAY_Audio(
        startTime: TextView, formattedDate: String,
        type: Int
    ) {
        music!!.start()

        // resume from the position saved for this date
        if (type == 1 && formattedDate.toInt() > 0) {
            sTime += sp.getInt(con, formattedDate)
            music!!.seekTo(sTime)
        }
        play_img.setImageDrawable(
            ContextCompat.getDrawable(
                con, R.drawable.ic_pause
            )
        )
        eTime = music!!.duration
        sTime = music!!.currentPosition
        if (oTime == 0) {
            seekbar.max = eTime
            oTime = 1
        }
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
        hdlr.postDelayed(UpdateSongTime, 100)
    }

    /**
     * Releases the player; the outer catch also absorbs access to music before its first
     * assignment.
     */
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
        // Playback is paused whenever the page leaves the foreground. stopPlaying swallows any
        // exception, including a null player.
        stopPlaying()
        super.onPause()
    }

    /**
     * Pauses and resets the icon only while playing; errors such as an unassigned or released
     * player are swallowed.
     */
    private fun stopPlaying() {
        try {
            if (music!!.isPlaying) {
                play_img.setImageDrawable(
                    ContextCompat.getDrawable(
                        con, R.drawable.ic_play
                    )
                )
                music!!.pause()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Replaces the player with a fresh one loaded from a raw resource id and prepared
     * synchronously, so the duration can be read as soon as this returns. An IOException while
     * loading is swallowed, leaving an unprepared player. The prepared listener is set after
     * prepare and does nothing.
     */
    internal fun prepareAudio(url: Int) {
        killMediaPlayer()
        music = MediaPlayer()
        music.setAudioAttributes(
            AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build()
        )
        val afd = resources.openRawResourceFd(url)
        try {
            music.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
            afd.close()
            music.prepare()
        } catch (e: IOException) {
            e.localizedMessage
        }

        music.setOnPreparedListener { _: MediaPlayer -> }

    }

    /**
     * Reports a call to the job's phone number. The request is fire-and-forget: the reply and any
     * failure are only logged and nothing is retried.
     */
    internal fun Call_Count_to_server(jobid: String, s: String) {
        // Carries the same device and user fields as the other requests, plus the dialed number.
        val map = HashMap<String, String>()
        map["action"] = "call_count"
        map["jobid"] = jobid
        map["phoneNumber"] = s
        map["vcode"] = U.versioncode_get(con).toString()
        map["user_type"] = sp.getString(con, "SH_USER_TYPE")
        map["employee_id"] = sp.getString(con, Employee_Keys.EMPLOYEE_ID)
        map["android_id"] = Settings.Secure.getString(con.contentResolver, Settings.Secure.ANDROID_ID)
        map["ad_purchase"] = "0"
        map["referrer"] = Jobs_SharedPreference().getString(con, Employee_Keys.REFERRER)
        map["fcmId"] = Jobs_SharedPreference().getString(con, "regId")
        Log.e("Send_Action", map.toString())

        // The reply callback reads the same list of string maps with nullable entries.
        @Suppress("UNCHECKED_CAST")
        (joblibApiService_data.Send_View_Count(map) as Call<ArrayList<HashMap<String?, String?>?>?>)
            .enqueue(Single_Job_View_Fragment_Call_Count_to_server_1())

    }

    /**
     * Builds one TextView per comma-separated address, so "a,b" shows "a , " and "b". A tap sends
     * ACTION_SEND with that address through a chooser. Empty text hides the label and the box.
     */
    private fun checkEmail(text: String, textView2: FlexboxLayout, textView1: View) {
        textView2.removeAllViews()
        if (text.isNotEmpty()) {
            val spl = text.split(",").toTypedArray()
            if (spl.isNotEmpty()) {

                for (i in spl.indices) {
                    val tv = TextView(con)
                    tv.setPadding(5, 5, 5, 5)
                    tv.id = i
                    if (i == spl.size - 1) {
                        tv.text = spl[i]
                    } else {
                        tv.text = spl[i] + " , "
                    }
                    tv.setTextColor(ContextCompat.getColor(con, R.color.job_lib_black))
                    tv.setOnClickListener {
                        val intent = Intent(Intent.ACTION_SEND)
                        intent.type = "plain/text"
                        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(spl[i]))
                        startActivity(Intent.createChooser(intent, "Send mail..."))
                    }
                    con.runOnUiThread { textView2.addView(tv) }

                }
                textView1.visibility = View.VISIBLE
                textView2.visibility = View.VISIBLE
            }

        } else {
            textView1.visibility = View.GONE
            textView2.visibility = View.GONE

        }
    }

    /**
     * Fills a value view and shows it with its optional label, or hides both. Emptiness is tested
     * without trimming, so " " counts as a value. Skills, qualification, cities and apply
     * locations are parsed as HTML because Settext put markup in them; vacancy gets a prefix and
     * other values are trimmed. Date views also toggle their layout and card.
     */
    private fun check(text: String, textView1: TextView, textView2: View?) {
        if (text.isNotEmpty()) {
            if (textView1 == binding.txtSkills || textView1 == binding.txtQualification || textView1 == binding.txtCities || textView1 == binding.txtjobLocation) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    textView1.text = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
                } else {
                    @Suppress("DEPRECATION") textView1.text = Html.fromHtml(text)
                }
            } else if (textView1 == binding.vacancyCountTxt) {
                textView1.text = "பணியிடங்கள் : " + text.trim()
            } else if (textView1 == binding.txtSalary) {
                textView1.text = text.trim()
            } else {
                textView1.text = "" + text.trim()
            }
            textView1.visibility = View.VISIBLE
            textView2?.visibility = View.VISIBLE

            when (textView1) {
                binding.txtStarting -> {
                    binding.startDateLay.visibility = View.VISIBLE
                    binding.startDateCrd.visibility = View.VISIBLE
                }
                binding.txtEnding -> {
                    binding.endDateLay.visibility = View.VISIBLE
                    binding.endDateCrd.visibility = View.VISIBLE
                }
                binding.txtExamDate -> {
                    binding.examDateLay.visibility = View.VISIBLE
                    binding.examDateCrd.visibility = View.VISIBLE
                }
            }
        } else {
            textView1.visibility = View.GONE
            textView2?.visibility = View.GONE

            when (textView1) {
                binding.txtStarting -> {
                    binding.startDateLay.visibility = View.GONE
                    binding.startDateCrd.visibility = View.GONE
                }
                binding.txtEnding -> {
                    binding.endDateLay.visibility = View.GONE
                    binding.endDateCrd.visibility = View.GONE
                }
                binding.txtExamDate -> {
                    binding.examDateLay.visibility = View.GONE
                    binding.examDateCrd.visibility = View.GONE
                }
                binding.vacancyCountTxt -> {
                    binding.vacancyCountTxt.visibility = View.GONE
                    binding.vacancyCountLay.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Full-screen list of every entry, with text filtering enabled; the close button dismisses it.
     */
    private fun ShowAll(list: ArrayList<String>) {
        val dialog = Dialog(con, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen)
        if (dialog.window != null) {
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        dialog.setContentView(R.layout.job_more_location)
        dialog.findViewById<ImageView>(R.id.close_btn).setOnClickListener { dialog.dismiss() }
        val share_single_rv: ListView = dialog.findViewById(R.id.listview)
        val arrayAdapter: ArrayAdapter<String>
        arrayAdapter = ArrayAdapter(
            con,
            android.R.layout.simple_list_item_1, list
        )

        share_single_rv.setTextFilterEnabled(true)
        share_single_rv.adapter = arrayAdapter
        dialog.show()
    }

    /**
     * Callback from the related-jobs adapter. "REMINDER" opens the reminder dialog for that list
     * item with Local_reminder_Clicked false, so the callbacks refresh only the list; JOB_ID and
     * POSITION must parse as integers, and IMAGE is URL-decoded. Any other page name loads the
     * clicked job into this page in place when online.
     */
    override fun Set_Data(hashMap: HashMap<String, Any>, page_name: String, view: View) {
        if (page_name == "REMINDER") {
            Local_reminder_Clicked = false
            val job_id = Integer.parseInt(hashMap["JOB_ID"].toString())
            val job_content = hashMap["JOBTITLE"].toString()
            val employer = hashMap["EMPLOYER"].toString()
            val ending = hashMap["ENDING"].toString()
            val isAlarmed = localDB.isReminderExists(Integer.parseInt(hashMap["JOB_ID"].toString()))
            var image = hashMap["IMAGE"].toString()
            val position = Integer.parseInt(hashMap["POSITION"].toString())
            try {
                image = URLDecoder.decode(image, "UTF-8")
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }

            val d = AddDialogFragment(this, if (isAlarmed) 1 else 0, position, job_id, image, job_content, hashMap["JOBTITLE_ID"].toString(), employer, ending)
            d.show(con.supportFragmentManager, "")
        } else {
            if (U.isNetworkAvailable(con)) {
                // Resets paging and shows the shimmer before switching job_id and reloading.
                related_job_load = 0
                binding.relatedJobsList.smoothScrollToPosition(0)
                binding.shimmerFrameMain.startShimmer()
                binding.shimmerFrameMain.visibility = View.VISIBLE
                binding.jobLayout.visibility = View.GONE
                binding.swipeRefreshLayout.isRefreshing = false
                job_id = hashMap["JOB_ID"].toString()


                binding.btnLike.setImageResource(
                    if (localDB.isBookMarkExists(
                            Integer.parseInt(
                                job_id
                            )
                        )
                    ) R.drawable.star_on else R.drawable.star_off
                )
                binding.btnLiketxt.text = if (localDB.isBookMarkExists(
                        Integer.parseInt(
                            job_id
                        )
                    )
                ) "சேமிக்கப்பட்டது" else "சேமிக்க"
                call_load()

            }  else {
                Job_Helper.MY_TOAST_CENTER(con, "இணைய இணைப்பை சரிபார்க்கவும்", 3)
            }
        }
    }

    /**
     * Schedules an exact wake-up broadcast of DISPLAY_NOTIFICATION one second from now with
     * request code 100. It then reloads the page or only the list, depending on where the reminder
     * was opened.
     */
    override fun onTaskAdded(position: Int) {
        val intent1 = Intent("android.media.action.DISPLAY_NOTIFICATION")
        intent1.addCategory(Intent.CATEGORY_DEFAULT)
        val pIntent = PendingIntent.getBroadcast(con, 100, intent1, Job_Helper.pendingIntent)
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.SECOND, 1)
        val alarmManager = con.applicationContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // trigger time is wall-clock based, so the alarm type must be RTC
        alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, pIntent)
        if (Local_reminder_Clicked) {
            call_load()
        } else {
            joblibJobListAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Makes the same reload choice as onTaskAdded, without setting an alarm.
     */
    override fun onReminderRemoved() {
        if (Local_reminder_Clicked) {
            call_load()
        } else {
            joblibJobListAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Report form. Signed-up users see their name, phone and email prefilled from preferences,
     * with the name URL-decoded; others see none of these fields. A reason must be chosen, and the
     * reason matching others_jobslib also needs typed text. The report is sent by a background
     * thread class with a handler on this thread, and the dialog closes without waiting.
     */
    private fun reportDialog() {
        val context = con
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.report_dia)
        val window = dialog.window
        if (window != null) {
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        val edname = dialog.findViewById<EditText>(R.id.name)
        val edmobno = dialog.findViewById<EditText>(R.id.mobno)
        val edmailid = dialog.findViewById<EditText>(R.id.email)
        val edreport = dialog.findViewById<EditText>(R.id.report)
        val txtreport = dialog.findViewById<TextView>(R.id.report_txt)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            txtreport.text = Html.fromHtml("<b><font color=#ff3a52>சேவை மையம் :  </font></b><font color=#000000>" + resources.getString(R.string.rprt_jobslib) + "</font>", Html.FROM_HTML_MODE_LEGACY)
        } else {
            txtreport.text = Html.fromHtml("<b><font color=#ff3a52>சேவை மையம் :  </font></b><font color=#000000>" + resources.getString(R.string.rprt_jobslib) + "</font>")
        }


        edreport.hint = resources.getString(R.string.feed_back_jobslib)
        edmailid.hint = resources.getString(R.string.email)
        edmobno.hint = resources.getString(R.string.mobileno)
        edname.hint = resources.getString(R.string.name)

        val btnsend = dialog.findViewById<Button>(R.id.send)
        val group = dialog
                .findViewById<RadioGroup>(R.id.report_group)
        val closeBtn = dialog
                .findViewById<ImageView>(R.id.close_btn)

        closeBtn.setOnClickListener {
            (con.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(edreport.windowToken, 0)
            dialog.dismiss()
        }
        edreport.visibility = View.GONE
        val signup_success = sp.getBoolean(context, "SH_SIGN_UP_SUCCESS_NEW")

        if (signup_success) {
            edname.visibility = View.VISIBLE
            edmobno.visibility = View.VISIBLE
            edmailid.visibility = View.VISIBLE
            edname.setText(URLDecoder.decode(sp.getString(context, Employee_Keys.NAME), "UTF-8"))
            edmobno.setText(sp.getString(context, Employee_Keys.MOBILE_NUMBER1))
            edmailid.setText(sp.getString(context, Employee_Keys.EMAIL))
        } else {
            edname.visibility = View.GONE
            edmobno.visibility = View.GONE
            edmailid.visibility = View.GONE
        }

        // The listener shows the free-text field only for reportbtn6, which must be the button
        // whose text is others_jobslib for the send check to match.
        group.setOnCheckedChangeListener(MyOnCheckedChangeListener(edreport))

        btnsend.setOnClickListener {
            val sname = edname.text.toString()
            val sphone = edmobno.text.toString()
            val semail = edmailid.text.toString()
            val stext = edreport.text.toString()
            if (U.isNetworkAvailable(context)) {

                if (group.checkedRadioButtonId == -1) {

                    U.toast_center(context, "" + resources.getString(R.string.select_option_jobslib), 1)
                } else {
                    val radioButtonId = group.checkedRadioButtonId
                    val radioButton = dialog.findViewById<RadioButton>(radioButtonId)
                    val report = radioButton.text.toString()
                    if (report == resources.getString(R.string.others_jobslib)) {
                        if (edreport.text.toString().trim({ it <= ' ' }).length == 0) {
                            U.toast_center(context, "" + resources.getString(R.string.type_jobslib), 1)
                            return@setOnClickListener
                        } else {
                            val message = edreport.text.toString()
                            val handler = Single_Job_View_Fragment_reportDialog_2_handler_1(this, Looper.myLooper()!!)
                            // Sends the typed report in the background
                            val checkUpdate = Single_Job_View_Fragment_reportDialog_2_checkUpdate_1(this, message, sname, sphone, semail, handler)
                            checkUpdate.start()

                            dialog.dismiss()
                        }
                    } else {
                        val handler = Single_Job_View_Fragment_reportDialog_2_handler_2(this, Looper.myLooper()!!)
                        // Sends the selected report reason in the background
                        val checkUpdate = Single_Job_View_Fragment_reportDialog_2_checkUpdate_2(this, report, sname, sphone, semail, handler)
                        checkUpdate.start()

                        dialog.dismiss()
                    }
                }
            } else {
                U.toast_center(context, "இணைய இணைப்பை சரிபார்க்கவும்", 3)
            }
        }




        dialog.show()
    }

    /**
     * Sends a Volley request for task with the given fields; the reply goes to showJSON and errors
     * are ignored.
     */
    internal fun loadJSON(jobid: Int, task: String, comment: String, name: String, phoneno: String, userEmail: String) {

        val listener = Response.Listener<String?> { response ->
            showJSON("" + response, task)

            Log.e("response", "" + response)

        }

        val error_listener = Response.ErrorListener { }

        // The request picks its form fields by task (view count, report, call counts).
        val stringRequest = Single_Job_View_Fragment_loadJSON_stringRequest_1(task, jobid, this, comment, name, phoneno, userEmail, listener, error_listener)
        MySingleton.getInstance(con).addToRequestQue(stringRequest)
    }

    /**
     * Expects a JSON array of objects with a "status" field. For task SH_REPORT, each "success"
     * entry records the job as reported and shows a toast; replies to other tasks are only logged.
     * Malformed JSON or a missing status is caught and printed.
     */
    private fun showJSON(json: String, task: String) {
        Log.e("showresponse", "" + json)
        try {
            val jsonArray = JSONArray(json)
            val length = jsonArray.length()


            for (i in 0 until length) {
                val jsonObject = jsonArray.getJSONObject(i)
                val resultstatus = jsonObject.getString("status")

                if (resultstatus == "success") {
                    if (task == "SH_REPORT") {
                        localDB.addReportedJob(jobs_Detail_List.jobid, jobs_Detail_List.jobtitle_id)
                        U.toast_center(con, "உங்கள் புகார் பதிவு செய்யப்பட்டது, நன்றி", 0)
                    }
                }

            }

        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }

    /**
     * Shows the free-text report field while reportbtn6 is checked and hides it for any other
     * button.
     */
    private class MyOnCheckedChangeListener(private val edreport: EditText) : RadioGroup.OnCheckedChangeListener {

        override fun onCheckedChanged(
                group: RadioGroup, checkedId: Int) {
            if (checkedId == R.id.reportbtn6) {

                edreport.visibility = View.VISIBLE
            } else {
                edreport.visibility = View.GONE
            }

        }
    }

    /**
     * Lists every comma-separated number as a tel: link with a styled button in a WebView; the
     * href holds Get_Number's result while the label shows the raw entry. The ok and edit cards
     * are hidden, so tapping a number or pressing back closes the dialog.
     */
    private fun Call_Dialog(mobile_no: String) {
        val dialog = Dialog(con, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)
        val window = dialog.window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.employee_mobile_no_confirm_dialog)
        val webview = dialog.findViewById<WebView>(R.id.content_view)!!
        val crdEdit = dialog.findViewById<CardView>(R.id.edit_crd)!!
        val okCrd = dialog.findViewById<CardView>(R.id.ok_crd)!!
        val cancel = dialog.findViewById<TextView>(R.id.cancel)!!
        val okTxt = dialog.findViewById<TextView>(R.id.ok_txt)!!
        okCrd.visibility = View.GONE
        crdEdit.visibility = View.GONE
        val head = "<style>.button {background-color: #4CAF50; border: none;color: white;padding: 5px;text-align: center;text-decoration: none;display: inline-block;font-size: 16px;margin: 4px 2px;cursor: pointer;}.button4 {border-radius: 10px; font-size: 16px;}</style>"
        val content = "$head<center><font color='#EE0000'><b>தொடர்புக்கு</b></font></center><br>"

        var Str = content
        val aMobileNo = mobile_no.split(",")
        for (i in aMobileNo.indices) {

            Str = Str + "<a href='tel:" + Job_Helper.Get_Number(aMobileNo[i]) + "'>" + aMobileNo[i] + " <button" + " class=" + '\''.toString() + "button" + " " + "button" + "4" + '\''.toString() + ">அழைக்க &raquo" + "</button></a><br>"
        }

        webview.loadDataWithBaseURL("", Str, "text/html", "utf-8", null)
        webview.setOnLongClickListener { true }
        // A tapped number closes the dialog, is counted, and is called or offered for apply.
        webview.webViewClient = Single_Job_View_Fragment_Call_Dialog_2(dialog, this)
        dialog.show()
    }

    /**
     * Passes from_view to U.Fire_Base_Analytic each time the page resumes.
     */
    override fun onResume() {
        super.onResume()
        U.Fire_Base_Analytic(con, from_view)
    }

    /**
     * Clearing after super discards everything just saved, as the pager's activity does with its
     * own state.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.clear()
    }

    companion object {
        /**
         * Sets the rating to the clicked star (1 to 5), lights that star and the ones before it,
         * dims the rest and zooms the clicked one. A view that is none of the five changes nothing.
         */
        @JvmStatic
        fun onRatingStarClick(
            fragment: Single_Job_View_Fragment,
            rate1: ImageView,
            rate2: ImageView,
            rate3: ImageView,
            rate4: ImageView,
            rate5: ImageView,
            view: View
        ) {
            val stars = arrayOf(rate1, rate2, rate3, rate4, rate5)
            // Clicking rate3 gives picked = 3: indexes 0 to 2 get rate, 3 and 4 get unrate, and
            // stars[2] zooms.
            val picked = stars.indexOf(view) + 1
            if (picked == 0) return
            fragment.rate = picked
            for (i in stars.indices) {
                stars[i].setImageDrawable(
                    ContextCompat.getDrawable(fragment.requireContext(), if (i < picked) R.drawable.rate else R.drawable.unrate)
                )
            }
            U.Zoom_Anime(stars[picked - 1])
        }
    }
}
