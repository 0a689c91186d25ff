/*
 * Glide target that shows a loaded bitmap drawn as a circle. It does not set the bitmap directly;
 * it wraps it in a circular RoundedBitmapDrawable built with the context's resources and puts that
 * into the image view.
 */
package brinoria.jobs.career.jobslibrary.recordfeedback

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView

import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory

import com.bumptech.glide.request.target.BitmapImageViewTarget

class SetProfileTarget(private val imageview: ImageView, val context: Context) :
    BitmapImageViewTarget(imageview) {

    override fun setResource(resource: Bitmap?) {
          val circularBitmapDrawable = RoundedBitmapDrawableFactory.create(context.resources, resource)
          circularBitmapDrawable.isCircular = true
          imageview.setImageDrawable(circularBitmapDrawable)
    }
}
