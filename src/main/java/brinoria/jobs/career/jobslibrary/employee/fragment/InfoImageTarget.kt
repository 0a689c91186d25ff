/*
 * Glide target that shows a loaded bitmap as a circle in the given ImageView. It uses the
 * fragment's resources so the rounded drawable gets the screen density; it therefore needs the
 * fragment to be attached when the image arrives.
 */
package brinoria.jobs.career.jobslibrary.employee.fragment

import android.graphics.Bitmap
import android.widget.ImageView
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.bumptech.glide.request.target.BitmapImageViewTarget

class InfoImageTarget(val warningImg: ImageView, private val fragment: Job_List_Fragment) :
    BitmapImageViewTarget(warningImg) {
    override fun setResource(resource: Bitmap?) {
        var circularBitmapDrawable = RoundedBitmapDrawableFactory.create(
            fragment.resources,
            resource
        )
        circularBitmapDrawable!!.isCircular = true
        warningImg.setImageDrawable(circularBitmapDrawable)
    }
}
