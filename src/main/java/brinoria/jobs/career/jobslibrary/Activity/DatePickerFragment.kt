package brinoria.jobs.career.jobslibrary.Activity

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import java.util.Calendar

/**
 * Date picker dialog opened at the arguments "year", "month" (0-based) and "day" (today when
 * absent); the chosen date goes to the listener given with setCallBack.
 */
class DatePickerFragment : DialogFragment() {

    private var ondateSet: DatePickerDialog.OnDateSetListener? = null

    fun setCallBack(ondate: DatePickerDialog.OnDateSetListener) {
        ondateSet = ondate
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val today = Calendar.getInstance()
        val args = arguments
        val year = args?.getInt("year", today.get(Calendar.YEAR)) ?: today.get(Calendar.YEAR)
        val month = args?.getInt("month", today.get(Calendar.MONTH)) ?: today.get(Calendar.MONTH)
        val day = args?.getInt("day", today.get(Calendar.DAY_OF_MONTH)) ?: today.get(Calendar.DAY_OF_MONTH)
        return DatePickerDialog(requireActivity(), ondateSet, year, month, day)
    }
}
