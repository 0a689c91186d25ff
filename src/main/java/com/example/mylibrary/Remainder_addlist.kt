/*
 * Shows a form for creating or editing a reminder, with a title that can be typed or spoken,
 * notes, one of four categories, a date and a time. onCreate fills the fields from the launching
 * Intent's extras, and when an "id" or "event" extra is present it turns the "time" extra (H:mm)
 * and the "date" extra (dd-MM-yyyy) into a 12-hour label, the shared calendar and insertFormat.
 * The submit button validates the form and then, depending on its own label text, calls
 * processinsert or updateInsert. Those methods refuse any moment that is not in the future, write
 * through DbManager and call setAlarm for each row returned by readallreminders22. setAlarm
 * schedules an RTC_WAKEUP broadcast to AlarmBrodcast and then finishes the activity. The chosen
 * date is also kept in SharedPreference under "currentdate", which the date label's click handler
 * reads back to preset the picker.
 */
package com.example.mylibrary

import android.app.Activity
import android.app.AlarmManager
import android.app.DatePickerDialog
import android.app.DatePickerDialog.OnDateSetListener
import android.app.PendingIntent
import android.app.TimePickerDialog
import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Color
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.TimePicker
import android.widget.Toast
import androidx.cardview.widget.CardView
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Implements OnItemSelectedListener so that the repeat spinner can report its choices to
 * onItemSelected on this same instance.
 */
class Remainder_addlist : Activity(), AdapterView.OnItemSelectedListener {
    var adapter: MyAdapter_reminder? = null
    var time1: TextView? = null
    var date: TextView? = null
    var time: TextView? = null
    var time1icon: ImageView? = null
    var iv_mic: ImageView? = null
    var done: TextView? = null
    var update: TextView? = null
    var mTitledit: EditText? = null
    var note: EditText? = null
    /**
     * Stays null until a category is either tapped or taken from the "message1" extra; the submit
     * handler refuses to save while it is null.
     */
    var catogery1: String? = null
    var db: SQLiteDatabase? = null
    var task: String? = null
    /**
     * Written by onItemSelected from courses; processinsert falls back to it only when the
     * launching extras carry no "repeat".
     */
    var repeat: String? = null
    var date_get: String? = null
    var time_get: String? = null
    /**
     * Request code passed to startActivityForResult for the speech recognizer; onActivityResult
     * compares against it to tell that result apart from others.
     */
    var REQUEST_CODE_SPEECH_INPUT = 1
    private val REQUEST_CODE = 100
    var textView: TextView? = null
    var titleview: TextView? = null
    var checkBox: CheckBox? = null
    var repeat1: TextView? = null
    var personal: TextView? = null
    var work: TextView? = null
    var meeting: TextView? = null
    var study: TextView? = null
    var personallay: LinearLayout? = null
    var meetinglay: LinearLayout? = null
    var worklay: LinearLayout? = null
    var studylay: LinearLayout? = null
    var dateicon: ImageView? = null
    var dataholder = ArrayList<Modal>()

    var interval: Long? = null
    var img: ImageView? = null
    var voice: ImageView? = null
    var i1: ImageView? = null
    var i2: ImageView? = null
    var c2: CardView? = null
    var doneb: TextView? = null
    var intent2: Intent? = null
    var id_get: String? = null
    var currentdate: String? = null
    /**
     * Extras of the launching Intent, captured in onCreate. selectTime reads "update" and "time"
     * from it, and processinsert reads "repeat". Because it is dereferenced with !!, the form
     * expects to be started with extras.
     */
    var bundle: Bundle? = null
    var text5: String? = null
    var timeTonotify: String? = null
    var date1: Date? = null


    /**
     * Companion state is shared by every instance of this activity for the life of the process. cb
     * and doneb hold the views found by the most recent onCreate.
     */
    companion object {
        private const val DATABASE_NAME = "todo.db"
        private const val DATABASE_VERSION = 1
        private const val TABLE_TODO = "_todo"
        private const val TITLE = "title"
        private const val DATE = "date"
        private const val TIME = "time"
        private const val KEY_ID = "id"
        private var Textview: String? = null
        var cb: CardView? = null
        var doneb: TextView? = null
        /**
         * Lives in the companion so its count keeps growing across separate openings of this form
         * instead of restarting at zero for each new instance.
         */
        private var requestOffset = 0



    }

