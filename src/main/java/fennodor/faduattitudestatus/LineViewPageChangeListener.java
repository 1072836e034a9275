/*
 * Tracks the current page of LineViewActivity's pager in startPage, which EditListener reads, and
 * uses savedPage as a counter to delay interstitials. Only onPageSelected has a body.
 */
package fennodor.faduattitudestatus;

import android.support.v4.view.ViewPager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

final class LineViewPageChangeListener implements ViewPager.OnPageChangeListener
{
	final LineViewActivity activity;

	LineViewPageChangeListener(final LineViewActivity activity)
	{
		this.activity=activity;
	}

	@Override
	public final void onPageScrolled(int position,float positionOffset,int positionOffsetPixels)
	{

	}

	@Override
	public final void onPageSelected(int position)
	{
		activity.startPage=position;
		// Starting from savedPage 0, the first three selections raise it to 3 without showing an
		// ad; the fourth selection and every later one try the interstitial, because nothing here
		// lowers savedPage.
		if(activity.savedPage>=3)
		{
			if(activity.interstitialAd.isLoaded())
			{
				activity.interstitialAd.show();
				activity.interstitialAd.setAdListener(new LineViewInterstitialListener(this));
			}
			else
			{
				// When no ad is ready, a new InterstitialAd replaces the old one and starts
				// loading, so the next selection past the threshold can show it.
				activity.interstitialAd=new InterstitialAd(activity.getApplicationContext());
				activity.interstitialAd.setAdUnitId(activity.getApplicationContext().getResources().getString(R.string.interstitial));
				activity.interstitialAd.loadAd(new AdRequest.Builder().build());
			}
		}
		else
		{
			activity.savedPage++;
		}
	}

	@Override
	public final void onPageScrollStateChanged(int state)
	{

	}
}
