/*
 * Grid of design thumbnails that reads a design name from the "key" extra and titles the screen
 * "<name> Design". For "Trouser" it fills the static thumbnailIds with drawable ids and shows them
 * two per row through AlbumAdapter. Selecting an item opens Full_Image at that position, and back
 * press restarts MainActivity with "check" set to "showAd".
 */
package com.evtetec.trouser.stylish.designs;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import gallery.AdsHelper;
import app.gallery.AlbumAdapter;
import app.gallery.AlbumSelectionListener;
import app.gallery.ThumbnailClickListener;

import com.apps.horizon.stylish.trouser.design.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import java.util.ArrayList;

public class ThumbnailActivity extends AppCompatActivity implements InterstitialAdListener, AlbumSelectionListener {
    /**
     * Static, so it outlives this activity. Only the "Trouser" name replaces it; any other name
     * shows whatever list was built last.
     */
    public static ArrayList thumbnailIds = new ArrayList();
    public String designName = "";
    public TextView titleText;

    // Ads Work..
    public AdsHelper adsHelper;

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("check","showAd");
        startActivity(intent);
        // finishAffinity then closes this activity and those below it in the task.
        finishAffinity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Hide status bar
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_thumbnail);

        // Name work
        titleText = findViewById(R.id.tv_title_id);
        if (getIntent().getStringExtra("key")!=null){
            // Without the extra, designName stays "", the title keeps its layout text and the
            // switch falls to default.
            designName = getIntent().getStringExtra("key");
            titleText.setText(designName+" Design");
        }

        adsHelper = new AdsHelper(this);

        // Ad Load Work..
        adsHelper.loadBanner();

        switch (designName){
            case "Trouser":
                thumbnailIds = new ArrayList();
                for (int i = 1; i <= 615; i++) {
                    // Worked example: i = 1 looks up "trouser1" and stores it at index 0, and i =
                    // 615 stores "trouser615" at index 614. Each insert index equals the current
                    // size, so items append in order. getIdentifier gives 0 for a name with no
                    // drawable.
                    thumbnailIds.add(i - 1, getResources().getIdentifier("trouser" + i, "drawable",
                            getPackageName()));
                }
                break;

            default:
                break;
        }

        if (designName.equals("Trouser")){
            getString(R.string.interstitialFB_one);
        }

        adsHelper.canShowAds();

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        // Two columns per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        AlbumAdapter adapter = new AlbumAdapter(this, thumbnailIds);
        recyclerView.setAdapter(adapter);

        AppCompatImageView backButton = findViewById(R.id.backbtn);
        backButton.setOnClickListener(new ThumbnailClickListener(this,0));

        AppCompatImageView shareButton = findViewById(R.id.shareit);
        shareButton.setOnClickListener(new ThumbnailClickListener(this,1));
    }

    @Override
    public void onAlbumSelected(int position) {
        Intent intent = new Intent(this, Full_Image.class);
        // The position is the adapter index, which Full_Image uses as its starting page.
        intent.putExtra("position", position);
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        throw new NullPointerException();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        if (ad == null) {
            throw new NullPointerException();
        }
    }

    @Override
    public void onAdLoaded(Ad ad) {
        if (ad == null) {
            throw new NullPointerException();
        }
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
