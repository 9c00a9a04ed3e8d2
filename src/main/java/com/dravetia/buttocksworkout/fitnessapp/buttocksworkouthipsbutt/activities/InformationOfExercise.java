/*
 * Lists exercise information loaded from the database and opens a detail screen for the tapped
 * entry. The adapter reports taps back through onExerciseClick with a position that indexes the
 * same list. Opening the detail screen and leaving on back can both wait for an interstitial. The
 * first provider path is rationed by static MyPreference counters shared with Finish_Exercise.
 */
package com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.Ads.MyPreference;
import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.R;

import app.ads.AdManager;
import app.ads.AdmobAds;
import app.ads.AppLovinAds;

import adapters.ExerciseInfoAdapter;

import database.DatabaseHelper;

import app.models.ExerciseInfoModel;

import java.util.ArrayList;

import app.core.ExerciseClickListener;

public class InformationOfExercise extends AppCompatActivity implements ExerciseClickListener
{  public ArrayList<ExerciseInfoModel> exerciseList;
    public DatabaseHelper databaseHelper;
    public RecyclerView recyclerView;
    public ExerciseInfoAdapter adapter;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information_of_exercise);
        databaseHelper = new DatabaseHelper(InformationOfExercise.this);

        // Set the toolbar, back button in action bar

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        recyclerView = findViewById(R.id.activityInformation);

        // Read once in onCreate; the adapter receives this same list and this activity as its
        // listener, so positions from the adapter match exerciseList.
        exerciseList = databaseHelper.getAllExerciseInformation();
        adapter = new ExerciseInfoAdapter(InformationOfExercise.this, exerciseList,this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        // this code is used to scroll vertically
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        if(AdManager.canShowAds(getApplicationContext())) {
            if (MyPreference.getGoogleStatus().equals("true")) {
                AdManager.showBanner(InformationOfExercise.this, findViewById(R.id.adview));
            } else if (MyPreference.getFbgStatus().equals("true")) {
                AdmobAds.showBanner(InformationOfExercise.this, findViewById(R.id.adview));
            }else if (MyPreference.getApplovinStatus().equals("true")) {
                AppLovinAds.showBanner(findViewById(R.id.MaxAdView));
            }
        }
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onExerciseClick(int position) {
        // The ad callbacks capture i, so the detail screen opens only once the interstitial has
        // closed.
        Intent i = new Intent(this, SingleExerciseInfo.class);
        // get throws IndexOutOfBoundsException for a position outside the list.
        i.putExtra(getString(R.string.exerciseInfoModel), exerciseList.get(position));
        // If a SingleExerciseInfo is already in the task, the screens above it are removed instead
        // of a second copy being stacked on top.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        if (AdManager.canShowAds(getApplicationContext())) {
            if (MyPreference.getGoogleStatus().contains("true")) {
                // This is the same gate as the back press in Finish_Exercise with the same static
                // counters, so taps here and back presses there advance one shared interval.
                if (MyPreference.interstitialCounter < MyPreference.getInterstitialCount() && MyPreference.interstitialInterval >= MyPreference.getInterstitialInterval()) {
                    AdManager.showInterstitial(InformationOfExercise.this, new AdManager.AdCallback() {
                        @Override
                        public void onAdClosed() {
                            startActivity(i);
                        }
                    });
                    MyPreference.interstitialInterval = 0;
                    MyPreference.interstitialCounter++;
                } else {
                    startActivity(i);
                    MyPreference.interstitialInterval++;
                }
            } else if (MyPreference.getFbgStatus().equals("true")) {
                // This path and the AppLovin one have no counter check and show an interstitial on
                // every tap.
                AdmobAds.showInterstitial(InformationOfExercise.this, new AdManager.AdCallback() {
                    @Override
                    public void onAdClosed() {
                        startActivity(i);
                    }
                });

            } else if (MyPreference.getApplovinStatus().equals("true")) {
                AppLovinAds.showInterstitial(InformationOfExercise.this, new AdManager.AdCallback() {
                    @Override
                    public void onAdClosed() {
                        startActivity(i);
                    }
                });
            } else {
                startActivity(i);
            }
        } else {
            startActivity(i);
        }
    }

    @Override
    public void onBackPressed() {

        // The same counters and provider order as onExerciseClick, with finish in place of starting
        // the detail screen.
        if (AdManager.canShowAds(getApplicationContext())) {
        if (MyPreference.getGoogleStatus().contains("true")) {
            if (MyPreference.interstitialCounter < MyPreference.getInterstitialCount() && MyPreference.interstitialInterval >= MyPreference.getInterstitialInterval()) {
                AdManager.showInterstitial(InformationOfExercise.this, new AdManager.AdCallback() {
                    @Override
                    public void onAdClosed() {
                        finish();                    }
                });
                // A shown ad resets the interval and uses up one of the allowed interstitials,
                // exactly as a tap does.
                MyPreference.interstitialInterval = 0;
                MyPreference.interstitialCounter++;
            } else {
                finish();
                MyPreference.interstitialInterval++;
            }
        } else if (MyPreference.getFbgStatus().equals("true")) {
            AdmobAds.showInterstitial(InformationOfExercise.this, new AdManager.AdCallback() {
                @Override
                public void onAdClosed() {
                    finish();
                }
            });
        } else if (MyPreference.getApplovinStatus().equals("true")) {
            AppLovinAds.showInterstitial(InformationOfExercise.this, new AdManager.AdCallback() {
                @Override
                public void onAdClosed() {
                    finish();
                }
            });
        } else {
            finish();
        }
      } else {
          finish();
      }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed(); // Handle back action
        // The up arrow reuses onBackPressed so it passes the same ad gate before finish.
        return super.onSupportNavigateUp();
    }
}
