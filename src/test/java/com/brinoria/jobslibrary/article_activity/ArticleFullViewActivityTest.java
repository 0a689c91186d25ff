/*
 * Opens the full article view directly, with the extras a list row sends, and checks reading,
 * liking and commenting against ServerStandIn. open builds the ArticleOnClickX payload, starts the
 * activity and waits until its binding holds the loaded article, so every test begins on a
 * rendered page. Likes, comments and edits reach the server on other threads, so each check waits
 * on visible text or a toast before reading ServerStandIn's tables.
 */
package com.brinoria.jobslibrary.article_activity;

import static com.brinoria.jobslibrary.article_activity.ArticleScreens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brinoria.jobslibrary.R;
import com.brinoria.jobslibrary.article_models.ArticleOnClickX;
import com.brinoria.jobslibrary.article_models.ArticleParamsX;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import brinoria.jobs.career.placement.ServerStandIn;

/** One article as a list row opens it (extras of ArticleMainActivity's "fullview"): reading, liking, commenting. */
@RunWith(RobolectricTestRunner.class)
public class ArticleFullViewActivityTest {

    /**
     * It signs in before building the activity, and articleId is the value that picks which seeded
     * article is opened.
     */
    private ArticleFullViewActivity open(int articleId) {
        ArticleScreens.signedIn("seed-token-1");
        ArticleOnClickX onClick = new ArticleOnClickX(new ArticleParamsX("article to open", articleId), "#000000", "Read more",
                "https://articles.example/jobspro/api/article/view", "https://articles.example/jobspro/api/article/delete", "1");
        // fromfragment is allarticle, the same value a row click in the All tab is checked to
        // send.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleFullViewActivity.class)
                .putExtra("params", onClick).putExtra("fromfragment", "allarticle").putExtra("showcomment", "1");
        ArticleFullViewActivity activity = Robolectric.buildActivity(ArticleFullViewActivity.class, intent).setup().get();
        // Setup returns before the network answer, so the binding's item stays null until the
        // article arrives.
        await(() -> activity.getBinding().getFullviewpojoitem() != null);
        return activity;
    }

    /**
     * Reads the text of a TextView under the given root; it serves both the page and single
     * comment rows.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void readLikeAndUnlike() {
        ArticleFullViewActivity activity = open(1);
        View root = activity.getBinding().getRoot();
        assertEquals("Writing a CV that gets read", text(root, R.id.item_number));
        assertEquals("Writing a CV that gets read: notes from the hiring team.", text(root, R.id.readmore));
        assertEquals("4 Avinashi Road, Tiruppur", text(root, R.id.address));
        // The seeded like count for article 1 is 1.
        assertEquals("1", text(root, R.id.liketext));

        // A tap raises the count to 2 and shows the like image, and the stored like row with key
        // 1/1 then has liked 1.
        root.findViewById(R.id.likecard).performClick();
        await(() -> text(root, R.id.liketext).equals("2"));
        assertEquals(View.VISIBLE, root.findViewById(R.id.likeimg).getVisibility());
        assertEquals("1", ServerStandIn.rows("article_likes").stream()
                .filter(r -> r.get("key").equals("1/1")).findFirst().get().get("liked"));

        // A second tap toggles back: the count returns to 1 and the first row with key 1/1 now has
        // liked 0, so that existing row is updated.
        root.findViewById(R.id.likecard).performClick();
        await(() -> text(root, R.id.liketext).equals("1"));
        assertEquals("0", ServerStandIn.rows("article_likes").stream()
                .filter(r -> r.get("key").equals("1/1")).findFirst().get().get("liked"));
    }

    @Test
    public void commentThenEditOwnComment() {
        ArticleFullViewActivity activity = open(1);
        // The comment card opens a dialog that holds the comment list and the input field.
        activity.getBinding().getRoot().findViewById(R.id.commentcard).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView list = sheet.findViewById(R.id.bottomlayout);
        // others' comments waiting for review are not shown
        assertEquals(1, list.getAdapter().getItemCount());

        // an empty comment is refused and nothing is sent
        sheet.findViewById(R.id.sendcomment).performClick();
        // The toast is there at once, with no wait, so the empty check happens before any request.
        assertEquals("Please Enter Your Comment", ShadowToast.getTextOfLatestToast());

        ((EditText) sheet.findViewById(R.id.postcmnt)).setText("Clear and short.");
        sheet.findViewById(R.id.sendcomment).performClick();
        await(() -> "Your comments are added successfully".equals(ShadowToast.getTextOfLatestToast()));
        // The comments are filtered to author 1. Exactly one match after a single send shows the
        // comment was stored once for this session.
        List<Map<String, String>> mine = ServerStandIn.rows("article_comments").stream()
                .filter(r -> r.get("author").equals("1")).collect(Collectors.toList());
        assertEquals(1, mine.size());
        assertEquals("Clear and short.", mine.get(0).get("comment"));
        // New comments are stored unverified, yet the writer sees their own in the list.
        assertEquals("0", mine.get(0).get("isVerify"));

        // the new comment leads the list and can be edited by its writer
        assertEquals(2, list.getAdapter().getItemCount());
        // Measuring and laying out the list by hand gives it a size, so view holders are created
        // and findViewHolderForAdapterPosition can return row 0.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Clear and short.", text(row, R.id.comments));
        assertEquals(View.VISIBLE, row.findViewById(R.id.editimg).getVisibility());
        // Tapping edit turns the row itself into an edit field with its own post button.
        row.findViewById(R.id.editimg).performClick();
        ((EditText) row.findViewById(R.id.editcomment)).setText("Clear, short and kind.");
        row.findViewById(R.id.postedit).performClick();
        await(() -> "Your comments are updated successfully".equals(ShadowToast.getTextOfLatestToast()));
        // The server row with the same id now holds the new text, so an edit updates that row
        // rather than adding one.
        assertEquals("Clear, short and kind.", ServerStandIn.rows("article_comments").stream()
                .filter(r -> r.get("id").equals(mine.get(0).get("id"))).findFirst().get().get("comment"));
        // The sheet stays open after an edit.
        assertTrue(sheet.isShowing());

        // an empty edit is refused, and the next comment is added, not put in another's place
        row.findViewById(R.id.editimg).performClick();
        ((EditText) row.findViewById(R.id.editcomment)).setText("");
        row.findViewById(R.id.postedit).performClick();
        assertEquals("Please Enter Your Comment", ShadowToast.getTextOfLatestToast());
        ((EditText) sheet.findViewById(R.id.postcmnt)).setText("One more.");
        sheet.findViewById(R.id.sendcomment).performClick();
        await(() -> "Your comments are added successfully".equals(ShadowToast.getTextOfLatestToast()));
        // Three items means "One more." was added as a new comment. If the edit state were left
        // on, it would replace the edited comment and the count would stay at 2.
        assertEquals(3, list.getAdapter().getItemCount());
    }
}
