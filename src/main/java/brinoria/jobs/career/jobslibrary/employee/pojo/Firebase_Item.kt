package brinoria.jobs.career.jobslibrary.employee.pojo

/** One search keyword from the realtime database: the keyword text and its key. */
class Firebase_Item {
    var item: String? = null
    var count: String? = null
}
