package brinoria.jobs.career.jobslibrary.employee.activity

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import brinoria.jobs.career.jobslibrary.Activity.AddDialogFragment
import brinoria.jobs.career.jobslibrary.R
import brinoria.jobs.career.jobslibrary.employee.Employee_Keys
import brinoria.jobs.career.jobslibrary.employee.Job_Helper
import brinoria.jobs.career.jobslibrary.employee.interfaces.My_Interface
import brinoria.jobs.career.jobslibrary.helper.Jobs_SharedPreference
import brinoria.jobs.career.jobslibrary.helper.U

class Single_Job_View_Activity : AppCompatActivity(), My_Interface, AddDialogFragment.DialogListener {
    private var candloc: ArrayList<String>? = null
    internal lateinit var sp: Jobs_SharedPreference
    var call_type = ""

    /**
     * A type of "apply" means apply; any other value is treated as the call target, shown in the
     * hint and passed to loadJSON and makeCall.
     */
    fun applyDialog(type: String) {

        val adialog = Dialog(this, android.R.style.Theme_Light_NoTitleBar_Fullscreen)
        adialog.setContentView(R.layout.apply_bottom_sheet)
        // A transparent window background lets the layout's own background show in the full-screen
        // theme.
        if (adialog.window != null) {
            adialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        val hintText = adialog.findViewById(R.id.hintText) as TextView
        val tqualification = adialog.findViewById(R.id.tqualification) as TextView
        val txtQualification = adialog.findViewById(R.id.txtQualification) as TextView
        val tskills = adialog.findViewById(R.id.tskills) as TextView
        val txtSkills = adialog.findViewById(R.id.txtSkills) as TextView
        val tLocation = adialog.findViewById(R.id.tLocation) as TextView
        val defaultAudio = adialog.findViewById(R.id.default_audio) as LinearLayout
        val txtLocation = adialog.findViewById(R.id.txtLocation) as TextView
        val applyBtn = adialog.findViewById(R.id.applyBtn) as TextView


        defaultAudio.setOnClickListener {

            hdlr = Handler(Looper.getMainLooper())
            val c = Calendar.getInstance().time
            val df = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
            val formattedDate = df.format(c)

            try {
                // The key is today's date as yyyyMMdd, so the stored count starts again at 0 on
                // each calendar day. With nothing stored today and audio play turned on, the
                // compulsory clip plays; otherwise the first-time clip plays.
                if (sp.getInt(this, "" + formattedDate) == 0) {
                    if (sp.getBoolean(this, "SH_AUDIO_PLAY")) {
                        prepareAudio(R.raw.compusary)
                    } else {
                        prepareAudio(R.raw.first_time)
                    }

                } else {
                    prepareAudio(R.raw.first_time)
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }

            val duration = music.getDuration()
            System.out.println("Current t=> " + duration + "   @  " + sp.getInt(this, "" + formattedDate))

            // The call type is recorded before the audio dialog opens, in mode 0 here.
            call_type = type
            Audio_dialog(type, 0)


        }

        applyBtn.setOnClickListener {
            if (U.isNetworkAvailable(this)) {
                if (type.equals("apply")) {
                    Log.e("apply_type", "" + jobs_Detail_List.enable_detail_apply)
                    // Detail apply set to "1" applies without a resume check. Otherwise a stored
                    // resume is needed only when resume apply is "1". An empty resume shows an
                    // alert and leaves this dialog open.
                    if ((jobs_Detail_List.enable_detail_apply.toString().equals("1"))) {
                        jobs_Detail_List.setIsapplied("0")
                        sendApplyRequest(jobs_Detail_List.getJobid())
                        adialog.dismiss()
                    } else {
                        if (jobs_Detail_List.enable_resume_apply.toString().equals("1")) {
                            if (sp.getString(this, Employee_Keys.RESUME).equals("")) {
                                Log.e("applyCount", "one")
                                alertDialog("இந்த வேலைவாய்ப்புக்கு விண்ணப்பிக்க உங்கள் சுயவிவரத்தை(Resume) upload செய்ய வேண்டும்.", "SH_RESUME", adialog)
                            } else {
                                jobs_Detail_List.setIsapplied("0")
                                sendApplyRequest(jobs_Detail_List.getJobid())
                                adialog.dismiss()
                            }
                        } else {
                            jobs_Detail_List.setIsapplied("0")
                            sendApplyRequest(jobs_Detail_List.getJobid())
                            adialog.dismiss()
                        }
                    }
                } else {
                    // The call confirmation is counted before branching, so it is sent whether the
                    // call goes direct or waits behind the audio dialog.
                    loadJSON(jobs_Detail_List.getJobid().toInt(), "call_confirm_count", "", "", type, "")
                    // The call is placed at once when audio play is off or no audio URL is stored.
                    if (!sp.getBoolean(this, "SH_AUDIO_PLAY")) {
                        makeCall(type)
                    } else if (sp.getString(this, "SH_AUDIO_URL").equals("")) {
                        makeCall(type)
                    } else {
                        hdlr = Handler(Looper.myLooper()!!)
                        try {

                            // The button stays disabled while the clip is prepared so repeated
                            // taps cannot start another prepare. Both branches below enable it
                            // again.
                            applyBtn.setEnabled(false)
                            applyBtn.setClickable(false)
                            prepareAudio(R.raw.compusary)
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                        val c = Calendar.getInstance().time
                        val df = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
                        val formattedDate = df.format(c)
                        val duration = music.getDuration()
                        System.out.println("Current t=> " + duration + "   @  " + sp.getInt(this, "" + formattedDate))
                        // Today's stored value is compared with the clip length minus 15; for a
                        // duration of 60000 the limit is 59985. At or under it the audio dialog
                        // opens in mode 1; above it the call is placed directly.
                        if (music != null && sp.getInt(this, "" + formattedDate) <= (music.getDuration() - 15)) {


                            applyBtn.setEnabled(true)
                            applyBtn.setClickable(true)
                            call_type = type
                            Audio_dialog(type, 1)
                        } else {
                            applyBtn.setEnabled(true)
                            applyBtn.setClickable(true)
                            makeCall(type)
                        }
                    }
                }
            } else {
                // Without a network nothing is sent, and the dialog stays open.
                Job_Helper.MY_TOAST_CENTER(this, "இணைய இணைப்பை சரிபார்க்கவும்", 3)
            }
        }

        if (type.equals("apply")) {
            hintText.setText("இந்த வேலைவாய்ப்பில் கொடுக்கப்பட்டுள்ள இடம், கல்வித்தகுதி, அனுபவம், திறன், வயது வரம்பு இவை அனைத்திற்கும் நீங்கள் தகுதியுடையவர்களாக இருக்கும் படசத்தில் இப்பணிக்கு விண்ணப்பிக்கவும்.")
            applyBtn.setText("APPLY")
        } else {
            hintText.setText("இந்த வேலைவாய்ப்பில் கொடுக்கப்பட்டுள்ள இடம், கல்வித்தகுதி, அனுபவம், திறன், வயது வரம்பு இவை அனைத்திற்கும் நீங்கள் தகுதியுடையவர்களாக இருக்கும் படசத்தில் " + type + " என்ற எண்ணிற்கு தொடர்பு கொள்ளுங்கள்.")
            applyBtn.setText("CALL")
        }



        // An empty field hides both its label and its value. API N and later use
        // FROM_HTML_MODE_LEGACY; older versions use the single-argument fromHtml.
        if (jobs_Detail_List.qualification.length > 0) {
            if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                txtQualification.setText(Html.fromHtml(jobs_Detail_List.qualification, Html.FROM_HTML_MODE_LEGACY))
            } else {
                txtQualification.setText(Html.fromHtml(jobs_Detail_List.qualification))
            }

            txtQualification.visibility = View.VISIBLE
        } else {
            txtQualification.visibility = View.GONE
            tqualification.visibility = View.GONE
        }
        if (jobs_Detail_List.skills.length > 0) {
            if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                txtSkills.setText(Html.fromHtml(jobs_Detail_List.skills, Html.FROM_HTML_MODE_LEGACY))
            } else {
                txtSkills.setText(Html.fromHtml(jobs_Detail_List.skills))
            }

            txtSkills.visibility = View.VISIBLE
        } else {
            txtSkills.visibility = View.GONE
            tskills.visibility = View.GONE
        }
        // Visibility depends on location, but the text shown is candidates_apply_location.
        if (jobs_Detail_List.location.length > 0) {
            if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                txtLocation.setText(Html.fromHtml(jobs_Detail_List.candidates_apply_location, Html.FROM_HTML_MODE_LEGACY))
            } else {
                txtLocation.setText(Html.fromHtml(jobs_Detail_List.candidates_apply_location))
            }

            txtLocation.visibility = View.VISIBLE
            // A tap expands the list only when it has more than 7 entries. Blank lines separate
            // the entries, with none after the last; 8 entries give 7 separators.
            txtLocation.setOnClickListener {
                val html = StringBuilder()
                val count = candloc!!.size
                if (candloc!!.size > 7) {
                    for (i in candloc!!.indices) {
                        html.append("&nbsp; &#9930; &nbsp;").append(candloc!![i])
                        if (i < count - 1) {
                            html.append("<br><br>")
                        }
                    }
                    if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                        txtLocation.setText(Html.fromHtml(html.toString(), Html.FROM_HTML_MODE_LEGACY))
                    } else {
                        txtLocation.setText(Html.fromHtml(html.toString()))
                    }

                }
            }
        } else {
            txtLocation.visibility = View.GONE
            tLocation.visibility = View.GONE
        }

        adialog.show()
    }

}
