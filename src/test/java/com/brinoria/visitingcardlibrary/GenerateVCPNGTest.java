package com.brinoria.visitingcardlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.util.Base64;

import org.robolectric.RuntimeEnvironment;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * The feed's card: GenerateVCPNG loads the card page with the "Android" bridge; the page's calls fill the
 * template with the given fields (empty ones and their icons left out) and savePNG writes the card and
 * calls back. (The page's JavaScript does not run under Robolectric, so the test calls what it calls.)
 */
@RunWith(RobolectricTestRunner.class)
public class GenerateVCPNGTest {

    @Test
    public void fillsTemplateAndSavesCard() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        List<String> done = new ArrayList<>();
        GenerateVCPNG card = new GenerateVCPNG(app, "Asha Rao", "Engineer", "Acme", "", "9840012345", "",
                "asha@acme.example", "", "", "", "", "https://cdn.example/logo.png", "2",
                () -> { done.add("saved"); return Unit.INSTANCE; });
        assertTrue(shadowOf(card.getMWebView()).getLastLoadedUrl().startsWith("file:///android_asset/index.html?lang="));
        GenerateVCPNG.WebAppInterface bridge =
                (GenerateVCPNG.WebAppInterface) shadowOf(card.getMWebView()).getJavascriptInterface("Android");

        JSONObject json = new JSONObject(bridge.getfrontjsonvalue());
        JSONArray objects = json.getJSONArray("objects");
        StringBuilder kept = new StringBuilder();
        for (int i = 0; i < objects.length(); i++) {
            JSONObject o = objects.getJSONObject(i);
            kept.append(o.has("itemType") ? o.getString("itemType") + "=" + o.getString("text") : o.getString("src")).append(';');
        }
        assertEquals("Name=Asha Rao;designation=Engineer;companyName=Acme;phonenumberoneiconfolder/icon.png;"
                + "phonenumberone=9840012345;emailiconfolder/icon.png;email=asha@acme.example;", kept.toString());
        assertTrue(json.has("backgroundImage"));
        assertEquals(2, bridge.gettemplatenumber());
        assertEquals("https://cdn.example/logo.png", bridge.getlogosrc());

        bridge.savePNG(Base64.encodeToString(new byte[] {(byte) 0x89, 'P', 'N', 'G'}, 0));
        assertTrue(new File(UtilsVC.Companion.getStoragedir(app)).isFile());
        shadowOf(android.os.Looper.getMainLooper()).idle();   // the callback runs on the main thread
        assertEquals(List.of("saved"), done);
    }
}
