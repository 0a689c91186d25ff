/*
 * Shows a launch screen for one second, then routes by stored preferences. It adds itself to
 * Job_Helper.jobOpenedActivities on create and removes itself on destroy. Back presses are
 * swallowed for its whole life, and its saved state is cleared.
 */
package brinoria.jobs.career.jobslibrary.employee.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import brinoria.jobs.career.jobslibrary.databinding.NewAppLunchScreenBinding
import brinoria.jobs.career.jobslibrary.employee.Job_Helper
import brinoria.jobs.career.jobslibrary.employer.Employer_Keys
import brinoria.jobs.career.jobslibrary.helper.Jobs_SharedPreference

class Splash_Activity : AppCompatActivity() {

    private lateinit var binding: NewAppLunchScreenBinding
    /**
     * Enabled from the start with an empty handler, so back presses do nothing while the splash is
     * shown.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Job_Helper.jobOpenedActivities.add(this)
        onBackPressedDispatcher.addCallback(this,onBackPressedCallback)
        binding = NewAppLunchScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The isFinishing check skips routing if the activity was closed during the one-second
        // delay.
        Handler(Looper.myLooper()!!).postDelayed({
            if (!isFinishing) {
                // Any ACCESS_TYPE other than APP finishes the splash. If LIBEXIT is set and
                // LIB_ACTIVITY holds a class name, the flag is cleared before that class is
                // launched by name, so the relaunch happens only once per setting of the flag.
                if (Jobs_SharedPreference().getString(this, "ACCESS_TYPE") != "APP") {
                    finish()
                    if (Jobs_SharedPreference().getBoolean(this, "LIBEXIT")) {
                        if (Jobs_SharedPreference().getString(
                                this,
                                Employer_Keys.LIB_ACTIVITY
                            ).isNotEmpty()
                        ) {
                            Jobs_SharedPreference().putBoolean(
                                this, "LIBEXIT", false
                            )
                            startActivity(
                                Intent(
                                    this, Class.forName(
                                        Jobs_SharedPreference().getString(
                                            this, Employer_Keys.LIB_ACTIVITY
                                        )
                                    )
                                )
                            )
                        }
                    }

                } else {
                    // With ACCESS_TYPE equal to APP, control passes to
                    // Job_Helper.finishAllActivity instead.
                    Job_Helper.finishAllActivity()
                }
            }
        }, 1000)
    }

    override fun onDestroy() {
        super.onDestroy()
        Job_Helper.jobOpenedActivities.remove(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Clearing the bundle after super leaves no saved view or fragment state to restore when
        // the activity is recreated.
        outState.clear()
    }
}
