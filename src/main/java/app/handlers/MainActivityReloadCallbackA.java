/*
 * Called when the all-days screen launched by OpenAllDayDetailsListener returns. Whatever the
 * result holds, MainActivity recalculates its day progress.
 */
package app.handlers;

import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.activities.MainActivity;

import app.core.ActivityLauncher.ActivityResultCallback;

public final class MainActivityReloadCallbackA implements ActivityResultCallback {
    public final MainActivity activity;

    public MainActivityReloadCallbackA(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object p0) {
        activity.updateDayProgress();
    }
}
