/*
 * Wraps Type entries; unlike the other wrappers, list is nullable and defaults to null.
 */
package brinoria.jobs.career.jobslibrary.employee.pojo

 data class Job_Type(
    val list: ArrayList<Type>?=null
)
