package com.galderel.holidaycalendar.months.year2018.jun;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;

import com.nirhart.parallaxscroll.views.ParallaxListView;
import com.galderel.holidaycalendar.R;
import com.galderel.holidaycalendar.months.FragmentBase;
import com.galderel.holidaycalendar.months.FragmentMonthAdapter;

/**
 * Builds the June 2018 page: a 7x7 month grid with the holidays marked, above a list of the
 * same holidays.
 */
public class FragmentJun2018 extends FragmentBase {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The weekday header, then six week rows; a date's cell index is its day plus 11.
        String[] calendarOrder = new String[]{"S", "M", "T", "W", "T", "F", "S",
                "", "", "", "", "", "1", "2",
                "3", "4", "5", "6", "7", "8", "9",
                "10", "11", "12", "13", "14", "15", "16",
                "17", "18", "19", "20", "21", "22", "23",
                "24", "25", "26", "27", "28", "29", "30",
                "", "", "", "", "", "", ""};

        String[] holidayDates = getResources().getStringArray(R.array.jun_2018_holiday_dates);
        String[] holidayType = getResources().getStringArray(R.array.jun_2018_holiday_type);

        View view = inflater.inflate(R.layout.list_one_parallax, container, false);
        FragmentMonthAdapter adapter = new FragmentMonthAdapter(inflater, R.array.jun_2018_holiday_dates,
                R.array.jun_2018_holiday_type, R.array.jun_2018_holiday_names);
        ParallaxListView listView = getParallaxListView(view, inflater);
        getFAB(listView, view);
        setMonthName("JUNE 2018", view);

        // The month is passed zero-based, so 5 means June.
        TableLayout calendarLayout = getCalendarTable(calendarOrder, 5, 2018);
        markHolidays(calendarLayout, holidayDates, holidayType, 11, 5, 2018, "JUN ");
        updateParallaxListView(listView, calendarLayout, holidayDates, "JUN ", "2018", adapter, view);
        return view;
    }
}
