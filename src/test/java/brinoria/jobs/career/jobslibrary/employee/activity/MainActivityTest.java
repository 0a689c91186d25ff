/*
 * Drives MainActivity, the employee start screen, under Robolectric, with ServerStandIn answering
 * its requests. A first start passes through the launch dialog, the options dialog and a terms
 * page in a web view, and the agree box must be ticked before User_Type_Activity starts. A
 * returning employee, set up by returningEmployee, sees a quote that the quotes table then marks,
 * goes on to the home screen, and has the login response saved into preferences. Timed steps are
 * moved on by idling the main looper, and server replies by polling with waitFor.
 */
package brinoria.jobs.career.jobslibrary.employee.activity;

import static brinoria.jobs.career.placement.MainActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Map;

import com.google.firebase.messaging.FirebaseMessaging;

import brinoria.jobs.career.jobslibrary.MyFirebaseMessagingService;
import brinoria.jobs.career.jobslibrary.R;
import brinoria.jobs.career.jobslibrary.employee.showcaseview.GuideView;
import brinoria.jobs.career.jobslibrary.engine.DBHelper;
import brinoria.jobs.career.jobslibrary.helper.Jobs_SharedPreference;
import brinoria.jobs.career.placement.ServerStandIn;
import brinoria.jobs.career.placement.host.AppHost;

