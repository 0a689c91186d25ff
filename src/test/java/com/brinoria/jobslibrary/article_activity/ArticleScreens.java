/*
 * Holds the steps the article tests share. signedIn starts and resets ServerStandIn and stores the
 * session token in the level preferences. home starts the article home and waits for its two tabs,
 * and tab switches pages and returns the loaded fragment. rows lists a fragment's content items,
 * and await pumps the main looper until a condition holds. Tests call signedIn first, so each
 * starts from the reset seed data.
 */
package com.brinoria.jobslibrary.article_activity;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.brinoria.jobslibrary.article_fragment.ArticleFragment;
import com.brinoria.jobslibrary.article_models.ArticleMainChildItem;
import com.brinoria.jobslibrary.article_utils.ArticleViewTypes;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import brinoria.jobs.career.placement.ServerStandIn;

/** The stand-in with its seed data, and the employer token the employer home hands the module. */
final class ArticleScreens {
    private ArticleScreens() {
    }

    static void signedIn(String token) {
        // reset follows start so the tables hold only the seed data, and the counts tests assert
        // hold whatever earlier tests changed.
        ServerStandIn.start();
        ServerStandIn.reset();
        Context app = RuntimeEnvironment.getApplication();
        // commit writes synchronously, unlike apply, so the token is stored before the next screen
        // is built.
        app.getSharedPreferences("level", Context.MODE_PRIVATE).edit().putString("article_apptoken", token).commit();
    }

    /** ArticleMainActivity as the employer drawer and the home data start it (class name, extra "url"). */
    static ArticleMainActivity home() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleMainActivity.class)
                .putExtra("url", "article");
        ArticleMainActivity activity = Robolectric.buildActivity(ArticleMainActivity.class, intent).setup().get();
        await(() -> activity.getBinding().tabs.getTabCount() == 2);
        return activity;
    }

    static ArticleFragment tab(ArticleMainActivity activity, int position) {
        activity.getBinding().viewPager.setCurrentItem(position, false);
        // ViewPager2's fragment adapter tags each fragment "f" plus its item id, which by default
        // is the position. The fragment exists only once the page is created, hence the wait.
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("f" + position) != null);
        ArticleFragment fragment = (ArticleFragment) activity.getSupportFragmentManager().findFragmentByTag("f" + position);
        // This also waits for the first rows to arrive, so a tab that loads no rows fails here.
        await(() -> rows(fragment).size() > 0);
        return fragment;
    }

    static List<ArticleMainChildItem> rows(ArticleFragment fragment) {
        List<ArticleMainChildItem> rows = new ArrayList<>();
        // Before the fragment has a view, an empty list is returned without touching the adapter.
        if (fragment.getView() == null) return rows;
        for (ArticleMainChildItem item : fragment.getMyItemAdapter().getValues()) {
            if (item.getViewTypes() != ArticleViewTypes.Loading) rows.add(item);
        }
        return rows;
    }

    /** Runs the main looper until the condition holds (answers arrive from OkHttp's threads). */
    static void await(BooleanSupplier condition) {
        // There are at most 300 tries about 10 ms apart, roughly 3 seconds, before the final
        // assertion fails with its message.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("condition not met in time", condition.getAsBoolean());
    }
}
