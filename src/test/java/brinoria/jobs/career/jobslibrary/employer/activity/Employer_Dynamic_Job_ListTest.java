package brinoria.jobs.career.jobslibrary.employer.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import brinoria.jobs.career.jobslibrary.R;
import brinoria.jobs.career.placement.ServerStandIn;

/**
 * J4: the employer's posted jobs, opened as the dashboard's template row opens them (url and
 * loadMoreKey): the first page of ten, and the status switch posting to the row's URL and showing
 * the stand-in's new value.
 */
@RunWith(RobolectricTestRunner.class)
public class Employer_Dynamic_Job_ListTest {

    @Test
    public void postedJobsAndStatusCheck() {
        EmployerTests.signIn(RuntimeEnvironment.getApplication(), "seed-token-1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Employer_Dynamic_Job_List.class)
                .putExtra("url", EmployerTests.BASE + "jobs").putExtra("loadMoreKey", "lastId");
        Employer_Dynamic_Job_List list = Robolectric.buildActivity(Employer_Dynamic_Job_List.class, intent).setup().get();
        EmployerTests.waitFor(() -> list.getJob_List_hashMap().size() == 10);
        assertEquals("Tailor 1", list.getJob_List_hashMap().get(0).get("jobtitle"));

        RecyclerView rows = list.findViewById(R.id.jobListRecycle);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 4000);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.statusCard).performClick();
        EmployerTests.waitFor(() -> "1".equals(list.getJob_List_hashMap().get(0).get("value")));
        assertEquals("1", ServerStandIn.rows("employer_jobs").get(0).get("status"));
    }
}
