/*
 * Drives the add-article screen end to end under Robolectric. The My Articles add button starts
 * the screen, and blank inputs are refused with toasts. The image picker returns a cropped
 * picture, and the confirmed post becomes a new row in ServerStandIn's articles table. A second
 * test gives the add screen a picked file that does not exist, then checks that the screen stays
 * open and no upload copy is written. Each test first calls ArticleScreens.signedIn, which resets
 * ServerStandIn's data, so the row counts asserted here rely on that reset.
 */
package com.brinoria.jobslibrary.article_activity;

import static com.brinoria.jobslibrary.article_activity.ArticleScreens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import com.brinoria.jobslibrary.R;
import com.brinoria.jobslibrary.article_fragment.ArticleFragment;
import com.brinoria.jobslibrary.article_imagepicker.ArticleImagePickerActivity;
import com.brinoria.jobslibrary.article_models.ArticleMainChildItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

import brinoria.jobs.career.placement.ServerStandIn;

/** Writing an article from the "+" of My Articles: checks, the picked image, the upload, and the article in "mine". */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ArticleAddArticleActivityTest {

    @Test
    public void writePickAndUpload() throws Exception {
        ArticleScreens.signedIn("seed-token-1");
        ArticleMainActivity home = ArticleScreens.home();
        // Tab 1 is My Articles. Under Robolectric its add button only records the start, so the
        // test takes that intent and builds the activity from it, keeping any extras the fragment
        // added.
        ArticleScreens.tab(home, 1).requireView().findViewById(R.id.fabadd).performClick();
        Intent start = shadowOf(home).getNextStartedActivity();
        ArticleAddArticleActivity add = Robolectric.buildActivity(ArticleAddArticleActivity.class, start).setup().get();
        EditText title = add.findViewById(R.id.posttitle);
        EditText content = add.findViewById(R.id.postdetails);

        // an empty (or blank) title is refused first, then an empty content; nothing is sent
        title.setText("  ");
        content.setText("Body");
        add.findViewById(R.id.post_button).performClick();
        // The title is only spaces, yet the title toast appears, so the title check treats blank
        // text as empty and runs before the content check.
        assertEquals("Enter your article title", ShadowToast.getTextOfLatestToast());
        title.setText("Night shift pay");
        content.setText("");
        add.findViewById(R.id.post_button).performClick();
        assertEquals("Enter your article content", ShadowToast.getTextOfLatestToast());
        // Fourteen is the seeded row count. It is unchanged after two refused clicks, so neither
        // click reached the server. The new article is later read at index 14.
        assertEquals(14, ServerStandIn.rows("articles").size());

        // the picker opens the gallery and gives back the picture cut to 15.5:10.5
        add.findViewById(R.id.photocard).performClick();
        // The picker is started for a result, and its recorded intent is needed later to route the
        // picker's answer back to the add screen.
        Intent pickerIntent = shadowOf(add).getNextStartedActivityForResult().intent;
        ArticleImagePickerActivity picker = Robolectric.buildActivity(ArticleImagePickerActivity.class, pickerIntent).setup().get();
        Intent gallery = shadowOf(picker).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        // A real 620 by 620 PNG is written to the cache directory, so the picker gets a file URI
        // it can decode.
        File photo = new File(add.getCacheDir(), "gallery.png");
        Bitmap square = Bitmap.createBitmap(620, 620, Bitmap.Config.ARGB_8888);
        square.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            square.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // This plays the gallery answering with that file. The picker must then finish and leave a
        // result intent whose data points at the cropped image.
        shadowOf(picker).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertTrue(picker.isFinishing());
        Intent picked = shadowOf(picker).getResultIntent();
        Bitmap cropped = BitmapFactory.decodeFile(picked.getData().getPath());
        // The width of 620 is kept and the height becomes 620 × 10.5 / 15.5 = 420, so the crop
        // follows the 15.5:10.5 ratio taken from the width.
        assertEquals(620, cropped.getWidth());
        assertEquals(420, cropped.getHeight());

        // Delivering the picker's result makes the add screen copy the image into its files
        // directory. The file is non-empty right after receiveResult, so the copy is done before
        // the call returns.
        shadowOf(add).receiveResult(pickerIntent, Activity.RESULT_OK, picked);
        File saved = new File(add.getFilesDir(), "brinoria/upload/upload_jathagam_image_1.webp");
        assertTrue(saved.length() > 0);

        content.setText("Shift allowances explained.");
        add.findViewById(R.id.post_button).performClick();
        // A valid post first shows a confirmation dialog, and the upload starts only from that
        // dialog's post button.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("Your article will be posted once we have verified it", ((TextView) confirm.findViewById(R.id.title_msg)).getText().toString());
        confirm.findViewById(R.id.postcmt).performClick();
        // The upload answer arrives off the main thread, so await pumps the main looper until the
        // screen finishes.
        await(add::isFinishing);
        assertEquals(" Article added successfully.", ShadowToast.getTextOfLatestToast());
        // This is read only after the finish toast, so the value reflects the completed upload.
        assertEquals(1, ArticleFragment.Companion.getCalres());

        // Index 14 is the first row after the 14 seeded ones, so it is the article just posted. It
        // is stored with author 1 for this session and isVerify 0.
        Map<String, String> stored = ServerStandIn.rows("articles").get(14);
        assertEquals("Night shift pay", stored.get("title"));
        assertEquals("Shift allowances explained.", stored.get("content"));
        assertEquals("1", stored.get("author"));
        assertEquals("Sunrise Textiles", stored.get("companyName"));
        assertEquals("0", stored.get("isVerify"));
        // The recorded image size must equal the length of the file saved in the files directory.
        assertEquals(String.valueOf(saved.length()), ServerStandIn.rows("article_images").get(0).get("size"));

        // back on My Articles the list reloads with the new article, not yet verified
        ArticleFragment mine = ArticleScreens.tab(home, 1);
        // Home is not resumed on its own while the add screen is the one under test. The looper is
        // drained and onResume is called by hand, and the reload then takes My Articles from 2
        // rows to 3.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        mine.onResume();
        await(() -> ArticleScreens.rows(mine).size() == 3);
        ArticleMainChildItem first = ArticleScreens.rows(mine).get(0);
        assertEquals("Night shift pay", first.getTitle());
        // The new article leads the list and still carries isVerify 0.
        assertEquals(0, first.isVerify());
    }

    @Test
    public void pickedImageThatCannotBeReadLeavesTheScreenUsable() {
        ArticleScreens.signedIn("seed-token-1");
        // This is built without an intent, unlike the first test, because only the handling of the
        // picker result is exercised.
        ArticleAddArticleActivity add = Robolectric.buildActivity(ArticleAddArticleActivity.class).setup().get();
        add.findViewById(R.id.photocard).performClick();
        Intent pickerIntent = shadowOf(add).getNextStartedActivityForResult().intent;
        // the picked file is gone before the copy (e.g. removed from the gallery meanwhile)
        Uri gone = Uri.fromFile(new File(add.getCacheDir(), "gone.png"));
        shadowOf(add).receiveResult(pickerIntent, Activity.RESULT_OK, new Intent().setData(gone));
        // A failed copy must neither close the screen nor leave an upload file at the path a
        // successful copy would use.
        assertTrue(!add.isFinishing());
        assertTrue(!new File(add.getFilesDir(), "brinoria/upload/upload_jathagam_image_1.webp").exists());
    }
}
