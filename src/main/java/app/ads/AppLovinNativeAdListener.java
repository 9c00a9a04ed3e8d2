package app.ads;

import android.view.View;
import android.widget.FrameLayout;

import com.applovin.mediation.nativeAds.MaxNativeAdListener;

/**
 * Hides the native ad container of the exercise screen when the third network has no ad.
 */
public class AppLovinNativeAdListener implements MaxNativeAdListener {
    public final FrameLayout container;

    public AppLovinNativeAdListener(FrameLayout container) {
        this.container = container;
    }

    @Override
    public void onNativeAdLoadFailed(String adUnitId, String errorMessage) {
        // GONE rather than INVISIBLE, so the empty container takes no space in the layout.
        container.setVisibility(View.GONE);
    }
}
