/*
 * Shows a splash screen through the AwesomeSplash base class. initSplash configures the
 * background, circular reveal, logo and title animations. Once the base class reports the
 * animations finished, the app moves on to MainActivity.
 */
package com.galderel.holidaycalendar;

import android.content.Intent;

import com.daimajia.androidanimations.library.Techniques;
import com.viksaa.sssplash.lib.activity.AwesomeSplash;
import com.viksaa.sssplash.lib.model.ConfigSplash;

public class SplashScreen extends AwesomeSplash {
    @Override
    public void initSplash(ConfigSplash configSplash) {
    configSplash.setBackgroundColor(R.color.primaryColor);

        configSplash.setAnimCircularRevealDuration(1100);
        configSplash.setRevealFlagX(3);
        configSplash.setRevealFlagY(2);
        configSplash.setLogoSplash(R.drawable.ic_launcher);
        configSplash.setAnimLogoSplashDuration(10);
        configSplash.setAnimLogoSplashTechnique(Techniques.FadeIn);
        configSplash.setTitleSplash(" ");
        configSplash.setTitleTextColor(R.color.colorAccent);
        configSplash.setTitleTextSize(10f);
        configSplash.setAnimTitleDuration(550);
        configSplash.setAnimTitleTechnique(Techniques.FadeIn);
    }

    @Override
    public void animationsFinished() {
        Intent i=new Intent
                (this,MainActivity.class);
        startActivity(i);
        // finish takes the splash off the back stack, so Back in MainActivity does not return
        // here.
        finish();
    }
}
