/*
 * Immutable pair of an id and a workmode text, equal by value when both fields match.
 */
package brinoria.jobs.career.jobslibrary.employee.pojo

data class Workmode(val id: String, val workmode: String)
