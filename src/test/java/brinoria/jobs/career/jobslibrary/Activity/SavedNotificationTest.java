/*
 * Stars both inbox rows, then checks SavedNotification's list, its detail screen and its delete
 * against what LocalDB holds. It calls NotificationActivityTest.setUp() directly to get the same
 * two noti_cal rows, and it uses that class's row() helper for layout. "Walk-in today" is starred
 * first and "New job for you" second, so the saved list shows "Walk-in today" at position 1. The
 * inbox activity stays alive so its star can be tapped again at the end.
 */
package brinoria.jobs.career.jobslibrary.Activity;

import static brinoria.jobs.career.jobslibrary.Activity.NotificationActivityTest.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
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

/** Saved notifications: starred in the inbox, listed from LocalDB newest first, opened in their view, deleted. */
@RunWith(RobolectricTestRunner.class)
public class SavedNotificationTest {
    @Test
    public void savedRowsAreListedOpenedAndDeleted() {
        Application app = RuntimeEnvironment.getApplication();
        new NotificationActivityTest().setUp();   // the inbox: "New job for you" over "Walk-in today"
        NotificationActivity inbox = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        // Inbox position 1 is "Walk-in today" (id 1); position 0 is "New job for you".
        row(inbox.mRecyclerView, 1).findViewById(R.id.icon_star).performClick();   // the star saves it
        row(inbox.mRecyclerView, 0).findViewById(R.id.icon_star).performClick();

        SavedNotification saved = Robolectric.buildActivity(SavedNotification.class).setup().get();
        // Starred first, "Walk-in today" sits below the later-starred row.
        assertEquals("Walk-in today", ((TextView) row(saved.mRecyclerView, 1).findViewById(R.id.from)).getText().toString());
        row(saved.mRecyclerView, 1).findViewById(R.id.message_container).performClick();
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(Saved_Notification_View_Activity.class.getName(), open.getComponent().getClassName());
        Saved_Notification_View_Activity view = Robolectric.buildActivity(Saved_Notification_View_Activity.class, open).setup().get();
        assertEquals("Walk-in today", view.binding.title.getText().toString());
        // The saved view renders the HTML message the same way the inbox view does.
        assertEquals("Interview at Guindy", view.binding.text.getText().toString());

        // Only position 0, "New job for you", is selected, so after the confirm "Walk-in today" is
        // the one saved row left.
        row(saved.mRecyclerView, 0).findViewById(R.id.message_container).performLongClick();
        saved.getActionModeCallback().onActionItemClicked(saved.getActionMode(), new RoboMenuItem(R.id.action_delete));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ArrayList<Notifications> left = new LocalDB(app).getSavedNotifications();
        assertEquals(1, left.size());
        assertEquals("Walk-in today", left.get(0).getTitle());
        // The star toggles: a tap on a row already saved deletes it from LocalDB, so the saved
        // list ends empty.
        row(inbox.mRecyclerView, 1).findViewById(R.id.icon_star).performClick();   // a second tap takes it out
        assertEquals(0, new LocalDB(app).getSavedNotifications().size());
    }
}
