/*
 * Builds the January 2017 page: a 49-cell month grid, with holidays from resources marked on it
 * and listed below it. The grid array goes to FragmentBase.getCalendarTable. Each holiday day is
 * then found in the table by index arithmetic, styled with setHolidayAttributes and wired to open
 * ActivityDetails on click. updateParallaxListView then joins the table, the dates and the adapter
 * into the scrolling list. The dates and types arrays are read together by index.
 */
package com.galderel.holidaycalendar.months.year2017.jan;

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

public class FragmentJan2017 extends FragmentBase{
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Row 0 holds weekday initials and rows 1 to 6 hold days. With no leading blanks, day 1
        // lands at index 7, the first (Sunday) column, and the 31st at index 37.
        String[] calendarOrder = new String[49];

        calendarOrder[0]="S";
        calendarOrder[1]="M";
        calendarOrder[2]="T";
        calendarOrder[3]="W";
        calendarOrder[4]="T";
        calendarOrder[5]="F";
        calendarOrder[6]="S";
        calendarOrder[7]="1";
        calendarOrder[8]="2";
        calendarOrder[9]="3";
        calendarOrder[10]="4";
        calendarOrder[11]="5";
        calendarOrder[12]="6";
        calendarOrder[13]="7";
        calendarOrder[14]="8";
        calendarOrder[15]="9";
        calendarOrder[16]="10";
        calendarOrder[17]="11";
        calendarOrder[18]="12";
        calendarOrder[19]="13";
        calendarOrder[20]="14";
        calendarOrder[21]="15";
        calendarOrder[22]="16";
        calendarOrder[23]="17";
        calendarOrder[24]="18";
        calendarOrder[25]="19";
        calendarOrder[26]="20";
        calendarOrder[27]="21";
        calendarOrder[28]="22";
        calendarOrder[29]="23";
        calendarOrder[30]="24";
        calendarOrder[31]="25";
        calendarOrder[32]="26";
        calendarOrder[33]="27";
        calendarOrder[34]="28";
        calendarOrder[35]="29";
        calendarOrder[36]="30";
        calendarOrder[37]="31";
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




        // Each entry must parse as an int, and holidayType must be at least as long as
        // holidayDates because both are read at the same index below.
        final String[] holidayDates = getResources().getStringArray(R.array.jan_2017_holiday_dates);
        final String [] holidayType = getResources().getStringArray(R.array.jan_2017_holiday_type);

        View mRootView = inflater.inflate(R.layout.list_one_parallax, container, false);
        FragmentJan2017Adapter mAdapter = new FragmentJan2017Adapter(inflater);
        ParallaxListView mListView = getParallaxListView(mRootView, inflater);
        getFAB(mListView, mRootView);
        setMonthName("JANUARY 2017", mRootView);

        // The month is passed as 0 both here and to setHolidayAttributes, giving the zero-based
        // numbering these calls share.
        TableLayout calendarLayout = getCalendarTable(calendarOrder, 0, 2017);
        //Mark holidays on the calendar
        for (int i=0; i<holidayDates.length; i++){
            // 6 is the 7 header cells minus 1, since day 1 is at index 7. Example: date "16" gives
            // k = 22, so row 22 / 7 = 3 and column 22 % 7 = 1 (Monday), which is calendarOrder[22]
            // = "16". This relies on the table keeping 7 cells per row in array order.
            int k = Integer.parseInt(holidayDates[i])+6;
            TableRow tr = (TableRow)calendarLayout.getChildAt(k/7);
            TextView tv = (TextView)tr.getChildAt(k%7);
            // The click listener goes on whatever view setHolidayAttributes returns.
            tv = setHolidayAttributes(tv,0, 2017, k, Integer.parseInt(holidayType[i]));

            //Set Listener
            final int j = i;
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Context context = view.getContext();
                    Intent intent = new Intent(context, ActivityDetails.class);
                    // The "name" extra is the index into the holiday arrays, not a holiday name.
                    intent.putExtra("name", j);
                    // For example, date "16" yields "JAN 16, 2017".
                    intent.putExtra("month", "JAN "+holidayDates[j]+", 2017");
                    context.startActivity(intent);
                }
            });
        }
        // The "JAN " prefix and "2017" year are passed with the same dates used to mark the grid.
        updateParallaxListView(mListView, calendarLayout, holidayDates, "JAN ","2017", mAdapter, mRootView);

        return  mRootView;
    }
}
