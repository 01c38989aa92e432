/*
 * Supplies rows for the July 2017 holiday list. Every call inflates a new R.layout.items row and
 * sets the uppercased date and name found at that position in resource arrays. Type "1" entries
 * get a pink name background. The count is hard-coded, so the dates, names and types arrays each
 * need at least one entry.
 */
package com.galderel.holidaycalendar.months.year2017.jul;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galderel.holidaycalendar.R;

/**
 * Custom Implementation of BaseAdapter
 */

public class FragmentJul2017Adapter  extends BaseAdapter{
    /**
     * Passed in by the fragment and used for every row inflation.
     */
    private LayoutInflater inflater;

    public FragmentJul2017Adapter(LayoutInflater inflater) {
        this.inflater = inflater;
    }

    @Override
    public int getCount() {
        // Fixed at 1, not derived from the arrays, so only position 0 is ever requested.
        return 1;
    }

    @Override
    public Object getItem(int i) {
        // Returns no item object and id 0 for every row, so only getView supplies content.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // The recycled view argument is not reused. Each call inflates a new row and reads the
        // arrays again.
        RelativeLayout table = (RelativeLayout) inflater.inflate(R.layout.items,null);

        TextView date = table.findViewById(R.id.date);
        TextView holiday = table.findViewById(R.id.holiday);

        String [] dates = table.getResources().getStringArray(R.array.jul_2017_holiday_dates);
        String [] holidayType = table.getResources().getStringArray(R.array.jul_2017_holiday_type);

        date.setText(dates[i].toUpperCase());
        String [] hols = table.getResources().getStringArray(R.array.jul_2017_holiday_names);
        holiday.setText(hols[i].toUpperCase());

        // Only type "1" turns the name pink. Other types leave the layout's background unchanged.
        if(holidayType[i].equals("1")){
            holiday.setBackgroundColor(table.getResources().getColor(R.color.pink));
        }

        return table;
    }
}
