/*
 * Checks both sides of a job reminder set through AddDialogFragment: the row in LocalDB and the
 * alarm in the shadow AlarmManager. Host records the listener callbacks, and show() attaches a
 * dialog and flushes pending work so its view can be queried. The single test adds the reminder
 * for job 42 with a mode-0 dialog, then removes it with a mode-1 dialog. The remove half depends
 * on what the add half stored, so the two halves must stay in this order.
 */
package brinoria.jobs.career.jobslibrary.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPendingIntent;

import brinoria.jobs.career.jobslibrary.R;
import brinoria.jobs.career.jobslibrary.engine.LocalDB;

/** A job reminder set in AddDialogFragment is stored and armed, and removing it undoes both. */
@RunWith(RobolectricTestRunner.class)
public class AddDialogFragmentTest {

    /**
     * Keeps the two DialogListener callbacks visible to the test; added starts at -1 so a call
     * with position 0 can still be told apart from no call.
     */
    public static class Host extends AppCompatActivity implements AddDialogFragment.DialogListener {
        int added = -1;
        boolean removed;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The theme is set before super.onCreate so the dialog's AppCompat views inflate under
            // an AppCompat theme.
            setTheme(brinoria.jobs.career.placement.R.style.AppTheme);
            super.onCreate(savedInstanceState);
        }

        @Override
        public void onTaskAdded(int position) {
            added = position;
        }

        @Override
        public void onReminderRemoved() {
            removed = true;
        }
    }

    /**
     * executePendingTransactions makes the show take effect now, and idling the main looper runs
     * posted work, so requireView() works as soon as this returns.
     */
    private void show(Host host, AddDialogFragment dialog) {
        dialog.show(host.getSupportFragmentManager(), "");
        host.getSupportFragmentManager().executePendingTransactions();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void setThenRemoveReminder() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        LocalDB db = new LocalDB(host);
        ShadowAlarmManager alarms = shadowOf((AlarmManager) host.getSystemService(Context.ALARM_SERVICE));

        // Add mode (0) for list position 3 and job id 42; the title, employer, image and date
        // given here are checked again in the stored reminder and in the alarm's intent.
        AddDialogFragment add = new AddDialogFragment(host, 0, 3, 42, "logo.png", "Clerk", "7", "ACME", "30-06-2030");
        show(host, add);
        add.requireView().findViewById(R.id.btnAdd).performClick();

        assertEquals(3, host.added);
        assertTrue(db.isReminderExists(42));
        Jobs reminder = db.getReminders().get(0);
        assertEquals("Clerk", reminder.getJobtitle());
        assertEquals("30-06-2030", reminder.getDate());
        // An expiry of 30-06-2030 gives an action time in the future, and the next alarm must fire
        // at exactly that time.
        assertTrue(reminder.getActionDate() > System.currentTimeMillis());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertEquals(reminder.getActionDate(), alarm.triggerAtTime);
        // The alarm must broadcast to AlarmReceiver with the job id, employer and image as extras.
        ShadowPendingIntent pending = shadowOf(alarm.operation);
        assertTrue(pending.isBroadcastIntent());
        Intent intent = pending.getSavedIntent();
        assertEquals("brinoria.jobs.career.jobslibrary.receivers.AlarmReceiver", intent.getComponent().getClassName());
        assertEquals(42, intent.getIntExtra("jobid", 0));
        assertEquals("ACME", intent.getStringExtra("emp"));
        assertEquals("logo.png", intent.getStringExtra("image"));

        // Same job and position, but mode 1, so the dialog offers removal of the existing
        // reminder.
        AddDialogFragment remove = new AddDialogFragment(host, 1, 3, 42, "logo.png", "Clerk", "7", "ACME", "30-06-2030");
        show(host, remove);
        remove.requireView().findViewById(R.id.btnRemove).performClick();

        assertTrue(host.removed);
        assertFalse(db.isReminderExists(42));
        // Removal also cancels the alarm: this was the only alarm scheduled, so none is left.
        assertNull(alarms.getNextScheduledAlarm());
    }
}
