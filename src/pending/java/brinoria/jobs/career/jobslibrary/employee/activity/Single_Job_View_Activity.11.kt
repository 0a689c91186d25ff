package brinoria.jobs.career.jobslibrary.employee.activity

import android.app.AlarmManager
import android.app.Dialog
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.Build
import android.provider.Settings
import android.text.Html
import android.util.Log
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.util.ArrayList
import java.util.Calendar
import brinoria.jobs.career.jobslibrary.Activity.AddDialogFragment
import brinoria.jobs.career.jobslibrary.R
import brinoria.jobs.career.jobslibrary.employee.Employee_Keys
import brinoria.jobs.career.jobslibrary.employee.Job_Helper
import brinoria.jobs.career.jobslibrary.employee.adapter.Job_Multi_List_Adapter
import brinoria.jobs.career.jobslibrary.employee.api.ApiServices
import brinoria.jobs.career.jobslibrary.employee.interfaces.My_Interface
import brinoria.jobs.career.jobslibrary.engine.LocalDB
import brinoria.jobs.career.jobslibrary.helper.FlexboxLayout
import brinoria.jobs.career.jobslibrary.helper.Jobs_SharedPreference
import brinoria.jobs.career.jobslibrary.helper.U
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class Single_Job_View_Activity : AppCompatActivity(), My_Interface, AddDialogFragment.DialogListener {
    private lateinit var localDB: LocalDB
    private lateinit var joblibApiService_data: ApiServices
    private var related_job_load = 0
    private var Local_reminder_Clicked = false
    private lateinit var joblibJobListAdapter: Job_Multi_List_Adapter

    internal lateinit var sp: Jobs_SharedPreference
    internal var job_id = "0"
    /**
     * Any earlier player is released first, so at most one player is held. The argument goes to
     * openRawResourceFd, so it must be a raw resource id.
     */
    internal fun prepareAudio(url: Int) {
        killMediaPlayer()
        music = MediaPlayer()
        music.setAudioAttributes(
            AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build()
        )
        // prepare() runs synchronously, so the player is ready when this returns. On an
        // IOException the player stays unprepared and the caller is not told.
        val afd = resources.openRawResourceFd(url)
        try {
            music.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
            afd.close()
            music.prepare()
        } catch (e: IOException) {
            e.localizedMessage
        }

        music.setOnPreparedListener { _: MediaPlayer -> }

    }

    /**
     * Reports a call to the job's phone number. The request is fire-and-forget: the response and
     * any failure are ignored and nothing is retried.
     */
    internal fun Call_Count_to_server(jobid: String, s: String) {
        val map = HashMap<String, String>()
        map["action"] = "call_count"
        map["jobid"] = jobid
        map["phoneNumber"] = s
        map["vcode"] = U.versioncode_get(this).toString()
        map["user_type"] = sp.getString(this, "SH_USER_TYPE")
        map["employee_id"] = sp.getString(this, Employee_Keys.EMPLOYEE_ID)
        // ANDROID_ID is scoped to the app signing key and device user, so it is not shared across
        // apps.
        map["android_id"] = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        map["ad_purchase"] = "0"
        map["referrer"] = Jobs_SharedPreference().getString(this, Employee_Keys.REFERRER)
        map["fcmId"] = Jobs_SharedPreference().getString(this, "regId")
        Log.e("Send_Action", map.toString())

        joblibApiService_data.Send_View_Count(map).enqueue(object : Callback<ArrayList<HashMap<String, String>>> {
            override fun onResponse(
                call: Call<ArrayList<HashMap<String, String>>>,
                response: Response<ArrayList<HashMap<String, String>>>
            ) {
            }

            override fun onFailure(call: Call<ArrayList<HashMap<String, String>>>, t: Throwable) {
            }
        })

    }

    /**
     * Turns a comma-separated address list into one clickable view per address. Old views are
     * removed first so repeated calls do not stack up. Empty text hides both views.
     */
    private fun checkEmail(text: String, textView2: FlexboxLayout, textView1: View) {
        textView2.removeAllViews()
        if (text.isNotEmpty()) {
            val spl = text.split(",").toTypedArray()
            if (spl.isNotEmpty()) {

                for (i in spl.indices) {
                    val tv = TextView(this)
                    tv.setPadding(5, 5, 5, 5)
                    tv.id = i
                    if (i == spl.size - 1) {
                        tv.text = spl[i]
                    } else {
                        tv.text = spl[i] + " , "
                    }
                    tv.setTextColor(ContextCompat.getColor(this, R.color.job_lib_black))
                    tv.setOnClickListener {
                        val intent = Intent(Intent.ACTION_SEND)
                        intent.type = "plain/text"
                        // EXTRA_EMAIL expects a String array; each listener captures its own
                        // spl[i].
                        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(spl[i]))
                        startActivity(Intent.createChooser(intent, "Send mail..."))
                    }
                    runOnUiThread { textView2.addView(tv) }

                }
                textView1.visibility = View.VISIBLE
                textView2.visibility = View.VISIBLE
            }

        } else {
            textView1.visibility = View.GONE
            textView2.visibility = View.GONE

        }
    }

    /**
     * Matching against binding views by identity picks the formatting. Skills, qualification,
     * cities and location are rendered as HTML, and vacancy count gets a label prefix. The date
     * fields also toggle their row and card. Empty text hides the field, and for vacancy count
     * also its layout.
     */
    private fun check(text: String, textView1: TextView, textView2: View?) {
        if (text.isNotEmpty()) {
            if (textView1 == binding.txtSkills || textView1 == binding.txtQualification || textView1 == binding.txtCities || textView1 == binding.txtjobLocation) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    textView1.text = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
                } else {
                    @Suppress("DEPRECATION") textView1.text = Html.fromHtml(text)
                }
            } else if (textView1 == binding.vacancyCountTxt) {
                textView1.text = "பணியிடங்கள் : " + text.trim()
            } else if (textView1 == binding.txtSalary) {
                textView1.text = text.trim()
            } else {
                textView1.text = "" + text.trim()
            }
            textView1.visibility = View.VISIBLE
            textView2?.visibility = View.VISIBLE

            when (textView1) {
                binding.txtStarting -> {
                    binding.startDateLay.visibility = View.VISIBLE
                    binding.startDateCrd.visibility = View.VISIBLE
                }
                binding.txtEnding -> {
                    binding.endDateLay.visibility = View.VISIBLE
                    binding.endDateCrd.visibility = View.VISIBLE
                }
                binding.txtExamDate -> {
                    binding.examDateLay.visibility = View.VISIBLE
                    binding.examDateCrd.visibility = View.VISIBLE
                }
            }
        } else {
            textView1.visibility = View.GONE
            textView2?.visibility = View.GONE

            when (textView1) {
                binding.txtStarting -> {
                    binding.startDateLay.visibility = View.GONE
                    binding.startDateCrd.visibility = View.GONE
                }
                binding.txtEnding -> {
                    binding.endDateLay.visibility = View.GONE
                    binding.endDateCrd.visibility = View.GONE
                }
                binding.txtExamDate -> {
                    binding.examDateLay.visibility = View.GONE
                    binding.examDateCrd.visibility = View.GONE
                }
                binding.vacancyCountTxt -> {
                    binding.vacancyCountTxt.visibility = View.GONE
                    binding.vacancyCountLay.visibility = View.GONE
                }
            }
        }
    }


    /**
     * Full-screen dialog listing every entry. With text filtering on, typed characters filter rows
     * through ArrayAdapter's prefix filter.
     */
    private fun ShowAll(list: ArrayList<String>) {
        val dialog = Dialog(this, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen)
        if (dialog.window != null) {
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        dialog.setContentView(R.layout.job_more_location)
        dialog.findViewById<ImageView>(R.id.close_btn).setOnClickListener { dialog.dismiss() }
        val share_single_rv: ListView = dialog.findViewById(R.id.listview)
        val arrayAdapter: ArrayAdapter<String>
        arrayAdapter = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1, list
        )

        share_single_rv.setTextFilterEnabled(true)
        share_single_rv.adapter = arrayAdapter
        dialog.show()
    }

    /**
     * "REMINDER" opens the reminder dialog for a list item. Any other page name reloads this
     * screen with the tapped job, but only when the network is available. JOB_ID and POSITION must
     * parse as Int or a NumberFormatException is thrown.
     */
    override fun Set_Data(hashMap: HashMap<String, Any>, page_name: String, view: View) {
        if (page_name == "REMINDER") {
            // False means the dialog came from a list row, so onTaskAdded and onReminderRemoved
            // refresh only the adapter.
            Local_reminder_Clicked = false
            // This local shadows the job_id field, so opening a reminder never changes the job
            // shown.
            val job_id = Integer.parseInt(hashMap["JOB_ID"].toString())
            val job_content = hashMap["JOBTITLE"].toString()
            val employer = hashMap["EMPLOYER"].toString()
            val ending = hashMap["ENDING"].toString()
            val isAlarmed = localDB.isReminderExists(Integer.parseInt(hashMap["JOB_ID"].toString()))
            var image = hashMap["IMAGE"].toString()
            val position = Integer.parseInt(hashMap["POSITION"].toString())
            try {
                // On UnsupportedEncodingException the image keeps its received form. UTF-8 is
                // always supported on the JVM.
                image = URLDecoder.decode(image, "UTF-8")
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }

            val d = AddDialogFragment(this, if (isAlarmed) 1 else 0, position, job_id, image, job_content, hashMap["JOBTITLE_ID"].toString(), employer, ending)
            d.show(supportFragmentManager, "")
        } else {
            if (U.isNetworkAvailable(this)) {
                // Resets related-job paging and scrolls back to the top, then shows the shimmer
                // over the job layout until call_load fills it.
                related_job_load = 0
                binding.relatedJobsList.smoothScrollToPosition(0)
                binding.shimmerFrameMain.startShimmer()
                binding.shimmerFrameMain.visibility = View.VISIBLE
                binding.jobLayout.visibility = View.GONE
                binding.swipeRefreshLayout.isRefreshing = false
                job_id = hashMap["JOB_ID"].toString()


                // Bookmark state comes from the local database, not the server.
                binding.btnLike.setImageResource(
                    if (localDB.isBookMarkExists(
                            Integer.parseInt(
                                job_id
                            )
                        )
                    ) R.drawable.star_on else R.drawable.star_off
                )
                binding.btnLiketxt.text = if (localDB.isBookMarkExists(
                        Integer.parseInt(
                            job_id
                        )
                    )
                ) "சேமிக்கப்பட்டது" else "சேமிக்க"
                call_load()

            }  else {
                Job_Helper.MY_TOAST_CENTER(this, "இணைய இணைப்பை சரிபார்க்கவும்", 3)
            }
        }
    }

    /**
     * Fires a DISPLAY_NOTIFICATION broadcast one second from now. Request code 100 and the same
     * intent are reused each time, so the system treats them as one PendingIntent, and a new
     * setExact replaces any pending alarm for it.
     */
    override fun onTaskAdded(position: Int) {
        val intent1 = Intent("android.media.action.DISPLAY_NOTIFICATION")
        intent1.addCategory(Intent.CATEGORY_DEFAULT)
        val pIntent = PendingIntent.getBroadcast(this, 100, intent1, Job_Helper.pendingIntent)
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.SECOND, 1)
        val alarmManager = applicationContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // trigger time is wall-clock based, so the alarm type must be RTC
        alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, pIntent)
        // A reminder set from this job's own button reloads the whole job. One set from a
        // related-job row only refreshes the list.
        if (Local_reminder_Clicked) {
            call_load()
        } else {
            joblibJobListAdapter.notifyDataSetChanged()
        }
    }

    override fun onReminderRemoved() {
        if (Local_reminder_Clicked) {
            call_load()
        } else {
            joblibJobListAdapter.notifyDataSetChanged()
        }
    }

}
