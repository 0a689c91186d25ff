/*
 * Lets the user pick job filters (job mode, skills, district, category, work mode, qualification
 * course, experience, plus gender and marital status) and turns them into a request map for
 * Dynamic_Job_List_Activity. At start, onCreate opens a first tab while every list is still empty
 * and shows a shimmer. Load_Common then runs a chain of seven requests, each callback starting the
 * next whether it succeeded or failed, and Open_Tab clicks the opened tab again at the end. Every
 * tab click goes through default_value, rebuilds the shared Common_List of id/title maps, copies
 * it into Search_List for searching, and binds a new Job_Common_Filter_Adapter that holds that
 * tab's Selected_* list. The adapter reports back through Call_Single_Jobs, which refreshes the
 * count badges, and the filter button joins the selected ids with commas and hands them to the
 * summary dialog in Filter_Dialog.
 */
package brinoria.jobs.career.jobslibrary.employee.activity

import android.app.Dialog
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.util.Locale
import brinoria.jobs.career.jobslibrary.R
import brinoria.jobs.career.jobslibrary.databinding.ActivityJobFilterBinding
import brinoria.jobs.career.jobslibrary.databinding.GenderLayoutBinding
import brinoria.jobs.career.jobslibrary.databinding.JobFilterShowDialogBinding
import brinoria.jobs.career.jobslibrary.databinding.LayoutDynamicFilterBinding
import brinoria.jobs.career.jobslibrary.databinding.LayoutDynamicItemBinding
import brinoria.jobs.career.jobslibrary.employee.Employee_Keys
import brinoria.jobs.career.jobslibrary.employee.Job_Helper
import brinoria.jobs.career.jobslibrary.employee.adapter.Job_Common_Filter_Adapter
import brinoria.jobs.career.jobslibrary.employee.api.ApiServices
import brinoria.jobs.career.jobslibrary.employee.api.RetrofitAPI
import brinoria.jobs.career.jobslibrary.employee.interfaces.My_Click_Listener
import brinoria.jobs.career.jobslibrary.employee.pojo.Category
import brinoria.jobs.career.jobslibrary.employee.pojo.District
import brinoria.jobs.career.jobslibrary.employee.pojo.Experience
import brinoria.jobs.career.jobslibrary.employee.pojo.Job_Category
import brinoria.jobs.career.jobslibrary.employee.pojo.Job_District
import brinoria.jobs.career.jobslibrary.employee.pojo.Job_Experience
import brinoria.jobs.career.jobslibrary.employee.pojo.Job_Qualification
import brinoria.jobs.career.jobslibrary.employee.pojo.Job_Skils
import brinoria.jobs.career.jobslibrary.employee.pojo.Job_Sub_Qualification
import brinoria.jobs.career.jobslibrary.employee.pojo.Job_Type
import brinoria.jobs.career.jobslibrary.employee.pojo.Job_Workmode
import brinoria.jobs.career.jobslibrary.employee.pojo.Qualification
import brinoria.jobs.career.jobslibrary.employee.pojo.Skils
import brinoria.jobs.career.jobslibrary.employee.pojo.Sub_Qualification
import brinoria.jobs.career.jobslibrary.employee.pojo.Type
import brinoria.jobs.career.jobslibrary.employee.pojo.Workmode
import brinoria.jobs.career.jobslibrary.helper.Jobs_SharedPreference
import brinoria.jobs.career.jobslibrary.helper.U
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements My_Click_Listener so that each Job_Common_Filter_Adapter it creates can report
 * selection changes through Call_Single_Jobs; the two other callbacks are left empty. All filter
 * state lives in fields of this one instance, and the refresh button clears it by restarting the
 * activity.
 */
class Job_Filter_Activity : AppCompatActivity(), My_Click_Listener {
    lateinit var binding: ActivityJobFilterBinding
    /**
     * Taken from the RetrofitAPI singleton in onCreate; it must be set before any tab click or
     * Load_Common call, since every request goes through it.
     */
    private lateinit var joblibApiService: ApiServices
    /**
     * Tab flags. default_value sets all eight to 0, and the tapped tab then sets its own to 1, so
     * after any tab click at most one is 1. The search handler reads the location and category
     * flags to also match english_title, and Open_Tab reads the gender, skills and location flags.
     */
    private var SH_SKILLS_CLICKED = 0
    private var SH_LOCATION_CLICKED = 0
    private var SH_CATEGORY_CLICKED = 0
    private var SH_EXPERIENCE_CLICKED = 0
    private var SH_QUALIFICATION_CLICKED = 0
    private var SH_JOBMODE_CLICKED = 0
    private var SH_GENDERMODE_CLICKED = 0
    private var SH_WORKMODE_CLICKED = 0
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Created in onCreate. Every later read of saved profile values (skills, districts, category,
     * gender, marital status, FILTER_SHOW) goes through it.
     */
    private lateinit var sp:Jobs_SharedPreference
    /**
     * The adapter bound to the recycler for the current tab. It is replaced on every tab click and
     * every course load, and stays null until the first tab builds one, which is why the search
     * handler checks it.
     */
    private var jobCommonAdapter: Job_Common_Filter_Adapter? = null
    /**
     * Model lists are filled by the loading chain. Each Get_* callback replaces the reference on a
     * successful reply and leaves it as it was otherwise, so a tab whose request failed finds an
     * empty list and only gets the network check.
     */
    private var job_type_list: ArrayList<Type> = ArrayList()
    /**
     * Each selection list holds row ids. The activity itself only reads these lists (their sizes
     * and collect_ids) and passes the same list object to every adapter built for that tab, so
     * choices survive switching between tabs.
     */
    private var Selected_job_type_list: ArrayList<String> = ArrayList()

    private var skils_list : ArrayList<Skils> = ArrayList()
    private var Selected_job_skill_list: ArrayList<String> = ArrayList()

    private var district_list : ArrayList<District> = ArrayList()
    private var Selected_job_district_list : ArrayList<String> = ArrayList()

    private var category_list : ArrayList<Category> = ArrayList()
    private var Selected_job_category_list : ArrayList<String> = ArrayList()

    private var workmode_list : ArrayList<Workmode> = ArrayList()
    private var Selected_job_workmode_list : ArrayList<String> = ArrayList()

    private var qualification_list : ArrayList<Qualification> = ArrayList()
    private var Selected_job_qualification_list : ArrayList<String> = ArrayList()

    private var experience_list : ArrayList<Experience> = ArrayList()
    private var Selected_job_experience_list : ArrayList<String> = ArrayList()

    /**
     * Courses of the qualification last chosen in the spinner. Each getcourse reply replaces it,
     * and Call_Single_Jobs searches it to turn a chosen course id into its name.
     */
    private var sub_qualification_list : ArrayList<Sub_Qualification> = ArrayList()
    /**
     * Course names toggled in Call_Single_Jobs and listed by Filter_Dialog under Qualification.
     * sub_qualification_list only holds the courses of the current qualification, so the names
     * chosen under earlier qualifications are kept here.
     */
    private var selectedQualification_name : ArrayList<String> = ArrayList()

    /**
     * Personal choices. The click handlers in Personal keep male/female exclusive and
     * single/married exclusive, so at most one of each pair is true.
     */
    private var male = false
    private var female = false
    private var single = false
    private var married = false

