package app.handlers;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.Ads.MyPreference;
import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.R;
import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.activities.Day_wise_ActivityInformation;

import java.text.DateFormat;

import ads.AdManager;
import ads.SecondaryAdManager;
import ads.TertiaryAdManager;
import model.TrainingData;
import util.ActivityLauncher;
import util.AppConstants;

/**
 * Handles the result from the activity's detail screen: passes on an updated entry (code 2) or
 * deletes the activity (code 1), then closes, maybe via an ad.
 */
public final class DayWiseActivityResultHandler implements ActivityLauncher.ActivityResultCallback {
    public final Day_wise_ActivityInformation activityInfo;

    public DayWiseActivityResultHandler(Day_wise_ActivityInformation activity) {
        activityInfo = activity;
    }

    @Override
    public final void onActivityResult(Object o) {
        // A null data Intent (for example back without setResult) leaves this screen open and sets
        // no result.
        ActivityResult result = (ActivityResult) o;
        if (result.getData() != null) {
            // With isAllDelete absent or false, the returned TrainingData is passed up to the
            // caller.
            if (!result.getData().getBooleanExtra("isAllDelete", false)) {
                Intent intent = new Intent();
                intent.putExtra(activityInfo.getString(R.string.TrainingData),
                        (TrainingData) result.getData().getParcelableExtra(activityInfo.getString(R.string.TrainingData)));
                DateFormat dateFormat = AppConstants.dateFormat;
                intent.putExtra("code", 2);
                intent.putExtra("position", activityInfo.position);
                // The result is set before any ad, so it is in place however the screen later
                // closes.
                activityInfo.setResult(AppConstants.resultCode, intent);
                if (AdManager.isNetworkAvailable(activityInfo.getApplicationContext())) {
                    // Primary uses contains("true") while the other flags need an exact match; the
                    // ad kinds are tried in order and the first enabled one wins.
                    if (MyPreference.getPrimaryAdFlag().contains("true")) {
                        // Show an ad only below the cap and once enough finishes were counted
                        if (MyPreference.adShownCount < MyPreference.getMaxAdCount() && MyPreference.clickCount >= MyPreference.getAdInterval()) {
                            // The ad callback closes the screen later; returning here avoids a
                            // second finish() below.
                            AdManager.showAd(activityInfo, new DayWiseActivityFinishCallback(activityInfo));
                            MyPreference.adShownCount++;
                            MyPreference.clickCount = 0;
                            return;
                        }
                        // No ad this time: close at once and count one more step toward the
                        // interval.
                        activityInfo.finish();
                        MyPreference.clickCount++;
                        return;
                    }
                    // Secondary and tertiary ads have no cap or interval; they show every time
                    // their flag is set.
                    if (MyPreference.getSecondaryAdFlag().equals("true")) {
                        SecondaryAdManager.showAd(activityInfo, new TrainingUpdatedSecondaryAdCallback(activityInfo));
                        return;
                    }
                    if (MyPreference.getTertiaryAdFlag().equals("true")) {
                        TertiaryAdManager.showAd(activityInfo, new TrainingUpdatedTertiaryAdCallback(activityInfo));
                        return;
                    }
                }
            } else {
                // Rows are deleted before the result is set, so the caller gets code 1 only after
                // the delete has been requested.
                activityInfo.dbHelper.deleteActivities(activityInfo.activityId);
                Intent intent = new Intent();
                DateFormat dateFormat = AppConstants.dateFormat;
                intent.putExtra("code", 1);
                intent.putExtra("position", activityInfo.position);
                activityInfo.setResult(AppConstants.resultCode, intent);
                if (AdManager.isNetworkAvailable(activityInfo.getApplicationContext())) {
                    if (MyPreference.getPrimaryAdFlag().contains("true")) {
                        if (MyPreference.adShownCount < MyPreference.getMaxAdCount() && MyPreference.clickCount >= MyPreference.getAdInterval()) {
                            AdManager.showAd(activityInfo, new TrainingDeletedAdCallback(activityInfo));
                            MyPreference.adShownCount++;
                            MyPreference.clickCount = 0;
                            return;
                        }
                        activityInfo.finish();
                        MyPreference.clickCount++;
                        return;
                    }
                    if (MyPreference.getSecondaryAdFlag().equals("true")) {
                        SecondaryAdManager.showAd(activityInfo, new TrainingDeletedSecondaryAdCallback(activityInfo));
                        return;
                    }
                    if (MyPreference.getTertiaryAdFlag().equals("true")) {
                        TertiaryAdManager.showAd(activityInfo, new TrainingDeletedTertiaryAdCallback(activityInfo));
                        return;
                    }
                }
            }
            // Reached when offline or no ad flag is set: close without an ad.
            activityInfo.finish();
        }
    }
}
