package brinoria.jobs.career.jobslibrary.employee.adapter

import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.Html
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.net.URLDecoder
import brinoria.jobs.career.jobslibrary.R
import brinoria.jobs.career.jobslibrary.databinding.CompanyViewItemBinding
import brinoria.jobs.career.jobslibrary.databinding.DynamicAdsLayoutBinding
import brinoria.jobs.career.jobslibrary.databinding.DynamicTemplate1LayBinding
import brinoria.jobs.career.jobslibrary.databinding.MessageLayBinding
import brinoria.jobs.career.jobslibrary.databinding.NewLoadMoreLayoutBinding
import brinoria.jobs.career.jobslibrary.employee.Job_Helper
import brinoria.jobs.career.jobslibrary.employee.activity.Dynamic_Job_List_Activity
import brinoria.jobs.career.jobslibrary.employee.interfaces.My_Interface
import brinoria.jobs.career.jobslibrary.helper.Jobs_SharedPreference
import org.json.JSONException
import org.json.JSONObject

class Job_Multi_List_Adapter(
    context: Context,
    joblibJobs_list: ArrayList<HashMap<String, Any>>,
    var joblibMyClickListener: My_Interface,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    private val context: Context = context
    var joblibJobs_list: ArrayList<HashMap<String, Any>> = joblibJobs_list



    private inner class LOADMORE_ViewHolder(val binding: NewLoadMoreLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {


        fun bind() {

            // Shimmer restarts on every bind of the load-more row.
            binding.loadmoreShimmer.startShimmer()

        }
    }

    private inner class MESSAGE_ViewHolder(val binding: MessageLayBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            val helper = Jobs_SharedPreference()
            val hashMap = joblibJobs_list[position]
            // A row without "message" shows the text "null".
            binding.messageTxt.text = hashMap["message"].toString()
        }
    }

    private inner class TEMPLATE_1_ViewHolder(val binding: DynamicTemplate1LayBinding) :
        RecyclerView.ViewHolder(binding.root){

        fun bind(position: Int) {
            val joblibJobsDatas = joblibJobs_list[position]
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val joblibJobsDatas = joblibJobs_list[position]

        // Only the part of "view_type" before the first "@" selects the row, so "template_1@x"
        // binds as "template_1". Each cast here must match the holder built for the number
        // getItemViewType returns for the same key, so both lists must stay in step.
        when (joblibJobsDatas["view_type"].toString().split("@")[0]) {
            "single_image" -> (holder as SINGLE_JOB_ViewHolder).bind(position)
            "group_image" -> (holder as SINGLE_JOB_ViewHolder).bind(position)
            "single_detail" -> (holder as SINGLE_JOB_ViewHolder).bind(position)
            "group_detail" -> (holder as GROUP_JOB_ViewHolder).bind(position)
            "no_network" -> (holder as NO_NETWORK_ViewHolder).bind()
            "load_more" -> (holder as LOADMORE_ViewHolder).bind()
            "template_0" -> (holder as TEMPLATE_0_ViewHolder).bind(position)
            "template_1" -> (holder as TEMPLATE_1_ViewHolder).bind(position)
            "template_2" -> (holder as TEMPLATE_2_ViewHolder).bind(position)
            "template_3" -> (holder as TEMPLATE_3_ViewHolder).bind(position)
            "template_4" -> (holder as TEMPLATE_4_ViewHolder).bind(position)
            "slider_single_detail" -> (holder as SLIDER_SINGLE_JOB_ViewHolder).bind(position)
            "slider_brinoria_ad" -> (holder as SLIDER_BRINORIA_AD_ViewHolder).bind(position)
            "learning_videos" -> (holder as LEARNING_VIDEOS_ViewHolder).bind(position)
            "dist_count" -> (holder as DIST_COUNT_ViewHolder).bind(position)
            "job_cat" -> (holder as JOB_CAT_ViewHolder).bind(position)
            "language" -> (holder as LANGUAGE_ViewHolder).bind(position)
            "skills" -> (holder as SKILLS_ViewHolder).bind(position)
            "ad" -> (holder as ADS_ViewHolder).bind(position)
            "brinoria_ad" -> (holder as BRINORIA_ADS_ViewHolder).bind(position)
            "message" -> (holder as MESSAGE_ViewHolder).bind(position)
            "rate_us" -> (holder as RATE_US_ViewHolder).bind(position)
            "pager_title" -> (holder as PAGER_TITLE_ViewHolder).bind(position)
            "template_5" -> (holder as TEMPLATE_5_ViewHolder).bind(position)
            "template_6" -> (holder as TEMPLATE_6_ViewHolder).bind(position)
            "employee_view" -> (holder as EMPLOYEE_VIEW_ViewHolder).bind(position)
            "near_by_company" -> (holder as COMPANY_VIEW_ViewHolder).bind(position)
            "template_8" -> (holder as TEMPLATE_8_ViewHolder).bind(position)
            "template_9" -> (holder as TEMPLATE_9_ViewHolder).bind(position)
            "template_10" -> (holder as TEMPLATE_10_ViewHolder).bind(position)
            "template_12" -> (holder as TEMPLATE_12_ViewHolder).bind(position)
            "emp_single_detail" -> (holder as EMP_SINGLE_DETAIL_ViewHolder).bind(position)
            "template_13" -> (holder as TEMPLATE_13_ViewHolder).bind(position)
            "paymentItem" -> (holder as PAYMENTITEM_ViewHolder).bind(position)
            "payment_history" -> (holder as PAYMENT_HISTORYITEM_ViewHolder).bind(position)
            "template_14" -> (holder as TEMPLATE_14_ViewHolder).bind(position)
            "proofItem" -> (holder as PROOFITEM_ViewHolder).bind(position)
            "navigation" -> (holder as NAVIGATION_ViewHolder).bind(position)
            "single_detail_dynamic" -> (holder as SINGLE_DETAIL_DYNAMIC_ViewHolder).bind(position)
            else -> (holder as SINGLE_JOB_ViewHolder).bind(position)

        }
    }

    override fun getItemViewType(position: Int): Int {

        val joblibJobsDatas = joblibJobs_list[position]
        // Default for a missing or unknown "view_type". A missing key reads as the string "null"
        // and also ends up as 1.
        var viewholder = 1

        when (joblibJobsDatas["view_type"].toString().split("@")[0]) {
            "single_image" -> viewholder = 3
            "group_detail" -> viewholder = 2
            "group_image" -> viewholder = 4
            "no_network" -> viewholder = 6
            "job_app_not_installed" -> viewholder = 7
            "template_0" -> viewholder = 8
            "template_1" -> viewholder = 9
            "template_2" -> viewholder = 10
            "template_3" -> viewholder = 11
            "template_4" -> viewholder = 12
            "slider_single_detail" -> viewholder = 13
            "slider_brinoria_ad" -> viewholder = 14
            "learning_videos" -> viewholder = 15
            "dist_count" -> viewholder = 16
            "job_cat" -> viewholder = 17
            "language" -> viewholder = 18
            "skills" -> viewholder = 19
            "ad" -> viewholder = 20
            "brinoria_ad" -> viewholder = 21
            "message" -> viewholder = 22
            "rate_us" -> viewholder = 23
            "pager_title" -> viewholder = 24
            "template_5" -> viewholder = 25
            "template_6" -> viewholder = 26
            "employee_view" -> viewholder = 27
            "near_by_company" -> viewholder = 28
            "template_8" -> viewholder = 29
            "template_9" -> viewholder = 30
            "template_10" -> viewholder = 31
            "template_12" -> viewholder = 32
            "emp_single_detail" -> viewholder = 33
            "template_13" -> viewholder = 34
            "paymentItem" -> viewholder = 35
            "payment_history" -> viewholder = 36
            "template_14" -> viewholder = 37
            "proofItem" -> viewholder = 38
            "navigation" -> viewholder = 39
            "single_detail_dynamic" -> viewholder = 40
            "single_detail" -> viewholder = 1
            "load_more" -> viewholder = 5
        }


        return viewholder
    }

    // Copies the "action_keys" JSON values (except "action") into the map and opens the dynamic job list
    @Throws(JSONException::class)
    private fun Common_Intent(hasmapArray: HashMap<String, Any>, type: String) {

        // Does nothing unless the row's "type" equals the given type and "action_keys" is
        // non-empty. Otherwise no screen opens.
        if (hasmapArray["type"] == type) {
            if (hasmapArray["action_keys"].toString().isNotEmpty()) {
                // Throws JSONException if "action_keys" is not a JSON object. That exception
                // reaches the caller.
                var array = JSONObject(hasmapArray["action_keys"].toString())
                val iterator: Iterator<String> = array.keys()
                while (iterator.hasNext()) {
                    val key = iterator.next()
                    if (key!="action")
                    // Writes into the list's own map, so the row keeps these entries. Values are
                    // stored as strings and replace any existing key of the same name.
                    hasmapArray[key] = array.getString(key)
                }

                val intent = Intent(context, Dynamic_Job_List_Activity::class.java)
                // The whole map, including the copied keys, goes to Dynamic_Job_List_Activity
                // under "hashMap".
                intent.putExtra("hashMap", hasmapArray)
                context.startActivity(intent)
            }
        }
    }

    private inner class ADS_ViewHolder(val binding: DynamicAdsLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            val helper = Jobs_SharedPreference()
            val hashMap = joblibJobs_list[position]
            with(binding) {
                // Ad rows are always collapsed, with both the frame and the root hidden.
                frame.visibility = View.GONE
                root.visibility = View.GONE
            }
        }
    }

    private inner class COMPANY_VIEW_ViewHolder(val binding: CompanyViewItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            with(binding) {
                try {
                    // The name is URL-decoded first, then parsed as HTML. For example,
                    // "A%26amp%3BB" becomes "A&amp;B" and shows as "A&B".
                    val name = URLDecoder.decode(joblibJobs_list[position]["company-name"].toString(), "UTF-8")
                    // The two-argument Html.fromHtml exists only from API 24. Flag 0 gives the
                    // legacy parse that the one-argument form uses below.
                    if (Build.VERSION.SDK_INT >= 24) {
                        txtTitle.text = Html.fromHtml(name, 0)
                    } else {
                        txtTitle.text = Html.fromHtml(name)
                    }
                } catch (e: Exception) {
                }
                detailTxt.text = joblibJobs_list[position]["area"].toString()
                Job_Helper.SetProfile(
                    context, iconProfile,
                    joblibJobs_list[position]["image"].toString(), R.drawable.jobs_round_logo_black
                )
                // Extra space below the last item
                val params = root.layoutParams as ViewGroup.MarginLayoutParams
                if (position == joblibJobs_list.size - 1) {
                    // The value is in pixels. Both branches set the margin because views are
                    // recycled, so a row that was once last would otherwise keep the gap.
                    params.bottomMargin = 120
                    root.layoutParams = params
                } else {
                    params.bottomMargin = 0
                    root.layoutParams = params
                }
                // The listener captures the position at bind time, and the click uses that
                // captured index.
                root.setOnClickListener {
                    val hashMap = HashMap<String?, Any?>()
                    // The listener receives STATUS "FETCHEMPLOYEE", the row's "employee_id" as ID,
                    // and the row index as POSITION.
                    hashMap["STATUS"] = "FETCHEMPLOYEE"
                    hashMap["ID"] = joblibJobs_list[position]["employee_id"].toString()
                    hashMap["POSITION"] = position
                    Log.e("response_datap", joblibJobs_list.toString())
                    joblibMyClickListener.Set_Data(hashMap, "FETCHEMPLOYEE", root)
                }
            }
        }
    }
}
