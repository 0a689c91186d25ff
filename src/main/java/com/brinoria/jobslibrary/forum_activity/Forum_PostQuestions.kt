/*
 * Lets a user write a forum question and send it to the server, either as a new post or as an edit
 * of an existing one. onCreate reads the intent extras, sets the toolbar and button text, stamps
 * the current time and wires the post button. A new post first passes through warningDialogue,
 * while an edit goes straight to postquestions. postquestions sends the form on an IO coroutine,
 * then returns to the main thread to show a toast and, on success, set two shared-preference flags
 * and close the screen.
 */
package com.brinoria.jobslibrary.forum_activity

import android.app.Dialog
import android.os.Bundle
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import com.google.gson.Gson
import com.brinoria.jobslibrary.R
import com.brinoria.jobslibrary.databinding.ForumActivityPostQuestionsBinding
import com.brinoria.jobslibrary.forum_retrofit.Forum_RetrofitApiInterFace
import com.brinoria.jobslibrary.forum_retrofit.Forum_RetrofitInstance
import com.brinoria.jobslibrary.forum_support.Forum_SharedPreference
import com.brinoria.jobslibrary.forum_support.Forum_Utils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class Forum_PostQuestions : AppCompatActivity() {
    lateinit var postQuestionsBinding: ForumActivityPostQuestionsBinding
    lateinit var sp: Forum_SharedPreference
    var QUESTION_ID = 0
    var todaydate = ""
    var QUESTION = ""
    var FROMEDIT = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sp = Forum_SharedPreference()
        postQuestionsBinding = ForumActivityPostQuestionsBinding.inflate(layoutInflater)
        setContentView(postQuestionsBinding.root)

        // The question text pre-fills the input field, so an edit starts from the existing
        // wording.
        QUESTION = "" + intent.getStringExtra("QUESTION")
        // Falls back to 0 when no id is passed, and that value is still sent as forum_id.
        QUESTION_ID = intent.getIntExtra("FORUM_ID_QUESTION", 0)
        // Edit mode is chosen only when this extra is exactly "EDIT". A missing extra or any other
        // value takes the new-post path.
        FROMEDIT = "" + intent.getStringExtra("FROMEDIT")
        if (FROMEDIT == "EDIT") {
            postQuestionsBinding.posttext.text = "Update Question"
            postQuestionsBinding.toolbar.title = "Edit Your Questions"
        } else {
            postQuestionsBinding.toolbar.title = "Post Your Questions"
        }

        setSupportActionBar(postQuestionsBinding.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(R.drawable.forum_back_arrow)

        postQuestionsBinding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }


        // The timestamp is taken once, when the screen is created. The cdate sent is the time the
        // screen opened, not the time of the tap.
        val date = Calendar.getInstance().time
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        todaydate = dateFormat.format(date)

        postQuestionsBinding.questionField.setText(QUESTION)

        postQuestionsBinding.postquestionCard.setOnClickListener {
            if (Forum_Utils.isNetworkAvailable(this)) {
                // Trimming makes input that is only spaces or newlines count as empty.
                if (postQuestionsBinding.questionField.text.toString().trim() == "") {
                    Toast.makeText(this, "Please enter your question", Toast.LENGTH_SHORT).show()
                } else {
                    // Edits skip the verification dialog and are sent at once.
                    if (FROMEDIT == "EDIT") {
                        postquestions()
                    } else {
                        warningDialogue()
                    }

                }
            } else {
                Toast.makeText(this, "Check your internet connection", Toast.LENGTH_SHORT).show()
            }
        }


    }


    private fun postquestions() {
        val clientQa = Forum_RetrofitInstance.getClient(this)
        val apiInterfaceQa = clientQa?.create(Forum_RetrofitApiInterFace::class.java)

        // Every value is a string. For example, an id of 42 is sent as "42", and type and isVerify
        // are fixed at "1" and "0".
        val postQuestion: MutableMap<String, String> = HashMap()
        postQuestion["forumContent"] = "" + postQuestionsBinding.questionField.text.toString().trim()
        postQuestion["type"] = "1"
        postQuestion["isVerify"] = "0"
        postQuestion["cdate"] = todaydate
        postQuestion["forum_id"] = "" + QUESTION_ID
        println("-- retrofit input : $postQuestion")

        CoroutineScope(Dispatchers.IO).launch {
            // Any exception becomes null. A thrown network error, or a null client that leaves
            // apiInterfaceQa null, therefore ends in the same internet-connection toast.
            val response = try {
                apiInterfaceQa?.getaddques(postQuestion)
            } catch (e: Exception) {
                null
            }
            // Toasts and finish must run on the main thread, so the result is handled after
            // switching back from IO.
            withContext(Dispatchers.Main) {
                if (response != null && response.isSuccessful) {
                    println("-- retrofit output : ${Gson().toJson(response.body())}")
                    // Only the first element of the response list is read. adStatus is compared
                    // with true, so a null status goes to the error branch.
                    if (response.body()!![0].adStatus == true) {
                        if (FROMEDIT == "EDIT") {
                            Toast.makeText(this@Forum_PostQuestions, "Question updated successfully", Toast.LENGTH_SHORT).show()
                        } else {
                            Toast.makeText(this@Forum_PostQuestions, "Question created successfully", Toast.LENGTH_SHORT).show()
                        }
                        // Before closing, this stores QUESTIONADD as 1 and resets REPLYADD to 0 in
                        // shared preferences.
                        sp.putInt(this@Forum_PostQuestions, "QUESTIONADD", 1)
                        sp.putInt(this@Forum_PostQuestions, "REPLYADD", 0)
                        finish()
                    } else {
                        Toast.makeText(this@Forum_PostQuestions, response.body()!![0].message, Toast.LENGTH_SHORT).show()
                    }
                } else {
                    Toast.makeText(this@Forum_PostQuestions, "Check your internet connection", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun warningDialogue() {
        // A plain Dialog with a custom layout serves as the confirmation step for new posts.
        val dialog = Dialog(this, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth)
        dialog.setContentView(R.layout.forum_verify_dialogue)

        // Make the dialog background transparent
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        // Set dialog properties
        dialog.setCanceledOnTouchOutside(false)
        // Initialize dialog views and set data
        val dname = dialog.findViewById<TextView>(R.id.title_msg)
        // The postcmt view is the dialog's confirm button.
        val text_post = dialog.findViewById<AppCompatTextView>(R.id.postcmt)
        dname.text = "Your question will be posted once we have verified it"
        // Show the dialog
        dialog.show()
        // Handle button click inside the dialog
        text_post.setOnClickListener {

            // The request starts before the dialog is dismissed. Its result is still shown by the
            // activity, not by the dialog.
            postquestions()

            dialog.dismiss()

        }
        // Handle dialog dismissal
        dialog.setOnDismissListener { dialog.dismiss() }
    }
}
