/*
 * Collects the skills, certification courses, resume and consent choices for one step of an
 * employee registration flow, and hands them to the host through myInterface.Set_Data tagged
 * "EXTRA_DETAIL_TWO". Skills are fetched once by a Volley POST, cached in skill_hashMap and picked
 * in Filter_Dialog. The dialog's adapter gets this fragment as its My_Interface, so selection
 * toggles come back through Set_Data with page name "SKILLS". Courses are typed in Course_Dialog
 * and stored URL-encoded. A picked resume is copied into app storage on a background thread. The
 * shared hashMap is read in onCreateView to restore earlier answers and written back on go-back.
 */
package brinoria.jobs.career.jobslibrary.employee.fragment

import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.net.URLEncoder
import java.util.Locale
import kotlin.concurrent.thread
import brinoria.jobs.career.jobslibrary.R
import brinoria.jobs.career.jobslibrary.databinding.FragmentEmployeeExtraDetailTwoBinding
import brinoria.jobs.career.jobslibrary.databinding.JobAddCourseDialogLayoutBinding
import brinoria.jobs.career.jobslibrary.databinding.JobSpinnerDialogLayoutBinding
import brinoria.jobs.career.jobslibrary.databinding.LayoutDynamicItemBinding
import brinoria.jobs.career.jobslibrary.employee.Employee_Keys
import brinoria.jobs.career.jobslibrary.employee.Job_Helper
import brinoria.jobs.career.jobslibrary.employee.adapter.Job_Multi_List_Adapter
import brinoria.jobs.career.jobslibrary.employee.interfaces.My_Interface
import brinoria.jobs.career.jobslibrary.helper.FlexboxLayout
import brinoria.jobs.career.jobslibrary.helper.Jobs_SharedPreference
import brinoria.jobs.career.jobslibrary.helper.U
import brinoria.jobs.career.jobslibrary.networking.MySingleton
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * hashMap is the host's map for this step. It is read once in onCreateView to restore fields, and
 * written on go-back and by Delete_Dialog. myInterface receives every outgoing event: loading
 * show/dismiss, go-back, success and language change.
 */
