/*
 * Shows the notifications stored in the noti_cal table of the app's private SQLite database
 * "myDB", newest id first, and opens the screen that a tapped row's type names. onCreate fills
 * messages before it builds the list, so the adapter always binds a loaded list. The tap, star and
 * delete handlers then share that list and the myDB handle, changing the in-memory row and the
 * table row together. A long press starts an ActionMode whose selection is held by
 * MessagesAdapter; while anything is selected, taps toggle the selection instead of opening rows,
 * and the delete action asks for confirmation first.
 */
package brinoria.jobs.career.jobslibrary.Activity

import android.content.DialogInterface
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ActionMode
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import brinoria.jobs.career.jobslibrary.R
import brinoria.jobs.career.jobslibrary.employee.Job_Helper
import brinoria.jobs.career.jobslibrary.employee.activity.Dynamic_Job_List_Activity
import brinoria.jobs.career.jobslibrary.employee.activity.Single_Job_View_Activity
import brinoria.jobs.career.jobslibrary.employer.activity.Dynamic_Employer_Common_Redirect_Activity
import brinoria.jobs.career.jobslibrary.engine.LocalDB
import brinoria.jobs.career.jobslibrary.helper.Jobs_SharedPreference
import brinoria.jobs.career.jobslibrary.helper.U

import org.json.JSONException
import org.json.JSONObject

class NotificationActivity : AppCompatActivity(), MessagesAdapter.MessageAdapterListener {
    /**
     * Built once in createView and reused each time selection mode starts.
     */
    lateinit var actionModeCallback: ActionModeCallback
    /**
     * Non-null only while selection mode is on; onDestroyActionMode resets it to null so the next
     * long press starts a fresh mode.
     */
    var actionMode: ActionMode? = null
    /**
     * Opened in loadNotificaion and left open, because the later update and delete statements run
     * on this same handle.
     */
    lateinit var myDB: SQLiteDatabase
    lateinit var pref: Jobs_SharedPreference
    /**
     * Rows in the order the query returns them, so position 0 is the highest id; the same list is
     * handed to MessagesAdapter, so positions here and in the adapter match.
     */
    lateinit var messages: ArrayList<Notifications>
    /**
     * A tap on the row icon does nothing here.
     */
    override fun onIconClicked() {
    }

