/*
 * Immutable pair of an id and a qualification text, equal by value when both fields match.
 */
package brinoria.jobs.career.jobslibrary.employee.pojo

data class Qualification(
    val id: String,
    val qualification: String
)
