/*
 * Home screen that requests any missing storage read/write permissions, shows a banner through
 * AdsHelper when canShowAds allows, and maps five menu buttons to MainMenuClickListener codes 0 to
 * 4. When the launching intent has "check" set to "showAd" and a network is active, it loads a
 * splash interstitial behind a loading dialog; onAdLoaded shows it and onInterstitialDismissed
 * destroys it. Back press opens a bottom sheet with an exit button (code 5) and a rectangle ad.
 * That ad is loaded in onCreate and retried from onResume while the exit layout is GONE. onDestroy
 * releases the banner, rectangle and splash ads.
 */
package com.evtetec.trouser.stylish.designs;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import gallery.AdsHelper;
import gallery.MainMenuClickListener;

import com.apps.horizon.stylish.trouser.design.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.onesignal.OneSignal;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity implements InterstitialAdListener {
    public ProgressDialog loadingDialog;
    public Intent shareIntent;

    public static final int defaultValue = MODE_PRIVATE;
    /**
     * Stays "No" unless the intent supplies "check"; only "showAd" triggers the splash ad.
     */
    public String checkValue = "No";
    // Ads Work..
    public AdsHelper adsHelper;
    /**
     * Set only when the splash ad is requested, and cleared after it is dismissed or in onDestroy.
     */
    public InterstitialAd splashAd;
    public AdView rectangleAdView;

    @Override
    public void onResume() {
        super.onResume();

        // onCreate always runs before this, and its loadRectangleAd call sets nativeAdExitLayout,
        // so the field is non-null. GONE means the last load found no network.
        if(adsHelper.canShowAds()&&nativeAdExitLayout.getVisibility()== View.GONE){
            loadRectangleAd();
        }
    }

    // Ads Work After Dialog Close..
    public BottomSheetDialog bottomSheetDialog;
    public LinearLayout rectangleContainer;
    public RelativeLayout nativeAdExitLayout;
    public View loadingLayout;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // OneSignal Initialization
        OneSignal.initWithContext(this);
        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID");

        int readPermissionStatus = ContextCompat.checkSelfPermission(this, READ_EXTERNAL_STORAGE);
        int writePermissionStatus = ContextCompat.checkSelfPermission(this, WRITE_EXTERNAL_STORAGE);
        final List<String> permissions = new ArrayList<>();

        // Only permissions not yet granted are collected. When both are granted, the list stays
        // empty and no request is made.
        if (readPermissionStatus != PackageManager.PERMISSION_GRANTED) {
            permissions.add(READ_EXTERNAL_STORAGE);
        }
        if (writePermissionStatus != PackageManager.PERMISSION_GRANTED) {
            permissions.add(WRITE_EXTERNAL_STORAGE);
        }
        if (!permissions.isEmpty()) {
            // The user's answer comes back asynchronously under request code 10001, and onCreate
            // carries on without waiting.
            ActivityCompat.requestPermissions(this, permissions.toArray(new String[permissions.size()]), 10001);
        }

        adsHelper = new AdsHelper(this);

        // Loading Dialog..
        loadingDialog = new ProgressDialog(this);

        // Bottom Sheet Dialog Work After Back press..
        bottomSheetDialog = new BottomSheetDialog(this);
        // The sheet's layout must be set here, before loadRectangleAd and onBackPressed look up
        // views inside it.
        bottomSheetDialog.setContentView(R.layout.bottom_sheet_dialog_layout);
        loadingLayout = bottomSheetDialog.findViewById(R.id.loading_layout_id);

        // Take the "check" extra when the caller passes one
        Intent intent = getIntent();
        String checkedResult = intent.getStringExtra("check");
        if (checkedResult!=null){
        checkValue = getIntent().getStringExtra("check");
        }

        AudienceNetworkAds.initialize(this);

            // Splash Ad
        ConnectivityManager connectivityManager =  (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
        boolean isConnected = networkInfo != null;
        // Example: ThumbnailActivity's back press passes "showAd", so returning from it with a
        // network starts the splash ad. A launch without the extra keeps "No" and skips it, as
        // does being offline.
        if (isConnected && checkValue.equals("showAd")){
            loadingDialog.setMessage("Loading Ad..!");
            loadingDialog.setCancelable(false);
            loadingDialog.show();

            final Handler handler = new Handler();
            final int DELAY = 5000; // milliseconds
            // Closes the dialog after 5000 ms even if no ad has loaded; onAdLoaded or onError may
            // close it earlier.
            handler.postDelayed(() -> loadingDialog.dismiss(),DELAY);

            if (splashAd != null) {
                splashAd.destroy();
                splashAd = null;
            }

            splashAd = new InterstitialAd(this, getString(R.string.interstitialFB_splash));
            InterstitialAd.InterstitialLoadAdConfig loadAdConfig = splashAd
                    .buildLoadAdConfig()
                    .withAdListener(this)
                    .build();
            splashAd.loadAd(loadAdConfig);
        }
        // Banner Ad
        if (adsHelper.canShowAds()) {
            adsHelper.showBanner();
        }

        findViewById(R.id.start_btn1).setOnClickListener(new MainMenuClickListener(this,0));
        findViewById(R.id.disclaimer_id).setOnClickListener(new MainMenuClickListener(this,1));
        findViewById(R.id.shareit).setOnClickListener(new MainMenuClickListener(this,2));
        findViewById(R.id.rateus).setOnClickListener(new MainMenuClickListener(this,3));
        findViewById(R.id.exit_button).setOnClickListener(new MainMenuClickListener(this,4));

        loadRectangleAd();
    }

    /**
     * Adds a new AdView to the sheet only when a network is active. The exit layout is shown in
     * that case and hidden otherwise, and onResume reads that to decide whether to retry.
     */
    public void loadRectangleAd(){

        loadingLayout.setVisibility(View.VISIBLE);

        // Rectangle Ad Work...
        AdView adView = new AdView(this,getString(R.string.FBmediumeRectAngle_id),AdSize.RECTANGLE_HEIGHT_250);
        rectangleContainer = bottomSheetDialog.findViewById(R.id.rectanguler_container);

        // For no internet
        nativeAdExitLayout = bottomSheetDialog.findViewById(R.id.nativeADExit_top);
        ConnectivityManager connectivityManager =  (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
        boolean isConnected = networkInfo != null;
        if (isConnected) {
            rectangleAdView = adView;
            rectangleContainer.addView(adView);
            adView.loadAd();
            // Shown again, so that later resumes don't add another ad.
            nativeAdExitLayout.setVisibility(View.VISIBLE);
        }else {
            nativeAdExitLayout.setVisibility(View.GONE);
        }
        loadingLayout.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        // Releases this screen's ads, and a splash ad that was never closed.
        if (adsHelper.bannerAdView != null) {
            adsHelper.bannerAdView.destroy();
        }
        if (rectangleAdView != null) {
            rectangleAdView.destroy();
        }
        if (splashAd != null) {
            splashAd.destroy();
            splashAd = null;
        }
        super.onDestroy();
    }

    // Device Back Button
    @Override
    public void onBackPressed() {
        // The view is looked up and re-wired on every press, replacing the previous listener; the
        // null check covers a sheet layout without that view.
        LinearLayout btn_exit = bottomSheetDialog.findViewById(R.id.carExit);
        if (btn_exit!=null){
            btn_exit.setOnClickListener(new MainMenuClickListener(this,5));
        }
        // super.onBackPressed is never called, so back only opens the sheet, and leaving goes
        // through its exit button.
        bottomSheetDialog.show();
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Releases the splash ad once the user closes it, so onDestroy finds nothing left to
        // destroy.
        splashAd.destroy();
        splashAd = null;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Only an event from the current splash ad closes the dialog.
        if (ad == splashAd) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The dialog is closed first so the interstitial isn't shown behind it.
        if (ad == splashAd) {
            loadingDialog.dismiss();
            if (splashAd != null) {
                splashAd.show();
            }
        }
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
