/*
 * Holds one job posting's details as constructor properties, nearly all strings, plus two integer
 * apply flags. Most are read-only, but a few var fields, such as isapplied, location, the dates
 * and qualification, can be reassigned after construction. A few functions expose selected fields
 * under separate JVM names.
 */
package brinoria.jobs.career.jobslibrary.employee.pojo

/**
 * equals, hashCode and copy cover every constructor property, including the var ones, so
 * reassigning isapplied changes the hash of an instance already held in a hash-based collection.
 */
data class Job_Details(
    val address: String,
    val agelimit: String,
    val apply: String,
    val call_from_time: String,
    val call_to_time: String,
    val cand_location: String,
    var candidates_apply_location: String,
    val description: String,
    val detail_view_image: String,
    val disable_call_button: String,
    val district: String,
    val email: String,
    val employer: String,
    val employerid: String,
    val enable_detail_apply: Int,
    val enable_resume_apply: Int,
    val enable_whatsapp_apply: String,
    var enddate: String,
    var ending_v1: String,
    val interview_date: String,
    val examcentre: String,
    var examdate: String,
    val experience: String,
    val feesdetails: String,
    val gender: String,
    val howtoapply: String,
    val inby: String,
    var isapplied: String,
    val jobid: String,
    val jobtitle: String,
    val jobtitle_english: String,
    val jobtitle_id: String,
    val jobtype: String,
    var location: String,
    var job_location_remark: String,
    var experience_remarks: String,
    val map_url: String,
    val marital_status: String,
    val noofvancancy: String,
    val ph_postion: String,
    val phone: String,
    val postaladdress: String,
    val posteddate: String,
    var qualification: String,
    val salary: String,
    val salary_remarks: String,
    val selectionprocess: String,
    var skills: String,
    var starting: String,
    val status: String,
    val tags: String,
    val taluk: String,
    val verified: String,
    val view_type: String,
    val views: String,
    val web_view_banner: String,
    val website: String,
    val website2: String,
    val whatsapp_number: String,
    val popular_employer_string: String,
    val image: String,
    val show_mobile_call: String,
    val workmode: String
) {
    // Accessor forms some callers use
    @JvmName("jobidValue") fun getJobid() = jobid
    // Kotlin code calls this as getPhone(), while Java code calls it as phoneValue(), because the
    // property already produces a JVM getPhone getter and the two names would clash.
    @JvmName("phoneValue") fun getPhone() = phone
    @JvmName("showMobileCallValue") fun getShow_mobile_call() = show_mobile_call
    // Java code calls this as isappliedUpdate because the property already has its own
    // setIsapplied setter, and both write the same field.
    @JvmName("isappliedUpdate") fun setIsapplied(value: String) { isapplied = value }
}
