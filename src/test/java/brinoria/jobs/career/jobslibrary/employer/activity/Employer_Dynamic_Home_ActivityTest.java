package brinoria.jobs.career.jobslibrary.employer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import brinoria.jobs.career.jobslibrary.R;
import brinoria.jobs.career.jobslibrary.employer.Employer_Keys;
import brinoria.jobs.career.jobslibrary.helper.Jobs_SharedPreference;

/**
 * J3: the dashboard from the stand-in: the company title, the drawer items opening the classes the
 * data names (an outside module among them), and an expired token bringing the session dialog
 * that logs out; the timed dialogue shown after its delay, its OK opening the class it names.
 */
@RunWith(RobolectricTestRunner.class)
public class Employer_Dynamic_Home_ActivityTest {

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
        EmployerTests.waitFor(() -> drawer.getAdapter() != null && drawer.getAdapter().getItemCount() == 10);
        assertEquals("Sunrise Textiles", home.binding.navigationDrawer.appbarTitleTV.getText().toString());

        drawer.measure(0, 0);
        drawer.layout(0, 0, 1000, 4000);
        drawer.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent nearby = shadowOf(home).getNextStartedActivity();
        assertEquals(Employer_Near_By_Company.class.getName(), nearby.getComponent().getClassName());
        assertEquals(EmployerTests.BASE + "nearby", nearby.getStringExtra("url"));
    }

    @Test
    public void expiredTokenLogsOut() {
        Employer_Dynamic_Home_Activity home = open("expired-token-1");
        EmployerTests.waitFor(() -> ShadowDialog.getLatestDialog() instanceof BottomSheetDialog
                && ShadowDialog.getLatestDialog().findViewById(R.id.loginCrd) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.loginCrd).performClick();
        assertEquals("", new Jobs_SharedPreference().getString(home, Employer_Keys.INSTANCE.getEMPLOYER_TOKEN()));
        assertEquals("logout", shadowOf(home).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void timedDialogueOpensItsPage() {
        Employer_Dynamic_Home_Activity home = open("seed-token-1");
        EmployerTests.waitFor(() -> home.binding.navigationDrawer.navRecycle.getAdapter() != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        EmployerTests.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.ok_crd) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_crd).performClick();
        Intent plans = shadowOf(home).getNextStartedActivity();
        assertEquals(Employer_Common_Webview_Activity.class.getName(), plans.getComponent().getClassName());
        assertEquals(EmployerTests.BASE + "plans", plans.getStringExtra("url"));
    }
}
