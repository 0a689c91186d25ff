package com.brinoria.visitingcardlibrary.imagepicker

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.brinoria.visitingcardlibrary.R
import java.io.File
import java.io.FileOutputStream

/**
 * Transparent screen behind ImagePicker: opens the gallery, copies the picked image into
 * filesDir/ImagePicker and answers with the copy's file Uri, so the Uri stays readable later.
 * The image is returned as picked: no cropper is part of this build (see README).
 */
class ImagePickerActivity : AppCompatActivity() {

    var galleryLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val data: Uri? = result.data?.data
        if (result.resultCode == Activity.RESULT_OK && data != null) {
            setResultUri(data)
        } else {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.type = "image/*"
            galleryLauncher.launch(intent)
        }
    }

    fun setResultUri(uri: Uri) {
        try {
            val dir = File(filesDir, "ImagePicker")
            dir.mkdirs()
            val file = File(dir, "IMG_" + System.currentTimeMillis() + ".png")
            contentResolver.openInputStream(uri)!!.use { input ->
                FileOutputStream(file).use { output -> input.copyTo(output) }
            }
            setResult(Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(this, R.string.error_failed_pick_gallery_image, Toast.LENGTH_SHORT).show()
            setResult(Activity.RESULT_CANCELED)
        }
        finish()
    }
}
