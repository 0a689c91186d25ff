package brinoria.jobs.career.jobslibrary.employer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

import brinoria.jobs.career.jobslibrary.R;
import brinoria.jobs.career.jobslibrary.employer.Employer_Keys;
import brinoria.jobs.career.jobslibrary.helper.Jobs_SharedPreference;
import brinoria.jobs.career.placement.ServerStandIn;

/**
 * J2: sign-in by OTP against the stand-in: the slider's branding, Truecaller hidden (the SDK
 * reports not available), a bad number refused on the device, a wrong OTP refused by the server,
 * the right one storing the bearer token and opening the home class; then the change of number.
 */
@RunWith(RobolectricTestRunner.class)
public class Employer_Register_ActivityTest {
    private final Jobs_SharedPreference sp = new Jobs_SharedPreference();

    private Dialog sendOtp(Employer_Register_Activity activity, String mobile) {
        activity.binding.mobileTxt.setText(mobile);
        activity.binding.sendOTP.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.continueCrd).performClick();
        EmployerTests.waitFor(() -> ShadowDialog.getLatestDialog() != confirm);
        return ShadowDialog.getLatestDialog();
    }

    private void enterOtp(Dialog verify, String otp) {
        int[] boxes = {R.id.otp_one, R.id.otp_two, R.id.otp_three, R.id.otp_four, R.id.otp_five, R.id.otp_six};
        for (int i = 0; i < 6; i++) ((EditText) verify.findViewById(boxes[i])).setText(otp.substring(i, i + 1));
        verify.findViewById(R.id.verifyCrd).performClick();
    }

    private String lastOtp(String mobile) {
        List<Map<String, String>> rows = ServerStandIn.rows("employer_otps");
        assertEquals(mobile, rows.get(rows.size() - 1).get("phonenumber"));
        return rows.get(rows.size() - 1).get("otp");
    }

    @Test
    public void signInByOtp() {
        ServerStandIn.start();
        ServerStandIn.reset();
        Employer_Register_Activity activity = Robolectric.buildActivity(Employer_Register_Activity.class).setup().get();
        EmployerTests.waitFor(() -> "Placement Employer".equals(sp.getString(activity, Employer_Keys.INSTANCE.getHOME_TITLE())));
        assertEquals(View.GONE, activity.binding.trueCallerLay.getVisibility());

        activity.binding.mobileTxt.setText("5876543210");
        activity.binding.sendOTP.performClick();
        assertEquals("Enter your valid mobile number.", activity.binding.mobileTxt.getError().toString());
        assertTrue(ServerStandIn.rows("employer_otps").isEmpty());

        Dialog verify = sendOtp(activity, "9876500001");
        String otp = lastOtp("9876500001");
        enterOtp(verify, otp.equals("000000") ? "111111" : "000000");
        EmployerTests.waitFor(() -> verify.findViewById(R.id.otp_one).isEnabled());
        assertTrue(verify.isShowing());
        assertEquals("", sp.getString(activity, Employer_Keys.INSTANCE.getEMPLOYER_TOKEN()));

        enterOtp(verify, otp);
        EmployerTests.waitFor(() -> !sp.getString(activity, Employer_Keys.INSTANCE.getEMPLOYER_TOKEN()).isEmpty());
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(Employer_Dynamic_Home_Activity.class.getName(), home.getComponent().getClassName());
        assertEquals(EmployerTests.BASE + "dashboard", home.getStringExtra("url"));
        assertEquals(EmployerTests.BASE + "dashboard", sp.getString(activity, Employer_Keys.INSTANCE.getEMPLOYER_URL()));
    }

    @Test
    public void changeOfNumber() {
        EmployerTests.signIn(org.robolectric.RuntimeEnvironment.getApplication(), "seed-token-1");
        sp.putBoolean(org.robolectric.RuntimeEnvironment.getApplication(), Employer_Keys.INSTANCE.getEMPLOYER_CHANGE_NUMBER(), true);
        Employer_Register_Activity activity = Robolectric.buildActivity(Employer_Register_Activity.class).setup().get();
        Dialog verify = sendOtp(activity, "9876500009");
        enterOtp(verify, lastOtp("9876500009"));
        EmployerTests.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("9876500009", ServerStandIn.rows("employers").get(0).get("mobile"));
        assertEquals("seed-token-1", sp.getString(activity, Employer_Keys.INSTANCE.getEMPLOYER_TOKEN()));
    }
}
