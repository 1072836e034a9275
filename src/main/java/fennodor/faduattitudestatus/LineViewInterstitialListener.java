/*
 * Attached by LineViewPageChangeListener right after it shows an interstitial. When the ad is
 * dismissed, this listener reloads the interstitial so that a later page change can find a loaded
 * ad.
 */
package fennodor.faduattitudestatus;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

final class LineViewInterstitialListener extends AdListener
{
	final LineViewPageChangeListener pageListener;

	LineViewInterstitialListener(LineViewPageChangeListener pageListener)
	{
		this.pageListener=pageListener;
	}

	/**
	 * After onAdClosed(), interstitialAd is replaced with a fresh instance loaded with the
	 * R.string.interstitial id.
	 */
	@Override
	public final void onAdClosed()
	{
		super.onAdClosed();
		pageListener.activity.interstitialAd=new InterstitialAd(pageListener.activity.getApplicationContext());
		pageListener.activity.interstitialAd.setAdUnitId(pageListener.activity.getApplicationContext().getResources().getString(R.string.interstitial));
		// loadAd does not block, so isLoaded reports false until the request completes; page
		// changes before that take the reload branch in LineViewPageChangeListener.
		pageListener.activity.interstitialAd.loadAd(new AdRequest.Builder().build());
	}
}
