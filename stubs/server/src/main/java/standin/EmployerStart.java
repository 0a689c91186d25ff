// Part of the server stand-in for the app's backend: the employer sign-in screen's branding and
// slides (employer.activity.StringRequestSlider, posted to auth/slider before sign-in).
package standin;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class EmployerStart {
    private EmployerStart() {
    }

    static void register(Router router) {
        router.path("/auth/slider", EmployerStart::slider);
    }

    /** {splash_screen:{employer_logo, appname, apptrust}, slider:[{id, view_type, src}]} from document employer_splash and table employer_slides. */
    static Response slider(Request request, State state) {
        List<Map<String, String>> slides = state.rows("employer_slides");
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("splash_screen", state.document("employer_splash"));
        answer.put("slider", slides);
        return Response.json(answer);
    }
}
