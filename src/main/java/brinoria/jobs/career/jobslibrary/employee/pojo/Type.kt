/*
 * Holds one id with its english and tamil texts; data class equality compares all three values.
 */
package brinoria.jobs.career.jobslibrary.employee.pojo

data class Type(val english: String, val id: String, val tamil: String)
