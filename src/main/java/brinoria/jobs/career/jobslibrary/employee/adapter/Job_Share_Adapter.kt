/*
 * Lists apps that can receive a share, one ResolveInfo per row, with each app's icon and label
 * read through the supplied PackageManager. Tapping a row hands that app, the share text and the
 * context to Job_Helper.share. It then closes the bottom sheet that holds the list, so only one
 * app is picked per opening.
 */
package brinoria.jobs.career.jobslibrary.employee.adapter

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import brinoria.jobs.career.jobslibrary.databinding.JobShareItemBinding
import brinoria.jobs.career.jobslibrary.employee.Job_Helper

class Job_Share_Adapter(
    private var context: Context,
    private var Common_job_list: List<ResolveInfo>,
    private var packageManager: PackageManager,
    private var shareContent: String,
    private var dialog: BottomSheetDialog
) : RecyclerView.Adapter<Job_Share_Adapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // Inflates from the adapter's own context rather than parent.context, so rows take that
        // context's theme.
        return MyViewHolder(
            JobShareItemBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val resolveInfo = Common_job_list[position]
        // loadIcon and loadLabel query the package manager on every bind, including when a
        // recycled row is bound again.
        holder.binding.appLogo.setImageDrawable(resolveInfo.loadIcon(packageManager))
        holder.binding.appName.text = resolveInfo.loadLabel(packageManager)
        holder.itemView.setOnClickListener {
            Job_Helper.share(resolveInfo, shareContent, context)
            // Dismissing after the share closes the sheet once a target app has been picked.
            dialog?.dismiss()
        }
    }

    override fun getItemCount(): Int {
        return Common_job_list.size
    }

    inner class MyViewHolder(val binding: JobShareItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
