/*
 * Tests NotificationActivity against the noti_cal table of the "myDB" database, which setUp
 * creates and fills with two received rows. row() lays the RecyclerView out at a fixed size so
 * view holders exist before a click, and isclose() reads a row's read flag straight from the
 * table. One test checks newest-first order, that a tap marks only that row read, and that the
 * row's type picks the screen that opens. The other checks that multi-select delete waits for the
 * confirm button. SavedNotificationTest reuses setUp and row(), so changes here reach it too.
 */
package brinoria.jobs.career.jobslibrary.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import brinoria.jobs.career.jobslibrary.R;
import brinoria.jobs.career.jobslibrary.employee.activity.Single_Job_View_Activity;

/** The notification inbox: the rows of noti_cal newest first, a tap marks read and opens what the type says, multi-select delete. */
@RunWith(RobolectricTestRunner.class)
public class NotificationActivityTest {
    private Application app;
    private SQLiteDatabase myDB;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The inbox table as the home screens create it; received messages are its rows.
        myDB = app.openOrCreateDatabase("myDB", Context.MODE_PRIVATE, null);
        // isclose is the read flag (0 until tapped), and type together with ntype and bm decides
        // what a tap opens, as the first test shows.
        myDB.execSQL("CREATE TABLE IF NOT EXISTS noti_cal (id integer NOT NULL PRIMARY KEY AUTOINCREMENT,title VARCHAR,message VARCHAR,date VARCHAR,time VARCHAR,isclose INT(4),isshow INT(4) default 0,type VARCHAR,bm VARCHAR,ntype VARCHAR,url VARCHAR);");
        // Inserted first, so "Walk-in today" gets id 1 and "New job for you" gets id 2; the inbox
        // lists id 2 at position 0.
        received("Walk-in today", "<b>Interview</b> at Guindy", "st", "", "");
        // Type "s" with the job id "101" as its message is what opens the single job view with
        // JOB_ID "101".
        received("New job for you", "101", "s", "bi", "Office Assistant");
    }

    private void received(String title, String message, String type, String ntype, String bm) {
        ContentValues row = new ContentValues();
        row.put("title", title);
        row.put("message", message);
        row.put("date", "01-06-2025");
        row.put("time", "10:00");
        row.put("isclose", 0);
        row.put("type", type);
        row.put("bm", bm);
        row.put("ntype", ntype);
        row.put("url", "");
        myDB.insert("noti_cal", null, row);
    }

    /**
     * Idles the main looper so queued adapter updates land, then measures and lays out at exactly
     * 1080×1920. RecyclerView creates view holders only in a layout pass, so without it
     * findViewHolderForAdapterPosition would return null. The method is static so other tests can
     * call it.
     */
    static View row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Returns the isclose value as text, or null when no row has that id; try-with-resources
     * closes the cursor.
     */
    private String isclose(int id) {
        try (Cursor c = myDB.rawQuery("select isclose from noti_cal where id = ?", new String[] {String.valueOf(id)})) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    @Test
    public void rowsComeNewestFirstAndATapMarksReadAndOpensWhatItsTypeSays() {
        NotificationActivity inbox = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        View newest = row(inbox.mRecyclerView, 0);
        assertEquals("New job for you", ((TextView) newest.findViewById(R.id.from)).getText().toString());

        newest.findViewById(R.id.message_container).performClick();   // type s, one job id: the job
        Intent job = shadowOf(app).getNextStartedActivity();
        assertEquals(Single_Job_View_Activity.class.getName(), job.getComponent().getClassName());
        assertEquals("101", job.getStringExtra("JOB_ID"));
        // Only the tapped row (id 2) is set to 1; id 1 stays 0.
        assertEquals("1", isclose(2));
        assertEquals("0", isclose(1));

        row(inbox.mRecyclerView, 1).findViewById(R.id.message_container).performClick();   // type st: the notification view
        Intent view = shadowOf(app).getNextStartedActivity();
        assertEquals(Notification_View_Activity.class.getName(), view.getComponent().getClassName());
        Notification_View_Activity shown = Robolectric.buildActivity(Notification_View_Activity.class, view).setup().get();
        assertEquals("Walk-in today", shown.binding.title.getText().toString());
        // The message is HTML, and the view shows it rendered, so the <b> tags do not appear in
        // the text.
        assertEquals("Interview at Guindy", shown.binding.text.getText().toString());
    }

    @Test
    public void selectedRowsAreDeletedAfterConfirmingAndTheLastLeavesTheEmptyView() {
        NotificationActivity inbox = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        // A long press starts action mode with the newest row selected; the click that follows
        // adds row 1 instead of opening it, which is why no activity has been started at the end.
        row(inbox.mRecyclerView, 0).findViewById(R.id.message_container).performLongClick();
        row(inbox.mRecyclerView, 1).findViewById(R.id.message_container).performClick();   // adds to the selection
        inbox.actionModeCallback.onActionItemClicked(inbox.getActionMode(), new RoboMenuItem(R.id.action_delete));
        assertEquals(2L, android.database.DatabaseUtils.queryNumEntries(myDB, "noti_cal"));   // not before yes
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the delete and list refresh posted after the confirm button finish before the rows
        // are counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0L, android.database.DatabaseUtils.queryNumEntries(myDB, "noti_cal"));
        // With both rows gone, the inbox shows its dnf view.
        assertEquals(View.VISIBLE, inbox.dnf.getVisibility());
        assertTrue(shadowOf(app).getNextStartedActivity() == null);
    }
}
