/*
 * Pairs an experience label with its id, both kept as strings.
 */
package brinoria.jobs.career.jobslibrary.employee.pojo

 data class Experience(
    val experience: String,
    val id: String
)
