package brinoria.jobs.career.jobslibrary.employee.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import java.net.URLDecoder
import brinoria.jobs.career.jobslibrary.R
import brinoria.jobs.career.jobslibrary.databinding.EmpSingleDetailLayoutBinding
import brinoria.jobs.career.jobslibrary.employee.Job_Helper
import brinoria.jobs.career.jobslibrary.employee.interfaces.My_Interface
import brinoria.jobs.career.jobslibrary.helper.U
import org.json.JSONArray
import org.json.JSONObject

class Job_Multi_List_Adapter(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val joblibJobs_list = ArrayList<HashMap<String, Any>>()
    private var Screen_Pos = 0
    lateinit var joblibMyClickListener: My_Interface
    private val joblibView_Type_Single = 0
    private val joblibView_Type_Loading = 1
    private lateinit var joblibSelectedSortType: String
    private var joblibIsMultiSortRequired: Boolean? = false
    /**
     * This must be called before any status-card click, because the listener is lateinit and would
     * throw UninitializedPropertyAccessException.
     */
    fun setSortTypeListener(screen_pos: Int, clickListener: My_Interface, type: String) {
        this.Screen_Pos = screen_pos
        joblibSelectedSortType = type
        joblibMyClickListener = clickListener
    }

    /**
     * Binds one job row from the map at its position in joblibJobs_list.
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
            // Sharing shows only when "share" is exactly the string "1".
            binding.btnShare.visibility =
                if (map["share"] == "1") View.VISIBLE else View.GONE
            Job_Helper.Visibleornot(map["badge"].toString(), binding.txtbadge)
            Job_Helper.Visibleornot(map["jobType"].toString(), binding.jobType)
            // Only the first three button entries are read, in fixed roles: view application,
            // status, repost; any further entries are ignored.
            val jsonArray = JSONArray(map["button"].toString())
            for (i in 0 until jsonArray.length()) {
                when (i) {
                    0 -> {
                        val jsonObject = jsonArray.getJSONObject(i)
                        Job_Helper.htmltxt(jsonObject.getString("title"), binding.viewApplication)
                        binding.viewApplicationCrd.setOnClickListener {
                            // Navigation is blocked without a network connection, and a toast asks
                            // the user to check it.
                            if (!U.isNetworkAvailable(context)) {
                                U.toast_center(context,"இணைய இணைப்பை சரிபார்க்கவும்",3)
                                return@setOnClickListener
                            }
                            if (jsonObject.has("activity")) {
                                // The target activity is loaded by its fully qualified class name
                                // from the JSON; a name that does not resolve throws
                                // ClassNotFoundException.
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
                        // Color.parseColor throws IllegalArgumentException if "bgColor" is not a
                        // valid colour string.
                        binding.viewApplicationCrd.setCardBackgroundColor(Color.parseColor(
                            jsonObject.getString("bgColor")))
                        binding.viewApplicationCrd.visibility =
                            if (jsonObject.getString("visible") == "1") View.VISIBLE else View.GONE
                    }
                    1 -> {
                        val jsonObject = jsonArray.getJSONObject(i)
                        // The row's "value" must be a numeric string that indexes the "option"
                        // array; a non-number throws NumberFormatException and an index past the
                        // end throws JSONException.
                        val valueText = JSONArray(jsonObject.getString("option")).getJSONObject(
                            map["value"].toString().toInt())
                        Job_Helper.htmltxt(valueText.getString("title"), binding.statusTxt)
                        binding.statusCard.setCardBackgroundColor(Color.parseColor(valueText.getString("bgColor")))
                        // The switch is on only for the string "0", while the label and colour
                        // come from whichever option "value" selects.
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
            binding.statusCard.setOnClickListener {
                val dataMap = HashMap<String, Any?>()
                dataMap["STATUS"] = "STATUS_CHECK"
                // The position is the one captured when this row was bound, sent as a string.
                dataMap["POSITION"] = position.toString()
                // This runs on click, not at bind time, so a "button" array with fewer than two
                // entries fails only when the status card is tapped.
                dataMap["URL"] = jsonArray.getJSONObject(1).get("onChange").toString()
                dataMap["from_view"]=if(map.containsKey("from_view")) map["from_view"].toString() else ""
                joblibMyClickListener.Set_Data(dataMap, "SINGLE_JOB", it)
            }
            // The switch only shows state, so a status change can come only through the card click
            // and the listener.
            binding.statusSwitch.isEnabled = false
            binding.statusSwitch.isClickable = false
            // Any image value containing "http" is taken as a URL-encoded address and decoded
            // first; with disk and memory caching off, every bind fetches it again.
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
                // The non-null assertion holds because the background was set just above.
                val wrapDrawable = DrawableCompat.wrap(binding.imgLogoTxt.background!!)
                DrawableCompat.setTint(wrapDrawable, Job_Helper.Random_Color(context))
                binding.imgLogoTxt.background = wrapDrawable
                // The employer name must not be blank, because first() throws
                // NoSuchElementException on an empty trimmed string.
                binding.imgLogoTxt.text = map["employer"].toString().trim().first().toString()
            }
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
                // If building the text fails, the dialog still opens with an empty string.
                Job_Helper.Share_Dialog(context,shareText)
            }
            itemView.setOnClickListener { view: View ->
                if (!U.isNetworkAvailable(context)) {
                    U.toast_center(context,"இணைய இணைப்பை சரிபார்க்கவும்",3)
                    return@setOnClickListener
                }
                Home_Intents(map, view)
            }
        }
    }
}
