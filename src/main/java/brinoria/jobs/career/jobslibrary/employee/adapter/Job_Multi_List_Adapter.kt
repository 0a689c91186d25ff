/*
 * Binds a mixed list of HashMap rows to a RecyclerView. The text of each row's view_type before
 * the first @ is turned into an integer code by getItemViewType, and that code picks the layout
 * and holder in onCreateViewHolder. onBindViewHolder derives the same text again to cast the
 * holder and call its bind. Each holder reads its row by position from the shared joblibJobs_list
 * and wires taps that start screens, write to LocalDB or preferences, or pass a map and a tag
 * string to the My_Interface listener. Menu and template tiles go through Home_Intents, which
 * picks a screen from the row's action and type and hands list requests to Common_Intent, which
 * merges the row's action_keys JSON into the extras. The string table and the two integer tables
 * are kept separately, so a new row type has to be added to all three with matching values.
 */
package brinoria.jobs.career.jobslibrary.employee.adapter

import android.content.Context
import android.database.DatabaseUtils
import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList
import java.util.HashMap
import brinoria.jobs.career.jobslibrary.employee.interfaces.My_Interface
import brinoria.jobs.career.jobslibrary.engine.LocalDB
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.view.View
import brinoria.jobs.career.jobslibrary.Activity.CategoryActivity
import brinoria.jobs.career.jobslibrary.Activity.NotificationActivity
import brinoria.jobs.career.jobslibrary.Activity.SavedNotification
import brinoria.jobs.career.jobslibrary.Activity.OldPostActivity
import brinoria.jobs.career.jobslibrary.Activity.Testimonial
import brinoria.jobs.career.jobslibrary.R
import brinoria.jobs.career.jobslibrary.employee.Job_Helper
import brinoria.jobs.career.jobslibrary.employee.activity.Dynamic_Job_List_Activity
import brinoria.jobs.career.jobslibrary.employee.activity.Job_Filter_Activity
import brinoria.jobs.career.jobslibrary.employee.activity.Job_Search_Activity
import brinoria.jobs.career.jobslibrary.helper.Jobs_SharedPreference
import brinoria.jobs.career.jobslibrary.helper.U
import brinoria.jobs.career.jobslibrary.recordfeedback.AMRAudioRecorder
import brinoria.jobs.career.jobslibrary.recordfeedback.EasyTimer
import org.json.JSONObject
import android.view.LayoutInflater
import android.view.ViewGroup
import brinoria.jobs.career.jobslibrary.databinding.CompanyViewItemBinding
import brinoria.jobs.career.jobslibrary.databinding.CustomYearSpinnerItemBinding
import brinoria.jobs.career.jobslibrary.databinding.DynamicAdsLayoutBinding
import brinoria.jobs.career.jobslibrary.databinding.DynamicNavItemBinding
import brinoria.jobs.career.jobslibrary.databinding.DynamicProofItemBinding
import brinoria.jobs.career.jobslibrary.databinding.DynamicTemplate0LayBinding
import brinoria.jobs.career.jobslibrary.databinding.DynamicTemplate10LayBinding
import brinoria.jobs.career.jobslibrary.databinding.DynamicTemplate12LayBinding
import brinoria.jobs.career.jobslibrary.databinding.DynamicTemplate13LayBinding
import brinoria.jobs.career.jobslibrary.databinding.DynamicTemplate14LayBinding
import brinoria.jobs.career.jobslibrary.databinding.DynamicTemplate1LayBinding
import brinoria.jobs.career.jobslibrary.databinding.DynamicTemplate2LayBinding
import brinoria.jobs.career.jobslibrary.databinding.DynamicTemplate3LayBinding
import brinoria.jobs.career.jobslibrary.databinding.DynamicTemplate4LayBinding
import brinoria.jobs.career.jobslibrary.databinding.DynamicTemplate5LayBinding
import brinoria.jobs.career.jobslibrary.databinding.DynamicTemplate6LayBinding
import brinoria.jobs.career.jobslibrary.databinding.DynamicTemplate8LayBinding
import brinoria.jobs.career.jobslibrary.databinding.DynamicTemplate9LayBinding
import brinoria.jobs.career.jobslibrary.databinding.EmpSingleDetailLayoutBinding
import brinoria.jobs.career.jobslibrary.databinding.EmployeeViewItemBinding
import brinoria.jobs.career.jobslibrary.databinding.JobLanguageItemViewBinding
import brinoria.jobs.career.jobslibrary.databinding.MessageLayBinding
import brinoria.jobs.career.jobslibrary.databinding.NewGroupJobsListBinding
import brinoria.jobs.career.jobslibrary.databinding.NewLoadMoreLayoutBinding
import brinoria.jobs.career.jobslibrary.databinding.NewNoNetworkLayoutBinding
import brinoria.jobs.career.jobslibrary.databinding.NewSingleJobsListBinding
import brinoria.jobs.career.jobslibrary.databinding.NewSliderBrinoriaAdBinding
import brinoria.jobs.career.jobslibrary.databinding.NewSliderSingleJobsListBinding
import brinoria.jobs.career.jobslibrary.databinding.BrinoriaAdsLayBinding
import brinoria.jobs.career.jobslibrary.databinding.PagerTitleItemBinding
import brinoria.jobs.career.jobslibrary.databinding.PaymentHistoryItemBinding
import brinoria.jobs.career.jobslibrary.databinding.PaymentItemLayBinding
import brinoria.jobs.career.jobslibrary.databinding.RateusViewBinding
import brinoria.jobs.career.jobslibrary.databinding.SingleJobsListBinding
import brinoria.jobs.career.jobslibrary.databinding.VideoCatItemBinding
import android.os.Build
import android.text.Html
import java.net.URLDecoder
import org.json.JSONException
import androidx.core.content.ContextCompat
import java.io.Serializable
import android.graphics.Color
import androidx.core.graphics.drawable.DrawableCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import org.json.JSONArray
import android.graphics.drawable.Drawable
import android.view.animation.AnimationUtils
import androidx.annotation.RequiresApi
import java.util.Objects
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import brinoria.jobs.career.jobslibrary.Activity.Specialized_Jobs
import brinoria.jobs.career.jobslibrary.databinding.PaymentHistoryChildBinding
import brinoria.jobs.career.jobslibrary.employee.Employee_Keys
import brinoria.jobs.career.jobslibrary.employee.showcaseview.DismissType
import brinoria.jobs.career.jobslibrary.employee.showcaseview.GuideView
import brinoria.jobs.career.jobslibrary.employee.showcaseview.PointerType
import android.os.Bundle
import android.view.View.GONE
import android.view.View.VISIBLE
import brinoria.jobs.career.jobslibrary.employee.activity.Single_Job_View_Activity
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.view.Gravity
import androidx.core.content.FileProvider
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import brinoria.jobs.career.jobslibrary.employer.Employer_Keys
import androidx.recyclerview.widget.RecyclerView.ViewHolder

/**
 * Adapter for a mixed list where each row is a map and the view type code picks the layout. Both
 * lateinit fields must be assigned before the RecyclerView asks for a count or a holder; reading
 * either one earlier throws UninitializedPropertyAccessException.
 */
