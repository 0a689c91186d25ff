/*
 * Checks under Robolectric that the old-post screen opens with its title, and that showPost opens
 * a dialog showing the post's heading, which its close button then dismisses.
 */
package brinoria.jobs.career.jobslibrary.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import brinoria.jobs.career.jobslibrary.R;

/** The old-post screen opens with its title, and a post opens in the full-screen reader. */
@RunWith(RobolectricTestRunner.class)
public class OldPostActivityTest {

    @Test
    public void titleAndReader() {
        // setup() takes the activity through create, start and resume, so its views exist before
        // they are read.
        OldPostActivity activity = Robolectric.buildActivity(OldPostActivity.class).setup().get();
        assertEquals("Old Posts", ((TextView) activity.findViewById(R.id.title)).getText().toString());

        OldPostActivity.showPost(activity, "Interview tips", "<p>Be on time</p>");
        // Robolectric's latest shown dialog is the one showPost just opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Interview tips", ((TextView) dialog.findViewById(R.id.sticky)).getText().toString());
        dialog.findViewById(R.id.btn_close).performClick();
        assertTrue(!dialog.isShowing());
    }
}
