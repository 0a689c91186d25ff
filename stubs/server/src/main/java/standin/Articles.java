// Part of the server stand-in for the app's backend: the article module's API
// (com.brinoria.jobslibrary.article_retrofit.ArticleRetrofitInterface, base https://articles.example/).
// JSON bodies in, JSON out, in the shapes of the article_models classes; the writer is the employer
// of the bearer token the app sends (EmployerAuth.employer; the employer home copies it to the
// module's "article_apptoken"), names from employers; an unknown caller writes nothing.
// Tables: articles, article_likes, article_comments, article_images, employers; document
// article_home.
package standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Every handler takes the request and the shared State and returns a Response. Stored rows are
 * maps of strings, so flags are the strings "1" and "0" and numbers are parsed where a model wants
 * an int.
 */
final class Articles {
    /**
     * Absolute links the app follows (view, like, delete, comment, image) are built from BASE. The
     * routes themselves are matched on the API path.
     */
    static final String BASE = "https://articles.example/";
    static final String API = "/jobspro/api/article/";
    /** Rows of one list page. */
    static final int PAGE = 10;

    private Articles() {
    }

    static void register(Router router) {
        // The home document is returned exactly as it is stored.
        router.path(API + "home", (request, state) -> Response.json(state.document("article_home")));
        router.path(API + "all", (request, state) -> page(request, state, false));
        router.path(API + "mine", (request, state) -> page(request, state, true));
        router.path(API + "view", Articles::view);
        router.path(API + "like", Articles::like);
        router.path(API + "addComment", Articles::addComment);
        router.path(API + "editComment", Articles::editComment);
        router.path(API + "delete", Articles::delete);
        router.path(API + "addArticle", Articles::addArticle);
        router.path(API + "image", Articles::image);
    }

    /** The signed-in employer's id, or "" for an unknown caller. */
    static String author(Request request, State state) {
        Map<String, String> employer = EmployerAuth.employer(request, state);
        // Write handlers refuse an empty author. Stored authors come from addArticle, which
        // rejects "", so "" never matches a stored author in reads either.
        return employer == null ? "" : employer.get("id");
    }

    static JsonObject body(Request request) {
        String text = new String(request.body, StandardCharsets.UTF_8);
        // A blank body becomes an empty object, so every field reads as "". Malformed JSON, or
        // JSON that is not an object, throws from Gson.
        return text.isBlank() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
    }

    static String string(JsonObject body, String name) {
        // Missing or null fields give "". getAsString also turns a JSON number into its text, so
        // articleId 7 and "7" find the same row.
        return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsString() : "";
    }

    /** The live (not deleted) article with this id, or null. */
    static Map<String, String> article(State state, String id) {
        Map<String, String> row = state.find("articles", "id", id);
        // Deletion only sets the flag, so deleted rows stay in the table and are filtered out
        // here.
        return row == null || "1".equals(row.get("deleted")) ? null : row;
    }

    static int likes(State state, String articleId) {
        int count = 0;
        for (Map<String, String> like : state.rows("article_likes")) {
            // Unliking keeps the row with liked "0", so only rows with "1" count.
            if (like.get("articleId").equals(articleId) && "1".equals(like.get("liked"))) count++;
        }
        return count;
    }

    static boolean liked(State state, String articleId, String author) {
        // One like row per reader and article, keyed "articleId/author", for example "7/3".
        Map<String, String> like = state.find("article_likes", "key", articleId + "/" + author);
        return like != null && "1".equals(like.get("liked"));
    }

    /** Comments the reader may see: verified ones and the reader's own. */
    static List<Map<String, String>> comments(State state, String articleId, String author) {
        List<Map<String, String>> list = new ArrayList<>();
        for (Map<String, String> c : state.rows("article_comments")) {
            // The reader's own comments show at any status, including rejected ones. Other
            // people's comments show only once verified.
            if (c.get("articleId").equals(articleId) && ("1".equals(c.get("isVerify")) || c.get("author").equals(author))) {
                list.add(c);
            }
        }
        return list;
    }

