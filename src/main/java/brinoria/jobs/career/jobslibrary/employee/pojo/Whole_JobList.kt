package brinoria.jobs.career.jobslibrary.employee.pojo

class Whole_JobList {

    /**
     * Both the list and each entry in it may be null, so callers check both.
     */
    var list: ArrayList<JobsList?>? = null
    var data: String? = null
    var vcount: Int? = null

}
