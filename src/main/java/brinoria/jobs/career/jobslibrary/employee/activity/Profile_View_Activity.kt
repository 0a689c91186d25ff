/*
 * Keeps the shared prefs as the single source the screen draws from. showProfile reads them into
 * text and chip rows, and runs again after each confirmed save and after the registration pages
 * return. Each picker card goes loadList, then listener (which fills common_List and
 * hashMap_list_new with id and title rows), then showPicker. Its OK button turns the ticked rows
 * into form fields plus the pref values to store, and saveProfile posts them. The resume flow goes
 * pickResume, saveResume, then saveProfile with the copied file. Prefs are written only on a
 * confirmed save, so a failed call leaves the shown profile unchanged.
 */
package brinoria.jobs.career.jobslibrary.employee.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.LayoutInflater
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.android.volley.NetworkResponse
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import java.io.File
import java.io.Serializable
import java.net.URLDecoder
import org.json.JSONArray
import org.json.JSONObject

import brinoria.jobs.career.jobslibrary.databinding.ActivityProfileViewBinding
import brinoria.jobs.career.jobslibrary.databinding.LayoutDynamicItemBinding
import brinoria.jobs.career.jobslibrary.employee.Employee_Keys
import brinoria.jobs.career.jobslibrary.employee.Job_Helper
import brinoria.jobs.career.jobslibrary.helper.FlexboxLayout
import brinoria.jobs.career.jobslibrary.helper.Jobs_SharedPreference
import brinoria.jobs.career.jobslibrary.helper.U
import brinoria.jobs.career.jobslibrary.helper.VolleyMultipartRequest
import brinoria.jobs.career.jobslibrary.networking.MySingleton

/**
 * Shows the profile stored in prefs by the registration. The edit card reopens the registration pages,
 * filled from that profile; the skill, qualification and location cards load their lists from the server and let the
 * user pick entries, which are saved through the server (the registration's update) and then stored
 * back in the same prefs. With extra task "SH_RESUME" the resume picker opens at once. Any change sets RESULT_OK for the caller.
 */
class Profile_View_Activity : AppCompatActivity() {
    lateinit var binding: ActivityProfileViewBinding
    val sp = Jobs_SharedPreference()
    // The list loaded for the open picker, and the rows the picker shows
    var common_List = ArrayList<HashMap<String, String?>>()
    var hashMap_list_new = ArrayList<HashMap<String, String?>>()

