/*
 * Tests the card-maker home screen. With no card file, the view and saved buttons only show
 * toasts, the preview stays hidden past 5 s, and add opens the template grid. With a card file at
 * UtilsVC's storage path, the preview shows after 5 s, sharing sends it through a chooser as a
 * content URI, and tapping it opens the picture. A destroyed screen must survive the delayed
 * preview. The FileProvider cache is cleared before each test so its roots follow the current
 * application.
 */
package com.brinoria.visitingcardlibrary;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.core.content.FileProvider;

import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Map;
import java.nio.file.Files;
import java.time.Duration;

/** Card-maker home: the "no card yet" messages, the generated card's preview after 5 s, and its share. */
@RunWith(RobolectricTestRunner.class)
public class HomepageVCTest {

    /** FileProvider keeps its roots in a static cache, which would still hold an earlier test's files folder. */
    @Before
    public void freshFileProviderRoots() throws Exception {
        // sCache is static, so it is read with a null receiver; once it is empty, FileProvider
        // reads its path roots again on the next lookup.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    @Test
    public void noCardsYet() {
        // No card file exists in this test.
        HomepageVC home = Robolectric.buildActivity(HomepageVC.class).setup().get();
        home.findViewById(R.id.viewcard).performClick();
        assertEquals("There is no Visiting Card created.", ShadowToast.getTextOfLatestToast());
        home.findViewById(R.id.savedcard).performClick();
        assertEquals("There is no Visiting Card Saved.", ShadowToast.getTextOfLatestToast());
        // Six seconds passes the 5 s preview delay, and the layout still stays hidden.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(View.GONE, home.findViewById(R.id.showcardlay).getVisibility());
        home.findViewById(R.id.addimage).performClick();
        assertEquals(CardListVC.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void closedBeforeThePreviewShowsDoesNotCrash() throws Exception {
        // The card path comes from UtilsVC; its folder may not exist yet in a fresh test, hence
        // mkdirs.
        File card = new File(UtilsVC.Companion.getStoragedir(RuntimeEnvironment.getApplication()));
        card.getParentFile().mkdirs();
        Files.write(card.toPath(), new byte[] {1, 2, 3});
        // The screen is taken all the way to destroyed before the delayed preview is due.
        Robolectric.buildActivity(HomepageVC.class).setup().pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));   // the 5 s preview must not load into the destroyed screen
    }

    @Test
    public void previewAndShareGeneratedCard() throws Exception {
        File card = new File(UtilsVC.Companion.getStoragedir(RuntimeEnvironment.getApplication()));
        card.getParentFile().mkdirs();
        // Three arbitrary bytes are enough, since only the file's existence and visibility are
        // checked.
        Files.write(card.toPath(), new byte[] {1, 2, 3});
        HomepageVC home = Robolectric.buildActivity(HomepageVC.class).setup().get();
        // Six seconds passes the 5 s delay, so the preview is shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(View.VISIBLE, home.findViewById(R.id.showcardlay).getVisibility());

        home.findViewById(R.id.sharecardlay).performClick();
        // The started activity is a chooser; the share intent itself is its EXTRA_INTENT.
        Intent send = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        // The file is shared as a content URI under the autogenerate path, not as a file path.
        assertEquals("content://brinoria.jobs.career.placement/autogenerate/vcard_auto_generate.png",
                ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).toString());
        assertEquals("Shared by Placement Jobs", send.getStringExtra(Intent.EXTRA_TEXT));

        home.findViewById(R.id.showcardlay).performClick();
        // Tapping the preview passes the card's absolute path as "filename".
        assertEquals(card.getAbsolutePath(), shadowOf(home).getNextStartedActivity().getStringExtra("filename"));
    }
}
