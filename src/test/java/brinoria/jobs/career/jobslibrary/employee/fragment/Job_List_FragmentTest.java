package brinoria.jobs.career.jobslibrary.employee.fragment;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.app.Dialog;

import org.junit.Test;
import static org.junit.Assert.assertTrue;
import android.content.Intent;
import org.robolectric.Robolectric;
import brinoria.jobs.career.jobslibrary.employee.activity.Dynamic_Job_List_Activity;
import brinoria.jobs.career.jobslibrary.employee.activity.Dynamic_Job_List_Activity_Swipe;
import org.robolectric.android.controller.ActivityController;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import static org.robolectric.Shadows.shadowOf;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import brinoria.jobs.career.jobslibrary.R;
import brinoria.jobs.career.jobslibrary.employee.activity.Dynamic_Home_Activity;
import brinoria.jobs.career.jobslibrary.employee.activity.Dynamic_Home_ActivityTest;
import brinoria.jobs.career.jobslibrary.employee.adapter.Job_Multi_List_Adapter;
import brinoria.jobs.career.placement.ServerStandIn;
import brinoria.jobs.career.placement.host.AppHost;

/** A job-list tab of the home screen loads its jobs from the stand-in, and the sort dialog reorders them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Job_List_FragmentTest {

    static List<String> ids(Job_List_Fragment list) {
        List<String> ids = new ArrayList<>();
        for (HashMap<String, Object> row : ((Job_Multi_List_Adapter) list.binding.jobListRecycle.getAdapter()).getJoblibJobs_list()) {
            if (row.containsKey("jobid")) ids.add(String.valueOf(row.get("jobid")));
        }
        return ids;
    }

    final Application app = RuntimeEnvironment.getApplication();

    /** The home screen from the start, with its tab at this index selected and loaded. */
    Job_List_Fragment tab(int index, int rows) throws Exception {
        ServerStandIn.start();
        ServerStandIn.reset();
        AppHost.install(app);
        Dynamic_Home_ActivityTest.registeredEmployee(app);
        Dynamic_Home_Activity home = Dynamic_Home_ActivityTest.startHome(app);
        System.clearProperty("robolectric.createActivityContexts");
        while (shadowOf(app).getNextStartedActivity() != null) { }   // the notification permission request
        ((com.google.android.material.tabs.TabLayout) home.findViewById(R.id.tabLay)).getTabAt(index).select();
        Job_List_Fragment list = (Job_List_Fragment) home.adapter.getFragmen_List().get(index);
        try {
            Dynamic_Home_ActivityTest.await(() -> list.isAdded() && list.getView() != null && ids(list).size() == rows);
        } catch (AssertionError e) {
            throw new AssertionError("rows " + (list.getView() == null ? "no view" : ids(list)));
        }
        return list;
    }

    /** What the list's scroll listener does when the last row shows (the pager's page is not laid out here). */
    static void scrollToEnd(Job_List_Fragment list) {
        list.Load_More();
    }

    /** The row's view as its adapter makes and binds it. */
    static android.view.View row(RecyclerView recycler, int position) {
        RecyclerView.Adapter adapter = recycler.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(recycler, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** Pages of 5 on scroll until an empty page; pull to refresh starts again from the first page. */
    @Test
    public void pagingAndRefresh() throws Exception {
        Job_List_Fragment list = tab(2, 5);   // all jobs: 10 rows (two employers' jobs grouped)
        scrollToEnd(list);
        Dynamic_Home_ActivityTest.await(() -> ids(list).size() == 10);
        scrollToEnd(list);
        Dynamic_Home_ActivityTest.idle(2);   // the third page is empty: no footer left, no more pages
        assertEquals(10, list.binding.jobListRecycle.getAdapter().getItemCount());
        scrollToEnd(list);
        Dynamic_Home_ActivityTest.idle(2);
        assertEquals(10, list.binding.jobListRecycle.getAdapter().getItemCount());

        SwipeRefreshLayout swipe = list.binding.swipeRefreshLayout;
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        Dynamic_Home_ActivityTest.await(() -> ids(list).size() == 5);
        assertEquals(List.of("105", "101", "108", "103", "104"), ids(list));
    }

    /** A page request that fails ends the loading: the shimmer gives way to the list again. */
    @Test
    public void failedReloadStopsLoading() throws Exception {
        Job_List_Fragment list = tab(2, 5);
        ServerStandIn.setFailing("/admin/api/index_v4_3.php", true);
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(list.binding.swipeRefreshLayout)).onRefresh();
        Dynamic_Home_ActivityTest.await(() -> list.binding.shimmerFramMain.getVisibility() == android.view.View.GONE);
        assertEquals(android.view.View.VISIBLE, list.binding.jobListRecycle.getVisibility());
        ServerStandIn.setFailing("/admin/api/index_v4_3.php", false);
    }

    /** The job-title filter: the picker, the chips of the chosen titles, and the list reloaded with their ids. */
    @Test
    public void jobTitleFilter() throws Exception {
        Job_List_Fragment list = tab(1, 5);   // your jobs: districts 1,2 and qualification 64 give 6 jobs
        list.binding.filterLay.performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        RecyclerView titles = picker.findViewById(R.id.recyclerView);
        assertEquals(12, titles.getAdapter().getItemCount());   // the title request sends the tab's empty placeholders: every job's title
        for (int i : new int[] {0, 7}) row(titles, i).findViewById(R.id.text1).performClick();   // titles 1 and 8
        com.google.android.flexbox.FlexboxLayout chips = picker.findViewById(R.id.dynamicLay);
        assertEquals(2, chips.getChildCount());
        picker.findViewById(R.id.yes_card).performClick();
        Dynamic_Home_ActivityTest.await(() -> ids(list).equals(List.of("101", "108")));
    }

    /** A tap on a job opens its detail page in the swipe pager, a tap on a group the group's list. */
    @Test
    public void tapOpensDetailAndGroup() throws Exception {
        Job_List_Fragment list = tab(2, 5);
        RecyclerView recycler = list.binding.jobListRecycle;
        row(recycler, 0).performClick();   // job 105
        Intent single = shadowOf(app).getNextStartedActivity();
        Dynamic_Job_List_Activity_Swipe pager = Robolectric.buildActivity(Dynamic_Job_List_Activity_Swipe.class, single).setup().get();
        assertTrue(pager.adapter.getFragmen_List().get(0) instanceof Single_Job_View_Fragment);
        assertEquals(0, ((androidx.viewpager2.widget.ViewPager2) pager.findViewById(R.id.register_viewpager)).getCurrentItem());

        row(recycler, 1).performClick();   // the group of Sri Balaji Traders: jobs 101 and 102
        Intent group = shadowOf(app).getNextStartedActivity();
        pager = Robolectric.buildActivity(Dynamic_Job_List_Activity_Swipe.class, group).setup().get();
        assertEquals(1, ((androidx.viewpager2.widget.ViewPager2) pager.findViewById(R.id.register_viewpager)).getCurrentItem());
        Job_List_Fragment jobs = (Job_List_Fragment) pager.adapter.getFragmen_List().get(1);
        Dynamic_Home_ActivityTest.await(() -> jobs.getView() != null && ids(jobs).size() == 2);
        assertEquals(List.of("101", "102"), ids(jobs));
    }

    /** A single-detail row with a grid and no nav binds with its buttons shown. */
    @Test
    public void gridRowWithoutNavBinds() throws Exception {
        Job_List_Fragment list = tab(2, 5);
        RecyclerView recycler = list.binding.jobListRecycle;
        List<HashMap<String, Object>> rows = ((Job_Multi_List_Adapter) recycler.getAdapter()).getJoblibJobs_list();
        HashMap<String, Object> job = new HashMap<>(rows.get(0));
        job.remove("nav");
        job.put("view_type", "single_detail_dynamic");
        job.put("grid", "[]");
        rows.add(0, job);
        assertEquals(android.view.View.VISIBLE, row(recycler, 0).findViewById(R.id.btnShare).getVisibility());
    }

    /** Rotation recreates the list screen's fragment with its request, and it loads the same jobs. */
    @Test
    public void listScreenSurvivesRotation() throws Exception {
        ServerStandIn.start();
        ServerStandIn.reset();
        AppHost.install(app);
        HashMap<String, String> request = new HashMap<>();
        request.put("action", "personalised_jobs");
        request.put("key", "driver");
        ActivityController<Dynamic_Job_List_Activity> screen = Robolectric.buildActivity(Dynamic_Job_List_Activity.class,
                new Intent(app, Dynamic_Job_List_Activity.class).putExtra("hashMap", request)).setup();
        screen.recreate();
        Job_List_Fragment list = (Job_List_Fragment) screen.get().getSupportFragmentManager().getFragments().get(0);
        Dynamic_Home_ActivityTest.await(() -> list.getView() != null && ids(list).equals(List.of("106", "107")));
    }

    @Test
    public void tabListAndSort() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ServerStandIn.start();
        ServerStandIn.reset();
        AppHost.install(app);
        Dynamic_Home_ActivityTest.registeredEmployee(app);
        Dynamic_Home_Activity home = Dynamic_Home_ActivityTest.startHome(app);
        System.clearProperty("robolectric.createActivityContexts");
        ((com.google.android.material.tabs.TabLayout) home.findViewById(R.id.tabLay)).getTabAt(3).select();
        Job_List_Fragment list = (Job_List_Fragment) home.adapter.getFragmen_List().get(3);
        Dynamic_Home_ActivityTest.await(() -> list.isAdded() && list.getView() != null && ids(list).size() == 2);
        assertEquals(List.of("110", "107"), ids(list));   // state jobs, newest first

        list.binding.sortingLay.performClick();
        Dialog sort = ShadowDialog.getLatestDialog();
        sort.findViewById(R.id.cardvacancydesc).performClick();
        Dynamic_Home_ActivityTest.await(() -> ids(list).equals(List.of("107", "110")));   // most vacancies first
    }
}
