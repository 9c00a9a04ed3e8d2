package com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.activities;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;

import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.Ads.MyPreference;

/**
 * Splash countdown. When it finishes, it shows the app open ad and then opens the next screen.
 */
public class SplashCountDownTimer extends CountDownTimer {
    public final Splash_activity splashActivity; // Splash screen that owns this timer

    public SplashCountDownTimer(Splash_activity splashActivity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);


        this.splashActivity = splashActivity;

    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Ticks have no visible effect. Only onFinish matters.
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onFinish() {

    Application appContext = splashActivity.getApplication();
        // The ad manager exists only on the MyPreference application class. With any other
        // application class, the ad is skipped.
        if (appContext instanceof MyPreference) {
        MyPreference myApp = (MyPreference) appContext;
        // Show the app open ad, then open the next screen
        myApp.appOpenAdManager.showAppOpenAd(splashActivity, new MyPreference.OnShowAdCompleteListener() {
            @Override
            public void onShowAdComplete() {

                // The next screen opens 3000 ms after the ad completes. Both branches go through
                // the same runnable, so the splash always moves on.
                new Handler().postDelayed(splashActivity.new OpenNextScreenRunnable(), 3000);

            }
        });
    } else {
        // Handle the case where getApplication() does not return an instance of MyPreference
        Log.e("ActivitySplash", "Failed to cast application to MyPreference.");
        // Proceed to open the next screen because ad cannot be shown
        new Handler().postDelayed(splashActivity.new OpenNextScreenRunnable(), 3000);
    }

    }
}
