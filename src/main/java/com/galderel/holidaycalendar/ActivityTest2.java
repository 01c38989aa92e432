/*
 * Inflates the test layout and looks up its DocumentView without setting text, alignment or a
 * toolbar title, so the screen shows the layout as declared.
 */
package com.galderel.holidaycalendar;

import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.app.AppCompatActivity;

import com.bluejamesbond.text.DocumentView;

public class ActivityTest2 extends AppCompatActivity{

    CollapsingToolbarLayout collapsingToolbar; String month=null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.test);

        DocumentView details=findViewById(R.id.details);
    }

}
