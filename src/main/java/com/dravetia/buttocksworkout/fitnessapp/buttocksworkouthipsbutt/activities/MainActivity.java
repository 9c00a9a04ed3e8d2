/*
 * Home screen of the workout app. On first launch it seeds the default settings and data. It then
 * shows the current training type's progress from the database and wires three cards to their
 * listeners. Its options menu can share the app link, open the rating dialog, open the policy
 * page, or open the exercise list or the settings screen, and the last two may sit behind an
 * interstitial. Ads come from whichever of the Google, Fbg and AppLovin status flags is "true"
 * first, checked in that order. The interstitial counter and interval live as static fields on
 * MyPreference, so every screen that uses them shares them.
 */
package com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.activities;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.Ads.MyPreference;
import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.R;

import ratedialog.RateDialog;

import app.ads.AdManager;
import app.ads.AdmobAds;
import app.ads.AppLovinAds;

import app.handlers.OpenAllDayDetailsListener;
import app.handlers.TipsClickListener;
import app.handlers.OpenMyTrainingListener;

import database.DatabaseHelper;

import java.util.ArrayList;

import app.core.ActivityLauncher;
import app.core.AppConstants;

public class MainActivity extends AppCompatActivity {


    public CardView mediumLayoutCard, tipsCard, myTrainingCard;
    public DatabaseHelper dbHelper;
    public ProgressBar dayProgressBar;
    public TextView progressPercentText, currentDayText;
    public ArrayList<Integer> progressValues;
    public ActivityLauncher<Intent, ActivityResult> activityLauncher = ActivityLauncher.createForStartActivity(this);

    /**
     * Stays empty until onCreate builds the store link from the package name, so the rating dialog
     * and the share text only carry a real link once onCreate has run.
     */
    public String appStoreUrl = "";

    public String rateUsMessage = "If you enjoy using Daily Butt Workout - Leg Workout for women App, would you mind taking a moment to rate it? It won\u2019t take more than a minute.";

    /**
     * Builds the rating dialog with the app icon, the texts and color resource IDs. It shows the
     * dialog only when the "shownever" flag in the package-named preferences file is false;
     * otherwise it just shows a toast.
     */
    public final void showRateDialog() {


        // This preferences file is named after the package and is separate from the "userPref"
        // file used elsewhere in this class; only "shownever" is read from it.
        SharedPreferences prefs = getApplicationContext().getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
        RateDialog.Builder builder = new RateDialog.Builder(this);
        builder.session = 1;
        builder.threshold = 4.0f;
        builder.title = rateUsMessage;
        builder.icon = getResources().getDrawable(R.mipmap.ic_launcher);
        builder.titleTextColor = R.color.colorPrimary;
        builder.negativeText = "Never";

        builder.positiveTextColor = R.color.colorPrimary;
        builder.negativeTextColor = R.color.colorPrimary;
        builder.feedbackTextColor = R.color.colorPrimary;

        builder.formTitle = "Submit Feedback";
        builder.feedbackFormHint = "Tell us where we can improve";
        builder.submitText = "Submit";
        builder.cancelText = "Cancel";
        builder.positiveBackgroundColor = R.color.rateUsBackColor;
        builder.ratingBarColor = R.color.colorAccent;

        builder.playstoreUrl = appStoreUrl;

        builder.callback = new RateDialog.Builder.BuilderCallback() {
        };
        RateDialog rateDialog = new RateDialog(this, builder);


        if (prefs.getBoolean("shownever", false)) {

            Toast.makeText(this, "Already Submitted", Toast.LENGTH_SHORT).show();
            return;


        } else {
            rateDialog.show();

        }

    }

