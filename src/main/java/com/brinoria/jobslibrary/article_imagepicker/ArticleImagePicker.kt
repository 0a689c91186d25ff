package com.brinoria.jobslibrary.article_imagepicker

import android.app.Activity
import android.content.Intent

/**
 * Builds the Intent of the picker screen: ArticleImagePicker.with(activity).crop(x, y)
 * .galleryOnly().createIntent(), launched for a result. On RESULT_OK the result's data is the
 * Uri of the picked image, cut to the x:y shape when crop was asked for.
 */
class ArticleImagePicker private constructor(private val activity: Activity) {

    private var cropX = 0f
    private var cropY = 0f

    companion object {
        const val EXTRA_CROP_X = "extra.crop_x"
        const val EXTRA_CROP_Y = "extra.crop_y"

        @JvmStatic
        fun with(activity: Activity): ArticleImagePicker = ArticleImagePicker(activity)
    }

    /** The picked image is cut to this width:height ratio around its centre. */
    fun crop(x: Float, y: Float): ArticleImagePicker {
        cropX = x
        cropY = y
        return this
    }

    /** Images come from the gallery; the picker has no other source. */
    fun galleryOnly(): ArticleImagePicker = this

    fun createIntent(): Intent =
        Intent(activity, ArticleImagePickerActivity::class.java)
            .putExtra(EXTRA_CROP_X, cropX)
            .putExtra(EXTRA_CROP_Y, cropY)
}
