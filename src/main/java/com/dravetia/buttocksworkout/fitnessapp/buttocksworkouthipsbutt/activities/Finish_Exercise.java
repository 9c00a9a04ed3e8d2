/*
 * Shows the post-workout summary screen: it lists the exercises passed in the launching intent and
 * shows the minutes elapsed since a start time from the same intent. It also loads a banner from
 * whichever ad provider the stored flags enable. The share menu item draws the whole scrolled
 * content to a JPEG in app storage and offers it through a share chooser with a FileProvider URI.
 * Back and the up arrow both go through onBackPressed, which sets a result for the caller and may
 * show an interstitial first, using MyPreference counters that other screens also change.
 */
package com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.Ads.MyPreference;
import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.R;

import app.ads.AdManager;
import app.ads.AdmobAds;
import app.ads.AppLovinAds;

import app.handlers.FinishExerciseBackClickListener;

import adapters.FinishExerciseAdapter;

import app.models.DayWiseActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;

import app.core.AppConstants;

public class Finish_Exercise extends AppCompatActivity{
    public ArrayList<DayWiseActivity> exercises;
    public long startTime;
    public Button finishButton;
    public TextView timeText;
    public NestedScrollView scrollView;
    public RecyclerView recyclerView;
    public FinishExerciseAdapter adapter;

    @Override
    public void onBackPressed() {
        // Set before any branch so the caller gets finishResultCode whichever path closes the
        // screen, including the delayed close after an interstitial.
        setResult(AppConstants.finishResultCode);

        if (AdManager.canShowAds(getApplicationContext())) {
            // Providers are tried in a fixed order and the first enabled one wins; only this first
            // path is limited by the counters, while the other two show an interstitial on every
            // back press.
            if (MyPreference.getGoogleStatus().contains("true")) {
                // An ad shows only while fewer than getInterstitialCount() have been shown and at
                // least getInterstitialInterval() skips have passed since the last one. With an
                // interval of 2, the two events after an ad raise interstitialInterval to 1 and
                // then 2, and the third event shows an ad.
                if (MyPreference.interstitialCounter < MyPreference.getInterstitialCount() && MyPreference.interstitialInterval >= MyPreference.getInterstitialInterval()) {
                    AdManager.showInterstitial(Finish_Exercise.this, new AdManager.AdCallback() {
                        @Override
                        public void onAdClosed() {
                            // Leaving waits for the close callback, so the ad appears over this
                            // screen; the counters below change as soon as the ad is requested.
                            Finish_Exercise.super.onBackPressed();
                        }
                    });
                    MyPreference.interstitialInterval = 0;
                    MyPreference.interstitialCounter++;
                } else {
                    super.onBackPressed();
                    MyPreference.interstitialInterval++;
                }
          } else if (MyPreference.getFbgStatus().equals("true")) {
            AdmobAds.showInterstitial(Finish_Exercise.this, new AdManager.AdCallback() {
                @Override
                public void onAdClosed() {
                    Finish_Exercise.super.onBackPressed();
                }
            });
        } else if (MyPreference.getApplovinStatus().equals("true")) {
            AppLovinAds.showInterstitial(Finish_Exercise.this, new AdManager.AdCallback() {
                @Override
                public void onAdClosed() {
                    Finish_Exercise.super.onBackPressed();
                }
            });
        } else {
                  super.onBackPressed();
          }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle s) {
        super.onCreate(s);
        setContentView(R.layout.activity_finish__exercise);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        startTime = getIntent().getLongExtra(getString(R.string.startExerciseTime), 0);
        // The list comes straight from the intent, so
        // it is null if the extra is absent.
        exercises = getIntent().getParcelableArrayListExtra(getString(R.string.Pendingexercise));

        TextView toolbartextview = findViewById(R.id.finshDayTv);
        finishButton = findViewById(R.id.finish);
        recyclerView = findViewById(R.id.finishview);
        timeText = findViewById(R.id.totaltime);
        scrollView = findViewById(R.id.screenshortlayout);

        finishButton.setOnClickListener(new FinishExerciseBackClickListener(Finish_Exercise.this));

        adapter = new FinishExerciseAdapter(Finish_Exercise.this, exercises);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());

        // this code is used to scroll vertically
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);

