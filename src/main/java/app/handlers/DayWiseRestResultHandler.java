package app.handlers;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.Ads.MyPreference;
import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.activities.Day_wise_ActivityInformation;

import ads.AdManager;
import ads.SecondaryAdManager;
import ads.TertiaryAdManager;
import util.ActivityLauncher;
import util.AppConstants;

/**
 * Handles the rest screen's result and passes isActivityFinish up, choosing an ad flow before
 * closing.
 */
public final class DayWiseRestResultHandler implements ActivityLauncher.ActivityResultCallback {
    public final Day_wise_ActivityInformation activityInfo;

    public DayWiseRestResultHandler(Day_wise_ActivityInformation a) {
        activityInfo = a;
    }

    @Override
    public final void onActivityResult(Object o) {
        ActivityResult result = (ActivityResult) o;
        if (result.getData() != null) {
            // A missing isRestFinish extra counts as unfinished and goes to the else branch.
            if (result.getData().getBooleanExtra("isRestFinish", false)) {
                Intent intent = new Intent();
                intent.putExtra("isActivityFinish", true);
                activityInfo.setResult(AppConstants.resultCode, intent);
                if (AdManager.isNetworkAvailable(activityInfo.getApplicationContext())) {
                    if (MyPreference.getPrimaryAdFlag().contains("true")) {
                        // Show an ad only below the cap and once enough finishes were counted
                        if (MyPreference.adShownCount < MyPreference.getMaxAdCount() && MyPreference.clickCount >= MyPreference.getAdInterval()) {
                            AdManager.showAd(activityInfo, new RestFinishedAdCallback(activityInfo));
                            MyPreference.adShownCount++;
                            MyPreference.clickCount = 0;
                            return;
                        }
                        // Closes right away and counts toward the next ad.
                        activityInfo.finish();
                        MyPreference.clickCount++;
                        return;
                    }
                    if (MyPreference.getSecondaryAdFlag().equals("true")) {
                        SecondaryAdManager.showAd(activityInfo, new RestFinishedSecondaryAdCallback(activityInfo));
                        return;
                    }
                    if (MyPreference.getTertiaryAdFlag().equals("true")) {
                        TertiaryAdManager.showAd(activityInfo, new RestFinishedTertiaryAdCallback(activityInfo));
                        return;
                    }
                }
            } else {
                Intent intent = new Intent();
                // An unfinished rest is still reported with resultCode, only with the flag false.
                intent.putExtra("isActivityFinish", false);
                activityInfo.setResult(AppConstants.resultCode, intent);
                if (AdManager.isNetworkAvailable(activityInfo.getApplicationContext())) {
                    if (MyPreference.getPrimaryAdFlag().contains("true")) {
                        if (MyPreference.adShownCount < MyPreference.getMaxAdCount() && MyPreference.clickCount >= MyPreference.getAdInterval()) {
                            AdManager.showAd(activityInfo, new RestUnfinishedAdCallback(activityInfo));
                            MyPreference.adShownCount++;
                            MyPreference.clickCount = 0;
                            return;
                        }
                        activityInfo.finish();
                        MyPreference.clickCount++;
                        return;
                    }
                    if (MyPreference.getSecondaryAdFlag().equals("true")) {
                        SecondaryAdManager.showAd(activityInfo, new RestUnfinishedSecondaryAdCallback(activityInfo));
                        return;
                    }
                    if (MyPreference.getTertiaryAdFlag().equals("true")) {
                        // This branch uses the generic exit callback, which also just finishes the
                        // screen.
                        TertiaryAdManager.showAd(activityInfo, new DayWiseActivityExitCallback(activityInfo));
                        return;
                    }
                }
            }
            // Closes directly when offline or when no ad flag matched.
            activityInfo.finish();
        }
    }
}
