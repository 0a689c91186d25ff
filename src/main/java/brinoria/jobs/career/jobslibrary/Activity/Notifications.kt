package brinoria.jobs.career.jobslibrary.Activity

/**
 * Plain mutable row for one saved notification; text fields default to empty strings and flags to
 * 0.
 */
class Notifications {
    var title = ""
    var message = ""
    var date = ""
    var time = ""
    var type = ""
    var bm = ""
    var ntype = ""
    var url = ""
    var id: Int = 0
    var isclose: Int = 0
    var isshow: Int = 0
}
