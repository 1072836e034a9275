// Stand-in for Google Mobile Ads' InterstitialAd (shrunk name h), written for this app: a plain
// stand-in with no network and no real ads.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Interstitial ad. A requested ad is loaded at once; showing it closes it at once and tells the
 * listener c() on the main thread, reading the listener only then.
 */
public class h {

    /** The ad itself: {@code a.a()} is-loaded, {@code a.c()} show. */
    public final Ad a = new Ad();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AdListener listener;
    private boolean loaded;

    public h(Context context) {
    }

    /** Sets the ad unit id, which this stand-in does not use. */
    public void a(String unitId) {
    }

    /** Loads an ad; it counts as loaded at once. */
    public void a(AdRequest request) {
        loaded = true;
    }

    /** Sets the listener. */
    public void a(AdListener listener) {
        this.listener = listener;
    }

    /** Loaded state and show action of an interstitial. */
    public final class Ad {

        Ad() {
        }

        /** Whether an ad is loaded and not yet shown. */
        public boolean a() {
            return loaded;
        }

        /** Shows the ad, which closes at once; does nothing if no ad is loaded. */
        public void c() {
            if (!loaded) {
                return;
            }
            loaded = false;
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    AdListener current = listener;
                    if (current != null) {
                        current.c();
                    }
                }
            });
        }
    }
}
