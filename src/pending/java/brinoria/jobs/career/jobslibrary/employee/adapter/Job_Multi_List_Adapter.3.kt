package brinoria.jobs.career.jobslibrary.employee.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import brinoria.jobs.career.jobslibrary.databinding.CompanyViewItemBinding
import brinoria.jobs.career.jobslibrary.databinding.CustomYearSpinnerItemBinding
import brinoria.jobs.career.jobslibrary.databinding.DynamicAdsLayoutBinding
import brinoria.jobs.career.jobslibrary.databinding.DynamicNavItemBinding
import brinoria.jobs.career.jobslibrary.databinding.DynamicProofItemBinding
import brinoria.jobs.career.jobslibrary.databinding.DynamicTemplate0LayBinding
import brinoria.jobs.career.jobslibrary.databinding.DynamicTemplate10LayBinding
import brinoria.jobs.career.jobslibrary.databinding.DynamicTemplate12LayBinding
import brinoria.jobs.career.jobslibrary.databinding.DynamicTemplate13LayBinding
import brinoria.jobs.career.jobslibrary.databinding.DynamicTemplate14LayBinding
import brinoria.jobs.career.jobslibrary.databinding.DynamicTemplate1LayBinding
import brinoria.jobs.career.jobslibrary.databinding.DynamicTemplate2LayBinding
import brinoria.jobs.career.jobslibrary.databinding.DynamicTemplate3LayBinding
import brinoria.jobs.career.jobslibrary.databinding.DynamicTemplate4LayBinding
import brinoria.jobs.career.jobslibrary.databinding.DynamicTemplate5LayBinding
import brinoria.jobs.career.jobslibrary.databinding.DynamicTemplate6LayBinding
import brinoria.jobs.career.jobslibrary.databinding.DynamicTemplate8LayBinding
import brinoria.jobs.career.jobslibrary.databinding.DynamicTemplate9LayBinding
import brinoria.jobs.career.jobslibrary.databinding.EmpSingleDetailLayoutBinding
import brinoria.jobs.career.jobslibrary.databinding.EmployeeViewItemBinding
import brinoria.jobs.career.jobslibrary.databinding.JobLanguageItemViewBinding
import brinoria.jobs.career.jobslibrary.databinding.MessageLayBinding
import brinoria.jobs.career.jobslibrary.databinding.NewGroupJobsListBinding
import brinoria.jobs.career.jobslibrary.databinding.NewLoadMoreLayoutBinding
import brinoria.jobs.career.jobslibrary.databinding.NewNoNetworkLayoutBinding
import brinoria.jobs.career.jobslibrary.databinding.NewSingleJobsListBinding
import brinoria.jobs.career.jobslibrary.databinding.NewSliderBrinoriaAdBinding
import brinoria.jobs.career.jobslibrary.databinding.NewSliderSingleJobsListBinding
import brinoria.jobs.career.jobslibrary.databinding.BrinoriaAdsLayBinding
import brinoria.jobs.career.jobslibrary.databinding.PagerTitleItemBinding
import brinoria.jobs.career.jobslibrary.databinding.PaymentHistoryItemBinding
import brinoria.jobs.career.jobslibrary.databinding.PaymentItemLayBinding
import brinoria.jobs.career.jobslibrary.databinding.RateusViewBinding
import brinoria.jobs.career.jobslibrary.databinding.SingleJobsListBinding
import brinoria.jobs.career.jobslibrary.databinding.VideoCatItemBinding
import brinoria.jobs.career.jobslibrary.helper.Jobs_SharedPreference

/**
 * Adapter for a mixed list where each row is a map and the view type code picks the layout. Both
 * lateinit fields must be assigned before the RecyclerView asks for a count or a holder; reading
 * either one earlier throws UninitializedPropertyAccessException.
 */