    lateinit var dnf: LinearLayout
    lateinit var adLayout: LinearLayout
    lateinit var mAdapter: MessagesAdapter
    lateinit var mRecyclerView: RecyclerView
    private lateinit var delete_info_text: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers this screen in Job_Helper.jobOpenedActivities; onDestroy removes it again, so
        // the two calls stay paired.
        Job_Helper.jobOpenedActivities.add(this)
        setContentView(R.layout.activity_notification)
        // Must run before createView, which reads messages to decide between the list and the
        // empty view.
        loadNotificaion()
        pref = Jobs_SharedPreference()
        // Stores 1 under "nactivity" each time this screen is created.
        pref.putInt(this, "nactivity", 1)
        createView()
        // A push's tap (MyFirebaseMessagingService) names its row in "idd": it opens as a tap on it.
        val pushed = messages.indexOfFirst { it.getId() == intent.getIntExtra("idd", 0) }
        // Checking for a null bundle means a recreated activity does not reopen the pushed row a
        // second time; with no match, indexOfFirst gives -1 and nothing opens.
        if (savedInstanceState == null && pushed >= 0) onMessageRowClicked(pushed)
    }

    private fun createView() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        toolbar.setTitleTextColor(Color.WHITE)
        toolbar.setSubtitleTextColor(Color.WHITE)
        toolbar.setTitle(R.string.notification)
        actionModeCallback = ActionModeCallback()
        dnf = findViewById(R.id.dnf)
        adLayout = findViewById(R.id.adLayout)
        delete_info_text = findViewById(R.id.delete_info_text)
        // The ad area stays hidden whether or not there are rows.
        adLayout.setVisibility(View.GONE)
        mRecyclerView = findViewById(R.id.mRecyclerView)
        if (messages != null) {
            if (messages.size != 0) {
                // The adapter gets this activity as its listener, which is how row taps, long
                // presses and star taps reach the handlers below.
                mAdapter = MessagesAdapter(this, messages, this)
                val manager: RecyclerView.LayoutManager = LinearLayoutManager(applicationContext)
                adLayout.setVisibility(View.GONE)
                mRecyclerView.setLayoutManager(manager)
                mRecyclerView.setItemAnimator(DefaultItemAnimator())
                mRecyclerView.setAdapter(mAdapter)
            } else {
                adLayout.setVisibility(View.GONE)
                dnf.setVisibility(View.VISIBLE)
                mRecyclerView.setVisibility(View.GONE)
                delete_info_text.setVisibility(View.GONE)
            }
        }
    }

    private fun loadNotificaion() {
        messages = ArrayList<Notifications>()
        myDB = openOrCreateDatabase("myDB", MODE_PRIVATE, null)
        // Sorting by id DESC puts the most recent inserts at the top; if a column is missing,
        // getColumnIndexOrThrow throws instead of returning -1.
        val c = myDB.rawQuery("select * from noti_cal ORDER BY id DESC", null)
        // moveToFirst is false on an empty table, so messages stays empty and createView shows
        // dnf.
        if (c.moveToFirst()) {
            do {
                val id = c.getInt(c.getColumnIndexOrThrow("id"))
                val title = c.getString(c.getColumnIndexOrThrow("title"))
                val message = c.getString(c.getColumnIndexOrThrow("message"))
                val date = c.getString(c.getColumnIndexOrThrow("date"))
                val time = c.getString(c.getColumnIndexOrThrow("time"))
                val isshow = c.getInt(c.getColumnIndexOrThrow("isshow"))
                val isclose = c.getInt(c.getColumnIndexOrThrow("isclose"))
                val type = c.getString(c.getColumnIndexOrThrow("type"))
                val bm = c.getString(c.getColumnIndexOrThrow("bm"))
                val ntype = c.getString(c.getColumnIndexOrThrow("ntype"))
                val url = c.getString(c.getColumnIndexOrThrow("url"))

                val notifications = Notifications()
                notifications.setId(id)
                notifications.setTitle(title)
                notifications.setMessage(message)
                notifications.setDate(date)
                notifications.setTime(time)
                notifications.setIsshow(isshow)
                notifications.setIsclose(isclose)
                notifications.setType(type)
                notifications.setBm(bm)
                notifications.setNtype(ntype)
                notifications.setUrl(url)
                messages.add(notifications)
            } while (c.moveToNext())
        }
        // Closes only the cursor; myDB stays open for the handlers.
        c.close()
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        val id = menuItem.getItemId()

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            // The Up arrow closes the screen, and the item is still passed on to super.
            finish()
        }

        return super.onOptionsItemSelected(menuItem)
    }

    /**
     * When the last selected row is cleared, the count reaches 0 and the mode finishes, which runs
     * onDestroyActionMode; otherwise the mode title shows the count, for example "3" after three
     * rows are picked.
     */
    private fun toggleSelection(position: Int) {
        mAdapter.toggleSelection(position)
        val count: Int = mAdapter.getSelectedItemCount()
        if (count == 0) {
            actionMode?.finish()
        } else {
            actionMode?.setTitle(count.toString())
            actionMode?.invalidate()
        }
    }

    override fun onIconImportantClicked(position: Int) {
        val message = messages[position]
        // The star saves the notification (LocalDB saved_notifications, read by SavedNotification);
        // a second tap takes it out. isshow, which the star shows, is kept in noti_cal.
        message.setIsshow(if (message.getIsshow() == 0) 1 else 0)
        myDB.execSQL("update noti_cal set isshow = ? where id = ?", arrayOf<Any>(message.getIsshow(), message.getId()))
        if (message.getIsshow() == 1) LocalDB(this).addSavedNotification(message) else LocalDB(this).deleteSavedNotificationbyId(message.getId())
        messages[position] = message
        // clearing recycler cache
        mRecyclerView.getRecycledViewPool().clear()
        mAdapter.notifyDataSetChanged()
    }

    /**
     * The message field carries each type's payload (job ids, a URI, JSON or a preset name) and bm
     * carries the title shown on the next screen; a type matching no branch still marks the row as
     * closed but opens nothing.
     */
    override fun onMessageRowClicked(position: Int) {
        // verify whether action mode is enabled or not
        // if enabled, change the row state to activated
        if (mAdapter.getSelectedItemCount() > 0) {
            enableActionMode(position)
        } else {
            val message = messages[position]
            // isclose is set to 1 in memory before the table update, so the row redraws as read
            // right away.
            message.setIsclose(1)
            messages[position] = message
            // clearing recycler cache
            mRecyclerView.getRecycledViewPool().clear()
            mAdapter.notifyDataSetChanged()
            val type = message.getType()
            val ntype = message.getNtype()
            val jobid = message.getMessage()
            val title = message.getBm()
            val id = message.getId().toString()
            Log.e("NotificatioView======", "type=== $type ntype=== $ntype jobid=== $jobid title=== $title id=== $id")
            val query = "update noti_cal set isclose='1' where id='$id'"
            myDB.execSQL(query)
            U.PQ(query)
            when (type) {
                "st" -> {
                    Log.e("STA", "opens")
                    // This branch passes the row id under "idd", while the "w" branch passes it
                    // under "id".
                    val intent = Intent(this, Notification_View_Activity::class.java).putExtra("idd", message.getId())
                    intent.putExtra("nactivity", 1)
                    startActivity(intent)
                }
                "jobspro_save" -> {
                    Log.e("STA", "opens")
                    val query1 = "update noti_cal set isclose='1' where id='" + message.getId() + "'"
                    myDB.execSQL(query1)
                    U.PQ(query1)
                    // The message text is parsed as a URI and given as the intent data.
                    startActivity(Intent(this, Dynamic_Employer_Common_Redirect_Activity::class.java).setData(Uri.parse(message.getMessage())))
                }
                "w" -> {
                    val intent = Intent(this, Notification_View_Activity::class.java).putExtra("id", message.getId())
                    intent.putExtra("nactivity", 1)
                    startActivity(intent)
                }
                "dynamic" -> {
                    val intent = Intent(this, Dynamic_Job_List_Activity::class.java)
                    val array = HashMap<String, String>()
                    val districtWise = ArrayList<String>()
                    val qualification = ArrayList<String>()
                    val job_category = ArrayList<String>()
                    val joblocation = ArrayList<String>()
                    // Three levels are read: the first-level keys are skipped, the second-level
                    // key picks the target list, and only the values at the third level are kept.
                    // For
                    // {"a":{"district":{"0":"X"},"joblocation":{"0":"P"},"job_title":{"0":"Y"}}}
                    // this gives districtWise [X], joblocation [P] and job_category [Y].
                    try {
                        val jsonObject = JSONObject(jobid)
                        val keys = jsonObject.keys()
                        while (keys.hasNext()) {
                            val key = keys.next() as String
                            val jsonObject1 = JSONObject(jsonObject.getString(key).toString())
                            val keys1 = jsonObject1.keys()
                            while (keys1.hasNext()) {
                                val key1 = keys1.next() as String
                                val jsonObject2 = JSONObject(jsonObject1.getString(key1).toString())
                                val keys2 = jsonObject2.keys()
                                while (keys2.hasNext()) {
                                    val key2 = keys2.next() as String
                                    when (key1) {
                                        "district" -> districtWise.add(jsonObject2.getString(key2))
                                        "sQualification", "gQualification" -> qualification.add(jsonObject2.getString(key2))
                                        "job_title" -> job_category.add(jsonObject2.getString(key2))
                                        "joblocation" -> joblocation.add(jsonObject2.getString(key2))
                                        "applyfrom" -> joblocation.add(jsonObject2.getString(key2))
                                    }
                                }
                            }
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    // District values go after the location and applyfrom values, so the example
                    // above yields district_wise "P,X".
                    joblocation.addAll(districtWise)
                    array["action"] = "search"
                    array["name"] = "$title"
                    array["Notifyid"] = id
                    array["district_string"] = "1"
                    array["qualification"] = qualification.joinToString(",")
                    array["job-cat"] = job_category.joinToString(",")
                    array["district_wise"] = joblocation.joinToString(",")
                    intent.putExtra("hashMap", array)
                    startActivity(intent)
                }
                "dj" -> {
                    val intent = Intent(this, Dynamic_Job_List_Activity::class.java)
                    val array = HashMap<String, String>()
                    array["name"] = "$title"
                    array["action"] = "search"
                    // The payload goes through as is as the district filter.
                    array["district_wise"] = "" + jobid
                    array["Notifyid"] = id
                    intent.putExtra("hashMap", array)
                    startActivity(intent)
                }
                "fj" -> {
                    val array = HashMap<String, String>()
                    array["name"] = "$title"
                    array["action"] = "getjobs"
                    // trim removes surrounding spaces, so the payload " 5 " is sent as order "5".
                    array["order"] = jobid.trim()
                    array["Notifyid"] = id
                    val intent = Intent(this, Dynamic_Job_List_Activity::class.java)
                    intent.putExtra("hashMap", array)
                    startActivity(intent)
                }
                "s" -> if (ntype == "bi" || ntype == "bt") {
                    if (jobid != null) {
                        Log.e("jobIds", "" + jobid)
                        // A comma means several ids: "12,15" opens the favjobs list, while "12"
                        // opens that single job with position "0".
                        if (jobid.contains(",")) {
                            val array = HashMap<String, String>()
                            array["name"] = "$title"
                            array["action"] = "favjobs"
                            array["fav"] = "" + jobid
                            array["Notifyid"] = id
                            array["msg"] = "வேலைகள் காலாவதியாகியிருக்கலாம் (Jobs may be Expired)"
                            val intent = Intent(this, Dynamic_Job_List_Activity::class.java)
                            intent.putExtra("hashMap", array)
                            startActivity(intent)
                        } else {
                            val intent = Intent(this, Single_Job_View_Activity::class.java)
                            val bundle = Bundle()
                            bundle.putString("JOB_ID", "" + jobid)
                            bundle.putString("position", "" + 0)
                            bundle.putString("via", "DIRECT")
                            bundle.putString("from_view", "Notification")
                            intent.putExtras(bundle)
                            startActivity(intent)
                        }
                    }
                }
                "cj" -> {
                    val array = HashMap<String, String>()
                    array["name"] = "$title"
                    array["action"] = "search"
                    // The payload picks a preset filter; an unknown value leaves only name, action
                    // "search" and Notifyid.
                    when (jobid) {
                        "homeState" -> array["mode"] = "2"
                        "homeCentral" -> array["mode"] = "3"
                        "homePrivate" -> array["mode"] = "1"
                        "homeConsultancy" -> array["mode"] = "4"
                        "homeFreshers" -> array["experience"] = "100,101"
                        "homeAlljobs" -> {
                            array["action"] = "getjobs"
                            array["order"] = "3"
                        }
                        "homePopularEmp" -> array["action"] = "popular_employers_list"
                    }
                    array["Notifyid"] = id
                    val intent = Intent(this, Dynamic_Job_List_Activity::class.java)
                    intent.putExtra("hashMap", array)
                    startActivity(intent)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Logs the page view again each time the screen comes to the front.
        U.Fire_Base_Analytic(this, "JOB_EMPLOYER_NOTIFICATION_PAGE")
    }

    /**
     * On long press on Recyclerview row listener,
     * mark the message as checked
     */
    override fun onRowLongClicked(position: Int) {
        // long press is performed, enable action mode
        if (actionMode == null) {
            // If a mode is already running, only the row's selection changes.
            actionMode = startSupportActionMode(actionModeCallback)!!
        }
        enableActionMode(position)
    }

    private fun enableActionMode(position: Int) {
        // Starts the mode when a tap arrives without one.
        if (actionMode == null) {
            actionMode = startSupportActionMode(actionModeCallback)!!
        }
        toggleSelection(position)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Everything super wrote is dropped, so no view state is restored. The bundle is still
        // handed back on recreation, so the check in onCreate still sees it as non-null.
        outState.clear()
    }

    private fun deleteMessages() {
        mAdapter.resetAnimationIndex()
        // Read before any removal, so these are the positions as they were at the time of the
        // delete.
        val selectedItemPositions = mAdapter.getSelectedItems()
        var i = selectedItemPositions.size - 1
        while (i >= 0) {
            // The id is read from messages before removeData is called for that position, so the
            // table row deleted is the one shown at that position.
            val id = messages[selectedItemPositions[i]].getId()
            println("Item Removed : $id")
            val query = "delete from noti_cal where id = $id"
            myDB.execSQL(query)
            mAdapter.removeData(selectedItemPositions[i])
            i--
        }
        mRecyclerView.getRecycledViewPool().clear()
        mAdapter.notifyDataSetChanged()
        // Deleting every row switches to the same empty state that createView shows for an empty
        // table.
        if (messages.size == 0) {
            adLayout.setVisibility(View.GONE)
            mRecyclerView.setVisibility(View.GONE)
            dnf.setVisibility(View.VISIBLE)
            delete_info_text.setVisibility(View.GONE)
        }
    }

    private fun delete(mode: ActionMode?) {
        val builder = AlertDialog.Builder(this)
        builder.setMessage("தேர்வு செய்த அறிவிப்புகளை நீக்க விரும்புகிறீர்களா?")
                .setCancelable(false)
                .setPositiveButton("ஆம்") { dialog, id ->
                    deleteMessages()
                    // Ending the mode runs onDestroyActionMode, which clears the selection after
                    // the deleted rows are gone.
                    mode?.finish()
                    dialog.dismiss()
                }
                .setNegativeButton("இல்லை", MyOnClickListener())
        val alert = builder.create()
        alert.show()
    }

    inner class ActionModeCallback : ActionMode.Callback {
        // Called when the action mode is created; startActionMode() was called
        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
            // Inflate a menu resource providing context menu items
            val inflater: MenuInflater = mode.getMenuInflater()
            inflater.inflate(R.menu.menu_action_mode, menu)
            // Returning true lets the mode start with the delete menu.
            return true
        }

        override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
            // Returning false reports that the menu was not changed.
            return false
        }

        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem): Boolean {
            when (item.getItemId()) {
                R.id.action_delete -> {
                    // delete all the selected messages
                    delete(mode)
                    // Returning true marks the click as handled; the rows are only removed after
                    // the user confirms.
                    return true
                }
                else -> {
                }
            }
            // Any other item is left unhandled.
            return false
        }

        override fun onDestroyActionMode(mode: ActionMode) {
            // Clears the selection first so the rows redraw unselected when they bind again.
            mAdapter.clearSelections()
            actionMode = null
            // Posting the refresh makes it run on a later pass of the main thread's queue, not
            // inside the mode teardown.
            mRecyclerView.post(java.lang.Runnable {
                mAdapter.resetAnimationIndex()
                mRecyclerView.getRecycledViewPool().clear()
                mAdapter.notifyDataSetChanged()
            })
        }
    }

    /**
     * Used for the negative dialog button; it needs no link to the activity, so it is a plain
     * nested class.
     */
    private class MyOnClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, id: Int) {
            dialog.cancel()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Job_Helper.jobOpenedActivities.remove(this)
    }
}
