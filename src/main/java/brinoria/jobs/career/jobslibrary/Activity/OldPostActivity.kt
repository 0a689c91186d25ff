/*
 * Fetches a list of posts with one POST request, fills postList and shows the numbered titles
 * through the inner adapter; a tap on a row opens the full-screen showPost dialog. loadPosts runs
 * from onCreate and again from the retry button. It hides the error panel and shows the progress
 * bar, and each Volley callback hides the bar again. showPosts rebuilds postList from scratch, so
 * a retry replaces the old rows instead of appending to them. The adapter reads postList directly,
 * so every change to the list is followed by notifyDataSetChanged.
 */
package brinoria.jobs.career.jobslibrary.Activity

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import androidx.appcompat.app.AppCompatActivity

import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest

import brinoria.jobs.career.jobslibrary.R
import brinoria.jobs.career.jobslibrary.databinding.JobsLibsStLayBinding
import brinoria.jobs.career.jobslibrary.databinding.ListviewBinding
import brinoria.jobs.career.jobslibrary.databinding.OldpostListRowBinding
import brinoria.jobs.career.jobslibrary.helper.U
import brinoria.jobs.career.jobslibrary.networking.MySingleton

import org.json.JSONException
import org.json.JSONObject

/**
 * Useful tips for job seekers (drawer "job hint", home action Useful_tips_employment / job_info,
 * push message homeOldpost): a numbered list of the posts the server sends; a tap opens the post.
 */
class OldPostActivity : AppCompatActivity() {

    lateinit var binding: ListviewBinding
    /**
     * Shared by the click listener and the adapter, so a list view position is an index into this
     * list.
     */
    val postList = ArrayList<Jobs>()
    lateinit var adapter: OldPostAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ListviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.title.text = getString(R.string.old_post)
        binding.back.setOnClickListener { finish() }

        adapter = OldPostAdapter()
        binding.listview.adapter = adapter
        binding.listview.setOnItemClickListener { _, _, position, _ ->
            val post = postList[position]
            showPost(this, post.jobtitle, post.description)
        }
        // Retry is offered only after a failed load
        binding.lError.networkRetry.setOnClickListener { loadPosts() }
        // The first load starts at once, and a failed load leaves the error panel showing for a
        // retry.
        loadPosts()
    }

    override fun onResume() {
        super.onResume()
        U.Fire_Base_Analytic(this, "JOBS_OLD_POST")
    }

    private fun loadPosts() {
        // When U.isNetworkAvailable returns false, nothing is sent and the error panel with its
        // retry button is shown.
        if (!U.isNetworkAvailable(this)) {
            binding.lError.root.visibility = View.VISIBLE
            U.toast_center(this, "இணைய இணைப்பை சரிபார்க்கவும்", 3)
            return
        }
        binding.lError.root.visibility = View.GONE
        binding.progressBar.visibility = View.VISIBLE
        val stringRequest: StringRequest =
            object : StringRequest(
                Method.POST,
                "https://careerboard.example/admin/api/index_v4_3.php",
                Response.Listener { response: String ->
                    binding.progressBar.visibility = View.GONE
                    // The progress bar is hidden before parsing, so a malformed reply still leaves
                    // the bar off.
                    showPosts(response)
                },
                Response.ErrorListener { error: VolleyError? ->
                    binding.progressBar.visibility = View.GONE
                    // A failed request shows the error panel again, and its retry button calls
                    // loadPosts.
                    binding.lError.root.visibility = View.VISIBLE
                },
            ) {
                // Volley sends this map as the form body of the POST. The action job_info selects
                // this list, and vcode carries U.versioncode_get's result as a string.
                override fun getParams(): Map<String, String> {
                    val GUEST_MAP = HashMap<String, String>()
                    GUEST_MAP["action"] = "job_info"
                    GUEST_MAP["vcode"] = "" + U.versioncode_get(this@OldPostActivity)
                    Log.e("paramsresponse", "" + GUEST_MAP)
                    return GUEST_MAP
                }
            }
        MySingleton.getInstance(this).addToRequestQue(stringRequest)
    }

    /**
     * Reads {"list":[{id, title, description}]}; the description is HTML.
     */
    private fun showPosts(response: String) {
        Log.e("showresponse", "" + response)
        // Clearing first makes a reload replace the list. If parsing stops midway, the rows
        // already added stay.
        postList.clear()
        try {
            val jsonArray = JSONObject(response).getJSONArray("list")
            for (i in 0 until jsonArray.length()) {
                val eachJson = jsonArray.getJSONObject(i)
                val jobs = Jobs()
                // The id arrives as text and is parsed here; it later becomes the adapter's item
                // id.
                jobs.id = eachJson.getString("id").toInt()
                jobs.jobtitle = eachJson.getString("title")
                jobs.description = eachJson.getString("description")
                postList.add(jobs)
            }
        } catch (e: JSONException) {
            // A malformed reply is only logged, and the rows parsed before the error are still
            // shown.
            Log.e("tag", "" + e)
        }
        adapter.notifyDataSetChanged()
        // An empty or unparsable reply ends with this toast over an empty list.
        if (postList.isEmpty()) {
            U.toast_center(this, "No data found", 3)
        }
    }

    inner class OldPostAdapter : BaseAdapter() {
        override fun getCount(): Int = postList.size

        override fun getItem(position: Int): Any = postList[position]

        override fun getItemId(position: Int): Long = postList[position].id.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // A recycled row is rebound to its existing views instead of being inflated again.
            val row = if (convertView == null) {
                OldpostListRowBinding.inflate(layoutInflater, parent, false)
            } else {
                OldpostListRowBinding.bind(convertView)
            }
            // Numbering starts at 1, so position 0 shows "1".
            row.number.text = "" + (position + 1)
            row.title.text = postList[position].jobtitle
            return row.root
        }
    }

    companion object {
        /**
         * Full-screen reader for one post: the title stays on top, the HTML body below; share
         * sends title and text, close dismisses. Category details open here too.
         */
        @JvmStatic
        fun showPost(activity: Activity, title: String, description: String) {
            // The full-screen light theme without an action bar makes the dialog cover the whole
            // activity.
            val dialog = Dialog(activity, android.R.style.Theme_DeviceDefault_Light_NoActionBar)
            val st = JobsLibsStLayBinding.inflate(activity.layoutInflater)
            dialog.setContentView(st.root)
            st.sticky.text = title
            // The layout's floating button is not used by this reader.
            st.fab.hide()
            // With an empty base URL and no history URL, the HTML is rendered as given and decoded
            // as UTF-8.
            st.web.loadDataWithBaseURL("", description, "text/html", "utf-8", null)
            st.share.setOnClickListener {
                // The shared text is the title, a blank line, then the description passed through
                // Html.fromHtml, so its tags become styled text instead of markup.
                U.shareDialog(activity, title + "\n\n" + Html.fromHtml(description))
                U.shareDialog.show()
            }
            st.btnClose.setOnClickListener { dialog.dismiss() }
            dialog.show()
        }
    }
}
