/*
 * Opens Employer_Dynamic_Job_View for job id 2 with the seed token, waits for its data map to
 * load, then clicks shortlist and waits for value1 to flip from "0" to "1". It then checks the
 * server's shortlists row and that value2 is untouched. Both waits poll because the load and the
 * post finish asynchronously.
 */
package brinoria.jobs.career.jobslibrary.employer.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import brinoria.jobs.career.jobslibrary.R;
import brinoria.jobs.career.placement.ServerStandIn;

/**
 * J5: a posted job's detail view from the stand-in; the shortlist button posts to its action URL
 * and the view reloads showing the stand-in's new state.
 */
@RunWith(RobolectricTestRunner.class)
public class Employer_Dynamic_Job_ViewTest {

    @Test
    public void shortlistPostsAndReloads() {
        EmployerTests.signIn(RuntimeEnvironment.getApplication(), "seed-token-1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Employer_Dynamic_Job_View.class)
                .putExtra("url", EmployerTests.BASE + "job?id=2");
        Employer_Dynamic_Job_View view = Robolectric.buildActivity(Employer_Dynamic_Job_View.class, intent).setup().get();
        // Waiting on value1 rather than on title means the state the click will flip is known to
        // start at "0".
        EmployerTests.waitFor(() -> "0".equals(view.getDynamicMap().get("value1")));
        assertEquals("Tailor 2", view.getDynamicMap().get("title"));

        view.findViewById(R.id.shortlistIMG).performClick();
        EmployerTests.waitFor(() -> "1".equals(view.getDynamicMap().get("value1")));
        assertEquals("1", ServerStandIn.rows("shortlists").get(0).get("on"));
        // Shortlisting changes only value1; value2 must stay "0" after the reload.
        assertEquals("0", view.getDynamicMap().get("value2"));
    }
}
