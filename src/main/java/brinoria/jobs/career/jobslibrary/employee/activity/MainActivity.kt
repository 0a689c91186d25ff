/*
 * Acts as the launch screen that sends a user to the employee home, the employer flow,
 * registration or a type picker, based on values kept in Jobs_SharedPreference. onCreate sets up
 * the terms screen and then calls User_Control, which either shows timed dialogs (firstScreen,
 * callEmployee, optionScreen) or starts the next activity and finishes. The employee and employer
 * paths end in lastLogin. It posts a daily last-login request, refreshes the push token, creates a
 * local notification table, may start a Play in-app update and sets or cancels four daily alarms.
 * A non-OK result from that update flow comes back through onActivityResult, which reloads server
 * data and offers an update dialog. Preference keys are the shared state, so the order in which
 * they are read and written decides which branch later launches take.
 */
package brinoria.jobs.career.jobslibrary.employee.activity

import android.app.Dialog
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.net.ParseException
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.StrictMode
import android.text.Html
import android.util.Log
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView

import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import com.google.firebase.messaging.FirebaseMessaging

import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap

import brinoria.jobs.career.jobslibrary.Activity.TestAdapter
import brinoria.jobs.career.jobslibrary.R
import brinoria.jobs.career.jobslibrary.ServerUtilities
import brinoria.jobs.career.jobslibrary.databinding.ActivityEmployeeInfoBinding
import brinoria.jobs.career.jobslibrary.employee.Employee_Keys
import brinoria.jobs.career.jobslibrary.employee.Job_Helper
import brinoria.jobs.career.jobslibrary.employee.showcaseview.DismissType
import brinoria.jobs.career.jobslibrary.employee.showcaseview.GuideView
import brinoria.jobs.career.jobslibrary.employee.showcaseview.PointerType
import brinoria.jobs.career.jobslibrary.employer.Employer_Keys
import brinoria.jobs.career.jobslibrary.employer.activity.Employer_Splash_Screen
import brinoria.jobs.career.jobslibrary.engine.DBHelper
import brinoria.jobs.career.jobslibrary.engine.LocalDB
import brinoria.jobs.career.jobslibrary.helper.Jobs_SharedPreference
import brinoria.jobs.career.jobslibrary.helper.U
import brinoria.jobs.career.jobslibrary.networking.MySingleton
import brinoria.jobs.career.jobslibrary.receivers.DailyNotifyReceiver

import org.json.JSONException
import org.json.JSONObject

