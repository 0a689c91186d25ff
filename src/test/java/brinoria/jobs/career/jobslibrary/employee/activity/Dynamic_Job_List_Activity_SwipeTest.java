/*
 * Opens the swipe pager directly with the extras a job list gives a tapped job, then checks its
 * pages. These are a single job's detail and its report dialog, a group page listing two jobs, and
 * a job whose call button depends on the time of day. Prefs come from
 * Dynamic_Home_ActivityTest.registeredEmployee and Single_Job_View_ActivityTest.deviceAfterHome,
 * and job details come from ServerStandIn. A second test makes the apply request fail and then
 * succeed, checking that the progress dialog closes and the apply can be sent again. @After
 * restores the default time zone along with the context property, so neither carries over into
 * other test classes.
 */
package brinoria.jobs.career.jobslibrary.employee.activity;

import static brinoria.jobs.career.jobslibrary.employee.activity.Dynamic_Home_ActivityTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import brinoria.jobs.career.jobslibrary.employee.adapter.Job_Multi_List_Adapter;
import brinoria.jobs.career.jobslibrary.employee.fragment.Job_List_Fragment;
import brinoria.jobs.career.jobslibrary.employee.fragment.Single_Job_View_Fragment;
import brinoria.jobs.career.placement.ServerStandIn;
import brinoria.jobs.career.placement.host.AppHost;

