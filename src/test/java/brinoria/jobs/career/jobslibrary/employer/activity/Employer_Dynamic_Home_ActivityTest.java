/*
 * Drives Employer_Dynamic_Home_Activity under Robolectric, one scenario per test. Each test goes
 * through open, which signs in with a chosen token and builds the activity with the dashboard URL,
 * and then polls with EmployerTests.waitFor because the screen fills in asynchronously.
 * RecyclerViews are measured and laid out before any view holder is looked up, because no holders
 * exist until layout runs. Earlier started intents are drained before a click whose intent is
 * checked, so getNextStartedActivity returns the one that click produced. Dialogs are reached
 * through ShadowDialog.getLatestDialog, so the newest dialog must be the one under test.
 */
package brinoria.jobs.career.jobslibrary.employer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import com.brinoria.visitingcardlibrary.GenerateVCPNG;
import com.brinoria.visitingcardlibrary.ProfileAddVC;
import com.brinoria.visitingcardlibrary.ShadowCardPage;
import com.brinoria.visitingcardlibrary.UtilsVC;

import brinoria.jobs.career.jobslibrary.R;
import brinoria.jobs.career.jobslibrary.employer.Employer_Keys;
import brinoria.jobs.career.jobslibrary.helper.Jobs_SharedPreference;

/**
 * J3: the dashboard from the stand-in: the company title, the drawer items opening the classes the
 * data names (an outside module among them), and an expired token bringing the session dialog
 * that logs out; the timed dialogue shown after its delay, its OK opening the class it names with a
 * page that loads as the WebView loads it (no token header);
 * the template rows, customer care, the badge, change of number and logout, and the visiting card.
 */
@RunWith(RobolectricTestRunner.class)
public class Employer_Dynamic_Home_ActivityTest {

