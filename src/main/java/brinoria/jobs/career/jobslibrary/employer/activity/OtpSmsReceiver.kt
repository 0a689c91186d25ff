/*
 * The status extra of each SMS Retriever broadcast picks the branch. On SUCCESS the boxes are
 * filled only when the message's first six characters are all digits, and the receiver unregisters
 * whether or not they were. The other listed statuses only print a line and leave it registered,
 * and unlisted statuses do nothing.
 */
package brinoria.jobs.career.jobslibrary.employer.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import brinoria.jobs.career.jobslibrary.databinding.JobOtpVerifyDialogBinding

/**
 * Receives the SMS Retriever broadcast: a message starting with six digits fills the six boxes and
 * taps Verify, then the receiver unregisters itself.
 */
internal class OtpSmsReceiver(private val binding: JobOtpVerifyDialogBinding,
                              private val activity: Context) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
            val extras = intent.extras ?: return
            val status = extras.get(SmsRetriever.EXTRA_STATUS) as Status
            when (status.statusCode) {
                CommonStatusCodes.SUCCESS -> {
                    val smsMessage = extras.get(SmsRetriever.EXTRA_SMS_MESSAGE) as String
                    println("string message : received")
                    // For example, "123456 is your code" passes and fills the boxes with 1 to 6,
                    // while "Your code is 123456" fails the check, so nothing is filled or
                    // clicked.
                    if (smsMessage.length >= 6 && smsMessage.substring(0, 6).all { Character.isDigit(it) }) {
                        binding.otpOne.setText("" + smsMessage[0])
                        binding.otpTwo.setText("" + smsMessage[1])
                        binding.otpThree.setText("" + smsMessage[2])
                        binding.otpFour.setText("" + smsMessage[3])
                        binding.otpFive.setText("" + smsMessage[4])
                        binding.otpSix.setText("" + smsMessage[5])
                        // Each box now holds one character, so index 1 puts the cursor after the
                        // digit in the last box.
                        binding.otpSix.setSelection(1)
                        binding.verifyCrd.performClick()
                    }
                    try {
                        // Uses the context given to the constructor, not the one passed to
                        // onReceive; the empty catch swallows the error raised when the receiver
                        // is no longer registered.
                        activity.unregisterReceiver(this)
                    } catch (ignored: Exception) {
                    }
                }
                CommonStatusCodes.NETWORK_ERROR -> println("string message : network error")
                CommonStatusCodes.ERROR -> println("string message : error")
                CommonStatusCodes.TIMEOUT -> println("string message : timeout")
                CommonStatusCodes.API_NOT_CONNECTED -> println("string message : not connect")
            }
        }
    }
}
