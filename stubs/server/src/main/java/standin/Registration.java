// Part of the server stand-in for the app's backend: employee registration (Register_Activity,
// Simple_Register_Activity): the device's temp id, the mobile number's OTP, number change, and the
// registration itself, stored in table "employees" and answered with the stored profile.
package standin;

import java.security.SecureRandom;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

final class Registration {
    private static final SecureRandom RANDOM = new SecureRandom();

    private Registration() {
    }

    static void register(Router router) {
        router.action(Lookups.INDEX, "check_android_id", Registration::tempId);
        // Register_Activity.GET_OTP posts its intent status as the action, with send_otp;
        // Register_User posts action register (new employee) or update, with the pages' fields.
        router.action(Lookups.INDEX, "register",
                (request, state) -> request.params.containsKey("send_otp") ? otp(request, state) : save(request, state));
        router.action(Lookups.INDEX, "update", Registration::save);
        router.action(Lookups.INDEX, "change_number", Registration::otp);
        router.action(Lookups.INDEX, "verify_otp", Registration::verify);
    }

    /** check_android_id: one temp id per android_id (table "devices"): {status:"Success", temp_id}. */
    static Response tempId(Request request, State state) {
        if (request.param("android_id").isEmpty()) return status("Failed");
        synchronized (state) {
            Map<String, String> device = state.find("devices", "android_id", request.param("android_id"));
            if (device == null) {
                Map<String, String> row = new LinkedHashMap<>();
                for (String field : new String[] {"android_id", "user_type", "fcmid", "referrer", "vcode"}) {
                    row.put(field, request.param(field));
                }
                device = state.insert("devices", row);
            }
            Map<String, String> answer = new LinkedHashMap<>();
            answer.put("status", "Success");
            answer.put("temp_id", device.get("id"));
            return Response.json(answer);
        }
    }

    /**
     * register / change_number with send_otp: sends a 4-digit OTP (table "otps"; the app compares
     * it on the device) when send_otp is 1. register answers New_user for an unknown number, else
     * the profile as completed or In-complete; change_number answers otp_sent for the employee of
     * this android_id. Blocked and invalid employees get user_blocked / invalid_user.
     */
    static Response otp(Request request, State state) {
        String mobile = request.param("mobile1");
        if (!mobile.matches("[6-9][0-9]{9}")) return status("No Mobile Number");
        synchronized (state) {
            boolean change = request.param("action").equals("change_number");
            Map<String, String> employee = change
                    ? state.find("employees", "android_id", request.param("android_id"))
                    : state.find("employees", "mobile1", mobile);
            if (employee != null && !employee.get("account").equals("active")) return refused(employee);
            if (change) {
                if (employee == null) return status("invalid_user");
                Map<String, String> owner = state.find("employees", "mobile1", mobile);
                if (owner != null && !owner.get("id").equals(employee.get("id"))) return status("mobile_exists");
            }
            String otp = request.param("send_otp").equals("1") ? sendOtp(request, state, employee) : "";
            Map<String, Object> answer;
            if (employee == null) {
                answer = new LinkedHashMap<>();
                answer.put("status", "New_user");
            } else {
                answer = Profile.answer(change ? "otp_sent" : Profile.complete(employee) ? "completed" : "In-complete",
                        employee, state);
            }
            answer.put("mobile1", mobile);
            if (!otp.isEmpty()) answer.put("otp", otp);
            return Response.json(answer);
        }
    }

    private static String sendOtp(Request request, State state, Map<String, String> employee) {
        String otp = String.format("%04d", RANDOM.nextInt(10000));
        Map<String, String> row = new LinkedHashMap<>();
        row.put("mobile1", request.param("mobile1"));
        row.put("otp", otp);
        row.put("action", request.param("action"));
        row.put("employee_id", employee == null ? "" : employee.get("id"));
        row.put("android_id", request.param("android_id"));
        row.put("verified", "0");
        state.insert("otps", row);
        return otp;
    }

