/*
 * Stand-in for Meta Audience Network's InterstitialAd: reaches no server. Every load succeeds,
 * and show() reports the ad as displayed and then closed, as if a person closed it at once.
 */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    private final Handler main = new Handler(Looper.getMainLooper());
    private InterstitialAdListener listener;
    private boolean loaded;
    private boolean destroyed;

    /**
     * placementId is ignored here, while the real SDK requests ads for it.
     */
    public InterstitialAd(Context context, String placementId) {
    }

    public InterstitialAdLoadConfigBuilder buildLoadAdConfig() {
        return new InterstitialAdLoadConfigBuilder();
    }

    public void loadAd(InterstitialLoadAdConfig config) {
        listener = config.listener;
        // Answered later on the main looper, as the real SDK never calls back inside loadAd.
        main.post(() -> {
            if (destroyed) {
                return;
            }
            loaded = true;
            if (listener != null) {
                listener.onAdLoaded(this);
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded && !destroyed;
    }

    /**
     * Unlike the SDK, onLoggingImpression and onAdClicked never fire here.
     */
    public boolean show() {
        if (!isAdLoaded()) {
            return false;
        }
        // Two posts, each checking destroyed, so a listener may destroy the ad in either callback.
        main.post(() -> {
            if (!destroyed && listener != null) {
                listener.onInterstitialDisplayed(this);
            }
        });
        main.post(() -> {
            if (!destroyed && listener != null) {
                listener.onInterstitialDismissed(this);
            }
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
        loaded = false;
        listener = null;
    }

    public static class InterstitialAdLoadConfigBuilder {
        private InterstitialAdListener listener;

        public InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public InterstitialLoadAdConfig build() {
            return new InterstitialLoadAdConfig(listener);
        }
    }

    public static class InterstitialLoadAdConfig {
        final InterstitialAdListener listener;

        InterstitialLoadAdConfig(InterstitialAdListener listener) {
            this.listener = listener;
        }
    }
}
