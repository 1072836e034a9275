// Stand-in for Google Mobile Ads' AdRequest, written for this app: a plain stand-in with no
// network and no real ads.
package com.google.android.gms.ads;

/**
 * An ad request, built by {@code new AdRequest.Builder().build()}. It carries no data.
 */
public final class AdRequest {

    AdRequest() {
    }

    /** Builds ad requests. */
    public static final class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
