/*
 * Runs the employer sign-in screen, where a phone number is proven either through a shared
 * Truecaller profile or through an SMS code, and the server's reply then decides which screen
 * opens next. onCreate picks the login and register endpoints from the change-number flag, starts
 * Truecaller and the image slider, and wires the send button to a confirm dialog. getOTP posts the
 * number to the register endpoint and, on success, opens the six-digit verify dialog, whose button
 * calls verifyOTP against the login endpoint; the Truecaller path skips the SMS step and calls
 * verifyOTP directly. State shared across these steps lives in fields: the chosen URLs, the verify
 * dialog and resend text view, the number being verified, and the countdown with its restart flag.
 * Requests go through the MySingleton queue, and their results are written to
 * Jobs_SharedPreference.
 */
package brinoria.jobs.career.jobslibrary.employer.activity

import android.Manifest
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import com.truecaller.android.sdk.ITrueCallback
import com.truecaller.android.sdk.TrueError
import com.truecaller.android.sdk.TrueProfile
import com.truecaller.android.sdk.TruecallerSDK
import com.truecaller.android.sdk.TruecallerSdkScope
import brinoria.jobs.career.jobslibrary.R
import brinoria.jobs.career.jobslibrary.autoimagesliderjobs.AutoSlidingImageAdapterJobs
import brinoria.jobs.career.jobslibrary.autoimagesliderjobs.IndicatorViewjobs.animationJobs.typeJobs.IndicatorAnimationTypeJobs
import brinoria.jobs.career.jobslibrary.autoimagesliderjobs.SliderAnimationsJobs
import brinoria.jobs.career.jobslibrary.autoimagesliderjobs.SliderViewJobs
import brinoria.jobs.career.jobslibrary.databinding.ActivityEmployerRegisterBinding
import brinoria.jobs.career.jobslibrary.databinding.JobOtpDialogBinding
import brinoria.jobs.career.jobslibrary.databinding.JobOtpVerifyDialogBinding
import brinoria.jobs.career.jobslibrary.employee.Employee_Keys
import brinoria.jobs.career.jobslibrary.employee.Job_Helper
import brinoria.jobs.career.jobslibrary.employer.Employer_Keys
import brinoria.jobs.career.jobslibrary.helper.Jobs_SharedPreference
import brinoria.jobs.career.jobslibrary.helper.U
import brinoria.jobs.career.jobslibrary.networking.MySingleton
import org.json.JSONArray
import org.json.JSONObject

/**
 * Adds itself to Job_Helper.jobOpenedActivities for its whole life, so the success path in
 * verifyOTP can close it together with the others through Job_Helper.finishAllActivity.
 */
