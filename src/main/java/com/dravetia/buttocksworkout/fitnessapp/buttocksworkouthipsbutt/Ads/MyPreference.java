package com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.Ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.speech.tts.TextToSpeech;

import app.core.AppConstants;

/**
 * The application: the ad settings that every screen reads (which network is on, how often an
 * interstitial may show), the spoken cues of the workout, and the start of the daily reminder.
 */
public class MyPreference extends Application {

    /**
     * Ad settings: the "googlestatus", "fbgstatus" and "applovinstatus" switches ("true" or
     * "false"), the interstitial limits and the ad unit ids.
     */
    public static SharedPreferences preferences;

    /**
     * Interstitials shown in this process, and navigations since the last one.
     */
    public static int interstitialCounter = 0;
    /**
     * Starts at 0. With the default interval of 2, the first two gated navigations open without an
     * ad.
     */
    public static int interstitialInterval = 0;

    public static TextToSpeech textToSpeech;

    public AppOpenAdManager appOpenAdManager;

    public interface OnShowAdCompleteListener {
        void onShowAdComplete();
    }

    /**
     * No app-open ad network is linked in: no ad shows and the listener completes at once.
     */
    public static class AppOpenAdManager {
        /**
         * The listener is called synchronously, before this method returns.
         */
        public void showAppOpenAd(Activity activity, OnShowAdCompleteListener listener) {
            listener.onShowAdComplete();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Application.onCreate runs before any activity, so the static getters below can rely on
        // preferences. Called any earlier, they would throw.
        preferences = getSharedPreferences("MyPreference", Context.MODE_PRIVATE);
        appOpenAdManager = new AppOpenAdManager();
        // Initialisation finishes later, and nothing here waits for it or checks that it
        // succeeded.
        textToSpeech = new TextToSpeech(this, null);
        // Alarm 111 fires at midnight and arms the day's reminder, 112, which posts and re-arms
        // 111; nothing else starts the pair.
        AppConstants.scheduleMidnightAlarm(this);
        AppConstants.scheduleReminderAlarm(this);
    }

    /**
     * The switches are kept as strings. Callers test them with contains or equals against "true".
     */
    public static String getGoogleStatus() {
        return preferences.getString("googlestatus", "false");
    }

    public static String getFbgStatus() {
        return preferences.getString("fbgstatus", "false");
    }

    public static String getApplovinStatus() {
        return preferences.getString("applovinstatus", "false");
    }

    /**
     * The most interstitials that may show in one process.
     */
    public static int getInterstitialCount() {
        // Defaults to 3 when the key has never been written.
        return preferences.getInt("interstitialcount", 3);
    }

    /**
     * The navigations without an ad that must pass before the next interstitial.
     */
    public static int getInterstitialInterval() {
        // Defaults to 2 when the key has never been written.
        return preferences.getInt("interstitialinterval", 2);
    }

    public static void speak(String text) {
        // QUEUE_FLUSH cuts off any cue still being spoken. The text doubles as the utterance id.
        textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, text);
    }
}
