package brinoria.jobs.career.jobslibrary.employer.activity

import android.os.CountDownTimer
import brinoria.jobs.career.jobslibrary.employee.Job_Helper

/**
 * The OTP resend countdown: shows the seconds left in the resend text, keeps the time left for
 * onResume, and turns the text into the resend link when it runs out.
 */
internal class StartTimeCountDown(time: Long, private val activity: Employer_Register_Activity) : CountDownTimer(time, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        val s = "Resend OTP in  <font color='#EE0000'><b> " + millisUntilFinished / 1000 + " Sec</b></font>"
        activity.resendTxt?.let { Job_Helper.htmltxt(s, it) }
        activity.TIMER = true
        activity.Running_Time = millisUntilFinished
    }

    override fun onFinish() {
        activity.TIMER = false
        activity.resend()
    }
}
