/*
 * Offers six fixed repeat intervals in a dialog-styled activity. Tapping one starts
 * Remainder_addlist with the chosen label in the "repeat" extra, then finishes this activity. The
 * choice is passed forward by starting a new add screen, not returned as a result to whichever
 * screen opened this one. Each label reaches the add screen exactly as written in its listener.
 */
package com.example.mylibrary

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

class Repeat: Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_repeat)
          // Touching outside the window does not close it, so the screen ends only through one of
          // the options or the back action.
          setFinishOnTouchOutside(false)
          window.setBackgroundDrawableResource(R.drawable.reminder_test1);
          // Each view is tied to one label below, in order: 5 mins, 10 mins, 15 mins, 30 mins, 1
          // hrs, 2 hrs.
          val setting5 = findViewById<View>(R.id.txt5min1) as TextView
          val setting6 = findViewById<View>(R.id.txt10min) as TextView
          val setting7 = findViewById<View>(R.id.txt15min) as TextView
          val setting8 = findViewById<View>(R.id.txt30min) as TextView
          val setting9 = findViewById<View>(R.id.txt1hur) as TextView
          val setting10= findViewById<View>(R.id.txt2hur) as TextView

        // Each option also sends "update" as "Add Reminder", the submit button's text.
        setting5.setOnClickListener(View.OnClickListener {
            val intent= Intent(this,Remainder_addlist::class.java)
            intent.putExtra("repeat","5 mins")
            intent.putExtra("update","Add Reminder")
            startActivity(intent)
            // Finishing right after starting the add screen removes this picker from the back
            // stack, so going back from the add screen does not reopen it.
            finish()
        })
        setting6.setOnClickListener(View.OnClickListener {
            val intent= Intent(this,Remainder_addlist::class.java)
            intent.putExtra("repeat","10 mins")
            intent.putExtra("update","Add Reminder")
             startActivity(intent)
            finish()
         })
        setting7.setOnClickListener(View.OnClickListener {
            val intent= Intent(this,Remainder_addlist::class.java)
            intent.putExtra("repeat","15 mins")
            intent.putExtra("update","Add Reminder")
             startActivity(intent)
            finish()

        })
        setting8.setOnClickListener(View.OnClickListener {
            val intent= Intent(this,Remainder_addlist::class.java)
            intent.putExtra("repeat","30 mins")
            intent.putExtra("update","Add Reminder")
             startActivity(intent)
            finish()
        })
        setting9.setOnClickListener(View.OnClickListener {
            val intent= Intent(this,Remainder_addlist::class.java)
            intent.putExtra("repeat","1 hrs")
            intent.putExtra("update","Add Reminder")
             startActivity(intent)
            finish()
        })
        setting10.setOnClickListener(View.OnClickListener {
            val intent= Intent(this,Remainder_addlist::class.java)
            intent.putExtra("repeat","2 hrs")
            intent.putExtra("update","Add Reminder")
             startActivity(intent)
            finish()
        })
    }

}
