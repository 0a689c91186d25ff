package brinoria.jobs.career.jobslibrary.employee.cropper

import android.app.Activity
import android.content.Intent
import android.net.Uri

import androidx.activity.result.ActivityResultLauncher

/**
 * Entry point of the image cropper. activity(uri).start(activity, launcher) opens CropImageActivity
 * (which first lets the user pick a picture when uri is null); on RESULT_OK the launcher's result
 * data holds the cropped picture, read back with getActivityResult(data).uri as a file: Uri in
 * the app's cache directory.
 */
object CropImage {

    internal const val EXTRA_SOURCE = "CROP_IMAGE_EXTRA_SOURCE"
    internal const val EXTRA_GUIDELINES = "CROP_IMAGE_EXTRA_GUIDELINES"
    internal const val EXTRA_RESULT = "CROP_IMAGE_EXTRA_RESULT"

    fun activity(uri: Uri?): ActivityBuilder = ActivityBuilder(uri)

    fun getActivityResult(data: Intent?): ActivityResult =
        ActivityResult(data?.getStringExtra(EXTRA_RESULT)?.let { Uri.parse(it) })

    class ActivityBuilder internal constructor(private val source: Uri?) {
        private var guidelines = CropImageView.Guidelines.ON_TOUCH

        fun setGuidelines(guidelines: CropImageView.Guidelines): ActivityBuilder {
            this.guidelines = guidelines
            return this
        }

        fun start(activity: Activity, launcher: ActivityResultLauncher<Intent>) {
            val intent = Intent(activity, CropImageActivity::class.java)
            if (source != null) intent.putExtra(EXTRA_SOURCE, source.toString())
            intent.putExtra(EXTRA_GUIDELINES, guidelines.name)
            launcher.launch(intent)
        }
    }

    /** The cropped picture's Uri, or null when there is none (for example after a cancel). */
    class ActivityResult(val uri: Uri?)
}
