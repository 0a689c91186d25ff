/*
 * Builds the reminder dialog for one job. onCreateView seeds a Calendar from any saved reminder,
 * and the date and time pickers edit that Calendar in place, with showDateTime redrawing both
 * labels after each change. Set or Update first stores the time in LocalDB and then schedules an
 * RTC_WAKEUP alarm through alarmIntent. Remove deletes the stored row and cancels the alarm using
 * an equal PendingIntent. Both actions report to the DialogListener and then dismiss the dialog.
 */
package brinoria.jobs.career.jobslibrary.Activity

import android.app.AlarmManager
import android.app.DatePickerDialog
import android.app.PendingIntent
import android.app.TimePickerDialog
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import brinoria.jobs.career.jobslibrary.databinding.FragmentAddDialogBinding
import brinoria.jobs.career.jobslibrary.engine.LocalDB
import brinoria.jobs.career.jobslibrary.helper.U
import brinoria.jobs.career.jobslibrary.receivers.AlarmReceiver
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Dialog that sets, changes or removes the reminder of one job. The reminder is kept in
 * LocalDB's reminders table and an alarm to AlarmReceiver (extras jobid, title, emp, image,
 * request code = job id) fires at the chosen date and time, the same alarm ResetAlarm rebuilds
 * after a reboot. isAlarmed is 1 when the job already has a reminder.
 */
class AddDialogFragment(
    private val listener: DialogListener,
    private val isAlarmed: Int,
    private val position: Int,
    private val jobId: Int,
    private val image: String,
    private val content: String,
    private val jobtitleId: String,
    private val employer: String,
    private val ending: String
) : DialogFragment() {

    /**
     * onTaskAdded receives the position given to the constructor, so the caller can redraw that
     * row; onReminderRemoved carries no position.
     */
    interface DialogListener {
        fun onTaskAdded(position: Int)
        fun onReminderRemoved()
    }

    private lateinit var binding: FragmentAddDialogBinding
    private lateinit var localDB: LocalDB
    /**
     * The one chosen moment that the pickers, showDateTime and the save button all read and write.
     */
    private val calendar: Calendar = Calendar.getInstance()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAddDialogBinding.inflate(inflater, container, false)
        localDB = LocalDB(requireContext())

        // An existing reminder opens at its own time; a new one starts an hour from now.
        val reminder = if (isAlarmed == 1) localDB.reminders.firstOrNull { it.id == jobId } else null
        // If isAlarmed is 1 but no stored reminder has this job id, reminder is null and the
        // dialog opens as a new reminder.
        if (reminder != null) {
            calendar.timeInMillis = reminder.actionDate
        } else {
            calendar.add(Calendar.HOUR_OF_DAY, 1)
        }
        // Seconds and milliseconds are zeroed so the alarm fires at the start of the shown minute:
        // from 10:15:42.500 the default becomes 11:15:00.000.
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)

        binding.title.text = content
        binding.edTitle.setText(content)
        // Title and description are display only; the saved reminder always uses the constructor's
        // values.
        binding.edTitle.isEnabled = false
        binding.edDescription.setText(employer)
        binding.edDescription.isEnabled = false
        binding.btnAddTxt.text = if (reminder != null) "Update Reminder" else "Set Reminder"
        binding.btnRemove.visibility = if (reminder != null) View.VISIBLE else View.GONE
        showDateTime()

        val pickDate = View.OnClickListener {
            val picker = DatePickerDialog(requireContext(), { _, year, month, day ->
                calendar.set(year, month, day)
                showDateTime()
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
            // Setting the minimum one second before now keeps today selectable while earlier days
            // are blocked; the time itself is not limited here.
            picker.datePicker.minDate = System.currentTimeMillis() - 1000
            picker.show()
        }
        binding.btnDate.setOnClickListener(pickDate)
        binding.txtDate.setOnClickListener(pickDate)

        val pickTime = View.OnClickListener {
            TimePickerDialog(requireContext(), { _, hour, minute ->
                calendar.set(Calendar.HOUR_OF_DAY, hour)
                calendar.set(Calendar.MINUTE, minute)
                showDateTime()
            }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false).show()
        }
        binding.btnTime.setOnClickListener(pickTime)
        binding.txtTime.setOnClickListener(pickTime)

        binding.btnAdd.setOnClickListener {
            // Catches a past time on today's date, which the date picker allows; a time equal to
            // now is rejected as well.
            if (calendar.timeInMillis <= System.currentTimeMillis()) {
                U.toast_center(requireContext(), "Choose a future date and time", 0)
                return@setOnClickListener
            }
            localDB.addJobReminder(jobId, content, jobtitleId, employer, image, ending, calendar.timeInMillis)
            val alarmManager = requireContext().getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // The PendingIntent matches any earlier one for this job, so AlarmManager replaces the
            // old alarm instead of adding a second one.
            alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, alarmIntent(requireContext()))
            U.toast_center(requireContext(), "Reminder set", 0)
            listener.onTaskAdded(position)
            dismiss()
        }

        binding.btnRemove.setOnClickListener {
            localDB.deleteJobReminder(jobId)
            val alarmManager = requireContext().getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // Cancelling works because the PendingIntent is equal to the one set; its extras play
            // no part in matching.
            alarmManager.cancel(alarmIntent(requireContext()))
            U.toast_center(requireContext(), "Reminder removed", 0)
            listener.onReminderRemoved()
            dismiss()
        }

        binding.btnCancel.setOnClickListener { dismiss() }
        return binding.root
    }

    private fun showDateTime() {
        // Locale.ENGLISH keeps the digits and AM/PM in English whatever the device language: 17:05
        // shows as "05:05 PM".
        binding.txtDate.text = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(calendar.time)
        binding.txtTime.text = SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(calendar.time)
    }

    /**
     * The same PendingIntent ResetAlarm.setAlarm builds, so setting, rebuilding and cancelling
     * all address one alarm per job.
     */
    private fun alarmIntent(context: Context): PendingIntent {
        val intent = Intent()
        // ResetAlarm rebuilds the same intent.
        intent.component = ComponentName(context, AlarmReceiver::class.java)
        // Because extras are not compared, FLAG_UPDATE_CURRENT overwrites them with the current
        // values when the same job is set again.
        intent.putExtra("jobid", jobId)
        intent.putExtra("title", content)
        intent.putExtra("emp", employer)
        intent.putExtra("image", image)
        // Using the job id as the request code gives one distinct PendingIntent per job;
        // FLAG_IMMUTABLE is required on Android 12 and later.
        return PendingIntent.getBroadcast(context, jobId, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }
}
