package brinoria.jobs.career.jobslibrary.employee.activity;

import static brinoria.jobs.career.placement.MainActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.ListView;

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
import java.util.Map;

import brinoria.jobs.career.jobslibrary.helper.Jobs_SharedPreference;
import brinoria.jobs.career.placement.ServerStandIn;
import brinoria.jobs.career.placement.host.AppHost;

/** The profile page saves its edits through the registration's update on the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class Profile_View_ActivityTest {
    private final Jobs_SharedPreference sp = new Jobs_SharedPreference();
    private Application app;

    @Before
    public void setUp() {
        ServerStandIn.start();
        ServerStandIn.reset();
        app = RuntimeEnvironment.getApplication();
        AppHost.install(app);
        sp.putString(app, "SH_USER_TYPE", "EMPLOYEE");
        sp.putString(app, "employee_id", "1");   // stand-in employee 1
    }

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
        Profile_View_Activity activity = Robolectric.buildActivity(Profile_View_Activity.class, intent).setup().get();
        Intent picker = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
        File doc = File.createTempFile("resume", ".pdf");
        Files.write(doc.toPath(), new byte[] {'%', 'P', 'D', 'F'});
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(doc)));
        waitFor(() -> !sp.getString(app, "resume").isEmpty());
        assertEquals(sp.getString(app, "resume"), employee1().get("resume"));

        activity.binding.addskill.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = dialog.getListView();
        shadowOf(list).performItemClick(0);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        String skill = activity.getCommon_List().get(0).get("id");
        waitFor(() -> skill.equals(employee1().get("skills")));
        waitFor(() -> skill.equals(sp.getString(app, "skills")));
    }
}
