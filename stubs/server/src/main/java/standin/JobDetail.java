// Part of the server stand-in for the app's backend: the job detail page (Single_Job_View_Activity /
// Single_Job_View_Fragment): index_v4_3.php fetchjob (a job of the seed table "jobs" with its
// "job_contacts" row, or a "closed_jobs" reason), candidate_apply.php (table "applications"), and the
// getdata.php counters and forms of the page: views, call and WhatsApp counts, call confirmations
// ("contacts"), reports ("reports") and ratings ("ratings").
package standin;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class JobDetail {
    static final String GETDATA = "/admin/getdata.php";
    /** The string fields of the app's Job_Details; the two *_apply flags are numbers. */
    static final String[] FIELDS = {"address", "agelimit", "apply", "call_from_time", "call_to_time", "cand_location",
        "candidates_apply_location", "description", "detail_view_image", "disable_call_button", "district", "email", "employer",
        "employerid", "enable_whatsapp_apply", "enddate", "ending_v1", "interview_date", "examcentre", "examdate", "experience",
        "feesdetails", "gender", "howtoapply", "inby", "isapplied", "jobid", "jobtitle", "jobtitle_english", "jobtitle_id", "jobtype",
        "location", "job_location_remark", "experience_remarks", "map_url", "marital_status", "noofvancancy", "ph_postion", "phone",
        "postaladdress", "posteddate", "qualification", "salary", "salary_remarks", "selectionprocess", "skills", "starting", "status",
        "tags", "taluk", "verified", "view_type", "views", "web_view_banner", "website", "website2", "whatsapp_number",
        "popular_employer_string", "image", "show_mobile_call", "workmode"};

    private JobDetail() {
    }

    static void register(Router router) {
        router.action(JobLists.INDEX_3, "fetchjob", JobDetail::fetch);
        router.path("/admin/api/candidate_apply.php", JobDetail::apply);
        // the activity's JSON body names the view count SH_VIEWCOUNT and the report SH_REPORT; the fragment's form says view / feedback
        for (String action : new String[] {"SH_VIEWCOUNT", "view"}) router.action(GETDATA, action, JobDetail::view);
        for (String action : new String[] {"SH_REPORT", "feedback"}) router.action(GETDATA, action, JobDetail::report);
        for (String action : new String[] {"call_count", "call_confirm_count", "whatsapp_count"}) router.action(GETDATA, action, JobDetail::contact);
        // the activity posts its rating form without an action (rate, status, title_id, rate_txt); the fragment says rating_review
        router.action(GETDATA, "", JobDetail::rate);
        router.action(GETDATA, "rating_review", JobDetail::rate);
    }

    /** fetchjob: the flat Job_Details of a live job; a closed or unknown job answers its status and the reason as description. */
    static Response fetch(Request request, State state) {
        String id = request.param("id");
        Map<String, Object> answer = new LinkedHashMap<>();
        for (String field : FIELDS) answer.put(field, "");
        answer.put("enable_detail_apply", 0);
        answer.put("enable_resume_apply", 0);
        answer.put("jobid", id);
        Map<String, String> job = state.find("jobs", "id", id);
        if (job == null) {
            Map<String, String> closed = state.find("closed_jobs", "id", id);
            answer.putAll(closed != null ? closed : Map.of("status", "deleted", "description", "No job has the ID " + id + "."));
            answer.put("jobid", id);
            return Response.json(answer);
        }
        DateTimeFormatter day = DateTimeFormatter.ofPattern("dd-MM-yyyy");
        LocalDate ending = LocalDate.now().plusDays(JobLists.parse(job.get("ending"), 0));
        answer.putAll(JobLists.single(job));
        answer.remove("id");
        answer.put("status", "active");
        answer.put("employerid", job.get("employer"));
        answer.put("starting", LocalDate.now().minusDays(JobLists.parse(job.get("posted"), 0)).format(day));
        answer.put("enddate", ending.format(day));
        answer.put("jobtitle_english", Lookups.name(state, "job_titles", "id", job.get("jobtitle_id"), "english"));
        String district = Lookups.name(state, "districts", "dist_id", job.get("district"), "district");
        answer.put("district", district);
        answer.put("candidates_apply_location", district);
        answer.put("qualification", Lookups.names(state, "courses", "id", job.get("qualification"), "course"));
        answer.put("views", String.valueOf(count(state, "job_views", "jobid", id)));
        Map<String, String> contacts = state.find("job_contacts", "id", id);
        if (contacts != null) {
            contacts.remove("id");
            answer.putAll(contacts);
            answer.put("enable_detail_apply", JobLists.parse(contacts.get("enable_detail_apply"), 0));
            answer.put("enable_resume_apply", JobLists.parse(contacts.get("enable_resume_apply"), 0));
        }
        boolean applied = state.rows("applications").stream()
                .anyMatch(a -> id.equals(a.get("job_id")) && request.param("employee_id").equals(a.get("employee_id")));
        answer.put("isapplied", applied ? "1" : "0");
        return Response.json(answer);
    }

    /** candidate_apply.php job_apply: one application of an employee to a live job. */
    static Response apply(Request request, State state) {
        if (state.find("jobs", "id", request.param("job_id")) == null) return Response.json(Map.of("status", "failed", "message", "no such job"));
        Map<String, String> row = new LinkedHashMap<>();
        for (String field : new String[] {"job_id", "employee_id", "employer_email_id", "apply_mode", "user_type", "android_id"}) {
            row.put(field, request.param(field));
        }
        return Response.json(Map.of("status", "success", "id", state.insert("applications", row).get("id")));
    }

    /** View count: one row a view; answered as the app's showJSON reads it. */
    static Response view(Request request, State state) {
        String id = first(request, "report_emp", "jobid");
        state.insert("job_views", Map.of("jobid", id, "android_id", first(request, "device_id", "android_id")));
        return success();
    }

    /** A report of a job: the reason (a chosen one or the "others" text) and who sent it. */
    static Response report(Request request, State state) {
        Map<String, String> row = new LinkedHashMap<>();
        row.put("jobid", first(request, "report_emp", "jobid"));
        row.put("reason", first(request, "report_reason", "comment"));
        row.put("name", request.param("name"));
        row.put("phone", first(request, "mobile1", "phone_number"));
        row.put("email", request.param("email"));
        if (row.get("jobid").isEmpty() || row.get("reason").isEmpty()) return Response.json(List.of(Map.of("status", "failed")));
        state.insert("reports", row);
        return success();
    }

    /** Call count, call confirmation and WhatsApp count: the number contacted for a job. */
    static Response contact(Request request, State state) {
        Map<String, String> row = new LinkedHashMap<>();
        row.put("action", request.param("action"));
        row.put("jobid", first(request, "jobid", "report_emp"));
        row.put("phoneNumber", first(request, "phoneNumber", "mobile1"));
        row.put("employee_id", request.param("employee_id"));
        state.insert("contacts", row);
        return success();
    }

    /** A rating of 1 to 5 with its review; anything else is refused. */
    static Response rate(Request request, State state) {
        String rating = first(request, "rate", "rating");
        int stars = JobLists.parse(rating, 0);
        if (stars < 1 || stars > 5) return Response.json(List.of(Map.of("status", "failed")));
        Map<String, String> row = new LinkedHashMap<>();
        row.put("jobid", first(request, "title_id", "jobid"));
        row.put("rate", rating);
        row.put("review", first(request, "rate_txt", "review"));
        state.insert("ratings", row);
        return success();
    }

    static Response success() {
        return Response.json(List.of(Map.of("status", "success")));
    }

    /** The first non-empty of these parameters (the activity and the fragment name some fields differently). */
    static String first(Request request, String... names) {
        for (String name : names) {
            if (!request.param(name).isEmpty()) return request.param(name);
        }
        return "";
    }

    static int count(State state, String table, String column, String value) {
        return (int) state.rows(table).stream().filter(r -> value.equals(r.get(column))).count();
    }
}