    /**
     * Signs in first so the activity finds the token during setup; the token string picks the
     * scenario, "expired-token-1" bringing the session dialog and "seed-token-1" the dashboard.
     * setup() runs create, start and resume before the instance is returned.
     */
    private Employer_Dynamic_Home_Activity open(String token) {
        EmployerTests.signIn(RuntimeEnvironment.getApplication(), token);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Employer_Dynamic_Home_Activity.class)
                .putExtra("url", EmployerTests.BASE + "dashboard");
        return Robolectric.buildActivity(Employer_Dynamic_Home_Activity.class, intent).setup().get();
    }

    @Test
    public void dashboardAndDrawer() {
        Employer_Dynamic_Home_Activity home = open("seed-token-1");
        RecyclerView drawer = home.binding.navigationDrawer.navRecycle;
        // Waiting for all ten items, not just a non-null adapter, keeps the position clicks below
        // from landing on a half-filled list.
        EmployerTests.waitFor(() -> drawer.getAdapter() != null && drawer.getAdapter().getItemCount() == 10);
        assertEquals("Sunrise Textiles", home.binding.navigationDrawer.appbarTitleTV.getText().toString());

        // measure(0, 0) passes UNSPECIFIED specs, and layout then fixes 1000 by 4000 bounds, tall
        // enough for positions 2 and 6 to get holders; without layout
        // findViewHolderForAdapterPosition returns null.
        drawer.measure(0, 0);
        drawer.layout(0, 0, 1000, 4000);
        drawer.findViewHolderForAdapterPosition(2).itemView.performClick();
        // getNextStartedActivity removes the intent it returns, so the next call sees the intent
        // from the following click.
        Intent nearby = shadowOf(home).getNextStartedActivity();
        assertEquals(Employer_Near_By_Company.class.getName(), nearby.getComponent().getClassName());
        assertEquals(EmployerTests.BASE + "nearby", nearby.getStringExtra("url"));
        drawer.findViewHolderForAdapterPosition(6).itemView.performClick();
        assertEquals(ProfileAddVC.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void expiredTokenLogsOut() {
        Employer_Dynamic_Home_Activity home = open("expired-token-1");
        // Both conditions are needed because the bottom sheet can be the latest dialog before its
        // login card can be found.
        EmployerTests.waitFor(() -> ShadowDialog.getLatestDialog() instanceof BottomSheetDialog
                && ShadowDialog.getLatestDialog().findViewById(R.id.loginCrd) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.loginCrd).performClick();
        assertEquals("", new Jobs_SharedPreference().getString(home, Employer_Keys.INSTANCE.getEMPLOYER_TOKEN()));
        assertEquals("logout", shadowOf(home).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void timedDialogueOpensItsPage() {
        Employer_Dynamic_Home_Activity home = open("seed-token-1");
        // Waiting for the drawer adapter means the dashboard response has arrived before the clock
        // is moved.
        EmployerTests.waitFor(() -> home.binding.navigationDrawer.navRecycle.getAdapter() != null);
        // Advances the main looper's clock by three seconds so posts delayed within that window
        // run, which is how the timed dialog appears.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        EmployerTests.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.ok_crd) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_crd).performClick();
        Intent plans = shadowOf(home).getNextStartedActivity();
        assertEquals(Employer_Common_Webview_Activity.class.getName(), plans.getComponent().getClassName());
        // The started URL is checked by its page content through EmployerTests.page rather than by
        // exact string.
        assertTrue(EmployerTests.page(plans.getStringExtra("url")).contains("Buy"));
    }

    /**
     * EXACTLY specs of 1000 by 4000 followed by layout make the list create holders for every row
     * that fits; the list is returned so calls can be chained.
     */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 4000);
        return list;
    }

    /**
     * Depth-first search returning the view itself if it is a RecyclerView, otherwise the first
     * one among its descendants in child order, or null if none; a view that is not a ViewGroup
     * skips the loop and yields null.
     */
    private static RecyclerView innerList(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = innerList(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void templateRowOpensTheListItNames() {
        Employer_Dynamic_Home_Activity home = open("seed-token-1");
        EmployerTests.waitFor(() -> home.findViewById(R.id.jobListRecycle) != null);
        RecyclerView rows = laidOut(home.findViewById(R.id.jobListRecycle));
        // The first template row hosts a nested RecyclerView, which needs its own measure and
        // layout before its holders can be found.
        RecyclerView items = laidOut(innerList(rows.getChildAt(0)));
        while (shadowOf(home).getNextStartedActivity() != null) { }   // the notification permission request
        items.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.dynamicCard).performClick();
        Intent jobs = shadowOf(home).getNextStartedActivity();
        assertEquals(Employer_Dynamic_Job_List.class.getName(), jobs.getComponent().getClassName());
        // The URL comes from the template row's data rather than from EmployerTests.BASE, and
        // loadMoreKey travels with it.
        assertEquals("https://api.example/employer/jobs", jobs.getStringExtra("url"));
        assertEquals("lastId", jobs.getStringExtra("loadMoreKey"));
    }

    @Test
    public void badgeAndCustomerCare() {
        // Creates noti_cal in myDB before the activity starts, so the badge is counted from rows
        // the test controls; IF NOT EXISTS leaves an existing table alone.
        SQLiteDatabase db = RuntimeEnvironment.getApplication().openOrCreateDatabase("myDB", 0, null);
        db.execSQL("CREATE TABLE IF NOT EXISTS noti_cal (id integer NOT NULL PRIMARY KEY AUTOINCREMENT,title VARCHAR,message VARCHAR,date VARCHAR,time VARCHAR,isclose INT(4),isshow INT(4) default 0,type VARCHAR,bm VARCHAR,ntype VARCHAR,url VARCHAR);");
        // Eleven rows, ten with isclose "0" and the last with "1"; the badge is then expected to
        // read "9+", so counts above nine are capped in that form.
        for (int i = 0; i < 11; i++) db.execSQL("insert into noti_cal (title, isclose) values ('t', ?)", new Object[] {i < 10 ? "0" : "1"});
        db.close();
        Employer_Dynamic_Home_Activity home = open("seed-token-1");
        // Customer care turns visible and its list fills only after the dashboard loads, so both
        // are awaited before the badge is read.
        EmployerTests.waitFor(() -> home.binding.navigationDrawer.customerCare.getVisibility() == View.VISIBLE && !home.getCustomerCareList().isEmpty());
        assertEquals("9+", home.binding.navigationDrawer.notiCountTxt.getText().toString());

        while (shadowOf(home).getNextStartedActivity() != null) { }
        home.binding.navigationDrawer.customerCare.performClick();
        LinearLayout care = ShadowDialog.getLatestDialog().findViewById(R.id.dynamicCare);
        // The care dialog adds one child view per entry to dynamicCare; one entry is expected.
        assertEquals(1, care.getChildCount());
        // A short idle lets pending main-thread work fill the entry before its name is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("Employer help desk", ((TextView) care.getChildAt(0).findViewById(R.id.executivename)).getText().toString());
        care.getChildAt(0).performClick();
        // Tapping the entry starts an intent whose data is a tel: URI.
        assertEquals("tel:9876599999", shadowOf(home).getNextStartedActivity().getDataString());
    }

    @Test
    public void changeNumberAndLogoutFromTheDrawer() {
        Employer_Dynamic_Home_Activity home = open("seed-token-1");
        RecyclerView drawer = home.binding.navigationDrawer.navRecycle;
        EmployerTests.waitFor(() -> drawer.getAdapter() != null && drawer.getAdapter().getItemCount() == 10);
        laidOut(drawer);
        while (shadowOf(home).getNextStartedActivity() != null) { }
        drawer.findViewHolderForAdapterPosition(8).itemView.performClick();
        Intent change = shadowOf(home).getNextStartedActivity();
        assertEquals(Employer_Register_Activity.class.getName(), change.getComponent().getClassName());
        // Position 8 both starts the register screen and stores the change-number flag as true.
        assertTrue(new Jobs_SharedPreference().getBoolean(home, Employer_Keys.INSTANCE.getEMPLOYER_CHANGE_NUMBER()));

        drawer.findViewHolderForAdapterPosition(9).itemView.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotNull(confirm.findViewById(R.id.yes));
        // Nothing is cleared while the confirm dialog is only shown; the token survives until yes
        // is clicked.
        assertEquals("seed-token-1", new Jobs_SharedPreference().getString(home, Employer_Keys.INSTANCE.getEMPLOYER_TOKEN()));
        confirm.findViewById(R.id.yes).performClick();
        // Yes clears both the token and the stored URL, then starts the splash with "logout" as
        // its url.
        assertEquals("", new Jobs_SharedPreference().getString(home, Employer_Keys.INSTANCE.getEMPLOYER_TOKEN()));
        assertEquals("", new Jobs_SharedPreference().getString(home, Employer_Keys.INSTANCE.getEMPLOYER_URL()));
        Intent out = shadowOf(home).getNextStartedActivity();
        assertEquals(Employer_Splash_Screen.class.getName(), out.getComponent().getClassName());
        assertEquals("logout", out.getStringExtra("url"));
    }

    /** The dashboard's visitingcard (the employer's row) drawn by the card page; its save stores the card. */
    @Test
    @Config(shadows = ShadowCardPage.class)
    public void visitingCardFromTheDashboard() throws Exception {
        // The bridge is a static field, so it is cleared first; the wait then passes only once
        // this activity's card page sets it.
        ShadowCardPage.bridge = null;
        Employer_Dynamic_Home_Activity home = open("seed-token-1");
        EmployerTests.waitFor(() -> ShadowCardPage.bridge != null);
        GenerateVCPNG.WebAppInterface page = ShadowCardPage.bridge;
        String front = page.getfrontjsonvalue();
        // front is passed as the message, so a failure prints the whole JSON; name, company and
        // pincode must appear as quoted strings.
        assertTrue(front, front.contains("\"Kavitha R\"") && front.contains("\"Sunrise Textiles\"") && front.contains("\"641601\""));
        assertEquals(1, page.gettemplatenumber());
        assertEquals("", new Jobs_SharedPreference().getString(home, Employer_Keys.INSTANCE.getEMPLOYER_VISITINGCARD()));
        // Flag 0 is Base64.DEFAULT.
        page.savePNG(Base64.encodeToString(new byte[] {(byte) 0x89, 'P', 'N', 'G'}, 0));
        // Saving finishes asynchronously; the test waits until the stored card equals the storage
        // directory UtilsVC reports.
        EmployerTests.waitFor(() -> UtilsVC.Companion.getStoragedir(home)
                .equals(new Jobs_SharedPreference().getString(home, Employer_Keys.INSTANCE.getEMPLOYER_VISITINGCARD())));
    }
}
