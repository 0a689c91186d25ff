// Part of the server stand-in for the app's backend: employer sign-in by OTP
// (Employer_Register_Activity: auth/register sends the OTP, auth/login checks it and issues the
// bearer token and the home screen) and the change of number (auth/change/*, for a signed-in
// employer). Employers are table "employers", OTPs "employer_otps", tokens "employer_tokens".
package standin;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

final class EmployerAuth {
    private static final SecureRandom RANDOM = new SecureRandom();
    static final String HOME = "brinoria.jobs.career.jobslibrary.employer.activity.Employer_Dynamic_Home_Activity";
    static final String COMPANY = "brinoria.jobs.career.jobslibrary.employer.activity.Employer_Company_Register";
    static final String BASE = "https://api.example/employer/";

    private EmployerAuth() {
    }

    static void register(Router router) {
        router.path("/auth/register", (request, state) -> sendOtp(request, state, null));
        router.path("/auth/login", (request, state) -> login(request, state, null));
        router.path("/auth/change/register", (request, state) -> {
            Map<String, String> employer = employer(request, state);
            return employer == null ? Response.unauthorized() : sendOtp(request, state, employer);
        });
        router.path("/auth/change/login", (request, state) -> {
            Map<String, String> employer = employer(request, state);
            return employer == null ? Response.unauthorized() : login(request, state, employer);
        });
    }

    /** The employer of the request's token, or null when the token is unknown or expired. */
    static Map<String, String> employer(Request request, State state) {
        String key = token(request);
        Map<String, String> token = state.find("employer_tokens", "token", key);
        if (token == null || key.isBlank()) return null;
        if (LocalDate.parse(token.get("expires")).isBefore(LocalDate.now())) return null;
        return state.find("employers", "id", token.get("employer_id"));
    }

    /** The bearer token, or the key of a web page's link that this server gave (the WebView sends no headers). */
    static String token(Request request) {
        String auth = request.header("Authorization");
        return auth.startsWith("Bearer ") ? auth.substring(7).trim() : request.param("key");
    }

    /** {status, message}: a 6-digit OTP stored for the number (a new number, when changing). */
    static Response sendOtp(Request request, State state, Map<String, String> changing) {
        String mobile = request.param("phonenumber");
        if (!mobile.matches("[6-9][0-9]{9}")) return answer(false, "Enter a valid mobile number");
        Map<String, String> holder = state.find("employers", "mobile", mobile);
        if (changing != null && holder != null) return answer(false, "This number is already registered");
        Map<String, String> row = new LinkedHashMap<>();
        row.put("phonenumber", mobile);
        row.put("otp", String.format("%06d", RANDOM.nextInt(1_000_000)));
        state.insert("employer_otps", row);
        return answer(true, "OTP sent to " + mobile);
    }

    /**
     * {status, message} for a wrong OTP; else also token, language, home_page_url/activity,
     * employerStatus (old: the company is registered) and the screen to open (activity, url):
     * the dashboard, or the company form for a new employer.
     */
    static Response login(Request request, State state, Map<String, String> changing) {
        String mobile = request.param("phonenumber");
        synchronized (state) {
            Map<String, String> sent = state.find("employer_otps", "phonenumber", mobile);
            if (sent == null || !sent.get("otp").equals(request.param("otp"))) return answer(false, "Wrong OTP");
            Map<String, String> employer = changing != null ? changing : state.find("employers", "mobile", mobile);
            if (changing != null) {
                employer.put("mobile", mobile);
                state.replace("employers", employer);
            } else if (employer == null) {
                Map<String, String> row = new LinkedHashMap<>();
                for (String column : new String[] {"mobile", "company", "name", "designation", "email", "address", "pincode"}) {
                    row.put(column, "");
                }
                row.put("mobile", mobile);
                row.put("language", "0");
                employer = state.insert("employers", row);
            }
            String token;
            if (changing != null) {
                token = request.header("Authorization").substring(7).trim();
            } else {
                Map<String, String> row = new LinkedHashMap<>();
                row.put("token", UUID.randomUUID().toString());
                row.put("employer_id", employer.get("id"));
                row.put("expires", LocalDate.now().plusDays(30).toString());
                token = state.insert("employer_tokens", row).get("token");
            }
            boolean old = !employer.get("company").isEmpty();
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("status", true);
            answer.put("message", changing != null ? "Mobile number changed" : "Signed in");
            answer.put("token", token);
            answer.put("language", employer.get("language"));
            answer.put("home_page_url", BASE + "dashboard");
            answer.put("home_page_activity", HOME);
            answer.put("employerStatus", old ? "old" : "new");
            answer.put("activity", old ? HOME : COMPANY);
            answer.put("url", old ? BASE + "dashboard" : BASE + "company");
            return Response.json(answer);
        }
    }

    static Response answer(boolean status, String message) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("status", status);
        answer.put("message", message);
        return Response.json(answer);
    }
}
