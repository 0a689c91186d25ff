/*
 * Immutable pair of an id and a skills text, equal by value when both fields match.
 */
package brinoria.jobs.career.jobslibrary.employee.pojo

data class Skils(
    val id: String,
    val skills: String

)