/** The swipe pager a job list opens: the tapped job's detail page, and a group page listing the employer's jobs. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Dynamic_Job_List_Activity_SwipeTest {
    final Application app = RuntimeEnvironment.getApplication();

    /** A registered employee's device after the home has run, with the stand-in answering. */
    @Before
    public void registeredAfterHome() {
        ServerStandIn.start();
        ServerStandIn.reset();
        AppHost.install(app);
        Dynamic_Home_ActivityTest.registeredEmployee(app);
        // Runs after registeredEmployee so its prefs add to those of a registered employee.
        Single_Job_View_ActivityTest.deviceAfterHome(app);
    }

    @After
    public void plainContexts() {
        System.clearProperty("robolectric.createActivityContexts");
        // Passing null returns the default zone to the JVM's own setting.
        java.util.TimeZone.setDefault(null);
    }

    @Test
    public void singleAndGroupPages() throws Exception {
        // the extras Job_List_Fragment gives a tapped job: its row and the list's data string (dashes join a group)
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("STATUS", "SINGLE_JOB");
        hashMap.put("POSITION", "2");
        hashMap.put("JOB_ID", "108");
        hashMap.put("from_view", "");
        // Commas separate pages and a dash puts jobs on one group page, so the pages are 0: 104,
        // 1: 101 and 102, 2: 108, and 3: 103. POSITION 2 therefore selects 108.
        hashMap.put("data", "104,101-102,108,103");
        // The clock is set before the pager is built, so page 3 reads this time when it loads.
        Single_Job_View_ActivityTest.clock(0, 10);   // inside 103's call hours, 22:00 to 06:00
        Intent intent = new Intent(app, Dynamic_Job_List_Activity_Swipe.class).putExtra("hashMap", hashMap);
        Dynamic_Job_List_Activity_Swipe swipe = Robolectric.buildActivity(Dynamic_Job_List_Activity_Swipe.class, intent).setup().get();

        // The pager opens on the page given by POSITION.
        assertEquals(2, ((androidx.viewpager2.widget.ViewPager2) swipe.findViewById(brinoria.jobs.career.jobslibrary.R.id.register_viewpager)).getCurrentItem());
        // Fragment list indexes match page indexes.
        Single_Job_View_Fragment job = (Single_Job_View_Fragment) swipe.adapter.getFragmen_List().get(2);
        // Each detail page loads on its own, so the wait lasts until its view exists and the job
        // layout is shown.
        await(() -> job.getView() != null && job.binding.jobLayout.getVisibility() == View.VISIBLE);
        assertEquals("108", job.binding.txtJobID.getText().toString());
        assertEquals("Infotech Solutions", job.binding.txtCompanyName.getText().toString());
        job.binding.btnReport.performClick();
        android.app.Dialog report = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.widget.RadioButton) ((android.widget.RadioGroup) report.findViewById(brinoria.jobs.career.jobslibrary.R.id.report_group)).getChildAt(0)).setChecked(true);   // "Fake job"
        report.findViewById(brinoria.jobs.career.jobslibrary.R.id.send).performClick();
        await(() -> ServerStandIn.rows("reports").size() == 1);   // stored under the job, not the device
        // The report carries the job id of the page it was sent from.
        assertEquals("108", ServerStandIn.rows("reports").get(0).get("jobid"));

        ((androidx.viewpager2.widget.ViewPager2) swipe.findViewById(brinoria.jobs.career.jobslibrary.R.id.register_viewpager)).setCurrentItem(1, false);
        // Page 1 is the group of 101 and 102, shown as a job list rather than a detail page.
        Job_List_Fragment group = (Job_List_Fragment) swipe.adapter.getFragmen_List().get(1);
        // The group loads after its page is shown, so the wait lasts until both rows are in its
        // adapter.
        await(() -> group.getView() != null && ids(group).size() == 2);
        assertEquals(List.of("101", "102"), ids(group));

        ((androidx.viewpager2.widget.ViewPager2) swipe.findViewById(brinoria.jobs.career.jobslibrary.R.id.register_viewpager)).setCurrentItem(3, false);
        // Page 3 holds job 103.
        Single_Job_View_Fragment overnight = (Single_Job_View_Fragment) swipe.adapter.getFragmen_List().get(3);
        await(() -> overnight.getView() != null && overnight.binding.jobLayout.getVisibility() == View.VISIBLE);
        // The clock sits inside 103's call hours, so the call button shows and the no-call reason
        // stays hidden.
        assertEquals(View.VISIBLE, overnight.binding.callCrd.getVisibility());
        assertEquals(View.GONE, overnight.binding.bphoneReason.getVisibility());
    }

    @Test
    public void failedApplyCanBeSentAgain() throws Exception {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("STATUS", "SINGLE_JOB");
        hashMap.put("POSITION", "0");
        hashMap.put("JOB_ID", "103");   // takes applications without a resume
        hashMap.put("from_view", "");
        // A single-id data string gives a pager with one page, at index 0.
        hashMap.put("data", "103");
        Intent intent = new Intent(app, Dynamic_Job_List_Activity_Swipe.class).putExtra("hashMap", hashMap);
        Dynamic_Job_List_Activity_Swipe swipe = Robolectric.buildActivity(Dynamic_Job_List_Activity_Swipe.class, intent).setup().get();
        Single_Job_View_Fragment job = (Single_Job_View_Fragment) swipe.adapter.getFragmen_List().get(0);
        await(() -> job.getView() != null && job.binding.jobLayout.getVisibility() == View.VISIBLE);

        // Apply requests now fail at ServerStandIn.
        ServerStandIn.setFailing("/admin/api/candidate_apply.php", true);
        job.binding.btnApply.performClick();
        // The progress dialog is read from U's static mProgress field.
        android.app.Dialog progress = brinoria.jobs.career.jobslibrary.helper.U.mProgress;
        assertTrue(progress.isShowing());
        await(() -> !progress.isShowing());   // the failure does not leave the page blocked
        ServerStandIn.setFailing("/admin/api/candidate_apply.php", false);
        job.binding.btnApply.performClick();   // and the apply can be tried again
        // Only one row exists, since the failed attempt stored nothing.
        await(() -> ServerStandIn.rows("applications").size() == 1);
        assertEquals("103", ServerStandIn.rows("applications").get(0).get("job_id"));
    }

    /**
     * Collects the jobid of each row in the list's adapter, in display order.
     */
    static List<String> ids(Job_List_Fragment list) {
        List<String> ids = new ArrayList<>();
        for (HashMap<String, Object> row : ((Job_Multi_List_Adapter) list.binding.jobListRecycle.getAdapter()).getJoblibJobs_list()) {
            // String.valueOf turns numeric and text ids alike into strings, so they compare with
            // the expected strings.
            ids.add(String.valueOf(row.get("jobid")));
        }
        return ids;
    }
}
