package brinoria.jobs.career.jobslibrary.employee.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.view.View
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import java.net.URLDecoder
import brinoria.jobs.career.jobslibrary.R
import brinoria.jobs.career.jobslibrary.databinding.DynamicProofItemBinding
import brinoria.jobs.career.jobslibrary.databinding.NewSingleJobsListBinding
import brinoria.jobs.career.jobslibrary.databinding.RateusViewBinding
import brinoria.jobs.career.jobslibrary.databinding.SingleJobsListBinding
import brinoria.jobs.career.jobslibrary.employee.Employee_Keys
import brinoria.jobs.career.jobslibrary.employee.Job_Helper
import brinoria.jobs.career.jobslibrary.employee.interfaces.My_Interface
import brinoria.jobs.career.jobslibrary.employee.showcaseview.DismissType
import brinoria.jobs.career.jobslibrary.employee.showcaseview.GuideView
import brinoria.jobs.career.jobslibrary.employee.showcaseview.PointerType
import brinoria.jobs.career.jobslibrary.engine.LocalDB
import brinoria.jobs.career.jobslibrary.helper.Jobs_SharedPreference
import brinoria.jobs.career.jobslibrary.helper.U
import brinoria.jobs.career.jobslibrary.recordfeedback.AMRAudioRecorder
import brinoria.jobs.career.jobslibrary.recordfeedback.EasyTimer
import org.json.JSONArray
import org.json.JSONObject

