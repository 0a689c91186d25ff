// Part of the server stand-in for the app's backend: what the launcher (placement.MainActivity)
// calls.
package standin;

import java.util.LinkedHashMap;
import java.util.Map;

final class Launcher {
    private Launcher() {
    }

    static void register(Router router) {
        router.path("/apps/referrer.php", Launcher::referrer);
    }

    /**
     * The install-referrer report: app, ref (source), mm (medium), cn (campaign) and email (the
     * Android id) are stored in table "referrer". The app finishes the launcher on any answer.
     */
    static Response referrer(Request request, State state) {
        Map<String, String> row = new LinkedHashMap<>();
        for (String field : new String[] {"app", "ref", "mm", "cn", "email"}) row.put(field, request.param(field));
        Map<String, String> stored = state.insert("referrer", row);
        Map<String, String> answer = new LinkedHashMap<>();
        answer.put("status", "Success");
        answer.put("id", stored.get("id"));
        return Response.json(answer);
    }
}
