/*
 * Called when the training screen launched by OpenMyTrainingListener returns. The result is
 * ignored, and MainActivity refreshes its day progress.
 */
package app.handlers;

import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.activities.MainActivity;

import app.core.ActivityLauncher.ActivityResultCallback;

public final class MainActivityReloadCallbackB implements ActivityResultCallback {
    public final MainActivity activity;

    public MainActivityReloadCallbackB(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object p0) {
        activity.updateDayProgress();
    }
}
