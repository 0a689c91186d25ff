// Part of the server stand-in for the app's backend: the job lists of index_v4_3.php that the home
// tabs (Job_List_Fragment), the home sections (district and category counts, the personalised
// slider), the group pager and the detail page's related jobs ask for, read from the seed table
// "jobs" and filtered by the fields the app sends (the job filter's own fields too, with
// is_filter=1); and the job-title picker of a tab's list filter.
package standin;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;

final class JobLists {
    static final String INDEX_3 = "/admin/api/index_v4_3.php";
    static final int PAGE = 5;

    private JobLists() {
    }

    static void register(Router router) {
        for (String action : new String[] {"getjobs", "search", "personalised_jobs", "recommended_jobs", "favjobs"}) {
            router.action(INDEX_3, action, JobLists::answer);
        }
    }

    static Response answer(Request request, State state) {
        if ("jobtitle".equals(request.param("indentType"))) return titles(request, state);
        boolean related = "1".equals(request.param("related_jobs"));
        List<Map<String, String>> jobs = related ? related(request, state) : matching(request, state, true);
        sort(jobs, request.param("order"));
        List<Map<String, Object>> rows = "favjobs".equals(request.param("action")) || related ? singles(jobs) : grouped(jobs);
        List<String> data = new ArrayList<>();
        for (Map<String, Object> row : rows) data.add(String.valueOf(row.get("group_job_id") != null ? ((String) row.get("group_job_id")).replace(",", "-") : row.get("jobid")));
        int load = parse(request.param("load"), 0);
        List<Map<String, Object>> page = load < 0 ? rows : rows.subList(Math.min(rows.size(), load * PAGE), Math.min(rows.size(), load * PAGE + PAGE));
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("list", page);
        answer.put("data", String.join(",", data));
        return Response.json(answer);
    }

    /** The picker of a tab's job-title filter: {list:[{id, tamil, english, final_id}]}, the titles of the tab's jobs. */
    static Response titles(Request request, State state) {
        Set<String> ids = new TreeSet<>();
        for (Map<String, String> job : matching(request, state, false)) ids.add(job.get("jobtitle_id"));
        List<Map<String, String>> list = new ArrayList<>();
        for (Map<String, String> title : state.rows("job_titles")) {
            if (!ids.contains(title.get("id"))) continue;
            Map<String, String> row = new LinkedHashMap<>();
            for (String column : new String[] {"id", "tamil", "english", "final_id"}) row.put(column, title.get(column));
            list.add(row);
        }
        return Response.json(Map.of("list", list));
    }

