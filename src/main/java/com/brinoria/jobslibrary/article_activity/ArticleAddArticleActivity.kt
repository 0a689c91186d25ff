/*
 * Lets the user pick and crop a gallery image, enter an article title and content, and send them
 * as a multipart upload through ArticleMainViewModel after a confirmation dialog. The picked image
 * is saved by ArticleImageSave under filesDir with a fixed directory and name, and the `file`
 * field then holds that path; both the close button and the post button read it. Posting checks
 * that title and content are not blank, builds the optional image part and the two text parts,
 * checks the network, then opens the dialog whose confirm button calls funUpload. The
 * uploadSuccessPojo observer shows the outcome and, on success, calls ArticleFragment.setCalres(1)
 * and finishes the activity.
 */
package com.brinoria.jobslibrary.article_activity

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.brinoria.jobslibrary.R
import com.brinoria.jobslibrary.article_fragment.ArticleFragment
import com.brinoria.jobslibrary.article_imagepicker.ArticleImagePicker
import com.brinoria.jobslibrary.article_repository.ArticleMainRepository
import com.brinoria.jobslibrary.article_retrofit.ArticleRetrofitService
import com.brinoria.jobslibrary.article_utils.ArticleImageSave
import com.brinoria.jobslibrary.article_utils.ArticleSharedPreference
import com.brinoria.jobslibrary.article_viewmodel.ArticleMainViewModel
import com.brinoria.jobslibrary.article_viewmodelfactory.ArticleMyViewModelFactory
import com.brinoria.jobslibrary.databinding.ArticleActivityAddArticleBinding
import com.brinoria.jobslibrary.forum_support.Forum_Utils
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class ArticleAddArticleActivity : AppCompatActivity() {
    // file to upload
    var file: File? = null

    // binding
    lateinit var binding: ArticleActivityAddArticleBinding

    // viewmodel
    lateinit var viewmodel: ArticleMainViewModel

    // shared
    lateinit var prefs:ArticleSharedPreference


    /**
     * Registered as a field initializer so the launcher exists before the activity starts, which
     * the Activity Result API requires; results other than RESULT_OK are ignored.
     */
    private val imageLauncher1 =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                println("----------- new activity result$result")
                val resultUri = result.data!!.data

                if (resultUri != null) {
                    binding.mainimage.setImageURI(resultUri)
                    binding.cloudimage.visibility = View.GONE
                    binding.mainHint.visibility = View.GONE
                    binding.captiontxt.visibility = View.GONE
                    binding.close.visibility = View.VISIBLE
                    ArticleImageSave.save(
                        resultUri,
                        "brinoria/upload",
                        "upload_jathagam_image_1",
                        this
                    ) // here ,path and file name

                    val fileName = "upload_jathagam_image_1"
                    val dir = "brinoria/upload"

                    // Points at the saved copy rather than the picked URI, so the upload reads the
                    // app's own file.
                    file = File("$filesDir/$dir/$fileName.webp")
                }

            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.article_activity_add_article

        )
        binding.imageback.setOnClickListener {
            this.onBackPressedDispatcher.onBackPressed()
        }


        val viewService = ArticleRetrofitService.getInstance(this)
        val viewRepository = ArticleMainRepository(viewService)

        // SHared Object reference
        prefs = ArticleSharedPreference()

        // Only acts when the saved copy still exists: it deletes it and restores the empty upload
        // prompt, so a later post finds no file and sends no image part.
        binding.close.setOnClickListener {
            if (file!!.exists()){
                file!!.delete()
                binding.mainimage.setBackgroundResource(R.drawable.article_cloud_upload_outline)
                binding.mainHint.text = "Upload Your Image"
                binding.captiontxt.text = "Max 600px x 600px"
                binding.cloudimage.visibility = View.VISIBLE
                binding.mainHint.visibility = View.VISIBLE
                binding.captiontxt.visibility = View.VISIBLE
                binding.close.visibility = View.GONE
                binding.mainimage.setImageURI(null)


            }
        }


        // The view model is obtained before the observers below are attached, and they read its
        // LiveData fields.
        viewmodel =
            ViewModelProvider(
                this,
                ArticleMyViewModelFactory(viewRepository)
            )[ArticleMainViewModel::class.java]

        // get the upload status
        val uploadList = viewmodel.uploadSuccessPojo
        // The observer is tied to this activity's lifecycle, so results only reach it while the
        // activity is at least started.
        uploadList.observe(this) {
            if (it.status)
            {
                Toast.makeText(this, " Article added successfully.", Toast.LENGTH_LONG).show()
                ArticleFragment.setCalres(1)
                finish()
            }
            else {
                Toast.makeText(this, "Upload filed "+it.message, Toast.LENGTH_LONG).show()
            }
        }




        val errorResponse = viewmodel.errorMessage
        // Only the code of the first error entry is logged; the user is shown nothing for this
        // path.
        errorResponse.observe(this) {
            Log.e("Tag error", it[0].code.toString())
        }


        binding.photocard.setOnClickListener {
            // Restricts picking to the gallery and crops to a 15.5 by 10.5 aspect ratio before the
            // result reaches imageLauncher1.
            imageLauncher1.launch(
                ArticleImagePicker.with(this)
                    .crop(15.5f, 10.5f)
                    .galleryOnly()
                    .createIntent()
            )
        }


        binding.postButton.setOnClickListener {
            when {
                // Blank checks use trimmed text, so a title of only spaces is rejected.
                binding.posttitle.text.trim().isEmpty() -> {
                    Toast.makeText(this, "Enter your article title", Toast.LENGTH_SHORT)
                        .show()
                }
                binding.postdetails.text.trim().isEmpty() -> {
                    Toast.makeText(this, "Enter your article content", Toast.LENGTH_SHORT)
                        .show()
                }
                else -> {


                    // Stays null when no image was picked or it was removed, and the upload is
                    // then sent without an image part.
                    var body: MultipartBody.Part? = null
                    if (file != null && (file ?: throw NullPointerException("Your AUTO Generated Exception")).exists()) {
                        val reqFile: RequestBody =
                            RequestBody.create("image/*".toMediaTypeOrNull(), file!!)
                        // The part is sent under the form field "imageField" with the saved file's
                        // name as its filename.
                        body = MultipartBody.Part.createFormData(
                            "imageField",
                            (file ?: throw NullPointerException("Your AUTO Generated Exception")).name,
                            reqFile
                        )
                    }

                    // The raw, untrimmed text is sent even though the checks above trimmed it.
                    val title =
                        RequestBody.create(
                            "text/plain".toMediaTypeOrNull(),
                            binding.posttitle.text.toString()
                        )
                    val content =
                        RequestBody.create(
                            "text/plain".toMediaTypeOrNull(),
                            binding.postdetails.text.toString()
                        )



                    // Connectivity is checked only here, before the dialog; the dialog itself does
                    // not check again.
                    if (Forum_Utils.isNetworkAvailable(this)) {

                        addconfirmdia(body, title, content)

                    } else {
                        Toast.makeText(this, "Check Your Internet Connection", Toast.LENGTH_SHORT)
                            .show()
                    }
                }
            }
        }

    }

    /**
     * Defers the upload until the user confirms; closing the dialog any other way discards the
     * prepared request bodies.
     */
    private fun addconfirmdia(
        image: MultipartBody.Part?,
        title: RequestBody,
        content: RequestBody
    ) {
        val dia = Dialog(this, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth)
        dia.setContentView(R.layout.forum_verify_dialogue)
        // The transparent window background lets the layout's own shape show instead of the
        // default dialog frame.
        dia.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        val verify_now = dia.findViewById<TextView>(R.id.postcmt)
        val lib_dialog_title = dia.findViewById<TextView>(R.id.title_msg)
        lib_dialog_title.text = "Your article will be posted once we have verified it"

        dia.show()
        verify_now.setOnClickListener {
            // The dialog is closed before the upload starts, so the result reaches the user only
            // through the uploadSuccessPojo toast.
            dia.dismiss()
            viewmodel.funUpload(image, title, content)
        }
        dia.setOnDismissListener {
            dia.dismiss()
        }
    }

}
