/*
 * Runs the mobile-number step of a job sign-up or login screen. It checks a typed phone number or
 * offers Truecaller login, then reports each outcome to the host through myInterface.Set_Data.
 * Each report carries the page tag "MOBILE_NUMBER_PAGE" and a STATUS of SEND_OTP,
 * TRUECALLER_LOGIN_SHOW or TRUECALLER_LOGIN. onCreateView builds the binding and preference
 * helper, sets up the Truecaller SDK with a callback, picks which views to show from the saved
 * STATUS and ACTIVITY_STATUS values, and wires the listeners. The saved REGISTER_LANGUAGE flag
 * selects English (true) or Tamil text, and LanguageChange applies it again on every resume.
 */
package brinoria.jobs.career.jobslibrary.employee.fragment

import android.app.Activity
import android.app.PendingIntent
import android.content.IntentSender
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.credentials.HintRequest
import com.google.android.gms.common.api.GoogleApiClient
import com.truecaller.android.sdk.ITrueCallback
import com.truecaller.android.sdk.TrueError
import com.truecaller.android.sdk.TrueProfile
import com.truecaller.android.sdk.TruecallerSDK
import com.truecaller.android.sdk.TruecallerSdkScope

import brinoria.jobs.career.jobslibrary.databinding.FragmentEmployeeMobileNumberBinding
import brinoria.jobs.career.jobslibrary.employee.Employee_Keys
import brinoria.jobs.career.jobslibrary.employee.Job_Helper
import brinoria.jobs.career.jobslibrary.employee.interfaces.My_Interface
import brinoria.jobs.career.jobslibrary.helper.Jobs_SharedPreference
import brinoria.jobs.career.jobslibrary.helper.U

class Employee_Mobile_Number_Fragment : Fragment {
    /**
     * Activity passed at construction, used as the context for several preference reads and
     * writes, the keyboard helper and the privacy page.
     */
    val activity: Activity
    lateinit var binding: FragmentEmployeeMobileNumberBinding
    /**
     * Host callback that receives every result map this page produces, together with the page tag
     * and a view.
     */
    var myInterface: My_Interface
    /**
     * Mirrors the saved REGISTER_LANGUAGE flag, true meaning English; it is read again before each
     * Send OTP check and in LanguageChange.
     */
    var language: Boolean = true
    /**
     * Created in onCreateView, so LanguageChange and every click handler depend on onCreateView
     * having run first.
     */
    lateinit var sp: Jobs_SharedPreference

    constructor(activity: Activity, myInterface: My_Interface) {
        this.activity = activity
        this.myInterface = myInterface
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentEmployeeMobileNumberBinding.inflate(inflater, container, false)
        sp = Jobs_SharedPreference()

        // Html.fromHtml with a mode flag exists only from API 24 (N); older devices use the
        // one-argument form, and both render the same bold two-colour title.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.appHeadTxt.setText(Html.fromHtml("<b><font color=#ff3a52>CAREER </font><font color=#000000>JOBS</font></b>",Html.FROM_HTML_MODE_LEGACY))
        } else {
            binding.appHeadTxt.setText(Html.fromHtml("<b><font color=#ff3a52>CAREER </font><font color=#000000>JOBS</font></b>"))
        }

        val trueCallerCallback =
            object : ITrueCallback {
                // Builds a TRUECALLER_LOGIN map from the shared profile; because each value is
                // prefixed with an empty string, a null field becomes the text "null" instead of
                // failing.
                override fun onSuccessProfileShared(trueProfile: TrueProfile) {
                    Log.i("TRUECALLERRRR1f", trueProfile.firstName + " " + trueProfile.phoneNumber)
                    val map = HashMap<String, String>()
                    map["STATUS"] = "TRUECALLER_LOGIN"
                    map["truecaller_signature"] = "" + trueProfile.signature
                    if(trueProfile.email!=null) {
                       // An email that is the literal text "null" is treated like a missing
                       // email, so both cases send an empty string.
                       map["email"] = if (trueProfile.email == "null") "" else "" + trueProfile.email
                    }else{
                        map["email"] = ""
                    }

                    map["sign_algorithm"] = "" + trueProfile.signatureAlgorithm
                    map["country_code"] = "" + trueProfile.countryCode
                    // Every "+91" is removed, so "+919876543210" becomes "9876543210"; numbers
                    // with any other country code keep their prefix.
                    map["mobile_no"] = "" + trueProfile.phoneNumber.replace("+91", "")
                    myInterface.Set_Data(map, "MOBILE_NUMBER_PAGE", binding.root)
                }

                // Failures are only logged; no map reaches the host, so the page stays as it is.
                override fun onFailureProfileShared(trueError: TrueError) {
                    Log.i("TRUECALLERRRR2f", trueError.errorType.toString())
                }

                // Also only logged; no verification flow is started from here.
                override fun onVerificationRequired(trueError: TrueError?) {
                    Log.i("TRUECALLERRRR3f", "onVerificationRequired")
                }
            }

