/*
 * Declares the Retrofit endpoints that the app's job screens call, each as a form-encoded POST
 * whose fields come straight from the caller's map. Gson parses the JSON reply into the declared
 * type. Paths are relative, so the base URL of the Retrofit instance that builds the proxy decides
 * which server directory receives the request. Each method returns an unexecuted Call, which the
 * caller must run with execute or enqueue.
 */
package brinoria.jobs.career.jobslibrary.employee.api

import brinoria.jobs.career.jobslibrary.employee.pojo.Job_Category
import brinoria.jobs.career.jobslibrary.employee.pojo.Job_Details
import brinoria.jobs.career.jobslibrary.employee.pojo.Job_District
import brinoria.jobs.career.jobslibrary.employee.pojo.Job_Experience
import brinoria.jobs.career.jobslibrary.employee.pojo.Job_Qualification
import brinoria.jobs.career.jobslibrary.employee.pojo.Job_Skils
import brinoria.jobs.career.jobslibrary.employee.pojo.Job_Sub_Qualification
import brinoria.jobs.career.jobslibrary.employee.pojo.Job_Type
import brinoria.jobs.career.jobslibrary.employee.pojo.Job_Workmode
import brinoria.jobs.career.jobslibrary.employee.pojo.Whole_JobList

import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Both clients in RetrofitAPI implement this one interface, so every method exists on each client
 * even where its path only makes sense under one base URL.
 */
interface ApiServices {


    /**
     * The first ten methods all post to the same script, so only the submitted fields tell the
     * server which data to return; the return type only sets how Gson parses the body.
     */
    @FormUrlEncoded
    @POST("index_v4_3.php")
    fun getCategory(@FieldMap action: Map<String, String>): Call<Job_Category>

    @FormUrlEncoded
    @POST("index_v4_3.php")
    fun getSkills(@FieldMap action: Map<String, String>): Call<Job_Skils>

    @FormUrlEncoded
    @POST("index_v4_3.php")
    fun getQualification(@FieldMap action: Map<String, String>): Call<Job_Qualification>

    @FormUrlEncoded
    @POST("index_v4_3.php")
    fun getSubQualification(@FieldMap action: Map<String, String>): Call<Job_Sub_Qualification>

    @FormUrlEncoded
    @POST("index_v4_3.php")
    fun getWorkMode(@FieldMap action: Map<String, String>): Call<Job_Workmode>

    @FormUrlEncoded
    @POST("index_v4_3.php")
    fun getDistrict(@FieldMap action: Map<String, String>): Call<Job_District>

    @FormUrlEncoded
    @POST("index_v4_3.php")
    fun getExperience(@FieldMap action: Map<String, String>): Call<Job_Experience>

    @FormUrlEncoded
    @POST("index_v4_3.php")
    fun getJobType(@FieldMap action: Map<String, String>): Call<Job_Type>

    @FormUrlEncoded
    @POST("index_v4_3.php")
    fun getJobList(@FieldMap action: Map<String, String>): Call<Whole_JobList>

    /**
     * This is the only method whose map allows null values.
     */
    @FormUrlEncoded
    @POST("index_v4_3.php")
    fun getJobDetails(@FieldMap action: Map<String, String?>): Call<Job_Details>

    /**
     * getdata.php is expected one directory above the api/ base, so this call and Send_View_Count
     * belong on RetrofitAPI.apiService2.
     */
    @FormUrlEncoded
    @POST("getdata.php")
    fun Last_Login(@FieldMap action: Map<String, String>): Call<HashMap<String,String>>

    /**
     * The reply is parsed as a JSON array of flat string-to-string objects.
     */
    @FormUrlEncoded
    @POST("getdata.php")
    fun Send_View_Count(@FieldMap action: Map<String, String>): Call<ArrayList<HashMap<String,String>>>
}
