/*
 * A Glide bitmap target that wraps the loaded bitmap in a circular RoundedBitmapDrawable, built
 * with the activity's resources for density, and sets that drawable on the image view.
 */
package brinoria.jobs.career.jobslibrary.employee.activity

import android.graphics.Bitmap
import android.widget.ImageView

import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory

import com.bumptech.glide.request.target.BitmapImageViewTarget

class DynamicJobListInfoImageTarget(
        private val warningImg: ImageView, private val activity: Dynamic_Job_List_Activity
) : BitmapImageViewTarget(warningImg) {
    override fun setResource(resource: Bitmap?) {
        val circularBitmapDrawable =
                RoundedBitmapDrawableFactory.create(activity.resources, resource)
        circularBitmapDrawable.isCircular = true
        warningImg.setImageDrawable(circularBitmapDrawable)
    }
}
