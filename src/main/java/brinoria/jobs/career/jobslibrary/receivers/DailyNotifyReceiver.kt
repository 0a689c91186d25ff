/*
 * Turns scheduled alarm broadcasts into local job notifications and re-arms each alarm for the
 * next day. onReceive reads the alarm_id extra set by SetAlarm and advances a stored counter that
 * walks a shuffled list of notification kinds. Slots 1 and 2 then build a notification locally
 * with generateNotification. Slots 3 and 4, at most once per date each, ask the server through
 * loadJSON whether interview jobs exist. Afterward the fired slot is cancelled and set again for a
 * random time in its own hour range tomorrow, so each slot keeps firing once a day. The shuffled
 * list, the counters, the once-per-date markers and the timing log are kept in
 * Jobs_SharedPreference and shared between broadcasts, and the fields onReceive sets (context,
 * pref, value) must be in place before the generator methods run.
 */
package brinoria.jobs.career.jobslibrary.receivers

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.StrictMode
import android.text.format.Time
import android.util.Log
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import brinoria.jobs.career.jobslibrary.Activity.NotificationHelper
import brinoria.jobs.career.jobslibrary.employee.Employee_Keys
import brinoria.jobs.career.jobslibrary.employee.Job_Helper
import brinoria.jobs.career.jobslibrary.engine.LocalDB
import brinoria.jobs.career.jobslibrary.helper.Jobs_SharedPreference
import brinoria.jobs.career.jobslibrary.helper.U
import brinoria.jobs.career.jobslibrary.networking.MySingleton
import org.json.JSONException
import org.json.JSONObject

class DailyNotifyReceiver : BroadcastReceiver() {
    /**
     * Position in the shuffled notification list for this broadcast, read from the counter of the
     * current sign-up state; generateNotification indexes with it, while the stored counter is
     * already one ahead.
     */
    var value = 0
    var vcount = 0
    var title = "programmer"
    var emp = "Acme"
    var image = ""
    var noofvancancy = "50"
    var ending = "15/07/18"
    var datediff = "3"
    var post = "பணியிடங்கள்"

    var helper: NotificationHelper? = null
    /**
     * Assigned only on the non-boot path of onReceive; every reader here runs after that
     * assignment in the same broadcast.
     */
    lateinit var pref: Jobs_SharedPreference
    var type: String? = null
    var message: String? = null
    var url: String? = null
    var mKey: String? = null
    var date: String? = null
    var versionCode: Int = 0
    var ntype: String? = null
    var pac: String? = null
    var bm: String? = null
    var time: Int = 0
    /**
     * Kept so that generateNotification, generate_Interview_Notification and the Volley callback
     * in loadJSON can reach preferences and NotificationHelper after onReceive has set it.
     */
    lateinit var context: Context
    /**
     * Alarm slot from the alarm_id extra: 1 and 2 are local notifications re-armed in hours 9–12
     * and 13–17, 3 and 4 are server-checked interview notifications re-armed in hours 5–7 and
     * 18–21; any other value, including 0 when the extra is missing, shows nothing and re-arms
     * nothing.
     */
    var idd: Int = 0

    var firstTime: Int = 0

    var jobtype = -1
    var intent_id = 0

