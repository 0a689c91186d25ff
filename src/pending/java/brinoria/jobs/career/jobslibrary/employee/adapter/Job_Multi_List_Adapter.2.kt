package brinoria.jobs.career.jobslibrary.employee.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import brinoria.jobs.career.jobslibrary.Activity.CategoryActivity
import brinoria.jobs.career.jobslibrary.Activity.NotificationActivity
import brinoria.jobs.career.jobslibrary.Activity.OldPostActivity
import brinoria.jobs.career.jobslibrary.Activity.Testimonial
import brinoria.jobs.career.jobslibrary.R
import brinoria.jobs.career.jobslibrary.employee.Job_Helper
import brinoria.jobs.career.jobslibrary.employee.activity.Dynamic_Job_List_Activity
import brinoria.jobs.career.jobslibrary.employee.activity.Job_Filter_Activity
import brinoria.jobs.career.jobslibrary.employee.activity.Job_Search_Activity
import brinoria.jobs.career.jobslibrary.employee.interfaces.My_Interface
import brinoria.jobs.career.jobslibrary.engine.LocalDB
import brinoria.jobs.career.jobslibrary.helper.Jobs_SharedPreference
import brinoria.jobs.career.jobslibrary.helper.U
import brinoria.jobs.career.jobslibrary.recordfeedback.AMRAudioRecorder
import brinoria.jobs.career.jobslibrary.recordfeedback.EasyTimer
import org.json.JSONObject

class Job_Multi_List_Adapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder?>() {
    /**
     * Row kinds, one distinct int each. Two kinds sharing a value would be bound with the wrong
     * layout.
     */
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

