/*
 * Lets layouts set an ImageView's picture from a URL through the loadGlideImage binding attribute,
 * loaded by Glide with a cross-fade.
 */
package com.brinoria.jobslibrary.article_adapter

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

@BindingAdapter("loadGlideImage")
fun loadGlideImage(imageView: ImageView, imageUrl: String?) {
    Glide.with(imageView.context)
        .load(imageUrl)
        .transition(DrawableTransitionOptions.withCrossFade())
        .skipMemoryCache(false)
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .into(imageView)
}
