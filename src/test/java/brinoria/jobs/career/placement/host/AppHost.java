package brinoria.jobs.career.placement.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Host stand-in: starts the app as Android would. It launches the launcher activity, lets the app's
 * timers run, follows the activities the app starts, and writes what the top window shows to
 * target/start/screen.txt (visible texts) and target/start/screen.png. Its name keeps it out of the
 * normal test run; the README's "Start" command runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {
    /** The launcher (MAIN/LAUNCHER in the manifest); -Dhost.launcher=... starts another activity. */
    static final String LAUNCHER = System.getProperty("host.launcher", "brinoria.jobs.career.placement.MainActivity");
    static final int MAX_SCREENS = 10;   // activities followed at most
    static final int STEPS = 12;         // timer steps per screen, each 1 s of app time
    static final File OUT = new File("target/start");
    static String topActivity;   // the activity started last

    /** The install referrer the Play Store stand-in reports: source, medium, campaign. */
    public static final String REFERRER = "utm_source=google-play&utm_medium=organic&utm_campaign=launch";

    /**
     * The app as a device installs it from the Play Store: signed, so it has a signing certificate
     * to read, on a device with an ANDROID_ID, and beside a Play Store whose install-referrer service reports REFERRER.
     */
    public static void install(Application app) {
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.signatures = new Signature[] {new Signature("30820122300d06092a864886f70d01010105000382010f00")};
        info.signingInfo = Shadow.newInstanceOf(SigningInfo.class);
        shadowOf(info.signingInfo).setSignatures(info.signatures);
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        store.setLongVersionCode(83000000);   // the referrer API needs 80837300 or later
        shadowOf(app.getPackageManager()).installPackage(store);
        // a device's ANDROID_ID (Robolectric has none): the registration's temp id is asked by it
        android.provider.Settings.Secure.putString(app.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "5f3a9c20e1b84d67");
        shadowOf(app).setUnbindServiceCallsOnServiceDisconnected(false);   // as on a device: unbinding is no disconnect
        ComponentName service = new ComponentName("com.android.vending",
                "com.google.android.finsky.externalreferrer.GetInstallReferrerService");
        Intent bind = new Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE").setComponent(service);
        ResolveInfo resolved = new ResolveInfo();
        resolved.serviceInfo = new ServiceInfo();
        resolved.serviceInfo.packageName = service.getPackageName();
        resolved.serviceInfo.name = service.getClassName();
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(bind, resolved);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, service,
                new IGetInstallReferrerService.Stub() {
                    @Override
                    public Bundle c(Bundle request) {
                        Bundle details = new Bundle();
                        details.putString("install_referrer", REFERRER);
                        return details;
                    }

                    @Override
                    public android.os.IInterface queryLocalInterface(String descriptor) {
                        return this;
                    }
                });
    }

    @Test
    public void start() throws Exception {
        OUT.mkdirs();
        // The server stand-in answers the app's hosts (hosts file and trust store: surefire's argLine).
        brinoria.jobs.career.placement.ServerStandIn.start();
        Application app = RuntimeEnvironment.getApplication();
        install(app);
        System.setProperty("robolectric.createActivityContexts", "true");   // activities with a display, as on a device
        if (Boolean.getBoolean("host.employee")) brinoria.jobs.career.jobslibrary.employee.activity.Dynamic_Home_ActivityTest.registeredEmployee(app);   // a registered employee's prefs
        Class<? extends Activity> launcher = activityClass(LAUNCHER);
        if (launcher == null) {
            report("Launcher class " + LAUNCHER + " is absent from the build (still in src/pending?): nothing started.", null);
            throw new AssertionError("launcher class absent: " + LAUNCHER);
        }
        List<ActivityController<? extends Activity>> started = new ArrayList<>();
        Intent intent = Intent.makeMainActivity(new ComponentName(app, launcher));
        started.add(Robolectric.buildActivity(launcher, intent).setup());
        topActivity = launcher.getName();
        System.out.println("[host] started " + launcher.getName());
        String stopped = null;
        for (int screen = 1; ; screen++) {
            runTimers();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next == null || next.getComponent() == null) break;
            String name = next.getComponent().getClassName();
            Class<? extends Activity> type = activityClass(name);
            if (type == null) { stopped = "next activity " + name + " is not in the build"; break; }
            if (screen >= MAX_SCREENS) { stopped = "stopped after " + MAX_SCREENS + " screens, next " + name; break; }
            ActivityController<? extends Activity> top = started.get(started.size() - 1);
            top.pause().stop();   // the new screen covers the old one
            started.add(Robolectric.buildActivity(type, next).setup());
            topActivity = name;
            System.out.println("[host] started " + name);
            for (ActivityController<? extends Activity> c : started.subList(0, started.size() - 1))
                if (c.get().isFinishing() && !c.get().isDestroyed()) c.destroy();   // finished screens go away
        }
        runTimers();
        report(stopped, windows());
    }

    /** Lets the app's handlers and delayed tasks run, step by step, with time for background threads. */
    static void runTimers() throws InterruptedException {
        for (int i = 0; i < STEPS; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Thread.sleep(100);
        }
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    static Class<? extends Activity> activityClass(String name) {
        try {
            Class<?> type = Class.forName(name);
            return Activity.class.isAssignableFrom(type) ? (Class<? extends Activity>) type : null;
        } catch (ClassNotFoundException | LinkageError e) {
            return null;
        }
    }

    /** The windows shown, bottom first: the top activity and the dialogs over it. */
    static List<View> windows() {
        List<View> shown = new ArrayList<>();
        for (String name : WindowManagerGlobal.getInstance().getViewRootNames()) {
            View root = WindowManagerGlobal.getInstance().getRootView(name);
            if (root == null || !root.isShown() || root.getWidth() == 0) continue;
            if (root.getWidth() >= screenWidth() && root.getHeight() >= screenHeight()) shown.clear(); // covers all below
            shown.add(root);
        }
        return shown;
    }

    static int screenWidth() { return RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().widthPixels; }
    static int screenHeight() { return RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().heightPixels; }

    /** Writes the texts of the shown windows (top window first) and draws them, as placed on the screen. */
    static void report(String note, List<View> windows) throws Exception {
        StringBuilder text = new StringBuilder();
        if (note != null) text.append("# ").append(note).append('\n');
        if (windows == null || windows.isEmpty()) text.append("# no window is shown\n");
        Bitmap bitmap = Bitmap.createBitmap(screenWidth(), screenHeight(), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        Canvas canvas = new Canvas(bitmap);
        for (int i = windows == null ? -1 : windows.size() - 1; i >= 0; i--) {
            View root = windows.get(i);
            boolean activity = ((WindowManager.LayoutParams) root.getLayoutParams()).type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION;
            text.append(i == windows.size() - 1 ? "# top window: " : "# below it: ").append(activity ? "activity " + topActivity : "dialog").append('\n');
            texts(root, text);
        }
        for (View root : windows == null ? new ArrayList<View>() : windows) {
            int[] at = new int[2];
            root.getLocationOnScreen(at);
            if (at[0] == 0 && at[1] == 0) {   // Robolectric does not place dialogs: centre them
                at[0] = (screenWidth() - root.getWidth()) / 2;
                at[1] = (screenHeight() - root.getHeight()) / 2;
            }
            if (root != windows.get(0)) canvas.drawColor(0x99000000);   // dim behind a dialog
            canvas.save();
            canvas.translate(at[0], at[1]);
            root.draw(canvas);
            canvas.restore();
        }
        new File(OUT, "screen.png").delete();
        if (windows != null && !windows.isEmpty())
            try (FileOutputStream png = new FileOutputStream(new File(OUT, "screen.png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
            }
        Files.write(new File(OUT, "screen.txt").toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
        System.out.print(text);
    }

    static void texts(View view, StringBuilder out) {
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            CharSequence t = ((TextView) view).getText();
            if (t != null && t.toString().trim().length() > 0) out.append(t.toString().trim()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) texts(group.getChildAt(i), out);
        }
    }
}
