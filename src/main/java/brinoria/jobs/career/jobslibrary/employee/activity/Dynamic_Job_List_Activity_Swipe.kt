/*
 * Shows a swipeable ViewPager2 of job pages built from the comma-separated "data" entry of the
 * "hashMap" intent extra, with one page per entry. An entry containing "-" becomes a
 * Job_List_Fragment for a group of jobs, and any other entry becomes a Single_Job_View_Fragment
 * for one job id. The activity implements My_Interface, and its fragments call Set_Data to open a
 * tapped group in a new instance of this same activity, open a single job in
 * Single_Job_View_Activity after registration checks, or report an employer string that controls
 * the info icon. The hashMap read in onCreate is reused later by back handling, the info dialog
 * image and analytics in onResume.
 */
package brinoria.jobs.career.jobslibrary.employee.activity

import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.PersistableBundle
import android.text.Html
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.graphics.drawable.RoundedBitmapDrawable
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.google.android.material.bottomsheet.BottomSheetDialog

import java.io.Serializable

import brinoria.jobs.career.jobslibrary.R
import brinoria.jobs.career.jobslibrary.databinding.CommonJobViewpagerBinding
import brinoria.jobs.career.jobslibrary.employee.Employee_Keys
import brinoria.jobs.career.jobslibrary.employee.Job_Helper
import brinoria.jobs.career.jobslibrary.employee.adapter.ViewPager2Adapter
import brinoria.jobs.career.jobslibrary.employee.fragment.Job_List_Fragment
import brinoria.jobs.career.jobslibrary.employee.fragment.Single_Job_View_Fragment
import brinoria.jobs.career.jobslibrary.employee.interfaces.My_Interface
import brinoria.jobs.career.jobslibrary.engine.LocalDB
import brinoria.jobs.career.jobslibrary.helper.Jobs_SharedPreference
import brinoria.jobs.career.jobslibrary.helper.U

class Dynamic_Job_List_Activity_Swipe : AppCompatActivity(), My_Interface {