class Employer_Register_Activity : AppCompatActivity() {
    /**
     * Back handling differs only when this screen is the task root: it finishes and, if verifyOTP
     * saved a home activity class name, starts that class by reflection with the saved URL as the
     * "url" extra. In every other case it simply finishes.
     */
    private val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (isTaskRoot) {
                finish()
                if (Jobs_SharedPreference().getString(this@Employer_Register_Activity, Employer_Keys.EMPLOYER_ACTIVITY).isNotEmpty()) {
                    val intent = Intent(this@Employer_Register_Activity, Class.forName(Jobs_SharedPreference().getString(this@Employer_Register_Activity, Employer_Keys.EMPLOYER_ACTIVITY)))
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    intent.putExtra("url", Jobs_SharedPreference().getString(this@Employer_Register_Activity, Employer_Keys.EMPLOYER_URL))
                    startActivity(intent)
                } else {
                    finish()
                }
            } else {
                finish()
            }
        }
    }
    private val sdkCallback: ITrueCallback = object : ITrueCallback {
        // Runs when the user shares a Truecaller profile: it copies the signature fields into this
        // activity's fields and hands them straight to verifyOTP, so no SMS code is requested on
        // this path.
        override fun onSuccessProfileShared(trueProfile: TrueProfile) {
            Log.i("TRUECALLERRRREMR", trueProfile.firstName + " " + trueProfile.lastName)
            from_truecaller = "1"
            truecaller_signature = "" + trueProfile.signature
            // A Truecaller email that is the text "null" is stored empty, so a missing address is
            // never stored as that text.
            email = if (trueProfile.email != null) {
                if (trueProfile.email == "null") "" else "" + trueProfile.email
            } else {
                ""
            }
            sign_algorithm = "" + trueProfile.signatureAlgorithm
            country_code = "" + trueProfile.countryCode
            val map: HashMap<String, Any> = HashMap()
            val mobile= trueProfile.phoneNumber
            // Only the "+91" prefix text is removed and a number without it passes through
            // unchanged, so "+919876543210" becomes "9876543210".
            val finalMobile = mobile.replace("+91", "");
            map["phonenumber"] = finalMobile
            map["from_truecaller"] = "1"
            map["truecaller_signature"] = truecaller_signature
            map["sign_algorithm"] = sign_algorithm
            map["country_code"] = country_code
            // verifyOTP reads its endpoint from this "url" entry, and because the value is a
            // String it is also posted as a form field along with the other string entries.
            map["url"] = "https://api.example/auth/truecaller"
            verifyOTP(map)
        }

        // Failure and verification-required only log, which leaves the SMS button as the way
        // forward.
        override fun onFailureProfileShared(trueError: TrueError) {
            Log.i("TRUECALLERRRR2",""+trueError.errorType)
        }

        override fun onVerificationRequired(trueError: TrueError) {
            Log.i("TRUECALLERRRR3","onVerificationRequired")
        }
    }
    lateinit var binding: ActivityEmployerRegisterBinding

    lateinit var sp: Jobs_SharedPreference

    /**
     * Both endpoints are chosen once in onCreate from the change-number flag; getOTP posts to
     * registerUrl, and the code-entry path of verifyOTP posts to loginUrl.
     */
    private var loginUrl: String = ""
    private var registerUrl: String = ""

    /**
     * Only one countdown is tracked: onStop and the verify dialog's dismiss listener cancel it,
     * and onResume restarts it from Running_Time.
     */
    private var countdown: CountDownTimer? = null
    var TIMER: Boolean = false
    /**
     * Set by resend and cleared when its link is tapped; while it is true, onResume does not
     * restart the countdown.
     */
    private var RESTART: Boolean = false
    /**
     * The time onResume passes to start_time when it resumes the countdown.
     */
    var Running_Time: Long = 0

    private lateinit var requestPermissionLauncher: ActivityResultLauncher<String>

    /**
     * Filled by the Truecaller callback, which sets from_truecaller to "1"; on the SMS path it
     * keeps "0".
     */
    var from_truecaller: String = "0"
    var truecaller_signature = ""
    var email = ""
    var sign_algorithm = ""
    var country_code = ""

    /**
     * resendTxt and Mobile_No are captured by OTP_Verify_Dialog, so resend can rebuild the link
     * and re-request a code for the same number after the dialog's locals are out of scope.
     */
    var resendTxt: TextView? = null
    var Mobile_No: String = ""
    var smsbroadcastreceiver: BroadcastReceiver? = null

    /**
     * Non-null once the verify dialog has been built; start_time uses it as a gate, so no
     * countdown runs before then.
     */
    var otpVerifyDialog: Dialog? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tracked so that Job_Helper.finishAllActivity can close this screen after a successful
        // verification.
        Job_Helper.jobOpenedActivities.add(this)
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_employer_register)
        sp = Jobs_SharedPreference()

        // Suppresses display of Firebase in-app messages; nothing in this class turns it back on.
        FirebaseInAppMessaging.getInstance().setMessagesSuppressed(true)
        binding.apply {
            // The slider cycles back and forth every 5 seconds; its adapter is attached later by
            // getSlider.
            sliderViewpager.setIndicatorAnimation(IndicatorAnimationTypeJobs.WORM)
            sliderViewpager.setSliderTransformAnimation(SliderAnimationsJobs.SIMPLETRANSFORMATION)
            sliderViewpager.setAutoCycleDirection(SliderViewJobs.AUTO_CYCLE_DIRECTION_BACK_AND_FORTH)
            sliderViewpager.setScrollTimeInSec(5)
            sliderViewpager.setAutoCycle(true)
            sliderViewpager.startAutoCycle()

            // Labels for the layout's register variable; each mode branch below adds "mobile"
            // before the map is bound.
            val mapp=HashMap<String,String>()
            mapp.put("trucaller","Login with Truecaller")
            mapp.put("send","Send OTP")
            mapp.put("privacy","By Continuing you agree to\nTerms and Conditions & Privacy Policy")
            mapp.put("appname","<b><font color=#ff3a52>SAMPLE </font><font color=#000000>APP</font></b>")

            // The SDK is built with this activity and sdkCallback, so profile results arrive in
            // sdkCallback.
            val trueScope = TruecallerSdkScope.Builder(this@Employer_Register_Activity, sdkCallback)
                    .consentMode(128)
                    .sdkOptions(16)
                    .consentTitleOption(3)
                    .loginTextPrefix(0)
                    .loginTextSuffix(0)
                    .ctaTextPrefix(0)
                    .buttonShapeOptions(1024)
                    .privacyPolicyUrl("https://www.site.example/privacy.php")
                    .termsOfServiceUrl("https://www.site.example/privacy.php")
                    .footerType(1)
                    .consentTitleOption(0)
                    .build()

            TruecallerSDK.init(trueScope)
            // The Truecaller button and the "or" text appear only when the SDK reports that it can
            // be used on this device.
            if (TruecallerSDK.getInstance().isUsable) {
                trueCallerLay.visibility = View.VISIBLE
                orTxt.visibility = View.VISIBLE
            } else {
                trueCallerLay.visibility = View.GONE
                orTxt.visibility = View.GONE
            }

            // In change-number mode the Truecaller path is hidden and the change endpoints are
            // used, so the new number must be proven by SMS and no profile prompt opens
            // automatically.
            if (Jobs_SharedPreference().getBoolean(this@Employer_Register_Activity,
                            Employer_Keys.EMPLOYER_CHANGE_NUMBER)) {
                trueCallerLay.visibility = View.GONE
                orTxt.visibility = View.GONE
                this@Employer_Register_Activity.loginUrl = "https://api.example/auth/change/login"
                this@Employer_Register_Activity.registerUrl = "https://api.example/auth/change/register"
                mapp["mobile"]="New Mobile Number"

            } else {
                // In normal mode a usable SDK is asked for the profile right away, so the consent
                // screen can appear without a tap.
                if (TruecallerSDK.getInstance().isUsable) {
                    TruecallerSDK.getInstance().getUserProfile(this@Employer_Register_Activity)
                }
                this@Employer_Register_Activity.loginUrl = "https://api.example/auth/login"
                this@Employer_Register_Activity.registerUrl = "https://api.example/auth/register"
                mapp["mobile"]="Mobile Number"
            }
            // Bound only after both branches have put "mobile" into mapp, so the layout sees the
            // full set of labels.
            register = mapp


            // Manual retry of the same profile request, with a network check first.
            truecallerLoginCrd.setOnClickListener {
                if (!U.isNetworkAvailable(this@Employer_Register_Activity)) {
                    Job_Helper.MY_TOAST_CENTER(this@Employer_Register_Activity, "இணைய இணைப்பை சரிபார்க்கவும்", 3)
                    return@setOnClickListener
                }
                if (TruecallerSDK.getInstance().isUsable) {
                    TruecallerSDK.getInstance().getUserProfile(this@Employer_Register_Activity)
                }
            }
            //privacy Policy
            val text = SpannableString(mapp.get("privacy"))
            val clickableSpan1: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    if (U.isNetworkAvailable(this@Employer_Register_Activity)) {
                        Job_Helper.showPrivacy(this@Employer_Register_Activity,
                                "https://site.example/terms.php")

                    } else {
                        Job_Helper.MY_TOAST_CENTER(this@Employer_Register_Activity, "இணைய இணைப்பை சரிபார்க்கவும்", 3)
                    }
                }
            }
            val clickableSpan2: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    if (U.isNetworkAvailable(this@Employer_Register_Activity)) {
                        Job_Helper.showPrivacy(this@Employer_Register_Activity,
                                "https://www.site.example/privacy.php")


                    } else {
                        Job_Helper.MY_TOAST_CENTER(this@Employer_Register_Activity, "இணைய இணைப்பை சரிபார்க்கவும்", 3)
                    }
                }
            }
            // The offsets cut the privacy label. "Terms and Conditions" starts at 27, after the
            // 26-character first line and its newline, and runs 20 characters to 47. "Privacy
            // Policy" starts at 50, after " & ", and runs 14 characters to 64. Any change to the
            // label text needs new offsets.
            text.setSpan(clickableSpan1, 27, 47, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            text.setSpan(clickableSpan2, 50, 64, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // LinkMovementMethod is what passes taps on to the ClickableSpans.
            privacyPolicy.movementMethod = LinkMovementMethod.getInstance()
            privacyPolicy.text = text
            // Checks run in order: empty, shorter than 10 characters after trimming, the regex,
            // then network. Each failure ends the click.
            sendOTP.setOnClickListener {
                if (mobileTxt.text.trim().toString().isEmpty()) {
                    mobileTxt.error = "Enter your mobile number."
                    mobileTxt.requestFocus()
                    return@setOnClickListener
                }
                if (mobileTxt.text.trim().toString().length < 10) {
                    mobileTxt.error = "Enter your correct mobile number."
                    mobileTxt.requestFocus()
                    return@setOnClickListener
                }
                // The regex needs a first digit from 6 to 9 followed by nine digits, so
                // "9876543210" matches and "5876543210" does not. This check is given the
                // untrimmed text.
                if (!Job_Helper.patternCheck("[6-9]{1}[0-9]{9}", mobileTxt.text.toString())) {
                    mobileTxt.error = "Enter your valid mobile number."
                    mobileTxt.requestFocus()
                    return@setOnClickListener
                }
                if (!U.isNetworkAvailable(this@Employer_Register_Activity)) {
                    Job_Helper.MY_TOAST_CENTER(this@Employer_Register_Activity, "இணைய இணைப்பை சரிபார்க்கவும்", 3)
                    return@setOnClickListener
                }

                // Send does not call the server itself; it opens a confirm dialog whose Continue
                // button requests the code.
                OTP_Info_Dialog(mobileTxt.text.trim().toString())
            }
        }
        // Loads the slider, or shows the retry sheet when the device is offline.
        Call_Server()


        // registerForActivityResult has to be called before the activity is started, which doing
        // it in onCreate satisfies.
        requestPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission(), ActivityResultCallback { isGranted: Boolean ->
            if (isGranted) {
                Snackbar.make(findViewById<View>(android.R.id.content).rootView,
                        "Notification permission granted ", Snackbar.LENGTH_LONG).show()
            } else {
                Snackbar.make(findViewById<View>(android.R.id.content).rootView,
                        "Please grant Notification permission from App Settings",
                        Snackbar.LENGTH_LONG).show()
            }
        })
        // Job_Helper decides from the "NOTI_PERMISSION_CHECK" key whether to ask now. The runtime
        // request applies only on Android 13 and up, where POST_NOTIFICATIONS exists, and the next
        // check date is moved on in either case.
        if (Job_Helper.CheckNotiPermission(this, "NOTI_PERMISSION_CHECK")) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }
            Job_Helper.nextNotificationDate(this, "NOTI_PERMISSION_CHECK", 8)
        }

    }

    /**
     * Gates network-loaded content. When offline it opens the retry sheet, whose Retry button
     * calls back here, so the loop repeats until a connection exists and getSlider runs.
     */
    fun Call_Server() {
        if (!U.isNetworkAvailable(this)) {
            val map: HashMap<String, Any> = HashMap()
            map["Title"] = "<b><font color=#007baf>No Internet </font><font color=#ff3a52>Connection!</font></b>"
            map["Description"] = "Check Your Internet Connection"
            map["Retry_Txt"] = "   Retry  "
            map["Retry_Visible"] = View.VISIBLE
            map["Exit_Txt"] = "   Exit   "
            map["Exit_visible"] = View.GONE
            Network_Retry_Dialog(map)
        } else {
            getSlider()
        }

    }

    /**
     * Builds a bottom sheet that cannot be cancelled from a map whose keys must match exactly,
     * including "Exit_visible" and "Retry_Visible". Each value is cast to Int or String, so a
     * missing key fails the cast.
     */
    fun Network_Retry_Dialog(hashMap: HashMap<String, Any>): BottomSheetDialog {
        val view: View = layoutInflater.inflate(R.layout.network_retry_layout, null)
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
        exit_crd.visibility = hashMap["Exit_visible"] as Int
        retry_crd.visibility = hashMap["Retry_Visible"] as Int
        retry_txt.text = hashMap["Retry_Txt"] as String
        // Html.fromHtml with a mode flag exists from API 24; older versions use the one-argument
        // form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            network_title.text = Html.fromHtml(hashMap["Title"] as String, Html.FROM_HTML_MODE_LEGACY)
        } else {
            network_title.text = Html.fromHtml(hashMap["Title"] as String)
        }
        network_des.text = hashMap["Description"] as String

        // Retry dismisses this sheet first, so a new sheet from Call_Server does not stack on top
        // of it.
        retry_crd.setOnClickListener {
            dialog.dismiss()
            Call_Server()
        }

        // Exit goes through the back dispatcher, so the task-root logic in onBackPressedCallback
        // applies.
        exit_crd.setOnClickListener {
            dialog.dismiss()
            onBackPressedDispatcher.onBackPressed()
        }
        // Showing a dialog on a finishing activity can fail with a window error, so the show is
        // skipped then; the dialog is still returned.
        if (!isFinishing) {
            dialog.show()
        }
        return dialog
    }


    /**
     * Only request code 100 is forwarded to the Truecaller SDK, and any exception it throws is
     * dropped.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100) {
            try {
                TruecallerSDK.getInstance().onActivityResultObtained(this, requestCode, resultCode, data)
            } catch (e: Exception) {
            }

        }
    }


    /**
     * Removes this screen from the shared list and releases the Truecaller SDK set up in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        Job_Helper.jobOpenedActivities.remove(this)
        TruecallerSDK.clear()
    }

    /**
     * Confirms the typed number before any code is requested. Edit only closes the dialog, while
     * Continue sends the request and locks the dialog until getOTP's reply dismisses it.
     */
    private fun OTP_Info_Dialog(mobileTxt: String) {
        val binding: JobOtpDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(this@Employer_Register_Activity), R.layout.job_otp_dialog, null, false)
        val dialog = Dialog(this, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)
        dialog.setContentView(binding.root)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        val map = HashMap<String, String>()
        map["info"] = "கீழே உள்ள தொலைபேசி எண் சரி எனில் Continue-வை கிளிக் செய்யவும், தவறு எனில் Edit-கிளிக் செய்யவும்."
        map["mobile"] = mobileTxt
        map["edit"] = "Edit"
        map["continue"] = "Continue"
        binding.otp = map

        binding.editCrd.setOnClickListener { dialog.dismiss() }

        binding.continueCrd.setOnClickListener {
            if (!U.isNetworkAvailable(this@Employer_Register_Activity)) {
                Job_Helper.MY_TOAST_CENTER(this@Employer_Register_Activity, "இணைய இணைப்பை சரிபார்க்கவும்", 3)
                return@setOnClickListener
            }
            // The label map is bound again so the button text changes; the map on the next line is
            // a separate request map that shadows this one.
            map["continue"] = "Please wait..."
            binding.otp = map
            val map = HashMap<String, Any>()
            map["phonenumber"] = mobileTxt
            // A timer value of true tells getOTP this is a first send, so on success it closes
            // this dialog and opens the verify dialog. otpDialog must be a Dialog here because
            // getOTP casts it.
            map["timer"] = true
            map["otpDialog"] = dialog
            getOTP(map)
            binding.editCrd.isEnabled = false
            dialog.setCancelable(false)
            binding.loadBar.visibility = View.VISIBLE
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }
    /**
     * Opens the six-box code entry for the number and starts the 60-second countdown, SMS
     * listening and the verify wiring.
     */
    private fun OTP_Verify_Dialog(mobileTxt: String) {
        val binding: JobOtpVerifyDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(this@Employer_Register_Activity), R.layout.job_otp_verify_dialog, null, false)
        otpVerifyDialog = Dialog(this, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)
        otpVerifyDialog!!.setContentView(binding.root)
        otpVerifyDialog!!.window?.setBackgroundDrawableResource(android.R.color.transparent)
        val map = HashMap<String, String>()
        map["title"] = "Enter verification code"
        map["info"] = "Enter 6 Digit OTP number sent to your \n mobile number"
        map["mobile"] = mobileTxt
        map["verify"] = "Verify OTP"
        binding.verify = map

        resendTxt = binding.resendTxt
        Mobile_No = mobileTxt

        // Each box gets its own watcher built from the binding; the last watcher also receives
        // this activity.
        binding.otpOne.addTextChangedListener(OtpOneWatcher(binding))
        binding.otpTwo.addTextChangedListener(OtpTwoWatcher(binding))
        binding.otpThree.addTextChangedListener(OtpThreeWatcher(binding))
        binding.otpFour.addTextChangedListener(OtpFourWatcher(binding))
        binding.otpFive.addTextChangedListener(OtpFiveWatcher(binding))
        binding.otpSix.addTextChangedListener(OtpSixWatcher(binding, this))

        binding.editLay.setOnClickListener {
            otpVerifyDialog!!.dismiss()
        }


        otpVerifyDialog!!.setCanceledOnTouchOutside(false)

        // All six boxes must be filled, and they are joined in order, so boxes holding 1, 2, 3, 4,
        // 5 and 6 give "123456".
        binding.verifyCrd.setOnClickListener { v: View? ->
            if (binding.otpOne.text.toString().isEmpty() || binding.otpTwo.text.toString()
                            .isEmpty() || binding.otpThree.text.toString()
                            .isEmpty() || binding.otpFour.text.toString()
                            .isEmpty() || binding.otpFive.text.toString()
                            .isEmpty() || binding.otpSix.text.toString().isEmpty()) {
                U.toast_center(this@Employer_Register_Activity, "Enter the OTP", 1)
                return@setOnClickListener
            }
            try {
                U.hideSoftKeyboard(this@Employer_Register_Activity, binding.otpSix)
            } catch (e: Exception) {
            }
            val otp = "${binding.otpOne.text}${binding.otpTwo.text}${binding.otpThree.text}" +
                    "${binding.otpFour.text}${binding.otpFive.text}${binding.otpSix.text}"
            if (!U.isNetworkAvailable(this@Employer_Register_Activity)) {
                Job_Helper.MY_TOAST_CENTER(this@Employer_Register_Activity, "இணைய இணைப்பை சரிபார்க்கவும்", 3)
                return@setOnClickListener
            }
            // Inputs are locked for the duration of the request. Each locked view goes into the
            // map under an "enable_" key, so verifyOTP can unlock exactly these views if the
            // server rejects the code.
            binding.loadBar.visibility = View.VISIBLE
            binding.otpOne.isEnabled = false
            binding.otpTwo.isEnabled = false
            binding.otpThree.isEnabled = false
            binding.otpFour.isEnabled = false
            binding.otpFive.isEnabled = false
            binding.otpSix.isEnabled = false
            binding.resendTxt.isEnabled = false
            binding.editLay.isEnabled = false
            val map = HashMap<String, Any>()
            map["phonenumber"] = mobileTxt
            map["otpVerifyDialog"] = otpVerifyDialog!!
            map["otp"] = otp
            map["loadBar"] = binding.loadBar
            map["enable_otpOne"] = binding.otpOne
            map["enable_otpTwo"] = binding.otpTwo
            map["enable_otpThree"] = binding.otpThree
            map["enable_otpFour"] = binding.otpFour
            map["enable_otpFive"] = binding.otpFive
            map["enable_otpSix"] = binding.otpSix
            map["enable_resendTxt"] = binding.resendTxt
            map["enable_editLay"] = binding.editLay
            // The code is checked against loginUrl. Only the String entries phonenumber, otp and
            // url are posted as form fields.
            map["url"] = loginUrl
            verifyOTP(map)
        }

        // The receiver gets this binding and activity. Registration requires the sender to hold
        // SmsRetriever.SEND_PERMISSION, and on Android 13 and up a receiver must declare whether
        // it is exported; this one is exported.
        smsbroadcastreceiver = OtpSmsReceiver(binding, this)
        try {
            val intentFilter = IntentFilter()
            intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(smsbroadcastreceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null, RECEIVER_EXPORTED)
            } else {
                registerReceiver(smsbroadcastreceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null)
            }
            // startSmsRetriever begins listening for the verification message. A failure is only
            // printed, and the user can still type the code.
            val client = SmsRetriever.getClient(this)
            val task: Task<Void> = client.startSmsRetriever()
            task.addOnSuccessListener(OtpSmsSuccess)
            task.addOnFailureListener {
                println("string message : api failed")
            }
        } catch (e: Exception) {
        }

        // 60000 ms starts a 60-second countdown.
        TIMER = true
        start_time(60000)

        // Closing the dialog by any route stops the countdown.
        otpVerifyDialog!!.setOnDismissListener {
                if (countdown != null) {
                    countdown!!.cancel()
                }
        }
        otpVerifyDialog!!.show()
    }
    /**
     * The countdown stops while the screen is hidden, and onResume restarts it.
     */
    override fun onStop() {
        super.onStop()
        if (countdown != null) {
            countdown!!.cancel()
        }
    }

    override fun onResume() {
        super.onResume()
        // Resumes from Running_Time unless a resend link is pending (RESTART true); in that case
        // the link stays until it is tapped.
        if (!RESTART && countdown != null) {
            start_time(Running_Time)
        }
    }
    /**
     * Does nothing until the verify dialog exists. A failed first send in getOTP calls this before
     * that dialog is built and so starts no timer.
     */
    fun start_time(time: Long) {
            if (otpVerifyDialog != null) {
                countdown = StartTimeCountDown(time, this).start()
            }
    }
    /**
     * Turns the resend text into a link. Tapping it re-requests a code for Mobile_No with timer
     * false, and getOTP restarts the 60-second countdown when the reply arrives.
     */
    fun resend() {
        RESTART = true
        val text = SpannableString("Didn't receive the OTP? Resend again")
        val clickableSpan1: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                if (!U.isNetworkAvailable(this@Employer_Register_Activity)) {
                    Job_Helper.MY_TOAST_CENTER(this@Employer_Register_Activity, "இணைய இணைப்பை சரிபார்க்கவும்", 3)
                    return
                }
                val map = HashMap<String, Any>()
                map["phonenumber"] = Mobile_No
                map["timer"] = false
                // An empty string is enough because getOTP casts otpDialog only when timer is
                // true.
                map["otpDialog"] = ""
                getOTP(map)
                RESTART = false

            }
        }
        // Offsets 24 to 36 select "Resend again": "Didn't receive the OTP? " is 24 characters long
        // and the link text is 12.
        text.setSpan(clickableSpan1, 24, 36, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        resendTxt!!.movementMethod = LinkMovementMethod.getInstance()
        resendTxt!!.text = text
    }

    /**
     * Fetches screen config. The employer_logo, appname and apptrust values of the splash_screen
     * object go to preferences, and the slider array becomes the slider's data; other keys are
     * ignored.
     */
    fun getSlider() {
        val jsonObjectRequest = StringRequestSlider({ response: String ->
            val jsonObject = JSONObject(response)
            Log.e("=========0", jsonObject.toString())
            for (keys in jsonObject.keys()) {
                if (keys == "splash_screen") {
                    val data= jsonObject[keys].toString()
                    val jsonObject1 = JSONObject(data)
                    val loginKeys = jsonObject1.keys()
                    while (loginKeys.hasNext()) {
                        val loginkey = loginKeys.next()
                        when (loginkey) {
                            "employer_logo" -> {
                                sp.putString(this@Employer_Register_Activity, Employer_Keys.EMPLOYER_LOGO,
                                        JSONObject(data)[loginkey].toString())
                            }
                            "appname" -> {
                                sp.putString(this@Employer_Register_Activity, Employer_Keys.HOME_TITLE,
                                        JSONObject(data)[loginkey].toString())
                            }
                            "apptrust" -> {
                                sp.putString(this@Employer_Register_Activity, Employer_Keys.APPTRUST,
                                        JSONObject(data)[loginkey].toString())
                            }
                        }
                        Log.e("=========", JSONObject(data)[loginkey].toString())
                    }
                } else if (keys == "slider") {
                    // Each slide object is flattened into a map from its keys to string values for
                    // the adapter.
                    val jObjData = JSONArray(jsonObject.getString(keys))
                    val slide_model = ArrayList<HashMap<String, Any>>()
                    for (i in 0 until jObjData.length()) {
                        val job = jObjData.getJSONObject(i)
                        val jobLoop = HashMap<String, Any>()
                        val toPut = job.keys()
                        while (toPut.hasNext()) {
                            val key5 = toPut.next()
                            val item = job.getString(key5)
                            jobLoop[key5] = item
                        }
                        slide_model.add(jobLoop)
                    }
                    // An empty list hides the slider but keeps its space (INVISIBLE), and the
                    // empty adapter is still set.
                    if (slide_model.isEmpty()) {
                        binding.sliderViewpager.visibility = View.INVISIBLE
                    }
                    val adapter = AutoSlidingImageAdapterJobs(this, slide_model)
                    binding.sliderViewpager.setSliderAdapter(adapter)
                }
            }
        }, { error: VolleyError -> Log.e("=========3", error.message.toString()) })
        MySingleton.getInstance(this).addToRequestQue(jsonObjectRequest)
    }



    /**
     * Requests a code by posting only phonenumber to registerUrl. The "timer" entry decides how
     * the reply is handled: true means a first send from the confirm dialog, and false means a
     * resend from the link.
     */
    fun getOTP(hashMap: HashMap<String, Any>) {

        val stringRequest: StringRequest = object : StringRequest(
                Method.POST, registerUrl, Response.Listener { response: String ->
            val newData = JSONObject(response)
            Log.e("=========0", newData.toString())
            // A reply that lacks status or message shows nothing, but the confirm dialog is still
            // closed below for a first send.
            if (newData.has("status") && newData.has("message")) {
                val status = newData.getBoolean("status")
                Job_Helper.MY_TOAST_CENTER(this@Employer_Register_Activity, newData.getString("message"), if (status) 0 else 1)
                if (status) {
                    if (hashMap["timer"] as Boolean) {
                        (hashMap["otpDialog"] as Dialog).dismiss()
                        OTP_Verify_Dialog(hashMap["phonenumber"].toString())
                    } else {
                        // Every reply with a status, other than a successful first send, restarts
                        // the 60-second countdown.
                        TIMER = true
                        start_time(60000)
                    }
                } else {
                    TIMER = true
                    start_time(60000)
                }
            }
            // Closes the confirm dialog on every handled first-send reply, failures included,
            // which returns the user to the number form.
            if (hashMap["timer"] as Boolean) {
                (hashMap["otpDialog"] as Dialog).dismiss()
            }
        }, Response.ErrorListener { error: VolleyError? ->
            if (error != null && error.networkResponse != null && error.networkResponse.statusCode == 401) {
                Job_Helper.session_Expire_Dialog(this@Employer_Register_Activity)
            } else {
                if (hashMap["timer"] as Boolean) {
                    (hashMap["otpDialog"] as Dialog).dismiss()
                }
            }
            Log.e("=========3", error?.message.toString())
        }) {
            // Both requests send the same headers: a Bearer token only when one is stored, plus
            // package, referrer, android_id, the stored "regId" as fcmId, and the version code.
            // The log line leaves out Authorization.
            override fun getHeaders(): Map<String, String> {
                val params = HashMap<String, String>()
                if (sp.getString(this@Employer_Register_Activity, Employer_Keys.EMPLOYER_TOKEN).isNotEmpty()) {
                    params["Authorization"] = "Bearer " + sp.getString(this@Employer_Register_Activity, Employer_Keys.EMPLOYER_TOKEN)
                }
                val packages = packageName
                params["package"] = packages
                val ref = sp.getString(this@Employer_Register_Activity, Employee_Keys.REFERRER)
                params["referrer"] =  ref
                val android_id = U.getAndroidId(this@Employer_Register_Activity)
                params["android_id"] = android_id
                val FCM_TOKEN = sp.getString(this@Employer_Register_Activity, "regId")
                params["fcmId"] = FCM_TOKEN
                params["vcode"] = U.versioncode_get(this@Employer_Register_Activity).toString()
                Log.e("=========TKM", params.filterKeys { it != "Authorization" }.toString())
                return params
            }

            override fun getParams(): Map<String, String> {
                val map = HashMap<String, String>()
                map["phonenumber"] =  hashMap["phonenumber"].toString()
                Log.e("OtpSendd=====", map.toString())
                return map
            }
        }
        MySingleton.getInstance(this@Employer_Register_Activity).addToRequestQue(stringRequest)
    }
    /**
     * Posts every String entry of the map to the map's "url". The Truecaller callback and the
     * verify dialog both call it, and only the verify dialog supplies the dialog and view entries
     * this method acts on.
     */
    fun verifyOTP(hashMap: HashMap<String, Any>) {
        val URL: String = hashMap["url"].toString()
        val stringRequest: StringRequest = object : StringRequest(
                Method.POST, URL, Response.Listener { response: String ->
            val newData = JSONObject(response)
            // The token is removed only from the logged copy; newData still holds it.
            Log.e("=========0", JSONObject(response).apply { remove("token") }.toString())
            if (newData.has("status") && newData.has("message")) {
                val status = newData.getBoolean("status")
                Job_Helper.MY_TOAST_CENTER(this@Employer_Register_Activity, newData.getString("message"), if (status) 0 else 1)
                if (status) {
                    if (hashMap.containsKey("otpVerifyDialog")) {
                        (hashMap["otpVerifyDialog"] as Dialog).dismiss()
                    }
                    // On success the session is stored as token, mobile and language. The language
                    // must parse as an integer, so "2" is stored as 2.
                    sp.putString(this@Employer_Register_Activity, Employer_Keys.EMPLOYER_TOKEN, newData.getString("token"))
                    sp.putString(this@Employer_Register_Activity, Employer_Keys.EMPLOYER_MOBILE, hashMap["phonenumber"].toString())
                    sp.putInt(this@Employer_Register_Activity, Employer_Keys.EMPLOYER_LANGUAGE, Integer.parseInt(newData.getString("language")))
                    // home_page_url and home_page_activity are saved only when present and
                    // non-empty; otherwise any earlier value stays. onBackPressedCallback reads
                    // both.
                    if (newData.has("home_page_url")) {
                        if (newData.getString("home_page_url").isNotEmpty()) {
                            sp.putString(this@Employer_Register_Activity, Employer_Keys.EMPLOYER_URL, newData.getString("home_page_url"))
                        }
                    }
                    if (newData.has("home_page_activity")) {
                        if (newData.getString("home_page_activity").isNotEmpty()) {
                            sp.putString(this@Employer_Register_Activity, Employer_Keys.EMPLOYER_ACTIVITY, newData.getString("home_page_activity"))
                        }
                    }
                    // Stores true only when employerStatus equals "old"; any other value stores
                    // false.
                    if (newData.has("employerStatus")) {
                        Jobs_SharedPreference().putBoolean(this@Employer_Register_Activity, Employer_Keys.EMPLOYER_SIGN_UP_SUCCESS,
                                newData.getString("employerStatus") == "old")
                    }
                    // The server names the next screen by class name. If the class loads, the OTP
                    // flag is set, the screen starts and all tracked activities close; an unknown
                    // name is only logged and this screen stays.
                    if (newData.has("activity")) {
                        try {
                            Jobs_SharedPreference().putBoolean(this@Employer_Register_Activity, Employer_Keys.EMPLOYER_OTP_SUCCESS, true)
                            val intent = Intent(this@Employer_Register_Activity, Class.forName(newData.getString("activity")))
                            intent.putExtra("url", newData.getString("url"))
                            startActivity(intent);
                            Job_Helper.finishAllActivity()
                        } catch (e: ClassNotFoundException) {
                            Log.e("=========FC", e.message.toString())
                        }
                    }
                } else {
                    // A rejected code hides the spinner and re-enables every view stored under an
                    // "enable_" key. On the Truecaller path no such keys exist, so nothing
                    // changes.
                    if (hashMap.containsKey("loadBar")) {
                        (hashMap["loadBar"] as View).visibility = View.GONE
                    }
                    for ((key, value) in hashMap) {
                        if (key.contains("enable_")) {
                            (value as View).isEnabled = true
                        }
                    }
                }
            } else {
                // A reply without status and message closes the verify dialog.
                U.toast_center(this@Employer_Register_Activity, "Something Went Wrong", 1)
                if (hashMap.containsKey("otpVerifyDialog")) {
                    (hashMap["otpVerifyDialog"] as Dialog).dismiss()
                }
            }
        }, Response.ErrorListener { error: VolleyError? ->
            if (error != null && error.networkResponse != null && error.networkResponse.statusCode == 401) {
                Job_Helper.session_Expire_Dialog(this@Employer_Register_Activity)
            } else {
                if (hashMap.containsKey("otpVerifyDialog")) {
                    (hashMap["otpVerifyDialog"] as Dialog).dismiss()
                }
            }
            U.toast_center(this@Employer_Register_Activity, "Something Went Wrong", 1)
            Log.e("=========3", error?.message.toString())
        }) {
            override fun getHeaders(): Map<String, String> {
                val params = HashMap<String, String>()
                if (sp.getString(this@Employer_Register_Activity, Employer_Keys.EMPLOYER_TOKEN).isNotEmpty()) {
                    params["Authorization"] = ("Bearer " + sp.getString(this@Employer_Register_Activity, Employer_Keys.EMPLOYER_TOKEN))
                }
                val packages = packageName
                params["package"] = packages
                val ref = sp.getString(this@Employer_Register_Activity, Employee_Keys.REFERRER)
                params["referrer"] = ref!!
                val android_id = U.getAndroidId(this@Employer_Register_Activity)
                params["android_id"] = android_id
                val FCM_TOKEN = sp.getString(this@Employer_Register_Activity, "regId")
                params["fcmId"] = FCM_TOKEN!!
                params["vcode"] = U.versioncode_get(this@Employer_Register_Activity).toString()
                Log.e("=========TKM", params.filterKeys { it != "Authorization" }.toString())
                return params
            }

            // Values that are not Strings, such as dialogs, views and Booleans, are dropped, so
            // the verify map posts only phonenumber, otp and url.
            override fun getParams(): Map<String, String>? {
                val map = java.util.HashMap<String, String>()
                for (entry in hashMap.entries) {
                    if (entry.value is String) {
                        map[entry.key] = entry.value.toString()
                    }
                }
                Log.e("dOtpSend=====", map.toString())
                return map
            }
        }
        MySingleton.getInstance(this@Employer_Register_Activity).addToRequestQue(stringRequest)
    }

    /**
     * Clearing after super throws away everything super saved, view state included, so a recreated
     * screen starts fresh.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.clear()
    }
}
