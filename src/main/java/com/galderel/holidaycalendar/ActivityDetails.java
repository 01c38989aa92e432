/*
 * Shows one holiday's name and description on a collapsing-toolbar screen. onCreate reads two
 * intent extras: an int index and a title string like the one ActivitySearch builds, "FEB <date>,
 * 2017". The title is shown in the toolbar and also chooses the data. Its year text picks between
 * the 2017 and 2018 string arrays. Its upper-case month abbreviation picks one month's details
 * array and names array, and both are read at the index. Finally two fade-in animations run on the
 * body and head views.
 */
package com.galderel.holidaycalendar;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.widget.TextView;

import com.bluejamesbond.text.DocumentView;
import com.bluejamesbond.text.style.TextAlignment;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

public class ActivityDetails extends AppCompatActivity{

    /**
     * collapsingToolbar and title are filled once in onCreate; title stays null when no intent is
     * available.
     */
    CollapsingToolbarLayout collapsingToolbar; String title=null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, which otherwise find no
        // views.
        setContentView(R.layout.activity_details);
        // This is the index into the chosen month's arrays. It stays 0, the first entry, when the
        // intent is missing, and getIntExtra also gives 0 when the "name" extra is absent.
        int position=0;

        Intent listClick=getIntent();
        if(listClick!=null) {
            position = listClick.getIntExtra("name", 0);
            // The "month" extra is the full title string, not only a month. It carries the month
            // abbreviation and the year that select the arrays below.
            title = listClick.getStringExtra("month");
            Log.d("TAG","Intent received : position = "+position+"month = "+title);
        }

         Toolbar toolbar=findViewById(R.id.anim_toolbar);
         setSupportActionBar(toolbar);

         // The title goes to the collapsing layout rather than to the toolbar itself.
         collapsingToolbar=findViewById(R.id.collapsing_toolbar);
         // String.valueOf turns a null title into the text "null".
         collapsingToolbar.setTitle(String.valueOf(title));


        // Every month's details and names array for both years is loaded up front, 48 lookups in
        // all, though at most one details array and the names array of the same month and year are
        // read below. Within a month the two arrays are read at the same position, so their
        // entries must stay in the same order.
        final String[] jan_2018_holiday_details=getResources().getStringArray(R.array.jan_2018_holiday_details);
        final String[] feb_2018_holiday_details=getResources().getStringArray(R.array.feb_2018_holiday_details);
        final String[] mar_2018_holiday_details=getResources().getStringArray(R.array.mar_2018_holiday_details);
        final String[] apr_2018_holiday_details=getResources().getStringArray(R.array.apr_2018_holiday_details);
        final String[] may_2018_holiday_details=getResources().getStringArray(R.array.may_2018_holiday_details);
        final String[] jun_2018_holiday_details=getResources().getStringArray(R.array.jun_2018_holiday_details);
        final String[] jul_2018_holiday_details=getResources().getStringArray(R.array.jul_2018_holiday_details);
        final String[] aug_2018_holiday_details=getResources().getStringArray(R.array.aug_2018_holiday_details);
        final String[] sep_2018_holiday_details=getResources().getStringArray(R.array.sep_2018_holiday_details);
        final String[] oct_2018_holiday_details=getResources().getStringArray(R.array.oct_2018_holiday_details);
        final String[] nov_2018_holiday_details=getResources().getStringArray(R.array.nov_2018_holiday_details);
        final String[] dec_2018_holiday_details=getResources().getStringArray(R.array.dec_2018_holiday_details);
        //holiday names for 2018
        final String[] jan_2018_holiday_names=getResources().getStringArray(R.array.jan_2018_holiday_names);
        final String[] feb_2018_holiday_names=getResources().getStringArray(R.array.feb_2018_holiday_names);
        final String[] mar_2018_holiday_names=getResources().getStringArray(R.array.mar_2018_holiday_names);
        final String[] apr_2018_holiday_names=getResources().getStringArray(R.array.apr_2018_holiday_names);
        final String[] may_2018_holiday_names=getResources().getStringArray(R.array.may_2018_holiday_names);
        final String[] jun_2018_holiday_names=getResources().getStringArray(R.array.jun_2018_holiday_names);
        final String[] jul_2018_holiday_names=getResources().getStringArray(R.array.jul_2018_holiday_names);
        final String[] aug_2018_holiday_names=getResources().getStringArray(R.array.aug_2018_holiday_names);
        final String[] sep_2018_holiday_names=getResources().getStringArray(R.array.sep_2018_holiday_names);
        final String[] oct_2018_holiday_names=getResources().getStringArray(R.array.oct_2018_holiday_names);
        final String[] nov_2018_holiday_names=getResources().getStringArray(R.array.nov_2018_holiday_names);
        final String[] dec_2018_holiday_names=getResources().getStringArray(R.array.dec_2018_holiday_names);


