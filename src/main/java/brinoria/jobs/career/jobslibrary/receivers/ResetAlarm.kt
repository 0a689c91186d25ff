/*
 * Restores job reminder alarms after the device boots. onReceive loads saved reminders from
 * LocalDB, deletes those whose time has passed and re-arms the rest as AlarmManager broadcasts to
 * AlarmReceiver. It then schedules or cancels the daily notification alarms, depending on the
 * stored user type. setAlarm and personalNotification use the context field, which is set only in
 * onReceive, so they must run after it.
 */
package brinoria.jobs.career.jobslibrary.receivers

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ParseException
import android.os.StrictMode
import android.util.Log
import java.util.Calendar
import brinoria.jobs.career.jobslibrary.Activity.Jobs
import brinoria.jobs.career.jobslibrary.employee.Job_Helper
import brinoria.jobs.career.jobslibrary.engine.LocalDB
import brinoria.jobs.career.jobslibrary.helper.Jobs_SharedPreference
import brinoria.jobs.career.jobslibrary.helper.U

class ResetAlarm : BroadcastReceiver() {

    var ReminderList: List<Jobs>? = null
    var context: Context? = null
    var title: String = ""
    var image: String = ""
    var lastDate: String = ""
    var emp: String = ""
    var id: Int = 0
    var actionDate: Long = 0
    var localDB: LocalDB? = null
    var pref: Jobs_SharedPreference? = null

    override fun onReceive(context: Context, intent: Intent) {
        // onReceive runs on the main thread; relaxing the thread policy lets the database read
        // below run there without StrictMode penalties.
        StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().permitAll().build())
        this.context = context
        localDB = LocalDB(context)
        ReminderList = ArrayList()
        ReminderList = localDB!!.reminders
        pref = Jobs_SharedPreference()
        val action = intent.action
        Log.e("rrrrrrrrrrrr", "receiver called")
        // Only the boot-completed action leads to any scheduling; any other or missing action
        // stops after the reminders are loaded.
        if (action != null && action.equals(Intent.ACTION_BOOT_COMPLETED, ignoreCase = true)) {

            for (i in ReminderList!!.indices) {
                // Each reminder has its own try block, so one bad entry is logged and the loop
                // moves on to the next.
                try {
                    Log.e("rrrrrrrrrrrr--", "" + """
         ${ReminderList!![i].id}---${ReminderList!![i].noofvacancy}..
         ${ReminderList!![i].actionDate}
         """.trimIndent())
                    id = ReminderList!![i].id
                    image = ReminderList!![i].image
                    title = ReminderList!![i].jobtitle
                    emp = ReminderList!![i].employer
                    lastDate = ReminderList!![i].date
                    actionDate = ReminderList!![i].actionDate

                    val calendar = Calendar.getInstance()
                    calendar.timeInMillis = ReminderList!![i].actionDate

                    // today is the same Calendar object as calendar, not a copy, so setAlarm's
                    // clearing of seconds changes it too.
                    val today = calendar
                    val today_temp = Calendar.getInstance()
                    today_temp.timeInMillis


                    Log.e("rrrrrrrrrrrr-----", "" + today.compareTo(today_temp))
                    // Reminders already in the past are dropped, the rest are rescheduled
                    if (today.compareTo(today_temp) < 0) {
                        // A compareTo result below zero means the saved time is earlier than now.
                        // For example, a reminder at 09:00 checked at 10:00 is deleted, and one at
                        // 11:00 is re-armed.
                        localDB!!.deleteJobReminder(id)
                    }
                    else setAlarm(today, id, title, emp, image)

                } catch (e: Exception) {
                    Log.e("ResetAlarm", "Failed to restore reminder", e)
                }
            }

            // Request code 1 is one of the four codes personalNotification uses, so its presence
            // stands for the daily alarms. An employee without it gets them scheduled, and an
            // employer with it gets codes 1 to 4 cancelled; the other two cases leave alarms
            // unchanged.
            if (!CheckAlertService(context)) {
                if (pref!!.getString(context, "SH_USER_TYPE") == "EMPLOYEE") {
                    personalNotification()
                }
            } else {

                if (pref!!.getString(context, "SH_USER_TYPE") == "EMPLOYER") {
                    val alm = DailyNotifyReceiver()
                    alm.CancelAlarm(context, 1)
                    alm.CancelAlarm(context, 2)
                    alm.CancelAlarm(context, 3)
                    alm.CancelAlarm(context, 4)
                }
            }
        }
    }

    private fun CheckAlertService(context: Context): Boolean {

        // A non-null PendingIntent for request code 1 counts as the daily alarms being present.
        return PendingIntent.getBroadcast(context, 1, Intent(context, DailyNotifyReceiver::class.java), Job_Helper.pendingIntent or PendingIntent.FLAG_NO_CREATE) != null

    }

    private fun setAlarm(targetCal: Calendar, jobid: Int, title: String, emp: String, image: String) {

        // Seconds and milliseconds are cleared so the alarm fires on the whole minute of the
        // stored time.
        targetCal.set(Calendar.SECOND, 0)
        targetCal.set(Calendar.MILLISECOND, 0)
        println("Alarm setAlarm : $jobid --- $title")
        println("Alarm : time : " + targetCal.time)
        val alarmManager = context!!.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(context, AlarmReceiver::class.java)
        intent.putExtra("jobid", jobid)
        intent.putExtra("title", title)
        intent.putExtra("emp", emp)
        intent.putExtra("image", image)
        // The job id is the request code, so reminders for different jobs get separate
        // PendingIntents rather than one replacing another.
        val pendingIntent = PendingIntent.getBroadcast(context, jobid, intent, Job_Helper.pendingIntent)

        // RTC_WAKEUP wakes the device at that wall-clock time; set is not an exact alarm, so the
        // system may deliver it somewhat later.
        alarmManager.set(AlarmManager.RTC_WAKEUP, targetCal.timeInMillis, pendingIntent)

    }


    /*call alarm*/
    fun personalNotification() {
        val alm = DailyNotifyReceiver()

        try {

            // Four alarms are set with request codes 3, 1, 2 and 4, each given a value from
            // U.numberShuffle over its own bounds; these are the same codes cancelled for
            // employers.
            var shuffleTime = U.numberShuffle(5, 7)
            alm.SetAlarm(context!!, shuffleTime, 3)
            Log.e("shuffleTime_mor_inter", "" + shuffleTime)

            shuffleTime = U.numberShuffle(9, 12)
            alm.SetAlarm(context!!, shuffleTime, 1)
            Log.e("shuffleTime_morning", "" + shuffleTime)

            shuffleTime = U.numberShuffle(13, 17)
            alm.SetAlarm(context!!, shuffleTime, 2)
            Log.e("shuffleTime_evening", "" + shuffleTime)

            shuffleTime = U.numberShuffle(18, 21)
            alm.SetAlarm(context!!, shuffleTime, 4)
            Log.e("shuffleTime_eve_inter", "" + shuffleTime)


        } catch (e: ParseException) {
            e.printStackTrace()
        }

        Log.e("info", "personal notification called")
    }
}