    /**
     * verify_otp (the app checked the code itself): marks the number's last OTP verified. After a
     * number change the employee gets the new number (mobile_changed); else the answer is that of
     * register.
     */
    static Response verify(Request request, State state) {
        String mobile = request.param("mobile1");
        synchronized (state) {
            Map<String, String> sent = state.find("otps", "mobile1", mobile);
            if (sent == null) return status("No Mobile Number");
            sent.put("verified", "1");
            state.replace("otps", sent);
            Map<String, String> employee = sent.get("action").equals("change_number")
                    ? state.find("employees", "id", sent.get("employee_id"))
                    : state.find("employees", "mobile1", mobile);
            if (employee == null) {
                Map<String, Object> answer = new LinkedHashMap<>();
                answer.put("status", "New_user");
                answer.put("mobile1", mobile);
                return Response.json(answer);
            }
            if (!employee.get("account").equals("active")) return refused(employee);
            boolean change = !employee.get("mobile1").equals(mobile);
            employee.put("mobile1", mobile);
            employee.put("otp-verified", "1");
            state.replace("employees", employee);
            return Response.json(Profile.answer(change ? "mobile_changed"
                    : Profile.complete(employee) ? "completed" : "In-complete", employee, state));
        }
    }

    /**
     * Register_User: stores the posted pages as the employee (found by employee_id, else by
     * mobile1; a new one otherwise) and answers Registration_complete with the stored profile.
     * Fields posted again replace the stored ones; a group posted again (education[..],
     * category[..], experience[..], language[..]) replaces the whole stored group. An uploaded
     * resume file's bytes go to table "resumes" (base64).
     */
    static Response save(Request request, State state) {
        synchronized (state) {
            Map<String, String> employee = request.param("employee_id").isEmpty() ? null
                    : state.find("employees", "id", request.param("employee_id"));
            if (employee == null && !request.param("mobile1").isEmpty()) {
                employee = state.find("employees", "mobile1", request.param("mobile1"));
            }
            if (employee == null && !request.param("mobile1").matches("[6-9][0-9]{9}")) {
                return status("No Mobile Number");
            }
            if (employee != null && !employee.get("account").equals("active")) return refused(employee);
            Map<String, String> row = employee == null ? new LinkedHashMap<>() : employee;
            for (String group : new String[] {"education", "category", "experience", "language"}) {
                if (request.params.keySet().stream().anyMatch(k -> k.equals(group) || k.startsWith(group + "["))) {
                    row.keySet().removeIf(k -> k.startsWith(group + "["));
                }
            }
            for (Map.Entry<String, String> field : request.params.entrySet()) {
                if (field.getKey().equals("action") || field.getKey().equals("STATUS")
                        || field.getKey().equals("employee_id")) continue;
                if (field.getKey().equals("mobile1") && field.getValue().isEmpty()) continue;
                row.put(field.getKey(), field.getValue());
            }
            row.putIfAbsent("account", "active");
            Map<String, String> sent = state.find("otps", "mobile1", row.getOrDefault("mobile1", ""));
            row.putIfAbsent("otp-verified", sent != null && sent.get("verified").equals("1") ? "1" : "0");
            Map<String, String> stored;
            if (employee == null) {
                stored = state.insert("employees", row);
            } else {
                state.replace("employees", row);
                stored = row;
            }
            Map<String, byte[]> parts = new LinkedHashMap<>();
            Articles.Multipart.read(request.header("Content-Type"), request.body, parts, new LinkedHashMap<>());
            if (parts.containsKey("resume")) {
                Map<String, String> resume = new LinkedHashMap<>();
                resume.put("employee_id", stored.get("id"));
                resume.put("name", request.param("resume"));
                resume.put("data", Base64.getEncoder().encodeToString(parts.get("resume")));
                state.insert("resumes", resume);
            }
            return Response.json(Profile.answer("Registration_complete", stored, state));
        }
    }

    private static Response refused(Map<String, String> employee) {
        return status(employee.get("account").equals("blocked") ? "user_blocked" : "invalid_user");
    }

    private static Response status(String status) {
        return Response.json(Map.of("status", status));
    }
}
