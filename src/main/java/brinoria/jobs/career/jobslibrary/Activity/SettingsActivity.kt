/*
 * Holds two settings: a switch that arms or cancels four alarms, and a panel listing the preferred
 * districts from shared preferences. The switch starts from the SH_ALARM_SET pref, which this
 * activity reads but never writes. Editing the districts fetches the district list through
 * Profile_View_Activity_Get_Location_Request and opens a multi-choice dialog preset from the
 * stored ids. On OK it writes the ids and the names as two comma-joined prefs in the same order,
 * then redraws the panel.
 */
package brinoria.jobs.career.jobslibrary.Activity

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.android.volley.Response

import brinoria.jobs.career.jobslibrary.R
import brinoria.jobs.career.jobslibrary.databinding.LayoutDynamicItemBinding
import brinoria.jobs.career.jobslibrary.databinding.SettingsLayBinding
import brinoria.jobs.career.jobslibrary.employee.Employee_Keys
import brinoria.jobs.career.jobslibrary.employee.activity.Profile_View_Activity_Get_Location_Request
import brinoria.jobs.career.jobslibrary.helper.Jobs_SharedPreference
import brinoria.jobs.career.jobslibrary.helper.U
import brinoria.jobs.career.jobslibrary.networking.MySingleton
import brinoria.jobs.career.jobslibrary.receivers.DailyNotifyReceiver

import org.json.JSONObject

/**
 * Settings from the drawer: the daily job notifications switch (the four DailyNotifyReceiver
 * alarms that the start chain arms, state in pref SH_ALARM_SET) and the preferred districts.
 */
class SettingsActivity : AppCompatActivity() {

    lateinit var binding: SettingsLayBinding
    /**
     * This one helper handles every pref read and write in the activity.
     */
    val sp = Jobs_SharedPreference()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SettingsLayBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.title.text = getString(R.string.settings)
        binding.back.setOnClickListener { finish() }

        binding.notifySettings.text = "Daily job notifications"
        // The switch is set before its listener is attached, so restoring the saved state arms or
        // cancels nothing.
        binding.switch1.isChecked = sp.getBoolean(this, "SH_ALARM_SET")
        binding.switch1.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) personalNotification() else cancelNotification()
        }

        binding.txt.text = "Preferred districts"
        showDistricts()
        binding.editDistrict.setOnClickListener { loadDistricts() }
    }

    override fun onResume() {
        super.onResume()
        U.Fire_Base_Analytic(this, "JOBS_SETTINGS")
    }

    /**
     * The same four alarms, ids and hour windows as MainActivity.personalNotification.
     */
    private fun personalNotification() {
        val daily = DailyNotifyReceiver()
        // Each call pairs a U.numberShuffle range with an alarm id. cancelNotification cancels the
        // same ids, 1 to 4.
        daily.SetAlarm(this, U.numberShuffle(9, 12), 1)
        daily.SetAlarm(this, U.numberShuffle(13, 17), 2)
        daily.SetAlarm(this, U.numberShuffle(5, 7), 3)
        daily.SetAlarm(this, U.numberShuffle(18, 21), 4)
    }

    private fun cancelNotification() {
        val cncl = DailyNotifyReceiver()
        // These ids match the ones passed to SetAlarm in personalNotification.
        cncl.CancelAlarm(this, 1)
        cncl.CancelAlarm(this, 2)
        cncl.CancelAlarm(this, 3)
        cncl.CancelAlarm(this, 4)
    }

    private fun showDistricts() {
        // The panel is cleared first, so redrawing after OK does not show any district twice.
        binding.fblDistrict.removeAllViews()
        val names = sp.getString(this, Employee_Keys.JOB_PREFERRED_LOCATION_NAME_ENGLISH)
        // Trimming and dropping blanks turns an empty pref into no items, and turns "A, ,B" into
        // just A and B.
        for (name in names.split(",").map { it.trim() }.filter { it.isNotEmpty() }) {
            val item = LayoutDynamicItemBinding.inflate(LayoutInflater.from(this))
            item.txtTitle.text = name
            // The delete icon is hidden because districts change only through the picker.
            item.deleteImg.visibility = View.GONE
            binding.fblDistrict.addView(item.root)
        }
    }

    /**
     * get_locations answers {"list":[{dist_id, district}]}; the picked districts are stored as
     * Profile_View_Activity stores them (ids in job-preferred-district, names beside them).
     */
    private fun loadDistricts() {
        if (!U.isNetworkAvailable(this)) {
            U.toast_center(this, "இணைய இணைப்பை சரிபார்க்கவும்", 3)
            return
        }
        // The progress dialog is dismissed in both the success and the error listener.
        U.mProgress(this, "Loading...", false)
        U.mProgress.show()
        val listener = Response.Listener<String?> { response ->
            U.mProgress.dismiss()
            Log.e("showresponse", "" + response)
            try {
                // A null response becomes an empty string, which JSONObject rejects. The catch
                // then shows the same toast as a failed request.
                val list = JSONObject(response ?: "").getJSONArray("list")
                val ids = ArrayList<String>()
                val names = ArrayList<String>()
                for (i in 0 until list.length()) {
                    // The ids and names are filled in step, so index i refers to the same district
                    // in both lists.
                    ids.add(list.getJSONObject(i).getString("dist_id"))
                    names.add(list.getJSONObject(i).getString("district"))
                }
                showPicker(ids, names)
            } catch (e: Exception) {
                U.toast_center(this, "Something Went Wrong", 1)
            }
        }
        val errorListener = Response.ErrorListener {
            U.mProgress.dismiss()
            U.toast_center(this, "Something Went Wrong", 1)
        }
        MySingleton.getInstance(this).addToRequestQue(Profile_View_Activity_Get_Location_Request(listener, errorListener))
    }

    private fun showPicker(ids: ArrayList<String>, names: ArrayList<String>) {
        // The stored ids are split on commas and trimmed, then compared as strings with each
        // dist_id.
        val saved = sp.getString(this, Employee_Keys.JOB_PREFERRED_DISTRICT).split(",").map { it.trim() }
        // For example, a saved value of "3,7" with ids [1,3,5] gives checked [false,true,false].
        val checked = BooleanArray(ids.size) { saved.contains(ids[it]) }
        AlertDialog.Builder(this)
            .setMultiChoiceItems(names.toTypedArray(), checked) { _, which, isChecked -> checked[which] = isChecked }
            .setPositiveButton("OK") { _, _ ->
                val picked = ids.indices.filter { checked[it] }
                // Picking nothing keeps the previous choice, because both prefs are left
                // untouched.
                if (picked.isEmpty()) return@setPositiveButton
                // Both prefs are joined in the same index order, so the nth id and the nth name
                // belong together. For example, picking indexes 0 and 2 of ids [1,3,5] stores
                // "1,5".
                sp.putString(this, Employee_Keys.JOB_PREFERRED_DISTRICT, picked.joinToString(",") { ids[it] })
                sp.putString(this, Employee_Keys.JOB_PREFERRED_LOCATION_NAME_ENGLISH, picked.joinToString(",") { names[it] })
                // Redraws the panel from the names just written.
                showDistricts()
            }
            .setNegativeButton("Cancel", null)
            .show()
    }
}
