/*
 * Supplies the rows of the September 2018 holiday list: each row is inflated from the items layout
 * and filled from three parallel resource arrays, the date, the holiday name and the holiday type,
 * all upper-cased. The row's position is the index into those arrays.
 */
package com.galderel.holidaycalendar.months.year2018.sep;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galderel.holidaycalendar.R;

public class FragmentSep2018Adapter extends BaseAdapter {
    /**
     * Used by getView to create each row view.
     */
    private LayoutInflater inflater;
    public FragmentSep2018Adapter(LayoutInflater inflater) {
        this.inflater = inflater;
    }
    /**
     * Fixed at 4; getView indexes the three September arrays with each position, so this count
     * must not exceed their length.
     */
    public int getCount() {
        return 4;
    }
    public Object getItem(int position) {
        return null;
    }
    public long getItemId(int position) {
        return 0;
    }
    /**
     * Looks up all three arrays again on every call, reading only entry position of each, and
     * never reuses convertView.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        RelativeLayout view = (RelativeLayout)inflater.inflate(R.layout.items, null);
        TextView textDate = view.findViewById(R.id.date);
        TextView textNotes = view.findViewById(R.id.holiday);
        String[] notesDates = view.getResources().getStringArray(R.array.sep_2018_holiday_dates);
        String[] holidayType = view.getResources().getStringArray(R.array.sep_2018_holiday_type);
        textDate.setText(notesDates[position].toUpperCase());
        String[] notesHeadings = view.getResources().getStringArray(R.array.sep_2018_holiday_names);
        textNotes.setText(notesHeadings[position].toUpperCase());
        // Only type "1" gets the pink background; any other type leaves the layout's default.
        if( holidayType[position].equals("1") )
        {
            textNotes.setBackgroundColor( view.getResources().getColor(R.color.pink) );
        }
        return view;
    }
}