    /**
     * Badge values. Most copy the size of the matching selected list when the adapter reports
     * back. personal_count instead counts how many of the two personal pairs have a choice, from 0
     * to 2.
     */
    private var job_mode_count = 0
    private var skills_count = 0
    private var location_count = 0
    private var category_count = 0
    private var workmode_count = 0
    private var qualification_count = 0
    private var experience_count = 0
    private var personal_count = 0
    /**
     * Rows the current adapter shows, as maps with "id", "title" and, for location and category,
     * "english_title". The same list object is handed to each adapter, so the search handler
     * filters it in place and then only needs notifyDataSetChanged.
     */
    private var Common_List = ArrayList<HashMap<String, String>>()
    /**
     * Full row set of the current tab, used to refill Common_List whenever the query changes.
     * default_value empties it before each tab fills it again, so the rows of one tab never mix
     * into another.
     */
    private val Search_List: ArrayList<HashMap<String, String>> = ArrayList()
    /**
     * Sets up views and listeners, then opens a starting tab and starts the loading chain. The
     * order at the end matters: the tab flags set by those first clicks are what Open_Tab reads
     * once loading finishes.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Adds this screen to the shared Job_Helper list of open screens; onDestroy removes it
        // again.
        Job_Helper.jobOpenedActivities.add(this)

        // The callback property is initialised during construction, before onCreate runs, so it is
        // ready here.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        binding = ActivityJobFilterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The shimmer runs from the start; the end of onCreate makes it the visible panel while
        // the chain loads.
        binding.loadmoreShimmer.startShimmer()
        setupSearchView()

        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        binding.toolbar.title = "வடிகட்டல்"
        // Must be assigned before the tab clicks and the Load_Common call further down.
        joblibApiService = RetrofitAPI.getInstance().apiService

        val c = this
        layoutManager = LinearLayoutManager(c)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }

        // Refresh finishes and restarts the screen with its own intent, dropping every loaded list
        // and selection. It is refused while offline, where the new screen could not load its
        // lists.
        binding.refreshImg.setOnClickListener {
            if (!U.isNetworkAvailable(this@Job_Filter_Activity)) {
                U.toast_center(
                    this@Job_Filter_Activity,
                    "இணைய இணைப்பை சரிபார்க்கவும்", 3
                )
                return@setOnClickListener
            }
            finish()
            startActivity(intent)
        }
        binding.infoImg.setOnClickListener {
            Job_Helper.showInfoDialog(
                this@Job_Filter_Activity,
                ("<b><meta charset=\"utf-8\"><font color=purple size=2>\n"
                        + "இப்பகுதியில் உங்கள் அனுபவம், இருப்பிடம்\n"
                        + " ஆகியவற்றை அடிப்படையாக கொண்டு வேலைவாய்ப்புகளை \n"
                        + " வடிகட்டி கொள்ளலாம்.<br></font></b>")
            )
        }

        sp = Jobs_SharedPreference()

        // The first-visit flag is stored before the dialog is shown, so the info dialog appears
        // only until that preference has been written once.
        if (!sp.getBoolean(c, "IS_FILTER_FIRST_VISIT")) {
            sp.putBoolean(c, "IS_FILTER_FIRST_VISIT", true)
            Job_Helper.showInfoDialog(
                c,
                ("<b><meta charset=\"utf-8\"><font color=purple size=2>\n"
                        + "இப்பகுதியில் உங்கள் அனுபவம், இருப்பிடம்\n"
                        + " ஆகியவற்றை அடிப்படையாக கொண்டு வேலைவாய்ப்புகளை \n"
                        + " வடிகட்டி கொள்ளலாம்.<br></font></b>")
            )
        }
        // The personal tab needs no loaded list. It hides the list views and fills the dynamic
        // area with the gender and marital cards built by Personal.
        binding.genderLay.setOnClickListener {
            default_value(binding.genderLay, binding.personalImg, binding.personalTxt, "#61B85A","#C3D633")
            SH_GENDERMODE_CLICKED = 1
            binding.recyclerView.visibility = View.GONE
            binding.searchview.visibility = View.GONE
            binding.dynamicContent.visibility = View.VISIBLE
            binding.qualificationSpinner.visibility = View.GONE
            binding.loadmoreShimmer.visibility = View.GONE
            Personal()
        }
        // The list tabs share one pattern. Each highlights itself via default_value and shows the
        // list views only if its model list is loaded; otherwise it runs the network check and
        // leaves the panel as it is. It then rebuilds Common_List, copies it into Search_List and
        // binds a new adapter tagged for Call_Single_Jobs.
        binding.jobModeLay.setOnClickListener {
            default_value(binding.jobModeLay, binding.jobModeImg, binding.jobModeTxt, "#FD1392","#FF9E92")
            SH_JOBMODE_CLICKED = 1
            if (job_type_list.isNotEmpty()) {
                binding.recyclerView.visibility = View.VISIBLE
                binding.searchview.visibility = View.VISIBLE
                binding.dynamicContent.visibility = View.GONE
                binding.qualificationSpinner.visibility = View.GONE
                binding.loadmoreShimmer.visibility = View.GONE
            } else {
                Check_nd_Load()
            }
            // Rebuilt even when the model list is empty, which gives an empty adapter until the
            // tab is clicked again after loading.
            Common_List.clear()
            for (level in job_type_list) {
                val empty_lay = HashMap<String, String>()
                empty_lay["id"] = level.id
                empty_lay["title"] = level.english
                Common_List.add(empty_lay)
            }
            // default_value emptied Search_List, so after this it holds exactly this tab's rows.
            Search_List.addAll(Common_List)
            // The tag "job_type" is what Call_Single_Jobs matches to update the job mode badge.
            jobCommonAdapter = Job_Common_Filter_Adapter(
                this@Job_Filter_Activity,
                Common_List,
                Selected_job_type_list,
                this@Job_Filter_Activity,
                "job_type"
            )
            binding.recyclerView.adapter = jobCommonAdapter
        }
        binding.skillsLay.setOnClickListener {
            // Opened at start when skills are saved, and clicked again by Open_Tab at the end of
            // the chain. It shows only the skills kept by Get_Skill, which may be the saved
            // profile skills rather than the full list.
            default_value(binding.skillsLay, binding.skillImg, binding.skillTxt, "#309791","#46DBB3")
            SH_SKILLS_CLICKED = 1
            if (skils_list.isNotEmpty()) {
                binding.recyclerView.visibility = View.VISIBLE
                binding.searchview.visibility = View.VISIBLE
                binding.dynamicContent.visibility = View.GONE
                binding.qualificationSpinner.visibility = View.GONE
                binding.loadmoreShimmer.visibility = View.GONE
            } else {
                Check_nd_Load()
            }
            Common_List.clear()
            for (skils in skils_list) {
                val empty_lay = HashMap<String, String>()
                empty_lay["id"] = skils.id
                empty_lay["title"] = skils.skills
                Common_List.add(empty_lay)
            }
            Search_List.addAll(Common_List)
            jobCommonAdapter = Job_Common_Filter_Adapter(
                this@Job_Filter_Activity,
                Common_List,
                Selected_job_skill_list,
                this@Job_Filter_Activity,
                "job_skills"
            )
           binding.recyclerView.adapter = jobCommonAdapter
        }
        // Opened at start when no skills are saved, and clicked again by Open_Tab once districts
        // have loaded.
        binding.locationLay.setOnClickListener { v: View? ->
            default_value(binding.locationLay, binding.locationImg, binding.licationTxt, "#FF5A51","#FFA252")
            SH_LOCATION_CLICKED = 1
            if (district_list.isNotEmpty()) {
                binding.recyclerView.visibility = View.VISIBLE
                binding.searchview.visibility = View.VISIBLE
                binding.dynamicContent.visibility = View.GONE
                binding.qualificationSpinner.visibility = View.GONE
                binding.loadmoreShimmer.visibility = View.GONE
            } else {
                Check_nd_Load()
            }
            Common_List.clear()
            // Rows carry both district as "title" and district_english as "english_title", so the
            // search can match either spelling.
            for (district in district_list) {
                val empty_lay = HashMap<String, String>()
                empty_lay["id"] = district.district_id
                empty_lay["title"] = district.district
                empty_lay["english_title"] = district.district_english
                Common_List.add(empty_lay)
            }
            Search_List.addAll(Common_List)
            jobCommonAdapter = Job_Common_Filter_Adapter(
                this@Job_Filter_Activity,
                Common_List,
                Selected_job_district_list,
                this@Job_Filter_Activity,
                "job_districts"
            )
            binding.recyclerView.adapter = jobCommonAdapter
        }
        binding.categoryLay.setOnClickListener {
            default_value(binding.categoryLay, binding.categoryImg, binding.categoryTxt, "#615EFF","#24BDFF")
            SH_CATEGORY_CLICKED = 1
            if (category_list.isNotEmpty()) {
                binding.recyclerView.visibility = View.VISIBLE
                binding.searchview.visibility = View.VISIBLE
                binding.dynamicContent.visibility = View.GONE
                binding.qualificationSpinner.visibility = View.GONE
                binding.loadmoreShimmer.visibility = View.GONE
            } else {
                Check_nd_Load()
            }
            Common_List.clear()
            // Here "title" takes job_cat_english and "english_title" takes job_cat, the reverse of
            // the location tab. That makes job_cat_english the first search field, and it is also
            // the name Filter_Dialog's summary uses.
            for (category in category_list) {
                val empty_lay = HashMap<String, String>()
                empty_lay["id"] = category.id
                empty_lay["title"] = category.job_cat_english
                empty_lay["english_title"] = category.job_cat
                Common_List.add(empty_lay)
            }
            Search_List.addAll(Common_List)
            jobCommonAdapter = Job_Common_Filter_Adapter(
                this@Job_Filter_Activity,
                Common_List,
                Selected_job_category_list,
                this@Job_Filter_Activity,
                "job_category"
            )
            binding.recyclerView.adapter = jobCommonAdapter
        }
        binding.workmodeLay.setOnClickListener {
            // Works like the job mode tab, with rows built from the unfiltered work mode list and
            // the tag "job_workmode".
            default_value(binding.workmodeLay, binding.workModeImg, binding.workModeTxt, "#9900CC", "#F539D2")
            SH_WORKMODE_CLICKED = 1
            if (workmode_list.isNotEmpty()) {
                binding.recyclerView.visibility = View.VISIBLE
                binding.searchview.visibility = View.VISIBLE
                binding.dynamicContent.visibility = View.GONE
                binding.qualificationSpinner.visibility = View.GONE
                binding.loadmoreShimmer.visibility = View.GONE
            } else {
                Check_nd_Load()
            }
            Common_List.clear()
            for (workmode in workmode_list) {
                val empty_lay = HashMap<String, String>()
                empty_lay["id"] = workmode.id
                empty_lay["title"] = workmode.workmode
                Common_List.add(empty_lay)
            }
            Search_List.addAll(Common_List)
            jobCommonAdapter = Job_Common_Filter_Adapter(
                this@Job_Filter_Activity,
                Common_List,
                Selected_job_workmode_list,
                this@Job_Filter_Activity,
                "job_workmode"
            )
            binding.recyclerView.adapter = jobCommonAdapter
        }
        binding.experienceLay.setOnClickListener { v: View? ->
            default_value(binding.experienceLay, binding.experienceImg, binding.experienceTxt, "#F90E09","#FE7232")
            SH_EXPERIENCE_CLICKED = 1
            if (experience_list.isNotEmpty()) {
                binding.recyclerView.visibility = View.VISIBLE
                binding.searchview.visibility = View.VISIBLE
                binding.dynamicContent.visibility = View.GONE
                binding.qualificationSpinner.visibility = View.GONE
                binding.loadmoreShimmer.visibility = View.GONE
            } else {
                Check_nd_Load()
            }
            Common_List.clear()
            for (experience in experience_list) {
                val empty_lay = HashMap<String, String>()
                empty_lay["id"] = experience.id
                empty_lay["title"] = experience.experience
                Common_List.add(empty_lay)
            }
            Search_List.addAll(Common_List)
            jobCommonAdapter = Job_Common_Filter_Adapter(
                this@Job_Filter_Activity,
                Common_List,
                Selected_job_experience_list,
                this@Job_Filter_Activity,
                "job_experience"
            )
            binding.recyclerView.adapter = jobCommonAdapter
        }
        // Unlike the other list tabs, this one also shows the spinner. The recycler gets course
        // rows only once Get_Sub_Qualification receives a reply for the qualification chosen in
        // the spinner.
        binding.qualificationLay.setOnClickListener { v: View? ->
            default_value(binding.qualificationLay, binding.qualificationImg, binding.qualificationTxt, "#DB9418","#FFBD4A")
            SH_QUALIFICATION_CLICKED = 1
            if (qualification_list.isNotEmpty()) {
                binding.recyclerView.visibility = View.VISIBLE
                binding.searchview.visibility = View.VISIBLE
                binding.qualificationSpinner.visibility = View.VISIBLE
                binding.dynamicContent.visibility = View.GONE
                binding.loadmoreShimmer.visibility = View.GONE
            } else {
                Check_nd_Load()
            }
            // Spinner rows are the qualification names in list order, so a spinner position
            // indexes qualification_list directly.
            val spinner_Arr = ArrayList<String>()
            for (level in qualification_list) {
                spinner_Arr.add(level.qualification)
            }
            val spinnerArrayAdapter =
                ArrayAdapter(this@Job_Filter_Activity, android.R.layout.simple_spinner_item, spinner_Arr)
            spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            // Setting a new adapter makes the spinner report its first row as selected once it is
            // laid out, which loads that qualification's courses without a tap.
            binding.qualificationSpinner.setAdapter(spinnerArrayAdapter)
        }
        // Each selection, including the one the spinner reports after a new adapter, requests that
        // qualification's courses through Load_Common with "getcourse" and the qualification id.
        binding.qualificationSpinner.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                Load_Common("getcourse", qualification_list[position].id)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        })
        // Filtering runs on every text change and rebuilds Common_List in place from Search_List;
        // submitting does nothing extra.
        binding.searchview.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(arg0: String): Boolean {
                return false
            }

            override fun onQueryTextChange(charText: String): Boolean {
                // Both the query and each row title are lowercased with the default locale, making
                // the match case-insensitive; for example "sal" matches a row titled "Sales
                // Executive".
                val charText = charText.lowercase(Locale.getDefault())
                Common_List.clear()
                // Text made only of whitespace counts as empty and restores every row of the tab.
                if (charText.trim { it <= ' ' }.isEmpty()) {
                    Common_List.addAll(Search_List)
                } else {
                    for (w in Search_List) {
                        if (w["title"].toString().lowercase(Locale.getDefault()).contains(charText)) {
                            Common_List.add(w)
                        } else if (SH_LOCATION_CLICKED == 1 || SH_CATEGORY_CLICKED == 1) {
                            if (w["english_title"].toString().lowercase(Locale.getDefault()).contains(charText)) {
                                Common_List.add(w)
                            }
                        }
                    }
                }
                // Null until the first tab click builds an adapter.
                if (jobCommonAdapter != null) jobCommonAdapter!!.notifyDataSetChanged()
                return false
            }
        })

        // Refuses to open the summary when nothing at all is chosen. Otherwise collect_ids joins
        // each selection list with commas, so ["4","9"] becomes "4,9" and an empty list becomes
        // "".
        binding.filterBtn.setOnClickListener {
            if (Selected_job_type_list.size == 0
                && Selected_job_skill_list.size == 0
                && Selected_job_district_list.size == 0
                && Selected_job_category_list.size == 0
                && Selected_job_workmode_list.size == 0
                && Selected_job_qualification_list.size == 0
                && Selected_job_experience_list.size == 0
                && !male
                && !female
                && !single
                && !married
            ) {
                U.toast_center(
                    this@Job_Filter_Activity,
                    "Choose atleast any one Filter", 3
                )
            } else {
                Filter_Dialog(
                    collect_ids(Selected_job_type_list),
                    collect_ids(Selected_job_skill_list),
                    collect_ids(Selected_job_district_list),
                    collect_ids(Selected_job_category_list),
                    collect_ids(Selected_job_workmode_list),
                    collect_ids(Selected_job_qualification_list),
                    collect_ids(Selected_job_experience_list)
                )
            }
        }

        // Open the skills tab when the user has saved skills, otherwise the location tab
        val SH_Skills: List<String> = sp.getString(c, Employee_Keys.SKILLS)!!.split(",")
        // A blank saved skills string opens the location tab. For example, "" opens location,
        // while "12,40" opens skills.
        if (sp.getString(c, Employee_Keys.SKILLS)!!.trim { it <= ' ' }.isEmpty() || SH_Skills.isEmpty()
        ) {
            binding.locationLay.performClick()
        } else {
            binding.skillsLay.performClick()
        }

        // With FILTER_SHOW set to 1, the personal and qualification sections are shown and the
        // gender tab is clicked last, so its flag replaces the one set by the skills or location
        // click above. Otherwise those sections and the job mode and work mode headers are hidden.
        if (sp.getInt(c, Employee_Keys.FILTER_SHOW) == 1) {
            binding.personalLay.visibility = View.VISIBLE
            binding.qualification.visibility = View.VISIBLE
            binding.genderLay.performClick()
        } else {
            binding.personalLay.visibility = View.GONE
            binding.jobmodehead.visibility = View.GONE
            binding.workmodehead.visibility = View.GONE
            binding.qualification.visibility = View.GONE
        }
        // The tab clicks above ran while every list was still empty. This resets the panel to the
        // loading shimmer while the chain started below fetches the lists; its end opens the tab again.
        binding.loadmoreShimmer.visibility = View.VISIBLE
        binding.dynamicContent.visibility = View.GONE
        binding.recyclerView.visibility = View.GONE
        binding.searchview.visibility = View.GONE
        binding.qualificationSpinner.visibility = View.GONE
        // Starts the seven-step chain; each step's callback calls Load_Common with the next
        // action.
        Load_Common("getjobtype", "")
    }

    override fun onDestroy() {
        super.onDestroy()
        Job_Helper.jobOpenedActivities.remove(this)
    }

    /**
     * Runs when a tab is clicked before its list is loaded. Online it does nothing and the panel
     * stays as it was. Offline it shows the retry sheet, whose Retry restarts the whole chain from
     * "getjobtype" rather than loading only the clicked tab.
     */
    private fun Check_nd_Load(){
        if (!U.isNetworkAvailable(this@Job_Filter_Activity)) {
            val hshmp: HashMap<String, Any> = HashMap()
            hshmp["Title"] = ("<b><font color=#007baf>No Internet </font><font color=#ff3a52>Connection!</font></b>")
            hshmp["Description"] = "Check Your Internet Connection"
            hshmp["Retry_Txt"] = "   Retry  "
            hshmp["Retry_Visible"] = 0
            hshmp["Exit_Txt"] = "   Back   "
            hshmp["Exit_visible"] = 0
            hshmp["action"] = "getjobtype"
            hshmp["qualification"] = ""
            Network_Retry_Dialog(hshmp)
        }
    }
    /**
     * Appends a comma after every id and then drops the last character, so ["3","7","8"] first
     * becomes "3,7,8," and then "3,7,8". An empty list skips the trim and returns "".
     */
    private fun collect_ids(list: ArrayList<String>): String {
        var responce: String
        responce = if (!list.isEmpty()) {
            StringBuilder().apply {
                var index = 0
                while (index < list.size) {
                    append(list[index])
                    append(",")
                    index++
                }
            }.toString()
        } else {
            ""
        }
        if (responce.isNotEmpty()) responce = responce.substring(0,responce.length-1)
        return responce
    }
    /**
     * Keeps the search field expanded with no submit button, since filtering happens as the text
     * changes.
     */
    private fun setupSearchView(){
        binding.searchview.setIconifiedByDefault(false)
        binding.searchview.isSubmitButtonEnabled = false
        binding.searchview.queryHint = "Search..."

    }

