/*
 * Groups Sub_Qualification entries under one list property, held as a mutable ArrayList.
 */
package brinoria.jobs.career.jobslibrary.employee.pojo

 data class Job_Sub_Qualification(
    val list: ArrayList<Sub_Qualification>
)
