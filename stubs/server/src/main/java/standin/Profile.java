// Part of the server stand-in for the app's backend: an employee's profile as the registration
// answers carry it (Register_Activity.Common_Add_SharedPre reads these keys), built from the
// stored row of table "employees" and the seed tables its ids point to.
package standin;

import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Profile {
    private static final Gson GSON = new Gson();
    private static final Pattern EDUCATION = Pattern.compile("education\\[(\\d+)]\\[(\\w+)]");
    private static final Pattern CATEGORY = Pattern.compile("category\\[(\\w+)]\\[(\\d+)]\\[(\\w+)]");
    private static final Pattern EXPERIENCE = Pattern.compile("experience\\[(\\d+)]\\[(\\w+)]");
    private static final Pattern LANGUAGE = Pattern.compile("language\\[(\\w+)]\\[(\\w+)]");

    private Profile() {
    }

    /** A registration needs what every page of the wizard asks. */
    static boolean complete(Map<String, String> row) {
        return !row.getOrDefault("name", "").isEmpty() && !row.getOrDefault("native_location", "").isEmpty()
                && !row.getOrDefault("job-preferred-district", "").isEmpty()
                && row.keySet().stream().anyMatch(k -> k.startsWith("education[") && !row.get(k).isEmpty())
                && row.keySet().stream().anyMatch(k -> k.startsWith("category[") && !row.get(k).isEmpty());
    }

    /** The answer with this status and the employee's profile. */
    static Map<String, Object> answer(String status, Map<String, String> row, State state) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("status", status);
        answer.put("employee_id", row.get("id"));
        for (String field : new String[] {"name", "email", "mobile1", "mobile2", "gender", "marital_status", "dob",
                "experience_tmp", "age", "work_status", "skills", "job-preferred-district", "mobile-shown-employer",
                "detail-shown-employer", "native_location", "otp-verified", "resume", "is_currently_working"}) {
            answer.put(field, value(row, field));
        }
        answer.put("skill_string", Lookups.names(state, "skills", "id", value(row, "skills"), "skills"));
        answer.put("photo", value(row, "profile_photo"));
        answer.put("certification_courses", value(row, "course"));
        answer.put("is-profile-submitted", complete(row) ? "1" : "0");
        String districts = value(row, "job-preferred-district");
        answer.put("job_preferred_location_name_tamil", Lookups.names(state, "districts", "dist_id", districts, "district"));
        answer.put("job_preferred_location_name_english",
                Lookups.names(state, "districts", "dist_id", districts, "district_english"));
        String city = value(row, "native_location");
        String district = Lookups.name(state, "areas", "id", city, "dist_id");
        answer.put("job_native_city_id", city);
        answer.put("job_native_district_id", district);
        answer.put("native_city_english", Lookups.name(state, "areas", "id", city, "area_name_english"));
        answer.put("native_city_tamil", Lookups.name(state, "areas", "id", city, "area_name"));
        answer.put("native_district_english", Lookups.name(state, "districts", "dist_id", district, "district_english"));
        answer.put("native_district_tamil", Lookups.name(state, "districts", "dist_id", district, "district"));
        answer.put("language", json(grouped(row, LANGUAGE)));
        answer.put("education", json(education(row, state)));
        answer.put("experience", json(experience(row, state)));
        answer.put("category", json(category(row, state)));
        return answer;
    }

    /** A posted value; Volley posts a missing one as the text "null". */
    static String value(Map<String, String> row, String field) {
        String value = row.getOrDefault(field, "");
        return value.equals("null") ? "" : value;
    }

    /** {"1":{group_qualification, single_qualification, group_qualification_name, single_qualification_name}} */
    private static Map<String, Map<String, String>> education(Map<String, String> row, State state) {
        Map<String, Map<String, String>> education = numbered(grouped(row, EDUCATION));
        for (Map<String, String> entry : education.values()) {
            entry.put("group_qualification_name",
                    Lookups.name(state, "qualifications", "id", entry.getOrDefault("group_qualification", ""), "qualification"));
            entry.put("single_qualification_name",
                    Lookups.name(state, "courses", "id", entry.getOrDefault("single_qualification", ""), "course"));
        }
        return education;
    }

    /** {"1":{year, month, cat_id, job_cat_name, title, final_id, job_title_name}} */
    private static Map<String, Map<String, String>> experience(Map<String, String> row, State state) {
        Map<String, Map<String, String>> experience = numbered(grouped(row, EXPERIENCE));
        for (Map<String, String> entry : experience.values()) {
            entry.put("job_cat_name", Lookups.name(state, "job_categories", "id", entry.getOrDefault("cat_id", ""), "job-cat"));
            entry.put("job_title_name", Lookups.name(state, "job_titles", "id", entry.getOrDefault("title", ""), "english"));
        }
        return experience;
    }

    /** {cat_id:{n:{job_cat_name, sub_cat_name, id, final_id}}}: the chosen job titles by category. */
    private static Map<String, Map<String, Map<String, String>>> category(Map<String, String> row, State state) {
        Map<String, Map<String, Map<String, String>>> category = new TreeMap<>();
        for (Map.Entry<String, String> field : row.entrySet()) {
            Matcher m = CATEGORY.matcher(field.getKey());
            if (!m.matches() || field.getValue().isEmpty()) continue;
            Map<String, String> title = category.computeIfAbsent(m.group(1), c -> new TreeMap<>())
                    .computeIfAbsent(m.group(2), n -> new LinkedHashMap<>());
            title.put(m.group(3), field.getValue());
            title.put("job_cat_name", Lookups.name(state, "job_categories", "id", m.group(1), "job-cat"));
        }
        for (Map<String, Map<String, String>> titles : category.values()) {
            for (Map<String, String> title : titles.values()) {
                title.put("sub_cat_name", Lookups.name(state, "job_titles", "id", title.getOrDefault("id", ""), "tamil"));
            }
        }
        return category;
    }

    /** Fields named like group[key][field] (non-empty ones), as {key:{field:value}}. */
    private static Map<String, Map<String, String>> grouped(Map<String, String> row, Pattern pattern) {
        Map<String, Map<String, String>> groups = new TreeMap<>();
        for (Map.Entry<String, String> field : row.entrySet()) {
            Matcher m = pattern.matcher(field.getKey());
            if (m.matches() && !value(row, field.getKey()).isEmpty()) {
                groups.computeIfAbsent(m.group(1), k -> new LinkedHashMap<>()).put(m.group(2), field.getValue());
            }
        }
        return groups;
    }

    /** The groups keyed "1".."n" in the posted order (the app posts from [0]; the wizard's pages read from "1"). */
    private static Map<String, Map<String, String>> numbered(Map<String, Map<String, String>> groups) {
        Map<String, Map<String, String>> numbered = new LinkedHashMap<>();
        groups.keySet().stream().sorted(java.util.Comparator.comparingLong(Long::parseLong))
                .forEach(key -> numbered.put(String.valueOf(numbered.size() + 1), groups.get(key)));
        return numbered;
    }

    /** The app parses these fields from JSON text; an empty group is "". */
    private static String json(Map<String, ?> value) {
        return value.isEmpty() ? "" : GSON.toJson(value);
    }
}
