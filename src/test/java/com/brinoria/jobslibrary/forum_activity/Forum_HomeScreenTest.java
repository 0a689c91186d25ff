/*
 * Tests the forum home screen started with the url extra. It covers the two tabs, the privacy
 * dialog and when it returns, the paged all-questions list, my posts with their review states, and
 * editing and deleting an own question. signIn resets ServerStandIn and stores the token before
 * each test. Tests reach fragments by their f0 and f1 tags and reach rows through row, which
 * scrolls and waits. The level preferences hold both the token and the counters that decide the
 * dialog, so tests set and read those counters directly.
 */
package com.brinoria.jobslibrary.forum_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.brinoria.jobslibrary.R;
import com.brinoria.jobslibrary.forum_fragment.Forum_AllQuestionFragment;
import com.brinoria.jobslibrary.forum_fragment.Forum_MyPostFragment;
import com.brinoria.jobslibrary.forum_model.Forum_GetAllAnsQus;
import com.brinoria.jobslibrary.forum_model.Forum_GetMyPost;
import com.google.android.material.tabs.TabLayout;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import brinoria.jobs.career.placement.ServerStandIn;

/** Forum home (F1), all questions (F2), my posts (F3), editing (F4) and deleting (F5) from its tabs. */
@RunWith(RobolectricTestRunner.class)
public class Forum_HomeScreenTest {
    /**
     * These are the level preferences the screens use; tests seed counters in them and read
     * results back.
     */
    private SharedPreferences level;

    @Before
    public void signIn() {
        ServerStandIn.start();
        ServerStandIn.reset();
        level = RuntimeEnvironment.getApplication().getSharedPreferences("level", Context.MODE_PRIVATE);
        // as Employer_Dynamic_Home_Activity stores it before its drawer opens the forum
        level.edit().putString("article_apptoken", "seed-token-1").commit();
    }

