/*
 * Robolectric tests over all 24 pages of MainActivity's pager. For each page they check the month
 * header, where the first and last dates fall in the grid, the matching entry of the offsets
 * resource, and that each holiday both marks its cell and appears as a list row in the same order.
 * Two more tests tap a marked cell and a list row. cell and assertDetails are shared with the
 * other test classes.
 */
package com.galderel.holidaycalendar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Resources;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.Fragment;
import android.widget.ListView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class MonthPagesTest {
    /**
     * Resource name prefixes, indexed by page % 12.
     */
    private static final String[] MONTHS = {"jan", "feb", "mar", "apr", "may", "jun", "jul", "aug", "sep", "oct", "nov", "dec"};

    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);

    /**
     * No smooth scroll, so the page is current at once and its fragment can be looked up by the
     * pager's tag.
     */
    private ListView showPage(int page) {
        activity.viewPager.setCurrentItem(page, false);
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + page);
        return (ListView) fragment.getView().findViewById(R.id.list_view);
    }

    /**
     * The grid is list item 0, seven cells per row, with the weekday header at indexes 0-6; index
     * 32 gives row 4, column 4.
     */
    public static TextView cell(ListView list, int index) {
        TableLayout grid = (TableLayout) list.getAdapter().getView(0, null, list);
        return (TextView) ((TableRow) grid.getChildAt(index / 7)).getChildAt(index % 7);
    }

    /**
     * Builds a name such as "jan_2018_holiday_dates"; an unknown name gives identifier 0, and
     * getStringArray then throws Resources.NotFoundException.
     */
    private String[] array(String month, int year, String part) {
        Resources res = activity.getResources();
        return res.getStringArray(res.getIdentifier(month + "_" + year + "_holiday_" + part, "array", activity.getPackageName()));
    }

    @Test
    public void everyPageShowsItsGridAndHolidays() {
        for (int page = 0; page < 24; page++) {
            int year = 2017 + page / 12;
            String month = MONTHS[page % 12];
            ListView list = showPage(page);
            Calendar first = Calendar.getInstance();
            // Calendar months are zero-based, like page % 12.
            first.set(year, page % 12, 1);
            String header = first.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.US).toUpperCase() + " " + year;
            assertEquals(header, ((TextView) ((android.view.View) list.getParent()).findViewById(R.id.textView)).getText().toString());
            // Sunday is 1, so January 2018, which starts on a Monday (2), gives 6 + 2 - 1 = 7, and
            // the 1st sits at index 8.
            int offset = 6 + first.get(Calendar.DAY_OF_WEEK) - 1;
            int last = first.getActualMaximum(Calendar.DAY_OF_MONTH);
            assertEquals(header, "1", cell(list, 1 + offset).getText().toString());
            assertEquals(header, String.valueOf(last), cell(list, last + offset).getText().toString());
            // The offsets_2017 and offsets_2018 arrays must hold the same offset for each month.
            assertEquals(header, offset, activity.getResources().getIntArray(year == 2017 ? R.array.offsets_2017 : R.array.offsets_2018)[page % 12]);

            String[] dates = array(month, year, "dates");
            String[] types = array(month, year, "type");
            String[] names = array(month, year, "names");
            // One list row per holiday, plus the grid row.
            assertEquals(header, dates.length + 1, list.getAdapter().getCount());
            for (int i = 0; i < dates.length; i++) {
                // Type "1" expects item_gh, and any other value expects item_rh.
                int drawable = types[i].equals("1") ? R.drawable.item_gh : R.drawable.item_rh;
                TextView day = cell(list, Integer.parseInt(dates[i]) + offset);
                assertEquals(header + " " + dates[i], drawable, shadowOf(day.getBackground()).getCreatedFromResId());
                // Row i + 1 shows holiday i, with its name upper-cased.
                android.view.View row = list.getAdapter().getView(i + 1, null, list);
                assertEquals(dates[i], ((TextView) row.findViewById(R.id.date)).getText().toString());
                assertEquals(names[i].toUpperCase(), ((TextView) row.findViewById(R.id.holiday)).getText().toString());
            }
        }
    }

    /**
     * The title joins month, day and year as "JAN 26, 2017"; head2 holds the name, and details
     * holds the description.
     */
    static void assertDetails(Intent intent, String title, String name, String description) {
        ActivityDetails details = Robolectric.buildActivity(ActivityDetails.class, intent).setup().get();
        assertEquals(title, ((CollapsingToolbarLayout) details.findViewById(R.id.collapsing_toolbar)).getTitle().toString());
        assertEquals(name, ((TextView) details.findViewById(R.id.head2)).getText().toString());
        assertEquals(description, ((TextView) details.findViewById(R.id.details)).getText().toString());
    }

    @Test
    public void tappingAMarkedDayOpensItsDetails() {
        ListView list = showPage(0);
        // January 2017 starts on a Sunday, so its offset is 6 and the 26th is cell 32.
        cell(list, 26 + 6).performClick();
        assertDetails(shadowOf(activity).getNextStartedActivity(), "JAN 26, 2017", "Republic Day",
                "The Constitution of India came into force on 26 January 1950.");
    }

    @Test
    public void tappingAListRowOpensItsDetails() {
        // Page 14 is March 2018; list position 2 is its second holiday, since position 0 is the
        // grid.
        ListView list = showPage(14);
        list.performItemClick(list.getAdapter().getView(2, null, list), 2, 0);
        assertDetails(shadowOf(activity).getNextStartedActivity(), "MAR 2, 2018", "Holi",
                "The festival of colours that welcomes spring.");
    }
}