    /**
     * Holds the chosen day as yyyy-MM-dd. It starts empty and is filled either by date_picker or
     * by the extras parsing in onCreate. Submit checks only whether it is empty; what gets saved
     * is the date label text.
     */
    var insertFormat: String = ""
    /**
     * Small preference wrapper used only for the "currentdate" key. onCreate replaces this
     * instance with a new one before any use.
     */
    var sp: SharedPreference = SharedPreference()
    /**
     * One Calendar shared by date_picker, the extras parsing in onCreate and selectTime. The date
     * pickers open on its current year, month and day, so a date that was already set is what the
     * next picker shows.
     */
    var calendar = Calendar.getInstance()
    /**
     * Called when a day is confirmed in any of the date pickers. It copies the picked year, month
     * and day into calendar, then derives the label text and insertFormat from calendar. The
     * picker's month is 0-based, so 0 means January.
     */
    var date_picker: OnDateSetListener =
        OnDateSetListener { view, year, month, dayOfMonth ->
            calendar.set(Calendar.YEAR, year)
            calendar.set(Calendar.MONTH, month)
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            date!!.setText("$dayOfMonth-${month + 1}-$year")
            val fmt_in_db = SimpleDateFormat("dd-MM-yyyy")
            fmt_in_db.format(calendar.time)

            val fmt_check_in = SimpleDateFormat("yyyy-MM-dd")
            fmt_check_in.format(calendar.time)
            insertFormat = fmt_check_in.format(calendar.time)
            // The label ends up as zero-padded dd-MM-yyyy, replacing the unpadded text written
            // above. For example, day 5 becomes "05". This is the form that processinsert and
            // updateInsert parse together with the time.
            date!!.text = fmt_in_db.format(calendar.time)
            val intent3 = intent
            val bundle = intent3.extras
            // Stores the label text so that the next tap on the date label reopens the picker on
            // this same day.
            sp.putString(this@Remainder_addlist, "currentdate", date!!.text.toString())
        }

    /**
     * Holds a single entry, so the spinner can only ever sit at position 0, and repeat becomes "0
     * min" whenever onItemSelected fires.
     */
    var courses = arrayOf("0 min")