    /**
     * A copy of the caller's list is taken in the constructor, so later add or remove calls on the
     * original do not reach the adapter.
     */
    private val adapterPRIORITYList: ArrayList<HashMap<String, Any?>> = ArrayList()
    private lateinit var laymanager: RecyclerView.LayoutManager
    /**
     * Must be assigned before any action reaches Set_Data or showFeedBack. Reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var joblibMyClickListener: My_Interface

    @SuppressLint("SetTextI18n")
    constructor(context: Context, laymanager: RecyclerView.LayoutManager, filterList: ArrayList<HashMap<String, Any?>>) : this(context) {
        this.adapterPRIORITYList.clear()
        this.adapterPRIORITYList.addAll(filterList)
        this.laymanager = laymanager
    }

    /**
     * Routes a tapped home or menu entry from its "action" and "type" keys. The "load_type" and
     * "activity" checks at the end run independently of the action chain. One tap can therefore
     * launch more than one screen.
     */
    fun Home_Intents(commonMap: HashMap<String, Any?>, view: View) {
        val db = LocalDB(context)
        val preference = Jobs_SharedPreference()
        if (commonMap.containsKey("FEEDBACK")) {
            // These casts throw if FEEDBACK is not a map, if mRecordTimeInterval is null, or if
            // email or feed is null. Every feedback entry must carry all of them.
            val feedbackMap = commonMap["FEEDBACK"] as HashMap<*, *>
            val player = feedbackMap["feedbackPlayer"] as MediaPlayer?
            val amrAudioRecorder = feedbackMap["amrAudioRecorder"] as AMRAudioRecorder?
            val mAudioTimeLabelUpdater = feedbackMap["mAudioTimeLabelUpdater"] as EasyTimer?
            val mRecordTimeInterval = feedbackMap["mRecordTimeInterval"] as Int
            val eMail = feedbackMap["email"] as String
            val feedBack = feedbackMap["feed"] as String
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
            // For menu links the target URL is carried in "type", not in "url".
            Job_Helper.custom_tabs(context, commonMap["type"].toString())
        } else if (commonMap["action"] == "search_by_id") {
            // These menu actions hand only a tag to the listener; the map is always empty.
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
            Job_Helper.showPrivacy(context as Activity, "https://jobs-portal.example/admin/api/tc/tc.html")
        } else if (commonMap["action"] == "notification") {
            context.startActivity(Intent(context, NotificationActivity::class.java))
        } else if (commonMap["action"] == "save_notification") {
            context.startActivity(Intent(context, NotificationActivity::class.java))
        } else if (commonMap["action"] == "rateus") {
            // Throws ActivityNotFoundException when no app on the device handles market: URIs.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=brinoria.jobs.career.placement")))
        } else if (commonMap["action"] == "privacy_policy") {
            Job_Helper.callPrivacy(context as Activity)
        } else if (commonMap["action"] == "search_btn") {
            context.startActivity(Intent(context, Job_Search_Activity::class.java))
        } else if (commonMap["action"] == "filter_btn") {
            context.startActivity(Intent(context, Job_Filter_Activity::class.java))
        } else if (commonMap["action"] == "getjobs") {
            Common_Intent(commonMap, commonMap["type"].toString())
        } else if (commonMap["action"] == "personalised_jobs") {
            if (commonMap["type"] == "personal_jobs") {
                val map = HashMap<String, Any?>()
                map.putAll(commonMap)
                // action_keys must hold JSON object text. If it is missing, toString() yields
                // "null", and JSONObject throws JSONException just as it does for malformed text.
                val jsonObject = JSONObject(commonMap["action_keys"].toString())
                val iterator = jsonObject.keys()
                while (iterator.hasNext()) {
                    val things = iterator.next()
                    // Skipping "action" keeps the action copied from commonMap, so the JSON cannot
                    // overwrite it.
                    if (things == "action") {
                        continue
                    } else if (things == "recently_viwed_jobs_job_title") {
                        map[things] = db.readTitleIds
                        continue
                    } else if (things == "applied_jobs_job_title") {
                        db.appliedTitleIds
                        continue
                    } else if (things == "key") {
                        preference.getString(context, "SH_RECENT_SEARCH_KEYS")
                        continue
                    }
                    // Every other key is copied as a string and replaces any same-named entry
                    // taken from commonMap.
                    map[things] = jsonObject.getString(things)
                }
                val intent = Intent(context, Dynamic_Job_List_Activity::class.java)
                // The map travels as a Serializable extra, so every value put into it must be
                // serializable.
                intent.putExtra("hashMap", map)
                context.startActivity(intent)
            } else {
                Common_Intent(commonMap, commonMap["type"].toString())
            }
        } else if (commonMap["action"] == "recommended_jobs") {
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
            if (commonMap["type"] == "gov_exam_details") {
                context.startActivity(Intent(context, CategoryActivity::class.java))
            }
        } else if (commonMap["action"] == "Useful_tips_employment") {
            if (commonMap["type"] == "job_info") {
                context.startActivity(Intent(context, OldPostActivity::class.java))
            }
        } else if (commonMap["action"] == "favjobs") {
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
                // The bookmark collection's text form is flattened to plain CSV, e.g. "[12, 34,
                // 56]" becomes "12,34,56". An empty collection gives "", which is the
                // no-favourites case below.
                val idString = db.bookMarks.toString().replace("[", "").replace("]", "").replace(", ", ",")
                // With nothing bookmarked, only a toast is shown and no list screen opens.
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
                    // "msg" is added after the JSON copy, so it overrides any "msg" key from
                    // action_keys.
                    map["msg"] = "விருப்பமானவை ஏதும் இல்லை"
                    val intent = Intent(context, Dynamic_Job_List_Activity::class.java)
                    intent.putExtra("hashMap", map)
                    context.startActivity(intent)
                }
            } else if (commonMap["type"] == "reminder_jobs") {
                val idString = db.reminderIDs.toString().replace("[", "").replace("]", "").replace(", ", ",")
                // With no reminders stored, only a toast is shown and no list screen opens.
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
            if (commonMap["type"] == "removed_ads") {
                // The remove-ads request goes to the listener only when a network is available;
                // offline gives a toast instead.
                if (U.isNetworkAvailable(context!!)) {
                    val map = HashMap<String, Any?>()
                    map["STATUS"] = "REMOVE_ADS"
                    joblibMyClickListener.Set_Data(map, "REMOVE_ADS", view)
                } else U.toast_center(context, "இணைய இணைப்பை சரிபார்க்கவும்", 3)
            }
        } else if (commonMap["action"] == "gettestimonial") {
            if (commonMap["type"] == "testimonial_page") {
                // The testimonial page needs a network; offline shows a toast and opens nothing.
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
            // Every unmatched action falls through here. A missing "type" reaches Common_Intent as
            // the string "null".
            Common_Intent(commonMap, commonMap["type"].toString())
        }

        // Runs regardless of the action handled above, so a video entry also opens its "url" in a
        // custom tab.
        if (commonMap["load_type"] == "video")
             Job_Helper.custom_tabs(context, commonMap["url"].toString())

        if (commonMap.containsKey("activity"))
            if (commonMap["activity"].toString().isNotEmpty())
                // This else pairs with the url check, not the outer ifs. It runs when "activity"
                // is present and non-empty and url is neither "true" nor empty. With url "true" or
                // empty, only the "appshare" case does anything.
                if (commonMap["url"].toString() == "true" || commonMap["url"].toString().isEmpty()) {
                when (commonMap["activity"]) {
                    "appshare" -> {
                        val share = Intent()
                        share.action = Intent.ACTION_SEND
                        share.type = "text/plain"
                        share.putExtra(Intent.EXTRA_SUBJECT, context.resources.getString(R.string.app_name_jobslib))
                        share.putExtra(Intent.EXTRA_TEXT, commonMap["content"].toString())
                        context.startActivity(Intent.createChooser(share, "Share"))
                    }
                } //end when
            } else {
                // The stored view type is chosen from "url" before the target class is resolved,
                // so it is saved even if the launch then fails.
                if (commonMap["url"] == "employee_view") {
                    Jobs_SharedPreference().putString(context, "USER_VIEW_TYPE", "EMPLOYER_VIEW")
                } else {
                    Jobs_SharedPreference().putString(context, "USER_VIEW_TYPE", "EMPLOYEE_VIEW")
                }
                // activity must be a fully qualified class name. An unknown name throws
                // ClassNotFoundException, and a class not declared as an activity fails at
                // startActivity.
                val activity = Class.forName(commonMap["activity"].toString())
                val intent = Intent(context, activity)
                // loadMoreKey is forwarded only when present. "url" is always sent, as "null" if
                // the key is absent.
                if (commonMap.containsKey("loadMoreKey"))
                    intent.putExtra("loadMoreKey", commonMap["loadMoreKey"].toString())
                intent.putExtra("url", commonMap["url"].toString())
                context.startActivity(intent)
            }
    }

}