    override fun onReceive(context: Context, intent: Intent) {
        // permitAll lifts StrictMode checks on this thread, so the preference and database reads
        // done below on the broadcast thread are not flagged.
        val policy =StrictMode. ThreadPolicy.Builder().permitAll().build()
        StrictMode.setThreadPolicy(policy)
        this.context = context
        helper = NotificationHelper(context)
        val action = intent.action
        var launchIntent:Int = 0;
        // A boot broadcast skips the whole body: launchIntent stays 0, so nothing is shown and no
        // alarm is re-armed by this call.
        val onboot = action != null && action.equals(Intent.ACTION_BOOT_COMPLETED, ignoreCase = true)
        Log.e("shuffle_noti","called")
        if (!onboot) {
            val bundle = intent.extras
            if (bundle != null) {
                // Bundle.getInt returns 0 when the key is absent, as with intents armed by
                // SetAlarm1, and 0 matches no branch below.
                idd = bundle.getInt("alarm_id")
                type = bundle.getString("type")
                println("Reaminderr  ")

            }
            Log.e("shuffle_current_Time","${Calendar.getInstance().time}")
            pref = Jobs_SharedPreference()
            versionCode = U.versioncode_get(context)

        // Registered and unregistered users keep separate counters, so signing up neither restarts
        // nor reuses the other state's position.
        value =  if(pref.getBoolean(context, "SH_SIGN_UP_SUCCESS_NEW")) pref.getInt(context, Employee_Keys.PERSONAL_NOTIFICATION_COUNT ) else pref.getInt(context, Employee_Keys.UNREG_NOTIFICATION_COUNT)
            Log.e("shuffle_value","$value")
            // A counter of 0 starts a new cycle: a fresh order of 16 kinds (0–15) after sign-up or
            // 12 kinds (0–11) before is drawn and stored as a comma-joined string such as
            // "7,0,12,3,...".
            if(value==0)
            {
                val r: MutableList<String> = ArrayList()
                if(pref.getBoolean(context, "SH_SIGN_UP_SUCCESS_NEW"))
                for (i in 0..15) {
                    r.add("" + i)
                }
                else
                for (i in 0..11) {
                    r.add("" + i)
                }

                //Shuffling list elements
                Collections.shuffle(r)

                pref.putString(context, Employee_Keys.NOTIFICATION_SUFFLE_LIST,r.joinToString (",") )

            }
            else
            {
                // Partway through a cycle the stored order is kept, so that each alarm moves one
                // step along the same list. It is rebuilt when it does not have this state's length:
                // nothing stored (one empty entry), or drawn for the other state (a sign-up or
                // logout mid-cycle).
                if(pref.getString(context, Employee_Keys.NOTIFICATION_SUFFLE_LIST).split(",").size != (if (pref.getBoolean(context, "SH_SIGN_UP_SUCCESS_NEW")) 16 else 12))
                {
                    val r: MutableList<String?> = java.util.ArrayList()
                    if(pref.getBoolean(context, "SH_SIGN_UP_SUCCESS_NEW"))
                    for (i in 0..15) {
                        r.add("" + i)
                    }
                    else
                        for (i in 0..11) {
                            r.add("" + i)
                        }

                    //Shuffling list elements
                    java.util.Collections.shuffle(r)

                    pref.putString(context, Employee_Keys.NOTIFICATION_SUFFLE_LIST,r.joinToString (",") )

                }

            }
            //Reset counter

            if(  pref.getBoolean(context, "SH_SIGN_UP_SUCCESS_NEW"))
            {
                      // The counter advances on every non-boot broadcast, whichever slot fired,
                      // including slots 3 and 4 that never read the list. Registered example:
                      // value 5 uses entry 5 and stores 6; value 13 stores 0, so the next
                      // broadcast reshuffles.
                      if(value==13) //Max counter reached
                      {
                          pref.putInt(context,  Employee_Keys.PERSONAL_NOTIFICATION_COUNT  ,0)


                      }
                       else
                       {
                           pref.putInt(context,  Employee_Keys.PERSONAL_NOTIFICATION_COUNT, value+ 1)


                       }
            }
            else
            {
               // Unregistered counters wrap after 11, so positions 0 to 11 line up with the
               // 12-entry list; a stored 13 also wraps to 0.
               if(value==13 || value==11) //Max counter reached
                {
                    pref.putInt(context,  Employee_Keys.UNREG_NOTIFICATION_COUNT  ,0)


                }
                else
                {
                    pref.putInt(context,  Employee_Keys.UNREG_NOTIFICATION_COUNT, value+ 1)

                }

            }



            Calendar.getInstance().get(Calendar.HOUR_OF_DAY)

            // Slots 1 and 2 always notify; slots 3 and 4 record today's date first, so a second
            // firing on the same date sends nothing, yet they still set launchIntent so the slot
            // is re-armed.
            when (idd) {
                1 -> {
                    generateNotification()
                    launchIntent=1
                }
                2 -> {
                    generateNotification()
                    launchIntent=2
                }
                3 ->{

                    // The stored date is compared as text with U.currentDate() and saved before
                    // the request, so a failed or empty request still counts as that date's check.
                    if (pref.getString(context, "OFFLINE_NOTI_MOR").equals(U.currentDate()).not()) {

                        pref.putString(context, "OFFLINE_NOTI_MOR", U.currentDate())
                        generate_Interview_Notification(1)

                    }
                    launchIntent=3
                }

                4 ->{

                    if (pref.getString(context, "OFFLINE_NOTI_EVE").equals(U.currentDate()).not()) {

                        pref.putString(context, "OFFLINE_NOTI_EVE", U.currentDate())

                        generate_Interview_Notification(2)

                    }
                    launchIntent=4
                }

            }
        }

// Each fired slot is cancelled and set again in its own hour range; the range bounds go to
// U.numberShuffle, and SetAlarm always places the result on the next day.
when(launchIntent)
{
    1->{
        CancelAlarm(context,1)
        val shuffleTime=U.numberShuffle(9,12)
        SetAlarm(context,shuffleTime,1)
        Log.e("shuffleTime_morning","$shuffleTime")
    }

    2->{
        CancelAlarm(context,2)
        val shuffleTime=U.numberShuffle(13,17)
        SetAlarm(context,shuffleTime,2)
        Log.e("shuffleTime_evening","$shuffleTime")
    }

    3->{
        CancelAlarm(context,3)
        val shuffleTime=U.numberShuffle(5,7)
        SetAlarm(context,shuffleTime,3)
        Log.e("shuffleTime_mor_inter","$shuffleTime")
    }
    4->{
        CancelAlarm(context,4)
        val shuffleTime=U.numberShuffle(18,21)
        SetAlarm(context,shuffleTime,4)
        Log.e("shuffleTime_eve_inter","$shuffleTime")
    }
}


    }


