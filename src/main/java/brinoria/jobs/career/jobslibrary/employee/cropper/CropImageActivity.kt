/*
 * onCreate sets the crop view's guidelines and finds the source, preferring the Uri saved in the
 * instance state over the intent extra. With a source it calls loadImage; otherwise, on a first
 * start only, it opens the picker, whose result also ends in loadImage. Decoding and JPEG writing
 * run on plain threads and return through runOnUiThread, and each skips its UI step once the
 * activity is finishing or destroyed. sourceUri is the only state kept across recreation, so a
 * recreated screen decodes the same picture again instead of asking for another.
 */
package brinoria.jobs.career.jobslibrary.employee.cropper

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.exifinterface.media.ExifInterface

import java.io.File
import java.io.FileOutputStream

import brinoria.jobs.career.jobslibrary.databinding.JobsLibCropImageActivityBinding

/**
 * The crop screen (R.layout.jobs_lib_crop_image_activity) started by CropImage. Without a source
 * Uri it first opens the system picker for an image; a cancelled pick ends the screen with
 * RESULT_CANCELED. The cards rotate and flip the picture; the crop card writes the selection as a
 * JPEG to the cache directory and returns RESULT_OK with its file: Uri.
 */
class CropImageActivity : AppCompatActivity() {

    private lateinit var binding: JobsLibCropImageActivityBinding
    private var sourceUri: Uri? = null

    private val pickImage = registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        if (uri == null) {
            setResult(RESULT_CANCELED)
            finish()
        } else {
            sourceUri = uri
            loadImage(uri)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = JobsLibCropImageActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val guidelines = intent.getStringExtra(CropImage.EXTRA_GUIDELINES)
        // A missing or unknown name falls back to ON_TOUCH.
        binding.cropImageView.guidelines =
            CropImageView.Guidelines.entries.firstOrNull { it.name == guidelines } ?: CropImageView.Guidelines.ON_TOUCH

        val source = savedInstanceState?.getString(KEY_SOURCE) ?: intent.getStringExtra(CropImage.EXTRA_SOURCE)
        sourceUri = source?.let { Uri.parse(it) }
        val uri = sourceUri
        if (uri != null) {
            loadImage(uri)
        } else if (savedInstanceState == null) {
            // After a recreation the picker may still be open; its result comes to pickImage.
            pickImage.launch("image/*")
        }

        binding.rotateLeftCrd.setOnClickListener { binding.cropImageView.rotateImage(-90) }
        binding.rotateRightCrd.setOnClickListener { binding.cropImageView.rotateImage(90) }
        binding.flipHorizontalCrd.setOnClickListener { binding.cropImageView.flipImageHorizontally() }
        binding.flipVerticalCrd.setOnClickListener { binding.cropImageView.flipImageVertically() }
        binding.cropCrd.setOnClickListener { saveCrop() }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Kept so that onCreate can reload the picture instead of reopening the picker.
        sourceUri?.let { outState.putString(KEY_SOURCE, it.toString()) }
    }

    private fun loadImage(uri: Uri) {
        Thread {
            val bitmap = decode(uri)
            runOnUiThread {
                // The activity may have closed while the decode thread ran; its views are then
                // left alone.
                if (isFinishing || isDestroyed) return@runOnUiThread
                if (bitmap == null) {
                    Toast.makeText(this, "Could not open this picture", Toast.LENGTH_SHORT).show()
                    setResult(RESULT_CANCELED)
                    finish()
                } else {
                    binding.cropImageView.setImageBitmap(bitmap)
                }
            }
        }.start()
    }

    // Decodes at most MAX_SIDE pixels on the longer side and turns the picture upright according
    // to its EXIF orientation.
    private fun decode(uri: Uri): Bitmap? {
        return try {
            // This first pass reads only the size, without allocating pixels. A stream that cannot
            // be decoded leaves the size non-positive, and the method returns null.
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null
            var sample = 1
            // Doubles the sample until the longer side fits. For 5000 by 3000: 5000 is over 2048,
            // 5000/2 = 2500 is still over, 5000/4 = 1250 fits, so the sample is 4 and the picture
            // decodes at about 1250 by 750.
            while (maxOf(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) sample *= 2
            val options = BitmapFactory.Options().apply { inSampleSize = sample }
            val bitmap = contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
                ?: return null

            // Opened a third time because each earlier stream was consumed by decoding.
            val exif = contentResolver.openInputStream(uri)?.use { ExifInterface(it) }
            val matrix = Matrix()
            if (exif != null) {
                // The flip is applied before the rotation, since with post operations the order
                // decides the result.
                if (exif.isFlipped) matrix.postScale(-1f, 1f)
                matrix.postRotate(exif.rotationDegrees.toFloat())
            }
            // When EXIF asks for no change, the decoded bitmap is returned as it is; otherwise a
            // filtered, transformed copy is made.
            if (matrix.isIdentity) bitmap else Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        } catch (e: Exception) {
            Log.e("CropImageActivity", "decode failed", e)
            null
        } catch (e: OutOfMemoryError) {
            Log.e("CropImageActivity", "decode failed", e)
            null
        }
    }

    private fun saveCrop() {
        // Null before any picture is shown, and then the tap does nothing.
        val cropped = binding.cropImageView.getCroppedImage() ?: return
        // Blocks a second tap while the write runs; only a failed save enables it again.
        binding.cropCrd.isEnabled = false
        Thread {
            // The timestamp gives each crop a new file name in the cache directory.
            val file = File(cacheDir, "cropped_" + System.currentTimeMillis() + ".jpg")
            val saved = try {
                // compress returns whether the JPEG was written, at quality 90.
                FileOutputStream(file).use { cropped.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            } catch (e: Exception) {
                Log.e("CropImageActivity", "save failed", e)
                false
            }
            runOnUiThread {
                if (isFinishing || isDestroyed) return@runOnUiThread
                if (saved) {
                    // Sent as a string extra, which CropImage.getActivityResult parses back into a
                    // Uri.
                    setResult(RESULT_OK, Intent().putExtra(CropImage.EXTRA_RESULT, Uri.fromFile(file).toString()))
                    finish()
                } else {
                    binding.cropCrd.isEnabled = true
                    Toast.makeText(this, "Could not save the picture", Toast.LENGTH_SHORT).show()
                }
            }
        }.start()
    }

    companion object {
        private const val KEY_SOURCE = "source_uri"
        /**
         * The longest side, in pixels, that decode aims for; the sampling loop stops once the
         * longer side is at or below it.
         */
        private const val MAX_SIDE = 2048
    }
}
