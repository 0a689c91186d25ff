/*
 * Collects an employee's extra registration details: email, an alternate phone number, whether
 * contact details may be shown to companies, a profile photo and the languages the person can
 * read, write or speak. The host passes saved profile values in through hashMap and gets results
 * back through myInterface.Set_Data under the page name EXTRA_DETAIL_ONE, with STATUS set to
 * GO_BACK or SUCCESS. Label language switches are reported to the host under LANGUAGE_CHANGE.
 * GetData fetches the languages by POST and merges them with saved selections; a searchable dialog
 * edits them through an adapter that calls back into this fragment's own Set_Data, and Add_Dynamic
 * shows the result as read-only rows. A cropped photo is compressed in the background and
 * rewritten in place, and its path is sent on continue.
 */
package brinoria.jobs.career.jobslibrary.employee.fragment

import android.accounts.AccountManager
import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.util.Base64
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.credentials.HintRequest
import com.google.android.gms.common.api.GoogleApiClient

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import brinoria.jobs.career.jobslibrary.R
import brinoria.jobs.career.jobslibrary.databinding.FragmentEmployeeExtraDetailOneBinding
import brinoria.jobs.career.jobslibrary.databinding.JobLanguageItemViewBinding
import brinoria.jobs.career.jobslibrary.employee.Employee_Keys
import brinoria.jobs.career.jobslibrary.employee.Job_Helper
import brinoria.jobs.career.jobslibrary.employee.adapter.Job_Multi_List_Adapter
import brinoria.jobs.career.jobslibrary.employee.cropper.CropImage
import brinoria.jobs.career.jobslibrary.employee.cropper.CropImageView
import brinoria.jobs.career.jobslibrary.employee.interfaces.My_Interface
import brinoria.jobs.career.jobslibrary.helper.Jobs_SharedPreference
import brinoria.jobs.career.jobslibrary.helper.U
import brinoria.jobs.career.jobslibrary.networking.MySingleton

import org.json.JSONException
import org.json.JSONObject

/**
 * The fragment implements My_Interface itself so that the language list adapter can report
 * checkbox changes to it; myInterface is the separate host callback. hashMap holds previously
 * saved values and is read under the keys email, mobile1, mobile2, photo, language and
 * mobile-shown-employer. The delete action writes "" back into hashMap["photo"].
 */
class Employee_Extra_Detail_One_Fragment(var myInterface: My_Interface, var hashMap: HashMap<String, Any>) : Fragment(),My_Interface {

    lateinit var binding: FragmentEmployeeExtraDetailOneBinding
    /**
     * Rebuilt each time Filter_Dialog runs; Set_Data checks isInitialized because a callback can
     * arrive before any dialog has been shown.
     */
    lateinit var common_adapter: Job_Multi_List_Adapter
    /**
     * Set only after a crop succeeds; every reader first checks isInitialized and exists(), so an
     * unset or deleted file counts as "no local photo".
     */
    lateinit var imageFile: File
    lateinit var filter_dialog: Dialog
    /**
     * Snapshot of the full language list taken when the dialog opens. The search filter rebuilds
     * language_hashMap from it, and dismissing the dialog copies it back.
     */
    var Common_List = ArrayList<HashMap<String, Any>>()
    val sp = Jobs_SharedPreference()
    /**
     * One map per server language, holding id, lname, view_type and read/write/speak flags as the
     * strings "1" or "0". Filter_Dialog receives this same list object, so searching shrinks this
     * field in place until the dialog closes.
     */
    var language_hashMap = ArrayList<HashMap<String, Any>>()
    /**
     * Saved selections parsed from hashMap["language"]. Each element is a single-entry map from
     * language id to its flag map, for example {"3": {read=1, write=0, speak=1}}.
     */
    var selected_language = ArrayList<HashMap<String, HashMap<String, String>>>()
    /**
     * True selects the English labels in LanguageChange. The language card flips only this
     * in-memory value; onResume reloads it from the REGISTER_LANGUAGE preference.
     */
    var language = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentEmployeeExtraDetailOneBinding.inflate(inflater, container, false)

