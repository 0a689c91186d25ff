/*
 * Runs Specialized_Jobs against ServerStandIn, with the screen's inputs stored through
 * Jobs_SharedPreference before the activity starts, as its caller does. The first test follows
 * paging, a tap that opens the video through ACTION_VIEW, and the view_counts row the server then
 * receives. The second makes the list request fail, then adds a row by hand to check how its
 * expiry date is shown. await, taken from Dynamic_Home_ActivityTest, waits for each condition
 * because loading and counting finish after the calls that start them.
 */
package brinoria.jobs.career.jobslibrary.Activity;

import static brinoria.jobs.career.jobslibrary.employee.activity.Dynamic_Home_ActivityTest.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import brinoria.jobs.career.jobslibrary.R;
import brinoria.jobs.career.jobslibrary.helper.Jobs_SharedPreference;
import brinoria.jobs.career.placement.ServerStandIn;

/** Learning videos of a home video row: first page and the next from the stand-in, a tap plays the video and counts the view. */
@RunWith(RobolectricTestRunner.class)
public class Specialized_JobsTest {
    final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void videosPagedPlayedAndCounted() throws Exception {
        // Each test calls start and then reset, so the rows it checks do not depend on which test
        // ran before.
        ServerStandIn.start();
        ServerStandIn.reset();
        Jobs_SharedPreference pref = new Jobs_SharedPreference();   // what the home's video row stores before it starts the screen
        // CLICK_TYPE 3 with category 2 and tool_name "Spoken English" selects the learning videos,
        // as the titles and the learning_videos table checked below show.
        pref.putInt(app, "COMMON_CAT_ID", 2);
        pref.putInt(app, "CLICK_TYPE", 3);
        pref.putString(app, "tool_name", "Spoken English");
        Specialized_Jobs screen = Robolectric.buildActivity(Specialized_Jobs.class, new Intent(app, Specialized_Jobs.class)).setup().get();
        await(() -> screen.getRSpecialized_List().size() >= 5);   // a short list asks for the next page by itself
        // Each retry scrolls another 40 px until the scroll reaches the end of the list and page
        // two arrives; one more row takes the size from 5 to 6.
        await(() -> { screen.mRecyclerView.scrollBy(0, 40); return screen.getRSpecialized_List().size() == 6; });   // the next page
        assertEquals("Spoken English 10", screen.getRSpecialized_List().get(5).getJobtitle());

        RecyclerView list = screen.mRecyclerView;
        // measure(0, 0) passes UNSPECIFIED specs, and the 2000 px tall layout gives position 0 a
        // view holder to click.
        list.measure(0, 0);
        list.layout(0, 0, 320, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent video = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        // A tapped row opens its video address as a plain ACTION_VIEW intent, so the system picks
        // the app.
        assertEquals("https://www.youtube.com/watch?v=vid00005", video.getDataString());
        // The view is counted after the tap, so the test waits for exactly one view_counts row,
        // for row 5 of learning_videos.
        await(() -> ServerStandIn.rows("view_counts").size() == 1);
        Map<String, String> view = ServerStandIn.rows("view_counts").get(0);
        assertEquals("5", view.get("row_id"));
        assertEquals("learning_videos", view.get("table"));
    }

    @Test
    public void failedLoadIsShownAndAnExpiryInAnotherFormIsListed() throws Exception {
        ServerStandIn.start();
        ServerStandIn.reset();
        // Only this endpoint's specialized_jobs request fails; other requests still answer.
        ServerStandIn.setFailing("/admin/api/index_v4_3.php specialized_jobs", true);
        Jobs_SharedPreference pref = new Jobs_SharedPreference();
        pref.putInt(app, "COMMON_CAT_ID", 2);
        pref.putInt(app, "CLICK_TYPE", 1);
        Specialized_Jobs screen = Robolectric.buildActivity(Specialized_Jobs.class, new Intent(app, Specialized_Jobs.class)).setup().get();
        await(() -> !"Loading...".equals(screen.infoTxt.getText().toString()));   // the failed load does not stay on "Loading..."

        Jobs job = new Jobs();   // as showTestimonialJSON adds a row
        job.setId(7);
        job.setJobtitle("Staff Nurse");
        job.setDescription("");
        // A slash-separated expiry, unlike the dash form used elsewhere, must still be shown
        // unchanged in ex_date.
        job.setExpiredate("31/12/2026");
        screen.getRSpecialized_List().add(job);
        screen.mAdapterSpecializedAdapter.addAll(screen.getRSpecialized_List());
        RecyclerView list = screen.mRecyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 320, 2000);
        assertEquals("31/12/2026", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ex_date)).getText().toString());
        // Switches the failure off again so later tests that call the same endpoint get answers.
        ServerStandIn.setFailing("/admin/api/index_v4_3.php specialized_jobs", false);
    }
}
