/*
 * Builds and posts job-related push notifications on one high-importance channel, using either the
 * standard big-text and big-picture styles or custom RemoteViews layouts. Constructing the helper
 * creates that channel on Android 8 and later, so an instance must exist before any posting method
 * runs. Every posting path ends in one of the notify overloads, which share a lazily cached
 * NotificationManager. What a tap opens comes from a PendingIntent that resultPendingIntent,
 * resultPendingIntent1 or an inline TaskStackBuilder produces, placing the target activity on top
 * of its declared parent stack. Images given by URL are downloaded by LargeIcon on the calling
 * thread, with the app logo as the fallback.
 */
package brinoria.jobs.career.jobslibrary.Activity

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.text.Html
import android.view.View
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder

import java.io.IOException
import java.io.InputStream
import java.io.Serializable
import java.net.URL
import java.util.HashMap

import brinoria.jobs.career.jobslibrary.R
import brinoria.jobs.career.jobslibrary.employee.Employee_Keys
import brinoria.jobs.career.jobslibrary.employee.Job_Helper
import brinoria.jobs.career.jobslibrary.employee.activity.Dynamic_Job_List_Activity
import brinoria.jobs.career.jobslibrary.employee.activity.MainActivity
import brinoria.jobs.career.jobslibrary.employee.activity.Single_Job_View_Activity
import brinoria.jobs.career.jobslibrary.helper.Jobs_SharedPreference

/**
 * Wraps the given context so that resources, packageName and getSystemService resolve against it;
 * the same context is also kept in the public property for the builders and intents below.
 */
class NotificationHelper(var context: Context) : ContextWrapper(context) {

    /**
     * Null until the first getManager call, then reused for every later post.
     */
    private var manager: NotificationManager? = null
    var pref = Jobs_SharedPreference()
    /**
     * Stays null below Android 8, where channels do not exist and the builder's own sound and
     * priority settings apply instead.
     */
    var chan1: NotificationChannel? = null

