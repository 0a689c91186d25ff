/*
 * Shows customer-care entries in a list, one row per Item. Each row takes its title from the
 * Item's item field, its answer text from its count field, and a background color from colorArray
 * by row position. An Item with id 1 gets an email button that opens a share chooser with a preset
 * subject and recipient. An Item with id 2 gets a call button that opens the dialer with the first
 * comma-separated number stored under the employee phone preference, and any other id hides the
 * button. Fields like btn and title hold the views of the row built most recently, not per-row
 * state.
 */
package brinoria.jobs.career.jobslibrary.employee.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import brinoria.jobs.career.jobslibrary.Activity.Item
import brinoria.jobs.career.jobslibrary.R
import brinoria.jobs.career.jobslibrary.helper.Jobs_SharedPreference

class CustomerCareAdapter(context: Context, resource: Int, var list: MutableList<Item>) :
    ArrayAdapter<Any?>(context, resource, list) {

    var inflater: LayoutInflater? = null
    var btn: Button? = null
    var title: TextView? = null
    var ans: TextView? = null
    var textLay: LinearLayout? = null
    /**
     * Color resources indexed by row position: row 0 uses the first color and row 3 the fourth,
     * and the same color tints both the text block and the button.
     */
    var colorArray =
        intArrayOf(
            R.color.job_lib_skyblue_thick,
            R.color.job_lib_voilet,
            R.color.job_lib_thick_green,
            R.color.job_lib_pink,
            R.color.job_lib_light_green,
            R.color.job_lib_colorPrimary,
            R.color.job_lib_green,
            R.color.job_lib_browish_red
        )

    @SuppressLint("InflateParams", "SuspiciousIndexing")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // A new row view is inflated on every call and convertView is not used, so each row's
        // texts and listeners start from a fresh layout.
        val view: View = inflater!!.inflate(R.layout.cus_care_lay, null)

        btn = view.findViewById(R.id.btn)
        title = view.findViewById(R.id.title)
        title!!.text = list!![position].item
        ans = view.findViewById(R.id.ans)
        ans!!.text = list[position].count
        textLay = view.findViewById(R.id.text_lay)

        val preference = Jobs_SharedPreference()

        textLay!!.setBackgroundColor(context.resources.getColor(colorArray[position]))

        btn!!.setOnClickListener {
            if (list!![position].id == 1) {
                val i = Intent(Intent.ACTION_SEND)
                i.type = "plain/text"
                i.putExtra(Intent.EXTRA_SUBJECT, "Regarding Example Careers Subscription")
                i.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@careers.example"))
                context.startActivity(Intent.createChooser(i, "Send mail..."))
            } else if (list!![position].id == 2) {
                val dialIntent = Intent(Intent.ACTION_VIEW)
                // Reads the stored phone string and keeps the part before the first comma, so a
                // stored "111,222" dials 111; the !! means the tap throws if the preference is
                // missing.
                dialIntent.data = Uri.parse(
                    "tel:" + preference.getString(
                        context,
                        "BRINORIA_JOBS_EMPLOYEE_PHONENO"
                    )!!.split(",").toTypedArray()[0]
                )
                context.startActivity(dialIntent)
            }
        }

        // The label and color are chosen by the same id checks as the click handler, so a row's
        // label matches its action.
        if (list!![position].id == 1) {
            btn!!.text = "EMAIL US"
            btn!!.setBackgroundColor(context.resources.getColor(colorArray[position]))
        } else if (list!![position].id == 2) {
            btn!!.text = "CALL US"
            btn!!.setBackgroundColor(context.resources.getColor(colorArray[position]))
        } else btn!!.visibility = View.GONE

        return view
    }
}