     /**
      * Arms a one-shot alarm one minute from now on request code type. Its intent carries no
      * alarm_id, so when it fires onReceive reads 0 and neither notifies nor re-arms; it also
      * leaves NOTIFICATION_TIMING untouched.
      */
     fun SetAlarm1(context: Context, shuffleTime: Int, type: Int) {
        val prefs = Jobs_SharedPreference()
        Log.e("shuffle_Time","$shuffleTime")
        // Set the alarm here.
        prefs.putBoolean(context, "SH_ALARM_SET", true)

        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent1 = Intent(context, DailyNotifyReceiver::class.java)
        intent1.putExtra(ONE_TIME, false)
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            type,
            intent1,
            Job_Helper.pendingIntent
        )
        val calendar = Calendar.getInstance()
        println("Current time now : " + calendar.time)
        calendar.add(Calendar.MINUTE, 1)
        calendar.time
        Log.e("setAlarm_info", "" + calendar.time)
        alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.timeInMillis,pendingIntent)

    }

        /**
         * Schedules slot type for tomorrow: today's date with the hour set to shuffleTime and a
         * random minute and second, then one day added. Example: called at 10:15 on the 4th with
         * shuffleTime 11 gives the 5th at 11:mm:ss. Request code and alarm_id are both type, so
         * each slot owns one PendingIntent and the firing broadcast routes back to the same branch
         * of onReceive.
         */
        fun SetAlarm(context: Context, shuffleTime: Int, type: Int) {
        Log.e("shuffle_Time","$shuffleTime")
        val prefs = Jobs_SharedPreference()

        // Set the alarm here.
        prefs.putBoolean(context, "SH_ALARM_SET", true)

        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent1 = Intent(context, DailyNotifyReceiver::class.java)
        intent1.putExtra("alarm_id", type)
        intent1.putExtra("type", "alarm_set")
        intent1.putExtra(ONE_TIME, false)
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            type,
            intent1,
            Job_Helper.pendingIntent
        )
        val calendar = Calendar.getInstance()
        calendar.setTimeInMillis(System.currentTimeMillis())
        calendar.set(Calendar.HOUR_OF_DAY, shuffleTime)
        calendar.set(Calendar.MINUTE, U.numberShuffle(0,60)); // Minutes
        calendar.set(Calendar.SECOND, U.numberShuffle(0,60)); // Seconds
        calendar.add(Calendar.DATE,1)
        Log.e("setAlarm_info" + type, "" + calendar.time)

        // setExact with RTC_WAKEUP fires at that wall-clock time and wakes the device; it fires
        // once, so the next day's alarm exists only because onReceive calls SetAlarm again.
        alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.timeInMillis,pendingIntent)

        // NOTIFICATION_TIMING is a running text log of scheduled times: slot 1 clears it to the
        // empty string, then every call appends " - <time>", so after slots 1 and 2 it reads " -
        // <time1> - <time2>".
        if (type == 1) {
            //Reset it

            prefs.putString(context, "NOTIFICATION_TIMING", "")

        }

        prefs.putString(context, "NOTIFICATION_TIMING", "" + prefs.getString(context, "NOTIFICATION_TIMING") + " - " + calendar.time)
    }

    /**
     * Removes slot type's pending alarm. Its intent has no extras, but extras are not part of
     * PendingIntent matching, so the same component and request code find the PendingIntent made
     * by SetAlarm. SH_ALARM_SET becomes false here and returns to true when onReceive calls
     * SetAlarm right after.
     */
    fun CancelAlarm(context: Context, type: Int) {
        val prefs = Jobs_SharedPreference()

        prefs.putBoolean(context, "SH_ALARM_SET", false)

        val intent1 = Intent(context, DailyNotifyReceiver::class.java)
        val pendingIntent =
            PendingIntent.getBroadcast(context, type, intent1, Job_Helper.pendingIntent)
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.cancel(pendingIntent)
        // Cancelling the token as well as the alarm means the next getBroadcast for this request
        // code builds a new PendingIntent instead of reusing this one.
        pendingIntent.cancel()

    }



    /**
     * Builds the local notification for the list entry at position value: the entry picks the
     * title from U.bmnewArray2 (registered) or U.bmnewArray (unregistered), and a when branch
     * fills the parameters handed to NotificationHelper. It reads the shuffled list and value left
     * by onReceive, so it must run after them in the same broadcast.
     */
    private fun generateNotification() {
        val preference = Jobs_SharedPreference()
        val helper = NotificationHelper(context)

        val local_db = LocalDB(context)

        // Entries are the text numbers "0" to "15" (or "0" to "11"); the title arrays and both
        // when blocks key on them, so the list and these mappings must keep the same range.
        val sList = pref.getString(context, Employee_Keys.NOTIFICATION_SUFFLE_LIST).toString().split(",")
        val h = HashMap<String, String>()

        // currentTimeMillis is truncated to its low 32 bits, so the id can be negative; it still
        // changes from one millisecond to the next.
        h["Notification_Id"] = System.currentTimeMillis().toInt().toString()

        if (pref.getBoolean(context, "SH_SIGN_UP_SUCCESS_NEW")) {
            h["Notification_Title"] = U.bmnewArray2[sList[value].toInt()]
            h["name"] = U.bmnewArray2[sList[value].toInt()]
        } else {
            h["Notification_Title"] = U.bmnewArray[sList[value].toInt()]
            h["name"] = U.bmnewArray[sList[value].toInt()]
        }
        h["via"] = "NOTIFICATION"
        h["Notification_Sound"] = preference.getInt(context, "NotificationSound").toString()

            if(pref.getBoolean(context, "SH_SIGN_UP_SUCCESS_NEW")) {
            when (sList[value]) {

                "0" -> {
                    h["action"] = "favjobs"
                    h["fav"] = local_db.readIds
                }
                "1", "8" -> {
                    // Entries 1 and 8 build the same request: the native location goes both as
                    // native_location and remove_native_location, not_common is set, and
                    // qualification, title and final id are sent empty.
                    h["action"] = "personalised_jobs"
                    h["native_location"] = pref.getString(context, Employee_Keys.NATIVE_LOCATION)
                    h["native_district"] = pref.getString(context, Employee_Keys.JOB_NATIVE_DISTRICT_ID)
                    h["job-preferred-district"] = ""
                    h["not_common"] = "1"
                    h["order"] = "17"
                    h["remove_native_location"] =pref.getString(context, Employee_Keys.NATIVE_LOCATION)
                    h["gender"] = pref.getString(context, Employee_Keys.GENDER)
                    h["marital_status"] = pref.getString(context, Employee_Keys.MARITAL_STATUS)
                    h["qualification"] = ""
                    h["skill"] = pref.getString(context, Employee_Keys.SKILLS)
                    h["job_title"] = ""
                    h["final_id"] = ""
                    // Recent search keys become one space-separated phrase, e.g.
                    // "driver,office+assistant" becomes "driver office assistant".
                    h["key"] = pref.getString(context, "SH_RECENT_SEARCH_KEYS").replace(",", " ").replace("+", " ")


                }
                "2", "13" -> {
                    h["mode"] = "2"
                    h["action"] = "search"
                    h["order"] = "3"
                }
                "3", "15" -> {
                    h["mode"] = "3"
                    h["action"] = "search"
                    h["order"] = "3"

                }

                "4" -> {
                    h["action"] = "personalised_jobs"
                    h["native_location"] = pref.getString(context, Employee_Keys.NATIVE_LOCATION)
                    h["native_district"] = pref.getString(context, Employee_Keys.JOB_NATIVE_DISTRICT_ID)
                    h["job-preferred-district"] = pref.getString(context, Employee_Keys.JOB_PREFERRED_DISTRICT)
                    h["gender"] = pref.getString(context, Employee_Keys.GENDER)
                    h["marital_status"] = pref.getString(context, Employee_Keys.MARITAL_STATUS)
                    h["qualification"] = pref.getString(context, Employee_Keys.SINGLE_QUALIFICATION)
                    h["skill"] = pref.getString(context, Employee_Keys.SKILLS)
                    h["job_title"] = pref.getString(context, Employee_Keys.SUB_CATEGORY_ID)
                    h["final_id"] = pref.getString(context, Employee_Keys.FINAL_ID)
                    h["order"] = "11"
                    h["key"] = pref.getString(context, "SH_RECENT_SEARCH_KEYS").replace(",", " ").replace("+", " ")


                }


                "5",
                "6",
                "7",
                "9",
                "10",
                "11",
                "14"
                -> {
                    h["action"] = "personalised_jobs"
                    h["native_location"] = pref.getString(context, Employee_Keys.NATIVE_LOCATION)
                    h["native_district"] = pref.getString(context, Employee_Keys.JOB_NATIVE_DISTRICT_ID)
                    h["job-preferred-district"] = pref.getString(context, Employee_Keys.JOB_PREFERRED_DISTRICT)
                    h["gender"] = pref.getString(context, Employee_Keys.GENDER)
                    h["marital_status"] = pref.getString(context, Employee_Keys.MARITAL_STATUS)
                    h["qualification"] = pref.getString(context, Employee_Keys.SINGLE_QUALIFICATION)
                    h["skill"] = pref.getString(context, Employee_Keys.SKILLS)
                    h["job_title"] = pref.getString(context, Employee_Keys.SUB_CATEGORY_ID)
                    h["final_id"] = pref.getString(context, Employee_Keys.FINAL_ID)
                    h["key"] = pref.getString(context, "SH_RECENT_SEARCH_KEYS").replace(",", " ").replace("+", " ")

                    // Entry 14 differs from the rest of this group only in its order value, 9
                    // instead of 3.
                    h["order"] = if((sList[value]=="14")) "9" else "3"


                }

                "12"-> //no native location
                {
                    // Unlike the other personalised branches it also sends no key.
                    h["action"] = "personalised_jobs"

                    h["job-preferred-district"] =  pref.getString(context, Employee_Keys.JOB_PREFERRED_DISTRICT)

                    h["gender"] = pref.getString(context, Employee_Keys.GENDER)
                    h["marital_status"] =  pref.getString(context, Employee_Keys.MARITAL_STATUS)
                    h["qualification"] = pref.getString(context, Employee_Keys.SINGLE_QUALIFICATION)
                    h["skill"] = pref.getString(context, Employee_Keys.SKILLS)
                    h["job_title"] = pref.getString(context, Employee_Keys.SUB_CATEGORY_ID)
                    h["final_id"] = pref.getString(context, Employee_Keys.FINAL_ID)
                    h["order"] = "3"
                }
            }
            // After sign-up the entry itself is sent as offline_notification, so each of the 16
            // numbers is reported as it stands.
            h["offline_notification"]=(sList[value])

        }
        else {
            when (sList[value]) {

                "0" -> {
                    h["action"] = "favjobs"
                    h["fav"] = local_db.readIds
                }
                "1","6" -> {
                    h["action"] = "personalised_jobs"
                    h["native_location"] = pref.getString(context, Employee_Keys.NATIVE_LOCATION)
                    h["native_district"] = pref.getString(context, Employee_Keys.JOB_NATIVE_DISTRICT_ID)
                    h["job-preferred-district"] = ""
                    h["not_common"] = "1"
                    h["order"] = "17"
                    h["remove_native_location"] =pref.getString(context, Employee_Keys.NATIVE_LOCATION)
                    h["gender"] = pref.getString(context, Employee_Keys.GENDER)
                    h["marital_status"] = pref.getString(context, Employee_Keys.MARITAL_STATUS)
                    h["qualification"] = ""
                    h["skill"] = pref.getString(context, Employee_Keys.SKILLS)
                    h["job_title"] = ""
                    h["final_id"] = ""

                    h["key"] = pref.getString(context, "SH_RECENT_SEARCH_KEYS").replace(",", " ").replace("+", " ")


                }
                "2","9" -> {
                    h["action"] = "search"
                    h["mode"] = "2"
                    h["order"] = "3"
                }
                "3","11" -> {
                    h["action"] = "search"
                    h["mode"] = "3"

                    h["order"] = "3"

                }

                "4" -> {
                    h["action"] = "personalised_jobs"
                    h["native_location"] = pref.getString(context, Employee_Keys.NATIVE_LOCATION)
                    h["native_district"] = pref.getString(context, Employee_Keys.JOB_NATIVE_DISTRICT_ID)
                    h["job-preferred-district"] = pref.getString(context, Employee_Keys.JOB_PREFERRED_DISTRICT)
                    h["gender"] = pref.getString(context, Employee_Keys.GENDER)
                    h["marital_status"] = pref.getString(context, Employee_Keys.MARITAL_STATUS)
                    h["qualification"] = pref.getString(context, Employee_Keys.SINGLE_QUALIFICATION)
                    h["skill"] = pref.getString(context, Employee_Keys.SKILLS)
                    h["job_title"] = pref.getString(context, Employee_Keys.SUB_CATEGORY_ID)
                    h["final_id"] = pref.getString(context, Employee_Keys.FINAL_ID)
                    h["order"] = "11"
                    h["key"] = pref.getString(context, "SH_RECENT_SEARCH_KEYS").replace(",", " ").replace("+", " ")


                }


                "5","7","10" ->
                {
                    h["action"] = "personalised_jobs"
                    h["native_location"] = pref.getString(context, Employee_Keys.NATIVE_LOCATION)
                    h["native_district"] = pref.getString(context, Employee_Keys.JOB_NATIVE_DISTRICT_ID)
                    h["job-preferred-district"] = pref.getString(context, Employee_Keys.JOB_PREFERRED_DISTRICT)
                    h["gender"] = pref.getString(context, Employee_Keys.GENDER)
                    h["marital_status"] = pref.getString(context, Employee_Keys.MARITAL_STATUS)
                    h["qualification"] = pref.getString(context, Employee_Keys.SINGLE_QUALIFICATION)
                    h["skill"] = pref.getString(context, Employee_Keys.SKILLS)
                    h["job_title"] = pref.getString(context, Employee_Keys.SUB_CATEGORY_ID)
                    h["final_id"] = pref.getString(context, Employee_Keys.FINAL_ID)
                    h["key"] = pref.getString(context, "SH_RECENT_SEARCH_KEYS").replace(",", " ").replace("+", " ")

                    h["order"] = if((sList[value]=="10")) "9" else "3"


                }
                "8" -> {
                    h["action"] = "personalised_jobs"

                    h["job-preferred-district"] = pref.getString(context, Employee_Keys.JOB_PREFERRED_DISTRICT)
                    h["gender"] = pref.getString(context, Employee_Keys.GENDER)
                    h["marital_status"] = pref.getString(context, Employee_Keys.MARITAL_STATUS)
                    h["qualification"] = pref.getString(context, Employee_Keys.SINGLE_QUALIFICATION)
                    h["skill"] = pref.getString(context, Employee_Keys.SKILLS)
                    h["job_title"] = pref.getString(context, Employee_Keys.SUB_CATEGORY_ID)
                    h["final_id"] = pref.getString(context, Employee_Keys.FINAL_ID)
                    h["order"] = "3"
                }

            }
            // Unregistered entries are renumbered to the registered entry whose branch builds the
            // same request, so offline_notification uses one numbering in both states: 9 (search,
            // mode 2) becomes 13, and 8 (no native location) becomes 12.
            when((sList[value])) {
                "0","1","2","3","4"->h["offline_notification"]=(sList[value])
                "5"->h["offline_notification"]="7"
                "6"->h["offline_notification"]="8"
                "7"->h["offline_notification"]="10"
                "8"->h["offline_notification"]="12"
                "9"->h["offline_notification"]="13"
                "10"->h["offline_notification"]="14"
                "11"->h["offline_notification"]="15"
            }




        }
        // Shown directly, with no network request, unlike the interview notification.
        helper.personalNotification_New(h)



    }

    /**
     * Builds one map that serves both as POST parameters and as the notification payload: day 1
     * picks the first title and order 13, any other day the second title and order 14. Without a
     * network nothing is sent or shown; with one, loadJSON shows the notification only if the
     * server returns jobs.
     */
    private fun generate_Interview_Notification(day:Int) {
        val preference = Jobs_SharedPreference()

        val title = if (day == 1){

            "இன்று உங்களுக்கு பொருத்தமான நிறுவனங்களில் நேர்காணல்!"
        }
        else{
            "நாளை உங்களுக்கு பொருத்தமான நிறுவனங்களில் நேர்காணல்!"
        }
        val h = HashMap<String, String>()
        h["Notification_Id"] = System.currentTimeMillis().toInt().toString()
        h["Notification_Title"] = title
        h["name"] = title
        h["via"] = "NOTIFICATION"
        h["Notification_Sound"] = preference.getInt(context, "NotificationSound").toString() + ""
        h["action"] = "personalised_jobs"
        h["native_location"] = pref.getString(context, Employee_Keys.NATIVE_LOCATION)
        h["native_district"] = pref.getString(context, Employee_Keys.JOB_NATIVE_DISTRICT_ID)
        h["job-preferred-district"] = pref.getString(context, Employee_Keys.JOB_PREFERRED_DISTRICT)
        h["gender"] = pref.getString(context, Employee_Keys.GENDER)
        h["marital_status"] = pref.getString(context, Employee_Keys.MARITAL_STATUS)
        h["qualification"] = pref.getString(context, Employee_Keys.SINGLE_QUALIFICATION)
        h["skill"] = pref.getString(context, Employee_Keys.SKILLS)
        h["job_title"] = pref.getString(context, Employee_Keys.SUB_CATEGORY_ID)
        h["final_id"] = pref.getString(context, Employee_Keys.FINAL_ID)
        h["order"] = if(day==1)"13"else "14"
        h["key"] = pref.getString(context, "SH_RECENT_SEARCH_KEYS").replace(",", " ").replace("+", " ")
        h["load"] = 0.toString() + ""
        h["first_time"] = "1"
        h["ad_purchase"] = "1"
        h["user_type"] = pref.getString(context, "SH_USER_TYPE")
        h["employee_id"] = pref.getString(context, Employee_Keys.EMPLOYEE_ID)
        h["android_id"] = U.getAndroidId(context)
        h["referrer"] = Jobs_SharedPreference().getString(context, Employee_Keys.REFERRER)
        h["fcmId"] = Jobs_SharedPreference().getString(context, "regId")
        h["vcode"] = U.versioncode_get(context).toString() + ""


        if (Job_Helper.isNetworkAvailable(context)) {

            loadJSON(h)
        }
    }

    /**
     * Posts hashMap to the job API through the MySingleton queue and, when the response's "list"
     * array has at least one entry, shows a notification built from that same map. The callback
     * runs later, when the response arrives, using the context field kept from the broadcast that
     * started it.
     */
    fun loadJSON(hashMap: HashMap<String, String>) {


        val JOB_DATA_URL = "https://careers.example/admin/api/index_v4_3.php"
        val stringRequest = object : StringRequest(
            Request.Method.POST, JOB_DATA_URL,
            Response.Listener { response ->

                Log.e("showresponse", "" + response)

                try {

                    val temp = JSONObject(response)

                    // getJSONArray throws JSONException when "list" is missing or not an array, as
                    // does the JSONObject constructor for text that is not JSON; both land in the
                    // outer catch and no notification is shown.
                    val list = temp.getJSONArray("list")


                    if (list.length() != 0) {
                        try {
                            NotificationHelper(context).personalNotification_New(hashMap)
                        } catch (e: JSONException) {
                            e.toString()
                        }

                    }


                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            },
            Response.ErrorListener { error ->
                println("Notification Error : " + error.message)
            }) {
            // Volley calls getParams when encoding the POST body, so the map's entries at that
            // moment are sent as form fields.
            override fun getParams(): Map<String, String> {
                val parms = HashMap<String, String>()
                for ((key, value) in hashMap) {
                    parms[key] = value
                }
                Log.e("paramsresponse", "" + parms)
                return parms
            }
        }

        MySingleton.getInstance(context).addToRequestQue(stringRequest)

    }


    companion object {
        /**
         * Extra key set to false on each intent the two alarm setters build.
         */
        const val ONE_TIME = "onetime"

        /**
         * Returns "tomo" when the given hour and minute are at or before the current time of day,
         * otherwise "today". Both sides are parsed with the HH:mm pattern, so only clock times are
         * compared: at 14:30, "09","00" gives "tomo", "14","30" also gives "tomo", and "18","05"
         * gives "today". Input that does not parse throws ParseException.
         */
        @Throws(ParseException::class)
        fun dateValidation(selectedHour: String, selectedMinute: String): String {
            val t = Time()
            t.setToNow()
            var day = "today"
            val sdf = SimpleDateFormat("HH:mm")
            val curTime = sdf.parse(t.hour.toString() + ":" + t.minute)
            val newTime = sdf.parse("$selectedHour:$selectedMinute")

            println("curTime 2 : " + t.hour.toString() + ":" + t.minute)
            println("newTime 2 : $selectedHour:$selectedMinute")

            day = if (curTime.compareTo(newTime) >= 0) {
                //in this case we say that its new time and its tomm
                "tomo"
            } else {
                "today"
            }
            println("A2----------$day")


            return day

        }
    }


}