        //holiday details for 2017
        final String[] jan_2017_holiday_details=getResources().getStringArray(R.array.jan_2017_holiday_details);
        final String[] feb_2017_holiday_details=getResources().getStringArray(R.array.feb_2017_holiday_details);
        final String[] mar_2017_holiday_details=getResources().getStringArray(R.array.mar_2017_holiday_details);
        final String[] apr_2017_holiday_details=getResources().getStringArray(R.array.apr_2017_holiday_details);
        final String[] may_2017_holiday_details=getResources().getStringArray(R.array.may_2017_holiday_details);
        final String[] jun_2017_holiday_details=getResources().getStringArray(R.array.jun_2017_holiday_details);
        final String[] jul_2017_holiday_details=getResources().getStringArray(R.array.jul_2017_holiday_details);
        final String[] aug_2017_holiday_details=getResources().getStringArray(R.array.aug_2017_holiday_details);
        final String[] sep_2017_holiday_details=getResources().getStringArray(R.array.sep_2017_holiday_details);
        final String[] oct_2017_holiday_details=getResources().getStringArray(R.array.oct_2017_holiday_details);
        final String[] nov_2017_holiday_details=getResources().getStringArray(R.array.nov_2017_holiday_details);
        final String[] dec_2017_holiday_details=getResources().getStringArray(R.array.dec_2017_holiday_details);
        //holiday names for 2017
        final String[] jan_2017_holiday_names=getResources().getStringArray(R.array.jan_2017_holiday_names);
        final String[] feb_2017_holiday_names=getResources().getStringArray(R.array.feb_2017_holiday_names);
        final String[] mar_2017_holiday_names=getResources().getStringArray(R.array.mar_2017_holiday_names);
        final String[] apr_2017_holiday_names=getResources().getStringArray(R.array.apr_2017_holiday_names);
        final String[] may_2017_holiday_names=getResources().getStringArray(R.array.may_2017_holiday_names);
        final String[] jun_2017_holiday_names=getResources().getStringArray(R.array.jun_2017_holiday_names);
        final String[] jul_2017_holiday_names=getResources().getStringArray(R.array.jul_2017_holiday_names);
        final String[] aug_2017_holiday_names=getResources().getStringArray(R.array.aug_2017_holiday_names);
        final String[] sep_2017_holiday_names=getResources().getStringArray(R.array.sep_2017_holiday_names);
        final String[] oct_2017_holiday_names=getResources().getStringArray(R.array.oct_2017_holiday_names);
        final String[] nov_2017_holiday_names=getResources().getStringArray(R.array.nov_2017_holiday_names);
        final String[] dec_2017_holiday_names=getResources().getStringArray(R.array.dec_2017_holiday_names);




        // head2 receives the holiday name and details the description. Both keep their layout text
        // unless one of the year-and-month branches below runs.
        TextView head2=findViewById(R.id.head2);
        DocumentView details=findViewById(R.id.details);
        // Text in the DocumentView is justified; the setting is made on its layout params rather
        // than on the view.
        details.getDocumentLayoutParams().setTextAlignment(TextAlignment.JUSTIFIED);

