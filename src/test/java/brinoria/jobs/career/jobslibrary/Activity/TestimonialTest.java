/*
 * Drives the Testimonial screen against ServerStandIn, which holds six testimonials and ten
 * districts when a test begins, as the counts below assert. open() builds the activity and waits
 * for the first five rows. nextPage() scrolls until the next page arrives, and pickDistrict() taps
 * a row in the district chooser. The tests cover the guide shown on early visits and the two-step
 * form (first_lay, then second_lay) whose second submit posts a row. They also cover validation
 * that posts nothing and a skip that the server refuses. Storing 5 in SH_TESTIMONIAL_INFO_SHOW
 * keeps the guide from showing.
 */
package brinoria.jobs.career.jobslibrary.Activity;

import static brinoria.jobs.career.jobslibrary.employee.activity.Dynamic_Home_ActivityTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import brinoria.jobs.career.jobslibrary.R;
import brinoria.jobs.career.jobslibrary.helper.Jobs_SharedPreference;
import brinoria.jobs.career.placement.ServerStandIn;

/** The testimonial screen: districts and paged list from the stand-in, the first-visit guide, a user's testimonial. */
@RunWith(RobolectricTestRunner.class)
public class TestimonialTest {
    final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs before every test so the row counts 6 and 7 below always start from the same server
     * data.
     */
    @Before
    public void standIn() {
        ServerStandIn.start();
        ServerStandIn.reset();
    }

    Testimonial open() throws InterruptedException {
        Testimonial screen = Robolectric.buildActivity(Testimonial.class, new Intent(app, Testimonial.class)).setup().get();
        // Returns only after the first page of five rows has been added to the list.
        await(() -> screen.getVTestimonialList().size() >= 5);
        return screen;
    }

    @Test
    public void listGuideAndSubmit() throws Exception {
        Testimonial screen = open();
        // Nothing is stored under SH_TESTIMONIAL_INFO_SHOW yet, so this counts as an early visit
        // and the guide with its ok_btn is the latest dialog.
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn));   // the guide of the first visits
        assertEquals("Kumar", screen.getVTestimonialList().get(0).getJobtitle());
        assertEquals(10, screen.getDistricts().size());
        // Six server rows: the first page has five, and the next page brings the sixth.
        nextPage(screen, 6);

        screen.binding.fab.performClick();
        Dialog form = ShadowDialog.getLatestDialog();
        ((EditText) form.findViewById(R.id.name)).setText("Selvi");
        // Chooser position 1 is posted as dist_id "2", as the row check below shows.
        pickDistrict(form, 1);
        ((EditText) form.findViewById(R.id.user_input)).setText("Got a job in two weeks");
        // The first submit only checks name, district and text and then moves the form to
        // second_lay; nothing is posted yet.
        form.findViewById(R.id.submitBtn).performClick();
        assertEquals(View.VISIBLE, form.findViewById(R.id.second_lay).getVisibility());
        ((EditText) form.findViewById(R.id.Mobileno)).setText("9876500009");
        ((EditText) form.findViewById(R.id.companyname)).setText("Sri Balaji Traders");
        ((EditText) form.findViewById(R.id.designation)).setText("Cashier");
        new Jobs_SharedPreference().putString(app, "photo", "uploads/none.jpg");   // a stored photo the server no longer has
        form.findViewById(R.id.submitBtn).performClick();
        // The second submit posts the form; the new row is the seventh, at index 6.
        await(() -> ServerStandIn.rows("testimonials").size() == 7);
        Map<String, String> row = ServerStandIn.rows("testimonials").get(6);
        assertEquals("Selvi", row.get("name"));
        assertEquals("2", row.get("dist_id"));
        assertEquals("Got a job in two weeks", row.get("description"));
        assertEquals("9876500009", row.get("phonenumber"));
        assertEquals("Cashier", row.get("selected_designation"));

        // A fresh screen reloads from the server, and the new testimonial arrives as the seventh
        // row, on the second page.
        Testimonial again = open();
        nextPage(again, 7);
        assertEquals("Selvi", again.getVTestimonialList().get(6).getJobtitle());
    }

    /** Scrolls to the end of the list until the next page has come. Rows get a height (a WebView shows nothing here). */
    static void nextPage(Testimonial screen, int size) throws InterruptedException {
        androidx.recyclerview.widget.RecyclerView list = screen.binding.mRecyclerView;
        for (int i = 0; i < list.getChildCount(); i++) list.getChildAt(i).setMinimumHeight(120);
        list.requestLayout();
        // Each retry scrolls another 40 px; the loop ends once the list holds the expected number
        // of rows.
        await(() -> { list.scrollBy(0, 40); return screen.getVTestimonialList().size() == size; });
    }

    static void pickDistrict(Dialog form, int position) throws InterruptedException {
        form.findViewById(R.id.district).performClick();
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.listview);
        // Clicks a row view built by the adapter's getView for that position, so the chooser list
        // needs no layout pass.
        list.getAdapter().getView(position, null, list).performClick();
    }

    @Test
    public void missingFieldsRefusedAndGuideOnlyFirstFiveVisits() throws Exception {
        // A stored count of 5 means the guide stays closed, so the only dialog opened afterwards
        // is the form.
        new Jobs_SharedPreference().putInt(app, "SH_TESTIMONIAL_INFO_SHOW", 5);
        Testimonial screen = open();
        assertNull(ShadowDialog.getLatestDialog());
        // Districts can arrive after the first page, so the test waits for them before the chooser
        // is used.
        await(() -> screen.getDistricts().size() > 0);
        screen.binding.fab.performClick();
        Dialog form = ShadowDialog.getLatestDialog();
        TextView submit = form.findViewById(R.id.submitBtn);
        EditText name = form.findViewById(R.id.name);
        // Each submit lacks one field in turn: first the name, then the district, then the text,
        // which is only a space.
        submit.performClick();
        assertNotNull(name.getError());   // no name
        name.setText("Selvi");
        ((EditText) form.findViewById(R.id.user_input)).setText("Good app");
        submit.performClick();   // no district
        pickDistrict(form, 0);
        ((EditText) form.findViewById(R.id.user_input)).setText(" ");
        submit.performClick();   // no text
        // Still on first_lay, because text made of a space alone stops the move to second_lay.
        assertEquals(View.VISIBLE, form.findViewById(R.id.first_lay).getVisibility());
        // Gives a wrongly sent request time to reach the server before the count confirms that
        // there are still six rows.
        Thread.sleep(300);
        assertEquals(6, ServerStandIn.rows("testimonials").size());
    }

    @Test
    public void refusedTestimonialClosesTheUploadDialog() throws Exception {
        new Jobs_SharedPreference().putInt(app, "SH_TESTIMONIAL_INFO_SHOW", 5);
        Testimonial screen = open();
        screen.binding.fab.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.skip).performClick();   // sent with no name: the server answers failed
        // The shared progress dialog in U closes after the refused answer too, which marks the end
        // of the request.
        await(() -> !brinoria.jobs.career.jobslibrary.helper.U.mProgress.isShowing());
        // A refused testimonial adds no row.
        assertEquals(6, ServerStandIn.rows("testimonials").size());
    }
}
