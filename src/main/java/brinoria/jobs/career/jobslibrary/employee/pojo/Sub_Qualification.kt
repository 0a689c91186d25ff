/*
 * Immutable pair of a course and an id; course comes first, so destructuring yields course before
 * id.
 */
package brinoria.jobs.career.jobslibrary.employee.pojo

data class Sub_Qualification(val course: String, val id: String)
