// Part of the server stand-in for the app's backend: the learning videos of the home screen's
// video rows (Activity.Specialized_Jobs): index_v4_3.php learning_videos (the first page) and
// getdata.php learning_videos (the next ones) from table "learning_videos" by category, and the
// view count of a played video (getdata.php view_count, stored in table "view_counts").
package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class LearningVideos {
    static final int PAGE = 5;

    private LearningVideos() {
    }

    static void register(Router router) {
        router.action("/admin/api/index_v4_3.php", "learning_videos", LearningVideos::videos);
        router.action(StartChain.GETDATA, "learning_videos", LearningVideos::videos);
        router.action(StartChain.GETDATA, "view_count", LearningVideos::viewCount);
    }

    /** The videos of category, page load (5 a page): id, title, description, url. */
    static Response videos(Request request, State state) {
        int load;
        try {
            load = Integer.parseInt(request.param("load"));
        } catch (NumberFormatException e) {
            load = 0;
        }
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map<String, String> row : state.rows("learning_videos")) {
            if (row.get("category").equals(request.param("category"))) rows.add(row);
        }
        List<Map<String, String>> list = new ArrayList<>();
        for (Map<String, String> row : rows.subList(Math.min(rows.size(), load * PAGE), Math.min(rows.size(), load * PAGE + PAGE))) {
            list.add(Map.of("id", row.get("id"), "title", row.get("title"), "description", row.get("description"), "url", row.get("url")));
        }
        return Response.json(Map.of("list", list));
    }

    /** view_count: one row per view (id, table, androidid, vcode). */
    static Response viewCount(Request request, State state) {
        Map<String, String> row = new LinkedHashMap<>();
        row.put("row_id", request.param("id"));
        for (String field : new String[] {"table", "androidid", "vcode"}) row.put(field, request.param(field));
        state.insert("view_counts", row);
        return Response.json(Map.of("status", "success"));
    }
}
