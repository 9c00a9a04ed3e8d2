/*
 * Ad callback that finishes the AllDayDetails activity it holds once onAdClosed is called, so the
 * screen leaves after the interstitial.
 */
package app.handlers;

import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.activities.AllDayDetails;

import app.ads.AdManager;

public class AllDayDetailsExitCallback implements AdManager.AdCallback {
    public final AllDayDetails details;
    public AllDayDetailsExitCallback(AllDayDetails details) {
        this.details = details;
    }
    @Override
    public void onAdClosed() {
        details.finish();
    }
}
