package brinoria.jobs.career.jobslibrary.employee.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import java.net.URLDecoder
import brinoria.jobs.career.jobslibrary.R
import brinoria.jobs.career.jobslibrary.databinding.NewSingleJobsListBinding
import brinoria.jobs.career.jobslibrary.employee.Employee_Keys
import brinoria.jobs.career.jobslibrary.employee.Job_Helper
import brinoria.jobs.career.jobslibrary.employee.interfaces.My_Interface
import brinoria.jobs.career.jobslibrary.employee.showcaseview.DismissType
import brinoria.jobs.career.jobslibrary.employee.showcaseview.GuideView
import brinoria.jobs.career.jobslibrary.employee.showcaseview.PointerType
import brinoria.jobs.career.jobslibrary.engine.LocalDB
import brinoria.jobs.career.jobslibrary.helper.Jobs_SharedPreference
import brinoria.jobs.career.jobslibrary.helper.U

class Job_Multi_List_Adapter(context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var joblibMyClickListener: My_Interface
    private val context: Context

    init {
        // The context must implement My_Interface, or construction throws ClassCastException.
        joblibMyClickListener = context as My_Interface
        this.context = context
    }

    private inner class SINGLE_JOB_ViewHolder(private val binding: NewSingleJobsListBinding) : RecyclerView.ViewHolder(binding.getRoot()) {
        fun bind(position: Int) {
            val db = LocalDB(this@Job_Multi_List_Adapter.context)
            // Values go through toString(), so a missing key yields the text "null" rather than an
            // empty string.
            val map = joblibJobs_list.get(position)
            Job_Helper.Visibleornot(map.get("jobtitle").toString(), binding.txtTitle)
            Job_Helper.Visibleornot(map.get("employer").toString(), binding.txtCompanyName)
            Job_Helper.Visibleornot(map.get("location").toString(), binding.txtCompanyLocation)
            Job_Helper.Visibleornot(map.get("noofvancancy").toString(), binding.txtnoofvacancyTitle)
            Job_Helper.Visibleornot(map.get("tags").toString(), binding.txtbadge)
            Job_Helper.Visibleornot(map.get("datediff_v1").toString(), binding.txtDateDiff)
            Job_Helper.Visibleornot(map.get("ending_v1").toString(), binding.txtDate)

            // showcase
            val preference = Jobs_SharedPreference()
            val guidCount = preference.getInt(context, Employee_Keys.GUIDE_JOB_CLICK)
            val pos_change = preference.getInt(context, Employee_Keys.CHANGE_TAB)
            // No guide while CHANGE_TAB is 1, for rows carrying a "related" key, or for a row not
            // currently shown on screen.
            if (pos_change != 1) {
                if (!map.containsKey("related")) {
                    if (itemView.isShown()) {
                        if (position == 0) {
                            if (guidCount < 15) {
                                // The guide shows only when the count is 0, 4, 9 or 14, so it
                                // appears on the 1st, 5th, 10th and 15th qualifying bind of the
                                // first row. Every qualifying bind adds one, and once the count
                                // reaches 15 nothing more is shown or counted.
                                if (guidCount != 0 && guidCount != 4 && guidCount != 9 && guidCount != 14) {
                                    preference.putInt(
                                        context,
                                        Employee_Keys.GUIDE_JOB_CLICK,
                                        guidCount + 1
                                    )
                                } else {
                                    // The counter is raised before the guide is built, so a show
                                    // that throws still uses up that slot.
                                    preference.putInt(
                                        context,
                                        Employee_Keys.GUIDE_JOB_CLICK,
                                        guidCount + 1
                                    )
                                    try {
                                        GuideView.Builder(context)
                                            .setContentText("இந்த வேலைவாய்ப்பை கிளிக் செய்து, முழு தகவலையும் காணலாம்.")
                                            .setTargetView(binding.joblay)
                                            .setPointerType(PointerType.circle)
                                            .setDismissType(DismissType.outside)
                                            .build()
                                            .show()
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // A vacancy count of "0" hides both the count and its label.
            if (map.get("noofvancancy").toString() == "0") {
                binding.txtNoOfVacancy.setVisibility(View.GONE)
                binding.txtnoofvacancyTitle.setVisibility(View.GONE)
            }

            binding.txtTitle.text = map.get("jobtitle").toString()
            binding.txtCompanyName.text = map.get("employer").toString()
            if (map.containsKey("from_query")) {
                binding.fromQuery.text = map.get("from_query").toString()
            }
            binding.txtCompanyLocation.text = map.get("location").toString()
            // The count is concatenated without toString(), so a missing value also shows as
            // "null".
            binding.txtnoofvacancyTitle.text = "பணியிடங்கள் : " + map.get("noofvancancy")
            binding.txtbadge.text = map.get("tags").toString()
            binding.txtDate.text = map.get("ending_v1").toString()

            AnimationUtils.loadAnimation(this@Job_Multi_List_Adapter.context, R.anim.blinking)
            binding.txtDateDiff.text = map.get("datediff_v1").toString()
            // Any image value containing "http" counts as a URL. It is URL-decoded before loading,
            // and both disk and memory caching are off, so each bind fetches it again.
            if (map.get("image").toString().contains("http")) {
                binding.imgLogoTxt.setVisibility(View.GONE)
                binding.imgLogo.setVisibility(View.VISIBLE)
                Glide.with(this@Job_Multi_List_Adapter.context)
                    .asBitmap()
                    .placeholder(R.drawable.jobs_round_logo_black)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .load(URLDecoder.decode(map.get("image").toString(), "UTF-8"))
                    .skipMemoryCache(true)
                    .into(binding.imgLogo)
            } else {
                binding.imgLogoTxt.setVisibility(View.VISIBLE)
                binding.imgLogo.setVisibility(View.GONE)
                binding.imgLogoTxt.setBackground(
                    ContextCompat.getDrawable(
                        this@Job_Multi_List_Adapter.context,
                        R.drawable.bg_circle_job
                    )
                )
                val drawable: Drawable? = binding.imgLogoTxt.getBackground()
                val wrappedDrawable = DrawableCompat.wrap(drawable!!)
                // A random tint is applied on every bind, so a row's letter badge can change
                // colour when it is rebound.
                DrawableCompat.setTint(
                    wrappedDrawable,
                    Job_Helper.Random_Color(this@Job_Multi_List_Adapter.context)
                )
                binding.imgLogoTxt.setBackground(wrappedDrawable)
                // When the image is not a URL, employer must be non-blank after trimming, because
                // first() throws on an empty string.
                binding.imgLogoTxt.text = (map.get("employer").toString().trim().first().toString())
            }

            // Only jobtype codes "1" to "4" set a label and colour. Other values leave txtJobType
            // untouched.
            if (map.get("jobtype") == "1") {
                binding.txtJobType.text = "தனியார்"
                Job_Helper.View_BG_Color(
                    this@Job_Multi_List_Adapter.context,
                    binding.txtJobType,
                    R.color.job_lib_private_job
                )
            } else if (map.get("jobtype") == "2") {
                binding.txtJobType.text = "மாநில அரசு"
                Job_Helper.View_BG_Color(
                    this@Job_Multi_List_Adapter.context,
                    binding.txtJobType,
                    R.color.job_lib_state_job_color
                )
            } else if (map.get("jobtype") == "3") {
                binding.txtJobType.text = "மத்திய அரசு"
                Job_Helper.View_BG_Color(
                    this@Job_Multi_List_Adapter.context,
                    binding.txtJobType,
                    R.color.job_lib_central_job
                )
            } else if (map.get("jobtype") == "4") {
                binding.txtJobType.text = "கன்சல்டண்சி"
                Job_Helper.View_BG_Color(
                    this@Job_Multi_List_Adapter.context,
                    binding.txtJobType,
                    R.color.job_lib_conceltancy_job
                )
            }

            // For group jobs the title moves into the company-name slot and the employer into
            // companyname2, and the normal title line is hidden.
            if (map.containsKey("isgroupjob")) {
                Job_Helper.Visibleornot(map.get("jobtitle").toString(), binding.txtCompanyName)
                Job_Helper.Visibleornot(
                    map.get("employer").toString(),
                    binding.companyname2
                )
                binding.txtCompanyName.text = map.get("jobtitle").toString()
                binding.companyname2.text = map.get("employer").toString()
                binding.companyname2.setVisibility(View.VISIBLE)
                binding.txtTitle.setVisibility(View.GONE)
            }

            // jobid must parse as an Int. toInt() throws NumberFormatException otherwise, here and
            // in the click handlers below.
            if (db.isReadjobExists(
                    map.get("jobid").toString().toInt()
                )
            ) {
                binding.readLay.setVisibility(View.VISIBLE)
            } else {
                binding.readLay.setVisibility(View.GONE)
            }

            binding.btnShare.setOnClickListener { view ->
                var share = ""
                try {
                    // The share text ends with a deep link whose id is the jobid. If building the
                    // text fails, an empty string is shared.
                    share =
                        "Job Title : " + map.get("jobtitle") + "\n" + "\n" +
                                "Description : " + map.get("description") +
                                "\n" + "\n" +
                                "மேலும் வேலைவாய்ப்பை பற்றி அறிந்துகொள்ள கீழே உள்ள லிங்கை கிளிக் செய்யவும்" +
                                "\n" +
                                "https://app-link.example?apn=com.example.jobs"+ "&link=" +
                                "https://jobs-portal.example/admin/api/deeplinking.php?id=" +
                                map.get("jobid")
                } catch (e: Exception) {
                }
                Job_Helper.Share_Dialog(this@Job_Multi_List_Adapter.context, share)
            }

            if (db.isBookMarkExists(map.get("jobid").toString().toInt())) {
                binding.btnfavorite.setImageResource(R.drawable.star_on)
            } else {
                binding.btnfavorite.setImageResource(R.drawable.star_off_black)
            }

            if (db.isReminderExists(map.get("jobid").toString().toInt())) {
                binding.btnReminder.setImageResource(R.drawable.ic_alarm_color_png)
            } else {
                binding.btnReminder.setImageResource(R.drawable.ic_alarm_black_24dp)
            }

            // Bookmark state is checked again in the database at click time instead of being read
            // from the icon. The icon and toast change only when the add or delete returns true.
            binding.btnfavorite.setOnClickListener { view ->
                if (db.isBookMarkExists(map.get("jobid").toString().toInt())) {
                    if (db.deleteJobBookMark(map.get("jobid").toString().toInt())) {
                        U.toast_center(
                            this@Job_Multi_List_Adapter.context,
                            "விருப்பமானவையிலிருந்து நீக்கப்பட்டது",
                            0
                        )
                        binding.btnfavorite.setImageResource(R.drawable.star_off_black)
                    }
                } else {
                    if (db.addJobBookMark(
                            map.get("jobid").toString().toInt(),
                            map.get("jobtitle_id").toString()
                        )
                    ) {
                        U.toast_center(
                            this@Job_Multi_List_Adapter.context,
                            "விருப்பமானவையில் சேர்க்கப்பட்டது",
                            0
                        )
                        binding.btnfavorite.setImageResource(R.drawable.star_on)
                    }
                }
            }

            binding.btnReminder.setOnClickListener { view ->
                val dataMap: MutableMap<String?, String?> = HashMap()
                dataMap["STATUS"] = "REMINDER"
                // This is the position at bind time, captured by the lambda. It stays the same
                // until the row is bound again.
                dataMap["POSITION"] = position.toString()
                dataMap["JOB_ID"] = map.get("jobid").toString()
                dataMap["JOBTITLE_ID"] = map.get("jobtitle_id").toString()
                dataMap["JOBTITLE"] = map.get("jobtitle").toString()
                dataMap["EMPLOYER"] = map.get("employer").toString()
                dataMap["ENDING"] = map.get("ending").toString()
                dataMap["IMAGE"] = map.get("image").toString()
                dataMap["TAGS"] = map.get("tags").toString()
                joblibMyClickListener.Set_Data(dataMap as HashMap<String?, String?>, "REMINDER", view)
            }

            itemView.setOnClickListener { view ->
                if (map.containsKey("askRegister")) {
                    val type = preference.getString(
                        this@Job_Multi_List_Adapter.context,
                        "SH_USER_TYPE"
                    )
                    // Only EMPLOYEE users are gated. "1" needs sh_otp_successNew and "2" needs
                    // SH_SIGN_UP_SUCCESS_NEW. "0", other user types and rows without askRegister
                    // always read. Any other askRegister value reads nothing.
                    if ((type == "EMPLOYEE")) {
                        when (map.get("askRegister")) {
                            "0" -> {
                                read_Job(map)
                            }
                            "1" -> {
                                val is_reg =
                                    preference.getBoolean(
                                        this@Job_Multi_List_Adapter.context,
                                        "sh_otp_successNew"
                                    )
                                if (is_reg) {
                                    read_Job(map)
                                }
                            }
                            "2" -> {
                                val is_reg = preference.getBoolean(
                                    this@Job_Multi_List_Adapter.context,
                                    "SH_SIGN_UP_SUCCESS_NEW"
                                )
                                if (is_reg) {
                                    read_Job(map)
                                }
                            }
                        }
                    } else {
                        read_Job(map)
                    }
                } else {
                    read_Job(map)
                }
                // This runs whether or not read_Job ran above. askRegister is passed on so the
                // listener gets the same gating data.
                val dataMap: MutableMap<String, String> = HashMap()
                dataMap["STATUS"] = "SINGLE_JOB"
                dataMap["POSITION"] = position.toString()
                dataMap["JOB_ID"] = map.get("jobid").toString()
                if (map.containsKey("askRegister")) {
                    dataMap["askRegister"] = map.get("askRegister").toString()
                }
                dataMap["from_view"] =
                    (if (map.containsKey("from_view")) map.get("from_view").toString() else "")
                joblibMyClickListener.Set_Data(dataMap as HashMap<String?, String?>, "SINGLE_JOB", view)
            }
        }
    }
}
