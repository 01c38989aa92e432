/*
 * Robolectric tests of the search screen: opening it from a month page's round button, picking an
 * autocomplete suggestion, and the Go button with a known name and with other text. JUnit builds a
 * new test object for each test method, so every test gets a fresh ActivitySearch and field.
 * Details are checked through MonthPagesTest.assertDetails, which builds ActivityDetails from the
 * started intent.
 */
package com.galderel.holidaycalendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.PopupWindow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActivitySearchTest {

    /**
     * Built per test instance, including for the first test, which does not use it.
     */
    private final ActivitySearch search = Robolectric.setupActivity(ActivitySearch.class);
    private final AutoCompleteTextView field = search.findViewById(R.id.myautocomplete);

    @Test
    public void roundButtonOnAPageOpensSearch() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        int page = activity.viewPager.getCurrentItem();
        // A FragmentPagerAdapter tags its fragments "android:switcher:<pager id>:<position>", so
        // this finds the fragment of the page now shown.
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + page);
        fragment.getView().findViewById(R.id.fab).performClick();
        assertEquals(ActivitySearch.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pickingASuggestionOpensItsDetailsAndCloses() {
        field.requestFocus();
        field.setText("Rep");
        // Idling the main looper lets the filter deliver its results to the adapter before the
        // count is read.
        shadowOf(Looper.getMainLooper()).idle();
        // "Rep" must match exactly one entry.
        assertEquals(1, field.getAdapter().getCount());
        assertEquals("Republic Day", field.getAdapter().getItem(0));
        field.showDropDown(); // the window has no focus under Robolectric, so the list is shown here
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView suggestions = (ListView) popup.getContentView();
        suggestions.performItemClick(suggestions.getAdapter().getView(0, null, suggestions), 0, 0);
        MonthPagesTest.assertDetails(shadowOf(search).getNextStartedActivity(), "JAN 26, 2017", "Republic Day",
                "The Constitution of India came into force on 26 January 1950.");
        // The search screen closes itself once the details are started.
        assertTrue(search.isFinishing());
    }

    @Test
    public void goOpensATypedHolidayAndRejectsOtherText() {
        field.setText("Holi");
        search.findViewById(R.id.imageButton).performClick();
        Intent intent = shadowOf(search).getNextStartedActivity();
        MonthPagesTest.assertDetails(intent, "MAR 13, 2017", "Holi", "The festival of colours that welcomes spring.");

        // Text that only starts with a known name ("Holi") is rejected with a toast.
        field.setText("Holiday");
        search.findViewById(R.id.imageButton).performClick();
        assertEquals("No Match Found!", ShadowToast.getTextOfLatestToast());
        // getNextStartedActivity removes what it returns, so the Holi intent taken above is gone
        // and null proves the second click started nothing.
        assertNull(shadowOf(search).getNextStartedActivity());
    }
}
