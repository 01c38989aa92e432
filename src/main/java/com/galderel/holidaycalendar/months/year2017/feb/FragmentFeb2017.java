/*
 * Builds the February 2017 page: a 49-cell month grid, with holidays from resources marked on it
 * and listed below it. The grid array goes to FragmentBase.getCalendarTable. Each holiday day is
 * then located in the resulting table by arithmetic, styled with setHolidayAttributes and given a
 * click handler that opens ActivityDetails. The table, the dates and the adapter then go to
 * updateParallaxListView, which fills the scrolling list. The dates and types arrays are read in
 * parallel by index.
 */
package com.galderel.holidaycalendar.months.year2017.feb;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.nirhart.parallaxscroll.views.ParallaxListView;
import com.galderel.holidaycalendar.ActivityDetails;
import com.galderel.holidaycalendar.R;
import com.galderel.holidaycalendar.months.FragmentBase;

public class FragmentFeb2017 extends FragmentBase{
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Seven rows of seven cells: row 0 holds weekday initials, rows 1 to 6 hold the days. The
        // three blanks at indices 7 to 9 put day 1 at index 10, the Wednesday column (10 % 7 = 3).
        String[] calendarOrder = new String[49];

        calendarOrder[0]="S";
        calendarOrder[1]="M";
        calendarOrder[2]="T";
        calendarOrder[3]="W";
        calendarOrder[4]="T";
        calendarOrder[5]="F";
        calendarOrder[6]="S";
        calendarOrder[7]="";
        calendarOrder[8]="";
        calendarOrder[9]="";
        calendarOrder[10]="1";
        calendarOrder[11]="2";
        calendarOrder[12]="3";
        calendarOrder[13]="4";
        calendarOrder[14]="5";
        calendarOrder[15]="6";
        calendarOrder[16]="7";
        calendarOrder[17]="8";
        calendarOrder[18]="9";
        calendarOrder[19]="10";
        calendarOrder[20]="11";
        calendarOrder[21]="12";
        calendarOrder[22]="13";
        calendarOrder[23]="14";
        calendarOrder[24]="15";
        calendarOrder[25]="16";
        calendarOrder[26]="17";
        calendarOrder[27]="18";
        calendarOrder[28]="19";
        calendarOrder[29]="20";
        calendarOrder[30]="21";
        calendarOrder[31]="22";
        calendarOrder[32]="23";
        calendarOrder[33]="24";
        calendarOrder[34]="25";
        calendarOrder[35]="26";
        calendarOrder[36]="27";
        calendarOrder[37]="28";
        calendarOrder[38]="";
        calendarOrder[39]="";
        calendarOrder[40]="";
        calendarOrder[41]="";
        calendarOrder[42]="";
        calendarOrder[43]="";
        calendarOrder[44]="";
        calendarOrder[45]="";
        calendarOrder[46]="";
        calendarOrder[47]="";
        calendarOrder[48]="";


        // Every entry must parse as an int, and holidayType needs at least as many entries as
        // holidayDates, because the loop reads both at the same index.
        final String[] holidayDates = getResources().getStringArray(R.array.feb_2017_holiday_dates);
        final String [] holidayType = getResources().getStringArray(R.array.feb_2017_holiday_type);

        View mRootView = inflater.inflate(R.layout.list_one_parallax, container, false);
        FragmentFeb2017Adapter mAdapter = new FragmentFeb2017Adapter(inflater);
        ParallaxListView mListView = getParallaxListView(mRootView, inflater);
        getFAB(mListView, mRootView);
        setMonthName("FEBRUARY 2017", mRootView);

        // The month is passed as 1 here and to setHolidayAttributes, the same numbering the
        // January page gives as 0.
        TableLayout calendarLayout = getCalendarTable(calendarOrder, 1, 2017);
        //Mark holidays on the calendar
        for (int i=0; i<holidayDates.length; i++){
            // 9 is 7 header cells plus 3 leading blanks, minus 1 because day 1 sits at index 10.
            // Example: date "14" gives k = 23, so row 23 / 7 = 3 and column 23 % 7 = 2, which is
            // calendarOrder[23] = "14". This assumes the table rows keep the array's 7-per-row
            // order.
            int k = Integer.parseInt(holidayDates[i])+9;
            TableRow tr = (TableRow)calendarLayout.getChildAt(k/7);
            TextView tv = (TextView)tr.getChildAt(k%7);
            // The view returned by setHolidayAttributes is the one that receives the click
            // listener.
            tv = setHolidayAttributes(tv,1, 2017, k, Integer.parseInt(holidayType[i]));

            //Set Listener
            final int j = i;
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Context context = view.getContext();
                    Intent intent = new Intent(context, ActivityDetails.class);
                    // The "name" extra carries the holiday's index into the resource arrays, not
                    // its text.
                    intent.putExtra("name", j);
                    // For example, "14" becomes "FEB 14, 2017".
                    intent.putExtra("month", "FEB "+holidayDates[j]+", 2017");
                    context.startActivity(intent);
                }
            });
        }
        // The "FEB " prefix and "2017" year go to the base class along with the same dates array
        // used for the grid.
        updateParallaxListView(mListView, calendarLayout, holidayDates, "FEB ","2017", mAdapter, mRootView);

        return  mRootView;
    }
}
