package brinoria.jobs.career.jobslibrary.employee.showcaseview

/** Which touch closes a GuideView: outside the message box, or anywhere on the screen. */
enum class DismissType {
    outside, anywhere
}
