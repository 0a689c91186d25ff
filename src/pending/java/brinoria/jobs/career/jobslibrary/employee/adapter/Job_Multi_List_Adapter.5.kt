package brinoria.jobs.career.jobslibrary.employee.adapter

import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.Html
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import java.io.Serializable
import java.net.URLDecoder
import brinoria.jobs.career.jobslibrary.R
import brinoria.jobs.career.jobslibrary.databinding.EmployeeViewItemBinding
import brinoria.jobs.career.jobslibrary.databinding.VideoCatItemBinding
import brinoria.jobs.career.jobslibrary.employee.Job_Helper
import brinoria.jobs.career.jobslibrary.employee.activity.Dynamic_Job_List_Activity
import brinoria.jobs.career.jobslibrary.employee.interfaces.My_Interface
import brinoria.jobs.career.jobslibrary.helper.Jobs_SharedPreference
import brinoria.jobs.career.jobslibrary.helper.U

class Job_Multi_List_Adapter(
    private val context: Context,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object

    interface Job_Multi_List_Adapter_Call {
        fun my_fun(mMap: HashMap<String, Any>, position: Int)
    }

    /**
     * Shows one district with its job count; tapping opens the job list filtered to that district.
     */
    inner class DIST_COUNT_ViewHolder(private val binding: VideoCatItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            val sh = Jobs_SharedPreference()
            val map = joblibJobs_list[position]
            binding.apply {
                imageView.setImageResource(R.drawable.district_job)
                // The district_id is parsed as an Int and used as the view id, so a non-numeric id
                // throws here.
                txtTitle.id = map["district_id"].toString().toInt()
                txtTitle.setTextColor(ContextCompat.getColor(txtTitle.context, R.color.job_lib_thick_blue))
                txtTitle.text = map["district"].toString()
                txtDetail.id = map["district_id"].toString().toInt()
                txtDetail.setTextColor(ContextCompat.getColor(txtDetail.context, R.color.job_lib_white))
                txtDetail.text = map["count"].toString()
                randomCrd.setCardBackgroundColor(Job_Helper.Random_Color2(context))

                itemView.setOnClickListener {

                    // The network check runs before the empty-count check, so offline users see
                    // only the connection message.
                    if (!U.isNetworkAvailable(context)) {
                        U.toast_center(context, "இணைய இணைப்பை சரிபார்க்கவும்", 3)
                        return@setOnClickListener
                    }

                    // Only a count stored as the text "0" is stopped here.
                    if (map["count"] == "0") {
                        U.toast_center(context, "Jobs not found...", 2)
                        return@setOnClickListener
                    }
                    Log.e("=======", "" + map["district_id"])

                    // Every filter key is sent, and all except district_wise are empty strings.
                    val mMap: MutableMap<String, Any> = HashMap()
                    mMap["action"] = "search"
                    mMap["district_wise"] = map["district"].toString()
                    mMap["name"] = map["district"].toString() + " பணிகள்"
                    mMap["workmode"] = ""
                    mMap["experience"] = ""
                    mMap["salary"] = ""
                    mMap["mode"] = ""
                    mMap["qualification"] = ""
                    mMap["skill"] = ""
                    mMap["job-cat"] = ""

                    val intent = Intent(context, Dynamic_Job_List_Activity::class.java)
                    // The cast selects the Serializable overload of putExtra.
                    intent.putExtra("hashMap", mMap as Serializable)
                    context.startActivity(intent)
                }

            }
        }
    }

    inner class EMPLOYEE_VIEW_ViewHolder(private val binding: EmployeeViewItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            binding.apply {
                try {
                    // The name is URL-decoded, then parsed as HTML. On any failure the title is
                    // not set in this bind.
                    val decodedString = URLDecoder.decode(joblibJobs_list[position]["name"].toString(), "UTF-8")

                    // The flag overload of fromHtml exists only from API 24.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        txtTitle.text = Html.fromHtml(decodedString, Html.FROM_HTML_MODE_LEGACY)
                    } else {
                        txtTitle.text = Html.fromHtml(decodedString)
                    }

                } catch (_: Exception) {
                }
                // The serial number is 1-based, so position 0 shows "1".
                iconTxt.text = "${position + 1}"
                // Only the text before the first space is kept. A value with no space is shown
                // whole.
                timestamp.text = joblibJobs_list[position]["cdate"].toString().split(" ")[0]
                txtMobile.text = joblibJobs_list[position]["mobile1"].toString()
                txtAddress.text = joblibJobs_list[position]["address"].toString()
                randomCrd.setCardBackgroundColor(Job_Helper.Random_Color(context))

                binding.root.setOnClickListener {
                    // These keys are written into the row's own map before it is passed on, and
                    // POSITION is the position from bind time.
                    joblibJobs_list[position]["STATUS"] = "FETCHEMPLOYEE"
                    joblibJobs_list[position]["ID"] = joblibJobs_list[position]["employee_id"].toString()
                    joblibJobs_list[position]["POSITION"] = position
                    Log.e("response_datap", joblibJobs_list.toString())
                    joblibMyClickListener.Set_Data(joblibJobs_list[position], "FETCHEMPLOYEE", binding.root)

                }


            }
        }
    }

}
