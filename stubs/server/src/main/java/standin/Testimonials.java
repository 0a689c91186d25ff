// Part of the server stand-in for the app's backend: the testimonial screen (Activity.Testimonial):
// its district picker (DistrictsRequest, emp_index_web_v2.php district_test), the list of
// testimonials a page at a time (getdata.php gettestimonial with load) and a user's testimonial
// (getdata.php gettestimonial with the form fields), stored in table "testimonials" after the seed ones.
package standin;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Testimonials {
    static final int PAGE = 5;
    static final String PHOTO = "/admin/testimonial_photo.php";

    private Testimonials() {
    }

    static void register(Router router) {
        router.action("/admin/api/emp_index_web_v2.php", "district_test", Testimonials::districts);
        router.action(StartChain.GETDATA, "gettestimonial", Testimonials::testimonials);
        router.path(PHOTO, Testimonials::photo);
    }

    /** district_test: every district of table "districts" as dist_id and dist (the name the app shows). */
    static Response districts(Request request, State state) {
        List<Map<String, String>> list = new ArrayList<>();
        for (Map<String, String> d : state.rows("districts")) list.add(Map.of("dist_id", d.get("dist_id"), "dist", d.get("district")));
        return Response.json(Map.of("list", list));
    }

    /** gettestimonial: with a name it is a new testimonial, else page load (5 a page, in the order stored). */
    static Response testimonials(Request request, State state) {
        if (request.params.containsKey("name")) return submit(request, state);
        int load;
        try {
            load = Integer.parseInt(request.param("load"));
        } catch (NumberFormatException e) {
            load = 0;
        }
        List<Map<String, String>> rows = state.rows("testimonials");
        List<Map<String, String>> list = new ArrayList<>();
        for (Map<String, String> row : rows.subList(Math.min(rows.size(), load * PAGE), Math.min(rows.size(), load * PAGE + PAGE))) {
            Map<String, String> district = state.find("districts", "dist_id", row.get("dist_id"));
            Map<String, String> item = new LinkedHashMap<>();
            for (String field : new String[] {"name", "image", "description", "date", "selected_designation", "selected_company"}) item.put(field, row.get(field));
            item.put("district_name", district == null ? "" : district.get("district"));
            item.put("selected_company_address", row.get("selected_company_address"));
            item.put("phonenumber", row.get("phonenumber"));
            item.put("app_use_duration", row.get("app_use_duration"));
            list.add(item);
        }
        return Response.json(Map.of("list", list));
    }

    /**
     * The form of the testimonial dialog: name (URL-encoded by the app, kept so, as the list shows it
     * decoded), dist_id, description (URL-encoded by the app, stored decoded), mobile_number,
     * company, address, designation, date, app_use_duration, emp_id, androidid and profile_photo
     * (Base64 image, served from testimonial_photo.php?id=). Name, district and text are required.
     */
    static Response submit(Request request, State state) {
        if (request.param("name").isBlank() || request.param("dist_id").isBlank() || request.param("description").isBlank()) {
            return Response.json(List.of(Map.of("status", "failed")));
        }
        Map<String, String> row = new LinkedHashMap<>();
        row.put("name", request.param("name"));
        row.put("image", "");
        row.put("description", URLDecoder.decode(request.param("description"), StandardCharsets.UTF_8));
        row.put("date", request.param("selected_date"));
        row.put("selected_designation", request.param("selected_designation"));
        row.put("selected_company", request.param("selected_company"));
        row.put("dist_id", request.param("dist_id"));
        row.put("selected_company_address", request.param("selected_company_address"));
        row.put("phonenumber", request.param("mobile_number"));
        row.put("app_use_duration", request.param("app_use_duration"));
        row.put("emp_id", request.param("emp_id"));
        row.put("androidid", request.param("androidid"));
        row.put("profile_photo", request.param("profile_photo"));
        synchronized (state) {
            Map<String, String> stored = state.insert("testimonials", row);
            if (!row.get("profile_photo").isEmpty()) {
                stored.put("image", PHOTO.substring("/admin/".length()) + "?id=" + stored.get("id"));
                state.replace("testimonials", stored);
            }
        }
        return Response.json(List.of(Map.of("status", "success")));
    }

    /** The posted photo of testimonial id=. */
    static Response photo(Request request, State state) {
        Map<String, String> row = state.find("testimonials", "id", request.param("id"));
        if (row == null || row.getOrDefault("profile_photo", "").isEmpty()) return Response.notFound("testimonial photo " + request.param("id"));
        return Response.bytes("image/webp", Base64.getMimeDecoder().decode(row.get("profile_photo")));
    }
}
