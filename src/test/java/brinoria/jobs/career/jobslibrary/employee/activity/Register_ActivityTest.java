/*
 * Runs Register_Activity, the employee registration wizard, under Robolectric against
 * ServerStandIn. A new number passes number checks, a four-digit OTP, the personal page, then
 * education, job titles, work and job locations, and ends with a stored employee row and
 * MainActivity started. Later pages are often completed by calling Set_Data directly with the data
 * a page would report. Existing, blocked and expired numbers, and failing title and district
 * requests, get their own tests. The helpers find pager pages, type a number or OTP, read the
 * app's toast and pick the first row of a list dialog.
 */
package brinoria.jobs.career.jobslibrary.employee.activity;

import static brinoria.jobs.career.placement.MainActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.View.MeasureSpec;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import brinoria.jobs.career.jobslibrary.R;
import brinoria.jobs.career.jobslibrary.employee.fragment.Employee_Education_Fragment;
import brinoria.jobs.career.jobslibrary.employee.fragment.Employee_Mobile_Number_Fragment;
import brinoria.jobs.career.jobslibrary.employee.fragment.Employee_Otp_Fragment;
import brinoria.jobs.career.jobslibrary.employee.fragment.Employee_Personal_Info_Fragment;
import brinoria.jobs.career.jobslibrary.employee.fragment.Employee_Work_Fragment;
import brinoria.jobs.career.jobslibrary.helper.Jobs_SharedPreference;
import brinoria.jobs.career.placement.ServerStandIn;
import brinoria.jobs.career.placement.host.AppHost;

