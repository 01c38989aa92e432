/*
 * Shows the November 2018 calendar page: a fixed 7-column grid of weekday headers and day numbers
 * is turned into a table, and each holiday date read from the November resource arrays is
 * highlighted in that table and made clickable. Tapping a highlighted day opens ActivityDetails
 * with the holiday's index and a date label. The finished table, the date list and a
 * FragmentNov2018Adapter are then passed to updateParallaxListView for the scrolling list below
 * it.
 */
package com.galderel.holidaycalendar.months.year2018.nov;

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

/**
 * Holiday Calendar
 */

public class FragmentNov2018 extends FragmentBase {

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

       // The grid has 49 entries: 7 weekday headers, then 6 weeks of 7 cells with blanks before
       // the 1st and after the 30th, so grid index = day + 10.
       String [] calendarOrderNovember = new String[]   {"S","M","T","W","T","F","S",
                                                        "",  "",  "",  "",  "1","2","3",
                                                        "4", "5", "6", "7", "8", "9", "10",
                                                        "11","12","13","14","15","16","17",
                                                        "18","19","20","21","22","23","24",
                                                        "25","26","27","28","29","30","",
                                                        "",  "",  "",  "",  "",  "",  ""};


       // Parallel arrays: entry i of the dates and of the types describe the same holiday, so the
       // types array must be at least as long as the dates array, and every date must parse as an
       // integer.
       String [] notesDates = getResources().getStringArray(R.array.nov_2018_holiday_dates);
       String [] holidayTypes = getResources().getStringArray(R.array.nov_2018_holiday_type);

       View view = inflater.inflate(R.layout.list_one_parallax, container, false);
       FragmentNov2018Adapter adapter = new FragmentNov2018Adapter(inflater);

       // The list view is created first because getFAB takes it as an argument.
       ParallaxListView myListView = getParallaxListView(view, inflater);
       getFAB(myListView,view);

       setMonthName("NOVEMBER 2018",view);
       // The same 10 and 2018 are passed again to setHolidayAttributes below.
       TableLayout calendarLayout = getCalendarTable(calendarOrderNovember,10,2018);

       // the 1st of the month sits at cell 11 of the grid (after the weekday header row)
       for( int i =0     ; i < notesDates.length  ; i++  ){
           // Row = index / 7 and column = index % 7, assuming table row r holds grid cells 7r to
           // 7r+6; e.g. date "22" gives index 32, so row 4, column 4, the Thursday cell.
           TableRow calenderTableRow = (TableRow) calendarLayout.getChildAt( (Integer.parseInt(notesDates[i]) + 10) / 7 );
           TextView dateCell = (TextView) calenderTableRow.getChildAt( (Integer.parseInt(notesDates[i]) + 10) % 7 );
           // The grid index (day + 10) is passed here, not the day number.
           dateCell = setHolidayAttributes(dateCell, 10, 2018, Integer.parseInt(notesDates[i]) + 10, Integer.parseInt(holidayTypes[i]));
           // The listener needs a final copy of the loop counter to know which holiday was tapped.
           final int position = i;
           dateCell.setOnClickListener(new View.OnClickListener() {
               public void onClick(View v) {

                   Context context = v.getContext();
                   Intent intent = new Intent(context, ActivityDetails.class);
                   // "name" carries the holiday's index in the resource arrays; "month" carries a
                   // label such as "NOV 22, 2018" for a date of "22".
                   intent.putExtra("name",position);
                   intent.putExtra("month","NOV " + notesDates[position] + ", 2018");

                   context.startActivity(intent);
               }
           });
       }

       // Called only after the loop, so the table it receives already has every holiday cell
       // marked and clickable.
       updateParallaxListView(myListView, calendarLayout, notesDates, "NOV ", "2018", adapter,view);

       return view;
    }
}
