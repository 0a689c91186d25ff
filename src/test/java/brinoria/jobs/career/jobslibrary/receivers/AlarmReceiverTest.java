/*
 * Follows one job reminder through a reboot: it is stored in LocalDB, ResetAlarm handles a boot
 * broadcast and re-arms it, and the re-armed intent is picked out of AlarmManager's scheduled
 * alarms and delivered to AlarmReceiver by hand. The notification it posts must open
 * Single_Job_View_Activity for the job, and the reminder must afterwards be gone from the
 * database.
 */
package brinoria.jobs.career.jobslibrary.receivers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import brinoria.jobs.career.jobslibrary.employee.activity.Single_Job_View_Activity;
import brinoria.jobs.career.jobslibrary.engine.LocalDB;

/** A job reminder outlives a reboot (ResetAlarm), then its alarm shows the reminder notification, whose tap opens the job. */
@RunWith(RobolectricTestRunner.class)
public class AlarmReceiverTest {

    @Test
    public void reminderAfterRebootOpensTheJob() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LocalDB db = new LocalDB(app);
        // One hour ahead, so the reminder is still in the future when it is re-armed.
        long at = System.currentTimeMillis() + 3_600_000;
        db.addJobReminder(104, "விற்பனை பிரதிநிதி", "4", "Kovai Marketing", "", "30-01-2027", at);   // as AddDialogFragment stores it

        new ResetAlarm().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        Intent fired = null;
        // Every scheduled alarm is scanned, but only those whose PendingIntent targets
        // AlarmReceiver count, as other alarms may be scheduled too.
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms()) {
            Intent intent = shadowOf(alarm.operation).getSavedIntent();
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(AlarmReceiver.class.getName())) {
                fired = intent;
                // Dividing by 60,000 and multiplying back truncates to the whole minute: at =
                // 1,000,125,000 ms gives 16,668 minutes, so 1,000,080,000 ms.
                assertEquals(at / 60_000 * 60_000, alarm.triggerAtTime);   // re-armed at the reminder's minute
            }
        }
        assertNotNull("the reminder's alarm was not re-armed", fired);
        assertEquals(104, fired.getIntExtra("jobid", 0));

        // onReceive is called directly with the saved intent instead of waiting for the alarm to
        // go off.
        new AlarmReceiver().onReceive(app, fired);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        Intent[] taps = shadowOf(shown.contentIntent).getSavedIntents();
        // The content intent may hold several intents; the last one is the screen that opens.
        Intent open = taps[taps.length - 1];
        assertEquals(Single_Job_View_Activity.class.getName(), open.getComponent().getClassName());
        assertEquals("104", open.getStringExtra("JOB_ID"));
        assertEquals("NOTIFICATION", open.getStringExtra("via"));
        assertFalse(db.isReminderExists(104));   // a shown reminder is done
    }
}
