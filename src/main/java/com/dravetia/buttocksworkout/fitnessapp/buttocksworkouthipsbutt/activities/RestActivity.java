/*
 * Rest screen. It reads a rest id from the intent, hands the finish button to
 * RestActivityNextClickListener, and shows a banner from the first enabled ad network. Leaving by
 * back or up sets a result saying the rest was not finished, then closes the screen, possibly
 * after an interstitial. That interstitial uses the same shared counter and interval on
 * MyPreference as the other screens.
 */
package com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.Ads.MyPreference;
import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.R;

import app.ads.AdManager;
import app.ads.AdmobAds;
import app.ads.AppLovinAds;

import app.handlers.RestActivityNextClickListener;

import database.DatabaseHelper;

import app.core.AppConstants;

public class RestActivity extends AppCompatActivity {

    public DatabaseHelper dbHelper;
    public int restId;
    public Toolbar toolbar;
    public Button finishButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rest);
        dbHelper = new DatabaseHelper(this);
        // If the intent has no "id" extra, restId is 0.
        restId = getIntent().getIntExtra("id", 0);
        toolbar = findViewById(R.id.toolbar);
        finishButton = findViewById(R.id.finishRest);

        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // What the finish button does, including any result it sets, is left to
        // RestActivityNextClickListener, which receives this activity.
        finishButton.setOnClickListener(new RestActivityNextClickListener(this));


        // Show the banner of the enabled ad network
        if (AdManager.canShowAds(getApplicationContext())) {

            if (MyPreference.getGoogleStatus().equals("true")) {
                AdManager.showBanner(RestActivity.this, findViewById(R.id.adview));
            } else if (MyPreference.getFbgStatus().equals("true")) {
                AdmobAds.showBanner(RestActivity.this, findViewById(R.id.adview));
            } else if (MyPreference.getApplovinStatus().equals("true")) {
                AppLovinAds.showBanner(findViewById(R.id.MaxAdView));
            }
        }

    }


    /**
     * Up navigation goes through onBackPressed, so it sets the same result and applies the same ad
     * gating.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    @Override
    public void onBackPressed() {
        Intent i = new Intent();
        i.putExtra("isRestFinish", false);
        // The result is set before any finish, so the caller gets restResultCode with isRestFinish
        // false whether the screen closes at once or only after an ad closes.
        setResult(AppConstants.restResultCode, i);

        // Show an interstitial of the enabled ad network before closing
        if (AdManager.canShowAds(getApplicationContext())) {

            if (MyPreference.getGoogleStatus().contains("true")) {
                // Follows the same rationing as the home screen. With an interval setting of 2 and
                // the interval at 0, two ad-free closes (on any screen) raise it to 1 and then 2.
                // The next close shows an ad, increments the counter and resets the interval;
                // finish then waits for onAdClosed.
                if (MyPreference.interstitialCounter < MyPreference.getInterstitialCount() && MyPreference.interstitialInterval >= MyPreference.getInterstitialInterval()) {

                    AdManager.showInterstitial(this, new AdManager.AdCallback() {
                        @Override
                        public void onAdClosed() {

                            finish();
                        }
                    });
                    MyPreference.interstitialCounter++;
                    MyPreference.interstitialInterval = 0;

                } else {
                    finish();
                    MyPreference.interstitialInterval++;

                }
            } else if (MyPreference.getFbgStatus().equals("true")) {


                // The AdMob and AppLovin branches show an ad on every close and do not change the
                // shared counter or interval.
                AdmobAds.showInterstitial(this, new AdManager.AdCallback() {
                    @Override
                    public void onAdClosed() {
                        finish();
                    }
                });

            } else if (MyPreference.getApplovinStatus().equals("true")) {

                AppLovinAds.showInterstitial(this, new AdManager.AdCallback() {
                    @Override
                    public void onAdClosed() {
                        finish();
                    }
                });
            } else
                finish();
        } else
            finish();

    }
}
