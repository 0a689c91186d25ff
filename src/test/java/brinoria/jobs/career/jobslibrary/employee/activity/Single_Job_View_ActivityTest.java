/*
 * Exercises the job detail activity against ServerStandIn. Each test opens a job by id through
 * open(), then taps its views and checks the screen, the LocalDB store, the rows ServerStandIn
 * recorded and the intents the app started. The @Before method resets ServerStandIn, installs
 * AppHost, registers an employee and prepares the device, so every test starts from the same
 * state. The @After method undoes the time zone set by clock(), so a shifted "now" does not carry
 * into later tests. rows(), toast() and text() are the readers the assertions share.
 */
package brinoria.jobs.career.jobslibrary.employee.activity;

import static brinoria.jobs.career.jobslibrary.employee.activity.Dynamic_Home_ActivityTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import android.app.AlertDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import brinoria.jobs.career.jobslibrary.R;
import brinoria.jobs.career.jobslibrary.engine.LocalDB;
import brinoria.jobs.career.jobslibrary.helper.Jobs_SharedPreference;
import brinoria.jobs.career.placement.ServerStandIn;
import brinoria.jobs.career.placement.host.AppHost;

/** The job detail page and its actions against the stand-in: detail, apply, call, rate and report, bookmark and share. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Single_Job_View_ActivityTest {
    final Application app = RuntimeEnvironment.getApplication();
    final Jobs_SharedPreference sp = new Jobs_SharedPreference();

    @Before
    public void registered() {
        ServerStandIn.start();
        // start then reset: each test begins from the state ServerStandIn has after reset, in
        // which the job ids 90 and 101 to 104 used below are expected to exist.
        ServerStandIn.reset();
        AppHost.install(app);
        Dynamic_Home_ActivityTest.registeredEmployee(app);
        deviceAfterHome(app);
    }

    /** What a job page finds on a device where the home screen ran: an ANDROID_ID and the home's notification table. */
    static void deviceAfterHome(Application app) {
        // Writes a fixed ANDROID_ID into the secure settings, so the page reads this value as the
        // device id.
        android.provider.Settings.Secure.putString(app.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "5f2b9c0d1e3a4b67");
        // the notification table that the home screen made before any job opens
        android.database.sqlite.SQLiteDatabase db = app.openOrCreateDatabase("myDB", 0, null);
        // IF NOT EXISTS makes a second call on the same database harmless; mode 0 opens the
        // database as private to the app.
        db.execSQL("CREATE TABLE IF NOT EXISTS noti_cal (id integer NOT NULL PRIMARY KEY AUTOINCREMENT,title VARCHAR,message VARCHAR,date VARCHAR,time VARCHAR,isclose INT(4),isshow INT(4) default 0,type VARCHAR,bm VARCHAR,ntype VARCHAR,url VARCHAR);");
        db.close();
    }

    @After
    public void plainContexts() {
        // Both are cleared after every test; TimeZone.setDefault(null) restores the JVM's original
        // default zone, undoing clock().
        System.clearProperty("robolectric.createActivityContexts");
        TimeZone.setDefault(null);
    }

    /** The page reads "now" from Calendar in the default time zone: a zone where it is now hour:minute (to the minute). */
    static void clock(int hour, int minute) {
        // The current minute of the UTC day is subtracted from the wanted minute, and the
        // difference is folded into -720..719 so that the zone stays within twelve hours of GMT.
        // Example: at 10:00 UTC (600) asking for 12:00 (720) gives floorMod(840,1440)-720 = 120,
        // which is GMT+02:00. At 20:00 UTC (1200) asking for 00:10 (10) gives
        // floorMod(-470,1440)-720 = 250, which is GMT+04:10. Seconds are not adjusted.
        int offset = Math.floorMod(hour * 60 + minute - (int) (System.currentTimeMillis() / 60_000 % 1440) + 720, 1440) - 720;
        // Sign, hours and minutes are written separately from the absolute value, because division
        // and remainder of a negative offset would give negative parts; the result is an id such
        // as GMT-05:30.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%s%02d:%02d", offset < 0 ? "-" : "+", Math.abs(offset) / 60, Math.abs(offset) % 60)));
    }

    /** Opens the job as search-by-id does (Dynamic_Home_Activity SEARCH_BY_ID) and waits for the stand-in's answer. */
    Single_Job_View_Activity open(String jobId) throws InterruptedException {
        // These extras copy a search-by-id launch: JOB_ID picks the job, and the others are passed
        // just as that launch passes them.
        Intent intent = new Intent(app, Single_Job_View_Activity.class);
        intent.putExtra("JOB_ID", jobId);
        intent.putExtra("position", "0");
        intent.putExtra("from_view", "Search_Home");
        intent.putExtra("via", "DIRECT");
        // The dialog showing before the launch is remembered, so that a newer one, such as the
        // error sheet of a closed job, also ends the wait; the comparison is by reference, and if
        // no dialog was showing before, any dialog ends it.
        Dialog before = ShadowDialog.getLatestDialog();
        Single_Job_View_Activity job = Robolectric.buildActivity(Single_Job_View_Activity.class, intent).setup().get();
        await(() -> job.binding.jobLayout.getVisibility() == View.VISIBLE || ShadowDialog.getLatestDialog() != before);
        return job;
    }

    static List<Map<String, String>> rows(String table, String column, String value) {
        // Exact string match on one column: rows without that column never match, and value must
        // not be null. toList returns an unmodifiable list.
        return ServerStandIn.rows(table).stream().filter(r -> value.equals(r.get(column))).toList();
    }

    /** The text of the app's last toast (a custom view). */
    static String toast() {
        // Assumes a toast has been shown and that its custom view holds the txtvw text view.
        return text(ShadowToast.getLatestToast().getView().findViewById(R.id.txtvw));
    }

    static String text(View view) {
        // A view that is not a TextView throws ClassCastException here.
        return ((TextView) view).getText().toString();
    }

    @Test
    public void detailRelatedJobsAndClosedJob() throws Exception {
        Single_Job_View_Activity job = open("102");
        assertEquals("வரவேற்பாளர்", text(job.binding.txtTitle));
        assertEquals("Sri Balaji Traders", text(job.binding.txtCompanyName));
        assertEquals("102", text(job.binding.txtJobID));
        assertTrue(text(job.binding.txtQualification).contains("SSLC"));
        assertTrue(text(job.binding.txtSkills).contains("Communication"));
        assertEquals("https://balaji.example/careers", text(job.binding.txtWebsite));
        assertEquals(View.VISIBLE, job.binding.addressCrd.getVisibility());
        assertTrue(text(job.binding.txtEmail.getChildAt(0)).contains("hr@balaji.example"));
        // Opening the job marks it as read in LocalDB.
        assertTrue(new LocalDB(app).isReadjobExists(102));
        // The view count arrives asynchronously, so the test waits until exactly one job_views row
        // exists for job 102.
        await(() -> rows("job_views", "jobid", "102").size() == 1);   // the view count
        // related jobs: the other jobs of its category in the employee's districts, tappable
        await(() -> job.getJoblibJobs_list().size() == 2);
        assertEquals("101", job.getJoblibJobs_list().get(0).get("jobid"));
        // The related list has no child rows to click until it is measured and laid out; tapping
        // the first row reloads this same activity with job 101, so the id text is awaited.
        job.binding.relatedJobsList.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        job.binding.relatedJobsList.layout(0, 0, 1080, 1920);
        job.binding.relatedJobsList.getChildAt(0).performClick();
        await(() -> text(job.binding.txtJobID).equals("101"));
        assertEquals("அலுவலக உதவியாளர்", text(job.binding.txtTitle));

        // For job 90, open returns once the new dialog appears; the job layout stays hidden, and
        // the network_des text of the sheet holds the server's reason.
        Single_Job_View_Activity closed = open("90");   // a job taken down shows the server's reason
        assertEquals(View.GONE, closed.binding.jobLayout.getVisibility());
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("This job has expired: the last date to apply was 10-01-2026.", text(sheet.findViewById(R.id.network_des)));
    }

    @Test
    public void pageScrollsFromTitleToApply() throws Exception {
        Single_Job_View_Activity job = open("102");
        View root = job.binding.getRoot();   // drawn at the display's size, as the start command draws it
        android.util.DisplayMetrics screen = app.getResources().getDisplayMetrics();
        // Measuring the root at the display's size gives the scroll view a real height for the
        // first-screen check below.
        root.measure(View.MeasureSpec.makeMeasureSpec(screen.widthPixels, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(screen.heightPixels, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, screen.widthPixels, screen.heightPixels);
        android.view.ViewGroup scroll = job.binding.mNestedScrollView;   // the refresh layout's scroll view holds the job
        assertEquals(job.binding.swipeRefreshLayout, scroll.getParent());
        assertEquals(scroll.getChildAt(0), job.binding.jobLayout.getParent());
        for (View v : new View[] {job.binding.txtTitle, job.binding.btnApply, job.binding.relatedJobsList}) {
            View up = v;   // title, apply card and related jobs scroll with the job
            while (up != null && up != job.binding.jobLayout) up = (View) up.getParent();
            assertEquals(job.binding.jobLayout, up);
        }
        int[] title = new int[2], apply = new int[2], page = new int[2];
        job.binding.txtTitle.getLocationInWindow(title);
        job.binding.btnApply.getLocationInWindow(apply);
        scroll.getLocationInWindow(page);
        // The window y of the title must lie between the scroll view's top and its top plus its
        // height.
        assertTrue(title[1] >= page[1] && title[1] < page[1] + scroll.getHeight());   // the title on the first screen
        assertTrue(title[1] < apply[1]);   // read before the apply card
    }

    @Test
    public void applyGates() throws Exception {
        // Apply is tried in three stages: not verified, verified without a resume, then verified
        // with a resume; only the last sends an application.
        sp.putBoolean(app, "sh_otp_successNew", false);
        Single_Job_View_Activity job = open("102");
        job.binding.btnApply.performClick();   // not verified: the notice leads to registration
        // ok_crd on the notice starts Register_Activity, whose hashMap extra carries apply set to
        // yes; no application is sent.
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_crd).performClick();
        Intent register = shadowOf(app).getNextStartedActivity();
        assertEquals(Register_Activity.class.getName(), register.getComponent().getClassName());
        assertEquals("yes", ((HashMap<?, ?>) register.getSerializableExtra("hashMap")).get("apply"));
        assertTrue(ServerStandIn.rows("applications").isEmpty());

        sp.putBoolean(app, "sh_otp_successNew", true);
        job.binding.btnApply.performClick();   // the job asks for a resume and none is stored
        // The apply sheet is kept, because the third stage taps its button again.
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.applyBtn).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // After the no-resume alert is confirmed, the main looper is idled before the started
        // activity is read; it must be Profile_View_Activity with task SH_RESUME.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        Intent profile = shadowOf(app).getNextStartedActivity();
        assertEquals(Profile_View_Activity.class.getName(), profile.getComponent().getClassName());
        assertEquals("SH_RESUME", profile.getStringExtra("task"));
        assertTrue(ServerStandIn.rows("applications").isEmpty());

        // With a resume URL in the preferences, the same sheet's button sends the application,
        // with apply mode resume and the employer's email.
        sp.putString(app, "resume", "https://files.example/kumar.pdf");
        sheet.findViewById(R.id.applyBtn).performClick();
        // The request completes asynchronously, so the changed button text is awaited before the
        // applications row is read.
        await(() -> text(job.binding.btnApplyTxt).equals("விண்ணப்பிக்கப்பட்டது"));
        Map<String, String> application = ServerStandIn.rows("applications").get(0);
        assertEquals("102", application.get("job_id"));
        assertEquals("resume", application.get("apply_mode"));
        assertEquals("hr@balaji.example", application.get("employer_email_id"));
        // After this application, LocalDB's list of applied ids is expected to read 2.
        assertEquals("2", new LocalDB(app).getAppliedTitleIds());
    }

    @Test
    public void callHoursCallCountsAudioAndWhatsApp() throws Exception {
        // clock must be set before open, because the page reads the time when it loads; at 12:00,
        // job 103, callable only from 22:00 to 06:00, hides both call views and shows the reason.
        clock(12, 0);
        Single_Job_View_Activity closedHours = open("103");   // calls allowed 22:00 to 06:00 only
        assertEquals(View.GONE, closedHours.binding.txtBottomPhone.getVisibility());
        assertEquals(View.GONE, closedHours.binding.callCrd.getVisibility());
        assertEquals(View.VISIBLE, closedHours.binding.bphoneReason.getVisibility());

        Single_Job_View_Activity job = open("101");
        // The tap on job 101 dials straight away, and two contacts rows follow: call_count and
        // call_confirm_count.
        job.binding.callCrd.performClick();
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals("tel:9876543210", dial.getDataString());
        await(() -> rows("contacts", "action", "call_count").size() == 1 && rows("contacts", "action", "call_confirm_count").size() == 1);
        assertEquals("9876543210", rows("contacts", "action", "call_count").get(0).get("phoneNumber"));
        // 00:10 falls inside the 22:00 to 06:00 window that wraps past midnight, so the newly
        // opened page hides the reason.
        clock(0, 10);
        Single_Job_View_Activity overnight = open("103");
        assertEquals(View.GONE, overnight.binding.bphoneReason.getVisibility());
        overnight.binding.callCrd.performClick();   // two numbers: the dialog lists them, the second is tapped
        android.webkit.WebView numbers = ShadowDialog.getLatestDialog().findViewById(R.id.content_view);
        // The dialog lists the numbers in a WebView; calling its client's shouldOverrideUrlLoading
        // with a tel: URL acts as a tap on the second link.
        shadowOf(numbers).getWebViewClient().shouldOverrideUrlLoading(numbers, "tel:9876500113");
        assertEquals("tel:9876500113", shadowOf(app).getNextStartedActivity().getDataString());
        await(() -> rows("contacts", "jobid", "103").size() == 2);   // call count and call confirmation
        assertEquals(1, rows("contacts", "phoneNumber", "9876500113").size());   // the count names the tapped number

        // the prefs ask for the compulsory audio: it plays before the number is dialled
        sp.putBoolean(app, "SH_AUDIO_PLAY", true);
        sp.putString(app, "SH_AUDIO_URL", "https://audio.example/before_call.mp3");
        // Every media source reports a duration of 60 000 ms and no preparation delay, so the
        // audio can be prepared and played.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        job.binding.callCrd.performClick();
        // Nothing is dialled yet: the audio dialog comes first, and the number is dialled only
        // from its call_nw_crd card.
        assertNull(shadowOf(app).getNextStartedActivity());
        Dialog audio = ShadowDialog.getLatestDialog();
        assertTrue(audio.isShowing());
        audio.findViewById(R.id.call_nw_crd).performClick();
        assertEquals("tel:9876543210", shadowOf(app).getNextStartedActivity().getDataString());

        job.binding.whatsappParentLay.getChildAt(0).findViewById(R.id.parent_lay).performClick();   // WhatsApp contact counter
        assertEquals("whatsapp://send?text=&phone=+919876543211", shadowOf(app).getNextStartedActivity().getDataString());
        await(() -> rows("contacts", "action", "whatsapp_count").size() == 1);
        assertEquals("101", rows("contacts", "action", "whatsapp_count").get(0).get("jobid"));
    }

    @Test
    public void rateAndReport() throws Exception {
        // The name preference is sent along with the report below.
        sp.putString(app, "name", "Kumar");
        Single_Job_View_Activity job = open("101");
        job.binding.rateCrd.performClick();
        Dialog rate = ShadowDialog.getLatestDialog();
        rate.findViewById(R.id.compress_crd).performClick();   // no star: refused
        assertEquals("Rate this Job to send", toast());
        rate.findViewById(R.id.rate4).performClick();
        ((EditText) rate.findViewById(R.id.review_txt)).setText("Good employer");
        rate.findViewById(R.id.compress_crd).performClick();
        // LocalDB holds the rating only after ServerStandIn has taken it, so the local value is
        // awaited before the ratings row is checked.
        await(() -> "4".equals(new LocalDB(app).getRatedJob("101").get("rate")));   // stored once the stand-in took it
        Map<String, String> rating = ServerStandIn.rows("ratings").get(0);
        assertEquals("101", rating.get("jobid"));
        assertEquals("4", rating.get("rate"));
        assertEquals("Good employer", rating.get("review"));

        job.binding.btnReport.performClick();
        Dialog report = ShadowDialog.getLatestDialog();
        ((RadioButton) report.findViewById(R.id.reportbtn6)).setChecked(true);   // others: its text is needed
        // Sending with the others option but no text sends nothing, so no reports row exists yet.
        report.findViewById(R.id.send).performClick();
        assertTrue(ServerStandIn.rows("reports").isEmpty());
        ((EditText) report.findViewById(R.id.report)).setText("Asks for a deposit");
        report.findViewById(R.id.send).performClick();
        // The report is kept in LocalDB once it is sent; the test waits for
        // isReportedTitleExists(1) before reading the row.
        await(() -> new LocalDB(app).isReportedTitleExists(1));
        Map<String, String> stored = ServerStandIn.rows("reports").get(0);
        assertEquals("101", stored.get("jobid"));
        assertEquals("Asks for a deposit", stored.get("reason"));
        assertEquals("Kumar", stored.get("name"));

        job.binding.btnReport.performClick();   // a second report is refused
        assertEquals("நீங்கள் ஏற்கனவே புகார் அளித்துவிட்டீர்கள்", toast());
        // No new dialog opens: the latest dialog is still the first report dialog.
        assertEquals(report, ShadowDialog.getLatestDialog());
    }

    @Test
    public void bookmarkAndShare() throws Exception {
        Single_Job_View_Activity job = open("104");
        LocalDB db = new LocalDB(app);
        // btnLikeCrd saves the bookmark and changes the label; btnLike, a separate view, removes
        // the bookmark again.
        job.binding.btnLikeCrd.performClick();
        assertTrue(db.isBookMarkExists(104));
        assertEquals("சேமிக்கப்பட்டது", text(job.binding.btnLiketxt));
        job.binding.btnLike.performClick();
        assertFalse(db.isBookMarkExists(104));

        // Registering one app for text/plain ACTION_SEND gives the share dialog a row to tap; with
        // nothing registered, the package manager would resolve no app.
        android.content.pm.ResolveInfo messenger = new android.content.pm.ResolveInfo();   // an app that takes shared text
        messenger.activityInfo = new android.content.pm.ActivityInfo();
        messenger.activityInfo.packageName = "com.example.messenger";
        messenger.activityInfo.name = "com.example.messenger.Share";
        messenger.activityInfo.applicationInfo = app.getApplicationInfo();
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), messenger);
        job.binding.imgShare.performClick();
        Dialog share = ShadowDialog.getLatestDialog();
        androidx.recyclerview.widget.RecyclerView apps = share.findViewById(R.id.recyclerView);
        // Measuring and laying out the share list creates its rows, so that the first one can be
        // clicked.
        apps.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        apps.layout(0, 0, 1080, 800);
        apps.getChildAt(0).performClick();
        Intent sent = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        // The shared text carries a deeplinking.php link with the job id 104.
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains("deeplinking.php?id=104"));
    }
}