/** The employee start screen: launch routing, daily quote, last-login ping, update dialog, push token. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)   // its OK text is drawn into a bitmap
public class MainActivityTest {
    private final Jobs_SharedPreference sp = new Jobs_SharedPreference();
    /**
     * Set fresh in setUp, so each test writes preferences on its own application.
     */
    private Application app;

    @Before
    public void setUp() {
        ServerStandIn.start();
        ServerStandIn.reset();
        app = RuntimeEnvironment.getApplication();
        AppHost.install(app);
        // Set before any activity is built in the test; it must come after AppHost.install only in
        // time, not by need, since both run before the first buildActivity.
        System.setProperty("robolectric.createActivityContexts", "true");   // activities with a display, as on a device
    }

    @After
    public void tearDown() {
        // A system property outlives the test class, so it is cleared here to keep later classes
        // on Robolectric's default contexts.
        System.clearProperty("robolectric.createActivityContexts");
    }

    private void idle(long millis) {
        // Moves the paused main looper's clock on by millis and runs every delayed post that falls
        // due, such as the 3.5 s launch screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** A registered employee (stand-in employee 1) who chose "new user", on a later start. */
    private void returningEmployee() {
        sp.putString(app, "ACCESS_TYPE", "APP");   // as the launcher sets it
        sp.putInt(app, "DB_MOVE58", 1);            // quotes database copied on an earlier start of this version
        sp.putInt(app, "SH_FIRST_INSTALL58", 1);
        sp.putString(app, "SH_USER_TYPE", "EMPLOYEE");
        sp.putBoolean(app, "initial_register", true);
        // Employee 1 is the id the ping test later expects as "eid" in the logins row.
        sp.putString(app, "employee_id", "1");
        sp.putString(app, "user_select", "NEWUSER");
    }

    /**
     * Depth-first walk of the view tree that returns true at the first GuideView found; views that
     * are not groups end the walk with false.
     */
    private static boolean hasGuide(View view) {
        if (view instanceof GuideView) return true;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                if (hasGuide(((ViewGroup) view).getChildAt(i))) return true;
        return false;
    }

    @Test
    public void newUserGoesFromLaunchScreenAndOptionsThroughTheTermsToUserType() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.brinoria_name));   // launch screen
        // After 3.5 s the launch dialog gives way to the options dialog, which then becomes the
        // latest dialog.
        idle(3500);
        Dialog options = ShadowDialog.getLatestDialog();
        options.findViewById(R.id.employee_select_card).performClick();
        assertEquals(View.VISIBLE, activity.binding.parentLay.getVisibility());
        // The shadow web view records the last URL it was asked to load, without rendering it.
        assertEquals("https://careerportal.example/admin/api/tc/welcome.html",
                shadowOf(activity.binding.infoText).getLastLoadedUrl());
        // A real HTTP request to that URL; a 200 shows that ServerStandIn serves the page and not
        // only that the activity named it.
        assertEquals(200, ((java.net.HttpURLConnection) new java.net.URL(shadowOf(activity.binding.infoText).getLastLoadedUrl())
                .openConnection()).getResponseCode());   // the page is there for the web view to show
        activity.binding.textOk.performClick();   // no tick: the guide points at the checkbox
        assertTrue(hasGuide(activity.getWindow().getDecorView()));
        // Without the tick nothing is started, so the queue is still empty.
        assertNull(shadowOf(app).getNextStartedActivity());
        activity.binding.infoAgree.setChecked(true);
        activity.binding.textOk.performClick();
        assertEquals(User_Type_Activity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // Choosing the employee card in the options dialog stores this user type.
        assertEquals("EMPLOYEE", sp.getString(app, "SH_USER_TYPE"));
    }

    @Test
    public void returningEmployeeSeesTodaysQuoteThenHomeAndThePingIsStored() throws Exception {
        returningEmployee();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The quote is shown in a dialog as soon as the activity is set up, before any idling.
        String quote = ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.quote)).getText().toString();
        assertFalse(quote.isEmpty());
        // Exactly one quote carries flag '1', and it is the same text just shown, so showing a
        // quote marks it in the database; the cursor is closed by try-with-resources.
        try (Cursor shown = new DBHelper(app).getQry("select quotes from jobsQuotes where flag='1'")) {
            assertEquals(1, shown.getCount());
            shown.moveToFirst();
            assertEquals(quote, shown.getString(0));
        }
        // 4.5 s lets the quote screen's delay pass; the activity then starts home and finishes
        // itself.
        idle(4500);
        assertEquals(Dynamic_Home_Activity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // The login reply arrives off the main thread, so the test polls for one saved value
        // before reading the server rows and the other stored values.
        waitFor(() -> !sp.getString(app, "SH_INFO_WHATSNEW").isEmpty());
        assertEquals("1", ServerStandIn.rows("logins").get(0).get("eid"));
        // The saved count is the number of rows in the server's jobs table, stored as text.
        assertEquals(String.valueOf(ServerStandIn.rows("jobs").size()), sp.getString(app, "SH_ALL_JOBS_COUNT"));
        assertEquals("https://careerportal.example/admin/audio/welcome.mp3", sp.getString(app, "SH_AUDIO_URL"));
        assertEquals("3", sp.getString(app, "SH_AUDIO_FREQUENCY"));
    }

    @Test
    public void declinedUpdateShowsTheServersDescription() throws Exception {
        returningEmployee();
        sp.putString(app, "user_select", "");   // not signed in by OTP: the launch screen stays up for 3.5 s
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Request code 200 with RESULT_CANCELED is delivered straight to onActivityResult, as when
        // the update prompt is declined.
        shadowOf(activity).callOnActivityResult(200, Activity.RESULT_CANCELED, null);
        // Polls until the latest dialog is the update dialog, marked by its R.id.updateBtn.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.updateBtn) != null);
        WebView text = ShadowDialog.getLatestDialog().findViewById(R.id.info_text);
        // The description goes into the web view through loadDataWithBaseURL, so it is checked in
        // the recorded data and not in a URL.
        assertTrue(shadowOf(text).getLastLoadDataWithBaseURL().data.contains("Version 5.16: faster job search"));
    }

    @Test
    public void pushTokenOfTheMessagingServiceIsRegistered() throws Exception {
        returningEmployee();
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onNewToken("new-token");   // kept as pref "token": first registration
        Robolectric.buildActivity(MainActivity.class).setup();
        // The row must carry the token FirebaseMessaging gives the activity, not the text passed
        // to onNewToken above.
        String token = FirebaseMessaging.getInstance().getToken().getResult();
        // Both preference values must hold before the push_tokens table is read, so the row checks
        // do not race the reply.
        waitFor(() -> sp.getInt(app, "isvalid") == 1 && sp.getInt(app, "fcm_update") == 58);
        Map<String, String> row = ServerStandIn.rows("push_tokens").get(0);
        assertEquals(token, row.get("fcmid"));
        assertEquals("gcmpost", row.get("action"));
        assertEquals("1", row.get("eid"));
        // The same token is also kept locally under "regId".
        assertEquals(token, sp.getString(app, "regId"));
    }
}
