package brinoria.jobs.career.jobslibrary.employer.activity

import com.google.android.gms.tasks.OnSuccessListener

/**
 * The SMS Retriever started listening; the message arrives through OtpSmsReceiver.
 */
internal object OtpSmsSuccess : OnSuccessListener<Void> {
    override fun onSuccess(result: Void?) {
        println("string message : api started")
    }
}
