// Part of the server stand-in for the app's backend: the signed-in employer's screens, each posted
// to a URL the server itself handed out (home_page_url, drawer and template rows, list rows):
// the dashboard (document "employer_dashboard" with the employer's title and visiting card), posted
// jobs ("employer_jobs", paged by the lastId cursor) with their status switch and detail view
// (shortlist and bookmark flags in "shortlists"), candidates ("candidates"), nearby companies,
// the company form, the notification redirect and the plan page with its payment report
// ("payments"; unpaid unless a test sets the order paid), its Net Banking / Card page (pay.php,
// the payment gateway's stand-in) and invoice mail ("invoices").
// Every request needs a live bearer token (or, from a web page's link, the token as key): 401 otherwise.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class EmployerPages {
    private static final String PKG = "brinoria.jobs.career.jobslibrary.employer.activity.";
    private static final String WEB = PKG + "Employer_Common_Webview_Activity";
    private static final int PAGE = 10;

    private EmployerPages() {
    }

    interface Page {
        Response handle(Request request, State state, Map<String, String> employer) throws Exception;
    }

    static void register(Router router) {
        page(router, "dashboard", EmployerPages::dashboard);
        page(router, "jobs", EmployerPages::jobs);
        page(router, "job/status", EmployerPages::jobStatus);
        page(router, "job", EmployerPages::job);
        page(router, "job/shortlist", (r, s, e) -> toggle(r, s, "shortlist"));
        page(router, "job/bookmark", (r, s, e) -> toggle(r, s, "bookmark"));
        page(router, "candidates", EmployerPages::candidates);
        page(router, "nearby", EmployerPages::nearby);
        page(router, "company", EmployerPages::company);
        page(router, "company/save", EmployerPages::saveCompany);
        page(router, "redirect", EmployerPages::redirect);
        page(router, "plans", EmployerPages::plans);
        // SendTransactionDetailsRequest carries no token: the employer is named in the report
        router.path("/employer/payment", EmployerPages::payment);
        router.path("/admin/api/pay.php", EmployerPages::gateway);
        router.action("/admin/api/emp_index_web_v2.php", "payment_email", EmployerPages::invoice);
    }

    private static void page(Router router, String name, Page page) {
        router.path("/employer/" + name, (request, state) -> {
            Map<String, String> employer = EmployerAuth.employer(request, state);
            return employer == null ? Response.unauthorized() : page.handle(request, state, employer);
        });
    }

    /** The dashboard document, titled with the company, with the employer's visiting card. */
    static Response dashboard(Request request, State state, Map<String, String> employer) {
        JsonObject answer = state.document("employer_dashboard").getAsJsonObject().deepCopy();
        answer.addProperty("title", "<b>" + employer.get("company") + "</b>");
        answer.add("splash_screen", state.document("employer_splash").deepCopy());
        JsonObject card = new JsonObject();
        card.addProperty("name", employer.get("name"));
        card.addProperty("designation", employer.get("designation"));
        card.addProperty("company", employer.get("company"));
        card.addProperty("companytag", "");
        card.addProperty("mobile_1", employer.get("mobile"));
        card.addProperty("mobile_2", "");
        card.addProperty("email", employer.get("email"));
        card.addProperty("website", "");
        card.addProperty("address_1", employer.get("address"));
        card.addProperty("address_2", "");
        card.addProperty("pincode", employer.get("pincode"));
        card.addProperty("logoimageurl", "");
        card.addProperty("templateno1", "1");
        answer.add("visitingcard", card);
        keyLinks(request, answer);
        return Response.json(answer);
    }

    /** A link to a web page: the WebView loads it without headers, so it carries the caller's token as key. */
    private static String webLink(Request request, String url) {
        return url + (url.contains("?") ? "&" : "?") + "key=" + URLEncoder.encode(EmployerAuth.token(request), StandardCharsets.UTF_8);
    }

    /** Gives the links of the document's items that open the web page activity the caller's key. */
    private static void keyLinks(Request request, JsonElement element) {
        if (element.isJsonArray()) element.getAsJsonArray().forEach(item -> keyLinks(request, item));
        if (!element.isJsonObject()) return;
        JsonObject item = element.getAsJsonObject();
        if (item.has("activity") && item.get("activity").getAsString().equals(WEB)) {
            item.addProperty("url", webLink(request, item.get("url").getAsString()));
        }
        item.entrySet().forEach(field -> keyLinks(request, field.getValue()));
    }

    /** The employer's posted jobs after the lastId cursor, ten a page, as emp_single_detail rows. */
    static Response jobs(Request request, State state, Map<String, String> employer) {
        List<Map<String, Object>> list = new ArrayList<>();
        int count = 0;
        for (Map<String, String> job : state.rows("employer_jobs")) {
            if (!job.get("employer_id").equals(employer.get("id"))) continue;
            count++;
            if (Integer.parseInt(job.get("id")) <= cursor(request, "lastId") || list.size() == PAGE) continue;
            Map<String, Object> row = new LinkedHashMap<>(job);
            row.put("view_type", "emp_single_detail");
            row.put("employer", employer.get("company"));
            row.put("activity", PKG + "Employer_Dynamic_Job_View");
            row.put("url", EmployerAuth.BASE + "job?id=" + job.get("id"));
            row.put("value", job.get("status"));
            row.put("image", "");
            row.put("share", "0");
            row.put("button", List.of(
                    Map.of("title", "Applications", "activity", PKG + "ViewCandidate_List",
                            "url", EmployerAuth.BASE + "candidates?job=" + job.get("id"), "bgColor", "#0C8CC0", "visible", "1"),
                    Map.of("option", List.of(Map.of("title", "Active", "bgColor", "#2E7D32"),
                            Map.of("title", "Closed", "bgColor", "#9E9E9E")),
                            "onChange", EmployerAuth.BASE + "job/status?id=" + job.get("id"), "visible", "1"),
                    Map.of("title", "Repost", "bgColor", "#ff3a52", "visible", "0")));
            list.add(row);
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("title", "Posted jobs");
        answer.put("textSize", "small");
        answer.put("countView", Map.of("title", count + " jobs", "bgColor", "#ff3a52"));
        answer.put("list", list);
        return Response.json(answer);
    }

    /** Flips the job between active (0) and closed (1): {status, value, message}. */
    static Response jobStatus(Request request, State state, Map<String, String> employer) {
        synchronized (state) {
            Map<String, String> job = ownJob(request, state, employer);
            if (job == null) return Response.json(Map.of("status", "false", "message", "No such job"));
            job.put("status", job.get("status").equals("0") ? "1" : "0");
            state.replace("employer_jobs", job);
            return Response.json(Map.of("status", "true", "value", job.get("status"),
                    "message", job.get("status").equals("0") ? "Job is active" : "Job is closed"));
        }
    }

    /** One posted job: title, call button, shortlist/bookmark buttons with their state, cards. */
    static Response job(Request request, State state, Map<String, String> employer) {
        Map<String, String> job = ownJob(request, state, employer);
        if (job == null) return Response.notFound("job " + request.param("id"));
        String id = job.get("id");
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("title", job.get("jobtitle"));
        answer.put("textSize", "small");
        answer.put("share", "1");
        answer.put("shareContent", job.get("jobtitle") + " at " + employer.get("company"));
        answer.put("navButton", Map.of("title", "Call", "value", employer.get("mobile"), "bgColor", "#2E7D32",
                "textSize", "small", "visible", "1"));
        answer.put("buttonView", List.of(
                Map.of("title", "Applications", "activity", PKG + "ViewCandidate_List",
                        "url", EmployerAuth.BASE + "candidates?job=" + id, "bgColor", "#0C8CC0", "textSize", "small", "visible", "1"),
                button(state, id, "shortlist"), button(state, id, "bookmark")));
        Map<String, Object> single = new LinkedHashMap<>();
        single.put("title", "Job details");
        single.put("list", List.of(Map.of("title", "Location", "content", job.get("joblocation")),
                Map.of("title", "Vacancies", "content", job.get("noofvancancy")),
                Map.of("title", "Last date", "content", job.get("ending"))));
        answer.put("list", Map.of("singleCard", List.of(single)));
        return Response.json(answer);
    }

    private static Map<String, Object> button(State state, String job, String kind) {
        return Map.of("value", flag(state, job, kind) ? "1" : "0", "visible", "1",
                "icon", List.of("https://api.example/icons/" + kind + "_off.png", "https://api.example/icons/" + kind + "_on.png"),
                "action", Map.of("url", EmployerAuth.BASE + "job/" + kind + "?id=" + job));
    }

    private static boolean flag(State state, String job, String kind) {
        for (Map<String, String> row : state.rows("shortlists")) {
            if (row.get("job_id").equals(job) && row.get("kind").equals(kind)) return row.get("on").equals("1");
        }
        return false;
    }

    /** Shortlist or bookmark on/off for a job: {message}. */
    static Response toggle(Request request, State state, String kind) {
        synchronized (state) {
            String job = request.param("id");
            boolean on = !flag(state, job, kind);
            Map<String, String> row = null;
            for (Map<String, String> r : state.rows("shortlists")) {
                if (r.get("job_id").equals(job) && r.get("kind").equals(kind)) row = r;
            }
            if (row == null) {
                row = new LinkedHashMap<>(Map.of("job_id", job, "kind", kind, "on", "1"));
                state.insert("shortlists", row);
            } else {
                row.put("on", on ? "1" : "0");
                state.replace("shortlists", row);
            }
            return Response.json(Map.of("message", (on ? "Added to " : "Removed from ") + kind));
        }
    }

    /** The company form, each field holding the employer's stored value. */
    static Response company(Request request, State state, Map<String, String> employer) {
        JsonObject form = state.document("employer_company_form").getAsJsonObject().deepCopy();
        for (var field : form.getAsJsonArray("list")) {
            String name = field.getAsJsonObject().get("name").getAsString();
            field.getAsJsonObject().addProperty("value", employer.getOrDefault(name, ""));
        }
        return Response.json(form);
    }

    /**
     * The submitted company form (multipart; text values URL-encoded as the app's watchers store
     * them, the logo a file part): a company name is needed; stored in the employer's row.
     */
    static Response saveCompany(Request request, State state, Map<String, String> employer) {
        String company = URLDecoder.decode(request.param("company"), StandardCharsets.UTF_8).trim();
        if (company.isEmpty()) return Response.json(Map.of("status", "false", "message", "Company name is needed"));
        synchronized (state) {
            for (String name : List.of("company", "address", "gst", "industry")) {
                employer.put(name, URLDecoder.decode(request.param(name), StandardCharsets.UTF_8).trim());
            }
            employer.put("logo", request.param("logo"));
            state.replace("employers", employer);
        }
        return Response.json(Map.of("status", "true", "message", "Company saved",
                "activity", EmployerAuth.HOME, "url", EmployerAuth.BASE + "dashboard"));
    }

    /** Candidates (of one job when job= is given) after the lastId cursor, ten a page. */
    static Response candidates(Request request, State state, Map<String, String> employer) {
        List<Map<String, String>> list = new ArrayList<>();
        for (Map<String, String> row : state.rows("candidates")) {
            if (!request.param("job").isEmpty() && !row.get("job_id").equals(request.param("job"))) continue;
            if (Integer.parseInt(row.get("id")) <= cursor(request, "lastId") || list.size() == PAGE) continue;
            row.put("activity", WEB);
            row.put("url", webLink(request, EmployerAuth.BASE + "plans?candidate=" + row.get("employee_id")));
            list.add(row);
        }
        return Response.json(Map.of("title", "Candidates", "list", list));
    }

    /** Companies of the employer's pincode, with a button back to the dashboard. */
    static Response nearby(Request request, State state, Map<String, String> employer) {
        List<Map<String, String>> list = new ArrayList<>();
        for (Map<String, String> row : state.rows("employers")) {
            if (!row.get("id").equals(employer.get("id")) && !row.get("company").isEmpty()
                    && row.get("pincode").equals(employer.get("pincode"))) {
                list.add(Map.of("view_type", "near_by_company", "id", row.get("id"), "company-name", row.get("company"),
                        "area", row.get("address"), "image", ""));
            }
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("status", "1");
        answer.put("message", list.size() + " companies near " + employer.get("pincode"));
        answer.put("title", "Nearby companies");
        answer.put("button", "Home");
        answer.put("activity", EmployerAuth.HOME);
        answer.put("url", EmployerAuth.BASE + "dashboard");
        answer.put("home_page_url", "");
        answer.put("home_page_activity", "");
        answer.put("list", list);
        return Response.json(answer);
    }

    /** A notification's link: the screen it opens ({activity, url}), by its "to" parameter. */
    static Response redirect(Request request, State state, Map<String, String> employer) {
        if (request.param("to").equals("job")) {
            return Response.json(Map.of("activity", PKG + "Employer_Dynamic_Job_View",
                    "url", EmployerAuth.BASE + "job?id=" + request.param("id")));
        }
        return Response.json(Map.of("activity", EmployerAuth.HOME, "url", EmployerAuth.BASE + "dashboard"));
    }

    /** The plan page: each plan's Buy button calls the app's showupi_option with a new order id. */
    static Response plans(Request request, State state, Map<String, String> employer) {
        StringBuilder html = new StringBuilder("<html><body><h3>Plans</h3>");
        for (Map<String, String> plan : state.rows("plans")) {
            Map<String, String> order = state.insert("orders", Map.of("employer_id", employer.get("id"), "plan_id", plan.get("id")));
            String orderId = "ORD" + order.get("id");
            html.append("<p>").append(plan.get("name")).append(" Rs.").append(plan.get("amount"))
                    .append(" <button onclick=\"Android.showupi_option('").append(plan.get("id")).append("','")
                    .append(plan.get("amount")).append("','").append(plan.get("name")).append("','pay.php?order=").append(orderId).append("','0','")
                    .append(orderId).append("','','").append(EmployerAuth.BASE).append("payment','")
                    .append(plan.get("name")).append("','','").append(plan.get("days")).append("','")
                    .append(employer.get("id")).append("','").append(employer.get("id")).append("')\">Buy</button></p>");
        }
        return Response.text(html.append("</body></html>").toString());
    }

    /**
     * The app's payment report (SendTransactionDetailsRequest), stored in "payments"; the page
     * handed back passes the result JSON to Android.showToast: txn_success only for an order a
     * test has set paid, whatever the app reported.
     */
    static Response payment(Request request, State state) {
        Map<String, String> employer = state.find("employers", "id", request.param("upi_payments[employer_id]"));
        if (employer == null) return Response.notFound("employer " + request.param("upi_payments[employer_id]"));
        String order = request.param("upi_payments[order_id]");
        Map<String, String> row = new LinkedHashMap<>();
        row.put("order_id", order);
        row.put("employer_id", employer.get("id"));
        row.put("plan_id", request.param("upi_payments[plan_id]"));
        row.put("amount", request.param("TXNAMOUNT"));
        row.put("reported", request.param("STATUS"));
        state.insert("payments", row);
        return result(state, employer, order, request.param("upi_payments[plan_id]"), request.param("TXNAMOUNT"));
    }

    /**
     * pay.php?order= (Net Banking and Card on the plan page): the payment gateway's stand-in takes
     * no payment; its page reports the order's result as the payment report's page does.
     */
    static Response gateway(Request request, State state) {
        Map<String, String> order = state.find("orders", "id", request.param("order").replaceFirst("^ORD", ""));
        if (order == null) return Response.notFound("order " + request.param("order"));
        Map<String, String> plan = state.find("plans", "id", order.get("plan_id"));
        return result(state, state.find("employers", "id", order.get("employer_id")), request.param("order"),
                plan.get("id"), plan.get("amount"));
    }

    /** The result page: txn_success only for an order a test has set paid. */
    private static Response result(State state, Map<String, String> employer, String order, String plan, String amount) {
        boolean paid = state.isPaid(order);
        JsonObject result = new JsonObject();
        result.addProperty("pay_status", paid ? "txn_success" : "txn_failure");
        result.addProperty("statuss", paid ? "Payment successful" : "Payment not received");
        result.addProperty("txtInfo", "Order " + order);
        result.addProperty("title", "Payment");
        JsonObject card = new JsonObject();
        card.addProperty("companyName", employer.get("company"));
        card.addProperty("amount", "Rs." + amount);
        JsonArray lines = new JsonArray();
        lines.add(line("Plan", plan));
        lines.add(line("Order", order));
        card.add("list", lines);
        result.add("card", card);
        JsonArray buttons = new JsonArray();
        JsonObject done = new JsonObject();
        done.addProperty("done", "Done");
        done.addProperty("bgColor", "#0C8CC0");
        done.addProperty("activity", EmployerAuth.HOME);
        done.addProperty("url", EmployerAuth.BASE + "dashboard");
        buttons.add(done);
        result.add("buttons", buttons);
        result.add("gridList", new JsonArray());
        String json = result.toString().replace("\\", "\\\\").replace("'", "\\'");
        return Response.text("<html><body><script>Android.showToast('" + json + "');</script></body></html>");
    }

    private static JsonObject line(String label, String title) {
        JsonObject line = new JsonObject();
        line.addProperty("label", label);
        line.addProperty("title", title);
        return line;
    }

    /** payment_email: the invoice of the employer's last paid order goes out ("invoices"). */
    static Response invoice(Request request, State state) {
        Map<String, String> paid = null;
        for (Map<String, String> row : state.rows("payments")) {
            if (row.get("employer_id").equals(request.param("employer_id")) && state.isPaid(row.get("order_id"))) paid = row;
        }
        if (paid == null) return Response.json(Map.of("status", "false", "message", "No paid order"));
        state.insert("invoices", Map.of("order_id", paid.get("order_id"), "employer_id", paid.get("employer_id")));
        return Response.json(Map.of("status", "true", "message", "Invoice sent"));
    }

    private static int cursor(Request request, String name) {
        String value = request.param(name);
        return value.isEmpty() ? 0 : Integer.parseInt(value);
    }

    private static Map<String, String> ownJob(Request request, State state, Map<String, String> employer) {
        Map<String, String> job = state.find("employer_jobs", "id", request.param("id"));
        return job != null && job.get("employer_id").equals(employer.get("id")) ? job : null;
    }
}
