package brinoria.jobs.career.jobslibrary;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import brinoria.jobs.career.jobslibrary.employee.Employee_Keys;
import brinoria.jobs.career.jobslibrary.helper.Jobs_SharedPreference;
import brinoria.jobs.career.jobslibrary.helper.U;

/**
 * Registers the push token with the app's server. Both calls block until the server answers, so
 * they are made off the main thread. On success the token is kept as pref "regId", the id the
 * other requests send as fcmid/fcmId.
 */
public final class ServerUtilities {
    private static final String TAG = "ServerUtilities";
    /**
     * The code names no URL for this call; it goes to getdata.php, the endpoint of the daily
     * last_login call made from the same start screen.
     */
    private static final String SERVER_URL = "https://careerportal.example/admin/getdata.php";

    private ServerUtilities() {
    }

    /**
     * First registration of this device's token. Success sets pref "isvalid" to 1, so later starts
     * only send gcmupdate.
     */
    public static void gcmpost(String token, String androidId, String versionName, int versionCode, Context context) {
        if (token == null || token.length() == 0) {
            return;
        }
        Map<String, String> params = params(context, "gcmpost", token, androidId, versionName, versionCode);
        if (post(params)) {
            Jobs_SharedPreference sp = new Jobs_SharedPreference();
            sp.putString(context, "regId", token);
            sp.putInt(context, "isvalid", 1);
        }
    }

    /**
     * Sends the current token and app version again, once per version code.
     */
    public static void gcmupdate(Context context, String versionName, int versionCode, String token) {
        if (token == null || token.length() == 0) {
            return;
        }
        Map<String, String> params = params(context, "gcmupdate", token, U.getAndroidId(context), versionName, versionCode);
        if (post(params)) {
            new Jobs_SharedPreference().putString(context, "regId", token);
        }
    }

    private static Map<String, String> params(Context context, String action, String token, String androidId,
                                              String versionName, int versionCode) {
        Jobs_SharedPreference sp = new Jobs_SharedPreference();
        Map<String, String> params = new LinkedHashMap<>();
        params.put("action", action);
        params.put("fcmid", token);
        params.put("androidid", androidId);
        params.put("vname", versionName);
        params.put("vcode", String.valueOf(versionCode));
        params.put("eid", sp.getString(context, Employee_Keys.INSTANCE.getEMPLOYEE_ID()));
        params.put("user_type", sp.getString(context, "SH_USER_TYPE"));
        return params;
    }

    /**
     * POSTs the params form-encoded to SERVER_URL; true when the server answers 200.
     */
    private static boolean post(Map<String, String> params) {
        StringBuilder body = new StringBuilder();
        HttpURLConnection conn = null;
        try {
            for (Map.Entry<String, String> param : params.entrySet()) {
                if (body.length() > 0) {
                    body.append('&');
                }
                body.append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(param.getValue() == null ? "" : param.getValue(), "UTF-8"));
            }
            byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
            conn = (HttpURLConnection) new URL(SERVER_URL).openConnection();
            conn.setDoOutput(true);
            conn.setUseCaches(false);
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(15000);
            conn.setFixedLengthStreamingMode(bytes.length);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
            try (OutputStream out = conn.getOutputStream()) {
                out.write(bytes);
            }
            int status = conn.getResponseCode();
            Log.e(TAG, params.get("action") + " status " + status);
            return status == HttpURLConnection.HTTP_OK;
        } catch (IOException e) {
            Log.e(TAG, params.get("action") + " failed: " + e);
            return false;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
