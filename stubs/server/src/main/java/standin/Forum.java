// Part of the server stand-in for the app's backend: the forum API of the forum module
// (com.brinoria.jobslibrary.forum_retrofit.Forum_RetrofitApiInterFace, form posts under
// jobspro/api/forum/, each answered with a JSON array). The caller is the employer of the bearer
// token (EmployerAuth.employer): the employer home copies its token to the forum's "article_apptoken".
package standin;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Forum {
    static final int PAGE = 10;
    private static final String BASE = "/jobspro/api/forum/";

    private Forum() {
    }

    static void register(Router router) {
        router.path(BASE + "allQuestions", Forum::allQuestions);
        router.path(BASE + "yourPost", Forum::yourPost);
        router.path(BASE + "createQuestion", Forum::createQuestion);
        router.path(BASE + "deleteYourPost", Forum::deleteYourPost);
        router.path(BASE + "viewAnswer", Forum::viewAnswer);
        router.path(BASE + "postForumAnswer", Forum::postForumAnswer);
        router.path(BASE + "answerLikeFun", Forum::answerLikeFun);
    }

    /** Verified questions, newest first, PAGE from offset "limit"; past the end [{status:false, message}]. */
    static Response allQuestions(Request request, State state) {
        List<Map<String, Object>> page = new ArrayList<>();
        for (Map<String, String> q : page(questions(state, null), request)) {
            Map<String, Object> item = question(q, state);
            item.put("status", true);
            item.put("answerCount_verify", String.valueOf(item.get("answerCount_verify")));
            page.add(item);
        }
        if (page.isEmpty()) return end("status", "No more questions");
        return Response.json(page);
    }

    /** The caller's questions in every verify state, newest first, paged like allQuestions; past the end [{adStatus:false, message}]. */
    static Response yourPost(Request request, State state) {
        Map<String, String> me = member(request, state);
        if (me == null) return end("adStatus", "Please sign in again");
        List<Map<String, Object>> page = new ArrayList<>();
        for (Map<String, String> q : page(questions(state, me.get("employer_id")), request)) {
            Map<String, Object> item = question(q, state);
            item.put("adStatus", true);
            item.put("isVerify", Integer.parseInt(q.get("isVerify")));
            // answers are taken only once the question is verified
            item.put("your_post", "1".equals(q.get("isVerify")) ? 1 : 0);
            page.add(item);
        }
        if (page.isEmpty()) return end("adStatus", "No posts yet");
        return Response.json(page);
    }

    /** forum_id 0 posts a new question, another id edits the caller's own; both wait for verification (isVerify as sent). */
    static Response createQuestion(Request request, State state) {
        Map<String, String> me = member(request, state);
        if (me == null) return end("adStatus", "Please sign in again");
        String text = request.param("forumContent").trim();
        if (text.isEmpty()) return end("adStatus", "Please enter your question");
        String id = request.param("forum_id");
        if (id.isEmpty() || "0".equals(id)) {
            Map<String, String> row = new LinkedHashMap<>();
            row.put("employer_id", me.get("employer_id"));
            row.put("question", text);
            row.put("qCdate", request.param("cdate"));
            row.put("isVerify", request.param("isVerify"));
            row.put("deleted", "0");
            state.insert("forum_questions", row);
            return done("Question created");
        }
        Map<String, String> row = own(state, me, id);
        if (row == null) return end("adStatus", "Question not found");
        row.put("question", text);
        row.put("isVerify", request.param("isVerify"));
        state.replace("forum_questions", row);
        return done("Question updated");
    }

    static Response deleteYourPost(Request request, State state) {
        Map<String, String> me = member(request, state);
        if (me == null) return end("adStatus", "Please sign in again");
        Map<String, String> row = own(state, me, request.param("forum_id"));
        if (row == null) return end("adStatus", "Question not found");
        row.put("deleted", "1");
        state.replace("forum_questions", row);
        return done("Question deleted");
    }

    /**
     * [{adStatus, ansCount:[{ansCount}], resData:[answer]}]: the verified answers of question
     * "question", oldest first, PAGE from offset "limit"; adStatus false when the page is empty.
     */
    static Response viewAnswer(Request request, State state) {
        Map<String, String> me = member(request, state);
        List<Map<String, String>> answers = new ArrayList<>();
        for (Map<String, String> a : state.rows("forum_answers")) {
            if (a.get("fr_id").equals(request.param("question")) && "1".equals(a.get("isVerify"))) answers.add(a);
        }
        List<Map<String, Object>> data = new ArrayList<>();
        for (Map<String, String> a : page(answers, request)) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("answer_id", Integer.parseInt(a.get("id")));
            item.put("fr_id", Integer.parseInt(a.get("fr_id")));
            item.put("qid", Integer.parseInt(a.get("fr_id")));
            item.put("employer_id", Integer.parseInt(a.get("employer_id")));
            item.putAll(company(state, a.get("employer_id")));
            item.put("answer", a.get("answer"));
            item.put("days_count", daysAgo(a.get("cdate")));
            int[] counts = counts(state, a.get("id"));
            item.put("likesCount", counts[0]);
            item.put("dislikesCount", counts[1]);
            Map<String, String> mine = me == null ? null : reaction(state, a.get("id"), me.get("employer_id"));
            item.put("emp_likes", mine == null ? 0 : Integer.parseInt(mine.get("likeKey")));
            item.put("emp_dislikes", mine == null ? 0 : Integer.parseInt(mine.get("dislikeKey")));
            data.add(item);
        }
        Map<String, Object> count = new LinkedHashMap<>();
        count.put("ansCount", answers.size());
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("adStatus", !data.isEmpty());
        answer.put("ansCount", List.of(count));
        answer.put("resData", data);
        return Response.json(List.of(answer));
    }

    /** Stores the answer in forum_answers (isVerify as sent, so it waits for verification). */
    static Response postForumAnswer(Request request, State state) {
        Map<String, String> me = member(request, state);
        if (me == null) return end("adStatus", "Please sign in again");
        String text = request.param("answerContent").trim();
        if (text.isEmpty()) return end("adStatus", "Please enter your comments");
        Map<String, String> row = new LinkedHashMap<>();
        row.put("fr_id", request.param("question_id"));
        row.put("employer_id", me.get("employer_id"));
        row.put("answer", text);
        row.put("cdate", request.param("cdate"));
        row.put("isVerify", request.param("isVerify"));
        state.insert("forum_answers", row);
        return done("Comment posted");
    }

    /** Sets the caller's likeKey/dislikeKey on the answer; answers them with the new totals. */
    static Response answerLikeFun(Request request, State state) {
        Map<String, String> me = member(request, state);
        if (me == null) return end("adStatus", "Please sign in again");
        String answerId = request.param("answer_id");
        Map<String, String> row = reaction(state, answerId, me.get("employer_id"));
        boolean stored = row != null;
        if (!stored) {
            row = new LinkedHashMap<>();
            row.put("answer_id", answerId);
            row.put("employer_id", me.get("employer_id"));
        }
        row.put("likeKey", "1".equals(request.param("likeKey")) ? "1" : "0");
        row.put("dislikeKey", "1".equals(request.param("dislikeKey")) ? "1" : "0");
        if (stored) state.replace("forum_likes", row);
        else state.insert("forum_likes", row);
        int[] counts = counts(state, answerId);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("adStatus", true);
        answer.put("likeKey", row.get("likeKey"));
        answer.put("dislikeKey", row.get("dislikeKey"));
        answer.put("like_count", counts[0]);
        answer.put("dislike_count", counts[1]);
        answer.put("employer_id", me.get("employer_id"));
        answer.put("message", "Saved");
        return Response.json(List.of(answer));
    }

    /** The signed-in employer, with its id as "employer_id", or null. */
    private static Map<String, String> member(Request request, State state) {
        Map<String, String> employer = EmployerAuth.employer(request, state);
        if (employer != null) employer.put("employer_id", employer.get("id"));
        return employer;
    }

    /** Questions not deleted, newest first: verified ones, or (employer given) that employer's in every state. */
    private static List<Map<String, String>> questions(State state, String employer) {
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> q : state.rows("forum_questions")) {
            if ("1".equals(q.get("deleted"))) continue;
            if (employer == null ? "1".equals(q.get("isVerify")) : employer.equals(q.get("employer_id"))) out.add(q);
        }
        out.sort(Comparator.comparingLong((Map<String, String> q) -> Long.parseLong(q.get("id"))).reversed());
        return out;
    }

    private static Map<String, String> own(State state, Map<String, String> me, String id) {
        Map<String, String> row = state.find("forum_questions", "id", id);
        if (row == null || "1".equals(row.get("deleted")) || !me.get("employer_id").equals(row.get("employer_id"))) return null;
        return row;
    }

    private static <T> List<T> page(List<T> rows, Request request) {
        int from;
        try {
            from = Math.max(0, Integer.parseInt(request.param("limit")));
        } catch (NumberFormatException e) {
            from = 0;
        }
        return from >= rows.size() ? List.of() : rows.subList(from, Math.min(rows.size(), from + PAGE));
    }

    private static Map<String, Object> question(Map<String, String> q, State state) {
        Map<String, Object> item = new LinkedHashMap<>();
        int id = Integer.parseInt(q.get("id"));
        int verified = 0;
        int all = 0;
        for (Map<String, String> a : state.rows("forum_answers")) {
            if (!q.get("id").equals(a.get("fr_id"))) continue;
            all++;
            if ("1".equals(a.get("isVerify"))) verified++;
        }
        item.put("fr_id", id);
        item.put("employer_id", Integer.parseInt(q.get("employer_id")));
        item.putAll(company(state, q.get("employer_id")));
        item.put("question", q.get("question"));
        item.put("qCdate", q.get("qCdate"));
        item.put("days_count", daysAgo(q.get("qCdate")));
        item.put("answerCount", all);
        item.put("answerCount_verify", verified);
        return item;
    }

    private static Map<String, Object> company(State state, String employer) {
        Map<String, String> m = state.find("employers", "id", employer);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("companyName", m == null ? "" : m.get("company"));
        // employers have no logo here: the app shows its placeholder
        out.put("CompanyProfilePic", "");
        return out;
    }

    private static Map<String, String> reaction(State state, String answerId, String employer) {
        for (Map<String, String> r : state.rows("forum_likes")) {
            if (answerId.equals(r.get("answer_id")) && employer.equals(r.get("employer_id"))) return r;
        }
        return null;
    }

    /** {likes, dislikes} of an answer. */
    static int[] counts(State state, String answerId) {
        int[] counts = new int[2];
        for (Map<String, String> r : state.rows("forum_likes")) {
            if (!answerId.equals(r.get("answer_id"))) continue;
            if ("1".equals(r.get("likeKey"))) counts[0]++;
            if ("1".equals(r.get("dislikeKey"))) counts[1]++;
        }
        return counts;
    }

    private static String daysAgo(String date) {
        try {
            long days = ChronoUnit.DAYS.between(LocalDate.parse(date.substring(0, 10)), LocalDate.now());
            return days <= 0 ? "Today" : days == 1 ? "1 day ago" : days + " days ago";
        } catch (DateTimeParseException | IndexOutOfBoundsException e) {
            return "";
        }
    }

    private static Response done(String message) {
        return end("adStatus", message, true);
    }

    private static Response end(String flag, String message) {
        return end(flag, message, false);
    }

    private static Response end(String flag, String message, boolean ok) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put(flag, ok);
        answer.put("message", message);
        return Response.json(List.of(answer));
    }
}
