/*
 * The splash screen is built in code and needs no layout. The reveal centre is size × (flag − 1) /
 * 2 on each axis, so flags 1, 2 and 3 give the left edge, the middle and the right edge across the
 * width, and the top edge, the middle and the bottom edge down the height.
 */
package com.viksaa.sssplash.lib.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.viksaa.sssplash.lib.model.ConfigSplash;

/**
 * Stand-in for AwesomeSplash of the com.viksaa.sssplash splash library, which is not served here.
 * The subclass configures the splash in initSplash; the background is revealed in a circle, then
 * the logo and the title play their techniques in turn, and animationsFinished is called unless the
 * splash has been left meanwhile.
 */
public abstract class AwesomeSplash extends AppCompatActivity {
    private ConfigSplash configSplash;
    private LinearLayout root;
    private ImageView logo;
    private TextView title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configSplash = new ConfigSplash();
        initSplash(configSplash);

        root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setBackgroundColor(getResources().getColor(configSplash.getBackgroundColor()));
        logo = new ImageView(this);
        logo.setImageResource(configSplash.getLogoSplash());
        logo.setVisibility(View.INVISIBLE);
        root.addView(logo);
        title = new TextView(this);
        title.setText(configSplash.getTitleSplash());
        title.setTextColor(getResources().getColor(configSplash.getTitleTextColor()));
        title.setTextSize(configSplash.getTitleTextSize());
        title.setVisibility(View.INVISIBLE);
        root.addView(title);
        setContentView(root);
        root.post(new Runnable() {
            @Override
            public void run() {
                reveal();
            }
        });
    }

    private void reveal() {
        int x = root.getWidth() * (configSplash.getRevealFlagX() - 1) / 2;
        int y = root.getHeight() * (configSplash.getRevealFlagY() - 1) / 2;
        Animator animator = ViewAnimationUtils.createCircularReveal(root, x, y, 0,
                (float) Math.hypot(root.getWidth(), root.getHeight()));
        animator.setDuration(configSplash.getAnimCircularRevealDuration());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                play(logo, configSplash.getAnimLogoSplashTechnique(), configSplash.getAnimLogoSplashDuration());
            }
        });
        animator.start();
    }

    private void play(final View view, Techniques technique, long duration) {
        view.setVisibility(View.VISIBLE);
        YoYo.with(technique).duration(duration).onEnd(new YoYo.AnimatorCallback() {
            @Override
            public void call(Animator animator) {
                if (view == logo) {
                    play(title, configSplash.getAnimTitleTechnique(), configSplash.getAnimTitleDuration());
                } else if (!isFinishing() && !isDestroyed()) {
                    animationsFinished();
                }
            }
        }).playOn(view);
    }

    public abstract void initSplash(ConfigSplash configSplash);

    public abstract void animationsFinished();
}
