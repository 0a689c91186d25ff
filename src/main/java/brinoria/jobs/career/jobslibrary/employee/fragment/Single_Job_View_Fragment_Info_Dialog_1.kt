/*
 * Glide bitmap target: when the image loads, it wraps the bitmap in a circular
 * RoundedBitmapDrawable built from the fragment's resources and sets that drawable on the warning
 * ImageView.
 */
package brinoria.jobs.career.jobslibrary.employee.fragment

import android.graphics.Bitmap
import android.widget.ImageView
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.bumptech.glide.request.target.BitmapImageViewTarget

class Single_Job_View_Fragment_Info_Dialog_1(
    private val warningImg: ImageView,
    private val fragment: Single_Job_View_Fragment
) :
    BitmapImageViewTarget(warningImg) {
    override fun setResource(resource: Bitmap?) {
        val circularBitmapDrawable = RoundedBitmapDrawableFactory.create(fragment.resources, resource)
        circularBitmapDrawable.isCircular = true
        warningImg.setImageDrawable(circularBitmapDrawable)
    }
}