        // Elapsed milliseconds are divided by 60000.0 and rounded up, so a partial minute counts
        // as a whole one: 90,000 ms gives 1.5, then 2, shown as "Time : 2 minute".
        int differenceInMin = (int) Math.ceil((System.currentTimeMillis() - startTime) / 60000.0);
        // A result of zero or less, as when the start time is at or after the current time, is
        // shown as 1 minute.
        if (differenceInMin > 0)
            timeText.setText("Time : " + differenceInMin + " minute");
        else
            timeText.setText("Time : " + 1 + " minute");

        //Load Banner Ad
        if(AdManager.canShowAds(getApplicationContext())) {
            // Banners follow the same provider order, the first flag equal to "true" winning; the
            // AppLovin banner goes into its own MaxAdView.
            if (MyPreference.getGoogleStatus().equals("true")) {
                AdManager.showBanner(Finish_Exercise.this, findViewById(R.id.adview));
            } else if (MyPreference.getFbgStatus().equals("true")) {
                AdmobAds.showBanner(Finish_Exercise.this, findViewById(R.id.adview));
            }else if (MyPreference.getApplovinStatus().equals("true")) {
                AppLovinAds.showBanner(findViewById(R.id.MaxAdView));
            }
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Check which item was selected
        if (item.getItemId() == R.id.share) {
            try {
                Toast.makeText(getApplicationContext(), "Share your results", Toast.LENGTH_LONG).show();

                // The size comes from the scroll view's single child, so the image covers the full
                // content, not just the visible part; a zero width or height makes createBitmap
                // throw, which the outer catch only logs.
                int totalHeight = scrollView.getChildAt(0).getHeight();
                int totalWidth = scrollView.getChildAt(0).getWidth();
                Bitmap b = Bitmap.createBitmap(totalWidth, totalHeight,
                        Bitmap.Config.ARGB_8888);
                Canvas c = new Canvas(b);


                // JPEG keeps no alpha, so a background is painted first, falling back to bgcolor,
                // to fill what the views leave transparent.
                Drawable bgDrawable = scrollView.getBackground();
                if (bgDrawable != null) {
                    bgDrawable.draw(c);
                } else {
                    c.drawColor(getResources().getColor(R.color.bgcolor));
                }
                scrollView.draw(c);


                // The parent of the database file is the databases folder, and its parent is the
                // app's private data folder, where a media folder is made.
                String homePath = getApplicationContext().getDatabasePath("LoseWeightIN_30Days.db").getParent();
                File parentFile = new File(homePath).getParentFile();
                File mediaFile = new File(parentFile, "media");
                if (!mediaFile.exists()) {
                    mediaFile.mkdirs();
                }
                // The file name never changes, so each share overwrites the previous image.
                File filePath = new File(mediaFile, "WorkoutImg.jpg");
                try {
                    FileOutputStream fileOutputStream = new FileOutputStream(filePath);
                    b.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                    fileOutputStream.flush();
                    fileOutputStream.close();

                } catch (FileNotFoundException fnfe) {
                    fnfe.printStackTrace();
                }

                // The authority must match a provider declared for the app whose paths cover this
                // media folder, or getUriForFile throws IllegalArgumentException and the outer
                // catch ends the share.
                Uri uri = FileProvider.getUriForFile(
                        getApplicationContext(),
                        "com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.provider",
                        filePath);
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.setType("image/*");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT,
                        "");
                shareIntent.putExtra(Intent.EXTRA_TEXT, "Thanks to Daily Butt Workout - Leg Workout for women \n" + "https://play.google.com/store/apps/details?id=" + getPackageName());
                shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                try {
                    // The inner catch covers only the case where no app accepts the chooser
                    // intent.
                    startActivity(Intent.createChooser(shareIntent, "Share Screenshot"));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(getApplicationContext(), "No App Available", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu resource file
        getMenuInflater().inflate(R.menu.finishactivitymenu, menu);
        return true;
    }


    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar up arrow goes through onBackPressed so it gets the same result code and ad
        // handling as the back button.
        onBackPressed(); // Handle back action
        return super.onSupportNavigateUp();
    }
}
