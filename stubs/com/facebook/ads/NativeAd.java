/*
 * Stand-in for Meta Audience Network's NativeAd, which no registry here serves: it has only the
 * members that the app calls, and a load always reports that no ad was found.
 */
package com.facebook.ads;

import android.content.Context;

public class NativeAd {
    public final Context context;
    public final String placementId;

    public NativeAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public LoadConfigBuilder buildLoadAdConfig() {
        return new LoadConfigBuilder();
    }

    /**
     * Always reports an error here; Meta's NativeAd requests an ad.
     */
    public void loadAd(LoadConfig config) {
        if (config.listener != null) {
            config.listener.onError(this, "No fill for placement " + placementId);
        }
    }

    public static class LoadConfig {
        public NativeAdListener listener;
    }

    public static class LoadConfigBuilder {
        public final LoadConfig config = new LoadConfig();

        public LoadConfigBuilder withAdListener(NativeAdListener listener) {
            config.listener = listener;
            return this;
        }

        public LoadConfig build() {
            return config;
        }
    }
}
