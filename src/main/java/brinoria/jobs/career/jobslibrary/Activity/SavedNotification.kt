/*
 * Shows the notifications kept in the local database as a list, and lets the user open one or
 * delete several. onCreate loads the list from LocalDB and createView builds the toolbar, the
 * empty-state panel and the RecyclerView with a MessagesAdapter. The adapter calls back into this
 * activity for taps and long presses, and a long press starts a contextual action mode whose
 * delete item asks for confirmation. After confirmation, the rows are removed from both the
 * database and the adapter. The activity, the adapter and the action-mode callback share the
 * messages list, mAdapter and actionMode, so each handler reads whatever state the others have
 * left.
 */
package brinoria.jobs.career.jobslibrary.Activity

import android.content.DialogInterface
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.graphics.Color
import android.os.Bundle
import android.view.Menu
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
import brinoria.jobs.career.jobslibrary.engine.LocalDB
import brinoria.jobs.career.jobslibrary.helper.Jobs_SharedPreference
import brinoria.jobs.career.jobslibrary.helper.U

class SavedNotification : AppCompatActivity(), MessagesAdapter.MessageAdapterListener {
    lateinit var mRecyclerView: RecyclerView
    lateinit var dnf: LinearLayout
    lateinit var adLayout: LinearLayout
    lateinit var delete_info_text: TextView
    /**
     * Stays null only if LocalDB returns null, and is replaced on each reload in onResume.
     */
    var messages: ArrayList<Notifications>? = null
    var myDB: SQLiteDatabase? = null
    /**
     * Created only when the loaded list is non-empty, so the handlers that dereference it run only
     * after rows exist.
     */
    var mAdapter: MessagesAdapter? = null
    /**
     * Non-null exactly while the contextual bar is shown; onDestroyActionMode resets it so the
     * next long press starts a fresh one.
     */
    var actionMode: ActionMode? = null
    var actionModeCallback: ActionModeCallback? = null
    var pref: Jobs_SharedPreference? = null
    var localDB: LocalDB? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers this instance in the shared list of open activities, and onDestroy removes it
        // again.
        Job_Helper.jobOpenedActivities.add(this)
        setContentView(R.layout.activity_notification)
        pref = Jobs_SharedPreference()
        // The database must exist before the next lines read from it.
        localDB = LocalDB(this@SavedNotification)
        pref!!.putInt(this, "nactivity", 1)
        messages = localDB!!.getSavedNotifications()
        createView()
    }

    private fun createView() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.setTitleTextColor(resources.getColor(R.color.job_lib_white))
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        toolbar.setTitleTextColor(Color.WHITE)
        toolbar.setSubtitleTextColor(Color.WHITE)
        toolbar.setTitle(R.string.savednotification)
        actionModeCallback = ActionModeCallback()
        dnf = findViewById<LinearLayout>(R.id.dnf)
        adLayout = findViewById<LinearLayout>(R.id.adLayout)
        if (!U.isNetworkAvailable(this@SavedNotification)) {
            adLayout.visibility = View.GONE
        } else {
            adLayout.visibility = View.VISIBLE
        }
        delete_info_text = findViewById<TextView>(R.id.delete_info_text)
        mRecyclerView = findViewById<RecyclerView>(R.id.mRecyclerView)
        // When the list is null, neither the recycler nor the empty panel is set up, so the
        // layout's defaults stay visible.
        if (messages != null) {
            if (messages!!.size != 0) {
                // Both branches hide the ad area, overriding the network check above whenever a
                // list was loaded.
                adLayout.visibility = View.GONE
                mAdapter = MessagesAdapter(
                    this@SavedNotification,
                    messages!!,
                    this@SavedNotification
                )
                val mLayoutManager: RecyclerView.LayoutManager =
                    LinearLayoutManager(applicationContext)
                mRecyclerView.layoutManager = mLayoutManager
                mRecyclerView.itemAnimator = DefaultItemAnimator()
                mRecyclerView.adapter = mAdapter
            } else {
                adLayout.visibility = View.GONE
                dnf.visibility = View.VISIBLE
                mRecyclerView.visibility = View.GONE
                delete_info_text.visibility = View.GONE
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        U.Fire_Base_Analytic(this@SavedNotification, "JOB_EMPLOYEE_SAVED_NOTIFICATION_PAGE")
        // A reload happens only when an adapter already exists and nothing is selected, so an
        // in-progress selection survives returning from the detail screen.
        if (mAdapter != null) {
            if (mAdapter!!.getSelectedItemCount() == 0) {
                if (actionMode != null) {
                    actionMode!!.finish()
                }
                messages = localDB!!.getSavedNotifications()
                if (messages != null) {
                    if (messages!!.size != 0) {
                        // A new adapter and layout manager are built rather than refreshing the
                        // old adapter, which discards any per-row state it held.
                        mAdapter = MessagesAdapter(
                            this@SavedNotification,
                            messages!!,
                            this@SavedNotification
                        )
                        val mLayoutManager: RecyclerView.LayoutManager =
                            LinearLayoutManager(applicationContext)
                        mRecyclerView.layoutManager = mLayoutManager
                        mRecyclerView.itemAnimator = DefaultItemAnimator()
                        mRecyclerView.adapter = mAdapter
                    } else {
                        adLayout.visibility = View.GONE
                        dnf.visibility = View.VISIBLE
                        mRecyclerView.visibility = View.GONE
                        delete_info_text.visibility = View.GONE
                    }
                }
            }
        }
    }

    private fun toggleSelection(position: Int) {
        mAdapter!!.toggleSelection(position)
        val count = mAdapter!!.getSelectedItemCount()
        // Finishing the mode triggers onDestroyActionMode, which clears the selections and nulls
        // actionMode. For example, after toggling the only selected row off, the count is 0 and
        // the bar closes. After selecting a second row, the title reads "2".
        if (count == 0) {
            actionMode!!.finish()
        } else {
            actionMode!!.title = count.toString()
            actionMode!!.invalidate()
        }
    }

    inner class ActionModeCallback : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
            mode.menuInflater.inflate(R.menu.menu_action_mode, menu)
            return true
        }

        /**
         * Returning false tells the framework the menu needs no update.
         */
        override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
            return false
        }

        override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
            when (item.itemId) {
                R.id.action_delete -> {
                    delete(mode)
                    return true
                }

                else -> {}
            }
            return false
        }

        override fun onDestroyActionMode(mode: ActionMode) {
            mAdapter!!.clearSelections()
            actionMode = null
            // Posting defers the recycler refresh to a later pass of the UI thread's message
            // queue, after the action mode has been torn down.
            mRecyclerView.post {
                mAdapter!!.resetAnimationIndex()
                mRecyclerView.recycledViewPool.clear()
                mAdapter!!.notifyDataSetChanged()
            }
        }
    }

    override fun onIconClicked() {}
    /**
     * Flips isclose between 0 and 1; any non-zero value becomes 0. The change stays in memory and
     * is not written to LocalDB here.
     */
    override fun onIconImportantClicked(position: Int) {
        val message = messages!![position]
        if (message.isclose == 0) {
            message.isclose = 1
        } else {
            message.isclose = 0
        }
        messages!![position] = message
        mRecyclerView.recycledViewPool.clear()
        mAdapter!!.notifyDataSetChanged()
    }

    override fun onMessageRowClicked(position: Int) {
        // While any row is selected, a tap changes the selection instead of opening the
        // notification.
        if (mAdapter!!.getSelectedItemCount() > 0) {
            enableActionMode(position)
        } else {
            val message = messages!![position]
            // Opening a row always marks it with isclose set to 1 before navigating.
            message.isclose = 1
            messages!![position] = message
            mRecyclerView.recycledViewPool.clear()
            mAdapter!!.notifyDataSetChanged()
            val type = message.type
            val mtype = message.ntype
            val msg = message.message
            val bm = message.bm
            val nid = message.id.toString()
            // Only type "st" opens the detail screen, passing the row id as "idd". Other types are
            // marked but go nowhere.
            when (type) {
                "st" -> {
                    startActivity(
                        Intent(this@SavedNotification, Saved_Notification_View_Activity::class.java)
                            .putExtra("idd", message.id)
                            .putExtra("nactivity", 1)
                    )
                }
            }
        }
    }

    override fun onRowLongClicked(position: Int) {
        if (actionMode == null) {
            // Starting the mode here means the null check in enableActionMode is skipped, and the
            // call only toggles the row.
            actionMode = startSupportActionMode(actionModeCallback!!)
        }
        enableActionMode(position)
    }

    private fun enableActionMode(position: Int) {
        if (actionMode == null) {
            actionMode = startSupportActionMode(actionModeCallback!!)
        }
        toggleSelection(position)
    }

    private fun deleteMessages() {
        mAdapter!!.resetAnimationIndex()
        val selectedItemPositions =
            mAdapter!!.getSelectedItems()
        // Walks the selected positions from the last entry back. If the positions are ascending,
        // as in [1, 3], row 3 is removed before row 1, so index 1 still points at the intended
        // item. Forward order would shift the old row 3 to index 2 first.
        for (i in selectedItemPositions.indices.reversed()) {
            val id = messages!![selectedItemPositions[i]].id
            println("Item Removed : $id")
            // The id is read from messages before removeData runs, so the lookup uses the position
            // as it was before this row's removal.
            localDB!!.deleteSavedNotificationbyId(id)
            mAdapter!!.removeData(selectedItemPositions[i])
        }
        mRecyclerView.recycledViewPool.clear()
        mAdapter!!.notifyDataSetChanged()
        // When nothing is left, the list is swapped for the empty-state panel.
        if (messages!!.size == 0) {
            adLayout.visibility = View.GONE
            mRecyclerView.visibility = View.GONE
            dnf.visibility = View.VISIBLE
            delete_info_text.visibility = View.GONE
        }
    }

    private fun delete(mode: ActionMode) {
        val builder = AlertDialog.Builder(this@SavedNotification)
        builder.setMessage("தேர்வு செய்த அறிவிப்புகளை நீக்க விரும்புகிறீர்களா?")
            .setCancelable(false)
            .setPositiveButton("ஆம்", DialogInterface.OnClickListener { dialog, id ->
                deleteMessages()
                mode.finish()
                dialog.dismiss()
            })
            .setNegativeButton("இல்லை", MyOnClickListener())
        val alert = builder.create()
        alert.show()
    }

    private class MyOnClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, id: Int) {
            // Cancelling leaves the selection and the action mode as they were.
            dialog.cancel()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Job_Helper.jobOpenedActivities.remove(this)
    }
}