class Job_Multi_List_Adapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Every row inflates through LayoutInflater.from(context), so this context also supplies the
     * theme and the display density used by coverPixelToDP.
     */
    private lateinit var context: Context
    /**
     * Each row is one map keyed by field name. Positions passed to the holders index straight into
     * this list, so they must stay below its size.
     */
    private lateinit var joblibJobs_list: ArrayList<HashMap<String, Any>>

    /**
     * Holder for view type 20.
     */
    private inner class ADS_ViewHolder(val binding: DynamicAdsLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            Jobs_SharedPreference()
            val jobsList = joblibJobs_list[position]
            // Both the inner frame and the root are set to GONE, so this row shows nothing at all.
            binding.frame.visibility = View.GONE
            binding.root.visibility = View.GONE
        }
    }

    /**
     * Holder for view type 5. The shimmer restarts each time the row is bound, including when a
     * recycled holder is reused.
     */
    private inner class LOADMORE_ViewHolder(val binding: NewLoadMoreLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            binding.loadmoreShimmer.startShimmer()
        }
    }

    /**
     * Holder for view type 22.
     */
    private inner class MESSAGE_ViewHolder(val binding: MessageLayBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            Jobs_SharedPreference()
            val jobsList = joblibJobs_list[position]
            // The value is read as Any?. If the "message" key is missing, toString() on null gives
            // the text "null" rather than throwing.
            binding.messageTxt.text = jobsList["message"].toString()
        }
    }
  /**
   * Holder for view type 9.
   */
  private inner class TEMPLATE_1_ViewHolder(val binding: DynamicTemplate1LayBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val mp = joblibJobs_list[position]

        }

    }

    /**
     * Scales the argument by the display density. For example, 8 at a density of 2.0 gives 16.0,
     * and 8 at a density of 3.0 gives 24.0. It needs context, so it cannot be called before
     * context is assigned.
     */
    private fun coverPixelToDP(dps: Int): Float {
        return dps * context.resources.displayMetrics.density
    }

    /**
     * Maps each view type code to a layout and its holder. Branch order does not matter because
     * every branch matches one constant, which is why 8 can sit after 39. Any code without its own
     * branch, such as 0, 3, 4 or 7, falls through to else and gets the single job layout, the same
     * as 1.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when (viewType) {
            6 -> {
                // Every inflate here passes parent with attachToRoot false. The parent supplies
                // the layout params, and RecyclerView attaches the view itself; attaching it here
                // as well would add the child twice.
                val binding = NewNoNetworkLayoutBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                NO_NETWORK_ViewHolder(binding)

            }

            2 -> {
                val binding = NewGroupJobsListBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                GROUP_JOB_ViewHolder(binding)

            }

            5 -> {
                val binding = NewLoadMoreLayoutBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                LOADMORE_ViewHolder(binding)
            }

            1 -> {
                val binding = NewSingleJobsListBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )

                SINGLE_JOB_ViewHolder(binding)
            }
            9 -> {
                val view = DynamicTemplate1LayBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                TEMPLATE_1_ViewHolder(view)

            }
            10 -> {
                val view = DynamicTemplate2LayBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                TEMPLATE_2_ViewHolder(view)

            }
            11 -> {
                val view = DynamicTemplate3LayBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                TEMPLATE_3_ViewHolder(view)

            }
            12 -> {
                val view = DynamicTemplate4LayBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                TEMPLATE_4_ViewHolder(view)
            }
            13 -> {
                val binding = NewSliderSingleJobsListBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )

                SLIDER_SINGLE_JOB_ViewHolder(binding)
            }
            14 -> {
                val binding = NewSliderBrinoriaAdBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )

                SLIDER_BRINORIA_AD_ViewHolder(binding)
            }
            15 -> {
                // Types 15, 16 and 17 all inflate VideoCatItemBinding but are wrapped in different
                // holders. A recycled view only goes back to a holder of its own type, so the
                // layout is shared while the binding logic stays separate.
                val binding = VideoCatItemBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )

                LEARNING_VIDEOS_ViewHolder(binding)
            }
            16 -> {
                val binding = VideoCatItemBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )


                DIST_COUNT_ViewHolder(binding)
            }
            17 -> {
                val view = VideoCatItemBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )


                JOB_CAT_ViewHolder(view)
            }
            18 -> {
                val view = JobLanguageItemViewBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )


                LANGUAGE_ViewHolder(view)
            }
            19 -> {
                val view = CustomYearSpinnerItemBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )


                SKILLS_ViewHolder(view)
            }
            20 -> {

                val binding = DynamicAdsLayoutBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                ADS_ViewHolder(binding)

            }
            21 -> {
                val binding = BrinoriaAdsLayBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                BRINORIA_ADS_ViewHolder(binding)
            }
            22 -> {
                val binding = MessageLayBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                MESSAGE_ViewHolder(binding)

            }
            23 -> {
                val binding = RateusViewBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                RATE_US_ViewHolder(binding)

            }
            24 -> {
                val binding = PagerTitleItemBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                PAGER_TITLE_ViewHolder(binding)
            }
            25 -> {
                val view = DynamicTemplate5LayBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                TEMPLATE_5_ViewHolder(view)

            }
            26 -> {
                val view = DynamicTemplate6LayBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                TEMPLATE_6_ViewHolder(view)
            }
            27 -> {
                val view = EmployeeViewItemBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                EMPLOYEE_VIEW_ViewHolder(view)
            }
            28 -> {
                val view = CompanyViewItemBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                COMPANY_VIEW_ViewHolder(view)
            }
            29 -> {
                val view = DynamicTemplate8LayBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                TEMPLATE_8_ViewHolder(view)

            }
            30 -> {
                val view = DynamicTemplate9LayBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                TEMPLATE_9_ViewHolder(view)

            }
            31 -> {
                val view = DynamicTemplate10LayBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                TEMPLATE_10_ViewHolder(view)

            }

            32 -> {
                val view = DynamicTemplate12LayBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                TEMPLATE_12_ViewHolder(view)

            }

            33 -> {
                val view = EmpSingleDetailLayoutBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                EMP_SINGLE_DETAIL_ViewHolder(view)
            }
            34 -> {
                val view = DynamicTemplate13LayBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                TEMPLATE_13_ViewHolder(view)

            }
            35 -> {
                val view = PaymentItemLayBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                PAYMENTITEM_ViewHolder(view)
            }
            36 -> {


                val binding = PaymentHistoryItemBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                PAYMENT_HISTORYITEM_ViewHolder(binding)
            }
            37 -> {
                val view = DynamicTemplate14LayBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                TEMPLATE_14_ViewHolder(view)

            }
            38 -> {
                val binding = DynamicProofItemBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                PROOFITEM_ViewHolder(binding)
            }
            39 -> {
                val binding = DynamicNavItemBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                NAVIGATION_ViewHolder(binding)
            }
            8 -> {
                val view = DynamicTemplate0LayBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                TEMPLATE_0_ViewHolder(view)

            }
            40 -> {
                val binding = SingleJobsListBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                SINGLE_DETAIL_DYNAMIC_ViewHolder(binding)
            }
            else -> {
                val binding = NewSingleJobsListBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )

                SINGLE_JOB_ViewHolder(binding)
            }
        }
    }

    /**
     * The count is always the full list size, with no extra footer or header rows. Every bound
     * position is therefore a direct index into joblibJobs_list, and an empty list shows no rows.
     */
    override fun getItemCount(): Int {
        return joblibJobs_list.size
    }
}
