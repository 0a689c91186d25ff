package brinoria.jobs.career.jobslibrary.Activity

import android.graphics.Bitmap
import android.widget.ImageView

import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory

import com.bumptech.glide.request.target.BitmapImageViewTarget

/**
 * Glide result target for a testimonial row. The drawable goes to holder.image rather than the
 * view given here, so both should be the same ImageView.
 */
class TestimonialAdapterImageTarget(
   private val adapter : Testimonial.TestimonialAdapter,
   private val holder : Testimonial.TestimonialAdapter.MyViewHolder,
   view : ImageView)  //An ImageView for displaying the image
 :BitmapImageViewTarget(view) { //To display bitmap in ImageView

    override fun setResource(resource: Bitmap?) { //Creates a bitmap drawable
        // Resources come from the adapter's context, so the bitmap is scaled for that screen
        // density.
        val circularBitmapDrawable = RoundedBitmapDrawableFactory.create(adapter.mContext.resources,resource)
        circularBitmapDrawable.isCircular = true //Makes the bitmap drawable circular
        holder.image.setImageDrawable(circularBitmapDrawable)


    }

}
