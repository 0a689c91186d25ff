package brinoria.jobs.career.jobslibrary.Activity

import android.graphics.Bitmap
import android.widget.ImageView

import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory

import com.bumptech.glide.request.target.BitmapImageViewTarget

/**
 * Writes to testimonial.photoImg rather than the view given here, so both should be the same
 * ImageView.
 */
class TestimonialPhotoImageTarget( //A target for the user's photo in Testimonial
    private val testimonial: Testimonial, //The Testimonial activity
    view : ImageView  //An ImageView for displaying the image
) : BitmapImageViewTarget(view) { //To display bitmap in ImageView
    override fun setResource(resource: Bitmap?) {
        // Activity resources set the density used to draw the bitmap.
        val circularBitmapDrawable = RoundedBitmapDrawableFactory.create(testimonial.resources,resource) //Creates a bitmap drawable
        circularBitmapDrawable.isCircular = true //Makes the bitmap drawable circular
        testimonial.photoImg.setImageDrawable(circularBitmapDrawable) //Sets the drawable to the image view
    }


}
