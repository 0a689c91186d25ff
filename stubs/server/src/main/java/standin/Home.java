// Part of the server stand-in for the app's backend: the employee home screen
// (Dynamic_Home_Activity, index_v4.php action home): its tabs and home sections from document
// "home", with the district and job-category counts of table "jobs" and the visiting card
// (template_14) of the caller's "employees" row.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.List;
import java.util.Map;

final class Home {
    private Home() {
    }

    static void register(Router router) {
        router.action(Lookups.INDEX, "home", Home::home);
    }

    /**
     * {list: "<JSON text>"}: document "home", whose sections with "counts" (district or job-cat)
     * get one item per district / category that has jobs (dist_count / job_cat items).
     */
    static Response home(Request request, State state) {
        JsonObject home = state.document("home").getAsJsonObject().deepCopy();
        List<Map<String, String>> jobs = state.rows("jobs");
        Map<String, String> employee = state.find("employees", "id", request.param("employee_id"));
        for (Map.Entry<String, JsonElement> tab : home.getAsJsonObject("tabs").entrySet()) {
            String action = tab.getValue().getAsJsonObject().get("action").getAsString();
            if (!home.has(action) || !"2".equals(tab.getValue().getAsJsonObject().get("Position").getAsString())) continue;
            for (Map.Entry<String, JsonElement> section : home.getAsJsonObject(action).entrySet()) {
                JsonObject items = section.getValue().getAsJsonObject();
                for (JsonElement item : items.asMap().values()) {
                    if (item.isJsonObject() && new JsonPrimitive("template_14").equals(item.getAsJsonObject().get("view_type"))) {
                        card(item.getAsJsonObject(), employee, state);
                    }
                }
                if (!items.has("counts")) continue;
                String by = items.remove("counts").getAsString();
                boolean district = by.equals("district");
                for (Map<String, String> row : state.rows(district ? "districts" : "job_categories")) {
                    String id = row.get(district ? "dist_id" : "id");
                    long count = jobs.stream().filter(j -> id.equals(j.get(by))).count();
                    if (count == 0) continue;
                    JsonObject item = new JsonObject();
                    item.addProperty("view_type", district ? "dist_count" : "job_cat");
                    if (district) {
                        item.addProperty("district_id", id);
                        item.addProperty("district", row.get("district"));
                        item.addProperty("count", String.valueOf(count));
                    } else {
                        item.addProperty("id", id);
                        item.addProperty("job-cat", row.get("job-cat"));
                        item.addProperty("jobCount", String.valueOf(count));
                    }
                    items.add(id, item);
                }
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("list", home.toString());
        return Response.json(answer);
    }

    /** The visiting card (template_14) of the caller's employees row; what the row lacks stays out. */
    private static void card(JsonObject card, Map<String, String> employee, State state) {
        if (employee == null) return;
        String city = Profile.value(employee, "native_location");
        String district = Lookups.name(state, "areas", "id", city, "dist_id");
        Map<String, String> fields = Map.of("name", Profile.value(employee, "name"),
                "mobile_1", Profile.value(employee, "mobile1"), "mobile_2", Profile.value(employee, "mobile2"),
                "email", Profile.value(employee, "email"),
                "address_1", Lookups.name(state, "areas", "id", city, "area_name_english"),
                "address_2", Lookups.name(state, "districts", "dist_id", district, "district_english"));
        fields.forEach((field, value) -> {
            if (!value.isEmpty()) card.addProperty(field, value);
        });
    }
}
