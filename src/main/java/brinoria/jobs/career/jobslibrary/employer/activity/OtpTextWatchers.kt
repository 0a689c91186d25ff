/*
 * Six chained watchers, one per box, each decide only in onTextChanged, from the box's whole new
 * text. Empty text sends the focus to the previous box and any other text sends it to the next.
 * The two ends differ: the first box keeps the focus when emptied, and the last keeps it when
 * filled and also hides the keyboard.
 */
package brinoria.jobs.career.jobslibrary.employer.activity

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import brinoria.jobs.career.jobslibrary.databinding.JobOtpVerifyDialogBinding
import brinoria.jobs.career.jobslibrary.helper.U

/**
 * The six OTP boxes of the verify dialog: a typed digit moves the focus to the next box, a cleared
 * box moves it back to the previous one.
 */
internal class OtpOneWatcher(private val binding: JobOtpVerifyDialogBinding) : TextWatcher {
    /**
     * Runs after the change, so s is the box's full new text; start, before and count are not
     * used, and deleting the only digit gives an empty s.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s.toString().isEmpty()) binding.otpOne.requestFocus()
        else binding.otpTwo.requestFocus()
    }

    /**
     * The other two callbacks are empty, so every watcher acts in onTextChanged alone.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun afterTextChanged(s: Editable?) {}
}

internal class OtpTwoWatcher(private val binding: JobOtpVerifyDialogBinding) : TextWatcher {
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Pressing delete in a box that is already empty changes no text, so no watcher fires and
        // the focus stays where it is.
        if (s.toString().isEmpty()) binding.otpOne.requestFocus()
        else binding.otpThree.requestFocus()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun afterTextChanged(s: Editable?) {}
}

internal class OtpThreeWatcher(private val binding: JobOtpVerifyDialogBinding) : TextWatcher {
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s.toString().isEmpty()) binding.otpTwo.requestFocus()
        else binding.otpFour.requestFocus()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun afterTextChanged(s: Editable?) {}
}

internal class OtpFourWatcher(private val binding: JobOtpVerifyDialogBinding) : TextWatcher {
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s.toString().isEmpty()) binding.otpThree.requestFocus()
        else binding.otpFive.requestFocus()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun afterTextChanged(s: Editable?) {}
}

internal class OtpFiveWatcher(private val binding: JobOtpVerifyDialogBinding) : TextWatcher {
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s.toString().isEmpty()) binding.otpFour.requestFocus()
        else binding.otpSix.requestFocus()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun afterTextChanged(s: Editable?) {}
}

/**
 * The last box keeps the focus once filled and closes the keyboard; the user then taps Verify.
 */
internal class OtpSixWatcher(private val binding: JobOtpVerifyDialogBinding,
                             private val activity: Activity) : TextWatcher {
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s.toString().isEmpty()) binding.otpFive.requestFocus()
        else {
            // There is no next box, so the focus stays here.
            binding.otpSix.requestFocus()
            // Any exception from the keyboard call is dropped, so typing the last digit still
            // completes.
            try {
                U.hideSoftKeyboard(activity, binding.otpSix)
            } catch (ignored: Exception) {
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun afterTextChanged(s: Editable?) {}
}