    /**
     * Registered as a property so it exists before the activity starts, as the result API
     * requires. The callback ignores the result code: whether the registration pages saved or were
     * backed out of, prefs are read again and the caller gets RESULT_OK.
     */
    private val editLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        showProfile()
        setResult(Activity.RESULT_OK)
    }

    /**
     * The Uri is null when the user backs out of the document picker, and then nothing is copied
     * or uploaded.
     */
    private val resumeLauncher = registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        if (uri != null) saveResume(uri)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Paired with the removal in onDestroy, so this activity is in
        // Job_Helper.jobOpenedActivities only while it exists.
        Job_Helper.jobOpenedActivities.add(this)

        binding.backImg.setOnClickListener { finish() }
        // Opens Register_Activity with status register and via profile in the hashMap extra; on
        // return, editLauncher refreshes the screen.
        binding.editCard.setOnClickListener {
            val type = HashMap<String, String>()
            type["status"] = "register"
            type["via"] = "profile"
            editLauncher.launch(Intent(this, Register_Activity::class.java).also { it.putExtra("hashMap", type as Serializable) })
        }
        binding.addskill.setOnClickListener {
            // Each card passes the JSON keys its own list uses for id and title, so all three
            // lists become the same id and title rows; locations, for example, read dist_id and
            // district.
            loadList(Profile_View_Activity_Get_Skill_Request(listener("SKILL", "id", "skills"), errorListener), "SKILL")
        }
        binding.addqualification.setOnClickListener {
            loadList(Profile_View_Activity_Get_Education_Request(listener("QUALIFICATION", "id", "qualification"), errorListener), "QUALIFICATION")
        }
        binding.addLocation.setOnClickListener {
            loadList(Profile_View_Activity_Get_Location_Request(listener("LOCATION", "dist_id", "district"), errorListener), "LOCATION")
        }
        // Both buttons open the same picker; a confirmed upload replaces the stored resume path.
        binding.addresume.setOnClickListener { pickResume() }
        binding.updateresume.setOnClickListener { pickResume() }

        showProfile()
        if (intent.getStringExtra("task") == "SH_RESUME") {
            pickResume()
        }
    }

    private fun showProfile() {
        binding.nameTxt.text = decode(sp.getString(this, Employee_Keys.NAME))
        binding.mobileNoTxt.text = sp.getString(this, Employee_Keys.MOBILE_NUMBER1)
        binding.emailTxt.text = sp.getString(this, Employee_Keys.EMAIL)
        // stored as the personal info page sends them: "0" male / unmarried, "1" female / married
        binding.genderTxt.text = sp.getString(this, Employee_Keys.GENDER).let { mapOf("0" to "Male", "1" to "Female")[it] ?: it }
        binding.ageTxt.text = sp.getString(this, Employee_Keys.AGE)
        binding.maritalTxt.text = sp.getString(this, Employee_Keys.MARITAL_STATUS).let { mapOf("0" to "Unmarried", "1" to "Married")[it] ?: it }
        binding.nativeLocation.text = sp.getString(this, Employee_Keys.NATIVE_CITY_ENGLISH)
        val resume = sp.getString(this, Employee_Keys.RESUME)
        // With no stored path the upload prompt shows; otherwise only the file name of the stored
        // local path shows, so files/Resume/cv.pdf appears as cv.pdf.
        binding.resumeName.text = if (resume.isEmpty()) "Upload Your Resume" else File(resume).name
        // Each chip row is built from a comma-joined name string. The first three keys are the
        // ones showPicker writes after a save; the job title row uses a key that nothing on this
        // screen writes.
        addChips(binding.skillDynamicLay, sp.getString(this, "skill_string"))
        addChips(binding.qualificationDynamicLay, sp.getString(this, Employee_Keys.SINGLE_QUALIFICATION_NAME))
        addChips(binding.locationDynamicLay, sp.getString(this, Employee_Keys.JOB_PREFERRED_LOCATION_NAME_ENGLISH))
        addChips(binding.jobTitleDynamicLay, sp.getString(this, Employee_Keys.SUB_CATEGORY_NAME))
    }

    /**
     * Splits on commas, trims, and drops blanks, so "Java, ,Kotlin" gives two chips, Java and
     * Kotlin. The delete image is hidden, so these chips are display only. Clearing the row first
     * keeps a refresh from doubling the chips.
     */
    private fun addChips(lay: FlexboxLayout, joined: String) {
        lay.removeAllViews()
        for (title in joined.split(",").map { it.trim() }.filter { it.isNotEmpty() }) {
            val item = LayoutDynamicItemBinding.inflate(LayoutInflater.from(this))
            item.txtTitle.text = decode(title)
            item.deleteImg.visibility = android.view.View.GONE
            lay.addView(item.root)
        }
    }

    /**
     * URL-decodes as UTF-8, so "C%2B%2B" becomes "C++" and a plus sign becomes a space. Text that
     * fails to decode, such as a lone %, is shown unchanged.
     */
    private fun decode(s: String): String = try { URLDecoder.decode(s, "UTF-8") } catch (e: Exception) { s }

    /**
     * Shared by the list loads and the saves. It closes the loading dialog that loadList or
     * saveProfile opened before showing the toast.
     */
    private val errorListener = Response.ErrorListener {
        Job_Helper.Loading_Dialog_dismiss()
        U.toast_center(this, "Something Went Wrong", 1)
    }

    // Parses {"list":[{idKey, titleKey, course}]} into common_List and opens the picker
    private fun listener(type: String, idKey: String, titleKey: String) = Response.Listener<String?> { response ->
        Job_Helper.Loading_Dialog_dismiss()
        try {
            // A null body becomes an empty string, which JSONObject rejects, so it lands in the
            // catch like any body without a list array. The dialog was already dismissed above, so
            // it closes on both paths.
            val list = JSONObject(response ?: "").getJSONArray("list")
            common_List.clear()
            for (i in 0 until list.length()) {
                val row = list.getJSONObject(i)
                // Missing keys become empty strings through optString. course holds a
                // qualification's course array as JSON text, which showPicker parses in its
                // qualification step.
                common_List.add(hashMapOf("id" to row.optString(idKey), "title" to row.optString(titleKey), "course" to row.optString("course")))
            }
            hashMap_list_new.clear()
            // The picker works on hashMap_list_new, which the qualification step later replaces
            // with courses; common_List keeps the list as loaded.
            hashMap_list_new.addAll(common_List)
            showPicker(type)
        } catch (e: Exception) {
            U.toast_center(this, "Something Went Wrong", 1)
        }
    }

    private fun loadList(request: StringRequest, type: String) {
        // Checked before the loading dialog opens, so an offline tap shows only a toast and no
        // dialog is left open.
        if (!U.isNetworkAvailable(this)) {
            U.toast_center(this, "இணைய இணைப்பை சரிபார்க்கவும்", 3)
            return
        }
        Job_Helper.Loading_Dialog(this)
        MySingleton.getInstance(this).addToRequestQue(request)
    }

    private fun showPicker(type: String) {
        // checked has one slot per row, in the same order as hashMap_list_new; that shared order
        // is how OK maps ticks back to rows.
        val titles = hashMap_list_new.map { it["title"].toString() }.toTypedArray()
        val checked = BooleanArray(titles.size)
        // A qualification is one education group, then one of its courses, as the registration's education page picks it
        val builder = AlertDialog.Builder(this)
        // Single choice clears every slot and then ticks the tapped one, so at most one slot is
        // set. Starting at -1 means OK without a tap picks nothing, and the handler returns at
        // once.
        if (type == "QUALIFICATION" || type == "COURSE") builder.setSingleChoiceItems(titles, -1) { _, which -> checked.fill(false); checked[which] = true }
        else builder.setMultiChoiceItems(titles, checked) { _, which, isChecked -> checked[which] = isChecked }
        builder
            .setPositiveButton("OK") { _, _ ->
                val picked = hashMap_list_new.filterIndexed { i, _ -> checked[i] }
                if (picked.isEmpty()) return@setPositiveButton
                // Rows with ids 3 and 7 and titles A and B give "3,7" for the server and "A,B" for
                // the chip string.
                val ids = picked.joinToString(",") { it["id"].toString() }
                val names = picked.joinToString(",") { it["title"].toString() }
                val fields = HashMap<String, String>()
                val prefs = HashMap<String, String>()
                // SKILL, COURSE and LOCATION go on to saveProfile; QUALIFICATION instead reopens
                // the picker on that group's courses.
                when (type) {
                    "SKILL" -> { fields["skills"] = ids; fields["skill_string"] = names
                        prefs[Employee_Keys.SKILLS] = ids; prefs["skill_string"] = names }
                    "QUALIFICATION" -> { val courses = JSONArray(picked[0]["course"].toString())
                        // filterIndexed already copied the picked rows into a new list, so
                        // picked[0] still holds the group after this clear. Each course row then
                        // carries the group's id and title, which the COURSE branch needs, since a
                        // course row has no other link to its group.
                        hashMap_list_new.clear()
                        for (i in 0 until courses.length()) hashMap_list_new.add(hashMapOf("id" to courses.getJSONObject(i).optString("id"),
                            "title" to courses.getJSONObject(i).optString("course"), "group" to picked[0]["id"], "group_name" to picked[0]["title"]))
                        showPicker("COURSE")
                        return@setPositiveButton }
                    "COURSE" -> { fields["education[0][group_qualification]"] = picked[0]["group"].toString(); fields["education[0][single_qualification]"] = ids
                        prefs[Employee_Keys.GROUP_QUALIFICATION_ID] = picked[0]["group"].toString(); prefs[Employee_Keys.GROUP_QUALIFICATION_NAME] = picked[0]["group_name"].toString()
                        prefs[Employee_Keys.SINGLE_QUALIFICATION] = ids; prefs[Employee_Keys.SINGLE_QUALIFICATION_NAME] = names }
                    "LOCATION" -> { fields["job-preferred-district"] = ids
                        prefs[Employee_Keys.JOB_PREFERRED_DISTRICT] = ids; prefs[Employee_Keys.JOB_PREFERRED_LOCATION_NAME_ENGLISH] = names }
                }
                // Nothing is stored yet; the prefs map is written only if the server confirms the
                // save.
                saveProfile(fields, prefs)
            }
            .setNegativeButton("Cancel", null)
            .show()
    }

    // Sends the changed fields as the registration's update (Register_Activity.Register_User with
    // action update), with the file if any as its "resume" part, and keeps them in prefs once the
    // server answers with the saved profile
    private fun saveProfile(fields: HashMap<String, String>, prefs: HashMap<String, String>, file: File? = null) {
        // Same check as in loadList: offline, nothing is sent and no dialog opens.
        if (!U.isNetworkAvailable(this)) {
            U.toast_center(this, "இணைய இணைப்பை சரிபார்க்கவும்", 3)
            return
        }
        Job_Helper.Loading_Dialog(this)
        // VolleyMultipartRequest hands over the raw NetworkResponse, so the body is turned into a
        // string here with the platform charset.
        val request = object : VolleyMultipartRequest(Method.POST, "https://api.sample-portal.example/admin/api/index_v4.php",
            Response.Listener<NetworkResponse> { r ->
                val response = String(r.data)
                Job_Helper.Loading_Dialog_dismiss()
                // A body that is not JSON gives an empty status, which leads to the failure toast.
                val status = try { JSONObject(response).optString("status") } catch (e: Exception) { "" }
                if (status == "completed" || status == "Registration_complete") {
                    // Only the given pref keys are written. The screen is then redrawn from prefs,
                    // and the caller gets RESULT_OK.
                    for (p in prefs) sp.putString(this, p.key, p.value)
                    showProfile()
                    setResult(Activity.RESULT_OK)
                } else {
                    U.toast_center(this, "Something Went Wrong", 1)
                }
            }, errorListener) {
            override fun getParams(): MutableMap<String, String> {
                // Starts from a copy of fields and then sets the account fields, so a field with
                // one of those names would be replaced.
                val params: MutableMap<String, String> = HashMap(fields)
                params["action"] = "update"
                params["fcmid"] = sp.getString(this@Profile_View_Activity, "regId")
                // The temp id is stored as an int and sent as its decimal text.
                params["temp_id"] = sp.getInt(this@Profile_View_Activity, Employee_Keys.FIRSTTIMETEMP_ID).toString()
                params["employee_id"] = sp.getString(this@Profile_View_Activity, Employee_Keys.EMPLOYEE_ID)
                params["user_type"] = sp.getString(this@Profile_View_Activity, "SH_USER_TYPE")
                params["android_id"] = U.getAndroidId(this@Profile_View_Activity)
                params["referrer"] = sp.getString(this@Profile_View_Activity, Employee_Keys.REFERRER)
                params["fcmId"] = sp.getString(this@Profile_View_Activity, "regId")
                params["vcode"] = U.versioncode_get(this@Profile_View_Activity).toString()
                return params
            }

            // Without a file there is no byte part, so picker saves send form fields only; a
            // resume save sends the whole file, read into memory.
            override fun getByteData(): Map<String, VolleyMultipartRequest.DataPart>? =
                file?.let { mapOf("resume" to VolleyMultipartRequest.DataPart(it.name, U.fileToByteArray(it.absolutePath))) }
        }
        MySingleton.getInstance(this).addToRequestQue(request)
    }

    private fun pickResume() {
        // Accepts PDF files and Word documents in both the older and the newer format.
        resumeLauncher.launch(arrayOf("application/pdf", "application/msword", "application/vnd.openxmlformats-officedocument.wordprocessingml.document"))
    }

    // Copies the picked document into filesDir/Resume, uploads it and stores its path in pref resume
    private fun saveResume(uri: Uri) {
        // Used when the provider gives no display name.
        var name = "resume"
        contentResolver.query(uri, null, null, null, null)?.use { c ->
            val idx = c.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            if (idx >= 0 && c.moveToFirst()) name = c.getString(idx)
        }
        val dir = File(filesDir, "Resume")
        dir.mkdirs()
        // Only the last path segment of the display name is kept, so "docs/cv.pdf" is saved as
        // cv.pdf.
        val file = File(dir, File(name).name)
        // Compares canonical parents: a name such as ".." resolves outside Resume, so it is
        // refused with a toast before any file is written.
        if (file.canonicalFile.parentFile != dir.canonicalFile) {
            U.toast_center(this, "Choose Correct File", 1)
            return
        }
        // Copies the picked stream, replacing any earlier file with the same name.
        contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
        // The only change sent is the file part. The pref resume is set to the local copy's path,
        // and showProfile then shows its name.
        saveProfile(hashMapOf(), hashMapOf(Employee_Keys.RESUME to file.absolutePath), file)
    }

    override fun onDestroy() {
        // Matches the add in onCreate.
        Job_Helper.jobOpenedActivities.remove(this)
        super.onDestroy()
    }
}
