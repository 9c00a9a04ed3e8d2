/*
 * Runs a day's workout from a list of pending exercises passed in the intent. It starts a
 * preparation countdown that names the first exercise and speaks three, two, one, then switches to
 * the exercise view. PreparationTimer ticks every AppConstants.millisPerSecond, mirrors the whole
 * seconds left on arcProgress, and calls showCurrentExercise when it finishes. The start, next and
 * pause buttons and the back dialog are handled by listener classes that receive this activity.
 * The public fields timer, exerciseIndex, remainingMillis and isTimerRunning are the state this
 * activity keeps and exposes to them.
 */
package com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.activities;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.Ads.MyPreference;
import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.R;
import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.utils.ArcProgress;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.ads.AdManager;
import app.ads.AdmobAds;
import app.ads.AppLovinAds;

import app.handlers.DayWiseCountDownCancelListener;
import app.handlers.DayWiseCountDownClickListener;
import app.handlers.DayWiseCountDownDialogListener;
import app.handlers.DayWiseNextClickListener;
import app.handlers.DayWisePauseToggleListener;

import database.DatabaseHelper;

import app.models.DayWiseActivity;

import java.util.ArrayList;

import app.core.ActivityLauncher;
import app.core.AppConstants;

@SuppressLint("WrongConstant")
public class Day_wise_ExerciseCountDown extends AppCompatActivity
{

    public ArcProgress arcProgress;
    public ImageView exerciseImage,subImageView;
    public LinearLayout introLayout;
    public RelativeLayout progressLayout;

    public TextView headingView,subExerciseNameView,toolbarTextView,exerciseNameView,totalSetView,informationView;
    public Button startExerciseButton,pauseButton;
    public FloatingActionButton startRestButton;