    /**
     * Binds the views, copies the extras into the fields, parses any saved date and time, and
     * installs every click handler. The extras!! dereferences below throw if the activity was
     * started with no extras at all.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.remainder_addlist)
        Textview = Textview
        // Stops a touch outside the activity's window from finishing it, so a stray tap cannot
        // throw away the form.
        this.setFinishOnTouchOutside(false)
        window.setBackgroundDrawableResource(R.drawable.reminder_test1)

        mTitledit = findViewById(R.id.editTitle)
        iv_mic = findViewById(R.id.iv_mic)
        note = findViewById(R.id.note)
        date = findViewById(R.id.btnDate)
        dateicon = findViewById(R.id.btnDateicon)
        time = findViewById(R.id.btnTime)
        time1 = findViewById(R.id.btnTime1)
        time1icon = findViewById(R.id.btnTime1icon)
        done = findViewById(R.id.btnSubmit)
        doneb = findViewById(R.id.button)
        repeat1 = findViewById(R.id.repeat)
        titleview = findViewById(R.id.textvisible)
        personal = findViewById(R.id.personal)
        work = findViewById(R.id.work)
        meeting = findViewById(R.id.meeting)
        study = findViewById(R.id.study)
        checkBox = findViewById(R.id.checkbox1)
        personallay = findViewById(R.id.personalay)
        meetinglay = findViewById(R.id.meetinglay)
        worklay = findViewById(R.id.worklay)
        studylay = findViewById(R.id.studylay)
        cb = findViewById(R.id.cb)
        textView = findViewById(R.id.n)

        intent2 = getIntent()
        bundle = intent2!!.extras
        sp = SharedPreference()
        val spinner: Spinner = findViewById(R.id.coursesspinner)
        // Selections in the repeat spinner are routed to this activity's onItemSelected.
        spinner.onItemSelectedListener = this


        // Asks the system speech recognizer for free-form input in the device's default locale.
        // The recognized text comes back through onActivityResult under REQUEST_CODE_SPEECH_INPUT.
        iv_mic!!.setOnClickListener(View.OnClickListener {
            val intent3 = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            intent3.putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
            )
            intent3.putExtra(
                RecognizerIntent.EXTRA_LANGUAGE,
                Locale.getDefault()
            )
            intent3.putExtra(RecognizerIntent.EXTRA_PROMPT, "Reminder title")


            // startActivityForResult throws when no activity can handle the recognizer intent. The
            // catch turns that into a short toast showing the exception message instead of a
            // crash.
            try {
                startActivityForResult(intent3, REQUEST_CODE_SPEECH_INPUT)

            } catch (e: Exception) {
                Toast
                    .makeText(
                        this, " " + e.message, Toast.LENGTH_SHORT
                    )
                    .show()
            }
        })

        // Adapter over courses with the platform's simple spinner layouts, so the dropdown lists
        // only "0 min".
        val adapter = ArrayAdapter(
            this,
            android.R.layout.simple_spinner_item, courses
        )


        adapter.setDropDownViewResource(
            android.R.layout
                .simple_spinner_dropdown_item
        )


        spinner.setAdapter(adapter)
        // Missing keys make getString return null, and setText(null) leaves the field empty, so
        // each extra below is optional except where it is parsed later.
        val extras = intent.extras
        repeat1!!.setText(extras!!.getString("repeat"))
        mTitledit!!.setText(extras!!.getString("message"))
        // The submit label comes from the "update" extra. Its exact text decides the action on
        // submit: "Add Reminder" inserts, "UPDATE" updates, and any other text does nothing once
        // validation passes.
        done!!.setText(extras!!.getString("update"))
        textView!!.setText(extras!!.getString("message1"))
        note!!.setText(extras!!.getString("notes"))
        time!!.setText(extras!!.getString("time"))
        time1!!.setText(extras!!.getString("time"))
        date!!.setText(extras!!.getString("date"))
        // Seeds "currentdate" with the incoming date, which may be null, before the user touches
        // the date picker.
        sp.putString(this@Remainder_addlist, "currentdate", extras!!.getString("date"))


        // Only these four exact strings select and highlight a category. Any other "message1"
        // value leaves catogery1 null, so the user must tap one before submitting.
        if (extras!!.getString("message1") == "Personal") {

            personallay!!.setBackgroundColor(Color.parseColor("#FFC41F"))
            personal!!.setBackgroundColor(Color.parseColor("#FFC41F"))
            personal!!.setTextColor(Color.parseColor("#FFFFFF"))
            catogery1 = "Personal"
        }
        if (extras!!.getString("message1") == "Work") {

            worklay!!.setBackgroundColor(Color.parseColor("#1ED103"))
            work!!.setBackgroundColor(Color.parseColor("#1ED103"))
            work!!.setTextColor(Color.parseColor("#FFFFFF"))
            catogery1 = "Work"
        }
        if (extras!!.getString("message1") == "Meeting") {

            meetinglay!!.setBackgroundColor(Color.parseColor("#D20063"))
            meeting!!.setBackgroundColor(Color.parseColor("#D20063"))
            meeting!!.setTextColor(Color.parseColor("#FFFFFF"))
            catogery1 = "Meeting"
        }
        if (extras!!.getString("message1") == "Study") {

            studylay!!.setBackgroundColor(Color.parseColor("#3044F1"))
            study!!.setBackgroundColor(Color.parseColor("#3044F1"))
            study!!.setTextColor(Color.parseColor("#FFFFFF"))
            catogery1 = "Study"
        }



        img = findViewById(R.id.back1)
        img!!.setOnClickListener(View.OnClickListener { v: View? ->
            finish()
        })

        get_detaildata()




        // Edit path for an existing row. It needs both "time" (H:mm) and "date" (dd-MM-yyyy)
        // extras, because splitting and toInt on missing or malformed parts throw.
        if (extras!!.getString("id") != null) {
            id_get = extras!!.getString("id")
            task = extras!!.getString("event")
            date_get = extras!!.getString("date")
            time_get = extras!!.getString("time")
            val update = extras!!.getString("update")
            done!!.setText(update)
            date!!.setText(date_get)
            val splitTime = extras!!.getString("time")!!.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val hour = splitTime[0].toInt()
            val min = splitTime[1].toInt()
            // Minutes under 10 get a leading zero so the label reads like a clock. For example,
            // 0:5 becomes "12:05 AM", 12:07 stays "12:07 PM", and 14:30 becomes "2:30 PM".
            if (min<10)
            {
                if (hour<12)
                {
                    time1!!.text = "${if (hour == 0) 12 else hour}:0$min" + " " + "AM"
                }
                else if (hour==12)
                {
                    time1!!.text = "$hour:0$min" + " " + "PM"
                }
                else
                {
                    time1!!.text = "${hour-12}:0$min" + " " + "PM"
                }


            }
            else {


                if (hour < 12) {
                    time1!!.text = "${if (hour == 0) 12 else hour}:$min" + " " + "AM"
                } else if (hour == 12) {
                    time1!!.text = "$hour:$min" + " " + "PM"

                } else {
                    val h = hour - 12
                    time1!!.text = "$h:$min" + " " + "PM"

                }
            }
            time!!.setText(time_get)
            text5 = extras!!.getString("date")
            System.out.println("DATE =====$text5")



            // The date extra is read as day-month-year. The month is converted from 1-based to
            // Calendar's 0-based form before it is set.
            val splitdate = text5!!.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val day = splitdate!![0]
            val month = splitdate[1]
            val year = splitdate[2]


            calendar.set(Calendar.YEAR, year.toInt())
            calendar.set(Calendar.MONTH, month.toInt() - 1)
            calendar.set(Calendar.DAY_OF_MONTH, day.toInt())


            val fmt_in_db = SimpleDateFormat("dd-MM-yyyy")
            fmt_in_db.format(calendar.time)
            val fmt_check_in = SimpleDateFormat("yyyy-MM-dd")
            fmt_check_in.format(calendar.time)
            // Filling insertFormat here lets submit pass its date check without the user picking
            // the day again.
            insertFormat = fmt_check_in.format(calendar.time)
            date!!.text = fmt_in_db.format(calendar.time)



        }



        else if (extras!!.getString("event") != null) {

            id_get = extras.getString("id")
            task = extras.getString("event")
            date_get = extras.getString("date")
            time_get = extras.getString("time")
            val update = extras.getString("update")
            done!!.setText(update)
            date!!.setText(date_get)
            val splitTime = extras.getString("time")!!.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val hour = splitTime[0].toInt()
            val min = splitTime[1].toInt()
            if (min<10)
            {
                if (hour<12)
                {
                    time1!!.text = "${if (hour == 0) 12 else hour}:0$min" + " " + "AM"
                }
                else if (hour==12)
                {
                    time1!!.text = "$hour:0$min" + " " + "PM"
                }
                else
                {
                    time1!!.text = "${hour-12}:0$min" + " " + "PM"
                }


            }
             else {


                if (hour < 12) {
                    time1!!.text = "${if (hour == 0) 12 else hour}:$min" + " " + "AM"
                } else if (hour == 12) {
                    time1!!.text = "$hour:$min" + " " + "PM"

                } else {
                    val h = hour - 12
                    time1!!.text = "$h:$min" + " " + "PM"

                }
            }
            time!!.setText(time_get)
            text5 = extras.getString("date")
            System.out.println("DATE =====$text5")



            val splitdate = text5!!.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val day = splitdate!![0]
            val month = splitdate[1]
            val year = splitdate[2]


            calendar.set(Calendar.YEAR, year.toInt())
            calendar.set(Calendar.MONTH, month.toInt() - 1)
            calendar.set(Calendar.DAY_OF_MONTH, day.toInt())


            val fmt_in_db = SimpleDateFormat("dd-MM-yyyy")
            fmt_in_db.format(calendar.time)
            val fmt_check_in = SimpleDateFormat("yyyy-MM-dd")
            fmt_check_in.format(calendar.time)
            insertFormat = fmt_check_in.format(calendar.time)


            date!!.text = fmt_in_db.format(calendar.time)



        }
        // Opens the repeat picker and closes this form, so unsaved edits are lost.
        repeat1!!.setOnClickListener {
            val intent999 = Intent(this@Remainder_addlist, Repeat::class.java)
            startActivity(intent999)
            finish()

        }


        // Each of the three time controls closes the soft keyboard first, so it does not cover the
        // time picker that selectTime opens.
        time!!.setOnClickListener { v ->
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(v.applicationWindowToken, 0)
            selectTime()

        }
        time1!!.setOnClickListener { v ->
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(v.applicationWindowToken, 0)
            selectTime()

        }
        time1icon!!.setOnClickListener { v ->
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(v.applicationWindowToken, 0)
            selectTime()

        }
        // If a day is stored under "currentdate", the picker opens on it. An empty stored value
        // opens it on calendar's fields instead. A stored value must be dd-MM-yyyy, or splitting
        // and toInt throw.
        date!!.setOnClickListener { v ->
            val intent3 = intent
            val bundle = intent3.extras
            val myValue = sp.getString(this@Remainder_addlist, "currentdate")
            print("currentdate=========$myValue")
            if (myValue == "") {
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(v.applicationWindowToken, 0)
                val datePickerDialog = DatePickerDialog(
                    this@Remainder_addlist,
                    R.style.DialogTheme1, date_picker, calendar[Calendar.YEAR],
                    calendar[Calendar.MONTH],
                    calendar[Calendar.DAY_OF_MONTH]
                )
                // Setting minDate to the current moment stops the picker from offering any day
                // before today.
                datePickerDialog.datePicker.minDate = Date().time
                datePickerDialog.show()
            } else {
                println("DATE =====$myValue")
                val splitdate = myValue!!.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                val day = splitdate[0].toInt() // Set default date display day
                val month =
                    splitdate[1].toInt() - 1 // Need to pay attention, set the default date show the previous month (0 means January month, 1 means February ...)
                val year = splitdate[2].toInt() // Set the default date display years
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(v.applicationWindowToken, 0)
                val datePickerDialog = DatePickerDialog(
                    this@Remainder_addlist,
                    R.style.DialogTheme1, date_picker, calendar[Calendar.YEAR],
                    calendar[Calendar.MONTH],
                    calendar[Calendar.DAY_OF_MONTH]
                )
                // updateDate overrides the calendar fields the dialog was built with, so the
                // stored day is what the picker shows.
                datePickerDialog.updateDate(year, month, day)
                datePickerDialog.datePicker.minDate = Date().time
                datePickerDialog.show()
            }
        }
        // Unlike the date label, the icon ignores "currentdate" and always opens on calendar's
        // current fields.
        dateicon!!.setOnClickListener { v ->
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(v.applicationWindowToken, 0)
            val datePickerDialog = DatePickerDialog(
                this@Remainder_addlist,
                R.style.DialogTheme1, date_picker, calendar[Calendar.YEAR],
                calendar[Calendar.MONTH],
                calendar[Calendar.DAY_OF_MONTH]
            )
            datePickerDialog.datePicker.minDate = Date().time
            datePickerDialog.show()
        }

        // Each category button sets catogery1 and highlights only its own label and layout. The
        // other three go back to light grey with black text, so at most one category ever looks
        // selected. For example, tapping Work colours work green and resets the others.
        personal!!.setOnClickListener(View.OnClickListener { v: View ->
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(v.applicationWindowToken, 0)
            catogery1 = "Personal"
            personallay!!.setBackgroundColor(Color.parseColor("#FFC41F"))
            worklay!!.setBackgroundColor(Color.parseColor("#F4F6F6"))
            meetinglay!!.setBackgroundColor(Color.parseColor("#F4F6F6"))
            studylay!!.setBackgroundColor(Color.parseColor("#F4F6F6"))

            personal!!.setTextColor(Color.parseColor("#F4F6F6"))
            work!!.setTextColor(Color.parseColor("#000000"))
            study!!.setTextColor(Color.parseColor("#000000"))
            meeting!!.setTextColor(Color.parseColor("#000000"))
            personal!!.setBackgroundColor(Color.parseColor("#FFC41F"))
            work!!.setBackgroundColor(Color.parseColor("#F4F6F6"))
            study!!.setBackgroundColor(Color.parseColor("#F4F6F6"))
            meeting!!.setBackgroundColor(Color.parseColor("#F4F6F6"))


        })

        work!!.setOnClickListener(View.OnClickListener { v: View ->
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(v.applicationWindowToken, 0)
            catogery1 = "Work"
            worklay!!.setBackgroundColor(Color.parseColor("#1ED103"))
            meetinglay!!.setBackgroundColor(Color.parseColor("#F4F6F6"))
            studylay!!.setBackgroundColor(Color.parseColor("#F4F6F6"))
            personallay!!.setBackgroundColor(Color.parseColor("#F4F6F6"))

            work!!.setTextColor(Color.parseColor("#F4F6F6"))
            personal!!.setTextColor(Color.parseColor("#000000"))
            study!!.setTextColor(Color.parseColor("#000000"))
            meeting!!.setTextColor(Color.parseColor("#000000"))
            work!!.setBackgroundColor(Color.parseColor("#1ED103"))
            personal!!.setBackgroundColor(Color.parseColor("#F4F6F6"))
            study!!.setBackgroundColor(Color.parseColor("#F4F6F6"))
            meeting!!.setBackgroundColor(Color.parseColor("#F4F6F6"))


        })
        meeting!!.setOnClickListener(View.OnClickListener { v: View ->
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(v.applicationWindowToken, 0)
            catogery1 = "Meeting"
            meeting!!.setBackgroundColor(Color.parseColor("#D20063"))
            personal!!.setBackgroundColor(Color.parseColor("#F4F6F6"))
            work!!.setBackgroundColor(Color.parseColor("#F4F6F6"))
            study!!.setBackgroundColor(Color.parseColor("#F4F6F6"))

            meetinglay!!.setBackgroundColor(Color.parseColor("#D20063"))
            studylay!!.setBackgroundColor(Color.parseColor("#F4F6F6"))
            personallay!!.setBackgroundColor(Color.parseColor("#F4F6F6"))
            worklay!!.setBackgroundColor(Color.parseColor("#F4F6F6"))

            meeting!!.setTextColor(Color.parseColor("#F4F6F6"))
            personal!!.setTextColor(Color.parseColor("#000000"))
            work!!.setTextColor(Color.parseColor("#000000"))
            study!!.setTextColor(Color.parseColor("#000000"))


        })
        study!!.setOnClickListener(View.OnClickListener { v: View ->
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(v.applicationWindowToken, 0)
            catogery1 = "Study"

            studylay!!.setBackgroundColor(Color.parseColor("#3044F1"))

            meetinglay!!.setBackgroundColor(Color.parseColor("#F4F6F6"))
            personallay!!.setBackgroundColor(Color.parseColor("#F4F6F6"))
            worklay!!.setBackgroundColor(Color.parseColor("#F4F6F6"))
            study!!.setTextColor(Color.parseColor("#F4F6F6"))
            personal!!.setTextColor(Color.parseColor("#000000"))
            work!!.setTextColor(Color.parseColor("#000000"))
            meeting!!.setTextColor(Color.parseColor("#000000"))
            study!!.setBackgroundColor(Color.parseColor("#3044F1"))
            personal!!.setBackgroundColor(Color.parseColor("#F4F6F6"))
            work!!.setBackgroundColor(Color.parseColor("#F4F6F6"))
            meeting!!.setBackgroundColor(Color.parseColor("#F4F6F6"))



        })
        // Validation runs in a fixed order: title, category, date, time. The first check that
        // fails shows a toast and stops, so only one message appears per tap.
        done!!.setOnClickListener(View.OnClickListener {
            val title = mTitledit!!.getText().toString().trim { it <= ' ' }
            // These locals shadow the date and time view fields inside this listener. From here
            // on, date and time are the trimmed label strings.
            val date = date!!.getText().toString().trim { it <= ' ' }
            val time = time!!.getText().toString().trim { it <= ' ' }
            val notes = note!!.getText().toString().trim { it <= ' ' }
            System.out.println("repeat ===========" + repeat)
            val catogery = catogery1
            // The date check uses insertFormat, which is derived from the picker, while the value
            // actually saved is the trimmed label text captured above.
            val dt = insertFormat
            if (title.isEmpty()) {
                Toast.makeText(
                    applicationContext, "Please Enter Title",
                    Toast.LENGTH_SHORT
                ).show()
            } else if (catogery == null) {
                Toast.makeText(
                    applicationContext,
                    "Please select any one category",
                    Toast.LENGTH_SHORT
                ).show()
            } else if (dt.isEmpty()) {
                Toast.makeText(
                    applicationContext, "Please select date",
                    Toast.LENGTH_SHORT
                ).show()
            } else if (time.isEmpty()) {
                Toast.makeText(
                    applicationContext, "Please select time",
                    Toast.LENGTH_SHORT
                ).show()
            } else if (done!!.getText().toString() == "Add Reminder") {
                titleview!!.setVisibility(View.VISIBLE)
                processinsert(title, date, time, catogery!!, notes, id_get)
            } else if (done!!.getText().toString() == "UPDATE") {
                titleview!!.setVisibility(View.VISIBLE)
                updateInsert(title, date, time, catogery!!, notes, id_get)
            }
        })
        // Deletes the row whose id came in the launching extras. getString("id")!! throws when the
        // Intent carried no id.
        doneb!!.setOnClickListener(View.OnClickListener { v: View? ->
            val db = DbManager(applicationContext)
            db.deleteStudent(extras!!.getString("id")!!)
        })
    }

    /**
     * Acts only on a successful speech result. The recognizer returns its candidates best first,
     * and only the first one becomes the title.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_CODE_SPEECH_INPUT) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    val mySpeech = data.getStringArrayListExtra(
                        RecognizerIntent.EXTRA_RESULTS
                    )!!
                    mTitledit!!.setText(mySpeech[0])
                }
            }
        }
    }

    /**
     * Records the chosen entry as the repeat value and echoes it in a long toast. With a single
     * entry, the position is always 0.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, l: Long) {
         repeat = courses[position]
        Toast.makeText(applicationContext, courses[position], Toast.LENGTH_LONG).show()
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    /**
     * Parses "d t" with the pattern dd-MM-yyyy HH:mm and rejects any moment that is not strictly
     * in the future. Otherwise it deletes the row with id_get, re-adds it through addRemainder1
     * with the same id, and schedules alarms.
     */
    private fun updateInsert(
        title: String,
        d: String?,
        t: String?,
        catogery: String,
        notes: String?,
        id_get: String?
    ) {

        val setDate = Calendar.getInstance()
        val sdf = SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.ENGLISH)
        try {
            // The numeric fields accept single digits, so a time label such as "9:5" parses as
            // 09:05. A ParseException only logs, which leaves setDate at the moment it was
            // created.
            setDate.time = sdf.parse("$d $t")
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        val dateTimeTime = setDate.time
        println("The Current System Date: $dateTimeTime")

        // cal1 is created after setDate, so when parsing fails, setDate is never later than cal1
        // and the check below refuses to save.
        val cal1 = Calendar.getInstance()
        cal1.time.toString()

        println(cal1.time.toString() + " " + "========(<=) " + dateTimeTime)


        if (cal1.timeInMillis > setDate.timeInMillis) {
            Toast.makeText(this, "Please Give Upcoming Time", Toast.LENGTH_SHORT)
                .show()
        } else if (cal1.timeInMillis >= setDate.timeInMillis) {
            Toast.makeText(this, "Please Give Upcoming Time", Toast.LENGTH_SHORT)
                .show()
        } else {
            val db = DbManager(this@Remainder_addlist)
            // The old row is removed before the new one is added, so an update replaces the row
            // instead of adding a second one.
            db.deleteStudent(id_get.toString())

            val insertDb = DbManager(this@Remainder_addlist)

            insertDb.addRemainder1(title, d, t, catogery, notes, id_get)

            // setAlarm calls finish(), but finish() does not stop this method. The loop and toast
            // below still run before the activity closes.
            setAlarm(title, d, t, catogery, notes, id_get)

            val latestIdDb = DbManager(getApplicationContext())

            // Every row this cursor yields gets an alarm with this form's title, date and time,
            // using the row's first column as the alarm id. Each call takes a new request code, so
            // none of them replace one another.
            val cursor: Cursor = latestIdDb.readallreminders22()

            while (cursor.moveToNext()) {

                val modal = Modal1(cursor.getString(0))

                cursor.getString(0)

                println("hello1 =======" + cursor.getString(0))
                setAlarm(
                    title,
                    d,
                    t,
                    catogery,
                    notes,
                    cursor.getString(0)
                )
            }
            // Closing the cursor releases the database resources held by the query.
            cursor.close()

            mTitledit!!.setText("")
            Toast.makeText(
                applicationContext, "Reminder updated successfully",
                Toast.LENGTH_SHORT
            )
                .show()
        }

    }

