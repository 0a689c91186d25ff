/*
 * Opens the home screen as a registered employee, taps every visible clickable view in every
 * section of the home tab, and records what each tap starts. Each position is scrolled to and the
 * looper idled so it gets bound, then clickables gathers the visible views that have click
 * listeners. Every started intent is keyed either by its component's short class name or, when it
 * has no component, by its action and data. The sorted set of keys must include each expected
 * screen and link, and must contain no VIEW with null data.
 */
package brinoria.jobs.career.jobslibrary.employee.fragment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import brinoria.jobs.career.jobslibrary.employee.activity.Dynamic_Home_Activity;
import brinoria.jobs.career.jobslibrary.employee.activity.Dynamic_Home_ActivityTest;
import brinoria.jobs.career.placement.ServerStandIn;
import brinoria.jobs.career.placement.host.AppHost;

/** The home tab's sections render from the stand-in's templates, and a tap on each item opens what it names. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Home_Page_FragmentTest {
    final Application app = RuntimeEnvironment.getApplication();

    /**
     * Collects, depth first, every view with a click listener under the given one. A view that is
     * not VISIBLE is skipped together with its whole subtree, since hidden views cannot be tapped.
     */
    static void clickables(View view, List<View> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view.hasOnClickListeners()) out.add(view);
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) clickables(group.getChildAt(i), out);
        }
    }

    @Test
    public void sectionsOpenWhatTheyName() throws Exception {
        ServerStandIn.start();
        ServerStandIn.reset();
        AppHost.install(app);
        Dynamic_Home_ActivityTest.registeredEmployee(app);
        Dynamic_Home_Activity home = Dynamic_Home_ActivityTest.startHome(app);
        System.clearProperty("robolectric.createActivityContexts");
        // Drains the starts queued while home opened, so they are not counted as taps on sections.
        while (shadowOf(app).getNextStartedActivity() != null) { }
        Home_Page_Fragment page = (Home_Page_Fragment) home.adapter.getFragmen_List().get(0);
        RecyclerView sections = page.binding.jobListRecycle;
        // Waits for the first bound child, so the adapter has its items before the loop reads its
        // count.
        Dynamic_Home_ActivityTest.await(() -> sections.getChildCount() > 0);
        TreeSet<String> opened = new TreeSet<>();
        // Gives every media source a duration of 4000 ms and no preparation delay, so any data
        // source a section sets on a MediaPlayer resolves under Robolectric.
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(4000, 0));   // how to speak
        for (int i = 0; i < sections.getAdapter().getItemCount(); i++) {
            // Scrolling and then idling 300 ms lets the list bind position i. If it still has no
            // holder, the position is skipped and that section adds nothing to opened.
            sections.scrollToPosition(i);
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
            RecyclerView.ViewHolder row = sections.findViewHolderForAdapterPosition(i);
            if (row == null) continue;
            List<View> items = new ArrayList<>();
            clickables(row.itemView, items);
            for (View item : items) {
                item.performClick();
                // Drains every start the click caused, because one tap can start more than one
                // activity.
                for (Intent started; (started = shadowOf(app).getNextStartedActivity()) != null; ) {
                    opened.add((started.getComponent() != null ? started.getComponent().getShortClassName()
                            : started.getAction() + " " + started.getData()));
                }
            }
        }
        String prefix = "brinoria.jobs.career.jobslibrary.";
        // Each expected entry must appear at least once; extra entries in opened do not fail the
        // test.
        for (String screen : new String[] {
                "com.brinoria.jobslibrary.article_activity.ArticleMainActivity",   // modules by the class names the data gives
                "com.brinoria.jobslibrary.forum_activity.Forum_HomeScreen",
                "com.brinoria.visitingcardlibrary.HomepageVC",
                "com.example.mylibrary.MainActivity2",
                "android.intent.action.VIEW https://www.youtube.com/watch?v=abcdefghijk",   // the slider's video
                prefix + "employee.activity.Dynamic_Job_List_Activity",   // my jobs, sectors, district and category counts
                prefix + "Activity.NotificationActivity",
                prefix + "Activity.SavedNotification",
                prefix + "Activity.Testimonial",
                prefix + "employee.activity.Job_Search_Activity",
                prefix + "employee.activity.Job_Filter_Activity",
                prefix + "Activity.OldPostActivity",
                prefix + "Activity.CategoryActivity",
                prefix + "Activity.Specialized_Jobs",   // learning videos
                "android.intent.action.VIEW market://details?id=brinoria.jobs.career.placement"}) {
            assertTrue(screen, opened.contains(screen));
        }
        // A VIEW intent whose data is null would be recorded with the text null, and no such entry
        // may appear.
        assertFalse(opened.toString(), opened.contains("android.intent.action.VIEW null"));   // the banner's slides open what they name
    }
}
