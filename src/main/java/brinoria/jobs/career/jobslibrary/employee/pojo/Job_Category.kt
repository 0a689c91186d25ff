/*
 * Wraps Category entries in a single mutable ArrayList property named list.
 */
package brinoria.jobs.career.jobslibrary.employee.pojo

 data class Job_Category(
    val list: ArrayList<Category>
)
