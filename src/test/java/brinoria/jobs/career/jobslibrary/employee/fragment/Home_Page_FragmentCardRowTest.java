/*
 * Drives the home screen until its visiting-card section can be checked from both sides. A
 * registered employee is set up, the test waits until ShadowCardPage has captured the card page's
 * bridge, reads the card's front JSON through it, then calls its savePNG to store a card. cardRow
 * rebinds the list's last item after each step, so the row reflects the adapter's data at that
 * moment. find then walks the bound view tree for the ids the assertions need. plainContexts runs
 * after the test and clears the activity-contexts system property.
 */
package brinoria.jobs.career.jobslibrary.employee.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brinoria.visitingcardlibrary.ShadowCardPage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import brinoria.jobs.career.jobslibrary.R;
import brinoria.jobs.career.jobslibrary.employee.activity.Dynamic_Home_Activity;
import brinoria.jobs.career.jobslibrary.employee.activity.Dynamic_Home_ActivityTest;
import brinoria.jobs.career.jobslibrary.helper.Jobs_SharedPreference;
import brinoria.jobs.career.placement.ServerStandIn;
import brinoria.jobs.career.placement.host.AppHost;

/**
 * The feed's visiting card (issue 13, job 1): the home's template_14 item, the caller's, starts the card
 * page; its row stays hidden until the page's save stores the card, then shows it with its share button.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowCardPage.class)
public class Home_Page_FragmentCardRowTest {

    /**
     * System properties outlive a single test in the same JVM, so this one is cleared after each
     * test to keep it from changing how later tests create contexts.
     */
    @After
    public void plainContexts() {
        System.clearProperty("robolectric.createActivityContexts");
    }

    /**
     * Depth-first search for the first view with the given id: it returns the view itself on a
     * match, and null for a null view or when nothing below matches. A RecyclerView has no
     * children until it is laid out, so each one met is measured and laid out at 1000 by 2000
     * pixels before its children are searched.
     */
    private static View find(View view, int id) {
        if (view == null || view.getId() == id) return view;
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1000, 2000);
        }
        // The ViewGroup check sits in the loop condition, so a leaf view skips the loop and falls
        // through to null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), id);
            if (found != null) return found;
        }
        return null;
    }

    /** The home's last section (template_14) as the list binds it now. */
    private static View cardRow(RecyclerView rows) {
        // Takes the template_14 section to be the adapter's final item, so its index is the item
        // count minus one.
        int last = rows.getAdapter().getItemCount() - 1;
        // A fresh holder is created and bound rather than read from the screen, so the result
        // follows the adapter's current data even when that row is off-screen or not laid out.
        RecyclerView.ViewHolder holder = rows.getAdapter().createViewHolder(rows, rows.getAdapter().getItemViewType(last));
        rows.getAdapter().bindViewHolder(holder, last);
        return holder.itemView;
    }

    @Test
    public void cardRowAndShare() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ServerStandIn.start();
        ServerStandIn.reset();
        AppHost.install(app);
        Dynamic_Home_ActivityTest.registeredEmployee(app);
        new Jobs_SharedPreference().putString(app, "employee_id", "2");   // the card is the caller's: employee 2, no email
        // Cleared first, so the await below passes only once the card page started by this home
        // screen sets the bridge again.
        ShadowCardPage.bridge = null;
        Dynamic_Home_Activity home = Dynamic_Home_ActivityTest.startHome(app);
        Dynamic_Home_ActivityTest.await(() -> ShadowCardPage.bridge != null);
        String front = ShadowCardPage.bridge.getfrontjsonvalue();
        // The JSON is the assertion message, so a failure shows what the page received; "null" may
        // not appear anywhere in it, which catches any field left unset.
        assertTrue(front, front.contains("\"Blocked User\"") && front.contains("\"Gandhipuram\"") && !front.contains("null"));
        // Fragment 0 of the home pager is the home tab, and its jobListRecycle holds the sections.
        RecyclerView rows = home.adapter.getFragmen_List().get(0).getView().findViewById(R.id.jobListRecycle);
        assertEquals(View.GONE, cardRow(rows).getVisibility());   // no card stored yet: the row is hidden

        // A few bytes are Base64-encoded with flag 0 and handed to savePNG as the card image.
        // Idling the main looper then runs what the save posted before the row is rebound.
        ShadowCardPage.bridge.savePNG(Base64.encodeToString(new byte[] {(byte) 0x89, 'P', 'N', 'G'}, 0));
        shadowOf(Looper.getMainLooper()).idle();
        View row = cardRow(rows);
        assertEquals(View.VISIBLE, row.getVisibility());
        assertNotNull(find(row, R.id.brinoriaImg));
        View share = find(row, R.id.shareImgTR);
        assertEquals(View.VISIBLE, share.getVisibility());
        // Drains every activity start queued so far, so the next one read is the one the share
        // click causes.
        while (shadowOf(app).getNextStartedActivity() != null) { }
        share.performClick();
        // The share click starts a chooser whose EXTRA_INTENT wraps the send intent. That intent's
        // stream Uri must have the package name as its authority.
        Intent chooser = shadowOf(app).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri card = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertNotNull(card);
        assertEquals(app.getPackageName(), card.getAuthority());
    }
}
