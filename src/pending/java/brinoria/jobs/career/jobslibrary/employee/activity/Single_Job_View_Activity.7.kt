package brinoria.jobs.career.jobslibrary.employee.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import brinoria.jobs.career.jobslibrary.Activity.AddDialogFragment
import brinoria.jobs.career.jobslibrary.R
import brinoria.jobs.career.jobslibrary.employee.Job_Helper
import brinoria.jobs.career.jobslibrary.employee.interfaces.My_Interface
import brinoria.jobs.career.jobslibrary.employee.pojo.Job_Details
import brinoria.jobs.career.jobslibrary.helper.Jobs_SharedPreference
import brinoria.jobs.career.jobslibrary.helper.U

/**
 * Screen that shows one job's full details, and also acts as the listener for My_Interface and
 * AddDialogFragment callbacks.
 */
class Single_Job_View_Activity : AppCompatActivity(), My_Interface, AddDialogFragment.DialogListener {

    lateinit var sp: Jobs_SharedPreference

    lateinit var jobs_Detail_List: Job_Details

    /**
     * Holds every candidate apply location for the "+More" popup. Settext dereferences it with !!,
     * so it must be assigned before a job with more than seven apply locations is shown.
     */
    private var candloc: ArrayList<String>? = null

    // Fills the job view with its details, shows or hides each section,
    // and wires up the click handlers for them.
    private fun Settext() {
        Settext_With_Visibe_OR_Not(jobs_Detail_List.jobtitle, binding.txtTitle)
        Settext_With_Visibe_OR_Not(jobs_Detail_List.employer, binding.txtCompanyName)
        Settext_With_Visibe_OR_Not(jobs_Detail_List.tags, binding.txtbadge)
        binding.txtJobID.setText(jobs_Detail_List.jobid)
        // The literal string "null" from the data is shown as blank rather than as the word.
        binding.txtPostedBy.setText(if (jobs_Detail_List.inby == "null") "" else jobs_Detail_List.inby)

        // Exam date visibility set here is provisional; the jobtype branch further down sets it
        // again.
        if (jobs_Detail_List.examdate.trim().isEmpty()) {
            binding.examDateLay.visibility = View.GONE
            binding.examDateCrd.visibility = View.GONE

        } else {
            binding.examDateLay.visibility = View.VISIBLE
            binding.examDateCrd.visibility = View.VISIBLE
            binding.txtExamDate.text = jobs_Detail_List.examdate
        }
        if (jobs_Detail_List.starting.trim().isEmpty()) {
            binding.startDateLay.visibility = View.GONE
            binding.startDateCrd.visibility = View.GONE

        } else {
            binding.startDateLay.visibility = View.VISIBLE
            binding.startDateCrd.visibility = View.VISIBLE
            binding.txtStarting.text = jobs_Detail_List.starting
        }
        if (jobs_Detail_List.enddate.trim().isEmpty()) {
            binding.endDateLay.visibility = View.GONE
            binding.endDateCrd.visibility = View.GONE

        } else {
            binding.endDateLay.visibility = View.VISIBLE
            binding.endDateCrd.visibility = View.VISIBLE
            binding.txtEnding.text = jobs_Detail_List.enddate
        }
        // This reads the raw start and end values, before dates containing "0000" are cleared
        // later in this method.
        if (jobs_Detail_List.starting.trim().isEmpty() && jobs_Detail_List.enddate.trim().isEmpty()) {
            binding.dateCard.visibility = View.GONE
        } else {
            binding.dateCard.visibility = View.VISIBLE
        }
        if (jobs_Detail_List.location.trim().isEmpty()) {
            binding.jobCityTitle.visibility = View.GONE
            binding.txtCities.visibility = View.GONE

        } else {
            binding.txtCities.text = jobs_Detail_List.location
        }

        // When the remark is null, the view keeps its layout default visibility.
        jobs_Detail_List.job_location_remark?.let { job_location_remark ->
            if (job_location_remark.trim().isEmpty()) {
                binding.jobLocationRemark.visibility = View.GONE
            } else {
                binding.jobLocationRemark.visibility = View.VISIBLE
                binding.jobLocationRemark.text = job_location_remark
            }
        }

        // Only hides; a non-empty count relies on the default visibility and on check() below.
        if (jobs_Detail_List.noofvancancy.trim().isEmpty()) {
            binding.vacancyCountTxt.visibility = View.GONE
            binding.vacancyCountLay.visibility = View.GONE
        }

        // Comma-separated numbers get one child view each, in both the top and bottom WhatsApp
        // containers. For example, "111,222" gives two rows in each. Removing the old views first
        // keeps a second call from stacking duplicates.
        if (jobs_Detail_List.whatsapp_number.isNotEmpty()) {
            val s = jobs_Detail_List.whatsapp_number.split(",")
            binding.whatsappParentLay.removeAllViews()
            binding.whatsappParentLayTop.removeAllViews()
            for (i in s.indices) {
                binding.whatsappLay.visibility = View.VISIBLE
                binding.whatsappLayTop.visibility = View.VISIBLE
                binding.whatsappParentLayTop.addView(
                    Job_Helper.Add_Child_view(
                        jobs_Detail_List.jobid, this@Single_Job_View_Activity, "" + s[i]
                    )
                )
                binding.whatsappParentLay.addView(
                    Job_Helper.Add_Child_view(
                        jobs_Detail_List.jobid, this@Single_Job_View_Activity, "" + s[i]
                    )
                )
            }
        }

        if (jobs_Detail_List.tags.isNotEmpty()) {
            binding.txtbadge.visibility = View.VISIBLE
            binding.txtbadge.text = jobs_Detail_List.tags
            Job_Helper.Zoom_Animation(binding.txtbadge, "scaleY")
            Job_Helper.Zoom_Animation(binding.txtbadge, "scaleX")
        }

        if (jobs_Detail_List.salary_remarks.isNotEmpty()) {
            binding.txtSalaryDes.visibility = View.VISIBLE
            binding.txtSalaryDes.text = jobs_Detail_List.salary_remarks
        }

        // Captured so the click lambdas below can pass the Activity and not the listener.
        val activity = this@Single_Job_View_Activity
        // The listener is always attached, but the card is only made visible when map_url is
        // non-empty. The catch also covers the case where no app can handle ACTION_VIEW.
        binding.addressCrd.setOnClickListener(View.OnClickListener {
            val gmmIntentUri: Uri?
            if (!U.isNetworkAvailable(activity)) {
                Job_Helper.MY_TOAST_CENTER(
                    activity, "இணைய இணைப்பை சரிபார்க்கவும்", 3
                )
                return@OnClickListener
            }
            try {
                gmmIntentUri = Uri.parse("" + jobs_Detail_List.map_url)
                val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                startActivity(mapIntent)
            } catch (e: Exception) {
                Job_Helper.MY_TOAST_CENTER(activity, "Map not found...", 1)
                e.printStackTrace()
            }
        })
        if (jobs_Detail_List.map_url.isNotEmpty()) {
            binding.addressCrd.visibility = View.VISIBLE
        }

        // Turns "A,B" into "&nbsp; &#9930; &nbsp;A<br><br>&nbsp; &#9930; &nbsp;B", a bulleted HTML
        // list with no trailing break, and writes it back into skills.
        if (jobs_Detail_List.skills.isNotEmpty()) {
            val skills = jobs_Detail_List.skills.split(",")
            val listOfString = skills.toList()
            val formattedText = StringBuilder()
            val lastIndex = listOfString.size - 1
            listOfString.forEachIndexed { index, string ->
                formattedText.append("&nbsp; &#9930; &nbsp;").append(string)
                if (index < lastIndex) formattedText.append("<br><br>")
            }
            jobs_Detail_List.skills = formattedText.toString()
        }
        check(jobs_Detail_List.gender, binding.txtGender, binding.tgender)
        check(jobs_Detail_List.marital_status, binding.txtmaritalStatus, binding.tmaritalStatus)

        checkWebBanner(jobs_Detail_List.web_view_banner, binding.twebaddress, binding.txtwebAddress)

        check(jobs_Detail_List.employer, binding.txtCompanyName, null)
        check(jobs_Detail_List.jobtitle, binding.txtTitle, null)

        // First pass only; a trimmed second pass near the end of this method decides the final
        // text and visibility.
        when (jobs_Detail_List.workmode) {
            "1" -> binding.txtWorkmode.text = "முழு நேரம்"
            "2" -> binding.txtWorkmode.text = "பகுதி நேரம்"
            else -> binding.txtWorkmode.text = ""
        }

        check(jobs_Detail_List.website, binding.txtWebsite, binding.twebsite)

        if (jobs_Detail_List.website.isNotEmpty()) {
            binding.txtWebsite.paintFlags = binding.txtWebsite.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            binding.txtWebsite.setOnClickListener(View.OnClickListener {
                if (!U.isNetworkAvailable(activity)) {
                    Job_Helper.MY_TOAST_CENTER(
                        activity, "இணைய இணைப்பை சரிபார்க்கவும்", 3
                    )
                    return@OnClickListener
                }
                if (jobs_Detail_List.website.startsWith("http"))
                    Job_Helper.custom_tabs(activity, jobs_Detail_List.website)
                else
                    Job_Helper.custom_tabs(
                        activity, "http://" + jobs_Detail_List.website
                    )
            })
        }

        if (jobs_Detail_List.website2.isNotEmpty()) {
            binding.txtWebsite2.paintFlags = binding.txtWebsite2.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            binding.txtWebsite2.setOnClickListener(View.OnClickListener {
                if (!U.isNetworkAvailable(activity)) {
                    Job_Helper.MY_TOAST_CENTER(
                        activity, "இணைய இணைப்பை சரிபார்க்கவும்", 3
                    )
                    return@OnClickListener
                }
                if (jobs_Detail_List.website2.startsWith("http"))
                    Job_Helper.custom_tabs(activity, jobs_Detail_List.website2)
                else
                    Job_Helper.custom_tabs(
                        activity, "http://" + jobs_Detail_List.website2
                    )
            })
        }

        // The string "false" means no qualification and is turned into empty, so the section gets
        // hidden.
        if (jobs_Detail_List.qualification == "false") {
            jobs_Detail_List.qualification = ""
        }

        if (jobs_Detail_List.qualification.isNotEmpty()) {
            val qualification = jobs_Detail_List.qualification.split(",")
            val listOfString = qualification.toList()
            val formattedText = StringBuilder()
            val lastIndex = listOfString.size - 1
            listOfString.forEachIndexed { index, string ->
                formattedText.append("&nbsp; &#9930; &nbsp;").append(string)
                if (index < lastIndex) formattedText.append("<br><br>")
            }
            jobs_Detail_List.qualification = formattedText.toString()
        }
        check(jobs_Detail_List.qualification, binding.txtQualification, binding.tqualification)
        check(jobs_Detail_List.noofvancancy, binding.vacancyCountTxt, null)
        check(jobs_Detail_List.description, binding.txtDetail, binding.tdetail)

        if (jobs_Detail_List.location == "false") {
            jobs_Detail_List.location = ""
        }
        // Locations are split on ", ". With more than seven entries, only the first four are kept,
        // followed by a "+More" marker, and tapping shows all of them. For example, 8 entries show
        // 4 plus the marker, while 5 to 7 entries show in full with no listener.
        val getLocation = jobs_Detail_List.location.split(", ")
        if (getLocation.size > 7) {
            jobs_Detail_List.location =
                getLocation[0] + ", " + getLocation[1] + ", " + getLocation[2] + ", " + getLocation[3] + " <u><font color='#ffd200'><b> +More</b></font></u>"
            // A copy is taken so the popup keeps the full list after location is overwritten with
            // the short form.
            val candLocs = ArrayList(getLocation.toList())
            binding.txtCities.setOnClickListener {
                ShowAll(candLocs)
            }
        }
        check(jobs_Detail_List.location, binding.txtCities, binding.jobCityTitle)
        // Any start or end date containing "0000" counts as absent and is cleared before check()
        // decides visibility.
        jobs_Detail_List.starting = if (jobs_Detail_List.starting.contains("0000")) "" else jobs_Detail_List.starting
        check(jobs_Detail_List.starting, binding.txtStarting, binding.tstarting)
        jobs_Detail_List.enddate = if (jobs_Detail_List.enddate.contains("0000")) "" else jobs_Detail_List.enddate
        check(jobs_Detail_List.enddate, binding.txtEnding, binding.tending)
        if (jobs_Detail_List.starting != "" && jobs_Detail_List.enddate != "") {
            binding.examDateLay.visibility = View.GONE
            binding.examDateCrd.visibility = View.GONE
        } else {
            binding.examDateLay.visibility = View.GONE
            binding.examDateCrd.visibility = View.GONE
        }
        check(jobs_Detail_List.agelimit, binding.txtAgeLimit, binding.tagelimit)
        check(jobs_Detail_List.salary, binding.txtSalary, binding.txtSalaryLay)


        jobs_Detail_List.experience_remarks?.let { experience_remarks ->
            if (experience_remarks.trim().isEmpty()) {
                binding.experienceRemarks.visibility = View.GONE
            } else {
                binding.experienceRemarks.visibility = View.VISIBLE
                binding.experienceRemarks.text = experience_remarks
            }
        }

        // Only jobtype "2" and "3" take the else branch (fees, selection, exam fields). Every
        // other value, including "1", "4" and unknown ones, gets the contact layout.
        if (jobs_Detail_List.jobtype != "2" && jobs_Detail_List.jobtype != "3") {
            visible(binding.txtEmail)
            visible(binding.temail)
            visible(binding.txtPhone)
            visible(binding.callCrd)
            visible(binding.tphone)
            visible(binding.txtBottomPhone)
            visible(binding.tBottomphone)
            visible(binding.txtAddress)
            visible(binding.taddress)
            visible(binding.txtSkills)
            visible(binding.tskills)
            visible(binding.txtExp)
            visible(binding.texp)
            visible(binding.tjobLocation)
            visible(binding.txtjobLocation)
            visible(binding.infoText)
            gone(binding.txtFees)
            gone(binding.tfees)
            gone(binding.txtSelection)
            gone(binding.tselection)
            gone(binding.txtPostalAddress)
            gone(binding.tpostaladdress)
            gone(binding.txtHowToApply)
            gone(binding.thowtoapply)
            gone(binding.txtExamDate)
            gone(binding.texamdate)
            gone(binding.examDateLay)
            gone(binding.examDateCrd)
            gone(binding.txtWebsite2)
            gone(binding.twebsite2)
            gone(binding.txtExamCentre)
            gone(binding.texamcentre)
            check(jobs_Detail_List.address, binding.txtAddress, binding.taddress)
            Log.e("phonee", "" + jobs_Detail_List.ph_postion)
            // When calling is disabled, an empty number is passed instead of the phone. A
            // ph_postion other than "top" or "bottom" leaves both phone areas as they were.
            if (jobs_Detail_List.disable_call_button == "1") {
                if (jobs_Detail_List.ph_postion == "top") {
                    binding.txtBottomPhone.visibility = View.GONE
                    binding.whatsappLay.visibility = View.GONE
                    binding.whatsappLayTop.visibility = View.VISIBLE
                    binding.tBottomphone.visibility = View.GONE
                    checkPhoneNumber("", binding.txtPhone, binding.tphone)
                } else if (jobs_Detail_List.ph_postion == "bottom") {
                    binding.txtPhone.visibility = View.GONE
                    binding.tphone.visibility = View.GONE
                    binding.whatsappLay.visibility = View.VISIBLE
                    binding.whatsappLayTop.visibility = View.GONE
                    checkPhoneNumber("", binding.txtBottomPhone, binding.tBottomphone)
                }
            } else {
                if (jobs_Detail_List.ph_postion == "top") {
                    binding.txtBottomPhone.visibility = View.GONE
                    binding.whatsappLay.visibility = View.GONE
                    binding.whatsappLayTop.visibility = View.VISIBLE
                    binding.tBottomphone.visibility = View.GONE
                    checkPhoneNumber(
                        jobs_Detail_List.phone, binding.txtPhone, binding.tphone
                    )
                } else if (jobs_Detail_List.ph_postion == "bottom") {
                    binding.txtPhone.visibility = View.GONE
                    binding.tphone.visibility = View.GONE
                    binding.whatsappLay.visibility = View.VISIBLE
                    binding.whatsappLayTop.visibility = View.GONE
                    checkPhoneNumber(
                        jobs_Detail_List.phone, binding.txtBottomPhone, binding.tBottomphone
                    )
                }

            }

            // Runs after the phone block and overrides the WhatsApp visibility set there. Without
            // the flag, both WhatsApp areas are hidden even if numbers exist.
            if (jobs_Detail_List.enable_whatsapp_apply.isNotEmpty() && jobs_Detail_List.enable_whatsapp_apply == "1") {
                if (jobs_Detail_List.ph_postion == "top") {
                    binding.whatsappLay.visibility = View.GONE
                    binding.whatsappLayTop.visibility = View.VISIBLE
                } else if (jobs_Detail_List.ph_postion == "bottom") {
                    binding.whatsappLay.visibility = View.VISIBLE
                    binding.whatsappLayTop.visibility = View.GONE
                }

                // A blank number list hides both areas, whatever the position.
                if (jobs_Detail_List.whatsapp_number.trim().isEmpty()) {
                    binding.whatsappLay.visibility = View.GONE
                    binding.whatsappLayTop.visibility = View.GONE
                }

            } else {
                binding.whatsappLay.visibility = View.GONE
                binding.whatsappLayTop.visibility = View.GONE
            }


            // The apply button is shown only to the EMPLOYEE user type, and only when detail apply
            // or resume apply is "1".
            if (sp.getString(activity, "SH_USER_TYPE") == "EMPLOYEE" ) {
                if (jobs_Detail_List.enable_detail_apply.toString() != "1" && jobs_Detail_List.enable_resume_apply.toString() != "1") {
                    binding.btnApply.visibility = View.GONE
                } else {
                    // In the top position, the phone is re-checked and the call card hidden, so
                    // the apply button takes its place.
                    if (jobs_Detail_List.ph_postion == "top") {
                        checkPhoneNumber(
                            jobs_Detail_List.phone, binding.txtPhone, binding.tphone
                        )
                        binding.btnApply.visibility = View.VISIBLE
                        binding.callCrd.visibility = View.GONE
                    } else {
                        binding.tBottomphone.visibility = View.VISIBLE
                    }
                    // Any value other than "0" is treated as already applied.
                    if (jobs_Detail_List.isapplied == "0") {
                        binding.btnApplyTxt.text = "விண்ணப்பிக்க"
                    } else {
                        binding.btnApplyTxt.text = "விண்ணப்பிக்கப்பட்டது"
                    }
                }
            } else {
                binding.btnApply.visibility = View.GONE
            }

            Log.e("phoneeEmail", "" + jobs_Detail_List.email)
            Log.e("====whatsapp_number", "" + jobs_Detail_List.whatsapp_number)
            checkEmail(jobs_Detail_List.email, binding.txtEmail, binding.temail)
            check(jobs_Detail_List.skills, binding.txtSkills, binding.tskills)
            check(jobs_Detail_List.experience, binding.txtExp, binding.texp)
            // The same more-than-seven rule as job locations. candloc is cleared and refilled in
            // place, so the listener always reads its current contents.
            val getAppLoc = jobs_Detail_List.candidates_apply_location.split(", ")

            if (getAppLoc.size > 7) {
                jobs_Detail_List.candidates_apply_location =
                    getAppLoc[0] + ", " + getAppLoc[1] + ", " + getAppLoc[2] + ", " + getAppLoc[3] + " <u><font color='#03A9F4'> +More</font></u>"

                candloc!!.clear()
                candloc!!.addAll(getAppLoc.toList())

                binding.txtjobLocation.setOnClickListener {
                    ShowAll(candloc!!)
                }
            }
            check(
                jobs_Detail_List.candidates_apply_location,
                binding.txtjobLocation,
                binding.tjobLocation
            )
            // The call window applies only when both times are set. The current time is formatted
            // to HH:mm:ss and parsed back, so all three values share the same base day and only
            // time of day is compared. For example, with 09:00:00 to 18:00:00 and a current time
            // of 20:15:00, the time is outside the window, so the phone views are hidden and the
            // reason text is shown.
            if (jobs_Detail_List.call_from_time.isNotEmpty() && jobs_Detail_List.call_to_time.isNotEmpty()) {
                @SuppressLint("SimpleDateFormat") val simpleDateFormat =
                    SimpleDateFormat("HH:mm:ss")
                try {
                    val call_from_time_date = simpleDateFormat.parse(jobs_Detail_List.call_from_time)
                    val call_to_time_date = simpleDateFormat.parse(jobs_Detail_List.call_to_time)
                    val currentTime: String =
                        simpleDateFormat.format(Calendar.getInstance().getTime())
                    val currentTimeDate_Obj = simpleDateFormat.parse(currentTime)

                    Log.e(
                        "=====" + call_from_time_date.time,
                        "=====" + currentTimeDate_Obj.time + "=====" + call_to_time_date.time
                    )

                    val dateFormat = SimpleDateFormat("hh:mm a")
                    val dateFormatSource = SimpleDateFormat("HH:mm:s")
                    val date = dateFormatSource.parse(jobs_Detail_List.call_from_time)
                    val stringdate: String = dateFormat.format(date)
                    System.out.println(stringdate)
                    // A start later than the end is handled apart from a same-day window.
                    if (call_from_time_date.time > call_to_time_date.time) {
                        if (call_from_time_date.time <= currentTimeDate_Obj.time && call_to_time_date.time <= currentTimeDate_Obj.time) {
                            binding.tphoneReason.visibility = View.GONE
                            binding.bphoneReason.visibility = View.GONE
                        } else {
                            // The reason text follows whichever phone header is visible at this
                            // point, so this must run after the ph_postion visibility changes
                            // above.
                            if (binding.tphone.visibility == View.VISIBLE) {
                                binding.tphoneReason.visibility = View.VISIBLE
                                binding.tphoneReason.text =
                                    "இந்த நிறுவனத்தை " + dateFormat.format(
                                        dateFormatSource.parse(
                                            jobs_Detail_List.call_from_time
                                        )
                                    ) + " மணி முதல் " + dateFormat.format(
                                        dateFormatSource.parse(
                                            jobs_Detail_List.call_to_time
                                        )
                                    ) + " மணி வரை மட்டுமே அழைக்க அனுமதி."
                            }
                            if (binding.tBottomphone.visibility == View.VISIBLE) {
                                binding.bphoneReason.visibility = View.VISIBLE
                                binding.bphoneReason.text =
                                    "இந்த நிறுவனத்தை " + dateFormat.format(
                                        dateFormatSource.parse(
                                            jobs_Detail_List.call_from_time
                                        )
                                    ) + " மணி முதல் " + dateFormat.format(
                                        dateFormatSource.parse(jobs_Detail_List.call_to_time)
                                    ) + " மணி வரை மட்டுமே அழைக்க அனுமதி."
                            }
                            binding.txtPhone.visibility = View.GONE
                            binding.callCrd.visibility = View.GONE
                            binding.txtBottomPhone.visibility = View.GONE
                            binding.whatsappLay.visibility = View.GONE
                            binding.whatsappLayTop.visibility = View.GONE
                        }
                    } else {
                        // Inside the window, inclusive at both ends, the phone views are left as
                        // set above and only the reason texts are hidden.
                        if (call_from_time_date.time <= currentTimeDate_Obj.time && call_to_time_date.time >= currentTimeDate_Obj.time) {
                            binding.tphoneReason.visibility = View.GONE
                            binding.bphoneReason.visibility = View.GONE

                        } else {
                            if (binding.tphone.visibility == View.VISIBLE) {
                                binding.tphoneReason.visibility = View.VISIBLE
                                binding.tphoneReason.text =
                                    "இந்த நிறுவனத்தை " + dateFormat.format(
                                        dateFormatSource.parse(
                                            jobs_Detail_List.call_from_time
                                        )
                                    ) + " மணி முதல் " + dateFormat.format(
                                        dateFormatSource.parse(
                                            jobs_Detail_List.call_to_time
                                        )
                                    ) + " மணி வரை மட்டுமே அழைக்க அனுமதி."

                            }
                            if (binding.tBottomphone.visibility == View.VISIBLE) {
                                binding.bphoneReason.visibility = View.VISIBLE
                                binding.bphoneReason.text =
                                    "இந்த நிறுவனத்தை " + dateFormat.format(
                                        dateFormatSource.parse(
                                            jobs_Detail_List.call_from_time
                                        )
                                    ) + " மணி முதல் " + dateFormat.format(
                                        dateFormatSource.parse(
                                            jobs_Detail_List.call_to_time
                                        )
                                    ) + " மணி வரை மட்டுமே அழைக்க அனுமதி."
                            }
                            binding.txtPhone.visibility = View.GONE
                            binding.callCrd.visibility = View.GONE
                            binding.txtBottomPhone.visibility = View.GONE
                            binding.whatsappLay.visibility = View.GONE
                            binding.whatsappLayTop.visibility = View.GONE
                        }
                    }

                    // An empty phone hides both phone headers even after the window logic has made
                    // a reason visible.
                    if (jobs_Detail_List.phone.trim().isEmpty()) {
                        binding.tphone.visibility = View.GONE
                        binding.tBottomphone.visibility = View.GONE
                    }

                } catch (e: ParseException) {
                    e.printStackTrace()
                }

            }
        } else {
            // Government layout: contact, apply, skills and report views are hidden, and fees,
            // selection, exam and second website are shown.
            if (jobs_Detail_List.examdate.trim().isNotEmpty()) {
                binding.examDateLay.visibility = View.VISIBLE
                binding.examDateCrd.visibility = View.VISIBLE
            }
            gone(binding.txtEmail)
            gone(binding.temail)
            gone(binding.txtPhone)
            gone(binding.callCrd)
            gone(binding.tphone)
            gone(binding.btnApply)
            gone(binding.txtBottomPhone)
            gone(binding.whatsappLay)
            gone(binding.whatsappLayTop)
            gone(binding.tBottomphone)
            gone(binding.txtAddress)
            gone(binding.taddress)
            gone(binding.txtSkills)
            gone(binding.tskills)
            gone(binding.txtExp)
            gone(binding.texp)
            gone(binding.tjobLocation)
            gone(binding.txtjobLocation)
            gone(binding.infoText)
            gone(binding.reportCrd)
            visible(binding.txtFees)
            visible(binding.tfees)
            visible(binding.txtSelection)
            visible(binding.tselection)
            visible(binding.txtPostalAddress)
            visible(binding.tpostaladdress)
            visible(binding.txtHowToApply)
            visible(binding.thowtoapply)
            visible(binding.txtExamDate)
            visible(binding.texamdate)
            visible(binding.txtWebsite2)
            visible(binding.twebsite2)
            visible(binding.txtExamCentre)
            visible(binding.texamcentre)
            // Lets links inside the second website text respond to taps.
            binding.txtWebsite2.movementMethod = LinkMovementMethod.getInstance()
            // The same "0000" rule as start and end dates, applied before check() and the exam
            // card toggle.
            jobs_Detail_List.examdate =
                if (jobs_Detail_List.examdate.contains("0000")) "" else jobs_Detail_List.examdate
            check(jobs_Detail_List.examdate, binding.txtExamDate, binding.texamdate)
            if (jobs_Detail_List.examdate != "") {
                binding.examDateLay.visibility = View.VISIBLE
                binding.examDateCrd.visibility = View.VISIBLE
            }
            check(jobs_Detail_List.agelimit, binding.txtAgeLimit, binding.tagelimit)
            check(jobs_Detail_List.howtoapply, binding.txtHowToApply, binding.thowtoapply)
            check(jobs_Detail_List.postaladdress, binding.txtPostalAddress, binding.tpostaladdress)
            check(
                jobs_Detail_List.selectionprocess, binding.txtSelection, binding.tselection
            )
            check(jobs_Detail_List.feesdetails, binding.txtFees, binding.tfees)
            check(jobs_Detail_List.website2, binding.txtWebsite2, binding.twebsite2)
            check(jobs_Detail_List.examcentre, binding.txtExamCentre, binding.texamcentre)
        }
        // Trimmed final pass: an unknown workmode hides the view instead of leaving blank text.
        when (jobs_Detail_List.workmode.trim()) {
            "1" -> binding.txtWorkmode.text = "முழு நேரம்"
            "2" -> binding.txtWorkmode.text = "பகுதி நேரம்"
            else -> binding.txtWorkmode.visibility = View.GONE
        }
        // The badge colour and label follow jobtype, and an unknown value hides the badge.
        when (jobs_Detail_List.jobtype.trim()) {
            "1" -> {
                binding.txtJobType.setBackgroundResource(R.drawable.bg_lightblue)
                binding.txtJobType.text = "தனியார்"
            }
            "2" -> {
                binding.txtJobType.setBackgroundResource(R.drawable.bg_green)
                binding.txtJobType.text = "மாநில அரசு"
            }
            "3" -> {
                binding.txtJobType.setBackgroundResource(R.drawable.bg_brownish_red)
                binding.txtJobType.text = "மத்திய அரசு"
            }
            "4" -> {
                binding.txtJobType.setBackgroundResource(R.drawable.bg_pink)
                binding.txtJobType.text = "கன்சல்டன்சி"
            }
            else -> binding.txtJobType.visibility = View.GONE
        }

    }

}
