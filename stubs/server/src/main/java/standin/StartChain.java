// Part of the server stand-in for the app's backend: what the employee start screen
// (employee.activity.MainActivity) calls on getdata.php: the daily last_login ping and the push
// token registration of ServerUtilities (gcmpost, gcmupdate).
package standin;

import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class StartChain {
    static final String GETDATA = "/admin/getdata.php";

    private StartChain() {
    }

    static void register(Router router) {
        router.action(GETDATA, "last_login", StartChain::lastLogin);
        router.action(GETDATA, "gcmpost", StartChain::token);
        router.action(GETDATA, "gcmupdate", StartChain::token);
    }

    /**
     * last_login: the ping is stored (table "logins": eid, androidid, vcode, time); the answer has
     * the release of document "app" (v_code, description, audio_url, audio_frequency) and the live
     * job counts of table "jobs", all and by its column sector (private, state, central).
     */
    static Response lastLogin(Request request, State state) {
        Map<String, String> login = new LinkedHashMap<>();
        for (String field : new String[] {"eid", "androidid", "vcode"}) login.put(field, request.param(field));
        login.put("time", LocalDateTime.now().toString());
        state.insert("logins", login);
        JsonObject app = state.document("app").getAsJsonObject();
        List<Map<String, String>> jobs = state.rows("jobs");
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("v_code", app.get("v_code").getAsInt());
        answer.put("live_count", String.valueOf(jobs.size()));
        answer.put("live_private_jobs", count(jobs, "private"));
        answer.put("livestate_jobs", count(jobs, "state"));
        answer.put("live_central_jobs", count(jobs, "central"));
        answer.put("audio_url", app.get("audio_url").getAsString());
        answer.put("audio_frequency", app.get("audio_frequency").getAsString());
        answer.put("description", app.get("description").getAsString());
        return Response.json(answer);
    }

    private static String count(List<Map<String, String>> jobs, String sector) {
        return String.valueOf(jobs.stream().filter(job -> sector.equals(job.get("sector"))).count());
    }

    /**
     * gcmpost / gcmupdate: the device's push token, one row per androidid in table "push_tokens"
     * (fcmid, androidid, vname, vcode, eid, user_type, action); a later call replaces the row.
     */
    static Response token(Request request, State state) {
        if (request.param("fcmid").isEmpty()) return Response.json(Map.of("status", "Failed"));
        synchronized (state) {
            Map<String, String> row = new LinkedHashMap<>();
            for (String field : new String[] {"fcmid", "androidid", "vname", "vcode", "eid", "user_type", "action"}) {
                row.put(field, request.param(field));
            }
            Map<String, String> stored = state.find("push_tokens", "androidid", request.param("androidid"));
            if (stored == null) {
                state.insert("push_tokens", row);
            } else {
                row.put("id", stored.get("id"));
                state.replace("push_tokens", row);
            }
            return Response.json(Map.of("status", "Success"));
        }
    }
}
