/*
 * Checks both choices on User_Type_Activity. The new-user card starts Simple_Register_Activity
 * with a register status, stores NEWUSER and finishes the screen. The existing-user card starts
 * Register_Activity and stores EXISTINGUSER. A fresh activity is built for the second choice,
 * since the first one is finishing after its tap.
 */
package brinoria.jobs.career.jobslibrary.employee.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import brinoria.jobs.career.jobslibrary.helper.Jobs_SharedPreference;

/** A not yet registered employee chooses new or existing user; each choice leads to its registration. */
@RunWith(RobolectricTestRunner.class)
public class User_Type_ActivityTest {

    @Test
    public void newUserGetsTheShortRegistrationAndExistingUserTheSignIn() {
        Application app = RuntimeEnvironment.getApplication();
        User_Type_Activity first = Robolectric.buildActivity(User_Type_Activity.class).setup().get();
        // Idling the main looper runs the work left after setup, so the card heights checked next
        // are set.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // both choices show their word on a card of some height, under the screen's question
        assertTrue(first.binding.employeeNewCard.getHeight() > 0 && first.binding.employerOldCard.getHeight() > 0);
        assertEquals("New user", ((TextView) first.binding.employeeNewCard.getChildAt(0)).getText().toString());
        assertEquals("Existing user", ((TextView) first.binding.employerOldCard.getChildAt(0)).getText().toString());
        assertTrue(first.binding.userTitle.getText().length() > 0);
        first.binding.employeeNewCard.performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(Simple_Register_Activity.class.getName(), next.getComponent().getClassName());
        // The hashMap extra is read as a Map, and its status entry must be register.
        assertEquals("register", ((Map<?, ?>) next.getSerializableExtra("hashMap")).get("status"));
        assertEquals("NEWUSER", new Jobs_SharedPreference().getString(app, "user_select"));
        assertTrue(first.isFinishing());

        User_Type_Activity second = Robolectric.buildActivity(User_Type_Activity.class).setup().get();
        second.binding.employerOldCard.performClick();
        // getNextStartedActivity removes each intent it returns, so this call sees the start from
        // the second choice and not the first.
        assertEquals(Register_Activity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals("EXISTINGUSER", new Jobs_SharedPreference().getString(app, "user_select"));
    }
}
