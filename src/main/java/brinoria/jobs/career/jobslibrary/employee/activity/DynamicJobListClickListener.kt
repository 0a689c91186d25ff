/*
 * Forwards one item view's click to the static Dynamic_Job_List_Activity.onItemClick, together
 * with the list, selection, binding, flexbox, flag and text values captured when the listener was
 * built.
 */
package brinoria.jobs.career.jobslibrary.employee.activity

import android.view.View

import java.util.ArrayList

import brinoria.jobs.career.jobslibrary.databinding.LayoutDynamicItemBinding
import brinoria.jobs.career.jobslibrary.helper.FlexboxLayout

class DynamicJobListClickListener(
    val items: ArrayList<*>,
    val binding: LayoutDynamicItemBinding,
    val selectedItems: ArrayList<*>,
    val flag: Boolean,
    val activity: Dynamic_Job_List_Activity,
    val flexbox: FlexboxLayout,
    val value: String,
    val title: String
) : View.OnClickListener {


    override fun onClick(view: View) {
        Dynamic_Job_List_Activity.onItemClick(
            items, binding, selectedItems, flag, activity, flexbox, value, title, view
        )
    }

}
