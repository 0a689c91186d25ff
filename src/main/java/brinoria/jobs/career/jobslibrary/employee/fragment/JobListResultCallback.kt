/*
 * Singleton activity-result callback that can be passed to any launcher registration; on each
 * result it only reads the result code.
 */
package brinoria.jobs.career.jobslibrary.employee.fragment

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

internal object JobListResultCallback : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        result.resultCode
    }
}
