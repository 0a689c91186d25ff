/*
 * Lets the user push back a reminder that has fired. onCreate reads the reminder's id and display
 * time from the launching intent, puts that time into the day-based option labels and wires every
 * option to snoozeFun. snoozeFun cancels the reminder's notification, loads its stored date and
 * time from the local SQLite database, shifts them by the chosen amount, writes the result back
 * and schedules a wakeup broadcast under the same id before closing the screen. The database
 * handle opened in onCreate is shared with snoozeFun and closed in onDestroy, so snoozeFun can
 * only run between those two calls.
 */
package com.example.mylibrary

import android.app.AlarmManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.inappmessaging.FirebaseInAppMessaging

import java.util.Calendar

class Snooze_Activity : AppCompatActivity() {
    lateinit var myDB: SQLiteDatabase
    private var mFirebaseAnalytics: FirebaseAnalytics? = null
    /**
     * Reminder id taken from the alarm_id extra; stays 0 when the activity starts without extras,
     * and serves as the row id, notification id and PendingIntent request code.
     */
    var idd = 0
    /**
     * Display time from the alarm_time extra, inserted verbatim into the Tomorrow, week, month and
     * year labels; null when that extra is absent.
     */
    var time: String? = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.snooze_lay)
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        myDB = openOrCreateDatabase("todo.db", Context.MODE_PRIVATE, null)
        myDB.execSQL(
            "CREATE TABLE IF NOT EXISTS notes (id integer NOT NULL PRIMARY KEY AUTOINCREMENT," +
                    "title VARCHAR,des VARCHAR,date VARCHAR,time VARCHAR,day VARCHAR,month VARCHAR,year VARCHAR," +
                    "isremaind INT(4),isclose INT(4),cate VARCHAR,remaind_type VARCHAR,adv_time VARCHAR,adv_day VARCHAR," +
                    "adv_month VARCHAR,adv_year VARCHAR);"
        )
        val bundle = intent.extras
        if (bundle != null) {
            val alarmid = bundle.getString("alarm_id")
            // The id arrives as a string, so a missing extra throws at !! and non-numeric text
            // throws NumberFormatException.
            idd = alarmid!!.toInt()
            time = bundle.getString("alarm_time")
            println("hello :$idd")
            println("hello :$time")
        }
        val txt5min: TextView = findViewById(R.id.txt5min)
        val txt10min: TextView = findViewById(R.id.txt10min)
        val txt15min: TextView = findViewById(R.id.txt15min)
        val txt30min: TextView = findViewById(R.id.txt30min)
        val txt1hur: TextView = findViewById(R.id.txt1hur)
        val txt2hur: TextView = findViewById(R.id.txt2hur)

        val snooze_but_lay: LinearLayout = findViewById(R.id.snooze_but_lay)
        val lay_snz_tomorrow: LinearLayout = findViewById(R.id.lay_snz_tomorrow)
        val lay_snz_nxt_week: LinearLayout = findViewById(R.id.lay_snz_nxt_week)
        val lay_snz_nxt_month: LinearLayout = findViewById(R.id.lay_snz_nxt_month)
        val lay_snz_nxt_year: LinearLayout = findViewById(R.id.lay_snz_nxt_year)

        val cncl_txt: TextView = findViewById(R.id.cncl_txt)

        val tomorrow_txt: TextView = findViewById(R.id.tomorrow_txt)
        val week_txt: TextView = findViewById(R.id.week_txt)
        val month_txt: TextView = findViewById(R.id.month_txt)
        val year_txt: TextView = findViewById(R.id.year_txt)

        tomorrow_txt.text = "Tomorrow at $time"
        week_txt.text = "Next week at $time"
        month_txt.text = "Next month at $time"
        year_txt.text = "Next year at $time"

        // The first four options pass their own displayed text, so that text must equal one of the
        // labels matched in snoozeFun, such as "05 minutes"; any other text leaves the time
        // unshifted.
        txt5min.setOnClickListener(View.OnClickListener { snoozeFun(txt5min.text.toString(), idd) })
        txt10min.setOnClickListener(View.OnClickListener {
            snoozeFun(
                txt10min.text.toString(),
                idd
            )
        })
        txt15min.setOnClickListener(View.OnClickListener {
            snoozeFun(
                txt15min.text.toString(),
                idd
            )
        })
        txt30min.setOnClickListener(View.OnClickListener {
            snoozeFun(
                txt30min.text.toString(),
                idd
            )
        })
        // The hour and day options pass fixed labels that match snoozeFun's cases directly.
        txt1hur.setOnClickListener(View.OnClickListener { snoozeFun("01 hour", idd) })
        txt2hur.setOnClickListener(View.OnClickListener { snoozeFun("02 hour", idd) })
        lay_snz_tomorrow.setOnClickListener(View.OnClickListener { snoozeFun("Tomorrow", idd) })
        lay_snz_nxt_week.setOnClickListener(View.OnClickListener { snoozeFun("Next week", idd) })
        lay_snz_nxt_month.setOnClickListener(View.OnClickListener { snoozeFun("Next month", idd) })
        lay_snz_nxt_year.setOnClickListener(View.OnClickListener { snoozeFun("Next year", idd) })


        // Cancel closes the screen without touching the notification, database or alarm.
        cncl_txt.setOnClickListener(View.OnClickListener { finish() })
    }

    /**
     * strr selects the offset; alarm_id selects the database row, the notification to remove and
     * the alarm to schedule.
     */
    private fun snoozeFun(strr: String, alarm_id: Int) {
        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancel(alarm_id)

        val cursor = myDB.rawQuery("select * from _todo where id = '$alarm_id'", null)
        // With no matching row, moveToFirst returns false and the getString calls below throw.
        cursor.moveToFirst()
        val time = cursor.getString(cursor.getColumnIndexOrThrow("time"))
        // The stored time is 24-hour "H:M", so "9:5" splits into ["9", "5"].
        val time_split = time.split(":").toTypedArray()

        // Seconds and milliseconds keep the current clock's values, because only the date, hour
        // and minute fields are overwritten below.
        val mCalendar = Calendar.getInstance()
        mCalendar[Calendar.DAY_OF_MONTH] =
            cursor.getString(cursor.getColumnIndexOrThrow("day")).toInt()
        // Stored months are 1-based and Calendar months are 0-based, so a stored "3" becomes 2,
        // which is March.
        mCalendar[Calendar.MONTH] =
            cursor.getString(cursor.getColumnIndexOrThrow("month")).toInt() - 1
        mCalendar[Calendar.YEAR] =
            cursor.getString(cursor.getColumnIndexOrThrow("year")).toInt()

        val hour = time_split[0].toInt()
        val minute = time_split[1].toInt()

        mCalendar[Calendar.HOUR_OF_DAY] = hour
        mCalendar[Calendar.MINUTE] = minute

        cursor.close()

        // Calendar.add carries into larger fields: 23:50 plus 15 minutes gives 00:05 on the next
        // day, and one month added to 31 January clamps to the last day of February.
        when (strr) {
            "05 minutes" -> mCalendar.add(Calendar.MINUTE, 5)
            "10 minutes" -> mCalendar.add(Calendar.MINUTE, 10)
            "15 minutes" -> mCalendar.add(Calendar.MINUTE, 15)
            "30 minutes" -> mCalendar.add(Calendar.MINUTE, 30)
            "01 hour" -> mCalendar.add(Calendar.HOUR, 1)
            "02 hour" -> mCalendar.add(Calendar.HOUR, 2)
            "Next week" -> {
                mCalendar.add(Calendar.DATE, 7)
                val ntf =
                    Utils.amPm(
                        time_split[0].toInt(),
                        time_split[1].toInt()
                    )
            }
            "Tomorrow" -> {
                mCalendar.add(Calendar.DATE, 1)
                val kia =
                    Utils.amPm(
                        time_split[0].toInt(),
                        time_split[1].toInt()
                    )
            }
            "Next month" -> {
                mCalendar.add(Calendar.MONTH, 1)
                val oueu =
                    Utils.amPm(
                        time_split[0].toInt(),
                        time_split[1].toInt()
                    )
            }
            "Next year" -> {
                mCalendar.add(Calendar.YEAR, 1)
                val gwjij =
                    Utils.amPm(
                        time_split[0].toInt(),
                        time_split[1].toInt()
                    )
            }
        }
        // Fields are joined without zero padding, so 9:05 is rendered as "9:5".
        val set_date =
            mCalendar[Calendar.HOUR_OF_DAY].toString() + ":" + mCalendar[Calendar.MINUTE]
        val date =
            mCalendar[Calendar.DATE].toString() + "/" + (mCalendar[Calendar.MONTH] + 1) + "/" + mCalendar[Calendar.YEAR] + " Snooze time " + set_date
        println(date)

        // Writes the shifted date into the date column as D/M/YYYY with a 1-based month, and the
        // time as unpadded H:M in the same form the split above parses.
        val updateDate =
            "UPDATE _todo SET date = '" + mCalendar[Calendar.DATE] + "/" + (mCalendar[Calendar.MONTH] + 1) + "/" + mCalendar[Calendar.YEAR] + "', time = '" + mCalendar[Calendar.HOUR_OF_DAY] + ":" + mCalendar[Calendar.MINUTE] + "' WHERE id = '" + alarm_id + "'"
        myDB.execSQL(updateDate)
        val alarmManager = getSystemService(ALARM_SERVICE) as AlarmManager
        val intent1 = Intent(this, AlarmBrodcast::class.java)
        intent1.putExtra("alarm_id", alarm_id)
        intent1.putExtra("type", "alarm_set")
        // An equal intent and the same request code resolve to the same PendingIntent for a given
        // reminder, so setting an alarm with it again replaces the earlier one.
        val pendingIntent: PendingIntent = PendingIntent.getBroadcast(
            this,
            alarm_id,
            intent1,
            PendingIntent.FLAG_IMMUTABLE
        )
        // The index-set form calls AlarmManager.set; RTC_WAKEUP uses wall-clock time and wakes the
        // device, and from API 19 delivery may be inexact.
        alarmManager[AlarmManager.RTC_WAKEUP, mCalendar.timeInMillis] = pendingIntent
        println(alarm_id.toString() + " SetAlarm" + mCalendar.timeInMillis)
        soonzeAdd()
    }

    override fun onResume() {
        super.onResume()

        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "TC_Snooze_Activity")
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, javaClass.simpleName)
        // The !! relies on onCreate having assigned the instance, and onCreate always runs before
        // onResume.
        mFirebaseAnalytics!!.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

    /**
     * Sends an implicit broadcast with action "finish" so any receiver registered for it can
     * react, then closes this screen.
     */
    private fun soonzeAdd() {
        val intent = Intent("finish")
        sendBroadcast(intent)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Allows Firebase in-app messages to display again once this screen goes away.
        FirebaseInAppMessaging.getInstance().setMessagesSuppressed(false)
        myDB.close()
    }
}
