/*
 * Opens the question view on question 1 the way the All tab does and checks it against
 * ServerStandIn's tables. Answers arrive in pages of 10, and the second page loads on scrolling to
 * reach 12. An answer is only posted after its confirm dialog and is stored unverified. Like and
 * dislike counts shown must equal the tallies of forum_likes rows. A failing post must close its
 * progress dialog and keep the typed text. Every test gets a new screen from open(), so no test
 * depends on another's clicks.
 */
package com.brinoria.jobslibrary.forum_activity;

import static com.brinoria.jobslibrary.forum_activity.Forum_HomeScreenTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.brinoria.jobslibrary.R;

import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import brinoria.jobs.career.placement.ServerStandIn;

/** A question with its answers (F6), answering it (F7), liking and disliking answers (F8). */
@RunWith(RobolectricTestRunner.class)
public class Forum_QustionFullviewTest {
    /**
     * Rebuilt by open() before every test.
     */
    private Forum_QustionFullview screen;

    /** Opened as a row of the All tab opens it (Forum_AllPostAdapter), on question 1 with 12 verified answers. */
    @Before
    public void open() {
        ServerStandIn.start();
        ServerStandIn.reset();
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("level", Context.MODE_PRIVATE).edit().putString("article_apptoken", "seed-token-1").commit();
        // FORUMID is passed as an int and ANSWERCOUNT as a string.
        Intent intent = new Intent(app, Forum_QustionFullview.class)
                .putExtra("FORUMID", 1).putExtra("COMPANYNAME", "Kovai Pumps")
                .putExtra("QUESTION", "How long does a background check usually take?").putExtra("ANSWERCOUNT", "12")
                .putExtra("QCDATE", "2024-05-01 10:00:00").putExtra("PROFILEPIC", "").putExtra("FROMPAGE", "ALLPOST");
        screen = Robolectric.buildActivity(Forum_QustionFullview.class, intent).setup().get();
    }

