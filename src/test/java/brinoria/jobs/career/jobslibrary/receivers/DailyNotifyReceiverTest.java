/*
 * Tests DailyNotifyReceiver's four daily slots. setUp resets the server, installs AppHost and
 * marks the user as EMPLOYEE; fire delivers a slot's alarm intent straight to onReceive, posted
 * lists shown notifications, tapped reads the screen and search map a notification opens, and
 * armed maps each scheduled alarm's slot to its hour. The tests cover the start screen arming or
 * cancelling all slots by user type, the rotating titles of slots 1 and 2, the once-a-day server
 * check of slots 3 and 4, and re-arming after a reboot.
 */
package brinoria.jobs.career.jobslibrary.receivers;

import static brinoria.jobs.career.placement.MainActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import java.time.Duration;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;

import brinoria.jobs.career.jobslibrary.employee.activity.Dynamic_Job_List_Activity;
import brinoria.jobs.career.jobslibrary.employee.activity.MainActivity;
import brinoria.jobs.career.jobslibrary.helper.Jobs_SharedPreference;
import brinoria.jobs.career.jobslibrary.helper.U;
import brinoria.jobs.career.placement.ServerStandIn;
import brinoria.jobs.career.placement.host.AppHost;

/** The daily personal notifications: the four alarm slots, what each slot shows, re-arming, and after a reboot. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DailyNotifyReceiverTest {
    /**
     * The receiver reads the same preferences, so each test sets its inputs through this helper.
     */
    private final Jobs_SharedPreference sp = new Jobs_SharedPreference();
    private Application app;

    /**
     * Runs before each test, so every test starts with a reset server and an EMPLOYEE user type.
     */
    @Before
    public void setUp() {
        ServerStandIn.start();
        ServerStandIn.reset();
        app = RuntimeEnvironment.getApplication();
        AppHost.install(app);
        sp.putString(app, "SH_USER_TYPE", "EMPLOYEE");
    }

    /** Slot -> hour of its alarm, for the alarms now scheduled (each tomorrow). */
    private TreeMap<Integer, Integer> armed() {
        return armed(app);
    }

    /**
     * Each scheduled alarm must target DailyNotifyReceiver and fall on tomorrow's day of the year;
     * TreeMap keeps keys sorted, so key sets print as "[1, 2, 3, 4]", and a second alarm for one
     * slot would overwrite the first entry.
     */
    private static TreeMap<Integer, Integer> armed(Context context) {
        List<ScheduledAlarm> alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);
        TreeMap<Integer, Integer> slots = new TreeMap<>();
        for (ScheduledAlarm alarm : alarms) {
            Intent sent = shadowOf(alarm.operation).getSavedIntent();
            assertEquals(DailyNotifyReceiver.class.getName(), sent.getComponent().getClassName());
            Calendar at = Calendar.getInstance();
            at.setTimeInMillis(alarm.getTriggerAtMs());
            assertEquals(tomorrow.get(Calendar.DAY_OF_YEAR), at.get(Calendar.DAY_OF_YEAR));
            slots.put(sent.getIntExtra("alarm_id", 0), at.get(Calendar.HOUR_OF_DAY));
        }
        return slots;
    }

    /**
     * The bounds are inclusive hours per slot: 1 from 9 to 12, 2 from 13 to 17, 3 from 5 to 7, 4
     * from 18 to 21; slot 3 armed at hour 6 passes, at hour 8 fails.
     */
    private static void assertWindows(TreeMap<Integer, Integer> slots) {
        assertEquals("[1, 2, 3, 4]", slots.keySet().toString());
        int[][] windows = {{9, 12}, {13, 17}, {5, 7}, {18, 21}};
        for (int slot = 1; slot <= 4; slot++) {
            int hour = slots.get(slot);
            assertTrue("slot " + slot + " at " + hour, hour >= windows[slot - 1][0] && hour <= windows[slot - 1][1]);
        }
    }

    /**
     * Carries the extras a fired alarm carries, the slot as alarm_id and type "alarm_set", so the
     * receiver handles it as that slot's alarm.
     */
    private void fire(int slot) {
        Intent alarm = new Intent(app, DailyNotifyReceiver.class).putExtra("alarm_id", slot).putExtra("type", "alarm_set");
        new DailyNotifyReceiver().onReceive(app, alarm);
    }

    private List<Notification> posted() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    /**
     * The last saved intent is the one that opens; its "hashMap" extra is cast unchecked to the
     * map of search values.
     */
    @SuppressWarnings("unchecked")
    private static HashMap<String, String> tapped(Notification notification, Class<?> screen) {
        Intent[] intents = shadowOf(notification.contentIntent).getSavedIntents();
        Intent open = intents[intents.length - 1];
        assertEquals(screen.getName(), open.getComponent().getClassName());
        return (HashMap<String, String>) open.getSerializableExtra("hashMap");
    }

    @Test
    public void startArmsTheFourSlotsForAnEmployeeAndCancelsThemForAnEmployer() {
        // Seeds the preferences the start screen reads before it is built.
        sp.putString(app, "ACCESS_TYPE", "APP");
        sp.putInt(app, "DB_MOVE58", 1);
        sp.putInt(app, "SH_FIRST_INSTALL58", 1);
        sp.putBoolean(app, "initial_register", true);
        sp.putString(app, "user_select", "NEWUSER");
        sp.putString(app, "employee_id", "1");
        System.setProperty("robolectric.createActivityContexts", "true");   // the start screen needs a display
        try {
            MainActivity start = Robolectric.buildActivity(MainActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4500));   // past the day's quote
            assertWindows(armed(start));
            // SH_ALARM_SET records that the slots were armed.
            assertTrue(sp.getBoolean(app, "SH_ALARM_SET"));

            // Switching the stored user type and building the start screen again is what cancels
            // the slots.
            sp.putString(app, "SH_USER_TYPE", "EMPLOYER");
            Robolectric.buildActivity(MainActivity.class).setup();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4500));
        } finally {
            System.clearProperty("robolectric.createActivityContexts");
        }
        assertFalse(sp.getBoolean(app, "SH_ALARM_SET"));
        for (int slot = 1; slot <= 4; slot++) {
            // FLAG_NO_CREATE makes getBroadcast return null when no matching PendingIntent exists,
            // so null for request codes 1 to 4 shows each slot was cancelled.
            assertNull(PendingIntent.getBroadcast(app, slot, new Intent(app, DailyNotifyReceiver.class),
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_NO_CREATE));
        }
    }

    @Test
    public void rotatingSlotPostsTheNamedTitleOpensItsListAndReArmsItself() {
        fire(1);   // not registered: the 12-entry list, counter UNREG_NOTIFICATION_COUNT
        // The receiver stores a comma-separated shuffled order of indexes, and the first index
        // picked the posted title.
        String[] order = sp.getString(app, "notification_suffle_list").split(",");
        assertEquals(12, order.length);
        assertEquals(1, posted().size());
        HashMap<String, String> search = tapped(posted().get(0), MainActivity.class);   // not registered: the start
        assertEquals(U.bmnewArray[Integer.parseInt(order[0])], search.get("Notification_Title"));
        assertEquals(1, sp.getInt(app, "unreg_notification_count"));
        // After firing, slot 1 alone is armed again, for tomorrow.
        assertEquals("[1]", armed().keySet().toString());

        sp.putBoolean(app, "initial_register", true);
        sp.putBoolean(app, "SH_SIGN_UP_SUCCESS_NEW", true);   // registered: the 16-entry list of bmnewArray2
        fire(2);
        order = sp.getString(app, "notification_suffle_list").split(",");
        assertEquals(16, order.length);
        assertEquals(2, posted().size());
        // With two notifications posted, the one with the later when is taken as the second.
        Notification second = posted().get(0).when >= posted().get(1).when ? posted().get(0) : posted().get(1);
        search = tapped(second, Dynamic_Job_List_Activity.class);
        assertEquals(U.bmnewArray2[Integer.parseInt(order[0])], search.get("Notification_Title"));
        assertEquals("[1, 2]", armed().keySet().toString());

        // signed up mid-cycle: the stored order is still the unregistered 12, and is drawn again as 16
        sp.putString(app, "notification_suffle_list", "0,1,2,3,4,5,6,7,8,9,10,11");
        // Presets an order of 12 indexes and a count past it, so the receiver must notice the
        // stored order no longer fits the registered list.
        sp.putInt(app, "personal_notification_count", 13);
        fire(1);
        assertEquals(16, sp.getString(app, "notification_suffle_list").split(",").length);
    }

    @Test
    public void interviewSlotsAskTheServerOnceADayAndNotifyOnlyForANonEmptyList() throws Exception {
        sp.putString(app, "job-preferred-district", "999");   // no seed job there
        fire(4);
        // Nothing is expected to post, so there is no condition to wait for; the loop idles the
        // main looper 30 times with 50 ms sleeps, about 1.5 seconds, to let the request finish.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(posted().isEmpty());
        assertEquals("[4]", armed().keySet().toString());

        sp.putString(app, "job-preferred-district", "1");
        fire(3);
        waitFor(() -> posted().size() == 1);
        HashMap<String, String> search = tapped(posted().get(0), MainActivity.class);
        assertEquals("13", search.get("order"));
        assertEquals("personalised_jobs", search.get("action"));
        // Today's date stored under OFFLINE_NOTI_MOR is what makes a second fire of slot 3 on the
        // same day skip the request.
        assertEquals(U.currentDate(), sp.getString(app, "OFFLINE_NOTI_MOR"));

        fire(3);   // the same day again: nothing asked, nothing shown
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(1, posted().size());
        // Each slot re-arms itself whether or not a notification was posted.
        assertEquals("[3, 4]", armed().keySet().toString());
    }

    @Test
    public void afterARebootTheEmployeesSlotsAreArmedAgain() {
        // The boot broadcast alone, with the EMPLOYEE user type from setUp, arms all four slots
        // within their windows.
        new ResetAlarm().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertWindows(armed());
    }
}
