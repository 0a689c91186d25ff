/*
 * Drives the new-employee registration from start to finish under Robolectric. The user-type
 * screen starts Simple_Register_Activity, the personal-info page is filled in and continued, and
 * the job-location page picks districts. The result is then checked in ServerStandIn's employees
 * table, in the shared preferences and in the next started activity. setUp resets ServerStandIn
 * and sets the user type to EMPLOYEE before each test, so every run starts with no stored rows and
 * takes the employee flow. The click helper lays a RecyclerView out so that its rows exist before
 * they are tapped.
 */
package brinoria.jobs.career.jobslibrary.employee.activity;

import static brinoria.jobs.career.placement.MainActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View.MeasureSpec;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import brinoria.jobs.career.jobslibrary.R;
import brinoria.jobs.career.jobslibrary.employee.fragment.Employee_Job_Location_Fragment;
import brinoria.jobs.career.jobslibrary.employee.fragment.Employee_Personal_Info_Fragment;
import brinoria.jobs.career.jobslibrary.helper.Jobs_SharedPreference;
import brinoria.jobs.career.placement.ServerStandIn;
import brinoria.jobs.career.placement.host.AppHost;

/** The short registration a new user gets from User_Type_Activity: personal info and districts, then Register_User. */
@RunWith(RobolectricTestRunner.class)
public class Simple_Register_ActivityTest {
    private final Jobs_SharedPreference sp = new Jobs_SharedPreference();
    private Application app;

    @Before
    public void setUp() {
        ServerStandIn.start();
        // reset follows start so that rows left by an earlier test cannot match the phone number
        // searched for below.
        ServerStandIn.reset();
        app = RuntimeEnvironment.getApplication();
        AppHost.install(app);
        sp.putString(app, "SH_USER_TYPE", "EMPLOYEE");
    }

    /**
     * RecyclerView creates no child views until it is measured and laid out, so without this
     * 480x800 pass getChildAt would return null; row counts laid-out children from the top, so it
     * must fall within the first screen.
     */
    private static void click(RecyclerView list, int row) {
        list.measure(MeasureSpec.makeMeasureSpec(480, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(800, MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        list.getChildAt(row).findViewById(R.id.text1).performClick();
    }

    @Test
    public void newUserRegistersWithNameNumberCityAndDistricts() throws Exception {
        User_Type_Activity choice = Robolectric.buildActivity(User_Type_Activity.class).setup().get();
        // The new-user card starts Simple_Register_Activity; the started intent is taken from the
        // shadow application and used to build the activity, so the activity receives the same
        // extras.
        choice.binding.employeeNewCard.performClick();
        Simple_Register_Activity activity = Robolectric.buildActivity(Simple_Register_Activity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();

        Employee_Personal_Info_Fragment personal = (Employee_Personal_Info_Fragment) activity.adapter.getFragmen_List().get(0);
        // Waits for the districts from get_locations before the district picker is opened, since
        // the picker lists them.
        waitFor(() -> !personal.getDistrict_hashMap().isEmpty());   // get_locations
        personal.binding.nameTxt.setText("Arun K");
        personal.binding.phoneTxt.setText("9876500011");
        personal.binding.male.setChecked(true);
        personal.binding.married.setChecked(true);
        personal.binding.districtSpinnerTxt.performClick();
        // Each spinner tap opens a dialog, and the list of the latest dialog is used: row 1 for
        // the district, then row 0 for the city.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView), 1);
        personal.binding.citySpinnerTxt.performClick();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView), 0);
        personal.binding.countinueCrd.performClick();
        // Continue is accepted only if the pager has moved to its second page.
        assertEquals(1, activity.binding.registerViewpager.getCurrentItem());

        Employee_Job_Location_Fragment location = (Employee_Job_Location_Fragment) activity.adapter.getFragmen_List().get(1);
        waitFor(() -> location.getView() != null);
        waitFor(() -> location.binding.recyclerView.getAdapter() != null);   // get_locations
        click(location.binding.recyclerView, 0);
        click(location.binding.recyclerView, 2);
        location.binding.countinueCrd.performClick();

        waitFor(activity::isFinishing);
        Map<String, String> stored = null;
        // With several matching rows the last one wins; with none, stored stays null and the get
        // below throws, failing the test.
        for (Map<String, String> row : ServerStandIn.rows("employees")) {
            if ("9876500011".equals(row.get("mobile1"))) stored = row;
        }
        assertEquals("Arun+K", stored.get("name"));
        // Rows 0 and 2 of the location list are expected to be stored as the comma list 1,3.
        assertEquals("1,3", stored.get("job-preferred-district"));
        // The employee id kept in preferences must equal the id of the server row.
        assertEquals(stored.get("id"), sp.getString(app, "employee_id"));
        assertTrue(sp.getBoolean(app, "initial_register"));
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
