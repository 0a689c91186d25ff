/*
 * Drives the post-question screen against ServerStandIn with an app token seeded in the "level"
 * preferences. A question of only spaces is turned away with a toast and opens no dialog. A padded
 * question opens a verification dialog, and nothing reaches forum_questions until that dialog is
 * confirmed. The new row is then checked for trimmed text, an unverified flag and employer id "1".
 */
package com.brinoria.jobslibrary.forum_activity;

import static com.brinoria.jobslibrary.forum_activity.Forum_HomeScreenTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.brinoria.jobslibrary.R;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import brinoria.jobs.career.placement.ServerStandIn;

/** Posting a new question (F4): empty text is refused, a new one waits for verification. */
@RunWith(RobolectricTestRunner.class)
public class Forum_PostQuestionsTest {

    @Test
    public void postNewQuestion() {
        // Start and reset come before any preference or activity is touched, so the screen's first
        // requests meet a freshly reset server.
        ServerStandIn.start();
        ServerStandIn.reset();
        Context app = RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so the token is stored before setup() builds the screen.
        app.getSharedPreferences("level", Context.MODE_PRIVATE).edit().putString("article_apptoken", "seed-token-1").commit();
        // the extras of the "post question" card of Forum_MyPostFragment
        Intent intent = new Intent(app, Forum_PostQuestions.class).putExtra("QUESTION", "").putExtra("FROMEDIT", "");
        // setup() takes the activity through create, start and resume, so the click listeners are
        // in place.
        Forum_PostQuestions screen = Robolectric.buildActivity(Forum_PostQuestions.class, intent).setup().get();
        // Counted after setup, so the comparison below only sees rows the clicks add.
        int before = ServerStandIn.rows("forum_questions").size();
        // answers an earlier test's screen still loads may have shown their progress dialog meanwhile
        Dialog shown = ShadowDialog.getLatestDialog();

        ((TextView) screen.findViewById(R.id.question_field)).setText("   ");
        // "   " must count as empty, so the text is trimmed before the emptiness check.
        screen.findViewById(R.id.postquestion_card).performClick();
        assertEquals("Please enter your question", ShadowToast.getTextOfLatestToast());
        // assertSame proves no new dialog was opened by the refused click.
        assertSame(shown, ShadowDialog.getLatestDialog());

        ((TextView) screen.findViewById(R.id.question_field)).setText("  Do you share interview questions in advance?  ");
        screen.findViewById(R.id.postquestion_card).performClick();
        Dialog verify = ShadowDialog.getLatestDialog();
        assertEquals("Your question will be posted once we have verified it",
                ((TextView) verify.findViewById(R.id.title_msg)).getText().toString());
        // Showing the dialog alone must not post anything.
        assertEquals(before, ServerStandIn.rows("forum_questions").size());
        verify.findViewById(R.id.postcmt).performClick();
        // The screen finishing marks the end of the post, after which the success toast is
        // expected.
        waitFor(screen::isFinishing);
        assertEquals("Question created successfully", ShadowToast.getTextOfLatestToast());
        List<Map<String, String>> rows = ServerStandIn.rows("forum_questions");
        Map<String, String> posted = rows.get(rows.size() - 1);
        // The stored text has its surrounding spaces removed.
        assertEquals("Do you share interview questions in advance?", posted.get("question"));
        // "0" means the question waits for verification.
        assertEquals("0", posted.get("isVerify"));
        assertEquals("1", posted.get("employer_id"));
    }
}
