/*
 * Glide target that shows a loaded bitmap in the given ImageView as a circular drawable instead of
 * the plain bitmap.
 */
package brinoria.jobs.career.jobslibrary.employee

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView

import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory

import com.bumptech.glide.request.target.BitmapImageViewTarget

class SetProfileTarget internal constructor(
    private val imageView: ImageView,
    private val context: Context
) : BitmapImageViewTarget(imageView) {

    override fun setResource(resource: Bitmap?) {
        val create = RoundedBitmapDrawableFactory.create(context.resources, resource)
        // Circular mode sets the corner radius to half the bitmap's smaller side.
        create.isCircular = true
        imageView.setImageDrawable(create)
    }
}
