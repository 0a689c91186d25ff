package brinoria.jobs.career.jobslibrary.employee.activity

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.text.Html
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.google.android.material.bottomsheet.BottomSheetDialog
import brinoria.jobs.career.jobslibrary.Activity.AddDialogFragment
import brinoria.jobs.career.jobslibrary.R
import brinoria.jobs.career.jobslibrary.employee.Job_Helper
import brinoria.jobs.career.jobslibrary.employee.interfaces.My_Interface
import brinoria.jobs.career.jobslibrary.engine.LocalDB
import brinoria.jobs.career.jobslibrary.helper.U
import brinoria.jobs.career.jobslibrary.networking.MySingleton
import android.app.Dialog

class Single_Job_View_Activity : AppCompatActivity(), My_Interface,
    AddDialogFragment.DialogListener {
    private var isLoading=false
    private lateinit var localDB: LocalDB

    /**
     * 0 means no star is picked; 1 to 5 is the chosen rating. Cancel and both request outcomes
     * reset it to 0.
     */
    private var rate = 0
    /**
     * Kept as a String but must parse as an Int, because call_load passes job_id.toInt() to
     * loadJSON.
     */
    internal var job_id = "0"

    override fun onDestroy() {
        super.onDestroy()
        // Drop this instance from the shared list so the list never holds a destroyed activity.
        Job_Helper.jobOpenedActivities.remove(this)
    }

    private fun Rate_dialog() {
        val class_dialog = Dialog(this@Single_Job_View_Activity)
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

        rate1.setOnClickListener {
            rate = 1
            rate1.setImageDrawable(ContextCompat.getDrawable(this@Single_Job_View_Activity, R.drawable.rate))
            rate2.setImageDrawable(ContextCompat.getDrawable(this@Single_Job_View_Activity, R.drawable.unrate))
            rate3.setImageDrawable(ContextCompat.getDrawable(this@Single_Job_View_Activity, R.drawable.unrate))
            rate4.setImageDrawable(ContextCompat.getDrawable(this@Single_Job_View_Activity, R.drawable.unrate))
            rate5.setImageDrawable(ContextCompat.getDrawable(this@Single_Job_View_Activity, R.drawable.unrate))
            U.Zoom_Anime(rate1)
        }

        rate2.setOnClickListener {
            rate = 2
            rate1.setImageDrawable(ContextCompat.getDrawable(this@Single_Job_View_Activity, R.drawable.rate))
            rate2.setImageDrawable(ContextCompat.getDrawable(this@Single_Job_View_Activity, R.drawable.rate))
            rate3.setImageDrawable(ContextCompat.getDrawable(this@Single_Job_View_Activity, R.drawable.unrate))
            rate4.setImageDrawable(ContextCompat.getDrawable(this@Single_Job_View_Activity, R.drawable.unrate))
            rate5.setImageDrawable(ContextCompat.getDrawable(this@Single_Job_View_Activity, R.drawable.unrate))
            U.Zoom_Anime(rate2)
        }

        rate3.setOnClickListener {
            rate = 3
            rate1.setImageDrawable(ContextCompat.getDrawable(this@Single_Job_View_Activity, R.drawable.rate))
            rate2.setImageDrawable(ContextCompat.getDrawable(this@Single_Job_View_Activity, R.drawable.rate))
            rate3.setImageDrawable(ContextCompat.getDrawable(this@Single_Job_View_Activity, R.drawable.rate))
            rate4.setImageDrawable(ContextCompat.getDrawable(this@Single_Job_View_Activity, R.drawable.unrate))
            rate5.setImageDrawable(ContextCompat.getDrawable(this@Single_Job_View_Activity, R.drawable.unrate))
            U.Zoom_Anime(rate3)
        }

        rate4.setOnClickListener {
            rate = 4
            rate1.setImageDrawable(ContextCompat.getDrawable(this@Single_Job_View_Activity, R.drawable.rate))
            rate2.setImageDrawable(ContextCompat.getDrawable(this@Single_Job_View_Activity, R.drawable.rate))
            rate3.setImageDrawable(ContextCompat.getDrawable(this@Single_Job_View_Activity, R.drawable.rate))
            rate4.setImageDrawable(ContextCompat.getDrawable(this@Single_Job_View_Activity, R.drawable.rate))
            rate5.setImageDrawable(ContextCompat.getDrawable(this@Single_Job_View_Activity, R.drawable.unrate))
            U.Zoom_Anime(rate4)
        }

        rate5.setOnClickListener {
            rate = 5
            rate1.setImageDrawable(ContextCompat.getDrawable(this@Single_Job_View_Activity, R.drawable.rate))
            rate2.setImageDrawable(ContextCompat.getDrawable(this@Single_Job_View_Activity, R.drawable.rate))
            rate3.setImageDrawable(ContextCompat.getDrawable(this@Single_Job_View_Activity, R.drawable.rate))
            rate4.setImageDrawable(ContextCompat.getDrawable(this@Single_Job_View_Activity, R.drawable.rate))
            rate5.setImageDrawable(ContextCompat.getDrawable(this@Single_Job_View_Activity, R.drawable.rate))
            U.Zoom_Anime(rate5)
        }

        // Preload any rating saved earlier for this job. performClick reruns the star listener so
        // the stars are repainted to match the stored value.
        val rateDB= localDB.getRatedJob(job_id)
        if (rateDB.isNotEmpty()){
            // The stored "rate" must be an integer string, or toInt() throws. A value outside 1 to
            // 5 repaints no star but stays in rate.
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

        // Resetting here means the next open starts from the stored rating, not this unsent
        // choice.
        cancel_card.setOnClickListener {
            rate = 0
            class_dialog.dismiss()
        }

        rate_btn_card.setOnClickListener {
            // A rating of 0 blocks sending until a star is tapped.
            if (rate == 0)
                U.toast_center(this@Single_Job_View_Activity, "Rate this Job to send", 1)
            else {
                if (U.isNetworkAvailable(this@Single_Job_View_Activity)) {
                    U.hideSoftKeyboard(this@Single_Job_View_Activity, review_txt)
                    // These locals shadow the fields with String copies taken now, before the
                    // request runs.
                    val job_id = "" + job_id
                    val rate = "" + rate
                    // The trim drops spaces and every control character (anything <= ' '), at both
                    // ends.
                    val review = "" + review_txt.text.toString().trim { it <= ' ' }
                    Send_Ratings(job_id, rate, review)
                    // The dialog closes before the server answers, so the result only shows as a
                    // toast.
                    class_dialog.dismiss()
                } else
                    U.toast_center(this@Single_Job_View_Activity, "இணைய இணைப்பை சரிபார்க்கவும்", 3)
            }
        }

        class_dialog.setCancelable(true)
        // Back closes the dialog, but a touch outside does not.
        class_dialog.setCanceledOnTouchOutside(false)
        class_dialog.show()
    }

    /**
     * On success this stores or updates a local record, which Rate_dialog reads to preload the
     * stars next time.
     */
    private fun Send_Ratings(jobid: String, rating: String, review: String) {
        val stringRequest: StringRequest = object : StringRequest(
            Method.POST, urlRatingSubmission,
            Response.Listener { response ->
                U.toast_center(this@Single_Job_View_Activity, "This Job Rated Successfully", 0)
                val rated_jobs = localDB.getRatedJob(jobid)
                // Insert on the first rating for this job and update after that, so each job keeps
                // one record.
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
                rate = 0
                Log.e("showresponse", response)
            }, Response.ErrorListener {
                rate = 0
            }) {
            // Volley sends these as a form-encoded POST body. Note that the job id goes under the
            // key "title_id".
            override fun getParams(): Map<String, String?> {
                val map = HashMap<String, String>()
                map["rate"] = rating
                map["status"] = "" + resources.getString(R.string.status)
                map["title_id"] = jobid
                map["rate_txt"] = review
                return map
            }

        }
        MySingleton.getInstance(
            this@Single_Job_View_Activity
        ).addToRequestQue(stringRequest)
    }

    /**
     * Asks for the next page once the last item is fully visible. For example, with 20 items this
     * fires when position 19 shows. An empty list never fires. isLoading stops repeated scroll
     * events from starting duplicate loads.
     */
    private fun addScrollerListener() {
        binding.relatedJobsList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (!isLoading && joblibJobs_list.size > 0 && (joblibJobs_list.size - 1) == layoutManager.findLastCompletelyVisibleItemPosition()) {
                    Load_Related_Job_List()
                }
            }
        })
    }
    /**
     * When offline, the dialog's Retry button calls this again, so the user loops until a
     * connection exists or chooses Back.
     */
    private fun call_load() {
        if (U.isNetworkAvailable(this@Single_Job_View_Activity)) {
            Load_Job_List()
            loadJSON(job_id.toInt(), "SH_VIEWCOUNT", "", "", "", "")
        } else {
            val hashMap = HashMap<String, Any>()
            // This is HTML markup, rendered with Html.fromHtml in Network_Retry_Dialog.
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
     * hashMap must hold "Title", "Description" and "Retry_Txt" as Strings, plus "Retry_Visible"
     * and "Exit_visible" as Ints. The keys are case-sensitive. A missing key or a wrong type
     * throws on the cast.
     */
    fun Network_Retry_Dialog(hashMap: HashMap<String, Any>): BottomSheetDialog {
        val view = layoutInflater.inflate(R.layout.network_retry_layout, null)
        val filter_dialog = BottomSheetDialog(this, R.style.CustomDialogTheme)
        filter_dialog.setContentView(view)
        //To make the background transparent.
        val window = filter_dialog.window
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Not cancellable, so the user has to pick Retry or Back.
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
        // The two-argument fromHtml exists only from API 24, so older devices use the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            title.text = Html.fromHtml(hashMap["Title"] as String, Html.FROM_HTML_MODE_LEGACY)
        } else title.text = Html.fromHtml(hashMap["Title"] as String)
        retry_ll.setOnClickListener {
            filter_dialog.dismiss()
            call_load()
        }
        exit.setOnClickListener {
            filter_dialog.dismiss()
            onBackPressedDispatcher.onBackPressed()
        }
        // Any exception from show() is swallowed, and the dialog is returned anyway.
        try {
            filter_dialog.show()
        } catch (e: Exception) {
        }
        return filter_dialog
    }


}
