/*
 * Groups Skils entries under one list property, held as a mutable ArrayList.
 */
package brinoria.jobs.career.jobslibrary.employee.pojo

 data class Job_Skils(
    val list: ArrayList<Skils>
)