class MainActivity : AppCompatActivity() {
    lateinit var binding: ActivityEmployeeInfoBinding
    var localDB: LocalDB? = null
    /**
     * Opened in onCreate and closed in onDestroy. extraFunctions checks isOpen before using it
     * because it can also be reached from a network error callback that may run after the close.
     */
    lateinit var myDB: SQLiteDatabase
    lateinit var sp:Jobs_SharedPreference
    /**
     * Empty until a card in optionScreen is tapped. The OK button copies it into SH_USER_TYPE, and
     * the option dialog's dismiss listener treats an empty value as no choice made.
     */
    private var USER_TYPE =""
    /**
     * Enabled from the start, so it takes every back press. When ACCESS_TYPE is APP the press is
     * swallowed and the screen stays; otherwise the activity finishes. optionScreen also reaches
     * this through onBackPressedDispatcher.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if(sp.getString(this@MainActivity, "ACCESS_TYPE") != "APP") {
                finish()
            }
        }
    }

    /**
     * Views, preference flags and listeners are set up first and User_Control is called last, so
     * the OK button and WebView are ready before any routing dialog appears over them.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Added here and removed in onDestroy, so the shared list holds this activity only while
        // it exists.
        Job_Helper.jobOpenedActivities.add(this@MainActivity)
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        binding = ActivityEmployeeInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // When this activity is shown with a dialog-style window, touches outside it do not finish
        // it.
        setFinishOnTouchOutside(false)
        sp =  Jobs_SharedPreference()
        localDB = LocalDB(this@MainActivity)
        // A private database named myDB, separate from LocalDB and DBHelper; it holds the noti_cal
        // table that extraFunctions creates.
        myDB = this@MainActivity.openOrCreateDatabase("myDB", Context.MODE_PRIVATE, null)
        FirebaseInAppMessaging.getInstance().isMessagesSuppressed = true
        // JOBSAPPEXIT is set to true and EMPLOYER_CHANGE_NUMBER reset to false on every start of
        // this screen.
        Jobs_SharedPreference().putBoolean(this@MainActivity, "JOBSAPPEXIT", true)
        Jobs_SharedPreference().putBoolean(this@MainActivity, Employer_Keys.EMPLOYER_CHANGE_NUMBER, false)

        Log.e("androidId" ,""+U.getAndroidId(this@MainActivity))
        // The terms layout stays hidden until an option card makes it visible; the routing paths
        // hide it again before leaving.
        binding.parentLay.setVisibility(View.GONE)
        var clr_chace = U.clr_chace(this@MainActivity)
        if (clr_chace) {
            U.date_put(this@MainActivity, "clr_chace", 1)
            U.deleteCache(this@MainActivity)
        }
        Log.e("personal_noti", "status : " + CheckAlertService(this@MainActivity))
        // Html.fromHtml with a mode flag exists from API 24, so older devices use the
        // single-argument form. The same split repeats in firstScreen and callEmployee.
        if (Build.VERSION.SDK_INT >= 24) {
            binding.appHeadTxt.setText(Html.fromHtml("<b><font color=#ff3a52>CAREER </font><font color=#000000>DESK</font></b>", Html.FROM_HTML_MODE_LEGACY))
        } else {
            binding.appHeadTxt.setText(Html.fromHtml("<b><font color=#ff3a52>CAREER </font><font color=#000000>DESK</font></b>"))
        }
        // Returning true consumes the long press, so the WebView starts no text selection or
        // context action.
        binding.infoText.setOnLongClickListener { true }
        binding.infoText.setBackgroundColor(0)
        // Tapping the title flips the agree checkbox, giving the user a larger target to tap.
        binding.title.setOnClickListener {
            binding.infoAgree.setChecked(!binding.infoAgree.isChecked())
        }
        try {
            // onCreate already runs on the UI thread, so runOnUiThread runs this load at once; the
            // employer card later loads a different page into the same WebView.
            runOnUiThread { binding.infoText.loadUrl("https://careerportal.example/admin/api/tc/welcome.html") }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding.textOk.setImageBitmap(Job_Helper.textAsBitmap(resources.getString(R.string.ok_jobslib), resources.getDimension(R.dimen.txt_25), Color.BLACK))
        // OK only proceeds when the box is checked; otherwise showcase points at the box. After
        // the network check, USER_TYPE is saved and read back to pick the next screen. If
        // USER_TYPE is still empty, neither branch matches and the screen stays.
        binding.textOk.setOnClickListener {
            if (binding.infoAgree.isChecked()) {
                if (!U.isNetworkAvailable(this@MainActivity)) {
                    U.toast_center(this@MainActivity, "இணைய இணைப்பை சரிபார்க்கவும்", 3)
                } else {
                    sp.putString(this@MainActivity, "SH_USER_TYPE", USER_TYPE)
                    Log.e("USER_TYPE", "user_empe_info :" + sp.getString(this@MainActivity, "SH_USER_TYPE"))
                    if(sp.getString(this@MainActivity, "SH_USER_TYPE") == "EMPLOYEE"){
                        // A user counts as registered only when INITIAL_REGISTER is set and an
                        // employee ID is stored. APP_OPEN goes up by one each time the home screen
                        // is opened from here, as it does in User_Control, firstScreen and
                        // callEmployee.
                        if(sp.getBoolean(this@MainActivity, Employee_Keys.INITIAL_REGISTER) && sp.getString(this@MainActivity, Employee_Keys.EMPLOYEE_ID).length > 0){
                            sp.putInt(this@MainActivity, Employee_Keys.APP_OPEN, sp.getInt(this@MainActivity,
                                Employee_Keys.APP_OPEN) + 1)
                            // The intent carries this activity's own extras, so the home screen
                            // gets whatever was passed to this one.
                            startActivity(Intent(this@MainActivity, Dynamic_Home_Activity::class.java).also { it.putExtras(intent) })
                            finish()
                        }else{
                            startActivity(Intent(this@MainActivity, User_Type_Activity::class.java))
                            finish()                        }
                    }else if(sp.getString(this@MainActivity, "SH_USER_TYPE") == "EMPLOYER"){
                        startActivity(Intent(this@MainActivity, Employer_Splash_Screen::class.java))
                        finish()
                    }
                }
            } else {
                showcase()
            }
        }
        User_Control()
    }

    override fun onDestroy() {
        super.onDestroy()
        Job_Helper.jobOpenedActivities.remove(this)
        myDB.close()
    }

    /**
     * Reads the installed versionCode. If the package lookup fails, the empty catch leaves the
     * result at 0.
     */
    val version: Int
        get() {
            var versionCode = 0
            try {
                versionCode = this@MainActivity.packageManager.getPackageInfo(packageName, 0).versionCode
            } catch (e: PackageManager.NameNotFoundException) {
            }
            return versionCode
        }

