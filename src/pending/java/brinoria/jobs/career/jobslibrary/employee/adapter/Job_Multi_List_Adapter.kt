package brinoria.jobs.career.jobslibrary.employee.adapter

import android.content.Context
import android.database.DatabaseUtils
import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList
import java.util.HashMap
import brinoria.jobs.career.jobslibrary.employee.interfaces.My_Interface
import brinoria.jobs.career.jobslibrary.engine.LocalDB

class Job_Multi_List_Adapter(
    private val context: Context,
    listJoblib: ArrayList<HashMap<String, Any>>,
    check: My_Interface
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * This holds the caller's list itself, not a copy, so the caller's later changes are visible
     * here.
     */
    var joblibJobs_list: ArrayList<HashMap<String, Any>> = listJoblib
    var joblibMyClickListener: My_Interface = check

    // Marks the job as read; an existing entry is deleted and stored again.
    public fun read_Job(Single_Jobs: HashMap<String, Any>) {
        val db = LocalDB(context)
        // sqlEscapeString quotes the id, so it is compared as a string literal.
        val res_dist = db.getQry("SELECT * FROM ReadUnreadTable where read_id=" + DatabaseUtils.sqlEscapeString(Single_Jobs.get("jobid").toString()))

        if (!res_dist.moveToFirst()) {
            val inserted = db.insertReadId(Single_Jobs.get("jobid").toString(), Single_Jobs.get("jobtitle_id").toString())
            if (inserted) {
                Log.e("readId", "if inserted - " + Single_Jobs.get("jobtitle_id"))
            }
        } else {
            // toInt() throws NumberFormatException when jobid is not an integer, for example when
            // the key is missing and toString() yields "null". The query above still runs with
            // that text.
            val deleted = db.deleteReadId(Single_Jobs.get("jobid").toString().toInt())
            if (deleted) {
                Log.e("readId", "else inserted - " + Single_Jobs.get("jobtitle_id"))
                // The entry is stored again only if the delete succeeded. If the delete fails, the
                // old row is left as it is.
                db.insertReadId(Single_Jobs.get("jobid").toString(), Single_Jobs.get("jobtitle_id").toString())
            }
        }
        res_dist.close()
    }
    /**
     * RecyclerView picks and reuses view holders by this integer, so each view type needs its own
     * value.
     */
    companion object {
        const val VIEW_TYPE_SINGLE_JOB = 1
        const val VIEW_TYPE_GROUP_JOB = 2
        const val VIEW_TYPE_SINGLE_IMAGE = 3
        const val VIEW_TYPE_GROUP_IMAGE = 4
        const val VIEW_TYPE_LOADMORE = 5
        const val VIEW_TYPE_NO_NETWORK = 6
        const val VIEW_TYPE_NOT_INSTALL = 7
        const val VIEW_TYPE_TEMPLATE_0 = 8
        const val VIEW_TYPE_TEMPLATE_1 = 9
        const val VIEW_TYPE_TEMPLATE_2 = 10
        const val VIEW_TYPE_TEMPLATE_3 = 11
        const val VIEW_TYPE_TEMPLATE_4 = 12
        const val VIEW_TYPE_SLIDER_SINGLE_JOB = 13
        const val VIEW_TYPE_SLIDER_BRINORIA_AD = 14
        const val VIEW_TYPE_LEARNING_VIDEOS = 15
        const val VIEW_TYPE_DIST_COUNT = 16
        const val VIEW_TYPE_JOB_CAT = 17
        const val VIEW_TYPE_LANGUAGE = 18
        const val VIEW_TYPE_SKILLS = 19
        const val VIEW_TYPE_ADS = 20
        const val VIEW_TYPE_BRINORIA_ADS = 21
        const val VIEW_TYPE_MESSAGE = 22
        const val VIEW_TYPE_RATE_US = 23
        const val VIEW_TYPE_PAGER_TITLE = 24
        const val VIEW_TYPE_TEMPLATE_5 = 25
        const val VIEW_TYPE_TEMPLATE_6 = 26
        const val VIEW_TYPE_EMPLOYEE_VIEW = 27
        const val VIEW_TYPE_NEAR_BY_COMPANY = 28
        const val VIEW_TYPE_TEMPLATE_8 = 29
        const val VIEW_TYPE_TEMPLATE_9 = 30
        const val VIEW_TYPE_TEMPLATE_10 = 31
        const val VIEW_TYPE_TEMPLATE_12 = 32
        const val VIEW_TYPE_EMP_SINGLE_DETAIL = 33
        const val VIEW_TYPE_TEMPLATE_13 = 34
        const val VIEW_TYPE_PAYMENTITEM = 35
        const val VIEW_TYPE_PAYMENT_HISTORY = 36
        const val VIEW_TYPE_TEMPLATE_14 = 37
        const val VIEW_TYPE_PROOFITEM = 38
        const val VIEW_TYPE_NAVIGATION=39
        const val VIEW_TYPE_SINGLE_DETAIL_DYNAMIC = 40

    }
}
