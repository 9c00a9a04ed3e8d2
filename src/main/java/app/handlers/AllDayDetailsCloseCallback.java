/*
 * Ad callback that finishes the AllDayDetails activity it holds when onAdClosed fires, so the
 * screen closes once its interstitial is dismissed.
 */
package app.handlers;

import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.activities.AllDayDetails;

import app.ads.AdManager;

public class AllDayDetailsCloseCallback implements AdManager.AdCallback {
    public final AllDayDetails details;
    public AllDayDetailsCloseCallback(AllDayDetails details) {
        this.details = details;
    }
    @Override
    public void onAdClosed() {
        details.finish();
    }
}