/** The employee registration wizard (mobile number, OTP, profile pages, Register_User) against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class Register_ActivityTest {
    private final Jobs_SharedPreference sp = new Jobs_SharedPreference();
    /**
     * Set fresh in setUp so each test's preferences start empty apart from the user type.
     */
    private Application app;

    @Before
    public void setUp() {
        ServerStandIn.start();
        ServerStandIn.reset();
        app = RuntimeEnvironment.getApplication();
        AppHost.install(app);
        // Every test registers as an employee, so this is set before the activity starts.
        sp.putString(app, "SH_USER_TYPE", "EMPLOYEE");
    }

    /** Register_Activity as User_Type_Activity starts it for an existing user. */
    private Register_Activity start() {
        HashMap<String, String> type = new HashMap<>();
        type.put("status", "register");
        // The cast picks putExtra(String, Serializable) so the map travels as one serialized
        // extra.
        Intent intent = new Intent(app, Register_Activity.class).putExtra("hashMap", (Serializable) type);
        return Robolectric.buildActivity(Register_Activity.class, intent).setup().get();
    }

    /** The text of the app's toast (U.toast_center shows its own view). */
    private static String toastText() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        // Null when no toast has been shown, so the equals checks in waitFor just fail until one
        // appears.
        return toast == null ? null : ((android.widget.TextView) toast.getView().findViewById(R.id.txtvw)).getText().toString();
    }

    /** The page the pager shows at this position (FragmentStateAdapter tags it "f" + item id). */
    private static Fragment page(Register_Activity activity, int position) {
        // A page not yet attached has no tag, so the adapter's own fragment list is used as the
        // fallback.
        Fragment shown = activity.getSupportFragmentManager().findFragmentByTag("f" + position);
        return shown != null ? shown : activity.adapter.getFragmen_List().get(position);
    }

    /**
     * Returns the field's error after pressing enter; null means the number was accepted.
     */
    private static CharSequence enterNumber(Register_Activity activity, String number) {
        Employee_Mobile_Number_Fragment mobile = (Employee_Mobile_Number_Fragment) page(activity, 0);
        // Cleared first so an error left by an earlier attempt is not read back as this one's.
        mobile.binding.mobileEdtTxt.setError(null);
        mobile.binding.mobileEdtTxt.setText(number);
        mobile.binding.enterCrd.performClick();
        return mobile.binding.mobileEdtTxt.getError();
    }

    private void enterOtp(Register_Activity activity, String otp) {
        Employee_Otp_Fragment page = (Employee_Otp_Fragment) page(activity, 1);
        // One digit per box; the code must have at least four characters or substring throws.
        page.binding.otpOne.setText(otp.substring(0, 1));
        page.binding.otpTwo.setText(otp.substring(1, 2));
        page.binding.otpThree.setText(otp.substring(2, 3));
        page.binding.otpFour.setText(otp.substring(3, 4));
        page.binding.verifyCrd.performClick();
    }

    /** Picks the first row of the open picker dialog. */
    private static void pickFirst() {
        // Picker dialogs show a RecyclerView that creates no child rows until it is measured and
        // laid out, hence the fixed 480 by 800 size.
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.recyclerView);
        list.measure(MeasureSpec.makeMeasureSpec(480, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(800, MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        // Clicks the text of the first row, which chooses that item and closes the picker.
        list.getChildAt(0).findViewById(R.id.text1).performClick();
    }

    @Test
    public void newEmployeeRegistersThroughEveryPageAndGoesHome() throws Exception {
        Register_Activity activity = start();
        // The number is entered only after a positive "firsttimetemp_id" is saved.
        waitFor(() -> sp.getInt(app, "firsttimetemp_id") > 0);   // check_android_id first

        assertNotNull(enterNumber(activity, "987650000"));      // 9 digits
        assertNotNull(enterNumber(activity, "5876500009"));     // not a mobile number
        // Rejected numbers add no pages: the pager still holds only the number page.
        assertEquals(1, activity.adapter.getItemCount());
        assertNull(enterNumber(activity, "9876500009"));
        waitFor(() -> activity.binding.registerViewpager.getCurrentItem() == 1);
        // The OTP is saved in preferences and the test reads it from there.
        String otp = sp.getString(app, "otp");
        assertEquals(4, otp.length());

        // Always wrong: "1111" unless the real code is "1111", and then "2222".
        enterOtp(activity, otp.equals("1111") ? "2222" : "1111");
        assertEquals("Enter the correct OTP", toastText());
        // A wrong code leaves the pager on the OTP page.
        assertEquals(1, activity.binding.registerViewpager.getCurrentItem());
        enterOtp(activity, otp);
        waitFor(() -> activity.binding.registerViewpager.getCurrentItem() == 2);

        Employee_Personal_Info_Fragment personal = (Employee_Personal_Info_Fragment) page(activity, 2);
        waitFor(() -> !personal.getDistrict_hashMap().isEmpty());   // get_locations
        personal.binding.nameTxt.setText("Selvi R");
        personal.binding.female.setChecked(true);
        personal.binding.unmarried.setChecked(true);
        personal.binding.districtSpinnerTxt.performClick();
        // The first district gives native_location "101" and, through the city picked next, the
        // city "Tambaram" checked at the end.
        pickFirst();
        personal.binding.citySpinnerTxt.performClick();
        pickFirst();
        personal.binding.monthSpinnerTxt.performClick();
        pickFirst();
        personal.binding.yearSpinnerTxt.performClick();
        pickFirst();
        personal.binding.countinueCrd.performClick();
        // Continue moves the pager at once, so no waiting is needed.
        assertEquals(3, activity.binding.registerViewpager.getCurrentItem());

        HashMap<String, Object> education = new HashMap<>();
        education.put("STATUS", "SUCCESS");
        education.put("education[0][group_qualification]", "6");
        education.put("education[0][single_qualification]", "64");
        // Set_Data stands in for the education page reporting success, and moves the pager from 3
        // to 4.
        activity.Set_Data(education, "EDUCATION_PAGE", activity.binding.getRoot());
        HashMap<String, Object> titles = new HashMap<>();
        titles.put("STATUS", "SUCCESS");
        titles.put("category[1][0][id]", "1");
        titles.put("category[1][0][final_id]", "1001");
        activity.Set_Data(titles, "JOB_CATEGORY_PAGE", activity.binding.getRoot());
        // Traced: education moves 3 to 4 and job titles 4 to 5, the work page.
        assertEquals(5, activity.binding.registerViewpager.getCurrentItem());
        // The work fragment's binding is used only once it is resumed.
        waitFor(() -> page(activity, 5).isResumed());
        ((Employee_Work_Fragment) page(activity, 5)).binding.noWork.performClick();
        // Choosing no work experience skips straight to page 6, job locations.
        assertEquals(6, activity.binding.registerViewpager.getCurrentItem());
        HashMap<String, Object> districts = new HashMap<>();
        districts.put("STATUS", "SUCCESS");
        districts.put("job-preferred-district", "2,3");
        // Reporting the districts completes the last page and starts the registration itself.
        activity.Set_Data(districts, "JOB_LOCATION_PAGE", activity.binding.getRoot());

        // The activity finishes once the server has stored the employee.
        waitFor(activity::isFinishing);
        Map<String, String> stored = null;
        // The new row is found by mobile number; if several match, the last one wins.
        for (Map<String, String> row : ServerStandIn.rows("employees")) {
            if ("9876500009".equals(row.get("mobile1"))) stored = row;
        }
        assertNotNull(stored);
        // The name is stored URL-encoded, with its space as "+".
        assertEquals("Selvi+R", stored.get("name"));
        assertEquals("101", stored.get("native_location"));
        // The local employee id is the id the server gave the new row.
        assertEquals(stored.get("id"), sp.getString(app, "employee_id"));
        assertEquals("Tambaram", sp.getString(app, "native_city_english"));
        assertTrue(sp.getBoolean(app, "initial_register"));
        // A finished registration starts MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void existingEmployeeWithoutJobTitlesGetsThePagesFilledFromTheProfile() throws Exception {
        Register_Activity activity = start();   // stand-in employee 4: education and experience, no job titles
        // Employee 4's number is accepted and leads to the OTP like a new one.
        assertNull(enterNumber(activity, "9876500004"));
        waitFor(() -> activity.binding.registerViewpager.getCurrentItem() == 1);
        enterOtp(activity, sp.getString(app, "otp"));
        waitFor(() -> activity.binding.registerViewpager.getCurrentItem() == 2);
        Employee_Education_Fragment education = (Employee_Education_Fragment) page(activity, 3);
        waitFor(() -> education.getView() != null);
        // The education page is filled with qualification "62" from the existing profile.
        assertEquals("62", education.getQualification_id());
        // Jumps straight to the work page without animation.
        activity.binding.registerViewpager.setCurrentItem(5, false);
        waitFor(() -> page(activity, 5).isResumed());
        // The first experience row carries final_id "1002" from the profile, although the employee
        // has no job titles.
        assertEquals("1002", ((Employee_Work_Fragment) page(activity, 5)).getExperience_hashList().get(0).get("final_id"));
    }

    @Test
    public void blockedAndExpiredNumbersGetTheirScreens() throws Exception {
        Register_Activity expired = start();
        // An expired number shows R.string.profile_expired as a toast and adds no pages.
        enterNumber(expired, "9876500003");
        waitFor(() -> app.getString(R.string.profile_expired).equals(toastText()));
        assertEquals(1, expired.adapter.getItemCount());
        // Finishing and idling lets the first wizard close before the second one starts.
        expired.finish();
        shadowOf(android.os.Looper.getMainLooper()).idle();

        Register_Activity blocked = start();
        enterNumber(blocked, "9876500002");
        // A blocked number brings up a screen with R.id.des; the test waits until it exists and
        // holds text.
        waitFor(() -> blocked.findViewById(R.id.des) != null);
        assertTrue(((android.widget.TextView) blocked.findViewById(R.id.des)).getText().length() > 0);
    }

    @Test
    public void blockedNumberStoresTheEmployeeBlockedFlag() throws Exception {
        Register_Activity blocked = start();
        enterNumber(blocked, "9876500002");
        waitFor(() -> blocked.findViewById(R.id.des) != null);
        // The blocked screen is matched by the "SH_BLOCKED_USER" flag being set.
        assertTrue(sp.getBoolean(app, "SH_BLOCKED_USER"));
    }

    @Test
    public void failedJobTitleLoadClosesTheLoadingDialog() throws Exception {
        // Failures are set by path plus action, so only the title and district requests fail.
        ServerStandIn.setFailing("/admin/api/index_v4.php get_title", true);
        ServerStandIn.setFailing("/admin/api/index_v4.php get_locations", true);
        Register_Activity activity = start();
        assertNull(enterNumber(activity, "9876500004"));
        waitFor(() -> activity.binding.registerViewpager.getCurrentItem() == 1);
        enterOtp(activity, sp.getString(app, "otp"));
        waitFor(() -> activity.binding.registerViewpager.getCurrentItem() == 2);
        // Page 4 asks for job titles; the failure shows "Something Went Wrong" and must close the
        // loading dialog.
        activity.binding.registerViewpager.setCurrentItem(4, false);
        waitFor(() -> "Something Went Wrong".equals(toastText()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        ShadowToast.reset();   // the job location page tells of its failed district list too
        // Page 6, job locations, loads districts, which fail with the same toast.
        activity.binding.registerViewpager.setCurrentItem(6, false);
        waitFor(() -> "Something Went Wrong".equals(toastText()));
    }
}
