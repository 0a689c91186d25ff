package brinoria.jobs.career.jobslibrary.employee.adapter

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import java.net.URLDecoder
import java.util.Objects
import brinoria.jobs.career.jobslibrary.R
import brinoria.jobs.career.jobslibrary.databinding.JobLanguageItemViewBinding
import brinoria.jobs.career.jobslibrary.databinding.NewGroupJobsListBinding
import brinoria.jobs.career.jobslibrary.databinding.VideoCatItemBinding
import brinoria.jobs.career.jobslibrary.employee.Job_Helper
import brinoria.jobs.career.jobslibrary.employee.activity.Dynamic_Job_List_Activity
import brinoria.jobs.career.jobslibrary.employee.interfaces.My_Interface
import brinoria.jobs.career.jobslibrary.engine.LocalDB
import brinoria.jobs.career.jobslibrary.helper.Jobs_SharedPreference
import brinoria.jobs.career.jobslibrary.helper.U

class Job_Multi_List_Adapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val joblibLayoutInflater: LayoutInflater
    /**
     * Each row is a map whose STATUS picks its view type. The adapter shows this list as is, and
     * callers fill it and notify.
     */
    val joblibJobs_list = arrayListOf<HashMap<String?, Any?>>()
    private var joblibSharedPreference = Jobs_SharedPreference()
    lateinit var joblibMyClickListener: My_Interface

    init {
        joblibLayoutInflater = LayoutInflater.from(context)
    }

    /**
     * Use this constructor when rows can be clicked. Every click handler calls
     * joblibMyClickListener, and a lateinit property throws if it was never set.
     */
    constructor(
        context: Context,
        joblibMyClickListener: My_Interface
    ) : this(context) {
        this.joblibMyClickListener = joblibMyClickListener
    }

    companion object {
        const val JOB_CAT = 2
        const val LANGUAGE = 3
        const val GROUP_JOB = 1
    }

    override fun getItemCount(): Int {
        return this.joblibJobs_list.size
    }

    override fun getItemViewType(position: Int): Int {
        // STATUS must be present in every row, or the !! throws. An unknown STATUS gives type 0.
        val hashMap = Objects.requireNonNull<Any?>(this.joblibJobs_list[position]) as HashMap<String?, Any?>
        if (hashMap["STATUS"]!!.equals("GROUP_JOB")) {
            return GROUP_JOB
        }
        if (hashMap["STATUS"]!!.equals("CATEGORY")) {
            return JOB_CAT
        }
        return if (hashMap["STATUS"]!!.equals("LANG")) {
            LANGUAGE
        } else 0
    }

    override fun getItemId(position: Int): Long {
        // The id is the position, so ids change when rows are inserted or removed.
        return position.toLong()
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == GROUP_JOB) {
            return GROUP_JOB_ViewHolder(
                NewGroupJobsListBinding.inflate(
                    joblibLayoutInflater,
                    parent,
                    false
                )
            )
        }
        // Any type other than GROUP_JOB or JOB_CAT, including 0, gets a LANGUAGE holder.
        // onBindViewHolder relies on this in its else branch.
        return if (viewType == JOB_CAT) {
            JOB_CAT_ViewHolder(VideoCatItemBinding.inflate(joblibLayoutInflater, parent, false))
        } else LANGUAGE_ViewHolder(
            JobLanguageItemViewBinding.inflate(
                joblibLayoutInflater,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder classes match the view types made in onCreateViewHolder.
        if (holder is GROUP_JOB_ViewHolder) {
            (holder as GROUP_JOB_ViewHolder).bind(position)
        } else if (holder is JOB_CAT_ViewHolder) {
            (holder as JOB_CAT_ViewHolder).bind(position)
        } else {
            (holder as LANGUAGE_ViewHolder).bind(position)
        }
    }

    private inner class GROUP_JOB_ViewHolder(val binding: NewGroupJobsListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @RequiresApi(api = Build.VERSION_CODES.KITKAT)
        fun bind(position: Int) {
            val db = LocalDB(context)

            val group_jobs: HashMap<String?, Any?> = joblibJobs_list.get(position)
            val complete_or_not = db.isReadGroupjobExists(group_jobs["group_job_id"].toString())
            if (complete_or_not) {
                binding.readLay.visibility = View.VISIBLE
            }

            binding.txtbadge.text = group_jobs["tags"].toString()
            binding.grpCompanyName.text = group_jobs["employer"].toString()

            if (group_jobs.containsKey("from_query")) {
                binding.fromQuery.text = group_jobs["from_query"].toString()
            }
            binding.grpDate.text = group_jobs["ending_v1"].toString()
            binding.grpCompanyLocation.text = group_jobs["location"].toString()
            binding.grpNoOfVacancy.text =
                "\u0baa\u0ba3\u0bbf\u0baf\u0bbf\u0b9f\u0b99\u0bcd\u0b95\u0bb3\u0bcd : " + group_jobs["noofvancancy"]

            // A value containing "http" is loaded as a remote logo. Anything else shows the
            // employer's first letter in a tinted circle instead.
            if (group_jobs["image"].toString().contains("http")) {
                binding.imgLogoTxt.visibility = View.GONE
                binding.grpimgLogo.visibility = View.VISIBLE
                Glide.with(context).asBitmap().placeholder(R.drawable.jobs_round_logo_black)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .load(URLDecoder.decode(group_jobs["image"].toString(), "UTF-8"))
                    .skipMemoryCache(true).into(binding.grpimgLogo)
            } else {
                binding.imgLogoTxt.visibility = View.VISIBLE
                binding.grpimgLogo.visibility = View.GONE
                // A new background is set before tinting, so each bind tints its own drawable with
                // a fresh random color.
                binding.imgLogoTxt.background =
                    ContextCompat.getDrawable(context, R.drawable.bg_circle_job)
                val unwrappedDrawable: Drawable = binding.imgLogoTxt.getBackground()
                val wrappedDrawable = DrawableCompat.wrap(unwrappedDrawable)
                DrawableCompat.setTint(
                    wrappedDrawable,
                    Job_Helper.Random_Color(context)
                )
                binding.imgLogoTxt.background = wrappedDrawable
                // The employer name must not be blank after trimming, or first() throws.
                binding.imgLogoTxt.text = group_jobs["employer"].toString().trim()
                    .first().toString()
            }
            AnimationUtils.loadAnimation(
                context,
                R.anim.blinking
            )
            binding.grpDateDiff.text = group_jobs["datediff_v1"].toString()
            // Titles are split on a comma followed by a space. A comma without a space stays
            // inside one title.
            val items = group_jobs["jobtitle"]!!.toString().split(", ").toList()
            var forMoreData = items.size
            val job_titles = StringBuilder()
            // Lists the first three titles, then a link with the count of the remaining ones
            for (i in items.indices) {
                // Only indices 0 to 2 are listed, and the first title has no leading line break.
                // At index 3 the loop appends the overflow link and stops. For example, 5 titles
                // show 3 entries and then "+ 2 More".
                if (i <= 2) {
                    if (i == 0) {
                        job_titles.append("&nbsp;").append(i + 1).append(".&nbsp;").append(items[i])
                    } else {
                        job_titles.append("<br>&nbsp;").append(i + 1).append(".&nbsp;")
                            .append(items[i])
                    }
                    continue
                } else {
                    // This runs once, before the break, so the count is the total minus the three
                    // shown titles.
                    forMoreData -= 3
                    job_titles.append("&nbsp; <font color='blue'><u> + ").append(forMoreData)
                        .append(" More</u> &#9758;</font><br>")
                    break
                }
            }
            // On API 24 and above the flags overload is needed. Older versions only have the
            // one-argument fromHtml.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.grpTitles.text =
                    Html.fromHtml(job_titles.toString(), Html.FROM_HTML_MODE_LEGACY)
            } else {
                binding.grpTitles.text = Html.fromHtml(job_titles.toString())
            }

            Job_Helper.Visibleornot(group_jobs["tags"].toString(), binding.txtbadge)
            Job_Helper.Visibleornot(
                group_jobs["employer"].toString(),
                binding.grpCompanyName
            )
            Job_Helper.Visibleornot(group_jobs["ending_v1"].toString(), binding.grpDate)
            Job_Helper.Visibleornot(group_jobs["datediff_v1"].toString(), binding.grpDateDiff)
            Job_Helper.Visibleornot(
                group_jobs["location"].toString(),
                binding.grpCompanyLocation
            )
            Job_Helper.Visibleornot(
                group_jobs["noofvancancy"].toString(),
                binding.grpNoOfVacancy
            )
            Job_Helper.Visibleornot(group_jobs["jobtitle"].toString(), binding.grpTitles)

            // This runs after Visibleornot, so a vacancy count of "0" hides both the count and its
            // label whatever that call decided.
            if (group_jobs["noofvancancy"].toString() == "0") {
                binding.grpNoOfVacancy.visibility = View.GONE
                binding.grpnoofvacancy.visibility = View.GONE
            }

            // A jobtype outside "1" to "4" leaves the label text and color unchanged.
            if (group_jobs["jobtype"] == "1") {
                binding.grpJobType.text = "\u0ba4\u0ba9\u0bbf\u0baf\u0bbe\u0bb0\u0bcd"
                Job_Helper.View_BG_Color(
                    context,
                    binding.grpJobType,
                    R.color.job_lib_private_job
                )
            } else if (group_jobs["jobtype"] == "2") {
                binding.grpJobType.text = "\u0bae\u0bbe\u0ba8\u0bbf\u0bb2 \u0b85\u0bb0\u0b9a\u0bc1"
                Job_Helper.View_BG_Color(
                    context,
                    binding.grpJobType,
                    R.color.job_lib_state_job_color
                )
            } else if (group_jobs["jobtype"] == "3") {
                binding.grpJobType.text = "\u0bae\u0ba4\u0bcd\u0ba4\u0bbf\u0baf \u0b85\u0bb0\u0b9a\u0bc1"
                Job_Helper.View_BG_Color(
                    context,
                    binding.grpJobType,
                    R.color.job_lib_central_job
                )
            } else if (group_jobs["jobtype"] == "4") {
                binding.grpJobType.text = "\u0b95\u0ba9\u0bcd\u0b9a\u0bb2\u0bcd\u0b9f\u0ba3\u0bcd\u0b9a\u0bbf"
                Job_Helper.View_BG_Color(
                    context,
                    binding.grpJobType,
                    R.color.job_lib_conceltancy_job
                )
            }

            itemView.setOnClickListener {
                val mjobs: HashMap<String?, Any?> = HashMap()
                mjobs["STATUS"] = "GROUP_JOB"
                mjobs["POSITION"] = position.toString()
                mjobs["name"] = group_jobs["employer"].toString()
                mjobs["isCompanyList"] = "yes"
                mjobs["action"] = "favjobs"
                // JOB_ID takes the id list with commas turned into dashes, so "1,2,3" becomes
                // "1-2-3". The fav key keeps the commas.
                mjobs["JOB_ID"] = group_jobs["group_job_id"].toString().replace(",", "-")
                mjobs["fav"] = group_jobs["group_job_id"].toString()
                mjobs["popular_employer_string"] = group_jobs["popular_employer_string"].toString()
                mjobs["image"] = URLDecoder.decode(group_jobs["image"].toString(), "UTF-8")
                joblibMyClickListener.Set_Data(mjobs, "GROUP_JOB", it)

            }
        }
    }

    private inner class JOB_CAT_ViewHolder(val binding: VideoCatItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            Jobs_SharedPreference()
            val jobCategories: HashMap<String?, Any?> = joblibJobs_list.get(position)
            binding.imageView.setImageResource(R.drawable.category_job)
            with(binding.txtTitle) {
                // The id must parse as an Int, or toInt throws. The title and detail views get the
                // same id.
                id = jobCategories["id"].toString().toInt()
                setTextColor(
                    ContextCompat.getColor(this.context, R.color.job_lib_thick_blue))
                text = jobCategories["job-cat"].toString()
            }
            with(binding.txtDetail) {
                id = jobCategories["id"].toString().toInt()
                setTextColor(
                    ContextCompat.getColor(this.context, R.color.job_lib_white))
                text = jobCategories["jobCount"].toString()
            }
            binding.randomCrd.setCardBackgroundColor(Job_Helper.Random_Color2(context))
            itemView.setOnClickListener {
                // Opens the category search only when online. Otherwise it shows a toast and stays
                // on this screen.
                if (U.isNetworkAvailable(context)) {
                    Log.e("=======", jobCategories["id"].toString())
                    // Every filter except job-cat is sent empty, so the search is narrowed by
                    // category alone.
                    val map: HashMap<String, Any?> = HashMap()
                    map["action"] = "search"
                    map["district_wise"] = ""
                    map["workmode"] = ""
                    map["experience"] = ""
                    map["salary"] = ""
                    map["mode"] = ""
                    map["qualification"] = ""
                    map["skill"] = ""
                    map["job-cat"] = jobCategories["id"].toString()
                    map["name"] = jobCategories["job-cat"].toString() + " பணிகள்"
                    val intent = Intent(
                        context,
                        Dynamic_Job_List_Activity::class.java
                    )
                    intent.putExtra("hashMap", map)
                    context.startActivity(intent)
                    return@setOnClickListener
                }
                U.toast_center(context, "இணைய இணைப்பை சரிபார்க்கவும்", 3)
            }
        }
    }

    private inner class LANGUAGE_ViewHolder(val binding: JobLanguageItemViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            Jobs_SharedPreference()
            val jobLanguage: HashMap<String?, Any?> = joblibJobs_list.get(position)
            with(binding.languageTxt) {
                // The language id must parse as an Int. It also becomes the tag of all three
                // checkboxes.
                id = jobLanguage["id"].toString().toInt()
                setTextColor(ContextCompat.getColor(this.context, R.color.job_lib_thick_blue))
                text = jobLanguage["lname"].toString()
            }

            binding.readCheck.tag = jobLanguage["id"]
            binding.writeCheck.tag = jobLanguage["id"]
            binding.speakCheck.tag = jobLanguage["id"]

            // A box is checked for any value other than "0", including a missing one.
            binding.readCheck.isChecked = (jobLanguage["read"] != "0")
            binding.writeCheck.isChecked = (jobLanguage["write"] != "0")
            binding.speakCheck.isChecked = (jobLanguage["speak"] != "0")
            // Each checkbox forwards its click to its row layout, so a tap on either one sends the
            // same event.
            binding.readCheck.setOnClickListener {
                binding.readLay.performClick()
            }
            binding.writeCheck.setOnClickListener {
                binding.writeLay.performClick()
            }
            binding.speakCheck.setOnClickListener {
                binding.speakLay.performClick()
            }

            binding.readLay.setOnClickListener {
                val mlang: HashMap<String?, Any?> = HashMap()
                // Sends the opposite of the stored flag rather than changing the list here. Any
                // value other than "1", including a missing one, sends "1".
                if (jobLanguage["read"] == "1") {
                    mlang["read"] = "0"
                } else
                    mlang["read"] = "1"

                // The position is the one captured at bind time. The listener uses it to find the
                // row to update.
                mlang["position"] = position
                joblibMyClickListener.Set_Data(mlang, "LANGUAGE", it)

            }

            binding.writeLay.setOnClickListener {
                val mlang: HashMap<String?, Any?> = HashMap()
                if (jobLanguage["write"] == "1") {
                    mlang["write"] = "0"
                } else
                    mlang["write"] = "1"

                mlang["position"] = position
                joblibMyClickListener.Set_Data(mlang, "LANGUAGE", it)

            }
            binding.speakLay.setOnClickListener {
                val mlang: HashMap<String?, Any?> = HashMap()
                if (jobLanguage["speak"] == "1") {
                    mlang["speak"] = "0"
                } else
                    mlang["speak"] = "1"

                mlang["position"] = position
                joblibMyClickListener.Set_Data(mlang, "LANGUAGE", it)

            }
        }
    }
}
