/*
 * Looks up one saved notification by the int id in the "idd" extra and hands it, with this
 * screen's binding, to Notification_View_Activity.show. The up arrow finishes the activity.
 */
package brinoria.jobs.career.jobslibrary.Activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import brinoria.jobs.career.jobslibrary.R
import brinoria.jobs.career.jobslibrary.databinding.JobsLibsNotificationShownStBinding
import brinoria.jobs.career.jobslibrary.engine.LocalDB

/**
 * Shows one saved notification (LocalDB saved_notifications, row id in "idd") the way
 * Notification_View_Activity shows a received one.
 */
class Saved_Notification_View_Activity : AppCompatActivity() {

    lateinit var binding: JobsLibsNotificationShownStBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = JobsLibsNotificationShownStBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(R.string.savednotification)

        // A missing extra gives 0.
        val id = intent.getIntExtra("idd", 0)
        // Loads every saved row and keeps the first one whose id matches. With no match the result
        // is null, and show receives that null.
        val notification = LocalDB(this).getSavedNotifications().firstOrNull { it.id == id }
        Notification_View_Activity.show(this, binding, notification)
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
