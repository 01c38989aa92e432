/*
 * Turns three index-aligned string arrays, held only by resource ID, into list rows: the dates
 * array fixes the row count, and each row shows that position's date and name in upper case, with
 * the name tinted pink when its type entry is "1".
 */
package com.galderel.holidaycalendar.months;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galderel.holidaycalendar.R;

/**
 * List rows for one month's holidays, one row per entry of that month's dates array; the type and
 * names arrays are index-aligned with it.
 */
public class FragmentMonthAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    /**
     * Its array's length is re-read from resources on each getCount call, so this ID alone sets
     * how many rows exist.
     */
    private int datesId;
    private int typeId;
    private int namesId;

    public FragmentMonthAdapter(LayoutInflater inflater, int datesId, int typeId, int namesId) {
        this.inflater = inflater;
        this.datesId = datesId;
        this.typeId = typeId;
        this.namesId = namesId;
    }

    public int getCount() {
        return inflater.getContext().getResources().getStringArray(datesId).length;
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        // Each call inflates a new row, so a pink tint from an earlier position never carries over
        // and needs no reset.
        RelativeLayout view = (RelativeLayout) inflater.inflate(R.layout.items, null);
        TextView textDate = view.findViewById(R.id.date);
        TextView textNotes = view.findViewById(R.id.holiday);
        // The type and names arrays must be at least as long as the dates array, or indexing by
        // position throws ArrayIndexOutOfBoundsException.
        String[] notesDates = view.getResources().getStringArray(datesId);
        String[] holidayType = view.getResources().getStringArray(typeId);
        textDate.setText(notesDates[position].toUpperCase());
        String[] notesHeadings = view.getResources().getStringArray(namesId);
        textNotes.setText(notesHeadings[position].toUpperCase());
        // Only the exact string "1" tints the name; any other type value keeps the layout's own
        // background.
        if (holidayType[position].equals("1")) {
            textNotes.setBackgroundColor(view.getResources().getColor(R.color.pink));
        }
        return view;
    }
}
