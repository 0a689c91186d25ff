/*
 * Drives the app's messaging service under Robolectric with hand-built message data and checks
 * where each message ends up: the local notification table, the inbox list, and the screen that
 * the posted notification's tap opens. Each test starts ServerStandIn afresh and installs AppHost
 * before building anything. receive posts the message and returns the last intent saved in the
 * notification's content PendingIntent, which the tests then start as Robolectric activities. The
 * third test also uses Dynamic_Home_ActivityTest's registered-employee prefs and follows a chain
 * of started screens until the category screen opens.
 */
package brinoria.jobs.career.jobslibrary;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.Map;

import brinoria.jobs.career.jobslibrary.Activity.CategoryActivity;
import brinoria.jobs.career.jobslibrary.Activity.NotificationActivity;
import brinoria.jobs.career.jobslibrary.Activity.Notification_View_Activity;
import brinoria.jobs.career.jobslibrary.employee.activity.Dynamic_Home_ActivityTest;
import brinoria.jobs.career.jobslibrary.employee.activity.Single_Job_View_Activity;
import brinoria.jobs.career.jobslibrary.helper.Jobs_SharedPreference;
import brinoria.jobs.career.placement.ServerStandIn;
import brinoria.jobs.career.placement.host.AppHost;

/** Push messages: kept in the inbox and shown as the notification their type calls for, whose tap opens its screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyFirebaseMessagingServiceTest {
    /**
     * The one Robolectric application serves as the service's context, the notification manager's
     * owner and the home of the SQLite database the tests read back.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Starting and then resetting ServerStandIn gives each test server state with no rows left
        // over from an earlier test.
        ServerStandIn.start();
        ServerStandIn.reset();
        // Runs before any test builds the service or an activity.
        AppHost.install(app);
    }

    @After
    public void plainContexts() {
        // registeredEmployee sets this JVM-wide property, and system properties outlive a single
        // test, so clearing it keeps activity contexts from carrying into the next test.
        System.clearProperty("robolectric.createActivityContexts");
    }

    /** The platform hands the message to the app's service; returns the intent its notification's tap starts. */
    private Intent receive(int id, Map<String, String> data) {
        // Building the service through its controller runs onCreate before the message arrives, as
        // the platform would. The map becomes the message's data payload.
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(data));
        // Looks up the notification posted under the given id; the tests pass 1, the id they
        // expect for the first message on a fresh database.
        Notification posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(id);
        // The content intent can hold a back stack of several intents; getSavedIntents returns
        // them in the order they were added.
        Intent[] stack = shadowOf(posted.contentIntent).getSavedIntents();
        // The last intent in the stack is the screen the tap brings to the front; with a single
        // intent it is that one.
        return stack[stack.length - 1];
    }

    @Test
    public void messageIsKeptInTheInboxAndItsTapShowsIt() {
        // An "st" message whose body carries HTML markup and whose url is empty.
        Intent tap = receive(1, Map.of("title", "Walk-in today", "message", "<b>Interview</b> at Guindy",
                "type", "st", "bm", "Interview call", "ntype", "bt", "url", ""));
        // The service stores each message as a row of noti_cal in myDB. The fresh database gives
        // this first message id 1.
        try (Cursor row = app.openOrCreateDatabase("myDB", 0, null).rawQuery("select isclose from noti_cal where id = 1", null)) {
            row.moveToFirst();
            assertEquals(0, row.getInt(0));   // unread
        }
        NotificationActivity inbox = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        RecyclerView list = inbox.findViewById(R.id.mRecyclerView);
        // Exactly one inbox row shows that the message was stored once.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(Notification_View_Activity.class.getName(), tap.getComponent().getClassName());
        Notification_View_Activity view = Robolectric.buildActivity(Notification_View_Activity.class, tap).setup().get();
        assertEquals("Walk-in today", view.binding.title.getText().toString());
        // The markup in the body is rendered rather than shown, so the visible text drops the bold
        // tags.
        assertEquals("Interview at Guindy", view.binding.text.getText().toString());
    }

    @Test
    public void jobMessageOpensTheJobAsItsInboxRowDoes() {
        // For an "s" message the body is a job id, here 101.
        Intent tap = receive(1, Map.of("title", "New job for you", "message", "101", "type", "s", "bm", "Office Assistant", "ntype", "bt"));
        // Started with the tap's intent, the inbox forwards straight to the job, as a tap on its
        // row would. That forward is read from the inbox's own started activities.
        NotificationActivity inbox = Robolectric.buildActivity(NotificationActivity.class, tap).setup().get();
        Intent job = shadowOf(inbox).getNextStartedActivity();
        assertEquals(Single_Job_View_Activity.class.getName(), job.getComponent().getClassName());
        // The job id reaches the job screen unchanged from the message body.
        assertEquals("101", job.getStringExtra("JOB_ID"));
    }

    @Test
    public void homeMessageOpensTheScreenItNamesThroughTheStart() throws Exception {
        // Also sets robolectric.createActivityContexts, which plainContexts clears after the test.
        Dynamic_Home_ActivityTest.registeredEmployee(app);
        new Jobs_SharedPreference().putString(app, "ACCESS_TYPE", "APP");   // as earlier starts left them
        new Jobs_SharedPreference().putInt(app, "DB_MOVE58", 1);
        // A "cj" message whose body names the home screen to open.
        Intent next = receive(1, Map.of("title", "Govt exams", "message", "homeGovtExams", "type", "cj", "bm", "Govt exams"));
        // the tap starts the employee start screen, which passes the extras to the home, whose gcmReceive opens the screen
        for (int i = 0; i < 3 && !next.getComponent().getClassName().equals(CategoryActivity.class.getName()); i++) {
            // Each pass builds the screen the previous intent names and passes that intent along
            // so its extras travel on. At most three hops are taken before the final check.
            Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            // Clearing next makes the inner loop wait until this screen starts something.
            next = null;
            // Up to 40 rounds of 500 ms of main-looper time, so each screen gets 20 seconds of
            // simulated time to move on.
            for (int k = 0; k < 40 && next == null; k++) {   // the start screen's timers, the home's answer
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                // The short real sleep lets work off the main thread progress before the looper
                // runs again.
                Thread.sleep(50);
                next = shadowOf(screen).getNextStartedActivity();
                if (next != null && next.getComponent() == null) next = null;   // the home's notification permission request
            }
        }
        // The test passes only if the category screen is reached within the three hops.
        assertEquals(CategoryActivity.class.getName(), next.getComponent().getClassName());
    }
}
