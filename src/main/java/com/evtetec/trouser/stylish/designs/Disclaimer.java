package com.evtetec.trouser.stylish.designs;

import android.os.Bundle;

import gallery.AdsHelper;

import com.apps.horizon.stylish.trouser.design.R;

import g.b_2;
import androidx.appcompat.app.AppCompatActivity;

public class Disclaimer extends AppCompatActivity {
    // Ads Work..
    public AdsHelper adsHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.disclaimer);

        adsHelper = new AdsHelper(this);
        // The banner appears only when AdsHelper allows ads. Otherwise the screen shows none.
        if (adsHelper.canShowAds()){
            adsHelper.showBanner();
        }

        findViewById(R.id.btn_back_id).setOnClickListener(new b_2(4, this));
    }
}
