/*
 * Shows two levels in one RecyclerView, and category records which level is open. load posts to
 * the server with or without a category id, and showJSON fills categoryList or subcategoryList and
 * refreshes whichever adapter is set. Each level swaps in its own layout manager and adapter over
 * its own list. Back and the toolbar arrow share onBackPressedCallback, which returns from exams
 * to the grid before finishing. Refresh repeats the request for the level on screen.
 */
package brinoria.jobs.career.jobslibrary.Activity

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import com.bumptech.glide.Glide
import com.google.android.material.floatingactionbutton.FloatingActionButton

import brinoria.jobs.career.jobslibrary.R
import brinoria.jobs.career.jobslibrary.databinding.CategoryItemBinding
import brinoria.jobs.career.jobslibrary.databinding.SubcategoryItemBinding
import brinoria.jobs.career.jobslibrary.helper.U
import brinoria.jobs.career.jobslibrary.networking.MySingleton

import org.json.JSONException
import org.json.JSONObject

/**
 * Government exams (drawer "gov job", home action goverment_jobs_details / gov_exam_details,
 * push message homeGovtExams): a grid of exam categories; a category opens its list of exams,
 * and an exam opens its details. Back from the exam list returns to the grid.
 */
class CategoryActivity : AppCompatActivity() {

    lateinit var mRecyclerView: RecyclerView
    lateinit var lProgress: LinearLayout
    lateinit var infoTxt: TextView
    lateinit var title: TextView
    /**
     * categoryList survives a visit to an exam list, so returning to the grid redraws it without a
     * new request.
     */
    val categoryList = ArrayList<Jobs>()
    val subcategoryList = ArrayList<Jobs>()
    // The open category; null while the grid shows
    var category: Jobs? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this activity as lifecycle owner, so the callback is removed when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        setContentView(R.layout.recyclerview)

        val back = findViewById<ImageView>(R.id.back)
        findViewById<LinearLayout>(R.id.title_lay).visibility = View.VISIBLE
        title = findViewById(R.id.title)
        lProgress = findViewById(R.id.lProgress)
        infoTxt = findViewById(R.id.infoTxt)
        mRecyclerView = findViewById(R.id.mRecyclerView)
        // The FAB from the shared layout is not used on this screen.
        findViewById<FloatingActionButton>(R.id.fab).hide()
        val refresh = findViewById<ImageView>(R.id.refresh)
        refresh.visibility = View.VISIBLE
        refresh.setOnClickListener { load(category) }
        back.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

