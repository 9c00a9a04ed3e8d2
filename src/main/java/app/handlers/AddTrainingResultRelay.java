/*
 * Holds an AddTraining screen and an intent, and starts that intent when the ad closes. The result
 * is routed to an AddTrainingResultCallback, so the result handling runs after the ad is gone.
 */
package app.handlers;

import android.content.Intent;

import app.ads.AdManager;

import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.activities.AddTraining;

public class AddTrainingResultRelay implements AdManager.AdCallback {
    public final AddTraining training;
    public final Intent intent;

    public AddTrainingResultRelay(AddTraining training, Intent intent) {
        this.training = training;
        this.intent = intent;
    }

    @Override
    public void onAdClosed() {
        // The launch goes through the screen's own activityLauncher, so the result reaches that
        // AddTraining instance.
        training.activityLauncher.launch(intent, new AddTrainingResultCallback(training));
    }
}
