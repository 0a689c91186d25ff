/*
 * Callbacks for choosing one job, a company's grouped job ids, or reloading the job list.
 */
package brinoria.jobs.career.jobslibrary.employee.interfaces

interface My_Click_Listener {
    fun Call_Single_Jobs(position:Int,single_job_id:String)
    fun  Call_Group_Jobs(company_name:String, group_job_ids:String)
    fun Call_Server_to_List_Jobs()

}
