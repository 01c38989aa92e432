/*
 * Lets the user pick or type a holiday name and opens ActivityDetails for it. holiday_names feeds
 * an AutoCompleteTextView. Choosing a suggestion, or pressing the button with an exact name, runs
 * the item listener. That listener scans twelve fixed index ranges of the same array, one per
 * month. The match's offset within its month becomes the details index, the month abbreviation
 * plus that month's 2017 date string becomes the title, and then the search screen finishes.
 */
package com.galderel.holidaycalendar;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.Toast;

import java.util.Arrays;

/**
 * The activity registers itself as text watcher, but the three callbacks are empty, so typing
 * drives only the adapter's own filtering.
 */
public class ActivitySearch extends AppCompatActivity implements TextWatcher {

    AutoCompleteTextView myAutoComplete;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);

        // holiday_names is both the suggestion list and the lookup table for monthSearch. It must
        // hold 81 names ordered by month, January's at 0-10, February's at 11-15, through
        // December's at 76-80, matching the ranges in the listener.
        final String[] holiday_list_full=getResources().getStringArray(R.array.holiday_names);

        final ImageButton go=findViewById(R.id.imageButton);

        // Only the 2017 date arrays are loaded, so every title this screen builds names 2017.
        final String [] jan_2017_holiday_dates=getResources().getStringArray(R.array.jan_2017_holiday_dates);
        final String [] feb_2017_holiday_dates=getResources().getStringArray(R.array.feb_2017_holiday_dates);
        final String [] mar_2017_holiday_dates=getResources().getStringArray(R.array.mar_2017_holiday_dates);
        final String [] apr_2017_holiday_dates=getResources().getStringArray(R.array.apr_2017_holiday_dates);
        final String [] may_2017_holiday_dates=getResources().getStringArray(R.array.may_2017_holiday_dates);
        final String [] jun_2017_holiday_dates=getResources().getStringArray(R.array.jun_2017_holiday_dates);
        final String [] jul_2017_holiday_dates=getResources().getStringArray(R.array.jul_2017_holiday_dates);
        final String [] aug_2017_holiday_dates=getResources().getStringArray(R.array.aug_2017_holiday_dates);
        final String [] sep_2017_holiday_dates=getResources().getStringArray(R.array.sep_2017_holiday_dates);
        final String [] oct_2017_holiday_dates=getResources().getStringArray(R.array.oct_2017_holiday_dates);
        final String [] nov_2017_holiday_dates=getResources().getStringArray(R.array.nov_2017_holiday_dates);
        final String [] dec_2017_holiday_dates=getResources().getStringArray(R.array.dec_2017_holiday_dates);

        myAutoComplete = findViewById(R.id.myautocomplete);
        myAutoComplete.addTextChangedListener(this);

        ArrayAdapter<String> adapter=new ArrayAdapter<String>(this, android.R.layout.simple_dropdown_item_1line, holiday_list_full);
        myAutoComplete.setAdapter(adapter);
        myAutoComplete.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // The listener reads the field's text and ignores parent and position, which lets
                // the button call it with a null parent and position 0.
                String selectedHoliday=myAutoComplete.getEditableText().toString();
                Context context = v.getContext();
                Intent intent=new Intent(context, ActivityDetails.class);
                // All twelve months are scanned even after a match, and the same intent object is
                // reused. A name present in two ranges would start ActivityDetails twice, with the
                // second range's extras replacing the first. Example: a name at index 13 lies in
                // FEB's range 11-15, giving position 2 and the title "FEB " +
                // feb_2017_holiday_dates[2] + ", 2017".
                monthSearch(selectedHoliday,0,10,"JAN",jan_2017_holiday_dates,holiday_list_full,intent,context);
                monthSearch(selectedHoliday,11,15,"FEB",feb_2017_holiday_dates,holiday_list_full,intent,context);
                monthSearch(selectedHoliday,16,19,"MAR",mar_2017_holiday_dates,holiday_list_full,intent,context);
                monthSearch(selectedHoliday,20,33,"APR",apr_2017_holiday_dates,holiday_list_full,intent,context);
                monthSearch(selectedHoliday,34,38,"MAY",may_2017_holiday_dates,holiday_list_full,intent,context);
                monthSearch(selectedHoliday,39,44,"JUN",jun_2017_holiday_dates,holiday_list_full,intent,context);
                monthSearch(selectedHoliday,45,45,"JUL",jul_2017_holiday_dates,holiday_list_full,intent,context);
                monthSearch(selectedHoliday,46,52,"AUG",aug_2017_holiday_dates,holiday_list_full,intent,context);
                monthSearch(selectedHoliday,53,63,"SEP",sep_2017_holiday_dates,holiday_list_full,intent,context);
                monthSearch(selectedHoliday,64,71,"OCT",oct_2017_holiday_dates,holiday_list_full,intent,context);
                monthSearch(selectedHoliday,72,75,"NOV",nov_2017_holiday_dates,holiday_list_full,intent,context);
                monthSearch(selectedHoliday,76,80,"DEC",dec_2017_holiday_dates,holiday_list_full,intent,context);
                // finish runs whether or not a month matched, so the search screen closes in both
                // cases and going back from the details skips it.
                ActivitySearch.this.finish();
            }
        });



        // The button opens a holiday whose name is typed in full as picking it does, and otherwise
        // shows the message.
        go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The match is exact and case-sensitive against the full list; a prefix or
                // different capitalization shows the toast instead.
                if (Arrays.asList(holiday_list_full).contains(myAutoComplete.getText().toString())) {
                    myAutoComplete.getOnItemClickListener().onItemClick(null, view, 0, 0);
                    return;
                }
                Toast.makeText(getBaseContext(), "No Match Found!", Toast.LENGTH_SHORT).show();
            }
        });
    }

    // Looks up the holiday in the index range of one month and opens its details
    void monthSearch(String holiday_name, int start, int end, String month, String[] holiday_dates, String[] holiday_names, Intent intent, Context context){
        // end is inclusive and both bounds are indices into holiday_names, so end must be below
        // its length. c - start is the offset within the month. It must be below holiday_dates'
        // length, since it indexes that array and, through the "name" extra, ActivityDetails'
        // month arrays.
        for(int c = start; c<=end; c++){
            if(holiday_name.equals(holiday_names[c])) {
                int position = c - start;
                intent.putExtra("name", position);
                // The title starts with the upper-case month abbreviation and ends in ", 2017",
                // the two substrings ActivityDetails searches for to choose its arrays.
                intent.putExtra("month", month + " " + holiday_dates[position] + ", 2017");
                context.startActivity(intent);
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    String []item={"New Year's Day","Birthday of Swami Vivekananda","Bhogi","Pongal / Sankranthi/ Lohri/ Poki","Guru Govind Singh Jayanti","Netaji Subhas Chandra Bose Jayanti","Sir Chhotu Ram Jayanti","Himachal Pradesh Statehood Day","Republic Day","Me-dam-me-phi","Losar","Vasant Panchami","Chhatrapati Shivaji Maharaj Jayanti","Guru Ravidas Birthday","Maharshi Dayanand Saraswati Jayanti","Maha Shivaratri","Holi","Shaheedi Diwas of Bhagat Singh, Rajguru and Sukhdev","Doljatra","Good Friday","Easter Day","Odisha Day","Babu Jagjivan Ram Birthday","Ugadi","Vaishaki","Dr Ambedkar Jayanti","Tamil New Year","Bengali New Year","Ram Navami","Himachal Day","Vishu","Mahavir Jayanti","Hazrat Ali's Birthday","Maharashtra Day","May Day","Birthday of Rabindra Nath Tagore","Parashurama Jayanthi","Basava Jayanthi","Buddha Purnima","Maharana Pratap Jayanti","Raja Sankranti","Arjun Dev Martyrdom day","Sant Guru Kabir Jayanti","Jumat-ul-Wida","Ratha Yatra","Ramzan Id / Eid-ul-Fitr","Independence Day","Parsi New Year","Raksha Bandhan / Rakhi","Krishna Janmashtami","Nuakhai","Teej","Ganesh Chaturthi","Bakr Id / Eid al-Adha","First Onam","Thiruvonam","Sree Narayana Guru Samadhi","Haryana's Heroes' Martyrdom Day","Mahalaya Amavasya","Gandhi Jayanti","Maha Ashtami ( Dusshera / Dasara )","Ayudha Pooja/Maha Navami ( Dusshera / Dasara )","Vijaya Dashami ( Dusshera / Dasara )","Muharram","Maharaja Agrasen Jayanati","Maharishi Valmiki Birthday","Karaka Chaturthi ( Karva Chauth )","Dhanteras ( Diwali / Deepavali )","Naraka Chaturdashi ( Diwali / Deepavali )","Diwali Amavasya/Lakshmi Puja ( Diwali / Deepavali )","Bali Pratipada ( Diwali / Deepavali )","Vikram Samvat New Year","Bhai Dooj / Bhaiya Beej","Kannada Rajyothsava","Haryana Day","Rasa Purnima","Guru Nanak Jayanthi","Milad-un-Nabi","Christmas Eve","Christmas Day","Shaheed Udham Singh's Birthday"};
}
