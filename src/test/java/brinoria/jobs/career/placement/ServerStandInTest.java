package brinoria.jobs.career.placement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import brinoria.jobs.career.jobslibrary.networking.MySingleton;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Response;

/** Volley (through the app's queue) and OkHttp reach the stand-in by the app's host names and trust it. */
@RunWith(RobolectricTestRunner.class)
public class ServerStandInTest {

    @Before
    public void startServer() {
        ServerStandIn.start();
        ServerStandIn.reset();
    }

    @Test
    public void volleyPostsTheReferrerReport() throws Exception {
        AtomicReference<String> answer = new AtomicReference<>();
        AtomicReference<Exception> failure = new AtomicReference<>();
        StringRequest request = new StringRequest(Request.Method.POST, "https://placement.example/apps/referrer.php",
                answer::set, failure::set) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("app", "CareerApp");
                params.put("ref", "google-play");
                params.put("mm", "organic");
                params.put("cn", "spring sale");
                params.put("email", "a1b2c3");
                return params;
            }
        };
        MySingleton.getInstance(RuntimeEnvironment.getApplication()).addToRequestQue(request);
        for (int i = 0; i < 200 && answer.get() == null && failure.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        if (failure.get() != null) throw failure.get();
        assertEquals("{\"status\":\"Success\",\"id\":\"1\"}", answer.get());
        List<Map<String, String>> rows = ServerStandIn.rows("referrer");
        assertEquals(1, rows.size());
        assertEquals("spring sale", rows.get(0).get("cn"));
        assertEquals("a1b2c3", rows.get(0).get("email"));
    }

    @Test
    public void okHttpReachesItUnderAnotherHost() throws Exception {
        OkHttpClient client = new OkHttpClient();
        okhttp3.Request request = new okhttp3.Request.Builder().url("https://careerportal.example/apps/referrer.php")
                .post(new FormBody.Builder().add("app", "CareerApp").add("ref", "web").build()).build();
        try (Response response = client.newCall(request).execute()) {
            assertEquals(200, response.code());
            assertNotNull(response.body());
            assertEquals("{\"status\":\"Success\",\"id\":\"1\"}", response.body().string());
        }
        assertEquals("web", ServerStandIn.rows("referrer").get(0).get("ref"));
    }
}