    public ArrayList<DayWiseActivity> exercises;
    public DatabaseHelper dbHelper;
    /**
     * The workout start time from the intent, or 0 when it is missing.
     */
    public long startTime;
    public ActivityLauncher<Intent, ActivityResult> resultLauncher = ActivityLauncher.createForStartActivity(this);
    /**
     * The countdown currently running. showCurrentExercise cancels it before changing the screen.
     */
    public CountDownTimer timer;
    public FrameLayout bannerFrame;
    /**
     * Starts true because the preparation timer is started in onCreate.
     */
    public boolean isTimerRunning=true;
    /**
     * Index into exercises of the exercise being shown, starting at the first one.
     */
    public int exerciseIndex=0;
    /**
     * The last millisUntilFinished seen by a tick, kept so the remaining time is known outside the
     * timer.
     */
    public long remainingMillis=0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_day_wise__exercise_countdown);
        Toolbar toolbar =  findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        dbHelper=new DatabaseHelper(this);
        // If the extra is missing, the list is null and the
        // get on exerciseIndex throws.
        exercises=getIntent().getParcelableArrayListExtra(getString(R.string.Pendingexercise));
        startTime=getIntent().getLongExtra(getString(R.string.startExerciseTime),0);
        arcProgress= findViewById(R.id.subProgress);
        exerciseImage = findViewById(R.id.exersiceImage);

        introLayout = findViewById(R.id.introlayout);
        progressLayout = findViewById(R.id.progresslayout);

        headingView= findViewById(R.id.headingofSubActivity);

        subExerciseNameView = findViewById(R.id.subExersiceName);
        toolbarTextView = findViewById(R.id.toolbarText);
        exerciseNameView = findViewById(R.id.exerciseName);
        subImageView = findViewById(R.id.subimage);
        totalSetView = findViewById(R.id.totalset);
        informationView = findViewById(R.id.information_exercise);
        startExerciseButton = findViewById(R.id.startExercise);
        pauseButton = findViewById(R.id.paushplay);
        startRestButton = findViewById(R.id.startRest);

        bannerFrame = findViewById(R.id.frmMainBannerView);

        // Progress is set in whole seconds, so a full arc means 15 seconds remain.
        arcProgress.setMax(15);
        // Started right away, so preparation begins as soon as the screen opens. Its onFinish
        // moves to the exercise view.
        timer = new PreparationTimer(AppConstants.animationDelayMs,AppConstants.millisPerSecond).start();


        headingView.setText("Preparation");
        // The intro layout names and shows the exercise at index 0 while the preparation counts
        // down.
        subExerciseNameView.setText(exercises.get(exerciseIndex).activityName);
        Glide.with(getApplicationContext()).load(AppConstants.getExerciseImage(exercises.get(exerciseIndex).activityId)).into(subImageView);
        startExerciseButton.setOnClickListener(new DayWiseCountDownClickListener(this));
        startRestButton.setOnClickListener(new DayWiseNextClickListener(this));
        pauseButton.setOnClickListener(new DayWisePauseToggleListener(this));
        if (AdManager.canShowAds(getApplicationContext())) {
            if (MyPreference.getGoogleStatus().equals("true")) {
                AdManager.showBanner(this,  findViewById(R.id.adview));
            } else if (MyPreference.getFbgStatus().equals("true")) {
                AdmobAds.showBanner(this,  findViewById(R.id.adview));
            } else if (MyPreference.getApplovinStatus().equals("true")) {
                AppLovinAds.showBanner(findViewById(R.id.MaxAdView));
            }
        }
    }

    @Override
    public void onBackPressed() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

        // set dialog message
        alertDialogBuilder
                .setMessage("Are you sure to cancel Exercise?");
        // YES goes to the cancel listener and NO to the dialog listener, each holding this
        // activity.
        alertDialogBuilder.setPositiveButton("YES",new DayWiseCountDownCancelListener(this))
                .setNegativeButton("NO",new DayWiseCountDownDialogListener(this));
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();

    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation also asks for confirmation instead of leaving at once.
        onBackPressed();
        return super.onSupportNavigateUp();
    }


    /**
     * Cancels any running timer first, so a preparation countdown still in progress cannot fire
     * its own onFinish later. It then swaps the intro layout for the progress layout.
     */
    public void showCurrentExercise(){
        if (timer != null) {
            timer.cancel();
        }
        // An index past the end leaves the screen as it is, apart from the timer being cancelled.
        if (exerciseIndex < exercises.size()) {
            // The counter is 1-based. Index 2 of 5 exercises shows "3/5".
            toolbarTextView.setText(String.valueOf(exerciseIndex + 1) + "/" + exercises.size());
            progressLayout.setVisibility(View.VISIBLE);
            introLayout.setVisibility(View.GONE);
            exerciseNameView.setText(exercises.get(exerciseIndex).activityName);
            informationView.setText(exercises.get(exerciseIndex).activityInformation);
            // Special exercises count seconds and others count repetitions. A totalSet of 30 shows
            // "30s" for a special exercise and "30 times" otherwise.
            if (AppConstants.isSpecialExercise(exercises.get(exerciseIndex).activityId)) {
                totalSetView.setText(String.valueOf(exercises.get(exerciseIndex).totalSet) + "s");
            } else {
                totalSetView.setText(String.valueOf(exercises.get(exerciseIndex).totalSet) + " times");
            }
            Glide.with(getApplicationContext()).load(AppConstants.getExerciseImage(exercises.get(exerciseIndex).activityId)).into(exerciseImage);

        }
    }

    /**
     * An inner class, so its callbacks can update the outer activity's views and fields directly.
     */
    public class PreparationTimer extends CountDownTimer {
        public PreparationTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            remainingMillis = millisUntilFinished;
            // Integer division floors the value. 2999 ms left gives 2, which sets the arc to 2 and
            // speaks "two".
            long seconds = remainingMillis / 1000;
            arcProgress.setProgress((int) seconds);
            if (seconds == 3) {
                MyPreference.speak("three");
            }
            if (seconds == 2) {
                MyPreference.speak("two");
            }
            if (seconds == 1) {
                MyPreference.speak("one");
            }
            if (seconds == 0) {
                MyPreference.speak("lets start");
            }
        }
        @Override
        public void onFinish() {
            // The end of the preparation countdown leads straight into showing the current
            // exercise.
            showCurrentExercise();

        }
    }
}
