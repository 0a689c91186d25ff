package brinoria.jobs.career.jobslibrary.Activity;

import static brinoria.jobs.career.jobslibrary.Activity.NotificationActivityTest.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import brinoria.jobs.career.jobslibrary.R;
import brinoria.jobs.career.jobslibrary.engine.LocalDB;

/** Saved notifications: listed from LocalDB newest first, opened in their view, deleted. */
@RunWith(RobolectricTestRunner.class)
public class SavedNotificationTest {
    @Test
    public void savedRowsAreListedOpenedAndDeleted() {
        Application app = RuntimeEnvironment.getApplication();
        new LocalDB(app);   // creates saved_notifications; nothing in the app writes it
        SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath(LocalDB.DB_NAME).getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        for (String title : new String[] {"Group 4 results", "Walk-in today"}) {
            ContentValues row = new ContentValues();
            row.put("title", title);
            row.put("message", "Details of " + title);
            row.put("type", "st");
            db.insert("saved_notifications", null, row);
        }

        SavedNotification saved = Robolectric.buildActivity(SavedNotification.class).setup().get();
        assertEquals("Walk-in today", ((TextView) row(saved.mRecyclerView, 0).findViewById(R.id.from)).getText().toString());
        row(saved.mRecyclerView, 0).findViewById(R.id.message_container).performClick();
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(Saved_Notification_View_Activity.class.getName(), open.getComponent().getClassName());
        Saved_Notification_View_Activity view = Robolectric.buildActivity(Saved_Notification_View_Activity.class, open).setup().get();
        assertEquals("Walk-in today", view.binding.title.getText().toString());
        assertEquals("Details of Walk-in today", view.binding.text.getText().toString());

        row(saved.mRecyclerView, 1).findViewById(R.id.message_container).performLongClick();
        saved.getActionModeCallback().onActionItemClicked(saved.getActionMode(), new RoboMenuItem(R.id.action_delete));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ArrayList<Notifications> left = new LocalDB(app).getSavedNotifications();
        assertEquals(1, left.size());
        assertEquals("Walk-in today", left.get(0).getTitle());
    }
}