class Employee_Extra_Detail_Two_Fragment
    (var myInterface: My_Interface, var hashMap: HashMap<String, Any?>) : Fragment(), My_Interface {
    // This is set only on the UI thread after a copy has fully finished. A non-null, existing file
    // takes priority over any stored resume link when the user continues.
    var resumeFile: File? = null
    lateinit var binding: FragmentEmployeeExtraDetailTwoBinding
    lateinit var common_adapter: Job_Multi_List_Adapter
    lateinit var filter_dialog: Dialog
    // This is a snapshot of every skill row while the filter dialog is open. Search filters the
    // adapter's list in place from this snapshot, and dismissing the dialog restores the full list
    // from it.
    var Common_List = arrayListOf<HashMap<String, Any?>>()
    // Select_Skill_id and Select_Skill_title are kept in step by index: position i in one belongs
    // with position i in the other, and Set_Data removes both at the same index.
    var Select_Skill_id = arrayListOf<String>()
    var Select_Skill_title = arrayListOf<String>()
    // Entries are URLEncoder-encoded, so a comma typed by the user becomes %2C and joining with
    // "," then splitting on restore keeps each course whole. For example, "C, C++" is stored as
    // "C%2C+C%2B%2B".
    var CourseList = arrayListOf<String>()
    // This follows the DO_NOT_SKILL preference: true when it reads "0". It is recomputed on
    // continue and set again when the filter dialog closes.
    var DoNotConsider = false
    val sp = Jobs_SharedPreference()
    // This is the cached skill rows. Empty means they have not been fetched yet, which makes the
    // next skill tap call GetData. Each row holds id, skills, view_type, is_shown and
    // select_count.
    var skill_hashMap = arrayListOf<HashMap<String, Any?>>()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentEmployeeExtraDetailTwoBinding.inflate(inflater, container, false)
        // The flags overload of Html.fromHtml exists only from API 24, so older devices use the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) binding.appHeadTxt.text = Html.fromHtml("<b><font color=#ff3a52>உங்களைப் பற்றி </font><font color=#000000>சொல்லுங்களேன்</font></b>", Html.FROM_HTML_MODE_LEGACY) else binding.appHeadTxt.text = Html.fromHtml("<b><font color=#ff3a52>உங்களைப் பற்றி </font><font color=#000000>சொல்லுங்களேன்</font></b>")
        // The delete icon stays hidden until a resume is restored below or picked.
        binding.delImg.visibility = View.GONE
        binding.delImg.setOnClickListener { Delete_Dialog() }
        binding.chooseSkillCrd.setOnClickListener {
            // Both dialogs share the single filter_dialog field, so any dialog still showing is
            // dismissed before a new one replaces the reference.
            if (this::filter_dialog.isInitialized && filter_dialog.isShowing) filter_dialog.dismiss()
            // The first tap fetches the skills, and GetData opens the dialog once the response is
            // parsed. Later taps reuse the cached rows.
            if (skill_hashMap.isEmpty()) GetData() else Filter_Dialog("Choose your skills", skill_hashMap)
        }
        binding.chooseCourseCrd.setOnClickListener {
            if (this::filter_dialog.isInitialized && filter_dialog.isShowing) filter_dialog.dismiss()
            Course_Dialog("Add your course", skill_hashMap)
        }

        binding.infoCheckTxt.setOnClickListener { binding.infoCheck.isChecked = !binding.infoCheck.isChecked }
        binding.privacyCheckTxt.setOnClickListener {
            if (U.isNetworkAvailable(activity)) Job_Helper.showPrivacy(requireActivity(), "https://apps.example/privacy_jobs.php") else U.toast_center(activity, "இணைய இணைப்பை சரிபார்க்கவும்", 3)
        }
        binding.termsCheckTxt.setOnClickListener {
            if (U.isNetworkAvailable(activity)) Job_Helper.showPrivacy(requireActivity(), "https://apps.example/tc_jobs.php") else U.toast_center(activity, "இணைய இணைப்பை சரிபார்க்கவும்", 3)
        }
        binding.picResume.setOnClickListener {
            galleryResultLauncher.launch(arrayOf("application/*"))
        }
        // The consent ticks are saved to preferences as "1"/"0" right away. The restore block at
        // the end of onCreateView reads them back.
        binding.privacyCheck.setOnCheckedChangeListener { buttonView, isChecked -> sp.putString(context, "SH_PRIVACY_POLICY", if (isChecked) "1" else "0") }
        binding.termsCheck.setOnCheckedChangeListener { buttonView, isChecked -> sp.putString(context, "SH_TERMS_CONDITIONS", if (isChecked) "1" else "0") }
        binding.goBackLay.setOnClickListener {
            // The current selections are saved into the shared map before going back, so the
            // restore block refills them when this step is shown again.
            hashMap["skills"] = Select_Skill_id.joinToString(",")
            hashMap["skill_string"] = Select_Skill_title.joinToString(",")
            hashMap["course"] = CourseList.joinToString(",")
            myInterface.Set_Data(hashMapOf("STATUS" to "GO_BACK"), "EXTRA_DETAIL_TWO", it)
        }
        binding.countinueCrd.setOnClickListener { it: View ->
            if (U.isNetworkAvailable(context)) {
                // "0" in DO_NOT_SKILL means the user chose not to list any skills
                DoNotConsider = sp.getString(context, Employee_Keys.DO_NOT_SKILL) == "0"
                // Checks run in order: skills (skipped when the user opted out), then privacy,
                // then terms. The first one that fails shows a toast and nothing is sent.
                if (Select_Skill_id.isEmpty() && !DoNotConsider) U.toast_center(context, "Choose your skill", 3)
                else if (!binding.privacyCheck.isChecked) U.toast_center(context, "Read & Tick Privacy Policy", 3)
                else if (!binding.termsCheck.isChecked) U.toast_center(context, "Read and Tick, Terms and conditions", 3)
                else {
                    // This is a resume value stored earlier, such as a path or link restored from
                    // the host. It is used only when no newly copied file exists.
                    val localHashMap = hashMap["resume"]
                    val secondhashMap = hashMapOf<String, Any?>()
                    secondhashMap["STATUS"] = "SUCCESS"
                    secondhashMap["skills"] = Select_Skill_id.joinToString(",")
                    secondhashMap["skill_string"] = Select_Skill_title.joinToString(",")
                    secondhashMap["course"] = CourseList.joinToString(",")
                    // There are three cases. For example, with no new pick and hashMap["resume"] =
                    // "files/Resume/cv.pdf", the Link branch sends that path with remove_resume
                    // "0". After Delete_Dialog has set it to "", the Empty branch sends
                    // remove_resume "1".
                    when {
                        resumeFile != null && resumeFile!!.exists() -> {
                            secondhashMap["resume"] = resumeFile!!.path
                            secondhashMap["resume_file_type"] = "File"
                            secondhashMap["remove_resume"] = "0"
                            secondhashMap["resume_name"] = binding.resumeName.text
                        }
                        localHashMap != null && localHashMap.toString().trim().isNotEmpty() -> {
                            secondhashMap["resume"] = localHashMap.toString()
                            secondhashMap["resume_file_type"] = "Link"
                            secondhashMap["remove_resume"] = "0"
                            secondhashMap["resume_name"] = binding.resumeName.text.toString()
                        }
                        else -> {
                            secondhashMap["resume"] = ""
                            secondhashMap["resume_file_type"] = "Empty"
                            secondhashMap["remove_resume"] = "1"
                            secondhashMap["resume_name"] = ""
                        }
                    }
                    secondhashMap["detail-shown-employer"] = if (binding.infoCheck.isChecked) "1" else "0"

                    myInterface.Set_Data(secondhashMap, "EXTRA_DETAIL_TWO", it)
                }
            } else U.toast_center(context, "இணைய இணைப்பை சரிபார்க்கவும்", 3)
        }
        binding.languageCrd.setOnClickListener { language = !language;LanguageChange() }

        // Fields are restored only when the host passed earlier answers. An empty map leaves the
        // defaults, including unticked consents.
        if (hashMap.isNotEmpty()) {
            if (hashMap["skills"] != null && hashMap["skills"].toString().trim().isNotEmpty()) {
                DoNotConsider = false
                // Stored skills mean the user did choose skills, so the opt-out preference is
                // cleared to match.
                sp.putString(context, Employee_Keys.DO_NOT_SKILL, "")
                // The ids are split on ",". For example, "3,7,12" becomes ["3","7","12"].
                Select_Skill_id.clear();Select_Skill_id.addAll(hashMap["skills"].toString().split(","))
            }
            if (hashMap["skill_string"] != null && hashMap["skill_string"].toString().trim().isNotEmpty()) {
                Select_Skill_title.clear()
                Select_Skill_title.addAll(hashMap["skill_string"].toString().split(","))
                binding.skillDynamic.removeAllViews()
                Add_Dynamic(binding.skillDynamic, Select_Skill_title, false)
            }
            if (hashMap["course"] != null && hashMap["course"].toString().trim().isNotEmpty()) {
                CourseList.clear()
                CourseList.addAll(hashMap["course"].toString().split(","))
                binding.courseDynamic.removeAllViews()
                Add_Dynamic(binding.courseDynamic, CourseList, true)
            }
            // Only the value "1" ticks the box. Any other non-blank value unticks it.
            if (hashMap["detail-shown-employer"] != null && hashMap["detail-shown-employer"].toString().trim().isNotEmpty()) binding.infoCheck.isChecked = hashMap["detail-shown-employer"].toString() == "1"
            if (hashMap["resume"] != null && hashMap["resume"].toString().trim().isNotEmpty()) {
                var filename = hashMap["resume"].toString()
                // Only the text after the last "/" is shown. For example, "files/Resume/cv.pdf"
                // shows "cv.pdf". With no slash, lastIndexOf gives -1, so substring(0) keeps the
                // whole value.
                filename = filename.substring(filename.lastIndexOf("/") + 1)
                binding.resumeName.setText(filename)
                binding.delImg.visibility = View.VISIBLE
            }
            // The consent ticks come from the preferences written by the check listeners above,
            // not from hashMap.
            binding.privacyCheck.isChecked = sp.getString(context, "SH_PRIVACY_POLICY") == "1"
            binding.termsCheck.isChecked = sp.getString(context, "SH_TERMS_CONDITIONS") == "1"
        }
        return binding.root
    }

    // Copies the picked document into the app's "Resume" folder on a background thread
    private fun copyUriToExternalFilesDir(uri: Uri, fileName: String) {
        // The file I/O runs off the main thread, and all view and field updates are posted back
        // through runOnUiThread.
        thread {

            // If the resolver returns null, nothing is copied and the UI is left unchanged.
            val inputStream = requireActivity().contentResolver.openInputStream(uri)
            val str = requireActivity().filesDir.absolutePath + "/Resume"
            val fileDir = File(str)
            fileDir.mkdirs()
            if (inputStream != null) {
                // File(fileName).name drops any directory parts from the display name, so the copy
                // is always named from the last segment only.
                val file = File(fileDir, File(fileName).name)
                // The canonical parent must be the Resume folder itself. For example, a name of
                // ".." resolves outside it, so the stream is closed, a toast is shown and the copy
                // stops.
                if (file.canonicalFile.parentFile != fileDir.canonicalFile) {
                    inputStream.close()
                    requireActivity().runOnUiThread { U.toast_center(context, "Choose Correct File", 1) }
                    return@thread
                }
                val bis = BufferedInputStream(inputStream)
                try {
                    val fos = FileOutputStream(file)
                    val bos = BufferedOutputStream(fos)
                    try {
                        // The file is copied in 1024-byte chunks. The loop stops when read returns
                        // -1 at end of stream, and a 0-byte read also stops it.
                        val byteArray = ByteArray(1024)
                        var bytes = bis.read(byteArray)
                        while (bytes > 0) {
                            bos.write(byteArray, 0, bytes)
                            bos.flush()
                            bytes = bis.read(byteArray)
                        }
                    } finally {
                        // Nested finally blocks close the output streams and then the input
                        // stream, even if a write fails.
                        bos.close()
                        fos.close()
                    }
                } finally {
                    bis.close()
                }
                // resumeFile and the visible name change only after the copy completes. A continue
                // tap during the copy still sees the previous state.
                requireActivity().runOnUiThread {
                    resumeFile = file
                    binding.resumeName.setText(fileName)
                    binding.delImg.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun GetData() {
        var hashMap = hashMapOf<String, Any?>()
        // The host shows a loading indicator first. Each listener path below sends
        // LOADING_DISMISS.
        hashMap["STATUS"] = "LOADING_SHOW"
        myInterface.Set_Data(hashMap, "EXTRA_DETAIL_TWO", binding.resumeName)
        val request: StringRequest = object : StringRequest(Method.POST, "https://careers.example/admin/api/index_v4_3.php",
            Response.Listener { localresponse: String ->
                try {
                    var jsonResponse = JSONObject(localresponse)
                    val jsonArray: JSONArray = jsonResponse.getJSONArray("list")
                    // The cache is cleared before refilling, so a repeated fetch does not
                    // duplicate rows.
                    skill_hashMap.clear()
                    for (i in 0 until jsonArray.length()) {
                        val jsonObject = jsonArray.getJSONObject(i)
                        hashMap = hashMapOf()
                        hashMap["id"] = jsonObject.getString("id")
                        hashMap["skills"] = jsonObject.getString("skills")
                        hashMap["view_type"] = "skills"
                        // Rows already chosen are marked "1". Every row carries the current
                        // selection count.
                        hashMap["is_shown"] = if (Select_Skill_id.contains(jsonObject.getString("id"))) "1" else "0"
                        hashMap["select_count"] = "" + Select_Skill_id.size
                        skill_hashMap.add(hashMap)
                    }
                    // The dialog opens only after a successful parse. On a JSON error the
                    // exception is logged, the loading indicator is still dismissed and no dialog
                    // appears.
                    Filter_Dialog("Choose your skills", skill_hashMap)
                } catch (e: JSONException) {
                    e.printStackTrace()
                    Log.e("Profile_Register2_=====", e.message.toString())
                }
                // This dismissal runs after both a successful parse and a caught JSON error.
                hashMap = hashMapOf()
                hashMap["STATUS"] = "LOADING_DISMISS"
                myInterface.Set_Data(hashMap, "EXTRA_DETAIL_TWO", binding.resumeName)
            },

            Response.ErrorListener { error: VolleyError? ->
                var hashMap = hashMapOf<String, Any?>()
                // On a network error only the loading indicator is dismissed. skill_hashMap is
                // unchanged, so if it is still empty the next tap retries the fetch.
                hashMap["STATUS"] = "LOADING_DISMISS"
                myInterface.Set_Data(hashMap, "EXTRA_DETAIL_TWO", binding.resumeName)
            }) {
            // The POST form body has the single field action=getskills.
            override fun getParams(): Map<String, String> {
                val map: MutableMap<String, String> = HashMap()
                map.run {
                    put("action", "getskills")
                }
                return map
            }
        }
        // The request goes on the shared Volley queue. Volley delivers both listeners on the main
        // thread, so they can touch the views directly.
        MySingleton.getInstance(requireContext()).addToRequestQue(request)

    }


    private fun Filter_Dialog(title: String, hashMap_list: ArrayList<HashMap<String, Any?>>) {
        // This local binding shadows the fragment's binding, which is why the fragment's views are
        // reached through this@Employee_Extra_Detail_Two_Fragment below.
        var binding = JobSpinnerDialogLayoutBinding.inflate(layoutInflater, null, false)
        filter_dialog = Dialog(requireContext(), android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)
        filter_dialog.setContentView(binding.root)
        filter_dialog.window
            ?.setBackgroundDrawableResource(android.R.color.transparent)
        // Outside taps do not close the dialog. It closes through yesCard or back, and both run
        // the dismiss listener.
        filter_dialog.setCanceledOnTouchOutside(false)
        binding.dialogTitle.text = title
        binding.dncCheck.isChecked = DoNotConsider
        // The final checked state comes from preferences: checked exactly when DO_NOT_SKILL is
        // "0".
        binding.dncCheck.isChecked = sp.getString(context, Employee_Keys.DO_NOT_SKILL) == "0"
        if (binding.dncCheck.isChecked) binding.hideSkillLay.visibility = View.GONE
        else binding.hideSkillLay.visibility = View.VISIBLE
        binding.dncCheckTxt.setOnClickListener { binding.dncCheck.isChecked = !binding.dncCheck.isChecked }
        // Toggling writes the preference immediately and hides or shows the skill list. Selections
        // are cleared only when the dialog is dismissed.
        binding.dncCheck.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding.hideSkillLay.visibility = View.GONE
                sp.putString(context, Employee_Keys.DO_NOT_SKILL, "0")
            } else {
                binding.hideSkillLay.visibility = View.VISIBLE
                sp.putString(context, Employee_Keys.DO_NOT_SKILL, "")
            }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        // Passing this as the My_Interface routes the adapter's events to Set_Data below.
        common_adapter = Job_Multi_List_Adapter(requireContext(), hashMap_list, this)
        binding.recyclerView.adapter = common_adapter
        Common_List.clear()
        // addAll copies references, so Common_List holds the same row maps as skill_hashMap.
        // Changes to rows through either list are seen by both.
        Common_List.addAll(hashMap_list)

        filter_dialog.setOnDismissListener {
            // Search may have narrowed the adapter's list, so the full set is put back before the
            // dialog goes away.
            hashMap_list.clear()
            hashMap_list.addAll(Common_List)
            this@Employee_Extra_Detail_Two_Fragment.binding.skillDynamic.removeAllViews()
            if (!binding.dncCheck.isChecked) {
                this@Employee_Extra_Detail_Two_Fragment.binding.skillDynamic.removeAllViews()
                Add_Dynamic(this@Employee_Extra_Detail_Two_Fragment.binding.skillDynamic, Select_Skill_title, false)
                DoNotConsider = false
            } else {
                // Opting out empties both selection lists and resets every row's flags. Because
                // the maps are shared, the cached skill_hashMap rows are reset as well.
                DoNotConsider = true
                Select_Skill_title.clear()
                Select_Skill_id.clear()
                for (i in Common_List.indices) {
                    Common_List[i]["is_shown"] = "0"
                    Common_List[i]["select_count"] = "0"
                }
                common_adapter.notifyDataSetChanged()
            }
        }

        binding.searchview.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            // The query and each skill name are both lowercased with dots and spaces removed. For
            // example, typing "node js" gives "nodejs", which matches "Node.js" (normalised to
            // "nodejs").
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                var searchText = s.toString().lowercase(Locale.getDefault())
                hashMap_list.clear()
                // A blank query shows every row again.
                if (searchText.trim().isEmpty()) {
                    hashMap_list.addAll(Common_List)
                } else {
                    for (i in Common_List) {
                        // Every row's count is refreshed while scanning, whether or not it
                        // matches.
                        i["select_count"] = "" + Select_Skill_id.size
                        if (i["skills"].toString().lowercase()
                                .replace(".", "").replace(" ", "")
                                .contains(searchText.lowercase().replace(".", "").replace(" ", "")
                                )
                        ) {
                            hashMap_list.add(i)
                        }
                    }
                }
                common_adapter.notifyDataSetChanged()
            }

            override fun afterTextChanged(s: Editable) {}
        })
        binding.yesCard.visibility = View.VISIBLE
        binding.donotLay.visibility = View.VISIBLE
        binding.yesCard.setOnClickListener { filter_dialog.dismiss() }
        filter_dialog.show()

    }

    private fun Course_Dialog(title: String, hashMap_list: ArrayList<HashMap<String, Any?>>) {
        var binding = JobAddCourseDialogLayoutBinding.inflate(layoutInflater, null, false)
        filter_dialog = Dialog(requireContext(), android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)
        filter_dialog.setContentView(binding.root)
        filter_dialog.window
            ?.setBackgroundDrawableResource(android.R.color.transparent)
        filter_dialog.setCanceledOnTouchOutside(false)
        binding.dialogTitle.text = title
        // Focus and a visible cursor are put on the course field as soon as the dialog opens.
        binding.addCourse.requestFocus()
        binding.addCourse.isCursorVisible = true
        binding.yesCard.visibility = View.VISIBLE
        binding.yesCard.setOnClickListener {
            if (binding.addCourse.text.toString()
                    .trim().isEmpty()
            ) U.toast_center(context, "Enter your course", 3)
            else {
                this@Employee_Extra_Detail_Two_Fragment.binding.courseDynamic.removeAllViews()
                // The course is stored encoded so commas cannot split it when the list is joined.
                // Blank input shows a toast and keeps the dialog open.
                CourseList.add(URLEncoder.encode(binding.addCourse.text.toString(), "UTF-8"))
                this@Employee_Extra_Detail_Two_Fragment.binding.courseDynamic.removeAllViews()
                Add_Dynamic(this@Employee_Extra_Detail_Two_Fragment.binding.courseDynamic, CourseList, true)
                // The chips are redrawn from CourseList before the dialog closes.
                filter_dialog.dismiss()
            }

        }
        filter_dialog.show()
    }

    private fun Delete_Dialog() {
        val dialog = Dialog(requireContext(), android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.employee_mobile_no_confirm_dialog)
        // Each view lookup is non-null asserted, so the layout must contain all five ids.
        val content_view = dialog.findViewById<WebView>(R.id.content_view)!!
        val edit_crd = dialog.findViewById<CardView>(R.id.edit_crd)!!
        val ok_crd = dialog.findViewById<CardView>(R.id.ok_crd)!!
        val cancel = dialog.findViewById<TextView>(R.id.cancel)!!
        val ok = dialog.findViewById<TextView>(R.id.ok_txt)!!
        ok.text = "ஆம்"
        cancel.text = "இல்லை"
        val htmlstring = "<!DOCTYPE html> <html><body><center><font color='#EE0000'><b>அறிவிப்பு</b></font></center><hr><p align=justify style=font-size:15px>சுயவிவரத்தை <font color='#EE0000'><b>(Resume)</b></font> நீக்க விரும்புகிறீர்களா?</p></body></html>"
        // The fixed HTML message is loaded with an empty base URL.
        content_view.loadDataWithBaseURL("", htmlstring, "text/html", "utf-8", null)
        // The long press is consumed, so the WebView shows no selection or context menu.
        content_view.setOnLongClickListener { true }
        content_view.webViewClient = object : WebViewClient() {
            // tel: links open the dialer. Returning true for every URL keeps the WebView from
            // navigating anywhere.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                if (url.startsWith("tel:")) {
                    val intent = Intent(Intent.ACTION_DIAL)
                    intent.data = Uri.parse(url)
                    startActivity(intent)
                }
                return true
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
            }

            override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {}
        }
        // edit_crd only closes the dialog and keeps the resume.
        edit_crd.setOnClickListener { dialog.dismiss() }
        ok_crd.setOnClickListener {
            // This deletes the local copy and clears both resumeFile and the stored value, so
            // continue then takes the Empty branch and sends remove_resume "1".
            if (resumeFile != null && resumeFile!!.exists()) resumeFile!!.delete()
            resumeFile = null
            hashMap["resume"] = ""
            binding.resumeName.setText("Upload Your Resume")
            binding.delImg.visibility = View.GONE
            dialog.dismiss()
        }
        dialog.show()
    }

    // Rebuilds the chips for list inside DynamicLay. When show is true, entries are treated as
    // encoded course names: they are decoded for display and can be deleted. When show is false,
    // skill titles are shown as they are, with no delete action.
    fun Add_Dynamic(DynamicLay: FlexboxLayout, list: ArrayList<String>, show: Boolean) {
        DynamicLay.removeAllViews()
        for (i in list.indices) {
            try {
                val dynamicView = LayoutDynamicItemBinding.inflate(LayoutInflater.from(requireContext()))
                if (show) dynamicView.txtTitle.text = URLDecoder.decode(list[i], "UTF-8") else dynamicView.txtTitle.text = list[i]
                DynamicLay.addView(dynamicView.root)
                if (show) {
                    dynamicView.deleteImg.visibility = View.VISIBLE
                    // The tag holds the chip's index for the delete handler. Only course chips get
                    // a visible delete icon and a tag.
                    dynamicView.deleteImg.tag = i
                }
                dynamicView.deleteImg.setOnClickListener { it ->
                    val builder = AlertDialog.Builder(requireContext())
                    builder.setMessage("நீக்க விரும்புகிறீர்களா?")
                        .setCancelable(false)
                        .setPositiveButton("ஆம்")
                        { dialog, id ->
                            CourseList.remove(list[it.tag.toString().toInt()])
                            DynamicLay.removeAllViews()
                            Add_Dynamic(DynamicLay, CourseList, show)

                        }
                        .setNegativeButton("இல்லை")
                        { dialog, id -> // Dismiss the dialog
                            dialog.dismiss()
                        }
                    val alert = builder.create()
                    alert.show()
                }
                // Every entry is logged decoded, including skill titles.
                Log.e("======", URLDecoder.decode(list[i], "UTF-8"))
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }
        }
    }

    // Toggles one skill in or out of the selection when page_name is "SKILLS", using the ID and
    // TITLE keys. All other page names are ignored.
    override fun Set_Data(hashMap: HashMap<String, Any>, page_name: String, view: View) {
        if (page_name == "SKILLS") {

            var is_shown = false
            // If the ID is already selected, the title at the same index and then the id are
            // removed. Otherwise both are appended. For example, ids ["3","7"] with titles
            // ["Java","Kotlin"] and ID "3" leave ["7"] and ["Kotlin"].
            if (Select_Skill_id.contains(hashMap["ID"])) {
                for ((count, select_id) in Select_Skill_id.withIndex()) {
                    is_shown = false
                    if (select_id == hashMap["ID"].toString()) {
                        if (Select_Skill_title.size > count)
                            Select_Skill_title.removeAt(count)
                    }
                }
                Select_Skill_id.remove(hashMap["ID"].toString())
            } else {
                is_shown = true
                Select_Skill_id.add(hashMap["ID"].toString())
                Select_Skill_title.add(hashMap["TITLE"].toString())
            }
            Log.e("SkilllCount", Select_Skill_title.size.toString())
            // The unbraced if governs only the is_shown line. select_count is updated on every
            // row.
            for (item in skill_hashMap) {
                if (item["id"] == hashMap["ID"])
                    item["is_shown"] = if (is_shown) "1" else "0"
                item["select_count"] = "" + Select_Skill_id.size
            }
            // The adapter exists only after Filter_Dialog has run once, so the refresh is guarded.
            if (::common_adapter.isInitialized)
                common_adapter.notifyDataSetChanged()
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            // The language is read from preferences on each resume, so the labels follow the
            // stored setting whenever the page comes back. Any exception is only printed.
            language = sp.getBoolean(context, Employee_Keys.REGISTER_LANGUAGE)
            LanguageChange()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // An analytics event with this page's fixed name is logged on each resume.
        U.Fire_Base_Analytic(context, "JOBS_REGISTER_DETAIL_TWO_PAGE")
    }

    // true selects English labels and false selects Tamil. LanguageChange reads it, and
    // languageCrd flips it.
    var language = true
    private fun LanguageChange() {
        // A true language flag shows English labels with header text size "12";
        // otherwise Tamil labels with size "9". The host updates the title from LANGUAGE_CHANGE.
        if (language) {
            binding.skillTitle.text = "Skill* (max 10 skills)"
            binding.certificateTitle.text = "Certification Course (If Any)"
            binding.infoCheckTxt.text = "Show my other details to company"
            binding.chooseTitle.text = "      Choose      "
            binding.termsCheckTxt.text = "Terms and Conditions*"
            val hashMap = hashMapOf<String, Any?>()
            hashMap["STATUS"] = "LANGUAGE_CHANGE"
            hashMap["TEXTSIZE"] = "12"
            hashMap["TITLE"] = "<b><font color=#ff3a52>Tell us about </font><font color=#000000>yourself</font></b>"
            myInterface.Set_Data(hashMap, "LANGUAGE_CHANGE", requireView())
        } else {
            binding.skillTitle.text = "திறன்*(அதிகபட்சம் 10 திறன்கள்)"
            binding.certificateTitle.text = "Certification Course (If Any)"
            binding.infoCheckTxt.text = "உங்களுடைய மற்ற விபரங்களை நிறுவனத்திற்கு காண்பிக்க."
            binding.chooseTitle.text = "  Select  "
            binding.termsCheckTxt.text = "விதிமுறைகள் மற்றும் நிபந்தனைகள்*"
            val hashMap = hashMapOf<String, Any?>()
            hashMap["STATUS"] = "LANGUAGE_CHANGE"
            hashMap["TEXTSIZE"] = "9"
            hashMap["TITLE"] = "<b><font color=#ff3a52>உங்களைப் பற்றி </font><font color=#000000>சொல்லுங்களேன்</font></b>"
            myInterface.Set_Data(hashMap, "LANGUAGE_CHANGE", requireView())
        }
    }

    // The launcher is registered in a property initializer, during construction, which meets the
    // rule that registerForActivityResult be called before the fragment is created.
    private val galleryResultLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.OpenDocument()) {
            // The result is null when the picker is cancelled, and then nothing changes.
            if (it != null) {
                val fileName = Job_Helper.getFileNameByUri(requireActivity(), it)
                Log.e("====FileDOC", fileName.toString())

                // The extension is the text after the last "." and must be in
                // Job_Helper.file_document. For example, "cv.pdf" gives "pdf". A name with no dot
                // is tested whole.
                if (Job_Helper.file_document.contains(fileName.substring(fileName.lastIndexOf(".") + 1))) {
                    // Any earlier local copy is deleted before the new copy starts. resumeFile
                    // keeps pointing at it until the copy finishes.
                    if (resumeFile != null && resumeFile!!.exists()) resumeFile!!.delete()
                    copyUriToExternalFilesDir(it, fileName)
                } else U.toast_center(context, "Choose Correct File", 1)
            }
        }
}
