/*
 * Tracks edits in one dynamic text field of the register form. Each change writes the URL-encoded
 * text into the matching entry of the register's field list, as both value and id. For required
 * fields it also recolours the border by length and then asks the register to recheck the form.
 * The item map supplies required, inputType and minLength, while hashMap supplies the field name
 * and the input type for the multiline test.
 */
package brinoria.jobs.career.jobslibrary.employer.activity

import android.text.Editable
import android.text.TextWatcher
import java.net.URLEncoder
import brinoria.jobs.career.jobslibrary.R
import brinoria.jobs.career.jobslibrary.databinding.DynamicEdittextBinding
import brinoria.jobs.career.jobslibrary.employee.Job_Helper

internal class SetViewEditTextWatcher(private val item: HashMap<String, Any?>,
                                       private val binding: DynamicEdittextBinding,
                                       private val register: Employer_Company_Register,
                                       private val hashMap: HashMap<String, String>) : TextWatcher {

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (item.containsKey("inputType") && item["inputType"] == "number") {
            // For number fields a lone 0 is cleared and the method returns early. Clearing the
            // text fires this watcher again with empty text, and that second call does the normal
            // update.
            if (binding.mobileTxt.getText().toString() == "0") {
               binding.mobileTxt.setText("")
                return
            }
        }
        for (hashMaplis in register.filed_List_hashMap) {
            if (hashMaplis["name"] == hashMap["name"]) {
                // Stored text is URL-encoded, so hello world becomes hello+world. Every field-list
                // entry with the same name is updated.
                hashMaplis["value"] = URLEncoder.encode(binding.mobileTxt.getText().toString(), "UTF-8")
                hashMaplis["id"] = hashMaplis["value"].toString()
            }
        }
        if (item["required"] == "1") {
            // Multiline fields are measured on the result of Job_Helper.HtmlToTxt rather than on
            // the raw text.
            if (hashMap["inputType"] == "textMultiLine") {
                if (Job_Helper.HtmlToTxt(
                        binding.mobileTxt.getText().toString()
                    ).trim().length > 0
                        && Job_Helper.HtmlToTxt(
                        binding.mobileTxt.getText().toString()
                    ).trim().length < item["minLength"].toString().toInt()
                ) {
                    // Red when the trimmed text is non-empty but shorter than minLength, for
                    // example 3 characters with minLength 5. The whatsapp colour applies once the
                    // text reaches minLength, and job_lib_ll applies when it is blank.
                    binding.border.background = Job_Helper.shape(
                        (register), 20f, 20f, 20f, 20f,
                        5f, R.color.job_lib_text_red
                    )
                } else if (Job_Helper.HtmlToTxt(
                        binding.mobileTxt.getText().toString()
                    ).trim().length > 0
                ) {
                    binding.border.background = Job_Helper.shape(
                        (register), 20f, 20f, 20f, 20f, 5f, R.color
                            .job_lib_whatsapp
                    )
                } else {
                    binding.border.background = Job_Helper.shape(
                        (register), 20f, 20f, 20f, 20f, 5f, R.color.job_lib_ll)
                }
            } else {
                // minLength must parse as an Int whenever the text is non-blank, or toInt throws.
                if (binding.mobileTxt.getText().toString().trim().length > 0
                    && binding.mobileTxt.getText().toString().trim().length < item["minLength"].toString().toInt()
                ) {
                    binding.border.background = Job_Helper.shape(
                        (register), 20f, 20f, 20f, 20f,
                        5f, R.color.job_lib_text_red
                        )
                } else if (binding.mobileTxt.getText().toString().trim().length > 0) {
                    binding.border.background = Job_Helper.shape(
                        (register), 20f, 20f, 20f, 20f, 5f, R.color
                            .job_lib_whatsapp
                    )
                } else {
                    binding.border.background = Job_Helper.shape(
                        (register), 20f, 20f, 20f, 20f, 5f, R.color.job_lib_ll)
                }
            }
            // fieldCheck runs only for required fields, and only after the border has been set.
            register.fieldCheck()
        }
    }


    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun afterTextChanged(s: Editable?) {}
}
