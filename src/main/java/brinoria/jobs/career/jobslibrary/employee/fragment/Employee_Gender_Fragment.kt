/*
 * A registration step that lets the user pick a gender and a marital status, prefills both from
 * the passed map, and reports the result to the host through My_Interface.Set_Data under the tag
 * "GENDER_PAGE". Gender lives in Gender_Select and is drawn by tinting two card backgrounds and
 * toggling their check images, while the two marital buttons keep each other exclusive through
 * their change listeners. onResume replays the gender selection, asks the host to dismiss loading,
 * and reloads the language flag from shared preferences to relabel the views in English or Tamil.
 */
package brinoria.jobs.career.jobslibrary.employee.fragment

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment

import brinoria.jobs.career.jobslibrary.R
import brinoria.jobs.career.jobslibrary.databinding.FragmentEmployeeGenderBinding
import brinoria.jobs.career.jobslibrary.employee.Employee_Keys
import brinoria.jobs.career.jobslibrary.employee.interfaces.My_Interface
import brinoria.jobs.career.jobslibrary.helper.Jobs_SharedPreference
import brinoria.jobs.career.jobslibrary.helper.U

class Employee_Gender_Fragment(
    var myInterface: My_Interface,
    var hashMap: HashMap<String, Any>
) :
    Fragment() {
    lateinit var binding: FragmentEmployeeGenderBinding
    lateinit var sp: Jobs_SharedPreference
    /**
     * 2 means no gender chosen yet, 0 male and 1 female; Continue refuses to proceed while it is
     * still 2, and onResume replays the click only for 0 or 1.
     */
    var Gender_Select = 2
    /**
     * True shows English labels; onResume overwrites it from the stored preference.
     */
    var language = true
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEmployeeGenderBinding.inflate(inflater, container, false)
        sp = Jobs_SharedPreference()
        binding.unmarriedLay.setOnClickListener { binding.unmarried.isChecked = true }
        binding.marriedLay.setOnClickListener { binding.married.isChecked = true }
        // Checking one button unchecks the other; the chain stops because CompoundButton fires no
        // event when the state does not change.
        binding.married.setOnCheckedChangeListener { compoundButton, checked ->
            binding.unmarried.isChecked = !checked
        }
        binding.unmarried.setOnCheckedChangeListener { compoundButton, checked ->
            binding.married.isChecked = !checked
        }
        // Values are compared through toString, so a stored Int 0 and the String "0" both select
        // male; any other gender value leaves Gender_Select at 2.
        if (hashMap.isNotEmpty()) {
            if (hashMap["gender"] != null && hashMap["gender"].toString()
                    .trim().isNotEmpty()
            ) {
                if (hashMap["gender"].toString() == "0") {
                    setbag(binding.maleLay, R.color.job_lib_text_red)
                    setbag(binding.femaleLay, R.color.job_lib_ll)
                    binding.maleVerifyImg.visibility = View.VISIBLE
                    binding.femaleVerifyImg.visibility = View.GONE
                    Gender_Select = 0
                } else if (hashMap["gender"].toString() == "1") {
                    setbag(binding.maleLay, R.color.job_lib_ll)
                    setbag(binding.femaleLay, R.color.job_lib_text_red)
                    Gender_Select = 1
                    binding.maleVerifyImg.visibility = View.GONE
                    binding.femaleVerifyImg.visibility = View.VISIBLE
                }
            }
            if (hashMap["marital_status"] != null && hashMap["marital_status"].toString()
                    .trim().isNotEmpty()
            ) {
                // "1" checks married and "0" checks unmarried.
                binding.married.isChecked = hashMap["marital_status"].toString() == "1"
                binding.unmarried.isChecked = hashMap["marital_status"].toString() == "0"
            }
        }
        // The two-argument fromHtml with a mode flag exists only from API 24; older devices use
        // the single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.appHeadTxt.text = Html.fromHtml(
                "<b><font color=#ff3a52>BRINORIA </font><font color=#000000>JOBS</font></b>",
                Html.FROM_HTML_MODE_LEGACY
            )
        } else {
            binding.appHeadTxt.text = Html.fromHtml("<b><font color=#ff3a52>BRINORIA </font><font color=#000000>JOBS</font></b>")
        }
        // The outer containers forward taps to the inner cards, so one handler does the styling
        // and the state update.
        binding.maleLayParent.setOnClickListener { binding.maleLay.performClick() }
        binding.femaleLayParent.setOnClickListener { binding.femaleLay.performClick() }
        binding.maleLay.setOnClickListener {
            setbag(binding.maleLay, R.color.job_lib_text_red)
            setbag(binding.femaleLay, R.color.job_lib_ll)
            binding.maleVerifyImg.visibility = View.VISIBLE
            Gender_Select = 0
            binding.femaleVerifyImg.visibility = View.GONE
        }
        binding.femaleLay.setOnClickListener {
            setbag(binding.femaleLay, R.color.job_lib_text_red)
            setbag(binding.maleLay, R.color.job_lib_ll)
            binding.maleVerifyImg.visibility = View.GONE
            binding.femaleVerifyImg.visibility = View.VISIBLE
            Gender_Select = 1
        }
        // Only the presence of the key matters, not its value.
        if (hashMap.containsKey("goBackLay")) {
            binding.goBackLay.visibility = View.VISIBLE
        }
        binding.goBackLay.setOnClickListener {
            // Clears the "sh_otp_successNew" preference flag before asking the host to switch to
            // another mobile number.
            sp.putBoolean(context, "sh_otp_successNew", false)
            val ht: HashMap<String, Any> = HashMap()
            ht["STATUS"] = "OTHER_MOBILE_NUMBER"
            myInterface.Set_Data(ht, "GENDER_PAGE", it)
        }
        binding.countinueCrd.setOnClickListener {
            // Gender is checked before marital status; for example, female with married checked
            // sends {STATUS=SUCCESS, gender="1", marital_status="1"}.
            if (Gender_Select == 2) {
                U.toast_center(context, "Select your gender..", 3)
            } else if (binding.unmarried.isChecked || binding.married.isChecked) {
                val ht: HashMap<String, Any> = HashMap()
                ht["STATUS"] = "SUCCESS"
                ht["gender"] = Gender_Select.toString()
                ht["marital_status"] =
                    if (binding.unmarried.isChecked) "0" else "1"
                myInterface.Set_Data(ht, "GENDER_PAGE", it)
            } else {
                U.toast_center(
                    context,
                    "Choose your marital status",
                    3
                )
            }
        }
        // The flip is not saved, so the next onResume restores the stored language.
        binding.languageCrd.setOnClickListener {
            language = !language
            LanguageChange()
        }
        return binding.root
    }

    // Tints the view's background with the given color resource
    private fun setbag(v: View, color: Int) {
        // Wrapping lets the tint apply on older platforms; the view needs a background, and
        // requireContext throws if the fragment is detached.
        val drawable = v.background
        val fixDrawable = DrawableCompat.wrap(drawable)
        DrawableCompat.setTint(fixDrawable, ContextCompat.getColor(requireContext(), color))
        v.background = fixDrawable
    }

    override fun onResume() {
        super.onResume()
        // Re-runs the card click handler so the tint and check image match Gender_Select again.
        if (Gender_Select == 0) binding.maleLay.performClick() else if (Gender_Select == 1) binding.femaleLay.performClick()
        val ht: HashMap<String, Any> = HashMap()
        ht["STATUS"] = "LOADING_DISMISS"
        // Tells the host the page is ready so it can hide its loading indicator.
        myInterface.Set_Data(ht, "GENDER_PAGE", requireView())
        // If reading the preference fails, the stack trace is printed and the labels keep their
        // current language.
        try {
            language = sp.getBoolean(context, Employee_Keys.REGISTER_LANGUAGE)
            LanguageChange()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Records a visit to this registration page in analytics on every resume.
        U.Fire_Base_Analytic(context, "JOBS_REGISTER_GENDER_PAGE")
    }

    private fun LanguageChange() {
        // The labels follow the language flag, with true meaning English.
        if (language) {
            binding.genderTitleTxt.text = "Select Your Gender*"
            binding.maleTxt.text = "Male"
            binding.femaleTxt.text = "Female"
            binding.maritalTitleTxt.text = "Marital Status*"
            binding.unmarried.text = "Unmarried"
            binding.married.text = "Married"
        } else {
            binding.genderTitleTxt.text = "பாலினம் தேர்வு செய்க*"
            binding.maleTxt.text = "ஆண்"
            binding.femaleTxt.text = "பெண்"
            binding.maritalTitleTxt.text = "திருமண நிலை*"
            binding.unmarried.text = "திருமணமாகாதவர்"
            binding.married.text = "திருமணமானவர்"
        }

    }
}
