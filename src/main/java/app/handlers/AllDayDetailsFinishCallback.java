/*
 * Ad callback that closes the held AllDayDetails activity from onAdClosed, so finishing waits
 * until the interstitial has been dismissed.
 */
package app.handlers;

import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.activities.AllDayDetails;

import app.ads.AdManager;

public class AllDayDetailsFinishCallback implements AdManager.AdCallback {
    public final AllDayDetails details;
    public AllDayDetailsFinishCallback(AllDayDetails details) {
        this.details = details;
    }
    @Override
    public void onAdClosed() {
        details.finish();
    }
}