    private lateinit var binding: CommonJobViewpagerBinding
    /**
     * Replaced in onCreate by the launching intent's map. The keys read from it are name, data,
     * JOB_ID, isCompanyList, popular_employer_string, image, from_view and via.
     */
    var hashMap =HashMap<String,String>()
    val sp = Jobs_SharedPreference()
    /**
     * Empty until a Job_List_Fragment reports it through Set_Data. It is then inserted unescaped
     * into the info dialog's HTML body.
     */
    var EMPLOYER_STRING: String =""
    /**
     * Registered as a field initializer because registerForActivityResult must run before the
     * activity reaches STARTED. It is handed to Job_Helper.alert_Profile_Dialog, and its result
     * callback does nothing.
     */
    var ResultLauncher : ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()){
    }
    lateinit var adapter: ViewPager2Adapter
    lateinit var localDB: LocalDB

    /**
     * Clearing the bundle after super discards whatever the base class saved, so a recreated
     * activity receives an empty savedInstanceState.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.clear()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the removal in onDestroy, so the list holds this instance only while it is
        // alive.
        Job_Helper.jobOpenedActivities.add(this)

        // onBackPressedCallback is declared further down, but property initializers run during
        // construction, so it is already set when onCreate runs.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        binding = CommonJobViewpagerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        hashMap.clear()
        // The launching intent must carry a HashMap under "hashMap". The clear above only empties
        // the field's initial map before it is replaced.
        hashMap = intent.getSerializableExtra("hashMap") as HashMap<String, String>
        localDB = LocalDB(this)
        binding.toolLay.visibility = View.GONE

        adapter = ViewPager2Adapter(this)
        binding.toolTitle.text = hashMap["name"]
        // Example: "12,34-56-78,90" splits into three pages. "34-56-78" at position 1 becomes a
        // group page, and 12 and 90 become single job pages. If "data" is absent, toString yields
        // "null", giving one single job page with that id.
        val splitData: List<String> = hashMap["data"].toString().split(",")
        var selectedPosition = 0

        // Each fragment is appended at the adapter's current list size, so the page index equals
        // the entry's position in splitData.
        for ((position, i) in splitData.withIndex()) {
            if (i.contains("-")) {
                val hashMap1 = HashMap<String, String>()
                // Dashes become commas, so the group fragment receives its job ids as its own
                // comma list.
                hashMap1["fav"] = i.replace("-", ",")
                hashMap1["POSITION"] = position.toString()
                hashMap1["name"] = hashMap["name"].toString()
                hashMap1["isCompanyList"] = hashMap["isCompanyList"].toString()
                hashMap1["action"] = "favjobs"
                hashMap1["toolbar"] = "view"
                hashMap1["isgroupjob"] = "groupjob"
                hashMap1["popular_employer_string"] = hashMap["popular_employer_string"].toString()
                hashMap1["image"] = hashMap["image"].toString()

                adapter.addFragment(adapter.getFragmen_List().size, Job_List_Fragment(this,hashMap1,position.toString()), true)
            } else {
                val hashMap2 = HashMap<String, String>()
                hashMap2["POSITION"] = position.toString()
                hashMap2["JOB_ID"] = i
                hashMap2["from_view"] = hashMap["from_view"].toString()

                adapter.addFragment(adapter.getFragmen_List().size, Single_Job_View_Fragment(this@Dynamic_Job_List_Activity_Swipe,this,hashMap2), true)
            }

            // Picks the page whose entry equals the tapped JOB_ID. With duplicates the last match
            // wins, and with no match the pager opens on page 0.
            if (i == hashMap["JOB_ID"]) {
                selectedPosition = position
            }
        }
        binding.registerViewpager.setAdapter(adapter)
        // Passing false jumps straight to the selected page without a scroll animation.
        binding.registerViewpager.setCurrentItem(selectedPosition,false)
        binding.registerViewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {})

        val showAds = sp.getInt(this, Employee_Keys.INTERSTITIAL_DETAIL_PAGE)

        // When the stored count equals 9, it is reset to 0 here.
        if (showAds == 9) {
            sp.putInt(this, Employee_Keys.INTERSTITIAL_DETAIL_PAGE, 0)
        }
        binding.btnback.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.infoImg.setOnClickListener {
            // The header markup and EMPLOYER_STRING are wrapped into one HTML page. The empty
            // fourth argument hides the cancel card in Info_Dialog.
            Info_Dialog("", "<!DOCTYPE html> <html><body><center><font color='#EE0000'><b>\u0ba8\u0bbf\u0bb1\u0bc1\u0bb5\u0ba9\u0ba4\u0bcd\u0ba4\u0bc8 \u0baa\u0bb1\u0bcd\u0bb1\u0bbf</b></font></center><hr>$EMPLOYER_STRING</body></html>", " \u0b9a\u0bb0\u0bbf ", "")
        }
        Job_Helper.reduceDragSensitivity(binding.registerViewpager)
    }

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // A "via" key means this screen was entered directly. In that case MainActivity is
            // restarted as the root of a fresh task and Job_Helper.finishAllActivity is called;
            // otherwise only this screen closes.
            if (hashMap.containsKey("via")) {
                val intent = Intent(this@Dynamic_Job_List_Activity_Swipe, MainActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                // CLEAR_TASK only takes effect together with NEW_TASK, which is why both are added
                // to the CLEAR_TOP set above.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                Job_Helper.finishAllActivity()
            } else {
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Job_Helper.jobOpenedActivities.remove(this)
    }

    override fun Set_Data(map: HashMap<String, Any>, page_name: String, view: View) {
        // The network check runs first, so while offline a toast is shown and no page_name is
        // handled.
        if (!Job_Helper.isNetworkAvailable(this@Dynamic_Job_List_Activity_Swipe)) {
            Job_Helper.MY_TOAST_CENTER(this@Dynamic_Job_List_Activity_Swipe, "\u0b87\u0ba3\u0bc8\u0baf \u0b87\u0ba3\u0bc8\u0baa\u0bcd\u0baa\u0bc8 \u0b9a\u0bb0\u0bbf\u0baa\u0bbe\u0bb0\u0bcd\u0b95\u0bcd\u0b95\u0bb5\u0bc1\u0bae\u0bcd", 3)
            return
        }
        //When selected Group job card from this activity
        when(page_name){
            "GROUP_JOB" -> {
                val intent = Intent(this@Dynamic_Job_List_Activity_Swipe, Dynamic_Job_List_Activity_Swipe::class.java)
                // The new instance reads this map in its own onCreate, so it must hold the keys
                // used there, above all "data".
                intent.putExtra("hashMap", map as Serializable)
                startActivity(intent)
            }
            //When selected single job card from this activity
            "SINGLE_JOB" -> {
                //OTP Dialog show check
                if (map.containsKey("askRegister") && sp.getString(this@Dynamic_Job_List_Activity_Swipe, "SH_USER_TYPE") == "EMPLOYEE") {
                    if (map["askRegister"] == "0") {
                        //donothing
                    }
                    else if (map["askRegister"] == "1") {
                        if (!sp.getBoolean(this@Dynamic_Job_List_Activity_Swipe, "sh_otp_successNew")){
                            Job_Helper.alert_Profile_Dialog(this@Dynamic_Job_List_Activity_Swipe, true, ResultLauncher)
                            return
                        }
                    }
                    else if (map["askRegister"] == "2") {
                        if (!sp.getBoolean(this@Dynamic_Job_List_Activity_Swipe, "SH_SIGN_UP_SUCCESS_NEW")){
                            Job_Helper.alert_Profile_Dialog(this@Dynamic_Job_List_Activity_Swipe, true, ResultLauncher)
                            return
                        }
                    }
                }
                val intent = Intent(this@Dynamic_Job_List_Activity_Swipe, Single_Job_View_Activity::class.java)
                val bundle = Bundle()
                bundle.putString("JOB_ID", map["JOB_ID"] as String?)
                // toString turns an absent POSITION or from_view into the text "null" instead of
                // leaving the extra unset.
                bundle.putString("position", map["POSITION"].toString())
                bundle.putString("via", "DIRECT")
                bundle.putString("from_view", map["from_view"].toString())
                intent.putExtras(bundle)
                startActivity(intent)
            }
            "JOB_LIST_FRAGMENT" -> {
                // Only reports marked "EMPLOYER STRING" change the stored text. The info icon is
                // shown only when that text is non-empty.
                if (map["STATUS"] == "EMPLOYER STRING") {
                    EMPLOYER_STRING = map["EMPLOYER_STRING"].toString()
                    if (map["EMPLOYER_STRING"].toString().isNotEmpty()) binding.infoImg.visibility = View.VISIBLE else binding.infoImg.visibility = View.GONE
                }
            }
        }

    }


    //with yes and No with link
    private fun Info_Dialog(numString: String, contentString: String, yesString: String, noString: String) {
        // Builds a transparent-background dialog whose WebView shows contentString. The logo from
        // hashMap["image"] is drawn as a circle, and both buttons only dismiss the dialog.
        val dialog = Dialog(this, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)
        val drawable = ColorDrawable(Color.TRANSPARENT)
        dialog.window!!.setBackgroundDrawable(drawable)
        dialog.setContentView(R.layout.employee_mobile_no_confirm_dialog)

        val contentView = dialog.findViewById<WebView>(R.id.content_view)!!
        val editCrd = dialog.findViewById<CardView>(R.id.edit_crd)!!
        val okCrd = dialog.findViewById<CardView>(R.id.ok_crd)!!
        val Cancel_txt = dialog.findViewById<TextView>(R.id.cancel)!!
        val Ok_txt = dialog.findViewById<TextView>(R.id.ok_txt)!!
        val warningImg = dialog.findViewById<ImageView>(R.id.warning_img)!!

        Ok_txt.text = yesString
        Cancel_txt.text = noString

        warningImg.visibility = View.VISIBLE
        // These are raw pixel sizes, not dp, so the icon's apparent size varies with screen
        // density.
        warningImg.layoutParams = LinearLayout.LayoutParams(150, 150)
        warningImg.setPadding(5, 5, 5, 5)

        // If "image" is absent, the string "null" is requested and the placeholder logo remains.
        // setResource is overridden so the loaded bitmap is set as a circular drawable instead of
        // the plain bitmap.
        Glide.with(this as FragmentActivity).asBitmap().load(hashMap["image"].toString()).placeholder(R.drawable.jobs_round_logo_black).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(
            object : BitmapImageViewTarget(warningImg) {
                override fun setResource(resource: Bitmap?) {
                    val roundedBitmapDrawable: RoundedBitmapDrawable =
                        RoundedBitmapDrawableFactory.create(this@Dynamic_Job_List_Activity_Swipe.resources, resource)
                    roundedBitmapDrawable.isCircular = true
                    warningImg.setImageDrawable(roundedBitmapDrawable)
                }
            }
        )

        // An empty noString hides the cancel card, leaving only the OK button.
        if (noString.isEmpty()) editCrd.visibility = View.GONE

        contentView.loadDataWithBaseURL("", contentString, "text/html", "utf-8", null)
        // Consuming long clicks stops the WebView from starting text selection.
        contentView.setOnLongClickListener { true }
        contentView.webViewClient = object : WebViewClient() {
            // tel: links open the dialer. Returning true for every URL keeps the WebView on the
            // loaded HTML, so other links do nothing.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                if (url.startsWith("tel:")) {
                    val dialIntent = Intent(Intent.ACTION_DIAL)
                    dialIntent.data = Uri.parse(url)
                    startActivity(dialIntent)
                }
                return true
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
            }

            // Load errors are ignored, with no fallback content.
            override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
            }
        }

        /** click listener */
        editCrd.setOnClickListener { dialog.dismiss() }

        okCrd.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * Expects Int visibility constants under "Exit_visible" and "Retry_Visible", and Strings under
     * "Retry_Txt", "Title" and "Description". A different type fails the cast. The dialog cannot
     * be cancelled, so the user must tap retry or exit, and the caller gets the shown dialog back.
     */
    fun Network_Retry_Dialog(map: HashMap<String, Any>): BottomSheetDialog {
        val view = layoutInflater.inflate(R.layout.network_retry_layout, null)
        val dialog = BottomSheetDialog(this, R.style.CustomDialogTheme)

        dialog.setContentView(view)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        val network_title = dialog.findViewById<TextView>(R.id.network_title)!!
        val network_des = dialog.findViewById<TextView>(R.id.network_des)!!
        val retry_txt = dialog.findViewById<TextView>(R.id.retry_txt)!!
        val retry_crd = dialog.findViewById<CardView>(R.id.retry_crd)!!
        val exit_crd = dialog.findViewById<CardView>(R.id.exit_crd)!!

        exit_crd.visibility = map["Exit_visible"] as Int
        retry_crd.visibility = map["Retry_Visible"] as Int
        retry_txt.text = map["Retry_Txt"] as String
        // The flags overload of Html.fromHtml exists only from API 24. Older devices use the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            network_title.text = Html.fromHtml(map["Title"] as String, Html.FROM_HTML_MODE_LEGACY)
        } else {
            network_title.text = Html.fromHtml(map["Title"] as String)
        }
        network_des.text = map["Description"] as String

        retry_crd.setOnClickListener { dialog.dismiss() }

        exit_crd.setOnClickListener {
            dialog.dismiss()
            // Exit goes through the back dispatcher, so the same "via" logic as a back press
            // decides where the user lands.
            onBackPressedDispatcher.onBackPressed() }

        dialog.show()
        return dialog
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including the return from the profile flow started through
        // ResultLauncher. The open profile dialog is dismissed once the OTP flag is true and the
        // AFTERFIVEDAY value is empty.
        if (sp.getBoolean(this@Dynamic_Job_List_Activity_Swipe, "sh_otp_successNew") && sp.getString(this@Dynamic_Job_List_Activity_Swipe, Employee_Keys.AFTERFIVEDAY).toString().isEmpty()) {
            Job_Helper.alert_Profile_Dialog_dismiss()
        }
        // Logs the from_view value on every resume, or the text "null" when it is absent.
        U.Fire_Base_Analytic(this, hashMap["from_view"].toString())
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        // Same clearing as the single-argument overload, applied when the persistent-state variant
        // is used.
        outState.clear()
    }
}