        binding.apply {

            // The fromHtml overload that takes a mode flag exists only from API 24 (N); older
            // devices use the one-argument form, which is deprecated on newer ones.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                appHeadTxt.text = Html.fromHtml("<b><font color=#ff3a52>உங்களைப் பற்றி </font><font color=#000000>சொல்லுங்களேன்</font></b>", Html.FROM_HTML_MODE_LEGACY)
            } else {
                appHeadTxt.text = Html.fromHtml("<b><font color=#ff3a52>உங்களைப் பற்றி </font><font color=#000000>சொல்லுங்களேன்</font></b>")
            }
            // Only reports GO_BACK; navigation is left to the host.
            goBackLay.setOnClickListener {
                val hashMap_ = HashMap<String, Any>()
                hashMap_["STATUS"] = "GO_BACK"
                myInterface.Set_Data(hashMap_, "EXTRA_DETAIL_ONE", it)
            }

            // Closes any open language dialog before building a new one, so two dialogs never
            // share Common_List and common_adapter.
            chooseCrd.setOnClickListener {
                if (::filter_dialog.isInitialized && filter_dialog.isShowing) {
                    filter_dialog.dismiss()
                }
                Filter_Dialog("Choose Languages Known", language_hashMap)
            }
            emailCheckTxt.setOnClickListener {
                emailCheck.isChecked = !emailCheck.isChecked
            }
            languageDynamic.setOnClickListener {
                chooseCrd.performClick()
            }
            profileImg.setOnClickListener {
                // A prompt is shown only when a photo exists, either a freshly cropped local file
                // or a non-blank saved link; otherwise the cropper opens straight away.
                if ((::imageFile.isInitialized && imageFile.exists()) || (hashMap["photo"] != null && hashMap["photo"].toString().trim().length > 0)) {
                    var alertDialog: AlertDialog.Builder = AlertDialog.Builder(requireContext())
                    alertDialog.setMessage("Do you want modify this profile picture?").setCancelable(false)
                            .setPositiveButton("delete") { dialog, id ->
                                if (::imageFile.isInitialized && imageFile.exists()) {
                                    // Deleting the file and blanking hashMap["photo"] makes the
                                    // continue handler fall through to the "Empty" branch and send
                                    // remove_profile_photo = "1".
                                    imageFile.delete()
                                }
                                hashMap["photo"] = ""
                                Glide.with(requireContext()).load(R.drawable.user).placeholder(R.drawable.user).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(profileImg)
                                dialog.dismiss()
                            }.setNegativeButton("Change") { dialog, id ->
                                CropImage.activity(null).setGuidelines(CropImageView.Guidelines.ON).start(requireActivity(), resultLauncher)
                                dialog.dismiss()
                            }.create().show()
                } else {
                    CropImage.activity(null).setGuidelines(CropImageView.Guidelines.ON).start(requireActivity(), resultLauncher)
                }
            }
            emailImg.setOnClickListener {
                signInToGoogle()
            }

