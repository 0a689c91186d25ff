/*
 * Shows one reminder's details, taken from the launching intent's extras, as a screen that cannot
 * be dismissed by touching outside it. onCreate first binds the views, then fills in the message,
 * category and notes, and turns the "date" extra from 24-hour "hour:minute" into a 12-hour AM/PM
 * label. It colors the category label and card for four known categories. Close, Snooze and Edit
 * buttons each end this activity; Snooze and Edit first pass the same extras on to another screen.
 */
package com.example.mylibrary

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView

class NotificationMessage : Activity() {

    /**
     * View references stay null until onCreate binds them, so they must only be used after
     * findViewById has run.
     */
    var textView: TextView? = null
    var textView1: TextView? = null
    var edit : TextView?=null
    var snooze : TextView?=null
    var text : TextView?=null
    var cardView: CardView? = null
    var imageView : ImageView?=null
    var context: Reminder_main? = null
    var complete : TextView?=null
    var date : TextView?=null

    var i = ""
    var ii: Int? = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notification_message)
        // The user can leave only through the back image or the buttons, not by tapping outside
        // the window.
        setFinishOnTouchOutside(false);
        window.setBackgroundDrawableResource(R.drawable.reminder_test1)

        textView = findViewById(R.id.tv_message)
        textView1 = findViewById(R.id.tv_message1)
        edit = findViewById(R.id.notifyedit)
        snooze = findViewById(R.id.notifysnooze)
        complete = findViewById(R.id.notifycomplete)
        text = findViewById(R.id.notes)
        cardView = findViewById(R.id.tv_messageback)
        imageView = findViewById(R.id.back1)
        date = findViewById(R.id.date)


        imageView!!.setOnClickListener {
            finish()
        }

        complete!!.setOnClickListener {
            finish()
        }
        val extras = intent.extras
        // The activity requires extras; launching it without any throws here.
        textView!!.text = extras!!.getString("message")

        textView1!!.text = extras.getString("message12")

        text!!.text = extras.getString("notes")

        val value1 = extras.getString("message12")
        val value2 = extras.getString("notes")
        val value3 = extras.getString("date")
        val value4 = extras.getString("title")
        val value5 = extras.getString("id")
        val value6 = extras.getString("time")



        println("hello date :" + value6)
        val hey = extras.getString("date")


        // Expects the "date" extra as "hour:minute" in 24-hour form
        val (first, name) = hey!!.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        // Throws NumberFormatException if either part is not an integer; the destructuring above
        // also throws if the string has no colon-separated second part.
        val intbase = Integer.parseInt(first)
        val intbase1 = Integer.parseInt(name)

        // Minutes below 10 get a leading zero: "9:5" shows as "9:05 AM".
        if (intbase1 < 10)
        {

            // Hour 0 is shown as 12, so "0:07" becomes "12:07 AM".
            if (intbase < 12) {

                date!!.text = "${if (intbase == 0) 12 else intbase}:0$intbase1 AM"
            }else if (intbase == 12){

                // Noon keeps hour 12 but switches to PM: "12:3" gives "12:03 PM".
                date!!.text = "$intbase:0$intbase1 PM"
            }
            else{


                // Afternoon hours drop by 12: "17:08" gives "5:08 PM".
                var newndate = (intbase - 12).toString()
                date!!.text = "$newndate:0$intbase1 PM"

            }

        }

        else
        {

            if (intbase < 12) {

                // For two-digit minutes no padding is added: "0:45" gives "12:45 AM".
                date!!.text = "${if (intbase == 0) 12 else intbase}:$intbase1 AM"
            }else if (intbase == 12){

                date!!.text = "12:${intbase1} PM"
            }

            else{


                var newndate = (intbase - 12).toString()
                // "23:59" gives "11:59 PM".
                date!!.text = "$newndate:$intbase1 PM"


            }




        }

        extras.getString("message12")

        // Kotlin == compares string contents; a category other than these four keeps the layout's
        // own colors.
        if (extras.getString("message12") ==  "Personal")
        {
            textView1!!.setBackgroundColor(Color.parseColor("#FFC41F"));
            textView1!!.setTextColor(Color.parseColor("#FFFFFF"));
            cardView!!.setBackgroundColor(Color.parseColor("#FFC41F"));

        }

        if (extras.getString("message12") ==  "Work")
        {
            textView1!!.setBackgroundColor(Color.parseColor("#1ED103"));
            textView1!!.setTextColor(Color.parseColor("#FFFFFF"));
            cardView!!.setBackgroundColor(Color.parseColor("#1ED103"));

        }

        if (extras.getString("message12") ==  "Meeting")
        {
            textView1!!.setBackgroundColor(Color.parseColor("#D20063"));
            textView1!!.setTextColor(Color.parseColor("#FFFFFF"));
            cardView!!.setBackgroundColor(Color.parseColor("#D20063"));

        }

        if (extras.getString("message12") ==  "Study")
        {
            textView1!!.setBackgroundColor(Color.parseColor("#3044F1"));
            textView1!!.setTextColor(Color.parseColor("#FFFFFF"));
            cardView!!.setBackgroundColor(Color.parseColor("#3044F1"));

        }





        val db = DbManager(applicationContext)


        // Throws if the "title" or "notes" extra is missing; the result is only printed.
        var check = db.readallreminders22(value4!!, value2!!)
        println("ID  ========  " + check)


        snooze!!.setOnClickListener{

            // Sends the title, category and notes on under new keys, passing the "date" extra as
            // both "time" and "alarm_time" and "id" as "alarm_id".
            val intent = Intent(this, Snooze::class.java)
            intent.putExtra("update","UPDATE")
            intent.putExtra("Title","Edit Task")
            intent.putExtra("message",value4)
            intent.putExtra("message1",value1)
            intent.putExtra("notes",value2)
            intent.putExtra("time",value3)
            intent.putExtra("alarm_time",hey)
            intent.putExtra("alarm_id",value5)

            startActivity(intent)
            // Finishing removes this screen, so Back from the next screen does not return here.
            finish()

        }


        println("ID  ========  " + i)
        println("ID  ========  " + ii)

        edit!!.setOnClickListener {

            // Marks the add-list screen as an update and passes the "time" extra under "date" and
            // "id" unchanged. It then finishes this screen the same way Snooze does.
            val intent = Intent(this, Remainder_addlist::class.java)
            intent.putExtra("update","UPDATE")
            intent.putExtra("Title","Edit Task")
            intent.putExtra("message",value4)
            intent.putExtra("message1",value1)
            intent.putExtra("notes",value2)
            intent.putExtra("time",value3)
            intent.putExtra("date",value6)
            intent.putExtra("id",value5)

            startActivity(intent)
            finish()


        }

    }


}