    /**
     * Shows a GuideView arrow on the agree checkbox that any touch dismisses. A failure to build
     * or show it is only printed, so the caller carries on.
     */
    private fun showcase() {
        try {
            GuideView.Builder(this@MainActivity).setContentText("மேலே உள்ள தகவலை படித்த பின், இந்த Checkbox -ஐ கிளிக் செய்து சரி என்பதை கிளிக் செய்து தொடரவும்.").setTargetView(binding.infoAgree).setDismissType(DismissType.anywhere).setPointerType(PointerType.arrow).build().show()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * With FLAG_NO_CREATE, getBroadcast returns null instead of creating a PendingIntent when no
     * matching one with request code 1 for DailyNotifyReceiver exists. So true means one is
     * already registered. Job_Helper.pendingIntent supplies the other flags.
     */
    private fun CheckAlertService(context: Context): Boolean {
        val alarm = PendingIntent.getBroadcast(context, 1, Intent(context, DailyNotifyReceiver::class.java), Job_Helper.pendingIntent or PendingIntent.FLAG_NO_CREATE)
        return alarm != null
    }

    /**
     * Picks the first screen from preferences in three steps: a per-version asset database copy,
     * then a first-run branch for this build, then routing by SH_USER_TYPE and registration state.
     * Each branch ends in a timed dialog, in starting another activity and finishing, or in a
     * dialog that leads to one of those.
     */
    private fun User_Control() {
        // The key includes the version code, so the copy runs once per installed version: a new
        // version code finds 0 under its new key. Before the copy, a stored employee ID plus
        // SH_SIGN_UP_SUCCESS_NEW marks the user as registered, so later INITIAL_REGISTER checks
        // pass.
        if (sp.getInt(this@MainActivity, "DB_MOVE" + U.versioncode_get(this@MainActivity)).equals(0)) {

            if(sp.getString(this@MainActivity, Employee_Keys.EMPLOYEE_ID).length > 0 && sp.getBoolean(this@MainActivity, "SH_SIGN_UP_SUCCESS_NEW")){
                sp.putBoolean(this@MainActivity, Employee_Keys.INITIAL_REGISTER, true)
            }
            BackgroundMoveDbFromAsset()
        }
        // Runs only on a launch that finds SH_FIRST_INSTALL58 at 0. It stores version code 58 and
        // name 5.16, sets the flag to 1 and shows the launch dialog whatever user type is stored.
        if (sp.getInt(this@MainActivity, "SH_FIRST_INSTALL58").equals(0)) {
            sp.putInt(this@MainActivity, "SH_VERSION_CODE", 58)
            sp.putString(this@MainActivity, "SH_VERSION_NAME", "5.16")
            sp.putInt(this@MainActivity, "SH_FIRST_INSTALL58", 1)
            firstScreen()
        } else {
            if(sp.getString(this@MainActivity, "SH_USER_TYPE") == "EMPLOYEE"){
                if(sp.getBoolean(this@MainActivity, Employee_Keys.INITIAL_REGISTER) && sp.getString(this@MainActivity, Employee_Keys.EMPLOYEE_ID).length > 0){
                    // Fully signed-up existing users and new users go on; everyone else sees the launch screen
                    if(!(sp.getString(this@MainActivity, Employee_Keys.USER_SELECT) == "EXISTINGUSER" && sp.getBoolean(this@MainActivity, "sh_otp_successNew") && sp.getBoolean(this@MainActivity, "SH_SIGN_UP_SUCCESS_NEW"))
                        && !(sp.getString(this@MainActivity, Employee_Keys.USER_SELECT) == "NEWUSER")){
                        firstScreen()
                    }else{
                        Log.e("callEmployee" ,"called")
                        // APPOPENDATE holds a date as yyyy-MM-dd. Worked case: the first launch on
                        // a day finds a different stored date, saves today and shows the intro
                        // dialog. A second launch that day finds a match and goes straight to the
                        // home screen.
                        val sdf = SimpleDateFormat("yyyy-MM-dd")
                        val currentDate = Date()
                        val cal = Calendar.getInstance()
                        cal.time = currentDate
                        currentDate.time
                        sdf.format(currentDate)

                        if(sp.getString(this@MainActivity, "APPOPENDATE") != sdf.format(currentDate)){
                            sp.putString(this@MainActivity, "APPOPENDATE", sdf.format(currentDate))
                            callEmployee()
                        }else{
                            binding.parentLay.visibility = View.GONE
                            sp.putString(this@MainActivity, "USER_VIEW_TYPE", "EMPLOYEE_VIEW")
                            sp.putInt(this@MainActivity, Employee_Keys.APP_OPEN, sp.getInt(this@MainActivity,
                                Employee_Keys.APP_OPEN) + 1)
                            startActivity(Intent(this@MainActivity, Dynamic_Home_Activity::class.java).also {  it.putExtras(getIntent())})
                            finish()
                        }

                    }
                }
                else {
                    firstScreen()
                }
                // The branch above has only queued a dialog or started an activity, so this
                // activity is still alive to send the requests in lastLogin.
                lastLogin()
            }else if(sp.getString(this@MainActivity, "SH_USER_TYPE") == "EMPLOYER") {
                // Employers skip the launch dialog. finish only marks the activity to close, so
                // lastLogin still runs on it afterwards.
                startActivity(Intent(this@MainActivity, Employer_Splash_Screen::class.java))
                finish()
                lastLogin()
            }
            else{
                // Any other stored type, including an empty one, gets the launch dialog, which
                // then opens optionScreen.
                firstScreen()
            }
        }
    }

    /**
     * Shows a full-screen launch dialog that cannot be cancelled, then routes after 3500 ms by
     * SH_USER_TYPE. An employer goes to Employer_Splash_Screen. An employee goes to the intro, the
     * home screen, registration or the type picker. With no type, optionScreen opens. Preferences
     * are read when the delay ends, not when the dialog is built.
     */
    private fun firstScreen() {
        val dialog = Dialog(this@MainActivity , R.style.AppTheme)
        dialog.setContentView(R.layout.new_app_lunch_screen)
        dialog.setCancelable(false)
        val jobs_txt = dialog.findViewById<TextView>(R.id.brinoria_name)
        if (Build.VERSION.SDK_INT >= 24) {
            jobs_txt.setText(Html.fromHtml("<b><font color=#ff3a52>CAREER </font><font color=#000000>DESK</font></b>", Html.FROM_HTML_MODE_LEGACY))
        } else {
            jobs_txt.setText(Html.fromHtml("<b><font color=#ff3a52>CAREER </font><font color=#000000>DESK</font></b>"))
        }
        // This runs on the UI thread, so Looper.myLooper() returns the main looper; the non-null
        // assertion relies on that.
        Handler(Looper.myLooper()!!).postDelayed({
            if(sp.getString(this@MainActivity, "SH_USER_TYPE") == "EMPLOYER") {
                binding.parentLay.visibility = View.GONE
                dialog.dismiss()
                startActivity(Intent(this@MainActivity, Employer_Splash_Screen::class.java))
                finish()
            }else if(sp.getString(this@MainActivity, "SH_USER_TYPE") == "EMPLOYEE"){
                binding.parentLay.visibility = View.GONE
                FirebaseInAppMessaging.getInstance().isMessagesSuppressed = true
                // Uses the same registered test and once-a-day intro rule as User_Control.
                if(sp.getBoolean(this@MainActivity, Employee_Keys.INITIAL_REGISTER) && sp.getString(this@MainActivity, Employee_Keys.EMPLOYEE_ID).length > 0){
                    Log.e("callEmployee" ,"called")
                    val sdf = SimpleDateFormat("yyyy-MM-dd")
                    val currentDate = Date()
                    val cal = Calendar.getInstance()
                    cal.time = currentDate
                    currentDate.time
                    sdf.format(currentDate)

                    if(sp.getString(this@MainActivity, "APPOPENDATE") != sdf.format(currentDate)){
                        sp.putString(this@MainActivity, "APPOPENDATE", sdf.format(currentDate))
                        callEmployee()
                    }else{
                        binding.parentLay.visibility = View.GONE
                        sp.putString(this@MainActivity, "USER_VIEW_TYPE", "EMPLOYEE_VIEW")
                        sp.putInt(this@MainActivity, Employee_Keys.APP_OPEN, sp.getInt(this@MainActivity,
                            Employee_Keys.APP_OPEN) + 1)
                        startActivity(Intent(this@MainActivity, Dynamic_Home_Activity::class.java).also {  it.putExtras(intent)})
                        finish()
                    }

                }
                else{
                    // An unregistered employee goes to User_Type_Activity unless USER_SELECT is
                    // EXISTINGUSER and sh_otp_successNew is true. That pair goes instead to
                    // Register_Activity with a map whose status is register, passed as a
                    // Serializable extra.
                    if(!(sp.getString(this@MainActivity, Employee_Keys.USER_SELECT).toString() == "EXISTINGUSER" && sp.getBoolean(this@MainActivity, "sh_otp_successNew"))){
                        dialog.dismiss()
                        startActivity(Intent(this@MainActivity, User_Type_Activity::class.java))
                        finish()
                    }else{
                        val type = HashMap<String,String>()
                        type["status"] = "register"
                        startActivity(Intent(this@MainActivity, Register_Activity::class.java).also { it.putExtra("hashMap",type as Serializable)
                            dialog.dismiss()
                        })
                        finish()

                    }
                }
                lastLogin()
            }else{
                // With no stored type, the option dialog opens first and this launch dialog is
                // dismissed after it. Any dismiss failure is ignored.
                optionScreen()
                try {
                    dialog.dismiss()
                } catch (s: Exception) {
                }
            }
        }, 3500)
        try {
            // The dialog is not shown once the activity is finishing. A failed show is ignored,
            // and the delayed routing still runs because it was posted before this.
            if (!this@MainActivity.isFinishing) {
                dialog.show()
            }
        } catch (s: Exception) {
        }
    }

    /**
     * Lets the user choose employee or employer. A card tap while online closes this dialog, sets
     * USER_TYPE and shows the terms layout with the matching page; 2000 ms later the hint points
     * at the agree box. When ACCESS_TYPE is APP, back cannot cancel the dialog.
     */
    private fun optionScreen(){
        val dialog = Dialog(this@MainActivity , android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen)
        dialog.setContentView(R.layout.option_screen)
        if(sp.getString(this@MainActivity,"ACCESS_TYPE")== "APP"){
            dialog.setCancelable(false)

        }
        val employeeCard = dialog.findViewById<CardView>(R.id.employee_select_card)
        val employerCard = dialog.findViewById<CardView>(R.id.employer_select_card)
        val option_touch_lay = dialog.findViewById<TextView>(R.id.concenrate_txt)
        val option_touch_lay2 = dialog.findViewById<TextView>(R.id.concenrateTxt2)
        val jobs_txt = dialog.findViewById<TextView>(R.id.app_head_txt)
        val employee_txt = dialog.findViewById<TextView>(R.id.employee_info)
        jobs_txt.text = Html.fromHtml("<b><font color=#ff3a52>CAREER </font><font color=#000000>DESK</font></b>")
        option_touch_lay.text = Html.fromHtml("<b><font color=#000000>கவனமாக </font><font color=#000000>படிக்கவும்</font></b>")
        option_touch_lay2.text = Html.fromHtml("<b><u><font color=#676767>உங்கள் நிலையை தேர்வு செய்யவும்</font></u></b>")
        employeeCard.setOnClickListener {
            if (!U.isNetworkAvailable(this@MainActivity)) {
                U.toast_center(this@MainActivity, "இணைய இணைப்பை சரிபார்க்கவும்", 3)
            } else {
                dialog.dismiss()
                try {
                    USER_TYPE = "EMPLOYEE"
                    binding.parentLay.visibility = View.VISIBLE

                    runOnUiThread { binding.infoText.loadUrl("https://careerportal.example/admin/api/tc/welcome.html") }
                    Handler(Looper.getMainLooper()).postDelayed({
                        showcase()
                    }, 2000)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        employerCard.setOnClickListener {
            if (!U.isNetworkAvailable(this@MainActivity)) {
                U.toast_center(this@MainActivity, "இணைய இணைப்பை சரிபார்க்கவும்", 3)
            } else {
                dialog.dismiss()
                try {
                    USER_TYPE = "EMPLOYER"
                    binding.parentLay.visibility = View.VISIBLE
                    runOnUiThread { binding.infoText.loadUrl("https://careerportal.example/admin/api/tc/employer_tc.html") }

                    Handler(Looper.getMainLooper()).postDelayed({
                        showcase()
                    }, 2000)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // An empty USER_TYPE outside APP access sends a back press, which finishes the activity
        // through onBackPressedCallback.
        dialog.setOnDismissListener{
            if(USER_TYPE.length == 0 &&sp.getString(this@MainActivity,"ACCESS_TYPE")!= "APP"){
                onBackPressedDispatcher.onBackPressed()
            }
        }
        dialog.show()
    }

    /**
     * Shows the intro dialog with today's quote for 4500 ms. Then it records EMPLOYEE_VIEW, raises
     * APP_OPEN and opens Dynamic_Home_Activity with this activity's extras. Both callers in this
     * class reach it only when APPOPENDATE differs from today.
     */
    fun callEmployee() {
        val dialog = Dialog(this@MainActivity , android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
        dialog.setContentView(R.layout.intro)
        dialog.setCancelable(false)
        val quote = dialog.findViewById<TextView>(R.id.quote)
        val head_txt = dialog.findViewById<TextView>(R.id.head_txt)
        val brinoria_txt = dialog.findViewById<TextView>(R.id.brinoria_txt)
        if (Build.VERSION.SDK_INT >= 24) {
            brinoria_txt.text = Html.fromHtml("<b><font color=#ff3a52>CAREER </font><font color=#000000>DESK</font></b>", Html.FROM_HTML_MODE_LEGACY)
            head_txt.text = Html.fromHtml("<b><font color=#007BAF>Find your </font><font color=#ff3a52>job </font></b>", Html.FROM_HTML_MODE_LEGACY)
        } else {
            brinoria_txt.text = Html.fromHtml("<b><font color=#ff3a52>CAREER </font><font color=#000000>DESK</font></b>")
            head_txt.text = Html.fromHtml("<b><font color=#007BAF>Find your </font><font color=#ff3a52>job </font></b>")
        }
        val font = Typeface.createFromAsset(assets, "fonts/bahira.otf")
        head_txt.typeface = font
        todayQuote(quote)
        Handler(Looper.myLooper()!!).postDelayed({
            try {
                // If show failed below, isShowing is false here and nothing is started, so the
                // screen stays.
                if (dialog.isShowing) {
                    binding.parentLay.visibility = View.GONE
                    dialog.dismiss()
                    sp.putString(this@MainActivity, "USER_VIEW_TYPE", "EMPLOYEE_VIEW")
                    sp.putInt(this@MainActivity, Employee_Keys.APP_OPEN, sp.getInt(this@MainActivity, Employee_Keys.APP_OPEN) + 1)
                    startActivity(Intent(this@MainActivity, Dynamic_Home_Activity::class.java).also { it.putExtras(intent)
                    })
                    finish()
                }
            } catch (f: Exception) {
                f.printStackTrace()
            }
        }, 4500)
        try {
            dialog.show()
        } catch (s: Exception) {
        }
    }




    /**
     * Picks one quote per day. On the same day, calls reuse SH_TODAY_QUOTE. On a new day, it takes
     * a random row with flag 0, shows it, stores it and sets its flag to 1, so no quote repeats
     * until all have been used.
     */
    private fun todayQuote(quote: TextView) {
        val qry: Cursor
        val mydb = DBHelper(this@MainActivity)
        if (sp.getString(this@MainActivity, "SH_QUOTE_DATE") == U.currentDate()) {
            quote.setText(sp.getString(this@MainActivity, "SH_TODAY_QUOTE"))
        } else {
            // The date is stored before the query. If the table has no rows, the quote view is
            // left unset, and later calls that day show whatever SH_TODAY_QUOTE held before.
            sp.putString(this@MainActivity, "SH_QUOTE_DATE", U.currentDate())
            // Because of limit 1, the do-while loops below run at most once.
            qry = mydb.getQry("select * from jobsQuotes where flag='0' order by Random() limit 1")
            // Worked case with three quotes: days one to three each flag one row. On day four no
            // row has flag 0, so all three are reset and one is picked again.
            if (qry.count == 0) {
                // All quotes have been shown once, so start a new round
                mydb.executeSql("update jobsQuotes set flag='0' where flag='1'")
                val requirementData = mydb.getQry("select * from jobsQuotes where flag='0' order by Random() limit 1")
                if (requirementData.moveToFirst()) {
                    do {
                        val id = requirementData.getString(requirementData.getColumnIndexOrThrow("sno"))
                        val todayWord = requirementData.getString(requirementData.getColumnIndexOrThrow("quotes"))
                        quote.text = todayWord
                        sp.putString(this@MainActivity, "SH_TODAY_QUOTE", "" + todayWord)
                        mydb.executeSql("update jobsQuotes set flag='1' where sno='$id'")
                    } while (requirementData.moveToNext())
                }
                requirementData.close()
            } else {
                if (qry.moveToFirst()) {
                    do {
                        val id = qry.getString(qry.getColumnIndexOrThrow("sno"))
                        val todayWord = qry.getString(qry.getColumnIndexOrThrow("quotes"))
                        quote.text = todayWord
                        sp.putString(this@MainActivity, "SH_TODAY_QUOTE", "" + todayWord)
                        mydb.executeSql("update jobsQuotes set flag='1' where sno='$id'")
                    } while (qry.moveToNext())
                }
            }
            qry.close()
        }
    }

    /**
     * Calls createDatabase, open and close on TestAdapter, then stores 1 under the per-version
     * DB_MOVE key so User_Control skips this on later launches of the same version. The thread
     * hands all of this to runOnUiThread, so it runs on the UI thread.
     */
    private fun BackgroundMoveDbFromAsset() {
        val handler = object : Handler(Looper.myLooper()!!) {
            override fun handleMessage(msg: Message) {}
        }
        object : Thread() {
            override fun run() {
                runOnUiThread {
                    val mDbHelper = TestAdapter(this@MainActivity)
                    mDbHelper.createDatabase()
                    mDbHelper.open()
                    mDbHelper.close()
                    sp.putInt(this@MainActivity, "DB_MOVE" + U.versioncode_get(this@MainActivity), 1)
                }
                handler.sendEmptyMessage(0)
            }
        }.start()
    }

    /**
     * Restarts this screen with its own launch intent. CLEAR_TOP removes activities above an
     * existing instance, and the current one finishes.
     */
    fun appRestart() {
        val i = intent
        i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(i)
        finish()
    }
    /**
     * The shared tail of the employee and employer paths. The last-login request is sent at most
     * once per day and only when online, because showJSON stores SH_LAST_LOGIN_DATE. The remaining
     * steps run on every call.
     */
    private fun lastLogin() {
        if (sp.getString(this, "SH_LAST_LOGIN_DATE") != U.currentDate()) {
            if (U.isNetworkAvailable(this)) {
                val currentDate = U.currentDate()
                loadJSON(currentDate, false)
            }
        }
        sp.putString(this, "SH_ANDROID_ID", U.getAndroidId(this))
        GCM_Register()
        extraFunctions()
        if (sp.getString(this, "ACCESS_TYPE") == "APP"){
            inappUpdate()
        }
        // When SH_ALARM_SET is false, an employee gets four alarms. When it is true, an employer
        // has the same four IDs cancelled. An employer with the flag false, or any other user
        // type, gets neither.
        if (!sp.getBoolean(this, "SH_ALARM_SET")) {
            if (sp.getString(this, "SH_USER_TYPE") == "EMPLOYEE") {
                personalNotification()
            }
        } else if (sp.getString(this, "SH_USER_TYPE") == "EMPLOYER") {
            val cncl = DailyNotifyReceiver()
            cncl.CancelAlarm(this, 1)
            cncl.CancelAlarm(this, 2)
            cncl.CancelAlarm(this, 3)
            cncl.CancelAlarm(this, 4)
        }
    }

    /**
     * Schedules four DailyNotifyReceiver alarms with IDs 1 to 4, each with a value from
     * U.numberShuffle over the ranges 9–12, 13–17, 5–7 and 18–21. The IDs match the ones lastLogin
     * cancels for employers. Only android.net.ParseException is caught.
     */
    private fun personalNotification() {
        val daily = DailyNotifyReceiver()
        try {
            var shuffleTime = U.numberShuffle(9, 12)
            daily.SetAlarm(this, shuffleTime, 1)
            Log.e("shuffleTime_mor_inter", "" + shuffleTime)
            shuffleTime = U.numberShuffle(13, 17)
            daily.SetAlarm(this, shuffleTime, 2)
            Log.e("shuffleTime_morning", "" + shuffleTime)
            shuffleTime = U.numberShuffle(5, 7)
            daily.SetAlarm(this, shuffleTime, 3)
            Log.e("shuffleTime_evening", "" + shuffleTime)
            shuffleTime = U.numberShuffle(18, 21)
            daily.SetAlarm(this, shuffleTime, 4)
            Log.e("shuffleTime_eve_inter", "" + shuffleTime)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        Log.e("info", "personal notification called")
    }

    /**
     * Posts the form fields action=last_login, eid, androidid and vcode through the MySingleton
     * queue, and a successful reply goes to showJSON. type is true only when called from
     * onActivityResult; then an APP-access user gets the update dialog with the stored
     * SH_INFO_WHATSNEW text. On error, the Android ID, token and table steps from lastLogin run
     * again.
     */
    private fun loadJSON(cDate: String, type: Boolean) {
        val stringRequest: StringRequest = object : StringRequest(
            Method.POST, "https://careerportal.example/admin/getdata.php",
            Response.Listener { response ->
                showJSON(cDate, response)
                Log.e("showresponse", response)
                if (sp.getString(this@MainActivity, "ACCESS_TYPE") == "APP") {
                    if (type) {
                        askToUpdate(sp.getString(this@MainActivity, "SH_INFO_WHATSNEW"))
                    }
                }
            },
            Response.ErrorListener { error ->
                U.toast_center(this@MainActivity, Job_Helper.errorHandling(error), 1)
                sp.putString(this@MainActivity, "SH_ANDROID_ID", U.getAndroidId(this@MainActivity))
                GCM_Register()
                extraFunctions()
            }) {
            override fun getParams(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params["action"] = "last_login"
                params["eid"] = sp.getString(this@MainActivity, Employee_Keys.EMPLOYEE_ID)
                params["androidid"] = U.getAndroidId(this@MainActivity)
                params["vcode"] = "" + U.versioncode_get(this@MainActivity)
                Log.e("paramresponse", "" + params)
                return params
            }
        }
        MySingleton.getInstance(this@MainActivity).addToRequestQue(stringRequest)
    }

    /**
     * Creates noti_cal if it does not exist, and does so only while myDB is still open.
     */
    private fun extraFunctions() {
        if (!myDB.isOpen) return
        myDB.execSQL("CREATE TABLE IF NOT EXISTS noti_cal (id integer NOT NULL PRIMARY KEY AUTOINCREMENT,title VARCHAR,message VARCHAR,date VARCHAR,time VARCHAR,isclose " +
                "INT(4),isshow INT(4) default 0,type VARCHAR,bm VARCHAR,ntype VARCHAR,url VARCHAR);")
        updateNotificationCount()
    }

    private fun updateNotificationCount() {
        val cursor = myDB.rawQuery("select * from noti_cal where isclose='0'", null)
        cursor.count
        cursor.close()
    }

    /**
     * Sends the current push token to the server, but only when online. With isvalid at 0 and a
     * token already stored, the token goes through gcmpost_update2. Otherwise it goes through
     * gcmpost_update1, and only while fcm_update is below the version code. Both then write the
     * version code into fcm_update, so the second path runs once per version. Example: fcm_update
     * 57 with version 58 sends once, and the stored 58 then stops it.
     */
    fun GCM_Register() {
        if (U.isNetworkAvailable(this@MainActivity)) {
            Job_Helper.smallestWidth(this)
            Log.e("gcmreg_fun", "gcmreg_fun------called")
            MyBroadcastReceiver()
            // A one-element array lets the completion listener pass the token on; it starts as an
            // empty string.
            val strr = arrayOf<String?>("")
            if (sp.getInt(this, "isvalid") == 0) {
                val gcmid = sp.getString(this, "token")
                if (gcmid.length > 0) {
                    FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                        if (!task.isSuccessful) return@addOnCompleteListener
                        strr[0] = task.result
                        Log.i("almighty", "install id : " + strr[0])
                        gcmpost_update2(strr)
                    }
                    Log.e("gcmpost_update2", "gcmpost_update2------called")
                }
            } else {
                if (sp.getInt(this, "fcm_update") < U.versioncode_get(this)) {
                    FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                        if (!task.isSuccessful) return@addOnCompleteListener
                        strr[0] = task.result
                        Log.i("almighty", "update id : " + strr[0])
                        gcmpost_update1(strr)
                    }
                    Log.e("gcmpost_update1", "gcmpost_update1------called")
                }
            }
            // vcode is set to 58 on every call made while online.
            sp.putInt(this@MainActivity, "vcode", 58)
        }
    }

    /**
     * Subscribes this install to the global FCM topic when it receives an intent whose action is
     * registrationComplete.
     */
    private class MyBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().permitAll().build())
            val message = intent.action
            if (message == "registrationComplete") {
                FirebaseMessaging.getInstance().subscribeToTopic("global")
            }
        }
    }

    /**
     * Calls ServerUtilities.gcmupdate off the main thread, then signals a Handler that stores the
     * version code in fcm_update. The Handler is bound to Looper.myLooper() at call time, so the
     * calling thread needs a looper. The Firebase completion listener that calls this runs on the
     * main thread, which has one.
     */
    private fun gcmpost_update1(strr: Array<String?>) {
        val handler: Handler
        handler = object : Handler(Looper.myLooper()!!) {
            override fun handleMessage(msg: Message) {
                runOnUiThread { Jobs_SharedPreference().putInt(this@MainActivity, "fcm_update", U.versioncode_get(this@MainActivity)) }

            }
        }
        object : Thread() {
            override fun run() {
                ServerUtilities.gcmupdate(this@MainActivity, U.versionname_get(this@MainActivity),
                    U.versioncode_get(this@MainActivity),strr[0])
                handler.sendEmptyMessage(0)
            }
        }.start()
    }
    /**
     * Uses the same pattern as gcmpost_update1, but sends the token, Android ID, version name and
     * version code through ServerUtilities.gcmpost.
     */
    private fun gcmpost_update2(strr: Array<String?>) {
        val handler: Handler
        handler = object : Handler(Looper.myLooper()!!) {
            override fun handleMessage(msg: Message) {
                runOnUiThread { Jobs_SharedPreference().putInt(this@MainActivity, "fcm_update", U.versioncode_get(this@MainActivity)) }
            }
        }
        object : Thread() {
            override fun run() {
                ServerUtilities.gcmpost(strr[0],U.getAndroidId(this@MainActivity),
                    U.versionname_get(this@MainActivity), U.versioncode_get(this@MainActivity),this@MainActivity)
                handler.sendEmptyMessage(0)
            }
        }.start()
    }

    /**
     * A dialog that cannot be cancelled and shows description as HTML. Update starts inappUpdate
     * again and closes the dialog. Close and later both dismiss it and finish the activity. It is
     * not shown while the activity is finishing.
     */
    private fun askToUpdate(description: String) {
        val dialog = Dialog(this@MainActivity)
        if (dialog.window != null) {
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        dialog.setContentView(R.layout.alert_update_lay)
        dialog.setCancelable(false)
        val later_btn = dialog.findViewById<Button>(R.id.later)
        val info_txt = dialog.findViewById<WebView>(R.id.info_text)
        val update_btn = dialog.findViewById<Button>(R.id.updateBtn)
        val close_btn = dialog.findViewById<ImageView>(R.id.close_btn)
        U.webview(this@MainActivity, """
     <b><meta charset="utf-8"><font color=black size=3>
     $description<br><br></font></b>
     """.trimIndent(), info_txt)
        info_txt.setOnLongClickListener { true }

        update_btn.setOnClickListener {
            inappUpdate()
            dialog.dismiss()
        }

        close_btn.setOnClickListener {
            dialog.dismiss()
            finish()
        }
        later_btn.setOnClickListener {
            dialog.dismiss()
            finish()
        }
        if (!this@MainActivity.isFinishing) {
            dialog.show()
        }
    }



    /**
     * Parses the last-login response. SH_LAST_LOGIN_DATE is saved before parsing, so even an
     * unreadable body counts today as done for lastLogin. getInt and getString throw JSONException
     * on a missing key, which skips every store after that key.
     */
    private fun showJSON(cDate: String, json: String) {
        Log.e("showresponse_vcode", "" + json)
        sp.putString(this@MainActivity, "SH_LAST_LOGIN_DATE", "" + cDate)
        try {
            val jsonObjInsta: JSONObject
            jsonObjInsta = JSONObject(json)
            val device_vcode = jsonObjInsta.getInt("v_code")
            val jobsCount = jsonObjInsta.getString("live_count")
            val privateCount = jsonObjInsta.getString("live_private_jobs")
            val stateCount = jsonObjInsta.getString("livestate_jobs")
            val centralCount = jsonObjInsta.getString("live_central_jobs")
            val audioUrl = jsonObjInsta.getString("audio_url")
            val audioFreq = jsonObjInsta.getString("audio_frequency")
            sp.putString(this@MainActivity, "SH_ALL_JOBS_COUNT", jobsCount)
            sp.putString(this@MainActivity, "SH_PRIVATE_JOBS_COUNT", privateCount)
            sp.putString(this@MainActivity, "SH_STATE_JOBS_COUNT", stateCount)
            sp.putString(this@MainActivity, "SH_CENTRAL_JOBS_COUNT", centralCount)
            sp.putString(this@MainActivity, "SH_AUDIO_URL", audioUrl)
            sp.putString(this@MainActivity, "SH_AUDIO_FREQUENCY", audioFreq)
            // yyyyMMdd read as an int gives a number that changes each day; it is used as the
            // once-per-day key below.
            val sdf = SimpleDateFormat("yyyyMMdd")
            val currentDate = Date()
            val dateToday = sdf.format(currentDate)
            var description = jsonObjInsta.getString("description")
            sp.putString(this@MainActivity, "SH_INFO_WHATSNEW", description)
            if (device_vcode > U.versioncode_get(this@MainActivity)) {
                description = jsonObjInsta.getString("description")
                sp.putString(this@MainActivity, "SH_INFO_WHATSNEW", description)
            }
            // Once a day, decide whether the audio is played, every audioFreq-th day
            if (sp.getInt(this@MainActivity, "TODAY_DATE_FOR_AUDIO") != sdf.format(currentDate).toInt()) {
                sp.putInt(this@MainActivity, "TODAY_DATE_FOR_AUDIO", sdf.format(currentDate).toInt())
                // Worked case with audioFreq 3: over three days that each get a response, the
                // counter goes 1, 2, 3, so SH_AUDIO_PLAY is false, false, then true. An empty or 0
                // value sets it to false and leaves the counter unchanged.
                if (audioFreq != "" && audioFreq.toInt() != 0) {
                    sp.putInt(this@MainActivity, "SH_AUDIO_FREQUENCY_SHOW", sp.getInt(this@MainActivity, "SH_AUDIO_FREQUENCY_SHOW") + 1)
                    sp.putBoolean(this@MainActivity, "SH_AUDIO_PLAY", sp.getInt(this@MainActivity, "SH_AUDIO_FREQUENCY_SHOW") % audioFreq.toInt() == 0)
                } else sp.putBoolean(this@MainActivity, "SH_AUDIO_PLAY", false)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Asks Play for update info. When an update is available and the IMMEDIATE type is allowed, it
     * starts that flow with request code 200, which onActivityResult matches.
     */
    private fun inappUpdate() {
        val appUpdateManager = AppUpdateManagerFactory.create(this)
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        // Starts an immediate update when one is available and allowed
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo: AppUpdateInfo ->
            Log.e("inapp", "inapp_called")
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                Log.e("inapp", "inapp_Condition_called")

                try {
                    appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        AppUpdateType.IMMEDIATE,
                        this,
                        200
                    )
                } catch (e: IntentSender.SendIntentException) {
                    e.printStackTrace()
                }
            }else{
                Log.e("inapp", "inapp_Condition_failed")
            }

        }
    }

    /**
     * For request 200 with any result other than RESULT_OK, it reloads server data with type true
     * so the update dialog follows. When offline, it shows the stored SH_INFO_WHATSNEW text if
     * there is any.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(requestCode == 200){
            if(resultCode!= RESULT_OK){
                Log.e("Resultcode:",""+resultCode)
                if(U.isNetworkAvailable(this@MainActivity)) {
                    val currentDate = U.currentDate()
                    loadJSON(currentDate, true)
                }else{
                    if (sp.getString(this@MainActivity, "SH_INFO_WHATSNEW") != "") {
                        askToUpdate(sp.getString(this@MainActivity, "SH_INFO_WHATSNEW"))
                    }
                }
            }
        }
    }

    /**
     * Clearing after super drops everything the superclass saved, so a recreated activity gets an
     * empty bundle.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.clear()
    }

}
