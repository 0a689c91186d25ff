/*
 * Binds filter options, each a map with "title" and "id", to checkbox rows and keeps
 * Common_Selected_List in step with the checked ids. load_type names the filter group and picks
 * the checkbox tint. The checked state comes from whether the option's id is in the selected list,
 * so it is rebuilt on every bind, even for recycled rows. Tapping either the row or the checkbox
 * adds or removes the id, then reports the id and load_type through
 * My_Click_Listener.Call_Single_Jobs so the caller can react to each change. The selected list is
 * the caller's own list, so changes made here are visible to the caller.
 */
package brinoria.jobs.career.jobslibrary.employee.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import brinoria.jobs.career.jobslibrary.R
import brinoria.jobs.career.jobslibrary.databinding.JobListItemBinding
import brinoria.jobs.career.jobslibrary.employee.interfaces.My_Click_Listener

class Job_Common_Filter_Adapter(
    private val context: Context,
    private val Common_job_list: ArrayList<HashMap<String, String>>,
    private val Common_Selected_List: ArrayList<String>,
    private val joblibMyClickListener: My_Click_Listener,
    private val load_type: String
) : RecyclerView.Adapter<Job_Common_Filter_Adapter.MyViewHolder>() {


    //Create ViewHolder Class
    inner class MyViewHolder(val binding: JobListItemBinding) : RecyclerView.ViewHolder(binding.root)

    // create new views (invoked by the layout manager)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {

        // create a new view
        val mCommon_job_list_item_register = JobListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(mCommon_job_list_item_register)
    }

    // replace the contents of a view (invoked by the layout manager)
    @SuppressLint("SetTextI18n", "UseCompatLoadingForColorStateLists")
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // get element from your dataset at this position
        // - replace the contents of the view with that element
        val mCommon_job_list_item = Common_job_list[position]
        // A missing "title" key sets the text to null, which shows as empty.
        holder.binding.title.text = mCommon_job_list_item["title"]


        // Only the listed load_type values get a tint; any other value keeps the layout's default
        // tint but still gets its checked state below.
        when (load_type) {
            "job_districts" -> {
                holder.binding.checkbox.isChecked = Common_Selected_List.contains(mCommon_job_list_item["id"])
                holder.binding.checkbox.buttonTintList = ContextCompat.getColorStateList(context, R.color.job_lib_location_color)
            }

            "job_type" -> {
                holder.binding.checkbox.buttonTintList = ContextCompat.getColorStateList(context, R.color.job_lib_job_modecolor)
            }
            "job_skills" -> {
                holder.binding.checkbox.buttonTintList = ContextCompat.getColorStateList(context, R.color.job_lib_skill_color)
            }

            "job_experience" -> {
                holder.binding.checkbox.buttonTintList = ContextCompat.getColorStateList(context, R.color.job_lib_experience_color)
            }

            "job_qualification" -> {
                holder.binding.checkbox.buttonTintList = ContextCompat.getColorStateList(context, R.color.job_lib_qualification_color)
            }

            "job_workmode" -> {
                holder.binding.checkbox.buttonTintList = ContextCompat.getColorStateList(context, R.color.job_lib_workmode_color)
            }

            "job_category" -> {
                holder.binding.checkbox.buttonTintList = ContextCompat.getColorStateList(context, R.color.job_lib_category_color)
            }
        }

        // Districts already set their checked state inside the when; every other type sets it
        // here, so all types follow the same rule.
        if (load_type !=  "job_districts") {
            holder.binding.checkbox.isChecked = Common_Selected_List.contains(mCommon_job_list_item["id"])
        }

        holder.itemView.setOnClickListener {
            // The row click flips the checkbox in code, and setting isChecked does not fire the
            // checkbox's own click listener, so the id is added or removed only once per tap.
            holder.binding.checkbox.isChecked = !holder.binding.checkbox.isChecked
            if (load_type ==  "job_districts") {
                if (holder.binding.checkbox.isChecked) {
                    Common_Selected_List.add(mCommon_job_list_item["id"].toString())
                } else {
                    Common_Selected_List.remove(mCommon_job_list_item["id"].toString())
                }
            }else{
                if (holder.binding.checkbox.isChecked) {
                    Common_Selected_List.add(mCommon_job_list_item["id"].toString())
                } else {
                    Common_Selected_List.remove(mCommon_job_list_item["id"].toString())
                }
            }
            // The id is parsed to Int after !!, so each option needs a numeric "id" or the tap
            // throws; for example, id "12" reports 12.
            joblibMyClickListener.Call_Single_Jobs(mCommon_job_list_item["id"]!!.toInt(), load_type)

        }
        // The checkbox has already toggled itself by the time this runs, so isChecked is the new
        // state, and a tap on an unchecked box adds the id.
        holder.binding.checkbox.setOnClickListener {
            if (load_type ==  "job_districts") {
                if (holder.binding.checkbox.isChecked) {
                    Common_Selected_List.add(mCommon_job_list_item["id"].toString())
                } else {
                    Common_Selected_List.remove(mCommon_job_list_item["id"].toString())
                }

            }else{
                if (holder.binding.checkbox.isChecked) {
                    Common_Selected_List.add(mCommon_job_list_item["id"].toString())
                } else {
                    Common_Selected_List.remove(mCommon_job_list_item["id"].toString())
                }
            }
            joblibMyClickListener.Call_Single_Jobs(mCommon_job_list_item["id"]!!.toInt(), load_type)

        }

    }

    // return the size of your dataset (invoked by the layout manager)
    override fun getItemCount() = Common_job_list.size

}
