/*
 * Holds one job category; SerializedName maps the hyphenated JSON keys, such as job-cat, onto
 * these properties.
 */
package brinoria.jobs.career.jobslibrary.employee.pojo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

 /**
  * Expose only matters when Gson is set to skip unannotated fields.
  */
 data class Category(
    @Expose
    @SerializedName("id")
    val id: String,
    @Expose
    @SerializedName("job-cat")
    val job_cat: String,
    @Expose
    @SerializedName("job-cat-english")
    val job_cat_english: String,
    @Expose
    @SerializedName("jobCount")
    val jobCount: String
)
