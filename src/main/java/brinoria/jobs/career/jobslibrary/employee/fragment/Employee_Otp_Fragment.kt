/*
 * Runs the OTP screen of the employee registration flow. It reads the expected code and mobile
 * number from Jobs_SharedPreference, shows four or six digit boxes depending on the stored code's
 * length, and checks the typed digits against that stored code. Outcomes go back through
 * My_Interface.Set_Data, tagged "OTP_PAGE", with a STATUS entry: EDIT_MOBILE_NUMBER, SUCCESS,
 * RESEND_OTP or LOADING_DISMISS. A receiver registered in onCreateView takes the SMS Retriever
 * result, fills the boxes and presses verify itself. A countdown started from onResume ends in
 * resend(), which turns the resend text into a link, and TIMER, RESTART and Running_Time carry
 * that countdown state across pause and resume.
 */
package brinoria.jobs.career.jobslibrary.employee.fragment

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import androidx.fragment.app.Fragment

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

import java.util.HashMap

import brinoria.jobs.career.jobslibrary.databinding.FragmentEmployeeOtpBinding
import brinoria.jobs.career.jobslibrary.employee.Employee_Keys
import brinoria.jobs.career.jobslibrary.employee.Job_Helper
import brinoria.jobs.career.jobslibrary.employee.interfaces.My_Interface
import brinoria.jobs.career.jobslibrary.helper.Jobs_SharedPreference
import brinoria.jobs.career.jobslibrary.helper.U

/**
 * activity_2 is used for preferences, toasts and receiver registration instead of the attached
 * activity. Only the "mobile1", "otp" and "status" entries of hashMap are read, and an empty map
 * skips getOTP, so the layout stays in four-box mode.
 */
