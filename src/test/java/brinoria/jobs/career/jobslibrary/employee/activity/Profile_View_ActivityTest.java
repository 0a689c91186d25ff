/*
 * Drives Profile_View_Activity under Robolectric and checks its edits on ServerStandIn's employees
 * and resumes tables and in local preferences. A resume chosen with the document picker is
 * uploaded as Base64, and skills and qualifications are picked in AlertDialog lists and saved both
 * on the server and in preferences. Gender and marital codes from preferences appear as words. The
 * edit card opens Register_Activity filled from the profile, and finishing its job location page
 * updates the employee and closes the wizard without starting a new screen.
 */
package brinoria.jobs.career.jobslibrary.employee.activity;

import static brinoria.jobs.career.placement.MainActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import brinoria.jobs.career.jobslibrary.employee.fragment.Employee_Personal_Info_Fragment;
import brinoria.jobs.career.jobslibrary.helper.Jobs_SharedPreference;
import brinoria.jobs.career.placement.ServerStandIn;
import brinoria.jobs.career.placement.host.AppHost;

/** The profile page saves its edits through the registration's update on the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class Profile_View_ActivityTest {
    private final Jobs_SharedPreference sp = new Jobs_SharedPreference();
    /**
     * Set fresh in setUp so each test works on its own application and preferences.
     */
    private Application app;

    @Before
    public void setUp() {
        ServerStandIn.start();
        ServerStandIn.reset();
        app = RuntimeEnvironment.getApplication();
        AppHost.install(app);
        sp.putString(app, "SH_USER_TYPE", "EMPLOYEE");
        // With the user type above, this marks the profile as that of an existing employee.
        sp.putString(app, "employee_id", "1");   // stand-in employee 1
    }

    /**
     * Scans the rows on each call so that polling with waitFor sees the latest saved values; if
     * employee 1 is gone it fails with an AssertionError.
     */
    private Map<String, String> employee1() {
        for (Map<String, String> row : ServerStandIn.rows("employees")) {
            if ("1".equals(row.get("id"))) return row;
        }
        throw new AssertionError("employee 1");
    }

    @Test
    public void resumeAskedByJobApplyAndPickedSkillsAreSavedOnTheServer() throws Exception {
        // as Single_Job_View_Activity.alertDialog starts it when the job needs a resume
        Intent intent = new Intent(app, Profile_View_Activity.class).putExtra("task", "SH_RESUME");
        // With task SH_RESUME the activity opens the document picker during setup, so the picker
        // intent is already queued.
        Profile_View_Activity activity = Robolectric.buildActivity(Profile_View_Activity.class, intent).setup().get();
        Intent picker = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
        // A temporary file holding the four bytes '%', 'P', 'D', 'F' stands as the picked
        // document.
        File doc = File.createTempFile("resume", ".pdf");
        Files.write(doc.toPath(), new byte[] {'%', 'P', 'D', 'F'});
        // The picked file reaches onActivityResult as a file Uri, as a document picker would
        // return it.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(doc)));
        // The upload finishes off the main thread; a non-empty "resume" preference marks it done.
        waitFor(() -> !sp.getString(app, "resume").isEmpty());
        Map<String, String> resume = ServerStandIn.rows("resumes").get(0);
        assertEquals("1", resume.get("employee_id"));
        // The server keeps the file as Base64, so decoding yields the same four bytes.
        assertEquals("%PDF", new String(java.util.Base64.getDecoder().decode(resume.get("data"))));

        activity.binding.addskill.performClick();
        pick(0);
        // The id of row 0 of the list behind the picker is the value both the server and the
        // preference should hold.
        String skill = activity.getCommon_List().get(0).get("id");
        // A single picked skill is stored as its id alone.
        waitFor(() -> skill.equals(employee1().get("skills")));
        waitFor(() -> skill.equals(sp.getString(app, "skills")));
    }
    /** Picks row `position` of the open picker and presses OK. */
    private static void pick(int position) throws Exception {
        // Requiring isShowing skips a picker already dismissed, so a second call waits for the
        // next dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The shadow list view clicks the row as a user would, selecting it before OK.
        shadowOf(dialog.getListView()).performItemClick(position);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();   // the dialog hands the press on through its handler
    }

    @Test
    public void genderShowsAsAWordAndAQualificationIsAGroupThenOneOfItsCourses() throws Exception {
        // Code "1" must show as "Female" and "0" as "Unmarried".
        sp.putString(app, "gender", "1");
        sp.putString(app, "marital_status", "0");
        Profile_View_Activity activity = Robolectric.buildActivity(Profile_View_Activity.class).setup().get();
        assertEquals("Female", activity.binding.genderTxt.getText().toString());
        assertEquals("Unmarried", activity.binding.maritalTxt.getText().toString());

        activity.binding.addqualification.performClick();
        pick(6);   // Post Graduate (PG), group 7
        pick(1);   // its course M.Sc., 72
        // The course is saved last, so waiting for both its values means the group is stored too.
        waitFor(() -> "72".equals(employee1().get("education[0][single_qualification]")) && "72".equals(sp.getString(app, "single_qualification")));
        assertEquals("7", employee1().get("education[0][group_qualification]"));
        assertEquals("7", sp.getString(app, "group_qualification"));
        // The course's display name is kept beside its id.
        assertEquals("M.Sc.", sp.getString(app, "single_qualification_name"));
    }

    @Test
    public void editCardOpensTheRegistrationPagesFilledAndSavesThemAsAnUpdate() throws Exception {
        sp.putBoolean(app, "sh_otp_successNew", true);   // a registered employee, as the home's profile card needs
        sp.putBoolean(app, "SH_SIGN_UP_SUCCESS_NEW", true);
        sp.putString(app, "mobile1", "9876500001");
        Profile_View_Activity profile = Robolectric.buildActivity(Profile_View_Activity.class).setup().get();
        // The edit card starts Register_Activity; the intent is taken so the wizard can be built
        // from it.
        profile.binding.editCard.performClick();
        Intent edit = shadowOf(app).getNextStartedActivity();
        Register_Activity wizard = Robolectric.buildActivity(Register_Activity.class, edit).setup().get();
        // An edit opens at page 2, the personal details, skipping the mobile number and OTP pages.
        waitFor(() -> wizard.binding.registerViewpager.getCurrentItem() == 2);
        // Index 2 of the adapter's fragment list is the personal page.
        Employee_Personal_Info_Fragment personal = (Employee_Personal_Info_Fragment) wizard.adapter.getFragmen_List().get(2);
        // Waits for page 3's view as well, so both pages are built before any checks or changes.
        waitFor(() -> personal.getView() != null && wizard.adapter.getFragmen_List().get(3).getView() != null);
        // "Kumar" is filled in from the profile, not typed.
        assertEquals("Kumar", personal.binding.nameTxt.getText().toString());
        assertFalse(wizard.isFinishing());

        HashMap<String, Object> districts = new HashMap<>();
        districts.put("STATUS", "SUCCESS");
        districts.put("job-preferred-district", "3");
        // Calls Set_Data directly with a SUCCESS result, as the job location page reports its
        // districts.
        wizard.Set_Data(districts, "JOB_LOCATION_PAGE", wizard.binding.getRoot());
        // Saving the last page as an update finishes the wizard and returns to the profile.
        waitFor(wizard::isFinishing);
        assertEquals("3", employee1().get("job-preferred-district"));
        assertNull(shadowOf(app).getNextStartedActivity());   // back to the profile view, no restart
    }
}
