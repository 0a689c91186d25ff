/*
 * Shows a scrolling list of testimonials fetched from a server, and lets users who are not
 * employers submit their own through a two-step form dialog. Startup loads the district list
 * first. About 1.5 seconds later it loads the first page of testimonials, and a scroll listener
 * then requests further pages. The form dialog rebinds the activity's lateinit view fields. The
 * district picker, the date picker and the crop result write back into those views or into the
 * shared photo, photoUri, flip and imageFile state. sendTestimonial reads all of these, plus
 * stored preferences, when Volley builds the POST body.
 */
package brinoria.jobs.career.jobslibrary.Activity

import android.annotation.SuppressLint
import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.Spinner
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.target.BitmapImageViewTarget

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLDecoder
import java.net.URLEncoder
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import brinoria.jobs.career.jobslibrary.R
import brinoria.jobs.career.jobslibrary.databinding.RecyclerviewBinding
import brinoria.jobs.career.jobslibrary.employee.Employee_Keys
import brinoria.jobs.career.jobslibrary.employee.Job_Helper
import brinoria.jobs.career.jobslibrary.employee.cropper.CropImage
import brinoria.jobs.career.jobslibrary.employee.cropper.CropImageView
import brinoria.jobs.career.jobslibrary.helper.Jobs_SharedPreference
import brinoria.jobs.career.jobslibrary.helper.TouchImageView
import brinoria.jobs.career.jobslibrary.helper.U
import brinoria.jobs.career.jobslibrary.networking.MySingleton

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class Testimonial : AppCompatActivity() {
    lateinit var listview: ListView
    lateinit var binding: RecyclerviewBinding
    lateinit var titleadapter: DistrictSelectionAdapter
    /**
     * Backing list for mAdapter. The adapter is built over this same object and both addAll calls
     * hand it back, so the adapter keeps reading the list the activity fills.
     */
    var VTestimonialList = ArrayList<Jobs>()
    lateinit var edtMobile: EditText
    lateinit var name: EditText
    lateinit var edtCompany: EditText
    lateinit var edtAddress: EditText
    lateinit var edtDesignation: EditText
    lateinit var date: TextView
    /**
     * District choices parsed by loadDistricts. DistrictSelectionAdapter filters this very list in
     * place, so it shrinks while a search is typed and is refilled when the query is reset.
     */
    var districts = ArrayList<Item>()
    var namestr = ""
    /**
     * Chosen district's dist_id as text, set by DistrictSelectionAdapter. For example, picking a
     * district whose dist_id is 12 stores "12", which sendTestimonial sends as dist_id.
     */
    var distrStr = ""
    var description = ""
    var mobileNo = ""
    var selectedCompany = ""
    var selectedDate = ""
    var selectedCompanyaddress = ""
    var designation = ""
    /**
     * Base64 WEBP of the cropped image from getStringImage, or "" when there is none. It is sent
     * as profile_photo when photoUri is non-empty or no profile photo is stored in preferences.
     */
    var photo = ""
    /**
     * File path of the latest cropped image. An empty value makes sendTestimonial fall back to the
     * stored profile photo.
     */
    var photoUri = ""
    /**
     * Empty when the spinner's prompt entry is selected; otherwise the chosen label text, sent
     * unchanged as app_use_duration.
     */
    var appDuration = ""

    /**
     * Lets super write its state and then empties the bundle, so view and fragment state saved by
     * the framework is not handed back to onCreate after recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.clear()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = RecyclerviewBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        // Adds this activity to Job_Helper.jobOpenedActivities; onDestroy removes it again, so
        // these two calls must stay paired.
        Job_Helper.jobOpenedActivities.add(this)
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        // pref must be assigned before anything below reads it, and later before setImage,
        // imgviewdia and sendTestimonial run.
        pref = Jobs_SharedPreference()

        setContentView(binding.root)
        binding.titleLay.visibility = View.GONE
        binding.mRecyclerView.setBackgroundResource(R.drawable.front_screen_3)
        VTestimonialList = ArrayList()
        binding.mRecyclerView.setHasFixedSize(true)
        mLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.mRecyclerView.layoutManager = mLayoutManager
        // The adapter is constructed over the list object VTestimonialList holds at this point, so
        // clearing or filling that list changes what the adapter shows.
        mAdapter = TestimonialAdapter(this, VTestimonialList)
        binding.mRecyclerView.adapter = mAdapter
        districts = ArrayList()
        Glide.with(this).asGif().load(R.drawable.loading).transition(DrawableTransitionOptions().crossFade()).into(binding.imgLoading)
        // Both branches load the districts and then the list. Employers get the add button hidden,
        // so only other user types can open the form.
        if (pref!!.getString(this,"SH_USER_TYPE") == "EMPLOYER") {
            loadDistricts()
            binding.fab.hide()
        } else {
            Log.e("Testimonial",""+pref.getInt(this,"SH_TESTIMONIAL_INFO_SHOW"))
            // The info dialog shows while the stored counter is 4 or less, and the counter is
            // raised each time. A stored 4 still shows the dialog and becomes 5; from then on only
            // the list is loaded.
            if (pref!!.getInt(this,"SH_TESTIMONIAL_INFO_SHOW") > 4) {
                loadDistricts()
            } else {
                pref.putInt(this,"SH_TESTIMONIAL_INFO_SHOW", pref.getInt(this,"SH_TESTIMONIAL_INFO_SHOW")+1)
                loadDistricts()
                infoDialog()
            }
            binding.fab.show()
        }
        // The form opens only when U.isNetworkAvailable returns true; otherwise U.toast_center is
        // called with the same message the request error listeners show.
        binding.fab.setOnClickListener {
            if (U.isNetworkAvailable(this)) {
                FillTestimonial()
            } else {
                U.toast_center(this,"இணைய இணைப்பை சரிபார்க்கவும்", 3)
            }
        }
        // Placeholder text. The district or testimonial error listeners replace it with the error
        // message, and a successful testimonial load hides it.
        binding.infoTxt.text = "Loading..."
        binding.infoTxt.setTextColor(Color.WHITE)
        binding.infoTxt.visibility = View.VISIBLE
        findViewById<TextView>(R.id.title).text = "View Testimonial"

        // reset the paging state of the endless scroll listener
        EndlessRelatedJobsScrollListener.resetState()
        binding.back.setOnClickListener {
            finish()
        }
    }

    /**
     * Enabled from creation, so back navigation always finishes this screen; it is registered in
     * onCreate through the dispatcher.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Job_Helper.jobOpenedActivities.remove(this)
    }

    /**
     * Builds and shows the testimonial form dialog. Each call rebinds name, district, userInput,
     * the other form views, photoImg and appDurationSpinner to the new dialog, so the date
     * callback, the district picker and the crop result update the latest dialog. Step one checks
     * name, district and description; step two collects optional details and sends.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun FillTestimonial() {
        val dialog = Dialog(this, R.style.AppTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.testimonial)
        val window = dialog.window
        // Keeps the keyboard closed when the dialog first opens, until the user taps a field.
        window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        val title = dialog.findViewById<TextView>(R.id.title)
        val text = dialog.findViewById<TextView>(R.id.text)
        val tf2 = Typeface.createFromAsset(assets, "fonts/roboto-medium.ttf")
        title.typeface = tf2
        name = dialog.findViewById(R.id.name)
        district = dialog.findViewById(R.id.district)
        district.setOnClickListener { ShowDistricts() }
        userInput = dialog.findViewById(R.id.user_input)
        edtMobile = dialog.findViewById(R.id.Mobileno)
        edtCompany = dialog.findViewById(R.id.companyname)
        edtAddress = dialog.findViewById(R.id.companyAddress)
        edtDesignation = dialog.findViewById(R.id.designation)
        date = dialog.findViewById(R.id.selectedDate)
        photoImg = dialog.findViewById(R.id.photoImg)
        spinnerLay = dialog.findViewById(R.id.spinnerLay)
        appDurationSpinner = dialog.findViewById(R.id.appDurationSpinner)
        // Index 0 is a prompt, not a duration; the selection listener below maps it to an empty
        // appDuration.
        val languages = arrayOf("செயலியை பயன்படுத்திய காலம்", "1 Day","1 - 15 Days","15 -  30 Days", "1 - 3 Months", "3 - 6 Months", "Above 6 Months")
        val adapter = ArrayAdapter(this, R.layout.spinner_textview, languages)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        appDurationSpinner.adapter = adapter
        appDurationSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
                // Position 4, for example, stores "1 - 3 Months", while position 0 clears the
                // value so no duration is sent.
                appDuration = if (position == 0) {
                    ""
                } else {
                    languages[position]
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        }
        // Hides the keyboard before the dropdown opens. Returning false lets the spinner still
        // handle the touch and show its list.
        appDurationSpinner.setOnTouchListener { v, _ ->
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(v.windowToken, 0)
            false
        }
        dialog.findViewById<ImageView>(R.id.cal).setOnClickListener {v->
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(v.windowToken, 0)
            showDatePicker()
        }
        date.setOnClickListener {v->
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(v.windowToken, 0)
            showDatePicker()
        }
        // setImage sets flip from the stored profile photo. The click handler below uses flip to
        // choose between opening the cropper and showing the photo menu.
        setImage()
        photoImg.setOnClickListener {
            // flip 0 means photoImg shows no picture yet, so the cropper starts directly and its
            // result arrives in resultLauncher.
            if (flip == 0) {
                CropImage.activity(null)
                    .setGuidelines(CropImageView.Guidelines.ON)
                    .start(this, resultLauncher)
            } else {
                reselectimg()
            }
        }
        // Sends only what is typed in name and description, without the checks Submit applies; the
        // other form strings keep their last values, initially empty. Without a connection the
        // dialog just closes and nothing is sent.
        dialog.findViewById<TextView>(R.id.skip).setOnClickListener {v->
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(v.windowToken, 0)
            namestr = name.text.toString()
            description = userInput.text.toString()
            if (U.isNetworkAvailable(this)) {
                sendTestimonial()
                dialog.dismiss()
            } else {
                dialog.dismiss()
            }
        }
        val firstlay = dialog.findViewById<LinearLayout>(R.id.first_lay)
        val secondlay = dialog.findViewById<LinearLayout>(R.id.second_lay)
        firstlay.visibility = View.VISIBLE
        secondlay.visibility = View.GONE
        // The first layout was made visible just above, so the label always starts as "Submit"
        // here.
        val Submit = dialog.findViewById<TextView>(R.id.submitBtn)
        if (firstlay.visibility == View.VISIBLE) {
            Submit.text = "Submit"
        } else if (secondlay.visibility == View.VISIBLE) {
            Submit.text = "Finish"
        }
        Submit.setOnClickListener {
            if (U.isNetworkAvailable(this@Testimonial)) {
                // First tap checks the required fields in the order name, district, description
                // and stops at the first empty one. When all are filled it swaps to the second
                // layout and hides the headings. The second tap copies every field into the
                // activity's strings and sends.
                if (firstlay.visibility == View.VISIBLE) {
                    // Trimming with it <= ' ' treats input made only of spaces or control
                    // characters as empty.
                    if (name.text.trim { it <= ' ' }.isEmpty()) {
                        name.error = resources.getString(R.string.nametype)
                        name.requestFocus()
                    } else if (district.text.trim { it <= ' ' }.isEmpty()) {
                        U.toast_center( applicationContext, "உங்கள் மாவட்டத்தை தேர்வு செய்யவும்.", 1)
                    } else if (userInput.text.trim { it <= ' ' }.isEmpty()) {
                        U.toast_center(applicationContext, resources.getString(R.string.type_jobslib), 1)
                    } else {
                        Submit.text = "finish"
                        firstlay.visibility = View.GONE
                        secondlay.visibility = View.VISIBLE
                        text.visibility = View.GONE
                        title.visibility = View.GONE
                    }
                } else if (secondlay.visibility == View.VISIBLE) {
                    namestr = name.text.toString()
                    description = userInput.text.toString()
                    mobileNo = edtMobile.text.toString()
                    selectedCompany = edtCompany.text.toString()
                    selectedDate = date.text.toString()
                    selectedCompanyaddress = edtAddress.text.toString()
                    designation = edtDesignation.text.toString()
                    sendTestimonial()
                    dialog.dismiss()
                }
            } else {
                U.toast_center(this@Testimonial, "இணைய இணைப்பை சரிபார்க்கவும்", 3)
            }
        }
        dialog.show()
    }

    /**
     * Scales bm to photoImg's current width while keeping the aspect ratio, then round-trips it
     * through JPEG at quality 100. A 1200 x 800 bitmap and a 300-pixel-wide photoImg give a ratio
     * of 0.25 and a height of floor(800 * 0.25) = 200. photoImg must already be laid out, since
     * createScaledBitmap rejects a zero width.
     */
    fun CompressResizeImage(bm: Bitmap): Bitmap? {
        val width = bm.width
        val height = bm.height
        val sourceWidth = width.toDouble()
        val targetWidth = photoImg.width
        val targetWidthD = targetWidth.toDouble()
        val ratioBitmap = targetWidthD / sourceWidth
        val scaledHeight = Math.floor(height * ratioBitmap).toInt()
        val out = Bitmap.createScaledBitmap(bm, targetWidth, scaledHeight, true)
        var result: Bitmap? = null
        var imageData: ByteArray?
        val bos = ByteArrayOutputStream()
        // JPEG has no alpha channel, so transparent areas of the scaled bitmap do not survive this
        // round trip.
        out.compress(Bitmap.CompressFormat.JPEG, 100, bos)
        imageData = bos.toByteArray()
        result = BitmapFactory.decodeByteArray(imageData, 0, imageData.size)
        return result
    }

    /**
     * DatePickerDialog months are zero-based, hence monthOfYear + 1. Day 7 with monthOfYear 2
     * produces U.s2d(7) + "-" + U.s2d(3) + "-" + year. The text goes into whichever date view the
     * last FillTestimonial call bound.
     */
    var ondate = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth -> date.text = U.s2d(dayOfMonth) + "-" + U.s2d(monthOfYear + 1) + "-" + year }

    /**
     * Passes today's year, month and day to DatePickerFragment as arguments under the keys year,
     * month and day, and hands it ondate as the callback.
     */
    private fun showDatePicker() {
        val date = DatePickerFragment()
        val args = Bundle()
        args.putInt("year", Calendar.getInstance().get(Calendar.YEAR))
        args.putInt("month", Calendar.getInstance().get(Calendar.MONTH))
        args.putInt("day", Calendar.getInstance().get(Calendar.DAY_OF_MONTH))
        date.arguments = args
        date.setCallBack(ondate)
        date.show(supportFragmentManager, "Date Picker")
    }

    /**
     * Fetches districts from a JSON object whose "list" array holds dist_id and dist pairs,
     * refilling districts after clearing it. On success the testimonial load is scheduled. On a
     * JSONException or a request error it is never scheduled, and infoTxt shows the failure
     * message instead.
     */
    private fun loadDistricts() {
        val listener = Response.Listener<String?> { response ->
            Log.e("showresponse_Districts", "" + response)
            try {
                val jobsjobj = JSONObject(response)
                val jsonArray = jobsjobj.getJSONArray("list")
                districts.clear()
                var i = 0
                val len = jsonArray.length()
                while (i < len) {
                    val jsonObject = jsonArray.getJSONObject(i)
                    val item = Item()
                    item.id = jsonObject.getInt("dist_id")
                    item.item = jsonObject.getString("dist")
                    districts.add(item)
                    i++
                }
                // Posts on the looper of the thread delivering the response, so
                // loadTestimonialJSON starts there 1500 ms after the districts are parsed.
                Handler(Looper.myLooper()!!).postDelayed({ loadTestimonialJSON() }, 1500)
            } catch (e: JSONException) {
                e.printStackTrace()
                binding.infoTxt.text = "இணைய இணைப்பை சரிபார்க்கவும்"
            }
        }
        val errorListener = Response.ErrorListener {
            binding.infoTxt.text = "இணைய இணைப்பை சரிபார்க்கவும்"
        }
        val districtsRequest: StringRequest = DistrictsRequest(listener, errorListener)
        MySingleton.getInstance(this).addToRequestQue(districtsRequest)
    }

    /**
     * Registered as a property initializer, so registration happens during construction, before
     * the activity starts, as registerForActivityResult requires. Only a RESULT_OK result from the
     * cropper is handled; cancelled crops leave photo, photoUri and flip unchanged.
     */
    var resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultCallback { result ->
        // get the returned data
        if (result.resultCode == Activity.RESULT_OK) {
            val cropResult = CropImage.getActivityResult(result.data)
            if (result.resultCode == Activity.RESULT_OK) {
                // get the cropped image
                val croppedImageUri = cropResult.uri
                if (croppedImageUri != null) Log.e("====croppedImageUri", "" + croppedImageUri.path)
                // Deletes the previous cropped file before imageFile is pointed at the new one, so
                // a replaced crop does not stay on disk.
                if (imageFile != null) {
                    if (imageFile!!.exists()) imageFile!!.delete()
                }
                if (croppedImageUri != null) {
                    imageFile = File(croppedImageUri.path)
                    photoUri = croppedImageUri.path.toString()
                }
                // U.compressImage is given photoUri; its result is resized to photoImg's width and
                // Base64-encoded into photo. flip becomes 1 so the next tap on the picture opens
                // the menu instead of the cropper.
                val bitmap = U.compressImage(this, photoUri)
                val bitmap1 = CompressResizeImage(bitmap!!)
                photo = if (bitmap1 == null) "" else getStringImage(bitmap1)
                flip = 1
                if (croppedImageUri != null) {
                    // Loads the cropped file with memory and disk caching turned off and draws it
                    // into photoImg as a circle, with the user placeholder until it arrives.
                    Glide.with(this).asBitmap().load(Uri.fromFile(File(croppedImageUri.path))).placeholder(R.drawable.user).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).centerCrop().into(object : BitmapImageViewTarget(photoImg) {
                        override fun setResource(resource: Bitmap?) {
                            val circularBitmapDrawable = RoundedBitmapDrawableFactory.create(resources, resource)
                            circularBitmapDrawable.isCircular = true
                            photoImg.setImageDrawable(circularBitmapDrawable)
                        }
                    })
                }
            }
        }
    })

    /**
     * Requests the first page of testimonials. On success infoTxt is hidden, the rows are
     * rendered, and only then is the paging listener attached, so later pages cannot be requested
     * before the first page arrives.
     */
    private fun loadTestimonialJSON() {
        val listener = Response.Listener<String> { response ->
            binding.infoTxt.visibility = View.GONE
            showTestimonialJSON(response)
            assignScrollListener()
        }
        val errorListener = Response.ErrorListener {
            binding.infoTxt.text = "இணைய இணைப்பை சரிபார்க்கவும்"
        }
        val delegetsRequest: StringRequest = TestimonialJsonRequest(listener, errorListener)
        MySingleton.getInstance(this).addToRequestQue(delegetsRequest)
    }

    /**
     * Empties the list, the adapter and the recycled view pool before parsing. The server fields
     * go into Jobs fields named for jobs: jobtitle holds the name, jobcat the designation,
     * employer the company, postedby the company address, verified the phone number and date the
     * app usage duration.
     */
    private fun showTestimonialJSON(json: String) {
        Log.e("showresponse", "" + json)
        VTestimonialList.clear()
        mAdapter!!.clear()
        binding.mRecyclerView.getRecycledViewPool().clear()
        mAdapter!!.notifyDataSetChanged()
        println("Data string :$json")

        try {

            val jsonResponse = JSONObject(json)
            val jsonArray = jsonResponse.getJSONArray("list")
            // An empty "list" leaves the adapter empty, and a JSONException is only logged;
            // neither path shows a message.
            if (jsonArray.length() != 0) {
                for (i in 0 until jsonArray.length()) {
                    val jobsjo = jsonArray.getJSONObject(i)
                    val jobs = Jobs()
                    jobs.jobtitle = jobsjo.getString("name")
                    jobs.image = jobsjo.getString("image")
                    jobs.description = jobsjo.getString("description")
                    jobs.posteddate = jobsjo.getString("date")
                    jobs.jobcat = jobsjo.getString("selected_designation")
                    jobs.employer = jobsjo.getString("selected_company")
                    jobs.district = jobsjo.getString("district_name")
                    jobs.postedby = jobsjo.getString("selected_company_address")
                    jobs.verified = jobsjo.getString("phonenumber")
                    jobs.date = jobsjo.getString("app_use_duration")
                    // designFlag cycles 0, 1, 2, 3, 0 across rows and keeps counting across pages,
                    // and its value becomes the row's id. onBindViewHolder uses that id to pick
                    // one of four card styles, so rows one to five get ids 0, 1, 2, 3, 0.
                    if (designFlag < 3) {
                        jobs.id = designFlag
                        designFlag++
                    } else if (designFlag == 3) {
                        jobs.id = designFlag
                        designFlag = 0
                    }
                    VTestimonialList.add(jobs)
                }

                mAdapter!!.addAll(VTestimonialList)
                binding.mRecyclerView.getRecycledViewPool().clear()
                mAdapter!!.notifyDataSetChanged()
            }
        } catch (e: JSONException) {
            Log.e("tag", "" + e)
        }
    }

    /**
     * Attaches an endless-scroll listener. Each onLoadMore shows lProgress and requests page
     * current_page through TestimonialPageRequest. New rows are parsed into a local list, appended
     * to the activity's VTestimonialList, and that whole list is handed to the adapter. lProgress
     * is hidden on success, on a parse error and on a request error.
     */
    private fun assignScrollListener() {
        val scrollListener: EndlessRelatedJobsScrollListener = object : EndlessRelatedJobsScrollListener(mLayoutManager) {
            override fun onLoadMore(current_page: Int, view: RecyclerView) {
                binding.lProgress.visibility = View.VISIBLE
                val listener = Response.Listener<String?> { response ->
                    println("Data string :$response")
                    try {
                        val jobsjobj = JSONObject(response)
                        val jsonArray = jobsjobj.getJSONArray("list")
                        // This local list shadows the activity field of the same name, hence the
                        // this@Testimonial qualifier when the rows are appended below.
                        val VTestimonialList = ArrayList<Jobs>()
                        VTestimonialList.clear()
                        val responsecount = jsonArray.length()
                        var i = 0
                        val len = jsonArray.length()
                        while (i < len) {
                            val jobsjo = jsonArray.getJSONObject(i)
                            val jobs = Jobs()
                            jobs.jobtitle = jobsjo.getString("name")
                            jobs.image = jobsjo.getString("image")
                            jobs.description = jobsjo.getString("description")
                            jobs.posteddate = jobsjo.getString("date")
                            jobs.jobcat = jobsjo.getString("selected_designation")
                            jobs.employer = jobsjo.getString("selected_company")
                            jobs.district = jobsjo.getString("district_name")
                            jobs.postedby = jobsjo.getString("selected_company_address")
                            jobs.verified = jobsjo.getString("phonenumber")
                            // Uses the same style rotation as the first page; since designFlag is
                            // shared, styles continue where the previous page stopped. Unlike the
                            // first page, app_use_duration is not read here, so date is not set on
                            // these rows.
                            if (designFlag < 3) {
                                jobs.id = designFlag
                                designFlag++
                            } else if (designFlag == 3) {
                                jobs.id = designFlag
                                designFlag = 0
                            }
                            VTestimonialList.add(jobs)
                            i++
                        }
                        this@Testimonial.VTestimonialList.addAll(VTestimonialList)
                        mAdapter!!.addAll(this@Testimonial.VTestimonialList)
                        binding.mRecyclerView.getRecycledViewPool().clear()
                        mAdapter!!.notifyDataSetChanged()
                        binding.lProgress.visibility = View.GONE
                    } catch (e: JSONException) {
                        Log.e("tag", "" + e)
                        binding.lProgress.visibility = View.GONE
                    }
                }
                val errorListener = Response.ErrorListener {
                    binding.lProgress.visibility = View.GONE
                }
                val delegetsRequest: StringRequest = TestimonialPageRequest(current_page, listener, errorListener)
                MySingleton.getInstance(this@Testimonial).addToRequestQue(delegetsRequest)
            }
        }
        binding.mRecyclerView.addOnScrollListener(scrollListener)
    }

    /**
     * Shows an explanation dialog reusing the guide_related_jobs layout, with the pointing arrow
     * hidden and the escaped message written into search_text. The OK button dismisses it through
     * MyOnClickListener, and MyOnDismissListener does nothing on dismiss.
     */
    private fun infoDialog() {
        val dialog = Dialog(this, R.style.AppTheme)
        val window = dialog.window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.guide_related_jobs)
        val arrow = dialog.findViewById<ImageView>(R.id.pointingArrow)
        arrow.visibility = View.GONE
        val search_txt = dialog.findViewById<TextView>(R.id.search_text)
        val ok_btn = dialog.findViewById<Button>(R.id.ok_btn)
        search_txt.text = Html.fromHtml("\u0b8e\u0b99\u0bcd\u0b95\u0bb3\u0bcd \u0b9a\u0bc6\u0baf\u0bb2\u0bbf\u0baf\u0bbf\u0ba9\u0bcd \u0bae\u0bc2\u0bb2\u0bae\u0bbe\u0b95 \u0baa\u0bb2\u0bb0\u0bcd \u0bb5\u0bc7\u0bb2\u0bc8\u0bb5\u0bbe\u0baf\u0bcd\u0baa\u0bcd\u0baa\u0bc1 \u0baa\u0bc6\u0bb1\u0bcd\u0bb1\u0bc1\u0bb3\u0bcd\u0bb3\u0ba9\u0bb0\u0bcd. \u0b85\u0ba4\u0bbf\u0bb2\u0bcd \u0ba8\u0bc0\u0b99\u0bcd\u0b95\u0bb3\u0bc1\u0bae\u0bcd \u0b92\u0bb0\u0bc1\u0bb5\u0bb0\u0bcd \u0b8e\u0ba9\u0bbf\u0bb2\u0bcd, \u0b95\u0bc0\u0bb4\u0bcd \u0b89\u0bb3\u0bcd\u0bb3 (+) Button-\u0b90 \u0b95\u0bbf\u0bb3\u0bbf\u0b95\u0bcd \u0b9a\u0bc6\u0baf\u0bcd\u0ba4\u0bc1 \u0b89\u0b99\u0bcd\u0b95\u0bb3\u0bcd \u0bae\u0b95\u0bbf\u0bb4\u0bcd\u0b9a\u0bcd\u0b9a\u0bbf\u0baf\u0bc8 \u0b8e\u0b99\u0bcd\u0b95\u0bb3\u0bbf\u0b9f\u0bae\u0bcd \u0baa\u0ba4\u0bbf\u0bb5\u0bc1 \u0b9a\u0bc6\u0baf\u0bcd\u0baf\u0bc1\u0b99\u0bcd\u0b95\u0bb3\u0bcd.")
        search_txt.textSize = 15f
        search_txt.setLineSpacing(2f, 2f)
        search_txt.setTextColor(Color.parseColor("#000000"))
        ok_btn.setTextColor(Color.parseColor("#000000"))
        search_txt.setBackgroundResource(R.drawable.white_card)
        ok_btn.setBackgroundResource(R.drawable.white_card)
        ok_btn.setOnClickListener(MyOnClickListener(dialog))
        dialog.setOnDismissListener(MyOnDismissListener())
        dialog.show()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, passing the JOBS_TESTIMONIAL_PAGE key to
        // U.Fire_Base_Analytic.
        U.Fire_Base_Analytic(this, "JOBS_TESTIMONIAL_PAGE")
    }

    /**
     * Posts the form as form parameters and expects a JSON array whose first object has "status".
     * "success" shows a non-cancelable confirmation and deletes the cropped file; any other status
     * text is passed to U.toast_center. The object from U.mProgress is shown first, and
     * U.mProgress.dismiss() runs on success, other statuses, parse errors and request errors.
     */
    private fun sendTestimonial() {
        U.mProgress(this, "Uploading...", false).show()
        val listener = Response.Listener<String> { response ->
            Log.e("testiresponse", "" + response)
            try {
                val root = JSONArray(response)
                val userData = root.getJSONObject(0)
                if (userData.getString("status") == "success") {
                    U.mProgress.dismiss()
                    val alert_box_builder = AlertDialog.Builder(this@Testimonial)
                    alert_box_builder.setMessage("உங்களது கருத்து வெற்றிகரமாக பதிவு செய்யப்பட்டது. மேலும் எங்களது குழுவால் தங்களது தகவல் சரிபார்க்கப்பட்டு செயலியில் காண்பிக்கப்படும்.")
                            .setCancelable(false)
                            .setPositiveButton("சரி") { dialogInterface, i ->
                                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                                imm.hideSoftInputFromWindow(name.windowToken, 0)
                                dialogInterface.dismiss()
                            }
                    val alert = alert_box_builder.create()
                    alert.show()
                    if (imageFile != null) {
                        if (imageFile!!.exists()) {
                            imageFile!!.delete()
                        }
                    }
                } else {
                    U.mProgress.dismiss()
                    U.toast_center(this, userData.optString("status"), 1)
                }
            } catch (e: JSONException) {
                U.toast_center(this,e.message, 1)
                U.mProgress.dismiss()
                e.printStackTrace()
            }
        }
        val errorListener = Response.ErrorListener { error ->
            U.toast_center(this,error.message, 1)
            U.mProgress.dismiss()
        }
        val delegetsRequest: StringRequest = object : StringRequest(Request.Method.POST, "https://portal.example/admin/getdata.php", listener, errorListener) {
            // Volley builds the request body on its network dispatcher thread, which is why
            // getBitmapFromURL can block here. The field values are read at that moment, not when
            // sendTestimonial was called.
            @SuppressLint("UseSparseArrays")
            override fun getParams(): Map<String, String> {
                var encodedDescription = ""
                try {
                    // If encoding throws, an empty description is sent instead of the raw text.
                    encodedDescription = URLEncoder.encode(description, "UTF-8")
                } catch (e: UnsupportedEncodingException) {
                }
                val params: MutableMap<String, String> = HashMap()
                params["action"] = "gettestimonial"
                params["mobile_number"] = mobileNo
                // name and description are URL-encoded here; the other fields are passed as typed.
                // onBindViewHolder decodes the displayed name with URLDecoder.
                params["name"] = URLEncoder.encode(namestr, "UTF-8")
                params["dist_id"] = distrStr
                params["selected_company"] = selectedCompany
                params["selected_date"] = selectedDate
                params["selected_company_address"] = selectedCompanyaddress
                params["selected_designation"] = designation
                params["app_use_duration"] = appDuration
                params["description"] = encodedDescription
                val foto: String
                // With no cropped image this session and a stored profile photo, the stored one is
                // downloaded and re-encoded. A stored value containing "https" is used as the URL,
                // and anything else is appended to the API base URL. Otherwise photo is sent,
                // which is "" when no image was picked.
                if (photoUri.isEmpty() && pref!!.getString(this@Testimonial,Employee_Keys.PHOTO)!!.length > 0) {
                    val bitmap: Bitmap? = if (!pref!!.getString(this@Testimonial,Employee_Keys.PHOTO)!!.contains("https")) {
                        getBitmapFromURL("https://portal.example/admin/api/" + pref!!
                                .getString(this@Testimonial,Employee_Keys.PHOTO))
                    } else {
                        getBitmapFromURL(pref!!.getString(this@Testimonial,Employee_Keys.PHOTO)!!)
                    }
                    // A stored photo that cannot be fetched is sent as no photo
                    foto = if (bitmap != null) getStringImage(bitmap) else ""
                    params["profile_photo"] = foto
                    Log.e("profile_photo", "foto$foto")
                } else {
                    foto = photo
                    params["profile_photo"] = photo
                    Log.e("profile_photo", "foto$foto")
                }
                params.put("emp_id", pref!!.getString(this@Testimonial,"SH_EMPLOYEE_ID")!!)
                var AndroidId = U.getAndroidId(this@Testimonial)
                params["androidid"] = AndroidId
                return params
            }
        }
        MySingleton.getInstance(this).addToRequestQue(delegetsRequest)
    }

    /**
     * Opens a searchable district picker over districts. The adapter filters that list in place,
     * so the query is reset to "" when an item is picked and when the dialog closes. After a
     * search was typed, that reset fires onQueryTextChange with "", and filter("") refills
     * districts from the adapter's snapshot before the next picker copies it.
     */
    fun ShowDistricts() {
        val dialog = Dialog(this, R.style.AppTheme)
        if (dialog.window != null) {
            val backgroundColor = ColorDrawable(Color.TRANSPARENT)
            dialog.window!!.setBackgroundDrawable(backgroundColor)
        }
        dialog.setContentView(R.layout.searchable_listview)
        val doneBtn = dialog.findViewById<Button>(R.id.done)
        doneBtn.visibility = View.GONE
        val closeBtn = dialog.findViewById<ImageView>(R.id.close_btn)
        closeBtn.setOnClickListener { dialog.dismiss() }
        val searchView = dialog.findViewById<SearchView>(R.id.searchview)
        searchView.setIconifiedByDefault(false)
        searchView.isSubmitButtonEnabled = false
        searchView.queryHint = "Search..."
        // Starts with an empty query; the text listener is set only afterwards, so no filtering
        // happens here.
        searchView.setQuery("", true)
        listview = dialog.findViewById(R.id.listview)

        // filtering enabled
        titleadapter = DistrictSelectionAdapter(this, R.layout.filter_layout, districts, dialog, searchView)
        listview.isTextFilterEnabled = true
        listview.adapter = titleadapter
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(arg0: String): Boolean {
                return false
            }

            override fun onQueryTextChange(arg0: String): Boolean {
                try {
                    // Whitespace is trimmed before filtering, so a query of only spaces shows
                    // every district. A failure inside filter is logged, and the listener still
                    // reports the change as handled.
                    titleadapter.filter(arg0.trim { it <= ' ' })
                } catch (e: Exception) {
                    Log.e("Error", "" + e)
                }
                return true
            }
        })
        dialog.setOnDismissListener { searchView.setQuery("", true) }
        dialog.show()
    }

    var mAdapter: TestimonialAdapter? = null
    var mLayoutManager: LinearLayoutManager? = null

    /**
     * Renders each Jobs row as a card: the name joined with the district, the description in a
     * WebView styled by the row's id, the optional designation and company, the posting date and
     * an image. clear removes rows with a range notification, and addAll swaps in a list by
     * reference with a full refresh.
     */
    inner class TestimonialAdapter (val mContext: Context,private var list: ArrayList<Jobs>?) : RecyclerView.Adapter<TestimonialAdapter.MyViewHolder>() {


        fun clear() {
            if (list != null) {
                val size = list!!.size
                if (size > 0) {
                    list!!.subList(0, size).clear()
                    notifyItemRangeRemoved(0, size)
                }
            }
        }

        /**
         * Keeps the passed list itself rather than a copy, so later changes to that list appear
         * after the next notify.
         */
        fun addAll(VTestimonialList: ArrayList<Jobs>) {
            list = VTestimonialList
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.testimonial_item, parent, false)
            return MyViewHolder(itemView)
        }

        @SuppressLint("SetJavaScriptEnabled")
        override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
            // The district is joined before decoding with URLDecoder. Name "A" and district "B"
            // give "A , B", while an empty district shows the name alone.
            if (list!![position].district.length == 0) {
                holder.name.text = URLDecoder.decode(list!![position].jobtitle, "UTF-8")
            } else {
                holder.name.text = URLDecoder.decode(list!![position].jobtitle + " , " + list!![position].district, "UTF-8")
            }
            // An id outside 0 to 3 calls no design method, so a recycled WebView keeps whatever it
            // showed before.
            if (list!![position].id == 0) {
                testimonialDesign1(holder.description, list!![position].description)
            } else if (list!![position].id == 1) {
                testimonialDesign2(holder.description, list!![position].description)
            } else if (list!![position].id == 2) {
                testimonialDesign3(holder.description, list!![position].description)
            } else if (list!![position].id == 3) {
                testimonialDesign4(holder.description, list!![position].description)
            }
            holder.date.text = "Posted @ " + list!![position].posteddate
            if (list!![position].jobcat.length == 0) {
                holder.designation.visibility = View.GONE
            } else {
                holder.designation.visibility = View.VISIBLE
                holder.designation.text = list!![position].jobcat
            }
            if (list!![position].employer.length == 0) {
                holder.selectedCompany.visibility = View.GONE
            } else {
                holder.selectedCompany.visibility = View.VISIBLE
                holder.selectedCompany.text = list!![position].employer
            }
            // Image paths are taken relative to the admin base URL. The bitmap is wrapped in a
            // RoundedBitmapDrawable without setting isCircular, so unlike photoImg it is not cut
            // to a circle.
            Glide.with(mContext).asBitmap().load("https://portal.example/admin/" + list!![position].image).placeholder(R.drawable.jobs_rect_logo).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(object : BitmapImageViewTarget(holder.image) {
                override fun setResource(resource: Bitmap?) {
                    val circularBitmapDrawable = RoundedBitmapDrawableFactory.create(resources, resource)
                    holder.image.setImageDrawable(circularBitmapDrawable)
                }
            })
        }

        /**
         * Parses a "yyyy-MM-dd HH:mm:ss" string and reformats it as "dd-MMM-yyyy", both with the
         * default locale, and returns null on a ParseException.
         */
        private fun timeToDateFormate(time: String): String? {
            val inputPattern = "yyyy-MM-dd HH:mm:ss"
            val outputPattern = "dd-MMM-yyyy"
            val inputFormat = SimpleDateFormat(inputPattern)
            val outputFormat = SimpleDateFormat(outputPattern)
            var date: Date? = null
            var dateString: String? = null
            try {
                date = inputFormat.parse(time)
                dateString = outputFormat.format(date)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            return dateString
        }

        /**
         * Wraps text in a blockquote whose quote marks are drawn by the CSS :before and :after
         * rules, and loads it with JavaScript off. The base URL resolves relative references
         * against the app's assets images folder. Any "<font face=bamini>" tag is first rewritten
         * to a black font tag. This style uses a #70a456 border with 50px and 0px corner radii.
         */
        fun testimonialDesign1(webView: WebView, text: String) {
            @SuppressLint("SetJavaScriptEnabled") var htmlCode = "<html>    <head>        <meta charset=\"UTF-8\">        <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">        <link href=\"https://fonts.googleapis.com/css?family=PT+Sans:700\" rel=\"stylesheet\">        <style>            .borderstyle5{                border: 3px solid #70a456;                border-radius: 50px 0px;                display: block;                padding: 1.5em 1em 1.5em 1em;                margin: 1.5em 0;                position: relative;                word-wrap: break-word;            }            blockquote.style5:before {                content: '\\201C';                position: absolute;                top: -0.4em;                right: 80%;                transform: translate(30%, 30%);                background: #fff;                width: 2rem;                height: 2rem;                font: 4em/1.08em 'PT Sans', sans-serif;                color: #70a456;                text-align: center;            }            blockquote.style5:after {                content: '\\201D';                position: absolute;                bottom: -0.4em;                left: 80%;                transform: translate(-30%, -30%);                background: #fff;                width: 2rem;                height: 2rem;                font: 4em/1.08em 'PT Sans', sans-serif;                color: #70a456;                text-align: center;            }        </style>    </head>    <body>        <blockquote class=\"style5 borderstyle5\">" + text + "        </blockquote>    </body></html>"
            htmlCode = htmlCode.replace("<font face=bamini>".toRegex(), "<font  color=#000000>")
            webView.settings.javaScriptEnabled = false
            webView.loadDataWithBaseURL("file:///android_asset/images/", htmlCode, "text/html", "utf-8", null)
        }

        /**
         * Same structure as testimonialDesign1, with a square #feb519 border, the closing mark at
         * the top right and the opening mark at the bottom left.
         */
        fun testimonialDesign2(webView: WebView, text: String) {
            @SuppressLint("SetJavaScriptEnabled") var htmlCode = "<html>    <head>        <meta charset=\"UTF-8\">        <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">        <link href=\"https://fonts.googleapis.com/css?family=PT+Sans:700\" rel=\"stylesheet\">        <style>            .borderstyle2{                border: 3px solid #feb519;               border-radius:   0px 0px;                display: block;                padding: 1.5em 1em 1.5em 1em;                margin: 1.5em 0;                position: relative;                word-wrap: break-word;            }            blockquote.style2:before {                content: '\\201D';                position: absolute;                top: -0.4em;                right: 0%;                transform: translate(30%, 30%);                background: #fff;                width: 2rem;                height: 2rem;                font: 4em/1.08em 'PT Sans', sans-serif;                color: #feb519;                text-align: center;            }            blockquote.style2:after {                content: '\\201C';                position: absolute;                bottom: -0.4em;                left: 0%;                transform: translate(-30%, -30%);                background: #fff;                width: 2rem;                height: 2rem;                font: 4em/1.08em 'PT Sans', sans-serif;                color: #feb519;                text-align: center;            }        </style>    </head>    <body>        <blockquote class=\"style2 borderstyle2\">" + text + "        </blockquote>    </body></html>"
            htmlCode = htmlCode.replace("<font face=bamini>".toRegex(), "<font  color=#000000>")
            webView.settings.javaScriptEnabled = false
            webView.loadDataWithBaseURL("file:///android_asset/images/", htmlCode, "text/html", "utf-8", null)
        }

        /**
         * Same structure, with a #144fb4 border, a 10% corner radius and quote marks placed 20% in
         * from the sides.
         */
        fun testimonialDesign3(webView: WebView, text: String) {
            @SuppressLint("SetJavaScriptEnabled") var htmlCode = "<html>    <head>        <meta charset=\"UTF-8\">        <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">        <link href=\"https://fonts.googleapis.com/css?family=PT+Sans:700\" rel=\"stylesheet\">        <style>            .borderstyle6{                border: 3px solid #144fb4;                 border-radius: 10%;                display: block;                padding: 1.5em 1em 1.5em 1em;                margin: 1.5em 0;                position: relative;                word-wrap: break-word;            }            blockquote.style6:before {                content: '\\201D';                position: absolute;                top: -0.5em;                right: 20%;                transform: translate(30%, 30%);                background: #fff;                width: 2rem;                height: 2rem;                font: 4em/1.08em 'PT Sans', sans-serif;                color: #144fb4;                text-align: center;            }            blockquote.style6:after {                content: '\\201C';                position: absolute;                bottom: -0.4em;                left: 20%;                transform: translate(-30%, -30%);                background: #fff;                width: 2rem;                height: 2rem;                font: 4em/1.08em 'PT Sans', sans-serif;                color: #144fb4;                text-align: center;            }        </style>    </head>    <body>        <blockquote class=\"style6 borderstyle6\">" + text + "                    </blockquote>    </body></html>"
            htmlCode = htmlCode.replace("<font face=bamini>".toRegex(), "<font  color=#000000>")
            webView.settings.javaScriptEnabled = false
            webView.loadDataWithBaseURL("file:///android_asset/images/", htmlCode, "text/html", "utf-8", null)
        }

        /**
         * Same structure, with a red border of 10px radius, the opening mark at the top-left
         * corner and the closing mark at the bottom-right corner.
         */
        fun testimonialDesign4(webView: WebView, text: String) {
            @SuppressLint("SetJavaScriptEnabled") var htmlCode = "<html>    <head>        <meta charset=\"UTF-8\">        <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">        <link href=\"https://fonts.googleapis.com/css?family=PT+Sans:700\" rel=\"stylesheet\">        <style>            .borderstyle1{                border: 3px solid red;                border-radius: 10px;                display: block;                padding: 1.5em 1em 1.5em 1em;                margin: 1.5em 0;                position: relative;                word-wrap: break-word;            }            blockquote.style1:before {                content: '\\201C';                position: absolute;                top: 0em;                left: 0%;                transform: translate(-50%, -50%);                background: #fff;                width: 2rem;                height: 2rem;                font: 4em/1.08em 'PT Sans', sans-serif;                color: red;                text-align: center;            }            blockquote.style1:after {                content: '\\201D';                position: absolute;                bottom: 0em;                right: 0%;                transform: translate(30%, 30%);                background: #fff;                width: 2rem;                height: 2rem;                font: 4em/1.08em 'PT Sans', sans-serif;                color: red;                text-align: center;            }        </style>    </head>    <body>        <blockquote class=\"style1 borderstyle1\">" + text + "                    </blockquote>    </body></html>"
            htmlCode = htmlCode.replace("<font face=bamini>".toRegex(), "<font  color=#000000>")
            webView.settings.javaScriptEnabled = false
            webView.loadDataWithBaseURL("file:///android_asset/images/", htmlCode, "text/html", "utf-8", null)
        }

        /**
         * Loads the roboto-medium font from assets once per holder and applies it to the name,
         * designation and company views; the WebView, date and image views keep their defaults.
         */
        inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            var name: TextView = view.findViewById(R.id.name)
            var font = Typeface.createFromAsset(assets, "fonts/roboto-medium.ttf")
            var description: WebView = view.findViewById(R.id.description)
            var designation: TextView = view.findViewById(R.id.designation)
            var selectedCompany: TextView = view.findViewById(R.id.selectedCompany)
            var image: ImageView = view.findViewById(R.id.image)
            var date: TextView = view.findViewById(R.id.date)

            init {
                name.typeface = font
                designation.typeface = font
                selectedCompany.typeface = font
            }
        }

        /**
         * list is non-null here because the constructor receives VTestimonialList and both addAll
         * calls pass a non-null list.
         */
        override fun getItemCount(): Int {
            return list!!.size
        }

        override fun getItemId(p: Int): Long {
            return p.toLong()
        }
    }

    /**
     * Lists districts for the picker and filters them. list is the activity's districts object,
     * while orig is a copy taken at construction. filter rebuilds list from orig, which is why the
     * picker resets its query before it closes.
     */
    inner class DistrictSelectionAdapter(context: Context, resource: Int, var list: ArrayList<Item>, var dialog: Dialog, var searchView: SearchView) : ArrayAdapter<Item>(context, resource, list) {
        var inflater: LayoutInflater? = null
        var orig: ArrayList<Item> = ArrayList()

        init {
            orig.addAll(list)
        }

        /**
         * A fresh row is inflated on every call, and the dist_id is kept as the title view's id so
         * the click handler can read it back. A click clears the search to restore the full list,
         * writes the name into the form's district view and the id into distrStr, then closes the
         * dialog.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val view = inflater!!.inflate(R.layout.dialog_list_item, null)
            val list_title = view.findViewById<TextView>(R.id.name)
            val checkbox = view.findViewById<CheckBox>(R.id.checkbox)
            checkbox.visibility = View.GONE
            list_title.id = list[position].id
            list_title.text = list[position].item
            view.setOnClickListener {
                searchView.setQuery("", true)
                district.text = list_title.text.toString()
                distrStr = list_title.id.toString()
                dialog.dismiss()
            }
            return view
        }

        /**
         * Lowercases the query and each name with the default locale and keeps the names that
         * contain the query. The query "ab" keeps "Abc" and "Cab" but not "Acb", and a blank query
         * restores every entry.
         */
        fun filter(charText: String) {
            var charText = charText
            charText = charText.lowercase(Locale.getDefault())
            list.clear()
            if (charText.trim { it <= ' ' }.length == 0) {
                list.addAll(orig)
            } else {
                for (item in orig) {
                    if (item.item.lowercase(Locale.getDefault()).contains(charText)) {
                        list.add(item)
                    } else if (item.item.lowercase(Locale.getDefault()).contains(charText)) {
                        list.add(item)
                    }
                }
            }
            notifyDataSetChanged()
        }
    }

    /**
     * A Volley error listener whose handler ignores the error.
     */
    class MyErrorListener : Response.ErrorListener {
        override fun onErrorResponse(error: VolleyError) {
        }
    }

    /**
     * Dismisses the dialog passed at construction; infoDialog uses it for the OK button.
     */
    private class MyOnClickListener(private val dialog: Dialog) : View.OnClickListener {
        override fun onClick(v: View) {
            dialog.dismiss()
        }
    }

    /**
     * A dismiss listener with an empty body.
     */
    private class MyOnDismissListener : DialogInterface.OnDismissListener {
        override fun onDismiss(arg0: DialogInterface) {}
    }

    /**
     * Shows the picture in a zoomable full-screen dialog. The freshly cropped file at photoUri
     * takes priority. Otherwise the stored profile photo is loaded, used as the URL when it
     * contains "https" and appended to the API base otherwise. With neither, the viewer opens
     * empty.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun imgviewdia() {
        val photoUri: String
        val dialog = Dialog(this, R.style.AppTheme)
        dialog.setContentView(R.layout.viewimage)
        val img_zview: TouchImageView = dialog.findViewById(R.id.img_zview)
        val img_vimgback: ImageView = dialog.findViewById(R.id.img_vimgback)
        img_vimgback.setOnClickListener { dialog.dismiss() }
        photo = pref!!.getString(this,Employee_Keys.PHOTO)!!
        photoUri = this.photoUri
        if (photoUri != "") {
            Glide.with(this).asBitmap().load(this.photoUri).placeholder(R.drawable.loading).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(img_zview)
        } else if (photo != "") {
            if (!photo.contains("https")) {
                Glide.with(this).asBitmap().load("https://portal.example/admin/api/$photo").placeholder(R.drawable.user).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(img_zview)
            } else {
                Glide.with(this).asBitmap().load(photo).placeholder(R.drawable.user).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(img_zview)
            }
        }
        dialog.show()
    }

    /**
     * Shows the stored profile photo in photoImg as a circle and sets flip to 1, or sets flip to 0
     * when the stored value is "". The stored value is loaded as given, with no base URL added.
     */
    fun setImage() {
        if (pref!!.getString(this,Employee_Keys.PHOTO) != "") {
            val url = pref!!.getString(this,Employee_Keys.PHOTO)
            Glide.with(this).asBitmap().load(url).placeholder(R.drawable.user).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).centerCrop().into(object : BitmapImageViewTarget(photoImg) {
                override fun setResource(resource: Bitmap?) {
                    val circularBitmapDrawable = RoundedBitmapDrawableFactory.create(resources, resource)
                    circularBitmapDrawable.isCircular = true
                    photoImg.setImageDrawable(circularBitmapDrawable)
                }
            })
            flip = 1
        } else {
            flip = 0
        }
    }

    /**
     * Photo menu offered when flip is 1. The gallery entry starts the cropper again, with its
     * result delivered to resultLauncher. The remove entry shows the placeholder and resets
     * imageFile, photoUri, photo and flip, so the next tap on the picture opens the cropper
     * directly.
     */
    fun reselectimg() {
        val items = arrayOf<CharSequence>("View Picture", "Choose from Gallery", "Remove Picture")
        val builder = android.app.AlertDialog.Builder(this)
        builder.setTitle("Please Select")
        builder.setItems(items) { dialog, item ->
            if (items[item] == "View Picture") {
                dialog.dismiss()
                imgviewdia()
            } else if (items[item] == "Choose from Gallery") {
                CropImage.activity(null).setGuidelines(CropImageView.Guidelines.ON).start(this@Testimonial, resultLauncher)
            } else if (items[item] == "Remove Picture") {
                photoImg.setImageResource(R.drawable.user)
                imageFile = null
                photoUri = ""
                photo = ""
                flip = 0
                dialog.dismiss()
            }
        }
        builder.show()
    }

    /**
     * Encodes bmp as WEBP at quality 80 and returns it as Base64 with DEFAULT flags, which insert
     * line breaks into long output. A null bmp throws a NullPointerException from the !! operator.
     */
    fun getStringImage(bmp: Bitmap?): String {
        val baos = ByteArrayOutputStream()
        bmp!!.compress(Bitmap.CompressFormat.WEBP, 80, baos)
        val imageBytes = baos.toByteArray()
        val encodedImage = Base64.encodeToString(imageBytes, Base64.DEFAULT)
        return encodedImage
    }

    /**
     * Downloads and decodes an image over a blocking HttpURLConnection, so it must run off the
     * main thread, as it does inside getParams. It returns null on an IOException or when the
     * stream cannot be decoded, and the connection is closed once it has opened. A null or
     * malformed src also ends in null, since MalformedURLException is an IOException.
     */
    fun getBitmapFromURL(src: String?): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            val url = URL(src)
            val connection = url.openConnection() as HttpURLConnection
            connection.doInput = true
            connection.connect()
            try {
                val input = connection.inputStream
                bitmap = input.use { BitmapFactory.decodeStream(it) }
            } finally {
                connection.disconnect()
            }
        } catch (e: IOException) {
        }
        return bitmap
    }

    companion object {
        private const val SELECT_PICTURE = 1
    }

    /**
     * 0 while photoImg shows no chosen or stored picture, 1 once one is shown. It is set by
     * setImage, by the crop result and by the remove option.
     */
    var flip = 0
    /**
     * Cropped image file on disk; it is deleted when a new crop replaces it and after a successful
     * send.
     */
    var imageFile: File? = null
    /**
     * Bound by FillTestimonial to the current form dialog, and written by DistrictSelectionAdapter
     * when a district is picked.
     */
    lateinit var district: TextView
    lateinit var userInput: EditText
    lateinit var spinnerLay: LinearLayout
    lateinit var appDurationSpinner: Spinner
    lateinit var adLayout: LinearLayout
    lateinit var photoImg: ImageView
    /**
     * Next card style id, cycling 0 to 3 across every loaded row, first page and later pages
     * alike.
     */
    var designFlag = 0
    /**
     * Assigned in onCreate before any method that reads it can run.
     */
    lateinit var pref: Jobs_SharedPreference
}
