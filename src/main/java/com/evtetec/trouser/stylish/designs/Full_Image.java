/*
 * Full-screen pager of design images that opens at the "position" extra and shows pages through
 * ImagePagerAdapter in an ExtendedViewPager. Back, share, save, previous and next map to
 * FullImageClickListener codes 0 to 4, and PageCountListener follows page changes. A static
 * interstitial is reloaded in onCreate, in every onResume and after each dismissal; its display,
 * load and error callbacks only dismiss loadingDialog. A bottom sheet holds a rectangle ad, and
 * the visibility of its exit layout records whether the last load found a network. onDestroy
 * releases the banner, rectangle and interstitial ads.
 */
package com.evtetec.trouser.stylish.designs;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import app.gallery.AdLoadingDialog;
import gallery.AdsHelper;
import app.gallery.FullImageClickListener;
import app.gallery.PageCountListener;
import app.gallery.ImagePagerAdapter;

import com.apps.horizon.stylish.trouser.design.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

public class Full_Image extends AppCompatActivity implements InterstitialAdListener {
    public ExtendedViewPager viewPager;
    public ProgressDialog loadingDialog;
    public TextView countText;
    public AppCompatImageView previousButton,nextButton;
    public LinearLayout downloadButton;

    // Ads Work..
    public AdsHelper adsHelper;
    /**
     * Static, so one interstitial is shared by every instance of this screen; loadInterstitialAd
     * and onDestroy destroy the old one before dropping it.
     */
    public static InterstitialAd interstitialAd;
    /**
     * Replaces the shared ad with a new one that reports to this activity through the
     * InterstitialAdListener methods below.
     */
    public void loadInterstitialAd() {
        // Check if an existing ad needs to be destroyed
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }

        interstitialAd = new InterstitialAd(this, getString(R.string.interstitialFB_save));
        InterstitialAd.InterstitialLoadAdConfig loadAdConfig = interstitialAd.buildLoadAdConfig()
                .withAdListener(this)
                .build();

        interstitialAd.loadAd(loadAdConfig);
    }

    public AdView bannerAdView;
    public AdView rectangleAdView;

    // Ads Work After Dialog Close..
    public BottomSheetDialog bottomSheetDialog;
    public LinearLayout rectangleContainer;
    public RelativeLayout nativeAdExitLayout;
    public View loadingLayout;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Hide status bar
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.full_image_activity);

        adsHelper = new AdsHelper(this);
        // Initializes the ad SDK before the banner and interstitial below are created.
        AudienceNetworkAds.initialize(this);
        
        // Load Banner Ad..
        bannerAdView = new AdView(this, getResources().getString(R.string.bannerFb_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout banner_container = findViewById(R.id.banner_container);
        banner_container.addView(bannerAdView);
        bannerAdView.loadAd();

        loadInterstitialAd();

        // Loading Dialog..
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setTitle("Loading Ad...");
            loadingDialog.setCancelable(false);

        // Loading Dialog..
        new AdLoadingDialog(this);

        // Save Image Button
        downloadButton = findViewById(R.id.btn_download);

        // Initialize the ViewPager and the adapter.
        Bundle extras = getIntent().getExtras();
        // A missing "position" key yields 0, the first page. The intent itself must carry extras,
        // since getExtras returns null otherwise.
        int pos = extras.getInt("position");
        viewPager = findViewById(R.id.view_pager);
        // ExtendedViewPager ignores all touches until paging is enabled.
        viewPager.setPagingEnabled(true);
        ImagePagerAdapter adapter = new ImagePagerAdapter();
        viewPager.setAdapter(adapter);
        // Set after the adapter, since a pager without an adapter can't move to a page.
        viewPager.setCurrentItem(pos);
        countText = findViewById(R.id.count_id);

        // Back Device Top Button
        findViewById(R.id.backbtn).setOnClickListener(new FullImageClickListener(this,0));

        // Share Button
        findViewById(R.id.shareit).setOnClickListener(new FullImageClickListener(this,1));

        downloadButton.setOnClickListener(new FullImageClickListener(this,2));

        // Image Previous and Next Button
        previousButton = findViewById(R.id.img_previous);
        nextButton = findViewById(R.id.img_next);
        previousButton.setOnClickListener(new FullImageClickListener(this,3));
        nextButton.setOnClickListener(new FullImageClickListener(this,4));

        PageCountListener listener = new PageCountListener(this);
        // The pager's listener list starts null until something is added, so it is created here
        // before the page counter is appended.
        if (viewPager.mOnPageChangeListeners == null) {
            viewPager.mOnPageChangeListeners = new ArrayList();
        }
        viewPager.mOnPageChangeListeners.add(listener);

        // Bottom Sheet Dialog Work After Back press..
        bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(R.layout.bottom_sheet_dialog_save_layout);
        // Looked up before loadRectangleAd runs, because that method shows and hides it at once.
        loadingLayout = bottomSheetDialog.findViewById(R.id.loading_layout_id);

        loadRectangleAd();
    }
    /**
     * Each call builds a new AdView and adds it only when a network is active, showing the exit
     * layout. Without a network the exit layout is set to GONE, which onResume treats as the
     * signal to try again.
     */
    public void loadRectangleAd(){

        loadingLayout.setVisibility(View.VISIBLE);

        // Rectangle Ad Work...
        AdView adView = new AdView(this,getString(R.string.FBmediumeRectAngle_id),AdSize.RECTANGLE_HEIGHT_250);
        rectangleContainer = bottomSheetDialog.findViewById(R.id.rectanguler_container);

        // For no internet
        nativeAdExitLayout = bottomSheetDialog.findViewById(R.id.nativeADExit_top);
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, and a missing
        // ConnectivityManager is treated the same way, so both count as offline.
        NetworkInfo mNetworkInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
        // Only the presence of an active network is tested, not whether it is actually connected.
        boolean isConnected = mNetworkInfo != null;
        if (isConnected) {
            rectangleAdView = adView;
            rectangleContainer.addView(adView);
            adView.loadAd();
            nativeAdExitLayout.setVisibility(View.VISIBLE);
        }else {
            nativeAdExitLayout.setVisibility(View.GONE);
        }
        loadingLayout.setVisibility(View.GONE);

    }

    @Override
    public void onResume() {
        super.onResume();

        // On first launch, the ad loaded in onCreate is destroyed and reloaded here straight away,
        // since loadInterstitialAd always replaces the shared ad.
        loadInterstitialAd();

        // nativeAdExitLayout is non-null here because onCreate, which always precedes onResume,
        // already called loadRectangleAd.
        if(adsHelper.canShowAds()&&nativeAdExitLayout.getVisibility()==View.GONE){
            loadRectangleAd();
        }
    }

    @Override
    public void onDestroy() {
        // The static interstitial goes too, as it holds this activity as its listener.
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
        if (rectangleAdView != null) {
            rectangleAdView.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }
        // super.onDestroy runs last, after every ad has been released.
        super.onDestroy();
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        // loadingDialog was built non-cancelable in onCreate, so these callbacks are the only code
        // here that closes it: a shown, loaded or failed ad all end the wait.
        loadingDialog.dismiss();
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Loads a fresh ad after each dismissal so one is ready for the next show.
        loadInterstitialAd();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        loadingDialog.dismiss();
    }

    @Override
    public void onAdLoaded(Ad ad) {
        loadingDialog.dismiss();
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
