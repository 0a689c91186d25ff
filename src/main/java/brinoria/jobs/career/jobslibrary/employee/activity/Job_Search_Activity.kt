/*
 * Lets the user search jobs by keyword. Keyword tags streamed from the Firebase Realtime Database
 * node key_word_db fill key_List, and typing in the search box filters them into a suggestion
 * list. A search can start from the IME search key, the search button, Call_Single_Jobs or a
 * recent-search row, and every one of these runs callSearch. callSearch records the encoded term
 * in a recent-search list of up to three entries in shared preferences, then opens
 * Dynamic_Job_List_Activity with a parameter map. showRecentSearches rebuilds the history rows
 * from that same preference on each onResume, and voice input fills the search box from the speech
 * recognizer result.
 */
package brinoria.jobs.career.jobslibrary.employee.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.FirebaseApp
import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import brinoria.jobs.career.jobslibrary.R
import brinoria.jobs.career.jobslibrary.databinding.ActivityJobSearchBinding
import brinoria.jobs.career.jobslibrary.employee.Employee_Keys
import brinoria.jobs.career.jobslibrary.employee.Job_Helper
import brinoria.jobs.career.jobslibrary.employee.adapter.Job_Search_Adapter
import brinoria.jobs.career.jobslibrary.employee.interfaces.My_Click_Listener
import brinoria.jobs.career.jobslibrary.employee.pojo.Firebase_Item
import brinoria.jobs.career.jobslibrary.engine.LocalDB
import brinoria.jobs.career.jobslibrary.helper.Jobs_SharedPreference
import brinoria.jobs.career.jobslibrary.helper.U
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.net.URLEncoder
import java.util.Locale

class Job_Search_Activity : AppCompatActivity(), My_Click_Listener {
    lateinit var binding: ActivityJobSearchBinding

    /**
     * Every text change replaces this with a new adapter over a filtered copy, so after the first
     * edit it no longer wraps key_List.
     */
    private var Job_Search_Adapter: Job_Search_Adapter? = null
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Master list of keyword tags, which only the Firebase child listener appends to, replaces in
     * or removes from. The text filter reads it without changing it, and callSearch has a local of
     * the same name that shadows it.
     */
    private val key_List = ArrayList<Firebase_Item>()
    private lateinit var sp: Jobs_SharedPreference