    /**
     * The first back press ever only stores IS_RATE_US_SHOWN and opens the rating dialog, and the
     * activity stays open. Every later press goes back normally because the stored flag stays
     * true. commit writes synchronously, so the flag is saved before the dialog appears.
     */
    @Override
    public void onBackPressed() {

        if (!getApplicationContext().getSharedPreferences("userPref", Context.MODE_PRIVATE).getBoolean("IS_RATE_US_SHOWN", false)) {
            SharedPreferences.Editor editor = getApplicationContext().getSharedPreferences("userPref", Context.MODE_PRIVATE).edit();
            editor.putBoolean("IS_RATE_US_SHOWN", true);
            editor.commit();
            showRateDialog();
        } else
            super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        appStoreUrl = "https://play.google.com/store/apps/details?id=" + getPackageName();

        // IS_FIRST_LUNCH reads false only until this block writes it. The default settings and
        // data are therefore initialized once, on the first launch that finds the flag unset.
        if (!getApplicationContext().getSharedPreferences("userPref", Context.MODE_PRIVATE).getBoolean("IS_FIRST_LUNCH", false)) {
            SharedPreferences.Editor editor = getApplicationContext().getSharedPreferences("userPref", Context.MODE_PRIVATE).edit();
            editor.putBoolean("IS_FIRST_LUNCH", true);
            editor.commit();

            AppConstants.initDefaultSettings(this);
            AppConstants.initDefaultData(this);
        }

        // Initialize Toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);

        // Setup the toolbar as the app's action bar
        setSupportActionBar(toolbar);

        // Hide the default title in the action bar
        getSupportActionBar().setDisplayShowTitleEnabled(false);


        // The helper and the progress views must be assigned before updateDayProgress runs at the
        // end of this block, because it reads all of them.
        dbHelper = new DatabaseHelper(this);
        mediumLayoutCard = findViewById(R.id.mediumlayout);
        tipsCard = findViewById(R.id.tipslayout);
        myTrainingCard = findViewById(R.id.mytraining);
        dayProgressBar = findViewById(R.id.dayprogressbar);
        progressPercentText = findViewById(R.id.progressper);
        currentDayText = findViewById(R.id.currentday);
        // A 0 to 100 range lets the percentage from the database be set directly as the bar's
        // progress.
        dayProgressBar.setMax(100);
        mediumLayoutCard.setOnClickListener(new OpenAllDayDetailsListener(this));
        tipsCard.setOnClickListener(new TipsClickListener(this));
        myTrainingCard.setOnClickListener(new OpenMyTrainingListener(this));
        updateDayProgress();


        // Show the banner of the enabled ad network
        if (AdManager.canShowAds(getApplicationContext())) {

            // Only the first network whose status string equals "true" gets a banner. The Google
            // and Fbg branches both use the adview container, through AdManager and AdmobAds
            // respectively, while AppLovin uses MaxAdView.
            if (MyPreference.getGoogleStatus().equals("true")) {
                AdManager.showBanner(MainActivity.this, findViewById(R.id.adview));
            } else if (MyPreference.getFbgStatus().equals("true")) {
                AdmobAds.showBanner(MainActivity.this, findViewById(R.id.adview));
            } else if (MyPreference.getApplovinStatus().equals("true")) {
                AppLovinAds.showBanner(findViewById(R.id.MaxAdView));
            }
        }

    }


    /**
     * Reads a two-value list for AppConstants.currentTypeId. Index 1 is the percentage shown on
     * the bar and in the text. Index 0 is subtracted from AppConstants.totalDays to get the day
     * label. Calling it again refreshes all three views.
     */
    public void updateDayProgress() {

        progressValues = dbHelper.getDayProgress(AppConstants.currentTypeId);
        // Update progress bar
        dayProgressBar.setProgress(progressValues.get(1));
        // Update percentage text
        progressPercentText.setText(String.valueOf(progressValues.get(1)) + "%");
        // With totalDays 30 and index 0 holding 28, currentDay is 2 and the label reads "(Day 2)".
        // When index 0 is 0 or less, currentDay is at least totalDays and the label is cleared.
        int currentDay = AppConstants.totalDays - progressValues.get(0);
        // Update current day text
        if (currentDay >= AppConstants.totalDays)
            currentDayText.setText("");
        else
            currentDayText.setText("(Day " + currentDay + ")");

    }


