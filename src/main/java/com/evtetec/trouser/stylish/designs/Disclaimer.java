/*
 * Shows the disclaimer layout, shows a banner through AdsHelper only when canShowAds returns true,
 * and wires the back button to ButtonClickListener with code 4, which decides what leaving does.
 */
package com.evtetec.trouser.stylish.designs;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import gallery.AdsHelper;
import app.gallery.ButtonClickListener;

import com.apps.horizon.stylish.trouser.design.R;

public class Disclaimer extends AppCompatActivity {
    // Ads Work..
    public AdsHelper adsHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.disclaimer);

        adsHelper = new AdsHelper(this);
        if (adsHelper.canShowAds()){
            adsHelper.showBanner();
        }

        findViewById(R.id.btn_back_id).setOnClickListener(new ButtonClickListener(4, this));
    }
}