//Employee Adapter
class Job_Multi_List_Adapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private val context: Context
    var joblibJobs_list: ArrayList<HashMap<String, Any?>> = ArrayList()
    lateinit var joblibMyClickListener: My_Interface

    /**
     * This returns the default type 0 for every position.
     */
    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }

    constructor(
        context: Context,
        joblibJobs_list: ArrayList<HashMap<String, Any?>>,
        joblibMyClickListener: My_Interface
    ) : super() {
        this.context = context
        this.joblibJobs_list = joblibJobs_list
        this.joblibMyClickListener = joblibMyClickListener
    }





    // View Binder class
    @SuppressLint("SetTextI18n")
    private inner class SINGLE_DETAIL_DYNAMIC_ViewHolder(val binding: SingleJobsListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {

            // A new LocalDB is created on every bind, and the click handlers below keep using it.
            val db = LocalDB(this@Job_Multi_List_Adapter.context)
            val data = joblibJobs_list[position]
            var p = Jobs_SharedPreference()
            // Despite its name, adapterpos is a stored counter of qualifying binds, not a list
            // position; it decides when the guide appears.
            var adapterpos = p.getInt(context, Employee_Keys.GUIDE_JOB_CLICK)
            if (data.containsKey("nav")) {
                // Each nav key names a button. The value "0" makes it INVISIBLE, which keeps its
                // layout space, and any other value shows it. Keys with no matching button are
                // ignored.
                val jsonObject = JSONObject(data["nav"].toString()) // Parse the JSON string
                val viewNameToImageViewMap = mapOf(
                    "reminder" to binding.btnReminder,
                    "fav" to binding.btnfavorite,
                    "share" to binding.btnShare
                )

                // Iterate through the JSON object
                jsonObject.keys().forEach { key ->
                    viewNameToImageViewMap[key]?.let { imageView ->
                        // Get the value of each key in the JSON object
                        val value = jsonObject.getString(key)
                        // Set the visibility of the corresponding ImageView
                        imageView.visibility = if (value == "0") View.INVISIBLE else View.VISIBLE
                    }
                }
            }

            if (data.containsKey("grid")) {
                val imagesString = data["grid"].toString()
                val imagesArray =
                    JSONArray(imagesString) // Parse the JSON string into a JSONArray

                val jsonObject = JSONObject(data["nav"].toString()) // Parse the JSON string
                val viewNameToImageViewMap = mapOf(
                    "reminder" to binding.btnReminder,
                    "fav" to binding.btnfavorite,
                    "share" to binding.btnShare
                )

                // Iterate through the JSON object
                jsonObject.keys().forEach { key ->
                    viewNameToImageViewMap[key]?.let { imageView ->
                        // Get the value of each key in the JSON object
                        val value = jsonObject.getString(key)
                        // Set the visibility of the corresponding ImageView
                        imageView.visibility = if (value == "0") View.INVISIBLE else View.VISIBLE
                    }
                }
            }

            binding.employer.setText("${data["employer"].toString()}")
            binding.datediffV1.setText(data["datediff_v1"].toString())
            binding.jobtitle.setText(data["jobtitle"].toString())
            binding.badge.setText(data["badge"].toString())
            Job_Helper.Visibleornot(data["badge"].toString(), binding.badge)

            // When CHANGE_TAB is 1, the first-item guide is not shown.
            var typenav = p.getInt(context, Employee_Keys.CHANGE_TAB)

            // Show the click guide on the first item only on some of the first visits
            if (typenav != 1 && !data.containsKey("related") &&
                itemView.isShown && position == 0 && adapterpos < 15
            ) {
                // The guide shows only when the counter is 0, 4, 9 or 14, so at most four times
                // across the first fifteen qualifying binds. After that, the outer check stops
                // further counting.
                if (adapterpos == 0 || adapterpos == 4 || adapterpos == 9 || adapterpos == 14) {
                    // The counter is saved before the guide is built, so a failed or dismissed
                    // guide still uses up that turn.
                    p.putInt(context, Employee_Keys.GUIDE_JOB_CLICK, adapterpos + 1)
                    try {
                        val guideView: GuideView = GuideView.Builder(context)

                            .setContentText("\u0b87\u0ba8\u0bcd\u0ba4 \u0bb5\u0bc7\u0bb2\u0bc8\u0bb5\u0bbe\u0baf\u0bcd\u0baa\u0bcd\u0baa\u0bc8 \u0b95\u0bbf\u0bb3\u0bbf\u0b95\u0bcd \u0b9a\u0bc6\u0baf\u0bcd\u0ba4\u0bc1, \u0bae\u0bc1\u0bb4\u0bc1 \u0ba4\u0b95\u0bb5\u0bb2\u0bc8\u0baf\u0bc1\u0bae\u0bcd \u0b95\u0bbe\u0ba3\u0bb2\u0bbe\u0bae\u0bcd.")

                            .setTargetView(binding.joblay as View?)
                            .setPointerType(PointerType.circle)
                            .setDismissType(DismissType.outside)
                            .build()
                        guideView.show()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                else{
                    p.putInt(context, Employee_Keys.GUIDE_JOB_CLICK, adapterpos + 1)
                }
            }



            val startAnimation = AnimationUtils.loadAnimation(context, R.anim.blinking)
            // Any image string containing "http" is treated as a URL-encoded address and decoded
            // as UTF-8 before loading. Both disk and memory caches are skipped, so every bind
            // fetches it again.
            if (data["image"].toString().contains("http")) {
                binding.imgLogoTxt.visibility = View.GONE
                binding.imgLogo.visibility = View.VISIBLE

                Glide.with(context).asBitmap()
                    .placeholder(R.drawable.jobs_round_logo_black)
                    .diskCacheStrategy(DiskCacheStrategy.NONE).load(
                        URLDecoder.decode(
                            data["image"].toString(),
                            "UTF-8"
                        )
                    )
                    .skipMemoryCache(true).into(binding.imgLogo)
            } else {
                binding.imgLogoTxt.visibility = View.VISIBLE
                binding.imgLogo.visibility = View.GONE
                binding.imgLogoTxt.background =
                    context.let { ContextCompat.getDrawable(it, R.drawable.bg_circle_job) }
                val unwrappedDrawable = binding.imgLogoTxt.background
                // The drawable is wrapped so that DrawableCompat tinting applies across API
                // levels. The tint is a fresh random colour on every bind.
                val wrappedDrawable = unwrappedDrawable.let { DrawableCompat.wrap(it) }
                DrawableCompat.setTint(wrappedDrawable, Job_Helper.Random_Color(context))
                binding.imgLogoTxt.background = wrappedDrawable
                // The letter avatar uses the first character of the trimmed employer name, for
                // example "  Acme " gives "A".
                binding.imgLogoTxt.text =
                    data["employer"].toString().trim().first().toString()
            }

            // jobid must parse as an Int, or toInt throws NumberFormatException and binding fails.
            val jobId = data["jobid"].toString().toInt()
            if (db.isReadjobExists(jobId)) {
                binding.readLay.setVisibility(View.VISIBLE)
            } else {
                binding.readLay.setVisibility(View.GONE)
            }
            binding.btnShare.setOnClickListener {
                var share = ""
                // If building the text throws, the empty string is shared instead. The value named
                // datediffV1 holds the jobid that is appended to the link.
                try {
                    val title = data["jobtitle"]
                    val description = data["description"]
                    val datediffV1 = data["jobid"]
                    share = "Job Title : " + title + "\n\n" +
                            "Description : " + description + "\n\n" +
                            "\u0bae\u0bc7\u0bb2\u0bc1\u0bae\u0bcd \u0bb5\u0bc7\u0bb2\u0bc8\u0bb5\u0bbe\u0baf\u0bcd\u0baa\u0bcd\u0baa\u0bc8 \u0baa\u0bb1\u0bcd\u0bb1\u0bbf \u0b85\u0bb1\u0bbf\u0ba8\u0bcd\u0ba4\u0bc1\u0b95\u0bca\u0bb3\u0bcd\u0bb3 \u0b95\u0bc0\u0bb4\u0bc7 \u0b89\u0bb3\u0bcd\u0bb3 \u0bb2\u0bbf\u0b99\u0bcd\u0b95\u0bc8 \u0b95\u0bbf\u0bb3\u0bbf\u0b95\u0bcd \u0b9a\u0bc6\u0baf\u0bcd\u0baf\u0bb5\u0bc1\u0bae\u0bcd\n" +
                            "https://links.example?apn=com.example.careers.app&link=https://jobportal.example/admin/api/deeplinking.php?id=" + datediffV1
                } catch (ignored: Exception) {
                }
                Job_Helper.Share_Dialog(context, share)
            }

            // The star and alarm icons reflect the local database at bind time. The click handlers
            // below query the database again rather than reading the icon.
            binding.btnfavorite.setImageResource(
                if (db.isBookMarkExists(data["jobid"].toString().toInt())) {
                    R.drawable.star_on
                } else {
                    R.drawable.star_off_black
                }
            )

            binding.btnReminder.setImageResource(
                if (db.isReminderExists(data["jobid"].toString().toInt())) {
                    R.drawable.ic_alarm_color_png
                } else {
                    R.drawable.ic_alarm_black_24dp
                }
            )

            binding.btnfavorite.setOnClickListener {
                if (db.isBookMarkExists(data["jobid"].toString().toInt())) {
                    // The icon only changes when the database operation reports success, so a
                    // failed delete or add leaves it as it was.
                    if (db.deleteJobBookMark(data["jobid"].toString().toInt())) {
                        U.toast_center(context, "\u0bb5\u0bbf\u0bb0\u0bc1\u0baa\u0bcd\u0baa\u0bae\u0bbe\u0ba9\u0bb5\u0bc8\u0baf\u0bbf\u0bb2\u0bbf\u0bb0\u0bc1\u0ba8\u0bcd\u0ba4\u0bc1 \u0ba8\u0bc0\u0b95\u0bcd\u0b95\u0baa\u0bcd\u0baa\u0b9f\u0bcd\u0b9f\u0ba4\u0bc1", 0)
                        binding.btnfavorite.setImageResource(R.drawable.star_off_black)
                    }
                } else {
                    if (db.addJobBookMark(
                            data["jobid"].toString().toInt(),
                            data["jobtitle_id"].toString()
                        )
                    ) {
                        U.toast_center(context, "\u0bb5\u0bbf\u0bb0\u0bc1\u0baa\u0bcd\u0baa\u0bae\u0bbe\u0ba9\u0bb5\u0bc8\u0baf\u0bbf\u0bb2\u0bcd \u0b9a\u0bc7\u0bb0\u0bcd\u0b95\u0bcd\u0b95\u0baa\u0bcd\u0baa\u0b9f\u0bcd\u0b9f\u0ba4\u0bc1", 0)
                        binding.btnfavorite.setImageResource(R.drawable.star_on)
                    }
                }
            }


            binding.btnReminder.setOnClickListener {
                val hashMap = HashMap<String, Any?>()

                hashMap.put("STATUS", "REMINDER")
                hashMap.put("POSITION", position.toString())
                hashMap.put("JOB_ID", data["jobid"].toString())
                hashMap.put("JOBTITLE_ID", data["jobtitle_id"].toString())
                hashMap.put("JOBTITLE", data["jobtitle"].toString())
                hashMap.put("EMPLOYER", data["employer"].toString())
                hashMap.put("ENDING", data["ending"].toString())
                hashMap.put("IMAGE", data["image"].toString())
                hashMap.put("TAGS", data["tags"].toString())

                // Reminder handling is passed to the listener with upper-case keys and every value
                // turned into a String, including a POSITION taken from bind time.
                joblibMyClickListener.Set_Data(hashMap, "REMINDER", it)


            }
        }
    }


    // View Binder class
    @SuppressLint("SetTextI18n")
    private inner class SINGLE_JOB_ViewHolder(val binding: NewSingleJobsListBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }

    private inner class RATE_US_ViewHolder(val binding: RateusViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {

            binding.feedback.setOnClickListener({ view ->
                val data = joblibJobs_list.get(position)
                // The FEEDBACK entry must be a HashMap. mRecordTimeInterval, email and feed must
                // be present with exactly these types, or the cast throws on click.
                val feedback = data["FEEDBACK"] as HashMap<String, Any?>
                var feedbackPlayer =
                    feedback["feedbackPlayer"] as MediaPlayer?
                var amrAudioRecorder =
                    feedback["amrAudioRecorder"] as AMRAudioRecorder?
                var mAudioTimeLabelUpdater =
                    feedback["mAudioTimeLabelUpdater"] as EasyTimer?
                var mRecordTimeInterval =
                    feedback["mRecordTimeInterval"] as Int
                var email = feedback["email"] as String
                var feed = feedback["feed"] as String

                // Feedback is only opened when a network is available; otherwise a toast is shown
                // instead.
                if (U.isNetworkAvailable(context)) {
                    // The context passed to the constructor must be an Activity for this cast to
                    // succeed.
                    Job_Helper.showFeedBack(
                        context as Activity,
                        feedbackPlayer, amrAudioRecorder,
                        mAudioTimeLabelUpdater, mRecordTimeInterval,
                        email, feed,
                        joblibMyClickListener, false
                    )
                } else {
                    U.toast_center(
                        context,
                        "\u0b87\u0ba3\u0bc8\u0baf \u0b87\u0ba3\u0bc8\u0baa\u0bcd\u0baa\u0bc8 \u0b9a\u0bb0\u0bbf\u0baa\u0bbe\u0bb0\u0bcd\u0b95\u0bcd\u0b95\u0bb5\u0bc1\u0bae\u0bcd", 3
                    )
                }
            })

            // The market scheme needs an installed app that handles it; if none does,
            // startActivity throws ActivityNotFoundException.
            binding.rateus.setOnClickListener({ view ->

                context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=com.example.careers.app")
                    )
                )
            })
        }
    }

    // View Binder class
    @SuppressLint("SetTextI18n")
    private inner class PROOFITEM_ViewHolder(val binding: DynamicProofItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {

            val data = joblibJobs_list.get(position)

            Job_Helper.htmltxt(data["title"].toString(), binding.dynamicTitle)

            Job_Helper.htmltxt(data["content"].toString(), binding.dynamicTxt)

            // Image Loader
            Glide.with(context).load(data["image"]).placeholder(R.drawable.jobs_loading)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true).into(binding.dynamicImg)
        }
    }


}
