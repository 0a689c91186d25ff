/*
 * Builds and posts a custom reminder notification when an alarm broadcast arrives. onReceive reads
 * the reminder fields from the intent extras and checks through DbManager that a row still exists
 * for the id. Only then does it fill a RemoteViews layout, format the hour:minute from the "date"
 * extra as 12-hour text, and post the notification on a high-importance channel. Tapping the
 * notification opens NotificationMessage with the same fields copied into its intent. get_logo
 * reads an integer resource id from the app's manifest meta-data and is not called by onReceive.
 */
package com.example.mylibrary

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.Build
import android.os.Bundle
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat

class AlarmBrodcast: BroadcastReceiver() {

    var mcontext: Context? = null
    lateinit var myDB: SQLiteDatabase
    override fun onReceive(context: Context, intent: Intent) {
        // Throws if the intent carries no extras. Each getString returns null for a missing key,
        // so these keys must match the ones the sender put in, including "catogery".
        val bundle = intent.extras!!
        val msg = bundle.getString("event")
        val time = bundle.getString("time")
        val category = bundle.getString("catogery")
        val note = bundle.getString("notes")
        val date = bundle.getString("date")
        val title = bundle.getString("title")
        val taskid = bundle.getString("id")
        mcontext = context
        val action = intent.action
        if (action != null) {
            if (action.equals("android.intent.action.BOOT_COMPLETED", ignoreCase = true)) {
            }
        }
        val dbManager = DbManager(context)
        // A null id becomes the string "null" here. When the query finds no row, nothing is shown,
        // but the cursor is still closed below.
        val res: Cursor = dbManager.readallremindersnotification(taskid.toString())
        if (res.count != 0)
        {
            res.moveToFirst()

            // These extras are carried to NotificationMessage, with the category stored under
            // "message12".
            val notificationIntent = Intent(context, NotificationMessage::class.java)
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            notificationIntent.putExtra("message", msg)
            notificationIntent.putExtra("message12", category)
            notificationIntent.putExtra("notes", note)
            notificationIntent.putExtra("date", date)
            notificationIntent.putExtra("time", time)
            notificationIntent.putExtra("title", title)
            notificationIntent.putExtra("id", taskid)
            // The request code comes from the clock truncated to Int, so successive alarms get
            // distinct PendingIntents rather than reusing one. FLAG_IMMUTABLE is required from
            // Android 12.
            val intent = PendingIntent.getActivity(
                context, System.currentTimeMillis().toInt(), notificationIntent,
                PendingIntent.FLAG_IMMUTABLE
            )
            val mNotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // The channel id "notify_001" is replaced by "channel_id" before building on Android 8
            // and later.
            val mBuilder = NotificationCompat.Builder(context, "notify_001")
            val remoteViews = RemoteViews(context.packageName,R.layout.notification_layout)
            remoteViews.setImageViewResource(R.id.icon,R.drawable.reminder_logo)
            val intent1 = PendingIntent.getActivity(
                context, System.currentTimeMillis().toInt(), notificationIntent,
                PendingIntent.FLAG_IMMUTABLE
            )
            remoteViews.setOnClickPendingIntent(androidx.core.R.id.text,intent1)
            remoteViews.setTextViewText(R.id.message,msg)
            remoteViews.setTextViewText(R.id.time1,time)

            // Show the "hour:minute" value in 12-hour form followed by the time text
            var set_date:String=""
            // The "date" extra is parsed as hour:minute in 24-hour form, and a null value, a
            // missing colon or non-numeric parts throw here. Example: "14:05" gives hour 14 and
            // minute 5, so the last branch computes 14-12=2 and pads the minute, showing "2:05 PM
            // ,<time>".
            val split_AM_PME=bundle.getString("date")!!.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val time_hour=split_AM_PME[0]
            val time_minute=split_AM_PME[1]
            // Hours 0 to 11 are AM, with 0 shown as 12, and minutes under 10 get a leading zero.
            if (time_hour.toInt()<12){
                if (time_minute.toInt()<10){
                    set_date= "${if (time_hour.toInt()==0) 12 else time_hour.toInt()}:0${time_minute.toInt()}"+" AM"
                    remoteViews.setTextViewText(R.id.date2,set_date+" "+","+time)
                }
                else{
                    set_date= "${if (time_hour.toInt()==0) 12 else time_hour.toInt()}:${time_minute.toInt()}"+" AM"
                    remoteViews.setTextViewText(R.id.date2,set_date+" "+","+time)
                }
            }else if (time_hour.toInt()==12){
                // Noon keeps 12 as the hour and is marked PM.
                if (time_minute.toInt()<10) {
                    set_date=time_hour.toInt().toString()+":0"+"${time_minute.toInt()}"+" PM"
                    remoteViews.setTextViewText(R.id.date2,set_date+" "+","+time)
                }
                else{
                    set_date=time_hour.toInt().toString()+":"+"${time_minute.toInt()}"+" PM"
                    remoteViews.setTextViewText(R.id.date2,set_date+" "+","+time)
                }
            }else{
                // Hours 13 to 23 are reduced by 12 for PM display.
                val modified_hour=time_hour.toInt()-12
                if (time_minute.toInt()<10){
                    set_date= "${modified_hour}:0${time_minute.toInt()}"+" PM"
                    remoteViews.setTextViewText(R.id.date2,set_date+" "+","+time)
                }
                else{
                    set_date= "${modified_hour}:${time_minute.toInt()}"+" PM"
                    remoteViews.setTextViewText(R.id.date2,set_date+" "+","+time)
                }
            }

            mBuilder.setSmallIcon(R.drawable.reminder_active_bell)
            mBuilder.setAutoCancel(true)
            mBuilder.build().flags = Notification.FLAG_SHOW_LIGHTS or Notification.FLAG_NO_CLEAR
            mBuilder.setContent(remoteViews)
            mBuilder.setContentIntent(intent)
            // On Android 12 and later, the decorated style wraps the custom layout in the system
            // template.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                mBuilder.setStyle(NotificationCompat.DecoratedCustomViewStyle())
            }

            // Channels exist from Android 8. Creating the same channel id on every alarm does not
            // make duplicates.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val importance = NotificationManager.IMPORTANCE_HIGH
                val notificationChannel = NotificationChannel("channel_id", "channel name", importance)
                notificationChannel.enableVibration(true)
                mNotificationManager.createNotificationChannel(notificationChannel)
                mBuilder.setChannelId("channel_id")
            }
            val notification = mBuilder.build()
            // The notification id also comes from the clock, so each alarm posts its own
            // notification instead of replacing an earlier one.
            mNotificationManager.notify(System.currentTimeMillis().toInt(), notification)

        }
        // The cursor is closed whether or not a row was found.
        res.close()
    }

    /**
     * Returns the int stored under "jobs_reminder_noti_logo" in the app's manifest meta-data. It
     * returns 0 when there is no meta-data or no such key, and the bell drawable if the package
     * lookup fails.
     */
    fun get_logo(context: Context):Int{
        var int: Int = 0
        try {
            val applicationInfo: ApplicationInfo = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            val bundle: Bundle? = applicationInfo.metaData
            int =bundle?.getInt("jobs_reminder_noti_logo") ?: 0
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            int =R.drawable.reminder_active_bell
        }
        return int
    }

}
