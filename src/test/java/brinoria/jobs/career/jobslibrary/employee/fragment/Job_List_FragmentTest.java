package brinoria.jobs.career.jobslibrary.employee.fragment;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.app.Dialog;

import org.junit.Test;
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
            ids.add(String.valueOf(row.get("jobid")));
        }
        return ids;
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