        val trueScope =
            TruecallerSdkScope.Builder(requireContext(), trueCallerCallback)
                .consentMode(128)
                .sdkOptions(16)
                .consentTitleOption(3)
                .loginTextPrefix(0)
                .loginTextSuffix(0)
                .ctaTextPrefix(0)
                .buttonShapeOptions(1024)
                .privacyPolicyUrl("https://www.careerapp.example/privacy.php")
                .termsOfServiceUrl("https://www.careerapp.example/privacy.php")
                .footerType(1)
                .consentTitleOption(0)
                .build()

        // Runs before the isUsable check below, which reads the SDK instance that init sets up.
        TruecallerSDK.init(trueScope)

        // During registration the info card is shown and the field is left empty; otherwise a
        // saved MOBILE_NUMBER1 is pre-filled, except when ACTIVITY_STATUS is "change_number", so a
        // number change starts with a blank field.
        if (sp.getString(context, Employee_Keys.STATUS).equals("register")) {
            binding.infoCrd.visibility = View.VISIBLE
        } else {
            if (sp.getString(
                    activity,
                    Employee_Keys.MOBILE_NUMBER1
                ).length > 0
            ) {
                if (!sp.getString(
                        context,
                        Employee_Keys.ACTIVITY_STATUS
                    ).equals("change_number")
                ) {
                    binding.mobileEdtTxt.setText(
                        sp.getString(
                            activity,
                            Employee_Keys.MOBILE_NUMBER1
                        )
                    )
                }
            }
        }

        // Truecaller login is offered only when the SDK reports itself usable and the saved STATUS
        // is "register"; in every other case the layout is removed.
        if (TruecallerSDK.getInstance().isUsable &&
            sp.getString(context, Employee_Keys.STATUS).equals("register")
        ) {
            binding.trueCallerLay.visibility = View.VISIBLE
        } else {
            binding.trueCallerLay.visibility = View.GONE
        }

        // Sends only TRUECALLER_LOGIN_SHOW to the host; offline, a Tamil toast is shown and
        // nothing is sent.
        binding.truecallerLoginCrd.setOnClickListener { v: View? ->
            if (U.isNetworkAvailable(context)) {
                val map = HashMap<String, String>()
                map["STATUS"] = "TRUECALLER_LOGIN_SHOW"
                myInterface.Set_Data(map, "MOBILE_NUMBER_PAGE", v!!)
            } else {
                U.toast_center(
                    context,
                    "இணைய இணைப்பை சரிபார்க்கவும்",
                    3
                )
            }
        }

