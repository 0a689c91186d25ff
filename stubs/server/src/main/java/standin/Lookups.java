// Part of the server stand-in for the app's backend: the lists the registration pages, the profile
// page and the filters pick from (districts with cities, education groups with courses, job
// categories and titles, skills, languages), read from the seed tables.
package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Lookups {
    static final String INDEX = "/admin/api/index_v4.php";
    static final String INDEX_3 = "/admin/api/index_v4_3.php";

    private Lookups() {
    }

    static void register(Router router) {
        router.action(INDEX, "get_locations", Lookups::locations);
        router.action(INDEX, "get_qualification", Lookups::qualifications);
        router.action(INDEX, "get_title", Lookups::titles);
        router.action(INDEX, "get_language", (request, state) -> list(state.rows("languages"), "id", "lname"));
        router.action(INDEX_3, "getjobcat", Lookups::categories);
        router.action(INDEX_3, "getskills", (request, state) -> list(state.rows("skills"), "id", "skills"));
    }

    /** {list:[{dist_id, district, areas:[{id, area_name}]}]}: every district with its cities. */
    static Response locations(Request request, State state) {
        List<Map<String, Object>> list = new ArrayList<>();
        List<Map<String, String>> areas = state.rows("areas");
        for (Map<String, String> district : state.rows("districts")) {
            List<Map<String, String>> cities = new ArrayList<>();
            for (Map<String, String> area : areas) {
                if (area.get("dist_id").equals(district.get("dist_id"))) {
                    cities.add(pick(area, "id", "area_name"));
                }
            }
            Map<String, Object> row = new LinkedHashMap<>(pick(district, "dist_id", "district"));
            row.put("areas", cities);
            list.add(row);
        }
        return Response.json(Map.of("list", list));
    }

    /** {list:[{id, qualification, course:[{id, course}]}]}: every education group with its courses. */
    static Response qualifications(Request request, State state) {
        List<Map<String, Object>> list = new ArrayList<>();
        List<Map<String, String>> courses = state.rows("courses");
        for (Map<String, String> group : state.rows("qualifications")) {
            List<Map<String, String>> course = new ArrayList<>();
            for (Map<String, String> c : courses) {
                if (c.get("qualification_id").equals(group.get("id"))) course.add(pick(c, "id", "course"));
            }
            Map<String, Object> row = new LinkedHashMap<>(pick(group, "id", "qualification"));
            row.put("course", course);
            list.add(row);
        }
        return Response.json(Map.of("list", list));
    }

    /** {list:[{id, tamil, english, final_id, category}]}: every job title. */
    static Response titles(Request request, State state) {
        return list(state.rows("job_titles"), "id", "tamil", "english", "final_id", "category");
    }

    /** {list:[{id, job-cat, job-cat-english, jobCount}]}: jobCount counts the rows of table jobs in the category. */
    static Response categories(Request request, State state) {
        List<Map<String, String>> jobs = state.rows("jobs");
        List<Map<String, String>> list = new ArrayList<>();
        for (Map<String, String> category : state.rows("job_categories")) {
            Map<String, String> row = pick(category, "id", "job-cat", "job-cat-english");
            row.put("jobCount", String.valueOf(jobs.stream().filter(j -> category.get("id").equals(j.get("job-cat"))).count()));
            list.add(row);
        }
        return Response.json(Map.of("list", list));
    }

    static Response list(List<Map<String, String>> rows, String... columns) {
        List<Map<String, String>> list = new ArrayList<>();
        for (Map<String, String> row : rows) list.add(pick(row, columns));
        return Response.json(Map.of("list", list));
    }

    static Map<String, String> pick(Map<String, String> row, String... columns) {
        Map<String, String> picked = new LinkedHashMap<>();
        for (String column : columns) picked.put(column, row.getOrDefault(column, ""));
        return picked;
    }

    /** The value of column "to" in the first row whose column "by" is this key, or "". */
    static String name(State state, String table, String by, String key, String to) {
        for (Map<String, String> row : state.rows(table)) {
            if (key.equals(row.get(by))) return row.getOrDefault(to, "");
        }
        return "";
    }

    /** The names (column "to") of comma-joined keys, comma-joined again; unknown keys are left out. */
    static String names(State state, String table, String by, String keys, String to) {
        List<String> names = new ArrayList<>();
        for (String key : keys.split(",")) {
            String name = name(state, table, by, key.trim(), to);
            if (!name.isEmpty()) names.add(name);
        }
        return String.join(",", names);
    }
}
