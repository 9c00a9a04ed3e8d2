/*
 * Launcher screen that shows the splash layout and starts a SplashCountDownTimer created with this
 * activity and the values 3000 and 1000.
 */
package com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.R;

/**
 * The launcher: shows the logo while SplashCountDownTimer runs, then opens the home screen.
 */
public class Splash_activity extends AppCompatActivity {
    public SplashCountDownTimer timer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        timer = new SplashCountDownTimer(this, 3000, 1000);
        timer.start();
    }

    /**
     * When run, starts MainActivity and then finishes the splash, so Back from the home screen
     * does not return here.
     */
    public class OpenNextScreenRunnable implements Runnable {
        @Override
        public void run() {
            startActivity(new Intent(Splash_activity.this, MainActivity.class));
            finish();
        }
    }
}
