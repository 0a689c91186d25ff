/*
 * Shows a list of Firebase_Item entries, one row each with the item's text, and passes each tap on
 * a row to the given My_Click_Listener along with that row's position and text.
 */
package brinoria.jobs.career.jobslibrary.employee.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import brinoria.jobs.career.jobslibrary.databinding.JobListItemBinding
import brinoria.jobs.career.jobslibrary.employee.interfaces.My_Click_Listener
import brinoria.jobs.career.jobslibrary.employee.pojo.Firebase_Item

class Job_Search_Adapter constructor(
    private val key_list: ArrayList<Firebase_Item>,
    private val jobMyClickListener: My_Click_Listener
) : RecyclerView.Adapter<Job_Search_Adapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            JobListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class MyViewHolder(val binding: JobListItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return key_list.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val dataItem = key_list[position]
        holder.binding.title.text = dataItem.item
        // The row layout has a checkbox, but this list never shows it; INVISIBLE still keeps its
        // space, so the title's position does not shift.
        holder.binding.checkbox.visibility = View.INVISIBLE
        holder.itemView.setOnClickListener {
            // The position is the one given at bind time, and if item is null the listener
            // receives the text "null".
            jobMyClickListener.Call_Single_Jobs(position, dataItem.item.toString())
        }
    }

}
