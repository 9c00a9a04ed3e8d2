/*
 * Shows one exercise taken from the ExerciseInfoModel passed as a Parcelable extra: its name, its
 * information text and its image. If ads are allowed, it then loads at most one native ad, testing
 * the Google, Facebook and AppLovin flags in that order so the first equal to "true" wins. Each ad
 * path sits in its own try/catch that only prints the stack trace, so a failed ad setup leaves the
 * screen in place. The Facebook ad and the AppLovin loader are kept in static fields on AdmobAds
 * and AppLovinAds, replacing whatever those fields held before.
 */
package com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.activities;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.bumptech.glide.Glide;
import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.Ads.MyPreference;
import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.R;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;

import app.ads.AdManager;
import app.ads.AdmobAds;
import app.ads.AppLovinAds;
import app.ads.AppLovinNativeAdListener;
import app.ads.FacebookNativeAdListener;

import app.models.ExerciseInfoModel;

import app.core.AppConstants;

public class SingleExerciseInfo extends AppCompatActivity {
    public TextView exerciseNameText, informationText;
    public ExerciseInfoModel exerciseInfoModel;
    public ImageView exerciseImageView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_exercise_info);

        // The extra is keyed by the exerciseInfoModel string resource. The sender must put it
        // there, since a missing one leaves the model null and the setText calls below throw.
        exerciseInfoModel = getIntent().getParcelableExtra(getString(R.string.exerciseInfoModel));
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        exerciseNameText = findViewById(R.id.exerciseName);
        exerciseImageView = findViewById(R.id.exersiceImage);
        informationText = findViewById(R.id.information_exercise);

        exerciseNameText.setText(exerciseInfoModel.activityName);
        informationText.setText(exerciseInfoModel.activityInformation);
        // The image is the drawable of the model's activity id, and Glide loads it asynchronously.
        Glide.with(getApplicationContext()).load(AppConstants.getExerciseImage(exerciseInfoModel.activityId)).into(exerciseImageView);


        if (AdManager.canShowAds(getApplicationContext()))
        {
            if (MyPreference.getGoogleStatus().equals("true")) {
                // The Google and AppLovin paths use the FrameLayout native_ad_layout, while the
                // Facebook path needs the SDK's NativeAdLayout native_ad_container.
                final FrameLayout nativeAdContainer = findViewById(R.id.native_ad_layout);
                try {
                    AdManager.showGoogleNative(this, nativeAdContainer);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (MyPreference.getFbgStatus().equals("true")) {
                final NativeAdLayout nativeAdContainer = findViewById(R.id.native_ad_container);
                try {
                    // The placement id comes from the idface preference, with a built-in default
                    // when it is not set.
                    AdmobAds.nativeAd = new NativeAd(SingleExerciseInfo.this, MyPreference.preferences.getString("idface", "YOUR_FACEBOOK_NATIVE_PLACEMENT_ID"));
                    NativeAdListener listener = new FacebookNativeAdListener(nativeAdContainer, SingleExerciseInfo.this);
                    // The listener travels in the load config, so results reach
                    // FacebookNativeAdListener, which was given the container to fill.
                    AdmobAds.nativeAd.loadAd(
                            AdmobAds.nativeAd. buildLoadAdConfig()
                                    .withAdListener(listener)
                                    .build());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (MyPreference.getApplovinStatus().equals("true")) {
                final FrameLayout nativeAdContainer = findViewById(R.id.native_ad_layout);
                try {

                    // The ad unit id comes from the applovinnative preference, with a built-in
                    // default when it is not set.
                    MaxNativeAdLoader nativeAdLoader = new MaxNativeAdLoader(MyPreference.preferences.getString("applovinnative",
                            "YOUR_APPLOVIN_NATIVE_AD_UNIT_ID"), this);
                   AppLovinAds.nativeAdLoader=nativeAdLoader;
                    MaxNativeAdListener nativeAdListener = new AppLovinNativeAdListener(nativeAdContainer);
                   // The listener is set before loadAd so the load result has a receiver.
                   AppLovinAds. nativeAdLoader.setNativeAdListener(nativeAdListener);
                   AppLovinAds.nativeAdLoader.loadAd();

                } catch (Exception e) {
                    e.printStackTrace();

                }
            }
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Runs the back action, then returns the superclass result.
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
