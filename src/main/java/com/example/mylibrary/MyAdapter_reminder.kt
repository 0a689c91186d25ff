/*
 * Shows a list of Modal reminders as RecyclerView cards and handles the actions on each card.
 * onBindViewHolder reads the reminder at a position from dataholder and turns its 24-hour "H:mm"
 * time into a 12-hour AM/PM label. It also picks a card colour from the category and compares the
 * stored date and time with the current time to choose a done or pending look. Tapping a card
 * shows or hides an action row. Its delete, share and edit buttons open a confirmation dialog, a
 * share chooser, or Remainder_addlist with the reminder's fields as extras. filter_search and
 * filterList replace dataholder with the reminders whose titles match and redraw every row.
 */
package com.example.mylibrary

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.AlertDialog
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.database.sqlite.SQLiteDatabase
import android.graphics.Color
import android.graphics.Paint
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

class MyAdapter_reminder(
    context: Context,
    dataholder: ArrayList<Modal>,
    toDOList1: Reminder_main
) :
    RecyclerView.Adapter<MyAdapter_reminder.myviewholder>()
{
    /**
     * Reassigned on every bind, so it holds the Modal of the row bound most recently, not the row
     * that was last tapped.
     */
    var model: Modal? = null
    var context: Reminder_main = toDOList1
    /**
     * Every row reads this list, and getItemCount returns its size. filterList swaps it for
     * another list, and deleteRow removes items from it.
     */
    public var dataholder: ArrayList<Modal> = ArrayList()
    var dataholder2: ArrayList<Modal> = ArrayList()
    var deleteNotify: DeleteNotify? = null
    var sqLiteDatabase: SQLiteDatabase? = null
    var checked = false
    /**
     * The adapter takes the given list object itself, not a copy, so later changes to
     * filteredllist show up here. notifyDataSetChanged then rebinds every visible row.
     */
    fun filterList(filteredllist: ArrayList<Modal>) {
        this.dataholder = filteredllist
        notifyDataSetChanged()
    }
    /**
     * Runs after the property initialisers, so it replaces the empty default list with the
     * caller's list, again without copying it.
     */
    init {
        this.dataholder = dataholder
        this.context = toDOList1
    }


    @NonNull
    override fun onCreateViewHolder(@NonNull parent: ViewGroup, viewType: Int): myviewholder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.single_reminder_file, parent, false)
        return myviewholder(view)
    }

    /**
     * Each listener set up below captures this position value, so it reads dataholder at the index
     * the row had when it was bound.
     */
    override fun onBindViewHolder(
        @NonNull holder: myviewholder,
        @SuppressLint("RecyclerView") position: Int
    ) {

        model = dataholder.get(position)

            holder.mTitle.text = dataholder.get(position).title
            val time = dataholder[position].time
            // Expects time written as hour and minute joined by a colon. dropLastWhile removes
            // trailing empty pieces, and the two parts left must be integers or toInt throws. For
            // example, "14:05" gives hour 14 and minute 5.
            var timepartition = time.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            var hour = timepartition[0].toInt()
            var minute = timepartition[1].toInt()
            // Minutes below 10 need the "0" written in by hand because toInt dropped it. Examples:
            // 0:05 shows "12:05 AM", 9:07 shows "9:07 AM", and 14:05 becomes hour 2 and shows
            // "2:05 PM".
            if (minute < 10) {
                if (hour == 0) {
                    holder.mTime.text = "12:0$minute AM"
                } else if (hour < 12 && hour >= 1) {
                    holder.mTime.text =  "$hour:0$minute AM"
                } else if (hour == 12) {
                    holder.mTime.text = "$hour:0$minute PM"
                } else {
                    hour -= 12
                    holder.mTime.text = "$hour:0$minute PM"
                }
            } else {
                // Same hour mapping with no padding. Examples: 12:30 shows "12:30 PM" and 23:45
                // shows "11:45 PM".
                if (hour == 0) {
                    holder.mTime.text = "12:$minute AM"
                } else if (hour < 12 && hour >= 1) {
                    holder.mTime.text = "$hour:$minute AM"
                } else if (hour == 12) {
                    holder.mTime.text = "$hour:$minute PM"
                } else {
                    hour -= 12
                    holder.mTime.text = "$hour:$minute PM"
                }
            }
            holder.date.text = dataholder[position].date


            val calendar = Calendar.getInstance()
            // Categories are matched exactly and case-sensitively. Any other category sets no
            // background here.
            if (dataholder[position].catogery == "Work") {
                holder.layout.setBackgroundColor(Color.parseColor("#1ED103"))
            }
            if (dataholder[position].catogery == "Personal") {
                holder.layout.setBackgroundColor(Color.parseColor("#FFC41F"))
            }
            if (dataholder[position].catogery == "Meeting") {
                holder.layout.setBackgroundColor(Color.parseColor("#D20063"))
            }
            if (dataholder[position].catogery == "Study") {
                holder.layout.setBackgroundColor(Color.parseColor("#3044F1"))
            }

            val df: DateFormat = SimpleDateFormat("hh:mm", Locale.ENGLISH)
            val df3 = SimpleDateFormat("hh:mm")
            try {
                df3.parse(dataholder[position].time)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            df3.applyPattern("hh:mm a")

            val calender2 = Calendar.getInstance()
            // The stored date must be day-month-year joined by dashes, and the time must use a
            // 24-hour hour, so the two strings joined by a space fit this pattern.
            val formatter = SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.ENGLISH)
            try {
                // If parsing fails, calender2 keeps the moment getInstance gave it. That moment is
                // earlier than currentDate, which is read afterwards, so the row normally takes
                // the passed branch.
                calender2.time =
                    formatter.parse(dataholder[position].date + " " + dataholder[position].time)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            println("The Current System Date: " + calender2.time)
            val currentDate = Calendar.getInstance()
            System.out.println(currentDate.getTime().toString() + " ========(<=) " + calender2.time)
            // Reminder time already passed: show it as done and store that state
            if (currentDate.getTimeInMillis() > calender2.getTimeInMillis()) {
                // Passed look: reminder1 and the checkbox image are visible, and reminder,
                // reminder2 and check are hidden. The pending branch does the reverse for the same
                // views.
                holder.reminder1.visibility = View.VISIBLE
                holder.reminder.visibility = View.GONE
                holder.reminder2.visibility = View.GONE
                holder.checkbox.visibility = View.VISIBLE
                holder.check.visibility = View.GONE
                // A new DbManager is created and update2(1, id) is called every time a passed row
                // is bound, so scrolling repeats this call.
                val dbManager = DbManager(context)
                dbManager.update2(1, dataholder[position].id)
                holder.mTitle.setTextColor(Color.parseColor("#FF69686C"))
                // The strike-through flag is added with OR. The pending branch sets paintFlags
                // back to ANTI_ALIAS_FLAG alone, which clears the strike-through when a recycled
                // view shows a pending reminder.
                holder.mTitle.setPaintFlags(holder.mTitle.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG)
            } else {
                holder.mTitle.paintFlags = Paint.ANTI_ALIAS_FLAG
                holder.mTitle.setTextColor(Color.parseColor("#A06AED"))
                holder.checkbox.visibility = View.GONE
                holder.check.visibility = View.VISIBLE
                holder.reminder1.visibility = View.GONE
                holder.reminder.visibility = View.GONE
                holder.reminder2.visibility = View.VISIBLE
            }
            val today = Calendar.getInstance().time
            val nowdate = SimpleDateFormat("MM/dd/yyyy hh:mm a")
            val startCal:  Calendar = Calendar.getInstance()
            val endCal:  Calendar = Calendar.getInstance()
            endCal.add(Calendar.DAY_OF_YEAR, 1)


            // endCal is one calendar day after startCal, so this logs 1440 minutes, except across
            // a daylight-saving change. It does not depend on the reminder's own time.
            val minutes = TimeUnit.MILLISECONDS.toMinutes(endCal.getTimeInMillis() - startCal.getTimeInMillis())
            Log.d("Reminder", "Reminder in $minutes minutes")
            val datetime = nowdate.format(today)
            println("Current date and time in 12-hour format: $datetime")
            // An anonymous listener keeps the dialog and the delete helpers together, so both
            // share this holder and the captured position.
            holder.delete.setOnClickListener(object:View.OnClickListener{
                override fun onClick(v: View) {
                    showDeleteAlertDialog()
                }

                // Reads the id at the bound position and the stored row at adapterPosition. The id
                // string must parse as an Int, because it is also used as the notification id to
                // cancel. The notification is cancelled before and after the database delete. The
                // action row is then hidden.
                private fun deleteRow(adapterPosition: Int) {
                    val id = dataholder[position].id.toInt()
                    val Title = dataholder[position].title
                    val idd = id.toString()
                    val idd1 = id
                    println("id========$id")
                    println("idd1========$idd1")
                    val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    notificationManager.cancel(idd.toInt())
                    val dbManager = DbManager(context)
                    dbManager.deleteStudent(dataholder[adapterPosition])
                    println("deleted reminder$Title")
                    // Cancel the notification with the corresponding ID
                    cancelNotification(dataholder[position].id.toInt())
                    notifyDataSetChanged()
                    dataholder.removeAt(adapterPosition)
                    holder.lay.visibility = View.GONE
                }

                // Builds the confirmation from delete_dialog, inflated with no parent, and sets
                // its title and message. Delete calls deleteRow with the holder's current adapter
                // position and then opens delete_activity. Cancel only closes the dialog and folds
                // the action row.
                private fun showDeleteAlertDialog() {
                    val view: View =
                        LayoutInflater.from(context).inflate(R.layout.delete_dialog, null)
                    val deleteDialogdesc: TextView
                    val deleteDialogTitle: TextView
                    deleteDialogTitle = view.findViewById(R.id.dialogTitle)
                    deleteDialogdesc = view.findViewById(R.id.dialogMessage)
                    deleteDialogTitle.text = "Delete Reminder"
                    deleteDialogdesc.text = "Are you sure you want to delete this reminder?"
                    // Read when the dialog is built, before deleteRow removes the item, so the
                    // "reminder" extra carries this row's id.
                    val id = dataholder[position].id
                    println("reminder==========$id")
                    AlertDialog.Builder(context)
                        .setView(view)
                        .setPositiveButton("Delete") { dialogInterface, i ->
                            deleteRow(holder.adapterPosition)
                            val intent = Intent(context, delete_activity::class.java)
                            intent.putExtra("reminder", id)
                            context.startActivity(intent)
                        }
                        .setNegativeButton("Cancel", { dialogInterface, i ->
                            dialogInterface.dismiss()
                            holder.lay.visibility = View.GONE
                        }).create().show()
                }
            })

            // Works out the same 12-hour time as the card label and builds the share text. That
            // text ends with the manifest meta-data value read by getContentFromMetaData. It is
            // sent as a text/plain ACTION_SEND through a chooser, and the action row folds
            // afterwards.
            holder.share.setOnClickListener({ view ->
                val time = dataholder[position].time
                val timepartition =
                    time.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                var hour = timepartition[0].toInt()
                val minute = timepartition[1].toInt()
                if (minute < 10) {
                    // Hour 0 is written as "12". Other morning hours go through Utils.pad before
                    // ":0" and the minute are added.
                    if (hour < 12) {
                        val Content = getContentFromMetaData(context, "jobs_reminder_share_content")
                        val sendIntent = Intent()
                        sendIntent.action = Intent.ACTION_SEND
                        sendIntent.type = "text/plain"
                        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Jobs Reminder App")
                        sendIntent.putExtra(
                            Intent.EXTRA_TEXT,
                            "Reminder Details \n Title :" + dataholder[position].title + "\n Description : " + dataholder[position].notes + "\n Date : " + dataholder[position].date + "\n Time : " + (if (hour == 0) "12" else Utils.pad("" + hour)) + ":" + "0" + minute + " AM" + "\n Category : " + dataholder[position].catogery + "\n " + Content
                        )
                        val shareIntent = Intent.createChooser(sendIntent, "Share Via")
                        context.startActivity(shareIntent)
                        holder.lay.visibility = View.GONE
                    } else if (hour == 12) {
                        val sh = "" + hour
                        val Content = getContentFromMetaData(context, "jobs_reminder_share_content")
                        val sendIntent = Intent()
                        sendIntent.action = Intent.ACTION_SEND
                        sendIntent.type = "text/plain"
                        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Jobs Reminder App")
                        sendIntent.putExtra(
                            Intent.EXTRA_TEXT,
                            "Reminder Details \n Title :" + dataholder[position].title + "\n Description : " + dataholder[position].notes + "\n Date : " + dataholder[position].date + "\n Time : " + sh + ":" + "0" + minute + " PM" + "\n Category : " + dataholder[position].catogery + "\n " + Content
                        )
                        val shareIntent = Intent.createChooser(sendIntent, "Share Via")
                        context.startActivity(shareIntent)
                        holder.lay.visibility = View.GONE
                    } else {
                        // Afternoon hours above 12 drop by 12. For example, 14:05 is shared as
                        // "2:05 PM".
                        hour -= 12
                        val sh = "" + hour
                        val Content = getContentFromMetaData(context, "jobs_reminder_share_content")
                        val sendIntent = Intent()
                        sendIntent.action = Intent.ACTION_SEND
                        sendIntent.type = "text/plain"
                        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Jobs Reminder App")
                        sendIntent.putExtra(
                            Intent.EXTRA_TEXT,
                            "Reminder Details \n Title :" + dataholder[position].title + "\n Description : " + dataholder[position].notes + "\n Date : " + dataholder[position].date + "\n Time : " + sh + ":" + "0" + minute + " PM" + "\n Category : " + dataholder[position].catogery + "\n " + Content
                        )
                        val shareIntent = Intent.createChooser(sendIntent, "Share Via")
                        context.startActivity(shareIntent)
                        holder.lay.visibility = View.GONE
                    }
                } else {
                    // Minutes of 10 or more need no extra zero. For example, 0:30 is shared as
                    // "12:30 AM" and 18:45 as "6:45 PM".
                    if (hour < 12) {
                        val Content = getContentFromMetaData(context, "jobs_reminder_share_content")
                        val sendIntent = Intent()
                        sendIntent.action = Intent.ACTION_SEND
                        sendIntent.type = "text/plain"
                        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Jobs Reminder App")
                        sendIntent.putExtra(
                            Intent.EXTRA_TEXT,
                            "Reminder Details \n Title :" + dataholder[position].title + "\n Description : " + dataholder[position].notes + "\n Date : " + dataholder[position].date + "\n Time : " + (if (hour == 0) 12 else hour) + ":" + minute + " AM" + "\n Category : " + dataholder[position].catogery + "\n " + Content
                        )
                        val shareIntent = Intent.createChooser(sendIntent, "Share Via")
                        context.startActivity(shareIntent)
                        holder.lay.visibility = View.GONE
                    } else if (hour == 12) {
                        val Content = getContentFromMetaData(context, "jobs_reminder_share_content")
                        val sendIntent = Intent()
                        sendIntent.action = Intent.ACTION_SEND
                        sendIntent.type = "text/plain"
                        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Jobs Reminder App")
                        sendIntent.putExtra(
                            Intent.EXTRA_TEXT,
                            "Reminder Details \n Title :" + dataholder[position].title + "\n Description : " + dataholder[position].notes + "\n Date : " + dataholder[position].date + "\n Time : " + "12" + ":" + minute + " PM" + "\n Category : " + dataholder[position].catogery + "\n " + Content
                        )
                        val shareIntent = Intent.createChooser(sendIntent, "Share Via")
                        context.startActivity(shareIntent)
                        holder.lay.visibility = View.GONE
                    } else {
                        hour -= 12
                        val sh = "" + hour
                        val Content = getContentFromMetaData(context, "jobs_reminder_share_content")
                        val sendIntent = Intent()
                        sendIntent.action = Intent.ACTION_SEND
                        sendIntent.type = "text/plain"
                        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Jobs Reminder App")
                        sendIntent.putExtra(
                            Intent.EXTRA_TEXT,
                            "Reminder Details \n Title :" + dataholder[position].title + "\n Description : " + dataholder[position].notes + "\n Date : " + dataholder[position].date + "\n Time : " + sh + ":" + minute + " PM" + "\n Category : " + dataholder[position].catogery + "\n " + Content
                        )
                        val shareIntent = Intent.createChooser(sendIntent, "Share Via")
                        context.startActivity(shareIntent)
                        holder.lay.visibility = View.GONE
                    }
                }
            })
                // Opens Remainder_addlist with "update" set to "UPDATE", the holder's current
                // adapter position under "pos", and the reminder's fields under the keys below.
                holder.edit.setOnClickListener({ view ->
                    val intent = Intent(context, Remainder_addlist::class.java)
                    intent.putExtra("update", "UPDATE")
                    intent.putExtra("Title", "Edit Task")
                    intent.putExtra("pos", holder.adapterPosition)

                    intent.putExtra("message", dataholder[position].title)
                    intent.putExtra("message1", dataholder[position].catogery)
                    intent.putExtra("notes", dataholder[position].notes)
                    intent.putExtra("time", dataholder[position].time)
                    intent.putExtra("date", dataholder[position].date)
                    intent.putExtra("id", dataholder[position].id)
                    context.startActivity(intent)
                })
                // Toggles the action row (edit / delete / share) on each tap
                var ref = 0
                // Starts folded on every bind, so a recycled holder whose row was left open does
                // not show the action row on a different reminder.
                holder.lay.visibility = View.GONE
                holder.layout1.setOnClickListener({ view ->
                   if(holder.lay.visibility != View.VISIBLE){
                            holder.lay.visibility = View.VISIBLE
                       ref = 1
                        }
                        else{
                           holder.lay.visibility = View.GONE
                       ref = 0
                        }
                })

    }
    /**
     * Looks up a string by key in the application's manifest meta-data. It returns null when there
     * is no meta-data bundle or the key is absent. The fixed fallback text is returned only after
     * a NameNotFoundException.
     */
    fun getContentFromMetaData(context: Context, content: String): String? {
        try {
            val applicationInfo: ApplicationInfo = context.getPackageManager()
                .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA)
            return applicationInfo.metaData?.getString(content)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return "Shared by Acme Careers"
    }
    /**
     * Builds a broadcast PendingIntent with request code 110 for an Intent aimed at Reminder_main.
     * AlarmManager.cancel removes an alarm only if its PendingIntent matches this one in request
     * code and intent.
     */
    private fun cancelAlarm(context: Reminder_main) {
        val intent =
            Intent(context, Reminder_main::class.java)
        val pendingIntent: PendingIntent =
            PendingIntent.getBroadcast(context,  110, intent, PendingIntent.FLAG_IMMUTABLE)
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.cancel(pendingIntent)
    }
    /**
     * Cancels the notification shown under this id for the app, and does nothing when no such
     * notification is showing.
     */
    private fun cancelNotification(notificationId: Int) {
        val notificationManager =context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancel(notificationId)
    }

    /**
     * Reads the current dataholder, so after filterList the count follows the filtered list.
     */
    override fun getItemCount(): Int {
        return dataholder.size
    }

    /**
     * minute / 10 == 0 holds for 0 through 9, which get a leading zero. For example, (0, 7) gives
     * "12:07 AM", (12, 0) gives "12:00 PM" and (13, 45) gives "1:45 PM".
     */
    private fun FormatTime(hour: Int, minute: Int): String {
        var time = String()
        var formattedMinute = ""
        formattedMinute = if (minute / 10 == 0) {
            "0$minute"
        } else {
            "" + minute
        }
        time = if (hour == 0) {
            "12:" + formattedMinute + " AM"
        } else if (hour < 12) {
            "$hour:$formattedMinute AM"
        } else if (hour == 12) {
            "12:" + formattedMinute + " PM"
        } else {
            val temp = hour - 12
            "$temp:$formattedMinute PM"
        }
        return time
    }

    /**
     * Finds each row's views once, when the row is inflated. Every non-null property needs its id
     * in single_reminder_file, since a missing view would put null into a non-null property. The
     * nullable properties are not looked up here and stay null.
     */
    class myviewholder(@NonNull itemView: View) :
        RecyclerView.ViewHolder(itemView)
    {
        var mTitle: TextView
        var mTime: TextView
        var date: TextView
        var repeat: TextView
        var reminder: TextView
        var reminder1: TextView
        var reminder2: TextView
        var mTitle1: TextView? = null
        var mDate: TextView? = null
        var tId: TextView? = null
        var remark: CardView? = null
        var deletebtn: ImageView? = null
        var alert: ImageView? = null
        var checkbox:ImageView
        var check:ImageView
        var border: ImageView? = null


        var delete: LinearLayout
        var layout: LinearLayout
        var layout1: LinearLayout
        var builder: AlertDialog.Builder? = null
        var imageView:ImageView
        var arrowimg:ImageView
        var share:LinearLayout
        var edit: LinearLayout
        var notification: ImageView
        /**
         * Shown or hidden by taps on layout1, and hidden again after share, cancel or delete and
         * on every bind.
         */
        var lay: LinearLayout

        init {
            mTitle = itemView.findViewById(R.id.txtTitle)
            mTime = itemView.findViewById(R.id.txtTime)
            date = itemView.findViewById(R.id.date)
            repeat = itemView.findViewById(R.id.repeat)
            reminder = itemView.findViewById(R.id.reminder)
            reminder1 = itemView.findViewById(R.id.reminder1)
            reminder2 = itemView.findViewById(R.id.reminder2)
            edit = itemView.findViewById(R.id.edit)
            delete = itemView.findViewById(R.id.delete)
            share = itemView.findViewById(R.id.share)
            layout = itemView.findViewById(R.id.layoutbackground)
            layout1 = itemView.findViewById(R.id.layout1)

            lay = itemView.findViewById(R.id.arrowlay)
            check = itemView.findViewById(R.id.check)
            checkbox  = itemView.findViewById(R.id.checkbox)
            imageView = itemView.findViewById(R.id.image)



            notification = itemView.findViewById(R.id.notification)
            arrowimg  = itemView.findViewById(R.id.arrow)
        }
    }

    /**
     * Keeps reminders whose lowercased title contains the lowercased query, using the default
     * locale. For example, "Meet" matches "Team meeting". An empty query keeps every item. The
     * search runs over the current dataholder, so after an earlier filter only that filtered list
     * is searched.
     */
    fun filter_search(newText: String) {
        val fiteredList = ArrayList<Modal>()
        for (item in dataholder) {
            if (item.title.lowercase(Locale.getDefault()).contains(newText.lowercase(Locale.getDefault()))) {
                fiteredList.add(item)

            }
        }
        filterList(fiteredList)
    }


}
