/*
 * onCreate reads one row id from the intent, opens myDB, makes sure noti_cal exists, and reads the
 * row with read before closing the database. show then fills the binding from the resulting
 * object, or from null when no row matched. The up arrow finishes the activity.
 */
package brinoria.jobs.career.jobslibrary.Activity

import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import brinoria.jobs.career.jobslibrary.R
import brinoria.jobs.career.jobslibrary.databinding.JobsLibsNotificationShownStBinding
import com.bumptech.glide.Glide

/**
 * Shows one received notification of the inbox (noti_cal in myDB) in full: its title, its
 * message as HTML with working links, and the picture at its url when it has one. The row id
 * comes as "idd" (type "st") or "id" (type "w").
 */
class Notification_View_Activity : AppCompatActivity() {

    lateinit var binding: JobsLibsNotificationShownStBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = JobsLibsNotificationShownStBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(R.string.notification)

        // "idd" is tried first, then "id", then 0; AUTOINCREMENT ids start at 1, so 0 matches no
        // row and the not-found text appears.
        val id = intent.getIntExtra("idd", intent.getIntExtra("id", 0))
        val myDB = openOrCreateDatabase("myDB", MODE_PRIVATE, null)
        // Creating the table if it is absent lets the query run on a fresh install, where it finds
        // nothing.
        myDB.execSQL("CREATE TABLE IF NOT EXISTS noti_cal (id integer NOT NULL PRIMARY KEY AUTOINCREMENT,title VARCHAR,message VARCHAR,date VARCHAR,time VARCHAR,isclose INT(4),isshow INT(4) default 0,type VARCHAR,bm VARCHAR,ntype VARCHAR,url VARCHAR);")
        val notification = read(myDB, id)
        // The database is closed before display; show uses only the object that was read.
        myDB.close()
        show(this, binding, notification)
    }

    private fun read(myDB: SQLiteDatabase, id: Int): Notifications? {
        // The id is bound as a query argument, and use closes the cursor on every path, including
        // the early return.
        myDB.rawQuery("select * from noti_cal where id = ?", arrayOf(id.toString())).use { c ->
            if (!c.moveToFirst()) return null
            val n = Notifications()
            n.id = c.getInt(c.getColumnIndexOrThrow("id"))
            // Null columns become "", so show always gets strings for fromHtml and the url check.
            n.title = c.getString(c.getColumnIndexOrThrow("title")) ?: ""
            n.message = c.getString(c.getColumnIndexOrThrow("message")) ?: ""
            n.date = c.getString(c.getColumnIndexOrThrow("date")) ?: ""
            n.time = c.getString(c.getColumnIndexOrThrow("time")) ?: ""
            n.url = c.getString(c.getColumnIndexOrThrow("url")) ?: ""
            return n
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    companion object {
        /** Fills the view with a notification, or says that it is no longer there. */
        fun show(activity: AppCompatActivity, binding: JobsLibsNotificationShownStBinding, notification: Notifications?) {
            if (notification == null) {
                binding.title.text = "அறிவிப்பு நீக்கப்பட்டது (Notification not found)"
                binding.text.text = ""
                binding.image.visibility = View.GONE
                return
            }
            binding.title.text = notification.title
            binding.text.text = HtmlCompat.fromHtml(notification.message, HtmlCompat.FROM_HTML_MODE_LEGACY)
            // Needed so that links in the HTML message respond to taps.
            binding.text.movementMethod = LinkMovementMethod.getInstance()
            // An empty url hides the image view, so a picture from an earlier display is not
            // shown.
            if (notification.url.isEmpty()) {
                binding.image.visibility = View.GONE
            } else {
                binding.image.visibility = View.VISIBLE
                Glide.with(activity).load(notification.url).into(binding.image)
            }
        }
    }
}