        // The grid adapter is set before the first load, so showJSON always has an adapter to
        // notify.
        showCategories()
        load(null)
    }

    override fun onResume() {
        super.onResume()
        U.Fire_Base_Analytic(this, "JOBS_GOVT_EXAMS")
    }

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (category != null) {
                showCategories()
            } else {
                finish()
            }
        }
    }

    private fun showCategories() {
        category = null
        title.text = "Government Exams"
        // Hides a "No data found" left over from an empty exam list.
        infoTxt.visibility = View.GONE
        // Categories show two per row.
        mRecyclerView.layoutManager = GridLayoutManager(this, 2)
        mRecyclerView.adapter = CategoryAdapter()
    }

    private fun showSubcategories(cat: Jobs) {
        category = cat
        title.text = cat.jobtitle
        // Cleared before loading, so one category's exams never appear under another category's
        // title.
        subcategoryList.clear()
        mRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mRecyclerView.adapter = SubcategoryAdapter()
        load(cat)
    }

    /**
     * cat null asks for the categories, else for the exams of that category.
     */
    private fun load(cat: Jobs?) {
        // When offline, no request is sent and the lists and progress stay as they are.
        if (!U.isNetworkAvailable(this)) {
            U.toast_center(this, "இணைய இணைப்பை சரிபார்க்கவும்", 3)
            return
        }
        lProgress.visibility = View.VISIBLE
        infoTxt.visibility = View.GONE
        val stringRequest: StringRequest =
            object : StringRequest(
                Method.POST,
                "https://careerboard.example/admin/api/index_v4_3.php",
                Response.Listener { response: String ->
                    lProgress.visibility = View.GONE
                    // A reply for a level the user has left is dropped
                    if (cat === category) showJSON(response, cat)
                },
                Response.ErrorListener { error: VolleyError? ->
                    lProgress.visibility = View.GONE
                    // On error the list keeps its previous rows and no "No data found" is shown.
                    U.toast_center(this@CategoryActivity, "Something Went Wrong", 1)
                },
            ) {
                override fun getParams(): Map<String, String> {
                    val GUEST_MAP = HashMap<String, String>()
                    // Both levels use the same action; whether a category parameter is present
                    // decides which list the server returns.
                    GUEST_MAP["action"] = "gov_exam_details"
                    if (cat != null) {
                        GUEST_MAP["category"] = cat.id.toString() + ""
                    }
                    // Each request carries the app's version code.
                    GUEST_MAP["vcode"] = "" + U.versioncode_get(this@CategoryActivity)
                    Log.e("paramsresponse", "" + GUEST_MAP)
                    return GUEST_MAP
                }
            }
        MySingleton.getInstance(this).addToRequestQue(stringRequest)
    }

    /**
     * Categories come as {"list":[{id, title, image}]}, exams as {"list":[{id, title, description}]}.
     */
    private fun showJSON(response: String, cat: Jobs?) {
        Log.e("showresponse", "" + response)
        // The target list is cleared even if parsing then fails, so a malformed reply shows "No
        // data found".
        val list = if (cat == null) categoryList else subcategoryList
        list.clear()
        try {
            // A JSONException ends the loop, keeping the rows read before the bad entry.
            val jsonArray = JSONObject(response).getJSONArray("list")
            for (i in 0 until jsonArray.length()) {
                val eachJson = jsonArray.getJSONObject(i)
                val jobs = Jobs()
                jobs.id = eachJson.getString("id").toInt()
                jobs.jobtitle = eachJson.getString("title")
                if (cat == null) {
                    // optString gives "" for a missing image, and the adapter then skips loading a
                    // picture.
                    jobs.image = eachJson.optString("image")
                } else {
                    jobs.description = eachJson.getString("description")
                }
                list.add(jobs)
            }
        } catch (e: JSONException) {
            Log.e("tag", "" + e)
        }
        // The reply has passed the cat === category check, so the adapter now set belongs to the
        // same level as list.
        mRecyclerView.adapter?.notifyDataSetChanged()
        // For example, a reply of {"list":[]} shows "No data found".
        if (list.isEmpty()) {
            infoTxt.text = "No data found"
            infoTxt.visibility = View.VISIBLE
        }
    }

    inner class CategoryAdapter : RecyclerView.Adapter<CategoryAdapter.Holder>() {
        inner class Holder(val item: CategoryItemBinding) : RecyclerView.ViewHolder(item.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(CategoryItemBinding.inflate(layoutInflater, parent, false))

        override fun getItemCount(): Int = categoryList.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val cat = categoryList[position]
            holder.item.title.text = cat.jobtitle
            if (cat.image.isNotEmpty()) {
                Glide.with(this@CategoryActivity).load(cat.image).into(holder.item.imgLogo)
            }
            // A tapped category switches the screen to that category's exam level and starts its
            // load.
            holder.item.root.setOnClickListener { showSubcategories(cat) }
        }
    }

    inner class SubcategoryAdapter : RecyclerView.Adapter<SubcategoryAdapter.Holder>() {
        inner class Holder(val item: SubcategoryItemBinding) : RecyclerView.ViewHolder(item.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(SubcategoryItemBinding.inflate(layoutInflater, parent, false))

        override fun getItemCount(): Int = subcategoryList.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val exam = subcategoryList[position]
            holder.item.title.text = exam.jobtitle
            holder.item.root.setOnClickListener {
                // An exam hands its title and description to OldPostActivity.showPost.
                OldPostActivity.showPost(this@CategoryActivity, exam.jobtitle, exam.description)
            }
        }
    }
}
