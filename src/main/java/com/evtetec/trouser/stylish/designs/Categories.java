/*
 * Builds the category menu. It binds twelve FancyButton views from activity_categories and gives
 * each a CategoryClickListener carrying its own integer code. The back button gets code 3, and a
 * banner is then loaded through AdsHelper. CategoryClickListener decides what each code does, so a
 * code here must stay matched to it.
 */
package com.evtetec.trouser.stylish.designs;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import gallery.AdsHelper;
import app.gallery.CategoryClickListener;

import com.apps.horizon.stylish.trouser.design.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class Categories extends AppCompatActivity {

    public FancyButton arabicButton,fullArmButton,backHandButton,frontHandButton,diwaliButton,
    eidSpecialButton,fingerButton,footDesignButton,golTikkiButton,kidsButton,weddingButton,hennaButton;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they return null and the
        // setOnClickListener calls throw.
        setContentView(R.layout.activity_categories);

        arabicButton = findViewById(R.id.btn_Arabic_id);
        fullArmButton = findViewById(R.id.btn_FullArm_id);
        backHandButton = findViewById(R.id.btn_BackHand_id);
        frontHandButton = findViewById(R.id.btn_FrontHand_id);
        diwaliButton = findViewById(R.id.btn_Diwali_id);
        eidSpecialButton = findViewById(R.id.btn_EidSpecial_id);
        fingerButton = findViewById(R.id.btn_Finger_id);
        footDesignButton = findViewById(R.id.btn_FootDesign_id);
        golTikkiButton = findViewById(R.id.btn_GolTikki_id);
        kidsButton = findViewById(R.id.btn_Kids_id);
        weddingButton = findViewById(R.id.btn_Wedding_id);
        hennaButton = findViewById(R.id.btn_Henna_id);

        // Codes don't follow button order: kids, wedding and henna take 0 to 2, back takes 3, and
        // the rest take 4 to 12. All thirteen are distinct, so swapping two numbers swaps the two
        // buttons' actions.
        arabicButton.setOnClickListener(new CategoryClickListener(this,4));
        fullArmButton.setOnClickListener(new CategoryClickListener(this,5));
        backHandButton.setOnClickListener(new CategoryClickListener(this,6));
        frontHandButton.setOnClickListener(new CategoryClickListener(this,7));
        diwaliButton.setOnClickListener(new CategoryClickListener(this,8));
        eidSpecialButton.setOnClickListener(new CategoryClickListener(this,9));
        fingerButton.setOnClickListener(new CategoryClickListener(this,10));
        footDesignButton.setOnClickListener(new CategoryClickListener(this,11));
        golTikkiButton.setOnClickListener(new CategoryClickListener(this,12));
        kidsButton.setOnClickListener(new CategoryClickListener(this,0));
        weddingButton.setOnClickListener(new CategoryClickListener(this,1));
        hennaButton.setOnClickListener(new CategoryClickListener(this,2));

        findViewById(R.id.backbtn).setOnClickListener(new CategoryClickListener(this,3));

        // Unlike Disclaimer and MainActivity, this screen loads its banner without asking
        // canShowAds first.
        AdsHelper adsHelper = new AdsHelper(this);
        adsHelper.loadBanner();
    }
}