    /**
     * Back finishes only this activity, and the toolbar's navigation arrow is routed here through
     * the dispatcher.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity stays in Job_Helper.jobOpenedActivities for its lifetime and is removed in
        // onDestroy.
        Job_Helper.jobOpenedActivities.add(this)
        this.onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        binding = ActivityJobSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        // These calls can use !! because the toolbar was installed as the action bar on the line
        // before.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        binding.toolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        sp = Jobs_SharedPreference()
        // Initialized before loadFirebseTags calls FirebaseDatabase.getInstance() later in
        // onCreate.
        FirebaseApp.initializeApp(this@Job_Search_Activity)
        layoutManager = LinearLayoutManager(this@Job_Search_Activity)
        binding.recyclerView.layoutManager = layoutManager

        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        // The first adapter wraps key_List itself, so tags that arrive before any typing are
        // picked up by the listener's notifyDataSetChanged calls.
        Job_Search_Adapter = Job_Search_Adapter(key_List, this)
        binding.recyclerView.adapter = Job_Search_Adapter

        binding.voiceSearch.setOnClickListener(View.OnClickListener {
            try {
                // Speech recognition starts only when U.isNetworkAvailable returns true, and
                // otherwise a centered toast is shown. The result comes back in onActivityResult
                // under the same request code, 3366.
                if (U.isNetworkAvailable(this@Job_Search_Activity)) {
                    val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                    intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                    startActivityForResult(intent, 3366)
                } else {
                    Job_Helper.MY_TOAST_CENTER(this@Job_Search_Activity, "இணைய இணைப்பை சரிபார்க்கவும்", 3)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })

        binding.edSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Filtering is a case-insensitive substring match of the typed text against each
                // tag's item. For example, typing "Driv" keeps "driver" and "Bus Driver" but drops
                // "cook". Blank or whitespace-only text copies every tag but hides the list, so
                // suggestions are visible only while something is typed.
                val value = s.toString().lowercase(Locale.getDefault())
                val list = ArrayList<Firebase_Item>()
                list.clear()

                if (value.trim().isEmpty()) {
                    list.addAll(key_List)
                    binding.recyclerView.visibility = View.GONE

                } else {
                    for (item in key_List) {
                        if (item.item.toString().lowercase(Locale.getDefault()).contains(s.toString().lowercase(Locale.getDefault()))) {
                            list.add(item)
                        }
                    }
                    binding.recyclerView.visibility = View.VISIBLE
                }
                // The filtered list handed to the new adapter is a fresh local and is never
                // changed afterwards.
                Job_Search_Adapter = Job_Search_Adapter(list, this@Job_Search_Activity)
                binding.recyclerView.adapter = Job_Search_Adapter
                Job_Search_Adapter?.notifyDataSetChanged()
            }
        })

        // Emptying the box fires afterTextChanged, which hides the suggestion list.
        binding.clearText.setOnClickListener(View.OnClickListener {
            binding.edSearch.setText("")
        })

        // Only the IME search action is consumed and returns true, while other actions return
        // false so default handling runs. Blank input gets a toast instead of a search, the same
        // check the search button makes. Passing type 0 makes callSearch send the term under
        // "key".
        binding.edSearch.setOnEditorActionListener { textView, i, keyEvent ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                if (binding.edSearch.text.toString().trim().isEmpty()) {
                    Job_Helper.MY_TOAST_CENTER(this@Job_Search_Activity, "Enter keyword to Search Job", 1)
                } else {
                    callSearch(binding.edSearch.text.toString(), 0)
                }
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        binding.textSearch.setOnClickListener(View.OnClickListener {
            if (binding.edSearch.text.toString().trim().isEmpty()) {
                Job_Helper.MY_TOAST_CENTER(this@Job_Search_Activity, "Enter keyword to Search Job", 1)
            } else {
                callSearch(binding.edSearch.text.toString(), 0)
            }
        })

        // The list stays hidden until text is typed, and from then on afterTextChanged sets its
        // visibility.
        binding.recyclerView.visibility = View.GONE
        /*load firebase tags*/
        loadFirebseTags()

