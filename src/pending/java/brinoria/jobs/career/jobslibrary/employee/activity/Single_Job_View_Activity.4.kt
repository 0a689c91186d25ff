package brinoria.jobs.career.jobslibrary.employee.activity

import android.annotation.SuppressLint
import android.database.DatabaseUtils
import android.os.Build
import android.provider.Settings
import android.text.Html
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import brinoria.jobs.career.jobslibrary.Activity.AddDialogFragment
import brinoria.jobs.career.jobslibrary.employee.Employee_Keys
import brinoria.jobs.career.jobslibrary.employee.Job_Helper
import brinoria.jobs.career.jobslibrary.employee.adapter.Job_Multi_List_Adapter
import brinoria.jobs.career.jobslibrary.employee.api.ApiServices
import brinoria.jobs.career.jobslibrary.employee.interfaces.My_Interface
import brinoria.jobs.career.jobslibrary.employee.pojo.Job_Details
import brinoria.jobs.career.jobslibrary.engine.LocalDB
import brinoria.jobs.career.jobslibrary.helper.Jobs_SharedPreference
import brinoria.jobs.career.jobslibrary.helper.U
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Shows one job fetched by job_id and records it in the local read list. Only an "active" job is
 * shown, and any other outcome ends in a dialog.
 */
class Single_Job_View_Activity : AppCompatActivity(), My_Interface, AddDialogFragment.DialogListener {

    private var ending: String = ""
    private lateinit var joblibApiService: ApiServices
    private var isLoading = false

    lateinit var sp:Jobs_SharedPreference

    private lateinit var localDB: LocalDB
    private lateinit var joblibJobListAdapter: Job_Multi_List_Adapter
    private var related_job_load = 0

    var job_id = "0"
    var jobtitle = ""
    var employer = ""

