package com.brinoria.visitingcardlibrary.imagepicker

import android.app.Activity
import android.content.Intent

/**
 * Builds the intent that picks one image for ProfileAddVC:
 * ImagePicker.with(activity).cropFreeStyle().crop().galleryOnly().createIntent().
 * The result (RESULT_OK) carries the Uri of the app's own copy of the picked image as its data.
 */
class ImagePicker {
    companion object {
        const val EXTRA_CROP = "extra.crop"
        const val EXTRA_CROP_FREE_STYLE = "extra.crop_free_style"
        const val EXTRA_GALLERY_ONLY = "extra.gallery_only"

        fun with(activity: Activity): Builder {
            return Builder(activity)
        }
    }

    class Builder(private val activity: Activity) {
        private var crop = false
        private var cropFreeStyle = false
        private var galleryOnly = false

        fun cropFreeStyle(): Builder {
            cropFreeStyle = true
            return this
        }

        fun crop(): Builder {
            crop = true
            return this
        }

        fun galleryOnly(): Builder {
            galleryOnly = true
            return this
        }

        fun createIntent(): Intent {
            val intent = Intent(activity, ImagePickerActivity::class.java)
            intent.putExtra(EXTRA_CROP, crop)
            intent.putExtra(EXTRA_CROP_FREE_STYLE, cropFreeStyle)
            intent.putExtra(EXTRA_GALLERY_ONLY, galleryOnly)
            return intent
        }
    }
}
