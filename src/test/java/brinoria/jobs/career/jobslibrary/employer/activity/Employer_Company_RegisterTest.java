/*
 * Opens the employer company form with employer 1 signed in against ServerStandIn, then checks a
 * full submission and a refused one. open waits until the form container holds its five generated
 * fields, and box reaches each field's data binding by child index, so both tests depend on the
 * fields keeping that order. The first test edits a text box, picks an industry in a dialog,
 * submits, and reads the stored employers row. The second shortens a required field and checks
 * that the stored row is unchanged.
 */
package brinoria.jobs.career.jobslibrary.employer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import brinoria.jobs.career.jobslibrary.R;
import brinoria.jobs.career.jobslibrary.databinding.DynamicEdittextBinding;
import brinoria.jobs.career.placement.ServerStandIn;

/**
 * J8: the company form from the stand-in, filled through its text boxes and the industry picker
 * dialog, submitted as multipart and stored, opening the dashboard the answer names; a form with
 * a required field short of its length is refused and sends nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class Employer_Company_RegisterTest {

    private Employer_Company_Register open() {
        EmployerTests.signIn(RuntimeEnvironment.getApplication(), "seed-token-1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Employer_Company_Register.class)
                .putExtra("url", EmployerTests.BASE + "company");
        Employer_Company_Register form = Robolectric.buildActivity(Employer_Company_Register.class, intent).setup().get();
        // The fields are built from the server's answer, so the test waits until exactly five have
        // been added.
        EmployerTests.waitFor(() -> form.binding.formLay.getChildCount() == 5);
        return form;
    }

    private DynamicEdittextBinding box(Employer_Company_Register form, int index) {
        // Returns the DynamicEdittextBinding attached to the child at that index. Index 0 holds
        // the company name, 1 the field whose value the refused test finds stored as the address,
        // and 3 the industry.
        return DataBindingUtil.getBinding(form.binding.formLay.getChildAt(index));
    }

    @Test
    public void formSubmitsToStandIn() {
        Employer_Company_Register form = open();
        assertEquals("Sunrise Textiles", box(form, 0).mobileTxt.getText().toString());
        box(form, 0).mobileTxt.setText("Sunrise Weaves & Co");

        // Clicking the industry box opens a picker dialog rather than editing text.
        box(form, 3).mobileTxt.performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        RecyclerView options = picker.findViewById(R.id.recyclerView);
        options.measure(0, 0);
        options.layout(0, 0, 1000, 2000);
        // Picking position 1 and confirming with yes_card shows Garments in the box but stores
        // industry "2", so what is sent is the option's id, not its label.
        options.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.text1).performClick();
        picker.findViewById(R.id.yes_card).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Garments", box(form, 3).mobileTxt.getText().toString());

        // The submission is answered asynchronously. The wait ends at the first queued activity
        // start, which must be the class that signIn saved as the employer's activity.
        form.binding.submitTxt.performClick();
        EmployerTests.waitFor(() -> shadowOf(form).peekNextStartedActivity() != null);
        Intent home = shadowOf(form).getNextStartedActivity();
        assertEquals(Employer_Dynamic_Home_Activity.class.getName(), home.getComponent().getClassName());
        assertEquals("Sunrise Weaves & Co", ServerStandIn.rows("employers").get(0).get("company"));
        assertEquals("2", ServerStandIn.rows("employers").get(0).get("industry"));
    }

    @Test
    public void shortRequiredFieldIsRefused() {
        Employer_Company_Register form = open();
        // A four-character value falls short of this required field's length, so submit must stop
        // before sending anything.
        box(form, 1).mobileTxt.setText("Mill");
        form.binding.submitTxt.performClick();
        // The toast uses a custom view, so its message is read from txtvw inside that view.
        TextView message = ShadowToast.getLatestToast().getView().findViewById(R.id.txtvw);
        assertEquals("Please fill all the required fields", message.getText().toString());
        // The stored address still holds its seed value, which shows no update reached
        // ServerStandIn.
        assertEquals("12 Mill Road, Tiruppur", ServerStandIn.rows("employers").get(0).get("address"));
        assertNull(shadowOf(form).getNextStartedActivity());
    }
}
