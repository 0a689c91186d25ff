package brinoria.jobs.career.jobslibrary.employee.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import java.net.URLDecoder
import brinoria.jobs.career.jobslibrary.R
import brinoria.jobs.career.jobslibrary.databinding.CustomYearSpinnerItemBinding
import brinoria.jobs.career.jobslibrary.databinding.DynamicTemplate0LayBinding
import brinoria.jobs.career.jobslibrary.databinding.DynamicTemplate10LayBinding
import brinoria.jobs.career.jobslibrary.databinding.NewSliderBrinoriaAdBinding
import brinoria.jobs.career.jobslibrary.databinding.NewSliderSingleJobsListBinding
import brinoria.jobs.career.jobslibrary.employee.Job_Helper
import brinoria.jobs.career.jobslibrary.employee.activity.Single_Job_View_Activity
import brinoria.jobs.career.jobslibrary.employee.interfaces.My_Interface
import brinoria.jobs.career.jobslibrary.helper.Jobs_SharedPreference
import brinoria.jobs.career.jobslibrary.helper.U

/**
 * Adapter whose view holders each read their row as a string map from getJoblibJobs_list(), so
 * keys differ per holder type and the map at the bound position must hold that type's keys.
 */
class Job_Multi_List_Adapter(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var joblibMyClickListener: My_Interface? = null

    private inner class SKILLS_ViewHolder(val binding: CustomYearSpinnerItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {

            val preference = Jobs_SharedPreference()
            val commonMap = getJoblibJobs_list()[position]

            binding.text1.text = commonMap["skills"].toString()
            itemView.tag = position
            binding.text1.tag = position

            binding.itemCheckbox.visibility = VISIBLE
            // Only the exact value "0" leaves the box unchecked; a missing or any other "is_shown"
            // value shows it checked.
            binding.itemCheckbox.isChecked = commonMap["is_shown"] != "0"
            Job_Helper.setTextViewDrawableColor(
                binding.text1,
                R.color.job_lib_drop_shadow_color,
                R.drawable.ic_baseline_work_outline_24
            )
            // Routes checkbox taps through the text click handler so both go through the same
            // selection limit.
            binding.itemCheckbox.setOnClickListener {
                binding.text1.performClick()
            }
            binding.text1.setOnClickListener {
                // Reads the row from the tag set in bind, because the holder is reused for other
                // rows.
                val pos = it.tag.toString().toInt()
                // Recounted from the whole list on every click, so the limit holds whatever rows
                // are on screen.
                var count = 0
                for (i in 0 until getJoblibJobs_list().size) {
                    if (getJoblibJobs_list()[i]["is_shown"] == "1") {
                        count++
                    }
                }

                // Any value other than "0", including a missing one, is treated as selected and
                // gets deselected.
                if (getJoblibJobs_list()[pos]["is_shown"] == "0") {
                    // Selecting is refused once 10 rows are "1", or when this row's "select_count"
                    // is "10"; deselecting is never refused. With 10 selected, an 11th tap only
                    // shows the toast.
                    if (count >= 10 || getJoblibJobs_list()[pos]["select_count"] == "10") {
                        U.toast_center(context, "You already reached maximum level...", 2)
                        return@setOnClickListener
                    } else {
                        count++
                        getJoblibJobs_list()[pos]["is_shown"] = "1"
                    }
                } else {
                    count--
                    getJoblibJobs_list()[pos]["is_shown"] = "0"
                }

                // COUNT is the number selected after this toggle; the key spellings are what the
                // listener receives.
                val hashMap = HashMap<String, Any?>()
                hashMap["COUNT"] = count.toString()
                hashMap["VIEW_TYPE"] = commonMap["view_type"].toString()
                hashMap["TITLE"] = commonMap["skills"].toString()
                hashMap["CAT_ID"] = commonMap["cat_id"].toString()
                hashMap["POSTION"] = position.toString()
                hashMap["ID"] = commonMap["id"].toString()
                getJoblibMyClickListener().Set_Data(hashMap, "SKILLS", it)
            }
        }
    }

    private inner class SLIDER_BRINORIA_AD_ViewHolder(val binding: NewSliderBrinoriaAdBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            val commonMap = getJoblibJobs_list()[position]

            // The link is stored URL-encoded as UTF-8 and decoded first; with both caches off the
            // image is fetched again on every bind.
            Glide.with(context)
                .asBitmap()
                .placeholder(R.drawable.pre_loader)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .load(
                    URLDecoder.decode(
                        commonMap["description"]
                            .toString(), "UTF-8"
                    )
                )
                .skipMemoryCache(true)
                .into(binding.brinoriaAdImg)

            itemView.setOnClickListener {
                if (U.isNetworkAvailable(context)) {
                    // The "jobtitle" field holds the link passed to U.custom_tabs.
                    U.custom_tabs(context, commonMap["jobtitle"].toString())

                } else {
                    // Tamil toast asking the user to check the internet connection.
                    U.toast_center(
                        context,
                        "இணைய இணைப்பை சரிபார்க்கவும்", 3
                    )
                }
            }

        }
    }

    private inner class SLIDER_SINGLE_JOB_ViewHolder(val binding: NewSliderSingleJobsListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            val commonMap = getJoblibJobs_list()[position]

            // A vacancy count of "0" hides the count and its label.
            if (commonMap["noofvancancy"].toString() == "0") {
                binding.txtNoOfVacancy.visibility = GONE
                binding.txtnoofvacancyTitle.visibility = GONE
            }
            binding.txtTitle.text = commonMap["jobtitle"].toString()
            binding.txtCompanyName.text = commonMap["employer"].toString()
            binding.txtCompanyLocation.text = commonMap["location"].toString()
            // Tamil "Vacancies :" prefix; a missing key renders as "null".
            val vacancy = "பணியிடங்கள் : " + commonMap["noofvancancy"]
            binding.txtnoofvacancyTitle.text = vacancy
            binding.txtbadge.text = commonMap["tags"].toString()

            Job_Helper.Visibleornot(commonMap["location"].toString(), binding.txtCompanyLocation)

            val blinkingAnimation = AnimationUtils.loadAnimation(context, R.anim.blinking)
            binding.txtDateDiff.text = commonMap["datediff_v1"].toString()
            binding.btnShare.setOnClickListener {
                try {

                    " ${commonMap["jobtitle"]} \n\n ${commonMap["description"]} \n\n கூடுதல் தகவலுக்கு job-search/${commonMap["jobid"]}/ "

                } catch (e: Exception) {

                }
            }
            // Any image value containing "http" is loaded as a logo; otherwise a tinted letter
            // circle is shown.
            if (commonMap["image"].toString().contains("http")) {
                binding.imgLogoTxt.visibility = GONE
                binding.imgLogo.visibility = VISIBLE
                Glide.with(context)
                    .asBitmap()
                    .placeholder(R.drawable.jobs_round_logo_black)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .load(
                        URLDecoder.decode(
                            commonMap["image"]
                                .toString(), "UTF-8"
                        )
                    )
                    .skipMemoryCache(true)
                    .into(binding.imgLogo)
            } else {
                binding.imgLogoTxt.visibility = VISIBLE
                binding.imgLogo.visibility = GONE

                binding.imgLogoTxt.background =
                    ContextCompat.getDrawable(context, R.drawable.bg_circle_job)

                val unwrappedDrawable = binding.imgLogoTxt.background
                // The background was just set above, so the assertion holds unless the drawable
                // lookup returned null.
                val wrappedDrawable = DrawableCompat.wrap(unwrappedDrawable!!)
                // The tint is random on each bind, so a row's circle colour can change when it is
                // rebound.
                DrawableCompat.setTint(wrappedDrawable, Job_Helper.Random_Color(context))
                binding.imgLogoTxt.background = wrappedDrawable

                // first() throws NoSuchElementException when the employer name is empty or only
                // whitespace.
                binding.imgLogoTxt.text = commonMap["employer"].toString().trim().first().toString()
            }

            itemView.setOnClickListener {
                if (U.isNetworkAvailable(context)) {

                    val i = Intent(context, Single_Job_View_Activity::class.java)
                    val b = Bundle()
                    b.putString("JOB_ID", commonMap["jobid"].toString())
                    // Always opens the job view with position "0" and via "DIRECT".
                    b.putString("position", "0")
                    b.putString("via", "DIRECT")
                    b.putString("from_view", commonMap["from_view"].toString())
                    i.putExtras(b)
                    context.startActivity(i)

                } else {
                    U.toast_center(
                        context, "இணைய இணைப்பை சரிபார்க்கவும்", 3
                    )
                }
            }
        }
    }

    private inner class TEMPLATE_0_ViewHolder(val binding: DynamicTemplate0LayBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val commonMap = getJoblibJobs_list()[position]
            val templateBinding = binding
            templateBinding.dynamicText.text = commonMap["name"].toString()
            // Color.parseColor throws IllegalArgumentException unless the value is a colour string
            // such as "#1E88E5".
            templateBinding.dynamicCard.setCardBackgroundColor(Color.parseColor(commonMap["pg_color"].toString()))
            Glide.with(context)
                .load(commonMap["icon"])
                .placeholder(R.drawable.jobs_loading).diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(templateBinding.dynamicImg)
            templateBinding.dynamicCard.setOnClickListener {
                if (U.isNetworkAvailable(context)) {
                    Home_Intents(commonMap, it)
                } else {
                    U.toast_center(
                        context,
                        "இணைய இணைப்பை சரிபார்க்கவும்", 3
                    )
                }
            }
        }
    }

    private inner class TEMPLATE_10_ViewHolder(val binding: DynamicTemplate10LayBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val commonMap = getJoblibJobs_list()[position]
            val cell = binding
            Job_Helper.htmltxt(commonMap["title"].toString(), cell.dynamicText)
            // Both colour fields go through Color.parseColor, so a malformed value throws during
            // bind.
            cell.dynamicText.setTextColor(Color.parseColor(commonMap["txt_color"].toString()))
            cell.dynamicCard.setCardBackgroundColor(Color.parseColor(commonMap["btnColor"].toString()))
            Glide.with(this@Job_Multi_List_Adapter.context)
                .load(commonMap["icon"])
                .placeholder(R.drawable.jobs_loading).diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(cell.dynamicImg)
            cell.root.setOnClickListener {
                if (U.isNetworkAvailable(context)) {
                    Home_Intents(commonMap, it)
                } else {
                    U.toast_center(
                        context,
                        "இணைய இணைப்பை சரிபார்க்கவும்", 3
                    )
                }
            }
        }
    }
}