    /**
     * Reads rows through the helper Forum_HomeScreenTest shares, applied to this screen's
     * recyclerview.
     */
    private View row(int position) {
        return Forum_HomeScreenTest.row(screen.findViewById(R.id.recyclerview), position);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void answersPaged() {
        // The same list object is read again and again below, so the test expects the screen to
        // add each page into it.
        List<?> answers = screen.getGetfullquesview();
        // The first page holds 10 answers.
        waitFor(() -> answers.size() == 10);
        // the second page comes when the end of the first shows; the pending answer is left out
        ((RecyclerView) screen.findViewById(R.id.recyclerview)).scrollToPosition(9);
        // Waits until index 11 holds a non-null entry, not merely until the size reaches 12.
        waitFor(() -> answers.size() == 12 && answers.get(11) != null);
        // 12 answers are verified, so the pending one is not counted here.
        assertEquals("12 comments", ((TextView) screen.findViewById(R.id.commentcount)).getText().toString());
        View first = row(0);
        assertEquals("Sunrise Textiles", text(first, R.id.CompanyName));
        assertEquals("1", text(first, R.id.likecount));
        // Row 2's answer shows the read-more control.
        assertEquals(View.VISIBLE, row(2).findViewById(R.id.readmore).getVisibility());
        // Index 11 is the last answer of the second page.
        assertEquals("We start the check after the second interview.", text(row(11), R.id.answer));
    }

    @Test
    public void answerWaitsForVerification() {
        // Waiting for the first page keeps its loading from interleaving with the post below.
        waitFor(() -> screen.getGetfullquesview().size() == 10);
        int before = ServerStandIn.rows("forum_answers").size();
        TextView box = screen.findViewById(R.id.postans);
        // With the box still empty, the click only shows a toast.
        screen.findViewById(R.id.sendcomment).performClick();
        assertEquals("Please enter your comments", ShadowToast.getTextOfLatestToast());

        box.setText("We ask for consent on the offer call.");
        // Gives the activity a focused view, as a real tap in the box would.
        shadowOf(screen).setCurrentFocus(box);
        screen.findViewById(R.id.sendcomment).performClick();
        // No row exists before the confirm dialog is accepted.
        assertEquals(before, ServerStandIn.rows("forum_answers").size());
        ShadowDialog.getLatestDialog().findViewById(R.id.postcmt).performClick();
        waitFor(() -> ServerStandIn.rows("forum_answers").size() == before + 1);
        List<Map<String, String>> rows = ServerStandIn.rows("forum_answers");
        Map<String, String> posted = rows.get(rows.size() - 1);
        // fr_id "1" ties the answer to the FORUMID extra.
        assertEquals("1", posted.get("fr_id"));
        assertEquals("We ask for consent on the offer call.", posted.get("answer"));
        assertEquals("0", posted.get("isVerify"));
        // The toast may come after the row appears, so it is waited for as well.
        waitFor(() -> "Comment Posted Successfully.".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Tallies likes and dislikes for one answer over every employer's forum_likes rows, and one
     * row may add to both counts. For example, rows {answer_id 1, likeKey 1} and {answer_id 1,
     * dislikeKey 1} give ["1","1"].
     */
    private static String[] counts(String answerId) {
        int likes = 0, dislikes = 0;
        for (Map<String, String> r : ServerStandIn.rows("forum_likes")) {
            if (!answerId.equals(r.get("answer_id"))) continue;
            likes += "1".equals(r.get("likeKey")) ? 1 : 0;
            dislikes += "1".equals(r.get("dislikeKey")) ? 1 : 0;
        }
        return new String[] {String.valueOf(likes), String.valueOf(dislikes)};
    }

    /**
     * After each click, the row's like and dislike counts must match what the server's rows now
     * add up to.
     */
    @Test
    public void likeAndDislikeFollowTheServer() {
        // answer 1: this employer disliked it; liking takes the dislike back
        row(0).findViewById(R.id.like).performClick();
        // Waits for the new count before comparing it with the server tallies.
        waitFor(() -> "2".equals(text(row(0), R.id.likecount)));
        assertEquals(counts("1")[0], text(row(0), R.id.likecount));
        assertEquals(counts("1")[1], text(row(0), R.id.dislikecount));

        // answer 2: no reaction of this employer yet
        row(1).findViewById(R.id.dislike).performClick();
        waitFor(() -> "2".equals(text(row(1), R.id.dislikecount)));
        assertEquals(counts("2")[0], text(row(1), R.id.likecount));
        assertEquals(counts("2")[1], text(row(1), R.id.dislikecount));

        // answer 3: another employer disliked it; this one's like leaves that dislike standing
        row(2).findViewById(R.id.like).performClick();
        waitFor(() -> "1".equals(text(row(2), R.id.likecount)));
        // Only the dislike count is compared here, since the other employer's dislike stays.
        assertEquals(counts("3")[1], text(row(2), R.id.dislikecount));

        // a second like of the same answer only tells so
        row(0).findViewById(R.id.like).performClick();
        // The toast is read straight after the click, with no wait, so it must appear without a
        // server round trip.
        assertEquals("Your already liked", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refusedAnswerClosesTheProgress() {
        waitFor(() -> screen.getGetfullquesview().size() == 10);
        TextView box = screen.findViewById(R.id.postans);
        box.setText("We ask for consent on the offer call.");
        shadowOf(screen).setCurrentFocus(box);
        screen.findViewById(R.id.sendcomment).performClick();
        // Failing is switched on only after the first click, so only the post request made by the
        // confirm fails.
        ServerStandIn.setFailing("/jobspro/api/forum/postForumAnswer", true);
        ShadowDialog.getLatestDialog().findViewById(R.id.postcmt).performClick();
        // The latest dialog after confirming is the progress dialog of the post.
        Dialog progress = ShadowDialog.getLatestDialog();
        waitFor(() -> !progress.isShowing());
        assertEquals("Check your internet connection", ShadowToast.getTextOfLatestToast());
        // A refused post leaves the typed answer in the box.
        assertEquals("We ask for consent on the offer call.", box.getText().toString());
        // Turned off again once the assertions pass; a failed assertion above skips this line.
        ServerStandIn.setFailing("/jobspro/api/forum/postForumAnswer", false);
    }
}
