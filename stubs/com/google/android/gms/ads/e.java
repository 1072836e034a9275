// Stand-in for Google Mobile Ads' AdRequest builder (shrunk name e), written for this app: a
// plain stand-in with no network and no real ads.
package com.google.android.gms.ads;

/**
 * Builds ad requests: {@code new e().a()}.
 */
public final class e {

    /** Builds the request. */
    public AdRequest a() {
        return new AdRequest();
    }
}
