/*
 * Shows payment choices as single-choice rows built from one binding layout, in one of two modes
 * picked by view_type. In "OldPay" mode each entry of paymentList is a String shown with an icon
 * and text. In "NewPay" mode rows carry only the checkbox, and any other view_type creates NewPay
 * holders but binds nothing. check_list holds one Boolean per row and is the caller's own list: a
 * tap clears it, marks the tapped index and calls notifyDataSetChanged so each visible row rebinds
 * its checkbox. paymentList must be an ArrayList and check_list at least as long, or counting and
 * binding throw.
 */
package brinoria.jobs.career.jobslibrary.employee.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import brinoria.jobs.career.jobslibrary.R
import brinoria.jobs.career.jobslibrary.databinding.PaymentListItemBinding
import brinoria.jobs.career.jobslibrary.employee.interfaces.My_Interface

class Job_Payment_Adapter(
    private val context: Context,
    private val paymentList: Any,
    private val myInterface: My_Interface,
    private val check_list: ArrayList<Boolean>,
    private val view_type: String
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val VIEW_TYPE_NewPay = 1
    val VIEW_TYPE_OldPay = 2
    @SuppressLint("NotifyDataSetChanged")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        // All three branches inflate the same binding; only the holder class differs, and it
        // decides how bind fills the row.
        viewHolder = if (viewType == VIEW_TYPE_NewPay) {
            val view = PaymentListItemBinding.inflate(LayoutInflater.from(context), parent, false)
            NewPay_ViewHolder(view)
        } else if(viewType == VIEW_TYPE_OldPay){
            val view = PaymentListItemBinding.inflate(LayoutInflater.from(context), parent, false)
            OldPay_ViewHolder(view)
        }else{
            val view = PaymentListItemBinding.inflate(LayoutInflater.from(context), parent, false)
            NewPay_ViewHolder(view)
        }

        return viewHolder
    }

    override fun getItemCount(): Int {
        return (paymentList as ArrayList<*>).size
    }

    @SuppressLint("UseCompatLoadingForDrawables", "SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast matches the holder made in onCreateViewHolder, since both follow view_type; an
        // unknown view_type skips binding, so those rows get no checked state or click listener.
        if (view_type == "NewPay") {
            (holder as NewPay_ViewHolder).bind(position)
        }else if(view_type == "OldPay"){
            (holder as OldPay_ViewHolder).bind(position)
        }

    }

    /**
     * The type comes from view_type, not from the row, so all rows in one adapter use the same
     * holder class.
     */
    override fun getItemViewType(position: Int): Int {
        return if (view_type=="NewPay"){
            VIEW_TYPE_NewPay
        }
        else if (view_type=="OldPay"){
            VIEW_TYPE_OldPay
        }
        else{
            VIEW_TYPE_NewPay
        }
    }


    private inner class OldPay_ViewHolder(val binding: PaymentListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(position: Int) {
            val currVal = (paymentList!! as ArrayList<*>)[position] as String
            // Entries starting with "com." are read as package names. The row shows that app's
            // icon and label. If the package is not installed, the row shows the default app icon
            // and the entry itself as text.
            if (currVal.startsWith("com.")) {
                try {
                    val icon: Drawable =
                        context.packageManager.getApplicationIcon(currVal)
                    binding.itemImg.setImageDrawable(icon)
                    binding.itemText.text = context.packageManager
                        .getApplicationLabel(
                            context.packageManager.getApplicationInfo(
                                currVal,
                                PackageManager.GET_META_DATA
                            )
                        )
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                    binding.itemImg.setImageDrawable(context.packageManager.defaultActivityIcon)
                    binding.itemText.text = currVal
                }
            } else {
                // The icon is cleared first so a recycled row does not keep an earlier icon. The
                // checks below are independent, so if several match, the last one set wins; an
                // entry starting with "Net Banking" gets the cashless icon.
                binding.itemImg.setImageDrawable(null)
                if (currVal.startsWith("Credit or ")) {
                    binding.itemImg.setImageResource(R.drawable.credit_card)
                }
                if (currVal.startsWith("Net Banking")) {
                    binding.itemImg.setImageResource(R.drawable.cashless_payment)
                }
                if (currVal.endsWith("UPI Pay")) {
                    binding.itemImg.setImageResource(R.drawable.upi)
                }

                binding.itemText.text = currVal
            }

            // The checked state is rebuilt from check_list on every bind, which the full refresh
            // below relies on.
            binding.itemCheck.isChecked = check_list[position]

            // Image taps are forwarded as a click on the row's root view.
            binding.itemImg.setOnClickListener { this.itemView.performClick() }
            // Single choice: with check_list [true, false, false], tapping row 2 leaves [false,
            // false, true], and the full refresh unchecks row 0 on screen.
            binding.itemCrd.setOnClickListener {
                for (i in check_list.indices) {
                    check_list[i] = false
                }
                check_list[position] = true
                notifyDataSetChanged()
            }

        }

    }

    private inner class NewPay_ViewHolder(val binding: PaymentListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(position: Int) {
            // NewPay rows keep the text and image from the inflated layout; only the checkbox and
            // taps on the row are handled.
            binding.itemImg.setOnClickListener { this.itemView.performClick() }

            binding.itemCheck.isChecked = check_list[position]

            itemView.setOnClickListener {
                for (i in check_list.indices) {
                    check_list[i] = false
                }
                check_list[position] = true
                notifyDataSetChanged()
            }

        }

    }

}