//Employee Adapter
class Job_Multi_List_Adapter(
    private val context: Context,
    listJoblib: ArrayList<out HashMap<String, *>>,
    check: My_Interface
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The cast is unchecked and makes no copy, so the adapter and whoever built the list hold the
     * same ArrayList and the same row maps. Several holders change rows in place: the employee row
     * gains STATUS, ID and POSITION on a tap, the skills row flips is_shown, and template 8
     * rewrites src. getItemCount, getItemViewType and every bind read this list by index, so a
     * change to it needs the matching RecyclerView notify call before the next layout pass.
     */
    @Suppress("UNCHECKED_CAST")
    var joblibJobs_list: ArrayList<HashMap<String, Any>> = listJoblib as ArrayList<HashMap<String, Any>>
    /**
     * Every Set_Data call made by a holder goes through this property. Click lambdas read it when
     * the tap happens, not when the row is bound, so a listener swapped in later also serves rows
     * that are already on screen. Set_Data receives a map, a tag string such as SINGLE_JOB,
     * REMINDER or SKILLS, and the tapped view.
     */
    var joblibMyClickListener: My_Interface = check
    @JvmName("joblibJobsListOf") fun getJoblibJobs_list() = joblibJobs_list
    /**
     * Renamed the same way so that it does not clash with the listener property's generated
     * getter. It returns the current listener, which the skills holder reads at click time.
     */
    @JvmName("joblibMyClickListenerOf") fun getJoblibMyClickListener() = joblibMyClickListener

    private val view_type_category = 0
    private val view_type_salary_wise = 1
    private val view_type_item = 2
    private val view_type_Suggested = 3
    private val view_type_native = 4
    private val view_type_banner = 5
    private val view_type_recommended = 6
    private val view_type_title = 7
    private val view_type_shrt_desc = 8
    private val view_type_feedback = 9
    private val adapterPRIORITYList: ArrayList<HashMap<String, Any?>> = ArrayList()
    private lateinit var laymanager: RecyclerView.LayoutManager

    /**
     * Written only by setSortTypeListener, together with the sort type and the listener; it starts
     * at 0.
     */
    private var Screen_Pos = 0
    private val joblibView_Type_Single = 0
    private val joblibView_Type_Loading = 1
    /**
     * lateinit and assigned only in setSortTypeListener, so reading it before that call would
     * throw UninitializedPropertyAccessException.
     */
    private lateinit var joblibSelectedSortType: String
    private var joblibIsMultiSortRequired: Boolean? = false

    /**
     * A val without an initializer, so the init block below must assign it before construction
     * ends; it is taken from the adapter's context.
     */
    private val joblibLayoutInflater: LayoutInflater
    private var joblibSharedPreference = Jobs_SharedPreference()

    private val sortArray = ArrayList<Any>()
    private val TEMPLATE_12 = 12
    private val TEMPLATE_13 = 13
    private val TEMPLATE_14 = 14
    private val TEMPLATE_1 = 1
    private val TEMPLATE_2 = 2
    private val TEMPLATE_3 = 3
    private val TEMPLATE_4 = 4
    private val TEMPLATE_5 = 5
    private val TEMPLATE_6 = 6
    private val TEMPLATE_7 = 7
    private val TEMPLATE_8 = 8
    private val TEMPLATE_9 = 9
    private val TEMPLATE_10 = 10
    private val TEMPLATE_11 = 11
    private val StringRes1 = 0
    private val StringRes2 = 1
    private val StringRes3 = 2
    private val StringRes4 = 3
    private val StringRes5 = 4
    private val StringRes6 = 5
    private val StringRes7 = 6
    private val StringRes8 = 7
    private val StringRes9 = 8
    private val StringRes10 = 9
    private val StringRes11 = 10
    private val StringRes12 = 11
    private val StringRes13 = 12
    private val StringRes14 = 13
    /**
     * Evaluated afresh on each read: it asks the PackageManager for a fixed package name and
     * returns true when that package is found. A missing package raises NameNotFoundException,
     * which is printed and turned into false. Other exceptions are not caught here.
     */
    private val appInstallOrNot: Boolean
        get() = try {
            context.packageManager.getPackageInfo(
                "brinoria.jobs.career.app",
                PackageManager.GET_ACTIVITIES
            )
            true
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            false
        }

    init {
        joblibLayoutInflater = LayoutInflater.from(context)
    }

    // Marks the job as read; an existing entry is deleted and stored again.
    public fun read_Job(Single_Jobs: HashMap<String, Any>) {
        val db = LocalDB(context)
        // sqlEscapeString wraps the id in single quotes and doubles any quote inside it. For
        // example, an id of 12 becomes the literal '12', and a quote in the value cannot end the
        // SQL string early.
        val res_dist = db.getQry("SELECT * FROM ReadUnreadTable where read_id=" + DatabaseUtils.sqlEscapeString(Single_Jobs.get("jobid").toString()))

        // moveToFirst is false when the query returned no row, meaning the job has not been
        // recorded yet; in that case a plain insert of the job id and its title id is enough.
        if (!res_dist.moveToFirst()) {
            val inserted = db.insertReadId(Single_Jobs.get("jobid").toString(), Single_Jobs.get("jobtitle_id").toString())
            if (inserted) {
                Log.e("readId", "if inserted - " + Single_Jobs.get("jobtitle_id"))
            }
        } else {
            // An existing record is deleted by its numeric id and inserted again, instead of being
            // inserted a second time. The id is parsed with toInt only on this path, so a
            // non-numeric jobid throws NumberFormatException here. If the delete reports false, no
            // insert is tried and the old record stays.
            val deleted = db.deleteReadId(Single_Jobs.get("jobid").toString().toInt())
            if (deleted) {
                Log.e("readId", "else inserted - " + Single_Jobs.get("jobtitle_id"))
                db.insertReadId(Single_Jobs.get("jobid").toString(), Single_Jobs.get("jobtitle_id").toString())
            }
        }
        // Closed once the row check and any writes are done; both the query and the writes went
        // through the same LocalDB object.
        res_dist.close()
    }

    /**
     * Routes a tapped home or menu entry from its "action" and "type" keys. The "load_type" and
     * "activity" checks at the end run independently of the action chain. One tap can therefore
     * launch more than one screen.
     */
    // The list rows are HashMap<String, Any>; they reach the same routing
    @Suppress("UNCHECKED_CAST") @JvmName("homeIntentsOf")
    fun Home_Intents(commonMap: HashMap<String, Any>, view: View) = Home_Intents(commonMap as HashMap<String, Any?>, view)

    /**
     * Every branch reads keys with commonMap[...] and toString(), so a missing key becomes the
     * text null rather than failing. For example, a row with no type passes "null" to
     * Common_Intent, whose own check then compares the stored null with "null" and starts nothing.
     * Template tiles, the employer detail row and the row overload above all arrive here.
     */
    fun Home_Intents(commonMap: HashMap<String, Any?>, view: View) {
        // These database and preference handles are used by the personalised, favourites and
        // reminder branches to put locally stored ids and search keys into the extras.
        val db = LocalDB(context)
        val preference = Jobs_SharedPreference()
        // The FEEDBACK block is checked first and separately from the action chain below. Its
        // values are read with hard casts: mRecordTimeInterval, email and feed must be present
        // with exactly those types, or a null or wrong type throws before any screen opens. The
        // player, recorder and timer may be null.
        if (commonMap.containsKey("FEEDBACK")) {
            val feedbackMap = commonMap["FEEDBACK"] as HashMap<*, *>
            val player = feedbackMap["feedbackPlayer"] as MediaPlayer?
            val amrAudioRecorder = feedbackMap["amrAudioRecorder"] as AMRAudioRecorder?
            val mAudioTimeLabelUpdater = feedbackMap["mAudioTimeLabelUpdater"] as EasyTimer?
            val mRecordTimeInterval = feedbackMap["mRecordTimeInterval"] as Int
            val eMail = feedbackMap["email"] as String
            val feedBack = feedbackMap["feed"] as String
            // An action of feedback opens the dialog with the final flag false. An activity of
            // feedback, checked only when the action is something else, passes true. Without
            // network only a toast is shown. Because feedback is not one of the actions in the
            // chain below, such a row also reaches the last else and Common_Intent.
            if (commonMap["action"] == "feedback") {
                if (U.isNetworkAvailable(context!!)) {
                    Job_Helper.showFeedBack(context as Activity, player, amrAudioRecorder, mAudioTimeLabelUpdater, mRecordTimeInterval, eMail, feedBack, joblibMyClickListener, false )
                } else U.toast_center(context!!, "இணைய இணைப்பை சரிபார்க்கவும்", 3)
            } else if (commonMap.containsKey("activity") && commonMap["activity"] == "feedback") {
                if (U.isNetworkAvailable(context!!)) {
                    Job_Helper.showFeedBack(context as Activity, player, amrAudioRecorder, mAudioTimeLabelUpdater, mRecordTimeInterval, eMail, feedBack, joblibMyClickListener, true )
                } else U.toast_center(context!!, "இணைய இணைப்பை சரிபார்க்கவும்", 3)
            }
        }
        // menu items
        if (commonMap["action"] == "url") {
            // For url, the type field holds the address itself, which is opened in a custom tab.
            Job_Helper.custom_tabs(context, commonMap["type"].toString())
        } else if (commonMap["action"] == "search_by_id") {
            // These five actions carry no data of their own: an empty map is handed to the
            // listener with a fixed tag, and the listener decides what to do. The map is created
            // as HashMap<Any?, Any?> and cast unchecked to the String-keyed type; the cast
            // succeeds at run time because generic types are erased.
            joblibMyClickListener.Set_Data(hashMapOf<Any?, Any?>() as HashMap<String, Any?>?, "SEARCH_BY_ID", view)
        } else if (commonMap["action"] == "app_share") {
            joblibMyClickListener.Set_Data(hashMapOf<Any?, Any?>() as HashMap<String, Any?>?, "APP_SHARE", view)
        } else if (commonMap["action"] == "how_to_use") {
            joblibMyClickListener.Set_Data(hashMapOf<Any?, Any?>() as HashMap<String, Any?>?, "HOW_TO_USE", view)
        } else if (commonMap["action"] == "profile") {
            joblibMyClickListener.Set_Data(hashMapOf<Any?, Any?>() as HashMap<String, Any?>?, "PROFILE", view)
        } else if (commonMap["action"] == "speak_audio") {
            joblibMyClickListener.Set_Data(hashMapOf<Any?, Any?>() as HashMap<String, Any?>?, "HOW_TO_SPEAK", view)
        } else if (commonMap["action"] == "disclaimer") {
            // The disclaimer always opens the same fixed page; the row's type is not read.
            Job_Helper.showPrivacy(context as Activity, "https://jobs-portal.example/admin/api/tc/tc.html")
        } else if (commonMap["action"] == "notification") {
            context.startActivity(Intent(context, NotificationActivity::class.java))
        } else if (commonMap["action"] == "save_notification") {
            context.startActivity(Intent(context, SavedNotification::class.java))
        } else if (commonMap["action"] == "rateus") {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=brinoria.jobs.career.placement")))
        } else if (commonMap["action"] == "privacy_policy") {
            Job_Helper.callPrivacy(context as Activity)
        } else if (commonMap["action"] == "search_btn") {
            context.startActivity(Intent(context, Job_Search_Activity::class.java))
        } else if (commonMap["action"] == "filter_btn") {
            context.startActivity(Intent(context, Job_Filter_Activity::class.java))
        } else if (commonMap["action"] == "getjobs") {
            // getjobs passes the row's own type, so Common_Intent's type check passes whenever
            // type is a String. The list screen then opens with the action_keys values merged into
            // the row.
            Common_Intent(commonMap, commonMap["type"].toString())
        } else if (commonMap["action"] == "personalised_jobs") {
            // personal_jobs builds a copy of the row instead of changing it, then overlays every
            // action_keys entry except action. Three keys are not taken from the JSON but filled
            // locally: the recently viewed title ids and applied title ids come from LocalDB, and
            // the recent search keys come from preferences. Any other type under this action goes
            // through Common_Intent.
            if (commonMap["type"] == "personal_jobs") {
                val map = HashMap<String, Any?>()
                map.putAll(commonMap)
                // The JSONObject constructor throws JSONException when action_keys is not a JSON
                // object. A missing key gives the text null, which is not an object either, so
                // these branches need action_keys on the row.
                val jsonObject = JSONObject(commonMap["action_keys"].toString())
                val iterator = jsonObject.keys()
                while (iterator.hasNext()) {
                    val things = iterator.next()
                    if (things == "action") {
                        continue
                    } else if (things == "recently_viwed_jobs_job_title") {
                        map[things] = db.readTitleIds
                        continue
                    } else if (things == "applied_jobs_job_title") {
                        map[things] = db.appliedTitleIds
                        continue
                    } else if (things == "key") {
                        map[things] = preference.getString(context, "SH_RECENT_SEARCH_KEYS")
                        continue
                    }
                    // Any other key is copied with getString, so a JSON number such as 5 arrives
                    // in the extras as the String "5".
                    map[things] = jsonObject.getString(things)
                }
                val intent = Intent(context, Dynamic_Job_List_Activity::class.java)
                // The whole map travels as one Serializable extra named hashMap. HashMap is
                // Serializable, but every value in it must be too, or starting the activity fails
                // when the extras are written.
                intent.putExtra("hashMap", map)
                context.startActivity(intent)
            } else {
                Common_Intent(commonMap, commonMap["type"].toString())
            }
        } else if (commonMap["action"] == "recommended_jobs") {
            // Every type under recommended_jobs, whether listed here or not, ends in the same
            // Common_Intent call, so they all behave alike.
            if (commonMap["type"] == "recommend_jobs") {
                Common_Intent(commonMap, commonMap["type"].toString())
            } else if (commonMap["type"] == "qualification_jobs") {
                Common_Intent(commonMap, commonMap["type"].toString())
            } else if (commonMap["type"] == "placed_jobs") {
                Common_Intent(commonMap, commonMap["type"].toString())
            } else if (commonMap["type"] == "skill_jobs") {
                Common_Intent(commonMap, commonMap["type"].toString())
            } else Common_Intent(commonMap, commonMap["type"].toString())
        } else if (commonMap["action"] == "goverment_jobs_details") {
            // Only gov_exam_details opens the category screen; any other type under this action
            // does nothing.
            if (commonMap["type"] == "gov_exam_details") {
                context.startActivity(Intent(context, CategoryActivity::class.java))
            }
        } else if (commonMap["action"] == "Useful_tips_employment") {
            // Only job_info opens the older-post screen; any other type under this action does
            // nothing.
            if (commonMap["type"] == "job_info") {
                context.startActivity(Intent(context, OldPostActivity::class.java))
            }
        } else if (commonMap["action"] == "favjobs") {
            // viewed_jobs copies the row and its action_keys the same way as personal_jobs, except
            // that the fav key is replaced by the read job ids from LocalDB.
            if (commonMap["type"] == "viewed_jobs") {
                val map = HashMap<String, Any?>()
                map.putAll(commonMap)
                val jsonObject = JSONObject(commonMap["action_keys"].toString())
                val iterator = jsonObject.keys()
                while (iterator.hasNext()) {
                    val things = iterator.next()
                    if (things == "action") {
                        continue
                    } else if (things == "fav") {
                        map[things] = db.readIds
                        continue
                    }
                    map[things] = jsonObject.getString(things)
                }
                val intent = Intent(context, Dynamic_Job_List_Activity::class.java)
                intent.putExtra("hashMap", map)
                context.startActivity(intent)
            } else if (commonMap["type"] == "favjobs") {
                // The bookmark ids are flattened from their printed list form: [12, 15] becomes
                // 12,15 and [] becomes an empty string. An empty result shows a toast and returns
                // without opening the list. Otherwise the same flattened text replaces the fav
                // key, so the list screen receives a comma-separated id string.
                val idString = db.bookMarks.toString().replace("[", "").replace("]", "").replace(", ", ",")
                if (idString.length == 0) {
                    U.toast_center(context, "விருப்பமானவை ஏதும் இல்லை", 3)
                    return
                } else {
                    val map = HashMap<String, Any?>()
                    map.putAll(commonMap)
                    val jsonObject = JSONObject(commonMap["action_keys"].toString())
                    val iterator = jsonObject.keys()
                    while (iterator.hasNext()) {
                        val things = iterator.next()
                        if (things == "action") {
                            continue
                        } else if (things == "fav") {
                            map[things] = db.bookMarks.toString().replace("[", "").replace("]", "").replace(", ", ",")
                            continue
                        }
                        map[things] = jsonObject.getString(things)
                    }
                    // Set after the loop, so this message wins over any msg key that came from
                    // action_keys.
                    map["msg"] = "விருப்பமானவை ஏதும் இல்லை"
                    val intent = Intent(context, Dynamic_Job_List_Activity::class.java)
                    intent.putExtra("hashMap", map)
                    context.startActivity(intent)
                }
            } else if (commonMap["type"] == "reminder_jobs") {
                // reminder_jobs under favjobs repeats the favourites case, with reminder ids in
                // place of bookmark ids and its own empty-list message.
                val idString = db.reminderIDs.toString().replace("[", "").replace("]", "").replace(", ", ",")
                if (idString.length == 0) {
                    U.toast_center(context, "நினைவூட்டல் ஏதும் இல்லை", 3)
                    return
                } else {
                    val map = HashMap<String, Any?>()
                    map.putAll(commonMap)
                    val jsonObject = JSONObject(commonMap["action_keys"].toString())
                    val iterator = jsonObject.keys()
                    while (iterator.hasNext()) {
                        val things = iterator.next()
                        if (things == "action") {
                            continue
                        } else if (things == "fav") {
                            map[things] = db.reminderIDs.toString().replace("[", "").replace("]", "").replace(", ", ",")
                            continue
                        }
                        map[things] = jsonObject.getString(things)
                    }
                    map["msg"] = "நினைவூட்டல் எதுவும் இல்லை"
                    val intent = Intent(context, Dynamic_Job_List_Activity::class.java)
                    intent.putExtra("hashMap", map)
                    context.startActivity(intent)
                }
            } else Common_Intent(commonMap, commonMap["type"].toString())
        } else if (commonMap["action"] == "remove_ads") {
            // remove_ads acts only for the removed_ads type and only with network. The listener
            // gets a map whose STATUS equals the tag REMOVE_ADS.
            if (commonMap["type"] == "removed_ads") {
                if (U.isNetworkAvailable(context!!)) {
                    val map = HashMap<String, Any?>()
                    map["STATUS"] = "REMOVE_ADS"
                    joblibMyClickListener.Set_Data(map, "REMOVE_ADS", view)
                } else U.toast_center(context, "இணைய இணைப்பை சரிபார்க்கவும்", 3)
            }
        } else if (commonMap["action"] == "gettestimonial") {
            // The testimonial page opens only for its own type and only with network; any other
            // type under gettestimonial goes through Common_Intent.
            if (commonMap["type"] == "testimonial_page") {
                if (U.isNetworkAvailable(context!!)) {
                    val intent = Intent(context, Testimonial::class.java)
                    context.startActivity(intent)
                } else {
                    U.toast_center(context, "இணைய இணைப்பை சரிபார்க்கவும்", 3)
                }
            } else {
                Common_Intent(commonMap, commonMap["type"].toString())
            }
        } else if (commonMap["action"] == "reminder_jobs") {
            if (commonMap["type"] == "reminder_jobs") {
                val idString = db.reminderIDs.toString().replace("[", "").replace("]", "").replace(", ", ",")
                if (idString.length == 0) {
                    U.toast_center(context, "நினைவூட்டல் ஏதும் இல்லை", 3)
                    return
                } else {
                    val map = HashMap<String, Any?>()
                    map.putAll(commonMap)
                    val jsonObject = JSONObject(commonMap["action_keys"].toString())
                    val iterator = jsonObject.keys()
                    while (iterator.hasNext()) {
                        val things = iterator.next()
                        if (things == "action") {
                            continue
                        } else if (things == "fav") {
                            map[things] = db.reminderIDs.toString().replace("[", "").replace("]", "").replace(", ", ",")
                            continue
                        }
                        map[things] = jsonObject.getString(things)
                    }
                    val intent = Intent(context, Dynamic_Job_List_Activity::class.java)
                    intent.putExtra("hashMap", map)
                    context.startActivity(intent)
                }
            }
        } else {
            // Any action not named above, including a missing one, is treated as a list request
            // keyed by the row's type.
            Common_Intent(commonMap, commonMap["type"].toString())
        }

        // A video row also opens its url in a custom tab, whatever the action chain did. Template
        // 8 rows reach this check with load_type video.
        if (commonMap["load_type"] == "video")
             Job_Helper.custom_tabs(context, commonMap["url"].toString())

        // These ifs have no braces, so the else below belongs to the innermost if, the url test.
        // With a non-empty activity, a url of true or an empty url leads to the when on the
        // activity name, where only appshare does something. Any other url, including the text
        // null from a missing key, sets USER_VIEW_TYPE and starts the activity by class name. For
        // example, activity x.y.Screen with url employee_view stores EMPLOYER_VIEW and starts
        // x.y.Screen with that url as an extra.
        if (commonMap.containsKey("activity"))
            if (commonMap["activity"].toString().isNotEmpty())
                if (commonMap["url"].toString() == "true" || commonMap["url"].toString().isEmpty()) {
                when (commonMap["activity"]) {
                    "appshare" -> {
                        val share = Intent()
                        share.action = Intent.ACTION_SEND
                        share.type = "text/plain"
                        share.putExtra(Intent.EXTRA_SUBJECT, context.resources.getString(R.string.app_name_jobslib))
                        // The shared text is the row's content value, sent through a chooser
                        // titled Share; the subject is the app name string.
                        share.putExtra(Intent.EXTRA_TEXT, commonMap["content"].toString())
                        context.startActivity(Intent.createChooser(share, "Share"))
                    }
                } //end when
            } else {
                if (commonMap["url"] == "employee_view") {
                    // A url of employee_view stores EMPLOYER_VIEW and any other url stores
                    // EMPLOYEE_VIEW. The write happens before the activity starts, so the value is
                    // already saved when it opens.
                    Jobs_SharedPreference().putString(context, "USER_VIEW_TYPE", "EMPLOYER_VIEW")
                } else {
                    Jobs_SharedPreference().putString(context, "USER_VIEW_TYPE", "EMPLOYEE_VIEW")
                }
                // Class.forName needs a fully qualified class name and throws
                // ClassNotFoundException otherwise. Nothing in this method catches it, so the
                // activity value must name a real class.
                val activity = Class.forName(commonMap["activity"].toString())
                val intent = Intent(context, activity)
                if (commonMap.containsKey("loadMoreKey"))
                    intent.putExtra("loadMoreKey", commonMap["loadMoreKey"].toString())
                intent.putExtra("url", commonMap["url"].toString())
                context.startActivity(intent)
            }
    }

    /**
     * Hides both the inner frame and the row root, so an ad row keeps its place in the list but
     * shows nothing.
     */
    private inner class ADS_ViewHolder(val binding: DynamicAdsLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            Jobs_SharedPreference()
            val jobsList = joblibJobs_list[position]
            binding.frame.visibility = View.GONE
            binding.root.visibility = View.GONE
        }
    }

    /**
     * A loading row carries no data; binding only starts the shimmer, so a recycled loading row
     * starts it again.
     */
    private inner class LOADMORE_ViewHolder(val binding: NewLoadMoreLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            binding.loadmoreShimmer.startShimmer()
        }
    }

    /**
     * Shows the row's message text; when the key is missing, toString gives the text null, and
     * that is what appears.
     */
    private inner class MESSAGE_ViewHolder(val binding: MessageLayBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            Jobs_SharedPreference()
            val jobsList = joblibJobs_list[position]
            binding.messageTxt.text = jobsList["message"].toString()
        }
    }

  private inner class TEMPLATE_1_ViewHolder(val binding: DynamicTemplate1LayBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val mp = joblibJobs_list[position]

        }

    }

    /**
     * Converts density-independent pixels to pixels by the screen density; for example, 8 dp at
     * density 2.75 gives 22.0.
     */
    private fun dpToPx(dp: Int): Float {
        return dp * context.resources.displayMetrics.density
    }

    /**
     * The integer codes come from getItemViewType. Each branch inflates its binding with
     * attachToRoot false so that the RecyclerView attaches the view itself. Codes 3, 4 and 7, and
     * any code not listed, fall to the else branch and get the single job layout, which is also
     * the holder onBindViewHolder casts those rows to.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when (viewType) {
            6 -> {
                val binding = NewNoNetworkLayoutBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                NO_NETWORK_ViewHolder(binding)

            }

            2 -> {
                val binding = NewGroupJobsListBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                GROUP_JOB_ViewHolder(binding)

            }

            5 -> {
                val binding = NewLoadMoreLayoutBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                LOADMORE_ViewHolder(binding)
            }

            1 -> {
                val binding = NewSingleJobsListBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )

                SINGLE_JOB_ViewHolder(binding)
            }
            9 -> {
                val view = DynamicTemplate1LayBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                TEMPLATE_1_ViewHolder(view)

            }
            10 -> {
                val view = DynamicTemplate2LayBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                TEMPLATE_2_ViewHolder(view)

            }
            11 -> {
                val view = DynamicTemplate3LayBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                TEMPLATE_3_ViewHolder(view)

            }
            12 -> {
                val view = DynamicTemplate4LayBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                TEMPLATE_4_ViewHolder(view)
            }
            13 -> {
                val binding = NewSliderSingleJobsListBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )

                SLIDER_SINGLE_JOB_ViewHolder(binding)
            }
            14 -> {
                val binding = NewSliderBrinoriaAdBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )

                SLIDER_BRINORIA_AD_ViewHolder(binding)
            }
            15 -> {
                val binding = VideoCatItemBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )

                LEARNING_VIDEOS_ViewHolder(binding)
            }
            // Codes 15, 16 and 17 inflate the same item layout but wrap it in different holders,
            // so their looks and taps differ only by what each holder's bind sets.
            16 -> {
                val binding = VideoCatItemBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )


                DIST_COUNT_ViewHolder(binding)
            }
            17 -> {
                val view = VideoCatItemBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )


                JOB_CAT_ViewHolder(view)
            }
            18 -> {
                val view = JobLanguageItemViewBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )


                LANGUAGE_ViewHolder(view)
            }
            19 -> {
                val view = CustomYearSpinnerItemBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )


                SKILLS_ViewHolder(view)
            }
            20 -> {

                val binding = DynamicAdsLayoutBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                ADS_ViewHolder(binding)

            }
            21 -> {
                val binding = BrinoriaAdsLayBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                BRINORIA_ADS_ViewHolder(binding)
            }
            22 -> {
                val binding = MessageLayBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                MESSAGE_ViewHolder(binding)

            }
            23 -> {
                val binding = RateusViewBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                RATE_US_ViewHolder(binding)

            }
            24 -> {
                val binding = PagerTitleItemBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                PAGER_TITLE_ViewHolder(binding)
            }
            25 -> {
                val view = DynamicTemplate5LayBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                TEMPLATE_5_ViewHolder(view)

            }
            26 -> {
                val view = DynamicTemplate6LayBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                TEMPLATE_6_ViewHolder(view)
            }
            27 -> {
                val view = EmployeeViewItemBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                EMPLOYEE_VIEW_ViewHolder(view)
            }
            28 -> {
                val view = CompanyViewItemBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                COMPANY_VIEW_ViewHolder(view)
            }
            29 -> {
                val view = DynamicTemplate8LayBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                TEMPLATE_8_ViewHolder(view)

            }
            30 -> {
                val view = DynamicTemplate9LayBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                TEMPLATE_9_ViewHolder(view)

            }
            31 -> {
                val view = DynamicTemplate10LayBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                TEMPLATE_10_ViewHolder(view)

            }

            32 -> {
                val view = DynamicTemplate12LayBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                TEMPLATE_12_ViewHolder(view)

            }

            33 -> {
                val view = EmpSingleDetailLayoutBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                EMP_SINGLE_DETAIL_ViewHolder(view)
            }
            34 -> {
                val view = DynamicTemplate13LayBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                TEMPLATE_13_ViewHolder(view)

            }
            35 -> {
                val view = PaymentItemLayBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                PAYMENTITEM_ViewHolder(view)
            }
            36 -> {


                val binding = PaymentHistoryItemBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                PAYMENT_HISTORYITEM_ViewHolder(binding)
            }
            37 -> {
                val view = DynamicTemplate14LayBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                TEMPLATE_14_ViewHolder(view)

            }
            38 -> {
                val binding = DynamicProofItemBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                PROOFITEM_ViewHolder(binding)
            }
            39 -> {
                val binding = DynamicNavItemBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                NAVIGATION_ViewHolder(binding)
            }
            8 -> {
                val view = DynamicTemplate0LayBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                TEMPLATE_0_ViewHolder(view)

            }
            40 -> {
                val binding = SingleJobsListBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                SINGLE_DETAIL_DYNAMIC_ViewHolder(binding)
            }
            else -> {
                val binding = NewSingleJobsListBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )

                SINGLE_JOB_ViewHolder(binding)
            }
        }
    }

    override fun getItemCount(): Int {
        return joblibJobs_list.size
    }

    /**
     * The key is recomputed from view_type exactly as getItemViewType does, and each cast assumes
     * the holder was created for that same key; a key mapped one way there and another way here
     * would throw ClassCastException. Only the part before the first @ is used, so template_5@home
     * binds as template_5. A missing view_type gives null, which falls to the single job holder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val joblibJobsDatas = joblibJobs_list[position]

        when (joblibJobsDatas["view_type"].toString().split("@")[0]) {
            "single_image" -> (holder as SINGLE_JOB_ViewHolder).bind(position)
            "group_image" -> (holder as SINGLE_JOB_ViewHolder).bind(position)
            "single_detail" -> (holder as SINGLE_JOB_ViewHolder).bind(position)
            "group_detail" -> (holder as GROUP_JOB_ViewHolder).bind(position)
            "no_network" -> (holder as NO_NETWORK_ViewHolder).bind()
            "load_more" -> (holder as LOADMORE_ViewHolder).bind()
            "template_0" -> (holder as TEMPLATE_0_ViewHolder).bind(position)
            "template_1" -> (holder as TEMPLATE_1_ViewHolder).bind(position)
            "template_2" -> (holder as TEMPLATE_2_ViewHolder).bind(position)
            "template_3" -> (holder as TEMPLATE_3_ViewHolder).bind(position)
            "template_4" -> (holder as TEMPLATE_4_ViewHolder).bind(position)
            "slider_single_detail" -> (holder as SLIDER_SINGLE_JOB_ViewHolder).bind(position)
            "slider_brinoria_ad" -> (holder as SLIDER_BRINORIA_AD_ViewHolder).bind(position)
            "learning_videos" -> (holder as LEARNING_VIDEOS_ViewHolder).bind(position)
            "dist_count" -> (holder as DIST_COUNT_ViewHolder).bind(position)
            "job_cat" -> (holder as JOB_CAT_ViewHolder).bind(position)
            "language" -> (holder as LANGUAGE_ViewHolder).bind(position)
            "skills" -> (holder as SKILLS_ViewHolder).bind(position)
            "ad" -> (holder as ADS_ViewHolder).bind(position)
            "brinoria_ad" -> (holder as BRINORIA_ADS_ViewHolder).bind(position)
            "message" -> (holder as MESSAGE_ViewHolder).bind(position)
            "rate_us" -> (holder as RATE_US_ViewHolder).bind(position)
            "pager_title" -> (holder as PAGER_TITLE_ViewHolder).bind(position)
            "template_5" -> (holder as TEMPLATE_5_ViewHolder).bind(position)
            "template_6" -> (holder as TEMPLATE_6_ViewHolder).bind(position)
            "employee_view" -> (holder as EMPLOYEE_VIEW_ViewHolder).bind(position)
            "near_by_company" -> (holder as COMPANY_VIEW_ViewHolder).bind(position)
            "template_8" -> (holder as TEMPLATE_8_ViewHolder).bind(position)
            "template_9" -> (holder as TEMPLATE_9_ViewHolder).bind(position)
            "template_10" -> (holder as TEMPLATE_10_ViewHolder).bind(position)
            "template_12" -> (holder as TEMPLATE_12_ViewHolder).bind(position)
            "emp_single_detail" -> (holder as EMP_SINGLE_DETAIL_ViewHolder).bind(position)
            "template_13" -> (holder as TEMPLATE_13_ViewHolder).bind(position)
            "paymentItem" -> (holder as PAYMENTITEM_ViewHolder).bind(position)
            "payment_history" -> (holder as PAYMENT_HISTORYITEM_ViewHolder).bind(position)
            "template_14" -> (holder as TEMPLATE_14_ViewHolder).bind(position)
            "proofItem" -> (holder as PROOFITEM_ViewHolder).bind(position)
            "navigation" -> (holder as NAVIGATION_ViewHolder).bind(position)
            "single_detail_dynamic" -> (holder as SINGLE_DETAIL_DYNAMIC_ViewHolder).bind(position)
            else -> (holder as SINGLE_JOB_ViewHolder).bind(position)

        }
    }

    /**
     * Maps the same view_type prefix to the integer code that onCreateViewHolder switches on;
     * anything unmatched stays 1, the single job layout. A new row type has to be added here, in
     * onCreateViewHolder and in onBindViewHolder, with the same string in all three.
     */
    override fun getItemViewType(position: Int): Int {

        val joblibJobsDatas = joblibJobs_list[position]
        var viewholder = 1

        when (joblibJobsDatas["view_type"].toString().split("@")[0]) {
            "single_image" -> viewholder = 3
            "group_detail" -> viewholder = 2
            "group_image" -> viewholder = 4
            "no_network" -> viewholder = 6
            "job_app_not_installed" -> viewholder = 7
            "template_0" -> viewholder = 8
            "template_1" -> viewholder = 9
            "template_2" -> viewholder = 10
            "template_3" -> viewholder = 11
            "template_4" -> viewholder = 12
            "slider_single_detail" -> viewholder = 13
            "slider_brinoria_ad" -> viewholder = 14
            "learning_videos" -> viewholder = 15
            "dist_count" -> viewholder = 16
            "job_cat" -> viewholder = 17
            "language" -> viewholder = 18
            "skills" -> viewholder = 19
            "ad" -> viewholder = 20
            "brinoria_ad" -> viewholder = 21
            "message" -> viewholder = 22
            "rate_us" -> viewholder = 23
            "pager_title" -> viewholder = 24
            "template_5" -> viewholder = 25
            "template_6" -> viewholder = 26
            "employee_view" -> viewholder = 27
            "near_by_company" -> viewholder = 28
            "template_8" -> viewholder = 29
            "template_9" -> viewholder = 30
            "template_10" -> viewholder = 31
            "template_12" -> viewholder = 32
            "emp_single_detail" -> viewholder = 33
            "template_13" -> viewholder = 34
            "paymentItem" -> viewholder = 35
            "payment_history" -> viewholder = 36
            "template_14" -> viewholder = 37
            "proofItem" -> viewholder = 38
            "navigation" -> viewholder = 39
            "single_detail_dynamic" -> viewholder = 40
            "single_detail" -> viewholder = 1
            "load_more" -> viewholder = 5
        }


        return viewholder
    }

    // Copies the "action_keys" JSON values (except "action") into the map and opens the dynamic job list
    @Throws(JSONException::class)
    private fun Common_Intent(hasmapArray: HashMap<String, Any?>, type: String) {

        // Callers pass the row's own type as text, so this check fails only when type is absent
        // (the stored null against the argument "null") or is stored as something other than a
        // String.
        if (hasmapArray["type"] == type) {
            if (hasmapArray["action_keys"].toString().isNotEmpty()) {
                var array = JSONObject(hasmapArray["action_keys"].toString())
                val iterator: Iterator<String> = array.keys()
                while (iterator.hasNext()) {
                    val key = iterator.next()
                    if (key!="action")
                    hasmapArray[key] = array.getString(key)
                }

                val intent = Intent(context, Dynamic_Job_List_Activity::class.java)
                intent.putExtra("hashMap", hasmapArray)
                context.startActivity(intent)
            }
        }
    }

    private inner class COMPANY_VIEW_ViewHolder(val binding: CompanyViewItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            with(binding) {
                // The name is decoded and parsed inside try so that a bad escape, such as a %
                // followed by non-hex characters, throws and falls back to the raw company name.
                try {
                    // The name is URL-decoded first, then parsed as HTML. For example,
                    // "A%26amp%3BB" becomes "A&amp;B" and shows as "A&B".
                    val name = URLDecoder.decode(joblibJobs_list[position]["company-name"].toString(), "UTF-8")
                    // From API 24 the two-argument fromHtml is used; flag 0 is the legacy mode, so
                    // the output matches the one-argument call used on older versions.
                    if (Build.VERSION.SDK_INT >= 24) {
                        txtTitle.text = Html.fromHtml(name, 0)
                    } else {
                        txtTitle.text = Html.fromHtml(name)
                    }
                } catch (e: Exception) {
                    txtTitle.text = joblibJobs_list[position]["company-name"].toString()
                }
                detailTxt.text = joblibJobs_list[position]["area"].toString()
                Job_Helper.SetProfile(
                    context, iconProfile,
                    joblibJobs_list[position]["image"].toString(), R.drawable.jobs_round_logo_black
                )
                // Extra space below the last item
                val params = root.layoutParams as ViewGroup.MarginLayoutParams
                // Holders are reused for other positions, so the margin is set on every bind, not
                // only for the last row: 120 raw pixels below the final company and zero for all
                // others. Without the reset, a recycled holder would carry the extra space into
                // the middle of the list.
                if (position == joblibJobs_list.size - 1) {
                    params.bottomMargin = 120
                    root.layoutParams = params
                } else {
                    params.bottomMargin = 0
                    root.layoutParams = params
                }
                // The tap sends a fresh map and leaves the row untouched. The map holds the
                // employee id and the position captured at bind time, and the listener tells this
                // case apart by the FETCHEMPLOYEE tag.
                root.setOnClickListener {
                    val hashMap = HashMap<String?, Any?>()
                    hashMap["STATUS"] = "FETCHEMPLOYEE"
                    hashMap["ID"] = joblibJobs_list[position]["employee_id"].toString()
                    hashMap["POSITION"] = position
                    Log.e("response_datap", joblibJobs_list.toString())
                    joblibMyClickListener.Set_Data(hashMap, "FETCHEMPLOYEE", root)
                }
            }
        }
    }

    interface Job_Multi_List_Adapter_Call {
        fun my_fun(mMap: HashMap<String, Any>, position: Int)
    }

    /**
     * Shows a district with its job count. Both text views take the district id as their view id,
     * so district_id must parse as an Int or toInt throws during bind.
     */
    inner class DIST_COUNT_ViewHolder(private val binding: VideoCatItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            val sh = Jobs_SharedPreference()
            val map = joblibJobs_list[position]
            binding.apply {
                imageView.setImageResource(R.drawable.district_job)
                txtTitle.id = map["district_id"].toString().toInt()
                txtTitle.setTextColor(ContextCompat.getColor(txtTitle.context, R.color.job_lib_thick_blue))
                txtTitle.text = map["district"].toString()
                txtDetail.id = map["district_id"].toString().toInt()
                txtDetail.setTextColor(ContextCompat.getColor(txtDetail.context, R.color.job_lib_white))
                txtDetail.text = map["count"].toString()
                randomCrd.setCardBackgroundColor(Job_Helper.Random_Color2(context))

                itemView.setOnClickListener {

                    if (!U.isNetworkAvailable(context)) {
                        U.toast_center(context, "இணைய இணைப்பை சரிபார்க்கவும்", 3)
                        return@setOnClickListener
                    }

                    // A count equal to the string 0 shows a toast instead of opening the list.
                    if (map["count"] == "0") {
                        U.toast_center(context, "Jobs not found...", 2)
                        return@setOnClickListener
                    }
                    Log.e("=======", "" + map["district_id"])

                    // The search map sets the full key set of a district search: district_wise and
                    // name carry the district, and every other filter is an empty string. The job
                    // category holder builds the same keys with job-cat filled instead, so the
                    // list screen receives one key layout for both.
                    val mMap: MutableMap<String, Any> = HashMap()
                    mMap["action"] = "search"
                    mMap["district_wise"] = map["district"].toString()
                    mMap["name"] = map["district"].toString() + " பணிகள்"
                    mMap["workmode"] = ""
                    mMap["experience"] = ""
                    mMap["salary"] = ""
                    mMap["mode"] = ""
                    mMap["qualification"] = ""
                    mMap["skill"] = ""
                    mMap["job-cat"] = ""

                    val intent = Intent(context, Dynamic_Job_List_Activity::class.java)
                    // A HashMap is Serializable, so the cast succeeds and the map goes into the
                    // extras as one value.
                    intent.putExtra("hashMap", mMap as Serializable)
                    context.startActivity(intent)
                }

            }
        }
    }

    /**
     * Shows one employee; the badge shows the 1-based position, so position 0 shows 1. When the
     * name fails to decode, the empty catch leaves the title text unchanged.
     */
    inner class EMPLOYEE_VIEW_ViewHolder(private val binding: EmployeeViewItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            binding.apply {
                try {
                    val decodedString = URLDecoder.decode(joblibJobs_list[position]["name"].toString(), "UTF-8")

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        txtTitle.text = Html.fromHtml(decodedString, Html.FROM_HTML_MODE_LEGACY)
                    } else {
                        txtTitle.text = Html.fromHtml(decodedString)
                    }

                } catch (_: Exception) {
                }
                iconTxt.text = "${position + 1}"
                // Only the text before the first space is kept, so a date and time separated by a
                // space shows just the date part; a value with no space is shown whole.
                timestamp.text = joblibJobs_list[position]["cdate"].toString().split(" ")[0]
                txtMobile.text = joblibJobs_list[position]["mobile1"].toString()
                txtAddress.text = joblibJobs_list[position]["address"].toString()
                randomCrd.setCardBackgroundColor(Job_Helper.Random_Color(context))

                // Unlike the company row, this tap writes STATUS, ID and POSITION into the row map
                // itself and sends that map. The keys therefore stay on the row and show up in
                // later taps and in anything else that reads the list.
                binding.root.setOnClickListener {
                    joblibJobs_list[position]["STATUS"] = "FETCHEMPLOYEE"
                    joblibJobs_list[position]["ID"] = joblibJobs_list[position]["employee_id"].toString()
                    joblibJobs_list[position]["POSITION"] = position
                    Log.e("response_datap", joblibJobs_list.toString())
                    joblibMyClickListener.Set_Data(joblibJobs_list[position], "FETCHEMPLOYEE", binding.root)

                }


            }
        }
    }

    /**
     * Sets the screen position, sort type and listener in one call. The new listener replaces the
     * one given to the constructor for every row, bound or not.
     */
    fun setSortTypeListener(screen_pos: Int, clickListener: My_Interface, type: String) {
        this.Screen_Pos = screen_pos
        joblibSelectedSortType = type
        joblibMyClickListener = clickListener
    }

    /**
     * Renders an employer's own job entry. The button field is a JSON array read by index: element
     * 0 drives the view-application card, element 1 the status card and element 2 the repost card.
     * Elements past 2 are ignored, and a missing element leaves its card as it was.
     */
    private inner class EMP_SINGLE_DETAIL_ViewHolder(val binding: EmpSingleDetailLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val map = joblibJobs_list[position]
            Job_Helper.htmltxt(map["jobtitle"].toString(), binding.txtJobTitle)
            Job_Helper.htmltxt(map["employer"].toString(), binding.txtCompanyName)
            Job_Helper.htmltxt(map["joblocation"].toString(), binding.txtCompanyLocation)
            Job_Helper.htmltxt(map["noofvancancy"].toString(), binding.txtVacancy)
            Job_Helper.htmltxt(map["starting"].toString(), binding.startDate)
            Job_Helper.htmltxt(map["ending"].toString(), binding.endDate)
            Job_Helper.htmltxt(map["jobType"].toString(), binding.jobType)
            Job_Helper.htmltxt(map["badge"].toString(), binding.txtbadge)
            // The share button shows only when share is exactly the string 1.
            binding.btnShare.visibility =
                if (map["share"] == "1") View.VISIBLE else View.GONE
            Job_Helper.Visibleornot(map["badge"].toString(), binding.txtbadge)
            Job_Helper.Visibleornot(map["jobType"].toString(), binding.jobType)
            // JSONArray throws JSONException when button is not a JSON array, for example when the
            // key is missing and toString gives null.
            val jsonArray = JSONArray(map["button"].toString())
            for (i in 0 until jsonArray.length()) {
                when (i) {
                    0 -> {
                        val jsonObject = jsonArray.getJSONObject(i)
                        Job_Helper.htmltxt(jsonObject.getString("title"), binding.viewApplication)
                        binding.viewApplicationCrd.setOnClickListener {
                            if (!U.isNetworkAvailable(context)) {
                                U.toast_center(context,"இணைய இணைப்பை சரிபார்க்கவும்",3)
                                return@setOnClickListener
                            }
                            // The card starts an activity by class name only when the button
                            // object has activity. url is read with get, which throws
                            // JSONException if the object lacks it, while loadMoreKey is forwarded
                            // only when present.
                            if (jsonObject.has("activity")) {
                                val intent = Intent(
                                    context, Class.forName(
                                        jsonObject.getString("activity")
                                    )
                                )
                                if (jsonObject.has("loadMoreKey")) {
                                    intent.putExtra("loadMoreKey",
                                        jsonObject.get("loadMoreKey").toString())
                                }
                                intent.putExtra("url", jsonObject.get("url").toString())
                                context.startActivity(intent)
                            }
                        }
                        // parseColor throws IllegalArgumentException for text that is not a color
                        // such as #RRGGBB, so every button object needs a valid bgColor.
                        binding.viewApplicationCrd.setCardBackgroundColor(Color.parseColor(
                            jsonObject.getString("bgColor")))
                        binding.viewApplicationCrd.visibility =
                            if (jsonObject.getString("visible") == "1") View.VISIBLE else View.GONE
                    }
                    1 -> {
                        val jsonObject = jsonArray.getJSONObject(i)
                        // The row's value is used as an index into the option array: value 1 picks
                        // option 1 for the status title and color. The switch is on only for value
                        // 0. A value that is not a number, or that is past the end of option,
                        // throws.
                        val valueText = JSONArray(jsonObject.getString("option")).getJSONObject(
                            map["value"].toString().toInt())
                        Job_Helper.htmltxt(valueText.getString("title"), binding.statusTxt)
                        binding.statusCard.setCardBackgroundColor(Color.parseColor(valueText.getString("bgColor")))
                        binding.statusSwitch.isChecked = map["value"] == "0"
                        binding.statusCard.visibility =
                            if (jsonObject.getString("visible") == "1") View.VISIBLE else View.GONE
                    }
                    2 -> {
                        val jsonObject = jsonArray.getJSONObject(i)
                        Job_Helper.htmltxt(jsonObject.getString("title"), binding.repostTxt)
                        binding.repostCrd.setOnClickListener {
                            if (!U.isNetworkAvailable(context)) {
                                U.toast_center(context,"இணைய இணைப்பை சரிபார்க்கவும்",3)
                                return@setOnClickListener
                            }
                            if (jsonObject.has("activity")) {
                                val intent = Intent(
                                    context, Class.forName(
                                        jsonObject.getString("activity")
                                    )
                                )
                                if (jsonObject.has("loadMoreKey")) {
                                    intent.putExtra("loadMoreKey",
                                        jsonObject.get("loadMoreKey").toString())
                                }
                                intent.putExtra("url", jsonObject.get("url").toString())
                                context.startActivity(intent)
                            }
                        }
                        binding.repostCrd.setCardBackgroundColor(Color.parseColor(
                            jsonObject.getString("bgColor")))
                        binding.repostCrd.visibility =
                            if (jsonObject.getString("visible") == "1") View.VISIBLE else View.GONE
                    }
                }
            }
            // The status tap reads onChange from element 1 of the button array at tap time, so a
            // button array with fewer than two elements throws JSONException only when tapped. The
            // listener gets the position as text under the SINGLE_JOB tag, along with from_view,
            // which is empty when absent.
            binding.statusCard.setOnClickListener {
                val dataMap = HashMap<String, Any?>()
                dataMap["STATUS"] = "STATUS_CHECK"
                dataMap["POSITION"] = position.toString()
                dataMap["URL"] = jsonArray.getJSONObject(1).get("onChange").toString()
                dataMap["from_view"]=if(map.containsKey("from_view")) map["from_view"].toString() else ""
                joblibMyClickListener.Set_Data(dataMap, "SINGLE_JOB", it)
            }
            // The switch only displays the state set above; taps are taken by the status card and
            // sent to the listener.
            binding.statusSwitch.isEnabled = false
            binding.statusSwitch.isClickable = false
            // Any image value containing http is URL-decoded and loaded with Glide, with both the
            // disk and memory caches off. Otherwise a text logo is shown on a circle tinted with
            // Job_Helper.Random_Color.
            if (map["image"].toString().contains("http")) {
                binding.imgLogoTxt.visibility = View.GONE
                binding.imgLogo.visibility = View.VISIBLE
                Glide.with(context).asBitmap().placeholder(R.drawable.jobs_round_logo_black)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .load(URLDecoder.decode(map["image"].toString(), "UTF-8"))
                    .skipMemoryCache(true).into(binding.imgLogo)
            } else {
                binding.imgLogoTxt.visibility = View.VISIBLE
                binding.imgLogo.visibility = View.GONE
                val backgroundDrawable = ContextCompat.getDrawable(context, R.drawable.bg_circle_job)
                binding.imgLogoTxt.background =backgroundDrawable
                val wrapDrawable = DrawableCompat.wrap(binding.imgLogoTxt.background!!)
                DrawableCompat.setTint(wrapDrawable, Job_Helper.Random_Color(context))
                binding.imgLogoTxt.background = wrapDrawable
                // A blank employer name leaves the letter blank.
                binding.imgLogoTxt.text = map["employer"].toString().trim().take(1)
            }
            // The share text joins the title, the description and a fixed deep-link base ending in
            // the job id; a missing value appears in the text as null.
            binding.btnShare.setOnClickListener {
                var shareText = ""
                try {
                    shareText =
                        "Job Title : " +
                                map["jobtitle"] +
                                "\n\nDescription : " +
                                map["description"] +
                                "\n\n" +
                                "மேலும் வேலைவாய்ப்பை பற்றி அறிந்துகொள்ள கீழே உள்ள லிங்கை கிளிக் செய்யவும்" +
                                "\nhttps://links.example?apn=YOUR_APP_PACKAGE&link=https://jobs.example/admin/api/deeplinking.php?id=" +
                                map["jobid"]
                } catch (ignored: Exception) {
                }
                Job_Helper.Share_Dialog(context,shareText)
            }
            // A tap on the whole item needs network and then routes the row itself through
            // Home_Intents, so the row's action and type decide what opens.
            itemView.setOnClickListener { view: View ->
                if (!U.isNetworkAvailable(context)) {
                    U.toast_center(context,"இணைய இணைப்பை சரிபார்க்கவும்",3)
                    return@setOnClickListener
                }
                Home_Intents(map, view)
            }
        }
    }

    /**
     * Returns the position as the id, so an id follows the slot, not the row: after an insert
     * above, a row's id changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    private inner class GROUP_JOB_ViewHolder(val binding: NewGroupJobsListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @RequiresApi(api = Build.VERSION_CODES.KITKAT)
        fun bind(position: Int) {
            val db = LocalDB(context)

            // Renders a group of jobs from one employer, keyed by group_job_id.
            val group_jobs: HashMap<String, Any> = joblibJobs_list.get(position)
            // The read marker shows when LocalDB already holds this group id.
            val complete_or_not = db.isReadGroupjobExists(group_jobs["group_job_id"].toString())
            if (complete_or_not) {
                binding.readLay.visibility = View.VISIBLE
            } else {
                binding.readLay.visibility = View.GONE
            }

            binding.txtbadge.text = group_jobs["tags"].toString()
            binding.grpCompanyName.text = group_jobs["employer"].toString()

            if (group_jobs.containsKey("from_query")) {
                binding.fromQuery.text = group_jobs["from_query"].toString()
            }
            binding.grpDate.text = group_jobs["ending_v1"].toString()
            binding.grpCompanyLocation.text = group_jobs["location"].toString()
            // The vacancy line is a fixed label followed by noofvancancy; a missing value appears
            // as null.
            binding.grpNoOfVacancy.text =
                "\u0baa\u0ba3\u0bbf\u0baf\u0bbf\u0b9f\u0b99\u0bcd\u0b95\u0bb3\u0bcd : " + group_jobs["noofvancancy"]

            if (group_jobs["image"].toString().contains("http")) {
                binding.imgLogoTxt.visibility = View.GONE
                binding.grpimgLogo.visibility = View.VISIBLE
                Glide.with(context).asBitmap().placeholder(R.drawable.jobs_round_logo_black)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .load(URLDecoder.decode(group_jobs["image"].toString(), "UTF-8"))
                    .skipMemoryCache(true).into(binding.grpimgLogo)
            } else {
                binding.imgLogoTxt.visibility = View.VISIBLE
                binding.grpimgLogo.visibility = View.GONE
                binding.imgLogoTxt.background =
                    ContextCompat.getDrawable(context, R.drawable.bg_circle_job)
                val unwrappedDrawable: Drawable = binding.imgLogoTxt.getBackground()
                val wrappedDrawable = DrawableCompat.wrap(unwrappedDrawable)
                DrawableCompat.setTint(
                    wrappedDrawable,
                    Job_Helper.Random_Color(context)
                )
                binding.imgLogoTxt.background = wrappedDrawable
                // A blank employer name leaves the letter blank.
                binding.imgLogoTxt.text = group_jobs["employer"].toString().trim()
                    .take(1)
            }
            AnimationUtils.loadAnimation(
                context,
                R.anim.blinking
            )
            binding.grpDateDiff.text = group_jobs["datediff_v1"].toString()
            // The job titles arrive as one string joined by a comma and a space, and the !! throws
            // when jobtitle is missing. For A, B, C, D, E, items 0 to 2 are listed as numbered
            // lines; then at index 3 forMoreData becomes 5 - 3 = 2, a blue underlined + 2 More
            // link is appended, and the loop stops. With three or fewer titles no link is added.
            val items = group_jobs["jobtitle"]!!.toString().split(", ").toList()
            var forMoreData = items.size
            val job_titles = StringBuilder()
            // Lists the first three titles, then a link with the count of the remaining ones
            for (i in items.indices) {
                if (i <= 2) {
                    if (i == 0) {
                        // &nbsp; keeps the leading spaces and <br> starts each later line, because
                        // the text is rendered through Html.fromHtml below.
                        job_titles.append("&nbsp;").append(i + 1).append(".&nbsp;").append(items[i])
                    } else {
                        job_titles.append("<br>&nbsp;").append(i + 1).append(".&nbsp;")
                            .append(items[i])
                    }
                    continue
                } else {
                    forMoreData -= 3
                    job_titles.append("&nbsp; <font color='blue'><u> + ").append(forMoreData)
                        .append(" More</u> &#9758;</font><br>")
                    break
                }
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.grpTitles.text =
                    Html.fromHtml(job_titles.toString(), Html.FROM_HTML_MODE_LEGACY)
            } else {
                binding.grpTitles.text = Html.fromHtml(job_titles.toString())
            }

            Job_Helper.Visibleornot(group_jobs["tags"].toString(), binding.txtbadge)
            Job_Helper.Visibleornot(
                group_jobs["employer"].toString(),
                binding.grpCompanyName
            )
            Job_Helper.Visibleornot(group_jobs["ending_v1"].toString(), binding.grpDate)
            Job_Helper.Visibleornot(group_jobs["datediff_v1"].toString(), binding.grpDateDiff)
            Job_Helper.Visibleornot(
                group_jobs["location"].toString(),
                binding.grpCompanyLocation
            )
            Job_Helper.Visibleornot(
                group_jobs["noofvancancy"].toString(),
                binding.grpNoOfVacancy
            )
            Job_Helper.Visibleornot(group_jobs["jobtitle"].toString(), binding.grpTitles)

            // A vacancy count equal to the string 0 hides both the value and its title, even if
            // Visibleornot made them visible above.
            if (group_jobs["noofvancancy"].toString() == "0") {
                binding.grpNoOfVacancy.visibility = View.GONE
                binding.grpnoofvacancy.visibility = View.GONE
            }

            // Job type codes 1 to 4 each set a fixed label and background color. Any other code
            // sets neither, so the view keeps what it showed before.
            if (group_jobs["jobtype"] == "1") {
                binding.grpJobType.text = "\u0ba4\u0ba9\u0bbf\u0baf\u0bbe\u0bb0\u0bcd"
                Job_Helper.View_BG_Color(
                    context,
                    binding.grpJobType,
                    R.color.job_lib_private_job
                )
            } else if (group_jobs["jobtype"] == "2") {
                binding.grpJobType.text = "\u0bae\u0bbe\u0ba8\u0bbf\u0bb2 \u0b85\u0bb0\u0b9a\u0bc1"
                Job_Helper.View_BG_Color(
                    context,
                    binding.grpJobType,
                    R.color.job_lib_state_job_color
                )
            } else if (group_jobs["jobtype"] == "3") {
                binding.grpJobType.text = "\u0bae\u0ba4\u0bcd\u0ba4\u0bbf\u0baf \u0b85\u0bb0\u0b9a\u0bc1"
                Job_Helper.View_BG_Color(
                    context,
                    binding.grpJobType,
                    R.color.job_lib_central_job
                )
            } else if (group_jobs["jobtype"] == "4") {
                binding.grpJobType.text = "\u0b95\u0ba9\u0bcd\u0b9a\u0bb2\u0bcd\u0b9f\u0ba3\u0bcd\u0b9a\u0bbf"
                Job_Helper.View_BG_Color(
                    context,
                    binding.grpJobType,
                    R.color.job_lib_conceltancy_job
                )
            }

            // The tap sends a new map under the GROUP_JOB tag. The group id is sent twice: as
            // JOB_ID with commas turned into dashes, so 101,102 becomes 101-102, and unchanged as
            // fav. The image is URL-decoded before it is sent.
            itemView.setOnClickListener {
                val mjobs: HashMap<String?, Any?> = HashMap()
                mjobs["STATUS"] = "GROUP_JOB"
                mjobs["POSITION"] = position.toString()
                mjobs["name"] = group_jobs["employer"].toString()
                mjobs["isCompanyList"] = "yes"
                mjobs["action"] = "favjobs"
                mjobs["JOB_ID"] = group_jobs["group_job_id"].toString().replace(",", "-")
                mjobs["fav"] = group_jobs["group_job_id"].toString()
                mjobs["popular_employer_string"] = group_jobs["popular_employer_string"].toString()
                mjobs["image"] = URLDecoder.decode(group_jobs["image"].toString(), "UTF-8")
                joblibMyClickListener.Set_Data(mjobs, "GROUP_JOB", it)

            }
        }
    }

    /**
     * Shows a job category with its count. The category id becomes the view id of both text views,
     * so id must parse as an Int.
     */
    private inner class JOB_CAT_ViewHolder(val binding: VideoCatItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            Jobs_SharedPreference()
            val jobCategories: HashMap<String, Any> = joblibJobs_list.get(position)
            binding.imageView.setImageResource(R.drawable.category_job)
            with(binding.txtTitle) {
                id = jobCategories["id"].toString().toInt()
                setTextColor(
                    ContextCompat.getColor(this.context, R.color.job_lib_thick_blue))
                text = jobCategories["job-cat"].toString()
            }
            with(binding.txtDetail) {
                id = jobCategories["id"].toString().toInt()
                setTextColor(
                    ContextCompat.getColor(this.context, R.color.job_lib_white))
                text = jobCategories["jobCount"].toString()
            }
            binding.randomCrd.setCardBackgroundColor(Job_Helper.Random_Color2(context))
            // With network, the tap opens the job list with a search map in which every filter is
            // empty except job-cat, which holds the category id; the name is the category title
            // plus a fixed suffix. The toast line is reached only without network, since the
            // network branch returns.
            itemView.setOnClickListener {
                if (U.isNetworkAvailable(context)) {
                    Log.e("=======", jobCategories["id"].toString())
                    val map: HashMap<String, Any?> = HashMap()
                    map["action"] = "search"
                    map["district_wise"] = ""
                    map["workmode"] = ""
                    map["experience"] = ""
                    map["salary"] = ""
                    map["mode"] = ""
                    map["qualification"] = ""
                    map["skill"] = ""
                    map["job-cat"] = jobCategories["id"].toString()
                    map["name"] = jobCategories["job-cat"].toString() + " பணிகள்"
                    val intent = Intent(
                        context,
                        Dynamic_Job_List_Activity::class.java
                    )
                    intent.putExtra("hashMap", map)
                    context.startActivity(intent)
                    return@setOnClickListener
                }
                U.toast_center(context, "இணைய இணைப்பை சரிபார்க்கவும்", 3)
            }
        }
    }

    /**
     * Each of read, write and speak shows checked unless its row value is the string 0. A missing
     * value is null, which is not 0, so it also shows checked. Each checkbox forwards its tap to
     * its layout, so both paths send the same update.
     */
    private inner class LANGUAGE_ViewHolder(val binding: JobLanguageItemViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            Jobs_SharedPreference()
            val jobLanguage: HashMap<String, Any> = joblibJobs_list.get(position)
            with(binding.languageTxt) {
                id = jobLanguage["id"].toString().toInt()
                setTextColor(ContextCompat.getColor(this.context, R.color.job_lib_thick_blue))
                text = jobLanguage["lname"].toString()
            }

            binding.readCheck.tag = jobLanguage["id"]
            binding.writeCheck.tag = jobLanguage["id"]
            binding.speakCheck.tag = jobLanguage["id"]

            binding.readCheck.isChecked = (jobLanguage["read"] != "0")
            binding.writeCheck.isChecked = (jobLanguage["write"] != "0")
            binding.speakCheck.isChecked = (jobLanguage["speak"] != "0")
            binding.readCheck.setOnClickListener {
                binding.readLay.performClick()
            }
            binding.writeCheck.setOnClickListener {
                binding.writeLay.performClick()
            }
            binding.speakCheck.setOnClickListener {
                binding.speakLay.performClick()
            }

            // A tap sends the flipped value for one skill only, 1 becoming 0 and anything else
            // becoming 1, together with the position. The row map is not written here, so the
            // stored value, and what the next bind shows, change only when the list row itself is
            // updated.
            binding.readLay.setOnClickListener {
                val mlang: HashMap<String?, Any?> = HashMap()
                if (jobLanguage["read"] == "1") {
                    mlang["read"] = "0"
                } else
                    mlang["read"] = "1"

                mlang["position"] = position
                joblibMyClickListener.Set_Data(mlang, "LANGUAGE", it)

            }

            binding.writeLay.setOnClickListener {
                val mlang: HashMap<String?, Any?> = HashMap()
                if (jobLanguage["write"] == "1") {
                    mlang["write"] = "0"
                } else
                    mlang["write"] = "1"

                mlang["position"] = position
                joblibMyClickListener.Set_Data(mlang, "LANGUAGE", it)

            }
            binding.speakLay.setOnClickListener {
                val mlang: HashMap<String?, Any?> = HashMap()
                if (jobLanguage["speak"] == "1") {
                    mlang["speak"] = "0"
                } else
                    mlang["speak"] = "1"

                mlang["position"] = position
                joblibMyClickListener.Set_Data(mlang, "LANGUAGE", it)

            }
        }
    }

            /**
             * Shows an ad image whose address is the row's description, URL-decoded. The tap opens
             * the jobtitle value as a URL in a custom tab without a network check.
             */
            private inner class BRINORIA_ADS_ViewHolder(val binding: BrinoriaAdsLayBinding) :
            RecyclerView.ViewHolder(binding.root) {
            
            fun bind(position: Int) {
                val preference = Jobs_SharedPreference()
                val hashMap = joblibJobs_list[position]
                
                binding.apply { 
                    
                    Glide.with(context)
                        .asBitmap()
                        .placeholder(R.drawable.pre_loader)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .load(URLDecoder.decode(hashMap["description"].toString(), "UTF-8"))
                        .skipMemoryCache(true)
                        .into(imageJob)
                    
                }
                itemView.setOnClickListener { U.custom_tabs(context,   hashMap["jobtitle"].toString()) }
            }
        
        }

                private inner class PAGER_TITLE_ViewHolder(val binding: PagerTitleItemBinding) :
            RecyclerView.ViewHolder(binding.root) {
            
            /**
             * The title is parsed as HTML. The language card sends a map holding only STATUS
             * LANGUAGE_CHANGE, so the listener gets no row data.
             */
            fun bind(position: Int) {
                val hashMap = joblibJobs_list[position]
                 binding.apply { 
                    val title = hashMap["title"].toString()
                    if (Build.VERSION.SDK_INT >= 24) {
                        appHeadTxt.text = Html.fromHtml(title, Html.FROM_HTML_MODE_LEGACY)
                    } else {
                        appHeadTxt.text = Html.fromHtml(title)
                    }
                    languageCrd.setOnClickListener {
                        
                        val mHashMap = HashMap<String, Any?>()
                        mHashMap["STATUS"] = "LANGUAGE_CHANGE"
                        joblibMyClickListener.Set_Data(mHashMap, "LANGUAGE_CHANGE", languageCrd)
                        
                    }
                    
                }
            }
        
        }

                /**
                 * Renders one payment. title, button, card and list are JSON array strings on the
                 * row that are parsed on every bind, and JSONArray throws when one of them is
                 * missing.
                 */
                private inner class PAYMENT_HISTORYITEM_ViewHolder(val binding: PaymentHistoryItemBinding) :
            RecyclerView.ViewHolder(binding.root) {
            
            fun bind(position: Int) {
                val hashMap = joblibJobs_list[position]
                 binding.apply { 
                   val title=   JSONArray(hashMap["title"].toString())
                // Only element 0 of title and of button is used; button element 0 needs title,
                // bgColor, visible and url.
                Job_Helper.htmltxt(title.getJSONObject(0).get("title").toString(), orderId)
                val button=   JSONArray(hashMap["button"].toString())
                  Job_Helper.htmltxt(button.getJSONObject(0).get("title").toString(), downloadTxt)
                  downloadCrd.setCardBackgroundColor(Color.parseColor(button.getJSONObject(0).get("bgColor").toString()))
                    downloadCrd.visibility=if((button.getJSONObject(0).get("visible").toString() == "1"))View.VISIBLE else View.GONE
                    val card=   JSONArray(hashMap["card"].toString())
                    // A non-empty card array must hold at least two objects: element 0 fills the
                    // active text and element 1 the expiry text. An empty array hides both.
                    if(card.length()>0){
                        activeTxt.visibility=View.VISIBLE
                        expTxt.visibility=View.VISIBLE
                        Job_Helper.htmltxt(card.getJSONObject(0).get("title").toString(), activeTxt)
                                    Job_Helper.htmltxt(card.getJSONObject(1).get("title").toString(), expTxt)
                    }else{
                        activeTxt.visibility=View.GONE
                        expTxt.visibility=View.GONE
                    }
                     val   list = JSONArray(hashMap["list"].toString())
                     // The child rows are cleared first because a recycled holder still holds the
                     // previous payment's children; without this, the lines would pile up.
                     dynamicLay.removeAllViews()
                     for ( i in 0 until list.length()) {
                      // Each list element is inflated as its own child binding, and all of its
                      // JSON fields are copied as strings into a map that the child layout reads
                      // through dynamicEdit. For example, {"label":"Amount","value":100} becomes
                      // label=Amount and value=100.
                      val   child= DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.payment_history_child, dynamicLay as ViewGroup?, false)
                         as PaymentHistoryChildBinding
                         
                         val map = HashMap<String, String>()
                        val iterator = list.getJSONObject(i).keys()
                          while (iterator.hasNext()) {
                            val index = iterator.next()
                            map[index] = list.getJSONObject(i).get(index).toString()
                            
                        }
                          child.dynamicEdit = map
                       dynamicLay.addView(child.root)
                     }
                    
                    // The active icon is tinted with one color resource when active is 1 and with
                    // the other for any other value.
                    activeImg.setColorFilter(ContextCompat.getColor(context, if(hashMap["active"].toString() == "1") 
                        R.color.job_lib_whatsapp else R.color.job_lib_text_red))
                    
                    downloadCrd.setOnClickListener { 
                         
                        if (!U.isNetworkAvailable(context)) {
                            U.toast_center(context, "இணைய இணைப்பை சரிபார்க்கவும்", 3)
                            return@setOnClickListener
                        }
                                             
                        // The download opens url from button element 0 in a custom tab, using the
                        // array parsed at bind time.
                        Job_Helper.custom_tabs(context, button.getJSONObject(0).get("url").toString())
                        
                    }
                     
                }
            }
        
        }

                private inner class PAYMENTITEM_ViewHolder(val binding: PaymentItemLayBinding) :
            RecyclerView.ViewHolder(binding.root) {
            
            fun bind(position: Int) {
                val hashMap = joblibJobs_list[position]
                 binding.apply { 
                    
                  Job_Helper.htmltxt(hashMap["label"].toString(), dynamicTitle)
                    Job_Helper.htmltxt(hashMap["title"].toString(), dynamicText)
                    
                }
            }
        
        }

                private inner class NO_NETWORK_ViewHolder(val bind: NewNoNetworkLayoutBinding) :
            RecyclerView.ViewHolder(bind.root) {
            
            fun bind() {
                 bind.apply { 
                    
                    // Retry sends an empty map with the RETRY tag only when a network is
                    // available; otherwise the toast is shown and nothing is sent.
                    retryCrd.setOnClickListener { v: View? ->
                        
                         if (!U.isNetworkAvailable(context)) {
                            U.toast_center(context, "இணைய இணைப்பை சரிபார்க்கவும்", 3)
                            return@setOnClickListener
                        }
                      val mHashMap = HashMap<String, Any?>()
                        joblibMyClickListener.Set_Data(mHashMap, "RETRY", v!!)
                        
                    }
                    
                }
            }
        
        }

            private inner class LEARNING_VIDEOS_ViewHolder(val binding: VideoCatItemBinding) :
            RecyclerView.ViewHolder(binding.root) {

            fun bind(position: Int) {
                val preference = Jobs_SharedPreference()
                val hashMap = joblibJobs_list[position]

                binding.apply {
                    imageView.setImageResource(R.drawable.learning_videos_job)
                    txtTitle.id = hashMap["id"].toString().toInt()
                    txtTitle.setTextColor(ContextCompat.getColor(txtTitle.context, R.color.job_lib_thick_blue))
                    txtTitle.text = hashMap["name"].toString()
                    txtDetail.id = hashMap["id"].toString().toInt()
                    txtDetail.setTextColor(ContextCompat.getColor(txtDetail.context, R.color.job_lib_white))
                    // Counts above 1 get the plural label, while 1, 0 and negatives get the
                    // singular one. count must parse as an Int or the bind throws, just as id must
                    // for the view ids above.
                    txtDetail.text =
                        if (hashMap["count"].toString().toInt() > 1) "Videos - " + hashMap["count"] else "Video -  " + hashMap["count"]

                    randomCrd.setCardBackgroundColor(Job_Helper.Random_Color2(context))

                  
                    }
               
                itemView.setOnClickListener {

                  
                    if (!U.isNetworkAvailable(context)) {
                        U.toast_center(context, "இணைய இணைப்பை சரிபார்க்கவும்", 3)
                        return@setOnClickListener
                    }


                    if (hashMap["count"] == "0") {
                        U.toast_center(context, "Videos not found...", 2)
                        return@setOnClickListener
                    }

                Log.e("=======",hashMap["id"].toString())

                    // The category id, a fixed click type of 3 and the name are written to
                    // preferences before the activity starts, so they are saved by the time it
                    // opens. The id must parse as an Int.
                    preference.putInt(context, "COMMON_CAT_ID", "${hashMap["id"]}".toInt())
                    preference.putInt(context, "CLICK_TYPE", 3)
                    preference.putString(context, "tool_name", hashMap["name"].toString())

                    context.startActivity(Intent(context, Specialized_Jobs::class.java))
                }
            }

        }

        private inner class NAVIGATION_ViewHolder(val binding: DynamicNavItemBinding) :
            RecyclerView.ViewHolder(binding.root) {

            fun bind(pos: Int) {
                val hashMap = joblibJobs_list[pos]
                // The row map itself goes to the listener under the NAVIGATION tag, so the
                // listener sees every key of the row. The icon is loaded from the icon URL with
                // both caches off.
                binding.apply {
                    Job_Helper.htmltxt(hashMap["title"].toString(), navTitle)
                    val url = hashMap["icon"].toString()
                    Glide.with(context).asBitmap().load(url)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true).into(navIcon)
                    root.setOnClickListener { v: View? ->

                        if (!U.isNetworkAvailable(context)) {
                            U.toast_center(context, "இணைய இணைப்பை சரிபார்க்கவும்", 3)
                            return@setOnClickListener
                        }

                        joblibMyClickListener.Set_Data(hashMap, "NAVIGATION", root)
                    }

                }

            }
        }

        /**
         * Only the listener changes here; the sort type and screen position set by
         * setSortTypeListener stay as they are.
         */
        fun setMyClickListener( myClickListener: My_Interface) {
        this.joblibMyClickListener = myClickListener
    }

    // View Binder class
    @SuppressLint("SetTextI18n")
    private inner class SINGLE_DETAIL_DYNAMIC_ViewHolder(val binding: SingleJobsListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Works like the single job holder but with a second item binding, and shows or hides its
         * reminder, favourite and share buttons from the row's nav JSON.
         */
        fun bind(position: Int) {

            val db = LocalDB(this@Job_Multi_List_Adapter.context)
            val data = joblibJobs_list[position]
            var p = Jobs_SharedPreference()
            // GUIDE_JOB_CLICK counts qualifying first-row binds. This holder and the single job
            // holder share the key, so binds of either move the same counter.
            var adapterpos = p.getInt(context, Employee_Keys.GUIDE_JOB_CLICK)
            // nav is a JSON object such as {"share":"0","fav":"1"}. The listed keys map to the
            // three buttons: 0 makes a button INVISIBLE so it keeps its space, any other value
            // makes it VISIBLE, and unknown keys are skipped. A button missing from nav keeps its
            // previous visibility.
            if (data.containsKey("nav")) {
                val jsonObject = JSONObject(data["nav"].toString()) // Parse the JSON string
                val viewNameToImageViewMap = mapOf(
                    "reminder" to binding.btnReminder,
                    "fav" to binding.btnfavorite,
                    "share" to binding.btnShare
                )

                // Iterate through the JSON object
                jsonObject.keys().forEach { key ->
                    viewNameToImageViewMap[key]?.let { imageView ->
                        // Get the value of each key in the JSON object
                        val value = jsonObject.getString(key)
                        // Set the visibility of the corresponding ImageView
                        imageView.visibility = if (value == "0") View.INVISIBLE else View.VISIBLE
                    }
                }
            }

            // grid must parse as a JSON array or the bind throws. The nav rules are then applied
            // once more, with an empty object when nav is absent, so that case changes nothing.
            if (data.containsKey("grid")) {
                val imagesString = data["grid"].toString()
                val imagesArray =
                    JSONArray(imagesString) // Parse the JSON string into a JSONArray

                val jsonObject = JSONObject(data["nav"]?.toString() ?: "{}") // Parse the JSON string
                val viewNameToImageViewMap = mapOf(
                    "reminder" to binding.btnReminder,
                    "fav" to binding.btnfavorite,
                    "share" to binding.btnShare
                )

                // Iterate through the JSON object
                jsonObject.keys().forEach { key ->
                    viewNameToImageViewMap[key]?.let { imageView ->
                        // Get the value of each key in the JSON object
                        val value = jsonObject.getString(key)
                        // Set the visibility of the corresponding ImageView
                        imageView.visibility = if (value == "0") View.INVISIBLE else View.VISIBLE
                    }
                }
            }

            binding.employer.setText("${data["employer"].toString()}")
            binding.datediffV1.setText(data["datediff_v1"].toString())
            binding.jobtitle.setText(data["jobtitle"].toString())
            binding.badge.setText(data["badge"].toString())
            Job_Helper.Visibleornot(data["badge"].toString(), binding.badge)

            var typenav = p.getInt(context, Employee_Keys.CHANGE_TAB)

            // Show the click guide on the first item only on some of the first visits
            if (typenav != 1 && !data.containsKey("related") &&
                itemView.isShown && position == 0 && adapterpos < 15
            ) {
                // While the counter is below 15 it rises by one on every qualifying bind, and the
                // guide shows only when the counter was 0, 4, 9 or 14, that is, on the 1st, 5th,
                // 10th and 15th such binds; from 15 on nothing changes. isShown is false for a
                // view not yet attached to a window, so a freshly created holder's first bind does
                // not count.
                if (adapterpos == 0 || adapterpos == 4 || adapterpos == 9 || adapterpos == 14) {
                    p.putInt(context, Employee_Keys.GUIDE_JOB_CLICK, adapterpos + 1)
                    // Any exception from building or showing the guide is printed and the bind
                    // continues; the counter has already been advanced by then.
                    try {
                        val guideView: GuideView = GuideView.Builder(context)

                            .setContentText("\u0b87\u0ba8\u0bcd\u0ba4 \u0bb5\u0bc7\u0bb2\u0bc8\u0bb5\u0bbe\u0baf\u0bcd\u0baa\u0bcd\u0baa\u0bc8 \u0b95\u0bbf\u0bb3\u0bbf\u0b95\u0bcd \u0b9a\u0bc6\u0baf\u0bcd\u0ba4\u0bc1, \u0bae\u0bc1\u0bb4\u0bc1 \u0ba4\u0b95\u0bb5\u0bb2\u0bc8\u0baf\u0bc1\u0bae\u0bcd \u0b95\u0bbe\u0ba3\u0bb2\u0bbe\u0bae\u0bcd.")

                            .setTargetView(binding.joblay as View?)
                            .setPointerType(PointerType.circle)
                            .setDismissType(DismissType.outside)
                            .build()
                        guideView.show()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                else{
                    p.putInt(context, Employee_Keys.GUIDE_JOB_CLICK, adapterpos + 1)
                }
            }



            val startAnimation = AnimationUtils.loadAnimation(context, R.anim.blinking)
            if (data["image"].toString().contains("http")) {
                binding.imgLogoTxt.visibility = View.GONE
                binding.imgLogo.visibility = View.VISIBLE

                Glide.with(context).asBitmap()
                    .placeholder(R.drawable.jobs_round_logo_black)
                    .diskCacheStrategy(DiskCacheStrategy.NONE).load(
                        URLDecoder.decode(
                            data["image"].toString(),
                            "UTF-8"
                        )
                    )
                    .skipMemoryCache(true).into(binding.imgLogo)
            } else {
                binding.imgLogoTxt.visibility = View.VISIBLE
                binding.imgLogo.visibility = View.GONE
                binding.imgLogoTxt.background =
                    context.let { ContextCompat.getDrawable(it, R.drawable.bg_circle_job) }
                val unwrappedDrawable = binding.imgLogoTxt.background
                val wrappedDrawable = unwrappedDrawable.let { DrawableCompat.wrap(it) }
                DrawableCompat.setTint(wrappedDrawable, Job_Helper.Random_Color(context))
                binding.imgLogoTxt.background = wrappedDrawable
                binding.imgLogoTxt.text =
                    data["employer"].toString().trim().take(1)
            }

            // jobid must parse as an Int. The read marker shows when LocalDB has recorded the job,
            // which read_Job does when a single job row is tapped.
            val jobId = data["jobid"].toString().toInt()
            if (db.isReadjobExists(jobId)) {
                binding.readLay.setVisibility(View.VISIBLE)
            } else {
                binding.readLay.setVisibility(View.GONE)
            }
            // The share text joins the title, the description and a fixed deep-link base ending in
            // the job id, and is offered through Job_Helper.Share_Dialog; missing values appear as
            // null.
            binding.btnShare.setOnClickListener {
                var share = ""
                try {
                    val title = data["jobtitle"]
                    val description = data["description"]
                    val datediffV1 = data["jobid"]
                    share = "Job Title : " + title + "\n\n" +
                            "Description : " + description + "\n\n" +
                            "\u0bae\u0bc7\u0bb2\u0bc1\u0bae\u0bcd \u0bb5\u0bc7\u0bb2\u0bc8\u0bb5\u0bbe\u0baf\u0bcd\u0baa\u0bcd\u0baa\u0bc8 \u0baa\u0bb1\u0bcd\u0bb1\u0bbf \u0b85\u0bb1\u0bbf\u0ba8\u0bcd\u0ba4\u0bc1\u0b95\u0bca\u0bb3\u0bcd\u0bb3 \u0b95\u0bc0\u0bb4\u0bc7 \u0b89\u0bb3\u0bcd\u0bb3 \u0bb2\u0bbf\u0b99\u0bcd\u0b95\u0bc8 \u0b95\u0bbf\u0bb3\u0bbf\u0b95\u0bcd \u0b9a\u0bc6\u0baf\u0bcd\u0baf\u0bb5\u0bc1\u0bae\u0bcd\n" +
                            "https://links.example?apn=com.example.careers.app&link=https://jobportal.example/admin/api/deeplinking.php?id=" + datediffV1
                } catch (ignored: Exception) {
                }
                Job_Helper.Share_Dialog(context, share)
            }

            // The star and alarm icons reflect LocalDB at bind time. The star is flipped here on
            // tap, while the alarm icon changes only when the row is bound again.
            binding.btnfavorite.setImageResource(
                if (db.isBookMarkExists(data["jobid"].toString().toInt())) {
                    R.drawable.star_on
                } else {
                    R.drawable.star_off_black
                }
            )

            binding.btnReminder.setImageResource(
                if (db.isReminderExists(data["jobid"].toString().toInt())) {
                    R.drawable.ic_alarm_color_png
                } else {
                    R.drawable.ic_alarm_black_24dp
                }
            )

            // The tap reads LocalDB again rather than going by the icon. An existing bookmark is
            // deleted; otherwise one is added with the job and title ids. The icon and toast
            // change only when the write reports success.
            binding.btnfavorite.setOnClickListener {
                if (db.isBookMarkExists(data["jobid"].toString().toInt())) {
                    if (db.deleteJobBookMark(data["jobid"].toString().toInt())) {
                        U.toast_center(context, "\u0bb5\u0bbf\u0bb0\u0bc1\u0baa\u0bcd\u0baa\u0bae\u0bbe\u0ba9\u0bb5\u0bc8\u0baf\u0bbf\u0bb2\u0bbf\u0bb0\u0bc1\u0ba8\u0bcd\u0ba4\u0bc1 \u0ba8\u0bc0\u0b95\u0bcd\u0b95\u0baa\u0bcd\u0baa\u0b9f\u0bcd\u0b9f\u0ba4\u0bc1", 0)
                        binding.btnfavorite.setImageResource(R.drawable.star_off_black)
                    }
                } else {
                    if (db.addJobBookMark(
                            data["jobid"].toString().toInt(),
                            data["jobtitle_id"].toString()
                        )
                    ) {
                        U.toast_center(context, "\u0bb5\u0bbf\u0bb0\u0bc1\u0baa\u0bcd\u0baa\u0bae\u0bbe\u0ba9\u0bb5\u0bc8\u0baf\u0bbf\u0bb2\u0bcd \u0b9a\u0bc7\u0bb0\u0bcd\u0b95\u0bcd\u0b95\u0baa\u0bcd\u0baa\u0b9f\u0bcd\u0b9f\u0ba4\u0bc1", 0)
                        binding.btnfavorite.setImageResource(R.drawable.star_on)
                    }
                }
            }


            // The reminder tap sends the job's fields under the REMINDER tag, with the position as
            // text, and leaves the decision to the listener.
            binding.btnReminder.setOnClickListener {
                val hashMap = HashMap<String, Any?>()

                hashMap.put("STATUS", "REMINDER")
                hashMap.put("POSITION", position.toString())
                hashMap.put("JOB_ID", data["jobid"].toString())
                hashMap.put("JOBTITLE_ID", data["jobtitle_id"].toString())
                hashMap.put("JOBTITLE", data["jobtitle"].toString())
                hashMap.put("EMPLOYER", data["employer"].toString())
                hashMap.put("ENDING", data["ending"].toString())
                hashMap.put("IMAGE", data["image"].toString())
                hashMap.put("TAGS", data["tags"].toString())

                joblibMyClickListener.Set_Data(hashMap, "REMINDER", it)


            }
        }
    }

    /**
     * The FEEDBACK map is read at tap time, not at bind, and with hard casts, so the interval,
     * email and feed must be present with those types when the button is tapped.
     */
    private inner class RATE_US_ViewHolder(val binding: RateusViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {

            binding.feedback.setOnClickListener({ view ->
                val data = joblibJobs_list.get(position)
                val feedback = data["FEEDBACK"] as HashMap<String, Any?>
                var feedbackPlayer =
                    feedback["feedbackPlayer"] as MediaPlayer?
                var amrAudioRecorder =
                    feedback["amrAudioRecorder"] as AMRAudioRecorder?
                var mAudioTimeLabelUpdater =
                    feedback["mAudioTimeLabelUpdater"] as EasyTimer?
                var mRecordTimeInterval =
                    feedback["mRecordTimeInterval"] as Int
                var email = feedback["email"] as String
                var feed = feedback["feed"] as String

                if (U.isNetworkAvailable(context)) {
                    Job_Helper.showFeedBack(
                        context as Activity,
                        feedbackPlayer, amrAudioRecorder,
                        mAudioTimeLabelUpdater, mRecordTimeInterval,
                        email, feed,
                        joblibMyClickListener, false
                    )
                } else {
                    U.toast_center(
                        context,
                        "\u0b87\u0ba3\u0bc8\u0baf \u0b87\u0ba3\u0bc8\u0baa\u0bcd\u0baa\u0bc8 \u0b9a\u0bb0\u0bbf\u0baa\u0bbe\u0bb0\u0bcd\u0b95\u0bcd\u0b95\u0bb5\u0bc1\u0bae\u0bcd", 3
                    )
                }
            })

            binding.rateus.setOnClickListener({ view ->

                context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=com.example.careers.app")
                    )
                )
            })
        }
    }

    // View Binder class
    @SuppressLint("SetTextI18n")
    private inner class PROOFITEM_ViewHolder(val binding: DynamicProofItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Title and content are rendered as HTML; the image value is passed to Glide as it is,
         * without URL decoding.
         */
        fun bind(position: Int) {

            val data = joblibJobs_list.get(position)

            Job_Helper.htmltxt(data["title"].toString(), binding.dynamicTitle)

            Job_Helper.htmltxt(data["content"].toString(), binding.dynamicTxt)

            // Image Loader
            Glide.with(context).load(data["image"]).placeholder(R.drawable.jobs_loading)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true).into(binding.dynamicImg)
        }
    }

    /**
     * The default holder: besides single_detail, it also binds single_image, group_image,
     * job_app_not_installed and any unknown view type.
     */
    private inner class SINGLE_JOB_ViewHolder(private val binding: NewSingleJobsListBinding) : RecyclerView.ViewHolder(binding.getRoot()) {
        fun bind(position: Int) {
            val db = LocalDB(this@Job_Multi_List_Adapter.context)
            val map = joblibJobs_list.get(position)
            // Visibleornot runs first on the raw values; later steps can still hide or show the
            // same views, as with a vacancy of 0.
            Job_Helper.Visibleornot(map.get("jobtitle").toString(), binding.txtTitle)
            Job_Helper.Visibleornot(map.get("employer").toString(), binding.txtCompanyName)
            Job_Helper.Visibleornot(map.get("location").toString(), binding.txtCompanyLocation)
            Job_Helper.Visibleornot(map.get("noofvancancy").toString(), binding.txtnoofvacancyTitle)
            Job_Helper.Visibleornot(map.get("tags").toString(), binding.txtbadge)
            Job_Helper.Visibleornot(map.get("datediff_v1").toString(), binding.txtDateDiff)
            Job_Helper.Visibleornot(map.get("ending_v1").toString(), binding.txtDate)

            // showcase
            val preference = Jobs_SharedPreference()
            val guidCount = preference.getInt(context, Employee_Keys.GUIDE_JOB_CLICK)
            val pos_change = preference.getInt(context, Employee_Keys.CHANGE_TAB)
            // Same guide schedule and shared counter as the dynamic detail holder. When the tab
            // value is not 1, the row has no related key, the item is shown, it is first and the
            // count is below 15, the count goes up by one, and the guide shows only when the count
            // was 0, 4, 9 or 14.
            if (pos_change != 1) {
                if (!map.containsKey("related")) {
                    if (itemView.isShown()) {
                        if (position == 0) {
                            if (guidCount < 15) {
                                if (guidCount != 0 && guidCount != 4 && guidCount != 9 && guidCount != 14) {
                                    preference.putInt(
                                        context,
                                        Employee_Keys.GUIDE_JOB_CLICK,
                                        guidCount + 1
                                    )
                                } else {
                                    preference.putInt(
                                        context,
                                        Employee_Keys.GUIDE_JOB_CLICK,
                                        guidCount + 1
                                    )
                                    try {
                                        GuideView.Builder(context)
                                            .setContentText("இந்த வேலைவாய்ப்பை கிளிக் செய்து, முழு தகவலையும் காணலாம்.")
                                            .setTargetView(binding.joblay)
                                            .setPointerType(PointerType.circle)
                                            .setDismissType(DismissType.outside)
                                            .build()
                                            .show()
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // A vacancy of 0 hides both the value and the title. Otherwise only the value is made
            // visible, and the title keeps the state Visibleornot gave it.
            if (map.get("noofvancancy").toString() == "0") {
                binding.txtNoOfVacancy.setVisibility(View.GONE)
                binding.txtnoofvacancyTitle.setVisibility(View.GONE)
            } else {
                binding.txtNoOfVacancy.setVisibility(View.VISIBLE)
            }

            binding.txtTitle.text = map.get("jobtitle").toString()
            binding.txtCompanyName.text = map.get("employer").toString()
            if (map.containsKey("from_query")) {
                binding.fromQuery.text = map.get("from_query").toString()
            }
            binding.txtCompanyLocation.text = map.get("location").toString()
            binding.txtnoofvacancyTitle.text = "பணியிடங்கள் : " + map.get("noofvancancy")
            binding.txtbadge.text = map.get("tags").toString()
            binding.txtDate.text = map.get("ending_v1").toString()

            AnimationUtils.loadAnimation(this@Job_Multi_List_Adapter.context, R.anim.blinking)
            binding.txtDateDiff.text = map.get("datediff_v1").toString()
            if (map.get("image").toString().contains("http")) {
                binding.imgLogoTxt.setVisibility(View.GONE)
                binding.imgLogo.setVisibility(View.VISIBLE)
                Glide.with(this@Job_Multi_List_Adapter.context)
                    .asBitmap()
                    .placeholder(R.drawable.jobs_round_logo_black)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .load(URLDecoder.decode(map.get("image").toString(), "UTF-8"))
                    .skipMemoryCache(true)
                    .into(binding.imgLogo)
            } else {
                binding.imgLogoTxt.setVisibility(View.VISIBLE)
                binding.imgLogo.setVisibility(View.GONE)
                binding.imgLogoTxt.setBackground(
                    ContextCompat.getDrawable(
                        this@Job_Multi_List_Adapter.context,
                        R.drawable.bg_circle_job
                    )
                )
                val drawable: Drawable? = binding.imgLogoTxt.getBackground()
                val wrappedDrawable = DrawableCompat.wrap(drawable!!)
                DrawableCompat.setTint(
                    wrappedDrawable,
                    Job_Helper.Random_Color(this@Job_Multi_List_Adapter.context)
                )
                binding.imgLogoTxt.setBackground(wrappedDrawable)
                // When the image is not a URL, a blank employer name leaves the letter blank.
                binding.imgLogoTxt.text = (map.get("employer").toString().trim().take(1))
            }

            // Same four job type labels and colors as the group job holder; other codes leave the
            // previous label.
            if (map.get("jobtype") == "1") {
                binding.txtJobType.text = "தனியார்"
                Job_Helper.View_BG_Color(
                    this@Job_Multi_List_Adapter.context,
                    binding.txtJobType,
                    R.color.job_lib_private_job
                )
            } else if (map.get("jobtype") == "2") {
                binding.txtJobType.text = "மாநில அரசு"
                Job_Helper.View_BG_Color(
                    this@Job_Multi_List_Adapter.context,
                    binding.txtJobType,
                    R.color.job_lib_state_job_color
                )
            } else if (map.get("jobtype") == "3") {
                binding.txtJobType.text = "மத்திய அரசு"
                Job_Helper.View_BG_Color(
                    this@Job_Multi_List_Adapter.context,
                    binding.txtJobType,
                    R.color.job_lib_central_job
                )
            } else if (map.get("jobtype") == "4") {
                binding.txtJobType.text = "கன்சல்டண்சி"
                Job_Helper.View_BG_Color(
                    this@Job_Multi_List_Adapter.context,
                    binding.txtJobType,
                    R.color.job_lib_conceltancy_job
                )
            }

            // A group job row swaps the lines: the company line shows the job title, the second
            // line shows the employer, and the title line is hidden.
            if (map.containsKey("isgroupjob")) {
                Job_Helper.Visibleornot(map.get("jobtitle").toString(), binding.txtCompanyName)
                Job_Helper.Visibleornot(
                    map.get("employer").toString(),
                    binding.companyname2
                )
                binding.txtCompanyName.text = map.get("jobtitle").toString()
                binding.companyname2.text = map.get("employer").toString()
                binding.companyname2.setVisibility(View.VISIBLE)
                binding.txtTitle.setVisibility(View.GONE)
            }

            if (db.isReadjobExists(
                    map.get("jobid").toString().toInt()
                )
            ) {
                binding.readLay.setVisibility(View.VISIBLE)
            } else {
                binding.readLay.setVisibility(View.GONE)
            }

            binding.btnShare.setOnClickListener { view ->
                var share = ""
                try {
                    share =
                        "Job Title : " + map.get("jobtitle") + "\n" + "\n" +
                                "Description : " + map.get("description") +
                                "\n" + "\n" +
                                "மேலும் வேலைவாய்ப்பை பற்றி அறிந்துகொள்ள கீழே உள்ள லிங்கை கிளிக் செய்யவும்" +
                                "\n" +
                                "https://app-link.example?apn=com.example.jobs"+ "&link=" +
                                "https://jobs-portal.example/admin/api/deeplinking.php?id=" +
                                map.get("jobid")
                } catch (e: Exception) {
                }
                Job_Helper.Share_Dialog(this@Job_Multi_List_Adapter.context, share)
            }

            if (db.isBookMarkExists(map.get("jobid").toString().toInt())) {
                binding.btnfavorite.setImageResource(R.drawable.star_on)
            } else {
                binding.btnfavorite.setImageResource(R.drawable.star_off_black)
            }

            if (db.isReminderExists(map.get("jobid").toString().toInt())) {
                binding.btnReminder.setImageResource(R.drawable.ic_alarm_color_png)
            } else {
                binding.btnReminder.setImageResource(R.drawable.ic_alarm_black_24dp)
            }

            binding.btnfavorite.setOnClickListener { view ->
                if (db.isBookMarkExists(map.get("jobid").toString().toInt())) {
                    if (db.deleteJobBookMark(map.get("jobid").toString().toInt())) {
                        U.toast_center(
                            this@Job_Multi_List_Adapter.context,
                            "விருப்பமானவையிலிருந்து நீக்கப்பட்டது",
                            0
                        )
                        binding.btnfavorite.setImageResource(R.drawable.star_off_black)
                    }
                } else {
                    if (db.addJobBookMark(
                            map.get("jobid").toString().toInt(),
                            map.get("jobtitle_id").toString()
                        )
                    ) {
                        U.toast_center(
                            this@Job_Multi_List_Adapter.context,
                            "விருப்பமானவையில் சேர்க்கப்பட்டது",
                            0
                        )
                        binding.btnfavorite.setImageResource(R.drawable.star_on)
                    }
                }
            }

            // The map is created as a HashMap, so the cast to HashMap succeeds. It carries the
            // job's fields for the reminder, with the position as text.
            binding.btnReminder.setOnClickListener { view ->
                val dataMap: MutableMap<String?, String?> = HashMap()
                dataMap["STATUS"] = "REMINDER"
                dataMap["POSITION"] = position.toString()
                dataMap["JOB_ID"] = map.get("jobid").toString()
                dataMap["JOBTITLE_ID"] = map.get("jobtitle_id").toString()
                dataMap["JOBTITLE"] = map.get("jobtitle").toString()
                dataMap["EMPLOYER"] = map.get("employer").toString()
                dataMap["ENDING"] = map.get("ending").toString()
                dataMap["IMAGE"] = map.get("image").toString()
                dataMap["TAGS"] = map.get("tags").toString()
                joblibMyClickListener.Set_Data(dataMap as HashMap<String?, String?>, "REMINDER", view)
            }

            // Whether the job is marked as read depends on askRegister. Without the key, or for a
            // user type other than EMPLOYEE, it is always marked. For an EMPLOYEE, 0 always marks,
            // 1 marks only when the preference sh_otp_successNew is true, 2 only when
            // SH_SIGN_UP_SUCCESS_NEW is true, and any other value never marks. The SINGLE_JOB map
            // is sent in every case.
            itemView.setOnClickListener { view ->
                if (map.containsKey("askRegister")) {
                    val type = preference.getString(
                        this@Job_Multi_List_Adapter.context,
                        "SH_USER_TYPE"
                    )
                    if ((type == "EMPLOYEE")) {
                        when (map.get("askRegister")) {
                            "0" -> {
                                read_Job(map)
                            }
                            "1" -> {
                                val is_reg =
                                    preference.getBoolean(
                                        this@Job_Multi_List_Adapter.context,
                                        "sh_otp_successNew"
                                    )
                                if (is_reg) {
                                    read_Job(map)
                                }
                            }
                            "2" -> {
                                val is_reg = preference.getBoolean(
                                    this@Job_Multi_List_Adapter.context,
                                    "SH_SIGN_UP_SUCCESS_NEW"
                                )
                                if (is_reg) {
                                    read_Job(map)
                                }
                            }
                        }
                    } else {
                        read_Job(map)
                    }
                } else {
                    read_Job(map)
                }
                val dataMap: MutableMap<String, String> = HashMap()
                dataMap["STATUS"] = "SINGLE_JOB"
                dataMap["POSITION"] = position.toString()
                dataMap["JOB_ID"] = map.get("jobid").toString()
                if (map.containsKey("askRegister")) {
                    dataMap["askRegister"] = map.get("askRegister").toString()
                }
                dataMap["from_view"] =
                    (if (map.containsKey("from_view")) map.get("from_view").toString() else "")
                joblibMyClickListener.Set_Data(dataMap as HashMap<String?, String?>, "SINGLE_JOB", view)
            }
        }
    }

    /**
     * Both the item and the text keep the position as a tag, which the text tap reads back to find
     * its row.
     */
    private inner class SKILLS_ViewHolder(val binding: CustomYearSpinnerItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {

            val preference = Jobs_SharedPreference()
            val commonMap = getJoblibJobs_list()[position]

            binding.text1.text = commonMap["skills"].toString()
            itemView.tag = position
            binding.text1.tag = position

            binding.itemCheckbox.visibility = VISIBLE
            binding.itemCheckbox.isChecked = commonMap["is_shown"] != "0"
            Job_Helper.setTextViewDrawableColor(
                binding.text1,
                R.color.job_lib_drop_shadow_color,
                R.drawable.ic_baseline_work_outline_24
            )
            // A checkbox toggles itself before its listener runs, so after delegating to the text
            // tap the box is set again from the row's is_shown. If the text tap refused the
            // selection, the box goes back to unchecked.
            binding.itemCheckbox.setOnClickListener {
                binding.text1.performClick()
                binding.itemCheckbox.isChecked = getJoblibJobs_list()[binding.text1.tag.toString().toInt()]["is_shown"] != "0"
            }
            binding.text1.setOnClickListener {
                val pos = it.tag.toString().toInt()
                // The selected count is recomputed over the whole list on each tap, counting rows
                // whose is_shown is 1. Selecting is refused at 10: with 10 selected a toast shows
                // and nothing is sent, while with 9 selected the row becomes 1 and COUNT 10 is
                // sent. A row whose select_count is 10 is refused as well. Deselecting sets 0 and
                // lowers the count.
                var count = 0
                for (i in 0 until getJoblibJobs_list().size) {
                    if (getJoblibJobs_list()[i]["is_shown"] == "1") {
                        count++
                    }
                }

                if (getJoblibJobs_list()[pos]["is_shown"] == "0") {
                    if (count >= 10 || getJoblibJobs_list()[pos]["select_count"] == "10") {
                        U.toast_center(context, "You already reached maximum level...", 2)
                        return@setOnClickListener
                    } else {
                        count++
                        getJoblibJobs_list()[pos]["is_shown"] = "1"
                    }
                } else {
                    count--
                    getJoblibJobs_list()[pos]["is_shown"] = "0"
                }

                // The position goes out under the key POSTION with that spelling, so a reader must
                // use it. VIEW_TYPE carries the full view_type, including any @ suffix, and the
                // row itself has already been changed above.
                val hashMap = HashMap<String, Any?>()
                hashMap["COUNT"] = count.toString()
                hashMap["VIEW_TYPE"] = commonMap["view_type"].toString()
                hashMap["TITLE"] = commonMap["skills"].toString()
                hashMap["CAT_ID"] = commonMap["cat_id"].toString()
                hashMap["POSTION"] = position.toString()
                hashMap["ID"] = commonMap["id"].toString()
                getJoblibMyClickListener().Set_Data(hashMap, "SKILLS", it)
            }
        }
    }

    /**
     * Same image and link pattern as the ad row: the image comes from the decoded description and
     * the tap opens jobtitle as a URL, but here the tap checks network first.
     */
    private inner class SLIDER_BRINORIA_AD_ViewHolder(val binding: NewSliderBrinoriaAdBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            val commonMap = getJoblibJobs_list()[position]

            Glide.with(context)
                .asBitmap()
                .placeholder(R.drawable.pre_loader)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .load(
                    URLDecoder.decode(
                        commonMap["description"]
                            .toString(), "UTF-8"
                    )
                )
                .skipMemoryCache(true)
                .into(binding.brinoriaAdImg)

            itemView.setOnClickListener {
                if (U.isNetworkAvailable(context)) {
                    U.custom_tabs(context, commonMap["jobtitle"].toString())

                } else {
                    U.toast_center(
                        context,
                        "இணைய இணைப்பை சரிபார்க்கவும்", 3
                    )
                }
            }

        }
    }

    /**
     * A job card for a slider. Unlike the single job holder, it keeps no read state and opens the
     * job screen directly instead of calling the listener.
     */
    private inner class SLIDER_SINGLE_JOB_ViewHolder(val binding: NewSliderSingleJobsListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            val commonMap = getJoblibJobs_list()[position]

            if (commonMap["noofvancancy"].toString() == "0") {
                binding.txtNoOfVacancy.visibility = GONE
                binding.txtnoofvacancyTitle.visibility = GONE
            } else {
                binding.txtNoOfVacancy.visibility = VISIBLE
                binding.txtnoofvacancyTitle.visibility = VISIBLE
            }
            binding.txtTitle.text = commonMap["jobtitle"].toString()
            binding.txtCompanyName.text = commonMap["employer"].toString()
            binding.txtCompanyLocation.text = commonMap["location"].toString()
            val vacancy = "பணியிடங்கள் : " + commonMap["noofvancancy"]
            binding.txtnoofvacancyTitle.text = vacancy
            binding.txtbadge.text = commonMap["tags"].toString()

            Job_Helper.Visibleornot(commonMap["location"].toString(), binding.txtCompanyLocation)

            val blinkingAnimation = AnimationUtils.loadAnimation(context, R.anim.blinking)
            binding.txtDateDiff.text = commonMap["datediff_v1"].toString()
            binding.btnShare.setOnClickListener {
                try {

                    " ${commonMap["jobtitle"]} \n\n ${commonMap["description"]} \n\n கூடுதல் தகவலுக்கு job-search/${commonMap["jobid"]}/ "

                } catch (e: Exception) {

                }
            }
            if (commonMap["image"].toString().contains("http")) {
                binding.imgLogoTxt.visibility = GONE
                binding.imgLogo.visibility = VISIBLE
                Glide.with(context)
                    .asBitmap()
                    .placeholder(R.drawable.jobs_round_logo_black)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .load(
                        URLDecoder.decode(
                            commonMap["image"]
                                .toString(), "UTF-8"
                        )
                    )
                    .skipMemoryCache(true)
                    .into(binding.imgLogo)
            } else {
                binding.imgLogoTxt.visibility = VISIBLE
                binding.imgLogo.visibility = GONE

                binding.imgLogoTxt.background =
                    ContextCompat.getDrawable(context, R.drawable.bg_circle_job)

                val unwrappedDrawable = binding.imgLogoTxt.background
                val wrappedDrawable = DrawableCompat.wrap(unwrappedDrawable!!)
                DrawableCompat.setTint(wrappedDrawable, Job_Helper.Random_Color(context))
                binding.imgLogoTxt.background = wrappedDrawable

                // A blank employer name leaves the letter blank.
                binding.imgLogoTxt.text = commonMap["employer"].toString().trim().take(1)
            }

            // The job screen gets JOB_ID, a fixed position of 0, via DIRECT, and from_view; a
            // missing from_view is sent as the text null.
            itemView.setOnClickListener {
                if (U.isNetworkAvailable(context)) {

                    val i = Intent(context, Single_Job_View_Activity::class.java)
                    val b = Bundle()
                    b.putString("JOB_ID", commonMap["jobid"].toString())
                    b.putString("position", "0")
                    b.putString("via", "DIRECT")
                    b.putString("from_view", commonMap["from_view"].toString())
                    i.putExtras(b)
                    context.startActivity(i)

                } else {
                    U.toast_center(
                        context, "இணைய இணைப்பை சரிபார்க்கவும்", 3
                    )
                }
            }
        }
    }

    /**
     * pg_color must be a valid color string or parseColor throws. The card tap routes the row
     * through Home_Intents when network is available.
     */
    private inner class TEMPLATE_0_ViewHolder(val binding: DynamicTemplate0LayBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val commonMap = getJoblibJobs_list()[position]
            val templateBinding = binding
            templateBinding.dynamicText.text = commonMap["name"].toString()
            templateBinding.dynamicCard.setCardBackgroundColor(Color.parseColor(commonMap["pg_color"].toString()))
            Glide.with(context)
                .load(commonMap["icon"])
                .placeholder(R.drawable.jobs_loading).diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(templateBinding.dynamicImg)
            templateBinding.dynamicCard.setOnClickListener {
                if (U.isNetworkAvailable(context)) {
                    Home_Intents(commonMap, it)
                } else {
                    U.toast_center(
                        context,
                        "இணைய இணைப்பை சரிபார்க்கவும்", 3
                    )
                }
            }
        }
    }

    /**
     * txt_color and btnColor are both parsed without a presence check, so both must be valid
     * colors. The root, not the card, takes the tap.
     */
    private inner class TEMPLATE_10_ViewHolder(val binding: DynamicTemplate10LayBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val commonMap = getJoblibJobs_list()[position]
            val cell = binding
            Job_Helper.htmltxt(commonMap["title"].toString(), cell.dynamicText)
            cell.dynamicText.setTextColor(Color.parseColor(commonMap["txt_color"].toString()))
            cell.dynamicCard.setCardBackgroundColor(Color.parseColor(commonMap["btnColor"].toString()))
            Glide.with(this@Job_Multi_List_Adapter.context)
                .load(commonMap["icon"])
                .placeholder(R.drawable.jobs_loading).diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(cell.dynamicImg)
            cell.root.setOnClickListener {
                if (U.isNetworkAvailable(context)) {
                    Home_Intents(commonMap, it)
                } else {
                    U.toast_center(
                        context,
                        "இணைய இணைப்பை சரிபார்க்கவும்", 3
                    )
                }
            }
        }
    }

    private inner class TEMPLATE_12_ViewHolder(val binding: DynamicTemplate12LayBinding) :
        RecyclerView.ViewHolder(
            binding.root
        ) {
        fun bind(position: Int) {
            val hashMap = joblibJobs_list[position]
            // The title and count each show only when the key exists and is non-empty, but
            // txt_color and btnColor are parsed unconditionally below and must be valid colors.
            if (hashMap.containsKey("title") && hashMap["title"].toString().length > 0) {
                Job_Helper.htmltxt(hashMap["title"].toString(), binding.dynamicText)
                binding.dynamicText.visibility = View.VISIBLE
            } else {
                binding.dynamicText.visibility = View.GONE
            }
            if (hashMap.containsKey("count") && hashMap["count"].toString().length > 0) {
                Job_Helper.htmltxt(hashMap["count"].toString(), binding.dynamicCount)
                binding.dynamicCount.visibility = View.VISIBLE
            } else {
                binding.dynamicCount.visibility = View.GONE
            }
            binding.dynamicText.setTextColor(Color.parseColor(hashMap["txt_color"].toString()))
            binding.dynamicCount.setTextColor(Color.parseColor(hashMap["txt_color"].toString()))
            binding.dynamicCard.setCardBackgroundColor(Color.parseColor(hashMap["btnColor"].toString()))
            Glide.with(context)
                .load(hashMap["icon"])
                .placeholder(R.drawable.jobs_loading)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(binding.dynamicImg)
            binding.root.setOnClickListener { view: View? ->
                if (!U.isNetworkAvailable(context)) {
                    U.toast_center(
                        context,
                        "இணைய இணைப்பை சரிபார்க்கவும்",
                        3
                    )
                    return@setOnClickListener
                }
                Home_Intents(hashMap, view!!)
            }
        }
    }

    private inner class TEMPLATE_13_ViewHolder(val binding: DynamicTemplate13LayBinding) :
        RecyclerView.ViewHolder(
            binding.root
        ) {
        fun bind(position: Int) {
            val hashMap = joblibJobs_list[position]
            Job_Helper.htmltxt(hashMap["title"].toString(), binding.dynamicText)
            binding.dynamicText.setTextColor(Color.parseColor(hashMap["txt_color"].toString()))
            binding.clickTxt.setTextColor(Color.parseColor(hashMap["btntextColor"].toString()))
            binding.btnCdr.setCardBackgroundColor(Color.parseColor(hashMap["btnColor"].toString()))
            // setTextAppearance(int) exists from API 23; older versions use the deprecated form
            // that takes a context. Only small and medium are named, so any other textSize,
            // including none, gives the large style.
            if (Build.VERSION.SDK_INT >= 23) {
                if (hashMap["textSize"] == "small") {
                    binding.dynamicText.setTextAppearance(android.R.style.TextAppearance_Small)
                } else if (hashMap["textSize"] == "medium") {
                    binding.dynamicText.setTextAppearance(android.R.style.TextAppearance_Medium)
                } else {
                    binding.dynamicText.setTextAppearance(android.R.style.TextAppearance_Large)
                }
            } else {
                if (hashMap["textSize"] == "small") {
                    binding.dynamicText.setTextAppearance(
                        context,
                        android.R.style.TextAppearance_Small
                    )
                } else if (hashMap["textSize"] == "medium") {
                    binding.dynamicText.setTextAppearance(
                        context,
                        android.R.style.TextAppearance_Medium
                    )
                } else {
                    binding.dynamicText.setTextAppearance(
                        context,
                        android.R.style.TextAppearance_Large
                    )
                }
            }
            if (hashMap["btnVisible"] == "0") {
                binding.btnCdr.visibility = View.GONE
            } else {
                binding.btnCdr.visibility = View.VISIBLE
            }
            // start and center map directly; any other gravity, or none, aligns the text to the
            // end.
            binding.dynamicText.gravity = if (hashMap["gravity"] == "start") {
                Gravity.START
            } else if (hashMap["gravity"] == "center") {
                Gravity.CENTER
            } else {
                Gravity.END
            }
            binding.bgLay.setBackgroundColor(Color.parseColor(hashMap["bgColor"].toString()))
            // The border view's background is wrapped and tinted with borderColor; the !! throws
            // if the view has no background.
            val drawable = DrawableCompat.wrap(
                binding.borderCir.background!!
            )
            DrawableCompat.setTint(
                drawable,
                Color.parseColor(hashMap["borderColor"].toString())
            )
            // An empty image hides the image view with GONE, so the layout closes the gap.
            if (hashMap["image"].toString().length == 0) {
                binding.dynamicImg.visibility = View.GONE
            } else {
                binding.dynamicImg.visibility = View.VISIBLE
            }
            if (hashMap.containsKey("btnText")) {
                Job_Helper.htmltxt(hashMap["btnText"].toString(), binding.clickTxt)
            }
            Glide.with(context)
                .load(hashMap["image"])
                .placeholder(R.drawable.jobs_loading)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(binding.dynamicImg)
            binding.root.setOnClickListener { view: View? ->
                if (!U.isNetworkAvailable(context)) {
                    U.toast_center(
                        context,
                        "இணைய இணைப்பை சரிபார்க்கவும்",
                        3
                    )
                    return@setOnClickListener
                }
                Home_Intents(hashMap, view!!)
            }
        }
    }

    private inner class TEMPLATE_14_ViewHolder(val binding: DynamicTemplate14LayBinding) :
        RecyclerView.ViewHolder(
            binding.root
        ) {
        fun bind(position: Int) {
            val hashMap = joblibJobs_list[position]
            // All five overlays are hidden first so that a recycled holder drops the previous
            // row's choice. Then sharePosition 0, 1, 2 or 3 shows the top-left, top-right,
            // bottom-left or bottom-right share icon, tinted with shareBgColor.
            binding.playImg.visibility = View.GONE
            binding.shareImgTL.visibility = View.GONE
            binding.shareImgTR.visibility = View.GONE
            binding.shareImgBL.visibility = View.GONE
            binding.shareImgBR.visibility = View.GONE
            if (hashMap["sharePosition"] == "0") {
                binding.shareImgTL.visibility = View.VISIBLE
                val drawable = DrawableCompat.wrap(
                    binding.shareImgTL.background!!
                )
                DrawableCompat.setTint(
                    drawable,
                    Color.parseColor(hashMap["shareBgColor"].toString())
                )
            } else if (hashMap["sharePosition"] == "1") {
                binding.shareImgTR.visibility = View.VISIBLE
                val drawable = DrawableCompat.wrap(
                    binding.shareImgTR.background!!
                )
                DrawableCompat.setTint(
                    drawable,
                    Color.parseColor(hashMap["shareBgColor"].toString())
                )
            } else if (hashMap["sharePosition"] == "2") {
                binding.shareImgBL.visibility = View.VISIBLE
                val drawable = DrawableCompat.wrap(
                    binding.shareImgBL.background!!
                )
                DrawableCompat.setTint(
                    drawable,
                    Color.parseColor(hashMap["shareBgColor"].toString())
                )
            } else if (hashMap["sharePosition"] == "3") {
                binding.shareImgBR.visibility = View.VISIBLE
                val drawable = DrawableCompat.wrap(
                    binding.shareImgBR.background!!
                )
                DrawableCompat.setTint(
                    drawable,
                    Color.parseColor(hashMap["shareBgColor"].toString())
                )
            }
            // shareShow 0 is applied last and hides the icon whatever sharePosition chose.
            if (hashMap["shareShow"] == "0") {
                binding.shareImgTL.visibility = View.GONE
                binding.shareImgTR.visibility = View.GONE
                binding.shareImgBL.visibility = View.GONE
                binding.shareImgBR.visibility = View.GONE
            }
            // The saved value is used as a local file path and loaded through a file URI. Its
            // length alone decides which branch runs; the file itself is not checked for existence
            // here.
            val visitingcard = Jobs_SharedPreference()
                .getString(context, Employer_Keys.EMPLOYER_VISITINGCARD)
            // The whole item is hidden when no visiting card has been saved
            if (visitingcard.length > 0) {
                Glide.with(context)
                    .load(
                        Uri.fromFile(
                            File(
                                Jobs_SharedPreference().getString(
                                    context,
                                    Employer_Keys.EMPLOYER_VISITINGCARD
                                )
                            )
                        )
                    )
                    .placeholder(R.drawable.payment_bg)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .into(binding.brinoriaImg)
            } else {
                binding.root.visibility = View.GONE
            }
            // The share renders the image view into a bitmap after measure(0, 0), which measures
            // with unspecified size. The bitmap is written as a JPEG at quality 100 to
            // visiting_card.jpg in the app's files directory, replacing any earlier file, and
            // shared through a content URI. The FileProvider authority is the package name, so the
            // manifest must declare a provider with that authority covering the files directory,
            // or getUriForFile throws.
            binding.shareImgTL.setOnClickListener { v: View? ->
                binding.brinoriaImg.measure(0, 0)
                val bitmap =
                    Job_Helper.viewToImage(binding.brinoriaImg)
                val bytes = ByteArrayOutputStream()
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
                val f = File(
                    context.filesDir,
                    File.separator + "visiting_card.jpg"
                )
                try {
                    f.createNewFile()
                    val fos = FileOutputStream(f)
                    fos.use { it.write(bytes.toByteArray()) }
                } catch (e: IOException) {
                    // If writing fails, the error is printed and the share still goes ahead with
                    // whatever file is there.
                    e.printStackTrace()
                }
                val share = Intent(Intent.ACTION_SEND)
                share.type = "image/*"
                val uri: Uri = FileProvider.getUriForFile(
                    context,
                    context.packageName,
                    f
                )
                share.putExtra(Intent.EXTRA_STREAM, uri)
                context.startActivity(Intent.createChooser(share, "Share Image"))
            }
            // The other three corners run the top-left listener through performClick, which calls
            // it even while that corner is hidden.
            binding.shareImgTR.setOnClickListener { v -> binding.shareImgTL.performClick() }
            binding.shareImgBL.setOnClickListener { v -> binding.shareImgTL.performClick() }
            binding.shareImgBR.setOnClickListener { v -> binding.shareImgTL.performClick() }
            binding.root.setOnClickListener { view: View? ->
                if (!U.isNetworkAvailable(context)) {
                    U.toast_center(
                        context,
                        "இணைய இணைப்பை சரிபார்க்கவும்",
                        3
                    )
                    return@setOnClickListener
                }
                Home_Intents(hashMap, view!!)
            }
        }
    }

    private inner class TEMPLATE_2_ViewHolder(val binding: DynamicTemplate2LayBinding) :
        RecyclerView.ViewHolder(
            binding.root
        ) {
        fun bind(position: Int) {
            val hashMap = joblibJobs_list[position]
            // Every space becomes a line break, so a two-word name such as Part Time is shown on
            // two lines.
            binding.dynamicText.setText(hashMap["name"].toString().replace(" ", "\n"))
            Glide.with(context)
                .load(hashMap["icon"])
                .placeholder(R.drawable.jobs_loading)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(binding.dynamicImg)
            binding.root.setOnClickListener { view: View? ->
                if (!U.isNetworkAvailable(context)) {
                    U.toast_center(
                        context,
                        "இணைய இணைப்பை சரிபார்க்கவும்",
                        3
                    )
                    return@setOnClickListener
                }
                Home_Intents(hashMap, view!!)
            }
        }
    }

    private inner class TEMPLATE_3_ViewHolder(val binding: DynamicTemplate3LayBinding) : ViewHolder(binding.root) {
        fun bind(position: Int) {
            val commonMap = joblibJobs_list.get(position)
            binding.dynamicText.setText(commonMap.get("name").toString())
            binding.dynamicCard.setCardBackgroundColor(Color.parseColor(commonMap.get("pg_color").toString()))
            Glide.with(context).load(commonMap.get("icon")).placeholder(R.drawable.jobs_loading)
                .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(binding.dynamicImg)
            // The same tile as template 0, except that the root, not the card, takes the tap;
            // pg_color must still be a valid color.
            binding.root.setOnClickListener(object : View.OnClickListener  {
                override fun onClick(view: View) {
                    if (U.isNetworkAvailable(context)) {
                        Home_Intents(commonMap, view)
                    } else {
                        U.toast_center(context, "இணைய இணைப்பை சரிபார்க்கவும்", 3)
                    }
                }
            })
        }
    }

    private inner class TEMPLATE_4_ViewHolder(val binding: DynamicTemplate4LayBinding) : ViewHolder(binding.root) {
        fun bind(position: Int) {
            val commonMap = joblibJobs_list.get(position)
            // Has no color fields; only the name and the icon are used before the tap goes to
            // Home_Intents.
            binding.dynamicText.setText(commonMap.get("name").toString())
            Glide.with(context).load(commonMap.get("icon")).placeholder(R.drawable.jobs_loading)
                .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(binding.dynamicImg)
            binding.root.setOnClickListener(object : View.OnClickListener  {
                override fun onClick(view: View) {
                    if (U.isNetworkAvailable(context)) {
                        Home_Intents(commonMap, view)
                    } else {
                        U.toast_center(context, "இணைய இணைப்பை சரிபார்க்கவும்", 3)
                    }
                }
            })
        }
    }

    private inner class TEMPLATE_5_ViewHolder(val binding: DynamicTemplate5LayBinding) : ViewHolder(binding.root) {
        fun bind(position: Int) {
            val commonMap = joblibJobs_list.get(position)
            binding.dynamicText.setText(commonMap.get("name").toString())
            // txt_color is optional here; when it is absent, no color is set and the text keeps
            // whatever color it last had.
            if (commonMap.containsKey("txt_color")) {
                binding.dynamicText.setTextColor(Color.parseColor(commonMap.get("txt_color").toString()))
            }
            binding.dynamicCard.setCardBackgroundColor(Color.parseColor(commonMap.get("pg_color").toString()))
            Glide.with(context).load(commonMap.get("icon")).placeholder(R.drawable.jobs_loading)
                .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(binding.dynamicImg)
            binding.dynamicCard.setOnClickListener(object : View.OnClickListener  {
                override fun onClick(view: View) {
                    if (U.isNetworkAvailable(context)) {
                        Home_Intents(commonMap, view)
                    } else {
                        U.toast_center(context, "இணைய இணைப்பை சரிபார்க்கவும்", 3)
                    }
                }
            })
        }
    }

    private inner class TEMPLATE_6_ViewHolder(val binding: DynamicTemplate6LayBinding) : ViewHolder(binding.root) {
        fun bind(position: Int) {
            val commonMap = joblibJobs_list.get(position)
            binding.dynamicText.setText(commonMap.get("name").toString())
            // Unlike template 5, txt_color is required here, since it is parsed without a presence
            // check.
            binding.dynamicText.setTextColor(Color.parseColor(commonMap.get("txt_color").toString()))
            binding.dynamicCard.setCardBackgroundColor(Color.parseColor(commonMap.get("pg_color").toString()))
            Glide.with(context).load(commonMap.get("icon")).placeholder(R.drawable.jobs_loading)
                .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(binding.dynamicImg)
            binding.dynamicCard.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    if (U.isNetworkAvailable(context)) {
                        Home_Intents(commonMap, view)
                    } else {
                        U.toast_center(context, "இணைய இணைப்பை சரிபார்க்கவும்", 3)
                    }
                }
            })
        }
    }

    private inner class TEMPLATE_8_ViewHolder(val binding: DynamicTemplate8LayBinding) : ViewHolder(binding.root) {
        fun bind(position: Int) {
            val commonMap = joblibJobs_list.get(position)
            // The thumbnail URL replaces src in the row map itself, so the change stays in the
            // list. The tap still reaches Home_Intents, whose load_type check opens the url value,
            // not src.
            if (commonMap.get("load_type") == "video") {
                binding.playImg.setVisibility(View.VISIBLE)
                // Replace the video link with its YouTube thumbnail image
                commonMap.put("src", "https://img.youtube.com/vi/" + U.getVideoIdFromUrl(commonMap.get("src").toString()) + "/0.jpg")
            } else {
                binding.playImg.setVisibility(View.GONE)
            }

            Glide.with(context).load(commonMap.get("src")).placeholder(R.drawable.jobs_loading)
                .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(binding.brinoriaImg)
            binding.root.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    if (U.isNetworkAvailable(context)) {
                        Home_Intents(commonMap, view)
                    } else {
                        U.toast_center(context, "இணைய இணைப்பை சரிபார்க்கவும்", 3)
                    }
                }
            })
        }
    }

    private inner class TEMPLATE_9_ViewHolder(
        val binding: DynamicTemplate9LayBinding
    ) : ViewHolder(binding.root) {
        fun bind(position: Int) {
            val commonMap = joblibJobs_list.get(position)
            Job_Helper.htmltxt(commonMap.get("title").toString(), binding.dynamicText)
            binding.dynamicText.setTextColor(Color.parseColor(commonMap.get("txt_color").toString()))
            binding.clickTxt.setTextColor(Color.parseColor(commonMap.get("btntextColor").toString()))
            binding.btnCdr.setCardBackgroundColor(Color.parseColor(commonMap.get("btnColor").toString()))
            // The border drawable is tinted with borderColor; the !! throws if the view has no
            // background.
            val unwrappedDrawable = binding.borderCir.getBackground()
            val wrappedDrawable = DrawableCompat.wrap(unwrappedDrawable!!)
            DrawableCompat.setTint(wrappedDrawable, Color.parseColor(commonMap.get("borderColor").toString()))
            // An empty image makes the view INVISIBLE, so it keeps its space, whereas template 13
            // uses GONE.
            if (commonMap.get("image").toString().length == 0) {
                binding.dynamicImg.setVisibility(View.INVISIBLE)
            } else {
                binding.dynamicImg.setVisibility(View.VISIBLE)
            }
            if (commonMap.containsKey("btnText")) {
                Job_Helper.htmltxt(commonMap.get("btnText").toString(), binding.clickTxt)
            }

            Glide.with(context).load(commonMap.get("image")).placeholder(R.drawable.jobs_loading)
                .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(binding.dynamicImg)
            binding.root.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    if (U.isNetworkAvailable(context)) {
                        Home_Intents(commonMap, view)
                    } else {
                        U.toast_center(context, "இணைய இணைப்பை சரிபார்க்கவும்", 3)
                    }
                }
            })
        }
    }

    /**
     * These constants repeat the literal codes used by getItemViewType and onCreateViewHolder,
     * which do not read them, so changing a value here does not change the mapping there. JOB_CAT,
     * LANGUAGE and GROUP_JOB form a separate small set whose values overlap the view type codes;
     * for example, JOB_CAT and VIEW_TYPE_GROUP_JOB are both 2.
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
        const val JOB_CAT = 2
        const val LANGUAGE = 3
        const val GROUP_JOB = 1

    }
}
