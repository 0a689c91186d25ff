/*
 * Tracks edits in a field that must be verified. Each change stores the trimmed text as the
 * field's value and id and compares it with the entry's verifyvalue. The verify button's clickable
 * flag and label are then switched to match. Finally, the border is coloured by whether the text
 * fits the field's pattern.
 */
package brinoria.jobs.career.jobslibrary.employer.activity

import android.text.Editable
import android.text.TextWatcher
import brinoria.jobs.career.jobslibrary.R
import brinoria.jobs.career.jobslibrary.databinding.DynamicVerifyViewBinding
import brinoria.jobs.career.jobslibrary.employee.Job_Helper
import org.json.JSONArray
import org.json.JSONObject

internal class SetViewVerifyTextWatcher(private val item: HashMap<String, Any?>,
                                     private val binding: DynamicVerifyViewBinding,
                                     private val register: Employer_Company_Register,
                                     private val hashMap: HashMap<String, String>) : TextWatcher {

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (item.containsKey("inputType") && item["inputType"] == "number") {
            if (binding.mobileTxt.getText().toString() == "0") {
                binding.mobileTxt.setText("")
                return
            }
        }
        for (hashMaplis in register.filed_List_hashMap) {
            if (hashMaplis["name"] == hashMap["name"]) {
                hashMaplis["value"] = s.toString().trim()
                hashMaplis["id"] = s.toString().trim()
                // A match needs a non-empty verifyvalue equal to the untrimmed text. On a match,
                // clickable becomes 1 in both maps and the verify view stops taking clicks.
                if (hashMaplis["verifyvalue"].toString().length > 0 && hashMaplis["verifyvalue"] == s.toString()) {
                    hashMaplis["clickable"] = "1"
                    hashMap["clickable"] = "1"
                    binding.verifyTxt.setClickable(false)
                    if (hashMaplis.containsKey("btnText") && hashMaplis["clickable"] == "1") {
                        // btnText and label are JSON arrays of strings indexed by the language
                        // number, so with language 1 and ["A","B"] the label is B.
                        hashMap["labelbtnAction"] = JSONArray(hashMaplis["btnText"].toString()).get(
                            hashMaplis["language"].toString().toInt()
                        ).toString()
                    }
                    // If btnText is absent, the label already held in hashMap is shown again.
                    Job_Helper.htmltxt(hashMap["labelbtnAction"].toString(), binding.verifyTxt)
                } else {
                    // Any edit that breaks the match resets clickable to 0 and makes the verify
                    // view clickable again.
                    hashMaplis["clickable"] = "0"
                    hashMap["clickable"] = "0"
                    binding.verifyTxt.setClickable(true)
                    // btnAction must be a JSON object string, or the JSONObject constructor
                    // throws. When oldlabel is present, it takes precedence over label.
                    val btnActionObj = JSONObject(hashMaplis["btnAction"].toString())
                    if (btnActionObj.has("oldlabel")) {
                        hashMap["labelbtnAction"] = JSONArray(
                            btnActionObj.get("oldlabel").toString()
                        ).get(item["language"].toString().toInt()).toString()
                        Job_Helper.htmltxt(hashMap["labelbtnAction"].toString(), binding.verifyTxt)
                    } else {
                        hashMap["labelbtnAction"] = JSONArray(
                            btnActionObj.get("label").toString()
                        ).get(item["language"].toString().toInt()).toString()
                        Job_Helper.htmltxt(hashMap["labelbtnAction"].toString(), binding.verifyTxt)
                    }
                }
            }
        }
        // Red when non-empty text fails Job_Helper.patternCheck, the whatsapp colour when it
        // passes, and job_lib_ll when the field is empty. This runs for every field, required or
        // not, and fieldCheck is never called here.
        if ((binding.mobileTxt.getText().toString().length > 0)) {
            if (Job_Helper.patternCheck(
                    hashMap["pattern"].toString(), binding.mobileTxt.getText().toString()
                ) == false
            ) binding.border.background = Job_Helper.shape(
                (register), 20f, 20f, 20f, 20f,
                5f, R.color.job_lib_text_red
            ) else binding.border.background = Job_Helper.shape(
                (register), 20f, 20f, 20f, 20f,
                5f, R.color.job_lib_whatsapp
            )
        } else {
            binding.border.background = Job_Helper.shape(
                (register), 20f, 20f, 20f, 20f,
                5f, R.color.job_lib_ll
            )
        }
    }


    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun afterTextChanged(s: Editable?) {}
}
