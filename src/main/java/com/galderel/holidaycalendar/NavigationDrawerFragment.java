/*
 * Shows a drawer list with one calendar-icon row per year in a fixed array, and turns a tap on a
 * row into a jump of the host activity's pager followed by closing the drawer. onCreateView builds
 * the rows and listeners, while setup supplies the drawer and container views those listeners
 * need. So setup must run before the first tap, or drawerLayout is still null when a row is
 * clicked.
 */
package com.galderel.holidaycalendar;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The navigation drawer: one ViewNavDraw entry per year of the pager. Tapping one shows January of
 * that year and closes the drawer.
 */
public class NavigationDrawerFragment extends Fragment {
    /**
     * Assigned only in setup, which is why a tap before setup has no drawer to close.
     */
    private DrawerLayout drawerLayout;
    private View containerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView drawerList = (ListView) inflater.inflate(R.layout.fragment_navigation_drawer, container, false);
        final List<ViewNavDraw> entries = new ArrayList<>();
        for (String year : new String[]{"2017", "2018"}) {
            ViewNavDraw entry = new ViewNavDraw();
            entry.drawer_element = year;
            entry.icon = android.R.drawable.ic_menu_my_calendar;
            entries.add(entry);
        }
        // The super call inflates the simple_list_item_1 row, whose root is a TextView, so the
        // cast holds. Its default text is then replaced with drawer_element.
        drawerList.setAdapter(new ArrayAdapter<ViewNavDraw>(getActivity(), android.R.layout.simple_list_item_1, entries) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView row = (TextView) super.getView(position, convertView, parent);
                row.setText(entries.get(position).drawer_element);
                // Puts the icon on the left side; a 0 for the other sides means no drawable there.
                row.setCompoundDrawablesWithIntrinsicBounds(entries.get(position).icon, 0, 0, 0);
                return row;
            }
        });
        drawerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The pager holds 12 pages a year, so January of entry n is page 12 * n.
                ((MainActivity) getActivity()).viewPager.setCurrentItem(position * 12);
                drawerLayout.closeDrawer(containerView);
            }
        });
        return drawerList;
    }

    /**
     * Ties the drawer toggle to the toolbar; fragmentId is this fragment's id in the layout.
     */
    public void setup(int fragmentId, DrawerLayout drawerLayout, Toolbar toolbar) {
        this.drawerLayout = drawerLayout;
        containerView = getActivity().findViewById(fragmentId);
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(getActivity(), drawerLayout, toolbar,
                R.string.drawer_open, R.string.drawer_close);
        drawerLayout.addDrawerListener(drawerToggle);
        // Matches the toggle's icon to the drawer's current open or closed state.
        drawerToggle.syncState();
    }
}
