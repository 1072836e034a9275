// Stand-in for Google Mobile Ads' listener base (shrunk name a_2), written for this app: a plain
// stand-in with no network and no real ads.
package com.google.android.gms.ads;

/**
 * Second name of the ad listener base; it is an AdListener, so it fits every setter.
 */
public class a_2 extends AdListener {
}
