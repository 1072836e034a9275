/*
 * Copies the trimmed caption for the current page into LineViewActivity.sharedText, then opens the
 * create screen at once, or after the interstitial closes through LineViewAdCloseListener if an ad
 * is loaded.
 */
package fennodor.faduattitudestatus;

import android.view.View;

final class EditListener implements View.OnClickListener
{
	final LineViewActivity activity;

	EditListener(final LineViewActivity activity)
	{
		this.activity=activity;
	}

	@Override
	public final void onClick(View view)
	{
		LineViewActivity.sharedText=Quotes.captions[activity.startPage].trim();
		if(activity.interstitialAd.isLoaded())
		{
			activity.interstitialAd.show();
			activity.interstitialAd.setAdListener(new LineViewAdCloseListener(this));
		}
		else
		{
			activity.openCreateScreen();
		}
	}
}