            countinueCrd.setOnClickListener {
                // The checks run in this order and stop at the first failure: network, non-blank
                // email, email format, alternate number equal to the account number, fewer than 10
                // digits, then the number pattern. The alternate number is optional, so each of
                // its checks applies only when the field is non-blank.
                if (!U.isNetworkAvailable(context)) {
                    U.toast_center(context, "இணைய இணைப்பை சரிபார்க்கவும்", 3)
                    return@setOnClickListener
                }
                if (emailTxt.text.toString().trim().length == 0) {
                    U.toast_center(context, "Enter your email", 3)
                    return@setOnClickListener
                }
                if (!U.EmailValidation(emailTxt.text.toString().trim())) {
                    U.toast_center(context, "Enter your valid email", 3)
                    return@setOnClickListener
                }
                if (altrPhoneTxt.text.toString().trim().length > 0 && (altrPhoneTxt.text.toString().trim() == hashMap["mobile1"])) {
                    U.toast_center(context, "Your profile(account) phone number are same. Try different", 3)
                    return@setOnClickListener
                }
                if (altrPhoneTxt.text.toString().trim().length > 0 && (altrPhoneTxt.text.toString().trim().length < 10)) {
                    U.toast_center(context, "Enter 10 digit phone number", 3)
                    return@setOnClickListener
                }
                // The pattern describes a ten-digit number whose first digit is 6 to 9. Unlike the
                // toasts above, this failure is shown as a field error and moves focus to the
                // field.
                if (altrPhoneTxt.text.toString().trim().length > 0 && !Job_Helper.patternCheck("[6-9]{1}[0-9]{9}", altrPhoneTxt.text.toString())) {
                    altrPhoneTxt.error = "Enter your valid mobile number."
                    altrPhoneTxt.requestFocus()
                    return@setOnClickListener
                }
                val photo: Any? = hashMap["photo"]
                val hashMap_: HashMap<String, Any> = HashMap()
                // Languages are flattened into bracketed form keys. For example, id 3 with read
                // "1", write "0" and speak "1" becomes language[3][read]=1, language[3][write]=0
                // and language[3][speak]=1. A language whose flags are all "0" is left out, and
                // language_size counts the languages kept.
                hashMap_.clear()
                var language_size = 0
                for (i in 0 until language_hashMap.size) {
                    if (language_hashMap[i]["read"] == "1" || language_hashMap[i]["write"] == "1" || language_hashMap[i]["speak"] == "1") {
                        hashMap_["language[" + language_hashMap[i]["id"] + "][read]"] = language_hashMap[i]["read"].toString()
                        hashMap_["language[" + language_hashMap[i]["id"] + "][write]"] = language_hashMap[i]["write"].toString()
                        hashMap_["language[" + language_hashMap[i]["id"] + "][speak]"] = language_hashMap[i]["speak"].toString()
                        language_size++
                    }
                }
                // At least one language with some flag set to "1" is required before the step can
                // finish.
                if (language_size == 0) {
                    U.toast_center(context, "Choose your known language", 3)
                    return@setOnClickListener
                }
                hashMap_["STATUS"] = "SUCCESS"
                hashMap_["email"] = emailTxt.text.toString()
                hashMap_["mobile2"] = altrPhoneTxt.text.toString()
                // The checkbox label speaks of email and mobile, but its state is sent under the
                // single key mobile-shown-employer as "1" or "0".
                hashMap_["mobile-shown-employer"] = if (emailCheck.isChecked) "1" else "0"
                // A new local file takes priority over the saved link. With neither, the photo is
                // sent as empty together with a removal flag of "1".
                if (::imageFile.isInitialized && imageFile.exists()) {
                    hashMap_["profile_photo"] = imageFile.path
                    hashMap_["profile_file_type"] = "File"
                    hashMap_["remove_profile_photo"] = "0"
                } else if (photo != null && photo.toString().trim().length > 0) {
                    hashMap_["profile_photo"] = photo.toString()
                    hashMap_["profile_file_type"] = "Link"
                    hashMap_["remove_profile_photo"] = "0"
                } else {
                    hashMap_["profile_photo"] = ""
                    hashMap_["profile_file_type"] = "Empty"
                    hashMap_["remove_profile_photo"] = "1"
                }

                myInterface.Set_Data(hashMap_, "EXTRA_DETAIL_ONE", it)
            }
            languageCrd.setOnClickListener {
                language = !language
                LanguageChange()
            }

            Job_Helper.Zoom_Animation(emailImg, "scaleY")
            Job_Helper.Zoom_Animation(emailImg, "scaleX")

