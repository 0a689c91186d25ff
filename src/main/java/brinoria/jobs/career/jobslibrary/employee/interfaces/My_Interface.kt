package brinoria.jobs.career.jobslibrary.employee.interfaces

import android.view.View

/**
 * Map values are typed Any, so implementations must cast each entry themselves.
 */
interface My_Interface {
    fun Set_Data(map:HashMap<String, Any>,page_name: String,view:View)
}