        // The flag is written before the dialog is shown, so the dialog appears on the first visit
        // only.
        if(!sp.getBoolean(this@Job_Search_Activity,"IS_SEARCH_FIRST_VISIT")) {
            sp.putBoolean(this@Job_Search_Activity,"IS_SEARCH_FIRST_VISIT",true)
            Job_Helper.showInfoDialog(this@Job_Search_Activity, "<b><meta charset=\"utf-8\"><font color=purple size=2>\nSearch \u0baa\u0b95\u0bc1\u0ba4\u0bbf\u0baf\u0bbe\u0ba9\u0ba4\u0bc1 \u0baa\u0baf\u0ba9\u0bbe\u0bb3\u0bb0\u0bcd\u0b95\u0bb3\u0bcd \u0baa\u0baf\u0ba9\u0bcd\u0baa\u0b9f\u0bc1\u0ba4\u0bcd\u0ba4\u0bc1\u0bb5\u0ba4\u0bb1\u0bcd\u0b95\u0bc1 \u0b8e\u0bb3\u0bbf\u0bae\u0bc8\u0baf\u0bbe\u0b95 \u0b87\u0bb0\u0bc1\u0b95\u0bcd\u0b95 \u0bb5\u0bc7\u0ba3\u0bcd\u0b9f\u0bc1\u0bae\u0bcd \u0b8e\u0ba9\u0bcd\u0bb1 \u0ba8\u0bcb\u0b95\u0bcd\u0b95\u0ba4\u0bcd\u0ba4\u0bbf\u0bb2\u0bcd \u0bae\u0bc7\u0bae\u0bcd\u0baa\u0b9f\u0bc1\u0ba4\u0bcd\u0ba4\u0baa\u0bcd\u0baa\u0b9f\u0bcd\u0b9f\u0bc1 \u0bb5\u0bb0\u0bc1\u0b95\u0bbf\u0bb1\u0ba4\u0bc1. \u0ba4\u0bca\u0b9f\u0bb0\u0bcd\u0ba8\u0bcd\u0ba4\u0bc1 \u0bae\u0bc7\u0bae\u0bcd\u0baa\u0b9f\u0bc1\u0ba4\u0bcd\u0ba4\u0baa\u0bcd\u0baa\u0b9f\u0bb5\u0bc1\u0bb3\u0bcd\u0bb3\u0ba4\u0bc1.<br><br></font></b>")
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        Job_Helper.jobOpenedActivities.remove(this)
    }
    /**
     * Saves list_name to the recent-search history and then opens Dynamic_Job_List_Activity. A
     * type of 1 sends the term under "firebase_key", and any other type, including the 0 used for
     * typed searches, sends it under "key". Any exception thrown in the body is caught with no
     * handling.
     */
    private fun callSearch(list_name:String,type:Int)
    {
        try{
            // The term is URL-encoded once, and that encoded form is both stored and sent. For
            // example, "data entry" becomes "data+entry", and a comma becomes %2C, so a term
            // cannot split the comma-separated history.
            val search_keys_encode = URLEncoder.encode(list_name,"UTF-8")
            val key = "key"
            val firebase_key = "firebase_key"
            val firebasekey = if(type==1) {
                firebase_key
            } else {
                key
            }

            // History is a comma-separated string of at most three encoded terms, oldest first.
            // When the stored value is empty, the term alone becomes the whole history.
            if ((sp.getString(this,"SH_RECENT_SEARCH_KEYS"))==""){
                sp.putString(this,"SH_RECENT_SEARCH_KEYS",search_keys_encode.trim())
            } else {
                val key_strings = (sp.getString(this,"SH_RECENT_SEARCH_KEYS")).split(",").toTypedArray()
                val key_List = ArrayList(key_strings.toList())

                // When three terms are stored, a new term drops index 0, the oldest, and is
                // appended. A term already present leaves the order unchanged. For example,
                // "a,b,c" plus "d" gives "b,c,d", while "a,b,c" plus "b" stays "a,b,c".
                if (key_List.size==3) {
                    if(!key_List.contains(search_keys_encode.trim()))
                    {
                        key_List.removeAt(0)
                        key_List.add(search_keys_encode.trim())
                    }
                } else {
                    if(!key_List.contains(search_keys_encode.trim())) {
                        key_List.add(search_keys_encode.trim())
                    }
                }
                // key_List cannot be empty here, because splitting a non-empty string yields at
                // least one element. That means cutting the last character removes only the
                // trailing comma.
                val sb = StringBuilder()
                for (i in key_List.indices) {
                    sb.append(key_List[i]).append(",")
                }
                var result = sb.toString()
                result = result.substring(0, result.length - 1)

                if (result.isNotEmpty()) {
                    sp.putString(this,"SH_RECENT_SEARCH_KEYS",result)
                }else{
                    sp.putString(this,"SH_RECENT_SEARCH_KEYS","")
                }
            }


            val db = LocalDB(this@Job_Search_Activity)

            val map = HashMap<String,String>()
            // The map holds the action name, the term under the parameter name chosen above, the
            // screen title, the employee profile values read from shared preferences, and
            // db.appliedTitleIds.
            map["action"] = "personalised_jobs"
            map[firebasekey] = search_keys_encode
            // The title shows the term as typed, so "data entry" reads "Search result for : data
            // entry".
            map["name"] = "Search result for : "+list_name
            map["gender"]= sp.getString(this, Employee_Keys.GENDER)!!
            map["native_district"]= sp.getString(this, Employee_Keys.JOB_NATIVE_DISTRICT_ID)!!
            map["job-preferred-district"]= sp.getString(this, Employee_Keys.JOB_PREFERRED_DISTRICT)!!
            map["native_location"]= sp.getString(this, Employee_Keys.NATIVE_LOCATION)!!
            map["skill"]= sp.getString(this, Employee_Keys.SKILLS)!!
            map["district_wise"]= sp.getString(this, Employee_Keys.JOB_PREFERRED_DISTRICT)!!
            map["job_title"]= sp.getString(this, Employee_Keys.SUB_CATEGORY_ID)!!
            map["final_id"]= sp.getString(this, Employee_Keys.FINAL_ID)!!
            map["applied_jobs_job_title"]= db.appliedTitleIds
            map["qualification"]= sp.getString(this, Employee_Keys.SINGLE_QUALIFICATION)!!
            map["cand_location"]= ""
            map["user_type"]= sp.getString(this, "SH_USER_TYPE")!!
            map["job-preferred-district"]= sp.getString(this, Employee_Keys.JOB_PREFERRED_DISTRICT)!!

            val intent = Intent(this@Job_Search_Activity, Dynamic_Job_List_Activity::class.java)
            // A HashMap is Serializable, so the whole map travels as one extra under "hashMap".
            intent.putExtra("hashMap", map)
            startActivity(intent)
        }catch (e:Exception){
        }
    }

