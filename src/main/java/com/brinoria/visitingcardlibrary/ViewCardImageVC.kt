/*
 * Shows the image named by the intent's "filename" extra in a zoomable photo view, loaded with
 * Glide.
 */
package com.brinoria.visitingcardlibrary

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.github.chrisbanes.photoview.PhotoView

class ViewCardImageVC : AppCompatActivity() {
    var photo_view: PhotoView? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_view_card_image_vc)
        photo_view = findViewById(R.id.photo_view)
        val extras = intent.extras
        // Throws if started without extras.
        val name = extras!!.getString("filename")
        // Skipping both caches reloads the file on each launch, so an image overwritten at the
        // same path shows its current content.
        Glide.with(this)
            .load(
                ""
                        + name
            )
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .into(photo_view!!)
    }
}
