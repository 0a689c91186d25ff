package brinoria.jobs.career.jobslibrary.employee.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

import brinoria.jobs.career.jobslibrary.R;
import brinoria.jobs.career.jobslibrary.helper.Jobs_SharedPreference;
import brinoria.jobs.career.placement.ServerStandIn;
import brinoria.jobs.career.placement.host.AppHost;

/** The job filter: its lists come from the stand-in one after another, and applying it opens the filtered jobs. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Job_Filter_ActivityTest {
    final Application app = RuntimeEnvironment.getApplication();
    final Jobs_SharedPreference sp = new Jobs_SharedPreference();
    Job_Filter_Activity filter;

    @Before
    public void standIn() {
        ServerStandIn.start();
        ServerStandIn.reset();
        AppHost.install(app);
        // a device has an id (Robolectric none), and the filter's requests carry it
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
    }

    /** Opens the filter and waits for the last list of its chain (experience). */
    void open() throws InterruptedException {
        if (filter == null) filter = Robolectric.buildActivity(Job_Filter_Activity.class).setup().get();
        Dynamic_Home_ActivityTest.await(() -> rows(filter.binding.experienceLay) == 3);
    }

    /** Opens a tab and counts its checkbox rows. */
    int rows(View tab) {
        tab.performClick();
        RecyclerView list = filter.binding.recyclerView;
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Ticks the row at this position of the open tab. */
    void tick(int position) {
        RecyclerView list = filter.binding.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Opens the summary and applies it: the list screen's intent. */
    Intent apply() {
        filter.binding.filterBtn.performClick();
        Dialog summary = ShadowDialog.getLatestDialog();
        summary.findViewById(R.id.filter_img).performClick();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void lookupsAndFilteredList() throws Exception {
        sp.putInt(app, "filter_show", 1);   // every list in full, with the gender and qualification tabs
        filter = Robolectric.buildActivity(Job_Filter_Activity.class).setup().get();
        // courses of the first education group, asked for once the groups are in. Retrofit answers on
        // its own thread off Android (no Dalvik VM), so this comes while the list has no rows yet.
        Spinner groups = filter.binding.qualificationSpinner;
        Dynamic_Home_ActivityTest.await(() -> {
            if (groups.getAdapter() == null || groups.getAdapter().getCount() == 0) filter.binding.qualificationLay.performClick();
            return filter.binding.recyclerView.getAdapter() != null && filter.binding.recyclerView.getAdapter().getItemCount() == 2;
        });
        open();
        assertEquals(3, rows(filter.binding.jobModeLay));
        assertEquals(10, rows(filter.binding.skillsLay));
        assertEquals(8, rows(filter.binding.categoryLay));
        assertEquals(3, rows(filter.binding.workmodeLay));
        assertEquals(10, rows(filter.binding.locationLay));
        tick(0);   // Chennai
        filter.binding.genderLay.performClick();
        filter.binding.dynamicContent.findViewById(R.id.female_crd).performClick();

        Intent next = apply();
        assertEquals(2, ((LinearLayout) ShadowDialog.getLatestDialog().findViewById(R.id.dynamic_layout)).getChildCount());   // Personal, Job Location
        Map<?, ?> map = (Map<?, ?>) next.getSerializableExtra("hashMap");
        assertEquals("1", map.get("is_filter"));
        assertEquals("1", map.get("district_wise"));
        assertEquals("1", map.get("gender"));
        // Chennai's jobs for women or anyone (101 and 102 one employer's group); not the driver's (men)
        assertEquals(List.of("101", "108", "103", "111"), Job_Search_ActivityTest.listed(next));
    }

    @Test
    public void withNothingSavedTheOpenedTabFillsWithEveryDistrictAndCategory() throws Exception {
        filter = Robolectric.buildActivity(Job_Filter_Activity.class).setup().get();
        RecyclerView list = filter.binding.recyclerView;
        // no saved skills: the location tab opens, and fills once the chain is done, with no tap
        Dynamic_Home_ActivityTest.await(() -> list.getVisibility() == View.VISIBLE && list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
        assertEquals(View.GONE, filter.binding.loadmoreShimmer.getVisibility());
        assertEquals(8, rows(filter.binding.categoryLay));
    }

    @Test
    public void nothingChosenRefusedAndSavedGenderSent() throws Exception {
        sp.putString(app, "job-preferred-district", "1,2");
        sp.putString(app, "gender", "1");
        open();
        assertTrue(sp.getBoolean(app, "IS_FILTER_FIRST_VISIT"));
        filter.binding.filterBtn.performClick();
        assertEquals("Choose atleast any one Filter", Job_Search_ActivityTest.toastText());
        assertNull(ShadowDialog.getLatestDialog().findViewById(R.id.filter_img));   // no summary

        assertEquals(2, rows(filter.binding.locationLay));   // the preferred districts only
        tick(1);   // Coimbatore
        Map<?, ?> map = (Map<?, ?>) apply().getSerializableExtra("hashMap");
        assertEquals("2", map.get("district_wise"));
        assertEquals("1", map.get("gender"));   // the saved gender, no gender card on this filter
    }
}
