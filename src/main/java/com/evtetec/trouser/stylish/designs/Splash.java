/*
 * Intro screen that fades the logo text in and slides the start button out, over 3500 ms each. It
 * posts a DelayedTask with code 27 to run 4000 ms after creation and wires the start button to
 * ButtonClickListener code 6. Those two classes decide what their codes do.
 */
package com.evtetec.trouser.stylish.designs;

import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import app.gallery.ButtonClickListener;
import app.gallery.DelayedTask;

import com.apps.horizon.stylish.trouser.design.R;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.mmdev.loadingviewlib.LoadingView;

public class Splash extends AppCompatActivity {
    public ImageView splashImage,splashTextUr,splashTextLogo;
    public Animation slideOutAnimation,fadeInAnimation;
    public Button startButton;
    public LoadingView loadingView;
    public static final int splashDefault = MODE_PRIVATE;
    public int delayMillis;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Hide status bar
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.splash);

        loadingView = findViewById(R.id.loadingView);
        splashImage = findViewById(R.id.splash_img_id);
        splashTextUr = findViewById(R.id.splash_text_ur_id);
        splashTextLogo = findViewById(R.id.splash_Text_logo_id);
        startButton = findViewById(R.id.btnletsGo_id);

        NativeAdLayout nativeAdLayout = findViewById(R.id.native_Ad_container_id);

        // Native Ad work..
        NativeAd nativeAd = new NativeAd(this,getResources().getString(R.string.nativeFB_AD_splash_id));

        // Slide outAnimation
        slideOutAnimation = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.abcd_slide_out_bottom);

            // Fade In animation
        fadeInAnimation = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.fade_in_text_from_bottom);
        // setDuration overrides the duration stored in the animation resource; the start button's
        // animation below gets the same 3500 ms.
        fadeInAnimation.setDuration(3500);
        splashTextLogo.startAnimation(fadeInAnimation);

        delayMillis = 4000;
        // A Handler made without a Looper binds to the calling thread's looper, here the main
        // thread, so the task runs on the UI thread.
        final Handler handler = new Handler();
        // Both animations start at about the same moment, so the task fires about 500 ms after
        // they finish.
        handler.postDelayed(new DelayedTask(27, this), delayMillis);

        // Slide Out
        slideOutAnimation.setDuration(3500);
        startButton.startAnimation(slideOutAnimation);

        startButton.setOnClickListener(new ButtonClickListener(6,this));
    }
    /**
     * Empty and without a super call, so the back button does nothing on this screen.
     */
    @Override
    public void onBackPressed() {
    }
}
