package app.ads;

import android.app.Activity;
import android.view.View;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;

/**
 * Hides the native ad container of the exercise screen when the second network has no ad.
 */
public class FacebookNativeAdListener implements NativeAdListener {
    public final NativeAdLayout container;
    public final Activity activity;

    public FacebookNativeAdListener(NativeAdLayout container, Activity activity) {
        this.container = container;
        this.activity = activity;
    }

    @Override
    public void onError(NativeAd ad, String errorMessage) {
        // On an error the container is set GONE, so the screen's layout closes up around it.
        container.setVisibility(View.GONE);
    }
}