    /**
     * Same future-time check as updateInsert. The difference is that it adds a new row through
     * addRemainder, deletes nothing, and schedules only the alarms for rows returned by
     * readallreminders22.
     */
    private fun processinsert(
        title: String,
        d: String?,
        t: String?,
        catogery: String,
        notes: String?,
        id_get: String?
    ) {


        System.out.println("date====" + d + " " + "########" + " " + t)

        val setDate = Calendar.getInstance()
        val sdf = SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.ENGLISH)
        try {
            setDate.time = sdf.parse("$d $t")
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        val dateTimeTime = setDate.time
        println("The Current System Date: $dateTimeTime")

        val cal1 = Calendar.getInstance()
        cal1.time.toString()

        println(cal1.time.toString() + " " + "========(<=) " + dateTimeTime)


        if (cal1.timeInMillis > setDate.timeInMillis) {
            Toast.makeText(this, "Please Give Upcoming Time", Toast.LENGTH_SHORT)
                .show()
        } else if (cal1.timeInMillis >= setDate.timeInMillis) {
            Toast.makeText(this, "Please Give Upcoming Time", Toast.LENGTH_SHORT)
                .show()
        } else {
            val db3 = DbManager(this@Remainder_addlist)

            // The repeat picked in Repeat comes back in the "repeat" extra; the spinner's "0 min" only when none was.
            db3.addRemainder(title, d, t, catogery, notes, bundle?.getString("repeat") ?: repeat)

            // Reads the rows back so that each one returned gets an alarm built from this form's
            // values.
            val db = DbManager(getApplicationContext())

            val cursor: Cursor = db.readallreminders22()

            while (cursor.moveToNext()) {

                val modal = Modal1(cursor.getString(0))

                cursor.getString(0)

                println("hello1 =======" + cursor.getString(0))
                setAlarm(
                    title,
                    d,
                    t,
                    catogery,
                    notes,
                    cursor.getString(0)
                )
            }
            cursor.close()

            mTitledit!!.setText("")
            Toast.makeText(
                applicationContext, "Reminder added successfully",
                Toast.LENGTH_SHORT
            )
                .show()
        }

    }

