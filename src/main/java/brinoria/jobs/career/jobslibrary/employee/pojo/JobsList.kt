/*
 * Holds one job listing as mutable nullable String properties that all start null and are set one
 * by one after construction. No field is parsed or validated here, so even counts such as views
 * stay text, and Whole_JobList groups these objects in its nullable list.
 */
package brinoria.jobs.career.jobslibrary.employee.pojo

class JobsList {

    var common_id: String? = null
    var jobid: String? = null
    var group_job_id: String? = null
    var image: String? = null
    var jobtype: String? = null
    var jobtitle: String? = null
    var jobtitle_english: String? = null
    var jobtitle_id: String? = null
    var description: String? = null
    var employer: String? = null
    var noofvancancy: String? = null
    var location: String? = null
    var district_tamil: String? = null
    var verified: String? = null
    var ending: String? = null
    var ending_v1: String? = null
    var views: String? = null
    var workmode: String? = null
    var datediff: String? = null
    var datediff_v1: String? = null
    var view_type: String? = null
    var serial_number: String? = null
    var popular_employer_string: String? = null
    var additonal_label: String? = null
    var tags: String? = null

}