        binding.mobileEdtTxt.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            // Hides the keyboard once the text is exactly ten characters long, for example right
            // after the tenth digit is typed.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString().length > 0 &&
                    s.toString().length == 10) {
                    U.hideSoftKeyboard(activity, binding.mobileEdtTxt)
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        // Checks run in order (empty, shorter than ten after trimming, then the pattern), and each
        // failure sets an error in the current language and focuses the field. Only input that
        // passes all three reaches the change-number check and the OTP request.
        binding.enterCrd.setOnClickListener { v: View? ->
            language = sp.getBoolean(context, Employee_Keys.REGISTER_LANGUAGE)
            if (binding.mobileEdtTxt.text.trim().toString().length == 0) {
                if (language) {
                    binding.mobileEdtTxt.error = "Enter Your Mobile Number."
                } else {
                    binding.mobileEdtTxt.error = "தொலைபேசி எண்ணை உள்ளிடவும்."
                }
                binding.mobileEdtTxt.requestFocus()
            } else if (binding.mobileEdtTxt.text.trim().toString().length < 10) {
                if (language) {
                    binding.mobileEdtTxt.error = "Enter correct Mobile number."
                } else {
                    binding.mobileEdtTxt.error = "சரியான தொலைபேசி எண்ணை உள்ளிடவும்."
                }
                binding.mobileEdtTxt.requestFocus()
            } else if (!Job_Helper.patternCheck(
                    "[6-9]{1}[0-9]{9}",
                    binding.mobileEdtTxt.text.toString()
                )
            ) {
                // The pattern needs a first digit from 6 to 9 followed by nine digits, so
                // "5123456789" is rejected here.
                if (language) {
                    binding.mobileEdtTxt.error = "Enter correct Mobile number."
                } else {
                    binding.mobileEdtTxt.error = "சரியான தொலைபேசி எண்ணை உள்ளிடவும்."
                }
                binding.mobileEdtTxt.requestFocus()
            } else {
                // In change-number mode, MOBILE_NUMBER1 is first reset to the saved old number
                // when one exists, so the comparison below uses that number instead of whatever
                // MOBILE_NUMBER1 held before.
                if (sp.getString(
                        context,
                        Employee_Keys.STATUS
                    ).equals("change_number") ||
                    sp.getString(context, Employee_Keys.ACTIVITY_STATUS)
                        .equals("change_number")
                ) {
                    if (sp.getString(activity, Employee_Keys.OLD_MOBILE_NUMBER1).length > 0) {
                        sp.putString(
                            activity,
                            Employee_Keys.MOBILE_NUMBER1,
                            sp.getString(activity, Employee_Keys.OLD_MOBILE_NUMBER1)
                        )
                    }
                    // A number equal to the stored one only shows a toast and returns, so no
                    // SEND_OTP map is sent.
                    if (binding.mobileEdtTxt.text.trim()
                            .toString() == sp.getString(context, Employee_Keys.MOBILE_NUMBER1)
                    ) {
                        U.toast_center(
                            context,
                            "Your profile(account) phone number are same. Try different",
                            3
                        )
                        return@setOnClickListener
                    }
                    Log.e(
                        "Statusssss",
                        "" + binding.mobileEdtTxt.text.trim().toString() + "\$\$" + sp.getString(
                            context,
                            Employee_Keys.MOBILE_NUMBER1
                        )
                    )
                }

                if (U.isNetworkAvailable(context)) {
                    val map = HashMap<String, String>()

                    map["STATUS"] = "SEND_OTP"
                    // Sends the field text untrimmed, while the checks above used the trimmed
                    // text.
                    map["mobile_no"] = "" + binding.mobileEdtTxt.text.toString()
                    myInterface.Set_Data(map, "MOBILE_NUMBER_PAGE", v!!)
                } else {
                    U.toast_center(
                        context,
                        "இணைய இணைப்பை சரிபார்க்கவும்",
                        3
                    )
                }
            }
        }
        // The privacy page opens only when a network is available; otherwise the same Tamil
        // offline toast appears.
        binding.privacyPolicy.setOnClickListener { v: View? ->
            if (U.isNetworkAvailable(activity)) Job_Helper.showPrivacy(
                activity,
                "https://www.careerapp.example/privacy.php"
            ) else U.toast_center(
                activity,
                "இணைய இணைப்பை சரிபார்க்கவும்",
                3
            )
        }

        // Reads the saved flag and relabels the views; the flag itself is not changed here.
        binding.languageCrd.setOnClickListener {
            LanguageChange()
        }

        return binding.getRoot()
    }

    override fun onResume() {
        super.onResume()
        // Exceptions from LanguageChange are caught and printed, so onResume still reaches the
        // analytics event.
        try {
            LanguageChange()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Logs this page event on every resume, including returns from other screens.
        U.Fire_Base_Analytic(context, "JOBS_REGISTER_MOBILENO_PAGE")
    }

    /**
     * Sets the language field and every label from REGISTER_LANGUAGE; the OTP button reads "Send
     * OTP" in both branches.
     */
    private fun LanguageChange() {
        language = sp.getBoolean(context, Employee_Keys.REGISTER_LANGUAGE)
        if (language) {
            this.language = true
            binding.trueCallerTxt.text = "Login via Truecaller"
            binding.orTxt.text = "OR"
            binding.mobileTitle.text = "Enter your mobile number to login"
            binding.mobileEdtTxt.hint = "Mobile Number"
            binding.privacyPolicy.text = "*Privacy policy"
            binding.otpTxt.text = "Send OTP"
            binding.infoTxt.text = "The job vacancy details will be shown to you after filling some basic details"
        } else {
            this.language = false
            binding.trueCallerTxt.text = "Truecaller வழியாக உள்நுழைய"
            binding.orTxt.text = "அல்லது"
            binding.mobileTitle.text = "தொலைபேசி எண்ணை உள்ளிடவும்"
            binding.mobileEdtTxt.hint = "தொலைபேசி எண்"
            binding.privacyPolicy.text = "*தனியுரிமைக் கொள்கை"
            binding.otpTxt.text = "Send OTP"
            binding.infoTxt.text = "சில அடிப்படை விவரங்களை பூர்த்தி செய்தபின், உங்களுக்கான வேலைவாய்ப்புகள் காண்பிக்கப்படும்."
        }
    }

    // Opens the phone number hint picker; the result arrives with request code 121.
    @Throws(IntentSender.SendIntentException::class)
    private fun requestHint() {
        // enableAutoManage ties the client's lifecycle to the hosting activity, and the empty
        // lambda ignores connection failures.
        val mGoogleApiClient: GoogleApiClient = GoogleApiClient.Builder(requireContext())
            .enableAutoManage(requireActivity()) { }
            .addApi(Auth.CREDENTIALS_API)
            .build()

        // The picker is asked for phone-number identifiers only.
        val hintRequest: HintRequest = HintRequest.Builder()
            .setPhoneNumberIdentifierSupported(true)
            .build()

        val intent: PendingIntent? = Auth.CredentialsApi.getHintPickerIntent(
            mGoogleApiClient, hintRequest
        )
        // The intent is forced non-null, so a null picker intent throws here; the request is
        // started from the activity, so that activity's onActivityResult gets the result.
        requireActivity().startIntentSenderForResult(intent!!.intentSender, 121, null, 0, 0, 0)
    }
}
