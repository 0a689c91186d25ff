/*
 * Checks Employer_Splash_Screen's routing twice in one test: with nothing stored it starts the
 * register screen, and after EmployerTests.signIn it starts the home class with the stored
 * dashboard URL.
 */
package brinoria.jobs.career.jobslibrary.employer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;


/** J1: the employer splash routes first to sign-in, later to the stored home class and URL. */
@RunWith(RobolectricTestRunner.class)
public class Employer_Splash_ScreenTest {

    /**
     * Builds a fresh splash, runs the main looper 4.5 seconds ahead so its delayed routing fires,
     * asserts it is finishing, and returns the intent it started.
     */
    private Intent routed() {
        Employer_Splash_Screen splash = Robolectric.buildActivity(Employer_Splash_Screen.class).setup().get();
        ShadowLooper.idleMainLooper(4500, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void firstTimeToSignInLaterToStoredHome() {
        assertEquals(Employer_Register_Activity.class.getName(), routed().getComponent().getClassName());

        // Signing in between the two builds is what switches the route, since each new splash
        // reads the stored state again.
        EmployerTests.signIn(RuntimeEnvironment.getApplication(), "seed-token-1");
        Intent home = routed();
        assertEquals(Employer_Dynamic_Home_Activity.class.getName(), home.getComponent().getClassName());
        assertEquals(EmployerTests.BASE + "dashboard", home.getStringExtra("url"));
    }
}
