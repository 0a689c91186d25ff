/*
 * Static entry points that forward straight to platform calls: they create a NotificationChannel,
 * register a broadcast receiver with flags on two specific activities, and ask two activities
 * whether a permission rationale should be shown. @JvmStatic lets Java callers use each one as a
 * plain static method, and none of them keeps state.
 */
package brinoria.jobs.career.jobslibrary.employee

import android.app.NotificationChannel
import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter

import brinoria.jobs.career.jobslibrary.employee.activity.Dynamic_Home_Activity
import brinoria.jobs.career.jobslibrary.employee.activity.Dynamic_Job_List_Activity
import brinoria.jobs.career.jobslibrary.employer.activity.Employer_Common_Webview_Activity
import brinoria.jobs.career.jobslibrary.employer.activity.Employer_Register_Activity

// Static wrappers around platform API calls
object Job_HelperApiCompat {
    @JvmStatic
    fun createNotificationChannel(id: String?, name: CharSequence?, importance: Int): NotificationChannel {
        // NotificationChannel exists only on Android 8.0 (API 26) and later, so callers must be on
        // that level.
        return NotificationChannel(id, name, importance)
    }

    @JvmStatic
    fun registerReceiverOnWebview(activity: Employer_Common_Webview_Activity, receiver: BroadcastReceiver?, filter: IntentFilter, flags: Int): Intent? {
        // Returns the first matching sticky broadcast, or null if there is none; the overload that
        // takes a flags argument was added in API 26.
        return activity.registerReceiver(receiver, filter, flags)
    }

    @JvmStatic
    fun registerReceiverOnRegister(activity: Employer_Register_Activity, receiver: BroadcastReceiver?, filter: IntentFilter, flags: Int): Intent? {
        return activity.registerReceiver(receiver, filter, flags)
    }

    @JvmStatic
    fun noOp() {
    }

    @JvmStatic
    fun shouldShowRationaleOnHome(activity: Dynamic_Home_Activity, permission: String): Boolean {
        // Activity.shouldShowRequestPermissionRationale exists from API 23, and it returns false
        // before the user has ever denied the permission.
        return activity.shouldShowRequestPermissionRationale(permission)
    }

    @JvmStatic
    fun shouldShowRationaleOnJobList(activity: Dynamic_Job_List_Activity, permission: String): Boolean {
        return activity.shouldShowRequestPermissionRationale(permission)
    }
}