    /**
     * Opens the URL in an app that handles ACTION_VIEW, as a separate document with no history
     * entry. If no app can handle it, the catch opens the store_url string resource instead.
     */
    @SuppressLint("WrongConstant")
    public void openUrl(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent storeIntent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(getString(R.string.store_url)));
            startActivity(storeIntent);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if present.
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Every branch ends with a break, so whichever item was picked, the superclass result is what
     * gets returned.
     */
    @SuppressLint("WrongConstant")
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent i;
        switch (item.getItemId()) {
            case R.id.share:
                try {
                    Intent sendIntent = new Intent(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_TEXT,
                            "Daily Butt Workout - Leg Workout for women\n- Butt Fitness and 30 Day Plan\n- Best Training workouts maximize fat burning and buttocks\n- Start Your workout\n- Take a rest between workout\n- Share your Buttocks workout achievements\n- Customize your training exercise\n\n"
                                    + appStoreUrl);
                    // Any failure while building or starting the chooser is only logged, under an
                    // empty tag, and the menu action ends quietly.
                    startActivity(Intent.createChooser(sendIntent, "Share via"));
                } catch (Exception e) {
                    Log.d("", e.toString());
                }
                break;

            case R.id.rateus:
                showRateDialog();
                break;

            // The terms item falls through to the privacy item, so both open the same privacy_url
            // page.
            case R.id.termsofService:
            case R.id.privarcypolicy:
                openUrl(getString(R.string.privacy_url));
                break;


            // The exercise screen opens with CLEAR_TOP. When an ad is shown, startActivity runs
            // only inside onAdClosed, so the ad network's callback decides when navigation
            // happens.
            case R.id.allActivity:

                final Intent exerciseIntent = new Intent(MainActivity.this, InformationOfExercise.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);


                // Show an interstitial of the enabled ad network before opening the screen
                if (AdManager.canShowAds(getApplicationContext())) {

                    if (MyPreference.getGoogleStatus().contains("true")) {
                        // Google interstitials are rationed. An ad shows only while fewer than
                        // getInterstitialCount ads have been shown and at least
                        // getInterstitialInterval ad-free opens have passed. With a count of 3, an
                        // interval of 2 and a starting interval of 0, the first two opens go
                        // straight through and raise the interval to 1, then 2. The third open
                        // shows an ad, sets the counter to 1 and resets the interval to 0.
                        if (MyPreference.interstitialCounter < MyPreference.getInterstitialCount() && MyPreference.interstitialInterval >= MyPreference.getInterstitialInterval()) {

                            AdManager.showInterstitial(this, new AdManager.AdCallback() {
                                @Override
                                public void onAdClosed() {

                                    startActivity(exerciseIntent);
                                }
                            });
                            // The counter and interval change as soon as the ad is requested, not
                            // when it closes.
                            MyPreference.interstitialCounter++;
                            MyPreference.interstitialInterval = 0;

                        } else {
                            startActivity(exerciseIntent);
                            MyPreference.interstitialInterval++;

                        }
                    } else if (MyPreference.getFbgStatus().equals("true")) {


                        // The AdMob and AppLovin branches show an interstitial on every open and
                        // leave the shared counter and interval untouched.
                        AdmobAds.showInterstitial(this, new AdManager.AdCallback() {
                            @Override
                            public void onAdClosed() {
                                startActivity(exerciseIntent);
                            }
                        });


                    } else if (MyPreference.getApplovinStatus().equals("true")) {

                        AppLovinAds.showInterstitial(this, new AdManager.AdCallback() {
                            @Override
                            public void onAdClosed() {
                                startActivity(exerciseIntent);
                            }
                        });

                    } else {
                        startActivity(exerciseIntent);
                    }
                } else
                    startActivity(exerciseIntent);

                break;

            // Uses the same ad gating as the exercise item but opens SettingActivity with
            // CLEAR_TOP. Again, only the Google branch updates the shared counter and interval.
            case R.id.setting:

                if (AdManager.canShowAds(getApplicationContext())) {

                    if (MyPreference.getGoogleStatus().contains("true")) {
                        if (MyPreference.interstitialCounter < MyPreference.getInterstitialCount() && MyPreference.interstitialInterval >= MyPreference.getInterstitialInterval()) {

                            AdManager.showInterstitial(this, new AdManager.AdCallback() {
                                @Override
                                public void onAdClosed() {
                                    startActivity(new Intent(MainActivity.this, SettingActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                                }
                            });
                            MyPreference.interstitialCounter++;
                            MyPreference.interstitialInterval = 0;

                        } else {
                            i = new Intent(MainActivity.this, SettingActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(i);
                            MyPreference.interstitialInterval++;

                        }
                    } else if (MyPreference.getFbgStatus().equals("true")) {


                        AdmobAds.showInterstitial(this, new AdManager.AdCallback() {
                            @Override
                            public void onAdClosed() {
                                startActivity(new Intent(MainActivity.this, SettingActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                            }
                        });


                    } else if (MyPreference.getApplovinStatus().equals("true")) {

                        AppLovinAds.showInterstitial(this, new AdManager.AdCallback() {
                            @Override
                            public void onAdClosed() {
                                startActivity(new Intent(MainActivity.this, SettingActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                            }
                        });

                    } else {
                        startActivity(new Intent(MainActivity.this, SettingActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));

                    }
                } else {
                    startActivity(new Intent(MainActivity.this, SettingActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));

                }

                break;

        }


        return super.onOptionsItemSelected(item);
    }

}
