package brinoria.jobs.career.jobslibrary.employer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import brinoria.jobs.career.jobslibrary.employer.Employer_Keys;
import brinoria.jobs.career.jobslibrary.helper.Jobs_SharedPreference;
import brinoria.jobs.career.placement.ServerStandIn;

/** Shared steps of the employer tests: the stand-in, a signed-in employer, waiting on answers. */
final class EmployerTests {
    static final String BASE = "https://api.example/employer/";

    private EmployerTests() {
    }

    /** The stand-in with its seed data, and employer 1 signed in with its seed token (or another). */
    static void signIn(Context context, String token) {
        ServerStandIn.start();
        ServerStandIn.reset();
        Jobs_SharedPreference sp = new Jobs_SharedPreference();
        sp.putString(context, Employer_Keys.INSTANCE.getEMPLOYER_TOKEN(), token);
        sp.putString(context, Employer_Keys.INSTANCE.getEMPLOYER_URL(), BASE + "dashboard");
        sp.putString(context, Employer_Keys.INSTANCE.getEMPLOYER_ACTIVITY(), Employer_Dynamic_Home_Activity.class.getName());
    }

    /** The page at the URL as a WebView gets it (no token header; Robolectric's WebView loads nothing). */
    static String page(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(8000);
            connection.setReadTimeout(8000);
            assertEquals(url, 200, connection.getResponseCode());
            try (InputStream in = connection.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new AssertionError(url, e);
        }
    }

    /** Idles the main looper until the condition holds (Volley answers post to it), at most 8 s. */
    static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 160 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        ShadowLooper.idleMainLooper();
        assertTrue("timed out", condition.getAsBoolean());
    }
}
