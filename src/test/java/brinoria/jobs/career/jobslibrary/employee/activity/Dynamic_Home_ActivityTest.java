package brinoria.jobs.career.jobslibrary.employee.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.BooleanSupplier;

import brinoria.jobs.career.jobslibrary.R;
import brinoria.jobs.career.jobslibrary.helper.Jobs_SharedPreference;
import brinoria.jobs.career.placement.ServerStandIn;
import brinoria.jobs.career.placement.host.AppHost;

/** A registered employee lands on the home screen from the start, with the stand-in's tabs. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Dynamic_Home_ActivityTest {
    final Application app = RuntimeEnvironment.getApplication();
    final Jobs_SharedPreference sp = new Jobs_SharedPreference();

    @Before
    public void registered() {
        ServerStandIn.start();
        ServerStandIn.reset();
        AppHost.install(app);
        registeredEmployee(app);
    }

    /** The prefs Register_Activity leaves for a registered employee (profile of employee 1). */
    public static void registeredEmployee(Application app) {
        // the start chain reads the activity's display, which only activity contexts have, as on a device
        System.setProperty("robolectric.createActivityContexts", "true");
        Jobs_SharedPreference sp = new Jobs_SharedPreference();
        sp.putString(app, "SH_USER_TYPE", "EMPLOYEE");
        sp.putBoolean(app, "initial_register", true);
        sp.putBoolean(app, "sh_otp_successNew", true);
        sp.putBoolean(app, "SH_SIGN_UP_SUCCESS_NEW", true);
        sp.putString(app, "employee_id", "1");
        sp.putString(app, "job-preferred-district", "1,2");
        sp.putString(app, "single_qualification", "64");
        sp.putInt(app, "SH_FIRST_INSTALL58", 1);
        sp.putString(app, "APPOPENDATE", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
    }

    /** Starts the launcher and follows the started screens until the employee home opens. */
    public static Dynamic_Home_Activity startHome(Application app) throws InterruptedException {
        List<ActivityController<? extends Activity>> started = new ArrayList<>();
        started.add(Robolectric.buildActivity(brinoria.jobs.career.placement.MainActivity.class).setup());
        for (int i = 0; i < 8; i++) {
            idle(3);
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next == null) continue;
            Class<? extends Activity> type;
            try {
                type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
            started.add(Robolectric.buildActivity(type, next).setup());
            if (type == Dynamic_Home_Activity.class) {
                Dynamic_Home_Activity home = (Dynamic_Home_Activity) started.get(started.size() - 1).get();
                await(() -> tabs(home).getTabCount() > 0);
                return home;
            }
        }
        throw new AssertionError("the home screen did not open");
    }

    static TabLayout tabs(Dynamic_Home_Activity home) {
        return home.findViewById(R.id.tabLay);
    }

    static void idle(int seconds) throws InterruptedException {
        for (int i = 0; i < seconds * 2; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(50);
        }
    }

    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    @org.junit.After
    public void plainContexts() {
        System.clearProperty("robolectric.createActivityContexts");
    }

    @Test
    public void homeTabsAndBadge() throws Exception {
        SQLiteDatabase db = app.openOrCreateDatabase("myDB", 0, null);
        db.execSQL("CREATE TABLE IF NOT EXISTS noti_cal (id integer NOT NULL PRIMARY KEY AUTOINCREMENT,title VARCHAR,message VARCHAR,date VARCHAR,time VARCHAR,isclose INT(4),isshow INT(4) default 0,type VARCHAR,bm VARCHAR,ntype VARCHAR,url VARCHAR);");
        for (String close : new String[] {"0", "0", "1"}) db.execSQL("insert into noti_cal (title, isclose) values ('t', ?)", new Object[] {close});
        db.close();
        Dynamic_Home_Activity home = startHome(app);
        TabLayout tabs = tabs(home);
        assertEquals(4, tabs.getTabCount());
        assertEquals("அனைத்து வேலைகள்", ((TextView) tabs.getTabAt(2).getCustomView().findViewById(R.id.tabTitleText)).getText().toString());
        assertEquals(4, home.adapter.getFragmen_List().size());
        TextView badge = home.findViewById(R.id.notiCountTxt);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("2", badge.getText().toString());
    }

    @Test
    public void searchById() throws Exception {
        Dynamic_Home_Activity home = startHome(app);
        while (shadowOf(app).getNextStartedActivity() != null) { }   // the notification permission request
        home.Set_Data(new java.util.HashMap<>(), "SEARCH_BY_ID", home.findViewById(R.id.tabLay));
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.widget.EditText input = dialog.findViewById(R.id.user_input);
        dialog.findViewById(R.id.search).performClick();
        assertEquals("Enter JobID", String.valueOf(input.getError()));   // an empty field is refused
        assertEquals(null, shadowOf(app).getNextStartedActivity());
        input.setText("107");
        dialog.findViewById(R.id.search).performClick();
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(Single_Job_View_Activity.class.getName(), detail.getComponent().getClassName());
        assertEquals("107", detail.getStringExtra("JOB_ID"));
    }
}
