/*
 * Opens the home screen through the real start chain and drives the feedback dialog that its
 * drawer opens. It checks which rows ServerStandIn records, and how the dialog reacts to empty
 * input, to recording and playback, and to a failing server. Setup reuses
 * Dynamic_Home_ActivityTest's prefs and its startHome and await helpers, so the home already shows
 * its tabs before the drawer is clicked. Each click on the feedback item shows a new dialog, which
 * is fetched as the latest dialog Robolectric has seen.
 */
package brinoria.jobs.career.jobslibrary.employee;

import static brinoria.jobs.career.jobslibrary.employee.activity.Dynamic_Home_ActivityTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.Map;

import brinoria.jobs.career.jobslibrary.R;
import brinoria.jobs.career.jobslibrary.employee.activity.Dynamic_Home_Activity;
import brinoria.jobs.career.jobslibrary.employee.activity.Dynamic_Home_ActivityTest;
import brinoria.jobs.career.placement.ServerStandIn;
import brinoria.jobs.career.placement.host.AppHost;

/** The feedback dialog of the home screen's drawer (Job_Helper.showFeedBack): text and voice feedback reach the stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Job_HelperTest {
    final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void registered() {
        ServerStandIn.start();
        ServerStandIn.reset();
        AppHost.install(app);
        // Also sets the activity-context property that plainContexts clears after each test.
        Dynamic_Home_ActivityTest.registeredEmployee(app);
    }

    @After
    public void plainContexts() {
        System.clearProperty("robolectric.createActivityContexts");
    }

    /**
     * Clicks the drawer's feedback item and returns the newest dialog. This relies on the click
     * showing the dialog at once, on the main thread.
     */
    Dialog feedback(Dynamic_Home_Activity home) {
        home.findViewById(R.id.navFeedback).performClick();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void textThenVoiceFeedback() throws Exception {
        Dynamic_Home_Activity home = Dynamic_Home_ActivityTest.startHome(app);
        // Later checks index from this count, so rows already present before the test do not
        // affect them.
        int before = ServerStandIn.rows("feedback").size();
        Dialog dialog = feedback(home);
        dialog.findViewById(R.id.txtSend).performClick();   // nothing typed: refused
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.edFeed)).setText("Nice app");
        ((EditText) dialog.findViewById(R.id.edEmail)).setText("kumar@mail.example");
        dialog.findViewById(R.id.txtSend).performClick();
        // await polls up to 100 times, advancing 100 ms of looper time per poll, until the send
        // request has reached ServerStandIn.
        await(() -> ServerStandIn.rows("feedback").size() == before + 1);
        // Rows are appended, so the new row sits at index before.
        Map<String, String> row = ServerStandIn.rows("feedback").get(before);
        // The text arrives form-encoded, so the space comes through as "+".
        assertEquals("Nice+app", row.get("feedback"));
        assertEquals("kumar@mail.example", row.get("email"));

        // Granting RECORD_AUDIO ahead of time lets the record button record without a permission
        // prompt.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // Every media source now reports a 3000 ms duration, so playback of the recorded file can
        // start without real audio.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        Dialog voice = feedback(home);
        // Switches the dialog from typed feedback to voice feedback.
        voice.findViewById(R.id.voiceCrd).performClick();
        View record = voice.findViewById(R.id.imageAudio);
        record.performClick();   // records
        assertEquals("Recording...", ((TextView) voice.findViewById(R.id.speakTxt)).getText().toString());
        voice.findViewById(R.id.txtSend).performClick();   // not ticked yet: refused
        assertTrue(voice.isShowing());
        record.performClick();   // pauses
        assertEquals(View.VISIBLE, voice.findViewById(R.id.doneLay).getVisibility());
        // The done control appears once recording is paused.
        voice.findViewById(R.id.done_Audio_Crd).performClick();   // ends it: play back
        assertEquals(View.VISIBLE, voice.findViewById(R.id.playAudio).getVisibility());
        // The recording is written under a Feedback folder in the app's files directory.
        assertTrue(new File(app.getFilesDir(), "Feedback").isDirectory());
        voice.findViewById(R.id.playImg).performClick();
        // The play label turns to "Pause" while playback runs.
        assertEquals("Pause", ((TextView) voice.findViewById(R.id.playTxt)).getText().toString());
        voice.findViewById(R.id.txtSend).performClick();
        // A complete voice send closes the dialog; the upload is awaited separately below.
        assertFalse(voice.isShowing());
        // The voice upload adds the second row, after the text row.
        await(() -> ServerStandIn.rows("feedback").size() == before + 2);
    }

    @Test
    public void failedFeedbackClosesTheLoading() throws Exception {
        Dynamic_Home_Activity home = Dynamic_Home_ActivityTest.startHome(app);
        // ServerStandIn now fails requests to the feedback path, so the send takes its error
        // route.
        ServerStandIn.setFailing("/apps/appfeedback.php", true);
        Dialog dialog = feedback(home);
        ((EditText) dialog.findViewById(R.id.edFeed)).setText("Nice app");
        dialog.findViewById(R.id.txtSend).performClick();
        // The send shows a loading dialog, which becomes the latest dialog.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        await(() -> !loading.isShowing());   // the screen is not left blocked
    }
}