    /** The seed jobs that every non-empty filter field of the request lets through. */
    static List<Map<String, String>> matching(Request request, State state, boolean byTitle) {
        Set<String> districts = set(request.param("job-preferred-district"));
        Set<String> districtNames = set(request.param("district_wise"));
        Set<String> titles = set(request.param("job_title_id"));
        titles.addAll(set(request.param("job_title")));
        Set<String> categories = set(request.param("job-cat"));
        Set<String> favs = set(request.param("fav"));
        String qualification = request.param("qualification").trim();
        String sector = request.param("sector").trim();
        boolean filter = "1".equals(request.param("is_filter"));
        List<String> words = Arrays.stream(request.param("key").toLowerCase().split("[\\s,+]+")).filter(w -> !w.isEmpty()).toList();
        Map<String, String> english = new LinkedHashMap<>();
        for (Map<String, String> title : state.rows("job_titles")) english.put(title.get("id"), title.get("english"));
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> job : state.rows("jobs")) {
            if (!districts.isEmpty() && !districts.contains(job.get("district"))) continue;
            if (!districtNames.isEmpty() && districtNames.stream().noneMatch(n -> n.equals(job.get("district")) || n.equals(Lookups.name(state, "districts", "dist_id", job.get("district"), "district"))
                    || n.equalsIgnoreCase(Lookups.name(state, "districts", "dist_id", job.get("district"), "district_english")))) continue;
            if (byTitle && !titles.isEmpty() && !titles.contains(job.get("jobtitle_id"))) continue;
            if (!categories.isEmpty() && !categories.contains(job.get("job-cat"))) continue;
            if ("favjobs".equals(request.param("action")) && !favs.contains(job.get("id"))) continue;
            if (!qualification.isEmpty() && !job.get("qualification").isEmpty() && Collections.disjoint(set(job.get("qualification")), set(qualification))) continue;
            if (!sector.isEmpty() && !sector.equals(job.get("sector"))) continue;
            if (filter && !filterKeeps(request, job)) continue;
            String text = (job.get("jobtitle") + " " + english.get(job.get("jobtitle_id")) + " " + job.get("employer") + " " + job.get("description")).toLowerCase();
            if (!words.isEmpty() && words.stream().noneMatch(text::contains)) continue;
            out.add(job);
        }
        return out;
    }

    /** The related jobs of a detail page (related_jobs=1): other jobs of job_id's title or category that the filters let through. */
    static List<Map<String, String>> related(Request request, State state) {
        Map<String, String> viewed = state.find("jobs", "id", request.param("job_id"));
        if (viewed == null) return new ArrayList<>();
        List<Map<String, String>> jobs = matching(request, state, false);
        jobs.removeIf(j -> j.get("id").equals(viewed.get("id"))
                || !(j.get("jobtitle_id").equals(viewed.get("jobtitle_id")) || j.get("job-cat").equals(viewed.get("job-cat"))));
        return jobs;
    }

    /**
     * The job filter's own fields (is_filter=1), each a comma list of ids, empty for any: mode (job
     * type), skill (any one of the job's skills), workmode, experience; gender "0"/"1" keeps the
     * jobs for that gender and those for either.
     */
    static boolean filterKeeps(Request request, Map<String, String> job) {
        Set<String> modes = set(request.param("mode"));
        Set<String> skills = set(request.param("skill"));
        Set<String> workmodes = set(request.param("workmode"));
        Set<String> experience = set(request.param("experience"));
        String gender = request.param("gender").trim();
        return (modes.isEmpty() || modes.contains(job.get("jobtype")))
                && (skills.isEmpty() || !Collections.disjoint(skills, set(job.get("skills"))))
                && (workmodes.isEmpty() || workmodes.contains(job.get("workmode")))
                && (experience.isEmpty() || experience.contains(job.get("experience")))
                && (gender.isEmpty() || job.get("gender").isEmpty() || gender.equals(job.get("gender")));
    }

    /**
     * order: 1 newest first, 2 oldest first, 4 posted today, 5 in the last two days, 6 in the last
     * week, 7 fewest vacancies first, 8 most vacancies first; anything else (3) newest first.
     */
    static void sort(List<Map<String, String>> jobs, String order) {
        Comparator<Map<String, String>> newest = Comparator.comparingInt((Map<String, String> j) -> parse(j.get("posted"), 0))
                .thenComparing(j -> -parse(j.get("id"), 0));
        switch (order) {
            case "2" -> jobs.sort(newest.reversed());
            case "4" -> jobs.removeIf(j -> parse(j.get("posted"), 0) > 0);
            case "5" -> jobs.removeIf(j -> parse(j.get("posted"), 0) > 1);
            case "6" -> jobs.removeIf(j -> parse(j.get("posted"), 0) > 6);
            case "7" -> jobs.sort(Comparator.comparingInt(j -> parse(j.get("noofvancancy"), 0)));
            case "8" -> jobs.sort(Comparator.comparingInt((Map<String, String> j) -> parse(j.get("noofvancancy"), 0)).reversed());
            default -> { }
        }
        if (!order.equals("2") && !order.equals("7") && !order.equals("8")) jobs.sort(newest);
    }

    static List<Map<String, Object>> singles(List<Map<String, String>> jobs) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, String> job : jobs) rows.add(single(job));
        return rows;
    }

    /** Jobs of one employer that both match become one group_detail row, at the first one's place. */
    static List<Map<String, Object>> grouped(List<Map<String, String>> jobs) {
        Map<String, List<Map<String, String>>> byEmployer = jobs.stream().collect(Collectors.groupingBy(j -> j.get("employer"), LinkedHashMap::new, Collectors.toList()));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, String> job : jobs) {
            List<Map<String, String>> same = byEmployer.get(job.get("employer"));
            if (same.size() == 1) {
                rows.add(single(job));
            } else if (same.get(0) == job) {
                Map<String, Object> row = single(job);
                row.put("view_type", "group_detail");
                row.put("group_job_id", same.stream().map(j -> j.get("id")).collect(Collectors.joining(",")));
                row.put("jobtitle", same.stream().map(j -> j.get("jobtitle")).collect(Collectors.joining(", ")));
                row.put("noofvancancy", String.valueOf(same.stream().mapToInt(j -> parse(j.get("noofvancancy"), 0)).sum()));
                row.put("popular_employer_string", job.get("employer") + ": " + same.size() + " jobs");
                rows.add(row);
            }
        }
        return rows;
    }

    static Map<String, Object> single(Map<String, String> job) {
        DateTimeFormatter day = DateTimeFormatter.ofPattern("dd-MM-yyyy");
        int posted = parse(job.get("posted"), 0);
        LocalDate ending = LocalDate.now().plusDays(parse(job.get("ending"), 0));
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("view_type", "single_detail");
        row.put("id", job.get("id"));
        row.put("jobid", job.get("id"));
        for (String column : new String[] {"jobtitle", "jobtitle_id", "final_id", "employer", "location", "noofvancancy", "tags", "jobtype", "description", "image"}) {
            row.put(column, job.get(column));
        }
        row.put("datediff_v1", posted == 0 ? "Today" : posted + " days ago");
        row.put("ending", ending.toString());
        row.put("ending_v1", "Last date: " + ending.format(day));
        row.put("datediff", job.get("ending"));   // days left
        row.put("askRegister", "0");
        return row;
    }

    static Set<String> set(String commaList) {
        Set<String> set = new TreeSet<>();
        for (String part : commaList.split(",")) if (!part.trim().isEmpty()) set.add(part.trim());
        return set;
    }

    static int parse(String number, int otherwise) {
        try {
            return Integer.parseInt(number.trim());
        } catch (NumberFormatException | NullPointerException e) {
            return otherwise;
        }
    }
}
