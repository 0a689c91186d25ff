/*
 * Shows the activity_main2 layout and wires its back1 button so that a tap starts Reminder_main.
 * This activity does not call finish, so it stays behind the new screen.
 */
package com.example.mylibrary

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity

class MainActivity2 : AppCompatActivity() {
    var emptysearch: Button? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main2)
        emptysearch = findViewById(R.id.back1)
        emptysearch!!.setOnClickListener(View.OnClickListener {
            startActivity(Intent(
                    this@MainActivity2,
                    Reminder_main::class.java
            ))
        })
    }
}