        // Year and month are found by case-sensitive substring search, so "Feb" would not match
        // "FEB". A title with no known abbreviation leaves both views unchanged. Months are tested
        // from JAN to DEC and the first hit wins, so "MAR 8, 2018" selects
        // mar_2018_holiday_details[position] and mar_2018_holiday_names[position]. Because the
        // search looks anywhere in the title, the date text must not itself contain an earlier
        // month's abbreviation.
        if (title.contains("2018")) {
            if(title.contains("JAN")) {
                details.setText(jan_2018_holiday_details[position]);
                head2.setText(jan_2018_holiday_names[position]);
            } else if(title.contains("FEB")) {
                details.setText(feb_2018_holiday_details[position]);
                head2.setText(feb_2018_holiday_names[position]);
            } else if(title.contains("MAR")) {
                details.setText(mar_2018_holiday_details[position]);
                head2.setText(mar_2018_holiday_names[position]);
            } else if(title.contains("APR")) {
                details.setText(apr_2018_holiday_details[position]);
                head2.setText(apr_2018_holiday_names[position]);
            } else if(title.contains("MAY")) {
                details.setText(may_2018_holiday_details[position]);
                head2.setText(may_2018_holiday_names[position]);
            } else if(title.contains("JUN")) {
                details.setText(jun_2018_holiday_details[position]);
                head2.setText(jun_2018_holiday_names[position]);
            } else if(title.contains("JUL")) {
                details.setText(jul_2018_holiday_details[position]);
                head2.setText(jul_2018_holiday_names[position]);
            } else if(title.contains("AUG")) {
                details.setText(aug_2018_holiday_details[position]);
                head2.setText(aug_2018_holiday_names[position]);
            } else if(title.contains("SEP")) {
                details.setText(sep_2018_holiday_details[position]);
                head2.setText(sep_2018_holiday_names[position]);
            } else if(title.contains("OCT")) {
                details.setText(oct_2018_holiday_details[position]);
                head2.setText(oct_2018_holiday_names[position]);
            } else if(title.contains("NOV")) {
                details.setText(nov_2018_holiday_details[position]);
                head2.setText(nov_2018_holiday_names[position]);
            } else if(title.contains("DEC")) {
                // position must be below the length of the chosen month's arrays; otherwise the
                // array access throws ArrayIndexOutOfBoundsException and onCreate does not
                // complete.
                details.setText(dec_2018_holiday_details[position]);
                head2.setText(dec_2018_holiday_names[position]);
            } }

        // This is a separate if rather than an else. A title containing both "2017" and "2018"
        // therefore gets the 2018 text first, which is then replaced by the 2017 text of the same
        // month. Titles built by ActivitySearch always end in ", 2017", so they take this branch.
        if (title.contains("2017")) {
            if(title.contains("JAN")) {
                details.setText(jan_2017_holiday_details[position]);
                head2.setText(jan_2017_holiday_names[position]);
            } else if(title.contains("FEB")) {
                details.setText(feb_2017_holiday_details[position]);
                head2.setText(feb_2017_holiday_names[position]);
            } else if(title.contains("MAR")) {
                details.setText(mar_2017_holiday_details[position]);
                head2.setText(mar_2017_holiday_names[position]);
            } else if(title.contains("APR")) {
                details.setText(apr_2017_holiday_details[position]);
                head2.setText(apr_2017_holiday_names[position]);
            } else if(title.contains("MAY")) {
                details.setText(may_2017_holiday_details[position]);
                head2.setText(may_2017_holiday_names[position]);
            } else if(title.contains("JUN")) {
                details.setText(jun_2017_holiday_details[position]);
                head2.setText(jun_2017_holiday_names[position]);
            } else if(title.contains("JUL")) {
                details.setText(jul_2017_holiday_details[position]);
                head2.setText(jul_2017_holiday_names[position]);
            } else if(title.contains("AUG")) {
                details.setText(aug_2017_holiday_details[position]);
                head2.setText(aug_2017_holiday_names[position]);
            } else if(title.contains("SEP")) {
                details.setText(sep_2017_holiday_details[position]);
                head2.setText(sep_2017_holiday_names[position]);
            } else if(title.contains("OCT")) {
                details.setText(oct_2017_holiday_details[position]);
                head2.setText(oct_2017_holiday_names[position]);
            } else if(title.contains("NOV")) {
                details.setText(nov_2017_holiday_details[position]);
                head2.setText(nov_2017_holiday_names[position]);
            } else if(title.contains("DEC")) {
                details.setText(dec_2017_holiday_details[position]);
                head2.setText(dec_2017_holiday_names[position]);
            }
        }
        // Both animations are started in onCreate one after the other without waiting. The body
        // fades in from the left while the head fades in from the right, each over 2500 ms.
        YoYo.with(Techniques.FadeInLeft)
                .duration(2500)
                .playOn(findViewById(R.id.body));

        YoYo.with(Techniques.FadeInRight)
                .duration(2500)
                .playOn(findViewById(R.id.head));
        }

    }