    /**
     * Chooses the picker's starting time from the "update" extra. "UPDATE" and "UPDATE1" start
     * from the saved "time" extra, and anything else, including a missing key, starts from the
     * current time. A null from getString makes equals return false, which leads to the last
     * branch.
     */
    private fun selectTime() {

        if (bundle!!.getString("update").equals("UPDATE")) {
            val bundle = this.bundle
            val savedTime = bundle!!.getString("time")
            println("robintime====$savedTime")


            // The saved time is split on ':'. Its first part, held in day, is used as the hour,
            // and its second part, held in month, as the minute; both are copied into calendar.
            val splitdate = savedTime!!.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val day = splitdate[0].toInt()
            val month = splitdate[1].toInt()
            calendar.set(Calendar.MINUTE, month)
            calendar.set(Calendar.HOUR_OF_DAY, day)

            val c = Calendar.getInstance()
            val hour = day
            val minute = month


            // Passing false requests a 12-hour clock face. The listener writes the raw picked
            // values unpadded into time, so 9:05 is stored as "9:5", while time1 shows the padded
            // 12-hour form "9:05 AM".
            TimePickerDialog(
                this,
                { view: TimePicker?, i: Int, i1: Int ->
                    time!!.setText("$i:$i1")
                    if (i1 < 10) {
                        // Hour 0 is shown as 12 AM and hour 12 as 12 PM; other hours from 13
                        // upward drop by 12. For example, 13:08 becomes "1:08 PM".
                        if (i == 0) {
                            time1!!.setText("12:0$i1" + " " + "AM")
                        } else if (i < 12) {
                            time1!!.setText("$i:0$i1" + " " + "AM")
                        } else if (i == 12) {
                            time1!!.setText("$i:0$i1" + " " + "PM")
                        } else {
                            val ist = i - 12
                            time1!!.setText("$ist:0$i1" + " " + "PM")
                        }


                    } else {

                        if (i == 0) {
                            time1!!.setText("12:$i1" + " " + "AM")
                        } else if (i < 12) {
                            time1!!.setText("$i:$i1" + " " + "AM")
                        } else if (i == 12) {
                            time1!!.setText("$i:$i1" + " " + "PM")
                        } else {
                            val ist = i - 12
                            time1!!.setText("$ist:$i1" + " " + "PM")
                        }

                    }


                }, hour, minute, false

            ).show()
        } else if (bundle!!.getString("update").equals("UPDATE1")) {
            val bundle = this.bundle
            val savedTime = bundle!!.getString("time")
            println("robintime====$savedTime")


            val splitdate = savedTime!!.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val day = splitdate[0].toInt()
            val month = splitdate[1].toInt()

            calendar.set(Calendar.MINUTE, month)
            calendar.set(Calendar.HOUR_OF_DAY, day)

            val c = Calendar.getInstance()
            val hour = day
            val minute = month


            TimePickerDialog(
                this,
                { view: TimePicker?, i: Int, i1: Int ->
                    time!!.setText("$i:$i1")
                    if (i == 0) {
                        time1!!.setText("12:$i1" + " " + "AM")
                    } else if (i < 12) {
                        time1!!.setText("$i:$i1" + " " + "AM")
                    } else if (i == 12) {
                        time1!!.setText("$i:$i1" + " " + "PM")
                    } else {
                        val ist = i - 12
                        time1!!.setText("$ist:$i1" + " " + "PM")
                    }


                }, hour, minute, false

            ).show()
        } else {
            // New reminders start the picker at the device's current hour and minute.
            val c = Calendar.getInstance()
            val hour = c[Calendar.HOUR_OF_DAY]
            val minute = c[Calendar.MINUTE]


            TimePickerDialog(
                this,
                { view: TimePicker?, i: Int, i1: Int ->
                    time!!.setText("$i:$i1")
                    if (i1 < 10) {
                        if (i == 0) {
                            time1!!.setText("12:0$i1" + " " + "AM")
                        } else if (i < 12) {
                            time1!!.setText("$i:0$i1" + " " + "AM")
                        } else if (i == 12) {
                            time1!!.setText("$i:0$i1" + " " + "PM")
                        } else {
                            val ist = i - 12
                            time1!!.setText("$ist:0$i1" + " " + "PM")
                        }


                    } else {

                        if (i == 0) {
                            time1!!.setText("12:$i1" + " " + "AM")
                        } else if (i < 12) {
                            time1!!.setText("$i:$i1" + " " + "AM")
                        } else if (i == 12) {
                            time1!!.setText("$i:$i1" + " " + "PM")
                        } else {
                            val ist = i - 12
                            time1!!.setText("$ist:$i1" + " " + "PM")
                        }

                    }


                }, hour, minute, false

            ).show()
        }
    }


