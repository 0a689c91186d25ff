/*
 * Shows a splash screen with back navigation disabled, filling the binding's map with a title and
 * a trust line, each from built-in HTML or, when stored, a preference override, and loading a
 * stored logo if one exists. The activity registers itself in Job_Helper.jobOpenedActivities in
 * onCreate and removes itself in onDestroy. After a fixed delay it resets a preference flag and
 * starts either Employer_Register_Activity or an activity whose class name is stored in
 * preferences, then finishes.
 */
package brinoria.jobs.career.jobslibrary.employer.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import brinoria.jobs.career.jobslibrary.R
import brinoria.jobs.career.jobslibrary.databinding.ActivityEmployerSplashScreenBinding
import brinoria.jobs.career.jobslibrary.employee.Job_Helper
import brinoria.jobs.career.jobslibrary.employer.Employer_Keys
import brinoria.jobs.career.jobslibrary.helper.Jobs_SharedPreference

class Employer_Splash_Screen : AppCompatActivity() {
    /**
     * Enabled from construction and registered against this activity's lifecycle in onCreate, so
     * the back key is consumed for as long as the splash is shown.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Do nothing to disable back press
        }
    }

    lateinit var binding: ActivityEmployerSplashScreenBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the removal in onDestroy, so the shared list holds this screen only while it
        // exists.
        Job_Helper.jobOpenedActivities.add(this)

        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_employer_splash_screen)
        val map = hashMapOf<String, String>()
        map["appname"] = "<b><font color=#ff3a52>BRINORIA </font><font color=#000000>JOBS</font></b>"
        // A stored title replaces the default only when it is non-empty, so an empty preference
        // keeps the built-in markup; APPTRUST below follows the same rule.
        if (Jobs_SharedPreference().getString(this, Employer_Keys.HOME_TITLE).length > 0) {
            Jobs_SharedPreference().getString(this, Employer_Keys.HOME_TITLE).let { map["appname"] = it }
        }
        map["apptrust"] =
            "<span style='color:#373B7A'><small>TRUSTED BY</small><br><big>40<sup style='font-size:15px'><small>+</small></sup></big></span> <span style='color:#0C8CC0'><small>LAKHS EMPLOYEES</small> | </span><span style='color:#373B7A'><big>80<sup style='font-size:15px'><small>+</small></sup></big></span><span style='color:#373B7A'><small>K </small></span> <span style='color:#D23D41'><small>EMPLOYERS</small> </span>"
        if (Jobs_SharedPreference().getString(this, Employer_Keys.APPTRUST).length > 0) {
            Jobs_SharedPreference().getString(this, Employer_Keys.APPTRUST).let { map["apptrust"] = it }
        }
        // Assigned after both overrides, so the binding receives the final values.
        binding.splash = map
        if (Jobs_SharedPreference().getString(this, Employer_Keys.EMPLOYER_LOGO).isNotEmpty()) {
            // Disk and memory caching are both off, so the logo is fetched anew each time instead
            // of reusing an earlier copy stored under the same URL; the placeholder shows until
            // the load completes.
            Glide.with(this)
                .load(Jobs_SharedPreference().getString(this, Employer_Keys.EMPLOYER_LOGO))
                .placeholder(R.drawable.employer_logo_img)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(binding.popularLogos)
        }
        (Jobs_SharedPreference()).putBoolean(this, "ACTIVITY_REFRESH", false)

        // After 4500 ms this routes onward, unless the screen is already finishing or destroyed.
        Handler(Looper.myLooper()!!).postDelayed({
            if (!this.isFinishing && !this.isDestroyed) {
                Jobs_SharedPreference().putBoolean(this, Employer_Keys.EMPLOYER_DYNAMIC_RESTART, false)
                // An empty stored class name means no target has been set, so the user goes to
                // registration with every extra this splash was launched with forwarded.
                if (Jobs_SharedPreference().getString(this, Employer_Keys.EMPLOYER_ACTIVITY).isEmpty()) {
                    val intent = Intent(this, Employer_Register_Activity::class.java)
                    intent.putExtras(this.intent)
                    startActivity(intent)
                } else {
                    // The stored value must be the fully qualified name of an Activity class,
                    // since Class.forName throws ClassNotFoundException when no such class exists;
                    // only the stored URL is passed on, not the incoming extras.
                    val intent = Intent(
                        this,
                        Class.forName(Jobs_SharedPreference().getString(this, Employer_Keys.EMPLOYER_ACTIVITY))
                    )
                    intent.putExtra("url", Jobs_SharedPreference().getString(this, Employer_Keys.EMPLOYER_URL))
                    startActivity(intent)
                }
                // Finishing removes the splash from the back stack, so pressing back on the next
                // screen does not return here.
                this.finish()
            }
        }, 4500)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Clearing after super discards what the superclass just saved, so a recreated instance
        // restores nothing from this bundle.
        outState.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        Job_Helper.jobOpenedActivities.remove(this)
    }
}
