/*
 * Holds one district entry, with its counts and ids all kept as strings.
 */
package brinoria.jobs.career.jobslibrary.employee.pojo

 data class District(
    val count: String,
    val district: String,
    val district_english: String,
    val district_id: String,
    val old_count: String
)
