/*
 * One shared callback for the Activity Result API; it tests each returned ActivityResult against
 * RESULT_OK and takes no further action.
 */
package brinoria.jobs.career.jobslibrary.employee.activity

import android.app.Activity

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

internal object DynamicJobListResultCallback : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
        }

    }
}
