/*
 * Builds the July 2017 page: a 49-cell month grid, with holidays from resources marked on it and
 * listed below it. calendarOrder goes to FragmentBase.getCalendarTable. Each holiday date is then
 * mapped to a table cell, styled through setHolidayAttributes and given a click handler that
 * launches ActivityDetails. updateParallaxListView then receives the table, the dates and the
 * adapter to build the list. The dates and types arrays are paired by index.
 */
package com.galderel.holidaycalendar.months.year2017.jul;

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

public class FragmentJul2017 extends FragmentBase{
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Row 0 holds weekday initials. Six blanks at indices 7 to 12 put day 1 at index 13, the
        // Saturday column (13 % 7 = 6), and the 31st at index 43, so all six day rows are used.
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
        calendarOrder[10]="";
        calendarOrder[11]="";
        calendarOrder[12]="";
        calendarOrder[13]="1";
        calendarOrder[14]="2";
        calendarOrder[15]="3";
        calendarOrder[16]="4";
        calendarOrder[17]="5";
        calendarOrder[18]="6";
        calendarOrder[19]="7";
        calendarOrder[20]="8";
        calendarOrder[21]="9";
        calendarOrder[22]="10";
        calendarOrder[23]="11";
        calendarOrder[24]="12";
        calendarOrder[25]="13";
        calendarOrder[26]="14";
        calendarOrder[27]="15";
        calendarOrder[28]="16";
        calendarOrder[29]="17";
        calendarOrder[30]="18";
        calendarOrder[31]="19";
        calendarOrder[32]="20";
        calendarOrder[33]="21";
        calendarOrder[34]="22";
        calendarOrder[35]="23";
        calendarOrder[36]="24";
        calendarOrder[37]="25";
        calendarOrder[38]="26";
        calendarOrder[39]="27";
        calendarOrder[40]="28";
        calendarOrder[41]="29";
        calendarOrder[42]="30";
        calendarOrder[43]="31";
        calendarOrder[44]="";
        calendarOrder[45]="";
        calendarOrder[46]="";
        calendarOrder[47]="";
        calendarOrder[48]="";


        // Each entry must parse as an int, and holidayType needs at least holidayDates.length
        // entries, because both are indexed by the same i.
        final String[] holidayDates = getResources().getStringArray(R.array.jul_2017_holiday_dates);
        final String [] holidayType = getResources().getStringArray(R.array.jul_2017_holiday_type);

        View mRootView = inflater.inflate(R.layout.list_one_parallax, container, false);
        FragmentJul2017Adapter mAdapter = new FragmentJul2017Adapter(inflater);
        ParallaxListView mListView = getParallaxListView(mRootView, inflater);
        getFAB(mListView, mRootView);
        setMonthName("JULY 2017", mRootView);

        // The month is passed as 6 here and to setHolidayAttributes, in the numbering where
        // January is 0.
        TableLayout calendarLayout = getCalendarTable(calendarOrder, 6, 2017);
        //Mark holidays on the calendar
        for (int i=0; i<holidayDates.length; i++){
            // 12 is 7 header cells plus 6 blanks, minus 1 because day 1 sits at index 13. Example:
            // date "4" gives k = 16, so row 16 / 7 = 2 and column 16 % 7 = 2, matching
            // calendarOrder[16] = "4". This assumes the table keeps the array's 7-per-row layout.
            int k = Integer.parseInt(holidayDates[i])+12;
            TableRow tr = (TableRow)calendarLayout.getChildAt(k/7);
            TextView tv = (TextView)tr.getChildAt(k%7);
            // The listener is attached to the view that setHolidayAttributes hands back.
            tv = setHolidayAttributes(tv,6, 2017, k, Integer.parseInt(holidayType[i]));

            //Set Listener
            final int j = i;
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Context context = view.getContext();
                    Intent intent = new Intent(context, ActivityDetails.class);
                    // The "name" extra is the holiday's position in the resource arrays, not its
                    // text.
                    intent.putExtra("name", j);
                    // For example, date "4" produces "JUL 4, 2017".
                    intent.putExtra("month", "JUL "+holidayDates[j]+", 2017");
                    context.startActivity(intent);
                }
            });
        }
        // Passes the "JUL " prefix and "2017" year with the dates used for the grid.
        updateParallaxListView(mListView, calendarLayout, holidayDates, "JUL ","2017", mAdapter, mRootView);

        return  mRootView;
    }
}