            // Fields are filled from saved values before GetData runs, so selected_language is
            // ready when the language response arrives and can be merged into the server list.
            if (!hashMap.isEmpty()) {

                if (hashMap["email"] != null && hashMap["email"].toString().trim().length > 0) {
                    emailTxt.setText(hashMap["email"].toString())
                }
                if (hashMap["mobile2"] != null && hashMap["mobile2"].toString().trim().length > 0) {
                    altrPhoneTxt.setText(hashMap["mobile2"].toString())
                }
                if (hashMap["mobile-shown-employer"] != null && hashMap["mobile-shown-employer"].toString().trim().length > 0) {
                    emailCheck.isChecked = (hashMap["mobile-shown-employer"].toString() == "1")
                }
                if (hashMap["photo"] != null && hashMap["photo"].toString().trim().length > 0) {
                    Glide.with(requireActivity()).asBitmap().load(hashMap["photo"]).placeholder(R.drawable.user).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).centerCrop().into(object : BitmapImageViewTarget(profileImg) {
                        // Wraps the loaded bitmap in a circular drawable. Errors are swallowed:
                        // `resources` throws if the fragment is no longer attached when Glide
                        // delivers the image.
                        override fun setResource(resource: Bitmap?) {
                            try {
                                val drawable = RoundedBitmapDrawableFactory.create(resources, resource)
                                drawable.isCircular = true
                                binding.profileImg.setImageDrawable(drawable)
                            } catch (e: Exception) {

                            }
                        }
                    })

                }
                if (!hashMap.isEmpty()) {
                    // Expects a JSON object whose keys are language ids and whose values are
                    // objects of flags. Every inner value is stored as a string, so numeric flags
                    // such as 1 become "1" and compare equal to the checks elsewhere.
                    if (hashMap["language"] != null && hashMap["language"]!!.toString().trim().length > 0) {
                        selected_language.clear()
                        var langObject = JSONObject(hashMap["language"].toString())
                        val values_: MutableIterator<String> = langObject.keys()
                        while (values_.hasNext()) {
                            val key = values_.next()
                            var subObject = JSONObject(langObject.getString(key).toString())
                            var map_ = HashMap<String, HashMap<String, String>>()
                            var map = HashMap<String, String>()
                            val values_1: MutableIterator<String> = subObject.keys()
                            while (values_1.hasNext()) {
                                val key1 = values_1.next()
                                map[key1] = subObject.getString(key1).toString()
                            }
                            map_[key] = map
                            selected_language.add(map_)
                        }
                    }
                    if (hashMap["mobile-shown-employer"] != null && hashMap["mobile-shown-employer"].toString().trim().length > 0) {
                        binding.emailCheck.isChecked = (hashMap["mobile-shown-employer"].toString() == "1")
                    }
                }
            }
            // Started after the saved selections are parsed; its response merges them into
            // language_hashMap.
            GetData()
        }
        return binding.root
    }

    /**
     * Builds a credentials client bound to the activity's lifecycle and starts the phone-number
     * hint picker with request code 121. The picker's result goes to the activity, not to this
     * fragment's launchers.
     */
    private fun requestHint() {
        val mCredentialsApiClient = GoogleApiClient.Builder(requireContext()).enableAutoManage(requireActivity(),
                GoogleApiClient.OnConnectionFailedListener { }).addApi(Auth.CREDENTIALS_API).build()
        val hintRequest = HintRequest.Builder().setPhoneNumberIdentifierSupported(true).build()
        val intent = Auth.CredentialsApi.getHintPickerIntent(mCredentialsApiClient, hintRequest)
        requireActivity().startIntentSenderForResult(intent.intentSender, 121, null, 0, 0, 0)
    }

    /**
     * Shows the current photo in a plain alert. A saved link is loaded as a circular bitmap;
     * otherwise imageFile must already be initialised.
     */
    fun ViewDialog() {
        val alert = AlertDialog.Builder(requireContext())
        alert.setTitle(" ")
        val imageView = ImageView(requireContext())
        if (hashMap["photo"] != null && hashMap["photo"].toString().trim().length > 0) {
            Glide.with(requireActivity()).asBitmap().load(hashMap["photo"]).placeholder(R.drawable.user).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).centerCrop().into(object : BitmapImageViewTarget(imageView) {
                override fun setResource(resource: Bitmap?) {
                    try {
                        val drawable = RoundedBitmapDrawableFactory.create(resources, resource)
                        drawable.isCircular = true
                        imageView.setImageDrawable(drawable)
                    } catch (e: Exception) {

                    }
                }
            })
        } else {
            // Reads only the image bounds, then halves each side and converts it from dp to pixels
            // for the view size. For example, a 1200×1600 file gives 600 and 800, which become
            // 1200 and 1600 px at density 2.0.
            val opts = BitmapFactory.Options()
            opts.inJustDecodeBounds = true
            val imagePath = File(imageFile.path).absolutePath
            BitmapFactory.decodeFile(imagePath, opts)
            val height = opts.outHeight / 2f
            val width = opts.outWidth / 2f
            imageView.layoutParams = LinearLayout.LayoutParams(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, height, resources.displayMetrics).toInt(), TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, width, resources.displayMetrics).toInt())
            Glide.with(requireActivity()).asBitmap().load(Uri.fromFile(imageFile)).placeholder(R.drawable.user).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).centerCrop().into(imageView)
        }
        alert.setView(imageView)
        alert.setNegativeButton("ok") { dialog, id ->

        }
        alert.show()
    }

    /**
     * Registered as a property initializer, because registerForActivityResult must be called
     * before the fragment reaches STARTED.
     */
    var resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val cropResult = CropImage.getActivityResult(result.data)
            if (result.resultCode == Activity.RESULT_OK) {
                val resultUri = cropResult.uri!!
                Log.e("====croppedImageUri", "" + resultUri.path)
                // Any earlier cropped file is deleted before imageFile switches to the new crop,
                // so only the latest crop is kept on disk.
                if (::imageFile.isInitialized && imageFile.exists()) {
                    imageFile.delete()
                }
                imageFile = File(resultUri.path)
                // Compression runs on a background coroutine and returns immediately, so the Glide
                // load below is issued while the file is still being rewritten.
                CompressImage(resultUri.path.toString())
                Glide.with(requireActivity()).asBitmap().load(Uri.fromFile(File(resultUri.path))).placeholder(R.drawable.user).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).centerCrop().into(object : BitmapImageViewTarget(binding.profileImg) {
                    override fun setResource(resource: Bitmap?) {
                        val drawable = RoundedBitmapDrawableFactory.create(resources, resource)
                        drawable.isCircular = true
                        binding.profileImg.setImageDrawable(drawable)
                    }
                })
            }
        }
    }

    // Scales the picture down, applies its EXIF rotation and overwrites the file as WEBP
    fun CompressImage(contentURI: String) {
        // The progress overlay stays visible until the coroutine posts back to the main thread at
        // its end.
        binding.progressLay.visibility = View.VISIBLE
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val path = U.getRealPathFromURI(context, contentURI)
                val bmOptions = BitmapFactory.Options()
                // The first decode only fills outWidth and outHeight. photoW is taken from the
                // height and photoH from the width.
                bmOptions.inJustDecodeBounds = true
                var bitmap: Bitmap? = BitmapFactory.decodeFile(path, bmOptions)
                var photoW = bmOptions.outHeight
                var photoH = bmOptions.outWidth
                // This is integer division before the float conversion. For a picture 3000 wide
                // and 4000 high, 3000/4000 gives 0, which is below 0.75; the size becomes 612 wide
                // (816/4000*3000) and 816 high. For one 4000 wide and 3000 high, 4000/3000 gives
                // 1, which is above 0.75; the size becomes 612 wide and 459 high (612/4000*3000).
                val ratio = (photoH / photoW).toFloat()
                val reqHeightInPixels = 816f
                val reqWidthInPixels = 612f
                if (photoW > reqHeightInPixels || photoH > reqWidthInPixels) {
                    if (ratio < 3f / 4f) {
                        photoH = (reqHeightInPixels / photoW * photoH).toInt()
                        photoW = reqHeightInPixels.toInt()
                    } else if (ratio > 3f / 4f) {
                        photoW = (reqWidthInPixels / photoH * photoW).toInt()
                        photoH = reqWidthInPixels.toInt()
                    } else {
                        photoW = reqHeightInPixels.toInt()
                        photoH = reqWidthInPixels.toInt()
                    }
                }
                // After this second decode, outWidth and outHeight describe the sampled bitmap
                // that was actually decoded. The ratios below are therefore relative to that
                // bitmap, not to the original file.
                bmOptions.inSampleSize = Job_Helper.calculateInSampleSize(bmOptions, photoH, photoW)
                bmOptions.inJustDecodeBounds = false
                bmOptions.inPurgeable = true
                bmOptions.inInputShareable = true
                bmOptions.inTempStorage = ByteArray(16 * 1024)
                try {
                    bitmap = BitmapFactory.decodeFile(path, bmOptions)
                } catch (exception: OutOfMemoryError) {
                    exception.printStackTrace()
                }
                var scaledBitmap: Bitmap? = null
                try {
                    // The canvas bitmap is photoH wide and photoW high, matching the swapped
                    // naming above.
                    scaledBitmap = Bitmap.createBitmap(photoH, photoW, Bitmap.Config.ARGB_8888)
                } catch (exception: OutOfMemoryError) {
                    exception.printStackTrace()
                }
                val ratioX = photoH.toFloat() / bmOptions.outWidth
                val ratioY = photoW.toFloat() / bmOptions.outHeight
                val middleX = photoH / 2.0f
                val middleY = photoW / 2.0f
                val scaleMatrix = Matrix()
                // Scaling about the centre and drawing the decoded bitmap centred on that point
                // stretches it to fill the target size exactly. For example, a 1500×2000 sampled
                // bitmap is scaled by 0.408 on both axes to give 612×816.
                scaleMatrix.setScale(ratioX, ratioY, middleX, middleY)
                val canvas = Canvas(scaledBitmap!!)
                canvas.setMatrix(scaleMatrix)
                canvas.drawBitmap(bitmap!!, middleX - bitmap.width / 2, middleY - bitmap.height / 2, Paint(Paint.FILTER_BITMAP_FLAG))
                try {
                    val exif = ExifInterface(path)
                    val orientation = exif
                            .getAttributeInt(ExifInterface.TAG_ORIENTATION, 0)
                    Log.d("EXIF", "Exif: $orientation")
                    val matrix = Matrix()
                    // Standard EXIF orientation codes: 6 needs a 90° turn, 3 needs 180° and 8
                    // needs 270°. Any other value leaves the identity matrix, so the copy below
                    // comes out unrotated.
                    if (orientation == 6) {
                        matrix.postRotate(90f)
                        Log.d("EXIF", "Exif: $orientation")
                    } else if (orientation == 3) {
                        matrix.postRotate(180f)
                        Log.d("EXIF", "Exif: $orientation")
                    } else if (orientation == 8) {
                        matrix.postRotate(270f)
                        Log.d("EXIF", "Exif: $orientation")
                    }
                    scaledBitmap = Bitmap.createBitmap(scaledBitmap,
                            0, 0, scaledBitmap.width, scaledBitmap.height,
                            matrix, true)
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                // The resolved path is deleted and rewritten as WEBP at quality 80, so the file
                // sent on continue is the compressed one under the same name.
                val out: FileOutputStream?
                val file = File(path)
                if (file.exists()) {
                    file.delete()
                }
                try {
                    out = FileOutputStream(file)
                    scaledBitmap!!.compress(Bitmap.CompressFormat.WEBP, 80, out)
                    out.flush()
                    out.close()
                    // The Base64 string built here is not stored or passed anywhere.
                    getStringImage(scaledBitmap)
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            launch(Dispatchers.Main) {
                binding.progressLay.visibility = View.GONE
            }
        }
    }

    /**
     * Encodes the bitmap as WEBP at quality 80 and returns the bytes as Base64 text, with the line
     * breaks that the DEFAULT flag inserts.
     */
    private fun getStringImage(bmp: Bitmap): String {
        val baos = ByteArrayOutputStream()
        bmp.compress(Bitmap.CompressFormat.WEBP, 80, baos)
        val imageBytes = baos.toByteArray()
        val encodedImage = Base64.encodeToString(imageBytes, Base64.DEFAULT)
        return encodedImage
    }

    /**
     * Opens the system account chooser limited to the "com.google" account type. Because
     * alwaysPromptForAccount is true, the chooser is shown even when only one account exists.
     */
    fun signInToGoogle() {
        val intent = AccountManager.newChooseAccountIntent(null, null, arrayOf("com.google"), true, null, null, null, null)
        mLauncher.launch(intent)
    }

    var mLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            println("----------- new activity result$result")
            result.let {
                // The chosen account's name, which is an email address for this account type,
                // replaces whatever is in the email field.
                val authAccount = it.data!!.getStringExtra(AccountManager.KEY_ACCOUNT_NAME)
                println("----------- new activity result$authAccount")
                binding.emailTxt.setText(authAccount)
            }
        }
    }
    /**
     * Posts action=get_language and expects a "list" array of objects with id and lname. Network
     * errors are ignored, which leaves language_hashMap empty.
     */
    private fun GetData() {
        val req: StringRequest = object : StringRequest(Method.POST, "https://api-host.example/admin/api/index_v4.php", Response.Listener<String> { response ->
            try {
                val jsonObject = JSONObject(response)

                val jsonArray = jsonObject.getJSONArray("list")
                language_hashMap.clear()
                for (i in 0 until jsonArray.length()) {
                    val object_ = jsonArray.getJSONObject(i)
                    // For each server language, a matching saved entry supplies the flags, copied
                    // as stored. A language with no saved entry gets "0" for read, write and
                    // speak. Saved ids missing from the server list are dropped, and the list
                    // follows the server's order.
                    var map = HashMap<String, Any>()
                    var exits_ = 0
                    for (map_1 in selected_language) {
                        for (item in map_1) {
                            if (item.key == object_.getString("id")) {
                                map["id"] = object_.getString("id")
                                map["lname"] = object_.getString("lname")
                                map["view_type"] = "language"
                                for (subItem in item.value) {
                                    map[subItem.key] = subItem.value
                                }
                                exits_ = 1
                            }
                        }
                    }
                    if (exits_ == 0) {
                        var map = HashMap<String, Any>()
                        map["id"] = object_.getString("id")
                        map["lname"] = object_.getString("lname")
                        map["view_type"] = "language"
                        map["read"] = "0"
                        map["write"] = "0"
                        map["speak"] = "0"

                        language_hashMap.add(map)
                    } else {
                        language_hashMap.add(map)
                    }
                }
                // Rows are drawn here only when saved selections exist; otherwise they first
                // appear when the dialog is dismissed.
                if (selected_language.size != 0) {
                    Add_Dynamic()
                }
            } catch (e: JSONException) {
                e.printStackTrace()
                Log.e("Profile_Register2_=====", e.message.toString())
            }
        }, Response.ErrorListener { }) {
            override fun getParams(): MutableMap<String, String> {
                val params = HashMap<String, String>()
                params["action"] = "get_language"
                return params
            }
        }
        MySingleton.getInstance(requireContext()).addToRequestQue(req)

    }

    /**
     * hashMap_list is the live language list, so the adapter and the search filter both work on it
     * directly. Edits reach Common_List as well, because both lists hold the same map objects.
     */
    private fun Filter_Dialog(title: String, hashMap_list: ArrayList<HashMap<String, Any>>) {
        val view = layoutInflater.inflate(R.layout.job_spinner_dialog_layout, null)
        filter_dialog = Dialog(requireContext(), android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)
        filter_dialog.setContentView(view)
        filter_dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        val dialog_title: TextView? = filter_dialog.findViewById(R.id.dialog_title)
        val recyclerView: RecyclerView? = filter_dialog.findViewById(R.id.recyclerView)
        val searchView: EditText? = filter_dialog.findViewById(R.id.searchview)
        val yes_card: CardView? = filter_dialog.findViewById(R.id.yes_card)
        // Touching outside does not close the dialog. It closes through the yes card or back, and
        // both paths run the dismiss listener.
        filter_dialog.setCanceledOnTouchOutside(false)
        dialog_title?.text = title
        val layoutManager = LinearLayoutManager(requireContext())
        recyclerView!!.layoutManager = layoutManager
        recyclerView.itemAnimator = DefaultItemAnimator()
        common_adapter = Job_Multi_List_Adapter(requireContext(), hashMap_list, this)
        recyclerView.adapter = common_adapter

        Common_List.clear()
        Common_List.addAll(hashMap_list)
        // Restores the full list after any search and redraws the rows, so flags changed while a
        // search was active stay visible.
        filter_dialog.setOnDismissListener {
            hashMap_list.clear()
            hashMap_list.addAll(Common_List)
            Add_Dynamic()
        }
        searchView!!.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                var search_String = s.toString()
                search_String = search_String.lowercase(Locale.getDefault())
                hashMap_list.clear()
                if (search_String.trim().isEmpty()) {
                    hashMap_list.addAll(Common_List)
                } else {
                    for (data in Common_List) {
                        // Matching ignores case, dots and spaces on both sides. For example, the
                        // query "Ta mil" becomes "tamil" and matches an lname of "Tamil".
                        val text: String = data["lname"].toString().lowercase(Locale.ROOT).replace(".", "").replace(" ", "")
                        if (text.contains(search_String.lowercase(Locale.ROOT).replace(".", "").replace(" ", ""))) {
                            hashMap_list.add(data)
                        }
                    }
                }
                common_adapter.notifyDataSetChanged()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        yes_card?.visibility = View.VISIBLE
        yes_card?.setOnClickListener { v ->
            filter_dialog.dismiss()
        }
        filter_dialog.show()
    }

    /**
     * Draws one row for each language with at least one flag set to "1". Its checkboxes are
     * disabled, only the abilities that are set are shown, and tapping any of them reopens the
     * language dialog.
     */
    fun Add_Dynamic() {
        binding.languageDynamic.removeAllViews()
        // Iterate over the list and add views
        for (map in language_hashMap) {
            try {
                if (map["read"] == "1" || map["write"] == "1" || map["speak"] == "1") {
                    val view: JobLanguageItemViewBinding = JobLanguageItemViewBinding.inflate(LayoutInflater.from(context))
                        view.readLay.visibility = View.GONE
                        view.writeLay.visibility = View.GONE
                        view.speakLay.visibility = View.GONE
                        view.readCheck.isEnabled = false
                        view.writeCheck.isEnabled = false
                        view.speakCheck.isEnabled = false
                        view.languageTxt.text = map["lname"].toString()

                        if (map["read"] == "1") {
                            view.readCheck.isChecked = true
                            view.readLay.visibility = View.VISIBLE
                        }
                        if (map["write"] == "1") {
                            view.writeCheck.isChecked = true
                            view.writeLay.visibility = View.VISIBLE
                        }
                        if (map["speak"] == "1") {
                            view.speakCheck.isChecked = true
                            view.speakLay.visibility = View.VISIBLE
                        }
                        view.readLay.setOnClickListener {
                            binding.chooseCrd.performClick()
                        }
                        view.writeLay.setOnClickListener {
                            binding.chooseCrd.performClick()
                        }
                        view.speakLay.setOnClickListener {
                            binding.chooseCrd.performClick()
                        }
                        binding.languageDynamic.addView(view.root)
                }
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Called by the language list adapter with page LANGUAGE, a position and one changed flag.
     * Only the first of read, write or speak found in the message is applied.
     */
    override fun Set_Data(hashMap: HashMap<String, Any>, page_name: String, view: View) {
        if (page_name == "LANGUAGE") {
            if (hashMap.containsKey("read")) {
                // position indexes language_hashMap as it currently stands, which is the filtered
                // list during a search. The map found there is shared with Common_List, so the
                // change survives when the filter is cleared.
                language_hashMap[hashMap["position"].toString().toInt()]["read"] = hashMap["read"].toString()
            } else if (hashMap.containsKey("write")) {
                language_hashMap[hashMap["position"].toString().toInt()]["write"] = hashMap["write"].toString()
            } else if (hashMap.containsKey("speak")) {
                language_hashMap[hashMap["position"].toString().toInt()]["speak"] = hashMap["speak"].toString()
            }
            if (::common_adapter.isInitialized) {
                common_adapter.notifyDataSetChanged()
            }
        }
    }

  override fun onResume() {
        super.onResume()
        // Returns the form to the top each time the page is shown again.
        binding.nestedScroll.scrollTo(0, binding.nestedScroll.top)
        // Replaces any toggle made with the language card by the stored preference, so an unsaved
        // toggle is lost when the page resumes.
        language = sp.getBoolean(context, Employee_Keys.REGISTER_LANGUAGE)

      // LanguageChange calls requireView, which throws if the view does not exist; the exception
      // is caught and printed here.
      try {
          LanguageChange()
      } catch(e: Exception) {
          e.printStackTrace()
      }
        U.Fire_Base_Analytic(context,"JOBS_REGISTER_DETAIL_ONE_PAGE")
    }

    private fun LanguageChange() {
        // When the language flag (REGISTER_LANGUAGE, flipped by the language card) is true the
        // labels are English, otherwise Tamil. The host is told the matching title HTML and text
        // size through a LANGUAGE_CHANGE message.
        if (language) {
            binding.emailHint.hint = "Email*"
            binding.alterMobHint.hint = "Alternate Phone No"
            binding.languageTitle.text = "Languages Known*"
            binding.chooseTitle.text ="      Choose      "
            binding.emailCheckTxt.text = "Show my email address and mobile number to company."

            val data = HashMap<String, Any>()
            data["STATUS"] = "LANGUAGE_CHANGE"
            // TEXTSIZE and TITLE are passed as strings; the host applies them to its own header.
            data["TEXTSIZE"] = "12"
            data["TITLE"] = "<b><font color=#ff3a52>Tell us about </font><font color=#000000>yourself</font></b>"
            myInterface.Set_Data(data, "LANGUAGE_CHANGE", requireView())

        } else {
            binding.emailHint.hint = "மின்னஞ்சல்*"
            binding.alterMobHint.hint = "மாற்று தொலைபேசி எண்"
            binding.languageTitle.text = "தெரிந்த மொழி*"
            binding.chooseTitle.text ="  தேர்வு செய்க  "
            binding.emailCheckTxt.text ="உங்கள் மின்னஞ்சல் மற்றும் தொலைபேசி எண் ஆகியவற்றை நிறுவனங்களுக்கு காண்பிக்க."

            val data = HashMap<String, Any>()
            data["STATUS"] = "LANGUAGE_CHANGE"
            // The non-English title is given a smaller text size (9 against 12), and its TITLE
            // matches the header set in onCreateView.
            data["TEXTSIZE"] = "9"
            data["TITLE"] = "<b><font color=#ff3a52>உங்களைப் பற்றி </font><font color=#000000>சொல்லுங்களேன்</font></b>"
            myInterface.Set_Data(data, "LANGUAGE_CHANGE", requireView())
        }
    }
}
