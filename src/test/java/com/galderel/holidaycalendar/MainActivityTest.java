/*
 * Robolectric tests of the main screen: the pager opens on the current month, the drawer opens
 * from the toolbar and jumps to January of a year, and Back must be pressed twice to leave.
 */
package com.galderel.holidaycalendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void opensOnTheCurrentMonthPage() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        Calendar now = Calendar.getInstance();
        // Page = zero-based month, plus 12 for any year other than 2017; in March 2018 this is 2 +
        // 12 = 14.
        int expected = now.get(Calendar.MONTH) + (now.get(Calendar.YEAR) == 2017 ? 0 : 12);
        // Two years of twelve pages.
        assertEquals(24, activity.viewPager.getAdapter().getCount());
        assertEquals(expected, activity.viewPager.getCurrentItem());
    }

    @Test
    public void drawerTogglesFromToolbarAndJumpsToJanuaryOfAYear() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        DrawerLayout drawer = activity.findViewById(R.id.drawer);
        Toolbar toolbar = activity.findViewById(R.id.app_bar);
        View toggle = null;
        // The drawer toggle is the toolbar's ImageButton child; the loop keeps the last one it
        // finds.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) toggle = toolbar.getChildAt(i);
        }
        toggle.performClick();
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));

        ListView entries = activity.findViewById(R.id.fragment_nav_draw);
        assertEquals("2017", ((TextView) entries.getAdapter().getView(0, null, entries)).getText().toString());
        // Entry 1 jumps to page 12, January of the second year, and closes the drawer; entry 0,
        // labelled "2017", returns to page 0.
        entries.performItemClick(entries.getAdapter().getView(1, null, entries), 1, 1);
        settle(drawer);
        assertEquals(12, activity.viewPager.getCurrentItem());
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        // No settle here, since only the page is checked, not the drawer.
        entries.performItemClick(entries.getAdapter().getView(0, null, entries), 0, 0);
        assertEquals(0, activity.viewPager.getCurrentItem());
    }

    /** Runs the frames that slide the drawer; Robolectric draws none itself. */
    private static void settle(DrawerLayout drawer) {
        // 60 frames of 16 ms give about 960 ms of looper time; computeScroll moves the drawer one
        // step on each frame.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
    }

    @Test
    public void secondBackWithinTwoSecondsLeaves() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // The first Back only shows the toast; the clock is not advanced, so the second press
        // falls within the two seconds and finishes the activity.
        activity.onBackPressed();
        assertEquals("Press Back once again to exit!", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