    init {


        // Channel setup runs once per helper instance. Once the system has registered a channel
        // under this id, later calls keep its existing importance, sound and vibration and update
        // only its name and description.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            chan1 =
                NotificationChannel(
                    PRIMARY_CHANNEL,
                    "Primary Channel", NotificationManager.IMPORTANCE_HIGH
                )
            chan1!!.lightColor = Color.GREEN
            chan1!!.setShowBadge(true)
            chan1!!.shouldShowLights()
            // Bubbles are only available from Android 10, so the call is gated by version.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                chan1!!.setAllowBubbles(true)
            }
            // On Android 8 and later this channel sound, not the builder's setSound, decides
            // whether a notification plays a tone.
            chan1!!.setSound(
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION),
                AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build()
            )

            // Private visibility hides the content on a secure lock screen. The custom-layout
            // methods override this per notification with public visibility.
            chan1!!.lockscreenVisibility = NotificationCompat.VISIBILITY_PRIVATE
            chan1!!.enableLights(true)
            chan1!!.enableVibration(true)
            chan1!!.description = context.getString(R.string.app_name_jobslib)
            // Registration must come after every setter above, because the system copies the
            // channel's settings when it is created.
            getManager().createNotificationChannel(chan1!!)
        }
    }

    /**
     * Fetches the system service on first use and caches it, so the constructor and all notify
     * calls share one instance.
     */
    private fun getManager(): NotificationManager {
        if (manager == null) {
            manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        }
        return manager!!
    }

    /**
     * Posts a big-picture notification under id i whose tap opens bm as a URL through ACTION_VIEW.
     * The title is used as the group key, so notifications with the same title are grouped. A
     * sund_chk1 of 0 selects the default notification tone on the builder; any other value passes
     * null.
     */
    fun Notification(i: Int, title: String, imgg: String, bm: String?, sund_chk1: Int) {
        try {
            // The builder sound only takes effect below Android 8; on newer versions the channel's
            // sound is used.
            val uri = if (sund_chk1 == 0)
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION) else null
            val notification: Notification =
                NotificationCompat.Builder(context, PRIMARY_CHANNEL)
                    .setSound(uri)
                    .setSmallIcon(getSmallIcon())
                    .setColor(Color.parseColor("#6460AA"))
                    .setLargeIcon(getlogo1())
                    .setAutoCancel(true)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setContentIntent(resultPendingIntent1(bm))
                    .setContentTitle(title)
                    .setGroup("" + title)
                    .setContentText("")
                    .setStyle(bigimg(title, "Brinoria jobs", imgg))
                    .build()
            // Posting again with the same i replaces the notification already shown under that id.
            notify(i, notification)
        } catch (e: Exception) {
            // Any failure, including a URL parse error or an image decode error, is only printed,
            // and no notification is shown.
            e.printStackTrace()
        }
    }

    /**
     * Posts under id i with a tap target chosen by resultPendingIntent from type and activity. A
     * style of "bt" puts bm as the expanded big text under a fixed app-name title. Any other style
     * shows bm as the title over the picture downloaded from imgg.
     */
    fun Notification_bm(
        i: Int, type: String, title: String, body: String?,
        imgg: String, style: String, bm: String?, sund_chk1: Int,
        activity: Class<*>?
    ) {
        try {
            val uri = if (sund_chk1 == 0)
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION) else null
            val notification: Notification
            // String equality in Kotlin compares content, so any style other than exactly "bt",
            // including an empty string, takes the picture branch.
            if (style == "bt") {
                notification = NotificationCompat.Builder(context, PRIMARY_CHANNEL)
                    .setSound(uri)
                    .setSmallIcon(getSmallIcon())
                    .setColor(Color.parseColor("#6460AA"))
                    .setLargeIcon(getlogo1())
                    .setAutoCancel(true)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setContentIntent(resultPendingIntent(type, bm, body, i, activity))
                    .setContentTitle("Brinoria jobs")
                    .setContentText("")
                    .setGroup("" + title)
                    .setStyle(bigtext("Brinoria jobs", "Brinoria jobs", bm))
                    .build()

            } else {
                // Building this style downloads imgg through bigimg, so this branch blocks until
                // that download finishes or falls back to the logo.
                notification = NotificationCompat.Builder(context, PRIMARY_CHANNEL)
                    .setSound(uri)
                    .setSmallIcon(getSmallIcon())
                    .setColor(Color.parseColor("#6460AA"))
                    .setLargeIcon(getlogo1())
                    .setAutoCancel(true)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setContentIntent(resultPendingIntent(type, bm, body, i, activity))
                    .setContentTitle(bm)
                    .setContentText("")
                    .setGroup("" + title)
                    .setStyle(bigimg("Brinoria jobs", bm, imgg))
                    .build()

            }
            notify(i, notification)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Posts a notification whose collapsed and expanded views are app-provided layouts. The logo
     * and bm appear in the collapsed view. When style is not "bt", an expanded view adds the image
     * downloaded from imgg. Taps go through resultPendingIntent, so activity must not be null, or
     * the thrown exception is caught below and nothing is posted.
     */
    fun Notification_custom(
        i: Int, type: String, titlee: String, body: String?,
        imgg: String, style: String, bm: String?, sund_chk1: Int, activity: Class<*>?
    ) {
        try {
            val uri = if (sund_chk1 == 0)
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION) else null
            // RemoteViews are inflated by the system process, so views are filled by resource id
            // here rather than by direct view references.
            val collapsedView: RemoteViews = RemoteViews(packageName, R.layout.jobs_libs_notification_shown_st)
            collapsedView.setImageViewResource(R.id.image, getlogo())
            collapsedView.setTextViewText(R.id.title, bm)


            // This builder is the one posted at the end. With style "bt" it has no expanded view,
            // and only the collapsed layout is shown.
            val builder: NotificationCompat.Builder = NotificationCompat.Builder(this, PRIMARY_CHANNEL)
            builder.setSmallIcon(getSmallIcon())
                .setGroup("" + titlee)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setSound(uri)
                .setAutoCancel(true)
                .setContent(collapsedView)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setContentIntent(resultPendingIntent(type, bm, body, i, activity))


            // For a style of "bt" the expanded layout is skipped entirely, including the image
            // download.
            if (style != "bt") {
                val expandedView: RemoteViews = RemoteViews(packageName, R.layout.jobs_libs_notification_shown_bi)
                expandedView.setImageViewResource(R.id.image, getlogo())
                expandedView.setTextViewText(R.id.title, bm)
                // LargeIcon blocks until the download ends and returns the logo bitmap when imgg
                // is five characters or shorter or the fetch fails.
                expandedView.setImageViewBitmap(R.id.imgg, LargeIcon(imgg))

                val notificationImpl: NotificationCompat.Builder = NotificationCompat.Builder(context, PRIMARY_CHANNEL)
                    .setSmallIcon(getSmallIcon())
                    .setColor(Color.parseColor("#6460AA"))
                    .setGroup("" + titlee)
                    .setContent(collapsedView)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    .setContentIntent(resultPendingIntent(type, bm, body, i, activity))
                    .setCustomBigContentView(expandedView)
                // Only this call affects what is posted; the notificationImpl built above is never
                // passed to notify.
                builder.setCustomBigContentView(expandedView)

            }
            // On Android 12 and later, this style puts the custom views inside the system's
            // standard header and actions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                builder.setStyle(NotificationCompat.DecoratedCustomViewStyle())
            }
            // The builder overload calls build() at post time, so every setter above has to come
            // before this line.
            notify(i, builder)


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Does the same as Notification_custom, taking type before the id i. The title serves as the
     * group key.
     */
    fun Notification_rao(
        type: String, i: Int, title: String, body: String?,
        imgg: String, style: String, bm: String?, sund_chk1: Int, activity: Class<*>?
    ) {
        try {
            val uri = if (sund_chk1 == 0)
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION) else null
            val collapsedView: RemoteViews = RemoteViews(packageName, R.layout.jobs_libs_notification_shown_st)
            collapsedView.setImageViewResource(R.id.image, getlogo())
            collapsedView.setTextViewText(R.id.title, bm)


            // The collapsed view is always attached. The expanded view is added below only when
            // style is not "bt".
            val builder: NotificationCompat.Builder = NotificationCompat.Builder(this, PRIMARY_CHANNEL)
            builder.setSmallIcon(getSmallIcon())
                .setGroup("" + title)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setSound(uri)
                .setAutoCancel(true)
                .setContent(collapsedView)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setContentIntent(resultPendingIntent(type, bm, body, i, activity))


            if (style != "bt") {
                val expandedView: RemoteViews = RemoteViews(packageName, R.layout.jobs_libs_notification_shown_bi)
                expandedView.setImageViewResource(R.id.image, getlogo())
                expandedView.setTextViewText(R.id.title, bm)
                expandedView.setImageViewBitmap(R.id.imgg, LargeIcon(imgg))

                val notificationImpl: NotificationCompat.Builder = NotificationCompat.Builder(context, PRIMARY_CHANNEL)
                    .setSmallIcon(getSmallIcon())
                    .setColor(Color.parseColor("#6460AA"))
                    .setGroup("" + title)
                    .setContent(collapsedView)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    .setContentIntent(resultPendingIntent(type, bm, body, i, activity))
                    .setCustomBigContentView(expandedView)
                builder.setCustomBigContentView(expandedView)

            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                builder.setStyle(NotificationCompat.DecoratedCustomViewStyle())
            }
            notify(i, builder)


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Builds the notification only at this point, so any later change to the builder does not
     * affect what was posted.
     */
    fun notify(i: Int, notification: NotificationCompat.Builder) {
        val manager = getManager()
        manager.notify(i, notification.build())
    }

    /**
     * Passes the already built notification straight to the cached manager under id i.
     */
    fun notify(i: Int, myNotification: Notification?) {
        val manager = getManager()
        manager.notify(i, myNotification)
    }


    private fun getSmallIcon(): Int {
        return R.drawable.jobs_app_notification
    }

    private fun getlogo(): Int {
        return R.drawable.jobs_round_logo
    }


    /**
     * Decodes the round logo resource anew on each call; it serves as the large icon for the
     * styled notifications.
     */
    private fun getlogo1(): Bitmap {

        return BitmapFactory.decodeResource(
            resources,
            getlogo()
        )

    }


    // Downloads the image at the given URL; falls back to the app logo for short URLs or on failure
    private fun LargeIcon(urlsrc: String): Bitmap {
        var x: Bitmap
        // Strings of five characters or fewer are treated as no URL and skip the network. For
        // example, an empty string or "null" goes straight to the logo.
        if (urlsrc.length > 5) {
            try {
                val url = URL(urlsrc)
                // URL.content opens the connection and reads the response on the calling thread.
                // If the content is not an InputStream, the cast throws ClassCastException, which
                // is not caught here and reaches the caller's catch.
                val `is` = url.content as InputStream
                // The use block closes the stream after decoding. When decodeStream returns null
                // for data that is not an image, the elvis falls back to the logo.
                x = `is`.use { BitmapFactory.decodeStream(it) }
                    ?: BitmapFactory.decodeResource(resources, getlogo())
            } catch (e: IOException) {
                e.printStackTrace()
                x = BitmapFactory.decodeResource(resources, getlogo())
            }
        } else {
            x = BitmapFactory.decodeResource(resources, getlogo())
        }
        return x
    }


    /**
     * str becomes the expanded title, str1 the summary line, and str2 the long body text shown
     * when the notification is expanded.
     */
    fun bigtext(str: String?, str1: String?, str2: String?): NotificationCompat.BigTextStyle {
        val bigPicStyle: NotificationCompat.BigTextStyle = NotificationCompat.BigTextStyle()
            .setBigContentTitle(str)
            .setSummaryText(str1)
            .bigText(str2)
        return bigPicStyle
    }

    /**
     * Downloads imgg through LargeIcon as the expanded picture, so it always returns a style with
     * some bitmap, either the download or the logo.
     */
    fun bigimg(
        str: String?, str1: String?,
        imgg: String
    ): NotificationCompat.BigPictureStyle {
        val bigPicStyle: NotificationCompat.BigPictureStyle =
            NotificationCompat.BigPictureStyle()
                .setBigContentTitle(str)
                .setSummaryText(str1)
                .bigPicture(LargeIcon(imgg))
        return bigPicStyle
    }

    /**
     * Builds the tap action for the id-based notifications. A type of "dynamic" delegates intent
     * creation to Job_Helper, and any other type uses set_intent. The result opens activity on top
     * of the parent chain declared for it.
     */
    fun resultPendingIntent(
        type: String, titt: String?, msgg: String?, idd: Int,
        activity: Class<*>?
    ): PendingIntent? {
        val intent = if (type == "dynamic") {
            Job_Helper.set_dynamic_intent(context, idd, type, titt, msgg, activity)
        } else {
            set_intent(context, idd, type, titt, msgg, activity)
        }
        val stackBuilder: TaskStackBuilder = TaskStackBuilder.create(context)
        // activity!! throws when activity is null. The Notification_* callers catch this, so the
        // notification is simply not posted.
        stackBuilder.addParentStack(activity!!)
        stackBuilder.addNextIntent(intent!!)
        // The request code is the current time in milliseconds cut to 32 bits, so each call
        // normally gets its own PendingIntent instead of reusing an earlier one with the same
        // intent. For example, a time of 4294967297 ms becomes 1.
        return stackBuilder.getPendingIntent(
            System.currentTimeMillis().toInt(),
            Job_Helper.pendingIntent
        )
    }

    /**
     * Wraps a view intent for the URL in url; the stack has no parent, so back leaves the opened
     * app directly.
     */
    fun resultPendingIntent1(url: String?): PendingIntent? {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        val stackBuilder: TaskStackBuilder = TaskStackBuilder.create(context)
        stackBuilder.addNextIntent(intent)
        return stackBuilder.getPendingIntent(
            System.currentTimeMillis().toInt(),
            Job_Helper.pendingIntent
        )
    }


    /**
     * Produces the explicit intent that the non-dynamic taps start, carrying the type, message,
     * title and id as extras read by the target activity.
     */
    fun set_intent(
        context: Context?, iddd: Int, type: String?, titt: String?, msgg: String?,
        activity: Class<*>?
    ): Intent {
        val i = Intent(context, activity)
        // CLEAR_TOP brings an existing instance of the activity forward and removes the activities
        // above it, instead of stacking a new copy.
        i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        i.putExtra("type", type)
        i.putExtra("message", msgg)
        i.putExtra("mode", "gcm")
        i.putExtra("title", titt)
        i.putExtra("idd", iddd)
        i.putExtra("Notifyid", "" + iddd)
        i.putExtra("Noti_add", 1)
        // Setting msgg as the data URI makes intents with different messages unequal, so their
        // PendingIntents are not merged.
        i.data = Uri.parse(msgg)
        return i
    }

    /**
     * Posts a reminder for job id i with custom collapsed and expanded layouts; tapping opens the
     * single-job screen for that id. jobtype picks the label shown, refresh controls whether that
     * label appears, and an empty or "0" vacancy count hides the vacancy line.
     */
    fun Notification_Jobs_remainder(
        i: Int, title: String, emp: String?, imgg: String, jobtype: Int,
        refresh: Int, noofvancancy: String, post: String?, ending: String?, datediff: String?, sund_chk1: Int
    ) {

        // NEW_TASK with CLEAR_TASK replaces any existing task of the app with the stack built
        // below.
        val intent = Intent(context, Single_Job_View_Activity::class.java)
        intent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

        // The job id doubles as the notification id, so a second reminder for the same job
        // replaces the first.
        intent.putExtra("JOB_ID", "" + i)
        intent.putExtra("position", "0")
        intent.putExtra("Notifyid", "" + i)
        intent.putExtra("from_view", "Notification")
        intent.putExtra("via", "NOTIFICATION")
        val stackBuilder: TaskStackBuilder = TaskStackBuilder.create(context)

        stackBuilder.addParentStack(Single_Job_View_Activity::class.java)

        stackBuilder.addNextIntent(intent)

        // The request code is the job id, so reminders for different jobs keep separate
        // PendingIntents. A repeat for the same job reuses that slot, and Job_Helper.pendingIntent
        // decides how its extras are merged.
        val resultPendingIntent: PendingIntent? =
            stackBuilder.getPendingIntent(i, Job_Helper.pendingIntent)
        try {
            val collapsedView: RemoteViews = RemoteViews(packageName, R.layout.reminder)
            collapsedView.setTextViewText(R.id.txtTitle, title)
            collapsedView.setTextViewText(R.id.txtDescription, emp)
            val expandedView: RemoteViews = RemoteViews(packageName, R.layout.reminder_big)
            expandedView.setTextViewText(R.id.txtTitle, title)
            expandedView.setTextViewText(R.id.txtCompanyName, emp)
            val jt: String
            // Codes 1, 2 and 4 have their own labels. Any other value, including 0 and 3, is shown
            // with the central-government label.
            when (jobtype) {
                1 -> jt = context.resources.getString(R.string.privatejob)
                2 -> jt =
                    context.resources.getString(R.string.state_govt)
                4 -> jt =
                    context.resources.getString(R.string.consultancy)
                else -> jt =
                    context.resources.getString(R.string.central_govt)
            }
            // refresh set to 0 hides the job-type row entirely; any other value shows the label
            // chosen above.
            if (refresh == 0) {
                expandedView.setViewVisibility(R.id.txtJobType, View.GONE)
            } else {
                expandedView.setTextViewText(R.id.txtJobType, jt)
                expandedView.setViewVisibility(R.id.txtJobType, View.VISIBLE)
            }

            expandedView.setImageViewBitmap(R.id.imgLogo, LargeIcon(imgg))
            // The vacancy row is shown only for a non-empty count other than "0"; for example "12"
            // is shown after the fixed prefix, while "" or "0" collapses the row.
            if (noofvancancy == "" || noofvancancy == "0") {
                expandedView.setTextViewText(R.id.txtnoofvacancy, "")
                expandedView.setViewVisibility(R.id.txtnoofvacancy, View.GONE)
            } else {
                expandedView.setTextViewText(
                    R.id.txtnoofvacancy,
                    "பணியிடங்கள் : $noofvancancy"
                )
            }

            expandedView.setTextViewText(R.id.txtDate, ending)
            expandedView.setTextViewText(R.id.txtDateDiff, datediff)

            // The content title is set alongside the custom views, so the system still has text
            // for the notification when the custom layout is not shown.
            val notificationImpl: NotificationCompat.Builder =
                NotificationCompat.Builder(context, PRIMARY_CHANNEL)
                    .setSmallIcon(getSmallIcon())
                    .setColor(Color.parseColor("#6460AA"))
                    .setGroup("" + title)
                    .setContent(collapsedView)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setVisibility(Notification.VISIBILITY_PUBLIC)
                    .setContentIntent(resultPendingIntent)
                    .setContentTitle(title)
                    .setAutoCancel(true)
                    .setCustomBigContentView(expandedView)

            // On Android 12 and later the custom views are placed inside the system template.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                notificationImpl.setStyle(NotificationCompat.DecoratedCustomViewStyle())
            }

            notify(i, notificationImpl)


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Posts a personal message from a map that must hold a numeric "Notification_Id" and may hold
     * "Notification_Title". A missing or non-numeric id throws before the try block, so the
     * exception reaches the caller and nothing is posted.
     */
    fun personalNotification_New(
        hashMap: HashMap<String, String>
    ) {
        val i: Intent
        // The stored registration flag decides the target: the dynamic job list once the flag is
        // set, the main screen otherwise. The same flag is read again below to choose the matching
        // parent stack.
        if (pref.getBoolean(context, Employee_Keys.INITIAL_REGISTER)) {
            i = Intent(context, Dynamic_Job_List_Activity::class.java)
        } else {
            i = Intent(context, MainActivity::class.java)
        }
        i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

        // The whole map travels as one serializable extra, so the target activity receives every
        // key sent with the message.
        i.putExtra("hashMap", hashMap as Serializable)
        val stackBuilder: TaskStackBuilder = TaskStackBuilder.create(context)
        if (pref.getBoolean(context, Employee_Keys.INITIAL_REGISTER)) {
            stackBuilder.addParentStack(Dynamic_Job_List_Activity::class.java)
        } else {
            stackBuilder.addParentStack(MainActivity::class.java)
        }

        // Add Intent that starts the Main .
        stackBuilder.addNextIntent(i)
        // Using the notification id as the request code keeps PendingIntents for different
        // messages apart and reuses one for a repeated id.
        val resultPendingIntent: PendingIntent? =
            stackBuilder.getPendingIntent(
                hashMap["Notification_Id"]!!.toInt(),
                Job_Helper.pendingIntent
            )
        try {
            val collapsedView = RemoteViews(packageName, R.layout.personal_noti)
            collapsedView.setTextViewText(R.id.txtTitle, hashMap["Notification_Title"])
            // The flag-taking fromHtml overload exists only from Android 7; older versions use the
            // single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                collapsedView.setTextViewText(
                    R.id.appTitle, Html.fromHtml(
                        "<b><font color=#ff3a52>Brinoria </font>" +
                                "<font color=#000000>Jobs</font></b>", Html.FROM_HTML_MODE_LEGACY
                    )
                )
            } else {
                collapsedView.setTextViewText(
                    R.id.appTitle, Html.fromHtml(
                        "<b><font color=#ff3a52>Brinoria </font>" +
                                "<font color=#000000>Jobs</font></b>"
                    )
                )
            }
            // A missing title makes the group key the literal "null", because toString on a null
            // value returns that text; all such untitled messages then share one group.
            val notificationImpl =
                NotificationCompat.Builder(context, PRIMARY_CHANNEL)
                    .setSmallIcon(getSmallIcon())
                    .setColor(Color.parseColor("#6460AA"))
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setVisibility(Notification.VISIBILITY_PUBLIC)
                    .setGroup("" +hashMap["Notification_Title"].toString())
                    .setContent(collapsedView)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setContentIntent(resultPendingIntent)
                    .setAutoCancel(true)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                notificationImpl.setStyle(NotificationCompat.DecoratedCustomViewStyle())
            }
            // Posting under the map's id means a later message with the same id replaces this one.
            notify(hashMap["Notification_Id"]!!.toInt(), notificationImpl)

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Channel id shared by the channel created in init and by every builder in this class.
     */
    companion object {
        const val PRIMARY_CHANNEL = "default"
    }
}
