package com.brinoria.jobslibrary.article_imagepicker

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import java.io.File
import java.io.FileOutputStream

/**
 * The screen ArticleImagePicker starts: it opens the gallery (ACTION_GET_CONTENT for images),
 * cuts the picked image to the asked ratio around its centre and returns it as a JPEG file in the
 * cache folder. A cancelled pick or an unreadable image ends it with RESULT_CANCELED.
 */
class ArticleImagePickerActivity : AppCompatActivity() {

    private val pickImage = registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        val result = uri?.let { cropToRatio(it) }
        if (result == null) {
            setResult(RESULT_CANCELED)
        } else {
            setResult(RESULT_OK, Intent().setData(result))
        }
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After a recreation the gallery may still be open; its result comes to pickImage.
        if (savedInstanceState == null) {
            pickImage.launch("image/*")
        }
    }

    private fun cropToRatio(uri: Uri): Uri? {
        val cropX = intent.getFloatExtra(ArticleImagePicker.EXTRA_CROP_X, 0f)
        val cropY = intent.getFloatExtra(ArticleImagePicker.EXTRA_CROP_Y, 0f)
        return try {
            val source = contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
                ?: return null
            var width = source.width
            var height = source.height
            if (cropX > 0f && cropY > 0f) {
                // The widest x:y box that fits in the image.
                if (width * cropY > height * cropX) {
                    width = (height * cropX / cropY).toInt()
                } else {
                    height = (width * cropY / cropX).toInt()
                }
            }
            val cropped = Bitmap.createBitmap(
                source, (source.width - width) / 2, (source.height - height) / 2, width, height
            )
            val file = File(cacheDir, "article_pick_" + System.currentTimeMillis() + ".jpg")
            FileOutputStream(file).use { cropped.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            Uri.fromFile(file)
        } catch (e: Exception) {
            Log.e("ArticleImagePicker", "could not read the picked image", e)
            null
        }
    }
}
