package brinoria.jobs.career.jobslibrary.employee.activity

import android.provider.Settings
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import java.util.ArrayList
import java.util.HashMap
import brinoria.jobs.career.jobslibrary.Activity.AddDialogFragment
import brinoria.jobs.career.jobslibrary.databinding.ActivitySingleJobViewBinding
import brinoria.jobs.career.jobslibrary.employee.Employee_Keys
import brinoria.jobs.career.jobslibrary.employee.adapter.Job_Multi_List_Adapter
import brinoria.jobs.career.jobslibrary.employee.api.ApiServices
import brinoria.jobs.career.jobslibrary.employee.interfaces.My_Interface
import brinoria.jobs.career.jobslibrary.employee.pojo.Job_Details
import brinoria.jobs.career.jobslibrary.employee.pojo.Whole_JobList
import brinoria.jobs.career.jobslibrary.helper.Jobs_SharedPreference
import brinoria.jobs.career.jobslibrary.helper.U
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class Single_Job_View_Activity : AppCompatActivity(), My_Interface, AddDialogFragment.DialogListener {

    lateinit var binding: ActivitySingleJobViewBinding
    lateinit var sp: Jobs_SharedPreference
    var joblibJobs_list = ArrayList<HashMap<String, Any>>()
    val jobs_Detail_List = Job_Details()
    private lateinit var joblibJobListAdapter: Job_Multi_List_Adapter
    private lateinit var joblibApiService: ApiServices
    var nativeadshowing = false
    var job_id = "0"

    var myInterface: My_Interface? = null
    var legacy_job_id = "0"
    private var isLoading = false
    var groupImageAdsPos = 0
    var isGroupImageAd = false

    var from_push = ""
    var fcmData = HashMap<String?, String?>()
    var isCompanyPage = false
    var fcm_url_check = ""
    var isSimilarJobFromDetail = false
    var related_job_load = 0


    /**
     * Load related job list
     */
    private fun Load_Related_Job_List() {

        // Each preference read below is force-unwrapped, so any key that returns null throws
        // before the request is sent.
        val params: MutableMap<String, String> = HashMap()
        params["action"] = "personalised_jobs"
        params["job_id"] = job_id
        params["gender"] = sp.getString(this@Single_Job_View_Activity, Employee_Keys.GENDER)!!
        params["marital_status"] =
            sp.getString(this@Single_Job_View_Activity, Employee_Keys.MARITAL_STATUS)!!
        params["native_location"] =
            sp.getString(this@Single_Job_View_Activity, Employee_Keys.NATIVE_LOCATION)!!
        params["native_district"] =
            sp.getString(this@Single_Job_View_Activity, Employee_Keys.JOB_NATIVE_DISTRICT_ID)!!
        params["related_jobs"] = "1"
        params["job-preferred-district"] =
            sp.getString(this@Single_Job_View_Activity, Employee_Keys.JOB_PREFERRED_DISTRICT)!!
        // jobs_Detail_List must already hold the viewed job's title id, since related jobs are
        // matched on it.
        params["job_title"] = jobs_Detail_List.jobtitle_id
        params["final_id"] =
            sp.getString(this@Single_Job_View_Activity, Employee_Keys.FINAL_ID)!!
        // related_job_load is the page index sent to the server. It starts at 0 and advances only
        // after a non-empty page.
        params["load"] = related_job_load.toString()
        params["vcode"] =
            U.versioncode_get(this@Single_Job_View_Activity).toString()
        params["user_type"] =
            sp.getString(this@Single_Job_View_Activity, "SH_USER_TYPE")!!
        params["employee_id"] =
            sp.getString(this@Single_Job_View_Activity, Employee_Keys.EMPLOYEE_ID)!!
        params["android_id"] =
            Settings.Secure.getString(
                this@Single_Job_View_Activity.contentResolver,
                Settings.Secure.ANDROID_ID
            )!!
        params["referrer"] = Jobs_SharedPreference().getString(
            this@Single_Job_View_Activity,
            Employee_Keys.REFERRER
        )!!
        params["fcmId"] =
            Jobs_SharedPreference().getString(this@Single_Job_View_Activity, "regId")!!


        Log.e("Send_Action", params.toString())
        joblibApiService.getJobList(params)
            .enqueue(object : Callback<Whole_JobList> {
                override fun onResponse(
                    call: Call<Whole_JobList>,
                    response: Response<Whole_JobList>
                ) {
                    if (response.isSuccessful) {
                        Log.e("ReceiveR_success", "")
                        // An empty list ends paging: related_job_load stays put and isLoading is
                        // left true instead of being cleared.
                        if (response.body()!!.list!!.size != 0) {

                            for (i in 0 until response.body()?.list!!.size) {
                                // Only plain job rows are copied. Ad, rate_us, rjobs,
                                // single_image, group_image and brinoria_ad entries in the response
                                // are dropped here.
                                if (!response.body()?.list!![i].view_type.equals("ad") &&
                                    !response.body()?.list!![i].view_type.equals("rate_us") &&
                                    !response.body()?.list!![i].view_type.equals("rjobs") &&
                                    !response.body()?.list!![i].view_type.equals("single_image") &&
                                    !response.body()?.list!![i].view_type.equals("group_image") &&
                                    !response.body()?.list!![i].view_type.equals("brinoria_ad")
                                ) {
                                    val map = HashMap<String, Any>()
                                    // Every row from this call carries a "related" key with an
                                    // empty value.
                                    map["related"] = ""
                                    // A null field goes through toString() and is stored as the
                                    // text "null", not as a missing entry.
                                    map["common_id"] =
                                        response.body()?.list!![i].common_id.toString()
                                    map["jobid"] = response.body()?.list!![i].jobid.toString()
                                    map["group_job_id"] =
                                        response.body()?.list!![i].group_job_id.toString()
                                    map["image"] = response.body()?.list!![i].image.toString()
                                    map["jobtype"] = response.body()?.list!![i].jobtype.toString()
                                    map["jobtitle"] = response.body()?.list!![i].jobtitle.toString()
                                    map["jobtitle_english"] =
                                        response.body()?.list!![i].jobtitle_english.toString()
                                    map["jobtitle_id"] =
                                        response.body()?.list!![i].jobtitle_id.toString()
                                    map["description"] =
                                        response.body()?.list!![i].description.toString()
                                    map["employer"] = response.body()?.list!![i].employer.toString()
                                    map["noofvancancy"] =
                                        response.body()?.list!![i].noofvancancy.toString()
                                    map["location"] = response.body()?.list!![i].location.toString()
                                    map["district_tamil"] =
                                        response.body()?.list!![i].district_tamil.toString()
                                    map["verified"] = response.body()?.list!![i].verified.toString()
                                    map["ending"] = response.body()?.list!![i].ending.toString()
                                    map["views"] = response.body()?.list!![i].views.toString()
                                    map["workmode"] = response.body()?.list!![i].workmode.toString()
                                    map["datediff"] = response.body()?.list!![i].datediff.toString()
                                    map["ending_v1"] =
                                        response.body()?.list!![i].ending_v1.toString()
                                    map["datediff_v1"] =
                                        response.body()?.list!![i].datediff_v1.toString()
                                    map["view_type"] =
                                        response.body()?.list!![i].view_type.toString()
                                    map["serial_number"] =
                                        response.body()?.list!![i].serial_number.toString()
                                    map["popular_employer_string"] =
                                        response.body()?.list!![i].popular_employer_string.toString()
                                    map["additonal_label"] =
                                        response.body()?.list!![i].additonal_label.toString()
                                    map["tags"] = response.body()?.list!![i].tags.toString()

                                    joblibJobs_list.add(map)
                                }
                            }
                            // Rows are appended to joblibJobs_list, so earlier pages stay in place
                            // and the whole adapter is refreshed.
                            joblibJobListAdapter.notifyDataSetChanged()
                            isLoading = false
                            // The index is bumped after the rows are added. For example, after
                            // pages 0 and 1 have returned rows, the next call sends load=2.
                            related_job_load++
                        } else {
                            isLoading = true
                        }

                        // Visibility follows the whole accumulated list, not this page. An empty
                        // later page keeps the section visible if earlier pages had rows.
                        if (joblibJobs_list.size > 0) {
                            binding.relatedJobLay.visibility =
                                View.VISIBLE
                        } else {
                            binding.relatedJobLay.visibility =
                                View.GONE
                        }

                    } else {
                        Log.e("ReceiveR_failed", "")
                        // An unsuccessful HTTP response leaves isLoading true and hides the
                        // section, even if rows from earlier pages are still in the list.
                        isLoading = true
                        binding.relatedJobLay.visibility = View.GONE
                    }

                }

                // A network failure hides the section but changes neither isLoading nor
                // related_job_load, so a later call asks for the same page again.
                override fun onFailure(call: Call<Whole_JobList>, t: Throwable) {
                    binding.relatedJobLay.visibility =
                        View.GONE
                    Log.e("TAG", "Got error : " + t.localizedMessage)
                }
            })

    }
}
