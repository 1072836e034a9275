// Stand-in for Google Mobile Ads' AdListener, written for this app: a plain stand-in with no
// network and no real ads.
package com.google.android.gms.ads;

/**
 * Base listener for ad events; every callback is a no-op until overridden.
 */
public class AdListener {

    /** Called when an ad has loaded. */
    public void onAdLoaded() {
    }

    /** Called when an ad has been closed. */
    public void onAdClosed() {
    }
}