    private fun selectDate() {
        val bundle = intent.extras
        val dateStr: String = bundle!!.getString("date")!!
        val formatter: DateFormat = SimpleDateFormat("yyyy-MM-dd")
        var date: Date? = null
        date = try {
            formatter.parse(dateStr)
        } catch (e: ParseException) {
            throw RuntimeException(e)
        }
        val cal = Calendar.getInstance()
        cal.time = date
        val year = cal.get(Calendar.YEAR)
        val month = cal.get(Calendar.MONTH)
        val day = cal.get(Calendar.DAY_OF_MONTH)

        DatePickerDialog(
            this,
            { view, i, i1, i2 ->
                this@Remainder_addlist.date!!.setText("$i2-${i1 + 1}-$i")
                this@Remainder_addlist.date!!.text = bundle.getString("date")
            }, year, month, day
        ).show()
    }

    /**
     * Builds the broadcast Intent and schedules it for the parsed "d t" through AlarmManager, then
     * hides the keyboard and finishes the activity. If parsing fails, nothing is scheduled, but
     * the activity still finishes.
     */
    private fun setAlarm(
        text: String, d: String?, t: String?,
        catogery: String, notes: String?, id_get: String?
    ) {

        val am = getSystemService(ALARM_SERVICE) as AlarmManager
        interval = 0L

        // The date and time extras are stored under each other's keys
        val intent = Intent(applicationContext, AlarmBrodcast::class.java)
        intent.putExtra("event", text)
        intent.putExtra("time", d)
        intent.putExtra("date", t)
        intent.putExtra("catogery", catogery)
        intent.putExtra("notes", notes)
        // The title is placed under both "event" and "title", so a receiver can read either key.
        intent.putExtra("title", text)
        intent.putExtra("id", id_get)


        // Extras are not part of PendingIntent identity, so the request code is what keeps one
        // alarm from replacing another. It is the clock in milliseconds cut to its low 32 bits,
        // plus a count of alarms set so far.
        // FLAG_IMMUTABLE is the mutability flag required when targeting Android 12 or later.
        val pendingIntent = PendingIntent.getBroadcast(
            applicationContext,
            System.currentTimeMillis().toInt() + requestOffset++,
            intent,
            PendingIntent.FLAG_IMMUTABLE
        )
        var format = SimpleDateFormat("dd-MM-yyyy HH:mm")
        val dateInString = "$d $t"

        try {
            val date = format.parse(dateInString)

            // Kotlin's indexed assignment calls AlarmManager.set(type, triggerAtMillis,
            // operation). RTC_WAKEUP uses wall-clock time and wakes the device when the alarm
            // fires; the system may defer set alarms slightly.
            am[AlarmManager.RTC_WAKEUP, date.time] = pendingIntent
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        // Keeps the soft keyboard hidden as the activity closes.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        finish()

    }

    /**
     * Schedules the same broadcast as setAlarm, but uses the plain clock value as its request
     * code. Instead of finishing, it then starts Reminder_main.
     */
    private fun setAlarm1(
        text: String, d: String?, t: String?,
        catogery: String, notes: String?, id_get: String?
    ) {

        val am = getSystemService(ALARM_SERVICE) as AlarmManager

        val intent = Intent(applicationContext, AlarmBrodcast::class.java)
        intent.putExtra("event", text)
        intent.putExtra("time", d)
        intent.putExtra("date", t)
        intent.putExtra("catogery", catogery)
        intent.putExtra("notes", notes)
        intent.putExtra("title", text)
        intent.putExtra("id", id_get)


        val pendingIntent = PendingIntent.getBroadcast(
            applicationContext,
            System.currentTimeMillis().toInt(),
            intent,
            PendingIntent.FLAG_IMMUTABLE
        )
        var format = SimpleDateFormat("dd-MM-yyyy HH:mm")
        val dateInString = "$d $t"

        try {
            val date = format.parse(dateInString)

            am[AlarmManager.RTC_WAKEUP, date.time] = pendingIntent
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        val intent8 = Intent(applicationContext, Reminder_main::class.java)
        // NEW_TASK together with CLEAR_TASK clears the existing task, so Reminder_main becomes its
        // only activity and Back cannot return to this form.
        intent8.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent8)


    }

    private fun get_detaildata() {
    }


}
