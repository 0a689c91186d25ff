/*
 * Shows the task layout with a two-colour "School Inspection" header, and keeps itself in the
 * shared Job_Helper.jobOpenedActivities list while it is alive.
 */
package brinoria.jobs.career.jobslibrary.employee.activity

import android.os.Bundle
import android.text.Html
import androidx.appcompat.app.AppCompatActivity
import brinoria.jobs.career.jobslibrary.databinding.ActivityTaskBinding
import brinoria.jobs.career.jobslibrary.employee.Job_Helper
import brinoria.jobs.career.jobslibrary.helper.Jobs_SharedPreference

class Employee_Info : AppCompatActivity() {

    lateinit var binding: ActivityTaskBinding
    lateinit var sp: Jobs_SharedPreference

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the remove in onDestroy, so the shared list holds this screen only between
        // creation and destruction.
        Job_Helper.jobOpenedActivities.add(this)
        binding = ActivityTaskBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Touches outside the window do not close the screen when it is shown as a dialog.
        setFinishOnTouchOutside(false)
        sp = Jobs_SharedPreference()
        binding.appHeadTxt.text = Html.fromHtml("<b><font color=#fed363>School </font><font color=#ffffff>Inspection</font></b>",)

    }

    override fun onDestroy() {
        super.onDestroy()
        Job_Helper.jobOpenedActivities.remove(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Clearing after super discards the saved view state, so a recreated screen starts from
        // empty fields.
        outState.clear()
    }
}