    /**
     * Searches with type 1, so the term goes under "firebase_key", and then shows the term in the
     * box with the cursor at its end. Setting the text also reruns the suggestion filter.
     */
    override fun Call_Single_Jobs(position: Int, single_job_id: String) {
        callSearch(single_job_id,1)
        binding.edSearch.setText(single_job_id)
        binding.edSearch.setSelection(single_job_id.length)
    }

    override fun Call_Group_Jobs(company_name: String, group_job_ids: String) {
    }

    override fun Call_Server_to_List_Jobs() {

    }

    override fun onResume() {
        /*Call for load recent search key*/
        showRecentSearches()
        super.onResume()

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the voice button's request code with RESULT_OK is handled, and a null result list
        // is skipped. The first recognition alternative fills the search box, which re-filters
        // suggestions through the text watcher.
        if (requestCode == 3366 && resultCode == Activity.RESULT_OK) {
            val thingsYouSaid : ArrayList<String>? = data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
            thingsYouSaid?.let {
                binding.edSearch.setText(it[0])
                binding.edSearch.setSelection(it[0].length)
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Clearing the bundle after super discards everything the framework just saved, so no
        // saved state reaches a recreated instance.
        outState.clear()
    }

    /**
     * Shows the history panel only when the stored string is non-empty, and URL-decodes each term
     * for display. Walking the split list from its end lists the newest term first, so "a,b,c"
     * shows c, then b, then a.
     */
    private fun showRecentSearches(){
        val history_keys :String
        val key_strings: Array<String>
        if((sp.getString(this@Job_Search_Activity,"SH_RECENT_SEARCH_KEYS"))!="")
        {
            binding.searchHistoryLay.visibility=View.VISIBLE
            history_keys = try {
                sp.getString(this@Job_Search_Activity,"SH_RECENT_SEARCH_KEYS")
            }catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
                ""
            }
            key_strings = history_keys.split(",").toTypedArray()
            val key_List = ArrayList(key_strings.toList())
            // This runs on every onResume, so old rows are cleared first to keep them from
            // stacking up.
            binding.recentSearchHistory.removeAllViews()
            for (k in key_List.size downTo 1)
            {
                val tv1 = TextView(this@Job_Search_Activity)
                // The leading space pads the text away from the icon, and the click handler trims
                // it off again before copying the term into the search box.
                tv1.text = " "+(URLDecoder.decode(key_List[k - 1],"UTF-8"))
                tv1.textSize = 15F
                tv1.setPadding(5,15,5,5)
                tv1.setTextColor(ContextCompat.getColor(this@Job_Search_Activity, R.color.job_lib_black))
                tv1.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.ic_history), null, null, null)
                tv1.setOnClickListener {
                    binding.edSearch.setText(tv1.text.toString().trim { it <= ' ' })
                    binding.edSearch.setSelection(tv1.text.toString().trim { it <= ' ' }.length)
                    // The row reuses the search button's path, so the blank check and callSearch
                    // with type 0 apply to it too.
                    binding.textSearch.performClick()
                }
                binding.recentSearchHistory.addView(tv1)
            }
        }
        else
        {
            binding.searchHistoryLay.visibility=View.GONE
        }
    }

    /**
     * Attaches a ChildEventListener to key_word_db only when U.isNetworkAvailable returns true,
     * and otherwise shows a toast and leaves key_List empty. Each child becomes one tag, with its
     * key stored in count and its key_word value stored in item.
     */
    private fun loadFirebseTags() {
        if (U.isNetworkAvailable(this)) {

            val mFirebaseInstance = FirebaseDatabase.getInstance()
            val mFirebaseDatabase = mFirebaseInstance.reference

            mFirebaseDatabase.child("key_word_db").addChildEventListener(object : ChildEventListener {
                // Fires once for each existing child when the listener attaches and then for each
                // new child, so tags are appended in arrival order.
                override fun onChildAdded(dataSnapshot: DataSnapshot, s: String?) {

                    //Getting the data from snapshot
                    val rating =dataSnapshot.child("key_word").value as String?
                    val num = dataSnapshot.key
                    val builder = Firebase_Item()
                    builder.item = rating
                    builder.count = num
                    key_List.add(builder)
                    Log.e("key_word_dbbb", "$num" + "___" + rating)
                    Job_Search_Adapter?.notifyDataSetChanged()
                }

                override fun onChildChanged(dataSnapshot: DataSnapshot, s: String?) {
                    // Matches by child key, stored in count, rather than by text, and replaces
                    // each matching entry with a new Firebase_Item. A key that is not in the list
                    // changes nothing.
                    val str = dataSnapshot.child("key_word").value as String
                    Log.e("title", str)
                    val position = dataSnapshot.key
                    var i = 0
                    val size = key_List.size
                    while (i < size) {
                        if (key_List[i].count == position) {
                            val builder = Firebase_Item()
                            builder.item = str
                            builder.count = position
                            key_List[i] = builder
                        }
                        i++
                    }
                    Job_Search_Adapter?.notifyDataSetChanged()
                }

                override fun onChildRemoved(dataSnapshot: DataSnapshot) {
                    // Removal matches on keyword text rather than on key, so every entry whose
                    // item equals the removed child's key_word is taken out, including entries
                    // from other children with the same text.
                    val str = dataSnapshot.child("key_word").value as String?
                    val modelList = ArrayList<Firebase_Item>()
                    modelList.clear()
                    modelList.addAll(key_List)
                    var i = 0
                    val size = modelList.size
                    // iterate over the copy so removals do not shift the indices
                    while (i < size) {
                        if (modelList[i].item == str) {
                            key_List.remove(modelList[i])
                        }
                        i++
                    }
                    Job_Search_Adapter?.notifyDataSetChanged()
                }

                override fun onChildMoved(dataSnapshot: DataSnapshot, s: String?) {

                }

                override fun onCancelled(databaseError: DatabaseError) {

                }
            })

        } else {
            Job_Helper.MY_TOAST_CENTER(this@Job_Search_Activity, "இணைய இணைப்பை சரிபார்க்கவும்", 3)
        }
    }
}
