/*
 * Ad callback that defers starting the held intent until the interstitial closes. It then uses
 * AddTraining's activityLauncher, with an AddTrainingResultCallback to receive what the launched
 * screen returns.
 */
package app.handlers;

import android.content.Intent;

import app.ads.AdManager;

import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.activities.AddTraining;

public class AddTrainingResultSender implements AdManager.AdCallback {
    public final AddTraining training;
    public final Intent intent;

    public AddTrainingResultSender(AddTraining training, Intent intent) {
        this.training = training;
        this.intent = intent;
    }

    @Override
    public void onAdClosed() {
        // A new result callback is created on each close, bound to the stored training screen.
        training.activityLauncher.launch(intent, new AddTrainingResultCallback(training));
    }
}
