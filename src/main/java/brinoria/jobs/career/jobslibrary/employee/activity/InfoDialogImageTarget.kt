/*
 * Glide target that displays the loaded bitmap as a circular RoundedBitmapDrawable on the given
 * ImageView, instead of setting the plain bitmap the base target would use.
 */
package brinoria.jobs.career.jobslibrary.employee.activity

import android.graphics.Bitmap
import android.widget.ImageView
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.bumptech.glide.request.target.BitmapImageViewTarget

class InfoDialogImageTarget(
    private val warningImg: ImageView,
    private val activity: Single_Job_View_Activity
) : BitmapImageViewTarget(warningImg) {
    override fun setResource(resource: Bitmap?) {
        val circularBitmapDrawable = RoundedBitmapDrawableFactory.create(activity.resources, resource)
        circularBitmapDrawable.isCircular = true
        warningImg.setImageDrawable(circularBitmapDrawable)
    }
}