    /**
     * Each try advances the main looper clock by 20 ms and sleeps 30 ms, for up to 100 tries.
     * Delayed posts and answers from other threads both get through, in about 3 seconds of real
     * time.
     */
    static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(condition.getAsBoolean());
    }

    /** As the employer drawer starts the class it is sent by name, with its "url". */
    private static Forum_HomeScreen start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Forum_HomeScreen.class);
        intent.putExtra("url", "forum");
        return Robolectric.buildActivity(Forum_HomeScreen.class, intent).setup().get();
    }

    private static String tab(TabLayout tabs, int i) {
        // Tabs use a custom view, so the title is read from its tabTitleText rather than from the
        // tab's own text.
        return ((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.tabTitleText)).getText().toString();
    }

    @Test
    public void tabsAndPrivacyDialogRules() {
        TabLayout tabs = start().findViewById(R.id.tabLayout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("All", tab(tabs, 0));
        assertEquals("Your Post", tab(tabs, 1));
        // A first launch shows the dialog at once, and its OK button sets PRESSVIEW to 1.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.okbtn).performClick();
        assertEquals(1, level.getInt("PRESSVIEW", 0));

        // seen, box not ticked: every 9th launch shows it again
        level.edit().putInt("PRESSKEYCLICK", 7).commit();
        start();
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertEquals(8, level.getInt("PRESSKEYCLICK", 0));
        start();
        Dialog again = ShadowDialog.getLatestDialog();
        assertNotSame(dialog, again);
        assertEquals(0, level.getInt("PRESSKEYCLICK", -1));

        // the ticked box stops it for good
        again.findViewById(R.id.check).performClick();
        again.findViewById(R.id.close).performClick();
        assertEquals(1, level.getInt("PRESSKEY", 0));
        level.edit().putInt("PRESSKEYCLICK", 8).commit();
        start();
        assertSame(again, ShadowDialog.getLatestDialog());
    }

    @Test
    public void allQuestionsPagedAndOpened() {
        Forum_HomeScreen home = start();
        waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("f0") != null);
        Forum_AllQuestionFragment all = (Forum_AllQuestionFragment) home.getSupportFragmentManager().findFragmentByTag("f0");
        // This is the fragment's own list, which grows in place as pages arrive.
        List<Forum_GetAllAnsQus> list = all.getGetallquelist();
        RecyclerView recycle = all.getFragmentAllQuestionBinding().recycle;
        waitFor(() -> list.size() >= 10);
        // Position 9 is the last of the first page of 10, and scrolling there starts the second
        // page.
        recycle.scrollToPosition(9);
        // the second page holds the two oldest verified questions; pending and removed ones never show
        waitFor(() -> list.size() == 12 && list.get(11) != null);
        assertEquals("How do you handle a candidate who stops answering calls?", list.get(0).getQuestion());
        // The oldest verified question, frId 1, comes last at index 11.
        assertEquals(Integer.valueOf(1), list.get(11).getFrId());
        assertEquals("Kovai Pumps", list.get(11).getCompanyName());

        View row = row(recycle, 11);
        assertEquals("12 comments", ((TextView) row.findViewById(R.id.CountComments)).getText().toString());
        row.performClick();
        // Tapping a row starts the full view with FORUMID set to the question's id and FROMPAGE
        // ALLPOST.
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(Forum_QustionFullview.class.getName(), open.getComponent().getClassName());
        assertEquals(1, open.getIntExtra("FORUMID", 0));
        assertEquals("ALLPOST", open.getStringExtra("FROMPAGE"));
    }

    private static Forum_MyPostFragment myPosts(Forum_HomeScreen home) {
        ((TabLayout) home.findViewById(R.id.tabLayout)).getTabAt(1).select();
        waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("f1") != null);
        Forum_MyPostFragment mine = (Forum_MyPostFragment) home.getSupportFragmentManager().findFragmentByTag("f1");
        waitFor(() -> mine.getGetmypostlist().size() == 3);
        return mine;
    }

    static View row(RecyclerView list, int position) {
        // It scrolls first so a holder for the position can be created, then waits for the layout
        // that binds it.
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static View row(Forum_MyPostFragment mine, int position) {
        return row(mine.getMyPostBinding().recycle, position);
    }

    @Test
    public void myPostsWithTheirVerifyStatus() {
        Forum_MyPostFragment mine = myPosts(start());
        // newest first: removed (2), waiting (0), posted (1)
        View removed = row(mine, 0), waiting = row(mine, 1), posted = row(mine, 2);
        // The removed row shows its removed mark and hides posted. The waiting row shows the menu,
        // while the posted row shows posted and hides the menu.
        assertEquals(View.VISIBLE, removed.findViewById(R.id.removed).getVisibility());
        assertEquals(View.GONE, removed.findViewById(R.id.posted).getVisibility());
        assertEquals(View.GONE, waiting.findViewById(R.id.posted).getVisibility());
        assertEquals(View.VISIBLE, waiting.findViewById(R.id.menuclicklay).getVisibility());
        assertEquals(View.VISIBLE, posted.findViewById(R.id.posted).getVisibility());
        assertEquals(View.GONE, posted.findViewById(R.id.menuclicklay).getVisibility());
    }

    @Test
    public void recycledRowShowsItsOwnStatus() {
        Forum_MyPostFragment mine = myPosts(start());
        RecyclerView list = mine.getMyPostBinding().recycle;
        row(mine, 0);
        // the row that showed the removed post (0) is reused for the posted one (2), then the waiting one (1)
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(0);
        // onBindViewHolder is called directly on the holder first bound to position 0. Any view
        // left visible by an earlier bind would still show, so each bind must set both marks.
        mine.getMypostadapter().onBindViewHolder(holder, 2);
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.removed).getVisibility());
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.posted).getVisibility());
        mine.getMypostadapter().onBindViewHolder(holder, 1);
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.removed).getVisibility());
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.posted).getVisibility());
    }

    @Test
    public void editOwnQuestionFromItsMenu() {
        Forum_HomeScreen home = start();
        Forum_MyPostFragment mine = myPosts(home);
        // Row 1 is the waiting question; its menu dialog leads to the edit screen with FROMEDIT
        // set to EDIT.
        row(mine, 1).findViewById(R.id.menuclicklay).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.editlay).performClick();
        Intent edit = shadowOf(home).getNextStartedActivity();
        assertEquals("EDIT", edit.getStringExtra("FROMEDIT"));
        // The edit screen is built from the recorded intent and opens filled with the current
        // question text.
        Forum_PostQuestions screen = Robolectric.buildActivity(Forum_PostQuestions.class, edit).setup().get();
        TextView field = screen.findViewById(R.id.question_field);
        assertEquals("Can we ask candidates for a short trial task?", field.getText().toString());
        field.setText("Can we ask candidates for a paid trial task?");
        screen.findViewById(R.id.postquestion_card).performClick();
        waitFor(screen::isFinishing);
        assertEquals("Question updated successfully", ShadowToast.getTextOfLatestToast());
        // Index 12 of forum_questions is the edited question. It keeps isVerify 0, and the screen
        // sets QUESTIONADD to 1.
        Map<String, String> row = ServerStandIn.rows("forum_questions").get(12);
        assertEquals("Can we ask candidates for a paid trial task?", row.get("question"));
        assertEquals("0", row.get("isVerify"));
        assertEquals(1, level.getInt("QUESTIONADD", 0));
    }

    @Test
    public void deleteOwnQuestion() {
        Forum_MyPostFragment mine = myPosts(start());
        // Row 0 is the removed post. After the delete the list drops to 2 and no longer holds that
        // object.
        Forum_GetMyPost removed = mine.getGetmypostlist().get(0);
        row(mine, 0).findViewById(R.id.menuclicklay).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.deletelay).performClick();
        // Delete asks for confirmation first, and "Yes" sends it.
        ShadowDialog.getLatestDialog().findViewById(R.id.YesButton).performClick();
        waitFor(() -> mine.getGetmypostlist().size() == 2);
        assertTrue(!mine.getGetmypostlist().contains(removed));
        assertEquals("Question deleted successfully", ShadowToast.getTextOfLatestToast());
        // Server row 13 is marked deleted 1 rather than being taken out of the table.
        assertEquals("1", ServerStandIn.rows("forum_questions").get(13).get("deleted"));
    }
}