class Employee_Otp_Fragment(
    val activity_2: Activity,
    var myInterface: My_Interface,
    var hashMap: HashMap<String, out Any?>
) : Fragment() {

    lateinit var binding: FragmentEmployeeOtpBinding
    /**
     * Set when a countdown starts and while it ticks, and cleared in onFinish. onResume uses it to
     * choose between a fresh 60-second countdown and resuming from Running_Time.
     */
    private var TIMER = false
    /**
     * Set once the countdown has run out and the resend link is shown. While it is true, onResume
     * starts no timer, so the link stays in place until it is tapped.
     */
    private var RESTART = false
    /**
     * Milliseconds left at the last tick. For example, after 18 seconds of a 60-second run it
     * holds about 42000, and onResume restarts from that value.
     */
    private var Running_Time: Long = 0
    /**
     * The expected code read in getOTP. A length of 6 selects six-box mode in getOTP and
     * LanguageChange, while the verify click treats only length 4 as four-box mode. It stays empty
     * until getOTP runs.
     */
    private var OTP = ""
    private var Mobile_No = ""
    private var countdown: CountDownTimer? = null
    /**
     * true selects the English texts and false the Tamil-script texts in LanguageChange.
     */
    private var language = true
    val sp = Jobs_SharedPreference()
    /**
     * Set to null after unregistering, so that onReceive and onDestroyView never unregister the
     * same receiver twice.
     */
    var smsbroadcastreceiver: BroadcastReceiver? = null
    /**
     * Built by the verify click from the boxes, then compared with the stored code.
     */
    private lateinit var entered_otp: String

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentEmployeeOtpBinding.inflate(inflater, container, false)
        U.hideSoftKeyboard(requireActivity() as Activity, binding.otpOne)
        // getOTP writes to binding, so it has to run after inflate.
        if (hashMap.isNotEmpty()) {
            getOTP(hashMap["mobile1"].toString(), hashMap["otp"].toString())
        }

        // The flag-taking Html.fromHtml exists only from API 24, so older devices use the
        // one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.appHeadTxt.text = Html.fromHtml("<b><font color=#ff3a52>BRINORIA </font><font color=#000000>JOBS</font></b>", Html.FROM_HTML_MODE_LEGACY)
        } else {
            binding.appHeadTxt.text = Html.fromHtml("<b><font color=#ff3a52>BRINORIA </font><font color=#000000>JOBS</font></b>")
        }

        // Each box watcher moves focus forward once the box holds a character and back when it is
        // cleared. Typing "3" in the first box jumps to the second, and deleting it returns focus
        // to the first box.
        binding.otpOne.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.toString().isEmpty()) binding.otpOne.requestFocus()
                else binding.otpTwo.requestFocus()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {}
        })

        binding.otpTwo.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.toString().isEmpty()) binding.otpOne.requestFocus()
                else binding.otpThree.requestFocus()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {}
        })

        binding.otpThree.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.toString().isEmpty()) binding.otpTwo.requestFocus()
                else binding.otpFour.requestFocus()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {}
        })

        binding.otpFour.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.toString().isEmpty()) binding.otpThree.requestFocus()
                else binding.otpFive.requestFocus()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {}
        })

        binding.otpFive.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.toString().isEmpty()) binding.otpFour.requestFocus()
                else binding.otpSix.requestFocus()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {}
        })

        // The last box keeps focus once filled and hides the keyboard. requireActivity throws when
        // the fragment is detached, so that failure is swallowed.
        binding.otpSix.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.toString().isEmpty()) binding.otpFive.requestFocus()
                else {
                    binding.otpSix.requestFocus()
                    try {
                        U.hideSoftKeyboard(requireActivity(), binding.otpSix)
                    } catch (ignored: Exception) {
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {}
        })

        // The network check comes first, so nothing is reported while offline. The countdown is
        // cancelled after reporting so that it cannot call resend() once the user has gone back to
        // edit the number.
        binding.numEditLay.setOnClickListener {
            U.hideSoftKeyboard(requireActivity(), binding.otpSix)
            if (!U.isNetworkAvailable(activity_2)) {
                U.toast_center(activity_2, "இணைய இணைப்பை சரிபார்க்கவும்", 3)
                return@setOnClickListener
            }
            val hashMap_set = HashMap<String, Any?>()
            hashMap_set["STATUS"] = "EDIT_MOBILE_NUMBER"
            myInterface.Set_Data(hashMap_set, "OTP_PAGE", it)
            countdown?.cancel()
        }

        binding.verifyCrd.setOnClickListener {
            try {
                U.hideSoftKeyboard(activity_2, binding.otpSix)
            } catch (ignored: Exception) {
            }

            // A stored code of length 4 needs only the first four boxes. Any other length,
            // including empty, needs all six boxes to be filled.
            if (OTP.length == 4) {
                if (binding.otpOne.text.toString().isEmpty() ||
                    binding.otpTwo.text.toString().isEmpty() ||
                    binding.otpThree.text.toString().isEmpty() ||
                    binding.otpFour.text.toString().isEmpty()
                ) {
                    U.toast_center(activity_2, "Enter the OTP", 1)
                    return@setOnClickListener
                }

                val otp_one = binding.otpOne.text
                val otp_two = binding.otpTwo.text
                val otp_three = binding.otpThree.text
                val otp_four = binding.otpFour.text
                // String plus calls toString on each Editable, so boxes holding 1, 2, 3 and 4 give
                // "1234".
                entered_otp = otp_one.toString() + otp_two + otp_three + otp_four
            } else {
                if (binding.otpOne.text.toString().isEmpty() ||
                    binding.otpTwo.text.toString().isEmpty() ||
                    binding.otpThree.text.toString().isEmpty() ||
                    binding.otpFour.text.toString().isEmpty() ||
                    binding.otpFive.text.toString().isEmpty() ||
                    binding.otpSix.text.toString().isEmpty()
                ) {
                    U.toast_center(activity_2, "Enter the OTP", 1)
                    return@setOnClickListener
                }
                val otp_one = binding.otpOne.text
                val otp_two = binding.otpTwo.text
                val otp_three = binding.otpThree.text
                val otp_four = binding.otpFour.text
                val otp_five = binding.otpFive.text
                val otp_six = binding.otpSix.text
                entered_otp = otp_one.toString() + otp_two + otp_three + otp_four + otp_five + otp_six
            }

            // The expected code is re-read from preferences at click time rather than taken from
            // the OTP field.
            val sp = Jobs_SharedPreference()
            if (entered_otp != sp.getString(activity_2, Employee_Keys.OTP)) {
                U.toast_center(activity_2, "Enter the correct OTP", 1)
                return@setOnClickListener
            }

            // The network check runs only after the code matches, so a wrong code is reported even
            // while offline.
            if (!U.isNetworkAvailable(activity_2)) {
                U.toast_center(activity_2, "இணைய இணைப்பை சரிபார்க்கவும்", 3)
                return@setOnClickListener
            }

            // Sends the stored number and code back. STATE copies the caller's "status" entry, and
            // an absent entry becomes the text "null" through toString.
            val hashMap_set = HashMap<String, Any?>()
            hashMap_set["MOBILE_NUMBER"] = sp.getString(activity_2, Employee_Keys.MOBILE_NUMBER1)
            hashMap_set["OTP"] = sp.getString(activity_2, Employee_Keys.OTP)
            hashMap_set["STATUS"] = "SUCCESS"
            hashMap_set["STATE"] = hashMap["status"].toString()
            myInterface.Set_Data(hashMap_set, "OTP_PAGE", it)
        }

        // Flips the language locally. The next onResume reloads it from REGISTER_LANGUAGE.
        binding.languageCrd.setOnClickListener {
            language = !language
            LanguageChange()
        }

        // Fills the OTP boxes from the retrieved SMS and verifies automatically
        smsbroadcastreceiver = object : BroadcastReceiver() {
            // extras!! throws if a retrieval broadcast arrives without extras.
            override fun onReceive(context: Context, intent: Intent) {
                System.out.println("string message : inner broadcast")
                if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
                    val extras = intent.extras
                    // EXTRA_STATUS carries the Play services outcome that selects the branch
                    // below.
                    val status = extras!!.get(SmsRetriever.EXTRA_STATUS) as Status

                    when (status.statusCode) {
                        CommonStatusCodes.SUCCESS -> {
                            val smsMessage = extras.get(SmsRetriever.EXTRA_SMS_MESSAGE) as String
                            System.out.println("string message : received")

                            // Six leading digits fill all six boxes, otherwise four leading digits
                            // fill the first four. "482913 is your code" takes the first path and
                            // "4829 is your code" the second. performClick then runs the verify
                            // listener with all of its checks.
                            if (Character.isDigit(smsMessage[0]) && Character.isDigit(smsMessage[1]) &&
                                Character.isDigit(smsMessage[2]) && Character.isDigit(smsMessage[3]) &&
                                Character.isDigit(smsMessage[4]) && Character.isDigit(smsMessage[5])
                            ) {
                                val otp_one = smsMessage[0]
                                val otp_two = smsMessage[1]
                                val otp_three = smsMessage[2]
                                val otp_four = smsMessage[3]
                                val otp_five = smsMessage[4]
                                val otp_six = smsMessage[5]

                                binding.otpOne.setText("" + otp_one)
                                binding.otpTwo.setText("" + otp_two)
                                binding.otpThree.setText("" + otp_three)
                                binding.otpFour.setText("" + otp_four)
                                binding.otpFive.setText("" + otp_five)
                                binding.otpSix.setText("" + otp_six)
                                // Places the cursor after the single character in the last filled
                                // box.
                                binding.otpSix.setSelection(1)
                                binding.verifyCrd.performClick()

                            } else if (Character.isDigit(smsMessage[0]) && Character.isDigit(smsMessage[1]) &&
                                Character.isDigit(smsMessage[2]) && Character.isDigit(smsMessage[3])
                            ) {

                                val otp_one = smsMessage[0]
                                val otp_two = smsMessage[1]
                                val otp_three = smsMessage[2]
                                val otp_four = smsMessage[3]

                                binding.otpOne.setText("" + otp_one)
                                binding.otpTwo.setText("" + otp_two)
                                binding.otpThree.setText("" + otp_three)
                                binding.otpFour.setText("" + otp_four)
                                binding.otpFour.setSelection(1)
                                binding.verifyCrd.performClick()
                            }

                            // This runs after any successful retrieval, even one without leading
                            // digits, so later messages are not read by this screen.
                            if (smsbroadcastreceiver != null) {
                                activity_2.unregisterReceiver(smsbroadcastreceiver)
                                smsbroadcastreceiver = null
                            }
                        }

                        // Failure statuses are only logged and leave the receiver registered.
                        CommonStatusCodes.NETWORK_ERROR -> System.out.println("string message : network error")
                        CommonStatusCodes.ERROR -> System.out.println("string message : error")
                        CommonStatusCodes.TIMEOUT -> System.out.println("string message : timeout")
                        CommonStatusCodes.API_NOT_CONNECTED -> System.out.println("string message : not connect")
                    }
                }
            }
        }

        // The receiver accepts only broadcasts from senders holding SmsRetriever.SEND_PERMISSION.
        // If registration fails, the screen falls back to manual entry.
        try {
            val intentFilter = IntentFilter()
            intentFilter.addAction("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
            // From API 33 the flag-taking overload is used, and the receiver is marked exported so
            // that the Play services process can deliver to it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                activity_2.registerReceiver(smsbroadcastreceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null, Context.RECEIVER_EXPORTED)
            } else {
                activity_2.registerReceiver(smsbroadcastreceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null)
            }
        } catch (ignored: Exception) {
        }

        // startSmsRetriever only starts listening. The message, or a TIMEOUT status, arrives later
        // through the receiver above, and the success and failure listeners here only log.
        try {
            val client = SmsRetriever.getClient(activity_2)
            val task = client.startSmsRetriever()
            task.addOnSuccessListener { aVoid -> System.out.println("string message : api started") }
            task.addOnFailureListener { e -> System.out.println("string message : api failed") }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return binding.root
    }

    /**
     * Both parameters go unused, and the expected code and number come from preferences. Six-digit
     * mode reveals boxes five and six and moves the keyboard Done action from box four to box six.
     * Otherwise box four ends entry.
     */
    fun getOTP(mobile_no: String, otp: String) {
        val sp = Jobs_SharedPreference()
        OTP = sp.getString(activity_2, Employee_Keys.OTP)
        Mobile_No = sp.getString(activity_2, Employee_Keys.MOBILE_NUMBER1)
        binding.mobileTxt.text = Mobile_No
        if (OTP.length == 6) {
            binding.otpInfoTxt.text = "தொலைபேசிக்கு அனுப்பப்பட்ட 6 இலக்க\n OTP எண்ணை உள்ளிடவும்"
            binding.otpFour.imeOptions = EditorInfo.IME_ACTION_NEXT
            binding.otpSix.imeOptions = EditorInfo.IME_ACTION_DONE
            binding.otpFiveCard.visibility = View.VISIBLE
            binding.otpSixCard.visibility = View.VISIBLE
        } else {
            binding.otpInfoTxt.text = "தொலைபேசிக்கு அனுப்பப்பட்ட 4 இலக்க\n OTP எண்ணை உள்ளிடவும்"
            binding.otpFour.imeOptions = EditorInfo.IME_ACTION_DONE
        }
        Log.e("============", "____$Mobile_No")
    }


    /**
     * On the first resume a 60000 ms countdown starts. After onStop cancels a run with 42000 ms
     * left, the next resume cancels the old timer and restarts from 42000. While RESTART is true
     * no timer starts.
     */
    override fun onResume() {
        super.onResume()
        if (!RESTART) {
            if (!TIMER) {
                TIMER = true
                start_time(60000L)
            } else countdown?.let {
                it.cancel()
                start_time(Running_Time)
            }
        }

        // LOADING_DISMISS is reported only when the view exists, since Set_Data needs a view.
        val hashMap = HashMap<String, Any?>()
        hashMap["STATUS"] = "LOADING_DISMISS"
        view?.let {
            myInterface.Set_Data(
                hashMap,
                "OTP_PAGE", it
            )
        }
        // Reloads the saved language on every resume and redraws the texts, overwriting the
        // wording set in getOTP. Failures leave the current texts unchanged.
        try {
            language = sp.getBoolean(requireActivity(), Employee_Keys.REGISTER_LANGUAGE)
            LanguageChange()
        } catch (ignored: Exception) {
        }
        U.Fire_Base_Analytic(activity_2, "JOBS_REGISTER_OTP_PAGE")

    }

    /**
     * TIMER stays true here, so the next onResume resumes from Running_Time instead of starting
     * over.
     */
    override fun onStop() {
        super.onStop()
        countdown?.cancel()
    }

    /**
     * Unregistering sits inside try because registration in onCreateView may have failed silently.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (smsbroadcastreceiver != null) {
            try {
                activity_2.unregisterReceiver(smsbroadcastreceiver)
            } catch (ignored: Exception) {
            }
            smsbroadcastreceiver = null
        }
    }

    /**
     * Ticks every 1000 ms and shows whole seconds through integer division, so 42999 ms displays
     * as 42. The new timer replaces the countdown reference.
     */
    fun start_time(time: Long) {
        countdown = object : CountDownTimer(time, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val s = "Resend OTP in  <font color='#EE0000'><b> " + millisUntilFinished / 1000 + " Sec</b></font>"
                Job_Helper.htmltxt(s, binding.resendTxt)
                TIMER = true
                Running_Time = millisUntilFinished
            }

            // Clears TIMER before resend() sets RESTART, so onResume leaves the link showing.
            override fun onFinish() {
                TIMER = false
                resend()
            }
        }.start()
    }

    /**
     * Replaces the countdown text with a resend link and blocks timer restarts until the link is
     * tapped. Only characters 19 to 34 of the message respond to taps, so any change to the text
     * needs new span indexes.
     */
    fun resend() {
        RESTART = true
        val otp = "OTP கிடைக்கவில்லை. மீண்டும் அனுப்பு"
        val sp_otp = SpannableString(otp)
        sp_otp.setSpan(object : ClickableSpan() {
            // Reports RESEND_OTP with the stored number, clears RESTART and starts a new 60-second
            // countdown, whose first tick replaces the link text.
            override fun onClick(widget: View) {
                if (!U.isNetworkAvailable(activity_2)) {
                    U.toast_center(activity_2, "இணைய இணைப்பை சரிபார்க்கவும்", 3)
                    return
                }

                val hashMap: HashMap<String, Any?> = HashMap()
                hashMap["STATUS"] = "RESEND_OTP"
                hashMap["MOBILE_NUMBER"] = sp.getString(activity_2, Employee_Keys.MOBILE_NUMBER1)
                Log.e("============", hashMap["MOBILE_NUMBER"].toString() + "____" + Mobile_No)
                myInterface.Set_Data(hashMap, "OTP_PAGE", widget)
                RESTART = false
                start_time(60000L)
            }

        }, 19, 35, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        // A ClickableSpan receives taps only when the TextView uses LinkMovementMethod.
        binding.resendTxt.movementMethod = LinkMovementMethod.getInstance()
        binding.resendTxt.text = sp_otp
    }

    /**
     * The wording depends on both language and OTP length. Each branch overwrites the first
     * assignment, so a length other than 6, including an empty code, shows the four-digit wording.
     */
    private fun LanguageChange() {
        binding.otpInfoTxt.text = "Enter 6 Digit OTP number sent to your \n mobile number"
        if (language) {
            if (OTP.length == 6) {
                binding.otpInfoTxt.text = "Enter 6 Digit OTP number sent to your \n mobile number"
            } else {
                binding.otpInfoTxt.text = "Enter 4 Digit OTP number sent to your \n mobile number"
            }
            binding.verifyTxt.text = "Verify OTP"
            binding.editTxt.text = "Edit"
        } else {
            if (OTP.length == 6) {
                binding.otpInfoTxt.text = "உங்கள் தொலைபேசிக்கு அனுப்பப்பட்ட 6 இலக்க\n OTP எண்ணை உள்ளிடவும்"
            } else {
                binding.otpInfoTxt.text = "உங்கள் தொலைபேசிக்கு அனுப்பப்பட்ட 4 இலக்க\n OTP எண்ணை உள்ளிடவும்"
            }
            binding.verifyTxt.text = "OTP சரிபார்க்க"
            binding.editTxt.text = "திருத்து"
        }
    }
}
