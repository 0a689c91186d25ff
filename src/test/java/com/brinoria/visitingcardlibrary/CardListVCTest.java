/*
 * Walks the card-template grid through its two modes, both shown by CardListVC. The plain grid
 * lists 50 templates, and tapping one starts CardListVC again with that template's tag while the
 * grid finishes. With a tag, the list shows two sides: "view" opens the side's screenshot, and the
 * card opens MainActivityVC with tag and side. The list and row helpers are shared with
 * MainActivityVCTest.
 */
package com.brinoria.visitingcardlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Template grid: a template opens its front/back pick; a side opens the editor with template and side, "view" the picture. */
@RunWith(RobolectricTestRunner.class)
public class CardListVCTest {

    @Test
    public void templateThenSide() {
        CardListVC grid = Robolectric.buildActivity(CardListVC.class).setup().get();
        assertEquals(50, list(grid).getAdapter().getItemCount());
        // Position 6 gives tag "7", so positions count from 0 and tags from 1.
        row(grid, 6).findViewById(R.id.card_type).performClick();
        Intent sides = shadowOf(grid).getNextStartedActivity();
        assertEquals("7", sides.getStringExtra("tag"));
        assertTrue(grid.isFinishing());

        CardListVC pick = Robolectric.buildActivity(CardListVC.class, sides).setup().get();
        assertEquals(2, list(pick).getAdapter().getItemCount());
        // Position 1 is the back side, as the screenshot name and pagetype "Back" show.
        row(pick, 1).findViewById(R.id.view_type).performClick();
        assertEquals("file:///android_asset/templatescreenshot/template7_back.webp",
                shadowOf(pick).getNextStartedActivity().getStringExtra("filename"));
        row(pick, 1).findViewById(R.id.card_type).performClick();
        Intent editor = shadowOf(pick).getNextStartedActivity();
        assertEquals(MainActivityVC.class.getName(), editor.getComponent().getClassName());
        assertEquals("7", editor.getStringExtra("tag"));
        assertEquals("Back", editor.getStringExtra("pagetype"));
    }

    static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.recyclerView);
    }

    /** The row at position, laid out so its clicks see their adapter position. */
    static View row(Activity activity, int position) {
        // Scrolling before measuring makes the layout bind the wanted position even when it lies
        // off screen.
        RecyclerView list = list(activity);
        list.scrollToPosition(position);
        // A fixed 1080 x 1920 measure and layout make RecyclerView create and bind view holders,
        // which the test does not do on its own.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // findViewHolderForAdapterPosition returns null for an unbound position, so a position the
        // layout did not reach fails here.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
