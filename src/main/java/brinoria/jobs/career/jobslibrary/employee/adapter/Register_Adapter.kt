/*
 * Shows a registration screen with two possible pages, a mobile-number layout and an OTP layout.
 * It picks between them by the "view_type" entry in each map of the list. getItemViewType and
 * onBindViewHolder both read that same key, so the holder type created for a row matches the cast
 * used when it is bound. Both holders only set the header text from HTML markup, and they ignore
 * the position they are given.
 */
package brinoria.jobs.career.jobslibrary.employee.adapter

import android.content.Context
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import brinoria.jobs.career.jobslibrary.databinding.FragmentEmployeeMobileNumberBinding
import brinoria.jobs.career.jobslibrary.databinding.FragmentEmployeeOtpBinding
import brinoria.jobs.career.jobslibrary.employee.interfaces.My_Interface

class Register_Adapter constructor(
    private val context: Context,
    private val list: ArrayList<HashMap<String, String>>,
    private val imy_interface: My_Interface
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These constants link getItemViewType to onCreateViewHolder and only need to differ from each
     * other.
     */
    val VIEW_TYPE_MOBILE = 1
    val VIEW_TYPE_OTP = 2

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_MOBILE -> {
                MOBILE_ViewHolder(
                    FragmentEmployeeMobileNumberBinding.inflate(
                        LayoutInflater.from(
                            context
                        ), parent, false
                    )
                )
            }

            VIEW_TYPE_OTP -> {
                OTP_ViewHolder(
                    FragmentEmployeeOtpBinding.inflate(
                        LayoutInflater.from(
                            context
                        ), parent, false
                    )
                )
            }

            else -> {
                // Any unknown view type falls back to the mobile-number layout, matching the
                // fallback in getItemViewType.
                MOBILE_ViewHolder(
                    FragmentEmployeeMobileNumberBinding.inflate(
                        LayoutInflater.from(
                            context
                        ), parent, false
                    )
                )
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // For example, a map with "view_type" set to "OTP" gives 2, while a map with no
        // "view_type" key gives null and maps to 1.
        return when (list[position]["view_type"]) {
            "MOBILE" -> VIEW_TYPE_MOBILE
            "OTP" -> VIEW_TYPE_OTP
            else -> VIEW_TYPE_MOBILE
        }
    }

    private inner class MOBILE_ViewHolder(val binding: FragmentEmployeeMobileNumberBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            // Html.fromHtml with a flags argument exists only from API 24 (N), so older devices
            // take the one-argument overload below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.appHeadTxt.setText(
                    Html.fromHtml(
                        "<b><font color=#ff3a52>EXAMPLE " +
                                "</font><font color=#000000>CAREERS</font></b>",
                        Html.FROM_HTML_MODE_LEGACY
                    )
                )
            } else {
                // Before API 24 this header uses the same markup, except that both words are given
                // the same color.
                binding.appHeadTxt.setText(
                    Html.fromHtml(
                        "<b><font color=#000000>EXAMPLE " +
                                "</font><font color=#000000>CAREERS</font></b>"
                    )
                )
            }

        }
    }

    private inner class OTP_ViewHolder(val binding: FragmentEmployeeOtpBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Same header as the mobile page; on both API branches the first word gets the colored
         * font.
         */
        fun bind(position: Int) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.appHeadTxt.setText(
                    Html.fromHtml(
                        "<b><font color=#ff3a52>EXAMPLE " +
                                "</font><font color=#000000>CAREERS</font></b>",
                        Html.FROM_HTML_MODE_LEGACY
                    )
                )
            } else {
                binding.appHeadTxt.setText(
                    Html.fromHtml(
                        "<b><font color=#ff3a52>EXAMPLE " +
                                "</font><font color=#000000>CAREERS</font></b>"
                    )
                )
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A "view_type" other than "MOBILE" or "OTP" gets a mobile holder from onCreateViewHolder
        // but matches no branch here. That row keeps whatever header text its layout defines.
        when (list[position]["view_type"]) {
            "MOBILE" -> (holder as MOBILE_ViewHolder?)!!.bind(position)
            "OTP" -> (holder as OTP_ViewHolder?)!!.bind(position)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
