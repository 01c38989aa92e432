/*
 * Shows a swipeable pager of 24 month pages, January 2017 through December 2018, with a navigation
 * drawer driven from the toolbar. onCreate sets the content view first, then looks up the toolbar,
 * pager and drawer fragment from it. The adapter is attached before setCurrentItem so there are
 * pages to select, and the starting page follows today's month. Back is handled with a two-press
 * rule whose timestamp is kept in a static field.
 */
package com.galderel.holidaycalendar;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.Toast;

import com.galderel.holidaycalendar.months.year2017.apr.FragmentApr2017;
import com.galderel.holidaycalendar.months.year2017.aug.FragmentAug2017;
import com.galderel.holidaycalendar.months.year2017.dec.FragmentDec2017;
import com.galderel.holidaycalendar.months.year2017.feb.FragmentFeb2017;
import com.galderel.holidaycalendar.months.year2017.jan.FragmentJan2017;
import com.galderel.holidaycalendar.months.year2017.jul.FragmentJul2017;
import com.galderel.holidaycalendar.months.year2017.jun.FragmentJun2017;
import com.galderel.holidaycalendar.months.year2017.mar.FragmentMar2017;
import com.galderel.holidaycalendar.months.year2017.may.FragmentMay2017;
import com.galderel.holidaycalendar.months.year2017.nov.FragmentNov2017;
import com.galderel.holidaycalendar.months.year2017.oct.FragmentOct2017;
import com.galderel.holidaycalendar.months.year2017.sep.FragmentSep2017;
import com.galderel.holidaycalendar.months.year2018.apr.FragmentApr2018;
import com.galderel.holidaycalendar.months.year2018.aug.FragmentAug2018;
import com.galderel.holidaycalendar.months.year2018.dec.FragmentDec2018;
import com.galderel.holidaycalendar.months.year2018.feb.FragmentFeb2018;
import com.galderel.holidaycalendar.months.year2018.jan.FragmentJan2018;
import com.galderel.holidaycalendar.months.year2018.jul.FragmentJul2018;
import com.galderel.holidaycalendar.months.year2018.jun.FragmentJun2018;
import com.galderel.holidaycalendar.months.year2018.mar.FragmentMar2018;
import com.galderel.holidaycalendar.months.year2018.may.FragmentMay2018;
import com.galderel.holidaycalendar.months.year2018.nov.FragmentNov2018;
import com.galderel.holidaycalendar.months.year2018.oct.FragmentOct2018;
import com.galderel.holidaycalendar.months.year2018.sep.FragmentSep2018;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MainActivity extends AppCompatActivity {
    private Toolbar toolbar;
    ViewPager viewPager = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        toolbar = findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);
        // The action bar is non-null here because setSupportActionBar was just given the toolbar.
        getSupportActionBar().setHomeButtonEnabled(true);
        viewPager = findViewById(R.id.pager);
        FragmentManager fragmentManager = getSupportFragmentManager();
        viewPager.setAdapter(new MyAdapter(fragmentManager));
        // MONTH is 0-based (January is 0). In 2017 the page equals the month, so March 2017 opens
        // page 2. Otherwise 12 is added, so March of any other year opens page 14,
        // FragmentMar2018.
        Calendar now = Calendar.getInstance();
        int month = now.get(Calendar.MONTH);
        int year = now.get(Calendar.YEAR);
        if (year == 2017) {
            viewPager.setCurrentItem(month);
        } else {
            viewPager.setCurrentItem(month + 12);         //any other year opens on the 2018 pages
        }
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The drawer fragment is declared in the layout, so it exists after setContentView. setup
        // receives its id, the drawer layout view and the toolbar.
        NavigationDrawerFragment drawerFragment = (NavigationDrawerFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_nav_draw);
        drawerFragment.setup(R.id.fragment_nav_draw, findViewById(R.id.drawer), toolbar);
    }

    /**
     * Time in milliseconds of the last Back press. Being static, it is shared by every instance in
     * the process. It starts at 0, so the first press never exits.
     */
    private static long back_pressed;
    @Override
    public void onBackPressed() {
        // Exits only when this press comes less than 2000 ms after the previous one: presses at t
        // and t+1500 exit, while presses at t and t+2500 just show the toast again. The timestamp
        // is updated in both branches.
        if (back_pressed + 2000 > System.currentTimeMillis()) super.onBackPressed();
        else Toast.makeText(getBaseContext(), "Press Back once again to exit!", Toast.LENGTH_SHORT).show();
        back_pressed = System.currentTimeMillis();
    }

    /**
     * Maps pager positions to months by the order of the adds in getItem: positions 0-11 are
     * January-December 2017 and 12-23 are January-December 2018.
     */
    class MyAdapter extends FragmentPagerAdapter {
        List<Fragment> months = new ArrayList<>();
        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public android.support.v4.app.Fragment getItem(int i) {
            // Each call builds all 24 fragments and returns only the one at i.
            // FragmentPagerAdapter reuses fragments it has already created and calls getItem only
            // for positions it has not.
            List<Fragment> months = new ArrayList<>();
            months.add(new FragmentJan2017());
            months.add(new FragmentFeb2017());
            months.add(new FragmentMar2017());
            months.add(new FragmentApr2017());
            months.add(new FragmentMay2017());
            months.add(new FragmentJun2017());
            months.add(new FragmentJul2017());
            months.add(new FragmentAug2017());
            months.add(new FragmentSep2017());
            months.add(new FragmentOct2017());
            months.add(new FragmentNov2017());
            months.add(new FragmentDec2017());
            months.add(new FragmentJan2018());
            months.add(new FragmentFeb2018());
            months.add(new FragmentMar2018());
            months.add(new FragmentApr2018());
            months.add(new FragmentMay2018());
            months.add(new FragmentJun2018());
            months.add(new FragmentJul2018());
            months.add(new FragmentAug2018());
            months.add(new FragmentSep2018());
            months.add(new FragmentOct2018());
            months.add(new FragmentNov2018());
            months.add(new FragmentDec2018());
            return months.get(i);
        }
        @Override
        public int getCount() {
            // Must match the number of fragments added in getItem; a larger count would make
            // months.get(i) throw IndexOutOfBoundsException.
            return 24;
        }
    }
}
