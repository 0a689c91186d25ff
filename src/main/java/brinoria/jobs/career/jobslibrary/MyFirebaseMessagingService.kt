package brinoria.jobs.career.jobslibrary

import android.content.ContentValues
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import brinoria.jobs.career.jobslibrary.Activity.NotificationActivity
import brinoria.jobs.career.jobslibrary.Activity.NotificationHelper
import brinoria.jobs.career.jobslibrary.Activity.Notification_View_Activity
import brinoria.jobs.career.jobslibrary.employee.activity.Dynamic_Job_List_Activity
import brinoria.jobs.career.jobslibrary.employee.activity.MainActivity
import brinoria.jobs.career.jobslibrary.employer.activity.Dynamic_Employer_Common_Redirect_Activity
import brinoria.jobs.career.jobslibrary.helper.Jobs_SharedPreference

/**
 * Receives the app's push messages. Each data message (keys title, message, type, bm, ntype, url:
 * the columns of noti_cal) is kept as an unread row of the inbox, NotificationActivity, and shown
 * with the NotificationHelper builder its type calls for. The row id is also the notification id,
 * so a tap that opens Notification_View_Activity ("idd") shows this row.
 */
class MyFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * GCM_Register in the employee MainActivity posts the token once "token" is set and "isvalid"
     * is 0, so a new token is registered again on the next start.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        val sp = Jobs_SharedPreference()
        sp.putString(this, "token", token)
        sp.putInt(this, "isvalid", 0)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val data = remoteMessage.data
        val title = data["title"] ?: ""
        val message = data["message"] ?: ""
        val type = data["type"] ?: ""
        val bm = data["bm"] ?: ""
        val ntype = data["ntype"] ?: ""
        val url = data["url"] ?: ""

        val now = Date()
        val myDB = openOrCreateDatabase("myDB", MODE_PRIVATE, null)
        myDB.execSQL("CREATE TABLE IF NOT EXISTS noti_cal (id integer NOT NULL PRIMARY KEY AUTOINCREMENT,title VARCHAR,message VARCHAR,date VARCHAR,time VARCHAR,isclose INT(4),isshow INT(4) default 0,type VARCHAR,bm VARCHAR,ntype VARCHAR,url VARCHAR);")
        val row = ContentValues()
        row.put("title", title)
        row.put("message", message)
        row.put("date", SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(now))
        row.put("time", SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(now))
        // Unread: the home screens' bell counts rows with isclose '0'.
        row.put("isclose", 0)
        row.put("type", type)
        row.put("bm", bm)
        row.put("ntype", ntype)
        row.put("url", url)
        val id = myDB.insert("noti_cal", null, row).toInt()
        myDB.close()

        val sound = Jobs_SharedPreference().getInt(this, "NotificationSound")
        val helper = NotificationHelper(this)
        // The tap leads where the inbox would: "w" opens the link in bm, "st" this row's view,
        // "jobspro_save" the employer redirect with message as its data, "dynamic" the search its
        // message describes, "s", "dj" and "fj" (a job or job list) the inbox on this row, which
        // opens it as the row's tap does. Other types open the home, whose gcmReceive acts on the
        // extras (type, message, title) that the employee MainActivity passes on.
        when (type) {
            "s", "dj", "fj" -> helper.Notification_bm(id, type, title, message, url, ntype, bm, sound, NotificationActivity::class.java)
            "w" -> helper.Notification(id, title, url, bm, sound)
            "st" -> helper.Notification_custom(id, type, title, message, url, ntype, bm, sound, Notification_View_Activity::class.java)
            "jobspro_save" -> helper.Notification_rao(type, id, title, message, url, ntype, bm, sound, Dynamic_Employer_Common_Redirect_Activity::class.java)
            "dynamic" -> helper.Notification_bm(id, type, title, message, url, ntype, bm, sound, Dynamic_Job_List_Activity::class.java)
            else -> helper.Notification_bm(id, type, title, message, url, ntype, bm, sound, MainActivity::class.java)
        }
    }
}
