package brinoria.jobs.career.jobslibrary.employee.activity

import android.view.View
import android.widget.ImageView

/**
 * Keeps the five star views so that each click hands all of them, plus the clicked view, to the
 * activity.
 */
class StarClickListener(
    private val activity: Single_Job_View_Activity,
    private val star1: ImageView,
    private val star2: ImageView,
    private val star3: ImageView,
    private val star4: ImageView,
    private val star5: ImageView
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Delegates the click to the activity together with the five image views
        activity.onStarClick(star1, star2, star3, star4, star5, view)
    }
}
