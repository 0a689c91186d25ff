/*
 * Shows no UI of its own: it cancels the notification whose id arrives as a string in the
 * "reminder" extra, shows a centered "Reminder deleted" toast and finishes immediately.
 */
package com.example.mylibrary

import android.app.NotificationManager
import android.os.Bundle
import android.view.Window
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity

class delete_activity : AppCompatActivity() {
    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // Touches outside the window do not close the activity.
        setFinishOnTouchOutside(false)
        val myBundle: Bundle? = intent.extras
        if (myBundle != null) {
            val yesdata = myBundle.getString("reminder")
            val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            // The extra must hold integer text; a missing or non-numeric value throws before the
            // toast is shown.
            notificationManager.cancel(yesdata!!.toInt())
            println("reminder_notes1$yesdata")
        }
        // This toast also appears when the activity starts without any extras, even though nothing
        // was cancelled.
        Utils.toastCenter(applicationContext, "Reminder deleted")
        finish()
    }
}
