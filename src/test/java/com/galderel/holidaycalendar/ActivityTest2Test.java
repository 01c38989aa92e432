/*
 * Checks only that ActivityTest2 starts under Robolectric and that its details view inflates as a
 * DocumentView.
 */
package com.galderel.holidaycalendar;

import static org.junit.Assert.assertTrue;

import com.bluejamesbond.text.DocumentView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityTest2Test {

    @Test
    public void opensTheTestLayout() {
        ActivityTest2 activity = Robolectric.setupActivity(ActivityTest2.class);
        assertTrue(activity.findViewById(R.id.details) instanceof DocumentView);
    }
}