    /**
     * Returns every tab to its plain look and empties the search state, then highlights the given
     * tab with its two colours. Each tab listener calls this first and sets its own flag right
     * after, because this resets all eight flags.
     */
    private fun default_value(linear: LinearLayout, image: ImageView, textView: TextView, s_color : String, e_color : String) {
        U.hideSoftKeyboard(this@Job_Filter_Activity, binding.searchview)
        binding.searchview.clearFocus()
        // Cleared before the query is reset, so if the reset runs the search handler, it refills
        // Common_List from an empty set rather than from the previous tab's rows.
        Search_List.clear()
        SH_SKILLS_CLICKED = 0
        SH_LOCATION_CLICKED = 0
        SH_CATEGORY_CLICKED = 0
        SH_WORKMODE_CLICKED = 0
        SH_EXPERIENCE_CLICKED = 0
        SH_QUALIFICATION_CLICKED = 0
        SH_JOBMODE_CLICKED = 0
        SH_GENDERMODE_CLICKED = 0
        binding.searchview.setQuery("", true)
        binding.personalImg.clearColorFilter()
        binding.personalTxt.setTextColor(ContextCompat.getColor(this@Job_Filter_Activity, R.color.job_lib_from))
        binding.skillImg.clearColorFilter()
        binding.skillTxt.setTextColor(ContextCompat.getColor(this@Job_Filter_Activity, R.color.job_lib_from))
        binding.jobModeImg.clearColorFilter()
        binding.jobModeTxt.setTextColor(ContextCompat.getColor(this@Job_Filter_Activity, R.color.job_lib_from))
        binding.locationImg.clearColorFilter()
        binding.licationTxt.setTextColor(ContextCompat.getColor(this@Job_Filter_Activity, R.color.job_lib_from))
        binding.categoryImg.clearColorFilter()
        binding.categoryTxt.setTextColor(ContextCompat.getColor(this@Job_Filter_Activity, R.color.job_lib_from))
        binding.workModeImg.clearColorFilter()
        binding.workModeTxt.setTextColor(ContextCompat.getColor(this@Job_Filter_Activity, R.color.job_lib_from))
        binding.qualificationImg.clearColorFilter()
        binding.qualificationTxt.setTextColor(ContextCompat.getColor(this@Job_Filter_Activity, R.color.job_lib_from))
        binding.experienceImg.clearColorFilter()
        binding.experienceTxt.setTextColor(ContextCompat.getColor(this@Job_Filter_Activity, R.color.job_lib_from))
        Job_Helper.setDrawable(binding.genderLay, "#ffffff", "#ffffff")
        Job_Helper.setDrawable(binding.skillsLay, "#ffffff", "#ffffff")
        Job_Helper.setDrawable(binding.jobModeLay, "#ffffff", "#ffffff")
        Job_Helper.setDrawable(binding.locationLay, "#ffffff", "#ffffff")
        Job_Helper.setDrawable(binding.categoryLay, "#ffffff", "#ffffff")
        Job_Helper.setDrawable(binding.workmodeLay, "#ffffff", "#ffffff")
        Job_Helper.setDrawable(binding.qualificationLay, "#ffffff", "#ffffff")
        Job_Helper.setDrawable(binding.experienceLay, "#ffffff", "#ffffff")
        // Only the tapped tab gets its colour pair plus white text and icon; all other tabs were
        // just given white backgrounds and job_lib_from text.
        Job_Helper.setDrawable(linear, s_color, e_color)
        textView.setTextColor(ContextCompat.getColor(this@Job_Filter_Activity, R.color.job_lib_white))
        image.setColorFilter(ContextCompat.getColor(this@Job_Filter_Activity, R.color.job_lib_white), PorterDuff.Mode.SRC_IN)
    }

