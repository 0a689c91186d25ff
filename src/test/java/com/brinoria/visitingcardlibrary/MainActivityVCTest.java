/*
 * Drives the card editor by calling its "Android" bridge directly, since the page's JavaScript
 * does not run here. The profile is seeded in preferences before each test, so the template's text
 * objects are filled from it. savePNG produces a download that ViewCardsVC lists, shares and
 * views. savetxt with saveTempPNG produces a saved card that DownloadActivityVC lists and
 * MainActivitysavedVC reopens with the edited JSON. The bottom sheet needs the main looper idled
 * after each open before its views exist.
 */
package com.brinoria.visitingcardlibrary;

import static com.brinoria.visitingcardlibrary.CardListVCTest.list;
import static com.brinoria.visitingcardlibrary.CardListVCTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import org.robolectric.RuntimeEnvironment;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;

/**
 * The card editor as the page drives it through the "Android" bridge (no JavaScript runs under Robolectric):
 * a download lands in ViewCardsVC (view, share); a saved card lands in DownloadActivityVC and reopens in
 * MainActivitysavedVC.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityVCTest {
    /**
     * Only four bytes, passed as base64 text because the bridge methods take base64 as the page
     * would send it.
     */
    static final String PNG = Base64.encodeToString(new byte[] {(byte) 0x89, 'P', 'N', 'G'}, 0);

    @Before
    public void profile() throws Exception {
        // Reuses the home test's FileProvider reset, as this test also shares through content
        // URIs.
        new HomepageVCTest().freshFileProviderRoots();
        Context app = RuntimeEnvironment.getApplication();
        // The name, company and first mobile number become the texts the templates are filled
        // with.
        SharedPreferenceVC prefs = new SharedPreferenceVC();
        prefs.putString(app, "name", "Asha Rao");
        prefs.putString(app, "company", "Acme");
        prefs.putString(app, "mobile_1", "9840012345");
    }

    static MainActivityVC.WebAppInterface bridge(MainActivityVC editor) {
        // Checks that the editor loaded its page before the bridge is taken from it.
        assertTrue(shadowOf(editor.getMWebView()).getLastLoadedUrl().startsWith("file:///android_asset/index.html"));
        return (MainActivityVC.WebAppInterface) shadowOf(editor.getMWebView()).getJavascriptInterface("Android");
    }

    @Test
    public void downloadViewAndShare() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), MainActivityVC.class)
                .putExtra("tag", "7").putExtra("pagetype", "Back");
        MainActivityVC.WebAppInterface page = bridge(Robolectric.buildActivity(MainActivityVC.class, open).setup().get());
        assertEquals("back", page.gettemplateside());
        // A back-side edit leaves the front JSON empty.
        assertEquals("", page.getfrontjsonvalue());
        JSONArray back = new JSONObject(page.getbackjsonvalue()).getJSONArray("objects");
        // Template 7's back keeps one object, filled with the company "Acme".
        assertEquals(1, back.length());
        assertEquals("Acme", back.getJSONObject(0).getString("text"));
        page.savePNG(PNG);

        // The controller is kept so the screen can be recreated at the end.
        ActivityController<ViewCardsVC> controller = Robolectric.buildActivity(ViewCardsVC.class).setup();
        ViewCardsVC cards = controller.get();
        assertEquals(1, list(cards).getAdapter().getItemCount());
        String label = ((TextView) row(cards, 0).findViewById(R.id.card_type)).getText().toString();
        assertTrue(label, label.matches("VisitingCard_\\d{8}_\\d{6}"));   // the label drops the extension
        String name = label + ".png";
        // card_book opens the bottom sheet; idling the main looper lets the fragment's transaction
        // run.
        row(cards, 0).findViewById(R.id.card_book).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment sheet = cards.getSupportFragmentManager().findFragmentByTag("ModalBottomSheet");
        // item_layout1 is the share entry and item_layout the view entry.
        sheet.requireView().findViewById(R.id.item_layout1).performClick();
        Intent send = shadowOf(cards).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", send.getType());
        // Shared under the downloads path with the label plus ".png".
        assertEquals("content://brinoria.jobs.career.placement/downloads/" + name, send.getParcelableExtra(Intent.EXTRA_STREAM).toString());

        row(cards, 0).findViewById(R.id.card_book).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        cards.getSupportFragmentManager().findFragmentByTag("ModalBottomSheet").requireView().findViewById(R.id.item_layout).performClick();
        Intent view = shadowOf(cards).getNextStartedActivity();
        // The viewed file lies under the app files dir in "Downloads".
        assertEquals(new File(cards.getFilesDir(), "Downloads/" + name).getAbsolutePath(), view.getStringExtra("filename"));
        assertNotNull(Robolectric.buildActivity(ViewCardImageVC.class, view).setup().get().getPhoto_view());

        row(cards, 0).findViewById(R.id.card_book).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        controller.recreate();   // rotation with the sheet open: the cards are listed again
        assertEquals(1, list(controller.get()).getAdapter().getItemCount());
    }

    @Test
    public void saveAndReopen() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), MainActivityVC.class)
                .putExtra("tag", "3").putExtra("pagetype", "Front");
        MainActivityVC.WebAppInterface page = bridge(Robolectric.buildActivity(MainActivityVC.class, open).setup().get());
        JSONObject card = new JSONObject(page.getfrontjsonvalue());
        // Editing the JSON here plays the page's part, so the reopened card must carry "A. Rao".
        card.getJSONArray("objects").getJSONObject(0).put("text", "A. Rao");   // the user's edit on the page
        // The card is saved as JSON together with a picture, and the saved list below then shows
        // one card.
        page.savetxt(card.toString());
        page.saveTempPNG(PNG);

        DownloadActivityVC saved = Robolectric.buildActivity(DownloadActivityVC.class).setup().get();
        assertEquals(1, list(saved).getAdapter().getItemCount());
        // Tapping a saved card reopens it in MainActivitysavedVC, not in the first editor.
        row(saved, 0).findViewById(R.id.card_book).performClick();
        Intent reopen = shadowOf(saved).getNextStartedActivity();
        assertEquals(MainActivitysavedVC.class.getName(), reopen.getComponent().getClassName());

        MainActivitysavedVC again = Robolectric.buildActivity(MainActivitysavedVC.class, reopen).setup().get();
        MainActivityVC.WebAppInterface reopened = bridge(again);
        // The tag "3" comes back as template number 3.
        assertEquals(3, reopened.gettemplatenumber());
        assertEquals("A. Rao", new JSONObject(reopened.getfrontjsonvalue()).getJSONArray("objects").getJSONObject(0).getString("text"));
        reopened.savetxt(reopened.getfrontjsonvalue());
        // Saving the reopened card writes a second JSON file rather than replacing the first, so
        // two are listed.
        assertEquals(2, new File(again.getFilesDir(), "SavedJSON").list().length);
    }
}
