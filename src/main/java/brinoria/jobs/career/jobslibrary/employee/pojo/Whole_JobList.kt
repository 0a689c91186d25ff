package brinoria.jobs.career.jobslibrary.employee.pojo

class Whole_JobList {

    /**
     * The list may be null, so callers check it.
     */
    var list: ArrayList<JobsList>? = null
    var data: String? = null
    var vcount: Int? = null

}
