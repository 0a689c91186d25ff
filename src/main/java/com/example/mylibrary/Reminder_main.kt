/*
 * Shows every saved reminder in a list, filters it by title as the user types, and opens the add
 * screen from the floating button. onCreate only wires views and listeners. Each onResume reloads
 * all rows through get_detaildata, builds a new adapter, and reapplies the current query through
 * filter. The adapter lives in the companion object, and filter relies on it having been set by a
 * load that found rows. Three views share the screen with the list: emptylist and emptytext when
 * no reminders exist, and emptysearch when reminders exist but none match.
 */
package com.example.mylibrary

import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.SearchView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import java.util.Locale

class Reminder_main : AppCompatActivity() {
    var float1: FloatingActionButton? = null
    var t1: TextView? = null
    var recyclerView: RecyclerView? = null
    /**
     * Holds the full result of the last load; filter copies matches into a new list and never
     * removes anything here, so clearing the query brings every row back.
     */
    var dataholder = ArrayList<Modal>()
    var dbManager: DbManager? = null
    var db: SQLiteDatabase? = null
    var imageView: ImageView? = null
    var title: String? = null
    var message: String? = null
    lateinit var timee: Array<String>
    lateinit var datee: Array<String>
    var players: ArrayList<HashMap<String, Any>?>? = null
    var searchView:SearchView?=null
     var emptylist: ImageView? = null
    var emptytext: TextView? = null
    var  emptysearch:TextView? = null
    /**
     * Enabled from the start, so both the system back action and the arrow image end up finishing
     * this screen.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
finish()

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.remainder_main)
        float1 = findViewById(R.id.create_reminder)
        searchView=findViewById(R.id.searchView)
        emptylist=findViewById(R.id.empty)
        emptytext=findViewById(R.id.emptytext)
        emptysearch=findViewById(R.id.search)

        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        searchView!!.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning false leaves submission to the SearchView's default handling, since the
            // list is already filtered on every text change.
            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                filter(newText)
                // When no reminders are loaded, filter leaves emptysearch alone, so clearing the
                // query is what hides it in that case.
                if (newText.length==0) {
                    emptysearch!!.visibility = View.GONE

                }
                return false
            }
        })
        cb = cb
        imageView = findViewById<View>(R.id.back1) as ImageView
        dbManager = DbManager(this)
        recyclerView = findViewById(R.id.recyclerView)
        recyclerView!!.layoutManager = LinearLayoutManager(this.applicationContext)
        float1!!.setOnClickListener {
            searchView!!.clearFocus()
            val imm =
                getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(searchView!!.windowToken, 0)
            val intent = Intent(this@Reminder_main, Remainder_addlist::class.java)
            intent.putExtra("update", "Add Reminder")
            startActivity(intent)
        }
        imageView!!.setOnClickListener(View.OnClickListener {
            onBackPressedDispatcher.onBackPressed()
        })
    }
    private fun filter(text: String) {
        val filteredlist: ArrayList<Modal> = ArrayList()

        for (modal in dataholder) {
            // A case-insensitive substring test on the title only: the query "GY" keeps a title
            // "Gym at 6", and an empty query keeps every item because any string contains "".
            if (modal.title.lowercase(Locale.getDefault()).contains(text.lowercase(Locale.getDefault()))) {
                filteredlist.add(modal)
            }
        }
        if (filteredlist.isEmpty()) {
            // With no reminders loaded, the empty-list views set by get_detaildata stay as they
            // are, so the no-match text appears only when data exists but nothing matches.
            if (dataholder.size!=0){
                recyclerView!!.visibility=View.GONE
                emptysearch!!.visibility=View.VISIBLE
            }
        } else {
            recyclerView!!.visibility=View.VISIBLE
            emptysearch!!.visibility=View.GONE
            adapter!!.filterList(filteredlist)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading here refreshes the list each time the screen returns to the foreground, for
        // example after the add screen closes.
        get_detaildata()
    }
    private var mListState: Parcelable? = null
    fun get_detaildata() {
        // Cleared first so a reload replaces the previous rows instead of appending duplicates.
        dataholder.clear()
        var cursor: Cursor =
            DbManager(applicationContext).readallreminders()
        while (cursor.moveToNext()) {
            // Columns are read by position: 0 title, 1 date, 2 time, 3 timestamp, 4 repeat, 5
            // notes, 6 repeat count. They are then passed to Modal in its own argument order, with
            // notes before repeat.
            val Temp_title = cursor.getString(0)
            val Temp_date = cursor.getString(1)
            val Temp_time = cursor.getString(2)
            val Temp_timestamp = cursor.getString(3)
            val Temp_notes = cursor.getString(5)
            val Temp_repeat = cursor.getString(4)
            val Temp_repeat_count = cursor.getString(6)
            val tamp: Modal = Modal(
                Temp_title, Temp_date,
                Temp_time, Temp_timestamp, Temp_notes, Temp_repeat, Temp_repeat_count
            )
            println("hello ===== " + cursor.getString(0))
            dataholder.add(tamp)
        }
        cursor.close()
        if (dataholder.size > 0) {
            adapter = MyAdapter_reminder(this, dataholder, this)
            recyclerView!!.layoutManager = LinearLayoutManager(applicationContext)
            recyclerView!!.adapter = adapter
            recyclerView!!.visibility = View.VISIBLE
            emptylist!!.visibility= View.GONE
            emptytext!!.visibility= View.GONE
            adapter!!.notifyDataSetChanged()
            // Reapplies whatever query is still in the search box, so the reloaded list keeps the
            // same filtered view; an empty query leaves all rows visible.
            filter(searchView!!.query.toString())
        } else {
            recyclerView!!.visibility = View.GONE
            emptylist!!.visibility= View.VISIBLE
            emptytext!!.visibility= View.VISIBLE
            emptysearch!!.visibility=View.GONE

        }
    }

    companion object {
        var adapter: MyAdapter_reminder? = null
        var cb: CardView? = null
    }
}