    private fun swipe_refresh() {
        // Reloading hides the job behind the shimmer and stops the swipe indicator, since the
        // shimmer shows progress instead.
        isLoading = true
        // Reset to 0 before the reload.
        related_job_load = 0
        binding.shimmerFrameMain.startShimmer()
        binding.shimmerFrameMain.visibility = View.VISIBLE
        binding.jobLayout.visibility = View.GONE
        binding.swipeRefreshLayout.isRefreshing = false
        call_load()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun Load_Job_List() {
        val jsonObject = HashMap<String, String?>()
        jsonObject["action"] = "fetchjob"
        jsonObject["id"] = job_id
        jsonObject["native_location"] = sp.getString(this, Employee_Keys.NATIVE_LOCATION)
        jsonObject["native_district"] = sp.getString(this, Employee_Keys.JOB_NATIVE_DISTRICT_ID)
        jsonObject["vcode"] = U.versioncode_get(this).toString()
        jsonObject["user_type"] = "EMPLOYEE"
        jsonObject["employee_id"] = sp.getString(this, Employee_Keys.EMPLOYEE_ID)
        jsonObject["android_id"] = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        jsonObject["ad_purchase"] = "0"
        jsonObject["referrer"] = Jobs_SharedPreference().getString(this, Employee_Keys.REFERRER)
        jsonObject["fcmId"] = Jobs_SharedPreference().getString(this, "regId")

        Log.e("Send_Action", jsonObject.toString())

        joblibApiService.getJobDetails(jsonObject).enqueue(object : Callback<Job_Details> {
            override fun onResponse(call: Call<Job_Details?>, response: Response<Job_Details?>) {
                if (response.isSuccessful) {
                    binding.btnLikeCrd.visibility = View.VISIBLE
                    binding.callCrd.visibility = View.VISIBLE
                    // A successful response with no body throws here, before any field is read.
                    jobs_Detail_List = response.body()!!

                    // The remind-me card is hidden only when ending_v1 is present but blank. A
                    // null value leaves its visibility as it was.
                    if (jobs_Detail_List.ending_v1 != null && jobs_Detail_List.ending_v1!!.trim().isEmpty())
                         binding.remindMeCrd.visibility = View.GONE

                    if (jobs_Detail_List.interview_date != null && jobs_Detail_List.interview_date!!.trim().isNotEmpty()){
                        binding.interviewDateCrd.visibility = View.VISIBLE
                        binding.interviewDate.text = "Interview Date : "+jobs_Detail_List.interview_date
                    }else
                        binding.interviewDateCrd.visibility = View.GONE


                    Log.e("Receive_Responce", response.body().toString())
                    // Any status other than "active" skips the job layout and shows the server's
                    // description in a dialog instead.
                    if (jobs_Detail_List.status == "active") {

                        // When popular_employer_string is null, infoTxt keeps whatever visibility
                        // it already had.
                        if (jobs_Detail_List.popular_employer_string != null) {
                            if (jobs_Detail_List.popular_employer_string!!.trim().isNotEmpty()) {
                                // The two-argument Html.fromHtml exists only from API 24 (N).
                                // Older devices need the one-argument form.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    binding.infoTxt.text = Html.fromHtml("நிறுவனத்தை பற்றி <u><font color='#ED2A56'><b> அறிய &#128072;</b></font></u>", Html.FROM_HTML_MODE_LEGACY)
                                } else {
                                    binding.infoTxt.text = Html.fromHtml("நிறுவனத்தை பற்றி <u><font color='#ED2A56'><b> அறிய &#128072;</b></font></u>")
                                }
                                binding.infoTxt.visibility = View.VISIBLE
                            } else {
                                binding.infoTxt.visibility = View.GONE
                            }
                        }

                        // Mark the job as read; an existing entry is deleted and inserted again
                        val qry = localDB.getQry("SELECT * FROM ReadUnreadTable where read_id=" + DatabaseUtils.sqlEscapeString(response.body()?.jobid.toString()))
                        // An empty cursor means the job is not yet marked read, so it is inserted.
                        // Otherwise the row is deleted and inserted again, and the reinsert
                        // happens only if the delete succeeded.
                        if (!qry.moveToFirst()) {
                            if (localDB.insertReadId(response.body()?.jobid.toString(), response.body()?.jobtitle_id.toString())) {
                                Log.e("readId", "if inserted - " + response.body()?.jobtitle_id)
                            }
                        } else {
                            // toInt() needs jobid to be numeric text. A null jobid becomes the
                            // string "null" here and cannot be parsed.
                            if (localDB.deleteReadId(response.body()?.jobid.toString().toInt())) {
                                Log.e("readId", "else inserted - " + response.body()?.jobtitle_id)
                                localDB.insertReadId(response.body()?.jobid.toString(), response.body()?.jobtitle_id.toString())
                            }
                        }

                        // The cursor is closed on both branches before it goes out of use.
                        qry.close()

                        // toString() on a null field stores the literal text "null".
                        jobtitle = response.body()?.jobtitle.toString()
                        employer = response.body()?.employer.toString()
                        ending = response.body()?.enddate.toString()

                        Settext()

                        binding.relatedJobsList.recycledViewPool

                        joblibJobListAdapter.notifyDataSetChanged()
                        joblibJobs_list.clear()
                        binding.mNestedScrollView.smoothScrollTo(0, 0)

                        // Related jobs are requested only after an active job's details have been
                        // shown.
                        Load_Related_Job_List()

                        // The shimmer is swapped for the job layout only on this path. The dialog
                        // paths leave the placeholder in place.
                        binding.shimmerFrameMain.stopShimmer()
                        binding.jobLayout.visibility = View.VISIBLE
                        binding.shimmerFrameMain.visibility = View.GONE

                    } else {
                        val map1 = HashMap<String, Any>()
                        map1["Title"] = "<b><font color=#007baf>Jobs not </font><font color=#ff3a52>found!</font></b>"
                        map1["Description"] = jobs_Detail_List.description.toString()
                        map1["Retry_Txt"] = "   Retry  "
                        // Retry is hidden, so going back is the only way out of this dialog.
                        map1["Retry_Visible"] = View.GONE
                        map1["Exit_Txt"] = "Back to Home"
                        map1["Exit_visible"] = View.VISIBLE

                        Network_Retry_Dialog(map1)
                    }
                }else{
                    val map1 = HashMap<String, Any>()
                    map1["Title"] = "<b><font color=#007baf>Jobs not </font><font color=#ff3a52>found!</font></b>"
                    map1["Description"] = "Something Went Wrong"
                    map1["Retry_Txt"] = "   Retry  "
                    map1["Retry_Visible"] = View.GONE
                    map1["Exit_Txt"] = "Back to Home"
                    map1["Exit_visible"] = View.VISIBLE

                    Network_Retry_Dialog(map1)
                }
            }

            override fun onFailure(call: Call<Job_Details?>, t: Throwable) {
                // If building or showing the dialog throws, the user gets a toast and the screen
                // is closed instead.
                try {
                    val map1 = HashMap<String, Any>()
                    map1["Title"] = "<b><font color=#007baf>Jobs not </font><font color=#ff3a52>found!</font></b>"
                    map1["Description"] = "Something Went Wrong"
                    map1["Retry_Txt"] = "   Retry  "
                    map1["Retry_Visible"] = View.GONE
                    map1["Exit_Txt"] = "Back to Home"
                    map1["Exit_visible"] = View.VISIBLE

                    Network_Retry_Dialog(map1)
                }
                catch (e: Exception){
                    Job_Helper.MY_TOAST_CENTER(this@Single_Job_View_Activity,"Something Went Wrong.. Try after some time",3)
                    onBackPressedDispatcher.onBackPressed()
                }

                Log.e("TAG", "Got error : " + t.localizedMessage)
            }
        })
    }

}
