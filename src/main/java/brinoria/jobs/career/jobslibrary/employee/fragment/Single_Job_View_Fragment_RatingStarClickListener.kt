package brinoria.jobs.career.jobslibrary.employee.fragment

import android.view.View
import android.widget.ImageView

/**
 * Click listener attached to five rating-star ImageViews. Each click forwards the fragment, all
 * five stars and the clicked view to the fragment's static onRatingStarClick, so one handler sees
 * the whole row.
 */
class Single_Job_View_Fragment_RatingStarClickListener(
    private val fragment: Single_Job_View_Fragment,
    private val imageView1: ImageView,
    private val imageView2: ImageView,
    private val imageView3: ImageView,
    private val imageView4: ImageView,
    private val imageView5: ImageView
) : View.OnClickListener {
    override fun onClick(view: View) {
        Single_Job_View_Fragment.onRatingStarClick(
            fragment,
            imageView1,
            imageView2,
            imageView3,
            imageView4,
            imageView5,
            view
        )
    }
}
