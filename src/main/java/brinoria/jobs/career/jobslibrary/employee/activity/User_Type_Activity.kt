package brinoria.jobs.career.jobslibrary.employee.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import java.io.Serializable

import brinoria.jobs.career.jobslibrary.databinding.UserScreenBinding
import brinoria.jobs.career.jobslibrary.employee.Employee_Keys
import brinoria.jobs.career.jobslibrary.employee.Job_Helper
import brinoria.jobs.career.jobslibrary.helper.Jobs_SharedPreference
import brinoria.jobs.career.jobslibrary.helper.U

/**
 * Asks a not yet registered employee whether they are new or already have a profile. The choice is
 * kept in pref user_select, which MainActivity reads on the next start: a new user gets the short
 * registration (Simple_Register_Activity), an existing user signs in with mobile number and OTP
 * through Register_Activity.
 */
class User_Type_Activity : AppCompatActivity() {
    lateinit var binding: UserScreenBinding
    val sp = Jobs_SharedPreference()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = UserScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        Job_Helper.jobOpenedActivities.add(this)

        binding.employeeNewCard.setOnClickListener {
            selectUser("NEWUSER", Simple_Register_Activity::class.java)
        }
        binding.employerOldCard.setOnClickListener {
            selectUser("EXISTINGUSER", Register_Activity::class.java)
        }
    }

    private fun selectUser(userSelect: String, registration: Class<*>) {
        if (!U.isNetworkAvailable(this)) {
            U.toast_center(this, "இணைய இணைப்பை சரிபார்க்கவும்", 3)
            return
        }
        sp.putString(this, Employee_Keys.USER_SELECT, userSelect)
        val type = HashMap<String, String>()
        type["status"] = "register"
        startActivity(Intent(this, registration).also { it.putExtra("hashMap", type as Serializable) })
        finish()
    }

    override fun onDestroy() {
        Job_Helper.jobOpenedActivities.remove(this)
        super.onDestroy()
    }
}
