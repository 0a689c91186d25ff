package brinoria.jobs.career.jobslibrary.employee.interfaces

import android.view.View

/**
 * Map values are typed Any, so implementations must cast each entry themselves.
 */
interface My_Interface {
    fun Set_Data(map:HashMap<String, Any>,page_name: String,view:View)
    // Maps of other key/value types (or none) reach the same handler
    @Suppress("UNCHECKED_CAST")
    fun Set_Data(map: Map<out String?, Any?>?, page_name: String, view: View) = Set_Data((map as? HashMap<String, Any>) ?: HashMap<String, Any>((map ?: emptyMap<String, Any>()) as Map<String, Any>), page_name, view)
}
