/*
 * Robolectric tests of the launcher entry. SplashScreen shows the logo on the primary colour and,
 * once its animations end, starts MainActivity and finishes; Back pressed during the splash leaves
 * nothing started. The view checks follow the tree built in AwesomeSplash.onCreate: a LinearLayout
 * with the logo as its first child.
 */
package com.galderel.holidaycalendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    @Test
    public void launcherShowsSplashThenOpensMainActivity() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.galderel.holidaycalendar");
        assertEquals(SplashScreen.class.getName(), launch.getComponent().getClassName());
        ActivityController<SplashScreen> controller = Robolectric.buildActivity(SplashScreen.class, launch).setup();
        SplashScreen splash = controller.get();
        ViewGroup root = splash.findViewById(android.R.id.content);
        // The LinearLayout from AwesomeSplash; setBackgroundColor gives it a ColorDrawable.
        ViewGroup splashView = (ViewGroup) root.getChildAt(0);
        assertEquals(splash.getResources().getColor(R.color.primaryColor),
                ((ColorDrawable) splashView.getBackground()).getColor());
        ImageView logo = (ImageView) splashView.getChildAt(0);
        assertEquals(R.drawable.ic_launcher, shadowOf(logo.getDrawable()).getCreatedFromResId());

        // Three seconds of looper time let the posted reveal and the logo and title animations run
        // to their ends.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The splash finishes itself after starting MainActivity.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void backDuringSplashOpensNothing() {
        // Robolectric plays the whole splash in the window's first frames, so Back comes just before.
        ActivityController<SplashScreen> controller = Robolectric.buildActivity(SplashScreen.class).create().start().resume();
        // Back comes before visible(), which lays out the window and runs the posted reveal.
        controller.get().onBackPressed();
        controller.visible();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The three seconds would otherwise have started MainActivity; null shows the finished
        // splash started nothing.
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }
}
