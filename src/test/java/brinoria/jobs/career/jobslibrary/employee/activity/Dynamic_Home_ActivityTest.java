/*
 * Starts the app from its launcher with prefs that mark a registered employee, and follows each
 * activity the chain starts until the employee home opens. It then checks the home's tabs,
 * notification badge, search-by-id dialog, registration reminder, retry sheet and drawer actions
 * against what ServerStandIn serves. The static helpers registeredEmployee, startHome, openHome,
 * idle and await are shared with other test classes, which call registeredEmployee before
 * startHome. Time moves by idling the main looper in fixed steps with short real sleeps, so every
 * wait has an upper bound instead of running open-ended.
 */
package brinoria.jobs.career.jobslibrary.employee.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.BooleanSupplier;

import brinoria.jobs.career.jobslibrary.R;
import brinoria.jobs.career.jobslibrary.helper.Jobs_SharedPreference;
import brinoria.jobs.career.placement.ServerStandIn;
import brinoria.jobs.career.placement.host.AppHost;

/** A registered employee lands on the home screen from the start, with the stand-in's tabs. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Dynamic_Home_ActivityTest {
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * Writes and reads the shared prefs that the tests adjust before starting the home.
     */
    final Jobs_SharedPreference sp = new Jobs_SharedPreference();

    @Before
    public void registered() {
        ServerStandIn.start();
        ServerStandIn.reset();
        AppHost.install(app);
        // Every test here starts from a registered employee; individual tests then change single
        // prefs on top.
        registeredEmployee(app);
    }

    /** The prefs Register_Activity leaves for a registered employee (profile of employee 1). */
    public static void registeredEmployee(Application app) {
        // the start chain reads the activity's display, which only activity contexts have, as on a device
        System.setProperty("robolectric.createActivityContexts", "true");
        Jobs_SharedPreference sp = new Jobs_SharedPreference();
        sp.putString(app, "SH_USER_TYPE", "EMPLOYEE");
        sp.putBoolean(app, "initial_register", true);
        sp.putBoolean(app, "sh_otp_successNew", true);
        sp.putBoolean(app, "SH_SIGN_UP_SUCCESS_NEW", true);
        sp.putString(app, "employee_id", "1");
        // The preferred districts are stored as one comma-joined string, here districts 1 and 2.
        sp.putString(app, "job-preferred-district", "1,2");
        sp.putString(app, "single_qualification", "64");
        sp.putInt(app, "SH_FIRST_INSTALL58", 1);
        // Stamps today's date in yyyy-MM-dd form, so the stored open date is the day the test
        // runs.
        sp.putString(app, "APPOPENDATE", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
    }

    /** Starts the launcher and follows the started screens until the employee home shows its tabs. */
    public static Dynamic_Home_Activity startHome(Application app) throws InterruptedException {
        // openHome returns as soon as the home activity is built, before its tabs have loaded, so
        // startHome waits for at least one tab.
        Dynamic_Home_Activity home = openHome(app);
        await(() -> tabs(home).getTabCount() > 0);
        return home;
    }

    /** Starts the launcher and follows the started screens until the employee home opens. */
    static Dynamic_Home_Activity openHome(Application app) throws InterruptedException {
        // Holds the controller of each screen started on the way; only the last one is returned.
        List<ActivityController<? extends Activity>> started = new ArrayList<>();
        // The chain begins at the placement package's MainActivity, the launcher screen.
        started.add(Robolectric.buildActivity(brinoria.jobs.career.placement.MainActivity.class).setup());
        // Up to 8 rounds of 3 seconds of idling each, so the chain gets about 24 seconds of looper
        // time. Rounds in which nothing starts still count toward the 8.
        for (int i = 0; i < 8; i++) {
            idle(3);
            // The application's queue sees starts from every screen built here, and each call
            // takes one intent off it.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next == null) continue;
            Class<? extends Activity> type;
            try {
                // An unknown class name fails the test as an AssertionError rather than a checked
                // exception.
                type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
            // The screen is built with the intent that started it, so extras passed along the
            // chain reach it.
            started.add(Robolectric.buildActivity(type, next).setup());
            if (type == Dynamic_Home_Activity.class) return (Dynamic_Home_Activity) started.get(started.size() - 1).get();
        }
        throw new AssertionError("the home screen did not open");
    }

    static TabLayout tabs(Dynamic_Home_Activity home) {
        return home.findViewById(R.id.tabLay);
    }

    /**
     * Runs seconds × 2 steps of 500 ms of looper time. For example, idle(3) is 6 steps: 3 seconds
     * of looper time and about 300 ms of real sleep.
     */
    public static void idle(int seconds) throws InterruptedException {
        for (int i = 0; i < seconds * 2; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(50);
        }
    }

    /**
     * Checks the condition before each step, so one that already holds costs nothing. Otherwise it
     * allows up to 100 steps of 100 ms, or 10 seconds of looper time, and the final assert fails
     * the test if the condition is still false.
     */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    @org.junit.After
    public void plainContexts() {
        System.clearProperty("robolectric.createActivityContexts");
    }

    @Test
    public void homeTabsAndBadge() throws Exception {
        SQLiteDatabase db = app.openOrCreateDatabase("myDB", 0, null);
        // The table is made before the home starts so the badge has rows to count; IF NOT EXISTS
        // leaves an existing table in place.
        db.execSQL("CREATE TABLE IF NOT EXISTS noti_cal (id integer NOT NULL PRIMARY KEY AUTOINCREMENT,title VARCHAR,message VARCHAR,date VARCHAR,time VARCHAR,isclose INT(4),isshow INT(4) default 0,type VARCHAR,bm VARCHAR,ntype VARCHAR,url VARCHAR);");
        // Three rows, two with isclose 0 and one with 1; the badge counts the two with 0, giving
        // "2".
        for (String close : new String[] {"0", "0", "1"}) db.execSQL("insert into noti_cal (title, isclose) values ('t', ?)", new Object[] {close});
        // Closing this handle leaves the database to the home's own connection.
        db.close();
        Dynamic_Home_Activity home = startHome(app);
        TabLayout tabs = tabs(home);
        // ServerStandIn's home data gives four tabs, with one fragment in the adapter for each.
        assertEquals(4, tabs.getTabCount());
        // The third tab's title is read from its custom view.
        assertEquals("அனைத்து வேலைகள்", ((TextView) tabs.getTabAt(2).getCustomView().findViewById(R.id.tabTitleText)).getText().toString());
        assertEquals(4, home.adapter.getFragmen_List().size());
        TextView badge = home.findViewById(R.id.notiCountTxt);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("2", badge.getText().toString());
    }

    @Test
    public void searchById() throws Exception {
        Dynamic_Home_Activity home = startHome(app);
        // Draining the queue means later reads see only the start that the search itself causes.
        while (shadowOf(app).getNextStartedActivity() != null) { }   // the notification permission request
        // The SEARCH_BY_ID status opens the search dialog. The empty map carries no job data, and
        // the tab layout is the view passed along.
        home.Set_Data(new java.util.HashMap<>(), "SEARCH_BY_ID", home.findViewById(R.id.tabLay));
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.widget.EditText input = dialog.findViewById(R.id.user_input);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));   // the dialog's bindings
        dialog.findViewById(R.id.search).performClick();
        // getError returns a CharSequence, so String.valueOf turns it into text for the
        // comparison.
        assertEquals("Enter JobID", String.valueOf(input.getError()));   // an empty field is refused
        // Nothing is started after the refused search.
        assertEquals(null, shadowOf(app).getNextStartedActivity());
        input.append("1a2");
        input.append("3456789");
        // The letter in "1a2" is dropped, leaving "12". Appending "3456789" would make nine
        // digits, and the ninth is cut, giving "12345678".
        assertEquals("12345678", input.getText().toString());   // digits only, at most 8
        // setText replaces the field's text instead of appending.
        input.setText("107");
        dialog.findViewById(R.id.search).performClick();
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(Single_Job_View_Activity.class.getName(), detail.getComponent().getClassName());
        // The typed id is passed on as the JOB_ID extra.
        assertEquals("107", detail.getStringExtra("JOB_ID"));
    }

    /** Text of the app's own toast (Job_Helper.MY_TOAST_CENTER). */
    static String toast() {
        // The app's toast uses a custom view whose text sits in txtvw; getLatestToast gives the
        // last toast shown.
        return ((TextView) org.robolectric.shadows.ShadowToast.getLatestToast().getView().findViewById(R.id.txtvw)).getText().toString();
    }

    @Test
    public void registrationNagWhenDue() throws Exception {
        sp.putBoolean(app, "SH_SIGN_UP_SUCCESS_NEW", false);   // OTP verified, profile not completed
        // afterfiveday is set to today's date before the start reads it.
        sp.putString(app, "afterfiveday", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        // A count of 3 shows as "Skip (3)"; one skip lowers the stored count to 2.
        sp.putInt(app, "skipcount", 3);
        sp.putInt(app, "app_open", 1);   // the start counts this open: 2, the stand-in's otp_day
        startHome(app);
        android.app.Dialog nag = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(nag.isShowing());
        assertEquals("Update Details", ((TextView) nag.findViewById(R.id.loginTxt)).getText().toString());
        assertEquals("Skip (3)", ((TextView) nag.findViewById(R.id.skiptxt)).getText().toString());
        nag.findViewById(R.id.skipCrd).performClick();
        // Skipping writes the lowered count back to the prefs.
        assertEquals(2, sp.getInt(app, "skipcount"));
    }

    @Test
    public void retrySheetWhenHomeFails() throws Exception {
        // Only the home request on that path fails, so the rest of the start chain still runs.
        ServerStandIn.setFailing("/admin/api/index_v4.php home", true);
        // openHome instead of startHome, because no tabs arrive while the home request fails.
        Dynamic_Home_Activity home = openHome(app);
        // Waits until the latest dialog is the retry sheet, recognised by its retry_crd view.
        await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.retry_crd) != null);
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("Problem Occurred!", ((TextView) sheet.findViewById(R.id.network_title)).getText().toString());
        assertEquals(0, tabs(home).getTabCount());
        ServerStandIn.setFailing("/admin/api/index_v4.php home", false);
        sheet.findViewById(R.id.retry_crd).performClick();
        // With the path answering again, one retry loads all four tabs.
        await(() -> tabs(home).getTabCount() == 4);
    }

    /** Each drawer item and the filter icon start what their code names. */
    @Test
    public void drawerItems() throws Exception {
        Dynamic_Home_Activity home = startHome(app);
        // Drains earlier starts, such as the notification permission request, so each click below
        // is matched with its own start.
        while (shadowOf(app).getNextStartedActivity() != null) { }
        // Each row pairs a clickable view id with either the class the view's click should start
        // or the URI it should open.
        Object[][] items = {
                {R.id.navFacebook, "https://www.facebook.com/FACEBOOK_PAGE_ID"},
                {R.id.navInsta, "https://www.instagram.com/careerportal/"},
                {R.id.navTelegram, "https://t.me/+careerportal"},
                {R.id.navJobHint, "brinoria.jobs.career.jobslibrary.Activity.OldPostActivity"},
                {R.id.navGovJob, "brinoria.jobs.career.jobslibrary.Activity.CategoryActivity"},
                {R.id.navNotification, "brinoria.jobs.career.jobslibrary.Activity.NotificationActivity"},
                {R.id.notificationIcon, "brinoria.jobs.career.jobslibrary.Activity.NotificationActivity"},
                {R.id.navSaveNotification, "brinoria.jobs.career.jobslibrary.Activity.SavedNotification"},
                {R.id.navRate, "market://details?id=com.example.careerportal"},
                {R.id.navSettings, "brinoria.jobs.career.jobslibrary.Activity.SettingsActivity"},
                {R.id.navTestimonial, "brinoria.jobs.career.jobslibrary.Activity.Testimonial"},
                {R.id.navBrinoriaApps, "https://play.google.com/store/apps/developer?id=Careerportal"},
                {R.id.navHowToUse, "https://careerportal.example/job_youtube.php"},
                {R.id.navProfile, "brinoria.jobs.career.jobslibrary.employee.activity.Profile_View_Activity"},
        };
        for (Object[] item : items) {
            home.findViewById((Integer) item[0]).performClick();
            Intent started = shadowOf(app).getNextStartedActivity();
            // Explicit intents are compared by component class and implicit ones, for the browser
            // or the store, by their data URI.
            String what = started.getComponent() != null ? started.getComponent().getClassName() : String.valueOf(started.getData());
            // The assertion message is the view's resource entry name, so a failure names the
            // drawer item.
            assertEquals(home.getResources().getResourceEntryName((Integer) item[0]), item[1], what);
        }
        // Terms and privacy open a dialog holding a WebView instead of starting an activity.
        home.findViewById(R.id.navTerms).performClick();
        android.webkit.WebView page = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.webView);
        assertEquals("https://careerportal.example/admin/api/tc/tc.html", shadowOf(page).getLastLoadedUrl());
        home.findViewById(R.id.navPrivacy).performClick();
        page = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.webView);
        assertEquals("https://www.app-maker.example/privacy.php", shadowOf(page).getLastLoadedUrl());

        home.findViewById(R.id.jobFilterImage).performClick();   // the stand-in's filter 1: a popup of search and filter
        // In the popup, payment_history leads to the filter screen and payment_details to the
        // search screen.
        latestPopup().getContentView().findViewById(R.id.payment_history).performClick();
        assertEquals(Job_Filter_Activity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.jobFilterImage).performClick();
        latestPopup().getContentView().findViewById(R.id.payment_details).performClick();
        assertEquals(Job_Search_Activity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    android.widget.PopupWindow latestPopup() {
        // Returns the popup window most recently shown in the application.
        return shadowOf(app).getLatestPopupWindow();
    }

    /** Share the app, the how-to-speak audio and the feedback form, from the drawer. */
    @Test
    public void shareSpeakAndFeedback() throws Exception {
        Dynamic_Home_Activity home = startHome(app);
        while (shadowOf(app).getNextStartedActivity() != null) { }
        home.findViewById(R.id.navShare).performClick();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        // The share click starts a chooser whose EXTRA_INTENT holds the actual SEND intent.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("http://bit.ly/careerportalshare"));

        // Every media source reports a 4000 ms duration, so the how-to-speak audio can play
        // without real media.
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(4000, 0));
        home.findViewById(R.id.navHowToSpeak).performClick();
        android.app.Dialog audio = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(audio.isShowing());
        assertTrue(home.getMusic().isPlaying());
        // Dismissing the audio dialog lets the feedback dialog become the latest one.
        audio.dismiss();

        home.findViewById(R.id.navFeedback).performClick();
        android.app.Dialog feedback = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        feedback.findViewById(R.id.txtSend).performClick();
        assertEquals("உங்கள் கருத்தை தட்டச்சு செய்து அனுப்பவும், நன்றி", toast());   // empty text is refused
        ((android.widget.EditText) feedback.findViewById(R.id.edFeed)).setText("Good app");
        ((android.widget.EditText) feedback.findViewById(R.id.edEmail)).setText("kumar@mail.example");
        feedback.findViewById(R.id.txtSend).performClick();
        // ServerStandIn was reset for this test, so the feedback is the first and only row.
        await(() -> ServerStandIn.rows("feedback").size() == 1);
        // The space in "Good app" arrives form-encoded as "+".
        assertEquals("Good+app", ServerStandIn.rows("feedback").get(0).get("feedback"));
        assertEquals("kumar@mail.example", ServerStandIn.rows("feedback").get(0).get("email"));
    }
}
