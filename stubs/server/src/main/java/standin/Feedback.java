// Part of the server stand-in for the app's backend: the app feedback form (Job_Helper.showFeedBack
// through SendFeedRequest, apps/appfeedback.php), stored in table "feedback".
package standin;

import java.util.LinkedHashMap;
import java.util.Map;

final class Feedback {
    private Feedback() {
    }

    static void register(Router router) {
        router.path("/apps/appfeedback.php", Feedback::feedback);
    }

    /** feedback, email, vcode, model and type are stored; the app shows its own message on any answer. */
    static Response feedback(Request request, State state) {
        Map<String, String> row = new LinkedHashMap<>();
        for (String field : new String[] {"feedback", "email", "vcode", "model", "type"}) row.put(field, request.param(field));
        Map<String, String> stored = state.insert("feedback", row);
        return Response.json(Map.of("status", "Success", "id", stored.get("id")));
    }
}
