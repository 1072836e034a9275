// Stand-in for Google Mobile Ads' AdRequest, written for this app: a plain stand-in with no
// network and no real ads.
package com.google.android.gms.ads;

/**
 * An ad request, built by {@link e#a()}. It carries no data.
 */
public final class AdRequest {

    AdRequest() {
    }
}
