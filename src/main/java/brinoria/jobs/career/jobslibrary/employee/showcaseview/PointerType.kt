package brinoria.jobs.career.jobslibrary.employee.showcaseview

/** How GuideView points at its target: a small circle on the target's edge or an arrow towards it. */
enum class PointerType {
    circle, arrow
}
