/*
 * Supplies the building blocks of a month page: a parallax list layout, a styled month header, a
 * 7-column calendar grid with today highlighted, holiday cells that open a details screen, and a
 * button that opens search. Grid cells share one index counted from the header row, so day d sits
 * at index d + offset, in row index / 7 and column index % 7. getCalendarTable must build the grid
 * before markHolidays styles its cells and before updateParallaxListView places it above the
 * holiday list. Today's date is read once, when the fragment object is created.
 */
package com.galderel.holidaycalendar.months;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.melnykov.fab.FloatingActionButton;
import com.nirhart.parallaxscroll.views.ParallaxListView;
import com.galderel.holidaycalendar.ActivityDetails;
import com.galderel.holidaycalendar.ActivitySearch;
import com.galderel.holidaycalendar.R;

import java.util.Calendar;

public class FragmentBase extends Fragment {
    /**
     * Read once per instance, so a page kept alive past midnight still marks the earlier day. The
     * month arguments below are compared to the 0-based currentMonth directly.
     */
    Calendar now = Calendar.getInstance();
    int currentMonth = now.get(Calendar.MONTH);
    int currentYear = now.get(Calendar.YEAR);
    int currentDay = now.get(Calendar.DAY_OF_MONTH);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The helpers below look up textView, list_view and fab by id in this layout.
        return inflater.inflate(R.layout.list_one_parallax, container, false);
    }
    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
    }

    public void setMonthName(String monthName, View v) {
        // Styles the view with id textView as the month banner: 30sp bold white centred text on
        // the primary color.
        TextView header = v.findViewById(R.id.textView);
        header.setText(monthName);
        header.setTextSize(30f);
        header.setPadding(15, 15, 15, 15);
        header.setGravity(Gravity.CENTER);
        header.setTypeface(null, Typeface.BOLD);
        header.setBackgroundColor(getResources().getColor(R.color.primaryColor));
        header.setTextColor(Color.WHITE);
    }

    public ParallaxListView getParallaxListView(View v, LayoutInflater inflater) {
        return v.findViewById(R.id.list_view);
    }

    public void getFAB(ParallaxListView listView, View v) {
        // Ties the button to the list's scrolling. A tap opens ActivitySearch from the button's
        // own context.
        FloatingActionButton fab = v.findViewById(R.id.fab);
        fab.attachToListView(listView);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Context context = v.getContext();
                Intent intent = new Intent(context, ActivitySearch.class);
                context.startActivity(intent);
            }
        });
    }

    /**
     * Builds a 7x7 grid. tableContents[0..6] fill the header row and [7..48] fill the six date
     * rows in reading order, so fewer than 49 entries throws ArrayIndexOutOfBoundsException.
     */
    public TableLayout getCalendarTable(String[] tableContents, int month, int year) {
        int[] offsets2017 = getResources().getIntArray(R.array.offsets_2017);
        int[] offsets2018 = getResources().getIntArray(R.array.offsets_2018);
        TableLayout tableLayout = new TableLayout(getActivity());
        AbsListView.LayoutParams tbl = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT);
        tableLayout.setLayoutParams(tbl);
        int k = 0;
        for (int u = 0; u < 7; u++) tableLayout.setColumnStretchable(u, true);      //stretch all columns to fill the width
        TableRow tableRow = new TableRow(getActivity());
        //Building first row of the table (the header row)
        for (int j = 0; j < 7; j++) {
            TextView textView = new TextView(getActivity());
            textView.setText(tableContents[k++]);
            textView.setTextSize(15f);
            textView.setTypeface(null, Typeface.BOLD);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(Color.BLACK);
            textView.setPadding(10, 30, 10, 10);
            tableRow.addView(textView);
        }
        tableLayout.addView(tableRow);
        //Building the other rows, continuing through tableContents after the header row
        for (int i = 1; i < 7; i++) {
            TableRow tableRow1 = new TableRow(getActivity());
            for (int j = 0; j < 7; j++, k++) {
                TextView textView = new TextView(getActivity());
                textView.setText(tableContents[k]);
                textView.setGravity(Gravity.CENTER);
                textView.setPadding(10, 10, 10, 10);
                textView.setTextSize(15f);
                textView.setTextColor(Color.BLACK);
                tableRow1.addView(textView);
            }
            tableLayout.addView(tableRow1);
        }
        // Highlights today only when this grid is the current month and year. The offset comes
        // from that year's resource array, or stays 0 for other years. For example, offset 3 and
        // day 10 give index 13: row 1 (the first date row, after header row 0), column 6.
        if (currentMonth == month && currentYear == year) {
            int i = 0;
            if (currentYear == 2018) {
                i = offsets2018[month];
            }
            if (currentYear == 2017) {
                i = offsets2017[month];
            }
            int row = (currentDay + i) / 7;
            int column = (currentDay + i) % 7;
            TableRow tableRow1 = (TableRow) tableLayout.getChildAt(row);
            TextView textView = (TextView) tableRow1.getChildAt(column);
            textView.setBackgroundResource(R.drawable.item_today);
            textView.setTextColor(Color.WHITE);
            textView.setTypeface(null, Typeface.BOLD);
        }
        return tableLayout;
    }

    /**
     * Type 0 gets the item_rh background and type 1 gets item_gh, each swapped for its _today
     * variant when position equals today's index (day + that year's offset) in the current month
     * and year. Any other type keeps its background but still gets bold white clickable text.
     * Because markHolidays runs after getCalendarTable, this replaces the plain today highlight on
     * a holiday.
     */
    public TextView setHolidayAttributes(TextView textView, int month, int year, int position, int holidayType) {
        int[] offsets2017 = getResources().getIntArray(R.array.offsets_2017);
        int[] offsets2018 = getResources().getIntArray(R.array.offsets_2018);
        if (holidayType == 0) {
            textView.setBackgroundResource(R.drawable.item_rh);
            if (currentMonth == month && currentYear == year) {
                if ((currentYear == 2018 && currentDay + offsets2018[month] == position) || (currentYear == 2017 && currentDay + offsets2017[month] == position))
                    textView.setBackgroundResource(R.drawable.item_rh_today);
            }
        } else if (holidayType == 1) {
            textView.setBackgroundResource(R.drawable.item_gh);
            if (currentYear == year && ((currentYear == 2018 && currentMonth == month && currentDay + offsets2018[month] == position) || (currentYear == 2017 && currentMonth == month && currentDay + offsets2017[month] == position)))
                textView.setBackgroundResource(R.drawable.item_gh_today);
        }
        textView.setTypeface(null, Typeface.BOLD);
        textView.setTextColor(Color.WHITE);
        textView.setClickable(true);
        return textView;
    }

    /**
     * Marks each holiday's day on the grid, day d at cell d + offset, and opens its details on tap
     * with the extras that the list rows send.
     */
    public void markHolidays(TableLayout calendarLayout, final String[] holidayDates, String[] holidayType,
                             int offset, int month, final int year, final String monthName) {
        // Each date is parsed as a day number, so a non-numeric entry throws
        // NumberFormatException, and holidayType must be at least as long as holidayDates. For
        // example, date "15" with offset 2 gives index 17: row 2, column 3.
        for (int i = 0; i < holidayDates.length; i++) {
            int k = Integer.parseInt(holidayDates[i]) + offset;
            TableRow tr = (TableRow) calendarLayout.getChildAt(k / 7);
            TextView tv = setHolidayAttributes((TextView) tr.getChildAt(k % 7), month, year, k, Integer.parseInt(holidayType[i]));
            // Copy of i for the listener, which sends holiday index j and a label joined as
            // monthName + date + ", " + year with no separator added.
            final int j = i;
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Context context = v.getContext();
                    Intent intent = new Intent(context, ActivityDetails.class);
                    intent.putExtra("name", j);
                    intent.putExtra("month", monthName + holidayDates[j] + ", " + year);
                    context.startActivity(intent);
                }
            });
        }
    }

    public ParallaxListView updateParallaxListView(ParallaxListView listView, TableLayout tableLayout, final String[] holidayDates,
                                                   final String monthName, final String year, BaseAdapter adapter, final View v) {
        // The grid becomes list position 0, so list positions run one ahead of holidayDates
        // indexes. Tapping position 3 opens holiday 2, and taps on the grid row itself are
        // ignored.
        listView.addParallaxedHeaderView(tableLayout);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position != 0) {
                    Context context = v.getContext();
                    Intent intent = new Intent(context, ActivityDetails.class);
                    intent.putExtra("name", position - 1);
                    intent.putExtra("month", monthName + holidayDates[position - 1] + ", " + year);
                    context.startActivity(intent);
                }
            }
        });
        return listView;
    }
}
