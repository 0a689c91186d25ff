/*
 * Checks that Splash_Activity, opened with ACCESS_TYPE set to APP, finishes itself and an activity
 * that was already open before it. The main looper is advanced by one second, so delayed work
 * queued by the splash runs before the checks.
 */
package brinoria.jobs.career.jobslibrary.employee.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import brinoria.jobs.career.jobslibrary.helper.Jobs_SharedPreference;

/** Exit: the exit splash finishes every open activity of the app. */
@RunWith(RobolectricTestRunner.class)
public class Splash_ActivityTest {

    @Test
    public void exitSplashFinishesEveryOpenActivity() {
        new Jobs_SharedPreference().putString(RuntimeEnvironment.getApplication(), "ACCESS_TYPE", "APP");
        Activity open = Robolectric.buildActivity(User_Type_Activity.class).setup().get();
        Activity splash = Robolectric.buildActivity(Splash_Activity.class).setup().get();
        // Advances the main looper's clock by one second, running whatever is scheduled within
        // that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(open.isFinishing());
        assertTrue(splash.isFinishing());
    }
}
