package brinoria.jobs.career.jobslibrary.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import brinoria.jobs.career.jobslibrary.Activity.NotificationHelper
import brinoria.jobs.career.jobslibrary.engine.LocalDB

/**
 * A job reminder is due: the alarm set by AddDialogFragment (or rebuilt by ResetAlarm after a
 * reboot) carries jobid, title, emp and image. Shows the reminder notification, which opens the
 * job, and drops the reminder, whose time has passed.
 */
class AlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val jobid = intent.getIntExtra("jobid", 0)
        // The broadcast the job screens send after a reminder is set names no job.
        if (jobid == 0) return
        val title = intent.getStringExtra("title") ?: ""
        val emp = intent.getStringExtra("emp") ?: ""
        val image = intent.getStringExtra("image") ?: ""
        NotificationHelper(context).Notification_Jobs_remainder(jobid, title, emp, image, 0, 0, "", null, "", "", 0)
        LocalDB(context).deleteJobReminder(jobid)
    }
}
