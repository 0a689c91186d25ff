/*
 * Drives Job_Search_Activity under Robolectric with ServerStandIn answering its requests. A typed
 * or recognised phrase starts Dynamic_Job_List_Activity with a serialized "hashMap" extra, and a
 * blank phrase only shows a toast. The last searches are written to one preference key and drawn
 * again as history rows on the next launch. The static helpers listed and toastText are shared
 * with Job_Filter_ActivityTest: listed turns a started intent into the job ids the list screen
 * finally shows, and toastText reads the app's custom toast view.
 */
package brinoria.jobs.career.jobslibrary.employee.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import brinoria.jobs.career.jobslibrary.R;
import brinoria.jobs.career.jobslibrary.employee.adapter.Job_Multi_List_Adapter;
import brinoria.jobs.career.jobslibrary.employee.fragment.Job_List_Fragment;
import brinoria.jobs.career.jobslibrary.helper.Jobs_SharedPreference;
import brinoria.jobs.career.placement.ServerStandIn;
import brinoria.jobs.career.placement.host.AppHost;

/** The job search: typed or spoken keywords open the list of matching jobs, and the last three searches are kept. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Job_Search_ActivityTest {
    /**
     * One application per test, passed to every preference read and write so they hit the same
     * store the activity uses.
     */
    final Application app = RuntimeEnvironment.getApplication();
    final Jobs_SharedPreference sp = new Jobs_SharedPreference();

    @Before
    public void standIn() {
        // Starting and then resetting the server before each test keeps jobs, rows and failures
        // written by one test from reaching the next; AppHost.install then runs on this test's
        // fresh application.
        ServerStandIn.start();
        ServerStandIn.reset();
        AppHost.install(app);
    }

    /** The job ids the list screen shows once its fragment has loaded them. */
    static List<String> listed(Intent intent) throws InterruptedException {
        // The intent is the one the search or filter screen started, so the list screen gets
        // exactly the extras under test.
        Dynamic_Job_List_Activity screen = Robolectric.buildActivity(Dynamic_Job_List_Activity.class, intent).setup().get();
        // The first fragment must be a Job_List_Fragment, or the cast fails and the helper throws.
        Job_List_Fragment list = (Job_List_Fragment) screen.getSupportFragmentManager().getFragments().get(0);
        List<String> ids = new ArrayList<>();
        Dynamic_Home_ActivityTest.await(() -> {
            // Cleared on every poll so ids from an earlier, partial pass are not counted twice.
            ids.clear();
            // Returning false while the view or adapter is absent makes await poll again instead
            // of failing early.
            if (list.getView() == null || list.binding.jobListRecycle.getAdapter() == null) return false;
            for (HashMap<String, Object> row : ((Job_Multi_List_Adapter) list.binding.jobListRecycle.getAdapter()).getJoblibJobs_list()) {
                // Rows without a "jobid" are skipped; String.valueOf lets numeric and text ids
                // both compare equal to strings such as "101".
                if (row.get("jobid") != null) ids.add(String.valueOf(row.get("jobid")));
            }
            // An empty list never satisfies the condition, so a search that matches nothing keeps
            // await polling rather than returning an empty result.
            return !ids.isEmpty();
        });
        // Ids keep the adapter's order, which is why callers can assert order with List.of.
        return ids;
    }

    static String toastText() {
        // The app's toast draws its text in its own layout under R.id.txtvw, so the text is read
        // from that view and not from the Toast itself.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.txtvw)).getText().toString();
    }

    @Test
    public void typedSearchOpensMatchingJobs() throws Exception {
        Job_Search_Activity search = Robolectric.buildActivity(Job_Search_Activity.class).setup().get();
        search.binding.edSearch.setText("driver");
        search.binding.textSearch.performClick();
        // The shadow application queues each started intent; this call takes the oldest one, the
        // list screen just opened.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(Dynamic_Job_List_Activity.class.getName(), next.getComponent().getClassName());
        Map<?, ?> map = (Map<?, ?>) next.getSerializableExtra("hashMap");
        assertEquals("personalised_jobs", map.get("action"));
        assertEquals("driver", map.get("key"));
        // The same intent is replayed into a real list screen so the server's matching is checked
        // end to end.
        assertEquals(List.of("106", "107"), listed(next));   // the two driver jobs, newest first
    }

    @Test
    public void emptySearchRefusedInfoOnceAndHistoryOfThree() throws Exception {
        Job_Search_Activity search = Robolectric.buildActivity(Job_Search_Activity.class).setup().get();
        // Only the first launch shows this dialog; the second launch below asserts that no dialog
        // appears.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());   // the first-visit info
        // Two spaces count as empty input: a toast, no started activity and a hidden result list.
        search.binding.edSearch.setText("  ");
        search.binding.textSearch.performClick();
        assertEquals("Enter keyword to Search Job", toastText());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(View.GONE, search.binding.recyclerView.getVisibility());

        // Traced: driver, nurse, data entry fill three places; the second nurse is already there
        // and is skipped; teacher pushes out driver, leaving nurse, data entry, teacher.
        for (String word : new String[] {"driver", "nurse", "data entry", "nurse", "teacher"}) {
            search.binding.edSearch.setText(word);
            search.binding.textSearch.performClick();
        }
        // the readers' key (home, lists, daily notices): oldest dropped, a repeat not added again
        assertEquals("nurse,data+entry,teacher", sp.getString(app, "SH_RECENT_SEARCH_KEYS"));

        // Clears the recorded dialog so the null check below sees only what the second activity
        // shows.
        ShadowDialog.reset();
        Job_Search_Activity again = Robolectric.buildActivity(Job_Search_Activity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());   // info shown on the first visit only
        assertEquals(View.VISIBLE, again.binding.searchHistoryLay.getVisibility());
        // The preference holds the oldest entry first, while the history draws the newest first,
        // so child 0 is teacher.
        assertEquals(3, again.binding.recentSearchHistory.getChildCount());
        TextView newest = (TextView) again.binding.recentSearchHistory.getChildAt(0);
        assertEquals("teacher", newest.getText().toString().trim());
        // The five searches above each queued an intent; clearing them makes the next read return
        // the one from this click.
        shadowOf(app).clearNextStartedActivities();
        newest.performClick();   // a history entry searches again
        assertEquals("teacher", ((Map<?, ?>) shadowOf(app).getNextStartedActivity().getSerializableExtra("hashMap")).get("key"));
    }

    @Test
    public void termWithCommaAndPlusKeptWhole() {
        Job_Search_Activity search = Robolectric.buildActivity(Job_Search_Activity.class).setup().get();
        search.binding.edSearch.setText("C++, Java");
        search.binding.textSearch.performClick();
        Map<?, ?> map = (Map<?, ?>) shadowOf(app).getNextStartedActivity().getSerializableExtra("hashMap");
        // The title is "Search result for : " followed by the phrase exactly as typed.
        assertEquals("Search result for : C++, Java", map.get("name"));

        Job_Search_Activity again = Robolectric.buildActivity(Job_Search_Activity.class).setup().get();
        // The stored history is comma-separated, yet this phrase comes back as one row, not split
        // into "C++" and " Java".
        assertEquals(1, again.binding.recentSearchHistory.getChildCount());   // one entry, as typed
        assertEquals("C++, Java", ((TextView) again.binding.recentSearchHistory.getChildAt(0)).getText().toString().trim());
    }

    @Test
    public void voiceInputFillsTheSearch() {
        Job_Search_Activity search = Robolectric.buildActivity(Job_Search_Activity.class).setup().get();
        search.binding.voiceSearch.performClick();
        // The voice button starts speech recognition for a result and does not search at once.
        org.robolectric.shadows.ShadowActivity.IntentForResult asked = shadowOf(search).getNextStartedActivityForResult();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.intent.getAction());
        assertEquals(RecognizerIntent.LANGUAGE_MODEL_FREE_FORM, asked.intent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL));

        // Two candidates are sent back; only the first, the most likely, goes into the search box.
        Intent said = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(List.of("office assistant", "office")));
        // receiveResult matches asked.intent to its request code and calls the activity's
        // onActivityResult with it.
        shadowOf(search).receiveResult(asked.intent, Activity.RESULT_OK, said);
        assertEquals("office assistant", search.binding.edSearch.getText().toString());
    }
}
