/*
 * Ad callback used in AddTraining: once the interstitial is closed, it starts the stored intent
 * through the screen's activityLauncher. The launch's result is then handled by a new
 * AddTrainingResultCallback for the same screen.
 */
package app.handlers;

import android.content.Intent;

import app.ads.AdManager;

import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.activities.AddTraining;

public class AddTrainingResultDispatcher implements AdManager.AdCallback {
    public final AddTraining training;
    public final Intent intent;

    public AddTrainingResultDispatcher(AddTraining training, Intent intent) {
        this.training = training;
        this.intent = intent;
    }

    @Override
    public void onAdClosed() {
        // The launch waits for this callback, so the next screen opens only after the ad is gone.
        training.activityLauncher.launch(intent, new AddTrainingResultCallback(training));
    }
}
