/*
 * Runs the launcher under Robolectric against ServerStandIn, on a host prepared by
 * AppHost.install. The first test checks that the launcher starts the library's employee
 * MainActivity and posts exactly one referrer row built from the install referrer. It also checks
 * that the referrer is stored in preferences with referrerCheck set to 1. The second test presets
 * referrerCheck, so nothing is posted, and the launcher finishes only when it is resumed after the
 * employee screen.
 */
package brinoria.jobs.career.placement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import brinoria.jobs.career.jobslibrary.helper.Jobs_SharedPreference;
import brinoria.jobs.career.placement.host.AppHost;

/** The launcher: install-referrer report, then the employee start screen; it closes when the user comes back. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)   // the start screen draws its OK text into a bitmap
public class MainActivityTest {
    private Application app;

    @Before
    public void setUp() {
        // Calling reset after start means rows posted by an earlier test never count toward the
        // size checks.
        ServerStandIn.start();
        ServerStandIn.reset();
        app = RuntimeEnvironment.getApplication();
        AppHost.install(app);
    }

    /** Idles the main looper until the condition holds, for at most 10 s (Volley answers on its own threads). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 200 rounds of 50 ms sleep, about 10 s. The final check below turns a timeout
        // into a readable failure.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue("condition not met in time", condition.getAsBoolean());
    }

    @Test
    public void reportsTheInstallReferrerThenOpensTheEmployeeStart() throws Exception {
        MainActivity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(brinoria.jobs.career.jobslibrary.employee.activity.MainActivity.class.getName(),
                next.getComponent().getClassName());
        // The post and the finish come at different times, so the wait covers both before the rows
        // are read.
        waitFor(() -> !ServerStandIn.rows("referrer").isEmpty() && launcher.isFinishing());
        List<Map<String, String>> rows = ServerStandIn.rows("referrer");
        assertEquals(1, rows.size());
        // These fields come from AppHost.REFERRER,
        // "utm_source=google-play&utm_medium=organic&utm_campaign=launch", split into ref, mm and
        // cn.
        assertEquals("google-play", rows.get(0).get("ref"));
        assertEquals("organic", rows.get(0).get("mm"));
        assertEquals("launch", rows.get(0).get("cn"));
        assertEquals("CareerApp", rows.get(0).get("app"));
        assertEquals("google-play", new Jobs_SharedPreference().getString(app, "referrer"));
        assertEquals(1, new Jobs_SharedPreference().getInt(app, "referrerCheck"));
    }

    @Test
    public void closesWhenTheUserComesBackFromTheEmployeeStart() {
        new Jobs_SharedPreference().putInt(app, "referrerCheck", 1);   // reported on an earlier start
        ActivityController<MainActivity> launcher = Robolectric.buildActivity(MainActivity.class).setup();
        // Pausing and stopping here is what happens when the employee screen covers the launcher.
        launcher.pause().stop();
        Robolectric.buildActivity(brinoria.jobs.career.jobslibrary.employee.activity.MainActivity.class,
                shadowOf(app).getNextStartedActivity()).setup();
        // While the launcher is covered it stays alive; it finishes only on restart and resume.
        assertFalse(launcher.get().isFinishing());
        launcher.restart().resume();
        assertTrue(launcher.get().isFinishing());
        assertTrue(ServerStandIn.rows("referrer").isEmpty());
    }
}
