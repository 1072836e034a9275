// Stand-in for Google Mobile Ads' InterstitialAd, written for this app: a plain stand-in with no
// network and no real ads.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Interstitial ad. A requested ad is loaded at once; showing it closes it at once and tells the
 * listener onAdClosed() on the main thread, reading the listener only then.
 */
public class InterstitialAd {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    /** Sets the ad unit id, which this stand-in does not use. */
    public void setAdUnitId(String unitId) {
    }

    /** Loads an ad; it counts as loaded at once. */
    public void loadAd(AdRequest request) {
        // This never calls onAdLoaded and has no unit id check; the real InterstitialAd throws
        // when loadAd runs without a unit id, and it reports loading asynchronously.
        loaded = true;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Whether an ad is loaded and not yet shown. */
    public boolean isLoaded() {
        return loaded;
    }

    /** Shows the ad, which closes at once; does nothing if no ad is loaded. */
    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                AdListener current = listener;
                if (current != null) {
                    current.onAdClosed();
                }
            }
        });
    }
}
