package brinoria.jobs.career.placement.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.List;

import brinoria.jobs.career.jobslibrary.employee.activity.Simple_Register_Activity;
import brinoria.jobs.career.jobslibrary.employee.activity.User_Type_Activity;
import brinoria.jobs.career.placement.MainActivity;
import brinoria.jobs.career.placement.ServerStandIn;

/**
 * A new user's way in on a phone of 360 x 740 dp, by touch from the first screen: each control the
 * code uses on the way has a size, lies on the screen and takes the touch at its middle.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class ScreenWalkTest {
    final Application app = RuntimeEnvironment.getApplication();
    Activity top;

    @Test
    public void newEmployeeReachesTheRegistrationByTouch() throws Exception {
        ServerStandIn.start();
        ServerStandIn.reset();
        AppHost.install(app);
        System.setProperty("robolectric.createActivityContexts", "true");
        Robolectric.buildActivity(MainActivity.class).setup();
        run(5);   // the launch screen, then the option screen

        tap(view("employee_select_card"));
        run(3);   // the terms page, with the guide pointing at its checkbox
        touch(view("info_agree").getRootView(), 180, 370);   // a touch anywhere closes the guide
        onScreen(view("app_head_txt"));
        tap(view("info_agree"));
        tap(view("text_ok"));
        run(2);
        assertEquals(User_Type_Activity.class, top.getClass());

        onScreen(view("userTitle"));
        tap(view("employee_new_card"));
        run(3);
        assertEquals(Simple_Register_Activity.class, top.getClass());
        for (String id : new String[] {"one_txt", "two_txt", "languageCrd", "name_txt", "phone_txt", "male", "female",
                "unmarried", "married", "district_spinner_txt", "city_spinner_txt"})
            onScreen(view(id));
        tap(view("male"));
        tap(view("married"));
        tap(view("countinue_crd"));
        tap(view("go_back_lay"));
    }

    /** Lets timers and answers run, then starts the activity the app asked for. */
    void run(int seconds) throws InterruptedException {
        for (int i = 0; i < seconds * 4; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Thread.sleep(50);
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                try {
                    @SuppressWarnings("unchecked") Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                    top = Robolectric.buildActivity(type, next).setup().get();
                } catch (ClassNotFoundException e) {
                    throw new AssertionError(e);
                }
            }
        }
    }

    /** The first shown view with this id name (a pager's first page first), in the top-most window first. */
    static View view(String id) {
        Application app = RuntimeEnvironment.getApplication();
        int wanted = app.getResources().getIdentifier(id, "id", app.getPackageName());
        List<View> windows = AppHost.windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View found = find(windows.get(i), wanted);
            if (found != null) return found;
        }
        throw new AssertionError("no shown view " + id);
    }

    static View find(View v, int id) {
        if (!v.isShown()) return null;
        if (v.getId() == id) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), id);
                if (found != null) return found;
            }
        return null;
    }

    /** Fails where the view is 0 px or lies (partly) off the screen. */
    static void onScreen(View v) {
        String id = v.getResources().getResourceEntryName(v.getId());
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        assertTrue(id + " is " + v.getWidth() + "x" + v.getHeight() + " px", v.getWidth() > 0 && v.getHeight() > 0);
        assertTrue(id + " lies off the screen at " + at[0] + "," + at[1], at[0] >= 0 && at[1] >= 0
                && at[0] + v.getWidth() <= AppHost.screenWidth() && at[1] + v.getHeight() <= AppHost.screenHeight());
    }

    /** Touches the middle of the view as a finger would; fails where it is not on the screen or another view takes the touch. */
    static void tap(View v) {
        onScreen(v);
        boolean[] clicked = {false};
        v.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void sendAccessibilityEvent(View host, int type) {
                if (type == AccessibilityEvent.TYPE_VIEW_CLICKED) clicked[0] = true;
                super.sendAccessibilityEvent(host, type);
            }
        });
        int[] at = new int[2];
        v.getLocationInWindow(at);
        touch(v.getRootView(), at[0] + v.getWidth() / 2f, at[1] + v.getHeight() / 2f);
        v.setAccessibilityDelegate(null);
        assertTrue(v.getResources().getResourceEntryName(v.getId()) + " did not take the touch", clicked[0]);
    }

    static void touch(View root, float x, float y) {
        long down = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(down, down + (action == MotionEvent.ACTION_UP ? 50 : 0), action, x, y, 0);
            root.dispatchTouchEvent(event);
            event.recycle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
