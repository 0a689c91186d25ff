/*
 * Covers employer screens opened by URL: ViewCandidate_List, Employer_Near_By_Company and
 * Dynamic_Employer_Common_Redirect_Activity given a view link. Each test signs in with the seed
 * token, builds the activity, polls with EmployerTests.waitFor until the asynchronous load shows,
 * and reads the started intent from the activity's shadow. One test makes the candidates endpoint
 * fail through ServerStandIn.setFailing and turns that off at its end.
 */
package brinoria.jobs.career.jobslibrary.employer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import brinoria.jobs.career.jobslibrary.R;
import brinoria.jobs.career.placement.ServerStandIn;

/**
 * J7: a job's candidates from the stand-in, a row opening the class it names with a page that loads
 * as the WebView loads it; the nearby
 * companies of the employer's pincode with the home button; a notification link redirected to
 * the screen the stand-in names.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewCandidate_ListTest {

    @Test
    public void candidatesRowOpensItsClass() {
        EmployerTests.signIn(RuntimeEnvironment.getApplication(), "seed-token-1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewCandidate_List.class)
                .putExtra("url", EmployerTests.BASE + "candidates?job=1");
        ViewCandidate_List list = Robolectric.buildActivity(ViewCandidate_List.class, intent).setup().get();
        // Two candidates are expected; waiting on the map size means rows exist before layout.
        EmployerTests.waitFor(() -> list.getJob_User_hashMap().size() == 2);
        RecyclerView rows = list.findViewById(R.id.jobListRecycle);
        rows.measure(0, 0);
        // Measure and a 1000 by 4000 layout create the holders that
        // findViewHolderForAdapterPosition returns.
        rows.layout(0, 0, 1000, 4000);
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals(Employer_Common_Webview_Activity.class.getName(), opened.getComponent().getClassName());
        // The second row's URL carries that candidate's id and the signed-in token as query
        // parameters.
        assertEquals(EmployerTests.BASE + "plans?candidate=102&key=seed-token-1", opened.getStringExtra("url"));
        assertTrue(EmployerTests.page(opened.getStringExtra("url")).contains("Buy"));
    }

    /** A failed first load ends the shimmer and lets the user pull to refresh. */
    @Test
    public void failedLoadCanBeRefreshed() {
        EmployerTests.signIn(RuntimeEnvironment.getApplication(), "seed-token-1");
        // The failure is switched on before the activity is built, so its very first load fails.
        ServerStandIn.setFailing("/employer/candidates", true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewCandidate_List.class)
                .putExtra("url", EmployerTests.BASE + "candidates?job=1");
        ViewCandidate_List list = Robolectric.buildActivity(ViewCandidate_List.class, intent).setup().get();
        // The shimmer turning GONE marks the failed load as handled; pull to refresh must then be
        // enabled.
        EmployerTests.waitFor(() -> list.binding.shimmerFramMain.getVisibility() == View.GONE);
        assertTrue(list.binding.swipeRefreshLayout.isEnabled());
        // Turns the failure back off; this line is not reached if an assertion above fails.
        ServerStandIn.setFailing("/employer/candidates", false);
    }

    @Test
    public void nearbyCompaniesAndHome() {
        EmployerTests.signIn(RuntimeEnvironment.getApplication(), "seed-token-1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Employer_Near_By_Company.class)
                .putExtra("url", EmployerTests.BASE + "nearby");
        Employer_Near_By_Company nearby = Robolectric.buildActivity(Employer_Near_By_Company.class, intent).setup().get();
        // One company is expected for the employer's pincode.
        EmployerTests.waitFor(() -> nearby.getCompany_List_hashMap().size() == 1);
        nearby.binding.recyclerView.measure(0, 0);
        nearby.binding.recyclerView.layout(0, 0, 1000, 2000);
        // getChildAt(0) reads the first laid-out row directly, which only works after measure and
        // layout.
        View row = nearby.binding.recyclerView.getChildAt(0);
        assertEquals("Kovai Pumps", ((TextView) row.findViewById(R.id.txtTitle)).getText().toString());
        assertEquals("4 Avinashi Road, Tiruppur", ((TextView) row.findViewById(R.id.detailTxt)).getText().toString());
        nearby.binding.homeCrd.performClick();
        assertEquals(Employer_Dynamic_Home_Activity.class.getName(),
                shadowOf(nearby).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void notificationLinkRedirects() {
        EmployerTests.signIn(RuntimeEnvironment.getApplication(), "seed-token-1");
        // An ACTION_VIEW intent with the link as data, the way a notification link arrives.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(EmployerTests.BASE + "redirect?to=job&id=3"));
        Dynamic_Employer_Common_Redirect_Activity redirect =
                Robolectric.buildActivity(Dynamic_Employer_Common_Redirect_Activity.class, intent).setup().get();
        // peekNextStartedActivity leaves the intent queued, so the wait does not consume what the
        // next line reads.
        EmployerTests.waitFor(() -> shadowOf(redirect).peekNextStartedActivity() != null);
        Intent opened = shadowOf(redirect).getNextStartedActivity();
        assertEquals(Employer_Dynamic_Job_View.class.getName(), opened.getComponent().getClassName());
        // The redirect names a job and an id, and the job view receives the matching job URL.
        assertEquals(EmployerTests.BASE + "job?id=3", opened.getStringExtra("url"));
    }

    /** A link whose page is not the redirect JSON goes back to the start instead of crashing. */
    @Test
    public void linkToOtherPageGoesToStart() {
        EmployerTests.signIn(RuntimeEnvironment.getApplication(), "seed-token-1");
        // The company page is not redirect JSON; the activity is expected to fall back to the
        // employee MainActivity.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(EmployerTests.BASE + "company"));
        Dynamic_Employer_Common_Redirect_Activity redirect =
                Robolectric.buildActivity(Dynamic_Employer_Common_Redirect_Activity.class, intent).setup().get();
        EmployerTests.waitFor(() -> shadowOf(redirect).peekNextStartedActivity() != null);
        assertEquals(brinoria.jobs.career.jobslibrary.employee.activity.MainActivity.class.getName(),
                shadowOf(redirect).getNextStartedActivity().getComponent().getClassName());
    }
}
