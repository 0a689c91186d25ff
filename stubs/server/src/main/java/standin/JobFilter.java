// Part of the server stand-in for the app's backend: the lists of the job filter screen
// (Job_Filter_Activity), asked for one after another on index_v4_3.php: job modes, districts with
// their job counts, work modes, education groups, their courses and experience levels, read from
// the seed tables. Skills and categories are Lookups' (getskills, getjobcat); the filtered list
// itself is JobLists' (is_filter=1).
package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class JobFilter {
    private JobFilter() {
    }

    static void register(Router router) {
        router.action(JobLists.INDEX_3, "getjobtype", (request, state) -> Lookups.list(state.rows("job_types"), "id", "english", "tamil"));
        router.action(JobLists.INDEX_3, "get_dist_count", JobFilter::districts);
        router.action(JobLists.INDEX_3, "getworkmode", (request, state) -> Lookups.list(state.rows("workmodes"), "id", "workmode"));
        router.action(JobLists.INDEX_3, "getqualification", (request, state) -> Lookups.list(state.rows("qualifications"), "id", "qualification"));
        router.action(JobLists.INDEX_3, "getexperience", (request, state) -> Lookups.list(state.rows("experiences"), "id", "experience"));
        router.action(JobLists.INDEX_3, "getcourse", JobFilter::courses);
    }

    /** {list:[{district_id, district, district_english, count, old_count}]}: count is the district's jobs, old_count those posted before today. */
    static Response districts(Request request, State state) {
        List<Map<String, String>> jobs = state.rows("jobs");
        List<Map<String, String>> list = new ArrayList<>();
        for (Map<String, String> district : state.rows("districts")) {
            String id = district.get("dist_id");
            Map<String, String> row = new LinkedHashMap<>();
            row.put("district_id", id);
            row.put("district", district.get("district"));
            row.put("district_english", district.get("district_english"));
            row.put("count", String.valueOf(jobs.stream().filter(j -> id.equals(j.get("district"))).count()));
            row.put("old_count", String.valueOf(jobs.stream().filter(j -> id.equals(j.get("district")) && JobLists.parse(j.get("posted"), 0) > 0).count()));
            list.add(row);
        }
        return Response.json(Map.of("list", list));
    }

    /** {list:[{id, course}]}: the courses of the education group "qualification". */
    static Response courses(Request request, State state) {
        List<Map<String, String>> list = new ArrayList<>();
        for (Map<String, String> course : state.rows("courses")) {
            if (course.get("qualification_id").equals(request.param("qualification"))) list.add(Lookups.pick(course, "id", "course"));
        }
        return Response.json(Map.of("list", list));
    }
}
