/*
 * Lists eleven fixed tips, read from the string resources tips1 to tips11, in a vertical
 * RecyclerView through TipsAdapter, then adds a banner ad when ads are allowed. The banner network
 * is picked by testing the Google, Facebook and AppLovin flags in that order. The first flag equal
 * to "true" wins, and if none is true there is no banner.
 */
package com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.activities;

import android.content.Context;
import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxAdView;
import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.Ads.MyPreference;
import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.R;

import app.ads.AdManager;
import app.ads.AdmobAds;
import app.ads.AppLovinAds;

import adapters.TipsAdapter;

import java.util.ArrayList;

public class Tips extends AppCompatActivity{
    public TipsAdapter tipsAdapter;
    public RecyclerView tipsRecyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tips);

        // Filled completely before the adapter is built. The explicit indices 0 to 10 match append
        // order, so tip n sits at position n-1.
        ArrayList<String> tipsList = new ArrayList<>();
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        tipsRecyclerView = findViewById(R.id.tipsview);
        Context applicationContext = getApplicationContext();
        tipsList.add(0, applicationContext.getString(R.string.tips1));
        tipsList.add(1, applicationContext.getString(R.string.tips2));
        tipsList.add(2, applicationContext.getString(R.string.tips3));
        tipsList.add(3, applicationContext.getString(R.string.tips4));
        tipsList.add(4, applicationContext.getString(R.string.tips5));
        tipsList.add(5, applicationContext.getString(R.string.tips6));
        tipsList.add(6, applicationContext.getString(R.string.tips7));
        tipsList.add(7, applicationContext.getString(R.string.tips8));
        tipsList.add(8, applicationContext.getString(R.string.tips9));
        tipsList.add(9, applicationContext.getString(R.string.tips10));
        tipsList.add(10, applicationContext.getString(R.string.tips11));
        tipsAdapter = new TipsAdapter(this, tipsList);
        // Vertical is the LinearLayoutManager default, so setOrientation only makes the direction
        // explicit.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        tipsRecyclerView.setLayoutManager(layoutManager);
        tipsRecyclerView.setAdapter(tipsAdapter);

        // When canShowAds is false, no banner code runs and the ad views stay as the layout
        // defines them.
        if (AdManager.canShowAds(getApplicationContext()))
        {
            // Google and Facebook both fill the RelativeLayout adview, but through different
            // helpers, AdManager.showBanner and AdmobAds.showBanner; AppLovin instead uses the
            // MaxAdView view.
            if (MyPreference.getGoogleStatus().equals("true")) {
                RelativeLayout adContainer = findViewById(R.id.adview);
                AdManager.showBanner(this, adContainer);
            } else if (MyPreference.getFbgStatus().equals("true")) {
                RelativeLayout adContainer = findViewById(R.id.adview);
                AdmobAds.showBanner(this, adContainer);
            } else if (MyPreference.getApplovinStatus().equals("true")) {
                MaxAdView adView = findViewById(R.id.MaxAdView);
                AppLovinAds.showBanner(adView);}
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Runs the back action, then returns the superclass result.
        onBackPressed();
        return super.onSupportNavigateUp();
    }


}