    /**
     * Builds a fresh gender and marital card layout each time the personal tab opens. It first
     * restores the card colours from the four flags, then wires clicks that keep each pair
     * exclusive and update personal_count and its badge.
     */
    private fun Personal() {
        val genderBind = GenderLayoutBinding.inflate(layoutInflater, binding.dynamicContent, false)
        // set card colors if selected
        if (male) {
            Job_Helper.Card_BG_Color(this@Job_Filter_Activity, genderBind.maleCrd, R.color.job_lib_skyblue_thick)
            Job_Helper.Card_BG_Color(this@Job_Filter_Activity, genderBind.femaleCrd, R.color.job_lib_white)
            genderBind.maleImg.setColorFilter(
                ContextCompat.getColor(
                    this@Job_Filter_Activity,
                    R.color.job_lib_white
                ), PorterDuff.Mode.SRC_IN
            )
            genderBind.femaleImg.setColorFilter(
                ContextCompat.getColor(
                    this@Job_Filter_Activity,
                    R.color.job_lib_pink_dark
                ), PorterDuff.Mode.SRC_IN
            )
            genderBind.cmnImg.setImageDrawable(
                ContextCompat.getDrawable(
                    this@Job_Filter_Activity,
                    R.drawable.man
                )
            )
        } else if (female) {
            Job_Helper.Card_BG_Color(this@Job_Filter_Activity, genderBind.maleCrd, R.color.job_lib_white)
            Job_Helper.Card_BG_Color(this@Job_Filter_Activity, genderBind.femaleCrd, R.color.job_lib_pink_dark)
            genderBind.maleImg.setColorFilter(
                ContextCompat.getColor(
                    this@Job_Filter_Activity,
                    R.color.job_lib_skyblue_thick
                ), PorterDuff.Mode.SRC_IN
            )
            genderBind.femaleImg.setColorFilter(
                ContextCompat.getColor(
                    this@Job_Filter_Activity,
                    R.color.job_lib_white
                ), PorterDuff.Mode.SRC_IN
            )
            genderBind.cmnImg.setImageDrawable(
                ContextCompat.getDrawable(
                    this@Job_Filter_Activity,
                    R.drawable.woman
                )
            )
        }
        // Tapping male toggles it. Turning it on adds to personal_count only when female was not
        // chosen, because switching from female to male still leaves one gender choice. For
        // example, with count 0, tapping female gives 1, and tapping male then keeps 1.
        genderBind.maleCrd.setOnClickListener {
            if (male) {
                male = false
                personal_count--
                Job_Helper.Card_BG_Color(this@Job_Filter_Activity, genderBind.maleCrd, R.color.job_lib_white)
                genderBind.maleImg.setColorFilter(
                    ContextCompat.getColor(
                        this@Job_Filter_Activity,
                        R.color.job_lib_skyblue_thick
                    ), PorterDuff.Mode.SRC_IN
                )
                genderBind.femaleImg.setColorFilter(
                    ContextCompat.getColor(
                        this@Job_Filter_Activity,
                        R.color.job_lib_pink_dark
                    ), PorterDuff.Mode.SRC_IN
                )
                genderBind.cmnImg.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@Job_Filter_Activity,
                        R.drawable.male_female
                    )
                )
            } else {
                // In this branch male is already false, so the test reduces to !female.
                if (!female || male) personal_count++
                male = true
                Job_Helper.Card_BG_Color(this@Job_Filter_Activity, genderBind.maleCrd, R.color.job_lib_skyblue_thick)
                genderBind.maleImg.setColorFilter(
                    ContextCompat.getColor(
                        this@Job_Filter_Activity,
                        R.color.job_lib_white
                    ), PorterDuff.Mode.SRC_IN
                )
                genderBind.femaleImg.setColorFilter(
                    ContextCompat.getColor(
                        this@Job_Filter_Activity,
                        R.color.job_lib_pink_dark
                    ), PorterDuff.Mode.SRC_IN
                )
                genderBind.cmnImg.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@Job_Filter_Activity,
                        R.drawable.man
                    )
                )
                Job_Helper.Zoom_Anime(genderBind.cmnImg, 1.2f)
            }

            // Male and female are exclusive: after any male tap, female is unselected and its card
            // is white.
            female = false
            Job_Helper.Card_BG_Color(this@Job_Filter_Activity, genderBind.femaleCrd, R.color.job_lib_white)
            Count_SET(personal_count, binding.personalCountTxt)
        }
        // Mirrors the male handler with the roles swapped: turning female off decrements the
        // count, and any tap leaves male unselected.
        genderBind.femaleCrd.setOnClickListener {
            if (female) {
                female = false
                personal_count--
                Job_Helper.Card_BG_Color(this@Job_Filter_Activity, genderBind.femaleCrd, R.color.job_lib_white)
                genderBind.femaleImg.setColorFilter(
                    ContextCompat.getColor(
                        this@Job_Filter_Activity,
                        R.color.job_lib_pink_dark
                    ), PorterDuff.Mode.SRC_IN
                )
                genderBind.cmnImg.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@Job_Filter_Activity,
                        R.drawable.male_female
                    )
                )
            } else {
                if (!male || female) personal_count++
                female = true
                Job_Helper.Card_BG_Color(this@Job_Filter_Activity, genderBind.femaleCrd, R.color.job_lib_pink_dark)
                genderBind.femaleImg.setColorFilter(
                    ContextCompat.getColor(
                        this@Job_Filter_Activity,
                        R.color.job_lib_white
                    ), PorterDuff.Mode.SRC_IN
                )
                genderBind.cmnImg.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@Job_Filter_Activity,
                        R.drawable.woman
                    )
                )
                Job_Helper.Zoom_Anime(genderBind.cmnImg, 1.2f)
            }
            genderBind.maleImg.setColorFilter(
                ContextCompat.getColor(
                    this@Job_Filter_Activity,
                    R.color.job_lib_skyblue_thick
                ), PorterDuff.Mode.SRC_IN
            )
            male = false
            Job_Helper.Card_BG_Color(this@Job_Filter_Activity, genderBind.maleCrd, R.color.job_lib_white)
            Count_SET(personal_count, binding.personalCountTxt)
        }
        // Restores the marital card colours for a choice made on an earlier visit to this tab.
        if (single) {
            Job_Helper.Card_BG_Color(
                this@Job_Filter_Activity,
                genderBind.singleCrd,
                R.color.job_lib_marital_select
            )
            Job_Helper.Card_BG_Color(this@Job_Filter_Activity, genderBind.marriedCrd, R.color.job_lib_white)
        }
        if (married) {
            Job_Helper.Card_BG_Color(this@Job_Filter_Activity, genderBind.singleCrd, R.color.job_lib_white)
            Job_Helper.Card_BG_Color(
                this@Job_Filter_Activity,
                genderBind.marriedCrd,
                R.color.job_lib_marital_select
            )
        }
        // Follows the same counting rule as gender. For example, with married chosen and a count
        // of 1, tapping single keeps the count at 1, turns single on and clears married; tapping
        // single again drops the count to 0.
        genderBind.singleCrd.setOnClickListener {
            if (single) {
                single = false
                personal_count--
                Job_Helper.Card_BG_Color(this@Job_Filter_Activity, genderBind.singleCrd, R.color.job_lib_white)
            } else {
                if (!married || single) personal_count++
                single = true
                Job_Helper.Card_BG_Color(
                    this@Job_Filter_Activity,
                    genderBind.singleCrd,
                    R.color.job_lib_marital_select
                )
                Job_Helper.Zoom_Anime(genderBind.singleImg, 1.2f)
            }
            Job_Helper.Card_BG_Color(this@Job_Filter_Activity, genderBind.marriedCrd, R.color.job_lib_white)
            married = false
            Count_SET(personal_count, binding.personalCountTxt)
        }
        genderBind.marriedCrd.setOnClickListener {
            if (married) {
                married = false
                personal_count--
                Job_Helper.Card_BG_Color(this@Job_Filter_Activity, genderBind.marriedCrd, R.color.job_lib_white)
            } else {
                if (!single || married) personal_count++
                married = true
                Job_Helper.Card_BG_Color(
                    this@Job_Filter_Activity,
                    genderBind.marriedCrd,
                    R.color.job_lib_marital_select
                )
                Job_Helper.Zoom_Anime(genderBind.marriedImg, 1.2f)
            }
            single = false
            Job_Helper.Card_BG_Color(this@Job_Filter_Activity, genderBind.singleCrd, R.color.job_lib_white)
            Count_SET(personal_count, binding.personalCountTxt)
        }
        // Removes any earlier card layout, so the area holds only this one.
        binding.dynamicContent.removeAllViews()
        binding.dynamicContent.addView(genderBind.root)
    }

    /**
     * Shows the number on the badge when it is above zero and hides the badge at zero or below;
     * for example 3 shows "3", while 0 hides it. count_txt is asserted non-null.
     */
    private fun Count_SET(count: Int, count_txt: TextView?) {
        Log.e("=======", "" + count)
        if (count > 0) {
            count_txt!!.text = count.toString()
            count_txt.visibility = View.VISIBLE
        } else {
            count_txt!!.visibility = View.GONE
        }
    }

    /**
     * The single entry point for every request. It checks the network, builds the common parameter
     * map and dispatches on action to one Get_* call. Offline, it shows the retry sheet carrying
     * this action and qualification, so Retry repeats exactly this step and the chain carries on
     * from it.
     */
    private fun Load_Common(
        action: String,
        qualification: String
    ) {
        if (!U.isNetworkAvailable(this@Job_Filter_Activity)) {
            val hshmp:HashMap<String,Any> = HashMap()
            hshmp["Title"] = "<b><font color=#007baf>No Internet </font><font color=#ff3a52>Connection!</font></b>"
            hshmp["Description"] = "Check Your Internet Connection"
            hshmp["Retry_Txt"] = "   Retry  "
            hshmp["Retry_Visible"] = 0
            hshmp["Exit_Txt"] = "   Back   "
            hshmp["Exit_visible"] = 0
            hshmp["action"] = action
            hshmp["qualification"] = qualification
            Network_Retry_Dialog(hshmp)
            return
        }

        val for_send = HashMap<String, String>()
        for_send["action"] = action
        // vcode is the app version code as text. referrer and fcmId are read from saved
        // preferences and asserted non-null.
        for_send["vcode"] = "" + U.versioncode_get(this@Job_Filter_Activity)
        for_send["user_type"] = "EMPLOYER"
        for_send["employee_id"] = ""
        for_send["referrer"] = Jobs_SharedPreference().getString(this@Job_Filter_Activity, Employee_Keys.REFERRER)!!
        for_send["fcmId"] = Jobs_SharedPreference().getString(this@Job_Filter_Activity, "regId")!!
        // The device's ANDROID_ID from Settings.Secure.
        for_send["android_id"] =
            Settings.Secure.getString(this.contentResolver, Settings.Secure.ANDROID_ID)
        for_send["ad_purchase"] = "0"
        Log.e("Send_Action", for_send.toString())
        // An action not listed here builds the map but sends no request.
        when (action) {
            "getjobtype" -> {
                Get_Job_Type(for_send)
            }
            "get_dist_count" -> {
                Get_District(for_send)
            }
            "getjobcat" -> {
                Get_Category(for_send)
            }
            "getworkmode" -> {
                Get_Workmode(for_send)
            }
            "getqualification" -> {
                Get_Qualification(for_send)
            }
            "getcourse" -> {
                // Only the course request carries the qualification id picked in the spinner.
                for_send["qualification"] = qualification
                Get_Sub_Qualification(for_send)
            }
            "getexperience" -> {
                Get_Experience(for_send)
            }
            "getskills" -> {
                Get_Skill(for_send)
            }
        }
    }

    /**
     * First step of the chain. It keeps the job types on a successful reply and moves on to skills
     * in every case, so an unsuccessful or failed reply leaves job_type_list unchanged.
     */
    private fun Get_Job_Type(for_send: HashMap<String, String>) {
        joblibApiService.getJobType(for_send).enqueue(object : Callback<Job_Type> {
            override fun onResponse(
                call: Call<Job_Type>,
                response: Response<Job_Type>
            ) {
                if (response.isSuccessful) {
                    job_type_list.clear()
                    // The old list is cleared and then the reference is replaced by the reply's
                    // list; selections and badge counts are left untouched.
                    job_type_list = response.body()!!.list!!
                }
                Load_Common("getskills", "")
            }

            override fun onFailure(
                call: Call<Job_Type>,
                t: Throwable
            ) {
                Load_Common("getskills", "")
                Log.e("TAG", "Got error : " + t.localizedMessage)
            }
        })
    }

    /**
     * Keeps either every skill or only the saved profile skills, then moves on to districts. The
     * full list is used when no skills are saved or FILTER_SHOW is 1. Otherwise a skill is kept
     * only if its id appears in the comma-split saved string; for example, saved "12,40" keeps
     * only ids "12" and "40". The skills tab is made visible on every successful reply.
     */
    private fun Get_Skill(for_send: HashMap<String, String>) {
        joblibApiService.getSkills(for_send).enqueue(object : Callback<Job_Skils> {
            override fun onResponse(
                call: Call<Job_Skils>,
                response: Response<Job_Skils>
            ) {
                if (response.isSuccessful) {
                    skils_list.clear()

                    val SH_Skills: List<String> =
                        sp.getString(this@Job_Filter_Activity, Employee_Keys.SKILLS)!!.split(",")
                    if (sp.getString(this@Job_Filter_Activity, Employee_Keys.SKILLS)!!
                            .trim { it <= ' ' }.isEmpty()
                        || sp.getInt(this@Job_Filter_Activity, Employee_Keys.FILTER_SHOW) == 1
                    ) {
                        binding.skillsLay.visibility = View.VISIBLE
                        skils_list = response.body()!!.list
                        Load_Common("get_dist_count", "")
                        // Returns early so that the next step is started only once.
                        return
                    }
                    binding.skillsLay.visibility = View.VISIBLE
                    for (s_list in response.body()!!.list) {
                        if (SH_Skills.contains(s_list.id)) {
                            skils_list.add(s_list)
                        }
                    }
                }
                Load_Common("get_dist_count", "")
            }

            override fun onFailure(
                call: Call<Job_Skils>,
                t: Throwable
            ) {
                Load_Common("get_dist_count", "")
                Log.e("TAG", "Got error : " + t.localizedMessage)
            }
        })
    }

    /**
     * Applies the same rule to districts, using JOB_PREFERRED_DISTRICT with empty pieces dropped.
     * For example, "3,,7" gives ["3","7"], while a blank string gives an empty list and so selects
     * the full list.
     */
    private fun Get_District(for_send: HashMap<String, String>) {
        joblibApiService.getDistrict(for_send).enqueue(object : Callback<Job_District> {
            override fun onResponse(
                call: Call<Job_District>,
                response: Response<Job_District>
            ) {
                if (response.isSuccessful) {
                    district_list.clear()
                    val SH_DISTRICTS: List<String> =
                        sp.getString(
                            this@Job_Filter_Activity,
                            Employee_Keys.JOB_PREFERRED_DISTRICT
                        )!!.split(",").filter { it.isNotEmpty() }
                    if (SH_DISTRICTS.isEmpty() || sp.getInt(
                            this@Job_Filter_Activity,
                            Employee_Keys.FILTER_SHOW
                        ) == 1
                    ) {
                        district_list = response.body()!!.list
                        Load_Common("getjobcat", "")
                        return
                    }
                    for (d_list in response.body()!!.list) {
                        if (SH_DISTRICTS.contains(d_list.district_id)) {
                            district_list.add(d_list)
                        }
                    }
                }
                Load_Common("getjobcat", "")
            }

            override fun onFailure(
                call: Call<Job_District>,
                t: Throwable
            ) {
                Load_Common("getjobcat", "")
                Log.e("TAG", "Got error : " + t.localizedMessage)
            }
        })
    }

    /**
     * Filters categories the same way by the saved CATEGORY_ID list, then requests work modes.
     */
    private fun Get_Category(for_send: HashMap<String, String>) {
        joblibApiService.getCategory(for_send).enqueue(object : Callback<Job_Category> {
            override fun onResponse(
                call: Call<Job_Category>,
                response: Response<Job_Category>
            ) {
                if (response.isSuccessful) {
                    category_list.clear()
                    val SH_CATEGORY: List<String> =
                        sp.getString(
                            this@Job_Filter_Activity,
                            Employee_Keys.CATEGORY_ID
                        )!!.split(",").filter { it.isNotEmpty() }
                    if (SH_CATEGORY.isEmpty() || sp.getInt(
                            this@Job_Filter_Activity,
                            Employee_Keys.FILTER_SHOW
                        ) == 1
                    ) {
                        category_list = response.body()!!.list
                        Load_Common("getworkmode", "")
                        return
                    }
                    for (c_list in response.body()!!.list) {
                        if (SH_CATEGORY.contains(c_list.id)) {
                            category_list.add(c_list)
                        }
                    }
                }
                Load_Common("getworkmode", "")
            }

            override fun onFailure(
                call: Call<Job_Category>,
                t: Throwable
            ) {
                Load_Common("getworkmode", "")
                Log.e("TAG", "Got error : " + t.localizedMessage)
            }
        })
    }

    /**
     * Work modes are taken unfiltered, as are job types, qualifications and experience.
     */
    private fun Get_Workmode(for_send: HashMap<String, String>) {
        joblibApiService.getWorkMode(for_send).enqueue(object : Callback<Job_Workmode> {
            override fun onResponse(
                call: Call<Job_Workmode>,
                response: Response<Job_Workmode>
            ) {
                if (response.isSuccessful) {
                    workmode_list.clear()
                    workmode_list = response.body()!!.list
                }
                Load_Common("getqualification", "")
            }

            override fun onFailure(
                call: Call<Job_Workmode>,
                t: Throwable
            ) {
                Load_Common("getqualification", "")
                Log.e("TAG", "Got error : " + t.localizedMessage)
            }
        })
    }

    /**
     * Fills the spinner source that the qualification tab reads on each click; then requests
     * experience.
     */
    private fun Get_Qualification(for_send: HashMap<String, String>) {
        joblibApiService.getQualification(for_send).enqueue(object : Callback<Job_Qualification> {
            override fun onResponse(
                call: Call<Job_Qualification>,
                response: Response<Job_Qualification>
            ) {
                if (response.isSuccessful) {
                    qualification_list.clear()
                    qualification_list = response.body()!!.list
                }
                Load_Common("getexperience", "")
            }

            override fun onFailure(
                call: Call<Job_Qualification>,
                t: Throwable
            ) {
                Load_Common("getexperience", "")
                Log.e("TAG", "Got error : " + t.localizedMessage)
            }
        })
    }

    /**
     * Last step of the chain. On both paths it calls Open_Tab instead of sending another request,
     * so loading ends here.
     */
    private fun Get_Experience(for_send: HashMap<String, String>) {
        joblibApiService.getExperience(for_send).enqueue(object : Callback<Job_Experience> {
            override fun onResponse(
                call: Call<Job_Experience>,
                response: Response<Job_Experience>
            ) {
                if (response.isSuccessful) {
                    experience_list.clear()
                    experience_list = response.body()!!.list
                }
                Open_Tab()
            }

            override fun onFailure(
                call: Call<Job_Experience>,
                t: Throwable
            ) {
                Log.e("TAG", "Got error : " + t.localizedMessage)
                Open_Tab()
            }
        })
    }

    /** Fills the tab that was opened while the lists were loading, now that the chain is done. */
    private fun Open_Tab() {
        // The pair order sets priority, but since default_value leaves at most one flag at 1, at
        // most one pair can match. If the user moved to any other tab while loading, nothing is
        // clicked.
        listOf(SH_GENDERMODE_CLICKED to binding.genderLay, SH_SKILLS_CLICKED to binding.skillsLay, SH_LOCATION_CLICKED to binding.locationLay)
            .firstOrNull { it.first == 1 }?.second?.performClick()
    }

    /**
     * Replaces the recycler rows with the courses of the chosen qualification, after clearing the
     * search so that an old query cannot hide the new rows. Failures are only logged, and the
     * loading chain does not depend on this call.
     */
    private fun Get_Sub_Qualification(for_send: HashMap<String, String>) {
        joblibApiService.getSubQualification(for_send)
            .enqueue(object : Callback<Job_Sub_Qualification> {
                override fun onResponse(
                    call: Call<Job_Sub_Qualification>,
                    response: Response<Job_Sub_Qualification>
                ) {
                    if (response.isSuccessful) {
                        U.hideSoftKeyboard(
                            this@Job_Filter_Activity,
                            binding.searchview
                        )
                        binding.searchview.clearFocus()
                        binding.searchview.setQuery("", true)
                        Search_List.clear()
                        sub_qualification_list.clear()
                        // Rows use the course id and name. The adapter gets
                        // Selected_job_qualification_list, so course ids selected under other
                        // qualifications stay in that list.
                        sub_qualification_list = response.body()!!.list
                        Common_List.clear()
                        for (level in sub_qualification_list) {
                            val empty_lay = HashMap<String, String>()
                            empty_lay["id"] = level.id
                            empty_lay["title"] = level.course
                            Common_List.add(empty_lay)
                        }
                        Search_List.addAll(Common_List)
                        jobCommonAdapter = Job_Common_Filter_Adapter(
                            this@Job_Filter_Activity,
                            Common_List,
                            Selected_job_qualification_list,
                            this@Job_Filter_Activity,
                            "job_qualification"
                        )
                        binding.recyclerView.adapter = jobCommonAdapter
                    }
                }

                override fun onFailure(
                    call: Call<Job_Sub_Qualification>,
                    t: Throwable
                ) {
                    Log.e("TAG", "Got error : " + t.localizedMessage)
                }
            })
    }

    /**
     * Shows a summary of the chosen filters and, when its filter icon is tapped, builds the
     * request map for Dynamic_Job_List_Activity. The parameters are the comma-joined id strings
     * from collect_ids.
     */
    private fun Filter_Dialog(
        job_mode: String,
        skills: String,
        location: String,
        job_cat: String,
        work_mode: String,
        qualification: String,
        experience: String
    ) {
        // If a query was typed, resetting it runs the search handler, which refills Common_List
        // with the current tab's rows.
        binding.searchview.setQuery("", true)
        val alert = JobFilterShowDialogBinding.inflate(LayoutInflater.from(this@Job_Filter_Activity))
        // A plain Dialog with a minimum-width device theme; the window background is set
        // transparent so only the inflated layout draws.
        val alertDialog = Dialog(this@Job_Filter_Activity, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)
        alertDialog.setContentView(alert.root)
        val window = alertDialog.window
        if (window != null) window.setBackgroundDrawableResource(android.R.color.transparent)
        alert.cancelImg.setOnClickListener { alertDialog.dismiss() }
        alert.filterImg.setOnClickListener {
            if (!U.isNetworkAvailable(this@Job_Filter_Activity)) {
                U.toast_center(
                    this@Job_Filter_Activity,
                    "இணைய இணைப்பை சரிபார்க்கவும்", 3
                )
                return@setOnClickListener
            }
            val hashMap = HashMap<String, String>()
            hashMap["action"] = "personalised_jobs"

            // Saved profile values act as fallbacks only when FILTER_SHOW is not 1; with
            // FILTER_SHOW 1, only the choices made on this screen are sent.
            if (sp.getInt(this@Job_Filter_Activity, Employee_Keys.FILTER_SHOW) != 1) {
                if (sp.getString(this@Job_Filter_Activity, Employee_Keys.GENDER).length > 0) hashMap["gender"] =
                    sp.getString(this@Job_Filter_Activity, Employee_Keys.GENDER)
            }
            // Gender is sent as "0" for male only, "1" for female only, else the saved gender put
            // above, else "".
            if (male && !female) {
                hashMap["gender"] = "0"
            } else if (!male && female) {
                hashMap["gender"] = "1"
            } else if (!hashMap.containsKey("gender")) {
                hashMap["gender"] = ""
            }
            // A chosen location sets both district_wise and native_district. Without one,
            // district_wise falls back to the saved preferred districts (or "" when FILTER_SHOW is
            // 1), and native_district is not sent.
            if (location.trim { it <= ' ' }.isNotEmpty()) {
                hashMap["district_wise"] = location
                hashMap["native_district"] = location
            } else {
                if (sp.getInt(this@Job_Filter_Activity, Employee_Keys.FILTER_SHOW) != 1) {
                    val SECOND_preferred_dist =
                        sp.getString(
                            this@Job_Filter_Activity,
                            Employee_Keys.JOB_PREFERRED_DISTRICT
                        )
                    hashMap["district_wise"] =
                        SECOND_preferred_dist!!
                } else {
                    hashMap["district_wise"] = ""
                }
            }
            // Fixed fields: salary and order are sent empty, is_filter is "1", and mode carries
            // the job mode ids.
            hashMap["workmode"] = work_mode
            hashMap["experience"] = experience
            hashMap["salary"] = ""
            hashMap["order"] = ""
            hashMap["is_filter"] = "1"
            hashMap["name"] = "Filtered Jobs"
            hashMap["mode"] = job_mode
            // When FILTER_SHOW is not 1, only the saved SINGLE_QUALIFICATION is sent, the key is
            // absent if that value is empty, and the chosen course ids are not sent. When
            // FILTER_SHOW is 1, the chosen ids are sent, possibly as "".
            if (sp.getInt(this@Job_Filter_Activity, Employee_Keys.FILTER_SHOW) != 1) {
                if (sp.getString(this@Job_Filter_Activity, Employee_Keys.SINGLE_QUALIFICATION).length > 0)
                    hashMap["qualification"] =
                        sp.getString(this@Job_Filter_Activity, Employee_Keys.SINGLE_QUALIFICATION)
            } else {
                hashMap["qualification"] = qualification
            }

            if (sp.getInt(this@Job_Filter_Activity, Employee_Keys.FILTER_SHOW) != 1) {
                if (sp.getString(this@Job_Filter_Activity, Employee_Keys.MARITAL_STATUS).length > 0)
                    hashMap["marital_status"] =
                        sp.getString(this@Job_Filter_Activity, Employee_Keys.MARITAL_STATUS)
            }
            // Marital status is sent as "0" for single only, "1" for married only, else the saved
            // status put above, else "".
            if (single && !married) {
                hashMap["marital_status"] = "0"
            } else if (!single && married) {
                hashMap["marital_status"] = "1"
            } else if (!hashMap.containsKey("marital_status")) {
                hashMap["marital_status"] = ""
            }
            // Chosen skills take priority; otherwise the saved skills or "" are sent by the same
            // FILTER_SHOW rule.
            if (skills.trim { it <= ' ' }.isNotEmpty()) {
                hashMap["skill"] = skills
            } else {
                if (sp.getInt(this@Job_Filter_Activity, Employee_Keys.FILTER_SHOW) != 1) {
                    hashMap["skill"] =
                        sp.getString(this@Job_Filter_Activity, Employee_Keys.SKILLS)
                } else {
                    hashMap["skill"] = ""
                }
            }

            // Chosen categories go into both job-cat and final_id; with none chosen, only job-cat
            // is sent, as "".
            if (job_cat.trim { it <= ' ' }.isNotEmpty()) {
                hashMap["job-cat"] = job_cat
                hashMap["final_id"] = job_cat
            } else {
                hashMap["job-cat"] = ""
            }
            val intent = Intent(
                this@Job_Filter_Activity,
                Dynamic_Job_List_Activity::class.java
            )
            // HashMap is Serializable, so the whole map travels as one extra under "hashMap".
            intent.putExtra("hashMap", hashMap)
            startActivity(intent)
        }

        alert.dynamicLayout.removeAllViews()
        // Gender and marital labels appear only when exactly one member of each pair is chosen,
        // which, as the pairs are exclusive, is the chosen one.
        val list_personal_arr = ArrayList<String>()
        if (!female && male) {
            list_personal_arr.add("Male")
        } else if (!male && female) {
            list_personal_arr.add("Female")
        }
        if (single && !married) list_personal_arr.add("Unmarried")
        if (!single && married) list_personal_arr.add("Married")
        // These lookup rows mirror the tab rows (category titles use job_cat_english), so
        // Dynamic_View can turn the selected ids back into names.
        val job_type_arr = ArrayList<HashMap<String, String>>()
        val skils_arr = ArrayList<HashMap<String, String>>()
        val cat_arr = ArrayList<HashMap<String, String>>()
        val work_arr = ArrayList<HashMap<String, String>>()
        val experience_arr = ArrayList<HashMap<String, String>>()
        val district_arr = ArrayList<HashMap<String, String>>()
        for (level in job_type_list) {
            val empty_lay = HashMap<String, String>()
            empty_lay["id"] = level.id
            empty_lay["title"] = level.english
            job_type_arr.add(empty_lay)
        }
        for (skils in skils_list) {
            val empty_lay = HashMap<String, String>()
            empty_lay["id"] = skils.id
            empty_lay["title"] = skils.skills
            skils_arr.add(empty_lay)
        }
        for (category in category_list) {
            val empty_lay = HashMap<String, String>()
            empty_lay["id"] = category.id
            empty_lay["title"] = category.job_cat_english
            cat_arr.add(empty_lay)
        }
        for (workmode in workmode_list) {
            val empty_lay = HashMap<String, String>()
            empty_lay["id"] = workmode.id
            empty_lay["title"] = workmode.workmode
            work_arr.add(empty_lay)
        }
        for (experience1 in experience_list) {
            val empty_lay = HashMap<String, String>()
            empty_lay["id"] = experience1.id
            empty_lay["title"] = experience1.experience
            experience_arr.add(empty_lay)
        }
        for (location1 in district_list) {
            val empty_lay = HashMap<String, String>()
            empty_lay.put("id", location1.district_id)
            empty_lay["title"] = location1.district
            district_arr.add(empty_lay)
        }
        // Sections are added in this fixed order, each only when it has something to show.
        Dynamic_Qualification("Personal", R.drawable.ic_avatar, alert.dynamicLayout, list_personal_arr)
        Dynamic_View(job_mode, job_type_arr, "Job Mode", R.drawable.mode, alert.dynamicLayout)
        Dynamic_View(skills, skils_arr, "Skills", R.drawable.skills, alert.dynamicLayout)
        Dynamic_View(location, district_arr, "Job Location", R.drawable.location, alert.dynamicLayout)
        Dynamic_View(job_cat, cat_arr, "Job Category", R.drawable.category, alert.dynamicLayout)
        Dynamic_View(work_mode, work_arr, "Work Mode", R.drawable.workmode, alert.dynamicLayout)
        Dynamic_Qualification("Qualification", R.drawable.qualification, alert.dynamicLayout, selectedQualification_name)
        Dynamic_View(experience, experience_arr, "Experience", R.drawable.experience, alert.dynamicLayout)
        alertDialog.show()
    }

    /**
     * Adds one summary section for a comma-joined id string and skips the section when the string
     * is empty. For each id in order, it scans arr and adds a row for every entry whose id or
     * title equals that id. For example, mode "2,5" with rows for ids 1 to 6 adds two rows in that
     * order; an id missing from arr adds no row.
     */
    private fun Dynamic_View(
        mode: String,
        arr: ArrayList<HashMap<String, String>>,
        title: String,
        image: Int,
        dynamic_layout: LinearLayout
    ) {
        if (mode.isNotEmpty()) {
            val cat_bind = LayoutDynamicFilterBinding.inflate(LayoutInflater.from(this@Job_Filter_Activity))
            cat_bind.commonTxt.text = title
            cat_bind.commonImg.setImageResource(image)
            cat_bind.dynamicClrLay
                .setBackgroundColor(Job_Helper.Random_Color(this@Job_Filter_Activity))
            val data = mode.split(",").toTypedArray()
            for (i in data.indices) {
                for (p in arr.indices) {
                    // Both keys are asserted present, and every row list built in Filter_Dialog
                    // provides both.
                    if (arr[p]["id"]!! == data[i] || arr[p]["title"]!! == data[i]) {
                        Log.e("======", arr[p]["title"].toString())
                        val cmnDynamicBind =
                            LayoutDynamicItemBinding.inflate(LayoutInflater.from(this@Job_Filter_Activity))
                        cmnDynamicBind.txtTitle.text = arr[p]["title"].toString()
                        cat_bind.commonDynamicLay.addView(cmnDynamicBind.root)
                    }
                }
            }
            dynamic_layout.addView(cat_bind.root)
        }
    }

    /**
     * Adds a section listing names rather than ids, used for the personal labels and the course
     * names; an empty list adds nothing.
     */
    private fun Dynamic_Qualification(
        title: String,
        image: Int,
        dynamic_layout: LinearLayout,
        selectedQualification_name: kotlin.collections.ArrayList<String>
    ) {
        if (selectedQualification_name.size>0) {
            val cat_bind = LayoutDynamicFilterBinding.inflate(LayoutInflater.from(this@Job_Filter_Activity))
            cat_bind.commonTxt.text = title
            cat_bind.commonImg.setImageResource(image)
            cat_bind.dynamicClrLay
                .setBackgroundColor(Job_Helper.Random_Color(this@Job_Filter_Activity))

            for (i in selectedQualification_name.indices) {
                try{
                    val cmnDynamicBind = LayoutDynamicItemBinding.inflate(
                        LayoutInflater.from(this@Job_Filter_Activity)
                    )
                    // Each name is URL-decoded as UTF-8, so "+" and "%20" both become spaces; for
                    // example "B.Sc%20Maths" shows as "B.Sc Maths".
                    cmnDynamicBind.txtTitle.text = URLDecoder.decode(
                        selectedQualification_name[i],
                        "UTF-8"
                    )
                    cat_bind.commonDynamicLay.addView(cmnDynamicBind.root)
                    Log.e(
                        "======",
                        URLDecoder.decode(selectedQualification_name[i], "UTF-8")
                    )
                }catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                }
            }
            dynamic_layout.addView(cat_bind.root)
        }
    }

    /**
     * Shows a bottom sheet that cannot be cancelled. Its Retry re-runs Load_Common with the stored
     * action and qualification, and its exit button finishes the activity. The sheet is already
     * shown when it is returned.
     */
    fun Network_Retry_Dialog(hashMap: HashMap<String, Any>): BottomSheetDialog {
        val view = layoutInflater.inflate(R.layout.network_retry_layout, null)
        val dialog = BottomSheetDialog(this@Job_Filter_Activity, R.style.CustomDialogTheme).apply {
            setContentView(view)
            window?.setBackgroundDrawableResource(android.R.color.transparent)
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            val network_title = this.findViewById<TextView>(R.id.network_title)!!
            val network_des = this.findViewById<TextView>(R.id.network_des)!!
            val retry_txt = this.findViewById<TextView>(R.id.retry_txt)!!
            val retry_crd = this.findViewById<CardView>(R.id.retry_crd)!!
            val exit_crd = this.findViewById<CardView>(R.id.exit_crd)!!
            // Map values are cast without checks, and every caller in this class fills each key
            // read here. The visibility values passed are 0, which is View.VISIBLE, so both
            // buttons show.
            exit_crd.visibility = (hashMap["Exit_visible"] as Int)
            retry_crd.visibility = (hashMap["Retry_Visible"] as Int)
            retry_txt.text = (hashMap["Retry_Txt"] as String)
            // Html.fromHtml with a mode flag needs API 24; older devices use the single-argument
            // form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                network_title.text =
                    Html.fromHtml((hashMap["Title"] as String), Html.FROM_HTML_MODE_LEGACY)
            } else {
                network_title.text = Html.fromHtml((hashMap["Title"] as String))
            }
            network_des.text = (hashMap["Description"] as String)
            // The sheet is dismissed before the request is retried; if the device is still
            // offline, Load_Common shows a new sheet.
            retry_crd.setOnClickListener {
                dismiss()
                Load_Common(
                    (hashMap["action"] as String),
                    (hashMap["qualification"] as String)
                )
            }
            exit_crd.setOnClickListener {
                dismiss()
                finish()
            }
            show()
        }

        return dialog
    }

    /**
     * Called by the adapters with the tag they were built with. Each branch copies the matching
     * selected list's size into its counter and badge.
     */
    override fun Call_Single_Jobs(position: Int, single_job_id: String) {
        when (single_job_id) {
            "job_type" -> {
                job_mode_count = Selected_job_type_list.size
                Count_SET(job_mode_count, binding.jobModeCountTxt)
            }
            "job_skills" -> {
                skills_count = Selected_job_skill_list.size
                Count_SET(skills_count, binding.skillsCountTxt)
            }
            "job_districts" -> {
                location_count = Selected_job_district_list.size
                Count_SET(location_count, binding.locationCountTxt)
            }
            "job_category" -> {
                category_count = Selected_job_category_list.size
                Count_SET(category_count, binding.categoryCountTxt)
            }
            "job_workmode" -> {
                workmode_count = Selected_job_workmode_list.size
                Count_SET(workmode_count, binding.workmodeCountTxt)
            }
            "job_qualification" -> {
                qualification_count = Selected_job_qualification_list.size
                Count_SET(qualification_count, binding.qualificationCountTxt)
                // The position argument is compared as text with course ids; for example 15
                // matches the course with id "15". That course's name is added if absent and
                // removed if present, keeping selectedQualification_name in step with the
                // selection.
                for (sub_q in sub_qualification_list) {
                    if (position.toString() == sub_q.id) {
                        if (selectedQualification_name.contains(sub_q.course)) {
                            selectedQualification_name.remove(sub_q.course)
                        } else {
                            selectedQualification_name.add(sub_q.course)
                        }
                    }
                }
            }
            "job_experience" -> {
                experience_count = Selected_job_experience_list.size
                Count_SET(experience_count, binding.experienceCountTxt)
            }
        }
    }
    /**
     * Required by My_Click_Listener; this screen takes no action for it or for Call_Group_Jobs.
     */
    override fun Call_Server_to_List_Jobs() {}
    override fun Call_Group_Jobs(company_name: String, group_job_ids: String) {}
    /**
     * Clearing the bundle after super means no view or fragment state is restored, so a recreated
     * screen starts from scratch and loads everything again.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.clear()
    }
    /**
     * Back finishes the screen; it is registered in onCreate and is also reached from the
     * toolbar's navigation icon.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
        }
    }

}
