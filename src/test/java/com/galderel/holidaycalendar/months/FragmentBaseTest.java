/*
 * Checks that a month page marks today's cell. The mark is item_today on a plain day, and
 * item_rh_today or item_gh_today on a holiday of that type. todayMark sets the page's current date
 * fields and only then attaches the page, so the view is built with that date.
 */
package com.galderel.holidaycalendar.months;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;

import com.galderel.holidaycalendar.ActivityTest2;
import com.galderel.holidaycalendar.R;
import com.galderel.holidaycalendar.months.year2017.jan.FragmentJan2017;
import com.galderel.holidaycalendar.months.year2018.nov.FragmentNov2018;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FragmentBaseTest {

    /** Shows the page as if today were the given day of its month, and returns today's cell mark. */
    private int todayMark(FragmentBase page, int year, int month, int day, int offset) {
        // Set before the commit, so the view built in onCreateView sees this date; the month is
        // zero-based.
        page.currentYear = year;
        page.currentMonth = month;
        page.currentDay = day;
        ActivityTest2 host = Robolectric.setupActivity(ActivityTest2.class);
        // commitNow runs the transaction at once, so getView is ready on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        ListView list = (ListView) page.getView().findViewById(R.id.list_view);
        return shadowOf(com.galderel.holidaycalendar.MonthPagesTest.cell(list, day + offset).getBackground()).getCreatedFromResId();
    }

    @Test
    public void todayIsMarkedOnTheCurrentMonthPage() {
        // January 2017 has offset 6: the 2nd is a plain day and the 12th an rh holiday. November
        // 2018 starts on a Thursday, 6 + 5 - 1 = 10, and its 7th is a gh holiday.
        assertEquals(R.drawable.item_today, todayMark(new FragmentJan2017(), 2017, 0, 2, 6));
        assertEquals(R.drawable.item_rh_today, todayMark(new FragmentJan2017(), 2017, 0, 12, 6));
        assertEquals(R.drawable.item_gh_today, todayMark(new FragmentNov2018(), 2018, 10, 7, 10));
    }
}
