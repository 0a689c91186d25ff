/*
 * Shows snooze choices for a reminder alarm and reschedules it. onCreate copies the reminder's
 * fields from the launching intent's extras into the activity's fields, labels the day, week,
 * month and year choices with the reminder's time in 12-hour form, and wires every choice to
 * snoozeFun. snoozeFun reads the reminder's stored time from the database, shifts it by the chosen
 * amount, writes the new date and time back with updateTodo and, on API 23 and up, calls setAlarm.
 * setAlarm schedules a broadcast to AlarmBrodcast, then soonzeAdd broadcasts "finish" and closes
 * the screen. The fields set in onCreate must be filled before any click handler runs, since
 * snoozeFun and setAlarm read them.
 */
package com.example.mylibrary

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.Build
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import java.text.SimpleDateFormat
import java.util.Calendar

class Snooze : AppCompatActivity() {

    private var alarmManager: AlarmManager?=null
    private var alarmIntent:PendingIntent? =null
    var repeat = "0 min"
    // Getter renamed so it does not clash with Activity.getTitle()
    @get:JvmName("getTitle_2")
    var title  : String?=""
    /**
     * Title, category and notes are passed unchanged to updateTodo and setAlarm; snoozeFun
     * force-unwraps title, category and notes, so the launching intent must supply them or the
     * snooze throws before the alarm is set.
     */
    var time  : String?=""
    var catogery : String?=""
    var notes  : String?=""
    /**
     * Holds the reminder id as text; it must parse as an Int, because it is used both as the
     * notification id and as the PendingIntent request code.
     */
    var idd  : String?=""
    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_snooze)


        // Opened here and closed in onDestroy.
        myDB = this.openOrCreateDatabase("todo", Context.MODE_PRIVATE, null)

        var intnt = intent.extras
        // Every extra is read through !!, so starting this activity without extras throws; the
        // "alarm_time" and "date" extras are only logged.
        var id = intnt!!.getString("alarm_id")
        this.idd = id
        var time = intnt!!.getString("alarm_time")
        this.time = time
        var catogery = intnt!!.getString("message1")
        this.catogery = catogery
        var notes = intnt!!.getString("notes")
        this.notes = notes
        var date = intnt!!.getString("date")
        var title = intnt!!.getString("message")
        this.title = title
        // The "time" extra must look like "H:M" with both parts numeric, for example "14:07"; a
        // missing extra, a missing colon or a non-number throws here or just below.
        var time1 = intnt!!.getString("time")

        println("hello :${id}")
        println("hello :${time}")
        println("hello :${date}")


        intent.extras


        val txt5min = findViewById<TextView>(R.id.txt5min)
        val txt10min = findViewById<TextView>(R.id.txt10min)
        val txt15min = findViewById<TextView>(R.id.txt15min)
        val txt30min = findViewById<TextView>(R.id.txt30min)
        val txt1hur = findViewById<TextView>(R.id.txt1hur)
        val txt2hur = findViewById<TextView>(R.id.txt2hur)
        val LinearLayout = findViewById<LinearLayout>(R.id.snooze_but_lay)
        val lay_snz_tomorrow = findViewById<LinearLayout>(R.id.lay_snz_tomorrow)
        val lay_snz_nxt_week = findViewById<LinearLayout>(R.id.lay_snz_nxt_week)
        val lay_snz_nxt_month = findViewById<LinearLayout>(R.id.lay_snz_nxt_month)
        val lay_snz_nxt_year = findViewById<LinearLayout>(R.id.lay_snz_nxt_year)

        val cncl_txt = findViewById<TextView>(R.id.cncl_txt)
        val tomorrow_txt = findViewById<TextView>(R.id.tomorrow_txt)
        val week_txt = findViewById<TextView>(R.id.week_txt)
        val month_txt = findViewById<TextView>(R.id.month_txt)
        val year_txt = findViewById<TextView>(R.id.year_txt)


        // Splitting "14:07" gives ["14", "07"]; trailing empty pieces are dropped, so "14:07:"
        // still yields two parts.
        val atime = (time1!!).split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

        val atime1 = atime[0]
        val atime2 = atime[1]

        val ttime1 = atime1.toInt()
        val ttime2 = atime2.toInt()
        // Hour 0 becomes 12 so midnight reads "12:05 AM"; this value is used only in the AM
        // branches.
        val amHour = if (ttime1 == 0) 12 else ttime1



        // Minutes below 10 get a leading zero. Hour 0 shows as 12 AM, hour 12 as PM, and 13 to 23
        // are shifted down by 12, so "14:07" reads "2:07 PM".
        if (ttime2<10) {
            if (ttime1 < 12) {
                tomorrow_txt.setText("Tomorrow at " + amHour.toString() + ":0" + ttime2.toString() + " AM")
                week_txt.setText("Next week at " + amHour.toString() + ":0" + ttime2.toString() + " AM")
                month_txt.setText("Next month at " + amHour.toString() + ":0" + ttime2.toString() + " AM")
                year_txt.setText("Next year at " + amHour.toString() + ":0" + ttime2.toString() + " AM")

            } else if (ttime1 == 12) {
                tomorrow_txt.setText("Tomorrow at " + ttime1.toString() + ":0" + ttime2.toString() + " PM")
                week_txt.setText("Next week at " + ttime1.toString() + ":0" + ttime2.toString() + " PM")
                month_txt.setText("Next month at " + ttime1.toString() + ":0" + ttime2.toString() + " PM")
                year_txt.setText("Next year at " + ttime1.toString() + ":0" + ttime2.toString() + " PM")
            } else {
                tomorrow_txt.setText("Tomorrow at " + (ttime1 - 12).toString() + ":0" + ttime2.toString() + " PM")
                week_txt.setText("Next week at " + (ttime1 - 12).toString() + ":0" + ttime2.toString() + " PM")
                month_txt.setText("Next month at " + (ttime1 - 12).toString() + ":0" + ttime2.toString() + " PM")
                year_txt.setText("Next year at " + (ttime1 - 12).toString() + ":0" + ttime2.toString() + " PM")
               }
            }else{
                    if (ttime1 < 12) {
                        tomorrow_txt.setText("Tomorrow at " + amHour.toString() + ":" + ttime2.toString() + " AM")
                        week_txt.setText("Next week at " + amHour.toString() + ":" + ttime2.toString() + " AM")
                        month_txt.setText("Next month at " + amHour.toString() + ":" + ttime2.toString() + " AM")
                        year_txt.setText("Next year at " + amHour.toString() + ":" + ttime2.toString() + " AM")

                    } else if (ttime1 == 12) {
                        tomorrow_txt.setText("Tomorrow at " + ttime1.toString() + ":" + ttime2.toString() + " PM")
                        week_txt.setText("Next week at " + ttime1.toString() + ":" + ttime2.toString() + " PM")
                        month_txt.setText("Next month at " + ttime1.toString() + ":" + ttime2.toString() + " PM")
                        year_txt.setText("Next year at " + ttime1.toString() + ":" + ttime2.toString() + " PM")
                    } else {
                        tomorrow_txt.setText("Tomorrow at " + (ttime1 - 12).toString() + ":" + ttime2.toString() + " PM")
                        week_txt.setText("Next week at " + (ttime1 - 12).toString() + ":" + ttime2.toString() + " PM")
                        month_txt.setText("Next month at " + (ttime1 - 12).toString() + ":" + ttime2.toString() + " PM")
                        year_txt.setText("Next year at " + (ttime1 - 12).toString() + ":" + ttime2.toString() + " PM")
                    }

}



           // The 5 to 30 minute choices pass their on-screen text as the key, so that text must
           // equal "05 minutes", "10 minutes", "15 minutes" or "30 minutes" exactly; any other
           // text matches no branch and the reminder is rescheduled at its stored time.
           txt5min.setOnClickListener {
            snoozeFun(txt5min.text.toString(), idd)

        }

        txt10min.setOnClickListener {

            snoozeFun(txt10min.text.toString(), idd)

        }

        txt15min.setOnClickListener {

            snoozeFun(txt15min.text.toString(), idd)

        }

        txt30min.setOnClickListener {

            snoozeFun(txt30min.text.toString(), idd)

        }

        txt1hur.setOnClickListener {


            // The hour choices pass fixed keys rather than their displayed text.
            snoozeFun("01 hour", idd)

        }

        txt2hur.setOnClickListener {


            snoozeFun("02 hour", idd)

        }

        lay_snz_tomorrow.setOnClickListener {

            snoozeFun("Tomorrow", idd)


        }

        lay_snz_nxt_week.setOnClickListener {

            snoozeFun("Next week", idd)


        }

        lay_snz_nxt_month.setOnClickListener {

            snoozeFun("Next month", idd)


        }

        lay_snz_nxt_year.setOnClickListener {

            snoozeFun("Next year", idd)


        }



        // Cancel only closes the screen; the notification, the database row and any alarm are left
        // as they were.
        cncl_txt.setOnClickListener {
            finish()

        }
    }

    /**
     * alarm_id must be numeric; the notification already on screen for that id is cancelled before
     * the reminder is rescheduled.
     */
    private fun snoozeFun(strr: String, alarm_id: String?) {



        val nMgr = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        nMgr.cancel(alarm_id!!.toInt())
        val dbManager = DbManager(applicationContext)
        val cursor: Cursor = dbManager.readallremindersid(alarm_id)
        // The reminder row must exist: if the cursor is empty, reading the "time" column throws.
        cursor.moveToFirst()

        // The calendar starts at the current date and time, and only hour and minute are replaced,
        // so the base day is today and the seconds come from now. Example: a stored time of
        // "09:00" with a press at 14:32:17 gives today at 09:00:17, and "10 minutes" then makes it
        // 09:10.
        val instance: Calendar = Calendar.getInstance()
        val time = cursor.getString (cursor.getColumnIndexOrThrow("time"))
         val times = (time).split(":").toTypedArray()

           println("hello ==== ${cursor.getColumnIndexOrThrow("time")}")
           instance.set(Calendar.HOUR_OF_DAY, Integer.parseInt(times[0]));
        instance.set(Calendar.MINUTE, Integer.parseInt(times[1]));
        cursor.close()
        // Stays empty for the minute and hour offsets; the day, week, month and year choices fill
        // it with the reminder's original clock time for the toast, with "at" in front except for
        // Tomorrow.
        var timeing = ""
        when (strr) {
            "05 minutes" -> {
                timeing = ""
                instance.add(Calendar.MINUTE, 5)
            }
            "10 minutes" -> {
                timeing = ""
                instance.add(Calendar.MINUTE, 10)
            }
            "15 minutes" -> {
                timeing = ""
                instance.add(Calendar.MINUTE, 15)
            }
            "30 minutes" -> {
                timeing = ""
                instance.add(Calendar.MINUTE, 30)
            }
            "01 hour" -> {
                timeing = ""
                instance.add(Calendar.HOUR, 1)
            }
            "02 hour" -> {
                timeing = ""
                instance.add(Calendar.HOUR, 2)
            }
            "Tomorrow" -> {
                // Calendar.add carries overflow into larger fields, so 23:50 plus 15 minutes
                // becomes 00:05 the next day, and 31 January plus one month is clamped to the last
                // day of February.
                instance.add(Calendar.DAY_OF_MONTH, 1)

                timeing = Utils.amPm(times[0].toInt(), times[1].toInt())


            }
            "Next week" -> {
                instance.add(Calendar.DAY_OF_MONTH, 7)
                timeing = "at " + Utils.amPm(times[0].toInt(), times[1].toInt())
            }
            "Next month" -> {
                instance.add(Calendar.MONTH, 1)
                timeing = "at " + Utils.amPm(times[0].toInt(), times[1].toInt())


            }
            "Next year" -> {
                instance.add(Calendar.YEAR, 1)
                timeing = "at " + Utils.amPm(times[0].toInt(), times[1].toInt())
             }
        }



        // Calendar months count from 0, so 1 is added and the result is padded to two digits. The
        // day and minute are not padded: 7 March at 9:05 gives a date of "7-03-" plus the year and
        // a time of "9:5".
        var m=(instance.get(Calendar.MONTH) + 1).toString()
        if ((instance.get(Calendar.MONTH) + 1)<10)
             m="0"+(instance.get(Calendar.MONTH) + 1).toString()
       val date = instance.get(Calendar.DAY_OF_MONTH).toString() + "-"+m+"-"+  instance.get(Calendar.YEAR)
        val time1 = instance.get(Calendar.HOUR_OF_DAY).toString()+":"+ instance.get(Calendar.MINUTE).toString()

        println(date + " Snooze time " + time1)
        val dbManager1 = DbManager(this)

        dbManager1.updateTodo(this.title, date, time1,this.catogery, this.notes, this.idd)


        // Below API 23 the database row is still updated, but no alarm is set and the screen stays
        // open, because soonzeAdd is reached only through setAlarm.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setAlarm(
                title!!,
                date,
                time1,
                catogery!!,
                notes!!,
                this.idd,strr,
                timeing
            )}



    }




    /**
     * The first parameter, named time, receives the title.
     */
    private fun setAlarm(
        time: String,
        date: String,
        time1: String,
        catogery3: String,
        notes: String,
        id3: String?,
        strr: String,
        timeing: String
    ) {
        val alarmManager = this.getSystemService(ALARM_SERVICE) as AlarmManager
        val alarmIntent = Intent(this, AlarmBrodcast::class.java)
        // The title goes into both "event" and "title". The "time" extra carries the date string
        // and "date" carries the clock time, so a receiver has to read them that way round.
        alarmIntent.putExtra("id", id3)
        alarmIntent.putExtra("event", time)
        alarmIntent.putExtra("title", time)
        alarmIntent.putExtra("catogery", catogery3)
        alarmIntent.putExtra("notes", notes)
        alarmIntent.putExtra("time", date)
        alarmIntent.putExtra("date", time1)
        // Using the reminder id as the request code gives each reminder its own PendingIntent
        // slot.
        val time3 = id3!!.toInt()
        val pendingIntent = PendingIntent.getBroadcast(
          this,
         time3,
            alarmIntent,
            PendingIntent.FLAG_IMMUTABLE
        )

        val dateTxt = date + " "+time1
        // SimpleDateFormat ignores the count of pattern letters when parsing numeric fields that
        // have a separator between them, so unpadded values such as "7-03-" plus the year and
        // "9:5" parse. The text is read in the default time zone, and RTC_WAKEUP wakes the device
        // at that wall-clock time.
        alarmManager[AlarmManager.RTC_WAKEUP, SimpleDateFormat(
            "dd-MM-yyyy HH:mm"
        ).parse(dateTxt).time] = pendingIntent
        Utils.toastCenter(this, "Snoozed by $strr $timeing")

        soonzeAdd()

    }

    private fun soonzeAdd() {
        // Sends a broadcast with the action "finish" before this activity closes itself.
        val intent = Intent("finish")
        sendBroadcast(intent)

        finish()
    }






    lateinit var myDB: SQLiteDatabase

    override fun onDestroy() {
        // Checked so that closing the database cannot fail if onCreate stopped before myDB was
        // assigned.
        if (::myDB.isInitialized) myDB.close()
        super.onDestroy()
    }


}
