/*
 * Exercises ArticleMainActivity as it is started with the url extra. It covers the two tabs, the
 * paged All and My Articles lists, opening a row, deleting an own article and recreating the
 * activity. Each test signs in through ArticleScreens, which resets ServerStandIn to its seed
 * data. Each tab's ArticleFragment is reached through ArticleScreens.tab, and its adapter rows are
 * read through ArticleScreens.rows. Answers arrive off the main thread, so every check after an
 * action waits with await or a looper loop.
 */
package com.brinoria.jobslibrary.article_activity;

import static com.brinoria.jobslibrary.article_activity.ArticleScreens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import org.robolectric.RuntimeEnvironment;

import com.brinoria.jobslibrary.R;
import com.brinoria.jobslibrary.article_fragment.ArticleFragment;
import com.brinoria.jobslibrary.article_models.ArticleMainChildItem;
import com.brinoria.jobslibrary.article_models.ArticleOnClickX;
import com.brinoria.jobslibrary.article_utils.ArticleViewTypes;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import brinoria.jobs.career.placement.ServerStandIn;

/** The article home as the employer drawer / home data open it: tabs, the paged lists, opening and deleting an article. */
@RunWith(RobolectricTestRunner.class)
public class ArticleMainActivityTest {

    @Test
    public void tabsListsAndPaging() throws Exception {
        ArticleScreens.signedIn("seed-token-1");
        ArticleMainActivity activity = ArticleScreens.home();
        TabLayout tabs = activity.getBinding().tabs;
        // The tab titles carry five spaces on each side, and the comparison is exact.
        assertEquals("     All Articles     ", tabs.getTabAt(0).getText().toString());
        assertEquals("     My Articles     ", tabs.getTabAt(1).getText().toString());

        // All: the 12 verified articles, newest first, in pages of 10; scrolling to the end loads the rest.
        ArticleFragment all = ArticleScreens.tab(activity, 0);
        // The first row of the first page is id 12, the newest verified article.
        assertEquals(12, ArticleScreens.rows(all).get(0).getId());
        RecyclerView list = all.requireView().findViewById(R.id.list);
        // Scrolling to the last adapter position starts the next page; rows leaves out loading
        // items, so only articles are counted.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        await(() -> ArticleScreens.rows(all).size() >= 12);
        // Ids run from 12 down to 1, so the second page follows the first with no gap or repeat.
        for (int i = 0; i < 12; i++) assertEquals(12 - i, ArticleScreens.rows(all).get(i).getId());

        // Mine: only the signed-in employer's articles, with their review state.
        ArticleFragment mine = ArticleScreens.tab(activity, 1);
        assertEquals(2, ArticleScreens.rows(mine).size());
        RecyclerView myList = mine.requireView().findViewById(R.id.list);
        await(() -> myList.findViewHolderForAdapterPosition(1) != null);
        // Row 0 is labelled Rejected and row 1 Not Verified, so each row shows text for its own
        // review state.
        assertEquals("Rejected", ((TextView) myList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.verifytxt)).getText().toString());
        assertEquals("Not Verified", ((TextView) myList.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.verifytxt)).getText().toString());

        // Pull to refresh reloads the first page in place of what was shown.
        SwipeRefreshLayout swipe = mine.requireView().findViewById(R.id.swipe);
        // SwipeRefreshLayout keeps its listener in the private field mListener. Reflection reaches
        // it so onRefresh runs as a pull would start it, which ties the test to that field name.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        // Refreshing is true at once and false after the reload. The count stays at 2, so the
        // first page replaces the rows shown instead of being appended.
        assertTrue(swipe.isRefreshing());
        await(() -> !swipe.isRefreshing());
        assertEquals(2, ArticleScreens.rows(mine).size());
    }

    @Test
    public void rowOpensTheArticle() {
        ArticleScreens.signedIn("seed-token-1");
        ArticleMainActivity activity = ArticleScreens.home();
        ArticleFragment all = ArticleScreens.tab(activity, 0);
        RecyclerView list = all.requireView().findViewById(R.id.list);
        await(() -> list.findViewHolderForAdapterPosition(0) != null);
        // Clicking the card of row 0 starts the full view with fromfragment allarticle and article
        // id 12, the newest.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_card).performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ArticleFullViewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("allarticle", started.getStringExtra("fromfragment"));
        assertEquals(12, ((ArticleOnClickX) started.getSerializableExtra("params")).getParams().getArticleId());
    }

    @Test
    public void deleteOwnArticleAfterConfirmation() {
        ArticleScreens.signedIn("seed-token-1");
        ArticleMainActivity activity = ArticleScreens.home();
        // Both tabs are opened before the delete, so the All tab's rows exist and can be checked
        // afterwards.
        ArticleFragment all = ArticleScreens.tab(activity, 0);
        ArticleFragment mine = ArticleScreens.tab(activity, 1);
        RecyclerView list = mine.requireView().findViewById(R.id.list);
        await(() -> list.findViewHolderForAdapterPosition(0) != null);

        // "No" keeps it.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.deleteview).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Do you want to delete this article?", ((TextView) dialog.findViewById(R.id.title_msg)).getText().toString());
        dialog.findViewById(R.id.NoButton).performClick();
        // "No" only closes the dialog; the row stays, and the same row's delete button is used
        // again below.
        assertFalse(dialog.isShowing());

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.deleteview).performClick();
        // "Yes" deletes row 0 of My Articles. One row remains, id 13, so the deleted article is id
        // 14.
        ShadowDialog.getLatestDialog().findViewById(R.id.YesButton).performClick();
        await(() -> ArticleScreens.rows(mine).size() == 1);
        assertEquals(13, ArticleScreens.rows(mine).get(0).getId());
        // the All tab keeps its rows
        assertEquals(10, ArticleScreens.rows(all).size());
        // A delete marks the server row with deleted 1 and keeps it, while id 13 stays at 0.
        Map<String, String> deleted = ServerStandIn.rows("articles").stream().filter(r -> r.get("id").equals("14")).findFirst().get();
        assertEquals("1", deleted.get("deleted"));
        assertEquals("0", ServerStandIn.rows("articles").stream().filter(r -> r.get("id").equals("13")).findFirst().get().get("deleted"));
    }

    @Test
    public void rotationKeepsOneSetOfTabs() throws Exception {
        ArticleScreens.signedIn("seed-token-1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleMainActivity.class).putExtra("url", "article");
        // The controller is kept so the same activity can be recreated as it would be on rotation.
        ActivityController<ArticleMainActivity> controller = Robolectric.buildActivity(ArticleMainActivity.class, intent).setup();
        await(() -> controller.get().getBinding().tabs.getTabCount() == 2);
        controller.recreate();
        ArticleMainActivity rotated = controller.get();
        // time for a second home-page answer to arrive, were one asked for
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertEquals(2, rotated.getBinding().tabs.getTabCount());
        assertEquals(2, rotated.getBinding().viewPager.getAdapter().getItemCount());
    }
}