    /**
     * [ArticleMainChildItem]: a page of PAGE rows from body.offset, newest first; "all" lists the
     * verified articles, "mine" every article of the caller with its verify status. An empty page
     * is an empty array.
     */
    static Response page(Request request, State state, boolean mine) {
        String author = author(request, state);
        // A missing offset starts at 0. With offset 10, rows 10 to 19 are returned.
        int offset = body(request).has("offset") ? body(request).get("offset").getAsInt() : 0;
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map<String, String> a : state.rows("articles")) {
            if ("1".equals(a.get("deleted"))) continue;
            // Inserting at index 0 reverses the table order, so the last row stored comes first.
            if (mine ? a.get("author").equals(author) : "1".equals(a.get("isVerify"))) rows.add(0, a);
        }
        List<Map<String, Object>> page = new ArrayList<>();
        // An offset at or past the end gives an empty page.
        for (int i = offset; i < rows.size() && i < offset + PAGE; i++) {
            Map<String, String> a = rows.get(i);
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", Integer.parseInt(a.get("id")));
            for (String key : new String[] {"cdate", "content", "companyName", "address", "imageUrl", "title", "views"}) {
                item.put(key, a.get(key));
            }
            item.put("isVerify", Integer.parseInt(a.get("isVerify")));
            // Compared against the whole list, not just this page. With 12 rows, item 9 of page 0
            // says 1 and item 11 of page 10 says 0.
            item.put("loadmore", i + 1 < rows.size() ? 1 : 0);
            // The count depends on the reader, since their own unverified comments are included.
            item.put("comments", String.valueOf(comments(state, a.get("id"), author).size()));
            item.put("like", String.valueOf(likes(state, a.get("id"))));
            item.put("status", true);
            Map<String, Object> params = new LinkedHashMap<>();
            params.put("_comment", "article to open");
            params.put("articleId", Integer.parseInt(a.get("id")));
            Map<String, Object> onClick = new LinkedHashMap<>();
            onClick.put("params", params);
            onClick.put("setTextColor", "#000000");
            onClick.put("title", "Read more");
            onClick.put("url", BASE + "jobspro/api/article/view");
            onClick.put("deleteUrl", BASE + "jobspro/api/article/delete");
            // comments may be written on one's own article only once it is verified
            onClick.put("showMyComment", "1".equals(a.get("isVerify")) ? "1" : "0");
            item.put("onClick", onClick);
            page.add(item);
        }
        return Response.json(page);
    }

    /** [ArticleFullviewpojoItem]: the article with its like button, visible comments and comment form. */
    static Response view(Request request, State state) {
        String author = author(request, state);
        JsonObject body = body(request);
        Map<String, String> a = article(state, string(body, "articleId"));
        // An unknown or deleted article gives an empty array, not an error.
        if (a == null) return Response.json(List.of());
        String id = a.get("id");
        int articleId = Integer.parseInt(id);
        int likes = likes(state, id);

        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", articleId);
        for (String key : new String[] {"cdate", "content", "companyName", "address", "imageUrl", "title"}) {
            item.put(key, a.get(key));
        }
        // Views is sent as a number here but as the stored string in page().
        item.put("views", Integer.parseInt(a.get("views")));
        item.put("like", likes);
        List<Map<String, String>> visible = comments(state, id, author);
        item.put("comments", String.valueOf(visible.size()));

        Map<String, Object> likeParams = new LinkedHashMap<>();
        likeParams.put("_comment", "like or unlike");
        likeParams.put("articleId", articleId);
        // 1 when the reader already likes the article. like() does not read this value; it toggles
        // on the stored row.
        likeParams.put("event", liked(state, id, author) ? 1 : 0);
        item.put("button", List.of(Map.of(
                "onClick", Map.of("url", BASE + "jobspro/api/article/like", "params", likeParams),
                "setTextColor", "#000000", "title", "Like", "value", likes)));

        List<Map<String, Object>> list = new ArrayList<>();
        // Walks the comments backwards so the newest one is listed first.
        for (int i = visible.size() - 1; i >= 0; i--) list.add(comment(visible.get(i), author));
        item.put("comment", List.of(Map.of("list", list, "setTextColor", "#000000", "title", "Comments")));

        Map<String, Object> formParams = new LinkedHashMap<>();
        formParams.put("_comment", "new comment");
        formParams.put("articleId", articleId);
        // Left empty for the form to fill in before it is posted to addComment.
        formParams.put("comment", "");
        item.put("form", List.of(Map.of(
                "onSubmit", Map.of("url", BASE + "jobspro/api/article/addComment", "params", formParams),
                "setTextColor", "#000000", "title", "Post")));
        return Response.json(List.of(item));
    }

    /** ArticleCommentList of one stored comment, as seen by reader. */
    static Map<String, Object> comment(Map<String, String> c, String reader) {
        boolean mine = c.get("author").equals(reader);
        // Any value other than 1 or 0 counts as rejected in the two lines below, for example 2.
        int verify = Integer.parseInt(c.get("isVerify"));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("id", c.get("id"));
        out.put("comment", c.get("comment"));
        out.put("type", 1);
        out.put("isVerify", verify);
        out.put("cby", 0);
        out.put("cdate", c.get("cdate"));
        out.put("logo", "");
        // The raw stored timestamp, not a relative time.
        out.put("timeAgo", c.get("cdate"));
        out.put("companyName", c.get("companyName"));
        out.put("verifyStatus", verify == 1 ? "Verified" : verify == 0 ? "Waiting for review" : "Rejected");
        out.put("verifyColor", verify == 1 ? "#01be84" : verify == 0 ? "#FF7F50" : "#ea2f2f");
        out.put("enableEdit", mine);
        out.put("isMyComment", mine ? 1 : 0);
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("_comment", "edit comment");
        params.put("comment", c.get("comment"));
        params.put("commentId", c.get("id"));
        // Editing is offered on every comment here; editComment refuses anyone but the author.
        out.put("onEdit", Map.of("comment", c.get("comment"), "params", params,
                "url", BASE + "jobspro/api/article/editComment"));
        return out;
    }

    /** ArticleLike: the caller's like is added when absent (likeStatus 1), else taken away (0). */
    static Response like(Request request, State state) {
        String author = author(request, state);
        Map<String, String> a = article(state, string(body(request), "articleId"));
        // An unknown caller is refused with the same message as a missing article.
        if (a == null || author.isEmpty()) {
            return Response.json(Map.of("message", "No such article", "status", false, "likeStatus", 0));
        }
        boolean liked = liked(state, a.get("id"), author);
        Map<String, String> like = state.find("article_likes", "key", a.get("id") + "/" + author);
        if (like == null) {
            state.insert("article_likes", Map.of("key", a.get("id") + "/" + author, "articleId", a.get("id"),
                    "author", author, "liked", "1"));
        } else {
            // Flips the stored flag: a reader at "1" goes to "0" and gets "Unliked" with
            // likeStatus 0.
            like.put("liked", liked ? "0" : "1");
            state.replace("article_likes", like);
        }
        // The message and likeStatus describe the state after the toggle, not before it.
        return Response.json(Map.of("message", liked ? "Unliked" : "Liked", "status", true, "likeStatus", liked ? 0 : 1));
    }

    /** ArticleAddCommentsPojo: the new comment waits for review; list[0] is it. */
    static Response addComment(Request request, State state) {
        String author = author(request, state);
        JsonObject body = body(request);
        Map<String, String> a = article(state, string(body, "articleId"));
        // Text is trimmed first, so a comment of only spaces counts as empty and is refused.
        String text = string(body, "comment").trim();
        if (a == null || text.isEmpty() || author.isEmpty()) {
            return Response.json(Map.of("list", List.of(), "message", "Comment not added", "status", false));
        }
        Map<String, String> row = new LinkedHashMap<>();
        row.put("articleId", a.get("id"));
        row.put("author", author);
        // Taken from the company column of the caller's employers row, or "" when there is no such
        // row.
        row.put("companyName", name(state, author, "company"));
        row.put("comment", text);
        row.put("isVerify", "0");
        // Local time with the 'T' replaced by a space. LocalDateTime.toString drops the seconds
        // when they are zero, so such a stamp ends at the minutes.
        row.put("cdate", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        // The row returned by insert is used, since it carries the id that comment() sends back.
        Map<String, String> stored = state.insert("article_comments", row);
        // The new comment is returned as its writer sees it: editable and "Waiting for review".
        return Response.json(Map.of("list", List.of(comment(stored, author)), "message", "Comment added", "status", true));
    }

    /** ArticleAddCommentsPojo: the caller's own comment gets the new text and waits for review again. */
    static Response editComment(Request request, State state) {
        String author = author(request, state);
        JsonObject body = body(request);
        Map<String, String> c = state.find("article_comments", "id", string(body, "commentId"));
        String text = string(body, "comment").trim();
        // Besides a missing comment or empty text, a comment written by someone else is refused,
        // and so is any unknown caller.
        if (c == null || !c.get("author").equals(author) || text.isEmpty()) {
            return Response.json(Map.of("list", List.of(), "message", "Comment not updated", "status", false));
        }
        c.put("comment", text);
        // An edited comment needs review again, so others stop seeing it until it is verified.
        c.put("isVerify", "0");
        state.replace("article_comments", c);
        return Response.json(Map.of("list", List.of(comment(c, author)), "message", "Comment updated", "status", true));
    }

    /** ArticleDeletePojo: only the article's writer may delete it. */
    static Response delete(Request request, State state) {
        Map<String, String> a = article(state, string(body(request), "articleId"));
        // Only the writer may delete. An unknown caller's "" never equals a stored author.
        if (a == null || !a.get("author").equals(author(request, state))) {
            return Response.json(Map.of("message", "Article not deleted", "status", false));
        }
        a.put("deleted", "1");
        // Likes, comments and images of the article are left in their tables.
        state.replace("articles", a);
        return Response.json(Map.of("message", "Article deleted", "status", true));
    }

    /**
     * ArticleUploadSuccessPojo. Multipart parts: title and article (text), imageField (optional
     * file). The article is stored unverified; its image is served from image?id=.
     */
    static Response addArticle(Request request, State state) {
        String author = author(request, state);
        Map<String, byte[]> parts = new LinkedHashMap<>();
        Map<String, String> types = new LinkedHashMap<>();
        // Without a boundary in the Content-Type, no parts are read and the checks below refuse
        // the upload.
        Multipart.read(request.header("Content-Type"), request.body, parts, types);
        String title = parts.containsKey("title") ? new String(parts.get("title"), StandardCharsets.UTF_8).trim() : "";
        String content = parts.containsKey("article") ? new String(parts.get("article"), StandardCharsets.UTF_8).trim() : "";
        // Title and article are trimmed before this check, so blank ones are refused.
        if (author.isEmpty() || title.isEmpty() || content.isEmpty()) {
            return Response.json(Map.of("message", "title and article are needed", "status", false));
        }
        Map<String, String> row = new LinkedHashMap<>();
        row.put("author", author);
        row.put("companyName", name(state, author, "company"));
        row.put("address", name(state, author, "address"));
        row.put("title", title);
        row.put("content", content);
        row.put("imageUrl", "");
        row.put("isVerify", "0");
        row.put("deleted", "0");
        row.put("cdate", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        row.put("views", "0");
        Map<String, String> stored = state.insert("articles", row);
        byte[] image = parts.get("imageField");
        // A missing or empty image part stores no image and leaves imageUrl "".
        if (image != null && image.length > 0) {
            // The bytes are kept as Base64 because table values are strings. The type is the one
            // the part declared, or text/plain.
            state.insert("article_images", Map.of("articleId", stored.get("id"), "type", types.get("imageField"),
                    "size", String.valueOf(image.length), "data", Base64.getEncoder().encodeToString(image)));
            // The URL needs the id that insert assigned, so the row is updated a second time.
            stored.put("imageUrl", BASE + "jobspro/api/article/image?id=" + stored.get("id"));
            state.replace("articles", stored);
        }
        return Response.json(Map.of("message", "Article sent for review", "status", true));
    }

    /** The uploaded image of article id=. */
    static Response image(Request request, State state) {
        Map<String, String> image = state.find("article_images", "articleId", request.param("id"));
        // An article without an uploaded image gets not-found.
        if (image == null) return Response.notFound("image " + request.param("id"));
        return Response.bytes(image.get("type"), Base64.getDecoder().decode(image.get("data")));
    }

    /** The parts of a multipart/form-data body by name: their bytes, and their content types. */
    static final class Multipart {
        static void read(String contentType, byte[] body, Map<String, byte[]> parts, Map<String, String> types) {
            int at = contentType.indexOf("boundary=");
            if (at < 0) return;
            // Skips the 9 characters of "boundary=" and drops any quotes. boundary="abc" gives the
            // delimiter "--abc".
            String boundary = "--" + contentType.substring(at + 9).replace("\"", "").trim();
            // ISO-8859-1 keeps one char per byte, so the file bytes come back unchanged.
            String text = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
                int end = part.indexOf("\r\n\r\n");
                // The empty piece before the first delimiter and the closing "--" piece have no
                // header block, so they are skipped.
                if (end < 0) continue;
                String head = part.substring(0, end);
                String data = part.substring(end + 4);
                // Removes the CRLF that comes before the next delimiter, so a file's own trailing
                // bytes are kept.
                if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
                java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
                if (!name.find()) continue;
                // A later part with the same name replaces an earlier one.
                parts.put(name.group(1), data.getBytes(StandardCharsets.ISO_8859_1));
                java.util.regex.Matcher type = java.util.regex.Pattern.compile("(?i)content-type:\\s*(\\S+)").matcher(head);
                types.put(name.group(1), type.find() ? type.group(1) : "text/plain");
            }
        }
    }

    static String name(State state, String author, String column) {
        Map<String, String> row = state.find("employers", "id", author);
        // Gives "" when the employer has no row. A row that lacks the column gives null.
        return row == null ? "" : row.get(column);
    }
}
